package galvotor;

import clojure.lang.AFunction;

/**
 * The predicate of the built-in validator number: (number? value).
 */
public final class validators$number__55161 extends AFunction {

public static Object invokeStatic(Object value) {
    return Boolean.valueOf(value instanceof Number);
}

public Object invoke(Object value) {
    return invokeStatic(value);
}

}
