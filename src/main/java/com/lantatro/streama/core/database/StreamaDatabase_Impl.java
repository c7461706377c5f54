/*
 * Concrete Room database that backs every StreamaDatabase accessor with a SynchronizedLazy
 * wrapping a DaoFactory, so each data-access object is only built when its getter is first called.
 * It also answers Room's setup queries. It returns no auto-migrations and an empty converter list
 * for each of the 20 accessor types. The same 28 table names are watched by the invalidation
 * tracker and wiped by clearAllTables. The open delegate is a StreamaDatabaseSchema that receives
 * this instance.
 */
package com.lantatro.streama.core.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.AddonDatabase;
import unnamed.AppStore;
import unnamed.CacheDao;
import unnamed.ClientHolder2;
import unnamed.DaoFactory;
import unnamed.ApiCacheDao;
import unnamed.DownloadDao;
import unnamed.DualCacheHolder;
import unnamed.EmbyServerDao;
import unnamed.HomeCacheDao;
import unnamed.IconPackDao;
import unnamed.LocalLibraryRepository;
import unnamed.OfflineDao;
import unnamed.ImageCacheAccessDao;
import unnamed.PlaybackDao;
import unnamed.ResourceHolder;
import unnamed.ItemDao;
import unnamed.SettingsHolder;
import unnamed.StreamaDatabaseSchema;
import unnamed.StreamResolver2;
import unnamed.SubtitleDao;
import unnamed.SynchronizedLazy;
import unnamed.ServerPrefs;

/**
 * The overrides use raw Set, List, Map and LinkedHashMap types, which is where the unchecked
 * warnings silenced here come from.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StreamaDatabase_Impl extends StreamaDatabase {

  // Each of these 20 fields is final and set once in the constructor; the matching getter below
  // casts the lazy's value to the type its name promises.
  public final SynchronizedLazy embyServerDao;

  public final SynchronizedLazy homeCacheDao;

  public final SynchronizedLazy iconPackDao;

  public final SynchronizedLazy apiCacheDao;

  public final SynchronizedLazy subtitleDao;

  public final SynchronizedLazy offlineDao;

  public final SynchronizedLazy clientHolder;

  public final SynchronizedLazy streamResolver;

  public final SynchronizedLazy serverPrefs;

  public final SynchronizedLazy dualCacheHolder;

  public final SynchronizedLazy resourceHolder;

  public final SynchronizedLazy playbackDao;

  public final SynchronizedLazy downloadDao;

  public final SynchronizedLazy cacheDao;

  public final SynchronizedLazy itemDao;

  public final SynchronizedLazy settingsHolder;

  public final SynchronizedLazy pagerHolder;

  public final SynchronizedLazy appStore;

  public final SynchronizedLazy localLibraryRepository;

  public final SynchronizedLazy addonDatabase;

  // Gives each lazy a DaoFactory holding this database and an index. The indices 0 to 19 are each
  // used exactly once. A getter's cast only succeeds if the factory builds the matching type for
  // that index, so changing an index here makes that getter throw ClassCastException.
  public StreamaDatabase_Impl() {
    this.embyServerDao = new SynchronizedLazy(new DaoFactory(this, 0));
    this.resourceHolder = new SynchronizedLazy(new DaoFactory(this, 2));
    this.apiCacheDao = new SynchronizedLazy(new DaoFactory(this, 3));
    this.serverPrefs = new SynchronizedLazy(new DaoFactory(this, 4));
    this.dualCacheHolder = new SynchronizedLazy(new DaoFactory(this, 5));
    this.streamResolver = new SynchronizedLazy(new DaoFactory(this, 6));
    this.homeCacheDao = new SynchronizedLazy(new DaoFactory(this, 7));
    this.playbackDao = new SynchronizedLazy(new DaoFactory(this, 8));
    this.iconPackDao = new SynchronizedLazy(new DaoFactory(this, 9));
    this.settingsHolder = new SynchronizedLazy(new DaoFactory(this, 10));
    this.downloadDao = new SynchronizedLazy(new DaoFactory(this, 11));
    this.subtitleDao = new SynchronizedLazy(new DaoFactory(this, 12));
    this.cacheDao = new SynchronizedLazy(new DaoFactory(this, 13));
    this.appStore = new SynchronizedLazy(new DaoFactory(this, 14));
    this.itemDao = new SynchronizedLazy(new DaoFactory(this, 15));
    this.offlineDao = new SynchronizedLazy(new DaoFactory(this, 16));
    this.clientHolder = new SynchronizedLazy(new DaoFactory(this, 17));
    this.localLibraryRepository = new SynchronizedLazy(new DaoFactory(this, 18));
    this.pagerHolder = new SynchronizedLazy(new DaoFactory(this, 19));
    // addonDatabase takes index 1 even though it is assigned last; the assignment order does not
    // follow the index order.
    this.addonDatabase = new SynchronizedLazy(new DaoFactory(this, 1));
  }

  @Override
  public Set getRequiredAutoMigrationSpecClasses() {
    // An empty set tells Room there are no AutoMigrationSpec classes to instantiate, which matches
    // the empty list returned by createAutoMigrations.
    return new LinkedHashSet();
  }

  @Override
  public List createAutoMigrations(
    Map autoMigrationSpecs) {
    // Room gets no automatic migrations from this class, so version changes depend on migrations
    // registered elsewhere, like the SchemaMigration and LegacyMigration fields of
    // StreamaDatabase.
    return new ArrayList();
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The two empty maps mean no shadow tables and no views are tracked. The varargs hold the same
    // 28 names in the same order as clearAllTables. A table left out here would not notify
    // observers when its rows change, so a new table must be added in both places.
    return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "emby_servers", "emby_lines", "library_preferences", "media_identities", "emby_media_items", "media_source_versions", "danmaku_providers", "danmaku_episode_matches", "home_cache_entries", "webdav_configs", "icon_packs", "icon_pack_entries", "trakt_cache_entries", "download_tasks", "offline_media", "cached_subtitles", "translated_subtitles", "playback_progress", "resume_items", "favorites", "local_sources", "local_media_index", "local_favorites", "local_playback_history", "script_sources", "script_log_entries", "image_cache_access", "stremio_addons");
  }

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Room uses the open delegate to create, validate and migrate the schema when a connection is
    // opened; passing this lets the delegate reach onOpenInternal.
    RoomOpenDelegate delegate = new StreamaDatabaseSchema(this);
    return delegate;
  }

  @Override
  public LinkedHashMap getRequiredTypeConverterClasses() {
    // Keys are KClass objects for the 20 accessor types, inserted in the constructor's index order
    // 0, 2, 3 … 19, 1; LinkedHashMap keeps that order for whoever iterates the result.
    LinkedHashMap<KClass, List> _typeConvertersMap = new LinkedHashMap<>();
    KClass embyServerDaoType = Reflection.getOrCreateKotlinClass(EmbyServerDao.class);
    // Reading the static Companion field forces the class to initialize; getClass() on it discards
    // its result, so its only other possible effect is a NullPointerException if the field is
    // null.
    EmbyServerDao.Companion.getClass();
    // Every one of the 20 types maps to an empty converter list.
    _typeConvertersMap.put(embyServerDaoType, CollectionsKt.emptyList());
    KClass resourceHolderType = Reflection.getOrCreateKotlinClass(ResourceHolder.class);
    ResourceHolder.Companion.getClass();
    _typeConvertersMap.put(resourceHolderType, CollectionsKt.emptyList());
    KClass apiCacheDaoType = Reflection.getOrCreateKotlinClass(ApiCacheDao.class);
    ApiCacheDao.Companion.getClass();
    _typeConvertersMap.put(apiCacheDaoType, CollectionsKt.emptyList());
    KClass serverPrefsType = Reflection.getOrCreateKotlinClass(ServerPrefs.class);
    ServerPrefs.Companion.getClass();
    _typeConvertersMap.put(serverPrefsType, CollectionsKt.emptyList());
    KClass dualCacheHolderType = Reflection.getOrCreateKotlinClass(DualCacheHolder.class);
    DualCacheHolder.Companion.getClass();
    _typeConvertersMap.put(dualCacheHolderType, CollectionsKt.emptyList());
    KClass streamResolverType = Reflection.getOrCreateKotlinClass(StreamResolver2.class);
    StreamResolver2.Companion.getClass();
    _typeConvertersMap.put(streamResolverType, CollectionsKt.emptyList());
    KClass homeCacheDaoType = Reflection.getOrCreateKotlinClass(HomeCacheDao.class);
    HomeCacheDao.Companion.getClass();
    _typeConvertersMap.put(homeCacheDaoType, CollectionsKt.emptyList());
    KClass playbackDaoType = Reflection.getOrCreateKotlinClass(PlaybackDao.class);
    PlaybackDao.Companion.getClass();
    _typeConvertersMap.put(playbackDaoType, CollectionsKt.emptyList());
    KClass iconPackDaoType = Reflection.getOrCreateKotlinClass(IconPackDao.class);
    IconPackDao.Companion.getClass();
    _typeConvertersMap.put(iconPackDaoType, CollectionsKt.emptyList());
    KClass settingsHolderType = Reflection.getOrCreateKotlinClass(SettingsHolder.class);
    SettingsHolder.Companion.getClass();
    _typeConvertersMap.put(settingsHolderType, CollectionsKt.emptyList());
    KClass downloadDaoType = Reflection.getOrCreateKotlinClass(DownloadDao.class);
    DownloadDao.Companion.getClass();
    _typeConvertersMap.put(downloadDaoType, CollectionsKt.emptyList());
    KClass subtitleDaoType = Reflection.getOrCreateKotlinClass(SubtitleDao.class);
    SubtitleDao.Companion.getClass();
    _typeConvertersMap.put(subtitleDaoType, CollectionsKt.emptyList());
    KClass cacheDaoType = Reflection.getOrCreateKotlinClass(CacheDao.class);
    CacheDao.Companion.getClass();
    _typeConvertersMap.put(cacheDaoType, CollectionsKt.emptyList());
    KClass appStoreType = Reflection.getOrCreateKotlinClass(AppStore.class);
    AppStore.Companion.getClass();
    _typeConvertersMap.put(appStoreType, CollectionsKt.emptyList());
    KClass itemDaoType = Reflection.getOrCreateKotlinClass(ItemDao.class);
    ItemDao.Companion.getClass();
    _typeConvertersMap.put(itemDaoType, CollectionsKt.emptyList());
    KClass offlineDaoType = Reflection.getOrCreateKotlinClass(OfflineDao.class);
    OfflineDao.Companion.getClass();
    _typeConvertersMap.put(offlineDaoType, CollectionsKt.emptyList());
    KClass clientHolderType = Reflection.getOrCreateKotlinClass(ClientHolder2.class);
    ClientHolder2.Companion.getClass();
    _typeConvertersMap.put(clientHolderType, CollectionsKt.emptyList());
    KClass localLibraryRepositoryType = Reflection.getOrCreateKotlinClass(LocalLibraryRepository.class);
    LocalLibraryRepository.Companion.getClass();
    _typeConvertersMap.put(localLibraryRepositoryType, CollectionsKt.emptyList());
    KClass pagerHolderType = Reflection.getOrCreateKotlinClass(ImageCacheAccessDao.class);
    ImageCacheAccessDao.Companion.getClass();
    _typeConvertersMap.put(pagerHolderType, CollectionsKt.emptyList());
    KClass addonDatabaseType = Reflection.getOrCreateKotlinClass(AddonDatabase.class);
    AddonDatabase.Companion.getClass();
    _typeConvertersMap.put(addonDatabaseType, CollectionsKt.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Deletes every row of the 28 tables in one transaction; foreign keys are deferred meanwhile.
   */
  @Override
  public void clearAllTables() {
    // Must name the same tables as createInvalidationTracker; any table left out here keeps its
    // rows after clearAllTables.
    super.performClear(true, "emby_servers", "emby_lines", "library_preferences", "media_identities", "emby_media_items", "media_source_versions", "danmaku_providers", "danmaku_episode_matches", "home_cache_entries", "webdav_configs", "icon_packs", "icon_pack_entries", "trakt_cache_entries", "download_tasks", "offline_media", "cached_subtitles", "translated_subtitles", "playback_progress", "resume_items", "favorites", "local_sources", "local_media_index", "local_favorites", "local_playback_history", "script_sources", "script_log_entries", "image_cache_access", "stremio_addons");
  }

  /**
   * Open hook for StreamaDatabaseSchema: starts the invalidation tracker on the opened connection.
   */
  public void onOpenInternal(SQLiteConnection connection) {
    // Hands the new connection to RoomDatabase's tracker setup, so changes made through it to the
    // 28 listed tables can reach observers.
    internalInitInvalidationTracker(connection);
  }

  @Override
  public EmbyServerDao embyServerDao() {
    // The first call runs DaoFactory index 0; the cast requires that factory to produce an
    // EmbyServerDao.
    return (EmbyServerDao) this.embyServerDao.getValue();
  }

  @Override
  public HomeCacheDao homeCacheDao() {
    return (HomeCacheDao) this.homeCacheDao.getValue();
  }

  @Override
  public IconPackDao iconPackDao() {
    return (IconPackDao) this.iconPackDao.getValue();
  }

  @Override
  public ApiCacheDao apiCacheDao() {
    return (ApiCacheDao) this.apiCacheDao.getValue();
  }

  @Override
  public SubtitleDao subtitleDao() {
    return (SubtitleDao) this.subtitleDao.getValue();
  }

  @Override
  public OfflineDao offlineDao() {
    // Built from DaoFactory index 16 on first use; like every getter here it adds nothing beyond
    // the cast.
    return (OfflineDao) this.offlineDao.getValue();
  }

  @Override
  public ClientHolder2 clientHolder() {
    return (ClientHolder2) this.clientHolder.getValue();
  }

  @Override
  public StreamResolver2 streamResolver() {
    return (StreamResolver2) this.streamResolver.getValue();
  }

  @Override
  public ServerPrefs serverPrefs() {
    return (ServerPrefs) this.serverPrefs.getValue();
  }

  @Override
  public DualCacheHolder dualCacheHolder() {
    return (DualCacheHolder) this.dualCacheHolder.getValue();
  }

  @Override
  public ResourceHolder resourceHolder() {
    return (ResourceHolder) this.resourceHolder.getValue();
  }

  @Override
  public PlaybackDao playbackDao() {
    return (PlaybackDao) this.playbackDao.getValue();
  }

  @Override
  public DownloadDao downloadDao() {
    return (DownloadDao) this.downloadDao.getValue();
  }

  @Override
  public CacheDao cacheDao() {
    return (CacheDao) this.cacheDao.getValue();
  }

  @Override
  public ItemDao itemDao() {
    return (ItemDao) this.itemDao.getValue();
  }

  @Override
  public SettingsHolder settingsHolder() {
    return (SettingsHolder) this.settingsHolder.getValue();
  }

  @Override
  public ImageCacheAccessDao pagerHolder() {
    // The field and getter are named pagerHolder but return an ImageCacheAccessDao, which
    // DaoFactory index 19 builds.
    return (ImageCacheAccessDao) this.pagerHolder.getValue();
  }

  @Override
  public AppStore appStore() {
    return (AppStore) this.appStore.getValue();
  }

  @Override
  public LocalLibraryRepository localLibraryRepository() {
    return (LocalLibraryRepository) this.localLibraryRepository.getValue();
  }

  @Override
  public AddonDatabase addonDatabase() {
    // Index 1, although it is the last lazy created in the constructor.
    return (AddonDatabase) this.addonDatabase.getValue();
  }
}
