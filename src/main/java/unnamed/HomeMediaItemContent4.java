/*
 * Replays a HomeMediaItemContent call as a two-argument composable function. The item, config,
 * modifier, content and two flag values are captured at construction. Both selector branches make
 * the same call and return UnitValue.INSTANCE. Each passes changedFlags with bit 0 set through
 * interleaveBits, and passes defaultFlags unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import androidx.compose.runtime.Composer;

public final class HomeMediaItemContent4 implements SuspendFunction2 {
    public final int selector;
    public final HomeMediaItem item;
    public final ItemConfig config;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * arg7 becomes the selector, arg5 the changed flags and arg6 the default flags. The order
     * differs from the field order.
     */
    public HomeMediaItemContent4(HomeMediaItem arg1, ItemConfig arg2, Modifier arg3, ComposableLambdaImpl arg4, int arg5, int arg6, int arg7) {
        this.selector = arg7;
        this.item = arg1;
        this.config = arg2;
        this.modifier = arg3;
        this.content = arg4;
        this.changedFlags = arg5;
        this.defaultFlags = arg6;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int flags = this.selector;
        UnitValue unit = UnitValue.INSTANCE;
        int flags2 = this.changedFlags;
        switch (flags) {
            case 0: {
                Composer composer = (Composer)arg1;
                ((Integer)arg2).intValue();
                // For example, changedFlags 4 becomes 5 before interleaveBits. A value with bit 0
                // already set is unchanged.
                int flags3 = StreamMediaUtils.interleaveBits(flags2 | 1);
                HomeMediaItemContentKt.HomeMediaItemContent(this.item, this.config, this.modifier, this.content, composer, flags3, this.defaultFlags);
                return unit;
            }
            default: {
                Composer composer2 = (Composer)arg1;
                ((Integer)arg2).intValue();
                int flags4 = StreamMediaUtils.interleaveBits(flags2 | 1);
                HomeMediaItemContentKt.HomeMediaItemContent(this.item, this.config, this.modifier, this.content, composer2, flags4, this.defaultFlags);
                return unit;
            }
        }
    }
}
