/*
 * Pairs a custom source action with the request context it runs in and converts the pair to and
 * from kotlinx.serialization formats. The nested $serializer decodes the two elements by index and
 * records which arrived in a bitmask. It hands both to the bitmask constructor, which requires the
 * action and substitutes a default context built from null and 3 when none was given. Encoding
 * always writes the action and writes the context only when it differs from that default or the C
 * call on the encoder returns true.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import java.lang.Deprecated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SharedHelpers;

/**
 * action is element 0 with bit 1 and context element 1 with bit 2; the descriptor, deserialize,
 * serialize and the constructor all share these positions.
 */
@Serializable
public final class SourceCustomActionRequest {
    public static final Companion Companion = new Companion();
    public final SourceAction$Custom action;
    public final SourceRequestContext context;

    /**
     * The class's only constructor; bit 1 of i must be set or the missing-field exception is
     * thrown. For i = 2 (context only), i & 1 is 0 and construction fails, while i = 1 keeps the
     * action and creates a default context.
     */
    public SourceCustomActionRequest(int i, SourceAction$Custom sourceAction$Custom, SourceRequestContext sourceRequestContext) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.action = sourceAction$Custom;
        if ((i & 2) == 0) {
            // A fresh default context per instance, matching the value serialize compares against
            // to decide omission.
            this.context = new SourceRequestContext(null, 3);
        } else {
            this.context = sourceRequestContext;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceCustomActionRequest)) {
            return false;
        }
        SourceCustomActionRequest sourceCustomActionRequest = (SourceCustomActionRequest) obj;
        if (!SharedHelpers.objectsEqual(this.action, sourceCustomActionRequest.action)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.context, sourceCustomActionRequest.context)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines action then context with multiplier 31, using the same two fields as equals so
        // equal requests hash alike.
        return this.context.hashCode() + (this.action.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SourceCustomActionRequest(action=" + this.action + ", context=" + this.context + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements: action is required (false) and context optional (true), matching the
            // mask 1 check in the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceCustomActionRequest", INSTANCE, 2);
            pluginDescriptor.addElement("action", false);
            pluginDescriptor.addElement("context", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SourceCustomActionRequest) obj);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{SourceAction$Custom.$serializer.INSTANCE, SourceRequestContext.$serializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final SourceCustomActionRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            boolean z = true;
            int i = 0;
            SourceAction$Custom sourceAction$Custom = null;
            SourceRequestContext sourceRequestContext = null;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex != 0) {
                    if (iDecodeElementIndex != 1) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    sourceRequestContext = (SourceRequestContext) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, SourceRequestContext.$serializer.INSTANCE, sourceRequestContext);
                    i |= 2;
                } else {
                    sourceAction$Custom = (SourceAction$Custom) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, SourceAction$Custom.$serializer.INSTANCE, sourceAction$Custom);
                    i |= 1;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // A missing action surfaces here, when the constructor finds bit 1 clear.
            return new SourceCustomActionRequest(i, sourceAction$Custom, sourceRequestContext);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * The action is always written as element 0; the context follows only when the condition
         * below allows it.
         */
        public final void serialize(Encoder encoder, SourceCustomActionRequest sourceCustomActionRequest) {
            encoder.getClass();
            sourceCustomActionRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            SourceAction$Custom.$serializer serializer = SourceAction$Custom.$serializer.INSTANCE;
            SourceAction$Custom sourceAction$Custom = sourceCustomActionRequest.action;
            SourceRequestContext sourceRequestContext = sourceCustomActionRequest.context;
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, serializer, sourceAction$Custom);
            // The default is rebuilt on each call, so omission depends on objectsEqual reporting
            // the two contexts equal.
            if (compositeEncoderBeginStructure.C(serialDescriptor) || !SharedHelpers.objectsEqual(sourceRequestContext, new SourceRequestContext(null, 3))) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, SourceRequestContext.$serializer.INSTANCE, sourceRequestContext);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
