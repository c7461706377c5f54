package unnamed;

/**
 * The icon of an Emby server source with no custom icon: the built-in Emby mark
 * (MediaSources.resolveSource).
 */
public final class NoneRef implements SourceRef {
    public static final NoneRef INSTANCE = new NoneRef();

    private NoneRef() {
    }

    @Override
    public final String toString() {
        return "NoneRef";
    }
}
