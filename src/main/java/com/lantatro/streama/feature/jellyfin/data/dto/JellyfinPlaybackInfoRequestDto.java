/*
 * Holds the body of a playback-info request for a Jellyfin server and converts it to and from
 * kotlinx.serialization form. Application code builds it with the five-argument constructor, which
 * sets the bitrate and both stream indexes to null and all three enable flags to true. The nested
 * $serializer writes ten elements under capitalised names such as UserId and DeviceProfile, and
 * skips a value equal to its default unless the encoder asks for defaults. Decoding runs the other
 * way: deserialize collects whatever elements arrive and records in a bit mask which ones did. It
 * hands both to the mask-taking constructor, which fills each absent element with the same
 * default. Every field is final, and equals, hashCode and toString each cover all ten fields.
 */
package com.lantatro.streama.feature.jellyfin.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class JellyfinPlaybackInfoRequestDto {

    /**
     * Holder for serializer(), so callers reach the serializer without naming $serializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * This field, maxStreamingBitrate and subtitleStreamIndex are null in every object from the
     * five-argument constructor, and only deserialization can give them a value.
     */
    public final Integer audioStreamIndex;
    /**
     * All three flags default to true on both construction paths, and serialize omits a flag while
     * it is true unless defaults are forced.
     */
    public final boolean enableDirectPlay;
    public final boolean enableDirectStream;
    public final boolean enableTranscoding;

    /**
     * When element 6 is absent, or bit 64 is set in the five-argument constructor, this is a fresh
     * new JellyfinDeviceProfileDto(null, 31, null). Serialize treats a profile matching that one
     * as the default.
     */
    public final JellyfinDeviceProfileDto deviceProfile;

    public final Integer maxStreamingBitrate;

    public final String mediaSourceId;

    public final Integer subtitleStreamIndex;

    /**
     * Passed through from the caller unchanged; it is serialized only when non-null, unless
     * defaults are forced.
     */
    public final Long startTimeTicks;

    public final String userId;

    public static final class Companion {
        public final KSerializer<JellyfinPlaybackInfoRequestDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Constructor for application code, where i acts as a default mask and only bit 64 is read.
     * With i = 64 the deviceProfile argument is ignored and the default profile is built. With i =
     * 0 the passed profile is kept as is, null included.
     */
    public JellyfinPlaybackInfoRequestDto(String userId, Long startTimeTicks, String mediaSourceId, final JellyfinDeviceProfileDto deviceProfile, int i) {
        JellyfinDeviceProfileDto profile = (i & 64) != 0 ? new JellyfinDeviceProfileDto(null, 31, null) : deviceProfile;
        this.userId = userId;
        // Bitrate and both stream indexes cannot be chosen here and are set to null, so serialize
        // leaves them out unless defaults are forced.
        this.maxStreamingBitrate = null;
        this.startTimeTicks = startTimeTicks;
        this.audioStreamIndex = null;
        this.subtitleStreamIndex = null;
        this.mediaSourceId = mediaSourceId;
        this.deviceProfile = profile;
        // All three flags equal their defaults here, so they are not written unless the encoder
        // forces defaults.
        this.enableDirectPlay = true;
        this.enableDirectStream = true;
        this.enableTranscoding = true;
    }

    // Used by the serializer: bit n of i is set when element n was present in the input.
    public JellyfinPlaybackInfoRequestDto(int i, String userId, Integer maxStreamingBitrate, Long startTimeTicks, Integer audioStreamIndex, Integer subtitleStreamIndex, String mediaSourceId, JellyfinDeviceProfileDto deviceProfile, boolean enableDirectPlay, boolean enableDirectStream, boolean enableTranscoding) {
        // Every element is optional, so no missing-field check is made. For example, i = 517 (512
        // + 4 + 1) keeps userId, startTimeTicks and enableTranscoding from the arguments and gives
        // every other field its default.
        if ((i & 1) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((i & 2) == 0) {
            this.maxStreamingBitrate = null;
        } else {
            this.maxStreamingBitrate = maxStreamingBitrate;
        }
        if ((i & 4) == 0) {
            this.startTimeTicks = null;
        } else {
            this.startTimeTicks = startTimeTicks;
        }
        if ((i & 8) == 0) {
            this.audioStreamIndex = null;
        } else {
            this.audioStreamIndex = audioStreamIndex;
        }
        if ((i & 16) == 0) {
            this.subtitleStreamIndex = null;
        } else {
            this.subtitleStreamIndex = subtitleStreamIndex;
        }
        if ((i & 32) == 0) {
            this.mediaSourceId = null;
        } else {
            this.mediaSourceId = mediaSourceId;
        }
        // A new default profile is built per object, from the same arguments the five-argument
        // constructor and serialize use.
        if ((i & 64) == 0) {
            this.deviceProfile = new JellyfinDeviceProfileDto(null, 31, null);
        } else {
            this.deviceProfile = deviceProfile;
        }
        // Absent flags become true, not false, so a decoded object with no flag elements matches
        // one from the five-argument constructor.
        if ((i & 128) == 0) {
            this.enableDirectPlay = true;
        } else {
            this.enableDirectPlay = enableDirectPlay;
        }
        if ((i & 256) == 0) {
            this.enableDirectStream = true;
        } else {
            this.enableDirectStream = enableDirectStream;
        }
        if ((i & 512) == 0) {
            this.enableTranscoding = true;
        } else {
            this.enableTranscoding = enableTranscoding;
        }
    }

    /**
     * Single shared serializer reached through INSTANCE. The order of addElement calls fixes the
     * indexes 0 to 9 used by childSerializers, deserialize, serialize and the presence mask, so
     * inserting an element shifts all of them.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer<JellyfinPlaybackInfoRequestDto> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The serial name is the fully qualified class name and 10 is the element count. The
            // true passed to every addElement marks each element optional, which is why decoding
            // never requires one.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackInfoRequestDto", $serializer, 10);
            pluginDescriptor.addElement("UserId", true);
            pluginDescriptor.addElement("MaxStreamingBitrate", true);
            pluginDescriptor.addElement("StartTimeTicks", true);
            pluginDescriptor.addElement("AudioStreamIndex", true);
            pluginDescriptor.addElement("SubtitleStreamIndex", true);
            pluginDescriptor.addElement("MediaSourceId", true);
            pluginDescriptor.addElement("DeviceProfile", true);
            pluginDescriptor.addElement("EnableDirectPlay", true);
            pluginDescriptor.addElement("EnableDirectStream", true);
            pluginDescriptor.addElement("EnableTranscoding", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array positions must match the descriptor indexes. Element 6 and the three flags are
            // not passed through AppUtils.nullable, matching the non-nullable decode and encode
            // calls used for them.
            return new KSerializer[]{AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(LongSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), JellyfinDeviceProfileDto.$serializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public JellyfinPlaybackInfoRequestDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int index = 0;
            boolean enableDirectPlay = false;
            boolean enableDirectStream = false;
            boolean enableTranscoding = false;
            String userId = null;
            Integer maxStreamingBitrate = null;
            Long startTimeTicks = null;
            Integer audioStreamIndex = null;
            Integer subtitleStreamIndex = null;
            String mediaSourceId = null;
            JellyfinDeviceProfileDto deviceProfile = null;
            // Presence mask: the case for element n sets bit n, so element 7 sets 128 and element
            // 9 sets 512.
            int i = 0;
            boolean decoding = true;
            // Reads elements in whatever order the decoder yields them, until it returns -1. A
            // repeated element overwrites the earlier value, and the nullable ones hand the
            // previous value to decodeNullableSerializableElement.
            while (decoding) {
                index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        userId = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, userId);
                        i |= 1;
                        break;
                    case 1:
                        maxStreamingBitrate = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, maxStreamingBitrate);
                        i |= 2;
                        break;
                    case 2:
                        startTimeTicks = (Long) input.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, startTimeTicks);
                        i |= 4;
                        break;
                    case 3:
                        audioStreamIndex = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, audioStreamIndex);
                        i |= 8;
                        break;
                    case 4:
                        subtitleStreamIndex = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, subtitleStreamIndex);
                        i |= 16;
                        break;
                    case 5:
                        mediaSourceId = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, mediaSourceId);
                        i |= 32;
                        break;
                    case 6:
                        // Element 6 is decoded as non-nullable through JellyfinDeviceProfileDto's
                        // own serializer.
                        deviceProfile = (JellyfinDeviceProfileDto) input.decodeSerializableElement(serialDescriptor, 6, JellyfinDeviceProfileDto.$serializer.INSTANCE, deviceProfile);
                        i |= 64;
                        break;
                    case 7:
                        enableDirectPlay = input.decodeBooleanElement(serialDescriptor, 7);
                        i |= 128;
                        break;
                    case 8:
                        enableDirectStream = input.decodeBooleanElement(serialDescriptor, 8);
                        i |= 256;
                        break;
                    case 9:
                        enableTranscoding = input.decodeBooleanElement(serialDescriptor, 9);
                        i |= 512;
                        break;
                    default:
                        // Any index outside 0 to 9 from the decoder aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Locals for absent elements still hold null or false. The constructor replaces them
            // using the mask, so the placeholder false never becomes a flag value.
            return new JellyfinPlaybackInfoRequestDto(i, userId, maxStreamingBitrate, startTimeTicks, audioStreamIndex, subtitleStreamIndex, mediaSourceId, deviceProfile, enableDirectPlay, enableDirectStream, enableTranscoding);
        }

        @Override
        public void serialize(Encoder encoder, JellyfinPlaybackInfoRequestDto value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            boolean enableTranscoding = value.enableTranscoding;
            boolean enableDirectStream = value.enableDirectStream;
            boolean enableDirectPlay = value.enableDirectPlay;
            JellyfinDeviceProfileDto deviceProfile = value.deviceProfile;
            String mediaSourceId = value.mediaSourceId;
            Integer subtitleStreamIndex = value.subtitleStreamIndex;
            Integer audioStreamIndex = value.audioStreamIndex;
            Long startTimeTicks = value.startTimeTicks;
            Integer maxStreamingBitrate = value.maxStreamingBitrate;
            String userId = value.userId;
            // Each element is written when the encoder asks for defaults or the value differs from
            // its default, which is null for the six optional scalars. For example, a request
            // built with i = 64 and a null startTimeTicks writes only UserId and MediaSourceId,
            // each only if non-null.
            if (output.shouldEncodeElementDefault(serialDescriptor) || userId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, userId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || maxStreamingBitrate != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, maxStreamingBitrate);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || startTimeTicks != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, startTimeTicks);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || audioStreamIndex != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, audioStreamIndex);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || subtitleStreamIndex != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, subtitleStreamIndex);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || mediaSourceId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, mediaSourceId);
            }
            // A profile counts as default when SharedHelpers.objectsEqual matches it against a
            // freshly built new JellyfinDeviceProfileDto(null, 31, null).
            if (output.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(deviceProfile, new JellyfinDeviceProfileDto(null, 31, null))) {
                output.encodeSerializableElement(serialDescriptor, 6, JellyfinDeviceProfileDto.$serializer.INSTANCE, deviceProfile);
            }
            // The flags default to true, so only a false flag is written unless defaults are
            // forced.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !enableDirectPlay) {
                output.encodeBooleanElement(serialDescriptor, 7, enableDirectPlay);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || !enableDirectStream) {
                output.encodeBooleanElement(serialDescriptor, 8, enableDirectStream);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || !enableTranscoding) {
                output.encodeBooleanElement(serialDescriptor, 9, enableTranscoding);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no type-argument serializers are supplied.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Compares all ten fields, the object-typed ones through SharedHelpers.objectsEqual and the
     * flags with !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JellyfinPlaybackInfoRequestDto)) {
            return false;
        }
        JellyfinPlaybackInfoRequestDto otherDto = (JellyfinPlaybackInfoRequestDto) other;
        if (!SharedHelpers.objectsEqual(this.userId, otherDto.userId) || !SharedHelpers.objectsEqual(this.maxStreamingBitrate, otherDto.maxStreamingBitrate) || !SharedHelpers.objectsEqual(this.startTimeTicks, otherDto.startTimeTicks) || !SharedHelpers.objectsEqual(this.audioStreamIndex, otherDto.audioStreamIndex) || !SharedHelpers.objectsEqual(this.subtitleStreamIndex, otherDto.subtitleStreamIndex) || !SharedHelpers.objectsEqual(this.mediaSourceId, otherDto.mediaSourceId) || !SharedHelpers.objectsEqual(this.deviceProfile, otherDto.deviceProfile) || this.enableDirectPlay != otherDto.enableDirectPlay || this.enableDirectStream != otherDto.enableDirectStream || this.enableTranscoding != otherDto.enableTranscoding) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting a null field as 0.
     */
    @Override
    public final int hashCode() {
        String userId = this.userId;
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        Integer maxStreamingBitrate = this.maxStreamingBitrate;
        result = (result + (maxStreamingBitrate == null ? 0 : maxStreamingBitrate.hashCode())) * 31;
        Long startTimeTicks = this.startTimeTicks;
        result = (result + (startTimeTicks == null ? 0 : startTimeTicks.hashCode())) * 31;
        Integer audioStreamIndex = this.audioStreamIndex;
        result = (result + (audioStreamIndex == null ? 0 : audioStreamIndex.hashCode())) * 31;
        Integer subtitleStreamIndex = this.subtitleStreamIndex;
        result = (result + (subtitleStreamIndex == null ? 0 : subtitleStreamIndex.hashCode())) * 31;
        String mediaSourceId = this.mediaSourceId;
        // deviceProfile.hashCode() is called directly, so hashing an object holding a null profile
        // throws NullPointerException. enableDirectPlay and enableDirectStream are folded through
        // MiscUtils.hashCombineBoolean, and enableTranscoding's hash is added last.
        return Boolean.hashCode(this.enableTranscoding) + MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean((this.deviceProfile.hashCode() + ((result + (mediaSourceId != null ? mediaSourceId.hashCode() : 0)) * 31)) * 31, 31, this.enableDirectPlay), 31, this.enableDirectStream);
    }

    /**
     * Lists all ten fields in declaration order; null values print as null.
     */
    @Override
    public final String toString() {
        return "JellyfinPlaybackInfoRequestDto(userId=" + this.userId + ", maxStreamingBitrate=" + this.maxStreamingBitrate + ", startTimeTicks=" + this.startTimeTicks + ", audioStreamIndex=" + this.audioStreamIndex + ", subtitleStreamIndex=" + this.subtitleStreamIndex + ", mediaSourceId=" + this.mediaSourceId + ", deviceProfile=" + this.deviceProfile + ", enableDirectPlay=" + this.enableDirectPlay + ", enableDirectStream=" + this.enableDirectStream + ", enableTranscoding=" + this.enableTranscoding + ")";
    }
}
