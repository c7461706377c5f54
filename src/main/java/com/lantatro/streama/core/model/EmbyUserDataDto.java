/*
 * Holds seven nullable playback-related values of long, double, int, boolean and string type, and
 * converts them to and from an encoded structure through kotlinx.serialization. The nested
 * $serializer decodes elements by index into locals and sets one bit per element seen. It passes
 * the mask and the values to the constructor, which nulls every field whose bit is clear. Because
 * every default is null, serialize writes a field only when it is non-null or the encoder asks for
 * defaults, so absent and null values both come back as null. Companion.serializer hands out the
 * single serializer instance.
 */
package com.lantatro.streama.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.InternalMarker;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class EmbyUserDataDto {
    public static final Companion Companion = new Companion();
    /**
     * All seven fields are boxed and nullable, so callers must handle null for any of them,
     * including the counts and flags.
     */
    public final Long playbackPositionTicks;
    public final Double playedPercentage;
    public final Integer playCount;
    public final Integer unplayedItemCount;
    public final Boolean isFavorite;
    public final Boolean played;
    public final String lastPlayedDate;

    // Each bit of seenMask marks a field that was present; absent fields stay null.
    public EmbyUserDataDto(int seenMask, Long playbackPositionTicks, Double playedPercentage, Integer playCount,
            Integer unplayedItemCount, Boolean isFavorite, Boolean played, String lastPlayedDate) {
        // The bit layout follows the element indices: bit 1 is playbackPositionTicks and so on up
        // to bit 0x40 for lastPlayedDate. Example: seenMask 0x21 keeps playbackPositionTicks and
        // played and nulls the other five fields.
        if ((seenMask & 1) == 0) {
            this.playbackPositionTicks = null;
        } else {
            this.playbackPositionTicks = playbackPositionTicks;
        }
        if ((seenMask & 2) == 0) {
            this.playedPercentage = null;
        } else {
            this.playedPercentage = playedPercentage;
        }
        if ((seenMask & 4) == 0) {
            this.playCount = null;
        } else {
            this.playCount = playCount;
        }
        if ((seenMask & 8) == 0) {
            this.unplayedItemCount = null;
        } else {
            this.unplayedItemCount = unplayedItemCount;
        }
        if ((seenMask & 0x10) == 0) {
            this.isFavorite = null;
        } else {
            this.isFavorite = isFavorite;
        }
        if ((seenMask & 0x20) == 0) {
            this.played = null;
        } else {
            this.played = played;
        }
        if ((seenMask & 0x40) == 0) {
            this.lastPlayedDate = null;
            return;
        }
        this.lastPlayedDate = lastPlayedDate;
    }

    /**
     * Compares all seven fields with the null-safe Intrinsics.areEqual, which falls back to
     * equals. For Double this means NaN equals NaN and 0.0 differs from -0.0, in line with
     * Double.hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbyUserDataDto)) {
            return false;
        }
        EmbyUserDataDto dto = (EmbyUserDataDto) other;
        if (!Intrinsics.areEqual(playbackPositionTicks, dto.playbackPositionTicks)) {
            return false;
        }
        if (!Intrinsics.areEqual(playedPercentage, dto.playedPercentage)) {
            return false;
        }
        if (!Intrinsics.areEqual(playCount, dto.playCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(unplayedItemCount, dto.unplayedItemCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(isFavorite, dto.isFavorite)) {
            return false;
        }
        if (!Intrinsics.areEqual(played, dto.played)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastPlayedDate, dto.lastPlayedDate)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order, adding each and multiplying the running value by 31,
     * with null counting as 0. Example: with only playCount = 2 set, the running value is 0, 0,
     * 62, 1922, 59582, then 1847042, and adding the null lastPlayedDate leaves 1847042.
     */
    @Override
    public final int hashCode() {
        int zero = 0;
        Long playbackPositionTicks = this.playbackPositionTicks;
        int hash1 = (playbackPositionTicks == null ? 0 : playbackPositionTicks.hashCode()) * 31;
        Double playedPercentage = this.playedPercentage;
        int hash2 = (hash1 + (playedPercentage == null ? 0 : playedPercentage.hashCode())) * 31;
        Integer playCount = this.playCount;
        int hash3 = (hash2 + (playCount == null ? 0 : playCount.hashCode())) * 31;
        Integer unplayedItemCount = this.unplayedItemCount;
        int hash4 = (hash3 + (unplayedItemCount == null ? 0 : unplayedItemCount.hashCode())) * 31;
        Boolean isFavorite = this.isFavorite;
        int hash5 = (hash4 + (isFavorite == null ? 0 : isFavorite.hashCode())) * 31;
        Boolean played = this.played;
        int hash6 = (hash5 + (played == null ? 0 : played.hashCode())) * 31;
        String lastPlayedDate = this.lastPlayedDate;
        return hash6 + (lastPlayedDate != null ? lastPlayedDate.hashCode() : zero);
    }

    /**
     * Produces EmbyUserDataDto(playbackPositionTicks=..., ..., lastPlayedDate=...). Null fields
     * appended directly through StringBuilder.append appear as the text null. playCount and
     * unplayedItemCount go through MiscUtils.appendFields.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EmbyUserDataDto(playbackPositionTicks=");
        builder.append(playbackPositionTicks);
        builder.append(", playedPercentage=");
        builder.append(playedPercentage);
        builder.append(", playCount=");
        MiscUtils.appendFields(builder, playCount, ", unplayedItemCount=", unplayedItemCount, ", isFavorite=");
        return SharedHelpers.finish(builder.append(isFavorite).append(", played=").append(played).append(", lastPlayedDate="), lastPlayedDate, ")");
    }

    /**
     * A stateless singleton whose descriptor is created once in the static block and shared by all
     * calls.
     */
    @InternalMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declaration order defines the indices 0 to 6 used throughout the serializer. The
            // capitalised strings are the encoded names, and true marks each element optional, so
            // missing keys are allowed.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.model.EmbyUserDataDto", INSTANCE, 7);
            pluginDescriptor.addElement("PlaybackPositionTicks", true);
            pluginDescriptor.addElement("PlayedPercentage", true);
            pluginDescriptor.addElement("PlayCount", true);
            pluginDescriptor.addElement("UnplayedItemCount", true);
            pluginDescriptor.addElement("IsFavorite", true);
            pluginDescriptor.addElement("Played", true);
            pluginDescriptor.addElement("LastPlayedDate", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (EmbyUserDataDto) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Provides one nullable serializer per element, in index order. Every element here is
            // nullable, unlike name in EmbyPersonDto.
            KSerializer ticksSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            KSerializer percentageSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer playCountSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer unplayedSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{ticksSerializer, percentageSerializer, playCountSerializer, unplayedSerializer,
                    BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final EmbyUserDataDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // reading stays 1 until index -1 arrives. seenMask gets the bit 1 << index for each
            // element read.
            int reading = 1;
            int seenMask = 0;
            Long playbackPositionTicks = null;
            Double playedPercentage = null;
            Integer playCount = null;
            Integer unplayedItemCount = null;
            Boolean isFavorite = null;
            Boolean played = null;
            String lastPlayedDate = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // Indices outside -1 to 6 throw UnknownFieldException before any object is built.
                // A repeated index decodes again, and the later value replaces the earlier one.
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // Each element is read as nullable, so an explicit null sets its bit but
                        // leaves the field null. The end result is the same as omitting the
                        // element.
                        playbackPositionTicks = (Long) input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, playbackPositionTicks);
                        seenMask |= 1;
                        continue;
                    case 1:
                        playedPercentage = (Double) input.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, playedPercentage);
                        seenMask |= 2;
                        continue;
                    case 2:
                        playCount = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, playCount);
                        seenMask |= 4;
                        continue;
                    case 3:
                        unplayedItemCount = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, unplayedItemCount);
                        seenMask |= 8;
                        continue;
                    case 4:
                        isFavorite = (Boolean) input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, isFavorite);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        played = (Boolean) input.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, played);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        lastPlayedDate = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, lastPlayedDate);
                        seenMask |= 0x40;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure must be closed after the loop and before construction. The constructor
            // then nulls every field whose bit is clear.
            input.endStructure(descriptor);
            return new EmbyUserDataDto(seenMask, playbackPositionTicks, playedPercentage, playCount, unplayedItemCount,
                    isFavorite, played, lastPlayedDate);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Encodes elements in index order and skips each null one unless
         * shouldEncodeElementDefault returns true. Example: a value with only isFavorite = true
         * writes just element 4, which decodes back to an equal object.
         */
        public final void serialize(Encoder encoder, EmbyUserDataDto dto) {
            String lastPlayedDate = dto.lastPlayedDate;
            Boolean played = dto.played;
            Boolean isFavorite = dto.isFavorite;
            Integer unplayedItemCount = dto.unplayedItemCount;
            Integer playCount = dto.playCount;
            Double playedPercentage = dto.playedPercentage;
            Long playbackPositionTicks = dto.playbackPositionTicks;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            if (output.shouldEncodeElementDefault(descriptor) || playbackPositionTicks != null) {
                output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, playbackPositionTicks);
            }
            if (output.shouldEncodeElementDefault(descriptor) || playedPercentage != null) {
                output.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, playedPercentage);
            }
            if (output.shouldEncodeElementDefault(descriptor) || playCount != null) {
                output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, playCount);
            }
            if (output.shouldEncodeElementDefault(descriptor) || unplayedItemCount != null) {
                output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, unplayedItemCount);
            }
            if (output.shouldEncodeElementDefault(descriptor) || isFavorite != null) {
                output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, isFavorite);
            }
            if (output.shouldEncodeElementDefault(descriptor) || played != null) {
                output.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, played);
            }
            if (output.shouldEncodeElementDefault(descriptor) || lastPlayedDate != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, lastPlayedDate);
            }
            // Closes the structure opened by beginStructure, so it must run after the last element
            // is written.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Callers needing the serializer get the same singleton every time.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
