package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Changed-flag arithmetic and remembered composable lambdas of the lowered UI code, handed on to
 * Compose's runtime.
 */
public final class ChangedBits {
    private ChangedBits() {
    }

    /** The lambda is remembered at the caller's slot under its key and takes the latest block. */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return new ComposableBlock(ComposableLambdaKt.rememberComposableLambda(key, true, new ComposerEntry(block), composer, 0));
    }

    public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableBlock rememberComposableLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableBlock rememberContent(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableBlock rememberBlock(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** The "same" or "different" bits of a parameter slot, as the lambda's changed flags hold them. */
    public static int bitsForSlot(int bits, int slot) {
        return ComposableLambdaKt.bitsForSlot(bits, slot);
    }

    /** Changed flags handed to a recomposed scope: the "different" bits are kept as "uncertain". */
    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
