(ns galvotor.pe-patching-service.service
  "Starts the patching service from an EDN config file."
  (:require [clojure.edn :as edn]
            [galvotor.pe-patching-service.hosts :as hosts]
            [galvotor.pe-patching-service.routes :as routes]
            [galvotor.pe-patching-service.scheduler :as scheduler]
            [galvotor.pe-patching-service.storage :as storage]
            [galvotor.pe-patching-service.worker :as worker]
            [ring.adapter.jetty :as jetty]
            [stubs.activity :as activity]
            [stubs.license :as license]
            [stubs.rbac :as rbac]))

(defn options
  "The options map that the routes, the worker and the scheduler take."
  [{:keys [database token request-timeout classifier-url puppetdb-url orchestrator-url puppet-run-timeout
           operation-request-timeout encryption-key api-prefix activity-log]} users]
  (let [hosts {:db database
               :authenticated-http-client (hosts/authenticated-http-client token request-timeout)
               :classifier-url classifier-url
               :puppetdb-url puppetdb-url
               :orchestrator-url orchestrator-url
               :puppet-run-timeout puppet-run-timeout
               :poll-interval 500}]
    (assoc hosts
           :report-activity! (activity/reporter activity-log)
           :is-permitted? (rbac/is-permitted? users)
           :patch-job-scheduler (scheduler/create hosts)
           :encryption-key encryption-key
           :operation-request-timeout operation-request-timeout
           :api-prefix api-prefix
           :license-server license/license-server)))

(defn handler
  "The API behind the RBAC middleware."
  [options users]
  (rbac/wrap-authentication (routes/api-routes options) users))

(defn -main [config-file]
  (let [config (edn/read-string (slurp config-file))
        users (rbac/users (:users-file config))
        options (options config users)]
    (storage/migrate! (:db options))
    (scheduler/start! (:patch-job-scheduler options))
    (worker/start! options)
    (jetty/run-jetty (handler options users) {:host (:host config) :port (:port config)})))
