// Stand-in for miuix's smooth-corner shapes (top.yukonga.miuix.kmp.shapes: SmoothRoundedCornerShape, SmoothCapsuleShape, SmoothUnevenRoundedCornerShape).
@file:JvmName("SmoothShapesKt")

package top.yukonga.miuix.kmp.shapes

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

private fun roundedOutline(size: Size, topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, direction: LayoutDirection): Outline {
    val limit = minOf(size.width, size.height) / 2f
    fun r(v: Float) = CornerRadius(v.coerceIn(0f, limit))
    val ltr = direction == LayoutDirection.Ltr
    return Outline.Rounded(
        RoundRect(
            0f, 0f, size.width, size.height,
            topLeftCornerRadius = r(if (ltr) topStart else topEnd),
            topRightCornerRadius = r(if (ltr) topEnd else topStart),
            bottomRightCornerRadius = r(if (ltr) bottomEnd else bottomStart),
            bottomLeftCornerRadius = r(if (ltr) bottomStart else bottomEnd),
        )
    )
}

/** A rectangle with all four corners rounded by [corner]; [smoothing] is how far the curve eases into the sides. */
@Immutable
class SmoothRoundedCornerShape(val corner: Dp = 16.dp, val smoothing: Float = 0.6f) : Shape {
    /** The form Java callers use: the corner in dp and the marker argument (smoothing at its default). */
    constructor(corner: Float, marker: Any?) : this(Dp(corner), 0.6f)

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val px = with(density) { corner.toPx() }
        return roundedOutline(size, px, px, px, px, layoutDirection)
    }

    override fun equals(other: Any?): Boolean =
        other is SmoothRoundedCornerShape && other.corner == corner && other.smoothing == smoothing

    override fun hashCode(): Int = corner.hashCode() * 31 + smoothing.hashCode()
}

/** A rectangle whose short sides are full half-circles. */
@Immutable
class SmoothCapsuleShape(val smoothing: Float = 0.6f) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val r = minOf(size.width, size.height) / 2f
        return roundedOutline(size, r, r, r, r, layoutDirection)
    }

    override fun equals(other: Any?): Boolean = other is SmoothCapsuleShape && other.smoothing == smoothing
    override fun hashCode(): Int = smoothing.hashCode()
}

/** A rectangle with each corner rounded by its own radius (start/end follow the layout direction). */
@Immutable
class SmoothUnevenRoundedCornerShape(
    val topStart: Dp = 0.dp,
    val topEnd: Dp = 0.dp,
    val bottomEnd: Dp = 0.dp,
    val bottomStart: Dp = 0.dp,
    val smoothing: Float = 0.6f,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = with(density) {
        roundedOutline(size, topStart.toPx(), topEnd.toPx(), bottomEnd.toPx(), bottomStart.toPx(), layoutDirection)
    }
}
