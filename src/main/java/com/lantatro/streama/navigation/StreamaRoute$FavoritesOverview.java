/*
 * Defines a navigation key for a favorites overview screen, scoped by a required scopeKey, with a
 * layout density that defaults to Cozy on decode and a random per-instance id. Value equality and
 * a kotlinx.serialization serializer come with it. Encoding always writes scopeKey and may omit
 * layoutDensity when it equals Cozy. Decoding sets bits 1, 2 and 4 as scopeKey, layoutDensity and
 * instanceId arrive, and the deserialization constructor requires bit 1. It then fills Cozy or a
 * new UUID for what is absent. Since instanceId is part of equality, separately constructed keys
 * never compare equal by content alone.
 */
package com.lantatro.streama.navigation;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableNavKey;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ComposeStableMarker
public final class StreamaRoute$FavoritesOverview implements SerializableNavKey {
   /**
    * Gives callers the serializer through Companion.serializer().
    */
   public static final Companion Companion = new Companion();
   public final String scopeKey;
   public final String layoutDensity;
   /**
    * Per-instance random id; it takes part in equals and hashCode.
    */
   public final String instanceId;

   public StreamaRoute$FavoritesOverview(String scopeKey, String layoutDensity) {
      // Unlike deserialization, this constructor applies no Cozy default; layoutDensity is stored
      // exactly as passed, and only the id is generated.
      String instanceId = UUID.randomUUID().toString();
      this.scopeKey = scopeKey;
      this.layoutDensity = layoutDensity;
      this.instanceId = instanceId;
   }

   // Deserialization constructor: seen1 flags which fields were read; only scopeKey is required.
   public StreamaRoute$FavoritesOverview(String scopeKey, String layoutDensity, String instanceId, int seen1) {
      // scopeKey is the one required element; if bit 0 is missing, the helper throws, and the
      // throw after it is never reached.
      if ((seen1 & 1) == 0) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.scopeKey = scopeKey;
      // Bit 1 clear means layoutDensity was absent; for example, seen 1 yields Cozy.
      if ((seen1 & 2) == 0) {
         layoutDensity = "Cozy";
      }

      this.layoutDensity = layoutDensity;
      // Bit 2 clear gives a fresh id, so seen 1 also yields a new random instanceId on every
      // decode.
      if ((seen1 & 4) == 0) {
         instanceId = UUID.randomUUID().toString();
      }

      this.instanceId = instanceId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamaRoute$FavoritesOverview)) {
         return false;
      } else {
         StreamaRoute$FavoritesOverview overview = (StreamaRoute$FavoritesOverview)other;
         if (!SharedHelpers.objectsEqual(this.scopeKey, overview.scopeKey)) {
            return false;
         } else if (!SharedHelpers.objectsEqual(this.layoutDensity, overview.layoutDensity)) {
            // Including instanceId means keys with the same scope and density can still differ.
            return false;
         } else if (!SharedHelpers.objectsEqual(this.instanceId, overview.instanceId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int scopeKeyHash = this.scopeKey.hashCode();
      // Combines layoutDensity into scopeKey's hash times 31 via MiscUtils, then adds instanceId's
      // hash, covering every field that equals compares.
      return this.instanceId.hashCode() + MiscUtils.hashCombineString(scopeKeyHash * 31, 31, this.layoutDensity);
   }

   @Override
   public final String toString() {
      // Produces FavoritesOverview(scopeKey=…, layoutDensity=…, instanceId=…).
      return CommonUtils.appendTwo(BuilderUtils.builderOf("FavoritesOverview(scopeKey=", this.scopeKey, ", layoutDensity=", this.layoutDensity, ", instanceId="), this.instanceId, ")");
   }

   @ExposedMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Three elements, whose addElement order fixes indices 0 to 2.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("favorites_overview", INSTANCE, 3);
         generatedDescriptor.addElement("scopeKey", false);
         // The two optional elements are marked true and correspond to mask bits 2 and 4.
         generatedDescriptor.addElement("layoutDensity", true);
         generatedDescriptor.addElement("instanceId", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (StreamaRoute$FavoritesOverview)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // A String serializer for each of the three elements, in index order.
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
      }

      @Override
      public final StreamaRoute$FavoritesOverview deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         String scopeKey = null;
         String layoutDensity = null;
         String instanceId = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            // Each known index ORs in its own bit, so elements may arrive in any order.
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  scopeKey = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  layoutDensity = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  instanceId = input.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               default:
                  // Indices beyond 2 are not part of this descriptor.
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // The mask goes last, matching the deserialization constructor's parameter order.
         return new StreamaRoute$FavoritesOverview(scopeKey, layoutDensity, instanceId, seen);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, StreamaRoute$FavoritesOverview value) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
         String scopeKey = value.scopeKey;
         String instanceId = value.instanceId;
         String layoutDensity = value.layoutDensity;
         // scopeKey is always written, since it has no default.
         output.encodeStringElement(descriptor, 0, scopeKey);
         // layoutDensity is omitted when it equals Cozy, unless the format encodes defaults;
         // decoding then restores Cozy through the clear bit.
         if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(layoutDensity, "Cozy")) {
            output.encodeStringElement(descriptor, 1, layoutDensity);
         }

         if (!output.shouldEncodeElementDefault(descriptor)) {
            String freshId = UUID.randomUUID().toString();
            if (!SharedHelpers.objectsEqual(instanceId, freshId)) {
               output.encodeStringElement(descriptor, 2, instanceId);
            }
         } else {
            // With defaults encoded, instanceId is always written, so the round trip keeps the
            // same id.
            output.encodeStringElement(descriptor, 2, instanceId);
         }

         // Ends the structure opened above, after all optional elements are handled.
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The route is not generic, so the array is empty.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the single serializer instance.
         return $serializer.INSTANCE;
      }
   }
}
