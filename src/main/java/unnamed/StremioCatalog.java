/*
 * Describes a catalog by media type, id, name and a list of extras, and decides whether the
 * catalog can be paged or searched. Both checks accept only the movie and series types and look
 * only at extras flagged required. Equality and hashing cover all four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.lantatro.streama.core.stremio.lifecycle.ExtraSnapshot;
import kotlin.collections.ArraysKt;

public final class StremioCatalog {
    private static final StremioCatalogCompanion Companion = new StremioCatalogCompanion();
    public static final Set reservedExtras;
    public static final Set supportedTypes;
    public final String id;
    public final String name;
    public final List extras;
    public final String type;

    static {
        // Fixed at class load: the types both checks accept, and the extra names a searchable
        // catalog may require.
        Set set = ArraysKt.toSet(new String[]{"movie", "series"});
        supportedTypes = set;
        reservedExtras = ArraysKt.toSet(new String[]{"search", "skip"});
    }

    public StremioCatalog(String type, String id, String name, List extras) {
        // Only type, id and name are checked for null; extras is stored as given, and the checks,
        // equals and hashCode iterate or call it.
        BuilderUtils.checkAllNotNull(type, id, name);
        this.type = type;
        this.id = id;
        this.name = name;
        this.extras = extras;
    }

    // Supported type and every active extra is "skip"
    public final boolean isPageable() {
        if (!StremioCatalog.supportedTypes.contains(this.type)) {
            return false;
        }
        // Active means required, so optional extras never block paging. For example, required
        // [skip] plus optional [genre] is pageable, and so is an empty or all-optional list.
        ArrayList active = new ArrayList<>();
        for (Object extra : (Iterable) this.extras) {
            if (((ExtraSnapshot) extra).required) {
                active.add(extra);
            }
        }
        for (Object extra : active) {
            if (!SharedHelpers.objectsEqual(((ExtraSnapshot) extra).name, "skip")) {
                return false;
            }
        }
        return true;
    }

    // Supported type, has a "search" extra, and every active extra is a reserved one
    public final boolean isSearchable() {
        if (!StremioCatalog.supportedTypes.contains(this.type)) {
            return false;
        }
        // The search extra counts even when it is optional. For example, optional search plus
        // required skip is searchable, but adding a required genre makes the result false.
        for (ExtraSnapshot dVar : (Iterable<ExtraSnapshot>) this.extras) {
            if (SharedHelpers.objectsEqual(dVar.name, "search")) {
                ArrayList active = new ArrayList<>();
                for (Object extra : (Iterable) this.extras) {
                    if (((ExtraSnapshot) extra).required) {
                        active.add(extra);
                    }
                }
                for (Object extra : active) {
                    if (!StremioCatalog.reservedExtras.contains(((ExtraSnapshot) extra).name)) {
                        return false;
                    }
                }
                return true;
            }
        }
        // Reached when no extra is named search, whatever the other extras are.
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof StremioCatalog && SharedHelpers.objectsEqual(this.type, ((StremioCatalog) other).type)
                && SharedHelpers.objectsEqual(this.id, ((StremioCatalog) other).id)
                && SharedHelpers.objectsEqual(this.name, ((StremioCatalog) other).name)
                && this.extras.equals(((StremioCatalog) other).extras);
    }

    @Override
    public final int hashCode() {
        // Expands to ((type*31 + id)*31 + name)*31 + extras, the usual fold with multiplier 31,
        // consistent with equals on the same four fields.
        return this.extras.hashCode()
                + ((this.name.hashCode() + ((this.id.hashCode() + (this.type.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderUtils.labeledFields("StremioCatalog(type=", this.type, ", id=", this.id,
                ", name=");
        sb.append(this.name);
        sb.append(", extras=");
        sb.append(this.extras);
        sb.append(")");
        return sb.toString();
    }
}
