/*
 * Builds one home screen UI state from six combined inputs: the selected session and its content,
 * the refresh state, stored library preferences, three hide toggles and a tag list. invoke copies
 * five of these values into a fresh instance and runs invokeSuspend. That method resolves hero
 * cards, continue-watching items, library entries and media sections, each from the cached payload
 * when usable and otherwise from a lazily computed library summary. It then drops empty libraries,
 * applies per-server enable, order and layout preferences, and derives counts, visibility flags,
 * status text and a connection hint for the returned HomeUiState.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.EmbyMediaItemEntity;
import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity;
import com.lantatro.streama.feature.home.data.HomeCachePayload;
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem;
import com.lantatro.streama.feature.home.presentation.state.HomeLibraryEntry;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.home.presentation.state.HomeSectionContentType;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Combines the home input, refresh state, library preferences, visibility toggles and tags into HomeUiState
public final class HomeStateBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * Set only on the instance created inside invoke; invokeSuspend reads all five back into
     * locals before using them.
     */
    public HomeInput input;
    public HomeLoadState refreshState;
    public List preferences;
    public Triple toggles;
    public List tags;
    /**
     * Only its homeCache is read, to summarize content and to order sections.
     */
    public final HomeViewModel repository;

    /**
     * The 6 passed to super is the function's arity: five values plus the continuation taken by
     * invoke.
     */
    public HomeStateBuilder(HomeViewModel repository, Continuation cont) {
        super(6, cont);
        this.repository = repository;
    }

    /**
     * Each call builds a new instance instead of writing into this one, so repeated or overlapping
     * emissions never share the five input fields.
     */
    @Override
    public final Object invoke(
        Object p1,
        Object p2,
        Object p3,
        Object p4,
        Object p5,
        Object p6
    ) {
        // The casts rely on the caller's argument order: input, refresh state, preferences,
        // toggles triple, tags, then the continuation.
        HomeInput input = (HomeInput) p1;
        HomeLoadState refreshState = (HomeLoadState) p2;
        List preferences = (List) p3;
        Triple toggles = (Triple) p4;
        List tags = (List) p5;
        Continuation cont = (Continuation) p6;
        HomeStateBuilder instance = new HomeStateBuilder(repository, cont);
        instance.input = input;
        instance.refreshState = refreshState;
        instance.preferences = preferences;
        instance.toggles = toggles;
        instance.tags = tags;
        // invokeSuspend contains no suspension point, so this returns the finished HomeUiState
        // directly.
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HomeInput input = this.input;
        HomeLoadState refreshState = this.refreshState;
        List preferences = this.preferences;
        Triple toggles = this.toggles;
        List tags = this.tags;
        // Rethrows if the resume value is a failure; invoke always passes Unit, so on that path
        // this passes.
        ResultKt.throwOnFailure(result);
        // Triple order matters: the first flag hides the library row, the second continue
        // watching, the third the hero carousel.
        boolean hideHomeLibrary = (Boolean) toggles.getFirst();
        boolean hideContinueWatching = (Boolean) toggles.getSecond();
        boolean hideHeroCarousel = (Boolean) toggles.getThird();
        HomeCache cache = repository.homeCache;
        // All later reads of the input go through these two objects.
        HomeSelectionState session = input.session;
        HomeContent content = input.content;
        HomeCacheState scope = session.selectedScope;
        EmbyServerEntity server = session.selectedServer;
        List mediaItems = content.mediaItems;
        List identities = content.identities;
        HomeCachePayload payload = content.cachePayload;
        // summarize is deferred but not skipped: the count lines near the end always read
        // snapshot, so it runs exactly once per build. NONE skips locking because the value is
        // only touched within this one call.
        Function0 snapshotInitializer = () -> cache.summarize(content);
        Lazy snapshot = LazyKt.lazy(LazyThreadSafetyMode.NONE, snapshotInitializer);
        // When set, the hero, continue-watching and section lists come only from the payload, or
        // are empty without one; library entries are still built from the summary.
        boolean cacheOnly = content.cacheOnly;
        // One shared empty list stands for every list that resolves to nothing.
        EmptyList empty = EmptyList.INSTANCE;

        // Hero items: cached payload first, then recent media, then a placeholder for the scope
        List heroItems;
        // Without cacheOnly, a payload hero list is kept only when non-empty; a null or empty one
        // falls through to building cards from the summary.
        heroesResolved: {
            if (cacheOnly) {
                if (payload != null) {
                    heroItems = payload.heroItems;
                } else {
                    heroItems = null;
                }
                if (heroItems == null) {
                    heroItems = empty;
                }
            } else {
                if (payload != null) {
                    heroItems = payload.heroItems;
                    if (heroItems != null) {
                        if (((Collection) heroItems).isEmpty()) {
                            heroItems = null;
                        }
                        if (heroItems != null) {
                            break heroesResolved;
                        }
                    }
                }
                // At most five recent items become hero cards, in summary order.
                Iterable recent = (Iterable) CollectionsKt.take(
                        (Iterable) ((LibrarySummary) snapshot.getValue()).recentItems, 5);
                int capacity = CollectionsKt.collectionSizeOrDefault(recent, 10);
                ArrayList built = new ArrayList<>(capacity);
                heroItems = built;
                int index = 0;
                for (Object element : recent) {
                    int nextIndex = index + 1;
                    // Guards against the running index overflowing int; with at most five items it
                    // cannot trigger here.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    EmbyMediaItemEntity entity = (EmbyMediaItemEntity) element;
                    String id = entity.id;
                    String type = entity.itemType;
                    String itemServerId = entity.serverId;
                    String name = entity.title;
                    String typeLabel = MediaTypeLabelsKt.localizeMediaType(type);
                    String overview = entity.overview;
                    overviewResolved: {
                        // A blank overview counts as missing. The fallback is a fixed sentence
                        // appended to the scope title, or a fixed greeting when there is no scope
                        // or no title.
                        if (overview != null) {
                            if (StringsKt.isBlank(overview)) {
                                overview = null;
                            }
                            if (overview != null) {
                                break overviewResolved;
                            }
                        }
                        String scopeTitle;
                        if (scope != null && (scopeTitle = scope.title) != null) {
                            overview = scopeTitle.concat(" \u9996\u9875\u63a8\u8350\u4f4d\u5df2\u6839\u636e\u672c\u5730\u7f13\u5b58\u751f\u6210\u3002");
                        } else {
                            overview = "\u6b22\u8fce\u56de\u6765\u3002";
                        }
                    }
                    // Prefers the backdrop image and falls back to the poster, which may also be
                    // null.
                    String imageUrl = entity.backdropUrl != null ? entity.backdropUrl : entity.posterUrl;
                    // The first card always gets a fixed lead badge. Later cards get fixed labels
                    // for the types Movie or Series, compared ignoring case, and otherwise the
                    // localized type. For example, the third item of type "series" gets the series
                    // label.
                    String badge = index == 0 ? "\u4e3b\u63a8"
                            : StringsKt.equals(type, "Movie", true) ? "\u7535\u5f71"
                            : StringsKt.equals(type, "Series", true) ? "\u5267\u96c6" : MediaTypeLabelsKt.localizeMediaType(type);
                    built.add(new HomeHeroItem(id, itemServerId, name, typeLabel, overview, imageUrl, badge, null, null, null, 3584));
                    index = nextIndex;
                }
                // Reached only when the summary had no recent items; a single placeholder card is
                // then chosen from the scope kind.
                if (built.isEmpty()) {
                    HomeScopeType kind;
                    if (scope != null) {
                        kind = scope.type;
                    } else {
                        kind = null;
                    }
                    int mapped;
                    if (kind == null) {
                        mapped = -1;
                    } else {
                        // Maps the kind to its ordinal plus one so that a missing scope becomes
                        // -1. Ordinal 0 gives 1, ordinal 1 gives 2, ordinals 2 or 3 give 3 or 4,
                        // and any later constant throws below.
                        mapped = (kind.ordinal() + 1);
                    }
                    if (mapped != -1) {
                        if (mapped != 1) {
                            if (mapped != 2) {
                                if (mapped != 3 && mapped != 4) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // The third and fourth kinds share one card whose id joins a fixed
                                // prefix with the scope key, showing the scope title and subtitle.
                                heroItems = CollectionsKt.listOf(new HomeHeroItem("hero-script-" + scope.key, null, scope.title, scope.subtitle,
                                        "\u6765\u81ea\u811a\u672c\u7ec4\u4ef6\u7684\u5185\u5bb9\u6d41\u3002", null,
                                        "\u7ec4\u4ef6", null, null, null, 3874));
                            } else {
                                // Second kind: the subtitle depends on scope.connected and the
                                // description on whether any identities exist. scope is non-null
                                // here because mapped is not -1.
                                heroItems = CollectionsKt.listOf(new HomeHeroItem("hero-tmdb", null, "TMDB",
                                        scope.connected ? "\u53d1\u73b0\u4e0e\u8d8b\u52bf" : "\u7b49\u5f85\u914d\u7f6e",
                                        !((Collection) identities).isEmpty()
                                        ? "TMDB \u4f5c\u7528\u57df\u5df2\u7ecf\u63a5\u5165\u9996\u9875\u7b5b\u9009\uff0c\u4f60\u53ef\u4ee5\u628a\u5b83\u5f53\u6210\u72ec\u7acb\u9996\u9875\u6765\u770b\u5f85\u3002"
                                        : "TMDB \u4f5c\u7528\u57df\u5df2\u7ecf\u63a5\u4e0a\u9996\u9875\u9aa8\u67b6\uff1b\u914d\u7f6e\u51ed\u8bc1\u540e\uff0c\u5c31\u53ef\u4ee5\u9010\u6b65\u63a5\u5165\u53d1\u73b0\u3001\u8d8b\u52bf\u548c\u8be6\u60c5\u94fe\u8def\u3002",
                                        null, "Scope", null, null, null, 3874));
                            }
                        } else {
                            // First kind: the card describes the selected server, which may still
                            // be null. With no server, the id becomes the bare prefix, the name
                            // falls back to a fixed default and the status to fixed text.
                            String currentServerId;
                            if (server != null) {
                                currentServerId = server.id;
                            } else {
                                currentServerId = null;
                            }
                            String heroId = "hero-".concat(currentServerId == null ? "" : currentServerId);
                            String heroServerId = server != null ? server.id : null;
                            String serverName;
                            if (server == null || (serverName = server.name) == null) {
                                serverName = "Emby";
                            }
                            String syncStatus;
                            if (server == null || (syncStatus = server.lastWatchedLabel) == null) {
                                syncStatus = "\u672c\u5730\u7f13\u5b58\u5f85\u540c\u6b65";
                            }
                            StringBuilder builder = new StringBuilder("\u7ee7\u7eed\u89c2\u770b\u3001\u5a92\u4f53\u5e93\u5165\u53e3\u548c\u5185\u5bb9\u6d41\u5df2\u7ecf\u5c31\u4f4d\u3002");
                            // Appends the server's movie and series counts only when a server is
                            // selected.
                            if (server != null) {
                                builder.append((" \u5f53\u524d\u7edf\u8ba1\uff1a" + server.movieCount + " \u90e8\u7535\u5f71 / " +
                                        server.seriesCount + " \u90e8\u5267\u96c6\u3002"));
                            }
                            String description = builder.toString();
                            // Only a connected server gets the online badge; a null server is
                            // shown as offline.
                            String badge = server != null && server.isConnected ? "\u5728\u7ebf" : "\u79bb\u7ebf\u7f13\u5b58";
                            heroItems = CollectionsKt.listOf(new HomeHeroItem(heroId, heroServerId, serverName, syncStatus, description, null, badge, null, null, null, 3872));
                        }
                    } else {
                        // No scope at all: a fixed onboarding card.
                        heroItems = CollectionsKt.listOf(new HomeHeroItem("hero-empty", null,
                                "\u5148\u63a5\u5165\u4e00\u4e2a\u670d\u52a1\u5668",
                                "\u9996\u9875\u7ed3\u6784\u5df2\u7ecf\u51c6\u5907\u597d",
                                "\u6dfb\u52a0 Emby \u670d\u52a1\u5668\u540e\uff0c\u8fd9\u91cc\u4f1a\u81ea\u52a8\u586b\u5165\u8f6e\u64ad\u3001\u7ee7\u7eed\u89c2\u770b\u3001\u5a92\u4f53\u5e93\u5165\u53e3\u548c\u5206\u533a\u5185\u5bb9\u6d41\u3002",
                                null, "\u7a7a\u72b6\u6001", null, null, null, 3874));
                    }
                }
            }
        }
        // Tag filtering applies to every hero source, the payload included.
        List heroList = HomeCache.filterByTags(heroItems, tags);

        List continueWatching;
        continueWatchingResolved: {
            // Same source rule as heroes: the payload only under cacheOnly; otherwise a non-empty
            // payload list, or items built from the summary.
            if (cacheOnly) {
                if (payload != null) {
                    continueWatching = payload.continueWatching;
                } else {
                    continueWatching = null;
                }
                if (continueWatching == null) {
                    continueWatching = empty;
                }
            } else {
                if (payload != null) {
                    continueWatching = payload.continueWatching;
                    if (continueWatching != null) {
                        if (((Collection) continueWatching).isEmpty()) {
                            continueWatching = null;
                        }
                        if (continueWatching != null) {
                            break continueWatchingResolved;
                        }
                    }
                }
                // Unlike heroes, every recent item is used, not just the first five.
                Iterable recent = (Iterable) ((LibrarySummary) snapshot.getValue()).recentItems;
                int capacity = CollectionsKt.collectionSizeOrDefault(recent, 10);
                ArrayList built = new ArrayList<>(capacity);
                int index = 0;
                for (Object element : recent) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    EmbyMediaItemEntity entity = (EmbyMediaItemEntity) element;
                    String id = entity.id;
                    String itemServerId = entity.serverId;
                    String name = entity.title;
                    String typeLabel = MediaTypeLabelsKt.localizeMediaType(entity.itemType);
                    String imageUrl = entity.posterUrl;
                    // Progress cycles through six steps by position. Index 0 gives 2/8 = 0.25,
                    // index 5 gives 7/8 = 0.875, and index 6 returns to 0.25.
                    Float progress = (index % 6 + 2) / 8.0F;
                    // Only the first item gets a badge.
                    String badge = index == 0 ? "\u7ee7\u7eed" : null;
                    // The title is passed twice, filling two name slots of the item.
                    built.add(new HomeMediaItem(id, null, itemServerId, name, name, typeLabel, imageUrl, null, null, progress, badge, null, null, null, null,
                            null, null, null, null, null, null, 2095490));
                    index = nextIndex;
                }
                continueWatching = built;
            }
        }

        List libraryEntries;
        libraryEntriesResolved: {
            // Library entries ignore cacheOnly: a non-empty payload list wins, otherwise entries
            // come from the summary by scope kind.
            if (payload != null) {
                libraryEntries = payload.libraryEntries;
                if (libraryEntries != null) {
                    if (((Collection) libraryEntries).isEmpty()) {
                        libraryEntries = null;
                    }
                    if (libraryEntries != null) {
                        break libraryEntriesResolved;
                    }
                }
            }
            LibrarySummary value = (LibrarySummary) snapshot.getValue();
            HomeScopeType kind;
            if (scope != null) {
                kind = scope.type;
            } else {
                kind = null;
            }
            int mapped;
            if (kind == null) {
                mapped = -1;
            } else {
                mapped = (kind.ordinal() + 1);
            }
            if (mapped != -1) {
                if (mapped != 1) {
                    if (mapped != 2) {
                        if (mapped != 3 && mapped != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The third and fourth kinds, like a missing scope, show no library
                        // entries.
                        libraryEntries = empty;
                    } else {
                        // Second kind: four entries whose subtitles show the summary movie count,
                        // the summary series count, the identity count and whether the scope is
                        // connected.
                        String movieSubtitle = value.movieCount + " \u6761";
                        HomeLibraryEntry movieEntry = new HomeLibraryEntry("tmdb-movie", "\u7535\u5f71", movieSubtitle, "\u25a3");
                        String seriesSubtitle = value.seriesCount + " \u6761";
                        HomeLibraryEntry seriesEntry = new HomeLibraryEntry("tmdb-series", "\u5267\u96c6", seriesSubtitle, "\u25a5");
                        String identitySubtitle = identities.size() + " \u6761";
                        HomeLibraryEntry identityEntry = new HomeLibraryEntry("tmdb-identity", "\u6761\u76ee", identitySubtitle, "\u25c8");
                        String discoverSubtitle = scope.connected ? "\u53ef\u5207\u6362" : "\u5f85\u914d\u7f6e";
                        libraryEntries = CollectionsKt.listOf(new HomeLibraryEntry[]{movieEntry, seriesEntry, identityEntry,
                                new HomeLibraryEntry("tmdb-discover", "\u53d1\u73b0", discoverSubtitle, "\u25ce")});
                    }
                } else {
                    // First kind: movie and series counts take the larger of the summary and the
                    // server figure. With no server the server side is 0; summary 12 against
                    // server 40 shows 40.
                    String movieSubtitle = Math.max(value.movieCount, server != null ? server.movieCount : 0) + " \u90e8";
                    HomeLibraryEntry movieEntry = new HomeLibraryEntry("movies", "\u7535\u5f71", movieSubtitle, "\u25a3");
                    int snapshotSeriesCount = value.seriesCount;
                    int serverSeriesCount = server != null ? server.seriesCount : 0;
                    HomeLibraryEntry[] entries = new HomeLibraryEntry[4];
                    entries[0] = movieEntry;
                    String seriesSubtitle = Math.max(snapshotSeriesCount, serverSeriesCount) + " \u90e8";
                    entries[1] = new HomeLibraryEntry("series", "\u5267\u96c6", seriesSubtitle, "\u25a5");
                    String recentSubtitle = value.recentCount + " \u6761";
                    entries[2] = new HomeLibraryEntry("recent", "\u6700\u8fd1\u66f4\u65b0", recentSubtitle, "\u25c8");
                    // The fourth entry's subtitle is the scope subtitle, which can be null.
                    String mixedSubtitle = scope.subtitle;
                    entries[3] = new HomeLibraryEntry("mixed", "\u6df7\u5408\u6d41", mixedSubtitle, "\u25ce");
                    libraryEntries = CollectionsKt.listOf(entries);
                }
            } else {
                libraryEntries = empty;
            }
        }

        List sections;
        sectionsResolved: {
            // Sections follow the same payload rule as heroes and continue watching.
            if (cacheOnly) {
                if (payload != null) {
                    sections = payload.sections;
                } else {
                    sections = null;
                }
                if (sections == null) {
                    sections = empty;
                }
            } else {
                if (payload != null) {
                    sections = payload.sections;
                    if (sections != null) {
                        if (((Collection) sections).isEmpty()) {
                            sections = null;
                        }
                        if (sections != null) {
                            break sectionsResolved;
                        }
                    }
                }
                // All four summary lists are converted to media items up front, even when a list
                // ends up unused.
                LibrarySummary value = (LibrarySummary) snapshot.getValue();
                Iterable recentEntities = (Iterable) value.recentItems;
                int recentCapacity = CollectionsKt.collectionSizeOrDefault(recentEntities, 10);
                ArrayList recentMedia = new ArrayList<>(recentCapacity);
                for (EmbyMediaItemEntity entity : (Iterable<EmbyMediaItemEntity>) recentEntities) {
                    recentMedia.add(HomeCache.toMediaItem(entity));
                }
                Iterable movieEntities = (Iterable) value.movieItems;
                int movieCapacity = CollectionsKt.collectionSizeOrDefault(movieEntities, 10);
                ArrayList movieMedia = new ArrayList<>(movieCapacity);
                for (EmbyMediaItemEntity entity : (Iterable<EmbyMediaItemEntity>) movieEntities) {
                    movieMedia.add(HomeCache.toMediaItem(entity));
                }
                Iterable seriesEntities = (Iterable) value.seriesItems;
                int seriesCapacity = CollectionsKt.collectionSizeOrDefault(seriesEntities, 10);
                ArrayList seriesMedia = new ArrayList<>(seriesCapacity);
                for (EmbyMediaItemEntity entity : (Iterable<EmbyMediaItemEntity>) seriesEntities) {
                    seriesMedia.add(HomeCache.toMediaItem(entity));
                }
                Iterable mixedEntities = (Iterable) value.mixedItems;
                int mixedCapacity = CollectionsKt.collectionSizeOrDefault(mixedEntities, 10);
                ArrayList mixedMedia = new ArrayList<>(mixedCapacity);
                for (EmbyMediaItemEntity entity : (Iterable<EmbyMediaItemEntity>) mixedEntities) {
                    mixedMedia.add(HomeCache.toMediaItem(entity));
                }
                HomeScopeType kind;
                if (scope != null) {
                    kind = scope.type;
                } else {
                    kind = null;
                }
                List groups;
                // Only the second scope kind gets its own ids and titles. For it, an empty series
                // list falls back to the recent items.
                if ((kind == null ? -1 : (kind.ordinal() + 1)) == 2) {
                    Triple recentGroup = new Triple("tmdb-recent", "TMDB \u6700\u8fd1\u5173\u6ce8", recentMedia);
                    Triple movieGroup = new Triple("tmdb-movie", "TMDB \u7535\u5f71", movieMedia);
                    ArrayList seriesGroupItems = seriesMedia.isEmpty() ? recentMedia : seriesMedia;
                    Triple seriesGroup = new Triple("tmdb-series", "TMDB \u5267\u96c6", seriesGroupItems);
                    // With no mixed items, the mixed group reuses the recent items after skipping
                    // the first four: ten recent items give six, three give none.
                    List mixedGroupItems = mixedMedia.isEmpty() ? CollectionsKt.drop(recentMedia, 4) : mixedMedia;
                    groups = CollectionsKt.listOf(new Triple[]{recentGroup, movieGroup, seriesGroup, new Triple("tmdb-mixed", "\u53d1\u73b0\u66f4\u591a", mixedGroupItems)});
                } else {
                    Triple recentGroup = new Triple("recent", "\u6700\u8fd1\u66f4\u65b0", recentMedia);
                    Triple movieGroup = new Triple("movie", "\u7535\u5f71\u7cbe\u9009", movieMedia);
                    Triple seriesGroup = new Triple("series", "\u5267\u96c6\u4e0a\u65b0", seriesMedia);
                    List mixedGroupItems = mixedMedia.isEmpty() ? CollectionsKt.drop(recentMedia, 4) : mixedMedia;
                    groups = CollectionsKt.listOf(new Triple[]{recentGroup, movieGroup, seriesGroup, new Triple("mixed", "\u7ee7\u7eed\u63a2\u7d22", mixedGroupItems)});
                }
                ArrayList built = new ArrayList<>();
                for (Triple group : (Iterable<Triple>) groups) {
                    String id = (String) group.getFirst();
                    String title = (String) group.getSecond();
                    List items = (List) group.getThird();
                    HomeMediaSection section;
                    // A group with no items yields no section, so fewer than four sections can
                    // result. The subtitle is the item count followed by a fixed unit.
                    if (items.isEmpty()) {
                        section = null;
                    } else {
                        section = new HomeMediaSection(id, title, items.size() + " \u9879", items, null, null, false, null, null, 496);
                    }
                    if (section != null) {
                        built.add(section);
                    }
                }
                sections = built;
            }
        }

        // Sections reporting zero items hide themselves and their library entry
        Iterable sectionList = (Iterable) sections;
        // A section counts as empty only when totalCount is exactly 0; a null count leaves it in
        // place.
        ArrayList emptySections = new ArrayList<>();
        for (Object element : sectionList) {
            Integer totalCount = ((HomeMediaSection) element).totalCount;
            if (totalCount != null && totalCount.intValue() == 0) {
                emptySections.add(element);
            }
        }
        // Collecting library ids means one empty section hides its library entry and every other
        // section that maps to the same library id.
        LinkedHashSet emptyLibraryIds = new LinkedHashSet<>();
        int size = emptySections.size();
        int position = 0;
        while (position < size) {
            Object element = emptySections.get(position);
            position++;
            emptyLibraryIds.add(HomeCache.libraryIdOf(((HomeMediaSection) element).id));
        }
        Iterable entryList = (Iterable) libraryEntries;
        ArrayList visibleEntries = new ArrayList<>();
        for (Object element : entryList) {
            // Entries are compared by their own id, sections by libraryIdOf of theirs.
            if (!emptyLibraryIds.contains(((HomeLibraryEntry) element).id)) {
                visibleEntries.add(element);
            }
        }
        ArrayList visibleSections = new ArrayList<>();
        for (Object element : sectionList) {
            if (!emptyLibraryIds.contains(HomeCache.libraryIdOf(((HomeMediaSection) element).id))) {
                visibleSections.add(element);
            }
        }

        String serverId;
        if (server != null) {
            serverId = server.id;
        } else {
            serverId = null;
        }
        Pair arranged;
        // Preferences apply only when a server is selected; otherwise the filtered entries and
        // sections pass through unchanged.
        if (serverId != null) {
            Iterable preferenceList = (Iterable) preferences;
            Iterator iterator = preferenceList.iterator();
            Object found;
            // Finds the first preference whose key is the order key built from this server id;
            // later matches are ignored.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((LibraryPreferenceEntity) found).key, "emby.libraries.order.".concat(serverId)));
            LibraryPreferenceEntity orderPreference = (LibraryPreferenceEntity) found;
            String orderValue;
            if (orderPreference != null) {
                orderValue = orderPreference.value;
            } else {
                orderValue = null;
            }
            List order;
            if (orderValue != null) {
                // The order value is a comma list: " a, ,b" splits into three parts, trims to "a",
                // "" and "b", and keeps "a" and "b". A missing order value gives an empty order
                // list.
                Iterable parts = (Iterable) StringsKt.split(orderValue, new String[]{","}, false, 0);
                int partsCapacity = CollectionsKt.collectionSizeOrDefault(parts, 10);
                ArrayList trimmedParts = new ArrayList<>(partsCapacity);
                for (String part : (Iterable<String>) parts) {
                    trimmedParts.add(StringsKt.trim((CharSequence) part).toString());
                }
                ArrayList nonBlankParts = new ArrayList<>();
                order = nonBlankParts;
                int partCount = trimmedParts.size();
                int partIndex = 0;
                while (partIndex < partCount) {
                    Object part = trimmedParts.get(partIndex);
                    partIndex++;
                    if (!StringsKt.isBlank((String) part)) {
                        nonBlankParts.add(part);
                    }
                }
            } else {
                order = empty;
            }
            ArrayList enabledPreferences = new ArrayList<>();
            for (Object element : preferenceList) {
                // Keys match on a prefix ending in a dot after the server id, so server S1 does
                // not pick up keys for S10.
                if (StringsKt.startsWith(((LibraryPreferenceEntity) element).key, "emby.library.enabled." + serverId + ".", false)) {
                    enabledPreferences.add(element);
                }
            }
            // The map capacity is sized from the match count but never below 16.
            int enabledCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(enabledPreferences, 10));
            int enabledMapCapacity = enabledCapacity < 16 ? 16 : enabledCapacity;
            LinkedHashMap enabled = new LinkedHashMap<>(enabledMapCapacity);
            int enabledCount = enabledPreferences.size();
            int enabledIndex = 0;
            while (enabledIndex < enabledCount) {
                Object element = enabledPreferences.get(enabledIndex);
                enabledIndex++;
                LibraryPreferenceEntity preference = (LibraryPreferenceEntity) element;
                String key = preference.key;
                // The library id is the key text after the prefix; for server S1, a key ending
                // ".S1.lib7" gives lib7. Strict parsing accepts only exact "true" or "false", so
                // "FALSE" or "no" counts as enabled. A later duplicate key overwrites an earlier
                // one.
                String libraryId = StringsKt.substringAfter(key, "emby.library.enabled." + serverId + ".", key);
                Boolean flag = StringsKt.toBooleanStrictOrNull(preference.value);
                enabled.put(libraryId, flag != null ? flag.booleanValue() : true);
            }
            ArrayList layoutPreferences = new ArrayList<>();
            for (Object element : preferenceList) {
                if (StringsKt.startsWith(((LibraryPreferenceEntity) element).key, "emby.library.layout." + serverId + ".", false)) {
                    layoutPreferences.add(element);
                }
            }
            int layoutCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(layoutPreferences, 10));
            int layoutMapCapacity = layoutCapacity < 16 ? 16 : layoutCapacity;
            LinkedHashMap layouts = new LinkedHashMap<>(layoutMapCapacity);
            int layoutCount = layoutPreferences.size();
            int layoutIndex = 0;
            while (layoutIndex < layoutCount) {
                Object element = layoutPreferences.get(layoutIndex);
                layoutIndex++;
                LibraryPreferenceEntity preference = (LibraryPreferenceEntity) element;
                String key = preference.key;
                // Keeps the raw layout value per library id, with the last duplicate winning; it
                // becomes a layout key only when a section is styled.
                layouts.put(StringsKt.substringAfter(key, "emby.library.layout." + serverId + ".", key), preference.value);
            }
            ArrayList enabledEntries = new ArrayList<>();
            int entryCount = visibleEntries.size();
            int entryIndex = 0;
            while (entryIndex < entryCount) {
                Object element = visibleEntries.get(entryIndex);
                entryIndex++;
                // An entry is removed only when its library is explicitly disabled; libraries with
                // no setting stay.
                if (!Intrinsics.areEqual(enabled.get(((HomeLibraryEntry) element).id), Boolean.FALSE)) {
                    enabledEntries.add(element);
                }
            }
            final List entryOrderKeys = order;
            // sortedWith is stable, so entries with an equal orderIndex keep their current
            // relative order.
            List orderedEntries = CollectionsKt.sortedWith(enabledEntries, (a, b) -> Integer.compare(HomeCache.orderIndex(entryOrderKeys, ((HomeLibraryEntry) a).id), HomeCache.orderIndex(entryOrderKeys, ((HomeLibraryEntry) b).id)));
            ArrayList enabledSections = new ArrayList<>();
            int sectionCount = visibleSections.size();
            int sectionIndex = 0;
            while (sectionIndex < sectionCount) {
                Object element = visibleSections.get(sectionIndex);
                sectionIndex++;
                if (!Intrinsics.areEqual(enabled.get(HomeCache.libraryIdOf(((HomeMediaSection) element).id)), Boolean.FALSE)) {
                    enabledSections.add(element);
                }
            }
            final List sectionOrderKeys = order;
            // Sections are ranked through cache.sectionOrder rather than orderIndex, using the
            // same order list.
            Iterable orderedSections = (Iterable) CollectionsKt.sortedWith(enabledSections, (a, b) -> Integer.compare(cache.sectionOrder(sectionOrderKeys, ((HomeMediaSection) a).id), cache.sectionOrder(sectionOrderKeys, ((HomeMediaSection) b).id)));
            int styledCapacity = CollectionsKt.collectionSizeOrDefault(orderedSections, 10);
            ArrayList styledSections = new ArrayList<>(styledCapacity);
            for (HomeMediaSection section : (Iterable<HomeMediaSection>) orderedSections) {
                String libraryId = HomeCache.libraryIdOf(section.id);
                String layoutKey = (String) layouts.get(libraryId);
                String layout = HomeCache.sectionLayoutKey(layoutKey);
                // The horizontal flag is true only when the resolved layout key equals
                // "horizontal"; the key itself is also stored on the copy.
                styledSections.add(HomeMediaSection.copy$default(section, null, null, null, null, null, null, layout.equals("horizontal"), layout, null, 319));
            }
            arranged = new Pair(orderedEntries, styledSections);
        } else {
            arranged = new Pair(visibleEntries, visibleSections);
        }
        List finalEntries = (List) arranged.getFirst();
        List finalSections = (List) arranged.getSecond();
        // Header counts use the same larger-of rule as the library entries, for movies, series and
        // episodes.
        int movies = Math.max(((LibrarySummary) snapshot.getValue()).movieCount, server != null ? server.movieCount : 0);
        int series = Math.max(((LibrarySummary) snapshot.getValue()).seriesCount, server != null ? server.seriesCount : 0);
        int episodes = Math.max(((LibrarySummary) snapshot.getValue()).episodeCount, server != null ? server.episodeCount : 0);
        HomeCounts stats = new HomeCounts(movies, series, episodes);
        boolean hasContent;
        // No content means no media items, no identities, and either no payload or a payload whose
        // four lists are all empty.
        if (((Collection) mediaItems).isEmpty() && ((Collection) identities).isEmpty() && !(payload != null && (!((Collection) payload.heroItems).isEmpty()
                || !((Collection) payload.continueWatching).isEmpty() || !((Collection) payload.libraryEntries).isEmpty() || !((Collection) payload.sections).isEmpty()))) {
            hasContent = false;
        } else {
            hasContent = true;
        }
        // The hero carousel shows only with content, at least one hero left after tag filtering,
        // and its toggle off. The library row needs only content and its toggle off.
        boolean showHeroCarousel = hasContent && !((Collection) heroList).isEmpty() && !hideHeroCarousel;
        boolean showHomeLibrary = hasContent && !hideHomeLibrary;
        String selectedScopeKey = session.selectedScopeKey;
        // A scope switch is pending when a scope is selected, nothing is shown yet and the last
        // rendered scope key differs. This alone is enough to make loading true.
        boolean scopePending = selectedScopeKey != null && !hasContent && !Intrinsics.areEqual(refreshState.renderedScopeKey, selectedScopeKey);
        // Runs after hasContent is computed, so hiding continue watching never changes hasContent.
        if (hideContinueWatching) {
            continueWatching = empty;
        }
        // Sections typed as continue watching are dropped when the row is hidden or already has
        // items, so they survive only when the row is shown but empty.
        if (hideContinueWatching || !((Collection) continueWatching).isEmpty()) {
            Iterable sectionsToFilter = (Iterable) finalSections;
            ArrayList withoutContinueWatching = new ArrayList<>();
            for (Object element : sectionsToFilter) {
                if (((HomeMediaSection) element).contentType != HomeSectionContentType.ContinueWatching) {
                    withoutContinueWatching.add(element);
                }
            }
            finalSections = withoutContinueWatching;
        }
        // Loading combines the session's own flag with a pending scope switch.
        boolean loading = session.isLoading || scopePending;
        boolean refreshing = refreshState.refreshing;
        String currentScopeKey = session.selectedScopeKey;
        List scopes = session.scopes;
        HomeDensity viewMode = session.density;
        // The scope switcher follows the session's server flag alone, regardless of content.
        boolean showScopeSwitcher = session.hasServer;
        Instant refreshedAt = refreshState.refreshedAt;
        // The cache time comes from the first media item's updatedAt, so it depends on the order
        // of mediaItems.
        EmbyMediaItemEntity latest = (EmbyMediaItemEntity) CollectionsKt.firstOrNull(mediaItems);
        Instant cachedAt;
        if (latest != null) {
            cachedAt = latest.updatedAt;
        } else {
            cachedAt = null;
        }
        String statusText;
        // A refresh time wins: a fixed prefix plus the scope title, or a fixed fallback title.
        // Without it, nothing cached gives the scope subtitle or empty text. Otherwise the cache
        // time is formatted with HomeCache's formatter in its zone.
        if (refreshedAt != null) {
            String scopeTitle;
            if (scope == null || (scopeTitle = scope.title) == null) {
                scopeTitle = "\u9996\u9875";
            }
            statusText = "\u521a\u521a\u5237\u65b0 ".concat(scopeTitle);
        } else if (cachedAt == null) {
            if (scope != null) {
                statusText = scope.subtitle;
            } else {
                statusText = null;
            }
            if (statusText == null) {
                statusText = "";
            }
        } else {
            statusText = "\u7f13\u5b58\u66f4\u65b0\u4e8e " + HomeCache.TIME_FORMATTER.format(cachedAt.atZone(HomeCache.ZONE_ID));
        }
        String message = refreshState.message;
        HomeCacheState currentScope = session.selectedScope;
        HomeScopeType currentKind = currentScope != null ? currentScope.type : null;
        HomeScopeType embyKind = HomeScopeType.Emby;
        ServerConnectionHint none = ServerConnectionHint.None;
        // A hint appears only for the scope kind held in embyKind with a selected, disconnected
        // server: relogin if the server needs it, otherwise offline. Every other case gets None.
        ServerConnectionHint connection = currentKind == embyKind && server != null && !server.isConnected ? server.needsRelogin ? ServerConnectionHint.NeedsRelogin : ServerConnectionHint.Offline : none;
        // Argument order must match the HomeUiState constructor. The three hide flags are passed
        // on unchanged alongside the visibility results derived from them.
        return new HomeUiState(loading, refreshing, hasContent, currentScopeKey, scopes, viewMode, showScopeSwitcher, showHeroCarousel, showHomeLibrary,
                hideHomeLibrary, hideContinueWatching, hideHeroCarousel, heroList, continueWatching, finalEntries, finalSections,
                stats, statusText, message, currentScope, connection);
    }
}
