/*
 * Captures every argument of a PlayerControls.ControlsLayout call so the call can be replayed
 * later as a two-argument function. The constructor stores eleven layout values and two int bit
 * sets. invoke reads them back in the same order, takes the caller's first argument as the
 * ComposeContext, and sends both bit sets through StreamMediaUtils.interleaveBits. The second
 * argument is never read, and the result is always UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;


public final class ComposeFunctionInvoker implements Function2 {
    public final boolean enabled;
    public final ClickAction leadingContent;
    public final ContentLambda trailingContent;
    public final ModifierChain shape;
    public final boolean secondaryFlag;
    public final Shape textStyle;
    public final InputStyle inputStyle;
    public final TextTranslation colorsHolder;
    public final BorderSpec border;
    public final ElevationSpec elevation;
    public final PaddingValues interaction;
    /**
     * Each invoke passes this value on with its lowest bit forced to 1. The stored value itself
     * never changes, so repeated invokes behave the same.
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * Each parameter goes to the field in the same position, and invoke hands the fields to
     * ControlsLayout in that same order. Adding or reordering a parameter therefore means changing
     * both the constructor and invoke.
     */
    public ComposeFunctionInvoker(boolean z, ClickAction clickAction, ContentLambda contentLambda, ModifierChain modifierChain, boolean z2, Shape itemTypography, InputStyle inputStyle, TextTranslation textTranslation, BorderSpec borderSpec, ElevationSpec elevationSpec, PaddingValues insetsPaddingProvider, int i, int i2) {
        this.enabled = z;
        this.leadingContent = clickAction;
        this.trailingContent = contentLambda;
        this.shape = modifierChain;
        this.secondaryFlag = z2;
        this.textStyle = itemTypography;
        this.inputStyle = inputStyle;
        this.colorsHolder = textTranslation;
        this.border = borderSpec;
        this.elevation = elevationSpec;
        this.interaction = insetsPaddingProvider;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object firstValue, Object secondValue) {
        boolean z = this.enabled;
        ClickAction clickAction = this.leadingContent;
        ContentLambda contentLambda = this.trailingContent;
        ModifierChain modifierChain = this.shape;
        boolean z2 = this.secondaryFlag;
        Shape itemTypography = this.textStyle;
        InputStyle inputStyle = this.inputStyle;
        TextTranslation textTranslation = this.colorsHolder;
        BorderSpec borderSpec = this.border;
        ElevationSpec elevationSpec = this.elevation;
        PaddingValues insetsPaddingProvider = this.interaction;
        // The first argument must be a ComposeContext or the cast throws ClassCastException. Only
        // changedBits gets OR 1: with changedBits = 6, interleaveBits receives 7, while
        // defaultBits goes through unchanged.
        PlayerControls.ControlsLayout(z, clickAction, contentLambda, modifierChain, z2, itemTypography, inputStyle, textTranslation, borderSpec, elevationSpec, insetsPaddingProvider, (ComposeContext) firstValue, StreamMediaUtils.interleaveBits(this.changedBits | 1), StreamMediaUtils.interleaveBits(this.defaultBits));
        return UnitValue.INSTANCE;
    }
}
