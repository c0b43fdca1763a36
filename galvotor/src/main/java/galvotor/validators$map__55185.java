package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;

/**
 * The predicate of the built-in validator map: (map? value).
 */
public final class validators$map__55185 extends AFunction {

public static Object invokeStatic(Object value) {
    return Boolean.valueOf(value instanceof IPersistentMap);
}

public Object invoke(Object value) {
    return invokeStatic(value);
}

}
