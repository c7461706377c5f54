/*
 * Adapts a value source to a long provider; each get reads a long, passing the flag fixed at
 * construction.
 */
package unnamed;

public final class LongSupplierAdapter implements LongProvider {
    public final ValueSource source;
    public final boolean flag;

    public LongSupplierAdapter(ValueSource valueSource, boolean z) {
        this.source = valueSource;
        this.flag = z;
    }

    @Override
    public final long get() {
        return this.source.readLong(this.flag);
    }
}
