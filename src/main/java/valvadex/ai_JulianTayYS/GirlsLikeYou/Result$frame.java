/*
 * Routes calls from the Kawa runtime to the Result screen object held in $main, picking the target
 * by the ModuleMethod's selector number. For each arity, a matchN method checks argument types and
 * loads them into the CallContext, and an applyN method casts the arguments and calls the matching
 * Result method, so a selector's checks in match and its casts in apply must agree. Calls with no
 * value return Values.empty, boolean results are boxed as Boolean.TRUE or FALSE, and selectors not
 * listed go to the ModuleBody superclass. $main must be set before any selector that reads it
 * runs.
 */
package valvadex.ai_JulianTayYS.GirlsLikeYou;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Result$frame extends ModuleBody
{
  /**
   * The screen instance that the instance selectors forward to; the static setup selectors in
   * apply0 call Result directly and never read it.
   */
  Result $main;

  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    // Selector 3 here is the one-argument form of lookup-in-form-environment, and apply2 handles
    // the same selector with a second argument. A value that is not a Symbol turns the
    // ClassCastException into a WrongType naming argument 1.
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
        // The Java boolean is boxed into the shared Boolean constants so that the caller receives
        // an Object.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, value);
      }
    case 12:
      // Selectors 10, 11 and 12 pass the value through uncast and return Values.empty as their
      // no-value result.
      this.$main.processException(value);
      return Values.empty;
    case 11:
      this.$main.sendError(value);
      return Values.empty;
    case 10:
      this.$main.addToFormDoAfterCreation(value);
      return Values.empty;
    // This case is empty, so selector 1 leaves the switch and is the only selector that reaches
    // the androidLogForm call below; unmatched selectors have already returned through default.
    case 1:
    }
    this.$main.androidLogForm(value);
    return Values.empty;
  }

  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    // A matched call stores the argument, the method and pc 1 in the context and returns 0, while
    // a nonzero code rejects it. Selectors 3 and 5 insist on a Symbol, so a value that passes here
    // also passes the cast in apply1.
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
      // Selector 12 accepts the exception that apply1 passes to processException.
      if (!(value instanceof Throwable))
        return -786431;
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selectors 10 and 11 accept any value, because apply1 does not cast it.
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
    // Selector 1 also falls out of the switch and is accepted with no type check.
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
    // Selectors 7, 9 and 14 forward both values uncast; only 14 returns its callee's result, and
    // the others return Values.empty.
    switch (method.selector)
    {
    default:
      return super.apply2(method, value1, value2);
    case 14:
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
    // The two-argument form of selector 3 passes value2 as the second argument to
    // lookupInFormEnvironment.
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
    // Selector 2 falls out of the switch to the add-to-form-environment call, whose first argument
    // must be a Symbol.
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
    // This mirrors apply2: selectors 2, 3 and 6 reject a non-Symbol first argument with -786431,
    // while 7, 9 and 14 accept any pair. pc becomes 2 for the two stored values.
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
    switch (method.selector)
    {
    default:
      return super.apply4(method, value1, value2, value3, value4);
    case 13:
      // Each cast has its own catch, which names its argument position, 1 to 4, in the WrongType
      // it throws.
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
              // The dispatch result is boxed to Boolean.TRUE or Boolean.FALSE.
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
    // Selector 8 falls out of the switch and hands all four values to addToComponents with no
    // cast.
    case 8:
    }
    this.$main.addToComponents(value1, value2, value3, value4);
    return Values.empty;
  }

  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, value1, value2, value3, value4, context);
    case 13:
      // These checks expect Component, String, String and Object[], as apply4 casts them.
      if (!(value1 instanceof Component))
        return -786431;
      // Each value is stored as soon as it passes, so a rejection at a later position leaves the
      // earlier values in the context.
      context.value1 = value1;
      // Each failing position returns its own code, rising by one per position: -786431 for the
      // first argument through -786428 for the fourth.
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
    // Selector 8 stores all four values with no type check and sets pc to 4.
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

  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    // Only selectors 33, 18 and 16 use the $main instance. The rest call static Result methods,
    // and each setup pair from 19 to 32 is a method together with its Alt variant.
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 33:
      return this.$main.Button1$Click();
    case 32:
      return Result.button1SetupAlt();
    case 31:
      return Result.button1Setup();
    case 30:
      return Result.label4SetupAlt();
    case 29:
      return Result.label4Setup();
    case 28:
      return Result.label3SetupAlt();
    case 27:
      return Result.label3Setup();
    case 26:
      return Result.horizontalArrangement1SetupAlt();
    case 25:
      return Result.horizontalArrangement1Setup();
    case 24:
      return Result.label2SetupAlt();
    case 23:
      return Result.label2Setup();
    case 22:
      return Result.image1SetupAlt();
    case 21:
      return Result.image1Setup();
    case 20:
      return Result.label1SetupAlt();
    case 19:
      return Result.label1Setup();
    case 18:
      return this.$main.Result$Initialize();
    case 17:
      return Result.setFormProperties();
    case 16:
      // $define gives no result, so selector 16 yields Values.empty.
      this.$main.$define();
      return Values.empty;
    // Selector 15 falls out of the switch and returns Result.theNullValue().
    case 15:
    }
    return Result.theNullValue();
  }

  public int match0(ModuleMethod method, CallContext context)
  {
    // Accepts every selector from 15 through 33, since there are no arguments to check, and
    // records only the method and pc 0. Any other selector goes to the superclass.
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 18:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31:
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
    case 33:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30:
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
