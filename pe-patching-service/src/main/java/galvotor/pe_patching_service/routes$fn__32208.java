package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.LocalTime;

/**
 * The top-level form of routes.clj that registers the JSON encoder of the window start times in
 * responses: (generate/add-encoder LocalTime generate/encode-str).
 */
public final class routes$fn__32208 extends AFunction {
   public static final Var const__0;
   public static final Var const__1;

   static {
      const__0 = (Var)RT.var("cheshire.generate", "add-encoder");
      const__1 = (Var)RT.var("cheshire.generate", "encode-str");
   }

   public static Object invokeStatic() {
      return ((IFn)const__0.getRawRoot()).invoke(LocalTime.class, const__1.getRawRoot());
   }

   public Object invoke() {
      return invokeStatic();
   }
}
