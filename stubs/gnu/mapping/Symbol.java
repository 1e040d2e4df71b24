// Stand-in for Kawa 1.x (no registry serves it): gnu.mapping.Symbol, the members this app calls.
package gnu.mapping;

public abstract class Symbol {
  final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
