/*
 * Immutable description of one media server entry: id, name, origin base URL, optional
 * reverse-proxy URL, primary flag and display order. Equality covers all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaServerLine {
    public final String id;
    public final int displayOrder;
    public final boolean isPrimary;
    public final String name;
    /**
     * Compared with equals and hashed directly, so this field must be non-null for equality and
     * hashing to work.
     */
    public final String originBaseUrl;
    /**
     * May be null, because equals uses a null-safe check and hashCode counts null as 0.
     */
    public final String reverseProxyUrl;

    public MediaServerLine(String id, String name, String originBaseUrl, String reverseProxyUrl, boolean isPrimary, int displayOrder) {
        this.id = id;
        this.name = name;
        this.originBaseUrl = originBaseUrl;
        this.reverseProxyUrl = reverseProxyUrl;
        this.isPrimary = isPrimary;
        this.displayOrder = displayOrder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaServerLine)) {
            return false;
        }
        MediaServerLine line = (MediaServerLine) other;
        return Intrinsics.areEqual(this.id, line.id) && Intrinsics.areEqual(this.name, line.name) && this.originBaseUrl.equals(line.originBaseUrl) && Intrinsics.areEqual(this.reverseProxyUrl, line.reverseProxyUrl) && this.isPrimary == line.isPrimary && this.displayOrder == line.displayOrder;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in with multiplier 31 in this order: id, name, originBaseUrl,
        // reverseProxyUrl, isPrimary. displayOrder's hash is then added without a final multiply.
        int hashCodeCombineString = MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.name), 31, this.originBaseUrl);
        String str = this.reverseProxyUrl;
        return Integer.hashCode(this.displayOrder) + MiscUtils.hashCombineBoolean((hashCodeCombineString + (str == null ? 0 : str.hashCode())) * 31, 31, this.isPrimary);
    }

    @Override
    public final String toString() {
        StringBuilder sbStartFields = BuilderUtils.startFields("MediaServerLine(id=", this.id, ", name=", this.name, ", originBaseUrl=");
        BuilderUtils.appendFields(sbStartFields, this.originBaseUrl, ", reverseProxyUrl=", this.reverseProxyUrl, ", isPrimary=");
        sbStartFields.append(this.isPrimary);
        sbStartFields.append(", displayOrder=");
        sbStartFields.append(this.displayOrder);
        sbStartFields.append(')');
        return sbStartFields.toString();
    }
}
