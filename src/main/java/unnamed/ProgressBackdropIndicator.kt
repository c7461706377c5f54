/*
 * Composes one row inside a constraints scope: a full-width box holding IndicatorContent under
 * contentColor, padded by fixedWidth or by a width derived from the space the items leave. When
 * useBackdrop is set and layerBackdrop is present, BackdropOverlayContent is layered on top with a
 * style local and accentColor. When the thumb height state is positive, a thumb of thumbWidth by
 * that height follows. It is drawn through drawBackdrop over the backdrop field when that is
 * active, otherwise as a node with a translucent accent background holding ThumbContent. Lambdas
 * handed to modifiers are remembered and rebuilt only when the inputs they read change.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.draw.clip
import top.yukonga.miuix.kmp.blur.Backdrop
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.blur.drawBackdrop
import top.yukonga.miuix.kmp.theme.LocalContentColor

class ProgressBackdropIndicator(
    val fixedWidth: DpValue?,
    val maxItemWidth: Float,
    val sizeFactor: Float,
    val itemCount: Int,
    val horizontalPadding: Float,
    val contentColor: Long,
    val useBackdrop: Boolean,
    val layerBackdrop: LayerBackdrop?,
    val style: GlassStyle,
    val accentColor: Long,
    val density: DensityProvider,
    backdrop: ContentBackdrop?,
    val offsetReversed: Boolean,
    val positionState: ValueState,
    val decoration: ModifierSpec,
    val surfaceState: ValueState,
    val drawSurface: Boolean,
    val shape: ShapeValue,
    val thumbWidth: Float,
    val innerSize: Float,
    val tintColor: Long,
    val spacing: Float,
    val colors: ColorSet,
    val progressState: FloatSource,
    val thumbHeightState: FloatSource,
    val contentBackdrop: LayerBackdrop?,
) : ThreeArgFunction {
    /**
     * Read only in the thumb branch, and only while useBackdrop is true; otherwise the thumb falls
     * back to the plain background path.
     */
    val backdrop: Backdrop? = backdrop

    /**
     * Composable body, with the constraints scope, the composer and the caller's changed mask as
     * untyped arguments; always returns UnitValue.INSTANCE.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as ConstraintsScope
        val composerRef = composerArg as ComposeContext
        var changed = changedArg as Int
        // When the caller passed no change state for the scope, it is filled in by asking the
        // composer whether the scope changed.
        if ((changed and 6) == 0) {
            changed = changed or if ((composerRef as ComposeContextImpl).changed(scope)) 4 else 2
        }
        val needsRun = (changed and 0x13) != 18
        val composer = composerRef as ComposeContextImpl
        // When shouldExecute rejects, the whole body is skipped via skipToGroupEnd and the
        // previous layout is kept.
        if (composer.shouldExecute(changed and 1, needsRun)) {
            // A non-null fixedWidth is used as is, and the derived width below is not computed.
            var width = fixedWidth
            if (width == null) {
                // Half of the space left beside the items and padding, kept non-negative and capped at maxItemWidth
                val cap = DpValue(maxItemWidth)
                // Example: maxWidth 400, sizeFactor 1, itemCount 3, horizontalPadding 16 gives
                // (400 - 144 - 32) / 2 = 112; with maxItemWidth 80 the result is 80, and a
                // negative result becomes 0.
                val available = ((scope as ConstraintsScopeImpl).maxWidth() - 48.0f * sizeFactor * itemCount - horizontalPadding * 2.0f) / 2.0f
                val lowerBounded = Comparisons.maxOf(DpValue(available), DpValue(0.0f)) as DpValue
                // Picks the smaller of the cap and the non-negative value.
                width = if (cap > lowerBounded) lowerBounded else cap
            }
            val widthDp = width.value
            val base = BaseModifier.EMPTY
            // The derived width is passed as the first padding value of the outer row, which then
            // fills the full available width.
            val rowModifier = PaddingModifiers.paddingWithDefaults(base, widthDp, 0.0f, 2).fillMaxWidth(1.0f)
            val alignment = UiConstants.defaultAlignment
            val measurePolicy = BoxLayout.measurePolicy(alignment, false)
            // Key hash, current locals and the materialized modifier are captured before
            // startNode, so they can be written into the node right after it is created or reused.
            val keyHash = composer.compoundKey.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, rowModifier)
            composer.startNode()
            val inserting = composer.inserting
            val nodeFactory = UiNodeFactory.nodeFactory
            // On first composition a new node is created from the factory; on recomposition the
            // existing node is reused.
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiConstants.setMeasurePolicy
            NodeUpdates.update(composer, setMeasurePolicy, measurePolicy)
            val setLocals = UiConstants.setLocals
            NodeUpdates.update(composer, setLocals, locals)
            val setCompositeKey = UiConstants.setCompositeKey
            NodeUpdates.update(composer, setCompositeKey, keyHash)
            // Runs after the key is written, so the node sees the new composite key.
            NodeUpdates.refreshCompositeKey(composer)
            val setModifier = UiConstants.setModifier
            NodeUpdates.update(composer, setModifier, materialized)
            // Everything in IndicatorContent reads contentColor as LocalContentColor.
            ComposeHelpers.provideLocal(
                LocalContentColor.providesValue(ColorValue(contentColor)),
                ComposableLambdas.rememberLambda(
                    -46079930,
                    IndicatorContent(
                        innerSize, itemCount, positionState, shape, drawSurface, useBackdrop, layerBackdrop,
                        surfaceState, style, tintColor, decoration, spacing, horizontalPadding, colors,
                        progressState, thumbHeightState
                    ),
                    composer
                ),
                composer,
                56
            )
            // Sentinel that rememberedValue returns when nothing is stored yet; each remember
            // block below compares against it to build its value on first use.
            val empty = ComposerSentinels.EMPTY
            // Both branches open a group, each with its own key, so switching useBackdrop or the
            // presence of layerBackdrop swaps whole groups instead of misaligning remembered
            // slots.
            if (useBackdrop && layerBackdrop != null) {
                composer.startGroup(-2053817573)
                val styleLocal = IndicatorLocals.styleLocal
                val styleChanged = composer.changedInstance(style)
                var styleProvider = composer.rememberedValue()
                // The provider is rebuilt when a different style instance arrives, not when the
                // same instance mutates.
                if (styleChanged || styleProvider === empty) {
                    styleProvider = StyleProviderLambda(style, 2)
                    composer.updateRememberedValue(styleProvider)
                }
                // Inside the overlay, the style local resolves to the remembered provider and
                // LocalContentColor becomes accentColor instead of contentColor.
                ComposeHelpers.provideLocals(
                    arrayOf<ProvidedLocal>(
                        styleLocal.providesValue(styleProvider as NoArgFunction),
                        LocalContentColor.providesValue(ColorValue(accentColor))
                    ),
                    ComposableLambdas.rememberLambda(
                        819652043,
                        BackdropOverlayContent(
                            contentBackdrop, positionState, layerBackdrop, tintColor, decoration, thumbWidth,
                            horizontalPadding, colors, shape
                        ),
                        composer
                    ),
                    composer,
                    48
                )
                composer.endGroup(false)
            } else {
                composer.startGroup(-2052217508)
                composer.endGroup(false)
            }
            val thumbHeight = thumbHeightState as FloatValueHolder
            // A zero or negative thumb height draws nothing and leaves only an empty group.
            if (thumbHeight.floatValue() > 0.0f) {
                composer.startGroup(-2052010242)
                val heightPx = thumbHeight.floatValue()
                // The height state is in pixels; density converts it to dp for the size modifier.
                val heightDp = density.toDp_u2uoSUM(heightPx)
                // Non-null only when useBackdrop is on and a backdrop was supplied, which selects
                // the drawBackdrop branch.
                val activeBackdrop = if (useBackdrop) backdrop else null
                if (useBackdrop && activeBackdrop != null) {
                    composer.startGroup(-2051935563)
                    val paddedModifier = PaddingModifiers.paddingWithDefaults(base, horizontalPadding, 0.0f, 2)
                    // The offset lambda reads style, offsetReversed, positionState and
                    // thumbHeightState, but only the first three are keys; thumbHeightState is a
                    // state object captured by reference.
                    val offsetChanged = composer.changedInstance(style) or composer.changedFlag(offsetReversed) or composer.changed(positionState)
                    var offsetLambda = composer.rememberedValue()
                    if (offsetChanged || offsetLambda === empty) {
                        offsetLambda = ThumbOffsetLambda(style, offsetReversed, thumbHeightState, positionState, 1)
                        composer.updateRememberedValue(offsetLambda)
                    }
                    // Order is padding, then offset, then decoration, then style, so the offset
                    // moves the already padded area.
                    val thumbModifier = LayoutModifiers.offset(paddedModifier, offsetLambda as OneArgFunction)
                        .then(decoration.modifier)
                        .then(style.modifier)
                    // Keyed on shape, so a different shape replaces the remembered ShapeProviderLambda.
                    val shapeChanged = composer.changed(shape)
                    var shapeProvider = composer.rememberedValue()
                    if (shapeChanged || shapeProvider === empty) {
                        shapeProvider = ShapeProviderLambda(shape, 11)
                        composer.updateRememberedValue(shapeProvider)
                    }
                    val effectsChanged = composer.changedInstance(style)
                    var effectsLambda = composer.rememberedValue()
                    if (effectsChanged || effectsLambda === empty) {
                        effectsLambda = StyleDrawLambda(style, 3)
                        composer.updateRememberedValue(effectsLambda)
                    }
                    // The highlight lambda is keyed on both surfaceState and style, so either one
                    // changing rebuilds it.
                    val highlightChanged = composer.changed(surfaceState) or composer.changedInstance(style)
                    var highlightLambda = composer.rememberedValue()
                    if (highlightChanged || highlightLambda === empty) {
                        highlightLambda = StateStyleLambda(surfaceState, style, 8)
                        composer.updateRememberedValue(highlightLambda)
                    }
                    val shadowChanged = composer.changedInstance(style)
                    var shadowLambda = composer.rememberedValue()
                    if (shadowChanged || shadowLambda === empty) {
                        shadowLambda = StyleDrawLambda(style, 4)
                        composer.updateRememberedValue(shadowLambda)
                    }
                    // drawSurface is a key here, so toggling it rebuilds the surface-drawing
                    // lambda.
                    val surfaceChanged = composer.changedInstance(style) or composer.changedFlag(drawSurface)
                    var surfaceLambda = composer.rememberedValue()
                    if (surfaceChanged || surfaceLambda === empty) {
                        surfaceLambda = StyleFlagLambda(style, drawSurface, 6)
                        composer.updateRememberedValue(surfaceLambda)
                    }
                    // drawBackdrop receives the shape provider and the effects, highlight, shadow
                    // and surface lambdas remembered above, all bound to the active backdrop.
                    val drawn = thumbModifier.drawBackdrop(
                        activeBackdrop,
                        shapeProvider as NoArgFunction,
                        effectsLambda as OneArgFunction,
                        highlightLambda as OneArgFunction,
                        shadowLambda as OneArgFunction,
                        onDrawSurface = surfaceLambda as OneArgFunction
                    )
                    val styleChanged = composer.changedInstance(style)
                    var styleProvider = composer.rememberedValue()
                    if (styleChanged || styleProvider === empty) {
                        styleProvider = StyleProviderLambda(style, 3)
                        composer.updateRememberedValue(styleProvider)
                    }
                    // The thumb box is sized thumbWidth by heightDp after the backdrop drawing and
                    // a ShapedStyleElement for the same shape are applied.
                    BoxLayout.box(
                        SizeModifiers.withHeight(
                            SizeModifiers.withWidth(drawn.then(ShapedStyleElement(shape, styleProvider as NoArgFunction)), thumbWidth),
                            heightDp
                        ),
                        composer,
                        0
                    )
                    composer.endGroup(false)
                } else {
                    // Fallback thumb: there is no backdrop effect; instead the shape is clipped
                    // and filled with accentColor at 0.15 alpha.
                    composer.startGroup(-2048664598)
                    val paddedModifier = PaddingModifiers.paddingWithDefaults(base, horizontalPadding, 0.0f, 2)
                    val offsetChanged = composer.changedInstance(style) or composer.changedFlag(offsetReversed) or composer.changed(positionState)
                    var offsetLambda = composer.rememberedValue()
                    if (offsetChanged || offsetLambda === empty) {
                        offsetLambda = ThumbOffsetLambda(style, offsetReversed, thumbHeightState, positionState, 0)
                        composer.updateRememberedValue(offsetLambda)
                    }
                    val thumbModifier = SizeModifiers.withHeight(
                        SizeModifiers.withWidth(
                            ComposeHelpers.background(
                                LayoutModifiers.offset(paddedModifier, offsetLambda as OneArgFunction).then(style.modifier).clip(shape),
                                ColorValue.withAlpha(accentColor, 0.15f),
                                shape
                            ),
                            thumbWidth
                        ),
                        heightDp
                    )
                    val thumbPolicy = BoxLayout.measurePolicy(alignment, false)
                    val thumbKeyHash = composer.compoundKey.hashCode()
                    val thumbLocals = composer.currentLocals()
                    val thumbMaterialized = ModifierMaterializer.materialize(composer, thumbModifier)
                    // Unlike the backdrop branch, this thumb is its own layout node, so it gets
                    // its own measure policy, locals, key and modifier.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(composer, setMeasurePolicy, thumbPolicy)
                    NodeUpdates.update(composer, setLocals, thumbLocals)
                    NodeKeyUpdates.setCompositeKey(thumbKeyHash, composer, setCompositeKey, composer)
                    NodeUpdates.update(composer, setModifier, thumbMaterialized)
                    // ThumbContent reads accentColor as LocalContentColor and receives the
                    // progress and height states directly.
                    ComposeHelpers.provideLocal(
                        LocalContentColor.providesValue(ColorValue(accentColor)),
                        ComposableLambdas.rememberLambda(
                            -1615606710,
                            ThumbContent(density, thumbWidth, style, offsetReversed, colors, innerSize, progressState, thumbHeightState),
                            composer
                        ),
                        composer,
                        56
                    )
                    // Closes the node opened at startNode above; the next call closes the fallback
                    // group.
                    composer.endGroup(true)
                    composer.endGroup(false)
                }
                // Closes the group opened when the thumb height was positive.
                composer.endGroup(false)
            } else {
                composer.startGroup(-2046784324)
                composer.endGroup(false)
            }
            // Closes the outer row node opened before IndicatorContent was provided.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }
}
