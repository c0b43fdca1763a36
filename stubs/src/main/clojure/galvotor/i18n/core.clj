;; Stand-in for the maker's i18n library: mark returns its message unchanged, so that it can be
;; translated later.
(ns galvotor.i18n.core)

(defn mark
  [message]
  message)
