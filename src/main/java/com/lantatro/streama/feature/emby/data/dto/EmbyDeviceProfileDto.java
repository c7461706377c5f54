/*
 * Describes a client device profile: three bitrate limits plus lists of direct-play, transcoding,
 * container and subtitle profiles, serialized with kotlinx.serialization. All seven elements are
 * optional, and each has a built-in default. deserialize records which elements arrived in a
 * seven-bit mask, and the mask constructor fills in the defaults for the rest. serialize leaves
 * out any field that equals that same default unless the encoder asks for defaults, so an omitted
 * field decodes back to the value it had. The static serializers array is shared by
 * childSerializers, deserialize and serialize. buildSubtitleProfiles supplies the subtitle default
 * wherever it is needed.
 */
package com.lantatro.streama.feature.emby.data.dto;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.CommonUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.EmptyList;
import unnamed.ListFactory;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.StringFormat;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

@ExposedMarker
public final class EmbyDeviceProfileDto {
    public static final Companion Companion = new Companion();
    /**
     * Indices match the descriptor. Slots 0–2 are null because the three int elements use
     * IntSerializer directly. Slots 3–6 lazily create an ArrayListSerializer for the matching
     * profile type. PUBLICATION mode may run an initializer more than once on concurrent first
     * access, but only one result is kept.
     */
    public static final LazySerializer[] serializers = {null, null, null, ListFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(EmbyDirectPlayProfileDto.$serializer.INSTANCE)), ListFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(EmbyTranscodingProfileDto.$serializer.INSTANCE)), ListFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(EmbyContainerProfileDto.$serializer.INSTANCE)), ListFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(EmbySubtitleProfileDto.$serializer.INSTANCE))};
    public final List containerProfiles;
    public final List directPlayProfiles;
    public final int maxStaticBitrate;
    public final int maxStreamingBitrate;
    public final int musicStreamingTranscodingBitrate;
    public final List subtitleProfiles;
    public final List transcodingProfiles;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyDeviceProfileDto", serializer, 7);
            // Passing true to addElement marks each element as optional, so input may omit any of
            // them; indices 0–6 follow the order of these calls.
            pluginDescriptor.addElement("MaxStaticBitrate", true);
            pluginDescriptor.addElement("MaxStreamingBitrate", true);
            pluginDescriptor.addElement("MusicStreamingTranscodingBitrate", true);
            pluginDescriptor.addElement("DirectPlayProfiles", true);
            pluginDescriptor.addElement("TranscodingProfiles", true);
            pluginDescriptor.addElement("ContainerProfiles", true);
            pluginDescriptor.addElement("SubtitleProfiles", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializerArr = EmbyDeviceProfileDto.serializers;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The order must match the descriptor indices: three IntSerializers, then the four
            // lazy list serializers from slots 3–6.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, (KSerializer) lazySerializerArr[3].getValue(), (KSerializer) lazySerializerArr[4].getValue(), (KSerializer) lazySerializerArr[5].getValue(), (KSerializer) lazySerializerArr[6].getValue()};
        }

        @Override
        public final EmbyDeviceProfileDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            LazySerializer[] lazySerializerArr = EmbyDeviceProfileDto.serializers;
            boolean decoding = true;
            int seen = 0;
            int maxStaticBitrate = 0;
            int maxStreamingBitrate = 0;
            int musicStreamingTranscodingBitrate = 0;
            List directPlayProfiles = null;
            List transcodingProfiles = null;
            List containerProfiles = null;
            List subtitleProfiles = null;
            // Reads element indices until the decoder returns -1. Each index sets its own bit (1,
            // 2, 4, … 64), so a field absent from the input leaves its bit clear.
            while (decoding) {
                int nextIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (nextIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        maxStaticBitrate = beginStructure.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        maxStreamingBitrate = beginStructure.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        musicStreamingTranscodingBitrate = beginStructure.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The list decoded so far is passed as the previous value, which matters
                        // only if the key appears more than once.
                        directPlayProfiles = (List) beginStructure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializerArr[3].getValue(), directPlayProfiles);
                        seen |= 8;
                        break;
                    case 4:
                        transcodingProfiles = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializerArr[4].getValue(), transcodingProfiles);
                        seen |= 16;
                        break;
                    case 5:
                        containerProfiles = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializerArr[5].getValue(), containerProfiles);
                        seen |= 32;
                        break;
                    case 6:
                        subtitleProfiles = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializerArr[6].getValue(), subtitleProfiles);
                        seen |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(nextIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Ints that never arrived are still 0 and lists are still null here; the constructor
            // swaps them for defaults based on the cleared bits, not on these placeholder values.
            return new EmbyDeviceProfileDto(seen, maxStaticBitrate, maxStreamingBitrate, musicStreamingTranscodingBitrate, directPlayProfiles, transcodingProfiles, containerProfiles, subtitleProfiles);
        }

        public final void serialize(Encoder encoder, EmbyDeviceProfileDto embyDeviceProfileDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(embyDeviceProfileDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializerArr = EmbyDeviceProfileDto.serializers;
            // Each element is written only if the encoder asks for defaults or the value differs
            // from the default the mask constructor would supply. Example: a maxStaticBitrate of
            // 200000000 is skipped, while 150000000 is written. Either way, decoding the result
            // yields the same field value.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || embyDeviceProfileDto.maxStaticBitrate != 200000000) {
                beginStructure.encodeIntElement(0, embyDeviceProfileDto.maxStaticBitrate, serialDescriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || embyDeviceProfileDto.maxStreamingBitrate != 200000000) {
                beginStructure.encodeIntElement(1, embyDeviceProfileDto.maxStreamingBitrate, serialDescriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || embyDeviceProfileDto.musicStreamingTranscodingBitrate != 200000000) {
                beginStructure.encodeIntElement(2, embyDeviceProfileDto.musicStreamingTranscodingBitrate, serialDescriptor);
            }
            // Compares against a freshly built copy of the two-entry default direct-play list, so
            // this relies on value equality of EmbyDirectPlayProfileDto.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(embyDeviceProfileDto.directPlayProfiles, CollectionsKt.listOf(new EmbyDirectPlayProfileDto[]{new EmbyDirectPlayProfileDto("mov,fmp4,mp3,mpegts,flac,3gp,aac,flv,ogg,wav,mp4,mkv,ts,hls,webm,avi,wmv,m4v,m2ts,mts,rm,rmvb,f4v,wma", "Video", "h263,av1,mpeg4,h264,mpeg1video,mpeg2video,hevc,dvhe,dvh1,hev1,vp8,vp9,wmv9", "aac,mp1,alac,mp2,mp3,vorbis,wav,ac3,eac3,mlp,flac,truehd,dts,dca,opus,pcm"), new EmbyDirectPlayProfileDto("mov,fmp4,mp3,mpegts,flac,3gp,aac,flv,ogg,wav,mp4,mkv,ts,hls,webm,avi,wmv,m4v,m2ts,mts,rm,rmvb,f4v,wma", "Audio", "h263,av1,mpeg4,h264,mpeg1video,mpeg2video,hevc,dvhe,dvh1,hev1,vp8,vp9,wmv9", "aac,mp1,alac,mp2,mp3,vorbis,wav,ac3,eac3,mlp,flac,truehd,dts,dca,opus,pcm")}))) {
                beginStructure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializerArr[3].getValue(), embyDeviceProfileDto.directPlayProfiles);
            }
            // The default is a single EmbyTranscodingProfileDto built with the argument 1023, the
            // same value the constructors use.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(embyDeviceProfileDto.transcodingProfiles, CollectionsKt.listOf(new EmbyTranscodingProfileDto(1023)))) {
                beginStructure.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializerArr[4].getValue(), embyDeviceProfileDto.transcodingProfiles);
            }
            // The container-profile default is EmptyList.INSTANCE, so any non-empty list is
            // written.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(embyDeviceProfileDto.containerProfiles, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializerArr[5].getValue(), embyDeviceProfileDto.containerProfiles);
            }
            // Builds the default subtitle list again for each serialize call, only to compare it
            // with the stored value.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(embyDeviceProfileDto.subtitleProfiles, buildSubtitleProfiles())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializerArr[6].getValue(), embyDeviceProfileDto.subtitleProfiles);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EmbyDeviceProfileDto) obj);
        }
    }

    /**
     * Mask constructor used by deserialize. Each field takes the passed value only when its bit is
     * set. Example: input containing just MaxStaticBitrate and MaxStreamingBitrate gives seen = 3,
     * which keeps those two and puts defaults into the other five fields.
     */
    public EmbyDeviceProfileDto(int seen, int maxStaticBitrate, int maxStreamingBitrate, int musicStreamingTranscodingBitrate, List directPlayProfiles, List transcodingProfiles, List containerProfiles, List subtitleProfiles) {
        if ((seen & 1) == 0) {
            this.maxStaticBitrate = 200000000;
        } else {
            this.maxStaticBitrate = maxStaticBitrate;
        }
        if ((seen & 2) == 0) {
            this.maxStreamingBitrate = 200000000;
        } else {
            this.maxStreamingBitrate = maxStreamingBitrate;
        }
        if ((seen & 4) == 0) {
            this.musicStreamingTranscodingBitrate = 200000000;
        } else {
            this.musicStreamingTranscodingBitrate = musicStreamingTranscodingBitrate;
        }
        if ((seen & 8) == 0) {
            // The default has two entries, "Video" and "Audio", which share the same container,
            // video-codec and audio-codec strings.
            this.directPlayProfiles = CollectionsKt.listOf(new EmbyDirectPlayProfileDto[]{new EmbyDirectPlayProfileDto("mov,fmp4,mp3,mpegts,flac,3gp,aac,flv,ogg,wav,mp4,mkv,ts,hls,webm,avi,wmv,m4v,m2ts,mts,rm,rmvb,f4v,wma", "Video", "h263,av1,mpeg4,h264,mpeg1video,mpeg2video,hevc,dvhe,dvh1,hev1,vp8,vp9,wmv9", "aac,mp1,alac,mp2,mp3,vorbis,wav,ac3,eac3,mlp,flac,truehd,dts,dca,opus,pcm"), new EmbyDirectPlayProfileDto("mov,fmp4,mp3,mpegts,flac,3gp,aac,flv,ogg,wav,mp4,mkv,ts,hls,webm,avi,wmv,m4v,m2ts,mts,rm,rmvb,f4v,wma", "Audio", "h263,av1,mpeg4,h264,mpeg1video,mpeg2video,hevc,dvhe,dvh1,hev1,vp8,vp9,wmv9", "aac,mp1,alac,mp2,mp3,vorbis,wav,ac3,eac3,mlp,flac,truehd,dts,dca,opus,pcm")});
        } else {
            this.directPlayProfiles = directPlayProfiles;
        }
        if ((seen & 16) == 0) {
            this.transcodingProfiles = CollectionsKt.listOf(new EmbyTranscodingProfileDto(1023));
        } else {
            this.transcodingProfiles = transcodingProfiles;
        }
        if ((seen & 32) == 0) {
            this.containerProfiles = EmptyList.INSTANCE;
        } else {
            this.containerProfiles = containerProfiles;
        }
        if ((seen & 64) == 0) {
            // Calls buildSubtitleProfiles, so each defaulted instance gets the list that helper
            // returns.
            this.subtitleProfiles = buildSubtitleProfiles();
        } else {
            this.subtitleProfiles = subtitleProfiles;
        }
    }

    // Bits 8 and 16 of defaults replace the given lists with the built-in profiles.
    public EmbyDeviceProfileDto(List directPlayProfiles, int defaults, List transcodingProfiles) {
        // When bit 8 is clear, the passed list is stored as given, with no null check; the same
        // holds for bit 16 on the next line.
        List resolvedDirectPlayProfiles = (defaults & 8) != 0 ? CollectionsKt.listOf(new EmbyDirectPlayProfileDto[]{new EmbyDirectPlayProfileDto("mov,fmp4,mp3,mpegts,flac,3gp,aac,flv,ogg,wav,mp4,mkv,ts,hls,webm,avi,wmv,m4v,m2ts,mts,rm,rmvb,f4v,wma", "Video", "h263,av1,mpeg4,h264,mpeg1video,mpeg2video,hevc,dvhe,dvh1,hev1,vp8,vp9,wmv9", "aac,mp1,alac,mp2,mp3,vorbis,wav,ac3,eac3,mlp,flac,truehd,dts,dca,opus,pcm"), new EmbyDirectPlayProfileDto("mov,fmp4,mp3,mpegts,flac,3gp,aac,flv,ogg,wav,mp4,mkv,ts,hls,webm,avi,wmv,m4v,m2ts,mts,rm,rmvb,f4v,wma", "Audio", "h263,av1,mpeg4,h264,mpeg1video,mpeg2video,hevc,dvhe,dvh1,hev1,vp8,vp9,wmv9", "aac,mp1,alac,mp2,mp3,vorbis,wav,ac3,eac3,mlp,flac,truehd,dts,dca,opus,pcm")}) : directPlayProfiles;
        List resolvedTranscodingProfiles = (defaults & 16) != 0 ? CollectionsKt.listOf(new EmbyTranscodingProfileDto(1023)) : transcodingProfiles;
        ArrayList defaultSubtitleProfiles = buildSubtitleProfiles();
        // Bits other than 8 and 16 are ignored: the bitrates, container profiles and subtitle
        // profiles always take their defaults in this constructor.
        this.maxStaticBitrate = 200000000;
        this.maxStreamingBitrate = 200000000;
        this.musicStreamingTranscodingBitrate = 200000000;
        this.directPlayProfiles = resolvedDirectPlayProfiles;
        this.transcodingProfiles = resolvedTranscodingProfiles;
        this.containerProfiles = EmptyList.INSTANCE;
        this.subtitleProfiles = defaultSubtitleProfiles;
    }

    /**
     * Compares all seven fields: ints by value and lists through SharedHelpers.objectsEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbyDeviceProfileDto)) {
            return false;
        }
        EmbyDeviceProfileDto embyDeviceProfileDto = (EmbyDeviceProfileDto) obj;
        if (this.maxStaticBitrate != embyDeviceProfileDto.maxStaticBitrate) {
            return false;
        }
        if (this.maxStreamingBitrate != embyDeviceProfileDto.maxStreamingBitrate) {
            return false;
        }
        if (this.musicStreamingTranscodingBitrate != embyDeviceProfileDto.musicStreamingTranscodingBitrate) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.directPlayProfiles, embyDeviceProfileDto.directPlayProfiles)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.transcodingProfiles, embyDeviceProfileDto.transcodingProfiles)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.containerProfiles, embyDeviceProfileDto.containerProfiles)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.subtitleProfiles, embyDeviceProfileDto.subtitleProfiles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the seven fields into one hash with multiplier 31, in the same field order equals
        // compares them, ending with subtitleProfiles.
        int hashCode = Integer.hashCode(this.maxStaticBitrate) * 31;
        int streamingHash = StringFormat.hashCombineInt(this.maxStreamingBitrate, hashCode, 31);
        int listsHash = MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineList(StringFormat.hashCombineInt(this.musicStreamingTranscodingBitrate, streamingHash, 31), 31, this.directPlayProfiles), 31, this.transcodingProfiles), 31, this.containerProfiles);
        return this.subtitleProfiles.hashCode() + listsHash;
    }

    @Override
    public final String toString() {
        // Produces "EmbyDeviceProfileDto(maxStaticBitrate=…, …, subtitleProfiles=…)" with all
        // seven fields in declaration order.
        StringBuilder sb = StringFormat.startBuilder("EmbyDeviceProfileDto(maxStaticBitrate=", this.maxStaticBitrate, ", maxStreamingBitrate=", this.maxStreamingBitrate, ", musicStreamingTranscodingBitrate=");
        sb.append(this.musicStreamingTranscodingBitrate);
        sb.append(", directPlayProfiles=");
        sb.append(this.directPlayProfiles);
        sb.append(", transcodingProfiles=");
        StringFormat.appendFields(sb, this.transcodingProfiles, ", containerProfiles=", this.containerProfiles, ", subtitleProfiles=");
        return CommonUtils.appendListAndString(sb, this.subtitleProfiles, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds the default subtitle profiles from one "Hls" entry for vtt, 19 embedded formats and
     * 11 external formats, 31 entries in all. Formats such as vtt, srt and sup appear more than
     * once, each time with a different delivery method.
     */
    public static final ArrayList buildSubtitleProfiles() {
        List list = CollectionUtils2.listOf(new String[]{"vtt", "ass", "ssa", "srt", "sub", "subrip", "smi", "ttml", "webvtt", "dvdsub", "sup"});
        List embeddedFormats = CollectionUtils2.listOf(new String[]{"dvdsub", "vobsub", "vtt", "ass", "ssa", "srt", "sub", "pgssub", "pgs", "subrip", "smi", "ttml", "webvtt", "mov_text", "dvb_teletext", "dvb_subtitle", "dvbsub", "idx", "sup"});
        Iterable externalIterable = (Iterable) list;
        // collectionSizeOrDefault only presizes the list: it uses the collection's size, falling
        // back to 10 for other iterables.
        ArrayList external = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(externalIterable, 10));
        for (String format : (Iterable<String>) externalIterable) {
            // Each of the 11 external formats becomes a profile with method "External".
            external.add(new EmbySubtitleProfileDto(format, "External"));
        }
        Iterable embeddedIterable = (Iterable) embeddedFormats;
        ArrayList embedded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(embeddedIterable, 10));
        for (String format : (Iterable<String>) embeddedIterable) {
            // Each of the 19 embedded formats becomes a profile with method "Embed".
            embedded.add(new EmbySubtitleProfileDto(format, "Embed"));
        }
        ArrayList combined = CollectionUtils.plus(embedded, external);
        // Joins the single vtt "Hls" entry with the combined embedded and external entries.
        return CollectionUtils.plus((Iterable) CollectionUtils2.listOfOne(new EmbySubtitleProfileDto("vtt", "Hls")), combined);
    }
}
