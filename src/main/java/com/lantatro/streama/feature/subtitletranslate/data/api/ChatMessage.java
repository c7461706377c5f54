/*
 * Carries a single chat message as a role string and a content string, both required, with a
 * kotlinx.serialization serializer for the names role and content. The two-argument constructor is
 * for building messages in code. deserialize collects a presence mask and calls the three-argument
 * constructor, which throws unless both elements were read. serialize uses the CompositeEncoder
 * returned by beginStructure and always writes both elements, since neither has a default.
 */
package com.lantatro.streama.feature.subtitletranslate.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.DataClassHelpers;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class ChatMessage {
   public static final Companion Companion = new Companion();
   public final String role;
   public final String content;

   /**
    * There are no null checks here, yet hashCode dereferences both fields, so callers must pass
    * non-null strings.
    */
   public ChatMessage(String role, String content) {
      this.role = role;
      this.content = content;
   }

   // Deserialization constructor: the bits of seen1 mark which properties were present.
   public ChatMessage(String role, int seen1, String content) {
      // Both bits must be set. A message that carried only role gives seen1 = 1, and 1 & 3 = 1, so
      // the call throws.
      if ((seen1 & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, ChatMessage.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.role = role;
      this.content = content;
   }

   @Override
   public final String toString() {
      return DataClassHelpers.concat("ChatMessage(role=", this.role, ", content=", this.content, ")");
   }

   @Override
   public final int hashCode() {
      // role is weighted by 31 before content is added, so swapping the two strings generally
      // changes the hash.
      int result = this.role.hashCode() * 31;
      return this.content.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatMessage)) {
         return false;
      } else {
         ChatMessage message = (ChatMessage)other;
         if (!Intrinsics.areEqual(this.role, message.role)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.content, message.content);
         }
      }
   }

   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Neither element is flagged optional, which is why the constructor has no default
         // branches.
         PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.subtitletranslate.data.api.ChatMessage", INSTANCE, 2);
         descriptorBuilder.addElement("role", false);
         descriptorBuilder.addElement("content", false);
         descriptor = descriptorBuilder;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (ChatMessage)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      public final void serialize(Encoder encoder, ChatMessage value) {
         SerialDescriptor serialDesc = descriptor;
         // Both strings are written unconditionally and in index order 0 then 1, matching the
         // descriptor.
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         output.encodeStringElement(serialDesc, 0, value.role);
         output.encodeStringElement(serialDesc, 1, value.content);
         output.endStructure(serialDesc);
      }

      @Override
      public final ChatMessage deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         boolean reading = true;
         int seen = 0;
         String role = null;
         String content = null;

         // Elements can arrive in either order; -1 from decodeElementIndex ends the loop.
         while(reading) {
            int elementIndex = input.decodeElementIndex(serialDesc);
            switch (elementIndex) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  role = input.decodeStringElement(serialDesc, 0);
                  seen |= 1;
                  break;
               case 1:
                  content = input.decodeStringElement(serialDesc, 1);
                  seen |= 2;
                  break;
               default:
                  throw new UnknownFieldException(elementIndex);
            }
         }

         input.endStructure(serialDesc);
         // A missing element leaves its string null at this point, but the mask check throws
         // before that null is stored.
         return new ChatMessage(role, seen, content);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      private $serializer() {
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the shared INSTANCE rather than building a serializer per call.
         return ChatMessage.$serializer.INSTANCE;
      }
   }
}
