/*
 * Holds one log tag, built at class load by WorkManager's Logger.tagWithPrefix.
 */
package unnamed;

public abstract class BatteryTracker {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("BatteryChrgTracker");
}
