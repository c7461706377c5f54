/*
 * Holds one media source record from an Emby response as thirty immutable, mostly nullable fields,
 * and converts it to and from kotlinx.serialization formats through the nested $serializer.
 * Deserialization walks the element indexes the decoder reports, records each one found in a
 * bitmask, and hands the values plus the mask to the int-first constructor, which swaps unread
 * elements for null or for shared empty defaults. Serialization writes elements back in index
 * order and can leave out those still holding those defaults. Element positions 0 to 29 are shared
 * by the descriptor, the serializers array, the bitmask bits and both constructors, so reordering
 * any one of them means changing them all. copy$default builds a modified copy, and Companion
 * exposes the serializer singleton.
 */
package com.lantatro.streama.core.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.HttpMethod2;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyUtils;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializerSupplier;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

/**
 * Media source representation from Emby MediaSources.
 *
 * Contains technical details about available streams for a media item.
 */
@ExposedMarker
public final class EmbyMediaSourceDto {
    /**
     * Static holder whose serializer() hands out $serializer.INSTANCE, the entry point for
     * encoding or decoding this type with kotlinx.serialization.
     */
    public static final Companion Companion = new Companion();

    /**
     * Lazily created serializers for the collection properties, indexed by element position.
     */
    public static final LazySerializer[] serializers;

    /**
     * Unique identifier for this media source.
     */
    public final String sourceId;

    /**
     * Name of this media source.
     */
    public final String sourceName;

    /**
     * File system path to the media file.
     */
    public final String path;

    /**
     * Streaming protocol.
     */
    public final String protocol;

    /**
     * Type of source.
     */
    public final String sourceType;

    /**
     * Container format.
     */
    public final String container;

    /**
     * File size.
     */
    public final Long sizeBytes;

    /**
     * Runtime in ticks.
     */
    public final Long runTimeTicks;

    /**
     * Bitrate.
     */
    public final Integer bitrate;

    /**
     * Indicates if this is a remote file.
     */
    public final Boolean isRemote;

    /**
     * Indicates mixed protocol sources.
     */
    public final Boolean hasMixedProtocols;

    /**
     * Indicates if this is an infinite stream.
     */
    public final Boolean isInfiniteStream;

    /**
     * Requires opening before playback.
     */
    public final Boolean requiresOpening;

    /**
     * Requires closing after playback.
     */
    public final Boolean requiresClosing;

    /**
     * Requires looping for playback.
     */
    public final Boolean requiresLooping;

    /**
     * Supports media probing.
     */
    public final Boolean supportsProbing;

    /**
     * Supports transcoding.
     */
    public final Boolean supportsTranscoding;

    /**
     * Supports direct play.
     */
    public final Boolean supportsDirectPlay;

    /**
     * Supports direct streaming.
     */
    public final Boolean supportsDirectStream;

    /**
     * Default audio track index.
     */
    public final Integer defaultAudioStreamIndex;

    /**
     * Default subtitle track index.
     */
    public final Integer defaultSubtitleStreamIndex;

    /**
     * Available container formats.
     */
    public final List<String> formats;

    /**
     * Direct stream URL (if available).
     */
    public final String directStreamUrl;

    /**
     * Transcoding URL (if available).
     */
    public final String transcodingUrl;

    /**
     * Add API key to direct stream URL.
     */
    public final Boolean addApiKeyToDirectStreamUrl;

    /**
     * Read at native framerate flag.
     */
    public final Boolean readAtNativeFramerate;

    /**
     * Item ID associated with this source.
     */
    public final String itemId;

    /**
     * Chapters.
     */
    public final List<EmbyChapterDto> chapters;

    /**
     * HTTP headers required for this source.
     */
    public final Map<String, String> requiredHttpHeaders;

    /**
     * Detailed media track information.
     */
    public final List<EmbyMediaStreamDto> mediaStreams;

    static {
        // Only slots 21, 27, 28 and 29 (formats, chapters, requiredHttpHeaders, mediaStreams) get
        // a lazy serializer. The other 26 stay null because their scalar serializers are
        // singletons that childSerializers, deserialize and serialize reference directly.
        SerializerSupplier formatsSerializer = new SerializerSupplier(15);
        // With PUBLICATION, several threads may run a supplier at the same time on first access,
        // and whichever result is published first is what every later getValue returns. Building
        // one of these serializers more than once must therefore be harmless.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // The array length must stay 30 and its positions must match the descriptor's element
        // indexes, because childSerializers, deserialize and serialize read lazySerializers[21],
        // [27], [28] and [29] by those fixed numbers.
        serializers = new LazySerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, LazyUtils.lazy(mode, formatsSerializer), null, null, null,
                null, null, LazyUtils.lazy(mode, new SerializerSupplier(16)), LazyUtils.lazy(mode, new SerializerSupplier(17)),
                LazyUtils.lazy(mode, new SerializerSupplier(18))};
    }

    /**
     * Copies {@code self} with a new direct stream URL; the media streams are replaced unless bit
     * 0x20000000 of {@code i} is set.
     */
    public static EmbyMediaSourceDto copy$default(EmbyMediaSourceDto self, String directUrl, ArrayList mediaStreams, int i) {
        // Every field except directStreamUrl and mediaStreams is passed straight from self, so the
        // copy shares the same list and map references. directUrl replaces directStreamUrl
        // whatever i holds, and only bit 0x20000000 of i is looked at. For example, i = 0x20000000
        // keeps self.mediaStreams and ignores the argument, while i = 0 installs the passed list,
        // even when it is null.
        return new EmbyMediaSourceDto(
                self.sourceId,
                self.sourceName,
                self.path,
                self.protocol,
                self.sourceType,
                self.container,
                self.sizeBytes,
                self.runTimeTicks,
                self.bitrate,
                self.isRemote,
                self.hasMixedProtocols,
                self.isInfiniteStream,
                self.requiresOpening,
                self.requiresClosing,
                self.requiresLooping,
                self.supportsProbing,
                self.supportsTranscoding,
                self.supportsDirectPlay,
                self.supportsDirectStream,
                self.defaultAudioStreamIndex,
                self.defaultSubtitleStreamIndex,
                self.formats,
                directUrl,
                self.transcodingUrl,
                self.addApiKeyToDirectStreamUrl,
                self.readAtNativeFramerate,
                self.itemId,
                self.chapters,
                self.requiredHttpHeaders,
                (i & 0x20000000) != 0 ? self.mediaStreams : mediaStreams
        );
    }

    /**
     * Assigns every argument as given, with no null checks and no defaults. formats, chapters,
     * requiredHttpHeaders and mediaStreams should be non-null, because hashCode dereferences them
     * without a null test.
     */
    public EmbyMediaSourceDto(String sourceId, String sourceName, String path, String protocol, String sourceType, String container, Long sizeBytes, Long runTimeTicks, Integer bitrate, Boolean isRemote, Boolean hasMixedProtocols, Boolean isInfiniteStream, Boolean requiresOpening, Boolean requiresClosing, Boolean requiresLooping, Boolean supportsProbing, Boolean supportsTranscoding, Boolean supportsDirectPlay, Boolean supportsDirectStream, Integer defaultAudioStreamIndex, Integer defaultSubtitleStreamIndex, List formats, String directStreamUrl, String transcodingUrl, Boolean addApiKeyToDirectStreamUrl, Boolean readAtNativeFramerate, String itemId, List chapters, Map requiredHttpHeaders, List mediaStreams) {
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.path = path;
        this.protocol = protocol;
        this.sourceType = sourceType;
        this.container = container;
        this.sizeBytes = sizeBytes;
        this.runTimeTicks = runTimeTicks;
        this.bitrate = bitrate;
        this.isRemote = isRemote;
        this.hasMixedProtocols = hasMixedProtocols;
        this.isInfiniteStream = isInfiniteStream;
        this.requiresOpening = requiresOpening;
        this.requiresClosing = requiresClosing;
        this.requiresLooping = requiresLooping;
        this.supportsProbing = supportsProbing;
        this.supportsTranscoding = supportsTranscoding;
        this.supportsDirectPlay = supportsDirectPlay;
        this.supportsDirectStream = supportsDirectStream;
        this.defaultAudioStreamIndex = defaultAudioStreamIndex;
        this.defaultSubtitleStreamIndex = defaultSubtitleStreamIndex;
        this.formats = formats;
        this.directStreamUrl = directStreamUrl;
        this.transcodingUrl = transcodingUrl;
        this.addApiKeyToDirectStreamUrl = addApiKeyToDirectStreamUrl;
        this.readAtNativeFramerate = readAtNativeFramerate;
        this.itemId = itemId;
        this.chapters = chapters;
        this.requiredHttpHeaders = requiredHttpHeaders;
        this.mediaStreams = mediaStreams;
    }

    /**
     * Called by deserialize. seen carries one bit per element index: bit n set means element n was
     * read, so 1 << n selects the n-th field in declaration order.
     */
    public EmbyMediaSourceDto(int seen, String sourceId, String sourceName, String path, String protocol, String sourceType, String container, Long sizeBytes, Long runTimeTicks, Integer bitrate, Boolean isRemote, Boolean hasMixedProtocols, Boolean isInfiniteStream, Boolean requiresOpening, Boolean requiresClosing, Boolean requiresLooping, Boolean supportsProbing, Boolean supportsTranscoding, Boolean supportsDirectPlay, Boolean supportsDirectStream, Integer defaultAudioStreamIndex, Integer defaultSubtitleStreamIndex, List formats, String directStreamUrl, String transcodingUrl, Boolean addApiKeyToDirectStreamUrl, Boolean readAtNativeFramerate, String itemId, List chapters, Map requiredHttpHeaders, List mediaStreams) {
        // For a clear bit the argument is discarded even when it is non-null. For example, seen =
        // 0x5 keeps sourceId (bit 0) and path (bit 2), and sets sourceName and every other scalar
        // field to null.
        this.sourceId = (seen & 0x1) == 0 ? null : sourceId;
        this.sourceName = (seen & 0x2) == 0 ? null : sourceName;
        this.path = (seen & 0x4) == 0 ? null : path;
        this.protocol = (seen & 0x8) == 0 ? null : protocol;
        this.sourceType = (seen & 0x10) == 0 ? null : sourceType;
        this.container = (seen & 0x20) == 0 ? null : container;
        this.sizeBytes = (seen & 0x40) == 0 ? null : sizeBytes;
        this.runTimeTicks = (seen & 0x80) == 0 ? null : runTimeTicks;
        this.bitrate = (seen & 0x100) == 0 ? null : bitrate;
        this.isRemote = (seen & 0x200) == 0 ? null : isRemote;
        this.hasMixedProtocols = (seen & 0x400) == 0 ? null : hasMixedProtocols;
        this.isInfiniteStream = (seen & 0x800) == 0 ? null : isInfiniteStream;
        this.requiresOpening = (seen & 0x1000) == 0 ? null : requiresOpening;
        this.requiresClosing = (seen & 0x2000) == 0 ? null : requiresClosing;
        this.requiresLooping = (seen & 0x4000) == 0 ? null : requiresLooping;
        this.supportsProbing = (seen & 0x8000) == 0 ? null : supportsProbing;
        this.supportsTranscoding = (seen & 0x10000) == 0 ? null : supportsTranscoding;
        this.supportsDirectPlay = (seen & 0x20000) == 0 ? null : supportsDirectPlay;
        this.supportsDirectStream = (seen & 0x40000) == 0 ? null : supportsDirectStream;
        this.defaultAudioStreamIndex = (seen & 0x80000) == 0 ? null : defaultAudioStreamIndex;
        this.defaultSubtitleStreamIndex = (seen & 0x100000) == 0 ? null : defaultSubtitleStreamIndex;
        // One shared EmptyList.INSTANCE is the default for formats, chapters and mediaStreams.
        // serialize compares against this same instance to decide whether to skip those elements,
        // so the default here and the check there must stay in step.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.formats = (seen & 0x200000) == 0 ? emptyList : formats;
        this.directStreamUrl = (seen & 0x400000) == 0 ? null : directStreamUrl;
        this.transcodingUrl = (seen & 0x800000) == 0 ? null : transcodingUrl;
        this.addApiKeyToDirectStreamUrl = (seen & 0x1000000) == 0 ? null : addApiKeyToDirectStreamUrl;
        this.readAtNativeFramerate = (seen & 0x2000000) == 0 ? null : readAtNativeFramerate;
        this.itemId = (seen & 0x4000000) == 0 ? null : itemId;
        this.chapters = (seen & 0x8000000) == 0 ? emptyList : chapters;
        // HttpMethod2.INSTANCE is the default for an absent RequiredHttpHeaders element, and it is
        // the value serialize tests against before writing element 28.
        this.requiredHttpHeaders = (seen & 0x10000000) == 0 ? HttpMethod2.INSTANCE : requiredHttpHeaders;
        // Bit 0x20000000 is 1 << 29, the highest bit used here; bits 30 and 31 of seen have no
        // effect.
        this.mediaStreams = (seen & 0x20000000) == 0 ? emptyList : mediaStreams;
    }

    @Override
    public final String toString() {
        // Copies every field into a local first, then appends the locals in declaration order.
        String sourceId = this.sourceId;
        String sourceName = this.sourceName;
        String path = this.path;
        String protocol = this.protocol;
        String sourceType = this.sourceType;
        String container = this.container;
        Long sizeBytes = this.sizeBytes;
        Long runTimeTicks = this.runTimeTicks;
        Integer bitrate = this.bitrate;
        Boolean isRemote = this.isRemote;
        Boolean hasMixedProtocols = this.hasMixedProtocols;
        Boolean isInfiniteStream = this.isInfiniteStream;
        Boolean requiresOpening = this.requiresOpening;
        Boolean requiresClosing = this.requiresClosing;
        Boolean requiresLooping = this.requiresLooping;
        Boolean supportsProbing = this.supportsProbing;
        Boolean supportsTranscoding = this.supportsTranscoding;
        Boolean supportsDirectPlay = this.supportsDirectPlay;
        Boolean supportsDirectStream = this.supportsDirectStream;
        Integer defaultAudioStreamIndex = this.defaultAudioStreamIndex;
        Integer defaultSubtitleStreamIndex = this.defaultSubtitleStreamIndex;
        List formats = this.formats;
        String directStreamUrl = this.directStreamUrl;
        String transcodingUrl = this.transcodingUrl;
        Boolean addApiKeyToDirectStreamUrl = this.addApiKeyToDirectStreamUrl;
        Boolean readAtNativeFramerate = this.readAtNativeFramerate;
        String itemId = this.itemId;
        List chapters = this.chapters;
        Map requiredHttpHeaders = this.requiredHttpHeaders;
        List mediaStreams = this.mediaStreams;

        StringBuilder sb = new StringBuilder();
        // The first, second, fifth and seventh fields are printed under the labels id, name, type
        // and size rather than their field names; every other label is the field name itself.
        sb.append("EmbyMediaSourceDto(id=");
        // StringBuilder.append(Object) prints a null field as the text null, so an instance with
        // nothing set shows id=null, name=null and so on.
        sb.append(sourceId);
        sb.append(", name=");
        sb.append(sourceName);
        sb.append(", path=");
        sb.append(path);
        sb.append(", protocol=");
        sb.append(protocol);
        sb.append(", type=");
        sb.append(sourceType);
        sb.append(", container=");
        sb.append(container);
        sb.append(", size=");
        sb.append(sizeBytes);
        sb.append(", runTimeTicks=");
        sb.append(runTimeTicks);
        sb.append(", bitrate=");
        sb.append(bitrate);
        sb.append(", isRemote=");
        sb.append(isRemote);
        sb.append(", hasMixedProtocols=");
        sb.append(hasMixedProtocols);
        sb.append(", isInfiniteStream=");
        sb.append(isInfiniteStream);
        sb.append(", requiresOpening=");
        sb.append(requiresOpening);
        sb.append(", requiresClosing=");
        sb.append(requiresClosing);
        sb.append(", requiresLooping=");
        sb.append(requiresLooping);
        sb.append(", supportsProbing=");
        sb.append(supportsProbing);
        sb.append(", supportsTranscoding=");
        sb.append(supportsTranscoding);
        sb.append(", supportsDirectPlay=");
        sb.append(supportsDirectPlay);
        sb.append(", supportsDirectStream=");
        sb.append(supportsDirectStream);
        sb.append(", defaultAudioStreamIndex=");
        sb.append(defaultAudioStreamIndex);
        sb.append(", defaultSubtitleStreamIndex=");
        sb.append(defaultSubtitleStreamIndex);
        sb.append(", formats=");
        sb.append(formats);
        sb.append(", directStreamUrl=");
        sb.append(directStreamUrl);
        sb.append(", transcodingUrl=");
        sb.append(transcodingUrl);
        sb.append(", addApiKeyToDirectStreamUrl=");
        sb.append(addApiKeyToDirectStreamUrl);
        sb.append(", readAtNativeFramerate=");
        sb.append(readAtNativeFramerate);
        sb.append(", itemId=");
        sb.append(itemId);
        sb.append(", chapters=");
        sb.append(chapters);
        sb.append(", requiredHttpHeaders=");
        sb.append(requiredHttpHeaders);
        sb.append(", mediaStreams=");
        sb.append(mediaStreams);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Folds all 30 fields in declaration order with multiplier 31. It starts from sourceId's
        // hash (0 if null), then for each following field multiplies the running value by 31 and
        // adds that field's hash. A null field counts as 0, and int overflow wraps silently.
        int result = this.sourceId == null ? 0 : this.sourceId.hashCode();
        // Worked example: with sourceId null and a sourceName whose hash is 5, the value after the
        // first two fields is 0 * 31 + 5 = 5.
        int something = result * 31;
        int something1 = something + (this.sourceName == null ? 0 : this.sourceName.hashCode());
        int something2 = something1 * 31;
        int something3 = something2 + (this.path == null ? 0 : this.path.hashCode());
        int something4 = something3 * 31;
        int something5 = something4 + (this.protocol == null ? 0 : this.protocol.hashCode());
        int something6 = something5 * 31;
        int something7 = something6 + (this.sourceType == null ? 0 : this.sourceType.hashCode());
        int something8 = something7 * 31;
        int something9 = something8 + (this.container == null ? 0 : this.container.hashCode());
        int something10 = something9 * 31;
        int something11 = something10 + (this.sizeBytes == null ? 0 : this.sizeBytes.hashCode());
        int something12 = something11 * 31;
        int something13 = something12 + (this.runTimeTicks == null ? 0 : this.runTimeTicks.hashCode());
        int something14 = something13 * 31;
        int something15 = something14 + (this.bitrate == null ? 0 : this.bitrate.hashCode());
        int something16 = something15 * 31;
        int something17 = something16 + (this.isRemote == null ? 0 : this.isRemote.hashCode());
        int something18 = something17 * 31;
        int something19 = something18 + (this.hasMixedProtocols == null ? 0 : this.hasMixedProtocols.hashCode());
        int something20 = something19 * 31;
        int something21 = something20 + (this.isInfiniteStream == null ? 0 : this.isInfiniteStream.hashCode());
        int something22 = something21 * 31;
        int something23 = something22 + (this.requiresOpening == null ? 0 : this.requiresOpening.hashCode());
        int something24 = something23 * 31;
        int something25 = something24 + (this.requiresClosing == null ? 0 : this.requiresClosing.hashCode());
        int something26 = something25 * 31;
        int something27 = something26 + (this.requiresLooping == null ? 0 : this.requiresLooping.hashCode());
        int something28 = something27 * 31;
        int something29 = something28 + (this.supportsProbing == null ? 0 : this.supportsProbing.hashCode());
        int something30 = something29 * 31;
        int something31 = something30 + (this.supportsTranscoding == null ? 0 : this.supportsTranscoding.hashCode());
        int something32 = something31 * 31;
        int something33 = something32 + (this.supportsDirectPlay == null ? 0 : this.supportsDirectPlay.hashCode());
        int something34 = something33 * 31;
        int something35 = something34 + (this.supportsDirectStream == null ? 0 : this.supportsDirectStream.hashCode());
        int something36 = something35 * 31;
        int something37 = something36 + (this.defaultAudioStreamIndex == null ? 0 : this.defaultAudioStreamIndex.hashCode());
        int something38 = something37 * 31;
        int something39 = something38 + (this.defaultSubtitleStreamIndex == null ? 0 : this.defaultSubtitleStreamIndex.hashCode());
        int something40 = something39 * 31;
        // formats is hashed without a null test, so it must not be null when hashCode runs; the
        // same holds for chapters, requiredHttpHeaders and mediaStreams below.
        int something41 = something40 + this.formats.hashCode();
        int something42 = something41 * 31;
        int something43 = something42 + (this.directStreamUrl == null ? 0 : this.directStreamUrl.hashCode());
        int something44 = something43 * 31;
        int something45 = something44 + (this.transcodingUrl == null ? 0 : this.transcodingUrl.hashCode());
        int something46 = something45 * 31;
        int something47 = something46 + (this.addApiKeyToDirectStreamUrl == null ? 0 : this.addApiKeyToDirectStreamUrl.hashCode());
        int something48 = something47 * 31;
        int something49 = something48 + (this.readAtNativeFramerate == null ? 0 : this.readAtNativeFramerate.hashCode());
        int something50 = something49 * 31;
        // The null test is written the other way round here, but the result is the same: a null
        // itemId adds 0.
        int something51 = something50 + (this.itemId != null ? this.itemId.hashCode() : 0);
        int something52 = something51 * 31;
        int something53 = something52 + this.chapters.hashCode();
        int something54 = something53 * 31;
        int something55 = something54 + this.requiredHttpHeaders.hashCode();
        int something56 = something55 * 31;
        // Hashes exactly the fields that equals compares, so both methods must be updated together
        // whenever a field is added or removed.
        return something56 + this.mediaStreams.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to the same object returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, no subclass instance can pass
        // this test.
        if (!(obj instanceof EmbyMediaSourceDto)) {
            return false;
        }
        EmbyMediaSourceDto embyMediaSource = (EmbyMediaSourceDto) obj;
        // Compares all 30 fields pairwise in declaration order through SharedHelpers.objectsEqual.
        // && stops at the first mismatch, so the order of the fields affects only cost, not the
        // result.
        return SharedHelpers.objectsEqual(this.sourceId, embyMediaSource.sourceId) && SharedHelpers.objectsEqual(this.sourceName, embyMediaSource.sourceName) && SharedHelpers.objectsEqual(this.path, embyMediaSource.path) && SharedHelpers.objectsEqual(this.protocol, embyMediaSource.protocol) && SharedHelpers.objectsEqual(this.sourceType, embyMediaSource.sourceType) && SharedHelpers.objectsEqual(this.container, embyMediaSource.container) && SharedHelpers.objectsEqual(this.sizeBytes, embyMediaSource.sizeBytes) && SharedHelpers.objectsEqual(this.runTimeTicks, embyMediaSource.runTimeTicks) && SharedHelpers.objectsEqual(this.bitrate, embyMediaSource.bitrate) && SharedHelpers.objectsEqual(this.isRemote, embyMediaSource.isRemote) && SharedHelpers.objectsEqual(this.hasMixedProtocols, embyMediaSource.hasMixedProtocols) && SharedHelpers.objectsEqual(this.isInfiniteStream, embyMediaSource.isInfiniteStream) && SharedHelpers.objectsEqual(this.requiresOpening, embyMediaSource.requiresOpening) && SharedHelpers.objectsEqual(this.requiresClosing, embyMediaSource.requiresClosing) && SharedHelpers.objectsEqual(this.requiresLooping, embyMediaSource.requiresLooping) && SharedHelpers.objectsEqual(this.supportsProbing, embyMediaSource.supportsProbing) && SharedHelpers.objectsEqual(this.supportsTranscoding, embyMediaSource.supportsTranscoding) && SharedHelpers.objectsEqual(this.supportsDirectPlay, embyMediaSource.supportsDirectPlay) && SharedHelpers.objectsEqual(this.supportsDirectStream, embyMediaSource.supportsDirectStream) && SharedHelpers.objectsEqual(this.defaultAudioStreamIndex, embyMediaSource.defaultAudioStreamIndex) && SharedHelpers.objectsEqual(this.defaultSubtitleStreamIndex, embyMediaSource.defaultSubtitleStreamIndex) && SharedHelpers.objectsEqual(this.formats, embyMediaSource.formats) && SharedHelpers.objectsEqual(this.directStreamUrl, embyMediaSource.directStreamUrl) && SharedHelpers.objectsEqual(this.transcodingUrl, embyMediaSource.transcodingUrl) && SharedHelpers.objectsEqual(this.addApiKeyToDirectStreamUrl, embyMediaSource.addApiKeyToDirectStreamUrl) && SharedHelpers.objectsEqual(this.readAtNativeFramerate, embyMediaSource.readAtNativeFramerate) && SharedHelpers.objectsEqual(this.itemId, embyMediaSource.itemId) && SharedHelpers.objectsEqual(this.chapters, embyMediaSource.chapters) && SharedHelpers.objectsEqual(this.requiredHttpHeaders, embyMediaSource.requiredHttpHeaders) && SharedHelpers.objectsEqual(this.mediaStreams, embyMediaSource.mediaStreams);
    }

    /**
     * Singleton that encodes and decodes EmbyMediaSourceDto by element index. Its descriptor fixes
     * the wire name and index of each field.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Built once in the static block and shared by every encode and decode call.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            // The local instance is passed to the descriptor constructor as its owner. The element
            // count of 30 given there must equal the number of addElement calls below.
            $serializer embyMediaSource = new $serializer();
            INSTANCE = embyMediaSource;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.model.EmbyMediaSourceDto", embyMediaSource, 30);
            // The order of the addElement calls sets each element index, from Id = 0 to
            // MediaStreams = 29, which deserialize's switch, serialize's index arguments and the
            // seen bits all use. The true flag marks every element optional, so input that lacks
            // any key still decodes.
            pluginGeneratedSerialDescriptor.addElement("Id", true);
            pluginGeneratedSerialDescriptor.addElement("Name", true);
            pluginGeneratedSerialDescriptor.addElement("Path", true);
            pluginGeneratedSerialDescriptor.addElement("Protocol", true);
            pluginGeneratedSerialDescriptor.addElement("Type", true);
            pluginGeneratedSerialDescriptor.addElement("Container", true);
            pluginGeneratedSerialDescriptor.addElement("Size", true);
            pluginGeneratedSerialDescriptor.addElement("RunTimeTicks", true);
            pluginGeneratedSerialDescriptor.addElement("Bitrate", true);
            pluginGeneratedSerialDescriptor.addElement("IsRemote", true);
            pluginGeneratedSerialDescriptor.addElement("HasMixedProtocols", true);
            pluginGeneratedSerialDescriptor.addElement("IsInfiniteStream", true);
            pluginGeneratedSerialDescriptor.addElement("RequiresOpening", true);
            pluginGeneratedSerialDescriptor.addElement("RequiresClosing", true);
            pluginGeneratedSerialDescriptor.addElement("RequiresLooping", true);
            pluginGeneratedSerialDescriptor.addElement("SupportsProbing", true);
            pluginGeneratedSerialDescriptor.addElement("SupportsTranscoding", true);
            pluginGeneratedSerialDescriptor.addElement("SupportsDirectPlay", true);
            pluginGeneratedSerialDescriptor.addElement("SupportsDirectStream", true);
            pluginGeneratedSerialDescriptor.addElement("DefaultAudioStreamIndex", true);
            pluginGeneratedSerialDescriptor.addElement("DefaultSubtitleStreamIndex", true);
            // Formats is index 21, the first of the four collection elements whose serializers
            // come from the lazy array.
            pluginGeneratedSerialDescriptor.addElement("Formats", true);
            pluginGeneratedSerialDescriptor.addElement("DirectStreamUrl", true);
            pluginGeneratedSerialDescriptor.addElement("TranscodingUrl", true);
            pluginGeneratedSerialDescriptor.addElement("AddApiKeyToDirectStreamUrl", true);
            pluginGeneratedSerialDescriptor.addElement("ReadAtNativeFramerate", true);
            pluginGeneratedSerialDescriptor.addElement("ItemId", true);
            pluginGeneratedSerialDescriptor.addElement("Chapters", true);
            pluginGeneratedSerialDescriptor.addElement("RequiredHttpHeaders", true);
            // MediaStreams is index 29, the last element; its seen bit is 0x20000000.
            pluginGeneratedSerialDescriptor.addElement("MediaStreams", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Untyped bridge required by the interface. It casts and forwards to the typed overload,
         * so passing an object of any other type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (EmbyMediaSourceDto) o);
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {}

        /**
         * EmbyMediaSourceDto has no type parameters, so the shared empty serializer array is
         * returned.
         */
        @Override
        public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Returns one serializer per element index, in the same 0 to 29 order as the descriptor.
         * Scalar elements use the shared String, Long, Int and Boolean serializers passed through
         * AppUtils.nullable. Positions 21, 27, 28 and 29 take the lazy entries without that
         * wrapper, matching the non-nullable decode and encode calls used for those elements.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = EmbyMediaSourceDto.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // getValue on a lazy slot builds that serializer on first use. Reading a null slot
            // here would throw NullPointerException, so the four indexes must match the non-null
            // positions of the static array.
            return new KSerializer[]{
                    AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer),
                    AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(longSerializer), AppUtils.nullable(longSerializer),
                    AppUtils.nullable(intSerializer), AppUtils.nullable(booleanSerializer), AppUtils.nullable(booleanSerializer), AppUtils.nullable(booleanSerializer),
                    AppUtils.nullable(booleanSerializer), AppUtils.nullable(booleanSerializer), AppUtils.nullable(booleanSerializer), AppUtils.nullable(booleanSerializer),
                    AppUtils.nullable(booleanSerializer), AppUtils.nullable(booleanSerializer), AppUtils.nullable(booleanSerializer), AppUtils.nullable(intSerializer),
                    AppUtils.nullable(intSerializer), (KSerializer) lazySerializers[21].getValue(), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer),
                    AppUtils.nullable(booleanSerializer), AppUtils.nullable(booleanSerializer), AppUtils.nullable(stringSerializer), (KSerializer) lazySerializers[27].getValue(),
                    (KSerializer) lazySerializers[28].getValue(), (KSerializer) lazySerializers[29].getValue()
            };
        }

        @Override
        public final EmbyMediaSourceDto deserialize(Decoder decoder) {
            // Decodes one object by pulling element indexes until -1. Each value goes into a local
            // and sets that element's bit in bitmask, and the result is built through the seen
            // constructor so that elements never read get their defaults.
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            LazySerializer[] lazySerializers = EmbyMediaSourceDto.serializers;

            // Locals start at null, so an element the input lacks stays null here; the constructor
            // then replaces it or keeps it null according to its clear bit.
            String sourceId = null;
            String sourceName = null;
            String path = null;
            String protocol = null;
            String sourceType = null;
            String container = null;
            Long sizeBytes = null;
            Long runTimeTicks = null;
            Integer bitrate = null;
            Boolean isRemote = null;
            Boolean hasMixedProtocols = null;
            Boolean isInfiniteStream = null;
            Boolean requiresOpening = null;
            Boolean requiresClosing = null;
            Boolean requiresLooping = null;
            Boolean supportsProbing = null;
            Boolean supportsTranscoding = null;
            Boolean supportsDirectPlay = null;
            Boolean supportsDirectStream = null;
            Integer defaultAudioStreamIndex = null;
            Integer defaultSubtitleStreamIndex = null;
            List formats = null;
            String directStreamUrl = null;
            String transcodingUrl = null;
            Boolean addApiKeyToDirectStreamUrl = null;
            Boolean readAtNativeFramerate = null;
            String itemId = null;
            List chapters = null;
            Map requiredHttpHeaders = null;
            List mediaStreams = null;
            // Bit n set means index n was decoded at least once. A repeated key just sets the same
            // bit again.
            int bitmask = 0;
            boolean started = true;

            while (started) {
                // decodeElementIndex returns the index of the next key in the order the keys
                // appear in the input, not in descriptor order, or -1 when the object ends.
                int w = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (w) {
                    // -1 ends the loop; endStructure then runs before the instance is constructed.
                    case -1:
                        started = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value for the element. The
                        // bit is set even when the decoded value is null, which leaves the field
                        // null, the same result as an absent key.
                        sourceId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, sourceId);
                        bitmask |= 1;
                        break;
                    case 1:
                        sourceName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sourceName);
                        bitmask |= 2;
                        break;
                    case 2:
                        path = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, path);
                        bitmask |= 4;
                        break;
                    case 3:
                        protocol = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, protocol);
                        bitmask |= 8;
                        break;
                    case 4:
                        sourceType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, sourceType);
                        bitmask |= 0x10;
                        break;
                    case 5:
                        container = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, container);
                        bitmask |= 0x20;
                        break;
                    case 6:
                        // Size and RunTimeTicks are read as Long, so values beyond the int range
                        // are kept.
                        sizeBytes = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, sizeBytes);
                        bitmask |= 0x40;
                        break;
                    case 7:
                        runTimeTicks = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, runTimeTicks);
                        bitmask |= 0x80;
                        break;
                    case 8:
                        bitrate = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, bitrate);
                        bitmask |= 0x100;
                        break;
                    case 9:
                        isRemote = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, isRemote);
                        bitmask |= 0x200;
                        break;
                    case 10:
                        hasMixedProtocols = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, hasMixedProtocols);
                        bitmask |= 0x400;
                        break;
                    case 11:
                        isInfiniteStream = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, isInfiniteStream);
                        bitmask |= 0x800;
                        break;
                    case 12:
                        requiresOpening = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, BooleanSerializer.INSTANCE, requiresOpening);
                        bitmask |= 0x1000;
                        break;
                    case 13:
                        requiresClosing = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, BooleanSerializer.INSTANCE, requiresClosing);
                        bitmask |= 0x2000;
                        break;
                    case 14:
                        requiresLooping = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, requiresLooping);
                        bitmask |= 0x4000;
                        break;
                    case 15:
                        supportsProbing = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, supportsProbing);
                        bitmask |= 0x8000;
                        break;
                    case 16:
                        supportsTranscoding = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, BooleanSerializer.INSTANCE, supportsTranscoding);
                        bitmask |= 0x10000;
                        break;
                    case 17:
                        supportsDirectPlay = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, BooleanSerializer.INSTANCE, supportsDirectPlay);
                        bitmask |= 0x20000;
                        break;
                    case 18:
                        supportsDirectStream = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, BooleanSerializer.INSTANCE, supportsDirectStream);
                        bitmask |= 0x40000;
                        break;
                    case 19:
                        defaultAudioStreamIndex = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, IntSerializer.INSTANCE, defaultAudioStreamIndex);
                        bitmask |= 0x80000;
                        break;
                    case 20:
                        defaultSubtitleStreamIndex = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, IntSerializer.INSTANCE, defaultSubtitleStreamIndex);
                        bitmask |= 0x100000;
                        break;
                    case 21:
                        // Formats uses the non-nullable decode call with the lazy serializer from
                        // slot 21, unlike the nullable decode used for every scalar element.
                        formats = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 21, (KSerializer) lazySerializers[21].getValue(), formats);
                        bitmask |= 0x200000;
                        break;
                    case 22:
                        directStreamUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, directStreamUrl);
                        bitmask |= 0x400000;
                        break;
                    case 23:
                        transcodingUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, transcodingUrl);
                        bitmask |= 0x800000;
                        break;
                    case 24:
                        addApiKeyToDirectStreamUrl = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, BooleanSerializer.INSTANCE, addApiKeyToDirectStreamUrl);
                        bitmask |= 0x1000000;
                        break;
                    case 25:
                        readAtNativeFramerate = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, BooleanSerializer.INSTANCE, readAtNativeFramerate);
                        bitmask |= 0x2000000;
                        break;
                    case 26:
                        itemId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, itemId);
                        bitmask |= 0x4000000;
                        break;
                    case 27:
                        // Chapters uses slot 27 and bit 0x8000000, which is 1 << 27, and the same
                        // non-nullable decode call as Formats.
                        chapters = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 27, (KSerializer) lazySerializers[27].getValue(), chapters);
                        bitmask |= 0x8000000;
                        break;
                    case 28:
                        // RequiredHttpHeaders is decoded as a Map through slot 28; its bit
                        // 0x10000000 is 1 << 28.
                        requiredHttpHeaders = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 28, (KSerializer) lazySerializers[28].getValue(), requiredHttpHeaders);
                        bitmask |= 0x10000000;
                        break;
                    case 29:
                        // MediaStreams, the last element, sets bit 0x20000000, the same bit that
                        // copy$default tests.
                        mediaStreams = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 29, (KSerializer) lazySerializers[29].getValue(), mediaStreams);
                        bitmask |= 0x20000000;
                        break;
                    default:
                        // Any index outside -1..29 throws UnknownFieldException, and
                        // endStructure is not called.
                        throw new UnknownFieldException(w);
                }
            }
            // Closing the structure only after the loop means the decoder has consumed the whole
            // object before the instance is built.
            compositeDecoder.endStructure(serialDescriptor);
            // bitmask goes first so that the seen constructor, not this method, chooses null,
            // EmptyList.INSTANCE or HttpMethod2.INSTANCE for each element that was not read.
            return new EmbyMediaSourceDto(
                    bitmask,
                    sourceId,
                    sourceName,
                    path,
                    protocol,
                    sourceType,
                    container,
                    sizeBytes,
                    runTimeTicks,
                    bitrate,
                    isRemote,
                    hasMixedProtocols,
                    isInfiniteStream,
                    requiresOpening,
                    requiresClosing,
                    requiresLooping,
                    supportsProbing,
                    supportsTranscoding,
                    supportsDirectPlay,
                    supportsDirectStream,
                    defaultAudioStreamIndex,
                    defaultSubtitleStreamIndex,
                    formats,
                    directStreamUrl,
                    transcodingUrl,
                    addApiKeyToDirectStreamUrl,
                    readAtNativeFramerate,
                    itemId,
                    chapters,
                    requiredHttpHeaders,
                    mediaStreams
            );
        }

        /**
         * Returns the descriptor built in the static block. The same object is passed to
         * beginStructure, decodeElementIndex and every element call, so indexes always refer to
         * its element order.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the elements in index order 0 to 29, each behind a guard. A scalar element is
         * written when compositeEncoder.C(serialDescriptor) is true or the field is non-null. A
         * collection element is written when C is true or the field differs from its default
         * instance.
         */
        public final void serialize(Encoder encoder, EmbyMediaSourceDto embyMediaSource) {
            SerialDescriptor serialDescriptor = descriptor;
            // The encoder returned by beginStructure is wrapped by CompositeEncoder.of, and every
            // element write and the final endStructure go through that wrapper.
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializers = EmbyMediaSourceDto.serializers;
            // When C is false, a null sourceId is left out entirely. On decode its bit stays clear
            // and the constructor restores null, the same value.
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.sourceId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, embyMediaSource.sourceId);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.sourceName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, embyMediaSource.sourceName);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.path != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, embyMediaSource.path);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.protocol != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, embyMediaSource.protocol);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.sourceType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, embyMediaSource.sourceType);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.container != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, embyMediaSource.container);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.sizeBytes != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, embyMediaSource.sizeBytes);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.runTimeTicks != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, embyMediaSource.runTimeTicks);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.bitrate != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, embyMediaSource.bitrate);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.isRemote != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, embyMediaSource.isRemote);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.hasMixedProtocols != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, embyMediaSource.hasMixedProtocols);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.isInfiniteStream != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, embyMediaSource.isInfiniteStream);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.requiresOpening != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, BooleanSerializer.INSTANCE, embyMediaSource.requiresOpening);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.requiresClosing != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, BooleanSerializer.INSTANCE, embyMediaSource.requiresClosing);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.requiresLooping != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, embyMediaSource.requiresLooping);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.supportsProbing != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, embyMediaSource.supportsProbing);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.supportsTranscoding != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, BooleanSerializer.INSTANCE, embyMediaSource.supportsTranscoding);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.supportsDirectPlay != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, BooleanSerializer.INSTANCE, embyMediaSource.supportsDirectPlay);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.supportsDirectStream != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, BooleanSerializer.INSTANCE, embyMediaSource.supportsDirectStream);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.defaultAudioStreamIndex != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, IntSerializer.INSTANCE, embyMediaSource.defaultAudioStreamIndex);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.defaultSubtitleStreamIndex != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, IntSerializer.INSTANCE, embyMediaSource.defaultSubtitleStreamIndex);
            }
            // formats is compared with EmptyList.INSTANCE, the same object the seen constructor
            // installs when Formats is absent, so an unchanged default is omitted and comes back
            // on decode.
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyMediaSource.formats, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 21, (KSerializer) lazySerializers[21].getValue(), embyMediaSource.formats);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.directStreamUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, embyMediaSource.directStreamUrl);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.transcodingUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, embyMediaSource.transcodingUrl);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.addApiKeyToDirectStreamUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, BooleanSerializer.INSTANCE, embyMediaSource.addApiKeyToDirectStreamUrl);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.readAtNativeFramerate != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, BooleanSerializer.INSTANCE, embyMediaSource.readAtNativeFramerate);
            }
            if (compositeEncoder.C(serialDescriptor) || embyMediaSource.itemId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, embyMediaSource.itemId);
            }
            // chapters follows the same EmptyList test with slot 27, matching the default the seen
            // constructor gives when bit 0x8000000 is clear.
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyMediaSource.chapters, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 27, (KSerializer) lazySerializers[27].getValue(), embyMediaSource.chapters);
            }
            // Headers are skipped when equal to HttpMethod2.INSTANCE, the default the seen
            // constructor puts in place for a missing element 28.
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyMediaSource.requiredHttpHeaders, HttpMethod2.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 28, (KSerializer) lazySerializers[28].getValue(), embyMediaSource.requiredHttpHeaders);
            }
            // mediaStreams uses the same EmptyList test as formats and chapters, so an instance
            // built with seen bit 29 clear writes no MediaStreams element unless C is true.
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyMediaSource.mediaStreams, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 29, (KSerializer) lazySerializers[29].getValue(), embyMediaSource.mediaStreams);
            }
            // Closes the object after all 30 guarded writes, through the same wrapper that
            // performed them.
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Always returns the same singleton, whose descriptor lists the thirty wire names declared
         * above.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
