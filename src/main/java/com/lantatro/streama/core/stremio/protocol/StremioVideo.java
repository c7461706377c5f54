/*
 * Describes one video entry, with a required id and optional title, season, episode, thumbnail and
 * overview, and converts it through kotlinx.serialization. $serializer.deserialize reads keys in
 * any order into locals and records a presence mask with one bit per descriptor element (id 1,
 * title 2, season 4, episode 8, thumbnail 16, overview 32). The constructor throws when id is
 * missing and fills absent fields with defaults: an empty string for title and overview, null for
 * the rest. serialize applies the inverse rule and leaves out any field equal to its default
 * unless the encoder asks for defaults.
 */
package com.lantatro.streama.core.stremio.protocol;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

/** Video entry in Stremio metadata. */
@ExposedMarker
public final class StremioVideo {

    public static final Companion Companion = new Companion();
    /**
     * Null both when the key is absent and when it carries an explicit null; once the constructor
     * has consumed the mask the two cases can no longer be told apart.
     */
    public final Integer episode;
    public final String id;

    public final Integer season;
    /**
     * Empty string when the key is absent; when present it comes from decodeStringElement, not
     * from the nullable path.
     */
    public final String overview;
    public final String thumbnail; // optional
    public final String title; // optional

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Parameter order differs from the descriptor, with season and episode before id, so callers
     * must follow this signature, not the key order. Example: keys id, season 1 and episode 2 give
     * mask 1 | 4 | 8 = 13; bit 1 is set so id is kept, title and overview become "", and thumbnail
     * becomes null.
     */
    public StremioVideo(int i, Integer season, Integer episode, String id, String title, String thumbnail, String overview) {
        if (1 != (i & 1)) {
            // Any mask with bit 1 clear ends here; for example a title-only object gives mask 2,
            // and 2 & 1 = 0.
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((i & 2) == 0) {
            // This empty-string default must stay equal to the value serialize compares title
            // against, or round trips would start writing or dropping the key.
            this.title = "";
        } else {
            this.title = title;
        }
        if ((i & 4) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }
        if ((i & 8) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }
        if ((i & 16) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        if ((i & 32) == 0) {
            this.overview = "";
        } else {
            this.overview = overview;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StremioVideo)) {
            return false;
        }
        StremioVideo stremioVideo = (StremioVideo) obj;
        if (!SharedHelpers.objectsEqual(this.id, stremioVideo.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.title, stremioVideo.title)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.season, stremioVideo.season)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.episode, stremioVideo.episode)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.thumbnail, stremioVideo.thumbnail)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.overview, stremioVideo.overview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id and overview are hashed without null checks, relying on the decode path always giving
        // them a string; season, episode and thumbnail add 0 when null, and each step multiplies
        // by 31 before adding the next field.
        int hashCodeStart = MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title);
        Integer season = this.season;
        int hashCode = (hashCodeStart + (season == null ? 0 : season.hashCode())) * 31;
        Integer episode = this.episode;
        int hashCode2 = (hashCode + (episode == null ? 0 : episode.hashCode())) * 31;
        String thumbnail = this.thumbnail;
        return this.overview.hashCode() + ((hashCode2 + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder startBuilder = BuilderUtils.startBuilder("StremioVideo(id=", this.id, ", title=", this.title, ", season=");
        // The two Integer fields go through MiscUtils.appendIntegers between the two string
        // segments, keeping the same field order as equals.
        MiscUtils.appendIntegers(startBuilder, this.season, ", episode=", this.episode, ", thumbnail=");
        return BuilderUtils.appendAndFinish(startBuilder, this.thumbnail, ", overview=", this.overview, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Six elements; only id is marked non-optional, which pairs with the constructor's bit
            // 1 check.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.stremio.protocol.StremioVideo", serializer, 6);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("season", true);
            pluginDescriptor.addElement("episode", true);
            pluginDescriptor.addElement("thumbnail", true);
            pluginDescriptor.addElement("overview", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Indices match the descriptor: title and overview use the plain string serializer
            // because they default to "" rather than null, while season, episode and thumbnail are
            // nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, AppUtils.nullable(intSerializer), AppUtils.nullable(intSerializer), AppUtils.nullable(stringSerializer), stringSerializer};
        }

        @Override
        public final StremioVideo deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String thumbnail = null;
            boolean reading = true;
            int i = 0;
            Integer season = null;
            Integer episode = null;
            String overview = null;
            String id = null;
            String title = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // Each case from 0 to 5 stores its local and sets bit 1 << index; a repeated key
                // overwrites the earlier value and sets the same bit again.
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        title = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        // The current season is passed in as the previous value; an explicit null
                        // still sets bit 4, so the field ends up null just as if the key were
                        // absent.
                        season = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, season);
                        i |= 4;
                        break;
                    case 3:
                        episode = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, episode);
                        i |= 8;
                        break;
                    case 4:
                        thumbnail = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, thumbnail);
                        i |= 16;
                        break;
                    case 5:
                        overview = beginStructure.decodeStringElement(serialDescriptor, 5);
                        i |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Arguments are reordered to match the constructor's signature; swapping season and
            // episode here would still compile but mix the two values up.
            return new StremioVideo(i, season, episode, id, title, thumbnail, overview);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StremioVideo stremioVideo) {
            encoder.getClass();
            stremioVideo.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            String id = stremioVideo.id;
            String overview = stremioVideo.overview;
            String thumbnail = stremioVideo.thumbnail;
            Integer episode = stremioVideo.episode;
            Integer season = stremioVideo.season;
            String title = stremioVideo.title;
            // id is written in every case since the constructor rejects an object without it.
            beginStructure.encodeStringElement(serialDescriptor, 0, id);
            // A title equal to "" is the default and is left out unless the encoder asks for
            // defaults; for example, title "Pilot" is written and title "" is not.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(title, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, title);
            }
            // season, episode and thumbnail default to null, so each is written only when non-null
            // or when defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || season != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, season);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || episode != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, episode);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || thumbnail != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, thumbnail);
            }
            // overview follows the same empty-string rule as title.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(overview, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 5, overview);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not a StremioVideo
            // throws ClassCastException.
            serialize(encoder, (StremioVideo) obj);
        }
    }
}
