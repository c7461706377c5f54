/*
 * Static helpers for video settings and playlists. They provide fixed option lists with a fallback
 * for unknown values, a feature ordering that completes a partial preference list, and path
 * cleanup for file URIs. They also add a subtitle track to one playlist item while returning a new
 * list, and build the slot entries for a subtitle selection change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class VideoFilterUtils {
    /**
     * normalizeFrameRate accepts only these four values. 700 is both one of the options and the
     * fallback.
     */
    public static final List frameRateOptions = kotlin.collections.CollectionsKt.listOf(new Integer[]{300, 500, 700, 1000});
    public static final List qualityOptions = kotlin.collections.CollectionsKt.listOf(new Integer[]{80, 90, 95});

    // Values outside the known options fall back to 700.
    public static final int normalizeFrameRate(int value) {
        // The value is boxed because the list holds Integer objects and contains compares with
        // equals, so 500 is kept while 600 becomes 700.
        Integer n = value;
        if(frameRateOptions.contains(n)) {
            return n;
        }
        return 700;
    }
    public static final List allFeatureTypes() {
        // Nine features in a fixed order. distinctFeaturesExcluding adds them in this order after
        // the caller's list.
        return kotlin.collections.CollectionsKt.listOf(new SortPreference[]{SortPreference.DOLBY_VISION, SortPreference.HDR, SortPreference.SDR, SortPreference.HIGH_BITRATE, SortPreference.HIGH_FRAME_RATE, SortPreference.LARGE_FILE, SortPreference.LOW_BITRATE, SortPreference.LOW_FRAME_RATE, SortPreference.SMALL_FILE});
    }

    /**
     * The given order first, then every feature it lacks: the set drops duplicates while keeping
     * the order values arrive in, so [HDR, SDR] gives HDR, SDR and then the other seven.
     */
    public static final List<SortPreference> distinctFeaturesExcluding(List excludeTypes) {
        LinkedHashSet ret = new LinkedHashSet();
        // An empty list gives all nine in this order. A value repeated in the input keeps only its
        // first position.
        List values = kotlin.collections.CollectionsKt.plus((Collection)excludeTypes, (Iterable)VideoFilterUtils.allFeatureTypes());
        Iterator iter = values.iterator();
        while(iter.hasNext()) {
            Object object = iter.next();
            ret.add((SortPreference)object);
        }
        return kotlin.collections.CollectionsKt.toList(ret);
    }

    public static final String stripFileScheme(String path) {
        path = kotlin.text.StringsKt.trim((CharSequence)path).toString();
        return kotlin.text.StringsKt.startsWith(path, "file://", true) ? path.substring(7) : path;
    }

    // Adds the track to the item at the index unless a track with the same id or path is already there.
    public static final List<PlaylistItem> updateItemAt(List<PlaylistItem> playlist, int index, SubtitleTrack selectedTrack) {
        // An index outside 0 to size-1 returns the same list object unchanged, as does a duplicate
        // track.
        if(index >= 0 && index < ((Collection)playlist).size()) {
            PlaylistItem currentItem = (PlaylistItem)playlist.get(index);
            String stringNormalize = VideoFilterUtils.stripFileScheme(selectedTrack.uri);
            Iterable tracks = (Iterable)currentItem.subtitleTracks;
            if(!(tracks instanceof Collection) || !((Collection)tracks).isEmpty()) {
                for(SubtitleTrack track : (Iterable<SubtitleTrack>)tracks) {
                    if(kotlin.jvm.internal.Intrinsics.areEqual(track.id, selectedTrack.id) || VideoFilterUtils.stripFileScheme(track.uri).equals(stringNormalize)) {
                        return playlist;
                    }
                }
            }
            Iterable iterable = (Iterable)playlist;
            // A new list the size of the playlist. Every item except the one at index is reused as
            // it is.
            ArrayList collection = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int position = 0;
            for(Object object : iterable) {
                int next = position + 1;
                // position can go negative only after int overflow, which would take more than
                // Integer.MAX_VALUE items.
                if(position < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PlaylistItem playlistItem = (PlaylistItem)object;
                if(position == index) {
                    // The selected track goes at the end of that item's own track list, after its
                    // existing tracks.
                    playlistItem = PlaylistItem.copy(playlistItem, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            kotlin.collections.CollectionsKt.plus((Collection)playlistItem.subtitleTracks, selectedTrack), null, null, -2097153, 2047);
                }
                collection.add(playlistItem);
                position = next;
            }
            return collection;
        }
        return playlist;
    }

    /**
     * Each changed track yields one entry, so there are at most two. Each entry files the track
     * under the opposite slot: a new primary goes under SECONDARY, a new secondary under PRIMARY.
     * When slot is PRIMARY or SECONDARY, the entry for that slot's own track comes first. Example:
     * slot PRIMARY with both tracks changed gives SECONDARY with the new primary, then PRIMARY
     * with the new secondary. If nothing changed, the list is empty. Equality is tested with
     * Intrinsics.areEqual, so two null tracks count as unchanged.
     */
    public static final List computeSelectionChanges(SubtitleSlot slot, TrackPair currentSelection, TrackPair newSelection) {
        List listBuilder = kotlin.collections.CollectionsKt.createListBuilder();
        if(slot == SubtitleSlot.PRIMARY && !kotlin.jvm.internal.Intrinsics.areEqual(newSelection.primary, currentSelection.primary)) {
            listBuilder.add(new TrackSlotEntry(SubtitleSlot.SECONDARY, newSelection.primary));
        }
        if(slot == SubtitleSlot.SECONDARY && !kotlin.jvm.internal.Intrinsics.areEqual(newSelection.secondary, currentSelection.secondary)) {
            listBuilder.add(new TrackSlotEntry(SubtitleSlot.PRIMARY, newSelection.secondary));
        }
        // The given slot's own change is skipped here. The first two checks record it already.
        if(!kotlin.jvm.internal.Intrinsics.areEqual(newSelection.secondary, currentSelection.secondary) && slot != SubtitleSlot.SECONDARY) {
            listBuilder.add(new TrackSlotEntry(SubtitleSlot.PRIMARY, newSelection.secondary));
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(newSelection.primary, currentSelection.primary) && slot != SubtitleSlot.PRIMARY) {
            listBuilder.add(new TrackSlotEntry(SubtitleSlot.SECONDARY, newSelection.primary));
        }
        return kotlin.collections.CollectionsKt.build(listBuilder);
    }
}
