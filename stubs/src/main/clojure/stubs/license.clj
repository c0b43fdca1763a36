;; Stand-in for the license server: it always refuses.
(ns stubs.license)

(defn license-server
  "Whether the installation is entitled to feature: never."
  [_feature]
  false)
