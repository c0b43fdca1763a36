(ns galvotor.pe-patching-service.storage
  (:require [cheshire.core :as json]
            [clojure.java.io :as io]
            [clojure.java.jdbc :as jdbc])
  (:import (org.postgresql.util PGobject)))

;; Collections are stored as jsonb and read back with keyword keys.
(extend-protocol jdbc/ISQLValue
  clojure.lang.IPersistentCollection
  (sql-value [v] (doto (PGobject.) (.setType "jsonb") (.setValue (json/generate-string v)))))

(extend-protocol jdbc/IResultSetReadColumn
  PGobject
  (result-set-read-column [v _ _]
    (if (= "jsonb" (.getType v)) (json/parse-string (.getValue v) true) v)))

(defn migrate!
  "Applies the schema; harmless when it is already there."
  [db]
  (jdbc/execute! db [(slurp (io/resource "schema.sql"))]))

(defn rows [db table]
  (jdbc/query db [(str "SELECT * FROM " (name table) " ORDER BY id")]))

(defn row [db table id]
  (first (jdbc/query db [(str "SELECT * FROM " (name table) " WHERE id = ?") id])))

(defn insert! [db table values]
  (first (jdbc/insert! db table values)))

(defn update! [db table values id]
  (when (seq values)
    (first (jdbc/update! db table values ["id = ?" id]))))

(defn delete! [db table id]
  (first (jdbc/delete! db table ["id = ?" id])))

(defn window-ids
  "The ids of a patch group's windows of one type, \"maintenance\" or \"blackout\"."
  [db patch-group-id window-type]
  (mapv :window_id (jdbc/query db ["SELECT window_id FROM patch_group_windows
                                    WHERE patch_group_id = ? AND window_type = ? ORDER BY window_id"
                                   patch-group-id window-type])))

(defn set-window-ids! [db patch-group-id window-type ids]
  (jdbc/with-db-transaction [tx db]
    (jdbc/delete! tx :patch_group_windows ["patch_group_id = ? AND window_type = ?" patch-group-id window-type])
    (doseq [id (distinct ids)]
      (jdbc/insert! tx :patch_group_windows {:patch_group_id patch-group-id :window_type window-type :window_id id}))))

(defn patch-group-by-name [db name]
  (first (jdbc/query db ["SELECT * FROM patch_groups WHERE name = ?" name])))

(defn claim-operation!
  "Marks the oldest pending operation running and returns it, or nil when none is pending."
  [db]
  (first (jdbc/query db ["UPDATE operations SET state = 'running' WHERE id =
                           (SELECT id FROM operations WHERE state = 'pending' ORDER BY id
                            LIMIT 1 FOR UPDATE SKIP LOCKED) RETURNING *"])))

(defn append-step! [db operation-id step]
  (jdbc/execute! db ["UPDATE operations SET steps = steps || ? WHERE id = ?" [step] operation-id]))

(defn with-windows
  "A patch group with the ids of its windows."
  [db {:keys [id] :as group}]
  (assoc group
         :maintenance_windows (window-ids db id "maintenance")
         :blackout_windows (window-ids db id "blackout")))

(defn patch-group
  "A patch group with the ids of its windows, or nil."
  [db id]
  (some->> (row db :patch_groups id) (with-windows db)))

(defn node-patch-group [db node]
  (first (jdbc/query db ["SELECT * FROM patch_groups WHERE nodes @> ?" [node]])))

(defn last-run [db node]
  (first (jdbc/query db ["SELECT * FROM node_run_results WHERE node = ? ORDER BY id DESC LIMIT 1" node])))

(defn next-run-at [db patch-group-id]
  (:next_run_at (first (jdbc/query db ["SELECT min(next_run_at) AS next_run_at FROM patch_jobs
                                        WHERE patch_group_id = ?" patch-group-id]))))
