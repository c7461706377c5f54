package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/** State helpers of the lowered UI code, handed on to the Compose runtime. */
public final class StateUtils {
    private StateUtils() {
    }

    /** The flow's value as composition state (StateFlow.collectAsState in the composition's context). */
    public static State collectAsState(StateFlow flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed & 14, 1);
    }
}
