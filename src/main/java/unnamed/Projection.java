/*
 * Immutable value that summarises one add-on manifest in seven final fields, all set once by the
 * constructor. equals, hashCode and toString each walk all seven fields in the same order. Two
 * instances are equal when their capability sets and content-type lists match through
 * SharedHelpers.objectsEqual and every flag and count is the same. It works as a change check or
 * map key only while the set and list passed in are not mutated.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * What a Stremio add-on's manifest offers the app (StremioCapabilities.kt's
 * resolveStremioCapabilities): the source capabilities it supports,
 * its content types without duplicates, whether it serves "meta" and "stream" resources, and how
 * many of its movie/series catalogs there are, can be paged and can be searched.
 */
public final class Projection {
    public final Set capabilities;
    public final List contentTypes;
    public final boolean hasMeta;
    public final boolean hasStream;
    public final int catalogCount;
    public final int pageableCatalogCount;
    public final int searchableCatalogCount;

    /**
     * Stores the set and list references exactly as passed, with no copy and no null check. A
     * caller that later changes them also changes this object's equality and hash.
     */
    public Projection(Set capabilities, List contentTypes, boolean hasMeta, boolean hasStream, int catalogCount, int pageableCatalogCount, int searchableCatalogCount) {
        this.capabilities = capabilities;
        this.contentTypes = contentTypes;
        this.hasMeta = hasMeta;
        this.hasStream = hasStream;
        this.catalogCount = catalogCount;
        this.pageableCatalogCount = pageableCatalogCount;
        this.searchableCatalogCount = searchableCatalogCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Projection)) {
            return false;
        }
        Projection that = (Projection) other;
        // The two collections go through SharedHelpers.objectsEqual and the five primitives
        // through ==. A mismatch in any field makes the instances unequal.
        return SharedHelpers.objectsEqual(this.capabilities, that.capabilities)
                && SharedHelpers.objectsEqual(this.contentTypes, that.contentTypes) && this.hasMeta == that.hasMeta
                && this.hasStream == that.hasStream && this.catalogCount == that.catalogCount
                && this.pageableCatalogCount == that.pageableCatalogCount
                && this.searchableCatalogCount == that.searchableCatalogCount;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 fold in field order. Objects.hashCode gives 0 for a null
        // collection, Boolean.hashCode gives 1231 for true and 1237 for false, and the counts are
        // added raw with int wrap-around. Example: both collections null, both flags false and
        // counts 2, 1, 0 fold as 0, 0, 1237, 39584, 1227106, 38040287, 1179248897.
        int result = java.util.Objects.hashCode(this.capabilities);
        result = result * 31 + java.util.Objects.hashCode(this.contentTypes);
        result = result * 31 + Boolean.hashCode(this.hasMeta);
        result = result * 31 + Boolean.hashCode(this.hasStream);
        result = result * 31 + this.catalogCount;
        result = result * 31 + this.pageableCatalogCount;
        return result * 31 + this.searchableCatalogCount;
    }

    @Override
    public final String toString() {
        return "Projection(capabilities=" + this.capabilities + ", contentTypes=" + this.contentTypes + ", hasMeta="
                + this.hasMeta + ", hasStream=" + this.hasStream + ", catalogCount=" + this.catalogCount
                + ", pageableCatalogCount=" + this.pageableCatalogCount + ", searchableCatalogCount="
                + this.searchableCatalogCount + ")";
    }
}
