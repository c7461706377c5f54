/*
 * Parses subtitle bytes of a given MIME type with media3's default parser factory and turns the
 * result into a timeline of cue snapshots keyed in milliseconds. Parsed cue groups are first
 * sorted by start time, with ties kept in parse order. If the factory reports replace behaviour,
 * each group overwrites the one before it and gaps get empty entries. Otherwise overlapping groups
 * are merged by tracking which groups are active at each start or end time.
 */
package unnamed;

import androidx.media3.common.Format;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class SubtitleCueParser {

    public static final CueTimeline parse(final String mimeType, final byte[] data) {
        // getClass makes a null MIME type fail early with a NullPointerException.
        mimeType.getClass();
        final Format format = new Format.Builder().setSampleMimeType(mimeType).build();
        final DefaultSubtitleParserFactory factory = new DefaultSubtitleParserFactory();
        final SubtitleParser parser = factory.create(format);
        final ArrayList list = new ArrayList<>();
        // allCues asks for every cue whatever its time; list collects the groups in parse order.
        parser.parse(data, SubtitleParser.OutputOptions.allCues(), list::add);
        final int cueReplacementBehavior = factory.getCueReplacementBehavior(format);
        // Pairing each group with its parse index makes the index the tie-breaker, so groups with
        // the same start time keep their parse order.
        final Iterable sequence = CollectionsKt.withIndex(list);
        final Function1[] selectors = new Function1[2];
        selectors[0] = (Function1<IndexedValue, Comparable>) keyed -> ((CuesWithTiming) keyed.getValue()).startTimeUs;
        selectors[1] = (Function1<IndexedValue, Comparable>) IndexedValue::getIndex;
        final Iterable sorted = CollectionsKt.sortedWith(sequence, ComparisonsKt.compareBy(selectors));
        final ArrayList cueList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (final IndexedValue keyed : (Iterable<IndexedValue>) sorted) {
            cueList.add((CuesWithTiming) keyed.getValue());
        }
        // Replace behaviour: every cue set replaces whatever was shown before it.
        if (cueReplacementBehavior == 2) {
            final TreeMap treeMap = new TreeMap<>();
            MapsKt.putAll(treeMap, new kotlin.Pair[0]);
            final ArrayList timed = new ArrayList<>();
            for (int position = 0; position < cueList.size(); position++) {
                final CuesWithTiming cuesWithTiming = (CuesWithTiming) cueList.get(position);
                // Zero-duration groups are dropped before the main pass, so the look-ahead to the
                // next group only sees groups that will be shown.
                if (cuesWithTiming.durationUs != 0L) {
                    timed.add(cuesWithTiming);
                }
            }
            int index = 0;
            for (int position = 0; position < timed.size(); position++) {
                final CuesWithTiming cuesWithTiming = (CuesWithTiming) timed.get(position);
                final int nextIndex = index + 1;
                // Stops with an overflow error if the index passes Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                final long startTimeUs = cuesWithTiming.startTimeUs;
                // -9223372036854775807L is media3's C.TIME_UNSET; an unset start time is treated
                // as 0.
                final long start = startTimeUs == -9223372036854775807L ? 0L : startTimeUs;
                // A later group with the same start overwrites an earlier one, so the last group
                // sorted at a given time wins.
                treeMap.put(start, cuesWithTiming.cues);
                final long durationUs = cuesWithTiming.durationUs;
                // Only a known, non-negative duration adds an end entry; with an unset duration
                // the group stays until the next group replaces it.
                if (durationUs != -9223372036854775807L && durationUs >= 0L) {
                    long end;
                    if (durationUs > 0L) {
                        end = Long.MAX_VALUE;
                        // Clamps the end to Long.MAX_VALUE instead of overflowing; for example,
                        // start 5 with duration Long.MAX_VALUE gives end Long.MAX_VALUE.
                        if (start <= Long.MAX_VALUE - durationUs) {
                            end = start + durationUs;
                        }
                    } else {
                        end = start + durationUs;
                    }
                    final CuesWithTiming next = (CuesWithTiming) CollectionUtils.getOrNull(nextIndex, timed);
                    Long nextStart = null;
                    if (next != null) {
                        nextStart = next.startTimeUs == -9223372036854775807L ? 0L : next.startTimeUs;
                    }
                    // An empty list is placed at the end only when the next group starts strictly
                    // later. A group at 1000 lasting 500 and a next group at 2000 add an empty
                    // entry at 1500; a next group at 1500 adds none. putIfAbsent keeps a group
                    // that already starts at that time.
                    if (nextStart == null || nextStart > end) {
                        treeMap.putIfAbsent(end, CollectionsKt.emptyList());
                    }
                }
                index = nextIndex;
            }
            final ArrayList result = new ArrayList<>(treeMap.size());
            for (final Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                final Long key = (Long) entry.getKey();
                final List value = (List) entry.getValue();
                final long startUs = key;
                // Keys are in microseconds and integer division turns them into milliseconds, so
                // 1500999 becomes 1500.
                result.add(new TimedCues(startUs / 1000L, value));
            }
            return new CueTimeline(result);
        }
        // Merge mode builds a map from each time to the start and end events that occur at that
        // time.
        final TreeMap treeMap = new TreeMap<>();
        MapsKt.putAll(treeMap, new kotlin.Pair[0]);
        int index = 0;
        for (int position = 0; position < cueList.size(); position++) {
            final CuesWithTiming cuesWithTiming = (CuesWithTiming) cueList.get(position);
            final int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            // Zero-duration groups are skipped here but still use up an index.
            if (cuesWithTiming.durationUs != 0L) {
                final long startTimeUs = cuesWithTiming.startTimeUs;
                final Long start = startTimeUs == -9223372036854775807L ? 0L : startTimeUs;
                Object startEvents = treeMap.get(start);
                if (startEvents == null) {
                    startEvents = new ArrayList<>();
                    treeMap.put(start, startEvents);
                }
                ((Collection) startEvents).add(new IndexedCue(index, cuesWithTiming.cues));
                final long durationUs = cuesWithTiming.durationUs;
                if (durationUs != -9223372036854775807L && durationUs >= 0L) {
                    // Start and end events share the one map, so a single time can hold both
                    // kinds.
                    final Long end = start + durationUs;
                    Object endEvents = treeMap.get(end);
                    if (endEvents == null) {
                        endEvents = new ArrayList<>();
                        treeMap.put(end, endEvents);
                    }
                    ((Collection) endEvents).add(new IndexedEnd(index));
                }
            }
            index = nextIndex;
        }
        // active maps group index to cues in insertion order, and that order carries into the
        // flattened snapshot.
        final LinkedHashMap active = new LinkedHashMap<>();
        final ArrayList result = new ArrayList<>(treeMap.size());
        for (final Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            final Long key = (Long) entry.getKey();
            final List events = (List) entry.getValue();
            // Ends at a time are applied before starts. A group ending at 2000 therefore does not
            // appear beside a group starting at 2000 in the snapshot for 2000.
            final ArrayList ends = new ArrayList<>();
            for (final Object event : events) {
                if (event instanceof IndexedEnd) {
                    ends.add(event);
                }
            }
            for (int k = 0; k < ends.size(); k++) {
                active.remove(Integer.valueOf(((IndexedEnd) ends.get(k)).index));
            }
            final ArrayList starts = new ArrayList<>();
            for (final Object event : events) {
                if (event instanceof IndexedCue) {
                    starts.add(event);
                }
            }
            for (int k = 0; k < starts.size(); k++) {
                final IndexedCue cue = (IndexedCue) starts.get(k);
                active.put(cue.index, cue.cues);
            }
            final long startUs = key;
            final Collection values = active.values();
            // Each time gets one snapshot with the cues of all active groups flattened into one
            // list; a time where every group has ended gives an empty list.
            result.add(new TimedCues(startUs / 1000L, CollectionsKt.flatten((Iterable) values)));
        }
        return new CueTimeline(result);
    }
}
