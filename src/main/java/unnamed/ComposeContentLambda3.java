/*
 * Captures the fourteen arguments of the hot history screen and replays them when invoked as a
 * composable lambda. invoke casts its first argument to a Composer and checks that the second is a
 * non-null Integer. It then calls HotHistoryUi.hotHistoryScreen with the stored values in
 * constructor order, plus StreamMediaUtils.interleaveBits(1) as the flags, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
public final class ComposeContentLambda3 implements SuspendFunction2 {

    public final boolean enabled;
    public final float endPadding;
    public final Function2 leadingIcon;
    public final Function1 onClick;
    public final Function1 onDrag;
    public final Function1 onDrop;
    public final Function1 onFocus;
    public final Function1 onHover;
    public final Function1 onLongClick;
    public final Function1 onResize;
    public final Function1 onScroll;
    public final FavoritesUiState state;
    public final float startPadding;
    public final Function2 trailingIcon;

    /**
     * Values are stored in the order hotHistoryScreen takes them, so changing the order here or in
     * invoke sends callbacks to the wrong parameters.
     */
    public ComposeContentLambda3(FavoritesUiState state, boolean enabled, float startPadding, float endPadding, Function2 leadingIcon, Function1 onClick, Function1 onLongClick, Function1 onFocus, Function1 onHover, Function2 trailingIcon, Function1 onDrag, Function1 onDrop, Function1 onScroll, Function1 onResize, int i) {
        this.state = state;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.onHover = onHover;
        this.trailingIcon = trailingIcon;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.onScroll = onScroll;
        this.onResize = onResize;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's changed mask is not forwarded; only the cast and null check on it take
        // effect.
        int flags = StreamMediaUtils.interleaveBits(1);
        HotHistoryUi.hotHistoryScreen(this.state, this.enabled, this.startPadding, this.endPadding, this.leadingIcon, this.onClick, this.onLongClick, this.onFocus, this.onHover, this.trailingIcon, this.onDrag, this.onDrop, this.onScroll, this.onResize, composer, flags);
        return UnitValue.INSTANCE;
    }
}
