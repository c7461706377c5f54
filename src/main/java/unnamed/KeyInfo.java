/*
 * Immutable value holding a key's status, numeric id, type and prefix, with equality, hashing and
 * text form built from all four fields.
 */
package unnamed;

import java.util.Objects;

public final class KeyInfo {
    public final KeyStatus status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyInfo)) {
            return false;
        }
        KeyInfo keyInfo = (KeyInfo) obj;
        // status is matched by reference and the two strings by equals. This object's keyType and
        // keyPrefix are dereferenced, so they must not be null.
        if (this.status == keyInfo.status && this.keyId == keyInfo.keyId && this.keyType.equals(keyInfo.keyType) && this.keyPrefix.equals(keyInfo.keyPrefix)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[4];
        values[0] = this.status;
        values[1] = this.keyId;
        values[2] = this.keyType;
        values[3] = this.keyPrefix;
        // Hashes the same four fields that equals compares, so equal objects hash alike; keyId is
        // boxed into the array.
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("(status=");
        builder.append(this.status);
        builder.append(", keyId=");
        builder.append(this.keyId);
        builder.append(", keyType='");
        // The builder and the remaining pieces go to Outlines.finishString, with keyType and
        // keyPrefix framed by single quotes.
        return Outlines.finishString(builder, this.keyType, "', keyPrefix='", this.keyPrefix, "')");
    }
}
