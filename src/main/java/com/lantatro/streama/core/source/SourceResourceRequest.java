/*
 * Pairs a required SourceRef with a SourceRequestContext and converts the pair with
 * kotlinx.serialization. The default context is new SourceRequestContext(null, 3), which holds two
 * empty JSON objects. The public constructor always uses it, and the mask constructor uses it when
 * no context element was read. serialize nests SourceRequestContext's own serializer for the
 * context and drops the context when it equals that default, so a default context round-trips as
 * an absent key.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@ExposedMarker
public final class SourceResourceRequest {

    public static final Companion Companion = new Companion();
    public final SourceRef ref;
    public final SourceRequestContext context;

    public SourceResourceRequest(SourceRef sourceRef) {
        // Mask 3 has bit 2 set, so SourceRequestContext ignores the null and both its JSON objects
        // are empty.
        SourceRequestContext sourceRequestContext = new SourceRequestContext(null, 3);
        // Null check on sourceRef: getClass() throws NullPointerException before any field is
        // assigned.
        sourceRef.getClass();
        this.ref = sourceRef;
        this.context = sourceRequestContext;
    }

    // Used by the deserializer; bits of i mark which fields were read.
    public SourceResourceRequest(int i, SourceRef ref, SourceRequestContext context) {
        // Bit 1 marks ref as read and is required; example: input with only context gives i = 2, 2
        // & 1 = 0, so the missing-field path runs.
        if (1 == (i & 1)) {
            this.ref = ref;
            if ((i & 2) == 0) {
                // A fresh default is built for each instance; equality with other defaults rests
                // on SourceRequestContext comparing field values.
                this.context = new SourceRequestContext(null, 3);
            } else {
                this.context = context;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // If the helper returned instead of throwing, throwing null would raise a
            // NullPointerException, so this branch never finishes normally.
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceResourceRequest)) {
            return false;
        }
        SourceResourceRequest sourceResourceRequest = (SourceResourceRequest) obj;
        if (!SharedHelpers.objectsEqual(this.ref, sourceResourceRequest.ref)) {
            return false;
        }
        if (SharedHelpers.objectsEqual(this.context, sourceResourceRequest.context)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Result is 31 * hash(ref) + hash(context), the same two fields equals compares.
        return this.context.hashCode() + (this.ref.hashCode() * 31);
    }

    public final String toString() {
        return "SourceResourceRequest(ref=" + this.ref + ", context=" + this.context + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceResourceRequest", INSTANCE, 2);
            pluginDescriptor.addElement("ref", false);
            // ref is required and context optional, matching mask value 1 checked in the
            // constructor.
            pluginDescriptor.addElement("context", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        public final KSerializer[] childSerializers() {
            // Index order matches the descriptor: SourceRef's serializer at 0,
            // SourceRequestContext's at 1.
            return new KSerializer[]{SourceRef.$serializer.INSTANCE, SourceRequestContext.$serializer.INSTANCE};
        }

        public final SourceResourceRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            SourceRef sourceRef = null;
            SourceRequestContext sourceRequestContext = null;
            int i = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    sourceRef = (SourceRef) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, SourceRef.$serializer.INSTANCE, sourceRef);
                    i |= 1;
                } else if (index == 1) {
                    // The nested serializer fills its own missing fields, so a context element
                    // with no keys yields the default context.
                    sourceRequestContext = (SourceRequestContext) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, SourceRequestContext.$serializer.INSTANCE, sourceRequestContext);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask constructor throws when ref was absent and supplies the default context
            // when context was absent.
            return new SourceResourceRequest(i, sourceRef, sourceRequestContext);
        }

        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SourceResourceRequest) obj);
        }

        public final void serialize(Encoder encoder, SourceResourceRequest sourceResourceRequest) {
            encoder.getClass();
            sourceResourceRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // ref is always written because the descriptor marks it required.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, SourceRef.$serializer.INSTANCE, sourceResourceRequest.ref);
            // Compared against a freshly built default; any context whose userParams and arguments
            // are both empty JSON objects is omitted unless the encoder requires defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(sourceResourceRequest.context, new SourceRequestContext(null, 3))) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, SourceRequestContext.$serializer.INSTANCE, sourceResourceRequest.context);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
