package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared pieces of the generated toString, hashCode and required-field checks of data classes:
 * each member appends its parts to a StringBuilder in a fixed order, or folds one field into a
 * running hash, exactly as the call sites spell it out.
 */
public final class Formatter {
    private Formatter() {
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendLabeled(StringBuilder builder, List part1, String part2, List part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3. */
    public static StringBuilder appendPairTo(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendPairs(StringBuilder builder, List part1, String part2, List part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3. */
    public static StringBuilder appendRuntime(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder builder(String part0, int part1, String part2, int part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void checkRequired(String value0, String value1, String value2) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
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
    public static String format(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCombineInt(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }

    /** Appends the parts in the order part0, part1, part2, part3. */
    public static StringBuilder appendIntString(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendTo(StringBuilder builder, String part1, String part2, List part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static String buildString(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part0. */
    public static StringBuilder builderOf(String part0) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        return sb;
    }

    /** Appends the parts in the order part1, part0, part2. */
    public static StringBuilder builderWith(String part0, int part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part1);
        sb.append(part0);
        sb.append(part2);
        return sb;
    }

    /** Appends the parts in the order part1, part0, part2. */
    public static StringBuilder concatParts(String part0, String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part1);
        sb.append(part0);
        sb.append(part2);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2. */
    public static String formatString(String part0, String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2. */
    public static String join(String part0, String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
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

    /** Fails with NullPointerException when any of the values is null. */
    public static void requireAllNonNull(String value0, String value1, String value2) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
    }

    /** Appends the parts in the order part0, part1. */
    public static StringBuilder startBuilder(String part0, String part1) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        return sb;
    }
}
