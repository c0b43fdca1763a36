package galvotor;

import clojure.lang.AFunction;

/**
 * The predicate of the built-in validator boolean: (boolean? value).
 */
public final class validators$boolean__55165 extends AFunction {

public static Object invokeStatic(Object value) {
    return Boolean.valueOf(value instanceof Boolean);
}

public Object invoke(Object value) {
    return invokeStatic(value);
}

}
