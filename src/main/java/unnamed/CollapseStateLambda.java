/*
 * Zero-argument action that reads one value from a LazyListState, chosen by kind: 0 gives a header
 * collapse fraction, 1 the last visible index, 2 the first visible index and offset as a pair, 3
 * the total item count, and any other kind the viewport size. Each call reads the list state anew,
 * and nothing is kept between calls.
 */
package unnamed;

import java.util.Iterator;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.collections.CollectionsKt;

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
                androidx.compose.foundation.lazy.LazyListLayoutInfo layoutInfo = this.state.getLayoutInfo();
                LazyListState scrollState = this.state;
                // Linear scan of the visible items for the key "logoSpacer". found stays null when
                // no visible item has it, and spacerSize then falls to 0.
                Iterator it = ((Iterable) layoutInfo.getVisibleItemsInfo()).iterator();
                Object found;
                do {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                } while (!((androidx.compose.foundation.lazy.LazyListItemInfo) found).getKey().equals("logoSpacer"));
                androidx.compose.foundation.lazy.LazyListItemInfo spacer = (androidx.compose.foundation.lazy.LazyListItemInfo) found;
                int spacerSize;
                if (spacer != null) {
                    spacerSize = spacer.getSize();
                } else {
                    spacerSize = 0;
                }
                // Example: firstIndex 0, offset 60, spacer 120 gives 0.5. An offset of 200 clamps
                // to 1.0, a missing spacer gives 0.0, and firstIndex 1 gives 1.0 whatever the
                // offset.
                int firstIndex = scrollState.getFirstVisibleItemIndex();
                int firstOffset = scrollState.getFirstVisibleItemScrollOffset();
                // Fully collapsed once the first item has scrolled away, otherwise the scrolled share of the logo spacer.
                return firstIndex <= 0 ? spacerSize > 0 ? MathUtils.coerceInFloat((float) firstOffset / spacerSize, 0.0f, 1.0f) : 0.0f : 1.0f;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyListItemInfo lastNode = (androidx.compose.foundation.lazy.LazyListItemInfo) CollectionsKt.lastOrNull(this.state.getLayoutInfo().getVisibleItemsInfo());
                // Gives -1 when no item is visible.
                return lastNode != null ? lastNode.getIndex() : -1;
            }
            case 2: {
                Integer firstIndex = this.state.getFirstVisibleItemIndex();
                Integer firstOffset = this.state.getFirstVisibleItemScrollOffset();
                return new Pair3(firstIndex, firstOffset);
            }
            case 3:
                // Breaks out of the switch and is boxed on return below.
                value = this.state.getLayoutInfo().getTotalItemsCount();
                break;
            default:
                // Reads the list's viewport size (an IntSize) from its layout info.
                return AboutScreenPartsKt.listViewportSize(this.state);
        }
        return value;
    }
}
