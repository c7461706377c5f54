/*
 * Extends MutableState with access to its backing snapshot StateRecord.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;
import androidx.compose.runtime.MutableState;

public interface SourceHolder3 extends MutableState {

    StateRecord getSource();
}
