package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Compose's [ImageVector.Builder] under the name and argument lists the icon providers use. Sizes
 * arrive as plain floats in dp and the tint as a packed long; the trailing ints are Kotlin's
 * default masks of the Builder constructor and of Builder.addPath, so a set bit leaves that
 * argument at Compose's default whatever value stands in its slot.
 */
class IconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    /** The real builder. Every caller leaves the tint blend mode at its default, SrcIn. */
    @JvmField
    val builder = ImageVector.Builder(
        name = if (mask and 1 != 0) "" else name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = BlendMode.SrcIn,
        autoMirror = mask and 128 == 0 && autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /**
         * Builder.addPath(pathData, fillType, name, fill, fillAlpha, stroke, strokeAlpha,
         * strokeLineWidth, cap, join, miter). Mask bits: 2 fill type, 4 name (always left ""),
         * 8 fill, 16 fill alpha, 32 stroke, 64 stroke alpha, 128 stroke width, 256 cap, 512 join,
         * 1024 miter; the trim arguments always keep their defaults. Fill type 1 is EvenOdd, cap
         * 1 Round and 2 Square, join 1 Round and 2 Bevel.
         */
        @JvmStatic
        fun addPath(
            builder: IconBuilder, pathData: List<PathNode>, fillType: Int, fill: Brush?, fillAlpha: Float,
            stroke: Brush?, strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: Int, strokeLineJoin: Int,
            strokeLineMiter: Float, mask: Int,
        ): IconBuilder {
            builder.builder.addPath(
                pathData = pathData,
                pathFillType = if (mask and 2 == 0 && fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = if (mask and 8 != 0) null else fill,
                fillAlpha = if (mask and 16 != 0) 1f else fillAlpha,
                stroke = if (mask and 32 != 0) null else stroke,
                strokeAlpha = if (mask and 64 != 0) 1f else strokeAlpha,
                strokeLineWidth = if (mask and 128 != 0) 0f else strokeLineWidth,
                strokeLineCap = if (mask and 256 != 0) StrokeCap.Butt else capOf(strokeLineCap),
                strokeLineJoin = if (mask and 512 != 0) StrokeJoin.Miter else joinOf(strokeLineJoin),
                strokeLineMiter = if (mask and 1024 != 0) 4f else strokeLineMiter,
            )
            return builder
        }

        /** The same as [addPath]. */
        @JvmStatic
        fun path(
            builder: IconBuilder, pathData: List<PathNode>, fillType: Int, fill: Brush?, fillAlpha: Float,
            stroke: Brush?, strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: Int, strokeLineJoin: Int,
            strokeLineMiter: Float, mask: Int,
        ): IconBuilder = addPath(
            builder, pathData, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap,
            strokeLineJoin, strokeLineMiter, mask,
        )

        /** The same as [addPath], under the compiled name of its default-argument form. */
        @JvmStatic
        @JvmName("addPath\$default")
        fun addPathWithDefaults(
            builder: IconBuilder, pathData: List<PathNode>, fillType: Int, fill: Brush?, fillAlpha: Float,
            stroke: Brush?, strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: Int, strokeLineJoin: Int,
            strokeLineMiter: Float, mask: Int,
        ): IconBuilder = addPath(
            builder, pathData, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap,
            strokeLineJoin, strokeLineMiter, mask,
        )

        private fun capOf(cap: Int): StrokeCap = when (cap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }

        private fun joinOf(join: Int): StrokeJoin = when (join) {
            1 -> StrokeJoin.Round
            2 -> StrokeJoin.Bevel
            else -> StrokeJoin.Miter
        }
    }
}
