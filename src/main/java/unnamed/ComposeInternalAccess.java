package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.RemeasurementModifier;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;

/**
 * Reads the members of Compose's pager state and modifier nodes that the lowered pager and node
 * helpers use and that Compose keeps module-internal. Kotlin cannot name them from outside the
 * library; Java reaches them under their compiled names, and each read hands back the library's
 * own value unchanged.
 */
public final class ComposeInternalAccess {
    private ComposeInternalAccess() {
    }

    /** The pager's prefetch state, which schedules the pages next to the visible ones. */
    public static LazyLayoutPrefetchState prefetchState(PagerState state) {
        return state.getPrefetchState$foundation_release();
    }

    /** The pager's beyond-bounds bookkeeping (an internal Compose type, so typed as Object). */
    public static Object beyondBoundsInfo(PagerState state) {
        return state.getBeyondBoundsInfo$foundation_release();
    }

    /** The modifier through which the pager asks its layout to remeasure. */
    public static RemeasurementModifier remeasurementModifier(PagerState state) {
        return state.getRemeasurementModifier$foundation_release();
    }

    /** The modifier that lets scroll calls wait for the pager's first layout. */
    public static Modifier awaitLayoutModifier(PagerState state) {
        return state.getAwaitLayoutModifier$foundation_release();
    }

    /** The node's kind bits (2 is the layout kind). */
    public static int kindSet(Modifier.Node node) {
        return node.getKindSet$ui_release();
    }

    /** The next node in the modifier chain, or null at the tail. */
    public static Modifier.Node child(Modifier.Node node) {
        return node.getChild$ui_release();
    }

    /** The first node this delegating node hands on to, or null. */
    public static Modifier.Node delegate(DelegatingNode node) {
        return node.getDelegate$ui_release();
    }

    /**
     * Pushes the head of every child layout node's modifier chain, last child first, as Compose's
     * subtree walks do (children in placement order, not z-order).
     */
    public static void addLayoutNodeChildren(MutableVector<Modifier.Node> stack, Modifier.Node node) {
        MutableVector<LayoutNode> children = DelegatableNodeKt.requireLayoutNode(node).get_children$ui_release();
        for (int index = children.getSize() - 1; index >= 0; index--) {
            stack.add(children.getContent()[index].getNodes$ui_release().getHead$ui_release());
        }
    }
}
