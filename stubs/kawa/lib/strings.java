// Stand-in for Kawa 1.x (no registry serves it): kawa.lib.strings, the members this app calls.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.CallContext;
import gnu.math.IntNum;

public class strings extends ModuleBody {
  public static final strings $instance = new strings();
  public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);
  public static final ModuleMethod string$Mnlength = new ModuleMethod($instance, 2, "string-length", 4097);

  public static FString stringAppend(Object... parts) {
    StringBuilder text = new StringBuilder();
    for (Object part : parts)
      text.append((CharSequence) part);
    return new FString(text);
  }

  @Override
  public int matchN(ModuleMethod method, Object[] args, CallContext context) {
    return matchArity(method, args, context);
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) {
    if (method.selector == 1)
      return stringAppend(args);
    return IntNum.make(((CharSequence) args[0]).length());
  }
}
