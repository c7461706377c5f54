package unnamed;

/** Layout-node setters and alignments under this holder's name; see {@link LayoutNodeDefaults}. */
public final class UiConstants extends LayoutNodeDefaults {
    private UiConstants() {
    }
}
