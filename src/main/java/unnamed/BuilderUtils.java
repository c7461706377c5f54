package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared pieces of the generated toString, hashCode and required-field checks of data classes:
 * each member appends its parts to a StringBuilder in a fixed order, or folds one field into a
 * running hash, exactly as the call sites spell it out.
 */
public final class BuilderUtils {
    private BuilderUtils() {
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

    /** Appends the parts in the order part1, part2. */
    public static String appendAndBuild(StringBuilder builder, List part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendAndBuild(StringBuilder builder, String part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static String appendAndFinish(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendFields(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendFour(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static String appendFourAndGet(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendIntAndFinish(StringBuilder builder, Object part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2, part0, part3. */
    public static StringBuilder appendLabeled(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part0);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendLabeled(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendLabeledPair(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendLabeledString(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part0, part3. */
    public static StringBuilder appendLabeledWithInt(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part0);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part0, part3. */
    public static StringBuilder appendMediaSourceAndIndices(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part0);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part0, part3. */
    public static StringBuilder appendMiddleFields(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part0);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendPair(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part0, part3. */
    public static StringBuilder appendPairReversed(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part0);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part0, part3. */
    public static StringBuilder appendPairSwapped(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part0);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendPairs(StringBuilder builder, String part1, String part2, String part3, String part4) {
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
    public static StringBuilder appendStrings(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendStrings(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part0, part3. */
    public static StringBuilder appendTextAndNumber(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part0);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static String appendToString(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder beginConcat(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder beginFields(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder beginToString(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder buildPrefix(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder builder(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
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

    /** Fails with NullPointerException when any of the values is null. */
    public static void checkAllNotNull(String value0, String value1, String value2) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void checkAllNotNull(String value0, String value1, String value2, String value3) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value3);
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void checkAllNotNull(String value0, String value1, String value2, String value3, String value4) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value3);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value4);
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder concatToBuilder(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder createBuilder(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static String endToString(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2. */
    public static String finish(StringBuilder builder, Object part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static String finishLabeledString(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static String finishPair(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder newBuilder(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder newFieldBuilder(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void requireNonBlankFields(String value0, String value1, String value2, String value3, String value4) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value3);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value4);
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void requireNonNull4(String value0, String value1, String value2, String value3) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value3);
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void requireNonNull5(String value0, String value1, String value2, String value3, String value4) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value3);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value4);
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void requireNonNullStrings(String value0, String value1, String value2, String value3, String value4) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value3);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value4);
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

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder startBuilder(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder startLabeled(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder startLabeledString(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static String appendFieldsAndBuild(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static String appendFieldsAndClose(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2, part0, part3. */
    public static StringBuilder appendFieldsTo(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part0);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendFloatPair(StringBuilder builder, float part1, String part2, float part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendFloats(StringBuilder builder, float part1, String part2, float part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part0, part3. */
    public static StringBuilder appendPlayableAndNumbers(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part0);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendStringPair(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static String appendStringsAndBuild(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static String appendSuffix(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendTwo(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static String appendTwoAndBuild(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2, part0, part3. */
    public static StringBuilder appendTwoLabeled(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part0);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendValueAndString(StringBuilder builder, Object part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder buildHeader(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3. */
    public static StringBuilder buildKey(String part0, String part1, String part2, String part3) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder builderWithFloats(String part0, float part1, String part2, float part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder builderWithStrings(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void checkNotNull(String value0, String value1, String value2, String value3, String value4) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value3);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value4);
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void checkNotNull4(String value0, String value1, String value2, String value3) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value3);
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void checkNotNull5(String value0, String value1, String value2, String value3, String value4) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value3);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value4);
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void combine(String value0, String value1) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int combineFloatHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int combineHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** Appends the parts in the order part0, part1, part2, part3. */
    public static StringBuilder concat(String part0, String part1, String part2, String part3) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static String concatAll(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1. */
    public static StringBuilder concatLong(long part0, String part1) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder concatStart(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static String finishBuilder(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static String finishWithParts(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1. */
    public static StringBuilder formatLong(long part0, String part1) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        return sb;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCombineFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder joinLabeled(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder labeledFields(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixFloatHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder newBuilderWithStrings(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder newLabeledBuilder(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void normalize(String value0, String value1) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void normalizePath(String value0, String value1) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder q(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void requireNonNulls(String value0, String value1, String value2, String value3, String value4) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value3);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value4);
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder startDescription(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder startFields(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder startFloatBuilder(String part0, float part1, String part2, float part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder startToString(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void validateFields(String value0, String value1, String value2, String value3, String value4) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value3);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value4);
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void w(String value0, String value1, String value2, String value3) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value3);
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder z(StringBuilder builder, String part1, String part2, String part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /*
     * Pieces of lowered Compose code that callers also reach through this holder.
     */

    /**
     * Compose's stringResource(id) in its own replace group keyed groupKey, as the compiler inlines
     * it. The group is closed as the composer facade's endReplaceableGroup(isNode) closes it.
     */
    public static String stringResourceInGroup(androidx.compose.runtime.Composer composer, int groupKey, int id, androidx.compose.runtime.Composer target, boolean isNode) {
        composer.startReplaceGroup(groupKey);
        String text = StringResources.stringResource(target, id);
        if (isNode) {
            target.endNode();
        } else {
            target.endReplaceGroup();
        }
        return text;
    }

    /** Closes the empty group of a {@code when} without a matching branch; see ComposeLocals.noBranch. */
    public static RuntimeException unexpectedBranch(androidx.compose.runtime.Composer composer, int key, boolean isNode) {
        return ComposeLocals.noBranch(composer, key, isNode);
    }

    /** Writes the composite key hash onto the node when the node is new or the hash changed. */
    public static void setCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer target) {
        ComposeLocals.setKeyHash(keyHash, composer, setter, target);
    }

    public static void updateCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer target) {
        ComposeLocals.setKeyHash(keyHash, composer, setter, target);
    }

    public static void setKeyHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer target) {
        ComposeLocals.setKeyHash(keyHash, composer, setter, target);
    }

    public static void updateHashCode(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer target) {
        ComposeLocals.setKeyHash(keyHash, composer, setter, target);
    }
}
