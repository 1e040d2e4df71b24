// Stand-in for Kawa 1.x (no registry serves it): gnu.mapping.Values, the members this app calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple values; only the empty result ("no value") is used here. */
public class Values {
  public static final Values empty = new Values();

  public static void writeValues(Object value, Consumer out) {
    // Kawa writes each member of a multiple value; this stub writes it whole.
    if (value != empty)
      out.writeObject(value);
  }
}
