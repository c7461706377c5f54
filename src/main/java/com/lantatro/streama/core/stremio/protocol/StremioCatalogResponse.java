/*
 * Wraps the metas list of a catalog reply, whose items are StremioMeta values, and supplies a
 * kotlinx.serialization serializer for it. Decoding records whether the single element appeared
 * and passes that fact as a one-bit mask to the mask constructor, which substitutes the empty list
 * when it is absent. Encoding leaves metas out when it equals the empty list, unless the encoder
 * asks for defaults. As a result, the empty form and the absent form decode to the same value.
 */
package com.lantatro.streama.core.stremio.protocol;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;

/**
 * A catalog response holding the `metas` list. A missing list decodes as empty.
 */
@ExposedMarker
public final class StremioCatalogResponse {
    public static final Companion Companion = new Companion();
    /**
     * An absent element becomes EmptyList.INSTANCE on decode rather than null, which hashCode
     * relies on.
     */
    public final List metas;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StremioCatalogResponse) value);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            LazySerializer[] lazySerializers = StremioCatalogResponse.serializers;
            // The single element serializer is the lazily built list-of-StremioMeta serializer
            // from slot 0.
            KSerializer<?>[] result = {(KSerializer) lazySerializers[0].getValue()};
            return result;
        }

        @Override
        public final StremioCatalogResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            LazySerializer[] lazySerializers = StremioCatalogResponse.serializers;
            boolean z = true;
            // With only one element, a boolean stands in for the bit mask and is turned into mask
            // 1 or 0 when the object is built.
            boolean seen1 = false;
            List metas = null;
            while (z) {
                int index = beginStructure.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        metas = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazySerializers[0].getValue(), metas);
                        seen1 = true;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(descriptor2);
            // For example, a reply with no metas key gives mask 0 and therefore an empty list,
            // while a key that is present, even with an empty array, gives mask 1 and keeps the
            // decoded list.
            return new StremioCatalogResponse(seen1 ? 1 : 0, metas);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StremioCatalogResponse value) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor2));
            LazySerializer[] lazySerializers = StremioCatalogResponse.serializers;
            List metas = value.metas;
            // Omits metas when it equals EmptyList.INSTANCE, since decoding an absent element
            // yields that same default.
            if (output.shouldEncodeElementDefault(descriptor2) || !SharedHelpers.objectsEqual(metas, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor2, 0, (KSerializer) lazySerializers[0].getValue(), metas);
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
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.stremio.protocol.StremioCatalogResponse", INSTANCE, 1);
            // Registered as optional, so a reply that lacks metas still decodes.
            pluginDescriptor.addElement("metas", true);
            descriptor = pluginDescriptor;
        }
    }

    /** Companion helpers for `StremioCatalogResponse`. */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Lazy list-of-StremioMeta serializer in slot 0, created on first use and shared by
     * childSerializers, deserialize and serialize.
     */
    public static final LazySerializer[] serializers = {ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StremioMeta.$serializer.INSTANCE))};

    /**
     * Bit 1 of seen selects the given list and a clear bit selects the empty list, so a direct
     * caller passes 1 to keep its argument.
     */
    public StremioCatalogResponse(int seen, List metas) {
        if ((seen & 1) == 0) {
            this.metas = EmptyList.INSTANCE;
        } else {
            this.metas = metas;
        }
    }

    /** Returns true if this object is equal to the [other] object. */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StremioCatalogResponse)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.metas, ((StremioCatalogResponse) other).metas);
    }

    /** Returns the hash code of this object. */
    @Override
    public final int hashCode() {
        // Hashes the list with no null check, so metas must not be null; the empty-list default in
        // the mask constructor covers the absent case.
        return this.metas.hashCode();
    }

    /** Returns a String representation of the object. */
    @Override
    public final String toString() {
        return "StremioCatalogResponse(metas=" + this.metas + ")";
    }
}
