package galvotor;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;

/**
 * The predicate of the built-in validator enum: the value equals one of the allowed values.
 */
public final class validators$enum__55181 extends AFunction {

public static Object invokeStatic(Object value, Object allowed) {
    for(ISeq s = RT.seq(allowed); s != null; s = s.next())
        if(Util.equiv(value, s.first()))
            return Boolean.TRUE;
    return Boolean.FALSE;
}

public Object invoke(Object value, Object allowed) {
    return invokeStatic(value, allowed);
}

}
