(ns galvotor.pe-patching-service.worker-test
  (:require [clojure.test :refer [deftest is testing use-fixtures]]
            [galvotor.pe-patching-service.hosts :as hosts]
            [galvotor.pe-patching-service.storage :as storage]
            [galvotor.pe-patching-service.test-support :as t]
            [galvotor.pe-patching-service.worker :as worker]))

(use-fixtures :each t/with-hosts-and-db)

(defn- operate!
  "Stores a patch group and its pending operation, runs the worker's next operation, and gives the
  operation and the patch group as they end."
  [options nodes & [before-run]]
  (let [group (storage/insert! t/db :patch_groups {:name (str (gensym "pg-")) :nodes nodes :state "pending"})
        operation (storage/insert! t/db :operations {:patch_group_id (:id group) :patch_group_name (:name group)
                                                     :kind "create" :state "pending" :start_stage "classifier"})]
    (when before-run (before-run group))
    (worker/run-operation! options (storage/claim-operation! t/db))
    [(storage/row t/db :operations (:id operation)) (storage/row t/db :patch_groups (:id group))]))

(deftest a-whole-operation
  (let [options (t/options)
        [operation group] (operate! options ["web1.example.com" "web2.example.com"])
        node-group (first (hosts/node-groups (:authenticated-http-client options) (:classifier-url options)))]
    (is (= "done" (:state operation)))
    (is (= "ready" (:state group)))
    (is (= [[0 "classifier" "done"] [1 "puppetdb" "done"] [2 "orchestrator" "done"]]
           (map (juxt :index :stage :state) (:steps operation))))
    (is (= {:id (:classifier_group_id group) :name (:name group) :nodes ["web1.example.com" "web2.example.com"]}
           (select-keys node-group [:id :name :nodes])))
    (testing "an update of the group moves its classifier node group, from the given stage"
      (storage/update! t/db :patch_groups {:nodes ["web1.example.com"]} (:id group))
      (storage/insert! t/db :operations {:patch_group_id (:id group) :patch_group_name (:name group)
                                         :kind "update" :state "pending" :start_stage "classifier"})
      (worker/run-operation! options (storage/claim-operation! t/db))
      (is (= [["web1.example.com"]] (map :nodes (hosts/node-groups (:authenticated-http-client options)
                                                                    (:classifier-url options))))))))

(deftest failures
  (let [fails (fn [options nodes & [before-run]]
                (let [[operation group] (operate! options nodes before-run)]
                  (is (= ["failed" "failed"] [(:state operation) (:state group "failed")]))
                  (is (= "failed" (:state (last (:steps operation)))))
                  (:failure_action operation)))]
    (testing "a host down"
      (let [action (fails (t/options :orchestrator-url "http://localhost:18149/orchestrator") ["web1.example.com"])]
        (is (= ["orchestrator" "Orchestrator unavailable" true] ((juxt :stage :title :retryable) action)))))
    (testing "a host down before the first stage"
      (is (= "classifier" (:stage (fails (t/options :classifier-url "http://localhost:18149") ["web2.example.com"])))))
    (testing "an error status"
      (is (some #(re-find #"status 400" (str (:content %)))
                (:description (fails (t/options) ["ghost.example.com"])))))
    (testing "a refused token"
      (is (= "Authentication failed"
             (:title (fails (t/options :authenticated-http-client (hosts/authenticated-http-client "bad" 2000))
                            ["web1.example.com"])))))
    (testing "all nodes failing"
      (is (= "Puppet run failed on all nodes" (:title (fails (t/options) ["db1.example.com"])))))
    (testing "a timeout"
      (is (re-find #"timed out" (:title (fails (t/options :puppet-run-timeout 300) ["slow.example.com"])))))
    (testing "nodes that another patch group's node group holds"
      (operate! (t/options) ["web2.example.com"])
      (let [action (fails (t/options) ["web1.example.com" "web2.example.com"])]
        (is (= [false "Nodes already in another patch group"] ((juxt :retryable :title) action)))))
    (testing "a deleted group"
      (let [action (fails (t/options) ["web2.example.com"] #(storage/delete! t/db :patch_groups (:id %)))]
        (is (= [false "classifier"] ((juxt :retryable :stage) action)))))))
