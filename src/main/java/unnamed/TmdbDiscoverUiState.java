/*
 * Immutable UI state for a discover screen. It holds a loading flag, four media lists, an error
 * message, a matching-detail flag and a toast message. Screens get new states from the
 * constructors or through copy$default, and the three methods at the end compare, hash and print
 * all eight fields.
 */
package unnamed;

import java.util.List;

public final class TmdbDiscoverUiState {

    public final String errorMessage;
    public final boolean isLoading;
    public final boolean isMatchingDetail;
    public final List popularMovies;
    public final List popularTv;
    public final String toastMessage;
    public final List topRatedMovies;
    public final List trending;

    /**
     * Bit 1 sets isLoading. Bits 2, 4, 8 and 16 replace trending, popularMovies, popularTv and
     * topRatedMovies with the empty list, and bit 32 drops errorMessage. With flags 62 and any
     * arguments, the state is not loading, has four empty lists and no error.
     */
    public TmdbDiscoverUiState(final int flags, final String errorMessage, final List trending, final List popularMovies, final List popularTv, final List topRatedMovies) {
        this((flags & 1) != 0, (flags & 2) != 0 ? EmptyList.INSTANCE : trending, (flags & 4) != 0 ? EmptyList.INSTANCE : popularMovies, (flags & 8) != 0 ? EmptyList.INSTANCE : popularTv, (flags & 16) != 0 ? EmptyList.INSTANCE : topRatedMovies, (flags & 32) != 0 ? null : errorMessage, false, null);
    }

    public TmdbDiscoverUiState(final boolean isLoading, final List trending, final List popularMovies, final List popularTv, final List topRatedMovies, final String errorMessage, final boolean isMatchingDetail, final String toastMessage) {
        // The lists are checked before any field is set, so a null list throws before the object
        // is filled in.
        trending.getClass();
        popularMovies.getClass();
        popularTv.getClass();
        topRatedMovies.getClass();
        this.isLoading = isLoading;
        this.trending = trending;
        this.popularMovies = popularMovies;
        this.popularTv = popularTv;
        this.topRatedMovies = topRatedMovies;
        this.errorMessage = errorMessage;
        this.isMatchingDetail = isMatchingDetail;
        this.toastMessage = toastMessage;
    }

    /**
     * The lists are always carried over. If bit 0x1 is set, isLoading is kept, and if it is clear,
     * isLoading becomes true. If bit 0x20 is set, errorMessage is kept, and if it is clear, it
     * becomes null. Bits 0x40 and 0x80 keep isMatchingDetail and toastMessage; when they are
     * clear, b and s are used. With n = 0x21, b = true and s = "Saved", isLoading and the error
     * are kept, the flag becomes true and the toast becomes "Saved".
     */
    public static TmdbDiscoverUiState copy$default(final TmdbDiscoverUiState tmdbDiscoverUiState, final boolean b, final String s, final int n) {
        final boolean isLoading = (n & 0x1) != 0x0 ? tmdbDiscoverUiState.isLoading : true;
        final List trending = tmdbDiscoverUiState.trending;
        final List popularMovies = tmdbDiscoverUiState.popularMovies;
        final List popularTv = tmdbDiscoverUiState.popularTv;
        final List topRatedMovies = tmdbDiscoverUiState.topRatedMovies;
        final String errorMessage = (n & 0x20) != 0x0 ? tmdbDiscoverUiState.errorMessage : null;
        final boolean isMatchingDetail = (n & 0x40) != 0x0 ? tmdbDiscoverUiState.isMatchingDetail : b;
        final String toastMessage = (n & 0x80) != 0x0 ? tmdbDiscoverUiState.toastMessage : s;
        tmdbDiscoverUiState.getClass();
        trending.getClass();
        popularMovies.getClass();
        popularTv.getClass();
        topRatedMovies.getClass();
        return new TmdbDiscoverUiState(isLoading, trending, popularMovies, popularTv, topRatedMovies, errorMessage, isMatchingDetail, toastMessage);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TmdbDiscoverUiState)) {
            return false;
        }
        final TmdbDiscoverUiState tmdbDiscoverUiState = (TmdbDiscoverUiState) o;
        // The boolean is compared first, then each list and string by value; two null messages
        // count as equal.
        return this.isLoading == tmdbDiscoverUiState.isLoading && SharedHelpers.objectsEqual(this.trending, tmdbDiscoverUiState.trending) && SharedHelpers.objectsEqual(this.popularMovies, tmdbDiscoverUiState.popularMovies) && SharedHelpers.objectsEqual(this.popularTv, tmdbDiscoverUiState.popularTv) && SharedHelpers.objectsEqual(this.topRatedMovies, tmdbDiscoverUiState.topRatedMovies) && SharedHelpers.objectsEqual(this.errorMessage, tmdbDiscoverUiState.errorMessage) && this.isMatchingDetail == tmdbDiscoverUiState.isMatchingDetail && SharedHelpers.objectsEqual(this.toastMessage, tmdbDiscoverUiState.toastMessage);
    }

    @Override
    public final int hashCode() {
        // isLoading and the four lists are folded in order with factor 31.
        final int hashCombineList = MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineList(Boolean.hashCode(this.isLoading) * 31, 31, this.trending), 31, this.popularMovies), 31, this.popularTv), 31, this.topRatedMovies);
        final String errorMessage = this.errorMessage;
        // A null errorMessage adds 0 and is then multiplied by 31 before isMatchingDetail is mixed
        // in.
        final int n = (hashCombineList + ((errorMessage == null) ? 0 : errorMessage.hashCode())) * 31;
        final boolean isMatchingDetail = this.isMatchingDetail;
        final String toastMessage = this.toastMessage;
        // toastMessage's hash, or 0 when it is null, is added last without another multiply.
        return MiscUtils.hashCombineBoolean(n, 31, isMatchingDetail) + ((toastMessage != null) ? toastMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TmdbDiscoverUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", trending=");
        sb.append(this.trending);
        sb.append(", popularMovies=");
        // The helper appends popularMovies, the ", popularTv=" label, popularTv and the ",
        // topRatedMovies=" label in one call.
        StringFormat.appendTwoValues(sb, this.popularMovies, ", popularTv=", this.popularTv, ", topRatedMovies=");
        sb.append(this.topRatedMovies);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", isMatchingDetail=");
        sb.append(this.isMatchingDetail);
        sb.append(", toastMessage=");
        sb.append(this.toastMessage);
        sb.append(")");
        return sb.toString();
    }
}
