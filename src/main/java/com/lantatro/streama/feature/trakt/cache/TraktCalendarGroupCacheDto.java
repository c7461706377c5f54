/*
 * Holds one cached calendar group, made of a title and its list of calendar items, and serializes
 * it with a nested kotlinx serializer. Both elements are required: deserialize records each
 * element it sees in a two-bit mask, and the bitmask constructor rejects input lacking either one.
 * serialize always writes both. The second constructor builds an instance directly with no
 * presence check. The items list serializer is created lazily and shared through
 * $childSerializers.
 */
package com.lantatro.streama.feature.trakt.cache;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TraktCalendarGroupCacheDto {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 is null because title uses StringSerializer directly. Slot 1 lazily builds the item
     * list serializer once, with PUBLICATION mode allowing concurrent first computation but
     * keeping a single result.
     */
    public static final LazySerializer[] $childSerializers = {null, ListFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(TraktCalendarItemCacheDto.$serializer.INSTANCE))};
    public final List<TraktCalendarItemCacheDto> items;
    public final String title;

    public TraktCalendarGroupCacheDto(String str, int i, List list) {
        // Both bits must be set: 1 for title, 2 for items. For example, i = 1 (items missing)
        // gives 1 & 3 = 1, which is not 3, so a missing-field exception naming the absent element
        // is thrown.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = str;
        this.items = list;
    }

    /**
     * Direct construction path; title and items are stored as given, with no presence check.
     */
    public TraktCalendarGroupCacheDto(String str, ArrayList list) {
        this.title = str;
        this.items = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TraktCalendarGroupCacheDto)) {
            return false;
        }
        TraktCalendarGroupCacheDto traktCalendarGroupCacheDto = (TraktCalendarGroupCacheDto) o;
        // Equality is by value over title, then items, the same two fields hashCode uses.
        if (!SharedHelpers.objectsEqual(this.title, traktCalendarGroupCacheDto.title)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.items, traktCalendarGroupCacheDto.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes title.hashCode()*31 + items.hashCode(). For example, a title hash of 2 and an
        // items hash of 5 give 67.
        return this.items.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TraktCalendarGroupCacheDto(title=" + this.title + ", items=" + this.items + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @ExposedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor
            // constructor takes the serializer itself.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.cache.TraktCalendarGroupCacheDto", serializer, 2);
            // False marks both elements as required; element indices 0 (title) and 1 (items)
            // follow this call order.
            descriptorBuilder.addElement("title", false);
            descriptorBuilder.addElement("items", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TraktCalendarGroupCacheDto) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) TraktCalendarGroupCacheDto.$childSerializers[1].getValue()};
        }

        @Override
        public final TraktCalendarGroupCacheDto deserialize(Decoder decoder) {
            SerialDescriptor serializer = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serializer);
            LazySerializer[] lazySerializerArr = TraktCalendarGroupCacheDto.$childSerializers;
            int i = 0;
            String str = null;
            List list = null;
            boolean decoding = true;
            // Loops until decodeElementIndex returns -1. Index 0 reads title as a string, index 1
            // reads items, and any other index throws.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serializer);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // The previous list is passed as the old value, so a repeated items key is
                        // decoded again against it before bit 2 is set.
                        list = (List) beginStructure.decodeSerializableElement(serializer, 1, (KSerializer) lazySerializerArr[1].getValue(), list);
                        i |= 2;
                    } else {
                        str = beginStructure.decodeStringElement(serializer, 0);
                        i |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            beginStructure.endStructure(serializer);
            // The bitmask constructor enforces that both elements arrived, so incomplete input
            // fails here rather than yielding nulls.
            return new TraktCalendarGroupCacheDto(str, i, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, TraktCalendarGroupCacheDto traktCalendarGroupCacheDto) {
            SerialDescriptor serializer = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serializer);
            // Both elements are written unconditionally in index order, with no default-skipping,
            // because neither element is optional.
            beginStructure.encodeStringElement(serializer, 0, traktCalendarGroupCacheDto.title);
            beginStructure.encodeSerializableElement(serializer, 1, (KSerializer) TraktCalendarGroupCacheDto.$childSerializers[1].getValue(), traktCalendarGroupCacheDto.items);
            beginStructure.endStructure(serializer);
        }
    }
}
