/*
 * Holds a playback progress report for a Jellyfin server and converts it to and from
 * kotlinx.serialization form. The six-argument constructor for application code takes the item,
 * source, session, play method, position and paused state, and sets canSeek to true and isMuted to
 * null. The nested $serializer names eight elements. ItemId and PlayMethod are required and
 * written every time; the rest are written only when they differ from their defaults, unless the
 * encoder asks for defaults. On decode, a bit mask of the elements seen goes to the mask-taking
 * constructor. That constructor rejects input lacking either required element and fills the other
 * absent ones with defaults.
 */
package com.lantatro.streama.feature.jellyfin.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class JellyfinPlaybackReportDto {

    public static final Companion Companion = new Companion();
    /**
     * Defaults to true on both construction paths; serialize writes it only when false or when
     * defaults are forced.
     */
    public final boolean canSeek;

    /**
     * Required element, serialized unconditionally and hashed without a null check.
     */
    public final String itemId;

    /**
     * Null in every object from the six-argument constructor; only decoding can set it.
     */
    public final Boolean isMuted;

    public final Boolean isPaused;

    public final String mediaSourceId;

    /**
     * Required like itemId, and encoded with encodeStringElement rather than a nullable call.
     */
    public final String playMethod;

    public final String playSessionId;

    public final Long positionTicks;

    public static final class Companion {
        public final KSerializer<JellyfinPlaybackReportDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores the arguments with no checks. itemId must be non-null for hashCode, which calls
     * itemId.hashCode() directly.
     */
    public JellyfinPlaybackReportDto(String itemId, String mediaSourceId, String playSessionId, String playMethod, Long positionTicks, Boolean isPaused) {
        this.itemId = itemId;
        this.mediaSourceId = mediaSourceId;
        this.playSessionId = playSessionId;
        this.playMethod = playMethod;
        this.canSeek = true;
        this.positionTicks = positionTicks;
        this.isPaused = isPaused;
        this.isMuted = null;
    }

    // Used by the serializer: bit n of i is set when element n was present; ItemId and PlayMethod are required.
    public JellyfinPlaybackReportDto(int i, String itemId, String mediaSourceId, String playSessionId, String playMethod, boolean canSeek, Long positionTicks, Boolean isPaused, Boolean isMuted) {
        // 9 is the mask of bits 0 and 3, ItemId and PlayMethod. With i = 1, i & 9 is 1, not 9, so
        // the missing-field exception is thrown with the descriptor. Any i containing both bits,
        // such as 9 or 255, passes.
        if (9 != (i & 9)) {
            PluginExceptionsKt.throwMissingFieldException(i, 9, $serializer.INSTANCE.getDescriptor());
        }
        // No bit check is needed here: the guard above already proved both required elements were
        // present.
        this.itemId = itemId;
        if ((i & 2) == 0) {
            this.mediaSourceId = null;
        } else {
            this.mediaSourceId = mediaSourceId;
        }
        if ((i & 4) == 0) {
            this.playSessionId = null;
        } else {
            this.playSessionId = playSessionId;
        }
        this.playMethod = playMethod;
        // An absent CanSeek becomes true, matching the six-argument constructor.
        if ((i & 16) == 0) {
            this.canSeek = true;
        } else {
            this.canSeek = canSeek;
        }
        if ((i & 32) == 0) {
            this.positionTicks = null;
        } else {
            this.positionTicks = positionTicks;
        }
        if ((i & 64) == 0) {
            this.isPaused = null;
        } else {
            this.isPaused = isPaused;
        }
        if ((i & 128) == 0) {
            this.isMuted = null;
        } else {
            this.isMuted = isMuted;
        }
    }

    /**
     * Single shared serializer reached through INSTANCE. The descriptor order fixes the indexes 0
     * to 7 that childSerializers, deserialize, serialize and the constructor's mask depend on.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer<JellyfinPlaybackReportDto> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Eight elements. The false passed for ItemId and PlayMethod marks them required,
            // which is where the constructor's mask of 9 comes from.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackReportDto", $serializer, 8);
            pluginDescriptor.addElement("ItemId", false);
            pluginDescriptor.addElement("MediaSourceId", true);
            pluginDescriptor.addElement("PlaySessionId", true);
            pluginDescriptor.addElement("PlayMethod", false);
            pluginDescriptor.addElement("CanSeek", true);
            pluginDescriptor.addElement("PositionTicks", true);
            pluginDescriptor.addElement("IsPaused", true);
            pluginDescriptor.addElement("IsMuted", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer instance serves both required strings and, wrapped by
            // AppUtils.nullable, the two optional ones. Positions follow the descriptor indexes.
            return new KSerializer[]{stringSerializer, AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE, AppUtils.nullable(LongSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public JellyfinPlaybackReportDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int index = 0;
            boolean canSeek = false;
            String itemId = null;
            String mediaSourceId = null;
            String playSessionId = null;
            String playMethod = null;
            Long positionTicks = null;
            Boolean isPaused = null;
            Boolean isMuted = null;
            // Presence mask: the case for element n sets bit n, so PlayMethod at index 3 sets 8.
            int i = 0;
            boolean decoding = true;
            // Reads elements in decoder order until it returns -1; a repeated element overwrites
            // the earlier value.
            while (decoding) {
                index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The required strings use decodeStringElement, so they are not read as
                        // nullable.
                        itemId = input.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        mediaSourceId = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, mediaSourceId);
                        i |= 2;
                        break;
                    case 2:
                        playSessionId = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, playSessionId);
                        i |= 4;
                        break;
                    case 3:
                        playMethod = input.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        canSeek = input.decodeBooleanElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        positionTicks = (Long) input.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, positionTicks);
                        i |= 32;
                        break;
                    case 6:
                        isPaused = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, isPaused);
                        i |= 64;
                        break;
                    case 7:
                        isMuted = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, isMuted);
                        i |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 from the decoder aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The constructor checks the mask, so a missing ItemId or PlayMethod fails here, after
            // the whole structure has been read.
            return new JellyfinPlaybackReportDto(i, itemId, mediaSourceId, playSessionId, playMethod, canSeek, positionTicks, isPaused, isMuted);
        }

        @Override
        public void serialize(Encoder encoder, JellyfinPlaybackReportDto value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            String itemId = value.itemId;
            Boolean isMuted = value.isMuted;
            Boolean isPaused = value.isPaused;
            Long positionTicks = value.positionTicks;
            boolean canSeek = value.canSeek;
            String playSessionId = value.playSessionId;
            String mediaSourceId = value.mediaSourceId;
            // ItemId and PlayMethod are written with no default check, so every encoded report
            // carries both.
            output.encodeStringElement(serialDescriptor, 0, itemId);
            if (output.shouldEncodeElementDefault(serialDescriptor) || mediaSourceId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, mediaSourceId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || playSessionId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, playSessionId);
            }
            output.encodeStringElement(serialDescriptor, 3, value.playMethod);
            // canSeek defaults to true, so only false is written unless defaults are forced.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !canSeek) {
                output.encodeBooleanElement(serialDescriptor, 4, canSeek);
            }
            // The nullable position, paused and muted values are written only when non-null,
            // unless defaults are forced.
            if (output.shouldEncodeElementDefault(serialDescriptor) || positionTicks != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, positionTicks);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || isPaused != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, isPaused);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || isMuted != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, isMuted);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Compares all eight fields, the object-typed ones through SharedHelpers.objectsEqual and
     * canSeek with !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JellyfinPlaybackReportDto)) {
            return false;
        }
        JellyfinPlaybackReportDto otherDto = (JellyfinPlaybackReportDto) other;
        if (!SharedHelpers.objectsEqual(this.itemId, otherDto.itemId) || !SharedHelpers.objectsEqual(this.mediaSourceId, otherDto.mediaSourceId) || !SharedHelpers.objectsEqual(this.playSessionId, otherDto.playSessionId) || !SharedHelpers.objectsEqual(this.playMethod, otherDto.playMethod) || this.canSeek != otherDto.canSeek || !SharedHelpers.objectsEqual(this.positionTicks, otherDto.positionTicks) || !SharedHelpers.objectsEqual(this.isPaused, otherDto.isPaused) || !SharedHelpers.objectsEqual(this.isMuted, otherDto.isMuted)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting a null optional field as
     * 0.
     */
    @Override
    public final int hashCode() {
        int result = this.itemId.hashCode() * 31;
        String mediaSourceId = this.mediaSourceId;
        result = (result + (mediaSourceId == null ? 0 : mediaSourceId.hashCode())) * 31;
        String playSessionId = this.playSessionId;
        // playMethod and canSeek are folded through the MiscUtils helpers in place of the inline
        // pattern used for the other fields.
        result = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineString((result + (playSessionId == null ? 0 : playSessionId.hashCode())) * 31, 31, this.playMethod), 31, this.canSeek);
        Long positionTicks = this.positionTicks;
        result = (result + (positionTicks == null ? 0 : positionTicks.hashCode())) * 31;
        Boolean isPaused = this.isPaused;
        result = (result + (isPaused == null ? 0 : isPaused.hashCode())) * 31;
        Boolean isMuted = this.isMuted;
        return result + (isMuted != null ? isMuted.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The BuilderUtils calls receive the labels and values of the first four fields in
        // declaration order. The remaining four fields are appended directly.
        StringBuilder builder = BuilderUtils.createBuilder("JellyfinPlaybackReportDto(itemId=", this.itemId, ", mediaSourceId=", this.mediaSourceId, ", playSessionId=");
        BuilderUtils.appendFields(builder, this.playSessionId, ", playMethod=", this.playMethod, ", canSeek=");
        builder.append(this.canSeek);
        builder.append(", positionTicks=");
        builder.append(this.positionTicks);
        builder.append(", isPaused=");
        builder.append(this.isPaused);
        builder.append(", isMuted=");
        builder.append(this.isMuted);
        builder.append(")");
        return builder.toString();
    }
}
