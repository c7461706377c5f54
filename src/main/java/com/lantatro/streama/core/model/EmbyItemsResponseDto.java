/*
 * Wraps one page of item results and serializes it under the keys Items, TotalRecordCount and
 * StartIndex. The page holds a list of EmbyItemDto, a total record count and a start index. The
 * list serializer is created lazily in the static serializers array, and childSerializers,
 * deserialize and serialize all read it from there. Deserialization records the keys it reads in a
 * bit mask, and the mask constructor fills in an empty list or 0 for any key that is missing.
 * Serialization leaves out an empty items list and counts of zero unless the encoder asks for
 * defaults.
 */
package com.lantatro.streama.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.SystemClock2;

/**
 * PascalCase envelope.
 */
@ExposedMarker
public final class EmbyItemsResponseDto {

    public static final Companion Companion = new Companion();
    /**
     * This array is indexed like the descriptor elements. Slot 0 lazily supplies the serializer
     * for the Items list. Slots 1 and 2 are null because the two int fields use IntSerializer
     * directly.
     */
    public static final LazySerializer[] serializers;

    public final List<EmbyItemDto> items;

    public final int totalRecordCount;

    public final int startIndex;

    /**
     * Bit 1 keeps the list, and a clear bit gives EmptyList.INSTANCE. Bit 2 keeps totalRecordCount
     * and bit 4 keeps startIndex, and a clear bit gives 0. For example, a mask of 2 with i2 = 120
     * gives an empty list, a totalRecordCount of 120 and a startIndex of 0.
     */
    public EmbyItemsResponseDto(List list, int i, int i2, int i3) {
        if ((i & 1) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = list;
        }
        if ((i & 2) == 0) {
            this.totalRecordCount = 0;
        } else {
            this.totalRecordCount = i2;
        }
        if ((i & 4) == 0) {
            this.startIndex = 0;
        } else {
            this.startIndex = i3;
        }
    }

    /**
     * This direct constructor uses no mask and stores the list as given. Its arguments come in the
     * order totalRecordCount, startIndex, list, which differs from the mask constructor.
     */
    public EmbyItemsResponseDto(int i, int i2, List list) {
        this.items = list;
        this.totalRecordCount = i;
        this.startIndex = i2;
    }

    /**
     * Compares items through SharedHelpers.objectsEqual and compares the two ints by value. The
     * same-reference case returns true at the end.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EmbyItemsResponseDto)) {
                return false;
            }
            EmbyItemsResponseDto embyItemsResponseDto = (EmbyItemsResponseDto) obj;
            if (!SharedHelpers.objectsEqual(this.items, embyItemsResponseDto.items)) {
                return false;
            }
            if (this.totalRecordCount != embyItemsResponseDto.totalRecordCount) {
                return false;
            }
            return this.startIndex == embyItemsResponseDto.startIndex;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from items.hashCode() * 31, folds in totalRecordCount through
        // StringFormat.mixHash, and adds the hash of startIndex. This covers the same three fields
        // as equals.
        return Integer.hashCode(this.startIndex) + StringFormat.mixHash(this.totalRecordCount, this.items.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmbyItemsResponseDto(items=");
        sb.append(this.items);
        sb.append(", totalRecordCount=");
        sb.append(this.totalRecordCount);
        sb.append(", startIndex=");
        return MiscUtils.appendIntAndString(sb, this.startIndex, ")");
    }

    static {
        SystemClock2 systemClock2 = new SystemClock2(14);
        // Under PUBLICATION, concurrent first reads may each run the initializer, but only one
        // result is published. Any side effect of the supplier must therefore be harmless if it
        // runs more than once.
        LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        serializers = new LazySerializer[]{ListFactory.lazy(publication, systemClock2), null, null};
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.model.EmbyItemsResponseDto", serializer, 3);
            pluginDescriptor.addElement("Items", true);
            pluginDescriptor.addElement("TotalRecordCount", true);
            pluginDescriptor.addElement("StartIndex", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializerArr = EmbyItemsResponseDto.serializers;
            // getValue creates the list serializer on first use. The cast is needed because the
            // array holds LazySerializer.
            return new KSerializer[]{(KSerializer) lazySerializerArr[0].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final EmbyItemsResponseDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // The local names do not follow the field order: i holds StartIndex, i2 holds
            // TotalRecordCount and i3 holds the presence mask. That is why the constructor call
            // passes (list, i3, i2, i).
            boolean z = true;
            List list = null;
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // Items is read with the non-nullable decodeSerializableElement through the
                    // lazy list serializer. The list read so far is passed in as the old value.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) EmbyItemsResponseDto.serializers[0].getValue(), list);
                    i3 |= 1;
                } else if (decodeElementIndex == 1) {
                    i2 = beginStructure.decodeIntElement(serialDescriptor, 1);
                    i3 |= 2;
                } else if (decodeElementIndex == 2) {
                    i = beginStructure.decodeIntElement(serialDescriptor, 2);
                    i3 |= 4;
                } else {
                    // Any index above 2 throws UnknownFieldException and no object is built.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The arguments match the mask constructor's parameters: list, mask, totalRecordCount,
            // startIndex.
            return new EmbyItemsResponseDto(list, i3, i2, i);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EmbyItemsResponseDto) obj);
        }

        public final void serialize(Encoder encoder, EmbyItemsResponseDto embyItemsResponseDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializerArr = EmbyItemsResponseDto.serializers;
            // Items is skipped when SharedHelpers.objectsEqual finds it equal to
            // EmptyList.INSTANCE and the encoder does not ask for defaults. A missing Items
            // decodes back to the empty list.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemsResponseDto.items, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializerArr[0].getValue(), embyItemsResponseDto.items);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || embyItemsResponseDto.totalRecordCount != 0) {
                // This encodeIntElement takes the index, the value and then the descriptor. A zero
                // count is skipped unless the encoder asks for defaults.
                beginStructure.encodeIntElement(1, embyItemsResponseDto.totalRecordCount, serialDescriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || embyItemsResponseDto.startIndex != 0) {
                beginStructure.encodeIntElement(2, embyItemsResponseDto.startIndex, serialDescriptor);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer instance built in that class's static block.
            return $serializer.INSTANCE;
        }
    }
}
