/*
 * Holds one episode entry as a serializable value: a media id and a title that must be present, a
 * subtitle that defaults to an empty string, and five nullable details (duration, thumbnail URL,
 * season number, episode number, episode index). The nested $serializer, returned by
 * Companion.serializer(), writes and reads the eight properties by descriptor index 0 to 7.
 * Reading collects the values plus a bit mask, seen0, and hands both to the mask-taking
 * constructor, which enforces the two required properties and fills in defaults for absent ones.
 * Writing skips optional properties that hold their default, and the constructor restores those
 * defaults on read, so a decoded copy compares equal through equals and hashCode, which cover all
 * eight properties.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.IntSerializer;
import unnamed.StringFormat;

@ExposedMarker
public final class PlayerEpisodeRouteItem {

    /**
     * Single shared companion; its serializer() method is the entry point that hands out the
     * $serializer singleton for this type.
     */
    public static final Companion Companion = new Companion();

    public final String mediaId;

    public final String title;

    /**
     * Never null once constructed. It defaults to an empty string when absent from serialized
     * input, and serialize treats "" as the value it may omit.
     */
    public final String subtitle;

    /**
     * Null when absent from input. Decoding stores a value here only when mask bit 8 is set.
     */
    public final Long durationMs;

    public final String thumbnailUrl;

    public final Integer seasonNumber;

    public final Integer episodeNumber;

    public final Integer episodeIndex;

    public PlayerEpisodeRouteItem(
            String mediaId,
            String title,
            String subtitle,
            Long durationMs,
            String thumbnailUrl,
            Integer seasonNumber,
            Integer episodeNumber,
            Integer episodeIndex) {
        // The three String parameters that have no null default are passed to
        // StringFormat.requireNonNullFields before any field is assigned. The five boxed optional
        // parameters are not checked here and may be null.
        StringFormat.requireNonNullFields(mediaId, title, subtitle);
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.durationMs = durationMs;
        this.thumbnailUrl = thumbnailUrl;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.episodeIndex = episodeIndex;
    }

    // Used by the serializer; each bit of seen0 marks a property that was present in the input.
    public PlayerEpisodeRouteItem(int seen0, String mediaId, String title, String subtitle, Long durationMs, String thumbnailUrl, Integer seasonNumber, Integer episodeNumber, Integer episodeIndex) {
        // Mask 3 covers the bits for indices 0 and 1, mediaId and title, the two elements the
        // descriptor marks as not optional. Example: input holding only mediaId and subtitle gives
        // seen0 = 1 | 4 = 5, and 5 & 3 = 1, not 3, so the missing-field exception is raised with
        // this descriptor.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            // If the call above ever returned, throw null would raise a NullPointerException, so
            // this path never reaches the field assignments.
            throw null;
        }
        // mediaId and title are assigned without a bit test because the check above guarantees
        // both bits are set.
        this.mediaId = mediaId;
        this.title = title;
        // The bit for element index i is 1 << i, so subtitle at index 2 is 4 and episodeIndex at
        // index 7 is 128. When a bit is clear, the argument is ignored and the default is stored
        // instead: "" for subtitle and null for the other five.
        if ((seen0 & 4) == 0) {
            this.subtitle = "";
        } else {
            this.subtitle = subtitle;
        }
        if ((seen0 & 8) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }
        if ((seen0 & 16) == 0) {
            this.thumbnailUrl = null;
        } else {
            this.thumbnailUrl = thumbnailUrl;
        }
        if ((seen0 & 32) == 0) {
            this.seasonNumber = null;
        } else {
            this.seasonNumber = seasonNumber;
        }
        if ((seen0 & 64) == 0) {
            this.episodeNumber = null;
        } else {
            this.episodeNumber = episodeNumber;
        }
        if ((seen0 & 128) == 0) {
            this.episodeIndex = null;
        } else {
            this.episodeIndex = episodeIndex;
        }
    }

    /**
     * Stateless singleton. The descriptor built in its static block is shared by deserialize, by
     * serialize and by the missing-field check in the mask-taking constructor.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PlayerEpisodeRouteItem) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must follow descriptor indices 0 to 7. Plain String serializers cover
            // mediaId, title and subtitle, and nullable-wrapped serializers cover the five boxed
            // optional properties.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, AppUtils.nullable(LongSerializer.INSTANCE), AppUtils.nullable(stringSerializer), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE)};
        }

        static {
            // Element order fixes the index at which each property is read and written. The
            // boolean marks an element optional: false for mediaId and title, which matches
            // required mask 3, and true for the other six.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.navigation.PlayerEpisodeRouteItem", INSTANCE, 8);
            pluginDescriptor.addElement("mediaId", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("subtitle", true);
            pluginDescriptor.addElement("durationMs", true);
            pluginDescriptor.addElement("thumbnailUrl", true);
            pluginDescriptor.addElement("seasonNumber", true);
            pluginDescriptor.addElement("episodeNumber", true);
            pluginDescriptor.addElement("episodeIndex", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final PlayerEpisodeRouteItem deserialize(Decoder decoder) {
            // Locals start as null and seen0 starts at 0. An element missing from the input leaves
            // its local null and its bit clear, and the constructor then substitutes the default.
            boolean running = true;
            String mediaId = null;
            int seen0 = 0;
            String title = null;
            String subtitle = null;
            Long durationMs = null;
            String thumbnailUrl = null;
            Integer seasonNumber = null;
            Integer episodeNumber = null;
            Integer episodeIndex = null;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            while (running) {
                // Index -1 signals that no more elements follow. Elements can arrive in any order,
                // and a repeated index overwrites the earlier value and sets the same bit again.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        mediaId = beginStructure.decodeStringElement(descriptor, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        title = beginStructure.decodeStringElement(descriptor, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        subtitle = beginStructure.decodeStringElement(descriptor, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        // The current local is passed as the previous value for this element, and
                        // the nullable form lets an explicit null be stored and still set bit 8.
                        durationMs = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, durationMs);
                        seen0 |= 8;
                        break;
                    case 4:
                        thumbnailUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, thumbnailUrl);
                        seen0 |= 16;
                        break;
                    case 5:
                        seasonNumber = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, seasonNumber);
                        seen0 |= 32;
                        break;
                    case 6:
                        episodeNumber = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, episodeNumber);
                        seen0 |= 64;
                        break;
                    case 7:
                        episodeIndex = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, episodeIndex);
                        seen0 |= 128;
                        break;
                    default:
                        // An index outside 0 to 7 throws UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // endStructure runs only after the loop sees -1; an exception thrown inside the loop
            // skips it.
            beginStructure.endStructure(descriptor);
            // Validation happens in the constructor, so a missing mediaId or title is reported
            // only after the whole structure has been read.
            return new PlayerEpisodeRouteItem(seen0, mediaId, title, subtitle, durationMs, thumbnailUrl, seasonNumber, episodeNumber, episodeIndex);
        }

        public final void serialize(Encoder encoder, PlayerEpisodeRouteItem value) {
            // Calling getClass on a null encoder or value throws NullPointerException before any
            // output begins.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
            // mediaId and title have no default, so both are always written.
            output.encodeStringElement(serialDesc, 0, value.mediaId);
            output.encodeStringElement(serialDesc, 1, value.title);
            // Optional properties are written only when they differ from their defaults.
            String subtitle = value.subtitle;
            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.objectsEqual(subtitle, "")) {
                output.encodeStringElement(serialDesc, 2, subtitle);
            }
            Long durationMs = value.durationMs;
            // With defaults off, a null durationMs is skipped. Decoding then finds bit 8 clear and
            // restores null, so the round trip still yields an equal object.
            if (output.shouldEncodeElementDefault(serialDesc) || durationMs != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, durationMs);
            }
            String thumbnailUrl = value.thumbnailUrl;
            if (output.shouldEncodeElementDefault(serialDesc) || thumbnailUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, thumbnailUrl);
            }
            Integer seasonNumber = value.seasonNumber;
            if (output.shouldEncodeElementDefault(serialDesc) || seasonNumber != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, seasonNumber);
            }
            Integer episodeNumber = value.episodeNumber;
            if (output.shouldEncodeElementDefault(serialDesc) || episodeNumber != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, episodeNumber);
            }
            Integer episodeIndex = value.episodeIndex;
            if (output.shouldEncodeElementDefault(serialDesc) || episodeIndex != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, episodeIndex);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Compares all eight properties in declaration order with SharedHelpers.objectsEqual and
     * returns false at the first difference. An object of any other type, including null, is
     * unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerEpisodeRouteItem)) {
            return false;
        }
        PlayerEpisodeRouteItem playerEpisodeRouteItem = (PlayerEpisodeRouteItem) other;
        if (!SharedHelpers.objectsEqual(this.mediaId, playerEpisodeRouteItem.mediaId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.title, playerEpisodeRouteItem.title)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.subtitle, playerEpisodeRouteItem.subtitle)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.durationMs, playerEpisodeRouteItem.durationMs)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.thumbnailUrl, playerEpisodeRouteItem.thumbnailUrl)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.seasonNumber, playerEpisodeRouteItem.seasonNumber)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.episodeNumber, playerEpisodeRouteItem.episodeNumber)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.episodeIndex, playerEpisodeRouteItem.episodeIndex);
    }

    @Override
    public final int hashCode() {
        // Folds the properties in declaration order with multiplier 31, so objects that are equal
        // under equals hash the same. Null optional values add 0. mediaId is dereferenced
        // directly, so this relies on it being non-null.
        int hashCode = this.mediaId.hashCode();
        Long durationMs = this.durationMs;
        int hashCode2 = ((MiscUtils.hashCombineString(MiscUtils.hashCombineString(hashCode * 31, 31, this.title), 31, this.subtitle) + (durationMs == null ? 0 : durationMs.hashCode())) * 31) + (this.thumbnailUrl == null ? 0 : this.thumbnailUrl.hashCode());
        Integer seasonNumber = this.seasonNumber;
        int hashCode3 = (hashCode2 * 31) + (seasonNumber == null ? 0 : seasonNumber.hashCode());
        Integer episodeNumber = this.episodeNumber;
        int hashCode4 = ((hashCode3 * 31) + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31;
        Integer episodeIndex = this.episodeIndex;
        return hashCode4 + (episodeIndex != null ? episodeIndex.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds "PlayerEpisodeRouteItem(mediaId=..., title=..., ...)" with all eight properties
        // in declaration order. Null values print as "null" through StringBuilder.append.
        StringBuilder sb = BuilderUtils.startBuilder("PlayerEpisodeRouteItem(mediaId=", this.mediaId, ", title=", this.title, ", subtitle=");
        sb.append(this.subtitle);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", thumbnailUrl=");
        // The helper is given thumbnailUrl and seasonNumber, interleaved with the labels that
        // follow them, after which episodeNumber's value is appended directly.
        BuilderUtils.appendMiddleFields(this.seasonNumber, this.thumbnailUrl, ", seasonNumber=", ", episodeNumber=", sb);
        sb.append(this.episodeNumber);
        sb.append(", episodeIndex=");
        sb.append(this.episodeIndex);
        sb.append(")");
        return sb.toString();
    }
}
