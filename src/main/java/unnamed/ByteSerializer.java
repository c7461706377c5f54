/*
 * kotlinx.serialization serializer for Kotlin Byte values, shared through the INSTANCE singleton
 * with one primitive descriptor named kotlin.Byte.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ByteSerializer implements KSerializer {
   public static final ByteSerializer INSTANCE = new ByteSerializer();
   public static final PrimitiveSerialDescriptor descriptor = (new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE));

   @Override
   public final Object deserialize(Decoder decoder) {
      // The decoded byte is returned boxed, since the interface works on Object.
      return decoder.decodeByte();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any Number is accepted and narrowed with byteValue, so an Int of 300 encodes as 44; a
      // non-Number value throws ClassCastException.
      encoder.encodeByte(((Number)value).byteValue());
   }
}
