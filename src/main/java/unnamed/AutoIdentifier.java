package unnamed;

public final class AutoIdentifier extends IdentifierBase {
    @Override
    public final String toString() {
        // Prefixes the base text with "auto-".
        return "auto-".concat(super.toString());
    }

    public AutoIdentifier(long j) {
        super(j);
    }
}
