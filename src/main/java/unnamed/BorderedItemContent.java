/*
 * Composable content lambda that renders one labelled item. It receives a scope, the composer and
 * change flags, then either skips or draws SettingsUiUtils.ComposableLabel with the stored
 * textStyle, label and tint color. The modifier is built in steps: padding chosen by expanded,
 * then elevation, then a StateLambda built from state and remembered across recompositions.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;


public final class BorderedItemContent implements Function3 {
    public final boolean expanded;
    public final float expandedSize;
    public final float collapsedSize;
    public final float elevation;
    public final ObservedState state;
    public final long color;
    public final ImageVector textStyle;
    public final String label;

    public BorderedItemContent(boolean expanded, float expandedSize, float collapsedSize, float elevation, ObservedState state, long color, ImageVector textStyle, String label) {
        this.expanded = expanded;
        this.expandedSize = expandedSize;
        this.collapsedSize = collapsedSize;
        this.elevation = elevation;
        this.state = state;
        this.color = color;
        this.textStyle = textStyle;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AlignmentStrategy alignmentStrategy = (AlignmentStrategy) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int flags = (Integer) obj3;
        alignmentStrategy.getClass();
        // shouldRun is false only when bit 0x10 is set and bit 0x01 is clear. For example, flags
        // 16 gives false, while 17 or 0 give true. shouldExecute then chooses between drawing and
        // skipToGroupEnd.
        boolean shouldRun = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(skipBit, shouldRun)) {
            boolean expanded = this.expanded;
            float collapsed = this.collapsedSize;
            // Expanded items get a larger top padding and no bottom padding
            float top = expanded ? 5.0F * this.expandedSize : collapsed;
            float bottom = expanded ? 0.0F : collapsed;
            // Example: expanded with expandedSize 4 and collapsedSize 8 gives padding(8, 20, 8,
            // 0); collapsed gives padding(8, 8, 8, 8).
            ModifierChain modifier = SizeModifiers.withElevation(
                    PaddingModifiers.padding(ModifierDefaults.EMPTY, collapsed, top, collapsed, bottom), elevation);
            ObservedState state = this.state;
            boolean stateChanged = composerImpl.changed(state);
            Object rememberedValue = composerImpl.rememberedValue();
            // The lambda is rebuilt only when state changed, or when the slot is still empty on
            // first composition; otherwise the stored instance is reused.
            if (stateChanged || rememberedValue == SlotMarkers.EMPTY) {
                rememberedValue = new StateLambda(18, state);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ModifierChain labelModifier = ColorMath.applyModifier(modifier, (ComposableSlot) rememberedValue);
            TintConfig tint = new TintConfig(color, 5);
            SettingsUiUtils.ComposableLabel(this.textStyle, this.label, labelModifier, tint, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
