// Stand-in for Kawa 1.x (no registry serves it): kawa.lang.Promise, the members this app calls.
package kawa.lang;

import gnu.mapping.Procedure;

/** A delayed value: force runs the thunk the first time only. */
public class Promise {
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  public Object force() throws Throwable {
    if (thunk != null) {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
