/*
 * A single-argument function whose mode decides what is done with the stored serverId and userId.
 * It can match backup file names, test cache keys against one path and user, read a user's
 * favorites or playback progress rows from the database, edit a widget row's text overrides, or
 * update a widget selection with such an edit. In modes 9 and above the two strings act as an
 * override key and its text rather than a server and user. Any Throwable raised inside invoke
 * leaves it unchanged through rethrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import com.lantatro.streama.core.database.entity.FavoriteEntity;
import com.lantatro.streama.core.database.entity.PlaybackProgressEntity;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class UserDataQuery implements Function1 {
    /**
     * Selects the branch in invoke; modes 1 and 4 behave identically, as do 3 and 5, and every
     * value above 9 runs the selection-update branch.
     */
    public final int mode;
    public final String serverId;
    public final String userId;

    /**
     * The mode is stored as given and not checked.
     */
    public UserDataQuery(String serverId, String userId, int mode) {
        this.mode = mode;
        this.serverId = serverId;
        this.userId = userId;
    }

    public UserDataQuery(String serverId, String userId, int mode, Object unused) {
        this.mode = mode;
        this.serverId = serverId;
        this.userId = userId;
    }

    /**
     * Always builds a mode 0 query.
     */
    public UserDataQuery(String serverId, SourceTag tag, String userId) {
        this.mode = 0;
        this.serverId = serverId;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                // The argument must be a String file name; the result is the boxed outcome of
                // isOtherBackupOfDevice.
                case 0: {
                    // The file named exactly serverId is never matched; otherwise names ending in
                    // "-<device segment of userId>.json" match (BackupFileNames.isOtherBackupOfDevice).
                    return BackupFileNames.isOtherBackupOfDevice((String) obj, this.serverId, this.userId);
                }
                case 1:
                case 4: {
                    // Both the key's path and serverId lose trailing slashes before comparison, so
                    // a path of /lib/ matches serverId /lib. userId must match exactly, and keys
                    // of any other type never match.
                    CacheKey key = (CacheKey) obj;
                    boolean matches;
                    if (key instanceof ItemPathKey
                            && SharedHelpers.objectsEqual(StringExt.trimEnd(((ItemPathKey) key).path, '/'),
                                    StringExt.trimEnd(this.serverId, '/'))
                            && SharedHelpers.objectsEqual(((ItemPathKey) key).userId, this.userId)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                    return matches;
                }
                case 2: {
                    CacheKey key = (CacheKey) obj;
                    boolean matches;
                    if (key instanceof FolderPathKey) {
                        FolderPathKey folderKey = (FolderPathKey) key;
                        // Unlike modes 1 and 3, only the key's path is trimmed here and serverId
                        // is compared as stored, so /lib matches serverId /lib but not /lib/.
                        // Folder and file keys are checked the same way, and any other key type
                        // never matches.
                        matches = SharedHelpers.objectsEqual(StringExt.trimEnd(folderKey.path, '/'), this.serverId)
                                && SharedHelpers.objectsEqual(folderKey.userId, this.userId);
                    } else if (key instanceof FilePathKey) {
                        FilePathKey fileKey = (FilePathKey) key;
                        matches = SharedHelpers.objectsEqual(StringExt.trimEnd(fileKey.path, '/'), this.serverId)
                                && SharedHelpers.objectsEqual(fileKey.userId, this.userId);
                    } else {
                        matches = false;
                    }
                    return matches;
                }
                case 3:
                case 5: {
                    CacheKey key = (CacheKey) obj;
                    boolean matches;
                    // Same rule as modes 1 and 4, applied to list-path keys.
                    if (key instanceof ListPathKey
                            && SharedHelpers.objectsEqual(StringExt.trimEnd(((ListPathKey) key).path, '/'),
                                    StringExt.trimEnd(this.serverId, '/'))
                            && SharedHelpers.objectsEqual(((ListPathKey) key).userId, this.userId)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                    return matches;
                }
                // Expects a DbConnection and returns a plain ArrayList of FavoriteEntity for the
                // stored serverId and userId.
                case 6: {
                    DbConnection connection = (DbConnection) obj;
                    // Rows come back newest updatedAt first; the two placeholders are bound
                    // 1-based to serverId and userId.
                    DbStatement statement = connection.prepare(
                            "SELECT * FROM favorites WHERE serverId = ? AND userId = ? ORDER BY updatedAt DESC");
                    ArrayList list;
                    try {
                        statement.bindText(1, this.serverId);
                        statement.bindText(2, this.userId);
                        // Column positions are looked up by name once, and a missing column throws
                        // before any row is read.
                        int keyIndex = StatementUtils.columnIndexOrThrow(statement, "key");
                        int serverIdIndex = StatementUtils.columnIndexOrThrow(statement, "serverId");
                        int itemIdIndex = StatementUtils.columnIndexOrThrow(statement, "itemId");
                        int userIdIndex = StatementUtils.columnIndexOrThrow(statement, "userId");
                        int titleIndex = StatementUtils.columnIndexOrThrow(statement, "title");
                        int posterUrlIndex = StatementUtils.columnIndexOrThrow(statement, "posterUrl");
                        int itemTypeIndex = StatementUtils.columnIndexOrThrow(statement, "itemType");
                        int updatedAtIndex = StatementUtils.columnIndexOrThrow(statement, "updatedAt");
                        // Stays empty when no row matches.
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String key = statement.getText(keyIndex);
                            String rowServerId = statement.getText(serverIdIndex);
                            String itemId = statement.getText(itemIdIndex);
                            String rowUserId = statement.getText(userIdIndex);
                            String title = statement.getText(titleIndex);
                            // posterUrl and itemType may be SQL NULL and become null. updatedAt
                            // may not: a null result from the conversion aborts the whole read
                            // with IllegalStateException.
                            String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                            String itemType = statement.isNull(itemTypeIndex) ? null : statement.getText(itemTypeIndex);
                            Instant updatedAt = DateConverters.toInstant(
                                    statement.isNull(updatedAtIndex) ? null : Long.valueOf(statement.getLong(updatedAtIndex)));
                            if (updatedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            list.add(new FavoriteEntity(key, rowServerId, itemId, rowUserId, title, posterUrl, itemType,
                                    updatedAt));
                        }
                    } finally {
                        // Closing in finally releases the statement whether the loop finishes or
                        // throws.
                        statement.close();
                    }
                    return list;
                }
                case 7: {
                    WritableDb db = (WritableDb) obj;
                    SqlRunner.execute(StringParts.join(this.serverId, "", this.userId), db);
                    return UnitValue.INSTANCE;
                }
                // Same pattern as mode 6 for playback_progress rows, with five more columns read
                // per row.
                case 8: {
                    DbConnection connection = (DbConnection) obj;
                    DbStatement statement = connection.prepare(
                            "SELECT * FROM playback_progress WHERE serverId = ? AND userId = ? ORDER BY updatedAt DESC");
                    ArrayList list;
                    try {
                        statement.bindText(1, this.serverId);
                        statement.bindText(2, this.userId);
                        int keyIndex = StatementUtils.columnIndexOrThrow(statement, "key");
                        int serverIdIndex = StatementUtils.columnIndexOrThrow(statement, "serverId");
                        int itemIdIndex = StatementUtils.columnIndexOrThrow(statement, "itemId");
                        int userIdIndex = StatementUtils.columnIndexOrThrow(statement, "userId");
                        int titleIndex = StatementUtils.columnIndexOrThrow(statement, "title");
                        int posterUrlIndex = StatementUtils.columnIndexOrThrow(statement, "posterUrl");
                        int positionTicksIndex = StatementUtils.columnIndexOrThrow(statement, "positionTicks");
                        int runTimeTicksIndex = StatementUtils.columnIndexOrThrow(statement, "runTimeTicks");
                        int isPausedIndex = StatementUtils.columnIndexOrThrow(statement, "isPaused");
                        int isWatchedIndex = StatementUtils.columnIndexOrThrow(statement, "isWatched");
                        int itemTypeIndex = StatementUtils.columnIndexOrThrow(statement, "itemType");
                        int remoteSyncPendingIndex = StatementUtils.columnIndexOrThrow(statement, "remoteSyncPending");
                        int updatedAtIndex = StatementUtils.columnIndexOrThrow(statement, "updatedAt");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String key = statement.getText(keyIndex);
                            String rowServerId = statement.getText(serverIdIndex);
                            String itemId = statement.getText(itemIdIndex);
                            String rowUserId = statement.getText(userIdIndex);
                            String title = statement.getText(titleIndex);
                            String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                            long positionTicks = statement.getLong(positionTicksIndex);
                            Long runTimeTicks;
                            // runTimeTicks is the only numeric column here that maps SQL NULL to
                            // null.
                            if (statement.isNull(runTimeTicksIndex)) {
                                runTimeTicks = null;
                            } else {
                                runTimeTicks = statement.getLong(runTimeTicksIndex);
                            }
                            // The three flags are stored as integers; any nonzero value reads as
                            // true, so 2 counts as true just like 1.
                            boolean isPaused = (int) statement.getLong(isPausedIndex) != 0;
                            boolean isWatched = (int) statement.getLong(isWatchedIndex) != 0;
                            String itemType = statement.isNull(itemTypeIndex) ? null : statement.getText(itemTypeIndex);
                            boolean remoteSyncPending = (int) statement.getLong(remoteSyncPendingIndex) != 0;
                            Instant updatedAt = DateConverters.toInstant(
                                    statement.isNull(updatedAtIndex) ? null : Long.valueOf(statement.getLong(updatedAtIndex)));
                            if (updatedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            list.add(new PlaybackProgressEntity(key, rowServerId, itemId, rowUserId, title, posterUrl,
                                    positionTicks, runTimeTicks, isPaused, isWatched, itemType, remoteSyncPending,
                                    updatedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 9: {
                    WidgetPageRowConfig config = (WidgetPageRowConfig) obj;
                    // Here userId is the override text and serverId the override key; surrounding
                    // whitespace is trimmed first.
                    String trimmedValue = StringExt.trim(this.userId).toString();
                    boolean blank = StringExt.isBlank(trimmedValue);
                    Map overrides = config.textOverrides;
                    Map updated;
                    // Blank text removes the key from a copy of the overrides, leaving the
                    // config's map untouched; otherwise the trimmed text is added or replaces the
                    // old entry. Example: with overrides {title: Old}, key title and text ' New '
                    // give {title: New}, while text '  ' gives {}.
                    if (blank) {
                        LinkedHashMap copy = new LinkedHashMap<>(overrides);
                        copy.remove(this.serverId);
                        updated = MapHelpers.toReadOnlyMap(copy);
                    } else {
                        updated = MapHelpers.plusEntry(overrides, new Pair(this.serverId, trimmedValue));
                    }
                    // The updated map goes in the overrides position of copy$default.
                    return WidgetPageRowConfig.copy$default(config, null, null, null, false, updated, null, null, null,
                            null, 991);
                }
                default: {
                    WidgetSelection selection = (WidgetSelection) obj;
                    // Hands selection.update a mode 9 query built from the same two strings, so
                    // update receives the same key and text edit.
                    return selection.update(new UserDataQuery(this.serverId, this.userId, 9));
                }
            }
        } catch (Throwable thrown) {
            // Reached by failures from any mode, including the IllegalStateException for a NULL
            // updatedAt and errors from close in the finally blocks.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions (e.g. from closing a statement) through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
