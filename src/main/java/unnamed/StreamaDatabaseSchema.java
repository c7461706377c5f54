/*
 * Describes, creates, drops and checks the SQLite schema of a Room database at version 27 that
 * holds 28 application tables. createAllTables builds every table and index with IF NOT EXISTS and
 * then writes the identity hash into room_master_table, and dropAllTables removes the same 28
 * tables in the same order. onOpen turns on foreign-key enforcement before passing the connection
 * to the database object held in the only field. onValidateSchema rebuilds, table by table, the
 * layout the CREATE statements produce, compares it with what TableInfoReader.read finds, and
 * stops at the first difference. The SQL strings, the constructor hashes and the expected layouts
 * must change together.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import com.lantatro.streama.core.database.StreamaDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Room open callbacks for one StreamaDatabase_Impl instance. Room decides when each callback runs;
 * this class supplies the statements and the expected layout. Its only state is the database it
 * reports openings to, so one instance serves that database for as long as it stays open.
 */
public final class StreamaDatabaseSchema extends RoomOpenDelegate {
   /**
    * Receives onOpenInternal in onOpen. It is set once in the constructor and never reassigned in
    * this class. A null value is not rejected here, so it would only surface as a
    * NullPointerException once onOpen runs.
    */
   public final StreamaDatabase_Impl database;

   public StreamaDatabaseSchema(StreamaDatabase_Impl database) {
      // 27 is the schema version passed to RoomOpenDelegate. The first hash must equal the value
      // that createAllTables writes into room_master_table. The second is passed as the legacy
      // identity hash. When a file is opened, Room compares the stored hash with these values, so
      // a change to any table, column, index or foreign key needs a new version and a new hash
      // here.
      super(
         27,
         "2d10b48c339be7592927faa5b58babe0",
         "7064425791cc49580e4c50be8f89bce5"
      );
      // No other setup happens here; tables are touched only when Room later calls the other
      // methods with a connection.
      this.database = database;
   }

   /**
    * Builds the full schema on one connection, one statement per SQLite.execSQL call. IF NOT
    * EXISTS means that a table already present under the same name is left exactly as it is, even
    * if its columns differ; only onValidateSchema would notice such a difference. Parent tables
    * are created before the tables that reference them, for example emby_servers before
    * emby_lines, media_identities and emby_media_items.
    */
   @Override
   public void createAllTables(SQLiteConnection connection) {
      // Server rows are keyed by a caller-supplied text id, not a generated number. providerType
      // and preferStrmDirectLink have SQL defaults that apply only when an INSERT leaves those
      // columns out. The validation entry for this table repeats those defaults as the text
      // 'EMBY', with its quotes, and 0, so both spellings must stay in step. The nullable columns
      // are the three icon extras, selectedLineId and lastWatchedAt.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `emby_servers` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `providerType` TEXT NOT NULL DEFAULT 'EMBY', `iconCodePoint` INTEGER NOT NULL, `iconFontFamily` TEXT NOT NULL, `iconFontPackage` TEXT, `customIconUrl` TEXT, `customIconName` TEXT, `isConnected` INTEGER NOT NULL, `needsRelogin` INTEGER NOT NULL, `host` TEXT NOT NULL, `protocol` TEXT NOT NULL, `port` INTEGER NOT NULL, `path` TEXT NOT NULL, `username` TEXT NOT NULL, `note` TEXT NOT NULL, `lastWatchedLabel` TEXT NOT NULL, `movieCount` INTEGER NOT NULL, `seriesCount` INTEGER NOT NULL, `episodeCount` INTEGER NOT NULL, `selectedLineId` TEXT, `displayOrder` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `keepAliveDays` INTEGER NOT NULL, `lastWatchedAt` INTEGER, `preferStrmDirectLink` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))"
      );
      // Each line belongs to one server through serverId. ON DELETE CASCADE removes a server's
      // lines when the server row is deleted, but only while the connection has foreign keys
      // switched on, which onOpen does. selectedLineId in emby_servers has no declared foreign key
      // to this table, so the database does not clear it when a line is deleted.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `emby_lines` (`id` TEXT NOT NULL, `serverId` TEXT NOT NULL, `name` TEXT NOT NULL, `host` TEXT NOT NULL, `protocol` TEXT NOT NULL, `port` INTEGER NOT NULL, `path` TEXT NOT NULL, `reverseProxyUrl` TEXT, `latencyMs` INTEGER NOT NULL, `isPrimary` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`serverId`) REFERENCES `emby_servers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
      );
      // SQLite does not index the child side of a foreign key on its own. Without this index,
      // every lookup of a server's lines and every cascading delete from emby_servers would scan
      // the whole emby_lines table.
      SQLite.execSQL(
         connection, "CREATE INDEX IF NOT EXISTS `index_emby_lines_serverId` ON `emby_lines` (`serverId`)"
      );
      // Plain key/value rows keyed by id. The key column is not unique, so two rows with the same
      // key and different ids can coexist.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `library_preferences` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))"
      );
      // serverId is nullable because its foreign key uses ON DELETE SET NULL: deleting a server
      // keeps the identity row and clears its serverId. If the column were NOT NULL, the SET NULL
      // action would break that constraint and the server delete would fail. metadataJson and
      // libraryId are the other optional columns.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `media_identities` (`id` TEXT NOT NULL, `serverId` TEXT, `sourceType` TEXT NOT NULL, `provider` TEXT NOT NULL, `remoteMediaId` TEXT NOT NULL, `libraryId` TEXT, `metadataJson` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`serverId`) REFERENCES `emby_servers`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )"
      );
      // Serves lookups of identities by server and the SET NULL update that a server deletion
      // triggers on this table.
      SQLite.execSQL(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_media_identities_serverId` ON `media_identities` (`serverId`)"
      );
      // This table has two parents. Deleting a server removes its items (CASCADE), while deleting
      // an identity only clears mediaIdentityId (SET NULL), which is why that column is the
      // nullable one. The cascade from emby_servers continues into media_source_versions, so
      // deleting one server row can remove rows in several tables.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `emby_media_items` (`id` TEXT NOT NULL, `serverId` TEXT NOT NULL, `mediaIdentityId` TEXT, `title` TEXT NOT NULL, `itemType` TEXT NOT NULL, `posterUrl` TEXT, `backdropUrl` TEXT, `overview` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`serverId`) REFERENCES `emby_servers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`mediaIdentityId`) REFERENCES `media_identities`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )"
      );
      // Index for the serverId cascade from emby_servers and for listing a server's items.
      SQLite.execSQL(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_emby_media_items_serverId` ON `emby_media_items` (`serverId`)"
      );
      // Index for the mediaIdentityId SET NULL path. The validation set for this table lists this
      // index after the serverId index, as they are created here.
      SQLite.execSQL(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_emby_media_items_mediaIdentityId` ON `emby_media_items` (`mediaIdentityId`)"
      );
      // Versions hang off emby_media_items and are deleted along with their item. The technical
      // fields sourcePath, container, bitrate, width and height are all nullable, so a version can
      // be stored with only its id, item and name.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `media_source_versions` (`id` TEXT NOT NULL, `mediaItemId` TEXT NOT NULL, `versionName` TEXT NOT NULL, `sourcePath` TEXT, `container` TEXT, `bitrate` INTEGER, `width` INTEGER, `height` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`mediaItemId`) REFERENCES `emby_media_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
      );
      // Index on the child column of the CASCADE from emby_media_items, so deleting an item does
      // not scan every version.
      SQLite.execSQL(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_media_source_versions_mediaItemId` ON `media_source_versions` (`mediaItemId`)"
      );
      // Has no foreign keys of its own but is the parent of danmaku_episode_matches. isEnabled,
      // tokenInPath and priority are NOT NULL integers with no SQL default, so every INSERT must
      // supply them. endpoint, note and apiKey may be null.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `danmaku_providers` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `providerType` TEXT NOT NULL, `endpoint` TEXT, `isEnabled` INTEGER NOT NULL, `note` TEXT, `apiKey` TEXT, `tokenInPath` INTEGER NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`id`))"
      );
      // Each match row needs both a media identity and a provider, and deleting either parent
      // removes the match. confidence (REAL), matchedAt and failureReason may all be null, while
      // status and providerEpisodeId are required.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `danmaku_episode_matches` (`id` TEXT NOT NULL, `mediaIdentityId` TEXT NOT NULL, `providerId` TEXT NOT NULL, `providerEpisodeId` TEXT NOT NULL, `confidence` REAL, `status` TEXT NOT NULL, `matchedAt` INTEGER, `failureReason` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`mediaIdentityId`) REFERENCES `media_identities`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`providerId`) REFERENCES `danmaku_providers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
      );
      // Index for the cascade from media_identities, which would otherwise scan all matches on
      // each identity delete.
      SQLite.execSQL(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_danmaku_episode_matches_mediaIdentityId` ON `danmaku_episode_matches` (`mediaIdentityId`)"
      );
      // Index for the cascade from danmaku_providers; it is the second index in this table's
      // validation set.
      SQLite.execSQL(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_danmaku_episode_matches_providerId` ON `danmaku_episode_matches` (`providerId`)"
      );
      // One row per scopeKey. Because that text column is the primary key, a second plain INSERT
      // for the same scope conflicts unless the caller replaces the row. The four JSON columns are
      // NOT NULL TEXT, so even an empty section has to be stored as some string.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `home_cache_entries` (`scopeKey` TEXT NOT NULL, `heroItemsJson` TEXT NOT NULL, `continueWatchingJson` TEXT NOT NULL, `libraryEntriesJson` TEXT NOT NULL, `sectionsJson` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`scopeKey`))"
      );
      // Standalone table with no foreign keys. username and note may be null, while serverUrl,
      // rootPath and isEnabled are required.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `webdav_configs` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `serverUrl` TEXT NOT NULL, `username` TEXT, `rootPath` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `note` TEXT, PRIMARY KEY(`id`))"
      );
      // Parent of icon_pack_entries. Every column is required, including importedAt as an INTEGER.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `icon_packs` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `sourceUrl` TEXT NOT NULL, `importedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))"
      );
      // Entries are removed together with their pack through ON DELETE CASCADE on packId.
      // displayOrder and searchName are required, so each entry stores its own position and search
      // form.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `icon_pack_entries` (`id` TEXT NOT NULL, `packId` TEXT NOT NULL, `name` TEXT NOT NULL, `searchName` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`packId`) REFERENCES `icon_packs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
      );
      // Index for the packId cascade and for loading one pack's entries.
      SQLite.execSQL(
         connection, "CREATE INDEX IF NOT EXISTS `index_icon_pack_entries_packId` ON `icon_pack_entries` (`packId`)"
      );
      // A response cache keyed by cacheKey, with updatedAt stored next to each JSON body. Nothing
      // in the schema expires old rows; removing them is left to the queries that use this table.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `trakt_cache_entries` (`cacheKey` TEXT NOT NULL, `responseJson` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))"
      );
      // serverId and mediaItemId are required TEXT columns without foreign keys, so a task row
      // stays even after its server or item rows are deleted. totalBytes and downloadedBytes are
      // NOT NULL with no default, so a task whose size is unknown must still store some number.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `download_tasks` (`id` TEXT NOT NULL, `serverId` TEXT NOT NULL, `mediaItemId` TEXT NOT NULL, `mediaSourceType` TEXT NOT NULL, `title` TEXT NOT NULL, `fileName` TEXT NOT NULL, `filePath` TEXT NOT NULL, `sourceUrl` TEXT NOT NULL, `posterUrl` TEXT, `totalBytes` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `status` TEXT NOT NULL, `errorMessage` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))"
      );
      // Like download_tasks, this table refers to servers and items only by value. subtitlePaths
      // is one required TEXT column, so several paths must be packed into a single string by the
      // caller. danmakuEpisodeId and posterUrl are optional.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `offline_media` (`id` TEXT NOT NULL, `mediaItemId` TEXT NOT NULL, `serverId` TEXT NOT NULL, `title` TEXT NOT NULL, `posterUrl` TEXT, `localFilePath` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `downloadedAt` INTEGER NOT NULL, `subtitlePaths` TEXT NOT NULL, `danmakuEpisodeId` TEXT, PRIMARY KEY(`id`))"
      );
      // serverId is nullable here, unlike in offline_media. No column other than id is unique, so
      // the same language for the same item can be stored more than once under different ids.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `cached_subtitles` (`id` TEXT NOT NULL, `mediaItemId` TEXT NOT NULL, `serverId` TEXT, `language` TEXT NOT NULL, `fileName` TEXT NOT NULL, `filePath` TEXT NOT NULL, `source` TEXT NOT NULL, `downloadedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))"
      );
      // Keyed by cacheKey rather than by source path and language, so repeated translations of one
      // file are separate rows only when the caller derives separate keys. sourceCueCount and
      // translatedCueCount are both required integers, and apiModel is required text.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `translated_subtitles` (`cacheKey` TEXT NOT NULL, `sourceSubtitlePath` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `displayMode` TEXT NOT NULL, `translatedFilePath` TEXT NOT NULL, `translatedAt` INTEGER NOT NULL, `sourceCueCount` INTEGER NOT NULL, `translatedCueCount` INTEGER NOT NULL, `apiModel` TEXT NOT NULL, PRIMARY KEY(`cacheKey`))"
      );
      // Keyed by a single text key. serverId, itemId and userId are stored next to it but are not
      // constrained to be unique together, so keeping one row per server, item and user depends on
      // how the caller builds the key. positionTicks is required; runTimeTicks may be null.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `playback_progress` (`key` TEXT NOT NULL, `serverId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `userId` TEXT NOT NULL, `title` TEXT NOT NULL, `posterUrl` TEXT, `positionTicks` INTEGER NOT NULL, `runTimeTicks` INTEGER, `isPaused` INTEGER NOT NULL, `isWatched` INTEGER NOT NULL, `itemType` TEXT, `remoteSyncPending` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))"
      );
      // Unlike playback_progress, this table is keyed by the pair (serverId, itemId). userId is
      // not part of the key, so two users with the same item on the same server map to one row.
      // The validation entry marks serverId with 1 and itemId with 2 to match this key order.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `resume_items` (`serverId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `userId` TEXT NOT NULL, `seriesId` TEXT, `serverName` TEXT NOT NULL, `itemType` TEXT, `positionTicks` INTEGER NOT NULL, `runTimeTicks` INTEGER, `playedPercentage` REAL, `isWatched` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`serverId`, `itemId`))"
      );
      // This index is checked by name in onValidateSchema, so renaming it here without renaming it
      // there makes validation fail on the next open.
      SQLite.execSQL(
         connection, "CREATE INDEX IF NOT EXISTS `index_resume_items_serverId` ON `resume_items` (`serverId`)"
      );
      // Uses the same key scheme as playback_progress: one text key per row, with server, item and
      // user stored as plain data and no foreign keys.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `favorites` (`key` TEXT NOT NULL, `serverId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `userId` TEXT NOT NULL, `title` TEXT NOT NULL, `posterUrl` TEXT, `itemType` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))"
      );
      // Root of the local tables. Deleting a source row cascades to local_media_index and from
      // there to local_favorites and local_playback_history.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `local_sources` (`sourceKey` TEXT NOT NULL, `sourceType` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `iconUrl` TEXT, `iconName` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`sourceKey`))"
      );
      // Each media row belongs to a source, and ON DELETE CASCADE on sourceKey removes it along
      // with that source. Besides the mediaKey primary key, a unique index below allows each
      // mediaId only once per source.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `local_media_index` (`mediaKey` TEXT NOT NULL, `sourceKey` TEXT NOT NULL, `mediaId` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `posterUrl` TEXT, `mediaType` TEXT, `detailLocator` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`mediaKey`), FOREIGN KEY(`sourceKey`) REFERENCES `local_sources`(`sourceKey`) ON UPDATE NO ACTION ON DELETE CASCADE )"
      );
      // Plain index on sourceKey for the cascade from local_sources. The unique index that follows
      // also begins with sourceKey, and validation lists both in this order.
      SQLite.execSQL(
         connection, "CREATE INDEX IF NOT EXISTS `index_local_media_index_sourceKey` ON `local_media_index` (`sourceKey`)"
      );
      // A second row with the same sourceKey and mediaId fails with a constraint error even when
      // its mediaKey differs. For example, ("s1", "m1") can exist only once, while ("s2", "m1") is
      // still allowed.
      SQLite.execSQL(
         connection,
         "CREATE UNIQUE INDEX IF NOT EXISTS `index_local_media_index_sourceKey_mediaId` ON `local_media_index` (`sourceKey`, `mediaId`)"
      );
      // mediaKey is both the primary key and the foreign key, so there is at most one favorite per
      // media row, and it disappears when that media row is deleted. While foreign keys are on,
      // inserting a favorite whose mediaKey is not in local_media_index fails.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `local_favorites` (`mediaKey` TEXT NOT NULL, `favoritedAt` INTEGER NOT NULL, PRIMARY KEY(`mediaKey`), FOREIGN KEY(`mediaKey`) REFERENCES `local_media_index`(`mediaKey`) ON UPDATE NO ACTION ON DELETE CASCADE )"
      );
      // Index on the time of favoriting, for listing favorites in that order.
      SQLite.execSQL(
         connection, "CREATE INDEX IF NOT EXISTS `index_local_favorites_favoritedAt` ON `local_favorites` (`favoritedAt`)"
      );
      // Rows reference local_media_index through mediaKey only. sourceKey is copied as plain data
      // without its own foreign key, so it is not checked against local_sources. seasonNumber,
      // episodeNumber, episodeTitle and durationMillis are nullable; positionMillis, completed and
      // lastPlayedAt are required.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `local_playback_history` (`playbackKey` TEXT NOT NULL, `mediaKey` TEXT NOT NULL, `sourceKey` TEXT NOT NULL, `playableId` TEXT NOT NULL, `seasonNumber` INTEGER, `episodeNumber` INTEGER, `episodeTitle` TEXT, `positionMillis` INTEGER NOT NULL, `durationMillis` INTEGER, `completed` INTEGER NOT NULL, `lastPlayedAt` INTEGER NOT NULL, PRIMARY KEY(`playbackKey`), FOREIGN KEY(`mediaKey`) REFERENCES `local_media_index`(`mediaKey`) ON UPDATE NO ACTION ON DELETE CASCADE )"
      );
      // Composite index with sourceKey first, so SQLite can filter one source's history and read
      // it already ordered by lastPlayedAt.
      SQLite.execSQL(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_local_playback_history_sourceKey_lastPlayedAt` ON `local_playback_history` (`sourceKey`, `lastPlayedAt`)"
      );
      // Index for the mediaKey cascade from local_media_index and for looking up one item's
      // history.
      SQLite.execSQL(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_local_playback_history_mediaKey` ON `local_playback_history` (`mediaKey`)"
      );
      // Composite index led by completed, for splitting finished and unfinished entries ordered by
      // lastPlayedAt.
      SQLite.execSQL(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_local_playback_history_completed_lastPlayedAt` ON `local_playback_history` (`completed`, `lastPlayedAt`)"
      );
      // Single-column lastPlayedAt index. The four indexes on this table must appear in
      // onValidateSchema with the same names, columns and order.
      SQLite.execSQL(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_local_playback_history_lastPlayedAt` ON `local_playback_history` (`lastPlayedAt`)"
      );
      // Keyed by id, with url indexed but not unique, so the same url can be stored under two ids.
      // code is required text; the last test fields and metadataJson may be null.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `script_sources` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `code` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, `lastTestedAt` INTEGER, `lastTestStatus` TEXT, `lastTestLog` TEXT, `metadataJson` TEXT, PRIMARY KEY(`id`))"
      );
      // Non-unique index on url for lookups by address.
      SQLite.execSQL(
         connection, "CREATE INDEX IF NOT EXISTS `index_script_sources_url` ON `script_sources` (`url`)"
      );
      // The only table with a self-assigned numeric key. INTEGER PRIMARY KEY AUTOINCREMENT makes
      // SQLite choose ids that are never reused within the table, and it keeps its counter in
      // sqlite_sequence. scriptId has no foreign key, so log rows stay after their script row is
      // deleted.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `script_log_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scriptId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `level` TEXT NOT NULL, `message` TEXT NOT NULL)"
      );
      // Two required columns: cacheKey as primary key and the last access time in epoch
      // milliseconds.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `image_cache_access` (`cacheKey` TEXT NOT NULL, `lastAccessEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))"
      );
      // Keyed by recordId. The two secret revision columns are nullable INTEGERs, iconUrl may be
      // null, and the four JSON columns are required TEXT.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `stremio_addons` (`recordId` TEXT NOT NULL, `addonId` TEXT NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `description` TEXT NOT NULL, `version` TEXT NOT NULL, `iconUrl` TEXT, `finalHost` TEXT NOT NULL, `urlFingerprint` TEXT NOT NULL, `typesJson` TEXT NOT NULL, `idPrefixesJson` TEXT NOT NULL, `resourcesJson` TEXT NOT NULL, `catalogsJson` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `lifecycleState` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `activeSecretRevision` INTEGER, `pendingSecretRevision` INTEGER, PRIMARY KEY(`recordId`))"
      );
      // Unique index: a second addon with the same urlFingerprint fails to insert, whatever its
      // recordId.
      SQLite.execSQL(
         connection,
         "CREATE UNIQUE INDEX IF NOT EXISTS `index_stremio_addons_urlFingerprint` ON `stremio_addons` (`urlFingerprint`)"
      );
      // Room's bookkeeping table. It is created last and is the one table that dropAllTables
      // leaves in place, so the stored hash survives a drop.
      SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
      );
      // INSERT OR REPLACE keeps a single row for that id, so running createAllTables again
      // overwrites the stored hash instead of adding a row. The quoted hash must equal the first
      // hash passed to the constructor.
      SQLite.execSQL(
         connection,
         "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d10b48c339be7592927faa5b58babe0')"
      );
   }

   /**
    * Drops the 28 tables that createAllTables makes, in the same order. Each drop uses IF EXISTS,
    * so a partly built file does not stop the sequence. In SQLite, dropping a table also drops its
    * indexes, so no DROP INDEX is needed.
    */
   @Override
   public void dropAllTables(SQLiteConnection connection) {
      // When foreign keys are on, SQLite deletes all rows of a table before dropping it. This
      // first drop therefore also runs the CASCADE and SET NULL actions on emby_lines,
      // media_identities and emby_media_items, which are dropped just after.
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `emby_servers`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `emby_lines`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `library_preferences`");
      // media_identities goes before its children emby_media_items and danmaku_episode_matches.
      // With foreign keys on, those children are cleared or nulled by its ON DELETE actions before
      // they are dropped in turn.
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `media_identities`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `emby_media_items`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `media_source_versions`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `danmaku_providers`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `danmaku_episode_matches`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `home_cache_entries`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `webdav_configs`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `icon_packs`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `icon_pack_entries`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `trakt_cache_entries`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `download_tasks`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `offline_media`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cached_subtitles`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `translated_subtitles`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `playback_progress`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `resume_items`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favorites`");
      // local_sources is dropped before local_media_index, local_favorites and
      // local_playback_history, following the creation order rather than child-first order.
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `local_sources`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `local_media_index`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `local_favorites`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `local_playback_history`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `script_sources`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `script_log_entries`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `image_cache_access`");
      // stremio_addons is the last drop. room_master_table is not listed here, so the stored
      // identity hash stays in place until createAllTables replaces it.
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `stremio_addons`");
   }

   /**
    * Empty: no work runs before Room applies migrations.
    */
   @Override
   public void onPreMigrate(SQLiteConnection connection) {
   }

   /**
    * Runs each time a connection is opened, after any create or migrate step that Room performs.
    */
   @Override
   public void onOpen(SQLiteConnection connection) {
      SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
      this.database.onOpenInternal(connection);
   }

   /**
    * Empty as well: nothing runs after migrations.
    */
   @Override
   public void onPostMigrate(SQLiteConnection connection) {
   }

   @Override
   public void onCreate(SQLiteConnection connection) {
      // Only the parameter check of the generated method: Room itself creates the tables.
      Objects.requireNonNull(connection, "connection");
   }

   // Compares each expected table layout with the one read from the database and reports the first mismatch.
   @Override
   public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
      // Column map for emby_servers, filled in the same order as the CREATE statement. In each
      // column entry, the first number is 1 for the primary-key column and 0 otherwise, and the
      // boolean mirrors NOT NULL. The fourth value is the SQL default text: providerType carries
      // 'EMBY' with its quotes because the CREATE statement says DEFAULT 'EMBY'.
      Map columns1 = new LinkedHashMap();
      ((LinkedHashMap)columns1).put("id", new sj7(1, "id", "TEXT", null, true, 1));
      ((LinkedHashMap)columns1).put("name", new sj7(0, "name", "TEXT", null, true, 1));
      ((LinkedHashMap)columns1).put("providerType", new sj7(0, "providerType", "TEXT", "'EMBY'", true, 1));
      ((LinkedHashMap)columns1).put("iconCodePoint", new sj7(0, "iconCodePoint", "INTEGER", null, true, 1));
      ((LinkedHashMap)columns1).put("iconFontFamily", new sj7(0, "iconFontFamily", "TEXT", null, true, 1));
      ((LinkedHashMap)columns1).put("iconFontPackage", new sj7(0, "iconFontPackage", "TEXT", null, false, 1));
      ((LinkedHashMap)columns1).put("customIconUrl", new sj7(0, "customIconUrl", "TEXT", null, false, 1));
      ((LinkedHashMap)columns1).put("customIconName", new sj7(0, "customIconName", "TEXT", null, false, 1));
      ((LinkedHashMap)columns1).put("isConnected", new sj7(0, "isConnected", "INTEGER", null, true, 1));
      ((LinkedHashMap)columns1).put("needsRelogin", new sj7(0, "needsRelogin", "INTEGER", null, true, 1));
      ((LinkedHashMap)columns1).put("host", new sj7(0, "host", "TEXT", null, true, 1));
      ((LinkedHashMap)columns1).put("protocol", new sj7(0, "protocol", "TEXT", null, true, 1));
      ((LinkedHashMap)columns1).put("port", new sj7(0, "port", "INTEGER", null, true, 1));
      ((LinkedHashMap)columns1).put("path", new sj7(0, "path", "TEXT", null, true, 1));
      ((LinkedHashMap)columns1).put("username", new sj7(0, "username", "TEXT", null, true, 1));
      ((LinkedHashMap)columns1).put("note", new sj7(0, "note", "TEXT", null, true, 1));
      ((LinkedHashMap)columns1).put("lastWatchedLabel", new sj7(0, "lastWatchedLabel", "TEXT", null, true, 1));
      ((LinkedHashMap)columns1).put("movieCount", new sj7(0, "movieCount", "INTEGER", null, true, 1));
      ((LinkedHashMap)columns1).put("seriesCount", new sj7(0, "seriesCount", "INTEGER", null, true, 1));
      ((LinkedHashMap)columns1).put("episodeCount", new sj7(0, "episodeCount", "INTEGER", null, true, 1));
      ((LinkedHashMap)columns1).put("selectedLineId", new sj7(0, "selectedLineId", "TEXT", null, false, 1));
      ((LinkedHashMap)columns1).put("displayOrder", new sj7(0, "displayOrder", "INTEGER", null, true, 1));
      ((LinkedHashMap)columns1).put("updatedAt", new sj7(0, "updatedAt", "INTEGER", null, true, 1));
      ((LinkedHashMap)columns1).put("keepAliveDays", new sj7(0, "keepAliveDays", "INTEGER", null, true, 1));
      ((LinkedHashMap)columns1).put("lastWatchedAt", new sj7(0, "lastWatchedAt", "INTEGER", null, false, 1));
      // The last column goes through SchemaHelpers.putColumnAndNewSet instead of put, so
      // preferStrmDirectLink reaches the map only through that call. Its default is the text 0,
      // matching DEFAULT 0. The returned set is this table's foreign-key set, left empty because
      // emby_servers references no other table.
      Set foreignKeys1 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns1, "preferStrmDirectLink", new sj7(0, "preferStrmDirectLink", "INTEGER", "0", true, 1));
      // emby_servers has no CREATE INDEX statement, so the expected index set stays empty.
      LinkedHashSet indexes1 = new LinkedHashSet<>();
      // The casts give the raw map and sets the typed forms that this constructor call takes; no
      // copying or checking happens in them.
      vj7 expected1 = new vj7("emby_servers", (Map<String, sj7>) columns1, (Set<TableInfo.ForeignKey>) foreignKeys1, (Set<TableInfo.Index>) indexes1);
      // Reads the layout of emby_servers as it actually exists on this connection. The name string
      // must match the table name in createAllTables exactly.
      vj7 found1 = TableInfoReader.read(connection, "emby_servers");
      // The check is one equals call between the expected and the read layout. Any table for which
      // it fails ends validation at that point.
      if (!expected1.equals(found1)) {
         // The message names the table and the entity class, then prints Expected and Found on
         // separate lines so the two layouts can be compared directly. Tables after this one are
         // not checked.
         return new RoomOpenDelegate.ValidationResult(false, "emby_servers(com.lantatro.streama.core.database.entity.EmbyServerEntity).\n Expected:\n" + expected1 + "\n Found:\n" + found1);
      } else {
         // Same pattern for emby_lines: only id is marked as primary key, and reverseProxyUrl is
         // the one nullable column, matching the CREATE statement.
         Map columns2 = new LinkedHashMap();
         ((LinkedHashMap)columns2).put("id", new sj7(1, "id", "TEXT", null, true, 1));
         ((LinkedHashMap)columns2).put("serverId", new sj7(0, "serverId", "TEXT", null, true, 1));
         ((LinkedHashMap)columns2).put("name", new sj7(0, "name", "TEXT", null, true, 1));
         ((LinkedHashMap)columns2).put("host", new sj7(0, "host", "TEXT", null, true, 1));
         ((LinkedHashMap)columns2).put("protocol", new sj7(0, "protocol", "TEXT", null, true, 1));
         ((LinkedHashMap)columns2).put("port", new sj7(0, "port", "INTEGER", null, true, 1));
         ((LinkedHashMap)columns2).put("path", new sj7(0, "path", "TEXT", null, true, 1));
         ((LinkedHashMap)columns2).put("reverseProxyUrl", new sj7(0, "reverseProxyUrl", "TEXT", null, false, 1));
         ((LinkedHashMap)columns2).put("latencyMs", new sj7(0, "latencyMs", "INTEGER", null, true, 1));
         ((LinkedHashMap)columns2).put("isPrimary", new sj7(0, "isPrimary", "INTEGER", null, true, 1));
         // The set returned for the last column is filled with this table's foreign keys below, so
         // it is cast to LinkedHashSet and has to be one. Each TableInfo.ForeignKey gives the parent
         // table, the ON DELETE action, the ON UPDATE action, the child columns and the parent
         // columns, in that order, matching the REFERENCES clause in createAllTables.
         Set foreignKeys2 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns2, "displayOrder", new sj7(0, "displayOrder", "INTEGER", null, true, 1));
         ((LinkedHashSet<TableInfo.ForeignKey>)foreignKeys2)
            .add(
               new TableInfo.ForeignKey(
                  "emby_servers",
                  "CASCADE",
                  "NO ACTION",
                  CollectionsKt.listOf("serverId"),
                  CollectionsKt.listOf("id")
               )
            );
         // Each TableInfo.Index gives the index name, whether it is unique, its columns, and one sort
         // order per column. The name must equal the one used in the CREATE INDEX statement.
         LinkedHashSet indexes2 = new LinkedHashSet<>();
         ((LinkedHashSet<TableInfo.Index>)indexes2)
            .add(
               new TableInfo.Index(
                  "index_emby_lines_serverId",
                  false,
                  CollectionsKt.listOf("serverId"),
                  CollectionsKt.listOf("ASC")
               )
            );
         // emby_lines is the first table whose expected layout carries both a foreign key and an
         // index.
         vj7 expected2 = new vj7("emby_lines", (Map<String, sj7>) columns2, (Set<TableInfo.ForeignKey>)foreignKeys2, (Set<TableInfo.Index>) indexes2);
         // Reads emby_lines, which is reached only after emby_servers matched.
         vj7 found2 = TableInfoReader.read(connection, "emby_lines");
         if (!expected2.equals(found2)) {
            // A mismatch here usually comes from the CASCADE action, the serverId index name, or a
            // column change in createAllTables that was not repeated above.
            return new RoomOpenDelegate.ValidationResult(false, "emby_lines(com.lantatro.streama.core.database.entity.EmbyLineEntity).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
         } else {
            // library_preferences has three required TEXT columns and nothing else.
            Map columns3 = new LinkedHashMap();
            ((LinkedHashMap)columns3).put("id", new sj7(1, "id", "TEXT", null, true, 1));
            ((LinkedHashMap)columns3).put("key", new sj7(0, "key", "TEXT", null, true, 1));
            // value is the last column, so it goes through putColumnAndNewSet. The returned set
            // stays empty because this table has no foreign key.
            Set foreignKeys3 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns3, "value", new sj7(0, "value", "TEXT", null, true, 1));
            // No CREATE INDEX exists for library_preferences, so the index set is empty too.
            LinkedHashSet indexes3 = new LinkedHashSet<>();
            vj7 expected3 = new vj7("library_preferences", (Map<String, sj7>) columns3, (Set<TableInfo.ForeignKey>)foreignKeys3, (Set<TableInfo.Index>) indexes3);
            vj7 found3 = TableInfoReader.read(connection, "library_preferences");
            if (!expected3.equals(found3)) {
               // Failing here stops validation before media_identities and every later table are
               // read.
               return new RoomOpenDelegate.ValidationResult(false, "library_preferences(com.lantatro.streama.core.database.entity.LibraryPreferenceEntity).\n Expected:\n" + expected3 + "\n Found:\n" + found3);
            } else {
               // serverId is marked nullable here (false), which is what the SET NULL action below
               // needs. Setting it to true would no longer match the CREATE statement and would
               // fail the comparison.
               Map columns4 = new LinkedHashMap();
               ((LinkedHashMap)columns4).put("id", new sj7(1, "id", "TEXT", null, true, 1));
               ((LinkedHashMap)columns4).put("serverId", new sj7(0, "serverId", "TEXT", null, false, 1));
               ((LinkedHashMap)columns4).put("sourceType", new sj7(0, "sourceType", "TEXT", null, true, 1));
               ((LinkedHashMap)columns4).put("provider", new sj7(0, "provider", "TEXT", null, true, 1));
               ((LinkedHashMap)columns4).put("remoteMediaId", new sj7(0, "remoteMediaId", "TEXT", null, true, 1));
               ((LinkedHashMap)columns4).put("libraryId", new sj7(0, "libraryId", "TEXT", null, false, 1));
               // The foreign key lists SET NULL as the delete action and NO ACTION as the update
               // action, the same as ON UPDATE NO ACTION ON DELETE SET NULL in the SQL.
               Set foreignKeys4 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns4, "metadataJson", new sj7(0, "metadataJson", "TEXT", null, false, 1));
               ((LinkedHashSet<TableInfo.ForeignKey>)foreignKeys4)
                  .add(
                     new TableInfo.ForeignKey(
                        "emby_servers",
                        "SET NULL",
                        "NO ACTION",
                        CollectionsKt.listOf("serverId"),
                        CollectionsKt.listOf("id")
                     )
                  );
               // One non-unique index on serverId, named exactly as in createAllTables.
               LinkedHashSet indexes4 = new LinkedHashSet<>();
               ((LinkedHashSet<TableInfo.Index>)indexes4)
                  .add(
                     new TableInfo.Index(
                        "index_media_identities_serverId",
                        false,
                        CollectionsKt.listOf("serverId"),
                        CollectionsKt.listOf("ASC")
                     )
                  );
               vj7 expected4 = new vj7("media_identities", (Map<String, sj7>) columns4, (Set<TableInfo.ForeignKey>)foreignKeys4, (Set<TableInfo.Index>) indexes4);
               // Reads media_identities, the parent checked before its child tables
               // emby_media_items and danmaku_episode_matches.
               vj7 found4 = TableInfoReader.read(connection, "media_identities");
               if (!expected4.equals(found4)) {
                  return new RoomOpenDelegate.ValidationResult(false, "media_identities(com.lantatro.streama.core.database.entity.MediaIdentityEntity).\n Expected:\n" + expected4 + "\n Found:\n" + found4);
               } else {
                  // mediaIdentityId is the one nullable reference column here, matching its SET
                  // NULL foreign key, while serverId is required to match its CASCADE key.
                  Map columns5 = new LinkedHashMap();
                  ((LinkedHashMap)columns5).put("id", new sj7(1, "id", "TEXT", null, true, 1));
                  ((LinkedHashMap)columns5).put("serverId", new sj7(0, "serverId", "TEXT", null, true, 1));
                  ((LinkedHashMap)columns5).put("mediaIdentityId", new sj7(0, "mediaIdentityId", "TEXT", null, false, 1));
                  ((LinkedHashMap)columns5).put("title", new sj7(0, "title", "TEXT", null, true, 1));
                  ((LinkedHashMap)columns5).put("itemType", new sj7(0, "itemType", "TEXT", null, true, 1));
                  ((LinkedHashMap)columns5).put("posterUrl", new sj7(0, "posterUrl", "TEXT", null, false, 1));
                  ((LinkedHashMap)columns5).put("backdropUrl", new sj7(0, "backdropUrl", "TEXT", null, false, 1));
                  ((LinkedHashMap)columns5).put("overview", new sj7(0, "overview", "TEXT", null, false, 1));
                  // Two foreign keys are added to the returned set, first to emby_servers with
                  // CASCADE, then to media_identities with SET NULL, following the order of the
                  // REFERENCES clauses.
                  Set foreignKeys5 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns5, "updatedAt", new sj7(0, "updatedAt", "INTEGER", null, true, 1));
                  ((LinkedHashSet<TableInfo.ForeignKey>)foreignKeys5)
                     .add(
                        new TableInfo.ForeignKey(
                           "emby_servers",
                           "CASCADE",
                           "NO ACTION",
                           CollectionsKt.listOf("serverId"),
                           CollectionsKt.listOf("id")
                        )
                     );
                  ((LinkedHashSet<TableInfo.ForeignKey>)foreignKeys5)
                     .add(
                        new TableInfo.ForeignKey(
                           "media_identities",
                           "SET NULL",
                           "NO ACTION",
                           CollectionsKt.listOf("mediaIdentityId"),
                           CollectionsKt.listOf("id")
                        )
                     );
                  // Both indexes are listed, serverId first and then mediaIdentityId, each with
                  // ASC as its single sort order.
                  LinkedHashSet indexes5 = new LinkedHashSet<>();
                  ((LinkedHashSet<TableInfo.Index>)indexes5)
                     .add(
                        new TableInfo.Index(
                           "index_emby_media_items_serverId",
                           false,
                           CollectionsKt.listOf("serverId"),
                           CollectionsKt.listOf("ASC")
                        )
                     );
                  ((LinkedHashSet<TableInfo.Index>)indexes5)
                     .add(
                        new TableInfo.Index(
                           "index_emby_media_items_mediaIdentityId",
                           false,
                           CollectionsKt.listOf("mediaIdentityId"),
                           CollectionsKt.listOf("ASC")
                        )
                     );
                  vj7 expected5 = new vj7(
                     "emby_media_items", (Map<String, sj7>)columns5, (Set<TableInfo.ForeignKey>)foreignKeys5, (Set<TableInfo.Index>) indexes5
                  );
                  // Reads emby_media_items, whose layout now has two foreign keys and two indexes
                  // to match.
                  vj7 found5 = TableInfoReader.read(connection, "emby_media_items");
                  if (!expected5.equals(found5)) {
                     // The message uses the entity class named in the string to point at the model
                     // that defines this table.
                     return new RoomOpenDelegate.ValidationResult(false, "emby_media_items(com.lantatro.streama.core.database.entity.EmbyMediaItemEntity).\n Expected:\n" + expected5 + "\n Found:\n" + found5);
                  } else {
                     // Columns for media_source_versions. bitrate, width and height are INTEGER
                     // and nullable, matching columns that the CREATE statement leaves without NOT
                     // NULL.
                     Map columns6 = new LinkedHashMap();
                     ((LinkedHashMap)columns6).put("id", new sj7(1, "id", "TEXT", null, true, 1));
                     ((LinkedHashMap)columns6).put("mediaItemId", new sj7(0, "mediaItemId", "TEXT", null, true, 1));
                     ((LinkedHashMap)columns6).put("versionName", new sj7(0, "versionName", "TEXT", null, true, 1));
                     ((LinkedHashMap)columns6).put("sourcePath", new sj7(0, "sourcePath", "TEXT", null, false, 1));
                     ((LinkedHashMap)columns6).put("container", new sj7(0, "container", "TEXT", null, false, 1));
                     ((LinkedHashMap)columns6).put("bitrate", new sj7(0, "bitrate", "INTEGER", null, false, 1));
                     ((LinkedHashMap)columns6).put("width", new sj7(0, "width", "INTEGER", null, false, 1));
                     // height is the last column, so it goes through putColumnAndNewSet, and the
                     // single CASCADE foreign key to emby_media_items is added to the set it
                     // returns.
                     Set foreignKeys6 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns6, "height", new sj7(0, "height", "INTEGER", null, false, 1));
                     ((LinkedHashSet<TableInfo.ForeignKey>)foreignKeys6)
                        .add(
                           new TableInfo.ForeignKey(
                              "emby_media_items",
                              "CASCADE",
                              "NO ACTION",
                              CollectionsKt.listOf("mediaItemId"),
                              CollectionsKt.listOf("id")
                           )
                        );
                     // One index on mediaItemId, the child column of that foreign key.
                     LinkedHashSet indexes6 = new LinkedHashSet<>();
                     ((LinkedHashSet<TableInfo.Index>)indexes6)
                        .add(
                           new TableInfo.Index(
                              "index_media_source_versions_mediaItemId",
                              false,
                              CollectionsKt.listOf("mediaItemId"),
                              CollectionsKt.listOf("ASC")
                           )
                        );
                     vj7 expected6 = new vj7(
                        "media_source_versions", (Map<String, sj7>)columns6, (Set<TableInfo.ForeignKey>)foreignKeys6, (Set<TableInfo.Index>) indexes6
                     );
                     // Reads media_source_versions, the deepest level of the cascade that starts
                     // at emby_servers.
                     vj7 found6 = TableInfoReader.read(connection, "media_source_versions");
                     if (!expected6.equals(found6)) {
                        return new RoomOpenDelegate.ValidationResult(
                           false, "media_source_versions(com.lantatro.streama.core.database.entity.MediaSourceVersionEntity).\n Expected:\n" + expected6 + "\n Found:\n" + found6
                        );
                     } else {
                        // danmaku_providers has nine columns with no defaults and no references.
                        // endpoint, note and apiKey are the nullable ones.
                        Map columns7 = new LinkedHashMap();
                        ((LinkedHashMap)columns7).put("id", new sj7(1, "id", "TEXT", null, true, 1));
                        ((LinkedHashMap)columns7).put("name", new sj7(0, "name", "TEXT", null, true, 1));
                        ((LinkedHashMap)columns7).put("providerType", new sj7(0, "providerType", "TEXT", null, true, 1));
                        ((LinkedHashMap)columns7).put("endpoint", new sj7(0, "endpoint", "TEXT", null, false, 1));
                        ((LinkedHashMap)columns7).put("isEnabled", new sj7(0, "isEnabled", "INTEGER", null, true, 1));
                        ((LinkedHashMap)columns7).put("note", new sj7(0, "note", "TEXT", null, false, 1));
                        ((LinkedHashMap)columns7).put("apiKey", new sj7(0, "apiKey", "TEXT", null, false, 1));
                        ((LinkedHashMap)columns7).put("tokenInPath", new sj7(0, "tokenInPath", "INTEGER", null, true, 1));
                        // priority is the last column; the returned foreign-key set stays empty.
                        Set foreignKeys7 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns7, "priority", new sj7(0, "priority", "INTEGER", null, true, 1));
                        // No CREATE INDEX exists for danmaku_providers, so this set stays empty.
                        LinkedHashSet indexes7 = new LinkedHashSet<>();
                        vj7 expected7 = new vj7("danmaku_providers", (Map<String, sj7>) columns7, (Set<TableInfo.ForeignKey>)foreignKeys7, (Set<TableInfo.Index>) indexes7);
                        // Reads the provider table before the match table that references it.
                        vj7 found7 = TableInfoReader.read(connection, "danmaku_providers");
                        if (!expected7.equals(found7)) {
                           return new RoomOpenDelegate.ValidationResult(
                              false,
                              "danmaku_providers(com.lantatro.streama.core.database.entity.DanmakuProviderEntity).\n Expected:\n" + expected7 + "\n Found:\n" + found7
                           );
                        } else {
                           // confidence is the one REAL column in this table; its type text must
                           // read REAL exactly as in the CREATE statement.
                           Map columns8 = new LinkedHashMap();
                           ((LinkedHashMap)columns8).put("id", new sj7(1, "id", "TEXT", null, true, 1));
                           ((LinkedHashMap)columns8).put("mediaIdentityId", new sj7(0, "mediaIdentityId", "TEXT", null, true, 1));
                           ((LinkedHashMap)columns8).put("providerId", new sj7(0, "providerId", "TEXT", null, true, 1));
                           ((LinkedHashMap)columns8).put("providerEpisodeId", new sj7(0, "providerEpisodeId", "TEXT", null, true, 1));
                           ((LinkedHashMap)columns8).put("confidence", new sj7(0, "confidence", "REAL", null, false, 1));
                           ((LinkedHashMap)columns8).put("status", new sj7(0, "status", "TEXT", null, true, 1));
                           ((LinkedHashMap)columns8).put("matchedAt", new sj7(0, "matchedAt", "INTEGER", null, false, 1));
                           // failureReason is last. Both foreign keys added to the returned set
                           // cascade on delete, one to media_identities and one to
                           // danmaku_providers.
                           Set foreignKeys8 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns8, "failureReason", new sj7(0, "failureReason", "TEXT", null, false, 1));
                           ((LinkedHashSet<TableInfo.ForeignKey>)foreignKeys8)
                              .add(
                                 new TableInfo.ForeignKey(
                                    "media_identities",
                                    "CASCADE",
                                    "NO ACTION",
                                    CollectionsKt.listOf("mediaIdentityId"),
                                    CollectionsKt.listOf("id")
                                 )
                              );
                           ((LinkedHashSet<TableInfo.ForeignKey>)foreignKeys8)
                              .add(
                                 new TableInfo.ForeignKey(
                                    "danmaku_providers",
                                    "CASCADE",
                                    "NO ACTION",
                                    CollectionsKt.listOf("providerId"),
                                    CollectionsKt.listOf("id")
                                 )
                              );
                           // Two single-column indexes, one for each foreign key column, in the
                           // order they are created.
                           LinkedHashSet indexes8 = new LinkedHashSet<>();
                           ((LinkedHashSet<TableInfo.Index>)indexes8)
                              .add(
                                 new TableInfo.Index(
                                    "index_danmaku_episode_matches_mediaIdentityId",
                                    false,
                                    CollectionsKt.listOf("mediaIdentityId"),
                                    CollectionsKt.listOf("ASC")
                                 )
                              );
                           ((LinkedHashSet<TableInfo.Index>)indexes8)
                              .add(
                                 new TableInfo.Index(
                                    "index_danmaku_episode_matches_providerId",
                                    false,
                                    CollectionsKt.listOf("providerId"),
                                    CollectionsKt.listOf("ASC")
                                 )
                              );
                           vj7 expected8 = new vj7(
                              "danmaku_episode_matches", (Map<String, sj7>)columns8, (Set<TableInfo.ForeignKey>)foreignKeys8, (Set<TableInfo.Index>) indexes8
                           );
                           // Reads danmaku_episode_matches; its expected layout has two entries in
                           // each of the foreign-key and index sets.
                           vj7 found8 = TableInfoReader.read(connection, "danmaku_episode_matches");
                           if (!expected8.equals(found8)) {
                              return new RoomOpenDelegate.ValidationResult(
                                 false,
                                 "danmaku_episode_matches(com.lantatro.streama.core.database.entity.DanmakuEpisodeMatchEntity).\n Expected:\n" + expected8 + "\n Found:\n" + found8
                              );
                           } else {
                              // home_cache_entries is keyed by scopeKey, not id, so scopeKey is
                              // the column marked with 1.
                              Map columns9 = new LinkedHashMap();
                              ((LinkedHashMap)columns9).put("scopeKey", new sj7(1, "scopeKey", "TEXT", null, true, 1));
                              ((LinkedHashMap)columns9).put("heroItemsJson", new sj7(0, "heroItemsJson", "TEXT", null, true, 1));
                              ((LinkedHashMap)columns9).put("continueWatchingJson", new sj7(0, "continueWatchingJson", "TEXT", null, true, 1));
                              ((LinkedHashMap)columns9).put("libraryEntriesJson", new sj7(0, "libraryEntriesJson", "TEXT", null, true, 1));
                              ((LinkedHashMap)columns9).put("sectionsJson", new sj7(0, "sectionsJson", "TEXT", null, true, 1));
                              // updatedAt is last; the returned set stays empty because this cache
                              // table has no foreign keys.
                              Set foreignKeys9 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns9, "updatedAt", new sj7(0, "updatedAt", "INTEGER", null, true, 1));
                              LinkedHashSet indexes9 = new LinkedHashSet<>();
                              vj7 expected9 = new vj7(
                                 "home_cache_entries", (Map<String, sj7>)columns9, (Set<TableInfo.ForeignKey>)foreignKeys9, (Set<TableInfo.Index>) indexes9
                              );
                              // Reads home_cache_entries, the first of several standalone tables
                              // with no references and no indexes.
                              vj7 found9 = TableInfoReader.read(connection, "home_cache_entries");
                              if (!expected9.equals(found9)) {
                                 return new RoomOpenDelegate.ValidationResult(
                                    false,
                                    "home_cache_entries(com.lantatro.streama.core.database.entity.HomeCacheEntryEntity).\n Expected:\n" + expected9 + "\n Found:\n" + found9
                                 );
                              } else {
                                 // webdav_configs: username and note are nullable (false); all
                                 // other columns are required.
                                 Map columns10 = new LinkedHashMap();
                                 ((LinkedHashMap)columns10).put("id", new sj7(1, "id", "TEXT", null, true, 1));
                                 ((LinkedHashMap)columns10).put("name", new sj7(0, "name", "TEXT", null, true, 1));
                                 ((LinkedHashMap)columns10).put("serverUrl", new sj7(0, "serverUrl", "TEXT", null, true, 1));
                                 ((LinkedHashMap)columns10).put("username", new sj7(0, "username", "TEXT", null, false, 1));
                                 ((LinkedHashMap)columns10).put("rootPath", new sj7(0, "rootPath", "TEXT", null, true, 1));
                                 ((LinkedHashMap)columns10).put("isEnabled", new sj7(0, "isEnabled", "INTEGER", null, true, 1));
                                 // note is the last column and the nullable one that goes through
                                 // putColumnAndNewSet.
                                 Set foreignKeys10 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns10, "note", new sj7(0, "note", "TEXT", null, false, 1));
                                 LinkedHashSet indexes10 = new LinkedHashSet<>();
                                 vj7 expected10 = new vj7(
                                    "webdav_configs", (Map<String, sj7>)columns10, (Set<TableInfo.ForeignKey>)foreignKeys10, (Set<TableInfo.Index>) indexes10
                                 );
                                 // Reads webdav_configs; only the column map can differ, since
                                 // both sets are empty.
                                 vj7 found10 = TableInfoReader.read(connection, "webdav_configs");
                                 if (!expected10.equals(found10)) {
                                    return new RoomOpenDelegate.ValidationResult(
                                       false,
                                       "webdav_configs(com.lantatro.streama.core.database.entity.WebdavConfigEntity).\n Expected:\n" + expected10 + "\n Found:\n" + found10
                                    );
                                 } else {
                                    // icon_packs has four required columns keyed by id.
                                    Map columns11 = new LinkedHashMap();
                                    ((LinkedHashMap)columns11).put("id", new sj7(1, "id", "TEXT", null, true, 1));
                                    ((LinkedHashMap)columns11).put("displayName", new sj7(0, "displayName", "TEXT", null, true, 1));
                                    ((LinkedHashMap)columns11).put("sourceUrl", new sj7(0, "sourceUrl", "TEXT", null, true, 1));
                                    // importedAt is last, and the returned set stays empty since
                                    // icon_packs references nothing.
                                    Set foreignKeys11 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns11, "importedAt", new sj7(0, "importedAt", "INTEGER", null, true, 1));
                                    LinkedHashSet indexes11 = new LinkedHashSet<>();
                                    vj7 expected11 = new vj7(
                                       "icon_packs", (Map<String, sj7>)columns11, (Set<TableInfo.ForeignKey>)foreignKeys11, (Set<TableInfo.Index>) indexes11
                                    );
                                    // Reads icon_packs, the parent checked just before
                                    // icon_pack_entries.
                                    vj7 found11 = TableInfoReader.read(connection, "icon_packs");
                                    if (!expected11.equals(found11)) {
                                       return new RoomOpenDelegate.ValidationResult(
                                          false,
                                          "icon_packs(com.lantatro.streama.core.database.entity.IconPackEntity).\n Expected:\n" + expected11 + "\n Found:\n" + found11
                                       );
                                    } else {
                                       // icon_pack_entries has six required columns; none are
                                       // nullable.
                                       Map columns12 = new LinkedHashMap();
                                       ((LinkedHashMap)columns12).put("id", new sj7(1, "id", "TEXT", null, true, 1));
                                       ((LinkedHashMap)columns12).put("packId", new sj7(0, "packId", "TEXT", null, true, 1));
                                       ((LinkedHashMap)columns12).put("name", new sj7(0, "name", "TEXT", null, true, 1));
                                       ((LinkedHashMap)columns12).put("searchName", new sj7(0, "searchName", "TEXT", null, true, 1));
                                       ((LinkedHashMap)columns12).put("iconUrl", new sj7(0, "iconUrl", "TEXT", null, true, 1));
                                       // displayOrder is last, and the CASCADE foreign key from
                                       // packId to icon_packs.id is added to the returned set.
                                       Set foreignKeys12 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns12, "displayOrder", new sj7(0, "displayOrder", "INTEGER", null, true, 1));
                                       ((LinkedHashSet<TableInfo.ForeignKey>)foreignKeys12)
                                          .add(
                                             new TableInfo.ForeignKey(
                                                "icon_packs",
                                                "CASCADE",
                                                "NO ACTION",
                                                CollectionsKt.listOf("packId"),
                                                CollectionsKt.listOf("id")
                                             )
                                          );
                                       // One index on packId, the foreign key column.
                                       LinkedHashSet indexes12 = new LinkedHashSet<>();
                                       ((LinkedHashSet<TableInfo.Index>)indexes12)
                                          .add(
                                             new TableInfo.Index(
                                                "index_icon_pack_entries_packId",
                                                false,
                                                CollectionsKt.listOf("packId"),
                                                CollectionsKt.listOf("ASC")
                                             )
                                          );
                                       vj7 expected12 = new vj7(
                                          "icon_pack_entries", (Map<String, sj7>)columns12, (Set<TableInfo.ForeignKey>)foreignKeys12, (Set<TableInfo.Index>) indexes12
                                       );
                                       // Reads icon_pack_entries for comparison against one
                                       // foreign key and one index.
                                       vj7 found12 = TableInfoReader.read(connection, "icon_pack_entries");
                                       if (!expected12.equals(found12)) {
                                          return new RoomOpenDelegate.ValidationResult(
                                             false,
                                             "icon_pack_entries(com.lantatro.streama.core.database.entity.IconPackEntryEntity).\n Expected:\n" + expected12 + "\n Found:\n" + found12
                                          );
                                       } else {
                                          // trakt_cache_entries is keyed by cacheKey, so that
                                          // column is marked with 1.
                                          Map columns13 = new LinkedHashMap();
                                          ((LinkedHashMap)columns13).put("cacheKey", new sj7(1, "cacheKey", "TEXT", null, true, 1));
                                          ((LinkedHashMap)columns13).put("responseJson", new sj7(0, "responseJson", "TEXT", null, true, 1));
                                          // updatedAt is last; no foreign keys and, below, no
                                          // indexes.
                                          Set foreignKeys13 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns13, "updatedAt", new sj7(0, "updatedAt", "INTEGER", null, true, 1));
                                          LinkedHashSet indexes13 = new LinkedHashSet<>();
                                          vj7 expected13 = new vj7(
                                             "trakt_cache_entries", (Map<String, sj7>)columns13, (Set<TableInfo.ForeignKey>)foreignKeys13, (Set<TableInfo.Index>) indexes13
                                          );
                                          // Reads trakt_cache_entries.
                                          vj7 found13 = TableInfoReader.read(connection, "trakt_cache_entries");
                                          if (!expected13.equals(found13)) {
                                             return new RoomOpenDelegate.ValidationResult(
                                                false,
                                                "trakt_cache_entries(com.lantatro.streama.core.database.entity.TraktCacheEntryEntity).\n Expected:\n" + expected13 + "\n Found:\n" + found13
                                             );
                                          } else {
                                             // download_tasks has fifteen columns typed as in the
                                             // CREATE statement; only posterUrl and errorMessage
                                             // are nullable.
                                             Map columns14 = new LinkedHashMap();
                                             ((LinkedHashMap)columns14).put("id", new sj7(1, "id", "TEXT", null, true, 1));
                                             ((LinkedHashMap)columns14).put("serverId", new sj7(0, "serverId", "TEXT", null, true, 1));
                                             ((LinkedHashMap)columns14).put("mediaItemId", new sj7(0, "mediaItemId", "TEXT", null, true, 1));
                                             ((LinkedHashMap)columns14).put("mediaSourceType", new sj7(0, "mediaSourceType", "TEXT", null, true, 1));
                                             ((LinkedHashMap)columns14).put("title", new sj7(0, "title", "TEXT", null, true, 1));
                                             ((LinkedHashMap)columns14).put("fileName", new sj7(0, "fileName", "TEXT", null, true, 1));
                                             ((LinkedHashMap)columns14).put("filePath", new sj7(0, "filePath", "TEXT", null, true, 1));
                                             ((LinkedHashMap)columns14).put("sourceUrl", new sj7(0, "sourceUrl", "TEXT", null, true, 1));
                                             ((LinkedHashMap)columns14).put("posterUrl", new sj7(0, "posterUrl", "TEXT", null, false, 1));
                                             ((LinkedHashMap)columns14).put("totalBytes", new sj7(0, "totalBytes", "INTEGER", null, true, 1));
                                             ((LinkedHashMap)columns14).put("downloadedBytes", new sj7(0, "downloadedBytes", "INTEGER", null, true, 1));
                                             ((LinkedHashMap)columns14).put("status", new sj7(0, "status", "TEXT", null, true, 1));
                                             ((LinkedHashMap)columns14).put("errorMessage", new sj7(0, "errorMessage", "TEXT", null, false, 1));
                                             ((LinkedHashMap)columns14).put("createdAt", new sj7(0, "createdAt", "INTEGER", null, true, 1));
                                             // updatedAt is last. The returned set stays empty
                                             // because download_tasks declares no foreign keys,
                                             // despite its serverId and mediaItemId columns.
                                             Set foreignKeys14 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns14, "updatedAt", new sj7(0, "updatedAt", "INTEGER", null, true, 1));
                                             LinkedHashSet indexes14 = new LinkedHashSet<>();
                                             vj7 expected14 = new vj7(
                                                "download_tasks", (Map<String, sj7>)columns14, (Set<TableInfo.ForeignKey>)foreignKeys14, (Set<TableInfo.Index>) indexes14
                                             );
                                             // Reads download_tasks; both sets are empty, so only
                                             // columns are compared.
                                             vj7 found14 = TableInfoReader.read(connection, "download_tasks");
                                             if (!expected14.equals(found14)) {
                                                return new RoomOpenDelegate.ValidationResult(
                                                   false,
                                                   "download_tasks(com.lantatro.streama.core.database.entity.DownloadTaskEntity).\n Expected:\n" + expected14 + "\n Found:\n" + found14
                                                );
                                             } else {
                                                // offline_media is keyed by id; posterUrl and
                                                // danmakuEpisodeId are its optional columns.
                                                Map columns15 = new LinkedHashMap();
                                                ((LinkedHashMap)columns15).put("id", new sj7(1, "id", "TEXT", null, true, 1));
                                                ((LinkedHashMap)columns15).put("mediaItemId", new sj7(0, "mediaItemId", "TEXT", null, true, 1));
                                                ((LinkedHashMap)columns15).put("serverId", new sj7(0, "serverId", "TEXT", null, true, 1));
                                                ((LinkedHashMap)columns15).put("title", new sj7(0, "title", "TEXT", null, true, 1));
                                                ((LinkedHashMap)columns15).put("posterUrl", new sj7(0, "posterUrl", "TEXT", null, false, 1));
                                                ((LinkedHashMap)columns15).put("localFilePath", new sj7(0, "localFilePath", "TEXT", null, true, 1));
                                                ((LinkedHashMap)columns15).put("fileSize", new sj7(0, "fileSize", "INTEGER", null, true, 1));
                                                ((LinkedHashMap)columns15).put("downloadedAt", new sj7(0, "downloadedAt", "INTEGER", null, true, 1));
                                                ((LinkedHashMap)columns15).put("subtitlePaths", new sj7(0, "subtitlePaths", "TEXT", null, true, 1));
                                                // danmakuEpisodeId, the nullable last column, goes
                                                // through putColumnAndNewSet.
                                                Set foreignKeys15 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns15, "danmakuEpisodeId", new sj7(0, "danmakuEpisodeId", "TEXT", null, false, 1));
                                                LinkedHashSet indexes15 = new LinkedHashSet<>();
                                                vj7 expected15 = new vj7(
                                                   "offline_media", (Map<String, sj7>)columns15, (Set<TableInfo.ForeignKey>)foreignKeys15, (Set<TableInfo.Index>) indexes15
                                                );
                                                // Reads offline_media.
                                                vj7 found15 = TableInfoReader.read(connection, "offline_media");
                                                if (!expected15.equals(found15)) {
                                                   return new RoomOpenDelegate.ValidationResult(
                                                      false,
                                                      "offline_media(com.lantatro.streama.core.database.entity.OfflineMediaEntity).\n Expected:\n" + expected15 + "\n Found:\n" + found15
                                                   );
                                                } else {
                                                   // cached_subtitles: serverId is nullable here,
                                                   // matching the CREATE statement, and the rest are
                                                   // required.
                                                   Map columns16 = new LinkedHashMap();
                                                   ((LinkedHashMap)columns16).put("id", new sj7(1, "id", "TEXT", null, true, 1));
                                                   ((LinkedHashMap)columns16).put("mediaItemId", new sj7(0, "mediaItemId", "TEXT", null, true, 1));
                                                   ((LinkedHashMap)columns16).put("serverId", new sj7(0, "serverId", "TEXT", null, false, 1));
                                                   ((LinkedHashMap)columns16).put("language", new sj7(0, "language", "TEXT", null, true, 1));
                                                   ((LinkedHashMap)columns16).put("fileName", new sj7(0, "fileName", "TEXT", null, true, 1));
                                                   ((LinkedHashMap)columns16).put("filePath", new sj7(0, "filePath", "TEXT", null, true, 1));
                                                   ((LinkedHashMap)columns16).put("source", new sj7(0, "source", "TEXT", null, true, 1));
                                                   // downloadedAt is last; no foreign keys.
                                                   Set foreignKeys16 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns16, "downloadedAt", new sj7(0, "downloadedAt", "INTEGER", null, true, 1));
                                                   LinkedHashSet indexes16 = new LinkedHashSet<>();
                                                   vj7 expected16 = new vj7(
                                                      "cached_subtitles", (Map<String, sj7>)columns16, (Set<TableInfo.ForeignKey>)foreignKeys16, (Set<TableInfo.Index>) indexes16
                                                   );
                                                   // Reads cached_subtitles.
                                                   vj7 found16 = TableInfoReader.read(connection, "cached_subtitles");
                                                   if (!expected16.equals(found16)) {
                                                      return new RoomOpenDelegate.ValidationResult(
                                                         false,
                                                         "cached_subtitles(com.lantatro.streama.core.database.entity.CachedSubtitleEntity).\n Expected:\n" + expected16 + "\n Found:\n" + found16
                                                      );
                                                   } else {
                                                      // translated_subtitles is keyed by cacheKey; both
                                                      // cue counts are required INTEGER columns.
                                                      Map columns17 = new LinkedHashMap();
                                                      ((LinkedHashMap)columns17).put("cacheKey", new sj7(1, "cacheKey", "TEXT", null, true, 1));
                                                      ((LinkedHashMap)columns17).put("sourceSubtitlePath", new sj7(0, "sourceSubtitlePath", "TEXT", null, true, 1));
                                                      ((LinkedHashMap)columns17).put("targetLanguage", new sj7(0, "targetLanguage", "TEXT", null, true, 1));
                                                      ((LinkedHashMap)columns17).put("displayMode", new sj7(0, "displayMode", "TEXT", null, true, 1));
                                                      ((LinkedHashMap)columns17).put("translatedFilePath", new sj7(0, "translatedFilePath", "TEXT", null, true, 1));
                                                      ((LinkedHashMap)columns17).put("translatedAt", new sj7(0, "translatedAt", "INTEGER", null, true, 1));
                                                      ((LinkedHashMap)columns17).put("sourceCueCount", new sj7(0, "sourceCueCount", "INTEGER", null, true, 1));
                                                      ((LinkedHashMap)columns17).put("translatedCueCount", new sj7(0, "translatedCueCount", "INTEGER", null, true, 1));
                                                      // apiModel is last and required; the returned set
                                                      // stays empty.
                                                      Set foreignKeys17 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns17, "apiModel", new sj7(0, "apiModel", "TEXT", null, true, 1));
                                                      LinkedHashSet indexes17 = new LinkedHashSet<>();
                                                      vj7 expected17 = new vj7(
                                                         "translated_subtitles",
                                                         (Map<String, sj7>)columns17,
                                                         (Set<TableInfo.ForeignKey>)foreignKeys17,
                                                         (Set<TableInfo.Index>) indexes17
                                                      );
                                                      // Reads translated_subtitles.
                                                      vj7 found17 = TableInfoReader.read(connection, "translated_subtitles");
                                                      if (!expected17.equals(found17)) {
                                                         return new RoomOpenDelegate.ValidationResult(
                                                            false,
                                                            "translated_subtitles(com.lantatro.streama.core.database.entity.TranslatedSubtitleEntity).\n Expected:\n" + expected17 + "\n Found:\n" + found17
                                                         );
                                                      } else {
                                                         // key is the primary-key column. Its name is also an
                                                         // SQL keyword, which is why the CREATE statement
                                                         // quotes every name in backticks.
                                                         Map columns18 = new LinkedHashMap();
                                                         ((LinkedHashMap)columns18).put("key", new sj7(1, "key", "TEXT", null, true, 1));
                                                         ((LinkedHashMap)columns18).put("serverId", new sj7(0, "serverId", "TEXT", null, true, 1));
                                                         ((LinkedHashMap)columns18).put("itemId", new sj7(0, "itemId", "TEXT", null, true, 1));
                                                         ((LinkedHashMap)columns18).put("userId", new sj7(0, "userId", "TEXT", null, true, 1));
                                                         ((LinkedHashMap)columns18).put("title", new sj7(0, "title", "TEXT", null, true, 1));
                                                         ((LinkedHashMap)columns18).put("posterUrl", new sj7(0, "posterUrl", "TEXT", null, false, 1));
                                                         ((LinkedHashMap)columns18).put("positionTicks", new sj7(0, "positionTicks", "INTEGER", null, true, 1));
                                                         ((LinkedHashMap)columns18).put("runTimeTicks", new sj7(0, "runTimeTicks", "INTEGER", null, false, 1));
                                                         ((LinkedHashMap)columns18).put("isPaused", new sj7(0, "isPaused", "INTEGER", null, true, 1));
                                                         ((LinkedHashMap)columns18).put("isWatched", new sj7(0, "isWatched", "INTEGER", null, true, 1));
                                                         ((LinkedHashMap)columns18).put("itemType", new sj7(0, "itemType", "TEXT", null, false, 1));
                                                         ((LinkedHashMap)columns18).put("remoteSyncPending", new sj7(0, "remoteSyncPending", "INTEGER", null, true, 1));
                                                         // updatedAt is last; playback_progress has no
                                                         // foreign keys and no indexes.
                                                         Set foreignKeys18 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns18, "updatedAt", new sj7(0, "updatedAt", "INTEGER", null, true, 1));
                                                         LinkedHashSet indexes18 = new LinkedHashSet<>();
                                                         vj7 expected18 = new vj7(
                                                            "playback_progress",
                                                            (Map<String, sj7>)columns18,
                                                            (Set<TableInfo.ForeignKey>)foreignKeys18,
                                                            (Set<TableInfo.Index>) indexes18
                                                         );
                                                         // Reads playback_progress.
                                                         vj7 found18 = TableInfoReader.read(connection, "playback_progress");
                                                         if (!expected18.equals(found18)) {
                                                            return new RoomOpenDelegate.ValidationResult(
                                                               false,
                                                               "playback_progress(com.lantatro.streama.core.database.entity.PlaybackProgressEntity).\n Expected:\n" + expected18 + "\n Found:\n" + found18
                                                            );
                                                         } else {
                                                            // The primary key spans two columns, so serverId
                                                            // gets 1 and itemId gets 2. Swapping those numbers
                                                            // would describe PRIMARY KEY(itemId, serverId) and
                                                            // fail validation.
                                                            Map columns19 = new LinkedHashMap();
                                                            ((LinkedHashMap)columns19).put("serverId", new sj7(1, "serverId", "TEXT", null, true, 1));
                                                            ((LinkedHashMap)columns19).put("itemId", new sj7(2, "itemId", "TEXT", null, true, 1));
                                                            ((LinkedHashMap)columns19).put("userId", new sj7(0, "userId", "TEXT", null, true, 1));
                                                            ((LinkedHashMap)columns19).put("seriesId", new sj7(0, "seriesId", "TEXT", null, false, 1));
                                                            ((LinkedHashMap)columns19).put("serverName", new sj7(0, "serverName", "TEXT", null, true, 1));
                                                            ((LinkedHashMap)columns19).put("itemType", new sj7(0, "itemType", "TEXT", null, false, 1));
                                                            ((LinkedHashMap)columns19).put("positionTicks", new sj7(0, "positionTicks", "INTEGER", null, true, 1));
                                                            ((LinkedHashMap)columns19).put("runTimeTicks", new sj7(0, "runTimeTicks", "INTEGER", null, false, 1));
                                                            ((LinkedHashMap)columns19).put("playedPercentage", new sj7(0, "playedPercentage", "REAL", null, false, 1));
                                                            ((LinkedHashMap)columns19).put("isWatched", new sj7(0, "isWatched", "INTEGER", null, true, 1));
                                                            ((LinkedHashMap)columns19).put("payloadJson", new sj7(0, "payloadJson", "TEXT", null, true, 1));
                                                            // updatedAt is last; the returned set stays empty
                                                            // because resume_items has no foreign keys.
                                                            Set foreignKeys19 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns19, "updatedAt", new sj7(0, "updatedAt", "INTEGER", null, true, 1));
                                                            // One index on serverId, named as in
                                                            // createAllTables.
                                                            LinkedHashSet indexes19 = new LinkedHashSet<>();
                                                            ((LinkedHashSet<TableInfo.Index>)indexes19)
                                                               .add(
                                                                  new TableInfo.Index(
                                                                     "index_resume_items_serverId",
                                                                     false,
                                                                     CollectionsKt.listOf("serverId"),
                                                                     CollectionsKt.listOf("ASC")
                                                                  )
                                                               );
                                                            vj7 expected19 = new vj7(
                                                               "resume_items", (Map<String, sj7>)columns19, (Set<TableInfo.ForeignKey>)foreignKeys19, (Set<TableInfo.Index>) indexes19
                                                            );
                                                            // Reads resume_items, including its two-column
                                                            // primary key.
                                                            vj7 found19 = TableInfoReader.read(connection, "resume_items");
                                                            if (!expected19.equals(found19)) {
                                                               return new RoomOpenDelegate.ValidationResult(
                                                                  false,
                                                                  "resume_items(com.lantatro.streama.core.database.entity.ResumeItemEntity).\n Expected:\n" + expected19 + "\n Found:\n" + found19
                                                               );
                                                            } else {
                                                               // favorites has the same key layout as
                                                               // playback_progress: key marked 1, with posterUrl
                                                               // and itemType nullable.
                                                               Map columns20 = new LinkedHashMap();
                                                               ((LinkedHashMap)columns20).put("key", new sj7(1, "key", "TEXT", null, true, 1));
                                                               ((LinkedHashMap)columns20).put("serverId", new sj7(0, "serverId", "TEXT", null, true, 1));
                                                               ((LinkedHashMap)columns20).put("itemId", new sj7(0, "itemId", "TEXT", null, true, 1));
                                                               ((LinkedHashMap)columns20).put("userId", new sj7(0, "userId", "TEXT", null, true, 1));
                                                               ((LinkedHashMap)columns20).put("title", new sj7(0, "title", "TEXT", null, true, 1));
                                                               ((LinkedHashMap)columns20).put("posterUrl", new sj7(0, "posterUrl", "TEXT", null, false, 1));
                                                               ((LinkedHashMap)columns20).put("itemType", new sj7(0, "itemType", "TEXT", null, false, 1));
                                                               // updatedAt is last, with no foreign keys.
                                                               Set foreignKeys20 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns20, "updatedAt", new sj7(0, "updatedAt", "INTEGER", null, true, 1));
                                                               LinkedHashSet indexes20 = new LinkedHashSet<>();
                                                               vj7 expected20 = new vj7(
                                                                  "favorites", (Map<String, sj7>)columns20, (Set<TableInfo.ForeignKey>)foreignKeys20, (Set<TableInfo.Index>) indexes20
                                                               );
                                                               // Reads favorites.
                                                               vj7 found20 = TableInfoReader.read(connection, "favorites");
                                                               if (!expected20.equals(found20)) {
                                                                  return new RoomOpenDelegate.ValidationResult(
                                                                     false,
                                                                     "favorites(com.lantatro.streama.core.database.entity.FavoriteEntity).\n Expected:\n" + expected20 + "\n Found:\n" + found20
                                                                  );
                                                               } else {
                                                                  // local_sources is keyed by sourceKey; iconUrl and
                                                                  // iconName are nullable.
                                                                  Map columns21 = new LinkedHashMap();
                                                                  ((LinkedHashMap)columns21).put("sourceKey", new sj7(1, "sourceKey", "TEXT", null, true, 1));
                                                                  ((LinkedHashMap)columns21).put("sourceType", new sj7(0, "sourceType", "TEXT", null, true, 1));
                                                                  ((LinkedHashMap)columns21).put("sourceId", new sj7(0, "sourceId", "TEXT", null, true, 1));
                                                                  ((LinkedHashMap)columns21).put("displayName", new sj7(0, "displayName", "TEXT", null, true, 1));
                                                                  ((LinkedHashMap)columns21).put("iconUrl", new sj7(0, "iconUrl", "TEXT", null, false, 1));
                                                                  ((LinkedHashMap)columns21).put("iconName", new sj7(0, "iconName", "TEXT", null, false, 1));
                                                                  // updatedAt is last; the root of the local tables
                                                                  // references nothing.
                                                                  Set foreignKeys21 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns21, "updatedAt", new sj7(0, "updatedAt", "INTEGER", null, true, 1));
                                                                  LinkedHashSet indexes21 = new LinkedHashSet<>();
                                                                  vj7 expected21 = new vj7(
                                                                     "local_sources", (Map<String, sj7>)columns21, (Set<TableInfo.ForeignKey>)foreignKeys21, (Set<TableInfo.Index>) indexes21
                                                                  );
                                                                  // Reads local_sources, checked before the three
                                                                  // tables that depend on it.
                                                                  vj7 found21 = TableInfoReader.read(connection, "local_sources");
                                                                  if (!expected21.equals(found21)) {
                                                                     return new RoomOpenDelegate.ValidationResult(
                                                                        false,
                                                                        "local_sources(com.lantatro.streama.core.database.entity.LocalSourceEntity).\n Expected:\n" + expected21 + "\n Found:\n" + found21
                                                                     );
                                                                  } else {
                                                                     // local_media_index is keyed by mediaKey. subtitle,
                                                                     // posterUrl, mediaType and detailLocator are
                                                                     // nullable.
                                                                     Map columns22 = new LinkedHashMap();
                                                                     ((LinkedHashMap)columns22).put("mediaKey", new sj7(1, "mediaKey", "TEXT", null, true, 1));
                                                                     ((LinkedHashMap)columns22).put("sourceKey", new sj7(0, "sourceKey", "TEXT", null, true, 1));
                                                                     ((LinkedHashMap)columns22).put("mediaId", new sj7(0, "mediaId", "TEXT", null, true, 1));
                                                                     ((LinkedHashMap)columns22).put("title", new sj7(0, "title", "TEXT", null, true, 1));
                                                                     ((LinkedHashMap)columns22).put("subtitle", new sj7(0, "subtitle", "TEXT", null, false, 1));
                                                                     ((LinkedHashMap)columns22).put("posterUrl", new sj7(0, "posterUrl", "TEXT", null, false, 1));
                                                                     ((LinkedHashMap)columns22).put("mediaType", new sj7(0, "mediaType", "TEXT", null, false, 1));
                                                                     ((LinkedHashMap)columns22).put("detailLocator", new sj7(0, "detailLocator", "TEXT", null, false, 1));
                                                                     // The foreign key names sourceKey on both sides
                                                                     // because local_sources is keyed by sourceKey rather
                                                                     // than id.
                                                                     Set foreignKeys22 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns22, "updatedAt", new sj7(0, "updatedAt", "INTEGER", null, true, 1));
                                                                     ((LinkedHashSet<TableInfo.ForeignKey>)foreignKeys22)
                                                                        .add(
                                                                           new TableInfo.ForeignKey(
                                                                              "local_sources",
                                                                              "CASCADE",
                                                                              "NO ACTION",
                                                                              CollectionsKt.listOf("sourceKey"),
                                                                              CollectionsKt.listOf("sourceKey")
                                                                           )
                                                                        );
                                                                     // There are two indexes. The second is unique and
                                                                     // spans sourceKey then mediaId, so its column list
                                                                     // and its sort-order list each have two entries in
                                                                     // matching positions.
                                                                     LinkedHashSet indexes22 = new LinkedHashSet<>();
                                                                     ((LinkedHashSet<TableInfo.Index>)indexes22)
                                                                        .add(
                                                                           new TableInfo.Index(
                                                                              "index_local_media_index_sourceKey",
                                                                              false,
                                                                              CollectionsKt.listOf("sourceKey"),
                                                                              CollectionsKt.listOf("ASC")
                                                                           )
                                                                        );
                                                                     ((LinkedHashSet<TableInfo.Index>)indexes22)
                                                                        .add(
                                                                           new TableInfo.Index(
                                                                              "index_local_media_index_sourceKey_mediaId",
                                                                              true,
                                                                              CollectionsKt.listOf(new String[]{"sourceKey", "mediaId"}),
                                                                              CollectionsKt.listOf(new String[]{"ASC", "ASC"})
                                                                           )
                                                                        );
                                                                     vj7 expected22 = new vj7(
                                                                        "local_media_index", (Map<String, sj7>)columns22, (Set<TableInfo.ForeignKey>)foreignKeys22, (Set<TableInfo.Index>) indexes22
                                                                     );
                                                                     // Reads local_media_index; its unique index must
                                                                     // read back as unique for the comparison to pass.
                                                                     vj7 found22 = TableInfoReader.read(connection, "local_media_index");
                                                                     if (!expected22.equals(found22)) {
                                                                        return new RoomOpenDelegate.ValidationResult(
                                                                           false,
                                                                           "local_media_index(com.lantatro.streama.core.database.entity.LocalMediaEntity).\n Expected:\n" + expected22 + "\n Found:\n" + found22
                                                                        );
                                                                     } else {
                                                                        // local_favorites has only two columns: mediaKey as
                                                                        // primary key and favoritedAt.
                                                                        Map columns23 = new LinkedHashMap();
                                                                        ((LinkedHashMap)columns23).put("mediaKey", new sj7(1, "mediaKey", "TEXT", null, true, 1));
                                                                        // favoritedAt is both the last column and the
                                                                        // indexed one. The foreign key added next links
                                                                        // mediaKey to local_media_index.mediaKey with
                                                                        // CASCADE.
                                                                        Set foreignKeys23 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns23, "favoritedAt", new sj7(0, "favoritedAt", "INTEGER", null, true, 1));
                                                                        ((LinkedHashSet<TableInfo.ForeignKey>)foreignKeys23)
                                                                           .add(
                                                                              new TableInfo.ForeignKey(
                                                                                 "local_media_index",
                                                                                 "CASCADE",
                                                                                 "NO ACTION",
                                                                                 CollectionsKt.listOf("mediaKey"),
                                                                                 CollectionsKt.listOf("mediaKey")
                                                                              )
                                                                           );
                                                                        // One index on favoritedAt.
                                                                        LinkedHashSet indexes23 = new LinkedHashSet<>();
                                                                        ((LinkedHashSet<TableInfo.Index>)indexes23)
                                                                           .add(
                                                                              new TableInfo.Index(
                                                                                 "index_local_favorites_favoritedAt",
                                                                                 false,
                                                                                 CollectionsKt.listOf("favoritedAt"),
                                                                                 CollectionsKt.listOf("ASC")
                                                                              )
                                                                           );
                                                                        vj7 expected23 = new vj7(
                                                                           "local_favorites", (Map<String, sj7>)columns23, (Set<TableInfo.ForeignKey>)foreignKeys23, (Set<TableInfo.Index>) indexes23
                                                                        );
                                                                        // Reads local_favorites.
                                                                        vj7 found23 = TableInfoReader.read(connection, "local_favorites");
                                                                        if (!expected23.equals(found23)) {
                                                                           return new RoomOpenDelegate.ValidationResult(
                                                                              false,
                                                                              "local_favorites(com.lantatro.streama.core.database.entity.LocalFavoriteEntity).\n Expected:\n" + expected23 + "\n Found:\n" + found23
                                                                           );
                                                                        } else {
                                                                           // local_playback_history has eleven columns.
                                                                           // seasonNumber, episodeNumber, episodeTitle and
                                                                           // durationMillis are the nullable ones.
                                                                           Map columns24 = new LinkedHashMap();
                                                                           ((LinkedHashMap)columns24).put("playbackKey", new sj7(1, "playbackKey", "TEXT", null, true, 1));
                                                                           ((LinkedHashMap)columns24).put("mediaKey", new sj7(0, "mediaKey", "TEXT", null, true, 1));
                                                                           ((LinkedHashMap)columns24).put("sourceKey", new sj7(0, "sourceKey", "TEXT", null, true, 1));
                                                                           ((LinkedHashMap)columns24).put("playableId", new sj7(0, "playableId", "TEXT", null, true, 1));
                                                                           ((LinkedHashMap)columns24).put("seasonNumber", new sj7(0, "seasonNumber", "INTEGER", null, false, 1));
                                                                           ((LinkedHashMap)columns24).put("episodeNumber", new sj7(0, "episodeNumber", "INTEGER", null, false, 1));
                                                                           ((LinkedHashMap)columns24).put("episodeTitle", new sj7(0, "episodeTitle", "TEXT", null, false, 1));
                                                                           ((LinkedHashMap)columns24).put("positionMillis", new sj7(0, "positionMillis", "INTEGER", null, true, 1));
                                                                           ((LinkedHashMap)columns24).put("durationMillis", new sj7(0, "durationMillis", "INTEGER", null, false, 1));
                                                                           ((LinkedHashMap)columns24).put("completed", new sj7(0, "completed", "INTEGER", null, true, 1));
                                                                           // lastPlayedAt is last. The only foreign key is on
                                                                           // mediaKey, with no entry for sourceKey, matching
                                                                           // the CREATE statement.
                                                                           Set foreignKeys24 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns24, "lastPlayedAt", new sj7(0, "lastPlayedAt", "INTEGER", null, true, 1));
                                                                           ((LinkedHashSet<TableInfo.ForeignKey>)foreignKeys24)
                                                                              .add(
                                                                                 new TableInfo.ForeignKey(
                                                                                    "local_media_index",
                                                                                    "CASCADE",
                                                                                    "NO ACTION",
                                                                                    CollectionsKt.listOf("mediaKey"),
                                                                                    CollectionsKt.listOf("mediaKey")
                                                                                 )
                                                                              );
                                                                           // Four indexes in the order they are created. Two of
                                                                           // them are composite, with two ASC entries each.
                                                                           LinkedHashSet indexes24 = new LinkedHashSet<>();
                                                                           ((LinkedHashSet<TableInfo.Index>)indexes24)
                                                                              .add(
                                                                                 new TableInfo.Index(
                                                                                    "index_local_playback_history_sourceKey_lastPlayedAt",
                                                                                    false,
                                                                                    CollectionsKt.listOf(new String[]{"sourceKey", "lastPlayedAt"}),
                                                                                    CollectionsKt.listOf(new String[]{"ASC", "ASC"})
                                                                                 )
                                                                              );
                                                                           ((LinkedHashSet<TableInfo.Index>)indexes24)
                                                                              .add(
                                                                                 new TableInfo.Index(
                                                                                    "index_local_playback_history_mediaKey",
                                                                                    false,
                                                                                    CollectionsKt.listOf("mediaKey"),
                                                                                    CollectionsKt.listOf("ASC")
                                                                                 )
                                                                              );
                                                                           ((LinkedHashSet<TableInfo.Index>)indexes24)
                                                                              .add(
                                                                                 new TableInfo.Index(
                                                                                    "index_local_playback_history_completed_lastPlayedAt",
                                                                                    false,
                                                                                    CollectionsKt.listOf(new String[]{"completed", "lastPlayedAt"}),
                                                                                    CollectionsKt.listOf(new String[]{"ASC", "ASC"})
                                                                                 )
                                                                              );
                                                                           ((LinkedHashSet<TableInfo.Index>)indexes24)
                                                                              .add(
                                                                                 new TableInfo.Index(
                                                                                    "index_local_playback_history_lastPlayedAt",
                                                                                    false,
                                                                                    CollectionsKt.listOf("lastPlayedAt"),
                                                                                    CollectionsKt.listOf("ASC")
                                                                                 )
                                                                              );
                                                                           vj7 expected24 = new vj7(
                                                                              "local_playback_history",
                                                                              (Map<String, sj7>)columns24,
                                                                              (Set<TableInfo.ForeignKey>)foreignKeys24,
                                                                              (Set<TableInfo.Index>) indexes24
                                                                           );
                                                                           // Reads local_playback_history, the table with the
                                                                           // most indexes to match.
                                                                           vj7 found24 = TableInfoReader.read(connection, "local_playback_history");
                                                                           if (!expected24.equals(found24)) {
                                                                              return new RoomOpenDelegate.ValidationResult(
                                                                                 false,
                                                                                 "local_playback_history(com.lantatro.streama.core.database.entity.LocalPlaybackHistoryEntity).\n Expected:\n" + expected24 + "\n Found:\n" + found24
                                                                              );
                                                                           } else {
                                                                              // script_sources: lastTestedAt, lastTestStatus,
                                                                              // lastTestLog and metadataJson are nullable.
                                                                              Map columns25 = new LinkedHashMap();
                                                                              ((LinkedHashMap)columns25).put("id", new sj7(1, "id", "TEXT", null, true, 1));
                                                                              ((LinkedHashMap)columns25).put("name", new sj7(0, "name", "TEXT", null, true, 1));
                                                                              ((LinkedHashMap)columns25).put("url", new sj7(0, "url", "TEXT", null, true, 1));
                                                                              ((LinkedHashMap)columns25).put("code", new sj7(0, "code", "TEXT", null, true, 1));
                                                                              ((LinkedHashMap)columns25).put("enabled", new sj7(0, "enabled", "INTEGER", null, true, 1));
                                                                              ((LinkedHashMap)columns25).put("addedAt", new sj7(0, "addedAt", "INTEGER", null, true, 1));
                                                                              ((LinkedHashMap)columns25).put("lastTestedAt", new sj7(0, "lastTestedAt", "INTEGER", null, false, 1));
                                                                              ((LinkedHashMap)columns25).put("lastTestStatus", new sj7(0, "lastTestStatus", "TEXT", null, false, 1));
                                                                              ((LinkedHashMap)columns25).put("lastTestLog", new sj7(0, "lastTestLog", "TEXT", null, false, 1));
                                                                              // metadataJson is last; script_sources has no
                                                                              // foreign keys.
                                                                              Set foreignKeys25 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns25, "metadataJson", new sj7(0, "metadataJson", "TEXT", null, false, 1));
                                                                              // One non-unique index on url.
                                                                              LinkedHashSet indexes25 = new LinkedHashSet<>();
                                                                              ((LinkedHashSet<TableInfo.Index>)indexes25)
                                                                                 .add(
                                                                                    new TableInfo.Index(
                                                                                       "index_script_sources_url",
                                                                                       false,
                                                                                       CollectionsKt.listOf("url"),
                                                                                       CollectionsKt.listOf("ASC")
                                                                                    )
                                                                                 );
                                                                              vj7 expected25 = new vj7(
                                                                                 "script_sources", (Map<String, sj7>)columns25, (Set<TableInfo.ForeignKey>)foreignKeys25, (Set<TableInfo.Index>) indexes25
                                                                              );
                                                                              // Reads script_sources.
                                                                              vj7 found25 = TableInfoReader.read(connection, "script_sources");
                                                                              if (!expected25.equals(found25)) {
                                                                                 return new RoomOpenDelegate.ValidationResult(
                                                                                    false,
                                                                                    "script_sources(com.lantatro.streama.core.database.entity.ScriptSourceEntity).\n Expected:\n" + expected25 + "\n Found:\n" + found25
                                                                                 );
                                                                              } else {
                                                                                 // id is INTEGER here, the only integer primary key
                                                                                 // in the schema. AUTOINCREMENT does not appear among
                                                                                 // this column's values.
                                                                                 Map columns26 = new LinkedHashMap();
                                                                                 ((LinkedHashMap)columns26).put("id", new sj7(1, "id", "INTEGER", null, true, 1));
                                                                                 ((LinkedHashMap)columns26).put("scriptId", new sj7(0, "scriptId", "TEXT", null, true, 1));
                                                                                 ((LinkedHashMap)columns26).put("timestamp", new sj7(0, "timestamp", "INTEGER", null, true, 1));
                                                                                 ((LinkedHashMap)columns26).put("level", new sj7(0, "level", "TEXT", null, true, 1));
                                                                                 // message is last; script_log_entries has no foreign
                                                                                 // key, not even on scriptId.
                                                                                 Set foreignKeys26 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns26, "message", new sj7(0, "message", "TEXT", null, true, 1));
                                                                                 LinkedHashSet indexes26 = new LinkedHashSet<>();
                                                                                 vj7 expected26 = new vj7(
                                                                                    "script_log_entries", (Map<String, sj7>)columns26, (Set<TableInfo.ForeignKey>)foreignKeys26, (Set<TableInfo.Index>) indexes26
                                                                                 );
                                                                                 // Reads script_log_entries.
                                                                                 vj7 found26 = TableInfoReader.read(connection, "script_log_entries");
                                                                                 if (!expected26.equals(found26)) {
                                                                                    return new RoomOpenDelegate.ValidationResult(
                                                                                       false,
                                                                                       "script_log_entries(com.lantatro.streama.core.database.entity.ScriptLogEntryEntity).\n Expected:\n" + expected26 + "\n Found:\n" + found26
                                                                                    );
                                                                                 } else {
                                                                                    // image_cache_access has two required columns, with
                                                                                    // cacheKey as primary key.
                                                                                    Map columns27 = new LinkedHashMap();
                                                                                    ((LinkedHashMap)columns27).put("cacheKey", new sj7(1, "cacheKey", "TEXT", null, true, 1));
                                                                                    // lastAccessEpochMillis is last; the returned set
                                                                                    // stays empty.
                                                                                    Set foreignKeys27 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns27, "lastAccessEpochMillis", new sj7(0, "lastAccessEpochMillis", "INTEGER", null, true, 1));
                                                                                    LinkedHashSet indexes27 = new LinkedHashSet<>();
                                                                                    vj7 expected27 = new vj7(
                                                                                       "image_cache_access", (Map<String, sj7>)columns27, (Set<TableInfo.ForeignKey>)foreignKeys27, (Set<TableInfo.Index>) indexes27
                                                                                    );
                                                                                    // Reads image_cache_access.
                                                                                    vj7 found27 = TableInfoReader.read(connection, "image_cache_access");
                                                                                    if (!expected27.equals(found27)) {
                                                                                       return new RoomOpenDelegate.ValidationResult(
                                                                                          false,
                                                                                          "image_cache_access(com.lantatro.streama.core.database.entity.ImageCacheAccessEntity).\n Expected:\n" + expected27 + "\n Found:\n" + found27
                                                                                       );
                                                                                    } else {
                                                                                       // stremio_addons has twenty columns. iconUrl and the
                                                                                       // two secret revision columns are nullable.
                                                                                       Map columns28 = new LinkedHashMap();
                                                                                       ((LinkedHashMap)columns28).put("recordId", new sj7(1, "recordId", "TEXT", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("addonId", new sj7(0, "addonId", "TEXT", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("name", new sj7(0, "name", "TEXT", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("displayName", new sj7(0, "displayName", "TEXT", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("description", new sj7(0, "description", "TEXT", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("version", new sj7(0, "version", "TEXT", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("iconUrl", new sj7(0, "iconUrl", "TEXT", null, false, 1));
                                                                                       ((LinkedHashMap)columns28).put("finalHost", new sj7(0, "finalHost", "TEXT", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("urlFingerprint", new sj7(0, "urlFingerprint", "TEXT", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("typesJson", new sj7(0, "typesJson", "TEXT", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("idPrefixesJson", new sj7(0, "idPrefixesJson", "TEXT", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("resourcesJson", new sj7(0, "resourcesJson", "TEXT", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("catalogsJson", new sj7(0, "catalogsJson", "TEXT", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("enabled", new sj7(0, "enabled", "INTEGER", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("lifecycleState", new sj7(0, "lifecycleState", "TEXT", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("displayOrder", new sj7(0, "displayOrder", "INTEGER", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("createdAt", new sj7(0, "createdAt", "INTEGER", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("updatedAt", new sj7(0, "updatedAt", "INTEGER", null, true, 1));
                                                                                       ((LinkedHashMap)columns28).put("activeSecretRevision", new sj7(0, "activeSecretRevision", "INTEGER", null, false, 1));
                                                                                       // pendingSecretRevision is the nullable last column;
                                                                                       // no foreign keys follow.
                                                                                       Set foreignKeys28 = SchemaHelpers.putColumnAndNewSet((LinkedHashMap)columns28, "pendingSecretRevision", new sj7(0, "pendingSecretRevision", "INTEGER", null, false, 1));
                                                                                       // The only index is unique on urlFingerprint, marked
                                                                                       // true here as in CREATE UNIQUE INDEX.
                                                                                       LinkedHashSet indexes28 = new LinkedHashSet<>();
                                                                                       ((LinkedHashSet<TableInfo.Index>)indexes28)
                                                                                          .add(
                                                                                             new TableInfo.Index(
                                                                                                "index_stremio_addons_urlFingerprint",
                                                                                                true,
                                                                                                CollectionsKt.listOf("urlFingerprint"),
                                                                                                CollectionsKt.listOf("ASC")
                                                                                             )
                                                                                          );
                                                                                       vj7 expected28 = new vj7(
                                                                                          "stremio_addons", (Map<String, sj7>)columns28, (Set<TableInfo.ForeignKey>)foreignKeys28, (Set<TableInfo.Index>) indexes28
                                                                                       );
                                                                                       // Reads stremio_addons, the last of the 28 tables.
                                                                                       vj7 found28 = TableInfoReader.read(connection, "stremio_addons");
                                                                                       if (!expected28.equals(found28)) {
                                                                                          return new RoomOpenDelegate.ValidationResult(
                                                                                             false,
                                                                                             "stremio_addons(com.lantatro.streama.core.database.entity.StremioAddonEntity).\n Expected:\n" + expected28 + "\n Found:\n" + found28
                                                                                          );
                                                                                       } else {
                                                                                          // Reached only when all 28 tables compared equal.
                                                                                          // The null message goes with a true result, since
                                                                                          // there is no mismatch to report.
                                                                                          return new RoomOpenDelegate.ValidationResult(true, null);
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
