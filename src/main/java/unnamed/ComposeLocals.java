package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout-node pieces the lowered layout code reads, handed on to Compose UI's
 * {@link ComposeUiNode}.
 */
public final class ComposeLocals {
    /** Makes the layout node that a Layout call emits. */
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0 NODE_FACTORY = nodeFactory;
    public static final Function0 nodeConstructor = nodeFactory;
    public static final Function0 NODE_CONSTRUCTOR = nodeFactory;
    public static final Function0 NodeConstructor = nodeFactory;
    public static final Function0 NodeFactory = nodeFactory;
    public static final Function0 CONSTRUCTOR = nodeFactory;
    public static final Function0 layoutNodeFactory = nodeFactory;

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
