package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * The layout-node factory the lowered code hands to {@code createNode}, under each name it reads
 * it by: Compose ui's own {@code ComposeUiNode.Constructor}.
 */
public final class NodeFactories {
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0 constructor = CONSTRUCTOR;
    public static final Function0 layoutNode = CONSTRUCTOR;
    public static final Function0 layoutNodeConstructor = CONSTRUCTOR;
    public static final Function0 layoutNodeFactory = CONSTRUCTOR;
    public static final Function0 NODE_FACTORY = CONSTRUCTOR;
    public static final Function0 LAYOUT_NODE = CONSTRUCTOR;
    public static final Function0 DEFAULT = CONSTRUCTOR;
    public static final Function0 nodeFactory = CONSTRUCTOR;
    public static final Function0 nodeConstructor = CONSTRUCTOR;
    public static final Function0 UI_NODE = CONSTRUCTOR;

    private NodeFactories() {
    }
}
