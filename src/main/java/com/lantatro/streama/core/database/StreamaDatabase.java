/*
 * Declares the Room database: one abstract accessor for each data-access type, a shared volatile
 * instance slot, and the objects that move the schema between versions. StreamaDatabase_Impl,
 * later in this document, implements every accessor by building its object lazily on the first
 * call, so callers only ever use these abstract methods. The migration fields form an unbroken
 * chain of 26 steps from version 1 to 27. SchemaMigration covers 1–4 and 10–27, and
 * LegacyMigration covers 4–10.
 */
package com.lantatro.streama.core.database;

import androidx.room.RoomDatabase;
import unnamed.AddonDatabase;
import unnamed.AppStore;
import unnamed.CacheDao;
import unnamed.ClientHolder2;
import unnamed.ApiCacheDao;
import unnamed.DatabaseCompanion;
import unnamed.DownloadDao;
import unnamed.DualCacheHolder;
import unnamed.EmbyServerDao;
import unnamed.HomeCacheDao;
import unnamed.IconPackDao;
import unnamed.LegacyMigration;
import unnamed.LocalLibraryRepository;
import unnamed.OfflineDao;
import unnamed.ImageCacheAccessDao;
import unnamed.PlaybackDao;
import unnamed.ResourceHolder;
import unnamed.ItemDao;
import unnamed.SchemaMigration;
import unnamed.SettingsHolder;
import unnamed.SubtitleDao;
import unnamed.StreamResolver2;
import unnamed.ServerPrefs;

/**
 * Abstract so that Room can supply the concrete class; each accessor below is overridden there to
 * cast and return the value held by a SynchronizedLazy.
 */
public abstract class StreamaDatabase extends RoomDatabase {

  /**
   * volatile makes a write to this field by one thread visible to reads on every other thread;
   * nothing in this class assigns it, so it stays null until outside code stores a database here.
   */
  public static volatile StreamaDatabase instance;

  public abstract EmbyServerDao embyServerDao();

  public abstract HomeCacheDao homeCacheDao();

  public abstract IconPackDao iconPackDao();

  public abstract ApiCacheDao apiCacheDao();

  public abstract SubtitleDao subtitleDao();

  public abstract OfflineDao offlineDao();

  public abstract ClientHolder2 clientHolder();

  public abstract StreamResolver2 streamResolver();

  public abstract ServerPrefs serverPrefs();

  public abstract DualCacheHolder dualCacheHolder();

  public abstract ResourceHolder resourceHolder();

  public abstract PlaybackDao playbackDao();

  public abstract DownloadDao downloadDao();

  public abstract CacheDao cacheDao();

  public abstract ItemDao itemDao();

  public abstract SettingsHolder settingsHolder();

  public abstract ImageCacheAccessDao pagerHolder();

  public abstract AppStore appStore();

  public abstract LocalLibraryRepository localLibraryRepository();

  public abstract AddonDatabase addonDatabase();

  public static final DatabaseCompanion Companion = new DatabaseCompanion();

  /**
   * First of 26 migrations; each field's first two arguments match the versions in its name, and
   * each end version equals the next field's start, so together they cover every step from 1 to
   * 27.
   */
  public static final SchemaMigration migration1To2 = new SchemaMigration(1, 2, 20);

  public static final SchemaMigration migration2To3 = new SchemaMigration(2, 3, 28);

  public static final SchemaMigration migration3To4 = new SchemaMigration(3, 4, 29);

  /**
   * Steps 4→5 through 9→10 use LegacyMigration instead, with third arguments 0 through 5 in order.
   */
  public static final LegacyMigration migration4To5 = new LegacyMigration(4, 5, 0);

  public static final LegacyMigration migration5To6 = new LegacyMigration(5, 6, 1);

  public static final LegacyMigration migration6To7 = new LegacyMigration(6, 7, 2);

  public static final LegacyMigration migration7To8 = new LegacyMigration(7, 8, 3);

  public static final LegacyMigration migration8To9 = new LegacyMigration(8, 9, 4);

  public static final LegacyMigration migration9To10 = new LegacyMigration(9, 10, 5);

  /**
   * SchemaMigration resumes here; across all SchemaMigration fields the third argument takes each
   * value from 10 to 29 exactly once, with 20, 28 and 29 used by the first three steps.
   */
  public static final SchemaMigration migration10To11 = new SchemaMigration(10, 11, 10);

  public static final SchemaMigration migration11To12 = new SchemaMigration(11, 12, 11);

  public static final SchemaMigration migration12To13 = new SchemaMigration(12, 13, 12);

  public static final SchemaMigration migration13To14 = new SchemaMigration(13, 14, 13);

  public static final SchemaMigration migration14To15 = new SchemaMigration(14, 15, 14);

  public static final SchemaMigration migration15To16 = new SchemaMigration(15, 16, 15);

  public static final SchemaMigration migration16To17 = new SchemaMigration(16, 17, 16);

  public static final SchemaMigration migration17To18 = new SchemaMigration(17, 18, 17);

  public static final SchemaMigration migration18To19 = new SchemaMigration(18, 19, 18);

  public static final SchemaMigration migration19To20 = new SchemaMigration(19, 20, 19);

  public static final SchemaMigration migration20To21 = new SchemaMigration(20, 21, 21);

  public static final SchemaMigration migration21To22 = new SchemaMigration(21, 22, 22);

  public static final SchemaMigration migration22To23 = new SchemaMigration(22, 23, 23);

  public static final SchemaMigration migration23To24 = new SchemaMigration(23, 24, 24);

  public static final SchemaMigration migration24To25 = new SchemaMigration(24, 25, 25);

  public static final SchemaMigration migration25To26 = new SchemaMigration(25, 26, 26);

  /**
   * Last step; 27 is the highest version any field here reaches.
   */
  public static final SchemaMigration migration26To27 = new SchemaMigration(26, 27, 27);
}
