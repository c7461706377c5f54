package unnamed;

public abstract class PoolHolder {
    public static final Dispatcher pool;

    static {
        // Runs once at class initialization. Every user shares the single pool.
        LocalDefaultsSupplier supplier = new LocalDefaultsSupplier(16);
        pool = new Dispatcher(supplier);
    }
}
