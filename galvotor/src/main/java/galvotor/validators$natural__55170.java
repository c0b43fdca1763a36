package galvotor;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

/**
 * The predicate of the built-in validator natural: an integer, zero or more.
 */
public final class validators$natural__55170 extends AFunction {

public static Object invokeStatic(Object value) {
    return Boolean.valueOf(validators$integer__55163.invokeStatic(value) == Boolean.TRUE && !Numbers.isNeg(value));
}

public Object invoke(Object value) {
    return invokeStatic(value);
}

}
