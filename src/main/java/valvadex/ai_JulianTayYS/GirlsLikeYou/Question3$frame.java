/*
 * Dispatches Kawa procedure calls for the Question3 form to that form's Java methods, keyed by the
 * integer selector carried in each ModuleMethod. Each arity has a pair of methods. The matchN
 * method checks that the selector accepts N arguments of the right types, stores them in the
 * CallContext and records the method and argument count. The applyN method then performs the call,
 * casting arguments back to their expected types. Calls that need form state go through the shared
 * $main instance, while the rest are static calls on Question3. Any selector or arity not handled
 * here falls through to the ModuleBody superclass.
 */
package valvadex.ai_JulianTayYS.GirlsLikeYou;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Routes Kawa module method selectors to the procedures of the Question3 form.
public class Question3$frame extends ModuleBody

{
  /**
   * The form instance used by every selector that needs per-form state, such as 16, 59, the Click
   * handlers, the Timer handlers and all one-, two- and four-argument selectors; if it is still
   * null when one of those selectors is applied, the call throws a NullPointerException.
   */
  Question3 $main;
  
  /**
   * Runs the zero-argument selectors 15 through 205. Property setters and the word, clue, round,
   * score, time and procedure accessors are static on Question3. Define, Initialize and the
   * component event handlers run on $main. The set of cases must match the cases accepted by
   * match0, or a selector would be accepted but then rejected, or the reverse.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    // Selectors outside 15–205 are not zero-argument procedures of this form, so the superclass
    // decides how to apply them.
    default:
      return super.apply0(method);
    case 15: 
      return Question3.nullValue();
    case 16: 
      // $define is called only for its side effects, so Values.empty is returned to give the
      // Scheme caller "no value" rather than null.
      this.$main.$define();
      return Values.empty;
    case 17: 
      return Question3.setFormProperties();
    case 18: 
      return Question3.word1Value();
    case 19: 
      return Question3.word2Value();
    case 20: 
      return Question3.word3Value();
    case 21: 
      return Question3.word4Value();
    case 22: 
      return Question3.word5Value();
    case 23: 
      return Question3.word6Value();
    case 24: 
      return Question3.word7Value();
    case 25: 
      return Question3.word8Value();
    case 26: 
      return Question3.word9Value();
    case 27: 
      return Question3.word10Value();
    case 28: 
      return Question3.clue1Value();
    case 29: 
      return Question3.clue2Value();
    case 30: 
      return Question3.clue3Value();
    case 31: 
      return Question3.clue4Value();
    case 32: 
      return Question3.clue5Value();
    case 33: 
      return Question3.clue6Value();
    case 34: 
      return Question3.clue7Value();
    case 35: 
      return Question3.clue8Value();
    case 36: 
      return Question3.clue9Value();
    case 37: 
      return Question3.clue10Value();
    case 38: 
      return Question3.roundValue();
    case 39: 
      return Question3.scoreValue();
    case 40: 
      return Question3.timeLeftValue();
    case 41: 
      return Question3.timeLimitValue();
    case 42: 
      return Question3.answerValue();
    case 43: 
      return Question3.letterValue();
    case 44: 
      return Question3.startRoundProcedure();
    case 45: 
      return Question3.startRoundThunk();
    case 46: 
      return Question3.startRoundBody();
    case 47: 
      return Question3.showTimeProcedure();
    case 48: 
      return Question3.showTimeThunk();
    case 49: 
      return Question3.showTimeBody();
    case 50: 
      return Question3.typeLetterProcedure();
    case 51: 
      return Question3.typeLetterThunk();
    case 52: 
      return Question3.typeLetterBody();
    case 53: 
      return Question3.endRoundProcedure();
    case 54: 
      return Question3.endRoundThunk();
    case 55: 
      return Question3.endRoundBody();
    case 56: 
      return Question3.finishProcedure();
    case 57: 
      return Question3.finishThunk();
    case 58: 
      return Question3.finishBody();
    // From here the cases come in runs of two or three selectors per component: a Repl setter, a
    // plain setter and, for buttons only, a Click handler on $main. The numbering follows the
    // order of components, not their names; Button29–33 precede Button26–28, and Button1 comes
    // after Button34.
    case 59: 
      // Initialize is an instance method and so goes through $main, unlike the static property
      // setters around it.
      return this.$main.Question3$Initialize();
    case 60: 
      return Question3.setLabel1PropertiesRepl();
    case 61: 
      return Question3.setLabel1Properties();
    case 62: 
      return Question3.setLabel2PropertiesRepl();
    case 63: 
      return Question3.setLabel2Properties();
    case 64: 
      return Question3.setLabel3PropertiesRepl();
    case 65: 
      return Question3.setLabel3Properties();
    case 66: 
      return Question3.setHorizontalArrangement1PropertiesRepl();
    case 67: 
      return Question3.setHorizontalArrangement1Properties();
    case 68: 
      return Question3.setLabel4PropertiesRepl();
    case 69: 
      return Question3.setLabel4Properties();
    case 70: 
      return Question3.setLabel5PropertiesRepl();
    case 71: 
      return Question3.setLabel5Properties();
    case 72: 
      return Question3.setLabel6PropertiesRepl();
    case 73: 
      return Question3.setLabel6Properties();
    case 74: 
      return Question3.setLabel7PropertiesRepl();
    case 75: 
      return Question3.setLabel7Properties();
    case 76: 
      return Question3.setLabel8PropertiesRepl();
    case 77: 
      return Question3.setLabel8Properties();
    case 78: 
      return Question3.setHorizontalArrangement2PropertiesRepl();
    case 79: 
      return Question3.setHorizontalArrangement2Properties();
    case 80: 
      return Question3.setButton29PropertiesRepl();
    case 81: 
      return Question3.setButton29Properties();
    case 82: 
      // Click handlers read and change form state, so they are called on $main; the property
      // setters next to them stay static.
      return this.$main.Button29$Click();
    case 83: 
      return Question3.setButton30PropertiesRepl();
    case 84: 
      return Question3.setButton30Properties();
    case 85: 
      return this.$main.Button30$Click();
    case 86: 
      return Question3.setButton31PropertiesRepl();
    case 87: 
      return Question3.setButton31Properties();
    case 88: 
      return this.$main.Button31$Click();
    case 89: 
      return Question3.setButton32PropertiesRepl();
    case 90: 
      return Question3.setButton32Properties();
    case 91: 
      return this.$main.Button32$Click();
    case 92: 
      return Question3.setButton33PropertiesRepl();
    case 93: 
      return Question3.setButton33Properties();
    case 94: 
      return this.$main.Button33$Click();
    case 95: 
      return Question3.setButton26PropertiesRepl();
    case 96: 
      return Question3.setButton26Properties();
    case 97: 
      return this.$main.Button26$Click();
    case 98: 
      return Question3.setButton27PropertiesRepl();
    case 99: 
      return Question3.setButton27Properties();
    case 100: 
      return this.$main.Button27$Click();
    case 101: 
      return Question3.setButton28PropertiesRepl();
    case 102: 
      return Question3.setButton28Properties();
    case 103: 
      return this.$main.Button28$Click();
    case 104: 
      return Question3.setLabel9PropertiesRepl();
    case 105: 
      return Question3.setLabel9Properties();
    case 106: 
      return Question3.setLabel10PropertiesRepl();
    case 107: 
      return Question3.setLabel10Properties();
    case 108: 
      return Question3.setButton2PropertiesRepl();
    case 109: 
      return Question3.setButton2Properties();
    case 110: 
      return this.$main.Button2$Click();
    case 111: 
      return Question3.setButton3PropertiesRepl();
    case 112: 
      return Question3.setButton3Properties();
    case 113: 
      return this.$main.Button3$Click();
    case 114: 
      return Question3.setButton4PropertiesRepl();
    case 115: 
      return Question3.setButton4Properties();
    case 116: 
      return this.$main.Button4$Click();
    case 117: 
      return Question3.setButton5PropertiesRepl();
    case 118: 
      return Question3.setButton5Properties();
    case 119: 
      return this.$main.Button5$Click();
    case 120: 
      return Question3.setButton6PropertiesRepl();
    case 121: 
      return Question3.setButton6Properties();
    case 122: 
      return this.$main.Button6$Click();
    case 123: 
      return Question3.setButton7PropertiesRepl();
    case 124: 
      return Question3.setButton7Properties();
    case 125: 
      return this.$main.Button7$Click();
    case 126: 
      return Question3.setButton8PropertiesRepl();
    case 127: 
      return Question3.setButton8Properties();
    case 128: 
      return this.$main.Button8$Click();
    case 129: 
      return Question3.setButton9PropertiesRepl();
    case 130: 
      return Question3.setButton9Properties();
    case 131: 
      return this.$main.Button9$Click();
    case 132: 
      return Question3.setButton10PropertiesRepl();
    case 133: 
      return Question3.setButton10Properties();
    case 134: 
      return this.$main.Button10$Click();
    case 135: 
      return Question3.setButton11PropertiesRepl();
    case 136: 
      return Question3.setButton11Properties();
    case 137: 
      return this.$main.Button11$Click();
    case 138: 
      return Question3.setButton12PropertiesRepl();
    case 139: 
      return Question3.setButton12Properties();
    case 140: 
      return this.$main.Button12$Click();
    case 141: 
      return Question3.setButton13PropertiesRepl();
    case 142: 
      return Question3.setButton13Properties();
    case 143: 
      return this.$main.Button13$Click();
    case 144: 
      return Question3.setButton14PropertiesRepl();
    case 145: 
      return Question3.setButton14Properties();
    case 146: 
      return this.$main.Button14$Click();
    case 147: 
      return Question3.setButton15PropertiesRepl();
    case 148: 
      return Question3.setButton15Properties();
    case 149: 
      return this.$main.Button15$Click();
    case 150: 
      return Question3.setButton16PropertiesRepl();
    case 151: 
      return Question3.setButton16Properties();
    case 152: 
      return this.$main.Button16$Click();
    case 153: 
      return Question3.setButton17PropertiesRepl();
    case 154: 
      return Question3.setButton17Properties();
    case 155: 
      return this.$main.Button17$Click();
    case 156: 
      return Question3.setButton18PropertiesRepl();
    case 157: 
      return Question3.setButton18Properties();
    case 158: 
      return this.$main.Button18$Click();
    case 159: 
      return Question3.setButton19PropertiesRepl();
    case 160: 
      return Question3.setButton19Properties();
    case 161: 
      return this.$main.Button19$Click();
    case 162: 
      return Question3.setButton20PropertiesRepl();
    case 163: 
      return Question3.setButton20Properties();
    case 164: 
      return this.$main.Button20$Click();
    case 165: 
      return Question3.setButton21PropertiesRepl();
    case 166: 
      return Question3.setButton21Properties();
    case 167: 
      return this.$main.Button21$Click();
    case 168: 
      return Question3.setButton22PropertiesRepl();
    case 169: 
      return Question3.setButton22Properties();
    case 170: 
      return this.$main.Button22$Click();
    case 171: 
      return Question3.setButton23PropertiesRepl();
    case 172: 
      return Question3.setButton23Properties();
    case 173: 
      return this.$main.Button23$Click();
    case 174: 
      return Question3.setButton24PropertiesRepl();
    case 175: 
      return Question3.setButton24Properties();
    case 176: 
      return this.$main.Button24$Click();
    case 177: 
      return Question3.setButton25PropertiesRepl();
    case 178: 
      return Question3.setButton25Properties();
    case 179: 
      return this.$main.Button25$Click();
    case 180: 
      return Question3.setHorizontalArrangement3PropertiesRepl();
    case 181: 
      return Question3.setHorizontalArrangement3Properties();
    case 182: 
      return Question3.setHorizontalArrangement4PropertiesRepl();
    case 183: 
      return Question3.setHorizontalArrangement4Properties();
    case 184: 
      return Question3.setButton34PropertiesRepl();
    case 185: 
      return Question3.setButton34Properties();
    case 186: 
      return this.$main.Button34$Click();
    case 187: 
      return Question3.setHorizontalArrangement5PropertiesRepl();
    case 188: 
      return Question3.setHorizontalArrangement5Properties();
    case 189: 
      return Question3.setButton1PropertiesRepl();
    case 190: 
      return Question3.setButton1Properties();
    case 191: 
      return this.$main.Button1$Click();
    case 192: 
      return Question3.setHorizontalArrangement6PropertiesRepl();
    case 193: 
      return Question3.setHorizontalArrangement6Properties();
    case 194: 
      return Question3.setLabel11PropertiesRepl();
    case 195: 
      return Question3.setLabel11Properties();
    case 196: 
      return Question3.setHorizontalArrangement7PropertiesRepl();
    case 197: 
      return Question3.setHorizontalArrangement7Properties();
    case 198: 
      return Question3.setLabel12PropertiesRepl();
    case 199: 
      return Question3.setLabel12Properties();
    case 200: 
      return Question3.setClock1PropertiesRepl();
    case 201: 
      return Question3.setClock1Properties();
    case 202: 
      // The two Clock timer handlers are the last zero-argument selectors; 205 is the upper end of
      // the range that match0 must also cover.
      return this.$main.Clock1$Timer();
    case 203: 
      return Question3.setClock2PropertiesRepl();
    case 204: 
      return Question3.setClock2Properties();
    case 205: 
      return this.$main.Clock2$Timer();
    }
  }
  
  /**
   * Accepts a zero-argument call only for selectors 15–205, the same range that apply0 handles.
   * Every other selector is passed to the superclass, which decides whether it takes no arguments.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    // Selectors 1–14 take one, two or four arguments and are handled by the other match methods,
    // so a zero-argument call to them is left to the superclass.
    default: 
      return super.match0(method, context);
    case 15: 
    case 16: 
    case 17: 
    case 18: 
    case 19: 
    case 20: 
    case 21: 
    case 22: 
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 28: 
    case 29: 
    case 30: 
    case 31: 
    case 32: 
    case 33: 
    case 34: 
    case 35: 
    case 36: 
    case 37: 
    case 38: 
    case 39: 
    case 40: 
    case 41: 
    case 42: 
    case 43: 
    case 44: 
    case 45: 
    case 46: 
    case 47: 
    case 48: 
    case 49: 
    case 50: 
    case 51: 
    case 52: 
    case 53: 
    case 54: 
    case 55: 
    case 56: 
    case 57: 
    case 58: 
    case 59: 
    case 60: 
    case 61: 
    case 62: 
    case 63: 
    case 64: 
    case 65: 
    case 66: 
    case 67: 
    case 68: 
    case 69: 
    case 70: 
    case 71: 
    case 72: 
    case 73: 
    case 74: 
    case 75: 
    case 76: 
    case 77: 
    case 78: 
    case 79: 
    case 80: 
    case 81: 
    case 82: 
    case 83: 
    case 84: 
    case 85: 
    case 86: 
    case 87: 
    case 88: 
    case 89: 
    case 90: 
    case 91: 
    case 92: 
    case 93: 
    case 94: 
    case 95: 
    case 96: 
    case 97: 
    case 98: 
    case 99: 
    case 100: 
    case 101: 
    case 102: 
    case 103: 
    case 104: 
    case 105: 
    case 106: 
    case 107: 
    case 108: 
    case 109: 
    case 110: 
    case 111: 
    case 112: 
    case 113: 
    case 114: 
    case 115: 
    case 116: 
    case 117: 
    case 118: 
    case 119: 
    case 120: 
    case 121: 
    case 122: 
    case 123: 
    case 124: 
    case 125: 
    case 126: 
    case 127: 
    case 128: 
    case 129: 
    case 130: 
    case 131: 
    case 132: 
    case 133: 
    case 134: 
    case 135: 
    case 136: 
    case 137: 
    case 138: 
    case 139: 
    case 140: 
    case 141: 
    case 142: 
    case 143: 
    case 144: 
    case 145: 
    case 146: 
    case 147: 
    case 148: 
    case 149: 
    case 150: 
    case 151: 
    case 152: 
    case 153: 
    case 154: 
    case 155: 
    case 156: 
    case 157: 
    case 158: 
    case 159: 
    case 160: 
    case 161: 
    case 162: 
    case 163: 
    case 164: 
    case 165: 
    case 166: 
    case 167: 
    case 168: 
    case 169: 
    case 170: 
    case 171: 
    case 172: 
    case 173: 
    case 174: 
    case 175: 
    case 176: 
    case 177: 
    case 178: 
    case 179: 
    case 180: 
    case 181: 
    case 182: 
    case 183: 
    case 184: 
    case 185: 
    case 186: 
    case 187: 
    case 188: 
    case 189: 
    case 190: 
    case 191: 
    case 192: 
    case 193: 
    case 194: 
    case 195: 
    case 196: 
    case 197: 
    case 198: 
    case 199: 
    case 200: 
    case 201: 
    case 202: 
    case 203: 
    case 204: 
    case 205: 
      // Recording the method and a pc of 0, the argument count, lets the caller later run apply0
      // for this method from the context. Returning 0 signals a successful match, with no argument
      // checks needed.
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * Accepts one-argument calls for selectors 1, 3, 5, 10, 11 and 12, stores the argument in value1
   * and sets pc to 1. Selector 3 also appears in match2, so lookup-in-form-environment can be
   * called with one or two arguments.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    // Selector 2 is listed beside default so that a one-argument call to it goes to the
    // superclass; in this class it is matched only with two arguments, in match2.
    case 2: 
    default: 
      return super.match1(method, arg, context);
    // Selector 1 accepts any object, since apply1 passes it straight to androidLogForm without a
    // cast.
    case 1: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3: 
      // The Symbol check here matches the cast in apply1. A non-Symbol is rejected at match time
      // with a negative code that names the first argument, so the cast never fails on a matched
      // call.
      if ((arg instanceof Symbol))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // A nonzero return means no match, and the context is not updated. The same code is returned
      // for any failing first argument in this class, while match4 returns codes one higher for
      // each later argument position.
      return -786431;
    case 5: 
      // Selector 5 has the same Symbol requirement as selector 3, because apply1 casts its
      // argument to Symbol before calling isBoundInFormEnvironment.
      if ((arg instanceof Symbol))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    // Selectors 10 and 11 accept any object, since addToFormDoAfterCreation and sendError take it
    // without a cast.
    case 10: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12: 
      // Selector 12 requires the argument to be an exception. apply1 then passes it on
      // unchanged.
      if ((arg instanceof Throwable))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
  }
  
  /**
   * Performs the one-argument selectors from match1. The Symbol casts sit in try blocks so that a
   * direct call to apply1 without a matching match1 still fails with a WrongType. That error names
   * the Scheme procedure and argument position 1 instead of showing a bare ClassCastException.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    // androidLogForm returns nothing that is passed back, so the Scheme caller receives
    // Values.empty.
    case 1: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 3: 
    {
      Symbol symbol;
      try {
        symbol = (Symbol)arg;
      } catch (ClassCastException e) {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      // This is the one-argument form of lookup-in-form-environment; the two-argument form in
      // apply2 passes an extra value to the overload.
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5: 
    {
      Symbol symbol;
      try {
        symbol = (Symbol)arg;
      } catch (ClassCastException e) {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The Java boolean is turned into one of the shared Boolean constants, because apply methods
      // must return an Object.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 10: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11: 
      this.$main.sendError(arg);
      return Values.empty;
    case 12: 
      this.$main.processException(arg);
      return Values.empty;
    }
  }
  
  /**
   * Accepts two-argument calls for selectors 2, 3, 6, 7, 9 and 14. Selectors 2, 3 and 6 require
   * the first argument to be a Symbol; the second argument is never checked. Both values are
   * stored and pc is set to 2 only once the checks pass.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 2: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    // Selectors 7, 9 and 14 take two arguments of any type, matching apply2, which passes them on
    // without casts.
    case 7: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Performs the two-argument selectors. Selectors 2, 3 and 6 cast the first argument to Symbol
   * and report a failure as WrongType at position 1 under the matching Scheme name. Selectors 2,
   * 6, 7 and 9 act only through their side effects and return Values.empty, while 3 and 14 return
   * their lookup result.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 2: 
    {
      Symbol symbol;
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 3: 
    {
      Symbol symbol;
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // The second argument goes to the two-argument lookupInFormEnvironment overload; what it
      // holds is decided by that method.
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 6: 
    {
      Symbol symbol;
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 7: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 14: 
      // Unlike the other two-argument selectors, lookupHandler's result is returned to the caller
      // as it is.
      return this.$main.lookupHandler(arg1, arg2);
    }
  }
  
  /**
   * Accepts four-argument calls for selectors 8 and 13. Selector 8 stores the four values without
   * checks. Selector 13 checks Component, String, String and Object[] in that order, storing each
   * value before checking the next. For example, if arg3 is not a String, value1 and value2 are
   * already written when it returns -786429, which is two above the first-argument code, but proc
   * and pc are left unchanged.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 8: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 13: 
      // Each failing position returns its own code, from -786431 for the first argument up to
      // -786428 for the fourth. This lets the caller report which argument had the wrong type.
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = arg4;
      // proc and pc are set only after all four checks pass, so a failed match never leaves a
      // half-ready call.
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
  
  /**
   * Performs the four-argument selectors. Selector 8 passes its arguments untyped to
   * addToComponents. Selector 13 casts each argument in turn and reports the first failure as
   * WrongType with its position, from 1 to 4.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 8: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13: 
    {
      Component component;
      try {
        component = (Component)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try {
        componentName = (String)arg2;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try {
        eventName = (String)arg3;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try {
        args = (Object[])arg4;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // dispatchEvent's boolean result is returned as a shared Boolean constant, so the Scheme
      // caller gets a true or false value.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    }
  }
}
