/*
 * Registers galvotor.pe-patching-service.patch-group-failures as loaded, so later requires of it
 * in the same runtime skip reloading. The vars are resolved once at class init, and their root
 * values are read on each call.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Adds galvotor.pe-patching-service.patch-group-failures to clojure.core/*loaded-libs*, inside the
 * transaction that the init runs it in: (commute @#'*loaded-libs* conj 'ns).
 */
public final class patch_group_failures$fn__29079 extends AFunction {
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
      const__4 = (AFn)Symbol.intern((String)null, "galvotor.pe-patching-service.patch-group-failures");
   }

   public static Object invokeStatic() {
      // Deref yields the ref that the var holds; commute queues conj of the symbol onto its set
      // and returns the new set. A second call adds nothing.
      return ((IFn)const__0.getRawRoot()).invoke(((IFn)const__1.getRawRoot()).invoke(const__2), const__3.getRawRoot(), const__4);
   }

   public Object invoke() {
      return invokeStatic();
   }
}
