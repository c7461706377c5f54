/*
 * Carries the outcome of resolving a playback source, with kotlinx.serialization support. The
 * result has a required stream URL plus an optional container, request headers, subtitle list,
 * danmaku JSON object, start position, live flag and stream kind. Serializers for the headers map
 * and the subtitles list sit in the static serializers array, indexed by element number and
 * created lazily; $serializer reads them from there in childSerializers, deserialize and serialize
 * alike. deserialize gathers elements into locals while building a presence bitmask, and the
 * bitmask constructor then fills absent fields with defaults and rejects input that lacks url.
 * serialize always writes url, and writes each optional element only when it differs from its
 * default or the encoder asks for defaults.
 */
package com.lantatro.streama.core.source;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import unnamed.AppUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import unnamed.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableClass;
import unnamed.StringSerializer;
import unnamed.SyntheticMarker;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializableClass
public final class SourcePlaybackResult {
    public static final Companion Companion = new Companion();
    /**
     * Holds one slot per descriptor element. Only slots 2 (headers) and 3 (subtitles) hold lazy
     * serializers; the other slots stay null and are never read.
     */
    public static final LazyValue[] serializers;
    public final JsonObject danmaku;
    public final Map headers;
    public final boolean isLive;
    public final double startPositionSeconds;
    public final String streamKind;
    public final List subtitles;
    public final String url;
    public final String container;

    static {
        // Serializers for the headers map and the subtitles list are built lazily.
        kotlin.jvm.functions.Function0 headersSerializer = () -> new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        // PUBLICATION mode is passed to both lazy factories. One builds the headers serializer, a
        // LinkedHashMapSerializer with string keys and values; the other builds the list
        // serializer over SourceSubtitle.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new LazyValue[]{null, null, LazyFactory.create(mode, headersSerializer), LazyFactory.create(mode, () -> new ArrayListSerializer(SourceSubtitle.$serializer.INSTANCE)), null, null, null, null};
    }

    // "seen" is the bitmask of the fields that were present in the decoded input.
    public SourcePlaybackResult(int seen, String url, String container, Map headers, List subtitles, JsonObject danmaku, double startPositionSeconds, boolean isLive, String streamKind) {
        // Bit 0 is url, the only required element. For example, seen = 254 means every optional
        // field was present but url was not, and it fails with a missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SourcePlaybackResult.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        if ((seen & 2) == 0) {
            this.container = null;
        } else {
            this.container = container;
        }
        if ((seen & 4) == 0) {
            // Absent collections get the shared empty instances. serialize later compares against
            // these same instances to decide whether to skip the collections.
            this.headers = EmptyMap.INSTANCE;
        } else {
            this.headers = headers;
        }
        if ((seen & 8) == 0) {
            this.subtitles = EmptyList.INSTANCE;
        } else {
            this.subtitles = subtitles;
        }
        if ((seen & 16) == 0) {
            this.danmaku = null;
        } else {
            this.danmaku = danmaku;
        }
        if ((seen & 32) == 0) {
            // Absent numeric and flag fields default to 0.0 and false, and an absent streamKind
            // defaults to "vod" below.
            this.startPositionSeconds = 0.0d;
        } else {
            this.startPositionSeconds = startPositionSeconds;
        }
        if ((seen & 64) == 0) {
            this.isLive = false;
        } else {
            this.isLive = isLive;
        }
        if ((seen & 128) == 0) {
            this.streamKind = "vod";
        } else {
            this.streamKind = streamKind;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourcePlaybackResult)) {
            return false;
        }
        SourcePlaybackResult sourcePlaybackResult = (SourcePlaybackResult) other;
        if (!Intrinsics.areEqual(this.url, sourcePlaybackResult.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.container, sourcePlaybackResult.container)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, sourcePlaybackResult.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitles, sourcePlaybackResult.subtitles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.danmaku, sourcePlaybackResult.danmaku)) {
            return false;
        }
        // Double.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 apart from -0.0.
        // This keeps equals consistent with the Double.hashCode used in hashCode.
        if (Double.compare(this.startPositionSeconds, sourcePlaybackResult.startPositionSeconds) != 0) {
            return false;
        }
        if (this.isLive != sourcePlaybackResult.isLive) {
            return false;
        }
        return Intrinsics.areEqual(this.streamKind, sourcePlaybackResult.streamKind);
    }

    @Override
    public final int hashCode() {
        // Hashes the eight fields in the same order as equals, multiplying by 31 at each step. A
        // null container or danmaku counts as 0, and Double.hashCode and Boolean.hashCode fold the
        // two primitives.
        int result = this.url.hashCode() * 31;
        String container = this.container;
        JsonObject danmaku = this.danmaku;
        int hashCode = ((((((((((((result + (container == null ? 0 : container.hashCode())) * 31) + this.headers.hashCode()) * 31) + this.subtitles.hashCode()) * 31) + (danmaku != null ? danmaku.hashCode() : 0)) * 31) + Double.hashCode(this.startPositionSeconds)) * 31) + Boolean.hashCode(this.isLive)) * 31) + this.streamKind.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        return "SourcePlaybackResult(url=" + this.url + ", container=" + this.container + ", headers=" + this.headers + ", subtitles=" + this.subtitles + ", danmaku=" + this.danmaku + ", startPositionSeconds=" + this.startPositionSeconds + ", isLive=" + this.isLive + ", streamKind=" + this.streamKind + ")";
    }

    @SyntheticMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The eight elements follow the constructor's parameter order. Only url is marked
            // non-optional, matching the single required bit in the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourcePlaybackResult", INSTANCE, 8);
            pluginDescriptor.addElement("url", false);
            pluginDescriptor.addElement("container", true);
            pluginDescriptor.addElement("headers", true);
            pluginDescriptor.addElement("subtitles", true);
            pluginDescriptor.addElement("danmaku", true);
            pluginDescriptor.addElement("startPositionSeconds", true);
            pluginDescriptor.addElement("isLive", true);
            pluginDescriptor.addElement("streamKind", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourcePlaybackResult) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots 2 and 3 come from the lazy array, so the same serializer objects serve here,
            // in deserialize and in serialize.
            LazyValue[] lazySerializers = SourcePlaybackResult.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), (KSerializer) lazySerializers[2].getValue(), (KSerializer) lazySerializers[3].getValue(), AppUtils.nullable(JsonObjectSerializer.INSTANCE), DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SourcePlaybackResult deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = SourcePlaybackResult.serializers;
            // The constructor picks defaults from the bitmask, not from these starting values, so
            // a local's starting value is ignored unless its bit gets set.
            double startPositionSeconds = 0.0d;
            int seen = 0;
            boolean isLive = false;
            String container = null;
            String url = null;
            Map headers = null;
            List subtitles = null;
            JsonObject danmaku = null;
            String streamKind = null;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // Case i sets bit 1 << i in seen. For example, index 5 (startPositionSeconds) sets
                // 32 and index 7 (streamKind) sets 128. An index of -1 ends the loop, and anything
                // above 7 throws UnknownFieldException.
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // url and streamKind decode as plain strings. container and danmaku go
                        // through the nullable decode call, with the value so far passed as the
                        // previous value.
                        url = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        container = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, container);
                        seen |= 2;
                        break;
                    case 2:
                        // Headers and subtitles decode through the lazily built serializers. A
                        // repeated element passes the value decoded so far as the previous value.
                        headers = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), headers);
                        seen |= 4;
                        break;
                    case 3:
                        subtitles = (List) beginStructure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), subtitles);
                        seen |= 8;
                        break;
                    case 4:
                        danmaku = (JsonObject) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, JsonObjectSerializer.INSTANCE, danmaku);
                        seen |= 16;
                        break;
                    case 5:
                        startPositionSeconds = beginStructure.decodeDoubleElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        isLive = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        streamKind = beginStructure.decodeStringElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Passing seen lets the constructor tell an absent element from a present one. For
            // example, a missing streamKind becomes "vod", while an explicit value, even an empty
            // string, is kept.
            return new SourcePlaybackResult(seen, url, container, headers, subtitles, danmaku, startPositionSeconds, isLive, streamKind);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SourcePlaybackResult sourcePlaybackResult) {
            encoder.getClass();
            sourcePlaybackResult.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazyValue[] lazySerializers = SourcePlaybackResult.serializers;
            beginStructure.encodeStringElement(serialDescriptor, 0, sourcePlaybackResult.url);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || sourcePlaybackResult.container != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sourcePlaybackResult.container);
            }
            // Headers and subtitles are skipped when they equal the shared empty instances that
            // the constructor uses as defaults, unless defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(sourcePlaybackResult.headers, EmptyMap.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), sourcePlaybackResult.headers);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(sourcePlaybackResult.subtitles, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), sourcePlaybackResult.subtitles);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || sourcePlaybackResult.danmaku != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, JsonObjectSerializer.INSTANCE, sourcePlaybackResult.danmaku);
            }
            // Double.compare treats -0.0 as different from 0.0, so -0.0 is written; only positive
            // zero is skipped.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || Double.compare(sourcePlaybackResult.startPositionSeconds, 0.0d) != 0) {
                beginStructure.encodeDoubleElement(serialDescriptor, 5, sourcePlaybackResult.startPositionSeconds);
            }
            // isLive is written only when it is true or when defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || sourcePlaybackResult.isLive) {
                beginStructure.encodeBooleanElement(serialDescriptor, 6, sourcePlaybackResult.isLive);
            }
            // streamKind is skipped when it is "vod", the same default the constructor applies.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(sourcePlaybackResult.streamKind, "vod")) {
                beginStructure.encodeStringElement(serialDescriptor, 7, sourcePlaybackResult.streamKind);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Exposes the one shared $serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
