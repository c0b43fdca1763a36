(ns galvotor.pe-patching-service.routes
  (:require [cheshire.generate :as generate]
            [clojure.java.jdbc :as jdbc]
            [clojure.tools.logging :as log]
            [compojure.core :refer [GET POST context routes]]
            [galvotor.pe-patching-service.api :as api]
            [galvotor.pe-patching-service.hosts :as hosts]
            [galvotor.pe-patching-service.patch-group-failures :as failures]
            [galvotor.pe-patching-service.scheduler :as scheduler]
            [galvotor.pe-patching-service.storage :as storage]
            [galvotor.pe-patching-service.windows :as windows]
            [ring.middleware.keyword-params :refer [wrap-keyword-params]]
            [ring.middleware.params :refer [wrap-params]]
            [schema.core :as s]
            [slingshot.slingshot :refer [try+]])
  (:import (java.sql Timestamp)
           (java.time Instant LocalDate LocalTime ZoneOffset)
           (java.time.format DateTimeParseException)
           (java.util Date)))

(declare build-schedule-section convertToInstant convertToLocalDate)

(defn wrap-schema-validate-exception-handler
  "Ring middleware which catches schema validation exceptions and returns a predictable result"
  [handler]
  (let [handler (api/wrap-error handler :invalid-request 400)]
    (fn [request]
      (try+ (handler request)
            (catch [:type :schema.core/error] {:keys [error]}
              (api/json-response 400 {:kind "schema-violation" :msg (pr-str error)}))))))

(defn wrap-resource-not-found-error [handler]
  (api/wrap-error handler :not-found 404))

(defn wrap-handle-permissions-error [handler]
  (api/wrap-error handler :permission-denied 403))

(defn wrap-invalid-window-error [handler]
  (api/wrap-error handler :invalid-window 400))

(defn wrap-invalid-window-name-error [handler]
  (api/wrap-error handler :invalid-window-name 400))

(defn wrap-invalid-patch-group-name-error [handler]
  (api/wrap-error handler :invalid-patch-group-name 400))

(defn wrap-classifier-error [handler]
  (api/wrap-error handler :classifier-error 502))

(defn wrap-puppetdb-error [handler]
  (api/wrap-error handler :puppetdb-error 502))

(defn wrap-entitlement-check [license-server handler]
  (fn [request]
    (if (license-server "patching")
      (handler request)
      (api/json-response 403 {:kind "not-entitled" :msg "This installation is not licensed for patching"}))))

;; Window start times in responses.
(generate/add-encoder LocalTime generate/encode-str)

(defn- handle-create-patch-group
  [{:keys [db report-activity! is-permitted? authenticated-http-client classifier-url puppetdb-url] :as options} request]
  (api/check-permission! is-permitted? request "patch-groups" "edit")
  (let [{:keys [name description nodes maintenance_windows blackout_windows] :as body} (api/body request api/PatchGroup)]
    (api/check! body api/patch-group-validations)
    (some->> (api/patch-group-name-problem db name nil) (api/error! :invalid-patch-group-name))
    (api/check-windows! db body)
    (api/check-nodes! options nodes nil)
    (let [[group operation]
          (jdbc/with-db-transaction [tx db]
            (let [group (storage/insert! tx :patch_groups {:name name :description (or description "")
                                                           :nodes (vec (distinct nodes)) :state "pending"})]
              (storage/set-window-ids! tx (:id group) "maintenance" maintenance_windows)
              (storage/set-window-ids! tx (:id group) "blackout" blackout_windows)
              [group (storage/insert! tx :operations {:patch_group_id (:id group) :patch_group_name name
                                                      :kind "create" :state "pending" :start_stage "classifier"})]))]
      (report-activity! (api/activity (:subject request) "patch-group" group "Created the patch group"))
      (api/json-response 202 {:patch_group_id (:id group) :operation_id (:id operation)}))))

(defn- report-single-window-change!
  "Reports a single window addition or removal to the activity service"
  [report-activity-fn report-activity! user patch-group-id patch-group-name id name window-type action]
  (report-activity! (report-activity-fn user "patch-group" {:id patch-group-id :name patch-group-name}
                                        (str action " " window-type " window " name " (" id ")"))))

(defn- report-window-changes!
  "Reports additions and removals of windows to/from a patch group"
  [report-activity! user db patch-group-id patch-group-name old-windows new-windows window-type]
  (let [table ({"maintenance" :maintenance_windows "blackout" :blackout_windows} window-type)]
    (doseq [[ids action] [[(remove (set old-windows) new-windows) "Added"]
                          [(remove (set new-windows) old-windows) "Removed"]]
            id ids]
      (report-single-window-change! api/activity report-activity! user patch-group-id patch-group-name
                                    id (:name (storage/row db table id)) window-type action))))

(defn- report-patch-group-changes!
  "Asynchronously logs all field-level changes for a patch group update to the activity service"
  [{:keys [report-activity! user db patch-group-id patch-group-name parsed-body old-values new-values]}]
  (future
    (try
      (doseq [field [:name :description :nodes]
              :let [old-value (get old-values field) new-value (get new-values field)]
              :when (and (contains? parsed-body field) (not= old-value new-value))]
        (report-activity! (api/activity user "patch-group" {:id patch-group-id :name patch-group-name}
                                        (str "Changed " (name field) " from " (pr-str old-value)
                                             " to " (pr-str new-value)))))
      (doseq [[field window-type] [[:maintenance_windows "maintenance"] [:blackout_windows "blackout"]]
              :when (contains? parsed-body field)]
        (report-window-changes! report-activity! user db patch-group-id patch-group-name
                                (get old-values field) (get new-values field) window-type))
      (catch Exception e
        (log/error e "Could not report the changes of patch group" patch-group-id)))))

(defn- handle-update-patch-group
  [{:keys [db report-activity! is-permitted? authenticated-http-client classifier-url puppetdb-url] :as options} request]
  (api/check-permission! is-permitted? request "patch-groups" "edit")
  (let [{:keys [id] :as body} (api/body request api/PatchGroupUpdate)
        old (or (storage/patch-group db id) (api/not-found! "patch group" id))
        {:keys [name nodes] :as updated} (merge old (dissoc body :id))]
    (api/check! updated api/patch-group-validations)
    (some->> (api/patch-group-name-problem db name id) (api/error! :invalid-patch-group-name))
    (api/check-windows! db body)
    (api/check-nodes! options nodes id)
    (let [operation
          (jdbc/with-db-transaction [tx db]
            (storage/update! tx :patch_groups {:name name :description (:description updated)
                                               :nodes (vec (distinct nodes)) :state "pending"} id)
            (storage/set-window-ids! tx id "maintenance" (:maintenance_windows updated))
            (storage/set-window-ids! tx id "blackout" (:blackout_windows updated))
            (storage/insert! tx :operations {:patch_group_id id :patch_group_name name
                                             :kind "update" :state "pending" :start_stage "classifier"}))]
      (report-patch-group-changes! {:report-activity! report-activity! :user (:subject request) :db db
                                    :patch-group-id id :patch-group-name name :parsed-body body
                                    :old-values old :new-values (storage/patch-group db id)})
      (api/json-response 202 {:patch_group_id id :operation_id (:id operation)}))))

(defn- handle-retry-patch-group
  "Retries a failed patch group operation. Validates the patch group exists, is in 'failed' 
   state, and is retryable. Resets state to 'pending', creates a new operation from the 
   failed stage, and returns the operation ID."
  [{:keys [db is-permitted? report-activity!] :as options} request]
  (api/check-permission! is-permitted? request "patch-groups" "edit")
  (let [{:keys [id]} (api/body request api/Id)
        group (or (storage/row db :patch_groups id) (api/not-found! "patch group" id))
        failure-action (:failure_action (first (jdbc/query db ["SELECT failure_action FROM operations
                                                                 WHERE patch_group_id = ? ORDER BY id DESC LIMIT 1" id])))]
    (when-not (= "failed" (:state group))
      (api/error! :invalid-request (str "Patch group " (:name group) " has not failed")))
    (when-not (failures/retryable? failure-action)
      (api/error! :invalid-request (str "A retry cannot fix the failure of patch group " (:name group))))
    (let [operation (jdbc/with-db-transaction [tx db]
                      (storage/update! tx :patch_groups {:state "pending"} id)
                      (storage/insert! tx :operations {:patch_group_id id :patch_group_name (:name group) :kind "retry"
                                                       :state "pending" :start_stage (failures/get-failed-stage failure-action)}))]
      (report-activity! (api/activity (:subject request) "patch-group" group "Retried the patch group"))
      (api/json-response 202 {:operation_id (:id operation)}))))

(defn- handle-delete-patch-group
  [{:keys [db is-permitted? report-activity! patch-job-scheduler classifier-url authenticated-http-client]} request]
  (api/check-permission! is-permitted? request "patch-groups" "edit")
  (let [{:keys [id]} (api/body request api/Id)
        group (or (storage/row db :patch_groups id) (api/not-found! "patch group" id))]
    (when-let [classifier-group-id (:classifier_group_id group)]
      (try+ (hosts/delete-node-group! authenticated-http-client classifier-url classifier-group-id)
            (catch [:status 404] _)))
    (doseq [job (jdbc/query db ["SELECT id FROM patch_jobs WHERE patch_group_id = ?" id])]
      (scheduler/cancel! patch-job-scheduler (:id job)))
    (storage/delete! db :patch_groups id)
    (report-activity! (api/activity (:subject request) "patch-group" group "Deleted the patch group"))
    {:status 204}))

(defn- calculate-job-timestamp
  [schedule]
  (let [start (Instant/parse (:start schedule))
        now (Instant/now)
        period (scheduler/periods (:repeat schedule))]
    (some-> (if period
              (scheduler/next-run start period now)
              (when-not (.isBefore start now) start))
            Timestamp/from)))

(defn- handle-missing-patch-group
  [group-id]
  (api/not-found! "patch group" group-id))

(defn- extract-job-data
  [parsed-body db]
  (let [{:keys [patch_group_id schedule]} parsed-body]
    (or (storage/row db :patch_groups patch_group_id) (handle-missing-patch-group patch_group_id))
    (try {:patch_group_id patch_group_id
          :start_time (Timestamp/from (Instant/parse (:start schedule)))
          :repeat (:repeat schedule)
          :next_run_at (calculate-job-timestamp schedule)}
         (catch DateTimeParseException _
           (api/error! :invalid-request (str "Not a valid start time: " (:start schedule)))))))

(defn- handle-create-patch-job
  [{:keys [db is-permitted? report-activity! patch-job-scheduler]} request]
  (api/check-permission! is-permitted? request "patch-jobs" "edit")
  (let [job (storage/insert! db :patch_jobs (extract-job-data (api/body request api/PatchJob) db))]
    (scheduler/schedule! patch-job-scheduler job)
    (report-activity! (api/activity (:subject request) "patch-job" job "Created the patch job"))
    (api/json-response 201 (build-schedule-section (select-keys job [:id :patch_group_id]) job))))

(defn- handle-update-patch-job
  [{:keys [db is-permitted? report-activity! patch-job-scheduler]} request]
  (api/check-permission! is-permitted? request "patch-jobs" "edit")
  (let [{:keys [id] :as body} (api/body request (merge api/PatchJob api/Id))]
    (or (storage/row db :patch_jobs id) (api/not-found! "patch job" id))
    (storage/update! db :patch_jobs (extract-job-data body db) id)
    (let [job (storage/row db :patch_jobs id)]
      (scheduler/schedule! patch-job-scheduler job)
      (report-activity! (api/activity (:subject request) "patch-job" job "Changed the patch job"))
      (api/json-response 200 (build-schedule-section (select-keys job [:id :patch_group_id]) job)))))

(defn- handle-delete-patch-job
  [{:keys [db is-permitted? report-activity! patch-job-scheduler]} request]
  (api/check-permission! is-permitted? request "patch-jobs" "edit")
  (let [{:keys [id]} (api/body request api/Id)
        job (or (storage/row db :patch_jobs id) (api/not-found! "patch job" id))]
    (scheduler/cancel! patch-job-scheduler id)
    (storage/delete! db :patch_jobs id)
    (report-activity! (api/activity (:subject request) "patch-job" job "Deleted the patch job"))
    {:status 204}))

(defn- handle-validate-patch-group-name
  [db request is-permitted-fn]
  (api/check-permission! is-permitted-fn request "patch-groups" "view")
  (let [{:keys [name id]} (api/body request {:name s/Str (s/optional-key :id) s/Int})
        problem (api/patch-group-name-problem db name id)]
    (api/json-response 200 {:valid (nil? problem) :reason problem})))

(defn- handle-create-subscription
  [{:keys [db report-activity! encryption-key]} request]
  (let [body (api/body request api/Subscription)
        subscription (dissoc (storage/insert! db :subscriptions (update body :secret #(api/encrypt encryption-key %)))
                             :secret)]
    (report-activity! (api/activity (:subject request) "subscription" subscription "Created the subscription"))
    (api/json-response 201 subscription)))

(defn- handle-update-subscription
  [{:keys [db report-activity! encryption-key]} request]
  (let [{:keys [id] :as body} (api/body request api/SubscriptionUpdate)]
    (or (storage/row db :subscriptions id) (api/not-found! "subscription" id))
    (storage/update! db :subscriptions (cond-> (dissoc body :id)
                                         (:secret body) (update :secret #(api/encrypt encryption-key %)))
                     id)
    (let [subscription (dissoc (storage/row db :subscriptions id) :secret)]
      (report-activity! (api/activity (:subject request) "subscription" subscription "Changed the subscription"))
      (api/json-response 200 subscription))))

(defn- handle-delete-subscription
  [{:keys [db report-activity!]} request]
  (let [{:keys [id]} (api/body request api/Id)
        subscription (or (storage/row db :subscriptions id) (api/not-found! "subscription" id))]
    (storage/delete! db :subscriptions id)
    (report-activity! (api/activity (:subject request) "subscription" (dissoc subscription :secret)
                                    "Deleted the subscription"))
    {:status 204}))

(defn- handle-validate-run-time
  [db request is-permitted-fn]
  (api/check-permission! is-permitted-fn request "patch-jobs" "view")
  (let [{:keys [patch_group_id time]} (api/body request api/RunTime)
        t (try (Instant/parse time)
               (catch DateTimeParseException _ (api/error! :invalid-request (str "Not a valid time: " time))))]
    (or (storage/row db :patch_groups patch_group_id) (handle-missing-patch-group patch_group_id))
    (let [problem (windows/run-time-problem db patch_group_id t)]
      (api/json-response 200 {:valid (nil? problem) :reason problem}))))

(defn- handle-resolve-job-run-times
  [db request is-permitted-fn]
  (api/check-permission! is-permitted-fn request "patch-jobs" "view")
  (let [{:keys [patch_group_id schedule count] :or {count 5}} (api/body request api/JobRunTimes)
        first-run (:next_run_at (extract-job-data {:patch_group_id patch_group_id :schedule schedule} db))
        period (scheduler/periods (:repeat schedule))
        times (cond (nil? first-run) []
                    period (take count (iterate #(.plus ^Instant % period) (.toInstant first-run)))
                    :else [(.toInstant first-run)])]
    (api/json-response 200 {:run_times (for [t times
                                             :let [problem (windows/run-time-problem db patch_group_id t)]]
                                         {:time t :allowed (nil? problem) :reason problem})})))

(defn- command-api-routes
  [{:keys [db report-activity! is-permitted?] :as options}]
  (context "/command" []
    (POST "/create-patch-group" request (handle-create-patch-group options request))
    (POST "/update-patch-group" request (handle-update-patch-group options request))
    (POST "/retry-patch-group" request (handle-retry-patch-group options request))
    (POST "/delete-patch-group" request (handle-delete-patch-group options request))
    (POST "/create-patch-job" request (handle-create-patch-job options request))
    (POST "/update-patch-job" request (handle-update-patch-job options request))
    (POST "/delete-patch-job" request (handle-delete-patch-job options request))
    (POST "/validate-patch-group-name" request (handle-validate-patch-group-name db request is-permitted?))
    (POST "/validate-run-time" request (handle-validate-run-time db request is-permitted?))
    (POST "/resolve-job-run-times" request (handle-resolve-job-run-times db request is-permitted?))
    (POST "/create-subscription" request (handle-create-subscription options request))
    (POST "/update-subscription" request (handle-update-subscription options request))
    (POST "/delete-subscription" request (handle-delete-subscription options request))))

(defn- last-step-index-handling
  [operation last_step_index operation-request-timeout db]
  (let [deadline (+ (System/currentTimeMillis) operation-request-timeout)]
    (loop [operation operation]
      (if (or (nil? last_step_index)
              (some #(< last_step_index (:index %)) (:steps operation))
              (#{"done" "failed"} (:state operation))
              (< deadline (System/currentTimeMillis)))
        operation
        (do (Thread/sleep 100)
            (recur (storage/row db :operations (:id operation))))))))

(defn- operation->response
  [operation]
  (-> operation
      (select-keys [:id :patch_group_id :patch_group_name :kind :state :start_stage :steps :failure_action])
      (assoc :created_at (convertToInstant (:created_at operation)))))

(defn- patch-group->response
  [patch-group]
  (select-keys patch-group [:id :name :description :nodes :state :classifier_group_id
                            :maintenance_windows :blackout_windows]))

(defn- convertToLocalDate
  [^Date d]
  (some-> d .toInstant (.atZone ZoneOffset/UTC) .toLocalDate))

(defn- convertToInstant
  [t]
  (some-> ^Timestamp t .toInstant))

(defn build-schedule-section
  [output patch-job]
  (assoc output :schedule {:start (convertToInstant (:start_time patch-job))
                           :start_date (convertToLocalDate (:start_time patch-job))
                           :repeat (:repeat patch-job)
                           :next_run (convertToInstant (:next_run_at patch-job))}))

;; Instants and dates in responses.
(doseq [type [Instant LocalDate]]
  (generate/add-encoder type generate/encode-str))

(defn- handle-get-operation
  [{:keys [db is-permitted? operation-request-timeout]} request id last_step_index]
  (api/check-permission! is-permitted? request "operations" "view")
  (let [operation (or (storage/row db :operations (api/id id)) (api/not-found! "operation" id))]
    (api/json-response 200 (operation->response (last-step-index-handling operation (some-> last_step_index parse-long)
                                                                          operation-request-timeout db)))))

(defn- handle-list-operations
  [{:keys [db is-permitted?]} request]
  (api/check-permission! is-permitted? request "operations" "view")
  (let [group-id (some-> request :params :patch_group_id parse-long)]
    (api/json-response 200 {:items (for [operation (storage/rows db :operations)
                                         :when (or (nil? group-id) (= group-id (:patch_group_id operation)))]
                                     (operation->response operation))})))

(defn- handle-get-patch-group
  [{:keys [db is-permitted?]} request id]
  (api/check-permission! is-permitted? request "patch-groups" "view")
  (api/json-response 200 (patch-group->response (or (storage/patch-group db (api/id id))
                                                    (api/not-found! "patch group" id)))))

(defn- nodes->sorted-paginated-nodes
  [nodes {:keys [limit offset]}]
  (cond->> (drop (or offset 0) (sort-by :certname nodes))
    limit (take limit)))

(defn- resolved-nodes-pagination
  [total {:keys [limit offset]}]
  {:total total :limit limit :offset (or offset 0)})

(defn- handle-get-resolved-nodes
  [{:keys [db is-permitted? report-activity! authenticated-http-client classifier-url puppetdb-url]} request id]
  (api/check-permission! is-permitted? request "patch-groups" "view")
  (let [{:keys [nodes classifier_group_id]} (or (storage/row db :patch_groups (api/id id))
                                                (api/not-found! "patch group" id))
        pinned (set (when classifier_group_id
                      (try+ (:nodes (hosts/call authenticated-http-client :classifier :get
                                                (str classifier-url "/v1/groups/" classifier_group_id)))
                            (catch [:status 404] _))))
        facts (into {} (map (juxt :certname :facts))
                    (hosts/query-nodes authenticated-http-client puppetdb-url nodes))
        page (into {} (for [k [:limit :offset]] [k (some-> request :params k parse-long)]))
        resolved (for [node nodes]
                   {:certname node :pinned (contains? pinned node) :known (contains? facts node) :facts (facts node)})]
    (api/json-response 200 {:items (nodes->sorted-paginated-nodes resolved page)
                            :pagination (resolved-nodes-pagination (count resolved) page)})))

(defn- handle-list-patch-groups
  [{:keys [db is-permitted?]} request]
  (api/check-permission! is-permitted? request "patch-groups" "view")
  (api/json-response 200 {:items (for [group (storage/rows db :patch_groups)]
                                   (patch-group->response (storage/with-windows db group)))}))

(defn- handle-get-patch-job
  [{:keys [db is-permitted?]} request id]
  (api/check-permission! is-permitted? request "patch-jobs" "view")
  (let [job (or (storage/row db :patch_jobs (api/id id)) (api/not-found! "patch job" id))]
    (api/json-response 200 (build-schedule-section (select-keys job [:id :patch_group_id]) job))))

(defn- handle-list-patch-jobs
  [{:keys [db is-permitted?]} request]
  (api/check-permission! is-permitted? request "patch-jobs" "view")
  (api/json-response 200 {:items (for [job (storage/rows db :patch_jobs)]
                                   (build-schedule-section (select-keys job [:id :patch_group_id]) job))}))

(defn handle-get-patch-summary
  "Get the patch summary for a node"
  [{:keys [db is-permitted?]} request node]
  (api/check-permission! is-permitted? request "nodes" "view")
  (let [group (storage/node-patch-group db node)
        run (storage/last-run db node)]
    (when-not (or group run)
      (api/error! :not-found (str "Node " node " is in no patch group and has no patch runs")))
    (api/json-response 200 {:node node
                            :patch_group (some-> group (select-keys [:id :name]))
                            :last_run (some-> run (select-keys [:state :patch_job_id :orchestrator_job])
                                              (assoc :finished_at (convertToInstant (:finished_at run))))
                            :next_run (some->> group :id (storage/next-run-at db) convertToInstant)})))

(defn- operations-api-routes
  [options]
  (routes
    (GET "/operations" request (handle-list-operations options request))
    (GET "/operations/:id" [id last_step_index :as request]
      (handle-get-operation options request id last_step_index))))

(defn- maint-window-api-routes
  [options]
  (windows/window-routes "/maintenance-windows" windows/maintenance options))

(defn- blackout-window-api-routes
  [options]
  (windows/window-routes "/blackout-windows" windows/blackout options))

(defn- patch-group-api-routes
  [options]
  (routes
    (GET "/patch-groups" request (handle-list-patch-groups options request))
    (GET "/patch-groups/:id" [id :as request] (handle-get-patch-group options request id))
    (GET "/patch-groups/:id/nodes" [id :as request] (handle-get-resolved-nodes options request id))))

(defn- patch-job-api-routes
  [options]
  (routes
    (GET "/patch-jobs" request (handle-list-patch-jobs options request))
    (GET "/patch-jobs/:id" [id :as request] (handle-get-patch-job options request id))))

(defn- node-api-routes
  [options]
  (GET "/nodes/:node/patch-summary" [node :as request] (handle-get-patch-summary options request node)))

(defn api-routes
  [{:keys [api-prefix license-server] :as options}]
  (wrap-entitlement-check
    license-server
    (-> (context api-prefix []
          (command-api-routes options)
          (operations-api-routes options)
          (maint-window-api-routes options)
          (blackout-window-api-routes options)
          (patch-group-api-routes options)
          (patch-job-api-routes options)
          (node-api-routes options))
        wrap-schema-validate-exception-handler
        wrap-resource-not-found-error
        wrap-handle-permissions-error
        wrap-invalid-window-error
        wrap-invalid-window-name-error
        wrap-invalid-patch-group-name-error
        wrap-classifier-error
        wrap-puppetdb-error
        wrap-keyword-params
        wrap-params)))
