/*
 * Deferred call held as an object. It stores the arguments for one composable and replays them
 * when invoked with a Composer and an Integer. The first constructor sets kind 1 for a slider
 * setting, and the second sets kind 0 for a home media item. The two kinds reuse the same fields
 * with different types: content is the label String or the HomeMediaItem, and payload is the
 * slider range or the click action. label is a Function1 or the long-click action, and value is a
 * Function1 or the Modifier. Both branches return UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;

import java.io.Serializable;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class DeferredContent implements SuspendFunction2 {
    public final int kind;
    public final int index;
    public final Serializable content;
    public final float fraction;
    public final int width;
    public final Object payload;
    public final kotlin.Function label;
    public final Object value;
    public final int label3;

    public DeferredContent(String str, float f, kotlin.ranges.ClosedFloatingPointRange sliderRange, int i, Function1 function1, Function1 function12, int i2, int i3) {
        this.kind = 1;
        this.content = str;
        this.fraction = f;
        this.payload = sliderRange;
        this.index = i;
        this.label = function1;
        this.value = function12;
        this.width = i2;
        this.label3 = i3;
    }

    public DeferredContent(int i, HomeMediaItem modifier2, float f, int i2, ClickAction label2, ClickAction value3, Modifier label3, int label4) {
        this.kind = 0;
        this.index = i;
        this.content = modifier2;
        this.fraction = f;
        this.width = i2;
        this.payload = label2;
        this.label = value3;
        this.value = label3;
        this.label3 = label4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                HomeMediaItem item = (HomeMediaItem) this.content;
                ClickAction onClick = (ClickAction) this.payload;
                ClickAction onLongClick = (ClickAction) this.label;
                Modifier label = (Modifier) this.value;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument must be non-null, but its value is ignored. The stored
                // label3 mask with bit 0 set is passed through StreamMediaUtils.interleaveBits and
                // used instead.
                int changed = StreamMediaUtils.interleaveBits(this.label3 | 1);
                ItemList.renderItem(this.index, item, this.fraction, this.width, onClick, onLongClick, label, composer, changed);
                return UnitValue.INSTANCE;
            }
            default: {
                // SliderSetting's restart; it stands in SliderSettingRestart.
                ((Integer) obj2).getClass();
                // The stored fields are cast back in constructor order, and both invoke arguments
                // are forwarded unchanged.
                new SliderSettingRestart((String) this.content, this.fraction, (kotlin.ranges.ClosedFloatingPointRange) this.payload, this.index,
                        (Function1) this.label, (Function1) this.value, this.width, this.label3).invoke(obj, obj2);
                return UnitValue.INSTANCE;
            }
        }
    }
}
