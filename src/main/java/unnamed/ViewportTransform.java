/*
 * Maps packed x/y offsets between two layout coordinate spaces and into a text layout. A packed
 * offset keeps the bits of the x float in its high 32 bits and the bits of the y float in its low
 * 32 bits. clampToRange limits an offset to the base layout's box as seen from the pivot. toLocal
 * and toGlobal convert between the two spaces, and indexOf and isInRange query the text layout
 * with the converted offset. baseTransform starts null and must be set and attached before any
 * conversion changes an offset.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

public final class ViewportTransform {
    public final TextLayoutResult axis;
    public LayoutCoordinates pivotTransform;
    public LayoutCoordinates baseTransform;

    public ViewportTransform(TextLayoutResult axis, LayoutCoordinates pivotTransform) {
        this.axis = axis;
        this.baseTransform = null;
        this.pivotTransform = pivotTransform;
    }

    // Clamps the packed x/y pair into the base transform's bounds as seen from the pivot.
    public final long clampToRange(long value) {
        // BoundsF.ZERO stays in use when base is null, when base is detached, or when base is
        // attached but pivot is null.
        BoundsF bounds = BoundsF.ZERO;
        LayoutCoordinates base = this.baseTransform;
        if (base != null) {
            BoundsF alignedBounds = base.isAttached()
                    ? (this.pivotTransform != null ? BoundsF.of(this.pivotTransform.localBoundingBoxOf(base, true)) : null)
                    : bounds;
            if (alignedBounds != null) bounds = alignedBounds;
        }
        float enter = bounds.left;
        float exit = bounds.top;
        float modifier = bounds.right;
        float stiffness = bounds.bottom;

        float left;
        // Each axis is clamped on its own: with left 0 and right 100, an x of 150 becomes 100 and
        // -5 becomes 0.
        if (Float.intBitsToFloat((int)(value >> 32)) < enter) {
            left = enter;
        } else if (Float.intBitsToFloat((int)(value >> 32)) > modifier) {
            left = modifier;
        } else {
            left = Float.intBitsToFloat((int)(value >> 32));
        }

        float top;
        if (Float.intBitsToFloat((int)(value & 0xFFFFFFFFL)) < exit) {
            top = exit;
        } else if (Float.intBitsToFloat((int)(value & 0xFFFFFFFFL)) > stiffness) {
            top = stiffness;
        } else {
            top = Float.intBitsToFloat((int)(value & 0xFFFFFFFFL));
        }

        // Masking the y bits to 32 keeps the sign extension of a negative int from overwriting the
        // x half.
        return (long) Float.floatToRawIntBits(left) << 32 | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
    }

    public final int indexOf(long packedOffset, boolean applyBounds) {
        // When requested, clamping happens before conversion, in the outer space.
        long local = toLocal(applyBounds ? clampToRange(packedOffset) : packedOffset);
        return PackedTextLayout.offsetAt(axis, local);
    }

    public final boolean isInRange(long packedOffset) {
        long local = toLocal(clampToRange(packedOffset));
        float y = Float.intBitsToFloat((int)(local & 0xFFFFFFFFL));
        // The line is chosen by y alone. x must then lie within that line's left and right edges,
        // both inclusive.
        int idx = axis.getLineForVerticalPosition(y);
        return Float.intBitsToFloat((int)(local >> 32)) >= axis.getLineLeft(idx)
                && Float.intBitsToFloat((int)(local >> 32)) <= axis.getLineRight(idx);
    }

    public final long toLocal(long packedOffset) {
        LayoutCoordinates base = this.baseTransform;
        LayoutCoordinates other = base != null && base.isAttached() ? base : null;
        // Both coordinate objects must be present and attached; otherwise the offset comes back
        // unconverted.
        if (other == null) return packedOffset;
        LayoutCoordinates pivot = this.pivotTransform;
        LayoutCoordinates pivotForward = pivot != null && pivot.isAttached() ? pivot : null;
        if (pivotForward == null) return packedOffset;
        return PackedCoordinates.positionOf(other, pivotForward, packedOffset);
    }

    public final long toGlobal(long packedOffset) {
        LayoutCoordinates base = this.baseTransform;
        LayoutCoordinates other = base != null && base.isAttached() ? base : null;
        if (other == null) return packedOffset;
        LayoutCoordinates pivot = this.pivotTransform;
        LayoutCoordinates pivotComposed = pivot != null && pivot.isAttached() ? pivot : null;
        if (pivotComposed == null) return packedOffset;
        // The checks are the same as in toLocal, but the two spaces are passed to positionOf in
        // swapped order.
        return PackedCoordinates.positionOf(pivotComposed, other, packedOffset);
    }
}
