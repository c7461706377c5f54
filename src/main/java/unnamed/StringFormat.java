package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared pieces of the generated toString, hashCode and required-field checks of data classes:
 * each member appends its parts to a StringBuilder in a fixed order, or folds one field into a
 * running hash, exactly as the call sites spell it out.
 */
public final class StringFormat {
    private StringFormat() {
    }

    /** Appends the parts in the order part0, part1, part2, part3. */
    public static StringBuilder appendFields(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendFields(StringBuilder builder, List part1, String part2, List part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendLabeledList(StringBuilder builder, String part1, String part2, List part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendListPair(StringBuilder builder, List part1, String part2, List part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendLists(StringBuilder builder, List part1, String part2, List part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendLong(StringBuilder builder, long part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2, part3. */
    public static StringBuilder appendNumberAndString(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendPair(StringBuilder builder, String part1, String part2, List part3, String part4) {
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
    public static StringBuilder appendStringAndList(StringBuilder builder, String part1, String part2, List part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendValueAndList(StringBuilder builder, String part1, String part2, List part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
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
    public static String concat3(String part0, String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2; the same as concat3. */
    public static String concat(String part0, String part1, String part2) {
        return concat3(part0, part1, part2);
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static String concat5(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2. */
    public static String format(String part0, String part1, String part2) {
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

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCombineInt(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static String join(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixHash(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }

    /** Appends the parts in the order part0, part1, part2, part3. */
    public static StringBuilder newBuilder(String part0, String part1, String part2, long part3) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb;
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void requireNonNullFields(String value0, String value1, String value2) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder startBuilder(String part0, int part1, String part2, int part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3. */
    public static StringBuilder appendFieldPair(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendListAndList(StringBuilder builder, List part1, String part2, List part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendListField(StringBuilder builder, String part1, String part2, List part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendLongAndBuild(StringBuilder builder, long part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendLongAndClose(StringBuilder builder, long part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendLongAndString(StringBuilder builder, long part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendTwoValues(StringBuilder builder, List part1, String part2, List part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part0, part2. */
    public static StringBuilder builder(String part0, int part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part1);
        sb.append(part0);
        sb.append(part2);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder builderOf(String part0, int part1, String part2, int part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3. */
    public static StringBuilder builderWithLong(String part0, String part1, String part2, long part3) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb;
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void checkArgs(String value0, String value1, String value2) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void checkNotNull3(String value0, String value1, String value2) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }

    /** Appends the parts in the order part1, part0, part2. */
    public static String concatLong(long part0, String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part1);
        sb.append(part0);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2, the number in decimal: ("第", 3, "集") gives "第3集". */
    public static String format(String part0, int part1, String part2) {
        return concatWithInt(part0, part1, part2);
    }

    /** Appends the parts in the order part0, part1, part2. */
    public static String concatWithInt(String part0, int part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2. */
    public static String concatWithString(String part0, String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2. */
    public static String finishWith(StringBuilder builder, long part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2. */
    public static String finishWithLong(StringBuilder builder, long part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCombine(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }

    /** Appends the parts in the order part0. */
    public static StringBuilder illegalState(String part0) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2. */
    public static StringBuilder join3(String part0, String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2. */
    public static StringBuilder joinNumber(String part0, int part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2. */
    public static StringBuilder joinWith(String part0, String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2. */
    public static String l(String part0, String part1, String part2) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixIntHash(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder newBuilderWithInts(String part0, int part1, String part2, int part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2. */
    public static String o(StringBuilder builder, long part1, String part2) {
        StringBuilder sb = builder;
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

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder startIntBuilder(String part0, int part1, String part2, int part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder startToString(String part0, int part1, String part2, int part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void validateArgs(String value0, String value1, String value2) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
    }

    /**
     * The error for an element met in a list that must stay empty (its element type has no
     * instances in the app): the first element is taken and reported, as the failed cast would.
     */
    public static RuntimeException unexpectedElement(java.util.Iterator<?> iterator) {
        Object element = iterator.next();
        return new ClassCastException("Unexpected element: " + element);
    }
}
