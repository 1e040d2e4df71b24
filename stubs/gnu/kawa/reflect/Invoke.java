// Stand-in for Kawa 1.x (no registry serves it): gnu.kawa.reflect.Invoke, the members this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/** (make class args...): constructs the class named by the first argument. */
public class Invoke extends Procedure {
  public static final Invoke make = new Invoke();

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Object[] ctorArgs = Arrays.copyOfRange(args, 1, args.length);
    for (Constructor<?> ctor : Class.forName(args[0].toString()).getConstructors()) {
      Object[] converted = convert(ctor.getParameterTypes(), ctorArgs);
      if (converted != null)
        return call(() -> ctor.newInstance(converted));
    }
    throw new IllegalArgumentException("no constructor of " + args[0] + " takes " + Arrays.toString(ctorArgs));
  }

  /** Calls the public method of that name on target whose parameters take args, as Kawa converts them. */
  public static Object invokeMethod(Object target, String name, Object[] args) throws Throwable {
    // Takes the first fitting method in getMethods order, which is unspecified; Kawa picks the
    // most specific overload.
    for (Method method : target.getClass().getMethods()) {
      Object[] converted = method.getName().equals(name) ? convert(method.getParameterTypes(), args) : null;
      if (converted != null)
        return call(() -> method.invoke(target, converted));
    }
    throw new NoSuchMethodException(target.getClass().getName() + "." + name + Arrays.toString(args));
  }

  /** The arguments converted to the parameter types (numbers to int, float...), or null if they don't fit. */
  private static Object[] convert(Class<?>[] types, Object[] args) {
    if (types.length != args.length)
      return null;
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Class<?> type = types[i];
      Object arg = args[i];
      // Numbers fit no long, short or byte parameter here, unlike Kawa.
      if (arg instanceof Number && (type == int.class || type == Integer.class))
        converted[i] = ((Number) arg).intValue();
      else if (arg instanceof Number && (type == float.class || type == Float.class))
        converted[i] = ((Number) arg).floatValue();
      else if (arg instanceof Number && (type == double.class || type == Double.class))
        converted[i] = ((Number) arg).doubleValue();
      else if (arg instanceof CharSequence && type == String.class)
        converted[i] = arg.toString();
      else if (arg instanceof Boolean && type == boolean.class)
        converted[i] = arg;
      else if (type.isPrimitive() || (arg != null && !type.isInstance(arg)))
        return null;
      else
        converted[i] = arg;
    }
    return converted;
  }

  private interface Call {
    Object run() throws ReflectiveOperationException;
  }

  /** Runs the call; a boolean result is the canonical Boolean, as Scheme's #t and #f are one object each. */
  private static Object call(Call call) throws Throwable {
    try {
      Object result = call.run();
      return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
