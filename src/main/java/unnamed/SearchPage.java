/*
 * Value holder for one page of search results, made of the items plus consumedCount and
 * totalRecordCount, with equality, hash and text over all three.
 */
package unnamed;

import java.util.ArrayList;

public final class SearchPage {
    public final int consumedCount;
    public final ArrayList items;
    public final int totalRecordCount;

    public SearchPage(ArrayList items, int consumedCount, int totalRecordCount) {
        this.items = items;
        this.consumedCount = consumedCount;
        this.totalRecordCount = totalRecordCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchPage) {
                SearchPage searchPage = (SearchPage) obj;
                // Equal only when the item lists match element by element in order and both counts
                // are equal.
                return this.items.equals(searchPage.items) && this.consumedCount == searchPage.consumedCount && this.totalRecordCount == searchPage.totalRecordCount;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes items' hash times 31 with consumedCount, then adds totalRecordCount's hash,
        // covering the same fields as equals.
        return Integer.hashCode(this.totalRecordCount) + StringFormat.hashCombineInt(this.consumedCount, this.items.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text such as SearchPage(items=[…], consumedCount=20, totalRecordCount=57).
        StringBuilder sb = new StringBuilder("SearchPage(items=");
        sb.append(this.items);
        sb.append(", consumedCount=");
        sb.append(this.consumedCount);
        sb.append(", totalRecordCount=");
        return MiscUtils.appendIntAndString(sb, this.totalRecordCount, ")");
    }
}
