/*
 * Holds a map of MediaServerUser entries keyed by EntryKey in a MutableStateFlow and exposes it
 * read-only as state. Both updaters replace the whole map through a compare-and-set retry loop, so
 * concurrent updates are not lost.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StatusHolder {
    /**
     * Both updaters cast the current value to Map, so the initial value must be a Map.
     */
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(HttpMethod2.EMPTY);
    public final StateFlow state = FlowKt.asStateFlow(this.mutableState);

    public final void putEntry(String str, String str2, MediaServerUser apiUser) {
        // The first two arguments, in this order, form the key for the new entry.
        EntryKey entryKey = new EntryKey(str, str2);
        MutableStateFlow mutableStateFlow = this.mutableState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            Map mapPlusPair = UiUtils.plusPair((Map) value, new Pair3(entryKey, apiUser));
            // compareAndSet fails if another writer replaced the map after getValue; the loop then
            // recomputes from the newer map.
            if (mutableStateFlow.compareAndSet(value, mapPlusPair)) {
                return;
            }
        }
    }

    /**
     * Forgets the users held for serverId, whatever their user id; run when that server is removed.
     */
    public final void removeServer(String serverId) {
        MutableStateFlow mutableStateFlow = this.mutableState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // A LinkedHashMap keeps the surviving entries in the order the current map yields
            // them.
            Map remaining = new LinkedHashMap();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry held = (Map.Entry) entry;
                if (!((EntryKey) held.getKey()).getServerId().equals(serverId)) {
                    remaining.put(held.getKey(), held.getValue());
                }
            }
            if (mutableStateFlow.compareAndSet(value, remaining)) {
                return;
            }
        }
    }
}
