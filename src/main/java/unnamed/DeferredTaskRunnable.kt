/*
 * Runs one of several deferred actions chosen by an integer task id, each acting on a single
 * target object cast to the type that id expects. Ids 0 through 28 have their own cases, and any
 * other id falls through to the MediaSessionService case. Most cases are one-line delegations. The
 * longer ones recreate an activity through a reflective relaunch on older SDKs, run the Compose
 * semantics and content-capture checks, and finish an asynchronous emoji font load. The target's
 * type must match the id, or the cast throws a ClassCastException when run.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Trace
import android.view.ActionMode
import androidx.emoji2.text.MetadataRepo
import androidx.media3.common.VideoFrameProcessor
import androidx.media3.common.util.ListenerSet
import androidx.media3.effect.DefaultHardwareBufferEffectsPipeline
import androidx.media3.effect.GlShaderProgramFrameProcessor
import androidx.media3.effect.GlTextureFrame
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.media3.ui.DefaultTimeBar
import io.github.peerless2012.ass.media.widget.AssSubtitleCanvasView
import java.nio.MappedByteBuffer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * Both the target and the taskId are fixed at construction, so one instance always performs the
 * same action on the same object each time it runs.
 */
class DeferredTaskRunnable(val target: Any?, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> (target as ParentViewHolder).update()
            1 -> {
                val activity = target as Activity
                // A finishing activity is left alone; nothing is recreated.
                if (!activity.isFinishing) {
                    val handler: Handler = ActivityRecreateReflection.mainHandler
                    val intents = ActivityRecreateReflection.requestRelaunchMethod
                    val sdkInt = Build.VERSION.SDK_INT
                    // From SDK 28 onward, the plain recreate() call is used directly.
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // Any missing field or failure falls back to a plain recreate()
                        var relaunched = false
                        // SDK 26 and 27 need the relaunch method, and every SDK below 28 needs one
                        // of the two stop methods; if either is missing, the activity falls
                        // through to recreate().
                        if ((sdkInt != 26 && sdkInt != 27 || intents != null) &&
                            (ActivityRecreateReflection.performStopMethod != null ||
                                ActivityRecreateReflection.performStopLegacyMethod != null)
                        ) {
                            try {
                                val token = ActivityRecreateReflection.tokenField.get(activity)
                                val activityThread =
                                    if (token != null) ActivityRecreateReflection.activityThreadField.get(activity) else null
                                if (token != null && activityThread != null) {
                                    val application: Application = activity.application
                                    // The lifecycle callbacks are registered before the relaunch,
                                    // and a PostedPairTask carrying the callbacks and the token is
                                    // queued ahead of it.
                                    val callbacks = RecreationLifecycleCallbacks(activity)
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    handler.post(PostedPairTask(callbacks, token, 2))
                                    try {
                                        if (sdkInt == 26 || sdkInt == 27) {
                                            // The outer condition ensures the relaunch method is
                                            // non-null on these two SDKs; it is invoked on the
                                            // activity thread with the token.
                                            intents.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        // Posted in finally, so the task that pairs the
                                        // application with the callbacks is queued even if the
                                        // relaunch throws.
                                        handler.post(PostedPairTask(application, callbacks, 3))
                                    }
                                    // This is reached only when no exception escaped. If the
                                    // relaunch throws after the posts, the catch leaves relaunched
                                    // false and recreate() still runs.
                                    relaunched = true
                                }
                            } catch (e: Throwable) {
                            }
                        }
                        if (!relaunched) {
                            activity.recreate()
                        }
                    }
                }
            }
            // Delegates to the static d on the target.
            2 -> AdsMediaSource.d(target as AdsMediaSource)
            3 -> {
                val owner = target as SemanticsOwnerHolder
                // Layout is brought up to date first, so the semantics check below sees current
                // positions.
                Trace.beginSection("Compose:semantics:measureAndLayout")
                try {
                    owner.composeView.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }

                Trace.beginSection("Compose:semantics:checkForSemanticsChanges")
                try {
                    owner.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }

                // The pending flag is cleared only after both steps return, so a throw in either
                // leaves it set.
                owner.semanticsCheckPending = false
            }
            4 -> {

                val holder = target as ContentCaptureHolder2
                // If content capture is disabled, nothing runs, including the layout pass.
                if (holder.isEnabled()) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        holder.composeView.measureAndLayout(true)

                        // Compute disappeared events
                        val disappeared = holder.knownNodeIds
                        val keys = disappeared.elements
                        val metadata = disappeared.metadata
                        // metadata holds one Long per group of 8 slots. With fewer than 2 words,
                        // limit is negative and the disappeared-node scan is skipped.
                        val limit = metadata.size - 2
                        if (limit >= 0) {
                            for (i in 0..limit) {
                                var bitmask = metadata[i]

                                // Groups whose word fails this test are skipped whole; otherwise
                                // each byte is checked below.
                                if ((((bitmask.inv() shl 7) and bitmask) and -9187201950435737472L) != -9187201950435737472L) {
                                    // For every word before the last, i - limit is negative, so
                                    // the shift gives 0 and 8 bytes are scanned. At i == limit,
                                    // the inverse is -1, the shift gives 1, and only 7 bytes are
                                    // scanned.
                                    val bitCount = 8 - (i - limit).inv().ushr(31)
                                    for (j in 0 until bitCount) {
                                        if ((bitmask and 0xFFL) < 128L) {
                                            // Byte j of word i maps to slot i * 8 + j; for
                                            // example, word 2, byte 3 reads keys[19].
                                            val index = (i shl 3) + j
                                            val disappearedId = keys[index]
                                            // A known id missing from the current nodes gets a
                                            // disappear event stamped with the holder's current
                                            // time.
                                            if (!holder.currentNodes().contains(disappearedId)) {
                                                holder.pendingEvents.add(
                                                    ContentCaptureEvent(
                                                        disappearedId,
                                                        holder.currentTime,
                                                        AppearEventType.VIEW_DISAPPEAR,
                                                        null,
                                                    ),
                                                )
                                                // trySend does not suspend; it only signals the
                                                // event channel that new events are queued.
                                                holder.eventChannel.trySend(UnitValue.instance)
                                            }
                                        }
                                        bitmask = bitmask shr 8
                                    }
                                    if (bitCount != 8) {
                                        // Only the last, shorter group breaks here, ending the
                                        // scan after its bytes.
                                        break
                                    }
                                }
                                if (i == limit) break
                            }
                        }

                        // Send appear events
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // Appear events are sent from the root semantics node after the
                            // disappear pass.
                            holder.sendAppearEvents(holder.composeView.semanticsOwner.rootNode(), holder.rootInfo)
                        } finally {
                            Trace.endSection()
                        }

                        // Cleanup
                        holder.updateSnapshots(holder.currentNodes())
                        holder.notifyChanges()
                        // Cleared inside the try, so a throw above leaves checkPending set while
                        // the trace section still closes.
                        holder.checkPending = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            5 -> {
                val h: ActionMode? = (target as ActionModeHolder).actionMode
                // Does nothing when no action mode is held.
                h?.finish()
            }
            6 -> AssSubtitleCanvasView.a(target as AssSubtitleCanvasView)
            7 -> AudioCapabilitiesReceiver.a(target as AudioCapabilitiesReceiver)
            8 -> AudioTrackAudioOutput.b(target as ListenerSet<*>)
            9 -> {
                val pendingRunnable = target as PendingRunnable
                val runnable = pendingRunnable.pendingTask
                if (runnable != null) {
                    // The pending task is cleared only after it runs, so it stays set if run()
                    // throws; a null task does nothing.
                    runnable.run()
                    pendingRunnable.pendingTask = null
                }
            }
            // Delegates to ComposableTimer.onTimer with the timer as target.
            10 -> ComposableTimer.onTimer(target as ComposableTimer)
            11 -> DefaultAnalyticsCollector.R(target as DefaultAnalyticsCollector)
            12 -> DefaultAudioSink.b(target as DefaultAudioSink)
            13 -> DefaultHardwareBufferEffectsPipeline.b(target as CompletableDeferred<*>)
            14 -> DefaultPreloadManager.m(target as DefaultPreloadManager)
            15 -> DefaultTimeBar.b(target as DefaultTimeBar)
            16 -> DefaultTrackSelector.c(target as DefaultTrackSelector)
            17 -> (target as VideoFrameProcessor.Listener).onEnded()
            18 -> {
                // Runs a new SubtitleRefreshTask on the current thread, synchronously.
                SubtitleRefreshTask(target as SubtitleController).run()
            }
            19 -> {
                val fontLoader2 = target as FontLoader2
                synchronized(fontLoader2.lock) {
                    // If no callback is registered, the runnable returns before fetching anything
                    // and cleanUp is not called.
                    if (fontLoader2.callback == null) return
                }
                var throwable: Throwable
                try {
                    val result = fontLoader2.fetchFont()
                    val code = result.resultCode
                    // Code 2 only enters and leaves the lock. Since 2 is not 0, it ends on the
                    // failure path with the message "fetchFonts result is not OK. (2)".
                    if (code == 2) synchronized(fontLoader2.lock) {}
                    if (code == 0) {
                        try {
                            val metadataList: MetadataRepo
                            try {
                                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                                val context: Context = fontLoader2.context

                                Trace.beginSection(UiHelpers.limitLength("TypefaceCompat.createFromFontInfo"))
                                val typeface: Typeface?
                                try {
                                    // The typeface is built from the single fetched font result.
                                    // The inner trace section is closed before the file is mapped.
                                    typeface = TypefaceFactory.impl.createFromFontInfo(context, arrayOf(result), 0)
                                } finally {
                                    Trace.endSection()
                                }

                                val byteBuffer: MappedByteBuffer? =
                                    SubtitleComposablesKt.mapFile(fontLoader2.context, result.location)
                                // Either a missing mapped file or a missing typeface becomes a
                                // RuntimeException, which the catch below turns into onFailed.
                                if (byteBuffer == null || typeface == null) {
                                    throw RuntimeException("Unable to open file.")
                                }
                                try {
                                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                                    metadataList = MetadataRepo.create(typeface, byteBuffer)
                                } finally {
                                    Trace.endSection()
                                }
                            } finally {
                                Trace.endSection()
                            }

                            // The callback is read under the lock; if it is null by then, no one
                            // is notified, but cleanUp still runs.
                            synchronized(fontLoader2.lock) {
                                val loaderCallback: AppUtils? = fontLoader2.callback
                                loaderCallback?.onLoaded(metadataList)
                            }
                            fontLoader2.cleanUp()
                            // Returning here skips the shared failure block at the end.
                            return
                        } catch (e: Throwable) {
                            throwable = e
                        }
                    } else {
                        // Any code other than 0 is reported as a failure carrying that code.
                        throwable = RuntimeException("fetchFonts result is not OK. ($code)")
                    }
                } catch (e: Throwable) {
                    throwable = e
                }

                // All failures converge here: the callback is notified under the lock, then
                // cleanUp runs as it does after a success.
                synchronized(fontLoader2.lock) {
                    val loaderCallback: AppUtils? = fontLoader2.callback
                    loaderCallback?.onFailed(throwable)
                }
                fontLoader2.cleanUp()
            }
            20 -> {
                // An empty list passes silently; if any element is present, the error built by
                // Formatter.unexpectedElement is thrown.
                val iterator = (target as ObservableList<*>).items.iterator()
                if (iterator.hasNext()) {
                    throw Formatter.unexpectedElement(iterator)
                }
            }
            21 -> GlShaderProgramFrameProcessor.b(target as GlShaderProgramFrameProcessor)
            22 -> GlTextureFrame.b(target as GlTextureFrame)
            23 -> (target as Releasable).release()
            24 -> (target as HlsSampleStreamWrapper.Callback).onPrepared()
            25 -> {
                // A null target is allowed for this id and does nothing.
                val job = target as Job?
                if (job != null) {
                    job.cancel()
                }
            }
            26 -> (target as MediaController).release()
            // Sets pendingVolume to -1.
            27 -> (target as RouteVolumeController).pendingVolume = -1
            // Id 28 calls refresh(); any id not matched above, negative ones included, treats the
            // target as a MediaSessionService and calls its static d.
            28 -> (target as Refreshable).refresh()
            else -> MediaSessionService.d(target as MediaSessionService)
        }
    }
}
