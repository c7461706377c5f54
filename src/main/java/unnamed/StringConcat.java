package unnamed;

/**
 * Shared pieces of the generated toString, hashCode and required-field checks of data classes:
 * each member appends its parts to a StringBuilder in a fixed order, or folds one field into a
 * running hash, exactly as the call sites spell it out.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** Appends the parts in the order part0, part1, part2, part3. */
    public static StringBuilder appendParts(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2. */
    public static String concat(String part0, String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static String concat(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2. */
    public static String concat(String part0, int part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static String concatFive(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2. */
    public static String concatThree(String part0, String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static String formatFields(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2, part3. */
    public static StringBuilder builderOf(String part0, String part1, String part2, long part3) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3. */
    public static String concatIndices(int part0, int part1, String part2, String part3) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part0. */
    public static StringBuilder concatInt(int part0, String part1) {
        StringBuilder sb = new StringBuilder();
        sb.append(part1);
        sb.append(part0);
        return sb;
    }

    /** Appends the parts in the order part1, part0. */
    public static StringBuilder concatSuffix(int part0, String part1) {
        StringBuilder sb = new StringBuilder();
        sb.append(part1);
        sb.append(part0);
        return sb;
    }

    /** Appends the parts in the order part1, part0, part2. */
    public static StringBuilder concatWithInt(String part0, int part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part1);
        sb.append(part0);
        sb.append(part2);
        return sb;
    }

    /** Appends the parts in the order part0, part1. */
    public static StringBuilder concatWithInt(int part0, String part1) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        return sb;
    }

    /** Appends the parts in the order part1, part0. */
    public static String join(int part0, String part1) {
        StringBuilder sb = new StringBuilder();
        sb.append(part1);
        sb.append(part0);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2. */
    public static String joinParts(String part0, String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }
}
