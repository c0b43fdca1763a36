(ns galvotor.validators-test
  (:require [clojure.test :refer [deftest is are]]
            [galvotor.validators :as v]))

(v/defvalidator even-num "Even." {:optional true :default-message-format "{1} must be even"}
  [x]
  (even? x))

(v/defvalidator shorter [s n]
  (< (count s) n))

(deftest validate-test
  (let [vs {:name v/required :count [v/required v/natural]}]
    (is (nil? (v/validate {:name "a" :count 1} vs)))
    (is (empty? (v/validate-all {:name "a" :count 1} vs)))
    (is (true? (v/valid? {:name "a" :count 1} vs)))
    (is (= "name must be present" (v/validate {:count 1} vs)))
    (is (= #{"name must be present" "-1 in field count must be a non-negative integer"}
           (set (v/validate-all {:count -1} vs))))
    (is (false? (v/valid? {:count -1} vs)))))

(deftest built-ins-test
  (are [spec value msg] (= msg (v/validate {:a value} {:a spec}))
    v/required nil "a must be present"
    v/number "1" "a must be a number"
    v/integer 1.5 "a must be an integer"
    v/boolean "true" "a must be a boolean"
    v/string 1 "a must be a valid string"
    v/natural -1 "-1 in field a must be a non-negative integer"
    v/positive-int 0 "0 in field a must be a positive integer"
    v/positive 0 "a must be a positive number"
    [[v/every string?]] ["x" 1] "All items in a must satisfy the predicate"
    [[v/every string?]] 5 "All items in a must satisfy the predicate"
    [[v/enum #{"x" "y"}]] "z" "z in field a must be one of the allowed values"
    v/map [] "[] in field a must be a map"
    v/not-optional nil "a must be present")
  (are [spec value] (v/valid? {:a value} {:a spec})
    v/number 1.5 v/integer 2 v/boolean false v/string "" v/natural 0 v/positive-int 1
    v/positive 0.5 [[v/every string?]] ["x"] [[v/enum ["x" 1]]] 1 v/map {}))

(deftest message-override-test
  (is (= "a (a): x is no number" (v/validate {:a "x"} {:a [[v/number :message "{0} ({1}): {2} is no {3}"]]})))
  (is (= "z?" (v/validate {:a "z"} {:a [[v/enum ["x"] :message "{2}?"]]}))))

(deftest nested-keys-test
  (is (= ["a.b" "c must be present"]
         (v/validate-all {:a {:b "x"}} {[:a :b] [[v/integer :message "{0}"]] [:a :c] v/required}))))

(deftest defvalidator-test
  (is (= {:validator ::even-num :optional true :default-message-format "{1} must be even"}
         (meta even-num)))
  (is (= "Even." (:doc (meta #'even-num))))
  (is (= "n must be even" (v/validate {:n 3} {:n even-num})))
  (is (v/valid? {:n 2} {:n even-num}))
  (is (= ["s is invalid" "s shorter"]
         (v/validate-all {:s "abc"} {:s [[shorter 2] [shorter 3 :message "{1} {3}"] [shorter 9]]})))
  (is (= [false "{1} is invalid"] ((juxt :optional :default-message-format) (meta shorter)))))

(deftest edge-cases-test
  (are [spec value ok?] (= ok? (v/valid? {:a value} {:a spec}))
    v/required " " false, v/not-optional " " true
    v/required false true, v/not-optional false true, v/boolean false true
    v/number nil true, v/map nil true, [[v/every string?]] nil true, [[v/enum [1]]] nil true)
  (is (= "a must be present" (v/validate {:b false} {:b v/required :a v/required})))
  (is (= "b must be present" (v/validate {} {[:a :b] v/required})))
  (is (v/valid? {:a nil} {[:a :b] v/natural}))
  (is (= ["x in field a must be a map"] (v/validate-all {:a "x"} {:a v/map [:a :b] v/required})))
  (is (= ["n must be present"] (v/validate-all {} {:n [v/required v/natural]}))))

(deftest given-init-test
  (is (= 66 (:line (meta #'v/required))))
  (is (.getDeclaredMethod galvotor.validators__init "rethrow" (into-array Class [Throwable]))))
