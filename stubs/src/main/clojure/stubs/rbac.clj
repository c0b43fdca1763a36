;; Stand-in for the RBAC sign-in service: a middleware that turns the X-Authentication token into
;; the request's :subject, and is-permitted?, both from a users file (EDN) of
;; {"token" {:login "admin" :permissions ["patching:*:*"]} ...}.
(ns stubs.rbac
  (:require [clojure.edn :as edn]
            [clojure.string :as str]))

(defn users [file]
  (edn/read-string (slurp file)))

(defn wrap-authentication [handler users]
  (fn [request]
    (if-let [user (get users (get-in request [:headers "x-authentication"]))]
      (handler (assoc request :subject (dissoc user :permissions)))
      {:status 401
       :headers {"Content-Type" "application/json"}
       :body "{\"kind\":\"not-authenticated\",\"msg\":\"Unknown or missing X-Authentication token\"}"})))

(defn- grants? [granted wanted]
  (every? true? (map #(or (= "*" %1) (= %1 %2)) (str/split granted #":") (str/split wanted #":"))))

(defn is-permitted?
  "A function of [subject permission] that says whether the subject's user holds the permission."
  [users]
  (fn [subject permission]
    (boolean (some (fn [user]
                     (and (= (:login user) (:login subject))
                          (some #(grants? % permission) (:permissions user))))
                   (vals users)))))
