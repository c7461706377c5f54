/*
 * Maps each of 23 database tables to one SQL INSERT statement and one routine that copies an
 * entity object's getters into that statement's placeholders. A single integer, kind, set once in
 * the constructor, selects the table for both createQuery and bind, so the two switches must stay
 * aligned case by case. Room prepares the statement text from createQuery and then calls bind for
 * each entity being inserted. Nullable fields become SQL NULL, booleans become 1 or 0, and time
 * values pass through InstantConverter or DownloadDao helpers before binding.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.CachedSubtitleEntity;
import com.lantatro.streama.core.database.entity.DanmakuEpisodeMatchEntity;
import com.lantatro.streama.core.database.entity.DanmakuProviderEntity;
import com.lantatro.streama.core.database.entity.DownloadTaskEntity;
import com.lantatro.streama.core.database.entity.EmbyLineEntity;
import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import com.lantatro.streama.core.database.entity.FavoriteEntity;
import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity;
import com.lantatro.streama.core.database.entity.IconPackEntity;
import com.lantatro.streama.core.database.entity.IconPackEntryEntity;
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity;
import com.lantatro.streama.core.database.entity.LocalFavoriteEntity;
import com.lantatro.streama.core.database.entity.LocalMediaEntity;
import com.lantatro.streama.core.database.entity.LocalPlaybackHistoryEntity;
import com.lantatro.streama.core.database.entity.LocalSourceEntity;
import com.lantatro.streama.core.database.entity.MediaIdentityEntity;
import com.lantatro.streama.core.database.entity.OfflineMediaEntity;
import com.lantatro.streama.core.database.entity.PlaybackProgressEntity;
import com.lantatro.streama.core.database.entity.ResumeItemEntity;
import com.lantatro.streama.core.database.entity.ScriptSourceEntity;
import com.lantatro.streama.core.database.entity.TraktCacheEntryEntity;
import com.lantatro.streama.core.database.entity.TranslatedSubtitleEntity;
import com.lantatro.streama.core.database.entity.WebdavConfigEntity;

/**
 * One adapter class serves every table, typed on Object so a single instance can accept any of the
 * entity classes; the kind value decides which cast bind performs, so passing an entity of a
 * different class than the kind expects fails with a ClassCastException.
 */
public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter<Object> {
  /**
   * Table selector shared by createQuery and bind: values 0 to 21 pick a specific table and every
   * other value, including negatives and 22 or above, falls to the default branch that writes a
   * WebDAV configuration row.
   */
  public final int kind;

  /**
   * The owner argument is accepted but not stored or read, so this constructor behaves the same as
   * the single-argument one.
   */
  public EntityInsertAdapter(Object owner, int kind) {
    super();
    this.kind = kind;
  }

  public EntityInsertAdapter(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    // The column list of each statement fixes the placeholder positions that the matching bind
    // case fills, so adding, removing or reordering a column here requires the same change in
    // bind, or values land in the wrong columns.
    switch (kind) {
      // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a unique or
      // primary key and then insert the new one, so re-inserting a cached subtitle with an
      // existing id overwrites it instead of failing.
      case 0:
        return "INSERT OR REPLACE INTO `cached_subtitles` (`id`,`mediaItemId`,`serverId`,`language`,`fileName`,`filePath`,`source`,`downloadedAt`) VALUES (?,?,?,?,?,?,?,?)";
      // A plain INSERT aborts with a constraint error when the key already exists, so callers of
      // this kind must not rely on it to update an existing provider row.
      case 1:
        return "INSERT INTO `danmaku_providers` (`id`,`name`,`providerType`,`endpoint`,`isEnabled`,`note`,`apiKey`,`tokenInPath`,`priority`) VALUES (?,?,?,?,?,?,?,?,?)";
      case 2:
        return "INSERT INTO `danmaku_episode_matches` (`id`,`mediaIdentityId`,`providerId`,`providerEpisodeId`,`confidence`,`status`,`matchedAt`,`failureReason`) VALUES (?,?,?,?,?,?,?,?)";
      case 3:
        return "INSERT OR REPLACE INTO `download_tasks` (`id`,`serverId`,`mediaItemId`,`mediaSourceType`,`title`,`fileName`,`filePath`,`sourceUrl`,`posterUrl`,`totalBytes`,`downloadedBytes`,`status`,`errorMessage`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 4:
        return "INSERT INTO `emby_lines` (`id`,`serverId`,`name`,`host`,`protocol`,`port`,`path`,`reverseProxyUrl`,`latencyMs`,`isPrimary`,`displayOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      case 5:
        // Twenty-six columns and twenty-six placeholders; bind case 5 must fill indexes 1 through
        // 26 in exactly this order.
        return "INSERT INTO `emby_servers` (`id`,`name`,`providerType`,`iconCodePoint`,`iconFontFamily`,`iconFontPackage`,`customIconUrl`,`customIconName`,`isConnected`,`needsRelogin`,`host`,`protocol`,`port`,`path`,`username`,`note`,`lastWatchedLabel`,`movieCount`,`seriesCount`,`episodeCount`,`selectedLineId`,`displayOrder`,`updatedAt`,`keepAliveDays`,`lastWatchedAt`,`preferStrmDirectLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 6:
        return "INSERT OR REPLACE INTO `favorites` (`key`,`serverId`,`itemId`,`userId`,`title`,`posterUrl`,`itemType`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
      case 7:
        return "INSERT OR REPLACE INTO `home_cache_entries` (`scopeKey`,`heroItemsJson`,`continueWatchingJson`,`libraryEntriesJson`,`sectionsJson`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      case 8:
        return "INSERT INTO `icon_packs` (`id`,`displayName`,`sourceUrl`,`importedAt`) VALUES (?,?,?,?)";
      case 9:
        return "INSERT INTO `icon_pack_entries` (`id`,`packId`,`name`,`searchName`,`iconUrl`,`displayOrder`) VALUES (?,?,?,?,?,?)";
      case 10:
        // Plain INSERT again: a second insert of a preference with an existing id raises a
        // constraint error rather than overwriting the stored value.
        return "INSERT INTO `library_preferences` (`id`,`key`,`value`) VALUES (?,?,?)";
      case 11:
        return "INSERT INTO `local_sources` (`sourceKey`,`sourceType`,`sourceId`,`displayName`,`iconUrl`,`iconName`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      case 12:
        return "INSERT INTO `local_media_index` (`mediaKey`,`sourceKey`,`mediaId`,`title`,`subtitle`,`posterUrl`,`mediaType`,`detailLocator`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      case 13:
        return "INSERT INTO `local_favorites` (`mediaKey`,`favoritedAt`) VALUES (?,?)";
      case 14:
        // The first column, playbackKey, is listed first so bind index 1 carries it; the rest of
        // the history fields follow in the order bind case 14 uses.
        return "INSERT INTO `local_playback_history` (`playbackKey`,`mediaKey`,`sourceKey`,`playableId`,`seasonNumber`,`episodeNumber`,`episodeTitle`,`positionMillis`,`durationMillis`,`completed`,`lastPlayedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      case 15:
        return "INSERT INTO `media_identities` (`id`,`serverId`,`sourceType`,`provider`,`remoteMediaId`,`libraryId`,`metadataJson`) VALUES (?,?,?,?,?,?,?)";
      case 16:
        return "INSERT OR REPLACE INTO `offline_media` (`id`,`mediaItemId`,`serverId`,`title`,`posterUrl`,`localFilePath`,`fileSize`,`downloadedAt`,`subtitlePaths`,`danmakuEpisodeId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      case 17:
        return "INSERT OR REPLACE INTO `playback_progress` (`key`,`serverId`,`itemId`,`userId`,`title`,`posterUrl`,`positionTicks`,`runTimeTicks`,`isPaused`,`isWatched`,`itemType`,`remoteSyncPending`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 18:
        return "INSERT INTO `resume_items` (`serverId`,`itemId`,`userId`,`seriesId`,`serverName`,`itemType`,`positionTicks`,`runTimeTicks`,`playedPercentage`,`isWatched`,`payloadJson`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      case 19:
        return "INSERT INTO `script_sources` (`id`,`name`,`url`,`code`,`enabled`,`addedAt`,`lastTestedAt`,`lastTestStatus`,`lastTestLog`,`metadataJson`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      case 20:
        // With OR REPLACE, writing a response under an existing cacheKey replaces the earlier
        // cached response instead of failing.
        return "INSERT OR REPLACE INTO `trakt_cache_entries` (`cacheKey`,`responseJson`,`updatedAt`) VALUES (?,?,?)";
      case 21:
        return "INSERT OR REPLACE INTO `translated_subtitles` (`cacheKey`,`sourceSubtitlePath`,`targetLanguage`,`displayMode`,`translatedFilePath`,`translatedAt`,`sourceCueCount`,`translatedCueCount`,`apiModel`) VALUES (?,?,?,?,?,?,?,?,?)";
      // Reached for any kind not matched above, not only 22, so an out-of-range kind silently
      // targets this table.
      default:
        return "INSERT INTO `webdav_configs` (`id`,`name`,`serverUrl`,`username`,`rootPath`,`isEnabled`,`note`) VALUES (?,?,?,?,?,?,?)";
    }
  }

  /**
   * Placeholder indexes are 1-based, so the first column of the matching createQuery statement is
   * index 1; each case casts the entity to the class for its kind and binds every placeholder of
   * that statement once.
   */
  @Override
  public final void bind(androidx.sqlite.SQLiteStatement _statement, Object entity) {
    switch (kind) {
      case 0: {
        // The cast matches kind 0; an entity of another class here throws ClassCastException
        // before anything is bound.
        final CachedSubtitleEntity _entity = (CachedSubtitleEntity) entity;
        _statement.bindText(1, _entity.getId());
        _statement.bindText(2, _entity.getMediaItemId());
        _statement.bindNull(3);
        _statement.bindText(4, _entity.getLanguage());
        _statement.bindText(5, _entity.getFileName());
        _statement.bindText(6, _entity.getFilePath());
        _statement.bindText(7, _entity.getSource());
        // The downloadedAt getter yields a primitive number here, so it is bound directly with no
        // null check.
        _statement.bindLong(8, _entity.getDownloadedAt());
        break;
      }
      case 1: {
        final DanmakuProviderEntity _entity = (DanmakuProviderEntity) entity;
        _statement.bindText(1, _entity.getId());
        _statement.bindText(2, _entity.getName());
        _statement.bindText(3, "dandanplay");
        // The getter is read once into a local so the null test and the bind see the same value; a
        // null becomes SQL NULL instead of being passed to bindText.
        final String _tmpEndpoint = _entity.getEndpoint();
        if (_tmpEndpoint == null) {
          _statement.bindNull(4);
        } else {
          _statement.bindText(4, _tmpEndpoint);
        }
        _statement.bindLong(5, 1L);
        _statement.bindNull(6);
        final String _tmpApiKey = _entity.getApiKey();
        if (_tmpApiKey == null) {
          _statement.bindNull(7);
        } else {
          _statement.bindText(7, _tmpApiKey);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; for example a
        // provider with tokenInPath set binds 1 at index 8.
        _statement.bindLong(8, _entity.getTokenInPath() ? 1L : 0L);
        _statement.bindLong(9, _entity.getPriority());
        break;
      }
      case 2: {
        final DanmakuEpisodeMatchEntity _entity = (DanmakuEpisodeMatchEntity) entity;
        _statement.bindText(1, _entity.getId());
        _statement.bindText(2, _entity.getMediaIdentityId());
        _statement.bindText(3, _entity.getProviderId());
        _statement.bindText(4, _entity.getProviderEpisodeId());
        // Confidence is a boxed Double that may be null; binding it without this check would
        // auto-unbox a null and throw NullPointerException.
        final Double _tmpConfidence = _entity.getConfidence();
        if (_tmpConfidence == null) {
          _statement.bindNull(5);
        } else {
          _statement.bindDouble(5, _tmpConfidence);
        }
        _statement.bindText(6, _entity.getStatus());
        // Same boxed-null handling for a Long: a match with no matchedAt time stores NULL in
        // column 7 rather than 0.
        final Long _tmpMatchedAt = _entity.getMatchedAt();
        if (_tmpMatchedAt == null) {
          _statement.bindNull(7);
        } else {
          _statement.bindLong(7, _tmpMatchedAt);
        }
        final String _tmpFailureReason = _entity.getFailureReason();
        if (_tmpFailureReason == null) {
          _statement.bindNull(8);
        } else {
          _statement.bindText(8, _tmpFailureReason);
        }
        break;
      }
      case 3: {
        // Download tasks use OR REPLACE, so rebinding a task with the same id on each progress
        // update replaces the earlier row.
        final DownloadTaskEntity _entity = (DownloadTaskEntity) entity;
        _statement.bindText(1, _entity.getId());
        _statement.bindText(2, _entity.getServerId());
        _statement.bindText(3, _entity.getMediaItemId());
        _statement.bindText(4, _entity.getMediaSourceType());
        _statement.bindText(5, _entity.getTitle());
        _statement.bindText(6, _entity.getFileName());
        _statement.bindText(7, _entity.getFilePath());
        _statement.bindText(8, _entity.getSourceUrl());
        final String _tmpPosterUrl = _entity.getPosterUrl();
        if (_tmpPosterUrl == null) {
          _statement.bindNull(9);
        } else {
          _statement.bindText(9, _tmpPosterUrl);
        }
        // totalBytes and downloadedBytes are bound as raw longs; for example 1048576 of 4194304
        // bytes stores those two numbers unchanged in columns 10 and 11.
        _statement.bindLong(10, _entity.getTotalBytes());
        _statement.bindLong(11, _entity.getDownloadedBytes());
        // The status value is not stored directly; DownloadDao.fromStatus turns it into the text
        // stored in column 12, so reading code must convert it back the same way.
        _statement.bindText(12, DownloadDao.fromStatus(_entity.getStatus()));
        final String _tmpErrorMessage = _entity.getErrorMessage();
        if (_tmpErrorMessage == null) {
          _statement.bindNull(13);
        } else {
          _statement.bindText(13, _tmpErrorMessage);
        }
        _statement.bindLong(14, _entity.getCreatedAt());
        _statement.bindLong(15, _entity.getUpdatedAt());
        break;
      }
      case 4: {
        final EmbyLineEntity _entity = (EmbyLineEntity) entity;
        _statement.bindText(1, _entity.getId());
        _statement.bindText(2, _entity.getServerId());
        _statement.bindText(3, _entity.getName());
        _statement.bindText(4, _entity.getHost());
        _statement.bindText(5, _entity.getProtocol());
        // Port is bound with bindLong even though the column is a plain number, since SQLite
        // stores all integers through the same long binding.
        _statement.bindLong(6, _entity.getPort());
        _statement.bindText(7, _entity.getPath());
        final String _tmpReverseProxyUrl = _entity.getReverseProxyUrl();
        if (_tmpReverseProxyUrl == null) {
          _statement.bindNull(8);
        } else {
          _statement.bindText(8, _tmpReverseProxyUrl);
        }
        _statement.bindLong(9, _entity.getLatencyMs());
        // Exactly one truthy value is written per line: a primary line binds 1 at index 10, any
        // other binds 0.
        _statement.bindLong(10, _entity.getIsPrimary() ? 1L : 0L);
        _statement.bindLong(11, _entity.getDisplayOrder());
        break;
      }
      case 5: {
        final EmbyServerEntity _entity = (EmbyServerEntity) entity;
        _statement.bindText(1, _entity.getId());
        _statement.bindText(2, _entity.getName());
        _statement.bindText(3, _entity.getProviderType());
        // The icon code point is stored as an integer; the font family and package that give it
        // meaning are bound at indexes 5 and 6.
        _statement.bindLong(4, _entity.getIconCodePoint());
        _statement.bindText(5, _entity.getIconFontFamily());
        final String _tmpIconFontPackage = _entity.getIconFontPackage();
        if (_tmpIconFontPackage == null) {
          _statement.bindNull(6);
        } else {
          _statement.bindText(6, _tmpIconFontPackage);
        }
        final String _tmpCustomIconUrl = _entity.getCustomIconUrl();
        if (_tmpCustomIconUrl == null) {
          _statement.bindNull(7);
        } else {
          _statement.bindText(7, _tmpCustomIconUrl);
        }
        final String _tmpCustomIconName = _entity.getCustomIconName();
        if (_tmpCustomIconName == null) {
          _statement.bindNull(8);
        } else {
          _statement.bindText(8, _tmpCustomIconName);
        }
        // The four boolean server flags, at indexes 9, 10 and 26, each map true to 1 and false to
        // 0.
        _statement.bindLong(9, _entity.isConnected() ? 1L : 0L);
        _statement.bindLong(10, _entity.getNeedsRelogin() ? 1L : 0L);
        _statement.bindText(11, _entity.getHost());
        _statement.bindText(12, _entity.getProtocol());
        _statement.bindLong(13, _entity.getPort());
        _statement.bindText(14, _entity.getPath());
        _statement.bindText(15, _entity.getUsername());
        _statement.bindText(16, _entity.getNote());
        _statement.bindText(17, _entity.getLastWatchedLabel());
        _statement.bindLong(18, _entity.getMovieCount());
        _statement.bindLong(19, _entity.getSeriesCount());
        _statement.bindLong(20, _entity.getEpisodeCount());
        final String _tmpSelectedLineId = _entity.getSelectedLineId();
        if (_tmpSelectedLineId == null) {
          _statement.bindNull(21);
        } else {
          _statement.bindText(21, _tmpSelectedLineId);
        }
        _statement.bindLong(22, _entity.getDisplayOrder());
        // The update time is converted by InstantConverter.toEpochMillis into a boxed Long;
        // because that result is checked for null, a missing time is stored as NULL rather than as
        // zero.
        final Long _tmpUpdatedAt = InstantConverter.toEpochMillis(_entity.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
          _statement.bindNull(23);
        } else {
          _statement.bindLong(23, _tmpUpdatedAt);
        }
        _statement.bindLong(24, _entity.getKeepAliveDays());
        final Long _tmpLastWatchedAt = InstantConverter.toEpochMillis(_entity.getLastWatchedAt());
        if (_tmpLastWatchedAt == null) {
          _statement.bindNull(25);
        } else {
          _statement.bindLong(25, _tmpLastWatchedAt);
        }
        // Index 26 is the last placeholder of the 26-column server insert, so any new column must
        // be appended after it in both methods.
        _statement.bindLong(26, _entity.getPreferStrmDirectLink() ? 1L : 0L);
        break;
      }
      case 6: {
        final FavoriteEntity _entity = (FavoriteEntity) entity;
        // The favorite's key is bound first because it is the first listed column; with OR REPLACE
        // a repeated key overwrites the previous favorite.
        _statement.bindText(1, _entity.getKey());
        _statement.bindText(2, _entity.getServerId());
        _statement.bindText(3, _entity.getItemId());
        _statement.bindText(4, _entity.getUserId());
        _statement.bindText(5, _entity.getTitle());
        final String _tmpPosterUrl = _entity.getPosterUrl();
        if (_tmpPosterUrl == null) {
          _statement.bindNull(6);
        } else {
          _statement.bindText(6, _tmpPosterUrl);
        }
        final String _tmpItemType = _entity.getItemType();
        if (_tmpItemType == null) {
          _statement.bindNull(7);
        } else {
          _statement.bindText(7, _tmpItemType);
        }
        // Same epoch-millisecond conversion as for servers, placed at index 8, the last column of
        // the favorites statement.
        final Long _tmpUpdatedAt = InstantConverter.toEpochMillis(_entity.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
          _statement.bindNull(8);
        } else {
          _statement.bindLong(8, _tmpUpdatedAt);
        }
        break;
      }
      case 7: {
        final HomeCacheEntryEntity _entity = (HomeCacheEntryEntity) entity;
        // All four JSON payloads are bound with bindText without a null check, so each getter is
        // expected to return a non-null string.
        _statement.bindText(1, _entity.getScopeKey());
        _statement.bindText(2, _entity.getHeroItemsJson());
        _statement.bindText(3, _entity.getContinueWatchingJson());
        _statement.bindText(4, _entity.getLibraryEntriesJson());
        _statement.bindText(5, _entity.getSectionsJson());
        final Long _tmpUpdatedAt = InstantConverter.toEpochMillis(_entity.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
          _statement.bindNull(6);
        } else {
          _statement.bindLong(6, _tmpUpdatedAt);
        }
        break;
      }
      case 8: {
        final IconPackEntity _entity = (IconPackEntity) entity;
        _statement.bindText(1, _entity.getId());
        _statement.bindText(2, _entity.getDisplayName());
        _statement.bindText(3, _entity.getSourceUrl());
        // The import time goes through InstantConverter, unlike icon pack entries, which carry no
        // timestamp at all.
        final Long _tmpImportedAt = InstantConverter.toEpochMillis(_entity.getImportedAt());
        if (_tmpImportedAt == null) {
          _statement.bindNull(4);
        } else {
          _statement.bindLong(4, _tmpImportedAt);
        }
        break;
      }
      case 9: {
        final IconPackEntryEntity _entity = (IconPackEntryEntity) entity;
        _statement.bindText(1, _entity.getId());
        _statement.bindText(2, _entity.getPackId());
        _statement.bindText(3, _entity.getName());
        _statement.bindText(4, _entity.getSearchName());
        _statement.bindText(5, _entity.getIconUrl());
        // displayOrder is the sixth and last placeholder of the icon pack entry insert.
        _statement.bindLong(6, _entity.getDisplayOrder());
        break;
      }
      case 10: {
        final LibraryPreferenceEntity _entity = (LibraryPreferenceEntity) entity;
        // Three columns only: the row id, the preference key and its value, all stored as text.
        _statement.bindText(1, _entity.getId());
        _statement.bindText(2, _entity.getKey());
        _statement.bindText(3, _entity.getValue());
        break;
      }
      case 11: {
        final LocalSourceEntity _entity = (LocalSourceEntity) entity;
        // sourceKey leads the local source columns, and the two icon fields that may be absent
        // follow at indexes 5 and 6.
        _statement.bindText(1, _entity.getSourceKey());
        _statement.bindText(2, _entity.getSourceType());
        _statement.bindText(3, _entity.getSourceId());
        _statement.bindText(4, _entity.getDisplayName());
        final String _tmpIconUrl = _entity.getIconUrl();
        if (_tmpIconUrl == null) {
          _statement.bindNull(5);
        } else {
          _statement.bindText(5, _tmpIconUrl);
        }
        final String _tmpIconName = _entity.getIconName();
        if (_tmpIconName == null) {
          _statement.bindNull(6);
        } else {
          _statement.bindText(6, _tmpIconName);
        }
        // Here updatedAt is a primitive number bound directly, unlike the Instant-based timestamps
        // that go through InstantConverter in other cases.
        _statement.bindLong(7, _entity.getUpdatedAt());
        break;
      }
      case 12: {
        final LocalMediaEntity _entity = (LocalMediaEntity) entity;
        // Four optional fields, subtitle, posterUrl, mediaType and detailLocator, each bind NULL
        // when absent, at indexes 5 through 8.
        _statement.bindText(1, _entity.getMediaKey());
        _statement.bindText(2, _entity.getSourceKey());
        _statement.bindText(3, _entity.getMediaId());
        _statement.bindText(4, _entity.getTitle());
        final String _tmpSubtitle = _entity.getSubtitle();
        if (_tmpSubtitle == null) {
          _statement.bindNull(5);
        } else {
          _statement.bindText(5, _tmpSubtitle);
        }
        final String _tmpPosterUrl = _entity.getPosterUrl();
        if (_tmpPosterUrl == null) {
          _statement.bindNull(6);
        } else {
          _statement.bindText(6, _tmpPosterUrl);
        }
        final String _tmpMediaType = _entity.getMediaType();
        if (_tmpMediaType == null) {
          _statement.bindNull(7);
        } else {
          _statement.bindText(7, _tmpMediaType);
        }
        final String _tmpDetailLocator = _entity.getDetailLocator();
        if (_tmpDetailLocator == null) {
          _statement.bindNull(8);
        } else {
          _statement.bindText(8, _tmpDetailLocator);
        }
        _statement.bindLong(9, _entity.getUpdatedAt());
        break;
      }
      case 13: {
        final LocalFavoriteEntity _entity = (LocalFavoriteEntity) entity;
        // A local favorite holds only the media key and the time it was favorited, bound as text
        // and long.
        _statement.bindText(1, _entity.getMediaKey());
        _statement.bindLong(2, _entity.getFavoritedAt());
        break;
      }
      case 14: {
        final LocalPlaybackHistoryEntity _entity = (LocalPlaybackHistoryEntity) entity;
        _statement.bindText(1, _entity.getPlaybackKey());
        _statement.bindText(2, _entity.getMediaKey());
        _statement.bindText(3, _entity.getSourceKey());
        _statement.bindText(4, _entity.getPlayableId());
        // Season and episode numbers are boxed Integers; a movie with neither binds NULL at
        // indexes 5 and 6 instead of 0.
        final Integer _tmpSeasonNumber = _entity.getSeasonNumber();
        if (_tmpSeasonNumber == null) {
          _statement.bindNull(5);
        } else {
          _statement.bindLong(5, _tmpSeasonNumber);
        }
        final Integer _tmpEpisodeNumber = _entity.getEpisodeNumber();
        if (_tmpEpisodeNumber == null) {
          _statement.bindNull(6);
        } else {
          _statement.bindLong(6, _tmpEpisodeNumber);
        }
        final String _tmpEpisodeTitle = _entity.getEpisodeTitle();
        if (_tmpEpisodeTitle == null) {
          _statement.bindNull(7);
        } else {
          _statement.bindText(7, _tmpEpisodeTitle);
        }
        // positionMillis is primitive and always bound, while durationMillis below may be unknown
        // and then stored as NULL.
        _statement.bindLong(8, _entity.getPositionMillis());
        final Long _tmpDurationMillis = _entity.getDurationMillis();
        if (_tmpDurationMillis == null) {
          _statement.bindNull(9);
        } else {
          _statement.bindLong(9, _tmpDurationMillis);
        }
        // A finished playback binds 1 at index 10 and an unfinished one 0.
        _statement.bindLong(10, _entity.getCompleted() ? 1L : 0L);
        _statement.bindLong(11, _entity.getLastPlayedAt());
        break;
      }
      case 15: {
        final MediaIdentityEntity _entity = (MediaIdentityEntity) entity;
        _statement.bindText(1, _entity.getId());
        // serverId may be null for a media identity, so index 2 is guarded, while sourceType,
        // provider and remoteMediaId are bound as text without checks.
        final String _tmpServerId = _entity.getServerId();
        if (_tmpServerId == null) {
          _statement.bindNull(2);
        } else {
          _statement.bindText(2, _tmpServerId);
        }
        _statement.bindText(3, _entity.getSourceType());
        _statement.bindText(4, _entity.getProvider());
        _statement.bindText(5, _entity.getRemoteMediaId());
        final String _tmpLibraryId = _entity.getLibraryId();
        if (_tmpLibraryId == null) {
          _statement.bindNull(6);
        } else {
          _statement.bindText(6, _tmpLibraryId);
        }
        final String _tmpMetadataJson = _entity.getMetadataJson();
        if (_tmpMetadataJson == null) {
          _statement.bindNull(7);
        } else {
          _statement.bindText(7, _tmpMetadataJson);
        }
        break;
      }
      case 16: {
        final OfflineMediaEntity _entity = (OfflineMediaEntity) entity;
        // Offline media also uses OR REPLACE, so saving the same id again replaces the previous
        // record.
        _statement.bindText(1, _entity.getId());
        _statement.bindText(2, _entity.getMediaItemId());
        _statement.bindText(3, _entity.getServerId());
        _statement.bindText(4, _entity.getTitle());
        final String _tmpPosterUrl = _entity.getPosterUrl();
        if (_tmpPosterUrl == null) {
          _statement.bindNull(5);
        } else {
          _statement.bindText(5, _tmpPosterUrl);
        }
        _statement.bindText(6, _entity.getLocalFilePath());
        _statement.bindLong(7, _entity.getFileSize());
        _statement.bindLong(8, _entity.getDownloadedAt());
        // subtitlePaths is bound as a single text value, so any list of paths must already be
        // joined into one string by the entity.
        _statement.bindText(9, _entity.getSubtitlePaths());
        final String _tmpDanmakuEpisodeId = _entity.getDanmakuEpisodeId();
        if (_tmpDanmakuEpisodeId == null) {
          _statement.bindNull(10);
        } else {
          _statement.bindText(10, _tmpDanmakuEpisodeId);
        }
        break;
      }
      case 17: {
        final PlaybackProgressEntity _entity = (PlaybackProgressEntity) entity;
        // Progress rows use OR REPLACE keyed by the first column, so each save for the same key
        // keeps only the latest position.
        _statement.bindText(1, _entity.getKey());
        _statement.bindText(2, _entity.getServerId());
        _statement.bindText(3, _entity.getItemId());
        _statement.bindText(4, _entity.getUserId());
        _statement.bindText(5, _entity.getTitle());
        final String _tmpPosterUrl = _entity.getPosterUrl();
        if (_tmpPosterUrl == null) {
          _statement.bindNull(6);
        } else {
          _statement.bindText(6, _tmpPosterUrl);
        }
        _statement.bindLong(7, _entity.getPositionTicks());
        // runTimeTicks is a boxed Long that may be unknown; positionTicks above is primitive and
        // always written.
        final Long _tmpRunTimeTicks = _entity.getRunTimeTicks();
        if (_tmpRunTimeTicks == null) {
          _statement.bindNull(8);
        } else {
          _statement.bindLong(8, _tmpRunTimeTicks);
        }
        // isPaused and isWatched map to 1 or 0 at indexes 9 and 10; remoteSyncPending below
        // follows the same rule at index 12.
        _statement.bindLong(9, _entity.isPaused() ? 1L : 0L);
        _statement.bindLong(10, _entity.isWatched() ? 1L : 0L);
        final String _tmpItemType = _entity.getItemType();
        if (_tmpItemType == null) {
          _statement.bindNull(11);
        } else {
          _statement.bindText(11, _tmpItemType);
        }
        _statement.bindLong(12, _entity.getRemoteSyncPending() ? 1L : 0L);
        final Long _tmpUpdatedAt = InstantConverter.toEpochMillis(_entity.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
          _statement.bindNull(13);
        } else {
          _statement.bindLong(13, _tmpUpdatedAt);
        }
        break;
      }
      case 18: {
        final ResumeItemEntity _entity = (ResumeItemEntity) entity;
        // The resume item statement has no id column; it starts with serverId, itemId and userId
        // at indexes 1 to 3.
        _statement.bindText(1, _entity.getServerId());
        _statement.bindText(2, _entity.getItemId());
        _statement.bindText(3, _entity.getUserId());
        final String _tmpSeriesId = _entity.getSeriesId();
        if (_tmpSeriesId == null) {
          _statement.bindNull(4);
        } else {
          _statement.bindText(4, _tmpSeriesId);
        }
        _statement.bindText(5, _entity.getServerName());
        final String _tmpItemType = _entity.getItemType();
        if (_tmpItemType == null) {
          _statement.bindNull(6);
        } else {
          _statement.bindText(6, _tmpItemType);
        }
        _statement.bindLong(7, _entity.getPositionTicks());
        final Long _tmpRunTimeTicks = _entity.getRunTimeTicks();
        if (_tmpRunTimeTicks == null) {
          _statement.bindNull(8);
        } else {
          _statement.bindLong(8, _tmpRunTimeTicks);
        }
        // playedPercentage is a boxed Double; for example a value of 42.5 is bound as 42.5 and a
        // missing one as NULL at index 9.
        final Double _tmpPlayedPercentage = _entity.getPlayedPercentage();
        if (_tmpPlayedPercentage == null) {
          _statement.bindNull(9);
        } else {
          _statement.bindDouble(9, _tmpPlayedPercentage);
        }
        _statement.bindLong(10, _entity.getWatched() ? 1L : 0L);
        // The payload JSON is bound as text without a null check, unlike the optional fields
        // around it.
        _statement.bindText(11, _entity.getPayloadJson());
        final Long _tmpUpdatedAt = InstantConverter.toEpochMillis(_entity.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
          _statement.bindNull(12);
        } else {
          _statement.bindLong(12, _tmpUpdatedAt);
        }
        break;
      }
      case 19: {
        final ScriptSourceEntity _entity = (ScriptSourceEntity) entity;
        // Script sources bind the script code as text at index 4 and the enabled flag as 1 or 0 at
        // index 5.
        _statement.bindText(1, _entity.getId());
        _statement.bindText(2, _entity.getName());
        _statement.bindText(3, _entity.getUrl());
        _statement.bindText(4, _entity.getCode());
        _statement.bindLong(5, _entity.getEnabled() ? 1L : 0L);
        _statement.bindLong(6, _entity.getAddedAt());
        // The last-tested time, status, log and metadata may all be absent, so indexes 7 through
        // 10 each bind NULL when their getter returns null.
        final Long _tmpLastTestedAt = _entity.getLastTestedAt();
        if (_tmpLastTestedAt == null) {
          _statement.bindNull(7);
        } else {
          _statement.bindLong(7, _tmpLastTestedAt);
        }
        final String _tmpLastTestStatus = _entity.getLastTestStatus();
        if (_tmpLastTestStatus == null) {
          _statement.bindNull(8);
        } else {
          _statement.bindText(8, _tmpLastTestStatus);
        }
        final String _tmpLastTestLog = _entity.getLastTestLog();
        if (_tmpLastTestLog == null) {
          _statement.bindNull(9);
        } else {
          _statement.bindText(9, _tmpLastTestLog);
        }
        final String _tmpMetadataJson = _entity.getMetadataJson();
        if (_tmpMetadataJson == null) {
          _statement.bindNull(10);
        } else {
          _statement.bindText(10, _tmpMetadataJson);
        }
        break;
      }
      case 20: {
        final TraktCacheEntryEntity _entity = (TraktCacheEntryEntity) entity;
        // The cache key and response text are bound first; the update time after them is converted
        // through InstantConverter.
        _statement.bindText(1, _entity.getCacheKey());
        _statement.bindText(2, _entity.getResponseJson());
        final Long _tmpUpdatedAt = InstantConverter.toEpochMillis(_entity.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
          _statement.bindNull(3);
        } else {
          _statement.bindLong(3, _tmpUpdatedAt);
        }
        break;
      }
      case 21: {
        final TranslatedSubtitleEntity _entity = (TranslatedSubtitleEntity) entity;
        // All nine translated-subtitle values are bound without null checks, with the timestamp
        // and both cue counts stored as longs.
        _statement.bindText(1, _entity.getCacheKey());
        _statement.bindText(2, _entity.getSourceSubtitlePath());
        _statement.bindText(3, _entity.getTargetLanguage());
        _statement.bindText(4, _entity.getDisplayMode());
        _statement.bindText(5, _entity.getTranslatedFilePath());
        _statement.bindLong(6, _entity.getTranslatedAt());
        _statement.bindLong(7, _entity.getSourceCueCount());
        _statement.bindLong(8, _entity.getTranslatedCueCount());
        _statement.bindText(9, _entity.getApiModel());
        break;
      }
      default: {
        // This branch runs for any kind not matched above, so it must stay consistent with the
        // default statement in createQuery.
        final WebdavConfigEntity _entity = (WebdavConfigEntity) entity;
        _statement.bindText(1, _entity.getId());
        _statement.bindText(2, _entity.getName());
        _statement.bindText(3, _entity.getServerUrl());
        final String _tmpUsername = _entity.getUsername();
        if (_tmpUsername == null) {
          _statement.bindNull(4);
        } else {
          _statement.bindText(4, _tmpUsername);
        }
        _statement.bindText(5, _entity.getRootPath());
        // An enabled WebDAV configuration binds 1 at index 6 and a disabled one 0; username and
        // note may be NULL.
        _statement.bindLong(6, _entity.getEnabled() ? 1L : 0L);
        final String _tmpNote = _entity.getNote();
        if (_tmpNote == null) {
          _statement.bindNull(7);
        } else {
          _statement.bindText(7, _tmpNote);
        }
        break;
      }
    }
  }
}
