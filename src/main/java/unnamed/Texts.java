package unnamed;

/**
 * Text tests used while building the graph.
 */
public final class Texts {
    private Texts() {
    }

    /** True when the text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
