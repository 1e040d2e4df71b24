/*
 * Runs a ten-round spelling game on one App Inventor screen, with all shared state held as globals
 * in the form's global-variable environment (g$Round, g$Score, g$TimeLeft, g$TimeLimit, g$Answer,
 * g$Letter). run() declares the globals, procedures, components and event handlers: in REPL mode
 * it binds each one at once, and otherwise it queues them for $define to build in declaration
 * order. Question3$Initialize picks the time limit from the stored level and calls p$StartRound,
 * which fills g$Answer and the clue from the lists indexed by g$Round and starts Clock1 counting
 * down. A round ends on CHECK or when the time reaches zero, and either way p$EndRound hands over
 * to Clock2. Clock2's single tick then starts the next round, or after round 10 calls p$Finish,
 * which stops both clocks, saves the score and leaves the screen.
 */
package valvadex.ai_JulianTayYS.GirlsLikeYou;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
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
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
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
 * The word game: ten five-letter words, one at a time, spelled on an on-screen keyboard against
 * Clock1. The final score goes to TinyDB "FinalScore" and the Result screen is opened.
 */
public class Question3 extends Form implements Runnable {
  /**
   * The running screen instance. run() sets it to null and $define sets it again once run() has
   * returned, so it is non-null only after setup has begun in $define.
   */
  public static Question3 Question3;

  /**
   * Selector 15. Its value, null, is queued in $define as the binding of *the-null-value*, after
   * every global that run() queued.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Selector 17. It is wrapped in a Promise by run() in compiled mode and forced once by $define
   * after the globals are bound.
   */
  static ModuleMethod formPropertiesThunk = null;

  // Global value thunks (compiled branch); words and clues are indexed 1..10
  static final ModuleMethod[] wordThunks = new ModuleMethod[11];
  /**
   * Together with wordThunks, indexed by round number with slot 0 unused. The constructor gives
   * word i selector 17 + i and clue i selector 27 + i, so Word1 is 18, Word10 is 27, Clue1 is 28
   * and Clue10 is 37.
   */
  static final ModuleMethod[] clueThunks = new ModuleMethod[11];
  /**
   * Value thunks for the game-state globals, selectors 38 to 43 in the order declared here. Their
   * values are 0, 0, 0, 60, "" and "".
   */
  static ModuleMethod roundThunk = null;
  static ModuleMethod scoreThunk = null;
  static ModuleMethod timeLeftThunk = null;
  static ModuleMethod timeLimitThunk = null;
  static ModuleMethod answerThunk = null;
  static ModuleMethod letterThunk = null;

  // Procedures: REPL procedure, compiled thunk (returns the body), compiled body
  static ModuleMethod startRoundProcedure = null;
  /**
   * Each procedure has three selectors in a row, for example StartRound 44, 45 and 46. In compiled
   * mode the thunk returns the body ModuleMethod itself, so the global is bound to a callable
   * procedure and is not run during setup.
   */
  static ModuleMethod startRoundThunk = null;
  static ModuleMethod startRoundBody = null;
  static ModuleMethod showTimeProcedure = null;
  static ModuleMethod showTimeThunk = null;
  static ModuleMethod showTimeBody = null;
  static ModuleMethod typeLetterProcedure = null;
  static ModuleMethod typeLetterThunk = null;
  static ModuleMethod typeLetterBody = null;
  static ModuleMethod endRoundProcedure = null;
  static ModuleMethod endRoundThunk = null;
  static ModuleMethod endRoundBody = null;
  /**
   * Finish uses selectors 56, 57 and 58, the last procedure triple before the Initialize handler
   * at 59.
   */
  static ModuleMethod finishProcedure = null;
  static ModuleMethod finishThunk = null;
  static ModuleMethod finishBody = null;

  // Component property thunks, REPL and compiled
  static ModuleMethod label1ReplThunk = null, label1Thunk = null;
  /**
   * In each pair the REPL thunk only delegates to the compiled thunk, so both set the same
   * properties. Which one is used depends on the mode that run() sees.
   */
  static ModuleMethod label2ReplThunk = null, label2Thunk = null;
  static ModuleMethod label3ReplThunk = null, label3Thunk = null;
  static ModuleMethod label4ReplThunk = null, label4Thunk = null;
  static ModuleMethod label5ReplThunk = null, label5Thunk = null;
  static ModuleMethod label6ReplThunk = null, label6Thunk = null;
  static ModuleMethod label7ReplThunk = null, label7Thunk = null;
  static ModuleMethod label8ReplThunk = null, label8Thunk = null;
  static ModuleMethod label9ReplThunk = null, label9Thunk = null;
  static ModuleMethod label10ReplThunk = null, label10Thunk = null;
  static ModuleMethod label11ReplThunk = null, label11Thunk = null;
  static ModuleMethod label12ReplThunk = null, label12Thunk = null;
  static ModuleMethod horizontalArrangement1ReplThunk = null, horizontalArrangement1Thunk = null;
  static ModuleMethod horizontalArrangement2ReplThunk = null, horizontalArrangement2Thunk = null;
  static ModuleMethod horizontalArrangement3ReplThunk = null, horizontalArrangement3Thunk = null;
  static ModuleMethod horizontalArrangement4ReplThunk = null, horizontalArrangement4Thunk = null;
  static ModuleMethod horizontalArrangement5ReplThunk = null, horizontalArrangement5Thunk = null;
  static ModuleMethod horizontalArrangement6ReplThunk = null, horizontalArrangement6Thunk = null;
  static ModuleMethod horizontalArrangement7ReplThunk = null, horizontalArrangement7Thunk = null;
  /**
   * The two clocks' property thunks, at selectors 200/201 and 203/204. Each clock's Timer handler
   * sits right after its pair.
   */
  static ModuleMethod clock1ReplThunk = null, clock1Thunk = null;
  static ModuleMethod clock2ReplThunk = null, clock2Thunk = null;
  // Button thunks indexed by button number (Button1..Button34)
  static final ModuleMethod[] buttonReplThunks = new ModuleMethod[35];
  /**
   * Slot 0 is unused. button() fills slot n of both arrays, and addButton reads them back inside
   * run(), so the constructor must have run first.
   */
  static final ModuleMethod[] buttonThunks = new ModuleMethod[35];

  /**
   * Names under which the form's own helper procedures are exposed to Scheme code. The constructor
   * passes them as the ModuleMethod names.
   */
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
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;

  /**
   * Fully qualified class names as Kawa strings. $define passes them to Invoke.make, which builds
   * each component from its class name and its container.
   */
  static final FString labelType, buttonType, horizontalArrangementType, tinyDbType, clockType;

  static final SimpleSymbol question3Symbol, initializeSymbol, question3InitializeSymbol, clickSymbol;
  static final SimpleSymbol timerSymbol, clock1TimerSymbol, clock2TimerSymbol;
  static final SimpleSymbol label1Symbol, label2Symbol, label3Symbol, label4Symbol, label5Symbol, label6Symbol;
  static final SimpleSymbol label7Symbol, label8Symbol, label9Symbol, label10Symbol, label11Symbol, label12Symbol;
  static final SimpleSymbol horizontalArrangement1Symbol, horizontalArrangement2Symbol, horizontalArrangement3Symbol;
  static final SimpleSymbol horizontalArrangement4Symbol, horizontalArrangement5Symbol, horizontalArrangement6Symbol;
  static final SimpleSymbol horizontalArrangement7Symbol;
  static final SimpleSymbol tinyDb1Symbol, clock1Symbol, clock2Symbol;
  // Button1..Button34 and their click handler names, indexed by button number
  static final SimpleSymbol[] buttonSymbols = new SimpleSymbol[35];
  /**
   * The "ButtonN$Click" names are the keys the handlers are bound under in the form environment.
   * lookupHandler must build exactly the same name from the component and event, or dispatch finds
   * nothing.
   */
  static final SimpleSymbol[] buttonClickSymbols = new SimpleSymbol[35];
  // The five tiles, left to right
  static final SimpleSymbol[] tileSymbols = new SimpleSymbol[5];

  // Global variables and procedures (YAIL defs)
  static final SimpleSymbol[] wordSymbols = new SimpleSymbol[11];
  /**
   * The g$ prefix marks globals and p$ marks procedures. These symbols are keys in the
   * global-variable environment that global() and call() look up.
   */
  static final SimpleSymbol[] clueSymbols = new SimpleSymbol[11];
  static final SimpleSymbol roundSymbol, scoreSymbol, timeLeftSymbol, timeLimitSymbol, answerSymbol, letterSymbol;
  static final SimpleSymbol startRoundSymbol, showTimeSymbol, typeLetterSymbol, endRoundSymbol, finishSymbol;

  static final SimpleSymbol alignHorizontalSymbol, appNameSymbol, backgroundColorSymbol, titleSymbol;
  static final SimpleSymbol titleVisibleSymbol, textSymbol, heightSymbol, widthSymbol;
  static final SimpleSymbol fontBoldSymbol, fontSizeSymbol, textColorSymbol, textAlignmentSymbol;
  static final SimpleSymbol timerIntervalSymbol, timerEnabledSymbol, storeValueSymbol, getValueSymbol;

  static final SimpleSymbol numberTypeSymbol, textTypeSymbol, booleanTypeSymbol, anyTypeSymbol, listTypeSymbol;
  /**
   * Argument type lists for callYailPrimitive, one type per argument in order. For example
   * listNumberTypes describes the (list, index) pair passed to select list item.
   */
  static final LList numberNumberTypes, anyAnyTypes, listNumberTypes, textTypes, textAnyTypes;

  /**
   * Kawa integers, so YAIL arithmetic and equality work on numbers rather than Java ints.
   */
  static final IntNum zero, one, three, five, ten, thirty, sixty;
  /**
   * Used as the Width of every row and of Label3.
   */
  static final IntNum fillParent;
  static final IntNum size14, size16, size18, size20, size28, size40, size45, size55, size120;
  /**
   * Clock intervals in milliseconds: Clock1 ticks each second of a round and Clock2 gives a
   * 2-second pause between rounds.
   */
  static final IntNum oneSecond, twoSeconds;
  /**
   * The form background and the label text colours.
   */
  static final IntNum black, white, yellow;
  static final IntNum checkBackgroundColor, checkTextColor, quitBackgroundColor, quitTextColor;

  /**
   * The form's setup state. run() assigns these fields, and $define and the add-to-* helpers use
   * them.
   */
  public Boolean $Stdebug$Mnform$St;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public Environment form$Mnenvironment;
  /**
   * Pairs of (component . event) symbols. $define registers them with EventDispatcher in list
   * order, which is the reverse of declaration order.
   */
  public LList events$Mnto$Mnregister;
  /**
   * The three queues below are built by prepending, and $define reverses each one to recover
   * declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Component fields, filled in $define by name through SlotSet, so each field name must equal its
   * component's symbol.
   */
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public HorizontalArrangement HorizontalArrangement1;
  public Label Label4;
  public Label Label5;
  public Label Label6;
  public Label Label9;
  public Label Label7;
  public Label Label8;
  public HorizontalArrangement HorizontalArrangement2;
  public Button Button29;
  public Button Button30;
  public Button Button31;
  public Button Button32;
  public Button Button33;
  public Label Label10;
  public HorizontalArrangement HorizontalArrangement3;
  public Button Button2;
  public Button Button3;
  public Button Button4;
  public Button Button5;
  public Button Button6;
  public Button Button7;
  public Button Button8;
  public HorizontalArrangement HorizontalArrangement4;
  public Button Button9;
  public Button Button10;
  public Button Button11;
  public Button Button12;
  public Button Button13;
  public Button Button14;
  public Button Button15;
  public HorizontalArrangement HorizontalArrangement5;
  public Button Button16;
  public Button Button17;
  public Button Button18;
  public Button Button19;
  public Button Button20;
  public Button Button21;
  public Button Button22;
  public HorizontalArrangement HorizontalArrangement6;
  public Button Button23;
  public Button Button24;
  public Button Button25;
  public Button Button26;
  public Button Button27;
  public Button Button28;
  public Label Label11;
  public HorizontalArrangement HorizontalArrangement7;
  public Button Button34;
  public Label Label12;
  public Button Button1;
  public TinyDB TinyDB1;
  public Clock Clock1;
  public Clock Clock2;

  /**
   * The form's methods wrapped as ModuleMethods with the selectors set in the constructor, so
   * Scheme code can call them by name.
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
  public final ModuleMethod Question3$Initialize;
  public final ModuleMethod Button1$Click, Button2$Click, Button3$Click, Button4$Click, Button5$Click;
  public final ModuleMethod Button6$Click, Button7$Click, Button8$Click, Button9$Click, Button10$Click;
  public final ModuleMethod Button11$Click, Button12$Click, Button13$Click, Button14$Click, Button15$Click;
  public final ModuleMethod Button16$Click, Button17$Click, Button18$Click, Button19$Click, Button20$Click;
  public final ModuleMethod Button21$Click, Button22$Click, Button23$Click, Button24$Click, Button25$Click;
  public final ModuleMethod Button26$Click, Button27$Click, Button28$Click, Button29$Click, Button30$Click;
  public final ModuleMethod Button31$Click, Button32$Click, Button33$Click, Button34$Click;
  public final ModuleMethod Clock1$Timer;
  public final ModuleMethod Clock2$Timer;
  // The click handlers again, indexed by button number, for the rows added in loops
  final ModuleMethod[] buttonClicks = new ModuleMethod[35];

  static {
    // Any throwable here leaves the initializer through rethrow without being wrapped.
    try {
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
      nullValueSymbol = symbol("*the-null-value*");
      getMessageSymbol = symbol("getMessage");
      labelType = new FString("com.google.appinventor.components.runtime.Label");
      buttonType = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      tinyDbType = new FString("com.google.appinventor.components.runtime.TinyDB");
      clockType = new FString("com.google.appinventor.components.runtime.Clock");
      question3Symbol = symbol("Question3");
      initializeSymbol = symbol("Initialize");
      question3InitializeSymbol = symbol("Question3$Initialize");
      clickSymbol = symbol("Click");
      timerSymbol = symbol("Timer");
      clock1TimerSymbol = symbol("Clock1$Timer");
      clock2TimerSymbol = symbol("Clock2$Timer");
      label1Symbol = symbol("Label1");
      label2Symbol = symbol("Label2");
      label3Symbol = symbol("Label3");
      label4Symbol = symbol("Label4");
      label5Symbol = symbol("Label5");
      label6Symbol = symbol("Label6");
      label7Symbol = symbol("Label7");
      label8Symbol = symbol("Label8");
      label9Symbol = symbol("Label9");
      label10Symbol = symbol("Label10");
      label11Symbol = symbol("Label11");
      label12Symbol = symbol("Label12");
      horizontalArrangement1Symbol = symbol("HorizontalArrangement1");
      horizontalArrangement2Symbol = symbol("HorizontalArrangement2");
      horizontalArrangement3Symbol = symbol("HorizontalArrangement3");
      horizontalArrangement4Symbol = symbol("HorizontalArrangement4");
      horizontalArrangement5Symbol = symbol("HorizontalArrangement5");
      horizontalArrangement6Symbol = symbol("HorizontalArrangement6");
      horizontalArrangement7Symbol = symbol("HorizontalArrangement7");
      tinyDb1Symbol = symbol("TinyDB1");
      clock1Symbol = symbol("Clock1");
      clock2Symbol = symbol("Clock2");
      // Symbols Button1 to Button34 together with their "ButtonN$Click" handler names. Index 0 of
      // both arrays stays null.
      for (int n = 1; n <= 34; n++) {
        buttonSymbols[n] = symbol("Button" + n);
        buttonClickSymbols[n] = symbol("Button" + n + "$Click");
      }
      for (int t = 0; t < 5; t++) {
        // The tiles are Button29 to Button33, so tileSymbols[0] is Button29 and tileSymbols[4] is
        // Button33.
        tileSymbols[t] = buttonSymbols[29 + t];
      }
      // Creates g$Word1..g$Word10 and g$Clue1..g$Clue10. Word i and clue i share an index, which
      // itemOfRound relies on when it picks the same round from both lists.
      for (int i = 1; i <= 10; i++) {
        wordSymbols[i] = symbol("g$Word" + i);
        clueSymbols[i] = symbol("g$Clue" + i);
      }
      roundSymbol = symbol("g$Round");
      scoreSymbol = symbol("g$Score");
      timeLeftSymbol = symbol("g$TimeLeft");
      timeLimitSymbol = symbol("g$TimeLimit");
      answerSymbol = symbol("g$Answer");
      letterSymbol = symbol("g$Letter");
      startRoundSymbol = symbol("p$StartRound");
      showTimeSymbol = symbol("p$ShowTime");
      typeLetterSymbol = symbol("p$TypeLetter");
      endRoundSymbol = symbol("p$EndRound");
      finishSymbol = symbol("p$Finish");
      alignHorizontalSymbol = symbol("AlignHorizontal");
      appNameSymbol = symbol("AppName");
      backgroundColorSymbol = symbol("BackgroundColor");
      titleSymbol = symbol("Title");
      titleVisibleSymbol = symbol("TitleVisible");
      textSymbol = symbol("Text");
      heightSymbol = symbol("Height");
      widthSymbol = symbol("Width");
      fontBoldSymbol = symbol("FontBold");
      fontSizeSymbol = symbol("FontSize");
      textColorSymbol = symbol("TextColor");
      textAlignmentSymbol = symbol("TextAlignment");
      timerIntervalSymbol = symbol("TimerInterval");
      timerEnabledSymbol = symbol("TimerEnabled");
      storeValueSymbol = symbol("StoreValue");
      getValueSymbol = symbol("GetValue");
      numberTypeSymbol = symbol("number");
      textTypeSymbol = symbol("text");
      booleanTypeSymbol = symbol("boolean");
      anyTypeSymbol = symbol("any");
      listTypeSymbol = symbol("list");
      numberNumberTypes = LList.list2(numberTypeSymbol, numberTypeSymbol);
      anyAnyTypes = LList.list2(anyTypeSymbol, anyTypeSymbol);
      listNumberTypes = LList.list2(listTypeSymbol, numberTypeSymbol);
      textTypes = LList.list1(textTypeSymbol);
      textAnyTypes = LList.list2(textTypeSymbol, anyTypeSymbol);
      // Small numbers used as property values, counters and the time limits (30 and 60).
      zero = IntNum.make(0);
      one = IntNum.make(1);
      three = IntNum.make(3);
      five = IntNum.make(5);
      ten = IntNum.make(10);
      thirty = IntNum.make(30);
      sixty = IntNum.make(60);
      fillParent = IntNum.make(-2);
      size14 = IntNum.make(14);
      size16 = IntNum.make(16);
      size18 = IntNum.make(18);
      size20 = IntNum.make(20);
      size28 = IntNum.make(28);
      size40 = IntNum.make(40);
      size45 = IntNum.make(45);
      size55 = IntNum.make(55);
      size120 = IntNum.make(120);
      oneSecond = IntNum.make(1000);
      twoSeconds = IntNum.make(2000);
      // Colours above 0x7FFFFFFF are two-word unsigned values
      black = IntNum.make(new int[] { -16777216, 0 });
      white = IntNum.make(new int[] { -1, 0 });
      yellow = IntNum.make(new int[] { -256, 0 });
      // CHECK in the colours of Select's EASY button, QUIT in those of its HARD button
      checkBackgroundColor = IntNum.make(new int[] { -1710848, 0 });
      checkTextColor = IntNum.make(new int[] { -3564288, 0 });
      quitBackgroundColor = IntNum.make(new int[] { -2183680, 0 });
      quitTextColor = IntNum.make(new int[] { -1645056, 0 });
    } catch (Throwable throwable) {
      // Passes the throwable on unchanged, whether it is checked or not.
      throw rethrow(throwable);
    }
  }

  /**
   * readResolve returns the interned symbol for the name. Symbols made here and those the runtime
   * makes from the same string are then the same object, so environment lookups match.
   */
  static SimpleSymbol symbol(String name) {
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  /**
   * A nameless procedure that takes no arguments. Its frame chooses the code to run by the
   * selector number.
   */
  static ModuleMethod thunk(ModuleBody frame, int selector) {
    return new ModuleMethod(frame, selector, null, 0);
  }

  /**
   * The frame dispatches every call by selector number, so each selector here must match the case
   * the frame runs. Moving one selector breaks that pairing.
   */
  public Question3() {
    ModuleInfo.register(this);
    Question3$frame $instance = new Question3$frame();
    $instance.$main = this;
    // Selectors as in Question3$frame (arity max << 12 | min)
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
    this.process$Mnexception = new ModuleMethod($instance, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($instance, 13, dispatchEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod($instance, 14, lookupHandlerSymbol, 8194);
    // The null-value thunk takes no arguments (arity 0).
    nullValueThunk = new ModuleMethod($instance, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime744766471814722776.scm:553");
    this.$define = new ModuleMethod($instance, 16, "$define", 0);
    formPropertiesThunk = thunk($instance, 17);
    // For i = 1 this makes selectors 18 and 28, and for i = 10 selectors 27 and 37. roundThunk
    // then follows at 38.
    for (int i = 1; i <= 10; i++) {
      wordThunks[i] = thunk($instance, 17 + i);
      clueThunks[i] = thunk($instance, 27 + i);
    }
    roundThunk = thunk($instance, 38);
    scoreThunk = thunk($instance, 39);
    timeLeftThunk = thunk($instance, 40);
    timeLimitThunk = thunk($instance, 41);
    answerThunk = thunk($instance, 42);
    letterThunk = thunk($instance, 43);
    // The REPL procedure and the body share the procedure's name. The thunk between them has none
    // because it only returns the body.
    startRoundProcedure = new ModuleMethod($instance, 44, startRoundSymbol, 0);
    startRoundThunk = thunk($instance, 45);
    startRoundBody = new ModuleMethod($instance, 46, startRoundSymbol, 0);
    showTimeProcedure = new ModuleMethod($instance, 47, showTimeSymbol, 0);
    showTimeThunk = thunk($instance, 48);
    showTimeBody = new ModuleMethod($instance, 49, showTimeSymbol, 0);
    typeLetterProcedure = new ModuleMethod($instance, 50, typeLetterSymbol, 0);
    typeLetterThunk = thunk($instance, 51);
    typeLetterBody = new ModuleMethod($instance, 52, typeLetterSymbol, 0);
    endRoundProcedure = new ModuleMethod($instance, 53, endRoundSymbol, 0);
    endRoundThunk = thunk($instance, 54);
    endRoundBody = new ModuleMethod($instance, 55, endRoundSymbol, 0);
    finishProcedure = new ModuleMethod($instance, 56, finishSymbol, 0);
    finishThunk = thunk($instance, 57);
    finishBody = new ModuleMethod($instance, 58, finishSymbol, 0);
    // Selector 59. run() binds it under "Question3$Initialize" and queues the Initialize event.
    this.Question3$Initialize = new ModuleMethod($instance, 59, question3InitializeSymbol, 0);
    label1ReplThunk = thunk($instance, 60);
    label1Thunk = thunk($instance, 61);
    label2ReplThunk = thunk($instance, 62);
    label2Thunk = thunk($instance, 63);
    label3ReplThunk = thunk($instance, 64);
    label3Thunk = thunk($instance, 65);
    horizontalArrangement1ReplThunk = thunk($instance, 66);
    horizontalArrangement1Thunk = thunk($instance, 67);
    label4ReplThunk = thunk($instance, 68);
    label4Thunk = thunk($instance, 69);
    label5ReplThunk = thunk($instance, 70);
    label5Thunk = thunk($instance, 71);
    label6ReplThunk = thunk($instance, 72);
    label6Thunk = thunk($instance, 73);
    label7ReplThunk = thunk($instance, 74);
    label7Thunk = thunk($instance, 75);
    label8ReplThunk = thunk($instance, 76);
    label8Thunk = thunk($instance, 77);
    horizontalArrangement2ReplThunk = thunk($instance, 78);
    horizontalArrangement2Thunk = thunk($instance, 79);
    // Tiles Button29..Button33: 80..94; keys Button26..Button28: 95..103; keys Button2..Button25:
    // 108..179. Each button has REPL thunk, compiled thunk, Click at three consecutive selectors.
    this.Button29$Click = button($instance, 29, 80);
    // Button30 starts at 83, so its REPL thunk is 83, its compiled thunk 84 and its Click 85.
    this.Button30$Click = button($instance, 30, 83);
    this.Button31$Click = button($instance, 31, 86);
    this.Button32$Click = button($instance, 32, 89);
    this.Button33$Click = button($instance, 33, 92);
    // Y, Z and DEL take 95 to 103, and Label9 continues at 104.
    this.Button26$Click = button($instance, 26, 95);
    this.Button27$Click = button($instance, 27, 98);
    this.Button28$Click = button($instance, 28, 101);
    label9ReplThunk = thunk($instance, 104);
    label9Thunk = thunk($instance, 105);
    label10ReplThunk = thunk($instance, 106);
    label10Thunk = thunk($instance, 107);
    // Button2 starts at 108 and each key adds 3, so Button25 ends at 179 and
    // HorizontalArrangement3 starts at 180.
    this.Button2$Click = button($instance, 2, 108);
    this.Button3$Click = button($instance, 3, 111);
    this.Button4$Click = button($instance, 4, 114);
    this.Button5$Click = button($instance, 5, 117);
    this.Button6$Click = button($instance, 6, 120);
    this.Button7$Click = button($instance, 7, 123);
    this.Button8$Click = button($instance, 8, 126);
    this.Button9$Click = button($instance, 9, 129);
    this.Button10$Click = button($instance, 10, 132);
    this.Button11$Click = button($instance, 11, 135);
    this.Button12$Click = button($instance, 12, 138);
    this.Button13$Click = button($instance, 13, 141);
    this.Button14$Click = button($instance, 14, 144);
    this.Button15$Click = button($instance, 15, 147);
    this.Button16$Click = button($instance, 16, 150);
    this.Button17$Click = button($instance, 17, 153);
    this.Button18$Click = button($instance, 18, 156);
    this.Button19$Click = button($instance, 19, 159);
    this.Button20$Click = button($instance, 20, 162);
    this.Button21$Click = button($instance, 21, 165);
    this.Button22$Click = button($instance, 22, 168);
    this.Button23$Click = button($instance, 23, 171);
    this.Button24$Click = button($instance, 24, 174);
    this.Button25$Click = button($instance, 25, 177);
    horizontalArrangement3ReplThunk = thunk($instance, 180);
    horizontalArrangement3Thunk = thunk($instance, 181);
    horizontalArrangement4ReplThunk = thunk($instance, 182);
    horizontalArrangement4Thunk = thunk($instance, 183);
    // CHECK takes 184 to 186, so HorizontalArrangement5 resumes at 187.
    this.Button34$Click = button($instance, 34, 184);
    horizontalArrangement5ReplThunk = thunk($instance, 187);
    horizontalArrangement5Thunk = thunk($instance, 188);
    // QUIT takes 189 to 191, and HorizontalArrangement6 starts at 192.
    this.Button1$Click = button($instance, 1, 189);
    horizontalArrangement6ReplThunk = thunk($instance, 192);
    horizontalArrangement6Thunk = thunk($instance, 193);
    label11ReplThunk = thunk($instance, 194);
    label11Thunk = thunk($instance, 195);
    horizontalArrangement7ReplThunk = thunk($instance, 196);
    horizontalArrangement7Thunk = thunk($instance, 197);
    label12ReplThunk = thunk($instance, 198);
    label12Thunk = thunk($instance, 199);
    clock1ReplThunk = thunk($instance, 200);
    clock1Thunk = thunk($instance, 201);
    // Each clock's Timer handler directly follows its two property thunks. Clock2$Timer at 205 is
    // the highest selector.
    this.Clock1$Timer = new ModuleMethod($instance, 202, clock1TimerSymbol, 0);
    clock2ReplThunk = thunk($instance, 203);
    clock2Thunk = thunk($instance, 204);
    this.Clock2$Timer = new ModuleMethod($instance, 205, clock2TimerSymbol, 0);
  }

  /** Makes ButtonN's REPL and compiled thunks (selectors first, first + 1) and returns its Click. */
  ModuleMethod button(ModuleBody frame, int n, int first) {
    buttonReplThunks[n] = thunk(frame, first);
    buttonThunks[n] = thunk(frame, first + 1);
    buttonClicks[n] = new ModuleMethod(frame, first + 2, buttonClickSymbols[n], 0);
    return buttonClicks[n];
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Formats a log line, then binds or rebinds the name. A later put for the same symbol replaces
   * the earlier value.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns the default both before run() has created the environment and when the name is
   * unbound. Callers can therefore probe any name without an exception.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) {
      return this.form$Mnenvironment.get(name);
    }
    return defaultValue;
  }

  /**
   * The default here is Boolean.FALSE. dispatchEvent compares that result with the component
   * object, so an unbound name never matches.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for null, so run() must have created
   * form$Mnenvironment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Globals live in their own environment, separate from components and handlers, and global() and
   * call() read from it.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends, so the newest registration comes first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Queues a four-element descriptor (container, type, name, init thunk). $define reads these with
   * car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Queues (name, value thunk). $define applies the thunk and binds its result under the name.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * The argument is a Promise in this file, and $define forces each one in declaration order.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as a null message, not as the string "null".
    RetValManager.sendError((error == null) ? null : error.toString());
  }

  /**
   * Gets the message by calling the throwable's getMessage through Kawa's named-part lookup. It
   * shows an alert titled with the YAIL error type, or "Runtime Error" for any other throwable.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol)) {
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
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
   * Builds the handler's full event name, turns it into a symbol and looks it up in the form
   * environment. When nothing is bound under that name, it returns Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Set only after run(), which clears it at its start.
      Question3 = this;
      addToFormEnvironment(question3Symbol, this);
      // The event list is not reversed here, so registration runs in reverse declaration order.
      // Order does not matter for delegation.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object eventInfo = ((Pair) rest).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, (componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString());
      }
      try {
        // Queued last, so after the reverse below *the-null-value* is bound after every global
        // declared in run().
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        // Globals first (a procedure's thunk yields its body), then the form's properties, then
        // the components: all created, then all given their properties, then all initialized.
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object varVal = ((Pair) rest).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Applies each value thunk with no arguments. For words this binds "MUSIC" and the rest,
          // and for procedures it binds the body ModuleMethod that the thunk returns.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          // Forcing the Promise runs setFormProperties once, after the globals exist and before
          // any component is created.
          misc.force(((Pair) rest).getCar());
        }
        // Reversed to declaration order, where each container is declared before its children. The
        // container must already be bound in the form environment when the lookup below runs, and
        // the form itself was bound above.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Instantiates the component class named by the type string with the container object as
          // argument. The object is then stored both in the same-named public field and in the
          // form environment.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        // All components exist before any property thunk runs, so a thunk can refer to any
        // component by name.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object initThunk = lists.cadddr.apply1(((Pair) rest).getCar());
          // TinyDB1 was queued with FALSE as its thunk and has no properties to set.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentName = lists.caddr.apply1(((Pair) rest).getCar());
          // Initialize runs for each component only after every component has its properties. The
          // component object is read back from its field.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        // Setup is complete here. A YailRuntimeError from the steps above is shown to the user,
        // and any other throwable goes out through the outer catch.
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Joins the symbols' names into one symbol. For the symbols Button1 and $Click it yields
   * Button1$Click. The names are prepended while walking the list and then reversed in place,
   * which restores their order before they are joined.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList symbolStrings = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      symbolStrings = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), symbolStrings);
    }
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolStrings)));

  }

  // ---- Blocks helpers: everything goes through runtime ----

  static Object global(SimpleSymbol name) throws Throwable {
    // Looks up a global, returning the runtime's null value when the name is unbound.
    return runtime.lookupGlobalVarInCurrentFormEnvironment(name, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /** Calls a procedure def by looking it up and applying it, so the call goes through the frame. */
  static Object call(SimpleSymbol procedure) throws Throwable {
    // Looks up a procedure global and applies it with no arguments. All procedures here read their
    // inputs from globals because they take no parameters.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(procedure, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Returns Boolean.FALSE when the values differ. Callers therefore test against FALSE rather than
   * TRUE.
   */
  static Object isEqual(Object a, Object b) throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(a, b), anyAnyTypes, "=");
  }

  /**
   * Each part is coerced as text, so numbers work. join("Word ", 3, " of 10") gives "Word 3 of
   * 10".
   */
  static Object join(Object... parts) throws Throwable {
    Object[] types = new Object[parts.length];
    java.util.Arrays.fill(types, textTypeSymbol);
    return runtime.callYailPrimitive(strings.string$Mnappend, LList.makeList(parts, 0), LList.makeList(types, 0), "join");
  }

  /** Item g$Round of a list made from the given globals. */
  static Object itemOfRound(SimpleSymbol[] globals) throws Throwable {
    Object[] values = new Object[10];
    Object[] types = new Object[10];
    for (int i = 1; i <= 10; i++) {
      values[i - 1] = global(globals[i]);
      types[i - 1] = anyTypeSymbol;
    }
    Object list = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.makeList(values, 0), LList.makeList(types, 0), "make a list");
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list, global(roundSymbol)), listNumberTypes, "select list item");
  }

  /**
   * The value is coerced to text, so a number given here shows as its digits.
   */
  static Object setText(SimpleSymbol component, Object text) throws Throwable {
    return runtime.setAndCoerceProperty$Ex(component, textSymbol, text, textTypeSymbol);
  }

  static Object setTimer(SimpleSymbol clock, Boolean enabled) throws Throwable {
    return runtime.setAndCoerceProperty$Ex(clock, timerEnabledSymbol, enabled, booleanTypeSymbol);
  }

  // ---- Property helpers ----

  static Object labelProperties(SimpleSymbol label, boolean bold, IntNum fontSize, IntNum color, String text) throws Throwable {
    if (bold) {
      runtime.setAndCoerceProperty$Ex(label, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    }
    runtime.setAndCoerceProperty$Ex(label, fontSizeSymbol, fontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label, textSymbol, text, textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label, textColorSymbol, color, numberTypeSymbol);
  }

  /**
   * A label holding a single space and a fixed height or width, used to space out the layout.
   */
  static Object spacerProperties(SimpleSymbol label, SimpleSymbol sizeProperty, IntNum size) throws Throwable {
    runtime.setAndCoerceProperty$Ex(label, sizeProperty, size, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label, textSymbol, " ", textTypeSymbol);
  }

  /**
   * Gives a keyboard or control row its alignment and makes it as wide as its parent.
   */
  static Object rowProperties(SimpleSymbol arrangement) throws Throwable {
    runtime.setAndCoerceProperty$Ex(arrangement, alignHorizontalSymbol, three, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(arrangement, widthSymbol, fillParent, numberTypeSymbol);
  }

  /**
   * Every button is bold. Only the font size, width and text differ between keys, tiles and
   * controls.
   */
  static Object buttonProperties(SimpleSymbol button, IntNum fontSize, IntNum width, String text) throws Throwable {
    runtime.setAndCoerceProperty$Ex(button, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button, fontSizeSymbol, fontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button, widthSymbol, width, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button, textSymbol, text, textTypeSymbol);
  }

  static Object keyProperties(SimpleSymbol button, String text) throws Throwable {
    return buttonProperties(button, size16, size45, text);
  }

  /**
   * Tiles start with empty text, and empty text is how p$TypeLetter, DEL and CHECK recognise a
   * free tile.
   */
  static Object tileProperties(SimpleSymbol tile) throws Throwable {
    return buttonProperties(tile, size28, size55, "");
  }

  /**
   * The background colour is set before the shared button properties and the text colour after
   * them.
   */
  static Object controlProperties(SimpleSymbol button, IntNum background, IntNum textColor, String text) throws Throwable {
    runtime.setAndCoerceProperty$Ex(button, backgroundColorSymbol, background, numberTypeSymbol);
    buttonProperties(button, size20, size120, text);
    return runtime.setAndCoerceProperty$Ex(button, textColorSymbol, textColor, numberTypeSymbol);
  }

  /**
   * Clocks start disabled. p$StartRound turns Clock1 on and p$EndRound turns Clock2 on, so no tick
   * happens before Initialize.
   */
  static Object clockProperties(SimpleSymbol clock, IntNum interval) throws Throwable {
    runtime.setAndCoerceProperty$Ex(clock, timerIntervalSymbol, interval, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(clock, timerEnabledSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  // ---- Thunks, named as Question3$frame calls them ----

  static Object nullValue() { return null; }

  /**
   * The form's own properties, applied through the Promise that $define forces. The title bar is
   * hidden.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(question3Symbol, alignHorizontalSymbol, three, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(question3Symbol, appNameSymbol, "Wordles", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(question3Symbol, backgroundColorSymbol, black, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(question3Symbol, titleSymbol, "Question3", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(question3Symbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  /**
   * The ten answers, in round order. CHECK compares the joined tiles with the whole string, so
   * these must be five uppercase letters to match what the keys type.
   */
  static Object word1Value() { return "MUSIC"; }
  static Object word2Value() { return "DANCE"; }
  static Object word3Value() { return "HEART"; }
  static Object word4Value() { return "SMILE"; }
  static Object word5Value() { return "PIANO"; }
  static Object word6Value() { return "LIGHT"; }
  static Object word7Value() { return "DREAM"; }
  static Object word8Value() { return "PARTY"; }
  static Object word9Value() { return "SUNNY"; }
  static Object word10Value() { return "HAPPY"; }
  /**
   * The clue shown in Label3 for the word with the same number.
   */
  static Object clue1Value() { return "Sounds arranged into songs"; }
  static Object clue2Value() { return "Move your body to a beat"; }
  static Object clue3Value() { return "It beats in your chest"; }
  static Object clue4Value() { return "A happy face makes one"; }
  static Object clue5Value() { return "Instrument with black and white keys"; }
  static Object clue6Value() { return "The opposite of dark"; }
  static Object clue7Value() { return "What you see while you sleep"; }
  static Object clue8Value() { return "A gathering to celebrate"; }
  static Object clue9Value() { return "Weather with a clear bright sky"; }
  static Object clue10Value() { return "Feeling of joy"; }
  /**
   * Round starts at 0 because p$StartRound increments before it reads, which makes the first round
   * 1.
   */
  static Object roundValue() { return zero; }
  static Object scoreValue() { return zero; }
  static Object timeLeftValue() { return zero; }
  /**
   * Default limit. Question3$Initialize always replaces it with 30 or 60 before the first round.
   */
  static Object timeLimitValue() { return sixty; }
  static Object answerValue() { return ""; }
  static Object letterValue() { return ""; }

  // p$StartRound: REPL procedure, compiled thunk, compiled body
  static Object startRoundProcedure() throws Throwable { return startRoundBody(); }
  static Object startRoundThunk() { return startRoundBody; }

  /**
   * Increments the round first so that itemOfRound reads the new index. From round 0 it sets
   * g$Round 1, g$Answer "MUSIC", Label2 "Word 1 of 10" and Label3 clue 1.
   */
  static Object startRoundBody() throws Throwable {
    runtime.addGlobalVarToCurrentFormEnvironment(roundSymbol, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(global(roundSymbol), one), numberNumberTypes, "+"));
    runtime.addGlobalVarToCurrentFormEnvironment(answerSymbol, itemOfRound(wordSymbols));
    setText(label2Symbol, join("Word ", global(roundSymbol), " of 10"));
    setText(label3Symbol, itemOfRound(clueSymbols));
    // Empties all five tiles so the new word is typed from the first tile.
    for (SimpleSymbol tile : tileSymbols) {
      setText(tile, "");
    }
    setText(label7Symbol, "");
    // Resets the countdown from the limit chosen at Initialize before showing it and starting
    // Clock1.
    runtime.addGlobalVarToCurrentFormEnvironment(timeLeftSymbol, global(timeLimitSymbol));
    call(showTimeSymbol);
    return setTimer(clock1Symbol, Boolean.TRUE);
  }

  // p$ShowTime
  static Object showTimeProcedure() throws Throwable { return showTimeBody(); }
  static Object showTimeThunk() { return showTimeBody; }

  /**
   * Writes the current g$TimeLeft into Label4, so every change to the countdown must be followed
   * by a call to this.
   */
  static Object showTimeBody() throws Throwable {
    return setText(label4Symbol, join("Time: ", global(timeLeftSymbol)));
  }

  // p$TypeLetter: g$Letter goes into the first empty tile; nothing when all five are full
  static Object typeLetterProcedure() throws Throwable { return typeLetterBody(); }
  static Object typeLetterThunk() { return typeLetterBody; }

  /**
   * Scans the tiles left to right and writes g$Letter into the first one whose text is empty. A
   * tile cleared by a tap is therefore refilled before later empty tiles. With tiles M, "", S, "",
   * "" and letter U, the U goes into the second tile.
   */
  static Object typeLetterBody() throws Throwable {
    for (SimpleSymbol tile : tileSymbols) {
      if (isEqual(runtime.getProperty(tile, textSymbol), "") != Boolean.FALSE) {
        return setText(tile, global(letterSymbol));
      }
    }
    // When all five tiles hold letters, the key press is ignored.
    return Values.empty;
  }

  // p$EndRound
  static Object endRoundProcedure() throws Throwable { return endRoundBody(); }
  static Object endRoundThunk() { return endRoundBody; }

  /**
   * Stops the countdown first, so Clock1 cannot reach zero during the pause and end the round a
   * second time.
   */
  static Object endRoundBody() throws Throwable {
    setTimer(clock1Symbol, Boolean.FALSE);
    return setTimer(clock2Symbol, Boolean.TRUE);
  }

  // p$Finish
  static Object finishProcedure() throws Throwable { return finishBody(); }
  static Object finishThunk() { return finishBody; }

  /**
   * Stops both clocks so neither fires after the screen changes. It stores the score as text, so a
   * score of 7 is saved as "7 out of 10".
   */
  static Object finishBody() throws Throwable {
    setTimer(clock1Symbol, Boolean.FALSE);
    setTimer(clock2Symbol, Boolean.FALSE);
    runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol, LList.list2("FinalScore", join(global(scoreSymbol), " out of 10")), textAnyTypes);
    // Opens the screen named "Result".
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Result"), textTypes, "open another screen");
  }

  // Components: REPL thunk (same as the compiled one), then compiled thunk
  static Object setLabel1PropertiesRepl() throws Throwable { return setLabel1Properties(); }
  static Object setLabel1Properties() throws Throwable { return spacerProperties(label1Symbol, heightSymbol, ten); }
  static Object setLabel2PropertiesRepl() throws Throwable { return setLabel2Properties(); }
  /**
   * Placeholder text. p$StartRound overwrites it at the start of each round.
   */
  static Object setLabel2Properties() throws Throwable { return labelProperties(label2Symbol, true, size20, yellow, "Word 1 of 10"); }
  static Object setLabel3PropertiesRepl() throws Throwable { return setLabel3Properties(); }
  static Object setHorizontalArrangement1PropertiesRepl() throws Throwable { return setHorizontalArrangement1Properties(); }
  static Object setHorizontalArrangement1Properties() throws Throwable { return rowProperties(horizontalArrangement1Symbol); }
  static Object setLabel4PropertiesRepl() throws Throwable { return setLabel4Properties(); }
  /**
   * Placeholder text. p$ShowTime overwrites it with the chosen limit when the first round starts.
   */
  static Object setLabel4Properties() throws Throwable { return labelProperties(label4Symbol, false, size16, white, "Time: 60"); }
  static Object setLabel5PropertiesRepl() throws Throwable { return setLabel5Properties(); }
  static Object setLabel5Properties() throws Throwable { return spacerProperties(label5Symbol, widthSymbol, size40); }
  static Object setLabel6PropertiesRepl() throws Throwable { return setLabel6Properties(); }
  /**
   * Only CHECK updates this label, after a correct guess.
   */
  static Object setLabel6Properties() throws Throwable { return labelProperties(label6Symbol, false, size16, white, "Score: 0"); }
  static Object setLabel7PropertiesRepl() throws Throwable { return setLabel7Properties(); }
  /**
   * The message line for prompts and results. p$StartRound clears it.
   */
  static Object setLabel7Properties() throws Throwable { return labelProperties(label7Symbol, true, size18, yellow, " "); }
  static Object setLabel8PropertiesRepl() throws Throwable { return setLabel8Properties(); }
  static Object setLabel8Properties() throws Throwable { return spacerProperties(label8Symbol, heightSymbol, ten); }
  static Object setHorizontalArrangement2PropertiesRepl() throws Throwable { return setHorizontalArrangement2Properties(); }
  static Object setHorizontalArrangement2Properties() throws Throwable { return rowProperties(horizontalArrangement2Symbol); }
  static Object setButton29PropertiesRepl() throws Throwable { return setButton29Properties(); }
  static Object setButton29Properties() throws Throwable { return tileProperties(buttonSymbols[29]); }
  static Object setButton30PropertiesRepl() throws Throwable { return setButton30Properties(); }
  static Object setButton30Properties() throws Throwable { return tileProperties(buttonSymbols[30]); }
  static Object setButton31PropertiesRepl() throws Throwable { return setButton31Properties(); }
  static Object setButton31Properties() throws Throwable { return tileProperties(buttonSymbols[31]); }
  static Object setButton32PropertiesRepl() throws Throwable { return setButton32Properties(); }
  static Object setButton32Properties() throws Throwable { return tileProperties(buttonSymbols[32]); }
  static Object setButton33PropertiesRepl() throws Throwable { return setButton33Properties(); }
  static Object setButton33Properties() throws Throwable { return tileProperties(buttonSymbols[33]); }
  static Object setButton26PropertiesRepl() throws Throwable { return setButton26Properties(); }
  static Object setButton26Properties() throws Throwable { return keyProperties(buttonSymbols[26], "Y"); }
  static Object setButton27PropertiesRepl() throws Throwable { return setButton27Properties(); }
  static Object setButton27Properties() throws Throwable { return keyProperties(buttonSymbols[27], "Z"); }
  static Object setButton28PropertiesRepl() throws Throwable { return setButton28Properties(); }
  /**
   * The DEL key, handled by Button28$Click rather than by a letter.
   */
  static Object setButton28Properties() throws Throwable { return keyProperties(buttonSymbols[28], "DEL"); }
  static Object setLabel9PropertiesRepl() throws Throwable { return setLabel9Properties(); }
  /**
   * Placeholder text. Question3$Initialize replaces it with the stored level.
   */
  static Object setLabel9Properties() throws Throwable { return labelProperties(label9Symbol, false, size14, white, "Level: Easy"); }
  static Object setLabel10PropertiesRepl() throws Throwable { return setLabel10Properties(); }
  static Object setLabel10Properties() throws Throwable { return spacerProperties(label10Symbol, heightSymbol, ten); }
  static Object setButton2PropertiesRepl() throws Throwable { return setButton2Properties(); }
  static Object setButton2Properties() throws Throwable { return keyProperties(buttonSymbols[2], "A"); }
  static Object setButton3PropertiesRepl() throws Throwable { return setButton3Properties(); }
  static Object setButton3Properties() throws Throwable { return keyProperties(buttonSymbols[3], "B"); }
  static Object setButton4PropertiesRepl() throws Throwable { return setButton4Properties(); }
  static Object setButton4Properties() throws Throwable { return keyProperties(buttonSymbols[4], "C"); }
  static Object setButton5PropertiesRepl() throws Throwable { return setButton5Properties(); }
  static Object setButton5Properties() throws Throwable { return keyProperties(buttonSymbols[5], "D"); }
  static Object setButton6PropertiesRepl() throws Throwable { return setButton6Properties(); }
  static Object setButton6Properties() throws Throwable { return keyProperties(buttonSymbols[6], "E"); }
  static Object setButton7PropertiesRepl() throws Throwable { return setButton7Properties(); }
  static Object setButton7Properties() throws Throwable { return keyProperties(buttonSymbols[7], "F"); }
  static Object setButton8PropertiesRepl() throws Throwable { return setButton8Properties(); }
  static Object setButton8Properties() throws Throwable { return keyProperties(buttonSymbols[8], "G"); }
  static Object setButton9PropertiesRepl() throws Throwable { return setButton9Properties(); }
  static Object setButton9Properties() throws Throwable { return keyProperties(buttonSymbols[9], "H"); }
  static Object setButton10PropertiesRepl() throws Throwable { return setButton10Properties(); }
  static Object setButton10Properties() throws Throwable { return keyProperties(buttonSymbols[10], "I"); }
  static Object setButton11PropertiesRepl() throws Throwable { return setButton11Properties(); }
  static Object setButton11Properties() throws Throwable { return keyProperties(buttonSymbols[11], "J"); }
  static Object setButton12PropertiesRepl() throws Throwable { return setButton12Properties(); }
  static Object setButton12Properties() throws Throwable { return keyProperties(buttonSymbols[12], "K"); }
  static Object setButton13PropertiesRepl() throws Throwable { return setButton13Properties(); }
  static Object setButton13Properties() throws Throwable { return keyProperties(buttonSymbols[13], "L"); }
  static Object setButton14PropertiesRepl() throws Throwable { return setButton14Properties(); }
  static Object setButton14Properties() throws Throwable { return keyProperties(buttonSymbols[14], "M"); }
  static Object setButton15PropertiesRepl() throws Throwable { return setButton15Properties(); }
  static Object setButton15Properties() throws Throwable { return keyProperties(buttonSymbols[15], "N"); }
  static Object setButton16PropertiesRepl() throws Throwable { return setButton16Properties(); }
  static Object setButton16Properties() throws Throwable { return keyProperties(buttonSymbols[16], "O"); }
  static Object setButton17PropertiesRepl() throws Throwable { return setButton17Properties(); }
  static Object setButton17Properties() throws Throwable { return keyProperties(buttonSymbols[17], "P"); }
  static Object setButton18PropertiesRepl() throws Throwable { return setButton18Properties(); }
  static Object setButton18Properties() throws Throwable { return keyProperties(buttonSymbols[18], "Q"); }
  static Object setButton19PropertiesRepl() throws Throwable { return setButton19Properties(); }
  static Object setButton19Properties() throws Throwable { return keyProperties(buttonSymbols[19], "R"); }
  static Object setButton20PropertiesRepl() throws Throwable { return setButton20Properties(); }
  static Object setButton20Properties() throws Throwable { return keyProperties(buttonSymbols[20], "S"); }
  static Object setButton21PropertiesRepl() throws Throwable { return setButton21Properties(); }
  static Object setButton21Properties() throws Throwable { return keyProperties(buttonSymbols[21], "T"); }
  static Object setButton22PropertiesRepl() throws Throwable { return setButton22Properties(); }
  static Object setButton22Properties() throws Throwable { return keyProperties(buttonSymbols[22], "U"); }
  static Object setButton23PropertiesRepl() throws Throwable { return setButton23Properties(); }
  static Object setButton23Properties() throws Throwable { return keyProperties(buttonSymbols[23], "V"); }
  static Object setButton24PropertiesRepl() throws Throwable { return setButton24Properties(); }
  static Object setButton24Properties() throws Throwable { return keyProperties(buttonSymbols[24], "W"); }
  static Object setButton25PropertiesRepl() throws Throwable { return setButton25Properties(); }
  static Object setButton25Properties() throws Throwable { return keyProperties(buttonSymbols[25], "X"); }
  static Object setHorizontalArrangement3PropertiesRepl() throws Throwable { return setHorizontalArrangement3Properties(); }
  static Object setHorizontalArrangement3Properties() throws Throwable { return rowProperties(horizontalArrangement3Symbol); }
  static Object setHorizontalArrangement4PropertiesRepl() throws Throwable { return setHorizontalArrangement4Properties(); }
  static Object setHorizontalArrangement4Properties() throws Throwable { return rowProperties(horizontalArrangement4Symbol); }
  static Object setButton34PropertiesRepl() throws Throwable { return setButton34Properties(); }
  /**
   * The CHECK button.
   */
  static Object setButton34Properties() throws Throwable { return controlProperties(buttonSymbols[34], checkBackgroundColor, checkTextColor, "CHECK"); }
  static Object setHorizontalArrangement5PropertiesRepl() throws Throwable { return setHorizontalArrangement5Properties(); }
  static Object setHorizontalArrangement5Properties() throws Throwable { return rowProperties(horizontalArrangement5Symbol); }
  static Object setButton1PropertiesRepl() throws Throwable { return setButton1Properties(); }
  /**
   * The QUIT button.
   */
  static Object setButton1Properties() throws Throwable { return controlProperties(buttonSymbols[1], quitBackgroundColor, quitTextColor, "QUIT"); }
  static Object setHorizontalArrangement6PropertiesRepl() throws Throwable { return setHorizontalArrangement6Properties(); }
  static Object setHorizontalArrangement6Properties() throws Throwable { return rowProperties(horizontalArrangement6Symbol); }
  static Object setLabel11PropertiesRepl() throws Throwable { return setLabel11Properties(); }
  static Object setLabel11Properties() throws Throwable { return spacerProperties(label11Symbol, heightSymbol, ten); }
  static Object setHorizontalArrangement7PropertiesRepl() throws Throwable { return setHorizontalArrangement7Properties(); }
  static Object setHorizontalArrangement7Properties() throws Throwable { return rowProperties(horizontalArrangement7Symbol); }
  static Object setLabel12PropertiesRepl() throws Throwable { return setLabel12Properties(); }
  static Object setLabel12Properties() throws Throwable { return spacerProperties(label12Symbol, widthSymbol, size20); }
  static Object setClock1PropertiesRepl() throws Throwable { return setClock1Properties(); }
  /**
   * Clock1 ticks every second while a round runs.
   */
  static Object setClock1Properties() throws Throwable { return clockProperties(clock1Symbol, oneSecond); }
  static Object setClock2PropertiesRepl() throws Throwable { return setClock2Properties(); }
  /**
   * Clock2 is the pause between rounds. Its handler disables it on the first tick.
   */
  static Object setClock2Properties() throws Throwable { return clockProperties(clock2Symbol, twoSeconds); }

  /**
   * The clue label spans the full width. Its width and alignment are set before the shared label
   * properties.
   */
  static Object setLabel3Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Symbol, widthSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, textAlignmentSymbol, one, numberTypeSymbol);
    return labelProperties(label3Symbol, false, size18, white, " ");
  }

  // ---- Event handlers ----

  public Object Question3$Initialize() throws Throwable {
    // Makes this form current so that runtime lookups of globals and components resolve against
    // it.
    runtime.setThisForm();
    // Reads "Level" from TinyDB, defaulting to "Easy" when nothing is stored.
    Object level = runtime.callComponentMethod(tinyDb1Symbol, getValueSymbol, LList.list2("Level", "Easy"), textAnyTypes);
    // Only the exact value "Hard" gives 30 seconds. Any other stored value gives 60.
    if (isEqual(level, "Hard") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(timeLimitSymbol, thirty);
    } else {
      runtime.addGlobalVarToCurrentFormEnvironment(timeLimitSymbol, sixty);
    }
    setText(label9Symbol, join("Level: ", level));
    // g$TimeLimit must be set before this call, because p$StartRound copies it into g$TimeLeft.
    return call(startRoundSymbol);
  }

  /** Letter keys: g$Letter = the key's letter, then p$TypeLetter. */
  Object typeLetter(String letter) throws Throwable {
    // The procedure takes no arguments, so the letter is passed through g$Letter, set just before
    // the call.
    runtime.addGlobalVarToCurrentFormEnvironment(letterSymbol, letter);
    return call(typeLetterSymbol);
  }

  public Object Button2$Click() throws Throwable { runtime.setThisForm(); return typeLetter("A"); }
  public Object Button3$Click() throws Throwable { runtime.setThisForm(); return typeLetter("B"); }
  public Object Button4$Click() throws Throwable { runtime.setThisForm(); return typeLetter("C"); }
  public Object Button5$Click() throws Throwable { runtime.setThisForm(); return typeLetter("D"); }
  public Object Button6$Click() throws Throwable { runtime.setThisForm(); return typeLetter("E"); }
  public Object Button7$Click() throws Throwable { runtime.setThisForm(); return typeLetter("F"); }
  public Object Button8$Click() throws Throwable { runtime.setThisForm(); return typeLetter("G"); }
  public Object Button9$Click() throws Throwable { runtime.setThisForm(); return typeLetter("H"); }
  public Object Button10$Click() throws Throwable { runtime.setThisForm(); return typeLetter("I"); }
  public Object Button11$Click() throws Throwable { runtime.setThisForm(); return typeLetter("J"); }
  public Object Button12$Click() throws Throwable { runtime.setThisForm(); return typeLetter("K"); }
  public Object Button13$Click() throws Throwable { runtime.setThisForm(); return typeLetter("L"); }
  public Object Button14$Click() throws Throwable { runtime.setThisForm(); return typeLetter("M"); }
  public Object Button15$Click() throws Throwable { runtime.setThisForm(); return typeLetter("N"); }
  public Object Button16$Click() throws Throwable { runtime.setThisForm(); return typeLetter("O"); }
  public Object Button17$Click() throws Throwable { runtime.setThisForm(); return typeLetter("P"); }
  public Object Button18$Click() throws Throwable { runtime.setThisForm(); return typeLetter("Q"); }
  public Object Button19$Click() throws Throwable { runtime.setThisForm(); return typeLetter("R"); }
  public Object Button20$Click() throws Throwable { runtime.setThisForm(); return typeLetter("S"); }
  public Object Button21$Click() throws Throwable { runtime.setThisForm(); return typeLetter("T"); }
  public Object Button22$Click() throws Throwable { runtime.setThisForm(); return typeLetter("U"); }
  public Object Button23$Click() throws Throwable { runtime.setThisForm(); return typeLetter("V"); }
  public Object Button24$Click() throws Throwable { runtime.setThisForm(); return typeLetter("W"); }
  public Object Button25$Click() throws Throwable { runtime.setThisForm(); return typeLetter("X"); }
  public Object Button26$Click() throws Throwable { runtime.setThisForm(); return typeLetter("Y"); }
  public Object Button27$Click() throws Throwable { runtime.setThisForm(); return typeLetter("Z"); }

  /** DEL: empties the rightmost tile that holds a letter. */
  public Object Button28$Click() throws Throwable {
    runtime.setThisForm();
    for (int t = 4; t >= 0; t--) {
      if (isEqual(runtime.getProperty(tileSymbols[t], textSymbol), "") == Boolean.FALSE) {
        return setText(tileSymbols[t], "");
      }
    }
    return Values.empty;
  }

  /** A tile tap empties that tile. */
  Object clearTile(SimpleSymbol tile) throws Throwable {
    return setText(tile, "");
  }

  public Object Button29$Click() throws Throwable { runtime.setThisForm(); return clearTile(buttonSymbols[29]); }
  public Object Button30$Click() throws Throwable { runtime.setThisForm(); return clearTile(buttonSymbols[30]); }
  public Object Button31$Click() throws Throwable { runtime.setThisForm(); return clearTile(buttonSymbols[31]); }
  public Object Button32$Click() throws Throwable { runtime.setThisForm(); return clearTile(buttonSymbols[32]); }
  public Object Button33$Click() throws Throwable { runtime.setThisForm(); return clearTile(buttonSymbols[33]); }

  /** CHECK, only while a round is running (Clock1 enabled). */
  public Object Button34$Click() throws Throwable {
    // A round counts as running while Clock1 is enabled. This ignores CHECK during the Clock2
    // pause and after p$Finish, so a round cannot be scored twice.
    runtime.setThisForm();
    if (runtime.getProperty(clock1Symbol, timerEnabledSymbol) == Boolean.FALSE) {
      return Values.empty;
    }
    Object[] letters = new Object[5];
    for (int t = 0; t < 5; t++) {
      letters[t] = runtime.getProperty(tileSymbols[t], textSymbol);
    }
    // Each tile holds either "" or one letter, so the joined text has length 5 only when every
    // tile is filled. With tiles M, U, "", I, C the guess is "MUIC", length 4, and the round goes
    // on.
    Object guess = join(letters);
    Object length = runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(guess), textTypes, "length");
    if (isEqual(length, five) == Boolean.FALSE) {
      return setText(label7Symbol, "Fill in all five letters");
    }
    // A correct guess adds 1 to g$Score before Label6 is rewritten from it.
    if (isEqual(guess, global(answerSymbol)) != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(scoreSymbol, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(global(scoreSymbol), one), numberNumberTypes, "+"));
      setText(label6Symbol, join("Score: ", global(scoreSymbol)));
      setText(label7Symbol, "Correct!");
    } else {
      setText(label7Symbol, join("Wrong! The word was ", global(answerSymbol)));
    }
    // Right or wrong, the round ends here and the pause on Clock2 begins.
    return call(endRoundSymbol);
  }

  /** QUIT */
  public Object Button1$Click() throws Throwable {
    // Ends the game at once, saving the score earned so far.
    runtime.setThisForm();
    return call(finishSymbol);
  }

  /** Every second of a round. */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    // Decrements by one per tick. With a limit of 30, the thirtieth tick brings g$TimeLeft to 0.
    runtime.addGlobalVarToCurrentFormEnvironment(timeLeftSymbol, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(global(timeLeftSymbol), one), numberNumberTypes, "-"));
    call(showTimeSymbol);
    // Tests for exactly zero. p$EndRound disables Clock1, so the count never goes below zero.
    if (isEqual(global(timeLeftSymbol), zero) != Boolean.FALSE) {
      setText(label7Symbol, join("Time's up! The word was ", global(answerSymbol)));
      return call(endRoundSymbol);
    }
    return Values.empty;
  }

  /** The pause after a round: the next word, or the end after round 10. */
  public Object Clock2$Timer() throws Throwable {
    runtime.setThisForm();
    // Disables itself first so that the pause fires only once per round.
    setTimer(clock2Symbol, Boolean.FALSE);
    // p$StartRound has already incremented g$Round, so the value 10 here means the tenth round has
    // just ended.
    if (isEqual(global(roundSymbol), ten) != Boolean.FALSE) {
      return call(finishSymbol);
    }
    return call(startRoundSymbol);
  }

  // ---- run ----

  /** REPL: binds a global at once; compiled: queues its value thunk. */
  void defineGlobal(SimpleSymbol name, ModuleMethod valueThunk) throws Throwable {
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(name, Scheme.applyToArgs.apply1(valueThunk));
    } else {
      addToGlobalVars(name, valueThunk);
    }
  }

  /** REPL: binds the REPL procedure; compiled: queues the thunk that yields the compiled body. */
  void defineProcedure(SimpleSymbol name, ModuleMethod replProcedure, ModuleMethod thunk) throws Throwable {
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(name, replProcedure);
    } else {
      addToGlobalVars(name, thunk);
    }
  }

  /**
   * REPL mode creates the component now and writes the result to the consumer. Compiled mode
   * queues a descriptor for $define.
   */
  void addComponent(Consumer consumer, SimpleSymbol container, FString type, SimpleSymbol name, Object replThunk, Object thunk) throws Throwable {
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(container, type, name, replThunk), consumer);
    } else {
      addToComponents(container, type, name, thunk);
    }
  }

  /**
   * In compiled mode the handler is bound at once, but its event is only queued. $define registers
   * the queued events after run() returns.
   */
  void addHandler(SimpleSymbol component, SimpleSymbol event, SimpleSymbol handlerName, ModuleMethod handler) throws Throwable {
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(handlerName, handler);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, misc.symbol$To$String(component), misc.symbol$To$String(event));
    } else {
      addToFormEnvironment(handlerName, handler);
      addToEvents(component, event);
    }
  }

  /** ButtonN in the given container, with its thunks and its Click handler. */
  void addButton(Consumer consumer, SimpleSymbol container, int n) throws Throwable {
    addComponent(consumer, container, buttonType, buttonSymbols[n], buttonReplThunks[n], buttonThunks[n]);
    addHandler(buttonSymbols[n], clickSymbol, buttonClickSymbols[n], buttonClicks[n]);
  }

  /**
   * Resets all setup state, then declares everything in the order $define will rebuild it: form
   * properties, globals, procedures, handlers, then components.
   */
  public final void run(CallContext callContext) throws Throwable {
    Consumer consumer = callContext.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Fresh environments for components and handlers, and for globals. Their names come from the
    // form's symbol.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(question3Symbol));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(question3Symbol), "-global-vars").toString());
    Question3 = null;
    this.form$Mnname$Mnsymbol = question3Symbol;
    // Empties the queues, so calling run() again does not add duplicates.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the form properties are applied now. Otherwise they are wrapped in a Promise
      // for $define to force.
      Values.writeValues(setFormProperties(), consumer);
    } else {
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    for (int i = 1; i <= 10; i++) {
      defineGlobal(wordSymbols[i], wordThunks[i]);
    }
    for (int i = 1; i <= 10; i++) {
      defineGlobal(clueSymbols[i], clueThunks[i]);
    }
    defineGlobal(roundSymbol, roundThunk);
    defineGlobal(scoreSymbol, scoreThunk);
    defineGlobal(timeLeftSymbol, timeLeftThunk);
    defineGlobal(timeLimitSymbol, timeLimitThunk);
    defineGlobal(answerSymbol, answerThunk);
    defineGlobal(letterSymbol, letterThunk);
    defineProcedure(startRoundSymbol, startRoundProcedure, startRoundThunk);
    defineProcedure(showTimeSymbol, showTimeProcedure, showTimeThunk);
    defineProcedure(typeLetterSymbol, typeLetterProcedure, typeLetterThunk);
    defineProcedure(endRoundSymbol, endRoundProcedure, endRoundThunk);
    defineProcedure(finishSymbol, finishProcedure, finishThunk);
    // Queues the form's own Initialize event, so Question3$Initialize runs when the form is
    // initialized.
    addHandler(question3Symbol, initializeSymbol, question3InitializeSymbol, this.Question3$Initialize);

    // Components in layout order, containers before their children
    this.Label1 = null;
    addComponent(consumer, question3Symbol, labelType, label1Symbol, label1ReplThunk, label1Thunk);
    this.Label2 = null;
    addComponent(consumer, question3Symbol, labelType, label2Symbol, label2ReplThunk, label2Thunk);
    this.Label3 = null;
    addComponent(consumer, question3Symbol, labelType, label3Symbol, label3ReplThunk, label3Thunk);
    this.HorizontalArrangement1 = null;
    addComponent(consumer, question3Symbol, horizontalArrangementType, horizontalArrangement1Symbol, horizontalArrangement1ReplThunk, horizontalArrangement1Thunk);
    this.Label4 = null;
    addComponent(consumer, horizontalArrangement1Symbol, labelType, label4Symbol, label4ReplThunk, label4Thunk);
    this.Label5 = null;
    addComponent(consumer, horizontalArrangement1Symbol, labelType, label5Symbol, label5ReplThunk, label5Thunk);
    this.Label6 = null;
    addComponent(consumer, horizontalArrangement1Symbol, labelType, label6Symbol, label6ReplThunk, label6Thunk);
    this.Label9 = null;
    addComponent(consumer, question3Symbol, labelType, label9Symbol, label9ReplThunk, label9Thunk);
    this.Label7 = null;
    addComponent(consumer, question3Symbol, labelType, label7Symbol, label7ReplThunk, label7Thunk);
    this.Label8 = null;
    addComponent(consumer, question3Symbol, labelType, label8Symbol, label8ReplThunk, label8Thunk);
    this.HorizontalArrangement2 = null;
    addComponent(consumer, question3Symbol, horizontalArrangementType, horizontalArrangement2Symbol, horizontalArrangement2ReplThunk, horizontalArrangement2Thunk);
    // The five tiles sit in HorizontalArrangement2 in left-to-right order Button29 to Button33,
    // matching tileSymbols.
    this.Button29 = this.Button30 = this.Button31 = this.Button32 = this.Button33 = null;
    for (int n = 29; n <= 33; n++) {
      addButton(consumer, horizontalArrangement2Symbol, n);
    }
    this.Label10 = null;
    addComponent(consumer, question3Symbol, labelType, label10Symbol, label10ReplThunk, label10Thunk);
    // Keyboard: A..G, H..N, O..U, then V..Z and DEL
    this.Button2 = this.Button3 = this.Button4 = this.Button5 = this.Button6 = this.Button7 = this.Button8 = null;
    this.Button9 = this.Button10 = this.Button11 = this.Button12 = this.Button13 = this.Button14 = this.Button15 = null;
    this.Button16 = this.Button17 = this.Button18 = this.Button19 = this.Button20 = this.Button21 = this.Button22 = null;
    this.Button23 = this.Button24 = this.Button25 = this.Button26 = this.Button27 = this.Button28 = null;
    this.HorizontalArrangement3 = null;
    addComponent(consumer, question3Symbol, horizontalArrangementType, horizontalArrangement3Symbol, horizontalArrangement3ReplThunk, horizontalArrangement3Thunk);
    // Each loop adds one keyboard row to its arrangement in button number order, so the keys
    // appear alphabetically.
    for (int n = 2; n <= 8; n++) {
      addButton(consumer, horizontalArrangement3Symbol, n);
    }
    this.HorizontalArrangement4 = null;
    addComponent(consumer, question3Symbol, horizontalArrangementType, horizontalArrangement4Symbol, horizontalArrangement4ReplThunk, horizontalArrangement4Thunk);
    for (int n = 9; n <= 15; n++) {
      addButton(consumer, horizontalArrangement4Symbol, n);
    }
    this.HorizontalArrangement5 = null;
    addComponent(consumer, question3Symbol, horizontalArrangementType, horizontalArrangement5Symbol, horizontalArrangement5ReplThunk, horizontalArrangement5Thunk);
    for (int n = 16; n <= 22; n++) {
      addButton(consumer, horizontalArrangement5Symbol, n);
    }
    this.HorizontalArrangement6 = null;
    addComponent(consumer, question3Symbol, horizontalArrangementType, horizontalArrangement6Symbol, horizontalArrangement6ReplThunk, horizontalArrangement6Thunk);
    for (int n = 23; n <= 28; n++) {
      addButton(consumer, horizontalArrangement6Symbol, n);
    }
    this.Label11 = null;
    addComponent(consumer, question3Symbol, labelType, label11Symbol, label11ReplThunk, label11Thunk);
    this.HorizontalArrangement7 = null;
    addComponent(consumer, question3Symbol, horizontalArrangementType, horizontalArrangement7Symbol, horizontalArrangement7ReplThunk, horizontalArrangement7Thunk);
    this.Button34 = null;
    // CHECK, a spacer label and QUIT share the last row in that order.
    addButton(consumer, horizontalArrangement7Symbol, 34);
    this.Label12 = null;
    addComponent(consumer, horizontalArrangement7Symbol, labelType, label12Symbol, label12ReplThunk, label12Thunk);
    this.Button1 = null;
    addButton(consumer, horizontalArrangement7Symbol, 1);
    this.TinyDB1 = null;
    // FALSE in place of both thunks: TinyDB1 has no properties to set.
    addComponent(consumer, question3Symbol, tinyDbType, tinyDb1Symbol, Boolean.FALSE, Boolean.FALSE);
    this.Clock1 = null;
    addComponent(consumer, question3Symbol, clockType, clock1Symbol, clock1ReplThunk, clock1Thunk);
    // Each clock's Timer handler is declared right after its component.
    addHandler(clock1Symbol, timerSymbol, clock1TimerSymbol, this.Clock1$Timer);
    this.Clock2 = null;
    addComponent(consumer, question3Symbol, clockType, clock2Symbol, clock2ReplThunk, clock2Thunk);
    addHandler(clock2Symbol, timerSymbol, clock2TimerSymbol, this.Clock2$Timer);
    runtime.initRuntime();
  }

  @Override
  public void run() {
    // Swaps in VoidConsumer so values written during setup are discarded. The saved consumer and
    // any error are then handed to ModuleBody.runCleanup.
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
    ModuleBody.runCleanup(context, error, consumer);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
