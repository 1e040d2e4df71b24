/*
 * Builds the Select screen: a heading label, spacer labels, a vertical arrangement holding EASY
 * and HARD buttons, and a TinyDB store, all on the App Inventor runtime over Kawa. The constructor
 * wraps each operation in a ModuleMethod. $define first calls run(CallContext), which does one of
 * two things. In REPL mode it applies properties and adds components to the live form at once.
 * Otherwise it queues them in per-form lists, and $define then drains those lists to register
 * events, bind globals, set form properties, create components, apply their properties and
 * initialize them. Components, click handlers and the form itself are bound by symbol in
 * form$Mnenvironment, which dispatchEvent reads to route an event to its handler. Each click
 * handler stores a Level value in TinyDB1 and opens the Question3 screen.
 */
package valvadex.ai_JulianTayYS.GirlsLikeYou;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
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

public class Select extends Form implements Runnable {
  /**
   * Holds the current instance. $define assigns it after its setup run and run(CallContext) clears
   * it; because it is static, the most recently defined Select is the one it holds.
   */
  public static Select Select;

  /**
   * The thunk fields below are static but are reassigned by every constructor call, so they always
   * refer to the frame of the latest Select built.
   */
  static ModuleMethod nullValueThunk = null;

  /**
   * Each component has a pair of thunks. In REPL mode the Repl one is handed to
   * runtime.addComponentWithinRepl; otherwise the plain one is queued with addToComponents and
   * invoked by the second pass in $define.
   */
  static ModuleMethod button2ReplThunk = null;

  static ModuleMethod button2Thunk = null;

  static ModuleMethod label2ReplThunk = null;

  static ModuleMethod label2Thunk = null;

  static ModuleMethod button1ReplThunk = null;

  static ModuleMethod button1Thunk = null;

  static ModuleMethod verticalArrangement1ReplThunk = null;

  static ModuleMethod verticalArrangement1Thunk = null;

  static ModuleMethod label4ReplThunk = null;

  static ModuleMethod label4Thunk = null;

  static ModuleMethod label3ReplThunk = null;

  static ModuleMethod label3Thunk = null;

  static ModuleMethod label1ReplThunk = null;

  static ModuleMethod label1Thunk = null;

  /**
   * In non-REPL mode this thunk is wrapped in a Promise and queued in
   * form$Mndo$Mnafter$Mncreation, then forced by $define.
   */
  static ModuleMethod formPropertiesThunk = null;

  /**
   * The symbols and constants are built once in the static block and shared by every instance.
   */
  static final SimpleSymbol anySymbol;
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
  /**
   * Both strings name the same class; the Repl variant is passed in REPL mode and the plain one to
   * addToComponents.
   */
  static final FString tinyDbType;
  static final FString tinyDbTypeRepl;
  static final SimpleSymbol button2ClickSymbol;
  static final SimpleSymbol textSymbol;
  /**
   * These are argument type lists passed with each runtime call so arguments can be coerced:
   * (text) for opening a screen, and (text any) for StoreValue's tag and value.
   */
  static final PairWithPosition button2OpenScreenArgTypes;
  static final PairWithPosition button2StoreValueArgTypes;
  static final FString button2Type;
  static final IntNum button2TextColor;
  static final IntNum button2BackgroundColor;
  static final SimpleSymbol button2Symbol;
  static final FString button2TypeRepl;
  static final FString label2Type;
  static final SimpleSymbol label2Symbol;
  static final FString label2TypeRepl;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol button1ClickSymbol;
  static final PairWithPosition button1OpenScreenArgTypes;
  static final PairWithPosition button1StoreValueArgTypes;
  static final SimpleSymbol storeValueSymbol;
  static final SimpleSymbol tinyDb1Symbol;
  static final FString button1Type;
  static final IntNum button1TextColor;
  static final SimpleSymbol shapeSymbol;
  /**
   * buttonWidth and buttonFontSize are shared by both buttons, so changing either one changes EASY
   * and HARD together.
   */
  static final IntNum buttonWidth;
  static final IntNum buttonFontSize;
  static final IntNum button1BackgroundColor;
  static final SimpleSymbol button1Symbol;
  static final FString button1TypeRepl;
  static final FString verticalArrangementType;
  static final IntNum verticalArrangementBackgroundColor;
  static final SimpleSymbol verticalArrangement1Symbol;
  static final FString verticalArrangement1TypeRepl;
  static final FString label4Type;
  static final IntNum label4Height;
  static final SimpleSymbol label4Symbol;
  static final FString label4TypeRepl;
  static final FString label3Type;
  static final IntNum label3TextColor;
  static final SimpleSymbol textColorSymbol;
  static final IntNum label3TextAlignment;
  static final SimpleSymbol textAlignmentSymbol;
  static final IntNum widthFillParent;
  static final SimpleSymbol widthSymbol;
  static final IntNum label3FontSize;
  static final SimpleSymbol fontSizeSymbol;
  static final SimpleSymbol fontBoldSymbol;
  static final IntNum label3BackgroundColor;
  static final SimpleSymbol label3Symbol;
  static final FString label3TypeRepl;
  static final FString label1Type;
  static final SimpleSymbol textProperty;
  static final IntNum label1Height;
  static final SimpleSymbol heightSymbol;
  static final SimpleSymbol label1Symbol;
  static final FString label1TypeRepl;
  static final SimpleSymbol booleanSymbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol backgroundImageSymbol;
  static final IntNum formBackgroundColor;
  static final SimpleSymbol backgroundColorSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol numberSymbol;
  /**
   * The value three is used for AlignHorizontal on the form and the arrangement, and for Shape on
   * both buttons.
   */
  static final IntNum three;
  static final SimpleSymbol alignHorizontalSymbol;
  /**
   * This is the name of the global that $define binds from nullValueThunk before any queued global
   * is created.
   */
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol selectSymbol;

  /**
   * run(CallContext) sets this to FALSE; nothing in this class reads it.
   */
  public Boolean $Stdebug$Mnform$St;

  public Symbol form$Mnname$Mnsymbol;

  /**
   * This environment is named "Select-global-vars" and receives the values produced by each queued
   * global thunk in $define.
   */
  public Environment global$Mnvar$Mnenvironment;

  /**
   * This environment maps symbols to the form itself, every created component and both click
   * handlers. It stays null until run(CallContext) creates it.
   */
  public Environment form$Mnenvironment;

  /**
   * Holds (component . event) pairs, newest first, because addToEvents conses onto the head.
   */
  public LList events$Mnto$Mnregister;

  /**
   * Holds four-element lists (container type name initThunk), newest first; $define reverses the
   * list to restore declaration order.
   */
  public LList components$Mnto$Mncreate;

  /**
   * Holds (var thunk) lists, newest first.
   */
  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * Holds thunks or promises, newest first, that are forced after globals are bound and before
   * components are created.
   */
  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * The component fields are filled reflectively by SlotSet in $define using each component's
   * symbol, so every field name must match its symbol exactly.
   */
  public TinyDB TinyDB1;

  public Button Button2;

  public Label Label2;

  public Button Button1;

  public VerticalArrangement VerticalArrangement1;

  public Label Label4;

  public Label Label3;

  public Label Label1;

  /**
   * Each handle wraps the shared frame with its own index and name so the runtime can call these
   * operations as Scheme procedures.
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
   * run(CallContext) binds this handle under the Button1$Click symbol, which is where
   * dispatchEvent looks for the handler.
   */
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button2$Click;

  static {
    try {
      // Used only as the file tag for the argument type pairs built below.
      String sourcePath = "/tmp/1529334315200_0.7327029260543831-0/youngandroidproject/../src/valvadex/ai_sampleuser/GirlsLikeYou/Select.yail";
      // readResolve returns the canonical symbol for the name, so the symbols built here compare
      // identical to those produced by string$To$Symbol elsewhere.
      anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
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
      tinyDbType = new FString("com.google.appinventor.components.runtime.TinyDB");
      tinyDbTypeRepl = new FString("com.google.appinventor.components.runtime.TinyDB");
      button2ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      button2OpenScreenArgTypes = PairWithPosition.make(textSymbol, LList.Empty, sourcePath, 467117);
      // The nested pair forms the list (text any), matching StoreValue's tag and value arguments.
      button2StoreValueArgTypes = PairWithPosition.make(textSymbol,
          PairWithPosition.make(anySymbol, LList.Empty, sourcePath, 467037), sourcePath, 467031);
      button2Type = new FString("com.google.appinventor.components.runtime.Button");
      // Colors above 0x7FFFFFFF are stored as two-word unsigned values
      button2TextColor = IntNum.make(new int[] { -1645056, 0 });
      button2BackgroundColor = IntNum.make(new int[] { -2183680, 0 });
      button2Symbol = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      button2TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      label2Type = new FString("com.google.appinventor.components.runtime.Label");
      label2Symbol = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      label2TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
      clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      button1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      button1OpenScreenArgTypes = PairWithPosition.make(textSymbol, LList.Empty, sourcePath, 352429);
      button1StoreValueArgTypes = PairWithPosition.make(textSymbol,
          PairWithPosition.make(anySymbol, LList.Empty, sourcePath, 352349), sourcePath, 352343);
      storeValueSymbol = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      tinyDb1Symbol = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      button1Type = new FString("com.google.appinventor.components.runtime.Button");
      button1TextColor = IntNum.make(new int[] { -3564288, 0 });
      shapeSymbol = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      buttonWidth = IntNum.make(200);
      buttonFontSize = IntNum.make(30);
      button1BackgroundColor = IntNum.make(new int[] { -1710848, 0 });
      button1Symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      button1TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      verticalArrangementType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      // This colour fits in one int word, so it is made directly rather than from a two-word
      // array.
      verticalArrangementBackgroundColor = IntNum.make(16777215);
      verticalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
      verticalArrangement1TypeRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      label4Type = new FString("com.google.appinventor.components.runtime.Label");
      label4Height = IntNum.make(40);
      label4Symbol = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      label4TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
      label3Type = new FString("com.google.appinventor.components.runtime.Label");
      label3TextColor = IntNum.make(new int[] { -14336, 0 });
      textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      label3TextAlignment = IntNum.make(1);
      textAlignmentSymbol = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      // Shared by the Width property of Label3 and VerticalArrangement1.
      widthFillParent = IntNum.make(-2);
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      label3FontSize = IntNum.make(25);
      fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      label3BackgroundColor = IntNum.make(new int[] { -16777216, 0 });
      label3Symbol = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      label3TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
      label1Type = new FString("com.google.appinventor.components.runtime.Label");
      textProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      label1Height = IntNum.make(125);
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      label1TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
      booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      backgroundImageSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      formBackgroundColor = IntNum.make(new int[] { -16777216, 0 });
      backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      three = IntNum.make(3);
      alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      selectSymbol = (SimpleSymbol) new SimpleSymbol("Select").readResolve();
    } catch (Throwable throwable) {
      // Any failure while building the constants escapes unwrapped. Writing it as a throw
      // statement keeps every static final field definitely assigned.
      throw rethrow(throwable);
    }
  }

  /**
   * Registers the module, then creates the frame and links it back to this form through $main
   * before any handle is built on it.
   */
  public Select() {
    ModuleInfo.register(this);
    Select$frame $instance = new Select$frame();
    $instance.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod($instance, 1, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 2, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 3, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 5, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 6, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($instance, 7, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($instance, 8, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 9, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 10, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod($instance, 11, sendErrorSymbol, 4097);
    // Unlike its neighbours, this handle is named by a plain string rather than a symbol constant.
    this.process$Mnexception = new ModuleMethod($instance, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($instance, 13, dispatchEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod($instance, 14, lookupHandlerSymbol, 8194);
    // nullValueThunk is anonymous and carries a source-location property.
    nullValueThunk = new ModuleMethod($instance, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime744766471814722776.scm:553");
    this.$define = new ModuleMethod($instance, 16, "$define", 0);
    // The component and form-property thunks have null names and are reached only through the
    // static fields that hold them.
    formPropertiesThunk = new ModuleMethod($instance, 17, null, 0);
    label1ReplThunk = new ModuleMethod($instance, 18, null, 0);
    label1Thunk = new ModuleMethod($instance, 19, null, 0);
    label3ReplThunk = new ModuleMethod($instance, 20, null, 0);
    label3Thunk = new ModuleMethod($instance, 21, null, 0);
    label4ReplThunk = new ModuleMethod($instance, 22, null, 0);
    label4Thunk = new ModuleMethod($instance, 23, null, 0);
    verticalArrangement1ReplThunk = new ModuleMethod($instance, 24, null, 0);
    verticalArrangement1Thunk = new ModuleMethod($instance, 25, null, 0);
    button1ReplThunk = new ModuleMethod($instance, 26, null, 0);
    button1Thunk = new ModuleMethod($instance, 27, null, 0);
    this.Button1$Click = new ModuleMethod($instance, 28, button1ClickSymbol, 0);
    label2ReplThunk = new ModuleMethod($instance, 29, null, 0);
    label2Thunk = new ModuleMethod($instance, 30, null, 0);
    button2ReplThunk = new ModuleMethod($instance, 31, null, 0);
    button2Thunk = new ModuleMethod($instance, 32, null, 0);
    this.Button2$Click = new ModuleMethod($instance, 33, button2ClickSymbol, 0);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Requires form$Mnenvironment, which only run(CallContext) creates; calling this earlier
   * dereferences null.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns the default when the environment has not been created yet or the name is unbound.
   * Callers that must tell an unbound name from a stored default check isBoundInFormEnvironment
   * first, as dispatchEvent does.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name))
      return this.form$Mnenvironment.get(name); 
    return defaultValue;
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // The default is FALSE, so a missing container in $define is passed to the component
    // constructor as FALSE.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment, this has no null guard, so it too needs run(CallContext) to
   * have executed.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Requires global$Mnvar$Mnenvironment, which is also created only in run(CallContext).
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Prepends the pair. For example, after Button1 Click and then Button2 Click the list is
    // ((Button2 . Click) (Button1 . Click)).
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // The element order (container, type, name, thunk) is what $define reads back with car, cadr,
    // caddr and cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    // Stored as a two-element list; $define reads the variable with car and the thunk with cadr.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as null rather than as the string "null".
    RetValManager.sendError((error == null) ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // Fetches getMessage through Kawa's named-part lookup and calls it with no arguments.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      // The dialog title is the error type for a YailRuntimeError and "Runtime Error" for any
      // other throwable. For example, a NullPointerException is shown under "Runtime Error".
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    // The component name is turned into a symbol so it can be looked up in form$Mnenvironment.
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol)) {
      // This is an identity check. If another object is bound under the same name, the event is
      // ignored and false is returned, but the registration is kept.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The argument array becomes a Scheme list starting at index 0; a Click with no
          // arguments yields the empty list.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        } 
      } 
    } else {
      // The name is no longer bound, so delegation for this component and event is removed and
      // later events for it stop arriving here.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    } 
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Both names are converted with null-safe toString. The symbol built by makeFullEventName is
    // looked up with a FALSE default; run(CallContext) stores the handlers under Button1$Click and
    // Button2$Click.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
  }

  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run() evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // run() fills the queues. An Exception is reported, but setup continues with whatever was
        // queued before it.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Select = this;
      // Binds the form under "Select" so that components whose container is Select can find it
      // when they are created.
      addToFormEnvironment(selectSymbol, this);
      // Registers every queued event with EventDispatcher, walking the list newest first.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
        Object eventInfo = ((Pair)rest).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = (componentName == null) ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, (eventName == null) ? null : eventName.toString());
      } 
      try {
        // Added after run's queue, so after the list is reversed below this global is bound last.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object varVal = ((Pair)rest).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Each value thunk is applied with no arguments. The variable must be a Symbol, or the
          // cast fails.
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        } 
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          // Forces each queued entry in the order it was added. In non-REPL mode this is where the
          // form properties promise runs, before any component exists.
          misc.force(((Pair)rest).getCar());
        } 
        // The list is reversed once and reused by all three passes, so each pass follows
        // declaration order: Label1, Label3, Label4, VerticalArrangement1, Button1, Label2,
        // Button2, TinyDB1.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object componentInfo = ((Pair)rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container must already be bound. VerticalArrangement1 precedes Button1, Label2 and
          // Button2 in the list, so their lookup finds it.
          Object componentContainer = lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Constructs an instance of the named class, passing the container to its constructor.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in the public field with the same name, for example Button1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol)componentName, componentObject);
        } 
        // Property thunks run only after every component exists.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object componentInfo = ((Pair)rest).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // FALSE marks a component with no property thunk, such as TinyDB1.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk); 
        } 
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object componentInfo = ((Pair)rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // The third pass reads each component back from its field and passes it to
          // callInitialize once every component's properties are set.
          callInitialize(SlotGet.field.apply2(this, componentName));
        } 
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      } 
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Joins symbol names into one symbol. For example, the arguments Button1 and Click produce the
   * symbol Button1Click. Any element that is not a Symbol fails the cast.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList symbolStrings = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair = (Pair)rest;
      rest = pair.getCdr();
      // Builds the strings in reverse order; reverseInPlace restores the original order before
      // string-append joins them.
      symbolStrings = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), symbolStrings);
    } 
    return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolStrings)));
  }

  static Object nullValue() {
    return null;
  }

  public Object Button1$Click() throws Throwable {
    // Makes this form the runtime's current form before the TinyDB1 call and the screen switch.
    runtime.setThisForm();
    // Stores tag "Level" with value "Easy" before the screen switch, so the write happens even
    // though control then moves to Question3.
    runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol, LList.list2("Level", "Easy"), button1StoreValueArgTypes);
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Question3"), button1OpenScreenArgTypes, "open another screen");
  }

  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    // Identical to Button1$Click except that the stored value is "Hard".
    runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol, LList.list2("Level", "Hard"), button2StoreValueArgTypes);
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Question3"), button2OpenScreenArgTypes, "open another screen");
  }

  /**
   * The Repl and non-Repl variants set the same three properties; each value is coerced to the
   * type named by its last argument.
   */
  static Object setVerticalArrangement1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, alignHorizontalSymbol, three, numberSymbol);
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, backgroundColorSymbol, verticalArrangementBackgroundColor, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, widthSymbol, widthFillParent, numberSymbol);
  }

  static Object setVerticalArrangement1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, alignHorizontalSymbol, three, numberSymbol);
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, backgroundColorSymbol, verticalArrangementBackgroundColor, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, widthSymbol, widthFillParent, numberSymbol);
  }

  /**
   * Gives Label4 a height of 40 and a single-space text.
   */
  static Object setLabel4PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label4Symbol, heightSymbol, label4Height, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(label4Symbol, textProperty, " ", textSymbol);
  }

  static Object setLabel4Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label4Symbol, heightSymbol, label4Height, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(label4Symbol, textProperty, " ", textSymbol);
  }

  /**
   * Sets up the heading: background, bold 25-point text at width widthFillParent, the words
   * "Select Level of Difficulty", alignment 1 and the text colour.
   */
  static Object setLabel3PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Symbol, backgroundColorSymbol, label3BackgroundColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeSymbol, label3FontSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, widthSymbol, widthFillParent, numberSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, textProperty, "Select Level of Difficulty", textSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, textAlignmentSymbol, label3TextAlignment, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(label3Symbol, textColorSymbol, label3TextColor, numberSymbol);
  }

  static Object setLabel3Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Symbol, backgroundColorSymbol, label3BackgroundColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeSymbol, label3FontSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, widthSymbol, widthFillParent, numberSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, textProperty, "Select Level of Difficulty", textSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, textAlignmentSymbol, label3TextAlignment, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(label3Symbol, textColorSymbol, label3TextColor, numberSymbol);
  }

  /**
   * Gives Label1 a height of 125 and a single-space text.
   */
  static Object setLabel1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Symbol, heightSymbol, label1Height, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textProperty, " ", textSymbol);
  }

  static Object setLabel1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Symbol, heightSymbol, label1Height, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textProperty, " ", textSymbol);
  }

  /**
   * Sets the same six form properties that the REPL branch of run(CallContext) applies directly.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(selectSymbol, alignHorizontalSymbol, three, numberSymbol);
    runtime.setAndCoerceProperty$Ex(selectSymbol, appNameSymbol, "WorldLeaders", textSymbol);
    runtime.setAndCoerceProperty$Ex(selectSymbol, backgroundColorSymbol, formBackgroundColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(selectSymbol, backgroundImageSymbol, "GLY2.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(selectSymbol, titleSymbol, "Select", textSymbol);
    return runtime.setAndCoerceProperty$Ex(selectSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Label2 gets only a single-space text.
   */
  static Object setLabel2Properties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textProperty, " ", textSymbol);
  }

  static Object setLabel2PropertiesRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textProperty, " ", textSymbol);
  }

  /**
   * Sets up the HARD button: colours, bold text, the shared font size and width, and Shape three.
   */
  static Object setButton2PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button2Symbol, backgroundColorSymbol, button2BackgroundColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontSizeSymbol, buttonFontSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, buttonWidth, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, shapeSymbol, three, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, textProperty, "HARD", textSymbol);
    return runtime.setAndCoerceProperty$Ex(button2Symbol, textColorSymbol, button2TextColor, numberSymbol);
  }

  static Object setButton2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button2Symbol, backgroundColorSymbol, button2BackgroundColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontSizeSymbol, buttonFontSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, buttonWidth, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, shapeSymbol, three, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, textProperty, "HARD", textSymbol);
    return runtime.setAndCoerceProperty$Ex(button2Symbol, textColorSymbol, button2TextColor, numberSymbol);
  }

  /**
   * Sets up the EASY button with the same layout as Button2 but different text and colours.
   */
  static Object setButton1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorSymbol, button1BackgroundColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, buttonFontSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, buttonWidth, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, shapeSymbol, three, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, textProperty, "EASY", textSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textColorSymbol, button1TextColor, numberSymbol);
  }

  static Object setButton1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorSymbol, button1BackgroundColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, buttonFontSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, buttonWidth, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, shapeSymbol, three, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, textProperty, "EASY", textSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textColorSymbol, button1TextColor, numberSymbol);
  }

  public final void run(CallContext callContext) throws Throwable {
    Consumer consumer = callContext.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the Select symbol, and the global environment adds the
    // suffix "-global-vars" to that name.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(selectSymbol));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(selectSymbol), "-global-vars").toString());

    Select = null;
    this.form$Mnname$Mnsymbol = selectSymbol;
    // Resetting the four queues means a repeated run does not keep entries from an earlier one.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Any value other than FALSE counts as REPL mode.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(selectSymbol, alignHorizontalSymbol, three, numberSymbol);
      runtime.setAndCoerceProperty$Ex(selectSymbol, appNameSymbol, "WorldLeaders", textSymbol);
      runtime.setAndCoerceProperty$Ex(selectSymbol, backgroundColorSymbol, formBackgroundColor, numberSymbol);
      runtime.setAndCoerceProperty$Ex(selectSymbol, backgroundImageSymbol, "GLY2.png", textSymbol);
      runtime.setAndCoerceProperty$Ex(selectSymbol, titleSymbol, "Select", textSymbol);
      // Only the result of the last property call is written to the consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(selectSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), consumer);
    } else {
      // Deferred as a Promise until $define forces it after globals are bound.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    } 
    // Each component field is cleared here; in non-REPL mode $define later fills it with SlotSet.
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(selectSymbol, label1TypeRepl, label1Symbol, label1ReplThunk), consumer);
    } else {
      addToComponents(selectSymbol, label1Type, label1Symbol, label1Thunk);
    } 
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(selectSymbol, label3TypeRepl, label3Symbol, label3ReplThunk), consumer);
    } else {
      addToComponents(selectSymbol, label3Type, label3Symbol, label3Thunk);
    } 
    this.Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(selectSymbol, label4TypeRepl, label4Symbol, label4ReplThunk), consumer);
    } else {
      addToComponents(selectSymbol, label4Type, label4Symbol, label4Thunk);
    } 
    this.VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(selectSymbol, verticalArrangement1TypeRepl, verticalArrangement1Symbol, verticalArrangement1ReplThunk), consumer);
    } else {
      addToComponents(selectSymbol, verticalArrangementType, verticalArrangement1Symbol, verticalArrangement1Thunk);
    } 
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button1's container is VerticalArrangement1, not the form.
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, button1TypeRepl, button1Symbol, button1ReplThunk), consumer);
    } else {
      addToComponents(verticalArrangement1Symbol, button1Type, button1Symbol, button1Thunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the handler goes into the runtime's current form environment; otherwise it
      // goes into this form's environment.
      runtime.addToCurrentFormEnvironment(button1ClickSymbol, this.Button1$Click);
    } else {
      addToFormEnvironment(button1ClickSymbol, this.Button1$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the event is registered against the runtime's current form at once; otherwise
      // it is queued for $define to register.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(button1Symbol, clickSymbol);
    } 
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, label2TypeRepl, label2Symbol, label2ReplThunk), consumer);
    } else {
      addToComponents(verticalArrangement1Symbol, label2Type, label2Symbol, label2Thunk);
    } 
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, button2TypeRepl, button2Symbol, button2ReplThunk), consumer);
    } else {
      addToComponents(verticalArrangement1Symbol, button2Type, button2Symbol, button2Thunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button2ClickSymbol, this.Button2$Click);
    } else {
      addToFormEnvironment(button2ClickSymbol, this.Button2$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
    } else {
      addToEvents(button2Symbol, clickSymbol);
    } 
    this.TinyDB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FALSE as the thunk means TinyDB1 receives no design-time properties.
      Values.writeValues(runtime.addComponentWithinRepl(selectSymbol, tinyDbTypeRepl, tinyDb1Symbol, Boolean.FALSE), consumer);
    } else {
      addToComponents(selectSymbol, tinyDbType, tinyDb1Symbol, Boolean.FALSE);
    } 
    runtime.initRuntime();
  }

  @Override
  public void run() {
    // Swaps the context consumer for VoidConsumer, so every value run(CallContext) writes is
    // discarded.
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable throwable) {
      error = throwable;
    }
    // Passes any error, together with the saved consumer, to ModuleBody.runCleanup.
    ModuleBody.runCleanup(context, error, consumer);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the original throwable is thrown unchanged. The
    // RuntimeException return type lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
