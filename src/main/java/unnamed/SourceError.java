/*
 * Describes a source failure by its code, message, retry flag and an optional diagnostics id.
 * Equality compares all four fields, the hash is consistent with that equality, and toString
 * prints every field. A shorter constructor always leaves the diagnostics id null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SourceError {
    public final SourceErrorCode code;
    public final String diagnosticsId;
    public final String message;
    public final boolean retryable;

    public SourceError(SourceErrorCode sourceErrorCode, String str, boolean z, int i) {
        // When mask bit 4 is set, the retry flag is forced to false; for example, mask 4 with z
        // true still gives retryable false. The diagnostics id is always null here.
        this(sourceErrorCode, str, (i & 4) != 0 ? false : z, (String) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceError)) {
            return false;
        }
        SourceError sourceError = (SourceError) obj;
        // The code is compared by identity, the message and diagnostics id with null-aware
        // equality, and the retry flag directly; any mismatch returns false.
        if (this.code != sourceError.code || !Intrinsics.areEqual(this.message, sourceError.message) || this.retryable != sourceError.retryable || !Intrinsics.areEqual(this.diagnosticsId, sourceError.diagnosticsId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes code, message and retry flag with multiplier 31, then adds the id's hash, or 0 for
        // a null id.
        int h = HashHelpers.hashBoolean(HashHelpers.hashString(this.code.hashCode() * 31, 31, this.message), 31, this.retryable);
        String str = this.diagnosticsId;
        return h + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        SourceErrorCode sourceErrorCode = this.code;
        String str = this.message;
        boolean z = this.retryable;
        String str2 = this.diagnosticsId;
        return "SourceError(code=" + sourceErrorCode + ", message=" + str + ", retryable=" + z + ", diagnosticsId=" + str2 + ")";
    }

    public SourceError(SourceErrorCode sourceErrorCode, String str, boolean z, String str2) {
        this.code = sourceErrorCode;
        this.message = str;
        this.retryable = z;
        this.diagnosticsId = str2;
    }
}
