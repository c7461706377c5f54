/*
 * Describes one catalog extra: a name, a required flag, a list of string options and an optional
 * limit, with conversion to and from kotlinx.serialization formats. Only name must be present when
 * decoding. deserialize records a bit per element read, and the five-argument constructor fills in
 * false, an empty list and null for any of the other three that were absent. serialize always
 * writes name and writes the other three under the conditions it tests, so values equal to those
 * defaults may be left out and still decode the same. CatalogSnapshot decodes its extras list
 * through this class's $serializer.
 */
package com.lantatro.streama.core.stremio.lifecycle;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashUtil;
import kotlinx.serialization.UnknownFieldException;
import unnamed.ComposeStableMarker;
import kotlin.Lazy;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.kj3;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;

@ExposedMarker
public final class ExtraSnapshot {
    public final String name;
    public final boolean required;
    public final List options;
    /**
     * Null when the element was absent from decoded input.
     */
    public final Integer optionsLimit;
    public static final Companion Companion = new Companion();
    /**
     * Index 2 (options) holds a list-of-String serializer created on first use. The other indexes
     * need none.
     */
    public static final Lazy[] serializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE)), null};

    /**
     * Stores its arguments as given, with no checks.
     */
    public ExtraSnapshot(String name, boolean required, List options, Integer optionsLimit) {
        this.name = name;
        this.required = required;
        this.options = options;
        this.optionsLimit = optionsLimit;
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
            // Only name is marked not optional. required, options and optionsLimit are optional,
            // matching the defaults the decoding constructor supplies.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.stremio.lifecycle.ExtraSnapshot", INSTANCE, 4);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("required", true);
            pluginDescriptor.addElement("options", true);
            pluginDescriptor.addElement("optionsLimit", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = ExtraSnapshot.serializers;
            // optionsLimit uses a nullable Int serializer, so a null can be carried. options uses
            // the list serializer from the table.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) lazySerializers[2].getValue(), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public ExtraSnapshot deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
            Lazy[] lazySerializers = ExtraSnapshot.serializers;
            boolean reading = true;
            // each bit marks an element that was read
            int seen = 0;
            // required starts false. Like the other locals, it only counts when its bit is set.
            boolean required = false;
            String name = null;
            List options = null;
            Integer optionsLimit = null;
            while (reading) {
                int index = input.w(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = input.u(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    required = input.s(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    options = (List) input.D(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), options);
                    seen |= 4;
                } else if (index == 3) {
                    optionsLimit = (Integer) input.A(descriptor, 3, IntSerializer.INSTANCE, optionsLimit);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.a(descriptor);
            return new ExtraSnapshot(seen, name, required, options, optionsLimit);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ExtraSnapshot) value);
        }

        public void serialize(Encoder encoder, ExtraSnapshot value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            Lazy[] lazySerializers = ExtraSnapshot.serializers;
            String name = value.name;
            Integer optionsLimit = value.optionsLimit;
            List options = value.options;
            boolean required = value.required;
            output.p(descriptor, 0, name);
            // optional elements are written only when they differ from their defaults
            if (output.C(descriptor) || required) {
                output.o(descriptor, 1, required);
            }
            // options matching an empty list through kj3.n are omitted unless output.C(descriptor)
            // is true, and they decode back to an empty list.
            if (output.C(descriptor) || !kj3.n(options, CollectionsKt.emptyList())) {
                output.g(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), options);
            }
            // A null optionsLimit is left out unless output.C(descriptor) is true, and it decodes
            // back to null.
            if (output.C(descriptor) || optionsLimit != null) {
                output.q(descriptor, 3, IntSerializer.INSTANCE, optionsLimit);
            }
            output.a(descriptor);
        }
    }

    /**
     * The bits in seen are 1 name, 2 required, 4 options and 8 optionsLimit. Example: input with
     * only name and optionsLimit gives seen = 9, and 9 & 1 = 1 passes. required becomes false,
     * options becomes an empty list, and optionsLimit keeps its decoded value.
     */
    public ExtraSnapshot(int seen, String name, boolean required, List options, Integer optionsLimit) {
        // only name is required
        if (!((seen & 1) == 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.required = (seen & 2) == 0 ? false : required;
        this.options = (seen & 4) == 0 ? CollectionsKt.emptyList() : options;
        this.optionsLimit = (seen & 8) == 0 ? null : optionsLimit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtraSnapshot)) {
            return false;
        }
        ExtraSnapshot extraSnapshot = (ExtraSnapshot) obj;
        // required is compared with ==, and the other three fields through kj3.n.
        return kj3.n(this.name, extraSnapshot.name) && this.required == extraSnapshot.required && kj3.n(this.options, extraSnapshot.options) && kj3.n(this.optionsLimit, extraSnapshot.optionsLimit);
    }

    @Override
    public int hashCode() {
        // Starts from name's hash times 31 and folds in required and options through HashUtil. It
        // then adds optionsLimit's hash, or 0 when that field is null.
        int hash = HashUtil.hashCombineObject(HashUtil.hashBoolean(this.name.hashCode() * 31, 31, this.required), 31, this.options);
        Integer limit = this.optionsLimit;
        return hash + (limit == null ? 0 : limit.hashCode());
    }

    @Override
    public String toString() {
        return "ExtraSnapshot(name=" + this.name + ", required=" + this.required + ", options=" + this.options + ", optionsLimit=" + this.optionsLimit + ")";
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance that CatalogSnapshot also uses for its list.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
