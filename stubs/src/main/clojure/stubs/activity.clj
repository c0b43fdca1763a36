;; Stand-in for the activity service: report-activity! appends each event as one JSON line to a file.
(ns stubs.activity
  (:require [cheshire.core :as json])
  (:import (java.time Instant)))

(defn reporter
  "A report-activity! function that appends to file."
  [file]
  (let [lock (Object.)]
    (fn [event]
      (locking lock
        (spit file (str (json/generate-string (assoc event :reported_at (str (Instant/now)))) "\n") :append true)))))
