/*
 * Defines the navigation key for a library feed screen, together with its kotlinx.serialization
 * serializer. The key holds categoryId, title and a nullable serverId, and equality and hashing
 * cover all three. The nested $serializer writes them as elements 0 to 2 of "library_feed", and
 * every element is required. Decoding collects each element into a bit mask, and the mask-taking
 * constructor rejects input that lacks any of them.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import unnamed.SerializableNavKey;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class StreamaRoute$LibraryFeed implements SerializableNavKey {
   public static final StreamaRoute$LibraryFeed.Companion Companion = new StreamaRoute$LibraryFeed.Companion();
   public final String categoryId;
   public final String title;
   /**
    * May be null, yet it is still required when decoding, so the input must contain it, possibly
    * as null.
    */
   public final String serverId;

   /**
    * Sets all three properties as given, without checks.
    */
   public StreamaRoute$LibraryFeed(String categoryId, String title, String serverId) {
      super();
      this.categoryId = categoryId;
      this.title = title;
      this.serverId = serverId;
   }

   // Used by the serializer; the bits of seen mark which properties were decoded.
   public StreamaRoute$LibraryFeed(String categoryId, String title, String serverId, int seen) {
      // The mask comes last here, matching the call in deserialize. Bits 1, 2 and 4 stand for
      // categoryId, title and serverId, and all three must be set: 7 passes, while 3 (serverId
      // absent) throws the missing-field exception.
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.categoryId = categoryId;
      this.title = title;
      this.serverId = serverId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamaRoute$LibraryFeed)) {
         return false;
      } else {
         StreamaRoute$LibraryFeed that = (StreamaRoute$LibraryFeed)other;
         // Compares categoryId, then title, then serverId through SharedHelpers.objectsEqual, and
         // returns at the first mismatch.
         if (!SharedHelpers.objectsEqual(this.categoryId, that.categoryId)) {
            return false;
         } else if (!SharedHelpers.objectsEqual(this.title, that.title)) {
            return false;
         } else {
            return SharedHelpers.objectsEqual(this.serverId, that.serverId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the hash of categoryId, multiplies it by 31 and combines title through
      // MiscUtils.hashCombineString; a null serverId adds 0.
      int result = this.categoryId.hashCode();
      result = MiscUtils.hashCombineString(result * 31, 31, this.title);
      return result + (this.serverId == null ? 0 : this.serverId.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LibraryFeed(categoryId=");
      builder.append(this.categoryId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", serverId=");
      builder.append(this.serverId);
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }

   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // None of the three elements is flagged optional, which is why the constructor demands
         // every bit.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("library_feed", INSTANCE, 3);
         pluginDescriptor.addElement("categoryId", false);
         pluginDescriptor.addElement("title", false);
         pluginDescriptor.addElement("serverId", false);
         descriptor = pluginDescriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (StreamaRoute$LibraryFeed) value);
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // The order matches the descriptor: two plain strings, then a nullable string for
         // serverId.
         return new KSerializer[]{stringSerializer, stringSerializer, AppUtils.nullable(stringSerializer)};
      }

      @Override
      public final StreamaRoute$LibraryFeed deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         String categoryId = null;
         String title = null;
         String serverId = null;
         boolean reading = true;
         // Bits 1, 2 and 4 record categoryId, title and serverId in that order.
         int seen1 = 0;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  categoryId = composite.decodeStringElement(descriptor, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  title = composite.decodeStringElement(descriptor, 1);
                  seen1 |= 2;
                  break;
               case 2:
                  // The current serverId is passed as the previous value; an explicit null in the
                  // input is read as null.
                  serverId = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, serverId);
                  seen1 |= 4;
                  break;
               default:
                  // An index outside 0 to 2 throws UnknownFieldException instead of giving a key.
                  throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(descriptor);
         // Example: categoryId and title present with serverId given as null gives seen1 = 7, and
         // serverId stays null. Omitting serverId gives seen1 = 3, and the constructor throws.
         return new StreamaRoute$LibraryFeed(categoryId, title, serverId, seen1);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, StreamaRoute$LibraryFeed value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         // Every element is written on each call, serverId included when null, because decoding
         // requires all three.
         composite.encodeStringElement(descriptor, 0, value.categoryId);
         composite.encodeStringElement(descriptor, 1, value.title);
         composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.serverId);
         composite.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
