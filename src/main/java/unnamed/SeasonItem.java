package unnamed;

/**
 * One season tab of a detail page: its id (the key episodesBySeason and selectedSeasonId use) and
 * the name shown. Equal when both match.
 */
public final class SeasonItem {
    public final String id;
    public final String name;

    public SeasonItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeasonItem)) {
            return false;
        }
        SeasonItem season = (SeasonItem) other;
        return SharedHelpers.objectsEqual(this.id, season.id) && SharedHelpers.objectsEqual(this.name, season.name);
    }

    @Override
    public final int hashCode() {
        return (this.id == null ? 0 : this.id.hashCode()) * 31 + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public final String toString() {
        return "SeasonItem(id=" + this.id + ", name=" + this.name + ")";
    }
}
