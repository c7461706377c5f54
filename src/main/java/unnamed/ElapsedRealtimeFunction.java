/*
 * Exposes SystemClock.elapsedRealtime as a Function0. Each invoke reads the clock anew and boxes
 * the milliseconds since boot as a Long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.os.SystemClock;

public final class ElapsedRealtimeFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Shared single instance. The strings give the referenced method name and its JVM signature,
     * which returns a long.
     */
    public static final ElapsedRealtimeFunction elapsedRealtimeFunction = new ElapsedRealtimeFunction(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
