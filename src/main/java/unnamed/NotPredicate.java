/*
 * Negation over a list: a target passes only when z.n returns false for every element in
 * predicates, and the object prints as not(...).
 */
package unnamed;

import java.util.List;

public final class NotPredicate implements n60 {
    public List predicates;

    @Override
    public final boolean a(oc6 target) {
        // An empty list returns true; a null list throws NullPointerException. The first element
        // that matches ends the loop with false.
        for (ItemListBuffer itemListBuffer : (List<ItemListBuffer>) this.predicates) {
            if (z.n(itemListBuffer, target)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return CommonUtils.m(new StringBuilder("not("), this.predicates, ")");
    }
}
