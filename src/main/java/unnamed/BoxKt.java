package unnamed;

/** Box measure policies and the empty Box under this holder's name; see {@link BoxPolicies}. */
public final class BoxKt extends BoxPolicies {
    private BoxKt() {
    }
}
