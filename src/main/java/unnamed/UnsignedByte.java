/*
 * Byte wrapper that is ordered and printed as an unsigned value from 0 to 255, while equality and
 * hashing use the raw byte.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override
    public final int compareTo(Object obj) {
        byte other = ((UnsignedByte) obj).value;
        // & 255 lifts each byte to its unsigned value before comparing, so (byte) -1 reads as 255
        // and sorts above (byte) 1.
        return kotlin.jvm.internal.Intrinsics.compare(this.value & 255, other & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UnsignedByte)) {
            return false;
        }
        // The same raw byte means the same unsigned value, so comparing bits directly agrees with
        // compareTo.
        if (this.value == ((UnsignedByte) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        byte b = this.value;
        // The signed value serves as the hash, so 255 hashes to -1; this agrees with equals
        // because both use the raw byte.
        return b;
    }

    @Override
    public final String toString() {
        // Unsigned decimal, so (byte) -128 prints as 128.
        return String.valueOf(this.value & 255);
    }
}
