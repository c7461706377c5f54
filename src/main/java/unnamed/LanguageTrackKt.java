/*
 * Chooses audio and subtitle tracks for playback by matching media streams against remembered
 * language and codec settings, a user's subtitle preference string, or a preferred UI language.
 * Streams come from the version info when it lists any, otherwise from the caller's list, and are
 * filtered by type so that every index returned refers to a position in that filtered list.
 * Matching falls back in tiers: exact key, then language and codec, then language alone, then the
 * stream flagged default, then position 0. The static tables are built once and only read, so the
 * methods share no changing state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Holds only static members; none of the methods below change the lookup tables.
 */
public abstract class LanguageTrackKt {

    /**
     * Base codes that auto mode accepts from the preferred language; any other base yields no
     * subtitle candidates.
     */
    public static final Set<String> supportedLanguages = ArraysUtil.toSet(new String[]{"zh", "en", "ja"});

    /**
     * Maps both bibliographic and terminology three-letter codes to two-letter codes, such as both
     * "fre" and "fra" to "fr". Callers apply it only to the part before the first hyphen, so
     * "ger-at" is read as "de".
     */
    public static final Map<String, String> threeLetterCodes = UiUtils.mapOfPairs(new Pair3[]{new Pair3("chi", "zh"), new Pair3("zho", "zh"), new Pair3("cmn", "zh"), new Pair3("eng", "en"), new Pair3("jpn", "ja"), new Pair3("kor", "ko"), new Pair3("fre", "fr"), new Pair3("fra", "fr"), new Pair3("ger", "de"), new Pair3("deu", "de"), new Pair3("spa", "es"), new Pair3("ita", "it"), new Pair3("rus", "ru"), new Pair3("por", "pt"), new Pair3("tha", "th"), new Pair3("vie", "vi"), new Pair3("ara", "ar"), new Pair3("hin", "hi"), new Pair3("ind", "id"), new Pair3("msa", "ms"), new Pair3("may", "ms"), new Pair3("nld", "nl"), new Pair3("dut", "nl"), new Pair3("swe", "sv"), new Pair3("nor", "no"), new Pair3("dan", "da"), new Pair3("fin", "fi"), new Pair3("pol", "pl"), new Pair3("tur", "tr"), new Pair3("ukr", "uk"), new Pair3("heb", "he"), new Pair3("ell", "el"), new Pair3("gre", "el"), new Pair3("ces", "cs"), new Pair3("cze", "cs"), new Pair3("hun", "hu"), new Pair3("ron", "ro"), new Pair3("rum", "ro"), new Pair3("bul", "bg"), new Pair3("cat", "ca")});

    /**
     * Alias fragments per two-letter base, each tested as a substring of a stream's lowercased
     * texts and the hints; a hit scores 2 in scoreTrackMatch. A base missing here has no alias
     * fallback, so it can score only 3 or 0.
     */
    public static final Map<String, List<String>> languageAliases = UiUtils.mapOfPairs(new Pair3[]{new Pair3("zh", CollectionsKt.listOf(new String[]{"中文", "汉语", "国语", "chinese", "chi"})), new Pair3("en", CollectionsKt.listOf(new String[]{"英文", "英语", "english", "engl", "eng"})), new Pair3("ja", CollectionsKt.listOf(new String[]{"日文", "日语", "日本語", "japanese", "jpn"})), new Pair3("ko", CollectionsKt.listOf(new String[]{"韩文", "韩语", "한국어", "korean", "kor"})), new Pair3("fr", CollectionsKt.listOf(new String[]{"法文", "法语", "français", "francais", "french", "fra", "fre"})), new Pair3("de", CollectionsKt.listOf(new String[]{"德文", "德语", "deutsch", "german", "ger", "deu"})), new Pair3("es", CollectionsKt.listOf(new String[]{"西班牙", "spanish", "spa"})), new Pair3("it", CollectionsKt.listOf(new String[]{"意大利", "italian", "ita"})), new Pair3("ru", CollectionsKt.listOf(new String[]{"俄文", "俄语", "русский", "russian", "rus"})), new Pair3("pt", CollectionsKt.listOf(new String[]{"葡萄牙", "portuguese", "por"})), new Pair3("th", CollectionsKt.listOf(new String[]{"泰文", "泰语", "thai", "tha"})), new Pair3("vi", CollectionsKt.listOf(new String[]{"越南", "vietnamese", "vie"})), new Pair3("ar", CollectionsKt.listOf(new String[]{"阿拉伯", "arabic", "ara"})), new Pair3("hi", CollectionsKt.listOf(new String[]{"印地", "hindi", "hin"})), new Pair3("id", CollectionsKt.listOf(new String[]{"印尼", "indonesian", "ind"}))});

    /**
     * Compared against whole normalized tags, not just the base, so "zh-cn" is simplified while a
     * bare "zh" belongs to neither set.
     */
    public static final Set<String> simplifiedChineseTags = ArraysUtil.toSet(new String[]{"zh-hans", "zh-chs", "zh-cn", "zh-sg", "zh-my", "cmn-hans", "chi-sim"});

    /**
     * Substrings searched in lowercased track text, so the Latin entries must stay lowercase to
     * match.
     */
    public static final List<String> simplifiedChineseNames = CollectionsKt.listOf(new String[]{"简体", "simplified", "zh-hans", "zh-chs", "zh-cn", "chs"});

    /**
     * Mirror of the simplified tag set; a stream tagged with one of these is never treated as
     * simplified, whatever its title says.
     */
    public static final Set<String> traditionalChineseTags = ArraysUtil.toSet(new String[]{"zh-hant", "zh-cht", "zh-tw", "zh-hk", "zh-mo", "cmn-hant", "chi-tra"});

    /**
     * Substrings that mark a stream as traditional when its tags name no script.
     */
    public static final List<String> traditionalChineseNames = CollectionsKt.listOf(new String[]{"繁体", "traditional", "zh-hant", "zh-cht", "zh-tw", "cht"});

    /**
     * Returns the audio streams in their original order, so indexes from findBestTrackIndex line
     * up with this list.
     */
    public static final ArrayList audioTracks(DetailVersionOption info, List availableTracks) {
        List mediaStreams = info != null ? info.mediaStreams : null;
        // An empty stream list falls back to availableTracks just as a missing one does, so
        // availableTracks must be non-null whenever info has no streams.
        if (mediaStreams == null || mediaStreams.isEmpty()) {
            mediaStreams = availableTracks;
        }
        Iterable iterable = (Iterable) mediaStreams;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            // The comparison ignores case, so "audio" and "AUDIO" both pass; each stream must have
            // a non-null type.
            if (((MediaStreamInfo) next).type.equalsIgnoreCase("Audio")) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Returns a position in the audio list, trying four tiers in turn and returning 0 when the
     * list is empty or nothing matches. A null key skips straight to the first default-flagged
     * stream.
     */
    public static final int findBestTrackIndex(ArrayList arrayList, TrackKey trackKey) {
        if (arrayList.isEmpty()) {
            return 0;
        }
        if (trackKey == null) {
            int index = 0;
            for (Object obj : arrayList) {
                if (((MediaStreamInfo) obj).isDefault) {
                    return index;
                }
                index++;
            }
            return 0;
        }
        // The key's codec goes through languageMatches too, so a null or blank codec in the key
        // matches only streams whose codec is also null or blank.
        String language = trackKey.language;
        String codec = trackKey.codec;
        Iterator it = arrayList.iterator();
        int exactIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                exactIndex = -1;
                break;
            }
            MediaStreamInfo mediaStreamInfo = (MediaStreamInfo) it.next();
            // Tier 1 needs name, codec and channel count all equal. For example, a key ("English",
            // "aac", 2) skips an "English"/"ac3" stream and stops at the first "English"/"aac"
            // stream with 2 channels.
            if (languageMatches(getTrackName(mediaStreamInfo), language) && languageMatches(mediaStreamInfo.codec, codec) && Intrinsics.areEqual(mediaStreamInfo.channels, trackKey.channels)) {
                break;
            }
            exactIndex++;
        }
        if (exactIndex >= 0) {
            return exactIndex;
        }
        // Tier 2 runs only when both language and codec are non-blank, and it ignores the channel
        // count.
        if (language != null && !StringUtils.isBlank(language) && codec != null && !StringUtils.isBlank(codec)) {
            Iterator it2 = arrayList.iterator();
            int codecIndex = 0;
            while (true) {
                if (!it2.hasNext()) {
                    codecIndex = -1;
                    break;
                }
                MediaStreamInfo mediaStreamInfo2 = (MediaStreamInfo) it2.next();
                if (languageMatches(getTrackName(mediaStreamInfo2), language) && languageMatches(mediaStreamInfo2.codec, codec)) {
                    break;
                }
                codecIndex++;
            }
            if (codecIndex >= 0) {
                return codecIndex;
            }
        }
        // Tier 3 matches on language alone and takes the first stream whose name matches.
        if (language != null && !StringUtils.isBlank(language)) {
            Iterator it3 = arrayList.iterator();
            int languageIndex = 0;
            while (true) {
                if (!it3.hasNext()) {
                    languageIndex = -1;
                    break;
                }
                if (languageMatches(getTrackName((MediaStreamInfo) it3.next()), language)) {
                    break;
                }
                languageIndex++;
            }
            if (languageIndex >= 0) {
                return languageIndex;
            }
        }
        // Last resort when no tier matched: the first default-flagged stream, otherwise position
        // 0.
        int defaultIndex = 0;
        Iterator it4 = arrayList.iterator();
        while (it4.hasNext()) {
            if (((MediaStreamInfo) it4.next()).isDefault) {
                return defaultIndex;
            }
            defaultIndex++;
        }
        return 0;
    }

    /**
     * Same tiers as findBestTrackIndex without the exact tier, since a LanguageSpec carries no
     * channel count; languageSpec must be non-null.
     */
    public static final int findTrackIndex(ArrayList arrayList, LanguageSpec languageSpec) {
        if (arrayList.isEmpty()) {
            return 0;
        }
        String language = languageSpec.language;
        String codec = languageSpec.codec;
        if (language != null && !StringUtils.isBlank(language) && codec != null && !StringUtils.isBlank(codec)) {
            Iterator it = arrayList.iterator();
            int codecIndex = 0;
            while (true) {
                if (!it.hasNext()) {
                    codecIndex = -1;
                    break;
                }
                MediaStreamInfo mediaStreamInfo = (MediaStreamInfo) it.next();
                if (languageMatches(getTrackName(mediaStreamInfo), language) && languageMatches(mediaStreamInfo.codec, codec)) {
                    break;
                }
                codecIndex++;
            }
            if (codecIndex >= 0) {
                return codecIndex;
            }
        }
        if (language != null && !StringUtils.isBlank(language)) {
            Iterator it2 = arrayList.iterator();
            int languageIndex = 0;
            while (true) {
                if (!it2.hasNext()) {
                    languageIndex = -1;
                    break;
                }
                if (languageMatches(getTrackName((MediaStreamInfo) it2.next()), language)) {
                    break;
                }
                languageIndex++;
            }
            if (languageIndex >= 0) {
                return languageIndex;
            }
        }
        int defaultIndex = 0;
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            if (((MediaStreamInfo) it3.next()).isDefault) {
                return defaultIndex;
            }
            defaultIndex++;
        }
        return 0;
    }

    /**
     * Picks the id of the subtitle option whose stream best fits desiredSpec. It returns null only
     * when the option list is empty. Otherwise it falls back to the first option backed by a
     * default stream, then to the first option.
     */
    public static final String pickTrackLanguage(List list, ArrayList availableTracks, LanguageSpec desiredSpec) {
        if (list.isEmpty()) {
            return null;
        }
        Iterator it = list.iterator();
        int bestScore = -1;
        String chosenId = null;
        boolean chosenIsDefault = false;
        while (it.hasNext()) {
            FontCandidate fontCandidate = (FontCandidate) it.next();
            MediaStreamInfo matchingTrack = findMatchingTrack(fontCandidate, availableTracks);
            // With no backing stream, the option's own language label stands in and the codec is
            // null, so such an option can reach score 3 but never 4.
            LanguageSpec languageSpec = matchingTrack != null ? toLanguageSpec(matchingTrack) : new LanguageSpec(StringUtils.isBlank(fontCandidate.language) ? null : fontCandidate.language, null);
            String language = desiredSpec.language;
            String codec = desiredSpec.codec;
            int score;
            // Scores: 4 when language and codec both match, 3 when only language matches, 0
            // otherwise. A blank desired language makes every option score 0.
            if (language != null && !StringUtils.isBlank(language) && codec != null && !StringUtils.isBlank(codec) && languageMatches(languageSpec.language, language) && languageMatches(languageSpec.codec, codec)) {
                score = 4;
            } else if (language != null && !StringUtils.isBlank(language) && languageMatches(languageSpec.language, language)) {
                score = 3;
            } else {
                score = 0;
            }
            boolean isDefaultTrack = matchingTrack != null && matchingTrack.isDefault;
            // A higher score always wins. At an equal score, a default-backed option replaces a
            // non-default choice. For example, options A (3, not default), B (3, default), C (3,
            // default) give B, because C cannot displace a choice that is already default.
            if (score > bestScore || (score == bestScore && isDefaultTrack && !chosenIsDefault) || (score == bestScore && chosenId == null)) {
                chosenId = fontCandidate.id;
                bestScore = score;
                chosenIsDefault = isDefaultTrack;
            }
        }
        // A best score of 0 means no option matched the desired language, so the default-track
        // search below decides instead.
        if (bestScore > 0) {
            return chosenId;
        }
        Iterator it2 = list.iterator();
        Object next;
        while (true) {
            if (!it2.hasNext()) {
                next = null;
                break;
            }
            next = it2.next();
            MediaStreamInfo defaultTrack = findMatchingTrack((FontCandidate) next, availableTracks);
            if (defaultTrack != null && defaultTrack.isDefault) {
                break;
            }
        }
        FontCandidate defaultCandidate = (FontCandidate) next;
        if (defaultCandidate != null) {
            return defaultCandidate.id;
        }
        return ((FontCandidate) CollectionsKt.first(list)).id;
    }

    /**
     * Compares trimmed, lowercased text for exact equality, treating null and blank alike. So "
     * ENG " matches "eng", two blank values match each other, and "eng" does not match "en"
     * because no alias mapping is applied here.
     */
    public static final boolean languageMatches(String str, String other) {
        String normalized;
        String otherNormalized = null;
        if (str != null) {
            normalized = StringUtils.trim(str).toString().toLowerCase(Locale.ROOT);
            if (StringUtils.isBlank(normalized)) {
                normalized = null;
            }
        } else {
            normalized = null;
        }
        if (other != null) {
            String lowerCase = StringUtils.trim(other).toString().toLowerCase(Locale.ROOT);
            if (!StringUtils.isBlank(lowerCase)) {
                otherNormalized = lowerCase;
            }
        }
        return Intrinsics.areEqual(normalized, otherNormalized);
    }

    /**
     * Parses the preference string into off, auto or a list of languages, then resolves it to a
     * subtitle id and a position in the subtitle stream list. Subtitle options take priority over
     * raw streams when the version info has any.
     */
    public static final SubtitleSelection resolveSubtitleSelection(String subtitleSelection, DetailVersionOption info, List availableTracks, String preferredLanguage) {
        String trimmed = StringUtils.trim(subtitleSelection).toString();
        SubtitleModeOff off = SubtitleModeOff.INSTANCE;
        int selectedIndex = 0;
        SubtitleModeAuto auto = SubtitleModeAuto.INSTANCE;
        Object mode;
        // A blank preference and the word "auto" (in any case) both lead to auto mode.
        if (trimmed.length() != 0) {
            String lowerCase = trimmed.toLowerCase(Locale.ROOT);
            if (lowerCase.equals("off")) {
                mode = off;
            } else if (!lowerCase.equals("auto")) {
                // Split the list on commas, whitespace and full-width separators
                Pattern pattern = Pattern.compile("[,\\s\uff0c\u3001]+");
                // The split behaves like a regex split that keeps empty pieces; empty pieces are
                // removed a few steps later.
                StringsKt.requireNonNegativeLimit(0);
                Matcher matcher = pattern.matcher(trimmed);
                List parts;
                // No separator found, so the whole trimmed string is the single part.
                if (!matcher.find()) {
                    parts = CollectionsKt.listOf(trimmed.toString());
                } else {
                    ArrayList pieces = new ArrayList(10);
                    int start = 0;
                    do {
                        pieces.add(trimmed.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    // Adds the tail after the last separator. For "en, zh," this tail is empty and
                    // the parts are "en", "zh" and "".
                    pieces.add(trimmed.subSequence(start, trimmed.length()).toString());
                    parts = pieces;
                }
                Iterable iterable = (Iterable) parts;
                ArrayList normalizedParts = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable, 10));
                for (String part : (Iterable<String>) iterable) {
                    normalizedParts.add(StringUtils.trim(part).toString().toLowerCase(Locale.ROOT));
                }
                ArrayList nonEmptyParts = new ArrayList();
                int size = normalizedParts.size();
                int i = 0;
                while (i < size) {
                    Object part = normalizedParts.get(i);
                    i++;
                    if (((String) part).length() > 0) {
                        nonEmptyParts.add(part);
                    }
                }
                // Kotlin's toMutableSet keeps first-seen order, so "EN, en, ja" becomes ["en",
                // "ja"].
                List languages = CollectionsKt.toList(CollectionsKt.toMutableSet(nonEmptyParts));
                if (!languages.isEmpty()) {
                    mode = new SubtitleModeLanguages(languages);
                } else {
                    // Input made only of separators, such as ",,", leaves no languages and falls
                    // back to auto.
                    mode = auto;
                }
            } else {
                mode = auto;
            }
        } else {
            mode = auto;
        }
        if (mode instanceof SubtitleModeOff) {
            // "none" is the id that resolveTrackSelection recognizes as no subtitles.
            return new SubtitleSelection("none", 0);
        }
        ArrayList subtitleTracks = subtitleTracks(info, availableTracks);
        List subtitleOptions;
        if (info != null) {
            subtitleOptions = info.subtitleOptions;
        } else {
            subtitleOptions = null;
        }
        // The candidate list stays empty in auto mode when the preferred language is unsupported,
        // leaving only the default-based fallbacks.
        List candidates = EmptyList.INSTANCE;
        if (subtitleOptions == null) {
            subtitleOptions = candidates;
        }
        if (!mode.equals(off)) {
            if (mode.equals(auto)) {
                // For example, "zh-TW" lowercases to "zh-tw" with base "zh" and expands to both
                // scripts, simplified first; "fr-FR" has base "fr", which is unsupported, so no
                // candidates are added.
                String lowerCase = StringUtils.trim(preferredLanguage).toString().toLowerCase(Locale.ROOT);
                String baseLanguage = StringUtils.substringBefore(lowerCase, '-');
                if (!supportedLanguages.contains(baseLanguage)) {
                    baseLanguage = null;
                }
                if (baseLanguage != null) {
                    candidates = Intrinsics.areEqual(baseLanguage, "zh") ? CollectionsKt.listOf(new String[]{"zh-hans", "zh-hant"}) : CollectionsKt.listOf(baseLanguage);
                }
            } else {
                if (!(mode instanceof SubtitleModeLanguages)) {
                    MultiFunctionAdapter.throwNoWhenBranchMatchedException();
                    return null;
                }
                Iterable requested = (Iterable) ((SubtitleModeLanguages) mode).languages;
                candidates = new ArrayList();
                for (String language : (Iterable<String>) requested) {
                    // Each requested "zh" expands into both script tags, while other entries pass
                    // through unchanged, so duplicates can reappear: "zh, zh-hans" gives zh-hans,
                    // zh-hant, zh-hans.
                    CollectionUtils2.addAll((Iterable) (Intrinsics.areEqual(language, "zh") ? CollectionsKt.listOf(new String[]{"zh-hans", "zh-hant"}) : CollectionsKt.listOf(language)), candidates);
                }
            }
        }
        if (!subtitleOptions.isEmpty()) {
            // Candidates are tried in order through the mapping function, and the first non-null
            // result wins; the sequence stops there, so later candidates are not evaluated.
            FontCandidate fontCandidate = (FontCandidate) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(new SequenceWrapper((Iterable) candidates, 1), new SwitchFunction2(subtitleOptions, subtitleTracks, 0)));
            if (fontCandidate == null) {
                // No candidate resolved, so it takes the first option backed by a default stream,
                // then the first option.
                Iterator it = subtitleOptions.iterator();
                Object candidate;
                while (true) {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                    MediaStreamInfo defaultTrack = findMatchingTrack((FontCandidate) candidate, subtitleTracks);
                    if (defaultTrack != null && defaultTrack.isDefault) {
                        break;
                    }
                }
                fontCandidate = (FontCandidate) candidate;
                if (fontCandidate == null) {
                    fontCandidate = (FontCandidate) CollectionsKt.first(subtitleOptions);
                }
            }
            // The index is the stream's position in the subtitle list and stays 0 when the chosen
            // option has no backing stream.
            MediaStreamInfo matchingTrack = findMatchingTrack(fontCandidate, subtitleTracks);
            if (matchingTrack != null) {
                int indexOf = subtitleTracks.indexOf(matchingTrack);
                if (indexOf >= 0) {
                    selectedIndex = indexOf;
                }
            }
            return new SubtitleSelection(fontCandidate.id, selectedIndex);
        }
        if (subtitleTracks.isEmpty()) {
            // With neither options nor streams, there is nothing to pick, so the id is null.
            return new SubtitleSelection(null, 0);
        }
        // Same candidate walk as for options, but the result here is already a position in
        // subtitleTracks.
        Integer matchedIndex = (Integer) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(new SequenceWrapper((Iterable) candidates, 1), new TrackIndexFinder(3, subtitleTracks)));
        if (matchedIndex == null) {
            // Falls back to the first default-flagged stream, otherwise position 0; the list is
            // non-empty here, so the lookup below is in range.
            int size = subtitleTracks.size();
            int defaultIndex = 0;
            int i = 0;
            while (true) {
                if (i >= size) {
                    defaultIndex = -1;
                    break;
                }
                Object track = subtitleTracks.get(i);
                i++;
                if (((MediaStreamInfo) track).isDefault) {
                    break;
                }
                defaultIndex++;
            }
            if (defaultIndex >= 0) {
                selectedIndex = defaultIndex;
            }
        } else {
            selectedIndex = matchedIndex;
        }
        // The id is the stream's own index when set, otherwise its position. For example, the
        // third subtitle stream with index 7 gives ("7", 2). This form matches the first pass of
        // findMatchingTrack.
        Integer streamIndex = ((MediaStreamInfo) subtitleTracks.get(selectedIndex)).index;
        String selectionId;
        if (streamIndex != null) {
            selectionId = String.valueOf(streamIndex.intValue());
        } else {
            selectionId = String.valueOf(selectedIndex);
        }
        return new SubtitleSelection(selectionId, selectedIndex);
    }

    /**
     * Turns a stored subtitle id back into the language spec of its track. It reverses
     * resolveSubtitleSelection: "none" maps to no track, and other ids are looked up among the
     * options or, failing that, by position.
     */
    public static final TrackChoice resolveTrackSelection(DetailVersionOption info, List availableTracks, String subtitleLanguage, int trackIndex) {
        if (Intrinsics.areEqual(subtitleLanguage, "none")) {
            return NoTrackChoice.INSTANCE;
        }
        ArrayList subtitleTracks = subtitleTracks(info, availableTracks);
        List subtitleOptions;
        if (info != null) {
            subtitleOptions = info.subtitleOptions;
        } else {
            subtitleOptions = null;
        }
        if (subtitleOptions == null) {
            subtitleOptions = EmptyList.INSTANCE;
        }
        if (!subtitleOptions.isEmpty()) {
            Iterator it = subtitleOptions.iterator();
            Object item;
            while (true) {
                if (!it.hasNext()) {
                    item = null;
                    break;
                }
                item = it.next();
                // The id comparison is exact and case-sensitive. An unknown id falls back to the
                // first option rather than failing.
                if (((FontCandidate) item).id.equals(subtitleLanguage)) {
                    break;
                }
            }
            FontCandidate fontCandidate = (FontCandidate) item;
            if (fontCandidate == null) {
                fontCandidate = (FontCandidate) CollectionsKt.first(subtitleOptions);
            }
            MediaStreamInfo matchingTrack = findMatchingTrack(fontCandidate, subtitleTracks);
            // Without a backing stream, the option's own language is used and the codec is null.
            return new SingleTrackChoice(matchingTrack != null ? toLanguageSpec(matchingTrack) : new LanguageSpec(StringUtils.isBlank(fontCandidate.language) ? null : fontCandidate.language, null));
        }
        if (subtitleTracks.isEmpty()) {
            return new SingleTrackChoice(new LanguageSpec(null, null));
        }
        int lastIndex = subtitleTracks.size() - 1;
        // trackIndex is clamped into range, so with 3 streams an index of 5 selects position 2 and
        // -1 selects 0. Because the list is non-empty, the lookup always finds a stream.
        MediaStreamInfo mediaStreamInfo = (MediaStreamInfo) ListUtils.getOrNull(MathUtils.coerceIn(trackIndex, 0, lastIndex < 0 ? 0 : lastIndex), subtitleTracks);
        return new SingleTrackChoice(mediaStreamInfo != null ? toLanguageSpec(mediaStreamInfo) : new LanguageSpec(null, null));
    }

    /**
     * Prefers the display language over the raw language tag and treats blank values as absent.
     * Keys and specs built from streams carry this display text, so matching compares like with
     * like.
     */
    public static final String getTrackName(MediaStreamInfo mediaStreamInfo) {
        String displayLanguage = mediaStreamInfo.displayLanguage;
        if (displayLanguage != null && !StringUtils.isBlank(displayLanguage)) {
            return displayLanguage;
        }
        String language = mediaStreamInfo.language;
        if (language != null && !StringUtils.isBlank(language)) {
            return language;
        }
        return null;
    }

    /**
     * Rates from 0 to 3 how well a stream fits a requested language, using its tags first and then
     * name fragments found in its texts or the two hints. Chinese gets script-aware rules; other
     * languages score 3 on a tag match, 2 on an alias, and 0 otherwise.
     */
    public static final int scoreTrackMatch(String language, MediaStreamInfo mediaStreamInfo, String primaryHint, String secondaryHint) {
        String trimmed = StringUtils.trim(language).toString();
        Locale locale = Locale.ROOT;
        String requested = trimmed.toLowerCase(locale);
        if (requested.length() == 0) {
            return 0;
        }
        // The base code is normalized through the three-letter table, so "chi-sim" is read as base
        // "zh" while the full requested string is kept for the tag-set checks.
        String baseLanguage = StringUtils.substringBefore(requested, '-');
        Map<String, String> map = threeLetterCodes;
        String mappedBase = map.get(baseLanguage);
        if (mappedBase != null) {
            baseLanguage = mappedBase;
        }
        if (baseLanguage.equals("zh")) {
            String languageVariant = normalizeChineseVariant(mediaStreamInfo != null && mediaStreamInfo.language != null ? mediaStreamInfo.language : "");
            String displayVariant = normalizeChineseVariant(mediaStreamInfo != null && mediaStreamInfo.displayLanguage != null ? mediaStreamInfo.displayLanguage : "");
            Set<String> traditionalTags = traditionalChineseTags;
            Set<String> simplifiedTags = simplifiedChineseTags;
            boolean matchesSimplified;
            // An explicit tag for the other script rules out simplified before any name is
            // checked. For example, a language tag "zh-TW" normalizes to "zh-tw", which is
            // traditional, so simplified is false even if the title says "simplified".
            if (!traditionalTags.contains(languageVariant) && !traditionalTags.contains(displayVariant)) {
                if (!simplifiedTags.contains(languageVariant) && !simplifiedTags.contains(displayVariant)) {
                    matchesSimplified = matchesAnyName(mediaStreamInfo, primaryHint, secondaryHint, simplifiedChineseNames);
                } else {
                    matchesSimplified = true;
                }
            } else {
                matchesSimplified = false;
            }
            String languageVariant2 = normalizeChineseVariant(mediaStreamInfo != null && mediaStreamInfo.language != null ? mediaStreamInfo.language : "");
            String displayVariant2 = normalizeChineseVariant(mediaStreamInfo != null && mediaStreamInfo.displayLanguage != null ? mediaStreamInfo.displayLanguage : "");
            boolean matchesTraditional;
            // Mirror of the simplified test: a simplified tag rules this out, a traditional tag
            // confirms it, and only untagged streams fall back to name fragments.
            if (!simplifiedTags.contains(languageVariant2) && !simplifiedTags.contains(displayVariant2)) {
                if (!traditionalTags.contains(languageVariant2) && !traditionalTags.contains(displayVariant2)) {
                    matchesTraditional = matchesAnyName(mediaStreamInfo, primaryHint, secondaryHint, traditionalChineseNames);
                } else {
                    matchesTraditional = true;
                }
            } else {
                matchesTraditional = false;
            }
            boolean matchesChinese;
            if (!matchesSimplified && !matchesTraditional) {
                String languageVariant3 = normalizeChineseVariant(mediaStreamInfo != null && mediaStreamInfo.language != null ? mediaStreamInfo.language : "");
                String displayVariant3 = normalizeChineseVariant(mediaStreamInfo != null && mediaStreamInfo.displayLanguage != null ? mediaStreamInfo.displayLanguage : "");
                // With no script known, a stream still counts as Chinese when either tag field has
                // a Chinese base or a generic Chinese name fragment appears.
                matchesChinese = languageVariant3.length() > 0 || displayVariant3.length() > 0 || matchesAnyName(mediaStreamInfo, primaryHint, secondaryHint, CollectionsKt.listOf(new String[]{"中文", "汉语", "国语", "chinese", "chi"}));
            } else {
                matchesChinese = true;
            }
            // A requested simplified tag scores 3 for simplified and 0 for traditional or
            // non-Chinese streams, and falls through to 1 for Chinese of unknown script.
            if (simplifiedTags.contains(requested)) {
                if (matchesSimplified) {
                    return 3;
                }
                if (matchesTraditional || !matchesChinese) {
                    return 0;
                }
            } else if (traditionalTags.contains(requested)) {
                if (matchesTraditional) {
                    return 3;
                }
                if (matchesSimplified || !matchesChinese) {
                    return 0;
                }
            } else {
                // A requested tag naming no script, such as "zh" or "cmn", ranks simplified 3,
                // traditional 2, unknown-script Chinese 1 and non-Chinese 0.
                if (matchesSimplified) {
                    return 3;
                }
                if (matchesTraditional) {
                    return 2;
                }
                if (!matchesChinese) {
                    return 0;
                }
            }
            return 1;
        }
        // For other languages, the stream's tag and display language are each lowercased and
        // reduced to a mapped base the same way as the request.
        String trackLanguage = null;
        if (mediaStreamInfo != null && mediaStreamInfo.language != null) {
            trackLanguage = StringUtils.trim(mediaStreamInfo.language).toString().toLowerCase(locale);
        }
        if (trackLanguage == null) {
            trackLanguage = "";
        }
        String trackBase;
        if (trackLanguage.length() == 0) {
            trackBase = "";
        } else {
            trackBase = StringUtils.substringBefore(trackLanguage, '-');
            String mappedTrackBase = map.get(trackBase);
            if (mappedTrackBase != null) {
                trackBase = mappedTrackBase;
            }
        }
        String displayLower = null;
        if (mediaStreamInfo != null && mediaStreamInfo.displayLanguage != null) {
            displayLower = StringUtils.trim(mediaStreamInfo.displayLanguage).toString().toLowerCase(locale);
        }
        if (displayLower == null) {
            displayLower = "";
        }
        String displayBase = "";
        if (displayLower.length() != 0) {
            displayBase = StringUtils.substringBefore(displayLower, '-');
            String mappedDisplayBase = map.get(displayBase);
            if (mappedDisplayBase != null) {
                displayBase = mappedDisplayBase;
            }
        }
        // Either field matches on its full text or its base. For example, request "fre" has base
        // "fr", so a stream tagged "fra" or "fr-CA" scores 3. An empty field never matches.
        if ((trackBase.length() > 0 && (trackLanguage.equals(requested) || trackBase.equals(baseLanguage)))
                || (displayBase.length() > 0 && (displayLower.equals(requested) || displayBase.equals(baseLanguage)))) {
            return 3;
        }
        // Alias fallback: request "de" and a stream titled "German Commentary" give 2, because the
        // lowercased title contains "german".
        List<String> aliases = languageAliases.get(baseLanguage);
        Iterable iterable = (Iterable) (aliases == null ? EmptyList.INSTANCE : aliases);
        boolean matchesAlias = false;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (matchesAnyName(mediaStreamInfo, primaryHint, secondaryHint, CollectionsKt.listOf((String) it.next()))) {
                    matchesAlias = true;
                    break;
                }
            }
        }
        return matchesAlias ? 2 : 0;
    }

    /**
     * Finds the stream behind a subtitle option: first one whose numeric index, as text, equals
     * the option id, then one whose display title or language exactly equals the option's
     * language. It returns null when neither pass finds one.
     */
    public static final MediaStreamInfo findMatchingTrack(FontCandidate fontCandidate, ArrayList arrayList) {
        String language = fontCandidate.language;
        Object obj = null;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Integer index = ((MediaStreamInfo) next).index;
            if (Intrinsics.areEqual(index != null ? String.valueOf(index.intValue()) : null, fontCandidate.id)) {
                obj = next;
                break;
            }
        }
        MediaStreamInfo mediaStreamInfo = (MediaStreamInfo) obj;
        if (mediaStreamInfo != null) {
            return mediaStreamInfo;
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            MediaStreamInfo mediaStreamInfo2 = (MediaStreamInfo) next2;
            // This comparison is case-sensitive and untrimmed. A null option language matches the
            // first stream whose display title or language is null.
            if (Intrinsics.areEqual(mediaStreamInfo2.displayTitle, language) || Intrinsics.areEqual(mediaStreamInfo2.language, language)) {
                obj = next2;
                break;
            }
        }
        return (MediaStreamInfo) obj;
    }

    /**
     * Builds a label such as "English · AC3" from the track name and the uppercased codec; a
     * stream with neither gives an empty string.
     */
    public static final String buildTrackLabel(MediaStreamInfo mediaStreamInfo) {
        ErrorList parts = ListFactory.newListBuilder();
        String trackName = getTrackName(mediaStreamInfo);
        if (trackName != null) {
            parts.add(StringUtils.trim(trackName).toString());
        }
        String codec = mediaStreamInfo.codec;
        if (codec != null && !StringUtils.isBlank(codec)) {
            String upperCase = codec.toUpperCase(Locale.ROOT);
            parts.add(upperCase);
        }
        return ListUtils.joinToString(ListFactory.buildList(parts), " · ", null, null, null, 62);
    }

    /**
     * Same source choice and order as audioTracks, keeping "Subtitle" streams, so indexes from
     * resolveSubtitleSelection refer to this list.
     */
    public static final ArrayList subtitleTracks(DetailVersionOption detailVersionOption, List list) {
        List mediaStreams = detailVersionOption != null ? detailVersionOption.mediaStreams : null;
        if (mediaStreams == null || mediaStreams.isEmpty()) {
            mediaStreams = list;
        }
        Iterable iterable = (Iterable) mediaStreams;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            if (((MediaStreamInfo) next).type.equalsIgnoreCase("Subtitle")) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * True when any non-null text among the stream's language, display language, title, display
     * title and the two hints contains any of the names. With a null stream, only the hints are
     * searched; an empty name list gives false.
     */
    public static final boolean matchesAnyName(MediaStreamInfo mediaStreamInfo, String primaryHint, String secondaryHint, List list) {
        ArrayList texts = ArraysUtil.filterNotNull(new String[]{mediaStreamInfo != null ? mediaStreamInfo.language : null, mediaStreamInfo != null ? mediaStreamInfo.displayLanguage : null, mediaStreamInfo != null ? mediaStreamInfo.title : null, mediaStreamInfo != null ? mediaStreamInfo.displayTitle : null, primaryHint, secondaryHint});
        if (!texts.isEmpty()) {
            int size = texts.size();
            int i = 0;
            while (i < size) {
                Object text = texts.get(i);
                i++;
                String lowerCase = ((String) text).toLowerCase(Locale.ROOT);
                Iterable iterable = (Iterable) list;
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    continue;
                }
                for (String name : (Iterable<String>) iterable) {
                    // The match is a case-sensitive substring test on lowercased text, so names
                    // must be lowercase and short fragments like "eng" also match inside
                    // "english".
                    if (StringsKt.contains(lowerCase, name, false)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds the key that findBestTrackIndex later matches, using the same name source
     * (getTrackName) so a stored key finds its stream again. A blank codec is stored as null,
     * which still matches blank codecs through languageMatches.
     */
    public static final TrackKey toTrackSpec(MediaStreamInfo mediaStreamInfo) {
        String trackName = getTrackName(mediaStreamInfo);
        String codec = mediaStreamInfo.codec;
        String normalizedCodec = codec == null || StringUtils.isBlank(codec) ? null : codec;
        return new TrackKey(trackName, normalizedCodec, mediaStreamInfo.channels);
    }

    /**
     * Spec for findTrackIndex and pickTrackLanguage, built with the same name and codec rules as
     * toTrackSpec but without channels.
     */
    public static final LanguageSpec toLanguageSpec(MediaStreamInfo mediaStreamInfo) {
        String trackName = getTrackName(mediaStreamInfo);
        String codec = mediaStreamInfo.codec;
        String normalizedCodec = codec == null || StringUtils.isBlank(codec) ? null : codec;
        return new LanguageSpec(trackName, normalizedCodec);
    }

    /**
     * Returns the trimmed, lowercased tag when its base maps to Chinese, otherwise "". For
     * example, "CHI-TRA" gives "chi-tra", "cmn" stays "cmn", and "en" or an empty input gives "",
     * which the callers read as "not Chinese".
     */
    public static final String normalizeChineseVariant(String str) {
        String lowerCase = StringUtils.trim(str).toString().toLowerCase(Locale.ROOT);
        String baseLanguage = StringUtils.substringBefore(lowerCase, '-');
        String mapped = threeLetterCodes.get(baseLanguage);
        if ((mapped != null ? mapped : baseLanguage).equals("zh") && lowerCase.length() > 0) {
            return lowerCase;
        }
        return "";
    }
}
