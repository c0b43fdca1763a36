(ns galvotor.validators
  (:refer-clojure :exclude [boolean map])
  (:require [bouncer.core :as b]
            [clojure.string :as str]
            galvotor.i18n.core))

;; The given validators__init binds every var below; this file only yields their function classes.
(defmacro defvalidator
  {:arglists '([name docstring? opts-map? [args*] & body])}
  [name & more]
  (let [[doc more] (if (string? (first more)) [(first more) (next more)] [nil more])
        [opts [args & body]] (if (map? (first more)) [(first more) (next more)] [nil more])]
    `(def ~name ~@(when doc [doc])
       (with-meta (fn ~name ~args ~@body)
         {:validator ~(keyword (str *ns*) (str name))
          :optional (clojure.core/boolean ~(:optional opts))
          :default-message-format ~(:default-message-format opts "{1} is invalid")}))))

(defn format-message
  "This the standard message function for formatting bouncer errors..
   It accepts a message with {n} formattting symbols and creates a string
     Argument:
      {0}: The path to the value that is being validated
      {1}: The field name that is being validated
      {2}: The value at that key
      {3}: The name of validator that was called"
  [{:keys [path value metadata message]}]
  (let [args [(str/join "." (clojure.core/map name path))
              (name (last path))
              (str value)
              (some-> (:validator metadata) name)]]
    (str/replace (or message (:default-message-format metadata)) #"\{([0-3])\}"
                 #(str (args (parse-long (second %)))))))

(defn- extract-error-messages
  "Transforms a bouncer error structure (an arbitrarily nested map of key path
  to list of error messages) into a list of just the error messages."
  [error-map]
  (mapcat #(if (map? %) (extract-error-messages %) %) (vals error-map)))

(defn validate
  [body validations]
  (first (extract-error-messages
          (first (apply b/validate format-message body (apply concat validations))))))

(defn validate-all
  "Checks for and returns all errors found in the body"
  [body validations]
  (extract-error-messages (first (apply b/validate format-message body (apply concat validations)))))

(defn valid?
  "Returns true if the map passes all validations. False otherwise."
  [body validations]
  (nil? (first (apply b/validate format-message body (apply concat validations)))))

(declare required number integer boolean string natural positive-int positive every enum map
         not-optional)
