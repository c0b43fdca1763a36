/*
 * Sets up galvotor.validators in two steps: refer clojure.core minus two names, then load three
 * libs. Both run under a thread binding of Compiler.LOADER that is popped on every exit.
 */
package galvotor;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * The ns form's loader of galvotor.validators, as validators.clj writes it:
 * (:refer-clojure :exclude [boolean map]) and
 * (:require [bouncer.core :as b] [clojure.string :as str] galvotor.i18n.core).
 */
public final class validators$loading__6814__auto____55066 extends AFunction {

public static final Var const__0;

public static final AFn const__1;

public static final Keyword const__2;

public static final AFn const__3;

public static final Var const__4;

public static final AFn const__5;

public static final AFn const__6;

public static final AFn const__7;

static {
    const__0 = (Var)RT.var("clojure.core", "refer");
    const__1 = (AFn)Symbol.intern(null, "clojure.core");
    const__2 = (Keyword)RT.keyword(null, "exclude");
    const__3 = (AFn)Tuple.create(Symbol.intern(null, "boolean"), Symbol.intern(null, "map"));
    const__4 = (Var)RT.var("clojure.core", "require");
    const__5 = (AFn)Tuple.create(Symbol.intern(null, "bouncer.core"), RT.keyword(null, "as"), Symbol.intern(null, "b"));
    const__6 = (AFn)Tuple.create(Symbol.intern(null, "clojure.string"), RT.keyword(null, "as"), Symbol.intern(null, "str"));
    const__7 = (AFn)Symbol.intern(null, "galvotor.i18n.core");
}

public Object invoke() {
    // The binding covers only this thread, and makes loading done by require go through the class
    // loader that loaded this class.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try
    {
    ((IFn)const__0.getRawRoot()).invoke(const__1, const__2, const__3);
    // Refer runs first, and leaving boolean and map out of the core mappings frees those names for
    // this namespace's own vars. Require loads each lib not yet loaded and returns nil.
    return ((IFn)const__4.getRawRoot()).invoke(const__5, const__6, const__7);
    }
    finally
    {
    // Popping in finally restores the earlier binding even when refer or require throws, so the
    // pushed frame never leaks into later code on this thread.
    Var.popThreadBindings();
    }
}

}
