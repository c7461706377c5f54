/*
 * Runnable that carries two objects and a long and, when run, dispatches on its variant. The cases
 * are a debug-view shader error, an mpv property change, a convolution shader GL error, or by
 * default a video event dispatcher call with a surface. The mpv branch matches property names by
 * hash and then equals, and updates engine state for a few properties. It also tracks frame-drop
 * timing, logs every property except cache-speed, and refreshes the engine state.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.GlUtil;
import androidx.media3.effect.DebugViewShaderProgram;
import androidx.media3.effect.SeparableConvolutionShaderProgram;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class DispatchRunnable implements Runnable {
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Third argument of the shader and dispatcher calls, and the new property value in the mpv
     * branch.
     */
    public final long timeUs;

    public DispatchRunnable(int n, long timeUs, Object object, Object object2) {
        this.variant = n;
        this.first = object;
        this.second = object2;
        this.timeUs = timeUs;
    }

    @Override
    public final void run() {
        Object object = this.second;
        Object object2 = this.first;
        long timeUs = this.timeUs;
        switch (this.variant) {
            case 0: {
                DebugViewShaderProgram debugViewShaderProgram = (DebugViewShaderProgram) object2;
                Exception exception = (Exception) object;
                DebugViewShaderProgram.a(debugViewShaderProgram, exception, timeUs);
                return;
            }
            case 1: {
                String note = (String) object2;
                MpvPlaybackEngine noteSharedPref = (MpvPlaybackEngine) object;
                // String switch by hash: each case confirms with equals because distinct strings
                // can share a hash, and unmatched names go straight to logging and refresh.
                switch (note.hashCode()) {
                    case -530671044: {
                        if (note.equals("cache-speed")) {
                            // cache-speed updates state and refreshes, then returns before the
                            // logging step, so it is never recorded.
                            noteSharedPref.updateState(new MpvCastDevice1(timeUs, 12));
                            noteSharedPref.refreshState();
                            return;
                        }
                        break;
                    }
                    case -1184769158: {
                        if (!note.equals("decoder-frame-drop-count")) break;
                        // Frame-drop counts are ignored while the fallback gate is active, though
                        // they are still logged below.
                        if (noteSharedPref.fallbackGate.isActive()) break;
                        long muchaThrudOff = SystemClock.elapsedRealtime();
                        long muchaThrudOn = noteSharedPref.bufferedMs;
                        // Restarts the window when no start time is stored or more than 10000 ms
                        // have passed. With start 5000 and now 16000 the gap is 11000, so the
                        // start becomes 16000 and the count stored with it becomes this value.
                        if (muchaThrudOn == 0L || muchaThrudOff - muchaThrudOn > 10000L) {
                            noteSharedPref.bufferedMs = muchaThrudOff;
                            noteSharedPref.durationMs = timeUs;
                        }
                        // The latest count is stored on every accepted event before the drop
                        // report runs.
                        noteSharedPref.seekTargetMs = timeUs;
                        DecoderUtils.reportFrameDrops(noteSharedPref);
                        break;
                    }
                    case -246808768: {
                        if (!note.equals("video-params/w")) break;
                        // Width, height and sample rate use MpvCastDevice1 kinds 9, 10 and 11;
                        // cache speed uses 12.
                        noteSharedPref.updateState(new MpvCastDevice1(timeUs, 9));
                        break;
                    }
                    case -246808783: {
                        if (!note.equals("video-params/h")) break;
                        noteSharedPref.updateState(new MpvCastDevice1(timeUs, 10));
                        break;
                    }
                    case -66193540: {
                        if (!note.equals("audio-params/samplerate")) break;
                        noteSharedPref.updateState(new MpvCastDevice1(timeUs, 11));
                        break;
                    }
                }
                if (!note.equals("cache-speed")) {
                    noteSharedPref.recordEvent("mpv-property", note + "=" + timeUs);
                }
                noteSharedPref.refreshState();
                return;
            }
            case 2: {
                SeparableConvolutionShaderProgram separableConvolutionShaderProgram = (SeparableConvolutionShaderProgram) object2;
                GlUtil.GlException glException = (GlUtil.GlException) object;
                SeparableConvolutionShaderProgram.a(separableConvolutionShaderProgram, glException, timeUs);
                return;
            }
        }
        // Default for every variant other than 0, 1 and 2: second is passed on as the surface.
        VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher)object2;
        Object surface = object;
        VideoRendererEventListener.EventDispatcher.j(eventDispatcher, surface, timeUs);
    }
}
