/*
 * Throwable that carries a message and an int $callSite. Its fillInStackTrace records nothing and
 * returns itself, so construction skips the stack walk.
 */
package unnamed;

public final class LightweightThrowable2 extends Throwable {
    public final int $callSite;

    public LightweightThrowable2(String str, int i) {
        super(str);
        this.$callSite = i;
    }

    @Override
    public final Throwable fillInStackTrace() {
        int i = this.$callSite;
        synchronized (this) {
            // Every branch returns this, so $callSite changes nothing here.
            switch (i) {
                case 0:
                    return this;
                case 1:
                    return this;
                default:
                    return this;
            }
        }
    }
}
