/*
 * Turns forward-source video items into detail screen state with playable sources. The movie path
 * makes every related item that has a video URL into one playback source. The series path builds
 * seasons, then episodes, then sources, and it makes up seasons from loose episodes when none are
 * given. collectRelatedItems gathers and de-duplicates candidate items, and createWidgetItem makes
 * a source or returns null. Either path returns NoPlayableSource when nothing playable remains.
 */
package unnamed;

import com.lantatro.streama.core.widget.model.ForwardSeason;
import com.lantatro.streama.core.widget.model.ForwardVideoItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class ForwardItemMapper2 {
    public static final int ZERO;
    /**
     * The color handed to every playback source that createWidgetItem builds.
     */
    public static final long ACCENT_COLOR;

    static {
        ZERO = 0;
        ACCENT_COLOR = androidx.compose.ui.graphics.ColorKt.Color(4285291751L);
    }

    public static ForwardResult buildMovieResult(DetailUiState item, CollectionLoadRequest ref, ForwardVideoItem itemDetail, String accessToken, String defaultTargetKind) {
        // Related items arrive already limited to those with a non-blank URL and with duplicates
        // removed.
        ArrayList relatedItems = collectRelatedItems(itemDetail);
        ArrayList mediaSources = new ArrayList<>();
        int size = relatedItems.size();
        int i = 0;
        int index = 0;
        while (i < size) {
            Object element = relatedItems.get(i);
            i++;
            int nextIndex = index + 1;
            // The index can go negative only after an int overflow. The check mirrors Kotlin's
            // indexed iteration and throws when that happens.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The path is the fixed text movie, and the index is the item's position in the
            // related list. For example, the third item gets a key ending in movie:2. No media
            // source id is passed on this path.
            PlaybackSourceUi marker = createWidgetItem((ForwardVideoItem) element, ref.sourceId, "movie", index, null, defaultTargetKind);
            if (marker != null) {
                mediaSources.add(marker);
            }
            index = nextIndex;
        }
        if (mediaSources.isEmpty()) {
            return NoPlayableSource.INSTANCE;
        }
        // The access token, the source list, the first source's id and whether more than one
        // source exists are passed to the copy.
        return new SuccessResult(DetailUiState.copy$default(item, accessToken, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, false, false, false, null, null, null, null, null, 0L, mediaSources, null, ((PlaybackSourceUi) CollectionsKt.first(mediaSources)).id, null,
                null, null, null, null, null, null, defaultTargetKind, 0, null, null, false, false, mediaSources.size() > 1, false, false,
                false, null, null, -1073741826, 66583550));
    }

    public static ForwardResult buildSeriesResult(DetailUiState item, CollectionLoadRequest ref, ForwardVideoItem itemDetail, String accessToken, String defaultTargetKind) {
        List seasons = itemDetail.seasons;
        List empty = EmptyLists.EMPTY;
        // Null seasons are treated like an empty list.
        if (seasons == null) {
            seasons = empty;
        }
        if (((Collection) seasons).isEmpty()) {
            // No explicit seasons: group the loose episodes by season number.
            List episodeItems = itemDetail.episodeItems;
            Collection episodes = (Collection) (episodeItems == null ? empty : episodeItems);
            List childItems = itemDetail.childItems;
            // Child items come before episode items, and this order decides the order of episodes
            // inside each made-up season.
            ArrayList allItems = new ArrayList<>(CollectionsKt.plus((Iterable) (childItems != null ? childItems : empty), (Iterable) episodes));
            LinkedHashMap groups = new LinkedHashMap<>();
            int size = allItems.size();
            int i = 0;
            while (i < size) {
                Object element = allItems.get(i);
                i++;
                Integer seasonNumber = ((ForwardVideoItem) element).seasonNumber;
                int number;
                // The season number comes from the item's own number, then from the detail's
                // current season, then defaults to 1. With neither set, everything goes into
                // season 1.
                if (seasonNumber == null && (seasonNumber = itemDetail.currentSeason) == null) {
                    number = 1;
                } else {
                    number = seasonNumber;
                }
                Integer key = number;
                Object bucket = groups.get(key);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    groups.put(key, bucket);
                }
                ((List) bucket).add(element);
            }
            ArrayList grouped = new ArrayList<>(groups.size());
            for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                int seasonNumber = ((Number) entry.getKey()).intValue();
                List seasonEpisodes = (List) entry.getValue();
                // Each made-up season gets an id made of the season- prefix and the number, plus a
                // label built from the number.
                grouped.add(new ForwardSeason(StringJoin.prefixed(seasonNumber, "season-"), TextFormat.wrap("\u7b2c ", seasonNumber, " \u5b63"),
                        Integer.valueOf(seasonNumber), null, seasonEpisodes));
            }
            // The LinkedHashMap keeps first-seen order, so the groups are re-sorted by number.
            // Groups seen as 2 then 1 end up ordered 1, 2.
            seasons = CollectionsKt.sortedWith(grouped, (Comparator) (a, b) -> Integer.compare(((ForwardSeason) a).seasonNumber, ((ForwardSeason) b).seasonNumber));
        }
        Iterable seasonIterable = (Iterable) seasons;
        ArrayList seasonGroups = new ArrayList<>();
        int seasonIndex = 0;
        for (Object seasonElement : seasonIterable) {
            int nextSeasonIndex = seasonIndex + 1;
            if (seasonIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ForwardSeason season = (ForwardSeason) seasonElement;
            String seasonId = season.id;
            Integer seasonNumber = season.seasonNumber;
            // A blank season id is treated as missing.
            if (StringHelpers.isBlank(seasonId)) {
                seasonId = null;
            }
            if (seasonId == null) {
                // A missing id falls back to the season number, or else to the 1-based position. A
                // third season with no id and no number gets the prefix with 3.
                seasonId = StringJoin.prefixed(seasonNumber != null ? seasonNumber.intValue() : nextSeasonIndex, "season-");
            }
            Iterable seasonEpisodes = (Iterable) season.episodes;
            ArrayList episodes = new ArrayList<>();
            int episodeIndex = 0;
            for (Object episodeElement : seasonEpisodes) {
                int nextEpisodeIndex = episodeIndex + 1;
                if (episodeIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ForwardVideoItem episodeItem = (ForwardVideoItem) episodeElement;
                // An episode's sources come from the episode itself and its nested items.
                ArrayList relatedItems = collectRelatedItems(episodeItem);
                Integer episodeSeason = episodeItem.seasonNumber;
                String episodeId = episodeItem.id;
                Integer episode = episodeItem.episode;
                Integer episodeNumber = episodeItem.episodeNumber;
                ArrayList mediaSources = new ArrayList<>();
                int size = relatedItems.size();
                int i = 0;
                int mediaIndex = 0;
                while (i < size) {
                    Object element = relatedItems.get(i);
                    i++;
                    int nextMediaIndex = mediaIndex + 1;
                    if (mediaIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // The path joins the season id and the episode id, or the 0-based episode
                    // position when the id is blank. For example, the first blank-id episode of
                    // season-1 gives season-1-0. Here the access token is passed as each source's
                    // media source id.
                    PlaybackSourceUi marker = createWidgetItem((ForwardVideoItem) element, ref.sourceId,
                            seasonId + "-" + (StringHelpers.isBlank(episodeId) ? String.valueOf(episodeIndex) : episodeId), mediaIndex, accessToken, defaultTargetKind);
                    if (marker != null) {
                        mediaSources.add(marker);
                    }
                    mediaIndex = nextMediaIndex;
                }
                DetailEpisodeItem episodeEntry;
                // Episodes without any playable source are dropped.
                if (mediaSources.isEmpty()) {
                    episodeEntry = null;
                } else {
                    if (StringHelpers.isBlank(episodeId)) {
                        episodeId = null;
                    }
                    if (episodeId == null) {
                        // The generated episode id uses the 1-based position, so the first episode
                        // becomes the season id plus -episode-1.
                        episodeId = seasonId + "-episode-" + nextEpisodeIndex;
                    }
                    Integer resolvedSeason;
                    if (episodeSeason == null) {
                        resolvedSeason = seasonNumber;
                    } else {
                        resolvedSeason = episodeSeason;
                    }
                    // The episode number comes from episodeNumber, then from episode, then from
                    // the 1-based position. The season comes from the episode's own number, then
                    // from the season's.
                    int number;
                    if (episodeNumber != null) {
                        number = episodeNumber;
                    } else if (episode != null) {
                        number = episode;
                    } else {
                        number = nextEpisodeIndex;
                    }
                    // Both numbers are padded to two digits. Season 1 episode 3 gives S01E03, a
                    // missing season gives E03, and episode 12 stays 12.
                    String code = resolvedSeason == null ? "E" + StringHelpers.padStart(2, String.valueOf(number))
                            : "S" + StringHelpers.padStart(2, String.valueOf(resolvedSeason.intValue())) + "E"
                            + StringHelpers.padStart(2, String.valueOf(number));
                    String title = episodeItem.title;
                    if (StringHelpers.isBlank(title)) {
                        // A blank title falls back to a label built from the same episode number
                        // chosen for the code.
                        title = TextFormat.wrap("\u7b2c ", episodeNumber != null ? episodeNumber.intValue() : episode != null ? episode.intValue() : nextEpisodeIndex, " \u96c6");
                    }
                    String duration = episodeItem.durationText;
                    if (duration == null) {
                        duration = "";
                    }
                    Integer seasonValue = episodeSeason == null ? seasonNumber : episodeSeason;
                    Integer episodeValue = episodeNumber != null ? episodeNumber.intValue() : episode != null ? episode.intValue() : nextEpisodeIndex;
                    // The cover URL is used first and the poster path second. A blank result
                    // leaves the image null.
                    String imageUrl = episodeItem.coverUrl != null ? episodeItem.coverUrl : episodeItem.posterPath;
                    String image = !StringHelpers.isBlank(imageUrl) ? imageUrl : null;
                    episodeEntry = new DetailEpisodeItem(episodeId, code, title, duration, seasonValue, episodeValue, image, mediaSources);
                }
                if (episodeEntry != null) {
                    episodes.add(episodeEntry);
                }
                episodeIndex = nextEpisodeIndex;
            }
            SeasonGroup group;
            // Seasons whose episodes were all dropped are omitted.
            if (episodes.isEmpty()) {
                group = null;
            } else {
                String title = season.title;
                if (StringHelpers.isBlank(title)) {
                    title = TextFormat.wrap("\u7b2c ", seasonNumber != null ? seasonNumber.intValue() : nextSeasonIndex, " \u5b63");
                }
                SeasonItem seasonItem = new SeasonItem(seasonId, title);
                group = new SeasonGroup(seasonItem, episodes);
            }
            if (group != null) {
                seasonGroups.add(group);
            }
            seasonIndex = nextSeasonIndex;
        }
        // If no season kept an episode, the whole series has nothing to play.
        if (seasonGroups.isEmpty()) {
            return NoPlayableSource.INSTANCE;
        }
        // first() can't fail here. Each kept group has at least one episode, and each kept episode
        // has at least one source.
        SeasonGroup firstGroup = (SeasonGroup) CollectionsKt.first(seasonGroups);
        DetailEpisodeItem firstEpisode = (DetailEpisodeItem) CollectionsKt.first(firstGroup.episodes);
        ArrayList seasonItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seasonGroups, 10));
        int groupCount = seasonGroups.size();
        int groupIndex = 0;
        while (groupIndex < groupCount) {
            Object element = seasonGroups.get(groupIndex);
            groupIndex++;
            seasonItems.add(((SeasonGroup) element).season);
        }
        String firstSeasonId = firstGroup.season.id;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(seasonGroups, 10));
        // The map capacity is never below 16.
        int mapSize = capacity < 16 ? 16 : capacity;
        Map episodesBySeason = new LinkedHashMap<>(mapSize);
        int groupCount2 = seasonGroups.size();
        int groupIndex2 = 0;
        while (groupIndex2 < groupCount2) {
            Object element = seasonGroups.get(groupIndex2);
            groupIndex2++;
            SeasonGroup group = (SeasonGroup) element;
            // The map is keyed by season id, so a repeated id replaces the earlier group's
            // episodes while seasonItems still lists both.
            episodesBySeason.put(group.season.id, group.episodes);
        }
        String firstEpisodeId = firstEpisode.episodeId;
        List playbackSources = firstEpisode.playbackSources;
        // The state gets the seasons, the first season as selected, the episodes map, the first
        // episode's id and its sources, that list's first source id, and whether it has more than
        // one source. Unlike the movie path, no access token is passed in the first position here.
        DetailUiState detailUiState = DetailUiState.copy$default(item, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, false, false, false, seasonItems, firstSeasonId, episodesBySeason, firstEpisodeId, null, 0L, playbackSources, null,
                ((PlaybackSourceUi) CollectionsKt.first(playbackSources)).id, null, null, null,
                null, null, null, null, defaultTargetKind, 0, null, null, false, false, playbackSources.size() > 1, false, false, false, null, null,
                -1325400065, 66583550);
        return new SuccessResult(detailUiState);
    }

    /**
     * Gathers the item, then its episode items, then its child items, then each season's episodes,
     * in that order. It keeps only items with a non-blank video URL and drops repeats.
     */
    public static ArrayList collectRelatedItems(ForwardVideoItem item) {
        List builder = CollectionsKt.createListBuilder();
        builder.add(item);
        List episodeItems = item.episodeItems;
        List empty = EmptyLists.EMPTY;
        builder.addAll((Collection) (episodeItems == null ? empty : episodeItems));
        List childItems = item.childItems;
        builder.addAll((Collection) (childItems == null ? empty : childItems));
        List seasons = item.seasons;
        for (Iterator seasonIterator = ((Iterable) (seasons != null ? seasons : empty)).iterator(); seasonIterator.hasNext();) {
            ForwardSeason season = (ForwardSeason) seasonIterator.next();
            builder.addAll((Collection) season.episodes);
        }
        List built = CollectionsKt.build(builder);
        ArrayList withUrl = new ArrayList<>();
        int i = 0;
        ListIterator iterator = built.listIterator(0);
        while (true) {
            ListIterator listIterator = iterator;
            if (!listIterator.hasNext()) {
                break;
            }
            Object element = listIterator.next();
            String videoUrl = ((ForwardVideoItem) element).videoUrl;
            if (videoUrl != null && !StringHelpers.isBlank(videoUrl)) {
                withUrl.add(element);
            }
        }
        // Drop duplicates by id and url.
        HashSet seen = new HashSet<>();
        ArrayList result = new ArrayList<>();
        int size = withUrl.size();
        while (i < size) {
            Object element = withUrl.get(i);
            i++;
            ForwardVideoItem candidate = (ForwardVideoItem) element;
            // The key is the id and the URL joined by a colon, and the first item with a given key
            // wins. An item and a child with the same id and URL yield one entry.
            if (seen.add(candidate.id + ":" + candidate.videoUrl)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Returns null when the URL is null or blank. Otherwise it builds a widget source whose id is
     * unique per source id, path and index.
     */
    public static PlaybackSourceUi createWidgetItem(ForwardVideoItem item, String ref, String path, int index, String mediaSourceId, String mediaType) {
        String videoUrl = item.videoUrl;
        String description = null;
        if (videoUrl != null) {
            if (StringHelpers.isBlank(videoUrl)) {
                videoUrl = null;
            }
            if (videoUrl != null) {
                // For example, ref r, path movie and index 2 give widget:r:movie:2. The same key
                // is used for two fields of the source.
                String key = StringBuilders.builderOf("widget:", ref, ":", path, ":").append(index).toString();
                String title = item.title;
                if (StringHelpers.isBlank(title)) {
                    title = null;
                }
                if (title == null) {
                    // Without a title, the name after the last slash and before any query is used.
                    // For example, a/b/clip.mp4?x=1 gives clip.mp4, and a blank result becomes
                    // VOD.
                    title = StringHelpers.substringBefore(StringHelpers.substringAfterLast('/', videoUrl, videoUrl), '?');
                    if (StringHelpers.isBlank(title)) {
                        title = "VOD";
                    }
                }
                String streamKey = "widget:" + ref;
                String itemDescription = item.description;
                // The description is the item's non-blank description, or else the video URL.
                if (itemDescription != null) {
                    if (!StringHelpers.isBlank(itemDescription)) {
                        description = itemDescription;
                    }
                    if (description == null) {
                        description = videoUrl;
                    }
                } else {
                    description = videoUrl;
                }
                PlaybackMeta.Companion.getClass();
                Map headers = item.headers;
                // The item's headers and URL are passed through unchanged. The given media type
                // and media source id go into the source as well.
                return new PlaybackSourceUi(key, streamKey, mediaType, ACCENT_COLOR, null, key, mediaSourceId, title, 0L, 0L, 0.0F, "", DynamicRange.Sdr, null, null, null, title, title, description,
                        null, null, ItemKind.Widget, videoUrl, headers, null, null, 236512272);
            }
        }
        return null;
    }
}
