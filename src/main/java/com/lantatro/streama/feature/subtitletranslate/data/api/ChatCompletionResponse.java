/*
 * Models the reply to a chat completion call: an id, a list of ChatChoice entries and optional
 * ChatUsage totals, with a kotlinx.serialization serializer for id, choices and usage. deserialize
 * reads elements in any order, sets one bit per element seen and passes the mask to the
 * four-argument constructor. That constructor requires id and choices and leaves usage null when
 * it was absent. The choices list serializer is built lazily and shared through $childSerializers,
 * while usage is handled by ChatUsage's own serializer.
 */
package com.lantatro.streama.feature.subtitletranslate.data.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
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
public final class ChatCompletionResponse {
   public static final Companion Companion = new Companion();
   /**
    * Only slot 1 (choices) is populated; slots 0 and 2 are null because id and usage use
    * serializers that need no runtime construction.
    */
   public static final LazySerializer[] $childSerializers;
   public final String id;
   public final List choices;
   public final ChatUsage usage;

   static {
      // Built on first access. Under PUBLICATION mode, a race may run the provider more than once,
      // but only one ArrayListSerializer over ChatChoice is kept.
      kotlin.jvm.functions.Function0 provider = () -> new ArrayListSerializer(ChatChoice.$serializer.INSTANCE);
      $childSerializers = new LazySerializer[]{null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, provider), null};
   }

   // Deserialization constructor: the bits of seen1 mark which properties were present.
   public ChatCompletionResponse(int seen1, String id, List choices, ChatUsage usage) {
      // Mask 3 requires id (bit 1) and choices (bit 2). A reply carrying only choices and usage
      // gives seen1 = 6, and 6 & 3 = 2, so decoding fails.
      if ((seen1 & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, ChatCompletionResponse.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
      this.choices = choices;
      // A missing usage element leaves usage null, the same value serialize treats as absent.
      if ((seen1 & 4) == 0) {
         this.usage = null;
      } else {
         this.usage = usage;
      }
   }

   @Override
   public final String toString() {
      return "ChatCompletionResponse(id=" + this.id + ", choices=" + this.choices + ", usage=" + this.usage + ")";
   }

   @Override
   public final int hashCode() {
      // id is dereferenced directly, so it must be non-null; a null usage adds 0 to the result.
      int result = MiscUtils.hashObject(this.id.hashCode() * 31, 31, this.choices);
      ChatUsage usage = this.usage;
      return result + (usage == null ? 0 : usage.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatCompletionResponse)) {
         return false;
      } else {
         ChatCompletionResponse response = (ChatCompletionResponse)other;
         if (!Intrinsics.areEqual(this.id, response.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.choices, response.choices)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.usage, response.usage);
         }
      }
   }

   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // usage is the only optional element, which matches the single defaulted branch in the
         // constructor.
         PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.subtitletranslate.data.api.ChatCompletionResponse", INSTANCE, 3);
         descriptorBuilder.addElement("id", false);
         descriptorBuilder.addElement("choices", false);
         descriptorBuilder.addElement("usage", true);
         descriptor = descriptorBuilder;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (ChatCompletionResponse)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         LazySerializer[] serializers = ChatCompletionResponse.$childSerializers;
         // usage is wrapped as nullable here so that an explicit null for that element decodes
         // instead of failing.
         return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)serializers[1].getValue(), AppUtils.nullable(ChatUsage.$serializer.INSTANCE)};
      }

      public final void serialize(Encoder encoder, ChatCompletionResponse value) {
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
         LazySerializer[] serializers = ChatCompletionResponse.$childSerializers;
         String id = value.id;
         ChatUsage usage = value.usage;
         output.encodeStringElement(serialDesc, 0, id);
         output.encodeSerializableElement(serialDesc, 1, (KSerializer)serializers[1].getValue(), value.choices);
         // A null usage is written only when C on the encoder returns true; a non-null usage is
         // always written.
         if (output.C(serialDesc) || usage != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, ChatUsage.$serializer.INSTANCE, usage);
         }
         output.endStructure(serialDesc);
      }

      @Override
      public final ChatCompletionResponse deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         LazySerializer[] serializers = ChatCompletionResponse.$childSerializers;
         boolean reading = true;
         int seen = 0;
         String id = null;
         List choices = null;
         // If usage is never seen this stays null, which is also what the constructor would
         // assign.
         ChatUsage usage = null;

         while(reading) {
            int elementIndex = input.decodeElementIndex(serialDesc);
            switch (elementIndex) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = input.decodeStringElement(serialDesc, 0);
                  seen |= 1;
                  break;
               case 1:
                  // Passing the current choices back as the previous value lets a repeated choices
                  // element be handed to the list serializer again rather than lost.
                  choices = (List)input.decodeSerializableElement(serialDesc, 1, (KSerializer)serializers[1].getValue(), choices);
                  seen |= 2;
                  break;
               case 2:
                  // An explicit null still sets bit 4, and the field ends up null either way.
                  usage = (ChatUsage)input.decodeNullableSerializableElement(serialDesc, 2, ChatUsage.$serializer.INSTANCE, usage);
                  seen |= 4;
                  break;
               default:
                  throw new UnknownFieldException(elementIndex);
            }
         }

         input.endStructure(serialDesc);
         // id or choices may still be null here; the constructor's mask check is what turns that
         // into an exception.
         return new ChatCompletionResponse(seen, id, choices, usage);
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
         return ChatCompletionResponse.$serializer.INSTANCE;
      }
   }
}
