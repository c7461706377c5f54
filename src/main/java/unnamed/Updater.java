package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The node setter of the lowered layout code under the name some callers use; see
 * {@link ComposeSetter}.
 */
public final class Updater {
    private Updater() {
    }

    /** Writes a value onto the current layout node when the node is new or the value changed. */
    public static void set(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        ComposeSetter.set(composer, setter, value);
    }

    public static void m11setimpl(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        ComposeSetter.set(composer, setter, value);
    }

    /** Follows the key-hash setter of a layout node; that setter already did the work. */
    public static void applyKeyHash(androidx.compose.runtime.Composer composer) {
    }

    public static void finishCompositeKeyHash(androidx.compose.runtime.Composer composer) {
    }
}
