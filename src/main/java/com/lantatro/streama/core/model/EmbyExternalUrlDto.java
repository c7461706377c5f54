/*
 * Carries a named external link as two optional strings, name and url, and converts it to and from
 * a kotlinx.serialization format under the keys Name and Url. $serializer.deserialize collects
 * whichever keys appear into local values and a bit mask. It then calls the mask constructor,
 * which sets to null any field whose bit is clear. serialize writes a field only when the field is
 * non-null or the encoder asks for defaults. A field that serialize left out decodes back to null.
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
public final class EmbyExternalUrlDto {

    public static final Companion Companion = new Companion();

    public final String name;

    public final String url;

    /**
     * The parameters come in the order name, mask, url. Bit 1 keeps name and bit 2 keeps url, and
     * a clear bit gives null. With i = 2 only url is kept, even if str holds a value.
     */
    public EmbyExternalUrlDto(String str, int i, String str2) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 2) == 0) {
            this.url = null;
        } else {
            this.url = str2;
        }
    }

    /**
     * Two instances are equal when name and url both match through SharedHelpers.objectsEqual. Two
     * instances whose fields are all null are therefore equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbyExternalUrlDto)) {
            return false;
        }
        EmbyExternalUrlDto embyExternalUrlDto = (EmbyExternalUrlDto) obj;
        if (!SharedHelpers.objectsEqual(this.name, embyExternalUrlDto.name)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.url, embyExternalUrlDto.url);
    }

    /**
     * Multiplies the hash of name by 31 and adds the hash of url, counting each null as 0. This
     * uses the same two fields as equals.
     */
    @Override
    public final int hashCode() {
        String str = this.name;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.url;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringFormat.join("EmbyExternalUrlDto(name=", this.name, ", url=", this.url, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Index 0 is Name and index 1 is Url. These indexes match mask bits 1 and 2 and the
            // order in childSerializers. Both keys are optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.model.EmbyExternalUrlDto", serializer, 2);
            pluginDescriptor.addElement("Name", true);
            pluginDescriptor.addElement("Url", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order of this array must match the descriptor indexes. Both children are wrapped
            // by AppUtils.nullable, in line with the nullable decode and encode calls.
            return new KSerializer[]{AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final EmbyExternalUrlDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String str = null;
            String str2 = null;
            boolean z = true;
            int i = 0;
            while (z) {
                // The loop runs until the decoder returns -1, its end-of-structure signal. Keys
                // can appear in any order or not at all.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The string read so far is passed in as the old value. The mask bit marks the
                    // key as read even when its value is null.
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                } else {
                    // Any index other than 0 or 1 throws UnknownFieldException and no object is
                    // returned.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The arguments follow the constructor's order, which puts the mask between the two
            // strings: name, then mask, then url.
            return new EmbyExternalUrlDto(str, i, str2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EmbyExternalUrlDto) obj);
        }

        public final void serialize(Encoder encoder, EmbyExternalUrlDto embyExternalUrlDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // A null field is skipped unless the encoder asks for defaults. This mirrors the null
            // default in the mask constructor.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || embyExternalUrlDto.name != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, embyExternalUrlDto.name);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || embyExternalUrlDto.url != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, embyExternalUrlDto.url);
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
