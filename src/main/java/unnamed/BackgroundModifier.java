/*
 * Describes a drawing modifier by four values: a color, an optional PaintBrush, an alpha that is
 * fixed at 1 and a BlurState. It turns that description into a PainterModifierNode. create copies
 * the four values into a new node, and update writes them into an existing node. The element
 * itself never changes while one node can be reused. equals and hashCode cover exactly these four
 * values.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import kotlin.jvm.internal.Intrinsics;

final class BackgroundModifier extends ModifierElement {
    public final long color;
    public final PaintBrush brush;
    public final float alpha;
    public final BlurState shape;
    public final AccessIndexTrim inspectorInfo;

    /**
     * The mask overrides arguments bit by bit: bit 1 replaces color with ColorAlpha.Unspecified,
     * and bit 2 forces brush to null whatever was passed. For example, mask 3 gives an unspecified
     * color and no brush, while mask 0 keeps both arguments.
     */
    public BackgroundModifier(long color, PaintBrush brush, BlurState shape, int mask) {
        super();
        // inspectorInfo is never a constructor argument; every instance gets
        // ColorToken.DEFAULT_INSPECTOR.
        AccessIndexTrim defaultInspector = ColorToken.DEFAULT_INSPECTOR;
        if ((mask & 1) != 0) {
            color = ColorAlpha.Unspecified;
        }
        brush = (mask & 2) != 0 ? null : brush;
        this.color = color;
        this.brush = brush;
        this.alpha = 1.0f;
        this.shape = shape;
        this.inspectorInfo = defaultInspector;
    }

    @Override
    public final ModifierNode create() {
        // The node gets its own copies of the values, so later elements reach it only through
        // update.
        PainterModifierNode node = new PainterModifierNode();
        node.color = this.color;
        node.painter = this.brush;
        node.alpha = this.alpha;
        node.sizeMode = this.shape;
        // 尺寸尚未指定
        node.cachedSize = 9205357640488583168L;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        BackgroundModifier modifier;
        if (obj instanceof BackgroundModifier) {
            modifier = (BackgroundModifier) obj;
        } else {
            modifier = null;
        }
        if (modifier == null) {
            return false;
        }
        long j = this.color;
        long j2 = modifier.color;
        // Color goes through ColorAlpha.equalsValue, brush and shape through the null-tolerant
        // Intrinsics.areEqual, and alpha through a plain float comparison; a difference in any one
        // makes the elements unequal.
        if (!ColorAlpha.equalsValue(j, j2)) {
            return false;
        }
        PaintBrush brush = this.brush;
        PaintBrush otherBrush = modifier.brush;
        if (!Intrinsics.areEqual(brush, otherBrush) || this.alpha != modifier.alpha) {
            return false;
        }
        return Intrinsics.areEqual(this.shape, modifier.shape);
    }

    @Override
    public final int hashCode() {
        int flags = ColorAlpha.FLAGS;
        int hashCode = Long.hashCode(this.color) * 31;
        PaintBrush brush = this.brush;
        int hashCode2 = (hashCode + (brush != null ? brush.hashCode() : 0)) * 31;
        // Folds color, brush (0 when null), alpha and shape with multiplier 31 in that order.
        // shape is dereferenced without a null check, so it must be non-null for hashing.
        return this.shape.hashCode() + StringBuilderUtil.hashCombineFloat(this.alpha, hashCode2, 31);
    }

    @Override
    public final void inspectableProperties(InspectorInfo receiver) {
        this.inspectorInfo.getClass();
    }

    @Override
    public final void update(ModifierNode node) {
        PainterModifierNode painterNode = (PainterModifierNode) node;
        painterNode.color = this.color;
        painterNode.painter = this.brush;
        painterNode.alpha = this.alpha;

        // Only a change of shape invalidates the node's coordinator. Color, brush and alpha are
        // simply overwritten and left to the draw invalidation below.
        BlurState currentShape = painterNode.sizeMode;
        BlurState newShape = this.shape;
        if (!Intrinsics.areEqual(currentShape, newShape)) {
            painterNode.sizeMode = newShape;
            Objects2.getNodeCoordinator(painterNode).invalidate();
        }
        // Runs on every update, even when no value differs, so each update call requests a redraw.
        CoroutineUtils.invalidateDraw(painterNode);
    }
}
