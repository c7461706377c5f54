/*
 * Holds the arguments of one SettingsUi.BlurIconButton call and replays them each time invoke
 * runs. The ComposeContext comes from the first argument, and the value of the second is not used.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import top.yukonga.miuix.kmp.blur.Backdrop;
import kotlin.jvm.functions.Function2;

public final class BlurContent implements SuspendFunction2 {
    public final ClickAction content;
    public final Backdrop backdrop;
    public final Modifier state;
    public final boolean enabled;
    public final boolean expanded;
    public final long offset;
    public final Function2 trailing;
    public final int flags;
    public final int changed;

    public BlurContent(ClickAction clickAction, Backdrop backdrop, Modifier modifier, boolean z, boolean z2, long j, Function2 suspendFunction2, int i, int i2) {
        this.content = clickAction;
        this.backdrop = backdrop;
        this.state = modifier;
        this.enabled = z;
        this.expanded = z2;
        this.offset = j;
        this.trailing = suspendFunction2;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // flags gets its low bit set before interleaveBits, while changed passes through as
        // stored.
        SettingsUi.BlurIconButton(this.content, this.backdrop, this.state, this.enabled, this.expanded, this.offset, this.trailing, (ComposeContext) obj, StreamMediaUtils.interleaveBits(this.flags | 1), this.changed);
        return UnitValue.INSTANCE;
    }
}
