// Stand-in for androidx.media3:media3-effect (not served: 1.10.0, 1.9.x, 1.8.0, 1.7.1, 1.6.1 asked).
// A plain stand-in for the GL effects renderer: only the members the project calls, written from
// the callers; errors reach the listeners they were meant for, nothing is drawn.
package androidx.media3.effect;

import android.util.Pair;
import androidx.media3.common.VideoFrameProcessingException;
import java.util.ArrayDeque;
import java.util.function.Consumer;

/** Runs a GlShaderProgram over frames and passes them to the frame consumer. */
public final class GlShaderProgramFrameProcessor {
    public final ArrayDeque<GlTextureFrame> pendingFrames = new ArrayDeque<>();
    public FrameConsumer frameConsumer;

    /** Drops the frames still waiting. */
    public static void b(GlShaderProgramFrameProcessor processor) {
        while (!processor.pendingFrames.isEmpty()) {
            GlTextureFrame.b(processor.pendingFrames.poll());
        }
    }

    /** Sets [consumer] and hands it the frames that were waiting for one. */
    public static void c(GlShaderProgramFrameProcessor processor, FrameConsumer consumer) {
        processor.frameConsumer = consumer;
        while (!processor.pendingFrames.isEmpty()) {
            consumer.queueFrame(processor.pendingFrames.poll());
        }
    }

    /** Gives [error] to the error consumer held first in [listenerAndExecutor]. */
    @SuppressWarnings("unchecked")
    public static void d(Pair listenerAndExecutor, VideoFrameProcessingException error) {
        ((Consumer<VideoFrameProcessingException>) listenerAndExecutor.first).accept(error);
    }
}
