/*
 * Keeps the captured text-field settings for a composable lambda. The lambda receives a content
 * slot, a composer and changed flags. invoke updates the flags for the slot argument, then either
 * renders DeviceHelper's text field or skips the group. Rendering builds an inner
 * ComposableContent lambda from the enabled flag, interaction source, color scheme and shape. It
 * passes that lambda, with the stored fields, to render.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ComposeStateHolder implements Function3 {
    public final boolean $enabled;
    public final boolean $focused;
    public final MutableInteractionSource $interactionSource;
    public final SuspendFunction2 $label;
    public final ColorScheme $modifier;
    public final Shape $paddingValues;
    public final TextFieldPadding $shape;
    public final String $value;

    public ComposeStateHolder(String str, boolean z, boolean z2, TextFieldPadding shape, MutableInteractionSource subscriber, SuspendFunction2 suspendFunction2, ColorScheme runnableReloader, Shape paddingValues) {
        this.$value = str;
        this.$enabled = z;
        this.$focused = z2;
        this.$shape = shape;
        this.$interactionSource = subscriber;
        this.$label = suspendFunction2;
        this.$modifier = runnableReloader;
        this.$paddingValues = paddingValues;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SuspendFunction2 suspendFunction2 = (SuspendFunction2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Bits 1-2 unset mean the slot's change state is unknown; asking the composer sets 4 if
        // the slot changed and 2 if it is the same, so 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(suspendFunction2) ? 4 : 2;
        }
        // The second argument is false only when intValue & 19 equals 18, for example intValue 18
        // or 22; if shouldExecute returns false, skipToGroupEnd runs instead of render.
        if (((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            DeviceHelper textField = DeviceHelper.INSTANCE;
            boolean z = this.$enabled;
            MutableInteractionSource subscriber2 = this.$interactionSource;
            ColorScheme runnableReloader = this.$modifier;
            Shape itemTypography2 = this.$paddingValues;
            ComposableLambdaImpl lambda = ChangedBits.composableLambda(-656940872, new ComposableContent(z, subscriber2, runnableReloader, itemTypography2, 12), (ComposerImpl) composer);
            // Shifting by 3 and masking with 112 moves the slot's 3-bit group at bits 1-3 up to
            // bits 4-6, the position of render's second parameter; for example, 4 becomes 32.
            textField.render(this.$value, suspendFunction2, this.$enabled, this.$focused, this.$shape, this.$interactionSource, this.$label, this.$modifier, null, lambda, (ComposerImpl) composer, intValue << 3 & 112);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
