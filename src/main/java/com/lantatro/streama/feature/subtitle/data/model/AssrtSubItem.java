/*
 * Holds one subtitle entry from an assrt reply and converts it to and from a serialized form
 * through kotlinx.serialization. The nested $serializer builds a descriptor of seventeen optional
 * elements. Their order fixes the index used by childSerializers, serialize and deserialize, and
 * the slot used in the serializers array. Decoding collects each element into a local plus a bit
 * mask, then hands both to the mask constructor, which fills absent elements with 0, 0L, null or
 * the empty list. Encoding skips elements still at those same defaults unless the C check on the
 * descriptor returns true, so the defaults in serialize and in the constructor must stay in step.
 */
package com.lantatro.streama.feature.subtitle.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.MiscUtils;
import unnamed.EmptyList;
import unnamed.ListFactory;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import unnamed.Formatter;

/**
 * The class has only the mask constructor and every field is final, so changing any value means
 * building a new instance with a suitable mask.
 */
@ExposedMarker
public final class AssrtSubItem {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element position, so it has seventeen slots. Only slot 15 (filelist)
     * is filled, with a lazily created list serializer for AssrtFileItem. PUBLICATION mode lets
     * concurrent first calls each run the initializer, but all callers see the first value
     * published. childSerializers, serialize and deserialize all read index 15, so moving filelist
     * in the descriptor means moving this slot as well.
     */
    public static final LazySerializer[] serializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(AssrtFileItem.$serializer.INSTANCE)), null};

    /**
     * Read and written under the key "id" as element 0; 0 when the key is absent.
     */
    public final int subtitleId;

    /**
     * Key "native_name", element 1; null when absent.
     */
    public final String nativeName;

    /**
     * Key "size", element 10, the only long field; 0L when absent.
     */
    public final long size;

    public final String url;

    /**
     * Key "view_count", element 12.
     */
    public final int viewCount;

    /**
     * Key "down_count", element 13.
     */
    public final int downCount;

    public final String title;

    /**
     * Raw List whose items are decoded as AssrtFileItem. When the filelist key is absent it holds
     * EmptyList.INSTANCE rather than null.
     */
    public final List filelist;
    /**
     * Element 16, the last in the descriptor; null when absent.
     */
    public final AssrtProducer producer;

    /**
     * Key "videoname", written without an underscore, element 2.
     */
    public final String videoName;

    public final int revision;

    public final String subtype;

    /**
     * Key "upload_time", element 5, kept as a plain string with no parsing.
     */
    public final String uploadTime;

    /**
     * Key "vote_score", element 6.
     */
    public final int voteScore;

    /**
     * Key "release_site", element 7.
     */
    public final String releaseSite;

    /**
     * Element 8, decoded through AssrtLang.$serializer; null when absent.
     */
    public final AssrtLang lang;

    public final String filename;

    /**
     * Singleton serializer. The private constructor means INSTANCE is the one object that
     * Companion.serializer hands out and that the descriptor points back to.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        /**
         * Declared before the static block, so it is already set when the block passes it to the
         * descriptor; placing it below the block would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;

        static {
            // Seventeen elements, each added with true as the optional flag, so input missing any
            // key still decodes. The order here fixes indices 0 to 16 everywhere else. The strings
            // are the wire keys, which differ from several field names, such as id for subtitleId
            // and native_name for nativeName.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.subtitle.data.model.AssrtSubItem", INSTANCE, 17);
            desc.addElement("id", true);
            desc.addElement("native_name", true);
            desc.addElement("videoname", true);
            desc.addElement("revision", true);
            desc.addElement("subtype", true);
            desc.addElement("upload_time", true);
            desc.addElement("vote_score", true);
            desc.addElement("release_site", true);
            desc.addElement("lang", true);
            desc.addElement("filename", true);
            desc.addElement("size", true);
            desc.addElement("url", true);
            desc.addElement("view_count", true);
            desc.addElement("down_count", true);
            desc.addElement("title", true);
            desc.addElement("filelist", true);
            desc.addElement("producer", true);
            descriptor = desc;
        }

        private $serializer() {}

        /**
         * Fields to serialize for the subtitles received from assrt
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = AssrtSubItem.serializers;
            // Entry i must describe element i. Int and long elements are non-null, while strings
            // and the AssrtLang and AssrtProducer objects are wrapped as nullable. Slot 15 takes
            // the shared lazy list serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(AssrtLang.$serializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), (KSerializer) lazySerializers[15].getValue(), AppUtils.nullable(AssrtProducer.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the elements in descriptor order 0 to 16. Each one is emitted when C returns true
         * or when the value differs from the default the constructor would give it. For example,
         * an item with subtitleId 0 and no producer leaves out both keys unless C returns true.
         */
        public final void serialize(Encoder encoder, AssrtSubItem value) {
            // Calling getClass on a null encoder or value throws NullPointerException before
            // anything is written.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializers = AssrtSubItem.serializers;
            if (output.C(serialDescriptor) || value.subtitleId != 0) {
                output.k(0, value.subtitleId, serialDescriptor);
            }
            if (output.C(serialDescriptor) || value.nativeName != null) {
                output.q(serialDescriptor, 1, StringSerializer.INSTANCE, value.nativeName);
            }
            if (output.C(serialDescriptor) || value.videoName != null) {
                output.q(serialDescriptor, 2, StringSerializer.INSTANCE, value.videoName);
            }
            if (output.C(serialDescriptor) || value.revision != 0) {
                output.k(3, value.revision, serialDescriptor);
            }
            if (output.C(serialDescriptor) || value.subtype != null) {
                output.q(serialDescriptor, 4, StringSerializer.INSTANCE, value.subtype);
            }
            if (output.C(serialDescriptor) || value.uploadTime != null) {
                output.q(serialDescriptor, 5, StringSerializer.INSTANCE, value.uploadTime);
            }
            if (output.C(serialDescriptor) || value.voteScore != 0) {
                output.k(6, value.voteScore, serialDescriptor);
            }
            if (output.C(serialDescriptor) || value.releaseSite != null) {
                output.q(serialDescriptor, 7, StringSerializer.INSTANCE, value.releaseSite);
            }
            if (output.C(serialDescriptor) || value.lang != null) {
                output.q(serialDescriptor, 8, AssrtLang.$serializer.INSTANCE, value.lang);
            }
            if (output.C(serialDescriptor) || value.filename != null) {
                output.q(serialDescriptor, 9, StringSerializer.INSTANCE, value.filename);
            }
            // size is a long, so it is compared with 0L and written through B rather than k.
            if (output.C(serialDescriptor) || value.size != 0L) {
                output.B(serialDescriptor, 10, value.size);
            }
            if (output.C(serialDescriptor) || value.url != null) {
                output.q(serialDescriptor, 11, StringSerializer.INSTANCE, value.url);
            }
            if (output.C(serialDescriptor) || value.viewCount != 0) {
                output.k(12, value.viewCount, serialDescriptor);
            }
            if (output.C(serialDescriptor) || value.downCount != 0) {
                output.k(13, value.downCount, serialDescriptor);
            }
            if (output.C(serialDescriptor) || value.title != null) {
                output.q(serialDescriptor, 14, StringSerializer.INSTANCE, value.title);
            }
            // The list is compared with EmptyList.INSTANCE, the constructor's default, instead of
            // null, and it is written with the serializer from slot 15.
            if (output.C(serialDescriptor) || !SharedHelpers.objectsEqual(value.filelist, EmptyList.INSTANCE)) {
                output.g(serialDescriptor, 15, (KSerializer) lazySerializers[15].getValue(), value.filelist);
            }
            if (output.C(serialDescriptor) || value.producer != null) {
                output.q(serialDescriptor, 16, AssrtProducer.$serializer.INSTANCE, value.producer);
            }
            output.a(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not an AssrtSubItem
            // fails with ClassCastException.
            serialize(encoder, ((AssrtSubItem)obj));
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final AssrtSubItem deserialize(Decoder decoder) {
            // A null decoder throws NullPointerException here, before any input is read.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializers = AssrtSubItem.serializers;
            int decoding = 1;
            // Bit i is set when element i is read. For example, input carrying only id, title and
            // filelist gives 1 | 16384 | 32768 = 49153.
            int mask = 0;
            // Every local starts at the same default the constructor uses, so a missing key leaves
            // both the local and its mask bit untouched.
            String title = null;
            AssrtProducer producer = null;
            AssrtLang lang = null;
            String releaseSite = null;
            String uploadTime = null;
            String subtype = null;
            String videoName = null;
            String nativeName = null;
            String filename = null;
            List filelist = null;
            String url = null;
            long size = 0;
            int subtitleId = 0;
            int revision = 0;
            int voteScore = 0;
            int downCount = 0;
            int viewCount = 0;
            // The loop ends when the index comes back as -1. Any index outside 0..16 throws
            // UnknownFieldException.
            while (decoding != 0) {
                int index = input.w(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = 0;
                        break;
                    case 0:
                        // If a key appears twice, the later read overwrites the local and the bit
                        // is simply set again.
                        subtitleId = input.n(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        nativeName = (String) input.A(serialDescriptor, 1, StringSerializer.INSTANCE, nativeName);
                        mask |= 2;
                        break;
                    case 2:
                        mask |= 4;
                        videoName = (String) input.A(serialDescriptor, 2, StringSerializer.INSTANCE, videoName);
                        break;
                    case 3:
                        mask |= 8;
                        revision = input.n(serialDescriptor, 3);
                        break;
                    case 4:
                        mask |= 16;
                        subtype = (String) input.A(serialDescriptor, 4, StringSerializer.INSTANCE, subtype);
                        break;
                    case 5:
                        mask |= 32;
                        uploadTime = (String) input.A(serialDescriptor, 5, StringSerializer.INSTANCE, uploadTime);
                        break;
                    case 6:
                        mask |= 64;
                        voteScore = input.n(serialDescriptor, 6);
                        break;
                    case 7:
                        mask |= 128;
                        releaseSite = (String) input.A(serialDescriptor, 7, StringSerializer.INSTANCE, releaseSite);
                        break;
                    case 8:
                        mask |= 256;
                        lang = (AssrtLang) input.A(serialDescriptor, 8, AssrtLang.$serializer.INSTANCE, lang);
                        break;
                    case 9:
                        filename = (String) input.A(serialDescriptor, 9, StringSerializer.INSTANCE, filename);
                        mask |= 512;
                        break;
                    case 10:
                        mask |= 1024;
                        size = input.h(serialDescriptor, 10);
                        break;
                    case 11:
                        url = (String) input.A(serialDescriptor, 11, StringSerializer.INSTANCE, url);
                        mask |= 2048;
                        break;
                    case 12:
                        viewCount = input.n(serialDescriptor, 12);
                        mask |= 4096;
                        break;
                    case 13:
                        downCount = input.n(serialDescriptor, 13);
                        mask |= 8192;
                        break;
                    case 14:
                        title = (String) input.A(serialDescriptor, 14, StringSerializer.INSTANCE, title);
                        mask |= 16384;
                        break;
                    case 15:
                        // Decoded with the slot 15 serializer and cast to the raw List type the
                        // field uses.
                        filelist = (List) input.D(serialDescriptor, 15, (KSerializer) lazySerializers[15].getValue(), filelist);
                        mask |= 32768;
                        break;
                    case 16:
                        producer = (AssrtProducer) input.A(serialDescriptor, 16, AssrtProducer.$serializer.INSTANCE, producer);
                        mask |= 65536;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.a(serialDescriptor);
            // The mask comes first so the constructor can tell a decoded null from an absent key.
            // The arguments follow the constructor's order, not the descriptor's, so videoName
            // comes third here as it does in the descriptor, but filelist sits next to last.
            return new AssrtSubItem(mask, subtitleId, nativeName, videoName, revision, subtype, uploadTime, voteScore, releaseSite, lang, filename, size, url, viewCount, downCount, title, filelist, producer);
        }
    }

    // Each bit of mask marks a property that was present in the input; missing ones get their defaults.
    public AssrtSubItem(int mask, int subtitleId, String nativeName, String videoName, int revision, String subtype, String uploadTime, int voteScore, String releaseSite, AssrtLang lang, String filename, long size, String url, int viewCount, int downCount, String title, List filelist, AssrtProducer producer) {

        // With mask 0 every argument is ignored, giving an instance of zeros, nulls and an empty
        // filelist. A direct caller that wants all seventeen arguments kept must pass 131071,
        // which has bits 0 to 16 set.
        if ((mask & 1) == 0) {
            this.subtitleId = 0;
        } else {
            this.subtitleId = subtitleId;
        }
        if ((mask & 2) == 0) {
            this.nativeName = null;
        } else {
            this.nativeName = nativeName;
        }
        if ((mask & 4) == 0) {
            this.videoName = null;
        } else {
            this.videoName = videoName;
        }
        if ((mask & 8) == 0) {
            this.revision = 0;
        } else {
            this.revision = revision;
        }
        if ((mask & 16) == 0) {
            this.subtype = null;
        } else {
            this.subtype = subtype;
        }
        if ((mask & 32) == 0) {
            this.uploadTime = null;
        } else {
            this.uploadTime = uploadTime;
        }
        if ((mask & 64) == 0) {
            this.voteScore = 0;
        } else {
            this.voteScore = voteScore;
        }
        if ((mask & 128) == 0) {
            this.releaseSite = null;
        } else {
            this.releaseSite = releaseSite;
        }
        if ((mask & 256) == 0) {
            this.lang = null;
        } else {
            this.lang = lang;
        }
        if ((mask & 512) == 0) {
            this.filename = null;
        } else {
            this.filename = filename;
        }
        if ((mask & 1024) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((mask & 2048) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((mask & 4096) == 0) {
            this.viewCount = 0;
        } else {
            this.viewCount = viewCount;
        }
        if ((mask & 8192) == 0) {
            this.downCount = 0;
        } else {
            this.downCount = downCount;
        }
        if ((mask & 16384) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((mask & 32768) == 0) {
            // Unlike the other reference fields, filelist defaults to EmptyList.INSTANCE, which
            // matches the comparison in serialize.
            this.filelist = EmptyList.INSTANCE;
        } else {
            // With the bit set, the decoded list reference is stored as given.
            this.filelist = filelist;
        }
        if ((mask & 65536) == 0) {
            this.producer = null;
        } else {
            this.producer = producer;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all seventeen fields in descriptor order and returns false at the first
        // difference. Primitives are compared with != and every reference field through
        // SharedHelpers.objectsEqual.
        if (this == obj) {
            return true;
        }
        // The instanceof test rejects both null and other types.
        if (!(obj instanceof AssrtSubItem)) {
            return false;
        }
        AssrtSubItem other = (AssrtSubItem) obj;
        if (this.subtitleId != other.subtitleId) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.nativeName, other.nativeName)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.videoName, other.videoName)) {
            return false;
        }
        if (this.revision != other.revision) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.subtype, other.subtype)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.uploadTime, other.uploadTime)) {
            return false;
        }
        if (this.voteScore != other.voteScore) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.releaseSite, other.releaseSite)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.lang, other.lang)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.filename, other.filename)) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.url, other.url)) {
            return false;
        }
        if (this.viewCount != other.viewCount) {
            return false;
        }
        if (this.downCount != other.downCount) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.title, other.title)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.filelist, other.filelist)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.producer, other.producer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same seventeen fields that equals compares, multiplying the running value
        // by 31 before each string or object field is added; a null field adds 0. For subtitleId 5
        // and nativeName null: 5 * 31 = 155, then (155 + 0) * 31 = 4805 before videoName is added.
        int  result = Integer.hashCode(this.subtitleId) * 31;
        String nativeName = this.nativeName;
        int withNativeName = (result + (nativeName == null ? 0 : nativeName.hashCode())) * 31;
        String videoName = this.videoName;
        // revision, voteScore, viewCount and downCount go through Formatter.hashCombineInt, size
        // through MiscUtils.hashCombineLong and filelist through MiscUtils.hashCombineList, each
        // given 31 as an argument.
        int withRevision = Formatter.hashCombineInt(this.revision, (withNativeName + (videoName == null ? 0 : videoName.hashCode())) * 31, 31);
        String subtype = this.subtype;
        int withSubtype = (withRevision + (subtype == null ? 0 : subtype.hashCode())) * 31;
        String uploadTime = this.uploadTime;
        int withVoteScore = Formatter.hashCombineInt(this.voteScore, (withSubtype + (uploadTime == null ? 0 : uploadTime.hashCode())) * 31, 31);
        String releaseSite = this.releaseSite;
        int withReleaseSite = (withVoteScore + (releaseSite == null ? 0 : releaseSite.hashCode())) * 31;
        AssrtLang lang = this.lang;
        int withLang = (withReleaseSite + (lang == null ? 0 : lang.hashCode())) * 31;
        String filename = this.filename;
        int withSize = MiscUtils.hashCombineLong((withLang + (filename == null ? 0 : filename.hashCode())) * 31, 31, this.size);
        String url = this.url;
        int withDownCount = Formatter.hashCombineInt(this.downCount, Formatter.hashCombineInt(this.viewCount, (withSize + (url == null ? 0 : url.hashCode())) * 31, 31), 31);
        String title = this.title;
        int withFilelist = MiscUtils.hashCombineList((withDownCount + (title == null ? 0 : title.hashCode())) * 31, 31, this.filelist);
        AssrtProducer producer = this.producer;
        // producer is added last, with no multiply after it.
        return withFilelist + (producer != null ? producer.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels follow the field names, except id and videoname, which use the wire keys. Output
        // starts as AssrtSubItem(id=0, nativeName=null, videoname=null, … for an instance built
        // with mask 0.
        StringBuilder stringBuilder = new StringBuilder("AssrtSubItem(id=");
        stringBuilder.append(this.subtitleId);
        stringBuilder.append(", nativeName=");
        stringBuilder.append(this.nativeName);
        stringBuilder.append(", videoname=");
        stringBuilder.append(this.videoName);
        stringBuilder.append(", revision=");
        stringBuilder.append(this.revision);
        stringBuilder.append(", subtype=");
        stringBuilder.append(this.subtype);
        stringBuilder.append(", uploadTime=");
        stringBuilder.append(this.uploadTime);
        stringBuilder.append(", voteScore=");
        stringBuilder.append(this.voteScore);
        stringBuilder.append(", releaseSite=");
        stringBuilder.append(this.releaseSite);
        stringBuilder.append(", lang=");
        stringBuilder.append(this.lang);
        stringBuilder.append(", filename=");
        stringBuilder.append(this.filename);
        stringBuilder.append(", size=");
        stringBuilder.append(this.size);
        stringBuilder.append(", url=");
        stringBuilder.append(this.url);
        stringBuilder.append(", viewCount=");
        stringBuilder.append(this.viewCount);
        stringBuilder.append(", downCount=");
        stringBuilder.append(this.downCount);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", filelist=");
        stringBuilder.append(this.filelist);
        stringBuilder.append(", producer=");
        stringBuilder.append(this.producer);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public static final class Companion {
        /**
         * Callers obtain the serializer here; it always returns the single $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
