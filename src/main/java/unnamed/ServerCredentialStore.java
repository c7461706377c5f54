package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;

public final class ServerCredentialStore {
    private static final CompanionObject Companion = new CompanionObject();
    public final SecureStore storage;

    public ServerCredentialStore(SecureStore storage) {
        this.storage = storage;
    }

    public static List embyPasswordKeys(String serverId) {
        return ListFactory.listOf(new String[]{join("emby.password", serverId), CommonUtils.concat("emby_server_password_", serverId)});
    }

    public static List embyTokenKeys(String serverId) {
        return ListFactory.listOf(new String[]{join("emby.token", serverId), CommonUtils.concat("emby_server_access_token_", serverId)});
    }

    public static List embyUserIdKeys(String serverId) {
        return ListFactory.listOf(new String[]{join("emby.user_id", serverId), CommonUtils.concat("emby_server_user_id_", serverId)});
    }

    public static String join(String prefix, String suffix) {
        return StringFormat.join(prefix, ":", suffix);
    }

    public static String buildMediaServerKey(ServerType serverType, String field, String serverId) {
        Locale locale = Locale.ROOT;
        String lowerCase = serverType.value.toLowerCase(locale);
        lowerCase.getClass();
        return CommonUtils.appendTwo(new StringBuilder("media_server.").append(lowerCase).append(".").append(field), ":", serverId);
    }

    public final void clearDebridKey(String service) {
        Companion.getClass();
        this.storage.remove2("debrid.key.".concat(service));
    }

    public final void clearServerKeys(ServerType serverType, String serverId, String field, List legacyKeys) {
        String key = buildMediaServerKey(serverType, field, serverId);
        this.storage.remove2(key);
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
                this.storage.removeAll(legacyKeys);
                return legacyValue;
            }
        }
        return null;
    }

    public final List getSearchHistory() {
        String str = this.storage.get("search.history.v2");
        if (str != null && !StringUtils.isBlank(str)) {
            Object result;
            try {
                JSONArray jSONArray = new JSONArray(str);
                ListBuilder builder = ListFactory.createBuilder();
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    String optString = jSONArray.optString(i);
                    optString.getClass();
                    String trimmed = StringUtils.trim(optString).toString();
                    if (trimmed.length() > 0) {
                        builder.add(trimmed);
                    }
                }
                result = ListFactory.build(builder);
            } catch (Throwable error) {
                result = new ResultFailure(error);
            }
            if (!(result instanceof ResultFailure) && result != null) {
                return (List) result;
            }
        }
        SharedPreferences prefs = this.storage.getPrefs();
        Set history = EmptySets.EMPTY_SET;
        Set stringSet = prefs.getStringSet("search.history", history);
        if (stringSet != null) {
            history = stringSet;
        }
        return ListUtils.toList((Iterable) ListUtils.copyOf((Iterable) history));
    }

    public final TokenSession getSimklToken() {
        SecureStore secureStore = this.storage;
        String accessToken = secureStore.get("simkl.access_token");
        if (accessToken == null) {
            return null;
        }
        String rawValue = secureStore.get("");
        long longValue;
        Long parsed = rawValue != null ? StringUtils2.parseLong(rawValue) : null;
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

    public final TraktTokenInfo getTraktToken() {
        SecureStore secureStore = this.storage;
        String accessToken = secureStore.get("trakt.access_token");
        if (accessToken == null) {
            return null;
        }
        String refreshToken = secureStore.get("trakt.refresh_token");
        if (refreshToken == null) {
            return null;
        }
        String rawExpiresAt = secureStore.get("trakt.expires_at");
        long expiresAt;
        Long parsed = rawExpiresAt != null ? StringUtils2.parseLong(rawExpiresAt) : null;
        if (parsed != null) {
            expiresAt = parsed;
        } else {
            expiresAt = 0;
        }
        return new TraktTokenInfo(expiresAt, accessToken, refreshToken);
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

    public final void setServerCredential(ServerType serverType, String serverId, String field, String value, List legacyKeys) {
        this.storage.put(buildMediaServerKey(serverType, field, serverId), value);
        if (serverType == ServerType.EMBY) {
            this.storage.removeAll(legacyKeys);
        }
    }

    public final void setSearchHistory(List list) {
        Iterable iterable = (Iterable) list;
        ArrayList entries = new ArrayList<>(IterableUtils.sizeOrDefault(iterable, 10));
        for (String entry : (Iterable<String>) iterable) {
            StringFormat.addTo(entry, entries);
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
        List unique = ListUtils.copyOf(ListUtils.distinct(nonEmpty));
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

    public final void setTraktToken(TraktTokenInfo traktTokenInfo) {
        this.storage.putAll(UiUtils.mapOfPairs(new Pair3[]{new Pair3("trakt.access_token", traktTokenInfo.accessToken), new Pair3("trakt.refresh_token", traktTokenInfo.refreshToken), new Pair3("trakt.expires_at", String.valueOf(traktTokenInfo.expiresAt))}));
    }

    public final void setServerUserId(ServerType serverType, String serverId, String value) {
        serverId.getClass();
        value.getClass();
        setServerCredential(serverType, serverId, "user_id", value, embyUserIdKeys(serverId));
    }
}
