(ns galvotor.pe-patching-service.test-support
  "What the service's tests share: the database, the stand-in hosts, the options and requests."
  (:require [cheshire.core :as json]
            [clojure.java.jdbc :as jdbc]
            [galvotor.pe-patching-service.hosts :as hosts]
            [galvotor.pe-patching-service.routes :as routes]
            [galvotor.pe-patching-service.scheduler :as scheduler]
            [galvotor.pe-patching-service.storage :as storage]
            [ring.mock.request :as mock]
            [stubs.hosts :as stub-hosts]
            [stubs.rbac :as rbac]))

(def db {:dbtype "postgresql" :host "localhost" :dbname "patching" :user "patching" :password "patching"})
(def token "test-token")
(def port 18140)
(def url (str "http://localhost:" port))

(def inventory
  (doto (java.io.File/createTempFile "inventory" ".edn")
    .deleteOnExit
    (spit (pr-str [{:certname "web1.example.com" :facts {:os "Debian"} :run-seconds 0.2}
                   {:certname "web2.example.com" :facts {:os "Debian"} :run-seconds 0.2}
                   {:certname "db1.example.com" :run-seconds 0.2 :fail true}
                   {:certname "slow.example.com" :run-seconds 30}]))))

(defn start-hosts! [port]
  (stub-hosts/start! {:port port :inventory (str inventory) :token token}))

(def activity (atom []))

(defn options [& {:as more}]
  (let [hosts (merge {:db db
                      :authenticated-http-client (hosts/authenticated-http-client token 2000)
                      :classifier-url (str url "/classifier-api")
                      :puppetdb-url url
                      :orchestrator-url (str url "/orchestrator")
                      :puppet-run-timeout 5000
                      :poll-interval 50}
                     more)]
    (merge {:report-activity! #(swap! activity conj %)
            :is-permitted? (rbac/is-permitted? {"a" {:login "admin" :permissions ["patching:*:*"]}
                                                "v" {:login "viewer" :permissions ["patching:*:view"]}})
            :patch-job-scheduler (scheduler/create hosts)
            :encryption-key "test-key"
            :operation-request-timeout 5000
            :api-prefix "/api"}
           hosts)))

(defn with-hosts-and-db
  "An :each fixture: fresh stand-in hosts on port, and a fresh database."
  [f]
  (let [server (start-hosts! port)]
    (try (storage/migrate! db)
         (jdbc/execute! db ["TRUNCATE patch_groups, patch_group_windows, operations, maintenance_windows,
                             blackout_windows, patch_jobs, node_run_results, subscriptions RESTART IDENTITY CASCADE"])
         (reset! activity [])
         (f)
         (finally (.stop server)))))

(defn app
  "The API as api-routes joins it, from behind the entitlement check: tests begin behind it."
  [options]
  (with-redefs [routes/wrap-entitlement-check (fn [_ handler] handler)]
    (routes/api-routes options)))

(defn call
  "Calls the app as admin (or as subject); gives [status body]."
  [app method path & [body subject]]
  (let [response (app (cond-> (assoc (mock/request method (str "/api" path)) :subject (or subject {:login "admin"}))
                        body (mock/json-body body)))]
    [(:status response) (some-> (:body response) (json/parse-string true))]))

(defn eventually
  "Polls f until it gives a truthy value, for up to 10 seconds."
  [f]
  (loop [tries 100]
    (or (f) (when (pos? tries) (Thread/sleep 100) (recur (dec tries))))))
