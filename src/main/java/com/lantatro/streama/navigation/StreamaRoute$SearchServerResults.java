/*
 * Represents a navigation route to one server's search results for one query, carrying a server
 * id, a server name and the query text as three required strings. It provides value equality and a
 * kotlinx.serialization serializer under the serial name search_server_results. Decoding reads
 * elements in any order, sets one mask bit per element, and passes the mask as the last argument
 * to the checking constructor. Encoding writes all three strings in index order; there is no
 * optional field to skip.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashHelper;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SerializableClass;
import unnamed.SerializableNavKey;
import unnamed.StringHelpers;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.SyntheticMarker;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializableClass
public final class StreamaRoute$SearchServerResults implements SerializableNavKey {
    public static final Companion Companion = new Companion();
    public final String serverId;
    public final String serverName;
    public final String query;

    /**
     * Direct constructor; the strings are stored as given, without checks.
     */
    public StreamaRoute$SearchServerResults(String serverId, String serverName, String query) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.query = query;
    }

    /**
     * The mask comes last here. Bits 1, 2 and 4 mark serverId, serverName and query. A payload
     * missing query gives seen = 1|2 = 3, and 3 & 7 is not 7, so decoding fails with a
     * missing-field exception.
     */
    public StreamaRoute$SearchServerResults(String serverId, String serverName, String query, int seen) {
        // all three fields are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line only closes the branch for Java's
            // flow rules.
            throw null;
        }
        this.serverId = serverId;
        this.serverName = serverName;
        this.query = query;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamaRoute$SearchServerResults)) {
            return false;
        }
        StreamaRoute$SearchServerResults results = (StreamaRoute$SearchServerResults) o;
        // Intrinsics.areEqual compares each field by equals, so two routes for the same server and
        // query are equal across instances.
        if (!Intrinsics.areEqual(serverId, results.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(serverName, results.serverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(query, results.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes serverName into serverId's hash through HashHelper.mixHash, then adds query's hash
        // unscaled; all three must be non-null here.
        int result = HashHelper.mixHash(serverId.hashCode() * 31, 31, serverName);
        return query.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Gives text such as SearchServerResults(serverId=s1, serverName=Home, query=cat).
        return StringHelpers.appendAndBuild(StringBuilders.start("SearchServerResults(serverId=", serverId, ", serverName=", serverName, ", query="), query, ")");
    }

    @SyntheticMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // All three elements are required, and their order sets indexes 0 to 2 for serialize
            // and deserialize.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("search_server_results", INSTANCE, 3);
            builder.addElement("serverId", false);
            builder.addElement("serverName", false);
            builder.addElement("query", false);
            descriptor = builder;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (StreamaRoute$SearchServerResults) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer string = StringSerializer.INSTANCE;
            serializers[0] = string;
            serializers[1] = string;
            serializers[2] = string;
            return serializers;
        }

        @Override
        public final StreamaRoute$SearchServerResults deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            String serverId = null;
            String serverName = null;
            String query = null;
            while (reading != 0) {
                // The loop ends on -1; a repeated key overwrites the earlier string.
                int index = structure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                query = structure.decodeStringElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            }
                            // Index 3 or higher aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        serverName = structure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    serverId = structure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            structure.endStructure(descriptor);
            return new StreamaRoute$SearchServerResults(serverId, serverName, query, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StreamaRoute$SearchServerResults results) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // The library encoder is used directly because there is no optional element and so no
            // default check.
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            structure.encodeStringElement(descriptor, 0, results.serverId);
            structure.encodeStringElement(descriptor, 1, results.serverName);
            structure.encodeStringElement(descriptor, 2, results.query);
            structure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Lets callers obtain the serializer through Companion without naming $serializer.
            return $serializer.INSTANCE;
        }
    }
}
