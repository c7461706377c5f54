package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClientHolder2 {
    public static final ClientCompanion Companion = new ClientCompanion();
    public final EntityInsertAdapter adapter;
    public final RoomDatabase config;

    public ClientHolder2(RoomDatabase httpConfig) {
        this.config = httpConfig;
        // Assigned after config, so an adapter reading config through this holder finds it set.
        this.adapter = new EntityInsertAdapter(this, 6);
    }

    /**
     * Deletes every favorite of the server, across all its users, in one write transaction. The
     * server-removal cleanup reaches it through a function reference (suspend (String) -> Unit).
     */
    public Object deleteByServer(final String serverId, final Continuation<? super Unit> $completion) {
        final String _sql = "DELETE FROM favorites WHERE serverId = ?";
        return DBUtil.performSuspending(this.config, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindText(_argIndex, serverId);
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }
}
