/*
 * A sized element of kind marker, with an optional alpha, four CSS edge offsets and a visibility
 * flag.
 */
package unnamed;

public final class MarkerElement extends SizedElement implements ElementKind {
    public Float alpha;
    public CssLength bottom;
    public CssLength left;
    public CssLength right;
    public CssLength top;
    public boolean visible;

    @Override
    public final String getKind() {
        return "marker";
    }
}
