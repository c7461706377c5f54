/*
 * Immutable record of the decoder mode to use, an optional fallback mode and the reason for the
 * choice. Equality, hashing and text are built from all three fields.
 */
package unnamed;

public final class MpvDecoderDecision {
    public final AppearanceMode effectiveMode;
    public final AppearanceMode fallbackMode;
    public final FallbackReason reason;

    public MpvDecoderDecision(AppearanceMode effectiveMode, AppearanceMode fallbackMode, FallbackReason reason) {
        // effectiveMode must be non-null and fails here otherwise; fallbackMode may be null.
        effectiveMode.getClass();
        this.effectiveMode = effectiveMode;
        this.fallbackMode = fallbackMode;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MpvDecoderDecision)) {
            return false;
        }
        MpvDecoderDecision mpvDecoderDecision = (MpvDecoderDecision) other;
        // All three fields are compared with ==, by reference.
        return this.effectiveMode == mpvDecoderDecision.effectiveMode &&
                this.fallbackMode == mpvDecoderDecision.fallbackMode &&
                this.reason == mpvDecoderDecision.reason;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.effectiveMode.hashCode() * 31;
        AppearanceMode b = this.fallbackMode;
        // The hash is (effective * 31 + fallback-or-0) * 31 + reason, so a null fallback
        // contributes 0.
        return this.reason.hashCode() + ((hashCode + (b == null ? 0 : b.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "MpvDecoderDecision(effectiveMode=" + this.effectiveMode + ", fallbackMode=" + this.fallbackMode + ", reason=" + this.reason + ")";
    }
}
