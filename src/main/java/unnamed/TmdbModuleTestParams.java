/*
 * Value type for the parameters of a module test query. It holds a media type and a time window,
 * which copy$default requires to be non-null, and three optional ids. One constructor builds
 * default values from a bit mask, and copy$default merges a source instance with new arguments
 * under a second mask. equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class TmdbModuleTestParams {

    public final Integer companyId;
    public final Integer genreId;
    public final TmdbMediaType mediaType;
    public final Integer providerId;
    public final PeriodUnit timeWindow;

    public TmdbModuleTestParams(final TmdbMediaType mediaType, final PeriodUnit timeWindow, final Integer genreId, final Integer providerId, final Integer companyId) {
        this.mediaType = mediaType;
        this.timeWindow = timeWindow;
        this.genreId = genreId;
        this.providerId = providerId;
        this.companyId = companyId;
    }

    public TmdbModuleTestParams(final int n) {
        // The defaults are Movie and Week. Set bits 0x4, 0x8 and 0x10 make genreId, providerId and
        // companyId null; otherwise they are 16, 8 and 2. For n = 0x8 the result has genre 16, no
        // provider and company 2. Bits 0x1 and 0x2 have no effect here.
        this(TmdbMediaType.Movie, PeriodUnit.Week, (n & 0x4) != 0x0 ? null : Integer.valueOf(16), (n & 0x8) != 0x0 ? null : Integer.valueOf(8), (n & 0x10) != 0x0 ? null : Integer.valueOf(2));
    }

    /**
     * Each set bit from 0x1 to 0x10, in field order, takes that field from the source and ignores
     * the argument. For n = 0x1F every field is copied, and for n = 0 only the arguments are used.
     */
    public static TmdbModuleTestParams copy$default(TmdbModuleTestParams tmdbModuleTestParams, TmdbMediaType mediaType, PeriodUnit timeWindow, Integer genreId, Integer providerId, Integer companyId, final int n) {
        if ((n & 0x1) != 0x0) {
            mediaType = tmdbModuleTestParams.mediaType;
        }
        if ((n & 0x2) != 0x0) {
            timeWindow = tmdbModuleTestParams.timeWindow;
        }
        if ((n & 0x4) != 0x0) {
            genreId = tmdbModuleTestParams.genreId;
        }
        if ((n & 0x8) != 0x0) {
            providerId = tmdbModuleTestParams.providerId;
        }
        if ((n & 0x10) != 0x0) {
            companyId = tmdbModuleTestParams.companyId;
        }
        // The null checks run after the merge, so a null mediaType or timeWindow argument only
        // throws when its bit is clear.
        tmdbModuleTestParams.getClass();
        mediaType.getClass();
        timeWindow.getClass();
        return new TmdbModuleTestParams(mediaType, timeWindow, genreId, providerId, companyId);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TmdbModuleTestParams)) {
            return false;
        }
        final TmdbModuleTestParams tmdbModuleTestParams = (TmdbModuleTestParams) o;
        // The enum fields are compared by identity; the boxed ids are compared by value, and two
        // nulls count as equal.
        return this.mediaType == tmdbModuleTestParams.mediaType && this.timeWindow == tmdbModuleTestParams.timeWindow && SharedHelpers.objectsEqual(this.genreId, tmdbModuleTestParams.genreId) && SharedHelpers.objectsEqual(this.providerId, tmdbModuleTestParams.providerId) && SharedHelpers.objectsEqual(this.companyId, tmdbModuleTestParams.companyId);
    }

    @Override
    public final int hashCode() {
        final int n = this.mediaType.hashCode() * 31;
        final int hashCode = this.timeWindow.hashCode();
        final Integer genreId = this.genreId;
        int i = 0;
        int hashCode2;
        if (genreId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = genreId.hashCode();
        }
        final Integer providerId = this.providerId;
        int hashCode3;
        if (providerId == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = providerId.hashCode();
        }
        final Integer companyId = this.companyId;
        if (companyId != null) {
            i = companyId.hashCode();
        }
        // This is the usual fold with factor 31, where a null id adds 0: ((mediaType*31 +
        // timeWindow)*31 + genre)*31 + provider, then *31 + company.
        return (((n + hashCode) * 31 + hashCode2) * 31 + hashCode3) * 31 + i;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TmdbModuleTestParams(mediaType=");
        sb.append(this.mediaType);
        sb.append(", timeWindow=");
        sb.append(this.timeWindow);
        sb.append(", genreId=");
        // The helper appends genreId, the ", providerId=" label, providerId and the ", companyId="
        // label in one call.
        MiscUtils.appendIntegers(sb, this.genreId, ", providerId=", this.providerId, ", companyId=");
        return BuilderUtils.finish(sb, this.companyId, ")");
    }
}
