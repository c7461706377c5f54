/*
 * Builds the list of home-screen categories (CalendarSource values) from four inputs: components,
 * server entities, cached home entries and source instances. invoke stores the four lists on a new
 * instance and runs invokeSuspend at once, which has no suspension point and returns the finished
 * list directly. Each group of categories is derived on its own: app-data aggregates from the
 * non-empty parts of cached payloads, one per component, two per server whose provider type
 * resolves, one per library entry in cache entries whose scope key parses, catalogs declared by
 * active category-capable sources, and TMDB presets. The groups are then joined in a fixed order.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity;
import com.lantatro.streama.core.source.SourceCatalogIdentity;
import com.lantatro.streama.core.source.SourceDescriptor;
import com.lantatro.streama.core.source.SourceInstance;
import com.lantatro.streama.feature.home.data.HomeCachePayload;
import com.lantatro.streama.feature.home.presentation.state.HomeLibraryEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.collections.CollectionsKt;

/**
 * Function5 whose first four arguments are the input lists, in the same order as the fields below,
 * and whose fifth is the continuation.
 */
public final class HomeCatalogBuilder extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Filled by invoke on the new instance it creates; invokeSuspend reads them back into locals.
     */
    public List components;
    public List embyServers;
    public List homeCacheEntries;
    public List sourceInstances;

    public HomeCatalogBuilder(int i2, Continuation continuation) {
        super(i2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // A new instance per call keeps one call's lists out of this receiver's fields, so the
        // receiver can be invoked again.
        HomeCatalogBuilder homeCatalogBuilder = new HomeCatalogBuilder(5, (Continuation) obj5);
        homeCatalogBuilder.components = (List) obj;
        homeCatalogBuilder.embyServers = (List) obj2;
        homeCatalogBuilder.homeCacheEntries = (List) obj3;
        homeCatalogBuilder.sourceInstances = (List) obj4;
        return homeCatalogBuilder.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List comp = components;
        List emby = embyServers;
        List cache = homeCacheEntries;
        List sources = sourceInstances;
        // Runs on the resume value passed by invoke before any list is read.
        ConverterUtils.rethrowIfFailed(obj);

        Iterable servers = emby;
        // Capacity comes from the server count (10 when the iterable is not a Collection) and is
        // floored at 16; for example, 3 servers give less than 16, so the map starts at 16.
        int nameCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(servers, 10));
        if (nameCapacity < 16) {
            nameCapacity = 16;
        }
        // Maps server id to display name, used later as the library subtitle; a repeated id keeps
        // the name of the last server with that id.
        final LinkedHashMap serverNames = new LinkedHashMap(nameCapacity);
        for (EmbyServerEntity server : (Iterable<EmbyServerEntity>) servers) {
            serverNames.put(server.id, server.name);
        }
        // Same sizing as above, repeated for the second map.
        int serverCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(servers, 10));
        if (serverCapacity < 16) {
            serverCapacity = 16;
        }
        // Maps server id to entity, looked up when resolving the media source of library entries;
        // an id with no server yields null there.
        final LinkedHashMap serverMap = new LinkedHashMap(serverCapacity);
        for (EmbyServerEntity server : (Iterable<EmbyServerEntity>) servers) {
            serverMap.put(server.id, server);
        }

        final ArrayList payloads = new ArrayList();

        for (HomeCacheEntryEntity cacheEntry : (Iterable<HomeCacheEntryEntity>) cache) {
            // Entries whose payload maps to null are dropped and count toward none of the three
            // checks below.
            HomeCachePayload payload = HomeCacheMapper.toPayload(cacheEntry);
            if (payload != null) payloads.add(payload);
        }

        ArrayList appDataCategories = new ArrayList();

        // Each app-data category is added at most once, and only when at least one payload has a
        // non-empty list of its kind; each scan stops at the first such payload. The resulting
        // order is continue, recommendations, library.
        boolean hasContinue = false;
        for (Object payloadObj : payloads) {
            if (!((Collection) ((HomeCachePayload) payloadObj).continueWatching).isEmpty()) {
                hasContinue = true;
                break;
            }
        }
        if (hasContinue) {
            appDataCategories.add(new CalendarSource(
                    "app:continue", "继续观看聚合", CustomHomeSourceType.AppData, "App 数据",
                    null, LibrarySource.AppData, null, false,
                    null, 976));
        }

        boolean hasRecommendations = false;
        for (Object payloadObj : payloads) {
            if (!((Collection) ((HomeCachePayload) payloadObj).sections).isEmpty()) {
                hasRecommendations = true;
                break;
            }
        }
        if (hasRecommendations) {
            appDataCategories.add(new CalendarSource(
                    "app:recommendations", "首页推荐",
                    CustomHomeSourceType.AppData, "App 数据", null, LibrarySource.AppData,
                    null, false, null, 976));
        }

        boolean hasLibrary = false;
        for (Object payloadObj : payloads) {
            if (!((Collection) ((HomeCachePayload) payloadObj).libraryEntries).isEmpty()) {
                hasLibrary = true;
                break;
            }
        }
        if (hasLibrary) {
            appDataCategories.add(new CalendarSource(
                    "app:library", "媒体库入口",
                    CustomHomeSourceType.AppData, "App 数据", null, LibrarySource.AppData,
                    null, false, null, 976));
        }

        // Presized to the component count, since each component gives exactly one category.
        ArrayList pluginCategories = new ArrayList(CollectionsKt.collectionSizeOrDefault(comp, 10));

        for (BrowseItem packageInfo : (Iterable<BrowseItem>) comp) {
            String categoryId = packageInfo.id;
            String categoryTitle = packageInfo.title;
            CustomHomeSourceType type = CustomHomeSourceType.Component;
            String desc = packageInfo.providerName;
            List links = packageInfo.params;
            // The scope key is "component:" followed by the provider id, e.g. provider "p1" gives
            // "component:p1".
            StringBuilder sb = new StringBuilder("component:");
            sb.append(packageInfo.providerId);
            // A component without an icon URL gets NoSourceRef.INSTANCE rather than null.
            SourceRef sourceRef = packageInfo.iconUrl != null
                    ? new ImageInfo(packageInfo.iconUrl, packageInfo.providerName)
                    : NoSourceRef.INSTANCE;
            CalendarSource calendarSource = new CalendarSource(categoryId, categoryTitle, type, desc, links, LibrarySource.Plugin, sb.toString(), false,
                    sourceRef, 384);
            pluginCategories.add(calendarSource);
        }

        ArrayList embyServersList = new ArrayList();

        // Only servers whose provider type resolves are kept; fromKey throwing (any Throwable is
        // caught and wrapped) or returning null both skip the server.
        for (EmbyServerEntity server : (Iterable<EmbyServerEntity>) servers) {
            Object result;
            ServerType type;
            try {
                result = ServerType.fromKey(server.providerType);
            } catch (Throwable th) {
                result = new ResultFailure(th);
            }
            type = (ServerType) (result instanceof ResultFailure ? null : result);
            if (type != null) {
                embyServersList.add(new Pair3(type, server));
            }
        }

        ArrayList embyCategories = new ArrayList();

        // Every kept server yields two categories, recommendation first and then continue, with
        // identical scope keys "server:<type key>:<server id>"; for example, type key "k" and id
        // "s1" give "server:k:s1".
        for (Object serverPair : embyServersList) {
            Pair3 pair = (Pair3) serverPair;
            ServerType type = (ServerType) pair.first;
            EmbyServerEntity bindingPayload = (EmbyServerEntity) pair.second;
            String key = bindingPayload.id;
            String value1 = type.key;
            CustomHomeSourceType serversource = CustomHomeSourceType.EmbyServer;
            StringBuilder label1 = new StringBuilder("server:");
            label1.append(value1).append(':').append(key);
            StringBuilder label2 = new StringBuilder("server:");
            label2.append(value1).append(':').append(key);

            // The boolean argument is true only for this recommendation entry; every other
            // category here that ends in a number passes false. resolveSource is called separately
            // for each of the two categories.
            CalendarSource calendarSource = new CalendarSource(
                    HomeCacheSourceRefsKt.recommendationKey(type, key),
                    CommonUtils.concat(bindingPayload.name, " 推荐"),
                    serversource,
                    bindingPayload.name,
                    null,
                    LibrarySource.EmbyServer,
                    label1.toString(),
                    true,
                    MediaSources.resolveSource(type, bindingPayload),
                    16
            );
            embyCategories.add(calendarSource);

            CalendarSource calendarSource2 = new CalendarSource(
                    HomeCacheSourceRefsKt.continueKey(type, key),
                    "继续观看",
                    serversource,
                    bindingPayload.name,
                    null,
                    LibrarySource.EmbyServer,
                    label2.toString(),
                    false,
                    MediaSources.resolveSource(type, bindingPayload),
                    16
            );
            embyCategories.add(calendarSource2);
        }

        // Cache entries whose scope key ServerTypeParser.parse turns into a LibraryRef are paired
        // with it; the rest are skipped.
        ArrayList refsList = new ArrayList();
        for (HomeCacheEntryEntity cacheEntry : (Iterable<HomeCacheEntryEntity>) cache) {
            LibraryRef ref = ServerTypeParser.parse(cacheEntry.scopeKey);
            if (ref != null) {
                refsList.add(new Pair3(ref, cacheEntry));
            }
        }

        ArrayList libraryEntryCategories = new ArrayList();
        for (Object refEntry : refsList) {
            Pair3 pair = (Pair3) refEntry;
            LibraryRef libraryRef = (LibraryRef) pair.first;
            HomeCacheEntryEntity payload = (HomeCacheEntryEntity) pair.second;
            String serverId = libraryRef.serverId;
            ServerType type = libraryRef.serverType;

            // Falls back to the raw server id as the subtitle when no server with that id was
            // passed in.
            String storedName = (String) serverNames.get(serverId);
            String libraryName = storedName == null ? serverId : storedName;

            // The entry is mapped again here, apart from the payloads list above; a null payload
            // or null libraryEntries yields no categories.
            HomeCachePayload payloadData = HomeCacheMapper.toPayload(payload);
            List entries = (payloadData != null) ? payloadData.libraryEntries : null;

            if (entries != null) {
                for (HomeLibraryEntry entry : (Iterable<HomeLibraryEntry>) entries) {
                    // One category per library entry. Its scope key uses the same "server:<type
                    // key>:<server id>" form as the server categories, and resolveSource receives
                    // null from serverMap when the server is unknown.
                    CalendarSource calendarSource = new CalendarSource(
                            LibrarySourceKeysKt.libraryKey(type, serverId, entry.id),
                            entry.title,
                            CustomHomeSourceType.EmbyLibrary,
                            libraryName,
                            null,
                            LibrarySource.EmbyServer,
                            "server:" + type.key + ':' + serverId,
                            false,
                            MediaSources.resolveSource(type, (EmbyServerEntity) serverMap.get(serverId)),
                            400
                    );
                    libraryEntryCategories.add(calendarSource);
                }
            }
        }

        ArrayList capableCategories = new ArrayList();
        // Keeps only sources that are enabled, ACTIVE and declare the CATEGORY capability; all
        // three conditions must hold.
        for (Object sourceObj : (Iterable<Object>) sources) {
            SourceInstance instance = (SourceInstance) sourceObj;
            if (instance.enabled
                    && instance.lifecycleState == SourceLifecycle.ACTIVE
                    && instance.descriptor.capabilities.contains(SourceCapabilityKind.CATEGORY)) {
                capableCategories.add(instance);
            }
        }

        ArrayList capableCategoriesList = new ArrayList();
        for (Object item : capableCategories) {
            SourceInstance instance = (SourceInstance) item;
            SourceDescriptor descriptor = instance.descriptor;
            String sourceId = descriptor.id;
            // Catalogs come from the descriptor's "feedCatalogs" metadata; a missing or non-array
            // value gives that source no categories.
            Object element = descriptor.metadata.get("feedCatalogs");
            JsonArray catalogs = element instanceof JsonArray ? (JsonArray) element : null;
            Object categorySourceInstances;
            if (catalogs == null) {
                categorySourceInstances = EmptyList.INSTANCE;
            } else {
                ArrayList sourceIdentityMap = new ArrayList();
                for (JsonElement jsonElement : (List<JsonElement>) catalogs) {
                    // An element counts only if it is a JSON object with non-blank "type" and "id"
                    // strings; anything else is skipped silently. A missing or blank "name" makes
                    // the title fall back to the type, e.g. {"type":"movie","id":"top"} gets the
                    // title "movie".
                    if (jsonElement instanceof JsonObject) {
                        String type = WidgetConfigParser.getString((JsonObject) jsonElement, "type");
                        if (type != null) {
                            String catalogId = WidgetConfigParser.getString((JsonObject) jsonElement, "id");
                            if (catalogId != null && !StringUtils.isBlank(type) && !StringUtils.isBlank(catalogId)) {
                                String name = WidgetConfigParser.getString((JsonObject) jsonElement, "name");
                                if (name == null) name = "";
                                // The category id encodes the provider id, source id, catalog type
                                // and catalog id together; the filter after this loop parses it
                                // back.
                                String encoded = SourceRouteKeys.encodeSourceCatalogIdentity(
                                        new SourceCatalogIdentity(descriptor.providerId, sourceId, type, catalogId));
                                String iconUrl = descriptor.iconUrl;
                                // a blank icon URL counts as no icon
                                if (iconUrl != null && StringUtils.isBlank(iconUrl)) {
                                    iconUrl = null;
                                }
                                // Unlike components, a source without an icon passes null as the
                                // image reference instead of NoSourceRef.INSTANCE; the scope key
                                // is "source:" plus the source id.
                                sourceIdentityMap.add(new CalendarSource(
                                        encoded,
                                        StringUtils.isBlank(name) ? type : name,
                                        CustomHomeSourceType.SourceCatalog,
                                        descriptor.displayName,
                                        null,
                                        LibrarySource.Plugin,
                                        "source:".concat(sourceId),
                                        false,
                                        iconUrl != null
                                                ? new ImageInfo(iconUrl, descriptor.displayName)
                                                : null,
                                        400));
                            }
                        }
                    }
                }
                categorySourceInstances = sourceIdentityMap;
            }

            // Categories from each capable source are appended in source order.
            kotlin.collections.CollectionsKt.addAll(capableCategoriesList, (Iterable) categorySourceInstances);
        }

        ArrayList validSources = new ArrayList();
        // Only catalogs whose id parses back through parseSourceCatalogIdentity are kept, so an id
        // that does not round-trip is dropped.
        for (Object catalogObj : capableCategoriesList) {
            CalendarSource catalog = (CalendarSource) catalogObj;
            if (SourceCatalogIdentities.parseSourceCatalogIdentity(catalog.id) != null) {
                validSources.add(catalog);
            }
        }

        Iterable presets = (Iterable) HomeSectionPresets.defaultSections;
        ArrayList tmdbDiscoverCategories = new ArrayList(CollectionsKt.collectionSizeOrDefault(presets, 10));
        // One TMDB category per default section preset, in preset order, all sharing the scope key
        // "tmdb".
        for (Object presetObj : presets) {
            SectionPreset preset = (SectionPreset) presetObj;
            tmdbDiscoverCategories.add(new CalendarSource(
                    preset.key,
                    preset.label,
                    CustomHomeSourceType.TmdbDiscover,
                    "TMDB",
                    null,
                    LibrarySource.Tmdb,
                    "tmdb",
                    false,
                    null,
                    912));
        }

        ArrayList tmdbEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(tmdbDiscoverCategories, 10));
        // Each TMDB category is rebuilt from its own fields with DefaultSourceRef.INSTANCE as the
        // final argument; only these copies reach the result, not the originals.
        for (Object catalogObj : tmdbDiscoverCategories) {
            CalendarSource preset = (CalendarSource) catalogObj;
            CalendarSource dataPair = new CalendarSource(
                    preset.id,
                    preset.title,
                    preset.sourceType,
                    preset.subtitle,
                    preset.params,
                    preset.source,
                    preset.scopeKey,
                    preset.selectable,
                    preset.pinned,
                    DefaultSourceRef.INSTANCE);
            tmdbEntries.add(dataPair);
        }

        // The inner groups are joined as library entries, servers, source catalogs, components,
        // then app data.
        List combined = CollectionUtils2.plus(libraryEntryCategories,
                CollectionUtils2.plus(embyCategories,
                        CollectionUtils2.plus(validSources,
                                CollectionUtils2.plus(pluginCategories, appDataCategories))));

        // The final order puts TMDB entries first, then MediaSources.traktSources, then the joined
        // groups above.
        return CollectionUtils2.plus(tmdbEntries, CollectionUtils2.plus((Iterable) MediaSources.traktSources, combined));
    }
}
