/*
 * Pairs a DetailPreview with a long storedAt value, with value equality over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampedPreview {
    public final DetailPreview preview;
    public final long storedAt;

    public TimestampedPreview(DetailPreview detailPreview, long j) {
        this.preview = detailPreview;
        this.storedAt = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimestampedPreview)) {
            return false;
        }
        TimestampedPreview timestampedPreview = (TimestampedPreview) obj;
        // The preview is compared null-safely and storedAt by value; both must match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.preview, timestampedPreview.preview) || this.storedAt != timestampedPreview.storedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: storedAt 5 and a preview hash of 2 give Long.hashCode(5) + 2 * 31 = 5 + 62 =
        // 67.
        return Long.hashCode(this.storedAt) + (this.preview.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TimestampedPreview(preview=" + this.preview + ", storedAt=" + this.storedAt + ")";
    }
}
