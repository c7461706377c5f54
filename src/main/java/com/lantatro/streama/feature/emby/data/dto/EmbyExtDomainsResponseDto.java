/*
 * Wraps a response made of a boolean under the key ok and a list of EmbyExtDomainEntryDto under
 * the key data. The list serializer is created on first use through a lazily initialised holder
 * that childSerializers, deserialize and serialize all read. Decoding tracks in a two-bit mask
 * which of the two keys appeared, and the mask-taking constructor falls back to false and to
 * EmptyList.INSTANCE for absent keys. Encoding omits ok when it is false and omits data when it
 * equals EmptyList.INSTANCE, unless the encoder asks for defaults. An instance holding both
 * fallbacks therefore encodes as an object with no keys.
 */
package com.lantatro.streama.feature.emby.data.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.SharedHelpers;

@ExposedMarker
public final class EmbyExtDomainsResponseDto {

    /**
     * False both when the key is absent and when it is present with false; the two cases are not
     * distinguished after decoding.
     */
    public final boolean ok;
    /**
     * Elements are decoded by ArrayListSerializer over EmbyExtDomainEntryDto; the field is
     * EmptyList.INSTANCE when the key is absent.
     */
    public final List data;
    // Child serializers resolved lazily; only the list element needs one.
    public static final LazySerializer[] lazySerializers = new LazySerializer[]{null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(EmbyExtDomainEntryDto.$serializer.INSTANCE))};

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Reading getValue here forces the list serializer to be created if it has not been
            // already.
            return new KSerializer[]{
                    BooleanSerializer.INSTANCE, (KSerializer) EmbyExtDomainsResponseDto.lazySerializers[1].getValue()};
        }

        @Override
        public EmbyExtDomainsResponseDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            LazySerializer[] serializers = EmbyExtDomainsResponseDto.lazySerializers;
            boolean decoding = true;
            // The locals start at the same values the constructor would fall back to, and each is
            // replaced only when its key is decoded.
            boolean ok = false;
            List data = null;
            // Bit 1 marks ok and bit 2 marks data; input {"ok": true} ends with mask 1, so data
            // falls back to the empty list.
            int seenMask = 0;
            while (decoding) {
                int elementIndex = input.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    decoding = false;
                } else if (elementIndex == 0) {
                    ok = input.decodeBooleanElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (elementIndex == 1) {
                    // The list is decoded with the same lazily created serializer that
                    // childSerializers reports.
                    data = (List) input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), data);
                    seenMask |= 2;
                } else {
                    // Only indexes 0 and 1 are valid; any other throws UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(serialDescriptor);
            // The arguments follow the constructor's order (mask, data, ok), not the field order.
            return new EmbyExtDomainsResponseDto(seenMask, data, ok);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EmbyExtDomainsResponseDto) obj);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, EmbyExtDomainsResponseDto self) {
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] serializers = EmbyExtDomainsResponseDto.lazySerializers;
            // false is the fallback value, so with defaults off only a true ok is written.
            if (output.shouldEncodeElementDefault(descriptor) || self.ok) {
                output.encodeBooleanElement(descriptor, 0, self.ok);
            }
            // data is compared with EmptyList.INSTANCE through SharedHelpers.objectsEqual and
            // skipped on a match, unless defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.data, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), self.data);
            }
            output.endStructure(descriptor);
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyExtDomainsResponseDto", INSTANCE, 2);
            // Both keys are optional, so an empty object decodes to ok false and an empty list
            // without a missing-field error.
            serialDescriptor.addElement("ok", true);
            serialDescriptor.addElement("data", true);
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
        boolean ok = this.ok;
        return "EmbyExtDomainsResponseDto(ok=" + ok + ", data=" + this.data + ")";
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; with ok false the result is
        // 1237 * 31 = 38347 plus the list's hash.
        return (Boolean.hashCode(this.ok) * 31) + this.data.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbyExtDomainsResponseDto)) {
            return false;
        }
        EmbyExtDomainsResponseDto other = (EmbyExtDomainsResponseDto) obj;
        // The primitive flag is compared first and the list only when the flags match.
        if (this.ok != other.ok) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.data, other.data);
    }

    // Bit n of seenMask is set when element n was present in the input.
    public EmbyExtDomainsResponseDto(int seenMask, List data, boolean ok) {
        // A clear bit selects the fallback and ignores the passed value, so mask 0 yields false
        // and EmptyList.INSTANCE whatever arguments arrive.
        if ((seenMask & 1) == 0) {
            this.ok = false;
        } else {
            this.ok = ok;
        }
        if ((seenMask & 2) == 0) {
            this.data = EmptyList.INSTANCE;
        } else {
            this.data = data;
        }
    }
}
