/*
 * Describes the body of a chat completion call: a model name, a list of ChatMessage entries, a
 * sampling temperature and a token limit, with a kotlinx.serialization serializer for model,
 * messages, temperature and max_tokens. The three-argument constructor builds a request in code;
 * it always sets temperature to 0.3 and chooses the token limit from a bit mask. The five-argument
 * constructor serves decoding; it requires model and messages and fills in 0.3 and 16384 when
 * temperature or max_tokens were absent. serialize, deserialize and childSerializers share one
 * lazily built list serializer through $childSerializers.
 */
package com.lantatro.streama.feature.subtitletranslate.data.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class ChatCompletionRequest {
   public static final Companion Companion = new Companion();
   /**
    * Indexed by element position. Only slot 1 (messages) holds a lazy serializer, so slots 0, 2
    * and 3 are null and must not be read.
    */
   public static final LazySerializer[] $childSerializers;
   public final String model;
   public final List messages;
   public final double temperature;
   public final int maxTokens;

   static {
      // Deferring creation means the ArrayListSerializer over ChatMessage is built on first use.
      // Under PUBLICATION mode, concurrent first calls may each run the provider, but only one
      // result is published and every caller sees that one.
      kotlin.jvm.functions.Function0 provider = () -> new ArrayListSerializer(ChatMessage.$serializer.INSTANCE);
      $childSerializers = new LazySerializer[]{null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, provider), null, null};
   }

   // Bit 8 of mask selects the default token limit; without it the limit is 16.
   public ChatCompletionRequest(String model, int mask, List messages) {
      // For example, mask 8 or 15 gives 16384, and mask 0 or 7 gives 16. No other bit of mask is
      // read anywhere in this constructor.
      int maxTokens = (mask & 8) != 0 ? 16384 : 16;
      this.model = model;
      this.messages = messages;
      // Temperature is fixed in this path; only the decoding constructor can produce another
      // value.
      this.temperature = 0.3;
      this.maxTokens = maxTokens;
   }

   // Deserialization constructor: the bits of seen1 mark which properties were present.
   public ChatCompletionRequest(int seen1, String model, List messages, double temperature, int maxTokens) {
      // Bits 1 and 2 (model and messages) are required. For example, seen1 = 13 has temperature
      // and max_tokens but 13 & 3 = 1, so the call throws.
      if ((seen1 & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, ChatCompletionRequest.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.model = model;
      this.messages = messages;
      // These defaults are the same values serialize leaves out, so a request written without
      // temperature or max_tokens reads back with the values it had.
      if ((seen1 & 4) == 0) {
         this.temperature = 0.3D;
      } else {
         this.temperature = temperature;
      }

      if ((seen1 & 8) == 0) {
         this.maxTokens = 16384;
      } else {
         this.maxTokens = maxTokens;
      }
   }

   @Override
   public final String toString() {
      return "ChatCompletionRequest(model=" + this.model + ", messages=" + this.messages + ", temperature=" + this.temperature + ", maxTokens=" + this.maxTokens + ")";
   }

   @Override
   public final int hashCode() {
      // The four fields are folded in the order equals compares them. model is dereferenced
      // directly, so it must be non-null.
      int result = MiscUtils.hashDouble(MiscUtils.hashObject(this.model.hashCode() * 31, 31, this.messages), this.temperature, 31);
      return Integer.hashCode(this.maxTokens) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatCompletionRequest)) {
         return false;
      } else {
         ChatCompletionRequest request = (ChatCompletionRequest)other;
         if (!Intrinsics.areEqual(this.model, request.model)) {
            return false;
         } else if (!Intrinsics.areEqual(this.messages, request.messages)) {
            return false;
         } else if (Double.compare(this.temperature, request.temperature) != 0) {
            return false;
         } else {
            return this.maxTokens == request.maxTokens;
         }
      }
   }

   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // temperature and max_tokens are flagged optional, which matches the required mask of 3
         // in the decoding constructor.
         PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.subtitletranslate.data.api.ChatCompletionRequest", INSTANCE, 4);
         descriptorBuilder.addElement("model", false);
         descriptorBuilder.addElement("messages", false);
         descriptorBuilder.addElement("temperature", true);
         descriptorBuilder.addElement("max_tokens", true);
         descriptor = descriptorBuilder;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (ChatCompletionRequest)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         LazySerializer[] serializers = ChatCompletionRequest.$childSerializers;
         // Reads the shared lazy list serializer, so element 1 here matches what serialize and
         // deserialize use.
         return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)serializers[1].getValue(), DoubleSerializer.INSTANCE, IntSerializer.INSTANCE};
      }

      public final void serialize(Encoder encoder, ChatCompletionRequest value) {
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
         LazySerializer[] serializers = ChatCompletionRequest.$childSerializers;
         String model = value.model;
         int maxTokens = value.maxTokens;
         double temperature = value.temperature;
         output.encodeStringElement(serialDesc, 0, model);
         output.encodeSerializableElement(serialDesc, 1, (KSerializer)serializers[1].getValue(), value.messages);
         // A temperature of exactly 0.3 is dropped unless C on the encoder returns true; any other
         // value, such as 0.7, is always written.
         if (output.C(serialDesc) || Double.compare(temperature, 0.3D) != 0) {
            output.encodeDoubleElement(serialDesc, 2, temperature);
         }

         // The same rule applies to the token limit: only 16384 can be skipped. A request built
         // with mask 0 therefore always writes max_tokens 16.
         if (output.C(serialDesc) || maxTokens != 16384) {
            output.k(3, maxTokens, serialDesc);
         }
         output.endStructure(serialDesc);
      }

      @Override
      public final ChatCompletionRequest deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         LazySerializer[] serializers = ChatCompletionRequest.$childSerializers;
         boolean reading = true;
         int seen = 0;
         String model = null;
         List messages = null;
         // These are placeholders only. The constructor replaces them with 0.3 and 16384 when bits
         // 4 and 8 are unset.
         double temperature = 0.0D;
         int maxTokens = 0;

         while(reading) {
            int elementIndex = input.decodeElementIndex(serialDesc);
            switch (elementIndex) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  model = input.decodeStringElement(serialDesc, 0);
                  seen |= 1;
                  break;
               case 1:
                  messages = (List)input.decodeSerializableElement(serialDesc, 1, (KSerializer)serializers[1].getValue(), messages);
                  seen |= 2;
                  break;
               case 2:
                  temperature = input.decodeDoubleElement(serialDesc, 2);
                  seen |= 4;
                  break;
               case 3:
                  maxTokens = input.decodeIntElement(serialDesc, 3);
                  seen |= 8;
                  break;
               default:
                  throw new UnknownFieldException(elementIndex);
            }
         }

         input.endStructure(serialDesc);
         // model and messages may still be null here; the constructor's mask check is what rejects
         // that case.
         return new ChatCompletionRequest(seen, model, messages, temperature, maxTokens);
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
         return ChatCompletionRequest.$serializer.INSTANCE;
      }
   }
}
