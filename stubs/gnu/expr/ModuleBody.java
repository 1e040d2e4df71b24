// Stand-in for Kawa 1.x (no registry serves it): gnu.expr.ModuleBody, the members this app calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A compiled module: its ModuleMethods are applied through matchK (accept and store the
 * arguments in the CallContext, or refuse with a non-zero code) and then applyK by selector.
 * The defaults here refuse.
 */
public abstract class ModuleBody {
  public void run() {
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[0]);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    return applyN(method, new Object[] { arg1 });
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return applyN(method, new Object[] { arg1, arg2 });
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(method, new Object[] { arg1, arg2, arg3, arg4 });
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw new IllegalStateException("no procedure with selector " + method.selector);
  }

  public int match0(ModuleMethod method, CallContext context) {
    return matchN(method, new Object[0], context);
  }

  public int match1(ModuleMethod method, Object value1, CallContext context) {
    return matchN(method, new Object[] { value1 }, context);
  }

  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
    return matchN(method, new Object[] { value1, value2 }, context);
  }

  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    return matchN(method, new Object[] { value1, value2, value3, value4 }, context);
  }

  public int matchN(ModuleMethod method, Object[] args, CallContext context) {
    return -1;
  }

  /** A matchN for library modules: accepts any arguments whose count fits the method's arity. */
  protected static int matchArity(ModuleMethod method, Object[] args, CallContext context) {
    int min = method.numArgs & 0xFFF;
    int max = method.numArgs >> 12;
    if (args.length < min || (max >= 0 && args.length > max))
      return -1;
    context.values = args;
    context.proc = method;
    context.pc = -1;
    return 0;
  }

  /** Runs the call that a successful matchK stored: context.pc tells which applyK takes it. */
  Object apply(CallContext context) throws Throwable {
    ModuleMethod method = (ModuleMethod) context.proc;
    switch (context.pc) {
      case 0:
        return apply0(method);
      case 1:
        return apply1(method, context.value1);
      case 2:
        return apply2(method, context.value1, context.value2);
      case 4:
        return apply4(method, context.value1, context.value2, context.value3, context.value4);
      default:
        return applyN(method, context.values);
    }
  }

  /** Ends a module's run(): gives the caller its consumer back and rethrows a failure. */
  public static void runCleanup(CallContext context, Throwable error, Consumer consumer) {
    context.consumer = consumer;
    if (error != null)
      ModuleBody.<RuntimeException>sneakyThrow(error);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
    throw (T) error;
  }
}
