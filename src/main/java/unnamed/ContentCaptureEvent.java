/*
 * Immutable value that pairs an integer id and a long timestamp with an appearance event type and
 * an optional view structure. Equality, hashing and toString all cover the same four fields in
 * declaration order, so two events built from equal arguments behave as the same key in hashed
 * collections.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final AppearEventType type;
    public final ViewStructureInfo structureCompat;

    public ContentCaptureEvent(int id, long timestamp, AppearEventType type, ViewStructureInfo compat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = compat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent o = (ContentCaptureEvent) other;
        // The id, timestamp and type are compared directly (type by identity), and only the
        // structure goes through SharedHelpers.objectsEqual.
        return this.id == o.id && this.timestamp == o.timestamp && this.type == o.type && SharedHelpers.objectsEqual(this.structureCompat, o.structureCompat);
    }

    @Override
    public final int hashCode() {
        ViewStructureInfo structure = this.structureCompat;
        // Folds the id, timestamp, type and structure in that order with the multiplier 31. A null
        // structure adds 0, but type is dereferenced here, so it must be non-null before hashing.
        return ((this.type.hashCode() + HashUtil.hashCombineLong(Integer.hashCode(this.id) * 31, 31, this.timestamp)) * 31) + (structure == null ? 0 : structure.hashCode());
    }

    @Override
    public final String toString() {
        int i = this.id;
        long j = this.timestamp;
        AppearEventType appearEventType = this.type;
        ViewStructureInfo viewStructureInfo = this.structureCompat;
        StringBuilder sb = new StringBuilder();
        sb.append("ContentCaptureEvent(id=");
        sb.append(i);
        sb.append(", timestamp=");
        sb.append(j);
        sb.append(", type=");
        sb.append(appearEventType);
        sb.append(", structureCompat=");
        sb.append(viewStructureInfo);
        sb.append(")");
        return sb.toString();
    }
}
