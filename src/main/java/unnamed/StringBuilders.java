package unnamed;

import java.util.List;

/**
 * Shared pieces of the generated toString, hashCode and required-field checks of data classes:
 * each member appends its parts to a StringBuilder in a fixed order, or folds one field into a
 * running hash, exactly as the call sites spell it out.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendAndClose(StringBuilder builder, List part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder start(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static String appendAndBuild(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendAll(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendParts(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder builderOf(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2. */
    public static String finish(StringBuilder builder, String part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part0, part2. */
    public static StringBuilder labeled(long part0, String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part1);
        sb.append(part0);
        sb.append(part2);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder startWith(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }
}
