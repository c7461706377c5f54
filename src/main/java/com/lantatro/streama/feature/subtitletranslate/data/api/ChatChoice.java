/*
 * Holds one entry of a chat completion response (its position, a message and an optional finish
 * reason) together with the kotlinx.serialization serializer that maps it to and from the element
 * names index, message and finish_reason. Decoding goes through $serializer.deserialize, which
 * records each element it reads as a bit in a mask and passes that mask to the four-argument
 * constructor. That constructor checks the two required elements and lets the optional one fall
 * back to null. Encoding writes the elements in descriptor order and leaves finish_reason out when
 * it is null, unless C on the encoder returns true.
 */
package com.lantatro.streama.feature.subtitletranslate.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class ChatChoice {
   public static final Companion Companion = new Companion();
   public final int index;
   public final ChatMessage message;
   public final String finishReason;

   // Deserialization constructor: the bits of seen1 mark which properties were present.
   public ChatChoice(int seen1, int index, ChatMessage message, String finishReason) {
      // Mask 3 covers bit 1 (index) and bit 2 (message). For example, seen1 = 5 means only index
      // and finish_reason were read, and 5 & 3 = 1, so the missing-field exception is raised
      // against the descriptor.
      if ((seen1 & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, ChatChoice.$serializer.INSTANCE.getDescriptor());
         // throwMissingFieldException is declared never to return normally; the throw null tells
         // the Java compiler that this branch cannot fall through to the field assignments.
         throw null;
      }

      this.index = index;
      this.message = message;
      // Bit 4 marks finish_reason. When it is unset the field becomes null, whatever placeholder
      // the decoder passed in.
      if ((seen1 & 4) == 0) {
         this.finishReason = null;
      } else {
         this.finishReason = finishReason;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChatChoice(index=").append(this.index).append(", message=")
            .append(this.message).append(", finishReason=");
      return CommonUtils.appendAndBuild(builder, this.finishReason, ")");
   }

   @Override
   public final int hashCode() {
      // Fields are folded in the same order equals compares them, with multiplier 31. message is
      // dereferenced directly, so it must be non-null, while a null finishReason contributes 0.
      int result = Integer.hashCode(this.index) * 31;
      result = (this.message.hashCode() + result) * 31;
      String reason = this.finishReason;
      return result + (reason == null ? 0 : reason.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatChoice)) {
         return false;
      } else {
         ChatChoice choice = (ChatChoice)other;
         if (this.index != choice.index) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, choice.message)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.finishReason, choice.finishReason);
         }
      }
   }

   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The order of addElement calls fixes the indices 0, 1 and 2 used by serialize and
         // deserialize, and the seen bits 1, 2 and 4. The true flag marks finish_reason as
         // optional, which is why only bits 1 and 2 are required.
         PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.subtitletranslate.data.api.ChatChoice", INSTANCE, 3);
         descriptorBuilder.addElement("index", false);
         descriptorBuilder.addElement("message", false);
         descriptorBuilder.addElement("finish_reason", true);
         descriptor = descriptorBuilder;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (ChatChoice)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Entries must follow descriptor order. finish_reason is wrapped as nullable so that an
         // explicit null is accepted for that element.
         KSerializer nullableString = AppUtils.nullable(StringSerializer.INSTANCE);
         return new KSerializer[]{IntSerializer.INSTANCE, ChatMessage.$serializer.INSTANCE, nullableString};
      }

      public final void serialize(Encoder encoder, ChatChoice value) {
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
         int index = value.index;
         String finishReason = value.finishReason;
         output.k(0, index, serialDesc);
         output.encodeSerializableElement(serialDesc, 1, ChatMessage.$serializer.INSTANCE, value.message);
         // A null reason is skipped unless C on the encoder returns true; a non-null reason is
         // always written.
         if (output.C(serialDesc) || finishReason != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, finishReason);
         }
         output.endStructure(serialDesc);
      }

      @Override
      public final ChatChoice deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         boolean reading = true;
         // Each decoded element sets bit 1 << elementIndex, which the constructor later tests for
         // presence.
         int seen = 0;
         int index = 0;
         ChatMessage message = null;
         String finishReason = null;

         while(reading) {
            // The decoder returns -1 once the structure has no more elements, which ends the loop.
            // Elements may arrive in any order.
            int elementIndex = input.decodeElementIndex(serialDesc);
            switch (elementIndex) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  index = input.decodeIntElement(serialDesc, 0);
                  seen |= 1;
                  break;
               case 1:
                  // The value decoded so far is passed back in as the previous value, so a
                  // repeated message element goes through the decoder again instead of being
                  // dropped.
                  message = (ChatMessage)input.decodeSerializableElement(serialDesc, 1, ChatMessage.$serializer.INSTANCE, message);
                  seen |= 2;
                  break;
               case 2:
                  finishReason = (String)input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, finishReason);
                  seen |= 4;
                  break;
               default:
                  throw new UnknownFieldException(elementIndex);
            }
         }

         input.endStructure(serialDesc);
         // An element that never appeared still holds its initial value (0 or null) here. The
         // constructor then either throws for it or substitutes the default.
         return new ChatChoice(seen, index, message, finishReason);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      private $serializer() {
      }
   }

   public static final class Companion {
      /**
       * Returns the one shared INSTANCE rather than building a serializer per call.
       */
      public final KSerializer serializer() {
         return ChatChoice.$serializer.INSTANCE;
      }
   }
}
