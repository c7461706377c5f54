package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * The layout-node factory the lowered code hands to {@code createNode}, under each name it reads
 * it by: Compose ui's own {@code ComposeUiNode.Constructor}. Kotlin callers need this holder:
 * ComposeUiNode is internal to Kotlin.
 */
public final class NodeFactories {
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 layoutNode = constructor;
    public static final Function0 layoutNodeConstructor = constructor;

    private NodeFactories() {
    }
}
