/*
 * Records the token counts reported for a completion (prompt, completion and total), with a
 * kotlinx.serialization serializer for prompt_tokens, completion_tokens and total_tokens. All
 * three elements are optional: deserialize marks each one read in a bit mask, and the
 * four-argument constructor sets any unmarked count to 0 instead of throwing. serialize mirrors
 * this by skipping each zero count unless C on the encoder returns true, so an all-zero usage can
 * encode with no elements at all. Counts are stored exactly as read; nothing here checks that the
 * total equals prompt plus completion.
 */
package com.lantatro.streama.feature.subtitletranslate.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.DataClassHelpers;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class ChatUsage {
   public static final Companion Companion = new Companion();
   public final int promptTokens;
   public final int completionTokens;
   public final int totalTokens;

   // Deserialization constructor: properties missing from seen1 default to 0.
   public ChatUsage(int seen1, int promptTokens, int completionTokens, int totalTokens) {
      // For example, seen1 = 5 keeps promptTokens and totalTokens and forces completionTokens to
      // 0, even if a nonzero value was passed for it.
      if ((seen1 & 1) == 0) {
         this.promptTokens = 0;
      } else {
         this.promptTokens = promptTokens;
      }

      if ((seen1 & 2) == 0) {
         this.completionTokens = 0;
      } else {
         this.completionTokens = completionTokens;
      }

      if ((seen1 & 4) == 0) {
         this.totalTokens = 0;
      } else {
         this.totalTokens = totalTokens;
      }
   }

   @Override
   public final String toString() {
      return MiscUtils.appendAndBuild(DataClassHelpers.startBuilder("ChatUsage(promptTokens=", this.promptTokens, ", completionTokens=", this.completionTokens, ", totalTokens="), this.totalTokens, ")");
   }

   @Override
   public final int hashCode() {
      // The counts are combined in the order equals compares them, so two usages that are equal by
      // equals hash the same.
      int result = Integer.hashCode(this.promptTokens) * 31;
      result = DataClassHelpers.hashInt(this.completionTokens, result, 31);
      return Integer.hashCode(this.totalTokens) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatUsage)) {
         return false;
      } else {
         ChatUsage usage = (ChatUsage)other;
         if (this.promptTokens != usage.promptTokens) {
            return false;
         } else if (this.completionTokens != usage.completionTokens) {
            return false;
         } else {
            return this.totalTokens == usage.totalTokens;
         }
      }
   }

   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.subtitletranslate.data.api.ChatUsage", INSTANCE, 3);
         // Every element is flagged optional, which is why the constructor has no missing-field
         // check.
         descriptorBuilder.addElement("prompt_tokens", true);
         descriptorBuilder.addElement("completion_tokens", true);
         descriptorBuilder.addElement("total_tokens", true);
         descriptor = descriptorBuilder;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (ChatUsage)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
      }

      public final void serialize(Encoder encoder, ChatUsage value) {
         // The three counts are read before beginStructure; each is then compared against 0 to
         // decide whether it is written.
         int totalTokens = value.totalTokens;
         int completionTokens = value.completionTokens;
         int promptTokens = value.promptTokens;
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
         // A zero count is omitted unless C on the encoder returns true. Because the constructor
         // turns a missing count back into 0, an omitted zero reads back unchanged.
         if (output.C(serialDesc) || promptTokens != 0) {
            output.k(0, promptTokens, serialDesc);
         }

         if (output.C(serialDesc) || completionTokens != 0) {
            output.k(1, completionTokens, serialDesc);
         }

         if (output.C(serialDesc) || totalTokens != 0) {
            output.k(2, totalTokens, serialDesc);
         }
         output.endStructure(serialDesc);
      }

      @Override
      public final ChatUsage deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         boolean reading = true;
         int seen = 0;
         int promptTokens = 0;
         int completionTokens = 0;
         // These initial zeros coincide with the constructor defaults, so a missing element gives
         // 0 on either path.
         int totalTokens = 0;

         while(reading) {
            int elementIndex = input.decodeElementIndex(serialDesc);
            switch (elementIndex) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  promptTokens = input.decodeIntElement(serialDesc, 0);
                  seen |= 1;
                  break;
               case 1:
                  completionTokens = input.decodeIntElement(serialDesc, 1);
                  seen |= 2;
                  break;
               case 2:
                  totalTokens = input.decodeIntElement(serialDesc, 2);
                  seen |= 4;
                  break;
               default:
                  throw new UnknownFieldException(elementIndex);
            }
         }

         input.endStructure(serialDesc);
         // The mask is passed even though every default is 0; it still decides which arguments the
         // constructor keeps.
         return new ChatUsage(seen, promptTokens, completionTokens, totalTokens);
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
       * Returns the shared INSTANCE rather than building a serializer per call.
       */
      public final KSerializer serializer() {
         return ChatUsage.$serializer.INSTANCE;
      }
   }
}
