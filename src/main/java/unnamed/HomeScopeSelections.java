/*
 * Builds the home page's selection state from cached scopes, custom widget pages, media servers
 * and library preferences. It merges them into one scope list, applies the saved order and hidden
 * flags, then resolves the selected scope, its server and the density. A null server list gives a
 * loading state. With no servers and no other scopes, only the custom pages are offered, without
 * order or hidden flags. With nothing at all, an empty, non-loading state is returned.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.EmbyLineEntity;
import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity;
import com.lantatro.streama.feature.home.widget.WidgetPageDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * HomeViewModel's scope selection (moved from HomeSourcesMapper kind 0): the scopes the home page
 * can switch between (other cached entries, custom pages, media servers), with their saved order
 * and hidden flags, the selected one and its server, and the density.
 */
public final class HomeScopeSelections {
    /**
     * Private constructor; the class is used only through its static method.
     */
    private HomeScopeSelections() {
    }

    /** A null server list means the servers are still loading. */
    public static HomeSelectionState resolveHomeSources(HomeCache homeCache, List servers, List embyLines, HomeViewModelSelectionInputs inputs) {
        // Extract inner fields
        String selectedKey = inputs.savedScopeKey;
        String windowSizeValue = inputs.densityValue;
        List preferences = inputs.preferences;
        List cachedStates = inputs.scriptScopes;
        List custom = inputs.customHomePages;

        //////////////////// custom widget
        embyLines.getClass();

        // Each custom page descriptor becomes one CustomHome scope, in descriptor order.
        ArrayList custom1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(custom, 10));

        for (Iterator it = ((Iterable) custom).iterator(); it.hasNext();) {
            WidgetPageDescriptor next = (WidgetPageDescriptor) it.next();
            next.getClass();
            // The key is the prefix plus the page id, so page id "p1" gives
            // "widget:custom-home:p1"; the subtitle is a fixed label.
            HomeCacheState homeCacheState = new HomeCacheState("widget:custom-home:".concat(next.id), next.name, "组件、Emby 和 Trakt 混合数据源", HomeScopeType.CustomHome, false, false, null, next.icon, 112);
            custom1.add(homeCacheState);

        }

        //////////////////// drop custom widget
        Iterable iterable = cachedStates;
        ArrayList otherStates = new ArrayList();
        for (Object next1 : iterable) {
            String str1 = ((HomeCacheState) next1).key;
            // Cached entries with the bare "widget:custom-home" key or that key plus a colon are
            // dropped, so each custom page appears once, from the descriptor list; a null key is
            // kept.
            boolean keep = !SharedHelpers.objectsEqual(str1, "widget:custom-home")
                && (str1 == null || !StringsKt.startsWith(str1, "widget:custom-home" + ":", false));
            if (keep) {
                otherStates.add(next1);
            }
        }

        HomeSelectionState b1;
        // Servers not loaded yet: the first flag marks the state as loading and nothing else is
        // resolved.
        if (servers == null) {
            b1 = new HomeSelectionState(true, null, null, null, null, null, false, 126);
        } else {
            // This branch needs at least one server or other scope, so z2 below is true whenever
            // it is reached.
            if (!servers.isEmpty() || !otherStates.isEmpty()) {
                List serverStates;
                if (servers.isEmpty()) {
                    serverStates = EmptyLists.EMPTY;
                } else {
                    Iterable iterable1 = embyLines;
                    // Lines are grouped by serverId so each server looks up only its own lines; a
                    // server with no group gets the empty list.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Object next2 : iterable1) {
                        String str2 = ((EmbyLineEntity) next2).serverId;
                        Object obj3 = linkedHashMap.get(str2);
                        if (obj3 == null) {
                            obj3 = new ArrayList();
                            linkedHashMap.put(str2, obj3);
                        }
                        ((List) obj3).add(next2);
                    }
                    Iterable<EmbyServerEntity> iterable2 = servers;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    for (EmbyServerEntity entity : iterable2) {
                        List list = (List) linkedHashMap.get(entity.id);
                        List list2 = list == null ? EmptyLists.EMPTY : list;
                        EmbyLineEntity line = HomeCache.findLineForServer(entity, list2);
                        ServerType.Companion companion = ServerType.Companion;
                        String from = entity.providerType;
                        companion.getClass();
                        // Key is "media_server:" + provider type key + ":" + server id; the
                        // subtitle is the matched line's name or "主线路"; the scope counts as
                        // connected when the server reports it or a line was found.
                        arrayList.add(new HomeCacheState("media_server:" + ServerType.fromValue(from).key + ":" + entity.id, entity.name, (line == null || line.name == null) ? "主线路" : line.name, HomeScopeType.Emby, entity.isConnected || line != null, false, entity.customIconUrl, null, 160));
                    }
                    serverStates = arrayList;
                }

                // Concatenation order is other scopes, then custom pages, then servers; the stable
                // sort keeps this order among scopes with an equal order index.
                ArrayList state = ListUtils.plus(otherStates, ListUtils.plus(custom1, (Collection) serverStates));

                // Only the first preference keyed "home.scopes.order" is used.
                LibraryPreferenceEntity firstPref = null;
                for (Object next : (Iterable) preferences) {
                    LibraryPreferenceEntity pref = (LibraryPreferenceEntity) next;
                    if (SharedHelpers.objectsEqual(pref.key, "home.scopes.order")) {
                        firstPref = pref;
                        break;
                    }
                }

                String str;
                if (firstPref != null) {
                    str = firstPref.value;
                } else {
                    str = null;
                }

                List order = EmptyLists.EMPTY;
                if (str != null) {
                    // The saved value is a comma list; " a, ,b" splits to " a", " ", "b", and
                    // trimming and dropping blanks leaves ["a", "b"]. A missing preference leaves
                    // the order empty.
                    Iterable parts = (Iterable) StringsKt.split(str, new String[]{","}, false, 0);
                    ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (Object part : parts) {
                        entries.add(StringsKt.trim((CharSequence) part).toString());
                    }
                    ArrayList nowstate = new ArrayList();
                    for (Object entry : entries) {
                        if (!StringsKt.isBlank((String) entry)) {
                            nowstate.add(entry);
                        }
                    }
                    order = nowstate;
                }

                //hidden State and order

                ArrayList hiddenPrefs = new ArrayList();
                for (Object next : (Iterable) preferences) {
                    LibraryPreferenceEntity hiddenpre = (LibraryPreferenceEntity) next;
                    // Every preference under "home.scopes.hidden." carries one scope's hidden
                    // flag.
                    if (StringsKt.startsWith(hiddenpre.key, "home.scopes.hidden.", false)) {
                        hiddenPrefs.add(next);
                    }
                }

                // Map presized from the preference count, never below 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(hiddenPrefs, 10));

                if (capacity < 16) {
                    capacity = 16;
                }

                LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity);
                for (Object next2 : hiddenPrefs) {
                    LibraryPreferenceEntity entity2 = (LibraryPreferenceEntity) next2;
                    // The map key is the scope key after the prefix:
                    // "home.scopes.hidden.widget:custom-home:p1" maps to "widget:custom-home:p1".
                    // A later preference for the same key overwrites an earlier one.
                    String str5 = StringsKt.substringAfter(entity2.key, "home.scopes.hidden.", entity2.key);
                    // Strict parsing accepts only "true" or "false"; any other value is stored as
                    // false, which leaves the scope visible.
                    Boolean hidden = StringsKt.toBooleanStrictOrNull(entity2.value);
                    linkedHashMap2.put(str5, hidden != null ? hidden.booleanValue() : false);
                }

                // Each scope is rebuilt with its visible flag; a scope with no hidden preference
                // stays visible.
                ArrayList state2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(state, 10));
                for (Iterator it = ((Iterable) state).iterator(); it.hasNext();) {
                    HomeCacheState cacheState = (HomeCacheState) it.next();
                    cacheState.getClass();

                    String key = cacheState.key;
                    String title = cacheState.title;
                    String subtitle = cacheState.subtitle;

                    HomeScopeType type = cacheState.type;
                    boolean connected = cacheState.connected;

                    Boolean hidden = (Boolean) linkedHashMap2.get(key);
                    // Visible unless the stored flag is exactly true.
                    boolean visible = !SharedHelpers.objectsEqual(hidden, true);

                    String iconUrl = cacheState.iconUrl;
                    WidgetPageIconHolder icon = cacheState.icon;

                    state2.add(new HomeCacheState(key, title, subtitle, type, connected, visible, iconUrl, icon));
                }

                final List scopeOrder = order;
                // Scopes are ordered by HomeCache.orderIndex of their key within the saved order
                // list.
                List sorted = CollectionsKt.sortedWith(state2, (a, b) -> Integer.compare(HomeCache.orderIndex(scopeOrder, ((HomeCacheState) a).key), HomeCache.orderIndex(scopeOrder, ((HomeCacheState) b).key)));
                // The saved key is resolved against the sorted list; state3 is the first scope
                // carrying the resolved key, or null if none does.
                String str6 = HomeCache.resolveSelectedKey(selectedKey, sorted);
                HomeCacheState state3 = null;
                for (Object next : (Iterable) sorted) {
                    HomeCacheState candidate = (HomeCacheState) next;
                    if (SharedHelpers.objectsEqual(candidate.key, str6)) {
                        state3 = candidate;
                        break;
                    }
                }

                EmbyServerEntity embyServerEntity;
                if (str6 != null) {
                    String embySelection;
                    // Only an Emby scope has a server: its key is parsed for the server id, and
                    // the server with that id is looked up; any other scope, an unparsable key or
                    // no match gives null.
                    if ((state3 != null ? state3.type : null) == HomeScopeType.Emby) {
                        embySelection = str6;
                    } else {
                        embySelection = null;
                    }
                    if (embySelection != null) {
                        LibraryRef serverKey = ServerTypeParser.parse(embySelection);
                        if (serverKey != null) {
                            String serverId = serverKey.serverId;
                            embyServerEntity = null;
                            for (Object next : (Iterable) servers) {
                                EmbyServerEntity server = (EmbyServerEntity) next;
                                if (SharedHelpers.objectsEqual(server.id, serverId)) {
                                    embyServerEntity = server;
                                    break;
                                }
                            }
                        } else {
                            embyServerEntity = null;
                        }
                    } else {
                        embyServerEntity = null;
                    }
                } else {
                    embyServerEntity = null;
                }
                // Density comes from the saved value.
                HomeDensity windowSize = HomeCache.parseWindowSize(windowSizeValue);
                boolean z2 = !((Collection) servers).isEmpty() || !otherStates.isEmpty();
                return new HomeSelectionState(false, sorted, str6, state3, embyServerEntity, windowSize, z2, 1);

            }
            // No servers and no other scopes: the selection is made among custom pages only, with
            // no server and without order or hidden preferences applied.
            if (!custom1.isEmpty()) {
                String it2 = HomeCache.resolveSelectedKey(selectedKey, custom1);
                HomeCacheState title = null;
                int size = custom1.size();
                for (int index = 0; index < size; index++) {
                    HomeCacheState candidate = (HomeCacheState) custom1.get(index);
                    if (SharedHelpers.objectsEqual(candidate.key, it2)) {
                        title = candidate;
                        break;
                    }
                }

                HomeDensity windowSize = HomeCache.parseWindowSize(windowSizeValue);
                return new HomeSelectionState(false, custom1, it2, title, null, windowSize, true, 17);
            }
            // No scope of any kind: an empty, non-loading state.
            b1 = new HomeSelectionState(false, null, null, null, null, null, false, 62);
        }
        return b1;
    }
}
