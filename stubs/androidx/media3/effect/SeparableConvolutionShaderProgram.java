// Stand-in for androidx.media3:media3-effect (not served: 1.10.0, 1.9.x, 1.8.0, 1.7.1, 1.6.1 asked).
// A plain stand-in for the GL effects renderer: only the members the project calls, written from
// the callers; errors reach the listeners they were meant for, nothing is drawn.
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;

/** Applies a separable convolution in two passes. */
public class SeparableConvolutionShaderProgram extends BaseGlShaderProgram {
    /** Reports a GL error for the frame at [presentationTimeUs]. */
    public static void a(SeparableConvolutionShaderProgram program, GlUtil.GlException error, long presentationTimeUs) {
        program.errorListener.onError(VideoFrameProcessingException.from(error, presentationTimeUs));
    }

    /** The listener before one is set: errors are dropped. */
    public static void b(VideoFrameProcessingException e) {
    }
}
