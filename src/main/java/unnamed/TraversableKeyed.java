package unnamed;

public interface TraversableKeyed extends TreeNode {
    /**
     * Key this node supplies during traversal.
     */
    Object getTraverseKey();
}
