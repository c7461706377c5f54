/*
 * Resolve key that requests on-demand resolution of one media item; two requests are equal and
 * hash alike exactly when their mediaId strings are equal.
 */
package unnamed;

public final class ResolveOnDemandRequest implements ResolveKey {

    public final String mediaId;

    public ResolveOnDemandRequest(String mediaId) {
        // Rejects null with NullPointerException, which lets hashCode use mediaId directly.
        mediaId.getClass();
        this.mediaId = mediaId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveOnDemandRequest)) {
            return false;
        }
        ResolveOnDemandRequest resolveOnDemandRequest = (ResolveOnDemandRequest) obj;
        return SharedHelpers.objectsEqual(this.mediaId, resolveOnDemandRequest.mediaId);
    }

    @Override
    public final int hashCode() {
        return this.mediaId.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ResolveOnDemand(mediaId=", this.mediaId, ")");
    }
}
