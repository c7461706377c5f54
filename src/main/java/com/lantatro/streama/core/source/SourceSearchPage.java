/*
 * Represents one page of search results for a query, along with its kotlinx.serialization codec.
 * Only query is required. A missing page becomes 1, a missing hasMore becomes false, and missing
 * items become the shared empty list. The serializer leaves out any element equal to those
 * defaults unless the encoder asks for defaults. The decoder records which elements arrived in the
 * seen bitmask and passes it to the deserialization constructor, which fills in the defaults. The
 * two sides must keep the same default values, or omitted values would not read back the same.
 */
package com.lantatro.streama.core.source;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.StringSerializer;

@SerializableMarker
public final class SourceSearchPage {

    public static final Companion Companion = new Companion();
    /**
     * Only slot 3 is filled, and it produces the list serializer for SourceMediaItem. The other
     * slots use primitive serializers directly.
     */
    public static final LazySerializer[] $childSerializers = {null, null, null, ListFactory.createScrollAnimation(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(SourceMediaItem.$serializer.INSTANCE))};
    public final String query;
    public final int page;
    public final boolean hasMore;
    public final List items;

    /**
     * Only query is null-checked, through getClass. items is stored as the ArrayList passed in.
     */
    public SourceSearchPage(String query, int page, boolean hasMore, ArrayList items) {
        query.getClass();
        this.query = query;
        this.page = page;
        this.hasMore = hasMore;
        this.items = items;
    }

    // Deserialization constructor; bit n of seen is set when element n was present.
    public SourceSearchPage(int seen, int page, String query, List items, boolean hasMore) {
        // Only bit 0 (query) is required. For example, seen = 8 (items only) gives 8 & 1 = 0, so
        // the missing-field exception is raised.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.query = query;
        if ((seen & 2) == 0) {
            // An absent page becomes 1. For example, input {"query":"x"} gives seen = 1, so this
            // instance gets page 1, hasMore false and EMPTY_LIST items.
            this.page = 1;
        } else {
            this.page = page;
        }
        if ((seen & 4) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = hasMore;
        }
        if ((seen & 8) == 0) {
            // Every decoded page that has no items element shares the same EMPTY_LIST instance.
            this.items = EmptyList.EMPTY_LIST;
        } else {
            this.items = items;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceSearchPage)) {
            return false;
        }
        SourceSearchPage sourceSearchPage = (SourceSearchPage) obj;
        if (!SharedHelpers.objectsEqual(this.query, sourceSearchPage.query)) {
            return false;
        }
        if (this.page != sourceSearchPage.page) {
            return false;
        }
        if (this.hasMore != sourceSearchPage.hasMore) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.items, sourceSearchPage.items);
    }

    @Override
    public final int hashCode() {
        // query's hash times 31 is folded with page and then hasMore using 31, and items' hash is
        // added at the end.
        return this.items.hashCode() + MiscUtils.hashCombineBoolean(StringFormat.hashCombineInt(this.page, this.query.hashCode() * 31, 31), 31, this.hasMore);
    }

    @Override
    public final String toString() {
        return "SourceSearchPage(query=" + this.query + ", page=" + this.page + ", hasMore=" + this.hasMore + ", items=" + this.items + ")";
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceSearchPage", INSTANCE, 4);
            // These are indices 0 to 3, which serialize writes, deserialize branches on and seen
            // uses as bit positions. Only query is registered as required.
            pluginDescriptor.addElement("query", false);
            pluginDescriptor.addElement("page", true);
            pluginDescriptor.addElement("hasMore", true);
            pluginDescriptor.addElement("items", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceSearchPage) value);
        }

        public final void serialize(Encoder encoder, SourceSearchPage value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder structure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] childSerializers = SourceSearchPage.$childSerializers;
            structure.encodeStringElement(serialDescriptor, 0, value.query);
            // page is written only when it is not 1, or when defaults are requested, because 1 is
            // what the decoder assumes when page is absent.
            if (structure.shouldEncodeElementDefault(serialDescriptor) || value.page != 1) {
                structure.encodeIntElement(1, value.page, serialDescriptor);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor) || value.hasMore) {
                structure.encodeBooleanElement(serialDescriptor, 2, value.hasMore);
            }
            // items is compared with EMPTY_LIST, and it is left out when equal so it decodes back
            // to the shared empty list.
            if (structure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(value.items, EmptyList.EMPTY_LIST)) {
                structure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) childSerializers[3].getValue(), value.items);
            }
            structure.endStructure(serialDescriptor);
        }

        @Override
        public final SourceSearchPage deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            LazySerializer[] childSerializers = SourceSearchPage.$childSerializers;
            String query = null;
            boolean hasMore = false;
            boolean reading = true;
            List list = null;
            int seen = 0;
            // page starts at 0 here, but the constructor reads it only when bit 2 is set, so an
            // absent page still becomes 1.
            int page = 0;
            while (reading) {
                // An index of -1 ends the loop, indices 0 to 3 each set bit 1 << index, and
                // anything else throws UnknownFieldException.
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        query = structure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        page = structure.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        hasMore = structure.decodeBooleanElement(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        // The list decoded so far is passed as the previous value for a repeated
                        // items element.
                        list = (List) structure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) childSerializers[3].getValue(), list);
                        seen |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            structure.endStructure(serialDescriptor);
            // The arguments follow the constructor's order (page before query, items before
            // hasMore), not the element order.
            return new SourceSearchPage(seen, page, query, list, hasMore);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array order must match the descriptor: string, int, boolean, then the lazily
            // obtained list serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) SourceSearchPage.$childSerializers[3].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
