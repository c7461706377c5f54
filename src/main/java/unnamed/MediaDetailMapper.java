/*
 * Merges several Stremio metadata candidates for one item into a single SourceMediaDetail.
 * countAvailableFields scores each candidate, and toMediaDetail sorts the candidates by that
 * score. It then folds later candidates into the first so they only fill gaps, gathers provider
 * ids from every candidate and from the reference's payload, and turns year, rating and runtime
 * text into numbers. For a series it also groups the merged video list into numbered seasons of
 * ordered episodes, each carrying a play action. The class has no instance fields, so its static
 * instances hold no state.
 */
package unnamed;

import com.lantatro.streama.core.source.SourceAction$Play;
import com.lantatro.streama.core.source.SourceEpisode;
import com.lantatro.streama.core.source.SourceImage;
import com.lantatro.streama.core.source.SourceMediaDetail;
import com.lantatro.streama.core.source.SourceRef;
import com.lantatro.streama.core.source.SourceSeason;
import com.lantatro.streama.core.stremio.protocol.StremioMeta;
import com.lantatro.streama.core.stremio.protocol.StremioVideo;
import com.lantatro.streama.core.stremio.source.StremioRefParser;
import com.lantatro.streama.core.stremio.source.StremioRefPayload;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MediaDetailMapper {
    public static final MediaDetailMapper sentinelZero = new MediaDetailMapper();
    public static final ThrowingHelpers rateLimit14 = new ThrowingHelpers(14);
    public static final ThrowingHelpers rateLimit15 = new ThrowingHelpers(15);
    public static final ThrowingHelpers rateLimit28 = new ThrowingHelpers(28);
    public static final MediaDetailMapper marker1 = new MediaDetailMapper();
    public static final MediaDetailMapper marker2 = new MediaDetailMapper();
    public static final MediaDetailMapper marker3 = new MediaDetailMapper();
    public static final MediaDetailMapper marker4 = new MediaDetailMapper();
    public static final MediaDetailMapper marker5 = new MediaDetailMapper();
    public static final MediaDetailMapper marker6 = new MediaDetailMapper();
    public static final MediaDetailMapper marker7 = new MediaDetailMapper();
    public static final MediaDetailMapper marker8 = new MediaDetailMapper();
    public static final MediaDetailMapper marker9 = new MediaDetailMapper();
    public static final MediaDetailMapper marker10 = new MediaDetailMapper();
    public static final MediaDetailMapper marker11 = new MediaDetailMapper();
    public static final MediaDetailMapper marker12 = new MediaDetailMapper();
    public static final MediaDetailMapper marker13 = new MediaDetailMapper();
    public static final MediaDetailMapper marker14 = new MediaDetailMapper();
    public static final MediaDetailMapper marker15 = new MediaDetailMapper();
    public static final MediaDetailMapper marker16 = new MediaDetailMapper();
    public static final MediaDetailMapper marker17 = new MediaDetailMapper();
    public static final MediaDetailMapper marker18 = new MediaDetailMapper();
    public static final MediaDetailMapper marker19 = new MediaDetailMapper();
    public static final MediaDetailMapper marker20 = new MediaDetailMapper();
    public static final MediaDetailMapper marker21 = new MediaDetailMapper();
    public static final MediaDetailMapper marker22 = new MediaDetailMapper();
    public static final MediaDetailMapper marker23 = new MediaDetailMapper();
    public static final MediaDetailMapper marker24 = new MediaDetailMapper();
    public static final MediaDetailMapper marker25 = new MediaDetailMapper();

    /**
     * Counts how many of ten metadata fields are present: name and description when not blank,
     * genres and videos when not empty, and poster, background, logo, year, rating and runtime
     * when not null. For example, a meta with only a name, a poster and a year scores 3, and the
     * range is 0 to 10.
     */
    public static final int countAvailableFields(StremioMeta stremioMeta) {
        Iterable<Boolean> iterableListOf = (Iterable<Boolean>) CollectionsKt.listOf(new Boolean[]{Boolean.valueOf(!StringUtils.isBlank(stremioMeta.name)), Boolean.valueOf(!StringUtils.isBlank(stremioMeta.description)), Boolean.valueOf(stremioMeta.poster != null), Boolean.valueOf(stremioMeta.background != null), Boolean.valueOf(stremioMeta.logo != null), Boolean.valueOf(stremioMeta.year != null), Boolean.valueOf(stremioMeta.imdbRating != null), Boolean.valueOf(!((Collection) stremioMeta.genres).isEmpty()), Boolean.valueOf(stremioMeta.runtime != null), Boolean.valueOf(true ^ ((Collection) stremioMeta.videos).isEmpty())});
        if (iterableListOf instanceof Collection && ((Collection) iterableListOf).isEmpty()) {
            return 0;
        }
        int i2 = 0;
        for (Boolean bool : iterableListOf) {
            if (bool) {
                i2++;
                if (i2 < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i2;
    }

    /**
     * Builds the detail for sourceRef from candidates whose metas describe the same item. str is
     * the type text: only "movie" and "series" are recognised, and only "series" produces seasons.
     * Null arguments fail the getClass checks with NullPointerException, and an empty list is
     * rejected before any work.
     */
    public static SourceMediaDetail toMediaDetail(SourceRef sourceRef, String str, List<StremioCandidate> list) {
        sourceRef.getClass();
        str.getClass();
        list.getClass();
        List<StremioCandidate> list2 = list;
        if (list2.isEmpty()) {
            MultiFunctionAdapter.throwIllegalArgument("candidates must not be empty");
            return null;
        }
        // The preferred addon's candidate comes first, then those with more available fields; the
        // sort is stable, so candidate order breaks ties.
        java.util.Comparator order = java.util.Comparator.comparing((StremioCandidate c) -> !c.match.preferred)
                .thenComparing((StremioCandidate c) -> -countAvailableFields(c.meta));
        // The sorted copy drives both the field merge and the provider id collection, so its order
        // decides which values win in each.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.sortedWith(list2, order));
        // The first candidate's id, type and name are kept throughout, and later candidates never
        // replace them.
        StremioMeta stremioMeta = ((StremioCandidate) CollectionsKt.first(arrayList)).meta;
        // Fill fields missing from the best candidate with values from the following ones
        for (StremioCandidate candidate : (List<StremioCandidate>) CollectionsKt.drop(arrayList, 1)) {
            StremioMeta stremioMeta2 = candidate.meta;
            // Each field keeps the accumulated value unless it is blank, null or empty. So across
            // candidates A, B and C, a poster missing from A comes from B, and from C only if B
            // also lacks it.
            String description = stremioMeta.description;
            if (StringUtils.isBlank(description)) {
                description = stremioMeta2.description;
            }
            String poster = stremioMeta.poster;
            if (poster == null) {
                poster = stremioMeta2.poster;
            }
            String background = stremioMeta.background;
            if (background == null) {
                background = stremioMeta2.background;
            }
            String logo = stremioMeta.logo;
            if (logo == null) {
                logo = stremioMeta2.logo;
            }
            kotlinx.serialization.json.JsonElement year = stremioMeta.year;
            if (year == null) {
                year = stremioMeta2.year;
            }
            kotlinx.serialization.json.JsonElement imdbRating = stremioMeta.imdbRating;
            if (imdbRating == null) {
                imdbRating = stremioMeta2.imdbRating;
            }
            // Genres and videos are taken as a whole list from the first candidate that has any,
            // and are never combined across candidates.
            Collection genreCollection = (Collection) stremioMeta.genres;
            if (genreCollection.isEmpty()) {
                genreCollection = stremioMeta2.genres;
            }
            List genres = (List) genreCollection;
            String runtime = stremioMeta.runtime;
            if (runtime == null) {
                runtime = stremioMeta2.runtime;
            }
            Collection videoCollection = (Collection) stremioMeta.videos;
            if (videoCollection.isEmpty()) {
                videoCollection = stremioMeta2.videos;
            }
            List videos = (List) videoCollection;
            String id = stremioMeta.id;
            String type = stremioMeta.type;
            String name = stremioMeta.name;
            id.getClass();
            type.getClass();
            name.getClass();
            description.getClass();
            genres.getClass();
            videos.getClass();
            // A new StremioMeta is built on each pass and becomes the base for the next candidate,
            // so gaps filled earlier stay filled.
            stremioMeta = new StremioMeta(id, type, name, description, poster, background, logo, year, imdbRating, genres, runtime, videos);
        }
        // Provider ids are keyed by name. putIfAbsent means the first candidate in sorted order to
        // supply a key wins, and ids from the reference payload below only fill keys no candidate
        // supplied. The LinkedHashMap keeps first-insertion order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : arrayList) {
            StremioCandidate stremioCandidate = (StremioCandidate) obj;
            for (Map.Entry entry : StremioMediaItems.buildStremioIdMap(stremioCandidate.match.addon.addon.addonId, stremioCandidate.meta.id).entrySet()) {
                linkedHashMap.putIfAbsent((String) entry.getKey(), (String) entry.getValue());
            }
        }
        kotlinx.serialization.json.JsonObject opaquePayload = sourceRef.opaquePayload;
        if (opaquePayload != null) {
            // A payload that does not parse, or that has no provider ids, adds nothing.
            StremioRefPayload stremioRefPayloadParse = StremioRefParser.parse(opaquePayload);
            if (stremioRefPayloadParse != null) {
                Map map = stremioRefPayloadParse.providerIds;
                if (map != null) {
                    for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                        linkedHashMap.putIfAbsent((String) entry2.getKey(), (String) entry2.getValue());
                    }
                }
            }
        }
        Object companion = SourceMediaDetail.Companion;
        String str5 = stremioMeta.name;
        // Anything other than exactly "movie" or "series" maps to UNKNOWN, and the comparison is
        // case sensitive.
        SourceKind sourceKind = str.equals("movie") ? SourceKind.MOVIE : str.equals("series") ? SourceKind.SERIES : SourceKind.UNKNOWN;
        kotlinx.serialization.json.JsonElement yearElement = stremioMeta.year;
        Integer numToIntOrNull;
        // The year is read only from a JSON primitive, so arrays, objects or a JSON null give no
        // year. The text before the first dash is parsed: "2010-2015" yields 2010, and text that
        // is not a whole number yields null.
        if (yearElement != null) {
            kotlinx.serialization.json.JsonPrimitive yearPrimitive;
            if (yearElement instanceof kotlinx.serialization.json.JsonPrimitive) {
                yearPrimitive = (kotlinx.serialization.json.JsonPrimitive) yearElement;
            } else {
                yearPrimitive = null;
            }
            String primitiveContent;
            if (yearPrimitive != null) {
                primitiveContent = kotlinx.serialization.json.JsonElementKt.getContentOrNull(yearPrimitive);
            } else {
                primitiveContent = null;
            }
            if (primitiveContent != null) {
                numToIntOrNull = StringsKt.toIntOrNull(StringUtils.substringBefore(primitiveContent, '-'));
            } else {
                numToIntOrNull = null;
            }
        } else {
            numToIntOrNull = null;
        }
        kotlinx.serialization.json.JsonElement ratingElement = stremioMeta.imdbRating;
        Double dParseDoubleOrNull;
        // The rating follows the same primitive check and parses the whole text as a double, so
        // "7.8" gives 7.8 and non-numeric text gives null.
        if (ratingElement != null) {
            kotlinx.serialization.json.JsonPrimitive ratingPrimitive;
            if (ratingElement instanceof kotlinx.serialization.json.JsonPrimitive) {
                ratingPrimitive = (kotlinx.serialization.json.JsonPrimitive) ratingElement;
            } else {
                ratingPrimitive = null;
            }
            String primitiveContent2;
            if (ratingPrimitive != null) {
                primitiveContent2 = kotlinx.serialization.json.JsonElementKt.getContentOrNull(ratingPrimitive);
            } else {
                primitiveContent2 = null;
            }
            if (primitiveContent2 != null) {
                dParseDoubleOrNull = DoubleParsingKt.toDoubleOrNull(primitiveContent2);
            } else {
                dParseDoubleOrNull = null;
            }
        } else {
            dParseDoubleOrNull = null;
        }
        String str6 = stremioMeta.runtime;
        Integer runtimeMinutes;
        if (str6 != null && !StringUtils.isBlank(str6)) {
            // Flag 66 combines CASE_INSENSITIVE and UNICODE_CASE, so "1H" and "1h" both match. The
            // first hour figure found is used.
            Pattern patternCompile = Pattern.compile("(\\d+)\\s*h", 66);
            patternCompile.getClass();
            Matcher matcher = patternCompile.matcher(str6);
            matcher.getClass();
            boolean hoursMatch = matcher.find();
            String strGroup;
            Integer intOrNull;
            if (hoursMatch && (strGroup = matcher.group(1)) != null) {
                intOrNull = StringsKt.toIntOrNull(strGroup);
            } else {
                intOrNull = null;
            }
            // Minutes must be followed by m, min, mins, minute or minutes and then a word
            // boundary, so "30min" matches but a bare number does not.
            Pattern patternCompile2 = Pattern.compile("(\\d+)\\s*m(?:in(?:ute)?s?)?\\b", 66);
            patternCompile2.getClass();
            Matcher matcher2 = patternCompile2.matcher(str6);
            matcher2.getClass();
            boolean minutesMatch = matcher2.find();
            String strGroup2;
            Integer intOrNull2;
            if (minutesMatch && (strGroup2 = matcher2.group(1)) != null) {
                intOrNull2 = StringsKt.toIntOrNull(strGroup2);
            } else {
                intOrNull2 = null;
            }
            // "1h 30min" gives 1*60+30 = 90, "2h" gives 120 and "45 min" gives 45. A string with
            // neither unit, such as "95", falls back to parsing the whitespace-normalised text and
            // gives 95. Anything else gives null.
            if (intOrNull != null && intOrNull2 != null) {
                int hourMinutes = intOrNull.intValue() * 60;
                runtimeMinutes = intOrNull2.intValue() + hourMinutes;
            } else if (intOrNull != null) {
                runtimeMinutes = intOrNull.intValue() * 60;
            } else if (intOrNull2 == null) {
                runtimeMinutes = StringsKt.toIntOrNull(StringUtils.normalizeWhitespace(str6).toString());
            } else {
                runtimeMinutes = intOrNull2;
            }
        } else {
            runtimeMinutes = null;
        }
        String str7 = stremioMeta.description;
        List list4 = stremioMeta.genres;
        // Poster, background and logo strings are each turned into a SourceImage by the same
        // parser.
        SourceImage posterImage = SourceImages.parseSourceImage(stremioMeta.poster);
        SourceImage backgroundImage = SourceImages.parseSourceImage(stremioMeta.background);
        SourceImage logoImage = SourceImages.parseSourceImage(stremioMeta.logo);
        List seasons;
        // Only series get seasons. Any other type string gets an empty list, even when videos
        // exist.
        if (str.equals("series")) {
            List videoList = stremioMeta.videos;
            videoList.getClass();
            LinkedHashMap videosBySeason = new LinkedHashMap();
            for (Object video : (Iterable) videoList) {
                Integer season = ((StremioVideo) video).season;
                // Videos without a season number are grouped under season 0.
                Integer seasonKey = season != null ? season.intValue() : 0;
                Object group = videosBySeason.get(seasonKey);
                if (group == null) {
                    ArrayList newGroup = new ArrayList();
                    videosBySeason.put(seasonKey, newGroup);
                    group = newGroup;
                }
                ((List) group).add(video);
            }
            // Copying into a TreeMap orders seasons by ascending number, so season 0 comes first
            // whatever the video order.
            TreeMap sortedSeasons = new TreeMap(videosBySeason);
            ArrayList seasonList = new ArrayList(sortedSeasons.size());
            for (Map.Entry entry : (Set<Map.Entry>) sortedSeasons.entrySet()) {
                Integer key = (Integer) entry.getKey();
                List value = (List) entry.getValue();
                String seasonId = "season-" + key;
                // Season 0 is titled "Specials", and every other season is "Season " plus its
                // number, for example "Season 2".
                String seasonTitle = key == null || key.intValue() != 0 ? "Season " + key : "Specials";
                key.getClass();
                int seasonNumber = key;
                value.getClass();
                // Episodes sort by episode number, with unnumbered videos last because they are
                // treated as Integer.MAX_VALUE. Ties are broken by video id.
                Iterable sortedVideos = (Iterable) kotlin.collections.CollectionsKt.sortedWith((Iterable) value, java.util.Comparator.comparing((StremioVideo v) -> v.episode != null ? v.episode : Integer.MAX_VALUE).thenComparing((StremioVideo v) -> v.id));
                ArrayList episodes = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedVideos, 10));
                int index = 0;
                for (Object item : sortedVideos) {
                    // position is the 1-based place in the sorted list and is used when the
                    // episode number is missing. For example, sorted videos numbered 1 and
                    // unnumbered get numbers 1 and 2.
                    int position = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    StremioVideo stremioVideo = (StremioVideo) item;
                    String videoId = stremioVideo.id;
                    Integer episode = stremioVideo.episode;
                    String title = stremioVideo.title;
                    // Blank titles become "Episode N", using the same number the episode is given.
                    if (StringUtils.isBlank(title)) {
                        title = "Episode " + (episode != null ? episode.intValue() : position);
                    }
                    int episodeNumber = episode != null ? episode.intValue() : position;
                    SourceImage thumbnail = SourceImages.parseSourceImage(stremioVideo.thumbnail);
                    String overview = stremioVideo.overview;
                    // Each episode's play reference copies the series reference but puts the video
                    // id in the fourth slot, between the season id and the version id.
                    SourceRef episodeRef = new SourceRef(sourceRef.sourceId, sourceRef.itemId, sourceRef.seasonId, stremioVideo.id, sourceRef.versionId, sourceRef.opaquePayload);
                    SourceAction$Play play = new SourceAction$Play(episodeRef);
                    episodes.add(new SourceEpisode(videoId, title, episodeNumber, thumbnail, overview, play));
                    index = position;
                }
                seasonList.add(new SourceSeason(seasonId, seasonTitle, seasonNumber, episodes));
            }
            seasons = seasonList;
        } else {
            seasons = EmptyList.INSTANCE;
        }
        // The result carries the merged meta's description and genres, the collected provider ids
        // and the seasons. The name comes from the first-ranked candidate.
        return new SourceMediaDetail(sourceRef, str5, sourceKind, numToIntOrNull, dParseDoubleOrNull, runtimeMinutes, str7, list4, posterImage, backgroundImage, logoImage, linkedHashMap, seasons);
    }
}
