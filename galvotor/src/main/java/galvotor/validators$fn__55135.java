/*
 * Marks galvotor.validators as loaded. The static block resolves the four core vars and interns
 * the namespace symbol once, and each call reads the vars' root values, ignoring any thread
 * bindings.
 */
package galvotor;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form's (commute @#'*loaded-libs* conj 'galvotor.validators), run by the init in a
 * transaction.
 */
public final class validators$fn__55135 extends AFunction {

public static final Var const__0;

public static final Var const__1;

public static final Var const__2;

public static final Var const__3;

public static final AFn const__4;

static {
    const__0 = (Var)RT.var("clojure.core", "commute");
    const__1 = (Var)RT.var("clojure.core", "deref");
    const__2 = (Var)RT.var("clojure.core", "*loaded-libs*");
    const__3 = (Var)RT.var("clojure.core", "conj");
    const__4 = (AFn)Symbol.intern(null, "galvotor.validators");
}

public static Object invokeStatic() {
    // Deref of the var gives the ref itself, not its set; commute throws when no transaction is
    // running, and conj leaves the set unchanged if the symbol is already in it.
    return ((IFn)const__0.getRawRoot()).invoke(((IFn)const__1.getRawRoot()).invoke(const__2), const__3.getRawRoot(), const__4);
}

public Object invoke() {
    return invokeStatic();
}

}
