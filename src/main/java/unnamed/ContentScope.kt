package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

/**
 * Compose's [Density] under the name the lowered UI code gives it, with the unit conversions it
 * calls by their compiled names: dp arrive as plain floats, text units as their packed long.
 */
interface ContentScope : Density {
    fun roundToPx_0680j_4(dp: Float): Int = dp.dp.roundToPx()

    fun toPx_0680j_4(dp: Float): Float = dp.dp.toPx()

    fun toPx(dp: Float): Float = dp.dp.toPx()

    fun toPx__R2X_6o(textUnit: Long): Float = unpackTextUnit(textUnit).toPx()

    /** Compose's Float.toSp(): [px] pixels as sp. */
    fun toSp_kPz2Gy4(px: Float): Long = packTextUnit(px.toSp())

    fun toSp_kPz2Gy4_2(px: Int): Long = packTextUnit(px.toSp())

    /** Compose's Dp.toSp(). */
    fun toSp_0xMU5do(dp: Float): Long = packTextUnit(dp.dp.toSp())

    /** Compose's TextUnit.toDp(); only sp converts. */
    fun toDp_GaN1DYA(textUnit: Long): Float = unpackTextUnit(textUnit).toDp().value

    fun toDp_u2uoSUM(px: Float): Float = px.toDp().value

    fun roundToPx__R2X_6o(textUnit: Long): Int = unpackTextUnit(textUnit).roundToPx()

    /** Compose's DpSize.toSize() over packed sizes (two float bits, width high): an unspecified size stays unspecified. */
    fun toSize_XkaWNTQ(dpSize: Long): Long {
        val width = Float.fromBits((dpSize ushr 32).toInt())
        val height = Float.fromBits(dpSize.toInt())
        if (width.isNaN() || height.isNaN()) return dpSize
        return packFloats(width.dp.toPx(), height.dp.toPx())
    }

    /** Compose's Size.toDpSize() over packed sizes, as [toSize_XkaWNTQ] reads them. */
    fun toDpSize_k_rfVVM(size: Long): Long {
        val width = Float.fromBits((size ushr 32).toInt())
        val height = Float.fromBits(size.toInt())
        if (width.isNaN() || height.isNaN()) return size
        return packFloats(width.toDp().value, height.toDp().value)
    }

    companion object {
        /**
         * The lowered code's view of a density it reads from Compose (LocalDensity, a draw or
         * measure scope): a ContentScope is kept, any other [Density] is read through one.
         */
        @JvmStatic
        fun of(density: Any?): ContentScope =
            density as? ContentScope ?: DensityContentScope(density as Density)
    }
}

/** A [ContentScope] of the given density and font scale. */
fun ContentScope(density: Float, fontScale: Float): ContentScope = FixedContentScope(density, fontScale)

private data class FixedContentScope(override val density: Float, override val fontScale: Float) : ContentScope

/** A [ContentScope] reading Compose's [density]; equal to another over the same density. */
private class DensityContentScope(private val source: Density) : ContentScope {
    override val density: Float get() = source.density
    override val fontScale: Float get() = source.fontScale

    override fun equals(other: Any?): Boolean = other is DensityContentScope && other.source == source

    override fun hashCode(): Int = source.hashCode()
}

/** A text unit from its packed form: the unit type in the high 32 bits (1 sp, 2 em), the value's float bits in the low. */
internal fun unpackTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xffffffffL).toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** Two floats packed as Compose packs sizes and offsets: [first]'s bits high, [second]'s low. */
internal fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

/** The packed form of [unit], as [unpackTextUnit] reads it. */
internal fun packTextUnit(unit: TextUnit): Long {
    val type = when {
        unit.isUnspecified -> 0L
        unit.isSp -> 1L
        else -> 2L
    }
    return (type shl 32) or (unit.value.toRawBits().toLong() and 0xffffffffL)
}
