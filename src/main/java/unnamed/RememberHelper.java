package unnamed;

/** Row and column measure policies under this holder's name; see {@link RowColumnPolicies}. */
public final class RememberHelper extends RowColumnPolicies {
    private RememberHelper() {
    }
}
