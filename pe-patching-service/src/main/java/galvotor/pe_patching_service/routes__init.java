/*
 * Defines the routes namespace when this class initializes. Three init methods intern every Var
 * and build its metadata map into the static const__ fields, and load then reads those fields in a
 * fixed order. The static block keeps that order: the init methods run first, then a namespace and
 * loader binding is pushed around load and popped in finally. load switches to the namespace and
 * runs a loading step and a transaction. It then gives each Var its map through setMeta and a new
 * function object as root through bindRoot, with two more top-level calls between definitions.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the Clojure namespace galvotor.pe-patching-service.routes. Class initialization
 * runs once per class loader: it builds the Var and metadata constants, then defines every Var of
 * the namespace in source order. The function bodies live in the routes$ classes that load
 * instantiates.
 */
public class routes__init {
    /**
     * Fields come in pairs: a Var, then the metadata map that load installs on that Var. The init
     * methods assign each field once during class initialization.
     */
    public static Var const__0;
    /**
     * const__1 and const__2 hold Symbols under the AFn type.
     */
    public static AFn const__1;

    /**
     * Holds the clojure.core symbol. Within this class only the equality test at the top of load
     * reads it, and there it can never match const__1.
     */
    public static AFn const__2;

    public static Var const__3;
    /**
     * Has four keys: line, column, file and doc. It is declared as AFn, but load casts it to
     * IPersistentMap for setMeta, which works because RT.map returns a persistent map.
     */
    public static AFn const__10;

    public static Var const__11;
    public static AFn const__13;

    public static Var const__14;
    public static AFn const__16;

    public static Var const__17;
    public static AFn const__19;

    public static Var const__20;
    public static AFn const__22;

    public static Var const__23;
    public static AFn const__25;

    public static Var const__26;
    public static AFn const__28;

    public static Var const__29;
    public static AFn const__31;

    public static Var const__32;
    public static AFn const__36;

    public static Var const__37;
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

    public static Var const__114;
    public static AFn const__117;

    public static Var const__118;
    public static AFn const__121;

    public static Var const__122;
    public static AFn const__125;

    public static Var const__126;
    public static AFn const__129;

    public static Var const__130;
    public static AFn const__133;

    public static Var const__134;
    public static AFn const__137;

    public static Var const__138;
    public static AFn const__141;

    public static Var const__142;
    public static AFn const__145;

    public static Var const__146;
    public static AFn const__149;

    public static Var const__150;
    public static AFn const__153;

    public static Var const__154;
    public static AFn const__157;

    public static Var const__158;
    public static AFn const__161;

    public static Var const__162;
    public static AFn const__165;

    public static Var const__166;
    public static AFn const__169;

    public static Var const__170;
    public static AFn const__173;

    public static Var const__174;
    public static AFn const__177;

    public static Var const__178;
    public static AFn const__181;

    public static Var const__182;
    public static AFn const__185;

    public static Var const__186;
    public static AFn const__189;

    public static Var const__190;
    public static AFn const__193;

    public static Var const__194;
    public static AFn const__197;

    public static Var const__198;
    public static AFn const__201;

    public static Var const__202;
    public static AFn const__205;

    public static Var const__206;
    public static AFn const__209;

    static {
        // The three init methods only assign distinct static fields, so their order among
        // themselves does not matter. All three must finish before load, because Var and metadata
        // pairs cross method boundaries: const__98 is set in __init0 but its metadata const__101
        // is set in __init1.
        __init0();
        // __init1 assigns const__101 through const__198 and completes the pair whose Var __init0
        // left without a map.
        __init1();
        // __init2 assigns const__201 through const__209, starting with the map for the Var
        // interned at the end of __init1.
        __init2();
        // Pushes thread bindings, including one for the current namespace, so that the in-ns call
        // at the top of load can switch the namespace for this thread only. in-ns sets the current
        // namespace, and that set fails unless a thread binding exists. The loader comes from this
        // class itself, so the routes$ function classes created in load resolve through the loader
        // that defined this class.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_patching_service.routes__init").getClassLoader());

        // The try opens only after the push has returned. If pushNSandLoader itself throws,
        // nothing was pushed and the finally does not run, so no pop is left without its push.
        try {
            // Any Throwable from load leaves the static initializer, so the JVM marks this class
            // as failed to initialize. The first use reports ExceptionInInitializerError, or the
            // Error itself, and later uses in the same loader get NoClassDefFoundError.
            load();
        } finally {
            // Pops the bindings pushed above even when load throws, so the namespace switch made
            // by in-ns does not stay in effect on the loading thread. There must be exactly one
            // pop for each push.
            Var.popThreadBindings();
        }

    }

    /**
     * Defines the namespace. It switches to the namespace, runs its loading step, optionally runs
     * one transaction, and then binds each Var's root in the order the definitions appear in
     * routes.clj. It expects a thread binding for the current namespace to exist already; the
     * static block supplies one. Without it, in-ns throws.
     */
    public static void load() {
        // If any step throws, load stops there. Vars bound earlier keep their roots and metadata,
        // while later Vars stay interned but unbound, and calling one of them throws
        // IllegalStateException.
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            // Invoked after in-ns has made routes the current namespace for this thread and before
            // the transaction, so none of this namespace's Vars has a root yet while it runs.
            new routes$loading__6814__auto____32148().invoke();
            // const__1 is the routes namespace symbol and const__2 is clojure.core, so they never
            // compare equal here and the transaction always runs.
            if (!const__1.equals(const__2)) {
                // Whatever this step changes in refs commits atomically, and the body may be
                // retried on conflict. If a transaction is already running on this thread,
                // runInTransaction joins it instead of starting a new one.
                LockingTransaction.runInTransaction(new routes$fn__32150());
            }

            // Every definition below takes the same two steps. setMeta first replaces the Var's
            // metadata with the map built in the init methods, which holds the source position
            // plus doc, arglists and the private flag where present. bindRoot then installs a new
            // function object as the root, which every thread without its own binding sees. Keep
            // each Var paired with its own map, or a Var would carry another function's doc and
            // arglists.
            Var own_var;
            // own_var is one local reused for every pair, so each setMeta and bindRoot acts on
            // whatever Var was assigned last. A missing assignment would give a map and a root to
            // the previous Var instead.
            own_var = const__3;
            // Besides installing this map, Var.setMeta adds the Var's own :name and :ns entries,
            // so those keys are present even though no map built in the init methods contains
            // them.
            own_var.setMeta((IPersistentMap)const__10);
            // The wrap- middleware Vars carry no private key in their maps, so they are public.
            // Most handlers bound after the top-level call below are marked private.
            own_var.bindRoot(new routes$wrap_schema_validate_exception_handler());
            own_var = const__11;
            own_var.setMeta((IPersistentMap)const__13);
            // Each bindRoot stores a fresh instance of the function class. Callers that go through
            // the Var always reach the current root, so binding again would change the behavior
            // for every such caller at once.
            own_var.bindRoot(new routes$wrap_resource_not_found_error());
            own_var = const__14;
            own_var.setMeta((IPersistentMap)const__16);
            own_var.bindRoot(new routes$wrap_handle_permissions_error());
            own_var = const__17;
            own_var.setMeta((IPersistentMap)const__19);
            own_var.bindRoot(new routes$wrap_invalid_window_error());
            own_var = const__20;
            own_var.setMeta((IPersistentMap)const__22);
            own_var.bindRoot(new routes$wrap_invalid_window_name_error());
            own_var = const__23;
            own_var.setMeta((IPersistentMap)const__25);
            own_var.bindRoot(new routes$wrap_invalid_patch_group_name_error());
            own_var = const__26;
            own_var.setMeta((IPersistentMap)const__28);
            own_var.bindRoot(new routes$wrap_classifier_error());
            own_var = const__29;
            own_var.setMeta((IPersistentMap)const__31);
            own_var.bindRoot(new routes$wrap_puppetdb_error());
            own_var = const__32;
            own_var.setMeta((IPersistentMap)const__36);
            // wrap-entitlement-check takes license-server and handler, as recorded in the arglists
            // of const__36.
            own_var.bindRoot(new routes$wrap_entitlement_check());
            // Runs after all nine middleware Vars have roots and before any handle- Var does. Any
            // Var of this namespace it calls must therefore be among those bound above, or the
            // call throws.
            new routes$fn__32208().invoke();
            own_var = const__37;
            own_var.setMeta((IPersistentMap)const__41);
            // handle-create-patch-group is private, and its arglists show an options map followed
            // by the request.
            own_var.bindRoot(new routes$handle_create_patch_group());
            own_var = const__42;
            own_var.setMeta((IPersistentMap)const__45);
            // report-single-window-change!, report-window-changes! and report-patch-group-changes!
            // are bound one after another; each is private and carries a doc string.
            own_var.bindRoot(new routes$report_single_window_change_BANG_());
            own_var = const__46;
            own_var.setMeta((IPersistentMap)const__49);
            own_var.bindRoot(new routes$report_window_changes_BANG_());
            own_var = const__50;
            own_var.setMeta((IPersistentMap)const__53);
            // report-patch-group-changes! takes one map argument with eight keys and no request,
            // unlike the handlers around it.
            own_var.bindRoot(new routes$report_patch_group_changes_BANG_());
            own_var = const__54;
            own_var.setMeta((IPersistentMap)const__57);
            // handle-update-patch-group has the same arglists shape as handle-create-patch-group:
            // six destructured keys, :as options, then the request.
            own_var.bindRoot(new routes$handle_update_patch_group());
            own_var = const__58;
            own_var.setMeta((IPersistentMap)const__61);
            // handle-retry-patch-group destructures only db, is-permitted? and report-activity!
            // from its options map.
            own_var.bindRoot(new routes$handle_retry_patch_group());
            own_var = const__62;
            own_var.setMeta((IPersistentMap)const__65);
            // handle-delete-patch-group destructures six keys, including patch-job-scheduler, but
            // its map has no :as entry, so no options name is bound.
            own_var.bindRoot(new routes$handle_delete_patch_group());
            own_var = const__66;
            own_var.setMeta((IPersistentMap)const__69);
            // calculate-job-timestamp takes a single schedule argument. With
            // handle-missing-patch-group and extract-job-data, it is one of three private helpers
            // bound between the group and job handlers.
            own_var.bindRoot(new routes$calculate_job_timestamp());
            own_var = const__70;
            own_var.setMeta((IPersistentMap)const__73);
            own_var.bindRoot(new routes$handle_missing_patch_group());
            own_var = const__74;
            own_var.setMeta((IPersistentMap)const__77);
            own_var.bindRoot(new routes$extract_job_data());
            own_var = const__78;
            own_var.setMeta((IPersistentMap)const__81);
            // handle-create-patch-job, handle-update-patch-job and handle-delete-patch-job share
            // one arglists shape: four destructured keys and the request, with no options binding.
            own_var.bindRoot(new routes$handle_create_patch_job());
            own_var = const__82;
            own_var.setMeta((IPersistentMap)const__85);
            own_var.bindRoot(new routes$handle_update_patch_job());
            own_var = const__86;
            own_var.setMeta((IPersistentMap)const__89);
            own_var.bindRoot(new routes$handle_delete_patch_job());
            own_var = const__90;
            own_var.setMeta((IPersistentMap)const__93);
            // handle-validate-patch-group-name takes db, request and is-permitted-fn as three
            // positional arguments rather than a map, and so do handle-validate-run-time and
            // handle-resolve-job-run-times.
            own_var.bindRoot(new routes$handle_validate_patch_group_name());
            own_var = const__94;
            own_var.setMeta((IPersistentMap)const__97);
            // The create and update subscription handlers destructure encryption-key along with db
            // and report-activity!; handle-delete-subscription destructures only the last two.
            own_var.bindRoot(new routes$handle_create_subscription());
            own_var = const__98;
            own_var.setMeta((IPersistentMap)const__101);
            // handle-update-subscription has the same arguments as handle-create-subscription:
            // three destructured keys and the request.
            own_var.bindRoot(new routes$handle_update_subscription());
            own_var = const__102;
            own_var.setMeta((IPersistentMap)const__105);
            own_var.bindRoot(new routes$handle_delete_subscription());
            own_var = const__106;
            own_var.setMeta((IPersistentMap)const__109);
            own_var.bindRoot(new routes$handle_validate_run_time());
            own_var = const__110;
            own_var.setMeta((IPersistentMap)const__113);
            own_var.bindRoot(new routes$handle_resolve_job_run_times());
            own_var = const__114;
            own_var.setMeta((IPersistentMap)const__117);
            // command-api-routes takes only the options map, with no request, and destructures db,
            // report-activity! and is-permitted? from it.
            own_var.bindRoot(new routes$command_api_routes());
            own_var = const__118;
            own_var.setMeta((IPersistentMap)const__121);
            // last-step-index-handling takes four positional arguments: operation,
            // last_step_index, operation-request-timeout and db.
            own_var.bindRoot(new routes$last_step_index_handling());
            own_var = const__122;
            own_var.setMeta((IPersistentMap)const__125);
            // operation->response and patch-group->response each take one argument; their function
            // class names spell the arrow as __GT_.
            own_var.bindRoot(new routes$operation__GT_response());
            own_var = const__126;
            own_var.setMeta((IPersistentMap)const__129);
            own_var.bindRoot(new routes$patch_group__GT_response());
            own_var = const__130;
            own_var.setMeta((IPersistentMap)const__133);
            // In its arglists, the single parameter d of convertToLocalDate carries a Date tag,
            // while the parameter t of convertToInstant carries none.
            own_var.bindRoot(new routes$convertToLocalDate());
            own_var = const__134;
            own_var.setMeta((IPersistentMap)const__137);
            own_var.bindRoot(new routes$convertToInstant());
            own_var = const__138;
            own_var.setMeta((IPersistentMap)const__141);
            // build-schedule-section is public and takes output and patch-job.
            own_var.bindRoot(new routes$build_schedule_section());
            // Runs after build-schedule-section gets its root and before handle-get-operation
            // does. Any Var of this namespace it calls must already be bound above, or the call
            // throws.
            new routes$fn__32442().invoke();
            own_var = const__142;
            own_var.setMeta((IPersistentMap)const__145);
            // handle-get-operation takes the options map, the request, an id and last_step_index.
            own_var.bindRoot(new routes$handle_get_operation());
            own_var = const__146;
            own_var.setMeta((IPersistentMap)const__149);
            own_var.bindRoot(new routes$handle_list_operations());
            own_var = const__150;
            own_var.setMeta((IPersistentMap)const__153);
            own_var.bindRoot(new routes$handle_get_patch_group());
            own_var = const__154;
            own_var.setMeta((IPersistentMap)const__157);
            // nodes->sorted-paginated-nodes and resolved-nodes-pagination both read limit and
            // offset from a map argument. The first takes nodes before that map and the second
            // takes total.
            own_var.bindRoot(new routes$nodes__GT_sorted_paginated_nodes());
            own_var = const__158;
            own_var.setMeta((IPersistentMap)const__161);
            own_var.bindRoot(new routes$resolved_nodes_pagination());
            own_var = const__162;
            own_var.setMeta((IPersistentMap)const__165);
            // handle-get-resolved-nodes destructures six keys from its first argument and takes
            // the request and an id after it.
            own_var.bindRoot(new routes$handle_get_resolved_nodes());
            own_var = const__166;
            own_var.setMeta((IPersistentMap)const__169);
            own_var.bindRoot(new routes$handle_list_patch_groups());
            own_var = const__170;
            own_var.setMeta((IPersistentMap)const__173);
            own_var.bindRoot(new routes$handle_get_patch_job());
            own_var = const__174;
            own_var.setMeta((IPersistentMap)const__177);
            own_var.bindRoot(new routes$handle_list_patch_jobs());
            own_var = const__178;
            own_var.setMeta((IPersistentMap)const__181);
            // handle-get-patch-summary is public and carries a doc string, unlike the private
            // handle- functions around it. It takes options, the request and a node.
            own_var.bindRoot(new routes$handle_get_patch_summary());
            own_var = const__182;
            own_var.setMeta((IPersistentMap)const__185);
            // The six route builders from here through node-api-routes each take one plain options
            // argument, and all six are private.
            own_var.bindRoot(new routes$operations_api_routes());
            own_var = const__186;
            own_var.setMeta((IPersistentMap)const__189);
            own_var.bindRoot(new routes$maint_window_api_routes());
            own_var = const__190;
            own_var.setMeta((IPersistentMap)const__193);
            own_var.bindRoot(new routes$blackout_window_api_routes());
            own_var = const__194;
            own_var.setMeta((IPersistentMap)const__197);
            own_var.bindRoot(new routes$patch_group_api_routes());
            own_var = const__198;
            own_var.setMeta((IPersistentMap)const__201);
            own_var.bindRoot(new routes$patch_job_api_routes());
            own_var = const__202;
            own_var.setMeta((IPersistentMap)const__205);
            own_var.bindRoot(new routes$node_api_routes());
            own_var = const__206;
            own_var.setMeta((IPersistentMap)const__209);
            // Bound last, after every route builder above already has a root.
            own_var.bindRoot(new routes$api_routes());
        } catch (Throwable e) {
            // sneakyThrow rethrows the caught Throwable as it is, with no checked-exception
            // declaration and no wrapper. The static block therefore sees the original failure.
            // The throw statement only satisfies the compiler's flow rules and is never reached.
            throw Util.sneakyThrow(e);
        }

    }

    /**
     * Looks up or creates each Var and builds its metadata map. RT.var interns the Var in the
     * named namespace, so every Var exists, still unbound, before load gives it a root. The map
     * keys are keywords with no namespace. :line and :column point at the definition in
     * routes.clj.
     */
    public static void __init0() {
        // load invokes the root of in-ns directly, so clojure.core must already be loaded and
        // in-ns bound when that happens.
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // An unqualified symbol, since its namespace part is null. It uses hyphens where the Java
        // package and the file path use underscores. load passes it to in-ns and compares it with
        // const__2.
        const__1 = (AFn)Symbol.intern((String)null, "galvotor.pe-patching-service.routes");
        // Only the equality test in load uses this symbol. Symbol equality compares namespace and
        // name, so the result depends only on the two name strings.
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        // RT.var interns the Var at once. Another thread that reaches it through the namespace
        // before load binds it sees an unbound Var, while threads that go through this class wait
        // for class initialization to finish.
        const__3 = (Var)RT.var("galvotor.pe-patching-service.routes", "wrap-schema-validate-exception-handler");
        // Only a few definitions carry :doc. The string becomes the Var's documentation exactly as
        // written here.
        const__10 = (AFn)RT.map(RT.keyword((String)null, "line"), 43, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj", RT.keyword((String)null, "doc"), "Ring middleware which catches schema validation exceptions and returns a predictable result");
        const__11 = (Var)RT.var("galvotor.pe-patching-service.routes", "wrap-resource-not-found-error");
        // The keywords have a null namespace, so the keys are :line, :column and :file. :column is
        // 1 in every map here, and :file is the same path relative to the classpath, with
        // underscores.
        const__13 = (AFn)RT.map(RT.keyword((String)null, "line"), 58, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__14 = (Var)RT.var("galvotor.pe-patching-service.routes", "wrap-handle-permissions-error");
        const__16 = (AFn)RT.map(RT.keyword((String)null, "line"), 70, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__17 = (Var)RT.var("galvotor.pe-patching-service.routes", "wrap-invalid-window-error");
        const__19 = (AFn)RT.map(RT.keyword((String)null, "line"), 82, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__20 = (Var)RT.var("galvotor.pe-patching-service.routes", "wrap-invalid-window-name-error");
        const__22 = (AFn)RT.map(RT.keyword((String)null, "line"), 94, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__23 = (Var)RT.var("galvotor.pe-patching-service.routes", "wrap-invalid-patch-group-name-error");
        const__25 = (AFn)RT.map(RT.keyword((String)null, "line"), 106, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__26 = (Var)RT.var("galvotor.pe-patching-service.routes", "wrap-classifier-error");
        const__28 = (AFn)RT.map(RT.keyword((String)null, "line"), 118, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__29 = (Var)RT.var("galvotor.pe-patching-service.routes", "wrap-puppetdb-error");
        const__31 = (AFn)RT.map(RT.keyword((String)null, "line"), 130, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__32 = (Var)RT.var("galvotor.pe-patching-service.routes", "wrap-entitlement-check");
        // No private key, so wrap-entitlement-check is public. arglists is a list with one vector
        // per arity; here there is a single arity taking license-server and handler.
        const__36 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "license-server"), Symbol.intern((String)null, "handler"))})), RT.keyword((String)null, "line"), 142, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__37 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-create-patch-group");
        // Private. The single arity takes a map destructured with :keys and also bound whole as
        // options, followed by the request. The handlers with the same shape below follow this
        // pattern.
        const__41 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "authenticated-http-client"), Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "puppetdb-url")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "options")), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), 168, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        // The ! stays in the Var name; only the function class that load instantiates spells it
        // _BANG_.
        const__42 = (Var)RT.var("galvotor.pe-patching-service.routes", "report-single-window-change!");
        // Tuple.create has overloads for at most six elements, so this nine-symbol parameter
        // vector is built with RT.vector.
        const__45 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "report-activity-fn"), Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "patch-group-id"), Symbol.intern((String)null, "patch-group-name"), Symbol.intern((String)null, "id"), Symbol.intern((String)null, "name"), Symbol.intern((String)null, "window-type"), Symbol.intern((String)null, "action"))})), RT.keyword((String)null, "doc"), "Reports a single window addition or removal to the activity service", RT.keyword((String)null, "line"), 225, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__46 = (Var)RT.var("galvotor.pe-patching-service.routes", "report-window-changes!");
        // Eight positional parameters, which is again past what Tuple.create accepts, so RT.vector
        // builds the vector.
        const__49 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "db"), Symbol.intern((String)null, "patch-group-id"), Symbol.intern((String)null, "patch-group-name"), Symbol.intern((String)null, "old-windows"), Symbol.intern((String)null, "new-windows"), Symbol.intern((String)null, "window-type"))})), RT.keyword((String)null, "doc"), "Reports additions and removals of windows to/from a patch group", RT.keyword((String)null, "line"), 235, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__50 = (Var)RT.var("galvotor.pe-patching-service.routes", "report-patch-group-changes!");
        // The single arity is one map argument whose :keys vector lists eight names, so that
        // vector comes from RT.vector. The outer arglists vector holds just the map and comes from
        // Tuple.create.
        const__53 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), RT.vector(Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "db"), Symbol.intern((String)null, "patch-group-id"), Symbol.intern((String)null, "patch-group-name"), Symbol.intern((String)null, "parsed-body"), Symbol.intern((String)null, "old-values"), Symbol.intern((String)null, "new-values"))))})), RT.keyword((String)null, "doc"), "Asynchronously logs all field-level changes for a patch group update to the activity service", RT.keyword((String)null, "line"), 257, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__54 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-update-patch-group");
        const__57 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "authenticated-http-client"), Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "puppetdb-url")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "options")), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), 302, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__58 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-retry-patch-group");
        // The doc string keeps its embedded newlines and three-space indentation exactly as
        // written.
        const__61 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "report-activity!")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "options")), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "doc"), "Retries a failed patch group operation. Validates the patch group exists, is in 'failed' \n   state, and is retryable. Resets state to 'pending', creates a new operation from the \n   failed stage, and returns the operation ID.", RT.keyword((String)null, "line"), 437, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__62 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-delete-patch-group");
        // Its :keys vector holds six symbols, the most Tuple.create takes, and the map has no :as
        // entry.
        const__65 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "patch-job-scheduler"), Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "authenticated-http-client"))), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), 559, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__66 = (Var)RT.var("galvotor.pe-patching-service.routes", "calculate-job-timestamp");
        // schedule is a single parameter with no tag metadata attached.
        const__69 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "schedule"))})), RT.keyword((String)null, "line"), 600, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__70 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-missing-patch-group");
        // group-id is the only parameter, again with no destructuring.
        const__73 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "group-id"))})), RT.keyword((String)null, "line"), 613, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__74 = (Var)RT.var("galvotor.pe-patching-service.routes", "extract-job-data");
        // Two positional parameters, parsed-body first and db second.
        const__77 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "parsed-body"), Symbol.intern((String)null, "db"))})), RT.keyword((String)null, "line"), 621, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__78 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-create-patch-job");
        const__81 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "patch-job-scheduler"))), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), 641, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__82 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-update-patch-job");
        const__85 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "patch-job-scheduler"))), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), 663, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__86 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-delete-patch-job");
        const__89 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "patch-job-scheduler"))), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), 693, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__90 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-validate-patch-group-name");
        // Three positional parameters with no destructuring. Here is-permitted-fn is a plain
        // argument, while the map-based handlers destructure is-permitted?.
        const__93 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "request"), Symbol.intern((String)null, "is-permitted-fn"))})), RT.keyword((String)null, "line"), 710, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__94 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-create-subscription");
        // encryption-key is destructured from the first argument along with db and
        // report-activity!.
        const__97 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "encryption-key"))), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), 733, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        // Only the Var for handle-update-subscription is created here. Its metadata map is built
        // at the start of __init1, and load needs both.
        const__98 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-update-subscription");
    }

    /**
     * Called second by the static block; its assignments overlap none of those in the other two
     * init methods.
     */
    public static void __init1() {
        // Continues __init0. The metadata for handle-update-subscription, whose Var was created at
        // the end of __init0, comes first.
        const__101 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "encryption-key"))), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), 744, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__102 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-delete-subscription");
        // Destructures only db and report-activity!; encryption-key is absent.
        const__105 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "report-activity!"))), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), 755, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__106 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-validate-run-time");
        const__109 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "request"), Symbol.intern((String)null, "is-permitted-fn"))})), RT.keyword((String)null, "line"), 765, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__110 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-resolve-job-run-times");
        const__113 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "request"), Symbol.intern((String)null, "is-permitted-fn"))})), RT.keyword((String)null, "line"), 785, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__114 = (Var)RT.var("galvotor.pe-patching-service.routes", "command-api-routes");
        // The only arity has a single map argument and no request, so the outer vector holds just
        // that map.
        const__117 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "is-permitted?")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "options")))})), RT.keyword((String)null, "line"), 822, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__118 = (Var)RT.var("galvotor.pe-patching-service.routes", "last-step-index-handling");
        // Four positional parameters with no destructuring and no tag metadata.
        const__121 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "operation"), Symbol.intern((String)null, "last_step_index"), Symbol.intern((String)null, "operation-request-timeout"), Symbol.intern((String)null, "db"))})), RT.keyword((String)null, "line"), 865, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__122 = (Var)RT.var("galvotor.pe-patching-service.routes", "operation->response");
        // The Var name keeps its arrow; the function class that load instantiates spells it __GT_.
        const__125 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "operation"))})), RT.keyword((String)null, "line"), 879, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__126 = (Var)RT.var("galvotor.pe-patching-service.routes", "patch-group->response");
        const__129 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "patch-group"))})), RT.keyword((String)null, "line"), 889, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        // This Var name is camel case as written, unlike the hyphenated names around it.
        const__130 = (Var)RT.var("galvotor.pe-patching-service.routes", "convertToLocalDate");
        // The parameter symbol d carries tag metadata naming Date, a type hint recorded in
        // arglists. withMeta returns a new symbol and leaves the interned one untouched.
        const__133 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern((String)null, "d")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Date"))))})), RT.keyword((String)null, "line"), 897, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__134 = (Var)RT.var("galvotor.pe-patching-service.routes", "convertToInstant");
        // t carries no tag, unlike d in convertToLocalDate.
        const__137 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "t"))})), RT.keyword((String)null, "line"), 902, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__138 = (Var)RT.var("galvotor.pe-patching-service.routes", "build-schedule-section");
        // No private key, so build-schedule-section is public; it takes output and patch-job.
        const__141 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "output"), Symbol.intern((String)null, "patch-job"))})), RT.keyword((String)null, "line"), 910, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__142 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-get-operation");
        // The last_step_index parameter keeps its underscore, matching the arglist of
        // last-step-index-handling.
        const__145 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "operation-request-timeout"))), Symbol.intern((String)null, "request"), Symbol.intern((String)null, "id"), Symbol.intern((String)null, "last_step_index"))})), RT.keyword((String)null, "line"), 946, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__146 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-list-operations");
        // Destructures only db and is-permitted?, then takes the request.
        const__149 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "is-permitted?"))), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), 962, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__150 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-get-patch-group");
        // handle-get-patch-group adds an id parameter after the request.
        const__153 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "is-permitted?"))), Symbol.intern((String)null, "request"), Symbol.intern((String)null, "id"))})), RT.keyword((String)null, "line"), 983, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__154 = (Var)RT.var("galvotor.pe-patching-service.routes", "nodes->sorted-paginated-nodes");
        // The second argument is a map from which only limit and offset are destructured.
        // resolved-nodes-pagination takes the same map shape after total.
        const__157 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "nodes"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "limit"), Symbol.intern((String)null, "offset"))))})), RT.keyword((String)null, "line"), 995, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__158 = (Var)RT.var("galvotor.pe-patching-service.routes", "resolved-nodes-pagination");
        const__161 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "total"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "limit"), Symbol.intern((String)null, "offset"))))})), RT.keyword((String)null, "line"), 1007, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__162 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-get-resolved-nodes");
        // The same six keys as handle-create-patch-group but without :as options, followed by the
        // request and an id.
        const__165 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "is-permitted?"), Symbol.intern((String)null, "report-activity!"), Symbol.intern((String)null, "authenticated-http-client"), Symbol.intern((String)null, "classifier-url"), Symbol.intern((String)null, "puppetdb-url"))), Symbol.intern((String)null, "request"), Symbol.intern((String)null, "id"))})), RT.keyword((String)null, "line"), 1018, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__166 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-list-patch-groups");
        const__169 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "is-permitted?"))), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), 1061, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__170 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-get-patch-job");
        // handle-get-patch-job takes options, request and id, the same shape as
        // handle-get-patch-group.
        const__173 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "is-permitted?"))), Symbol.intern((String)null, "request"), Symbol.intern((String)null, "id"))})), RT.keyword((String)null, "line"), 1083, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__174 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-list-patch-jobs");
        // handle-list-patch-jobs takes options and request, the same shape as
        // handle-list-patch-groups.
        const__177 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "is-permitted?"))), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), 1093, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__178 = (Var)RT.var("galvotor.pe-patching-service.routes", "handle-get-patch-summary");
        // Unlike the other handle- functions, handle-get-patch-summary has no private key, so it
        // stays public; it also carries a doc.
        const__181 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "is-permitted?"))), Symbol.intern((String)null, "request"), Symbol.intern((String)null, "node"))})), RT.keyword((String)null, "doc"), "Get the patch summary for a node", RT.keyword((String)null, "line"), 1112, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__182 = (Var)RT.var("galvotor.pe-patching-service.routes", "operations-api-routes");
        // The plain options symbol takes the whole map with no destructuring. The next five maps
        // share this arglists shape and differ only in :line.
        const__185 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "options"))})), RT.keyword((String)null, "line"), 1124, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__186 = (Var)RT.var("galvotor.pe-patching-service.routes", "maint-window-api-routes");
        const__189 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "options"))})), RT.keyword((String)null, "line"), 1132, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__190 = (Var)RT.var("galvotor.pe-patching-service.routes", "blackout-window-api-routes");
        const__193 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "options"))})), RT.keyword((String)null, "line"), 1140, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__194 = (Var)RT.var("galvotor.pe-patching-service.routes", "patch-group-api-routes");
        const__197 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "options"))})), RT.keyword((String)null, "line"), 1148, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        // As at the end of __init0, only the Var is created here. Its map const__201 opens
        // __init2, and load needs both before it binds patch-job-api-routes.
        const__198 = (Var)RT.var("galvotor.pe-patching-service.routes", "patch-job-api-routes");
    }

    /**
     * The last part: the remaining pairs, ending with api-routes. load reads every field assigned
     * here.
     */
    public static void __init2() {
        const__201 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "options"))})), RT.keyword((String)null, "line"), 1160, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        const__202 = (Var)RT.var("galvotor.pe-patching-service.routes", "node-api-routes");
        const__205 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "options"))})), RT.keyword((String)null, "line"), 1168, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
        // The final Var interned. load binds it last, after every route builder has a root.
        const__206 = (Var)RT.var("galvotor.pe-patching-service.routes", "api-routes");
        // api-routes is public. Its single arity destructures api-prefix and license-server and
        // keeps the whole map as options. license-server is also the first parameter of
        // wrap-entitlement-check.
        const__209 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "api-prefix"), Symbol.intern((String)null, "license-server")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "options")))})), RT.keyword((String)null, "line"), 1174, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/pe_patching_service/routes.clj");
    }
}
