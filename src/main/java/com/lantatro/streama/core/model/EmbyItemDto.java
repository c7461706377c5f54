/*
 * Holds one media item record as 58 immutable fields and converts it to and from a
 * kotlinx.serialization structure. Each field maps to one descriptor element, and field order,
 * descriptor index, mask bit and childSerializers slot all agree: index 0 is id and index 57 is
 * genreItems. Decoding runs through $serializer.deserialize, which records in two int masks which
 * elements arrived and passes them to the mask constructor, where absent elements take fixed
 * defaults. Encoding in $serializer.serialize skips any element equal to that same default unless
 * compositeEncoder.C returns true, so the defaults in the two places must stay identical.
 */
package com.lantatro.streama.core.model;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HttpMethod2;
import unnamed.IndexedSerializer;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import unnamed.SharedHelpers;
import unnamed.StringFormat;
import unnamed.StringSerializer;
import unnamed.SystemClock2;

/**
 * Every field is public and final, equals and hashCode cover all 58 fields, and copy builds a new
 * instance rather than changing one. Adding a field means updating the field list, both
 * constructors, copy, equals, hashCode, toString, $childSerializers, the descriptor,
 * childSerializers, deserialize and serialize, and giving it the same index in each of them.
 */
@ExposedMarker
public final class EmbyItemDto {
    /**
     * Static entry point for the serializer; Companion.serializer hands back the single
     * $serializer.INSTANCE instead of creating a serializer per call.
     */
    public static final Companion Companion = new Companion();
    /**
     * One slot per descriptor index, 58 in all. Slots stay null for elements whose serializer is
     * written inline as an INSTANCE field in childSerializers, deserialize and serialize. Only the
     * list and map elements (20, 27, 38 to 42, 47 and 49 to 57) hold a lazy, and it is read
     * through getValue each time it is needed. A null slot must never be read through getValue.
     */
    public static final LazySerializer[] $childSerializers;
    /**
     * Descriptor index 0 and mask0 bit 1. Nullable, and null after decoding when the element was
     * absent.
     */
    public final String id;
    /**
     * Index 1, the only String field whose absence default is the empty string rather than null.
     * Decoding reads it with compositeDecoder.u instead of the A call used for the nullable
     * strings, and encoding compares it with "" to decide whether to write it.
     */
    public final String name;
    /**
     * Index 2, mask0 bit 4. Like most String fields it is nullable, defaults to null and is
     * written only when non-null or when C returns true.
     */
    public final String serverId;
    public final String type;
    public final String mediaType;
    public final String collectionType;
    /**
     * Boolean and Integer fields such as this one are boxed so that null can stand for an element
     * that did not arrive. hashCode hashes such a null as 0.
     */
    public final Boolean isFolder;
    public final Integer childCount;
    public final String overview;
    public final String container;
    public final String path;
    public final String parentId;
    public final String seriesId;
    public final String seriesName;
    public final String seriesPrimaryImageTag;
    public final String seasonId;
    public final String seasonName;
    public final Integer indexNumber;
    public final Integer parentIndexNumber;
    public final String parentBackdropItemId;
    /**
     * Index 20, the first collection field. When the element is absent, collection fields default
     * to EmptyList.INSTANCE, and the primary constructor rejects null for them. Code reading an
     * instance built by that constructor therefore never meets null here.
     */
    public final List<String> parentBackdropImageTags;
    public final String parentLogoItemId;
    public final String parentLogoImageTag;
    public final String parentThumbItemId;
    public final String parentThumbImageTag;
    public final Integer productionYear;
    public final String premiereDate;
    public final List<String> productionLocations;
    public final String dateCreated;
    public final String endDate;
    public final String status;
    /**
     * Index 31 and the last field tracked by mask0. Its presence bit is the sign bit,
     * Integer.MIN_VALUE, so mask0 is negative whenever this element arrived. It is also the only
     * field that uses LongSerializer.
     */
    public final Long runTimeTicks;
    /**
     * Index 32, the first field tracked by mask1. Elements 32 to 57 use mask1 bit (index - 32), so
     * this one is bit 1, and genreItems at 57 is bit 33554432, which is 1 shifted left by 25.
     */
    public final Double communityRating;
    public final Double criticRating;
    public final String officialRating;
    public final Integer recursiveItemCount;
    public final Double primaryImageAspectRatio;
    public final String primaryImageTag;
    public final List<String> backdropImageTags;
    /**
     * Index 39, one of two Map fields; providerIds at 41 is the other. Map fields default to
     * HttpMethod2.INSTANCE when absent, and serialize compares them against that same instance, so
     * the list default EmptyList.INSTANCE never applies to them.
     */
    public final Map<String, String> imageTags;
    public final List<String> genres;
    public final Map<String, String> providerIds;
    /**
     * Index 42, a list of EmbyExternalUrlDto. Its serializer is the lazy in slot 42 and its
     * absence default is EmptyList.INSTANCE.
     */
    public final List<EmbyExternalUrlDto> externalUrls;
    public final Boolean canDelete;
    public final Boolean canDownload;
    public final Integer width;
    public final Integer height;
    /**
     * Index 47. Like the other lists of nested DTOs, it is non-null after the primary constructor
     * and defaults to EmptyList.INSTANCE when absent.
     */
    public final List<EmbyChapterDto> chapters;
    /**
     * Index 48, the only nested object field that is not inside a collection. It is handled
     * through EmbyUserDataDto.$serializer directly rather than a $childSerializers lazy, defaults
     * to null, and is one of three fields that copy can replace.
     */
    public final EmbyUserDataDto userData;
    public final List<EmbyPersonDto> people;
    public final List<EmbyNamedItemDto> studios;
    public final List<EmbyNamedItemDto> tagItems;
    /**
     * Index 52. Together with container and userData, this is one of the three fields copy lets a
     * caller replace. alternateMediaSources has the same element type under index 53, but copy
     * always carries it over unchanged.
     */
    public final List<EmbyMediaSourceDto> mediaSources;
    public final List<EmbyMediaSourceDto> alternateMediaSources;
    /**
     * Index 54. copy always takes this value from the source item.
     */
    public final List<EmbyMediaStreamDto> mediaStreams;
    public final List<String> taglines;
    public final List<String> airDays;
    /**
     * Index 57, the last descriptor element, and mask1 bit 33554432. hashCode calls
     * genreItems.hashCode() with no null guard; on the primary-constructor path the null check
     * keeps it non-null.
     */
    public final List<EmbyGenreItemDto> genreItems;

    static {
        // This IndexedSerializer instance is used only for slot 20. Slots 39 and 40 get their own
        // instances with different arguments.
        IndexedSerializer indexedSerializer = new IndexedSerializer(27);
        // Every lazy below receives Kotlin's PUBLICATION mode, passed to ListFactory.lazy together
        // with its initializer.
        LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        // Positions matter: entry n must describe element n. Counting through the literal: 11
        // nulls cover 0 to 10, 9 more cover 11 to 19, then slot 20, 6 nulls for 21 to 26, slot 27,
        // 10 nulls for 28 to 37, slots 38 to 42, 4 nulls for 43 to 46, slot 47, one null for 48,
        // and slots 49 to 57. Inserting or removing an entry shifts every later slot and pairs
        // elements with the wrong serializer.
        $childSerializers = new LazySerializer[]{null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                ListFactory.lazy(publication, indexedSerializer), null, null, null, null, null, null,
                ListFactory.lazy(publication, new SystemClock2(12)), null, null, null, null, null, null, null, null,
                null, null, ListFactory.lazy(publication, new SystemClock2(13)),
                ListFactory.lazy(publication, new IndexedSerializer(28)),
                ListFactory.lazy(publication, new IndexedSerializer(29)),
                ListFactory.lazy(publication, new SystemClock2(0)), ListFactory.lazy(publication, new SystemClock2(1)),
                null, null, null, null, ListFactory.lazy(publication, new SystemClock2(2)), null,
                ListFactory.lazy(publication, new SystemClock2(3)), ListFactory.lazy(publication, new SystemClock2(4)),
                ListFactory.lazy(publication, new SystemClock2(5)), ListFactory.lazy(publication, new SystemClock2(6)),
                ListFactory.lazy(publication, new SystemClock2(7)), ListFactory.lazy(publication, new SystemClock2(8)),
                ListFactory.lazy(publication, new SystemClock2(9)), ListFactory.lazy(publication, new SystemClock2(10)),
                ListFactory.lazy(publication, new SystemClock2(11))};
    }

    /**
     * Public constructor taking all 58 values in descriptor order. It stores each argument as
     * given, with no defaults. Only the 17 List and Map parameters are checked for null, so any
     * scalar, name included, may be passed as null.
     */
    public EmbyItemDto(String id, String name, String serverId, String type, String mediaType, String collectionType,
                       Boolean isFolder, Integer childCount, String overview, String container, String path,
                       String parentId, String seriesId, String seriesName, String seriesPrimaryImageTag,
                       String seasonId, String seasonName, Integer indexNumber, Integer parentIndexNumber,
                       String parentBackdropItemId, List parentBackdropImageTags, String parentLogoItemId,
                       String parentLogoImageTag, String parentThumbItemId, String parentThumbImageTag,
                       Integer productionYear, String premiereDate, List productionLocations, String dateCreated,
                       String endDate, String status, Long runTimeTicks, Double communityRating,
                       Double criticRating, String officialRating, Integer recursiveItemCount,
                       Double primaryImageAspectRatio, String primaryImageTag, List backdropImageTags, Map imageTags,
                       List genres, Map providerIds, List externalUrls, Boolean canDelete, Boolean canDownload,
                       Integer width, Integer height, List chapters, EmbyUserDataDto userData, List people,
                       List studios, List tagItems, List mediaSources, List alternateMediaSources,
                       List mediaStreams, List taglines, List airDays, List genreItems) {
        // Calling getClass on a null reference throws NullPointerException. These 17 calls
        // therefore make construction fail before any field is assigned if any List or Map
        // argument is null. Example: passing null for airDays stops here even when every other
        // argument is valid.
        parentBackdropImageTags.getClass();
        productionLocations.getClass();
        backdropImageTags.getClass();
        imageTags.getClass();
        genres.getClass();
        providerIds.getClass();
        externalUrls.getClass();
        chapters.getClass();
        people.getClass();
        studios.getClass();
        tagItems.getClass();
        mediaSources.getClass();
        alternateMediaSources.getClass();
        mediaStreams.getClass();
        taglines.getClass();
        airDays.getClass();
        genreItems.getClass();
        // The references passed in are the ones stored; no list or map argument is wrapped or
        // duplicated here. If a caller keeps a mutable list it passed and later changes it, the
        // change shows through this instance, its equals and its hashCode.
        this.id = id;
        this.name = name;
        this.serverId = serverId;
        this.type = type;
        this.mediaType = mediaType;
        this.collectionType = collectionType;
        this.isFolder = isFolder;
        this.childCount = childCount;
        this.overview = overview;
        this.container = container;
        this.path = path;
        this.parentId = parentId;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.seriesPrimaryImageTag = seriesPrimaryImageTag;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.indexNumber = indexNumber;
        this.parentIndexNumber = parentIndexNumber;
        this.parentBackdropItemId = parentBackdropItemId;
        this.parentBackdropImageTags = parentBackdropImageTags;
        this.parentLogoItemId = parentLogoItemId;
        this.parentLogoImageTag = parentLogoImageTag;
        this.parentThumbItemId = parentThumbItemId;
        this.parentThumbImageTag = parentThumbImageTag;
        this.productionYear = productionYear;
        this.premiereDate = premiereDate;
        this.productionLocations = productionLocations;
        this.dateCreated = dateCreated;
        this.endDate = endDate;
        this.status = status;
        this.runTimeTicks = runTimeTicks;
        this.communityRating = communityRating;
        this.criticRating = criticRating;
        this.officialRating = officialRating;
        this.recursiveItemCount = recursiveItemCount;
        this.primaryImageAspectRatio = primaryImageAspectRatio;
        this.primaryImageTag = primaryImageTag;
        this.backdropImageTags = backdropImageTags;
        this.imageTags = imageTags;
        this.genres = genres;
        this.providerIds = providerIds;
        this.externalUrls = externalUrls;
        this.canDelete = canDelete;
        this.canDownload = canDownload;
        this.width = width;
        this.height = height;
        this.chapters = chapters;
        this.userData = userData;
        this.people = people;
        this.studios = studios;
        this.tagItems = tagItems;
        this.mediaSources = mediaSources;
        this.alternateMediaSources = alternateMediaSources;
        this.mediaStreams = mediaStreams;
        this.taglines = taglines;
        this.airDays = airDays;
        this.genreItems = genreItems;
    }

    // Deserialization constructor: bits in the two masks tell which fields were present.
    public EmbyItemDto(int mask0, int mask1, String id, String name, String serverId, String type, String mediaType,
                       String collectionType, Boolean isFolder, Integer childCount,
                       String overview, String container, String path, String parentId, String seriesId,
                       String seriesName, String seriesPrimaryImageTag,
                       String seasonId, String seasonName, Integer indexNumber, Integer parentIndexNumber,
                       String parentBackdropItemId,
                       List parentBackdropImageTags, String parentLogoItemId, String parentLogoImageTag,
                       String parentThumbItemId,
                       String parentThumbImageTag, Integer productionYear, String premiereDate,
                       List productionLocations, String dateCreated,
                       String endDate, String status, Long runTimeTicks, Double communityRating,
                       Double criticRating, String officialRating, Integer recursiveItemCount,
                       Double primaryImageAspectRatio, String primaryImageTag, List backdropImageTags, Map imageTags,
                       List genres, Map providerIds,
                       List externalUrls, Boolean canDelete, Boolean canDownload, Integer width,
                       Integer height, List chapters, EmbyUserDataDto userData, List people,
                       List studios, List tagItems, List mediaSources, List alternateMediaSources,
                       List mediaStreams, List taglines,
                       List airDays, List genreItems) {

        // Each field takes its argument only when its bit is set; otherwise the argument is
        // ignored and the field gets its absence default. In mask0, bit n covers descriptor index
        // n for 0 to 31. Example: id is index 0, bit 1; container is index 9, bit 512, which is 1
        // shifted left by 9.
        if ((mask0 & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        // Unlike the other scalars, an absent name becomes the empty string. serialize skips
        // writing name when it equals "" and C returns false, so an instance with name "" comes
        // back unchanged after a round trip.
        this.name = (mask0 & 2) == 0 ? "" : name;
        if ((mask0 & 4) == 0) {
            this.serverId = null;
        } else {
            this.serverId = serverId;
        }
        if ((mask0 & 8) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((mask0 & 16) == 0) {
            this.mediaType = null;
        } else {
            this.mediaType = mediaType;
        }
        if ((mask0 & 32) == 0) {
            this.collectionType = null;
        } else {
            this.collectionType = collectionType;
        }
        if ((mask0 & 64) == 0) {
            this.isFolder = null;
        } else {
            this.isFolder = isFolder;
        }
        if ((mask0 & 128) == 0) {
            this.childCount = null;
        } else {
            this.childCount = childCount;
        }
        if ((mask0 & 256) == 0) {
            this.overview = null;
        } else {
            this.overview = overview;
        }
        if ((mask0 & 512) == 0) {
            this.container = null;
        } else {
            this.container = container;
        }
        if ((mask0 & 1024) == 0) {
            this.path = null;
        } else {
            this.path = path;
        }
        if ((mask0 & 2048) == 0) {
            this.parentId = null;
        } else {
            this.parentId = parentId;
        }
        if ((mask0 & 4096) == 0) {
            this.seriesId = null;
        } else {
            this.seriesId = seriesId;
        }
        if ((mask0 & 8192) == 0) {
            this.seriesName = null;
        } else {
            this.seriesName = seriesName;
        }
        if ((mask0 & 16384) == 0) {
            this.seriesPrimaryImageTag = null;
        } else {
            this.seriesPrimaryImageTag = seriesPrimaryImageTag;
        }
        // From index 15 on, the constant is written first in the test; operand order does not
        // change the result. 32768 is 1 shifted left by 15.
        if ((32768 & mask0) == 0) {
            this.seasonId = null;
        } else {
            this.seasonId = seasonId;
        }
        if ((65536 & mask0) == 0) {
            this.seasonName = null;
        } else {
            this.seasonName = seasonName;
        }
        if ((131072 & mask0) == 0) {
            this.indexNumber = null;
        } else {
            this.indexNumber = indexNumber;
        }
        if ((262144 & mask0) == 0) {
            this.parentIndexNumber = null;
        } else {
            this.parentIndexNumber = parentIndexNumber;
        }
        if ((524288 & mask0) == 0) {
            this.parentBackdropItemId = null;
        } else {
            this.parentBackdropItemId = parentBackdropItemId;
        }
        // One list instance is the absence default for all 15 List fields. serialize compares
        // against the same EmptyList.INSTANCE through SharedHelpers.objectsEqual; if the two
        // defaults drifted apart, absent lists would be written back out.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Bit 1048576 is 1 shifted left by 20, matching descriptor index 20.
        if ((1048576 & mask0) == 0) {
            this.parentBackdropImageTags = emptyList;
        } else {
            this.parentBackdropImageTags = parentBackdropImageTags;
        }
        if ((2097152 & mask0) == 0) {
            this.parentLogoItemId = null;
        } else {
            this.parentLogoItemId = parentLogoItemId;
        }
        if ((4194304 & mask0) == 0) {
            this.parentLogoImageTag = null;
        } else {
            this.parentLogoImageTag = parentLogoImageTag;
        }
        if ((8388608 & mask0) == 0) {
            this.parentThumbItemId = null;
        } else {
            this.parentThumbItemId = parentThumbItemId;
        }
        if ((16777216 & mask0) == 0) {
            this.parentThumbImageTag = null;
        } else {
            this.parentThumbImageTag = parentThumbImageTag;
        }
        if ((33554432 & mask0) == 0) {
            this.productionYear = null;
        } else {
            this.productionYear = productionYear;
        }
        if ((67108864 & mask0) == 0) {
            this.premiereDate = null;
        } else {
            this.premiereDate = premiereDate;
        }
        if ((134217728 & mask0) == 0) {
            this.productionLocations = emptyList;
        } else {
            this.productionLocations = productionLocations;
        }
        if ((268435456 & mask0) == 0) {
            this.dateCreated = null;
        } else {
            this.dateCreated = dateCreated;
        }
        if ((536870912 & mask0) == 0) {
            this.endDate = null;
        } else {
            this.endDate = endDate;
        }
        if ((1073741824 & mask0) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        // Integer.MIN_VALUE is the int with only bit 31 set, so this tests index 31; no positive
        // int literal has that bit.
        if ((mask0 & Integer.MIN_VALUE) == 0) {
            this.runTimeTicks = null;
        } else {
            this.runTimeTicks = runTimeTicks;
        }
        // Numbering restarts in mask1: communityRating at index 32 uses bit 1, criticRating at 33
        // uses bit 2, and so on up to genreItems at 57 with bit 33554432.
        if ((mask1 & 1) == 0) {
            this.communityRating = null;
        } else {
            this.communityRating = communityRating;
        }
        if ((mask1 & 2) == 0) {
            this.criticRating = null;
        } else {
            this.criticRating = criticRating;
        }
        if ((mask1 & 4) == 0) {
            this.officialRating = null;
        } else {
            this.officialRating = officialRating;
        }
        if ((mask1 & 8) == 0) {
            this.recursiveItemCount = null;
        } else {
            this.recursiveItemCount = recursiveItemCount;
        }
        if ((mask1 & 16) == 0) {
            this.primaryImageAspectRatio = null;
        } else {
            this.primaryImageAspectRatio = primaryImageAspectRatio;
        }
        if ((mask1 & 32) == 0) {
            this.primaryImageTag = null;
        } else {
            this.primaryImageTag = primaryImageTag;
        }
        if ((mask1 & 64) == 0) {
            this.backdropImageTags = emptyList;
        } else {
            this.backdropImageTags = backdropImageTags;
        }
        // The Map counterpart of emptyList: one HttpMethod2.INSTANCE is the absence default for
        // both imageTags and providerIds, and serialize compares against the same instance.
        HttpMethod2 emptyMap = HttpMethod2.INSTANCE;
        if ((mask1 & 128) == 0) {
            this.imageTags = emptyMap;
        } else {
            this.imageTags = imageTags;
        }
        if ((mask1 & 256) == 0) {
            this.genres = emptyList;
        } else {
            this.genres = genres;
        }
        if ((mask1 & 512) == 0) {
            this.providerIds = emptyMap;
        } else {
            this.providerIds = providerIds;
        }
        if ((mask1 & 1024) == 0) {
            this.externalUrls = emptyList;
        } else {
            this.externalUrls = externalUrls;
        }
        if ((mask1 & 2048) == 0) {
            this.canDelete = null;
        } else {
            this.canDelete = canDelete;
        }
        if ((mask1 & 4096) == 0) {
            this.canDownload = null;
        } else {
            this.canDownload = canDownload;
        }
        if ((mask1 & 8192) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((mask1 & 16384) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((32768 & mask1) == 0) {
            this.chapters = emptyList;
        } else {
            this.chapters = chapters;
        }
        // userData is the one non-collection object field; when absent it becomes null, not an
        // empty object.
        if ((65536 & mask1) == 0) {
            this.userData = null;
        } else {
            this.userData = userData;
        }
        if ((131072 & mask1) == 0) {
            this.people = emptyList;
        } else {
            this.people = people;
        }
        if ((262144 & mask1) == 0) {
            this.studios = emptyList;
        } else {
            this.studios = studios;
        }
        if ((524288 & mask1) == 0) {
            this.tagItems = emptyList;
        } else {
            this.tagItems = tagItems;
        }
        if ((1048576 & mask1) == 0) {
            this.mediaSources = emptyList;
        } else {
            this.mediaSources = mediaSources;
        }
        if ((2097152 & mask1) == 0) {
            this.alternateMediaSources = emptyList;
        } else {
            this.alternateMediaSources = alternateMediaSources;
        }
        if ((4194304 & mask1) == 0) {
            this.mediaStreams = emptyList;
        } else {
            this.mediaStreams = mediaStreams;
        }
        if ((8388608 & mask1) == 0) {
            this.taglines = emptyList;
        } else {
            this.taglines = taglines;
        }
        if ((16777216 & mask1) == 0) {
            this.airDays = emptyList;
        } else {
            this.airDays = airDays;
        }
        // This is the last bit used: 33554432 is bit 25, for index 57. Bits 26 to 31 of mask1 are
        // never read, so values there have no effect.
        if ((mask1 & 33554432) == 0) {
            this.genreItems = emptyList;
        } else {
            this.genreItems = genreItems;
        }
    }

    /**
     * Returns a new item equal to the given one except for up to three fields. A set mask bit
     * means keep the value from item; a clear bit means use the argument. Only mask0 bit 512
     * (container) and mask1 bits 65536 (userData) and 1048576 (mediaSources) are examined, at the
     * same positions as the decoding masks. Example: copy(item, "mkv", null, sources, 0, 65536)
     * gives container "mkv", userData from item and mediaSources set to sources. Every other field
     * is always taken from item.
     */
    public static EmbyItemDto copy(EmbyItemDto item, String container, EmbyUserDataDto userData,
                                   List mediaSources, int mask0, int mask1) {
        String id = item.id;
        String name = item.name;
        String serverId = item.serverId;
        String type = item.type;
        String mediaType = item.mediaType;
        String collectionType = item.collectionType;
        Boolean isFolder = item.isFolder;
        Integer childCount = item.childCount;
        String overview = item.overview;
        // With bit 512 set, the container argument is discarded for item.container, so the
        // argument may then be anything, null included.
        if ((mask0 & 512) != 0) {
            container = item.container;
        }
        String path = item.path;
        String parentId = item.parentId;
        String seriesId = item.seriesId;
        String seriesName = item.seriesName;
        String seriesPrimaryImageTag = item.seriesPrimaryImageTag;
        String seasonId = item.seasonId;
        String seasonName = item.seasonName;
        Integer indexNumber = item.indexNumber;
        Integer parentIndexNumber = item.parentIndexNumber;
        String parentBackdropItemId = item.parentBackdropItemId;
        // Lists and maps are passed on by reference, so the copy and item share the same
        // collection objects.
        List parentBackdropImageTags = item.parentBackdropImageTags;
        String parentLogoItemId = item.parentLogoItemId;
        String parentLogoImageTag = item.parentLogoImageTag;
        String parentThumbItemId = item.parentThumbItemId;
        String parentThumbImageTag = item.parentThumbImageTag;
        Integer productionYear = item.productionYear;
        String premiereDate = item.premiereDate;
        List productionLocations = item.productionLocations;
        String dateCreated = item.dateCreated;
        String endDate = item.endDate;
        String status = item.status;
        Long runTimeTicks = item.runTimeTicks;
        Double communityRating = item.communityRating;
        Double criticRating = item.criticRating;
        String officialRating = item.officialRating;
        Integer recursiveItemCount = item.recursiveItemCount;
        Double primaryImageAspectRatio = item.primaryImageAspectRatio;
        String primaryImageTag = item.primaryImageTag;
        List backdropImageTags = item.backdropImageTags;
        Map imageTags = item.imageTags;
        List genres = item.genres;
        Map providerIds = item.providerIds;
        List externalUrls = item.externalUrls;
        Boolean canDelete = item.canDelete;
        Boolean canDownload = item.canDownload;
        Integer width = item.width;
        Integer height = item.height;
        List chapters = item.chapters;
        // Bit 65536 is index 48; when it is set, the userData argument is replaced by
        // item.userData.
        if ((mask1 & 65536) != 0) {
            userData = item.userData;
        }
        // Bit 1048576 is index 52. When it is clear, the mediaSources argument is used as given
        // and reaches the primary constructor's null check, so a null argument with this bit clear
        // throws NullPointerException.
        if ((mask1 & 1048576) != 0) {
            mediaSources = item.mediaSources;
        }
        // Building through the primary constructor reapplies its 17 null checks to every
        // collection, including those read straight from item.
        return new EmbyItemDto(id, name, serverId, type, mediaType, collectionType, isFolder, childCount, overview,
                container, path, parentId, seriesId, seriesName, seriesPrimaryImageTag, seasonId, seasonName,
                indexNumber, parentIndexNumber, parentBackdropItemId, parentBackdropImageTags, parentLogoItemId,
                parentLogoImageTag, parentThumbItemId, parentThumbImageTag, productionYear, premiereDate,
                productionLocations, dateCreated, endDate, status, runTimeTicks, communityRating, criticRating,
                officialRating, recursiveItemCount, primaryImageAspectRatio, primaryImageTag, backdropImageTags,
                imageTags, genres, providerIds, externalUrls, canDelete, canDownload, width, height, chapters,
                userData, item.people, item.studios, item.tagItems, mediaSources, item.alternateMediaSources,
                item.mediaStreams, item.taglines, item.airDays, item.genreItems);
    }

    /**
     * Compares all 58 fields in declaration order and returns false at the first pair
     * SharedHelpers.objectsEqual rejects. Because the class is final, only EmbyItemDto instances
     * get past the type test.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit: an instance equals itself without comparing any field.
        if (this == obj) {
            return true;
        }
        // This also handles a null obj, since instanceof is false for null.
        if (!(obj instanceof EmbyItemDto)) {
            return false;
        }
        EmbyItemDto embyItemDto = (EmbyItemDto) obj;
        // Each pair goes through SharedHelpers.objectsEqual, the same helper serialize uses to
        // compare fields with their defaults.
        if (!SharedHelpers.objectsEqual(this.id, embyItemDto.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.name, embyItemDto.name)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.serverId, embyItemDto.serverId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.type, embyItemDto.type)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.mediaType, embyItemDto.mediaType)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.collectionType, embyItemDto.collectionType)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.isFolder, embyItemDto.isFolder)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.childCount, embyItemDto.childCount)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.overview, embyItemDto.overview)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.container, embyItemDto.container)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.path, embyItemDto.path)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.parentId, embyItemDto.parentId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.seriesId, embyItemDto.seriesId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.seriesName, embyItemDto.seriesName)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.seriesPrimaryImageTag, embyItemDto.seriesPrimaryImageTag)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.seasonId, embyItemDto.seasonId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.seasonName, embyItemDto.seasonName)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.indexNumber, embyItemDto.indexNumber)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.parentIndexNumber, embyItemDto.parentIndexNumber)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.parentBackdropItemId, embyItemDto.parentBackdropItemId)) {
            return false;
        }
        // Collection fields go through the same helper as scalars, so list equality is decided
        // there rather than by identity checks in this method.
        if (!SharedHelpers.objectsEqual(this.parentBackdropImageTags, embyItemDto.parentBackdropImageTags)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.parentLogoItemId, embyItemDto.parentLogoItemId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.parentLogoImageTag, embyItemDto.parentLogoImageTag)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.parentThumbItemId, embyItemDto.parentThumbItemId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.parentThumbImageTag, embyItemDto.parentThumbImageTag)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.productionYear, embyItemDto.productionYear)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.premiereDate, embyItemDto.premiereDate)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.productionLocations, embyItemDto.productionLocations)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.dateCreated, embyItemDto.dateCreated)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.endDate, embyItemDto.endDate)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.status, embyItemDto.status)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.runTimeTicks, embyItemDto.runTimeTicks)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.communityRating, embyItemDto.communityRating)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.criticRating, embyItemDto.criticRating)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.officialRating, embyItemDto.officialRating)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.recursiveItemCount, embyItemDto.recursiveItemCount)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.primaryImageAspectRatio, embyItemDto.primaryImageAspectRatio)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.primaryImageTag, embyItemDto.primaryImageTag)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.backdropImageTags, embyItemDto.backdropImageTags)) {
            return false;
        }
        // Maps are compared through the same helper as the lists and scalars.
        if (!SharedHelpers.objectsEqual(this.imageTags, embyItemDto.imageTags)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.genres, embyItemDto.genres)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.providerIds, embyItemDto.providerIds)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.externalUrls, embyItemDto.externalUrls)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.canDelete, embyItemDto.canDelete)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.canDownload, embyItemDto.canDownload)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.width, embyItemDto.width)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.height, embyItemDto.height)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.chapters, embyItemDto.chapters)) {
            return false;
        }
        // userData is compared as a whole object through the helper.
        if (!SharedHelpers.objectsEqual(this.userData, embyItemDto.userData)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.people, embyItemDto.people)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.studios, embyItemDto.studios)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.tagItems, embyItemDto.tagItems)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.mediaSources, embyItemDto.mediaSources)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.alternateMediaSources, embyItemDto.alternateMediaSources)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.mediaStreams, embyItemDto.mediaStreams)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.taglines, embyItemDto.taglines)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.airDays, embyItemDto.airDays)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.genreItems, embyItemDto.genreItems)) {
            return false;
        }
        // Reached only when all 58 pairs matched.
        return true;
    }

    /**
     * Folds the fields, in declaration order, into one int with multiplier 31. Each plain step
     * computes (result + h) * 31, where h is the field's hashCode, or 0 for null. Int overflow
     * wraps silently, as usual in Java arithmetic. Any field fed into this fold must also be
     * compared in equals, or equal items could hash differently.
     */
    @Override
    public final int hashCode() {
        String id = this.id;
        // Seeds the fold: id's hash, or 0 when id is null, times 31. That value goes with 31 and
        // name into MiscUtils.hashCombineString, and its result becomes the running value.
        int result = MiscUtils.hashCombineString((id == null ? 0 : id.hashCode()) * 31, 31, this.name);
        String serverId = this.serverId;
        // Worked step: with result 5 and a null serverId, result becomes (5 + 0) * 31 = 155; if
        // serverId hashed to 2, it would be (5 + 2) * 31 = 217.
        result = (result + (serverId == null ? 0 : serverId.hashCode())) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String mediaType = this.mediaType;
        result = (result + (mediaType == null ? 0 : mediaType.hashCode())) * 31;
        String collectionType = this.collectionType;
        result = (result + (collectionType == null ? 0 : collectionType.hashCode())) * 31;
        Boolean isFolder = this.isFolder;
        result = (result + (isFolder == null ? 0 : isFolder.hashCode())) * 31;
        Integer childCount = this.childCount;
        result = (result + (childCount == null ? 0 : childCount.hashCode())) * 31;
        String overview = this.overview;
        result = (result + (overview == null ? 0 : overview.hashCode())) * 31;
        String container = this.container;
        result = (result + (container == null ? 0 : container.hashCode())) * 31;
        String path = this.path;
        result = (result + (path == null ? 0 : path.hashCode())) * 31;
        String parentId = this.parentId;
        result = (result + (parentId == null ? 0 : parentId.hashCode())) * 31;
        String seriesId = this.seriesId;
        result = (result + (seriesId == null ? 0 : seriesId.hashCode())) * 31;
        String seriesName = this.seriesName;
        result = (result + (seriesName == null ? 0 : seriesName.hashCode())) * 31;
        String seriesPrimaryImageTag = this.seriesPrimaryImageTag;
        result = (result + (seriesPrimaryImageTag == null ? 0 : seriesPrimaryImageTag.hashCode())) * 31;
        String seasonId = this.seasonId;
        result = (result + (seasonId == null ? 0 : seasonId.hashCode())) * 31;
        String seasonName = this.seasonName;
        result = (result + (seasonName == null ? 0 : seasonName.hashCode())) * 31;
        Integer indexNumber = this.indexNumber;
        result = (result + (indexNumber == null ? 0 : indexNumber.hashCode())) * 31;
        Integer parentIndexNumber = this.parentIndexNumber;
        result = (result + (parentIndexNumber == null ? 0 : parentIndexNumber.hashCode())) * 31;
        String parentBackdropItemId = this.parentBackdropItemId;
        // After parentBackdropItemId's step, the running value goes with 31 and the list into
        // MiscUtils.hashCombineList. The same helper folds in every List field from here on, and
        // hashCombineMap does the same for the two Map fields.
        result = MiscUtils.hashCombineList((result + (parentBackdropItemId == null ? 0 : parentBackdropItemId.hashCode())) * 31, 31, this.parentBackdropImageTags);
        String parentLogoItemId = this.parentLogoItemId;
        result = (result + (parentLogoItemId == null ? 0 : parentLogoItemId.hashCode())) * 31;
        String parentLogoImageTag = this.parentLogoImageTag;
        result = (result + (parentLogoImageTag == null ? 0 : parentLogoImageTag.hashCode())) * 31;
        String parentThumbItemId = this.parentThumbItemId;
        result = (result + (parentThumbItemId == null ? 0 : parentThumbItemId.hashCode())) * 31;
        String parentThumbImageTag = this.parentThumbImageTag;
        result = (result + (parentThumbImageTag == null ? 0 : parentThumbImageTag.hashCode())) * 31;
        Integer productionYear = this.productionYear;
        result = (result + (productionYear == null ? 0 : productionYear.hashCode())) * 31;
        String premiereDate = this.premiereDate;
        // productionLocations follows premiereDate through hashCombineList, in the same position
        // it has in equals.
        result = MiscUtils.hashCombineList((result + (premiereDate == null ? 0 : premiereDate.hashCode())) * 31, 31, this.productionLocations);
        String dateCreated = this.dateCreated;
        result = (result + (dateCreated == null ? 0 : dateCreated.hashCode())) * 31;
        String endDate = this.endDate;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        Long runTimeTicks = this.runTimeTicks;
        // Long.hashCode and, below, Double.hashCode are the standard boxed-type hashes.
        result = (result + (runTimeTicks == null ? 0 : runTimeTicks.hashCode())) * 31;
        Double communityRating = this.communityRating;
        result = (result + (communityRating == null ? 0 : communityRating.hashCode())) * 31;
        Double criticRating = this.criticRating;
        result = (result + (criticRating == null ? 0 : criticRating.hashCode())) * 31;
        String officialRating = this.officialRating;
        result = (result + (officialRating == null ? 0 : officialRating.hashCode())) * 31;
        Integer recursiveItemCount = this.recursiveItemCount;
        result = (result + (recursiveItemCount == null ? 0 : recursiveItemCount.hashCode())) * 31;
        Double primaryImageAspectRatio = this.primaryImageAspectRatio;
        result = (result + (primaryImageAspectRatio == null ? 0 : primaryImageAspectRatio.hashCode())) * 31;
        String primaryImageTag = this.primaryImageTag;
        result = MiscUtils.hashCombineList((result + (primaryImageTag == null ? 0 : primaryImageTag.hashCode())) * 31, 31, this.backdropImageTags);
        // The map helper takes its arguments in a different order from the list helper: the map
        // first, then the running value, then 31.
        result = MiscUtils.hashCombineMap(this.imageTags, result, 31);
        result = MiscUtils.hashCombineList(result, 31, this.genres);
        // Two folds in one expression: providerIds goes in first through hashCombineMap, then
        // externalUrls through hashCombineList, keeping declaration order.
        result = MiscUtils.hashCombineList(MiscUtils.hashCombineMap(this.providerIds, result, 31), 31, this.externalUrls);
        Boolean canDelete = this.canDelete;
        result = (result + (canDelete == null ? 0 : canDelete.hashCode())) * 31;
        Boolean canDownload = this.canDownload;
        result = (result + (canDownload == null ? 0 : canDownload.hashCode())) * 31;
        Integer width = this.width;
        result = (result + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        // height takes the usual step, and chapters is folded in straight after through
        // hashCombineList.
        result = MiscUtils.hashCombineList((result + (height == null ? 0 : height.hashCode())) * 31, 31, this.chapters);
        EmbyUserDataDto userData = this.userData;
        // After userData's plain step, the eight List fields from people through airDays are
        // folded innermost first, in declaration order. genreItems is added last with no final
        // multiply, and it is the only collection hashed by its own hashCode rather than a helper.
        return this.genreItems.hashCode() + MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineList((result + (userData == null ? 0 : userData.hashCode())) * 31, 31, this.people), 31, this.studios), 31, this.tagItems), 31, this.mediaSources), 31, this.alternateMediaSources), 31, this.mediaStreams), 31, this.taglines), 31, this.airDays);
    }

    /**
     * Produces text starting "EmbyItemDto(id=" and ending ")" that labels all 58 fields in
     * declaration order. All fields are read into locals first, then passed to StringBuilder and
     * to BuilderUtils and StringFormat helpers along with the label strings.
     */
    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String serverId = this.serverId;
        String type = this.type;
        String mediaType = this.mediaType;
        String collectionType = this.collectionType;
        Boolean isFolder = this.isFolder;
        Integer childCount = this.childCount;
        String overview = this.overview;
        String container = this.container;
        String path = this.path;
        String parentId = this.parentId;
        String seriesId = this.seriesId;
        String seriesName = this.seriesName;
        String seriesPrimaryImageTag = this.seriesPrimaryImageTag;
        String seasonId = this.seasonId;
        String seasonName = this.seasonName;
        Integer indexNumber = this.indexNumber;
        Integer parentIndexNumber = this.parentIndexNumber;
        String parentBackdropItemId = this.parentBackdropItemId;
        List parentBackdropImageTags = this.parentBackdropImageTags;
        String parentLogoItemId = this.parentLogoItemId;
        String parentLogoImageTag = this.parentLogoImageTag;
        String parentThumbItemId = this.parentThumbItemId;
        String parentThumbImageTag = this.parentThumbImageTag;
        Integer productionYear = this.productionYear;
        String premiereDate = this.premiereDate;
        List productionLocations = this.productionLocations;
        String dateCreated = this.dateCreated;
        String endDate = this.endDate;
        String status = this.status;
        Long runTimeTicks = this.runTimeTicks;
        Double communityRating = this.communityRating;
        Double criticRating = this.criticRating;
        String officialRating = this.officialRating;
        Integer recursiveItemCount = this.recursiveItemCount;
        Double primaryImageAspectRatio = this.primaryImageAspectRatio;
        String primaryImageTag = this.primaryImageTag;
        List backdropImageTags = this.backdropImageTags;
        Map imageTags = this.imageTags;
        List genres = this.genres;
        Map providerIds = this.providerIds;
        List externalUrls = this.externalUrls;
        Boolean canDelete = this.canDelete;
        Boolean canDownload = this.canDownload;
        Integer width = this.width;
        Integer height = this.height;
        List chapters = this.chapters;
        EmbyUserDataDto userData = this.userData;
        List people = this.people;
        List studios = this.studios;
        List tagItems = this.tagItems;
        List mediaSources = this.mediaSources;
        List alternateMediaSources = this.alternateMediaSources;
        List mediaStreams = this.mediaStreams;
        List taglines = this.taglines;
        List airDays = this.airDays;
        List genreItems = this.genreItems;
        // The label arguments run in output order, each ending in "=", and the last label of each
        // call names the value that the next call takes first.
        StringBuilder builder = BuilderUtils.start("EmbyItemDto(id=", id, ", name=", name, ", serverId=");
        BuilderUtils.appendPair(builder, serverId, ", type=", type, ", mediaType=");
        BuilderUtils.appendPair(builder, mediaType, ", collectionType=", collectionType, ", isFolder=");
        // isFolder and childCount go through StringBuilder.append(Object), so a null appears as
        // the text null.
        builder.append(isFolder);
        builder.append(", childCount=");
        builder.append(childCount);
        builder.append(", overview=");
        BuilderUtils.appendPair(builder, overview, ", container=", container, ", path=");
        BuilderUtils.appendPair(builder, path, ", parentId=", parentId, ", seriesId=");
        BuilderUtils.appendPair(builder, seriesId, ", seriesName=", seriesName, ", seriesPrimaryImageTag=");
        BuilderUtils.appendPair(builder, seriesPrimaryImageTag, ", seasonId=", seasonId, ", seasonName=");
        // The argument pattern differs here: indexNumber comes first and seasonName second, while
        // the labels still run seasonName, indexNumber, parentIndexNumber.
        BuilderUtils.appendPairSwapped(indexNumber, seasonName, ", indexNumber=", ", parentIndexNumber=", builder);
        StringFormat.appendNumberAndString(parentIndexNumber, ", parentBackdropItemId=", parentBackdropItemId, ", parentBackdropImageTags=", builder);
        // Lists and maps appended straight onto the builder are converted with String.valueOf, so
        // their own toString decides the text.
        builder.append(parentBackdropImageTags);
        builder.append(", parentLogoItemId=");
        builder.append(parentLogoItemId);
        builder.append(", parentLogoImageTag=");
        BuilderUtils.appendPair(builder, parentLogoImageTag, ", parentThumbItemId=", parentThumbItemId, ", parentThumbImageTag=");
        BuilderUtils.appendPairSwapped(productionYear, parentThumbImageTag, ", productionYear=", ", premiereDate=", builder);
        // premiereDate and the productionLocations list go into one StringFormat helper together
        // with the label between them and the next label.
        StringFormat.appendStringAndList(builder, premiereDate, ", productionLocations=", productionLocations, ", dateCreated=");
        BuilderUtils.appendPair(builder, dateCreated, ", endDate=", endDate, ", status=");
        builder.append(status);
        builder.append(", runTimeTicks=");
        builder.append(runTimeTicks);
        builder.append(", communityRating=");
        builder.append(communityRating);
        builder.append(", criticRating=");
        builder.append(criticRating);
        builder.append(", officialRating=");
        BuilderUtils.appendPairSwapped(recursiveItemCount, officialRating, ", recursiveItemCount=", ", primaryImageAspectRatio=", builder);
        builder.append(primaryImageAspectRatio);
        builder.append(", primaryImageTag=");
        builder.append(primaryImageTag);
        builder.append(", backdropImageTags=");
        builder.append(backdropImageTags);
        builder.append(", imageTags=");
        builder.append(imageTags);
        builder.append(", genres=");
        builder.append(genres);
        builder.append(", providerIds=");
        builder.append(providerIds);
        builder.append(", externalUrls=");
        builder.append(externalUrls);
        builder.append(", canDelete=");
        builder.append(canDelete);
        builder.append(", canDownload=");
        builder.append(canDownload);
        builder.append(", width=");
        builder.append(width);
        builder.append(", height=");
        builder.append(height);
        builder.append(", chapters=");
        builder.append(chapters);
        builder.append(", userData=");
        builder.append(userData);
        builder.append(", people=");
        builder.append(people);
        builder.append(", studios=");
        // From studios on, lists are passed in pairs to StringFormat.appendListPair, with the
        // label between them and the next label after.
        StringFormat.appendListPair(builder, studios, ", tagItems=", tagItems, ", mediaSources=");
        StringFormat.appendListPair(builder, mediaSources, ", alternateMediaSources=", alternateMediaSources, ", mediaStreams=");
        StringFormat.appendListPair(builder, mediaStreams, ", taglines=", taglines, ", airDays=");
        builder.append(airDays);
        builder.append(", genreItems=");
        builder.append(genreItems);
        // The closing parenthesis ends the text; no separator follows genreItems.
        builder.append(")");
        return builder.toString();
    }

    /**
     * Single serializer for EmbyItemDto, implementing kotlinx GeneratedSerializer. It owns the
     * 58-element descriptor, the per-element serializers returned by childSerializers, and the
     * deserialize and serialize routines that walk elements by index. Its index for each element
     * must match the field order, the mask bits and the $childSerializers slots.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The single instance. The private constructor keeps it the only one, and both the
         * descriptor built below and Companion.serializer refer to it.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and returned unchanged by getDescriptor.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor takes the class's qualified name, refers back to INSTANCE and is
            // sized for 58 elements. Elements are added in index order, so the order of the
            // addElement calls defines each index.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.model.EmbyItemDto", INSTANCE, 58);
            // In kotlinx, the second addElement argument marks an element as optional, and every
            // element here is added that way. This agrees with the mask constructor, which
            // supplies a default for every element that does not arrive.
            pluginDescriptor.addElement("Id", true);
            // The serial names are the capitalized strings given here, not the Java field names.
            pluginDescriptor.addElement("Name", true);
            pluginDescriptor.addElement("ServerId", true);
            pluginDescriptor.addElement("Type", true);
            pluginDescriptor.addElement("MediaType", true);
            pluginDescriptor.addElement("CollectionType", true);
            pluginDescriptor.addElement("IsFolder", true);
            pluginDescriptor.addElement("ChildCount", true);
            pluginDescriptor.addElement("Overview", true);
            pluginDescriptor.addElement("Container", true);
            pluginDescriptor.addElement("Path", true);
            pluginDescriptor.addElement("ParentId", true);
            pluginDescriptor.addElement("SeriesId", true);
            pluginDescriptor.addElement("SeriesName", true);
            pluginDescriptor.addElement("SeriesPrimaryImageTag", true);
            pluginDescriptor.addElement("SeasonId", true);
            pluginDescriptor.addElement("SeasonName", true);
            pluginDescriptor.addElement("IndexNumber", true);
            pluginDescriptor.addElement("ParentIndexNumber", true);
            pluginDescriptor.addElement("ParentBackdropItemId", true);
            pluginDescriptor.addElement("ParentBackdropImageTags", true);
            pluginDescriptor.addElement("ParentLogoItemId", true);
            pluginDescriptor.addElement("ParentLogoImageTag", true);
            pluginDescriptor.addElement("ParentThumbItemId", true);
            pluginDescriptor.addElement("ParentThumbImageTag", true);
            pluginDescriptor.addElement("ProductionYear", true);
            pluginDescriptor.addElement("PremiereDate", true);
            pluginDescriptor.addElement("ProductionLocations", true);
            pluginDescriptor.addElement("DateCreated", true);
            pluginDescriptor.addElement("EndDate", true);
            pluginDescriptor.addElement("Status", true);
            pluginDescriptor.addElement("RunTimeTicks", true);
            pluginDescriptor.addElement("CommunityRating", true);
            pluginDescriptor.addElement("CriticRating", true);
            pluginDescriptor.addElement("OfficialRating", true);
            pluginDescriptor.addElement("RecursiveItemCount", true);
            pluginDescriptor.addElement("PrimaryImageAspectRatio", true);
            pluginDescriptor.addElement("PrimaryImageTag", true);
            pluginDescriptor.addElement("BackdropImageTags", true);
            pluginDescriptor.addElement("ImageTags", true);
            pluginDescriptor.addElement("Genres", true);
            pluginDescriptor.addElement("ProviderIds", true);
            pluginDescriptor.addElement("ExternalUrls", true);
            pluginDescriptor.addElement("CanDelete", true);
            pluginDescriptor.addElement("CanDownload", true);
            pluginDescriptor.addElement("Width", true);
            pluginDescriptor.addElement("Height", true);
            pluginDescriptor.addElement("Chapters", true);
            pluginDescriptor.addElement("UserData", true);
            pluginDescriptor.addElement("People", true);
            pluginDescriptor.addElement("Studios", true);
            pluginDescriptor.addElement("TagItems", true);
            pluginDescriptor.addElement("MediaSources", true);
            pluginDescriptor.addElement("AlternateMediaSources", true);
            pluginDescriptor.addElement("MediaStreams", true);
            pluginDescriptor.addElement("Taglines", true);
            pluginDescriptor.addElement("AirDays", true);
            pluginDescriptor.addElement("GenreItems", true);
            // Assigned only after all 58 elements are added.
            descriptor = pluginDescriptor;
        }

        /**
         * Untyped bridge for the interface method. The cast throws ClassCastException when value
         * is not an EmbyItemDto; otherwise the call goes to the typed serialize.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EmbyItemDto) value);
        }

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        /**
         * Returns a fresh 58-slot array on each call, with slot n holding the serializer for
         * element n. Scalar slots use INSTANCE fields, and every scalar slot except slot 1 goes
         * through AppUtils.nullable. Collection slots read the matching $childSerializers lazy.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // Only the slots that are non-null in $childSerializers are read below: 20, 27, 38 to
            // 42, 47 and 49 to 57.
            LazySerializer[] serializers = EmbyItemDto.$childSerializers;
            Object[] objArr = new KSerializer[58];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            objArr[0] = AppUtils.nullable(stringSerializer);
            // Slot 1 is the bare StringSerializer, matching name's non-null "" default and the u
            // call that reads it.
            objArr[1] = stringSerializer;
            objArr[2] = AppUtils.nullable(stringSerializer);
            objArr[3] = AppUtils.nullable(stringSerializer);
            objArr[4] = AppUtils.nullable(stringSerializer);
            objArr[5] = AppUtils.nullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            objArr[6] = AppUtils.nullable(booleanSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            objArr[7] = AppUtils.nullable(intSerializer);
            objArr[8] = AppUtils.nullable(stringSerializer);
            objArr[9] = AppUtils.nullable(stringSerializer);
            objArr[10] = AppUtils.nullable(stringSerializer);
            objArr[11] = AppUtils.nullable(stringSerializer);
            objArr[12] = AppUtils.nullable(stringSerializer);
            objArr[13] = AppUtils.nullable(stringSerializer);
            objArr[14] = AppUtils.nullable(stringSerializer);
            objArr[15] = AppUtils.nullable(stringSerializer);
            objArr[16] = AppUtils.nullable(stringSerializer);
            objArr[17] = AppUtils.nullable(intSerializer);
            objArr[18] = AppUtils.nullable(intSerializer);
            objArr[19] = AppUtils.nullable(stringSerializer);
            // getValue is called on the slot's lazy at each use; this method keeps nothing between
            // calls.
            objArr[20] = serializers[20].getValue();
            objArr[21] = AppUtils.nullable(stringSerializer);
            objArr[22] = AppUtils.nullable(stringSerializer);
            objArr[23] = AppUtils.nullable(stringSerializer);
            objArr[24] = AppUtils.nullable(stringSerializer);
            objArr[25] = AppUtils.nullable(intSerializer);
            objArr[26] = AppUtils.nullable(stringSerializer);
            objArr[27] = serializers[27].getValue();
            objArr[28] = AppUtils.nullable(stringSerializer);
            objArr[29] = AppUtils.nullable(stringSerializer);
            objArr[30] = AppUtils.nullable(stringSerializer);
            objArr[31] = AppUtils.nullable(LongSerializer.INSTANCE);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            objArr[32] = AppUtils.nullable(doubleSerializer);
            objArr[33] = AppUtils.nullable(doubleSerializer);
            objArr[34] = AppUtils.nullable(stringSerializer);
            objArr[35] = AppUtils.nullable(intSerializer);
            objArr[36] = AppUtils.nullable(doubleSerializer);
            objArr[37] = AppUtils.nullable(stringSerializer);
            objArr[38] = serializers[38].getValue();
            objArr[39] = serializers[39].getValue();
            objArr[40] = serializers[40].getValue();
            objArr[41] = serializers[41].getValue();
            objArr[42] = serializers[42].getValue();
            objArr[43] = AppUtils.nullable(booleanSerializer);
            objArr[44] = AppUtils.nullable(booleanSerializer);
            objArr[45] = AppUtils.nullable(intSerializer);
            objArr[46] = AppUtils.nullable(intSerializer);
            objArr[47] = serializers[47].getValue();
            // userData uses EmbyUserDataDto.$serializer directly, through AppUtils.nullable like
            // the scalars, rather than a lazy slot.
            objArr[48] = AppUtils.nullable(EmbyUserDataDto.$serializer.INSTANCE);
            objArr[49] = serializers[49].getValue();
            objArr[50] = serializers[50].getValue();
            objArr[51] = serializers[51].getValue();
            objArr[52] = serializers[52].getValue();
            objArr[53] = serializers[53].getValue();
            objArr[54] = serializers[54].getValue();
            objArr[55] = serializers[55].getValue();
            objArr[56] = serializers[56].getValue();
            objArr[57] = serializers[57].getValue();
            // The array's runtime type is KSerializer[] even though it is held as Object[], so the
            // cast back succeeds.
            return (KSerializer[]) objArr;
        }

        /**
         * Reads one item. It opens the structure, then loops asking compositeDecoder.w for the
         * next element index, decoding that element into a local and setting its mask bit, until w
         * returns -1. It then calls compositeDecoder.a and passes both masks and all 58 locals to
         * the mask constructor. Elements may arrive in any order, and any of them may be absent.
         */
        @Override
        public final EmbyItemDto deserialize(Decoder decoder) {
            // Calling getClass throws NullPointerException at once if decoder is null, before any
            // structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure is called on the kotlinx decoder with this class's descriptor, and
            // the result is passed to CompositeDecoder.of; every read below goes through that one
            // object.
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            LazySerializer[] serializers = EmbyItemDto.$childSerializers;
            // Locals start at null. For an element that never arrives, its bit stays clear and the
            // mask constructor ignores the local, so these nulls never reach a field. name also
            // starts null, yet ends up "" when absent.
            String id = null;
            String name = null;
            String serverId = null;
            String type = null;
            String mediaType = null;
            String collectionType = null;
            Boolean isFolder = null;
            Integer childCount = null;
            String overview = null;
            String container = null;
            String path = null;
            String parentId = null;
            String seriesId = null;
            String seriesName = null;
            String seriesPrimaryImageTag = null;
            String seasonId = null;
            String seasonName = null;
            Integer indexNumber = null;
            Integer parentIndexNumber = null;
            String parentBackdropItemId = null;
            List parentBackdropImageTags = null;
            String parentLogoItemId = null;
            String parentLogoImageTag = null;
            String parentThumbItemId = null;
            String parentThumbImageTag = null;
            Integer productionYear = null;
            String premiereDate = null;
            List productionLocations = null;
            String dateCreated = null;
            String endDate = null;
            String status = null;
            Long runTimeTicks = null;
            Double communityRating = null;
            Double criticRating = null;
            String officialRating = null;
            Integer recursiveItemCount = null;
            Double primaryImageAspectRatio = null;
            String primaryImageTag = null;
            List backdropImageTags = null;
            Map imageTags = null;
            List genres = null;
            Map providerIds = null;
            List externalUrls = null;
            Boolean canDelete = null;
            Boolean canDownload = null;
            Integer width = null;
            Integer height = null;
            List chapters = null;
            EmbyUserDataDto userData = null;
            List people = null;
            List studios = null;
            List tagItems = null;
            List mediaSources = null;
            List alternateMediaSources = null;
            List mediaStreams = null;
            List taglines = null;
            List airDays = null;
            List genreItems = null;
            // Bits accumulate with |= as elements are read: mask0 for indexes 0 to 31, mask1 for
            // 32 to 57.
            int mask0 = 0;
            int mask1 = 0;
            // The loop runs while this flag is non-zero. Only the -1 case sets it to 0; an
            // unexpected index leaves by exception instead.
            int decoding = 1;
            while (decoding != 0) {
                // The switch value is the next element index; any value other than -1 or 0 to 57
                // goes to the default case.
                int index = compositeDecoder.w(serialDescriptor);
                switch (index) {
                    // -1 ends the loop, and elements never reported keep their bits clear.
                    // Example: if w returns 0, then 31, then -1, mask0 ends as 1 |
                    // Integer.MIN_VALUE, printed as -2147483647, and mask1 stays 0. Only id and
                    // runTimeTicks then come from input; name becomes "", the lists
                    // EmptyList.INSTANCE and the maps HttpMethod2.INSTANCE.
                    case -1:
                        decoding = 0;
                        break;
                    case 0:
                        // The local's current value is passed as the last argument, and the
                        // returned value replaces it. If the same index comes twice, the second
                        // read is passed the first result and its own return is kept; setting the
                        // bit again has no further effect because |= is idempotent.
                        id = (String) compositeDecoder.A(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                        mask0 |= 1;
                        break;
                    case 1:
                        // name is read with u, which takes no serializer and no previous value,
                        // matching the bare StringSerializer in slot 1 of childSerializers.
                        name = compositeDecoder.u(serialDescriptor, 1);
                        mask0 |= 2;
                        break;
                    case 2:
                        serverId = (String) compositeDecoder.A(serialDescriptor, 2, StringSerializer.INSTANCE, serverId);
                        mask0 |= 4;
                        break;
                    case 3:
                        type = (String) compositeDecoder.A(serialDescriptor, 3, StringSerializer.INSTANCE, type);
                        mask0 |= 8;
                        break;
                    case 4:
                        mediaType = (String) compositeDecoder.A(serialDescriptor, 4, StringSerializer.INSTANCE, mediaType);
                        mask0 |= 16;
                        break;
                    case 5:
                        collectionType = (String) compositeDecoder.A(serialDescriptor, 5, StringSerializer.INSTANCE, collectionType);
                        mask0 |= 32;
                        break;
                    case 6:
                        isFolder = (Boolean) compositeDecoder.A(serialDescriptor, 6, BooleanSerializer.INSTANCE, isFolder);
                        mask0 |= 64;
                        break;
                    case 7:
                        childCount = (Integer) compositeDecoder.A(serialDescriptor, 7, IntSerializer.INSTANCE, childCount);
                        mask0 |= 128;
                        break;
                    case 8:
                        overview = (String) compositeDecoder.A(serialDescriptor, 8, StringSerializer.INSTANCE, overview);
                        mask0 |= 256;
                        break;
                    case 9:
                        container = (String) compositeDecoder.A(serialDescriptor, 9, StringSerializer.INSTANCE, container);
                        mask0 |= 512;
                        break;
                    case 10:
                        path = (String) compositeDecoder.A(serialDescriptor, 10, StringSerializer.INSTANCE, path);
                        mask0 |= 1024;
                        break;
                    case 11:
                        parentId = (String) compositeDecoder.A(serialDescriptor, 11, StringSerializer.INSTANCE, parentId);
                        mask0 |= 2048;
                        break;
                    case 12:
                        seriesId = (String) compositeDecoder.A(serialDescriptor, 12, StringSerializer.INSTANCE, seriesId);
                        mask0 |= 4096;
                        break;
                    case 13:
                        seriesName = (String) compositeDecoder.A(serialDescriptor, 13, StringSerializer.INSTANCE, seriesName);
                        mask0 |= 8192;
                        break;
                    case 14:
                        seriesPrimaryImageTag = (String) compositeDecoder.A(serialDescriptor, 14, StringSerializer.INSTANCE, seriesPrimaryImageTag);
                        mask0 |= 16384;
                        break;
                    case 15:
                        seasonId = (String) compositeDecoder.A(serialDescriptor, 15, StringSerializer.INSTANCE, seasonId);
                        mask0 |= 32768;
                        break;
                    case 16:
                        seasonName = (String) compositeDecoder.A(serialDescriptor, 16, StringSerializer.INSTANCE, seasonName);
                        mask0 |= 65536;
                        break;
                    case 17:
                        indexNumber = (Integer) compositeDecoder.A(serialDescriptor, 17, IntSerializer.INSTANCE, indexNumber);
                        mask0 |= 131072;
                        break;
                    case 18:
                        parentIndexNumber = (Integer) compositeDecoder.A(serialDescriptor, 18, IntSerializer.INSTANCE, parentIndexNumber);
                        mask0 |= 262144;
                        break;
                    case 19:
                        parentBackdropItemId = (String) compositeDecoder.A(serialDescriptor, 19, StringSerializer.INSTANCE, parentBackdropItemId);
                        mask0 |= 524288;
                        break;
                    case 20:
                        // Collections are read with D, using the serializer from the
                        // $childSerializers lazy for the same index, again with the previous local
                        // passed last.
                        parentBackdropImageTags = (List) compositeDecoder.D(serialDescriptor, 20, (KSerializer) serializers[20].getValue(), parentBackdropImageTags);
                        mask0 |= 1048576;
                        break;
                    case 21:
                        parentLogoItemId = (String) compositeDecoder.A(serialDescriptor, 21, StringSerializer.INSTANCE, parentLogoItemId);
                        mask0 |= 2097152;
                        break;
                    case 22:
                        parentLogoImageTag = (String) compositeDecoder.A(serialDescriptor, 22, StringSerializer.INSTANCE, parentLogoImageTag);
                        mask0 |= 4194304;
                        break;
                    case 23:
                        parentThumbItemId = (String) compositeDecoder.A(serialDescriptor, 23, StringSerializer.INSTANCE, parentThumbItemId);
                        mask0 |= 8388608;
                        break;
                    case 24:
                        parentThumbImageTag = (String) compositeDecoder.A(serialDescriptor, 24, StringSerializer.INSTANCE, parentThumbImageTag);
                        mask0 |= 16777216;
                        break;
                    case 25:
                        productionYear = (Integer) compositeDecoder.A(serialDescriptor, 25, IntSerializer.INSTANCE, productionYear);
                        mask0 |= 33554432;
                        break;
                    case 26:
                        premiereDate = (String) compositeDecoder.A(serialDescriptor, 26, StringSerializer.INSTANCE, premiereDate);
                        mask0 |= 67108864;
                        break;
                    case 27:
                        // productionLocations at index 27 uses the slot 27 lazy; bit 134217728 is
                        // 1 shifted left by 27.
                        productionLocations = (List) compositeDecoder.D(serialDescriptor, 27, (KSerializer) serializers[27].getValue(), productionLocations);
                        mask0 |= 134217728;
                        break;
                    case 28:
                        dateCreated = (String) compositeDecoder.A(serialDescriptor, 28, StringSerializer.INSTANCE, dateCreated);
                        mask0 |= 268435456;
                        break;
                    case 29:
                        endDate = (String) compositeDecoder.A(serialDescriptor, 29, StringSerializer.INSTANCE, endDate);
                        mask0 |= 536870912;
                        break;
                    case 30:
                        status = (String) compositeDecoder.A(serialDescriptor, 30, StringSerializer.INSTANCE, status);
                        mask0 |= 1073741824;
                        break;
                    case 31:
                        runTimeTicks = (Long) compositeDecoder.A(serialDescriptor, 31, LongSerializer.INSTANCE, runTimeTicks);
                        // Integer.MIN_VALUE sets bit 31, the last mask0 bit, for runTimeTicks.
                        mask0 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        communityRating = (Double) compositeDecoder.A(serialDescriptor, 32, DoubleSerializer.INSTANCE, communityRating);
                        // mask1 starts here: index 32 sets bit 1.
                        mask1 |= 1;
                        break;
                    case 33:
                        criticRating = (Double) compositeDecoder.A(serialDescriptor, 33, DoubleSerializer.INSTANCE, criticRating);
                        mask1 |= 2;
                        break;
                    case 34:
                        officialRating = (String) compositeDecoder.A(serialDescriptor, 34, StringSerializer.INSTANCE, officialRating);
                        mask1 |= 4;
                        break;
                    case 35:
                        recursiveItemCount = (Integer) compositeDecoder.A(serialDescriptor, 35, IntSerializer.INSTANCE, recursiveItemCount);
                        mask1 |= 8;
                        break;
                    case 36:
                        primaryImageAspectRatio = (Double) compositeDecoder.A(serialDescriptor, 36, DoubleSerializer.INSTANCE, primaryImageAspectRatio);
                        mask1 |= 16;
                        break;
                    case 37:
                        primaryImageTag = (String) compositeDecoder.A(serialDescriptor, 37, StringSerializer.INSTANCE, primaryImageTag);
                        mask1 |= 32;
                        break;
                    case 38:
                        backdropImageTags = (List) compositeDecoder.D(serialDescriptor, 38, (KSerializer) serializers[38].getValue(), backdropImageTags);
                        mask1 |= 64;
                        break;
                    case 39:
                        // imageTags is read as a Map with the slot 39 lazy; if that serializer
                        // returned anything else, this cast would throw ClassCastException.
                        imageTags = (Map) compositeDecoder.D(serialDescriptor, 39, (KSerializer) serializers[39].getValue(), imageTags);
                        mask1 |= 128;
                        break;
                    case 40:
                        genres = (List) compositeDecoder.D(serialDescriptor, 40, (KSerializer) serializers[40].getValue(), genres);
                        mask1 |= 256;
                        break;
                    case 41:
                        providerIds = (Map) compositeDecoder.D(serialDescriptor, 41, (KSerializer) serializers[41].getValue(), providerIds);
                        mask1 |= 512;
                        break;
                    case 42:
                        externalUrls = (List) compositeDecoder.D(serialDescriptor, 42, (KSerializer) serializers[42].getValue(), externalUrls);
                        mask1 |= 1024;
                        break;
                    case 43:
                        canDelete = (Boolean) compositeDecoder.A(serialDescriptor, 43, BooleanSerializer.INSTANCE, canDelete);
                        mask1 |= 2048;
                        break;
                    case 44:
                        canDownload = (Boolean) compositeDecoder.A(serialDescriptor, 44, BooleanSerializer.INSTANCE, canDownload);
                        mask1 |= 4096;
                        break;
                    case 45:
                        width = (Integer) compositeDecoder.A(serialDescriptor, 45, IntSerializer.INSTANCE, width);
                        mask1 |= 8192;
                        break;
                    case 46:
                        height = (Integer) compositeDecoder.A(serialDescriptor, 46, IntSerializer.INSTANCE, height);
                        mask1 |= 16384;
                        break;
                    case 47:
                        chapters = (List) compositeDecoder.D(serialDescriptor, 47, (KSerializer) serializers[47].getValue(), chapters);
                        mask1 |= 32768;
                        break;
                    case 48:
                        // userData is read with A and EmbyUserDataDto.$serializer, like the
                        // scalars, rather than with D.
                        userData = (EmbyUserDataDto) compositeDecoder.A(serialDescriptor, 48, EmbyUserDataDto.$serializer.INSTANCE, userData);
                        mask1 |= 65536;
                        break;
                    case 49:
                        people = (List) compositeDecoder.D(serialDescriptor, 49, (KSerializer) serializers[49].getValue(), people);
                        mask1 |= 131072;
                        break;
                    case 50:
                        studios = (List) compositeDecoder.D(serialDescriptor, 50, (KSerializer) serializers[50].getValue(), studios);
                        mask1 |= 262144;
                        break;
                    case 51:
                        tagItems = (List) compositeDecoder.D(serialDescriptor, 51, (KSerializer) serializers[51].getValue(), tagItems);
                        mask1 |= 524288;
                        break;
                    case 52:
                        mediaSources = (List) compositeDecoder.D(serialDescriptor, 52, (KSerializer) serializers[52].getValue(), mediaSources);
                        mask1 |= 1048576;
                        break;
                    case 53:
                        alternateMediaSources = (List) compositeDecoder.D(serialDescriptor, 53, (KSerializer) serializers[53].getValue(), alternateMediaSources);
                        mask1 |= 2097152;
                        break;
                    case 54:
                        mediaStreams = (List) compositeDecoder.D(serialDescriptor, 54, (KSerializer) serializers[54].getValue(), mediaStreams);
                        mask1 |= 4194304;
                        break;
                    case 55:
                        taglines = (List) compositeDecoder.D(serialDescriptor, 55, (KSerializer) serializers[55].getValue(), taglines);
                        mask1 |= 8388608;
                        break;
                    case 56:
                        airDays = (List) compositeDecoder.D(serialDescriptor, 56, (KSerializer) serializers[56].getValue(), airDays);
                        mask1 |= 16777216;
                        break;
                    case 57:
                        genreItems = (List) compositeDecoder.D(serialDescriptor, 57, (KSerializer) serializers[57].getValue(), genreItems);
                        mask1 |= 33554432;
                        break;
                    // An index outside 0 to 57 throws UnknownFieldException. No item is built, and
                    // compositeDecoder.a is not reached on this path.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Called with the descriptor once the loop ends normally, before the item is built.
            compositeDecoder.a(serialDescriptor);
            // The mask constructor turns every clear bit into that field's default; the primary
            // constructor's null checks do not run on this path.
            return new EmbyItemDto(mask0, mask1, id, name, serverId, type, mediaType, collectionType, isFolder,
                    childCount, overview, container, path, parentId, seriesId, seriesName, seriesPrimaryImageTag,
                    seasonId, seasonName, indexNumber, parentIndexNumber, parentBackdropItemId,
                    parentBackdropImageTags, parentLogoItemId, parentLogoImageTag, parentThumbItemId,
                    parentThumbImageTag, productionYear, premiereDate, productionLocations, dateCreated, endDate,
                    status, runTimeTicks, communityRating, criticRating, officialRating, recursiveItemCount,
                    primaryImageAspectRatio, primaryImageTag, backdropImageTags, imageTags, genres, providerIds,
                    externalUrls, canDelete, canDownload, width, height, chapters, userData, people, studios,
                    tagItems, mediaSources, alternateMediaSources, mediaStreams, taglines, airDays, genreItems);
        }

        /**
         * Returns the same descriptor that deserialize and serialize use.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes one item, visiting elements 0 to 57 in index order. An element is written when
         * compositeEncoder.C returns true for the descriptor, or when the field differs from the
         * default the mask constructor would give it. Otherwise it is left out, and decoding the
         * output restores that same default.
         */
        public final void serialize(Encoder encoder, EmbyItemDto embyItemDto) {
            // Both calls throw NullPointerException for a null encoder or item before anything is
            // written.
            encoder.getClass();
            embyItemDto.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure is called on the kotlinx encoder and its result is wrapped by
            // CompositeEncoder.of; endStructure on the same object closes it at the end.
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] serializers = EmbyItemDto.$childSerializers;
            // C is called afresh for each element. When it returns false, a null id is skipped;
            // nullable scalars are written with q and their INSTANCE serializer.
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.id != null) {
                compositeEncoder.q(serialDescriptor, 0, StringSerializer.INSTANCE, embyItemDto.id);
            }
            // name is skipped only when it equals "" and C returns false, mirroring its ""
            // default; when written, it goes through encodeStringElement.
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemDto.name, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, embyItemDto.name);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.serverId != null) {
                compositeEncoder.q(serialDescriptor, 2, StringSerializer.INSTANCE, embyItemDto.serverId);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.type != null) {
                compositeEncoder.q(serialDescriptor, 3, StringSerializer.INSTANCE, embyItemDto.type);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.mediaType != null) {
                compositeEncoder.q(serialDescriptor, 4, StringSerializer.INSTANCE, embyItemDto.mediaType);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.collectionType != null) {
                compositeEncoder.q(serialDescriptor, 5, StringSerializer.INSTANCE, embyItemDto.collectionType);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.isFolder != null) {
                compositeEncoder.q(serialDescriptor, 6, BooleanSerializer.INSTANCE, embyItemDto.isFolder);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.childCount != null) {
                compositeEncoder.q(serialDescriptor, 7, IntSerializer.INSTANCE, embyItemDto.childCount);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.overview != null) {
                compositeEncoder.q(serialDescriptor, 8, StringSerializer.INSTANCE, embyItemDto.overview);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.container != null) {
                compositeEncoder.q(serialDescriptor, 9, StringSerializer.INSTANCE, embyItemDto.container);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.path != null) {
                compositeEncoder.q(serialDescriptor, 10, StringSerializer.INSTANCE, embyItemDto.path);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.parentId != null) {
                compositeEncoder.q(serialDescriptor, 11, StringSerializer.INSTANCE, embyItemDto.parentId);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.seriesId != null) {
                compositeEncoder.q(serialDescriptor, 12, StringSerializer.INSTANCE, embyItemDto.seriesId);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.seriesName != null) {
                compositeEncoder.q(serialDescriptor, 13, StringSerializer.INSTANCE, embyItemDto.seriesName);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.seriesPrimaryImageTag != null) {
                compositeEncoder.q(serialDescriptor, 14, StringSerializer.INSTANCE, embyItemDto.seriesPrimaryImageTag);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.seasonId != null) {
                compositeEncoder.q(serialDescriptor, 15, StringSerializer.INSTANCE, embyItemDto.seasonId);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.seasonName != null) {
                compositeEncoder.q(serialDescriptor, 16, StringSerializer.INSTANCE, embyItemDto.seasonName);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.indexNumber != null) {
                compositeEncoder.q(serialDescriptor, 17, IntSerializer.INSTANCE, embyItemDto.indexNumber);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.parentIndexNumber != null) {
                compositeEncoder.q(serialDescriptor, 18, IntSerializer.INSTANCE, embyItemDto.parentIndexNumber);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.parentBackdropItemId != null) {
                compositeEncoder.q(serialDescriptor, 19, StringSerializer.INSTANCE, embyItemDto.parentBackdropItemId);
            }
            // The C result is held in a local for this one test only; later elements call C again.
            boolean encodeDefaults = compositeEncoder.C(serialDescriptor);
            EmptyList emptyList = EmptyList.INSTANCE;
            // A list that SharedHelpers.objectsEqual finds equal to EmptyList.INSTANCE is skipped.
            // Lists are written with g and the lazy serializer from their slot.
            if (encodeDefaults || !SharedHelpers.objectsEqual(embyItemDto.parentBackdropImageTags, emptyList)) {
                compositeEncoder.g(serialDescriptor, 20, (KSerializer) serializers[20].getValue(), embyItemDto.parentBackdropImageTags);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.parentLogoItemId != null) {
                compositeEncoder.q(serialDescriptor, 21, StringSerializer.INSTANCE, embyItemDto.parentLogoItemId);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.parentLogoImageTag != null) {
                compositeEncoder.q(serialDescriptor, 22, StringSerializer.INSTANCE, embyItemDto.parentLogoImageTag);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.parentThumbItemId != null) {
                compositeEncoder.q(serialDescriptor, 23, StringSerializer.INSTANCE, embyItemDto.parentThumbItemId);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.parentThumbImageTag != null) {
                compositeEncoder.q(serialDescriptor, 24, StringSerializer.INSTANCE, embyItemDto.parentThumbImageTag);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.productionYear != null) {
                compositeEncoder.q(serialDescriptor, 25, IntSerializer.INSTANCE, embyItemDto.productionYear);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.premiereDate != null) {
                compositeEncoder.q(serialDescriptor, 26, StringSerializer.INSTANCE, embyItemDto.premiereDate);
            }
            // The same skip test, for productionLocations at index 27.
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemDto.productionLocations, emptyList)) {
                compositeEncoder.g(serialDescriptor, 27, (KSerializer) serializers[27].getValue(), embyItemDto.productionLocations);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.dateCreated != null) {
                compositeEncoder.q(serialDescriptor, 28, StringSerializer.INSTANCE, embyItemDto.dateCreated);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.endDate != null) {
                compositeEncoder.q(serialDescriptor, 29, StringSerializer.INSTANCE, embyItemDto.endDate);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.status != null) {
                compositeEncoder.q(serialDescriptor, 30, StringSerializer.INSTANCE, embyItemDto.status);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.runTimeTicks != null) {
                compositeEncoder.q(serialDescriptor, 31, LongSerializer.INSTANCE, embyItemDto.runTimeTicks);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.communityRating != null) {
                compositeEncoder.q(serialDescriptor, 32, DoubleSerializer.INSTANCE, embyItemDto.communityRating);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.criticRating != null) {
                compositeEncoder.q(serialDescriptor, 33, DoubleSerializer.INSTANCE, embyItemDto.criticRating);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.officialRating != null) {
                compositeEncoder.q(serialDescriptor, 34, StringSerializer.INSTANCE, embyItemDto.officialRating);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.recursiveItemCount != null) {
                compositeEncoder.q(serialDescriptor, 35, IntSerializer.INSTANCE, embyItemDto.recursiveItemCount);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.primaryImageAspectRatio != null) {
                compositeEncoder.q(serialDescriptor, 36, DoubleSerializer.INSTANCE, embyItemDto.primaryImageAspectRatio);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.primaryImageTag != null) {
                compositeEncoder.q(serialDescriptor, 37, StringSerializer.INSTANCE, embyItemDto.primaryImageTag);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemDto.backdropImageTags, emptyList)) {
                compositeEncoder.g(serialDescriptor, 38, (KSerializer) serializers[38].getValue(), embyItemDto.backdropImageTags);
            }
            // The same pattern for the first Map element, with this local used only here.
            boolean encodeMapDefaults = compositeEncoder.C(serialDescriptor);
            HttpMethod2 emptyMap = HttpMethod2.INSTANCE;
            // Map fields are compared against HttpMethod2.INSTANCE, the default the mask
            // constructor uses.
            if (encodeMapDefaults || !SharedHelpers.objectsEqual(embyItemDto.imageTags, emptyMap)) {
                compositeEncoder.g(serialDescriptor, 39, (KSerializer) serializers[39].getValue(), embyItemDto.imageTags);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemDto.genres, emptyList)) {
                compositeEncoder.g(serialDescriptor, 40, (KSerializer) serializers[40].getValue(), embyItemDto.genres);
            }
            // providerIds is compared against the map default, not the list default.
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemDto.providerIds, emptyMap)) {
                compositeEncoder.g(serialDescriptor, 41, (KSerializer) serializers[41].getValue(), embyItemDto.providerIds);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemDto.externalUrls, emptyList)) {
                compositeEncoder.g(serialDescriptor, 42, (KSerializer) serializers[42].getValue(), embyItemDto.externalUrls);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.canDelete != null) {
                compositeEncoder.q(serialDescriptor, 43, BooleanSerializer.INSTANCE, embyItemDto.canDelete);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.canDownload != null) {
                compositeEncoder.q(serialDescriptor, 44, BooleanSerializer.INSTANCE, embyItemDto.canDownload);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.width != null) {
                compositeEncoder.q(serialDescriptor, 45, IntSerializer.INSTANCE, embyItemDto.width);
            }
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.height != null) {
                compositeEncoder.q(serialDescriptor, 46, IntSerializer.INSTANCE, embyItemDto.height);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemDto.chapters, emptyList)) {
                compositeEncoder.g(serialDescriptor, 47, (KSerializer) serializers[47].getValue(), embyItemDto.chapters);
            }
            // userData, the nested object, is written with q like the scalars and skipped when
            // null.
            if (compositeEncoder.C(serialDescriptor) || embyItemDto.userData != null) {
                compositeEncoder.q(serialDescriptor, 48, EmbyUserDataDto.$serializer.INSTANCE, embyItemDto.userData);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemDto.people, emptyList)) {
                compositeEncoder.g(serialDescriptor, 49, (KSerializer) serializers[49].getValue(), embyItemDto.people);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemDto.studios, emptyList)) {
                compositeEncoder.g(serialDescriptor, 50, (KSerializer) serializers[50].getValue(), embyItemDto.studios);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemDto.tagItems, emptyList)) {
                compositeEncoder.g(serialDescriptor, 51, (KSerializer) serializers[51].getValue(), embyItemDto.tagItems);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemDto.mediaSources, emptyList)) {
                compositeEncoder.g(serialDescriptor, 52, (KSerializer) serializers[52].getValue(), embyItemDto.mediaSources);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemDto.alternateMediaSources, emptyList)) {
                compositeEncoder.g(serialDescriptor, 53, (KSerializer) serializers[53].getValue(), embyItemDto.alternateMediaSources);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemDto.mediaStreams, emptyList)) {
                compositeEncoder.g(serialDescriptor, 54, (KSerializer) serializers[54].getValue(), embyItemDto.mediaStreams);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemDto.taglines, emptyList)) {
                compositeEncoder.g(serialDescriptor, 55, (KSerializer) serializers[55].getValue(), embyItemDto.taglines);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemDto.airDays, emptyList)) {
                compositeEncoder.g(serialDescriptor, 56, (KSerializer) serializers[56].getValue(), embyItemDto.airDays);
            }
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyItemDto.genreItems, emptyList)) {
                compositeEncoder.g(serialDescriptor, 57, (KSerializer) serializers[57].getValue(), embyItemDto.genreItems);
            }
            // Closes the structure opened above; it is reached only if every write returned
            // normally.
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * EmbyItemDto has no type parameters, so there are no type-argument serializers to report.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Static holder reached as EmbyItemDto.Companion.
     */
    public static final class Companion {
        /**
         * Returns the single $serializer instance rather than a new serializer per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
