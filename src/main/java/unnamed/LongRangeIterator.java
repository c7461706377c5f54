/*
 * Read-only iterator over a progression of longs, yielding values from a start toward a final
 * element by a fixed step. It keeps the pending value and a flag that stays set until the value
 * equal to the final element has been returned once.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LongRangeIterator implements Iterator, KMappedMarker {
   public final long step;
   public final long finalElement;
   public boolean hasMore;
   public long nextValue;

   // Iterates from first to last by step; empty when the range points away from the step direction.
   public LongRangeIterator(long first, long last, long step) {
      this.step = step;
      this.finalElement = last;
      boolean notEmpty;
      if (step > 0L) {
         notEmpty = first <= last;
      } else {
         notEmpty = first >= last;
      }

      this.hasMore = notEmpty;
      // When empty, nextValue is set to last, so the first nextLong call sees the final element
      // with hasMore already false and throws.
      first = notEmpty ? first : last;
      this.nextValue = first;
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public final Object next() {
      // Boxes the primitive result to satisfy the generic Iterator contract.
      return this.nextLong();
   }

   /**
    * Returns the pending value and advances it by step until it equals finalElement. That value is
    * returned once and clears hasMore. Example: first 1, last 5, step 2 yields 1, then 3, then 5
    * (clearing the flag), and the next call throws.
    */
   public final long nextLong() {
      long value = this.nextValue;
      if (value != this.finalElement) {
         this.nextValue = this.step + value;
         return value;
      } else if (this.hasMore) {
         this.hasMore = false;
         return value;
      } else {
         throw new java.util.NoSuchElementException();
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
