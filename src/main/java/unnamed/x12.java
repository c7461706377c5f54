package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's empty map under this obfuscated name. */
public final class x12 {
    public static final Map e = MapsKt.emptyMap();

    private x12() {
    }
}
