package unnamed;

/**
 * Custom home dialog state for creating a page: the dialog opens in create mode with
 * defaultName filled into the name field. Equal when the default names are equal.
 */
public final class LoadingState2 implements SearchState2 {
    public final String defaultName;

    public LoadingState2(String defaultName) {
        defaultName.getClass();
        this.defaultName = defaultName;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LoadingState2 && this.defaultName.equals(((LoadingState2) other).defaultName));
    }

    @Override
    public final int hashCode() {
        return this.defaultName.hashCode();
    }
}
