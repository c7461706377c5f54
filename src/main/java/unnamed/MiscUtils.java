/*
 * Static helpers for string building, hashing and small lookups. They cover StringBuilder append
 * sequences for toString output, data-class hash steps of the form (hash of value + hash) *
 * multiplier, and name/code mappings for work states and SVG units. There is also a FIPS/Conscrypt
 * probe and a closer that picks the release call by resource type. The helpers keep no state of
 * their own; each works only on its arguments, with the FIPS checks also reading FipsUtil.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.compose.ui.graphics.vector.PathParser;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.xml.sax.Attributes;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class MiscUtils {
    /**
     * Appends str, str2, z and str3 in that order and returns nothing; the caller keeps using the
     * same builder afterwards.
     */
    public static final void appendStringBoolean(StringBuilder sb, String str, String str2, boolean z, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(z);
        sb.append(str3);
    }

    /**
     * Same four-part append as above, with booleans first and third.
     */
    public static final void appendBooleanString(StringBuilder sb, boolean z, String str, boolean z2, String str2) {
        sb.append(z);
        sb.append(str);
        sb.append(z2);
        sb.append(str2);
    }

    /**
     * Codes 1 through 6 map to names in the order ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED,
     * CANCELLED; any other code, 0 included, returns the four-letter string "null", not a null
     * reference.
     */
    public static String workStateName(int i) {
        switch (i) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }

    /**
     * Maps an SVG unit name to a code from 1 to 9 in the order px, em, ex, in, cm, mm, pt, pc,
     * percent, so "mm" gives 6. Matching is exact and case-sensitive, and a null name goes through
     * Intrinsics.throwJavaNpe.
     */
    public static int parseUnit(String str) {
        if (str == null) {
            Intrinsics.throwJavaNpe("Name is null");
            return 0;
        }
        if (str.equals("px")) {
            return 1;
        }
        if (str.equals("em")) {
            return 2;
        }
        if (str.equals("ex")) {
            return 3;
        }
        if (str.equals("in")) {
            return 4;
        }
        if (str.equals("cm")) {
            return 5;
        }
        if (str.equals("mm")) {
            return 6;
        }
        if (str.equals("pt")) {
            return 7;
        }
        if (str.equals("pc")) {
            return 8;
        }
        if (str.equals("percent")) {
            return 9;
        }
        // Any name not in the list, such as "PX" or "%", reaches this throw helper, whose message
        // cites the androidsvg Unit enum.
        ExceptionHelpers.throwIllegalArgument("No enum constant com.caverock.androidsvg.SVG.Unit." + str);
        return 0;
    }

    /**
     * The int argument is not read; the result is just the inverse of FipsUtil.isFipsEnabled.
     */
    public static final boolean isFipsDisabled(int i) {
        return !FipsUtil.isFipsEnabled();
    }

    /**
     * The int argument is not read. With FIPS off the answer is true at once, without touching
     * Conscrypt; with FIPS on the answer comes from Conscrypt's static isBoringSslFIPSBuild.
     */
    public static final boolean isConscryptFipsBuild(int i) {
        Boolean boolValueOf;
        if (!FipsUtil.isFipsEnabled()) {
            return true;
        }
        // Conscrypt is reached by reflection, so the code compiles and runs without that library
        // on the classpath.
        try {
            Class<?> cls = Class.forName("org.conscrypt.Conscrypt");
            java.lang.reflect.Method method = cls.getMethod("isBoringSslFIPSBuild", new Class[0]);
            Object objInvoke = method.invoke(null, new Object[0]);
            boolValueOf = (Boolean) objInvoke;
        } catch (Exception e) {
            FipsUtil.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
            boolValueOf = Boolean.FALSE;
        }
        return boolValueOf.booleanValue();
    }

    /**
     * 3, 4 and 6 are the codes that workStateName names SUCCEEDED, FAILED and CANCELLED; ENQUEUED,
     * RUNNING and BLOCKED are not finished.
     */
    public static final boolean isFinishedState(int i) {
        return i == 3 || i == 4 || i == 6;
    }

    /**
     * The multiplier is the last argument here but the middle one in most siblings, so arguments
     * must follow each signature.
     */
    public static int hashCombineDouble(int i, double d, int i2) {
        return (Double.hashCode(d) + i) * i2;
    }

    public static int hashCombineLong(int i, int i2, long j) {
        return (Long.hashCode(j) + i) * i2;
    }

    /**
     * Worked step: i=0, i2=31 and str "a" (hash 97) give (97+0)*31 = 3007; large values wrap
     * silently in int arithmetic.
     */
    public static int hashCombineString(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    public static int hashCombineList(int i, int i2, List list) {
        return (list.hashCode() + i) * i2;
    }

    public static int hashCombineBoolean(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    /**
     * Here the value comes first and the running hash second, as also in hashCombineMap.
     */
    public static int hashCombineObject(TextFieldInteraction obj, int i, int i2) {
        return (obj.hashCode() + i) * i2;
    }

    public static int hashCombineMap(Map map, int i, int i2) {
        return (map.hashCode() + i) * i2;
    }

    /**
     * The attribute's local name at index i is turned into an AttributeType, and its ordinal is
     * returned as the element code.
     */
    public static int attributeElementType(Attributes attributes, int i) {
        return AttributeType.fromName(attributes.getLocalName(i)).ordinal();
    }

    /**
     * The message is only passed to MessageValidator.validate; the returned UnexpectedState is
     * built from 0 and does not hold str.
     */
    public static UnexpectedState createParseError(String str) {
        MessageValidator.validate(str);
        return new UnexpectedState(0);
    }

    /**
     * The char goes last even though it is the first argument: ('!', "a", "b") gives "ab!".
     */
    public static String concatWithChar(char c, String str, String str2) {
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    /**
     * The int is appended after the string: (5, "x") gives "x5".
     */
    public static String concatWithInt(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * Appends to the caller's builder and returns its whole contents; a class with no canonical
     * name, such as an anonymous one, adds "null".
     */
    public static String appendCanonicalName(Class cls, StringBuilder sb) {
        sb.append(cls.getCanonicalName());
        return sb.toString();
    }

    /**
     * Both TableInfo objects are appended through their toString, giving str, first table, str2,
     * second table.
     */
    public static String concatValues(String str, TableInfo tableInfo, String str2, TableInfo tableInfo2) {
        return new StringBuilder(str).append(tableInfo).append(str2).append(tableInfo2).toString();
    }

    /**
     * Mutates the passed builder, then returns everything it now holds, not just the two new
     * parts.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendThreeAndGet(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * The builder is returned open, so callers can keep appending before calling toString.
     */
    public static StringBuilder newBuilderWithLong(long j, String str, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    /**
     * Stores the column under its name in the caller's map, then returns a new empty set that is
     * not linked to the map.
     */
    public static LinkedHashSet putAndNewSet(LinkedHashMap linkedHashMap, String str, TableInfo.Column columnInfo) {
        linkedHashMap.put(str, columnInfo);
        return new LinkedHashSet();
    }

    public static List splitToList(String str) {
        // The path data of a vector icon, parsed into Compose path nodes.
        return new PathParser().pathStringToNodes(str, new ArrayList());
    }

    /**
     * The lambda is invoked with the composer and the boxed int first; r is called with z only
     * after it returns.
     */
    public static void invokeAndSetFlag(int i, Function2 suspendFunction2, ComposerHandle composerImpl, boolean z) {
        suspendFunction2.invoke(composerImpl, Integer.valueOf(i));
        composerImpl.r(z);
    }

    /**
     * Same as above, but r is called twice, first with z and then with z2.
     */
    public static void invokeAndSetTwoFlags(int i, Function2 suspendFunction2, ComposerHandle composerImpl, boolean z, boolean z2) {
        suspendFunction2.invoke(composerImpl, Integer.valueOf(i));
        composerImpl.r(z);
        composerImpl.r(z2);
    }

    /**
     * Boxes the int and stores it under the given key in the mutable preferences.
     */
    public static void putIntPreference(int i, MutablePreferences mutablePreferences, Preferences.Key key) {
        mutablePreferences.set(key, Integer.valueOf(i));
    }

    /**
     * The parameter is typed AutoCloseable, so any non-null argument is closed in the first
     * branch; a null argument fails each instanceof test and reaches throwIllegalArgument at the
     * end.
     */
    public static void closeQuietly(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
            return;
        }
        boolean z = closeable instanceof ExecutorService;
        if (z) {
            ExecutorService executorService = (ExecutorService) closeable;
            // The common ForkJoinPool and an executor that has already terminated are left as they
            // are.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean z2 = false;
                if (!executorService.isTerminated()) {
                    executorService.shutdown();
                    boolean z3 = false;
                    // Waits in one-day slices until termination. The first interrupt triggers
                    // shutdownNow exactly once, and waiting then goes on.
                    while (!z2) {
                        try {
                            z2 = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!z3) {
                                executorService.shutdownNow();
                            }
                            z3 = true;
                        }
                    }
                    // The interrupt was swallowed inside the loop, so the thread's interrupt flag
                    // is set again before returning.
                    if (z3) {
                        Thread.currentThread().interrupt();
                    }
                }
                return;
            }
            return;
        }
        if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
        }
        if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
        } else {
            if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
                return;
            }
            Intrinsics.throwIllegalArgument();
        }
    }

    /**
     * A null Integer is appended as the text "null", not skipped.
     */
    public static final void appendIntegers(StringBuilder sb, Integer num, String str, Integer num2, String str2) {
        sb.append(num);
        sb.append(str);
        sb.append(num2);
        sb.append(str2);
    }

    /** Kotlin's == on two references: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Shared empty serializer array of generated serializers without type parameters. */
    public static final kotlinx.serialization.KSerializer[] EMPTY_KSERIALIZER_ARRAY = kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** Fails decoding when a required element (a bit of goldenMask) is missing from seenMask. */
    public static void throwMissingFields(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // Thrown when a bit set in goldenMask is not set in seenMask; for example seenMask 0b01
        // with goldenMask 0b11 means the second required element was not seen.
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendBooleans(StringBuilder builder, boolean part1, String part2, boolean part3, String part4) {
        // Returns the same builder it was given, so calls can be chained.
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendFields(StringBuilder builder, Object part1, String part2, Object part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendObjects(StringBuilder builder, Object part1, String part2, Object part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendPair(StringBuilder builder, Object part1, String part2, Object part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendStringAndBoolean(StringBuilder builder, String part1, String part2, boolean part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder appendWithBoolean(StringBuilder builder, String part1, String part2, boolean part3, String part4) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int combineHash(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** Appends the parts in the order part1, part2. */
    public static String finish(StringBuilder builder, int part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashList(int hash, int multiplier, java.util.List value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashObject(int hash, int multiplier, java.util.List value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashStep(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixHash(int hash, int multiplier, java.util.List value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixHash(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixListHash(int hash, int multiplier, java.util.List value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixStringHash(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendAndBuild(StringBuilder builder, int part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int combineBooleanHash(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int hashDouble(int hash, double value, int multiplier) {
        // The multiplier is the last argument here, unlike the other steps in this group.
        return (Double.hashCode(value) + hash) * multiplier;
    }

    /** One data-class hash step: (hash of value + hash) * multiplier. */
    public static int mixString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }
}
