/*
 * Represents an item with an optional id and a name that defaults to the empty string, and
 * converts it to and from a kotlinx.serialization format under the keys Id and Name.
 * $serializer.deserialize reads Id as a nullable string and Name as a plain string. It records
 * each key it reads in a bit mask and then calls the mask constructor. serialize leaves out a null
 * id and an empty name unless the encoder asks for defaults, so both decode back the same.
 */
package com.lantatro.streama.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.StringSerializer;

@ExposedMarker
public final class EmbyNamedItemDto {

    public static final Companion Companion = new Companion();

    public final String id;

    public final String name;

    /**
     * The parameters come in the order id, mask, name. Bit 1 keeps id, and a clear bit gives null.
     * Bit 2 keeps name, and a clear bit gives "". For example, a mask of 2 gives an id of null and
     * the passed name.
     */
    public EmbyNamedItemDto(String str, int i, String str2) {
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = str;
        }
        if ((i & 2) == 0) {
            this.name = "";
        } else {
            this.name = str2;
        }
    }

    /**
     * Two instances are equal when both id and name match through SharedHelpers.objectsEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbyNamedItemDto)) {
            return false;
        }
        EmbyNamedItemDto embyNamedItemDto = (EmbyNamedItemDto) obj;
        if (!SharedHelpers.objectsEqual(this.id, embyNamedItemDto.id)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.name, embyNamedItemDto.name);
    }

    /**
     * Calls name.hashCode without a null check, so it relies on name being non-null. The mask
     * constructor supplies "" when Name is absent, and deserialize reads Name with
     * decodeStringElement.
     */
    @Override
    public final int hashCode() {
        String str = this.id;
        return this.name.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return StringFormat.join("EmbyNamedItemDto(id=", this.id, ", name=", this.name, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Index 0 is Id and index 1 is Name, and both keys are optional. So an empty object
            // decodes to an id of null and a name of "".
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.model.EmbyNamedItemDto", serializer, 2);
            pluginDescriptor.addElement("Id", true);
            pluginDescriptor.addElement("Name", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order of this array must match the descriptor indexes. Only Id is wrapped by
            // AppUtils.nullable, and Name uses the plain string serializer.
            return new KSerializer[]{AppUtils.nullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public final EmbyNamedItemDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean z = true;
            String str = null;
            String str2 = null;
            int i = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // The loop runs until the decoder returns -1, its end-of-structure signal. Keys
                // can arrive in any order.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, str);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // Name is read with decodeStringElement, a non-nullable read, and its mask bit
                    // is set.
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    // Indexes other than 0 and 1 throw UnknownFieldException and no object is built.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The arguments follow the constructor's order, which puts the mask between the two
            // strings: id, then mask, then name.
            return new EmbyNamedItemDto(str, i, str2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EmbyNamedItemDto) obj);
        }

        public final void serialize(Encoder encoder, EmbyNamedItemDto embyNamedItemDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || embyNamedItemDto.id != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, embyNamedItemDto.id);
            }
            // Name is written only when it differs from "" or when the encoder asks for defaults.
            // A missing Name decodes back to "" through the mask constructor.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(embyNamedItemDto.name, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, embyNamedItemDto.name);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer instance built in that class's static block.
            return $serializer.INSTANCE;
        }
    }
}
