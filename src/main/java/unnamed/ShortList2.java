/*
 * Growable short list with a size kept apart from the backing array. getValue copies the first
 * size entries, and setCount only enlarges the array, never changing size.
 */
package unnamed;

import java.util.Arrays;

public final class ShortList2 extends CountedValue {
   public short[] values;
   public int size;

   @Override
   public final Object getValue() {
      return Arrays.copyOf(this.values, this.size);
   }

   @Override
   public final void setCount(int capacity) {
      if (this.values.length < capacity) {
         int length = this.values.length;
         // Example: length 4 with capacity 5 gives 8, while capacity 20 gives 20; with length 0
         // the capacity is always taken.
         int doubled = length * 2;
         int newLength;
         // Grow to the larger of the requested capacity and twice the current length.
         if (capacity < doubled) {
            newLength = doubled;
         } else {
            newLength = capacity;
         }

         this.values = Arrays.copyOf(this.values, newLength);
      }
   }

   @Override
   public final int getCount() {
      return this.size;
   }
}
