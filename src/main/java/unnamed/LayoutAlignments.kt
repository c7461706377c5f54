package unnamed

import androidx.compose.ui.Alignment

/** Compose's two-dimensional [Alignment] (a box's content alignment) as the lowered code types it. */
interface BoxAlignment : Alignment {
    companion object {
        /** [alignment] under this type: a BoxAlignment is kept, any other is read through one equal to it. */
        @JvmStatic
        fun of(alignment: Alignment): BoxAlignment = alignment as? BoxAlignment ?: BoxAlignmentOf(alignment)
    }
}

/** Compose's [Alignment.Vertical] (a row's children alignment) as the lowered code types it. */
interface VerticalAlignment : Alignment.Vertical {
    companion object {
        /** [alignment] under this type: a VerticalAlignment is kept, any other is read through one equal to it. */
        @JvmStatic
        fun of(alignment: Alignment.Vertical): VerticalAlignment =
            alignment as? VerticalAlignment ?: VerticalAlignmentOf(alignment)
    }
}

/**
 * Compose's [alignment] as a [BoxAlignment]. It counts itself equal to [alignment], so a lookup
 * by it (Compose's cached box measure policies) finds what is kept under [alignment].
 */
private class BoxAlignmentOf(val alignment: Alignment) : BoxAlignment, Alignment by alignment {
    override fun equals(other: Any?): Boolean =
        other === this || (if (other is BoxAlignmentOf) other.alignment == alignment else other == alignment)

    override fun hashCode(): Int = alignment.hashCode()

    override fun toString(): String = alignment.toString()
}

/** Compose's [alignment] as a [VerticalAlignment]; equal to it as [BoxAlignmentOf] is to its own. */
private class VerticalAlignmentOf(val alignment: Alignment.Vertical) : VerticalAlignment, Alignment.Vertical by alignment {
    override fun equals(other: Any?): Boolean =
        other === this || (if (other is VerticalAlignmentOf) other.alignment == alignment else other == alignment)

    override fun hashCode(): Int = alignment.hashCode()

    override fun toString(): String = alignment.toString()
}
