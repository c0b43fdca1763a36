(ns galvotor.pe-patching-service.service-test
  (:require [clojure.test :refer [deftest is]]
            [galvotor.pe-patching-service.routes :as routes]
            [galvotor.pe-patching-service.service :as service]
            [galvotor.pe-patching-service.test-support :as t]
            [ring.mock.request :as mock]
            [stubs.license :as license]))

(deftest the-license-server-refuses-every-api-route
  (let [app (routes/api-routes (assoc (t/options) :license-server license/license-server))]
    (doseq [[method path] [[:get "/api/patch-groups"] [:post "/api/command/create-patch-group"]
                           [:get "/api/nodes/web1.example.com/patch-summary"] [:delete "/api/blackout-windows/1"]]]
      (is (= 403 (:status (app (assoc (mock/request method path) :subject {:login "admin"}))))))))

(deftest a-request-through-the-started-handler
  (let [users {"admin-token" {:login "admin" :permissions ["patching:*:*"]}}
        handler (service/handler (service/options {:database t/db :api-prefix "/api" :token "x" :request-timeout 1000} users)
                                 users)
        status #(:status (handler (mock/header (mock/request :get "/api/patch-groups") "X-Authentication" %)))]
    (is (= 401 (status "unknown")))
    (is (= 403 (status "admin-token")))))
