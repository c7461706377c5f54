/*
 * Immutable state for a favorites overview: a loading flag, an optional error, a server id and
 * name, and lists of series, movies and persons. All seven fields take part in equals, hashCode
 * and toString. copy derives a new state from an old one by choosing, field by field, the old
 * value or a new one.
 */
package unnamed;

import java.util.List;

public final class FavoritesOverviewUiState {
  public final boolean isLoading;
  /**
   * May be null; equals, hashCode and toString all allow for that, unlike serverId and serverName.
   */
  public final String error;
  public final String serverId;
  public final String serverName;
  public final List series;
  public final List movies;
  public final List persons;

  public FavoritesOverviewUiState(boolean isLoading, String error, String serverId, String serverName, List series, List movies, List persons) {
    // Each getClass throws NullPointerException on a null list; error, serverId and serverName are
    // not checked here.
    series.getClass();
    movies.getClass();
    persons.getClass();
    this.isLoading = isLoading;
    this.error = error;
    this.serverId = serverId;
    this.serverName = serverName;
    this.series = series;
    this.movies = movies;
    this.persons = persons;
  }

  /**
   * Each set bit in mask keeps that field from state instead of the argument: 1 isLoading, 2
   * error, 4 serverId, 8 serverName, 16 series, 0x20 movies, 0x40 persons. Mask 0x7E therefore
   * keeps everything except isLoading, which comes from the argument.
   */
  public static FavoritesOverviewUiState copy(FavoritesOverviewUiState state, boolean isLoading, String error, String serverId, String serverName, List series, List movies, List persons, int mask) {
    if((mask & 1) != 0) {
      isLoading = state.isLoading;
    }

    if((mask & 2) != 0) {
      error = state.error;
    }

    if((mask & 4) != 0) {
      serverId = state.serverId;
    }

    if((mask & 8) != 0) {
      serverName = state.serverName;
    }

    if((mask & 16) != 0) {
      series = state.series;
    }

    if((mask & 0x20) != 0) {
      movies = state.movies;
    }

    if((mask & 0x40) != 0) {
      persons = state.persons;
    }

    state.getClass();
    series.getClass();
    movies.getClass();
    persons.getClass();
    return new FavoritesOverviewUiState(isLoading, error, serverId, serverName, series, movies, persons);
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof FavoritesOverviewUiState)) {
      return false;
    }

    if(this.isLoading != ((FavoritesOverviewUiState)other).isLoading) {
      return false;
    }

    if(!SharedHelpers.objectsEqual(this.error, ((FavoritesOverviewUiState)other).error)) {
      return false;
    }

    // equals is called directly on serverId and serverName, so both must be non-null here, while
    // error and the lists go through the null-tolerant helper.
    if(!this.serverId.equals(((FavoritesOverviewUiState)other).serverId)) {
      return false;
    }

    if(!this.serverName.equals(((FavoritesOverviewUiState)other).serverName)) {
      return false;
    }

    if(!SharedHelpers.objectsEqual(this.series, ((FavoritesOverviewUiState)other).series)) {
      return false;
    }

    if(!SharedHelpers.objectsEqual(this.movies, ((FavoritesOverviewUiState)other).movies)) {
      return false;
    }

    return SharedHelpers.objectsEqual(this.persons, ((FavoritesOverviewUiState)other).persons);
  }

  @Override
  public int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    int loadingHash = this.isLoading ? 1231 : 1237;
    String error = this.error;
    int errorHash;
    if(error == null) {
      errorHash = 0;
    }
    else {
      errorHash = error.hashCode();
    }

    // Folds the fields in declaration order with multiplier 31; the hash of persons is added last
    // without another multiply.
    return MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineString(MiscUtils.hashCombineString((loadingHash * 0x1F + errorHash) * 0x1F, 0x1F, this.serverId), 0x1F, this.serverName), 0x1F, this.series), 0x1F, this.movies) + this.persons.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("FavoritesOverviewUiState(isLoading=");
    builder.append(this.isLoading);
    builder.append(", error=");
    builder.append(this.error);
    builder.append(", serverId=");
    BuilderUtils.appendStrings(builder, this.serverId, ", serverName=", this.serverName, ", series=");
    StringFormat.appendLists(builder, this.series, ", movies=", this.movies, ", persons=");
    return CommonUtils.appendListAndString(builder, this.persons, ")");
  }
}
