/*
 * A Function1 that captures the size, stroke width, gap, duration and a State. On each call it
 * passes them, together with its DrawContext argument, to ProgressIndicatorKt.d.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;

public final class ProgressIndicatorContent implements Function1 {

    public final State animationSpec;
    public final long duration;
    public final float gap;
    public final float size;
    public final float strokeWidth;

    public ProgressIndicatorContent(final float size, final float strokeWidth, final float gap, final long duration, final SubtitleState subtitleState) {
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.gap = gap;
        this.duration = duration;
        this.animationSpec = subtitleState;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a DrawContext, or the cast throws a ClassCastException.
        return ProgressIndicatorKt.d(this.size, this.strokeWidth, this.gap, this.duration, this.animationSpec, (DrawContext) o);
    }
}
