/*
 * Holds a resource entry with a required name, a types list and an optional idPrefixes list, and
 * supplies a kotlinx.serialization serializer for it. Decoding reads elements by index in any
 * order, records each one it finds as a bit in a seen mask, and hands that mask to the mask-taking
 * constructor. That constructor rejects a missing name and fills in defaults for the other two
 * fields. Encoding always writes name and skips types and idPrefixes while they hold their
 * defaults, unless the encoder asks for defaults. Element indices 0, 1 and 2 line up across the
 * descriptor, the serializers array, childSerializers and mask bits 1, 2 and 4.
 */
package com.lantatro.streama.core.stremio.lifecycle;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtil;
import kotlinx.serialization.UnknownFieldException;
import unnamed.LazySerializer;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

/**
 * Serializable snapshot of a resource: its required [name], its [types] (empty by default) and
 * optional `idPrefixes`.
 */
@ExposedMarker
public final class ResourceSnapshot {
    public static final Companion Companion = new Companion();
    public final String name;
    public final List types;
    public final List idPrefixes;

    /**
     * Stores the values as given, with no defaulting or checks; hashCode dereferences name, so it
     * must not be null here.
     */
    public ResourceSnapshot(String name, List types, List idPrefixes) {
        this.name = name;
        this.types = types;
        this.idPrefixes = idPrefixes;
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ResourceSnapshot) value);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            LazySerializer[] lazySerializers = ResourceSnapshot.serializers;
            KSerializer<?>[] result = {StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), AppUtils.nullable((KSerializer) lazySerializers[2].getValue())};
            return result;
        }

        @Override
        public final ResourceSnapshot deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            LazySerializer[] lazySerializers = ResourceSnapshot.serializers;
            boolean z = true;
            // Bit mask of decoded elements: element i sets bit 1 << i, so name, types and
            // idPrefixes set 1, 2 and 4.
            int seen = 0;
            String name = null;
            List types = null;
            List idPrefixes = null;
            // Loops until decodeElementIndex returns -1; a repeated element overwrites the earlier
            // value, which is passed back as the previous value.
            while (z) {
                int index = beginStructure.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        name = beginStructure.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        types = (List) beginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) lazySerializers[1].getValue(), types);
                        seen |= 2;
                        break;
                    case 2:
                        idPrefixes = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 2, (KSerializer) lazySerializers[2].getValue(), idPrefixes);
                        seen |= 4;
                        break;
                    default:
                        // The descriptor declares only indices 0 to 2, so any other index
                        // throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(descriptor2);
            // Goes through the mask constructor so that a missing name fails and missing lists get
            // their defaults; for example, a mask of 5 (name and idPrefixes present) leaves types
            // as the empty list.
            return new ResourceSnapshot(seen, name, types, idPrefixes);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ResourceSnapshot value) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor2));
            LazySerializer[] lazySerializers = ResourceSnapshot.serializers;
            String name = value.name;
            List idPrefixes = value.idPrefixes;
            List types = value.types;
            output.encodeStringElement(descriptor2, 0, name);
            // types is written only when the encoder asks for defaults or the list differs from
            // EmptyList.INSTANCE, so an empty list is normally omitted and comes back as the same
            // empty list on decode.
            if (output.shouldEncodeElementDefault(descriptor2) || !SharedHelpers.objectsEqual(types, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor2, 1, (KSerializer) lazySerializers[1].getValue(), types);
            }
            // idPrefixes is skipped when null, matching the null default that the mask constructor
            // applies when the element is absent.
            if (output.shouldEncodeElementDefault(descriptor2) || idPrefixes != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, (KSerializer) lazySerializers[2].getValue(), idPrefixes);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // Registers three elements in index order; the boolean marks each as optional or not,
            // so only name is required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.stremio.lifecycle.ResourceSnapshot", INSTANCE, 3);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("types", true);
            pluginDescriptor.addElement("idPrefixes", true);
            descriptor = pluginDescriptor;
        }
    }

    /** Companion helpers for `ResourceSnapshot`. */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Per-index lazy serializers shared by encoding and decoding; slot 0 is null because name uses
     * a string serializer directly, and in PUBLICATION mode concurrent first calls may each build
     * a list serializer, but only one result is kept.
     */
    public static final LazySerializer[] serializers = {null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)), ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE))};

    public ResourceSnapshot(int seen, String name, List types, List idPrefixes) {
        // Bit 1 marks name; when it is clear, as with a mask of 6, throwMissingFieldException
        // raises the missing-field error, and the throw null only ends the branch so the final
        // fields need no assignment on this path.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        if ((seen & 2) == 0) {
            this.types = EmptyList.INSTANCE;
        } else {
            this.types = types;
        }
        if ((seen & 4) == 0) {
            this.idPrefixes = null;
        } else {
            this.idPrefixes = idPrefixes;
        }
    }

    /** Returns true if this object is equal to the [other] object. */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceSnapshot)) {
            return false;
        }
        ResourceSnapshot rhs = (ResourceSnapshot) other;
        if (!SharedHelpers.objectsEqual(this.name, rhs.name)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.types, rhs.types)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.idPrefixes, rhs.idPrefixes);
    }

    /** Returns the hash code of this object. */
    @Override
    public final int hashCode() {
        // Combines the name and types hashes through HashUtil, then adds the idPrefixes hash,
        // counting null as 0; this uses the same three fields that equals compares.
        int result = HashUtil.hashCombineList(this.name.hashCode() * 31, 31, this.types);
        List list = this.idPrefixes;
        return result + (list == null ? 0 : list.hashCode());
    }

    /** Returns a String representation of the object. */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResourceSnapshot(name=").append(this.name).append(", types=").append(this.types).append(", idPrefixes=");
        List list = this.idPrefixes;
        sb.append(list).append(")");
        String sb2 = sb.toString();
        return sb2;
    }
}
