/*
 * Models a titled group of resource versions and converts it with kotlinx.serialization. The
 * one-argument constructor fixes id to "stremio.direct" and title to "Direct" and stores the given
 * list. deserialize builds instances through the mask constructor, which insists on id and title
 * and defaults versions to an empty list. The list serializer for versions sits in slot 2 of
 * lazySerializers and is fetched by childSerializers, deserialize and serialize alike. On output
 * id and title are always written, and versions only when it is not the empty default or when the
 * encoder wants defaults.
 */
package com.lantatro.streama.core.source;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.CommonUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import unnamed.EmptyList;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;

@ExposedMarker
public final class SourceResourceGroup {

    public static final Companion Companion = new Companion();
    // Lazily created serializers per field; only "versions" needs one.
    public static final LazySerializer[] lazySerializers;
    public final String id;
    public final String title;
    public final List<SourceResourceVersion> versions;

    static {
        kotlin.jvm.functions.Function0 initializer = () -> new kotlinx.serialization.internal.ArrayListSerializer(SourceResourceVersion.$serializer.INSTANCE);
        // Slots follow descriptor indices; 0 and 1 stay null because id and title are handled by
        // StringSerializer directly, and slot 2 builds an ArrayListSerializer over
        // SourceResourceVersion when first read.
        lazySerializers = new LazySerializer[]{null, null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    public SourceResourceGroup(ArrayList versions) {
        String id = "stremio.direct";
        String title = "Direct";
        this.id = id;
        this.title = title;
        // The caller's list is stored by reference without a null check, so later changes to it
        // show through this object.
        this.versions = versions;
    }

    // Used by the deserializer; bits of i mark which fields were read.
    public SourceResourceGroup(int i, String id, String title, List versions) {
        // Mask 3 requires both id (bit 1) and title (bit 2); example: i = 5 means id and versions
        // were read, 5 & 3 = 1, so the missing-field path is taken.
        if (3 == (i & 3)) {
            this.id = id;
            this.title = title;
            if ((i & 4) == 0) {
                // No versions element was read, so the group holds the shared empty list.
                this.versions = EmptyList.INSTANCE;
            } else {
                this.versions = versions;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // Keeps this branch from completing without assigning the final fields; if the helper
            // ever returned, throwing null raises a NullPointerException.
            throw null;
        }
    }

    /**
     * Compares id, title and versions in turn, stopping at the first mismatch; hashCode covers the
     * same fields.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceResourceGroup)) {
            return false;
        }
        SourceResourceGroup sourceResourceGroup = (SourceResourceGroup) obj;
        if (!SharedHelpers.objectsEqual(this.id, sourceResourceGroup.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.title, sourceResourceGroup.title)) {
            return false;
        }
        if (SharedHelpers.objectsEqual(this.versions, sourceResourceGroup.versions)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the hashes of id, title and versions, the same fields equals checks;
        // id.hashCode() throws NullPointerException if id is null.
        return this.versions.hashCode() + MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title);
    }

    public final String toString() {
        return CommonUtils.appendListAndString(BuilderUtils.appendStrings("SourceResourceGroup(id=", this.id, ", title=", this.title, ", versions="), this.versions, ")");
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
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceResourceGroup", INSTANCE, 3);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            // id and title are added as required and versions as optional, matching the
            // constructor's mask check of 3 and its empty-list default for bit 4.
            pluginDescriptor.addElement("versions", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        public final KSerializer[] childSerializers() {
            LazySerializer[] serializers = SourceResourceGroup.lazySerializers;
            // Reading slot 2 creates the list serializer on first use.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[2].getValue()};
        }

        public final SourceResourceGroup deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            LazySerializer[] serializers = SourceResourceGroup.lazySerializers;
            String id = null;
            String title = null;
            List versions = null;
            int i = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    // The list is decoded with the shared serializer from slot 2; a repeated key
                    // overwrites the earlier list.
                    versions = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), versions);
                    i |= 4;
                } else {
                    // Any index outside 0..2 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor throws here when id or title was absent.
            return new SourceResourceGroup(i, id, title, versions);
        }

        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SourceResourceGroup) obj);
        }

        public final void serialize(Encoder encoder, SourceResourceGroup sourceResourceGroup) {
            encoder.getClass();
            sourceResourceGroup.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] serializers = SourceResourceGroup.lazySerializers;
            // id and title are written unconditionally because the descriptor marks them required.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, sourceResourceGroup.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, sourceResourceGroup.title);
            // versions is left out when SharedHelpers.objectsEqual finds it equal to
            // EmptyList.INSTANCE and the encoder does not ask for defaults; decoding then restores
            // the empty list.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(sourceResourceGroup.versions, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), sourceResourceGroup.versions);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
