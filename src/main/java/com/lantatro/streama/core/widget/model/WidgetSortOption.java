/*
 * Holds one sort choice for a widget as three strings and carries its own kotlinx.serialization
 * serializer, reached through Companion.serializer(). Decoding walks the incoming elements,
 * records which of id, title and value appeared in a bit mask, and hands that mask to the
 * constructor, which fills every absent field with an empty string. Encoding leaves out any field
 * equal to "" unless beginStructure.C(descriptor) returns true, so a field skipped on writing
 * comes back as "" on reading. equals, hashCode and toString all use the three fields.
 */
package com.lantatro.streama.core.widget.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class WidgetSortOption {
    /**
     * Single shared instance; its serializer() returns $serializer.INSTANCE, so every caller gets
     * the same serializer object.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String title;
    public final String value;

    // Bits in seen mark the fields that were present; absent ones default to "".
    public WidgetSortOption(String id, String title, String value, int seen) {
        // Bit 1 is id, bit 2 is title and bit 4 is value, matching element indices 0, 1 and 2 in
        // deserialize. For example, seen = 2 keeps only title, and id and value become "". A set
        // bit stores the passed string as given.
        this.id = (seen & 1) == 0 ? "" : id;
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetSortOption)) {
            return false;
        }
        WidgetSortOption widgetSortOption = (WidgetSortOption) obj;
        if (!SharedHelpers.objectsEqual(this.id, widgetSortOption.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.title, widgetSortOption.title)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.value, widgetSortOption.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash of value is added to a combination of id's hash times 31 with title, so two
        // options with equal strings in all three fields hash alike, as equals requires.
        return this.value.hashCode() + MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title);
    }

    @Override
    public String toString() {
        return CommonUtils.appendTwo(BuilderUtils.concatToBuilder("WidgetSortOption(id=", this.id, ", title=", this.title, ", value="), this.value, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE and descriptor are built once in the static block below and shared by every
         * serialize and deserialize call.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (WidgetSortOption) obj);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and the descriptor declares 3
            // elements. The order of the addElement calls fixes indices 0, 1 and 2, which
            // deserialize and serialize rely on.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.WidgetSortOption", serializer, 3);
            // The true flag marks each element optional. A missing element is therefore not an
            // error, and the constructor substitutes "".
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("value", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer per element, in the same order as the descriptor.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final WidgetSortOption deserialize(Decoder decoder) {
            // Calling getClass on a null decoder throws NullPointerException before any input is
            // read.
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str = null;
            String str2 = null;
            String str3 = null;
            // i collects the bits of the elements seen so far and becomes the constructor's seen
            // argument.
            int i = 0;
            boolean z = true;
            // Elements may arrive in any order. A repeated element overwrites the earlier value,
            // and the loop ends when decodeElementIndex returns -1.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else if (decodeElementIndex != 2) {
                    // Any index above 2 throws here instead of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    str3 = beginStructure.decodeStringElement(descriptor2, 2);
                    i |= 4;
                }
            }
            // The structure is closed before the object is built, so the decoder finishes the
            // whole input for this object first.
            beginStructure.endStructure(descriptor2);
            return new WidgetSortOption(str, str2, str3, i);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WidgetSortOption widgetSortOption) {
            encoder.getClass();
            widgetSortOption.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(descriptor2));
            // Each field is written only when C(descriptor) returns true or the field differs from
            // its "" default. For example, with title "" and C false, index 1 is left out and
            // decoding later restores "".
            if (beginStructure.C(descriptor2) || !SharedHelpers.objectsEqual(widgetSortOption.id, "")) {
                beginStructure.encodeStringElement(descriptor2, 0, widgetSortOption.id);
            }
            if (beginStructure.C(descriptor2) || !SharedHelpers.objectsEqual(widgetSortOption.title, "")) {
                beginStructure.encodeStringElement(descriptor2, 1, widgetSortOption.title);
            }
            if (beginStructure.C(descriptor2) || !SharedHelpers.objectsEqual(widgetSortOption.value, "")) {
                beginStructure.encodeStringElement(descriptor2, 2, widgetSortOption.value);
            }
            // Closes the structure opened above; it pairs with the beginStructure call.
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
