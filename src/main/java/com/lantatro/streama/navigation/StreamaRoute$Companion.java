package com.lantatro.streama.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import unnamed.ClassReflector;
import kotlin.reflect.KClass;
import kotlinx.serialization.internal.ObjectSerializer;
import unnamed.SerializableNavKey;
import kotlinx.serialization.SealedClassSerializer;

/**
 * Supplies the serializer for the whole StreamaRoute family, with SerializableNavKey as the base
 * type.
 */
public final class StreamaRoute$Companion {
    public static final StreamaRoute$Companion instance = new StreamaRoute$Companion();

    /**
     * A new serializer is built on every call; nothing here caches it.
     */
    public final KSerializer serializer() {
        // The class array and the serializer array are paired by position, so the nth serializer
        // handles the nth class. Adding, removing or reordering a route needs the same change in
        // both arrays. Routes without fields use an ObjectSerializer over their INSTANCE, so
        // decoding one always yields that same singleton. The serial names given here, such as
        // "main" or "search", appear in encoded data. Renaming one stops data encoded under the
        // old name from decoding.
        return new SealedClassSerializer("com.lantatro.streama.navigation.StreamaRoute", ClassReflector.of(SerializableNavKey.class), new KClass[]{ClassReflector.of(StreamaRoute$AddServer.class), ClassReflector.of(StreamaRoute$CustomHomePageSettings.class), ClassReflector.of(StreamaRoute$Detail.class), ClassReflector.of(StreamaRoute$DownloadManager.class), ClassReflector.of(StreamaRoute$EditEmbyServer.class), ClassReflector.of(StreamaRoute$EditMediaServer.class), ClassReflector.of(StreamaRoute$EditServerIcon.class), ClassReflector.of(StreamaRoute$EmbyServerLibrarySettings.class), ClassReflector.of(StreamaRoute$FavoritesCategoryList.class), ClassReflector.of(StreamaRoute$FavoritesOverview.class), ClassReflector.of(StreamaRoute$HomeComponentEdit.class), ClassReflector.of(StreamaRoute$HomeContinueWatchingAll.class), ClassReflector.of(StreamaRoute$HomeSectionViewAll.class), ClassReflector.of(StreamaRoute$IconPacks.class), ClassReflector.of(StreamaRoute$LibraryFeed.class), ClassReflector.of(StreamaRoute$LibraryGenre.class), ClassReflector.of(StreamaRoute$LibrarySectionViewAll.class), ClassReflector.of(StreamaRoute$LocalSourceHistory.class), ClassReflector.of(StreamaRoute$Main.class), ClassReflector.of(StreamaRoute$OfflineLibrary.class), ClassReflector.of(StreamaRoute$PersonFavoriteWorks.class), ClassReflector.of(StreamaRoute$PersonWorks.class), ClassReflector.of(StreamaRoute$Player.class), ClassReflector.of(StreamaRoute$Search.class), ClassReflector.of(StreamaRoute$SearchServerResults.class), ClassReflector.of(StreamaRoute$SettingsSection.class), ClassReflector.of(StreamaRoute$StremioAddonCatalog.class), ClassReflector.of(StreamaRoute$StremioAddonDetail.class), ClassReflector.of(StreamaRoute$SubtitleSearch.class), ClassReflector.of(StreamaRoute$TmdbDiscover.class), ClassReflector.of(StreamaRoute$TraktAuth.class), ClassReflector.of(StreamaRoute$TraktStatistics.class), ClassReflector.of(StreamaRoute$WidgetDetail.class)}, new KSerializer[]{StreamaRoute$AddServer.$serializer.INSTANCE, StreamaRoute$CustomHomePageSettings.$serializer.INSTANCE, StreamaRoute$Detail.$serializer.INSTANCE, new ObjectSerializer("download_manager", StreamaRoute$DownloadManager.INSTANCE, new Annotation[0]), StreamaRoute$EditEmbyServer.$serializer.INSTANCE, StreamaRoute$EditMediaServer.$serializer.INSTANCE, StreamaRoute$EditServerIcon.$serializer.INSTANCE, StreamaRoute$EmbyServerLibrarySettings.$serializer.INSTANCE, StreamaRoute$FavoritesCategoryList.$serializer.INSTANCE, StreamaRoute$FavoritesOverview.$serializer.INSTANCE, StreamaRoute$HomeComponentEdit.$serializer.INSTANCE, StreamaRoute$HomeContinueWatchingAll.$serializer.INSTANCE, StreamaRoute$HomeSectionViewAll.$serializer.INSTANCE, new ObjectSerializer("icon_packs", StreamaRoute$IconPacks.INSTANCE, new Annotation[0]), StreamaRoute$LibraryFeed.$serializer.INSTANCE, StreamaRoute$LibraryGenre.$serializer.INSTANCE, StreamaRoute$LibrarySectionViewAll.$serializer.INSTANCE, StreamaRoute$LocalSourceHistory.$serializer.INSTANCE, new ObjectSerializer("main", StreamaRoute$Main.INSTANCE, new Annotation[0]), new ObjectSerializer("offline_library", StreamaRoute$OfflineLibrary.INSTANCE, new Annotation[0]), StreamaRoute$PersonFavoriteWorks.$serializer.INSTANCE, StreamaRoute$PersonWorks.$serializer.INSTANCE, StreamaRoute$Player.PlayerSerializer.INSTANCE, new ObjectSerializer("search", StreamaRoute$Search.INSTANCE, new Annotation[0]), StreamaRoute$SearchServerResults.$serializer.INSTANCE, StreamaRoute$SettingsSection.$serializer.INSTANCE, new ObjectSerializer("stremio_addon_catalog", StreamaRoute$StremioAddonCatalog.INSTANCE, new Annotation[0]), StreamaRoute$StremioAddonDetail.$serializer.INSTANCE, StreamaRoute$SubtitleSearch.$serializer.INSTANCE, new ObjectSerializer("tmdb_discover", StreamaRoute$TmdbDiscover.INSTANCE, new Annotation[0]), new ObjectSerializer("trakt_auth", StreamaRoute$TraktAuth.INSTANCE, new Annotation[0]), new ObjectSerializer("trakt_statistics", StreamaRoute$TraktStatistics.INSTANCE, new Annotation[0]), StreamaRoute$WidgetDetail.$serializer.INSTANCE}, new Annotation[0]);
    }
}
