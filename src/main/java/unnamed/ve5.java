package unnamed;

/** The changed-flags update of a restarted composable under this obfuscated name; see {@link ChangedBits}. */
public final class ve5 {
    private ve5() {
    }

    public static int G(int flags) {
        return ChangedBits.updateFlags(flags);
    }
}
