/*
 * Reads and writes primitive values at raw offsets inside objects. Byte and boolean access go
 * through MemoryUtils, which picks its direct or safe routine by checking the directAccess flag on
 * each call. Float and double access use the wrapped sun.misc.Unsafe directly, storing each
 * value's bit pattern as an int or a long.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Object unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryUtils.directAccess) {
            MemoryUtils.putByteDirect(target, offset, value);
        } else {
            MemoryUtils.putByteSafe(target, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        return MemoryUtils.directAccess ? MemoryUtils.getBooleanDirect(offset, target) : MemoryUtils.getBooleanSafe(offset, target);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryUtils.directAccess) {
            // A boolean occupies one byte: 1 for true, 0 for false.
            MemoryUtils.putByteDirect(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            MemoryUtils.putByteSafe(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        // Reads four bytes as an int and reinterprets them as a float. Any NaN comes back as the
        // canonical NaN, because putFloat stores it through floatToIntBits.
        return Float.intBitsToFloat(((Unsafe) this.unsafe).getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        ((Unsafe) this.unsafe).putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(((Unsafe) this.unsafe).getLong(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        ((Unsafe) this.unsafe).putLong(target, offset, Double.doubleToLongBits(value));
    }
}
