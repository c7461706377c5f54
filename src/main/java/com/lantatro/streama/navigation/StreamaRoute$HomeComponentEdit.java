/*
 * Defines the navigation key for editing one home-screen row, together with its
 * kotlinx.serialization serializer. The key holds scopeId, a nullable rowId and two flags, and
 * equality and hashing cover all four, so keys with the same values are interchangeable. The
 * nested $serializer writes the properties as elements 0 to 3 of the structure
 * "home_component_edit". Decoding accepts elements in any order and records each one in a bit
 * mask, then hands the values and mask to the mask-taking constructor. That constructor rejects
 * input lacking any of the first three elements and defaults isHero to false.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import unnamed.SerializableNavKey;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class StreamaRoute$HomeComponentEdit implements SerializableNavKey {
   /**
    * Companion.serializer() returns the single $serializer instance, which is the entry point for
    * encoding and decoding this key.
    */
   public static final StreamaRoute$HomeComponentEdit.Companion Companion = new StreamaRoute$HomeComponentEdit.Companion();
   public final String scopeId;
   public final String rowId;
   public final boolean isEmbyServer;
   /**
    * Optional in serialized form; when the input does not contain it, it becomes false.
    */
   public final boolean isHero;

   /**
    * Direct construction sets every property exactly as given, with no defaults or checks.
    */
   public StreamaRoute$HomeComponentEdit(String scopeId, String rowId, boolean isEmbyServer, boolean isHero) {
      super();
      this.scopeId = scopeId;
      this.rowId = rowId;
      this.isEmbyServer = isEmbyServer;
      this.isHero = isHero;
   }

   // Used by the serializer; the bits of seen mark which properties were decoded.
   public StreamaRoute$HomeComponentEdit(int seen, String scopeId, String rowId, boolean isEmbyServer, boolean isHero) {
      // Bits 1, 2 and 4 stand for scopeId, rowId and isEmbyServer, which are all required. A mask
      // of 7 or 15 passes. A mask of 5 fails, because 5 & 7 is 5: rowId was never seen, even
      // though rowId itself may be null. The missing-field exception is then raised using the mask
      // and the descriptor.
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.scopeId = scopeId;
      this.rowId = rowId;
      this.isEmbyServer = isEmbyServer;
      // Bit 8 marks isHero. Without it, the default false is used and the isHero argument is
      // ignored, so a decoded mask of 7 yields isHero false.
      if ((seen & 8) == 0) {
         this.isHero = false;
         return;
      }
      this.isHero = isHero;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamaRoute$HomeComponentEdit)) {
         return false;
      } else {
         StreamaRoute$HomeComponentEdit that = (StreamaRoute$HomeComponentEdit)other;
         // Compares all four properties in declaration order and stops at the first difference;
         // the strings go through SharedHelpers.objectsEqual and the flags through ==.
         if (!SharedHelpers.objectsEqual(this.scopeId, that.scopeId)) {
            return false;
         } else if (!SharedHelpers.objectsEqual(this.rowId, that.rowId)) {
            return false;
         } else if (this.isEmbyServer != that.isEmbyServer) {
            return false;
         } else {
            return this.isHero == that.isHero;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the properties in the same order as equals, multiplying by 31 before each step; a
      // null rowId contributes 0.
      int result = this.scopeId.hashCode();
      result = result * 31 + (this.rowId == null ? 0 : this.rowId.hashCode());
      result = MiscUtils.hashCombineBoolean(result * 31, 31, this.isEmbyServer);
      // The hash of isHero is added last, without a further multiply.
      return Boolean.hashCode(this.isHero) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("HomeComponentEdit(scopeId=");
      builder.append(this.scopeId);
      builder.append(", rowId=");
      builder.append(this.rowId);
      builder.append(", isEmbyServer=");
      builder.append(this.isEmbyServer);
      builder.append(", isHero=");
      builder.append(this.isHero);
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }

   @ComposeStableMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Element names and their order fix the encoded form. Indexes 0 to 3 in deserialize,
         // serialize and childSerializers all follow this order, so reordering or renaming
         // elements changes what earlier encoded data decodes to.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("home_component_edit", INSTANCE, 4);
         pluginDescriptor.addElement("scopeId", false);
         pluginDescriptor.addElement("rowId", false);
         pluginDescriptor.addElement("isEmbyServer", false);
         // The true flag marks isHero as optional, which matches the default applied in the
         // mask-taking constructor.
         pluginDescriptor.addElement("isHero", true);
         descriptor = pluginDescriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (StreamaRoute$HomeComponentEdit) value);
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer nullableString = AppUtils.nullable(stringSerializer);
         // One entry per element, in descriptor order. rowId gets the nullable wrapper so that
         // null can be written and read, and the two flags share the boolean serializer.
         KSerializer[] serializers = new KSerializer[4];
         serializers[0] = stringSerializer;
         serializers[1] = nullableString;
         serializers[3] = serializers[2] = BooleanSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final StreamaRoute$HomeComponentEdit deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         String scopeId = null;
         String rowId = null;
         boolean isEmbyServer = false;
         boolean isHero = false;
         boolean reading = true;
         // Gains one bit per decoded element (1, 2, 4 and 8 for indexes 0 to 3); the constructor
         // checks these bits afterwards.
         int seen1 = 0;

         while(reading) {
            // Elements may arrive in any order; -1 means the structure has no more elements.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  scopeId = composite.decodeStringElement(descriptor, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  // The current rowId is passed as the previous value; if index 1 repeats, the
                  // later read replaces the earlier one.
                  rowId = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, rowId);
                  seen1 |= 2;
                  break;
               case 2:
                  isEmbyServer = composite.decodeBooleanElement(descriptor, 2);
                  seen1 |= 4;
                  break;
               case 3:
                  isHero = composite.decodeBooleanElement(descriptor, 3);
                  seen1 |= 8;
                  break;
               // An index outside 0 to 3 throws UnknownFieldException instead of giving a key.
               default:
                  throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(descriptor);
         // Example: input with scopeId, a null rowId and isEmbyServer true but no isHero gives
         // seen1 = 7, so the key gets isHero false. Input without isEmbyServer gives seen1 = 3,
         // and the constructor throws.
         return new StreamaRoute$HomeComponentEdit(seen1, scopeId, rowId, isEmbyServer, isHero);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, StreamaRoute$HomeComponentEdit value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
         String scopeId = value.scopeId;
         boolean isHero = value.isHero;
         // Elements 0 to 2 are always written, rowId even when null, because decoding requires all
         // three.
         composite.encodeStringElement(descriptor, 0, scopeId);
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.rowId);
         composite.encodeBooleanElement(descriptor, 2, value.isEmbyServer);
         // isHero is optional: written only when defaults are requested or it differs from false
         if (composite.shouldEncodeDefaults(descriptor) || isHero) {
            composite.encodeBooleanElement(descriptor, 3, isHero);
         }

         composite.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The key has no type parameters, so this returns the shared empty array.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
