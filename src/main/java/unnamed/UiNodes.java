package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Compose UI's layout-node companion under the name some lowered layout code reads it by; the
 * lowered code touches it before it emits a node.
 */
public final class UiNodes {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    /** Makes the layout node that a Layout call emits. */
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();

    private UiNodes() {
    }
}
