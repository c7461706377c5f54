package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Layout-node helpers of the lowered layout code, handed on to Compose UI's {@link ComposeUiNode}
 * and foundation layout. The shared fields are the node companion the lowered code reads before
 * it emits a node.
 */
public final class ComposerHelpers extends RowColumnPolicies {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion DEFAULT = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion shared = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion CONSTRUCTOR = ComposeUiNode.Companion;

    private ComposerHelpers() {
    }

    /** Writes the composite key hash onto the node when it is new or the hash changed. */
    public static void updateCompositeKey(int keyHash, Composer composer, Function2 setter, Composer target) {
        ComposeLocals.setKeyHash(keyHash, composer, setter, target);
    }

    /** Closes an empty group for a branch that must not be reached and gives the error to throw. */
    public static IllegalStateException illegalState(Composer composer, int key, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new IllegalStateException();
    }

}
