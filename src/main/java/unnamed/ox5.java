package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose foundation's scroll calls under this obfuscated name. */
public final class ox5 {
    private ox5() {
    }

    /**
     * Modifier.verticalScroll(state) when vertical, else Modifier.horizontalScroll(state) (the
     * server sheet's action row passes false: "Horizontally scrollable row"), with the default
     * fling behaviour, not reversed.
     */
    public static Modifier C(Modifier modifier, ScrollState state, boolean vertical) {
        return vertical ? ScrollKt.verticalScroll(modifier, state, true, null, false) : ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    /** rememberScrollState(), starting at 0. */
    public static ScrollState z(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
