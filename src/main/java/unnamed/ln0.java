package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The composite-key-hash write of the lowered layout code under this obfuscated name; see
 * {@link NodeSetters#applyCompositeKey}.
 */
public final class ln0 {
    private ln0() {
    }

    public static void s(int keyHash, Composer composer, Function2 setter, Composer target) {
        NodeSetters.applyCompositeKey(keyHash, composer, setter, target);
    }
}
