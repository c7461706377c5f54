package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Changed flags handed to a recomposed scope, handed on to Compose's runtime. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** The "different" bits of the flags are kept as "uncertain". */
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int resolve(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
