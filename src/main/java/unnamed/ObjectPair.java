/*
 * Immutable pair of two nullable values implementing Pair2, with equality and hashing derived from
 * both parts.
 */
package unnamed;

public final class ObjectPair implements Pair2 {
   public final Object first;
   public final Object second;

   public ObjectPair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object getFirst() {
      return this.first;
   }

   @Override
   public final Object getSecond() {
      return this.second;
   }

   @Override
   public final boolean equals(Object other) {
      // Any Pair2 implementation qualifies and is read through its getters, so this pair can equal
      // a different Pair2 class holding equal parts.
      boolean isPair = other instanceof Pair2;
      boolean result = false;
      if (isPair) {
         Pair2 pair = (Pair2)other;
         if (SharedHelpers.objectsEqual(this.first, pair.getFirst()) && SharedHelpers.objectsEqual(this.second, pair.getSecond())) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A null part contributes 0, then the result is first*31+second; e.g. part hashes 2 and 3
      // give 65, and two nulls give 0.
      int firstHash;
      if (this.first != null) {
         firstHash = this.first.hashCode();
      } else {
         firstHash = 0;
      }

      int secondHash;
      if (this.second != null) {
         secondHash = this.second.hashCode();
      } else {
         secondHash = 0;
      }

      return firstHash * 31 + secondHash;
   }
}
