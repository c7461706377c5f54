/*
 * Static wrappers over android.os.Trace async sections. An end call pairs with a begin call only
 * when name and cookie both match.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceSections {
    public static void beginAsync(final int cookie, final String name) {
        Trace.beginAsyncSection(name, cookie);
    }

    public static void endAsync(final int cookie, final String name) {
        Trace.endAsyncSection(name, cookie);
    }

    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
