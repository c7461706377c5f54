/*
 * Holds a decoded stremio reference, made of a required type string and a string-to-string
 * providerIds map, together with its kotlinx.serialization serializer. Decoding runs through
 * $serializer.deserialize, which records each field it meets in a bitmask and hands the mask to
 * the masked constructor. That constructor throws when type is missing and substitutes the
 * empty-map singleton when providerIds is missing. Encoding always writes type and writes
 * providerIds only when defaults are to be encoded or the map differs from that singleton. The map
 * serializer is built lazily and is read from the static serializers array by childSerializers,
 * deserialize and serialize.
 */
package com.lantatro.streama.core.stremio.source;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyMap;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

/**
 * Payload read from a {@code stremio} JSON entry: a {@code type} and
 * optional {@code providerIds}.
 */
@ExposedMarker
public final class StremioRefPayload {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed like the descriptor: slot 0 (type) is null because strings
     * use StringSerializer directly, and slot 1 yields the LinkedHashMapSerializer for
     * providerIds.
     */
    public static final LazySerializer[] serializers;
    public final String type;
    public final Map<String, String> providerIds;

    static {
        kotlin.jvm.functions.Function0 factory = () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        // PUBLICATION mode lets concurrent first reads each run the factory, but only one result
        // is published and reused afterwards.
        serializers = new LazySerializer[]{null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    /**
     * Direct constructor: stores both values as given, with no presence check and no empty-map
     * default.
     */
    public StremioRefPayload(String type, Map providerIds) {
        this.type = type;
        this.providerIds = providerIds;
    }

    // Used by the serializer; seen1 marks which fields were present in the input.
    public StremioRefPayload(String type, int seen1, Map providerIds) {
        // Bit 1 is type; without it the library's missing-field error is raised, e.g. input
        // {"providerIds":{}} gives seen1 = 2 and fails here.
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached, since the call above always throws; it ends this path so the final
            // field type need not be assigned on it.
            throw null;
        }
        this.type = type;
        if ((seen1 & 2) == 0) {
            // Bit 2 clear falls back to the shared empty map, e.g. {"type":"x"} gives seen1 = 1
            // and an empty providerIds.
            this.providerIds = EmptyMap.INSTANCE;
        }
        else {
            this.providerIds = providerIds;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StremioRefPayload)) {
            return false;
        } else {
            StremioRefPayload payload = (StremioRefPayload) other;
            if (!SharedHelpers.objectsEqual(this.type, payload.type)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.providerIds, payload.providerIds)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Equals 31 * type.hashCode() + providerIds.hashCode(), over the same two fields equals
        // compares; both fields must be non-null here.
        return this.providerIds.hashCode() + this.type.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "StremioRefPayload(type=" + this.type + ", providerIds=" + this.providerIds + ")";
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.stremio.source.StremioRefPayload", INSTANCE, 2);
            plugin.addElement("type", false);
            // The true flag makes providerIds optional, which is what lets the masked constructor
            // default it, while type was added as required.
            plugin.addElement("providerIds", true);
            descriptor = (SerialDescriptor) plugin;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StremioRefPayload) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = StremioRefPayload.serializers;
            // Order must match the descriptor's element indices: 0 is type, 1 is the lazily built
            // map serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
        }

        @Override
        public final StremioRefPayload deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            LazySerializer[] lazySerializers = StremioRefPayload.serializers;
            boolean reading = true;
            int seen = 0;
            String type = null;
            Map providerIds = null;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                // An index of -1 ends the object. Any index other than 0 or 1 throws
                // UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        // The current providerIds is passed as the previous value; bit 2 then
                        // tells the constructor to keep the decoded map.
                        providerIds = (Map) input.decodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), providerIds);
                        seen |= 2;
                    } else {
                        type = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(desc);
            // The seen mask, not null checks, decides in the constructor which field throws and
            // which gets its default.
            return new StremioRefPayload(type, seen, providerIds);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StremioRefPayload value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));
            LazySerializer[] lazySerializers = StremioRefPayload.serializers;
            output.encodeStringElement(desc, 0, value.type);
            // An omitted map decodes back to the empty-map default, so leaving it out keeps the
            // round trip's value.
            if (output.shouldEncodeDefaults(desc) || !SharedHelpers.objectsEqual(value.providerIds, EmptyMap.INSTANCE)) {
                output.encodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), value.providerIds);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
