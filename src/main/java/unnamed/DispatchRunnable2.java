/*
 * Packs a target, an argument and a kind into a Runnable so a two-operand call can be created now
 * and carried out later. run casts both operands to the types the chosen kind expects and performs
 * that kind's work. Most cases forward straight to a static helper on a media, job or UI class,
 * while kinds 8, 9, 10 and 17 do a small amount of work inline. Nothing is returned and nothing is
 * caught, so an exception from a cast or a call propagates to whoever runs this.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.util.LongSparseArray;
import android.util.Pair;

import androidx.media3.common.Timeline;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.effect.FrameConsumer;
import androidx.media3.effect.GlShaderProgramFrameProcessor;
import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.effect.SyncFenceCompat;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSessionService;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import io.github.peerless2012.ass.AssRender;
import io.github.peerless2012.ass.media.AssHandler;
import io.github.peerless2012.ass.media.render.AssOverlayManager;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

// Runs one of several deferred calls, picked by kind, on a target and an argument.
public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run: the values 0 to 28 each have their own case, and every other
     * value, negative or larger, falls to the default OfflineLicenseHelper call.
     */
    public final int kind;
    /**
     * Receiver or first operand; its runtime type must match the cast the chosen kind applies,
     * otherwise run throws ClassCastException.
     */
    public final Object target;
    /**
     * Second operand, cast per kind just like target, so a wrong pairing fails only when run
     * executes, not at construction.
     */
    public final Object argument;

    @Override // java.lang.Runnable
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                AdsMediaSource.c((AdsMediaSource) target, (Timeline) argument);
                return;
            case 1:
                ((CombiningFuture) target).collectInputValues((FutureList) argument);
                return;
            case 2:
                UiUtils.applyTranslationResponses((ContentCaptureHolder2) target, (LongSparseArray) argument);
                return;
            case 3:
                AssHandler.a((AssOverlayManager) target, (AssRender) argument);
                return;
            case 4:
                AudioManagerCompat.a((Context) target, (ConditionVariable) argument);
                return;
            case 5:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) target, (CodecParameters) argument);
                return;
            case 6:
                AudioRendererEventListener.EventDispatcher.n((AudioRendererEventListener.EventDispatcher) target, (String) argument);
                return;
            case 7:
                BackgroundThreadStateHandler.a((BackgroundThreadStateHandler) target, (Transformer) argument);
                return;
            case 8:
                // The work is cancelled by the UUID's standard hyphenated string form, not by the
                // UUID object.
                WorkManagerProvider provider = (WorkManagerProvider) target;
                String id = ((UUID) argument).toString();
                WorkCancellation.cancelWorkById(provider, id);
                return;
            case 9:
                // Each run of kind 9 wraps the observer in a new StateObserverAdapter tied to this
                // host, so running it twice registers two separate adapters.
                ActivityHost activityHost = (LifecycleActivityHost) target;
                StateObserver observer = (StateObserver) argument;
                activityHost.lifecycleRegistry.addObserver(new StateObserverAdapter(observer, activityHost, 0));
                return;
            case 10:
                // Sends one outcome to each entry: the entry's filter tests the shared context
                // value, giving OutcomeValue with the filter's result on a match and OutcomeNone
                // otherwise. Example: with two entries whose filters accept and reject the value,
                // the first gets OutcomeValue(getResult()) and the second OutcomeNone.
                List entries = (List) target;
                MatchContext matchContext = (MatchContext) argument;
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    GetItemCountsContinuation entry = (GetItemCountsContinuation) it.next();
                    Object value = matchContext.value;
                    Predicate2 matcher = entry.filter;
                    Outcome someOrNoneResult = matcher.matches(value) ? new OutcomeValue(matcher.getResult()) : OutcomeNone.INSTANCE;
                    // trySend does not suspend, and its result is ignored, so an outcome the
                    // channel does not accept is not retried.
                    entry.sender.getChannel().trySend_JP2dKIU(someOrNoneResult);
                }
                return;
            case 11:
                DownloadHelper.b((DownloadHelper) target, (IOException) argument);
                return;
            case 12:
                DownloadHelper.e((DownloadHelper) target, (DownloadHelper.Callback) argument);
                return;
            case 13:
                GlShaderProgramFrameProcessor.c((GlShaderProgramFrameProcessor) target, (FrameConsumer) argument);
                return;
            case 14:
                // Unlike case 13, the target here is a Pair rather than the processor itself.
                GlShaderProgramFrameProcessor.d((Pair) target, (VideoFrameProcessingException) argument);
                return;
            case 15:
                HandlerContext.E((CancellableContinuation) target, (HandlerContext) argument);
                return;
            case 16:
                HardwareBufferFrame.b((HardwareBufferFrame) target, (SyncFenceCompat) argument);
                return;
            case 17:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters parameters = (JobParameters) argument;
                int i = JobInfoSchedulerService.e;
                // Passing false to jobFinished tells the Android job scheduler the job is done and
                // needs no reschedule.
                jobInfoSchedulerService.jobFinished(parameters, false);
                return;
            case 18:
                MediaBrowser.b((Consumer) target, (MediaBrowser.Listener) argument);
                return;
            case 19:
                MediaCodecRenderer.a((MediaCodecRenderer) target, (FormatHolder) argument);
                return;
            case 20:
                // Cases 20 to 24 share one listener target and differ only in the metrics event
                // type handed to it.
                MediaMetricsListener.d((MediaMetricsListener) target, (TrackChangeEvent) argument);
                return;
            case 21:
                MediaMetricsListener.c((MediaMetricsListener) target, (NetworkEvent) argument);
                return;
            case 22:
                MediaMetricsListener.a((MediaMetricsListener) target, (PlaybackErrorEvent) argument);
                return;
            case 23:
                MediaMetricsListener.b((MediaMetricsListener) target, (PlaybackMetrics) argument);
                return;
            case 24:
                MediaMetricsListener.e((MediaMetricsListener) target, (PlaybackStateEvent) argument);
                return;
            case 25:
                MediaSessionService.c((MediaSessionService) target, (MediaNotification.Provider) argument);
                return;
            case 26:
                MediaSourceEventListener.EventDispatcher.a((Consumer) target, (MediaSourceEventListener) argument);
                return;
            case 27:
                MultipleInputVideoGraph.b((MultipleInputVideoGraph) target, (Exception) argument);
                return;
            case 28:
                NetworkTypeObserver.a((NetworkTypeObserver) target, (Context) argument);
                return;
            default:
                // Kind 29 and any unlisted value land here, so their target and argument must fit
                // these casts.
                OfflineLicenseHelper.b((OfflineLicenseHelper) target, (LicenseCallback) argument);
                return;
        }
    }

    /**
     * Parameter order is target, argument, kind, unlike the field order; the kind is the last
     * argument.
     */
    public DispatchRunnable2(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
