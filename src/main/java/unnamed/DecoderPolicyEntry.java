package unnamed;

import java.util.Objects;

/**
 * One remembered mpv decoder choice: the device and stream it applies to (key), the mode that
 * played there (HW or HW_PLUS) and when it was last used.
 */
public final class DecoderPolicyEntry {
    public final DecoderPolicy key;
    public final AppearanceMode mode;
    public final long lastUsedAtMs;

    public DecoderPolicyEntry(DecoderPolicy key, AppearanceMode mode, long lastUsedAtMs) {
        this.key = key;
        this.mode = mode;
        this.lastUsedAtMs = lastUsedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecoderPolicyEntry)) {
            return false;
        }
        DecoderPolicyEntry entry = (DecoderPolicyEntry) other;
        return Objects.equals(key, entry.key) && mode == entry.mode && lastUsedAtMs == entry.lastUsedAtMs;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(key, mode, lastUsedAtMs);
    }

    @Override
    public final String toString() {
        return "DecoderPolicyEntry(key=" + key + ", mode=" + mode + ", lastUsedAtMs=" + lastUsedAtMs + ")";
    }
}
