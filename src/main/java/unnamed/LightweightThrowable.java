/*
 * Throwable that skips stack capture by returning itself from fillInStackTrace, so it carries only
 * its message.
 */
package unnamed;

public final class LightweightThrowable extends Throwable {
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    public LightweightThrowable(String str) {
        super(str);
    }
}
