/*
 * Immutable pair of nullable poster and backdrop strings. equals, hashCode and toString all use
 * both fields and accept nulls.
 */
package unnamed;

public final class ResolvedArtwork {
   public final String poster;
   public final String backdrop;

   public ResolvedArtwork(String poster, String backdrop) {
      this.poster = poster;
      this.backdrop = backdrop;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResolvedArtwork)) {
         return false;
      } else {
         ResolvedArtwork artwork = (ResolvedArtwork)other;
         if (!SharedHelpers.objectsEqual(this.poster, artwork.poster)) {
            return false;
         } else if (!SharedHelpers.objectsEqual(this.backdrop, artwork.backdrop)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      String poster = this.poster;
      int backdropHash = 0;
      int result;
      if (poster != null) {
         result = poster.hashCode();
      } else {
         result = 0;
      }

      // Each null field contributes 0. For example, two null fields hash to 0, and poster "p" with
      // a null backdrop hashes to "p".hashCode() * 31.
      result *= 31;
      String backdrop = this.backdrop;
      if (backdrop != null) {
         backdropHash = backdrop.hashCode();
      }

      return result + backdropHash;
   }

   public String toString() {
      return StringFormat.format("ResolvedArtwork(poster=", this.poster, ", backdrop=", this.backdrop, ")");
   }
}
