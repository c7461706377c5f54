package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A row measure policy as the lowered layout code types it; see [LayoutPolicies]. */
interface RowPolicy : MeasurePolicy

/** A column measure policy as the lowered layout code types it; see [LayoutPolicies]. */
interface ColumnPolicy : MeasurePolicy

/** A measure policy as the lowered layout code types it; see [LayoutPolicies]. */
interface LayoutPolicy : MeasurePolicy

/** A box measure policy as the lowered layout code types it; see [LayoutPolicies]. */
interface BoxPolicy : MeasurePolicy

/** A measure policy as the lowered layout code types it; see [LayoutPolicies]. */
interface MeasurePolicy2 : MeasurePolicy

/**
 * One of Compose's own measure policies (row, column or box), under every type name the lowered
 * layout code gives it. Two are equal when they hold the same policy, so a layout node keeps its
 * policy across recompositions.
 */
class LayoutPolicies(@JvmField val policy: MeasurePolicy) :
    MeasurePolicy by policy, RowPolicy, ColumnPolicy, LayoutPolicy, BoxPolicy, MeasurePolicy2, ComposedLambda {

    override fun equals(other: Any?): Boolean = other is LayoutPolicies && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
