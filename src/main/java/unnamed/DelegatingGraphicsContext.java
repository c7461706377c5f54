/*
 * Forwards paint acquisition and source lookup to an inner CompositionHostInterface, and records
 * every PaintProperties it acquires in layers. releaseAll hands each recorded object back through
 * release and empties the list. Calling release directly only forwards to the inner context and
 * leaves the list unchanged.
 */
package unnamed;

public final class DelegatingGraphicsContext implements CompositionHostInterface {
  public CompositionHostInterface graphicsContext;
  public GrowableArray layers;

  @Override
  public final void release(PaintProperties paintSet) {
    CompositionHostInterface inner = this.graphicsContext;
    // With no inner context, a release is dropped without effect.
    if (inner != null) {
      inner.release(paintSet);
    }
  }

  @Override
  public final LocationSources getSource() {
    CompositionHostInterface source = this.graphicsContext;
    // getSource and acquire both require graphicsContext to be set first; otherwise
    // InternalAssert.fail is called.
    if (!(source != null)) {
      InternalAssert.fail("GraphicsContext not provided");
    }
    return source.getSource();
  }

  @Override
  public final PaintProperties acquire() {
    CompositionHostInterface source = this.graphicsContext;
    if (!(source != null)) {
      InternalAssert.fail("GraphicsContext not provided");
    }
    PaintProperties result = source.acquire();
    GrowableArray list = this.layers;
    // The list is created lazily on the first acquire, with capacity 1.
    if (list == null) {
      Object[] emptyObjects = EmptyArrays.EMPTY_OBJECTS;
      list = new GrowableArray(1);
      this.layers = list;
    }
    list.add(result);
    return result;
  }

  public final void releaseAll() {
    GrowableArray list = this.layers;
    if (list == null) {
      return;
    }
    // Reads the backing elements and size directly, so only the first size entries are released.
    Object[] content = list.elements;
    int size = list.size;
    for (int i = 0; i < size; i++) {
      this.release((PaintProperties) content[i]);
    }
    // Clearing lets the next acquire start a fresh batch in the same list.
    list.clear();
  }
}
