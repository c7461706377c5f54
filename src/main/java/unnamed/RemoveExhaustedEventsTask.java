/*
 * Records one more delivery attempt for each given event. In the same transaction, it then logs
 * events that reached 16 attempts as dropped, counted per transport, and deletes them. Whether or
 * not any ids were given, it finally schedules the next run at the store clock's time plus
 * delayMs.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class RemoveExhaustedEventsTask implements Computation {
    public final EventStore store;
    public final Iterable eventIds;
    public final EventCallback callback;
    public final long delayMs;

    public RemoveExhaustedEventsTask(EventStore store, Iterable eventIds, EventCallback callback, long delayMs) {
        this.store = store;
        this.eventIds = eventIds;
        this.callback = callback;
        this.delayMs = delayMs;
    }

    public final Object execute() {
        EventStore store = this.store;
        EventDatabase db = store.database;
        Iterable ids = this.eventIds;
        db.getClass();
        // With no ids the database is not touched, but the next run is still scheduled below.
        if (ids.iterator().hasNext()) {
            String stmt = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(EventDatabase.toIdList(ids));
            SQLiteDatabase sqlite = db.getDatabase();
            sqlite.beginTransaction();
            try {
                sqlite.compileStatement(stmt).execute();
                // Counts are read before the delete, so the dropped totals match the rows removed;
                // they cover every event at 16 or more attempts, not only the ids just updated.
                Cursor cursor = sqlite.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transport = cursor.getString(1);
                        db.recordDropped(count, DropReason.MAX_RETRIES_REACHED, transport);
                    }
                } finally {
                    cursor.close();
                }
                sqlite.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                sqlite.setTransactionSuccessful();
            } finally {
                // If any step throws before setTransactionSuccessful, endTransaction rolls back,
                // so the increment and the delete take effect together or not at all.
                sqlite.endTransaction();
            }
        }
        // A clock time of 1000 and a delayMs of 500 schedule the callback for 1500.
        long next = store.clock.getTime() + this.delayMs;
        db.persistNextCall(new DelayedJob(next, this.callback));
        return null;
    }
}
