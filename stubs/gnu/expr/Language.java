// Stand-in for Kawa 1.x (no registry serves it): gnu.expr.Language, the members this app calls.
package gnu.expr;

public class Language {
  private static Language defaults;

  /** Makes the language the default one of this program. */
  public static void setDefaults(Language language) {
    defaults = language;
  }
}
