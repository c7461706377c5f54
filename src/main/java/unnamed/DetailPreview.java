/*
 * Holds the data for a title preview, with an optional target season, episode and episode id.
 * Equality, hash code and text form cover all seven fields in the same order.
 */
package unnamed;

public final class DetailPreview {
    public final String title;
    public final String imageUrl;
    public final String type;
    public final String year;
    public final String targetEpisodeId;
    public final Integer targetSeasonNumber;
    public final Integer targetEpisodeNumber;

    public DetailPreview(Integer targetSeasonNumber, Integer targetEpisodeNumber, String title, String imageUrl,
            String type, String year, String targetEpisodeId) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.type = type;
        this.year = year;
        this.targetEpisodeId = targetEpisodeId;
        this.targetSeasonNumber = targetSeasonNumber;
        this.targetEpisodeNumber = targetEpisodeNumber;
    }

    // set bits in mask mark arguments left at their default of null
    public DetailPreview(int mask, Integer targetSeasonNumber, Integer targetEpisodeNumber, String title,
            String imageUrl, String year) {
        // Bit 0x20 clears the season number, 0x40 the episode number and 8 the year. type and
        // targetEpisodeId are always null here. For example, mask 0x28 keeps title, imageUrl and
        // the episode number.
        this((mask & 0x20) != 0 ? null : targetSeasonNumber, (mask & 0x40) != 0 ? null : targetEpisodeNumber, title,
                imageUrl, null, (mask & 8) != 0 ? null : year, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailPreview)) {
            return false;
        }
        DetailPreview preview = (DetailPreview) other;
        // Fields are compared one by one with CommonUtils.areEqual, and the check stops at the
        // first difference.
        if (!CommonUtils.areEqual(title, preview.title)) {
            return false;
        }
        if (!CommonUtils.areEqual(imageUrl, preview.imageUrl)) {
            return false;
        }
        if (!CommonUtils.areEqual(type, preview.type)) {
            return false;
        }
        if (!CommonUtils.areEqual(year, preview.year)) {
            return false;
        }
        if (!CommonUtils.areEqual(targetEpisodeId, preview.targetEpisodeId)) {
            return false;
        }
        if (!CommonUtils.areEqual(targetSeasonNumber, preview.targetSeasonNumber)) {
            return false;
        }
        if (!CommonUtils.areEqual(targetEpisodeNumber, preview.targetEpisodeNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash, or 0 for null, is added to the sum, which is then multiplied by 31
        // before the next field. The episode number is added last and not multiplied. With only
        // title set, the result is title.hashCode() * 31^6 in wrapping int arithmetic.
        int none = 0;
        String title = this.title;
        int hash = (title == null ? 0 : title.hashCode()) * 31;
        String imageUrl = this.imageUrl;
        hash = (hash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String type = this.type;
        hash = (hash + (type == null ? 0 : type.hashCode())) * 31;
        String year = this.year;
        hash = (hash + (year == null ? 0 : year.hashCode())) * 31;
        String targetEpisodeId = this.targetEpisodeId;
        hash = (hash + (targetEpisodeId == null ? 0 : targetEpisodeId.hashCode())) * 31;
        Integer targetSeasonNumber = this.targetSeasonNumber;
        hash = (hash + (targetSeasonNumber == null ? 0 : targetSeasonNumber.hashCode())) * 31;
        Integer targetEpisodeNumber = this.targetEpisodeNumber;
        return hash + (targetEpisodeNumber != null ? targetEpisodeNumber.hashCode() : none);
    }

    @Override
    public final String toString() {
        // Labels and values are appended in field order, so a new field needs its label and its
        // value added at its place in this chain.
        StringBuilder builder = BuilderUtils.beginToString("DetailPreview(title=", title, ", imageUrl=", imageUrl, ", type=");
        BuilderUtils.appendFields(builder, type, ", year=", year, ", targetEpisodeId=");
        BuilderUtils.appendLabeled(targetSeasonNumber, targetEpisodeId, ", targetSeasonNumber=",
                ", targetEpisodeNumber=", builder);
        return BuilderUtils.finish(builder, targetEpisodeNumber, ")");
    }
}
