/*
 * Wraps a list of pages with a format version number for kotlinx.serialization. The nested
 * $serializer encodes version as element 0 and pages as element 1. It decodes them in any order
 * into a bit mask that the decoding constructor checks for both bits. The list's serializer sits
 * in the static fieldSerializers array, is created lazily on first use, and is read from there by
 * every serializer method. Code that builds a payload directly gets version 1 from the single-list
 * constructor.
 */
package com.lantatro.streama.feature.home.widget;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeEncoder;
import java.lang.Deprecated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyProviderFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class HomeSourceUsagePayload {
   /**
    * Decoding keeps whatever number the input holds; nothing here compares it against 1.
    */
   public final int version;
   public final List pages;
   /**
    * Indexed by element position. Slot 0 is null because the int element uses IntSerializer
    * directly, and slot 1 holds the lazily built serializer for pages.
    */
   public static final Lazy[] fieldSerializers;
   public static final HomeSourceUsagePayload.Companion Companion = new HomeSourceUsagePayload.Companion();

   /**
    * Decoding constructor: bits 1 and 2 of seen0 stand for version and pages. Input with only
    * pages gives seen0 = 2, and 2 & 3 = 2, so a missing-field exception is thrown rather than
    * version falling back to 1.
    */
   public HomeSourceUsagePayload(int seen0, int version, List pages) {
      if ((seen0 & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 3, com.lantatro.streama.feature.home.widget.HomeSourceUsagePayload.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.version = version;
      this.pages = pages;
   }

   /**
    * Fixes version at 1; the only other path that sets version is decoding.
    */
   public HomeSourceUsagePayload(final List pages) {
      this.version = 1;
      this.pages = pages;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeSourceUsagePayload)) {
         return false;
      } else {
         HomeSourceUsagePayload payload = (HomeSourceUsagePayload)other;
         if (this.version != payload.version) {
            return false;
         } else {
            return Intrinsics.areEqual(this.pages, payload.pages);
         }
      }
   }

   @Override
   public int hashCode() {
      // Computes Integer.hashCode(version) * 31 + pages.hashCode(). For version 1 that is 31 plus
      // the list's hash, which List.hashCode derives from the elements in order.
      return Integer.hashCode(this.version) * 31 + this.pages.hashCode();
   }

   @Override
   public String toString() {
      return "HomeSourceUsagePayload(version=" + this.version + ", pages=" + this.pages + ")";
   }

   static {
      // PUBLICATION mode allows several threads to run the provider at once but publishes only one
      // result, so the provider may be invoked more than once.
      Lazy[] serializers = new Lazy[]{null, LazyUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProviderFactory(22))};
      fieldSerializers = serializers;
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final HomeSourceUsagePayload.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public void serialize(Encoder encoder, Object obj) {
         this.serialize(encoder, (HomeSourceUsagePayload)obj);
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         Lazy[] serializers = HomeSourceUsagePayload.fieldSerializers;
         // Calling getValue() here forces creation of the list serializer if it does not exist
         // yet.
         return new KSerializer[]{(KSerializer)IntSerializer.INSTANCE, (KSerializer)serializers[1].getValue()};
      }

      @Override
      public final HomeSourceUsagePayload deserialize(final Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         Lazy[] serializers = HomeSourceUsagePayload.fieldSerializers;
         int seen = 0;
         // Starts at 0, but that value only reaches an object if index 0 was read, because the
         // constructor demands bit 1.
         int version = 0;
         List pages = null;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  version = composite.decodeIntElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  // Uses the same lazy list serializer as encoding, so both directions agree on
                  // the element format.
                  pages = (List)composite.decodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), pages);
                  seen |= 2;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(descriptor);
         return new HomeSourceUsagePayload(seen, version, pages);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(final Encoder encoder, final HomeSourceUsagePayload value) {
         SerialDescriptor descriptor = getDescriptor();
         // The structure encoder is wrapped by CompositeEncoder.of, and every element write and
         // the endStructure call go through that wrapper.
         CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
         Lazy[] serializers = HomeSourceUsagePayload.fieldSerializers;
         // Element 0, version, is written before pages, following descriptor order.
         output.k(0, value.version, descriptor);
         output.encodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), value.pages);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         HomeSourceUsagePayload.$serializer serializer = new HomeSourceUsagePayload.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.home.widget.HomeSourceUsagePayload", (GeneratedSerializer)serializer, 2);
         // Both elements are declared non-optional, which matches the constructor's mask of 3.
         generatedDescriptor.addElement("version", false);
         generatedDescriptor.addElement("pages", false);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the one shared $serializer instance.
         return (KSerializer)HomeSourceUsagePayload.$serializer.INSTANCE;
      }
   }
}
