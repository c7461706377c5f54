/*
 * Wraps a single optional avatar object and converts it to and from the kotlinx.serialization
 * format through the nested $serializer singleton. Deserialization reads the one element, if
 * present, and passes a one-bit presence mask to the seen1 constructor. Serialization writes the
 * avatar only when it is non-null or when the C check on the encoder is true. An input with no
 * avatar element produces an object whose avatar is null.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class TraktUserImagesDto {

   public static final Companion Companion = new Companion();
   /**
    * Nullable, and null whenever the decoded input has no avatar element.
    */
   public final TraktAvatarDto avatar;

   // Bit 0 of seen1 marks whether the avatar was present in the decoded input.
   public TraktUserImagesDto(int seen1, TraktAvatarDto avatar) {
      // seen1 = 0 stores null even if a non-null avatar was passed; only bit 0 is checked.
      if ((seen1 & 1) == 0) {
         this.avatar = null;
      } else {
         this.avatar = avatar;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TraktUserImagesDto)) {
         return false;
      } else {
         TraktUserImagesDto dto = (TraktUserImagesDto)other;
         // Delegates to the avatar's own equals through the null-safe Intrinsics.areEqual, so two
         // objects without an avatar are equal.
         return Intrinsics.areEqual(this.avatar, dto.avatar);
      }
   }

   @Override
   public final int hashCode() {
      TraktAvatarDto avatar = this.avatar;
      // The result is the avatar's hash or 0, so every object without an avatar hashes to 0.
      return avatar == null ? 0 : avatar.hashCode();
   }

   @Override
   public final String toString() {
      return "TraktUserImagesDto(avatar=" + this.avatar + ")";
   }

   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable = 0;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final TraktUserImagesDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
         boolean decoding = true;
         int bitField0 = 0;
         TraktAvatarDto avatar = null;

         while(decoding) {
            int decodeElementIndex = input.w(descriptor);
            switch (decodeElementIndex) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  avatar = (TraktAvatarDto)input.A(descriptor, 0, TraktAvatarDto.$serializer.INSTANCE, avatar);
                  // Plain assignment works here because 1 is the only bit in use. Any further
                  // element would need its bit combined with this one.
                  bitField0 = 1;
                  break;
               default:
                  throw new UnknownFieldException(decodeElementIndex);
            }
         }

         // Closes the structure with the same descriptor once the loop has seen -1.
         input.a(descriptor);
         return new TraktUserImagesDto(bitField0, avatar);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // A single nullable slot, matching index 0 in the descriptor.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(TraktAvatarDto.$serializer.INSTANCE)};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (TraktUserImagesDto)value);
      }

      public final void serialize(Encoder encoder, TraktUserImagesDto value) {
         SerialDescriptor serialDesc = getDescriptor();
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
         // Skips a null avatar unless C returns true for the descriptor. Writing it delegates to
         // the avatar's own serializer.
         if (output.C(serialDesc) || value.avatar != null) {
            output.q(serialDesc, 0, TraktAvatarDto.$serializer.INSTANCE, value.avatar);
         }

         output.a(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         // One element named "avatar", flagged optional, so input without it still decodes.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktUserImagesDto", INSTANCE, 1);
         pluginDescriptor.addElement("avatar", true);
         descriptor = pluginDescriptor;
      }
   }

   public static final class Companion {
      /**
       * Returns the shared $serializer instance rather than creating a new one.
       */
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
