/*
 * Kotlin property reference to the second field of Pair3, kept as a single shared instance. get
 * casts its argument and reads second directly.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PairSecondProperty extends PropertyReference1Impl {
    public static final PairSecondProperty INSTANCE = new PairSecondProperty(Pair3.class, "second", "getSecond()Ljava/lang/Object;", 0);

    @Override
    public final Object get(Object obj) {
        return ((Pair3) obj).second;
    }

    public PairSecondProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
