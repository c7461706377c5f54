/*
 * Keeps string values in a SharedPreferences instance and reads, writes and deletes them one at a
 * time or in batches. put, putAll, remove and removeAll queue their edits with apply. putOrThrow
 * and removeOrThrow use commit and throw SecureStoreException when the change was not persisted.
 * Every method reaches the preferences through getPrefs, so whichever runs first triggers their
 * creation.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.LazyThreadSafetyMode;

/**
 * Preferences named "streama_secure_store" are created on the first getPrefs call, lazily with
 * LazyThreadSafetyMode.SYNCHRONIZED.
 */
public final class SecureStore {
    public final LazySerializer prefs;

    public SecureStore(Context context) {
        this.prefs = ListFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SecurePrefsFactory(context, 0, "streama_secure_store"));
    }

    public final void remove(String key) {
        getPrefs().edit().remove(key).apply();
    }

    /**
     * All removals go into one editor and are applied together; an empty list still calls apply
     * with no changes.
     */
    public final void removeAll(List keys) {
        SharedPreferences.Editor editor = getPrefs().edit();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            // A non-String element throws ClassCastException before apply, so none of the queued
            // removals take effect.
            editor.remove((String) it.next());
        }
        editor.apply();
    }

    // Commits synchronously and fails when the write was not persisted
    public final void removeOrThrow(String key) {
        if (getPrefs().edit().remove(key).commit()) {
            return;
        }
        // sneakyThrow never returns; the throw in front of it only lets the method end without a
        // value. The message ends with delete: followed by the key.
        throw SecureStore.<RuntimeException>sneakyThrow(new SecureStoreException("Confirmed secure store mutation failed: ".concat("delete:".concat(key))));
    }

    public final SharedPreferences getPrefs() {
        Object value = this.prefs.getValue();
        // getClass throws NullPointerException if the lazy holder yields null, before the cast to
        // SharedPreferences.
        value.getClass();
        return (SharedPreferences) value;
    }

    public final String get(String key) {
        // A null key fails fast with NullPointerException; a key that was never stored returns
        // null.
        key.getClass();
        return getPrefs().getString(key, null);
    }

    public final void put(String key, String value) {
        // Only value is null-checked, and apply returns before the write reaches disk.
        value.getClass();
        getPrefs().edit().putString(key, value).apply();
    }

    public final void putAll(Map values) {
        SharedPreferences.Editor editor = getPrefs().edit();
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            // Each key and value is cast to String in one shared editor. A non-String entry throws
            // ClassCastException before apply, so none of the batch is written.
            editor.putString((String) entry.getKey(), (String) entry.getValue());
        }
        editor.apply();
    }

    // Commits synchronously and fails when the write was not persisted
    public final void putOrThrow(String key, String value) {
        if (getPrefs().edit().putString(key, value).commit()) {
            return;
        }
        // The message ends with write: followed by the key; the value itself is not included.
        throw SecureStore.<RuntimeException>sneakyThrow(new SecureStoreException("Confirmed secure store mutation failed: ".concat("write:".concat(key))));
    }

    // Throws the given exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast to T lets any Throwable leave without a throws clause. Callers pick
        // RuntimeException as T, so checked exceptions need no declaration.
        throw (T) throwable;
    }
}
