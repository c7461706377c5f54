/*
 * Composes a single row: it builds a modifier chain, emits a layout node with a row measure
 * policy, and composes the row's children through onTapStart. The chain is semantics, then a layer
 * from blurRadius and blurSteps, then a draw step driven by blurShape, then a shadow. After that
 * comes either a backdrop draw, when visible and a backdrop exists, or a plain background. Each
 * remembered block is rebuilt only when its own inputs change. The sequence of rememberedValue and
 * changed calls must stay the same on every composition, because each call takes the next slot.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.blur.drawBackdrop

class BackdropBlurContent(
    val blurRadius: Float,
    val blurSteps: Int,
    val blurShape: ObservedValue,
    val tintState: SurfaceShape,
    val enabled: Boolean,
    val visible: Boolean,
    val backdrop: LayerBackdrop?,
    val tintColors: ObservedValue,
    val backdropSeed: ScrollEffect,
    val elevation: Long,
    val modifier: ModifierSource,
    val cornerRadius: Float,
    val clipShape: Float,
    val onTapStart: (Any?, Composer, Int) -> Unit,
    val onTapEnd: AnimatableFloat,
    val content: AnimatableFloat,
) : (Composer, Int) -> Unit {
    /**
     * The body runs unless the low two bits of p2 equal 2 and the composer allows skipping. When
     * it does not run, skipToGroupEnd keeps the previous output.
     */
    override fun invoke(p1: Composer, p2: Int) {
        if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            val semanticsModifier =
                SemanticsModifiers.semantics(
                    Modifier,
                    false,
                    ComposableFunction6(25),
                )

            val radius = blurRadius
            val steps = blurSteps
            // Uses the non-short-circuit "or" so both changed calls always run. Each call takes a
            // slot, and skipping the second one would shift every slot after it.
            val layerChanged = p1.changed(radius) or p1.changed(steps)
            var layerBlock = p1.rememberedValue()
            // A block is rebuilt when one of its inputs changed, or on the first composition, when
            // the slot still holds Composer.Empty.
            if (layerChanged || layerBlock == Composer.Empty) {
                layerBlock = TapStartEndBehavior(radius, steps, onTapEnd, content)
                p1.updateRememberedValue(layerBlock)
            }
            val layeredModifier = LayerModifiers.layer(semanticsModifier, layerBlock as TapStartEndBehavior)

            val shapeChanged = p1.changed(blurShape)
            var shapeBlock = p1.rememberedValue()
            if (shapeChanged || shapeBlock == Composer.Empty) {
                shapeBlock = StateValueLambda(7, blurShape)
                p1.updateRememberedValue(shapeBlock)
            }
            val trackedModifier = DrawModifiers.drawWithState(layeredModifier, shapeBlock as StateValueLambda)

            // The shadow alpha is 0.2 when enabled and 0.1 otherwise.
            val shadow = ShadowSpec(10.0f, ShadowColors.defaultColor, 0L, if (enabled) 0.2f else 0.1f, 44)
            val backdropContentModifier = ShadowModifiers.shadow(trackedModifier, tintState, shadow)

            val layerBackdrop = backdrop
            val endBoxModifier: Modifier
            if (visible && layerBackdrop != null) {
                // The two branches use distinct replace-group keys, so switching branches replaces
                // the slots of the other branch instead of reading them.
                p1.startReplaceGroup(1623402772)

                var shapeProvider = p1.rememberedValue()
                // The shape provider and the effects are remembered without any inputs. They are
                // created once and kept, even if tintState later changes.
                if (shapeProvider == Composer.Empty) {
                    shapeProvider = ShapeProvider(tintState, 11)
                    p1.updateRememberedValue(shapeProvider)
                }

                var effects = p1.rememberedValue()
                if (effects == Composer.Empty) {
                    effects = BackdropEffects(4)
                    p1.updateRememberedValue(effects)
                }

                val tintChanged = p1.changed(tintColors)
                var tintBlock = p1.rememberedValue()
                if (tintChanged || tintBlock == Composer.Empty) {
                    tintBlock = StateValueLambda(8, tintColors)
                    p1.updateRememberedValue(tintBlock)
                }

                // changedInstance compares the new value by identity; the other changed calls
                // compare by equality.
                val seedChanged = p1.changedInstance(backdropSeed)
                var seedBlock = p1.rememberedValue()
                if (seedChanged || seedBlock == Composer.Empty) {
                    seedBlock = ScrollEffectLambda(backdropSeed, 5)
                    p1.updateRememberedValue(seedBlock)
                }

                val colorChanged = p1.changed(elevation)
                var surfaceBlock = p1.rememberedValue()
                if (colorChanged || surfaceBlock == Composer.Empty) {
                    surfaceBlock = ColorSurfaceLambda(elevation, 8)
                    p1.updateRememberedValue(surfaceBlock)
                }

                endBoxModifier =
                    Modifier.drawBackdrop(
                        layerBackdrop,
                        shapeProvider as ShapeProvider,
                        effects as BackdropEffects,
                        tintBlock as StateValueLambda,
                        seedBlock as ScrollEffectLambda,
                        null,
                        null,
                        surfaceBlock as ColorSurfaceLambda,
                    )
                p1.endReplaceGroup()
            } else {
                // The group is empty, but it keeps this branch's slot structure separate from the
                // backdrop branch.
                p1.startReplaceGroup(1625019174)
                p1.endReplaceGroup()
                endBoxModifier = BackgroundModifiers.background(Modifier, elevation, tintState)
            }

            // The caller's modifier is appended only when visible is true. Size and spacing wrap
            // the whole chain, so they apply after the shadow and the backdrop or background.
            val rowModifier =
                SpacingModifiers.spaced(
                    LayoutModifiers.sized(
                        backdropContentModifier
                            .then(endBoxModifier)
                            .then(if (visible) modifier.modifier else Modifier),
                        cornerRadius,
                    ),
                    clipShape,
                )

            // Children start at the leading edge and are centered vertically.
            val measurePolicy = RowLayouts.measurePolicy(Arrangement.Start, LayoutNodes.centerVertically, p1, 48)

            val hashCode = p1.compositeKeyHashCode.hashCode()
            val localMap = p1.currentCompositionLocalMap

            val materialized = ModifierMaterializer.materialize(p1, rowModifier)

            // Nodes must be emitted in this order: start the node, create or reuse it, set its
            // properties, commit, set the modifier, compose the children, end the node.
            p1.startReusableNode()

            // inserting is true the first time this position is composed, so the node is created
            // then and reused afterwards.
            if (p1.inserting) {
                p1.createNode(NodeFactories.layoutNode)
            } else {
                p1.useNode()
            }

            NodeUpdates.set(p1, LayoutNodes.setMeasurePolicy, measurePolicy)
            NodeUpdates.set(p1, LayoutNodes.setCompositionLocals, localMap)
            NodeUpdates.set(p1, LayoutNodes.setCompositeKeyHash, hashCode)

            NodeUpdates.commit(p1)

            NodeUpdates.set(p1, LayoutNodes.setModifier, materialized)

            // The children compose inside the new node and receive the row scope as their first
            // argument.
            onTapStart(RowScopes.instance, p1, 54)

            p1.endNode()
        } else {
            p1.skipToGroupEnd()
        }
    }
}
