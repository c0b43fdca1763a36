/*
 * Tests for the integral boxed types only, so whole values held as a double, a ratio or a
 * BigDecimal fail: for example 2.0 gives false.
 */
package galvotor;

import clojure.lang.AFunction;
import clojure.lang.BigInt;

import java.math.BigInteger;

/**
 * The predicate of the built-in validator integer: (integer? value).
 */
public final class validators$integer__55163 extends AFunction {

public static Object invokeStatic(Object value) {
    return Boolean.valueOf(value instanceof Long || value instanceof Integer || value instanceof BigInt
        || value instanceof BigInteger || value instanceof Short || value instanceof Byte);
}

public Object invoke(Object value) {
    return invokeStatic(value);
}

}
