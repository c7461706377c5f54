/*
 * A single-method interface through which an implementer exposes an androidx Lifecycle.
 */
package unnamed;

public interface LifecycleProvider {
    androidx.lifecycle.Lifecycle getLifecycle();
}
