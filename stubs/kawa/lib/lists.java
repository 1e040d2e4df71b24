// Stand-in for Kawa 1.x (no registry serves it): kawa.lib.lists, the members this app calls.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

public class lists extends ModuleBody {
  public static final lists $instance = new lists();
  public static final ModuleMethod car = new ModuleMethod($instance, 1, "car", 4097);
  public static final ModuleMethod cdr = new ModuleMethod($instance, 2, "cdr", 4097);
  public static final ModuleMethod cadr = new ModuleMethod($instance, 3, "cadr", 4097);
  public static final ModuleMethod caddr = new ModuleMethod($instance, 4, "caddr", 4097);
  public static final ModuleMethod cadddr = new ModuleMethod($instance, 5, "cadddr", 4097);

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr())
      reversed = Pair.make(((Pair) rest).getCar(), reversed);
    return reversed;
  }

  @Override
  public int matchN(ModuleMethod method, Object[] args, CallContext context) {
    return matchArity(method, args, context);
  }

  /** car for selector 1, cdr for 2; selectors 3 to 5 take the cdr 1 to 3 times, then the car. */
  @Override
  public Object applyN(ModuleMethod method, Object[] args) {
    // A non-pair argument throws a bare ClassCastException in this stub, where Kawa's compiled car
    // and cdr report WrongType.
    Pair pair = (Pair) args[0];
    if (method.selector == 2)
      return pair.getCdr();
    for (int i = 2; i < method.selector; i++)
      pair = (Pair) pair.getCdr();
    return pair.getCar();
  }
}
