package galvotor;

import clojure.lang.AFunction;

/**
 * The predicate of the built-in validator string: (string? value).
 */
public final class validators$string__55168 extends AFunction {

public static Object invokeStatic(Object value) {
    return Boolean.valueOf(value instanceof String);
}

public Object invoke(Object value) {
    return invokeStatic(value);
}

}
