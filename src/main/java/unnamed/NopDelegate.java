/*
 * RoomOpenDelegate whose seven callbacks all refuse to run: each null-checks the connection and
 * then throws IllegalStateException, so any call into it fails. The constructor passes its three
 * arguments straight to the base.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class NopDelegate extends RoomOpenDelegate {
  public NopDelegate(String first, int version, String second) {
    super(first, version, second);
  }

  @Override
  public void a(SQLiteConnection database) {
    // getClass throws NullPointerException for a null connection, so a null argument surfaces as
    // that instead of the IllegalStateException; the other callbacks behave the same way.
    database.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public void c(SQLiteConnection database) {
    database.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public void r(SQLiteConnection database) {
    database.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public void s(SQLiteConnection database) {
    database.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public void t(SQLiteConnection database) {
    database.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public void u(SQLiteConnection database) {
    database.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public NamedFlag v(SQLiteConnection database) {
    database.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }
}
