package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The marker the composer's remembered slots hold before anything is remembered in them: Compose's
 * own {@code Composer.Empty}, under the name the lowered code compares against.
 */
public final class EmptyMarker {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private EmptyMarker() {
    }
}
