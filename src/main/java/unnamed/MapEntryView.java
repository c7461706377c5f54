/*
 * Presents one key of a CompactMap as a Map.Entry. The entry keeps the key and a cached array
 * slot. When the map has a delegate map, reads and writes go to it. Otherwise refreshIndex checks
 * the slot again before each access, because entries may have moved or been removed.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView extends BaseMapEntry {
   public final CompactMap map;
   public final Object key;
   /**
    * The cached slot in the map's arrays; -1 means the key is currently absent.
    */
   public int index;

   public MapEntryView(CompactMap map, int index) {
      super(0);
      this.map = map;
      Object sentinel = CompactMap.SENTINEL;
      this.key = map.keyArray()[index];
      this.index = index;
   }

   public final void refreshIndex() {
      int index = this.index;
      Object key = this.key;
      CompactMap map = this.map;
      // The slot is looked up again when it is -1, out of range, or now holds a different key. The
      // new index may itself be -1.
      if (index == -1 || index >= map.size() || !ComposeHelpers.objectsEqual(key, map.keyArray()[this.index])) {
         Object sentinel = CompactMap.SENTINEL;
         this.index = map.indexOf(key);
      }
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      CompactMap map = this.map;
      Map delegate = map.delegateOrNull();
      if (delegate != null) {
         return delegate.get(this.key);
      } else {
         this.refreshIndex();
         int index = this.index;
         // A key removed from the map reads as null.
         return index == -1 ? null : map.valueArray()[index];
      }
   }

   @Override
   public final Object setValue(Object value) {
      CompactMap map = this.map;
      Map delegate = map.delegateOrNull();
      Object key = this.key;
      if (delegate != null) {
         return delegate.put(key, value);
      } else {
         this.refreshIndex();
         int index = this.index;
         if (index == -1) {
            // Writing to a removed key puts it back into the map, and null is returned as the
            // previous value.
            map.put(key, value);
            return null;
         } else {
            Object previous = map.valueArray()[index];
            index = this.index;
            map.valueArray()[index] = value;
            return previous;
         }
      }
   }
}
