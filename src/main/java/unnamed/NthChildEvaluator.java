/*
 * Selector predicate in the style of CSS nth-child. It matches an element whose 1-based position
 * among its parent's children fits step*n + offset, optionally counting only siblings with one
 * node name. matches counts siblings in one pass, derives the position from the fromEnd flag, and
 * then tests it.
 */
package unnamed;

import java.util.List;

public final class NthChildEvaluator implements ElementPredicate {

    public final int offset;
    public final boolean ofType;
    public final boolean fromEnd;
    public final int step;
    public final String typeName;

    public NthChildEvaluator(int step, int offset, String typeName, boolean fromEnd, boolean ofType) {
        this.step = step;
        this.offset = offset;
        this.fromEnd = fromEnd;
        this.ofType = ofType;
        this.typeName = typeName;
    }

    @Override
    public final boolean matches(ElementNode element) {
        String typeName = this.typeName;
        // When ofType is set without an explicit name, the element's own node name becomes the
        // filter.
        if (this.ofType && typeName == null) {
            typeName = element.getNodeName();
        }
        ParentNode parent = element.parent;
        int index;
        int count;
        if (parent != null) {
            index = 0;
            count = 0;
            for (ChildNode childNode : (List<ChildNode>) parent.getChildren()) {
                ChildNode sibling = (ElementNode) childNode;
                // index is taken before the increment, so it equals the number of matching
                // siblings ahead of this element.
                if (sibling == element) {
                    index = count;
                }
                if (typeName != null && !sibling.getNodeName().equals(typeName)) {
                    continue;
                }
                count++;
            }
        } else {
            // A parentless element is treated as the only child, so its position is 1 in either
            // direction.
            index = 0;
            count = 1;
        }
        int position;
        if (this.fromEnd) {
            position = index + 1;
        } else {
            position = count - index;
        }
        if (this.step == 0) {
            if (position != this.offset) {
                return false;
            }
        } else {
            // position must equal step * n + offset for some n >= 0
            int difference = position - this.offset;
            // The difference must be a multiple of step and, unless it is zero, share step's sign.
            // With step 2 and offset 1, position 5 gives a difference of 4 and matches. With step
            // -1 and offset 3, position 4 gives a difference of 1, which has the wrong sign and
            // fails.
            if (difference % this.step != 0 || Integer.signum(difference) != 0 && Integer.signum(difference) != Integer.signum(this.step)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        String prefix;
        if (this.fromEnd) {
            prefix = "";
        } else {
            prefix = "last-";
        }
        int offset = this.offset;
        int step = this.step;
        if (this.ofType) {
            // %+d prints the offset with its sign, so step 2 and offset -1 appear as 2n-1.
            return String.format("nth-%schild(%dn%+d of type <%s>)", prefix, Integer.valueOf(step), Integer.valueOf(offset), this.typeName);
        }
        return String.format("", prefix, Integer.valueOf(step), Integer.valueOf(offset));
    }
}
