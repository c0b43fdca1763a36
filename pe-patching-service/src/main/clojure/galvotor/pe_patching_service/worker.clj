(ns galvotor.pe-patching-service.worker
  "Carries out patch group operations: for each pending operation it runs the stages in order,
  appending one step a stage, and stores the failure action of a stage that fails."
  (:require [clojure.tools.logging :as log]
            [galvotor.pe-patching-service.hosts :as hosts]
            [galvotor.pe-patching-service.patch-group-failures :as failures]
            [galvotor.pe-patching-service.storage :as storage]
            [slingshot.slingshot :refer [throw+ try+]]))

(def stages ["classifier" "puppetdb" "orchestrator"])

(defn- fail! [action]
  (throw+ {:kind ::stage-failed :action action}))

(def ^:private unavailable-action
  {"classifier" failures/infrastructure-failure-action
   "puppetdb" failures/puppetdb-resolve-error-action
   "orchestrator" failures/orchestrator-unavailable-action})

(def ^:private timeout-action
  {"classifier" failures/infrastructure-failure-action
   "puppetdb" failures/puppetdb-resolve-error-action
   "orchestrator" failures/orchestrator-timeout-support-action})

(defn- host-call
  "Runs a host call of a stage; a failure ends the stage with its failure action. status-action
  builds the action for an error status from that status."
  [stage patch-group-name status-action f]
  (try+
    (f)
    (catch [:reason :unavailable] _
      (fail! ((unavailable-action stage) stage patch-group-name)))
    (catch [:reason :timeout] _
      (fail! ((timeout-action stage) stage patch-group-name)))
    (catch #(#{401 403} (:status %)) _
      (fail! (failures/rbac-auth-failure-action stage patch-group-name)))
    (catch [:reason :status] {:keys [status]}
      (fail! (status-action status)))))

(defn- classifier-stage
  [{:keys [db authenticated-http-client classifier-url]} {:keys [id name description nodes classifier_group_id]}]
  (let [client authenticated-http-client
        call (fn [builder f] (host-call "classifier" name (fn [_] (builder "classifier" name)) f))
        groups (call failures/infrastructure-failure-action #(hosts/node-groups client classifier-url))
        own (first (filter #(= classifier_group_id (:id %)) groups))
        group {:name name :description description}]
    (when (some #(and (not= % own) (some (set nodes) (:nodes %))) groups)
      (fail! (failures/nodes-in-conflicting-group-action "classifier" name)))
    (let [group-id (if own
                     (do (call failures/classifier-update-node-group-failure-action
                               #(hosts/update-node-group! client classifier-url (:id own) group))
                         (call failures/unpin-nodes-failure-action
                               #(hosts/pin-nodes! client classifier-url (:id own) "unpin"
                                                  (remove (set nodes) (:nodes own))))
                         (:id own))
                     (let [created (call failures/classifier-node-group-creation-failure-action
                                         #(hosts/create-node-group! client classifier-url group))]
                       (storage/update! db :patch_groups {:classifier_group_id (:id created)} id)
                       (:id created)))]
      (call failures/classifier-update-node-group-failure-action
            #(hosts/pin-nodes! client classifier-url group-id "pin" nodes))
      (str "Pinned " (count nodes) " nodes in classifier node group " group-id))))

(defn- puppetdb-stage [{:keys [authenticated-http-client puppetdb-url]} {:keys [name nodes]}]
  (let [known (host-call "puppetdb" name (fn [_] (failures/puppetdb-resolve-error-action "puppetdb" name))
                         #(hosts/query-nodes authenticated-http-client puppetdb-url nodes))]
    (str "PuppetDB resolved " (count known) " of " (count nodes) " nodes")))

(defn- orchestrator-stage
  [{:keys [authenticated-http-client orchestrator-url puppet-run-timeout poll-interval]} {:keys [name nodes]}]
  (let [client authenticated-http-client
        stage "orchestrator"
        call (fn [status-action f] (host-call stage name status-action f))
        job (call #(failures/orchestrator-error-status-action stage name %)
                  #(hosts/start-job! client orchestrator-url "deploy"
                                     {:environment "production" :scope {:nodes nodes}}))
        finished (call (fn [_] (failures/orchestrator-job-status-failure-action stage name))
                       #(hosts/await-job client (:id job) puppet-run-timeout poll-interval))
        _ (when-not finished
            (fail! (failures/orchestrator-job-timeout-action stage name (:name job))))
        nodes-url (or (get-in finished [:nodes :id])
                      (fail! (failures/orchestrator-missing-nodes-url-action stage name)))
        results (:items (call (fn [_] (failures/orchestrator-node-results-failure-action stage name))
                              #(hosts/call client :orchestrator :get nodes-url)))
        failed (filter #(= "failed" (:state %)) results)]
    (when (and (seq results) (= (count failed) (count results)))
      (fail! (failures/puppet-run-failed-all-nodes-action stage name (:name job))))
    (str "Puppet run " (:name job) " finished on " (- (count results) (count failed))
         " of " (count results) " nodes")))

(def ^:private stage-fns
  {"classifier" classifier-stage "puppetdb" puppetdb-stage "orchestrator" orchestrator-stage})

(defn run-operation!
  "Runs an operation's stages from its start stage and records the outcome."
  [{:keys [db] :as options} {:keys [id patch_group_id patch_group_name start_stage]}]
  (let [step! (fn [index stage state message]
                (storage/append-step! db id {:index index :stage stage :state state :message message}))
        group-state! #(storage/update! db :patch_groups {:state %} patch_group_id)]
    (loop [[stage & more] (drop-while #(not= start_stage %) stages)
           index 0]
      (if-not stage
        (do (group-state! "ready")
            (storage/update! db :operations {:state "done"} id))
        (let [action (try+
                       (let [group (or (storage/row db :patch_groups patch_group_id)
                                       (fail! (failures/patch-group-deleted-failure-action stage patch_group_name)))]
                         (step! index stage "done" ((stage-fns stage) options group))
                         nil)
                       (catch [:kind ::stage-failed] {:keys [action]} action)
                       (catch Object _
                         (log/error (:throwable &throw-context) "Operation" id "failed unexpectedly")
                         (failures/unexpected-patch-group-operation-failure-action stage patch_group_name)))]
          (if action
            (do (step! index stage "failed" (:title action))
                (group-state! "failed")
                (storage/update! db :operations {:state "failed" :failure_action action} id))
            (recur more (inc index))))))))

(defn start!
  "Starts the worker thread, which takes pending operations from the database. Gives a function
  that stops it."
  [{:keys [db poll-interval] :as options}]
  (let [running (atom true)]
    (doto (Thread. #(while @running
                      (try (if-let [operation (storage/claim-operation! db)]
                             (run-operation! options operation)
                             (Thread/sleep (long poll-interval)))
                           (catch Exception e
                             (log/error e "Operation worker")
                             (Thread/sleep (long poll-interval)))))
                   "operation-worker")
      (.setDaemon true)
      .start)
    #(reset! running false)))
