/*
 * Models one entry with an optional name and an optional url. The nested serializer reads the keys
 * name and url in any order into locals, records each key it sees in a two-bit mask, and passes
 * that mask to the mask-taking constructor. The constructor stores null for any key that did not
 * appear. Encoding skips a null field unless the encoder asks for defaults, so an entry with both
 * fields null, encoded with defaults off, yields an object with no keys. equals and hashCode both
 * cover name and url in that order.
 */
package com.lantatro.streama.feature.emby.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import unnamed.Formatter;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class EmbyExtDomainEntryDto {

    /**
     * Null when the name key was missing from the input or held an explicit null.
     */
    public final String name;
    public final String url;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both children are nullable string serializers, listed in descriptor order: index 0
            // is name and index 1 is url.
            return new KSerializer[]{
                    AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public EmbyExtDomainEntryDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String name = null;
            String url = null;
            // Bit 1 marks name and bit 2 marks url; input {"url": "x"} ends with mask 2, so name
            // stays null.
            int seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                int elementIndex = input.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    decoding = false;
                } else if (elementIndex == 0) {
                    // The result is assigned back to the same local, so if a key repeats, the
                    // later value replaces the earlier one.
                    name = (String) input.decodeNullableSerializableElement(serialDescriptor, 0,
                            StringSerializer.INSTANCE, name);
                    seenMask |= 1;
                } else if (elementIndex == 1) {
                    url = (String) input.decodeNullableSerializableElement(serialDescriptor, 1,
                            StringSerializer.INSTANCE, url);
                    seenMask |= 2;
                } else {
                    // Only indexes 0 and 1 are valid; any other throws UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
            }
            // The structure is closed before construction so the decoder consumes the whole object
            // first.
            input.endStructure(serialDescriptor);
            // The arguments follow the constructor's order (name, mask, url), not the field order.
            return new EmbyExtDomainEntryDto(name, seenMask, url);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EmbyExtDomainEntryDto) obj);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Typed writer that the Object overload delegates to after a cast.
         */
        public final void serialize(Encoder encoder, EmbyExtDomainEntryDto self) {
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // A null field is omitted unless shouldEncodeElementDefault asks for defaults; a
            // non-null value is always written.
            if (output.shouldEncodeElementDefault(descriptor) || self.name != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.name);
            }
            if (output.shouldEncodeElementDefault(descriptor) || self.url != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.url);
            }
            output.endStructure(descriptor);
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyExtDomainEntryDto", INSTANCE, 2);
            // Both elements are flagged optional, so no key is required and an empty object
            // decodes without error into an entry with both fields null.
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("url", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public final String toString() {
        String name = this.name;
        return Formatter.format("EmbyExtDomainEntryDto(name=", name, ", url=", this.url, ")");
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // The name hash is multiplied by 31 and the url hash is added, with null contributing 0;
        // name "a" (hash 97) and url null give 97 * 31 = 3007.
        return ((name == null ? 0 : name.hashCode()) * 31) + (this.url != null ? this.url.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbyExtDomainEntryDto)) {
            return false;
        }
        EmbyExtDomainEntryDto other = (EmbyExtDomainEntryDto) obj;
        // name is compared first and url only when the names match.
        if (!SharedHelpers.objectsEqual(this.name, other.name)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.url, other.url);
    }

    // Bit n of seenMask is set when element n was present in the input.
    public EmbyExtDomainEntryDto(String name, int seenMask, String url) {
        // Each field keeps its argument only when its bit is set, so a mask of 0 yields null for
        // both, whatever values are passed.
        if ((seenMask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 2) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }
}
