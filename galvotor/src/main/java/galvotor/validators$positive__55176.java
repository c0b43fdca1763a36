package galvotor;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

/**
 * The predicate of the built-in validator positive: a number above zero.
 */
public final class validators$positive__55176 extends AFunction {

public static Object invokeStatic(Object value) {
    return Boolean.valueOf(value instanceof Number && Numbers.isPos(value));
}

public Object invoke(Object value) {
    return invokeStatic(value);
}

}
