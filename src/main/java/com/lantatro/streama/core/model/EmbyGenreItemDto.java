/*
 * Represents an item with an optional id and a name that defaults to the empty string. It converts
 * the item to and from a kotlinx.serialization format under the keys Id and Name. Deserialization
 * reads Id as a nullable string and Name as a plain string, records the keys it reads in a bit
 * mask, and builds the object through the mask constructor. Serialization leaves out a null id and
 * an empty name unless the encoder asks for defaults. Those values come back the same when the
 * output is decoded again.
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
public final class EmbyGenreItemDto {

    public static final Companion Companion = new Companion();

    public final String id;

    public final String name;

    /**
     * The parameters come in the order id, mask, name. Bit 1 keeps id, and a clear bit gives null.
     * Bit 2 keeps name, and a clear bit gives the empty string. For example, a mask of 1 gives the
     * passed id and a name of "".
     */
    public EmbyGenreItemDto(String str, int i, String str2) {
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbyGenreItemDto)) {
            return false;
        }
        EmbyGenreItemDto embyGenreItemDto = (EmbyGenreItemDto) obj;
        if (!SharedHelpers.objectsEqual(this.id, embyGenreItemDto.id)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.name, embyGenreItemDto.name);
    }

    /**
     * Calls name.hashCode without a null check, so it relies on name being non-null. When Name is
     * absent the mask constructor supplies "", and when Name is present deserialize reads it with
     * decodeStringElement.
     */
    @Override
    public final int hashCode() {
        String str = this.id;
        return this.name.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return StringFormat.join("EmbyGenreItemDto(id=", this.id, ", name=", this.name, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Index 0 is Id and index 1 is Name. Both keys are optional, so an empty object
            // decodes to an id of null and a name of "".
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.model.EmbyGenreItemDto", serializer, 2);
            pluginDescriptor.addElement("Id", true);
            pluginDescriptor.addElement("Name", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Id goes through kotlinx.serialization.internal.StringSerializer and may be null. Name uses the plain,
            // non-nullable string serializer.
            return new KSerializer[]{AppUtils.nullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public final EmbyGenreItemDto deserialize(Decoder decoder) {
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
                    // Unlike Id, Name is read with the non-nullable decodeStringElement. The mask
                    // bit records that Name was read.
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    // Unknown indexes throw UnknownFieldException and no object is built.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The arguments follow the constructor's order, which puts the mask between the two
            // strings: id, then mask, then name.
            return new EmbyGenreItemDto(str, i, str2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EmbyGenreItemDto) obj);
        }

        public final void serialize(Encoder encoder, EmbyGenreItemDto embyGenreItemDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // A null id is skipped unless the encoder asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || embyGenreItemDto.id != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, embyGenreItemDto.id);
            }
            // Name is written only when it differs from "" or when the encoder asks for defaults.
            // If Name is left out, the mask constructor decodes it back to "".
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(embyGenreItemDto.name, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, embyGenreItemDto.name);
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
