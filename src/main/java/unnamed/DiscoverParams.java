package unnamed;

/**
 * Filters of one TMDB discover request, as toTmdbRequest builds them from a home query. Only
 * sortBy is always sent; a null filter is left out of the request.
 */
public final class DiscoverParams {
    public final MediaType2 mediaType;
    public final String sortBy;
    public final Integer genreId;
    public final Integer watchProviderId;
    public final Integer companyId;
    public final Integer year;
    public final String region;
    public final Double voteAverageGte;
    public final Integer voteCountGte;
    public final String dateGte;
    public final String dateLte;

    public DiscoverParams(MediaType2 mediaType, String sortBy, Integer genreId, Integer watchProviderId, Integer companyId, Integer year, String region, Double voteAverageGte, Integer voteCountGte, String dateGte, String dateLte) {
        mediaType.getClass();
        sortBy.getClass();
        this.mediaType = mediaType;
        this.sortBy = sortBy;
        this.genreId = genreId;
        this.watchProviderId = watchProviderId;
        this.companyId = companyId;
        this.year = year;
        this.region = region;
        this.voteAverageGte = voteAverageGte;
        this.voteCountGte = voteCountGte;
        this.dateGte = dateGte;
        this.dateLte = dateLte;
    }
}
