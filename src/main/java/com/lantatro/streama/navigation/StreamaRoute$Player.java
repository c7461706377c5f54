/*
 * Holds the launch arguments for one player route in 29 public final fields and pairs them with a
 * kotlinx.serialization serializer that encodes and decodes them. Only mediaId is required. Each
 * of the other 28 fields falls back to null, HttpMethod2.EMPTY or EmptyList.INSTANCE when it is
 * absent. Decoding sets bit 1 << i in a mask for each element index i it reads, then passes the
 * values and the mask to the mask-checking constructor, which throws if bit 0 is clear and stores
 * defaults for other clear bits. Encoding always writes mediaId, and writes any other element only
 * when it differs from that same default or when compositeEncoder.C returns true, so both
 * directions agree. The static fieldSerializers table supplies the map and list serializers to
 * both directions.
 */
package com.lantatro.streama.navigation;

import java.util.ArrayList;
import java.util.List;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.SerializableNavKey;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import unnamed.EmptyList;
import unnamed.ListFactory;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HttpMethod2;
import kotlin.LazyThreadSafetyMode;
import unnamed.StringFormat;

/**
 * Route value whose equals, hashCode and toString each cover all 29 fields, in serial index order
 * rather than in field declaration order.
 */
@ExposedMarker
public final class StreamaRoute$Player implements SerializableNavKey {
    /**
     * Created first in the static block; its serializer() is the public way to reach
     * PlayerSerializer.INSTANCE.
     */
    public static final Companion Companion;
    /**
     * Indexed by serial element index 0 to 28. Only slots 11, 26, 27 and 28 hold a lazy
     * serializer. The other slots are null because those elements name their serializer directly
     * at each use. childSerializers, deserialize and serialize all read these slots by index, so
     * reordering elements means moving the slots as well.
     */
    public static final LazySerializer[] fieldSerializers;
    /**
     * Declared first, but its serial index is 8 and its presence bit is 256. The order of the
     * addElement calls sets the encoding order; the order of these declarations does not.
     */
    public final String localFilePath;
    /**
     * The one required element, at index 0 with bit 1. hashCode calls mediaId.hashCode() with no
     * null test, so this must hold a value.
     */
    public final String mediaId;
    public final String episodeId;
    public final String serverId;
    public final String sourceId;
    public final String launchId;
    /**
     * Boxed so that null can mean not set. It is read and written with LongSerializer at index 5,
     * bit 32.
     */
    public final Long startPositionOverrideMs;
    /**
     * Boxed Integer at index 6, bit 64. It and subtitleIndex (index 7, bit 128) use IntSerializer
     * wrapped as nullable.
     */
    public final Integer audioIndex;
    public final Integer subtitleIndex;
    public final String offlineTitle;
    /**
     * Index 10, bit 1024, the last plain nullable string before the headers map.
     */
    public final String widgetStreamUrl;
    /**
     * Not nullable in the serial form. Its absent default is HttpMethod2.EMPTY instead of null,
     * and it is written through the string-to-string map serializer in fieldSerializers[11] with
     * no nullable wrapper.
     */
    public final Map widgetHeaders;
    public final String widgetSourceType;
    /**
     * The widgetHistory fields at indices 13 to 24 all follow the same optional, null-default
     * pattern, with bits running from 8192 to 16777216.
     */
    public final String widgetHistorySourceId;
    public final String widgetHistorySourceName;
    public final String widgetHistoryMediaId;
    public final String widgetHistoryTitle;
    public final String widgetHistorySubtitle;
    public final String widgetHistoryPosterUrl;
    public final String widgetHistoryMediaType;
    public final String widgetHistoryDetailLocator;
    public final String widgetHistoryPlayableId;
    /**
     * Boxed Integer like audioIndex, read and written with IntSerializer at index 22.
     * widgetHistoryEpisodeNumber uses index 23.
     */
    public final Integer widgetHistorySeasonNumber;
    public final Integer widgetHistoryEpisodeNumber;
    public final String widgetHistoryEpisodeTitle;
    /**
     * Index 25, bit 33554432, the last nullable scalar before the three lists.
     */
    public final String logoUrl;
    /**
     * Defaults to EmptyList.INSTANCE rather than null. Its elements go through
     * PlayerEpisodeRouteItem.$serializer, per fieldSerializers[26].
     */
    public final List episodeListSeed;
    /**
     * List at index 27, bit 134217728, whose elements use
     * PlayerMultiServerSourceRoute.$serializer. It defaults to EmptyList.INSTANCE.
     */
    public final List multiServerSources;
    /**
     * List at index 28, bit 268435456, whose elements use
     * StreamaRoute$PlayerSubtitleRouteItem.$serializer. It defaults to EmptyList.INSTANCE.
     */
    public final List widgetSubtitles;

    static {
        // Both statics must exist before any serializer call, because PlayerSerializer reads
        // fieldSerializers on every childSerializers, serialize and deserialize.
        Companion = new Companion();
        // The lambdas do not run here. Each lazy slot builds its serializer on the first
        // getValue(). PUBLICATION is the Kotlin lazy mode in which threads racing on first access
        // may each run the initializer, but all of them see one published value. The array length
        // is 29, one slot per element.
        fieldSerializers = new LazySerializer[]{null, null, null, null, null, null, null, null, null, null, null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), null, null, null, null, null, null, null, null, null, null, null, null, null, null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ArrayListSerializer(PlayerEpisodeRouteItem.$serializer.INSTANCE)), ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ArrayListSerializer(PlayerMultiServerSourceRoute.$serializer.INSTANCE)), ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ArrayListSerializer(StreamaRoute$PlayerSubtitleRouteItem.$serializer.INSTANCE))};
    }

    /**
     * Used by deserialize. Bit 1 << i of flags says element i was present in the input. A clear
     * bit 0 is an error. Any other clear bit discards the passed argument and stores the default.
     * Example: flags 65 (1 | 64) keeps mediaId and audioIndex, sets the other nullable fields to
     * null, sets widgetHeaders to HttpMethod2.EMPTY and sets the three lists to
     * EmptyList.INSTANCE, whatever values were passed for them.
     */
    public StreamaRoute$Player(int flags, String mediaId, String episodeId, String serverId, String sourceId, String launchId, Long startPositionOverrideMs, Integer audioIndex, Integer subtitleIndex, String localFilePath, String offlineTitle, String widgetStreamUrl, Map widgetHeaders, String widgetSourceType, String widgetHistorySourceId, String widgetHistorySourceName, String widgetHistoryMediaId, String widgetHistoryTitle, String widgetHistorySubtitle, String widgetHistoryPosterUrl, String widgetHistoryMediaType, String widgetHistoryDetailLocator, String widgetHistoryPlayableId, Integer widgetHistorySeasonNumber, Integer widgetHistoryEpisodeNumber, String widgetHistoryEpisodeTitle, String logoUrl, List episodeListSeed, List multiServerSources, List widgetSubtitles) {
        // 1 != (flags & 1) is true exactly when bit 0 is clear. For example, flags 64 gives 64 & 1
        // = 0, so this branch is taken.
        if (1 != (flags & 1)) {
            // The library helper gets the seen flags, the required mask 1 and the descriptor, so
            // the missing-field error it throws can name the absent required element.
            PluginExceptionsKt.throwMissingFieldException(flags, 1, PlayerSerializer.INSTANCE.getDescriptor());
            // Ends the branch abruptly in every case. This path leaves the final fields
            // unassigned, so it must not complete normally.
            throw null;
        } else {
            // Once bit 0 is present, mediaId is stored with no further test.
            this.mediaId = mediaId;
            // Every optional field repeats this pattern: a set bit 1 << index keeps the argument
            // and a clear bit stores the default. Here episodeId is index 1, so its bit is 2.
            if ((flags & 2) == 0) {
                this.episodeId = null;
            } else {
                this.episodeId = episodeId;
            }
            if ((flags & 4) == 0) {
                this.serverId = null;
            } else {
                this.serverId = serverId;
            }
            if ((flags & 8) == 0) {
                this.sourceId = null;
            } else {
                this.sourceId = sourceId;
            }
            if ((flags & 16) == 0) {
                this.launchId = null;
            } else {
                this.launchId = launchId;
            }
            if ((flags & 32) == 0) {
                this.startPositionOverrideMs = null;
            } else {
                this.startPositionOverrideMs = startPositionOverrideMs;
            }
            if ((flags & 64) == 0) {
                this.audioIndex = null;
            } else {
                this.audioIndex = audioIndex;
            }
            if ((flags & 128) == 0) {
                this.subtitleIndex = null;
            } else {
                this.subtitleIndex = subtitleIndex;
            }
            if ((flags & 256) == 0) {
                this.localFilePath = null;
            } else {
                this.localFilePath = localFilePath;
            }
            if ((flags & 512) == 0) {
                this.offlineTitle = null;
            } else {
                this.offlineTitle = offlineTitle;
            }
            if ((flags & 1024) == 0) {
                this.widgetStreamUrl = null;
            } else {
                this.widgetStreamUrl = widgetStreamUrl;
            }
            // The only non-list field whose absent default is not null. It must match the
            // HttpMethod2.EMPTY test in serialize, or an omitted map would read back as a
            // different value.
            if ((flags & 2048) == 0) {
                this.widgetHeaders = HttpMethod2.EMPTY;
            } else {
                this.widgetHeaders = widgetHeaders;
            }
            if ((flags & 4096) == 0) {
                this.widgetSourceType = null;
            } else {
                this.widgetSourceType = widgetSourceType;
            }
            if ((flags & 8192) == 0) {
                this.widgetHistorySourceId = null;
            } else {
                this.widgetHistorySourceId = widgetHistorySourceId;
            }
            if ((flags & 16384) == 0) {
                this.widgetHistorySourceName = null;
            } else {
                this.widgetHistorySourceName = widgetHistorySourceName;
            }
            // From bit 32768 (index 15) onward, the constant is written on the left of the &, but
            // the test is the same.
            if ((32768 & flags) == 0) {
                this.widgetHistoryMediaId = null;
            } else {
                this.widgetHistoryMediaId = widgetHistoryMediaId;
            }
            if ((65536 & flags) == 0) {
                this.widgetHistoryTitle = null;
            } else {
                this.widgetHistoryTitle = widgetHistoryTitle;
            }
            if ((131072 & flags) == 0) {
                this.widgetHistorySubtitle = null;
            } else {
                this.widgetHistorySubtitle = widgetHistorySubtitle;
            }
            if ((262144 & flags) == 0) {
                this.widgetHistoryPosterUrl = null;
            } else {
                this.widgetHistoryPosterUrl = widgetHistoryPosterUrl;
            }
            if ((524288 & flags) == 0) {
                this.widgetHistoryMediaType = null;
            } else {
                this.widgetHistoryMediaType = widgetHistoryMediaType;
            }
            if ((1048576 & flags) == 0) {
                this.widgetHistoryDetailLocator = null;
            } else {
                this.widgetHistoryDetailLocator = widgetHistoryDetailLocator;
            }
            if ((2097152 & flags) == 0) {
                this.widgetHistoryPlayableId = null;
            } else {
                this.widgetHistoryPlayableId = widgetHistoryPlayableId;
            }
            if ((4194304 & flags) == 0) {
                this.widgetHistorySeasonNumber = null;
            } else {
                this.widgetHistorySeasonNumber = widgetHistorySeasonNumber;
            }
            if ((8388608 & flags) == 0) {
                this.widgetHistoryEpisodeNumber = null;
            } else {
                this.widgetHistoryEpisodeNumber = widgetHistoryEpisodeNumber;
            }
            if ((16777216 & flags) == 0) {
                this.widgetHistoryEpisodeTitle = null;
            } else {
                this.widgetHistoryEpisodeTitle = widgetHistoryEpisodeTitle;
            }
            if ((33554432 & flags) == 0) {
                this.logoUrl = null;
            } else {
                this.logoUrl = logoUrl;
            }
            // The three lists default to EmptyList.INSTANCE, which mirrors the EmptyList.INSTANCE
            // checks in serialize that decide whether to write them.
            if ((67108864 & flags) == 0) {
                this.episodeListSeed = EmptyList.INSTANCE;
            } else {
                this.episodeListSeed = episodeListSeed;
            }
            if ((134217728 & flags) == 0) {
                this.multiServerSources = EmptyList.INSTANCE;
            } else {
                this.multiServerSources = multiServerSources;
            }
            if ((268435456 & flags) == 0) {
                this.widgetSubtitles = EmptyList.INSTANCE;
            } else {
                this.widgetSubtitles = widgetSubtitles;
            }
        }
    }

    /**
     * Uses the opposite convention to the mask constructor: here a set bit means use the default
     * and a clear bit keeps the argument. Bit 0 is never consulted, so mediaId always comes from
     * the argument. Example: flags 2048 | 134217728 replaces widgetHeaders with HttpMethod2.EMPTY
     * and multiServerSources with EmptyList.INSTANCE, and keeps every other argument, null ones
     * included.
     */
    public StreamaRoute$Player(String mediaId, String episodeId, String serverId, String sourceId, String launchId, Long startPositionOverrideMs, Integer audioIndex, Integer subtitleIndex, String localFilePath, String offlineTitle, String widgetStreamUrl, Map widgetHeaders, String widgetSourceType, String widgetHistorySourceId, String widgetHistorySourceName, String widgetHistoryMediaId, String widgetHistoryTitle, String widgetHistorySubtitle, String widgetHistoryPosterUrl, String widgetHistoryMediaType, String widgetHistoryDetailLocator, String widgetHistoryPlayableId, Integer widgetHistorySeasonNumber, Integer widgetHistoryEpisodeNumber, String widgetHistoryEpisodeTitle, String logoUrl, ArrayList episodeListSeed, ArrayList multiServerSources, ArrayList widgetSubtitles, int flags) {
        // Each set bit in flags selects the default value for the matching field.
        Map resolvedHeaders = (flags & 2048) == 0 ? widgetHeaders : HttpMethod2.EMPTY;
        // One shared default for the three list fields resolved below.
        EmptyList empty = EmptyList.INSTANCE;
        // Throws NullPointerException for a null mediaId before any field is set. This keeps the
        // value that hashCode dereferences without a null test.
        mediaId.getClass();
        // Bit positions match the serial indices, bit 1 << i for element i. For example, 2 selects
        // episodeId (index 1) and 268435456 selects widgetSubtitles (index 28).
        String resolvedEpisodeId = (flags & 2) != 0 ? null : episodeId;
        String resolvedServerId = (flags & 4) != 0 ? null : serverId;
        String resolvedSourceId = (flags & 8) != 0 ? null : sourceId;
        String resolvedLaunchId = (flags & 16) != 0 ? null : launchId;
        Long resolvedStartPosition = (flags & 32) != 0 ? null : startPositionOverrideMs;
        Integer resolvedAudioIndex = (flags & 64) != 0 ? null : audioIndex;
        Integer resolvedSubtitleIndex = (flags & 128) != 0 ? null : subtitleIndex;
        String resolvedLocalFilePath = (flags & 256) != 0 ? null : localFilePath;
        String resolvedOfflineTitle = (flags & 512) != 0 ? null : offlineTitle;
        String resolvedStreamUrl = (flags & 1024) != 0 ? null : widgetStreamUrl;
        String resolvedSourceType = (flags & 4096) != 0 ? null : widgetSourceType;
        String resolvedHistorySourceId = (flags & 8192) != 0 ? null : widgetHistorySourceId;
        String resolvedHistorySourceName = (flags & 16384) != 0 ? null : widgetHistorySourceName;
        String resolvedHistoryMediaId = (32768 & flags) != 0 ? null : widgetHistoryMediaId;
        String resolvedHistoryTitle = (65536 & flags) != 0 ? null : widgetHistoryTitle;
        String resolvedHistorySubtitle = (131072 & flags) != 0 ? null : widgetHistorySubtitle;
        String resolvedHistoryPosterUrl = (262144 & flags) != 0 ? null : widgetHistoryPosterUrl;
        String resolvedHistoryMediaType = (524288 & flags) != 0 ? null : widgetHistoryMediaType;
        String resolvedHistoryDetailLocator = (1048576 & flags) != 0 ? null : widgetHistoryDetailLocator;
        String resolvedHistoryPlayableId = (2097152 & flags) != 0 ? null : widgetHistoryPlayableId;
        Integer resolvedSeasonNumber = (4194304 & flags) != 0 ? null : widgetHistorySeasonNumber;
        Integer resolvedEpisodeNumber = (8388608 & flags) != 0 ? null : widgetHistoryEpisodeNumber;
        String resolvedEpisodeTitle = (16777216 & flags) != 0 ? null : widgetHistoryEpisodeTitle;
        String resolvedLogoUrl = (33554432 & flags) != 0 ? null : logoUrl;
        // The list parameters are typed ArrayList, but the EmptyList.INSTANCE default is also
        // stored, so each list field may hold either kind.
        List resolvedEpisodeListSeed = (67108864 & flags) != 0 ? empty : episodeListSeed;
        List resolvedMultiServerSources = (134217728 & flags) != 0 ? empty : multiServerSources;
        List resolvedWidgetSubtitles = (268435456 & flags) != 0 ? empty : widgetSubtitles;
        // Fields are assigned only after every default has been resolved into a local, in serial
        // index order.
        this.mediaId = mediaId;
        this.episodeId = resolvedEpisodeId;
        this.serverId = resolvedServerId;
        this.sourceId = resolvedSourceId;
        this.launchId = resolvedLaunchId;
        this.startPositionOverrideMs = resolvedStartPosition;
        this.audioIndex = resolvedAudioIndex;
        this.subtitleIndex = resolvedSubtitleIndex;
        this.localFilePath = resolvedLocalFilePath;
        this.offlineTitle = resolvedOfflineTitle;
        this.widgetStreamUrl = resolvedStreamUrl;
        this.widgetHeaders = resolvedHeaders;
        this.widgetSourceType = resolvedSourceType;
        this.widgetHistorySourceId = resolvedHistorySourceId;
        this.widgetHistorySourceName = resolvedHistorySourceName;
        this.widgetHistoryMediaId = resolvedHistoryMediaId;
        this.widgetHistoryTitle = resolvedHistoryTitle;
        this.widgetHistorySubtitle = resolvedHistorySubtitle;
        this.widgetHistoryPosterUrl = resolvedHistoryPosterUrl;
        this.widgetHistoryMediaType = resolvedHistoryMediaType;
        this.widgetHistoryDetailLocator = resolvedHistoryDetailLocator;
        this.widgetHistoryPlayableId = resolvedHistoryPlayableId;
        this.widgetHistorySeasonNumber = resolvedSeasonNumber;
        this.widgetHistoryEpisodeNumber = resolvedEpisodeNumber;
        this.widgetHistoryEpisodeTitle = resolvedEpisodeTitle;
        this.logoUrl = resolvedLogoUrl;
        this.episodeListSeed = resolvedEpisodeListSeed;
        this.multiServerSources = resolvedMultiServerSources;
        this.widgetSubtitles = resolvedWidgetSubtitles;
    }

    /**
     * Compares all 29 fields through SharedHelpers.objectsEqual in serial index order and returns
     * false at the first difference. The identity test lets an object equal itself without any
     * field comparisons.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can change this check.
        if(!(other instanceof StreamaRoute$Player)) {
            return false;
        }
        // Comparison starts with the required mediaId, then follows the optional elements in index
        // order.
        if(!SharedHelpers.objectsEqual(this.mediaId, ((StreamaRoute$Player)other).mediaId)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.episodeId, ((StreamaRoute$Player)other).episodeId)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.serverId, ((StreamaRoute$Player)other).serverId)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.sourceId, ((StreamaRoute$Player)other).sourceId)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.launchId, ((StreamaRoute$Player)other).launchId)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.startPositionOverrideMs, ((StreamaRoute$Player)other).startPositionOverrideMs)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.audioIndex, ((StreamaRoute$Player)other).audioIndex)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.subtitleIndex, ((StreamaRoute$Player)other).subtitleIndex)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.localFilePath, ((StreamaRoute$Player)other).localFilePath)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.offlineTitle, ((StreamaRoute$Player)other).offlineTitle)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.widgetStreamUrl, ((StreamaRoute$Player)other).widgetStreamUrl)) {
            return false;
        }
        // The headers map and, further down, the three lists are compared through the same helper
        // as the scalars.
        if(!SharedHelpers.objectsEqual(this.widgetHeaders, ((StreamaRoute$Player)other).widgetHeaders)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.widgetSourceType, ((StreamaRoute$Player)other).widgetSourceType)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.widgetHistorySourceId, ((StreamaRoute$Player)other).widgetHistorySourceId)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.widgetHistorySourceName, ((StreamaRoute$Player)other).widgetHistorySourceName)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.widgetHistoryMediaId, ((StreamaRoute$Player)other).widgetHistoryMediaId)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.widgetHistoryTitle, ((StreamaRoute$Player)other).widgetHistoryTitle)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.widgetHistorySubtitle, ((StreamaRoute$Player)other).widgetHistorySubtitle)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.widgetHistoryPosterUrl, ((StreamaRoute$Player)other).widgetHistoryPosterUrl)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.widgetHistoryMediaType, ((StreamaRoute$Player)other).widgetHistoryMediaType)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.widgetHistoryDetailLocator, ((StreamaRoute$Player)other).widgetHistoryDetailLocator)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.widgetHistoryPlayableId, ((StreamaRoute$Player)other).widgetHistoryPlayableId)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.widgetHistorySeasonNumber, ((StreamaRoute$Player)other).widgetHistorySeasonNumber)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.widgetHistoryEpisodeNumber, ((StreamaRoute$Player)other).widgetHistoryEpisodeNumber)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.widgetHistoryEpisodeTitle, ((StreamaRoute$Player)other).widgetHistoryEpisodeTitle)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.logoUrl, ((StreamaRoute$Player)other).logoUrl)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.episodeListSeed, ((StreamaRoute$Player)other).episodeListSeed)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.multiServerSources, ((StreamaRoute$Player)other).multiServerSources)) {
            return false;
        }
        if(!SharedHelpers.objectsEqual(this.widgetSubtitles, ((StreamaRoute$Player)other).widgetSubtitles)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in serial order with multiplier 31. Each step adds the field's hash (0 for
     * null) and multiplies by 31, and int overflow wraps silently. Worked start: if
     * mediaId.hashCode() is 1, result is 31 after the first line and (31 + 0) * 31 = 961 after a
     * null episodeId.
     */
    @Override
    public final int hashCode() {
        // Unlike every other field, this one has no null test, so a null mediaId throws
        // NullPointerException here.
        int result = this.mediaId.hashCode() * 31;
        String episodeId = this.episodeId;
        result = (result + (episodeId == null ? 0 : episodeId.hashCode())) * 31;
        String serverId = this.serverId;
        result = (result + (serverId == null ? 0 : serverId.hashCode())) * 31;
        String sourceId = this.sourceId;
        result = (result + (sourceId == null ? 0 : sourceId.hashCode())) * 31;
        String launchId = this.launchId;
        result = (result + (launchId == null ? 0 : launchId.hashCode())) * 31;
        Long startPositionOverrideMs = this.startPositionOverrideMs;
        result = (result + (startPositionOverrideMs == null ? 0 : startPositionOverrideMs.hashCode())) * 31;
        Integer audioIndex = this.audioIndex;
        result = (result + (audioIndex == null ? 0 : audioIndex.hashCode())) * 31;
        Integer subtitleIndex = this.subtitleIndex;
        result = (result + (subtitleIndex == null ? 0 : subtitleIndex.hashCode())) * 31;
        String localFilePath = this.localFilePath;
        result = (result + (localFilePath == null ? 0 : localFilePath.hashCode())) * 31;
        String offlineTitle = this.offlineTitle;
        result = (result + (offlineTitle == null ? 0 : offlineTitle.hashCode())) * 31;
        String widgetStreamUrl = this.widgetStreamUrl;
        result = (result + (widgetStreamUrl == null ? 0 : widgetStreamUrl.hashCode())) * 31;
        // The headers are mixed in by MiscUtils.hashCombineMap, which is given the running result
        // and 31, in place of the inline null-or-hash step.
        result = MiscUtils.hashCombineMap(this.widgetHeaders, result, 31);
        String widgetSourceType = this.widgetSourceType;
        result = (result + (widgetSourceType == null ? 0 : widgetSourceType.hashCode())) * 31;
        String widgetHistorySourceId = this.widgetHistorySourceId;
        result = (result + (widgetHistorySourceId == null ? 0 : widgetHistorySourceId.hashCode())) * 31;
        String widgetHistorySourceName = this.widgetHistorySourceName;
        result = (result + (widgetHistorySourceName == null ? 0 : widgetHistorySourceName.hashCode())) * 31;
        String widgetHistoryMediaId = this.widgetHistoryMediaId;
        result = (result + (widgetHistoryMediaId == null ? 0 : widgetHistoryMediaId.hashCode())) * 31;
        String widgetHistoryTitle = this.widgetHistoryTitle;
        result = (result + (widgetHistoryTitle == null ? 0 : widgetHistoryTitle.hashCode())) * 31;
        String widgetHistorySubtitle = this.widgetHistorySubtitle;
        result = (result + (widgetHistorySubtitle == null ? 0 : widgetHistorySubtitle.hashCode())) * 31;
        String widgetHistoryPosterUrl = this.widgetHistoryPosterUrl;
        result = (result + (widgetHistoryPosterUrl == null ? 0 : widgetHistoryPosterUrl.hashCode())) * 31;
        String widgetHistoryMediaType = this.widgetHistoryMediaType;
        result = (result + (widgetHistoryMediaType == null ? 0 : widgetHistoryMediaType.hashCode())) * 31;
        String widgetHistoryDetailLocator = this.widgetHistoryDetailLocator;
        result = (result + (widgetHistoryDetailLocator == null ? 0 : widgetHistoryDetailLocator.hashCode())) * 31;
        String widgetHistoryPlayableId = this.widgetHistoryPlayableId;
        result = (result + (widgetHistoryPlayableId == null ? 0 : widgetHistoryPlayableId.hashCode())) * 31;
        Integer widgetHistorySeasonNumber = this.widgetHistorySeasonNumber;
        result = (result + (widgetHistorySeasonNumber == null ? 0 : widgetHistorySeasonNumber.hashCode())) * 31;
        Integer widgetHistoryEpisodeNumber = this.widgetHistoryEpisodeNumber;
        result = (result + (widgetHistoryEpisodeNumber == null ? 0 : widgetHistoryEpisodeNumber.hashCode())) * 31;
        String widgetHistoryEpisodeTitle = this.widgetHistoryEpisodeTitle;
        result = (result + (widgetHistoryEpisodeTitle == null ? 0 : widgetHistoryEpisodeTitle.hashCode())) * 31;
        String logoUrl = this.logoUrl;
        result = (result + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31;
        // episodeListSeed and multiServerSources go through MiscUtils.hashCombineList with 31.
        // widgetSubtitles is dereferenced directly and its hash is added with no trailing
        // multiply, so a null widgetSubtitles would throw NullPointerException here.
        return MiscUtils.hashCombineList(MiscUtils.hashCombineList(result, 31, this.episodeListSeed), 31, this.multiServerSources) + this.widgetSubtitles.hashCode();
    }

    /**
     * Builds a Player(mediaId=..., ..., widgetSubtitles=...) string with the fields in serial
     * index order. Each label literal is passed just before the value it names, the helper calls
     * all share the one builder, and the last value and ")" go to CommonUtils.finishBuilder, whose
     * result is returned. The "Player(" prefix is separate from the serial name "player".
     */
    @Override
    public final String toString() {
        StringBuilder builder = BuilderUtils.startBuilder("Player(mediaId=", this.mediaId, ", episodeId=", this.episodeId, ", serverId=");
        BuilderUtils.appendFields(builder, this.serverId, ", sourceId=", this.sourceId, ", launchId=");
        builder.append(this.launchId);
        builder.append(", startPositionOverrideMs=");
        builder.append(this.startPositionOverrideMs);
        builder.append(", audioIndex=");
        // The Integer fields go through MiscUtils.appendFields rather than
        // BuilderUtils.appendFields, with the same label-then-value argument layout.
        MiscUtils.appendFields(builder, this.audioIndex, ", subtitleIndex=", this.subtitleIndex, ", localFilePath=");
        BuilderUtils.appendFields(builder, this.localFilePath, ", offlineTitle=", this.offlineTitle, ", widgetStreamUrl=");
        builder.append(this.widgetStreamUrl);
        builder.append(", widgetHeaders=");
        builder.append(this.widgetHeaders);
        builder.append(", widgetSourceType=");
        BuilderUtils.appendFields(builder, this.widgetSourceType, ", widgetHistorySourceId=", this.widgetHistorySourceId, ", widgetHistorySourceName=");
        BuilderUtils.appendFields(builder, this.widgetHistorySourceName, ", widgetHistoryMediaId=", this.widgetHistoryMediaId, ", widgetHistoryTitle=");
        BuilderUtils.appendFields(builder, this.widgetHistoryTitle, ", widgetHistorySubtitle=", this.widgetHistorySubtitle, ", widgetHistoryPosterUrl=");
        BuilderUtils.appendFields(builder, this.widgetHistoryPosterUrl, ", widgetHistoryMediaType=", this.widgetHistoryMediaType, ", widgetHistoryDetailLocator=");
        BuilderUtils.appendFields(builder, this.widgetHistoryDetailLocator, ", widgetHistoryPlayableId=", this.widgetHistoryPlayableId, ", widgetHistorySeasonNumber=");
        MiscUtils.appendFields(builder, this.widgetHistorySeasonNumber, ", widgetHistoryEpisodeNumber=", this.widgetHistoryEpisodeNumber, ", widgetHistoryEpisodeTitle=");
        BuilderUtils.appendFields(builder, this.widgetHistoryEpisodeTitle, ", logoUrl=", this.logoUrl, ", episodeListSeed=");
        // The three lists are handed to StringFormat.appendFields, so how they print rests on that
        // helper and the list objects.
        StringFormat.appendFields(builder, this.episodeListSeed, ", multiServerSources=", this.multiServerSources, ", widgetSubtitles=");
        return CommonUtils.finishBuilder(builder, this.widgetSubtitles, ")");
    }

    /**
     * The single serializer for the route, reached through Companion.serializer() and used by the
     * mask constructor to describe a missing field. The private constructor and INSTANCE make it
     * one shared object, and its descriptor is built once.
     */
    @ComposeStableMarker
    public static final class PlayerSerializer implements GeneratedSerializer {
        public static final int STABLE = 0;
        /**
         * Must be initialized before the static block below, which passes INSTANCE to the
         * descriptor. Java runs static initializers in text order, so moving this line below the
         * block would pass null.
         */
        public static final PlayerSerializer INSTANCE = new PlayerSerializer();
        /**
         * Shared by every serialize and deserialize call. Element indices 0 to 28 come from the
         * addElement order.
         */
        private static final SerialDescriptor descriptor;

        static {
            // 29 is the element count. It must equal the number of addElement calls and the
            // lengths of fieldSerializers and the childSerializers result.
            PluginGeneratedSerialDescriptor playerDescriptor = new PluginGeneratedSerialDescriptor("player", INSTANCE, 29);
            // false marks mediaId as the only non-optional element. Every later element passes
            // true, which matches the defaults the constructors fill in.
            playerDescriptor.addElement("mediaId", false);
            playerDescriptor.addElement("episodeId", true);
            playerDescriptor.addElement("serverId", true);
            playerDescriptor.addElement("sourceId", true);
            playerDescriptor.addElement("launchId", true);
            playerDescriptor.addElement("startPositionOverrideMs", true);
            playerDescriptor.addElement("audioIndex", true);
            playerDescriptor.addElement("subtitleIndex", true);
            playerDescriptor.addElement("localFilePath", true);
            playerDescriptor.addElement("offlineTitle", true);
            playerDescriptor.addElement("widgetStreamUrl", true);
            playerDescriptor.addElement("widgetHeaders", true);
            playerDescriptor.addElement("widgetSourceType", true);
            playerDescriptor.addElement("widgetHistorySourceId", true);
            playerDescriptor.addElement("widgetHistorySourceName", true);
            playerDescriptor.addElement("widgetHistoryMediaId", true);
            playerDescriptor.addElement("widgetHistoryTitle", true);
            playerDescriptor.addElement("widgetHistorySubtitle", true);
            playerDescriptor.addElement("widgetHistoryPosterUrl", true);
            playerDescriptor.addElement("widgetHistoryMediaType", true);
            playerDescriptor.addElement("widgetHistoryDetailLocator", true);
            playerDescriptor.addElement("widgetHistoryPlayableId", true);
            playerDescriptor.addElement("widgetHistorySeasonNumber", true);
            playerDescriptor.addElement("widgetHistoryEpisodeNumber", true);
            playerDescriptor.addElement("widgetHistoryEpisodeTitle", true);
            playerDescriptor.addElement("logoUrl", true);
            playerDescriptor.addElement("episodeListSeed", true);
            playerDescriptor.addElement("multiServerSources", true);
            // The last element is index 28, so its presence bit is 0x10000000 (268435456).
            playerDescriptor.addElement("widgetSubtitles", true);
            descriptor = playerDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value that is not a StreamaRoute$Player
            // fails here with ClassCastException.
            serialize(encoder, (StreamaRoute$Player) value);
        }

        private PlayerSerializer() {}

        /**
         * Returns one serializer per element in index order, 29 entries. mediaId gets the bare
         * string serializer, and nullable scalars are wrapped with AppUtils.nullable. Slots 11,
         * 26, 27 and 28 come unwrapped from fieldSerializers, matching the non-nullable decode and
         * encode calls used for those elements. Calling this forces those four lazy values.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] serializers = StreamaRoute$Player.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(LongSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), ((KSerializer)serializers[11].getValue()), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), ((KSerializer)serializers[0x1A].getValue()), ((KSerializer)serializers[0x1B].getValue()), ((KSerializer)serializers[0x1C].getValue())};
        }

        /**
         * Reads elements in whatever order the decoder reports them, keeps each in a local and
         * sets its bit in mask, then builds the route through the mask constructor. Example: input
         * holding only mediaId and subtitleIndex yields indices 0 and 7 and mask 1 | 0x80 = 129,
         * so every other field gets its default.
         */
        @Override
        public final StreamaRoute$Player deserialize(Decoder decoder) {
            // Fails with NullPointerException on a null decoder before any structure is begun.
            decoder.getClass();
            SerialDescriptor serialDescriptor = PlayerSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            LazySerializer[] serializers = StreamaRoute$Player.fieldSerializers;
            // Locals start as null and mask starts at 0. The constructor keeps a local only if its
            // bit is set, so these null starting values never reach fields whose default is not
            // null.
            boolean reading = true;
            int mask = 0;
            String mediaId = null;
            String episodeId = null;
            String serverId = null;
            String sourceId = null;
            String launchId = null;
            Long startPositionOverrideMs = null;
            Integer audioIndex = null;
            Integer subtitleIndex = null;
            String localFilePath = null;
            String offlineTitle = null;
            String widgetStreamUrl = null;
            Map widgetHeaders = null;
            String widgetSourceType = null;
            String widgetHistorySourceId = null;
            String widgetHistorySourceName = null;
            String widgetHistoryMediaId = null;
            String widgetHistoryTitle = null;
            String widgetHistorySubtitle = null;
            String widgetHistoryPosterUrl = null;
            String widgetHistoryMediaType = null;
            String widgetHistoryDetailLocator = null;
            String widgetHistoryPlayableId = null;
            Integer widgetHistorySeasonNumber = null;
            Integer widgetHistoryEpisodeNumber = null;
            String widgetHistoryEpisodeTitle = null;
            String logoUrl = null;
            List episodeListSeed = null;
            List multiServerSources = null;
            List widgetSubtitles = null;
            while(reading) {
                // -1 is the library's DECODE_DONE value and ends the loop. Any other index selects
                // the element to read next.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                int bit;
                switch(index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // Read with decodeStringElement rather than the nullable path, because
                        // mediaId is the one non-nullable string.
                        mediaId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        // The current local is passed as the previous value. If an index repeats,
                        // the decoder sees the earlier result and the returned value replaces it.
                        episodeId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, episodeId);
                        mask |= 2;
                        continue;
                    case 2:
                        serverId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, serverId);
                        mask |= 4;
                        continue;
                    case 3:
                        sourceId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, sourceId);
                        mask |= 8;
                        continue;
                    case 4:
                        launchId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, launchId);
                        mask |= 16;
                        continue;
                    case 5:
                        startPositionOverrideMs = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, startPositionOverrideMs);
                        mask |= 0x20;
                        continue;
                    case 6:
                        audioIndex = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, audioIndex);
                        mask |= 0x40;
                        continue;
                    case 7:
                        subtitleIndex = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, subtitleIndex);
                        mask |= 0x80;
                        continue;
                    case 8:
                        localFilePath = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, localFilePath);
                        mask |= 0x100;
                        continue;
                    case 9:
                        offlineTitle = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, offlineTitle);
                        mask |= 0x200;
                        continue;
                    case 10:
                        widgetStreamUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, widgetStreamUrl);
                        mask |= 0x400;
                        continue;
                    case 11:
                        // Read without a nullable wrapper through the lazy map serializer, which
                        // forces fieldSerializers[11] on first use.
                        widgetHeaders = (Map)compositeDecoder.decodeSerializableElement(serialDescriptor, 11, ((KSerializer)serializers[11].getValue()), widgetHeaders);
                        mask |= 0x800;
                        continue;
                    case 12:
                        widgetSourceType = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, widgetSourceType);
                        mask |= 0x1000;
                        continue;
                    case 13:
                        widgetHistorySourceId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, widgetHistorySourceId);
                        mask |= 0x2000;
                        continue;
                    case 14:
                        widgetHistorySourceName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, widgetHistorySourceName);
                        mask |= 0x4000;
                        continue;
                    case 15:
                        widgetHistoryMediaId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, widgetHistoryMediaId);
                        mask |= 0x8000;
                        continue;
                    case 16:
                        widgetHistoryTitle = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, widgetHistoryTitle);
                        mask |= 0x10000;
                        continue;
                    case 17:
                        widgetHistorySubtitle = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, widgetHistorySubtitle);
                        // From index 17 on, the bit is set after the switch by the shared mask |=
                        // bit line instead of inside each case. The position is still 1 << index,
                        // for example 1 << 17 = 0x20000.
                        bit = 0x20000;
                        break;
                    case 18:
                        widgetHistoryPosterUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, widgetHistoryPosterUrl);
                        bit = 0x40000;
                        break;
                    case 19:
                        widgetHistoryMediaType = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, widgetHistoryMediaType);
                        bit = 0x80000;
                        break;
                    case 20:
                        widgetHistoryDetailLocator = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, widgetHistoryDetailLocator);
                        bit = 0x100000;
                        break;
                    case 21:
                        widgetHistoryPlayableId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, widgetHistoryPlayableId);
                        bit = 0x200000;
                        break;
                    case 22:
                        widgetHistorySeasonNumber = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, IntSerializer.INSTANCE, widgetHistorySeasonNumber);
                        bit = 0x400000;
                        break;
                    case 23:
                        widgetHistoryEpisodeNumber = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, IntSerializer.INSTANCE, widgetHistoryEpisodeNumber);
                        bit = 0x800000;
                        break;
                    case 24:
                        widgetHistoryEpisodeTitle = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, widgetHistoryEpisodeTitle);
                        bit = 0x1000000;
                        break;
                    case 25:
                        logoUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, logoUrl);
                        bit = 0x2000000;
                        break;
                    case 26:
                        // The three list elements use decodeSerializableElement with slots 26 to
                        // 28, written here as 0x1A to 0x1C.
                        episodeListSeed = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0x1A, ((KSerializer)serializers[0x1A].getValue()), episodeListSeed);
                        bit = 0x4000000;
                        break;
                    case 27:
                        multiServerSources = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0x1B, ((KSerializer)serializers[0x1B].getValue()), multiServerSources);
                        bit = 0x8000000;
                        break;
                    case 28:
                        widgetSubtitles = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0x1C, ((KSerializer)serializers[0x1C].getValue()), widgetSubtitles);
                        bit = 0x10000000;
                        break;
                    default:
                        // Rejects any index other than -1 and 0 to 28 with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
                // Reached only through the break cases 17 to 28. The continue cases set their own
                // bits and skip this line.
                mask |= bit;
            }
            // The structure is ended before the route is built, so a missing mediaId is reported
            // only after the whole input has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            // Argument order follows serial index order, which differs from field declaration
            // order. For example, localFilePath is the ninth value argument here.
            return new StreamaRoute$Player(mask, mediaId, episodeId, serverId, sourceId, launchId, startPositionOverrideMs, audioIndex, subtitleIndex, localFilePath, offlineTitle, widgetStreamUrl, widgetHeaders, widgetSourceType, widgetHistorySourceId, widgetHistorySourceName, widgetHistoryMediaId, widgetHistoryTitle, widgetHistorySubtitle, widgetHistoryPosterUrl, widgetHistoryMediaType, widgetHistoryDetailLocator, widgetHistoryPlayableId, widgetHistorySeasonNumber, widgetHistoryEpisodeNumber, widgetHistoryEpisodeTitle, logoUrl, episodeListSeed, multiServerSources, widgetSubtitles);
        }

        /**
         * Returns the same shared descriptor used for reading and writing.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return PlayerSerializer.descriptor;
        }

        /**
         * Writes mediaId unconditionally. Every other element is written only when
         * compositeEncoder.C(descriptor) returns true or the value differs from its default: null
         * for the nullable fields, HttpMethod2.EMPTY for widgetHeaders, EmptyList.INSTANCE for the
         * lists. Example: with C false, a route holding mediaId and audioIndex 2 writes only
         * indices 0 and 6, and deserialize rebuilds it with mask 65.
         */
        public final void serialize(Encoder encoder, StreamaRoute$Player player) {
            // Both arguments are null-checked with getClass() before the structure is begun.
            encoder.getClass();
            player.getClass();
            SerialDescriptor serialDescriptor = PlayerSerializer.descriptor;
            // The encoder returned by beginStructure is wrapped through CompositeEncoder.of, and C
            // is queried on that wrapper once for each optional element.
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] serializers = StreamaRoute$Player.fieldSerializers;
            // Index 0 has no skip test, which matches its required status in the descriptor.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, player.mediaId);
            if(compositeEncoder.C(serialDescriptor) || player.episodeId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, player.episodeId);
            }
            if(compositeEncoder.C(serialDescriptor) || player.serverId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, player.serverId);
            }
            if(compositeEncoder.C(serialDescriptor) || player.sourceId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, player.sourceId);
            }
            if(compositeEncoder.C(serialDescriptor) || player.launchId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, player.launchId);
            }
            if(compositeEncoder.C(serialDescriptor) || player.startPositionOverrideMs != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, player.startPositionOverrideMs);
            }
            if(compositeEncoder.C(serialDescriptor) || player.audioIndex != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, player.audioIndex);
            }
            if(compositeEncoder.C(serialDescriptor) || player.subtitleIndex != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, player.subtitleIndex);
            }
            if(compositeEncoder.C(serialDescriptor) || player.localFilePath != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, player.localFilePath);
            }
            if(compositeEncoder.C(serialDescriptor) || player.offlineTitle != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, player.offlineTitle);
            }
            if(compositeEncoder.C(serialDescriptor) || player.widgetStreamUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, player.widgetStreamUrl);
            }
            // The headers are compared against HttpMethod2.EMPTY through
            // SharedHelpers.objectsEqual instead of being tested for null. This must match the
            // mask constructor's default, or an omitted map would read back differently.
            if(compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(player.widgetHeaders, HttpMethod2.EMPTY)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 11, ((KSerializer)serializers[11].getValue()), player.widgetHeaders);
            }
            if(compositeEncoder.C(serialDescriptor) || player.widgetSourceType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, player.widgetSourceType);
            }
            if(compositeEncoder.C(serialDescriptor) || player.widgetHistorySourceId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, player.widgetHistorySourceId);
            }
            if(compositeEncoder.C(serialDescriptor) || player.widgetHistorySourceName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, player.widgetHistorySourceName);
            }
            if(compositeEncoder.C(serialDescriptor) || player.widgetHistoryMediaId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, player.widgetHistoryMediaId);
            }
            if(compositeEncoder.C(serialDescriptor) || player.widgetHistoryTitle != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, player.widgetHistoryTitle);
            }
            if(compositeEncoder.C(serialDescriptor) || player.widgetHistorySubtitle != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, player.widgetHistorySubtitle);
            }
            if(compositeEncoder.C(serialDescriptor) || player.widgetHistoryPosterUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, player.widgetHistoryPosterUrl);
            }
            if(compositeEncoder.C(serialDescriptor) || player.widgetHistoryMediaType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, player.widgetHistoryMediaType);
            }
            if(compositeEncoder.C(serialDescriptor) || player.widgetHistoryDetailLocator != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, player.widgetHistoryDetailLocator);
            }
            if(compositeEncoder.C(serialDescriptor) || player.widgetHistoryPlayableId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, player.widgetHistoryPlayableId);
            }
            if(compositeEncoder.C(serialDescriptor) || player.widgetHistorySeasonNumber != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, IntSerializer.INSTANCE, player.widgetHistorySeasonNumber);
            }
            if(compositeEncoder.C(serialDescriptor) || player.widgetHistoryEpisodeNumber != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, IntSerializer.INSTANCE, player.widgetHistoryEpisodeNumber);
            }
            if(compositeEncoder.C(serialDescriptor) || player.widgetHistoryEpisodeTitle != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, player.widgetHistoryEpisodeTitle);
            }
            if(compositeEncoder.C(serialDescriptor) || player.logoUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, player.logoUrl);
            }
            // A list is skipped when objectsEqual reports it equal to EmptyList.INSTANCE, the same
            // object both constructors store as the default.
            if(compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(player.episodeListSeed, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0x1A, ((KSerializer)serializers[0x1A].getValue()), player.episodeListSeed);
            }
            if(compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(player.multiServerSources, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0x1B, ((KSerializer)serializers[0x1B].getValue()), player.multiServerSources);
            }
            if(compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(player.widgetSubtitles, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0x1C, ((KSerializer)serializers[0x1C].getValue()), player.widgetSubtitles);
            }
            // Ends the structure after all 29 checks. A skipped element produces no output, and
            // deserialize then fills its default.
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * The route has no type parameters, so the library's shared empty serializer array is
         * returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Holds only serializer(), which hands out PlayerSerializer.INSTANCE, the same object the
     * descriptor and the constructors refer to.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return PlayerSerializer.INSTANCE;
        }
    }
}
