/*
 * Represents one playable video entry: a required id, optional text fields, nullable season and
 * episode numbers, a streamUrl and a headers map. It includes a serializer that maps them to nine
 * named elements. The map serializer for headers sits in a shared static array of lazy holders,
 * and childSerializers, serialize and deserialize all read it from slot 8. Decoding records a
 * bitmask of the elements seen; the mask-taking constructor then rejects input without id and
 * fills every other absent field with "", null or the empty map. Encoding always writes id and
 * skips other fields that equal their defaults, unless the encoder asks for defaults.
 */
package com.lantatro.streama.core.widget.model;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.DataClassHelpers;
import unnamed.EmptyMap;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringBuilderUtil;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class ForwardVideo {
    public static final Companion Companion = new Companion();
    // Lazily created serializers per element; only the headers map needs one.
    public static final LazySerializer[] childSerializers;

    public final String id;
    public final String title;
    public final Integer season;
    public final Integer episode;
    public final String released;
    public final String overview;
    public final String thumb;
    public final String streamUrl;
    /**
     * Declared as a raw Map. Values decoded through slot 8 have string keys and string values.
     */
    public final Map headers;

    static {
        // Has one slot per element, nine in all. Slots 0 to 7 stay null because those elements use
        // the string and int serializers directly, so code must read only slot 8. That slot holds
        // a map serializer with string keys and string values.
        LazySerializer[] local = new LazySerializer[]{null, null, null, null, null, null, null, null, ListFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))};
        childSerializers = local;
    }

    // Bits of seen mark which fields were decoded; id is required.
    public ForwardVideo(int seen, String id, String title, Integer season, Integer episode, String released, String overview, String thumb, String streamUrl, Map headers) {
        // Only bit 1, for id, is required. Example: seen 256 (headers only) fails here with a
        // missing-field report, while seen 1 keeps id and gives every other field its default.
        if ((seen & 1) == 0) {
            // Reports the absent required element through the serializer's descriptor. The throw
            // after it ends the branch, so the final id field is never left unassigned.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        // season and episode default to null, while the string fields default to "".
        if ((seen & 4) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }
        if ((seen & 8) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }
        if ((seen & 16) == 0) {
            this.released = "";
        } else {
            this.released = released;
        }
        if ((seen & 32) == 0) {
            this.overview = "";
        } else {
            this.overview = overview;
        }
        if ((seen & 64) == 0) {
            this.thumb = "";
        } else {
            this.thumb = thumb;
        }
        if ((seen & 128) == 0) {
            this.streamUrl = "";
        } else {
            this.streamUrl = streamUrl;
        }
        // Absent headers become the shared EmptyMap instance. serialize compares against the same
        // instance when it decides whether to omit headers.
        if ((seen & 256) == 0) {
            this.headers = EmptyMap.INSTANCE;
        } else {
            this.headers = headers;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForwardVideo)) {
            return false;
        }
        ForwardVideo video = (ForwardVideo) o;
        if (!SharedHelpers.objectsEqual(id, video.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(title, video.title)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(season, video.season)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(episode, video.episode)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(released, video.released)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(overview, video.overview)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(thumb, video.thumb)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(streamUrl, video.streamUrl)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(headers, video.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash scaled by 31 and adds title through the helper. season and episode
        // each contribute their hash, or 0 when null, with a scale by 31 after each step.
        // released, overview, thumb and streamUrl follow through the helper, and headers' hash is
        // added last.
        int hash = DataClassHelpers.hashStep(id.hashCode() * 31, 31, title);
        Integer season = this.season;
        int withSeason = (hash + (season == null ? 0 : season.hashCode())) * 31;
        Integer episode = this.episode;
        int rest = DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep((withSeason + (episode != null ? episode.hashCode() : 0)) * 31, 31, released), 31, overview), 31, thumb), 31, streamUrl);
        return this.headers.hashCode() + rest;
    }

    @Override
    public final String toString() {
        // Labels follow field order. The nullable season and episode go through one helper and the
        // strings through another. headers is appended with StringBuilder.append, which uses the
        // map's own toString.
        StringBuilder builder = StringBuilderUtil.builderOf("ForwardVideo(id=", id, ", title=", title, ", season=");
        DataClassHelpers.appendValues(builder, season, ", episode=", episode, ", released=");
        StringBuilderUtil.appendStrings(builder, released, ", overview=", overview, ", thumb=");
        StringBuilderUtil.appendStrings(builder, thumb, ", streamUrl=", streamUrl, ", headers=");
        return builder.append(headers).append(")").toString();
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Listed in element order. season and episode use a nullable Int serializer, and index
            // 8 takes the lazy map serializer from the shared static array, so all three methods
            // use the same headers serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) IntSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) IntSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) ForwardVideo.childSerializers[8].getValue()};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ForwardVideo) value);
        }

        public void serialize(Encoder encoder, ForwardVideo value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));
            // Reads the shared lazy array once. Only lc[8], the headers serializer, is used below.
            LazySerializer[] lc = ForwardVideo.childSerializers;
            // id is required, so it is always written at index 0.
            output.encodeStringElement(desc, 0, value.id);
            // Each optional element is skipped only when the encoder does not ask for defaults and
            // the value equals its default: "" for strings, null for season and episode, EmptyMap
            // for headers.
            if (!output.shouldEncodeElementDefault(desc) && SharedHelpers.objectsEqual(value.title, "")) {
            } else {
                output.encodeStringElement(desc, 1, value.title);
            }
            if (!output.shouldEncodeElementDefault(desc) && value.season == null) {
            } else {
                // Uses the nullable encoder, so a null season is still written when defaults are
                // requested. episode below works the same way.
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, value.season);
            }
            if (!output.shouldEncodeElementDefault(desc) && value.episode == null) {
            } else {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.episode);
            }
            if (!output.shouldEncodeElementDefault(desc) && SharedHelpers.objectsEqual(value.released, "")) {
            } else {
                output.encodeStringElement(desc, 4, value.released);
            }
            if (!output.shouldEncodeElementDefault(desc) && SharedHelpers.objectsEqual(value.overview, "")) {
            } else {
                output.encodeStringElement(desc, 5, value.overview);
            }
            if (!output.shouldEncodeElementDefault(desc) && SharedHelpers.objectsEqual(value.thumb, "")) {
            } else {
                output.encodeStringElement(desc, 6, value.thumb);
            }
            if (!output.shouldEncodeElementDefault(desc) && SharedHelpers.objectsEqual(value.streamUrl, "")) {
            } else {
                output.encodeStringElement(desc, 7, value.streamUrl);
            }
            if (!output.shouldEncodeElementDefault(desc) && SharedHelpers.objectsEqual(value.headers, EmptyMap.INSTANCE)) {
            } else {
                // Writes headers with the map serializer held in slot 8.
                output.encodeSerializableElement(desc, 8, (KSerializer) lc[8].getValue(), value.headers);
            }
            output.endStructure(desc);
        }

        @Override
        public ForwardVideo deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            LazySerializer[] lc = ForwardVideo.childSerializers;
            boolean reading = true;
            int seen = 0;
            String id = null;
            String title = null;
            Integer season = null;
            Integer episode = null;
            String released = null;
            String overview = null;
            String thumb = null;
            String streamUrl = null;
            Map headers = null;
            while (reading) {
                // -1 ends the loop. Indices 0 to 8 fill their locals and set bits 1 through 256 of
                // seen in order, and any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The value decoded so far is passed in as the previous value for this
                        // element. episode and headers below do the same.
                        season = (Integer) input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, season);
                        seen |= 4;
                        break;
                    case 3:
                        episode = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, episode);
                        seen |= 8;
                        break;
                    case 4:
                        released = input.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        overview = input.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        thumb = input.decodeStringElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        streamUrl = input.decodeStringElement(desc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        headers = (Map) input.decodeSerializableElement(desc, 8, (KSerializer) lc[8].getValue(), headers);
                        seen |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The constructor uses seen to choose, per field, between the decoded local and its
            // default, and it fails if id never arrived.
            return new ForwardVideo(seen, id, title, season, episode, released, overview, thumb, streamUrl, headers);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CommonUtils.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 9 must match both the addElement calls below and the length of the
            // static childSerializers array.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.ForwardVideo", serializer, 9);
            // Only id is marked required, matching the single bit the constructor checks. The
            // other eight are optional.
            desc.addElement("id", false);
            desc.addElement("title", true);
            desc.addElement("season", true);
            desc.addElement("episode", true);
            desc.addElement("released", true);
            desc.addElement("overview", true);
            desc.addElement("thumb", true);
            desc.addElement("streamUrl", true);
            desc.addElement("headers", true);
            descriptor = desc;
        }
    }

    public static final class Companion {
        public final KSerializer<ForwardVideo> serializer() {
            // Returns the single shared serializer instance used for ForwardVideo.
            return (KSerializer) $serializer.INSTANCE;
        }
    }

}
