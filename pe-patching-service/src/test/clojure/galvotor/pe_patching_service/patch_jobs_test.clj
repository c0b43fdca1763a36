(ns galvotor.pe-patching-service.patch-jobs-test
  (:require [clojure.test :refer [deftest is testing use-fixtures]]
            [galvotor.pe-patching-service.routes :as routes]
            [galvotor.pe-patching-service.scheduler :as scheduler]
            [galvotor.pe-patching-service.storage :as storage]
            [galvotor.pe-patching-service.test-support :as t :refer [call]])
  (:import (java.sql Timestamp)
           (java.time Duration Instant)
           (java.time.temporal ChronoUnit)))

(use-fixtures :each t/with-hosts-and-db)

(defn- group! [nodes]
  (:id (storage/insert! t/db :patch_groups {:name (str (gensym "pg")) :nodes nodes :state "ready"})))

(defn- in [seconds] (str (.plusSeconds (Instant/now) seconds)))

(deftest a-job-runs-by-itself-and-the-summaries-show-it
  (let [options (t/options)
        app (t/app options)
        group-id (group! ["web1.example.com" "db1.example.com"])
        [status job] (call app :post "/command/create-patch-job" {:patch_group_id group-id
                                                                   :schedule {:start (in 1) :repeat "daily"}})]
    (is (= 201 status))
    (is (= [(:start (:schedule job)) "daily"] ((juxt :next_run :repeat) (:schedule job))))
    (t/eventually #(storage/last-run t/db "db1.example.com"))
    (let [[status summary] (call app :get "/nodes/db1.example.com/patch-summary")]
      (is (= 200 status))
      (is (= [group-id "failed" (:id job)] ((juxt (comp :id :patch_group) (comp :state :last_run) (comp :patch_job_id :last_run)) summary)))
      (is (= (Duration/ofDays 1) (Duration/between (Instant/parse (:start (:schedule job))) (Instant/parse (:next_run summary))))))
    (is (= "finished" (get-in (call app :get "/nodes/web1.example.com/patch-summary") [1 :last_run :state])))
    (is (= (:next_run (second (call app :get "/nodes/db1.example.com/patch-summary")))
           (get-in (call app :get (str "/patch-jobs/" (:id job))) [1 :schedule :next_run])))
    (testing "update, and delete with its patch group, take it off the scheduler"
      (is (= 200 (first (call app :post "/command/update-patch-job" {:id (:id job) :patch_group_id group-id
                                                                       :schedule {:start (in 3600) :repeat "none"}}))))
      (is (= [(:id job)] (keys @(:tasks (:patch-job-scheduler options)))))
      (call app :post "/command/delete-patch-group" {:id group-id})
      (is (empty? @(:tasks (:patch-job-scheduler options))))
      (is (= 404 (first (call app :get (str "/patch-jobs/" (:id job)))))))))

(deftest an-edit-during-a-run-is-kept
  (let [app (t/app (t/options :puppet-run-timeout 3000))
        group-id (group! ["slow.example.com"])
        id (:id (second (call app :post "/command/create-patch-job" {:patch_group_id group-id
                                                                    :schedule {:start (in 1) :repeat "daily"}})))
        later (str (.plusSeconds (.truncatedTo (Instant/now) ChronoUnit/SECONDS) 7200))]
    (Thread/sleep 2000)
    (call app :post "/command/update-patch-job" {:id id :patch_group_id group-id :schedule {:start later :repeat "weekly"}})
    (t/eventually #(storage/last-run t/db "slow.example.com"))
    (Thread/sleep 500)
    (is (= later (get-in (call app :get (str "/patch-jobs/" id)) [1 :schedule :next_run])))))

(deftest the-start-schedules-stored-jobs
  (let [options (t/options)
        job (storage/insert! t/db :patch_jobs {:patch_group_id (group! ["web2.example.com"]) :repeat "none"
                                                :start_time (Timestamp/from (Instant/now))
                                                :next_run_at (Timestamp/from (Instant/now))})]
    (scheduler/start! (:patch-job-scheduler options))
    (t/eventually #(storage/last-run t/db "web2.example.com"))
    (is (= ["web2.example.com" "finished" (:id job)] ((juxt :node :state :patch_job_id) (storage/last-run t/db "web2.example.com"))))
    (is (nil? (:next_run_at (storage/row t/db :patch_jobs (:id job)))))))

(deftest run-times-against-windows
  (let [app (t/app (t/options))
        [_ monday] (call app :post "/maintenance-windows" {:name "monday night" :weekdays ["monday"] :start_time "23:00" :duration_minutes 120})
        [_ xmas] (call app :post "/blackout-windows" {:name "xmas" :start "2026-12-21T23:30:00Z" :end "2026-12-22T00:00:00Z"})
        group-id (:patch_group_id (second (call app :post "/command/create-patch-group"
                                                {:name "g" :nodes ["web1.example.com"] :maintenance_windows [(:id monday)]
                                                 :blackout_windows [(:id xmas)]})))
        verdict #(second (call app :post "/command/validate-run-time" {:patch_group_id group-id :time %}))]
    (is (= {:valid true :reason nil} (verdict "2026-12-28T23:10:00Z")))
    (is (= {:valid true :reason nil} (verdict "2026-12-29T00:30:00Z")) "past midnight, the window opened on Monday")
    (is (= "It falls outside the patch group's maintenance windows" (:reason (verdict "2026-12-29T01:00:00Z"))))
    (is (= "It falls outside the patch group's maintenance windows" (:reason (verdict "2026-12-29T23:10:00Z"))))
    (is (= "It falls in blackout window xmas" (:reason (verdict "2026-12-21T23:40:00Z"))))
    (is (= 404 (first (call app :post "/command/validate-run-time" {:patch_group_id 99 :time "2026-12-28T23:10:00Z"}))))
    (testing "resolved run times of a schedule"
      (let [run-times (fn [schedule & [n]]
                        (->> (call app :post "/command/resolve-job-run-times"
                                   (cond-> {:patch_group_id group-id :schedule schedule} n (assoc :count n)))
                             second :run_times (map (juxt :time :allowed))))]
        (is (= [["2027-01-04T23:15:00Z" true] ["2027-01-11T23:15:00Z" true]]
               (run-times {:start "2027-01-04T23:15:00Z" :repeat "weekly"} 2)))
        (is (= [["2027-01-05T23:15:00Z" false]] (run-times {:start "2027-01-05T23:15:00Z" :repeat "none"})))))
    (testing "a window that lasts past the next day"
      (call app :put (str "/maintenance-windows/" (:id monday)) (assoc (dissoc monday :id) :duration_minutes 3000))
      (is (= {:valid true :reason nil} (verdict "2026-12-30T12:00:00Z"))))))

(deftest next-runs-of-schedules
  (let [next-run #(some-> (#'routes/calculate-job-timestamp {:start %1 :repeat %2}) .toInstant str)
        now (Instant/now)]
    (is (nil? (next-run "2020-01-01T10:00:00Z" "none")))
    (is (= "2099-01-01T10:00:00Z" (next-run "2099-01-01T10:00:00Z" "weekly")))
    (let [daily (Instant/parse (next-run "2020-01-01T10:00:00Z" "daily"))]
      (is (and (.isAfter daily now) (.isBefore daily (.plus now (Duration/ofDays 1)))))
      (is (= "10:00:00Z" (subs (str daily) 11))))))

(deftest job-refusals
  (let [app (t/app (t/options))]
    (is (= 404 (first (call app :post "/command/create-patch-job" {:patch_group_id 42 :schedule {:start (in 60) :repeat "none"}}))))
    (is (= 400 (first (call app :post "/command/create-patch-job" {:patch_group_id (group! ["web1.example.com"])
                                                                   :schedule {:start "tomorrow" :repeat "none"}}))))
    (is (= 400 (first (call app :post "/command/create-patch-job" {:patch_group_id 1 :schedule {:start (in 60) :repeat "hourly"}}))))
    (is (= 404 (first (call app :post "/command/delete-patch-job" {:id 42}))))
    (is (= 404 (first (call app :get "/nodes/nowhere.example.com/patch-summary"))))))
