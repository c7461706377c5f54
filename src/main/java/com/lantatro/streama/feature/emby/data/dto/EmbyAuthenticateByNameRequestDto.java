/*
 * Holds a username and password pair and converts it to and from a structured format through the
 * kotlinx.serialization plugin API. The nested serializer owns one shared descriptor that names
 * the wire keys. It reads elements in whatever order the decoder yields them and records each
 * arrival in a bit mask. It then hands that mask to a dedicated constructor that rejects
 * incomplete input. The companion exposes the serializer instance, and equals, hashCode and
 * toString cover both fields.
 */
package com.lantatro.streama.feature.emby.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class EmbyAuthenticateByNameRequestDto {
   public final String username;
   /**
    * Written and read under the wire key Pw rather than password, as declared in the descriptor.
    */
   public final String password;
   public static final EmbyAuthenticateByNameRequestDto.Companion Companion = new EmbyAuthenticateByNameRequestDto.Companion();

   /**
    * Constructor for building a request in code; unlike the mask-taking one it performs no
    * presence check, and hashCode dereferences both fields, so callers pass non-null strings.
    */
   public EmbyAuthenticateByNameRequestDto(String username, String password) {
      super();
      this.username = username;
      this.password = password;
   }

   // Used by the serializer; seen is a bit mask of the fields that were read.
   public EmbyAuthenticateByNameRequestDto(String username, int seen, String password) {
      // Bit 1 marks username and bit 2 marks password, so both must be set: if only the username
      // was read, seen is 1, 1 & 3 is 1, not 3, and the missing-field exception is raised with
      // that mask and the expected 3.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, EmbyAuthenticateByNameRequestDto.$serializer.INSTANCE.getDescriptor());
         // Reached only if the helper above returns instead of throwing; it ends the branch so
         // neither final field is left unassigned.
         throw null;
      }
      this.username = username;
      this.password = password;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof EmbyAuthenticateByNameRequestDto)) {
         return false;
      }
      EmbyAuthenticateByNameRequestDto that = (EmbyAuthenticateByNameRequestDto)other;
      // Intrinsics.areEqual is null-safe, so two requests built with the same null field still
      // compare equal.
      if (!Intrinsics.areEqual(this.username, that.username)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.password, that.password)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes with multiplier 31: with username "a" (hash 97) and password "b"
      // (hash 98) the result is 97 * 31 + 98 = 3105.
      int result = this.username.hashCode() * 31;
      return this.password.hashCode() + result;
   }

   @Override
   public final String toString() {
      return StringConcat.concat("EmbyAuthenticateByNameRequestDto(username=", this.username, ", password=", this.password, ")");
   }

   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final EmbyAuthenticateByNameRequestDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         EmbyAuthenticateByNameRequestDto.$serializer serializer = new EmbyAuthenticateByNameRequestDto.$serializer();
         INSTANCE = serializer;
         // The 2 is the element count and must match the addElement calls below; indexes 0 and 1
         // are what deserialize and serialize use for username and password.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyAuthenticateByNameRequestDto", (GeneratedSerializer)serializer, 2);
         // The false flag marks the element as required, which matches the mask check in the
         // constructor.
         serialDescriptor.addElement("Username", false);
         serialDescriptor.addElement("Pw", false);
         descriptor = (SerialDescriptor)serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer};
      }

      @Override
      public final EmbyAuthenticateByNameRequestDto deserialize(Decoder decoder) {
         CompositeDecoder input = decoder.beginStructure((SerialDescriptor)descriptor);
         int reading = 1;
         String username = null;
         String password = null;

         int seen = 0;

         // Loops until decodeElementIndex returns -1; keys may arrive in any order, and a repeated
         // key overwrites the earlier value with its bit already set.
         while(reading != 0) {
            int index = input.decodeElementIndex((SerialDescriptor)descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     // Any index other than 0 or 1 aborts decoding instead of being skipped.
                     throw new UnknownFieldException(index);
                  }

                  password = input.decodeStringElement((SerialDescriptor)descriptor, 1);
                  seen |= 2;
               } else {
                  username = input.decodeStringElement((SerialDescriptor)descriptor, 0);
                  seen |= 1;
               }
            } else {
               reading = 0;
            }
         }

         // The structure is closed before construction, so a payload lacking either key fails in
         // the constructor only after the whole object is consumed.
         input.endStructure((SerialDescriptor)descriptor);
         return new EmbyAuthenticateByNameRequestDto(username, seen, password);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; a value of another type fails with
         // ClassCastException at the cast.
         serialize(encoder, (EmbyAuthenticateByNameRequestDto)value);
      }

      public final void serialize(Encoder encoder, EmbyAuthenticateByNameRequestDto value) {
         CompositeEncoder output = encoder.beginStructure((SerialDescriptor)descriptor);
         // Both elements are always written in index order, with no presence check because neither
         // is optional.
         output.encodeStringElement((SerialDescriptor)descriptor, 0, value.username);
         output.encodeStringElement((SerialDescriptor)descriptor, 1, value.password);
         output.endStructure((SerialDescriptor)descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      /**
       * Returns the same shared serializer on every call; its descriptor is built once in the
       * static initializer.
       */
      public final KSerializer serializer() {
         return (KSerializer)EmbyAuthenticateByNameRequestDto.$serializer.INSTANCE;
      }
   }
}
