// Stand-in for Kawa 1.x (no registry serves it): gnu.expr.ModuleMethod, the members this app calls.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import java.util.HashMap;

/** A procedure of a module, told apart by its selector; applying it asks the module's matchK, then applyK. */
public class ModuleMethod extends Procedure {
  public ModuleBody module;
  public int selector;
  /** The arity, packed as max << 12 | min (max -1: any number). */
  final int numArgs;
  private final Object name;
  private final HashMap<Object, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    CallContext context = CallContext.getInstance();
    int result;
    switch (args.length) {
      case 0:
        result = module.match0(this, context);
        break;
      case 1:
        result = module.match1(this, args[0], context);
        break;
      case 2:
        result = module.match2(this, args[0], args[1], context);
        break;
      case 4:
        result = module.match4(this, args[0], args[1], args[2], args[3], context);
        break;
      default:
        result = module.matchN(this, args, context);
    }
    if (result != 0)
      throw new IllegalArgumentException("wrong arguments (" + result + ") to " + this);
    return module.apply(context);
  }

  @Override
  public String toString() {
    return "#<procedure " + (name == null ? selector : name) + ">";
  }
}
