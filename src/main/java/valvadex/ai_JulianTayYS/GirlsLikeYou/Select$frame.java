/*
 * Bridges Kawa's generic procedure-call protocol to the Select form. Each ModuleMethod carries a
 * selector number. The matchN methods check the argument types of an N-argument call and store the
 * arguments in the CallContext, and the applyN methods run the call by casting the arguments and
 * invoking the matching Select member. Property setters and nullValue go to static Select methods,
 * while event handlers, environment lookups and registration helpers go through the $main
 * instance. Members with no result return Values.empty, and boolean results are boxed into
 * Boolean.TRUE or Boolean.FALSE.
 */
package valvadex.ai_JulianTayYS.GirlsLikeYou;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Routes module method calls to the Select form by their selector number.
public class Select$frame extends ModuleBody
{
  /**
   * Form instance that receives every non-static call. A null here makes selectors 16, 28 and 33
   * throw NullPointerException, and so does every handled case in apply1, apply2 and apply4.
   */
  Select $main;
  
  public Object apply0(ModuleMethod method) throws Throwable
  {
    // Zero-argument calls, so the selector alone picks the target; most targets here are static
    // and do not read $main.
    switch (method.selector)
    {
    default: 
      // A selector not listed is not a zero-argument procedure of this form, so ModuleBody decides
      // the outcome.
      return super.apply0(method);
    case 17: 
      return Select.setFormProperties();
    case 29: 
      return Select.setLabel2PropertiesRepl();
    case 15: 
      return Select.nullValue();
    case 19: 
      return Select.setLabel1Properties();
    case 21: 
      return Select.setLabel3Properties();
    case 31: 
      return Select.setButton2PropertiesRepl();
    case 30: 
      return Select.setLabel2Properties();
    case 22: 
      return Select.setLabel4PropertiesRepl();
    case 23: 
      return Select.setLabel4Properties();
    case 24: 
      return Select.setVerticalArrangement1PropertiesRepl();
    case 25: 
      return Select.setVerticalArrangement1Properties();
    case 26: 
      return Select.setButton1PropertiesRepl();
    case 27: 
      return Select.setButton1Properties();
    case 28: 
      // The click handlers are instance members, unlike the property setters around them, so they
      // need $main to be set.
      return this.$main.Button1$Click();
    case 32: 
      return Select.setButton2Properties();
    case 33: 
      return this.$main.Button2$Click();
    case 18: 
      return Select.setLabel1PropertiesRepl();
    case 20: 
      return Select.setLabel3PropertiesRepl();
    case 16: 
      // $define yields no value, so the call answers with Values.empty to still return an Object.
      this.$main.$define();
      return Values.empty;
    }
  }
  
  /**
   * One-argument calls. Selector 3 also appears in apply2, so lookupInFormEnvironment is reachable
   * with one or two arguments, and each arity calls its own overload.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 12: 
      // arg is passed uncast here; only match1 checks that it is a Throwable.
      this.$main.processException(arg);
      return Values.empty;
    case 11: 
      this.$main.sendError(arg);
      return Values.empty;
    case 1: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 10: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 3: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        // The ClassCastException is rethrown as WrongType naming the Scheme procedure and argument
        // position 1, so the error names the procedure and argument rather than a bare Java cast.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The primitive boolean result is boxed so the method can return an Object.
      if (this.$main.isBoundInFormEnvironment(symbol)) {
        return Boolean.TRUE;
      }
      return Boolean.FALSE;
    }
    }
  }
  
  /**
   * Two-argument calls. Selectors 6, 3 and 2 require a Symbol as the first argument, while 14, 9
   * and 7 pass both arguments on as given.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 14: 
      return this.$main.lookupHandler(arg1, arg2);
    case 9: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 7: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 6: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 3: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 2: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    }
  }
  
  /**
   * Four-argument calls. For selector 13 the casts run in argument order, so the first mismatch
   * ends the call with WrongType naming that position, from 1 to 4.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 8: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13: 
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] eventArgs;
      try
      {
        eventArgs = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // dispatchEvent's boolean is boxed into Boolean.TRUE or Boolean.FALSE for the caller.
      if (this.$main.dispatchEvent(component, componentName, eventName, eventArgs)) {
        return Boolean.TRUE;
      }
      return Boolean.FALSE;
    }
  }
  
  /**
   * Accepting a zero-argument call needs no type checks: the code records the procedure and sets
   * pc to 0, the number of arguments stored, then returns 0.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match0(proc, context);
    case 17: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 15: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 16: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * An accepted call stores the argument in value1, sets pc to 1 and returns 0. For selectors 12,
   * 3 and 5 a failed type test returns -786431 before anything is stored; for example, a String
   * passed to selector 5 leaves the context untouched.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match1(proc, value1, context);
    case 12: 
      if ((value1 instanceof Throwable))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      // Selector 12 is the only one-argument case that requires a Throwable; 11, 1 and 10 accept
      // any value.
      return -786431;
    case 11: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 1: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 10: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 3: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 5: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
  }
  
  /**
   * Two-argument acceptance stores both values and sets pc to 2. Only the first argument is
   * type-tested, and only for selectors 6, 3 and 2.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match2(proc, value1, value2, context);
    case 14: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 7: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 6: 
      // This test runs before any store, so a rejected call leaves value1 and value2 as they were.
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 3: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 2: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * For selector 13 each argument is tested and stored in turn. The first failure returns -786431,
   * -786430, -786429 or -786428 for positions 1 to 4. For example, a Component and a String
   * followed by an Integer stores value1 and value2, then returns -786429 without setting proc.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match4(proc, value1, value2, value3, value4, context);
    // Selector 8 accepts any four values and leaves all type checks to addToComponents.
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 13: 
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      // The fourth argument must be a Java Object array; any other type ends the match here with
      // -786428, and proc is not set.
      if (!(value4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    }
  }
}
