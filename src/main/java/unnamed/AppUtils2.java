/*
 * Gathers unrelated static helpers: Compose UI functions (a media card, a titled list screen, a
 * capsule surface), packing and clamping of two-int ranges in one long, a StaticLayout builder, a
 * database-name guard, and a PGS/SUP subtitle parser. On the subtitle path, parsePgsStream scans a
 * file into display sets that record only segment offsets and lengths. buildSegmentBytes later
 * reads one display set back into a byte array of 3-byte section headers plus payloads.
 * splitSegments turns such an array into PgsSegment records, which findPresentationSegment,
 * parseCompositionObjects, parseObjectDefinitions, extractObjectsByIds and findPaletteSegment then
 * read. readUInt16 and readFully are the low-level readers all of these share.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.internal.InlineClassHelperKt;

import coil.compose.SingletonAsyncImageKt;

import java.io.EOFException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

import top.yukonga.miuix.kmp.basic.ScaffoldKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Abstract and made only of static members, so it is used through the class and cannot be
 * instantiated directly.
 */
public abstract class AppUtils2 {

    public static final int DEFAULT_INDEX = 0;
    public static final int ZERO_FLAG = 0;
    /**
     * Marked volatile so that a write from one thread is visible to reads on other threads without
     * extra locking.
     */
    public static volatile String cachedLabel;

    /**
     * Checks the first length entries in index order and throws on the first null it meets; length
     * must not exceed array.length, or the loop fails with an index exception before finishing.
     */
    public static void checkElementsNotNull(Object[] array, int length) {
        for (int index = 0; index < length; index++) {
            if (array[index] == null) {
                // Sizes the builder to the 9 characters of "at index " plus the digits of the
                // index, so index 12 reserves 11 chars for "at index 12".
                int capacity = String.valueOf(index).length() + 9;
                String message = new StringBuilder(capacity).append("at index ").append(index).toString();
                throw new NullPointerException(message);
            }
        }
    }

    /**
     * Emits a full-width column that calls onClick when clicked: first an image or, when imageUrl
     * is null, a centered letter on a surfaceContainer box of the same size and shape, then the
     * title, then supportingText only if it is not blank.
     */
    public static final void DisplayCard(DetailRelatedItem item, Function0 onClick, vn0 composer, int changed) {
        yk2 $composer = (yk2) composer;
        $composer.h0(2034757741);
        // Packs per-argument bits: 4 or 2 from item, 32 or 16 from onClick, each chosen by the
        // composer's boolean check on that argument, ORed with the caller's changed bits.
        int $dirty = ($composer.g(item) ? 4 : 2) | changed | ($composer.i(onClick) ? 32 : 16);
        // The second argument is false only when the bits under 0x13 equal 18, meaning item
        // contributed 2, onClick contributed 16 and bit 0 is clear; every other mix gives true.
        if ($composer.W($dirty & 1, ($dirty & 0x13) != 18)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clickableModifier = lu8.s(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), false, null, null, null, onClick, 15);
            mj0 measurePolicy = ColumnKt.columnMeasurePolicy(new hq(6.0F, true, new MultiFunctionAdapter(8)), dn2.s, $composer, 0);
            // The key hash, local map and materialized modifier are all read before the node is
            // entered, and they are applied to it below.
            int compositeKeyHash = Long.hashCode($composer.T);
            ab5 localMap = $composer.m();
            Modifier modifier = ComposedModifierKt.materializeModifier($composer, clickableModifier);
            nn0.c.getClass();
            $composer.j0();
            boolean inserting = $composer.S;
            a93 constructor = ComposeUiNode.Companion.getConstructor();
            // The node constructor is passed only while inserting; otherwise the existing node is
            // reused through s0.
            if (inserting) {
                $composer.l(constructor);
            } else {
                $composer.s0();
            }
            // Applies the measure policy, the composition locals, the key hash and then the
            // modifier to the column node, in that order; the box branch below repeats the same
            // order with its own values.
            sm0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ma5.o($composer, setMeasurePolicy, measurePolicy);
            sm0 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ma5.o($composer, setResolvedCompositionLocals, localMap);
            Integer compositeKeyHashValue = compositeKeyHash;
            sm0 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ma5.o($composer, setCompositeKeyHash, compositeKeyHashValue);
            ma5.m($composer);
            sm0 setModifier = ComposeUiNode.Companion.getSetModifier();
            ma5.o($composer, setModifier, modifier);
            if (item.imageUrl != null) {
                $composer.f0(2085645411);
                // Loads the URL with Coil, using the title as content description; the image fills
                // the width and two thirds (0.6666667) of the available height, so a 300 px tall
                // slot gives a 200 px image, clipped to sheetShape.
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(item.imageUrl, item.title,
                        ClipKt.clip(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.6666667F), SmoothShapes.sheetShape),
                        null, null, null, tr0.a, 0.0F, null, 0, false, null, $composer, 1572864, 0, 4024);
                $composer.r(false);
            } else {
                $composer.f0(2086016791);
                // Builds the same size and clip as the image branch, so cards with and without
                // images line up in a grid.
                Modifier clippedModifier = ClipKt.clip(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.6666667F), SmoothShapes.sheetShape);
                MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                Modifier backgroundModifier = h06.o(clippedModifier, miuixTheme.getColorScheme($composer, 6).getSurfaceContainer_0d7_KjU(), z15.g);
                // The placeholder box centers its single child, the letter drawn below.
                bc4 boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxCompositeKeyHash = Long.hashCode($composer.T);
                ab5 boxLocalMap = $composer.m();
                Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, backgroundModifier);
                $composer.j0();
                if ($composer.S) {
                    $composer.l(constructor);
                } else {
                    $composer.s0();
                }
                ma5.o($composer, setMeasurePolicy, boxMeasurePolicy);
                ma5.o($composer, setResolvedCompositionLocals, boxLocalMap);
                // Routes the key-hash step through BuilderUtils, while the column above applies it
                // directly through ma5.o.
                BuilderUtils.setCompositeKeyHash(boxCompositeKeyHash, $composer, setCompositeKeyHash, $composer);
                ma5.o($composer, setModifier, boxModifier);
                // First character of the title stands in for a missing image
                String fallbackText = fc7.o1(1, item.title);
                qo7 title3 = miuixTheme.getTextStyles($composer, 6).getTitle3();
                TextKt.Text_Nvy7gAk(fallbackText, null, miuixTheme.getColorScheme($composer, 6).getOnBackgroundVariant_0d7_KjU(), null, 0L,
                        null, mf2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, title3, $composer, 1572864, 0, 131002);
                $composer.r(true);
                $composer.r(false);
            }
            // Title text comes after either branch, so it sits below the image or placeholder in
            // the column.
            String title = item.title;
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            qo7 body2 = miuixTheme.getTextStyles($composer, 6).getBody2();
            // Title uses body2 on onBackground; the supporting line below uses footnote2 on the
            // dimmer onBackgroundVariant color.
            TextKt.Text_Nvy7gAk(title, null, miuixTheme.getColorScheme($composer, 6).getOnBackground_0d7_KjU(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, body2, $composer, 0, 24960, 110586);
            // StringsKt.isBlank is true for an empty or whitespace-only string, so a
            // supportingText of "  " draws nothing.
            if (!StringsKt.isBlank(item.supportingText)) {
                $composer.f0(2086920255);
                String supportingText = item.supportingText;
                qo7 footnote2 = miuixTheme.getTextStyles($composer, 6).getFootnote2();
                TextKt.Text_Nvy7gAk(supportingText, null, miuixTheme.getColorScheme($composer, 6).getOnBackgroundVariant_0d7_KjU(), null, 0L,
                        null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, footnote2, $composer, 0, 24960, 110586);
                $composer.r(false);
            } else {
                $composer.f0(2087187723);
                $composer.r(false);
            }
            $composer.r(true);
        } else {
            $composer.Z();
        }
        // When the returned scope exists, stores a SwitchLambda (tag 16) that captures the same
        // item, onClick and changed values.
        j16 scopeUpdateScope = $composer.v();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new SwitchLambda(item, onClick, changed, 16);
        }
    }

    /**
     * Builds a Scaffold whose top bar shows a header built from the trimmed title and subtitle and
     * honors the blur setting, and whose content lists items and reports taps through onItemClick;
     * the content receives the untrimmed subtitle.
     */
    public static final void TitledListScreen(String title, String subtitle, List items, Function0 onBack, Function1 onItemClick, vn0 composer, int changed) {
        yk2 $composer = (yk2) composer;
        $composer.h0(1072546743);
        int $dirty = changed | ($composer.g(title) ? 4 : 2);
        // Subtitle bits (32 or 16) are added only when bits 0x30 of changed are zero; otherwise
        // the caller's bits for that slot are kept as they are.
        int $dirty2 = ((changed & 0x30) == 0 ? $dirty | ($composer.g(subtitle) ? 32 : 16) : $dirty) | ($composer.g(items) ? 256 : 128)
                | ($composer.i(onBack) ? 2048 : 1024) | ($composer.i(onItemClick) ? 16384 : 8192);
        // The mask 0x2493 covers bit 0 and the low bit of each of the five argument slots; the
        // second argument is false only for 9362, which is 2+16+128+1024+8192 with bit 0 clear.
        if ($composer.W($dirty2 & 1, ($dirty2 & 0x2493) != 9362)) {
            Colors colors = MiuixTheme.INSTANCE.getColorScheme($composer, 6);
            String trimmedTitle = StringsKt.trim(title).toString();
            String trimmedSubtitle = StringsKt.trim(subtitle).toString();
            // Uses the subtitle alone when StringsKt.isBlank holds for the title, joins both with 的 when it
            // holds for neither, and otherwise uses the title alone. Example: "A" and "B" give
            // "A的B".
            String headerTitle = StringsKt.isBlank(trimmedTitle) ? trimmedSubtitle : !StringsKt.isBlank(trimmedSubtitle) ? StringFormat.concat(trimmedTitle, "的", trimmedSubtitle) : trimmedTitle;
            // Reads blurEffectFlow from the settings object provided through
            // PoolHolder.localSettings, passing it to lu8.v with the composer.
            MutableState blurState = lu8.v(((SettingsStore2) $composer.k(PoolHolder.localSettings)).blurEffectFlow, $composer, 0);
            ScrollBehavior scrollBehavior = TopAppBarKt.MiuixScrollBehavior(null, null, null, null, $composer, 0, 15);
            // Passes the current blur state and the surface color to rememberBackdrop; the result
            // may be null.
            LayerBackdrop backdrop = BlurEffects.rememberBackdrop((BlurState) blurState.getValue(), colors.getSurface_0d7_KjU(), $composer);
            // Blur rendering needs both the setting enabled and a non-null backdrop; either alone
            // leaves it false.
            boolean shouldRenderTopBar = ((BlurState) blurState.getValue()).enabled && backdrop != null;
            long containerColor = kh0.g;
            // Both slots are lambdas keyed with fixed numbers, so the top bar and content hold
            // their positions across recompositions; containerColor comes from kh0.g.
            ScaffoldKt.Scaffold_bzZsJEA(null,
                    ae1.R(2108527475, new TopBarLambda(backdrop, shouldRenderTopBar, scrollBehavior, blurState, colors, headerTitle, onBack, 4), $composer), null,
                    null, 0, null, 0, null, null, containerColor, null,
                    ae1.R(1302249983, new TitledListContent(backdrop, colors, items, scrollBehavior, onItemClick, subtitle), $composer), $composer, 805306416, 48, 1533);
        } else {
            $composer.Z();
        }
        j16 scopeUpdateScope = $composer.v();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new SwitchCallback(title, subtitle, items, onBack, onItemClick, changed, 3);
        }
    }

    public static final void QuickConnectDialog(EmbyItemsApi embyApi, String serverUrl, Function0 onDismiss, Function1 onConnected, vn0 composer, int changed) {
        // Moved to QuickConnectDialog (Jellyfin Quick Connect).
        QuickConnectDialog.QuickConnectDialog(embyApi, serverUrl, onDismiss, onConnected, composer, changed);
    }

    /**
     * Draws a full-width capsule surface in surfaceContainer color that calls onClick when
     * enabled, with a PlayerControlsLambda (tag 12) built from selected as its content.
     */
    public static final void CapsuleSurface(boolean selected, boolean enabled, Function0 onClick, vn0 composer, int changed) {
        yk2 $composer = (yk2) composer;
        $composer.h0(-131849369);
        // Slot bits: selected gives 4 or 2, enabled 32 or 16, onClick 256 or 128.
        int $dirty = changed | ($composer.h(selected) ? 4 : 2) | ($composer.h(enabled) ? 32 : 16) | ($composer.i(onClick) ? 256 : 128);
        // False only when the bits under 0x93 equal 146 (2+16+128) with bit 0 clear.
        if ($composer.W($dirty & 1, ($dirty & 0x93) != 146)) {
            long surfaceContainer = MiuixTheme.INSTANCE.getColorScheme($composer, 6).getSurfaceContainer_0d7_KjU();
            SmoothCapsuleShape capsuleShape = SmoothShapes.capsuleShape;
            // Remaps the bits into Surface's parameter order: onClick's 256 shifted right by 6
            // becomes 4 (first slot), the modifier gets a fixed 0x30, and enabled's 32 shifted
            // left by 3 becomes 256 (third slot).
            SurfaceKt.Surface_DLKPS7M(onClick, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), enabled, capsuleShape, surfaceContainer, 0L, null, 0.0F, null,
                    null, ae1.R(1905653682, new PlayerControlsLambda(selected, 12), $composer), $composer, $dirty >> 6 & 0xe | 0x30 | $dirty << 3 & 0x380, 6, 992);
        } else {
            $composer.Z();
        }
        j16 scopeUpdateScope = $composer.v();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new SurfaceRestartLambda(selected, enabled, onClick, changed, 1);
        }
    }

    /**
     * Puts start in the high 32 bits and end in the low 32 bits; start 3 and end 7 give
     * 12884901895 (3 shifted left 32, plus 7).
     */
    public static final long packRange(int start, int end) {
        // Negative values are reported through the helper before packing; a negative end would
        // otherwise be sign-extended only inside the mask, and a negative start would spoil the
        // high half.
        if (start < 0 || end < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        long packed = end & 0xffffffffL | (long) start << 32;
        int textRangeInit = io7.c;
        return packed;
    }

    public static final void CustomHomeDialog(SearchState2 dialog, Function1 onNameChanged, Function2 onConfirm, Function1 onDelete, Function0 onDismiss, vn0 composer, int changed) {
        // Moved to CustomHomePageDialog (the custom home page dialog).
        CustomHomePageDialog.CustomHomeDialog(dialog, onNameChanged, onConfirm, onDelete, onDismiss, composer, changed);
    }

    /**
     * Unpacks start from the high half and end from the low half, clamps each into 0..textLength,
     * and repacks only if something moved; with textLength 5, (2, 9) becomes (2, 5), while (2, 4)
     * comes back as the same long.
     */
    public static final long coerceRange(int textLength, long range) {
        int textRangeInit = io7.c;
        int start = (int) (range >> 32);
        int coercedStart = start < 0 ? 0 : start;
        if (coercedStart > textLength) {
            coercedStart = textLength;
        }
        int end = (int) (4294967295L & range);
        int coercedEnd = end < 0 ? 0 : end;
        if (coercedEnd > textLength) {
            coercedEnd = textLength;
        }
        // Returning the original long when neither bound changed avoids a repack and keeps the
        // input value as is.
        if (coercedStart == start && coercedEnd == end) {
            return range;
        }
        return packRange(coercedStart, coercedEnd);
    }

    /**
     * Checks the numeric arguments, then configures a StaticLayout.Builder over text from index 0
     * to end, adding settings that exist only on newer Android releases; any failed check goes
     * through throwIllegalArgumentException before the builder is touched.
     */
    public static StaticLayout buildStaticLayout(CharSequence text, TextPaint paint, int width, int end, TextDirectionHeuristic textDir, Layout.Alignment align, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, int justificationMode, boolean includePadding, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid start value");
        }
        int textLength = text.length();
        // end must lie within 0..text.length(), because the builder is given the range 0 to end.
        if (end < 0 || end > textLength) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid end value");
        }
        if (maxLines < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid maxLines value");
        }
        if (width < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, width);
        builder.setTextDirection(textDir);
        builder.setAlignment(align);
        builder.setMaxLines(maxLines);
        builder.setEllipsize(ellipsize);
        builder.setEllipsizedWidth(ellipsizedWidth);
        // Adds 0 pixels and multiplies by 1.0, so lines get no extra spacing beyond the font
        // metrics.
        builder.setLineSpacing(0.0F, 1.0F);
        builder.setIncludePad(includePadding);
        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);
        // Null arrays mean no per-line indents on either side.
        builder.setIndents(null, null);
        builder.setJustificationMode(justificationMode);
        // Each extra step is gated on SDK_INT, so releases below 28, 33 or 35 skip calls their
        // platform lacks; LineBreakConfig, for example, only exists from API 33.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            StaticLayoutApi28.configure(builder);
        }
        if (sdkInt >= 33) {
            RenderTextApis.setLineBreakConfig(builder, RenderTextApis.newLineBreakConfigBuilder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
        }
        if (sdkInt >= 35) {
            StaticLayoutApi35.configure(builder);
        }
        return builder.build();
    }

    /**
     * Rejects a name that StringsKt.isBlank accepts, and the special ":memory:" name. Both messages point to
     * the in-memory builder instead.
     */
    public static final y86 buildDatabase(Context context, Class klass, String name) {
        // A name made only of whitespace counts as blank here, so " " is rejected with the same
        // message as an empty name.
        if (!StringsKt.isBlank(name)) {
            if (!name.equals(":memory:")) {
                return new y86(context, klass, name);
            }
            MultiFunctionAdapter.throwIllegalArgument("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        MultiFunctionAdapter.throwIllegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        return null;
    }

    /**
     * Reads the input as back-to-back packets, each a 13-byte header (two magic bytes, a 32-bit
     * PTS in bytes 2..5, the type in byte 10, a 16-bit payload length in bytes 11..12) followed by
     * its payload. Segments build up until an END packet (type 128) closes a display set timed by
     * that set's PCS packet (type 22). Only offsets and lengths are kept, not payload bytes. The
     * result holds the total packet count and the display sets in file order.
     */
    public static final CueIndexFinder parsePgsStream(FileSectionReader $this$parsePgsStream) {
        long fileLength = $this$parsePgsStream.length;
        // An empty or zero-length input is rejected before any read.
        if (!(fileLength > 0L)) {
            ThrowingHelpers.throwRuntime("Empty SUP input");
            return null;
        }
        // Both buffers are reused for every packet; only the PCS buffer's bytes 7 and 10 are read
        // later.
        byte[] header = new byte[13];
        byte[] pcsHeader = new byte[11];
        ArrayList displaySets = new ArrayList<>();
        ArrayList currentSegments = new ArrayList<>();
        int segmentCount = 0;
        int compositionState = 0;
        int objectCount = 0;
        int epochStart = 0;
        // currentRawPts and currentPts are non-null only between a PCS and the END that closes its
        // set; previousRawPts and lastUnwrappedPts hold the last closed set's values for
        // unwrapping.
        Long currentRawPts = null;
        Long previousRawPts = null;
        Long lastUnwrappedPts = null;
        Number currentPts = null;
        long offset = 0L;
        while (offset < fileLength) {
            // Each packet needs a full 13-byte header; 5 bytes left at the end of the input fail
            // here rather than in readFully.
            if (fileLength - offset < 13L) {
                ThrowingHelpers.throwRuntime(BuilderUtils.concatLong(offset, "Truncated SUP packet header at offset "));
                return null;
            }
            readFully($this$parsePgsStream, offset, header, 0, 13);
            // Each packet must start with the bytes 80 and 71, checked as unsigned values.
            if ((header[0] & 0xff) != 80 || (header[1] & 0xff) != 71) {
                ThrowingHelpers.throwRuntime(BuilderUtils.concatLong(offset, "Bad SUP packet magic at offset "));
                return null;
            }
            // Big-endian unsigned 32-bit value built in a long so that a top bit of 1 stays
            // positive; bytes 00 01 5F 90 give 90000, which is one second at the 90000-per-second
            // rate used below.
            long packetPts90k = (header[2] & 0xffL) << 24 | (header[3] & 0xffL) << 16 | (header[4] & 0xffL) << 8 | header[5] & 0xffL;
            int segmentType = header[10] & 0xff;
            int payloadLength = readUInt16(11, header);
            long payloadOffset = offset + 13L;
            long nextPayloadOffset = payloadOffset + payloadLength;
            // The payload must end within the file; the first comparison catches a sum that wraps
            // past the long range.
            if (nextPayloadOffset < payloadOffset || nextPayloadOffset > fileLength) {
                ThrowingHelpers.throwRuntime(BuilderUtils.concatLong(offset, "SUP packet payload exceeds input at offset "));
                return null;
            }
            // Every packet, including the PCS and the END, is recorded in the open display set.
            currentSegments.add(new SupSegment(segmentType, payloadOffset, payloadLength));
            segmentCount++;
            if (segmentType == 22) {
                // A second PCS before END is rejected so that each display set has exactly one
                // timestamp source.
                if (currentRawPts != null) {
                    ThrowingHelpers.throwRuntime(BuilderUtils.concatLong(offset, "Multiple PCS segments before END at offset "));
                    return null;
                }
                if (payloadLength < 11) {
                    ThrowingHelpers.throwRuntime(BuilderUtils.concatLong(offset, "PCS payload is too short at offset "));
                    return null;
                }
                readFully($this$parsePgsStream, payloadOffset, pcsHeader, 0, 11);
                long unwrappedPts;
                // The 32-bit PTS wraps, so the signed distance from the previous set's raw PTS is
                // folded into about plus or minus 2^31 and added to the last unwrapped value.
                // Example: previous raw 4294967000, current raw 200, delta -4294966800 plus 2^32
                // gives 496, so time moves forward 496 ticks instead of jumping back.
                if (previousRawPts != null && lastUnwrappedPts != null) {
                    // Unwrap the 32-bit timestamp relative to the previous display set
                    long delta = packetPts90k - previousRawPts;
                    if (delta < -2147483648L) {
                        delta += 4294967296L;
                    }
                    if (delta > 2147483648L) {
                        delta -= 4294967296L;
                    }
                    unwrappedPts = lastUnwrappedPts + delta;
                    long minValue = lastUnwrappedPts;
                    // Clamping to the last unwrapped value keeps display-set times non-decreasing
                    // even when a PCS goes backwards.
                    if (unwrappedPts < minValue) {
                        unwrappedPts = minValue;
                    }
                } else {
                    // The first PCS has nothing to compare with and uses its raw value.
                    unwrappedPts = packetPts90k;
                }
                currentRawPts = packetPts90k;
                currentPts = unwrappedPts;
                // Object count is PCS byte 10; the composition state keeps only the top two bits
                // of byte 7 (mask 0xC0).
                objectCount = pcsHeader[10] & 0xff;
                compositionState = pcsHeader[7] & 0xc0;
            }
            if (segmentType == 128) {
                if (currentRawPts == null) {
                    ThrowingHelpers.throwRuntime(BuilderUtils.concatLong(offset, "Display set has no PCS before END at offset "));
                    return null;
                }
                if (currentPts == null) {
                    MultiFunctionAdapter.throwIllegalArgument("Required value was null.");
                    return null;
                }
                long pts = currentPts.longValue();
                int atlasStart = displaySets.size();
                // A state of 0 continues the current epoch and reuses epochStart; any other state
                // starts a new one at this set's index. Example: states 0x80, 0, 0x80 give
                // atlasStart 0, 0, 2.
                if (compositionState == 0) {
                    atlasStart = epochStart;
                }
                // Converts 90000-per-second ticks to microseconds in two parts so the product
                // stays below 90000 times 1000000; pts 135000 gives 1000000 plus 500000, so
                // 1500000 µs.
                long wholeSecondsUs = pts / 90000L * 1000000L;
                long ptsUs = pts % 90000L * 1000000L / 90000L + wholeSecondsUs;
                // Copies the segment list because currentSegments is cleared and reused for the
                // next set.
                List segments = CollectionsKt.toList(currentSegments);
                displaySets.add(new SupDisplaySet(pts, ptsUs, segments, objectCount, compositionState, atlasStart));
                lastUnwrappedPts = pts;
                currentSegments.clear();
                previousRawPts = currentRawPts;
                currentRawPts = null;
                currentPts = null;
                // Carries the chosen start forward and resets the per-set PCS fields so the next
                // set needs its own PCS.
                epochStart = atlasStart;
                compositionState = 0;
                objectCount = 0;
            }
            offset = nextPayloadOffset;
        }
        // Segments left after the last END mean an unclosed set; an input with no END at all ends
        // in the same error path unless nothing was collected.
        if (currentSegments.isEmpty()) {
            if (!displaySets.isEmpty()) {
                return new CueIndexFinder(segmentCount, displaySets);
            }
            ThrowingHelpers.throwRuntime("SUP input contains no display sets");
            return null;
        }
        ThrowingHelpers.throwRuntime("SUP input ends before display-set END");
        return null;
    }

    /**
     * True when MoInfo.CAPABILITY is present in the capabilities of the value returned by info().
     */
    public static final boolean hasCapability(Positioned $this$hasCapability) {
        PositionedInfo info = $this$hasCapability.info();
        Capability capability = MoInfo.CAPABILITY;
        return info.capabilities.contains(capability);
    }

    /**
     * UTF-8 continuation bytes are 0x80..0xBF, which as signed Java bytes are -128..-65, so any
     * byte above -65 is not one; 0xBF (-65) gives false, 0xC0 (-64) and every ASCII byte give
     * true.
     */
    public static boolean isNotContinuationByte(final byte $this$isNotContinuationByte) {
        return $this$isNotContinuationByte > -65;
    }

    /**
     * Returns x12.e at once for an empty id set; otherwise completes all ODS sequences via
     * parseObjectDefinitions and keeps those whose id is requested. Each kept group becomes a
     * PgsImage holding imageIndex, the group's version, and one byte range per fragment, from its
     * sectionOffset (header included) to the end of its payload, passed to zq.i0. A later group
     * with an id already in the map replaces the earlier value.
     */
    public static final Map extractObjectsByIds(byte[] data, ArrayList segments, Set objectIds, int imageIndex) {
        if (objectIds.isEmpty()) {
            return x12.e;
        }
        OdsResult odsResult = parseObjectDefinitions(data, segments);
        Map imagesByObjectId = new LinkedHashMap<>();
        ArrayList groups = odsResult.groups;
        int size = groups.size();
        int index = 0;
        while (index < size) {
            Object element = groups.get(index);
            index++;
            PcsObjectGroup group = (PcsObjectGroup) element;
            if (objectIds.contains(group.objectId)) {
                Integer objectId = group.objectId;
                int version = group.version;
                Iterable sections = (Iterable) group.sections;
                ArrayList fragments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
                for (PgsSegment section : (Iterable<PgsSegment>) sections) {
                    fragments.add(zq.i0(data, section.sectionOffset, section.dataOffset + section.size));
                }
                imagesByObjectId.put(objectId, new PgsImage(imageIndex, version, fragments));
            }
        }
        return imagesByObjectId;
    }

    /**
     * Looks only at PDS sections (type 20); payload byte 0 is compared with paletteId and byte 1
     * becomes the version. Every PDS must have at least 2 bytes, even ones with another id, or the
     * call fails. When several match, the last one wins; no match returns null.
     */
    public static final PgsImage findPaletteSegment(byte[] data, ArrayList segments, int paletteId, int imageIndex) {
        ArrayList paletteSegments = new ArrayList<>();
        for (Object element : segments) {
            if (((PgsSegment) element).type == 20) {
                paletteSegments.add(element);
            }
        }
        PgsImage result = null;
        for (Object element : paletteSegments) {
            PgsSegment pdsSegment = (PgsSegment) element;
            int size = pdsSegment.size;
            if (size < 2) {
                ThrowingHelpers.throwRuntime("PDS payload is too short");
                return null;
            }
            int dataOffset = pdsSegment.dataOffset;
            if ((data[dataOffset] & 0xff) == paletteId) {
                result = new PgsImage(imageIndex, data[dataOffset + 1] & 0xff, CollectionsKt.listOf(zq.i0(data, pdsSegment.sectionOffset, dataOffset + size)));
            }
        }
        return result;
    }

    /**
     * Chains ODS fragments (type 21) per object id. Payload bytes 0..1 hold the id, byte 2 the
     * version, byte 3 the flags (0x80 first, 0x40 last). A first fragment also carries a 3-byte
     * length in bytes 4..6, and its data begins at byte 11; continuation data begins at byte 4.
     * Finished objects become PcsObjectGroup entries in completion order, and every ODS segment is
     * mapped to its id.
     */
    public static final OdsResult parseObjectDefinitions(byte[] sectionBytes, ArrayList segments) {
        LinkedHashMap objectIdsBySegment = new LinkedHashMap<>();
        LinkedHashMap pendingObjects = new LinkedHashMap<>();
        ArrayList groups = new ArrayList<>();
        ArrayList odsSections = new ArrayList<>();
        for (Object element : segments) {
            if (((PgsSegment) element).type == 21) {
                odsSections.add(element);
            }
        }
        for (Object element : odsSections) {
            PgsSegment segment = (PgsSegment) element;
            int segmentSize = segment.size;
            int dataOffset = segment.dataOffset;
            if (segmentSize < 4) {
                ThrowingHelpers.throwRuntime("ODS payload is too short");
                return null;
            }
            int objectId = readUInt16(dataOffset, sectionBytes);
            int version = sectionBytes[dataOffset + 2] & 0xff;
            byte sequenceFlags = sectionBytes[dataOffset + 3];
            // A fragment with both flags set is a whole object in one segment and never enters
            // pendingObjects.
            boolean isFirst = (sequenceFlags & 0x80) != 0;
            boolean isLast = (sequenceFlags & 0x40) != 0;
            if (isFirst) {
                // Starting an id that is still open would drop the earlier fragments, so it is
                // rejected.
                if (pendingObjects.containsKey(objectId)) {
                    ThrowingHelpers.throwRuntime("ODS starts before the prior object sequence ends");
                    return null;
                }
                if (segmentSize < 11) {
                    ThrowingHelpers.throwRuntime("ODS base payload is too short");
                    return null;
                }
                int objectDataLength = (sectionBytes[dataOffset + 4] & 0xff) << 16 | (sectionBytes[dataOffset + 5] & 0xff) << 8 | sectionBytes[dataOffset + 6] & 0xff;
                if (objectDataLength < 4) {
                    ThrowingHelpers.throwRuntime("ODS object data length is too short");
                    return null;
                }
                // The declared length includes the 4-byte width/height header
                int expectedDataLength = objectDataLength - 4;
                // Example: declared length 1004 gives 1000 expected; a first fragment of size 511
                // brings 500, and a continuation of size 504 adds another 500 to reach 1000, so
                // the last flag then completes the object.
                int receivedDataLength = segmentSize - 11;
                ArrayList sections = CollectionsKt.arrayListOf(new PgsSegment[]{segment});
                OdsSequenceState state = new OdsSequenceState(version, expectedDataLength, receivedDataLength, sections);
                if (receivedDataLength > expectedDataLength) {
                    ThrowingHelpers.throwRuntime("ODS object data exceeds its declared length");
                    return null;
                }
                if (isLast) {
                    if (receivedDataLength != expectedDataLength) {
                        ThrowingHelpers.throwRuntime("ODS object data length does not match payload");
                        return null;
                    }
                    groups.add(new PcsObjectGroup(objectId, version, CollectionsKt.toList(sections)));
                } else {
                    pendingObjects.put(objectId, state);
                }
            } else {
                OdsSequenceState state = (OdsSequenceState) pendingObjects.get(objectId);
                if (state == null) {
                    ThrowingHelpers.throwRuntime("ODS continuation has no base fragment");
                    return null;
                }
                Collection sections = state.sections;
                int stateVersion = state.version;
                // All fragments of one object must share the first fragment's version.
                if (version != stateVersion) {
                    ThrowingHelpers.throwRuntime("ODS fragment version changed within an object");
                    return null;
                }
                sections.add(segment);
                int receivedDataLength = segmentSize - 4 + state.receivedDataLength;
                state.receivedDataLength = receivedDataLength;
                int expectedDataLength = state.expectedDataLength;
                if (receivedDataLength > expectedDataLength) {
                    ThrowingHelpers.throwRuntime("ODS object data exceeds its declared length");
                    return null;
                }
                if (isLast) {
                    if (receivedDataLength != expectedDataLength) {
                        ThrowingHelpers.throwRuntime("ODS object data length does not match fragments");
                        return null;
                    }
                    // Removing the finished id allows a later sequence with the same id to start
                    // cleanly.
                    pendingObjects.remove(Integer.valueOf(objectId));
                    groups.add(new PcsObjectGroup(objectId, stateVersion, CollectionsKt.toList(sections)));
                }
            }
            objectIdsBySegment.put(segment, objectId);
        }
        // Any id still pending means its last fragment never came, and the whole parse fails
        // rather than return a partial result.
        if (pendingObjects.isEmpty()) {
            return new OdsResult(objectIdsBySegment, groups);
        }
        ThrowingHelpers.throwRuntime("ODS object sequence ends before its last fragment");
        return null;
    }

    /**
     * Reads the PCS object list: byte 10 of the payload is the count, then entries start at byte
     * 11, each 8 bytes, or 16 when the 0x80 bit of its byte 3 is set. An entry's first two bytes
     * are its object id, kept with its offset and length.
     */
    public static final ArrayList parseCompositionObjects(byte[] data, PgsSegment pcsSegment) {
        int size = pcsSegment.size;
        int pcsOffset = pcsSegment.dataOffset;
        if (size < 11) {
            ThrowingHelpers.throwRuntime("PCS payload is too short");
            return null;
        } else {
            int compositionObjectCount = data[pcsOffset + 10] & 255;
            ArrayList objects = new ArrayList(compositionObjectCount);
            int payloadEnd = pcsSegment.size + pcsOffset;
            int cursor = pcsOffset + 11;
            int index = 0;
            while (index < compositionObjectCount) {
                // Each entry is checked against the remaining bytes before reading byte 3, so a
                // short payload fails instead of reading past it.
                if (payloadEnd - cursor < 8) {
                    ThrowingHelpers.throwRuntime("Truncated PCS composition object");
                    return null;
                } else {
                    boolean cropped = (data[cursor + 3] & 0x80) != 0;
                    int length = 8 + (cropped ? 8 : 0);
                    if (payloadEnd - cursor < length) {
                        ThrowingHelpers.throwRuntime("Truncated cropped PCS composition object");
                        return null;
                    } else {
                        objects.add(new PgsCompositionObjectSlice(readUInt16(cursor, data), cursor, length));
                        cursor += length;
                        index++;
                    }
                }
            }
            // The entries must fill the payload exactly; count 2 with one cropped entry needs a
            // payload of 11+8+16 = 35 bytes.
            if (cursor != payloadEnd) {
                ThrowingHelpers.throwRuntime("PCS object count does not match its payload length");
                return null;
            }
            return objects;
        }
    }

    /**
     * Splits bytes laid out as [type][16-bit big-endian length][payload] repeated, the form
     * buildSegmentBytes writes. The result must not be empty and must contain exactly one END
     * section (type 128) of size 0, and the element returned by dh0.F0 must also be an END.
     */
    public static final ArrayList splitSegments(byte[] sectionBytes) {
        ArrayList segments = new ArrayList();
        int offset = 0;
        while (offset < sectionBytes.length) {
            if (sectionBytes.length - offset < 3) {
                ThrowingHelpers.throwRuntime("Truncated PGS section header");
                return null;
            }
            int size = readUInt16(offset + 1, sectionBytes);
            int dataOffset = offset + 3;
            // Comparing against the bytes left after the header avoids int overflow from adding
            // size to dataOffset.
            if (size <= sectionBytes.length - dataOffset) {
                segments.add(new PgsSegment(sectionBytes[offset] & 0xff, offset, dataOffset, size));
                offset = dataOffset + size;
            } else {
                ThrowingHelpers.throwRuntime("Truncated PGS section payload");
                return null;
            }
        }
        if (segments.isEmpty()) {
            ThrowingHelpers.throwRuntime("Empty PGS display set");
            return null;
        }
        ArrayList endSegments = new ArrayList();
        for (Object element : segments) {
            if (((PgsSegment) element).type == 128) {
                endSegments.add(element);
            }
        }
        if (endSegments.size() == 1 && ((PgsSegment) dh0.F0(segments)).type == 128) {
            if (((PgsSegment) CollectionsKt.last(endSegments)).size == 0) {
                return segments;
            }
            ThrowingHelpers.throwRuntime("PGS END section must be empty");
            return null;
        }
        ThrowingHelpers.throwRuntime("PGS display set must end with one END section");
        return null;
    }

    /**
     * Loops because readAt may return fewer bytes than asked for; each pass advances both the file
     * position and the destination index by what was read. A result of 0 or less raises
     * EOFException. Every Throwable, checked or not, is passed to sneakyThrow and reaches the
     * caller unchanged.
     */
    public static final void readFully(FileSectionReader $this$readFully, long offset, byte[] dst, int dstOffset, int length) {
        try {
            int completed = 0;
            while (completed < length) {
                int read = $this$readFully.readAt(offset + completed, dst, dstOffset + completed, length - completed);
                if (read <= 0) {
                    throw new EOFException("Unexpected end of subtitle input");
                }
                completed += read;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sums 3 header bytes plus the payload of each segment in a long, rejects totals above
     * Integer.MAX_VALUE, then writes each segment's type, big-endian length and payload in order.
     * Example: payloads of 10 and 0 bytes give 13 + 3 = 16 bytes.
     */
    public static final byte[] buildSegmentBytes(FileSectionReader $this$buildSegmentBytes, CueIndexFinder index, int displaySetIndex) {
        SupDisplaySet displaySet = (SupDisplaySet) index.displaySets.get(displaySetIndex);
        Iterator it = ((Iterable) displaySet.segments).iterator();
        long totalLength = 0L;
        while (it.hasNext()) {
            totalLength = totalLength + 3L + ((SupSegment) it.next()).payloadLength;
        }
        if (totalLength <= 2147483647L) {
            byte[] bytes = new byte[(int) totalLength];
            int pos = 0;
            for (SupSegment segment : (List<SupSegment>) displaySet.segments) {
                bytes[pos] = (byte) segment.type;
                int len = segment.payloadLength;
                // Only the low 16 bits of the length are written; payloadLength came from
                // readUInt16, so it always fits.
                bytes[pos + 1] = (byte) (len >>> 8);
                bytes[pos + 2] = (byte) len;
                // Empty payloads such as END skip the read, since readFully would do nothing for
                // them.
                if (len > 0) {
                    readFully($this$buildSegmentBytes, segment.payloadOffset, bytes, pos + 3, len);
                }
                pos += segment.payloadLength + 3;
            }
            return bytes;
        } else {
            ThrowingHelpers.throwRuntime("PGS display set is too large");
            return null;
        }
    }

    /**
     * Big-endian unsigned 16-bit read: bytes 0x01 and 0x2C give 300; bytes are masked first so
     * 0xFF counts as 255, not -1.
     */
    public static final int readUInt16(int offset, byte[] bytes) {
        return ((bytes[offset] & 255) << 8) | (bytes[offset + 1] & 255);
    }

    /**
     * Exactly one PCS section (type 22) is required; zero or two both fail.
     */
    public static final PgsSegment findPresentationSegment(ArrayList segments) {
        ArrayList presentationSegments = new ArrayList();
        for (Object element : segments) {
            if (((PgsSegment) element).type == 22) {
                presentationSegments.add(element);
            }
        }
        if (presentationSegments.size() == 1) {
            return (PgsSegment) CollectionsKt.last(presentationSegments);
        } else {
            ThrowingHelpers.throwRuntime("PGS display set must contain one PCS section");
            return null;
        }
    }

    /**
     * Bits set in goldenMask but clear in seen mark missing elements, and bit i names element i.
     * Example: seen 0b101 and golden 0b111 leave 0b010, so only element 1 is listed. Only the
     * first 32 elements are checked, and the method always throws yj4 carrying the serial name and
     * the collected names.
     */
    public static final void throwMissingFields(final int seen, final int goldenMask, final SerialDescriptor descriptor) {
        ArrayList missingFields = new ArrayList();
        int missing = ~seen & goldenMask;
        for (int i = 0; i < 32; i++) {
            if ((missing & 1) != 0) {
                missingFields.add(descriptor.getElementName(i));
            }
            missing >>>= 1;
        }
        throw new yj4(descriptor.getSerialName(), missingFields);
    }

    // Lets a checked exception escape a method that does not declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) as a
        // statement.
        throw (T) thrown;
    }

    /** Kotlin's == on two references: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** The same serializer, also accepting null. */
    public static kotlinx.serialization.KSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    /** Fails decoding when a required element (a bit of goldenMask) is missing from seenMask. */
    public static void throwMissingFieldException(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }

    /** Fails decoding when a required element (a bit of goldenMask) is missing from seenMask. */
    public static void throwMissingField(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }

    /** Appends the parts in the order part0, part1, part2, part3, part4. */
    public static StringBuilder builderOf(String part0, String part1, String part2, String part3, String part4) {
        // StringBuilder.append turns a null part into the text "null" rather than failing.
        StringBuilder sb = new StringBuilder();
        sb.append(part0);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }
}
