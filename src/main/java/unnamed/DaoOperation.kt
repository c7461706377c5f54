/*
 * DaoOperation binds one string argument and an opcode at construction, then applies one fixed
 * operation to whatever object is passed to invoke. The opcode decides both the expected type of
 * that object and the work done: a SQLiteConnection for SQL deletes and single-row or list reads,
 * a WidgetPageConfig for row edits, a DetailEpisodeCacheKey or map entry for server-id tests, or a
 * SemanticsPropertyReceiver for accessibility labels. Every SQL branch prepares a statement, binds
 * the argument as parameter 1, steps it and closes it in a finally block. Both fields are
 * read-only, so one instance can be invoked any number of times with the same effect per input.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.lantatro.streama.core.database.entity.DanmakuEpisodeMatchEntity
import com.lantatro.streama.core.database.entity.DownloadTaskEntity
import com.lantatro.streama.core.database.entity.EmbyLineEntity
import com.lantatro.streama.core.database.entity.FavoriteEntity
import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.home.widget.copy
import com.lantatro.streama.feature.home.widget.removeRowById
import java.time.Instant
import kotlinx.coroutines.Deferred
import top.yukonga.miuix.kmp.basic.g

// Runs one of several small database or config operations, picked by opcode, on the bound string argument.
class DaoOperation(val argument: String, val opcode: Int) : Function1<Any?, Any?> {

  // The middle argument is ignored.
  constructor(argument: String, ignored: Any?, opcode: Int) : this(argument, opcode)

  /**
   * The result type depends on the opcode: Unit for writes and semantics edits, a Boolean for the
   * key tests, a new WidgetPageConfig, an entity or null for single-row reads, or a list. Callers
   * must cast it back to the type their opcode yields.
   */
  override operator fun invoke(p1: Any?): Any? {
    // Each branch casts p1 to the type it needs, so passing the wrong kind of object for the
    // opcode throws ClassCastException before any work is done.
    when (opcode) {
      0 -> {
        val db = p1 as SQLiteConnection
        // Removes every cached subtitle row for the server id in the argument; if none match, the
        // delete affects zero rows and still returns Unit.
        val stmt = db.prepare("DELETE FROM cached_subtitles WHERE serverId = ?")
        // The try begins right after prepare, so the finally block also runs when bindText or step
        // throws, and the statement is released on every path.
        try {
          stmt.bindText(1, argument)
          // A single step runs the whole DELETE; no row count is read or returned, so callers
          // cannot tell whether anything was removed.
          stmt.step()
          return Unit
        } finally {
          stmt.close()
        }
        
      }
      1 -> {
        val current = p1 as WidgetPageConfig
        // The argument is taken as a row id, and whatever removeRowById builds from the current
        // config and that id is returned unchanged.
        return removeRowById(current, argument)
      }
      2 -> {
        val pageConfig = p1 as WidgetPageConfig
        // Builds a new config in which only rows whose id equals the argument have enabled
        // flipped; for example, a matching row with enabled = true comes back false. Every other
        // row keeps the same object, and if no id matches, the row values are unchanged.
        return pageConfig.copy(rows = pageConfig.rows.map { row ->
            if (row.id == argument) row.copy(enabled = !row.enabled) else row
          })
        
      }
      3 -> {
        val db = p1 as SQLiteConnection
        // Returns every match for one media identity, best first. SQLite sorts NULL below any
        // number, so with DESC a NULL confidence lands last: confidences 0.9, NULL, 0.5 come back
        // as 0.9, 0.5, NULL, and equal confidences are ordered by id ascending.
        val stmt = db.prepare("SELECT * FROM danmaku_episode_matches WHERE mediaIdentityId = ? ORDER BY confidence DESC, id ASC")
        try {
          stmt.bindText(1, argument)
          // Column positions are looked up once by name before stepping, so the loop reads by
          // index; getColumnIndexOrThrow throws if a named column is absent from the result.
          val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
          val _columnIndexOfMediaIdentityId = getColumnIndexOrThrow(stmt, "mediaIdentityId")
          val _columnIndexOfProviderId = getColumnIndexOrThrow(stmt, "providerId")
          val _columnIndexOfProviderEpisodeId = getColumnIndexOrThrow(stmt, "providerEpisodeId")
          val _columnIndexOfConfidence = getColumnIndexOrThrow(stmt, "confidence")
          val _columnIndexOfStatus = getColumnIndexOrThrow(stmt, "status")
          val _columnIndexOfMatchedAt = getColumnIndexOrThrow(stmt, "matchedAt")
          val _columnIndexOfFailureReason = getColumnIndexOrThrow(stmt, "failureReason")
          // With no matching rows, the loop body never runs and an empty list is returned rather
          // than null.
          val _result = mutableListOf<DanmakuEpisodeMatchEntity>()
          while (stmt.step()) {
            val _item: DanmakuEpisodeMatchEntity
            val _tmpId: String
            _tmpId = stmt.getText(_columnIndexOfId)
            val _tmpMediaIdentityId: String
            _tmpMediaIdentityId = stmt.getText(_columnIndexOfMediaIdentityId)
            val _tmpProviderId: String
            _tmpProviderId = stmt.getText(_columnIndexOfProviderId)
            val _tmpProviderEpisodeId: String
            _tmpProviderEpisodeId = stmt.getText(_columnIndexOfProviderEpisodeId)
            // Nullable columns are checked with isNull before reading, so a SQL NULL becomes
            // Kotlin null; non-null columns are read directly without that check.
            val _tmpConfidence: Double?
            if (stmt.isNull(_columnIndexOfConfidence)) {
              _tmpConfidence = null
            } else {
              _tmpConfidence = stmt.getDouble(_columnIndexOfConfidence)
            }
            val _tmpStatus: String
            _tmpStatus = stmt.getText(_columnIndexOfStatus)
            val _tmpMatchedAt: Long?
            if (stmt.isNull(_columnIndexOfMatchedAt)) {
              _tmpMatchedAt = null
            } else {
              _tmpMatchedAt = stmt.getLong(_columnIndexOfMatchedAt)
            }
            val _tmpFailureReason: String?
            if (stmt.isNull(_columnIndexOfFailureReason)) {
              _tmpFailureReason = null
            } else {
              _tmpFailureReason = stmt.getText(_columnIndexOfFailureReason)
            }
            // The values are passed by position, so this argument order must match the constructor
            // parameter order of DanmakuEpisodeMatchEntity.
            _item = DanmakuEpisodeMatchEntity(
              _tmpId,
              _tmpMediaIdentityId,
              _tmpProviderId,
              _tmpProviderEpisodeId,
              _tmpConfidence,
              _tmpStatus,
              _tmpMatchedAt,
              _tmpFailureReason,
            )
            _result.add(_item)
          }
          return _result
        } finally {
          stmt.close()
        }
        
      }
      4 -> {
        val db = p1 as SQLiteConnection
        // The argument is a server id here. The subquery finds the media identity ids for that
        // server, and only the danmaku_episode_matches rows that point at them are deleted;
        // media_identities itself is left untouched.
        val stmt = db.prepare(
            """
        |
        |        DELETE FROM danmaku_episode_matches
        |        WHERE mediaIdentityId IN (SELECT id FROM media_identities WHERE serverId = ?)
        |        
        """.trimMargin()
        )
        try {
          stmt.bindText(1, argument)
          stmt.step()
          return Unit
        } finally {
          stmt.close()
        }
        
      }
      5 -> {
        val crossLineKey = p1 as DetailEpisodeCacheKey
        // Acts as a predicate on cache keys: true only when the key's serverId equals the argument
        // exactly, case included.
        return crossLineKey.serverId == argument
        
      }
      6 -> {
        // Expects a map entry whose key is a DetailEpisodeCacheKey and whose value is a Deferred.
        // Only the Map.Entry cast is checked, so a key or value of another type throws at the
        // casts below.
        val entry = p1 as Map.Entry<*, *>
        val crossLineKey = entry.key as DetailEpisodeCacheKey
        val deferred = entry.value as Deferred<*>
        // Cancelling happens inside the test itself, so every entry that matches has its Deferred
        // cancelled as soon as it is tested, whether or not the caller then removes the entry;
        // true is returned for those entries and false for all others.
        return if (crossLineKey.serverId == argument) {
            deferred.cancel()
            true
        } else {
            false
        }
        
      }
      7 -> {
        val db = p1 as SQLiteConnection
        // Deletes one download task by its primary id; the argument here is a task id, not a media
        // item id.
        val stmt = db.prepare("DELETE FROM download_tasks WHERE id = ?")
        try {
          stmt.bindText(1, argument)
          stmt.step()
          return Unit
        } finally {
          stmt.close()
        }
        
      }
      8 -> {
        val db = p1 as SQLiteConnection
        // Looks up a task for a media item whose status is one of the four listed; a task in any
        // other status is not returned. The query has no ORDER BY, so when several tasks qualify,
        // LIMIT 1 returns whichever row SQLite produces first.
        val stmt = db.prepare(
            """
        |
        |        SELECT * FROM download_tasks
        |        WHERE mediaItemId = ?
        |          AND status IN ('PENDING', 'DOWNLOADING', 'PAUSED', 'COMPLETED')
        |        LIMIT 1
        |        
        """.trimMargin()
        )
        try {
          stmt.bindText(1, argument)
          val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
          val _columnIndexOfServerId = getColumnIndexOrThrow(stmt, "serverId")
          val _columnIndexOfMediaItemId = getColumnIndexOrThrow(stmt, "mediaItemId")
          val _columnIndexOfMediaSourceType = getColumnIndexOrThrow(stmt, "mediaSourceType")
          val _columnIndexOfTitle = getColumnIndexOrThrow(stmt, "title")
          val _columnIndexOfFileName = getColumnIndexOrThrow(stmt, "fileName")
          val _columnIndexOfFilePath = getColumnIndexOrThrow(stmt, "filePath")
          val _columnIndexOfSourceUrl = getColumnIndexOrThrow(stmt, "sourceUrl")
          val _columnIndexOfPosterUrl = getColumnIndexOrThrow(stmt, "posterUrl")
          val _columnIndexOfTotalBytes = getColumnIndexOrThrow(stmt, "totalBytes")
          val _columnIndexOfDownloadedBytes = getColumnIndexOrThrow(stmt, "downloadedBytes")
          val _columnIndexOfStatus = getColumnIndexOrThrow(stmt, "status")
          val _columnIndexOfErrorMessage = getColumnIndexOrThrow(stmt, "errorMessage")
          val _columnIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
          val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
          val _result: DownloadTaskEntity?
          if (stmt.step()) {
            val _tmpId: String
            _tmpId = stmt.getText(_columnIndexOfId)
            val _tmpServerId: String
            _tmpServerId = stmt.getText(_columnIndexOfServerId)
            val _tmpMediaItemId: String
            _tmpMediaItemId = stmt.getText(_columnIndexOfMediaItemId)
            val _tmpMediaSourceType: String
            _tmpMediaSourceType = stmt.getText(_columnIndexOfMediaSourceType)
            val _tmpTitle: String
            _tmpTitle = stmt.getText(_columnIndexOfTitle)
            val _tmpFileName: String
            _tmpFileName = stmt.getText(_columnIndexOfFileName)
            val _tmpFilePath: String
            _tmpFilePath = stmt.getText(_columnIndexOfFilePath)
            val _tmpSourceUrl: String
            _tmpSourceUrl = stmt.getText(_columnIndexOfSourceUrl)
            val _tmpPosterUrl: String?
            if (stmt.isNull(_columnIndexOfPosterUrl)) {
              _tmpPosterUrl = null
            } else {
              _tmpPosterUrl = stmt.getText(_columnIndexOfPosterUrl)
            }
            val _tmpTotalBytes: Long
            _tmpTotalBytes = stmt.getLong(_columnIndexOfTotalBytes)
            val _tmpDownloadedBytes: Long
            _tmpDownloadedBytes = stmt.getLong(_columnIndexOfDownloadedBytes)
            val _tmpStatus: DownloadStatus
            _tmpStatus = DownloadDao.toDownloadStatus(stmt.getText(_columnIndexOfStatus))
            val _tmpErrorMessage: String?
            if (stmt.isNull(_columnIndexOfErrorMessage)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = stmt.getText(_columnIndexOfErrorMessage)
            }
            val _tmpCreatedAt: Long
            _tmpCreatedAt = stmt.getLong(_columnIndexOfCreatedAt)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = stmt.getLong(_columnIndexOfUpdatedAt)
            _result = DownloadTaskEntity(
              _tmpId,
              _tmpServerId,
              _tmpMediaItemId,
              _tmpMediaSourceType,
              _tmpTitle,
              _tmpFileName,
              _tmpFilePath,
              _tmpSourceUrl,
              _tmpPosterUrl,
              _tmpTotalBytes,
              _tmpDownloadedBytes,
              _tmpStatus,
              _tmpErrorMessage,
              _tmpCreatedAt,
              _tmpUpdatedAt,
            )
          } else {
            // Null here means no task matched the id and status filter, not that a read failed;
            // read errors throw instead.
            _result = null
          }
          return _result
        } finally {
          stmt.close()
        }
        
      }
      9 -> {
        val db = p1 as SQLiteConnection
        // Unlike opcode 8, this looks up a task only by its id, with no status filter, so a task
        // in any status is returned.
        val stmt = db.prepare("SELECT * FROM download_tasks WHERE id = ?")
        try {
          stmt.bindText(1, argument)
          val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
          val _columnIndexOfServerId = getColumnIndexOrThrow(stmt, "serverId")
          val _columnIndexOfMediaItemId = getColumnIndexOrThrow(stmt, "mediaItemId")
          val _columnIndexOfMediaSourceType = getColumnIndexOrThrow(stmt, "mediaSourceType")
          val _columnIndexOfTitle = getColumnIndexOrThrow(stmt, "title")
          val _columnIndexOfFileName = getColumnIndexOrThrow(stmt, "fileName")
          val _columnIndexOfFilePath = getColumnIndexOrThrow(stmt, "filePath")
          val _columnIndexOfSourceUrl = getColumnIndexOrThrow(stmt, "sourceUrl")
          val _columnIndexOfPosterUrl = getColumnIndexOrThrow(stmt, "posterUrl")
          val _columnIndexOfTotalBytes = getColumnIndexOrThrow(stmt, "totalBytes")
          val _columnIndexOfDownloadedBytes = getColumnIndexOrThrow(stmt, "downloadedBytes")
          val _columnIndexOfStatus = getColumnIndexOrThrow(stmt, "status")
          val _columnIndexOfErrorMessage = getColumnIndexOrThrow(stmt, "errorMessage")
          val _columnIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
          val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
          val _result: DownloadTaskEntity?
          if (stmt.step()) {
            val _tmpId: String
            _tmpId = stmt.getText(_columnIndexOfId)
            val _tmpServerId: String
            _tmpServerId = stmt.getText(_columnIndexOfServerId)
            val _tmpMediaItemId: String
            _tmpMediaItemId = stmt.getText(_columnIndexOfMediaItemId)
            val _tmpMediaSourceType: String
            _tmpMediaSourceType = stmt.getText(_columnIndexOfMediaSourceType)
            val _tmpTitle: String
            _tmpTitle = stmt.getText(_columnIndexOfTitle)
            val _tmpFileName: String
            _tmpFileName = stmt.getText(_columnIndexOfFileName)
            val _tmpFilePath: String
            _tmpFilePath = stmt.getText(_columnIndexOfFilePath)
            val _tmpSourceUrl: String
            _tmpSourceUrl = stmt.getText(_columnIndexOfSourceUrl)
            val _tmpPosterUrl: String?
            if (stmt.isNull(_columnIndexOfPosterUrl)) {
              _tmpPosterUrl = null
            } else {
              _tmpPosterUrl = stmt.getText(_columnIndexOfPosterUrl)
            }
            val _tmpTotalBytes: Long
            _tmpTotalBytes = stmt.getLong(_columnIndexOfTotalBytes)
            val _tmpDownloadedBytes: Long
            _tmpDownloadedBytes = stmt.getLong(_columnIndexOfDownloadedBytes)
            val _tmpStatus: DownloadStatus
            _tmpStatus = DownloadDao.toDownloadStatus(stmt.getText(_columnIndexOfStatus))
            val _tmpErrorMessage: String?
            if (stmt.isNull(_columnIndexOfErrorMessage)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = stmt.getText(_columnIndexOfErrorMessage)
            }
            val _tmpCreatedAt: Long
            _tmpCreatedAt = stmt.getLong(_columnIndexOfCreatedAt)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = stmt.getLong(_columnIndexOfUpdatedAt)
            _result = DownloadTaskEntity(
              _tmpId,
              _tmpServerId,
              _tmpMediaItemId,
              _tmpMediaSourceType,
              _tmpTitle,
              _tmpFileName,
              _tmpFilePath,
              _tmpSourceUrl,
              _tmpPosterUrl,
              _tmpTotalBytes,
              _tmpDownloadedBytes,
              _tmpStatus,
              _tmpErrorMessage,
              _tmpCreatedAt,
              _tmpUpdatedAt,
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          stmt.close()
        }
        
      }
      10 -> {
        val db = p1 as SQLiteConnection
        // Deletes one line by its own id, not every line of a server; opcode 11 reads lines by
        // server id.
        val stmt = db.prepare("DELETE FROM emby_lines WHERE id = ?")
        try {
          stmt.bindText(1, argument)
          stmt.step()
          return Unit
        } finally {
          stmt.close()
        }
        
      }
      11 -> {
        val db = p1 as SQLiteConnection
        // Lines are ordered by displayOrder, then by latency: two lines with displayOrder 0 and
        // latencies 120 and 40 come back with the 40 ms line first.
        val stmt = db.prepare("SELECT * FROM emby_lines WHERE serverId = ? ORDER BY displayOrder ASC, latencyMs ASC")
        try {
          stmt.bindText(1, argument)
          val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
          val _columnIndexOfServerId = getColumnIndexOrThrow(stmt, "serverId")
          val _columnIndexOfName = getColumnIndexOrThrow(stmt, "name")
          val _columnIndexOfHost = getColumnIndexOrThrow(stmt, "host")
          val _columnIndexOfProtocol = getColumnIndexOrThrow(stmt, "protocol")
          val _columnIndexOfPort = getColumnIndexOrThrow(stmt, "port")
          val _columnIndexOfPath = getColumnIndexOrThrow(stmt, "path")
          val _columnIndexOfReverseProxyUrl = getColumnIndexOrThrow(stmt, "reverseProxyUrl")
          val _columnIndexOfLatencyMs = getColumnIndexOrThrow(stmt, "latencyMs")
          val _columnIndexOfIsPrimary = getColumnIndexOrThrow(stmt, "isPrimary")
          val _columnIndexOfDisplayOrder = getColumnIndexOrThrow(stmt, "displayOrder")
          val _result = mutableListOf<EmbyLineEntity>()
          while (stmt.step()) {
            val _item: EmbyLineEntity
            val _tmpId: String
            _tmpId = stmt.getText(_columnIndexOfId)
            val _tmpServerId: String
            _tmpServerId = stmt.getText(_columnIndexOfServerId)
            val _tmpName: String
            _tmpName = stmt.getText(_columnIndexOfName)
            val _tmpHost: String
            _tmpHost = stmt.getText(_columnIndexOfHost)
            val _tmpProtocol: String
            _tmpProtocol = stmt.getText(_columnIndexOfProtocol)
            val _tmpPort: Int
            // SQLite returns integers as Long; toInt keeps only the low 32 bits, so only values
            // that fit in an Int come through unchanged.
            _tmpPort = stmt.getLong(_columnIndexOfPort).toInt()
            val _tmpPath: String
            _tmpPath = stmt.getText(_columnIndexOfPath)
            val _tmpReverseProxyUrl: String?
            if (stmt.isNull(_columnIndexOfReverseProxyUrl)) {
              _tmpReverseProxyUrl = null
            } else {
              _tmpReverseProxyUrl = stmt.getText(_columnIndexOfReverseProxyUrl)
            }
            val _tmpLatencyMs: Int
            _tmpLatencyMs = stmt.getLong(_columnIndexOfLatencyMs).toInt()
            val _tmpIsPrimary: Boolean
            // The flag is stored as an integer and any nonzero value reads as true: stored 1 gives
            // true, stored 0 gives false.
            _tmpIsPrimary = stmt.getLong(_columnIndexOfIsPrimary).toInt() != 0
            val _tmpDisplayOrder: Int
            _tmpDisplayOrder = stmt.getLong(_columnIndexOfDisplayOrder).toInt()
            _item = EmbyLineEntity(
              _tmpId,
              _tmpServerId,
              _tmpName,
              _tmpHost,
              _tmpProtocol,
              _tmpPort,
              _tmpPath,
              _tmpReverseProxyUrl,
              _tmpLatencyMs,
              _tmpIsPrimary,
              _tmpDisplayOrder,
            )
            _result.add(_item)
          }
          // An empty list is returned when the server has no lines.
          return _result
        } finally {
          stmt.close()
        }
        
      }
      12 -> {
        val db = p1 as SQLiteConnection
        // Deletes the server row by id. Nothing here touches its lines, favorites or caches; those
        // are cleared only by the opcodes that target them.
        val stmt = db.prepare("DELETE FROM emby_servers WHERE id = ?")
        try {
          stmt.bindText(1, argument)
          stmt.step()
          return Unit
        } finally {
          stmt.close()
        }
        
      }
      13 -> {
        // Gives the same result as opcode 2 for the same input: matching rows have enabled
        // flipped.
        val config = p1 as WidgetPageConfig
        return config.copy(rows = config.rows.map { row ->
            if (row.id == argument) row.copy(enabled = !row.enabled) else row
          })
        
      }
      14 -> {
        // Gives the same result as opcode 1, passing the config and argument to removeRowById.
        val settings = p1 as WidgetPageConfig
        return removeRowById(settings, argument)
        
      }
      15 -> {
        val db = p1 as SQLiteConnection
        // The backticks quote the column name key so that SQLite reads it as an identifier and not
        // as a keyword.
        val stmt = db.prepare("DELETE FROM favorites WHERE `key` = ?")
        try {
          stmt.bindText(1, argument)
          stmt.step()
          return Unit
        } finally {
          stmt.close()
        }
        
      }
      16 -> {
        val db = p1 as SQLiteConnection
        // Reads one favorite by its key; LIMIT 1 means at most one row is read, and null is
        // returned when the key is absent.
        val stmt = db.prepare("SELECT * FROM favorites WHERE `key` = ? LIMIT 1")
        try {
          stmt.bindText(1, argument)
          val _columnIndexOfKey = getColumnIndexOrThrow(stmt, "key")
          val _columnIndexOfServerId = getColumnIndexOrThrow(stmt, "serverId")
          val _columnIndexOfItemId = getColumnIndexOrThrow(stmt, "itemId")
          val _columnIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
          val _columnIndexOfTitle = getColumnIndexOrThrow(stmt, "title")
          val _columnIndexOfPosterUrl = getColumnIndexOrThrow(stmt, "posterUrl")
          val _columnIndexOfItemType = getColumnIndexOrThrow(stmt, "itemType")
          val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
          val _result: FavoriteEntity?
          if (stmt.step()) {
            val _tmpKey: String
            _tmpKey = stmt.getText(_columnIndexOfKey)
            val _tmpServerId: String
            _tmpServerId = stmt.getText(_columnIndexOfServerId)
            val _tmpItemId: String
            _tmpItemId = stmt.getText(_columnIndexOfItemId)
            val _tmpUserId: String
            _tmpUserId = stmt.getText(_columnIndexOfUserId)
            val _tmpTitle: String
            _tmpTitle = stmt.getText(_columnIndexOfTitle)
            val _tmpPosterUrl: String?
            if (stmt.isNull(_columnIndexOfPosterUrl)) {
              _tmpPosterUrl = null
            } else {
              _tmpPosterUrl = stmt.getText(_columnIndexOfPosterUrl)
            }
            val _tmpItemType: String?
            if (stmt.isNull(_columnIndexOfItemType)) {
              _tmpItemType = null
            } else {
              _tmpItemType = stmt.getText(_columnIndexOfItemType)
            }
            val _tmpUpdatedAt: Instant
            // updatedAt is read as a nullable Long of epoch milliseconds and handed to the
            // converter, which turns it into an Instant.
            val _tmp: Long?
            if (stmt.isNull(_columnIndexOfUpdatedAt)) {
              _tmp = null
            } else {
              _tmp = stmt.getLong(_columnIndexOfUpdatedAt)
            }
            // If the converter gives null for whatever reason, error throws IllegalStateException
            // with this message, so no FavoriteEntity is ever built without a timestamp.
            _tmpUpdatedAt = InstantConverter.fromEpochMillis(_tmp)
              ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            _result = FavoriteEntity(
              _tmpKey,
              _tmpServerId,
              _tmpItemId,
              _tmpUserId,
              _tmpTitle,
              _tmpPosterUrl,
              _tmpItemType,
              _tmpUpdatedAt,
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          stmt.close()
        }
        
      }
      17 -> {
        val db = p1 as SQLiteConnection
        // Deletes every favorite of the server in the argument, in contrast to opcode 15, which
        // deletes one favorite by key.
        val stmt = db.prepare("DELETE FROM favorites WHERE serverId = ?")
        try {
          stmt.bindText(1, argument)
          stmt.step()
          return Unit
        } finally {
          stmt.close()
        }
        
      }
      18 -> {
        val db = p1 as SQLiteConnection
        // Removes the cache entry whose scopeKey equals the argument exactly.
        val stmt = db.prepare("DELETE FROM home_cache_entries WHERE scopeKey = ?")
        try {
          stmt.bindText(1, argument)
          stmt.step()
          return Unit
        } finally {
          stmt.close()
        }
        
      }
      19 -> {
        val db = p1 as SQLiteConnection
        // Deletes every entry whose scopeKey contains the argument anywhere: with argument "srv1",
        // a scopeKey of "home:srv1:user" is removed. There is no ESCAPE clause, so any '%' or '_'
        // inside the argument also acts as a wildcard.
        val stmt = db.prepare("DELETE FROM home_cache_entries WHERE scopeKey LIKE '%' || ? || '%'")
        try {
          stmt.bindText(1, argument)
          stmt.step()
          return Unit
        } finally {
          stmt.close()
        }
        
      }
      20 -> {
        val db = p1 as SQLiteConnection
        // Reads one cached home entry by exact scope key, returning null when there is none.
        val stmt = db.prepare("SELECT * FROM home_cache_entries WHERE scopeKey = ? LIMIT 1")
        try {
          stmt.bindText(1, argument)
          val _columnIndexOfScopeKey = getColumnIndexOrThrow(stmt, "scopeKey")
          val _columnIndexOfHeroItemsJson = getColumnIndexOrThrow(stmt, "heroItemsJson")
          val _columnIndexOfContinueWatchingJson = getColumnIndexOrThrow(stmt, "continueWatchingJson")
          val _columnIndexOfLibraryEntriesJson = getColumnIndexOrThrow(stmt, "libraryEntriesJson")
          val _columnIndexOfSectionsJson = getColumnIndexOrThrow(stmt, "sectionsJson")
          val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
          val _result: HomeCacheEntryEntity?
          if (stmt.step()) {
            val _tmpScopeKey: String
            _tmpScopeKey = stmt.getText(_columnIndexOfScopeKey)
            val _tmpHeroItemsJson: String
            _tmpHeroItemsJson = stmt.getText(_columnIndexOfHeroItemsJson)
            val _tmpContinueWatchingJson: String
            _tmpContinueWatchingJson = stmt.getText(_columnIndexOfContinueWatchingJson)
            val _tmpLibraryEntriesJson: String
            _tmpLibraryEntriesJson = stmt.getText(_columnIndexOfLibraryEntriesJson)
            val _tmpSectionsJson: String
            _tmpSectionsJson = stmt.getText(_columnIndexOfSectionsJson)
            val _tmpUpdatedAt: Instant
            val _tmp: Long?
            if (stmt.isNull(_columnIndexOfUpdatedAt)) {
              _tmp = null
            } else {
              _tmp = stmt.getLong(_columnIndexOfUpdatedAt)
            }
            // A null from the converter throws IllegalStateException here, as in opcode 16, so a
            // cached row without a readable timestamp is never returned.
            _tmpUpdatedAt = InstantConverter.fromEpochMillis(_tmp)
              ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            _result = HomeCacheEntryEntity(
              _tmpScopeKey,
              _tmpHeroItemsJson,
              _tmpContinueWatchingJson,
              _tmpLibraryEntriesJson,
              _tmpSectionsJson,
              _tmpUpdatedAt,
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          stmt.close()
        }
        
      }
      21 -> {
        val db = p1 as SQLiteConnection
        // Opcode 21 runs the same query and mapping as opcode 20 and returns the same result for
        // the same argument.
        val stmt = db.prepare("SELECT * FROM home_cache_entries WHERE scopeKey = ? LIMIT 1")
        try {
          stmt.bindText(1, argument)
          val _columnIndexOfScopeKey = getColumnIndexOrThrow(stmt, "scopeKey")
          val _columnIndexOfHeroItemsJson = getColumnIndexOrThrow(stmt, "heroItemsJson")
          val _columnIndexOfContinueWatchingJson = getColumnIndexOrThrow(stmt, "continueWatchingJson")
          val _columnIndexOfLibraryEntriesJson = getColumnIndexOrThrow(stmt, "libraryEntriesJson")
          val _columnIndexOfSectionsJson = getColumnIndexOrThrow(stmt, "sectionsJson")
          val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
          val _result: HomeCacheEntryEntity?
          if (stmt.step()) {
            val _tmpScopeKey: String
            _tmpScopeKey = stmt.getText(_columnIndexOfScopeKey)
            val _tmpHeroItemsJson: String
            _tmpHeroItemsJson = stmt.getText(_columnIndexOfHeroItemsJson)
            val _tmpContinueWatchingJson: String
            _tmpContinueWatchingJson = stmt.getText(_columnIndexOfContinueWatchingJson)
            val _tmpLibraryEntriesJson: String
            _tmpLibraryEntriesJson = stmt.getText(_columnIndexOfLibraryEntriesJson)
            val _tmpSectionsJson: String
            _tmpSectionsJson = stmt.getText(_columnIndexOfSectionsJson)
            val _tmpUpdatedAt: Instant
            val _tmp: Long?
            if (stmt.isNull(_columnIndexOfUpdatedAt)) {
              _tmp = null
            } else {
              _tmp = stmt.getLong(_columnIndexOfUpdatedAt)
            }
            _tmpUpdatedAt = InstantConverter.fromEpochMillis(_tmp)
              ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            _result = HomeCacheEntryEntity(
              _tmpScopeKey,
              _tmpHeroItemsJson,
              _tmpContinueWatchingJson,
              _tmpLibraryEntriesJson,
              _tmpSectionsJson,
              _tmpUpdatedAt,
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          stmt.close()
        }
        
      }
      22 -> {
        val out: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
        // The argument becomes the content description and the role is Image (value 5). Opcode 25
        // sets the same pair in the same order.
        out.contentDescription = argument
        out.role = Role.Image
        return Unit
      }
      23 -> {
        val out: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
        // The argument and the receiver are passed to g, and its return value is returned
        // unchanged.
        return g(argument, out)
        
      }
      24 -> {
        val db = p1 as SQLiteConnection
        // Deletes one icon pack row by id; a missing id affects no rows and still returns Unit.
        val stmt = db.prepare("DELETE FROM icon_packs WHERE id = ?")
        try {
          stmt.bindText(1, argument)
          stmt.step()
          return Unit
        } finally {
          stmt.close()
        }
        
      }
      25 -> {
        // The argument is set as the content description and the role as Role.Image, in the same
        // way as opcode 22.
        val out: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
        out.contentDescription = argument
        out.role = Role.Image
        return Unit
      }
      26 -> {
        val db = p1 as SQLiteConnection
        // This looks up a preference by its key column, while opcode 27 deletes by the id column,
        // so the argument means a different column in each.
        val stmt = db.prepare("SELECT * FROM library_preferences WHERE `key` = ? LIMIT 1")
        try {
          stmt.bindText(1, argument)
          val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
          val _columnIndexOfKey = getColumnIndexOrThrow(stmt, "key")
          val _columnIndexOfValue = getColumnIndexOrThrow(stmt, "value")
          val _result: LibraryPreferenceEntity?
          if (stmt.step()) {
            val _tmpId: String
            _tmpId = stmt.getText(_columnIndexOfId)
            val _tmpKey: String
            _tmpKey = stmt.getText(_columnIndexOfKey)
            val _tmpValue: String
            _tmpValue = stmt.getText(_columnIndexOfValue)
            _result = LibraryPreferenceEntity(
              _tmpId,
              _tmpKey,
              _tmpValue,
            )
          } else {
            _result = null
          }
          // Null is returned when no preference row has this key.
          return _result
        } finally {
          stmt.close()
        }
        
      }
      27 -> {
        val db = p1 as SQLiteConnection
        // The argument here is the preference row's id, not its key.
        val stmt = db.prepare("DELETE FROM library_preferences WHERE id = ?")
        try {
          stmt.bindText(1, argument)
          stmt.step()
          return Unit
        } finally {
          stmt.close()
        }
        
      }
      28 -> {
        val out: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
        // Unlike opcodes 22 and 25, only the content description is set here, with no role.
        out.contentDescription = argument
        return Unit
      }
      else -> {
        // Every opcode outside 0 to 28, including negative ones, reaches this branch and is
        // treated as a delete from local_favorites by mediaKey.
        val db = p1 as SQLiteConnection
        val stmt = db.prepare("DELETE FROM local_favorites WHERE mediaKey = ?")
        try {
          stmt.bindText(1, argument)
          // As in the other deletes, one step runs the statement and the number of rows removed is
          // not reported.
          stmt.step()
          return Unit
        } finally {
          stmt.close()
        }
        
      }
    }
  }
}
