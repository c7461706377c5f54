/*
 * Holds one stream entry from a Stremio addon response as thirteen optional fields and converts it
 * to and from kotlinx.serialization formats. The nested $serializer reads elements in any order
 * and sets one bit in an int mask for each element it sees. It then passes the values and the mask
 * to the mask-taking constructor, which puts null or EmptyList.INSTANCE in every field whose bit
 * is clear. Writing works the other way and normally leaves out fields that still hold those
 * defaults, so a value written and read back keeps the same fields. The three list fields share
 * lazily built list serializers through $childSerializers, indexed by element position.
 */
package com.lantatro.streama.core.stremio.protocol;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.StringSerializer;

/**
 * A single stream result from a Stremio addon.
 */
@ExposedMarker
public final class StremioStream {
    /**
     * Static holder whose serializer() gives callers the shared $serializer.INSTANCE without their
     * having to name the nested class.
     */
    public static final Companion Companion = new Companion();
    public final String name;
    public final String title;
    public final String description;
    public final String url;
    public final String infoHash;
    /**
     * Boxed so that null can mean absent or null in the input, while index 0 stays a real value.
     */
    public final Integer fileIdx;
    public final String ytId;
    public final String externalUrl;
    public final String nzb;
    /**
     * rarUrls, zipUrls and subtitles hold EmptyList.INSTANCE, not null, when their element is
     * absent from the input.
     */
    public final List rarUrls;
    public final List zipUrls;
    public final StremioBehaviorHints behaviorHints;
    public final List subtitles;
    /**
     * Indexed by element position: only slots 9, 10 and 12 (rarUrls, zipUrls, subtitles) hold
     * entries, each a lazily created ArrayListSerializer. The other slots are null because those
     * fields use serializers referenced directly. LazyThreadSafetyMode.PUBLICATION lets concurrent
     * first calls each build a serializer, but only one is kept. Adding or reordering a field
     * means moving these slots to match the descriptor.
     */
    public static final LazySerializer[] $childSerializers = {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ListFactory.lazyWith(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)),
            ListFactory.lazyWith(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)),
            null,
            ListFactory.lazyWith(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StremioStreamSubtitle.$serializer.INSTANCE))
    };

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Singleton created in the static block; all users share it and its descriptor.
         */
        public static final $serializer INSTANCE;
        /**
         * Lists the thirteen elements in the order they are added in the static block; that order
         * is what the element indices 0 to 12 below refer to.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the serializer interface; a value of another class fails
            // here with ClassCastException.
            serialize(encoder, (StremioStream) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The returned array must hold one serializer per element, in descriptor order. The
            // nine scalar fields and behaviorHints go through AppUtils.nullable, while the lists
            // at positions 9, 10 and 12 are taken from $childSerializers as they are. This matches
            // the nullable and non-nullable decode calls in deserialize.
            LazySerializer[] serializers = $childSerializers;
            return new KSerializer[]{
                    AppUtils.nullable(StringSerializer.INSTANCE),
                    AppUtils.nullable(StringSerializer.INSTANCE),
                    AppUtils.nullable(StringSerializer.INSTANCE),
                    AppUtils.nullable(StringSerializer.INSTANCE),
                    AppUtils.nullable(StringSerializer.INSTANCE),
                    AppUtils.nullable(IntSerializer.INSTANCE),
                    AppUtils.nullable(StringSerializer.INSTANCE),
                    AppUtils.nullable(StringSerializer.INSTANCE),
                    AppUtils.nullable(StringSerializer.INSTANCE),
                    (KSerializer) serializers[9].getValue(),
                    (KSerializer) serializers[10].getValue(),
                    AppUtils.nullable(StremioBehaviorHints.$serializer.INSTANCE),
                    (KSerializer) serializers[12].getValue()
            };
        }

        @Override
        public final StremioStream deserialize(Decoder decoder) {
            // Calling getClass() on a null decoder throws NullPointerException before any decoding
            // starts.
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            LazySerializer[] childSerializers = $childSerializers;
            // Bit k of seen is set when element k is read, so the constructor can tell an absent
            // field from one explicitly given as null. Example: input with only name and url gives
            // seen = 1 | 8 = 9.
            int seen = 0;
            String name = null;
            String title = null;
            String description = null;
            String url = null;
            String infoHash = null;
            Integer fileIdx = null;
            String ytId = null;
            String externalUrl = null;
            String nzb = null;
            List rarUrls = null;
            List zipUrls = null;
            StremioBehaviorHints behaviorHints = null;
            List subtitles = null;
            boolean decoding = true;
            // Loops until decodeElementIndex returns -1, the kotlinx.serialization
            // end-of-structure marker; elements may arrive in any order.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current value is passed in as the previous one, so a key repeated in
                        // the input is decoded again and the later value wins; its bit is simply
                        // set again.
                        name = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, name);
                        seen |= 1;
                        break;
                    case 1:
                        title = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                        break;
                    case 2:
                        description = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, description);
                        seen |= 4;
                        break;
                    case 3:
                        url = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, url);
                        seen |= 8;
                        break;
                    case 4:
                        infoHash = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, infoHash);
                        seen |= 16;
                        break;
                    case 5:
                        fileIdx = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, fileIdx);
                        seen |= 32;
                        break;
                    case 6:
                        ytId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, ytId);
                        seen |= 64;
                        break;
                    case 7:
                        externalUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, externalUrl);
                        seen |= 128;
                        break;
                    case 8:
                        nzb = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, nzb);
                        seen |= 256;
                        break;
                    case 9:
                        // Lists use decodeSerializableElement rather than the nullable variant,
                        // with the lazily built serializer at the same index as the element.
                        rarUrls = (List) beginStructure.decodeSerializableElement(descriptor2, 9, (KSerializer) childSerializers[9].getValue(), rarUrls);
                        seen |= 512;
                        break;
                    case 10:
                        zipUrls = (List) beginStructure.decodeSerializableElement(descriptor2, 10, (KSerializer) childSerializers[10].getValue(), zipUrls);
                        seen |= 1024;
                        break;
                    case 11:
                        behaviorHints = (StremioBehaviorHints) beginStructure.decodeNullableSerializableElement(descriptor2, 11, StremioBehaviorHints.$serializer.INSTANCE, behaviorHints);
                        seen |= 2048;
                        break;
                    case 12:
                        subtitles = (List) beginStructure.decodeSerializableElement(descriptor2, 12, (KSerializer) childSerializers[12].getValue(), subtitles);
                        seen |= 4096;
                        break;
                    default:
                        // Any index outside 0..12 means the descriptor and this switch disagree,
                        // so decoding stops with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed only after the loop has consumed every element, and only
            // then is the instance built.
            beginStructure.endStructure(descriptor2);
            // The mask goes first; the constructor replaces every field whose bit is clear with
            // its default.
            return new StremioStream(seen, name, title, description, url, infoHash, fileIdx, ytId, externalUrl, nzb, rarUrls, zipUrls, behaviorHints, subtitles);
        }

        public final void serialize(Encoder encoder, StremioStream stream) {
            // Both arguments are null-checked through getClass(), so a null stream fails before
            // anything is written.
            encoder.getClass();
            stream.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(descriptor2));
            LazySerializer[] childSerializers = $childSerializers;
            // Values equal to their defaults are skipped unless the encoder asks for them.
            if (beginStructure.C(descriptor2) || stream.name != null) {
                // Index 0 must match the position of "name" in the descriptor; each block below
                // writes its field at its own index, in descriptor order.
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, stream.name);
            }
            if (beginStructure.C(descriptor2) || stream.title != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, stream.title);
            }
            if (beginStructure.C(descriptor2) || stream.description != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, stream.description);
            }
            if (beginStructure.C(descriptor2) || stream.url != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, stream.url);
            }
            if (beginStructure.C(descriptor2) || stream.infoHash != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, stream.infoHash);
            }
            if (beginStructure.C(descriptor2) || stream.fileIdx != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, stream.fileIdx);
            }
            if (beginStructure.C(descriptor2) || stream.ytId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, stream.ytId);
            }
            if (beginStructure.C(descriptor2) || stream.externalUrl != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, stream.externalUrl);
            }
            if (beginStructure.C(descriptor2) || stream.nzb != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, stream.nzb);
            }
            // The lists are compared with EmptyList.INSTANCE rather than with null, because that
            // is the default the constructor assigns.
            if (beginStructure.C(descriptor2) || !SharedHelpers.objectsEqual(stream.rarUrls, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor2, 9, (KSerializer) childSerializers[9].getValue(), stream.rarUrls);
            }
            if (beginStructure.C(descriptor2) || !SharedHelpers.objectsEqual(stream.zipUrls, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor2, 10, (KSerializer) childSerializers[10].getValue(), stream.zipUrls);
            }
            if (beginStructure.C(descriptor2) || stream.behaviorHints != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 11, StremioBehaviorHints.$serializer.INSTANCE, stream.behaviorHints);
            }
            if (beginStructure.C(descriptor2) || !SharedHelpers.objectsEqual(stream.subtitles, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor2, 12, (KSerializer) childSerializers[12].getValue(), stream.subtitles);
            }
            // Skipped fields leave nothing in the output, so a reader falls back to the
            // constructor defaults for them.
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // StremioStream has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name; 13 is the element count and must
            // equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.stremio.protocol.StremioStream", serializer, 13);
            // The second argument, true, marks each element optional, so input that lacks it
            // decodes to the default instead of failing.
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("description", true);
            pluginDescriptor.addElement("url", true);
            pluginDescriptor.addElement("infoHash", true);
            pluginDescriptor.addElement("fileIdx", true);
            pluginDescriptor.addElement("ytId", true);
            pluginDescriptor.addElement("externalUrl", true);
            pluginDescriptor.addElement("nzb", true);
            pluginDescriptor.addElement("rarUrls", true);
            pluginDescriptor.addElement("zipUrls", true);
            pluginDescriptor.addElement("behaviorHints", true);
            pluginDescriptor.addElement("subtitles", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Deserialization constructor: each bit of {@code i} tells whether the matching field was present;
     * absent fields take their defaults.
     */
    public StremioStream(int i, String name, String title, String description, String url, String infoHash, Integer fileIdx, String ytId, String externalUrl, String nzb, List rarUrls, List zipUrls, StremioBehaviorHints behaviorHints, List subtitles) {
        // Bit k of i selects parameter k; with bit 1 clear, name is null whatever value was
        // passed. Example: i = 9 keeps name and url, sets every other scalar field and
        // behaviorHints to null, and gives the three lists EmptyList.INSTANCE.
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((i & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((i & 8) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((i & 16) == 0) {
            this.infoHash = null;
        } else {
            this.infoHash = infoHash;
        }
        if ((i & 32) == 0) {
            this.fileIdx = null;
        } else {
            this.fileIdx = fileIdx;
        }
        if ((i & 64) == 0) {
            this.ytId = null;
        } else {
            this.ytId = ytId;
        }
        if ((i & 128) == 0) {
            this.externalUrl = null;
        } else {
            this.externalUrl = externalUrl;
        }
        if ((i & 256) == 0) {
            this.nzb = null;
        } else {
            this.nzb = nzb;
        }
        // The list fields default to EmptyList.INSTANCE rather than null, so readers need no null
        // check; serialize compares against the same instance when it decides whether to skip
        // them.
        this.rarUrls = (i & 512) == 0 ? EmptyList.INSTANCE : rarUrls;
        this.zipUrls = (i & 1024) == 0 ? EmptyList.INSTANCE : zipUrls;
        if ((i & 2048) == 0) {
            this.behaviorHints = null;
        } else {
            this.behaviorHints = behaviorHints;
        }
        // 4096 is 1 << 12, the bit for subtitles, the last element.
        this.subtitles = (i & 4096) == 0 ? EmptyList.INSTANCE : subtitles;
    }

    /**
     * Compares all thirteen fields with SharedHelpers.objectsEqual and stops at the first
     * mismatch; it must cover the same fields as hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StremioStream)) {
            return false;
        }
        StremioStream stremioStream = (StremioStream) obj;
        return SharedHelpers.objectsEqual(this.name, stremioStream.name) && SharedHelpers.objectsEqual(this.title, stremioStream.title) && SharedHelpers.objectsEqual(this.description, stremioStream.description) && SharedHelpers.objectsEqual(this.url, stremioStream.url) && SharedHelpers.objectsEqual(this.infoHash, stremioStream.infoHash) && SharedHelpers.objectsEqual(this.fileIdx, stremioStream.fileIdx) && SharedHelpers.objectsEqual(this.ytId, stremioStream.ytId) && SharedHelpers.objectsEqual(this.externalUrl, stremioStream.externalUrl) && SharedHelpers.objectsEqual(this.nzb, stremioStream.nzb) && SharedHelpers.objectsEqual(this.rarUrls, stremioStream.rarUrls) && SharedHelpers.objectsEqual(this.zipUrls, stremioStream.zipUrls) && SharedHelpers.objectsEqual(this.behaviorHints, stremioStream.behaviorHints) && SharedHelpers.objectsEqual(this.subtitles, stremioStream.subtitles);
    }

    public final int hashCode() {
        String name = this.name;
        // Folds each field into result by adding its hash and multiplying by 31; a null field adds
        // 0 but still shifts the fields that follow.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String infoHash = this.infoHash;
        result = (result + (infoHash == null ? 0 : infoHash.hashCode())) * 31;
        Integer fileIdx = this.fileIdx;
        result = (result + (fileIdx == null ? 0 : fileIdx.hashCode())) * 31;
        String ytId = this.ytId;
        result = (result + (ytId == null ? 0 : ytId.hashCode())) * 31;
        String externalUrl = this.externalUrl;
        result = (result + (externalUrl == null ? 0 : externalUrl.hashCode())) * 31;
        String nzb = this.nzb;
        // nzb is folded in here, then rarUrls and zipUrls are mixed in through MiscUtils.mixHash
        // with the same multiplier, 31.
        result = MiscUtils.mixHash(MiscUtils.mixHash((result + (nzb == null ? 0 : nzb.hashCode())) * 31, 31, this.rarUrls), 31, this.zipUrls);
        StremioBehaviorHints stremioBehaviorHints = this.behaviorHints;
        result = (result + (stremioBehaviorHints != null ? stremioBehaviorHints.hashCode() : 0)) * 31;
        // subtitles is added last with no final multiply, and its hashCode is called without a
        // null check, which relies on the constructor giving it EmptyList.INSTANCE when absent.
        return this.subtitles.hashCode() + result;
    }

    public final String toString() {
        // Builds "StremioStream(name=...)" with every field in declaration order; each helper call
        // appends values together with the label of the field that follows.
        StringBuilder sb = BuilderUtils.startBuilder("StremioStream(name=", this.name, ", title=", this.title, ", description=");
        BuilderUtils.appendLabeledString(sb, this.description, ", url=", this.url, ", infoHash=");
        BuilderUtils.appendLabeledWithInt(this.fileIdx, this.infoHash, ", fileIdx=", ", ytId=", sb);
        BuilderUtils.appendLabeledString(sb, this.ytId, ", externalUrl=", this.externalUrl, ", nzb=");
        StringFormat.appendLabeledList(sb, this.nzb, ", rarUrls=", this.rarUrls, ", zipUrls=");
        return CommonUtils.appendListAndString(sb.append(this.zipUrls).append(", behaviorHints=").append(this.behaviorHints).append(", subtitles="), this.subtitles, ")");
    }

    public static final class Companion {
        /**
         * Returns the single $serializer.INSTANCE, the way to obtain the serializer for encoding
         * or decoding.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
