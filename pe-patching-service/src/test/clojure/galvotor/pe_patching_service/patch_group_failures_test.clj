(ns galvotor.pe-patching-service.patch-group-failures-test
  (:require [clojure.string :as str]
            [clojure.test :refer [deftest is testing]]
            [galvotor.pe-patching-service.patch-group-failures :as pgf]))

(defn- mentions? [action s]
  (some #(str/includes? (str (:content %) (:label %)) s) (:description action)))

(deftest builders
  (is (= {:type "text" :content "c"} (pgf/text-node "c")))
  (is (= {:type "external-link" :label "l" :url "u"} (pgf/external-link-node "l" "u")))
  (is (= {:type "internal-link" :label "l" :route "r" :model "m"} (pgf/internal-link-node "l" "r" "m")))
  (doseq [[sym v] (ns-publics 'galvotor.pe-patching-service.patch-group-failures)
          :when (str/ends-with? (name sym) "-action")
          :let [extra (= 3 (count (first (:arglists (meta v)))))
                a (if extra (v "orchestrator" "pg-1" "job-42") (v "orchestrator" "pg-1"))]]
    (testing sym
      (is (= "orchestrator" (:stage a)))
      (is (and (string? (:title a)) (vector? (:description a))))
      (is (every? (comp #{"text" "external-link" "internal-link"} :type) (:description a)))
      (is (mentions? a "pg-1"))
      (when extra (is (mentions? a "job-42")))
      (is (every? #(= pgf/support-link (:url %)) (filter (comp #{"external-link"} :type) (:description a))))))
  (is (= "https://support.example/product" pgf/support-link))
  (doseq [f [pgf/classifier-node-group-creation-failure-action pgf/classifier-create-node-group-failure-action
             pgf/infrastructure-failure-action]]
    (is (= pgf/action-title-creation-failed (:title (f "classifier" "pg-1")))))
  (is (mentions? (pgf/orchestrator-error-status-action "orchestrator" "pg-1" 503) "503"))
  (is (some (comp #{"patch-groups.patch-group"} :route)
            (:description (pgf/classifier-node-group-creation-failure-action "classifier" "pg-1")))))

(deftest retry-and-stage
  (let [hard (pgf/nodes-in-conflicting-group-action "classifier" "pg")
        gone (pgf/patch-group-deleted-failure-action "puppetdb" "pg")
        soft (pgf/orchestrator-job-timeout-action "orchestrator" "pg" "7")]
    (is (false? (pgf/retryable? hard)))
    (is (false? (pgf/retryable? gone)))
    (is (true? (pgf/retryable? soft)))
    (is (true? (pgf/retryable? (pgf/unexpected-patch-group-operation-failure-action "classifier" "pg"))))
    (is (false? (pgf/retryable? {})))
    (is (= ["classifier" "puppetdb" "orchestrator"] (map pgf/get-failed-stage [hard gone soft])))))
