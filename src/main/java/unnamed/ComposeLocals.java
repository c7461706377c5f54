package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/** The layout-node pieces the lowered layout code reads. */
public final class ComposeLocals {
    private ComposeLocals() {
    }

    /** Writes the composite key hash onto the node when the node is new or the hash changed. */
    public static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer target) {
        if (target.getInserting() || !Integer.valueOf(keyHash).equals(target.rememberedValue())) {
            target.updateRememberedValue(keyHash);
            target.apply(keyHash, setter);
        }
    }

    /** Closes an empty group for a {@code when} without a matching branch and gives the error to throw. */
    public static RuntimeException noBranch(Composer composer, int key, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
