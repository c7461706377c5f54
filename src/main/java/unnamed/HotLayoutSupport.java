package unnamed;

/** Layout-node setters and alignments under this holder's name; see {@link LayoutNodeDefaults}. */
public final class HotLayoutSupport extends LayoutNodeDefaults {
    private HotLayoutSupport() {
    }
}
