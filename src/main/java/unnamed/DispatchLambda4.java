/*
 * Runs one of four composable rendering helpers, chosen by the mode fixed at construction, on a
 * stored modifier and composable content. The Composer arrives as the first call argument, and
 * each call returns the shared UnitValue instance.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DispatchLambda4 implements SuspendFunction2 {
    public final Modifier scope;
    public final ComposableLambdaImpl composer;
    public final int mode;

    /**
     * The third argument is never read. Only the modifier, the content and the mode are kept.
     */
    public DispatchLambda4(Modifier modifierState, ComposableLambdaImpl content, int unusedKey, int mode) {
        this.mode = mode;
        this.scope = modifierState;
        this.composer = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        UnitValue unitResult = UnitValue.INSTANCE;
        ComposableLambdaImpl content = this.composer;
        Modifier modifierState = this.scope;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();

        // Mode 0, 1 and 2 each pick a named helper, and any other value falls to
        // composeNodeLayout. Each branch passes a mask from StreamMediaUtils.interleaveBits along
        // with the stored pair.
        switch (mode) {
            case 0:
                int changedMask = StreamMediaUtils.interleaveBits(49);
                ChangedBits.applyScoped(modifierState, content, composer, changedMask);
                break;
            case 1:
                int changedMask2 = StreamMediaUtils.interleaveBits(391);
                FlowUtils.collectScoped(modifierState, content, composer, changedMask2);
                break;
            case 2:
                int changedMask3 = StreamMediaUtils.interleaveBits(49);
                ContentSurface.render(modifierState, content, composer, changedMask3);
                break;
            default:
                int changedMask4 = StreamMediaUtils.interleaveBits(49);
                ComposeDialogUtils.composeNodeLayout(modifierState, content, composer, changedMask4);
                break;
        }
        return unitResult;
    }
}
