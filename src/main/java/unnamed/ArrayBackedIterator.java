/*
 * Read-only iterator base over the first size slots of an array; subclasses supply next, and
 * remove always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ArrayBackedIterator implements Iterator, KMappedMarker {
  public Object[] array;
  public int index;
  public int size;

  public ArrayBackedIterator() {
    this.array = new Object[0];
  }

  /**
   * Repoints the iterator; hasNext holds while index is below size, so size may be smaller than
   * array.length.
   */
  public final void reset(Object[] array, int size, int index) {
    this.array = array;
    this.size = size;
    this.index = index;
  }

  @Override
  public final boolean hasNext() {
    return this.index < this.size;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
