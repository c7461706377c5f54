/*
 * Builds the polymorphic serializer for every navigation route that implements SerializableNavKey,
 * under the base serial name "com.lantatro.streama.navigation.StreamaRoute". The serializer gets
 * two parallel arrays: the Kotlin classes of the route subtypes and, at the same positions, the
 * serializer for each one. Routes that carry data use their nested $serializer.INSTANCE, Player
 * uses its own PlayerSerializer, and routes with no fields are wrapped in an ObjectSerializer
 * around their single INSTANCE. When encoding, the subtype is picked by the value's runtime class;
 * when decoding, it is picked by the serial name stored with the value, such as "add_server" or
 * "download_manager".
 */
package com.lantatro.streama.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kotlin.reflect.KClass;
import kotlinx.serialization.internal.ObjectSerializer;
import unnamed.SerializableNavKey;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.jvm.internal.Reflection;

/**
 * Holds no state. Its only job is to hand out the sealed serializer, and routes reach it through
 * the shared instance below.
 */
public final class StreamaRoute$Companion {
    /**
     * Single shared instance. serializer() works the same on every instance because the class has
     * no fields.
     */
    public static final StreamaRoute$Companion instance = new StreamaRoute$Companion();

    /**
     * Builds a new SealedClassSerializer on every call and does not cache it, so callers that
     * serialize often may want to keep the result. The class and serializer arrays must have the
     * same length and the same order: the serializer at index n handles the class at index n.
     * SealedClassSerializer rejects arrays of different lengths.
     */
    public final KSerializer serializer() {
        // A new route type needs an entry in both arrays at the same position. Each
        // ObjectSerializer name here, for example "download_manager", must match the name that
        // route's own serializer uses, or the two paths would write different type names for the
        // same object. Serial names must be unique across the subtypes, because decoding looks
        // them up by name.
        return new SealedClassSerializer("com.lantatro.streama.navigation.StreamaRoute", Reflection.getOrCreateKotlinClass(SerializableNavKey.class), new KClass[]{Reflection.getOrCreateKotlinClass(StreamaRoute$AddServer.class), Reflection.getOrCreateKotlinClass(StreamaRoute$CustomHomePageSettings.class), Reflection.getOrCreateKotlinClass(StreamaRoute$Detail.class), Reflection.getOrCreateKotlinClass(StreamaRoute$DownloadManager.class), Reflection.getOrCreateKotlinClass(StreamaRoute$EditEmbyServer.class), Reflection.getOrCreateKotlinClass(StreamaRoute$EditMediaServer.class), Reflection.getOrCreateKotlinClass(StreamaRoute$EditServerIcon.class), Reflection.getOrCreateKotlinClass(StreamaRoute$EmbyServerLibrarySettings.class), Reflection.getOrCreateKotlinClass(StreamaRoute$FavoritesCategoryList.class), Reflection.getOrCreateKotlinClass(StreamaRoute$FavoritesOverview.class), Reflection.getOrCreateKotlinClass(StreamaRoute$HomeComponentEdit.class), Reflection.getOrCreateKotlinClass(StreamaRoute$HomeContinueWatchingAll.class), Reflection.getOrCreateKotlinClass(StreamaRoute$HomeSectionViewAll.class), Reflection.getOrCreateKotlinClass(StreamaRoute$IconPacks.class), Reflection.getOrCreateKotlinClass(StreamaRoute$LibraryFeed.class), Reflection.getOrCreateKotlinClass(StreamaRoute$LibraryGenre.class), Reflection.getOrCreateKotlinClass(StreamaRoute$LibrarySectionViewAll.class), Reflection.getOrCreateKotlinClass(StreamaRoute$LocalSourceHistory.class), Reflection.getOrCreateKotlinClass(StreamaRoute$Main.class), Reflection.getOrCreateKotlinClass(StreamaRoute$OfflineLibrary.class), Reflection.getOrCreateKotlinClass(StreamaRoute$PersonFavoriteWorks.class), Reflection.getOrCreateKotlinClass(StreamaRoute$PersonWorks.class), Reflection.getOrCreateKotlinClass(StreamaRoute$Player.class), Reflection.getOrCreateKotlinClass(StreamaRoute$Search.class), Reflection.getOrCreateKotlinClass(StreamaRoute$SearchServerResults.class), Reflection.getOrCreateKotlinClass(StreamaRoute$SettingsSection.class), Reflection.getOrCreateKotlinClass(StreamaRoute$StremioAddonCatalog.class), Reflection.getOrCreateKotlinClass(StreamaRoute$StremioAddonDetail.class), Reflection.getOrCreateKotlinClass(StreamaRoute$SubtitleSearch.class), Reflection.getOrCreateKotlinClass(StreamaRoute$TmdbDiscover.class), Reflection.getOrCreateKotlinClass(StreamaRoute$TraktAuth.class), Reflection.getOrCreateKotlinClass(StreamaRoute$TraktStatistics.class), Reflection.getOrCreateKotlinClass(StreamaRoute$WidgetDetail.class)}, new KSerializer[]{StreamaRoute$AddServer.$serializer.INSTANCE, StreamaRoute$CustomHomePageSettings.$serializer.INSTANCE, StreamaRoute$Detail.$serializer.INSTANCE, new ObjectSerializer("download_manager", StreamaRoute$DownloadManager.INSTANCE, new Annotation[0]), StreamaRoute$EditEmbyServer.$serializer.INSTANCE, StreamaRoute$EditMediaServer.$serializer.INSTANCE, StreamaRoute$EditServerIcon.$serializer.INSTANCE, StreamaRoute$EmbyServerLibrarySettings.$serializer.INSTANCE, StreamaRoute$FavoritesCategoryList.$serializer.INSTANCE, StreamaRoute$FavoritesOverview.$serializer.INSTANCE, StreamaRoute$HomeComponentEdit.$serializer.INSTANCE, StreamaRoute$HomeContinueWatchingAll.$serializer.INSTANCE, StreamaRoute$HomeSectionViewAll.$serializer.INSTANCE, new ObjectSerializer("icon_packs", StreamaRoute$IconPacks.INSTANCE, new Annotation[0]), StreamaRoute$LibraryFeed.$serializer.INSTANCE, StreamaRoute$LibraryGenre.$serializer.INSTANCE, StreamaRoute$LibrarySectionViewAll.$serializer.INSTANCE, StreamaRoute$LocalSourceHistory.$serializer.INSTANCE, new ObjectSerializer("main", StreamaRoute$Main.INSTANCE, new Annotation[0]), new ObjectSerializer("offline_library", StreamaRoute$OfflineLibrary.INSTANCE, new Annotation[0]), StreamaRoute$PersonFavoriteWorks.$serializer.INSTANCE, StreamaRoute$PersonWorks.$serializer.INSTANCE, StreamaRoute$Player.PlayerSerializer.INSTANCE, new ObjectSerializer("search", StreamaRoute$Search.INSTANCE, new Annotation[0]), StreamaRoute$SearchServerResults.$serializer.INSTANCE, StreamaRoute$SettingsSection.$serializer.INSTANCE, new ObjectSerializer("stremio_addon_catalog", StreamaRoute$StremioAddonCatalog.INSTANCE, new Annotation[0]), StreamaRoute$StremioAddonDetail.$serializer.INSTANCE, StreamaRoute$SubtitleSearch.$serializer.INSTANCE, new ObjectSerializer("tmdb_discover", StreamaRoute$TmdbDiscover.INSTANCE, new Annotation[0]), new ObjectSerializer("trakt_auth", StreamaRoute$TraktAuth.INSTANCE, new Annotation[0]), new ObjectSerializer("trakt_statistics", StreamaRoute$TraktStatistics.INSTANCE, new Annotation[0]), StreamaRoute$WidgetDetail.$serializer.INSTANCE}, new Annotation[0]);
    }
}
