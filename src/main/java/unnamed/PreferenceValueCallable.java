/*
 * A Callable that reads one SharedPreferences value, with its type chosen by valueType: 0 for
 * boolean, 1 for int, 2 for long, and any other number for string. defValue must match the chosen
 * type: a different type throws ClassCastException, and a null default for types 0 to 2 throws
 * NullPointerException when unboxed.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PreferenceValueCallable implements Callable {
    public final int valueType;
    public final SharedPreferences sharedPreferences;
    public final String key;
    public final Object defValue;

    public PreferenceValueCallable(SharedPreferences sharedPreferences, String key, Object defValue, int valueType) {
        this.valueType = valueType;
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.defValue = defValue;
    }

    @Override
    public final Object call() {
        // For example, valueType 2 with defValue 0L returns getLong(key, 0L).
        switch (this.valueType) {
            case 0:
                return this.sharedPreferences.getBoolean(this.key, (Boolean) this.defValue);
            case 1:
                return this.sharedPreferences.getInt(this.key, (Integer) this.defValue);
            case 2:
                return this.sharedPreferences.getLong(this.key, (Long) this.defValue);
            default:
                return this.sharedPreferences.getString(this.key, (String) this.defValue);
        }
    }
}
