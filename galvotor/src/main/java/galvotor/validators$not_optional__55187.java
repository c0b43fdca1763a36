package galvotor;

import clojure.lang.AFunction;

/**
 * The predicate of the built-in validator not-optional: the value is not nil (a blank string passes).
 */
public final class validators$not_optional__55187 extends AFunction {

public static Object invokeStatic(Object value) {
    return Boolean.valueOf(value != null);
}

public Object invoke(Object value) {
    return invokeStatic(value);
}

}
