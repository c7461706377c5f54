/*
 * Describes what this client can play in a device profile: two bitrate caps plus lists of direct
 * play, transcoding and subtitle profiles, each with a built-in default. The first public
 * constructor always uses defaults for the bitrates and subtitle profiles, and a mask chooses
 * between caller lists and default lists for the other two. The nested serializer decodes into the
 * second constructor, passing one bit for each element that was present. When encoding, it writes
 * an element only if the element differs from its default or the encoder asks for defaults. An
 * object encoded that way decodes back to an equal object, because missing elements are rebuilt
 * from the same default helpers. CHILD_SERIALIZERS is the shared source of list serializers for
 * childSerializers, deserialize and serialize.
 */
package com.lantatro.streama.feature.jellyfin.data.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.CompositeEncoder;
import unnamed.DataClassHelpers;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HashHelpers;
import unnamed.IntSerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.SerializableClass;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.LazyUtils;
import kotlin.collections.CollectionsKt;
import unnamed.StringBuilders;
import kotlinx.serialization.UnknownFieldException;

/** A device profile describing what this client is able to play. */
@SerializableClass
public final class JellyfinDeviceProfileDto {

    /**
     * Gives callers the serializer through serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * Default for both bitrate fields. It fills a bitrate that is absent when decoding, and
     * serialize uses it to decide whether to write a bitrate.
     */
    static final int DEFAULT_MAX_BITRATE = 200_000_000;

    /** Lazily created serializers for the list properties, indexed like the descriptor's elements. */
    public static final LazyValue[] CHILD_SERIALIZERS;

    public final int maxStaticBitrate;
    public final int maxStreamingBitrate;
    public final List<JellyfinDirectPlayProfileDto> directPlayProfiles;
    public final List<JellyfinTranscodingProfileDto> transcodingProfiles;
    /**
     * The first constructor always builds this list from defaultSubtitleProfileList. Only decoding
     * can put another list here.
     */
    public final List<JellyfinSubtitleProfileDto> subtitleProfiles;

    static {
        // Slots follow the descriptor's element indices 0 to 4. Slots 0 and 1 stay null because
        // the two int properties use IntSerializer directly and never read this array.
        kotlin.jvm.functions.Function0 initializer = () -> new ArrayListSerializer(JellyfinDirectPlayProfileDto.$serializer.INSTANCE);
        // With PUBLICATION, several threads may run an initializer at the same time, but only one
        // result is kept for each slot. Each slot wraps its element serializer in an
        // ArrayListSerializer the first time it is read.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        CHILD_SERIALIZERS = new LazyValue[]{
                null,
                null,
                LazyUtils.lazy(mode, initializer),
                LazyUtils.lazy(mode, () -> new ArrayListSerializer(JellyfinTranscodingProfileDto.$serializer.INSTANCE)),
                LazyUtils.lazy(mode, () -> new ArrayListSerializer(JellyfinSubtitleProfileDto.$serializer.INSTANCE))
        };
    }

    // Bit 4 of defaultsMask selects the default direct play profiles, bit 8 the default transcoding profile.
    public JellyfinDeviceProfileDto(
            List<JellyfinDirectPlayProfileDto> directPlayProfiles,
            int defaultsMask,
            List<JellyfinTranscodingProfileDto> transcodingProfiles
    ) {
        // This constructor has no bitrate parameters, so both bitrates always start at the
        // default.
        this.maxStaticBitrate = DEFAULT_MAX_BITRATE;
        this.maxStreamingBitrate = DEFAULT_MAX_BITRATE;
        // Example: defaultsMask 4 ignores the directPlayProfiles argument and uses the two default
        // profiles, while keeping transcodingProfiles as given. Mask 8 does the reverse, mask 12
        // replaces both, and mask 0 keeps both arguments.
        this.directPlayProfiles = (defaultsMask & 4) != 0
                ? defaultDirectPlayProfileList()
                : directPlayProfiles;
        this.transcodingProfiles = (defaultsMask & 8) != 0
                ? CollectionsKt.listOf(new JellyfinTranscodingProfileDto(1023))
                : transcodingProfiles;
        // Subtitle profiles cannot be passed in, so every instance built here gets a fresh default
        // list.
        this.subtitleProfiles = defaultSubtitleProfileList();
    }

    // Used by the generated serializer; each bit of seenFields marks a decoded property.
    public JellyfinDeviceProfileDto(
            int seenFields,
            int maxStaticBitrate,
            int maxStreamingBitrate,
            List<JellyfinDirectPlayProfileDto> directPlayProfiles,
            List<JellyfinTranscodingProfileDto> transcodingProfiles,
            List<JellyfinSubtitleProfileDto> subtitleProfiles
    ) {
        // Example: seenFields 21 (bits 1, 4 and 16) keeps the decoded maxStaticBitrate,
        // directPlayProfiles and subtitleProfiles. It falls back to defaults for
        // maxStreamingBitrate and transcodingProfiles, whatever was passed for them.
        this.maxStaticBitrate = (seenFields & 1) == 0 ? DEFAULT_MAX_BITRATE : maxStaticBitrate;
        this.maxStreamingBitrate = (seenFields & 2) == 0 ? DEFAULT_MAX_BITRATE : maxStreamingBitrate;
        this.directPlayProfiles = (seenFields & 4) == 0
                ? defaultDirectPlayProfileList()
                : directPlayProfiles;
        this.transcodingProfiles = (seenFields & 8) == 0
                ? CollectionsKt.listOf(new JellyfinTranscodingProfileDto(1023))
                : transcodingProfiles;
        this.subtitleProfiles = (seenFields & 0x10) == 0
                ? defaultSubtitleProfileList()
                : subtitleProfiles;
    }

    /**
     * Builds a new list on each call with two entries. The first has media type Video and explicit
     * codec lists. The second uses the single-argument constructor, so its media type is Audio and
     * its codecs are null. serialize compares against a fresh copy by equality.
     */
    private static List<JellyfinDirectPlayProfileDto> defaultDirectPlayProfileList() {
        return CollectionsKt.listOf(new JellyfinDirectPlayProfileDto[]{
                new JellyfinDirectPlayProfileDto(
                        "mov,fmp4,mp3,mpegts,flac,3gp,aac,flv,ogg,wav,mp4,mkv,ts,hls,webm,avi,wmv,m4v,m2ts,mts,rm,rmvb,f4v,wma",
                        "Video",
                        "h263,av1,mpeg4,h264,mpeg1video,mpeg2video,hevc,dvhe,dvh1,hev1,vp8,vp9,wmv9",
                        "aac,mp1,alac,mp2,mp3,vorbis,wav,ac3,eac3,mlp,flac,truehd,dts,dca,opus,pcm"
                ),
                new JellyfinDirectPlayProfileDto(
                        "mov,fmp4,mp3,mpegts,flac,3gp,aac,flv,ogg,wav,mp4,mkv,ts,hls,webm,avi,wmv,m4v,m2ts,mts,rm,rmvb,f4v,wma"
                )
        });
    }

    private static List<JellyfinSubtitleProfileDto> defaultSubtitleProfileList() {
        // Adds an External entry for each format in the first list, then an Embed entry for each
        // format in the second, then one vtt entry with Hls. Many formats therefore appear more
        // than once with different second arguments, and the order stays External, Embed, Hls.
        List subtitleProfiles = CollectionsKt.createListBuilder();
        for (String format : (List<String>) CollectionsKt.listOf(new String[]{
                "vtt",
                "ass",
                "ssa",
                "srt",
                "sub",
                "subrip",
                "smi",
                "ttml",
                "webvtt",
                "dvdsub",
                "sup"
        })) {
            subtitleProfiles.add(new JellyfinSubtitleProfileDto(format, "External"));
        }
        for (String format : (List<String>) CollectionsKt.listOf(new String[]{
                "dvdsub",
                "vobsub",
                "vtt",
                "ass",
                "ssa",
                "srt",
                "sub",
                "pgssub",
                "pgs",
                "subrip",
                "smi",
                "ttml",
                "webvtt",
                "mov_text",
                "dvb_teletext",
                "dvb_subtitle",
                "dvbsub",
                "idx",
                "sup"
        })) {
            subtitleProfiles.add(new JellyfinSubtitleProfileDto(format, "Embed"));
        }
        subtitleProfiles.add(new JellyfinSubtitleProfileDto("vtt", "Hls"));
        // build turns the builder into the finished list handed back to callers.
        return CollectionsKt.build(subtitleProfiles);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JellyfinDeviceProfileDto)) {
            return false;
        }
        JellyfinDeviceProfileDto other = (JellyfinDeviceProfileDto) o;
        // Compares all five properties in declaration order. areEqual tolerates null on either
        // side, and lists compare element by element.
        if (maxStaticBitrate != other.maxStaticBitrate) {
            return false;
        }
        if (maxStreamingBitrate != other.maxStreamingBitrate) {
            return false;
        }
        if (!Intrinsics.areEqual(directPlayProfiles, other.directPlayProfiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(transcodingProfiles, other.transcodingProfiles)) {
            return false;
        }
        return Intrinsics.areEqual(subtitleProfiles, other.subtitleProfiles);
    }

    @Override
    public final int hashCode() {
        // Folds the five property hashes in declaration order, multiplying by 31 between steps, so
        // equal objects give equal hashes.
        int hash = Integer.hashCode(maxStaticBitrate) * 31;
        hash = unnamed.MiscUtils.mixHash(
                unnamed.MiscUtils.mixHash(DataClassHelpers.mixIntHash(maxStreamingBitrate, hash, 31), 31, directPlayProfiles),
                31,
                transcodingProfiles);
        return subtitleProfiles.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Produces name=value pairs in declaration order, closed by a parenthesis.
        StringBuilder builder = DataClassHelpers.beginToString("JellyfinDeviceProfileDto(maxStaticBitrate=",
                maxStaticBitrate, ", maxStreamingBitrate=", maxStreamingBitrate, ", directPlayProfiles=");
        DataClassHelpers.appendPair(builder, directPlayProfiles, ", transcodingProfiles=", transcodingProfiles,
                ", subtitleProfiles=");
        return StringBuilders.appendAndClose(builder, subtitleProfiles, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element names are the capitalized wire keys. Every element is marked optional, so an
            // input with none of them decodes into the all-default object.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.lantatro.streama.feature.jellyfin.data.dto.JellyfinDeviceProfileDto", INSTANCE, 5);
            serialDescriptor.addElement("MaxStaticBitrate", true);
            serialDescriptor.addElement("MaxStreamingBitrate", true);
            serialDescriptor.addElement("DirectPlayProfiles", true);
            serialDescriptor.addElement("TranscodingProfiles", true);
            serialDescriptor.addElement("SubtitleProfiles", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload. A value of another type
            // fails the cast.
            serialize(encoder, (JellyfinDeviceProfileDto) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must match the descriptor indices. The three list slots are read
            // from the shared lazy values, so each list serializer is built once.
            LazyValue[] lazySerializers = CHILD_SERIALIZERS;
            KSerializer[] serializers = new KSerializer[5];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            serializers[2] = (KSerializer) lazySerializers[2].getValue();
            serializers[3] = (KSerializer) lazySerializers[3].getValue();
            serializers[4] = (KSerializer) lazySerializers[4].getValue();
            return serializers;
        }

        @Override
        public final JellyfinDeviceProfileDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // beginStructure and the endStructure after the loop must bracket all element reads.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazyValue[] lazySerializers = CHILD_SERIALIZERS;
            boolean reading = true;
            // The locals keep 0 or null for elements that never arrive. The constructor ignores
            // those values and substitutes defaults wherever the matching bit is clear.
            int seenFields = 0;
            int maxStaticBitrate = 0;
            int maxStreamingBitrate = 0;
            List directPlayProfiles = null;
            List transcodingProfiles = null;
            List subtitleProfiles = null;
            while (reading) {
                // decodeElementIndex gives -1 when no elements remain. Any index outside 0 to 4
                // ends decoding with UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        maxStaticBitrate = input.decodeIntElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        maxStreamingBitrate = input.decodeIntElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        directPlayProfiles = (List) input.decodeSerializableElement(descriptor, 2,
                                (KSerializer) lazySerializers[2].getValue(), directPlayProfiles);
                        seenFields |= 4;
                        break;
                    case 3:
                        transcodingProfiles = (List) input.decodeSerializableElement(descriptor, 3,
                                (KSerializer) lazySerializers[3].getValue(), transcodingProfiles);
                        seenFields |= 8;
                        break;
                    case 4:
                        subtitleProfiles = (List) input.decodeSerializableElement(descriptor, 4,
                                (KSerializer) lazySerializers[4].getValue(), subtitleProfiles);
                        seenFields |= 0x10;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // All defaulting happens in this constructor, driven by seenFields.
            return new JellyfinDeviceProfileDto(seenFields, maxStaticBitrate, maxStreamingBitrate,
                    directPlayProfiles, transcodingProfiles, subtitleProfiles);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, JellyfinDeviceProfileDto value) {
            List<JellyfinSubtitleProfileDto> subtitleProfiles = value.subtitleProfiles;
            List<JellyfinTranscodingProfileDto> transcodingProfiles = value.transcodingProfiles;
            List<JellyfinDirectPlayProfileDto> directPlayProfiles = value.directPlayProfiles;
            int maxStreamingBitrate = value.maxStreamingBitrate;
            int maxStaticBitrate = value.maxStaticBitrate;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazyValue[] lazySerializers = CHILD_SERIALIZERS;
            // shouldEncodeElementDefault lets the encoder force every element out. Otherwise an
            // element equal to its default is left out. Example: a profile built with defaultsMask
            // 12 writes no elements at all unless the encoder requests defaults.
            if (output.shouldEncodeElementDefault(descriptor) || maxStaticBitrate != DEFAULT_MAX_BITRATE) {
                output.encodeIntElement(0, maxStaticBitrate, descriptor);
            }
            if (output.shouldEncodeElementDefault(descriptor) || maxStreamingBitrate != DEFAULT_MAX_BITRATE) {
                output.encodeIntElement(1, maxStreamingBitrate, descriptor);
            }
            // Each comparison builds a new default list and relies on the elements' equals to
            // match it.
            if (output.shouldEncodeElementDefault(descriptor)
                    || !Intrinsics.areEqual(directPlayProfiles, defaultDirectPlayProfileList())) {
                output.encodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(),
                        directPlayProfiles);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(transcodingProfiles,
                    CollectionsKt.listOf(new JellyfinTranscodingProfileDto(1023)))) {
                output.encodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(),
                        transcodingProfiles);
            }
            if (output.shouldEncodeElementDefault(descriptor)
                    || !Intrinsics.areEqual(subtitleProfiles, defaultSubtitleProfileList())) {
                output.encodeSerializableElement(descriptor, 4, (KSerializer) lazySerializers[4].getValue(),
                        subtitleProfiles);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no type argument serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always the single shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
