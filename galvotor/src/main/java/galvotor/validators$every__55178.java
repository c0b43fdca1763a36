package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;

/**
 * The predicate of the built-in validator every: (every? pred coll), false when coll cannot be a seq.
 */
public final class validators$every__55178 extends AFunction {

public static Object invokeStatic(Object coll, Object pred) {
    if(!RT.canSeq(coll))
        return Boolean.FALSE;
    for(ISeq s = RT.seq(coll); s != null; s = s.next())
        if(!RT.booleanCast(((IFn)pred).invoke(s.first())))
            return Boolean.FALSE;
    return Boolean.TRUE;
}

public Object invoke(Object coll, Object pred) {
    return invokeStatic(coll, pred);
}

}
