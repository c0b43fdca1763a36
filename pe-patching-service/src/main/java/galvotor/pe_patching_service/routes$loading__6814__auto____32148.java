/*
 * Loads the dependencies of the routes namespace in order: refer clojure.core, require fourteen
 * lib specs in one call, then import seven Java classes into the current namespace. The static
 * block builds every spec once at class init, through two helpers that produce the vectors the ns
 * form would hold.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * The ns form's loader for galvotor.pe-patching-service.routes: with Compiler.LOADER bound to this
 * class's loader, it refers clojure.core, requires the libs of the ns form and imports its classes.
 * The lib specs and the imports must stay the same as in routes.clj.
 */
public final class routes$loading__6814__auto____32148 extends AFunction {
   public static final Var const__0;
   public static final AFn const__1;
   public static final Var const__2;
   public static final Object[] const__3;
   /**
    * Fully qualified names, resolved by the import loop without running the classes' static
    * initializers.
    */
   public static final String[] const__4 = {"java.sql.Timestamp", "java.time.Instant", "java.time.LocalDate",
      "java.time.LocalTime", "java.time.ZoneOffset", "java.time.format.DateTimeParseException", "java.util.Date"};

   static {
      const__0 = (Var)RT.var("clojure.core", "refer");
      const__1 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__2 = (Var)RT.var("clojure.core", "require");
      // Require handles these specs left to right, so a lib that fails to load stops the ones
      // after it.
      const__3 = new Object[]{
         as("cheshire.generate", "generate"),
         as("clojure.java.jdbc", "jdbc"),
         as("clojure.tools.logging", "log"),
         refer("compojure.core", "GET", "POST", "context", "routes"),
         as("galvotor.pe-patching-service.api", "api"),
         as("galvotor.pe-patching-service.hosts", "hosts"),
         as("galvotor.pe-patching-service.patch-group-failures", "failures"),
         as("galvotor.pe-patching-service.scheduler", "scheduler"),
         as("galvotor.pe-patching-service.storage", "storage"),
         as("galvotor.pe-patching-service.windows", "windows"),
         refer("ring.middleware.keyword-params", "wrap-keyword-params"),
         refer("ring.middleware.params", "wrap-params"),
         as("schema.core", "s"),
         refer("slingshot.slingshot", "try+")};
   }

   // [lib :as alias]
   private static AFn as(String lib, String alias) {
      // For example, as("schema.core", "s") builds the vector [schema.core :as s].
      return (AFn)Tuple.create(Symbol.intern((String)null, lib), RT.keyword((String)null, "as"), Symbol.intern((String)null, alias));
   }

   // [lib :refer [names...]]
   private static AFn refer(String lib, String... names) {
      // Each name becomes a bare symbol; an empty names array would give :refer [].
      Object[] symbols = new Object[names.length];
      for(int i = 0; i < names.length; i++) {
         symbols[i] = Symbol.intern((String)null, names[i]);
      }
      return (AFn)Tuple.create(Symbol.intern((String)null, lib), RT.keyword((String)null, "refer"), RT.vector(symbols));
   }

   public Object invoke() {
      // Binds Compiler.LOADER for this thread only, so that require loads the libs through this
      // class's loader.
      Var.pushThreadBindings(RT.mapUniqueKeys(new Object[]{Compiler.LOADER, this.getClass().getClassLoader()}));

      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)const__2.getRawRoot()).applyTo(RT.seq(const__3));
         // Keeps the last importClass result, so the call returns the Class imported last,
         // java.util.Date.
         Object imported = null;
         for(String name : const__4) {
            // CURRENT_NS is read on each pass, so the classes go into whichever namespace *ns*
            // names on this thread at that moment.
            imported = ((Namespace)RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading(name));
         }
         return imported;
      } finally {
         // Runs even if require or an import throws, so the LOADER binding pushed above never
         // outlives this call.
         Var.popThreadBindings();
      }
   }
}
