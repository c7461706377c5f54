package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Track lookups of AppUtilsKt.buildTrackInfo, by the rules LanguageTrackKt's subtitleTracks and
 * findMatchingTrack keep for a version option.
 */
public final class ItemUtils {
    private ItemUtils() {
    }

    /**
     * The subtitle streams of the source, or of items when the source is null or has no streams,
     * in their order.
     */
    public static ArrayList buildStreamList(MediaSourceInfo source, List items) {
        List streams = source != null ? source.streams : null;
        if (streams == null || streams.isEmpty()) {
            streams = items;
        }
        ArrayList subtitles = new ArrayList();
        for (Object stream : streams) {
            if (((MediaStreamInfo) stream).type.equalsIgnoreCase("Subtitle")) {
                subtitles.add(stream);
            }
        }
        return subtitles;
    }

    /**
     * The stream of a subtitle option: first the stream whose index, as text, equals the option's
     * id, else the first whose display title or language equals the option's language; null when
     * none does. Both comparisons are exact.
     */
    public static MediaStreamInfo findTrackByLanguage(FontCandidate option, ArrayList streams) {
        for (Object stream : streams) {
            Integer index = ((MediaStreamInfo) stream).index;
            if (SharedHelpers.objectsEqual(index != null ? String.valueOf(index.intValue()) : null, option.id)) {
                return (MediaStreamInfo) stream;
            }
        }
        for (Object stream : streams) {
            MediaStreamInfo info = (MediaStreamInfo) stream;
            if (SharedHelpers.objectsEqual(info.displayTitle, option.language) || SharedHelpers.objectsEqual(info.language, option.language)) {
                return info;
            }
        }
        return null;
    }
}
