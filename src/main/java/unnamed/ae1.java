package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The remembered composable lambda the lowered UI code wraps its content blocks in, under this
 * obfuscated name; see {@link ComposableLambdas}.
 */
public final class ae1 {
    private ae1() {
    }

    public static ComposableBlock R(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }
}
