package unnamed;

import com.lantatro.streama.core.database.entity.EmbyLineEntity;
import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity;
import com.lantatro.streama.feature.home.widget.WidgetPageDescriptor;
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.coroutines.Continuation;

/**
 * Two suspend mappers, chosen by kind. Kind 0 builds HomeViewModel's source selection state. Any
 * other kind maps local favorite records to FavoriteItems for HotViewModel.
 */
public final class HomeSourcesMapper extends CoroutineLambda implements SuspendFunction3 {

    public final int kind;
    public final ViewModelBase owner;
    public Object firstArg;
    public Object secondArg;

    public HomeSourcesMapper(ViewModelBase owner, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        switch (this.kind) {
            case 0: {
                // Each call builds a fresh instance holding its two arguments, so calls never
                // share firstArg or secondArg. The owner cast must match the kind.
                HomeSourcesMapper mapper = new HomeSourcesMapper((HomeViewModel) this.owner, continuation, 0);
                mapper.firstArg = (FlagTriple) obj;
                mapper.secondArg = (HomeViewModelSelectionInputs) obj2;
                return mapper.invokeSuspend(UnitValue.INSTANCE);
            }
            default: {
                HomeSourcesMapper mapper = new HomeSourcesMapper((HotViewModel) this.owner, continuation, 1);
                mapper.firstArg = (List) obj;
                mapper.secondArg = (List) obj2;
                return mapper.invokeSuspend(UnitValue.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                FlagTriple triple = (FlagTriple) this.firstArg;
                HomeViewModelSelectionInputs inputs = (HomeViewModelSelectionInputs) this.secondArg;
                // A failed result is rethrown before any input is read.
                ConverterUtils.rethrowIfFailed(obj);

                List servers = (List) triple.first;

                List embyLines = (List) triple.second;

                List trakt = (List) triple.third;

                HomeCache homeCache = ((HomeViewModel) this.owner).homeCache;
                boolean traktEmpty = trakt.isEmpty();

                // Extract inner fields
                String selectedKey = inputs.selectedKey;
                String windowSizeValue = inputs.windowSizeValue;
                List preferences = inputs.preferences;
                List cachedStates = inputs.cachedStates;
                List custom = inputs.customPages;

                //////////////////// custom widget
                embyLines.getClass();

                // Each custom widget page becomes a CustomHome entry keyed by prefix plus page id.
                // For example, id "a1" gives "widget:custom-home:a1".
                ArrayList custom1 = new ArrayList(CollectionUtils.collectionSizeOrDefault(custom, 10));

                for (Iterator it = ((Iterable) custom).iterator(); it.hasNext();) {
                    WidgetPageDescriptor next = (WidgetPageDescriptor) it.next();
                    next.getClass();
                    HomeCacheState homeCacheState = new HomeCacheState("widget:custom-home:".concat(next.id), next.title, "组件、Emby 和 Trakt 混合数据源", HomeScopeType.CustomHome, false, false, null, next.icon, 112);
                    custom1.add(homeCacheState);

                }

                //////////////////// drop custom widget
                Iterable iterable = cachedStates;
                // Cached custom entries are dropped, both the bare key and prefixed ones, because
                // they were rebuilt from customPages. Entries with a null key are kept.
                ArrayList otherStates = new ArrayList();
                for (Object next1 : iterable) {
                    String str1 = ((HomeCacheState) next1).key;
                    boolean keep = !SharedHelpers.objectsEqual(str1, "widget:custom-home")
                        && (str1 == null || !StringMatchers.startsWith(str1, "widget:custom-home" + ":", false));
                    if (keep) {
                        otherStates.add(next1);
                    }
                }

                HomeSelectionState b1;
                // A null server list differs from an empty one. It returns a state with only the
                // first flag set.
                if (servers == null) {
                    b1 = new HomeSelectionState(true, null, null, null, null, null, false, 126);
                } else {
                    // The full, sorted list is built only when there are servers or other cached
                    // entries left.
                    if (!servers.isEmpty() || !otherStates.isEmpty()) {
                        List serverStates;
                        if (servers.isEmpty()) {
                            serverStates = EmptyLists.EMPTY;
                        } else {
                            Iterable iterable1 = embyLines;
                            // Lines are grouped by serverId once, so each server needs one map
                            // lookup. Each server's lines keep their input order.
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
                            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
                            for (EmbyServerEntity entity : iterable2) {
                                List list = (List) linkedHashMap.get(entity.id);
                                // A server with no lines gets an empty list, so findLineForServer
                                // may return null.
                                List list2 = list == null ? EmptyLists.EMPTY : list;
                                EmbyLineEntity line = ServerLineHelpers.findLineForServer(entity, list2);
                                ServerType.Companion companion = ServerType.Companion;
                                String from = entity.providerType;
                                companion.getClass();
                                // Key form is "media_server:<provider key>:<server id>". The
                                // subtitle falls back when there is no line or the line has no
                                // name. The entry counts as connected if the server is connected
                                // or a line exists.
                                arrayList.add(new HomeCacheState("media_server:" + ServerType.fromValue(from).key + ":" + entity.id, entity.name, (line == null || line.name == null) ? "主线路" : line.name, HomeScopeType.Emby, entity.isConnected || line != null, false, entity.customIconUrl, null, 160));
                            }
                            serverStates = arrayList;
                        }

                        // Order before sorting: other cached entries, then custom pages, then
                        // servers.
                        ArrayList state = ListUtils.plus(otherStates, ListUtils.plus(custom1, (Collection) serverStates));

                        LibraryPreferenceEntity firstPref = null;
                        // Only the first "home.scopes.order" preference is used.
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
                            // The saved order is comma-separated. Entries still blank after
                            // OrderParsing.addEntry are dropped.
                            Iterable parts = (Iterable) StringExtensions.split(str, new String[]{","}, 0, 6);
                            ArrayList entries = new ArrayList(CollectionUtils.collectionSizeOrDefault(parts, 10));
                            for (Object part : parts) {
                                OrderParsing.addEntry((String) part, entries);
                            }
                            ArrayList nowstate = new ArrayList();
                            for (Object entry : entries) {
                                if (!StringExtensions.isBlank((String) entry)) {
                                    nowstate.add(entry);
                                }
                            }
                            order = nowstate;
                        }

                        //hidden State and order

                        ArrayList hiddenPrefs = new ArrayList();
                        for (Object next : (Iterable) preferences) {
                            LibraryPreferenceEntity hiddenpre = (LibraryPreferenceEntity) next;
                            // Each hidden flag is its own preference, "home.scopes.hidden." plus
                            // the entry key. For example, "home.scopes.hidden.media_server:x:1"
                            // set to "true" hides that entry.
                            if (StringMatchers.startsWith(hiddenpre.key, "home.scopes.hidden.", false)) {
                                hiddenPrefs.add(next);
                            }
                        }

                        // Capacity is floored at 16.
                        int capacity = UiUtils.calculateMapCapacity(CollectionUtils.collectionSizeOrDefault(hiddenPrefs, 10));

                        if (capacity < 16) {
                            capacity = 16;
                        }

                        LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity);
                        for (Object next2 : hiddenPrefs) {
                            LibraryPreferenceEntity entity2 = (LibraryPreferenceEntity) next2;
                            String str5 = StringExtensions.substringAfter(entity2.key, "home.scopes.hidden.", entity2.key);
                            Boolean hidden = StringExtensions.toBooleanOrNull(entity2.value);
                            // A value that does not parse as a boolean is stored as false.
                            linkedHashMap2.put(str5, hidden != null ? hidden.booleanValue() : false);
                        }

                        ArrayList state2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(state, 10));
                        for (Iterator it = ((Iterable) state).iterator(); it.hasNext();) {
                            HomeCacheState cacheState = (HomeCacheState) it.next();
                            cacheState.getClass();

                            String key = cacheState.key;
                            String title = cacheState.title;
                            String subtitle = cacheState.subtitle;

                            HomeScopeType type = cacheState.type;
                            boolean connected = cacheState.connected;

                            Boolean hidden = (Boolean) linkedHashMap2.get(key);
                            // Only an explicit true hides an entry. A missing flag or false leaves
                            // it visible.
                            boolean visible = !SharedHelpers.objectsEqual(hidden, true);

                            String iconUrl = cacheState.iconUrl;
                            WidgetPageIconHolder icon = cacheState.icon;

                            state2.add(new HomeCacheState(key, title, subtitle, type, connected, visible, iconUrl, icon));
                        }

                        ListOrderComparator orderComparator = new ListOrderComparator(4, order);
                        // Sorted by the saved scope order, then the selected key is resolved
                        // against the sorted list.
                        List sorted = ListUtils.sortedWith(state2, new ComparatorLambda(orderComparator, 1));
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
                            // Only an Emby entry resolves a server entity. Its key is parsed to a
                            // server id, which is looked up in servers. A parse failure or no
                            // match leaves it null.
                            if ((state3 != null ? state3.type : null) == HomeScopeType.Emby) {
                                embySelection = str6;
                            } else {
                                embySelection = null;
                            }
                            if (embySelection != null) {
                                MediaServerKey serverKey = MediaServerKeys.parse(embySelection);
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
                        WindowSizeSetting windowSize = HomeCache.parseWindowSize(windowSizeValue);
                        // Always true here, because this branch is entered only under the same
                        // condition.
                        boolean z2 = !((Collection) servers).isEmpty() || !otherStates.isEmpty();
                        return new HomeSelectionState(false, sorted, str6, state3, embyServerEntity, windowSize, z2, 1);

                    }
                    // With no servers and no other cached entries, custom pages are shown alone.
                    // They are unsorted, have no hidden flags and no server entity.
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

                        WindowSizeSetting windowSize = HomeCache.parseWindowSize(windowSizeValue);
                        return new HomeSelectionState(false, custom1, it2, title, null, windowSize, true, 17);
                    }
                    // Nothing to show, and the first flag is false.
                    b1 = new HomeSelectionState(false, null, null, null, null, null, false, 62);
                }
                return b1;
            }
            default: {
                List list = (List) this.firstArg;
                List list2 = (List) this.secondArg;
                ConverterUtils.rethrowIfFailed(obj);
                ArrayList favorites = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));

                for (Iterator it2 = ((Iterable) list).iterator(); it2.hasNext();) {
                    LocalFavoriteRecord localFavoriteRecord = (LocalFavoriteRecord) it2.next();
                    localFavoriteRecord.getClass();
                    String mediaId = localFavoriteRecord.mediaId;
                    String sourceId = localFavoriteRecord.sourceId;
                    String sourceName = localFavoriteRecord.sourceName;

                    String title = localFavoriteRecord.title;
                    String mediaType = localFavoriteRecord.mediaType;
                    // Case-insensitive. "series" or "tv" means a series.
                    boolean isSeries = StringMatchers.equals(mediaType, "series", true) || StringMatchers.equals(mediaType, "tv", true);
                    String yearText = localFavoriteRecord.subtitle;
                    Integer year = null;

                    // The subtitle becomes a year only if it is exactly four ASCII digits. For
                    // example, "2019" gives 2019 and "2019-05" gives null. Four digits cannot
                    // overflow parseInt.
                    if (yearText != null) {
                        Pattern compile = Pattern.compile("\\d{4}");
                        compile.getClass();
                        boolean matches = compile.matcher(yearText).matches();
                        String t = !matches ? null : yearText;
                        if (t != null) {
                            year = Integer.parseInt(t);
                        }
                    }
                    String posterUrl = localFavoriteRecord.posterUrl;
                    String sourceKey = localFavoriteRecord.sourceKey;
                    String sourceIconUrl = localFavoriteRecord.sourceIconUrl;
                    String mediaTypeAgain = localFavoriteRecord.mediaType;
                    String detailLocator = localFavoriteRecord.detailLocator;
                    String mediaKey = localFavoriteRecord.mediaKey;
                    favorites.add(new FavoriteItem(mediaId, sourceId, sourceName, title, isSeries, year, EmptyLists.EMPTY, null, posterUrl, null, EmptySetHolder.EMPTY, "media", sourceKey, sourceIconUrl, mediaTypeAgain, detailLocator, mediaKey));

                }
                // Mapped favorites are merged with the second list by HotViewModel.
                return HotViewModel.mergeFavorites(favorites, list2);
            }
        }
    }
}
