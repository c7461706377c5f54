/*
 * A clickable modifier node for a toggle. The base class gets a ToggleClickLambda built from
 * onCheckedChange and the initial checked value, and the node adds toggle state, data type,
 * autofill value and fill action semantics from the current checked field.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import android.view.autofill.AutofillValue;
import kotlin.jvm.functions.Function1;

public final class ToggleNode extends ClickableNodeBase {
    public boolean checked;
    public Function1 onCheckedChange;
    public final NodeLambda toggleAction;

    public ToggleNode(final boolean checked, final MutableInteractionSource interactionSource, final boolean enabled, final boolean readOnly, final NodeRole colors, final Function1 onCheckedChange) {
        // The click lambda receives checked as a primitive copy at construction, so later writes
        // to the checked field reach the semantics below but not that lambda.
        super(
                interactionSource,
                null,
                enabled,
                readOnly,
                null,
                colors,
                new ToggleClickLambda(onCheckedChange, checked, 1));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.toggleAction = new NodeLambda(this, 27);
    }

    @Override
    public final void applyAdditionalSemantics(final SemanticsPropertyReceiver builder) {
        DataWriterKt.setToggleState(builder, ToggleStates.fromChecked(this.checked));
        DataWriterKt.setDataType(builder, AppUtils.TOGGLE_DATA_TYPE);
        // AutofillValue.forToggle carries the same checked value that sets the toggle state, and
        // the fill action is bound to this builder.
        final boolean isChecked = this.checked;
        final AutofillValue autofillValue = AutofillValue.forToggle(isChecked);
        DataWriterKt.setAutofillValue(builder, new AutofillValueWrapper(autofillValue));
        DataWriterKt.setFillAction(builder, new FillDataLambda(1, builder));
    }
}
