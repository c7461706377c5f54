/*
 * Groups static helpers: Android tracing probed by reflection below API 29, status-bar appearance,
 * Set equality, hashing, bulk removal and filtered views, URL trimming, SQL execution, hash
 * mixing, float packing, serializer lookup, and Compose UI functions written directly against the
 * composer. Each UI function folds its arguments into an int of per-parameter bits and passes a
 * test on those bits to W. It draws on one branch and calls Z on the other. Then, when v() returns
 * a scope, it stores in that scope's d a new object built from the arguments, some possibly
 * replaced by defaults. Apart from the abstract run, every member is static.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.content.res.Configuration;
import android.database.SQLException;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.Window;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;

import coil.compose.SingletonAsyncImageKt;

import com.lantatro.streama.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.regex.Matcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

import top.yukonga.miuix.kmp.basic.CheckboxKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public abstract class UiHelpers {
    public static final int NO_FLAGS = 0;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Holds Trace.TRACE_TAG_APP once isTraceTagEnabled has read it by reflection below API 29; it
     * and isTagEnabledMethod stay cached in these statics so later calls skip the lookup.
     */
    public static long traceTagApp;
    public static Method isTagEnabledMethod;
    public static Method setTagMethod;
    public static Method getTagMethod;

    /**
     * For an InvocationTargetException the wrapped cause is taken: a RuntimeException cause is
     * rethrown unchanged, so it escapes the caller's catch block, while any other cause goes to
     * ht1.p. Any other exception, such as a failed field or method lookup, is only logged at
     * verbose level under the tag "Trace" together with the method name.
     */
    public static void logReflectionError(String methodName, Exception ex) {
        if (ex instanceof InvocationTargetException) {
            Throwable cause = ((InvocationTargetException) ex).getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            ht1.p(cause);
        } else {
            Log.v("Trace", "Unable to call " + methodName + " via reflection", ex);
        }
    }

    /**
     * Picks one of three paths by SDK level: j4.g from API 35, j4.f from API 30 to 34, and direct
     * edits of the decor view's visibility flags below 30.
     */
    public static void setLightStatusBar(Window window, boolean isLight) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            j4.g(window, isLight);
        } else if (sdk >= 30) {
            j4.f(window, isLight);
        } else {
            View decorView = window.getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            // Only the 0x700 bits change and all other bits are kept: with visibility 0x0F00,
            // isLight true gives 0x0800 and false gives 0x0F00.
            decorView.setSystemUiVisibility(isLight ? visibility & ~0x700 : visibility | 0x700);
        }
    }

    /**
     * Follows the Set equality rule of equal size plus every element of the other set contained in
     * this one. Comparing sizes first lets {1, 2} against {1} fail without scanning, and with
     * equal sizes one containsAll pass is enough.
     */
    public static boolean setEquals(
        Set set,
        Object other
    ) {
        if (other == set) {
            return true;
        }
        if (!(other instanceof Set)) return false;
        // containsAll may throw for sets that reject null or foreign element types; both of those
        // exceptions count as not equal rather than propagating.
        try {
            Set<?> otherSet = (Set<?>) other;
            return otherSet.size() == set.size() && set.containsAll(otherSet);
        } catch (NullPointerException ex) {
            return false;
        } catch (ClassCastException ex) {
            return false;
        }
    }

    /**
     * From API 29 the answer comes from c08.c(); below that, Trace.isTagEnabled is invoked by
     * reflection with the TRACE_TAG_APP value. Reflection failures yield false, except a
     * RuntimeException thrown by the invoked method, which logReflectionError rethrows.
     */
    public static boolean isTraceTagEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            boolean isEnabled = c08.c();
            // A true result returns here; false falls through to the final return false, so both
            // paths give the same answer.
            if (isEnabled) return isEnabled;
        } else {
            try {
                // traceTagApp is set before the method lookup; if getMethod throws,
                // isTagEnabledMethod stays null and the next call repeats both lookups.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                    Method method = Trace.class.getMethod(
                        "isTagEnabled",
                        long.class
                    );
                    isTagEnabledMethod = method;
                }
                // The static method is invoked with a null receiver. A null return would fail when
                // unboxed to boolean, and that NullPointerException is caught below, logged and
                // turned into false.
                Boolean isEnabled = (Boolean) isTagEnabledMethod.invoke(
                    null, traceTagApp
                );
                return isEnabled;
            } catch (Exception ex) {
                logReflectionError("isTagEnabled", ex);
                return false;
            }
        }
        return false;
    }

    /**
     * Returns true when at least one element was removed; an empty elements returns false, and
     * duplicates in elements are harmless because a second remove simply returns false.
     */
    public static boolean removeAllFrom(
        Set set,
        Collection elements
    ) {
        // A qd3 argument is first replaced by the collection from its k(), reached through a cast
        // to f46.
        if (elements instanceof qd3) {
            elements = ((f46) (qd3) elements).k();
        }
        boolean modified = false;
        // Iterate over the smaller side when the other collection is a set
        if (elements instanceof Set && elements.size() > set.size()) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (elements.contains(it.next())) {
                    it.remove();
                    modified = true;
                }
            }
            return modified;
        }
        // Otherwise each element is removed individually, so the work follows the size of
        // elements.
        for (Object element : elements) {
            modified |= set.remove(element);
        }
        return modified;
    }

    /**
     * Caps input at 127 characters: a 200-character string yields its first 127, while one of 127
     * or fewer returns unchanged. A null input throws NullPointerException.
     */
    public static String limitLength(String input) {
        if (input.length() <= 127) return input;
        return input.substring(0, 127);
    }

    /**
     * Never returns normally; for code 5 and message "busy" it throws SQLException with "Error
     * code: 5, message: busy". The concat runs before the constructor, so a null message throws
     * NullPointerException instead.
     */
    public static final void throwSqlError(int code, String message) {
        throw new SQLException(
            "Error code: " + code + ", message: ".concat(message)
        );
    }

    /**
     * Applies the 32-bit MurmurHash3 key mix: multiply by -862048943, rotate left 15, multiply by
     * 461845907. The products are computed in long and cast back to int, which keeps the low 32
     * bits and so equals wrapping int multiplication. Zero stays zero through every step.
     */
    public static int mixHash(int hash) {
        return (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L);
    }

    /**
     * When bit 0 of changed is set, the passed maxLengthSmall is ignored and 160 is used;
     * preserveQuery is always false, so the query is dropped. Example: (0, 1, url) calls
     * sanitizeUrl(url, 160, false), while (40, 0, url) keeps 40.
     */
    public static String sanitizeUrlDefault(
        int maxLengthSmall,
        int changed,
        String url
    ) {
        if ((changed & 1) != 0) {
            maxLengthSmall = 160;
        }
        return sanitizeUrl(url, maxLengthSmall, false);
    }

    /**
     * Returns null when no match starts at or after position, otherwise an ob4 over the matcher
     * and input. Matcher.find(int) resets the matcher first and throws IndexOutOfBoundsException
     * for a position below 0 or past the input length.
     */
    public static final ob4 findMatch(
        Matcher matcher,
        int position,
        CharSequence input
    ) {
        return !matcher.find(position)
            ? null
            : new ob4(matcher, input);
    }

    /**
     * Gathers entries and filter functions from cursor into a bl7 scope through lq6.F, then builds
     * the result list. Non-separator entries must pass every gathered filter, while the separator
     * object pl7.b is kept only between surviving entries. The list is returned as a zp4 view
     * wrapped in dl7.
     */
    public static final dl7 buildFilteredSequence(g81 cursor) {
        bl7 scope = new bl7();

        // kl6 names scope's addFilter method as its target, bound to this scope instance.
        kl6 predicate =
            new kl6(1, scope, bl7.class,
                "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 8);

        ml7 propagate =
            new ml7(scope, 0);

        ml7 merged =
            new ml7(propagate, predicate);

        lq6.F(cursor, fl7.a, merged);

        bq4 result =
            new bq4();

        // items.a is the backing array and items.b the count of used slots, so the loop reads only
        // the first items.b entries.
        bq4 items = scope.a;
        Object[] itemArray = items.a;
        int itemCount = items.b;

        // Leading separators are dropped, repeated separators collapse into one
        boolean leading = true;
        cl7 pending =
            null;
        pl7 separator = pl7.b;

        outer:
        for (int index = 0; index < itemCount; index++) {
            separator = pl7.b;
            cl7 item = (cl7) itemArray[index];

            // Separator identity is checked with ==, so only the pl7.b object itself counts as a
            // separator.
            if (leading && item == separator) {
                continue;
            }

            // pending is the last entry appended and changes only on append; an entry rejected by
            // a filter leaves it untouched, so separator, rejected entry, separator still
            // collapses to one separator.
            if (item == separator && pending == separator) {
                leading = false;
                continue;
            }

            // Filters apply only to non-separator entries; the first filter returning false drops
            // the entry and skips the remaining filters.
            if (item != separator) {

                bq4 filters =
                    scope.b;
                Object[] filterArray = filters.a;
                int filterCount = filters.b;

                for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                    if (!(Boolean) ((Function1) filterArray[filterIndex]).invoke(item)) {
                        leading = false;
                        continue outer;
                    }
                }
            }

            result.a(item);
            leading = false;
            pending = item;
        }

        cl7 tail =
            !result.h()
                ? (cl7) result.a[result.b - 1]
                : null;

        // Worked trace with no filter rejecting: [SEP, A, SEP, SEP, B, SEP] drops the leading SEP,
        // appends A and SEP, collapses the second SEP, appends B and SEP, and this check then
        // finds SEP at the end. Because consecutive separators never survive the loop, only one
        // trailing separator can be present here.
        if (tail == separator) {
            result.k(result.b - 1);
        }

        // The zp4 view is created once and cached in result.c, so later reads of the same list
        // share it.
        zp4 view = result.c;
        if (view == null) {
            view = new zp4(result, 0);
            result.c = view;
        }
        return new dl7(view);
    }

    /**
     * Trims the string, passes it through fc7.k1 with '#', and splits it at the '?' position from
     * fc7.L0. It then applies the embedded-target cut below and appends the query only when
     * preserveQuery is true. Finally it hands the combined string to fc7.o1 with the length limit.
     */
    public static final String sanitizeUrl(
        String url,
        int maxLength,
        boolean preserveQuery
    ) {
        String trimmed = StringsKt.trim(url).toString();
        String clean = fc7.k1(trimmed, '#');

        // A negative qIndex leaves base as the whole string and query empty.
        int qIndex = fc7.L0(clean, '?', 0, 6);

        String base = qIndex >= 0 ? clean.substring(0, qIndex) : clean;
        // The query keeps its leading '?', so it can be appended to the cleaned path unchanged.
        String query = preserveQuery && qIndex >= 0 ? clean.substring(qIndex) : "";

        int schemeIndex = fc7.M0(base, "://", 0, false, 6);
        // startIdx is the position just past "://" when schemeIndex is not negative, else 0; it
        // goes with base to WrapperCompositeLambda.
        int startIdx = schemeIndex >= 0 ? schemeIndex + 3 : 0;

        String routed = "<routed>";

        // An embedded "/http://" or "/https://" target is cut off and replaced by the marker
        zn1 inner =
            uo6.b0(zq.U(new String[]{"/http://", "/https://"}),
                new WrapperCompositeLambda(base, startIdx, 4));

        DropdownMappingFunction fn =
            new DropdownMappingFunction(27);

        ta2 outer =
            new ta2(inner, true, fn);

        sa2 it = new sa2(outer);

        // Keeps the smallest value the sequence produces, so when several candidates are found the
        // smallest index wins; min stays null when the sequence is empty.
        Comparable min = null;

        if (it.hasNext()) {
            min = (Comparable) it.next();
            while (it.hasNext()) {
                Comparable n = (Comparable) it.next();
                if (min.compareTo(n) > 0) {
                    min = n;
                }
            }
        }

        Number index = (Integer) min;

        String cleaned =
            index == null
                ? base
                : base.substring(0, index.intValue() + 1).concat(routed);

        // A negative maxLength is passed to fc7.o1 as 0.
        return fc7.o1(
            maxLength < 0 ? 0 : maxLength,
            cleaned.concat(query)
        );
    }

    /**
     * Compiles query with db.N and runs it once through J. In every case it then hands the
     * statement to my8.F together with the failure, which is null on success. The caught Throwable
     * is recorded and rethrown unchanged, so callers still see the original exception.
     */
    public static final void executeSql(
        cb6 db,
        String query
    ) {

        ib6 sqLiteStatement =
            db.N(query);

        Throwable exception = null;

        try {

            sqLiteStatement.J();

        } catch (Throwable inner) {

            exception = inner;
            throw inner;

        } finally {

            my8.F(sqLiteStatement, exception);

        }
    }

    /**
     * Shows the dialog through OverlayDialog with a localized title, the theme background and
     * onDismiss. The content object passed to ae1.R holds all inputs plus a height derived from
     * the screen size.
     */
    public static final void SearchResourceDialog(
        List icons,
        List labels,
        Set keys,
        boolean showCounts,
        Function1 onSelectionChanged,
        Function0 onDismiss,
        Function0 onConfirm,
        vn0 composer,
        int resetKeys
    ) {
        int WIDTH_THRESHOLD = 840;
        int HEIGHT_THRESHOLD = 480;
        float BREAKPOINT_RATIO = 0.6666667f;
        float MARGIN = 170f;
        float MIN_HEIGHT = 96f;
        float MAX_HEIGHT = 420f;

        yk2 sourceDetailsState =
                (yk2) composer;

        sourceDetailsState.h0(-878030041);

        // Each checked argument adds a low bit when its check returns false and a higher one when
        // true: icons 2 or 4, labels 16 or 32, keys 128 or 256, showCounts 1024 or 2048, onConfirm
        // 524288 or 1048576. onSelectionChanged and onDismiss add nothing here, so their slot bits
        // 8192 and 65536 come only from resetKeys.
        int maskResId = resetKeys
                | (sourceDetailsState.g(icons) ? 4 : 2)
                | (sourceDetailsState.g(labels) ? 32 : 16)
                | (sourceDetailsState.g(keys) ? 256 : 128)
                | (sourceDetailsState.h(showCounts) ? 2048 : 1024)
                | (sourceDetailsState.i(onConfirm) ? 1048576 : 524288);

        // 599187 selects bit 0 plus the low bit of each of seven three-bit slots, and the second
        // argument to W is false only when bit 0 is clear and all seven low bits are set. Example:
        // checks returning false give 2|16|128|1024|524288, and with resetKeys 8192|65536 the
        // masked value is 599186, so the argument is false.
        if (sourceDetailsState.W(maskResId & 1, (maskResId & 599187) != 599186)) {

            Configuration config =
                    (Configuration) sourceDetailsState.k(xe.a);

            // Screens at least 840 dp wide and 480 dp tall use two thirds of the height; others
            // use the full height. Example: a 900 by 600 dp screen gives 400, and minus 170 that
            // is 230; an 800 dp tall phone gives 630.
            float computedMaxHeight =
                    config.screenWidthDp >= WIDTH_THRESHOLD && config.screenHeightDp >= HEIGHT_THRESHOLD
                            ? config.screenHeightDp * BREAKPOINT_RATIO
                            : config.screenHeightDp;

            // The reduced height goes to kc5.y with 96 and 420 as the other arguments, and the dp
            // value is read back from field e of the returned nq1.
            float maxHeightDp =
                    ((nq1) kc5.y(
                            new nq1(computedMaxHeight - MARGIN),
                            new nq1(MIN_HEIGHT),
                            new nq1(MAX_HEIGHT))).e;

            OverlayDialogKt.OverlayDialog_k3vBe_k(
                    true,
                    null,
                    u35.D(
                            sourceDetailsState, R.string.search_resource_dialog_title),
                    0L,
                    null,
                    0L,
                    MiuixTheme.INSTANCE.getColorScheme(
                            sourceDetailsState, 6).getBackground_0d7_KjU(),
                    false,
                    onDismiss,
                    null,
                    0L,
                    0L,
                    false,
                    false,
                    0.0F,
                    null,
                    null,

                    ae1.R(
                            997782230,
                            new SearchResourceDialogBody(
                                    maxHeightDp,
                                    showCounts,
                                    icons,
                                    keys,
                                    onSelectionChanged,
                                    labels,
                                    onDismiss,
                                    onConfirm),
                            sourceDetailsState),

                    sourceDetailsState,
                    0x6000006,
                    0xc00000,
                    130746);

        } else {
            sourceDetailsState.Z();
        }

        // The stored SettingsDialogContent carries the caller's resetKeys rather than the computed
        // maskResId.
        j16 updateScope =
                sourceDetailsState.v();

        if (updateScope != null) {
            updateScope.d =
                    new SettingsDialogContent(
                            icons,
                            labels,
                            keys,
                            showCounts,
                            onSelectionChanged,
                            onDismiss,
                            onConfirm,
                            resetKeys);
        }
    }

    /**
     * Draws one line of text filling the width, with s98.r0 applied using 8 and 12, in the Body2
     * style and OnSurfaceVariantSummary colour of the Miuix theme.
     */
    public static final void SmallCaptionText(
        String playerSectionTitle,
        vn0 composer,
        int updateChangedFlagsOrDefault)
    {
        yk2 sourceDetailsState =
                (yk2) composer;

        sourceDetailsState.h0(-2079766586);

        int resolvedChangedFlags =
                updateChangedFlagsOrDefault
                        | (sourceDetailsState.g(playerSectionTitle) ? 4 : 2);

        // The test is false only when bit 0 is clear and bit 1 is set: an unchanged title
        // contributes 2, so with an incoming 0 the masked value is 2.
        if (sourceDetailsState.W(
                resolvedChangedFlags & 1,
                (resolvedChangedFlags & 3) != 2)) {

            Modifier sectionTitleModifier =
                    s98.r0(
                            SizeKt.fillMaxWidth(
                                    Modifier.Companion,
                                    1.0f),
                            8.0f,
                            12.0f);

            MiuixTheme theme = MiuixTheme.INSTANCE;

            qo7 bodyStyle = theme.getTextStyles(sourceDetailsState, 6).getBody2();

            // flags & 14 forwards the title's bits 1 to 3 to Text, whose first parameter is the
            // same string.
            TextKt.Text_Nvy7gAk(
                    playerSectionTitle,
                    sectionTitleModifier,
                    theme.getColorScheme(
                            sourceDetailsState, 6).getOnSurfaceVariantSummary_0d7_KjU(),
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    sourceDetailsState,
                    resolvedChangedFlags & 14,
                    0,
                    131064);

        } else {
            sourceDetailsState.Z();
        }

        // StreamLabelContent stores the incoming flags, not the resolved ones; 21 is passed
        // through as given.
        j16 updateScope = sourceDetailsState.v();

        if (updateScope != null) {
            updateScope.d =
                    new StreamLabelContent(
                            playerSectionTitle,
                            updateChangedFlagsOrDefault,
                            21);
        }
    }

    /**
     * Draws a full-width row with the title in the Subtitle style and, when h0Value is true, a
     * CircularProgressIndicator, spaced by SpaceBetween and centred vertically. Bit 2 of resetKeys
     * marks h0Value as unspecified.
     */
    public static final void LoadingSummary(
        String playerSectionTitle,
        boolean h0Value,
        vn0 composer,
        int updateChangedFlagsOrDefault,
        int resetKeys
    ) {
        yk2 sourceDetailsState =
                (yk2) composer;

        sourceDetailsState.h0(1928029761);

        int resolvedChangedFlags =
                updateChangedFlagsOrDefault
                        | (sourceDetailsState.g(playerSectionTitle) ? 4 : 2);

        // With bit 2 of resetKeys set, h0Value counts as unchanged (48) and is forced to false
        // below, whatever the caller passed; otherwise its check adds 32 or 16.
        if ((resetKeys & 2) != 0) {

            resolvedChangedFlags |= 48;

        } else {

            resolvedChangedFlags |= sourceDetailsState.h(h0Value) ? 32 : 16;
        }

        // 19 masks bit 0, the title's low bit 2 and h0Value's low bit 16: an unchanged title with
        // a defaulted h0Value gives (2 | 48) & 19 = 18, so the test is false.
        if (sourceDetailsState.W(
                resolvedChangedFlags & 1,
                (resolvedChangedFlags & 19) != 18)) {

            if ((resetKeys & 2) != 0) {
                h0Value = false;
            }

            Modifier headerModifier =
                    s98.r0(
                            SizeKt.fillMaxWidth(
                                    Modifier.Companion,
                                    1.0f),
                            8.0f,
                            6.0f);

            x00 alignment =
                    Alignment.Companion.getCenterVertically();

            // The row node is built inline with the ComposeUiNode setters in a fixed order:
            // measure policy, resolved composition locals, composite key hash, then modifier, with
            // ma5.m called between the last two.
            ua6 measurePolicy =
                    RowKt.rowMeasurePolicy(
                            Arrangement.INSTANCE.getSpaceBetween(),
                            alignment,
                            sourceDetailsState,
                            54);

            // Hash of the composer's T, written into the node through ComposeUiNode.Companion.getSetCompositeKeyHash() below.
            int compositionLocalMap =
                    Long.hashCode(sourceDetailsState.T);

            ab5 currentCompositionLocalMap =
                    sourceDetailsState.m();

            Modifier layoutModifier =
                    ComposedModifierKt.materializeModifier(
                            sourceDetailsState,
                            headerModifier);

            nn0.c.getClass();
            sourceDetailsState.j0();

            if (sourceDetailsState.S) {
                sourceDetailsState.l(
                        ComposeUiNode.Companion.getConstructor());
            } else {
                sourceDetailsState.s0();
            }

            ma5.o(
                    sourceDetailsState,
                    ComposeUiNode.Companion.getSetMeasurePolicy(),
                    measurePolicy);

            ma5.o(
                    sourceDetailsState,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                    currentCompositionLocalMap);

            Integer contentColorInt = compositionLocalMap;

            ma5.o(
                    sourceDetailsState,
                    ComposeUiNode.Companion.getSetCompositeKeyHash(),
                    contentColorInt);

            ma5.m(
                    sourceDetailsState);

            ma5.o(
                    sourceDetailsState,
                    ComposeUiNode.Companion.getSetModifier(),
                    layoutModifier);

            MiuixTheme theme =
                    MiuixTheme.INSTANCE;

            qo7 subtitleStyle =
                    theme.getTextStyles(sourceDetailsState, 6).getSubtitle();

            TextKt.Text_Nvy7gAk(
                    playerSectionTitle,
                    null,
                    theme.getColorScheme(
                            sourceDetailsState, 6).getOnSurfaceVariantSummary_0d7_KjU(),
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    subtitleStyle,
                    sourceDetailsState,
                    resolvedChangedFlags & 14,
                    0,
                    131066);

            // The two branches call f0 with different keys even though the false branch emits
            // nothing, so switching h0Value swaps one branch for the other.
            if (h0Value) {

                sourceDetailsState.f0(1669899902);

                ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(
                        null,
                        null,
                        null,
                        0.0f,
                        18.0f,
                        sourceDetailsState,
                        24576,
                        15);

                sourceDetailsState.r(false);

            } else {

                sourceDetailsState.f0(1669960445);
                sourceDetailsState.r(false);
            }

            sourceDetailsState.r(true);

        } else {
            sourceDetailsState.Z();
        }

        // The restart object gets h0Value after the default was applied, so a defaulted value is
        // stored as false.
        j16 updateScope =
                sourceDetailsState.v();

        if (updateScope != null) {
            updateScope.d =
                    new LoadingSummaryRestart(
                            playerSectionTitle,
                            updateChangedFlagsOrDefault,
                            resetKeys,
                            h0Value);
        }
    }

    /**
     * Draws a full-width row for one ShortList: an optional icon from iconUrl, the name with
     * as3(1.0f, true) as its modifier, and a Checkbox that is On when h0Value is true. ui goes
     * both to eb4.g0 and to Checkbox, and the callback reaches eb4.g0 wrapped in a
     * DispatchingFunctionLambda.
     */
    public static final void CheckboxItem(
        ShortList shortList,
        boolean h0Value,
        boolean ui,
        Function0 updateChangedFlagsOrDefault,
        vn0 composer,
        int resetKeys
    ) {
        yk2 sourceDetailsState =
                (yk2) composer;

        sourceDetailsState.h0(-605851539);

        // Slots: shortList 2 or 4, h0Value 16 or 32, ui 128 or 256, the callback 1024 or 2048, the
        // higher value when the check returns true.
        int resolvedChangedFlags =
                resetKeys
                        | (sourceDetailsState.g(shortList) ? 4 : 2)
                        | (sourceDetailsState.h(h0Value) ? 32 : 16)
                        | (sourceDetailsState.h(ui) ? 256 : 128)
                        | (sourceDetailsState.i(updateChangedFlagsOrDefault) ? 2048 : 1024);

        // 1171 covers bit 0 and the four low slot bits; all four arguments reported unchanged with
        // bit 0 clear give 2|16|128|1024 = 1170, making the test false.
        if (sourceDetailsState.W(
                resolvedChangedFlags & 1,
                (resolvedChangedFlags & 1171) != 1170)) {

            Modifier.Companion baseModifier = Modifier.Companion;

            Modifier fillModifier =
                    SizeKt.fillMaxWidth(
                            baseModifier,
                            1.0f);

            // The value from R() is compared with the tn0.a object; only on a match is a new
            // DispatchFunction4(14) built and passed to p0, otherwise the earlier object is
            // reused.
            Object focusProperties =
                    sourceDetailsState.R();

            f29 focusRequesterModifier =
                    tn0.a;

            if (focusProperties == focusRequesterModifier) {
                focusProperties =
                        new DispatchFunction4(14);

                sourceDetailsState.p0(focusProperties);
            }

            Modifier removedModifier =
                    fo6.c(
                            fillModifier,
                            true,
                            (Function1) focusProperties);

            t86 indication =
                    new t86(1);

            // 7168 is the callback's three-bit slot; the result equals 2048 only when its check
            // returned true, so the wrapper lambda is rebuilt for a new callback or when R() gives
            // tn0.a.
            boolean toggleableChanged =
                    (resolvedChangedFlags & 7168) == 2048;

            Object rememberedOnToggle =
                    sourceDetailsState.R();

            if (toggleableChanged
                    || rememberedOnToggle == focusRequesterModifier) {

                rememberedOnToggle =
                        new DispatchingFunctionLambda(13, updateChangedFlagsOrDefault);

                sourceDetailsState.p0(rememberedOnToggle);
            }

            Modifier toggleModifier =
                    eb4.g0(
                            removedModifier,
                            h0Value,
                            ui,
                            indication,
                            null,
                            (Function1) rememberedOnToggle);

            Modifier horizontalPaddingModifier =
                    s98.r0(
                            toggleModifier,
                            8.0f,
                            12.0f);

            hq horizontalArrangement =
                    new hq(
                            12.0f,
                            true,
                            new MultiFunctionAdapter(8));

            x00 verticalAlignment =
                    Alignment.Companion.getCenterVertically();

            int composeLocalReceiver = 48;

            ua6 horizontalMeasurePolicy =
                    RowKt.rowMeasurePolicy(
                            horizontalArrangement,
                            verticalAlignment,
                            sourceDetailsState,
                            composeLocalReceiver);

            int compositionLocalReceiver =
                    Long.hashCode(sourceDetailsState.T);

            ab5 compositionLocalMap =
                    sourceDetailsState.m();

            Modifier rowModifier =
                    ComposedModifierKt.materializeModifier(
                            sourceDetailsState,
                            horizontalPaddingModifier);

            nn0.c.getClass();
            sourceDetailsState.j0();

            if (sourceDetailsState.S) {
                sourceDetailsState.l(
                        ComposeUiNode.Companion.getConstructor());
            } else {
                sourceDetailsState.s0();
            }

            ma5.o(
                    sourceDetailsState,
                    ComposeUiNode.Companion.getSetMeasurePolicy(),
                    horizontalMeasurePolicy);

            ma5.o(
                    sourceDetailsState,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                    compositionLocalMap);

            Integer contentUpdater =
                    compositionLocalReceiver;

            ma5.o(
                    sourceDetailsState,
                    ComposeUiNode.Companion.getSetCompositeKeyHash(),
                    contentUpdater);

            ma5.m(
                    sourceDetailsState);

            ma5.o(
                    sourceDetailsState,
                    ComposeUiNode.Companion.getSetModifier(),
                    rowModifier);

            String iconUrl =
                    shortList.iconUrl;

            // The icon is drawn at size 32 only for a non-null iconUrl that StringsKt.isBlank does not
            // reject. Each branch keeps its own group key.
            if (iconUrl != null && !StringsKt.isBlank(iconUrl)) {

                sourceDetailsState.f0(1194829705);

                SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        shortList.iconUrl,
                        null,
                        gv6.k(
                                baseModifier,
                                32.0f),
                        null,
                        null,
                        null,
                        tr0.b,
                        0.0f,
                        null,
                        0,
                        false,
                        null,
                        sourceDetailsState,
                        1573296,
                        0,
                        4024);

                sourceDetailsState.r(false);

            } else {

                sourceDetailsState.f0(1195052657);
                sourceDetailsState.r(false);
            }

            String title = shortList.name;

            as3 weightSpec =
                    new as3(
                            1.0f,
                            true);

            MiuixTheme theme =
                    MiuixTheme.INSTANCE;

            qo7 bodyStyle =
                    theme.getTextStyles(sourceDetailsState, 6).getBody1();

            TextKt.Text_Nvy7gAk(
                    title,
                    weightSpec,
                    theme.getColorScheme(
                            sourceDetailsState, 6).getOnSurface_0d7_KjU(),
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    sourceDetailsState,
                    0,
                    0,
                    131064);

            // The shift by 6 moves ui's slot, bits 7 to 9, into bits 13 to 15 kept by 57344, so
            // ui's change state follows it to Checkbox's fifth argument: ui changed gives 256 << 6
            // = 16384.
            CheckboxKt.Checkbox(
                    h0Value
                            ? qy7.On
                            : qy7.Off,
                    null,
                    null,
                    null,
                    ui,
                    sourceDetailsState,
                    48 | ((resolvedChangedFlags << 6) & 57344),
                    12);

            sourceDetailsState.r(true);

        } else {
            sourceDetailsState.Z();
        }

        j16 updateScope =
                sourceDetailsState.v();

        if (updateScope != null) {
            updateScope.d =
                    new ServerStatusContent(
                            shortList, h0Value, ui,
                            updateChangedFlagsOrDefault, resetKeys, 2);
        }
    }

    /**
     * Draws sizeModifierParameter as text inside a Surface of shape v47.e with fixed padding,
     * passing contentColor and backgroundColor2 as the Surface's two colours. Bits 2, 8 and 16 of
     * contentColor2 mark the modifier, contentColor and backgroundColor2 as unspecified, so
     * defaults replace them.
     */
    public static final void CapsuleSurface(
        String sizeModifierParameter,
        Modifier shape,
        f65 backgroundColor,
        long contentColor,
        long backgroundColor2,
        vn0 composer,
        int changed,
        int contentColor2
    ) {
        yk2 sourceDetailsState =
                (yk2) composer;

        sourceDetailsState.h0(-95775341);

        int textFlags =
                changed
                        | (sourceDetailsState.g(sizeModifierParameter) ? 4 : 2);

        boolean defaultModifier = (contentColor2 & 2) != 0;
        int modifierFlags;
        Modifier surfaceModifier = shape;
        if (defaultModifier) {
            modifierFlags = textFlags | 48;
        } else {
            modifierFlags = textFlags | (sourceDetailsState.g(shape) ? 32 : 16);
        }

        boolean defaultContainerColor = (contentColor2 & 8) != 0;
        int containerFlags;
        if (defaultContainerColor) {
            containerFlags = modifierFlags | 3456;
        } else {
            // 384 always marks the backgroundColor slot, which is never checked; for contentColor
            // the check adds 2048 or 1024.
            containerFlags = (sourceDetailsState.f(contentColor) ? 2048 : 1024) | modifierFlags | 384;
        }

        boolean defaultContentColor = (contentColor2 & 16) != 0;
        int resolvedChangedFlags;
        if (defaultContentColor) {
            resolvedChangedFlags = containerFlags | 24576;
        } else {
            resolvedChangedFlags = containerFlags | (sourceDetailsState.f(backgroundColor2) ? 16384 : 8192);
        }

        f65 insetsPadding;

        // 9363 covers bit 0 and the low bit of five slots. Defaulted parameters add 48, 3456 or
        // 24576, each of which includes its slot's low bit, so a default never forces the drawing
        // branch by itself.
        if (sourceDetailsState.W(
                resolvedChangedFlags & 1,
                (resolvedChangedFlags & 9363) != 9362)) {

            if (defaultModifier) {
                surfaceModifier = Modifier.Companion;
            }

            // The padding argument is always replaced by the fixed capsule padding
            h65 capsulePadding = new h65(
                    6.0f, 3.0f, 6.0f, 3.0f);

            // Defaults: contentColor becomes kh0.c(kh0.b, 0.52f) and backgroundColor2 becomes
            // kh0.d.
            if (defaultContainerColor) {
                contentColor =
                        kh0.c(
                                kh0.b,
                                0.52f);
            }

            if (defaultContentColor) {
                backgroundColor2 =
                        kh0.d;
            }

            SmoothCapsuleShape surfaceShape =
                    v47.e;

            im0 textContent =
                    ae1.R(
                            1793898711,
                            new PageContentLambda2(
                                    capsulePadding,
                                    sizeModifierParameter,
                                    backgroundColor2),
                            sourceDetailsState);

            // Shifting right by 3 moves each slot one parameter down to match Surface's order: the
            // modifier's bits 4 to 6 land in 14, contentColor's bits 10 to 12 in 896, and
            // backgroundColor2's bits 13 to 15 in 7168.
            int surfaceColorOffset =
                    resolvedChangedFlags >> 3;

            SurfaceKt.Surface_F_jzlyU(
                    surfaceModifier,
                    surfaceShape,
                    contentColor,
                    backgroundColor2,
                    null,
                    0.0f,
                    textContent,
                    sourceDetailsState,
                    0x180000
                            | (surfaceColorOffset & 14)
                            | (surfaceColorOffset & 896)
                            | (surfaceColorOffset & 7168),
                    0x30);

            // After drawing, the restart object receives the fixed capsule padding in place of the
            // caller's backgroundColor argument; when skipped it keeps the caller's value.
            insetsPadding = capsulePadding;

        } else {
            sourceDetailsState.Z();
            insetsPadding = backgroundColor;
        }

        j16 updateScope =
                sourceDetailsState.v();

        if (updateScope != null) {
            updateScope.d =
                    new TextLayoutAction(
                            sizeModifierParameter,
                            surfaceModifier,
                            insetsPadding,
                            contentColor,
                            backgroundColor2,
                            changed,
                            contentColor2);
        }
    }

    /**
     * Draws a Box that clips sizeModifier to shape, paints backgroundColor through h06.o and adds
     * a border from borderColor through cq5.g when one exists. Children are aligned by
     * backgroundColor2, and contentColor is invoked with BoxScopeInstance as the content.
     */
    public static final void SurfaceWithDivider(
        Modifier sizeModifier,
        gs6 shape,
        long backgroundColor,
        y10 borderColor,
        ec backgroundColor2,
        im0 contentColor,
        vn0 composer,
        int backgroundColor3
    ) {
        yk2 sourceDetailsState =
                (yk2) composer;

        sourceDetailsState.h0(-57453428);

        // Only shape is checked; 25728 sets the low bits 128, 1024 and 8192 for backgroundColor,
        // borderColor and backgroundColor2 plus 16384, so sizeModifier's bit 1 and content's bit
        // 65536 can come only from backgroundColor3.
        int resolvedChangedFlags =
                backgroundColor3 | (sourceDetailsState.g(shape) ? 32 : 16) | 25728;

        y10 border;
        ec alignment;

        // 74898 requires bit 0 clear and bits 1, 4, 7, 10, 13 and 16 set; with an unchanged shape
        // (16) that needs 2 and 65536 from backgroundColor3.
        if (sourceDetailsState.W(
                resolvedChangedFlags & 1,
                (resolvedChangedFlags & 74899) != 74898)) {

            sourceDetailsState.b0();

            // When bit 0 of backgroundColor3 is set and C() is false, the caller's colour, border
            // and alignment stay. Otherwise all three are replaced: a SurfaceContainerHigh
            // background, a 1.0f border from the DividerLine colour at 0.5f through kh0.c, and
            // centred alignment.
            if ((backgroundColor3 & 1) != 0 && !sourceDetailsState.C()) {

                sourceDetailsState.Z();
                border = borderColor;
                alignment = backgroundColor2;

            } else {

                MiuixTheme theme =
                        MiuixTheme.INSTANCE;

                backgroundColor =
                        theme.getColorScheme(sourceDetailsState, 6)
                                .getSurfaceContainerHigh_0d7_KjU();

                border =
                        h06.b(
                                kh0.c(
                                        theme.getColorScheme(sourceDetailsState, 6)
                                                .getDividerLine_0d7_KjU(),
                                        0.5f),
                                1.0f);

                alignment = Alignment.Companion.getCenter();
            }

            sourceDetailsState.s();

            Modifier withBackground =
                    h06.o(
                            ClipKt.clip(sizeModifier, shape),
                            backgroundColor,
                            shape);

            Modifier emptyModifier = Modifier.Companion;

            // A null border adds only Modifier.Companion, so no border is drawn.
            Modifier finalModifier =
                    withBackground.then(
                            border != null
                                    ? cq5.g(emptyModifier, border.a, border.b, shape)
                                    : emptyModifier);

            // propagateMinConstraints is false, so children are positioned by alignment without
            // inheriting the Box's minimum size.
            bc4 boxMeasurePolicy =
                    BoxKt.maybeCachedBoxMeasurePolicy(
                            alignment,
                            false);

            int compositionLocalReceiver =
                    Long.hashCode(sourceDetailsState.T);

            ab5 compositionLocalMap =
                    sourceDetailsState.m();

            Modifier boxModifier =
                    ComposedModifierKt.materializeModifier(
                            sourceDetailsState,
                            finalModifier);

            nn0.c.getClass();
            sourceDetailsState.j0();

            if (sourceDetailsState.S) {
                sourceDetailsState.l(
                        ComposeUiNode.Companion.getConstructor());
            } else {
                sourceDetailsState.s0();
            }

            ma5.o(
                    sourceDetailsState,
                    ComposeUiNode.Companion.getSetMeasurePolicy(),
                    boxMeasurePolicy);

            ma5.o(
                    sourceDetailsState,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                    compositionLocalMap);

            Integer contentUpdater = compositionLocalReceiver;

            ma5.o(
                    sourceDetailsState,
                    ComposeUiNode.Companion.getSetCompositeKeyHash(),
                    contentUpdater);

            ma5.m(
                    sourceDetailsState);

            ma5.o(
                    sourceDetailsState,
                    ComposeUiNode.Companion.getSetModifier(),
                    boxModifier);

            Integer contentFlags = 54;

            contentColor.invoke(
                    BoxScopeInstance.INSTANCE,
                    sourceDetailsState,
                    contentFlags);

            sourceDetailsState.r(true);

        } else {
            sourceDetailsState.Z();
            border = borderColor;
            alignment = backgroundColor2;
        }

        j16 updateScope =
                sourceDetailsState.v();

        // The restart object receives backgroundColor, border and alignment after any replacement,
        // so theme-derived values are passed on instead of the caller's.
        if (updateScope != null) {
            updateScope.d =
                    new SurfaceWithDividerRestart(
                            sizeModifier,
                            shape,
                            backgroundColor,
                            border,
                            alignment,
                            contentColor,
                            backgroundColor3);
        }
    }

    /**
     * Draws a fixed Chinese caption in the Body2 style, using playerSectionTitle as its colour and
     * modifier as its modifier.
     */
    public static final void NoCoverPlaceholder(
        Modifier modifier,
        long playerSectionTitle,
        vn0 composer,
        int resolvedChangedFlags
    ) {
        yk2 sourceDetailsState =
                (yk2) composer;

        sourceDetailsState.h0(996177415);

        // 176 sets bits 16, 32 and 128, so the test against 147 depends only on the caller's bits
        // 0 and 1: an incoming 2 gives 178 & 147 = 146 and a false test.
        int maskResId =
                resolvedChangedFlags | 176;

        Modifier textModifier;

        if (sourceDetailsState.W(
                maskResId & 1,
                (maskResId & 147) != 146)) {

            sourceDetailsState.b0();

            // Same rule as SurfaceWithDivider: when this branch runs, the theme colour and Modifier.Companion
            // replace whatever colour and modifier were passed.
            if ((resolvedChangedFlags & 1) != 0 && !sourceDetailsState.C()) {

                sourceDetailsState.Z();
                textModifier = modifier;

            } else {

                playerSectionTitle =
                        MiuixTheme.INSTANCE.getColorScheme(
                                sourceDetailsState, 6)
                                .getOnSurfaceContainerVariant_0d7_KjU();

                textModifier = Modifier.Companion;
            }

            sourceDetailsState.s();

            TextKt.Text_Nvy7gAk(
                    "暂无封面",
                    textModifier,
                    playerSectionTitle,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    MiuixTheme.INSTANCE.getTextStyles(
                            sourceDetailsState, 6).getBody2(),
                    sourceDetailsState,
                    54,
                    0,
                    131064);

        } else {
            sourceDetailsState.Z();
            textModifier = modifier;
        }

        j16 updateScope =
                sourceDetailsState.v();

        // The restart object gets the modifier and colour actually used, including theme
        // replacements.
        if (updateScope != null) {
            updateScope.d =
                    new NoCoverPlaceholderRestart(
                            textModifier,
                            playerSectionTitle,
                            resolvedChangedFlags);
        }
    }

    /**
     * Pairs id with the ml3 held in sameEnv.a in a new bc7.
     */
    public static final bc7 createNamedHolder(
        hl3 sameEnv,
        String id
    ) {
        ml3 source = sameEnv.a;
        return new bc7(
            id,
            source
        );
    }

    /**
     * The one instance member; UiHelpers can only be instantiated through a subclass that
     * implements it.
     */
    public abstract void run();

    /**
     * Follows the Set hash rule: the sum of element hash codes, with null counting as 0 and
     * wrapping on int overflow. ~(~x) equals x, so each step is plain addition and the result does
     * not depend on iteration order: {1, 2} of Integers gives 3, and an empty set gives 0.
     */
    public static int setHashCode(Set<?> set) {
        int sum = 0;
        Iterator<?> it = set.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            sum = ~(~((element != null ? element.hashCode() : 0) + sum));
        }
        return sum;
    }

    /**
     * Asks sameEnv.b first. On null it looks up value's class through g36.a, takes its d() or,
     * when that is null, its string form, and passes it with sameEnv.c() to hd8.O. That path never
     * returns normally: if hd8.O returns, throw null raises NullPointerException, and a null value
     * already fails at getClass().
     */
    public static final KSerializer serializerForValue(a3 sameEnv, Encoder encoder, Object value) {
        KSerializer serializer = sameEnv.b(encoder, value);
        if (serializer != null) {
            return serializer;
        }
        if0 orNull = g36.a(value.getClass());
        in3 c = sameEnv.c();
        String str = orNull.d();
        if (str == null) {
            str = String.valueOf(orNull);
        }
        hd8.O(str, c);
        throw null;
    }

    /**
     * Passes each set to q65.v with its parameter name before pairing both in an hq6.
     */
    public static hq6 pairSets(sd3 set1, sd3 set2) {
        q65.v(set1, "set1");
        q65.v(set2, "set2");
        return new hq6(set1, set2);
    }

    /**
     * Same lookup-or-fail pattern as serializerForValue, keyed by name: sameEnv.a first, then
     * hd8.O with the name and sameEnv.c(), and throw null if that returns.
     */
    public static final KSerializer serializerForName(a3 sameEnv, CompositeDecoder decoder, String name) {
        KSerializer serializer = sameEnv.a(decoder, name);
        if (serializer != null) {
            return serializer;
        }
        hd8.O(name, sameEnv.c());
        throw null;
    }

    /**
     * Places low's raw bits in the upper 32 bits and high's in the lower 32. Masking with
     * 4294967295L stops a negative high from sign-extending over low's half. Example: low 1.0f
     * (0x3F800000) and high -1.0f (0xBF800000) give 0x3F800000BF800000, whereas without the mask
     * the OR would yield 0xFFFFFFFFBF800000. Raw bits keep NaN payloads as given.
     */
    public static final long packFloatPair(float low, float high) {
        return (((long) Float.floatToRawIntBits(low)) << 32) | (((long) Float.floatToRawIntBits(high)) & 4294967295L);
    }

    /**
     * Avoids nesting views: when set already is an iq6, its source filtered.e is reused with an
     * xt5 holding the existing predicate first and the new one second. A SortedSet, filtered or
     * not, yields a jq6, and other sets yield an iq6.
     */
    public static iq6 filteredSet(Set set, wt5 predicate) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (sortedSet instanceof iq6) {
                iq6 filtered = (iq6) sortedSet;
                wt5 existing = filtered.f;
                // getClass() throws NullPointerException when filtered.f is null, before any
                // wrapper is built.
                existing.getClass();
                return new jq6((SortedSet) filtered.e, new xt5(Arrays.asList(new wt5[]{existing, predicate})));
            }
            return new jq6(sortedSet, predicate);
        } else if (set instanceof iq6) {
            iq6 filtered = (iq6) set;
            wt5 existing = filtered.f;
            existing.getClass();
            return new iq6((Set) filtered.e, new xt5(Arrays.asList(new wt5[]{existing, predicate})));
        } else {
            // A null set fails both instanceof tests and throws NullPointerException here.
            set.getClass();
            return new iq6((Set) set, predicate);
        }
    }
}
