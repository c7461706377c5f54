/*
 * Layout coordinator that hands measuring, intrinsic sizing and child placement to a
 * LayoutModifierNode, passing itself and the wrapped inner coordinator into each call. Measuring
 * records the constraints, runs the modifier's measure and stores the result. Placing positions
 * this node and then runs that result's placeChildren. Alignment lines come from the lookahead
 * delegate when one exists, otherwise from the parent. When the owner asks for layout bounds,
 * drawing outlines this node if its size or offset differs from the wrapped node's.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.DelegatingNode;
public final class ModifiedLayoutNode extends LayoutModifier {
    /**
     * A single blue stroke paint of width 1, built once and shared by every instance; draw uses it
     * only for the bounds rectangle.
     */
    public static final LayerPaint layoutBoundsPaint;
    public LayoutModifierNode layoutModifierNode;
    public LookaheadDelegate lookaheadDelegate;

    static {
        LayerPaint stroke = PaintFactory.create();
        stroke.setColor(Color2.Blue);
        stroke.setStrokeWidth(1.0f);
        stroke.setStyle(1);
        layoutBoundsPaint = stroke;
    }

    public ModifiedLayoutNode(ComposeLocals composeLocals, LayoutModifierNode modifier) {
        super(composeLocals);
        this.layoutModifierNode = modifier;
        // A lookahead delegate exists from the start only when the locals carry a lookahead root;
        // ensureLookaheadDelegate can create one later.
        this.lookaheadDelegate = composeLocals.lookaheadRoot != null ? new LookaheadDelegate(this) : null;
        // A modifier whose node kind set has bit 512 is refused, and construction fails instead of
        // completing. setModifierNode applies the same rule to replacements.
        if ((modifier.getNode().getKindSet$ui() & 512) != 0) {
            ErrorHelpers.fail();
            throw null;
        }
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        LayoutModifierNode layoutModifierNode = this.layoutModifierNode;
        LayoutModifier wrapped = this.wrapped;
        // The wrapped coordinator must already be set; getClass() throws on null before the
        // modifier is asked.
        wrapped.getClass();
        // All four intrinsic queries have this shape: the modifier receives this node and the
        // wrapped one, so it can ask the inner layout for its own intrinsics.
        return layoutModifierNode.maxIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public final LayoutNode measure(long constraints) {
        // The constraints are recorded before the modifier runs so they are in place during
        // measuring. onMeasured comes after setMeasureResult so it sees the new result.
        setMeasurementConstraints(constraints);
        LayoutModifierNode layoutModifierNode = this.layoutModifierNode;
        LayoutModifier wrapped = this.wrapped;
        wrapped.getClass();
        setMeasureResult(layoutModifierNode.measure_3p2s80s(this, wrapped, constraints));
        onMeasured();
        return this;
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new LookaheadDelegate(this);
        }
    }

    @Override
    public final LookaheadCoordinator getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final DelegatingNode getModifierNode() {
        return this.layoutModifierNode.getNode();
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        LayoutModifierNode layoutModifierNode = this.layoutModifierNode;
        LayoutModifier wrapped = this.wrapped;
        wrapped.getClass();
        return layoutModifierNode.maxIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        LayoutModifierNode layoutModifierNode = this.layoutModifierNode;
        LayoutModifier wrapped = this.wrapped;
        wrapped.getClass();
        return layoutModifierNode.minIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public final void draw(Canvas2 canvas, PaintProperties paintProperties) {
        LayoutModifier layoutCache = this.wrapped;
        layoutCache.getClass();
        // The inner content draws first, so the bounds outline is painted on top of it.
        layoutCache.drawInLayer(canvas, paintProperties);
        if (((SemanticsOwner) CompositionLocals.requireOwner(node)).getShowLayoutBounds()) {
            LayoutModifier layoutCache2 = this.wrapped;
            // The outline appears only when this layer changes something: either its size differs
            // from the wrapped node's, or the wrapped node sits at a nonzero offset.
            if (layoutCache2 != null && (!IntSizeUtils.equalSizes(this.measuredSize, layoutCache2.measuredSize) || !OffsetUtils.equalOffsets(layoutCache2.position, 0L))) {
                long ownSize = this.measuredSize;
                // measuredSize packs width in the high 32 bits and height in the low 32. Insetting
                // by half a pixel keeps the 1-pixel stroke inside the bounds; for a size of
                // 100x40, the rectangle runs from (0.5, 0.5) to (99.5, 39.5).
                canvas.drawRect(0.5f, 0.5f, ((int) (ownSize >> 32)) - 0.5f, ((int) (ownSize & 0xffffffffL)) - 0.5f, layoutBoundsPaint);
            }
        }
    }

    @Override
    public final void placeAt(long position, float zIndex, LayerBlock layerBlock) {
        // Both placement entry points position this node first, with either a layer block or a
        // paint, and then place the children.
        placeSelf(position, zIndex, layerBlock, null);
        drawLayerContent();
    }

    @Override
    public final void placeWithPaint(long position, float zIndex, PaintProperties paint) {
        placeSelf(position, zIndex, null, paint);
        drawLayerContent();
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        LayoutModifierNode layoutModifierNode = this.layoutModifierNode;
        LayoutModifier wrapped = this.wrapped;
        wrapped.getClass();
        return layoutModifierNode.minIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public final int alignmentLineOf(AlignmentLine alignmentLine) {
        LookaheadCoordinator lookaheadCoordinator = this.lookaheadDelegate;
        // With a lookahead delegate, the value comes from the lines stored by its measure pass. An
        // unknown line gives Integer.MIN_VALUE, which serves throughout as "no line".
        if (lookaheadCoordinator != null) {
            AlignmentLines alignmentLines = lookaheadCoordinator.measurePassDelegate;
            int where = alignmentLines.indexOf(alignmentLine);
            if (where >= 0) {
                return alignmentLines.values[where];
            } else {
                return Integer.MIN_VALUE;
            }
        } else {
            return getAlignmentLine(this, alignmentLine);
        }
    }

    public final void drawLayerContent() {
        // During shallow placing this node skips onPlaced and does not place its children.
        if (this.isShallowPlacing) {
            return;
        }
        onPlaced();
        LayoutCache wrapped = this.wrapped;
        wrapped.getClass();
        // The wrapped node takes this node's isPlacingForAlignment flag while the children are
        // placed, and its own value is restored afterwards, so the flag does not outlast this
        // call.
        boolean prevDensityChanged = wrapped.isPlacingForAlignment;
        wrapped.isPlacingForAlignment = this.isPlacingForAlignment;
        getMeasureResult().placeChildren();
        wrapped.isPlacingForAlignment = prevDensityChanged;
    }

    public final void setModifierNode(LayoutModifierNode modifier) {
        // Setting an equal modifier is always accepted. A different one is refused when its node
        // kind set has bit 512, and the current modifier stays in place.
        if (!modifier.equals(this.layoutModifierNode) && (modifier.getNode().getKindSet$ui() & 512) != 0) {
            ErrorHelpers.fail();
        } else {
            this.layoutModifierNode = modifier;
        }
    }

    public static final int getAlignmentLine(LayoutCache layoutCache, AlignmentLine alignmentLine) {
        LayoutCache parent = layoutCache.getParent();
        if (parent == null) {
            // A missing parent is reported through ThrowHelpers.throwIllegalState before any
            // lookup is made.
            ThrowHelpers.throwIllegalState("Child of " + layoutCache + " cannot be null when calculating alignment line");
        }
        // A line already recorded by this node's alignment-lines owner is returned directly; a
        // recorded null value falls through to Integer.MIN_VALUE.
        if (layoutCache.getAlignmentLinesOwner().getLines$ui_release().containsKey(alignmentLine)) {
            Integer num = (Integer) layoutCache.getAlignmentLinesOwner().getLines$ui_release().get(alignmentLine);
            if (num != null) {
                return num;
            }
        } else {
            // Otherwise the parent is queried. On success, needsRemeasure and needsReplace are
            // forced true around invalidate() and then restored to their previous values.
            int queryAlignmentLine = parent.queryAlignmentLine(alignmentLine);
            if (queryAlignmentLine != Integer.MIN_VALUE) {
                boolean needsRemeasure = parent.needsRemeasure;
                boolean needsReplace = layoutCache.needsReplace;
                parent.needsRemeasure = true;
                layoutCache.needsReplace = true;
                layoutCache.invalidate();
                parent.needsRemeasure = needsRemeasure;
                layoutCache.needsReplace = needsReplace;
                // The placed position packs one coordinate in the high 32 bits and one in the low
                // 32. A horizontal line is offset by the low half and any other line by the high
                // half. For a low half of 20 and a parent line at 5, the result is 25.
                return queryAlignmentLine + (int) (alignmentLine instanceof HorizontalAlignmentLine ? parent.getPlacedPosition() & 0xffffffffL : parent.getPlacedPosition() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }
}
