/*
 * Holds a label and a boolean flag; the two constructors differ only in argument order.
 */
package unnamed;

public final class NamedFlag {
  public final String label;
  public final boolean flag;

  public NamedFlag(boolean flag, String label) {
    super();
    this.flag = flag;
    this.label = label;
  }

  public NamedFlag(String label, boolean flag) {
    super();
    this.label = label;
    this.flag = flag;
  }
}
