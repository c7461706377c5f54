/*
 * Defines the navigation key for the view-all screen of one home media section, together with its
 * kotlinx.serialization serializer. The key carries the HomeMediaSection and an instanceId. The
 * public constructor gives each key a freshly generated random UUID string as instanceId, and
 * equality and hashing include it. The nested $serializer writes the section through its own
 * generated serializer and the id as a string, under the name "home_section_view_all". Decoding
 * records which elements arrived in a bit mask, and the mask-taking constructor requires the
 * section and creates a new id when none was read.
 */
package com.lantatro.streama.navigation;

import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;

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
public final class StreamaRoute$HomeSectionViewAll implements SerializableNavKey {
   public static final StreamaRoute$HomeSectionViewAll.Companion Companion = new StreamaRoute$HomeSectionViewAll.Companion();
   public final HomeMediaSection section;
   public final String instanceId;

   /**
    * Example: two keys built from the same section get different instanceIds, so they are never
    * equal to each other.
    */
   public StreamaRoute$HomeSectionViewAll(HomeMediaSection section) {
      super();
      String instanceId = UUID.randomUUID().toString();
      this.section = section;
      this.instanceId = instanceId;
   }

   // Used by the serializer; the bits of seen mark which properties were decoded.
   public StreamaRoute$HomeSectionViewAll(int seen, HomeMediaSection section, String instanceId) {
      // Bit 1 stands for section, the only required element. A mask of 2 (only instanceId seen)
      // fails because 2 & 1 is 0.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.section = section;
      // Bit 2 marks instanceId. Without it a fresh random id is generated, so repeated decoding of
      // input lacking the id yields unequal keys.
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
      } else if (!(other instanceof StreamaRoute$HomeSectionViewAll)) {
         return false;
      } else {
         StreamaRoute$HomeSectionViewAll that = (StreamaRoute$HomeSectionViewAll)other;
         // The section is compared first and then the id, both through SharedHelpers.objectsEqual.
         if (!SharedHelpers.objectsEqual(this.section, that.section)) {
            return false;
         } else {
            return SharedHelpers.objectsEqual(this.instanceId, that.instanceId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Follows the same order as equals: the section hash times 31, plus the id hash.
      int result = this.section.hashCode();
      return result * 31 + this.instanceId.hashCode();
   }

   @Override
   public final String toString() {
      return "HomeSectionViewAll(section=" + this.section + ", instanceId=" + this.instanceId + ')';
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
         // The element order gives section index 0 and instanceId index 1. The true flag makes
         // instanceId optional, which matches the default in the mask-taking constructor.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("home_section_view_all", INSTANCE, 2);
         pluginDescriptor.addElement("section", false);
         pluginDescriptor.addElement("instanceId", true);
         descriptor = pluginDescriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (StreamaRoute$HomeSectionViewAll) value);
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The section uses HomeMediaSection's generated serializer and instanceId a plain string,
         // in descriptor order.
         return new KSerializer[]{HomeMediaSection.$serializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public final StreamaRoute$HomeSectionViewAll deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         HomeMediaSection section = null;
         String instanceId = null;
         boolean reading = true;
         // Bit 1 records the section and bit 2 the instanceId.
         int seen1 = 0;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // The current section is passed as the previous value; a repeated index replaces
                  // it with the later read.
                  section = (HomeMediaSection) composite.decodeSerializableElement(descriptor, 0, HomeMediaSection.$serializer.INSTANCE, section);
                  seen1 |= 1;
                  break;
               case 1:
                  instanceId = composite.decodeStringElement(descriptor, 1);
                  seen1 |= 2;
                  break;
               default:
                  // An index other than 0 or 1 throws UnknownFieldException instead of giving a key.
                  throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(descriptor);
         // Example: input with only the section gives seen1 = 1, so the key receives a newly
         // generated instanceId.
         return new StreamaRoute$HomeSectionViewAll(seen1, section, instanceId);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, StreamaRoute$HomeSectionViewAll value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
         HomeMediaSection.$serializer sectionSerializer = HomeMediaSection.$serializer.INSTANCE;
         HomeMediaSection section = value.section;
         String instanceId = value.instanceId;
         // The section is always written, as element 0.
         composite.encodeSerializableElement(descriptor, 0, sectionSerializer, section);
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
