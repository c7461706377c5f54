/*
 * Holds one page of metadata results read from JSON: a page number, a page size, a has_more flag
 * and a list of items whose elements use TheOtherDbVersion's serializer. Every key is optional, so
 * the nested serializer collects whatever arrives into locals and marks each present element in a
 * four-bit mask. It passes both to the class's only constructor, which substitutes page 1, page
 * size 0, hasMore false and an empty list for anything absent. Encoding mirrors those defaults,
 * leaving a field out when it equals its default unless C(descriptor) is true.
 */
package com.lantatro.streama.feature.player.data.theotherdb;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ExposedMarker;
import unnamed.Formatter;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TheOtherDbMetadataResponse {
    /**
     * false when the input had no has_more key.
     */
    public final boolean hasMore;
    /**
     * EmptyList.INSTANCE when the input had no items key, otherwise the decoded list.
     */
    public final List items;
    /**
     * Defaults to 1 while pageSize defaults to 0; serialize skips each field at its own default
     * value.
     */
    public final int page;
    public final int pageSize;

    public static final Companion Companion = new Companion();
    /**
     * Only index 3, the items list, has a stored serializer; indices 0 to 2 are null because those
     * elements use IntSerializer and BooleanSerializer directly.
     */
    public static final LazySerializer[] serializers;

    static {
        // Supplies the list serializer for items, built over TheOtherDbVersion's serializer; it is
        // read through serializers[3].getValue() wherever items are decoded, encoded or listed in
        // childSerializers.
        Function0 itemsSerializer = () -> new ArrayListSerializer(TheOtherDbVersion.$serializer.INSTANCE);
        serializers = new LazySerializer[]{null, null, null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, itemsSerializer)};
    }

    @ExposedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] serializers = TheOtherDbMetadataResponse.serializers;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The order must follow the addElement calls: page, page_size, has_more, items.
            return new KSerializer[]{intSerializer, intSerializer, BooleanSerializer.INSTANCE, (KSerializer) serializers[3].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TheOtherDbMetadataResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(descriptor));
            LazySerializer[] serializers = TheOtherDbMetadataResponse.serializers;
            List items = null;
            boolean decoding = true;
            // Bits 1, 2, 4 and 8 mark page, page_size, has_more and items; each case ORs in its
            // bit, so keys can arrive in any order.
            int seenMask = 0;
            boolean hasMore = false;
            int page = 0;
            int pageSize = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.w(descriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    page = beginStructure.n(descriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    pageSize = beginStructure.n(descriptor, 1);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    hasMore = beginStructure.s(descriptor, 2);
                    seenMask |= 4;
                } else if (decodeElementIndex == 3) {
                    items = (List) beginStructure.D(descriptor, 3, (KSerializer) serializers[3].getValue(), items);
                    seenMask |= 8;
                } else {
                    // Any index beyond 3 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.a(descriptor);
            // Example: {"has_more":true,"items":[]} gives seenMask 4|8 = 12, so page becomes 1,
            // pageSize 0, hasMore true and items the decoded empty list.
            return new TheOtherDbMetadataResponse(seenMask, page, pageSize, hasMore, items);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TheOtherDbMetadataResponse) value);
        }

        public final void serialize(Encoder encoder, TheOtherDbMetadataResponse theOtherDbMetadataResponse) {
            List items = theOtherDbMetadataResponse.items;
            boolean hasMore = theOtherDbMetadataResponse.hasMore;
            int pageSize = theOtherDbMetadataResponse.pageSize;
            int page = theOtherDbMetadataResponse.page;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] serializers = TheOtherDbMetadataResponse.serializers;
            // page is compared with 1 because that is the value the constructor restores when the
            // key is missing, so skipping it keeps the round trip exact.
            if (beginStructure.C(descriptor) || page != 1) {
                beginStructure.k(0, page, descriptor);
            }
            // pageSize is compared with 0, not 30 as in the request, because 0 is the default this
            // class's constructor restores.
            if (beginStructure.C(descriptor) || pageSize != 0) {
                beginStructure.k(1, pageSize, descriptor);
            }
            // false is the default, so when C(descriptor) is false only a true hasMore is written.
            if (beginStructure.C(descriptor) || hasMore) {
                beginStructure.o(descriptor, 2, hasMore);
            }
            // items is compared by equality with EmptyList.INSTANCE, the same value the
            // constructor supplies when the key is missing.
            if (beginStructure.C(descriptor) || !Intrinsics.areEqual(items, EmptyList.INSTANCE)) {
                beginStructure.g(descriptor, 3, (KSerializer) serializers[3].getValue(), items);
            }
            beginStructure.a(descriptor);
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.player.data.theotherdb.TheOtherDbMetadataResponse", INSTANCE, 4);
            // All four keys are optional, which is why deserialize never reports a missing field.
            pluginDescriptor.addElement("page", true);
            pluginDescriptor.addElement("page_size", true);
            pluginDescriptor.addElement("has_more", true);
            pluginDescriptor.addElement("items", true);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TheOtherDbMetadataResponse)) {
            return false;
        }
        TheOtherDbMetadataResponse response = (TheOtherDbMetadataResponse) obj;
        if (page != response.page) {
            return false;
        }
        if (pageSize != response.pageSize) {
            return false;
        }
        if (hasMore != response.hasMore) {
            return false;
        }
        return Intrinsics.areEqual(items, response.items);
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(page) * 31;
        // Combines page, pageSize, hasMore and items in that order with 31 as the multiplier;
        // these are the same four fields equals compares.
        int hash2 = MiscUtils.hashBoolean(Formatter.hashInt(pageSize, hash, 31), 31, hasMore);
        return items.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return Formatter.builder("TheOtherDbMetadataResponse(page=", page, ", pageSize=", pageSize, ", hasMore=").append(hasMore).append(", items=")
                .append(items).append(")").toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // bit n of seenMask is set when field n was present in the input
    public TheOtherDbMetadataResponse(int seenMask, int page, int pageSize, boolean hasMore, List items) {
        // Example: {} gives seenMask 0, so every field takes its default: page 1, pageSize 0,
        // hasMore false and items EmptyList.INSTANCE.
        if ((seenMask & 1) == 0) {
            this.page = 1;
        } else {
            this.page = page;
        }
        if ((seenMask & 2) == 0) {
            this.pageSize = 0;
        } else {
            this.pageSize = pageSize;
        }
        if ((seenMask & 4) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = hasMore;
        }
        if ((seenMask & 8) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
    }
}
