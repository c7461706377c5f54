/*
 * Value pair of a name and a URL. Equality, hash and text are built from both fields.
 */
package unnamed;

public final class PresetIconPack {
    public final String name;
    public final String url;

    public PresetIconPack(String name,  String url) {
        super();
        this.name = name;
        this.url = url;
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) return true;
        if (!(other instanceof PresetIconPack)) return false;

        PresetIconPack that = (PresetIconPack) other;
        // Both fields are dereferenced, so equals and hashCode need non-null name and url.
        if (!this.name.equals(that.name)) return false;
        if (!this.url.equals(that.url)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        // Example: name hash 3 and url hash 4 give 3 * 31 + 4 = 97.
        result = result * 31 + this.url.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringConcat.concat("PresetIconPack(name=", this.name, ", url=", this.url, ")");
    }
}
