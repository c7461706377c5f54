package unnamed;

/**
 * The icon of a home catalog source that has none.
 */
public final class NoSourceRef implements SourceRef {
    public static final NoSourceRef INSTANCE = new NoSourceRef();

    private NoSourceRef() {
    }

    @Override
    public final String toString() {
        return "NoSourceRef";
    }
}
