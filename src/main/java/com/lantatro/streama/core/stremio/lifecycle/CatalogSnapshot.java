/*
 * Records one catalog's type, id, name and list of ExtraSnapshot entries, and converts it to and
 * from kotlinx.serialization formats. deserialize reads the four elements in any order and records
 * a bit per element. The five-argument constructor then requires type and id, and fills an empty
 * name and an empty list when those were absent. serialize always writes type and id and writes
 * name and extras only under the conditions it tests. The extras list goes through a list
 * serializer built over ExtraSnapshot's own $serializer, so each entry follows that class's rules.
 */
package com.lantatro.streama.core.stremio.lifecycle;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Formatter;
import unnamed.HashUtil;
import kotlinx.serialization.UnknownFieldException;
import unnamed.StringBuilderUtil;
import unnamed.ComposeStableMarker;
import kotlin.Lazy;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.kj3;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;

@ExposedMarker
public final class CatalogSnapshot {
    public final String type;
    public final String id;
    public final String name;
    public final List extras;
    public static final Companion Companion = new Companion();
    /**
     * Only index 3 (extras) has an entry: a list serializer over
     * ExtraSnapshot.$serializer.INSTANCE, built on first use. This ties this class's format to
     * ExtraSnapshot's descriptor.
     */
    public static final Lazy[] serializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ArrayListSerializer(ExtraSnapshot.$serializer.INSTANCE))};


    /**
     * Checks type, id and name with Formatter.requireAllNonNull before storing them. extras is
     * stored as given.
     */
    public CatalogSnapshot(String type, String id, String name, ArrayList extras) {
        Formatter.requireAllNonNull(type, id, name);
        this.type = type;
        this.id = id;
        this.name = name;
        this.extras = extras;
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
            // type and id are required, and name and extras are optional. The indexes 0 to 3 set
            // here are the ones deserialize matches and serialize writes.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.stremio.lifecycle.CatalogSnapshot", INSTANCE, 4);
            pluginDescriptor.addElement("type", false);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("extras", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = CatalogSnapshot.serializers;
            Object[] children = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            children[0] = stringSerializer;
            children[1] = stringSerializer;
            children[2] = stringSerializer;
            // The three string entries share one StringSerializer, and index 3 takes the lazily
            // built list serializer.
            children[3] = lazySerializers[3].getValue();
            return (KSerializer[]) children;
        }

        @Override
        public CatalogSnapshot deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
            Lazy[] lazySerializers = CatalogSnapshot.serializers;
            boolean reading = true;
            // each bit marks an element that was read
            int seen = 0;
            String type = null;
            String id = null;
            String name = null;
            List extras = null;
            while (reading) {
                int index = input.w(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    type = input.u(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    id = input.u(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    name = input.u(descriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // Reads extras through the same list serializer that childSerializers reports,
                    // so each entry is decoded by ExtraSnapshot's serializer.
                    extras = (List) input.D(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), extras);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.a(descriptor);
            // The checks for missing elements and the defaults are applied in the five-argument
            // constructor.
            return new CatalogSnapshot(seen, type, id, name, extras);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CatalogSnapshot) value);
        }

        public void serialize(Encoder encoder, CatalogSnapshot value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            Lazy[] lazySerializers = CatalogSnapshot.serializers;
            String type = value.type;
            List extras = value.extras;
            String name = value.name;
            output.p(descriptor, 0, type);
            output.p(descriptor, 1, value.id);
            // optional elements are written only when they differ from their defaults
            if (output.C(descriptor) || !kj3.n(name, "")) {
                output.p(descriptor, 2, name);
            }
            // The same rule applies to extras, against an empty list, which is also the decoding
            // default.
            if (output.C(descriptor) || !kj3.n(extras, CollectionsKt.emptyList())) {
                output.g(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), extras);
            }
            output.a(descriptor);
        }
    }

    /**
     * The bits in seen are 1 type, 2 id, 4 name and 8 extras. Example: a structure with type, id
     * and extras gives seen = 11, and 11 & 3 = 3 passes. Bit 4 is clear, so name becomes an empty
     * string, while extras keeps the decoded list.
     */
    public CatalogSnapshot(int seen, String type, String id, String name, List extras) {
        // type and id are required
        if (!((seen & 3) == 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.id = id;
        this.name = (seen & 4) == 0 ? "" : name;
        this.extras = (seen & 8) == 0 ? CollectionsKt.emptyList() : extras;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogSnapshot)) {
            return false;
        }
        CatalogSnapshot catalogSnapshot = (CatalogSnapshot) obj;
        // All four fields are compared through kj3.n, in declaration order.
        return kj3.n(this.type, catalogSnapshot.type) && kj3.n(this.id, catalogSnapshot.id) && kj3.n(this.name, catalogSnapshot.name) && kj3.n(this.extras, catalogSnapshot.extras);
    }

    @Override
    public int hashCode() {
        // Chains id and name through HashUtil, starting from type's hash times 31, then adds
        // extras' hash. type and extras must be non-null here, because their hashCode is called
        // directly.
        int hash = HashUtil.hashString(HashUtil.hashString(this.type.hashCode() * 31, 31, this.id), 31, this.name);
        return this.extras.hashCode() + hash;
    }

    @Override
    public String toString() {
        return StringBuilderUtil.startBuilder("CatalogSnapshot(type=", this.type, ", id=", this.id, ", name=").append(this.name).append(", extras=").append(this.extras)
                .append(")").toString();
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
