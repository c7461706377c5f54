/*
 * Builds an insertion-ordered map from source id to adapter and rejects duplicate and blank ids.
 * Adapters are first grouped into lists by id. Ids whose list holds more than one adapter are
 * reported together in sorted order, and each remaining id keeps the only adapter in its list.
 * Every adapter is filed under the same fixed key, so an empty set gives an empty map, one adapter
 * gives a single entry, and two or more are rejected as duplicates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class SourceAdapterRegistry {
    public final LinkedHashMap<String, SourceAdapter> adaptersById;

    public SourceAdapterRegistry(Set adapters) {
        LinkedHashMap grouped = new LinkedHashMap();
        Iterator it = adapters.iterator();
        while (it.hasNext()) {
            Object adapter = it.next();
            // every adapter is grouped under the Stremio id
            Object group = grouped.get("stremio");
            if (group == null) {
                group = new ArrayList();
                grouped.put("stremio", group);
            }
            ((List) group).add(adapter);
        }
        // Keeps only the groups with more than one adapter, so its keys are exactly the duplicate
        // ids.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            if (((List) entry.getValue()).size() > 1) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Set duplicateIds = linkedHashMap.keySet();
        if (!duplicateIds.isEmpty()) {
            // Sorting lists the ids in the error message in a stable order, whatever the set's
            // iteration order.
            Object sortedIds = CollectionsKt.sorted((Iterable) duplicateIds);
            ThrowHelpers.throwIllegalArgument("Duplicate source adapter ids: " + ListUtils.joinToString((Iterable) sortedIds, null, null, null, null, 63));
            // throw null runs only if the helper returns, and it then raises NullPointerException.
            throw null;
        }
        Iterable ids = (Iterable) grouped.keySet();
        if (!(ids instanceof Collection) || !((Collection) ids).isEmpty()) {
            for (String id : (Iterable<String>) ids) {
                if (StringUtils.isBlank(id)) {
                    ThrowHelpers.throwIllegalArgument("Source adapter id must not be blank");
                    throw null;
                }
            }
        }
        // Sized from the group count with mapCapacity, so the map holds every id without growing.
        LinkedHashMap byId = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(grouped.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) grouped.entrySet()) {
            // Each list holds exactly one element once the duplicate check passes. The cast fails
            // with ClassCastException for an adapter that is not a SourceAdapter.
            byId.put(entry2.getKey(), (SourceAdapter) CollectionsKt.first((List) entry2.getValue()));
        }
        this.adaptersById = byId;
    }
}
