/*
 * Exposes a width and height taken from a size that is computed lazily. The first getWidth or
 * getHeight call runs sizeProvider once, wraps its result (or SizeValues.DEFAULT) in an observable
 * state and drops the provider, so later reads only see the cached state. Visibility is a separate
 * observable flag that starts false.
 */
package unnamed;

public final class DerivedSizeState implements SizeSource {
    public final ObservableValue visibleState = PlayerHelpers.createState(Boolean.FALSE);
    public ObservableValue cachedSize;
    /**
     * Used on first read and set to null afterwards; a null provider and a null result both fall
     * back to SizeValues.DEFAULT.
     */
    public ClickAction sizeProvider;

    public final long getHeight() {
        // Whichever getter runs first builds the cache, so a later getter reuses it instead of
        // calling the provider again.
        if (this.cachedSize == null) {
            ClickAction clickAction = this.sizeProvider;
            Object objInvoke = clickAction != null ? clickAction.invoke() : null;
            this.cachedSize = PlayerHelpers.createState(objInvoke != null ? (SizeValues) objInvoke : SizeValues.DEFAULT);
            this.sizeProvider = null;
        }
        ObservableValue cached = this.cachedSize;
        cached.getClass();
        return ((SizeValues) cached.getValue()).height;
    }

    public final long getWidth() {
        if (this.cachedSize == null) {
            ClickAction clickAction = this.sizeProvider;
            Object objInvoke = clickAction != null ? clickAction.invoke() : null;
            this.cachedSize = PlayerHelpers.createState(objInvoke != null ? (SizeValues) objInvoke : SizeValues.DEFAULT);
            this.sizeProvider = null;
        }
        ObservableValue cached = this.cachedSize;
        cached.getClass();
        return ((SizeValues) cached.getValue()).width;
    }

    public final boolean isVisible() {
        return ((Boolean) this.visibleState.getValue()).booleanValue();
    }
}
