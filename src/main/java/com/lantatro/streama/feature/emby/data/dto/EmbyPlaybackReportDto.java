/*
 * Holds one playback report of 21 properties and converts it to and from a kotlinx.serialization
 * structure whose element names are PascalCase keys such as ItemId and PositionTicks. The short
 * constructor takes a few arguments and fixes most other properties to defaults. On reading, the
 * nested $serializer accepts elements in any order and records in a bit mask which ones arrived.
 * It passes that mask to the 22-argument constructor, which fills defaults for the absent ones.
 * Writing works the other way: an optional element is skipped while it still holds its default,
 * unless the encoder asks for defaults. The static childSerializers array, the descriptor, the
 * mask bits and both constructors all depend on one index order, from 0 for ItemId to 20 for
 * Shuffle.
 */
package com.lantatro.streama.feature.emby.data.dto;

import java.util.List;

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
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtil;
import unnamed.IntHashUtil;
import unnamed.IntSerializer;
import unnamed.LazyFactory;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.LazySerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable report value; equals, hashCode and toString each cover all 21 fields in declaration
 * order.
 */
@ExposedMarker
public final class EmbyPlaybackReportDto {
    /**
     * Static entry point whose serializer() returns the $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element index, with 21 slots; only slot 19 holds a value, and both serialize and
     * deserialize read the list serializer from that slot.
     */
    public static final LazySerializer[] childSerializers;

    /**
     * The only required element, matching bit 0 in the deserializing constructor. hashCode calls
     * itemId.hashCode() with no null check, so this field must never be null.
     */
    public final String itemId;

    public final String mediaSourceId;

    public final String playSessionId;

    /**
     * Null when the element was absent; serialize then omits it unless defaults are requested.
     */
    public final Long positionTicks;

    public final String eventName;

    public final String playMethod;

    /**
     * The short constructor always stores 140000000 here, but a decoded report lacking this
     * element holds null, so the two paths disagree on the default.
     */
    public final Integer maxStreamingBitrate;

    public final Long playbackStartTimeTicks;

    /**
     * Boxed, so null means "not reported" rather than false.
     */
    public final Boolean isPaused;

    /**
     * Defaults to false, and is written only when true or when defaults are requested.
     */
    public final boolean isMuted;

    /**
     * Defaults to 100; serialize skips the element while it equals 100.
     */
    public final int volumeLevel;

    /**
     * Defaults to 1.0. Both equals and serialize compare it with Double.compare, so NaN counts as
     * equal to NaN, and -0.0 differs from 0.0.
     */
    public final double playbackRate;

    /**
     * Defaults to "RepeatNone" and is written only when it differs from that text.
     */
    public final String repeatMode;

    public final int subtitleOffset;

    public final Integer audioStreamIndex;

    public final Integer subtitleStreamIndex;

    /**
     * Defaults to true, which is the reverse of the other booleans, so serialize writes it only
     * when false.
     */
    public final boolean canSeek;

    public final int playlistIndex;

    /**
     * Defaults to 1 while playlistIndex defaults to 0, which describes a one-item playlist
     * positioned at its first entry.
     */
    public final int playlistLength;

    /**
     * Raw List whose items are handled by the NowPlayingQueueItemDto serializer. It defaults to
     * EmptyList.INSTANCE.
     */
    public final List nowPlayingQueue;

    public final boolean shuffle;

    static {
        // Deferred so the list serializer is built on first use rather than when the class loads.
        kotlin.jvm.functions.Function0 initializer = () -> new ArrayListSerializer(NowPlayingQueueItemDto.$serializer.INSTANCE);
        // In PUBLICATION mode, several threads may run the initializer concurrently on first
        // access, but all of them see the single value that gets published.
        childSerializers = new LazySerializer[]{null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null};
    }

    /**
     * Builds an outgoing report from the arguments that vary, and fixes every other field to a
     * constant. defaultsMask uses the same bit-per-element-index scheme as the deserializing
     * constructor, but only bits 7, 14 and 15 are checked.
     */
    public EmbyPlaybackReportDto(String itemId, String mediaSourceId, String playSessionId, Long positionTicks,
            String eventName, String playMethod, Long playbackStartTimeTicks, Boolean isPaused,
            Integer audioStreamIndex, Integer subtitleStreamIndex, int defaultsMask) {
        // Not taken from any argument, so every report built here carries this bitrate and
        // serialize always writes it.
        Integer maxStreamingBitrate = 140000000;
        // Forces a NullPointerException for a null itemId before any field is assigned.
        itemId.getClass();
        // A set bit in defaultsMask replaces the matching argument with its default.
        Long resolvedStartTicks = (defaultsMask & 0x80) != 0 ? null : playbackStartTimeTicks;
        // Bit 0x4000 is element 14 and bit 0x8000 is element 15; a set bit discards the matching
        // argument even when it is non-null.
        Integer resolvedAudioIndex = (defaultsMask & 0x4000) != 0 ? null : audioStreamIndex;
        Integer resolvedSubtitleIndex = (defaultsMask & 0x8000) != 0 ? null : subtitleStreamIndex;
        this.itemId = itemId;
        this.mediaSourceId = mediaSourceId;
        this.playSessionId = playSessionId;
        this.positionTicks = positionTicks;
        this.eventName = eventName;
        this.playMethod = playMethod;
        this.maxStreamingBitrate = maxStreamingBitrate;
        this.playbackStartTimeTicks = resolvedStartTicks;
        this.isPaused = isPaused;
        // These constants match the defaults used by the deserializing constructor and by the skip
        // checks in serialize, so none of them is written out.
        this.isMuted = false;
        this.volumeLevel = 100;
        this.playbackRate = 1.0;
        this.repeatMode = "RepeatNone";
        this.subtitleOffset = 0;
        this.audioStreamIndex = resolvedAudioIndex;
        this.subtitleStreamIndex = resolvedSubtitleIndex;
        this.canSeek = true;
        this.playlistIndex = 0;
        this.playlistLength = 1;
        this.nowPlayingQueue = EmptyList.INSTANCE;
        this.shuffle = false;
    }

    /**
     * Used by deserialize. In seen, bit i is set exactly when element i was read; each unset bit
     * gives its field the default. For example, seen = 0x9 keeps itemId and positionTicks, while
     * isMuted gets false and volumeLevel gets 100.
     */
    public EmbyPlaybackReportDto(int seen, String itemId, String mediaSourceId, String playSessionId, Long positionTicks, String eventName, String playMethod, Integer maxStreamingBitrate, Long playbackStartTimeTicks, Boolean isPaused, boolean isMuted, int volumeLevel, double playbackRate, String repeatMode, int subtitleOffset, Integer audioStreamIndex, Integer subtitleStreamIndex, boolean canSeek, int playlistIndex, int playlistLength, List nowPlayingQueue, boolean shuffle) {
        // Bit 0 is the only required element. When it is missing, the serial descriptor is handed
        // to the plugin helper together with seen and the required mask 1, and that helper reports
        // the missing field.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.itemId = itemId;
            if ((seen & 2) == 0) {
                this.mediaSourceId = null;
            } else {
                this.mediaSourceId = mediaSourceId;
            }

            if ((seen & 4) == 0) {
                this.playSessionId = null;
            } else {
                this.playSessionId = playSessionId;
            }

            if ((seen & 8) == 0) {
                this.positionTicks = null;
            } else {
                this.positionTicks = positionTicks;
            }

            if ((seen & 16) == 0) {
                this.eventName = null;
            } else {
                this.eventName = eventName;
            }

            if ((seen & 32) == 0) {
                this.playMethod = null;
            } else {
                this.playMethod = playMethod;
            }

            // An absent bitrate yields null here, not the 140000000 stored by the short
            // constructor.
            if ((seen & 64) == 0) {
                this.maxStreamingBitrate = null;
            } else {
                this.maxStreamingBitrate = maxStreamingBitrate;
            }

            if ((seen & 128) == 0) {
                this.playbackStartTimeTicks = null;
            } else {
                this.playbackStartTimeTicks = playbackStartTimeTicks;
            }

            if ((seen & 256) == 0) {
                this.isPaused = null;
            } else {
                this.isPaused = isPaused;
            }

            // From this point the primitive fields fall back to fixed values instead of null,
            // because their Java types cannot hold null.
            if ((seen & 512) == 0) {
                this.isMuted = false;
            } else {
                this.isMuted = isMuted;
            }

            if ((seen & 1024) == 0) {
                this.volumeLevel = 100;
            } else {
                this.volumeLevel = volumeLevel;
            }

            if ((seen & 2048) == 0) {
                this.playbackRate = 1.0D;
            } else {
                this.playbackRate = playbackRate;
            }

            if ((seen & 4096) == 0) {
                this.repeatMode = "RepeatNone";
            } else {
                this.repeatMode = repeatMode;
            }

            if ((seen & 8192) == 0) {
                this.subtitleOffset = 0;
            } else {
                this.subtitleOffset = subtitleOffset;
            }

            if ((seen & 16384) == 0) {
                this.audioStreamIndex = null;
            } else {
                this.audioStreamIndex = audioStreamIndex;
            }

            if ((seen & 32768) == 0) {
                this.subtitleStreamIndex = null;
            } else {
                this.subtitleStreamIndex = subtitleStreamIndex;
            }

            // Absent means true, so a report that never mentions CanSeek is treated as seekable.
            if ((seen & 65536) == 0) {
                this.canSeek = true;
            } else {
                this.canSeek = canSeek;
            }

            if ((seen & 131072) == 0) {
                this.playlistIndex = 0;
            } else {
                this.playlistIndex = playlistIndex;
            }

            if ((seen & 262144) == 0) {
                this.playlistLength = 1;
            } else {
                this.playlistLength = playlistLength;
            }

            // An absent queue becomes EmptyList.INSTANCE, which is the same object serialize
            // compares against when deciding whether to skip the element.
            if ((seen & 524288) == 0) {
                this.nowPlayingQueue = EmptyList.INSTANCE;
            } else {
                this.nowPlayingQueue = nowPlayingQueue;
            }

            if ((seen & 1048576) == 0) {
                this.shuffle = false;
            } else {
                this.shuffle = shuffle;
            }

        }
    }

    /**
     * Checks fields in declaration order and returns false at the first one that differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbyPlaybackReportDto)) {
            return false;
        }
        EmbyPlaybackReportDto dto = (EmbyPlaybackReportDto) other;
        if (!SharedHelpers.areEqual(itemId, dto.itemId)) {
            return false;
        }
        if (!SharedHelpers.areEqual(mediaSourceId, dto.mediaSourceId)) {
            return false;
        }
        if (!SharedHelpers.areEqual(playSessionId, dto.playSessionId)) {
            return false;
        }
        if (!SharedHelpers.areEqual(positionTicks, dto.positionTicks)) {
            return false;
        }
        if (!SharedHelpers.areEqual(eventName, dto.eventName)) {
            return false;
        }
        if (!SharedHelpers.areEqual(playMethod, dto.playMethod)) {
            return false;
        }
        if (!SharedHelpers.areEqual(maxStreamingBitrate, dto.maxStreamingBitrate)) {
            return false;
        }
        if (!SharedHelpers.areEqual(playbackStartTimeTicks, dto.playbackStartTimeTicks)) {
            return false;
        }
        if (!SharedHelpers.areEqual(isPaused, dto.isPaused)) {
            return false;
        }
        if (isMuted != dto.isMuted) {
            return false;
        }
        if (volumeLevel != dto.volumeLevel) {
            return false;
        }
        // Double.compare is used instead of == so that NaN values compare equal, which keeps
        // equals reflexive.
        if (Double.compare(playbackRate, dto.playbackRate) != 0) {
            return false;
        }
        if (!SharedHelpers.areEqual(repeatMode, dto.repeatMode)) {
            return false;
        }
        if (subtitleOffset != dto.subtitleOffset) {
            return false;
        }
        if (!SharedHelpers.areEqual(audioStreamIndex, dto.audioStreamIndex)) {
            return false;
        }
        if (!SharedHelpers.areEqual(subtitleStreamIndex, dto.subtitleStreamIndex)) {
            return false;
        }
        if (canSeek != dto.canSeek) {
            return false;
        }
        if (playlistIndex != dto.playlistIndex) {
            return false;
        }
        if (playlistLength != dto.playlistLength) {
            return false;
        }
        if (!SharedHelpers.areEqual(nowPlayingQueue, dto.nowPlayingQueue)) {
            return false;
        }
        // The last field decides the result once every earlier field has matched.
        return shuffle == dto.shuffle;
    }

    /**
     * Follows the multiply-by-31 chain: each step adds a field's hash and then multiplies by 31. A
     * null nullable field adds 0.
     */
    @Override
    public final int hashCode() {
        // itemId is dereferenced directly, so a null itemId would throw here.
        int result = this.itemId.hashCode() * 31;
        result = (result + (this.mediaSourceId == null ? 0 : this.mediaSourceId.hashCode())) * 31;
        result = (result + (this.playSessionId == null ? 0 : this.playSessionId.hashCode())) * 31;
        result = (result + (this.positionTicks == null ? 0 : this.positionTicks.hashCode())) * 31;
        result = (result + (this.eventName == null ? 0 : this.eventName.hashCode())) * 31;
        result = (result + (this.playMethod == null ? 0 : this.playMethod.hashCode())) * 31;
        result = (result + (this.maxStreamingBitrate == null ? 0 : this.maxStreamingBitrate.hashCode())) * 31;
        result = (result + (this.playbackStartTimeTicks == null ? 0 : this.playbackStartTimeTicks.hashCode())) * 31;
        // The boolean, int, double, string and list fields are folded in through HashUtil and
        // IntHashUtil helpers, each of which is given the running result and the factor 31.
        result = HashUtil.hashCombineBoolean((result + (this.isPaused == null ? 0 : this.isPaused.hashCode())) * 31, 31, this.isMuted);
        result = HashUtil.hashCombineString(HashUtil.hashCombineDouble(IntHashUtil.combine(this.volumeLevel, result, 31), this.playbackRate, 31), 31, this.repeatMode);
        result = IntHashUtil.combine(this.subtitleOffset, result, 31);
        result = (result + (this.audioStreamIndex == null ? 0 : this.audioStreamIndex.hashCode())) * 31;
        result = HashUtil.hashCombineBoolean((result + (this.subtitleStreamIndex == null ? 0 : this.subtitleStreamIndex.hashCode())) * 31, 31, this.canSeek);
        result = IntHashUtil.combine(this.playlistIndex, result, 31);
        result = HashUtil.hashCombineList(IntHashUtil.combine(this.playlistLength, result, 31), 31, this.nowPlayingQueue);
        // shuffle is added without a further multiply. Boolean.hashCode gives 1231 for true and
        // 1237 for false, so two reports that differ only in shuffle have hashes 6 apart.
        return Boolean.hashCode(this.shuffle) + result;
    }

    /**
     * Produces EmbyPlaybackReportDto(itemId=..., ..., shuffle=...) with every field in declaration
     * order; StringBuilder prints null fields as "null".
     */
    @Override
    public final String toString() {
        // The BuilderUtils helpers assemble the first few name and value pairs, and the chain
        // below appends the rest in the same order.
        StringBuilder builder = BuilderUtils.builderOf("EmbyPlaybackReportDto(itemId=", this.itemId, ", mediaSourceId=", this.mediaSourceId, ", playSessionId=");
        builder.append(this.playSessionId);
        builder.append(", positionTicks=");
        builder.append(this.positionTicks);
        builder.append(", eventName=");
        BuilderUtils.appendParts(builder, this.eventName, ", playMethod=", this.playMethod, ", maxStreamingBitrate=");
        return builder.append(this.maxStreamingBitrate).append(", playbackStartTimeTicks=").append(this.playbackStartTimeTicks).append(", isPaused=").append(this.isPaused).append(", isMuted=").append(this.isMuted).append(", volumeLevel=").append(this.volumeLevel).append(", playbackRate=").append(this.playbackRate).append(", repeatMode=").append(this.repeatMode).append(", subtitleOffset=").append(this.subtitleOffset).append(", audioStreamIndex=").append(this.audioStreamIndex).append(", subtitleStreamIndex=").append(this.subtitleStreamIndex).append(", canSeek=").append(this.canSeek).append(", playlistIndex=").append(this.playlistIndex).append(", playlistLength=").append(this.playlistLength).append(", nowPlayingQueue=").append(this.nowPlayingQueue).append(", shuffle=").append(this.shuffle).append(")").toString();
    }

    /**
     * Stateless singleton; the descriptor is built once when the class loads and is shared by
     * every call.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, and the element count of 21 must
            // match the indices used throughout this serializer.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackReportDto", INSTANCE, 21);
            // The order of these calls assigns the element indices. The second argument marks an
            // element as optional: only ItemId passes false, which matches the bit-0 check in the
            // deserializing constructor.
            pluginDescriptor.addElement("ItemId", false);
            pluginDescriptor.addElement("MediaSourceId", true);
            pluginDescriptor.addElement("PlaySessionId", true);
            pluginDescriptor.addElement("PositionTicks", true);
            pluginDescriptor.addElement("EventName", true);
            pluginDescriptor.addElement("PlayMethod", true);
            pluginDescriptor.addElement("MaxStreamingBitrate", true);
            pluginDescriptor.addElement("PlaybackStartTimeTicks", true);
            pluginDescriptor.addElement("IsPaused", true);
            pluginDescriptor.addElement("IsMuted", true);
            pluginDescriptor.addElement("VolumeLevel", true);
            pluginDescriptor.addElement("PlaybackRate", true);
            pluginDescriptor.addElement("RepeatMode", true);
            pluginDescriptor.addElement("SubtitleOffset", true);
            pluginDescriptor.addElement("AudioStreamIndex", true);
            pluginDescriptor.addElement("SubtitleStreamIndex", true);
            pluginDescriptor.addElement("CanSeek", true);
            pluginDescriptor.addElement("PlaylistIndex", true);
            pluginDescriptor.addElement("PlaylistLength", true);
            pluginDescriptor.addElement("NowPlayingQueue", true);
            pluginDescriptor.addElement("Shuffle", true);
            descriptor = pluginDescriptor;
        }

        /**
         * Bridge for the untyped interface method; any value that is not an EmbyPlaybackReportDto
         * fails with ClassCastException at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EmbyPlaybackReportDto) value);
        }

        private $serializer() {}

        /**
         * Returns one serializer per element index in descriptor order. Nullable fields get
         * serializers wrapped with AppUtils.nullable, and primitive fields use the plain ones.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] childSerializers = EmbyPlaybackReportDto.childSerializers;
            Object[] serializers = new KSerializer[21];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = AppUtils.nullable(stringSerializer);
            serializers[2] = AppUtils.nullable(stringSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[3] = AppUtils.nullable(longSerializer);
            serializers[4] = AppUtils.nullable(stringSerializer);
            serializers[5] = AppUtils.nullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[6] = AppUtils.nullable(intSerializer);
            serializers[7] = AppUtils.nullable(longSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[8] = AppUtils.nullable(booleanSerializer);
            serializers[9] = booleanSerializer;
            serializers[10] = intSerializer;
            serializers[11] = DoubleSerializer.INSTANCE;
            serializers[12] = stringSerializer;
            serializers[13] = intSerializer;
            serializers[14] = AppUtils.nullable(intSerializer);
            serializers[15] = AppUtils.nullable(intSerializer);
            serializers[16] = booleanSerializer;
            serializers[17] = intSerializer;
            serializers[18] = intSerializer;
            // Reuses the lazily built list serializer from the shared static array, so every call
            // returns the same instance for slot 19.
            serializers[19] = childSerializers[19].getValue();
            serializers[20] = booleanSerializer;
            return (KSerializer[]) serializers;
        }

        /**
         * Reads elements until the decoder signals the end, keeps each value in a local, and marks
         * its bit in seen. The constructor then sorts out defaults from that mask.
         */
        @Override
        public final EmbyPlaybackReportDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazySerializer[] childSerializers = EmbyPlaybackReportDto.childSerializers;
            // These starting values are placeholders only; the constructor ignores any local whose
            // seen bit is unset.
            double playbackRate = 0.0;
            List nowPlayingQueue = null;
            Integer subtitleStreamIndex = null;
            Integer audioStreamIndex = null;
            Boolean isPaused = null;
            int reading = 1;
            Integer maxStreamingBitrate = null;
            Long playbackStartTimeTicks = null;
            int seen = 0;
            String itemId = null;
            String mediaSourceId = null;
            String playSessionId = null;
            Long positionTicks = null;
            String eventName = null;
            String playMethod = null;
            boolean isMuted = false;
            int volumeLevel = 0;
            String repeatMode = null;
            int subtitleOffset = 0;
            boolean canSeek = false;
            int playlistIndex = 0;
            int playlistLength = 0;
            boolean shuffle = false;
            // Elements may arrive in any order. A repeated key overwrites the earlier value, and
            // passing the current local as the last argument gives the decoder the earlier value.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                int flag;
                int pendingFlag;
                switch (index) {
                    // -1 is the decoder's end-of-structure signal; clearing reading ends the loop.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // ItemId is decoded as a non-null string, so an explicit null for this key
                        // does not decode here.
                        itemId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        mediaSourceId = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, mediaSourceId);
                        seen |= 2;
                        continue;
                    case 2:
                        playSessionId = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, playSessionId);
                        seen |= 4;
                        continue;
                    case 3:
                        positionTicks = (Long) input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, positionTicks);
                        seen |= 0x8;
                        continue;
                    case 4:
                        eventName = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, eventName);
                        seen |= 0x10;
                        continue;
                    case 5:
                        playMethod = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, playMethod);
                        seen |= 0x20;
                        continue;
                    case 6:
                        maxStreamingBitrate = (Integer) input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, maxStreamingBitrate);
                        seen |= 0x40;
                        continue;
                    case 7:
                        playbackStartTimeTicks = (Long) input.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, playbackStartTimeTicks);
                        seen |= 0x80;
                        continue;
                    case 8:
                        isPaused = (Boolean) input.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, isPaused);
                        seen |= 0x100;
                        continue;
                    case 9:
                        isMuted = input.decodeBooleanElement(descriptor, 9);
                        seen |= 0x200;
                        continue;
                    case 10:
                        volumeLevel = input.decodeIntElement(descriptor, 10);
                        seen |= 0x400;
                        continue;
                    case 11:
                        playbackRate = input.decodeDoubleElement(descriptor, 11);
                        seen |= 0x800;
                        continue;
                    case 12:
                        repeatMode = input.decodeStringElement(descriptor, 12);
                        seen |= 0x1000;
                        continue;
                    case 13:
                        subtitleOffset = input.decodeIntElement(descriptor, 13);
                        seen |= 0x2000;
                        continue;
                    case 14:
                        audioStreamIndex = (Integer) input.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, audioStreamIndex);
                        seen |= 0x4000;
                        continue;
                    case 15:
                        subtitleStreamIndex = (Integer) input.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, subtitleStreamIndex);
                        // Cases 15 and 19 break out of the switch and set their bit after it,
                        // while the other cases set their bit and continue. Either way the bit is
                        // 1 << index; for example, index 15 gives 32768.
                        pendingFlag = 32768;
                        break;
                    case 16:
                        canSeek = input.decodeBooleanElement(descriptor, 16);
                        flag = 65536;
                        seen |= flag;
                        continue;
                    case 17:
                        playlistIndex = input.decodeIntElement(descriptor, 17);
                        flag = 131072;
                        seen |= flag;
                        continue;
                    case 18:
                        playlistLength = input.decodeIntElement(descriptor, 18);
                        flag = 262144;
                        seen |= flag;
                        continue;
                    case 19:
                        // Unlike the other nullable elements, the queue is decoded with the
                        // non-nullable element call.
                        nowPlayingQueue = (List) input.decodeSerializableElement(descriptor, 19, (KSerializer) childSerializers[19].getValue(), nowPlayingQueue);
                        pendingFlag = 524288;
                        break;
                    case 20:
                        shuffle = input.decodeBooleanElement(descriptor, 20);
                        flag = 1048576;
                        seen |= flag;
                        continue;
                    // Any index outside 0 to 20 aborts decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
                seen |= pendingFlag;
            }
            // The structure is closed only after the loop ends, and the instance is built after
            // that.
            input.endStructure(descriptor);
            // The mask goes in as the first argument so the constructor can tell a decoded null or
            // zero apart from an absent element.
            return new EmbyPlaybackReportDto(seen, itemId, mediaSourceId, playSessionId, positionTicks, eventName,
                    playMethod, maxStreamingBitrate, playbackStartTimeTicks, isPaused, isMuted, volumeLevel,
                    playbackRate, repeatMode, subtitleOffset, audioStreamIndex, subtitleStreamIndex, canSeek,
                    playlistIndex, playlistLength, nowPlayingQueue, shuffle);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes ItemId unconditionally and every other element only when it is needed. The
         * getClass calls fail fast on a null encoder or value.
         */
        public final void serialize(Encoder encoder, EmbyPlaybackReportDto value) {
            encoder.getClass();
            value.getClass();
            boolean shuffle = value.shuffle;
            List nowPlayingQueue = value.nowPlayingQueue;
            int playlistLength = value.playlistLength;
            int playlistIndex = value.playlistIndex;
            boolean canSeek = value.canSeek;
            Integer subtitleStreamIndex = value.subtitleStreamIndex;
            Integer audioStreamIndex = value.audioStreamIndex;
            int subtitleOffset = value.subtitleOffset;
            String repeatMode = value.repeatMode;
            double playbackRate = value.playbackRate;
            SerialDescriptor serialDesc = descriptor;
            // Every element write below goes through this wrapper, and endStructure at the end
            // closes it.
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
            LazySerializer[] childSerializers = EmbyPlaybackReportDto.childSerializers;
            String itemId = value.itemId;
            int volumeLevel = value.volumeLevel;
            boolean isMuted = value.isMuted;
            Boolean isPaused = value.isPaused;
            Long playbackStartTimeTicks = value.playbackStartTimeTicks;
            Integer maxStreamingBitrate = value.maxStreamingBitrate;
            String playMethod = value.playMethod;
            String eventName = value.eventName;
            Long positionTicks = value.positionTicks;
            String playSessionId = value.playSessionId;
            String mediaSourceId = value.mediaSourceId;
            // Always written, because it is the one required element.
            output.encodeStringElement(serialDesc, 0, itemId);
            // Each optional element is written when the encoder asks for defaults or when the
            // value differs from the default the deserializing constructor would fill in. Because
            // of this, omitting an element still round-trips to the same value.
            if (output.shouldEncodeElementDefault(serialDesc) || mediaSourceId != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, mediaSourceId);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || playSessionId != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, playSessionId);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || positionTicks != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, positionTicks);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || eventName != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, eventName);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || playMethod != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, playMethod);
            }

            // The skip test compares against null, so a bitrate set by the short constructor is
            // always emitted.
            if (output.shouldEncodeElementDefault(serialDesc) || maxStreamingBitrate != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, maxStreamingBitrate);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || playbackStartTimeTicks != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, playbackStartTimeTicks);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || isPaused != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, BooleanSerializer.INSTANCE, isPaused);
            }

            // isMuted defaults to false, so its own value serves as the "differs from default"
            // test.
            if (output.shouldEncodeElementDefault(serialDesc) || isMuted) {
                output.encodeBooleanElement(serialDesc, 9, isMuted);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || volumeLevel != 100) {
                output.encodeIntElement(10, volumeLevel, serialDesc);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || Double.compare(playbackRate, 1.0) != 0) {
                output.encodeDoubleElement(serialDesc, 11, playbackRate);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.areEqual(repeatMode, "RepeatNone")) {
                output.encodeStringElement(serialDesc, 12, repeatMode);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || subtitleOffset != 0) {
                output.encodeIntElement(13, subtitleOffset, serialDesc);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || audioStreamIndex != null) {
                output.encodeNullableSerializableElement(serialDesc, 14, IntSerializer.INSTANCE, audioStreamIndex);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || subtitleStreamIndex != null) {
                output.encodeNullableSerializableElement(serialDesc, 15, IntSerializer.INSTANCE, subtitleStreamIndex);
            }

            // canSeek defaults to true, so the test is inverted and the element is written only
            // when it is false.
            if (output.shouldEncodeElementDefault(serialDesc) || !canSeek) {
                output.encodeBooleanElement(serialDesc, 16, canSeek);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || playlistIndex != 0) {
                output.encodeIntElement(17, playlistIndex, serialDesc);
            }

            // Skipped only while the length equals 1, the deserializing default.
            if (output.shouldEncodeElementDefault(serialDesc) || playlistLength != 1) {
                output.encodeIntElement(18, playlistLength, serialDesc);
            }

            // Compared with EmptyList.INSTANCE, and written with the same lazily built list
            // serializer that deserialize uses.
            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.areEqual(nowPlayingQueue, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 19, (KSerializer) childSerializers[19].getValue(), nowPlayingQueue);
            }

            // Written only when true or when defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc) || shuffle) {
                output.encodeBooleanElement(serialDesc, 20, shuffle);
            }

            output.endStructure(serialDesc);
        }

        /**
         * The class declares no type parameters, so this returns the plugin's shared empty
         * serializer array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the singleton; calling it does not build a new serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
