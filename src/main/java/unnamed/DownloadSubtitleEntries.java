/*
 * Rebuilds the subtitle downloads from three string arrays in WorkManager Data, pairing entries by
 * index. URLs and file names are required: if either array is absent the result is empty, and an
 * index where either value is null is dropped. Languages are optional, and a missing, null or
 * blank one becomes null.
 */
package unnamed;

import androidx.work.Data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * The subtitle files a download carries in its work input (DownloadScheduler writes the three
 * arrays; DownloadJob reads them back once the video is saved).
 */
public final class DownloadSubtitleEntries {
    private DownloadSubtitleEntries() {
    }

    public static List<SubtitleDownload> parseSubtitleEntries(Data bundle) {
        String[] subtitleUrls = bundle.getStringArray("subtitle_urls");
        if (subtitleUrls == null) {
            return EmptyList.EMPTY;
        }
        String[] subtitleFileNames = bundle.getStringArray("subtitle_file_names");
        if (subtitleFileNames == null) {
            return EmptyList.EMPTY;
        }
        String[] subtitleLanguages = bundle.getStringArray("subtitle_languages");
        if (subtitleLanguages == null) {
            subtitleLanguages = new String[0];
        }
        // The loop follows the URL array's length. An empty array gives the range 0..-1 and an
        // empty list, and surplus file names or languages are ignored.
        IntProgression indices = new IntRange(0, subtitleUrls.length - 1);
        ArrayList<SubtitleDownload> arrayList = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (true) {
            IntIterator it = (IntIterator) iterator;
            if (!it.hasNext()) {
                return arrayList;
            }
            int index = it.nextInt();
            // getOrNull yields null past an array's end, so URLs beyond the end of the file-name
            // array are skipped.
            String strOrNull = (String) ArraysKt.getOrNull(subtitleUrls, index);
            SubtitleDownload entry = null;
            if (strOrNull != null) {
                String strOrNull2 = (String) ArraysKt.getOrNull(subtitleFileNames, index);
                if (strOrNull2 != null) {
                    String strOrNull3 = (String) ArraysKt.getOrNull(subtitleLanguages, index);
                    // Languages [en, " "] give en for the first entry and null for the second.
                    if (strOrNull3 == null || StringUtils.isBlank(strOrNull3)) {
                        strOrNull3 = null;
                    }
                    entry = new SubtitleDownload(strOrNull, strOrNull2, strOrNull3);
                }
            }
            if (entry != null) {
                arrayList.add(entry);
            }
        }
    }
}
