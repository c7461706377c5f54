/*
 * Holds one home-screen media entry as an immutable value and converts it to and from a
 * kotlinx.serialization structure. Four fields (id, title, displayTitle and supportingText) are
 * required, and the other seventeen are optional and may be null. Items can be built through the
 * main constructor or through the mask constructor, which nulls chosen optional arguments.
 * Decoding runs through $serializer.deserialize, which records in a bit set which elements arrived
 * and passes that set to the seenFields constructor for the required-field check. Element indices
 * 0 to 20 follow field declaration order, and that one numbering drives the bit masks, the
 * descriptor, childSerializers, deserialize and serialize, so all of them must change together.
 */
package com.lantatro.streama.feature.home.presentation.state;

import java.io.Serializable;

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
import unnamed.CommonUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.FloatSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class HomeMediaItem implements Serializable {
    /**
     * Static entry point whose serializer() hands out the shared $serializer.INSTANCE; it holds no
     * state of its own.
     */
    public static final Companion Companion = new Companion();

    /**
     * id, title, displayTitle and supportingText are the required fields. The main constructor
     * passes them to BuilderUtils.checkAllNotNull, the descriptor marks them non-optional, and
     * hashCode calls id.hashCode() without a null check.
     */
    public final String id;
    public final String targetEpisodeId;
    public final String serverId;
    public final String title;
    public final String displayTitle;
    public final String supportingText;
    /**
     * imageUrl is the fallback that both posterOrImageUrl and backdropOrImageUrl return when their
     * more specific URL is null.
     */
    public final String imageUrl;
    public final String posterUrl;
    public final String backdropUrl;
    /**
     * Boxed Float rather than float, so null marks an absent value; no range is enforced anywhere
     * in this class.
     */
    public final Float progress;
    public final String badge;
    public final Float rating;
    public final String mediaTypeLabel;
    public final Integer year;
    public final Integer episodeNumber;
    public final Integer seasonEpisodeCount;
    public final String headline;
    public final String subtitle;
    public final Integer seasonNumber;
    public final Long playbackPositionTicks;
    public final String lastPlayedDate;

    /**
     * Stores each argument as given with no checks on the optional ones, so an empty string or a
     * negative number is kept unchanged.
     */
    public HomeMediaItem(
            String id,
            String targetEpisodeId,
            String serverId,
            String title,
            String displayTitle,
            String supportingText,
            String imageUrl,
            String posterUrl,
            String backdropUrl,
            Float progress,
            String badge,
            Float rating,
            String mediaTypeLabel,
            Integer year,
            Integer episodeNumber,
            Integer seasonEpisodeCount,
            String headline,
            String subtitle,
            Integer seasonNumber,
            Long playbackPositionTicks,
            String lastPlayedDate) {
        // Only these four reach the check; any of the seventeen optional arguments may be null.
        BuilderUtils.checkAllNotNull(id, title, displayTitle, supportingText);
        this.id = id;
        this.targetEpisodeId = targetEpisodeId;
        this.serverId = serverId;
        this.title = title;
        this.displayTitle = displayTitle;
        this.supportingText = supportingText;
        this.imageUrl = imageUrl;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.progress = progress;
        this.badge = badge;
        this.rating = rating;
        this.mediaTypeLabel = mediaTypeLabel;
        this.year = year;
        this.episodeNumber = episodeNumber;
        this.seasonEpisodeCount = seasonEpisodeCount;
        this.headline = headline;
        this.subtitle = subtitle;
        this.seasonNumber = seasonNumber;
        this.playbackPositionTicks = playbackPositionTicks;
        this.lastPlayedDate = lastPlayedDate;
    }

    // Each set bit of defaultsMask replaces the matching optional argument with null.
    public HomeMediaItem(
            String id,
            String targetEpisodeId,
            String serverId,
            String title,
            String displayTitle,
            String supportingText,
            String imageUrl,
            String posterUrl,
            String backdropUrl,
            Float progress,
            String badge,
            Float rating,
            String mediaTypeLabel,
            Integer year,
            Integer episodeNumber,
            Integer seasonEpisodeCount,
            String headline,
            String subtitle,
            Integer seasonNumber,
            Long playbackPositionTicks,
            String lastPlayedDate,
            int defaultsMask) {
        // Bit n corresponds to element index n in the descriptor: 0x200 is bit 9 (progress) and
        // 0x2000 is bit 13 (year), so a mask of 0x6 builds the item with targetEpisodeId and
        // serverId set to null. Bits 0, 3, 4 and 5 are never tested, so the four required
        // arguments always pass through and still reach the null check in the main constructor.
        // Bits above 0x100000 have no effect.
        this(
                id,
                (defaultsMask & 0x2) != 0 ? null : targetEpisodeId,
                (defaultsMask & 0x4) != 0 ? null : serverId,
                title, displayTitle, supportingText,
                (defaultsMask & 0x40) != 0 ? null : imageUrl,
                (defaultsMask & 0x80) != 0 ? null : posterUrl,
                (defaultsMask & 0x100) != 0 ? null : backdropUrl,
                (defaultsMask & 0x200) != 0 ? null : progress,
                (defaultsMask & 0x400) != 0 ? null : badge,
                (defaultsMask & 0x800) != 0 ? null : rating,
                (defaultsMask & 0x1000) != 0 ? null : mediaTypeLabel,
                (defaultsMask & 0x2000) != 0 ? null : year,
                (defaultsMask & 0x4000) != 0 ? null : episodeNumber,
                (defaultsMask & 0x8000) != 0 ? null : seasonEpisodeCount,
                (defaultsMask & 0x10000) != 0 ? null : headline,
                (defaultsMask & 0x20000) != 0 ? null : subtitle,
                (defaultsMask & 0x40000) != 0 ? null : seasonNumber,
                (defaultsMask & 0x80000) != 0 ? null : playbackPositionTicks,
                (defaultsMask & 0x100000) != 0 ? null : lastPlayedDate
        );
    }

    // Used by the serializer; each set bit of seenFields marks a field present in the input.
    public HomeMediaItem(
            int seenFields,
            String id,
            String targetEpisodeId,
            String serverId,
            String title,
            String displayTitle,
            String supportingText,
            String imageUrl,
            String posterUrl,
            String backdropUrl,
            Float progress,
            String badge,
            Float rating,
            String mediaTypeLabel,
            Integer year,
            Integer episodeNumber,
            Integer seasonEpisodeCount,
            String headline,
            String subtitle,
            Integer seasonNumber,
            Long playbackPositionTicks,
            String lastPlayedDate) {
        // Bits 0, 3, 4 and 5 are the required fields.
        if (57 != (seenFields & 0x39)) {
            // Fires when any of the four required bits is clear. For example, input with every
            // element except title gives seenFields & 0x39 == 0x31, which differs from 57. Both
            // masks and the descriptor are passed so that the missing element names can be looked
            // up.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 57, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Unlike the main constructor, this path does not call BuilderUtils.checkAllNotNull. The
        // required values come from decodeStringElement, and the mask check above is the only gate
        // before assignment.
        this.id = id;
        // An optional value whose bit is clear is stored as null whatever the argument holds, so
        // absent elements always end up null. For example, seenFields 0x239 keeps progress (bit 9)
        // and nulls every other optional field.
        this.targetEpisodeId = (seenFields & 0x2) == 0 ? null : targetEpisodeId;
        this.serverId = (seenFields & 0x4) == 0 ? null : serverId;
        this.title = title;
        this.displayTitle = displayTitle;
        this.supportingText = supportingText;
        this.imageUrl = (seenFields & 0x40) == 0 ? null : imageUrl;
        this.posterUrl = (seenFields & 0x80) == 0 ? null : posterUrl;
        this.backdropUrl = (seenFields & 0x100) == 0 ? null : backdropUrl;
        this.progress = (seenFields & 0x200) == 0 ? null : progress;
        this.badge = (seenFields & 0x400) == 0 ? null : badge;
        this.rating = (seenFields & 0x800) == 0 ? null : rating;
        this.mediaTypeLabel = (seenFields & 0x1000) == 0 ? null : mediaTypeLabel;
        this.year = (seenFields & 0x2000) == 0 ? null : year;
        this.episodeNumber = (seenFields & 0x4000) == 0 ? null : episodeNumber;
        this.seasonEpisodeCount = (seenFields & 0x8000) == 0 ? null : seasonEpisodeCount;
        this.headline = (seenFields & 0x10000) == 0 ? null : headline;
        this.subtitle = (seenFields & 0x20000) == 0 ? null : subtitle;
        this.seasonNumber = (seenFields & 0x40000) == 0 ? null : seasonNumber;
        this.playbackPositionTicks = (seenFields & 0x80000) == 0 ? null : playbackPositionTicks;
        this.lastPlayedDate = (seenFields & 0x100000) == 0 ? null : lastPlayedDate;
    }

    /**
     * Returns backdropUrl when it is non-null and imageUrl otherwise, so the result is null only
     * when both are null. An empty backdropUrl is not null, so it is returned and imageUrl is
     * never consulted.
     */
    public final String backdropOrImageUrl() {
        String str = this.backdropUrl;
        return str == null ? this.imageUrl : str;
    }

    /**
     * Uses the same fallback as backdropOrImageUrl, preferring posterUrl over imageUrl.
     */
    public final String posterOrImageUrl() {
        String str = this.posterUrl;
        return str == null ? this.imageUrl : str;
    }

    @Override
    public final String toString() {
        // Produces "HomeMediaItem(id=…, …, lastPlayedDate=…)" with all 21 fields in declaration
        // order. Each helper call takes values interleaved with the label that introduces the next
        // value, so the label one call ends with must match the value the next call appends first.
        // Inserting a field means re-threading this whole chain.
        StringBuilder builder = BuilderUtils.newBuilder("HomeMediaItem(id=", this.id, ", targetEpisodeId=", this.targetEpisodeId, ", serverId=");
        BuilderUtils.appendPair(builder, this.serverId, ", title=", this.title, ", displayTitle=");
        BuilderUtils.appendPair(builder, this.displayTitle, ", supportingText=", this.supportingText, ", imageUrl=");
        BuilderUtils.appendPair(builder, this.imageUrl, ", posterUrl=", this.posterUrl, ", backdropUrl=");
        builder.append(this.backdropUrl);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", badge=");
        builder.append(this.badge);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", mediaTypeLabel=");
        BuilderUtils.appendLabeled(this.year, this.mediaTypeLabel, ", year=", ", episodeNumber=", builder);
        MiscUtils.appendObjects(builder, this.episodeNumber, ", seasonEpisodeCount=", this.seasonEpisodeCount, ", headline=");
        BuilderUtils.appendPair(builder, this.headline, ", subtitle=", this.subtitle, ", seasonNumber=");
        // The final call appends lastPlayedDate and the closing ")", and its result is the
        // returned string.
        return CommonUtils.appendAndBuild(builder.append(this.seasonNumber).append(", playbackPositionTicks=").append(this.playbackPositionTicks).append(", lastPlayedDate="), this.lastPlayedDate, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut, so comparing an item with itself never reads the fields.
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and every other type, and because the class is final no subclass
        // can make equality asymmetric.
        if (!(obj instanceof HomeMediaItem)) {
            return false;
        }
        HomeMediaItem homeMediaItem = (HomeMediaItem) obj;
        // All 21 fields take part, compared in declaration order through
        // SharedHelpers.objectsEqual, and && stops at the first difference. A field added to the
        // class must be added both here and in hashCode, or equal items could hash differently.
        return SharedHelpers.objectsEqual(this.id, homeMediaItem.id)
                && SharedHelpers.objectsEqual(this.targetEpisodeId, homeMediaItem.targetEpisodeId)
                && SharedHelpers.objectsEqual(this.serverId, homeMediaItem.serverId)
                && SharedHelpers.objectsEqual(this.title, homeMediaItem.title)
                && SharedHelpers.objectsEqual(this.displayTitle, homeMediaItem.displayTitle)
                && SharedHelpers.objectsEqual(this.supportingText, homeMediaItem.supportingText)
                && SharedHelpers.objectsEqual(this.imageUrl, homeMediaItem.imageUrl)
                && SharedHelpers.objectsEqual(this.posterUrl, homeMediaItem.posterUrl)
                && SharedHelpers.objectsEqual(this.backdropUrl, homeMediaItem.backdropUrl)
                && SharedHelpers.objectsEqual(this.progress, homeMediaItem.progress)
                && SharedHelpers.objectsEqual(this.badge, homeMediaItem.badge)
                && SharedHelpers.objectsEqual(this.rating, homeMediaItem.rating)
                && SharedHelpers.objectsEqual(this.mediaTypeLabel, homeMediaItem.mediaTypeLabel)
                && SharedHelpers.objectsEqual(this.year, homeMediaItem.year)
                && SharedHelpers.objectsEqual(this.episodeNumber, homeMediaItem.episodeNumber)
                && SharedHelpers.objectsEqual(this.seasonEpisodeCount, homeMediaItem.seasonEpisodeCount)
                && SharedHelpers.objectsEqual(this.headline, homeMediaItem.headline)
                && SharedHelpers.objectsEqual(this.subtitle, homeMediaItem.subtitle)
                && SharedHelpers.objectsEqual(this.seasonNumber, homeMediaItem.seasonNumber)
                && SharedHelpers.objectsEqual(this.playbackPositionTicks, homeMediaItem.playbackPositionTicks)
                && SharedHelpers.objectsEqual(this.lastPlayedDate, homeMediaItem.lastPlayedDate);
    }

    @Override
    public final int hashCode() {
        // Folds the same 21 fields as equals using a multiplier of 31. Each step adds the field's
        // hash (0 for null) and then multiplies by 31, and int overflow wraps silently. id needs
        // no null check because it is required; the first two steps give (id.hashCode() * 31 +
        // targetEpisodeId.hashCode()) * 31 when targetEpisodeId is set.
        int result = this.id.hashCode() * 31;
        result = (result + (this.targetEpisodeId == null ? 0 : this.targetEpisodeId.hashCode())) * 31;
        // The three required strings title, displayTitle and supportingText are folded through
        // nested MiscUtils.hashStep calls, each given the multiplier 31, instead of inline null
        // checks.
        result = MiscUtils.hashStep(MiscUtils.hashStep(MiscUtils.hashStep((result + (this.serverId == null ? 0 : this.serverId.hashCode())) * 31, 31, this.title), 31, this.displayTitle), 31, this.supportingText);
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        result = (result + (this.posterUrl == null ? 0 : this.posterUrl.hashCode())) * 31;
        result = (result + (this.backdropUrl == null ? 0 : this.backdropUrl.hashCode())) * 31;
        result = (result + (this.progress == null ? 0 : this.progress.hashCode())) * 31;
        result = (result + (this.badge == null ? 0 : this.badge.hashCode())) * 31;
        result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        result = (result + (this.mediaTypeLabel == null ? 0 : this.mediaTypeLabel.hashCode())) * 31;
        result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
        result = (result + (this.episodeNumber == null ? 0 : this.episodeNumber.hashCode())) * 31;
        result = (result + (this.seasonEpisodeCount == null ? 0 : this.seasonEpisodeCount.hashCode())) * 31;
        result = (result + (this.headline == null ? 0 : this.headline.hashCode())) * 31;
        result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        result = (result + (this.seasonNumber == null ? 0 : this.seasonNumber.hashCode())) * 31;
        result = (result + (this.playbackPositionTicks == null ? 0 : this.playbackPositionTicks.hashCode())) * 31;
        // The last field is added without the trailing multiply, so the result ends on
        // lastPlayedDate's hash.
        return result + (this.lastPlayedDate == null ? 0 : this.lastPlayedDate.hashCode());
    }

    public static final class Companion {
        /**
         * Every call returns the same singleton instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor receives this same instance as its serializer reference.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The serial name is a literal fully qualified class name, so moving or renaming the
            // class does not change it. 21 is the element count and must equal the number of
            // addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.home.presentation.state.HomeMediaItem", $serializer, 21);
            // The second argument marks an element as optional. Only id, title, displayTitle and
            // supportingText (indices 0, 3, 4 and 5) pass false, which matches the 0x39 required
            // mask, and the order of these calls fixes each element's index.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("targetEpisodeId", true);
            pluginGeneratedSerialDescriptor.addElement("serverId", true);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("displayTitle", false);
            pluginGeneratedSerialDescriptor.addElement("supportingText", false);
            pluginGeneratedSerialDescriptor.addElement("imageUrl", true);
            pluginGeneratedSerialDescriptor.addElement("posterUrl", true);
            pluginGeneratedSerialDescriptor.addElement("backdropUrl", true);
            pluginGeneratedSerialDescriptor.addElement("progress", true);
            pluginGeneratedSerialDescriptor.addElement("badge", true);
            pluginGeneratedSerialDescriptor.addElement("rating", true);
            pluginGeneratedSerialDescriptor.addElement("mediaTypeLabel", true);
            pluginGeneratedSerialDescriptor.addElement("year", true);
            pluginGeneratedSerialDescriptor.addElement("episodeNumber", true);
            pluginGeneratedSerialDescriptor.addElement("seasonEpisodeCount", true);
            pluginGeneratedSerialDescriptor.addElement("headline", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("seasonNumber", true);
            pluginGeneratedSerialDescriptor.addElement("playbackPositionTicks", true);
            pluginGeneratedSerialDescriptor.addElement("lastPlayedDate", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private, so INSTANCE is the only object of this type.
         */
        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a HomeMediaItem fails
            // at the cast with ClassCastException.
            serialize(encoder, (HomeMediaItem) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in index order, because position n describes
            // element n. The required strings use StringSerializer directly, and each optional
            // element is wrapped by AppUtils.nullable.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullable = AppUtils.nullable(stringSerializer);
            KSerializer nullable2 = AppUtils.nullable(stringSerializer);
            KSerializer nullable3 = AppUtils.nullable(stringSerializer);
            KSerializer nullable4 = AppUtils.nullable(stringSerializer);
            KSerializer nullable5 = AppUtils.nullable(stringSerializer);
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            KSerializer nullable6 = AppUtils.nullable(floatSerializer);
            KSerializer nullable7 = AppUtils.nullable(stringSerializer);
            KSerializer nullable8 = AppUtils.nullable(floatSerializer);
            KSerializer nullable9 = AppUtils.nullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Indices 13 to 20 are built inline: year, episodeNumber, seasonEpisodeCount and
            // seasonNumber use IntSerializer, headline, subtitle and lastPlayedDate use
            // StringSerializer, and playbackPositionTicks uses LongSerializer.
            return new KSerializer[]{stringSerializer, nullable, nullable2, stringSerializer, stringSerializer, stringSerializer, nullable3, nullable4, nullable5, nullable6, nullable7, nullable8, nullable9, AppUtils.nullable(intSerializer), AppUtils.nullable(intSerializer), AppUtils.nullable(intSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(intSerializer), AppUtils.nullable(LongSerializer.INSTANCE), AppUtils.nullable(stringSerializer)};
        }

        @Override
        public final HomeMediaItem deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Every local starts at null and seenFields starts at 0, so an element that never
            // appears is still null when the constructor runs.
            String id = null;
            String targetEpisodeId = null;
            String serverId = null;
            String title = null;
            String displayTitle = null;
            String supportingText = null;
            String imageUrl = null;
            String posterUrl = null;
            String backdropUrl = null;
            Float progress = null;
            String badge = null;
            Float rating = null;
            String mediaTypeLabel = null;
            Integer year = null;
            Integer episodeNumber = null;
            Integer seasonEpisodeCount = null;
            String headline = null;
            String subtitle = null;
            Integer seasonNumber = null;
            Long playbackPositionTicks = null;
            String lastPlayedDate = null;
            int seenFields = 0;
            boolean reading = true;
            // Reads element indices until the decoder returns -1, accepting elements in any order.
            // Each case decodes the value and sets bit 1 << index; for example, index 9 (progress)
            // sets 512.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Required strings use decodeStringElement, which has no null path, unlike
                        // the nullable calls used for optional elements.
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        // The current local is passed as the previous value. If the same element
                        // appears twice, it is decoded again and the assignment replaces the local
                        // with the new result, while its bit simply stays set.
                        targetEpisodeId = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, targetEpisodeId);
                        seenFields |= 2;
                        break;
                    case 2:
                        serverId = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, serverId);
                        seenFields |= 4;
                        break;
                    case 3:
                        title = input.decodeStringElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        displayTitle = input.decodeStringElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        supportingText = input.decodeStringElement(serialDescriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        imageUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, imageUrl);
                        seenFields |= 64;
                        break;
                    case 7:
                        posterUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, posterUrl);
                        seenFields |= 128;
                        break;
                    case 8:
                        backdropUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, backdropUrl);
                        seenFields |= 256;
                        break;
                    case 9:
                        progress = (Float) input.decodeNullableSerializableElement(serialDescriptor, 9, FloatSerializer.INSTANCE, progress);
                        seenFields |= 512;
                        break;
                    case 10:
                        badge = (String) input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, badge);
                        seenFields |= 1024;
                        break;
                    case 11:
                        rating = (Float) input.decodeNullableSerializableElement(serialDescriptor, 11, FloatSerializer.INSTANCE, rating);
                        seenFields |= 2048;
                        break;
                    case 12:
                        mediaTypeLabel = (String) input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, mediaTypeLabel);
                        seenFields |= 4096;
                        break;
                    case 13:
                        year = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, year);
                        seenFields |= 8192;
                        break;
                    case 14:
                        episodeNumber = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, episodeNumber);
                        seenFields |= 16384;
                        break;
                    case 15:
                        seasonEpisodeCount = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, seasonEpisodeCount);
                        seenFields |= 32768;
                        break;
                    case 16:
                        headline = (String) input.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, headline);
                        seenFields |= 65536;
                        break;
                    case 17:
                        subtitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, subtitle);
                        seenFields |= 131072;
                        break;
                    case 18:
                        seasonNumber = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 18, IntSerializer.INSTANCE, seasonNumber);
                        seenFields |= 262144;
                        break;
                    case 19:
                        playbackPositionTicks = (Long) input.decodeNullableSerializableElement(serialDescriptor, 19, LongSerializer.INSTANCE, playbackPositionTicks);
                        seenFields |= 524288;
                        break;
                    case 20:
                        lastPlayedDate = (String) input.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, lastPlayedDate);
                        seenFields |= 1048576;
                        break;
                    default:
                        // Any index outside 0 to 20 throws UnknownFieldException, and no
                        // item is built from such input.
                        throw new UnknownFieldException(index);
                }
            }
            // Reached only when the loop ends on -1; an UnknownFieldException or a decode failure
            // leaves before endStructure is called.
            input.endStructure(serialDescriptor);
            // The required-field check happens inside this constructor, after the whole structure
            // has been read and ended, so a missing title is reported only once the input is fully
            // consumed.
            return new HomeMediaItem(seenFields, id, targetEpisodeId, serverId, title, displayTitle, supportingText, imageUrl, posterUrl, backdropUrl, progress, badge, rating, mediaTypeLabel, year, episodeNumber, seasonEpisodeCount, headline, subtitle, seasonNumber, playbackPositionTicks, lastPlayedDate);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order. The four required elements are always written, and each
         * optional one is written when it is non-null or when shouldEncodeElementDefault returns
         * true. For example, an item with only the required fields plus posterUrl writes elements
         * 0, 3, 4, 5 and 7 when shouldEncodeElementDefault returns false.
         */
        public final void serialize(Encoder encoder, HomeMediaItem value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            // The encoder's structure is wrapped through CompositeEncoder.of before any element is
            // written, and endStructure is later called on that same wrapper.
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            output.encodeStringElement(serialDescriptor, 0, value.id);
            // Skipping a null optional element loses nothing on decode, because deserialize leaves
            // its bit clear and the seenFields constructor stores null for it.
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.targetEpisodeId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.targetEpisodeId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.serverId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.serverId);
            }
            output.encodeStringElement(serialDescriptor, 3, value.title);
            output.encodeStringElement(serialDescriptor, 4, value.displayTitle);
            output.encodeStringElement(serialDescriptor, 5, value.supportingText);
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.imageUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.imageUrl);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.posterUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.posterUrl);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.backdropUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.backdropUrl);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.progress != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, FloatSerializer.INSTANCE, value.progress);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.badge != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.badge);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.rating != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 11, FloatSerializer.INSTANCE, value.rating);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.mediaTypeLabel != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.mediaTypeLabel);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.year != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, value.year);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.episodeNumber != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, value.episodeNumber);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.seasonEpisodeCount != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, value.seasonEpisodeCount);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.headline != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, value.headline);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.subtitle != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.seasonNumber != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 18, IntSerializer.INSTANCE, value.seasonNumber);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.playbackPositionTicks != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 19, LongSerializer.INSTANCE, value.playbackPositionTicks);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.lastPlayedDate != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, value.lastPlayedDate);
            }
            // Closes the structure only after all 21 elements have been considered.
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Returns the shared empty array because HomeMediaItem has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
