/*
 * Composable body of a tappable box. It wraps the caller's modifier with a resolved background
 * color, a corner radius in pixels and a border style, then adds a selectable modifier that
 * receives enabled, selected, the interaction source, a shape-based indication and onClick. It
 * then emits a box layout node and renders the captured content inside it. All settings are fixed
 * at construction; invoke combines them with values consumed from the composer, such as screen
 * density.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class TappableBox implements Function2 {
    public final Modifier modifier;
    public final InteractionHolder interactionSource;
    public final ShapeSpec shape;
    public final long backgroundColor;
    public final float borderWidth;
    public final BorderStyle elevation;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final float cornerRadius;
    public final ComposableContent content;

    public TappableBox(final Modifier modifier, final InteractionHolder interactionSource, final ShapeSpec shape, final long backgroundColor, final float borderWidth, final BorderStyle elevation, final boolean enabled, final boolean selected, final Function0 onClick, final float cornerRadius, final ComposableContent content) {
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.borderWidth = borderWidth;
        this.elevation = elevation;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.cornerRadius = cornerRadius;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Flags whose low two bits are 10 lead to W(0, false) and an early skip; flags 3 gives
        // W(1, true) and the box is built.
        final int flags = (Integer) p2;
        final boolean changed = (flags & 3) != 2;
        final ComposerImpl composer = (ComposerImpl) p1;
        if (!composer.W(flags & 1, changed)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final InteractionSpec interactionSpec = InteractionDefaults.DEFAULT;
        final ModifierElement element = ModifierElement.INSTANCE;
        // The chain starts with the caller's modifier, then ModifierElement; appending
        // Modifier.Companion next adds nothing.
        final Modifier base = this.modifier.then(element);
        final LocalKey rippleLocal = RippleDefaults.LOCAL_RIPPLE;
        final RippleTheme rippleTheme = ((RippleConfig) composer.consume(rippleLocal)).theme;
        final Modifier withCompanion = base.then(Modifier.Companion);
        // The fill color comes from resolveColor applied to backgroundColor and borderWidth
        // together.
        final long color = SurfaceStyling.resolveColor(this.backgroundColor, this.borderWidth, composer);
        // cornerRadius is in dp and is turned into pixels with the current Density before styling;
        // for example, 8 at density 2.0 becomes 16 px.
        final float cornerRadiusPx = ((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).toPx_0680j_4(this.cornerRadius);
        final ShapeSpec shape = this.shape;
        final Modifier styled = SurfaceStyling.applyStyle(withCompanion, shape, color, this.elevation, cornerRadiusPx);
        final RippleTheme rippleTheme2 = ((RippleConfig) composer.consume(rippleLocal)).theme;
        // The indication is built from the same shape as the background.
        final ElevationSpec indication = RippleDefaults.indication(0.0f, shape, 215);
        // The selectable modifier wraps the already styled modifier, and decorate is applied to
        // the result.
        final Modifier decorated = ModifierUtils.decorate(AbstractSerialEncoder.selectableModifierDefault(styled, this.enabled, this.interactionSource, indication, this.selected, null, this.onClick, 16));
        final BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(ComposeDefaults.boxAlignment, true);
        // Node setup follows a fixed order: start a reusable node, create or reuse it, then set
        // policy, locals, key hash, semantics and the materialized modifier.
        final int hashCode = Long.hashCode(composer.T);
        final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        final Modifier materialized = ComposeHelpers.rememberModifier(composer, decorated);
        ComposeUiNode.Companion.getClass();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        }
        else {
            composer.useNode();
        }
        StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, boxPolicy);
        StreamaUtils.setIfChanged(composer, ComposeDefaults.setLocalMap, localMap);
        final Integer hashCodeValue = hashCode;
        StreamaUtils.setIfChanged(composer, ComposeDefaults.setKeyHash, hashCodeValue);
        StreamaUtils.provideDefaultSemantics(composer);
        StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, materialized);
        // The content renders inside the box node just set up.
        BoxContent.render(0, this.content, composer, true);
        return Unit.INSTANCE;
    }
}
