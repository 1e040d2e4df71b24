// Stand-in for Kawa 1.x (no registry serves it): gnu.kawa.functions.Format, the members this app calls.
package gnu.kawa.functions;

/** Scheme's format, for the ~A directive (an argument as display shows it). */
public class Format {
  public static String formatToString(int arg0, Object... args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      // Only ~A is replaced; Kawa's format also expands directives such as ~S and ~%.
      if (c == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
        out.append(args[next++]);
        i++;
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
