/*
 * Writes plain-text playback logs, one file per engine type, under a playback_logs folder in the
 * app's files directory. writeSessionStart creates the folder and overwrites the engine's file
 * with a header that describes the item, the device and the decoder choice. writeLine and
 * writeError then append timestamped lines, but only while that file exists. Within one instance
 * every file access runs under the shared lock object. Checked I/O exceptions escape unwrapped
 * through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

public final class PlaybackLogger {
    public static final LogFileCompanion Companion = new LogFileCompanion();
    /**
     * Not created by the constructor; writeSessionStart creates it before its first write.
     */
    public final File logDirectory;
    /**
     * Called once per written line or header. Its result goes through
     * StringBuilder.append(Object), so its toString is what appears between the brackets.
     */
    public final ClickAction clock;
    /**
     * Monitor for this instance. It keeps appended lines from interleaving and keeps a session
     * header from being written in the middle of an append.
     */
    public final Object lock;

    public PlaybackLogger(Context context) {
        File directory = new File(context.getFilesDir(), "playback_logs");
        PlaybackLogClock timestampSource = new PlaybackLogClock();
        this.logDirectory = directory;
        this.clock = timestampSource;
        this.lock = new Object();
    }

    /**
     * Appends one line of the form "[time] [tag] message" and a newline; for example tag "player"
     * and message "ready" give "[<time>] [player] ready". Null arguments throw
     * NullPointerException through the getClass checks. Newlines inside the message are written as
     * they are, so the entry then spans several lines.
     */
    public final void writeLine(EngineType engineType, final String tag, final String message) {
        try {
            engineType.getClass();
            tag.getClass();
            message.getClass();
            synchronized (this.lock) {

                File logFileFor = this.logFileFor(engineType);
                // Appends only to a log that a session start has already created.
                if (!logFileFor.exists()) {
                    return;
                }
                StringBuilder sb = new StringBuilder();
                sb.append('[');
                sb.append(this.clock.invoke());
                sb.append("] [");
                sb.append(tag);
                sb.append("] ");
                sb.append(message);
                sb.append('\n');
                String text2 = sb.toString();
                Charset UTF_8 = TextCharsets.UTF_8;
                UTF_8.getClass();
                // The true flag opens the file in append mode, which keeps the session header and
                // earlier lines.
                FileOutputStream fileOutputStream = new FileOutputStream(logFileFor, true);
                try {
                    fileOutputStream.write(text2.getBytes(UTF_8));
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(fileOutputStream, t);

                    }
                }
                fileOutputStream.close();
            }
        } catch (Throwable failure) {
            // Any Throwable, including an IOException from opening or writing, is rethrown as it
            // is rather than wrapped.
            throw sneakyThrow(failure);
        }
    }

    /**
     * Builds the message with an optional " error=SimpleName: detail" suffix and hands it to
     * writeLine, so it is likewise dropped when no session file exists. For example "open failed"
     * with IOException("disk full") gives "open failed error=IOException: disk full". A throwable
     * with a null message gives "error=IOException: ". A null message argument is written as the
     * text null.
     */
    public final void writeError(EngineType engineType, String tag, String message, Throwable throwable) {
        engineType.getClass();
        final StringBuilder sb = new StringBuilder();
        sb.append(message);
        if (throwable != null) {
            String simpleName = throwable.getClass().getSimpleName();
            String message2 = throwable.getMessage();
            if (message2 == null) {
                message2 = "";
            }
            sb.append(" error=" + simpleName + ": " + message2);
        }
        final String toString = sb.toString();
        writeLine(engineType, tag, toString);
    }

    /**
     * Starts a new session log for the engine and replaces the previous one. Without a
     * playlistItem only the timestamp, engine, index, size and start position are written.
     * playlistSource and mpvDecoderDecision add lines only when an item is present.
     */
    public final void writeSessionStart(EngineType engineType, final PlaylistItem playlistItem, final int playlistIndex, final int playlistSize, final long startPositionMs, final PlaylistSource playlistSource, final MpvDecoderDecision mpvDecoderDecision) {
        try {
            String s;
            engineType.getClass();
            synchronized (this.lock) {

                // The result is ignored because the folder may already exist. If it cannot be
                // created, the FileOutputStream constructor below throws FileNotFoundException,
                // which escapes through sneakyThrow.
                this.logDirectory.mkdirs();
                final File logFileFor = this.logFileFor(engineType);
                final StringBuilder sb = new StringBuilder();
                sb.append('[');
                sb.append(this.clock.invoke());
                sb.append("] [session] start");
                sb.append('\n');
                sb.append("engine=" + engineType.name());
                sb.append('\n');
                sb.append("playlistIndex=" + playlistIndex);
                sb.append('\n');
                sb.append("playlistSize=" + playlistSize);
                sb.append('\n');
                // Negative positions are clamped, so -1 is logged as startPositionMs=0.
                sb.append("startPositionMs=" + ((startPositionMs >= 0L) ? startPositionMs : 0L));
                sb.append('\n');
                String container;
                String fileName2;
                Long value;
                VideoRangeInfo videoStream;
                Integer value2;
                Integer value3;
                Integer value4;
                String dolbyVisionProfile;
                if (playlistItem != null) {
                    sb.append("mediaId=" + playlistItem.mediaId);
                    sb.append('\n');
                    sb.append("title=" + playlistItem.title);
                    sb.append('\n');
                    sb.append("sourceType=" + playlistItem.sourceType);
                    sb.append('\n');
                    s = playlistItem.mediaSourceId;
                    // Missing optional text fields are written with an empty value, such as
                    // "mediaSourceId=", while a missing durationMs leaves out its line entirely.
                    sb.append(("mediaSourceId=" + ((s != null) ? s : "")));
                    sb.append('\n');
                    container = playlistItem.container;
                    sb.append("container=" + (String) ((container != null) ? container : ""));
                    sb.append('\n');
                    fileName2 = playlistItem.videoFileName;
                    sb.append(("fileName=" + ((fileName2 != null) ? fileName2 : "")));
                    sb.append('\n');
                    value = playlistItem.durationMs;
                    if (value != null) {
                        sb.append("durationMs=" + value.longValue());
                        sb.append('\n');
                    }
                    videoStream = playlistItem.hdrInfo;
                    if (videoStream != null) {
                        // The video codec and HDR type must be non-null, because String.concat
                        // throws NullPointerException on a null argument.
                        sb.append("videoCodec=".concat(videoStream.getVideoCodec()));
                        sb.append('\n');
                        value2 = videoStream.getWidth();
                        sb.append("videoWidth=" + ((value2 != null) ? value2 : ""));
                        sb.append('\n');
                        value3 = videoStream.getHeight();
                        sb.append("videoHeight=" + ((value3 != null) ? value3 : ""));
                        sb.append('\n');
                        sb.append("hdrType=".concat(videoStream.getHdrType()));
                        sb.append('\n');
                        dolbyVisionProfile = videoStream.getDoviProfile();
                        sb.append("dolbyVisionProfile=" + (String) ((dolbyVisionProfile != null) ? dolbyVisionProfile : ""));
                        sb.append('\n');
                    }
                    if (playlistSource != null) {
                        sb.append("decoderPreference=" + playlistSource.decoderPreference.name());
                        sb.append('\n');
                        // Manufacturer and model come from the running device's Build fields, not
                        // from playlistSource.
                        sb.append("deviceManufacturer=" + Build.MANUFACTURER);
                        sb.append('\n');
                        sb.append("deviceModel=" + Build.MODEL);
                        sb.append('\n');
                        sb.append("deviceSdk=" + playlistSource.deviceInfo.sdkInt);
                        sb.append('\n');
                        s = playlistSource.deviceInfo.codecFamily;
                        sb.append(("decoderCodecFamily=" + ((s != null) ? s : "")));
                        sb.append('\n');
                    }
                    if (mpvDecoderDecision != null) {
                        sb.append("effectiveDecoder=" + mpvDecoderDecision.effectiveMode.name());
                        sb.append('\n');
                        sb.append("decoderReason=" + mpvDecoderDecision.reason.name());
                        sb.append('\n');
                    }
                    final Integer requestedAudioStreamIndex = playlistItem.requestedAudioStreamIndex;
                    if (requestedAudioStreamIndex != null) {
                        value4 = requestedAudioStreamIndex;
                        sb.append("requestedAudioStreamIndex=" + value4.intValue());
                        sb.append('\n');
                        // If no label is found for the index, only the index line is written.
                        s = StreamMediaUtils.findAudioStreamLabel(playlistItem, value4.intValue());
                        if (s != null) {
                            sb.append("requestedAudioStream=".concat(s));
                            sb.append('\n');
                        }
                    }
                    final Integer requestedSubtitleStreamIndex = playlistItem.requestedSubtitleStreamIndex;
                    if (requestedSubtitleStreamIndex != null) {
                        value4 = requestedSubtitleStreamIndex;
                        sb.append("requestedSubtitleStreamIndex=" + value4.intValue());
                        sb.append('\n');
                        s = StreamMediaUtils.findSubtitleStreamLabel(playlistItem, value4.intValue());
                        if (s != null) {
                            sb.append("requestedSubtitleStream=".concat(s));
                            sb.append('\n');
                        }
                    }
                    // Adds further stream lines into the same builder before the stream URL line.
                    StreamMediaUtils.appendStreamSummary(sb, playlistItem);
                    // The stream URL is written only after going through redactUrl.
                    sb.append("streamUrl=" + StreamMediaUtils.redactUrl(playlistItem.streamUrl));
                    sb.append('\n');
                }
                final String string = sb.toString();
                final Charset utf_8 = TextCharsets.UTF_8;
                utf_8.getClass();
                // Opened without the append flag, so the file is truncated and this header
                // replaces the last session's log. Writing this file is also what lets writeLine's
                // existence check pass afterwards.
                final FileOutputStream fileOutputStream = new FileOutputStream(logFileFor);
                try {
                    fileOutputStream.write(string.getBytes(utf_8));
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(fileOutputStream, t);

                    }
                }
                fileOutputStream.close();
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Maps the engine's ordinal to a fixed file name: 0 gives exo_latest_playback.log, 1 gives
     * mpv_latest_playback.log, and any other ordinal throws UnexpectedState. Because it relies on
     * ordinals, reordering EngineType changes which file each engine uses. It only builds the path
     * and creates nothing.
     */
    public final File logFileFor(EngineType engineType) {
        engineType.getClass();
        LogFileCompanion logFileCompanion = Companion;
        logFileCompanion.getClass();
        final int ordinal = engineType.ordinal();
        String s;
        if (ordinal == 0) {
            s = "exo_latest_playback.log";
        } else {
            if (ordinal == 1) {
                s = "mpv_latest_playback.log";
            } else {
                throw new UnexpectedState(0);
            }
        }
        return new File(logDirectory, s);
    }

    // Rethrows checked exceptions without declaring them on the public methods.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end the
        // branch.
        throw (T) throwable;
    }
}
