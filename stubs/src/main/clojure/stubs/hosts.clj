;; A small stand-in for the classifier, PuppetDB and orchestrator hosts: one loopback server that
;; answers from a node inventory file (EDN) read at start.
(ns stubs.hosts
  (:require [cheshire.core :as json]
            [clojure.edn :as edn]
            [compojure.core :refer [DELETE GET POST PUT context routes]]
            [compojure.route :as route]
            [ring.adapter.jetty :as jetty]))

(defn- respond
  ([status] {:status status})
  ([status body] {:status status
                  :headers {"Content-Type" "application/json"}
                  :body (json/generate-string body)}))

(defn- bad [msg] (throw (ex-info msg {::bad true})))

(defn- body [req]
  (try (some-> (:body req) slurp not-empty (json/parse-string true))
       (catch Exception _ (bad "body is not JSON"))))

(defn- query-pred
  "The query that the service sends: [\"in\" \"certname\" [\"array\" certnames]]."
  [q]
  (let [[op field [array certnames]] (when (sequential? q) q)]
    (when-not (and (= ["in" "certname" "array"] [op field array]) (sequential? certnames))
      (bad (str "bad query: " (json/generate-string q))))
    #(contains? (set certnames) (:certname %))))

(defn- show-group [g] (update g :nodes (comp vec sort)))

(defn- node-state [job {:keys [run-seconds fail] :or {run-seconds 1}}]
  (cond (< (/ (- (System/nanoTime) (:start job)) 1e9) run-seconds) "running"
        fail "failed"
        :else "finished"))

(defn- handler [{:keys [token inventory]}]
  (let [inventory (into {} (map (juxt :certname identity))
                        (edn/read-string (slurp inventory)))
        groups (atom {})
        jobs (atom {})
        counter (atom 0)
        no-group #(respond 404 {:error (str "no group " %)})
        with-group (fn [id f]
                     (if-let [g (get (swap! groups #(cond-> % (% id) (update id f))) id)]
                       (respond 200 (show-group g))
                       (no-group id)))
        pin (fn [id req op]
              (let [nodes (:nodes (body req))
                    r (with-group id #(update % :nodes op nodes))]
                (if (= 200 (:status r)) (respond 204) r)))
        start-job (fn [req]
                    (let [nodes (distinct (get-in (body req) [:scope :nodes]))]
                      (cond (empty? nodes) (respond 400 {:error "scope.nodes is empty"})
                            (not-every? inventory nodes)
                            (respond 400 {:error (str "unknown nodes: " (vec (remove inventory nodes)))})
                            :else (let [n (str (swap! counter inc))
                                        url (str (name (:scheme req)) "://" (:server-name req) ":"
                                                 (:server-port req) "/orchestrator/v1/jobs/" n)]
                                    (swap! jobs assoc n {:url url :nodes nodes :start (System/nanoTime)})
                                    (respond 202 {:job {:id url :name n}})))))
        with-job (fn [n f] (if-let [job (@jobs n)] (f job) (respond 404 {:error (str "no job " n)})))
        node-items (fn [job]
                     (for [c (:nodes job)]
                       {:name c :state (node-state job (inventory c))}))
        app (routes
             (context "/classifier-api/v1" []
               (GET "/groups" [] (respond 200 (map show-group (vals @groups))))
               (POST "/groups" req
                 (let [id (str (random-uuid))
                       g (-> (select-keys (body req) [:name :description])
                             (assoc :id id :nodes #{}))]
                   (swap! groups assoc id g)
                   (respond 201 (show-group g))))
               (GET "/groups/:id" [id] (with-group id identity))
               (PUT "/groups/:id" [id :as req]
                 (let [b (select-keys (body req) [:name :description])]
                   (with-group id #(merge % b))))
               (DELETE "/groups/:id" [id]
                 (if ((first (swap-vals! groups dissoc id)) id) (respond 204) (no-group id)))
               (POST "/groups/:id/pin" [id :as req] (pin id req into))
               (POST "/groups/:id/unpin" [id :as req] (pin id req #(apply disj %1 %2))))
             (POST "/pdb/query/v4/nodes" req
               (let [p (query-pred (:query (body req)))]
                 (respond 200 (->> (vals inventory) (filter p) (sort-by :certname)
                                   (map #(select-keys % [:certname :facts]))))))
             (context "/orchestrator/v1" []
               (POST ["/command/:kind" :kind #"deploy|task"] req (start-job req))
               (GET "/jobs/:n" [n]
                 (with-job n (fn [{:keys [url nodes] :as job}]
                               (let [states (set (map :state (node-items job)))]
                                 (respond 200 {:id url :name n :node_count (count nodes)
                                               :state (cond (states "running") "running"
                                                            (states "failed") "failed"
                                                            :else "finished")
                                               :nodes {:id (str url "/nodes")}})))))
               (GET "/jobs/:n/nodes" [n] (with-job n #(respond 200 {:items (node-items %)}))))
             (route/not-found (respond 404 {:error "not found"})))]
    (fn [req]
      (if (= token (get-in req [:headers "x-authentication"]))
        (try (app req)
             (catch clojure.lang.ExceptionInfo e
               (if (::bad (ex-data e)) (respond 400 {:error (ex-message e)}) (throw e))))
        (respond 401 {:error "missing or wrong X-Authentication token"})))))

(defn start! [{:keys [port] :as opts}]
  (jetty/run-jetty (handler opts) {:host "localhost" :port port :join? false}))

(defn -main [port inventory token]
  (.join (start! {:port (Long/parseLong port) :inventory inventory :token token})))
