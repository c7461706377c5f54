/*
 * Stores the arguments of one UnifiedSeekBarViewModel.createTextField call and replays it when
 * invoked with a composer. invoke builds the two change masks from the int fields $supportingText
 * and $isError through updateChangedFlags, forcing the low bit only on the first. It passes
 * $suffix as the last argument, after the masks. Each call returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;


public final class TextFieldContentLambda implements Function2 {
    public final String $value;
    public final long $readOnly;
    public final mf2 $textStyle;
    public final int $onValueChange;
    public final boolean $singleLine;
    public final int $visualTransformation;
    public final int $keyboardOptions;
    public final qo7 $interactionSource;
    public final Modifier $modifier;
    public final long $placeholder;
    public final long $prefix;
    /**
     * Read only as the source of the first change mask in invoke.
     */
    public final int $supportingText;
    public final int $suffix;
    public final int $isError;
    public final long $enabled;

    /**
     * Parameters follow createTextField's order, with supportingText and isError in the place of
     * that call's two masks and suffix last. Swapping those two ints would change which one gets
     * the low bit forced.
     */
    public TextFieldContentLambda(String value, Modifier modifier, long readOnly, long enabled, mf2 textStyle, long placeholder, long prefix, int onValueChange, boolean singleLine, int visualTransformation, int keyboardOptions, qo7 interactionSource, int supportingText, int isError, int suffix) {
        this.$value = value;
        this.$modifier = modifier;
        this.$readOnly = readOnly;
        this.$enabled = enabled;
        this.$textStyle = textStyle;
        this.$placeholder = placeholder;
        this.$prefix = prefix;
        this.$onValueChange = onValueChange;
        this.$singleLine = singleLine;
        this.$visualTransformation = visualTransformation;
        this.$keyboardOptions = keyboardOptions;
        this.$interactionSource = interactionSource;
        this.$supportingText = supportingText;
        this.$isError = isError;
        this.$suffix = suffix;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a vn0, or the cast throws ClassCastException. The second
        // argument is ignored.
        vn0 composer = (vn0)object;
        // A captured value of 6 reaches updateChangedFlags as 7. The second mask gets $isError
        // unchanged, with no bit added.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$supportingText | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$isError);
        UnifiedSeekBarViewModel.createTextField(this.$value, this.$modifier, this.$readOnly, this.$enabled, this.$textStyle, this.$placeholder, this.$prefix, this.$onValueChange, this.$singleLine, this.$visualTransformation, this.$keyboardOptions, this.$interactionSource, composer, changed, changed1, this.$suffix);
        return Unit.INSTANCE;
    }
}
