/*
 * Adapts a DraggableState to LazyScrollInfo, answering each query from the state's layout info or
 * scroll position rather than from item data; positions are estimated as if every item were 500
 * units long.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScrollStateAdapter implements LazyScrollInfo {

   public final DraggableState state;

   public ScrollStateAdapter(DraggableState state) {
      this.state = state;
   }

	@Override
	public final int getFirstVisibleItem() {
		DraggableState state = this.state;
		long value;
		// The size is packed: height in the low 32 bits, width in the high 32 bits
		if (state.getLayoutInfo().orientation == Orientation2.Vertical) {
			value = state.getLayoutInfo().getViewportSize() & 4294967295L;
		} else {
			value = state.getLayoutInfo().getViewportSize() >> 32;
		}

		return (int) value;
	}

	@Override
	public final int getLastVisibleItem() {
		// Returns endOffset minus startOffset, e.g. 0 and 1920 give 1920.
		return -this.state.getLayoutInfo().startOffset + this.state.getLayoutInfo().endOffset;
	}

	@Override
	public final float getAverageItemSize() {
      DraggableState state = this.state;
      int index = state.position.index.getIntValue();
      int offset = state.position.offset.getIntValue();
      float result;
      if (state.canScrollForward()) {
         // Adds 100 while more content lies ahead; e.g. index 2 and offset 30 give 1030, or 1130
         // if it can scroll forward.
         result = index * 500 + offset + 100.0F;
      } else {
         result = index * 500 + offset;
      }

      return result;
   }

	@Override
	public final ItemInfo3 getItemLayoutInfo() {
		return new ItemInfo3(-1, -1);
	}

	@Override
	public final Object getItemSlot(int index, SuspendWorker continuation) {
		DualFunction shared = DraggableState.defaultFunction;
		DraggableState state = this.state;
		// Starts a scroll toward index and returns COROUTINE_SUSPENDED when it suspends, otherwise
		// UnitValue.
		Object outcome = state.scroll(DispatcherDefault.Default, new SuspendWorker(state, index, 0, null, 1), continuation);
		if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
			outcome = UnitValue.INSTANCE;
		}

		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		if (outcome == suspended) {
			return outcome;
		} else {
			return UnitValue.INSTANCE;
		}
	}

	@Override
	public final float getScrollOffset() {
		DraggableState state = this.state;
		// Same estimate as getAverageItemSize, without the 100 added when it can scroll forward.
		return state.position.index.getIntValue() * 500 + state.position.offset.getIntValue();
	}
}
