/*
 * Holds a source id, a reference count and a JSON object payload, and converts that triple to and
 * from kotlinx.serialization formats. All three elements are required. deserialize reads them in
 * any order and sets one bit per element in seen, and the four-argument constructor throws when
 * seen lacks any of the three bits. serialize writes all three unconditionally, so neither side
 * applies defaults. Companion.serializer returns the single $serializer instance.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import unnamed.Formatter;
import kotlinx.serialization.UnknownFieldException;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.kj3;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;

@ExposedMarker
public final class SourceUsageSnapshot {
    public final String sourceId;
    public final int referenceCount;
    /**
     * Read and written with JsonObjectSerializer, which works only with the Json format.
     */
    public final JsonObject payload;
    public static final Companion Companion = new Companion();

    /**
     * Stores the values as given. Unlike the decoding constructor below, it checks nothing.
     */
    public SourceUsageSnapshot(String sourceId, int referenceCount, JsonObject payload) {
        this.sourceId = sourceId;
        this.referenceCount = referenceCount;
        this.payload = payload;
    }

    /**
     * The bits in seen are 1 sourceId, 2 referenceCount and 4 payload. Example: a structure
     * holding only sourceId and payload gives seen = 5, and 5 & 7 = 5. The constructor therefore
     * throws for the missing referenceCount rather than keeping the 0 that deserialize started
     * with.
     */
    public SourceUsageSnapshot(int seen, String sourceId, int referenceCount, JsonObject payload) {
        // all three elements are required
        if (!((seen & 7) == 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sourceId = sourceId;
        this.referenceCount = referenceCount;
        this.payload = payload;
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // All three elements are added as not optional, in the order that the index checks in
            // deserialize and the writes in serialize rely on.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceUsageSnapshot", INSTANCE, 3);
            pluginDescriptor.addElement("sourceId", false);
            pluginDescriptor.addElement("referenceCount", false);
            pluginDescriptor.addElement("payload", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must follow the descriptor: string, then int, then JSON object.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, JsonObjectSerializer.INSTANCE};
        }

        @Override
        public SourceUsageSnapshot deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
            boolean reading = true;
            // each bit marks an element that was read
            int seen = 0;
            // The starting 0 never reaches an instance unless bit 2 is set, because the
            // constructor throws otherwise.
            int referenceCount = 0;
            String sourceId = null;
            JsonObject payload = null;
            while (reading) {
                int index = input.w(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    sourceId = input.u(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    referenceCount = input.n(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    payload = (JsonObject) input.D(descriptor, 2, JsonObjectSerializer.INSTANCE, payload);
                    seen |= 4;
                } else {
                    // Any index above 2 stops decoding with UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
                }
            }
            input.a(descriptor);
            return new SourceUsageSnapshot(seen, sourceId, referenceCount, payload);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceUsageSnapshot) value);
        }

        public void serialize(Encoder encoder, SourceUsageSnapshot value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // No element is conditional here, so each of the three is written every time.
            output.p(descriptor, 0, value.sourceId);
            output.k(1, value.referenceCount, descriptor);
            output.g(descriptor, 2, JsonObjectSerializer.INSTANCE, value.payload);
            output.a(descriptor);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceUsageSnapshot)) {
            return false;
        }
        SourceUsageSnapshot sourceUsageSnapshot = (SourceUsageSnapshot) obj;
        // referenceCount is compared with ==, and the two reference fields through kj3.n.
        return kj3.n(this.sourceId, sourceUsageSnapshot.sourceId) && this.referenceCount == sourceUsageSnapshot.referenceCount && kj3.n(this.payload, sourceUsageSnapshot.payload);
    }

    @Override
    public int hashCode() {
        // Multiplies sourceId's hash by 31, combines referenceCount through Formatter.hashInt,
        // then adds payload's hash. sourceId and payload must therefore be non-null here.
        int hash = this.sourceId.hashCode() * 31;
        int withCount = Formatter.hashInt(this.referenceCount, hash, 31);
        return this.payload.hashCode() + withCount;
    }

    @Override
    public String toString() {
        return "SourceUsageSnapshot(sourceId=" + this.sourceId + ", referenceCount=" + this.referenceCount + ", payload=" + this.payload + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
