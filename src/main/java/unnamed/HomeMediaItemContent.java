/*
 * Captures the arguments of one media card composable so the card can be composed again later.
 * invoke takes the composer, sets the lowest bit of the saved change flags, passes them through
 * updateChangedFlags, and calls HomeMediaCard with the same item, size fraction, click callbacks
 * and modifier.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;

public final class HomeMediaItemContent implements SuspendFunction2 {
    public final HomeMediaItem item;

    public final float sizeFraction;

    public final ClickAction onClick;

    public final ClickAction onLongClick;

    public final Modifier modifier;

    public final int flags;

    public HomeMediaItemContent(HomeMediaItem homeMediaItem, float f, ClickAction clickAction, ClickAction clickAction2, Modifier modifier, int i) {
        this.item = homeMediaItem;
        this.sizeFraction = f;
        this.onClick = clickAction;
        this.onLongClick = clickAction2;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object object, Object object2) {
        UiComposer composer = (UiComposer) object;
        ((Integer) object2).getClass();
        // The second argument is only null-checked; the saved flags, not that int, decide what is
        // passed on.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ItemList.HomeMediaCard(this.item, this.sizeFraction, this.onClick, this.onLongClick, this.modifier, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
