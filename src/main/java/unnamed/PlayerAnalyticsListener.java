/*
 * Media3 analytics callbacks that copy player events onto an ExoPlaybackEngine. Decoder names and
 * input formats are stored on it, and each event is written through logEvent under an exo- or
 * startup tag. Most handlers then set ready and ask the update scheduler for a refresh. The
 * first-frame handler instead uses pendingReplay as a once-only latch. Every handler throws
 * NullPointerException for a null event time.
 */
package unnamed;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.Set;

public final class PlayerAnalyticsListener implements AnalyticsListener {
    /**
     * Every state change lands on this engine; the listener keeps no state of its own.
     */
    public final ExoPlaybackEngine owner;

    public PlayerAnalyticsListener(ExoPlaybackEngine exoPlaybackEngine) {
        this.owner = exoPlaybackEngine;
    }

    @Override // androidx.media3.exoplayer.analytics.AnalyticsListener
    public final void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String str, long j, long j2) {
        eventTime.getClass();
        str.getClass();
        ExoPlaybackEngine owner = this.owner;
        owner.audioDecoderName = str;
        // The last argument, which Media3 defines as the decoder initialization duration, is
        // logged as durationMs beside the time since playback start.
        long elapsedSinceStart = PlaybackStateUtils.elapsedSinceStart(owner);
        owner.logEvent("exo-decoder", "audioDecoderInitialized name=" + str + " durationMs=" + j2 + " elapsedMs=" + elapsedSinceStart);
        owner.ready = true;
        owner.updateScheduler.requestUpdate();
    }

    @Override // androidx.media3.exoplayer.analytics.AnalyticsListener
    public final void onAudioInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        eventTime.getClass();
        format.getClass();
        ExoPlaybackEngine owner = this.owner;
        owner.audioFormat = format;
        // formatSummary builds the text; the audio or video prefix separates entries that share
        // the exo-format tag.
        owner.logEvent("exo-format", "audio ".concat(PlaybackStateUtils.formatSummary(format)));
        owner.ready = true;
        owner.updateScheduler.requestUpdate();
    }

    @Override // androidx.media3.exoplayer.analytics.AnalyticsListener
    public final void onBandwidthEstimate(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        eventTime.getClass();
        // Media3 passes load time, bytes loaded and bitrate estimate in that order, and the log
        // prints them in reverse. This event asks for an update without setting ready.
        StringBuilder sb = new StringBuilder("bandwidthEstimate bitrate=");
        sb.append(j2);
        sb.append(" bytes=");
        sb.append(j);
        sb.append(" loadTimeMs=");
        sb.append(i);
        String sb2 = sb.toString();
        ExoPlaybackEngine owner = this.owner;
        owner.logEvent("exo-network", sb2);
        owner.updateScheduler.requestUpdate();
    }

    @Override // androidx.media3.exoplayer.analytics.AnalyticsListener
    public final void onRenderedFirstFrame(AnalyticsListener.EventTime eventTime, Object obj, long j) {
        eventTime.getClass();
        obj.getClass();
        ExoPlaybackEngine owner = this.owner;
        // Once set, the flag makes later first-frame events return early, so the startup line is
        // written at most once until pendingReplay is cleared elsewhere.
        if (owner.pendingReplay) {
            return;
        }
        owner.pendingReplay = true;
        long elapsedSinceStart = PlaybackStateUtils.elapsedSinceStart(owner);
        StringBuilder sb = new StringBuilder("exo first-frame elapsedMs=");
        sb.append(elapsedSinceStart);
        sb.append(" renderTimeMs=");
        sb.append(j);
        owner.logEvent("startup", sb.toString());
    }

    @Override // androidx.media3.exoplayer.analytics.AnalyticsListener
    public final void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String str, long j, long j2) {
        eventTime.getClass();
        str.getClass();
        ExoPlaybackEngine owner = this.owner;
        owner.videoDecoderName = str;
        long elapsedSinceStart = PlaybackStateUtils.elapsedSinceStart(owner);
        owner.logEvent("exo-decoder", "videoDecoderInitialized name=" + str + " durationMs=" + j2 + " elapsedMs=" + elapsedSinceStart);
        owner.ready = true;
        owner.updateScheduler.requestUpdate();
    }

    @Override // androidx.media3.exoplayer.analytics.AnalyticsListener
    public final void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        eventTime.getClass();
        format.getClass();
        ExoPlaybackEngine owner = this.owner;
        owner.videoFormat = format;
        ColorInfo colorInfo = format.colorInfo;
        String label = "";
        if (colorInfo != null) {
            // transfer 6 is ST 2084 (PQ), 7 is HLG
            int colorTransfer = colorInfo.colorTransfer;
            if (colorTransfer != 6) {
                if (colorTransfer == 7) {
                    label = "";
                }
            } else {
                label = "";
            }
        }
        // lastTrackLabel is replaced on every video format change, including formats without
        // colour information.
        owner.lastTrackLabel = label;
        owner.logEvent("exo-format", "video ".concat(PlaybackStateUtils.formatSummary(format)));
        owner.ready = true;
        owner.updateScheduler.requestUpdate();
    }
}
