/*
 * Keeps credentials and small settings in a SecureStore under string keys: debrid keys, per-server
 * media credentials, Trakt and Simkl tokens, a TMDB credential and search history. Server fields
 * live under keys built from the type, field name and server id. For Emby, reads fall back to two
 * older key forms and move a value they find to the new key, while writes and clears delete those
 * forms. Search history is stored as a JSON array; an older string set in the plain preferences is
 * read only when that array is missing, blank or unreadable. The alias methods at the end route
 * other call names to the same operations.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class ServerCredentialStore {
    private static final Object Companion = new Object();
    public final SecureStore storage;

    public ServerCredentialStore(SecureStore storage) {
        this.storage = storage;
    }

    /**
     * Both legacy forms include the server id, so each Emby server has its own pair. List order
     * matters because reads take the first non-empty one.
     */
    public static List embyPasswordKeys(String serverId) {
        return CollectionsKt.listOf(new String[]{join("emby.password", serverId), CommonUtils.concat("emby_server_password_", serverId)});
    }

    public static List embyTokenKeys(String serverId) {
        return CollectionsKt.listOf(new String[]{join("emby.token", serverId), CommonUtils.concat("emby_server_access_token_", serverId)});
    }

    public static List embyUserIdKeys(String serverId) {
        return CollectionsKt.listOf(new String[]{join("emby.user_id", serverId), CommonUtils.concat("emby_server_user_id_", serverId)});
    }

    public static String join(String prefix, String suffix) {
        return StringFormat.join3(prefix, ":", suffix).toString();
    }

    /**
     * The type's value is lower-cased with Locale.ROOT so keys stay the same whatever the device
     * language. The key is built as media_server, the type and the field, and appendTwo adds a
     * colon and the server id.
     */
    public static String buildMediaServerKey(ServerType serverType, String field, String serverId) {
        Locale locale = Locale.ROOT;
        String lowerCase = serverType.value.toLowerCase(locale);
        lowerCase.getClass();
        return CommonUtils.appendTwo(new StringBuilder("media_server.").append(lowerCase).append(".").append(field), ":", serverId);
    }

    public final void clearDebridKey(String service) {
        Companion.getClass();
        // Debrid keys depend only on the service name; service x uses debrid.key.x.
        this.storage.remove("debrid.key.".concat(service));
    }

    /**
     * The new-form key is removed for every type; legacy keys are removed only for Emby, so for
     * other types the list is ignored.
     */
    public final void clearServerKeys(ServerType serverType, String serverId, String field, List legacyKeys) {
        String key = buildMediaServerKey(serverType, field, serverId);
        this.storage.remove(key);
        if (serverType == ServerType.EMBY) {
            this.storage.removeAll(legacyKeys);
        }
    }

    public final String getDebridKey(String service) {
        Companion.getClass();
        return this.storage.get("debrid.key.".concat(service));
    }

    public final String getServerPassword(ServerType serverType, String serverId) {
        serverType.getClass();
        serverId.getClass();
        return getServerCredential(serverType, serverId, "password", embyPasswordKeys(serverId));
    }

    /**
     * Lookup order: first the new key, where an empty string counts as absent; then, for Emby
     * only, the legacy keys in list order. Non-Emby servers with no stored value get null.
     */
    public final String getServerCredential(ServerType serverType, String serverId, String field, List legacyKeys) {
        String key = buildMediaServerKey(serverType, field, serverId);
        String stored = this.storage.get(key);
        if (stored != null && stored.length() > 0) {
            return stored;
        }
        if (serverType != ServerType.EMBY) {
            return null;
        }
        // Moves the first non-empty legacy value to the new key and drops the legacy keys.
        for (String legacyKey : (List<String>) legacyKeys) {
            String legacyValue = this.storage.get(legacyKey);
            if (legacyValue != null && legacyValue.length() > 0) {
                this.storage.put(key, legacyValue);
                // The whole legacy list is removed, so later legacy keys holding other values are
                // discarded as well.
                this.storage.removeAll(legacyKeys);
                return legacyValue;
            }
        }
        return null;
    }

    public final List getSearchHistory() {
        // The JSON form wins when present and parsable; null or blank text skips straight to the
        // older string set.
        String str = this.storage.get("search.history.v2");
        if (str != null && !StringUtils.isBlank(str)) {
            Object result;
            try {
                JSONArray jSONArray = new JSONArray(str);
                List builder = CollectionsKt.createListBuilder();
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    String optString = jSONArray.optString(i);
                    optString.getClass();
                    // Entries are trimmed and empty ones dropped, so [" a ", "", "b"] reads as [a,
                    // b]. Duplicates stay as stored.
                    String trimmed = StringUtils.trim(optString).toString();
                    if (trimmed.length() > 0) {
                        builder.add(trimmed);
                    }
                }
                result = CollectionsKt.build(builder);
            } catch (Throwable error) {
                // Any parse error becomes a ResultFailure, which sends the read to the fallback
                // below instead of throwing.
                result = new ResultFailure(error);
            }
            if (!(result instanceof ResultFailure) && result != null) {
                return (List) result;
            }
        }
        // Fallback: the older search.history string set from the plain preferences, or empty when
        // absent. Entries keep the set's iteration order and are not trimmed.
        SharedPreferences prefs = this.storage.getPrefs();
        Set history = EmptySets.EMPTY_SET;
        Set stringSet = prefs.getStringSet("search.history", history);
        if (stringSet != null) {
            history = stringSet;
        }
        return CollectionsKt.toList((Iterable) CollectionsKt.toList((Iterable) history));
    }

    public final TokenSession getSimklToken() {
        SecureStore secureStore = this.storage;
        String accessToken = secureStore.get("simkl.access_token");
        // No access token means no session. A missing or non-numeric expiry becomes 0 instead of
        // failing.
        if (accessToken == null) {
            return null;
        }
        String rawValue = secureStore.get("simkl.expires_at");
        long longValue;
        Long parsed = rawValue != null ? StringsKt.toLongOrNull(rawValue) : null;
        if (parsed != null) {
            longValue = parsed;
        } else {
            longValue = 0;
        }
        return new TokenSession(accessToken, longValue);
    }

    public final String getTmdbCredential() {
        return this.storage.get("tmdb.credential");
    }

    public final TraktToken getTraktToken() {
        SecureStore secureStore = this.storage;
        String accessToken = secureStore.get("trakt.access_token");
        if (accessToken == null) {
            return null;
        }
        String refreshToken = secureStore.get("trakt.refresh_token");
        // Both tokens must be present. An expiry stored as text that is not a number, such as
        // "soon", gives expiresAt 0.
        if (refreshToken == null) {
            return null;
        }
        String rawExpiresAt = secureStore.get("trakt.expires_at");
        long expiresAt;
        Long parsed = rawExpiresAt != null ? StringsKt.toLongOrNull(rawExpiresAt) : null;
        if (parsed != null) {
            expiresAt = parsed;
        } else {
            expiresAt = 0;
        }
        // TraktToken takes the expiry first, then the access and refresh tokens.
        return new TraktToken(expiresAt, accessToken, refreshToken);
    }

    public final void setDebridKey(String service, String value) {
        value.getClass();
        Companion.getClass();
        this.storage.put("debrid.key.".concat(service), value);
    }

    public final void setServerPassword(ServerType serverType, String serverId, String value) {
        serverType.getClass();
        serverId.getClass();
        value.getClass();
        setServerCredential(serverType, serverId, "password", value, embyPasswordKeys(serverId));
    }

    /**
     * The new key is written first. For Emby the legacy keys are then deleted, so storing an empty
     * value cannot let a later read bring back an old legacy value.
     */
    public final void setServerCredential(ServerType serverType, String serverId, String field, String value, List legacyKeys) {
        this.storage.put(buildMediaServerKey(serverType, field, serverId), value);
        if (serverType == ServerType.EMBY) {
            this.storage.removeAll(legacyKeys);
        }
    }

    public final void setSearchHistory(List list) {
        Iterable iterable = (Iterable) list;
        ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String entry : (Iterable<String>) iterable) {
            entries.add(StringUtils.trim(entry));
        }
        ArrayList nonEmpty = new ArrayList<>();
        int size = entries.size();
        int i = 0;
        while (i < size) {
            Object o = entries.get(i);
            i++;
            if (((String) o).length() > 0) {
                nonEmpty.add(o);
            }
        }
        // Entries are trimmed, empties dropped and duplicates removed, keeping each first
        // occurrence, so [" a", "a ", "", "b"] is saved as [a, b]. Only the JSON key is written;
        // the older string set is left as it is.
        List unique = CollectionsKt.toList(CollectionsKt.distinct(nonEmpty));
        String json = new JSONArray((Collection) unique).toString();
        json.getClass();
        this.storage.put("search.history.v2", json);
    }

    public final void setServerToken(ServerType serverType, String serverId, String value) {
        serverType.getClass();
        serverId.getClass();
        value.getClass();
        setServerCredential(serverType, serverId, "token", value, embyTokenKeys(serverId));
    }

    public final void setTraktToken(TraktToken traktTokenInfo) {
        // All three values go in one putAll call, with the expiry written as decimal text that
        // getTraktToken parses back.
        this.storage.putAll(MapsKt.mapOf(new Pair[]{new Pair("trakt.access_token", traktTokenInfo.accessToken), new Pair("trakt.refresh_token", traktTokenInfo.refreshToken), new Pair("trakt.expires_at", String.valueOf(traktTokenInfo.expiresAtEpochSeconds))}));
    }

    public final void setServerUserId(ServerType serverType, String serverId, String value) {
        serverId.getClass();
        value.getClass();
        setServerCredential(serverType, serverId, "user_id", value, embyUserIdKeys(serverId));
    }

    // The same store under the names its other readers use (MediaRepository, SaveEmbyServerJob).

    /** The secure preferences this store writes to. */
    public final SecureStore getSecurePrefs() {
        return this.storage;
    }

    public static String joinKey(String prefix, String suffix) {
        // The same colon join used for one of the legacy Emby key forms.
        return join(prefix, suffix);
    }

    public final String value(ServerType serverType, String serverId, String field, List legacyKeys) {
        // Alias of getServerCredential, so it also migrates Emby legacy values on read.
        return getServerCredential(serverType, serverId, field, legacyKeys);
    }

    public final String password(ServerType serverType, String serverId) {
        return getServerPassword(serverType, serverId);
    }

    public final void setToken(ServerType serverType, String serverId, String value) {
        setServerToken(serverType, serverId, value);
    }

    public final void saveAccessToken(ServerType serverType, String serverId, String value) {
        // setToken and saveAccessToken both store under the token field.
        setServerToken(serverType, serverId, value);
    }

    public final void setUserId(ServerType serverType, String serverId, String value) {
        setServerUserId(serverType, serverId, value);
    }

    public final void saveUserId(ServerType serverType, String serverId, String value) {
        // setUserId and saveUserId both store under the user_id field.
        setServerUserId(serverType, serverId, value);
    }

    public final void setPassword(ServerType serverType, String serverId, String value) {
        setServerPassword(serverType, serverId, value);
    }

    public final void savePassword(ServerType serverType, String serverId, String value) {
        // setPassword and savePassword both store under the password field and delete the legacy
        // Emby password keys.
        setServerPassword(serverType, serverId, value);
    }

    /** Drops a server's stored field: its new key and, for Emby, the legacy keys given. */
    public final void putSecret(ServerType serverType, String serverId, String field, List legacyKeys) {
        clearServerKeys(serverType, serverId, field, legacyKeys);
    }

    /** The legacy keys an Emby server's password was kept under. */
    public static List defaultSecret(String serverId) {
        return embyPasswordKeys(serverId);
    }
}
