package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The content type of a list interval that gives none: every index maps to null.
 */
public final class MediaTypeDefaults {
    public static final Function1<Object, Object> DEFAULT = index -> null;

    private MediaTypeDefaults() {
    }
}
