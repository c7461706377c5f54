/*
 * Defines a navigation key for a server-icon screen, holding one required server id, with value
 * equality and a kotlinx.serialization serializer. Encoding writes serverId as element 0 of the
 * edit_server_icon structure. Decoding reads elements until the decoder reports the end and tracks
 * in a mask whether serverId was seen. The two-argument constructor then accepts the value or
 * raises a missing-field error. The companion returns the shared serializer singleton.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableNavKey;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.StringSerializer;

@ComposeStableMarker
public final class StreamaRoute$EditServerIcon implements SerializableNavKey {
   /**
    * Lets callers obtain the serializer via Companion.serializer() instead of the nested class.
    */
   public static final Companion Companion = new Companion();
   /**
    * Sole field; identity, hashing, text form and encoding all depend on it alone.
    */
   public final String serverId;

   public StreamaRoute$EditServerIcon(String serverId) {
      this.serverId = serverId;
   }

   // Deserialization constructor: bit 0 of seen1 marks serverId as read.
   public StreamaRoute$EditServerIcon(int seen1, String serverId) {
      if ((seen1 & 1) == 0) {
         // Reports mask 1 as required against what was seen; the call throws, so the throw below
         // never runs.
         PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.serverId = serverId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamaRoute$EditServerIcon)) {
         return false;
      } else {
         StreamaRoute$EditServerIcon icon = (StreamaRoute$EditServerIcon)other;
         // Equality rests only on serverId, so two icon routes for the same server compare equal.
         if (!SharedHelpers.objectsEqual(this.serverId, icon.serverId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals, since the hash comes from the same single field.
      return this.serverId.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormat.concat3("EditServerIcon(serverId=", this.serverId, ")");
   }

   @ExposedMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // edit_server_icon is the encoded structure name, and the element count of 1 matches the
         // one element added below.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("edit_server_icon", INSTANCE, 1);
         // Marked as non-optional, so decoding without it fails in the constructor.
         generatedDescriptor.addElement("serverId", false);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (StreamaRoute$EditServerIcon)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // A single String serializer for element 0.
         return new KSerializer[]{StringSerializer.INSTANCE};
      }

      @Override
      public final StreamaRoute$EditServerIcon deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         String serverId = null;

         while(reading) {
            // The loop ends when the decoder returns -1 (DECODE_DONE).
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else {
               if (index != 0) {
                  // Index 0 is the only element this descriptor knows, so anything else is
                  // rejected.
                  throw new UnknownFieldException(index);
               }

               serverId = input.decodeStringElement(descriptor, 0);
               // Bit 0 records that serverId arrived; a repeated element overwrites the value and
               // leaves the bit set.
               seen = 1;
            }
         }

         // The structure must be ended before construction so the decoder state stays balanced.
         input.endStructure(descriptor);
         return new StreamaRoute$EditServerIcon(seen, serverId);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, StreamaRoute$EditServerIcon value) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Written unconditionally, since the element has no default.
         output.encodeStringElement(descriptor, 0, value.serverId);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // No generic parameters, so the array is empty.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
