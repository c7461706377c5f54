/*
 * Holds an action aimed at a source, with a name and a free-form JSON payload, plus its kotlinx
 * serializer. Decoding gathers elements into locals and records each one read as a bit in a mask.
 * It hands the mask to the field constructor, which rejects a missing sourceId or name and fills
 * an absent payload with an empty JSON object. Encoding always writes both strings and writes the
 * payload only when it differs from that empty object or the check on output requires it.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HttpMethod2;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.json.JsonObjectSerializer;
import unnamed.BuilderUtils;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.SourceActions;
import unnamed.StringSerializer;

@ExposedMarker
public final class SourceAction$Custom implements SourceActions {
    public static final Companion Companion = new Companion();
    public final String sourceId;
    public final String name;
    public final JsonObject payload;

    /**
     * Called by deserialize, with i as the mask built there: bit 1 for sourceId, 2 for name and 4
     * for payload. For example, i = 5 (sourceId and payload read) fails 5 & 3 == 3 and throws,
     * while i = 3 passes and payload falls back to an empty JSON object.
     */
    public SourceAction$Custom(int i, String sourceId, String name, JsonObject payload) {
        // bits of i mark the fields that were read; sourceId and name are required
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this throw only lets Java's
            // definite-assignment rule treat the path as ended, so the final fields need no value
            // here.
            throw null;
        }
        this.sourceId = sourceId;
        this.name = name;
        if ((i & 4) == 0) {
            // This default must equal the object serialize compares payload against in its skip
            // check; if the two differ, a defaulted payload is written on every encode.
            this.payload = new JsonObject(HttpMethod2.EMPTY);
            return;
        }
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceAction$Custom)) {
            return false;
        }
        SourceAction$Custom custom = (SourceAction$Custom) other;
        if (!SharedHelpers.areEqual(sourceId, custom.sourceId)) {
            return false;
        }
        if (!SharedHelpers.areEqual(name, custom.name)) {
            return false;
        }
        if (!SharedHelpers.areEqual(payload, custom.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds sourceId and name through MiscUtils.combineHash and adds the payload hash, using
        // the same three fields that equals compares.
        int hash = MiscUtils.combineHash(sourceId.hashCode() * 31, 31, name);
        return payload.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return BuilderUtils.concatToBuilder("Custom(sourceId=", sourceId, ", name=", name, ", payload=").append(payload).append(")").toString();
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes indices 0, 1 and 2, which childSerializers, deserialize,
            // serialize and the mask bits all follow; "custom" is the serial name the sealed
            // serializer uses for this subclass.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("custom", INSTANCE, 3);
            pluginDescriptor.addElement("sourceId", false);
            pluginDescriptor.addElement("name", false);
            // The true flag marks payload optional, matching the default the constructor fills in.
            pluginDescriptor.addElement("payload", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceAction$Custom) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Slots 0 and 1 share the string serializer; slot 2 handles the JSON object.
            KSerializer[] serializers = new KSerializer[3];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = JsonObjectSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SourceAction$Custom deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            String sourceId = null;
            String name = null;
            JsonObject payload = null;
            // Reads elements in whatever order the input gives them until decodeElementIndex
            // returns -1; any index outside 0 to 2 ends decoding with UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // The payload decoded so far is passed as the previous value for
                                // this element.
                                payload = (JsonObject) input.decodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, payload);
                                seen |= 4;
                                continue;
                            }
                            throw new UnknownFieldException(index);
                        }
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    sourceId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Missing-field checks and defaults are applied in the constructor, so locals still
            // null at this point are expected.
            return new SourceAction$Custom(seen, sourceId, name, payload);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SourceAction$Custom custom) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            String sourceId = custom.sourceId;
            JsonObject payload = custom.payload;
            // sourceId and name have no default, so they are written on every call.
            output.encodeStringElement(descriptor, 0, sourceId);
            output.encodeStringElement(descriptor, 1, custom.name);
            // the default payload is only written when the format asks for defaults
            if (output.C(descriptor) || !SharedHelpers.areEqual(payload, new JsonObject(HttpMethod2.EMPTY))) {
                output.encodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, payload);
            }
            output.endStructure(descriptor);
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
