/*
 * Measure policy for a SubcomposeLayout. Each measure call copies layout direction, density and
 * font scale from the scope into the layout's LayoutState, then runs the wrapped measure function
 * and wraps its MeasureResult in a SubcomposeMeasureResult.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class MeasurePolicyImpl extends UnsupportedIntrinsicMeasurePolicy {
	public final Function2 $measurePolicy;
	public final SubcomposeLayout layout;

	public MeasurePolicyImpl(SubcomposeLayout subcomposeLayout, Function2 measurePolicy, String name) {
		super(name);
		this.layout = subcomposeLayout;
		this.$measurePolicy = measurePolicy;
	}

	@Override
    public final MeasureResult measure_3p2s80s(CacheEntryFactory scope, List list, long constraints) {
		LayoutState state = this.layout.layoutState;
		state.layoutDirection = scope.getLayoutDirection();
		state.density = scope.getDensity();
		state.fontScale = scope.getFontScale();
		// Lookahead passes, and any pass while the node has no size yet, use slot, the LayoutState
		// as receiver and 1. Other passes use lookaheadSlot, measureScope and 0. Each counter is
		// set to 0 before the function runs and read after it.
		if (scope.isLookingAhead() || this.layout.node.size == null) {
			this.layout.slot = 0;
			MeasureResult result = (MeasureResult) this.$measurePolicy.invoke(state, new Size2(constraints));
			return new SubcomposeMeasureResult(result, this.layout, this.layout.slot, result, 1);
		}
		this.layout.lookaheadSlot = 0;
		MeasureResult lookaheadResult = (MeasureResult) this.$measurePolicy.invoke(this.layout.measureScope, new Size2(constraints));
		return new SubcomposeMeasureResult(lookaheadResult, this.layout, this.layout.lookaheadSlot, lookaheadResult, 0);
	}
}
