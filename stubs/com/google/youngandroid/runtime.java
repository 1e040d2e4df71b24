// Stand-in for App Inventor's Scheme runtime module (no registry serves it): the members the forms call.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.DFloNum;
import gnu.math.IntNum;

/**
 * What the blocks of a screen run on: properties, component methods and primitives, with the
 * arguments coerced to the types the blocks declare. There is no live-editing companion here, so
 * this is never the REPL.
 */
public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();
  public static final Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  public static Object $Stthis$Mnform$St;
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 1, "open-another-screen", 4097);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-equal?", 8194);
  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 3, "make-yail-list", -4096);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 4, "yail-list-get-item", 8194);

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return Invoke.invokeMethod(component(component), property.toString(), new Object[] { coerce(value, type, property) });
  }

  public static Object getProperty(Object component, Object property) throws Throwable {
    return Invoke.invokeMethod(component(component), property.toString(), new Object[0]);
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    return Invoke.invokeMethod(component(component), method.toString(), coerceAll(args, types, method));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) procedure).applyN(coerceAll(args, types, name));
  }

  /** Live editing only, and there is no companion to edit with. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object thunk) {
    throw new UnsupportedOperationException("no live-editing companion");
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("form$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = environment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  private static Environment environment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  /** A component named by a symbol is looked up in the current screen's environment. */
  private static Object component(Object component) throws Throwable {
    if (!(component instanceof Symbol))
      return component;
    Environment names = environment("form$Mnenvironment");
    if (!names.isBound((Symbol) component))
      throw new YailRuntimeError("Component does not exist: " + component, "Invalid component");
    return names.get((Symbol) component);
  }

  private static Object[] coerceAll(Object args, Object types, Object name) {
    Object[] values = ((LList) args).toArray();
    Object[] typeNames = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++)
      values[i] = coerce(values[i], typeNames[i], name);
    return values;
  }

  /** The value as the type ('number, 'text, 'boolean, 'list, 'any) wants it; a misfit is a runtime error. */
  private static Object coerce(Object value, Object type, Object name) {
    Object coerced;
    switch (type.toString()) {
      case "number":
        coerced = value instanceof CharSequence ? number(value.toString()) : value instanceof Number ? value : null;
        break;
      case "text":
        coerced = value == null ? null : value instanceof Boolean ? ((Boolean) value ? "true" : "false") : value.toString();
        break;
      case "boolean":
        coerced = value instanceof Boolean ? value : null;
        break;
      case "list":
        coerced = value instanceof LList ? value : null;
        break;
      default:
        return value;
    }
    if (coerced == null)
      throw new YailRuntimeError("The operation " + name + " cannot accept the argument " + value, "Bad arguments to " + name);
    return coerced;
  }

  /** The number a text spells, or null. */
  private static Number number(String text) {
    try {
      // An integer too long for a long falls through to an inexact double here, where Kawa keeps
      // it exact.
      return IntNum.make(Long.parseLong(text.trim()));
    } catch (NumberFormatException notAnInteger) {
      try {
        return DFloNum.make(Double.parseDouble(text.trim()));
      } catch (NumberFormatException notANumber) {
        return null;
      }
    }
  }

  @Override
  public int matchN(ModuleMethod method, Object[] args, CallContext context) {
    return matchArity(method, args, context);
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) {
    switch (method.selector) {
      case 1:
        return openAnotherScreen(args[0]);
      case 2:
        return isYailEqual(args[0], args[1]) ? Boolean.TRUE : Boolean.FALSE;
      case 3:
        // A plain list of the items, without the *list* head that App Inventor's make-yail-list
        // puts first.
        return LList.makeList(args, 0);
      default:
        return yailListGetItem((LList) args[0], ((Number) args[1]).intValue());
    }
  }

  /** Starts the activity of that name in the current screen's package; the current screen stays below it. */
  private static Object openAnotherScreen(Object screenName) {
    Form form = (Form) $Stthis$Mnform$St;
    // startActivity returns no result, while App Inventor starts the screen for a result so the
    // caller gets OtherScreenClosed.
    form.startActivity(new Intent().setClassName(form, form.getClass().getPackage().getName() + "." + screenName));
    return null;
  }

  /** Where either side is a number, both are compared as numbers ("5" equals 5); otherwise as text. */
  private static boolean isYailEqual(Object a, Object b) {
    if (a instanceof Number || b instanceof Number) {
      Number x = a instanceof Number ? (Number) a : a instanceof CharSequence ? number(a.toString()) : null;
      Number y = b instanceof Number ? (Number) b : b instanceof CharSequence ? number(b.toString()) : null;
      return x != null && y != null && x.doubleValue() == y.doubleValue();
    }
    return a == null || b == null ? a == b : a.toString().equals(b.toString());
  }

  /** Item index (from 1) of the list. */
  private static Object yailListGetItem(LList list, int index) {
    Object[] items = list.toArray();
    if (index < 1 || index > items.length)
      throw new YailRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length " + items.length,
          "Invalid list operation");
    return items[index - 1];
  }
}
