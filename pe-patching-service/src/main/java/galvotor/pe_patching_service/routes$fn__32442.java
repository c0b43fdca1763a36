package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Instant;
import java.time.LocalDate;

/**
 * The top-level form of routes.clj that registers the JSON encoders of the instants and dates in
 * responses: (doseq [type [Instant LocalDate]] (generate/add-encoder type generate/encode-str)).
 */
public final class routes$fn__32442 extends AFunction {
   public static final Var const__0;
   public static final Var const__1;

   static {
      const__0 = (Var)RT.var("cheshire.generate", "add-encoder");
      const__1 = (Var)RT.var("cheshire.generate", "encode-str");
   }

   public static Object invokeStatic() {
      for(Class type : new Class[]{Instant.class, LocalDate.class}) {
         ((IFn)const__0.getRawRoot()).invoke(type, const__1.getRawRoot());
      }
      return null;
   }

   public Object invoke() {
      return invokeStatic();
   }
}
