/*
 * Builds the mpv configuration from user preferences and drives the lifecycle of one mpv instance
 * held by an MpvPlaybackEngine. loadCurrent is the entry point: on first use it creates and
 * configures the instance, then it loads the current playlist item once the video surface is
 * attached. Until then it records a pending start position and retries from a surface-ready
 * callback. Each option write goes through the engine's fallbackGate, so keys blocked by the
 * custom config are skipped. mpvInitialized selects option writes before init and property writes
 * after it. Track-list JSON from mpv is turned into subtitle and audio choices in the playback
 * state.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.media3.session.MediaSession;

import dev.jdtech.mpv.MPVLib;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class MpvPlaybackHelper {
    /**
     * Maps an aspect-ratio preference to the three mpv settings that realise it. zoom and fill
     * keep the aspect but use panscan 1.0 to crop to the view. 4:3 and 16:9 force that ratio.
     * stretch turns keepaspect off. Any other string, including an unknown one, gets the default
     * of no override, keepaspect on and no panscan. The getClass call throws on a null argument.
     */
    public static final Map getAspectOptions(String str) {
        str.getClass();
        switch (str) {
            case "zoom":
            case "fill":
                return Maps.mapOf(new Pair3[]{new Pair3("video-aspect-override", "-1"), new Pair3("keepaspect", "yes"), new Pair3("panscan", "1.0")});
            case "4:3":
                return Maps.mapOf(new Pair3[]{new Pair3("video-aspect-override", "4:3"), new Pair3("keepaspect", "yes"), new Pair3("panscan", "0.0")});
            case "16:9":
                return Maps.mapOf(new Pair3[]{new Pair3("video-aspect-override", "16:9"), new Pair3("keepaspect", "yes"), new Pair3("panscan", "0.0")});
            case "stretch":
                return Maps.mapOf(new Pair3[]{new Pair3("video-aspect-override", "-1"), new Pair3("keepaspect", "no"), new Pair3("panscan", "0.0")});
            default:
                return Maps.mapOf(new Pair3[]{new Pair3("video-aspect-override", "-1"), new Pair3("keepaspect", "yes"), new Pair3("panscan", "0.0")});
        }
    }

    /**
     * Assembles the core video, decoding and audio-channel options that applyMpvOptions writes
     * first.
     */
    public static final Map buildBaseOptions(PreferenceValues preferenceValues, PlaybackPreferences playbackPreferences) {
        String str;
        playbackPreferences.getClass();
        Pair3 pair3 = new Pair3("profile", "fast");
        String str2 = "gpu-next";
        // gpu-next is used only when the preference enables it; otherwise the plain gpu output is
        // used.
        if (!preferenceValues.getGpuNext()) {
            str2 = "gpu";
        }
        Pair3 pair32 = new Pair3("vo", str2);
        Pair3 pair33 = new Pair3("hwdec", preferenceValues.getHwdec());
        Pair3 pair34 = new Pair3("target-colorspace-hint", preferenceValues.getDolbyVisionColorCorrection() ? "yes" : "no");
        AudioChannelMode playbackStatus = playbackPreferences.mpvAudioChannelMode;
        boolean z = playbackPreferences.audioPassthroughEnabled;
        boolean z2 = preferenceValues.getForceStereoOutput();
        playbackStatus.getClass();
        // auto-safe is chosen when passthrough is on, or when stereo is not forced and the mode is
        // STEREO. Every other case downmixes to stereo. For example, with passthrough off,
        // force-stereo on and mode STEREO, the first test fails and the result is stereo.
        if (z || (!z2 && playbackStatus == AudioChannelMode.STEREO)) {
            str = "auto-safe";
        } else {
            int ordinal = playbackStatus.ordinal();
            // Only the first three channel-mode ordinals are handled; any other ordinal throws
            // UnexpectedState instead of choosing a value.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                throw new UnexpectedState(0);
            }
            str = "stereo";
        }
        return Maps.mapOf(new Pair3[]{pair3, pair32, pair33, pair34, new Pair3("audio-channels", str)});
    }

    /**
     * Registers every property the engine's observer reacts to. It must run after init and after
     * the observer is added, which is the order loadCurrent uses.
     */
    public static final void observeProperties(MpvPlaybackEngine mpvPlaybackEngine, MPVLib mPVLib) {
        mpvPlaybackEngine.getClass();
        // Each pair holds an mpv property name and the value format mpv reports it in.
        for (Pair3 pair3 : (List<Pair3>) ArraysKt.asList(new Pair3[]{new Pair3("time-pos", 5), new Pair3("duration", 5), new Pair3("demuxer-cache-duration", 5), new Pair3("cache-speed", 4), new Pair3("decoder-frame-drop-count", 4), new Pair3("pause", 3), new Pair3("paused-for-cache", 3), new Pair3("seeking", 3), new Pair3("track-list", 1), new Pair3("playlist-pos", 4), new Pair3("playlist-count", 4), new Pair3("video-format", 1), new Pair3("media-title", 1), new Pair3("hwdec-current", 1), new Pair3("speed", 5), new Pair3("video-params/w", 4), new Pair3("video-params/h", 4), new Pair3("video-params/aspect", 5), new Pair3("container-fps", 5), new Pair3("video-bitrate", 5), new Pair3("audio-codec-name", 1), new Pair3("audio-params/channels", 1), new Pair3("audio-params/samplerate", 4), new Pair3("audio-bitrate", 5), new Pair3("video-params/colormatrix", 1), new Pair3("video-params/primaries", 1), new Pair3("video-params/gamma", 1)})) {
            String str = (String) pair3.first;
            mPVLib.observeProperty(str, ((Number) pair3.second).intValue());
            // Every observed name is also recorded in the engine's pendingCallbacks.
            mpvPlaybackEngine.pendingCallbacks.add(str);
        }
    }

    /**
     * Rebuilds the subtitle and audio track lists and their selections from mpv's track-list JSON,
     * merging in labels and codecs from the current playlist item. Both lists and the selected ids
     * are written back into the playback state.
     */
    public static final void parseTrackList(MpvPlaybackEngine mpvPlaybackEngine, String str) {
        Object valueOf;
        StateFlow stateFlow = mpvPlaybackEngine.playbackStateFlow;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // Malformed JSON ends the method without touching the state, so the previous track lists
        // stay in place.
        try {
            valueOf = new JSONArray(str);
        } catch (Throwable th) {
            valueOf = new ResultFailure(th);
        }
        if (valueOf instanceof ResultFailure) {
            valueOf = null;
        }
        JSONArray jSONArray3 = (JSONArray) valueOf;
        if (jSONArray3 == null) {
            return;
        }
        // The current playlist item supplies per-track metadata. When the index is out of range it
        // is null, and only mpv's own title, language and codec are used.
        PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) stateFlow.getValue();
        List list3 = playbackSnapshot.playlist;
        PlaylistItem playlistItem3 = (PlaylistItem) ListUtils.getOrNull(playbackSnapshot.currentIndex, list3);
        int length = jSONArray3.length();
        // i5 walks the item's subtitle streams and i4 its audio streams. The two advance
        // independently, so mpv tracks are paired with item streams by their order within each
        // type.
        int i5 = 0;
        int i4 = 0;
        for (int i6 = 0; i6 < length; i6++) {
            JSONObject optJSONObject = jSONArray3.optJSONObject(i6);
            if (optJSONObject != null) {
                String str7 = optJSONObject.optString("type");
                // Entries with no type or with a negative or missing id are skipped entirely, so
                // they consume no item stream.
                if (str7.length() != 0) {
                    int optInt = optJSONObject.optInt("id", -1);
                    Integer valueOf3 = optInt >= 0 ? Integer.valueOf(optInt) : null;
                    if (valueOf3 != null) {
                        int intValue = valueOf3.intValue();
                        String optString = optJSONObject.optString("title");
                        optString.getClass();
                        // Empty title, lang and codec strings become null so the fallbacks below
                        // can apply.
                        if (optString.length() <= 0) {
                            optString = null;
                        }
                        String optString2 = optJSONObject.optString("lang");
                        optString2.getClass();
                        if (optString2.length() <= 0) {
                            optString2 = null;
                        }
                        String optString3 = optJSONObject.optString("codec");
                        optString3.getClass();
                        String str8 = optString3.length() <= 0 ? null : optString3;
                        boolean optBoolean = optJSONObject.optBoolean("selected", false);
                        if (str7.equals("sub")) {
                            // Subtitle ids carry the mpv track id with an "mpv-sub:" prefix.
                            // Selection state and the final list are keyed by this id.
                            String concatWithInt = StringUtils.concatWithInt(intValue, "mpv-sub:");
                            // main-selection marks the primary (0) and secondary (1) subtitle
                            // slots. A negative or missing value becomes null.
                            int optInt2 = optJSONObject.optInt("main-selection", -1);
                            Integer valueOf4 = optInt2 >= 0 ? Integer.valueOf(optInt2) : null;
                            arrayList2.add(new SubtitleEntry(concatWithInt, valueOf4, optBoolean));
                            List list4 = playlistItem3 != null ? playlistItem3.subtitleTracks : null;
                            if (list4 == null) {
                                list4 = EmptyList.INSTANCE;
                            }
                            Iterable iterable = list4;
                            // Whether the item already carries a subtitle track with this title
                            boolean z = false;
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator it = iterable.iterator();
                                while (it.hasNext()) {
                                    if (SharedHelpers.objectsEqual(((SubtitleTrack) it.next()).label, optString)) {
                                        z = true;
                                        break;
                                    }
                                }
                            }
                            StreamOption subtitleTrack;
                            List list2;
                            // A playlist subtitle stream is consumed only when no existing
                            // subtitle track already carries this mpv title. For example, with
                            // subtitles [A, B] and mpv tracks titled X then Y, neither matching, X
                            // pairs with A and Y with B.
                            if (!z && playlistItem3 != null && (list2 = playlistItem3.subtitles) != null) {
                                subtitleTrack = (StreamOption) ListUtils.getOrNull(i5, list2);
                                i5++;
                            } else {
                                subtitleTrack = null;
                            }
                            int size = arrayList.size();
                            // The label falls back to the language, but the match test above
                            // already ran against the raw title.
                            if (optString == null) {
                                optString = optString2;
                            }
                            // The label is derived from the list's size before this track is
                            // added, which is the track's zero-based position among the subtitles.
                            LabelPair labelPair = ClassificationLogger.classifySubtitle(subtitleTrack, size, optString, str8, optString2);
                            String str9 = labelPair.formattedTitle;
                            String str10 = labelPair.formattedSubtitle;
                            String str5;
                            // The item stream's codec wins over mpv's; mpv's codec is used when
                            // there is no stream or the stream has none.
                            if (subtitleTrack == null || (str5 = subtitleTrack.codec) == null) {
                                str5 = str8;
                            }
                            // Both selection flags start false and are set after all tracks are
                            // known. The sixth argument records whether a track with this title
                            // was found on the item.
                            arrayList.add(new ItemEventData(concatWithInt, str9, str10, str5, false, z, false));
                        } else if (str7.equals("audio")) {
                            String concatWithInt2 = StringUtils.concatWithInt(intValue, "mpv-audio:");
                            // Every audio track advances i4, so the n-th mpv audio track always
                            // pairs with the n-th item audio stream when there is one.
                            int i7 = i4 + 1;
                            List list;
                            StreamOption audioLabel;
                            if (playlistItem3 != null && (list = playlistItem3.audioTracks) != null) {
                                audioLabel = (StreamOption) ListUtils.getOrNull(i4, list);
                            } else {
                                audioLabel = null;
                            }
                            if (optString == null) {
                                optString = optString2;
                            }
                            LabelPair classifyAudio = ClassificationLogger.classifyAudio(audioLabel, i4, optString, str8, null, optString2);
                            String str11 = classifyAudio.formattedTitle;
                            String str13 = classifyAudio.formattedSubtitle;
                            arrayList3.add(new SelectionEventData(concatWithInt2, str11, str13, optBoolean));
                            i4 = i7;
                        }
                    }
                }
            }
        }
        List arrayList4 = VideoFilterUtils.frameRateOptions;
        // Primary subtitle: main-selection 0, else a selected track without main-selection
        Iterator it2 = arrayList2.iterator();
        SubtitleEntry subtitleEntry;
        while (true) {
            if (!it2.hasNext()) {
                subtitleEntry = null;
                break;
            }
            subtitleEntry = (SubtitleEntry) it2.next();
            Integer num2 = subtitleEntry.mainSelection;
            if (num2 != null && num2.intValue() == 0) {
                break;
            }
        }
        String str6;
        if (subtitleEntry == null) {
            Iterator it3 = arrayList2.iterator();
            SubtitleEntry subtitleEntry2;
            while (true) {
                if (!it3.hasNext()) {
                    subtitleEntry2 = null;
                    break;
                }
                subtitleEntry2 = (SubtitleEntry) it3.next();
                if (subtitleEntry2.mainSelection == null && subtitleEntry2.selected) {
                    break;
                }
            }
            str6 = subtitleEntry2 != null ? subtitleEntry2.id : null;
        } else {
            str6 = subtitleEntry.id;
        }
        // Secondary subtitle: main-selection 1
        Iterator it4 = arrayList2.iterator();
        SubtitleEntry subtitleEntry5;
        while (true) {
            if (!it4.hasNext()) {
                subtitleEntry5 = null;
                break;
            }
            subtitleEntry5 = (SubtitleEntry) it4.next();
            Integer num3 = subtitleEntry5.mainSelection;
            if (num3 != null && num3.intValue() == 1) {
                break;
            }
        }
        String str14 = subtitleEntry5 != null ? subtitleEntry5.id : null;
        TrackPair subtitleSelection;
        // When both slots resolve to the same id, the secondary is dropped, so one track is never
        // marked both primary and secondary.
        if (str6 != null && str6.equals(str14)) {
            subtitleSelection = new TrackPair(str6, null);
        } else {
            subtitleSelection = new TrackPair(str6, str14);
        }
        String primaryId = subtitleSelection.primary;
        String secondaryId = subtitleSelection.secondary;
        // Each subtitle entry is copied with its primary and secondary flags set by comparing its
        // id with the chosen ids.
        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it5 = arrayList.iterator();
        while (it5.hasNext()) {
            ItemEventData itemEventData = (ItemEventData) it5.next();
            arrayList5.add(ItemEventData.copy(itemEventData, SharedHelpers.objectsEqual(itemEventData.id, primaryId), SharedHelpers.objectsEqual(itemEventData.id, secondaryId), 55));
        }
        // The audio selection is the first audio track mpv reports as selected.
        Iterator it6 = arrayList3.iterator();
        SelectionEventData selectionEventData;
        while (true) {
            if (!it6.hasNext()) {
                selectionEventData = null;
                break;
            }
            selectionEventData = (SelectionEventData) it6.next();
            if (selectionEventData.selected) {
                break;
            }
        }
        String selectedAudioId = selectionEventData != null ? selectionEventData.id : null;
        PlaybackSnapshot playbackSnapshot2 = (PlaybackSnapshot) stateFlow.getValue();
        // When no audio track is selected, the previously stored selectedAudioId is kept instead
        // of being cleared.
        mpvPlaybackEngine.playbackState.setValue(PlaybackSnapshot.copy(playbackSnapshot2, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0, 0.0, null, null, null, null, 0L, 0.0, null, null, null, 0L, arrayList5, arrayList3, primaryId, secondaryId, selectedAudioId == null ? playbackSnapshot2.selectedAudioId : selectedAudioId, 0.0f, 0L, 134217727, 3));
    }

    /**
     * Re-reads mpv's current track-list and publishes it, then refreshes the engine state. It does
     * nothing without a player or track list, and any failure is only logged.
     */
    public static final void reloadTracks(MpvPlaybackEngine mpvPlaybackEngine) {
        String propertyString;
        MPVLib mPVLib = mpvPlaybackEngine.mpvLib;
        try {
            if (mPVLib != null && (propertyString = mPVLib.getPropertyString("track-list")) != null) {
                parseTrackList(mpvPlaybackEngine, propertyString);
                mpvPlaybackEngine.refreshState();
            }
        } catch (Exception e) {
            Log.e("MpvPlaybackEngine", "Error reloading tracks", e);
        }
    }

    /**
     * Writes one pre-init option string unless the engine's gate blocks that key. A blocked key is
     * silently skipped.
     */
    public static final void setOption(MpvPlaybackEngine mpvPlaybackEngine, MPVLib mPVLib, String str, String str2) {
        mpvPlaybackEngine.getClass();
        mPVLib.getClass();
        str.getClass();
        str2.getClass();
        PlaybackGate playbackGate = mpvPlaybackEngine.fallbackGate;
        playbackGate.getClass();
        if (playbackGate.isBlocked(str)) {
            return;
        }
        mPVLib.setOptionString(str, str2);
    }

    /**
     * Writes one double property on a running instance unless the gate blocks the key.
     */
    public static final void setDoubleOption(MpvPlaybackEngine mpvPlaybackEngine, MPVLib mPVLib, String str, double d) {
        mpvPlaybackEngine.getClass();
        mPVLib.getClass();
        str.getClass();
        PlaybackGate playbackGate = mpvPlaybackEngine.fallbackGate;
        playbackGate.getClass();
        if (playbackGate.isBlocked(str)) {
            return;
        }
        mPVLib.setPropertyDouble(str, d);
    }

    /**
     * Writes one string property on a running instance unless the gate blocks the key. Unlike its
     * siblings, this method does not null-check the key itself.
     */
    public static final void setPropertyString(MpvPlaybackEngine mpvPlaybackEngine, MPVLib mPVLib, String str, String str2) {
        mpvPlaybackEngine.getClass();
        mPVLib.getClass();
        str2.getClass();
        PlaybackGate playbackGate = mpvPlaybackEngine.fallbackGate;
        playbackGate.getClass();
        if (playbackGate.isBlocked(str)) {
            return;
        }
        mPVLib.setPropertyString(str, str2);
    }

    /**
     * Sets sub-pos from the preferred subtitle position, lifting subtitles in zoom or fill mode by
     * the share of the view the cropped video does not cover. The caller may pass the view's
     * aspect ratio; otherwise the surface size is used.
     */
    public static final void updateAdaptiveSubtitlePosition(MpvPlaybackEngine mpvPlaybackEngine, MPVLib mPVLib, Float f) {
        Float f2;
        mpvPlaybackEngine.getClass();
        mPVLib.getClass();
        if (mpvPlaybackEngine.fallbackGate.isBlocked("sub-pos")) {
            return;
        }
        PreferenceValues preferenceValues = mpvPlaybackEngine.options.mpvOptions;
        PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) mpvPlaybackEngine.playbackState.getValue();
        // The video aspect prefers the reported aspect and falls back to width over height. It
        // stays null when neither is known.
        double d = playbackSnapshot.videoAspect;
        if (d > 0.0d) {
            f2 = Float.valueOf((float) d);
        } else {
            int i = playbackSnapshot.videoWidth;
            int i2 = playbackSnapshot.videoHeight;
            f2 = (i > 0 && i2 > 0) ? Float.valueOf((float) i / i2) : null;
        }
        if (f != null) {
            float floatValue = f.floatValue();
            // A non-finite or non-positive view aspect is discarded. NaN fails the comparison and
            // is discarded too.
            if (!(Math.abs(floatValue) <= Float.MAX_VALUE) || !(floatValue > 0.0f)) {
                f = null;
            }
        }
        if (f == null) {
            MpvSurfaceView surfaceViewHolder = mpvPlaybackEngine.videoSurface;
            f = (surfaceViewHolder != null && surfaceViewHolder.getWidth() > 0 && surfaceViewHolder.getHeight() > 0) ? Float.valueOf((float) surfaceViewHolder.getWidth() / surfaceViewHolder.getHeight()) : null;
        }
        // In zoom/fill mode, offset the subtitle position by the margin between video and view aspect
        float f4 = 0.0f;
        String str3 = preferenceValues.getAspectRatio();
        str3.getClass();
        // The offset applies only in zoom or fill mode, when both aspects are finite and positive
        // and the video is narrower than the view. For a 4:3 video (1.333) in a 16:9 view (1.778),
        // the ratio is 0.75 and the offset is (1 - 0.75) / 2 = 0.125.
        if ((str3.equals("zoom") || str3.equals("fill")) && f2 != null) {
            float floatValue2 = f2.floatValue();
            if (Math.abs(floatValue2) <= Float.MAX_VALUE && floatValue2 > 0.0f && f != null) {
                float floatValue3 = f.floatValue();
                if (Math.abs(floatValue3) <= Float.MAX_VALUE && floatValue3 > 0.0f && !(floatValue2 >= floatValue3)) {
                    f4 = (1.0f - floatValue2 / floatValue3) / 2.0f;
                }
            }
        }
        // The preference is clamped to 0..100 and reduced by the offset as a percentage, then
        // clamped again. With sub-pos 100 and offset 0.125, the result is 100 - 12.5 = 87.5.
        double coerceInFloat2 = MathUtils.coerceInFloat(MathUtils.coerceInInt(preferenceValues.getSubPos(), 0, 100) - MathUtils.coerceInFloat(f4, 0.0f, 1.0f) * 100.0f, 0.0f, 100.0f);
        // cachedSpeed holds the last sub-pos value written here. A change under 0.001 is skipped
        // to avoid redundant property writes.
        Double d2 = mpvPlaybackEngine.cachedSpeed;
        if (d2 != null) {
            d2.getClass();
            if (Math.abs(d2.doubleValue() - coerceInFloat2) < 0.001d) {
                return;
            }
        }
        try {
            mPVLib.setPropertyDouble("sub-pos", coerceInFloat2);
            // The cache is updated only after a successful write, so a failed write is retried on
            // the next call.
            mpvPlaybackEngine.cachedSpeed = Double.valueOf(coerceInFloat2);
        } catch (Exception e) {
            Log.e("MpvPlaybackEngine", "Error updating adaptive subtitle position", e);
        }
    }

    /**
     * Points mpv at the Android GL surface. These options are set directly, bypassing the gate.
     */
    public static final void setSurfaceOptions(MpvPlaybackEngine mpvPlaybackEngine, MPVLib mPVLib) {
        mpvPlaybackEngine.getClass();
        mPVLib.setOptionString("gpu-context", "android");
        mPVLib.setOptionString("opengl-es", "yes");
        mPVLib.setOptionString("force-window", "yes");
        MpvSurfaceView surfaceViewHolder = mpvPlaybackEngine.videoSurface;
        // The surface size is passed as "WIDTHxHEIGHT", for example "1920x1080", and only once the
        // view has a non-zero layout size.
        if (surfaceViewHolder != null && surfaceViewHolder.getWidth() > 0 && surfaceViewHolder.getHeight() > 0) {
            mPVLib.setOptionString("android-surface-size", surfaceViewHolder.getWidth() + "x" + surfaceViewHolder.getHeight());
        }
    }

    /**
     * Writes the primary and secondary subtitle positions. Before init they are option strings;
     * once mpv is running they are parsed back into doubles and set as properties.
     */
    public static final void applySubtitlePositions(MpvPlaybackEngine mpvPlaybackEngine, MPVLib mPVLib, PreferenceValues preferenceValues) {
        mpvPlaybackEngine.getClass();
        mPVLib.getClass();
        Pair3[] pair3Arr = {new Pair3("sub-pos", String.valueOf(preferenceValues.getSubPos())), new Pair3("secondary-sub-pos", String.valueOf(preferenceValues.getSecondarySubPos()))};
        Map linkedHashMap = Maps.mapOf(pair3Arr);
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            if (mpvPlaybackEngine.mpvInitialized) {
                setDoubleOption(mpvPlaybackEngine, mPVLib, str, Double.parseDouble(str2));
            } else {
                setOption(mpvPlaybackEngine, mPVLib, str, str2);
            }
        }
    }

    /**
     * Applies the subtitle font, size, colour, weight and edge style. It works both before and
     * after init.
     */
    public static final void applySubtitleStyle(MpvPlaybackEngine mpvPlaybackEngine, MPVLib mPVLib, PlaybackPreferences playbackPreferences) {
        mpvPlaybackEngine.getClass();
        mPVLib.getClass();
        playbackPreferences.getClass();
        File filesDir = mpvPlaybackEngine.context.getFilesDir();
        filesDir.getClass();
        // Custom subtitle fonts live in a subtitle_fonts folder under the app's files directory.
        // The folder is created if missing so the fonts-dir option always names an existing path.
        File file = new File(filesDir, "subtitle_fonts");
        file.mkdirs();
        String str = playbackPreferences.selectedSubtitleFontId;
        String str2;
        // The selected font's family is used only when its id is in the font list and its file
        // exists in the fonts folder. Otherwise sans-serif is used.
        if (str != null) {
            Iterator it = ((Iterable) playbackPreferences.subtitleFonts).iterator();
            SubtitleFont clickEventData = null;
            while (it.hasNext()) {
                SubtitleFont next = (SubtitleFont) it.next();
                if (SharedHelpers.objectsEqual(next.getId(), str)) {
                    clickEventData = next;
                    break;
                }
            }
            str2 = null;
            if (clickEventData != null) {
                if (!new File(file, clickEventData.getFileName()).isFile()) {
                    clickEventData = null;
                }
                if (clickEventData != null) {
                    str2 = clickEventData.getFamilyName();
                }
            }
            if (str2 == null) {
                str2 = "sans-serif";
            }
        } else {
            str2 = "sans-serif";
        }
        // The edge style picks a border size and background colour. Ordinal 0 gives no border and
        // a transparent box, ordinal 1 gives the configured outline width, and ordinal 2 gives a
        // black box whose alpha is the opacity over 255. For example, 128 gives
        // "0.0/0.0/0.0/0.50".
        int ordinal = playbackPreferences.subtitleEdgeStyle.ordinal();
        Pair3 pair3;
        if (ordinal == 0) {
            pair3 = new Pair3("0", "0.0/0.0/0.0/0.0");
        } else if (ordinal == 1) {
            pair3 = new Pair3(String.valueOf(playbackPreferences.subtitleOutlineWidth), "0.0/0.0/0.0/0.0");
        } else if (ordinal == 2) {
            Locale locale = Locale.US;
            String format2 = String.format(locale, "0.0/0.0/0.0/%.2f", Arrays.copyOf(new Object[]{Double.valueOf(playbackPreferences.subtitleBackgroundOpacity / 255.0d)}, 1));
            pair3 = new Pair3("0", format2);
        } else {
            throw new UnexpectedState(0);
        }
        String str3 = (String) pair3.first;
        String str4 = (String) pair3.second;
        // The colour keeps only the RGB bits of the ARGB value, so 0xFFFF0000 becomes "#FF0000".
        // The alpha is ignored.
        Pair3[] pair3Arr = {new Pair3("embeddedfonts", "yes"), new Pair3("fonts-dir", file.getAbsolutePath()), new Pair3("sub-ass-override", "no"), new Pair3("secondary-sub-ass-override", "no"), new Pair3("sub-font", str2), new Pair3("sub-font-size", String.valueOf(playbackPreferences.subtitleTextSize.value)), new Pair3("sub-color", String.format(Locale.US, "#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(playbackPreferences.subtitleColorArgb & 16777215)}, 1))), new Pair3("sub-bold", !playbackPreferences.subtitleBold ? "no" : "yes"), new Pair3("sub-border-size", str3), new Pair3("sub-back-color", str4)};
        Map linkedHashMap = Maps.mapOf(pair3Arr);
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str5 = (String) entry.getKey();
            String str6 = (String) entry.getValue();
            Object obj3;
            // Each option is tried on its own, so one failing or blocked key does not stop the
            // rest from being applied.
            try {
                PlaybackGate playbackGate = mpvPlaybackEngine.fallbackGate;
                playbackGate.getClass();
                str5.getClass();
                if (playbackGate.isBlocked(str5)) {
                    continue;
                }
                if (mpvPlaybackEngine.mpvInitialized) {
                    setPropertyString(mpvPlaybackEngine, mPVLib, str5, str6);
                } else {
                    setOption(mpvPlaybackEngine, mPVLib, str5, str6);
                }
                obj3 = null;
            } catch (Throwable th) {
                obj3 = new ResultFailure(th);
            }
            Throwable exceptionOrNull = obj3 instanceof ResultFailure ? ((ResultFailure) obj3).throwable : null;
            if (exceptionOrNull != null) {
                Log.e("MpvPlaybackEngine", "Error applying subtitle option " + str5, exceptionOrNull);
            }
        }
    }

    /**
     * Applies every preference-driven mpv setting in a fixed order. It is called before init, and
     * again whenever loadCurrent finds that the settings, channel mode or passthrough flag
     * changed.
     */
    public static final void applyMpvOptions(MpvPlaybackEngine mpvPlaybackEngine, MPVLib mPVLib, PreferenceValues preferenceValues, PlaybackPreferences playbackPreferences) {
        mpvPlaybackEngine.getClass();
        mPVLib.getClass();
        playbackPreferences.getClass();
        AudioChannelMode playbackStatus = playbackPreferences.mpvAudioChannelMode;
        boolean z = playbackPreferences.audioPassthroughEnabled;
        // The core options form one try block. The later groups each have their own, so a failure
        // in one group is logged and the others are still applied.
        try {
            mpvPlaybackEngine.logInfo("mpv-options", "apply hwdec=" + preferenceValues.getHwdec() + " gpuNext=" + preferenceValues.getGpuNext() + " cacheMb=" + preferenceValues.getCacheMb() + " cacheSecs=" + preferenceValues.getCacheSecs() + " passthrough=" + z);
            for (Map.Entry entry : (Set<Map.Entry>) buildBaseOptions(preferenceValues, playbackPreferences).entrySet()) {
                setOption(mpvPlaybackEngine, mPVLib, (String) entry.getKey(), (String) entry.getValue());
            }
            setOption(mpvPlaybackEngine, mPVLib, "gpu-context", "android");
            setOption(mpvPlaybackEngine, mPVLib, "opengl-es", "yes");
            setOption(mpvPlaybackEngine, mPVLib, "hwdec-codecs", "h264,hevc,mpeg4,mpeg2video,vp8,vp9,av1");
            setOption(mpvPlaybackEngine, mPVLib, "ao", "audiotrack,opensles");
            // With passthrough off, audio-spdif is set to an empty string so no codec is passed
            // through.
            setOption(mpvPlaybackEngine, mPVLib, "audio-spdif", z ? "ac3,eac3,dts,dts-hd,truehd" : "");
            setOption(mpvPlaybackEngine, mPVLib, "sub-font-provider", "android");
            setOption(mpvPlaybackEngine, mPVLib, "fast-seek", "yes");
            setOption(mpvPlaybackEngine, mPVLib, "tls-verify", preferenceValues.getTlsVerify() ? "yes" : "no");
            setOption(mpvPlaybackEngine, mPVLib, "user-agent", "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36");
            setOption(mpvPlaybackEngine, mPVLib, "input-default-bindings", "yes");
            // Extra options derived from the preferences come from MpvCacheOptions. The cache-size
            // values logged above are among its inputs.
            for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) MpvCacheOptions.buildExtraOptions(preferenceValues)).entrySet()) {
                setOption(mpvPlaybackEngine, mPVLib, (String) entry2.getKey(), (String) entry2.getValue());
            }
            // Network demuxing is given a 1 MiB stream buffer and the same reconnect settings for
            // both the stream and demuxer layers.
            for (Map.Entry entry3 : (Set<Map.Entry>) Maps.mapOf(new Pair3[]{new Pair3("stream-buffer-size", "1048576"), new Pair3("stream-lavf-o", "multiple_requests=1,reconnect=1,reconnect_streamed=1,reconnect_on_network_error=1,reconnect_on_http_error=4xx,reconnect_delay_max=31"), new Pair3("demuxer-lavf-o", "multiple_requests=1,reconnect=1,reconnect_streamed=1,reconnect_on_network_error=1,reconnect_on_http_error=4xx,reconnect_delay_max=31")}).entrySet()) {
                setOption(mpvPlaybackEngine, mPVLib, (String) entry3.getKey(), (String) entry3.getValue());
            }
            setOption(mpvPlaybackEngine, mPVLib, "sub-scale-with-window", "no");
            setOption(mpvPlaybackEngine, mPVLib, "sub-scale-by-window", "yes");
            applySubtitleStyle(mpvPlaybackEngine, mPVLib, playbackPreferences);
            applySubtitlePositions(mpvPlaybackEngine, mPVLib, preferenceValues);
            Number refreshRate = null;
            // The cached sub-pos is cleared first so the adaptive update below always writes, even
            // if the value matches the one written for an earlier instance.
            mpvPlaybackEngine.cachedSpeed = null;
            updateAdaptiveSubtitlePosition(mpvPlaybackEngine, mPVLib, null);
            // The default display's refresh rate is passed as display-fps when a WindowManager and
            // display are available. Otherwise the option is left untouched.
            Object systemService = mpvPlaybackEngine.context.getSystemService("window");
            WindowManager windowManager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                if (defaultDisplay != null) {
                    refreshRate = Float.valueOf(defaultDisplay.getRefreshRate());
                }
            }
            if (refreshRate != null) {
                float floatValue = refreshRate.floatValue();
                setOption(mpvPlaybackEngine, mPVLib, "display-fps", String.valueOf(floatValue));
                setOption(mpvPlaybackEngine, mPVLib, "display-fps-override", String.valueOf(floatValue));
            }
        } catch (Exception e) {
            Log.e("MpvPlaybackEngine", "Error applying core mpv options", e);
        }
        try {
            setOption(mpvPlaybackEngine, mPVLib, "volume-max", preferenceValues.getVolumeBoost() ? "200" : "100");
        } catch (Exception e2) {
            Log.e("MpvPlaybackEngine", "Error setting volume-max", e2);
        }
        try {
            // getValue throws if a key is missing; getAspectOptions returns all three keys for
            // every input.
            Map aspectOptions = getAspectOptions(preferenceValues.getAspectRatio());
            setOption(mpvPlaybackEngine, mPVLib, "video-aspect-override", (String) kotlin.collections.MapsKt.getValue(aspectOptions, "video-aspect-override"));
            setOption(mpvPlaybackEngine, mPVLib, "keepaspect", (String) kotlin.collections.MapsKt.getValue(aspectOptions, "keepaspect"));
            setDoubleOption(mpvPlaybackEngine, mPVLib, "panscan", Double.parseDouble((String) kotlin.collections.MapsKt.getValue(aspectOptions, "panscan")));
        } catch (Exception e3) {
            Log.e("MpvPlaybackEngine", "Error setting panscan/aspect-ratio", e3);
        }
        try {
            setDoubleOption(mpvPlaybackEngine, mPVLib, "audio-delay", preferenceValues.getAudioDelay());
        } catch (Exception e4) {
            Log.e("MpvPlaybackEngine", "Error setting audio-delay", e4);
        }
        try {
            // Subtitle delays follow the same rule as the positions: option strings before init
            // and double properties afterwards.
            SubtitleDelayType subtitleDelayType = mpvPlaybackEngine.mpvInitialized ? SubtitleDelayType.PROPERTY : SubtitleDelayType.OPTION;
            List asList = (List) ArraysKt.asList(new SubtitleDelay[]{new SubtitleDelay("sub-delay", preferenceValues.getSubDelay(), subtitleDelayType), new SubtitleDelay("secondary-sub-delay", preferenceValues.getSecondarySubDelay(), subtitleDelayType)});
            Iterator it = asList.iterator();
            while (it.hasNext()) {
                SubtitleDelay subtitleDelay = (SubtitleDelay) it.next();
                int ordinal = subtitleDelay.type.ordinal();
                if (ordinal == 0) {
                    setOption(mpvPlaybackEngine, mPVLib, subtitleDelay.name, String.valueOf(subtitleDelay.value));
                } else if (ordinal != 1) {
                    throw new UnexpectedState(0);
                } else {
                    setDoubleOption(mpvPlaybackEngine, mPVLib, subtitleDelay.name, subtitleDelay.value);
                }
            }
        } catch (Exception e5) {
            Log.e("MpvPlaybackEngine", "Error setting subtitle delays", e5);
        }
        // With passthrough on, no audio filter is applied. Otherwise channel-mode ordinal 0 leaves
        // audio unfiltered, ordinal 1 copies the first input channel to both outputs, and ordinal
        // 2 copies the second.
        try {
            Object filters;
            if (z) {
                filters = EmptyList.INSTANCE;
            } else {
                ArrayList arrayList = new ArrayList();
                filters = arrayList;
                int ordinal2 = playbackStatus.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        arrayList.add("pan=stereo|c0=c0|c1=c0");
                    } else if (ordinal2 == 2) {
                        arrayList.add("pan=stereo|c0=c1|c1=c1");
                    } else {
                        throw new UnexpectedState(0);
                    }
                }
            }
            // An empty filter list still writes an empty af, which clears filters left by an
            // earlier call.
            if (!((Collection) filters).isEmpty()) {
                setPropertyString(mpvPlaybackEngine, mPVLib, "af", ListUtils.joinToString((Iterable) filters, ",", null, null, null, 62));
            } else {
                setPropertyString(mpvPlaybackEngine, mPVLib, "af", "");
            }
        } catch (Exception e6) {
            Log.e("MpvPlaybackEngine", "Error applying audio enhancements", e6);
        }
        // The settings, channel mode and passthrough flag just applied are remembered. loadCurrent
        // compares them to decide whether to re-apply. They are recorded even if some groups above
        // failed.
        mpvPlaybackEngine.subtitleRequest = preferenceValues;
        mpvPlaybackEngine.cachedChannelLayout = playbackStatus;
        mpvPlaybackEngine.cachedFlag = Boolean.valueOf(z);
    }

    /**
     * Stops playback, releases the media session and destroys mpv, then resets all per-instance
     * engine state. The next loadCurrent will create a fresh instance.
     */
    public static final void releasePlayer(MpvPlaybackEngine mpvPlaybackEngine) {
        mpvPlaybackEngine.getClass();
        MPVLib mPVLib = mpvPlaybackEngine.mpvLib;
        // stop and destroy each have their own try block, so a failed stop still lets the session
        // be released and mpv destroyed.
        if (mPVLib != null) {
            try {
                mPVLib.command(new String[]{"stop"});
                mpvPlaybackEngine.logInfo("mpv", "destroyPlayer stop");
            } catch (Exception e) {
                mpvPlaybackEngine.logError("mpv-error", "Error stopping player", e);
                Log.e("MpvPlaybackEngine", "Error stopping player", e);
            }
        }
        MediaSession mediaSession = mpvPlaybackEngine.mediaSession;
        if (mediaSession != null) {
            mediaSession.release();
        }
        mpvPlaybackEngine.mediaSession = null;
        mpvPlaybackEngine.simplePlayer = null;
        if (mPVLib != null) {
            try {
                mPVLib.destroy();
            } catch (Exception e2) {
                mpvPlaybackEngine.logError("mpv-error", "Error destroying player", e2);
                Log.e("MpvPlaybackEngine", "Error destroying player", e2);
            }
        }
        mpvPlaybackEngine.mpvLib = null;
        mpvPlaybackEngine.mpvInitialized = false;
        mpvPlaybackEngine.subtitleRequest = null;
        mpvPlaybackEngine.cachedChannelLayout = null;
        mpvPlaybackEngine.cachedFlag = null;
        mpvPlaybackEngine.cachedSpeed = null;
        // The gate goes back to its initial state, so no key from the old custom config stays
        // blocked.
        mpvPlaybackEngine.fallbackGate = new PlaybackGate(1);
    }

    /**
     * Loads the current playlist item, starting at j milliseconds. If mpv does not exist yet, it
     * is created and configured first. If the surface is not ready, the start position is kept for
     * a later call.
     */
    public static final void loadCurrent(MpvPlaybackEngine mpvPlaybackEngine, long j) {
        mpvPlaybackEngine.getClass();
        PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) mpvPlaybackEngine.playbackStateFlow.getValue();
        // A negative start position is treated as 0.
        long coerceAtLeast = j < 0L ? 0L : j;
        List list = playbackSnapshot.playlist;
        int i = playbackSnapshot.currentIndex;
        PlaylistItem playlistItem = (PlaylistItem) ListUtils.getOrNull(i, list);
        if (playlistItem != null) {
            String str2 = playlistItem.streamUrl;
            Map map = playlistItem.streamHeaders;
            // The track reset happens only when the current id differs from the item being loaded.
            // Reloading the same item keeps its track lists.
            if (!SharedHelpers.objectsEqual(playbackSnapshot.currentId, playlistItem.mediaId)) {
                // A new item starts with no subtitle tracks and no subtitle selected.
                mpvPlaybackEngine.updateState(s -> PlaybackSnapshot.copy(s, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0, 0.0, null, null, null, null, 0L, 0.0, null, null, null, 0L, EmptyList.INSTANCE, null, null, null, null, 0.0F, 0L, -1744830465, 3));
            }
            DecoderUtils.selectDecoder(mpvPlaybackEngine, playlistItem);
            MpvSurfaceView surfaceViewHolder = mpvPlaybackEngine.videoSurface;
            // Without a view, only the start position is stored. The surface callback or a later
            // call has to trigger the load.
            if (surfaceViewHolder == null) {
                Object obj = Analytics.tracker;
                Analytics.track("startup", "mpv load-deferred reason=no-view pendingStartMs=" + coerceAtLeast);
                mpvPlaybackEngine.updateState(s -> withPendingSeek(s, coerceAtLeast));
                return;
            }
            Context context = mpvPlaybackEngine.context;
            if (!mpvPlaybackEngine.mpvInitialized) {
                // The setup order matters: options must be written before init, and the observer
                // and observed properties only after init. mpvInitialized stays false throughout,
                // so every write here is an option write.
                try {
                    MPVLib create = MPVLib.Companion.create(context);
                    if (create == null) {
                        throw new IllegalStateException("Failed to create MPVLib instance");
                    }
                    mpvPlaybackEngine.mpvLib = create;
                    mpvPlaybackEngine.cachedSpeed = null;
                    mpvPlaybackEngine.fallbackGate = new PlaybackGate(1);
                    String decoderMode = mpvPlaybackEngine.options.mpvCustomConfigText;
                    applyMpvOptions(mpvPlaybackEngine, create, DecoderUtils.resolveSettings(mpvPlaybackEngine), mpvPlaybackEngine.options);
                    // The custom config text is parsed into a setup that names option keys to
                    // block and a report. The gate built from it replaces the initial gate.
                    DecoderSetup decoderSetup = DecoderSetupFactory.create(decoderMode, MpvConfigParser.parse(decoderMode), create);
                    PlaybackGate playbackGate = new PlaybackGate(decoderSetup.blockedOptions);
                    mpvPlaybackEngine.fallbackGate = playbackGate;
                    if (playbackGate.isActive()) {
                        DecoderUtils.applyFallbackGate(mpvPlaybackEngine);
                    }
                    setSurfaceOptions(mpvPlaybackEngine, create);
                    create.init();
                    mpvPlaybackEngine.setVolume(mpvPlaybackEngine.currentVolume);
                    mpvPlaybackEngine.logInfo("mpv", "initialized");
                    create.addObserver(mpvPlaybackEngine.mpvObserver);
                    observeProperties(mpvPlaybackEngine, create);
                    MpvSurfaceView surfaceViewHolder2 = mpvPlaybackEngine.videoSurface;
                    if (surfaceViewHolder2 != null) {
                        surfaceViewHolder2.setMpv(create);
                    }
                    ControllerPlayer controllerPlayer = new ControllerPlayer(mpvPlaybackEngine);
                    mpvPlaybackEngine.simplePlayer = controllerPlayer;
                    mpvPlaybackEngine.mediaSession = new MediaSession.Builder(context, controllerPlayer).build();
                    // mpvInitialized becomes true only here, after every init step succeeds. Elsewhere
                    // it selects property writes on a running instance instead of option writes.
                    mpvPlaybackEngine.mpvInitialized = true;
                    PlayerServices playerServices = mpvPlaybackEngine.playerServices;
                    OptionsReport decoderReport = decoderSetup.report;
                    DecoderStateStore decoderStateStore = playerServices.decoderState;
                    decoderStateStore.getClass();
                    ((MutableStateFlow) decoderStateStore.reportFlow).setValue(decoderReport);
                } catch (Exception e) {
                    // On any init failure, partial state is torn down in the same way as
                    // releasePlayer, without the stop command, and the exception is rethrown to
                    // the caller.
                    Log.e("MpvPlaybackEngine", "Failed to initialize MPV player", e);
                    try {
                        MPVLib mPVLib = mpvPlaybackEngine.mpvLib;
                        if (mPVLib != null) {
                            mPVLib.destroy();
                        }
                    } catch (Throwable unused) {
                    }
                    MediaSession mediaSession = mpvPlaybackEngine.mediaSession;
                    if (mediaSession != null) {
                        mediaSession.release();
                    }
                    mpvPlaybackEngine.mediaSession = null;
                    mpvPlaybackEngine.simplePlayer = null;
                    mpvPlaybackEngine.mpvLib = null;
                    mpvPlaybackEngine.mpvInitialized = false;
                    mpvPlaybackEngine.subtitleRequest = null;
                    mpvPlaybackEngine.cachedChannelLayout = null;
                    mpvPlaybackEngine.cachedFlag = null;
                    mpvPlaybackEngine.cachedSpeed = null;
                    mpvPlaybackEngine.fallbackGate = new PlaybackGate(1);
                    throw e;
                }
            }
            MPVLib mPVLib2 = mpvPlaybackEngine.mpvLib;
            if (mPVLib2 == null) {
                return;
            }
            try {
                PreferenceValues resolveSettings = DecoderUtils.resolveSettings(mpvPlaybackEngine);
                // Options are re-applied only when the resolved settings, the audio channel mode
                // or the passthrough flag differ from what was last applied.
                if (!resolveSettings.equals(mpvPlaybackEngine.subtitleRequest) || mpvPlaybackEngine.options.mpvAudioChannelMode != mpvPlaybackEngine.cachedChannelLayout || !Boolean.valueOf(mpvPlaybackEngine.options.audioPassthroughEnabled).equals(mpvPlaybackEngine.cachedFlag)) {
                    applyMpvOptions(mpvPlaybackEngine, mPVLib2, resolveSettings, mpvPlaybackEngine.options);
                }
                surfaceViewHolder.setMpv(mPVLib2);
                surfaceViewHolder.enabled = true;
                // If the surface cannot be bound yet, a surface-ready callback is registered to
                // retry the load for this item, and the start position is stored.
                if (!surfaceViewHolder.tryAttachSurface()) {
                    Object obj4 = Analytics.tracker;
                    Analytics.track("startup", "mpv load-deferred reason=bindPlayer pendingStartMs=" + coerceAtLeast);
                    surfaceViewHolder.setOnSurfaceReady$Streama_core_player_release(() -> {
                        loadWhenSurfaceReady(mpvPlaybackEngine, playlistItem);
                        return kotlin.Unit.INSTANCE;
                    });
                    MutableStateFlow mutableStateFlow = mpvPlaybackEngine.playbackState;
                    PlaybackSnapshot playbackSnapshot2 = (PlaybackSnapshot) mutableStateFlow.getValue();
                    playbackSnapshot2.getClass();
                    mutableStateFlow.setValue(withPendingSeek(playbackSnapshot2, coerceAtLeast));
                    return;
                }
                // If the bind succeeded but the surface is not attached yet, the start position is
                // stored without registering a callback.
                if (!surfaceViewHolder.surfaceAttached) {
                    Object obj5 = Analytics.tracker;
                    Analytics.track("startup", "mpv load-deferred reason=surface pendingStartMs=" + coerceAtLeast);
                    mpvPlaybackEngine.updateState(s -> withPendingSeek(s, coerceAtLeast));
                    return;
                }
                // lastSeekMs marks the start of this load and is the base that getElapsedMs
                // measures the logged timings from.
                mpvPlaybackEngine.lastSeekMs = SystemClock.elapsedRealtime();
                mpvPlaybackEngine.endOfFile = false;
                mpvPlaybackEngine.isPaused = false;
                // A new session is started only when no restart is pending.
                if (mpvPlaybackEngine.pendingRestart == null) {
                    mpvPlaybackEngine.startSession(i, coerceAtLeast, list);
                    DecoderUtils.logDecoderSelection(mpvPlaybackEngine);
                }
                mpvPlaybackEngine.logInfo("startup", "mpv loadCurrent-start elapsedMs=" + getElapsedMs(mpvPlaybackEngine) + " playlistSize=" + list.size() + " startIndex=" + i + " pendingStartMs=" + coerceAtLeast);
                // The surface-ready callback is cleared so a later surface event does not load the
                // item a second time.
                surfaceViewHolder.setOnSurfaceReady$Streama_core_player_release(null);
                mPVLib2.setOptionString("http-header-fields", "");
                map.getClass();
                // Headers are cleared, then sent as "Name: value" pairs joined by commas. Commas
                // inside a value are escaped so they do not split the list; for example, a value
                // "a,b" is sent as "a\,b".
                mPVLib2.setOptionString("http-header-fields", ListUtils.joinToString((Iterable) map.entrySet(), ",", null, null, entry -> ((Map.Entry) entry).getKey() + ": " + StringsKt.replace((String) ((Map.Entry) entry).getValue(), ",", "\\,", false), 30));
                // The start option is in seconds relative to the file start: 1500 ms becomes
                // "+1.5", and 0 becomes "none", so playback starts from the beginning.
                mPVLib2.setOptionString("start", coerceAtLeast > 0L ? "+" + (coerceAtLeast / 1000.0d) : "none");
                mpvPlaybackEngine.logInfo("mpv", "loadfile headers=" + map.size() + " pendingStartMs=" + coerceAtLeast + " elapsedMs=" + getElapsedMs(mpvPlaybackEngine));
                SeekDebouncer seekDebouncer = mpvPlaybackEngine.seekDebouncer;
                mPVLib2.command(new String[]{"loadfile", str2});
                // The seek debouncer is told about the position jump right after loadfile, so
                // positions from the previous file are not mixed with the new one.
                seekDebouncer.onPositionDiscontinuity();
                mpvPlaybackEngine.logInfo("startup", "mpv loadfile-command-sent elapsedMs=" + getElapsedMs(mpvPlaybackEngine));
                // Unpausing right after loadfile makes the new file play as soon as it is loaded.
                mPVLib2.setPropertyBoolean("pause", false);
                mpvPlaybackEngine.logInfo("startup", "mpv play-command-sent elapsedMs=" + getElapsedMs(mpvPlaybackEngine));
                // The item is now the one mpv loads, not yet loaded, from the start position.
                mpvPlaybackEngine.updateState(s -> PlaybackSnapshot.copy(s, null, 0, playlistItem.mediaId, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, 0L, 0.0d, null, null, null, 0L, null, null, null, null, null, 0.0f, coerceAtLeast, -3593, 1));
            } catch (Exception e2) {
                // A load failure ends the session with the reason "load-error" and puts an error
                // message into the playback state for the UI.
                mpvPlaybackEngine.logError("mpv-error", "Failed to load current item", e2);
                mpvPlaybackEngine.endSession("load-error");
                Log.e("MpvPlaybackEngine", "Failed to load current item: " + str2, e2);
                mpvPlaybackEngine.updateState(s -> PlaybackSnapshot.copy(s, null, 0, null, 0L, 0L, 0L, false, false, false, false, "无法加载媒体文件", 0, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, 0L, 0.0d, null, null, null, 0L, null, null, null, null, null, 0.0f, 0L, -2049, 3));
            }
        }
    }

    /**
     * Returns milliseconds since lastSeekMs. It returns -1 when no load has been timed yet, and 0
     * if the clock difference is negative.
     */
    public static final long getElapsedMs(MpvPlaybackEngine mpvPlaybackEngine) {
        mpvPlaybackEngine.getClass();
        long j = mpvPlaybackEngine.lastSeekMs;
        if (j <= 0) {
            return -1L;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime() - j;
        if (elapsedRealtime < 0) {
            return 0L;
        }
        return elapsedRealtime;
    }

    /** The snapshot with the position the next load starts at; everything else kept. */
    public static final PlaybackSnapshot withPendingSeek(PlaybackSnapshot snapshot, long pendingSeekMs) {
        return PlaybackSnapshot.copy(snapshot, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, 0L, 0.0d, null, null, null, 0L, null, null, null, null, null, 0.0f, pendingSeekMs, -1, 1);
    }

    /**
     * The surface-ready callback of a deferred load: the item is loaded at the pending position if
     * it is still the current one and mpv has not loaded it yet.
     */
    public static final void loadWhenSurfaceReady(MpvPlaybackEngine mpvPlaybackEngine, PlaylistItem playlistItem) {
        PlaybackSnapshot snapshot = (PlaybackSnapshot) mpvPlaybackEngine.playbackStateFlow.getValue();
        PlaylistItem current = (PlaylistItem) ListUtils.getOrNull(snapshot.currentIndex, snapshot.playlist);
        // currentId is set only after loadfile is sent, so a matching currentId means this item
        // was already loaded and the callback must not load it again.
        if (current != null && SharedHelpers.objectsEqual(current.mediaId, playlistItem.mediaId) && !SharedHelpers.objectsEqual(snapshot.currentId, playlistItem.mediaId)) {
            loadCurrent(mpvPlaybackEngine, snapshot.pendingSeekMs);
        }
    }
}
