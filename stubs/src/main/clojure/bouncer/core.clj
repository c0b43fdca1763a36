;; Stand-in for the bouncer validation library (bouncer.core): only validate, on the message-fn
;; contract that galvotor.validators/format-message documents.
(ns bouncer.core)

(defn- failure
  [m path entry]
  (let [[f & args] (if (vector? entry) entry [entry])
        message? (= :message (last (butlast args)))
        args (if message? (drop-last 2 args) args)
        value (get-in m path)]
    (when-not (or (and (:optional (meta f)) (nil? value)) (apply f value args))
      {:path path :value value :args args :metadata (meta f)
       :message (when message? (last entry))})))

(defn validate
  "Validates m against forms, key/spec pairs (a key is a keyword or a path vector; a spec is an
  entry or a vector of entries). Returns [errors m], errors nil or a nested map of key path to the
  messages, which m then also holds under ::errors."
  [message-fn m & forms]
  (let [errors (reduce (fn [errors [k spec]]
                         (let [path (if (vector? k) k [k])
                               failures (keep #(failure m path %) (if (vector? spec) spec [spec]))]
                           ;; Under a key that failed itself, its own messages win.
                           (cond-> errors
                             (and (seq failures) (not-any? sequential? (reductions get errors (pop path))))
                             (assoc-in path (seq (mapv message-fn failures))))))
                       nil
                       (partition 2 forms))]
    [errors (cond-> m errors (assoc ::errors errors))]))
