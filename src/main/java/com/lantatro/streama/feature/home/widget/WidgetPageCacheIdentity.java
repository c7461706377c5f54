/*
 * Identifies a cached widget page by a source type, a source key and a map of string parameters,
 * and converts that identity to and from kotlinx.serialization formats. All three elements are
 * required: the nested $serializer writes them in index order and reads them in any order into a
 * bit mask, and the decoding constructor throws unless the mask is 7. Parameters are encoded and
 * decoded through a lazily built LinkedHashMapSerializer held in fieldSerializers. equals and
 * hashCode rely on Map's content-based contracts, so an identity built from a TreeMap matches one
 * decoded into a LinkedHashMap with the same entries.
 */
package com.lantatro.streama.feature.home.widget;

import java.util.Map;
import java.util.TreeMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.lang.Deprecated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import unnamed.StringBuilderUtil;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class WidgetPageCacheIdentity {
   public final String sourceType;
   public final String sourceKey;
   /**
    * Holds either the TreeMap passed to the direct constructor or the map produced by decoding.
    * Comparisons depend only on entries, not on the map type or its order.
    */
   public final Map params;
   public static final Lazy[] fieldSerializers;
   public static final WidgetPageCacheIdentity.Companion Companion = new WidgetPageCacheIdentity.Companion();

   /**
    * seen0 uses bit 1 for sourceType, bit 2 for sourceKey and bit 4 for params. If params is
    * missing, seen0 = 3 and 3 & 7 = 3, so the missing-field exception is raised.
    */
   public WidgetPageCacheIdentity(int seen0, String sourceType, String sourceKey, Map params) {
      if ((seen0 & 7) != 7) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 7, com.lantatro.streama.feature.home.widget.WidgetPageCacheIdentity.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.sourceType = sourceType;
      this.sourceKey = sourceKey;
      this.params = params;
   }

   /**
    * Takes a TreeMap, which keeps parameter keys sorted, so identities built here iterate and
    * encode params in key order.
    */
   public WidgetPageCacheIdentity(final String sourceType, final String sourceKey, final TreeMap params) {
      this.sourceType = sourceType;
      this.sourceKey = sourceKey;
      this.params = params;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WidgetPageCacheIdentity)) {
         return false;
      } else {
         WidgetPageCacheIdentity identity = (WidgetPageCacheIdentity)other;
         if (!Intrinsics.areEqual(this.sourceType, identity.sourceType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceKey, identity.sourceKey)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.params, identity.params);
         }
      }
   }

   @Override
   public int hashCode() {
      // Passes sourceType's hash times 31 to HashUtil.combine together with 31 and sourceKey, then
      // adds params.hashCode(). A Map hash is the sum of its entry hashes, so it does not vary
      // with key order.
      return HashUtil.combine(this.sourceType.hashCode() * 31, 31, this.sourceKey) + this.params.hashCode();
   }

   @Override
   public String toString() {
      // Builds the leading pieces through StringBuilderUtil.concat, then appends params and the
      // closing parenthesis.
      return StringBuilderUtil.concat("WidgetPageCacheIdentity(sourceType=", this.sourceType, ", sourceKey=", this.sourceKey, ", params=").append(this.params).append(")").toString();
   }

   static {
      // Only slot 2 holds a serializer: a String-to-String LinkedHashMapSerializer created on the
      // first getValue(). The two string elements use StringSerializer directly. PUBLICATION mode
      // may run the lambda more than once but keeps one instance.
      Lazy[] serializers = new Lazy[]{null, null, LazyUtils.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(unnamed.StringSerializer.INSTANCE, unnamed.StringSerializer.INSTANCE))};
      fieldSerializers = serializers;
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final WidgetPageCacheIdentity.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public void serialize(Encoder encoder, Object obj) {
         this.serialize(encoder, (WidgetPageCacheIdentity)obj);
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         Lazy[] serializers = WidgetPageCacheIdentity.fieldSerializers;
         // Element order must match the descriptor: two strings, then the parameter map.
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)serializers[2].getValue()};
      }

      @Override
      public final WidgetPageCacheIdentity deserialize(final Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         Lazy[] serializers = WidgetPageCacheIdentity.fieldSerializers;
         int seen = 0;
         String sourceType = null;
         String sourceKey = null;
         Map params = null;
         boolean reading = true;

         // The outer loop runs once; after the inner loop sees -1, the structure is closed and the
         // object is returned.
         while(true) {
            while(reading) {
               int index = composite.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     sourceType = composite.decodeStringElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     sourceKey = composite.decodeStringElement(descriptor, 1);
                     seen |= 2;
                     break;
                  case 2:
                     // The current params is handed over as the previous value, in case the
                     // element appears more than once.
                     params = (Map)composite.decodeSerializableElement(descriptor, 2, (KSerializer)serializers[2].getValue(), params);
                     seen |= 4;
                     break;
                  // Any index other than 0, 1 or 2 is an element this descriptor does not declare.
                  default:
                     throw new UnknownFieldException(index);
               }
            }

            composite.endStructure(descriptor);
            // Decoded params come from the map serializer rather than from a TreeMap, so key order
            // follows the order in the input.
            return new WidgetPageCacheIdentity(seen, sourceType, sourceKey, params);
         }
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(final Encoder encoder, final WidgetPageCacheIdentity value) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Lazy[] serializers = WidgetPageCacheIdentity.fieldSerializers;
         output.encodeStringElement(descriptor, 0, value.sourceType);
         output.encodeStringElement(descriptor, 1, value.sourceKey);
         // Params are always written through the same lazy map serializer, even when the map is
         // empty.
         output.encodeSerializableElement(descriptor, 2, (KSerializer)serializers[2].getValue(), value.params);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         WidgetPageCacheIdentity.$serializer serializer = new WidgetPageCacheIdentity.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.home.widget.WidgetPageCacheIdentity", (GeneratedSerializer)serializer, 3);
         // All three elements are non-optional, which is why the decoding constructor requires
         // mask 7.
         generatedDescriptor.addElement("sourceType", false);
         generatedDescriptor.addElement("sourceKey", false);
         generatedDescriptor.addElement("params", false);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the shared $serializer instance.
         return (KSerializer)WidgetPageCacheIdentity.$serializer.INSTANCE;
      }
   }
}
