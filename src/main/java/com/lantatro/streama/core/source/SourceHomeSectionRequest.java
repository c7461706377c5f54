/*
 * Holds a request that names a source, one of its sections and a request context, and carries a
 * kotlinx.serialization serializer for it. Decoding goes through $serializer.deserialize, which
 * reads each property into a local, marks it in a bit mask and passes both to the mask-taking
 * constructor. That constructor rejects input that lacks sourceId or sectionId and fills in a
 * default context. Encoding always writes both ids and writes context only when it differs from
 * that same default or the encoder's check asks for it, so the default comes back equal after a
 * round trip.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ComposeStableMarker
public final class SourceHomeSectionRequest {
    public static final Companion Companion = new Companion();

    public final String sourceId;

    public final String sectionId;

    public final SourceRequestContext context;

    // Bit n of seen0 marks property n as present in the decoded input.
    public SourceHomeSectionRequest(int seen0, String sourceId, String sectionId, SourceRequestContext context) {
        // Mask 3 covers bits 0 and 1, so both ids must have been seen. For example, seen0 = 5
        // (sourceId and context only) gives 5 & 3 = 1, not 3, so the missing-field exception is
        // raised with the descriptor that names the properties.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sourceId = sourceId;
        this.sectionId = sectionId;
        // Bit 2 clear means context was absent, so a new SourceRequestContext(null, 3) is used.
        // serialize compares against this same value, which keeps an omitted context equal to the
        // one it replaced.
        if ((seen0 & 4) == 0) {
            this.context = new SourceRequestContext(null, 3);
        } else {
            this.context = context;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first; after that, all three properties must match through
        // SharedHelpers.objectsEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceHomeSectionRequest)) {
            return false;
        }
        SourceHomeSectionRequest sourceHomeSectionRequest = (SourceHomeSectionRequest) obj;
        if (!SharedHelpers.objectsEqual(this.sourceId, sourceHomeSectionRequest.sourceId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.sectionId, sourceHomeSectionRequest.sectionId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.context, sourceHomeSectionRequest.context)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hash(sourceId) * 31, folds in sectionId through MiscUtils.hashCombineString
        // with multiplier 31, then adds context's hash. sourceId and context are dereferenced
        // directly here, so both must be non-null.
        return this.context.hashCode() + MiscUtils.hashCombineString(this.sourceId.hashCode() * 31, 31, this.sectionId);
    }

    @Override
    public final String toString() {
        StringBuilder sb =
                BuilderUtils.builderOf("SourceHomeSectionRequest(sourceId=", this.sourceId, ", sectionId=", this.sectionId, ", context=");
        sb.append(this.context);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Gives callers the serializer; it returns the single $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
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
            // Elements are added in index order 0, 1, 2, and these indices are the ones
            // deserialize switches on and serialize passes. The boolean marks only context as
            // optional, which matches the constructor's default.
            PluginGeneratedSerialDescriptor pluginDescriptor =
                    new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceHomeSectionRequest", serializer, 3);
            pluginDescriptor.addElement("sourceId", false);
            pluginDescriptor.addElement("sectionId", false);
            pluginDescriptor.addElement("context", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SourceHomeSectionRequest) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] result = new KSerializer[3];
            // Slots follow the descriptor order: the two string ids, then the context serializer.
            result[1] = result[0] = StringSerializer.INSTANCE;
            result[2] = SourceRequestContext.$serializer.INSTANCE;
            return result;
        }

        @Override
        public final SourceHomeSectionRequest deserialize(Decoder decoder) {
            // Throws NullPointerException right away for a null decoder.
            decoder.getClass();
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            // Property n sets bit n here, and the constructor checks these bits.
            int seenMask = 0;
            String sourceId = null;
            String sectionId = null;
            SourceRequestContext sourceRequestContext = null;
            // Elements are taken in whatever order the decoder gives their indices, until it
            // returns -1. An index above 2 raises UnknownFieldException.
            while (reading) {
                int index = compositeDecoder.w(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    sourceId = compositeDecoder.u(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    sectionId = compositeDecoder.u(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The context read so far is passed in together with its serializer.
                    sourceRequestContext = (SourceRequestContext) compositeDecoder.D(serialDescriptor, 2,
                            SourceRequestContext.$serializer.INSTANCE, sourceRequestContext);
                    seenMask |= 4;
                }
            }
            // The structure is ended before the constructor runs, so the missing-field check only
            // sees the final mask.
            compositeDecoder.a(serialDescriptor);
            return new SourceHomeSectionRequest(seenMask, sourceId, sectionId, sourceRequestContext);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        public final void serialize(Encoder encoder, SourceHomeSectionRequest sourceHomeSectionRequest) {
            // Null checks on the encoder and on the value being encoded.
            encoder.getClass();
            sourceHomeSectionRequest.getClass();
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // sourceId and sectionId are required, so they are written with no default check.
            compositeEncoder.p(serialDescriptor, 0, sourceHomeSectionRequest.sourceId);
            compositeEncoder.p(serialDescriptor, 1, sourceHomeSectionRequest.sectionId);
            // context is left out only when it equals the default and the encoder's check is
            // false; decoding then restores that default.
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(sourceHomeSectionRequest.context,
                    new SourceRequestContext(null, 3))) {
                compositeEncoder.g(serialDescriptor, 2, SourceRequestContext.$serializer.INSTANCE,
                        sourceHomeSectionRequest.context);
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
