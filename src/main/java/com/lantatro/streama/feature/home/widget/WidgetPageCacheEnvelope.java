/*
 * Caches one widget page's content as a fingerprint string plus optional hero items and an
 * optional HomeMediaSection, with kotlinx.serialization support. Only fingerprint is required. The
 * nested $serializer marks heroItems and section as optional and leaves each out of the output
 * when it is null and output.C(descriptor) is false. The decoding constructor turns any absent
 * optional element into null. The hero-item list serializer is built lazily in fieldSerializers
 * and shared by encoding, decoding and childSerializers. equals and hashCode cover all three
 * fields, and null optional fields compare equal to each other.
 */
package com.lantatro.streama.feature.home.widget;

import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.CompositeEncoder;
import java.lang.Deprecated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class WidgetPageCacheEnvelope {
   public final String fingerprint;
   public final List heroItems;
   public final HomeMediaSection section;
   public static final Lazy[] fieldSerializers;
   public static final WidgetPageCacheEnvelope.Companion Companion = new WidgetPageCacheEnvelope.Companion();

   /**
    * Decoding constructor with bit 1 for fingerprint, bit 2 for heroItems and bit 4 for section,
    * where only bit 1 is enforced. For example, seen0 = 5 keeps fingerprint and section and sets
    * heroItems to null, while seen0 = 6 throws because fingerprint is absent.
    */
   public WidgetPageCacheEnvelope(int seen0, String fingerprint, List heroItems, HomeMediaSection section) {
      if ((seen0 & 1) != 1) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, com.lantatro.streama.feature.home.widget.WidgetPageCacheEnvelope.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.fingerprint = fingerprint;
      if ((seen0 & 2) == 0) {
         this.heroItems = null;
      } else {
         this.heroItems = heroItems;
      }

      if ((seen0 & 4) == 0) {
         this.section = null;
      } else {
         this.section = section;
      }

   }

   // Bits in defaults mark arguments that fall back to null.
   public WidgetPageCacheEnvelope(String fingerprint, List heroItems, HomeMediaSection section, int defaults) {
      // With defaults = 6, both bits 2 and 4 are set, so heroItems and section become null
      // whatever was passed. fingerprint has no default bit and is always taken as given.
      if ((defaults & 2) != 0) {
         heroItems = null;
      }

      if ((defaults & 4) != 0) {
         section = null;
      }

      this.fingerprint = fingerprint;
      this.heroItems = heroItems;
      this.section = section;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WidgetPageCacheEnvelope)) {
         return false;
      } else {
         WidgetPageCacheEnvelope envelope = (WidgetPageCacheEnvelope)other;
         if (!Intrinsics.areEqual(this.fingerprint, envelope.fingerprint)) {
            return false;
         } else if (!Intrinsics.areEqual(this.heroItems, envelope.heroItems)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.section, envelope.section);
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses a 31 multiplier with 0 standing in for a null optional field, giving fingerprint *
      // 961 + heroItems * 31 + section. With both optionals null, the result is
      // fingerprint.hashCode() * 961.
      int fingerprintHash = this.fingerprint.hashCode() * 31;
      int sectionHash = 0;
      int combined = (fingerprintHash + (this.heroItems == null ? 0 : this.heroItems.hashCode())) * 31;
      if (this.section != null) {
         sectionHash = this.section.hashCode();
      }

      return combined + sectionHash;
   }

   @Override
   public String toString() {
      return "WidgetPageCacheEnvelope(fingerprint=" + this.fingerprint + ", heroItems=" + this.heroItems + ", section=" + this.section + ")";
   }

   static {
      // Slot 1 lazily builds an ArrayListSerializer over HomeHeroItem's generated serializer.
      // Slots 0 and 2 are null because the string and section elements use their serializers
      // directly. PUBLICATION mode may run the lambda more than once under contention but
      // publishes one instance.
      Lazy[] serializers = new Lazy[]{null, LazyUtils.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ArrayListSerializer(com.lantatro.streama.feature.home.presentation.state.HomeHeroItem.$serializer.INSTANCE)), null};
      fieldSerializers = serializers;
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final WidgetPageCacheEnvelope.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public void serialize(Encoder encoder, Object obj) {
         this.serialize(encoder, (WidgetPageCacheEnvelope)obj);
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         // Elements 1 and 2 are passed through AppUtils.nullable, matching the nullable encode and
         // decode calls used for them.
         KSerializer heroItemsSerializer = AppUtils.nullable((KSerializer)WidgetPageCacheEnvelope.fieldSerializers[1].getValue());
         KSerializer sectionSerializer = AppUtils.nullable((KSerializer)HomeMediaSection.$serializer.INSTANCE);
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, heroItemsSerializer, sectionSerializer};
      }

      @Override
      public final WidgetPageCacheEnvelope deserialize(final Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         Lazy[] serializers = WidgetPageCacheEnvelope.fieldSerializers;
         int seen = 0;
         String fingerprint = null;
         List heroItems = null;
         HomeMediaSection section = null;
         boolean reading = true;

         // The outer loop body runs once, because the inner loop reads elements until -1 and the
         // code after it returns.
         while(true) {
            while(reading) {
               int index = composite.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     fingerprint = composite.decodeStringElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     // Nullable decoding: an explicit null in the input still sets bit 2 and
                     // leaves heroItems null.
                     heroItems = (List)composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), heroItems);
                     seen |= 2;
                     break;
                  case 2:
                     section = (HomeMediaSection)composite.decodeNullableSerializableElement(descriptor, 2, (KSerializer)HomeMediaSection.$serializer.INSTANCE, section);
                     seen |= 4;
                     break;
                  // Indexes past 2 mean an element the descriptor does not declare.
                  default:
                     throw new UnknownFieldException(index);
               }
            }

            composite.endStructure(descriptor);
            // Bits left unset for skipped optional elements make the constructor assign null to
            // those fields.
            return new WidgetPageCacheEnvelope(seen, fingerprint, heroItems, section);
         }
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(final Encoder encoder, final WidgetPageCacheEnvelope value) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
         Lazy[] serializers = WidgetPageCacheEnvelope.fieldSerializers;
         String fingerprint = value.fingerprint;
         HomeMediaSection section = value.section;
         List heroItems = value.heroItems;
         // fingerprint is written unconditionally because it is the one required element.
         output.encodeStringElement(descriptor, 0, fingerprint);
         // Optional fields are written when the encoder wants defaults or the value is set.
         if (output.C(descriptor) || heroItems != null) {
            // When heroItems is null and output.C(descriptor) is false, the element is left out
            // entirely. Decoding then never sets bit 2 and the field comes back as null, so the
            // value survives the round trip.
            output.encodeNullableSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), heroItems);
         }

         if (output.C(descriptor) || section != null) {
            // The same rule applies to section. The nullable encode call lets a null be emitted
            // when the condition holds through output.C alone.
            output.encodeNullableSerializableElement(descriptor, 2, HomeMediaSection.$serializer.INSTANCE, section);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         WidgetPageCacheEnvelope.$serializer serializer = new WidgetPageCacheEnvelope.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.home.widget.WidgetPageCacheEnvelope", (GeneratedSerializer)serializer, 3);
         // Only fingerprint is declared non-optional. The true flags on heroItems and section let
         // decoders accept input without them, consistent with the constructor checking bit 1
         // alone.
         generatedDescriptor.addElement("fingerprint", false);
         generatedDescriptor.addElement("heroItems", true);
         generatedDescriptor.addElement("section", true);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the shared $serializer instance.
         return (KSerializer)WidgetPageCacheEnvelope.$serializer.INSTANCE;
      }
   }
}
