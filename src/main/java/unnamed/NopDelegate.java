package unnamed;

/**
 * Placeholder delegate. A null database throws NullPointerException. Otherwise every callback
 * throws IllegalStateException, so none of them may be reached while this delegate is in place.
 */
public final class NopDelegate extends RoomOpenDelegate {
  public NopDelegate(String first, int version, String second) {
    super(first, version, second);
  }

  @Override
  public void a(AppDatabase database) {
    database.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public void c(AppDatabase database) {
    database.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public void r(AppDatabase database) {
    database.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public void s(AppDatabase database) {
    database.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public void t(AppDatabase database) {
    database.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public void u(AppDatabase database) {
    database.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public NamedFlag v(AppDatabase database) {
    database.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }
}
