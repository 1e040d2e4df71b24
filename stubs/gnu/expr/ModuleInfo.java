// Stand-in for Kawa 1.x (no registry serves it): gnu.expr.ModuleInfo, the members this app calls.
package gnu.expr;

/** Kawa's registry of loaded modules; nothing here looks modules up, so registering keeps nothing. */
public class ModuleInfo {
  public static void register(Object module) {
  }
}
