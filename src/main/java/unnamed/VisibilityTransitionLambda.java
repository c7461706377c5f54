/*
 * One-argument lambda over a transition owner, with behavior picked by classId: 0 maps a
 * StateSegment to an AnimationSpec, and any other value maps a VisibilityState to a Color2. The
 * owner's enterHolder, exitHolder and fallbackHolder supply the data read.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisibilityTransitionLambda extends Lambda<Object> implements Function1 {
    public final int classId;
    /**
     * Both branches cast the owner's enterHolder and exitHolder to EnterHolder and WrappedSource,
     * so they must have those types or invoke throws ClassCastException.
     */
    public final TransitionOwner owner;

    public VisibilityTransitionLambda(TransitionOwner animatedVisibilityScopeImpl, int i) {
        super(1);
        this.classId = i;
        this.owner = animatedVisibilityScopeImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationSpec animationSpec2;
        switch (this.classId) {
            case 0: {
                StateSegment segment = (StateSegment) obj;
                VisibilityState visibilityState = VisibilityState.PreEnter;
                VisibilityState visibilityState2 = VisibilityState.Visible;
                // Every transition ends up with the default spec; the holders are only read.
                if (segment.isTransitioning(visibilityState, visibilityState2)) {
                    VisibilityData enterData = ((EnterHolder) this.owner.enterHolder).enterData;
                    animationSpec2 = TransitionSpecs.DEFAULT;
                } else if (segment.isTransitioning(visibilityState2, VisibilityState.PostExit)) {
                    VisibilityData source = ((WrappedSource) this.owner.exitHolder).source;
                    animationSpec2 = TransitionSpecs.DEFAULT;
                } else {
                    animationSpec2 = TransitionSpecs.DEFAULT;
                }
                return animationSpec2;
            }
            default: {
                // Dispatch is by ordinal, so reordering the VisibilityState constants changes
                // which color each state gets.
                int ordinal = ((VisibilityState) obj).ordinal();
                long j;
                if (ordinal == 0) {
                    VisibilityData enterData = ((EnterHolder) this.owner.enterHolder).enterData;
                    // The first two ordinals both give a transparent color; only ordinal 2 takes
                    // the owner's fallback color.
                    j = Color2.Transparent;
                } else if (ordinal == 1) {
                    VisibilityData enterData = ((EnterHolder) this.owner.enterHolder).enterData;
                    VisibilityData source = ((WrappedSource) this.owner.exitHolder).source;
                    j = Color2.Transparent;
                } else if (ordinal == 2) {
                    VisibilityData source = ((WrappedSource) this.owner.exitHolder).source;
                    j = this.owner.fallbackHolder.color;
                } else {
                    // Ordinals past 2 go through throwAbort; the null return is reached only if
                    // that call returns.
                    MultiFunctionAdapter.throwAbort();
                    return null;
                }
                return new Color2(j);
            }
        }
    }
}
