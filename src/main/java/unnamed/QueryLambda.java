/*
 * Runs one of many small behaviors on a single untyped argument, picked by the kind fixed at
 * construction: kinds 0 to 28 each have a branch, and any other kind goes to a default branch. The
 * behaviors cover backdrop effects, fetch-source selection, SQLite reads and writes, layout-cache
 * upkeep and string formatting. Each branch casts the argument to the type it expects, so a wrong
 * type fails with ClassCastException. Database branches prepare a statement, step through its rows
 * into a new list and close the statement in a finally block. Any throwable leaves invoke
 * unchanged through rethrowUnchecked.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import com.lantatro.streama.core.database.entity.EmbyMediaItemEntity;
import com.lantatro.streama.core.database.entity.MediaIdentityEntity;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.http.MimesKt;
import io.ktor.utils.io.LookAheadSuspendSession;

import java.time.Instant;
import java.util.ArrayList;

import top.yukonga.miuix.kmp.blur.BackdropEffectScope;
import top.yukonga.miuix.kmp.blur.BackdropEffectScopeKt;
import top.yukonga.miuix.kmp.blur.BackdropEffectsKt;
import top.yukonga.miuix.kmp.utils.MiuixPopupUtils;
import kotlin.jvm.functions.Function1;

public final class QueryLambda implements Function1 {
    /**
     * Picks the branch of invoke. It is set once by either constructor, and two instances with the
     * same kind behave the same.
     */
    public final int kind;

    public QueryLambda(LambdaOwner owner, int kind) {
        this.kind = kind;
    }

    /**
     * Case 5 uses this form to build kinds 6 and 7 as mappers for a fetch pair.
     */
    public QueryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            // Copied into a local and switched on once per call. Values below 0 or above 28 reach
            // the default branch.
            int kind = this.kind;
            // Returned by the branches that work only by side effects, so every branch still
            // yields a non-null result.
            UnitValue unit = UnitValue.INSTANCE;
            // Declared outside the switch and used only by case 20. It stays null when the cache
            // has no map or no entry for the strategy, and that null skips the release.
            HashMapSlots slots = null;
            switch (kind) {
                case 0: {
                    BackdropEffectScope scope = (BackdropEffectScope) input;
                    // Calling getClass on a null reference throws NullPointerException, so this
                    // line is a null check on the argument. The same idiom appears in the other
                    // branches that call getClass.
                    scope.getClass();
                    // Kinds 0, 3 and 4 run the same colorControls, blur and clip chain with the
                    // same numbers. Changing one branch leaves the other two as they are.
                    BackdropEffectScopeKt.colorControls(scope, 0.0F, 1.0F, 1.5F);
                    // Both blur radii go through the scope's toPx. The 4-unit blur therefore
                    // scales with the scope's density instead of being a fixed pixel count.
                    BackdropEffectsKt.blur(scope, scope.toPx_0680j_4(4.0F), scope.toPx_0680j_4(4.0F));
                    // Clips with 24 units, converted the same way, for both values. The false and
                    // 0.0F arguments are passed through unchanged.
                    ColorToken.applyRoundedClip(
                            scope,
                            scope.toPx_0680j_4(24.0F),
                            scope.toPx_0680j_4(24.0F),
                            false,
                            0.0F
                    );
                    return unit;
                }

                case 1: {
                    ((SemanticsPropertyReceiver) input).getClass();
                    return unit;
                }

                case 2: {
                    ((SemanticsPropertyReceiver) input).getClass();
                    return unit;
                }

                case 3: {
                    BackdropEffectScope scope = (BackdropEffectScope) input;
                    scope.getClass();
                    BackdropEffectScopeKt.colorControls(scope, 0.0F, 1.0F, 1.5F);
                    BackdropEffectsKt.blur(scope, scope.toPx_0680j_4(4.0F), scope.toPx_0680j_4(4.0F));
                    ColorToken.applyRoundedClip(
                            scope,
                            scope.toPx_0680j_4(24.0F),
                            scope.toPx_0680j_4(24.0F),
                            false,
                            0.0F
                    );
                    return unit;
                }

                case 4: {
                    BackdropEffectScope scope = (BackdropEffectScope) input;
                    scope.getClass();
                    BackdropEffectScopeKt.colorControls(scope, 0.0F, 1.0F, 1.5F);
                    BackdropEffectsKt.blur(scope, scope.toPx_0680j_4(4.0F), scope.toPx_0680j_4(4.0F));
                    ColorToken.applyRoundedClip(
                            scope,
                            scope.toPx_0680j_4(24.0F),
                            scope.toPx_0680j_4(24.0F),
                            false,
                            0.0F
                    );
                    return unit;
                }

                case 5: {
                    FetchRequest request = (FetchRequest) input;
                    request.getClass();
                    FetchPair pair;
                    // Picks the pair from the ordinal of the request's mode. Ordinals 0 and 1 swap
                    // which side gets the negating QueryLambda and which gets EntityMapper(26).
                    switch (((FetchMode) request.mode()).ordinal()) {
                        case 0:
                            // Kind 7 negates an Integer, so this primary maps 5 to -5.
                            PrimarySource primary = SourceFactory.ofMapper(new QueryLambda(7));
                            WrappedSource secondary = SourceFactory.ofQuery(new EntityMapper(26));
                            pair = new FetchPair(primary, secondary);
                            break;

                        case 1:
                            primary = SourceFactory.ofMapper(new EntityMapper(26));
                            secondary = SourceFactory.ofQuery(new QueryLambda(6));
                            pair = new FetchPair(primary, secondary);
                            break;

                        // Any other ordinal logs and returns null without calling fetch.
                        default:
                            Logger2.logUnexpected();
                            return null;
                    }
                    // Both successful branches fall through to here. The chosen pair and
                    // UrlUtils.limitParams(2) go to the request, and its result is returned as is.
                    return request.fetch(pair, UrlUtils.limitParams(2));
                }

                case 6:
                    // Kinds 6 and 7 behave identically. For example, 42 becomes -42, while
                    // Integer.MIN_VALUE negates to itself because int negation wraps around.
                    return -((Integer) input).intValue();

                case 7:
                    return -((Integer) input).intValue();

                case 8: {
                    PreviewItem item = (PreviewItem) input;
                    item.getClass();
                    String previewKey;
                    // The key depends only on the item's runtime type, so a subclass of either
                    // type gets that type's key. Any other item is logged and yields a null key
                    // instead of an exception.
                    if (item instanceof ContinueWatchingItem) {
                        previewKey = "continue_watching_preview";
                    } else if (item instanceof LocalHistoryItem) {
                        previewKey = "local_history_preview";
                    } else {
                        Logger2.logUnexpected();
                        previewKey = null;
                    }
                    return previewKey;
                }

                case 9:
                    ((String) input).getClass();
                    // Any non-null string gives a fresh EmptyPage; the string's content is never
                    // read.
                    return new EmptyPage();

                case 10:
                    ((String) input).getClass();
                    return new EmptyPage();

                case 11: {
                    return LocalLibraryQueries.readPlaybackHistory((SQLiteConnection) input);
                }

                case 12: {
                    SQLiteConnection database = (SQLiteConnection) input;
                    database.getClass();
                    // Returns unfinished history rows, newest lastPlayedAt first. Inner joins drop
                    // any history row whose media key has no index entry, or whose index entry has
                    // no source. Columns are read by position 0 to 21, so the reads below depend
                    // on the order of this SELECT list.
                    SqlStatement statement = database.prepare("\n        " + "SELECT\n" + "            h.playbackKey AS playbackKey, h.mediaKey AS mediaKey, m.sourceKey AS sourceKey,\n" + "            s.sourceType AS sourceType, s.sourceId AS sourceId,\n" + "            s.displayName AS sourceName, s.iconUrl AS sourceIconUrl,\n" + "            s.iconName AS sourceIconName, m.mediaId AS mediaId,\n" + "            m.title AS title, m.subtitle AS subtitle, m.posterUrl AS posterUrl,\n" + "            m.mediaType AS mediaType, m.detailLocator AS detailLocator,\n" + "            h.playableId AS playableId, h.seasonNumber AS seasonNumber,\n" + "            h.episodeNumber AS episodeNumber, h.episodeTitle AS episodeTitle,\n" + "            h.positionMillis AS positionMillis, h.durationMillis AS durationMillis,\n" + "            h.completed AS completed, h.lastPlayedAt AS lastPlayedAt\n" + "        FROM local_playback_history h\n" + "        INNER JOIN local_media_index m ON m.mediaKey = h.mediaKey\n" + "        INNER JOIN local_sources s ON s.sourceKey = m.sourceKey\n" + "        WHERE h.completed = 0\n" + "        ORDER BY h.lastPlayedAt DESC\n" + "        ");
                    ArrayList list;
                    try {
                        list = new ArrayList();
                        // Each step moves to the next row and returns false once the rows run out.
                        // No rows leave the list empty rather than null.
                        while (statement.step()) {
                            String playbackKey = statement.getText(0);
                            String mediaKey = statement.getText(1);
                            String sourceKey = statement.getText(2);
                            String sourceType = statement.getText(3);
                            String sourceId = statement.getText(4);
                            String sourceName = statement.getText(5);
                            // Nullable columns are checked with isNull before reading. Columns
                            // read directly, such as sourceName at position 5, are taken to be
                            // non-null.
                            String sourceIconUrl = statement.isNull(6) ? null : statement.getText(6);
                            String sourceIconName = statement.isNull(7) ? null : statement.getText(7);
                            String mediaId = statement.getText(8);
                            String title = statement.getText(9);
                            String subtitle = statement.isNull(10) ? null : statement.getText(10);
                            String posterUrl = statement.isNull(11) ? null : statement.getText(11);
                            String mediaType = statement.isNull(12) ? null : statement.getText(12);
                            String detailLocator = statement.isNull(13) ? null : statement.getText(13);
                            String playableId = statement.getText(14);
                            // The season number is stored as a 64-bit integer and narrowed with an
                            // int cast, so a value outside int range is truncated.
                            Integer seasonNumber = statement.isNull(15)
                                    ? null
                                    : (int) statement.getLong(15);
                            Integer episodeNumber = statement.isNull(16)
                                    ? null
                                    : (int) statement.getLong(16);
                            String episodeTitle = statement.isNull(17) ? null : statement.getText(17);
                            long positionMillis = statement.getLong(18);
                            Long durationMillis = statement.isNull(19) ? null : statement.getLong(19);
                            // The WHERE clause keeps only rows with completed = 0, so this flag is
                            // false for every row returned here.
                            boolean completed = (int) statement.getLong(20) != 0;
                            long lastPlayedAt = statement.getLong(21);
                            list.add(
                                    new LocalPlaybackHistoryRow(
                                            playbackKey,
                                            mediaKey,
                                            sourceKey,
                                            sourceType,
                                            sourceId,
                                            sourceName,
                                            sourceIconUrl,
                                            sourceIconName,
                                            mediaId,
                                            title,
                                            subtitle,
                                            posterUrl,
                                            mediaType,
                                            detailLocator,
                                            playableId,
                                            seasonNumber,
                                            episodeNumber,
                                            episodeTitle,
                                            positionMillis,
                                            durationMillis,
                                            completed,
                                            lastPlayedAt
                                    )
                            );
                        }
                    } finally {
                        // Closes the statement whether the loop ends normally or a read throws.
                        // The list is returned only after the statement is closed.
                        statement.close();
                    }
                    return list;
                }

                case 13: {
                    return LocalLibraryQueries.readFavorites((SQLiteConnection) input);
                }

                case 14: {
                    return LocalLibraryQueries.readRecentPlaybackPerSource((SQLiteConnection) input);
                }

                case 15: {
                    SQLiteConnection database = (SQLiteConnection) input;
                    database.getClass();
                    // Deletes every row of the history table, with no WHERE clause.
                    SqlStatement statement = database.prepare("DELETE FROM local_playback_history");
                    try {
                        // A single step runs the DELETE. Its boolean result is ignored because the
                        // statement returns no rows.
                        statement.step();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }

                case 16:
                    return LoggingKt.a((LoggingConfig) input);

                case 17:
                    return LoggingKt.c((ClientPluginBuilder) input);

                case 18:
                    return LookAheadSuspendSession.a((SessionSource) input);

                case 19: {
                    LayoutHolder holder = (LayoutHolder) input;
                    // Does nothing unless the holder is attached and its cache is not locked. In
                    // either of those cases the cache is left untouched and unit is returned.
                    if (holder.isAttached()) {
                        LayoutCache cache = holder.cache;
                        if (!cache.locked) {
                            // Takes the next function from the source before peeking. The three
                            // branches below then depend on what remains after that call.
                            Function1 nextFn = holder.source.next();
                            // If the source still has an entry, the cache is only reset. Its
                            // primary, secondary and pending values are kept as they are.
                            if (holder.source.peek() != null) {
                                cache.reset();
                            } else if (nextFn == null) {
                                cache.primary = null;
                                cache.secondary = null;
                                cache.pending = null;
                                cache.reset();
                            } else {
                                cache.primary = null;
                                cache.secondary = null;
                                // scheduleUpdate runs while pending still holds its earlier value,
                                // because the new function is stored only after it returns.
                                cache.scheduleUpdate(holder, 9223372034707292159L, 0L);
                                cache.pending = nextFn;
                            }
                        }
                    }
                    return unit;
                }

                case 20: {
                    LayoutHolder holder = (LayoutHolder) input;
                    if (holder.isAttached()) {
                        AbstractAlignmentStrategy strategy = holder.strategy;
                        if (strategy != null) {
                            LayoutCache cache = holder.cache;
                            // The lookup is keyed by the holder's strategy. A null map or a
                            // missing entry leaves slots null, so nothing below runs.
                            LongMap map = cache.map;
                            if (map != null) {
                                slots = (HashMapSlots) map.get(strategy);
                            }

                            if (slots != null) {
                                Tracker tracker = cache.tracker;
                                if (tracker != null) {
                                    // The strategy is detached from the tracker, if there is one,
                                    // before the slots are released. The slots are then released
                                    // from the cache and only after that disposed.
                                    tracker.detach(strategy);
                                }

                                cache.release(slots);
                                slots.dispose();
                            }
                        }
                    }
                    return unit;
                }

                case 21:
                    ((Long) input).getClass();
                    return unit;

                case 22: {
                    SQLiteConnection database = (SQLiteConnection) input;
                    database.getClass();
                    // Reads every media item, newest updatedAt first, with ties ordered by title
                    // ignoring case.
                    SqlStatement statement = database.prepare("SELECT * FROM emby_media_items ORDER BY updatedAt DESC, title COLLATE NOCASE ASC");
                    ArrayList list;
                    try {
                        // Indexes are looked up by column name, so the column order of SELECT *
                        // does not matter. A missing column throws before any row is read.
                        int idIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "id");
                        int serverIdIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "serverId");
                        int mediaIdentityIdIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "mediaIdentityId");
                        int titleIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "title");
                        int itemTypeIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "itemType");
                        int posterUrlIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "posterUrl");
                        int backdropUrlIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "backdropUrl");
                        int overviewIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "overview");
                        int updatedAtIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "updatedAt");
                        list = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String serverId = statement.getText(serverIdIndex);
                            String mediaIdentityId = statement.isNull(mediaIdentityIdIndex) ? null : statement.getText(mediaIdentityIdIndex);
                            String title = statement.getText(titleIndex);
                            String itemType = statement.getText(itemTypeIndex);
                            String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                            String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                            String overview = statement.isNull(overviewIndex) ? null : statement.getText(overviewIndex);
                            // A null column is passed to the converter as null. A null result
                            // throws IllegalStateException, which stops the read; the finally
                            // block still closes the statement.
                            Instant updatedAt = InstantConverter.fromEpochMillis(statement.isNull(updatedAtIndex) ? null : statement.getLong(updatedAtIndex));
                            if (updatedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            list.add(new EmbyMediaItemEntity(id, serverId, mediaIdentityId, title, itemType, posterUrl, backdropUrl, overview, updatedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }

                case 23: {
                    SQLiteConnection database = (SQLiteConnection) input;
                    database.getClass();
                    // Reads every identity, ordered by provider and then by remoteMediaId.
                    SqlStatement statement = database.prepare("SELECT * FROM media_identities ORDER BY provider ASC, remoteMediaId ASC");
                    ArrayList list;
                    try {
                        int idIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "id");
                        int serverIdIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "serverId");
                        int sourceTypeIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "sourceType");
                        int providerIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "provider");
                        int remoteMediaIdIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "remoteMediaId");
                        int libraryIdIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "libraryId");
                        int metadataJsonIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "metadataJson");
                        list = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String serverId = statement.isNull(serverIdIndex) ? null : statement.getText(serverIdIndex);
                            String sourceType = statement.getText(sourceTypeIndex);
                            String provider = statement.getText(providerIndex);
                            String remoteMediaId = statement.getText(remoteMediaIdIndex);
                            String libraryId = statement.isNull(libraryIdIndex) ? null : statement.getText(libraryIdIndex);
                            String metadataJson = statement.isNull(metadataJsonIndex) ? null : statement.getText(metadataJsonIndex);
                            list.add(new MediaIdentityEntity(id, serverId, sourceType, provider, remoteMediaId, libraryId, metadataJson));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }

                case 24: {
                    SQLiteConnection database = (SQLiteConnection) input;
                    database.getClass();
                    // The pattern '%' || ? || '%' matches providers that contain the bound text
                    // anywhere, and COLLATE NOCASE ignores case. With tmdb bound, providers such
                    // as TMDB or tmdb-v3 both match.
                    SqlStatement statement = database.prepare("\n        " + "SELECT * FROM media_identities\n" + "        WHERE provider LIKE '%' || ? || '%' COLLATE NOCASE\n" + "        ORDER BY provider ASC, remoteMediaId ASC\n" + "        ");
                    ArrayList list;
                    try {
                        // SQLite parameter indexes start at 1, so this fills the single question
                        // mark. It is bound before any step runs.
                        statement.bindText(1, "tmdb");
                        int idIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "id");
                        int serverIdIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "serverId");
                        int sourceTypeIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "sourceType");
                        int providerIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "provider");
                        int remoteMediaIdIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "remoteMediaId");
                        int libraryIdIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "libraryId");
                        int metadataJsonIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "metadataJson");
                        list = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String serverId = statement.isNull(serverIdIndex) ? null : statement.getText(serverIdIndex);
                            String sourceType = statement.getText(sourceTypeIndex);
                            String provider = statement.getText(providerIndex);
                            String remoteMediaId = statement.getText(remoteMediaIdIndex);
                            String libraryId = statement.isNull(libraryIdIndex) ? null : statement.getText(libraryIdIndex);
                            String metadataJson = statement.isNull(metadataJsonIndex) ? null : statement.getText(metadataJsonIndex);
                            list.add(new MediaIdentityEntity(id, serverId, sourceType, provider, remoteMediaId, libraryId, metadataJson));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }

                case 25: {
                    SQLiteConnection database = (SQLiteConnection) input;
                    database.getClass();
                    // The inner join drops items whose mediaIdentityId is null or has no matching
                    // identity row. Only columns of emby_media_items are selected, so the lookups
                    // by name below find the item's own id and serverId.
                    SqlStatement statement = database.prepare("\n        " + "SELECT emby_media_items.* FROM emby_media_items\n" + "        INNER JOIN media_identities ON media_identities.id = emby_media_items.mediaIdentityId\n" + "        WHERE media_identities.provider LIKE '%' || ? || '%' COLLATE NOCASE\n" + "        ORDER BY emby_media_items.updatedAt DESC, emby_media_items.title COLLATE NOCASE ASC\n" + "        ");
                    ArrayList list;
                    try {
                        // Binds the same text as case 24, so both branches filter on one provider
                        // substring.
                        statement.bindText(1, "tmdb");
                        int idIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "id");
                        int serverIdIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "serverId");
                        int mediaIdentityIdIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "mediaIdentityId");
                        int titleIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "title");
                        int itemTypeIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "itemType");
                        int posterUrlIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "posterUrl");
                        int backdropUrlIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "backdropUrl");
                        int overviewIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "overview");
                        int updatedAtIndex = DanmakuSettingsUi.getColumnIndexOrThrow(statement, "updatedAt");
                        list = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String serverId = statement.getText(serverIdIndex);
                            String mediaIdentityId = statement.isNull(mediaIdentityIdIndex) ? null : statement.getText(mediaIdentityIdIndex);
                            String title = statement.getText(titleIndex);
                            String itemType = statement.getText(itemTypeIndex);
                            String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                            String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                            String overview = statement.isNull(overviewIndex) ? null : statement.getText(overviewIndex);
                            Instant updatedAt = InstantConverter.fromEpochMillis(statement.isNull(updatedAtIndex) ? null : statement.getLong(updatedAtIndex));
                            if (updatedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            list.add(new EmbyMediaItemEntity(id, serverId, mediaIdentityId, title, itemType, posterUrl, backdropUrl, overview, updatedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }

                case 26: {
                    String text = (String) input;
                    text.getClass();
                    // Only '\n' is replaced. For example, "a\nb" becomes "a b", while "\r\n"
                    // becomes "\r " before the trim step.
                    String flattened = text.replace('\n', ' ');
                    flattened.getClass();
                    // The trimmed value is converted with toString, so the branch always returns a
                    // String.
                    return StringUtils.trimWhitespace(flattened).toString();
                }

                case 27:
                    return MiscUtils.concatWithInt((Integer) input, "tmdb.");

                case 28:
                    return MimesKt.a((String) input);

                default:
                    // Kinds outside 0 to 28, including negative ones, end here, and the argument
                    // must be an Integer.
                    return MiuixPopupUtils.Companion.d((Integer) input);
            }
        } catch (Throwable error) {
            // Catches every throwable, including errors and the IllegalStateException above. Each
            // is passed to rethrowUnchecked, so checked exceptions leave invoke without being
            // declared or wrapped.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw, and no value is ever
        // returned.
        throw (T) thrown;
    }
}
