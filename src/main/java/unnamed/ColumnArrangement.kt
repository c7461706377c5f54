package unnamed

import androidx.compose.foundation.layout.Arrangement

/**
 * Compose's row and column arrangements under the names the lowered layout code reads them by
 * from this holder: the start ones arrange a row, the top ones a column; center and space-between
 * arrange either.
 */
object ColumnArrangement {
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TOP_START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowDefault: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnDefault: Arrangement.Vertical = Arrangement.Top
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val centerAlignment: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
