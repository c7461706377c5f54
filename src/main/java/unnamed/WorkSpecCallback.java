/*
 * A callback that receives a WorkSpec together with a ConstraintsState passed as dbState.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface WorkSpecCallback {
    void accept(WorkSpec workSpec, androidx.work.impl.constraints.ConstraintsState dbState);
}
