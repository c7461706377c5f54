/*
 * Composable lambda with two roles picked by variant. Variant 0 builds a list popup whose column
 * content is a second instance of this class with variant 1, sharing the same items, colors and
 * selection callback. Variant 1 draws one dropdown row per item. Both call skipGroup instead of
 * running their body when shouldRun, given the low bit of changed and whether its low two bits
 * differ from 2, says not to run.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.DropdownItem;
import top.yukonga.miuix.kmp.basic.DropdownKt;
import top.yukonga.miuix.kmp.basic.ListPopupKt;
import androidx.compose.runtime.Composer;

public final class DropdownPopupContent implements Function2 {

    public final int variant;
    public final List $items;
    public final DropdownColors $colors;
    public final Function1 $onItemSelected;

    public DropdownPopupContent(List list, DropdownColors dropdownColors, Function1 onItemSelected, int i) {
        this.variant = i;
        this.$items = list;
        this.$colors = dropdownColors;
        this.$onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.variant) {
            case 0: {
                int changed = (Integer)obj2;
                UiComposerImpl composer = (UiComposerImpl)obj;
                if(composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // The inner variant-1 instance is wrapped with a fixed numeric key and the
                    // composer before it is handed to ListPopupColumn.
                    ListPopupKt.ListPopupColumn((Function2) ChangedBits.composableLambda(-1689726403, new DropdownPopupContent(this.$items, this.$colors, this.$onItemSelected, 1), composer), composer, 6);
                }
                else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                int changed = (Integer)obj2;
                UiComposerImpl composer = (UiComposerImpl)obj;
                if(composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    int i = 0;
                    for(Object element : this.$items) {
                        int next = i + 1;
                        // i counts up from 0, so it can only turn negative through int overflow,
                        // which throwIndexOverflow reports.
                        if(i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DropdownAction option = (DropdownAction)element;
                        DropdownItem item = new DropdownItem(option.label, option.enabled, false, null, null, null, null, 124, null);
                        // Each row receives its own index i together with the total item count.
                        int size = this.$items.size();
                        boolean enabled = option.enabled;
                        // The selection lambda is rebuilt only when the option or the callback
                        // changed, or when no value has been remembered yet. Otherwise the cached
                        // lambda is reused, so rows keep a stable callback across recompositions.
                        boolean canSelect = composer.changed(option) | composer.changed(this.$onItemSelected);
                        Object obj3 = composer.rememberedValue();
                        if(canSelect || obj3 == Composer.Companion.getEmpty()) {
                            obj3 = new ItemActionLambda(option, this.$onItemSelected, 28);
                            composer.updateRememberedValue(obj3);
                        }
                        DropdownKt.DropdownImpl(item, size, false, i, this.$colors, enabled, false, false, false, false, ((Function1)obj3), composer, 384, 0, 0x3C0);
                        i = next;
                    }
                }
                else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
