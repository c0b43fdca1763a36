(ns galvotor.pe-patching-service.windows
  "Maintenance and blackout windows: their storage, their checks, their API handlers, and the rule
  that a run time falls inside a patch group's maintenance windows and outside its blackouts."
  (:require [clojure.java.jdbc :as jdbc]
            [clojure.string :as str]
            [compojure.core :refer [DELETE GET POST PUT routes]]
            [galvotor.pe-patching-service.api :as api]
            [galvotor.pe-patching-service.storage :as storage]
            [schema.core :as s])
  (:import (java.sql Time Timestamp)
           (java.time Instant LocalTime ZoneOffset)
           (java.time.format DateTimeParseException)))

(def day-names #{"monday" "tuesday" "wednesday" "thursday" "friday" "saturday" "sunday"})

(defn- parse [f s]
  (try (f s) (catch DateTimeParseException _ (api/error! :invalid-window (str "Not a valid time: " s)))))

(def maintenance
  {:type "maintenance"
   :table :maintenance_windows
   :object "maintenance-windows"
   :schema {:name s/Str :weekdays [s/Str] :start_time s/Str :duration_minutes s/Int}
   :->row (fn [{:keys [name weekdays start_time duration_minutes]}]
            (when-let [bad (seq (remove day-names (map str/lower-case weekdays)))]
              (api/error! :invalid-window (str "Not weekdays: " (str/join ", " bad))))
            (when (empty? weekdays)
              (api/error! :invalid-window "A maintenance window needs at least one weekday"))
            (when-not (pos? duration_minutes)
              (api/error! :invalid-window "A maintenance window's duration must be over zero"))
            {:name name
             :weekdays (vec (distinct (map str/lower-case weekdays)))
             :start_time (Time/valueOf ^LocalTime (parse #(LocalTime/parse %) start_time))
             :duration_minutes duration_minutes})
   :->response (fn [{:keys [^Time start_time] :as row}]
                 (assoc row :start_time (.toLocalTime start_time)))})

(def blackout
  {:type "blackout"
   :table :blackout_windows
   :object "blackout-windows"
   :schema {:name s/Str :start s/Str :end s/Str}
   :->row (fn [{:keys [name start end]}]
            (let [start (parse #(Instant/parse %) start)
                  end (parse #(Instant/parse %) end)]
              (when-not (.isAfter ^Instant end start)
                (api/error! :invalid-window "A blackout window must end after it starts"))
              {:name name :start_time (Timestamp/from start) :end_time (Timestamp/from end)}))
   :->response (fn [{:keys [^Timestamp start_time ^Timestamp end_time] :as row}]
                 (-> (dissoc row :start_time :end_time)
                     (assoc :start (.toInstant start_time) :end (.toInstant end_time))))})

(defn- check-name! [db {:keys [table]} name id]
  (when (str/blank? name)
    (api/error! :invalid-window-name "A window needs a name"))
  (when (seq (jdbc/query db [(str "SELECT id FROM " (clojure.core/name table) " WHERE name = ? AND id <> ?")
                             name (or id 0)]))
    (api/error! :invalid-window-name (str "A window named " name " already exists"))))

(defn- window [db {:keys [table type]} id]
  (or (storage/row db table (api/id id)) (api/not-found! (str type " window") id)))

(defn- save! [{:keys [db is-permitted?]} {:keys [table schema ->row ->response object] :as kind} request id]
  (api/check-permission! is-permitted? request object "edit")
  (let [id (some-> id api/id)
        body (api/body request schema)
        row (->row body)]
    (when id (window db kind id))
    (check-name! db kind (:name body) id)
    (->response (if id
                  (do (storage/update! db table row id) (window db kind id))
                  (storage/insert! db table row)))))

(defn window-routes
  "The API of one kind of window under path."
  [path {:keys [table ->response object type] :as kind} {:keys [db is-permitted?] :as options}]
  (let [view! #(api/check-permission! is-permitted? % object "view")]
    (routes
      (GET path request
        (view! request)
        (api/json-response 200 {:items (map ->response (storage/rows db table))}))
      (POST path request
        (api/json-response 201 (save! options kind request nil)))
      (GET (str path "/:id") [id :as request]
        (view! request)
        (api/json-response 200 (->response (window db kind id))))
      (PUT (str path "/:id") [id :as request]
        (api/json-response 200 (save! options kind request id)))
      (DELETE (str path "/:id") [id :as request]
        (api/check-permission! is-permitted? request object "edit")
        (window db kind id)
        (jdbc/with-db-transaction [tx db]
          (jdbc/delete! tx :patch_group_windows ["window_type = ? AND window_id = ?" type (api/id id)])
          (storage/delete! tx table (api/id id)))
        {:status 204}))))

(defn- in-maintenance? [{:keys [weekdays ^Time start_time duration_minutes]} ^Instant t]
  (let [time (.atOffset t ZoneOffset/UTC)
        start (.toLocalTime start_time)]
    ;; The window may have opened on this day or, past midnight, on one of the days before
    ;; that its duration reaches across.
    (some (fn [days-back]
            (let [opened (-> time (.minusDays days-back) .toLocalDate (.atTime start) (.atOffset ZoneOffset/UTC))]
              (and (contains? (set weekdays) (str/lower-case (str (.getDayOfWeek opened))))
                   (not (.isAfter opened time))
                   (.isBefore time (.plusMinutes opened duration_minutes)))))
          (range (+ 2 (quot duration_minutes 1440))))))

(defn run-time-problem
  "Why a run of a patch group at t is not allowed, or nil when it is: t must fall inside one of
  its maintenance windows, when it has any, and outside all of its blackout windows."
  [db patch-group-id ^Instant t]
  (let [windows #(for [id (storage/window-ids db patch-group-id %1)] (storage/row db %2 id))
        maintenance (windows "maintenance" :maintenance_windows)
        blackout (first (filter (fn [{:keys [^Timestamp start_time ^Timestamp end_time]}]
                                  (and (not (.isBefore t (.toInstant start_time)))
                                       (.isBefore t (.toInstant end_time))))
                                (windows "blackout" :blackout_windows)))]
    (cond blackout (str "It falls in blackout window " (:name blackout))
          (and (seq maintenance) (not-any? #(in-maintenance? % t) maintenance))
          "It falls outside the patch group's maintenance windows")))
