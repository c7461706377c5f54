/*
 * Measure scope that forwards density, font scale, layout direction and unit conversions to the
 * scope of a SubcomposeLayout, and adds subcompose, which composes or reuses the content for a
 * slot id and returns its measurables. subcompose records ids in call order in approachSlotIds,
 * with node.approachIndex as a write cursor, so calls within one pass must come in layout order.
 * It moves nodes from slotNodes into approachNodes and flags every child it returns for
 * measurement.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class DelegatingMeasureScope implements MeasureScope, CacheEntryFactory {
    public final SubcomposeLayout node;
    public final NodeMeasureScope scope;

    public DelegatingMeasureScope(SubcomposeLayout node) {
        this.node = node;
        this.scope = node.scope;
    }

    @Override
    public float getDensity() {
        return this.scope.density;
    }

    @Override
    public float getFontScale() {
        return this.scope.fontScale;
    }

    @Override
    public StoreCallback getLayoutDirection() {
        return this.scope.layoutDirection;
    }

    @Override
    public boolean isInLookahead() {
        return this.scope.isInLookahead();
    }

    /**
     * Computed here instead of forwarded: pixels divided by density. toPx_0680j_4 below is the
     * inverse, so at density 2.0, 30 px gives 15 and 15 gives back 30.
     */
    @Override
    public float toDp_u2uoSUM(float f) {
        return f / this.scope.getDensity();
    }

    @Override
    public float toDp_u2uoSUM_2(int i) {
        return this.scope.toDp_u2uoSUM_2(i);
    }

    @Override
    public int roundToPx__R2X_6o(long j) {
        return this.scope.roundToPx__R2X_6o(j);
    }

    @Override
    public int roundToPx_0680j_4(float f) {
        return this.scope.roundToPx_0680j_4(f);
    }

    @Override
    public float toDp_GaN1DYA(long j) {
        return this.scope.toDp_GaN1DYA(j);
    }

    @Override
    public long toDpSize_k_rfVVM(long j) {
        return this.scope.toDpSize_k_rfVVM(j);
    }

    @Override
    public float toPx_0680j_4(float f) {
        return this.scope.getDensity() * f;
    }

    @Override
    public float toPx__R2X_6o(long j) {
        return this.scope.toPx__R2X_6o(j);
    }

    @Override
    public long toSize_XkaWNTQ(long j) {
        return this.scope.toSize_XkaWNTQ(j);
    }

    @Override
    public long toSp_0xMU5do(float f) {
        return this.scope.toSp_0xMU5do(f);
    }

    @Override
    public long toSp_kPz2Gy4(float f) {
        return this.scope.toSp_kPz2Gy4(f);
    }

    @Override
    public long toSp_kPz2Gy4_2(int i) {
        return this.scope.toSp_kPz2Gy4_2(i);
    }

    @Override
    public LayoutResult createEntryWithoutCallback(int i, int i2, Map map, ComposableSlot composableSlot) {
        // Same as createEntry, with null for the first callback slot.
        return this.scope.createEntry(i, i2, map, null, composableSlot);
    }

    @Override
    public LayoutResult createEntry(int i, int i2, Map map, ComposableSlot function1, ComposableSlot function12) {
        return this.scope.createEntry(i, i2, map, function1, function12);
    }

    @Override
    public List subcompose(Object obj, Function2 composableLambdaImpl) {
        SubcomposeLayout node = this.node;
        CompositionTag root = node.root;
        LongMap slotNodes = node.slotNodes;
        CompositionTag existing = (CompositionTag) slotNodes.get(obj);
        // A slot already held in slotNodes whose node sits before currentIndex among the root's
        // children is returned as it is, and the approach bookkeeping is left untouched.
        if (existing != null && ((ObjectArrayList) ((WrappedList) root.childList()).delegate).indexOf(existing) < node.currentIndex) {
            return existing.measurables();
        }
        LongMap approachResults = node.approachResults;
        LongMap approachNodes = node.approachNodes;
        ObjectArrayList approachSlotIds = node.approachSlotIds;
        // The cursor may at most equal the list size; a larger value would leave a gap in the
        // recorded ids.
        if (approachSlotIds.size < node.approachIndex) {
            InternalAssert.fail("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        CompositionTag reusable = (CompositionTag) slotNodes.get(obj);
        int size = approachSlotIds.size;
        int approachIndex = node.approachIndex;
        // At the end the id is appended; otherwise it overwrites the id left from an earlier pass
        // at that position, e.g. size 3 and index 1 replaces the second id.
        if (size == approachIndex) {
            approachSlotIds.add(obj);
        }
        else {
            Object[] content = approachSlotIds.content;
            Object previous = content[approachIndex];
            content[approachIndex] = obj;
        }
        node.approachIndex++;
        boolean hasApproachNode = approachNodes.containsKey(obj);
        int i = 0;
        // An id with no node in either map is composed fresh and gets a handle in approachResults.
        if (!hasApproachNode && reusable == null) {
            node.composeSlot(obj, composableLambdaImpl, false);
            approachResults.set(obj, node.createHandle(obj));
        }
        else {
            // A node held in slotNodes is moved to the end of the root's children and transferred
            // to approachNodes, so it is reused instead of composed again. An attached root is
            // remeasured because its child order changed.
            if (!hasApproachNode && reusable != null) {
                node.move(((ObjectArrayList) ((WrappedList) root.childList()).delegate).indexOf(reusable), ((ObjectArrayList) ((WrappedList) root.childList()).delegate).size);
                node.reusedCount++;
                slotNodes.remove(obj);
                approachNodes.set(obj, reusable);
                approachResults.set(obj, node.createHandle(obj));
                if (root.isAttached()) {
                    node.forceRemeasure();
                }
            }
            CompositionTag approachNode = (CompositionTag) approachNodes.get(obj);
            SlotState slotState;
            if (approachNode != null) {
                slotState = (SlotState) node.nodeStates.get(approachNode);
            }
            else {
                slotState = null;
            }
            // A pending forced recomposition runs before the measurables are read.
            if (slotState != null && slotState.forceRecompose) {
                node.subcomposeNode(approachNode, obj, false, composableLambdaImpl);
            }
            if ((slotState != null ? slotState.composition : null) != null) {
                node.updateState(slotState, true);
            }
        }
        CompositionTag placable = (CompositionTag) approachNodes.get(obj);
        // Each child measurable is flagged measureRequested so it is measured again. An id without
        // an approach node yields an empty list.
        if (placable != null) {
            List list = placable.layoutDelegate.measurePass.childMeasurables();
            int count = list.size();
            for (; i < count; i++) {
                ((MeasurableChild) ((WrappedList) list).get(i)).measureState.measureRequested = true;
            }
            return list;
        }
        return EmptyList.INSTANCE;
    }
}
