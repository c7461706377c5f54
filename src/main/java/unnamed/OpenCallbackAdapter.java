/*
 * Adapts a SqliteOpenCallback to ConnectionCallback: each lifecycle event wraps the raw connection
 * in a new SqliteDriverConnection and forwards it. onUpgrade routes through migrate, so both
 * upgrade entry points reach callback.onUpgrade.
 */
package unnamed;

public final class OpenCallbackAdapter extends ConnectionCallback {
    public final SqliteOpenCallback callback;

    public OpenCallbackAdapter(SqliteOpenCallback callback, int version) {
        super(version);
        this.callback = callback;
    }

    @Override
    public final void onCreate(RawConnection connection) {
        SqliteDriverConnection driverConnection = new SqliteDriverConnection(connection);
        this.callback.onCreate(driverConnection);
    }

    @Override
    public final void migrate(RawConnection connection, int old, int _new) {
        SqliteDriverConnection driverConnection = new SqliteDriverConnection(connection);
        this.callback.onUpgrade(driverConnection, old, _new);
    }

    @Override
    public final void onOpen(RawConnection connection) {
        SqliteDriverConnection driverConnection = new SqliteDriverConnection(connection);
        this.callback.onOpen(driverConnection);
        // The raw connection is stored on the callback only after its onOpen returns, so during
        // onOpen callback.connection still holds its previous value.
        this.callback.connection = connection;
    }

    @Override
    public final void onUpgrade(RawConnection connection, int old, int _new) {
        migrate(connection, old, _new);
    }
}
