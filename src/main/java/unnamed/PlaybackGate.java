package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The mpv options the active decoder setup sets itself. The engine's option and property setters
 * skip these names, so user and default settings cannot override the setup.
 */
public final class PlaybackGate {
    public final Set<String> blockedOptions;

    public PlaybackGate(Set<String> blockedOptions) {
        this.blockedOptions = blockedOptions;
    }

    /** The defaults constructor its callers use: a gate that blocks nothing. */
    public PlaybackGate(int defaultsMask) {
        this(Collections.emptySet());
    }

    /** Whether a setter must skip the option or property name. */
    public final boolean isBlocked(String name) {
        return blockedOptions.contains(name);
    }

    /** Whether the decoder setup sets the option itself. */
    public final boolean hasOption(String name) {
        return blockedOptions.contains(name);
    }

    /** Whether any option is blocked, so the fallback settings must be reapplied. */
    public final boolean isActive() {
        return !blockedOptions.isEmpty();
    }
}
