/*
 * Holds a search action with a source id and a query string, plus its kotlinx serializer. Decoding
 * records each element read as a bit in a mask; the mask constructor requires sourceId and fills
 * an absent query with an empty string. Encoding always writes sourceId and leaves out an empty
 * query unless the check on output requires it. The empty string therefore stands for no query on
 * both the read and the write side.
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
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SourceActions;
import unnamed.StringFormat;

@ExposedMarker
public final class SourceAction$Search implements SourceActions {
    public static final Companion Companion = new Companion();
    public final String sourceId;
    public final String query;

    /**
     * Takes the mask as its second argument, unlike the other actions, and deserialize passes
     * sourceId, mask and query in that order. Bits are 1 for sourceId and 2 for query. For
     * example, i = 1 gives query "", while i = 2 lacks bit 1 and throws.
     */
    public SourceAction$Search(String sourceId, int i, String query) {
        // bits of i mark the fields that were read; sourceId is required
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this throw only ends the path so the final
            // fields need no assignment.
            throw null;
        }
        this.sourceId = sourceId;
        if ((i & 2) == 0) {
            // Must equal the empty string that serialize compares query against, or an absent
            // query would be written back on encode.
            this.query = "";
            return;
        }
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceAction$Search)) {
            return false;
        }
        SourceAction$Search search = (SourceAction$Search) other;
        if (!SharedHelpers.areEqual(sourceId, search.sourceId)) {
            return false;
        }
        if (!SharedHelpers.areEqual(query, search.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares. For example, sourceId "a" with an empty
        // query gives 97 * 31 + 0 = 3007.
        int hash = sourceId.hashCode() * 31;
        return query.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return StringFormat.concat("Search(sourceId=", sourceId, ", query=", query, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // sourceId is required and query optional, matching the constructor's empty-string
            // default; "search" is the serial name for this subclass.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("search", INSTANCE, 2);
            pluginDescriptor.addElement("sourceId", false);
            pluginDescriptor.addElement("query", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceAction$Search) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both elements are strings and share one serializer.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SourceAction$Search deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            String sourceId = null;
            String query = null;
            // Loops until decodeElementIndex returns -1; any index other than 0 or 1 throws
            // UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            query = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    sourceId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Arguments follow the constructor's order: sourceId, mask, then query.
            return new SourceAction$Search(sourceId, seen, query);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SourceAction$Search search) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            String sourceId = search.sourceId;
            String query = search.query;
            // sourceId has no default and is written on every call.
            output.encodeStringElement(descriptor, 0, sourceId);
            // an empty query is only written when the format asks for defaults
            if (output.C(descriptor) || !SharedHelpers.areEqual(query, "")) {
                output.encodeStringElement(descriptor, 1, query);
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
