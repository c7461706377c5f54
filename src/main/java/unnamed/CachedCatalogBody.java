/*
 * Immutable value pairing a catalog body string with the storedAt value it was saved with.
 * Equality, hashing and text form all use both fields, so two entries match only when body and
 * storedAt both match.
 */
package unnamed;

public final class CachedCatalogBody {
    public final String body;
    public final long storedAt;

    public CachedCatalogBody(String string, long l) {
        this.body = string;
        this.storedAt = l;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CachedCatalogBody) {
                object = (CachedCatalogBody)object;
                if (!this.body.equals(((CachedCatalogBody)object).body) || this.storedAt != ((CachedCatalogBody)object).storedAt) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the body hash plus the hash of storedAt, so instances that are equal
        // by equals always hash alike.
        return Long.hashCode((long)this.storedAt) + this.body.hashCode() * 31;
    }

    @Override
    public final String toString() {
        String string = this.body;
        long l = this.storedAt;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CachedCatalogBody(body=");
        stringBuilder.append(string);
        stringBuilder.append(", storedAt=");
        stringBuilder.append(l);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
