/*
 * Holds one chapter entry and converts it to and from a kotlinx.serialization format under the
 * keys StartPositionTicks, Name, MarkerType and ChapterIndex. The four fields are the start
 * position in ticks, a name, a marker type and a chapter index, and each of them is optional.
 * $serializer.deserialize accepts keys in any order and records each key it reads in a bit mask.
 * It then passes the values and the mask to the mask constructor. serialize writes a field only
 * when the field is non-null or the encoder asks for defaults. A field that serialize left out
 * decodes back to null.
 */
package com.lantatro.streama.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class EmbyChapterDto {

    public static final Companion Companion = new Companion();

    public final Long startPositionTicks;

    public final String name;

    public final String markerType;

    public final Integer chapterIndex;

    /**
     * Each bit of i says whether a key was read: 1 is the start position, 2 the name, 4 the marker
     * type and 8 the chapter index. A clear bit sets the field to null, whatever argument was
     * passed for it. For example, i = 10 (2 | 8) keeps name and chapterIndex, and sets
     * startPositionTicks and markerType to null.
     */
    public EmbyChapterDto(int i, Long l, String str, String str2, Integer num) {
        if ((i & 1) == 0) {
            this.startPositionTicks = null;
        } else {
            this.startPositionTicks = l;
        }
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 4) == 0) {
            this.markerType = null;
        } else {
            this.markerType = str2;
        }
        if ((i & 8) == 0) {
            this.chapterIndex = null;
        } else {
            this.chapterIndex = num;
        }
    }

    /**
     * Two chapters are equal when all four fields match pairwise through
     * SharedHelpers.objectsEqual. An instanceof check is enough here because the class is final.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbyChapterDto)) {
            return false;
        }
        EmbyChapterDto embyChapterDto = (EmbyChapterDto) obj;
        if (!SharedHelpers.objectsEqual(this.startPositionTicks, embyChapterDto.startPositionTicks)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.name, embyChapterDto.name)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.markerType, embyChapterDto.markerType)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.chapterIndex, embyChapterDto.chapterIndex);
    }

    /**
     * Folds the four fields in the same order as equals, with a multiplier of 31, and counts a
     * null field as 0. A chapter whose fields are all null therefore hashes to 0.
     */
    @Override
    public final int hashCode() {
        Long l = this.startPositionTicks;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.markerType;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.chapterIndex;
        return hashCode3 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EmbyChapterDto(startPositionTicks=" + this.startPositionTicks + ", name=" + this.name + ", markerType=" + this.markerType + ", chapterIndex=" + this.chapterIndex + ")";
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of the elements fixes the indexes 0 to 3 that deserialize, serialize and
            // childSerializers use. The flag true marks each key as optional, so input that lacks
            // any of these keys still decodes.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.model.EmbyChapterDto", serializer, 4);
            pluginDescriptor.addElement("StartPositionTicks", true);
            pluginDescriptor.addElement("Name", true);
            pluginDescriptor.addElement("MarkerType", true);
            pluginDescriptor.addElement("ChapterIndex", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order of this array must match the descriptor indexes. Each child is wrapped by
            // AppUtils.nullable, in line with the nullable decode and encode calls.
            return new KSerializer[]{AppUtils.nullable(LongSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final EmbyChapterDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Long l = null;
            String str = null;
            String str2 = null;
            Integer num = null;
            boolean z = true;
            int i = 0;
            while (z) {
                // -1 is the decoder's end-of-structure signal and stops the loop. Before that
                // signal, keys can arrive in any order, and some can be missing.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The value read so far is passed in as the old value, so a repeated key is
                    // decoded with the earlier result available. The mask bit is set in every
                    // case.
                    l = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, l);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num);
                    i |= 8;
                } else {
                    // An index above 3 throws UnknownFieldException and no object is built.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask only records that a key was read. So a key given with an explicit null and
            // a key that is absent both end with a null field.
            return new EmbyChapterDto(i, l, str, str2, num);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EmbyChapterDto) obj);
        }

        public final void serialize(Encoder encoder, EmbyChapterDto embyChapterDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // Each field is written when it is non-null or when the encoder asks for defaults.
            // Otherwise a null field is skipped.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || embyChapterDto.startPositionTicks != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, embyChapterDto.startPositionTicks);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || embyChapterDto.name != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, embyChapterDto.name);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || embyChapterDto.markerType != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, embyChapterDto.markerType);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || embyChapterDto.chapterIndex != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, embyChapterDto.chapterIndex);
            }
            // endStructure closes the structure opened by beginStructure, and it must come after
            // the last element is written.
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so it supplies no serializers for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance built in that class's static block. Callers use
         * it to hand the serializer to a format.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
