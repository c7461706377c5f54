/*
 * Holds one page entry as a page id paired with its WidgetPageConfig, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer writes pageId as element 0 and config as
 * element 1. It reads them back in whatever order the decoder reports and records each element it
 * sees in a bit mask. That mask goes to the three-argument constructor, which rejects the object
 * unless both elements arrived. Companion.serializer() hands out the single $serializer instance,
 * whose descriptor is built once in its static block.
 */
package com.lantatro.streama.feature.home.widget;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.lang.Deprecated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class HomeSourcePageSnapshot {
   public final String pageId;
   public final WidgetPageConfig config;
   public static final HomeSourcePageSnapshot.Companion Companion = new HomeSourcePageSnapshot.Companion();

   /**
    * Decoding constructor: bit 1 of seen0 marks pageId and bit 2 marks config, so both must be
    * set. For example, seen0 = 1 gives 1 & 3 = 1, which is not 3, so throwMissingFieldException
    * reports the absent element using the descriptor's element names.
    */
   public HomeSourcePageSnapshot(int seen0, String pageId, WidgetPageConfig config) {
      if ((seen0 & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 3, com.lantatro.streama.feature.home.widget.HomeSourcePageSnapshot.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.pageId = pageId;
      this.config = config;
   }

   /**
    * Direct constructor: config comes first here while pageId is element 0, so the arguments run
    * in the reverse of the serial order.
    */
   public HomeSourcePageSnapshot(final WidgetPageConfig config, final String pageId) {
      this.pageId = pageId;
      this.config = config;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeSourcePageSnapshot)) {
         return false;
      } else {
         HomeSourcePageSnapshot snapshot = (HomeSourcePageSnapshot)other;
         if (!Intrinsics.areEqual(this.pageId, snapshot.pageId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.config, snapshot.config);
         }
      }
   }

   @Override
   public int hashCode() {
      // Computes pageId * 31 + config over the same two fields that equals compares, so equal
      // snapshots hash alike. Both fields are dereferenced directly.
      return this.pageId.hashCode() * 31 + this.config.hashCode();
   }

   @Override
   public String toString() {
      return "HomeSourcePageSnapshot(pageId=" + this.pageId + ", config=" + this.config + ")";
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final HomeSourcePageSnapshot.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public void serialize(Encoder encoder, Object obj) {
         this.serialize(encoder, (HomeSourcePageSnapshot)obj);
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         // Order follows the descriptor: index 0 is a string, and index 1 uses WidgetPageConfig's
         // generated serializer.
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)com.lantatro.streama.feature.home.widget.WidgetPageConfig.$serializer.INSTANCE};
      }

      @Override
      public final HomeSourcePageSnapshot deserialize(final Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         // seen collects one bit per decoded element, in the same layout the decoding constructor
         // checks.
         int seen = 0;
         String pageId = null;
         WidgetPageConfig config = null;
         boolean reading = true;

         while(reading) {
            // The decoder chooses the next element index, so fields can arrive in any order; -1
            // signals the end of the structure.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  pageId = composite.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  // The current config is handed over as the previous value, in case the element
                  // appears more than once.
                  config = (WidgetPageConfig)composite.decodeSerializableElement(descriptor, 1, WidgetPageConfig.$serializer.INSTANCE, config);
                  seen |= 2;
                  break;
               default:
                  // Any index outside 0..1 means the input carries an element this descriptor does
                  // not declare.
                  throw new UnknownFieldException(index);
            }
         }

         // The structure opened by beginStructure is closed before the object is built.
         composite.endStructure(descriptor);
         return new HomeSourcePageSnapshot(seen, pageId, config);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(final Encoder encoder, final HomeSourcePageSnapshot value) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Both elements are always written, in index order, matching a descriptor in which
         // neither is optional.
         output.encodeStringElement(descriptor, 0, value.pageId);
         output.encodeSerializableElement(descriptor, 1, WidgetPageConfig.$serializer.INSTANCE, value.config);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         HomeSourcePageSnapshot.$serializer serializer = new HomeSourcePageSnapshot.$serializer();
         INSTANCE = serializer;
         // Declares the serial name and exactly two elements. Both are added with optional set to
         // false, so a decoder treats a missing one as an error.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.home.widget.HomeSourcePageSnapshot", (GeneratedSerializer)serializer, 2);
         generatedDescriptor.addElement("pageId", false);
         generatedDescriptor.addElement("config", false);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }
   }

   public static final class Companion {
      /**
       * Always returns the shared $serializer.INSTANCE.
       */
      public final KSerializer serializer() {
         return (KSerializer)HomeSourcePageSnapshot.$serializer.INSTANCE;
      }
   }
}
