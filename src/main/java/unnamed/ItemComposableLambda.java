/*
 * Item content lambda for a lazy list of selectable rows. Given the item scope and an index, it
 * first records whether either argument changed and skips the row when nothing did. Otherwise it
 * takes the item at that index and works out whether to show it as selectable but not yet
 * selected. It then reuses or rebuilds a remembered click lambda tied to onClick and the item, and
 * renders the row. Both branches of kind do the same work and differ only in group key and the
 * variant passed to ItemClickLambda.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ItemComposableLambda implements Function4 {
    /**
     * Picks the branch in invoke: 0 runs the first case, any other value the default case.
     */
    public final int kind;
    public final List items;
    /**
     * Ids of items already chosen; a selectable item whose id is here is not shown as unselected.
     */
    public final Set selectedIds;
    public final Function1 onClick;

    public ItemComposableLambda(List list, Set set, Function1 function1, int i) {
        this.kind = i;
        this.items = list;
        this.selectedIds = set;
        this.onClick = function1;
    }

    @Override // unnamed.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        EmptySlot empty = SlotDefaults.EMPTY;
        Set selectedIds = this.selectedIds;
        List items = this.items;
        // Bit value that means the scope was checked and found unchanged; 4 means it changed.
        int unchangedFlag = 2;
        Function1 onClick = this.onClick;
        switch (kind) {
            case 0: {
                ItemScope scope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int dirty;
                // When bits 1 and 2 (mask 6) are both clear, the caller gave no answer for scope,
                // so the composer is asked and 4 or 2 is ORed in.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (((DefaultComposer) composer).changed(scope) ? 4 : unchangedFlag);
                } else {
                    dirty = changedFlags;
                }
                // The index gets the same treatment in bits 4 and 5 (mask 0x30): 32 if the int
                // changed, 16 if it did not.
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ((DefaultComposer) composer).changedInt(index) ? 32 : 16;
                }
                // Mask 0x93 keeps bits 0, 1, 4 and 7, and the row is skipped only when exactly
                // bits 1, 4 and 7 remain (146). Example: dirty 128|2|16 = 146 skips; if the index
                // changed, dirty 128|2|32 masks to 130 and the row runs.
                boolean shouldRun = (dirty & 0x93) != 146;
                // Bit 0 goes to shouldExecute together with the comparison result.
                int forceFlag = dirty & 1;
                DefaultComposer defaultComposer = (DefaultComposer) composer;
                if (defaultComposer.shouldExecute(forceFlag, shouldRun)) {
                    // index must lie inside items, or get throws.
                    SelectableItem item = (SelectableItem) items.get(index);
                    defaultComposer.startGroup(-938153931);
                    // Calling getClass on a null reference throws, so this line and the next fail
                    // fast on a null item or a null selectedIds.
                    item.getClass();
                    selectedIds.getClass();
                    // Only selectable items can show as unselected. A selectable item whose id is
                    // not in selectedIds gives true, and a non-selectable item gives false
                    // whatever the set holds.
                    boolean showAsUnselected = item.selectable && !selectedIds.contains(item.id);
                    boolean selectable = item.selectable;
                    // The non-short-circuit | makes both changed calls run every time, so each one
                    // records its value with the composer.
                    boolean invalid = defaultComposer.changed(onClick) | defaultComposer.changed(item);
                    Object remembered = defaultComposer.rememberedValue();
                    // The click lambda is rebuilt only when onClick or the item changed, or the
                    // slot still holds the empty marker; otherwise the stored instance is passed
                    // on unchanged.
                    if (invalid || remembered == empty) {
                        remembered = new ItemClickLambda(onClick, item, 0);
                        defaultComposer.updateRememberedValue(remembered);
                    }
                    SelectableItemRow.render(item, showAsUnselected, selectable, (Function0) remembered, defaultComposer, 0);
                    defaultComposer.endGroup(false);
                } else {
                    // With nothing changed, the composer jumps past this group and the previously
                    // emitted row stays as it was.
                    defaultComposer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Same steps as case 0, with its own group key and variant 1 for ItemClickLambda.
            default: {
                ItemScope scope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (((DefaultComposer) composer).changed(scope) ? 4 : unchangedFlag);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ((DefaultComposer) composer).changedInt(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                DefaultComposer defaultComposer = (DefaultComposer) composer;
                if (defaultComposer.shouldExecute(forceFlag, shouldRun)) {
                    SelectableItem item = (SelectableItem) items.get(index);
                    defaultComposer.startGroup(-184997666);
                    item.getClass();
                    selectedIds.getClass();
                    boolean showAsUnselected = item.selectable && !selectedIds.contains(item.id);
                    boolean selectable = item.selectable;
                    boolean invalid = defaultComposer.changed(onClick) | defaultComposer.changed(item);
                    Object remembered = defaultComposer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ItemClickLambda(onClick, item, 1);
                        defaultComposer.updateRememberedValue(remembered);
                    }
                    SelectableItemRow.render(item, showAsUnselected, selectable, (Function0) remembered, defaultComposer, 0);
                    defaultComposer.endGroup(false);
                } else {
                    defaultComposer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
