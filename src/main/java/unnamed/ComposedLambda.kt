package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A row, column or box measure policy as some lowered layout code types it; see [LayoutPolicies]. */
interface ComposedLambda : MeasurePolicy
