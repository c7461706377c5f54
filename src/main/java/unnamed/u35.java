package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose string-resource and remembered-state calls under this obfuscated name, handed on to the library. */
public final class u35 {
    private u35() {
    }

    /** stringResource(id) */
    public static String D(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs) */
    public static String C(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /**
     * rememberUpdatedState(value): a remembered state that always holds the latest value. Compose
     * keeps it in a mutable state, which is what the callers hold it as.
     */
    public static MutableState w(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
