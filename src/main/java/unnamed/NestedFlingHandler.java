/*
 * Interface exposing a DelegatableNode and an in-progress flag, plus hooks that wrap a scroll
 * block returning a long and a suspending fling block.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public interface NestedFlingHandler {

    androidx.compose.ui.node.DelegatableNode getNode();
    boolean isInProgress();

    Object applyToFling_BMRW4eQ(long velocity, Function2 block, Continuation continuation);

    long applyToScroll_Rhakbz0(long available, int source, Function1 block);
}
