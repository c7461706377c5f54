package unnamed;

/** Row and column measure policies under this holder's name; see {@link RowColumnPolicies}. */
public final class RowLayouts extends RowColumnPolicies {
    private RowLayouts() {
    }
}
