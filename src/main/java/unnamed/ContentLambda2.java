/*
 * Captures every argument of one of two text-field composables so the call can be replayed later
 * as a Function2 taking a Composer and a changed value. The constructor used fixes
 * layoutDirection, which acts here as a branch selector, not a direction: the constructor taking
 * LayoutConfig sets 0 and routes invoke to SettingsLayout.BasicTextFieldContent, while the one
 * taking SpacingValues sets 1 and routes to DanmakuSettingsComposables.SettingsRow. measurePolicy
 * holds whichever of those two objects was passed, and invoke casts it back using the same
 * selector. Each constructor takes its parameters in the order of the composable it feeds.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ContentLambda2 implements Function2 {
    /**
     * Flag words from the original call; invoke runs both through StreamMediaUtils.interleaveBits
     * before forwarding them.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final StyledText content;
    public final PaddingValues density;
    public final boolean enabled;
    public final BrushStyle fontLoader;
    public final ComposableLambdaImpl imeAction;
    /**
     * Only ever 0 or 1, set by the constructor; invoke switches on it.
     */
    public final int layoutDirection;
    public final LayoutModifier layoutInfo;
    public final int maxLines;
    /**
     * Holds a LayoutConfig when layoutDirection is 0 and a SpacingValues when it is 1; the cast in
     * invoke relies on that pairing and throws ClassCastException if it is broken.
     */
    public final Object measurePolicy;
    public final int minLines;
    public final Function1 onChange;
    public final Function1 onEvent;
    public final boolean readOnly;
    public final ShapeStyle shape;
    public final boolean singleLine;
    public final StyleSpec textStyle;
    public final Function3 visualTransformation;

    public ContentLambda2(StyledText content, Function1 onChange, Function3 visualTransformation, LayoutModifier layoutInfo, PaddingValues density, Function1 onEvent, BrushStyle fontLoader, StyleSpec textStyle, boolean enabled, int maxLines, int minLines, SpacingValues measurePolicy, ShapeStyle shape, boolean readOnly, boolean singleLine, ComposableLambdaImpl imeAction, int changedFlags, int changedFlags2) {
        // Selector 1 routes invoke to the default branch, which casts measurePolicy back to
        // SpacingValues.
        this.layoutDirection = 1;
        this.content = content;
        this.onChange = onChange;
        this.visualTransformation = visualTransformation;
        this.layoutInfo = layoutInfo;
        this.density = density;
        this.onEvent = onEvent;
        this.fontLoader = fontLoader;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.measurePolicy = measurePolicy;
        this.shape = shape;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.imeAction = imeAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.layoutDirection;
        Unit unit = Unit.INSTANCE;
        int flags2 = this.changedFlags2;
        int flags = this.changedFlags;
        Object policy = this.measurePolicy;
        switch (kind) {
            case 0: {
                LayoutConfig layoutConfig = (LayoutConfig) policy;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // Only the first flag word gets its low bit set before conversion; the second is
                // converted exactly as captured.
                int updatedFlags = StreamMediaUtils.interleaveBits(flags | 1);
                int updatedFlags2 = StreamMediaUtils.interleaveBits(flags2);
                SettingsLayout.BasicTextFieldContent(this.content, this.onChange, this.visualTransformation, this.enabled, this.readOnly, this.layoutInfo, layoutConfig, this.shape, this.singleLine, this.maxLines, this.minLines, this.density, this.onEvent, this.fontLoader, this.textStyle, this.imeAction, composer, updatedFlags, updatedFlags2);
                return unit;
            }
            // Any selector other than 0 lands here; only the constructor that sets 1 produces such
            // a value.
            default: {
                SpacingValues spacingValues = (SpacingValues) policy;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int updatedFlags = StreamMediaUtils.interleaveBits(flags | 1);
                int updatedFlags2 = StreamMediaUtils.interleaveBits(flags2);
                // SettingsRow receives the arguments in the first constructor's order, with
                // spacingValues in the measurePolicy slot.
                DanmakuSettingsComposables.SettingsRow(this.content, this.onChange, this.visualTransformation, this.layoutInfo, this.density, this.onEvent, this.fontLoader, this.textStyle, this.enabled, this.maxLines, this.minLines, spacingValues, this.shape, this.readOnly, this.singleLine, this.imeAction, composer, updatedFlags, updatedFlags2);
                return unit;
            }
        }
    }

    /**
     * Selector 0 pairs this constructor with the LayoutConfig branch of invoke.
     */
    public ContentLambda2(StyledText content, Function1 onChange, Function3 visualTransformation, boolean enabled, boolean readOnly, LayoutModifier layoutInfo, LayoutConfig measurePolicy, ShapeStyle shape, boolean singleLine, int maxLines, int minLines, PaddingValues density, Function1 onEvent, BrushStyle fontLoader, StyleSpec textStyle, ComposableLambdaImpl imeAction, int changedFlags, int changedFlags2) {
        this.layoutDirection = 0;
        this.content = content;
        this.onChange = onChange;
        this.visualTransformation = visualTransformation;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.layoutInfo = layoutInfo;
        this.measurePolicy = measurePolicy;
        this.shape = shape;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.density = density;
        this.onEvent = onEvent;
        this.fontLoader = fontLoader;
        this.textStyle = textStyle;
        this.imeAction = imeAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
