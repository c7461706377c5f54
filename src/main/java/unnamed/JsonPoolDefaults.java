/*
 * Reads the kotlinx.serialization.json.pool.size system property once, when the class loads, and
 * keeps the parsed integer in poolSize.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.text.StringsKt;

// Falls back to 2 * 1024 * 1024 when the property is absent or reading it failed
public abstract class JsonPoolDefaults {
    public static final int poolSize;

    static {
        Object fail;
        Object aInt;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            // Text that is not an integer, such as "abc", yields null and so the default; "-5" or
            // "0" parse and are kept unchecked.
            aInt = property != null ? StringsKt.toIntOrNull(property) : null;
            fail = aInt;
        } catch (Throwable th) {
            fail = new Failure(th);
        }
        if (fail instanceof Failure) {
            fail = null;
        }
        Integer num = (Integer) fail;
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
