/*
 * Key that pairs another key with an int salt, so the same inner key under different salts gives
 * distinct keys.
 */
package unnamed;

public final class WrappedKey extends Key
{
    public final Key inner;
    public final int salt;
    
    public WrappedKey(final Key inner, final int salt) {
        this.inner = inner;
        this.salt = salt;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof WrappedKey && ((WrappedKey)o).inner.equals(this.inner) && ((WrappedKey)o).salt == this.salt;
    }
    
    @Override
    public final int hashCode() {
        final int salt = this.salt;
        // Equal keys have equal inner keys and salts, so they hash alike; an inner hash of 7 with
        // salt 2 gives 7 + 62 = 69.
        return this.inner.hashCode() + salt * 31;
    }
}
