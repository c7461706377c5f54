/*
 * Models a request for a source's home page as a required source id plus a SourceRequestContext,
 * serialized through the nested $serializer singleton. Decoding sets mask bit 1 for sourceId and
 * bit 2 for context, and the constructor throws without sourceId and builds a default context when
 * none was given. Encoding omits the context when it equals a freshly built default, unless the
 * encoder requests defaults, so the default built in the constructor and the one built in
 * serialize must stay the same.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class SourceHomeRequest {
    public static final Companion Companion = new Companion();
    public final String sourceId;
    /**
     * Never null after construction: it is taken from the input or replaced by a default one.
     */
    public final SourceRequestContext context;

    // mask holds one bit per property present in the decoded input; only sourceId is required
    public SourceHomeRequest(int mask, String sourceId, SourceRequestContext context) {
        // Only bit 1 (sourceId) is required: input holding just context gives mask 2, and 2 & 1 =
        // 0, so a missing field error is thrown.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached, since throwMissingFieldException always throws.
            throw null;
        }
        this.sourceId = sourceId;
        if ((mask & 2) == 0) {
            // A new default context is built for each request that lacks one; serialize compares
            // against one built with the same arguments.
            this.context = new SourceRequestContext(null, 3);
        } else {
            this.context = context;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceHomeRequest)) return false;
        SourceHomeRequest that = (SourceHomeRequest) other;
        if (!SharedHelpers.objectsEqual(sourceId, that.sourceId)) return false;
        return SharedHelpers.objectsEqual(context, that.context);
    }

    @Override
    public final int hashCode() {
        // Both fields are non-null after construction, so context's hash is added to sourceId's
        // hash times 31 without null checks.
        return context.hashCode() + sourceId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "SourceHomeRequest(sourceId=" + sourceId + ", context=" + context + ")";
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // sourceId is index 0 and required, and context is index 1 and optional, matching mask
            // bits 1 and 2 and the encode calls.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceHomeRequest", INSTANCE, 2);
            desc.addElement("sourceId", false);
            desc.addElement("context", true);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SourceHomeRequest) o);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // context uses SourceRequestContext's own serializer, in descriptor index order.
            return new KSerializer[]{StringSerializer.INSTANCE, SourceRequestContext.$serializer.INSTANCE};
        }

        @Override
        public final SourceHomeRequest deserialize(Decoder decoder) {
            // getClass throws NullPointerException at once on a null decoder.
            decoder.getClass();
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
            int bitMask = 0;
            String sourceId = null;
            SourceRequestContext context = null;
            boolean running = true;
            while (running) {
                // -1 (CompositeDecoder.DECODE_DONE) ends the loop; the two elements may arrive in
                // either order.
                int index = decoder1.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    sourceId = decoder1.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                } else if (index == 1) {
                    context = (SourceRequestContext) decoder1.decodeSerializableElement(descriptor, 1, SourceRequestContext.$serializer.INSTANCE, context);
                    bitMask |= 2;
                } else {
                    // Any index other than 0 or 1 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            decoder1.endStructure(descriptor);
            // A missing context is still null here, and the constructor replaces it with the
            // default.
            return new SourceHomeRequest(bitMask, sourceId, context);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SourceHomeRequest instance) {
            Encoder encoder1 = encoder;
            SourceHomeRequest self = instance;
            encoder1.getClass();
            self.getClass();
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder encoder2 = CompositeEncoder.of(encoder1.beginStructure(descriptor));
            encoder2.encodeStringElement(descriptor, 0, self.sourceId);
            // A fresh default is built on every call, so omitting the context relies on
            // objectsEqual finding two separately built defaults equal; otherwise context is
            // always written.
            if (encoder2.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.context, new SourceRequestContext(null, 3))) {
                encoder2.encodeSerializableElement(descriptor, 1, SourceRequestContext.$serializer.INSTANCE, self.context);
            }
            encoder2.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one $serializer instance that a format uses to encode or decode
            // SourceHomeRequest.
            return $serializer.INSTANCE;
        }
    }
}
