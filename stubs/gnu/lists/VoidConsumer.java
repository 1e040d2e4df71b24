// Stand-in for Kawa 1.x (no registry serves it): gnu.lists.VoidConsumer, the members this app calls.
package gnu.lists;

/** A consumer that drops every value. */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
