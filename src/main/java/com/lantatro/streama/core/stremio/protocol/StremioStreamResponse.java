/*
 * Wraps the list of streams an addon returns and serializes it with the same mask scheme as
 * StremioStream, but with a single element, "streams". Decoding sets bit 1 when that element is
 * present, and otherwise the constructor falls back to EmptyList.INSTANCE, so input without the
 * key yields an empty list rather than null. Encoding leaves the list out while it still equals
 * that empty default. Each entry is handled by StremioStream.$serializer through a lazily built
 * list serializer.
 */
package com.lantatro.streama.core.stremio.protocol;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SharedHelpers;

@ExposedMarker
public final class StremioStreamResponse {
    public static final Companion Companion = new Companion();
    public final List streams;
    /**
     * A single lazily built list serializer for element 0, used by childSerializers, deserialize
     * and serialize alike.
     */
    public static final LazySerializer[] $childSerializers = {
            ListFactory.lazyWith(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StremioStream.$serializer.INSTANCE))
    };

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StremioStreamResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) $childSerializers[0].getValue()};
        }

        @Override
        public final StremioStreamResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            LazySerializer[] childSerializers = $childSerializers;
            boolean decoding = true;
            int seen = 0;
            List streams = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 marks the end of the object; 0 is the only valid element index, and any other
                // index throws UnknownFieldException.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    streams = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) childSerializers[0].getValue(), streams);
                    // There is only one element, so the mask is set to 1 directly rather than
                    // OR-ed.
                    seen = 1;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Example: input {} leaves seen at 0, and the constructor installs EmptyList.INSTANCE.
            return new StremioStreamResponse(seen, streams);
        }

        public final void serialize(Encoder encoder, StremioStreamResponse response) {
            encoder.getClass();
            // A null response fails at getClass() before the structure is opened.
            response.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(descriptor2));
            // An empty list is skipped unless the encoder asks for defaults.
            if (beginStructure.C(descriptor2) || !SharedHelpers.objectsEqual(response.streams, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor2, 0, (KSerializer) $childSerializers[0].getValue(), response.streams);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count is 1, and "streams" is marked optional by the true argument.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.stremio.protocol.StremioStreamResponse", serializer, 1);
            pluginDescriptor.addElement("streams", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Deserialization constructor: without bit 1 in {@code i} the stream list stays empty.
     */
    public StremioStreamResponse(int i, List streams) {
        // When bit 1 is clear, the list passed in is ignored even if it is not null.
        if ((i & 1) == 0) {
            this.streams = EmptyList.INSTANCE;
        } else {
            this.streams = streams;
        }
    }

    public final boolean equals(Object obj) {
        // Two responses are equal when their stream lists are equal; hashCode uses the same single
        // field.
        return this == obj || ((obj instanceof StremioStreamResponse) && SharedHelpers.objectsEqual(this.streams, ((StremioStreamResponse) obj).streams));
    }

    public final int hashCode() {
        // Calls hashCode without a null check, relying on streams being non-null after the mask
        // constructor.
        return this.streams.hashCode();
    }

    public final String toString() {
        return "StremioStreamResponse(streams=" + this.streams + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
