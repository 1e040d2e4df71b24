// Stand-in for Kawa 1.x (no registry serves it): gnu.mapping.WrongType, the members this app calls.
package gnu.mapping;

/** An argument of the wrong type, naming the procedure and the 1-based argument position. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedureName, int position, Object argument) {
    super("Argument #" + position + " (" + argument + ") to '" + procedureName + "' has wrong type", cause);
  }
}
