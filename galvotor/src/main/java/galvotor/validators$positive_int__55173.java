package galvotor;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

/**
 * The predicate of the built-in validator positive-int: an integer above zero.
 */
public final class validators$positive_int__55173 extends AFunction {

public static Object invokeStatic(Object value) {
    return Boolean.valueOf(validators$integer__55163.invokeStatic(value) == Boolean.TRUE && Numbers.isPos(value));
}

public Object invoke(Object value) {
    return invokeStatic(value);
}

}
