package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** The Box scope (align, matchParentSize) the lowered layout code reads under this obfuscated name. */
public final class h30 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private h30() {
    }
}
