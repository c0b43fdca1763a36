(ns galvotor.pe-patching-service.patch-groups-test
  (:require [clojure.string :as str]
            [clojure.test :refer [deftest is testing use-fixtures]]
            [galvotor.pe-patching-service.hosts :as hosts]
            [galvotor.pe-patching-service.test-support :as t :refer [call]]
            [galvotor.pe-patching-service.worker :as worker]))

(use-fixtures :each t/with-hosts-and-db)

(defn- with-worker [options f]
  (let [stop (worker/start! options)]
    (try (f (t/app options)) (finally (stop)))))

(defn- follow
  "Follows an operation with the long-poll until it ends, for at most 20 polls."
  [app id]
  (loop [index -1 polls 20]
    (let [[_ operation] (call app :get (str "/operations/" id "?last_step_index=" index))]
      (if (or (zero? polls) (not (#{"pending" "running"} (:state operation))))
        operation
        (recur (or (:index (last (:steps operation))) index) (dec polls))))))

(def group {:name "web servers" :description "web" :nodes ["web1.example.com" "web2.example.com"]})

(deftest create-follow-and-read
  (with-worker (t/options)
    (fn [app]
      (let [[status {:keys [patch_group_id operation_id]}] (call app :post "/command/create-patch-group" group)]
        (is (= 202 status))
        (is (= ["done" ["classifier" "puppetdb" "orchestrator"]]
               ((juxt :state #(map :stage (:steps %))) (follow app operation_id))))
        (is (= [200 "ready"] (update (call app :get (str "/patch-groups/" patch_group_id)) 1 :state)))
        (is (= ["web servers"] (map :name (:items (second (call app :get "/patch-groups"))))))
        (is (= [1 "Created the patch group"] ((juxt count (comp :description first)) @t/activity)))
        (testing "the resolved nodes, sorted and paginated"
          (is (= [200 {:items [{:certname "web2.example.com" :pinned true :known true :facts {:os "Debian"}}]
                       :pagination {:total 2 :limit 1 :offset 1}}]
                 (call app :get (str "/patch-groups/" patch_group_id "/nodes?limit=1&offset=1")))))))))

(deftest retry-after-the-orchestrator-comes-back
  (let [options (t/options :orchestrator-url "http://localhost:18141/orchestrator")]
    (with-worker options
      (fn [app]
        (let [[_ {:keys [patch_group_id operation_id]}] (call app :post "/command/create-patch-group" group)
              failed (follow app operation_id)]
          (is (= ["failed" "orchestrator" true] ((juxt :state (comp :stage :failure_action) (comp :retryable :failure_action)) failed)))
          (let [orchestrator (t/start-hosts! 18141)]
            (try
              (let [[status {:keys [operation_id]}] (call app :post "/command/retry-patch-group" {:id patch_group_id})]
                (is (= 202 status))
                (is (= ["done" ["orchestrator"]] ((juxt :state #(map :stage (:steps %))) (follow app operation_id)))))
              (finally (.stop orchestrator)))))))))

(deftest update-reports-changes-and-delete-removes-the-node-group
  (with-worker (t/options)
    (fn [app]
      (let [[_ window] (call app :post "/maintenance-windows" {:name "nightly" :weekdays ["monday"] :start_time "22:00"
                                                                :duration_minutes 60})
            [_ {:keys [patch_group_id operation_id]}] (call app :post "/command/create-patch-group" group)
            options (t/options)
            node-groups #(hosts/node-groups (:authenticated-http-client options) (:classifier-url options))]
        (follow app operation_id)
        (let [[status {:keys [operation_id]}] (call app :post "/command/update-patch-group"
                                                    {:id patch_group_id :description "all web" :maintenance_windows [(:id window)]})]
          (is (= 202 status))
          (follow app operation_id))
        (t/eventually #(= 3 (count @t/activity)))
        (is (= #{"Changed description from \"web\" to \"all web\"" (str "Added maintenance window nightly (" (:id window) ")")}
               (set (map :description (rest @t/activity)))))
        (is (= 1 (count (node-groups))))
        (is (= [204 nil] (call app :post "/command/delete-patch-group" {:id patch_group_id})))
        (is (empty? (node-groups)))))))

(deftest refusals
  (let [app (t/app (t/options))
        status #(first (apply call app :post (str "/command/" %1) %&))]
    (is (= 202 (status "create-patch-group" group)))
    (testing "the body's shape and fields"
      (is (= 400 (status "create-patch-group" (dissoc group :nodes))))
      (is (= 400 (status "create-patch-group" (assoc group :name "other" :nodes []))))
      (is (= 400 (status "create-patch-group" (assoc group :name "other" :nodes ["ghost.example.com"])))))
    (testing "nodes that another patch group holds"
      (is (= 400 (status "create-patch-group" (assoc group :name "other")))))
    (testing "the name"
      (is (= 400 (status "create-patch-group" group)))
      (is (= [200 {:valid false :reason "A patch group named web servers already exists"}]
             (call app :post "/command/validate-patch-group-name" {:name "web servers"})))
      (is (= [200 {:valid true :reason nil}] (call app :post "/command/validate-patch-group-name" {:name "web servers" :id 1})))
      (is (str/includes? (:reason (second (call app :post "/command/validate-patch-group-name" {:name "a/b"}))) "only letters")))
    (testing "unknown ids, a group that has not failed, permissions"
      (is (= 404 (status "update-patch-group" {:id 99 :description "x"})))
      (is (= 404 (first (call app :get "/patch-groups/99"))))
      (is (= 400 (status "retry-patch-group" {:id 1})))
      (is (= 403 (status "delete-patch-group" {:id 1} {:login "viewer"})))
      (is (= 200 (first (call app :get "/patch-groups/1" nil {:login "viewer"})))))
    (testing "PuppetDB down"
      (is (= 502 (first (call (t/app (t/options :puppetdb-url "http://localhost:18149")) :post
                              "/command/create-patch-group" (assoc group :name "x" :nodes ["web9"]))))))))
