package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose calls the lowered UI code makes under this obfuscated name, handed on to the library. */
public final class q75 {
    private q75() {
    }

    /** Spacer(modifier): an empty box of the modifier's size. */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** painterResource(id): the drawable resource as a painter. */
    public static Painter k(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
