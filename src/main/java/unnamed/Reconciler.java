/*
 * Reads and applies snapshot state records; merge by default returns null and merges nothing.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public interface Reconciler {
    StateRecord current();

    void apply(StateRecord depth);

    default StateRecord merge(StateRecord current, StateRecord applied, StateRecord passed) {
        return null;
    }
}
