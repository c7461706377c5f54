/*
 * Turns ExoPlayer state held by an ExoPlaybackEngine into the app's track lists, media-info text
 * and a PlayerSnapshot published to the engine's state flow, with a few small helpers around it.
 * refreshState does most of the work: it reads the player, reuses the engine's cached text and
 * audio track lists unless the tracks or the current item changed, merges overlay subtitles from
 * the SubtitleController, and writes a new snapshot. applyTrackOverride maps a track id from those
 * lists back to a player group and track. All methods are static, and all but formatSummary read
 * and write fields of the engine passed in, so callers share that engine's state.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import io.github.peerless2012.ass.media.AssHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class PlaybackStateUtils {
    /**
     * Builds a space-separated key=value summary of a Format in a fixed order: mime, codecs,
     * width, height, frameRate, channels, sampleRate, bitrate, language, label. Null or blank
     * strings and numbers equal to -1 are left out, so a 1920x1080 format with only the MIME type
     * "video/avc" and the size set gives "mime=video/avc width=1920 height=1080".
     */
    public static final String formatSummary(Format format) {
        ArrayList parts = new ArrayList();
        String mimeType = format.sampleMimeType;
        // The assignment inside the condition turns a blank value into null, so one null check
        // covers both null and blank strings.
        if (mimeType != null && (mimeType = StringUtils.isBlank(mimeType) ? null : mimeType) != null) {
            parts.add("mime=" + mimeType);
        }
        String codecs = format.codecs;
        if (codecs != null && (codecs = StringUtils.isBlank(codecs) ? null : codecs) != null) {
            parts.add("codecs=" + codecs);
        }
        // -1 is the unset marker for these integer fields, so only set values are printed.
        Integer widthValue = format.width != -1 ? Integer.valueOf(format.width) : null;
        if (widthValue != null) {
            parts.add("width=" + widthValue.intValue());
        }
        Integer heightValue = format.height != -1 ? Integer.valueOf(format.height) : null;
        if (heightValue != null) {
            parts.add("height=" + heightValue.intValue());
        }
        // Frame rate is a float and is kept only when positive, rather than being compared with
        // -1.
        Float frameRateValue = format.frameRate > 0.0f ? Float.valueOf(format.frameRate) : null;
        if (frameRateValue != null) {
            parts.add("frameRate=" + frameRateValue.floatValue());
        }
        Integer channelCountValue = format.channelCount != -1 ? Integer.valueOf(format.channelCount) : null;
        if (channelCountValue != null) {
            parts.add("channels=" + channelCountValue.intValue());
        }
        Integer sampleRateValue = format.sampleRate != -1 ? Integer.valueOf(format.sampleRate) : null;
        if (sampleRateValue != null) {
            parts.add("sampleRate=" + sampleRateValue.intValue());
        }
        Integer bitrateValue = format.bitrate != -1 ? Integer.valueOf(format.bitrate) : null;
        if (bitrateValue != null) {
            parts.add("bitrate=" + bitrateValue.intValue());
        }
        String language = format.language;
        if (language != null && (language = StringUtils.isBlank(language) ? null : language) != null) {
            parts.add("language=" + language);
        }
        String label = format.label;
        if (label != null && (label = StringUtils.isBlank(label) ? null : label) != null) {
            parts.add("label=" + label);
        }
        // The collected parts are copied to a list and joined with single spaces.
        return CollectionUtils.joinToString(CollectionUtils2.toList(parts), " ", null, null, null, 62);
    }

    // Track ids have the form "<kind>:<groupIndex>:<trackIndex>".
    public static final void applyTrackOverride(ExoPlaybackEngine exoPlaybackEngine, TrackSelectionParameters.Builder builder, String str, int i) {
        // The id is split on ':' and must have exactly three parts; the first part is never
        // checked, so the track type comes only from i. The group and track parts must parse as
        // integers, the group must exist among the player's current groups and have type i, and
        // the track index must lie inside it; otherwise the builder is left untouched. For
        // "audio:2:0" with i set to the audio type, track 0 of group 2 becomes the override for
        // that type.
        List parts = StringUtils.split(str, new char[]{':'});
        if (parts.size() == 3) {
            String groupText = (String) CollectionUtils.getOrNull(1, parts);
            if (groupText != null) {
                Integer groupValue = kotlin.text.StringsKt.toIntOrNull(groupText);
                if (groupValue != null) {
                    int groupIndex = groupValue;
                    String trackText = (String) CollectionUtils.getOrNull(2, parts);
                    if (trackText != null) {
                        Integer trackValue = kotlin.text.StringsKt.toIntOrNull(trackText);
                        if (trackValue != null) {
                            int trackIndex = trackValue;
                            // The group index is a position in getGroups() that counts every
                            // group, the same counting refreshState uses when it builds its keys.
                            List<Tracks.Group> groups = exoPlaybackEngine.player.getCurrentTracks().getGroups();
                            Tracks.Group group = (Tracks.Group) CollectionUtils.getOrNull(groupIndex, groups);
                            if (group != null && group.getType() == i && trackIndex >= 0 && trackIndex < group.length) {
                                // The type is re-enabled first because a disabled track type is
                                // not selected even with an override. setOverrideForType then
                                // replaces any earlier override for the same type.
                                builder.setTrackTypeDisabled(i, false);
                                builder.setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(),
                                        CollectionUtils2.singletonList(trackValue)));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the engine's player and analytics listeners, stores them in its playerListener and
     * analyticsListener fields, and registers them on the given player. Calling it twice adds a
     * second pair and overwrites the stored references.
     */
    public static final void attachListeners(ExoPlaybackEngine exoPlaybackEngine, ExoPlayer exoPlayer) {
        exoPlayer.addListener(exoPlaybackEngine.playerListener = new PlaybackEventListener(exoPlaybackEngine));
        exoPlayer.addAnalyticsListener(exoPlaybackEngine.analyticsListener = new PlayerAnalyticsListener(exoPlaybackEngine));
    }

    /**
     * Rebuilds and publishes the engine's PlayerSnapshot. It reads the player, recomputes the text
     * and audio track lists only on change, puts overlay subtitles in front, refreshes the cached
     * media info when the ready flag is set, and adds live buffer and download-rate text. It then
     * finds the selected audio and subtitle, logs font fallbacks and media-info changes, and sets
     * stateFlow to a new snapshot. Along the way it writes currentTracks, pendingMediaItems,
     * textTracks, audioTracks, mediaMetadataState, ready, sessionMediaId, lastSeekMs and
     * activeRequest on the engine.
     */
    public static final void refreshState(ExoPlaybackEngine exoPlaybackEngine) {
        EngineType engineType = exoPlaybackEngine.getEngineType();
        MutableStateFlow stateFlow = exoPlaybackEngine.stateFlow;
        long bufferedPosition = exoPlaybackEngine.player.getBufferedPosition();
        // A negative buffered position is clamped to 0 before it goes into the snapshot and the
        // buffered-ahead figure.
        if (bufferedPosition < 0L) {
            bufferedPosition = 0L;
        }
        Tracks currentTracks = exoPlaybackEngine.player.getCurrentTracks();
        int currentMediaItemIndex = exoPlaybackEngine.player.getCurrentMediaItemIndex();
        // A negative index is treated as 0, so the playlist lookup and the snapshot use the first
        // entry. getOrNull still yields null when the playlist is empty.
        if (currentMediaItemIndex < 0) {
            currentMediaItemIndex = 0;
        }
        PlaylistItem item = (PlaylistItem) CollectionUtils.getOrNull(currentMediaItemIndex, exoPlaybackEngine.playlist);
        List itemKey;
        // itemKey gathers the item fields that feed the track lists: id, title, audio and subtitle
        // metadata, and subtitle id/label pairs. Comparing it with the stored key detects an item
        // switch or a metadata change even when the player's tracks look the same. It is null when
        // there is no item.
        if (item != null) {
            String itemId = item.mediaId;
            String liveIdentityLabel = item.title;
            List audioMeta = item.audioTracks;
            List subtitleMeta = item.subtitles;
            Iterable subtitles = (Iterable) item.subtitleTracks;
            ArrayList subtitlePairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subtitles, 10));
            for (SubtitleTrack subtitleTrack : (Iterable<SubtitleTrack>) subtitles) {
                subtitlePairs.add(new Pair3(subtitleTrack.id, subtitleTrack.label));
            }
            itemKey = CollectionUtils2.listOf(new Object[]{itemId, liveIdentityLabel, audioMeta, subtitleMeta, subtitlePairs});
        } else {
            itemKey = null;
        }
        Tracks previousTracks = exoPlaybackEngine.currentTracks;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The track lists are rebuilt only when the tracks or the current item changed.
        unchanged: {
            changed: {
                // A null previous value or a different group count goes straight to the rebuild.
                // Otherwise each group must match in type, length and support, and each track must
                // match in selection, label, language, MIME type, channel count and sample rate. A
                // change in any other Format field, such as bitrate, does not trigger a rebuild.
                if (previousTracks != null && currentTracks.getGroups().size() == previousTracks.getGroups().size()) {
                    int groupCount = currentTracks.getGroups().size();
                    for (int i = 0; i < groupCount; i++) {
                        Tracks.Group group = (Tracks.Group) currentTracks.getGroups().get(i);
                        Tracks.Group previousGroup = (Tracks.Group) previousTracks.getGroups().get(i);
                        if (group.getType() != previousGroup.getType() || group.length != previousGroup.length
                                || group.isSupported() != previousGroup.isSupported()) {
                            break changed;
                        }
                        int length = group.length;
                        for (int i1 = 0; i1 < length; i1++) {
                            if (group.isTrackSelected(i1) != previousGroup.isTrackSelected(i1)) {
                                break changed;
                            }
                            Format trackFormat = group.getTrackFormat(i1);
                            Format previousFormat = previousGroup.getTrackFormat(i1);
                            if (!Intrinsics.areEqual(trackFormat.label, previousFormat.label)
                                    || !Intrinsics.areEqual(trackFormat.language, previousFormat.language)
                                    || !Intrinsics.areEqual(trackFormat.sampleMimeType, previousFormat.sampleMimeType)
                                    || trackFormat.channelCount != previousFormat.channelCount
                                    || trackFormat.sampleRate != previousFormat.sampleRate) {
                                break changed;
                            }
                        }
                    }
                    // Only when every track matches and the item key is equal does control skip
                    // the rebuild and keep the cached lists.
                    if (Intrinsics.areEqual(exoPlaybackEngine.pendingMediaItems, itemKey)) {
                        break unchanged;
                    }
                }
            }
            // The current tracks and key are stored first, so the next call compares against this
            // state.
            exoPlaybackEngine.currentTracks = currentTracks;
            exoPlaybackEngine.pendingMediaItems = (List) itemKey;
            ArrayList textTracks = new ArrayList<>();
            List<Tracks.Group> groups = currentTracks.getGroups();
            int size = groups.size();
            // groupIndex counts every group, not only text groups, so the keys carry the group's
            // position in getGroups(), which is the index applyTrackOverride resolves.
            int groupIndex = 0;
            int subtitleMetaIndex = 0;
            int position = 0;
            while (position < size) {
                Object element = groups.get(position);
                position++;
                int nextGroupIndex = groupIndex + 1;
                // Guards against the counter wrapping past Integer.MAX_VALUE; the throw after the
                // call ends the method in any case.
                if (groupIndex < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                Tracks.Group group = (Tracks.Group) element;
                // Type 3 is Media3's text track type. Unlike the audio pass below, unsupported
                // text groups are still listed.
                if (group.getType() == 3) {
                    Iterator iterator = kotlin.ranges.RangesKt.until(0, group.length).iterator();
                    while (true) {
                        kotlin.collections.IntIterator rangeIterator = (kotlin.collections.IntIterator) iterator;
                        if (!rangeIterator.hasNext()) {
                            break;
                        }
                        int trackIndex = rangeIterator.nextInt();
                        Format trackFormat = group.getTrackFormat(trackIndex);
                        boolean external;
                        // A track is flagged external when its Format label equals the label of
                        // one of the item's subtitles returned by
                        // LiveTrackUtils.embeddedSubtitles. The flag is false when there is no
                        // item or that list is empty.
                        matched: {
                            if (item != null) {
                                ArrayList embeddedTracks = LiveTrackUtils.embeddedSubtitles(item);
                                if (!embeddedTracks.isEmpty()) {
                                    int trackCount = embeddedTracks.size();
                                    int k = 0;
                                    String trackLabel;
                                    do {
                                        if (k >= trackCount) {
                                            break;
                                        }
                                        Object candidate = embeddedTracks.get(k);
                                        k++;
                                        trackLabel = ((SubtitleTrack) candidate).label;
                                        if (Intrinsics.areEqual(trackLabel, trackFormat.label)) {
                                            external = true;
                                            break matched;
                                        }
                                    } while (true);
                                }
                            }
                            external = false;
                        }
                        StreamOption meta;
                        List subtitleMeta;
                        // Only tracks whose flag is false consume the item's subtitle metadata, in
                        // order. With subtitles [A, B] and player tracks t0 (label matched), t1
                        // and t2, t0 gets no metadata, t1 gets A and t2 gets B. Surplus tracks get
                        // null from getOrNull.
                        if (!external && item != null && (subtitleMeta = item.subtitles) != null) {
                            meta = (StreamOption) CollectionUtils.getOrNull(subtitleMetaIndex, subtitleMeta);
                            subtitleMetaIndex++;
                        } else {
                            meta = null;
                        }
                        // The number of text tracks listed so far is passed to the classifier as
                        // the track's position, and a missing Format label falls back to the
                        // language.
                        int textTrackCount = textTracks.size();
                        String label = trackFormat.label;
                        if (label == null) {
                            label = trackFormat.language;
                        }
                        LabelPair subtitleClassification = ClassificationLogger.classifySubtitle(meta, textTrackCount, label, trackFormat.sampleMimeType, trackFormat.language);
                        // The key is built from the group and track indices with a "text:" prefix
                        // and ":" separator.
                        String key = StringConcat.concatIndices(groupIndex, trackIndex, "text:", ":");
                        String id = subtitleClassification.formattedTitle;
                        String displayName = subtitleClassification.formattedSubtitle;
                        boolean trackSelected = group.isTrackSelected(trackIndex);
                        String trackMimeType;
                        // A codec given in the metadata takes the place of the Format's sample
                        // MIME type.
                        if (meta == null || (trackMimeType = meta.codec) == null) {
                            trackMimeType = trackFormat.sampleMimeType;
                        }
                        textTracks.add(new ItemEventData(key, id, displayName, trackMimeType, trackSelected, external, false));
                    }
                }
                groupIndex = nextGroupIndex;
            }
            exoPlaybackEngine.textTracks = textTracks;
            List<Tracks.Group> audioGroups = currentTracks.getGroups();
            ArrayList audioTracks = new ArrayList<>();
            int audioGroupCount = audioGroups.size();
            int audioGroupIndex = 0;
            int audioMetaIndex = 0;
            int audioPosition = 0;
            while (audioPosition < audioGroupCount) {
                Object element = audioGroups.get(audioPosition);
                audioPosition++;
                int nextGroupIndex = audioGroupIndex + 1;
                if (audioGroupIndex < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                Tracks.Group group = (Tracks.Group) element;
                Object groupTracks;
                // Type 1 is Media3's audio track type. Unsupported audio groups contribute an
                // empty list and so add nothing.
                if (group.getType() == 1 && group.isSupported()) {
                    kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, group.length);
                    ArrayList groupAudioTracks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
                    groupTracks = groupAudioTracks;
                    Iterator iterator = range.iterator();
                    while (true) {
                        kotlin.collections.IntIterator rangeIterator = (kotlin.collections.IntIterator) iterator;
                        if (!rangeIterator.hasNext()) {
                            break;
                        }
                        int trackIndex = rangeIterator.nextInt();
                        Format trackFormat = group.getTrackFormat(trackIndex);
                        // audioMetaIndex runs across all supported audio groups, so the n-th
                        // listed audio track gets the n-th entry of the item's audioTracks. For
                        // example, groups of 2 tracks and 1 track map to entries 0, 1 and 2. The
                        // same index is the classifier's position argument.
                        int nextAudioMetaIndex = audioMetaIndex + 1;
                        List audioMeta;
                        StreamOption meta;
                        if (item != null && (audioMeta = item.audioTracks) != null) {
                            meta = (StreamOption) CollectionUtils.getOrNull(audioMetaIndex, audioMeta);
                        } else {
                            meta = null;
                        }
                        String label = trackFormat.label;
                        if (label == null) {
                            label = trackFormat.language;
                        }
                        LabelPair audioClassification = ClassificationLogger.classifyAudio(meta, audioMetaIndex, label, trackFormat.sampleMimeType, trackFormat.channelCount,
                                trackFormat.language);
                        String key = StringConcat.concatIndices(audioGroupIndex, trackIndex, "audio:", ":");
                        String id = audioClassification.formattedTitle;
                        String displayName = audioClassification.formattedSubtitle;
                        boolean trackSelected = group.isTrackSelected(trackIndex);
                        groupAudioTracks.add(new SelectionEventData(key, id, displayName, trackSelected));
                        audioMetaIndex = nextAudioMetaIndex;
                    }
                } else {
                    groupTracks = emptyList;
                }
                // Each group's tracks are appended in group order, which flattens the groups into
                // one list.
                CollectionUtils2.addAll(audioTracks, (Iterable) groupTracks);
                audioGroupIndex = nextGroupIndex;
            }
            exoPlaybackEngine.audioTracks = audioTracks;
        }
        // From here on the method works with the cached lists, whether or not they were just
        // rebuilt.
        List textTracks = exoPlaybackEngine.textTracks;
        exoPlaybackEngine.getController();
        ArrayList sourceSubtitles;
        if (item != null) {
            sourceSubtitles = LiveTrackUtils.sourceSubtitles(item);
        } else {
            sourceSubtitles = null;
        }
        Object overlaySubtitles = sourceSubtitles == null ? emptyList : sourceSubtitles;
        SubtitleController controller = exoPlaybackEngine.getController();
        String currentKey = controller.currentKey;
        // The controller's current key counts only when it names a track in tracksByKey. A stale
        // key is treated as no overlay selection, so nothing is deselected and no overlay entry is
        // marked selected.
        if (currentKey == null || !controller.tracksByKey.containsKey(currentKey)) {
            currentKey = null;
        }
        // An active overlay subtitle deselects the player's own text tracks.
        if (currentKey != null) {
            Iterable textTrackIterable = (Iterable) textTracks;
            ArrayList deselectedTracks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(textTrackIterable, 10));
            for (ItemEventData track : (Iterable<ItemEventData>) textTrackIterable) {
                deselectedTracks.add(ItemEventData.copy$default(track, false, false, 119));
            }
            textTracks = deselectedTracks;
        }
        Collection textTrackCollection = (Collection) textTracks;
        Iterable overlayIterable = (Iterable) overlaySubtitles;
        ArrayList overlayTracks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(overlayIterable, 10));
        for (SubtitleTrack subtitleTrack : (Iterable<SubtitleTrack>) overlayIterable) {
            // Each source subtitle of the item becomes an entry that is marked selected when its
            // key equals the valid current key. Its third field is the part of the uri after the
            // last '/', upper-cased.
            String key = LiveTrackUtils.overlayKey(subtitleTrack);
            String label = subtitleTrack.label;
            String path = subtitleTrack.uri;
            String extension = StringUtils.substringAfterLast('/', path, path).toUpperCase(Locale.ROOT);
            boolean selected = key.equals(currentKey);
            String trackPath = subtitleTrack.uri;
            overlayTracks.add(new ItemEventData(key, label, extension, trackPath, selected, true, false));
        }
        // Overlay entries come first, so an active overlay is the first selected entry found
        // below. With no overlay, the selected player text track is found instead.
        ArrayList subtitleTracks = CollectionUtils.plus(overlayTracks, textTrackCollection);
        List audioTrackList = exoPlaybackEngine.audioTracks;
        boolean ready = exoPlaybackEngine.ready;
        String fallbackText = "";
        // Media info is rebuilt only while the engine's ready flag is set, and the flag is then
        // cleared. These formats are therefore read once each time the flag is set, and later
        // calls reuse the cached mediaMetadataState.
        if (ready) {
            Format videoFormat = exoPlaybackEngine.videoFormat;
            Format audioFormat = exoPlaybackEngine.audioFormat;
            int width;
            int height;
            String resolution;
            // Resolution needs both dimensions set, giving for example "1920 x 1080"; otherwise it
            // is empty. Every missing value below also becomes an empty string rather than null.
            if (videoFormat != null && (width = videoFormat.width) != -1 && (height = videoFormat.height) != -1) {
                resolution = width + " x " + height;
            } else {
                resolution = "";
            }
            String frameRateValueText;
            if (videoFormat != null) {
                float frameRate = videoFormat.frameRate;
                Number frameRateNumber = frameRate;
                if (!(frameRate > 0.0F)) {
                    frameRateNumber = null;
                }
                if (frameRateNumber != null) {
                    // Uses three decimals, so 23.976 gives "23.976 fps". String.format without a
                    // Locale uses the default locale, so the decimal separator can be a comma.
                    frameRateValueText = String.format("%.3f fps", Arrays.copyOf(new Object[]{Float.valueOf(frameRateNumber.floatValue())}, 1));
                } else {
                    frameRateValueText = null;
                }
            } else {
                frameRateValueText = null;
            }
            String frameRateText = frameRateValueText == null ? "" : frameRateValueText;
            String videoBitrateValueText;
            if (videoFormat != null) {
                int bitrate = videoFormat.bitrate;
                Number bitrateNumber = bitrate;
                // Bitrate, channel count and sample rate treat 0 or less as missing, not only -1.
                if (bitrate <= 0) {
                    bitrateNumber = null;
                }
                if (bitrateNumber != null) {
                    videoBitrateValueText = ExoPlayerUtils.formatBitrate(bitrateNumber.intValue());
                } else {
                    videoBitrateValueText = null;
                }
            } else {
                videoBitrateValueText = null;
            }
            String videoBitrateText = videoBitrateValueText == null ? "" : videoBitrateValueText;
            String videoMimeTypeValue;
            if (videoFormat != null) {
                videoMimeTypeValue = videoFormat.sampleMimeType;
            } else {
                videoMimeTypeValue = null;
            }
            String videoMimeType = videoMimeTypeValue == null ? "" : videoMimeTypeValue;
            String videoDecoderName = exoPlaybackEngine.videoDecoderName;
            String videoDecoderText = videoDecoderName == null ? "" : videoDecoderName;
            String videoDecoderKindValue;
            if (videoDecoderName != null) {
                videoDecoderKindValue = ExoPlayerUtils.decoderName(exoPlaybackEngine, videoDecoderName);
            } else {
                videoDecoderKindValue = null;
            }
            String videoDecoderKind = videoDecoderKindValue == null ? "" : videoDecoderKindValue;
            String audioMimeTypeValue;
            if (audioFormat != null) {
                audioMimeTypeValue = audioFormat.sampleMimeType;
            } else {
                audioMimeTypeValue = null;
            }
            String audioMimeType = audioMimeTypeValue == null ? "" : audioMimeTypeValue;
            String channelsValueText;
            if (audioFormat != null) {
                int channelCount = audioFormat.channelCount;
                Number channelNumber = channelCount;
                if (channelCount <= 0) {
                    channelNumber = null;
                }
                if (channelNumber != null) {
                    channelsValueText = StringConcat.concatSuffix(channelNumber.intValue(), " ch").toString();
                } else {
                    channelsValueText = null;
                }
            } else {
                channelsValueText = null;
            }
            String channelsText = channelsValueText == null ? "" : channelsValueText;
            String sampleRateValueText;
            if (audioFormat != null) {
                int sampleRate = audioFormat.sampleRate;
                Number sampleRateNumber = sampleRate;
                if (sampleRate <= 0) {
                    sampleRateNumber = null;
                }
                if (sampleRateNumber != null) {
                    sampleRateValueText = StringConcat.concatSuffix(sampleRateNumber.intValue(), " Hz").toString();
                } else {
                    sampleRateValueText = null;
                }
            } else {
                sampleRateValueText = null;
            }
            String sampleRateText = sampleRateValueText == null ? "" : sampleRateValueText;
            String audioBitrateValueText;
            if (audioFormat != null) {
                int bitrate = audioFormat.bitrate;
                Number bitrateNumber = bitrate;
                if (bitrate <= 0) {
                    bitrateNumber = null;
                }
                if (bitrateNumber != null) {
                    audioBitrateValueText = ExoPlayerUtils.formatBitrate(bitrateNumber.intValue());
                } else {
                    audioBitrateValueText = null;
                }
            } else {
                audioBitrateValueText = null;
            }
            String audioBitrateText = audioBitrateValueText == null ? "" : audioBitrateValueText;
            String audioDecoderName = exoPlaybackEngine.audioDecoderName;
            String audioDecoderText = audioDecoderName == null ? "" : audioDecoderName;
            String audioDecoderKindValue;
            if (audioDecoderName != null) {
                audioDecoderKindValue = ExoPlayerUtils.decoderName(exoPlaybackEngine, audioDecoderName);
            } else {
                audioDecoderKindValue = null;
            }
            String audioDecoderKind = audioDecoderKindValue == null ? "" : audioDecoderKindValue;
            String containerValue;
            if (item != null) {
                containerValue = item.container;
            } else {
                containerValue = null;
            }
            String containerText = containerValue == null ? "" : containerValue;
            // The last track label is passed along with a flag saying whether it is non-empty.
            boolean hasTrackLabel = exoPlaybackEngine.lastTrackLabel.length() > 0;
            String trackLabel = exoPlaybackEngine.lastTrackLabel;
            exoPlaybackEngine.mediaMetadataState = new MediaInfo(resolution, frameRateText, videoBitrateText, videoMimeType, videoDecoderText, videoDecoderKind, null, audioMimeType, channelsText,
                    sampleRateText, audioBitrateText, audioDecoderText, audioDecoderKind, null, null, containerText, hasTrackLabel, trackLabel, 24640);
            exoPlaybackEngine.ready = false;
        }
        MediaInfo mediaMetadataState = exoPlaybackEngine.mediaMetadataState;
        // Buffered-ahead is the buffered position minus the playback position, clamped at 0. For
        // example, 45000 minus 30000 gives 15000 ms to format.
        long bufferedAhead = bufferedPosition - exoPlaybackEngine.player.getCurrentPosition();
        String bufferedText = ExoPlayerUtils.formatDuration(bufferedAhead < 0L ? 0L : bufferedAhead);
        EventLog eventLog = exoPlaybackEngine.eventLog;
        // The download rate in bytes per second is shown as "" when not positive, in MB/s from
        // 1048576 up (2097152 gives "2.0 MB/s"), in KB/s from 1024 up (1536 gives "1.5 KB/s"), and
        // otherwise in bytes (512 gives "512 B/s"). The text passes through the event log's
        // cacheLastValue before joining the live stats.
        long currentBitrate = exoPlaybackEngine.listeners.bytesPerSecond;
        MediaInfo mediaInfo = MediaInfo.withLiveStats(mediaMetadataState, bufferedText,
                eventLog.cacheLastValue(currentBitrate <= 0L ? ""
                : currentBitrate >= 1048576L
                ? String.format("%.1f MB/s", Arrays.copyOf(new Object[]{Float.valueOf(currentBitrate / 1.048576E06F)}, 1))
                : currentBitrate >= 1024L ? String.format("%.1f KB/s", Arrays.copyOf(new Object[]{Float.valueOf(currentBitrate / 1024.0F)}, 1))
                : currentBitrate + " B/s"));
        // Picks the first selected subtitle entry, or null when none is selected or the list is
        // empty.
        int entryCount = subtitleTracks.size();
        int entryIndex = 0;
        Object subtitleCandidate;
        do {
            if (entryIndex >= entryCount) {
                subtitleCandidate = null;
                break;
            }
            subtitleCandidate = subtitleTracks.get(entryIndex);
            entryIndex++;
        } while (!((ItemEventData) subtitleCandidate).selected);
        ItemEventData selectedSubtitle = (ItemEventData) subtitleCandidate;
        // Runs the same search over the audio list for the first selected track.
        Iterator audioIterator = ((Iterable) audioTrackList).iterator();
        Object audioCandidate;
        do {
            if (!audioIterator.hasNext()) {
                audioCandidate = null;
                break;
            }
            audioCandidate = audioIterator.next();
        } while (!((SelectionEventData) audioCandidate).selected);
        SelectionEventData selectedAudio = (SelectionEventData) audioCandidate;
        if (item != null) {
            Set subtitleExtensions = SubtitleAttachmentChecker.SUBTITLE_EXTENSIONS;
            // Works out the attachment state for the item and the selected subtitle. The load
            // control then decides whether it warrants a font-fallback notice for this engine
            // type.
            PreparationResult attachments = SubtitleAttachmentChecker.resolveAttachments(item, selectedSubtitle, selectedSubtitle != null, exoPlaybackEngine.pendingPreload);
            if (exoPlaybackEngine.loadControl.shouldLogFallback(item, engineType, attachments)) {
                // The counter is incremented in place, and its new value goes with the
                // EMBEDDED_SUBTITLE_FONT_FALLBACK reason into activeRequest, which the snapshot
                // below carries.
                long lastSeekMs = exoPlaybackEngine.lastSeekMs += 1L;
                PlaybackNoticeKind reason = PlaybackNoticeKind.EMBEDDED_SUBTITLE_FONT_FALLBACK;
                exoPlaybackEngine.activeRequest = new PlaybackEvent(lastSeekMs, reason);
                // The log line ends with the error name, after the play method, the trimmed
                // lower-case container (empty when null) and the attachment count.
                MkvPreparationError error = ((PreparationFailed) attachments).error;
                String playMethod = item.playMethod.name();
                String container = item.container;
                String normalizedContainer = StringUtils.trim(container != null ? container : fallbackText).toString().toLowerCase(Locale.ROOT);
                int attachmentCount = item.attachments.size();
                String errorName = error.name();
                exoPlaybackEngine.logEvent("subtitle-font",
                        BuilderUtils.startBuilder("engine=EXO playMethod=", playMethod, " container=", normalizedContainer, " attachments=").append(attachmentCount)
                        .append(" reason=").append(errorName).toString());
            }
        }
        // While a session is active, a non-blank playback description is written to the analytics
        // log under "media-info" only when it differs from the one stored in sessionMediaId.
        // Repeated refreshes of the same media therefore write a single line.
        if (exoPlaybackEngine.sessionActive) {
            String mediaId = StreamMediaUtils.describePlayback(mediaInfo, selectedAudio, selectedSubtitle);
            if (StringUtils.isBlank(mediaId)) {
                mediaId = null;
            }
            if (mediaId != null && !mediaId.equals(exoPlaybackEngine.sessionMediaId)) {
                exoPlaybackEngine.sessionMediaId = mediaId;
                PlaybackLogger analytics = exoPlaybackEngine.analytics;
                String description = StreamMediaUtils.describePlayback(mediaInfo, selectedAudio, selectedSubtitle);
                if (StringUtils.isBlank(description)) {
                    description = null;
                }
                if (description != null) {
                    analytics.writeLine(engineType, "media-info", description);
                }
            }
        }
        long engineGeneration = exoPlaybackEngine.engineGeneration;
        EngineType snapshotEngineType = exoPlaybackEngine.getEngineType();
        List playlist = exoPlaybackEngine.playlist;
        boolean playing = exoPlaybackEngine.player.isPlaying();
        int playbackState = exoPlaybackEngine.player.getPlaybackState();
        boolean seekWithinBuffer = exoPlaybackEngine.seekWithinBuffer;
        // Buffering is reported only for state 2 (buffering), and not during a seek within the
        // buffer. State 3 is ready and state 4 is ended; ended is also reported when
        // preloadConsumable is set.
        boolean buffering = playbackState == 2 && !seekWithinBuffer;
        boolean readyState = exoPlaybackEngine.player.getPlaybackState() == 3;
        int endedFlag = exoPlaybackEngine.player.getPlaybackState() == 4 ? 1 : 0;
        boolean preloadConsumable = exoPlaybackEngine.preloadConsumable;
        boolean ended = endedFlag != 0 || preloadConsumable;
        boolean playWhenReady = exoPlaybackEngine.player.getPlayWhenReady();
        long currentPosition = exoPlaybackEngine.player.getCurrentPosition();
        if (currentPosition < 0L) {
            currentPosition = 0L;
        }
        long positionDiscontinuityGeneration = exoPlaybackEngine.speedState.discontinuityGeneration;
        // Duration falls back from the player's value, when positive, to the item's durationMs and
        // then to 0. For example, an unknown player duration with an item of 5400000 ms gives
        // 5400000.
        long duration = exoPlaybackEngine.player.getDuration();
        Long durationValue = duration;
        if (duration <= 0L) {
            durationValue = null;
        }
        long durationMs;
        if (durationValue == null) {
            if (item != null) {
                durationValue = item.durationMs;
            } else {
                durationValue = null;
            }
            if (durationValue == null) {
                durationMs = 0L;
            } else {
                durationMs = durationValue;
            }
        } else {
            durationMs = durationValue;
        }
        boolean currentMediaItemLive = exoPlaybackEngine.player.isCurrentMediaItemLive();
        boolean currentMediaItemSeekable = exoPlaybackEngine.player.isCurrentMediaItemSeekable();
        // hasNext needs a valid index below the playlist's last index: in a 3-item playlist it is
        // true at index 1 and false at index 2.
        boolean hasPrevious = exoPlaybackEngine.player.getCurrentMediaItemIndex() > 0;
        int lastIndex = CollectionUtils2.lastIndex(exoPlaybackEngine.playlist);
        int mediaItemIndex = exoPlaybackEngine.player.getCurrentMediaItemIndex();
        boolean hasNext = mediaItemIndex >= 0 && mediaItemIndex < lastIndex;
        String selectedSubtitleId = selectedSubtitle != null ? selectedSubtitle.id : null;
        String selectedAudioId = selectedAudio != null ? selectedAudio.id : null;
        PlaybackEvent activeRequest = exoPlaybackEngine.activeRequest;
        PlaybackPreferences settings = exoPlaybackEngine.settings;
        // The error fields are copied from the snapshot currently in the flow, so a refresh keeps
        // any error already published.
        String errorMessage = ((PlayerSnapshot) stateFlow.getValue()).errorMessage;
        PlaybackError playbackError = ((PlayerSnapshot) stateFlow.getValue()).playbackError;
        stateFlow.setValue(new PlayerSnapshot(engineGeneration, snapshotEngineType, playlist, currentMediaItemIndex, item, playing, buffering, readyState, ended, playWhenReady, currentPosition,
                positionDiscontinuityGeneration, durationMs, bufferedPosition, currentMediaItemLive, currentMediaItemSeekable, hasPrevious, hasNext, subtitleTracks, audioTrackList,
                selectedSubtitleId, null, selectedAudioId, mediaInfo, settings, errorMessage, playbackError, activeRequest, false, 807403520));
    }

    /** Takes the next item's preload off the preload manager, if one is there. */
    public static final void clearPreloadState(ExoPlaybackEngine exoPlaybackEngine) {
        PreloadResources resources = exoPlaybackEngine.preloadResources;
        // Does nothing when no preload resources are held.
        if (resources != null) {
            resources.callback.clear();
        }
    }

    public static final long elapsedSinceStart(ExoPlaybackEngine exoPlaybackEngine) {
        // Returns -1 when the start time is unset (0 or less) and 0 if the clock reads earlier
        // than the start. Otherwise it returns the milliseconds elapsed on the elapsedRealtime
        // clock, so a start of 1000 and a reading of 4500 give 3500.
        long startElapsedMs = exoPlaybackEngine.startElapsedMs;
        if (startElapsedMs <= 0L) {
            return -1L;
        }
        long elapsed = SystemClock.elapsedRealtime() - startElapsedMs;
        if (elapsed < 0L) {
            return 0L;
        }
        return elapsed;
    }

    // The ASS render object is reached by reflection.
    public static final void syncAssRenderSize(ExoPlaybackEngine exoPlaybackEngine, VideoSize videoSize) {
        // Nothing happens without an ASS handler, or when the width or height is not positive.
        AssHandler assHandler = exoPlaybackEngine.assHandler;
        if (assHandler != null) {
            int width = videoSize.width;
            int height = videoSize.height;
            float pixelWidthHeightRatio = videoSize.pixelWidthHeightRatio;
            Object render = null;
            AssSubtitleRenderSize assSubtitleRenderSize;
            // Storage size is the coded video size, and frame width applies the pixel aspect
            // ratio, rounded and at least 1. So 720 x 576 with ratio 1.4222 gives a 1024 x 576
            // frame. A ratio that is NaN, infinite or not positive is replaced by 1.
            if (width > 0 && height > 0) {
                Float ratio = pixelWidthHeightRatio;
                if (!(Math.abs(pixelWidthHeightRatio) <= Float.MAX_VALUE) || !(pixelWidthHeightRatio > 0.0F)) {
                    ratio = null;
                }
                float ratioValue = ratio != null ? ratio.floatValue() : 1.0F;
                int frameWidth;
                assSubtitleRenderSize = new AssSubtitleRenderSize(width, height, (frameWidth = MathUtils.roundToInt(width * ratioValue)) < 1 ? 1 : frameWidth, height);
            } else {
                assSubtitleRenderSize = null;
            }
            if (assSubtitleRenderSize != null) {
                Object renderResult;
                // A failure to obtain the render is caught and leaves render null, so the sizes
                // are skipped without a log line; a null result is skipped as well.
                try {
                    renderResult = AssHandler.class.getMethod("getRender", null).invoke(assHandler, null);
                } catch (Throwable th) {
                    renderResult = new ResultFailure(th);
                }
                if (!(renderResult instanceof ResultFailure)) {
                    render = renderResult;
                }
                if (render != null) {
                    Object result;
                    // Storage size is set before frame size. If either call throws, the rest is
                    // skipped and the failure is logged as a warning instead of propagating.
                    try {
                        Class[] frameParams = new Class[2];
                        Class[] storageParams = new Class[2];
                        Class<Integer> intClass = int.class;
                        storageParams[0] = intClass;
                        storageParams[1] = intClass;
                        Class renderClass = render.getClass();
                        frameParams[0] = intClass;
                        frameParams[1] = intClass;
                        renderClass.getMethod("setStorageSize", storageParams).invoke(render, assSubtitleRenderSize.storageWidth, assSubtitleRenderSize.storageHeight);
                        result = render.getClass().getMethod("setFrameSize", frameParams).invoke(render, assSubtitleRenderSize.frameWidth, assSubtitleRenderSize.frameHeight);
                    } catch (Throwable th2) {
                        result = new ResultFailure(th2);
                    }
                    Throwable failure = result instanceof ResultFailure ? ((ResultFailure) result).throwable : null;
                    if (failure != null) {
                        Log.w("ExoPlaybackEngine", "Unable to sync ASS subtitle render size", failure);
                    }
                }
            }
        }
    }
}
