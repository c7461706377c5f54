/*
 * Models an empty container profile: the class has no properties, and its serializer writes an
 * empty structure and reads back only an empty one. The descriptor declares zero elements, so
 * childSerializers returns an empty array and deserialize makes a single decodeElementIndex call.
 * The companion hands out the one shared $serializer.
 */
package com.lantatro.streama.feature.emby.data.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@ExposedMarker
public final class EmbyContainerProfileDto {
    /**
     * Gives callers the serializer without naming the nested $serializer type.
     */
    public static final Companion Companion = new Companion();

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The last argument, 0, is the element count, so no element names can be resolved
            // against this descriptor.
            descriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyContainerProfileDto", serializer, 0);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Empty because the descriptor has no elements to serialize.
            return new KSerializer[0];
        }

        @Override
        public final EmbyContainerProfileDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Reads a single index. -1 ends the structure and yields a new instance; any other
            // value throws UnknownFieldException.
            int nextIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (nextIndex == -1) {
                beginStructure.endStructure(serialDescriptor);
                // Each successful decode creates a new instance; no fields need to be filled.
                return new EmbyContainerProfileDto();
            }
            throw new UnknownFieldException(nextIndex);
        }

        public final void serialize(Encoder encoder, EmbyContainerProfileDto embyContainerProfileDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(embyContainerProfileDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // Opens and closes the structure without writing anything, so the output is an empty
            // object. The value is only checked for null.
            encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge for the KSerializer interface; a value of any other type fails with
            // ClassCastException.
            serialize(encoder, (EmbyContainerProfileDto) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
