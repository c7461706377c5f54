package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The shared empty, unmodifiable set (Kotlin's emptySet()).
 */
public final class EmptySets {
    public static final Set EMPTY = Collections.emptySet();
    public static final Set EMPTY_SET = EMPTY;

    private EmptySets() {
    }
}
