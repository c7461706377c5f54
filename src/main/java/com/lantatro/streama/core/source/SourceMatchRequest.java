/*
 * Holds a match request made of a source id, a JSON object describing media and a request context,
 * and carries its serializer. Decoding requires both sourceId and media; when context is absent it
 * becomes SourceRequestContext(null, 3), the same value serialize leaves out. media is read and
 * written through JsonObjectSerializer everywhere. Equality, hashing and toString cover all three
 * properties.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.json.JsonObjectSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ComposeStableMarker
public final class SourceMatchRequest {
    public static final Companion Companion = new Companion();

    public final String sourceId;

    public final JsonObject media;

    public final SourceRequestContext context;

    // Bit n of seen0 marks property n as present in the decoded input.
    public SourceMatchRequest(int seen0, String sourceId, JsonObject media, SourceRequestContext context) {
        // Mask 3 requires bits 0 and 1 (sourceId and media). For example, seen0 = 1 gives 1 & 3 =
        // 1, so a request with no media raises the missing-field exception.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sourceId = sourceId;
        this.media = media;
        // Bit 2 clear gives a new default context, equal to the one serialize compares against, so
        // an omitted context decodes back to an equal value.
        if ((seen0 & 4) == 0) {
            this.context = new SourceRequestContext(null, 3);
        } else {
            this.context = context;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceMatchRequest)) {
            return false;
        }
        SourceMatchRequest sourceMatchRequest = (SourceMatchRequest) obj;
        // Each property is compared through SharedHelpers.objectsEqual, so two requests are equal
        // only when the id, the JSON media and the context all match.
        if (!SharedHelpers.objectsEqual(this.sourceId, sourceMatchRequest.sourceId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.media, sourceMatchRequest.media)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.context, sourceMatchRequest.context)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // MiscUtils.hashCombineMap mixes media into hash(sourceId) * 31 with multiplier 31, then
        // context's hash is added. sourceId and context are dereferenced, so neither may be null.
        return this.context.hashCode()
                + MiscUtils.hashCombineMap(this.media, this.sourceId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "SourceMatchRequest(sourceId=" + this.sourceId + ", media=" + this.media
                + ", context=" + this.context + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer instance.
            return $serializer.INSTANCE;
        }
    }

    @ExposedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Three elements in index order: sourceId, media and context. Only context is marked
            // optional, which matches the constructor's default.
            PluginGeneratedSerialDescriptor pluginDescriptor =
                    new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceMatchRequest", serializer,
                            3);
            pluginDescriptor.addElement("sourceId", false);
            pluginDescriptor.addElement("media", false);
            pluginDescriptor.addElement("context", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SourceMatchRequest) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // media goes through JsonObjectSerializer here and in both the decode and encode calls
            // below, so all three must agree.
            return new KSerializer[]{StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE,
                SourceRequestContext.$serializer.INSTANCE};
        }

        @Override
        public final SourceMatchRequest deserialize(Decoder decoder) {
            // Throws NullPointerException right away for a null decoder.
            decoder.getClass();
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            int seenMask = 0;
            String sourceId = null;
            JsonObject media = null;
            SourceRequestContext sourceRequestContext = null;
            // The loop ends when the decoder returns index -1. Indices 0 to 2 set bits 1, 2 and 4,
            // and any other index raises UnknownFieldException.
            while (reading) {
                int index = compositeDecoder.w(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    sourceId = compositeDecoder.u(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // The media value read so far is passed in with JsonObjectSerializer.
                    media = (JsonObject) compositeDecoder.D(serialDescriptor, 1, JsonObjectSerializer.INSTANCE, media);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    sourceRequestContext = (SourceRequestContext) compositeDecoder.D(serialDescriptor, 2,
                            SourceRequestContext.$serializer.INSTANCE, sourceRequestContext);
                    seenMask |= 4;
                }
            }
            // The structure is ended before the mask is checked in the constructor.
            compositeDecoder.a(serialDescriptor);
            return new SourceMatchRequest(seenMask, sourceId, media, sourceRequestContext);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        public final void serialize(Encoder encoder, SourceMatchRequest sourceMatchRequest) {
            encoder.getClass();
            sourceMatchRequest.getClass();
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // sourceId and media are required and have no defaults, so both are always written.
            compositeEncoder.p(serialDescriptor, 0, sourceMatchRequest.sourceId);
            compositeEncoder.g(serialDescriptor, 1, JsonObjectSerializer.INSTANCE, sourceMatchRequest.media);
            // context is left out only when it equals the default and the encoder's check is
            // false.
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(sourceMatchRequest.context,
                    new SourceRequestContext(null, 3))) {
                compositeEncoder.g(serialDescriptor, 2, SourceRequestContext.$serializer.INSTANCE,
                        sourceMatchRequest.context);
            }
            compositeEncoder.a(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
