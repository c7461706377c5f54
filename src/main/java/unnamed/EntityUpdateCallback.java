/*
 * Room uses these adapters to update rows of eight tables through one class, with the table chosen
 * by the kind value given at construction. Room prepares the SQL from createQuery and then calls
 * bind for each entity it updates, so the two switches must cover the same kinds and agree on
 * parameter positions. Any other kind ends with an AssertionError from either method. Nullable
 * fields are bound as SQL NULL, and booleans are stored as 1 or 0.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.DanmakuEpisodeMatchEntity;
import com.lantatro.streama.core.database.entity.DanmakuProviderEntity;
import com.lantatro.streama.core.database.entity.EmbyLineEntity;
import com.lantatro.streama.core.database.entity.LocalMediaEntity;
import com.lantatro.streama.core.database.entity.LocalPlaybackHistoryEntity;
import com.lantatro.streama.core.database.entity.LocalSourceEntity;
import com.lantatro.streama.core.database.entity.ResumeItemEntity;
import com.lantatro.streama.core.database.entity.ScriptSourceEntity;

/**
 * Maps one entity type per kind value to its UPDATE statement by primary key and the statement's
 * binding; the update half of an upsert (the insert half is EntityInsertAdapter, whose column lists
 * these statements repeat). Kinds: 0 danmaku_providers, 1 danmaku_episode_matches, 2 emby_lines,
 * 7 local_sources, 8 local_media_index, 9 local_playback_history, 12 resume_items, 13 script_sources.
 */
public final class EntityUpdateCallback extends androidx.room.EntityDeleteOrUpdateAdapter<Object> {
  /** Fixed at construction, so one adapter instance always updates one table. */
  public final int kind;

  /** The owner argument is accepted but not stored, as in EntityInsertAdapter. */
  public EntityUpdateCallback(Object owner, int kind) {
    // Without owner, kind is the only state, and it is final, so one instance can be shared by
    // every update of its table.
    this.kind = kind;
  }

  /**
   * This takes the same kind numbering as the two-argument constructor; the gaps (3 to 6, 10, 11)
   * are kinds no statement is written for.
   */
  public EntityUpdateCallback(int kind) {
    this.kind = kind;
  }

  /**
   * Every column is set, in the insert adapter's order, and the primary key columns follow as the
   * last parameters.
   */
  @Override
  public final String createQuery() {
    // Each returned string has N SET parameters followed by the key parameters, for example 9 SET
    // columns plus id as parameter 10 for kind 0, and 12 plus serverId and itemId as 13 and 14 for
    // kind 12; bind must use exactly these positions.
    switch (kind) {
      case 0:
        return "UPDATE `danmaku_providers` SET `id` = ?,`name` = ?,`providerType` = ?,`endpoint` = ?,`isEnabled` = ?,`note` = ?,`apiKey` = ?,`tokenInPath` = ?,`priority` = ? WHERE `id` = ?";
      case 1:
        return "UPDATE `danmaku_episode_matches` SET `id` = ?,`mediaIdentityId` = ?,`providerId` = ?,`providerEpisodeId` = ?,`confidence` = ?,`status` = ?,`matchedAt` = ?,`failureReason` = ? WHERE `id` = ?";
      case 2:
        return "UPDATE `emby_lines` SET `id` = ?,`serverId` = ?,`name` = ?,`host` = ?,`protocol` = ?,`port` = ?,`path` = ?,`reverseProxyUrl` = ?,`latencyMs` = ?,`isPrimary` = ?,`displayOrder` = ? WHERE `id` = ?";
      case 7:
        return "UPDATE `local_sources` SET `sourceKey` = ?,`sourceType` = ?,`sourceId` = ?,`displayName` = ?,`iconUrl` = ?,`iconName` = ?,`updatedAt` = ? WHERE `sourceKey` = ?";
      case 8:
        return "UPDATE `local_media_index` SET `mediaKey` = ?,`sourceKey` = ?,`mediaId` = ?,`title` = ?,`subtitle` = ?,`posterUrl` = ?,`mediaType` = ?,`detailLocator` = ?,`updatedAt` = ? WHERE `mediaKey` = ?";
      case 9:
        return "UPDATE `local_playback_history` SET `playbackKey` = ?,`mediaKey` = ?,`sourceKey` = ?,`playableId` = ?,`seasonNumber` = ?,`episodeNumber` = ?,`episodeTitle` = ?,`positionMillis` = ?,`durationMillis` = ?,`completed` = ?,`lastPlayedAt` = ? WHERE `playbackKey` = ?";
      case 12:
        // resume_items is the one table keyed by two columns, so its WHERE clause needs both;
        // updating by serverId alone would overwrite every item of that server.
        return "UPDATE `resume_items` SET `serverId` = ?,`itemId` = ?,`userId` = ?,`seriesId` = ?,`serverName` = ?,`itemType` = ?,`positionTicks` = ?,`runTimeTicks` = ?,`playedPercentage` = ?,`isWatched` = ?,`payloadJson` = ?,`updatedAt` = ? WHERE `serverId` = ? AND `itemId` = ?";
      case 13:
        return "UPDATE `script_sources` SET `id` = ?,`name` = ?,`url` = ?,`code` = ?,`enabled` = ?,`addedAt` = ?,`lastTestedAt` = ?,`lastTestStatus` = ?,`lastTestLog` = ?,`metadataJson` = ? WHERE `id` = ?";
      default:
        // Reached only for a kind with no statement, so a wrongly built adapter fails as soon as
        // Room asks for its SQL, before anything is bound.
        throw new AssertionError(kind);
    }
  }

  /** Fills the statement createQuery gives for the same kind; the entity must be of that table. */
  @Override
  public final void bind(androidx.sqlite.SQLiteStatement _statement, Object entity) {
    // Parameter indexes are 1-based, as SQLite requires, and must match the ? order of
    // createQuery's string for the same kind; a shifted index would write a value into the wrong
    // column without any error.
    switch (kind) {
      case 0: {
        // The cast throws ClassCastException if an entity of another table is passed, so callers
        // must pair each adapter with its own entity type.
        final DanmakuProviderEntity _entity = (DanmakuProviderEntity) entity;
        _statement.bindText(1, _entity.getId());
        _statement.bindText(2, _entity.getName());
        _statement.bindText(3, "dandanplay");
        final String _tmpEndpoint = _entity.getEndpoint();
        // A nullable text column gets an explicit bindNull, because bindText takes no null; every
        // nullable getter below follows this pattern.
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
        // SQLite has no boolean type, so true is stored as 1 and false as 0, matching how booleans
        // are bound in every case here.
        _statement.bindLong(8, _entity.getTokenInPath() ? 1L : 0L);
        _statement.bindLong(9, _entity.getPriority());
        // The id is bound twice, once to SET id and once to WHERE id; both hold the same value, so
        // the row keeps its key and only the other columns change.
        _statement.bindText(10, _entity.getId());
        break;
      }
      case 1: {
        final DanmakuEpisodeMatchEntity _entity = (DanmakuEpisodeMatchEntity) entity;
        _statement.bindText(1, _entity.getId());
        _statement.bindText(2, _entity.getMediaIdentityId());
        _statement.bindText(3, _entity.getProviderId());
        _statement.bindText(4, _entity.getProviderEpisodeId());
        // Confidence is a boxed Double, so it is null-checked first; passing null to bindDouble
        // would throw NullPointerException on unboxing.
        final Double _tmpConfidence = _entity.getConfidence();
        if (_tmpConfidence == null) {
          _statement.bindNull(5);
        } else {
          _statement.bindDouble(5, _tmpConfidence);
        }
        _statement.bindText(6, _entity.getStatus());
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
        // Parameter 9 is the WHERE key, following the 8 SET columns of danmaku_episode_matches.
        _statement.bindText(9, _entity.getId());
        break;
      }
      case 2: {
        final EmbyLineEntity _entity = (EmbyLineEntity) entity;
        _statement.bindText(1, _entity.getId());
        _statement.bindText(2, _entity.getServerId());
        _statement.bindText(3, _entity.getName());
        _statement.bindText(4, _entity.getHost());
        _statement.bindText(5, _entity.getProtocol());
        _statement.bindLong(6, _entity.getPort());
        _statement.bindText(7, _entity.getPath());
        final String _tmpReverseProxyUrl = _entity.getReverseProxyUrl();
        if (_tmpReverseProxyUrl == null) {
          _statement.bindNull(8);
        } else {
          _statement.bindText(8, _tmpReverseProxyUrl);
        }
        // latencyMs and port are bound with bindLong, which widens an int getter without loss.
        _statement.bindLong(9, _entity.getLatencyMs());
        _statement.bindLong(10, _entity.getIsPrimary() ? 1L : 0L);
        _statement.bindLong(11, _entity.getDisplayOrder());
        // Parameter 12 follows the 11 SET columns of emby_lines and selects the row by id.
        _statement.bindText(12, _entity.getId());
        break;
      }
      case 7: {
        final LocalSourceEntity _entity = (LocalSourceEntity) entity;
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
        // updatedAt here is already a number, unlike resume_items, where an Instant must be
        // converted first.
        _statement.bindLong(7, _entity.getUpdatedAt());
        // sourceKey is this table's primary key, so it fills both SET parameter 1 and WHERE
        // parameter 8.
        _statement.bindText(8, _entity.getSourceKey());
        break;
      }
      case 8: {
        final LocalMediaEntity _entity = (LocalMediaEntity) entity;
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
        // mediaKey is the key of local_media_index; sourceKey at parameter 2 is only a column here
        // and plays no part in selecting the row.
        _statement.bindText(10, _entity.getMediaKey());
        break;
      }
      case 9: {
        final LocalPlaybackHistoryEntity _entity = (LocalPlaybackHistoryEntity) entity;
        _statement.bindText(1, _entity.getPlaybackKey());
        _statement.bindText(2, _entity.getMediaKey());
        _statement.bindText(3, _entity.getSourceKey());
        _statement.bindText(4, _entity.getPlayableId());
        // Season and episode numbers are boxed Integers; a missing number is stored as NULL, not
        // 0, so readers can tell the two apart.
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
        _statement.bindLong(8, _entity.getPositionMillis());
        // A null duration is stored as NULL, while positionMillis above is always a plain long.
        final Long _tmpDurationMillis = _entity.getDurationMillis();
        if (_tmpDurationMillis == null) {
          _statement.bindNull(9);
        } else {
          _statement.bindLong(9, _tmpDurationMillis);
        }
        _statement.bindLong(10, _entity.getCompleted() ? 1L : 0L);
        _statement.bindLong(11, _entity.getLastPlayedAt());
        // playbackKey appears at 1 and 12; the other keys bound at 2 and 3 are plain columns of
        // this table.
        _statement.bindText(12, _entity.getPlaybackKey());
        break;
      }
      case 12: {
        final ResumeItemEntity _entity = (ResumeItemEntity) entity;
        _statement.bindText(1, _entity.getServerId());
        _statement.bindText(2, _entity.getItemId());
        _statement.bindText(3, _entity.getUserId());
        final String _tmpSeriesId = _entity.getSeriesId();
        if (_tmpSeriesId == null) {
          _statement.bindNull(4);
        } else {
          _statement.bindText(4, _tmpSeriesId);
        }
        // serverName is bound without a null check, so the entity must supply a value for it.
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
        final Double _tmpPlayedPercentage = _entity.getPlayedPercentage();
        if (_tmpPlayedPercentage == null) {
          _statement.bindNull(9);
        } else {
          _statement.bindDouble(9, _tmpPlayedPercentage);
        }
        _statement.bindLong(10, _entity.getWatched() ? 1L : 0L);
        _statement.bindText(11, _entity.getPayloadJson());
        // The Instant is first turned into epoch milliseconds; because the result is a Long that
        // may be null, it gets the same NULL handling as the other nullable columns.
        final Long _tmpUpdatedAt = InstantConverter.toEpochMillis(_entity.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
          _statement.bindNull(12);
        } else {
          _statement.bindLong(12, _tmpUpdatedAt);
        }
        // The two key parameters follow the WHERE clause's order, serverId then itemId; swapping
        // them would look up the wrong row.
        _statement.bindText(13, _entity.getServerId());
        _statement.bindText(14, _entity.getItemId());
        break;
      }
      case 13: {
        final ScriptSourceEntity _entity = (ScriptSourceEntity) entity;
        _statement.bindText(1, _entity.getId());
        _statement.bindText(2, _entity.getName());
        _statement.bindText(3, _entity.getUrl());
        _statement.bindText(4, _entity.getCode());
        // enabled is stored as 1 or 0, like the other boolean columns.
        _statement.bindLong(5, _entity.getEnabled() ? 1L : 0L);
        _statement.bindLong(6, _entity.getAddedAt());
        // lastTestedAt, lastTestStatus, lastTestLog and metadataJson may each be missing, so each
        // gets its own NULL check; addedAt above is always bound.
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
        // Parameter 11 is the key after the 10 SET columns of script_sources.
        _statement.bindText(11, _entity.getId());
        break;
      }
      default:
        // This mirrors createQuery's default, so an unknown kind fails here too, even though Room
        // would already have failed when building the statement.
        throw new AssertionError(kind);
    }
  }
}
