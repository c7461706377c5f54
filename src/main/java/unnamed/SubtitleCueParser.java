package unnamed;

import androidx.media3.common.Format;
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

    public static final SubtitleTimeline parse(final String mimeType, final byte[] data) {
        mimeType.getClass();
        final Format format = new Format.Builder().setSampleMimeType(mimeType).build();
        final DefaultSubtitleParserFactory factory = new DefaultSubtitleParserFactory();
        final SubtitleParser parser = factory.create(format);
        final ArrayList list = new ArrayList<>();
        parser.parse(data, SubtitleParser.OutputOptions.allCues(), new CueCollector(list, 3));
        final int cueReplacementBehavior = factory.getCueReplacementBehavior(format);
        final CueSequence sequence = CollectionUtils.toSequence(list);
        final Function1[] selectors = new Function1[2];
        selectors[0] = new CueKeySelector(20);
        selectors[1] = new CueKeySelector(21);
        final Iterable sorted = (Iterable) CollectionUtils.filterBy(sequence, SharedHelpers.compareBy(selectors));
        final ArrayList cueList = new ArrayList<>(IterableUtils.collectionSizeOrDefault(sorted, 10));
        for (final KeyedCue keyed : (Iterable<KeyedCue>) sorted) {
            cueList.add((CuesWithTiming) keyed.value);
        }
        // Replace behaviour: every cue set replaces whatever was shown before it.
        if (cueReplacementBehavior == 2) {
            final TreeMap treeMap = new TreeMap<>();
            MapUtils.putAll(treeMap, new Pair3[0]);
            final ArrayList timed = new ArrayList<>();
            for (int position = 0; position < cueList.size(); position++) {
                final CuesWithTiming cuesWithTiming = (CuesWithTiming) cueList.get(position);
                if (cuesWithTiming.durationUs != 0L) {
                    timed.add(cuesWithTiming);
                }
            }
            int index = 0;
            for (int position = 0; position < timed.size(); position++) {
                final CuesWithTiming cuesWithTiming = (CuesWithTiming) timed.get(position);
                final int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                final long startTimeUs = cuesWithTiming.startTimeUs;
                final long start = startTimeUs == -9223372036854775807L ? 0L : startTimeUs;
                treeMap.put(start, cuesWithTiming.cues);
                final long durationUs = cuesWithTiming.durationUs;
                if (durationUs != -9223372036854775807L && durationUs >= 0L) {
                    long end;
                    if (durationUs > 0L) {
                        end = Long.MAX_VALUE;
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
                    if (nextStart == null || nextStart > end) {
                        treeMap.putIfAbsent(end, EMPTY.INSTANCE);
                    }
                }
                index = nextIndex;
            }
            final ArrayList result = new ArrayList<>(treeMap.size());
            for (final Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                final Long key = (Long) entry.getKey();
                final List value = (List) entry.getValue();
                final long startUs = key;
                result.add(new Cue3(startUs, value));
            }
            return new SubtitleTimeline(3, result);
        }
        final TreeMap treeMap = new TreeMap<>();
        MapUtils.putAll(treeMap, new Pair3[0]);
        int index = 0;
        for (int position = 0; position < cueList.size(); position++) {
            final CuesWithTiming cuesWithTiming = (CuesWithTiming) cueList.get(position);
            final int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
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
        final LinkedHashMap active = new LinkedHashMap<>();
        final ArrayList result = new ArrayList<>(treeMap.size());
        for (final Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            final Long key = (Long) entry.getKey();
            final List events = (List) entry.getValue();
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
            result.add(new Cue3(startUs, IterableUtils.toArrayList((Iterable) values)));
        }
        return new SubtitleTimeline(3, result);
    }
}
