package unnamed;

/** Kotlin's collectionSizeOrDefault under this obfuscated name; see {@link ListUtils}. */
public final class eh0 {
    private eh0() {
    }

    public static int g0(Iterable items, int defaultSize) {
        return ListUtils.collectionSizeOrDefault(items, defaultSize);
    }
}
