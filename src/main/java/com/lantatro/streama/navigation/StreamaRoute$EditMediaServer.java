/*
 * Defines a navigation key that carries one required server id, with value equality and a
 * kotlinx.serialization serializer so the key can be written out and restored. The nested
 * serializer writes serverId as element 0 of a structure named edit_media_server. To read it back,
 * the serializer loops over element indices, records in a bit mask that serverId arrived, and
 * passes that mask to the two-argument constructor. That constructor throws a missing-field error
 * when the bit is clear. Companion.serializer() hands out the single serializer instance.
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
public final class StreamaRoute$EditMediaServer implements SerializableNavKey {
   /**
    * Static holder through which callers reach $serializer.INSTANCE without naming the nested
    * class.
    */
   public static final Companion Companion = new Companion();
   /**
    * This field is the key's only state; equals, hashCode, toString and both serializer directions
    * read nothing else.
    */
   public final String serverId;

   public StreamaRoute$EditMediaServer(String serverId) {
      this.serverId = serverId;
   }

   // Deserialization constructor: bit 0 of seen1 marks serverId as read.
   public StreamaRoute$EditMediaServer(int seen1, String serverId) {
      if ((seen1 & 1) == 0) {
         // Passes the seen mask and the required mask 1, so the error can name the absent element
         // from the descriptor; the helper throws, so the next line is never reached.
         PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.serverId = serverId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamaRoute$EditMediaServer)) {
         return false;
      } else {
         StreamaRoute$EditMediaServer server = (StreamaRoute$EditMediaServer)other;
         // Two keys with the same serverId are equal even when they are different objects, so
         // routes to the same server match.
         if (!SharedHelpers.objectsEqual(this.serverId, server.serverId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Agrees with equals: equal ids give equal hashes.
      return this.serverId.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormat.concat3("EditMediaServer(serverId=", this.serverId, ")");
   }

   @ExposedMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The serial name edit_media_server identifies this structure in encoded form; the last
         // argument, 1, is the element count and must match the single addElement below.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("edit_media_server", INSTANCE, 1);
         // false means serverId has no default, which is why deserialize insists on seeing it.
         generatedDescriptor.addElement("serverId", false);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (StreamaRoute$EditMediaServer)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // One String serializer per element, in descriptor index order.
         return new KSerializer[]{StringSerializer.INSTANCE};
      }

      @Override
      public final StreamaRoute$EditMediaServer deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         String serverId = null;

         while(reading) {
            // -1 is CompositeDecoder.DECODE_DONE, returned once the input has no more elements.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else {
               if (index != 0) {
                  // Any index other than 0 falls outside this one-element descriptor.
                  throw new UnknownFieldException(index);
               }

               serverId = input.decodeStringElement(descriptor, 0);
               // Sets bit 0; if the input never contains serverId, seen stays 0 and the
               // constructor throws.
               seen = 1;
            }
         }

         // Closes the structure opened by beginStructure before the object is built.
         input.endStructure(descriptor);
         return new StreamaRoute$EditMediaServer(seen, serverId);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, StreamaRoute$EditMediaServer value) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // serverId is always written, because it has no default that could be omitted.
         output.encodeStringElement(descriptor, 0, value.serverId);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The route is not generic, so it has no type-parameter serializers.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
