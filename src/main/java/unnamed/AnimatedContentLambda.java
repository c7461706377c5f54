/*
 * Wraps an AnimatedContent call as a two-argument composable function. The id set by the chosen
 * constructor picks the behaviour. Id 0 checks with the composer whether to run; if so it makes
 * the call inside two nested groups, otherwise it skips to the group's end. Any other id calls
 * AnimatedContent directly with flags from StreamMediaUtils.interleaveBits(1). Every path returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class AnimatedContentLambda implements SuspendFunction2 {
    public final int id;
    public final ComposableLambdaImpl content;
    public final SuspendFunction2 firstSlot;
    public final SuspendFunction2 secondSlot;
    /**
     * Handed to AnimatedContent unchanged as its fourth argument, between the two slot functions
     * and the two long values.
     */
    public final TextStyle interaction;
    public final long firstValue;
    public final long secondValue;

    /**
     * Fixes id 0, the branch that guards the call with shouldExecute and wraps it in groups.
     */
    public AnimatedContentLambda(Function2 firstSlot, ComposableLambda content, Function2 secondSlot, TextStyle interaction, long firstValue, long secondValue) {
        this.id = 0;
        this.firstSlot = (SuspendFunction2) firstSlot;
        this.content = (ComposableLambdaImpl) content;
        this.secondSlot = (SuspendFunction2) secondSlot;
        this.interaction = interaction;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    // The trailing int only selects this variant, which re-invokes with updated flags.
    public AnimatedContentLambda(ComposableLambda content, Function2 firstSlot, Function2 secondSlot, TextStyle interaction, long firstValue, long secondValue, int variant) {
        this.id = 1;
        this.content = (ComposableLambdaImpl) content;
        this.firstSlot = (SuspendFunction2) firstSlot;
        this.secondSlot = (SuspendFunction2) secondSlot;
        this.interaction = interaction;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int flags = this.id;
        UnitValue unit = UnitValue.INSTANCE;
        switch (flags) {
            case 0: {
                Composer composer = (Composer)arg1;
                int flags1 = (Integer)arg2;
                // True unless the low two bits of the incoming flags equal 2. For example, 6
                // (binary 110) gives false and 3 gives true. Bit 0 and this result together go to
                // shouldExecute.
                boolean flags2 = (flags1 & 3) != 2;
                int flags3 = flags1 & 1;
                ComposerImpl composer2 = (ComposerImpl)composer;
                boolean flags4 = composer2.shouldExecute(flags3, flags2);
                if (flags4) {
                    // The two startGroup calls pair with the two endGroup(false) calls in reverse
                    // order. Removing either side would leave the composer's group nesting
                    // unbalanced.
                    composer2.startGroup(-168956728);
                    composer2.startGroup(-942207887);
                    AnimatedContentKt.AnimatedContent(this.content, this.firstSlot, this.secondSlot, this.interaction, this.firstValue, this.secondValue, composer2, 0);
                    composer2.endGroup(false);
                    composer2.endGroup(false);
                } else {
                    // When the composer reports nothing to execute, the group's content is skipped
                    // and AnimatedContent is not called.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer1 = (Composer)arg1;
                ((Integer)arg2).intValue();
                // This branch always computes its flags from the constant 1, whatever int arrives
                // in arg2.
                int flags5 = StreamMediaUtils.interleaveBits(1);
                AnimatedContentKt.AnimatedContent(this.content, this.firstSlot, this.secondSlot, this.interaction, this.firstValue, this.secondValue, composer1, flags5);
                return unit;
            }
        }
    }
}
