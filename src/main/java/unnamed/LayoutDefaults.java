package unnamed;

/** Layout-node setters and alignments under this holder's name; see {@link LayoutNodeDefaults}. */
public final class LayoutDefaults extends LayoutNodeDefaults {
    private LayoutDefaults() {
    }
}
