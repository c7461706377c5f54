/*
 * Represents a subtitle profile as two required strings, Format and Method, and serializes it
 * through the nested $serializer. On decoding, deserialize records which of the two elements it
 * read in a mask and calls the three-argument constructor, which throws a missing-field exception
 * unless both were present. Encoding always writes both elements, because no defaults are defined.
 * The two-argument constructor builds instances directly, with no mask check.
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
import unnamed.PluginDescriptor;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable pair of strings; equals and hashCode use both fields.
 */
@ExposedMarker
public final class EmbySubtitleProfileDto {
   public static final Companion Companion = new Companion();
   public final String format;
   public final String method;

   /**
    * Direct construction path that does not check the values it is given.
    */
   public EmbySubtitleProfileDto(String format, String method) {
      this.format = format;
      this.method = method;
   }

   // Used by the generated serializer; both elements are required, so seen must have its two low bits set.
   public EmbySubtitleProfileDto(String format, int seen, String method) {
      // Mask 3 covers bit 1 (Format) and bit 2 (Method). Example: seen = 1 means Method was
      // absent, so the exception is thrown with that mask and the descriptor.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
         // The helper throws, so this line is never reached; it only ends the branch for Java's
         // flow analysis.
         throw null;
      }

      this.format = format;
      this.method = method;
   }

   @Override
   public final String toString() {
      return "EmbySubtitleProfileDto(format=" + this.format + ", method=" + this.method + ")";
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on both fields directly and relies on them being non-null, which the
      // decoding path ensures because both are required strings.
      int result = this.format.hashCode();
      return result * 31 + this.method.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // Identity check first, then type check, then format and method compared in that order with
      // areEqual.
      if (this == other) {
         return true;
      } else if (!(other instanceof EmbySubtitleProfileDto)) {
         return false;
      } else {
         EmbySubtitleProfileDto dto = (EmbySubtitleProfileDto)other;
         if (!Intrinsics.areEqual(this.format, dto.format)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.method, dto.method);
         }
      }
   }

   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbySubtitleProfileDto", INSTANCE, 2);
         // The false argument marks both elements required, so a missing key is reported instead
         // of defaulted.
         pluginDescriptor.addElement("Format", false);
         pluginDescriptor.addElement("Method", false);
         descriptor = pluginDescriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (EmbySubtitleProfileDto) value);
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Plain StringSerializer in both slots, with no nullable wrapper, because neither element
         // accepts null.
         KSerializer[] result = new KSerializer[2];
         result[0] = StringSerializer.INSTANCE;
         result[1] = StringSerializer.INSTANCE;
         return result;
      }

      @Override
      public final EmbySubtitleProfileDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean running = true;
         int mask = 0;
         String format = null;
         String method = null;

         while(running) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               running = false;
               break;
            case 0:
               // decodeStringElement reads a non-null string directly, without a nullable element
               // decode.
               format = input.decodeStringElement(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               method = input.decodeStringElement(descriptor, 1);
               mask |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // The argument order (format, mask, method) matches the three-argument constructor, which
         // validates the mask before assigning.
         return new EmbySubtitleProfileDto(format, mask, method);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, EmbySubtitleProfileDto value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Both elements are written on every call, with no default-skipping check, since neither
         // has a default.
         output.encodeStringElement(descriptor, 0, value.format);
         output.encodeStringElement(descriptor, 1, value.method);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      /**
       * Gives callers the shared $serializer singleton.
       */
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
