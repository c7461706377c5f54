/*
 * Value type that pairs a season id with an optional season number, with equality, hashing and a
 * readable string built from both fields.
 */
package unnamed;

public final class DetailSeasonCandidate {
    public final String seasonId;
    public final Integer seasonNumber;

    /**
     * Arguments come number first, then id, which is the reverse of the field order.
     */
    public DetailSeasonCandidate(Integer seasonNumber, String seasonId) {
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailSeasonCandidate)) {
            return false;
        }

        DetailSeasonCandidate that = (DetailSeasonCandidate) other;
        if (!SharedHelpers.objectsEqual(this.seasonId, that.seasonId)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.seasonNumber, that.seasonNumber);
    }

    @Override
    public int hashCode() {
        // seasonId must not be null here, or this throws NullPointerException; a null seasonNumber
        // adds 0. Example: id "a" (hash 97) with number 2 gives 97 * 31 + 2 = 3009.
        int result = this.seasonId.hashCode() * 31;
        Integer number = this.seasonNumber;
        int hash = (number == null) ? 0 : number.hashCode();
        return result + hash;
    }

    @Override
    public String toString() {
        return "DetailSeasonCandidate(id=" + this.seasonId
                + ", seasonNumber=" + this.seasonNumber + ")";
    }
}
