/*
 * Loads a Clojure namespace and defines its Vars when the class is first used. The static block
 * first fills every const__ field through __init0 and then __init1, then pushes thread bindings
 * for the namespace and class loader, runs load(), and pops those bindings even if load() fails.
 * load() switches *ns* with in-ns, runs a loading function and a transaction, and then walks the
 * Vars in a fixed sequence. For each Var it attaches a metadata map and binds a root value: two
 * strings and many function objects. load() reads fields that only the two init methods set, so
 * they must run first.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the namespace galvotor.pe-patching-service.patch-group-failures. The static block runs
 * once per class loader, on first use of this class. If load() throws, class initialization fails
 * with ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
 */
public class patch_group_failures__init {
   /**
    * The in-ns Var from clojure.core, resolved by name in __init0; load() invokes its root
    * function to switch the current namespace.
    */
   public static Var const__0;
   /**
    * Unqualified symbol naming this namespace; it is the argument to in-ns and the left side of
    * the equality check in load().
    */
   public static AFn const__1;
   public static AFn const__2;
   /**
    * First of the namespace's Vars; each Var field is paired with the AFn field after it, which
    * holds the metadata map load() attaches to that Var.
    */
   public static Var const__3;
   /**
    * Metadata map for const__3, built in __init0 from keyword and value pairs.
    */
   public static AFn const__9;
   public static Var const__10;
   public static AFn const__12;
   public static Var const__13;
   public static AFn const__17;
   public static Var const__18;
   public static AFn const__21;
   public static Var const__22;
   public static AFn const__25;
   public static Var const__26;
   public static AFn const__29;
   public static Var const__30;
   public static AFn const__33;
   public static Var const__34;
   public static AFn const__37;
   public static Var const__38;
   public static AFn const__41;
   public static Var const__42;
   public static AFn const__45;
   public static Var const__46;
   public static AFn const__49;
   public static Var const__50;
   public static AFn const__53;
   public static Var const__54;
   public static AFn const__57;
   public static Var const__58;
   public static AFn const__61;
   public static Var const__62;
   public static AFn const__65;
   public static Var const__66;
   public static AFn const__69;
   public static Var const__70;
   public static AFn const__73;
   public static Var const__74;
   public static AFn const__77;
   public static Var const__78;
   public static AFn const__81;
   public static Var const__82;
   public static AFn const__85;
   public static Var const__86;
   public static AFn const__89;
   public static Var const__90;
   public static AFn const__93;
   public static Var const__94;
   public static AFn const__97;
   public static Var const__98;
   public static AFn const__101;
   public static Var const__102;
   public static AFn const__105;
   public static Var const__106;
   public static AFn const__109;
   public static Var const__110;
   public static AFn const__113;

   static {
      // Runs before load(), which dereferences every const__ field; a field left null would throw
      // a NullPointerException at its setMeta or bindRoot call. __init1 sets the metadata for
      // const__98, whose Var __init0 creates, so both must finish.
      __init0();
      __init1();
      // Uses this class's own class loader. The call pushes thread bindings that include *ns*, so
      // the in-ns call in load() can change the current namespace for this thread only.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.patch_group_failures__init").getClassLoader());

      try {
         // Errors from load() reach the static block through rethrow and fail class
         // initialization, as the class comment describes.
         load();
      } finally {
         // Pairs with the push above. Running it in finally keeps a failed load from leaving stale
         // *ns* and loader bindings on the thread's binding stack, and it undoes the namespace
         // switch made by in-ns.
         Var.popThreadBindings();
      }
   }

   /**
    * Public and callable again after initialization; each call rebinds every root below to a new
    * function instance on the same Var objects, so code holding a Var sees the new value. in-ns
    * sets *ns*, which needs the thread binding the static block pushes.
    */
   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         // Runs the namespace's loading function before any Var below is defined.
         new patch_group_failures$loading__6814__auto____29077().invoke();
         // Compares this namespace's symbol with the clojure.core symbol; the two constants name
         // different namespaces, so the transaction below runs.
         if(!const__1.equals(const__2)) {
            // LockingTransaction runs the function so that any ref changes it makes commit
            // together, retrying the function on conflict.
            LockingTransaction.runInTransaction(new patch_group_failures$fn__29079());
         }

         // Each step uses the same order: setMeta replaces the Var's whole metadata map with the
         // prebuilt constant, then bindRoot sets the root value seen by every thread that has no
         // binding of its own.
         Var current = const__3;
         // Metadata here carries the :line, :column and :file entries only, because this Var holds
         // a value, not a function.
         current.setMeta((IPersistentMap)const__9);
         // The root is a plain string constant, not a function object.
         current.bindRoot("https://support.example/product");
         current = const__10;
         current.setMeta((IPersistentMap)const__12);
         // Second string root, also with metadata lacking arglists.
         current.bindRoot("Patch group creation failed");
         current = const__13;
         current.setMeta((IPersistentMap)const__17);
         // From here on each root is a fresh instance of a function class defined with this
         // namespace; const__17 records one parameter, content, for this one.
         current.bindRoot(new patch_group_failures$text_node());
         current = const__18;
         current.setMeta((IPersistentMap)const__21);
         // Metadata const__21 records arglists ([label url]), two parameters.
         current.bindRoot(new patch_group_failures$external_link_node());
         current = const__22;
         current.setMeta((IPersistentMap)const__25);
         // Metadata const__25 records arglists ([label route model]), three parameters.
         current.bindRoot(new patch_group_failures$internal_link_node());
         current = const__26;
         current.setMeta((IPersistentMap)const__29);
         // This and most of the following action Vars carry arglists ([stage patch-group-name]) in
         // their metadata.
         current.bindRoot(new patch_group_failures$nodes_in_conflicting_group_action());
         current = const__30;
         current.setMeta((IPersistentMap)const__33);
         current.bindRoot(new patch_group_failures$unpin_nodes_failure_action());
         current = const__34;
         current.setMeta((IPersistentMap)const__37);
         current.bindRoot(new patch_group_failures$infrastructure_failure_action());
         current = const__38;
         current.setMeta((IPersistentMap)const__41);
         current.bindRoot(new patch_group_failures$classifier_node_group_creation_failure_action());
         current = const__42;
         current.setMeta((IPersistentMap)const__45);
         current.bindRoot(new patch_group_failures$puppetdb_resolve_error_action());
         current = const__46;
         current.setMeta((IPersistentMap)const__49);
         current.bindRoot(new patch_group_failures$patch_group_deleted_failure_action());
         current = const__50;
         current.setMeta((IPersistentMap)const__53);
         current.bindRoot(new patch_group_failures$rbac_auth_failure_action());
         current = const__54;
         current.setMeta((IPersistentMap)const__57);
         current.bindRoot(new patch_group_failures$orchestrator_unavailable_action());
         current = const__58;
         current.setMeta((IPersistentMap)const__61);
         // Its metadata records a third parameter, status, after stage and patch-group-name.
         current.bindRoot(new patch_group_failures$orchestrator_error_status_action());
         current = const__62;
         current.setMeta((IPersistentMap)const__65);
         // Its metadata records a third parameter, job-id; puppet-run-failed-all-nodes-action at
         // const__78 takes the same three.
         current.bindRoot(new patch_group_failures$orchestrator_job_timeout_action());
         current = const__66;
         current.setMeta((IPersistentMap)const__69);
         current.bindRoot(new patch_group_failures$orchestrator_job_status_failure_action());
         current = const__70;
         current.setMeta((IPersistentMap)const__73);
         current.bindRoot(new patch_group_failures$orchestrator_job_timeout_support_action());
         current = const__74;
         current.setMeta((IPersistentMap)const__77);
         current.bindRoot(new patch_group_failures$orchestrator_timeout_support_action());
         current = const__78;
         current.setMeta((IPersistentMap)const__81);
         current.bindRoot(new patch_group_failures$puppet_run_failed_all_nodes_action());
         current = const__82;
         current.setMeta((IPersistentMap)const__85);
         current.bindRoot(new patch_group_failures$orchestrator_config_timeout_action());
         current = const__86;
         current.setMeta((IPersistentMap)const__89);
         current.bindRoot(new patch_group_failures$classifier_create_node_group_failure_action());
         current = const__90;
         current.setMeta((IPersistentMap)const__93);
         current.bindRoot(new patch_group_failures$orchestrator_node_results_failure_action());
         current = const__94;
         current.setMeta((IPersistentMap)const__97);
         current.bindRoot(new patch_group_failures$orchestrator_missing_nodes_url_action());
         current = const__98;
         current.setMeta((IPersistentMap)const__101);
         current.bindRoot(new patch_group_failures$unexpected_patch_group_operation_failure_action());
         current = const__102;
         current.setMeta((IPersistentMap)const__105);
         current.bindRoot(new patch_group_failures$classifier_update_node_group_failure_action());
         current = const__106;
         current.setMeta((IPersistentMap)const__109);
         // Its metadata const__109 records a single parameter, failure-action, as does
         // get-failed-stage below.
         current.bindRoot(new patch_group_failures$retryable_QMARK_());
         current = const__110;
         current.setMeta((IPersistentMap)const__113);
         // Last definition; once this returns, load() is complete and the finally in the static
         // block pops the bindings.
         current.bindRoot(new patch_group_failures$get_failed_stage());
      } catch (Throwable thrown) {
         // rethrow never returns. The throw in front of it only satisfies Java's flow rules.
         // Checked exceptions pass through unwrapped, even though load() declares none.
         throw rethrow(thrown);
      }
   }

   /**
    * Resolves Vars with RT.var, which finds or creates both the namespace and the Var by name, so
    * the Vars exist before load() binds them. Fields are split with __init1, and __init1 must also
    * run before load().
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // A null namespace part makes the symbol unqualified, matching how in-ns expects a namespace
      // name.
      const__1 = (AFn)Symbol.intern((String)null, "galvotor.pe-patching-service.patch-group-failures");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "support-link");
      const__9 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(4), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__10 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "action-title-creation-failed");
      const__12 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(5), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__13 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "text-node");
      // The arglists entry is a list of vectors, one vector per arity; here one Tuple holding the
      // symbol content gives ([content]), one arity taking one argument.
      const__17 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "content"))})), RT.keyword((String)null, "line"), Integer.valueOf(8), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__18 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "external-link-node");
      const__21 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "label"), Symbol.intern((String)null, "url"))})), RT.keyword((String)null, "line"), Integer.valueOf(10), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__22 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "internal-link-node");
      const__25 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "label"), Symbol.intern((String)null, "route"), Symbol.intern((String)null, "model"))})), RT.keyword((String)null, "line"), Integer.valueOf(13), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__26 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "nodes-in-conflicting-group-action");
      const__29 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(18), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__30 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "unpin-nodes-failure-action");
      const__33 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(26), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__34 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "infrastructure-failure-action");
      const__37 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(37), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__38 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "classifier-node-group-creation-failure-action");
      const__41 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(47), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__42 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "puppetdb-resolve-error-action");
      const__45 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(57), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__46 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "patch-group-deleted-failure-action");
      const__49 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(67), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__50 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "rbac-auth-failure-action");
      const__53 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(77), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__54 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "orchestrator-unavailable-action");
      const__57 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(87), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__58 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "orchestrator-error-status-action");
      // Three symbols in the Tuple give ([stage patch-group-name status]); the value is metadata
      // only and does not constrain calls.
      const__61 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"), Symbol.intern((String)null, "status"))})), RT.keyword((String)null, "line"), Integer.valueOf(97), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__62 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "orchestrator-job-timeout-action");
      const__65 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"), Symbol.intern((String)null, "job-id"))})), RT.keyword((String)null, "line"), Integer.valueOf(107), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__66 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "orchestrator-job-status-failure-action");
      const__69 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(119), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__70 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "orchestrator-job-timeout-support-action");
      const__73 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(129), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__74 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "orchestrator-timeout-support-action");
      const__77 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(139), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__78 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "puppet-run-failed-all-nodes-action");
      const__81 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"), Symbol.intern((String)null, "job-id"))})), RT.keyword((String)null, "line"), Integer.valueOf(149), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__82 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "orchestrator-config-timeout-action");
      const__85 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(161), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__86 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "classifier-create-node-group-failure-action");
      const__89 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(171), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__90 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "orchestrator-node-results-failure-action");
      const__93 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(181), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__94 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "orchestrator-missing-nodes-url-action");
      const__97 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(191), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      // This Var's metadata, const__101, is built in __init1, so this pairing spans both init
      // methods.
      const__98 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "unexpected-patch-group-operation-failure-action");
   }

   public static void __init1() {
      // Continues the same pattern as __init0: position and arglists metadata for
      // unexpected-patch-group-operation-failure-action.
      const__101 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(201), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__102 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "classifier-update-node-group-failure-action");
      const__105 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "stage"), Symbol.intern((String)null, "patch-group-name"))})), RT.keyword((String)null, "line"), Integer.valueOf(211), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      // The Var name keeps the question mark as written in the namespace.
      const__106 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "retryable?");
      const__109 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "failure-action"))})), RT.keyword((String)null, "line"), Integer.valueOf(222), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
      const__110 = (Var)RT.var("galvotor.pe-patching-service.patch-group-failures", "get-failed-stage");
      const__113 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "failure-action"))})), RT.keyword((String)null, "line"), Integer.valueOf(225), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_patching_service/patch_group_failures.clj"});
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so it cannot fail with ClassCastException; the
      // original throwable is thrown whatever its type, while the caller's T is a
      // RuntimeException, so the compiler asks no throws clause.
      throw (T) thrown;
   }
}
