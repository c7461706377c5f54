/*
 * Static helpers used across the app: small integer checks and arithmetic, string assembly on new
 * or caller-owned StringBuilders, Ktor request builders, Compose interaction-source creation,
 * media3 warning logs and a shared serializer array. The methods do not depend on one another,
 * except that copyPrefix reads SEQUENCE, and none of them keeps state between calls. Every append
 * helper writes into the builder it is given, so the caller owns that builder and sees its
 * contents grow.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.media3.common.util.Log;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommonUtils {
    /**
     * Holds 1 through 32 in order. copyPrefix copies from the start of it, so its length argument
     * may range from 0 to 32.
     */
    public static final int[] SEQUENCE = {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
            11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
            21, 22, 23, 24, 25, 26, 27, 28, 29, 30,
            31, 32
    };

    /**
     * Returns i - 1 for any nonzero i, so 5 gives 4 and -3 gives -4, and Integer.MIN_VALUE wraps
     * to Integer.MAX_VALUE. For zero, throwing null raises a NullPointerException.
     */
    public static int decrement(int i) {
        // zero is rejected
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }

    /**
     * Returns a fresh array holding the first i values of SEQUENCE, so copyPrefix(3) is {1, 2, 3}
     * and 0 gives an empty array. A negative i throws NegativeArraySizeException, and an i above
     * 32 makes arraycopy throw ArrayIndexOutOfBoundsException.
     */
    public static int[] copyPrefix(int i) {
        int[] iArr = new int[i];
        System.arraycopy(SEQUENCE, 0, iArr, 0, i);
        return iArr;
    }

    /**
     * Only the first argument is checked against zero. isEqualInt(2, 2) is true and isEqualInt(1,
     * 0) is false, while a zero first argument raises NullPointerException.
     */
    public static boolean isEqualInt(int i, int i2) {
        // zero is rejected
        if (i != 0) {
            return i == i2;
        }
        throw null;
    }

    /**
     * Shifts f by f2, scales the difference by f3 and adds f4: (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleAndOffsetFloat(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Multiplies before dividing, and the division truncates toward zero: (7 * 3) / 2 + 1 = 10 + 1
     * = 11. The product i * i2 can overflow int before the divide, and an i3 of zero throws
     * ArithmeticException.
     */
    public static int scaleAndOffsetInt(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    /**
     * The message goes to ThrowHelpers.throwIllegalState first. An UnexpectedState built with 0 is
     * returned only if that call returns normally.
     */
    public static UnexpectedState fromString(String str) {
        ThrowHelpers.throwIllegalState(str);
        return new UnexpectedState(0);
    }

    /**
     * The source passed to composer.p0 is the same instance that is returned, so the caller and
     * the composer share it.
     */
    public static MutableInteractionSource createAndApply(ComposerImpl composer) {
        MutableInteractionSource interactionSource = InteractionSourceKt.MutableInteractionSource();
        composer.p0(interactionSource);
        return interactionSource;
    }

    /**
     * The block configures a new builder and that same builder is returned; no request is sent
     * here.
     */
    public static HttpRequestBuilder buildRequest(Function1 function1) {
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder();
        function1.invoke(httpRequestBuilder);
        return httpRequestBuilder;
    }

    /**
     * The URL is applied before the block runs, so the block already sees it and can still change
     * it.
     */
    public static HttpRequestBuilder buildRequestWithUrl(String str, Function1 function1) {
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder();
        HttpRequestKt.url(httpRequestBuilder, str);
        function1.invoke(httpRequestBuilder);
        return httpRequestBuilder;
    }

    /**
     * The output order differs from the argument order: the text is str, i, str2, i2, so (3, 4,
     * "a", "b") gives "a3b4". A null str throws NullPointerException in the StringBuilder
     * constructor.
     */
    public static String concatIntsAndStrings(int i, int i2, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    /**
     * Plain string concatenation: (5, "px") gives "5px", and a null str is written as "null".
     */
    public static String concatIntAndString(int i, String str) {
        return i + str;
    }

    /**
     * Unlike concatStrings, a null str throws NullPointerException in the StringBuilder
     * constructor, while a null str2 is appended as "null".
     */
    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * Mutates the caller's builder and returns its whole content, including whatever it held
     * before this call.
     */
    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * The list is appended through its own toString, giving text such as "[a, b]", followed by
     * str.
     */
    public static String appendListAndString(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Appends "true" or "false" and then str, and returns the full builder text.
     */
    public static String appendBooleanAndString(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder buildTriple(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Both ints are boxed to Integer. If str equals str2, the second put replaces the first value.
     */
    public static void putTwoEntries(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    /** remember { MutableInteractionSource() } in lowered form: a new source, stored in the slot just read empty. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberInteractionSource(androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /**
     * Calls r three times, keeping the order z, z2, z3.
     */
    public static void setThreeFlags(ComposerImpl composer, boolean z, boolean z2, boolean z3) {
        composer.r(z);
        composer.r(z2);
        composer.r(z3);
    }

    /**
     * The canvas restore runs before DrawContextSize.set receives j.
     */
    public static void resetAndSetLong(DrawContext sources, long j) {
        sources.getCanvas().restore();
        DrawContextSize.set(sources, j);
    }

    /**
     * The URL is copied into httpRequestBuilder, while the block is invoked on
     * httpRequestBuilder2, which can be a different builder.
     */
    public static void takeUrlAndInvoke(HttpRequestBuilder httpRequestBuilder, Url url, Function1 function1, HttpRequestBuilder httpRequestBuilder2) {
        URLUtilsKt.takeFrom(httpRequestBuilder.getUrl(), url);
        function1.invoke(httpRequestBuilder2);
    }

    /**
     * A cast that can only succeed for null: a null argument returns at once, any other throws
     * ClassCastException.
     */
    public static void throwIfNotNull(Object obj) {
        if (obj == null) {
            return;
        }
        throw new ClassCastException();
    }

    /**
     * The last argument is the log tag; the message is str followed by the decimal digits of i.
     */
    public static void logWarningInt(String str, int i, String str2) {
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * str3 is the tag; the message is str followed by str2.
     */
    public static void logWarningString(String str, String str2, String str3) {
        Log.w(str3, new StringBuilder(str).append(str2).toString());
    }

    /**
     * Writes i, str, i2 and str2 in that order and returns nothing, so the caller reads the result
     * from the builder.
     */
    public static void appendIntsAndStrings(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    /**
     * Writes str, i, str2 and i2 in that order into the caller's builder.
     */
    public static void appendStringsAndInts(StringBuilder sb, String str, int i, String str2, int i2) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
    }

    /**
     * Writes str, then the decimal digits of j, then str2.
     */
    public static void appendLongAndStrings(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    /**
     * Null operands are written as "null" instead of throwing.
     */
    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    /** Kotlin's == on two references: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Shared empty serializer array of generated serializers without type parameters. */
    public static final kotlinx.serialization.KSerializer[] EMPTY_SERIALIZER_ARRAY = kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder append4(StringBuilder builder, String part1, String part2, String part3, String part4) {
        // Returns the same builder it was given, so calls can be chained.
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendAndBuild(StringBuilder builder, java.util.List part1, String part2) {
        // Returns the full builder text, not only the two parts appended here; the list is written
        // through its toString.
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

    /** Appends the parts in the order part1, part2. */
    public static String appendAndFinish(StringBuilder builder, String part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2, part3. */
    public static StringBuilder appendLong(StringBuilder builder, String part1, long part2, String part3) {
        // Returns the caller's builder, with part2 written as decimal digits between the two
        // strings.
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb;
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendString(StringBuilder builder, String part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendStringAndBuild(StringBuilder builder, String part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendValue(StringBuilder builder, java.util.List part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2. */
    public static String appendValueAndBuild(StringBuilder builder, java.util.List part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part1, part2. */
    public static String finishBuilder(StringBuilder builder, java.util.List part1, String part2) {
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder newBuilder(String part0, String part1, String part2, String part3, String part4) {
        // Starts from an empty builder, so the result holds exactly the five parts.
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    /** Appends the parts in the order part1, part2, part3, part4. */
    public static StringBuilder onSurfaceVariant(StringBuilder builder, String part1, String part2, String part3, String part4) {
        // Returns the caller's builder after the four appends, so calls can be chained.
        StringBuilder sb = builder;
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }
}
