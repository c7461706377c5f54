/*
 * One-argument lambda over a shared OffsetAnimatorState, whose kind picks one of three jobs. Kind
 * 0 places the start layout node and kind 1 the end node, each with an offset built from the
 * stored offset and the node's current position, and both return Unit. Any other kind takes a pair
 * of states and returns a spring AnimationSpec, choosing its options by whether an animated target
 * is present.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class OffsetAnimator extends Lambda implements Function1 {
    public final int kind;
    public final OffsetAnimatorState state;

    public OffsetAnimator(OffsetAnimatorState offsetAnimatorState, int i) {
        super(1);
        this.kind = i;
        this.state = offsetAnimatorState;
    }

    /**
     * The long argument does not reach any field; this constructor always selects the
     * spec-building branch, kind 2.
     */
    public OffsetAnimator(OffsetAnimatorState offsetAnimatorState, long j) {
        super(1);
        this.kind = 2;
        this.state = offsetAnimatorState;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        OffsetAnimatorState offsetAnimatorState = this.state;
        switch (i) {
            case 0: {
                ListItemInfo listItemInfo = (ListItemInfo) obj;
                LayoutNode layoutNode = offsetAnimatorState.startNode;
                layoutNode.getClass();
                long startOffset = offsetAnimatorState.startOffset;
                // x in the high 32 bits, y in the low 32 bits
                long j = ((long) layoutNode.x << 32) | (layoutNode.y & 0xffffffffL);
                // Each half is unpacked, the node's coordinate is subtracted from the stored one
                // and halved, then the result is multiplied by (1.0f + -1.0f), which is 0. So with
                // startOffset x 100 and node x 40, the x half becomes round(0 × 30) = 0, and the y
                // half likewise.
                ListItemInfo.placeWithOffset(layoutNode, ((long) Math.round((1.0f + (-1.0f)) * ((((int) (startOffset >> 32)) - ((int) (j >> 32))) / 2.0f)) << 32) | (0xffffffffL & Math.round((1.0f + (-1.0f)) * ((((int) (startOffset & 0xffffffffL)) - ((int) (j & 0xffffffffL))) / 2.0f))), listItemInfo);
                return unitValue;
            }
            case 1: {
                ListItemInfo listItemInfo2 = (ListItemInfo) obj;
                LayoutNode layoutNode2 = offsetAnimatorState.endNode;
                layoutNode2.getClass();
                long j2 = offsetAnimatorState.endOffset;
                int i3 = layoutNode2.x;
                // Same packing as case 0, here for the end node.
                long j3 = (layoutNode2.y & 0xffffffffL) | ((long) i3 << 32);
                // Same half-difference computation as case 0, measured against endOffset instead
                // of startOffset.
                ListItemInfo.placeWithOffset(layoutNode2, ((long) Math.round((1.0f + (-1.0f)) * ((((int) (j2 >> 32)) - ((int) (j3 >> 32))) / 2.0f)) << 32) | (Math.round((1.0f + (-1.0f)) * ((((int) (j2 & 0xffffffffL)) - ((int) (j3 & 0xffffffffL))) / 2.0f)) & 0xffffffffL), listItemInfo2);
                return unitValue;
            }
            default: {
                Pair2 pair2 = (Pair2) obj;
                if (!SharedHelpers.objectsEqual(pair2.first(), offsetAnimatorState.stateMap.currentState())) {
                    State stateValue = (State) offsetAnimatorState.stateMap.sizes.get(pair2.first());
                    if (stateValue != null) {
                        long j4 = ((IntSizeUtils) stateValue.getValue()).packedValue;
                    }
                }
                State stateValue2 = (State) offsetAnimatorState.stateMap.sizes.get(pair2.second());
                if (stateValue2 != null) {
                    long j5 = ((IntSizeUtils) stateValue2.getValue()).packedValue;
                }
                AnimationSpec stiffnessLow;
                // When animated holds a target, the spring gets a fixed IntSize threshold and
                // option 1; otherwise option 5 and no threshold. Both branches share the first two
                // arguments.
                if (((AnimatedTarget) offsetAnimatorState.animated.getValue()) != null) {
                    Map map = DefaultThresholds.map;
                    stiffnessLow = AnimationUtils.springSpec(0.0f, 400.0f, 1, new IntSizeUtils(4294967297L));
                } else {
                    stiffnessLow = AnimationUtils.springSpec(0.0f, 400.0f, 5, null);
                }
                // Unlike kinds 0 and 1, this branch returns the spec itself as the lambda's
                // result.
                return stiffnessLow;
            }
        }
    }
}
