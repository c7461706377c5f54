/*
 * Holds a title, an optional hero aspect ratio and two lists, and converts them to and from
 * kotlinx.serialization formats through the nested $serializer singleton. When writing, each field
 * is emitted only if output.C(descriptor) is true or the value differs from its default. When
 * reading, fields are decoded by element index and a bit mask records which ones appeared. The
 * constructor uses that mask to give every absent field the same default the writer skips, so an
 * omitted field comes back unchanged. The element order in the static descriptor fixes the indices
 * 0 to 3 that both directions rely on.
 */
package com.lantatro.streama.core.widget.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.WidgetSerializerProvider;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import unnamed.MiscUtils;
import unnamed.EmptyList;
import unnamed.CollectionUtils2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class WidgetHomeData {
   public static final Companion Companion = new Companion();
   /**
    * Slots 2 and 3 hold lazily built serializers for the hero and sections lists, taken from
    * WidgetSerializerProvider with arguments 0 and 1. The null slots belong to fields whose
    * serializers childSerializers() builds directly. PUBLICATION mode lets concurrent first calls
    * each run the initializer, but only one result is kept and every caller sees that one.
    */
   public static final LazySerializer[] $childSerializers = new LazySerializer[]{null, null, CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, new WidgetSerializerProvider(0)), CollectionUtils2.createLazy(LazyThreadSafetyMode.PUBLICATION, new WidgetSerializerProvider(1))};
   public final String title;
   public final String heroAspectRatio;
   public final List hero;
   public final List sections;

   // Each bit of seen0 marks a field that was present; absent fields take their defaults.
   public WidgetHomeData(int seen0, String title, String heroAspectRatio, List hero, List sections) {
      // Bit 1 is title, 2 is heroAspectRatio, 4 is hero and 8 is sections. For example, seen0 = 5
      // keeps the passed title and hero, sets heroAspectRatio to null and sets sections to
      // EmptyList.INSTANCE. Any argument whose bit is clear is ignored, even if it is non-null.
      if ((seen0 & 1) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }

      if ((seen0 & 2) == 0) {
         this.heroAspectRatio = null;
      } else {
         this.heroAspectRatio = heroAspectRatio;
      }

      if ((seen0 & 4) == 0) {
         this.hero = EmptyList.INSTANCE;
      } else {
         this.hero = hero;
      }

      if ((seen0 & 8) == 0) {
         this.sections = EmptyList.INSTANCE;
      } else {
         this.sections = sections;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WidgetHomeData)) {
         return false;
      } else {
         WidgetHomeData data = (WidgetHomeData)other;
         if (!SharedHelpers.areEqual(this.title, data.title)) {
            return false;
         } else if (!SharedHelpers.areEqual(this.heroAspectRatio, data.heroAspectRatio)) {
            return false;
         } else if (!SharedHelpers.areEqual(this.hero, data.hero)) {
            return false;
         } else {
            return SharedHelpers.areEqual(this.sections, data.sections);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the same four fields that equals checks, in the same order, so equal instances
      // hash alike; a null heroAspectRatio contributes 0.
      int titleHash = this.title.hashCode() * 31;
      String ratio = this.heroAspectRatio;
      int heroHash = MiscUtils.mixListHash((titleHash + (ratio == null ? 0 : ratio.hashCode())) * 31, 31, this.hero);
      return this.sections.hashCode() + heroHash;
   }

   @Override
   public final String toString() {
      // Produces text of the form "WidgetHomeData(title=..., heroAspectRatio=..., hero=...,
      // sections=...)", with the lists rendered by their own toString.
      return BuilderUtils.startBuilder("WidgetHomeData(title=", this.title, ", heroAspectRatio=", this.heroAspectRatio, ", hero=").append(this.hero).append(", sections=").append(this.sections).append(")").toString();
   }

   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      /**
       * The constructor is private, so this shared instance is the only one;
       * Companion.serializer() hands it out.
       */
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (WidgetHomeData)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         LazySerializer[] childSerializers = WidgetHomeData.$childSerializers;
         return new KSerializer[]{StringSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), (KSerializer)childSerializers[2].getValue(), (KSerializer)childSerializers[3].getValue()};
      }

      @Override
      public final WidgetHomeData deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         LazySerializer[] childSerializers = WidgetHomeData.$childSerializers;
         boolean reading = true;
         // The locals start as null and seen starts at 0. Only elements the decoder reports get
         // their bit set, which lets the constructor tell an absent heroAspectRatio from one
         // explicitly decoded as null.
         int seen = 0;
         String title = null;
         String heroAspectRatio = null;
         List hero = null;
         List sections = null;

         while(reading) {
            // A return of -1 ends the loop, and 0 to 3 match the addElement order in the static
            // block. If an index repeats, that element is decoded again with the earlier value
            // passed in, and the result replaces the local.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               title = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               heroAspectRatio = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, heroAspectRatio);
               seen |= 2;
               break;
            case 2:
               hero = (List)input.decodeSerializableElement(descriptor, 2, (KSerializer)childSerializers[2].getValue(), hero);
               seen |= 4;
               break;
            case 3:
               sections = (List)input.decodeSerializableElement(descriptor, 3, (KSerializer)childSerializers[3].getValue(), sections);
               seen |= 8;
               break;
            default:
               // Any index outside 0..3 throws UnknownFieldException, and no object is built.
               throw new UnknownFieldException(index);
            }
         }

         // The structure opened by beginStructure is closed only after the loop ends and before
         // the object is built.
         input.endStructure(descriptor);
         return new WidgetHomeData(seen, title, heroAspectRatio, hero, sections);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public final void serialize(Encoder encoder, WidgetHomeData value) {
         List sections = value.sections;
         List hero = value.hero;
         String heroAspectRatio = value.heroAspectRatio;
         String title = value.title;
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
         LazySerializer[] childSerializers = WidgetHomeData.$childSerializers;
         // Each element is skipped when output.C(descriptor) is false and the value equals the
         // constructor's default for it. For example, title "" with a non-empty hero writes only
         // hero. Reading that output leaves bit 1 clear, so title is restored as "".
         if (output.C(descriptor) || !SharedHelpers.areEqual(title, "")) {
            output.encodeStringElement(descriptor, 0, title);
         }

         if (output.C(descriptor) || heroAspectRatio != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, heroAspectRatio);
         }

         if (output.C(descriptor) || !SharedHelpers.areEqual(hero, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 2, (KSerializer)childSerializers[2].getValue(), hero);
         }

         if (output.C(descriptor) || !SharedHelpers.areEqual(sections, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 3, (KSerializer)childSerializers[3].getValue(), sections);
         }

         output.endStructure(descriptor);
      }

      static {
         // Four elements are added, each with true so that it may be missing from input. Their
         // order defines the indices, so any reordering or insertion must be matched in
         // deserialize, serialize, childSerializers and $childSerializers.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.WidgetHomeData", INSTANCE, 4);
         pluginDescriptor.addElement("title", true);
         pluginDescriptor.addElement("heroAspectRatio", true);
         pluginDescriptor.addElement("hero", true);
         pluginDescriptor.addElement("sections", true);
         descriptor = pluginDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
