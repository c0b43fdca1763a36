(ns galvotor.pe-patching-service.api
  "Helpers for the API handlers of routes: JSON bodies and responses, request errors, the
  permission check, activity events, and the request schemas."
  (:require [cheshire.core :as json]
            [clojure.string :as str]
            [galvotor.pe-patching-service.hosts :as hosts]
            [galvotor.pe-patching-service.storage :as storage]
            [galvotor.validators :as v]
            [schema.core :as s]
            [slingshot.slingshot :refer [throw+ try+]])
  (:import (java.security MessageDigest SecureRandom)
           (java.util Base64)
           (javax.crypto Cipher)
           (javax.crypto.spec GCMParameterSpec SecretKeySpec)))

(defn json-response [status body]
  {:status status
   :headers {"Content-Type" "application/json"}
   :body (json/generate-string body)})

(defn wrap-error
  "Middleware that answers a thrown error of one kind with status."
  [handler kind status]
  (fn [request]
    (try+ (handler request)
          (catch [:kind kind] {:keys [msg]}
            (json-response status {:kind (name kind) :msg msg})))))

(defn error! [kind msg]
  (throw+ {:kind kind :msg msg}))

(defn not-found! [what id]
  (error! :not-found (str "No " what " with id " id)))

(defn id [s]
  (or (parse-long (str s)) (error! :not-found (str "No resource with id " s))))

(defn body
  "The request's JSON body, checked against a schema; a violation throws schema's error."
  [request schema]
  (s/validate schema (try (some-> (:body request) slurp (json/parse-string true))
                          (catch com.fasterxml.jackson.core.JsonParseException e
                            (error! :invalid-request (str "The body is not JSON: " (.getMessage e)))))))

(defn check!
  "Checks a body's fields with galvotor.validators."
  [body validations]
  (when-let [message (v/validate body validations)]
    (error! :invalid-request message)))

(defn check-permission! [is-permitted? request object action]
  (when-not (is-permitted? (:subject request) (str "patching:" object ":" action))
    (error! :permission-denied (str "Not permitted to " action " " object))))

(defn activity [subject object-type {:keys [id name]} description]
  {:subject subject
   :object {:type object-type :id id :name name}
   :description description})

(defn encrypt
  "Encrypts a secret with AES-GCM under a key derived from the configured encryption key; gives
  the IV and the ciphertext, base64-encoded."
  [^String encryption-key ^String secret]
  (let [iv (byte-array 12)
        _ (.nextBytes (SecureRandom.) iv)
        key (SecretKeySpec. (.digest (MessageDigest/getInstance "SHA-256") (.getBytes encryption-key "UTF-8")) "AES")
        cipher (doto (Cipher/getInstance "AES/GCM/NoPadding")
                 (.init Cipher/ENCRYPT_MODE key (GCMParameterSpec. 128 iv)))]
    (.encodeToString (Base64/getEncoder) (byte-array (concat iv (.doFinal cipher (.getBytes secret "UTF-8")))))))

;; The name and node rules of patch groups: create, update and the name check share them.
(defn patch-group-name-problem
  "Why name can't name a patch group (other than the one with id), or nil when it can."
  [db name id]
  (cond (str/blank? name) "A patch group needs a name"
        (< 100 (count name)) "A patch group name has at most 100 characters"
        (not (re-matches #"[\w .-]+" name)) "A patch group name has only letters, digits, spaces, '.', '_' and '-'"
        (some-> (storage/patch-group-by-name db name) :id (not= id)) (str "A patch group named " name " already exists")))

(defn check-nodes!
  "Checks that PuppetDB knows the nodes and that no other patch group than the one with id holds them."
  [{:keys [db authenticated-http-client puppetdb-url]} nodes id]
  (let [known (set (map :certname (hosts/query-nodes authenticated-http-client puppetdb-url nodes)))
        held (for [group (storage/rows db :patch_groups)
                   :when (not= id (:id group))
                   node (:nodes group)
                   :when (some #{node} nodes)]
               (str node " (" (:name group) ")"))]
    (when-let [unknown (seq (remove known nodes))]
      (error! :invalid-request (str "PuppetDB does not know " (str/join ", " unknown))))
    (when (seq held)
      (error! :invalid-request (str "Nodes already in another patch group: " (str/join ", " held))))))

(defn check-windows! [db {:keys [maintenance_windows blackout_windows]}]
  (doseq [[table type ids] [[:maintenance_windows "maintenance" maintenance_windows]
                            [:blackout_windows "blackout" blackout_windows]]
          id ids
          :when (not (storage/row db table id))]
    (error! :invalid-request (str "No " type " window with id " id))))

(def PatchGroup
  {:name s/Str
   (s/optional-key :description) s/Str
   :nodes [s/Str]
   (s/optional-key :maintenance_windows) [s/Int]
   (s/optional-key :blackout_windows) [s/Int]})

(def PatchGroupUpdate
  (merge {:id s/Int} (update-keys PatchGroup #(if (keyword? %) (s/optional-key %) %))))

(def Id {:id s/Int})

(def Schedule
  {:start s/Str
   :repeat (s/enum "none" "daily" "weekly")})

(def PatchJob
  {:patch_group_id s/Int
   :schedule Schedule})

(def RunTime
  {:patch_group_id s/Int
   :time s/Str})

(def JobRunTimes
  {:patch_group_id s/Int
   :schedule Schedule
   (s/optional-key :count) s/Int})

(def Subscription
  {:name s/Str :url s/Str :secret s/Str})

(def SubscriptionUpdate
  (merge {:id s/Int} (update-keys Subscription s/optional-key)))

(v/defvalidator non-empty
  {:default-message-format "{1} must not be empty"}
  [coll]
  (boolean (seq coll)))

(def patch-group-validations
  {:name [[v/required :message "A patch group needs a name"]]
   :nodes [non-empty]})
