(ns galvotor.pe-patching-service.hosts
  "The service's calls to the classifier, PuppetDB and the orchestrator. A failed call throws
  {:kind :classifier-error|:puppetdb-error|:orchestrator-error, :reason :unavailable|:timeout|:status,
  :status status}."
  (:require [cheshire.core :as json]
            [slingshot.slingshot :refer [throw+]])
  (:import (java.net ConnectException URI)
           (java.net.http HttpClient HttpRequest HttpRequest$BodyPublishers HttpResponse$BodyHandlers
                          HttpTimeoutException)
           (java.time Duration)))

(defn authenticated-http-client
  "A client that sends the service's token with every request: a function of
  [method url body] that gives {:status :body}, the body parsed from JSON."
  [token timeout-ms]
  (let [client (HttpClient/newHttpClient)]
    (fn [method url body]
      (let [request (-> (HttpRequest/newBuilder (URI. url))
                        (.timeout (Duration/ofMillis timeout-ms))
                        (.header "X-Authentication" token)
                        (.header "Content-Type" "application/json")
                        (.method (name method) (if body
                                                 (HttpRequest$BodyPublishers/ofString (json/generate-string body))
                                                 (HttpRequest$BodyPublishers/noBody)))
                        .build)
            response (.send client request (HttpResponse$BodyHandlers/ofString))]
        {:status (.statusCode response)
         :body (try (json/parse-string (.body response) true)
                    (catch Exception _ (.body response)))}))))

(defn call
  "Calls a host and gives the response body, or throws with the host's error kind."
  [client host method url & [body]]
  (let [kind (keyword (str (name host) "-error"))
        {:keys [status] :as response}
        (try (client method url body)
             (catch ConnectException _
               (throw+ {:kind kind :reason :unavailable :msg (str "Could not reach " url)}))
             (catch HttpTimeoutException _
               (throw+ {:kind kind :reason :timeout :msg (str "No answer in time from " url)})))]
    (if (<= 200 status 299)
      (:body response)
      (throw+ {:kind kind :reason :status :status status :msg (str url " answered with status " status)}))))

(defn node-groups [client classifier-url]
  (call client :classifier :get (str classifier-url "/v1/groups")))

(defn create-node-group! [client classifier-url group]
  (call client :classifier :post (str classifier-url "/v1/groups") group))

(defn update-node-group! [client classifier-url id group]
  (call client :classifier :put (str classifier-url "/v1/groups/" id) group))

(defn delete-node-group! [client classifier-url id]
  (call client :classifier :delete (str classifier-url "/v1/groups/" id)))

(defn pin-nodes!
  "Pins (action \"pin\") or unpins (\"unpin\") nodes in a classifier node group."
  [client classifier-url id action nodes]
  (call client :classifier :post (str classifier-url "/v1/groups/" id "/" action) {:nodes nodes}))

(defn query-nodes
  "The nodes that PuppetDB knows among the given certnames."
  [client puppetdb-url certnames]
  (call client :puppetdb :post (str puppetdb-url "/pdb/query/v4/nodes")
        {:query ["in" "certname" ["array" certnames]]}))

(defn start-job!
  "Starts an orchestrator command (\"deploy\" for a puppet run, \"task\") and gives its job."
  [client orchestrator-url command body]
  (:job (call client :orchestrator :post (str orchestrator-url "/v1/command/" command) body)))

(defn await-job
  "Polls an orchestrator job until it has finished or failed, and gives it; nil past the timeout."
  [client job-url timeout-ms poll-ms]
  (let [deadline (+ (System/currentTimeMillis) timeout-ms)]
    (loop []
      (let [job (call client :orchestrator :get job-url)]
        (cond (#{"finished" "failed"} (:state job)) job
              (< deadline (System/currentTimeMillis)) nil
              :else (do (Thread/sleep (long poll-ms)) (recur)))))))
