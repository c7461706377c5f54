package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared pieces of the generated toString, hashCode and required-field checks of data classes:
 * each member appends its parts to a StringBuilder in a fixed order, or folds one field into a
 * running hash, exactly as the call sites spell it out.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendLast(StringBuilder builder, Object part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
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
    public static StringBuilder appendStringAndInt(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part0);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part0, part3. */
    public static StringBuilder appendStringAndValue(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part0);
        sb.append(part3);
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

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendValuePair(StringBuilder builder, String part1, String part2, String part3, String part4) {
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

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder concat(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder concatWithSuffix(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static String concatFields(StringBuilder builder, String part1, String part2, String part3, String part4) {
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

    /** Appends the parts in the order part1, part2, part0, part3. */
    public static StringBuilder appendStringInt(Object part0, String part1, String part2, String part3, StringBuilder builder) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part0);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder buildStart(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part0, part1, part2, part3. */
    public static StringBuilder buildString(String part0, String part1, String part2, String part3) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb;
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void combine(String value0, String value1) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashCombineFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void mergeStrings(String value0, String value1) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void normalize(String value0, String value1) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value1);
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
    public static StringBuilder startMessage(String part0, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /*
     * Pieces of lowered Compose code that callers also reach through this holder; see BuilderUtils.
     */

    public static String stringResource(androidx.compose.runtime.Composer composer, int groupKey, int id, androidx.compose.runtime.Composer target, boolean isNode) {
        return BuilderUtils.stringResourceInGroup(composer, groupKey, id, target, isNode);
    }

    public static void setCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer target) {
        ComposeLocals.setKeyHash(keyHash, composer, setter, target);
    }

    /** Compose's Updater.set for an int value: applied when the node is new or the value changed. */
    public static void updateSet(int value, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer target) {
        ComposeLocals.setKeyHash(value, composer, setter, target);
    }
}
