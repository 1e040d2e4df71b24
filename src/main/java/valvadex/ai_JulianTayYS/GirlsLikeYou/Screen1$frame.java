/*
 * Dispatches Kawa procedure calls to the Screen1 form object in $main by the ModuleMethod's
 * selector number, with one matchN/applyN pair for each arity of 0, 1, 2 and 4 arguments. A matchN
 * method validates argument types, stores the arguments in the CallContext and returns 0 or a
 * rejection code, and the applyN method for that selector casts the same arguments and calls
 * Screen1. Methods with no result return Values.empty, boolean results come back as Boolean.TRUE
 * or FALSE, and unknown selectors are passed to ModuleBody. The instance selectors need $main to
 * be assigned first.
 */
package valvadex.ai_JulianTayYS.GirlsLikeYou;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame extends ModuleBody
{
  /**
   * The target of every instance selector; the static property setters in apply0 are called on
   * Screen1 and do not use it.
   */
  Screen1 $main;

  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    // Selectors 3 and 5 cast the value to Symbol and report a failed cast as a WrongType on
    // argument 1 under the listed procedure name.
    switch (method.selector)
    {
    default:
      return super.apply1(method, value);
    case 3:
      try
      {
        return this.$main.lookupInFormEnvironment((Symbol)value);
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value);
      }
    case 5:
      try
      {
        Symbol symbol = (Symbol)value;
        // isBoundInFormEnvironment returns a primitive boolean, which is boxed to the Boolean
        // constants here.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, value);
      }
    case 12:
      // Selectors 10, 11 and 12 forward the value without a cast and return Values.empty.
      this.$main.processException(value);
      return Values.empty;
    case 11:
      this.$main.sendError(value);
      return Values.empty;
    case 10:
      this.$main.addToFormDoAfterCreation(value);
      return Values.empty;
    // Selector 1's case is empty, so it drops out of the switch to androidLogForm below; no other
    // selector gets there, because default returns first.
    case 1:
    }
    this.$main.androidLogForm(value);
    return Values.empty;
  }

  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    // On a match, the value, the method and pc 1 are stored in the context and 0 is returned.
    // Selectors 3 and 5 reject a non-Symbol with -786431 so that apply1's cast holds for any
    // matched call.
    switch (method.selector)
    {
    default:
      return super.match1(method, value, context);
    case 3:
      if (!(value instanceof Symbol))
        return -786431;
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5:
      if (!(value instanceof Symbol))
        return -786431;
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12:
      // Selector 12 requires the exception that apply1 passes to processException.
      if (!(value instanceof Throwable))
        return -786431;
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selectors 10 and 11 take any value, in line with apply1 forwarding it uncast.
    case 11:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 10:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selector 1 falls out of the switch and is stored without a check.
    case 1:
    }
    context.value1 = value;
    context.proc = method;
    context.pc = 1;
    return 0;
  }

  public Object apply2(ModuleMethod method, Object value1, Object value2)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply2(method, value1, value2);
    case 14:
      // Selectors 14, 9 and 7 pass both values uncast; 14 returns the handler lookup's result and
      // 9 and 7 return Values.empty.
      return this.$main.lookupHandler(value1, value2);
    case 9:
      this.$main.addToGlobalVars(value1, value2);
      return Values.empty;
    case 7:
      this.$main.addToEvents(value1, value2);
      return Values.empty;
    case 6:
      try
      {
        Symbol symbol = (Symbol)value1;
        this.$main.addToGlobalVarEnvironment(symbol, value2);
        return Values.empty;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, value1);
      }
    // Selector 3 with two arguments calls the two-argument lookupInFormEnvironment; apply1 covers
    // its one-argument form.
    case 3:
      try
      {
        Symbol symbol = (Symbol)value1;
        return this.$main.lookupInFormEnvironment(symbol, value2);
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
      }
    // Selector 2 drops out of the switch to addToFormEnvironment, which needs value1 to be a
    // Symbol.
    case 2:
    }
    try
    {
      Symbol symbol = (Symbol)value1;
      this.$main.addToFormEnvironment(symbol, value2);
      return Values.empty;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "add-to-form-environment", 1, value1);
    }
  }

  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    // Selectors 2, 3 and 6 check that the first value is a Symbol, matching the casts in apply2,
    // and 7, 9 and 14 accept anything. pc 2 records the two stored values.
    switch (method.selector)
    {
    default:
      return super.match2(method, value1, value2, context);
    case 14:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6:
      if (!(value1 instanceof Symbol))
        return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3:
      if (!(value1 instanceof Symbol))
        return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 2:
    }
    if (!(value1 instanceof Symbol))
      return -786431;
    context.value1 = value1;
    context.value2 = value2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }

  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
    throws Throwable
  {
    // Selector 13 casts its four values in nested tries so that each failed cast raises a
    // WrongType carrying its own position, 1 to 4.
    switch (method.selector)
    {
    default:
      return super.apply4(method, value1, value2, value3, value4);
    case 13:
      try
      {
        Component component = (Component)value1;
        try
        {
          String componentName = (String)value2;
          try
          {
            String eventName = (String)value3;
            try
            {
              Object[] args = (Object[])value4;
              // The boolean returned by dispatchEvent is boxed to a shared Boolean constant.
              return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 4, value4);
            }
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchEvent", 3, value3);
          }
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, value2);
        }
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, value1);
      }
    // Selector 8 drops out of the switch and passes all four values uncast to addToComponents.
    case 8:
    }
    this.$main.addToComponents(value1, value2, value3, value4);
    return Values.empty;
  }

  /**
   * For selector 13 the checks expect Component, String, String and Object[], as apply4 casts
   * them; codes -786431 to -786428 mark positions 1 to 4.
   */
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, value1, value2, value3, value4, context);
    case 13:
      // Each value is stored as soon as its check passes, so a rejection at position 3, for
      // example, leaves positions 1 and 2 filled in the context.
      if (!(value1 instanceof Component))
        return -786431;
      context.value1 = value1;
      if (!(value2 instanceof String))
        return -786430;
      context.value2 = value2;
      if (!(value3 instanceof String))
        return -786429;
      context.value3 = value3;
      if (!(value4 instanceof Object[]))
        return -786428;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Selector 8 accepts any four values, stores them and sets pc to 4.
    case 8:
    }
    context.value1 = value1;
    context.value2 = value2;
    context.value3 = value3;
    context.value4 = value4;
    context.proc = method;
    context.pc = 4;
    return 0;
  }

  /**
   * Selector 31 is the Clock1 timer handler, 18 the screen initializer, 16 runs $define, and 15
   * falls out to nullValue.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    // Only the selectors that use $main run per-instance code; 19 through 30 call static Screen1
    // setters in pairs, each plain method next to its Repl variant, and return their results
    // directly.
    case 31:
      return this.$main.Clock1$Timer();
    case 30:
      return Screen1.setClock1Properties();
    case 29:
      return Screen1.setClock1PropertiesRepl();
    case 28:
      return Screen1.setLabel4Properties();
    case 27:
      return Screen1.setLabel4PropertiesRepl();
    case 26:
      return Screen1.setLabel3Properties();
    case 25:
      return Screen1.setLabel3PropertiesRepl();
    case 24:
      return Screen1.setLabel2Properties();
    case 23:
      return Screen1.setLabel2PropertiesRepl();
    case 22:
      return Screen1.setImage1Properties();
    case 21:
      return Screen1.setImage1PropertiesRepl();
    case 20:
      return Screen1.setLabel1Properties();
    case 19:
      return Screen1.setLabel1PropertiesRepl();
    case 18:
      return this.$main.Screen1$Initialize();
    case 17:
      return Screen1.setFormProperties();
    case 16:
      // Because $define returns nothing, this selector hands back Values.empty.
      this.$main.$define();
      return Values.empty;
    case 15:
    }
    return Screen1.nullValue();
  }

  public int match0(ModuleMethod method, CallContext context)
  {
    // Every selector from 15 through 31 matches unconditionally, since there are no arguments,
    // storing just the method and pc 0; selectors outside that range go to the superclass.
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 18:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 15:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19:
    }
    context.proc = method;
    context.pc = 0;
    return 0;
  }
}
