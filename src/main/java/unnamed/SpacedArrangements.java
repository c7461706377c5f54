package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import java.lang.reflect.Constructor;

/**
 * Makes Compose's own spaced arrangement (children a fixed dp apart, the group placed by an
 * alignment function) from the three values the lowered layout code passes to its constructor.
 */
public final class SpacedArrangements {
    private static final Constructor<?> SPACED_ALIGNED;

    static {
        try {
            Constructor<?> constructor = Class.forName("androidx.compose.foundation.layout.Arrangement$SpacedAligned")
                    .getDeclaredConstructor(float.class, boolean.class, kotlin.jvm.functions.Function2.class);
            constructor.setAccessible(true);
            SPACED_ALIGNED = constructor;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private SpacedArrangements() {
    }

    /** Children {@code space} dp apart, mirrored in right-to-left layouts when asked, placed by {@code alignment} (may be null). */
    public static Arrangement.HorizontalOrVertical spacedAligned(float space, boolean rtlMirror, Object alignment) {
        try {
            return (Arrangement.HorizontalOrVertical) SPACED_ALIGNED.newInstance(space, rtlMirror, alignment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
