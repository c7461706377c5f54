/*
 * Abstract base holding one immutable boolean flag, set at construction.
 */
package unnamed;

public abstract class ToggleBase {

    public final boolean mode;

    public ToggleBase(boolean mode) {
       this.mode = mode;
    }
}
