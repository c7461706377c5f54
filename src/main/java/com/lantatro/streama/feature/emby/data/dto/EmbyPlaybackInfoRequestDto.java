/*
 * Holds nine request settings: a bitrate cap, three boolean switches, a device profile, and an
 * optional start position, media source id, and audio and subtitle stream indices. These are
 * serialized under PascalCase keys. The defaults are 200000000 for maxStreamingBitrate, true for
 * the three booleans, a freshly built EmbyDeviceProfileDto(null, 127, null) for deviceProfile, and
 * null for the rest. Three constructors apply these values in different ways: one takes every
 * value, one fills all but three settings from defaults using a bit mask, and the decode
 * constructor fills in any element missing from the input. Encoding compares each field with the
 * same default and leaves out matches unless the encoder's C check returns true, so decoding that
 * output brings back the omitted defaults.
 */
package com.lantatro.streama.feature.emby.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@Serializable
public final class EmbyPlaybackInfoRequestDto {
    public static final Companion Companion = new Companion();
    public final int maxStreamingBitrate;
    public final boolean autoOpenLiveStream;
    public final boolean enableDirectPlay;
    public final boolean enableDirectStream;
    /**
     * serialize compares this field with a newly built default profile, so EmbyDeviceProfileDto's
     * equals decides whether it is written.
     */
    public final EmbyDeviceProfileDto deviceProfile;
    public final Long startTimeTicks;
    public final String mediaSourceId;
    public final Integer audioStreamIndex;
    public final Integer subtitleStreamIndex;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 9 matches the addElement calls. Here the descriptor order equals the field
            // order, so element n is field n and mask bit 1<<n, running from MaxStreamingBitrate=0
            // (bit 1) to SubtitleStreamIndex=8 (bit 256). Every element is marked optional, so any
            // key may be missing from the input.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackInfoRequestDto", INSTANCE, 9);
            pluginClassDesc.addElement("MaxStreamingBitrate", true);
            pluginClassDesc.addElement("AutoOpenLiveStream", true);
            pluginClassDesc.addElement("EnableDirectPlay", true);
            pluginClassDesc.addElement("EnableDirectStream", true);
            pluginClassDesc.addElement("DeviceProfile", true);
            pluginClassDesc.addElement("StartTimeTicks", true);
            pluginClassDesc.addElement("MediaSourceId", true);
            pluginClassDesc.addElement("AudioStreamIndex", true);
            pluginClassDesc.addElement("SubtitleStreamIndex", true);
            descriptor = pluginClassDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // The first five serializers are used bare because their fields have non-null
            // defaults, while the last four are passed through AppUtils.nullable for the nullable
            // fields. The profile uses EmbyDeviceProfileDto's own generated serializer, and the
            // order must match the descriptor indices.
            return new KSerializer[]{intSerializer, booleanSerializer, booleanSerializer, booleanSerializer, EmbyDeviceProfileDto.$serializer.INSTANCE, AppUtils.nullable(LongSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(intSerializer), AppUtils.nullable(intSerializer)};
        }

        @Override
        public final EmbyPlaybackInfoRequestDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            int mask = 0;
            // The primitive locals start at false and 0, but these are not the defaults. The
            // decode constructor substitutes true and 200000000 for any clear bit, so these
            // starting values never reach the built object.
            boolean autoOpenLiveStream = false;
            boolean enableDirectPlay = false;
            boolean enableDirectStream = false;
            EmbyDeviceProfileDto embyDeviceProfileDto = null;
            Long startTimeTicks = null;
            String mediaSourceId = null;
            Integer audioStreamIndex = null;
            Integer subtitleStreamIndex = null;
            int maxStreamingBitrate = 0;
            boolean decoding = true;
            // Example: input with only MaxStreamingBitrate and MediaSourceId sets mask 1|64 = 65.
            // The three switches then come out true, the profile is the default, and
            // startTimeTicks and both stream indices are null. An index outside 0..8 other than -1
            // throws.
            while (decoding) {
                int index = compositeDecoder.w(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        maxStreamingBitrate = compositeDecoder.n(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        autoOpenLiveStream = compositeDecoder.s(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        enableDirectPlay = compositeDecoder.s(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        enableDirectStream = compositeDecoder.s(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // The profile element goes through a different decoder call from the
                        // nullable elements 5..8, matching its unwrapped child serializer.
                        embyDeviceProfileDto = (EmbyDeviceProfileDto) compositeDecoder.D(serialDescriptor, 4, EmbyDeviceProfileDto.$serializer.INSTANCE, embyDeviceProfileDto);
                        mask |= 16;
                        break;
                    case 5:
                        startTimeTicks = (Long) compositeDecoder.A(serialDescriptor, 5, LongSerializer.INSTANCE, startTimeTicks);
                        mask |= 32;
                        break;
                    case 6:
                        mediaSourceId = (String) compositeDecoder.A(serialDescriptor, 6, StringSerializer.INSTANCE, mediaSourceId);
                        mask |= 64;
                        break;
                    case 7:
                        audioStreamIndex = (Integer) compositeDecoder.A(serialDescriptor, 7, IntSerializer.INSTANCE, audioStreamIndex);
                        mask |= 128;
                        break;
                    case 8:
                        subtitleStreamIndex = (Integer) compositeDecoder.A(serialDescriptor, 8, IntSerializer.INSTANCE, subtitleStreamIndex);
                        mask |= 256;
                        break;
                    // An index above 8 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.a(serialDescriptor);
            // Passing the mask first selects the decode constructor rather than the full or
            // default-filling one.
            return new EmbyPlaybackInfoRequestDto(mask, maxStreamingBitrate, autoOpenLiveStream, enableDirectPlay, enableDirectStream, embyDeviceProfileDto, startTimeTicks, mediaSourceId, audioStreamIndex, subtitleStreamIndex);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EmbyPlaybackInfoRequestDto) obj);
        }

        public final void serialize(Encoder encoder, EmbyPlaybackInfoRequestDto embyPlaybackInfoRequestDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // The bitrate is written only when it differs from 200000000 or the C check is true.
            // For example, 120000000 is written, while 200000000 is left out and reads back as
            // 200000000.
            if (compositeEncoder.C(serialDescriptor) || embyPlaybackInfoRequestDto.maxStreamingBitrate != 200000000) {
                compositeEncoder.k(0, embyPlaybackInfoRequestDto.maxStreamingBitrate, serialDescriptor);
            }
            // The three switches default to true, so each is written only when it is false. A true
            // switch is left out and decodes back to true.
            if (compositeEncoder.C(serialDescriptor) || !embyPlaybackInfoRequestDto.autoOpenLiveStream) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 1, embyPlaybackInfoRequestDto.autoOpenLiveStream);
            }
            if (compositeEncoder.C(serialDescriptor) || !embyPlaybackInfoRequestDto.enableDirectPlay) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 2, embyPlaybackInfoRequestDto.enableDirectPlay);
            }
            if (compositeEncoder.C(serialDescriptor) || !embyPlaybackInfoRequestDto.enableDirectStream) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 3, embyPlaybackInfoRequestDto.enableDirectStream);
            }
            // A new default profile is built on every call and compared through
            // SharedHelpers.objectsEqual, and a profile equal to it is left out.
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyPlaybackInfoRequestDto.deviceProfile, new EmbyDeviceProfileDto(null, 127, null))) {
                compositeEncoder.g(serialDescriptor, 4, EmbyDeviceProfileDto.$serializer.INSTANCE, embyPlaybackInfoRequestDto.deviceProfile);
            }
            // The last four elements default to null and are written only when non-null.
            if (compositeEncoder.C(serialDescriptor) || embyPlaybackInfoRequestDto.startTimeTicks != null) {
                compositeEncoder.q(serialDescriptor, 5, LongSerializer.INSTANCE, embyPlaybackInfoRequestDto.startTimeTicks);
            }
            if (compositeEncoder.C(serialDescriptor) || embyPlaybackInfoRequestDto.mediaSourceId != null) {
                compositeEncoder.q(serialDescriptor, 6, StringSerializer.INSTANCE, embyPlaybackInfoRequestDto.mediaSourceId);
            }
            if (compositeEncoder.C(serialDescriptor) || embyPlaybackInfoRequestDto.audioStreamIndex != null) {
                compositeEncoder.q(serialDescriptor, 7, IntSerializer.INSTANCE, embyPlaybackInfoRequestDto.audioStreamIndex);
            }
            if (compositeEncoder.C(serialDescriptor) || embyPlaybackInfoRequestDto.subtitleStreamIndex != null) {
                compositeEncoder.q(serialDescriptor, 8, IntSerializer.INSTANCE, embyPlaybackInfoRequestDto.subtitleStreamIndex);
            }
            compositeEncoder.a(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores each argument unchanged; no default is applied here, so callers supply all nine
     * values themselves.
     */
    public EmbyPlaybackInfoRequestDto(int maxStreamingBitrate, boolean autoOpenLiveStream, boolean enableDirectPlay, boolean enableDirectStream, EmbyDeviceProfileDto deviceProfile, Long startTimeTicks, String mediaSourceId, Integer audioStreamIndex, Integer subtitleStreamIndex) {
        this.maxStreamingBitrate = maxStreamingBitrate;
        this.autoOpenLiveStream = autoOpenLiveStream;
        this.enableDirectPlay = enableDirectPlay;
        this.enableDirectStream = enableDirectStream;
        this.deviceProfile = deviceProfile;
        this.startTimeTicks = startTimeTicks;
        this.mediaSourceId = mediaSourceId;
        this.audioStreamIndex = audioStreamIndex;
        this.subtitleStreamIndex = subtitleStreamIndex;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public EmbyPlaybackInfoRequestDto(EmbyDeviceProfileDto deviceProfile, Long startTimeTicks, String mediaSourceId, int mask) {
        // Only bits 16, 32 and 64 are read, for deviceProfile, startTimeTicks and mediaSourceId.
        // The bitrate and switches always take their defaults and both stream indices are null.
        // Example: mask 48 gives the default profile and a null startTimeTicks, while keeping the
        // passed mediaSourceId.
        this(200000000, true, true, true, (mask & 16) != 0 ? new EmbyDeviceProfileDto(null, 127, null) : deviceProfile,
                (mask & 32) != 0 ? null : startTimeTicks, (mask & 64) != 0 ? null : mediaSourceId, null, null);
    }

    // Each bit of mask marks a field that was present in the decoded input.
    public EmbyPlaybackInfoRequestDto(int mask, int maxStreamingBitrate, boolean autoOpenLiveStream, boolean enableDirectPlay, boolean enableDirectStream, EmbyDeviceProfileDto embyDeviceProfileDto, Long startTimeTicks, String mediaSourceId, Integer audioStreamIndex, Integer subtitleStreamIndex) {
        // A clear bit 1 gives 200000000, clear bits 2, 4 and 8 give true, a clear bit 16 builds a
        // fresh default profile, and clear bits 32 through 256 give null. Any argument passed with
        // its bit clear is dropped.
        this.maxStreamingBitrate = (mask & 1) == 0 ? 200000000 : maxStreamingBitrate;
        if ((mask & 2) == 0) {
            this.autoOpenLiveStream = true;
        } else {
            this.autoOpenLiveStream = autoOpenLiveStream;
        }
        if ((mask & 4) == 0) {
            this.enableDirectPlay = true;
        } else {
            this.enableDirectPlay = enableDirectPlay;
        }
        if ((mask & 8) == 0) {
            this.enableDirectStream = true;
        } else {
            this.enableDirectStream = enableDirectStream;
        }
        if ((mask & 16) == 0) {
            this.deviceProfile = new EmbyDeviceProfileDto(null, 127, null);
        } else {
            this.deviceProfile = embyDeviceProfileDto;
        }
        if ((mask & 32) == 0) {
            this.startTimeTicks = null;
        } else {
            this.startTimeTicks = startTimeTicks;
        }
        if ((mask & 64) == 0) {
            this.mediaSourceId = null;
        } else {
            this.mediaSourceId = mediaSourceId;
        }
        if ((mask & 128) == 0) {
            this.audioStreamIndex = null;
        } else {
            this.audioStreamIndex = audioStreamIndex;
        }
        if ((mask & 256) == 0) {
            this.subtitleStreamIndex = null;
        } else {
            this.subtitleStreamIndex = subtitleStreamIndex;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbyPlaybackInfoRequestDto)) {
            return false;
        }
        EmbyPlaybackInfoRequestDto embyPlaybackInfoRequestDto = (EmbyPlaybackInfoRequestDto) obj;
        if (this.maxStreamingBitrate != embyPlaybackInfoRequestDto.maxStreamingBitrate) {
            return false;
        }
        if (this.autoOpenLiveStream != embyPlaybackInfoRequestDto.autoOpenLiveStream) {
            return false;
        }
        if (this.enableDirectPlay != embyPlaybackInfoRequestDto.enableDirectPlay) {
            return false;
        }
        if (this.enableDirectStream != embyPlaybackInfoRequestDto.enableDirectStream) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.deviceProfile, embyPlaybackInfoRequestDto.deviceProfile)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.startTimeTicks, embyPlaybackInfoRequestDto.startTimeTicks)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.mediaSourceId, embyPlaybackInfoRequestDto.mediaSourceId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.audioStreamIndex, embyPlaybackInfoRequestDto.audioStreamIndex)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.subtitleStreamIndex, embyPlaybackInfoRequestDto.subtitleStreamIndex);
    }

    @Override
    public final int hashCode() {
        // The bitrate hash and the three switches are folded through MiscUtils.hashCombineBoolean,
        // with 31 passed each time. The profile and the four nullable fields then follow the usual
        // add-then-multiply-by-31 chain, counting null as 0, while deviceProfile.hashCode() is
        // called directly.
        int flagsHash = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(Integer.hashCode(this.maxStreamingBitrate) * 31, 31, this.autoOpenLiveStream), 31, this.enableDirectPlay), 31, this.enableDirectStream);
        int hash1 = (this.deviceProfile.hashCode() + flagsHash) * 31;
        Long startTimeTicks = this.startTimeTicks;
        int hash2 = (hash1 + (startTimeTicks == null ? 0 : startTimeTicks.hashCode())) * 31;
        String mediaSourceId = this.mediaSourceId;
        int hash3 = (hash2 + (mediaSourceId == null ? 0 : mediaSourceId.hashCode())) * 31;
        Integer audioStreamIndex = this.audioStreamIndex;
        int hash4 = (hash3 + (audioStreamIndex == null ? 0 : audioStreamIndex.hashCode())) * 31;
        Integer subtitleStreamIndex = this.subtitleStreamIndex;
        return hash4 + (subtitleStreamIndex != null ? subtitleStreamIndex.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int maxStreamingBitrate = this.maxStreamingBitrate;
        boolean autoOpenLiveStream = this.autoOpenLiveStream;
        boolean enableDirectPlay = this.enableDirectPlay;
        boolean enableDirectStream = this.enableDirectStream;
        EmbyDeviceProfileDto embyDeviceProfileDto = this.deviceProfile;
        Long startTimeTicks = this.startTimeTicks;
        String mediaSourceId = this.mediaSourceId;
        Integer audioStreamIndex = this.audioStreamIndex;
        Integer subtitleStreamIndex = this.subtitleStreamIndex;
        StringBuilder sb = new StringBuilder("EmbyPlaybackInfoRequestDto(maxStreamingBitrate=");
        sb.append(maxStreamingBitrate);
        sb.append(", autoOpenLiveStream=");
        sb.append(autoOpenLiveStream);
        sb.append(", enableDirectPlay=");
        // The labels for enableDirectStream, deviceProfile, audioStreamIndex and
        // subtitleStreamIndex, and the closing parenthesis, are passed to MiscUtils and
        // BuilderUtils helpers instead of being appended here. The printed text therefore also
        // depends on how those helpers use their arguments.
        MiscUtils.appendBooleanString(sb, enableDirectPlay, ", enableDirectStream=", enableDirectStream, ", deviceProfile=");
        sb.append(embyDeviceProfileDto);
        sb.append(", startTimeTicks=");
        sb.append(startTimeTicks);
        sb.append(", mediaSourceId=");
        // This call receives audioStreamIndex before mediaSourceId, so the argument order here
        // follows the helper's parameter list rather than the field order.
        BuilderUtils.appendMediaSourceAndIndices(audioStreamIndex, mediaSourceId, ", audioStreamIndex=", ", subtitleStreamIndex=", sb);
        return BuilderUtils.appendIntAndFinish(sb, subtitleStreamIndex, ")");
    }
}
