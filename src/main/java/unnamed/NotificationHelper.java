/*
 * Holds a context and the NotificationManager looked up from it, plus class-wide static state
 * shared by every instance: two lock objects, a side-channel instance, a channel id string and a
 * HashSet.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public static final Object instanceLock = new Object();
    public static final Object sharedLock = new Object();
    public static NotificationSideChannel instance = null;
    public static String currentChannelId = null;
    public static HashSet pendingIds = new HashSet();
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }
}
