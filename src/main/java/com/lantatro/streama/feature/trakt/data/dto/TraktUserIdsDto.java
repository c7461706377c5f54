/*
 * Holds a user's slug and uuid strings, both optional and null when absent, and converts them to
 * and from the kotlinx.serialization format through the nested $serializer singleton.
 * Deserialization collects the two strings and a two-bit presence mask. It passes them to a
 * constructor whose mask parameter sits between the two values. Serialization writes each string
 * only when it is non-null or when the C check on the encoder is true.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class TraktUserIdsDto {

   public static final Companion Companion = new Companion();
   /**
    * Both fields are nullable and stay null when the input lacks them, so callers must handle
    * null.
    */
   public final String slug;
   public final String uuid;

   // Each bit of seen1 marks a property that was present in the decoded input.
   public TraktUserIdsDto(String slug, int seen1, String uuid) {
      // seen1 sits between slug and uuid in the parameter list, so callers must pass it second, as
      // deserialize does. Example: seen1 = 2 keeps uuid and sets slug to null.
      if ((seen1 & 1) == 0) {
         this.slug = null;
      } else {
         this.slug = slug;
      }

      if ((seen1 & 2) == 0) {
         this.uuid = null;
      } else {
         this.uuid = uuid;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TraktUserIdsDto)) {
         return false;
      } else {
         TraktUserIdsDto dto = (TraktUserIdsDto)other;
         // Uses the null-safe Intrinsics.areEqual, so two missing slugs or two missing uuids
         // compare equal.
         if (!Intrinsics.areEqual(this.slug, dto.slug)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.uuid, dto.uuid);
         }
      }
   }

   @Override
   public final int hashCode() {
      int slugHash;
      if (this.slug == null) {
         slugHash = 0;
      } else {
         slugHash = this.slug.hashCode();
      }

      int uuidHash;
      if (this.uuid == null) {
         uuidHash = 0;
      } else {
         uuidHash = this.uuid.hashCode();
      }

      // With null counted as 0: slug null and uuid "a" give 0 * 31 + 97 = 97, while slug "a" and
      // uuid null give 97 * 31 = 3007.
      return slugHash * 31 + uuidHash;
   }

   @Override
   public final String toString() {
      return "TraktUserIdsDto(slug=" + this.slug + ", uuid=" + this.uuid + ")";
   }

   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable = 0;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final TraktUserIdsDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
         boolean decoding = true;
         // Bit 1 marks slug and bit 2 marks uuid. Input with both gives 3, and input with neither
         // gives 0, which yields an object with both fields null.
         int bitField0 = 0;
         String slug = null;
         String uuid = null;

         while(decoding) {
            int decodeElementIndex = input.w(descriptor);
            switch (decodeElementIndex) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  // The earlier value is passed back, so a repeated slug element receives what was
                  // already decoded.
                  slug = (String)input.A(descriptor, 0, StringSerializer.INSTANCE, slug);
                  bitField0 |= 1;
                  break;
               case 1:
                  uuid = (String)input.A(descriptor, 1, StringSerializer.INSTANCE, uuid);
                  bitField0 |= 2;
                  break;
               default:
                  throw new UnknownFieldException(decodeElementIndex);
            }
         }

         input.a(descriptor);
         // The argument order follows the constructor's slug, seen1, uuid signature rather than
         // the descriptor order.
         return new TraktUserIdsDto(slug, bitField0, uuid);
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Index 0 is slug and index 1 is uuid; both are wrapped by getNullable so either may be
         // null.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (TraktUserIdsDto)value);
      }

      public final void serialize(Encoder encoder, TraktUserIdsDto value) {
         SerialDescriptor serialDesc = getDescriptor();
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
         // A null string is left out unless C returns true for the descriptor, so a value with
         // only uuid set writes element 1 alone.
         if (output.C(serialDesc) || value.slug != null) {
            output.q(serialDesc, 0, StringSerializer.INSTANCE, value.slug);
         }

         if (output.C(serialDesc) || value.uuid != null) {
            output.q(serialDesc, 1, StringSerializer.INSTANCE, value.uuid);
         }

         output.a(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         // Two elements, both flagged optional, which matches the null defaults in the
         // constructor.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktUserIdsDto", INSTANCE, 2);
         pluginDescriptor.addElement("slug", true);
         pluginDescriptor.addElement("uuid", true);
         descriptor = pluginDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
