/*
 * Carries two JSON objects, userParams and arguments, for a source request and converts them with
 * kotlinx.serialization. Both fields default to an empty JsonObject. deserialize sets one mask bit
 * per element it reads, and the mask constructor fills every unread field with an empty object.
 * serialize leaves out any field equal to an empty object unless the encoder asks for defaults.
 * Companion.serializer returns the single $serializer, whose static descriptor fixes userParams at
 * element index 0 and arguments at index 1, and both directions rely on that order.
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
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HttpMethod2;

@ExposedMarker
public final class SourceRequestContext {

    /**
     * Static entry point through which callers obtain the serializer.
     */
    public static final Companion Companion = new Companion();

    public final JsonObject arguments;

    public final JsonObject userParams;

    // userParams always starts empty; bit 2 of i selects empty arguments instead of the given ones.
    public SourceRequestContext(JsonObject givenArguments, int i) {
        JsonObject userParamsValue = new JsonObject(HttpMethod2.EMPTY_MAP);
        // Example: new SourceRequestContext(null, 3) gives 3 & 2 = 2, so arguments becomes empty
        // and the null is never stored; with i = 0 the given object is kept as passed.
        JsonObject argumentsValue = (i & 2) != 0 ? new JsonObject(HttpMethod2.EMPTY_MAP) : givenArguments;
        this.userParams = userParamsValue;
        this.arguments = argumentsValue;
    }

    // Used by the deserializer; bits of i mark which fields were read.
    public SourceRequestContext(int i, JsonObject userParams, JsonObject arguments) {
        // Mask 1 means userParams was read; for input holding only arguments, deserialize passes i
        // = 2, so userParams becomes empty and the decoded arguments are kept.
        this.userParams = (i & 1) == 0 ? new JsonObject(HttpMethod2.EMPTY_MAP) : userParams;
        if ((i & 2) == 0) {
            this.arguments = new JsonObject(HttpMethod2.EMPTY_MAP);
        } else {
            this.arguments = arguments;
        }
    }

    /**
     * Two contexts are equal when both userParams and arguments match under
     * SharedHelpers.objectsEqual; this value equality is what lets serializers compare a field
     * against a freshly built empty default.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceRequestContext)) {
            return false;
        }
        SourceRequestContext sourceRequestContext = (SourceRequestContext) obj;
        if (!SharedHelpers.objectsEqual(this.userParams, sourceRequestContext.userParams)) {
            return false;
        }
        if (SharedHelpers.objectsEqual(this.arguments, sourceRequestContext.arguments)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        JsonObject params = this.userParams;
        // getClass() here throws NullPointerException if the field is null, before any hashing.
        params.getClass();
        int hashCode = params.hashCode() * 31;
        JsonObject args = this.arguments;
        args.getClass();
        // Result is 31 * hash(userParams) + hash(arguments), covering the same two fields equals
        // compares.
        return args.hashCode() + hashCode;
    }

    public final String toString() {
        return "SourceRequestContext(userParams=" + this.userParams + ", arguments=" + this.arguments + ")";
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
            // Two elements, both marked optional so absent keys are accepted; the addElement order
            // sets userParams at index 0 and arguments at 1.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceRequestContext", INSTANCE, 2);
            pluginDescriptor.addElement("userParams", true);
            pluginDescriptor.addElement("arguments", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{JsonObjectSerializer.INSTANCE, JsonObjectSerializer.INSTANCE};
        }

        public final SourceRequestContext deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            // Every element read goes through this composite decoder, which is closed by
            // endStructure once decodeElementIndex returns -1.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            JsonObject userParams = null;
            JsonObject arguments = null;
            int i = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // A repeated key is decoded again and overwrites the earlier value; the mask
                    // bit simply stays set.
                    userParams = (JsonObject) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, JsonObjectSerializer.INSTANCE, userParams);
                    i |= 1;
                } else if (index == 1) {
                    arguments = (JsonObject) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, JsonObjectSerializer.INSTANCE, arguments);
                    i |= 2;
                } else {
                    // Any index outside 0..1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Unread fields get empty objects from the mask constructor, so an input with neither
            // key yields two empty JsonObjects.
            return new SourceRequestContext(i, userParams, arguments);
        }

        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SourceRequestContext) obj);
        }

        public final void serialize(Encoder encoder, SourceRequestContext sourceRequestContext) {
            encoder.getClass();
            sourceRequestContext.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // Skipped when userParams equals an empty JsonObject and the encoder does not require
            // defaults; the omitted key is restored as empty on decoding, so the value
            // round-trips.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(sourceRequestContext.userParams, new JsonObject(HttpMethod2.EMPTY_MAP))) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, JsonObjectSerializer.INSTANCE, sourceRequestContext.userParams);
            }
            // Same rule for arguments: an empty object is written only when the encoder requires
            // defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(sourceRequestContext.arguments, new JsonObject(HttpMethod2.EMPTY_MAP))) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, JsonObjectSerializer.INSTANCE, sourceRequestContext.arguments);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
