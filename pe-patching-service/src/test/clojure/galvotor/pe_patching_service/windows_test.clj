(ns galvotor.pe-patching-service.windows-test
  (:require [clojure.test :refer [deftest is testing use-fixtures]]
            [galvotor.pe-patching-service.test-support :as t :refer [call]]))

(use-fixtures :each t/with-hosts-and-db)

(def maintenance {:name "nightly" :weekdays ["monday" "Friday"] :start_time "22:00" :duration_minutes 120})
(def blackout {:name "holidays" :start "2026-12-24T00:00:00Z" :end "2026-12-27T00:00:00Z"})

(deftest round-trips
  (let [app (t/app (t/options))]
    (doseq [[path window change expected]
            [["/maintenance-windows" maintenance {:duration_minutes 30}
              {:name "nightly" :weekdays ["monday" "friday"] :start_time "22:00" :duration_minutes 30}]
             ["/blackout-windows" blackout {:end "2026-12-28T00:00:00Z"}
              {:name "holidays" :start "2026-12-24T00:00:00Z" :end "2026-12-28T00:00:00Z"}]]]
      (testing path
        (let [[status {:keys [id]}] (call app :post path window)
              by-id (str path "/" id)]
          (is (= 201 status))
          (is (= [200 expected] (update (call app :put by-id (merge window change)) 1 dissoc :id)))
          (is (= [200 (assoc expected :id id)] (call app :get by-id)))
          (is (= [id] (map :id (:items (second (call app :get path))))))
          (is (= 204 (first (call app :delete by-id))))
          (is (= 404 (first (call app :get by-id)))))))))

(deftest refusals
  (let [app (t/app (t/options))
        refused (fn [path window]
                  (let [[status body] (call app :post path window)] [status (:kind body) (:msg body)]))]
    (call app :post "/maintenance-windows" maintenance)
    (is (= [400 "invalid-window" "A blackout window must end after it starts"]
           (refused "/blackout-windows" (assoc blackout :end (:start blackout)))))
    (is (= [400 "invalid-window" "A maintenance window's duration must be over zero"]
           (refused "/maintenance-windows" (assoc maintenance :name "m" :duration_minutes 0))))
    (is (= [400 "invalid-window" "Not weekdays: someday"]
           (refused "/maintenance-windows" (assoc maintenance :name "m" :weekdays ["someday"]))))
    (is (= [400 "invalid-window" "Not a valid time: 25:00"]
           (refused "/maintenance-windows" (assoc maintenance :name "m" :start_time "25:00"))))
    (is (= [400 "invalid-window-name" "A window named nightly already exists"]
           (refused "/maintenance-windows" maintenance)))
    (is (= [400 "invalid-window-name" "A window needs a name"] (refused "/blackout-windows" (assoc blackout :name " "))))
    (is (= 200 (first (call app :put "/maintenance-windows/1" maintenance))) "its own name is no clash")
    (is (= 404 (first (call app :put "/maintenance-windows/7" maintenance))))
    (is (= 403 (first (call app :post "/blackout-windows" blackout {:login "viewer"}))))))
