/*
 * MemoryAccessor backed by sun.misc.Unsafe that reads and writes raw values at an offset inside a
 * target object. Byte writes, boolean reads and boolean writes go through UnsafeHelper, which
 * picks a path from its usePlatformAccess flag. Floats and doubles are stored as their raw int and
 * long bit patterns. Getters take (offset, target) while setters take (target, offset), so
 * argument order differs between them.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {

   public UnsafeMemoryAccessor2(Object unsafe) {
      super(unsafe);
   }

   @Override
   public void putByte(Object target, long offset, byte value) {
      if (UnsafeHelper.usePlatformAccess) {
         UnsafeHelper.putByteUnsafe(target, offset, value);
      } else {
         UnsafeHelper.putByteSafe(target, offset, value);
      }
   }

   @Override
   public boolean getBoolean(long offset, Object target) {
      return UnsafeHelper.usePlatformAccess ? UnsafeHelper.getBooleanUnsafe(offset, target) : UnsafeHelper.getBooleanSafe(offset, target);
   }

   @Override
   public void putBoolean(Object target, long offset, boolean value) {
      // A boolean is stored as one byte: 1 for true, 0 for false.
      byte byteValue = value ? (byte)1 : (byte)0;
      if (UnsafeHelper.usePlatformAccess) {
         UnsafeHelper.putByteUnsafe(target, offset, byteValue);
      } else {
         UnsafeHelper.putByteSafe(target, offset, byteValue);
      }
   }

   @Override
   public float getFloat(long offset, Object target) {
      // The int bits are reinterpreted without numeric conversion, so a value written by putFloat
      // reads back bit for bit.
      return Float.intBitsToFloat(((Unsafe)this.unsafe).getInt(target, offset));
   }

   @Override
   public void putFloat(Object target, long offset, float value) {
      int bits = Float.floatToIntBits(value);
      ((Unsafe)this.unsafe).putInt(target, offset, bits);
   }

   @Override
   public double getDouble(long offset, Object target) {
      return Double.longBitsToDouble(((Unsafe)this.unsafe).getLong(target, offset));
   }

   @Override
   public void putDouble(Object target, long offset, double value) {
      // doubleToLongBits folds every NaN into one canonical pattern, so NaN payloads are not kept.
      long bits = Double.doubleToLongBits(value);
      ((Unsafe)this.unsafe).putLong(target, offset, bits);
   }
}
