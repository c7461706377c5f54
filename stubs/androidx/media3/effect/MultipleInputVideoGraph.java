// Stand-in for androidx.media3:media3-effect (not served: 1.10.0, 1.9.x, 1.8.0, 1.7.1, 1.6.1 asked).
// A plain stand-in for the GL effects renderer: only the members the project calls, written from
// the callers; errors reach the listeners they were meant for, nothing is drawn.
package androidx.media3.effect;

import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.VideoFrameProcessingException;
import java.util.function.Consumer;

/** Composites the frames of several inputs; here the frames are handed back unused. */
public final class MultipleInputVideoGraph {
    public final Consumer<VideoFrameProcessingException> errorListener;

    public MultipleInputVideoGraph(Consumer<VideoFrameProcessingException> errorListener) {
        this.errorListener = errorListener;
    }

    /** An input frame of texture [textureId] was processed. */
    public static void a(MultipleInputVideoGraph graph, int textureId, long syncObject) {
    }

    /** Reports an error of the graph. */
    public static void b(MultipleInputVideoGraph graph, Exception e) {
        graph.errorListener.accept(VideoFrameProcessingException.from(e));
    }

    /** A texture was rendered: it is released back to its producer. */
    public static void e(MultipleInputVideoGraph graph, GlTextureProducer producer, GlTextureInfo outputTexture, long presentationTimeUs, long syncObject) {
        producer.releaseOutputTexture(presentationTimeUs);
    }
}
