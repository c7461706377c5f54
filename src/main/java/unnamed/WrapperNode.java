/*
 * A WrapperBase subtype that adds only a mutable styleState field and no behavior of its own.
 */
package unnamed;

public final class WrapperNode extends WrapperBase {
    public WrapperState styleState;
}
