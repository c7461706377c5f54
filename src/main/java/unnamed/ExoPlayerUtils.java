/*
 * Static helpers for an ExoPlaybackEngine: attaching a loudness enhancer, building a MediaSession,
 * picking a subtitle MIME type, formatting bitrates and durations, and labelling codecs as
 * software or hardware. The effect and session helpers catch exceptions and log them to both
 * Logcat and AppLogger at warning level. Labels are read from resources through the engine's
 * context.
 */
package unnamed;

import android.content.Context;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;

import com.lantatro.streama.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public abstract class ExoPlayerUtils {

    public static final Set subtitleMimeTypes = ArraysKt.toSet(new String[]{"application/x-subrip", "", "", "application/ttml+xml", "application/pgs"});

    public static final void applyLoudnessGain(ExoPlaybackEngine exoPlaybackEngine, int audioSessionId) {
        try {
            // The previous effect is released and cleared first, so even a call that returns early
            // leaves no enhancer attached, and a failure below leaves audioEffect null.
            AudioEffect audioEffect = exoPlaybackEngine.audioEffect;
            if (audioEffect != null) {
                audioEffect.release();
            }
            exoPlaybackEngine.audioEffect = null;
            PlaybackPreferences playbackPreferences = exoPlaybackEngine.settings;
            // No enhancer is attached when passthrough is on, the enhancer setting is off, or the
            // session id is 0.
            if (playbackPreferences.audioPassthroughEnabled || !playbackPreferences.exoLoudnessEnhancerEnabled || audioSessionId == 0) {
                return;
            }
            LoudnessEnhancer loudnessEnhancer = new LoudnessEnhancer(audioSessionId);
            // LoudnessEnhancer.setTargetGain takes millibels, so a setting of 600 means +6 dB.
            loudnessEnhancer.setTargetGain(exoPlaybackEngine.settings.exoLoudnessEnhancerGain);
            loudnessEnhancer.setEnabled(true);
            exoPlaybackEngine.audioEffect = loudnessEnhancer;
        } catch (Exception e) {
            Log.w("Streama", "ExoPlayerUtils: " + e.getMessage(), e);
            AppLogger.log(LogLevel.WARNING, "ExoPlayerUtils", e.getMessage() == null ? "" : e.getMessage(), e);
        }
    }

    /**
     * Returns null when building fails, so callers must handle a missing session.
     */
    public static final MediaSession buildMediaSession(ExoPlaybackEngine exoPlaybackEngine, ExoPlayer exoPlayer) {
        try {
            return new MediaSession.Builder(exoPlaybackEngine.context, exoPlayer).build();
        } catch (Exception e) {
            Log.w("Streama", "ExoPlayerUtils: " + e.getMessage(), e);
            AppLogger.log(LogLevel.WARNING, "ExoPlayerUtils", e.getMessage() == null ? "" : e.getMessage(), e);
            return null;
        }
    }

    public static final String subtitleMimeType(String name, String uri, String mimeType) {
        // The extension is what follows the last dot of name, trimmed; if it is empty or contains
        // a slash, the uri's extension is used instead.
        String extension = StringUtils.trim(StringUtils.substringAfterLast('.', name, "")).toString();
        String result = null;
        if (extension.length() <= 0 || StringUtils.containsChar(extension, '/')) {
            extension = null;
        }
        // Everything from the first '?' on is cut, so a uri ending in sub.srt?token=1 yields srt.
        String candidate = StringUtils.substringBefore(extension == null ? StringUtils.substringAfterLast('.', uri, "") : extension, '?');
        Locale locale = Locale.ROOT;
        String lowerCase = candidate.toLowerCase(locale);
        lowerCase.getClass();
        String string = StringUtils.trim(lowerCase).toString();
        String str4;
        // Matching ignores case because of the Locale.ROOT lowercase: .SRT maps to
        // application/x-subrip, .sup to application/pgs, and both .xml and .ttml to
        // application/ttml+xml.
        switch (string) {
            case "ass":
                str4 = "";
                break;
            case "srt":
                str4 = "application/x-subrip";
                break;
            case "ssa":
                str4 = "";
                break;
            case "sup":
                str4 = "application/pgs";
                break;
            case "vtt":
                str4 = "";
                break;
            case "xml":
                str4 = "application/ttml+xml";
                break;
            case "ttml":
                str4 = "application/ttml+xml";
                break;
            default:
                str4 = null;
                break;
        }
        if (str4 != null) {
            return str4;
        }
        // Unknown extensions fall back to the declared mimeType when its trimmed lowercase form is
        // in subtitleMimeTypes, so " Application/PGS" gives application/pgs; otherwise the result
        // is application/x-subrip.
        if (mimeType != null) {
            String trimmed = StringUtils.trim(mimeType).toString();
            if (trimmed != null) {
                String lowerCase2 = trimmed.toLowerCase(locale);
                lowerCase2.getClass();
                if (subtitleMimeTypes.contains(lowerCase2)) {
                    result = lowerCase2;
                }
            }
        }
        return result == null ? "application/x-subrip" : result;
    }

    public static final String formatBitrate(int bitrate) {
        // At or above 1,000,000 the value is passed in millions as a float (2,500,000 gives 2.5);
        // below that it is integer-divided by 1000 (640,000 gives 640, and 999 gives 0).
        return bitrate >= 1000000 ? String.format("", Arrays.copyOf(new Object[]{Float.valueOf(bitrate / 1000000.0f)}, 1)) : CommonUtils.concatIntAndString(bitrate / 1000, "");
    }

    public static final String formatDuration(long durationMs) {
        // Truncating division to whole seconds: 3,725,000 ms gives 3725 s, split into 1 h, 2 min
        // and 5 s. Hours are passed only when above zero; otherwise only minutes and seconds are.
        long totalSeconds = durationMs / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return hours > 0 ? String.format("", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3)) : String.format("", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

    public static final String decoderName(ExoPlaybackEngine exoPlaybackEngine, String codecName) {
        Context context = exoPlaybackEngine.context;
        // Lowercased with Locale.ROOT so the marker checks ignore case; codecName must not be
        // null.
        String lowerCase = codecName.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (StringsKt.contains(lowerCase, "ffmpeg", false) || StringsKt.contains(lowerCase, "", false) || StringsKt.contains(lowerCase, "", false)) {
            String string2 = context.getString(R.string.decode_software);
            string2.getClass();
            return string2;
        }
        // Names with the omx.google and c2.android prefixes, which are Android's built-in software
        // codecs, also get the software label.
        if (StringsKt.contains(lowerCase, "omx.google", false) || StringsKt.contains(lowerCase, "c2.android", false)) {
            String string3 = context.getString(R.string.decode_software);
            string3.getClass();
            return string3;
        }
        // Any non-blank name that matched no software marker is labelled hardware.
        if (StringUtils.isBlank(codecName)) {
            return "";
        }
        String string4 = context.getString(R.string.decode_hardware);
        string4.getClass();
        return string4;
    }
}
