/*
 * Reacts to values collected from a flow on behalf of the main activity. The kind given at
 * construction picks the reaction: kind 0 copies the auto-enter picture-in-picture preference into
 * the activity, and every other kind shows a short toast with a status message.
 */
package unnamed;

import android.widget.Toast;

import com.lantatro.streama.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ActivityFlowCollector implements FlowCollector {
    public final int kind;
    public final MainActivity activity;

    public ActivityFlowCollector(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The value must be a PlaybackPreferences here, or the cast throws
                // ClassCastException.
                this.activity.pipEnabled = ((PlaybackPreferences) value).autoEnterPiP;
                return UnitValue.INSTANCE;
            default:
                StatusMessage networkState = (StatusMessage) value;
                UnitValue result;
                if (networkState != null) {
                    MainActivity mainActivity = this.activity;
                    Toast.makeText(mainActivity, "" + networkState.message, Toast.LENGTH_SHORT).show();
                    result = UnitValue.INSTANCE;
                } else {
                    // A null status value throws NullPointerException, so the null result is never
                    // returned.
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    result = null;
                }
                return result;
        }
    }
}
