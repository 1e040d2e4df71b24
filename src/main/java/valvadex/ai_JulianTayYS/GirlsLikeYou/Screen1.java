/*
 * Builds and runs a splash screen that shows a title, a tagline, a loading note and an image, then
 * opens the "Select" screen after a delay. The static initializer interns every symbol and makes
 * every property value. run either applies properties and components at once when the REPL flag is
 * on, or queues them in list fields that $define later drains in a fixed order: events, globals,
 * deferred form properties, then component creation, setup and initialization. Screen1$Initialize
 * enables Clock1, and Clock1$Timer disables it and opens "Select", so the countdown fires once.
 * dispatchEvent routes each component event to a handler bound in the form environment under
 * "Component$Event".
 */
package valvadex.ai_JulianTayYS.GirlsLikeYou;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The splash screen "Screen1": shows the title and the art, starts Clock1 when it opens, and
 * after one tick of Clock1 (3 seconds) opens the "Select" screen.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Static handle to the running form: run sets it to null and $define sets it to this right after
   * run returns, so code inside run cannot reach the form through it.
   */
  public static Screen1 Screen1;

  // Thunks registered with the frame: the REPL one (odd selector) and the compiled one (even).
  static ModuleMethod nullValueThunk, formPropertiesThunk, label1ReplThunk, label1Thunk,
      image1ReplThunk, image1Thunk, label2ReplThunk, label2Thunk, label3ReplThunk, label3Thunk,
      label4ReplThunk, label4Thunk, clock1ReplThunk, clock1Thunk;

  // Symbols naming the form's runtime procedures
  static final SimpleSymbol lookupHandlerSymbol, dispatchEventSymbol, sendErrorSymbol,
      addToFormDoAfterCreationSymbol, addToGlobalVarsSymbol, addToComponentsSymbol,
      addToEventsSymbol, addToGlobalVarEnvironmentSymbol, isBoundInFormEnvironmentSymbol,
      lookupInFormEnvironmentSymbol, addToFormEnvironmentSymbol, androidLogFormSymbol;

  // Component class names, one for the REPL path and one for the compiled path
  static final FString label1Type, label1TypeRepl, image1Type, image1TypeRepl, label2Type,
      label2TypeRepl, label3Type, label3TypeRepl, label4Type, label4TypeRepl, clock1Type,
      clock1TypeRepl;

  // Component and event symbols
  static final SimpleSymbol screen1Symbol, label1Symbol, image1Symbol, label2Symbol, label3Symbol,
      label4Symbol, clock1Symbol, initializeSymbol, screen1InitializeSymbol, timerSymbol,
      clock1TimerSymbol, nullValueSymbol, getMessageSymbol;

  // Type symbols used for coercion, and the argument types of "open another screen"
  static final SimpleSymbol textSymbol, numberSymbol, booleanSymbol;
  static final PairWithPosition openScreenArgTypes;

  // Property symbols
  static final SimpleSymbol alignHorizontalSymbol, appNameSymbol, backgroundColorSymbol,
      backgroundImageSymbol, titleSymbol, titleVisibleSymbol, heightSymbol, widthSymbol,
      textProperty, pictureSymbol, fontBoldSymbol, fontSizeSymbol, textColorSymbol,
      timerIntervalSymbol, timerEnabledSymbol;

  // Property values
  static final IntNum alignHorizontalValue, formBackgroundColor, label1Height, fillParent,
      image1Height, label2FontSize, yellow, label3FontSize, white, label4FontSize,
      clock1TimerInterval;

  public Boolean $Stdebug$Mnform$St;

  // Components; $define fills each field by the name of its symbol.
  public Label Label1;
  public Image Image1;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  public Clock Clock1;

  /**
   * Work queues that the compiled path of run fills and $define drains; each grows by consing, so
   * its head is always the newest entry.
   */
  public LList components$Mnto$Mncreate, events$Mnto$Mnregister, form$Mndo$Mnafter$Mncreation,
      global$Mnvars$Mnto$Mncreate;
  // The form's environment and its global one; slots are Symbols (not FStrings).
  public Environment form$Mnenvironment, global$Mnvar$Mnenvironment;
  /**
   * Set by run to screen1Symbol.
   */
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Procedure objects for the form's own methods; the constructor ties each to the shared frame
   * with a distinct selector number.
   */
  public final ModuleMethod android$Mnlog$Mnform, add$Mnto$Mnform$Mnenvironment,
      lookup$Mnin$Mnform$Mnenvironment, is$Mnbound$Mnin$Mnform$Mnenvironment,
      add$Mnto$Mnglobal$Mnvar$Mnenvironment, add$Mnto$Mnevents, add$Mnto$Mncomponents,
      add$Mnto$Mnglobal$Mnvars, add$Mnto$Mnform$Mndo$Mnafter$Mncreation, send$Mnerror,
      process$Mnexception, dispatchEvent, lookup$Mnhandler, $define, Screen1$Initialize,
      Clock1$Timer;

  /**
   * Package prefix that completes the component class names, which $define later passes to
   * Invoke.make.
   */
  static final String RUNTIME = "com.google.appinventor.components.runtime.";

  // readResolve returns the interned symbol, so these compare by identity with the runtime's.
  private static SimpleSymbol symbol(String name) throws Throwable {
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  static {
    // Any Throwable raised while building these constants goes out through rethrow unchanged, so
    // class initialization fails with the original error.
    try {
      // Used only as the file name in openScreenArgTypes' source position.
      String sourcePath = "/tmp/youngandroidproject/../src/valvadex/ai_JulianTayYS/GirlsLikeYou/Screen1.yail";
      lookupHandlerSymbol = symbol("lookup-handler");
      dispatchEventSymbol = symbol("dispatchEvent");
      sendErrorSymbol = symbol("send-error");
      addToFormDoAfterCreationSymbol = symbol("add-to-form-do-after-creation");
      addToGlobalVarsSymbol = symbol("add-to-global-vars");
      addToComponentsSymbol = symbol("add-to-components");
      addToEventsSymbol = symbol("add-to-events");
      addToGlobalVarEnvironmentSymbol = symbol("add-to-global-var-environment");
      isBoundInFormEnvironmentSymbol = symbol("is-bound-in-form-environment");
      lookupInFormEnvironmentSymbol = symbol("lookup-in-form-environment");
      addToFormEnvironmentSymbol = symbol("add-to-form-environment");
      androidLogFormSymbol = symbol("android-log-form");
      textSymbol = symbol("text");
      numberSymbol = symbol("number");
      booleanSymbol = symbol("boolean");
      // A one-element list holding the type `text`, matching the single argument "Select" that
      // Clock1$Timer passes to open another screen.
      openScreenArgTypes = PairWithPosition.make(textSymbol, LList.Empty, sourcePath, 274461);
      clock1Type = new FString(RUNTIME + "Clock");
      clock1TypeRepl = new FString(RUNTIME + "Clock");
      clock1Symbol = symbol("Clock1");
      timerSymbol = symbol("Timer");
      clock1TimerSymbol = symbol("Clock1$Timer");
      timerIntervalSymbol = symbol("TimerInterval");
      timerEnabledSymbol = symbol("TimerEnabled");
      // Milliseconds between ticks; once Screen1$Initialize turns the timer on, the first
      // Clock1$Timer call comes 3000 ms later.
      clock1TimerInterval = IntNum.make(3000);
      label4Type = new FString(RUNTIME + "Label");
      label4TypeRepl = new FString(RUNTIME + "Label");
      label4Symbol = symbol("Label4");
      label4FontSize = IntNum.make(14);
      label3Type = new FString(RUNTIME + "Label");
      label3TypeRepl = new FString(RUNTIME + "Label");
      label3Symbol = symbol("Label3");
      label3FontSize = IntNum.make(18);
      // Colours above 0x7FFFFFFF are two little-endian words with a zero high word.
      white = IntNum.make(new int[] { -1, 0 });
      label2Type = new FString(RUNTIME + "Label");
      label2TypeRepl = new FString(RUNTIME + "Label");
      label2Symbol = symbol("Label2");
      label2FontSize = IntNum.make(30);
      yellow = IntNum.make(new int[] { -256, 0 });
      textColorSymbol = symbol("TextColor");
      fontSizeSymbol = symbol("FontSize");
      fontBoldSymbol = symbol("FontBold");
      image1Type = new FString(RUNTIME + "Image");
      image1TypeRepl = new FString(RUNTIME + "Image");
      image1Symbol = symbol("Image1");
      pictureSymbol = symbol("Picture");
      image1Height = IntNum.make(300);
      // Used as Image1's Width, so the image is sized through this value while its Height is fixed
      // at image1Height.
      fillParent = IntNum.make(-2);
      widthSymbol = symbol("Width");
      label1Type = new FString(RUNTIME + "Label");
      label1TypeRepl = new FString(RUNTIME + "Label");
      label1Symbol = symbol("Label1");
      textProperty = symbol("Text");
      label1Height = IntNum.make(100);
      heightSymbol = symbol("Height");
      initializeSymbol = symbol("Initialize");
      screen1InitializeSymbol = symbol("Screen1$Initialize");
      titleVisibleSymbol = symbol("TitleVisible");
      titleSymbol = symbol("Title");
      backgroundImageSymbol = symbol("BackgroundImage");
      formBackgroundColor = IntNum.make(new int[] { -16777216, 0 });
      backgroundColorSymbol = symbol("BackgroundColor");
      appNameSymbol = symbol("AppName");
      alignHorizontalValue = IntNum.make(3);
      alignHorizontalSymbol = symbol("AlignHorizontal");
      nullValueSymbol = symbol("*the-null-value*");
      getMessageSymbol = symbol("getMessage");
      screen1Symbol = symbol("Screen1");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Screen1() {
    // Registers this instance as the module so the runtime can find it.
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    // Gives the frame a way back to this form, since every ModuleMethod below is created on the
    // frame rather than on the form.
    frame.$main = this;
    // Arity packs max << 12 | min: 4097 one argument, 8193 one or two, 8194 two, 16388 four.
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
    // The thunk behind *the-null-value*, which $define binds as a global.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime744766471814722776.scm:553");
    $define = new ModuleMethod(frame, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    Screen1$Initialize = new ModuleMethod(frame, 18, screen1InitializeSymbol, 0);
    label1ReplThunk = new ModuleMethod(frame, 19, null, 0);
    label1Thunk = new ModuleMethod(frame, 20, null, 0);
    image1ReplThunk = new ModuleMethod(frame, 21, null, 0);
    image1Thunk = new ModuleMethod(frame, 22, null, 0);
    label2ReplThunk = new ModuleMethod(frame, 23, null, 0);
    label2Thunk = new ModuleMethod(frame, 24, null, 0);
    label3ReplThunk = new ModuleMethod(frame, 25, null, 0);
    label3Thunk = new ModuleMethod(frame, 26, null, 0);
    label4ReplThunk = new ModuleMethod(frame, 27, null, 0);
    label4Thunk = new ModuleMethod(frame, 28, null, 0);
    clock1ReplThunk = new ModuleMethod(frame, 29, null, 0);
    clock1Thunk = new ModuleMethod(frame, 30, null, 0);
    Clock1$Timer = new ModuleMethod(frame, 31, clock1TimerSymbol, 0);
  }

  /**
   * Builds the form. In the REPL each property and component is applied at once; otherwise they
   * are queued and $define carries them out.
   */
  public final void run(CallContext $ctx) throws Throwable {
    // Only the REPL branches write values here; when entered through run(), the consumer has been
    // swapped for VoidConsumer, so these values are discarded.
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments must exist before anything is added, because addToFormEnvironment and
    // addToGlobalVarEnvironment call put on them without a null check; the global one is named
    // "Screen1-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
    global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars").toString());
    Screen1 = null;
    form$Mnname$Mnsymbol = screen1Symbol;
    // Resetting the queues means a second run starts from empty lists instead of adding to old
    // entries.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Any value other than Boolean.FALSE counts as REPL mode; the flag is read once and then
    // decides each of the paired branches below.
    boolean repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE;
    if (repl) {
      runtime.setAndCoerceProperty$Ex(screen1Symbol, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "Wordles", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundColorSymbol, formBackgroundColor, numberSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundImageSymbol, "GLY2.png", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "Screen1", textSymbol);
      // Only this last property's result is written to the consumer; the earlier calls are made
      // just for their effect.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), $result);
    } else {
      // Wrapping the thunk in a Promise delays the form properties until $define forces it, which
      // happens after the form is bound as Screen1 in its environment.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
      // In the REPL the handler is bound and the event registered with the current form at once;
      // the compiled branch only queues them for $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      // The binding name Screen1$Initialize is what lookupHandler later builds from "Screen1" and
      // "Initialize", so the two must match.
      addToFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
      addToEvents(screen1Symbol, initializeSymbol);
    }
    // Cleared here and filled later by $define through SlotSet with the component's symbol name,
    // so each field name must equal its component symbol exactly (Label1 for "Label1").
    Label1 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, label1TypeRepl, label1Symbol, label1ReplThunk), $result);
    } else {
      // Queue order here (Label1, Image1, Label2, Label3, Label4, Clock1) is the creation order,
      // because $define reverses the consed list before creating components.
      addToComponents(screen1Symbol, label1Type, label1Symbol, label1Thunk);
    }
    Image1 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, image1TypeRepl, image1Symbol, image1ReplThunk), $result);
    } else {
      addToComponents(screen1Symbol, image1Type, image1Symbol, image1Thunk);
    }
    Label2 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, label2TypeRepl, label2Symbol, label2ReplThunk), $result);
    } else {
      addToComponents(screen1Symbol, label2Type, label2Symbol, label2Thunk);
    }
    Label3 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, label3TypeRepl, label3Symbol, label3ReplThunk), $result);
    } else {
      addToComponents(screen1Symbol, label3Type, label3Symbol, label3Thunk);
    }
    Label4 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, label4TypeRepl, label4Symbol, label4ReplThunk), $result);
    } else {
      addToComponents(screen1Symbol, label4Type, label4Symbol, label4Thunk);
    }
    Clock1 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, clock1TypeRepl, clock1Symbol, clock1ReplThunk), $result);
    } else {
      addToComponents(screen1Symbol, clock1Type, clock1Symbol, clock1Thunk);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(clock1TimerSymbol, Clock1$Timer);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    } else {
      addToFormEnvironment(clock1TimerSymbol, Clock1$Timer);
      addToEvents(clock1Symbol, timerSymbol);
    }
    // Comes last, once every property, component and event has been either applied or queued.
    runtime.initRuntime();
  }

  /** Selector 15: the value of *the-null-value*. */
  static Object nullValue() {
    // Selector 15 is the thunk bound as *the-null-value*, so that global holds Java null.
    return null;
  }

  /** Selector 17: the form's properties; the REPL branch of run sets the same ones. */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(screen1Symbol, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "Wordles", textSymbol);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundColorSymbol, formBackgroundColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundImageSymbol, "GLY2.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "Screen1", textSymbol);
    return runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  /** Selectors 19 (REPL) and 20: Label1, the spacer above the art. */
  static Object setLabel1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Symbol, heightSymbol, label1Height, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textProperty, " ", textSymbol);
  }

  static Object setLabel1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Symbol, heightSymbol, label1Height, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textProperty, " ", textSymbol);
  }

  /** Selectors 21 (REPL) and 22: Image1. */
  static Object setImage1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(image1Symbol, heightSymbol, image1Height, numberSymbol);
    runtime.setAndCoerceProperty$Ex(image1Symbol, widthSymbol, fillParent, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(image1Symbol, pictureSymbol, "GLY3.PNG", textSymbol);
  }

  static Object setImage1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(image1Symbol, heightSymbol, image1Height, numberSymbol);
    runtime.setAndCoerceProperty$Ex(image1Symbol, widthSymbol, fillParent, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(image1Symbol, pictureSymbol, "GLY3.PNG", textSymbol);
  }

  /** Selectors 23 (REPL) and 24: Label2, the title. */
  static Object setLabel2PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontSizeSymbol, label2FontSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(label2Symbol, textProperty, "Wordles", textSymbol);
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textColorSymbol, yellow, numberSymbol);
  }

  static Object setLabel2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontSizeSymbol, label2FontSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(label2Symbol, textProperty, "Wordles", textSymbol);
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textColorSymbol, yellow, numberSymbol);
  }

  /** Selectors 25 (REPL) and 26: Label3, the tagline. */
  static Object setLabel3PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeSymbol, label3FontSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, textProperty, "Spell ten words against the clock", textSymbol);
    return runtime.setAndCoerceProperty$Ex(label3Symbol, textColorSymbol, white, numberSymbol);
  }

  static Object setLabel3Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeSymbol, label3FontSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, textProperty, "Spell ten words against the clock", textSymbol);
    return runtime.setAndCoerceProperty$Ex(label3Symbol, textColorSymbol, white, numberSymbol);
  }

  /** Selectors 27 (REPL) and 28: Label4, "Loading...". */
  static Object setLabel4PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label4Symbol, fontSizeSymbol, label4FontSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(label4Symbol, textProperty, "Loading...", textSymbol);
    return runtime.setAndCoerceProperty$Ex(label4Symbol, textColorSymbol, white, numberSymbol);
  }

  static Object setLabel4Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label4Symbol, fontSizeSymbol, label4FontSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(label4Symbol, textProperty, "Loading...", textSymbol);
    return runtime.setAndCoerceProperty$Ex(label4Symbol, textColorSymbol, white, numberSymbol);
  }

  /** Selectors 29 (REPL) and 30: Clock1, off until Screen1$Initialize turns it on. */
  static Object setClock1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.FALSE, booleanSymbol);
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, clock1TimerInterval, numberSymbol);
  }

  static Object setClock1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.FALSE, booleanSymbol);
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, clock1TimerInterval, numberSymbol);
  }

  /** Starts the splash countdown when the screen opens. */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    // Turning the timer on here, and not at setup (setClock1Properties leaves it off), starts the
    // countdown only once the screen has been initialized.
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.TRUE, booleanSymbol);
  }

  /** Stops the clock, so it fires once, and opens the "Select" screen. */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    // Disabling before opening the next screen stops any further ticks, so the clock fires exactly
    // once.
    runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.FALSE, booleanSymbol);
    // The argument list and openScreenArgTypes line up one to one: "Select" is coerced as text.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Select"), openScreenArgTypes, "open another screen");
  }

  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    // Environment.put replaces an existing binding, so re-adding a name rebinds it to the newer
    // object.
    form$Mnenvironment.put(name, object);
  }

  /** Gives the default when the environment is not made yet or the name is unbound. */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    // Checking for null lets this be called before run has created the environment; in that case
    // the default comes back.
    boolean bound = form$Mnenvironment != null && form$Mnenvironment.isBound(name);
    return bound ? form$Mnenvironment.get(name) : default$Mnvalue;
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // Callers of this form get Boolean.FALSE for an unbound name, which dispatchEvent's identity
    // check never mistakes for a component.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Expects run to have created form$Mnenvironment already.
    return form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
    // $define uses this for every queued global, binding the value its thunk returned.
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /** Each entry is a pair (component . event), newest first. */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    // $define does not reverse this list, so events register newest first: Clock1 Timer, then
    // Screen1 Initialize.
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /** Each entry is the list (container type name thunk), newest first; $define reverses it. */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    // $define reads the entry by position: car is the container symbol, cadr the class name, caddr
    // the component symbol and cadddr the setup thunk (FALSE means none).
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    // Entries are (var thunk), read by $define with car and cadr.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Entries are thunks or promises; $define reverses the list and forces each one, so they run
    // in the order they were added.
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as null rather than as a string.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /** Shows the exception's message in an alert titled with its error type. */
  public void processException(Object ex) {
    try {
      // getNamedPart yields the bound getMessage method, and applyToArgs calls it with no
      // arguments, so any object with a getMessage method works here.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      // The alert's title is the error type for YailRuntimeError and "Runtime Error" for anything
      // else; the last argument is the button text.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Runs the handler bound for the event when the name is bound to this very component; a name no
   * longer bound is unregistered. A handler's exception is shown and false returned.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    // Names are turned into symbols because the form environment is keyed by Symbol.
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol)) {
      // The identity check makes sure that the object now bound under the name is the sender; if
      // the name is bound to another object, nothing runs and the event stays registered.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        // For example, "Clock1" and "Timer" look up the symbol Clock1$Timer, which run bound to
        // the Clock1$Timer ModuleMethod.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event's arguments are passed to the handler as a list.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          // Nothing is rethrown: the error is logged and shown, and handled stays false.
          processException(exception);
        }
      }
    } else {
      // A name that is no longer bound is dropped from delegation, so later events for it stop
      // reaching this form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Null names become null strings before makeFullEventName joins them; an unbound full name
    // yields Boolean.FALSE through the one-argument lookup.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Runs the form's code, then registers the events, binds the globals, forces the after-creation
   * thunks, and creates, sets up and initializes the components in the order run queued them.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run executes Scheme-level calls.
      Language.setDefaults(Scheme.getInstance());
      try {
        // Calls the no-argument run(), which runs run(CallContext) with output discarded; an
        // Exception from it is reported and construction carries on.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Set only after run, because run resets it to null.
      Screen1 = this;
      // Must come before component creation, since each component's container is found by looking
      // up its container symbol (Screen1) in the form environment.
      addToFormEnvironment(screen1Symbol, this);
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object event$Mninfo = ((Pair) rest).getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Added after run, so *the-null-value* is the last entry and, after the reversal below,
        // the last global bound.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object var$Mnval = ((Pair) rest).getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          // The thunk is called now and its result, not the thunk, is stored; for *the-null-value*
          // this stores null.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          // Forcing the Promise from run applies the form properties here, before any component
          // exists.
          misc.force(((Pair) rest).getCar());
        }
        LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object component$Mninfo = ((Pair) rest).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
          // Builds the component by class name with its container as the constructor argument,
          // e.g. (Screen1 "…Clock" Clock1 clock1Thunk) gives a Clock created with this form.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Fills the public field whose name matches the symbol, such as Clock1.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
        }
        // Setup runs in a second pass so that every component is already created and bound before
        // any property thunk runs.
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object init$Mnthunk = lists.cadddr.apply1(((Pair) rest).getCar());
          if (init$Mnthunk != Boolean.FALSE) {
            // Runs the compiled setup thunk, e.g. clock1Thunk sets Clock1's TimerEnabled to false
            // and its TimerInterval to 3000.
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object component$Mnname = lists.caddr.apply1(((Pair) rest).getCar());
          // Third pass: each component, read back from its field, is handed to callInitialize in
          // creation order.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Concatenates the names of the given symbols into one new symbol. */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    // Works on symbols only: each argument is cast to Symbol, so any other type fails with a
    // ClassCastException.
    LList symbols = LList.makeList(argsArray, 0);
    LList symbolStrings = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      // Consing builds the name list in reverse, e.g. symbols Clock1 and Timer give ("Timer"
      // "Clock1").
      symbolStrings = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), symbolStrings);
    }
    // Reversing restores argument order, so the example appends to "Clock1Timer", which
    // string->symbol turns into a symbol.
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolStrings)));

  }

  @Override
  public void run() {
    // Saves the caller's consumer and uses VoidConsumer while the body runs, so values it writes
    // are thrown away.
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
    // Runs whether or not the body failed, receiving the failure, or null, along with the saved
    // consumer.
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure turns the cast into a no-op, so a checked exception escapes without being
    // declared; callers write "throw rethrow(...)" so the compiler sees that the statement never
    // completes normally.
    throw (T) thrown;
  }
}
