// Stand-in for androidx.media3:media3-effect (not served: 1.10.0, 1.9.x, 1.8.0, 1.7.1, 1.6.1 asked).
// A plain stand-in for the GL effects renderer: only the members the project calls, written from
// the callers; errors reach the listeners they were meant for, nothing is drawn.
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import java.util.concurrent.Executor;

/** A GL program that processes video frames. */
public interface GlShaderProgram {
    /** Receives the errors a program runs into. */
    interface ErrorListener {
        void onError(VideoFrameProcessingException e);
    }

    void setErrorListener(Executor executor, ErrorListener errorListener);
}
