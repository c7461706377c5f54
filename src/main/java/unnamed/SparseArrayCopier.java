/*
 * Converts a source keyframe map into a ResultMap. Each occupied entry's value is passed through
 * the input's convert function and keeps its easing, and its key is collected as a timestamp.
 * Timestamps 0 and the source duration are added when they are absent, and the list is sorted
 * before it is returned with the new map and the duration.
 */
package unnamed;

import java.util.Arrays;

/**
 * Copies the source entries, transforming their values, and collects their sorted keys.
 */
public final class SparseArrayCopier implements Transformer {
   public final SourceMap source;

   public SparseArrayCopier(final SourceMap source) {
      this.source = source;
   }
   
   @Override
   public final ResultMap transform(final TransformInput input) {
      IntObjectMap entries = this.source.entries;
      // The two extra slots leave room for the 0 and duration timestamps that may be added below.
      MutableIntList timestamps = new MutableIntList(entries._size + 2);
      MutableIntObjectMap destArray = new MutableIntObjectMap(entries._size);
      int[] keys = entries.keys;
      Object[] values = entries.values;
      long[] metadata = entries.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         // Scan metadata words, eight slots per word; a slot byte below 128 is occupied
         while (true) {
            long slots = metadata[group];
            // Words in which every byte marks a free slot are skipped entirely.
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               // Words before lastGroup yield 8 slots. At group == lastGroup, ~0 >>> 31 is 1,
               // which gives 7, and the break below then ends the scan.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < slotCount; slot++) {
                  if ((0xffL & slots) < 128L) {
                     int index = (group << 3) + slot;
                     int key = keys[index];
                     MapEntry entry = (MapEntry) values[index];
                     timestamps.add(key);
                     // The destination map keeps the source keys, and each maps to a new
                     // KeyframeEntry holding the converted value and the original easing.
                     destArray.set(key, new KeyframeEntry((FloatVector) input.convert.invoke(entry.value), entry.easing));
                  }
                  slots >>= 8;
               }
               if (slotCount != 8) {
                  break;
               }
            }
            if (group == lastGroup) {
               break;
            }
            group++;
         }
      }

      // Insert key 0 at the front when missing
      if (!entries.containsKey(0)) {
         int size = timestamps._size;
         if (size < 0) {
            Errors.throwIndexOutOfBounds("Index must be between 0 and size");
            return null;
         }
         timestamps.ensureCapacity(size + 1);
         int[] content = timestamps.content;
         int currentSize = timestamps._size;
         if (currentSize != 0) {
            // Existing timestamps move right by one to free index 0, so [5, 9] becomes [0, 5, 9].
            ArrayUtils.copyInto(1, 0, currentSize, content, content);
         }
         content[0] = 0;
         timestamps._size++;
      }

      if (!entries.containsKey(this.source.duration)) {
         timestamps.add(this.source.duration);
      }

      // Keys arrive in table order, not numeric order. For example, keys 10 and 3 with duration 20
      // become [0, 10, 3, 20] and then sort to [0, 3, 10, 20].
      int size = timestamps._size;
      if (size != 0) {
         int[] content = timestamps.content;
         Arrays.sort(content, 0, size);
      }

      return new ResultMap(timestamps, destArray, this.source.duration, ResultDefaults.DEFAULT);
   }
}
