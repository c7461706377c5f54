/*
 * A ClickAction whose id selects what invoke returns. Ids 0 to 2 read the view-model factory,
 * view-model store or saved-state registry from a MainActivity target. Any other id treats the
 * target as an ItemOffsetIndex and builds an IndexedMap over its items.
 */
package unnamed;

import com.lantatro.streama.MainActivity;

import java.util.ArrayList;

public final class ActivityLookup implements ClickAction {
    public final int id;
    public final Object target;

    public ActivityLookup(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((MainActivity) obj).getDefaultViewModelProviderFactory();
            case 1:
                return ((MainActivity) obj).getViewModelStore();
            case 2:
                return ((MainActivity) obj).getSavedStateRegistry();
            default:
                ArrayList arrayList = ((ItemOffsetIndex) obj).items;
                // The map is pre-sized to the item count, so no resizing is needed while it is
                // filled.
                LongMap longMap = new LongMap(arrayList.size());
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    OffsetEntry offsetEntry = (OffsetEntry) arrayList.get(i2);
                    Object obj2 = offsetEntry.key;
                    int i3 = offsetEntry.index;
                    // An entry with a key is stored under a KeyValuePair of (index, key), and a
                    // keyless entry under the boxed index alone. For example, index 3 with key
                    // null is stored under Integer 3.
                    IndexedMap.put(longMap, obj2 != null ? new KeyValuePair(Integer.valueOf(i3), offsetEntry.key) : Integer.valueOf(i3), offsetEntry);
                }
                return new IndexedMap(longMap);
        }
    }
}
