/*
 * Sets up the galvotor.validators namespace when the JVM initializes this class. The static block
 * fills every const__ field through __init0, pushes the namespace and class loader as thread
 * bindings, and then runs load. load switches to the namespace, runs two setup function objects,
 * and then gives each var its metadata map followed by its root value. Each validator is a
 * function object passed through with-meta with a map holding :optional, :default-message-format
 * and :validator. Any throwable raised while loading leaves through rethrow with its original
 * type.
 */
package galvotor;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Class initializer for the galvotor.validators namespace. Loading this class interns the
 * namespace's vars and binds defvalidator, the message helpers and the built-in validators.
 */
public class validators__init {

/**
 * Holds the clojure.core in-ns var, which is the first thing load invokes, so the later bindings
 * land in galvotor.validators.
 */
public static Var const__0;

/**
 * Holds the unqualified namespace symbol passed to in-ns and compared against const__2 in load.
 */
public static AFn const__1;

public static AFn const__2;

/**
 * The defvalidator var. load marks it as a macro after binding it, so uses of it are expanded at
 * compile time rather than called.
 */
public static Var const__3;

/**
 * Holds the metadata map for defvalidator, including its :arglists, which __init0 builds.
 */
public static AFn const__11;

public static Var const__12;

public static AFn const__16;

public static Var const__17;

public static AFn const__21;

public static Var const__22;

public static AFn const__25;

public static Var const__26;

public static AFn const__29;

public static Var const__30;

public static AFn const__33;

public static Var const__34;

public static AFn const__36;

public static Var const__37;

/**
 * Together with const__39 and const__41, these are the three keys of every validator's option map
 * in load, so all validators share one shape.
 */
public static Keyword const__38;

public static Keyword const__39;

/**
 * The mark var is resolved here, but its root is only read when load calls it, once for each
 * validator's format string.
 */
public static Var const__40;

public static Keyword const__41;

/**
 * Each namespaced keyword from here to const__86 tags one validator under :validator, and no two
 * validators share a tag.
 */
public static Keyword const__42;

public static Var const__43;

public static AFn const__45;

public static Keyword const__46;

public static Var const__47;

public static AFn const__49;

public static Keyword const__50;

public static Var const__51;

public static AFn const__53;

public static Keyword const__54;

public static Var const__55;

public static AFn const__57;

public static Keyword const__58;

public static Var const__59;

public static AFn const__61;

public static Keyword const__62;

public static Var const__63;

public static AFn const__65;

public static Keyword const__66;

public static Var const__67;

public static AFn const__69;

public static Keyword const__70;

public static Var const__71;

public static AFn const__73;

public static Keyword const__74;

public static Var const__75;

public static AFn const__77;

public static Keyword const__78;

public static Var const__79;

public static AFn const__81;

public static Keyword const__82;

public static Var const__83;

public static AFn const__85;

public static Keyword const__86;

static {
    // __init0 must run first, because load() reads every const__ field and they are all null until
    // __init0 assigns them.
    __init0();
    // Uses this class's own loader, so the validators$ classes that load instantiates resolve from
    // the same loader as this initializer.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.validators__init").getClassLoader());
    try
    {
    // Runs with *ns* and the loader bound on this thread, and those bindings stay in place until
    // the finally block pops them.
    load();
    }
    finally
    {
    // Runs even when load() throws, so the namespace and loader bindings pushed above are always
    // popped and never leak into the caller's thread.
    Var.popThreadBindings();
    }
}

/**
 * Binds the vars in a fixed order. The validators rely on with-meta and mark resolving at that
 * point, so those namespaces must be loaded first.
 */
public static void load() {
    // Every step of load sits in this one try, so a failure in any binding stops the steps after
    // it and reaches the catch below.
    try{
    ((IFn)const__0.getRawRoot()).invoke(const__1);
    // Created and invoked with no arguments right after in-ns. It has to run after the namespace
    // switch, because it runs with galvotor.validators as the current namespace.
    new validators$loading__6814__auto____55066().invoke();
    // const__1 is galvotor.validators and const__2 is clojure.core, so this transaction always
    // runs for this namespace.
    if(!const__1.equals(const__2))
    {
    // runInTransaction runs the function inside an STM transaction, and its body can be retried if
    // the transaction conflicts with another one.
    LockingTransaction.runInTransaction(new validators$fn__55135());
    }
    // The metadata is set before the root is bound, so the var already carries its arglists when
    // the function becomes reachable.
    const__3.setMeta((IPersistentMap)const__11);
    // The macro function is bound as a plain root value, and only the next call turns the var into
    // a macro.
    const__3.bindRoot(new validators$defvalidator());
    // If this call were dropped, defvalidator would stay an ordinary function, and forms using it
    // would be evaluated as calls instead of being expanded.
    const__3.setMacro();
    // format-message and the three vars after it are bound as ordinary functions, with no setMacro
    // call.
    const__12.setMeta((IPersistentMap)const__16);
    const__12.bindRoot(new validators$format_message());
    // const__21 carries :private true, so this var is bound like the others but its metadata marks
    // it private.
    const__17.setMeta((IPersistentMap)const__21);
    const__17.bindRoot(new validators$extract_error_messages());
    // validate, validate-all and valid? share the same two-argument list of body and validations.
    const__22.setMeta((IPersistentMap)const__25);
    const__22.bindRoot(new validators$validate());
    const__26.setMeta((IPersistentMap)const__29);
    const__26.bindRoot(new validators$validate_all());
    const__30.setMeta((IPersistentMap)const__33);
    const__30.bindRoot(new validators$valid_QMARK_());
    const__34.setMeta((IPersistentMap)const__36);
    // Builds the required validator. Its option map sets :optional to false, stores the result of
    // mark applied to the format string, and tags it ::required. mapUniqueKeys skips duplicate-key
    // checks, which holds because the three keys are distinct.
    const__34.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$required__55159(), RT.mapUniqueKeys(const__38, Boolean.FALSE, const__39, ((IFn)const__40.getRawRoot()).invoke("{1} must be present"), const__41, const__42)));
    const__43.setMeta((IPersistentMap)const__45);
    // number sets :optional to true. Per format-message's docstring, {1} in its message stands for
    // the field name.
    const__43.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$number__55161(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{1} must be a number"), const__41, const__46)));
    const__47.setMeta((IPersistentMap)const__49);
    // integer has the same shape as number and differs only in its function, message and tag.
    const__47.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$integer__55163(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{1} must be an integer"), const__41, const__50)));
    const__51.setMeta((IPersistentMap)const__53);
    // boolean follows the same shape, with its own message and the ::boolean tag.
    const__51.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$boolean__55165(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{1} must be a boolean"), const__41, const__54)));
    const__55.setMeta((IPersistentMap)const__57);
    // string follows the same shape, with its own message and the ::string tag.
    const__55.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$string__55168(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{1} must be a valid string"), const__41, const__58)));
    const__59.setMeta((IPersistentMap)const__61);
    // natural's message uses two placeholders, {2} for the value and {1} for the field, the
    // positions listed in format-message's docstring.
    const__59.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$natural__55170(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{2} in field {1} must be a non-negative integer"), const__41, const__62)));
    const__63.setMeta((IPersistentMap)const__65);
    // positive-int uses the same two-placeholder pattern as natural and differs only in its
    // function, wording and tag.
    const__63.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$positive_int__55173(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{2} in field {1} must be a positive integer"), const__41, const__66)));
    const__67.setMeta((IPersistentMap)const__69);
    // positive's message uses {0}, which format-message's docstring lists as the path to the
    // value. The other validators here use {1} or {2}.
    const__67.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$positive__55176(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{0} must be a positive number"), const__41, const__70)));
    const__71.setMeta((IPersistentMap)const__73);
    // every's message also refers to {0}, the path, rather than the field name.
    const__71.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$every__55178(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("All items in {0} must satisfy the predicate"), const__41, const__74)));
    const__75.setMeta((IPersistentMap)const__77);
    // enum uses the value and field placeholders, as natural does, and is tagged ::enum.
    const__75.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$enum__55181(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{2} in field {1} must be one of the allowed values"), const__41, const__78)));
    const__79.setMeta((IPersistentMap)const__81);
    // The var named map is interned in galvotor.validators, so inside this namespace the name
    // resolves to this var and not to clojure.core/map.
    const__79.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$map__55185(), RT.mapUniqueKeys(const__38, Boolean.TRUE, const__39, ((IFn)const__40.getRawRoot()).invoke("{2} in field {1} must be a map"), const__41, const__82)));
    const__83.setMeta((IPersistentMap)const__85);
    // not-optional matches required in its message and in :optional false. It differs only in its
    // function object and the ::not-optional tag, so code that needs to tell them apart must read
    // :validator.
    const__83.bindRoot(((IFn)const__37.getRawRoot()).invoke(new validators$not_optional__55187(), RT.mapUniqueKeys(const__38, Boolean.FALSE, const__39, ((IFn)const__40.getRawRoot()).invoke("{1} must be present"), const__41, const__86)));
    }
    catch(Throwable thrown)
    {
    // The original throwable, checked or not, reaches the class initializer unwrapped.
    throw rethrow(thrown);
    }
}

/**
 * Only builds constants: it interns vars, symbols and keywords and builds metadata maps. It binds
 * no roots and calls no var, so it can run before anything is loaded.
 */
public static void __init0() {
    // RT.var interns the var if it does not exist yet. The namespace and name strings must match
    // what callers resolve, or they get a different, unbound var.
    const__0 = (Var)RT.var("clojure.core", "in-ns");
    // Symbol.intern with a null namespace gives an unqualified symbol, which is the form in-ns
    // expects.
    const__1 = (AFn)Symbol.intern(null, "galvotor.validators");
    const__2 = (AFn)Symbol.intern(null, "clojure.core");
    // Interned before const__11 is built. The two are joined only later, by setMeta in load.
    const__3 = (Var)RT.var("galvotor.validators", "defvalidator");
    // Macro arglists: name, an optional docstring, an optional opts map, an argument vector, then
    // the body forms.
    const__11 = (AFn)(RT.map(RT.keyword(null, "arglists"),((IObj)(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "name"), Symbol.intern(null, "docstring?"), Symbol.intern(null, "opts-map?"), Tuple.create(Symbol.intern(null, "args*")), Symbol.intern(null, "&"), Symbol.intern(null, "body"))})))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 15))), RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    // The metadata map built after each var records :line, :column and :file for that var's
    // definition in galvotor/validators.clj.
    const__12 = (Var)RT.var("galvotor.validators", "format-message");
    // The :arglists entry documents a single argument, a map destructured by :keys into path,
    // value, metadata and message.
    const__16 = (AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "value"), Symbol.intern(null, "metadata"), Symbol.intern(null, "message"))))})), RT.keyword(null, "doc"), "This the standard message function for formatting bouncer errors..\n   It accepts a message with {n} formattting symbols and creates a string\n     Argument:\n      {0}: The path to the value that is being validated\n      {1}: The field name that is being validated\n      {2}: The value at that key\n      {3}: The name of validator that was called", RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    // The :doc string in const__21 is stored as given and is shown to users through the var's
    // metadata.
    const__17 = (Var)RT.var("galvotor.validators", "extract-error-messages");
    // :private true keeps extract-error-messages out of the namespace's public vars.
    const__21 = (AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "error-map"))})), RT.keyword(null, "doc"), "Transforms a bouncer error structure (an arbitrarily nested map of key path\n  to list of error messages) into a list of just the error messages.", RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    // validate's metadata has :arglists but, unlike validate-all and valid?, no :doc entry.
    const__22 = (Var)RT.var("galvotor.validators", "validate");
    const__25 = (AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "validations"))})), RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    const__26 = (Var)RT.var("galvotor.validators", "validate-all");
    const__29 = (AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "validations"))})), RT.keyword(null, "doc"), "Checks for and returns all errors found in the body", RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    const__30 = (Var)RT.var("galvotor.validators", "valid?");
    const__33 = (AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "validations"))})), RT.keyword(null, "doc"), "Returns true if the map passes all validations. False otherwise.", RT.keyword(null, "line"), 61, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    // Most built-in validators get a metadata map with only position entries, with no :arglists or
    // :doc.
    const__34 = (Var)RT.var("galvotor.validators", "required");
    const__36 = (AFn)(RT.map(RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    // with-meta attaches the option map to each validator function and leaves the function itself
    // unchanged in behaviour.
    const__37 = (Var)RT.var("clojure.core", "with-meta");
    // Keywords are interned, so each RT.keyword call with the same name returns the same instance
    // that other namespaces obtain.
    const__38 = (Keyword)RT.keyword(null, "optional");
    const__39 = (Keyword)RT.keyword(null, "default-message-format");
    // The var is only looked up here. galvotor.i18n.core must already be loaded and have mark
    // bound before load() invokes it.
    const__40 = (Var)RT.var("galvotor.i18n.core", "mark");
    // The :validator key itself is unqualified, but every value stored under it is a keyword
    // qualified with galvotor.validators.
    const__41 = (Keyword)RT.keyword(null, "validator");
    // The tag is the qualified ::required, which is a different keyword from an unqualified
    // :required.
    const__42 = (Keyword)RT.keyword("galvotor.validators", "required");
    const__43 = (Var)RT.var("galvotor.validators", "number");
    const__45 = (AFn)(RT.map(RT.keyword(null, "line"), 77, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    const__46 = (Keyword)RT.keyword("galvotor.validators", "number");
    const__47 = (Var)RT.var("galvotor.validators", "integer");
    const__49 = (AFn)(RT.map(RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    const__50 = (Keyword)RT.keyword("galvotor.validators", "integer");
    const__51 = (Var)RT.var("galvotor.validators", "boolean");
    const__53 = (AFn)(RT.map(RT.keyword(null, "line"), 91, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    const__54 = (Keyword)RT.keyword("galvotor.validators", "boolean");
    const__55 = (Var)RT.var("galvotor.validators", "string");
    const__57 = (AFn)(RT.map(RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    const__58 = (Keyword)RT.keyword("galvotor.validators", "string");
    // natural and the vars after it follow the same pattern: the var, then its position map, then
    // its tag keyword.
    const__59 = (Var)RT.var("galvotor.validators", "natural");
    const__61 = (AFn)(RT.map(RT.keyword(null, "line"), 107, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    const__62 = (Keyword)RT.keyword("galvotor.validators", "natural");
    const__63 = (Var)RT.var("galvotor.validators", "positive-int");
    const__65 = (AFn)(RT.map(RT.keyword(null, "line"), 113, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    const__66 = (Keyword)RT.keyword("galvotor.validators", "positive-int");
    const__67 = (Var)RT.var("galvotor.validators", "positive");
    const__69 = (AFn)(RT.map(RT.keyword(null, "line"), 119, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    const__70 = (Keyword)RT.keyword("galvotor.validators", "positive");
    const__71 = (Var)RT.var("galvotor.validators", "every");
    const__73 = (AFn)(RT.map(RT.keyword(null, "line"), 126, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    const__74 = (Keyword)RT.keyword("galvotor.validators", "every");
    const__75 = (Var)RT.var("galvotor.validators", "enum");
    const__77 = (AFn)(RT.map(RT.keyword(null, "line"), 132, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    const__78 = (Keyword)RT.keyword("galvotor.validators", "enum");
    // Names a var in galvotor.validators. The unqualified string map refers to this var only
    // because the namespace argument is given explicitly.
    const__79 = (Var)RT.var("galvotor.validators", "map");
    const__81 = (AFn)(RT.map(RT.keyword(null, "line"), 138, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    const__82 = (Keyword)RT.keyword("galvotor.validators", "map");
    const__83 = (Var)RT.var("galvotor.validators", "not-optional");
    const__85 = (AFn)(RT.map(RT.keyword(null, "line"), 144, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj"));
    // The last assignment. After it, every field that load reads is non-null, which is why the
    // static block calls __init0 before load.
    const__86 = (Keyword)RT.keyword("galvotor.validators", "not-optional");
}

// Rethrows any throwable without wrapping it, bypassing checked-exception rules
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so a checked exception passes without
    // being declared. The method never returns; its return type only lets callers write "throw
    // rethrow(t)".
    throw (T) thrown;
}

}
