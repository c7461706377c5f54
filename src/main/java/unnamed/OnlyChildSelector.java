/*
 * Implements the only-child and only-of-type tests by counting the parent's children that qualify,
 * and matches when exactly one does.
 */
package unnamed;

import java.util.List;

public final class OnlyChildSelector implements PseudoClassMatcher {
    public final boolean ofType;
    public final String elementName;

    public OnlyChildSelector(boolean ofType, String str) {
        this.ofType = ofType;
        this.elementName = str;
    }

    @Override
    public final boolean matches(StyledElement element) {
        String str = this.elementName;
        // For only-of-type without a given name, the element's own tag is used; only-child keeps
        // null and so counts every child.
        if (this.ofType && str == null) {
            str = element.getTagName();
        }
        ElementContainer parent = element.parent;
        int sibling = 1;
        // An element with no parent matches. For example, siblings p, span, p under only-of-type p
        // give a count of 2 and no match.
        if (parent != null) {
            sibling = 0;
            for (DocumentNode child : (List<DocumentNode>) parent.getChildren()) {
                if (str == null || ((StyledElement) child).getTagName().equals(str)) {
                    sibling++;
                }
            }
        }
        return sibling == 1;
    }

    @Override
    public final String toString() {
        String only_of_type;
        if (this.ofType) {
            only_of_type = StringFormat.concat("only-of-type <", this.elementName, ">");
        } else {
            only_of_type = "only-child";
        }
        return only_of_type;
    }
}
