package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's Spacer under the name and argument order the lowered UI code calls it by. */
public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier); the callers pass the composer first and no changed bits. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
