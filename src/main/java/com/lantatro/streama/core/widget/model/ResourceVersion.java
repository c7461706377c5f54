/*
 * Holds one version of a resource, made of an id, a name and a list of PlaybackSource entries, and
 * converts it to and from kotlinx.serialization elements. The sources list is handled by an
 * ArrayListSerializer wrapping PlaybackSource's own serializer, so each list item goes through the
 * same presence-mask decoding as a standalone source. Decoding collects the present elements into
 * a mask for the defaulting constructor, while encoding leaves out elements equal to those
 * defaults unless the format asks for defaults.
 */
package com.lantatro.streama.core.widget.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderHelpers;
import unnamed.CompositeEncoder;
import java.lang.Deprecated;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.ModelHelpers;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import unnamed.StringHelpers;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ResourceVersion {
    /**
     * Companion.serializer() is the entry point; it returns the single $serializer.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers, indexed by element; null where a fixed serializer is used.
    public static final Lazy[] serializers;
    public final String id;
    public final String name;
    public final List sources;

    static {
        // Each list item is encoded and decoded by PlaybackSource's generated serializer.
        Function0 sourcesSerializer = () -> new ArrayListSerializer(PlaybackSource.$serializer.INSTANCE);
        // The factory runs on first use under PUBLICATION safety. Slot 2 lines up with the sources
        // element index, and the other slots are null because id and name use the fixed string
        // serializer.
        serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, sourcesSerializer)};
    }

    // Each bit of mask marks a field that was present; missing fields take their defaults.
    public ResourceVersion(int mask, String id, String name, List sources) {
        // Bit 0 is id, bit 1 name and bit 2 sources. For example, input with only an id gives mask
        // 1, so name becomes "" and sources the empty list.
        if ((mask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.sources = EmptyList.INSTANCE;
            return;
        }
        this.sources = sources;
    }

    /**
     * Compares id, name and sources in that order. List equality checks sources item by item
     * through PlaybackSource.equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceVersion)) {
            return false;
        }
        ResourceVersion version = (ResourceVersion) o;
        if (!Intrinsics.areEqual(id, version.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, version.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(sources, version.sources)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id's hash times 31 and folds in name through the helper with
        // multiplier 31. It then adds the list hash, which depends on every PlaybackSource's
        // hashCode.
        int afterName = ModelHelpers.addStringHash(id.hashCode() * 31, 31, name);
        return sources.hashCode() + afterName;
    }

    @Override
    public final String toString() {
        // Renders ResourceVersion(id=..., name=..., sources=...) using the list's own string form
        // for sources.
        return StringHelpers.finish(BuilderHelpers.startBuilder("ResourceVersion(id=", id, ", name=", name, ", sources="), sources, ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three optional elements; their registration order fixes the indexes that the mask
            // bits and both serializer directions rely on.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.ResourceVersion", INSTANCE, 3);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("sources", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ResourceVersion) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = ResourceVersion.serializers;
            Object[] childSerializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            childSerializers[0] = stringSerializer;
            childSerializers[1] = stringSerializer;
            // Reading slot 2 forces the lazy list serializer to be created.
            childSerializers[2] = lazySerializers[2].getValue();
            return (KSerializer[]) childSerializers;
        }

        @Override
        public final ResourceVersion deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = ResourceVersion.serializers;
            int reading = 1;
            int mask = 0;
            String id = null;
            String name = null;
            List sources = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // The earlier list is passed as the previous value, so a repeated
                                // sources element is decoded with it at hand; bit 4 records
                                // presence regardless.
                                sources = (List) composite.decodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), sources);
                                mask |= 4;
                                continue;
                            }
                            throw new UnknownFieldException(index);
                        }
                        name = composite.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    id = composite.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            // endStructure is called once the end marker has been read, before the object is built
            // from the collected mask.
            composite.endStructure(descriptor);
            return new ResourceVersion(mask, id, name, sources);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes each element only if it differs from its constructor default or defaults are
         * encoded. Because the defaults match the constructor's, a decoder that fills in absent
         * elements rebuilds the same id, name and sources.
         */
        public final void serialize(Encoder encoder, ResourceVersion version) {
            List sources = version.sources;
            String name = version.name;
            String id = version.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
            Lazy[] lazySerializers = ResourceVersion.serializers;
            // Fields still holding their default value are skipped unless defaults are encoded.
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(id, "")) {
                composite.encodeStringElement(descriptor, 0, id);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(name, "")) {
                composite.encodeStringElement(descriptor, 1, name);
            }
            // A sources list equal to EmptyList.INSTANCE is left out and comes back as
            // EmptyList.INSTANCE through the constructor.
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(sources, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), sources);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ResourceVersion has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
