/*
 * Holds a process-wide loading flag as a state flow that starts false and is switched to true only
 * through activate.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class LoadingFlags {

    public static final MutableStateFlow loading;
    public static final MutableStateFlow loadingView;

    static {
        Boolean loadingBoolean = false;

        loading = StateFlowKt.MutableStateFlow(loadingBoolean);
        // Both fields point to one flow, so collectors of either see every change.
        loadingView = loading;
    }

    public static void activate() {
        Boolean loadingBoolean = true;
        loading.setValue(loadingBoolean);
    }

}
