/*
 * Immutable snapshot of one title's detail data: descriptive text fields, artwork URLs, a season
 * list with a map of episodes per season, the current season and episode selection, playback
 * sources and an optional load error. Equality, hashing and toString each cover all fourteen
 * fields, so two instances are equal only when every field matches. Fields that equals compares by
 * calling equals on this object's own value are dereferenced without a null check, while the rest
 * go through null-tolerant comparison and hash as 0 when null.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SourceDetailData {
    public final String backdropUrl;
    public final Map episodesBySeason;
    /**
     * May be null; equals, hashCode and toString all accept that.
     */
    public final DetailLoadError error;
    public final List genres;
    public final String overview;
    public final List playbackSources;
    public final String posterUrl;
    public final String rating;
    public final String runtimeMinutes;
    public final List seasons;
    public final String selectedEpisodeId;
    public final String selectedSeasonId;
    public final String title;
    public final String year;

    /**
     * Fails fast with NullPointerException if overview, genres or playbackSources is null; the
     * other arguments are stored without checks.
     */
    public SourceDetailData(String title, String posterUrl, String backdropUrl, String overview, String year, String rating, List genres, String runtimeMinutes, List seasons, Map episodesBySeason, String selectedSeasonId, String selectedEpisodeId, List playbackSources, DetailLoadError error) {
        overview.getClass();
        genres.getClass();
        playbackSources.getClass();
        this.title = title;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.overview = overview;
        this.year = year;
        this.rating = rating;
        this.genres = genres;
        this.runtimeMinutes = runtimeMinutes;
        this.seasons = seasons;
        this.episodesBySeason = episodesBySeason;
        this.selectedSeasonId = selectedSeasonId;
        this.selectedEpisodeId = selectedEpisodeId;
        this.playbackSources = playbackSources;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceDetailData)) {
            return false;
        }
        SourceDetailData sourceDetailData = (SourceDetailData) obj;
        // title, year, rating, seasons and episodesBySeason are compared by calling equals on this
        // instance's field, so they must be non-null here; the other nine fields use
        // Intrinsics.areEqual, which treats two nulls as equal.
        return this.title.equals(sourceDetailData.title) && Intrinsics.areEqual(this.posterUrl, sourceDetailData.posterUrl) && Intrinsics.areEqual(this.backdropUrl, sourceDetailData.backdropUrl) && Intrinsics.areEqual(this.overview, sourceDetailData.overview) && this.year.equals(sourceDetailData.year) && this.rating.equals(sourceDetailData.rating) && Intrinsics.areEqual(this.genres, sourceDetailData.genres) && Intrinsics.areEqual(this.runtimeMinutes, sourceDetailData.runtimeMinutes) && this.seasons.equals(sourceDetailData.seasons) && this.episodesBySeason.equals(sourceDetailData.episodesBySeason) && Intrinsics.areEqual(this.selectedSeasonId, sourceDetailData.selectedSeasonId) && Intrinsics.areEqual(this.selectedEpisodeId, sourceDetailData.selectedEpisodeId) && Intrinsics.areEqual(this.playbackSources, sourceDetailData.playbackSources) && Intrinsics.areEqual(this.error, sourceDetailData.error);
    }

    @Override
    public final int hashCode() {
        // The hash is built in constructor field order, multiplying the running value by 31 before
        // each next field is added; posterUrl, backdropUrl, runtimeMinutes, selectedSeasonId,
        // selectedEpisodeId and error contribute 0 when null.
        int hashCode = this.title.hashCode() * 31;
        String posterUrl = this.posterUrl;
        int hashCode2 = (hashCode + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        String backdropUrl = this.backdropUrl;
        // The HashUtil helpers fold overview, year, rating and genres in that order onto the
        // running value; changing this order changes every hash but not equality.
        int hashCombineGenres = HashUtil.hashCombineList(HashUtil.hashCombineString(HashUtil.hashCombineString(HashUtil.hashCombineString((hashCode2 + (backdropUrl == null ? 0 : backdropUrl.hashCode())) * 31, 31, this.overview), 31, this.year), 31, this.rating), 31, this.genres);
        String runtimeMinutes = this.runtimeMinutes;
        int hashCombineList = HashUtil.hashCombineList((hashCombineGenres + (runtimeMinutes == null ? 0 : runtimeMinutes.hashCode())) * 31, 31, this.seasons);
        // The map helper takes the map first and the running value second, unlike the list and
        // string helpers, which take the running value first.
        int hashCombineMap = HashUtil.hashCombineMap(this.episodesBySeason, hashCombineList, 31);
        String selectedSeasonId = this.selectedSeasonId;
        int hashCode4 = (hashCombineMap + (selectedSeasonId == null ? 0 : selectedSeasonId.hashCode())) * 31;
        String selectedEpisodeId = this.selectedEpisodeId;
        int hashCombineList2 = HashUtil.hashCombineList((hashCode4 + (selectedEpisodeId == null ? 0 : selectedEpisodeId.hashCode())) * 31, 31, this.playbackSources);
        DetailLoadError detailLoadError = this.error;
        // The last field is added without a trailing multiply by 31.
        return hashCombineList2 + (detailLoadError != null ? detailLoadError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Each helper call appends a value followed by the label of the next field, so labels and
        // values alternate in constructor field order.
        StringBuilder builder = StringBuilderUtil.startBuilder("SourceDetailData(title=", this.title, ", posterUrl=", this.posterUrl, ", backdropUrl=");
        StringBuilderUtil.appendFields(builder, this.backdropUrl, ", overview=", this.overview, ", year=");
        StringBuilderUtil.appendFields(builder, this.year, ", rating=", this.rating, ", genres=");
        builder.append(this.genres);
        builder.append(", runtimeMinutes=");
        builder.append(this.runtimeMinutes);
        builder.append(", seasons=");
        builder.append(this.seasons);
        builder.append(", episodesBySeason=");
        builder.append(this.episodesBySeason);
        builder.append(", selectedSeasonId=");
        StringBuilderUtil.appendFields(builder, this.selectedSeasonId, ", selectedEpisodeId=", this.selectedEpisodeId, ", playbackSources=");
        return builder.append(this.playbackSources).append(", error=").append(this.error).append(")").toString();
    }
}
