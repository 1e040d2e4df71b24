// Stand-in for Kawa 1.x (no registry serves it): gnu.lists.Consumer, the members this app calls.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
