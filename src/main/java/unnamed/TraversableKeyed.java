package unnamed;

/**
 * A DelegatableNode that exposes one key object through getTraverseKey.
 */
public interface TraversableKeyed extends androidx.compose.ui.node.DelegatableNode {
    Object getTraverseKey();
}
