/*
 * Holds six integer counters (plays, watched, minutes, collected, ratings, comments) and converts
 * them to and from the kotlinx.serialization format through the nested $serializer singleton. Any
 * counter missing from the input becomes 0, both through the no-argument constructor and through
 * the seen1 constructor that deserialization calls with its bit mask. Serialization writes the
 * counters in descriptor order and omits zeros unless the C check on the encoder is true. Because
 * an omitted counter decodes back to 0, a write followed by a read restores the same values.
 * Element indices 0 to 5, mask bits 1 to 32 and descriptor order must stay aligned.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class TraktStatsMediaDto {

   public static final Companion Companion = new Companion();
   /**
    * Counters are plain ints with no range check, so a negative value or any other int from the
    * input is stored as is.
    */
   public final int plays;
   public final int watched;
   public final int minutes;
   public final int collected;
   public final int ratings;
   public final int comments;

   /**
    * Builds the all-zero value, the same state the seen1 constructor produces for seen1 = 0.
    */
   public TraktStatsMediaDto() {
      this.plays = 0;
      this.watched = 0;
      this.minutes = 0;
      this.collected = 0;
      this.ratings = 0;
      this.comments = 0;
   }

   // Each bit of seen1 marks a property that was present in the decoded input.
   public TraktStatsMediaDto(int seen1, int plays, int watched, int minutes, int collected, int ratings, int comments) {
      // Example: seen1 = 3 keeps plays and watched from the arguments and sets the other four
      // counters to 0, whatever values were passed.
      if ((seen1 & 1) == 0) {
         this.plays = 0;
      } else {
         this.plays = plays;
      }

      if ((seen1 & 2) == 0) {
         this.watched = 0;
      } else {
         this.watched = watched;
      }

      if ((seen1 & 4) == 0) {
         this.minutes = 0;
      } else {
         this.minutes = minutes;
      }

      if ((seen1 & 8) == 0) {
         this.collected = 0;
      } else {
         this.collected = collected;
      }

      if ((seen1 & 16) == 0) {
         this.ratings = 0;
      } else {
         this.ratings = ratings;
      }

      if ((seen1 & 32) == 0) {
         this.comments = 0;
      } else {
         this.comments = comments;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TraktStatsMediaDto)) {
         return false;
      } else {
         TraktStatsMediaDto dto = (TraktStatsMediaDto)other;
         // Compares the six primitive fields directly; no null case can arise.
         if (this.plays != dto.plays) {
            return false;
         } else if (this.watched != dto.watched) {
            return false;
         } else if (this.minutes != dto.minutes) {
            return false;
         } else if (this.collected != dto.collected) {
            return false;
         } else if (this.ratings != dto.ratings) {
            return false;
         } else {
            return this.comments == dto.comments;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the six counters in declaration order with the factor 31. All zeros hash to 0. plays
      // = 1 with the rest 0 gives 31^5 = 28629151.
      int result = Integer.hashCode(this.plays);
      result = (result * 31 + Integer.hashCode(this.watched)) * 31 + Integer.hashCode(this.minutes);
      result = (result * 31 + Integer.hashCode(this.collected)) * 31 + Integer.hashCode(this.ratings);
      return result * 31 + Integer.hashCode(this.comments);
   }

   @Override
   public final String toString() {
      return "TraktStatsMediaDto(plays=" + this.plays + ", watched=" + this.watched + ", minutes=" + this.minutes + ", collected=" + this.collected + ", ratings=" + this.ratings + ", comments=" + this.comments + ")";
   }

   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable = 0;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final TraktStatsMediaDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
         boolean decoding = true;
         int bitField0 = 0;
         // Locals start at 0. An absent element keeps its bit clear, and the constructor stores 0
         // for it anyway.
         int plays = 0;
         int watched = 0;
         int minutes = 0;
         int collected = 0;
         int ratings = 0;
         int comments = 0;

         while(decoding) {
            int decodeElementIndex = input.w(descriptor);
            switch (decodeElementIndex) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  // Each counter is read with its own index and sets bit 1 << index. Example:
                  // input with minutes and comments gives bitField0 = 4 | 32 = 36.
                  plays = input.n(descriptor, 0);
                  bitField0 |= 1;
                  break;
               case 1:
                  watched = input.n(descriptor, 1);
                  bitField0 |= 2;
                  break;
               case 2:
                  minutes = input.n(descriptor, 2);
                  bitField0 |= 4;
                  break;
               case 3:
                  collected = input.n(descriptor, 3);
                  bitField0 |= 8;
                  break;
               case 4:
                  ratings = input.n(descriptor, 4);
                  bitField0 |= 16;
                  break;
               case 5:
                  comments = input.n(descriptor, 5);
                  bitField0 |= 32;
                  break;
               default:
                  throw new UnknownFieldException(decodeElementIndex);
            }
         }

         input.a(descriptor);
         return new TraktStatsMediaDto(bitField0, plays, watched, minutes, collected, ratings, comments);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // One IntSerializer serves all six slots. Unlike the other DTOs, the entries are not
         // wrapped by getNullable, since the counters are primitives.
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (TraktStatsMediaDto)value);
      }

      public final void serialize(Encoder encoder, TraktStatsMediaDto value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
         // Each counter is skipped when it is 0 unless C returns true for the descriptor. Example:
         // plays = 0 with watched = 7 and the rest 0 writes only index 1.
         if (output.C(serialDesc) || value.plays != 0) {
            output.k(0, value.plays, serialDesc);
         }

         if (output.C(serialDesc) || value.watched != 0) {
            output.k(1, value.watched, serialDesc);
         }

         if (output.C(serialDesc) || value.minutes != 0) {
            output.k(2, value.minutes, serialDesc);
         }

         if (output.C(serialDesc) || value.collected != 0) {
            output.k(3, value.collected, serialDesc);
         }

         if (output.C(serialDesc) || value.ratings != 0) {
            output.k(4, value.ratings, serialDesc);
         }

         if (output.C(serialDesc) || value.comments != 0) {
            output.k(5, value.comments, serialDesc);
         }

         // Closes the structure with the same descriptor after all six checks.
         output.a(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         // Serial names equal the field names. The true flag marks each element optional, which
         // lets an absent counter decode as 0.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktStatsMediaDto", INSTANCE, 6);
         pluginDescriptor.addElement("plays", true);
         pluginDescriptor.addElement("watched", true);
         pluginDescriptor.addElement("minutes", true);
         pluginDescriptor.addElement("collected", true);
         pluginDescriptor.addElement("ratings", true);
         pluginDescriptor.addElement("comments", true);
         descriptor = pluginDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
