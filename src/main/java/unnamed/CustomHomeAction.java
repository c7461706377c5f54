/*
 * Runs a click on a numbered entry, chosen by kind. Kinds 0 and 1 pass the shared MutableState and
 * the index to BreadcrumbBarKt.f and DropdownKt.d and return their results. Any other kind writes
 * a new LoadingState2 into that state and returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import top.yukonga.miuix.kmp.basic.BreadcrumbBarKt;
import top.yukonga.miuix.kmp.basic.DropdownKt;

public final class CustomHomeAction implements ClickAction {
    public final int kind;
    public final int index;
    public final MutableState state;

    public CustomHomeAction(int index, MutableState mutableStateHolder, int kind) {
        this.kind = kind;
        this.index = index;
        this.state = mutableStateHolder;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableStateHolder = this.state;
        int i2 = this.index;
        switch (i) {
            case 0:
                return BreadcrumbBarKt.f(mutableStateHolder, i2);
            case 1:
                return DropdownKt.d(mutableStateHolder, i2);
            default:
                // The number in the label is one-based, so index 0 writes a label carrying 1 and
                // index 4 one carrying 5.
                mutableStateHolder.setValue(new LoadingState2(MiscUtils.concatWithInt(i2 + 1, "自定义首页 ")));
                return UnitValue.INSTANCE;
        }
    }
}
