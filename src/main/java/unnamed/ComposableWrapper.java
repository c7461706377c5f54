/*
 * Restart body that redraws the danmaku settings content. At construction it captures the UI
 * state, fourteen slot lambdas (twelve Function1, one Function3, one Function2) and three click
 * actions. Each invoke passes them unchanged, in the order the content call takes them, to
 * DanmakuSettingsUi.DanmakuSettingsContent, together with the composer given as its first
 * argument. It always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper implements SuspendFunction2 {
    /**
     * The $-prefixed fields hold the captured arguments of the content call, declared in the same
     * order the content call receives them.
     */
    public final DanmakuUiState $state;
    public final Function1 $header;
    public final Function1 $title;
    public final Function1 $subtitle;
    public final Function1 $icon;
    public final Function1 $action;
    public final Function1 $trailing;
    public final Function1 $badge;
    public final Function1 $divider;
    public final Function3 $owner;
    public final Function2 $ownerContent;
    public final Function1 $footer;
    public final Function1 $caption;
    public final Function1 $note;
    public final Function1 $helper;
    public final ClickAction $leadingIcon;
    public final ClickAction $trailingIcon;
    public final ClickAction $onClick;

    public ComposableWrapper(DanmakuUiState listUiState, Function1 header, Function1 title, Function1 subtitle, Function1 icon, Function1 action, Function1 trailing, Function1 badge, Function1 divider, Function3 owner, Function2 ownerContent, Function1 footer, Function1 caption, Function1 note, Function1 helper, ClickAction leadingIcon, ClickAction trailingIcon, ClickAction onClick, int changed) {
        this.$state = listUiState;
        this.$header = header;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$icon = icon;
        this.$action = action;
        this.$trailing = trailing;
        this.$badge = badge;
        this.$divider = divider;
        this.$owner = owner;
        this.$ownerContent = ownerContent;
        this.$footer = footer;
        this.$caption = caption;
        this.$note = note;
        this.$helper = helper;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // The change mask given to the content comes from interleaveBits(9), not from the second
        // invoke argument.
        int changed = StreamMediaUtils.interleaveBits(9);
        // The argument order here must match DanmakuSettingsContent's signature exactly, because
        // all the slots share the types Function1 or ClickAction and a swap would still compile.
        DanmakuSettingsUi.DanmakuSettingsContent(this.$state, this.$header, this.$title, this.$subtitle, this.$icon, this.$action, this.$trailing, this.$badge, this.$divider, this.$owner, this.$ownerContent, this.$footer, this.$caption, this.$note, this.$helper, this.$leadingIcon, this.$trailingIcon, this.$onClick, composer, changed);
        return UnitValue.INSTANCE;
    }
}
