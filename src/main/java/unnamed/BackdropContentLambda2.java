/*
 * Holds every argument for one UiComponents.TabRowWithIcons call and replays them each time it is
 * invoked as a two-argument function with a composer, so the tab row can be drawn again with the
 * same backdrop, items, key, references, offsets, modifier and callbacks.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty1;

public final class BackdropContentLambda2 implements Function2 {
    public final LayerBackdrop backdrop;
    public final List items;
    public final Function1 onTabSelected;
    public final float offsetX;
    public final float offsetY;
    public final Modifier modifier;
    public final KProperty1 ref3;

    public final Function1 content;
    public final int act;
    public final KProperty1 ref1;
    public final KProperty1 ref2;
    public final Object key;

    /**
     * Fields are filled in a different order from the parameter list. The last int becomes act and
     * is passed through as the final argument of TabRowWithIcons.
     */
    public BackdropContentLambda2(LayerBackdrop layerBackdrop, List list, Object obj, Function1 function1, KProperty1 stateRef, KProperty1 stateRef2, KProperty1 stateRef3, float f, float f2, Modifier modifier, Function1 function12, int i, int i2) {
        this.backdrop = layerBackdrop;
        this.items = list;
        this.key = obj;
        this.content = function1;
        this.ref1 = stateRef;
        this.ref2 = stateRef2;
        this.ref3 = stateRef3;
        this.offsetX = f;
        this.offsetY = f2;
        this.modifier = modifier;
        this.onTabSelected = function12;
        this.act = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because getClass throws on null. Its
        // value is only checked, never read.
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The int passed alongside the composer comes from a fixed constant run through
        // interleaveBits, not from the incoming Integer.
        int interleaveBits = StreamMediaUtils.interleaveBits(918552577);
        LayerBackdrop layerBackdrop = this.backdrop;
        UiComponents.TabRowWithIcons(layerBackdrop, this.items, this.key, this.content, this.ref1, this.ref2, this.ref3, this.offsetX, this.offsetY, this.modifier, this.onTabSelected, composer, interleaveBits, this.act);
        return Unit.INSTANCE;
    }
}
