/*
 * Wraps a byte array in a value object whose equality, hash and text form follow the array
 * contents rather than its identity, so equal bytes compare equal and can act as one map key.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayValue {

    public final byte[] bytes;

    /**
     * Copies only the first size bytes into a new array, so later changes to the caller's array do
     * not show through; a size above bytes.length makes arraycopy throw.
     */
    public ByteArrayValue(final byte[] bytes, final int size) {
        this.bytes = new byte[size];
        System.arraycopy(bytes, 0, this.bytes, 0, size);
    }

    public static ByteArrayValue of(final byte[] bytes) {
        if (bytes != null) {
            return new ByteArrayValue(bytes, bytes.length);
        } else {
            // This call throws a NullPointerException, so the return after it is never reached.
            kotlin.jvm.internal.Intrinsics.throwJavaNpe("data must be non-null");
            return null;
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof ByteArrayValue)) return false;
        return Arrays.equals(((ByteArrayValue) obj).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "Bytes(" + kotlin.text.HexExtensionsKt.toHexString(bytes, kotlin.text.HexFormat.Companion.getDefault()) + ")";
    }
}
