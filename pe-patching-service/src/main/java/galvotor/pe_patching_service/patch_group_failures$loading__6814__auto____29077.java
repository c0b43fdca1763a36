package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form's loader for galvotor.pe-patching-service.patch-group-failures: with Compiler.LOADER
 * bound to this class's loader, it refers clojure.core. The ns form requires nothing else.
 */
public final class patch_group_failures$loading__6814__auto____29077 extends AFunction {
   public static final Var const__0;
   public static final AFn const__1;

   static {
      const__0 = (Var)RT.var("clojure.core", "refer");
      const__1 = (AFn)Symbol.intern((String)null, "clojure.core");
   }

   public Object invoke() {
      Var.pushThreadBindings(RT.mapUniqueKeys(new Object[]{Compiler.LOADER, this.getClass().getClassLoader()}));

      try {
         return ((IFn)const__0.getRawRoot()).invoke(const__1);
      } finally {
         Var.popThreadBindings();
      }
   }
}
