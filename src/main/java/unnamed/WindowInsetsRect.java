/*
 * Edge insets whose four values live in one state entry made by createMutableState. setValues
 * replaces all four at once, and every getter reads the current entry. The scope and layout
 * direction arguments are ignored, so left and right come back as stored, not mirrored for
 * right-to-left layouts.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class WindowInsetsRect implements EdgeInsets {
    public final StateRegistryEntry rectState;
    public final String label;

    public WindowInsetsRect(EdgeValues edgeValues, String str) {
        this.label = str;
        this.rectState = PlayerHelpers.createMutableState(edgeValues);
    }

    public final EdgeValues getValues() {
        return (EdgeValues) this.rectState.getValue();
    }

    public final void setValues(EdgeValues edgeValues) {
        this.rectState.setValue(edgeValues);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WindowInsetsRect)) {
            return false;
        }
        // Equality compares the currently stored values, not the labels.
        return CommonUtils.objectsEqual(getValues(), ((WindowInsetsRect) obj).getValues());
    }

    @Override // unnamed.EdgeInsets
    public final int getBottom(ContentScope contentScope) {
        return getValues().bottom;
    }

    @Override // unnamed.EdgeInsets
    public final int getLeft(ContentScope contentScope, LayoutDirection layoutDirection) {
        return getValues().left;
    }

    @Override // unnamed.EdgeInsets
    public final int getRight(ContentScope contentScope, LayoutDirection layoutDirection) {
        return getValues().right;
    }

    @Override // unnamed.EdgeInsets
    public final int getTop(ContentScope contentScope) {
        return getValues().top;
    }

    public final int hashCode() {
        // Hashes only the final label, so the hash stays the same while the values are replaced.
        return this.label.hashCode();
    }

    public final String toString() {
        // Builds the label, then "(left=" and ", top=" with their values, then the right and
        // bottom pairs that appendPairs writes, then a closing parenthesis.
        int left = getValues().left;
        int top = getValues().top;
        int right = getValues().right;
        int bottom = getValues().bottom;
        StringBuilder sb = new StringBuilder();
        sb.append(this.label);
        sb.append("(left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        FormatUtils.appendPairs(sb, ", right=", right, ", bottom=", bottom);
        return sb.append(")").toString();
    }
}
