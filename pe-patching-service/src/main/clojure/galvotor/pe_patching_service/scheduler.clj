(ns galvotor.pe-patching-service.scheduler
  "The patch job scheduler: at each job's next run time it runs the patch task on the patch group's
  nodes through the orchestrator, records each node's result, and schedules the next run of a
  repeating job."
  (:require [clojure.java.jdbc :as jdbc]
            [clojure.tools.logging :as log]
            [galvotor.pe-patching-service.hosts :as hosts]
            [galvotor.pe-patching-service.storage :as storage])
  (:import (java.sql Timestamp)
           (java.time Duration Instant)
           (java.util.concurrent Executors ScheduledFuture TimeUnit)))

(def periods {"daily" (Duration/ofDays 1) "weekly" (Duration/ofDays 7)})

(defn next-run
  "The first of start, start + period, start + 2 period... that is not before now."
  [^Instant start ^Duration period ^Instant now]
  (->> (iterate #(.plus ^Instant % period) start)
       (drop-while #(.isBefore ^Instant % now))
       first))

(defn create [options]
  {:options options
   :executor (Executors/newScheduledThreadPool 2)
   :tasks (atom {})})

(defn cancel! [{:keys [tasks]} job-id]
  (when-let [^ScheduledFuture task (get @tasks job-id)]
    (.cancel task false))
  (swap! tasks dissoc job-id))

(declare run-job!)

(defn schedule!
  "Schedules (or reschedules) a stored patch job at its next_run_at."
  [{:keys [executor tasks] :as scheduler} {:keys [id ^Timestamp next_run_at]}]
  (cancel! scheduler id)
  (when next_run_at
    (swap! tasks assoc id (.schedule executor ^Runnable #(run-job! scheduler id)
                                     (max 0 (- (.getTime next_run_at) (System/currentTimeMillis)))
                                     TimeUnit/MILLISECONDS))))

(defn- run-patch-task! [{:keys [db authenticated-http-client orchestrator-url puppet-run-timeout poll-interval]}
                        job-id nodes]
  (let [job (hosts/start-job! authenticated-http-client orchestrator-url "task"
                              {:task "patch" :params {} :scope {:nodes nodes}})
        done (hosts/await-job authenticated-http-client (:id job) puppet-run-timeout poll-interval)
        results (if done
                  (:items (hosts/call authenticated-http-client :orchestrator :get (get-in done [:nodes :id])))
                  (map #(hash-map :name % :state "timed out") nodes))]
    (doseq [{:keys [name state]} results]
      (storage/insert! db :node_run_results {:node name :patch_job_id job-id
                                             :orchestrator_job (:name job) :state state}))))

(defn run-job!
  "Runs a patch job now, then stores and schedules its next run, unless the job was changed or
  deleted while it ran."
  [{:keys [options] :as scheduler} job-id]
  (let [db (:db options)]
    (when-let [{:keys [patch_group_id repeat ^Timestamp next_run_at]} (storage/row db :patch_jobs job-id)]
      (try (run-patch-task! options job-id (:nodes (storage/row db :patch_groups patch_group_id)))
           (catch Exception e (log/error e "Patch job" job-id "failed")))
      (let [next (when-let [period (periods repeat)]
                   (Timestamp/from (next-run (.toInstant next_run_at) period (Instant/now))))]
        (when (pos? (first (jdbc/update! db :patch_jobs {:next_run_at next}
                                         ["id = ? AND next_run_at = ?" job-id next_run_at])))
          (schedule! scheduler {:id job-id :next_run_at next}))))))

(defn start!
  "Schedules every stored patch job."
  [scheduler]
  (run! #(schedule! scheduler %) (storage/rows (get-in scheduler [:options :db]) :patch_jobs)))
