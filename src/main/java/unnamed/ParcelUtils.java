/*
 * Collects static helpers used across the app: readers that decode length-prefixed fields from an
 * Android Parcel, argument and thread checks that throw on failure, text helpers for hex digits,
 * percent-encoding and lenient message formatting, and a few Compose and view helpers. The Parcel
 * readers share one pattern: extractFieldSize turns a field's header int into a byte count, and
 * each reader then reads the value and moves the parcel position to the field's end.
 * readObjectHeader opens an object and returns its end position, which checkNoOverread later
 * compares with the final position. Subclasses supply the abstract hooks that update the waiter
 * and listener chains and the value of a future.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.lantatro.streama.R;
import com.lantatro.streama.core.source.SourceCatalogIdentity;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.blur.RuntimeShaderKt;
import top.yukonga.miuix.kmp.theme.ThemePaletteStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;

public abstract class ParcelUtils {
    public static final int DEFAULT_OFFSET = 0;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Maps one hex character to its value, case-insensitive, or returns null for anything else.
     * The upper bounds are the characters just past each range (':' follows '9', 'g' follows 'f'),
     * so 'c' gives 2 + 10 = 12 and 'G' gives null.
     */
    public static Integer parseHexDigit(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return (c - 'a') + 10;
        }
        if ('A' <= c && c < 'G') {
            return (c - 'A') + 10;
        }
        return null;
    }

    /**
     * True for ASCII letters, digits and the four codes 45 '-', 46 '.', 95 '_' and 126 '~'; '{'
     * and '[' are the characters just past 'z' and 'Z'. The int parameter lets percentEncode pass
     * an unsigned byte value from 0 to 255.
     */
    public static boolean isUnreservedUriChar(int i) {
        return ('a' <= i && i < '{') || ('A' <= i && i < '[') || ('0' <= i && i < ':') || i == 45 || i == 46 || i == 95 || i == 126;
    }

    /**
     * Turns every argument into a String in place, so the caller's args array is changed. A null
     * becomes "null"; a toString that throws is logged as a warning and replaced by text naming
     * the class, identity hash and exception class, so formatting itself never fails on a bad
     * argument.
     */
    public static String formatMessage(String template, Object... args) {
        String text = String.valueOf(template);
        int argIndex = 0;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectName = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for ".concat(objectName), e);
                    arg = MiscUtils.newBuilder("<", objectName, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[i] = arg;
        }
        int length = text.length();
        // Initial capacity assumes about 16 characters per argument on top of the template length;
        // the builder still grows if that is too small.
        int capacity = args.length * 16 + length;
        StringBuilder builder = new StringBuilder(capacity);
        int start = 0;
        for (; argIndex < args.length; argIndex++) {
            int placeholder = text.indexOf("", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(text, start, placeholder);
            builder.append(args[argIndex]);
            start = placeholder + 2;
        }
        // Appends whatever is left of the template after the last substitution point.
        builder.append(text, start, text.length());
        // arguments without a placeholder are appended in brackets
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Looks up a SearchMode by its exact, case-sensitive constant name. Null, blank text or a name
     * valueOf rejects all end at SearchMode.Gaussian, so callers never get null; for example
     * "gaussian" in lower case falls back too unless such a constant exists.
     */
    public static final SearchMode parseBlurType(String str) {
        SearchMode mode;
        if (str != null) {
            boolean blank = TextHelpers.isBlank(str);
            Object fallback = null;
            if (blank) {
                str = null;
            }
            if (str != null) {
                Object result;
                try {
                    result = SearchMode.valueOf(str);
                } catch (Throwable e) {
                    result = new CaughtFailure(e);
                }
                mode = (SearchMode) (!(result instanceof CaughtFailure) ? result : fallback);
                if (mode != null) {
                    return mode;
                }
            }
        }
        mode = SearchMode.Gaussian;
        return mode;
    }

    /**
     * Requires the field size to be exactly 4 bytes, else checkFieldSize throws; any nonzero int
     * reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int i) {
        checkFieldSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    /**
     * A size of 0 marks an absent value and yields null without reading anything; any other size
     * must be 4.
     */
    public static Boolean readBooleanOrNull(Parcel parcel, int i) {
        int extractFieldSize = extractFieldSize(parcel, i);
        if (extractFieldSize == 0) {
            return null;
        }
        validateIntSize(parcel, extractFieldSize);
        return parcel.readInt() != 0;
    }

    public static double readDouble(Parcel parcel, int i) {
        checkFieldSize(parcel, i, 8);
        return parcel.readDouble();
    }

    /**
     * The position is saved after the header (and any extended size int) so that, after reading,
     * the parcel can jump to start + size whatever the binder read consumed. A size of 0 returns
     * null and leaves the position right after the header.
     */
    public static IBinder readBinder(Parcel parcel, int i) {
        int extractFieldSize = extractFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (extractFieldSize == 0) {
            return null;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + extractFieldSize);
        return readStrongBinder;
    }

    public static int readInt(Parcel parcel, int i) {
        checkFieldSize(parcel, i, 4);
        return parcel.readInt();
    }

    public static Integer readIntegerOrNull(Parcel parcel, int i) {
        int extractFieldSize = extractFieldSize(parcel, i);
        if (extractFieldSize == 0) {
            return null;
        }
        validateIntSize(parcel, extractFieldSize);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int i) {
        checkFieldSize(parcel, i, 8);
        return parcel.readLong();
    }

    // the size is in the upper half of the header, or follows it when that half is 0xffff
    public static int extractFieldSize(Parcel parcel, int i) {
        if ((i & ~0xffff) != -65536) {
            return (char) (i >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Builds a new list with one entry per input item, in input order, each copied through
     * withSelected. An item is marked selected only when its list id, list name and title all
     * equal the three given strings; the initial capacity comes from SizeHelpers.sizeOrDefault
     * with 10 passed as the fallback.
     */
    public static final ArrayList filterByStrings(String str, String str2, String str3, List list) {
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList<>(SizeHelpers.sizeOrDefault(iterable, 10));
        for (PointerEventData pointerEventData : (Iterable<PointerEventData>) iterable) {
            arrayList.add(PointerEventData.withSelected(pointerEventData,
                    SharedHelpers.objectsEqual(pointerEventData.appListId, str)
                            && SharedHelpers.objectsEqual(pointerEventData.appListName, str2)
                            && SharedHelpers.objectsEqual(pointerEventData.appTitle, str3)));
        }
        return arrayList;
    }

    /**
     * Moves past a field without decoding it. The extended size int, if present, is consumed by
     * extractFieldSize first, so the skip starts from the correct place.
     */
    public static void skipField(Parcel parcel, int i) {
        int extractFieldSize = extractFieldSize(parcel, i);
        parcel.setDataPosition(parcel.dataPosition() + extractFieldSize);
    }

    public static final Pair3 newPair(Object obj, Object obj2) {
        return new Pair3(obj, obj2);
    }

    public static final EdgeInsets toEdgeInsets(EdgeOffsets offsets) {
        return new EdgeInsets(offsets.left, offsets.top, offsets.right, offsets.bottom);
    }

    /**
     * Reads an object header and returns the absolute position where the object ends. The low 16
     * bits of the header int must equal a fixed tag, otherwise UnexpectedState is thrown. For
     * example start 100 with size 40 gives end 140, which the caller passes to checkNoOverread
     * after reading the fields.
     */
    public static int readObjectHeader(Parcel parcel) {
        int readInt = parcel.readInt();
        int fieldSize = extractFieldSize(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        if ((char) readInt != '\u4f45') {
            String message = "Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(readInt)));
            throw new UnexpectedState(message, parcel);
        }
        int end = fieldSize + dataPosition;
        // end below start can only come from int overflow of fieldSize + dataPosition; end past
        // dataSize would run beyond the parcel's data. Both throw instead of returning a bad
        // bound.
        if (end < dataPosition || end > parcel.dataSize()) {
            int capacity = String.valueOf(dataPosition).length() + 32 + String.valueOf(end).length();
            String message = new StringBuilder(capacity).append("Size read is invalid start=").append(dataPosition)
                    .append(" end=").append(end).toString();
            throw new UnexpectedState(message, parcel);
        }
        return end;
    }

    /**
     * Used by the fixed-width readers: the decoded size must equal the width they are about to
     * read (4 for int and boolean, 8 for long and double). Any other size, including 0, throws
     * UnexpectedState rather than reading misaligned data.
     */
    public static void checkFieldSize(Parcel parcel, int i, int i2) {
        int extractFieldSize = extractFieldSize(parcel, i);
        if (extractFieldSize == i2) {
            return;
        }
        String hex = Integer.toHexString(extractFieldSize);
        int expectedLength = String.valueOf(i2).length();
        int actualLength = String.valueOf(extractFieldSize).length();
        int capacity = String.valueOf(hex).length() + (expectedLength + 19 + actualLength + 4) + 1;
        StringBuilder builder = new StringBuilder(capacity);
        MiscUtils.appendIntPair(builder, "Expected size ", i2, " got ", extractFieldSize);
        String message = BuilderOutlines.appendAndBuild(builder, "", hex, ")");
        throw new UnexpectedState(message, parcel);
    }

    /**
     * Same check as checkFieldSize with the expected size fixed at 4, for callers that have
     * already decoded the size themselves to test it for 0.
     */
    public static void validateIntSize(Parcel parcel, int i) {
        if (i == 4) {
            return;
        }
        String hex = Integer.toHexString(i);
        int expectedLength = String.valueOf(4).length();
        int actualLength = String.valueOf(i).length();
        int capacity = String.valueOf(hex).length() + (expectedLength + 19 + actualLength + 4) + 1;
        String message = new StringBuilder(capacity).append("Expected size 4 got ").append(i).append("").append(hex)
                .append(")").toString();
        throw new UnexpectedState(message, parcel);
    }

    /**
     * Composable body for a styled text field. It opens a restart group and builds change flags
     * from the arguments; when the body must run, unset parameters are filled from composition
     * locals and shared defaults, a remembered InteractionState is reused across recompositions,
     * and the content is composed under the field's selection colors. When nothing changed, the
     * passed arguments are kept and the group is skipped.
     */
    public static final void renderStyledSection(String value, ValueAction onValueChange, GlassSurface modifier,
            boolean enabled, TextStyle textStyle, ComposableSlot label, TextTransform transform,
            KeyboardSettings keyboardSettings, KeyActions keyActions, boolean singleLine, int maxLines, int minLines,
            SurfaceShape shape, FieldColors colors, UiComposer composer, int changed, int defaults) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1901501544);
        // Each parameter takes a slot in the change flags; 4 or 32 means that value or callback
        // differs from the last composition, 2 or 16 means it is unchanged.
        int dirty = changed | (impl.changed(value) ? 4 : 2) | (impl.changedInstance(onValueChange) ? 32 : 16);
        int dirtyAll = 0x16c00 | dirty;
        // Bit 0x40 in defaults means the caller left label unset, so it becomes null in the
        // defaults branch below.
        int labelDefault = defaults & 0x40;
        ComposableSlot currentLabel;
        if (labelDefault != 0) {
            dirtyAll = 0x196c00 | dirty;
            currentLabel = label;
        } else if ((changed & 0x180000) == 0) {
            currentLabel = label;
            dirtyAll |= impl.changedInstance(label) ? 1048576 : 524288;
        } else {
            currentLabel = label;
        }
        int dirtyFinal = dirtyAll | 0x36c00000;
        boolean currentEnabled = true;
        KeyboardSettings currentKeyboardSettings;
        KeyActions currentKeyActions;
        TextStyle currentTextStyle;
        FieldColors currentColors;
        TextTransform currentTransform;
        SurfaceShape currentShape;
        // The body runs only when the change flags show some input changed or recomposition is
        // forced; otherwise the else branch skips the whole group.
        if (impl.shouldExecute(dirtyFinal & 1, (0x12492493 & dirtyFinal) != 306783378)) {
            impl.startDefaults();
            // When defaults were already applied in an earlier composition and are still valid,
            // the caller's values are reused as they are.
            if ((changed & 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd();
                currentEnabled = enabled;
                currentTransform = transform;
                currentKeyboardSettings = keyboardSettings;
                currentKeyActions = keyActions;
                currentShape = shape;
                currentColors = colors;
                currentTextStyle = textStyle;
            } else {
                currentTextStyle = (TextStyle) impl.consume(TextLocals.localTextStyle);
                currentLabel = labelDefault != 0 ? null : currentLabel;
                JLabelFontReader noTransform = Transformations.none;
                currentKeyboardSettings = KeyboardSettings.defaults;
                currentKeyActions = KeyActions.defaults;
                // In this branch maxLines becomes 1 for a single-line field and Integer.MAX_VALUE
                // otherwise, and minLines becomes 1, whatever values were passed.
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                currentShape = ShapeResolver.resolve(ShapeTokens.fieldShape, impl);
                currentColors = DeviceHelper.fieldColors(impl);
                currentTransform = noTransform;
                minLines = 1;
            }
            impl.endDefaults();
            impl.startReplaceGroup(1310000147);
            // The InteractionState is created once and then returned from the slot table on later
            // passes, so focus tracking survives recomposition.
            Object remembered = impl.rememberedValue();
            InteractionState interactionState = (InteractionState) (remembered == Composer.Companion.getEmpty()
                    ? MiscUtils.newInteractionState(impl) : remembered);
            impl.end(false);
            impl.startReplaceGroup(1981926178);
            long textColor = currentTextStyle.color();
            // 16 is the unspecified color: pick one from the field colors
            if (textColor == 16L) {
                boolean focused = (Boolean) RuntimeHelpers.collectFocusState(interactionState, impl, 0).getValue();
                if (!currentEnabled) {
                    textColor = currentColors.disabledTextColor;
                } else if (focused) {
                    textColor = currentColors.focusedTextColor;
                } else {
                    textColor = currentColors.unfocusedTextColor;
                }
            }
            impl.end(false);
            // Merges only the resolved color into the text style, so every other style attribute
            // passed in or read from the local stays as it was.
            TextStyle mergedStyle = currentTextStyle.merge(TextStyleSpec.of(textColor, 0L, null, 0L, 0, 0, 0L, 16777214));
            LocalProviders.provide(SelectionLocals.localSelectionColors.provides(currentColors.selectionColors),
                    RuntimeHelpers.composableLambda(1874034984,
                            new StyledFieldContent(modifier, currentLabel, currentColors, value, onValueChange,
                                    currentEnabled, mergedStyle, currentKeyboardSettings, currentKeyActions, singleLine,
                                    maxLines, minLines, currentTransform, interactionState, currentShape), impl),
                    impl, 56);
        } else {
            impl.skipToGroupEnd();
            currentEnabled = enabled;
            currentTextStyle = textStyle;
            currentTransform = transform;
            currentKeyboardSettings = keyboardSettings;
            currentKeyActions = keyActions;
            currentShape = shape;
            currentColors = colors;
        }
        // A non-null scope means this group can be recomposed by itself; updateBlock captures the
        // resolved values so that rerun uses the same inputs.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StyledFieldRestart(value, onValueChange, modifier, currentEnabled, currentTextStyle,
                    currentLabel, currentTransform, currentKeyboardSettings, currentKeyActions, singleLine, maxLines,
                    minLines, currentShape, currentColors, changed, defaults);
        }
    }

    public static final void renderAppearanceSettings(Function0 onBack, ValueAction onOpenPage, Composer composer, int changed) {
        // Moved to AppearanceSettingsPage.AppearanceSettings (the appearance page).
        AppearanceSettingsPage.AppearanceSettings((ClickAction) onBack, (ComposableSlot) onOpenPage, composer, changed);
    }

    /**
     * The packed key keeps the key code in its upper 32 bits; the shift takes those bits and
     * compares them with i.
     */
    public static final boolean matchesKeyCode(int i, KeyEvent keyEvent) {
        return (int) (KeyEvents.packedKey(keyEvent) >> 32) == i;
    }

    /**
     * Throws IllegalStateException when the calling thread's Looper is not the handler's Looper. A
     * thread with no Looper gets "null current looper" in the message instead of its thread name.
     */
    public static void checkCalledOnLooperThread(Handler handler) {
        Looper myLooper = Looper.myLooper();
        if (myLooper != handler.getLooper()) {
            String name;
            if (myLooper != null) {
                name = myLooper.getThread().getName();
            } else {
                name = "null current looper";
            }
            String handlerThreadName = handler.getLooper().getThread().getName();
            int length = String.valueOf(handlerThreadName).length();
            int capacity = String.valueOf(name).length() + (length + 35) + 1;
            StringBuilder sb = new StringBuilder(capacity);
            TextOutlines.appendAll(sb, "Must be called on ", handlerThreadName, " thread, but got ", name);
            String message = sb.append(".").toString();
            throw new IllegalStateException(message);
        }
    }

    /**
     * Compares the main Looper with the caller's by identity; any other thread, including one
     * without a Looper, hands the message to TargetMetadata.throwIllegalState.
     */
    public static void checkCalledOnMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return;
        }
        TargetMetadata.throwIllegalState("Must be called from the main thread.");
    }

    /**
     * TextUtils.isEmpty is true for null and for length 0, so both fail here; a string of spaces
     * passes.
     */
    public static void checkNotEmpty(String str) {
        if (!TextUtils.isEmpty(str)) {
            return;
        }
        TargetMetadata.throwIllegalArgument("Given String is empty or null");
    }

    public static void checkNotEmptyWithMessage(String str, String str2) {
        if (!TextUtils.isEmpty(str)) {
            return;
        }
        TargetMetadata.throwIllegalArgument(str2);
    }

    /**
     * Only null fails; the failure message goes to JLabelFontReader.throwNullPointer.
     */
    public static void checkNotNull(Object obj) {
        if (obj != null) {
            return;
        }
        JLabelFontReader.throwNullPointer("null reference");
    }

    public static void checkNotNullWithMessage(Object obj, String str) {
        if (obj != null) {
            return;
        }
        JLabelFontReader.throwNullPointer(str);
    }

    /**
     * Fails when the condition z is false; note that the message comes first in the argument
     * order.
     */
    public static void checkState(String str, boolean z) {
        if (z) {
            return;
        }
        TargetMetadata.throwIllegalState(str);
    }

    /**
     * Same save, read and jump pattern as readBinder: size 0 returns null, otherwise the position
     * ends at start + size no matter how many bytes readBundle consumed.
     */
    public static Bundle readBundle(Parcel parcel, int i) {
        int extractFieldSize = extractFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (extractFieldSize == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + extractFieldSize);
        return readBundle;
    }

    public static int[] readIntArray(Parcel parcel, int i) {
        int extractFieldSize = extractFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (extractFieldSize == 0) {
            return null;
        }
        int[] createIntArray = parcel.createIntArray();
        parcel.setDataPosition(dataPosition + extractFieldSize);
        return createIntArray;
    }

    public static long[] readLongArray(Parcel parcel, int i) {
        int extractFieldSize = extractFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (extractFieldSize == 0) {
            return null;
        }
        long[] createLongArray = parcel.createLongArray();
        parcel.setDataPosition(dataPosition + extractFieldSize);
        return createLongArray;
    }

    /**
     * The creator reads the object at the current position; the jump afterwards keeps the
     * following fields aligned even if the creator reads fewer bytes than the field holds.
     */
    public static Parcelable readParcelable(Parcel parcel, int i, Parcelable.Creator creator) {
        int extractFieldSize = extractFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (extractFieldSize == 0) {
            return null;
        }
        Parcelable createFromParcel = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + extractFieldSize);
        return createFromParcel;
    }

    public static String readString(Parcel parcel, int i) {
        int extractFieldSize = extractFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (extractFieldSize == 0) {
            return null;
        }
        String readString = parcel.readString();
        parcel.setDataPosition(dataPosition + extractFieldSize);
        return readString;
    }

    public static ArrayList readStringArrayList(Parcel parcel, int i) {
        int extractFieldSize = extractFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (extractFieldSize == 0) {
            return null;
        }
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(dataPosition + extractFieldSize);
        return createStringArrayList;
    }

    /**
     * Size 0 returns null rather than an empty array, so callers must tell an absent field apart
     * from an empty one.
     */
    public static Object[] readTypedArray(Parcel parcel, int i, Parcelable.Creator creator) {
        int extractFieldSize = extractFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (extractFieldSize == 0) {
            return null;
        }
        Object[] array = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + extractFieldSize);
        return array;
    }

    public static ArrayList readTypedArrayList(Parcel parcel, int i, Parcelable.Creator creator) {
        int extractFieldSize = extractFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (extractFieldSize == 0) {
            return null;
        }
        ArrayList createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + extractFieldSize);
        return createTypedArrayList;
    }

    /**
     * Bits 4 and 8 of i mark onEach and onCompletion as unset, putting
     * CallbackDefaults.onEachDefault and DefaultInterpolators.linear in their place. The builder
     * is attached to a fresh Modifier through applyTransform, so the result carries only this data
     * flow.
     */
    public static GlassSurface createDataFlow(SourceRef sourceRef, ValueAction onEach, Function0 onCompletion, int i) {
        ValueAction eachAction = (i & 4) != 0 ? CallbackDefaults.onEachDefault : onEach;
        Function0 completionAction = (i & 8) != 0 ? DefaultInterpolators.linear : onCompletion;
        DeviceHelper p = DeviceHelper.kindTen;
        DataFlowBuilder builder = new DataFlowBuilder(sourceRef, p, eachAction, completionAction, 1);
        return applyTransform(Modifier.Companion, builder);
    }

    /**
     * Encodes the string's UTF-8 bytes and keeps unreserved ASCII characters as they are; every
     * other byte becomes '%' plus two upper-case hex digits. For example a space (0x20) gives
     * "%20" and 'é' (bytes 0xC3 0xA9) gives "%C3%A9".
     */
    public static String percentEncode(String str) {
        StringBuilder builder = new StringBuilder();
        for (byte b : StringsKt.encodeToByteArray(str)) {
            // Masking with 0xff turns negative Java bytes into 128 to 255, so multi-byte
            // characters are escaped and the shift below gives the right high nibble.
            int unsigned = b & 0xff;
            if (isUnreservedUriChar(unsigned)) {
                builder.append((char) unsigned);
            } else {
                builder.append('%');
                builder.append("0123456789ABCDEF".charAt(unsigned >>> 4));
                builder.append("0123456789ABCDEF".charAt(b & 0xf));
            }
        }
        return builder.toString();
    }

    /**
     * Throws whenever the position is not exactly the end returned by readObjectHeader, whether
     * the fields stopped short of it or ran past it.
     */
    public static void checkNoOverread(Parcel parcel, int i) {
        if (parcel.dataPosition() != i) {
            int capacity = String.valueOf(i).length() + 26;
            String message = new StringBuilder(capacity).append("Overread allowed size end=").append(i).toString();
            throw new UnexpectedState(message, parcel);
        }
    }

    /**
     * Adds the view's translation, truncated toward zero (10.7 becomes 10), to its on-screen
     * location.
     */
    public static final Point getScreenPosition(View view) {
        int[] iArr = {0, 0};
        view.getLocationOnScreen(iArr);
        return new Point(iArr[0] + (int) view.getTranslationX(), iArr[1] + (int) view.getTranslationY());
    }

    /**
     * Abstract hooks that subclasses implement to update a future's waiter chain, listener chain
     * and value. The boolean ones take an expected and a new value and report the outcome, and the
     * clear methods return the chain they remove.
     */
    public abstract void putThread(WaiterNode waiter, Thread thread);

    public abstract void putNext(WaiterNode waiter, WaiterNode next);

    public abstract boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update);

    public abstract boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update);

    public abstract WaiterNode clearWaiters(FutureBase future);

    public abstract ListenerNode clearListeners(FutureBase future);

    public abstract boolean casValue(FutureState future, Object expect, Object update);

    /**
     * Chains a TransformModifier wrapping the given function after the existing modifier, so
     * elements already on it keep their place ahead of it.
     */
    public static Modifier applyTransform(Modifier modifier, Function3 suspendFunction3) {
        return modifier.then(new TransformModifier(suspendFunction3));
    }
}
