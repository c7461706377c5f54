/*
 * Defines a navigation key that identifies a server by id and display name, both required, for a
 * library-settings screen. It supplies value equality and a kotlinx.serialization serializer. The
 * serializer writes serverId and serverName as elements 0 and 1 of the
 * emby_server_library_settings structure. When reading, it sets bit 0 or bit 1 in a mask as each
 * element arrives. The mask goes to the deserialization constructor, which demands both bits, so
 * input missing either name throws. The companion exposes the one serializer instance.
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
public final class StreamaRoute$EmbyServerLibrarySettings implements SerializableNavKey {
   /**
    * Entry point for Companion.serializer(), returning the nested singleton.
    */
   public static final Companion Companion = new Companion();
   /**
    * Both fields are required and together form the key's identity.
    */
   public final String serverId;
   public final String serverName;

   public StreamaRoute$EmbyServerLibrarySettings(String serverId, String serverName) {
      this.serverId = serverId;
      this.serverName = serverName;
   }

   // Deserialization constructor: bits 0 and 1 of seen1 mark serverId and serverName as read.
   public StreamaRoute$EmbyServerLibrarySettings(String serverId, int seen1, String serverName) {
      // The required mask is 3 (bits 0 and 1); for example, input with only serverId gives seen 1,
      // and 1 & 3 = 1, which is not 3, so the call below throws.
      if ((seen1 & 3) != 3) {
         // The helper throws, so the throw on the next line is never reached.
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.serverId = serverId;
      this.serverName = serverName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamaRoute$EmbyServerLibrarySettings)) {
         return false;
      } else {
         StreamaRoute$EmbyServerLibrarySettings settings = (StreamaRoute$EmbyServerLibrarySettings)other;
         // Compares serverId first, then serverName; both must match for equality.
         if (!SharedHelpers.objectsEqual(this.serverId, settings.serverId)) {
            return false;
         } else if (!SharedHelpers.objectsEqual(this.serverName, settings.serverName)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Weights serverId by 31 before adding serverName's hash; for example, id hash 1 and name
      // hash 2 give 2 + 31 = 33, and swapping the two values gives 1 + 62 = 63, so order matters.
      return this.serverName.hashCode() + this.serverId.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return StringFormat.concat5("EmbyServerLibrarySettings(serverId=", this.serverId, ", serverName=", this.serverName, ")");
   }

   @ExposedMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The element count of 2 must match the two addElement calls that follow.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("emby_server_library_settings", INSTANCE, 2);
         // Index 0 maps to mask bit 1 and index 1 to mask bit 2 in deserialize.
         generatedDescriptor.addElement("serverId", false);
         generatedDescriptor.addElement("serverName", false);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (StreamaRoute$EmbyServerLibrarySettings)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Two String serializers, in element index order.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public final StreamaRoute$EmbyServerLibrarySettings deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         String serverId = null;
         String serverName = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               serverName = input.decodeStringElement(descriptor, 1);
               // OR-ing bits lets the elements arrive in any order; after both arrive, seen is 3.
               seen |= 2;
            } else {
               serverId = input.decodeStringElement(descriptor, 0);
               seen |= 1;
            }
         }

         input.endStructure(descriptor);
         // The mask is passed as the middle argument, matching that constructor's parameter order.
         return new StreamaRoute$EmbyServerLibrarySettings(serverId, seen, serverName);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, StreamaRoute$EmbyServerLibrarySettings value) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Both elements are always written, since neither has a default.
         output.encodeStringElement(descriptor, 0, value.serverId);
         output.encodeStringElement(descriptor, 1, value.serverName);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // No type parameters, so the array is empty.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
