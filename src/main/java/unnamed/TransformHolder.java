/*
 * Mutable holder for a single transform function, null until assigned.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class TransformHolder {
    public Function1 transform;

    public TransformHolder() {
    }
}
