(ns galvotor.pe-patching-service.subscriptions-test
  (:require [clojure.java.jdbc :as jdbc]
            [clojure.string :as str]
            [clojure.test :refer [deftest is use-fixtures]]
            [galvotor.pe-patching-service.test-support :as t :refer [call]])
  (:import (java.security MessageDigest)
           (java.util Arrays Base64)
           (javax.crypto Cipher)
           (javax.crypto.spec GCMParameterSpec SecretKeySpec)))

(use-fixtures :each t/with-hosts-and-db)

(defn- decrypt [^String key ^String stored]
  (let [bytes (.decode (Base64/getDecoder) stored)
        cipher (doto (Cipher/getInstance "AES/GCM/NoPadding")
                 (.init Cipher/DECRYPT_MODE
                        (SecretKeySpec. (.digest (MessageDigest/getInstance "SHA-256") (.getBytes key "UTF-8")) "AES")
                        (GCMParameterSpec. 128 (Arrays/copyOfRange bytes 0 12))))]
    (String. (.doFinal cipher (Arrays/copyOfRange bytes 12 (alength bytes))) "UTF-8")))

(deftest round-trip
  (let [app (t/app (t/options))
        stored #(:secret (first (jdbc/query t/db ["SELECT secret FROM subscriptions"])))
        [status created] (call app :post "/command/create-subscription" {:name "ops" :url "https://hooks.example/ops" :secret "s3cret"})]
    (is (= [201 {:id 1 :name "ops" :url "https://hooks.example/ops"}] [status created]))
    (is (not (str/includes? (stored) "s3cret")))
    (is (= "s3cret" (decrypt "test-key" (stored))))
    (is (= [200 {:id 1 :name "ops 2" :url "https://hooks.example/ops"}]
           (call app :post "/command/update-subscription" {:id 1 :name "ops 2" :secret "other"})))
    (is (= "other" (decrypt "test-key" (stored))))
    (is (= 200 (first (call app :post "/command/update-subscription" {:id 1}))) "a save with nothing changed")
    (is (= [204 nil] (call app :post "/command/delete-subscription" {:id 1})))
    (is (nil? (stored)))
    (is (= ["Created the subscription" "Changed the subscription" "Changed the subscription" "Deleted the subscription"]
           (map :description @t/activity)))
    (is (not-any? #(str/includes? (pr-str %) "s3cret") @t/activity))))

(deftest refusals
  (let [app (t/app (t/options))]
    (is (= 404 (first (call app :post "/command/update-subscription" {:id 5 :name "x"}))))
    (is (= 404 (first (call app :post "/command/delete-subscription" {:id 5}))))
    (is (= 400 (first (call app :post "/command/create-subscription" {:name "x" :url "y"}))))))
