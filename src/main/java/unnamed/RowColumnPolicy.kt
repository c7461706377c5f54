package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * The axis rules a row or column gives [StreamMediaUtils.measureWeightedRow]: which side of a
 * child is its main axis, the constraints along both axes, and where the measured children go.
 * Constraints travel packed, as Compose's Constraints value.
 */
interface RowColumnPolicy {
    /** Constraints for a child: main axis [mainAxisMin]..[mainAxisMax], cross axis 0..[crossAxisMax]. */
    fun createConstraints(prioritizing: Boolean, mainAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int): Long

    fun mainAxisSize(placeable: Placeable): Int

    fun crossAxisSize(placeable: Placeable): Int

    /** Fills [positions] with each child's offset along the main axis, from [sizes]. */
    fun populateMainAxisPositions(mainAxisLayoutSize: Int, sizes: IntArray, positions: IntArray, scope: MeasureScope)

    fun placeHelper(
        placeables: Array<Placeable?>,
        scope: MeasureScope,
        positions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int,
        crossAxisOffset: IntArray?,
        currentLineIndex: Int,
        startIndex: Int,
        endIndex: Int,
    ): MeasureResult

    companion object {
        /** Measures [child] under the packed [constraints]. */
        @JvmStatic
        fun measure(child: Measurable, constraints: Long): Placeable = child.measure(Constraints(constraints))
    }
}
