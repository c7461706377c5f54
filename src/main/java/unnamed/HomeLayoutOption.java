/*
 * Immutable value describing one home layout choice: a style string, two resource ids, a category,
 * an orientation flag and a preview kind, with value equality over all six fields.
 */
package unnamed;

public final class HomeLayoutOption {
    public final String layoutStyle;
    public final int variantLabelRes;
    public final int summaryRes;
    public final HomeLayoutCategory category;
    public final boolean isHorizontal;
    public final ListLayoutStyle previewKind;

    public HomeLayoutOption(String layoutStyle, int variantLabelRes, int summaryRes, HomeLayoutCategory category, boolean isHorizontal, ListLayoutStyle previewKind) {
        this.layoutStyle = layoutStyle;
        this.variantLabelRes = variantLabelRes;
        this.summaryRes = summaryRes;
        this.category = category;
        this.isHorizontal = isHorizontal;
        this.previewKind = previewKind;
    }

    /**
     * Two options are equal only when all six fields match; layoutStyle uses String.equals, while
     * category and previewKind are compared by reference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeLayoutOption)) {
            return false;
        }
        HomeLayoutOption option = (HomeLayoutOption) other;
        if (!this.layoutStyle.equals(option.layoutStyle) || this.variantLabelRes != option.variantLabelRes || this.summaryRes != option.summaryRes || this.category != option.category || this.isHorizontal != option.isHorizontal || this.previewKind != option.previewKind) {
            return false;
        }
        return true;
    }

    /**
     * Feeds the fields in declaration order through the helper combiners, starting from
     * layoutStyle.hashCode() times 31 and adding previewKind.hashCode() last.
     */
    public final int hashCode() {
        return this.previewKind.hashCode() + MiscUtils.hashCombineBoolean((this.category.hashCode() + StringFormat.hashCombineInt(this.summaryRes, StringFormat.hashCombineInt(this.variantLabelRes, this.layoutStyle.hashCode() * 31, 31), 31)) * 31, 31, this.isHorizontal);
    }

    /**
     * Lists every field in declaration order.
     */
    public final String toString() {
        return "HomeLayoutOption(layoutStyle=" + this.layoutStyle + ", variantLabelRes=" + this.variantLabelRes + ", summaryRes=" + this.summaryRes + ", category=" + this.category + ", isHorizontal=" + this.isHorizontal + ", previewKind=" + this.previewKind + ")";
    }
}
