// Stand-in for Kawa 1.x (no registry serves it): kawa.standard.Scheme, the members this app calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (apply proc arg... list): the last argument is a list of further arguments. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] last = ((LList) args[args.length - 1]).toArray();
      Object[] all = new Object[args.length - 2 + last.length];
      System.arraycopy(args, 1, all, 0, args.length - 2);
      System.arraycopy(last, 0, all, args.length - 2, last.length);
      return ((Procedure) args[0]).applyN(all);
    }
  };

  /** (proc arg...): applies the first argument to the rest. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(java.util.Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
