/*
 * Restart body for two text field composables, chosen by kind. Kind 0 holds a String subject and
 * calls TextFieldKt.l; kind 1 holds a PreferenceEntry subject and calls TextFieldKt.f. Besides the
 * subject, both constructors store the same twenty-five other arguments. invoke passes every
 * stored argument back in constructor order, followed by the composer and change mask it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import top.yukonga.miuix.kmp.basic.TextFieldColors;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements SuspendFunction2 {
    public final int kind;
    /**
     * Typed Object because it holds a String for kind 0 and a PreferenceEntry for kind 1. invoke
     * casts it back according to kind.
     */
    public final Object subject;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final long backgroundColor;
    public final TextFieldColors colors;
    public final float cornerRadius;
    /**
     * For kind 0 this is the first constructor argument. For kind 1 it is the seventh, the
     * position where kind 0 stores subject.
     */
    public final String text;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final TextStyle interaction;
    public final TextFieldShape shape;
    public final OptionalValue optionalValue;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean secure;
    public final int maxLines;
    public final int minLines;
    public final TextFieldPadding padding;
    public final Function1 onLayout;
    public final FieldSubscriber subscriber;
    public final TextFieldModifier fieldModifier;
    /**
     * changed, changed1, changed2 and defaults are stored as given and passed unchanged to the
     * target. They are separate from the mask that invoke receives.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    public TextFieldLambda(String text, Function1 onValueChange, Modifier modifier, long backgroundColor, TextFieldColors colors, float cornerRadius, String subject, boolean enabled, boolean readOnly, boolean singleLine, TextStyle interaction, TextFieldShape shape, OptionalValue optionalValue, Function2 leadingIcon, Function2 trailingIcon, boolean secure, int maxLines, int minLines, TextFieldPadding padding, Function1 onLayout, FieldSubscriber subscriber, TextFieldModifier fieldModifier, int changed, int changed1, int changed2, int defaults) {
        this.kind = 0;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
        this.subject = subject;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.interaction = interaction;
        this.shape = shape;
        this.optionalValue = optionalValue;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.secure = secure;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.padding = padding;
        this.onLayout = onLayout;
        this.subscriber = subscriber;
        this.fieldModifier = fieldModifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    public TextFieldLambda(PreferenceEntry preferenceEntry, Function1 onValueChange, Modifier modifier, long backgroundColor, TextFieldColors colors, float cornerRadius, String text, boolean enabled, boolean readOnly, boolean singleLine, TextStyle interaction, TextFieldShape shape, OptionalValue optionalValue, Function2 leadingIcon, Function2 trailingIcon, boolean secure, int maxLines, int minLines, TextFieldPadding padding, Function1 onLayout, FieldSubscriber subscriber, TextFieldModifier fieldModifier, int changed, int changed1, int changed2, int defaults) {
        this.kind = 1;
        // Here subject comes first and text takes the seventh position, the reverse of the other
        // constructor. invoke keeps each kind's own order.
        this.subject = preferenceEntry;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
        this.text = text;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.interaction = interaction;
        this.shape = shape;
        this.optionalValue = optionalValue;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.secure = secure;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.padding = padding;
        this.onLayout = onLayout;
        this.subscriber = subscriber;
        this.fieldModifier = fieldModifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The mask arrives boxed and is unboxed with intValue. A value that is not an
                // Integer throws ClassCastException.
                return TextFieldKt.l(this.text, this.onValueChange, this.modifier, this.backgroundColor, this.colors, this.cornerRadius, (String) this.subject, this.enabled, this.readOnly, this.singleLine, this.interaction, this.shape, this.optionalValue, this.leadingIcon, this.trailingIcon, this.secure, this.maxLines, this.minLines, this.padding, this.onLayout, this.subscriber, this.fieldModifier, this.changed, this.changed1, this.changed2, this.defaults, (UiComposer) obj, ((Integer) obj2).intValue());
            // Any kind other than 0 takes the PreferenceEntry path.
            default:
                return TextFieldKt.f((PreferenceEntry) this.subject, this.onValueChange, this.modifier, this.backgroundColor, this.colors, this.cornerRadius, this.text, this.enabled, this.readOnly, this.singleLine, this.interaction, this.shape, this.optionalValue, this.leadingIcon, this.trailingIcon, this.secure, this.maxLines, this.minLines, this.padding, this.onLayout, this.subscriber, this.fieldModifier, this.changed, this.changed1, this.changed2, this.defaults, (UiComposer) obj, ((Integer) obj2).intValue());
        }
    }
}
