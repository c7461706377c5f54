/*
 * Immutable value that holds the home screen's item counts and four item lists, with equals,
 * hashCode and toString based on the values of all eight fields.
 */
package unnamed;

import java.util.List;

public final class HomeMediaSummary {

    public final int episodeCount;
    public final int movieCount;
    public final List mixedItems;
    public final List movieItems;
    public final List recentItems;
    public final List seriesItems;
    public final int seriesCount;
    public final int totalCount;

    /**
     * The fields are assigned before the null checks, but a null list still throws from inside the
     * constructor, so no instance with a null list is ever returned.
     */
    public HomeMediaSummary(final int totalCount, final int movieCount, final int seriesCount, final int episodeCount, final List recentItems, final List movieItems, final List seriesItems, final List mixedItems) {
        this.totalCount = totalCount;
        this.movieCount = movieCount;
        this.seriesCount = seriesCount;
        this.episodeCount = episodeCount;
        this.recentItems = recentItems;
        this.movieItems = movieItems;
        this.seriesItems = seriesItems;
        this.mixedItems = mixedItems;
        recentItems.getClass();
        movieItems.getClass();
        seriesItems.getClass();
        mixedItems.getClass();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeMediaSummary)) {
            return false;
        }
        final HomeMediaSummary homeMediaSummary = (HomeMediaSummary) o;
        // The cheap int counts are compared first; the lists are compared only when all four
        // counts match.
        return this.totalCount == homeMediaSummary.totalCount && this.movieCount == homeMediaSummary.movieCount && this.seriesCount == homeMediaSummary.seriesCount && this.episodeCount == homeMediaSummary.episodeCount && SharedHelpers.objectsEqual(this.recentItems, homeMediaSummary.recentItems) && SharedHelpers.objectsEqual(this.movieItems, homeMediaSummary.movieItems) && SharedHelpers.objectsEqual(this.seriesItems, homeMediaSummary.seriesItems) && SharedHelpers.objectsEqual(this.mixedItems, homeMediaSummary.mixedItems);
    }

    @Override
    public final int hashCode() {
        // The nested helpers fold the fields in the order totalCount, movieCount, seriesCount,
        // episodeCount, recentItems, movieItems, seriesItems, each with factor 31, and mixedItems
        // is added last outside them.
        return this.mixedItems.hashCode() + MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineList(StringFormat.hashCombineInt(this.episodeCount, StringFormat.hashCombineInt(this.seriesCount, StringFormat.hashCombineInt(this.movieCount, Integer.hashCode(this.totalCount) * 31, 31), 31), 31), 31, this.recentItems), 31, this.movieItems), 31, this.seriesItems);
    }

    @Override
    public final String toString() {
        // The helper calls each append the next label-value pairs, which produces
        // "HomeMediaSummary(totalCount=3, movieCount=1, seriesCount=2, ..., mixedItems=[...])".
        final StringBuilder sb = StringFormat.newBuilderWithInts("HomeMediaSummary(totalCount=", this.totalCount, ", movieCount=", this.movieCount, ", seriesCount=");
        CommonUtils.appendIntsAndStrings(sb, this.seriesCount, ", episodeCount=", this.episodeCount, ", recentItems=");
        StringFormat.appendTwoValues(sb, this.recentItems, ", movieItems=", this.movieItems, ", seriesItems=");
        sb.append(this.seriesItems);
        sb.append(", mixedItems=");
        sb.append(this.mixedItems);
        sb.append(")");
        return sb.toString();
    }
}
