package unnamed;

import java.util.Iterator;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Reads one list layout or scroll value. kind selects which one.
 */
public final class CollapseStateLambda implements ClickAction {
    public final int kind;
    public final LazyListState state;

    public CollapseStateLambda(LazyListState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int value;
        switch (this.kind) {
            case 0: {
                ComposeLayoutFlags layoutInfo = this.state.layoutInfo();
                ListScrollState scrollState = this.state.scrollState;
                // Looks for the visible item keyed "logoSpacer". If it is not visible, its size
                // counts as 0.
                Iterator it = ((Iterable) layoutInfo.visibleItems).iterator();
                Object found;
                do {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                } while (!((ListNode) found).key.equals("logoSpacer"));
                ListNode spacer = (ListNode) found;
                int spacerSize;
                if (spacer != null) {
                    spacerSize = spacer.size;
                } else {
                    spacerSize = 0;
                }
                // Example: index 0, offset 60 and spacer 120 give 0.5. Any index above 0 gives 1.
                int firstIndex = scrollState.firstVisibleIndex.getIntValue();
                int firstOffset = scrollState.firstVisibleOffset.getIntValue();
                // Fully collapsed once the first item has scrolled away, otherwise the scrolled share of the logo spacer.
                return firstIndex <= 0 ? spacerSize > 0 ? MathUtils.coerceInFloat((float) firstOffset / spacerSize, 0.0f, 1.0f) : 0.0f : 1.0f;
            }
            case 1: {
                ListNode lastNode = (ListNode) CollectionUtils.lastOrNull(this.state.layoutInfo().visibleItems);
                // Gives -1 when no item is visible.
                return lastNode != null ? lastNode.index : -1;
            }
            case 2: {
                Integer firstIndex = this.state.scrollState.firstVisibleIndex.getIntValue();
                Integer firstOffset = this.state.scrollState.firstVisibleOffset.getIntValue();
                // Pairs the first visible index with its scroll offset.
                return new Pair3(firstIndex, firstOffset);
            }
            case 3:
                value = this.state.layoutInfo().totalItemsCount;
                break;
            default:
                // Reads viewportSize straight from layoutInfoState rather than through
                // layoutInfo().
                value = ((ComposeLayoutFlags) this.state.layoutInfoState.getValue()).viewportSize;
                break;
        }
        return value;
    }
}
