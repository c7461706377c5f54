/*
 * Models a sign-in reply made of a nested user record, an optional session record, an access token
 * and an optional server id, serialized through the kotlinx.serialization plugin API.
 * Deserialization gathers elements into locals and a presence mask. The mask-taking constructor
 * then rejects replies without the user or token and sets absent optional fields to null.
 * Serialization writes the required elements unconditionally and guards the two optional ones.
 * Nested records are delegated to the serializers of EmbyAuthenticatedUserDto and
 * EmbySessionInfoDto.
 */
package com.lantatro.streama.feature.emby.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtil;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class EmbyAuthenticateByNameResponseDto {
   /**
    * Required element 0; decoded by EmbyAuthenticatedUserDto's own serializer, so that record's
    * missing-field rules apply inside this element too.
    */
   public final EmbyAuthenticatedUserDto user;
   /**
    * Null when the reply has no SessionInfo key or carries an explicit null for it.
    */
   public final EmbySessionInfoDto sessionInfo;
   public final String accessToken;
   /**
    * Optional like sessionInfo; null when the ServerId key is absent or null.
    */
   public final String serverId;
   public static final EmbyAuthenticateByNameResponseDto.Companion Companion = new EmbyAuthenticateByNameResponseDto.Companion();

   // Used by the serializer; seen is a bit mask of the fields that were read.
   public EmbyAuthenticateByNameResponseDto(int seen, EmbyAuthenticatedUserDto user, EmbySessionInfoDto sessionInfo, String accessToken, String serverId) {
      // The required bits are 1 (User, index 0) and 4 (AccessToken, index 2), hence mask 5. A
      // reply with User, SessionInfo and AccessToken gives seen 7, and 7 & 5 is 5, so it passes;
      // one without AccessToken gives seen 3, and 3 & 5 is 1, so it throws.
      if (5 != (seen & 5)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 5, EmbyAuthenticateByNameResponseDto.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.user = user;
      // Bit 2 is SessionInfo; when it is clear the field falls back to null instead of taking the
      // argument.
      if ((seen & 2) == 0) {
         this.sessionInfo = null;
      } else {
         this.sessionInfo = sessionInfo;
      }
      this.accessToken = accessToken;
      // Bit 8 is ServerId, handled the same way; the early return skips the final assignment.
      if ((seen & 8) == 0) {
         this.serverId = null;
         return;
      }
      this.serverId = serverId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof EmbyAuthenticateByNameResponseDto)) {
         return false;
      }
      EmbyAuthenticateByNameResponseDto that = (EmbyAuthenticateByNameResponseDto)other;
      if (!Intrinsics.areEqual(this.user, that.user)) {
         return false;
      }
      // Two replies that both lack sessionInfo or serverId can still match, since areEqual treats
      // two nulls as equal.
      if (!Intrinsics.areEqual(this.sessionInfo, that.sessionInfo)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.serverId, that.serverId)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with multiplier 31; user and accessToken are
      // required and hashed without null checks, and the optional fields add 0 when null.
      int result = this.user.hashCode() * 31;
      EmbySessionInfoDto sessionInfo = this.sessionInfo;
      // accessToken is folded in through HashUtil.hashWith, with 31 as the multiplier argument.
      int withToken = HashUtil.hashWith((result + (sessionInfo == null ? 0 : sessionInfo.hashCode())) * 31, 31, this.accessToken);
      String serverId = this.serverId;
      return withToken + (serverId != null ? serverId.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return BuilderUtils.appendToString(new StringBuilder("EmbyAuthenticateByNameResponseDto(user=").append(this.user).append(", sessionInfo=")
            .append(this.sessionInfo).append(", accessToken="), this.accessToken, ", serverId=", this.serverId, ")");
   }

   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final EmbyAuthenticateByNameResponseDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         EmbyAuthenticateByNameResponseDto.$serializer serializer = new EmbyAuthenticateByNameResponseDto.$serializer();
         INSTANCE = serializer;
         // Four elements in the order User, SessionInfo, AccessToken, ServerId; each position is
         // the index used by childSerializers, deserialize and serialize, and selects the bit in
         // the presence mask.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyAuthenticateByNameResponseDto", (GeneratedSerializer)serializer, 4);
         serialDescriptor.addElement("User", false);
         // true marks the element optional, so a reply without it still decodes and the
         // constructor stores null.
         serialDescriptor.addElement("SessionInfo", true);
         serialDescriptor.addElement("AccessToken", false);
         serialDescriptor.addElement("ServerId", true);
         descriptor = (SerialDescriptor)serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Optional elements get nullable serializers and required ones plain serializers, listed
         // in element index order.
         KSerializer sessionInfoSerializer = AppUtils.nullable(EmbySessionInfoDto.$serializer.INSTANCE);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer serverIdSerializer = AppUtils.nullable(stringSerializer);
         return new KSerializer[]{(KSerializer)EmbyAuthenticatedUserDto.$serializer.INSTANCE, sessionInfoSerializer, (KSerializer)stringSerializer, serverIdSerializer};
      }

      @Override
      public final EmbyAuthenticateByNameResponseDto deserialize(Decoder decoder) {
         CompositeDecoder input = decoder.beginStructure((SerialDescriptor)descriptor);
         int reading = 1;
         int seen = 0;
         EmbyAuthenticatedUserDto user = null;
         EmbySessionInfoDto sessionInfo = null;
         String accessToken = null;
         String serverId = null;

         // Reads until decodeElementIndex returns -1; any index above 3 throws
         // UnknownFieldException.
         while(reading != 0) {
            int index = input.decodeElementIndex((SerialDescriptor)descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           throw new UnknownFieldException(index);
                        }

                        serverId = (String)input.decodeNullableSerializableElement((SerialDescriptor)descriptor, 3, StringSerializer.INSTANCE, serverId);
                        seen |= 8;
                     } else {
                        accessToken = input.decodeStringElement((SerialDescriptor)descriptor, 2);
                        seen |= 4;
                     }
                  } else {
                     // The locally held value, null on first sight, is passed as the previous
                     // value; a repeated key replaces it.
                     sessionInfo = (EmbySessionInfoDto)input.decodeNullableSerializableElement((SerialDescriptor)descriptor, 1, EmbySessionInfoDto.$serializer.INSTANCE, sessionInfo);
                     seen |= 2;
                  }
               } else {
                  // A nested user missing Name or Id throws inside this call, before this reply is
                  // built.
                  user = (EmbyAuthenticatedUserDto)input.decodeSerializableElement((SerialDescriptor)descriptor, 0, EmbyAuthenticatedUserDto.$serializer.INSTANCE, user);
                  seen |= 1;
               }
            } else {
               reading = 0;
            }
         }

         input.endStructure((SerialDescriptor)descriptor);
         // Checking for required elements is left to the constructor, which receives the mask
         // first.
         return new EmbyAuthenticateByNameResponseDto(seen, user, sessionInfo, accessToken, serverId);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; a value of another type fails at the cast.
         serialize(encoder, (EmbyAuthenticateByNameResponseDto)value);
      }

      public final void serialize(Encoder encoder, EmbyAuthenticateByNameResponseDto value) {
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure((SerialDescriptor)descriptor));
         // User and AccessToken are required elements and are always written, at their index
         // positions 0 and 2.
         output.encodeSerializableElement((SerialDescriptor)descriptor, 0, EmbyAuthenticatedUserDto.$serializer.INSTANCE, value.user);
         // Optional fields are written when defaults are encoded or when they hold a value.
         if (output.C((SerialDescriptor)descriptor) || value.sessionInfo != null) {
            output.encodeNullableSerializableElement((SerialDescriptor)descriptor, 1, EmbySessionInfoDto.$serializer.INSTANCE, value.sessionInfo);
         }
         output.encodeStringElement((SerialDescriptor)descriptor, 2, value.accessToken);
         if (output.C((SerialDescriptor)descriptor) || value.serverId != null) {
            output.encodeNullableSerializableElement((SerialDescriptor)descriptor, 3, StringSerializer.INSTANCE, value.serverId);
         }
         // Pairs with beginStructure above and uses the same descriptor.
         output.endStructure((SerialDescriptor)descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Always hands back the single static INSTANCE created in the serializer's static
         // initializer.
         return (KSerializer)EmbyAuthenticateByNameResponseDto.$serializer.INSTANCE;
      }
   }
}
