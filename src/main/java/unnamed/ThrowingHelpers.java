/*
 * Static helpers each build a message or wrap a cause and then always throw. The instance side
 * implements several library callback, easing and transform interfaces, and each of its methods
 * forwards to one library routine or returns a fixed result.
 */
package unnamed;

import android.database.SQLException;

import androidx.compose.animation.core.Easing;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.media3.common.Player;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.database.DatabaseIOException;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.SeparableConvolutionShaderProgram;
import androidx.media3.effect.SurfaceHolderHardwareBufferFrameQueue;
import androidx.media3.effect.SyncFenceCompat;

import java.util.NoSuchElementException;

import top.yukonga.miuix.kmp.anim.SinOutEasingKt;

public final class ThrowingHelpers implements GlShaderProgram.ErrorListener, ListenerSet.Event, Easing, FloatTransform,
        HardwareBufferFrame.ReleaseCallback, VisualTransformation {
    public final int kind;

    public ThrowingHelpers(int i) {
        this.kind = i;
    }

    public static void throwBadArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The int is printed as a char, so code 65 at index 3 gives "Failed writing A at index 3".
     */
    public static void throwWriteFailure(int c, int i) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) c + " at index " + i);
    }

    public static void throwWriteFailureAtOffset(int c, long offset) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) c + " at index " + offset);
    }

    /**
     * The number follows the text with nothing between, e.g. "bad index " and 3 give "bad index
     * 3".
     */
    public static void throwIllegalState(int i, String str) {
        throw new IllegalStateException(str + i);
    }

    /**
     * Appends to the caller's builder, which is left changed when the exception is thrown.
     */
    public static void throwIllegalStateAppending(int i, StringBuilder sb) {
        sb.append(i);
        String message = sb.toString();
        throw new IllegalStateException(message);
    }

    public static void throwDatabaseIO(SQLException e) throws DatabaseIOException {
        throw new DatabaseIOException(e);
    }

    /**
     * Throws a CheckedFailure and rethrows it through sneakyThrow, so it leaves this method
     * without being declared.
     */
    public static void sneakyThrowFailure(String message) {
        try {
            throw new CheckedFailure(message);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw never runs; it only ends the path for the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The message is str followed by the three values in order, each turned to text by append.
     */
    public static void throwIllegalArgumentConcat(String str, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(str).append(first).append(second).append(third).toString());
    }

    /**
     * Builds the same message as above, but throws it as an Error that keeps the cause.
     */
    public static void throwErrorConcat(String str, Object first, Object second, Object third, Throwable cause) {
        String message = new StringBuilder(str).append(first).append(second).append(third).toString();
        throw new Error(message, cause);
    }

    public static void throwIllegalArgumentAppending(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        String message = sb.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateCause(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void throwAssertion() {
        throw new AssertionError();
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    @Override
    public void onError(VideoFrameProcessingException videoFrameProcessingException) {
        SeparableConvolutionShaderProgram.b(videoFrameProcessingException);
    }

    /**
     * The event casts its target to Player.Listener and reports a rendered first frame.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public float transform(float f) {
        return SinOutEasingKt.a(f);
    }

    @Override
    public TransformedText filter(AnnotatedString layoutInput) {
        // Leaves the text unchanged, with an identity offset mapping between original and shown
        // positions.
        return new TransformedText(layoutInput, OffsetMapping.Companion.getIdentity());
    }

    @Override
    public void release(SyncFenceCompat syncFenceCompat) {
        SurfaceHolderHardwareBufferFrameQueue.d(syncFenceCompat);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check is made and the throwable passes up
        // unchanged, checked or not.
        throw (T) thrown;
    }
}
