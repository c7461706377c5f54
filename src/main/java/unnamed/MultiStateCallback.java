/*
 * One Function1 class serves three callbacks, chosen by kind. Kinds 0 and 1 pass three captured
 * objects plus an AsyncImagePainter.State to Coil's UtilsKt.c and UtilsKt.b. Any other kind
 * handles a selection: it stores the chosen value in a MutableState and reports its position in a
 * list to a SelectionController.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import coil.compose.AsyncImagePainter;
import coil.compose.UtilsKt;

public final class MultiStateCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiStateCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object state) {
        switch (this.kind) {
            case 0:
                return UtilsKt.c((Function1) this.first, (Function1) this.second, (Function1) this.third, (AsyncImagePainter.State) state);
            case 1:
                return UtilsKt.b((ResourceStability) this.first, (ResourceStability) this.second, (ResourceStability) this.third, (AsyncImagePainter.State) state);
            default:
                ItemListHolder itemListHolder = (ItemListHolder) this.first;
                SelectionController selectionController = (SelectionController) this.second;
                MutableState mutableStateHolder = (MutableState) this.third;
                EnumLookup enumLookup = (EnumLookup) state;
                // The state is updated before the lookup, so it holds the new value even when that
                // value is not in items.
                mutableStateHolder.setValue(enumLookup);
                // indexOf gives -1 when the value is absent, and the fallback turns that into 0.
                // So onSizeChanged always receives a non-negative index: an absent value gives 0,
                // the third item gives 2.
                int index = itemListHolder.items.indexOf(enumLookup);
                if (!(index >= 0)) {
                    index = 0;
                }
                if (index >= 0) {
                    selectionController.onSizeChanged(index);
                }
                return UnitValue.INSTANCE;
        }
    }
}
