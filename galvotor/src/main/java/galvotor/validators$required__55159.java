package galvotor;

import clojure.lang.AFunction;

/**
 * The predicate of the built-in validator required: the value is present, neither nil nor a blank string (false is present).
 */
public final class validators$required__55159 extends AFunction {

public static Object invokeStatic(Object value) {
    return Boolean.valueOf(value != null && !(value instanceof String && ((String)value).isBlank()));
}

public Object invoke(Object value) {
    return invokeStatic(value);
}

}
