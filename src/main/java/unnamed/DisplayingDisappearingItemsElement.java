/*
 * Element that holds one zt3 animator. create builds an sn1 node pointing at it, and update moves
 * an attached node over to a different animator. equals and hashCode depend only on the animator,
 * compared through kj3.n.
 */
package unnamed;

final class DisplayingDisappearingItemsElement extends lk4 {
    public final zt3 animator;

    public DisplayingDisappearingItemsElement(zt3 animator) {
        this.animator = animator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DisplayingDisappearingItemsElement) && kj3.n(this.animator, ((DisplayingDisappearingItemsElement) obj).animator);
    }

    @Override
    public final int hashCode() {
        // Hashes only the animator, matching equals, which also compares nothing else.
        return this.animator.hashCode();
    }

    @Override
    public final fk4 create() {
        sn1 node = new sn1();
        node.e = this.animator;
        return node;
    }

    @Override
    public final void update(fk4 fk) {
        sn1 node = (sn1) fk;
        zt3 current = node.e;
        zt3 animator = this.animator;
        // Nothing happens when the animators compare equal or the node is not attached. A detached
        // node keeps its old animator even if it differs.
        if (!kj3.n(current, animator) && node.getNode().isAttached()) {
            // Reset the previous animator and hand the node over to the new one.
            zt3 previous = node.e;
            previous.e();
            previous.b = null;
            previous.c = -1;
            // Both links are set: the new animator points back at the node through j, and the node
            // points at the animator through e.
            animator.j = node;
            node.e = animator;
        }
    }

    @Override
    public final void inspectableProperties(xg3 info) {
        info.a = "DisplayingDisappearingItemsElement";
    }

    @Override
    public final String toString()
    {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }
}
