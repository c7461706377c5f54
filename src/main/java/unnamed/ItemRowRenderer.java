/*
 * Draws one row of a Compose lazy list of library server cards: from the scope, index, composer
 * and caller flags it works out whether anything changed, then either skips the row or draws the
 * card model at that index through PluginUiHelpers.AnimatedContentItem, keyed by its serverId.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;
import java.util.List;

public final class ItemRowRenderer implements Function4 {
    public final List<LibraryServerCardModel> items;
    public final CoroutineScopedSelector modifier;
    public final Function1 onClick;
    public final MutableState selected;
    public final boolean enabled;
    public final DragState3 lazyState;

    public ItemRowRenderer(List<LibraryServerCardModel> list, CoroutineScopedSelector modifier, Function1 function1, MutableState mutableStateValue, boolean z, DragState3 lazyState) {
        this.items = list;
        this.modifier = modifier;
        this.onClick = function1;
        this.selected = mutableStateValue;
        this.enabled = z;
        this.lazyState = lazyState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        ProgressScope scope = (ProgressScope) p0;
        int index = ((Number) p1).intValue();
        UiComposer composer = (UiComposer) p2;
        int flags = ((Number) p3).intValue();
        int clamped;
        // Record which arguments changed since the last composition.
        if ((flags & 6) == 0) {
            clamped = (((UiComposerImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            clamped = flags;
        }
        // Mask 48 does the same for the index, with 32 for changed and 16 for unchanged.
        if ((flags & 48) == 0) {
            clamped |= ((UiComposerImpl) composer).changedInt(index) ? 32 : 16;
        }
        // flagBool is false only when the masked bits are exactly 146: scope unchanged (2), index
        // unchanged (16), bit 128 set and bit 1 clear.
        boolean flagBool = (clamped & 147) != 146;
        int forceBit = clamped & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, flagBool)) {
            // An index outside the list throws IndexOutOfBoundsException from List.get.
            LibraryServerCardModel library = this.items.get(index);
            // Must be closed by the endGroup call below on this branch.
            composerImpl.startReplaceGroup(1433762812);
            String pathString = library.serverId;
            ComposableBlock content = ChangedBits.composableLambda(
                    1428087269,
                    new LibraryCardContent(
                            library,
                            this.onClick,
                            this.selected,
                            index,
                            this.enabled,
                            this.lazyState),
                    composerImpl);
            // The scope's change bits (mask 14) are passed on together with the fixed bits
            // 0x180000.
            PluginUiHelpers.AnimatedContentItem(scope, this.modifier, pathString, null, false, null, content, composerImpl, (clamped & 14) | 0x180000);
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
