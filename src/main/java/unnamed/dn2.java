package unnamed;

/**
 * The horizontal alignments the lowered layout code reads under this obfuscated name. The letters
 * follow the order Compose's Alignment companion declares them in (s Start, t CenterHorizontally);
 * they are {@link w00} (a bias alignment, as the callers declare them).
 */
public final class dn2 {
    /** Start: bias -1. */
    public static final w00 s = new w00(-1.0f);
    /** CenterHorizontally: bias 0. */
    public static final w00 t = new w00(0.0f);

    private dn2() {
    }
}
