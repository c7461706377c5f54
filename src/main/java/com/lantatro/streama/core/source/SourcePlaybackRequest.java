/*
 * Holds a playback request made of a required SourceRef, an optional direct URL and a request
 * context, and converts it to and from kotlinx.serialization form. The nested $serializer
 * describes three elements in the order ref, directUrl, context. Its deserialize collects whatever
 * elements the decoder yields, records them in a presence bitmask and passes both to the bitmask
 * constructor. That constructor fills absent optional fields with defaults and rejects input
 * without ref. Its serialize always writes ref, and writes each optional element only when it
 * differs from its default or the encoder asks for defaults; Companion.serializer exposes the one
 * shared $serializer instance.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableClass;
import unnamed.StringSerializer;
import unnamed.SyntheticMarker;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializableClass
public final class SourcePlaybackRequest {
    public static final Companion Companion = new Companion();
    public final SourceRef ref;
    public final String directUrl;
    public final SourceRequestContext context;

    // "seen" is the bitmask of the fields that were present in the decoded input.
    public SourcePlaybackRequest(int seen, SourceRef ref, String directUrl, SourceRequestContext sourceRequestContext) {
        // Bit 0 stands for ref, the only required element. Input that lacks it fails with a
        // missing-field exception reported against this class's descriptor; for example, seen = 6
        // means directUrl and context were present but ref was not.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SourcePlaybackRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ref = ref;
        if ((seen & 2) == 0) {
            this.directUrl = null;
        } else {
            this.directUrl = directUrl;
        }
        if ((seen & 4) == 0) {
            // An absent context falls back to a new SourceRequestContext(null, 3). serialize
            // compares against a freshly built context of the same form, so these two defaults
            // must stay in step.
            this.context = new SourceRequestContext(null, 3);
        } else {
            this.context = sourceRequestContext;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourcePlaybackRequest)) {
            return false;
        }
        SourcePlaybackRequest request = (SourcePlaybackRequest) other;
        if (!Intrinsics.areEqual(this.ref, request.ref)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.directUrl, request.directUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.context, request.context);
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with multiplier 31, and a null directUrl counts as 0. For a ref
        // hash of 1, no URL and a context hash of 2, this gives (31 + 0) * 31 + 2 = 963. The
        // fields match those compared in equals, so equal requests hash alike.
        int result = this.ref.hashCode() * 31;
        String url = this.directUrl;
        int hashCode = ((result + (url == null ? 0 : url.hashCode())) * 31) + this.context.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        return "SourcePlaybackRequest(ref=" + this.ref + ", directUrl=" + this.directUrl + ", context=" + this.context + ")";
    }

    @SyntheticMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indices follow the addElement order. They must match the case numbers in
            // deserialize, the bit values in the constructor and the indices passed in serialize.
            // The boolean marks an element as optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourcePlaybackRequest", INSTANCE, 3);
            pluginDescriptor.addElement("ref", false);
            pluginDescriptor.addElement("directUrl", true);
            pluginDescriptor.addElement("context", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourcePlaybackRequest) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor. Index 1 gets the string serializer wrapped by
            // AppUtils.nullable, in line with the nullable decode and encode calls for directUrl.
            KSerializer nullable = AppUtils.nullable(StringSerializer.INSTANCE);
            return new KSerializer[]{SourceRef.$serializer.INSTANCE, nullable, SourceRequestContext.$serializer.INSTANCE};
        }

        @Override
        public final SourcePlaybackRequest deserialize(Decoder decoder) {
            // getClass() acts as a null check and throws NullPointerException for a null decoder.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean reading = true;
            String directUrl = null;
            SourceRef sourceRef = null;
            SourceRequestContext sourceRequestContext = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // An index of -1 ends the structure. Any index other than -1, 0, 1 or 2 throws
                // UnknownFieldException.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // A repeated index passes the value decoded so far back to the decoder as the
                    // previous value. Each element sets its own bit in seen: 1, 2 or 4.
                    sourceRef = (SourceRef) beginStructure.decodeSerializableElement(serialDescriptor, 0, SourceRef.$serializer.INSTANCE, sourceRef);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    directUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, directUrl);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    sourceRequestContext = (SourceRequestContext) beginStructure.decodeSerializableElement(serialDescriptor, 2, SourceRequestContext.$serializer.INSTANCE, sourceRequestContext);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Missing-field checks and defaults happen in the constructor, after endStructure has
            // closed the structure.
            return new SourcePlaybackRequest(seen, sourceRef, directUrl, sourceRequestContext);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SourcePlaybackRequest sourcePlaybackRequest) {
            encoder.getClass();
            sourcePlaybackRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            beginStructure.encodeSerializableElement(serialDescriptor, 0, SourceRef.$serializer.INSTANCE, sourcePlaybackRequest.ref);
            // A null directUrl equals its default, so it is left out unless the encoder asks for
            // defaults.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || sourcePlaybackRequest.directUrl != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sourcePlaybackRequest.directUrl);
            }
            // The context is written only when it differs from a freshly built default context, or
            // when defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(sourcePlaybackRequest.context, new SourceRequestContext(null, 3))) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, SourceRequestContext.$serializer.INSTANCE, sourcePlaybackRequest.context);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
