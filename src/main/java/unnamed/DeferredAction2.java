/*
 * A single click action that dispatches on kind to one of several unrelated small actions. Each
 * branch casts target to the type that branch needs and reads flag as its one boolean input.
 * Branches that act for their side effect return the unit value, while branches 3 and the default
 * return what their delegate returns.
 */
package unnamed;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.database.SQLException;

import com.lantatro.streama.MainActivity;
import com.lantatro.streama.navigation.StreamaRoute$Search;

import kotlinx.coroutines.flow.MutableSharedFlow;

import top.yukonga.miuix.kmp.nav.core.NavDisplayKt;
import top.yukonga.miuix.kmp.window.WindowBottomSheetKt;

public final class DeferredAction2 implements ClickAction {
    /**
     * Selects the branch in invoke. Values 0 to 5 have their own branches, and any other value
     * takes the default.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Both constructors store the same three fields and differ only in parameter order.
     */
    public DeferredAction2(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    public DeferredAction2(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj = this.target;
        boolean z = this.flag;
        switch (i) {
            case 0:
                {
                    ConnectionPoolSet pools = (ConnectionPoolSet) obj;
                    // A true flag means a reader connection timed out, and false means a writer
                    // connection.
                    String kind = z ? "reader" : "writer";
                    StringBuilder sb = new StringBuilder();
                    sb.append("Timed out attempting to acquire a " + kind + " connection.");
                    sb.append("\n\nWriter pool:\n");
                    // Each pool appends its own description, so the message lists the writer pool
                    // first and then the reader pool.
                    pools.writerPool.describe(sb);
                    sb.append("Reader pool:");
                    sb.append('\n');
                    pools.readerPool.describe(sb);
                    String desc = sb.toString();
                    try {
                        UiHelpers.throwSqlError(5, desc);
                        throw null;
                    } catch (SQLException e) {
                        // The SQLException raised from the description is handled by the pools'
                        // failure mode. Mode 1 rethrows it, mode 2 prints its stack trace, and any
                        // other mode swallows it. The last two return the unit value.
                        int failureMode = pools.failureMode;
                        if (failureMode == 1) {
                            throw e;
                        }
                        if (failureMode == 2) {
                            e.printStackTrace();
                        }
                        return unitValue;
                    }
                }
            case 1:
                {
                    TextInputHandler textInputHandler = (TextInputHandler) obj;
                    if (z) {
                        // The replay flow is nullable. tryEmit never suspends and returns false
                        // when it can't emit at once.
                        MutableSharedFlow flow = ((TextInputBridge) textInputHandler).getReplayFlow();
                        if (flow != null) {
                            flow.tryEmit(unitValue);
                        }
                    }
                    return unitValue;
                }
            case 2:
                {
                    MainActivity mainActivity = (MainActivity) obj;
                    int stable = MainActivity.$stable;
                    SystemBarStyle style;
                    // Both styles use transparent bars. The flag picks the light style (dark icons)
                    // or the dark style.
                    if (z) {
                        long transparent = Color2.Transparent;
                        int statusColor = ClickModifiers.colorComponent(transparent);
                        int navigationColor = ClickModifiers.colorComponent(transparent);
                        style = SystemBarStyle.Companion.light(statusColor, navigationColor);
                    } else {
                        int color = ClickModifiers.colorComponent(Color2.Transparent);
                        style = SystemBarStyle.Companion.dark(color);
                    }
                    // The same style object is used for both the status bar and the navigation
                    // bar.
                    EdgeToEdge.enable(mainActivity, style, style);
                    return unitValue;
                }
            case 3:
                return NavDisplayKt.g((NavEntryState) obj, z);
            case 4:
                ((MutableState) obj).setValue(z);
                return unitValue;
            case 5:
                {
                    RouteStack stack = (RouteStack) obj;
                    // The Search route is pushed only when the flag is true. Otherwise nothing
                    // happens.
                    if (z) {
                        stack.push(StreamaRoute$Search.INSTANCE);
                    }
                    return unitValue;
                }
            default:
                return WindowBottomSheetKt.d(z, (State) obj);
        }
    }
}
