/*
 * Defines a navigation key for a favorites list of one category on a server, carrying a title, a
 * layout density that defaults to Cozy, and a per-instance random id. It provides value equality
 * and a kotlinx.serialization serializer. Serialization writes the three required strings and may
 * skip layoutDensity when it equals Cozy. Deserialization sets one mask bit per element read, and
 * the deserialization constructor uses that mask to reject missing required elements. The same
 * constructor supplies Cozy or a fresh UUID for optional elements that are absent. Because
 * instanceId takes part in equals and hashCode, keys built separately with identical arguments are
 * distinct.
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
public final class StreamaRoute$FavoritesCategoryList implements SerializableNavKey {
   /**
    * Exposes the serializer singleton through Companion.serializer().
    */
   public static final Companion Companion = new Companion();
   public final String serverId;
   public final String category;
   public final String title;
   /**
    * Defaults to Cozy when not supplied, both in the masked constructor and in deserialization.
    */
   public final String layoutDensity;
   /**
    * Distinguishes otherwise identical keys; it is included in equality and hashing.
    */
   public final String instanceId;

   // Bit 3 of mask makes layoutDensity fall back to "Cozy"; instanceId is always a fresh UUID.
   public StreamaRoute$FavoritesCategoryList(int mask, String serverId, String category, String title, String layoutDensity) {
      // Only bit 3 (value 8) is tested, so the layoutDensity argument is discarded whenever it is
      // set; for example, mask 8 with any density yields Cozy, while mask 0 keeps the argument.
      if ((mask & 8) != 0) {
         layoutDensity = "Cozy";
      }

      // Each key built this way gets a new random id, so two calls with equal arguments produce
      // unequal keys.
      String instanceId = UUID.randomUUID().toString();
      this.serverId = serverId;
      this.category = category;
      this.title = title;
      this.layoutDensity = layoutDensity;
      this.instanceId = instanceId;
   }

   // Deserialization constructor: seen1 flags which fields were read; the first three are required.
   public StreamaRoute$FavoritesCategoryList(int seen1, String serverId, String category, String title, String layoutDensity, String instanceId) {
      super();
      // 7 covers bits 0 to 2 (serverId, category, title); for example, seen 13 (8|4|1) gives 13 &
      // 7 = 5, which is missing category, so the call throws.
      if ((seen1 & 7) != 7) {
         // The helper throws; the throw null after it only ends the branch.
         PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.serverId = serverId;
      this.category = category;
      this.title = title;
      // When bit 3 is clear, the decoded null is replaced by Cozy.
      if ((seen1 & 8) == 0) {
         layoutDensity = "Cozy";
      }

      this.layoutDensity = layoutDensity;
      // Without bit 4, the restored key gets a new random id, so decoding the same data twice
      // without instanceId gives two unequal keys.
      if ((seen1 & 16) == 0) {
         instanceId = UUID.randomUUID().toString();
      }

      this.instanceId = instanceId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamaRoute$FavoritesCategoryList)) {
         return false;
      } else {
         StreamaRoute$FavoritesCategoryList list = (StreamaRoute$FavoritesCategoryList)other;
         if (!SharedHelpers.objectsEqual(this.serverId, list.serverId)) {
            return false;
         } else if (!SharedHelpers.objectsEqual(this.category, list.category)) {
            return false;
         } else if (!SharedHelpers.objectsEqual(this.title, list.title)) {
            return false;
         } else if (!SharedHelpers.objectsEqual(this.layoutDensity, list.layoutDensity)) {
            // instanceId is compared as well, so keys differing only in that id are unequal.
            return false;
         } else if (!SharedHelpers.objectsEqual(this.instanceId, list.instanceId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int serverIdHash = this.serverId.hashCode();
      // Chains category, title and layoutDensity into serverId's hash with multiplier 31 through
      // MiscUtils, then adds instanceId's hash; every field that equals checks feeds in.
      return this.instanceId.hashCode() + MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(serverIdHash * 31, 31, this.category), 31, this.title), 31, this.layoutDensity);
   }

   @Override
   public final String toString() {
      // The text form lists all five fields, instanceId last.
      StringBuilder builder = BuilderUtils.builderOf("FavoritesCategoryList(serverId=", this.serverId, ", category=", this.category, ", title=");
      BuilderUtils.appendFour(builder, this.title, ", layoutDensity=", this.layoutDensity, ", instanceId=");
      return CommonUtils.appendTwo(builder, this.instanceId, ")");
   }

   @ExposedMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Five elements; the order of the addElement calls fixes indices 0 to 4 used everywhere
         // else.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("favorites_category_list", INSTANCE, 5);
         generatedDescriptor.addElement("serverId", false);
         generatedDescriptor.addElement("category", false);
         generatedDescriptor.addElement("title", false);
         // true marks the last two elements as optional, and they map to mask bits 3 and 4.
         generatedDescriptor.addElement("layoutDensity", true);
         generatedDescriptor.addElement("instanceId", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (StreamaRoute$FavoritesCategoryList)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // One String serializer for each of the five elements, in index order.
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
      }

      @Override
      public final StreamaRoute$FavoritesCategoryList deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         String serverId = null;
         String category = null;
         String title = null;
         String layoutDensity = null;
         String instanceId = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            // Each index sets its own bit (1, 2, 4, 8, 16); a repeated element overwrites the
            // earlier value.
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  serverId = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  category = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  title = input.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  layoutDensity = input.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  instanceId = input.decodeStringElement(descriptor, 4);
                  seen |= 16;
                  break;
               default:
                  // Any index above 4 or below -1 is not part of this descriptor.
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // The mask is the first argument, as the deserialization constructor expects.
         return new StreamaRoute$FavoritesCategoryList(seen, serverId, category, title, layoutDensity, instanceId);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, StreamaRoute$FavoritesCategoryList value) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
         String serverId = value.serverId;
         String instanceId = value.instanceId;
         String layoutDensity = value.layoutDensity;
         // The three required elements are always written.
         output.encodeStringElement(descriptor, 0, serverId);
         output.encodeStringElement(descriptor, 1, value.category);
         output.encodeStringElement(descriptor, 2, value.title);
         // layoutDensity is left out when it equals Cozy, unless the format asks for defaults;
         // decoding then restores Cozy because bit 3 stays clear.
         if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(layoutDensity, "Cozy")) {
            output.encodeStringElement(descriptor, 3, layoutDensity);
         }

         if (!output.shouldEncodeElementDefault(descriptor)) {
            String freshId = UUID.randomUUID().toString();
            if (!SharedHelpers.objectsEqual(instanceId, freshId)) {
               output.encodeStringElement(descriptor, 4, instanceId);
            }
         } else {
            // When the format encodes defaults, instanceId is always written, so the decoded key
            // keeps the same id.
            output.encodeStringElement(descriptor, 4, instanceId);
         }

         // Ends the structure after the optional elements so the output is closed.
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
         // Returns the shared serializer instance.
         return $serializer.INSTANCE;
      }
   }
}
