package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The layout-node factory under this holder's name; see {@link ComposeLocals}. */
public final class CompositionTag {
    /** Makes the layout node that a Layout call emits. */
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0 NODE_CONSTRUCTOR = nodeFactory;
    public static final Function0 NODE_FACTORY = nodeFactory;
    public static final Function0 nodeConstructor = nodeFactory;
    public static final Function0 constructor = nodeFactory;

    private CompositionTag() {
    }
}
