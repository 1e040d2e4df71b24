/*
 * Builds a screen that shows a stored final score and a button that leads to the "Select" screen,
 * on top of a Scheme-based component runtime. The constructor first creates the ModuleMethod
 * objects. When the REPL flag is set, run applies properties and adds components at once;
 * otherwise it queues them into lists of events, components, global variables and after-creation
 * thunks. $define calls run, then drains those queues in a fixed order: register events, bind
 * globals, force after-creation thunks, create each component, run each setup thunk, and call each
 * component's Initialize. The symbol-keyed form environment is the shared state: it holds the
 * form, each created component and the two event handlers, and dispatchEvent reads it to find both
 * the source component and its handler.
 */
package valvadex.ai_JulianTayYS.GirlsLikeYou;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The "Result" screen: shows the final score read from TinyDB2 and a
 * button that opens the "Select" screen again.
 */
public class Result extends Form implements Runnable {
    /**
     * Holds the form instance once it is defined. run sets it to null and $define sets it back to
     * this right after run returns, so it stays null while run is queuing work.
     */
    public static Result Result;

    // Thunks registered with the frame; each one runs one of the static setup methods below.
    static ModuleMethod nullThunk = null;
    /**
     * Created in the constructor, so it is null until the first instance exists. In the compiled
     * path, run wraps it in a Promise and queues it, and $define forces that Promise before any
     * component is created.
     */
    static ModuleMethod formSetupThunk = null;
    /**
     * Each component with setup has a pair of thunks. The plain thunk goes to
     * addComponentWithinRepl when the REPL flag is set, and the Alt thunk becomes the fourth
     * element of the descriptor that addToComponents queues. Every thunk field is static and
     * reassigned by each constructor call, so it refers to the frame of the most recently built
     * instance.
     */
    static ModuleMethod label1SetupThunk = null;
    static ModuleMethod label1SetupAltThunk = null;
    static ModuleMethod image1SetupThunk = null;
    static ModuleMethod image1SetupAltThunk = null;
    static ModuleMethod label2SetupThunk = null;
    static ModuleMethod label2SetupAltThunk = null;
    static ModuleMethod horizontalArrangement1SetupThunk = null;
    static ModuleMethod horizontalArrangement1SetupAltThunk = null;
    static ModuleMethod label3SetupThunk = null;
    static ModuleMethod label3SetupAltThunk = null;
    static ModuleMethod label4SetupThunk = null;
    static ModuleMethod label4SetupAltThunk = null;
    static ModuleMethod button1SetupThunk = null;
    static ModuleMethod button1SetupAltThunk = null;

    // Symbols naming the form's runtime procedures
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;

    // Component class names, one for the REPL path and one for the compiled path
    static final FString tinyDB2ClassName;
    /**
     * Each compiled-path name and its REPL twin hold the same class name string. run picks one by
     * the REPL flag and passes it as the component type, and in $define Invoke.make instantiates
     * the class it names.
     */
    static final FString tinyDB2ClassNameRepl;
    static final FString tinyDB1ClassName;
    static final FString tinyDB1ClassNameRepl;
    static final FString buttonClassName;
    static final FString buttonClassNameRepl;
    static final FString label5ClassName;
    static final FString label5ClassNameRepl;
    static final FString label4ClassName;
    static final FString label4ClassNameRepl;
    static final FString label3ClassName;
    static final FString label3ClassNameRepl;
    static final FString horizontalArrangementClassName;
    static final FString horizontalArrangementClassNameRepl;
    static final FString label2ClassName;
    static final FString label2ClassNameRepl;
    static final FString imageClassName;
    static final FString imageClassNameRepl;
    static final FString label1ClassName;
    static final FString label1ClassNameRepl;

    // Component and event symbols
    static final SimpleSymbol resultSymbol;
    /**
     * The component symbols double as field names: $define writes each created component into the
     * field whose name matches the symbol and later reads it back the same way, so renaming a
     * field without its symbol breaks creation. They are also the keys of the form environment.
     */
    static final SimpleSymbol tinyDB1Symbol;
    static final SimpleSymbol tinyDB2Symbol;
    static final SimpleSymbol button1Symbol;
    static final SimpleSymbol label1Symbol;
    static final SimpleSymbol label2Symbol;
    static final SimpleSymbol label3Symbol;
    static final SimpleSymbol label4Symbol;
    static final SimpleSymbol label5Symbol;
    static final SimpleSymbol image1Symbol;
    static final SimpleSymbol horizontalArrangement1Symbol;
    static final SimpleSymbol clickSymbol;
    /**
     * Handler binding name for Button1's Click. run binds Button1$Click under it, and
     * lookupHandler must rebuild this same name from "Button1" and "Click" for dispatch to reach
     * the handler.
     */
    static final SimpleSymbol button1ClickSymbol;
    static final SimpleSymbol initializeSymbol;
    static final SimpleSymbol resultInitializeSymbol;
    static final SimpleSymbol getValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    /**
     * Names the single global variable that $define always adds before binding globals; the value
     * bound to it is whatever nullThunk returns when applied.
     */
    static final SimpleSymbol theNullValueSymbol;

    // Type symbols used for coercion
    static final SimpleSymbol textTypeSymbol;
    /**
     * Passed as the last argument of setAndCoerceProperty$Ex to choose the coercion applied to a
     * property value; textTypeSymbol also heads both argument type lists below.
     */
    static final SimpleSymbol numberTypeSymbol;
    static final SimpleSymbol booleanTypeSymbol;

    // Argument type lists for primitive and component method calls
    static final PairWithPosition openScreenArgTypes;
    /**
     * Each list holds one type per argument: openScreenArgTypes has one entry for the screen name,
     * and getValueArgTypes has two for GetValue's tag and default value. Each list's length must
     * match the argument list it goes with.
     */
    static final PairWithPosition getValueArgTypes;

    // Property symbols
    static final SimpleSymbol shapeSymbol;
    static final SimpleSymbol fontTypefaceSymbol;
    static final SimpleSymbol fontItalicSymbol;
    static final SimpleSymbol textColorSymbol;
    static final SimpleSymbol fontBoldSymbol;
    static final SimpleSymbol fontSizeSymbol;
    static final SimpleSymbol pictureSymbol;
    static final SimpleSymbol widthSymbol;
    static final SimpleSymbol heightSymbol;
    static final SimpleSymbol textSymbol;
    static final SimpleSymbol titleVisibleSymbol;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol backgroundColorSymbol;
    static final SimpleSymbol appNameSymbol;
    /**
     * Used for both the form and HorizontalArrangement1, each set to the value in three.
     */
    static final SimpleSymbol alignHorizontalSymbol;

    // Property values
    static final IntNum button1TextColor;
    /**
     * Built once in the static block and shared by every instance, so changing one value changes
     * it for each component that uses it. For example, thirty is Label1's Height and also the font
     * size of Label3 and Label4.
     */
    static final IntNum button1Width;
    static final IntNum button1FontTypeface;
    static final IntNum button1FontSize;
    static final IntNum button1BackgroundColor;
    static final IntNum label4TextColor;
    static final IntNum label3TextColor;
    static final IntNum horizontalArrangement1BackgroundColor;
    static final IntNum label2Height;
    /**
     * The only non-integer property value here; it is still coerced with the number type like the
     * others.
     */
    static final DFloNum label2FontSize;
    static final IntNum fillParent;
    static final IntNum image1Height;
    static final IntNum thirty;
    static final IntNum formBackgroundColor;
    static final IntNum three;

    public Boolean $Stdebug$Mnform$St;

    /**
     * component Button1
     */
    public Button Button1;

    /**
     * component HorizontalArrangement1
     */
    public HorizontalArrangement HorizontalArrangement1;

    /**
     * component Image1
     */
    public Image Image1;

    /**
     * component Label1
     */
    public Label Label1;

    /**
     * component Label2
     */
    public Label Label2;

    /**
     * component Label3
     */
    public Label Label3;

    /**
     * component Label4
     */
    public Label Label4;

    /**
     * component Label5
     */
    public Label Label5;

    /**
     * component TinyDB1
     */
    public TinyDB TinyDB1;

    /**
     * component TinyDB2
     */
    public TinyDB TinyDB2;

    /**
     * The queues are built by consing onto the front, so each holds its entries newest first.
     * $define reverses the global-variable, after-creation and component queues before walking
     * them, but walks events in stored order.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /*
     * Form's Environment. Slots are Symbols (not FStrings)
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /*
     * Form's Global Environment. Slots are Symbols (not FStrings)
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Entries are two-element lists of a symbol and a thunk. $define adds the null-value entry
     * itself, then binds each variable to its thunk's result in the global environment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Each of these wraps one procedure of the form for calls from the Scheme side. They are
     * final, so only the constructor sets them, and each carries a distinct index that picks which
     * body a call runs.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    /**
     * run binds this in the form environment under resultInitializeSymbol, so dispatch of the
     * form's Initialize event finds it there.
     */
    public final ModuleMethod Result$Initialize;
    /**
     * run binds this under button1ClickSymbol. dispatchEvent reaches it only after confirming that
     * the event came from the Button1 object currently in the form environment.
     */
    public final ModuleMethod Button1$Click;

    static {
        // The whole initializer sits in one try, so any Throwable from building a constant is
        // rethrown unchecked, which a static initializer could not otherwise declare.
        try {
            // readResolve swaps the new symbol for the shared interned one. These fields are then
            // the same objects that other code gets for the same names, so environment lookups by
            // symbol match.
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            // The REPL and compiled variants hold identical strings; run passes one or the other
            // as the component type, depending on the REPL flag.
            tinyDB2ClassName = new FString("com.google.appinventor.components.runtime.TinyDB");
            tinyDB2ClassNameRepl = new FString("com.google.appinventor.components.runtime.TinyDB");
            tinyDB1ClassName = new FString("com.google.appinventor.components.runtime.TinyDB");
            tinyDB1Symbol = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
            tinyDB1ClassNameRepl = new FString("com.google.appinventor.components.runtime.TinyDB");
            clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            button1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // A one-element list (text) that PairWithPosition also tags with a source file and
            // position. It describes the single screen-name argument of the call made in
            // Button1$Click.
            openScreenArgTypes = PairWithPosition.make(textTypeSymbol, LList.Empty,
                    "/tmp/1529334315200_0.7327029260543831-0/youngandroidproject/../src/valvadex/ai_sample_user/GirlsLikeYou/Result.yail",
                    475213);
            buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
            // Colors are stored as unsigned 32-bit values
            // IntNum.make on a word array reads little-endian 32-bit words. The zero high word
            // keeps the value positive. For example, the word -16777216 becomes 4278190080 (2^32 -
            // 16777216) instead of a negative number.
            button1TextColor = IntNum.make(new int[] { -16711681, 0 });
            shapeSymbol = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            button1Width = IntNum.make(200);
            button1FontTypeface = IntNum.make(2);
            fontTypefaceSymbol = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            button1FontSize = IntNum.make(35);
            fontItalicSymbol = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
            button1BackgroundColor = IntNum.make(new int[] { -16776961, 0 });
            button1Symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            buttonClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
            label5ClassName = new FString("com.google.appinventor.components.runtime.Label");
            label5Symbol = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
            label5ClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
            label4ClassName = new FString("com.google.appinventor.components.runtime.Label");
            // Label4's text color, built the same way as the color above, with a zero high word.
            label4TextColor = IntNum.make(new int[] { -256, 0 });
            label4ClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
            label3ClassName = new FString("com.google.appinventor.components.runtime.Label");
            label3TextColor = IntNum.make(new int[] { -16727040, 0 });
            textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            label3Symbol = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
            label3ClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
            horizontalArrangementClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            // The arrangement and the form (see formBackgroundColor) are built from the same word,
            // so they get the same background color.
            horizontalArrangement1BackgroundColor = IntNum.make(new int[] { -16777216, 0 });
            horizontalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangementClassNameRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            label2ClassName = new FString("com.google.appinventor.components.runtime.Label");
            label2Height = IntNum.make(10);
            // Label2 pairs this font size with a Height of 10 and a single-space text.
            label2FontSize = DFloNum.make(1.0);
            fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            label2Symbol = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            label2ClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
            imageClassName = new FString("com.google.appinventor.components.runtime.Image");
            pictureSymbol = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            // Used as the Width of both Image1 and HorizontalArrangement1.
            fillParent = IntNum.make(-2);
            widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            image1Height = IntNum.make(300);
            image1Symbol = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            imageClassNameRepl = new FString("com.google.appinventor.components.runtime.Image");
            label1ClassName = new FString("com.google.appinventor.components.runtime.Label");
            thirty = IntNum.make(30);
            heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            label1ClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
            initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            resultInitializeSymbol = (SimpleSymbol) new SimpleSymbol("Result$Initialize").readResolve();
            // The outer pair holds text for the tag and the inner pair holds any for the default
            // value, which gives the list (text any) in argument order.
            getValueArgTypes = PairWithPosition.make(textTypeSymbol,
                    PairWithPosition.make(new SimpleSymbol("any").readResolve(), LList.Empty,
                    "/tmp/1529334315200_0.7327029260543831-0/youngandroidproject/../src/valvadex/ai_sample_user/GirlsLikeYou/Result.yail",
                    73860),
                    "/tmp/1529334315200_0.7327029260543831-0/youngandroidproject/../src/valvadex/ai_sample_user/GirlsLikeYou/Result.yail",
                    73854);
            getValueSymbol = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
            tinyDB2Symbol = (SimpleSymbol) new SimpleSymbol("TinyDB2").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            label4Symbol = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
            booleanTypeSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            formBackgroundColor = IntNum.make(new int[] { -16777216, 0 });
            backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            numberTypeSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Reused for AlignHorizontal on the form and on HorizontalArrangement1, and for
            // Button1's Shape.
            three = IntNum.make(3);
            alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            resultSymbol = (SimpleSymbol) new SimpleSymbol("Result").readResolve();
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave the static initializer; the JVM then reports
            // it as a failure to initialize the class.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the form: sets up the environments and registers the form's
     * properties, event handlers and components.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // In the REPL branches, the results of property sets and component additions are written
        // to this consumer. When run() starts this method it has swapped in a VoidConsumer, so
        // those values are dropped.
        Consumer $result = $ctx.consumer;
        // Runs the runtime module's body before the REPL flag and other runtime state are read
        // below.
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the symbol, giving "Result". The global one is
        // named "Result-global-vars".
        form$Mnenvironment = Environment.make(misc.symbol$To$String(resultSymbol));
        global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(resultSymbol), "-global-vars").toString());
        // Cleared here and set back to this in $define after run returns.
        Result = null;
        form$Mnname$Mnsymbol = resultSymbol;
        // Resetting the four queues means a repeated run starts from empty lists instead of adding
        // to what an earlier run queued.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL, properties are applied at once; otherwise they are applied after creation.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The same five settings as setFormProperties, in the same order; only the last result
            // is written to the consumer.
            runtime.setAndCoerceProperty$Ex(resultSymbol, alignHorizontalSymbol, three, numberTypeSymbol);
            runtime.setAndCoerceProperty$Ex(resultSymbol, appNameSymbol, "Wordles", textTypeSymbol);
            runtime.setAndCoerceProperty$Ex(resultSymbol, backgroundColorSymbol, formBackgroundColor, numberTypeSymbol);
            runtime.setAndCoerceProperty$Ex(resultSymbol, titleSymbol, "Result", textTypeSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(resultSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol), $result);
        } else {
            // The Promise delays the thunk until $define forces it. That happens after event
            // registration and global variables but before the component loops, so form properties
            // are set before any child exists.
            addToFormDoAfterCreation(new Promise(formSetupThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // With the REPL flag set, the handler goes into the runtime's current form
            // environment; otherwise it goes into this form's own environment, where dispatchEvent
            // looks for it.
            runtime.addToCurrentFormEnvironment(resultInitializeSymbol, Result$Initialize);
        } else {
            addToFormEnvironment(resultInitializeSymbol, Result$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL path registers the event with the dispatcher at once, for the runtime's
            // current form. The compiled path only queues the pair, and $define registers it after
            // run.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Result",
                    "Initialize");
        } else {
            addToEvents(resultSymbol, initializeSymbol);
        }
        // Each component field is cleared before queuing. The field is filled in $define when the
        // component is created.
        Label1 = null;
        // Label1 sits directly in the form: its container symbol is resultSymbol, under which
        // $define binds this form.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(resultSymbol, label1ClassNameRepl, label1Symbol, label1SetupThunk), $result);
        } else {
            addToComponents(resultSymbol, label1ClassName, label1Symbol, label1SetupAltThunk);
        }
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(resultSymbol, imageClassNameRepl, image1Symbol, image1SetupThunk), $result);
        } else {
            addToComponents(resultSymbol, imageClassName, image1Symbol, image1SetupAltThunk);
        }
        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(resultSymbol, label2ClassNameRepl, label2Symbol, label2SetupThunk), $result);
        } else {
            addToComponents(resultSymbol, label2ClassName, label2Symbol, label2SetupAltThunk);
        }
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(resultSymbol, horizontalArrangementClassNameRepl, horizontalArrangement1Symbol, horizontalArrangement1SetupThunk), $result);
        } else {
            addToComponents(resultSymbol, horizontalArrangementClassName, horizontalArrangement1Symbol, horizontalArrangement1SetupAltThunk);
        }
        Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Label3 and Label4 name HorizontalArrangement1 as their container, so they are queued
            // after it. In $define the container is looked up by symbol, and it must already exist
            // when they are created.
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, label3ClassNameRepl, label3Symbol, label3SetupThunk), $result);
        } else {
            addToComponents(horizontalArrangement1Symbol, label3ClassName, label3Symbol, label3SetupAltThunk);
        }
        Label4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, label4ClassNameRepl, label4Symbol, label4SetupThunk), $result);
        } else {
            addToComponents(horizontalArrangement1Symbol, label4ClassName, label4Symbol, label4SetupAltThunk);
        }
        Label5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE in the thunk slot means no setup. The setup loop in $define skips it,
            // so Label5 keeps its default properties; TinyDB1 and TinyDB2 are queued the same way.
            Values.writeValues(runtime.addComponentWithinRepl(resultSymbol, label5ClassNameRepl, label5Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(resultSymbol, label5ClassName, label5Symbol, Boolean.FALSE);
        }
        Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(resultSymbol, buttonClassNameRepl, button1Symbol, button1SetupThunk), $result);
        } else {
            addToComponents(resultSymbol, buttonClassName, button1Symbol, button1SetupAltThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button1ClickSymbol, Button1$Click);
        } else {
            addToFormEnvironment(button1ClickSymbol, Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
                    "Click");
        } else {
            addToEvents(button1Symbol, clickSymbol);
        }
        TinyDB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(resultSymbol, tinyDB1ClassNameRepl, tinyDB1Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(resultSymbol, tinyDB1ClassName, tinyDB1Symbol, Boolean.FALSE);
        }
        TinyDB2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Result$Initialize reads the score through this component by its symbol, so that
            // handler works only once $define has created and bound TinyDB2.
            Values.writeValues(runtime.addComponentWithinRepl(resultSymbol, tinyDB2ClassNameRepl, tinyDB2Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(resultSymbol, tinyDB2ClassName, tinyDB2Symbol, Boolean.FALSE);
        }
        runtime.initRuntime();
    }

    /**
     * Sets the same five form properties that run applies directly in the REPL branch, and returns
     * the result of the last one, the TitleVisible set.
     */
    static Object setFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(resultSymbol, alignHorizontalSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(resultSymbol, appNameSymbol, "Wordles", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(resultSymbol, backgroundColorSymbol, formBackgroundColor, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(resultSymbol, titleSymbol, "Result", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(resultSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol);
    }

    /**
     * Shows the stored final score in Label4.
     */
    public Object Result$Initialize() throws Throwable {
        // Makes this form the runtime's current form before the symbol-based calls below, which
        // name components rather than pass objects.
        runtime.setThisForm();
        // GetValue reads the "FinalScore" tag from TinyDB2, with "" as the value for a missing
        // tag, and the result is coerced to text for Label4. For a stored 7, Label4 shows "7";
        // with nothing stored, it shows an empty string instead of the "0 out of 10" that
        // label4Setup put there.
        return runtime.setAndCoerceProperty$Ex(label4Symbol, textSymbol,
                runtime.callComponentMethod(tinyDB2Symbol, getValueSymbol, LList.list2("FinalScore", ""), getValueArgTypes), textTypeSymbol);
    }

    /**
     * Gives Label1 a Height of 30 and a single-space Text. label1SetupAlt sets the same values, so
     * an edit must go to both to keep the REPL and compiled paths alike.
     */
    static Object label1Setup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Symbol, heightSymbol, thirty, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, " ", textTypeSymbol);
    }

    static Object label1SetupAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Symbol, heightSymbol, thirty, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, " ", textTypeSymbol);
    }

    /**
     * Sets Height, then Width to fillParent, then the picture asset name; image1SetupAlt repeats
     * the same steps for the compiled path.
     */
    static Object image1Setup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(image1Symbol, heightSymbol, image1Height, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(image1Symbol, widthSymbol, fillParent, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(image1Symbol, pictureSymbol, "GLY3.PNG", textTypeSymbol);
    }

    static Object image1SetupAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(image1Symbol, heightSymbol, image1Height, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(image1Symbol, widthSymbol, fillParent, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(image1Symbol, pictureSymbol, "GLY3.PNG", textTypeSymbol);
    }

    /**
     * Label2 gets font size 1.0, Height 10 and a single-space text; label2SetupAlt is the same for
     * the compiled path.
     */
    static Object label2Setup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label2Symbol, fontSizeSymbol, label2FontSize, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(label2Symbol, heightSymbol, label2Height, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol, " ", textTypeSymbol);
    }

    static Object label2SetupAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label2Symbol, fontSizeSymbol, label2FontSize, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(label2Symbol, heightSymbol, label2Height, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol, " ", textTypeSymbol);
    }

    /**
     * Sets the arrangement's AlignHorizontal to three, its background color and a fillParent
     * width; Label3 and Label4 are created inside it.
     */
    static Object horizontalArrangement1Setup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignHorizontalSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, backgroundColorSymbol, horizontalArrangement1BackgroundColor, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, fillParent, numberTypeSymbol);
    }

    static Object horizontalArrangement1SetupAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignHorizontalSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, backgroundColorSymbol, horizontalArrangement1BackgroundColor, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, fillParent, numberTypeSymbol);
    }

    /**
     * Makes Label3 a bold, size-30 "Score: " caption; it is queued before Label4 in the same
     * arrangement.
     */
    static Object label3Setup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label3Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeSymbol, thirty, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(label3Symbol, textSymbol, "Score: ", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(label3Symbol, textColorSymbol, label3TextColor, numberTypeSymbol);
    }

    static Object label3SetupAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label3Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeSymbol, thirty, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(label3Symbol, textSymbol, "Score: ", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(label3Symbol, textColorSymbol, label3TextColor, numberTypeSymbol);
    }

    /**
     * Gives Label4 the placeholder text "0 out of 10", which Result$Initialize replaces with the
     * stored score when it runs.
     */
    static Object label4Setup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label4Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(label4Symbol, fontSizeSymbol, thirty, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(label4Symbol, textSymbol, "0 out of 10", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(label4Symbol, textColorSymbol, label4TextColor, numberTypeSymbol);
    }

    static Object label4SetupAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label4Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(label4Symbol, fontSizeSymbol, thirty, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(label4Symbol, textSymbol, "0 out of 10", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(label4Symbol, textColorSymbol, label4TextColor, numberTypeSymbol);
    }

    /**
     * Applies nine Button1 properties in turn and returns the value of the last one, the TextColor
     * set; button1SetupAlt mirrors it.
     */
    static Object button1Setup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorSymbol, button1BackgroundColor, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, fontItalicSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, button1FontSize, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, fontTypefaceSymbol, button1FontTypeface, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1Width, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, shapeSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, textSymbol, "Try Again", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(button1Symbol, textColorSymbol, button1TextColor, numberTypeSymbol);
    }

    static Object button1SetupAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorSymbol, button1BackgroundColor, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, fontItalicSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, button1FontSize, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, fontTypefaceSymbol, button1FontTypeface, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1Width, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, shapeSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, textSymbol, "Try Again", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(button1Symbol, textColorSymbol, button1TextColor, numberTypeSymbol);
    }

    /**
     * Opens the "Select" screen.
     */
    public Object Button1$Click() throws Throwable {
        // As in Result$Initialize, makes this form current before the runtime call.
        runtime.setThisForm();
        // callYailPrimitive checks the single argument "Select" against openScreenArgTypes; the
        // last string is the operation name passed along with the call.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Select"), openScreenArgTypes,
                "open another screen");
    }

    /**
     * Has an empty body; callers below still build their formatted message before calling it.
     */
    public void androidLogForm(Object message) {}

    /**
     * Binds the value to the name in the form environment.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        // The message uses ~A directives, so name, environment and value are each printed in
        // display form.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        // put replaces any earlier binding, so adding a name twice keeps the latest value.
        form$Mnenvironment.put(name, object);
    }

    /**
     * Looks up the name in the form environment, or returns the default value
     * when the environment is missing or the name is unbound.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        // The null check lets lookups run before run has created the environment, returning the
        // default instead of throwing.
        boolean bound = form$Mnenvironment != null && form$Mnenvironment.isBound(name);
        // A name bound to null returns null, not the default, since only whether the name is bound
        // is tested.
        return bound ? form$Mnenvironment.get(name) : default$Mnvalue;
    }

    /**
     * Check if the component name is bound in the form environment
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        // This expects form$Mnenvironment to be set already, which run does.
        return form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        // Works like addToFormEnvironment, but the binding goes into the separate global-variable
        // environment that run creates.
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Add this event handler to the set of events that need to be registered.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        // Stores the pair (component . event). When the compiled path adds Result's Initialize and
        // then Button1's Click, the list becomes ((Button1 . Click) (Result . Initialize)).
        events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
    }

    /**
     * Add this component to the set of components that will be instantiated
     * when the form is defined. Components are consed onto the front of the list.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
            Object init$Mnthunk) {
        // Descriptor layout is (container type name thunk). $define reads these with car, cadr,
        // caddr and cadddr, so the order of the four arguments must stay as is.
        components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
                init$Mnthunk), components$Mnto$Mncreate);
    }

    /**
     * Add this variable to the set of global vars that need to be initialized.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        // Each entry is a (var thunk) list; $define takes the thunk with cadr.
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Add this thunk to the list of things to be done after components are created.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        // Newest first; $define reverses the list before forcing, so thunks run in the order they
        // were added.
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Signal a runtime error for the Form.
     */
    public void sendError(Object error) {
        // A null error sends null rather than the text "null".
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Process an exception by showing an alert with its message.
     */
    public void processException(Object ex) {
        try {
            // Looks up getMessage as a named part of the exception and applies it with no
            // arguments, which calls the exception's own getMessage.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            // A YailRuntimeError supplies its own error type as the alert title; any other
            // exception gets "Runtime Error". The alert's button reads "End Application".
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatch an event to the registered handler of the component.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        // Stays false unless the handler runs without throwing.
        boolean handled = false;
        // Converts the registered name to a symbol so it can be checked against the form
        // environment.
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        // A name that the form environment does not know is unregistered, so the dispatcher stops
        // sending this event here.
        if (isBoundInFormEnvironment(registeredSymbol)) {
            // Identity check: the event must come from the exact object bound under that name.
            // Events from any other object with the same registered name are ignored, and false is
            // returned.
            if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The argument array becomes a Scheme list, and Scheme.apply spreads it as the
                    // handler's arguments.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    /**
     * Look up the handler for the component and event name.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        // The full event name built by EventDispatcher is looked up as a symbol. An unbound name
        // returns Boolean.FALSE, not null, and applying that in dispatchEvent throws and is caught
        // there.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Initialize the blocks defined in the form and run the form's code.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the default language for the Scheme calls made during the rest of
            // setup.
            Language.setDefaults(Scheme.getInstance());
            try {
                // Calls the no-argument run, which discards consumer output and then runs
                // run(CallContext).
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                // An exception in run is logged and shown, yet $define goes on to drain whatever
                // the queues hold.
                processException(exception);
            }
            Result = this;
            // The form is registered under its own name like any component, so lookups by
            // resultSymbol return this form.
            addToFormEnvironment(resultSymbol, this);
            Pair eventPair;
            // Events are registered in stored, newest-first order. Because Result's Initialize is
            // queued before Button1's Click, Button1's Click is registered first.
            for (Object eventList = events$Mnto$Mnregister; eventList != LList.Empty; eventList = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) eventList;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, eventList);
                }
                Object event$Mninfo = eventPair.getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
            }
            try {
                // Consed onto the front and then reversed, so this entry is bound after every
                // variable that run queued; here run queues none, so it is the only one.
                addToGlobalVars(theNullValueSymbol, nullThunk);
                Pair varPair;
                for (Object varList = lists.reverse(global$Mnvars$Mnto$Mncreate); varList != LList.Empty; varList = varPair.getCdr()) {
                    try {
                        varPair = (Pair) varList;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varList);
                    }
                    Object var$Mnval = varPair.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    // cadr picks the thunk out of the (var thunk) entry.
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Calls the thunk with no arguments and binds its result, not the thunk
                    // itself, under the variable name.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Pair thunkPair;
                // Reversed so that thunks run oldest first; in the compiled path this list holds
                // only the form's Promise.
                for (Object thunkList = lists.reverse(form$Mndo$Mnafter$Mncreation); thunkList != LList.Empty; thunkList = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) thunkList;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunkList);
                    }
                    // force evaluates the Promise's thunk, here one that run queued.
                    misc.force(thunkPair.getCar());
                }
                // components$Mnto$Mncreate is also newest-first, so it is reversed once here and the
                // same list is walked three times. Creation therefore follows the order of the
                // addToComponents calls in run. That order matters: Label3 and Label4 look up
                // HorizontalArrangement1 as their container, so it must be created before them.
                LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
                // Create every component and bind it to its field and name.
                Pair createPair;
                for (Object componentList = component$Mndescriptors; componentList != LList.Empty; componentList = createPair.getCdr()) {
                    try {
                        createPair = (Pair) componentList;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, componentList);
                    }
                    Object component$Mninfo = createPair.getCar();
                    // Reads the name, type and container out of the (container type name thunk)
                    // descriptor.
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container comes from the form environment. Top-level components find the
                    // form because $define binds Result to this before the loop starts. An
                    // unbound container name yields Boolean.FALSE, and that value is passed to the
                    // component constructor unchanged.
                    Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make builds an instance of the class named by the type string and
                    // passes the container as the constructor argument.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // set-field! stores the new component in the field whose name matches the
                    // symbol; for example, Label1 goes into the Label1 field.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // Binds the component under its name, so later descriptors can use it as a
                    // container and dispatchEvent can match event sources to it.
                    addToFormEnvironment(componentSymbol, component$Mnobject);
                }
                // Run each component's property setup thunk.
                Pair setupPair;
                // Runs only after every component exists, so a setup thunk may refer to any of
                // them; the descriptors are walked in the same order as creation.
                for (Object componentList = component$Mndescriptors; componentList != LList.Empty; componentList = setupPair.getCdr()) {
                    try {
                        setupPair = (Pair) componentList;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, componentList);
                    }
                    Object component$Mninfo = setupPair.getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    // Boolean.FALSE marks a component queued without setup, such as Label5,
                    // TinyDB1 and TinyDB2.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                // Fire each component's Initialize.
                Pair initializePair;
                // Last of the three passes, so each component's Initialize is called only after
                // all properties are set.
                for (Object componentList = component$Mndescriptors; componentList != LList.Empty; componentList = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) componentList;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, componentList);
                    }
                    Object component$Mninfo = initializePair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    // The component is read back from its field by name, so the field set in the
                    // first loop must still hold it.
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
                // Returning here skips the YailRuntimeError handler.
                return;
            } catch (YailRuntimeError exception) {
                // A YailRuntimeError from any of the steps above is shown as an alert; the step
                // that raised it does not finish, and all later steps are skipped.
                processException(exception);
            }
        } catch (Throwable thrown) {
            // Other throwables escape unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Concatenates the names of the given symbols into a new symbol.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        // The symbol names are gathered in reverse, put back in order and joined; for the symbols
        // Score and Text, the result is the symbol ScoreText.
        LList symbols = LList.makeList(argsArray, 0);
        LList list = LList.Empty;
        Object arg0 = symbols;
        while (arg0 != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) arg0;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, arg0);
            }
            arg0 = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                // Any argument that is not a Symbol raises WrongType, reported against
                // symbol->string.
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Pair.make builds the list back to front; reverseInPlace below restores argument
            // order before joining.
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        // string-append is applied to the whole list, so any number of names can be joined in one
        // call.
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        // The joined text is turned into a symbol, interned the same way as the static fields.
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Lambda returning null
     */
    static Object theNullValue() {
        return null;
    }

    public Result() {
        // Registers this module instance with Kawa's module registry before its procedures are
        // created.
        ModuleInfo.register(this);
        // Every ModuleMethod below shares this one frame, and its index picks the body to run;
        // $main is pointed at this form.
        Result$frame closureEnv = new Result$frame();
        closureEnv.$main = this;
        android$Mnlog$Mnform = new ModuleMethod(closureEnv, 1, androidLogFormSymbol, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(closureEnv, 2, addToFormEnvironmentSymbol, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(closureEnv, 3, lookupInFormEnvironmentSymbol, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(closureEnv, 5, isBoundInFormEnvironmentSymbol, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(closureEnv, 6, addToGlobalVarEnvironmentSymbol, 8194);
        add$Mnto$Mnevents = new ModuleMethod(closureEnv, 7, addToEventsSymbol, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(closureEnv, 8, addToComponentsSymbol, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(closureEnv, 9, addToGlobalVarsSymbol, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(closureEnv, 10, addToFormDoAfterCreationSymbol, 4097);
        send$Mnerror = new ModuleMethod(closureEnv, 11, sendErrorSymbol, 4097);
        process$Mnexception = new ModuleMethod(closureEnv, 12, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(closureEnv, 13, dispatchEventSymbol, 16388);
        lookup$Mnhandler = new ModuleMethod(closureEnv, 14, lookupHandlerSymbol, 8194);
        // Static thunks are reassigned each time a Result is constructed, so after a second
        // construction they point at the newer frame.
        nullThunk = new ModuleMethod(closureEnv, 15, null, 0);
        // Attaches a source-location property to the null thunk, for use in error reports.
        nullThunk.setProperty("source-location", "/tmp/runtime744766471814722776.scm:553");

        // Indices 16 to 33 cover $define, the form setup thunk, both handlers and the component
        // setup thunks; each index is distinct within the frame.
        $define = new ModuleMethod(closureEnv, 16, "$define", 0);
        formSetupThunk = new ModuleMethod(closureEnv, 17, null, 0);
        Result$Initialize = new ModuleMethod(closureEnv, 18, resultInitializeSymbol, 0);
        label1SetupThunk = new ModuleMethod(closureEnv, 19, null, 0);
        label1SetupAltThunk = new ModuleMethod(closureEnv, 20, null, 0);
        image1SetupThunk = new ModuleMethod(closureEnv, 21, null, 0);
        image1SetupAltThunk = new ModuleMethod(closureEnv, 22, null, 0);
        label2SetupThunk = new ModuleMethod(closureEnv, 23, null, 0);
        label2SetupAltThunk = new ModuleMethod(closureEnv, 24, null, 0);
        horizontalArrangement1SetupThunk = new ModuleMethod(closureEnv, 25, null, 0);
        horizontalArrangement1SetupAltThunk = new ModuleMethod(closureEnv, 26, null, 0);
        label3SetupThunk = new ModuleMethod(closureEnv, 27, null, 0);
        label3SetupAltThunk = new ModuleMethod(closureEnv, 28, null, 0);
        label4SetupThunk = new ModuleMethod(closureEnv, 29, null, 0);
        label4SetupAltThunk = new ModuleMethod(closureEnv, 30, null, 0);
        button1SetupThunk = new ModuleMethod(closureEnv, 31, null, 0);
        button1SetupAltThunk = new ModuleMethod(closureEnv, 32, null, 0);
        Button1$Click = new ModuleMethod(closureEnv, 33, button1ClickSymbol, 0);
    }

    /**
     * Uses Boolean.FALSE as the default, so callers such as dispatchEvent and the creation loop
     * see FALSE, not null, for an unbound name.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override
    public void run() {
        // Saves the context's consumer and swaps in VoidConsumer so that run(CallContext) writes
        // nothing. It then passes any failure and the saved consumer to runCleanup.
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown from a method that declares
        // none. The RuntimeException return type lets callers write throw rethrow(x), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
