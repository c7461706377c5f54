/*
 * Immutable value holding favourite series, movies and persons lists, with equality, hashing and
 * text all built from the three lists.
 */
package unnamed;

import java.util.List;

public final class FavoritesOverviewPayload {
   public final List series;
   public final List movies;
   public final List persons;

   public FavoritesOverviewPayload(List series, List movies, List persons) {
      // Calling getClass on each argument throws NullPointerException for a null list before any
      // field is set, so no payload exists with a missing list.
      series.getClass();
      movies.getClass();
      persons.getClass();
      this.series = series;
      this.movies = movies;
      this.persons = persons;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FavoritesOverviewPayload)) {
         return false;
      } else {
         FavoritesOverviewPayload payload = (FavoritesOverviewPayload)other;
         // Compares the lists in series, movies, persons order and returns false at the first
         // mismatch.
         if (!SharedHelpers.objectsEqual(this.series, payload.series)) {
            return false;
         } else if (!SharedHelpers.objectsEqual(this.movies, payload.movies)) {
            return false;
         } else if (!SharedHelpers.objectsEqual(this.persons, payload.persons)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Mixes in all three lists, the same fields equals compares.
      int hash = HashUtils.combine(this.series.hashCode() * 31, 31, this.movies);
      return this.persons.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Yields text such as FavoritesOverviewPayload(series=[...], movies=[...], persons=[...]),
      // with the helper appending the persons list and the closing parenthesis.
      StringBuilder builder = new StringBuilder("FavoritesOverviewPayload(series=").append(this.series).append(", movies=").append(this.movies).append(", persons=");
      return CommonUtils.appendListAndString(builder, this.persons, ")");
   }
}
