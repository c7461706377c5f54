/*
 * Converts values from many upstream flows, such as DataStore Preferences snapshots, database
 * entity lists, and playback or UI state objects, into the values their consumers collect. Each
 * instance picks one conversion by the integer mode fixed at construction and holds no other state
 * besides the downstream collector. Each emit casts the incoming value to the type its mode
 * expects, derives a result and forwards it once to downstream; only mode 6 may forward nothing.
 * Missing preference keys and stored enum names that no longer parse fall back to fixed defaults
 * instead of failing.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity
import com.lantatro.streama.core.database.entity.LocalSourceEntity
import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import com.lantatro.streama.core.database.entity.StremioAddonEntity
import com.lantatro.streama.feature.home.data.HomeCachePayload
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream value according to `mode` and forwards the result downstream.
@Suppress("UNCHECKED_CAST")
internal class PreferenceMappingCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    // The owner argument is not used by the mapping.
    constructor(downstream: FlowCollector<Any?>, owner: Any?, mode: Int) : this(downstream, mode)

    /**
     * A value of the wrong type makes its branch's cast throw out of emit, so nothing is
     * forwarded; null is accepted only by modes 6, 9 and 10.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val preferences = value as Preferences
                // Unset keys become empty strings, except the folder path, which defaults to
                // "/streama_backup", and continuous backup, which defaults to off.
                val backupWebdav = BackupWebdavConfig(
                    url = preferences[BackupPreferenceKeys.url].orEmpty(),
                    username = preferences[BackupPreferenceKeys.username].orEmpty(),
                    folderPath = preferences[BackupPreferenceKeys.folderPath] ?: "/streama_backup",
                    continuousBackupEnabled = preferences[BackupPreferenceKeys.continuousBackupEnabled] ?: false,
                    encryptionPassword = preferences[BackupPreferenceKeys.encryptionPassword].orEmpty()
                )
                downstream.emit(backupWebdav)
            }
            1 -> downstream.emit((value as PlaybackPreferences).mpvOptions)
            2 -> downstream.emit((value as Preferences).toDownloadPreferences())
            3 -> downstream.emit(
                (value as List<*>).map { item ->
                    val record = item as LocalFavoriteRecord
                    // Source kinds are matched by case-insensitive prefix, so "Widget-Home" and
                    // "TRAKT" both match; a name matching neither keeps the stored title.
                    val isWidget = record.sourceName.startsWith("widget", ignoreCase = true)
                    val isTrakt = record.sourceName.startsWith("trakt", ignoreCase = true)
                    val title = when {
                        // Widget titles start from the custom title unless it is null or blank,
                        // then go through TitleResolver in Link mode with the item URL.
                        isWidget -> TitleResolver(
                            TitleMode.Link,
                            record.customTitle?.takeUnless { it.isBlank() } ?: record.title,
                            null,
                            null
                        ).resolve(record.itemUrl)
                        // When resolveTraktTitle returns null, the record's own title is used.
                        isTrakt -> resolveTraktTitle(record.customTitle, record.title, record.subtitle)
                            ?: record.title
                        else -> record.title
                    }
                    // The item URL is passed only for records from neither source kind, and the
                    // key prefers contentKey, falling back to itemKey.
                    HomeMediaItem(
                        title,
                        null,
                        if (!isWidget && !isTrakt) record.itemUrl else null,
                        record.posterUrl,
                        record.posterUrl,
                        record.contentKey ?: record.itemKey,
                        record.typeLabel,
                        record.typeLabel,
                        record.typeLabel,
                        null,
                        record.subtitle,
                        null,
                        record.subtitle,
                        null,
                        null,
                        null,
                        null,
                        record.contentKey,
                        null,
                        null,
                        null
                    )
                }
            )
            4 -> downstream.emit(
                (value as List<*>).map { item ->
                    val row = item as LocalPlaybackHistoryRow
                    var position = row.position
                    val isWidget = row.sourceName.startsWith("widget", ignoreCase = true)
                    val isTrakt = row.sourceName.startsWith("trakt", ignoreCase = true)
                    val title = when {
                        isWidget -> TitleResolver(
                            TitleMode.Link,
                            row.customTitle?.takeUnless { it.isBlank() } ?: row.title,
                            null,
                            null
                        ).resolve(row.itemUrl)
                        isTrakt -> resolveTraktTitle(row.customTitle, row.title, row.subtitle)
                            ?: row.title
                        else -> row.title
                    }
                    // Progress is null when the duration is null or not above zero; position 3000
                    // over duration 12000 gives 0.25, and ratios below 0 or above 1 are clamped to
                    // those bounds.
                    val progress = row.duration?.takeIf { it > 0L }?.let { duration ->
                        (position.toFloat() / duration).coerceIn(0.0f, 1.0f)
                    }
                    // Season 2 and episode 5 give "S2, E5" through the default separator; an
                    // episode alone gives "E5"; with neither, the blank string becomes null and
                    // the subtitle is shown instead.
                    val episodeLabel = listOfNotNull(
                        row.seasonNumber?.let { "S$it" },
                        row.episodeNumber?.let { "E$it" }
                    ).joinToString().takeUnless { it.isBlank() }
                    // Clamping happens after progress is computed, so it affects only the scaled
                    // position passed below, not the progress ratio.
                    if (position < 0L) {
                        position = 0L
                    }
                    // The original title is kept only for plain sources whose original title
                    // differs from the title; the key falls back from playbackKey to contentKey to
                    // an empty string; the clamped position is multiplied by 10000, and
                    // lastWatchedAt becomes an ISO-8601 instant string.
                    HomeMediaItem(
                        title,
                        if (!isWidget && !isTrakt && row.originalTitle != row.title) row.originalTitle else null,
                        if (!isWidget && !isTrakt) row.itemUrl else null,
                        row.posterUrl,
                        row.posterUrl,
                        row.playbackKey ?: row.contentKey ?: "",
                        row.typeLabel,
                        row.typeLabel,
                        row.typeLabel,
                        progress,
                        episodeLabel ?: row.subtitle,
                        null,
                        row.subtitle,
                        null,
                        row.episodeNumber,
                        null,
                        null,
                        row.contentKey,
                        row.seasonNumber,
                        position * 10000L,
                        Instant.ofEpochMilli(row.lastWatchedAt).toString()
                    )
                }
            )
            5 -> downstream.emit((value as HomeUiState).homeLayoutMode)
            // Nulls are dropped rather than forwarded, so downstream sees only non-null values
            // from this mode.
            6 -> value?.let { downstream.emit(it) }
            7 -> downstream.emit(HomeCacheMapper.toPayload(value as HomeCacheEntryEntity))
            8 -> downstream.emit(HomeFeedState(payload = value as HomeCachePayload))
            // Modes 9 and 10 behave the same: a missing entity forwards null instead of throwing.
            9 -> downstream.emit((value as LibraryPreferenceEntity?)?.value)
            10 -> downstream.emit((value as LibraryPreferenceEntity?)?.value)
            11 -> {
                val preferences = value as Preferences
                // An unset key, or a stored day count that matches no entry's days, yields
                // RetentionEntry.Default; otherwise the first entry with equal days is emitted.
                val retentionDays = preferences[RetentionPreferenceKeys.retentionDays]
                downstream.emit(
                    retentionDays?.let { days ->
                        RetentionEntry.entries.firstOrNull { entry ->
                            entry.days == days
                        }
                    } ?: RetentionEntry.Default
                )
            }
            12 -> {
                val entities = value as List<ScriptSourceEntity>
                downstream.emit(
                    entities.mapIndexed { index, entity ->
                        entity.toSourceInstance(index)
                    }
                )
            }
            13 -> {
                val preferences = value as Preferences
                // runCatching turns a name that valueOf rejects into null, so an unknown stored
                // name falls back to CARD just like an unset key.
                val layoutStyle = preferences[LayoutPreferenceKeys.layoutStyle]?.let { storedValue ->
                    runCatching { LayoutStyle.valueOf(storedValue) }.getOrNull()
                } ?: LayoutStyle.CARD
                downstream.emit(IndexedLayout(layoutStyle))
            }
            14 -> {
                val preferences = value as Preferences
                // decode receives the raw stored value, which is null when the key is unset.
                downstream.emit(
                    SourceMapPreferences.decode(
                        preferences[SourceMapPreferences.key]
                    )
                )
            }
            15 -> downstream.emit((value as PlaybackPreferences).preferredPlayer)
            // True whenever a current session exists.
            16 -> downstream.emit((value as PlayerSessionState).currentSession != null)
            17 -> {
                val rows = value as List<LocalPlaybackHistoryRow>
                // One LocalSourceEntity is built per row, so a source appears once for every
                // watched item before the entities are sorted with byRecency.
                val sourceKeys =
                    rows.map { row ->
                        LocalSourceEntity(
                            row.sourceKey,
                            row.sourceName,
                            row.itemUrl,
                            row.sourceIconUrl,
                            row.sourceLanguage,
                            row.sourceCategory,
                            row.lastWatchedAt
                        )
                    }.sortedWith(LocalSourceComparator.byRecency)
                // associateBy keeps the last entity for each key in the sorted order, so that
                // order decides which row's source details represent a group.
                val sourceEntitiesByKey =
                    sourceKeys.associateBy { sourceKeyEntity -> sourceKeyEntity.sourceKey }
                val groups = rows.groupBy { row -> row.sourceKey }
                downstream.emit(
                    groups.mapNotNull { (sourceKey, groupRows) ->
                        val source = sourceEntitiesByKey[sourceKey] ?: return@mapNotNull null
                        CrossSourceItemGroup(
                            source = source,
                            items =
                                groupRows
                                    .sortedByDescending { row ->
                                        row.lastWatchedAt
                                    }
                                    .take(12)
                        )
                    }.sortedByDescending { group ->
                        group.items.firstOrNull()?.lastWatchedAt
                    }
                )
            }
            18 -> {
                val preferences = value as Preferences
                downstream.emit(
                    DisabledKeys(
                        (preferences[DisabledKeyPreferences.disabledKeys] ?: emptySet())
                            .normalizeDisabledKeys()
                    )
                )
            }
            // Leading and trailing whitespace is removed.
            19 -> downstream.emit((value as String).trim())
            20 -> downstream.emit((value as List<*>).map { row ->
                val entity = row as StremioAddonEntity
                // Capabilities combine the resources, types and catalogs JSON columns, each parsed
                // separately.
                val capabilities = buildAddonCapabilities(
                    StremioManifestParser.parseResources(entity.resourcesJson),
                    StremioManifestParser.parseTypes(entity.typesJson),
                    StremioManifestParser.parseCatalogs(entity.catalogsJson)
                )
                val name = entity.customName.ifBlank { entity.manifestName }
                // The subtitle is the version followed by the capability labels, joined with the
                // separators in the template; the active flag holds only for ACTIVE status, and a
                // blank logo URL becomes null.
                StremioAddonRecord(
                    entity.id,
                    name,
                    "${entity.version} \u00b7 ${capabilityLabels(capabilities).joinToString("\u3001")}",
                    entity.description,
                    entity.enabled,
                    entity.status == AddonStatus.ACTIVE,
                    entity.logoUrl?.takeUnless { it.isBlank() }
                )
            })
            21 -> {
                val preferences = value as Preferences
                // The same valueOf fallback applies here: an unknown or unset name gives
                // ContinueWatching.
                val sourceMode = preferences[SettingsPreferenceKeys.homeStartSection]?.let { stored ->
                    runCatching { HomeStartSection.valueOf(stored) }.getOrNull()
                } ?: HomeStartSection.ContinueWatching
                downstream.emit(sourceMode)
            }
            // Modes 22 and 24 read the same beta-features key, and both default to false.
            22 -> downstream.emit((value as Preferences)[SettingsPreferenceKeys.betaFeaturesEnabled] ?: false)
            23 -> {
                val preferences = value as Preferences
                // An unknown or unset stored name gives ThemeMode.System.
                val startPage = preferences[SettingsPreferenceKeys.themeMode]?.let { stored ->
                    runCatching { ThemeMode.valueOf(stored) }.getOrNull()
                } ?: ThemeMode.System
                downstream.emit(startPage)
            }
            24 -> downstream.emit((value as Preferences)[SettingsPreferenceKeys.betaFeaturesEnabled] ?: false)
            // Animations count as enabled when the key is unset.
            25 -> downstream.emit((value as Preferences)[SettingsPreferenceKeys.animationsEnabled] ?: true)
            26 -> {
                val preferences = value as Preferences
                // Falls back to the inverted legacy key when the new key is unset.
                downstream.emit(
                    preferences[SettingsPreferenceKeys.hideContent]
                        ?: preferences[SettingsPreferenceKeys.showContent]?.not()
                        ?: false
                )
            }
            27 -> {
                val preferences = value as Preferences
                // This negates the mode 26 result, so it emits true when both keys are unset; with
                // hideContent unset and showContent false, mode 26 emits true and this mode emits
                // false.
                downstream.emit(
                    (preferences[SettingsPreferenceKeys.hideContent]
                        ?: preferences[SettingsPreferenceKeys.showContent]?.not()
                        ?: false)
                        .not()
                )
            }
            // Compact mode counts as off when the key is unset.
            28 -> downstream.emit((value as Preferences)[SettingsPreferenceKeys.compactModeEnabled] ?: false)
            else -> {
                val preferences = value as Preferences
                // Every mode not handled above, including 29 and negative values, reads uiScale
                // here, defaulting to 1.0 when unset.
                downstream.emit(preferences[SettingsPreferenceKeys.uiScale] ?: 1.0f)
            }
        }
    }
}
