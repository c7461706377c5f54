/*
 * Defines the navigation key for showing every continue-watching item of one scope, together with
 * its kotlinx.serialization serializer. The key carries a scopeKey and an instanceId. The public
 * constructor gives each key a freshly generated random UUID string as instanceId, and equality
 * and hashing include that id. The nested $serializer writes the two properties as the elements of
 * "home_continue_watching_all". Decoding tracks which elements arrived in a bit mask and passes it
 * to the mask-taking constructor, which requires scopeKey and generates a new id when instanceId
 * is absent.
 */
package com.lantatro.streama.navigation;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import unnamed.SerializableNavKey;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class StreamaRoute$HomeContinueWatchingAll implements SerializableNavKey {
   public static final StreamaRoute$HomeContinueWatchingAll.Companion Companion = new StreamaRoute$HomeContinueWatchingAll.Companion();
   public final String scopeKey;
   public final String instanceId;

   /**
    * Example: two calls with the same scopeKey produce keys whose instanceIds differ, so equals
    * returns false between them.
    */
   public StreamaRoute$HomeContinueWatchingAll(String scopeKey) {
      super();
      String instanceId = UUID.randomUUID().toString();
      this.scopeKey = scopeKey;
      this.instanceId = instanceId;
   }

   // Used by the serializer; the bits of seen mark which properties were decoded.
   public StreamaRoute$HomeContinueWatchingAll(String scopeKey, int seen, String instanceId) {
      // The mask sits between scopeKey and instanceId, matching the call in deserialize. Bit 1
      // stands for scopeKey, the only required element, so a mask of 2 (only instanceId seen)
      // fails because 2 & 1 is 0.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.scopeKey = scopeKey;
      // Bit 2 marks instanceId. When it is absent, a new random id is generated here, so decoding
      // the same input twice without it gives two unequal keys.
      if ((seen & 2) == 0) {
         this.instanceId = UUID.randomUUID().toString();
         return;
      }
      this.instanceId = instanceId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamaRoute$HomeContinueWatchingAll)) {
         return false;
      } else {
         StreamaRoute$HomeContinueWatchingAll that = (StreamaRoute$HomeContinueWatchingAll)other;
         // Both properties go through SharedHelpers.objectsEqual, scopeKey first; keys that agree
         // on scopeKey still differ when their ids differ.
         if (!SharedHelpers.objectsEqual(this.scopeKey, that.scopeKey)) {
            return false;
         } else {
            return SharedHelpers.objectsEqual(this.instanceId, that.instanceId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Follows the same order as equals: the hash of scopeKey times 31, plus the hash of
      // instanceId.
      int result = this.scopeKey.hashCode();
      return result * 31 + this.instanceId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("HomeContinueWatchingAll(scopeKey=");
      builder.append(this.scopeKey);
      builder.append(", instanceId=");
      builder.append(this.instanceId);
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
         // Element order fixes indexes 0 and 1 used by every method below. instanceId is flagged
         // optional, which matches the generated default in the mask-taking constructor.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("home_continue_watching_all", INSTANCE, 2);
         pluginDescriptor.addElement("scopeKey", false);
         pluginDescriptor.addElement("instanceId", true);
         descriptor = pluginDescriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (StreamaRoute$HomeContinueWatchingAll) value);
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Both elements are non-null strings, so one serializer fills both slots in descriptor
         // order.
         KSerializer[] serializers = new KSerializer[2];
         serializers[1] = serializers[0] = StringSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final StreamaRoute$HomeContinueWatchingAll deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         String scopeKey = null;
         String instanceId = null;
         boolean reading = true;
         // Bit 1 records scopeKey and bit 2 records instanceId.
         int seen1 = 0;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  scopeKey = composite.decodeStringElement(descriptor, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  // A repeated index overwrites the value read earlier.
                  instanceId = composite.decodeStringElement(descriptor, 1);
                  seen1 |= 2;
                  break;
               default:
                  // An index other than 0 or 1 throws UnknownFieldException instead of giving a key.
                  throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(descriptor);
         // Example: input holding only scopeKey gives seen1 = 1, so the constructor keeps scopeKey
         // and makes a new instanceId.
         return new StreamaRoute$HomeContinueWatchingAll(scopeKey, seen1, instanceId);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, StreamaRoute$HomeContinueWatchingAll value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
         String scopeKey = value.scopeKey;
         String instanceId = value.instanceId;
         composite.encodeStringElement(descriptor, 0, scopeKey);
         // instanceId is optional; its default value is a fresh random id
         if (!composite.shouldEncodeDefaults(descriptor)) {
            // When encodeDefaults is not requested, the stored id is compared with a newly
            // generated random id and is written only when the two differ.
            String defaultId = UUID.randomUUID().toString();
            if (!SharedHelpers.objectsEqual(instanceId, defaultId)) {
               composite.encodeStringElement(descriptor, 1, instanceId);
            }
         } else {
            // When encodeDefaults is requested, instanceId is always written.
            composite.encodeStringElement(descriptor, 1, instanceId);
         }

         composite.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
