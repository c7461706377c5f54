/*
 * Holds one history entry with six optional properties (id, watched_at, action, type, episode,
 * show) and converts it to and from the kotlinx.serialization format through the nested
 * $serializer singleton. Deserialization reads elements in whatever order the decoder returns
 * their indices, stores them in locals, and records each one that arrives in a bit mask. It then
 * hands that mask to the seen1 constructor, which keeps only the flagged values and sets the rest
 * to null. Serialization walks the same six indices in descriptor order and skips null properties
 * unless the C check on the encoder is true. Element indices 0 to 5, mask bits 1 to 32 and the
 * addElement order in the static block must stay aligned.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class TraktShowHistoryDto {

   public static final Companion Companion = new Companion();
   /**
    * Every property is nullable and becomes null when it is absent from the input, so readers must
    * null-check each one before use.
    */
   public final Long id;
   /**
    * Kept as the raw string from the "watched_at" element; nothing here parses or checks its
    * format.
    */
   public final String watchedAt;
   public final String action;
   public final String type;
   public final TraktEpisodeDto episode;
   public final TraktShowDto show;

   // Each bit of seen1 marks a property that was present in the decoded input.
   public TraktShowHistoryDto(int seen1, Long id, String watchedAt, String action, String type, TraktEpisodeDto episode, TraktShowDto show) {
      // Example: with seen1 = 5 (binary 101), only id and action come from the arguments.
      // watchedAt, type, episode and show become null even if non-null values were passed.
      if ((seen1 & 1) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }

      if ((seen1 & 2) == 0) {
         this.watchedAt = null;
      } else {
         this.watchedAt = watchedAt;
      }

      if ((seen1 & 4) == 0) {
         this.action = null;
      } else {
         this.action = action;
      }

      if ((seen1 & 8) == 0) {
         this.type = null;
      } else {
         this.type = type;
      }

      if ((seen1 & 16) == 0) {
         this.episode = null;
      } else {
         this.episode = episode;
      }

      if ((seen1 & 32) == 0) {
         this.show = null;
      } else {
         this.show = show;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Compares all six properties with the null-safe Intrinsics.areEqual, so two nulls count as
      // equal. episode and show defer to the equals of their own classes.
      if (this == other) {
         return true;
      } else if (!(other instanceof TraktShowHistoryDto)) {
         return false;
      } else {
         TraktShowHistoryDto dto = (TraktShowHistoryDto)other;
         if (!Intrinsics.areEqual(this.id, dto.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.watchedAt, dto.watchedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.action, dto.action)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, dto.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.episode, dto.episode)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.show, dto.show);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the six property hashes in declaration order with the multiply-by-31 chain,
      // counting null as 0. Example: id = 5L with everything else null gives 5 * 31^5 = 143145755.
      // equals uses the same six properties, so equal entries always get equal hashes.
      int showHash = 0;
      int idHash;
      int actionHash;
      int result;
      if (this.id == null) {
         idHash = 0;
      } else {
         idHash = this.id.hashCode();
      }

      // The id hash is multiplied here, and the return expression continues the chain from this
      // partial result.
      result = idHash * 31;
      int watchedAtHash;
      if (this.watchedAt == null) {
         watchedAtHash = 0;
      } else {
         watchedAtHash = this.watchedAt.hashCode();
      }

      if (this.action == null) {
         actionHash = 0;
      } else {
         actionHash = this.action.hashCode();
      }

      int typeHash;
      if (this.type == null) {
         typeHash = 0;
      } else {
         typeHash = this.type.hashCode();
      }

      int episodeHash;
      if (this.episode == null) {
         episodeHash = 0;
      } else {
         episodeHash = this.episode.hashCode();
      }

      if (this.show != null) {
         showHash = this.show.hashCode();
      }

      return (((((result + watchedAtHash) * 31 + actionHash) * 31 + typeHash) * 31 + episodeHash) * 31 + showHash);
   }

   @Override
   public final String toString() {
      return "TraktShowHistoryDto(id=" + this.id + ", watchedAt=" + this.watchedAt + ", action=" + this.action + ", type=" + this.type + ", episode=" + this.episode + ", show=" + this.show + ")";
   }

   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable = 0;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final TraktShowHistoryDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
         boolean decoding = true;
         // Starts at 0, so an element missing from the input leaves its bit clear and the
         // constructor stores null for it.
         int bitField0 = 0;
         Long id = null;
         String watchedAt = null;
         String action = null;
         String type = null;
         TraktEpisodeDto episode = null;
         TraktShowDto show = null;

         while(decoding) {
            int decodeElementIndex = input.w(descriptor);
            // Each index i sets bit 1 << i. Example: input holding only id and show yields
            // bitField0 = 1 | 32 = 33.
            switch (decodeElementIndex) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  // The current local value is passed back as the last argument, so a repeated
                  // element receives the value decoded earlier.
                  id = (Long)input.A(descriptor, 0, LongSerializer.INSTANCE, id);
                  bitField0 |= 1;
                  break;
               case 1:
                  watchedAt = (String)input.A(descriptor, 1, StringSerializer.INSTANCE, watchedAt);
                  bitField0 |= 2;
                  break;
               case 2:
                  action = (String)input.A(descriptor, 2, StringSerializer.INSTANCE, action);
                  bitField0 |= 4;
                  break;
               case 3:
                  type = (String)input.A(descriptor, 3, StringSerializer.INSTANCE, type);
                  bitField0 |= 8;
                  break;
               case 4:
                  episode = (TraktEpisodeDto)input.A(descriptor, 4, TraktEpisodeDto.$serializer.INSTANCE, episode);
                  bitField0 |= 16;
                  break;
               case 5:
                  show = (TraktShowDto)input.A(descriptor, 5, TraktShowDto.$serializer.INSTANCE, show);
                  bitField0 |= 32;
                  break;
               // An index outside 0..5 throws UnknownFieldException.
               default:
                  throw new UnknownFieldException(decodeElementIndex);
            }
         }

         // Runs only after the loop sees -1, with the same descriptor that opened the structure,
         // and before the object is built.
         input.a(descriptor);
         return new TraktShowHistoryDto(bitField0, id, watchedAt, action, type, episode, show);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The array order must match the descriptor indices. Every entry is wrapped by
         // getNullable, so each element may carry null.
         KSerializer idSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{idSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(TraktEpisodeDto.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TraktShowDto.$serializer.INSTANCE)};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (TraktShowHistoryDto)value);
      }

      public final void serialize(Encoder encoder, TraktShowHistoryDto value) {
         SerialDescriptor serialDesc = getDescriptor();
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
         // A property is written when C returns true for this descriptor or when it is non-null.
         // When C is false, an entry with only id set writes element 0 alone.
         if (output.C(serialDesc) || value.id != null) {
            output.q(serialDesc, 0, LongSerializer.INSTANCE, value.id);
         }

         if (output.C(serialDesc) || value.watchedAt != null) {
            output.q(serialDesc, 1, StringSerializer.INSTANCE, value.watchedAt);
         }

         if (output.C(serialDesc) || value.action != null) {
            output.q(serialDesc, 2, StringSerializer.INSTANCE, value.action);
         }

         if (output.C(serialDesc) || value.type != null) {
            output.q(serialDesc, 3, StringSerializer.INSTANCE, value.type);
         }

         if (output.C(serialDesc) || value.episode != null) {
            output.q(serialDesc, 4, TraktEpisodeDto.$serializer.INSTANCE, value.episode);
         }

         if (output.C(serialDesc) || value.show != null) {
            output.q(serialDesc, 5, TraktShowDto.$serializer.INSTANCE, value.show);
         }

         // Closes the structure with the same descriptor that opened it, after all six checks.
         output.a(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         // Uses the fully qualified class name and six elements. The true flag marks every element
         // optional, which matches the null defaults. "watched_at" is the serial name for
         // watchedAt at index 1.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktShowHistoryDto", INSTANCE, 6);
         pluginDescriptor.addElement("id", true);
         pluginDescriptor.addElement("watched_at", true);
         pluginDescriptor.addElement("action", true);
         pluginDescriptor.addElement("type", true);
         pluginDescriptor.addElement("episode", true);
         pluginDescriptor.addElement("show", true);
         descriptor = pluginDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
