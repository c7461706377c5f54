package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Remembered composable lambdas of the lowered UI code, handed on to Compose's
 * {@link ComposableLambdaKt#rememberComposableLambda}.
 *
 * The lambda is remembered at the caller's slot under its key, tracks its reads, and takes the
 * latest block on every pass.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock rememberComposableLambda(int key, Object block, Composer composer) {
        return new ComposableBlock(ComposableLambdaKt.rememberComposableLambda(key, true, new ComposerEntry(block), composer, 0));
    }

    public static ComposableBlock remember(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableBlock composable(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableBlock create(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableBlock lambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }
}
