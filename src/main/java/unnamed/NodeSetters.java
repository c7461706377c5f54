package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The node setters of the lowered layout code under this holder's name; see {@link ComposeSetter}. */
public final class NodeSetters {
    private NodeSetters() {
    }

    /** Writes a value onto the current layout node when the node is new or the value changed. */
    public static void set(Composer composer, Function2 setter, Object value) {
        ComposeSetter.set(composer, setter, value);
    }

    public static void setIfChanged(Composer composer, Function2 setter, Object value) {
        ComposeSetter.set(composer, setter, value);
    }

    /** Writes the composite key hash onto the node when the node is new or the hash changed. */
    public static void applyCompositeKey(int keyHash, Composer composer, Function2 setter, Composer target) {
        ComposeLocals.setKeyHash(keyHash, composer, setter, target);
    }

    /** Follows the key-hash setter of a layout node; that setter already did the work. */
    public static void syncKeyHash(Composer composer) {
    }

    public static void finishUpdate(Composer composer) {
    }

    public static void applyPending(Composer composer) {
    }

    public static void provideDefaultSemantics(Composer composer) {
    }
}
