/*
 * Holds a flat, immutable record of 44 nullable values (strings, ints, floats and booleans) and
 * converts it to and from a kotlinx.serialization structure. Decoding runs through
 * $serializer.deserialize, which reads elements by index into locals, records which ones arrived
 * in two int bitmasks, and passes everything to the mask-taking constructor. Encoding walks the
 * same indices 0 to 43 in order and skips a null field unless structureEncoder.C returns true.
 * Each element's index, its PascalCase key in the descriptor, its position in childSerializers and
 * its mask bit must stay aligned across the descriptor, childSerializers, deserialize, serialize
 * and the mask constructor. Companion.serializer hands out the single $serializer instance.
 */
package com.lantatro.streama.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.kj3;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

/**
 * Every field is final and boxed, so null is a valid value for each of the 44 properties, and a
 * value can only change by building a new instance, as withDeliveryUrl does.
 */
@ExposedMarker
public final class EmbyMediaStreamDto {

    /**
     * Static holder whose serializer() returns $serializer.INSTANCE, so callers reach the
     * serializer through the class without naming the nested type.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element 0, key "Index", decoded with IntSerializer; deserialize sets bit value 1 in
     * seenMask0 for it, and the field stays null when that key never arrives.
     */
    public final Integer index;

    /**
     * Element 1, key "Type", a string; its presence bit is 2 in seenMask0.
     */
    public final String type;

    /**
     * Element 2, key "Codec"; presence bit 4 in seenMask0.
     */
    public final String codec;

    /**
     * Element 3, key "CodecTag"; presence bit 8 in seenMask0.
     */
    public final String codecTag;

    /**
     * Element 4, key "DisplayTitle"; presence bit 16 (0x10) in seenMask0.
     */
    public final String displayTitle;

    /**
     * Element 5, key "DisplayLanguage"; presence bit 32 (0x20) in seenMask0.
     */
    public final String displayLanguage;

    /**
     * Element 6, key "Language"; presence bit 64 (0x40) in seenMask0.
     */
    public final String language;

    /**
     * Element 7, key "Title"; presence bit 128 (0x80) in seenMask0.
     */
    public final String title;

    /**
     * Element 8, key "TimeBase", kept as a string and not parsed; presence bit 256 in seenMask0.
     */
    public final String timeBase;

    /**
     * Element 9, key "Protocol"; presence bit 512 in seenMask0.
     */
    public final String protocol;

    /**
     * Element 10, key "Width", an Integer; presence bit 1024 in seenMask0.
     */
    public final Integer width;

    /**
     * Element 11, key "Height", an Integer; presence bit 2048 in seenMask0.
     */
    public final Integer height;

    /**
     * Element 12, key "AspectRatio", kept as a string and not computed from width and height;
     * presence bit 4096 in seenMask0.
     */
    public final String aspectRatio;

    /**
     * Element 13, key "AverageFrameRate", decoded with FloatSerializer; presence bit 8192 (0x2000)
     * in seenMask0.
     */
    public final Float averageFrameRate;

    /**
     * Element 14, key "RealFrameRate", a Float; presence bit 16384 (0x4000) in seenMask0.
     */
    public final Float realFrameRate;

    /**
     * Element 15, key "Profile"; presence bit 32768 (0x8000) in seenMask0.
     */
    public final String profile;

    /**
     * Element 16, key "Level", an Integer, unrelated in code to profile; presence bit 65536 in
     * seenMask0.
     */
    public final Integer level;

    /**
     * Element 17, key "VideoRange"; presence bit 131072 in seenMask0.
     */
    public final String videoRange;

    /**
     * Element 18, key "VideoRangeType"; presence bit 262144 in seenMask0.
     */
    public final String videoRangeType;

    /**
     * Element 19, key "ColorTransfer"; presence bit 524288 in seenMask0.
     */
    public final String colorTransfer;

    /**
     * Element 20, key "ColorPrimaries"; presence bit 1048576 in seenMask0.
     */
    public final String colorPrimaries;

    /**
     * Element 21, key "ColorSpace"; presence bit 2097152 in seenMask0.
     */
    public final String colorSpace;

    /**
     * Element 22, key "BitDepth", an Integer; presence bit 4194304 in seenMask0.
     */
    public final Integer bitDepth;

    /**
     * Element 23, key "RefFrames", an Integer; presence bit 8388608 in seenMask0.
     */
    public final Integer refFrames;

    /**
     * Element 24, key "PixelFormat"; presence bit 16777216 in seenMask0.
     */
    public final String pixelFormat;

    /**
     * Element 25, key "IsAnamorphic", a Boolean whose null, TRUE and FALSE are three distinct
     * states; presence bit 33554432 in seenMask0.
     */
    public final Boolean isAnamorphic;

    /**
     * Element 26, key "IsInterlaced", a Boolean; presence bit 67108864 in seenMask0.
     */
    public final Boolean isInterlaced;

    /**
     * Element 27, key "Channels", an Integer; presence bit 134217728 in seenMask0.
     */
    public final Integer channels;

    /**
     * Element 28, key "ChannelLayout", a string not checked against channels; presence bit
     * 268435456 in seenMask0.
     */
    public final String channelLayout;

    /**
     * Element 29, key "SampleRate", an Integer; presence bit 536870912 in seenMask0.
     */
    public final Integer sampleRate;

    /**
     * Element 30, key "BitRate", an Integer, so the value range is that of a 32-bit int; presence
     * bit 1073741824, the highest positive bit of seenMask0.
     */
    public final Integer bitRate;

    /**
     * Element 31, key "IsDefault", a Boolean; it takes the sign bit of seenMask0
     * (Integer.MIN_VALUE), the last bit in the first mask.
     */
    public final Boolean isDefault;

    /**
     * Element 32, key "IsForced", the first element in seenMask1, where it takes bit value 1.
     */
    public final Boolean isForced;

    /**
     * Element 33, key "IsHearingImpaired", a Boolean; presence bit 2 in seenMask1.
     */
    public final Boolean isHearingImpaired;

    /**
     * Element 34, key "IsExternal", a Boolean; presence bit 4 in seenMask1.
     */
    public final Boolean isExternal;

    /**
     * Element 35, key "IsTextSubtitleStream", a Boolean; presence bit 8 in seenMask1.
     */
    public final Boolean isTextSubtitleStream;

    /**
     * Element 36, key "SupportsExternalStream", a Boolean; presence bit 16 in seenMask1.
     */
    public final Boolean supportsExternalStream;

    /**
     * Element 37, key "DeliveryMethod", a string; presence bit 32 in seenMask1.
     */
    public final String deliveryMethod;

    /**
     * Element 38, key "DeliveryUrl"; presence bit 64 in seenMask1, and the only field
     * withDeliveryUrl replaces when copying.
     */
    public final String deliveryUrl;

    /**
     * Element 39, key "SubtitleLocationType"; presence bit 128 in seenMask1.
     */
    public final String subtitleLocationType;

    /**
     * Element 40, key "ExtendedVideoType"; presence bit 256 in seenMask1.
     */
    public final String extendedVideoType;

    /**
     * Element 41, key "ExtendedVideoSubType"; presence bit 512 in seenMask1.
     */
    public final String extendedVideoSubType;

    /**
     * Element 42, key "ExtendedVideoSubTypeDescription"; presence bit 1024 in seenMask1.
     */
    public final String extendedVideoSubTypeDescription;

    /**
     * Element 43, key "AttachmentSize", an Integer, the last element; presence bit 2048 (0x800) in
     * seenMask1.
     */
    public final Integer attachmentSize;

    /**
     * Plain constructor whose 44 parameters follow element order 0 to 43; it stores every argument
     * as given, nulls included, with no validation. withDeliveryUrl builds its copies through it.
     */
    public EmbyMediaStreamDto(Integer index, String type, String codec, String codecTag, String displayTitle, String displayLanguage, String language, String title, String timeBase, String protocol, Integer width, Integer height, String aspectRatio, Float averageFrameRate, Float realFrameRate, String profile, Integer level, String videoRange, String videoRangeType, String colorTransfer, String colorPrimaries, String colorSpace, Integer bitDepth, Integer refFrames, String pixelFormat, Boolean isAnamorphic, Boolean isInterlaced, Integer channels, String channelLayout, Integer sampleRate, Integer bitRate, Boolean isDefault, Boolean isForced, Boolean isHearingImpaired, Boolean isExternal, Boolean isTextSubtitleStream, Boolean supportsExternalStream, String deliveryMethod, String deliveryUrl, String subtitleLocationType, String extendedVideoType, String extendedVideoSubType, String extendedVideoSubTypeDescription, Integer attachmentSize) {
        // Each assignment stores the reference passed in; since every field is final, the object
        // cannot change after this constructor returns.
        this.index = index;
        this.type = type;
        this.codec = codec;
        this.codecTag = codecTag;
        this.displayTitle = displayTitle;
        this.displayLanguage = displayLanguage;
        this.language = language;
        this.title = title;
        this.timeBase = timeBase;
        this.protocol = protocol;
        this.width = width;
        this.height = height;
        this.aspectRatio = aspectRatio;
        // averageFrameRate and realFrameRate stay boxed, so a missing rate (null) is kept apart
        // from a rate of 0.0f.
        this.averageFrameRate = averageFrameRate;
        this.realFrameRate = realFrameRate;
        this.profile = profile;
        this.level = level;
        this.videoRange = videoRange;
        this.videoRangeType = videoRangeType;
        this.colorTransfer = colorTransfer;
        this.colorPrimaries = colorPrimaries;
        this.colorSpace = colorSpace;
        this.bitDepth = bitDepth;
        this.refFrames = refFrames;
        this.pixelFormat = pixelFormat;
        // The Boolean flags from here on are boxed too, so null keeps "not given" apart from
        // FALSE.
        this.isAnamorphic = isAnamorphic;
        this.isInterlaced = isInterlaced;
        this.channels = channels;
        this.channelLayout = channelLayout;
        this.sampleRate = sampleRate;
        this.bitRate = bitRate;
        this.isDefault = isDefault;
        this.isForced = isForced;
        this.isHearingImpaired = isHearingImpaired;
        this.isExternal = isExternal;
        this.isTextSubtitleStream = isTextSubtitleStream;
        this.supportsExternalStream = supportsExternalStream;
        this.deliveryMethod = deliveryMethod;
        this.deliveryUrl = deliveryUrl;
        this.subtitleLocationType = subtitleLocationType;
        this.extendedVideoType = extendedVideoType;
        this.extendedVideoSubType = extendedVideoSubType;
        this.extendedVideoSubTypeDescription = extendedVideoSubTypeDescription;
        // attachmentSize is the last of the 44 assignments, matching element 43.
        this.attachmentSize = attachmentSize;
    }

    // Used by the serializer: a set bit in the masks marks a property that was read, all others stay null.
    public EmbyMediaStreamDto(int seenMask0, int seenMask1, Integer index, String type, String codec, String codecTag, String displayTitle, String displayLanguage, String language, String title, String timeBase, String protocol, Integer width, Integer height, String aspectRatio, Float averageFrameRate, Float realFrameRate, String profile, Integer level, String videoRange, String videoRangeType, String colorTransfer, String colorPrimaries, String colorSpace, Integer bitDepth, Integer refFrames, String pixelFormat, Boolean isAnamorphic, Boolean isInterlaced, Integer channels, String channelLayout, Integer sampleRate, Integer bitRate, Boolean isDefault, Boolean isForced, Boolean isHearingImpaired, Boolean isExternal, Boolean isTextSubtitleStream, Boolean supportsExternalStream, String deliveryMethod, String deliveryUrl, String subtitleLocationType, String extendedVideoType, String extendedVideoSubType, String extendedVideoSubTypeDescription, Integer attachmentSize) {
        // Bit i of seenMask0 stands for element i for i from 0 to 31, so element 0 (index) is bit
        // value 1. Example: seenMask0 = 5 (1 | 4) keeps index and codec from this mask and sets
        // type and every other seenMask0 field to null. When a bit is clear, the argument is
        // ignored even if it is non-null.
        if ((seenMask0 & 1) == 0) {
            this.index = null;
        } else {
            this.index = index;
        }
        // type is element 1, so it tests 2 = 1 << 1.
        if ((seenMask0 & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seenMask0 & 4) == 0) {
            this.codec = null;
        } else {
            this.codec = codec;
        }
        if ((seenMask0 & 8) == 0) {
            this.codecTag = null;
        } else {
            this.codecTag = codecTag;
        }
        // displayTitle is element 4, and 16 = 1 << 4 equals the 0x10 that deserialize ORs in for
        // it.
        if ((seenMask0 & 16) == 0) {
            this.displayTitle = null;
        } else {
            this.displayTitle = displayTitle;
        }
        if ((seenMask0 & 32) == 0) {
            this.displayLanguage = null;
        } else {
            this.displayLanguage = displayLanguage;
        }
        if ((seenMask0 & 64) == 0) {
            this.language = null;
        } else {
            this.language = language;
        }
        if ((seenMask0 & 128) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask0 & 256) == 0) {
            this.timeBase = null;
        } else {
            this.timeBase = timeBase;
        }
        // protocol is element 9, and 512 = 1 << 9; the pattern stays 1 << element index through
        // element 31.
        if ((seenMask0 & 512) == 0) {
            this.protocol = null;
        } else {
            this.protocol = protocol;
        }
        if ((seenMask0 & 1024) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((seenMask0 & 2048) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((seenMask0 & 4096) == 0) {
            this.aspectRatio = null;
        } else {
            this.aspectRatio = aspectRatio;
        }
        // averageFrameRate is element 13, and 8192 = 1 << 13 = 0x2000, as in deserialize case 13.
        if ((seenMask0 & 8192) == 0) {
            this.averageFrameRate = null;
        } else {
            this.averageFrameRate = averageFrameRate;
        }
        if ((seenMask0 & 16384) == 0) {
            this.realFrameRate = null;
        } else {
            this.realFrameRate = realFrameRate;
        }
        // From element 15 on, the constant comes first in the test; the result is the same, and
        // 32768 = 1 << 15 = 0x8000 matches deserialize case 15.
        if ((32768 & seenMask0) == 0) {
            this.profile = null;
        } else {
            this.profile = profile;
        }
        if ((65536 & seenMask0) == 0) {
            this.level = null;
        } else {
            this.level = level;
        }
        if ((131072 & seenMask0) == 0) {
            this.videoRange = null;
        } else {
            this.videoRange = videoRange;
        }
        if ((262144 & seenMask0) == 0) {
            this.videoRangeType = null;
        } else {
            this.videoRangeType = videoRangeType;
        }
        if ((524288 & seenMask0) == 0) {
            this.colorTransfer = null;
        } else {
            this.colorTransfer = colorTransfer;
        }
        if ((1048576 & seenMask0) == 0) {
            this.colorPrimaries = null;
        } else {
            this.colorPrimaries = colorPrimaries;
        }
        if ((2097152 & seenMask0) == 0) {
            this.colorSpace = null;
        } else {
            this.colorSpace = colorSpace;
        }
        // bitDepth is element 22, and 4194304 = 1 << 22 = 0x400000.
        if ((4194304 & seenMask0) == 0) {
            this.bitDepth = null;
        } else {
            this.bitDepth = bitDepth;
        }
        if ((8388608 & seenMask0) == 0) {
            this.refFrames = null;
        } else {
            this.refFrames = refFrames;
        }
        if ((16777216 & seenMask0) == 0) {
            this.pixelFormat = null;
        } else {
            this.pixelFormat = pixelFormat;
        }
        // isAnamorphic is element 25, and 33554432 = 1 << 25 = 0x2000000.
        if ((33554432 & seenMask0) == 0) {
            this.isAnamorphic = null;
        } else {
            this.isAnamorphic = isAnamorphic;
        }
        if ((67108864 & seenMask0) == 0) {
            this.isInterlaced = null;
        } else {
            this.isInterlaced = isInterlaced;
        }
        if ((134217728 & seenMask0) == 0) {
            this.channels = null;
        } else {
            this.channels = channels;
        }
        if ((268435456 & seenMask0) == 0) {
            this.channelLayout = null;
        } else {
            this.channelLayout = channelLayout;
        }
        if ((536870912 & seenMask0) == 0) {
            this.sampleRate = null;
        } else {
            this.sampleRate = sampleRate;
        }
        // bitRate is element 30, and 1073741824 = 1 << 30 is the highest bit that still leaves
        // seenMask0 positive.
        if ((1073741824 & seenMask0) == 0) {
            this.bitRate = null;
        } else {
            this.bitRate = bitRate;
        }
        // Element 31 uses the sign bit: Integer.MIN_VALUE is 0x80000000, the value deserialize ORs
        // in for IsDefault. Once that bit is set seenMask0 is negative, which is why every test
        // compares the masked value with 0 rather than checking for a positive result.
        if ((seenMask0 & Integer.MIN_VALUE) == 0) {
            this.isDefault = null;
        } else {
            this.isDefault = isDefault;
        }
        // From element 32 on, presence lives in seenMask1, with element i at bit 1 << (i - 32);
        // isForced (element 32) is bit 1.
        if ((seenMask1 & 1) == 0) {
            this.isForced = null;
        } else {
            this.isForced = isForced;
        }
        if ((seenMask1 & 2) == 0) {
            this.isHearingImpaired = null;
        } else {
            this.isHearingImpaired = isHearingImpaired;
        }
        if ((seenMask1 & 4) == 0) {
            this.isExternal = null;
        } else {
            this.isExternal = isExternal;
        }
        if ((seenMask1 & 8) == 0) {
            this.isTextSubtitleStream = null;
        } else {
            this.isTextSubtitleStream = isTextSubtitleStream;
        }
        if ((seenMask1 & 16) == 0) {
            this.supportsExternalStream = null;
        } else {
            this.supportsExternalStream = supportsExternalStream;
        }
        // deliveryMethod is element 37, so it tests bit 1 << 5 = 32 in seenMask1.
        if ((seenMask1 & 32) == 0) {
            this.deliveryMethod = null;
        } else {
            this.deliveryMethod = deliveryMethod;
        }
        if ((seenMask1 & 64) == 0) {
            this.deliveryUrl = null;
        } else {
            this.deliveryUrl = deliveryUrl;
        }
        // subtitleLocationType is element 39, so it tests 1 << 7 = 128 in seenMask1.
        if ((seenMask1 & 128) == 0) {
            this.subtitleLocationType = null;
        } else {
            this.subtitleLocationType = subtitleLocationType;
        }
        if ((seenMask1 & 256) == 0) {
            this.extendedVideoType = null;
        } else {
            this.extendedVideoType = extendedVideoType;
        }
        if ((seenMask1 & 512) == 0) {
            this.extendedVideoSubType = null;
        } else {
            this.extendedVideoSubType = extendedVideoSubType;
        }
        if ((seenMask1 & 1024) == 0) {
            this.extendedVideoSubTypeDescription = null;
        } else {
            this.extendedVideoSubTypeDescription = extendedVideoSubTypeDescription;
        }
        // attachmentSize is element 43, so it tests 1 << 11 = 2048, the highest bit this
        // constructor reads; any bits above it in seenMask1 have no effect.
        if ((seenMask1 & 2048) == 0) {
            this.attachmentSize = null;
        } else {
            this.attachmentSize = attachmentSize;
        }
    }

    // Returns a copy of the given stream with only its delivery URL replaced.
    public static EmbyMediaStreamDto withDeliveryUrl(EmbyMediaStreamDto embyMediaStreamDto, String deliveryUrl) {
        // Reads each field of the source and passes it in element order to the plain constructor,
        // substituting only the argument for element 38. A null deliveryUrl yields a copy without
        // a URL, and a null source throws NullPointerException at the first field read. The source
        // keeps its values because its fields are final.
        return new EmbyMediaStreamDto(embyMediaStreamDto.index, embyMediaStreamDto.type, embyMediaStreamDto.codec, embyMediaStreamDto.codecTag, embyMediaStreamDto.displayTitle, embyMediaStreamDto.displayLanguage, embyMediaStreamDto.language, embyMediaStreamDto.title, embyMediaStreamDto.timeBase, embyMediaStreamDto.protocol, embyMediaStreamDto.width, embyMediaStreamDto.height, embyMediaStreamDto.aspectRatio, embyMediaStreamDto.averageFrameRate, embyMediaStreamDto.realFrameRate, embyMediaStreamDto.profile, embyMediaStreamDto.level, embyMediaStreamDto.videoRange, embyMediaStreamDto.videoRangeType, embyMediaStreamDto.colorTransfer, embyMediaStreamDto.colorPrimaries, embyMediaStreamDto.colorSpace, embyMediaStreamDto.bitDepth, embyMediaStreamDto.refFrames, embyMediaStreamDto.pixelFormat, embyMediaStreamDto.isAnamorphic, embyMediaStreamDto.isInterlaced, embyMediaStreamDto.channels, embyMediaStreamDto.channelLayout, embyMediaStreamDto.sampleRate, embyMediaStreamDto.bitRate, embyMediaStreamDto.isDefault, embyMediaStreamDto.isForced, embyMediaStreamDto.isHearingImpaired, embyMediaStreamDto.isExternal, embyMediaStreamDto.isTextSubtitleStream, embyMediaStreamDto.supportsExternalStream, embyMediaStreamDto.deliveryMethod, deliveryUrl, embyMediaStreamDto.subtitleLocationType, embyMediaStreamDto.extendedVideoType, embyMediaStreamDto.extendedVideoSubType, embyMediaStreamDto.extendedVideoSubTypeDescription, embyMediaStreamDto.attachmentSize);
    }

    /**
     * Two instances are equal only when kj3.n accepts each of the 44 field pairs. The checks run
     * in element order and stop at the first rejection.
     */
    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early without any of the 44 field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; the class is final, so
        // no subclass can reach the cast below.
        if (!(obj instanceof EmbyMediaStreamDto)) {
            return false;
        }
        EmbyMediaStreamDto embyMediaStreamDto = (EmbyMediaStreamDto) obj;
        // Each pair is handed to kj3.n, and a false result returns false at once, so fields after
        // the first mismatch are never compared.
        if (!kj3.n(this.index, embyMediaStreamDto.index)) {
            return false;
        }
        if (!kj3.n(this.type, embyMediaStreamDto.type)) {
            return false;
        }
        if (!kj3.n(this.codec, embyMediaStreamDto.codec)) {
            return false;
        }
        if (!kj3.n(this.codecTag, embyMediaStreamDto.codecTag)) {
            return false;
        }
        if (!kj3.n(this.displayTitle, embyMediaStreamDto.displayTitle)) {
            return false;
        }
        if (!kj3.n(this.displayLanguage, embyMediaStreamDto.displayLanguage)) {
            return false;
        }
        if (!kj3.n(this.language, embyMediaStreamDto.language)) {
            return false;
        }
        if (!kj3.n(this.title, embyMediaStreamDto.title)) {
            return false;
        }
        if (!kj3.n(this.timeBase, embyMediaStreamDto.timeBase)) {
            return false;
        }
        if (!kj3.n(this.protocol, embyMediaStreamDto.protocol)) {
            return false;
        }
        if (!kj3.n(this.width, embyMediaStreamDto.width)) {
            return false;
        }
        if (!kj3.n(this.height, embyMediaStreamDto.height)) {
            return false;
        }
        if (!kj3.n(this.aspectRatio, embyMediaStreamDto.aspectRatio)) {
            return false;
        }
        // The Float frame rates also go through kj3.n, the same call used for every other field
        // type.
        if (!kj3.n(this.averageFrameRate, embyMediaStreamDto.averageFrameRate)) {
            return false;
        }
        if (!kj3.n(this.realFrameRate, embyMediaStreamDto.realFrameRate)) {
            return false;
        }
        if (!kj3.n(this.profile, embyMediaStreamDto.profile)) {
            return false;
        }
        if (!kj3.n(this.level, embyMediaStreamDto.level)) {
            return false;
        }
        if (!kj3.n(this.videoRange, embyMediaStreamDto.videoRange)) {
            return false;
        }
        if (!kj3.n(this.videoRangeType, embyMediaStreamDto.videoRangeType)) {
            return false;
        }
        if (!kj3.n(this.colorTransfer, embyMediaStreamDto.colorTransfer)) {
            return false;
        }
        if (!kj3.n(this.colorPrimaries, embyMediaStreamDto.colorPrimaries)) {
            return false;
        }
        if (!kj3.n(this.colorSpace, embyMediaStreamDto.colorSpace)) {
            return false;
        }
        if (!kj3.n(this.bitDepth, embyMediaStreamDto.bitDepth)) {
            return false;
        }
        if (!kj3.n(this.refFrames, embyMediaStreamDto.refFrames)) {
            return false;
        }
        if (!kj3.n(this.pixelFormat, embyMediaStreamDto.pixelFormat)) {
            return false;
        }
        if (!kj3.n(this.isAnamorphic, embyMediaStreamDto.isAnamorphic)) {
            return false;
        }
        if (!kj3.n(this.isInterlaced, embyMediaStreamDto.isInterlaced)) {
            return false;
        }
        if (!kj3.n(this.channels, embyMediaStreamDto.channels)) {
            return false;
        }
        if (!kj3.n(this.channelLayout, embyMediaStreamDto.channelLayout)) {
            return false;
        }
        if (!kj3.n(this.sampleRate, embyMediaStreamDto.sampleRate)) {
            return false;
        }
        if (!kj3.n(this.bitRate, embyMediaStreamDto.bitRate)) {
            return false;
        }
        if (!kj3.n(this.isDefault, embyMediaStreamDto.isDefault)) {
            return false;
        }
        if (!kj3.n(this.isForced, embyMediaStreamDto.isForced)) {
            return false;
        }
        if (!kj3.n(this.isHearingImpaired, embyMediaStreamDto.isHearingImpaired)) {
            return false;
        }
        if (!kj3.n(this.isExternal, embyMediaStreamDto.isExternal)) {
            return false;
        }
        if (!kj3.n(this.isTextSubtitleStream, embyMediaStreamDto.isTextSubtitleStream)) {
            return false;
        }
        if (!kj3.n(this.supportsExternalStream, embyMediaStreamDto.supportsExternalStream)) {
            return false;
        }
        if (!kj3.n(this.deliveryMethod, embyMediaStreamDto.deliveryMethod)) {
            return false;
        }
        // deliveryUrl takes part in equality, so a copy from withDeliveryUrl with a different URL
        // is not equal to its source.
        if (!kj3.n(this.deliveryUrl, embyMediaStreamDto.deliveryUrl)) {
            return false;
        }
        if (!kj3.n(this.subtitleLocationType, embyMediaStreamDto.subtitleLocationType)) {
            return false;
        }
        if (!kj3.n(this.extendedVideoType, embyMediaStreamDto.extendedVideoType)) {
            return false;
        }
        if (!kj3.n(this.extendedVideoSubType, embyMediaStreamDto.extendedVideoSubType)) {
            return false;
        }
        if (!kj3.n(this.extendedVideoSubTypeDescription, embyMediaStreamDto.extendedVideoSubTypeDescription)) {
            return false;
        }
        if (!kj3.n(this.attachmentSize, embyMediaStreamDto.attachmentSize)) {
            return false;
        }
        // Reached only after all 44 comparisons have passed.
        return true;
    }

    /**
     * Folds the 44 fields in element order with a multiply-by-31 scheme in which a null field adds
     * 0. int arithmetic wraps on overflow, and the fields hashed are the same ones equals
     * compares.
     */
    @Override
    public final int hashCode() {
        Integer index = this.index;
        // Example: with only index = 1 and every other field null, this gives 31, and each of the
        // 42 later steps (type through extendedVideoSubTypeDescription) multiplies by 31 again, so
        // the result is 31 to the 43rd power, wrapped to 32 bits.
        int hashIndex = (index == null ? 0 : index.hashCode()) * 31;
        String type = this.type;
        int hashType = (hashIndex + (type == null ? 0 : type.hashCode())) * 31;
        String codec = this.codec;
        int hashCodec = (hashType + (codec == null ? 0 : codec.hashCode())) * 31;
        String codecTag = this.codecTag;
        int hashCodecTag = (hashCodec + (codecTag == null ? 0 : codecTag.hashCode())) * 31;
        String displayTitle = this.displayTitle;
        int hashDisplayTitle = (hashCodecTag + (displayTitle == null ? 0 : displayTitle.hashCode())) * 31;
        String displayLanguage = this.displayLanguage;
        int hashDisplayLanguage = (hashDisplayTitle + (displayLanguage == null ? 0 : displayLanguage.hashCode())) * 31;
        String language = this.language;
        int hashLanguage = (hashDisplayLanguage + (language == null ? 0 : language.hashCode())) * 31;
        String title = this.title;
        int hashTitle = (hashLanguage + (title == null ? 0 : title.hashCode())) * 31;
        String timeBase = this.timeBase;
        int hashTimeBase = (hashTitle + (timeBase == null ? 0 : timeBase.hashCode())) * 31;
        String protocol = this.protocol;
        int hashProtocol = (hashTimeBase + (protocol == null ? 0 : protocol.hashCode())) * 31;
        Integer width = this.width;
        int hashWidth = (hashProtocol + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        int hashHeight = (hashWidth + (height == null ? 0 : height.hashCode())) * 31;
        String aspectRatio = this.aspectRatio;
        int hashAspectRatio = (hashHeight + (aspectRatio == null ? 0 : aspectRatio.hashCode())) * 31;
        Float averageFrameRate = this.averageFrameRate;
        // Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f give different hashes.
        int hashAverageFrameRate = (hashAspectRatio + (averageFrameRate == null ? 0 : averageFrameRate.hashCode())) * 31;
        Float realFrameRate = this.realFrameRate;
        int hashRealFrameRate = (hashAverageFrameRate + (realFrameRate == null ? 0 : realFrameRate.hashCode())) * 31;
        String profile = this.profile;
        int hashProfile = (hashRealFrameRate + (profile == null ? 0 : profile.hashCode())) * 31;
        Integer level = this.level;
        int hashLevel = (hashProfile + (level == null ? 0 : level.hashCode())) * 31;
        String videoRange = this.videoRange;
        int hashVideoRange = (hashLevel + (videoRange == null ? 0 : videoRange.hashCode())) * 31;
        String videoRangeType = this.videoRangeType;
        int hashVideoRangeType = (hashVideoRange + (videoRangeType == null ? 0 : videoRangeType.hashCode())) * 31;
        String colorTransfer = this.colorTransfer;
        int hashColorTransfer = (hashVideoRangeType + (colorTransfer == null ? 0 : colorTransfer.hashCode())) * 31;
        String colorPrimaries = this.colorPrimaries;
        int hashColorPrimaries = (hashColorTransfer + (colorPrimaries == null ? 0 : colorPrimaries.hashCode())) * 31;
        String colorSpace = this.colorSpace;
        int hashColorSpace = (hashColorPrimaries + (colorSpace == null ? 0 : colorSpace.hashCode())) * 31;
        Integer bitDepth = this.bitDepth;
        int hashBitDepth = (hashColorSpace + (bitDepth == null ? 0 : bitDepth.hashCode())) * 31;
        Integer refFrames = this.refFrames;
        int hashRefFrames = (hashBitDepth + (refFrames == null ? 0 : refFrames.hashCode())) * 31;
        String pixelFormat = this.pixelFormat;
        int hashPixelFormat = (hashRefFrames + (pixelFormat == null ? 0 : pixelFormat.hashCode())) * 31;
        Boolean isAnamorphic = this.isAnamorphic;
        // Boolean.hashCode is 1231 for true and 1237 for false, so a set flag adds one of those
        // values before the next multiply by 31.
        int hashIsAnamorphic = (hashPixelFormat + (isAnamorphic == null ? 0 : isAnamorphic.hashCode())) * 31;
        Boolean isInterlaced = this.isInterlaced;
        int hashIsInterlaced = (hashIsAnamorphic + (isInterlaced == null ? 0 : isInterlaced.hashCode())) * 31;
        Integer channels = this.channels;
        int hashChannels = (hashIsInterlaced + (channels == null ? 0 : channels.hashCode())) * 31;
        String channelLayout = this.channelLayout;
        int hashChannelLayout = (hashChannels + (channelLayout == null ? 0 : channelLayout.hashCode())) * 31;
        Integer sampleRate = this.sampleRate;
        int hashSampleRate = (hashChannelLayout + (sampleRate == null ? 0 : sampleRate.hashCode())) * 31;
        Integer bitRate = this.bitRate;
        int hashBitRate = (hashSampleRate + (bitRate == null ? 0 : bitRate.hashCode())) * 31;
        Boolean isDefault = this.isDefault;
        int hashIsDefault = (hashBitRate + (isDefault == null ? 0 : isDefault.hashCode())) * 31;
        Boolean isForced = this.isForced;
        int hashIsForced = (hashIsDefault + (isForced == null ? 0 : isForced.hashCode())) * 31;
        Boolean isHearingImpaired = this.isHearingImpaired;
        int hashIsHearingImpaired = (hashIsForced + (isHearingImpaired == null ? 0 : isHearingImpaired.hashCode())) * 31;
        Boolean isExternal = this.isExternal;
        int hashIsExternal = (hashIsHearingImpaired + (isExternal == null ? 0 : isExternal.hashCode())) * 31;
        Boolean isTextSubtitleStream = this.isTextSubtitleStream;
        int hashIsTextSubtitleStream = (hashIsExternal + (isTextSubtitleStream == null ? 0 : isTextSubtitleStream.hashCode())) * 31;
        Boolean supportsExternalStream = this.supportsExternalStream;
        int hashSupportsExternalStream = (hashIsTextSubtitleStream + (supportsExternalStream == null ? 0 : supportsExternalStream.hashCode())) * 31;
        String deliveryMethod = this.deliveryMethod;
        int hashDeliveryMethod = (hashSupportsExternalStream + (deliveryMethod == null ? 0 : deliveryMethod.hashCode())) * 31;
        String deliveryUrl = this.deliveryUrl;
        int hashDeliveryUrl = (hashDeliveryMethod + (deliveryUrl == null ? 0 : deliveryUrl.hashCode())) * 31;
        String subtitleLocationType = this.subtitleLocationType;
        int hashSubtitleLocationType = (hashDeliveryUrl + (subtitleLocationType == null ? 0 : subtitleLocationType.hashCode())) * 31;
        String extendedVideoType = this.extendedVideoType;
        int hashExtendedVideoType = (hashSubtitleLocationType + (extendedVideoType == null ? 0 : extendedVideoType.hashCode())) * 31;
        String extendedVideoSubType = this.extendedVideoSubType;
        int hashExtendedVideoSubType = (hashExtendedVideoType + (extendedVideoSubType == null ? 0 : extendedVideoSubType.hashCode())) * 31;
        String extendedVideoSubTypeDescription = this.extendedVideoSubTypeDescription;
        int hashExtendedVideoSubTypeDescription = (hashExtendedVideoSubType + (extendedVideoSubTypeDescription == null ? 0 : extendedVideoSubTypeDescription.hashCode())) * 31;
        Integer attachmentSize = this.attachmentSize;
        // The last field is added without a trailing multiply. Example: with only attachmentSize =
        // 7 set, the whole hash is 7.
        return hashExtendedVideoSubTypeDescription + (attachmentSize != null ? attachmentSize.hashCode() : 0);
    }

    /**
     * Lists all 44 fields under their Java names, not the PascalCase keys of the descriptor;
     * string concatenation prints null fields as "null", so an all-null instance starts
     * "EmbyMediaStreamDto(index=null, type=null".
     */
    @Override
    public final String toString() {
        return "EmbyMediaStreamDto(index=" + this.index + ", type=" + this.type + ", codec=" + this.codec + ", codecTag=" + this.codecTag + ", displayTitle=" + this.displayTitle + ", displayLanguage=" + this.displayLanguage + ", language=" + this.language + ", title=" + this.title + ", timeBase=" + this.timeBase + ", protocol=" + this.protocol + ", width=" + this.width + ", height=" + this.height + ", aspectRatio=" + this.aspectRatio + ", averageFrameRate=" + this.averageFrameRate + ", realFrameRate=" + this.realFrameRate + ", profile=" + this.profile + ", level=" + this.level + ", videoRange=" + this.videoRange + ", videoRangeType=" + this.videoRangeType + ", colorTransfer=" + this.colorTransfer + ", colorPrimaries=" + this.colorPrimaries + ", colorSpace=" + this.colorSpace + ", bitDepth=" + this.bitDepth + ", refFrames=" + this.refFrames + ", pixelFormat=" + this.pixelFormat + ", isAnamorphic=" + this.isAnamorphic + ", isInterlaced=" + this.isInterlaced + ", channels=" + this.channels + ", channelLayout=" + this.channelLayout + ", sampleRate=" + this.sampleRate + ", bitRate=" + this.bitRate + ", isDefault=" + this.isDefault + ", isForced=" + this.isForced + ", isHearingImpaired=" + this.isHearingImpaired + ", isExternal=" + this.isExternal + ", isTextSubtitleStream=" + this.isTextSubtitleStream + ", supportsExternalStream=" + this.supportsExternalStream + ", deliveryMethod=" + this.deliveryMethod + ", deliveryUrl=" + this.deliveryUrl + ", subtitleLocationType=" + this.subtitleLocationType + ", extendedVideoType=" + this.extendedVideoType + ", extendedVideoSubType=" + this.extendedVideoSubType + ", extendedVideoSubTypeDescription=" + this.extendedVideoSubTypeDescription + ", attachmentSize=" + this.attachmentSize + ")";
    }

    /**
     * Singleton GeneratedSerializer for this class. The static block builds the descriptor once,
     * deserialize and serialize walk its element indices 0 to 43, and childSerializers lists one
     * serializer per element in that same order.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {

        /**
         * The only instance; the constructor is private and the static block creates it.
         */
        public static final $serializer INSTANCE;
        /**
         * Shared by every call and assigned once in the static block; deserialize reads it
         * directly while serialize uses getDescriptor, which returns the same object.
         */
        private static final SerialDescriptor descriptor;

        /**
         * Private, so the instance made in the static block is the only one.
         */
        private $serializer() {
        }

        static {
            // The instance is created and published to INSTANCE before the descriptor is built,
            // because the descriptor constructor below takes it as an argument.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // 44 is the element count; it must equal the number of addElement calls below and the
            // length of the childSerializers array.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.model.EmbyMediaStreamDto", serializer, 44);
            // Each addElement call takes the next index, starting at 0 with "Index", so reordering
            // these lines changes which index each key gets. The strings are the keys in encoded
            // form, and the true flag marks each element optional, so input without the key still
            // decodes and leaves that field null.
            pluginDescriptor.addElement("Index", true);
            pluginDescriptor.addElement("Type", true);
            pluginDescriptor.addElement("Codec", true);
            pluginDescriptor.addElement("CodecTag", true);
            pluginDescriptor.addElement("DisplayTitle", true);
            pluginDescriptor.addElement("DisplayLanguage", true);
            pluginDescriptor.addElement("Language", true);
            pluginDescriptor.addElement("Title", true);
            pluginDescriptor.addElement("TimeBase", true);
            pluginDescriptor.addElement("Protocol", true);
            pluginDescriptor.addElement("Width", true);
            pluginDescriptor.addElement("Height", true);
            pluginDescriptor.addElement("AspectRatio", true);
            pluginDescriptor.addElement("AverageFrameRate", true);
            pluginDescriptor.addElement("RealFrameRate", true);
            pluginDescriptor.addElement("Profile", true);
            pluginDescriptor.addElement("Level", true);
            pluginDescriptor.addElement("VideoRange", true);
            pluginDescriptor.addElement("VideoRangeType", true);
            pluginDescriptor.addElement("ColorTransfer", true);
            pluginDescriptor.addElement("ColorPrimaries", true);
            pluginDescriptor.addElement("ColorSpace", true);
            pluginDescriptor.addElement("BitDepth", true);
            pluginDescriptor.addElement("RefFrames", true);
            pluginDescriptor.addElement("PixelFormat", true);
            // "IsAnamorphic" lands at index 25, where childSerializers switches to building its
            // wrappers inline in the array literal.
            pluginDescriptor.addElement("IsAnamorphic", true);
            pluginDescriptor.addElement("IsInterlaced", true);
            pluginDescriptor.addElement("Channels", true);
            pluginDescriptor.addElement("ChannelLayout", true);
            pluginDescriptor.addElement("SampleRate", true);
            pluginDescriptor.addElement("BitRate", true);
            // "IsDefault" is index 31, the last element tracked in seenMask0.
            pluginDescriptor.addElement("IsDefault", true);
            // "IsForced" is index 32, the first element tracked in seenMask1.
            pluginDescriptor.addElement("IsForced", true);
            pluginDescriptor.addElement("IsHearingImpaired", true);
            pluginDescriptor.addElement("IsExternal", true);
            pluginDescriptor.addElement("IsTextSubtitleStream", true);
            pluginDescriptor.addElement("SupportsExternalStream", true);
            pluginDescriptor.addElement("DeliveryMethod", true);
            pluginDescriptor.addElement("DeliveryUrl", true);
            pluginDescriptor.addElement("SubtitleLocationType", true);
            pluginDescriptor.addElement("ExtendedVideoType", true);
            pluginDescriptor.addElement("ExtendedVideoSubType", true);
            pluginDescriptor.addElement("ExtendedVideoSubTypeDescription", true);
            // "AttachmentSize" is index 43, the 44th element, closing the count passed to the
            // descriptor constructor.
            pluginDescriptor.addElement("AttachmentSize", true);
            // The descriptor is stored only after all 44 elements are added, so getDescriptor
            // never returns a partly built one.
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This untyped bridge casts and delegates. A value of another type throws
            // ClassCastException, and a null value gets past the cast but fails at the typed
            // method's first field read.
            serialize(encoder, (EmbyMediaStreamDto) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element, with position i serving element i; each base
            // serializer is wrapped by getNullable so that a null field can be represented. The
            // array has 44 entries.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer indexSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer typeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer codecSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer codecTagSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer displayTitleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer displayLanguageSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer languageSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer titleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer timeBaseSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer protocolSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer widthSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer heightSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer aspectRatioSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            // FloatSerializer serves only positions 13 and 14, the two frame-rate fields.
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            KSerializer averageFrameRateSerializer = BuiltinSerializersKt.getNullable(floatSerializer);
            KSerializer realFrameRateSerializer = BuiltinSerializersKt.getNullable(floatSerializer);
            KSerializer profileSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer levelSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer videoRangeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer videoRangeTypeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer colorTransferSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer colorPrimariesSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer colorSpaceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer bitDepthSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer refFramesSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer pixelFormatSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            // From element 25 on, the wrappers are built inline in the array literal rather than
            // in named locals.
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Types by position: 25 and 26 boolean, 27 int, 28 string, 29 and 30 int, 31 to 36
            // boolean, 37 to 42 string, 43 int, matching the field types and the serializers used
            // in deserialize.
            return new KSerializer[]{indexSerializer, typeSerializer, codecSerializer, codecTagSerializer, displayTitleSerializer, displayLanguageSerializer, languageSerializer, titleSerializer, timeBaseSerializer, protocolSerializer, widthSerializer, heightSerializer, aspectRatioSerializer, averageFrameRateSerializer, realFrameRateSerializer, profileSerializer, levelSerializer, videoRangeSerializer, videoRangeTypeSerializer, colorTransferSerializer, colorPrimariesSerializer, colorSpaceSerializer, bitDepthSerializer, refFramesSerializer, pixelFormatSerializer, BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the static field, so every caller shares one descriptor instance.
            return descriptor;
        }

        @Override
        public final EmbyMediaStreamDto deserialize(Decoder decoder) {
            // Copied into a local so that each structure call in the loop reuses the one
            // descriptor.
            SerialDescriptor descriptor = $serializer.descriptor;
            // The decoder's structure for this descriptor is wrapped by CompositeDecoder.of; the
            // same descriptor is later passed to structure.a once the loop ends.
            CompositeDecoder structure = CompositeDecoder.of(decoder.beginStructure(descriptor));
            // All 44 locals start as null, so an element that never arrives stays null; its mask
            // bit also stays clear, so the constructor would null that field anyway.
            Integer index = null;
            String type = null;
            String codec = null;
            String codecTag = null;
            String displayTitle = null;
            String displayLanguage = null;
            String language = null;
            String title = null;
            String timeBase = null;
            String protocol = null;
            Integer width = null;
            Integer height = null;
            String aspectRatio = null;
            Float averageFrameRate = null;
            Float realFrameRate = null;
            String profile = null;
            Integer level = null;
            String videoRange = null;
            String videoRangeType = null;
            String colorTransfer = null;
            String colorPrimaries = null;
            String colorSpace = null;
            Integer bitDepth = null;
            Integer refFrames = null;
            String pixelFormat = null;
            Boolean isAnamorphic = null;
            Boolean isInterlaced = null;
            Integer channels = null;
            String channelLayout = null;
            Integer sampleRate = null;
            Integer bitRate = null;
            Boolean isDefault = null;
            Boolean isForced = null;
            Boolean isHearingImpaired = null;
            Boolean isExternal = null;
            Boolean isTextSubtitleStream = null;
            Boolean supportsExternalStream = null;
            String deliveryMethod = null;
            String deliveryUrl = null;
            String subtitleLocationType = null;
            String extendedVideoType = null;
            String extendedVideoSubType = null;
            String extendedVideoSubTypeDescription = null;
            Integer attachmentSize = null;
            // seenMask0 collects presence for elements 0 to 31, and seenMask1 for elements 32 to
            // 43.
            int seenMask0 = 0;
            int seenMask1 = 0;
            // Loop flag: 1 keeps reading, and only case -1 sets it to 0.
            int reading = 1;
            // Reads elements until the decoder reports the end of the structure (-1).
            while (reading != 0) {
                // The switch treats the int from structure.w as an element index. 0 to 43 select a
                // field, -1 stops the loop, and any other value reaches the default branch.
                int elementIndex = structure.w(descriptor);
                switch (elementIndex) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        // Each case passes the descriptor, its element index, the non-nullable
                        // base serializer and the local's current value to structure.A, casts the
                        // result to the field's type and ORs in its mask bit. If an index arrives
                        // twice, the later result replaces the earlier one, and the bit, already
                        // set, stays set.
                        index = (Integer) structure.A(descriptor, 0, IntSerializer.INSTANCE, index);
                        seenMask0 |= 1;
                        break;
                    case 1:
                        type = (String) structure.A(descriptor, 1, StringSerializer.INSTANCE, type);
                        seenMask0 |= 2;
                        break;
                    case 2:
                        codec = (String) structure.A(descriptor, 2, StringSerializer.INSTANCE, codec);
                        seenMask0 |= 4;
                        break;
                    case 3:
                        codecTag = (String) structure.A(descriptor, 3, StringSerializer.INSTANCE, codecTag);
                        seenMask0 |= 8;
                        break;
                    case 4:
                        displayTitle = (String) structure.A(descriptor, 4, StringSerializer.INSTANCE, displayTitle);
                        // 0x10 = 16 is the bit the constructor tests for displayTitle; the hex
                        // constants here and the decimal ones there must stay equal.
                        seenMask0 |= 0x10;
                        break;
                    case 5:
                        displayLanguage = (String) structure.A(descriptor, 5, StringSerializer.INSTANCE, displayLanguage);
                        seenMask0 |= 0x20;
                        break;
                    case 6:
                        language = (String) structure.A(descriptor, 6, StringSerializer.INSTANCE, language);
                        seenMask0 |= 0x40;
                        break;
                    case 7:
                        title = (String) structure.A(descriptor, 7, StringSerializer.INSTANCE, title);
                        seenMask0 |= 0x80;
                        break;
                    case 8:
                        timeBase = (String) structure.A(descriptor, 8, StringSerializer.INSTANCE, timeBase);
                        seenMask0 |= 0x100;
                        break;
                    case 9:
                        protocol = (String) structure.A(descriptor, 9, StringSerializer.INSTANCE, protocol);
                        seenMask0 |= 0x200;
                        break;
                    case 10:
                        width = (Integer) structure.A(descriptor, 10, IntSerializer.INSTANCE, width);
                        seenMask0 |= 0x400;
                        break;
                    case 11:
                        height = (Integer) structure.A(descriptor, 11, IntSerializer.INSTANCE, height);
                        seenMask0 |= 0x800;
                        break;
                    case 12:
                        aspectRatio = (String) structure.A(descriptor, 12, StringSerializer.INSTANCE, aspectRatio);
                        seenMask0 |= 0x1000;
                        break;
                    case 13:
                        // averageFrameRate uses FloatSerializer, the same base serializer wrapped
                        // at position 13 in childSerializers.
                        averageFrameRate = (Float) structure.A(descriptor, 13, FloatSerializer.INSTANCE, averageFrameRate);
                        seenMask0 |= 0x2000;
                        break;
                    case 14:
                        realFrameRate = (Float) structure.A(descriptor, 14, FloatSerializer.INSTANCE, realFrameRate);
                        seenMask0 |= 0x4000;
                        break;
                    case 15:
                        profile = (String) structure.A(descriptor, 15, StringSerializer.INSTANCE, profile);
                        // 0x8000 = 32768 matches the constructor's constant-first test for
                        // profile.
                        seenMask0 |= 0x8000;
                        break;
                    case 16:
                        level = (Integer) structure.A(descriptor, 16, IntSerializer.INSTANCE, level);
                        seenMask0 |= 0x10000;
                        break;
                    case 17:
                        videoRange = (String) structure.A(descriptor, 17, StringSerializer.INSTANCE, videoRange);
                        seenMask0 |= 0x20000;
                        break;
                    case 18:
                        videoRangeType = (String) structure.A(descriptor, 18, StringSerializer.INSTANCE, videoRangeType);
                        seenMask0 |= 0x40000;
                        break;
                    case 19:
                        colorTransfer = (String) structure.A(descriptor, 19, StringSerializer.INSTANCE, colorTransfer);
                        seenMask0 |= 0x80000;
                        break;
                    case 20:
                        colorPrimaries = (String) structure.A(descriptor, 20, StringSerializer.INSTANCE, colorPrimaries);
                        seenMask0 |= 0x100000;
                        break;
                    case 21:
                        colorSpace = (String) structure.A(descriptor, 21, StringSerializer.INSTANCE, colorSpace);
                        seenMask0 |= 0x200000;
                        break;
                    case 22:
                        bitDepth = (Integer) structure.A(descriptor, 22, IntSerializer.INSTANCE, bitDepth);
                        seenMask0 |= 0x400000;
                        break;
                    case 23:
                        refFrames = (Integer) structure.A(descriptor, 23, IntSerializer.INSTANCE, refFrames);
                        seenMask0 |= 0x800000;
                        break;
                    case 24:
                        pixelFormat = (String) structure.A(descriptor, 24, StringSerializer.INSTANCE, pixelFormat);
                        seenMask0 |= 0x1000000;
                        break;
                    case 25:
                        // From element 25, BooleanSerializer handles the flags, in line with the
                        // boolean positions in childSerializers.
                        isAnamorphic = (Boolean) structure.A(descriptor, 25, BooleanSerializer.INSTANCE, isAnamorphic);
                        seenMask0 |= 0x2000000;
                        break;
                    case 26:
                        isInterlaced = (Boolean) structure.A(descriptor, 26, BooleanSerializer.INSTANCE, isInterlaced);
                        seenMask0 |= 0x4000000;
                        break;
                    case 27:
                        channels = (Integer) structure.A(descriptor, 27, IntSerializer.INSTANCE, channels);
                        seenMask0 |= 0x8000000;
                        break;
                    case 28:
                        channelLayout = (String) structure.A(descriptor, 28, StringSerializer.INSTANCE, channelLayout);
                        seenMask0 |= 0x10000000;
                        break;
                    case 29:
                        sampleRate = (Integer) structure.A(descriptor, 29, IntSerializer.INSTANCE, sampleRate);
                        seenMask0 |= 0x20000000;
                        break;
                    case 30:
                        bitRate = (Integer) structure.A(descriptor, 30, IntSerializer.INSTANCE, bitRate);
                        seenMask0 |= 0x40000000;
                        break;
                    case 31:
                        isDefault = (Boolean) structure.A(descriptor, 31, BooleanSerializer.INSTANCE, isDefault);
                        // 0x80000000 is Integer.MIN_VALUE, the sign bit the constructor tests for
                        // isDefault; once it is set, seenMask0 is negative.
                        seenMask0 |= 0x80000000;
                        break;
                    case 32:
                        isForced = (Boolean) structure.A(descriptor, 32, BooleanSerializer.INSTANCE, isForced);
                        // Elements 32 to 43 fill seenMask1, starting again at bit 1 and ending at
                        // 0x800.
                        seenMask1 |= 1;
                        break;
                    case 33:
                        isHearingImpaired = (Boolean) structure.A(descriptor, 33, BooleanSerializer.INSTANCE, isHearingImpaired);
                        seenMask1 |= 2;
                        break;
                    case 34:
                        isExternal = (Boolean) structure.A(descriptor, 34, BooleanSerializer.INSTANCE, isExternal);
                        seenMask1 |= 4;
                        break;
                    case 35:
                        isTextSubtitleStream = (Boolean) structure.A(descriptor, 35, BooleanSerializer.INSTANCE, isTextSubtitleStream);
                        seenMask1 |= 8;
                        break;
                    case 36:
                        supportsExternalStream = (Boolean) structure.A(descriptor, 36, BooleanSerializer.INSTANCE, supportsExternalStream);
                        seenMask1 |= 0x10;
                        break;
                    case 37:
                        deliveryMethod = (String) structure.A(descriptor, 37, StringSerializer.INSTANCE, deliveryMethod);
                        seenMask1 |= 0x20;
                        break;
                    case 38:
                        // deliveryUrl is decoded like any other string; only withDeliveryUrl
                        // treats it specially.
                        deliveryUrl = (String) structure.A(descriptor, 38, StringSerializer.INSTANCE, deliveryUrl);
                        seenMask1 |= 0x40;
                        break;
                    case 39:
                        subtitleLocationType = (String) structure.A(descriptor, 39, StringSerializer.INSTANCE, subtitleLocationType);
                        seenMask1 |= 0x80;
                        break;
                    case 40:
                        extendedVideoType = (String) structure.A(descriptor, 40, StringSerializer.INSTANCE, extendedVideoType);
                        seenMask1 |= 0x100;
                        break;
                    case 41:
                        extendedVideoSubType = (String) structure.A(descriptor, 41, StringSerializer.INSTANCE, extendedVideoSubType);
                        seenMask1 |= 0x200;
                        break;
                    case 42:
                        extendedVideoSubTypeDescription = (String) structure.A(descriptor, 42, StringSerializer.INSTANCE, extendedVideoSubTypeDescription);
                        seenMask1 |= 0x400;
                        break;
                    case 43:
                        attachmentSize = (Integer) structure.A(descriptor, 43, IntSerializer.INSTANCE, attachmentSize);
                        // 0x800 = 2048, the last bit the constructor checks in seenMask1.
                        seenMask1 |= 0x800;
                        break;
                    default:
                        // Unknown element index.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            // Reached only after case -1 ends the loop, and called with the same descriptor used
            // to begin the structure.
            structure.a(descriptor);
            // Both masks and all 44 locals go to the mask constructor in element order; the masks
            // come first, ahead of the field values.
            return new EmbyMediaStreamDto(seenMask0, seenMask1, index, type, codec, codecTag, displayTitle, displayLanguage, language, title, timeBase, protocol, width, height, aspectRatio, averageFrameRate, realFrameRate, profile, level, videoRange, videoRangeType, colorTransfer, colorPrimaries, colorSpace, bitDepth, refFrames, pixelFormat, isAnamorphic, isInterlaced, channels, channelLayout, sampleRate, bitRate, isDefault, isForced, isHearingImpaired, isExternal, isTextSubtitleStream, supportsExternalStream, deliveryMethod, deliveryUrl, subtitleLocationType, extendedVideoType, extendedVideoSubType, extendedVideoSubTypeDescription, attachmentSize);
        }

        /**
         * Writes elements 0 to 43 in order. Each element is written when
         * structureEncoder.C(serialDescriptor) returns true or its field is non-null; otherwise a
         * null field is left out, and on decoding that absence gives null again because every
         * element is marked optional.
         */
        public final void serialize(Encoder encoder, EmbyMediaStreamDto value) {
            // getDescriptor returns the same static descriptor that deserialize reads directly, so
            // both directions use identical element indices.
            SerialDescriptor serialDescriptor = getDescriptor();
            // The encoder's structure is wrapped by CompositeEncoder.of; the same descriptor is
            // passed to structureEncoder.a after all 44 elements.
            CompositeEncoder structureEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // C is called first for every element, 44 calls per object. Example: an object with
            // only codec set, and C returning false each time, gets a single q call, for element
            // 2.
            if (structureEncoder.C(serialDescriptor) || value.index != null) {
                // Each q call passes the element index and the non-nullable base serializer that
                // deserialize uses for the same index, together with the field value.
                structureEncoder.q(serialDescriptor, 0, IntSerializer.INSTANCE, value.index);
            }
            if (structureEncoder.C(serialDescriptor) || value.type != null) {
                structureEncoder.q(serialDescriptor, 1, StringSerializer.INSTANCE, value.type);
            }
            if (structureEncoder.C(serialDescriptor) || value.codec != null) {
                structureEncoder.q(serialDescriptor, 2, StringSerializer.INSTANCE, value.codec);
            }
            if (structureEncoder.C(serialDescriptor) || value.codecTag != null) {
                structureEncoder.q(serialDescriptor, 3, StringSerializer.INSTANCE, value.codecTag);
            }
            if (structureEncoder.C(serialDescriptor) || value.displayTitle != null) {
                structureEncoder.q(serialDescriptor, 4, StringSerializer.INSTANCE, value.displayTitle);
            }
            if (structureEncoder.C(serialDescriptor) || value.displayLanguage != null) {
                structureEncoder.q(serialDescriptor, 5, StringSerializer.INSTANCE, value.displayLanguage);
            }
            if (structureEncoder.C(serialDescriptor) || value.language != null) {
                structureEncoder.q(serialDescriptor, 6, StringSerializer.INSTANCE, value.language);
            }
            if (structureEncoder.C(serialDescriptor) || value.title != null) {
                structureEncoder.q(serialDescriptor, 7, StringSerializer.INSTANCE, value.title);
            }
            if (structureEncoder.C(serialDescriptor) || value.timeBase != null) {
                structureEncoder.q(serialDescriptor, 8, StringSerializer.INSTANCE, value.timeBase);
            }
            if (structureEncoder.C(serialDescriptor) || value.protocol != null) {
                structureEncoder.q(serialDescriptor, 9, StringSerializer.INSTANCE, value.protocol);
            }
            if (structureEncoder.C(serialDescriptor) || value.width != null) {
                structureEncoder.q(serialDescriptor, 10, IntSerializer.INSTANCE, value.width);
            }
            if (structureEncoder.C(serialDescriptor) || value.height != null) {
                structureEncoder.q(serialDescriptor, 11, IntSerializer.INSTANCE, value.height);
            }
            if (structureEncoder.C(serialDescriptor) || value.aspectRatio != null) {
                structureEncoder.q(serialDescriptor, 12, StringSerializer.INSTANCE, value.aspectRatio);
            }
            if (structureEncoder.C(serialDescriptor) || value.averageFrameRate != null) {
                // The two Float elements, 13 and 14, are written with FloatSerializer, matching
                // their decode cases.
                structureEncoder.q(serialDescriptor, 13, FloatSerializer.INSTANCE, value.averageFrameRate);
            }
            if (structureEncoder.C(serialDescriptor) || value.realFrameRate != null) {
                structureEncoder.q(serialDescriptor, 14, FloatSerializer.INSTANCE, value.realFrameRate);
            }
            if (structureEncoder.C(serialDescriptor) || value.profile != null) {
                structureEncoder.q(serialDescriptor, 15, StringSerializer.INSTANCE, value.profile);
            }
            if (structureEncoder.C(serialDescriptor) || value.level != null) {
                structureEncoder.q(serialDescriptor, 16, IntSerializer.INSTANCE, value.level);
            }
            if (structureEncoder.C(serialDescriptor) || value.videoRange != null) {
                structureEncoder.q(serialDescriptor, 17, StringSerializer.INSTANCE, value.videoRange);
            }
            if (structureEncoder.C(serialDescriptor) || value.videoRangeType != null) {
                structureEncoder.q(serialDescriptor, 18, StringSerializer.INSTANCE, value.videoRangeType);
            }
            if (structureEncoder.C(serialDescriptor) || value.colorTransfer != null) {
                structureEncoder.q(serialDescriptor, 19, StringSerializer.INSTANCE, value.colorTransfer);
            }
            if (structureEncoder.C(serialDescriptor) || value.colorPrimaries != null) {
                structureEncoder.q(serialDescriptor, 20, StringSerializer.INSTANCE, value.colorPrimaries);
            }
            if (structureEncoder.C(serialDescriptor) || value.colorSpace != null) {
                structureEncoder.q(serialDescriptor, 21, StringSerializer.INSTANCE, value.colorSpace);
            }
            if (structureEncoder.C(serialDescriptor) || value.bitDepth != null) {
                structureEncoder.q(serialDescriptor, 22, IntSerializer.INSTANCE, value.bitDepth);
            }
            if (structureEncoder.C(serialDescriptor) || value.refFrames != null) {
                structureEncoder.q(serialDescriptor, 23, IntSerializer.INSTANCE, value.refFrames);
            }
            if (structureEncoder.C(serialDescriptor) || value.pixelFormat != null) {
                structureEncoder.q(serialDescriptor, 24, StringSerializer.INSTANCE, value.pixelFormat);
            }
            if (structureEncoder.C(serialDescriptor) || value.isAnamorphic != null) {
                structureEncoder.q(serialDescriptor, 25, BooleanSerializer.INSTANCE, value.isAnamorphic);
            }
            if (structureEncoder.C(serialDescriptor) || value.isInterlaced != null) {
                structureEncoder.q(serialDescriptor, 26, BooleanSerializer.INSTANCE, value.isInterlaced);
            }
            if (structureEncoder.C(serialDescriptor) || value.channels != null) {
                structureEncoder.q(serialDescriptor, 27, IntSerializer.INSTANCE, value.channels);
            }
            if (structureEncoder.C(serialDescriptor) || value.channelLayout != null) {
                structureEncoder.q(serialDescriptor, 28, StringSerializer.INSTANCE, value.channelLayout);
            }
            if (structureEncoder.C(serialDescriptor) || value.sampleRate != null) {
                structureEncoder.q(serialDescriptor, 29, IntSerializer.INSTANCE, value.sampleRate);
            }
            if (structureEncoder.C(serialDescriptor) || value.bitRate != null) {
                structureEncoder.q(serialDescriptor, 30, IntSerializer.INSTANCE, value.bitRate);
            }
            if (structureEncoder.C(serialDescriptor) || value.isDefault != null) {
                // Element 31 is isDefault, the last element in seenMask0's range on decode; the
                // encode side has no masks and relies only on the index.
                structureEncoder.q(serialDescriptor, 31, BooleanSerializer.INSTANCE, value.isDefault);
            }
            if (structureEncoder.C(serialDescriptor) || value.isForced != null) {
                structureEncoder.q(serialDescriptor, 32, BooleanSerializer.INSTANCE, value.isForced);
            }
            if (structureEncoder.C(serialDescriptor) || value.isHearingImpaired != null) {
                structureEncoder.q(serialDescriptor, 33, BooleanSerializer.INSTANCE, value.isHearingImpaired);
            }
            if (structureEncoder.C(serialDescriptor) || value.isExternal != null) {
                structureEncoder.q(serialDescriptor, 34, BooleanSerializer.INSTANCE, value.isExternal);
            }
            if (structureEncoder.C(serialDescriptor) || value.isTextSubtitleStream != null) {
                structureEncoder.q(serialDescriptor, 35, BooleanSerializer.INSTANCE, value.isTextSubtitleStream);
            }
            if (structureEncoder.C(serialDescriptor) || value.supportsExternalStream != null) {
                structureEncoder.q(serialDescriptor, 36, BooleanSerializer.INSTANCE, value.supportsExternalStream);
            }
            if (structureEncoder.C(serialDescriptor) || value.deliveryMethod != null) {
                structureEncoder.q(serialDescriptor, 37, StringSerializer.INSTANCE, value.deliveryMethod);
            }
            if (structureEncoder.C(serialDescriptor) || value.deliveryUrl != null) {
                // A URL substituted by withDeliveryUrl is written here as element 38, like any
                // other string field.
                structureEncoder.q(serialDescriptor, 38, StringSerializer.INSTANCE, value.deliveryUrl);
            }
            if (structureEncoder.C(serialDescriptor) || value.subtitleLocationType != null) {
                structureEncoder.q(serialDescriptor, 39, StringSerializer.INSTANCE, value.subtitleLocationType);
            }
            if (structureEncoder.C(serialDescriptor) || value.extendedVideoType != null) {
                structureEncoder.q(serialDescriptor, 40, StringSerializer.INSTANCE, value.extendedVideoType);
            }
            if (structureEncoder.C(serialDescriptor) || value.extendedVideoSubType != null) {
                structureEncoder.q(serialDescriptor, 41, StringSerializer.INSTANCE, value.extendedVideoSubType);
            }
            if (structureEncoder.C(serialDescriptor) || value.extendedVideoSubTypeDescription != null) {
                structureEncoder.q(serialDescriptor, 42, StringSerializer.INSTANCE, value.extendedVideoSubTypeDescription);
            }
            if (structureEncoder.C(serialDescriptor) || value.attachmentSize != null) {
                // Element 43 is the last one written, matching the descriptor's 44-element count.
                structureEncoder.q(serialDescriptor, 43, IntSerializer.INSTANCE, value.attachmentSize);
            }
            // Called once, after every element has been considered, with the same descriptor that
            // began the structure.
            structureEncoder.a(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Lets callers get the serializer through the class's static Companion field.
     */
    public static final class Companion {

        public final KSerializer serializer() {
            // Reading INSTANCE triggers $serializer's static initializer on first use, so the
            // descriptor is fully built before any caller receives the serializer.
            return $serializer.INSTANCE;
        }
    }
}
