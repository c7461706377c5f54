package unnamed;

/**
 * The icon of a TMDB discover source: the built-in TMDB mark (HomeCatalogBuilder gives it to
 * every TMDB preset).
 */
public final class DefaultSourceRef implements SourceRef {
    public static final DefaultSourceRef INSTANCE = new DefaultSourceRef();

    private DefaultSourceRef() {
    }

    @Override
    public final String toString() {
        return "DefaultSourceRef";
    }
}
