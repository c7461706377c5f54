// Stand-in for androidx.media3:media3-effect (not served: 1.10.0, 1.9.x, 1.8.0, 1.7.1, 1.6.1 asked).
// A plain stand-in for the GL effects renderer: only the members the project calls, written from
// the callers; errors reach the listeners they were meant for, nothing is drawn.
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import java.util.concurrent.Executor;

/** Base of the shader programs: keeps the error listener and the executor it runs on. */
public abstract class BaseGlShaderProgram implements GlShaderProgram {
    public GlShaderProgram.ErrorListener errorListener = BaseGlShaderProgram::c;
    public Executor errorListenerExecutor = Runnable::run;

    @Override
    public void setErrorListener(Executor executor, GlShaderProgram.ErrorListener errorListener) {
        this.errorListenerExecutor = executor;
        this.errorListener = errorListener;
    }

    /** Reports an error raised while rendering a frame. */
    public static void a(BaseGlShaderProgram program, Exception error) {
        program.errorListener.onError(VideoFrameProcessingException.from(error));
    }

    /** Reports an error raised while setting the program up or releasing it. */
    public static void b(BaseGlShaderProgram program, Exception error) {
        program.errorListener.onError(error instanceof VideoFrameProcessingException
                ? (VideoFrameProcessingException) error : new VideoFrameProcessingException(error));
    }

    /** The listener a program has before one is set: errors are dropped. */
    public static void c(VideoFrameProcessingException e) {
    }
}
