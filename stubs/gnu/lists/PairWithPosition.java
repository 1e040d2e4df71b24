// Stand-in for Kawa 1.x (no registry serves it): gnu.lists.PairWithPosition, the members this app calls.
package gnu.lists;

/** A pair read from a source position; the position only served error messages, so it is not kept. */
public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String file, int position) {
    return new PairWithPosition(car, cdr);
  }
}
