/*
 * Describes one source entry as a serializable value with 19 properties. These are identifiers for
 * the server, media, episode and source; display strings; an optional stream URL with a
 * String-to-String header map; and optional session id, container, duration, file size and a
 * selected flag. The nested $serializer, returned by Companion.serializer(), encodes and decodes
 * the properties by descriptor index 0 to 18. Decoding gathers the values plus a seen0 bit mask
 * and passes them to the mask-taking constructor, which rejects input lacking any of the nine
 * required elements and fills in defaults for the absent optional ones. The header map is the only
 * property whose serializer comes from the lazily filled $childSerializers, at slot 13.
 */
package com.lantatro.streama.navigation;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import unnamed.CommonUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import unnamed.ListFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.HttpMethod2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@ExposedMarker
public final class PlayerMultiServerSourceRoute {
    /**
     * Single shared companion whose serializer() returns the $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    // Per-property serializers created on first use; only headers (index 13) needs one.
    public static final LazySerializer[] $childSerializers;
    public final String id;
    public final String serverId;
    public final String serverName;
    public final String playMediaId;
    /**
     * episodeId here, and sourceId below, are nullable but required: the element must appear in
     * the input, possibly as null, because its bit is in mask 895, and serialize always writes it.
     */
    public final String episodeId;
    public final String mediaId;
    public final String sourceId;
    /**
     * Defaults to "emby" when absent from input. This is the only optional String whose default is
     * neither "" nor null.
     */
    public final String sourceType;
    public final String title;
    public final String label;
    public final String summary;
    public final String fileName;
    public final String streamUrl;
    /**
     * Raw Map whose serializer maps String keys to String values. It becomes HttpMethod2.EMPTY_MAP
     * when absent from input and is omitted on output when equal to that map.
     */
    public final Map headers;
    public final String playbackSessionId;
    public final String container;
    public final Long durationMs;
    public final Long fileSizeBytes;
    /**
     * Defaults to false when absent from input. It is written only when true, unless defaults are
     * requested.
     */
    public final boolean selected;

    static {
        // The factory builds a LinkedHashMapSerializer with String keys and String values and is
        // handed over with LazyThreadSafetyMode.PUBLICATION. Slot 13 matches the headers
        // descriptor index, and childSerializers, deserialize and serialize all read that slot, so
        // the array must stay aligned with the 19 descriptor elements.
        kotlin.jvm.functions.Function0 headersSerializerFactory = () -> new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        $childSerializers = new LazySerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                ListFactory.createLazySerializer(LazyThreadSafetyMode.PUBLICATION, headersSerializerFactory), null, null, null, null, null};
    }

    public PlayerMultiServerSourceRoute(String id, String serverId, String serverName, String playMediaId, String episodeId, String mediaId, String sourceId, String sourceType, String title, String label, String summary, String fileName, String streamUrl, Map headers, String playbackSessionId, String container, Long durationMs, Long fileSizeBytes, boolean selected) {
        // Ten String parameters are passed to BuilderUtils.requireNonBlankFields in two groups of
        // five before assignment. episodeId, sourceId, streamUrl, playbackSessionId and container
        // belong to neither group, so this constructor accepts null for them.
        BuilderUtils.requireNonBlankFields(id, serverId, serverName, playMediaId, mediaId);
        BuilderUtils.requireNonBlankFields(sourceType, title, label, summary, fileName);
        // headers.getClass() throws NullPointerException for a null map, so this constructor never
        // stores null headers.
        headers.getClass();
        this.id = id;
        this.serverId = serverId;
        this.serverName = serverName;
        this.playMediaId = playMediaId;
        this.episodeId = episodeId;
        this.mediaId = mediaId;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.title = title;
        this.label = label;
        this.summary = summary;
        this.fileName = fileName;
        this.streamUrl = streamUrl;
        this.headers = headers;
        this.playbackSessionId = playbackSessionId;
        this.container = container;
        this.durationMs = durationMs;
        this.fileSizeBytes = fileSizeBytes;
        this.selected = selected;
    }

    // Used by the serializer; each bit of seen0 marks a property that was present in the input.
    public PlayerMultiServerSourceRoute(int seen0, String id, String serverId, String serverName, String playMediaId, String episodeId, String mediaId, String sourceId, String sourceType, String title, String label, String summary, String fileName, String streamUrl, Map headers, String playbackSessionId, String container, Long durationMs, Long fileSizeBytes, boolean selected) {
        // 895 is 1+2+4+8+16+32+64+256+512, the bits for indices 0 to 6 and 8 to 9, which are the
        // nine elements marked not optional. Index 7, sourceType (128), is left out because it has
        // a default. Example: input with every element except label gives seen0 & 895 = 383, which
        // is not 895, so the missing-field exception is thrown.
        if (895 != (seen0 & 895)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 895, $serializer.INSTANCE.getDescriptor());
            // If the call returned, throw null would raise a NullPointerException, so no field is
            // assigned on this path.
            throw null;
        }
        // The nine required properties are assigned without bit tests. episodeId and sourceId may
        // still be null here, because null is a valid decoded value for them.
        this.id = id;
        this.serverId = serverId;
        this.serverName = serverName;
        this.playMediaId = playMediaId;
        this.episodeId = episodeId;
        this.mediaId = mediaId;
        this.sourceId = sourceId;
        // The bit for index i is 1 << i: sourceType at 7 is 128, headers at 13 is 8192, and
        // selected at 18 is 262144. A clear bit discards the argument and stores the default.
        if ((seen0 & 128) == 0) {
            this.sourceType = "emby";
        } else {
            this.sourceType = sourceType;
        }
        this.title = title;
        this.label = label;
        if ((seen0 & 1024) == 0) {
            this.summary = "";
        } else {
            this.summary = summary;
        }
        if ((seen0 & 2048) == 0) {
            this.fileName = "";
        } else {
            this.fileName = fileName;
        }
        if ((seen0 & 4096) == 0) {
            this.streamUrl = null;
        } else {
            this.streamUrl = streamUrl;
        }
        if ((seen0 & 8192) == 0) {
            // Absent headers become HttpMethod2.EMPTY_MAP, the same map serialize compares against
            // when deciding to omit the element, so a round trip keeps equals true.
            this.headers = HttpMethod2.EMPTY_MAP;
        } else {
            this.headers = headers;
        }
        if ((seen0 & 16384) == 0) {
            this.playbackSessionId = null;
        } else {
            this.playbackSessionId = playbackSessionId;
        }
        if ((32768 & seen0) == 0) {
            this.container = null;
        } else {
            this.container = container;
        }
        if ((65536 & seen0) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }
        if ((131072 & seen0) == 0) {
            this.fileSizeBytes = null;
        } else {
            this.fileSizeBytes = fileSizeBytes;
        }
        if ((262144 & seen0) == 0) {
            this.selected = false;
        } else {
            this.selected = selected;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Only instance; its private constructor prevents others.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Lists the 19 elements in constructor-parameter order. The optional flag is true for
            // sourceType and for indices 10 to 18, and it must agree with mask 895 and with the
            // elements serialize is allowed to skip.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.navigation.PlayerMultiServerSourceRoute", INSTANCE, 19);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("serverId", false);
            pluginDescriptor.addElement("serverName", false);
            pluginDescriptor.addElement("playMediaId", false);
            pluginDescriptor.addElement("episodeId", false);
            pluginDescriptor.addElement("mediaId", false);
            pluginDescriptor.addElement("sourceId", false);
            pluginDescriptor.addElement("sourceType", true);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("label", false);
            pluginDescriptor.addElement("summary", true);
            pluginDescriptor.addElement("fileName", true);
            pluginDescriptor.addElement("streamUrl", true);
            pluginDescriptor.addElement("headers", true);
            pluginDescriptor.addElement("playbackSessionId", true);
            pluginDescriptor.addElement("container", true);
            pluginDescriptor.addElement("durationMs", true);
            pluginDescriptor.addElement("fileSizeBytes", true);
            pluginDescriptor.addElement("selected", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PlayerMultiServerSourceRoute) obj);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor indices. Plain String serializers cover the non-null
            // strings. Nullable-wrapped String serializers cover episodeId, sourceId, streamUrl,
            // playbackSessionId and container. Slot 13 holds the map serializer, durationMs and
            // fileSizeBytes get nullable Long serializers, and selected gets the Boolean
            // serializer.
            LazySerializer[] lazySerializers = PlayerMultiServerSourceRoute.$childSerializers;
            Object[] serializers = new KSerializer[19];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = AppUtils.nullable(stringSerializer);
            serializers[5] = stringSerializer;
            serializers[6] = AppUtils.nullable(stringSerializer);
            serializers[7] = stringSerializer;
            serializers[8] = stringSerializer;
            serializers[9] = stringSerializer;
            serializers[10] = stringSerializer;
            serializers[11] = stringSerializer;
            serializers[12] = AppUtils.nullable(stringSerializer);
            // Takes the headers serializer from slot 13 of $childSerializers, the same slot that
            // deserialize and serialize use.
            serializers[13] = lazySerializers[13].getValue();
            serializers[14] = AppUtils.nullable(stringSerializer);
            serializers[15] = AppUtils.nullable(stringSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[16] = AppUtils.nullable(longSerializer);
            serializers[17] = AppUtils.nullable(longSerializer);
            serializers[18] = BooleanSerializer.INSTANCE;
            return (KSerializer[]) serializers;
        }

        @Override
        public final PlayerMultiServerSourceRoute deserialize(Decoder decoder) {
            decoder.getClass();
            // The local descriptor is the same object as the static field and is passed to every
            // decode call and to endStructure.
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            LazySerializer[] lazySerializers = PlayerMultiServerSourceRoute.$childSerializers;
            Long durationMs = null;
            String container = null;
            String playbackSessionId = null;
            // Locals start as null, false or 0. An element that is never seen leaves its bit
            // clear, and the constructor then applies the default instead of these placeholders.
            Map headers = null;
            Long fileSizeBytes = null;
            String streamUrl = null;
            int seen0 = 0;
            String id = null;
            String serverId = null;
            String serverName = null;
            String playMediaId = null;
            String episodeId = null;
            String mediaId = null;
            String sourceId = null;
            String sourceType = null;
            String title = null;
            String label = null;
            String summary = null;
            String fileName = null;
            boolean running = true;
            boolean selected = false;
            while (running) {
                // Elements may arrive in any order, and -1 ends the loop. Most cases set their bit
                // and continue. Cases 15 to 17 store their bit in bit and break to the shared
                // seen0 |= bit below. Either way, exactly one bit is set per element read.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                int bit;
                switch (decodeElementIndex) {
                    case -1:
                        running = false;
                        continue;
                    case 0:
                        id = beginStructure.decodeStringElement(descriptor, 0);
                        seen0 |= 1;
                        continue;
                    case 1:
                        serverId = beginStructure.decodeStringElement(descriptor, 1);
                        seen0 |= 2;
                        continue;
                    case 2:
                        serverName = beginStructure.decodeStringElement(descriptor, 2);
                        seen0 |= 4;
                        continue;
                    case 3:
                        playMediaId = beginStructure.decodeStringElement(descriptor, 3);
                        seen0 |= 8;
                        continue;
                    case 4:
                        // The nullable decode lets an explicit null be stored and still sets bit
                        // 16, which is what satisfies the required check for episodeId.
                        episodeId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, episodeId);
                        seen0 |= 16;
                        continue;
                    case 5:
                        mediaId = beginStructure.decodeStringElement(descriptor, 5);
                        seen0 |= 32;
                        continue;
                    case 6:
                        sourceId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, sourceId);
                        seen0 |= 64;
                        continue;
                    case 7:
                        sourceType = beginStructure.decodeStringElement(descriptor, 7);
                        seen0 |= 128;
                        continue;
                    case 8:
                        title = beginStructure.decodeStringElement(descriptor, 8);
                        seen0 |= 256;
                        continue;
                    case 9:
                        label = beginStructure.decodeStringElement(descriptor, 9);
                        seen0 |= 512;
                        continue;
                    case 10:
                        summary = beginStructure.decodeStringElement(descriptor, 10);
                        seen0 |= 1024;
                        continue;
                    case 11:
                        fileName = beginStructure.decodeStringElement(descriptor, 11);
                        seen0 |= 2048;
                        continue;
                    case 12:
                        streamUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, streamUrl);
                        seen0 |= 4096;
                        continue;
                    case 13:
                        // headers uses the non-nullable decode call with the serializer from slot
                        // 13, cast to KSerializer, and passes the current local as the previous
                        // value.
                        headers = (Map) beginStructure.decodeSerializableElement(descriptor, 13, (KSerializer) lazySerializers[13].getValue(), headers);
                        seen0 |= 8192;
                        continue;
                    case 14:
                        playbackSessionId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, playbackSessionId);
                        seen0 |= 16384;
                        continue;
                    case 15:
                        container = (String) beginStructure.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, container);
                        bit = 32768;
                        break;
                    case 16:
                        durationMs = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, durationMs);
                        bit = 65536;
                        break;
                    case 17:
                        fileSizeBytes = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 17, LongSerializer.INSTANCE, fileSizeBytes);
                        bit = 131072;
                        break;
                    case 18:
                        selected = beginStructure.decodeBooleanElement(descriptor, 18);
                        seen0 |= 262144;
                        continue;
                    default:
                        // An index outside 0 to 18 throws UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
                // Reached only from cases 15, 16 and 17, because every other case continues or
                // throws. For example, container sets 32768.
                seen0 |= bit;
            }
            // Closes the structure after -1; an exception inside the loop skips this call.
            beginStructure.endStructure(descriptor);
            // Arguments must follow the mask-taking constructor's order. That constructor
            // validates the required bits and substitutes defaults, so a missing required element
            // is reported only after the full input has been read.
            return new PlayerMultiServerSourceRoute(seen0, id, serverId, serverName, playMediaId, episodeId, mediaId, sourceId, sourceType, title, label, summary, fileName, streamUrl, headers, playbackSessionId,
                    container, durationMs, fileSizeBytes, selected);
        }

        public final void serialize(Encoder encoder, PlayerMultiServerSourceRoute value) {
            encoder.getClass();
            // getClass on a null encoder or value throws NullPointerException before any output
            // starts.
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] lazySerializers = PlayerMultiServerSourceRoute.$childSerializers;
            // Optional values are copied to locals up front, while the required ones are read
            // straight from value as they are written.
            boolean selected = value.selected;
            Long fileSizeBytes = value.fileSizeBytes;
            Long durationMs = value.durationMs;
            String container = value.container;
            String playbackSessionId = value.playbackSessionId;
            Map headers = value.headers;
            String streamUrl = value.streamUrl;
            String fileName = value.fileName;
            String summary = value.summary;
            String sourceType = value.sourceType;
            // Indices 0 to 6 are written in order with no default check. episodeId and sourceId
            // are written as nullable elements even when null, matching their place in required
            // mask 895.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.serverId);
            output.encodeStringElement(descriptor, 2, value.serverName);
            output.encodeStringElement(descriptor, 3, value.playMediaId);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.episodeId);
            output.encodeStringElement(descriptor, 5, value.mediaId);
            output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.sourceId);
            // Optional properties are written only when they differ from their defaults.
            if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(sourceType, "emby")) {
                // A sourceType of "emby" is skipped when defaults are off. Decoding without bit
                // 128 restores "emby", so the omission loses nothing.
                output.encodeStringElement(descriptor, 7, sourceType);
            }
            // title and label sit among the optional elements but have no default, so both are
            // always written.
            output.encodeStringElement(descriptor, 8, value.title);
            output.encodeStringElement(descriptor, 9, value.label);
            if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(summary, "")) {
                output.encodeStringElement(descriptor, 10, summary);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(fileName, "")) {
                output.encodeStringElement(descriptor, 11, fileName);
            }
            if (output.shouldEncodeElementDefault(descriptor) || streamUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 12, stringSerializer, streamUrl);
            }
            // Headers are skipped only when objectsEqual reports them equal to
            // HttpMethod2.EMPTY_MAP. Any other map, even one with a single entry, is written
            // through the slot 13 serializer.
            if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(headers, HttpMethod2.EMPTY_MAP)) {
                output.encodeSerializableElement(descriptor, 13, (KSerializer) lazySerializers[13].getValue(), headers);
            }
            if (output.shouldEncodeElementDefault(descriptor) || playbackSessionId != null) {
                output.encodeNullableSerializableElement(descriptor, 14, stringSerializer, playbackSessionId);
            }
            if (output.shouldEncodeElementDefault(descriptor) || container != null) {
                output.encodeNullableSerializableElement(descriptor, 15, stringSerializer, container);
            }
            if (output.shouldEncodeElementDefault(descriptor) || durationMs != null) {
                output.encodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, durationMs);
            }
            if (output.shouldEncodeElementDefault(descriptor) || fileSizeBytes != null) {
                output.encodeNullableSerializableElement(descriptor, 17, LongSerializer.INSTANCE, fileSizeBytes);
            }
            // A false selected is skipped when defaults are off. Decoding then finds bit 262144
            // clear and stores false.
            if (output.shouldEncodeElementDefault(descriptor) || selected) {
                output.encodeBooleanElement(descriptor, 18, selected);
            }
            // Closes the structure opened at the start of this method.
            output.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the static descriptor that also backs the constructor's missing-field check.
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Compares all 19 properties in declaration order, using SharedHelpers.objectsEqual for
     * objects and == for selected, and returns false at the first difference. An object of any
     * other type, including null, is unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerMultiServerSourceRoute)) {
            return false;
        }
        PlayerMultiServerSourceRoute playerMultiServerSourceRoute = (PlayerMultiServerSourceRoute) other;
        if (!SharedHelpers.objectsEqual(this.id, playerMultiServerSourceRoute.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.serverId, playerMultiServerSourceRoute.serverId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.serverName, playerMultiServerSourceRoute.serverName)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.playMediaId, playerMultiServerSourceRoute.playMediaId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.episodeId, playerMultiServerSourceRoute.episodeId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.mediaId, playerMultiServerSourceRoute.mediaId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.sourceId, playerMultiServerSourceRoute.sourceId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.sourceType, playerMultiServerSourceRoute.sourceType)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.title, playerMultiServerSourceRoute.title)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.label, playerMultiServerSourceRoute.label)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.summary, playerMultiServerSourceRoute.summary)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.fileName, playerMultiServerSourceRoute.fileName)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.streamUrl, playerMultiServerSourceRoute.streamUrl)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.headers, playerMultiServerSourceRoute.headers)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.playbackSessionId, playerMultiServerSourceRoute.playbackSessionId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.container, playerMultiServerSourceRoute.container)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.durationMs, playerMultiServerSourceRoute.durationMs)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.fileSizeBytes, playerMultiServerSourceRoute.fileSizeBytes)) {
            return false;
        }
        return this.selected == playerMultiServerSourceRoute.selected;
    }

    @Override
    public final int hashCode() {
        // Folds all 19 properties in declaration order with multiplier 31, so equal objects hash
        // the same. Nullable values add 0 when null, and headers go through
        // MiscUtils.hashCombineMap. id is dereferenced directly.
        int hashCode = MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.serverId), 31, this.serverName), 31, this.playMediaId);
        String episodeId = this.episodeId;
        int hashCode2 = MiscUtils.hashCombineString((hashCode + (episodeId == null ? 0 : episodeId.hashCode())) * 31, 31, this.mediaId);
        String sourceId = this.sourceId;
        int hashCode3 = MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString((hashCode2 + (sourceId == null ? 0 : sourceId.hashCode())) * 31, 31, this.sourceType), 31, this.title), 31,
                this.label), 31, this.summary), 31, this.fileName);
        String streamUrl = this.streamUrl;
        int hashCode4 = (hashCode3 + (streamUrl == null ? 0 : streamUrl.hashCode())) * 31;
        int hashCodeMap = MiscUtils.hashCombineMap(this.headers, hashCode4, 31);
        String playbackSessionId = this.playbackSessionId;
        int hashCode5 = (hashCodeMap + (playbackSessionId == null ? 0 : playbackSessionId.hashCode())) * 31;
        String container = this.container;
        int hashCode6 = (hashCode5 + (container == null ? 0 : container.hashCode())) * 31;
        Long durationMs = this.durationMs;
        int hashCode7 = (hashCode6 + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        Long fileSizeBytes = this.fileSizeBytes;
        int hashCode8 = (hashCode7 + (fileSizeBytes != null ? fileSizeBytes.hashCode() : 0)) * 31;
        // Boolean.hashCode(selected) is added last, without a further multiply by 31.
        return Boolean.hashCode(this.selected) + hashCode8;
    }

    @Override
    public final String toString() {
        // Builds "PlayerMultiServerSourceRoute(id=..., ..., selected=...)" with all 19 properties
        // in declaration order. Each helper call receives values interleaved with the label for
        // the value that follows.
        StringBuilder sb = BuilderUtils.startBuilder("PlayerMultiServerSourceRoute(id=", this.id, ", serverId=", this.serverId, ", serverName=");
        BuilderUtils.appendFields(sb, this.serverName, ", playMediaId=", this.playMediaId, ", episodeId=");
        BuilderUtils.appendFields(sb, this.episodeId, ", mediaId=", this.mediaId, ", sourceId=");
        BuilderUtils.appendFields(sb, this.sourceId, ", sourceType=", this.sourceType, ", title=");
        BuilderUtils.appendFields(sb, this.title, ", label=", this.label, ", summary=");
        BuilderUtils.appendFields(sb, this.summary, ", fileName=", this.fileName, ", streamUrl=");
        sb.append(this.streamUrl);
        sb.append(", headers=");
        // The map is printed through StringBuilder.append(Object), which uses the map's own string
        // form.
        sb.append(this.headers);
        sb.append(", playbackSessionId=");
        BuilderUtils.appendFields(sb, this.playbackSessionId, ", container=", this.container, ", durationMs=");
        sb.append(this.durationMs);
        sb.append(", fileSizeBytes=");
        sb.append(this.fileSizeBytes);
        sb.append(", selected=");
        // The helper is given selected and the closing ")", and its result is returned as the
        // finished string.
        return CommonUtils.appendBooleanAndString(sb, this.selected, ")");
    }
}
