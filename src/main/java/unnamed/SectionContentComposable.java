/*
 * Composable lambda that shows ThemedListCard with padding values built from 16 and a stroke style
 * of width 12. It passes the card a remembered SectionContentBlock, built from items, state,
 * config, content and alpha, as the card's content function. It always returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SectionContentComposable
implements Function2 {
    public final Function2 content;
    public final float alpha;
    public final MediaCategory state;
    public final List items;
    public final kotlin.jvm.functions.Function3 config;

    public SectionContentComposable(List list, MediaCategory mediaCategory, kotlin.jvm.functions.Function3 ternaryFunction, Function2 binaryFunction, float f) {
        this.items = list;
        this.state = mediaCategory;
        this.config = ternaryFunction;
        this.content = binaryFunction;
        this.alpha = f;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UiComposer composer = (UiComposer)object;
        int n = (Integer)object2;
        // Low two change bits equal to 2 mark a call that may be skipped; shouldExecute decides,
        // and a skipped call jumps to the group end.
        boolean shouldCompose = (n & 3) != 2;
        UiComposerImpl composerImpl = (UiComposerImpl)composer;
        if (composerImpl.shouldExecute(n & 1, shouldCompose)) {
            RectLayout padding = PaddingModifiers.paddingValuesDefault(16.0f, 0.0f, 0.0f, 0.0f, 14);
            StrokeStyle strokeStyle = new StrokeStyle(12.0f, true, new MultiFunctionAdapter(8));
            // items is compared by instance and state by its ordinal. Any change, or nothing
            // remembered yet, rebuilds the block; otherwise the same instance is reused, so the
            // card receives stable content.
            boolean changed = composerImpl.changedInstance(this.items) | composerImpl.changed(this.state.ordinal()) | composerImpl.changed(this.config) | composerImpl.changed(this.content) | composerImpl.changed(this.alpha);
            Object object3 = composerImpl.rememberedValue();
            if (changed || object3 == Composer.Companion.getEmpty()) {
                object3 = new SectionContentBlock(this.items, this.state, this.config, this.content, this.alpha);
                composerImpl.updateRememberedValue(object3);
            }
            UiUtils.ThemedListCard(null, null, padding, strokeStyle, null, null, false, null, (Function1)object3, composerImpl, 0, 491);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
