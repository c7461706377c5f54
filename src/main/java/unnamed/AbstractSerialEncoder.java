/*
 * Defines an abstract kotlinx.serialization encoder and a set of static helpers for the app's
 * Compose UI. In the encoder, each primitive write boxes its value and passes it to encodeValue,
 * which throws unless a subclass overrides it. Each per-element write first calls the
 * beforeElement hook. The static helpers include composables for a data-source picker, a settings
 * screen and a feature badge; padding and selectable modifier builders; a software and hardware
 * graphics-layer draw routine; Kotlin cast and arity checks; icon accessors that fall back to
 * reflection below API 28; and a score for matching media items by title, type, year and provider
 * ids. The composables follow the Compose restart-group protocol: compute dirty bits, either run
 * or skip the body, then register an updateScope that re-invokes the function with the same
 * arguments. Shared state is limited to static finals that the static block assigns once.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.Log;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.ClipKt;

import com.lantatro.streama.R;
import com.lantatro.streama.core.model.EmbyItemDto;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.encoding.Encoder;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.ScaffoldKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.SwitchKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Acts as both Encoder and CompositeEncoder on one object. beginStructure and encodeInline return
 * this, so nested structures and inline values go through the same instance, and endStructure does
 * nothing. A subclass that accepts values must override encodeValue, because otherwise every
 * primitive write throws a SerializationException.
 */
public abstract class AbstractSerialEncoder implements Encoder, kotlinx.serialization.encoding.CompositeEncoder {
    /**
     * All three int constants are zero. zeroR gets its value in the static block, while zeroS and
     * zeroT are compile-time constants.
     */
    public static final int zeroR;
    public static final int zeroS = 0;
    public static final int zeroT = 0;
    /**
     * Key named "IsBalloon". Its second constructor argument is a DefaultValueLambda of variant 8.
     */
    public static final AccessibilityKey isBalloonKey;
    /**
     * These composable lambdas are built once in the static block, each pairing a fixed integer
     * key with a content lambda variant, so callers can share the same instances instead of
     * allocating them during composition.
     */
    public static final ComposableLambdaImpl cachedLambdaB;
    public static final ComposableLambdaImpl cachedLambdaC;
    public static final ComposableLambdaImpl cachedLambdaD;
    public static final ComposableLambdaImpl cachedLambdaE;
    public static final ComposableLambdaImpl cachedLambdaF;
    public static final ComposableLambdaImpl cachedLambdaG;
    public static final ComposableLambdaImpl cachedLambdaH;
    public static final ComposableLambdaImpl cachedLambdaI;
    public static final ComposableLambdaImpl cachedLambdaJ;
    public static final ComposableLambdaImpl cachedLambdaK;
    public static final ComposableLambdaImpl cachedLambdaL;
    /**
     * Holder built with variant 0 in the static block.
     */
    public static final FactoryHolder emptyFactory;
    /**
     * Index k holds 10 to the power k for k from 0 to 9, which is every power of ten that fits in
     * an int.
     */
    public static final int[] powersOfTen;
    /**
     * Positions in pairs of two adjacent indexes with one index skipped between pairs, so 3, 6, 9
     * and 12 never appear.
     */
    public static final int[] digitOffsetsLong;
    /**
     * The two positions skipped by digitOffsetsShort.
     */
    public static final int[] separatorOffsets;
    /**
     * Equal to the first six entries of digitOffsetsLong, so the only gaps are 3 and 6, which are
     * the values in separatorOffsets.
     */
    public static final int[] digitOffsetsShort;

    static {
        // Every static final field is assigned exactly once in this block, when the class
        // initialises, before any static method can read it.
        zeroR = 0;
        isBalloonKey = new AccessibilityKey("IsBalloon", new DefaultValueLambda(8));
        ComposeContentLambda2 contentB = new ComposeContentLambda2(6);
        cachedLambdaB = new ComposableLambdaImpl(-2119077263, false, contentB);
        ComposeContentLambda2 contentC = new ComposeContentLambda2(7);
        cachedLambdaC = new ComposableLambdaImpl(387488823, false, contentC);
        ComposeContentLambda2 contentD = new ComposeContentLambda2(8);
        cachedLambdaD = new ComposableLambdaImpl(129507887, false, contentD);
        ComposeSlotLambda contentE = new ComposeSlotLambda(24);
        cachedLambdaE = new ComposableLambdaImpl(680047737, false, contentE);
        ComposeContentLambda2 contentF = new ComposeContentLambda2(9);
        cachedLambdaF = new ComposableLambdaImpl(-1828503470, false, contentF);
        ContentLambda3 contentG = new ContentLambda3(10);
        cachedLambdaG = new ComposableLambdaImpl(1931930153, false, contentG);
        ContentLambda3 contentH = new ContentLambda3(11);
        cachedLambdaH = new ComposableLambdaImpl(2013382633, false, contentH);
        ComposeContentLambda4 contentI = new ComposeContentLambda4(20);
        cachedLambdaI = new ComposableLambdaImpl(2097705574, false, contentI);
        ComposeContentLambda4 contentJ = new ComposeContentLambda4(21);
        cachedLambdaJ = new ComposableLambdaImpl(1433088669, false, contentJ);
        ComposableIconLambda contentK = new ComposableIconLambda(11);
        cachedLambdaK = new ComposableLambdaImpl(-2033021424, false, contentK);
        ComposableIconLambda contentL = new ComposableIconLambda(12);
        cachedLambdaL = new ComposableLambdaImpl(-816272693, false, contentL);
        emptyFactory = new FactoryHolder(0);
        // The last entry is 1000000000. The next power of ten would overflow int, so the table
        // stops at index 9.
        powersOfTen = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
        digitOffsetsLong = new int[]{1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
        separatorOffsets = new int[]{3, 6};
        digitOffsetsShort = new int[]{1, 2, 4, 5, 7, 8};
    }

    /**
     * Chooses how the selection modifier is built from the provider. A NodeProviderValue goes
     * straight into PagedModifier. A null provider gives a PagedModifier with no provider. Any
     * other provider is either wrapped by withIndication when a brush exists or deferred into a
     * composed modifier. The result is appended with then, so the caller's modifier chain stays in
     * front.
     */
    public static final Modifier selectableModifier(Modifier modifier, boolean selected, BrushStyle brush, ProviderValue provider, boolean enabled, TapSpec tapSpec, ClickAction onClick) {
        Modifier result;
        if (provider instanceof NodeProviderValue) {
            NodeProviderValue nodeProvider = (NodeProviderValue) provider;
            result = new PagedModifier(selected, brush, nodeProvider, false, enabled, tapSpec, onClick);
        } else if (provider == null) {
            result = new PagedModifier(selected, brush, null, false, enabled, tapSpec, onClick);
        } else {
            // Any other provider kind cannot be given to PagedModifier directly. It is attached
            // through withIndication, or, with no brush, resolved later during composition by
            // PagedModifierLambda.
            Modifier.Companion companion = Modifier.Companion;
            result = brush != null ? BrushProvider.withIndication(companion, brush, provider).then(new PagedModifier(selected, brush, null, false, enabled, tapSpec, onClick))
                    : ComposeHelpers.composed(companion, new PagedModifierLambda(provider, selected, enabled, tapSpec, onClick));
        }
        return modifier.then(result);
    }

    /**
     * Resolves defaults from the mask. Bit 0x8 forces enabled to true and bit 0x10 replaces
     * tapSpec with null; other bits are ignored. For example, a mask of 0x18 gives enabled true
     * and a null tapSpec. brush, provider and onClick are always passed as given.
     */
    public static Modifier selectableModifierDefault(Modifier modifier, boolean selected, BrushStyle brush, ProviderValue provider, boolean enabled, TapSpec tapSpec, ClickAction onClick, int mask) {
        return selectableModifier(modifier, selected, brush, provider, (mask & 8) != 0 ? true : enabled, (mask & 0x10) != 0 ? null : tapSpec, onClick);
    }

    /**
     * Passes a null brush and provider and sets the fourth PagedModifier flag to true, where
     * selectableModifier passes false.
     */
    public static Modifier selectableModifierLocal(Modifier modifier, boolean selected, boolean enabled, TapSpec tapSpec, ClickAction onClick) {
        return modifier.then(new PagedModifier(selected, null, null, true, enabled, tapSpec, onClick));
    }

    /**
     * Appends a single DataModifier that holds the four holders in the order given.
     */
    public static final Modifier dataModifier(Modifier modifier, ContentMarkerHolder marker, DataSourceHolder source, ListHolder list, DataModifierHolder holder) {
        return modifier.then(new DataModifier(marker, source, list, holder));
    }

    /**
     * Pure delegation. The changed bits are passed through unchanged, so the callee's skip logic
     * sees the caller's flags.
     */
    public static final void LogEntryRow(LogEntry logEntry, Composer composer, int changed) {
        // Moved to AppLogsPage (the settings tab's 高级 page).
        AppLogsPage.LogEntryRow(logEntry, composer, changed);
    }

    /**
     * Builds the message "<runtime class> cannot be cast to <str>", using "null" for a null
     * object. Trims the stack trace with this class's name so it starts at the caller. Always
     * throws, so the throw null that callers write afterwards only satisfies flow analysis.
     */
    public static void throwCastException(Object obj, String str) {
        String message = Formatter.concat(obj == null ? "null" : obj.getClass().getName(), " cannot be cast to ", str);
        ClassCastException classCastException = new ClassCastException(message);
        Intrinsics.sanitizeStackTrace(classCastException, AbstractSerialEncoder.class.getName());
        throw classCastException;
    }

    public static final void AppLogsScreen(ClickAction commonRunner, Composer composer, int changed) {
        // Moved to AppLogsPage (the settings tab's 高级 page).
        AppLogsPage.AppLogsScreen(commonRunner, composer, changed);
    }

    /**
     * Maps only the top-left offset: from source space to the root through source's root
     * coordinates, then from the root into target space. The size is copied unchanged. If either
     * coordinates object is detached, EMPTY is returned.
     */
    public static final BoundsF mapBounds(BoundsF bounds, LayoutCoordinates source, LayoutCoordinates target) {
        if (source.isAttached() && target.isAttached()) {
            long offset = bounds.offset();
            return RectFactory.fromOffsetSize(target.fromRoot(PlaybackSync.rootOf(source).toRoot(offset)), bounds.size());
        }
        return BoundsF.EMPTY;
    }

    /**
     * Renders a column with a heading line, a line describing the current source, and one
     * SourceCard per item. The options of an item are listed under it only while that item is
     * expanded. Expansion is held in remembered state and starts on the item whose sources contain
     * selectedId.
     */
    public static final void SourceListScreen(List items, String selectedId, Function1 commonRunner, boolean enabled, boolean visible, Composer composer, int changed) {
        ComposerImpl p = (ComposerImpl) composer;
        p.startRestartGroup(1640199315);
        // Dirty bits per parameter: 4 means changed and 2 means unchanged for items, 32 or 16 for
        // selectedId, 256 or 128 for commonRunner. selectedId is compared only when the caller
        // left its 0x30 slot at zero. The constant ORs fixed bits into the remaining slots, so
        // those slots are never compared.
        int dirty = changed | (p.changed(items) ? 4 : 2);
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (p.changed(selectedId) ? 32 : 16) : dirty) | (p.changedInstance(commonRunner) ? 256 : 128) | 0x36c00;
        // The mask keeps bit 0 and the "unchanged" bit of each slot. The body is skipped only when
        // the result is exactly 0x12492, meaning bit 0 is clear and every slot reported unchanged.
        // For example, a changed items list sets 4 instead of 2, the comparison fails, and the
        // body runs.
        if (p.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            // Set when items changed (slot 0xe equals 4) or selectedId changed (slot 0x70 equals
            // 32). Either one forces the expanded item to be recomputed.
            int invalid = ((dirty2 & 0xe) != 4 ? 0 : 1) | ((dirty2 & 0x70) == 32 ? 1 : 0);
            Object o = p.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Object current = null;
            // The expanded id is recomputed only on first composition (empty sentinel) or when
            // items or selectedId changed. Otherwise the item the user expanded is kept.
            if (invalid != 0 || o == empty) {
                // expand the item that holds the selected source
                Iterator iterator = ((Iterable) items).iterator();
                Object found;
                // The label lets the inner source scan jump straight to the next item when an
                // item's sources are exhausted without a match.
                outer:
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    Iterable sources = (Iterable) ((SourceItem2) found).sources;
                    // Items whose sources are an empty Collection are passed over without creating
                    // an iterator.
                    if (sources instanceof Collection && ((Collection) sources).isEmpty()) {
                        continue;
                    }
                    Iterator sourceIterator = sources.iterator();
                    // Advances through this item's sources until one id equals selectedId; the
                    // break below then keeps this item as found. If no item matches, found is null
                    // and nothing starts expanded.
                    do {
                        if (!sourceIterator.hasNext()) {
                            continue outer;
                        }
                    } while (!Intrinsics.areEqual(((CalendarSource) sourceIterator.next()).id, selectedId));
                    break;
                }
                SourceItem2 selectedItem = (SourceItem2) found;
                // The state holds the matching item's id, or null when no item holds the selected
                // source.
                o = ResourceHelpers.mutableStateOf(selectedItem != null ? selectedItem.id : null);
                p.updateRememberedValue(o);
            }
            MutableState expandedId = (MutableState) o;
            Iterable iterable = (Iterable) items;
            IterableSequence sequence = new IterableSequence(iterable, 1);
            // The mapper captures nothing, so it is remembered once and only rebuilt when the slot
            // is empty.
            Object mapper = p.rememberedValue();
            if (mapper == empty) {
                mapper = new SourceListMapper(22);
                p.updateRememberedValue(mapper);
            }
            Function1 jj1 = (Function1) mapper;
            // The cursor yields CalendarSource values built from the items through the mapper. The
            // first one whose id equals selectedId becomes currentSource; with no match it stays
            // null.
            FilteredSequence filtered = new FilteredSequence(sequence, jj1, SequenceIterators.iterableIterator);
            SequenceCursor cursor = new SequenceCursor(filtered);
            while (cursor.hasNext()) {
                Object next = cursor.next();
                if (Intrinsics.areEqual(((CalendarSource) next).id, selectedId)) {
                    current = next;
                    break;
                }
            }
            CalendarSource currentSource = (CalendarSource) current;
            // Column layout with a 6.0 spacing argument and the default column alignment.
            ColumnPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(new Role(6.0F, true, new Helper(8)), ComposeDefaults.columnAlignment, p, 0);
            int hashCode = Long.hashCode(p.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = p.currentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(p, Modifier.Companion);
            p.startReusableNode();
            // A new layout node is created only while inserting, on first composition; later
            // compositions reuse the existing node.
            if (p.inserting) {
                p.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                p.useNode();
            }
            // On every pass, the node's measure policy, composition locals, key hash and modifier
            // are written in this order.
            ComposeSetter.set(p, ComposeDefaults.setMeasurePolicy, measurePolicy);
            ComposeSetter.set(p, ComposeDefaults.setLocalMap, compositionLocalMap);
            Integer keyHash = hashCode;
            ComposeSetter.set(p, ComposeDefaults.setCompositeKeyHash, keyHash);
            ComposeSetter.finishUpdate(p);
            ComposeSetter.set(p, ComposeDefaults.setModifier, modifier2);
            p.startReplaceableGroup(-875656686);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            // Heading in the onBackground colour with the body1 style.
            TextKt.Text_Nvy7gAk("\u6570\u636e\u6765\u6e90", null, theme.getColorScheme(p, 6).getOnBackground_0d7_KjU(),
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTextStyles(p, 6).getBody1(), p, 6, 0, 131066);
            // Three cases. A resolved source shows its name after a fixed prefix in the primary
            // colour. A selectedId that matches no source shows a fixed notice in the error
            // colour. No selection shows nothing. Each case has its own group key, so Compose
            // keeps their slots apart.
            if (currentSource != null) {
                p.startReplaceableGroup(-875454256);
                TextKt.Text_Nvy7gAk(StringConcat.join("\u5f53\u524d\uff1a", currentSource.name), null,
                        theme.getColorScheme(p, 6).getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, theme.getTextStyles(p, 6).getFootnote2(), p, 0, 0, 131066);
                p.endReplaceableGroup(false);
            } else if (selectedId != null) {
                p.startReplaceableGroup(-875192833);
                TextKt.Text_Nvy7gAk("\u5f53\u524d\u6765\u6e90\u4e0d\u53ef\u7528\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9",
                        null, theme.getColorScheme(p, 6).getError_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, theme.getTextStyles(p, 6).getFootnote2(), p, 6, 0, 131066);
                p.endReplaceableGroup(false);
            } else {
                p.startReplaceableGroup(-874983335);
                p.endReplaceableGroup(false);
            }
            // Closes the column's content group before the list part below is composed.
            p.endReplaceableGroup(false);
            // An empty item list shows a single card whose content is EmptySourcesContent instead
            // of any source cards.
            if (items.isEmpty()) {
                p.startReplaceableGroup(-874922110);
                SurfaceKt.Surface_F_jzlyU(null, SmoothShapes.cardShape, theme.getColorScheme(p, 6).getSurfaceContainer_0d7_KjU(), 0L,
                        null, 0.0F, ComposeLambdas.composableLambda(-1398863337, new EmptySourcesContent(2), p), p, 1572864, 57);
                p.endReplaceableGroup(false);
            } else {
                p.startReplaceableGroup(-874255331);
                for (SourceItem2 sourceItem : (Iterable<SourceItem2>) iterable) {
                    // A null expanded id never equals a non-null item id, so with no expanded id
                    // every card is collapsed.
                    boolean zEquals = sourceItem.id.equals((String) expandedId.getValue());
                    // Each item's click lambda is remembered and rebuilt only when the state
                    // object or the item changes, so cards see a stable instance across
                    // recompositions.
                    boolean zChanged3 = p.changed(expandedId) | p.changedInstance(sourceItem);
                    Object obj3 = p.rememberedValue();
                    if (zChanged3 || obj3 == empty) {
                        obj3 = new SourceItemSelectLambda(sourceItem, expandedId, 0);
                        p.updateRememberedValue(obj3);
                    }
                    SourceCard(sourceItem, zEquals, (ClickAction) obj3, p, 0);
                    if (zEquals) {
                        p.startReplaceableGroup(-11464237);
                        for (CalendarSource source2 : (List<CalendarSource>) sourceItem.sources) {
                            boolean zN = Intrinsics.areEqual(source2.id, selectedId);
                            // Slot 0x380 equal to 256 means commonRunner changed, and that also
                            // forces the option click lambdas to be rebuilt.
                            boolean runnerChanged = (dirty2 & 0x380) == 256;
                            boolean zChanged4 = p.changed(source2) | runnerChanged;
                            Object obj4 = p.rememberedValue();
                            if (zChanged4 || obj4 == empty) {
                                obj4 = new SourceOptionLambda(commonRunner, source2, 0);
                                p.updateRememberedValue(obj4);
                            }
                            // An option is marked selected when its id equals selectedId,
                            // whichever item is expanded.
                            SourceOption(source2, zN, (ClickAction) obj4, p, 0);
                        }
                        p.endReplaceableGroup(false);
                    } else {
                        p.startReplaceableGroup(-11143263);
                        p.endReplaceableGroup(false);
                    }
                }
                p.endReplaceableGroup(false);
            }
            // Ends the layout node group opened by startReusableNode.
            p.endReplaceableGroup(true);
            // On the executed path both flags become true before they are passed to the restart
            // lambda.
            enabled = true;
            visible = true;
        } else {
            // Nothing changed, so the whole group is reused as composed last time.
            p.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = p.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Lets Compose re-run this function alone with the same arguments and the original
            // changed bits.
            recomposeScopeEndRestartGroup.updateScope = new EpisodeLoader(items, selectedId, commonRunner, enabled, visible, changed);
        }
    }

    /**
     * Returns str when its length is at most i. Otherwise keeps the first i chars and adds "...",
     * so the result has i + 3 chars. For example, a 70-char string with i = 64 becomes 67 chars. A
     * negative i makes subSequence throw.
     */
    public static final String truncate(int i, String str) {
        if (str.length() <= i) {
            return str.toString();
        }
        return str.subSequence(0, i).toString() + "...";
    }

    /**
     * Builds a settings screen in a Scaffold. The view model is looked up under the key
     * "screenId:scope name". A launched effect keyed on screenId and settingsScope runs a
     * BackgroundTask against that view model. The content reads the collected uiState and blur
     * settings to choose between a blurred backdrop and a plain surface.
     */
    public static final void SettingsScreen(String screenId, SettingsScope settingsScope, ViewSizeClass adaptiveConfig, ClickAction commonRunner, SuspendFunction2 itemContent, Function3 footerContent, String key, SettingsViewModel settingsViewModel, Composer composer, int changed) {
        ComposerImpl p = (ComposerImpl) composer;
        p.startRestartGroup(1527142836);
        // Slots: screenId uses 4/2, the scope ordinal 32/16, the adaptive config ordinal 256/128,
        // then the three lambdas 2048/1024, 16384/8192 and 131072/65536. The constant sets fixed
        // bits in the key and view-model slots.
        int dirty = changed | (p.changed(screenId) ? 4 : 2) | (p.changedInt(settingsScope.ordinal()) ? 32 : 16) | (p.changedInt(adaptiveConfig.ordinal()) ? 256 : 128)
                | (p.changedInstance(commonRunner) ? 2048 : 1024) | (p.changedInstance(itemContent) ? 16384 : 8192) | (p.changedInstance(footerContent) ? 131072 : 65536) | 0x480000;
        boolean noBlur = false;
        String resolvedKey;
        SettingsViewModel resolvedViewModel;
        // As in SourceListScreen, the body is skipped only when bit 0 is clear and every slot
        // carries its "unchanged" bit, that is, the masked value equals 0x492492.
        if (p.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            p.startDefaults();
            int dirty2;
            SettingsViewModel viewModel;
            // When bit 0 of changed is set and the composer is not skipping, the caller's key and
            // view model are reused as passed. Otherwise both defaults are computed below.
            if ((changed & 1) != 0 && !p.getSkipping()) {
                p.skipToGroupEnd();
                // Clears bits 19 through 24, dropping the key and view-model slots before later
                // slot checks.
                dirty2 = dirty & 0xfe07ffff;
                resolvedKey = key;
                viewModel = settingsViewModel;
            } else {
                // For example, screenId "a" with a scope whose name is "B" gives the key "a:B", so
                // each screen and scope pair gets its own view model from the same store.
                resolvedKey = Formatter.concat(screenId, ":", settingsScope.name());
                ViewModelStoreHolder owner = ViewModelStoreOwnerLocal.current(p);
                // Without a ViewModelStoreOwner in composition there is nowhere to keep the view
                // model, so this fails through illegalState.
                if (owner == null) {
                    Helper.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltFactory hiltFactory = ServerUiHelpers.createFactory(owner, p);
                // Uses the owner's default creation extras when it offers them, otherwise the
                // empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultCreationExtras() : EmptyCreationExtras.INSTANCE;
                viewModel = (SettingsViewModel) ViewModelProviderHelper.getViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), owner, resolvedKey, hiltFactory, extras, p);
                dirty2 = dirty & 0xfe07ffff;
            }
            p.endDefaults();
            // True when the scope slot changed (0x70 equals 32), the screenId slot changed (0xe
            // equals 4), or a different view model instance arrived. Any of these rebuilds the
            // task.
            boolean zChanged = (dirty2 & 0x70) == 32 | (p.changedInstance(viewModel) | (dirty2 & 0xe) == 4);
            Object objRememberedValue = p.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                BackgroundTask task = new BackgroundTask(viewModel, screenId, settingsScope, null, 4);
                p.updateRememberedValue(task);
                objRememberedValue = task;
            }
            // The effect is keyed on screenId and settingsScope, so it restarts whenever either
            // one changes.
            EffectUtils.launchedEffectTwoKeys(screenId, settingsScope, (SuspendFunction2) objRememberedValue, p);
            MutableState uiState = PlayerHelpers.collectAsState(viewModel.uiState, p, 0);
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(p, 6);
            MutableState blurState = PlayerHelpers.collectAsState(((OriginalStateful) p.consume(CompositionLocals.localSettings)).blurSettings, p, 0);
            ScrollBehavior miuixScrollBehavior = TopAppBarKt.MiuixScrollBehavior(null, null, null, null, p, 0, 15);
            LayerBackdrop layerBackdrop = BlurEffects.rememberBackdrop((GlassState) blurState.getValue(), colorScheme.getSurface_0d7_KjU(), p);
            // Blur is used only when the blur settings enable it and a backdrop was actually
            // created.
            boolean blurEnabled = ((GlassState) blurState.getValue()).enabled && layerBackdrop != null ? true : noBlur;
            long background = Color2.backgroundColor;
            // The first lambda supplies the top bar, using the backdrop, scroll behaviour and
            // colours. The second supplies the content, using uiState, the view model and the
            // caller's item and footer content.
            ScaffoldKt.Scaffold_bzZsJEA(null,
                    ComposeLambdas.composableLambda(2045958008, new SettingsDialogContent(layerBackdrop, blurEnabled, miuixScrollBehavior, blurState, settingsScope, colorScheme, commonRunner), p), null,
                    null, 0, null, 0, null, null, background, null,
                    ComposeLambdas.composableLambda(-792012692, new SettingsSlotRenderer(layerBackdrop, colorScheme, uiState, viewModel, adaptiveConfig, footerContent, itemContent, 0), p), p, 805306416,
                    48, 1533);
            resolvedViewModel = viewModel;
        } else {
            p.skipToGroupEnd();
            resolvedKey = key;
            resolvedViewModel = settingsViewModel;
        }
        RecomposeScope recomposeScopeEndRestartGroup = p.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Passes the resolved key and view model so the restarted call receives the values
            // computed here.
            recomposeScopeEndRestartGroup.updateScope = new SettingsScreenLambda(screenId, settingsScope, adaptiveConfig, commonRunner, itemContent, footerContent, resolvedKey, resolvedViewModel, changed);
        }
    }

    /**
     * Shows a single letter for each feature ordinal, 0 through 4 mapped to A, E, P, T and M,
     * centred in a 32-unit box with the title4 style and primary colour. Any other ordinal goes to
     * noWhenBranch.
     */
    public static final void FeatureBadge(Feature feature, Composer composer, int changed) {
        ComposerImpl p = (ComposerImpl) composer;
        p.startRestartGroup(-2052787528);
        int dirty = changed | (p.changedInt(feature.ordinal()) ? 4 : 2);
        // Skipped only when bit 0 is clear and the feature slot reports unchanged, that is, the
        // low two bits equal 2.
        if (p.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int iOrdinal = feature.ordinal();
            String letter;
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        if (iOrdinal != 3) {
                            if (iOrdinal != 4) {
                                Helper.noWhenBranch();
                                return;
                            }
                            letter = "M";
                        } else {
                            letter = "T";
                        }
                    } else {
                        letter = "P";
                    }
                } else {
                    letter = "E";
                }
            } else {
                letter = "A";
            }
            Modifier modifierK = SizeModifiers.size(Modifier.Companion, 32.0F);
            MeasurePolicy boxPolicy = BoxKt.boxPolicy(ComposeDefaults.boxAlignment, false);
            int hashCode = Long.hashCode(p.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = p.currentCompositionLocalMap();
            Modifier modifierX = ComposedModifierKt.materializeModifier(p, modifierK);
            p.startReusableNode();
            if (p.inserting) {
                p.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                p.useNode();
            }
            ComposeSetter.set(p, ComposeDefaults.setMeasurePolicy, boxPolicy);
            ComposeSetter.set(p, ComposeDefaults.setLocalMap, compositionLocalMap);
            Integer keyHash = hashCode;
            ComposeSetter.set(p, ComposeDefaults.setCompositeKeyHash, keyHash);
            ComposeSetter.finishUpdate(p);
            ComposeSetter.set(p, ComposeDefaults.setModifier, modifierX);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextKt.Text_Nvy7gAk(letter, null, theme.getColorScheme(p, 6).getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTextStyles(p, 6).getTitle4(), p, 0, 0, 131066);
            p.endReplaceableGroup(true);
        } else {
            p.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = p.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda is ComposeLambda2 variant 14, holding the feature and the changed
            // bits.
            recomposeScopeEndRestartGroup.updateScope = new ComposeLambda2(feature, changed, 14);
        }
    }

    /**
     * Pure delegation with the caller's changed bits.
     */
    public static final void BottomTabOrderScreen(ClickAction commonRunner, Composer composer, int changed) {
        // Moved to BottomTabOrderPage (keys and flags as written).
        BottomTabOrderPage.BottomTabOrderScreen(commonRunner, composer, changed);
    }

    /**
     * Pure delegation; both modifiers are passed on in the same order.
     */
    public static final void TabRow(EnumLookup tab, boolean checked, Function1 onCheckedChange, Modifier dragModifier, Modifier modifier, Composer composer, int changed) {
        // Moved to BottomTabOrderPage (keys and flags as written).
        BottomTabOrderPage.TabRow(tab, checked, onCheckedChange, dragModifier, modifier, composer, changed);
    }

    /**
     * Repeats f in the first and third slots and f2 in the second and fourth. For example, (8, 4)
     * gives (8, 4, 8, 4).
     */
    public static final RectLayout symmetricPaddingValues(float f, float f2) {
        return new RectLayout(f, f2, f, f2);
    }

    /**
     * Bit 1 of the mask replaces f with 0. The second and fourth slots are always 0.
     */
    public static RectLayout horizontalPaddingValuesDefault(float f, int i) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        return new RectLayout(f, 0.0f, f, 0.0f);
    }

    public static final RectLayout paddingValues(float f, float f2, float f3, float f4) {
        return new RectLayout(f, f2, f3, f4);
    }

    /**
     * Each mask bit zeroes one argument: 1 for f, 2 for f2, 4 for f3 and 8 for f4. For example, a
     * mask of 0b1010 keeps f and f3 and zeroes f2 and f4.
     */
    public static RectLayout paddingValuesDefault(float f, float f2, float f3, float f4, int i) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        if ((i & 4) != 0) {
            f3 = 0.0f;
        }
        if ((i & 8) != 0) {
            f4 = 0.0f;
        }
        return new RectLayout(f, f2, f3, f4);
    }

    /**
     * A full-width card clipped to the card shape and then made clickable. Its content lambda
     * receives the item and the expanded flag.
     */
    public static final void SourceCard(SourceItem2 sourceItem, boolean expanded, ClickAction onClick, Composer composer, int changed) {
        ComposerImpl p = (ComposerImpl) composer;
        p.startRestartGroup(647258190);
        int dirty = changed | (p.changed(sourceItem) ? 4 : 2) | (p.changedBoolean(expanded) ? 32 : 16) | (p.changedInstance(onClick) ? 256 : 128);
        // Skipped only when bit 0 is clear and all three slots report unchanged (2, 16 and 128
        // bits), that is, the masked value is 146.
        if (p.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifierD = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            SmoothRoundedCornerShape shape = SmoothShapes.cardShape;
            SurfaceKt.Surface_F_jzlyU(PlayerHelpers.clickable(ClipKt.clip(modifierD, shape), false, null, null, null, onClick, 15), shape,
                    MiuixTheme.INSTANCE.getColorScheme(p, 6).getSurfaceContainer_0d7_KjU(), 0L, null, 0.0f,
                    ComposeLambdas.composableLambda(445035402, new SourceCardLambda(sourceItem, expanded, 0), p), p, 1572864, 56);
        } else {
            p.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = p.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda is SourceCardWrapper variant 0, holding the same three arguments
            // and the changed bits.
            recomposeScopeEndRestartGroup.updateScope = new SourceCardWrapper(sourceItem, expanded, onClick, changed, 0);
        }
    }

    /**
     * One selectable option row. A selected row gets the secondaryContainer fill and a 1.0-width
     * primary-colour border; an unselected row gets the surfaceContainer fill and no border.
     */
    public static final void SourceOption(CalendarSource source2, boolean selected, ClickAction onClick, Composer composer, int changed) {
        ComposerImpl p = (ComposerImpl) composer;
        p.startRestartGroup(-1659214976);
        int dirty = changed | (p.changed(source2) ? 4 : 2) | (p.changedBoolean(selected) ? 32 : 16) | (p.changedInstance(onClick) ? 256 : 128);
        // Uses the same skip test as SourceCard: bit 0 clear and all three slots unchanged.
        if (p.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SmoothRoundedCornerShape shape = SmoothShapes.optionShape;
            // A mask of 14 zeroes the top, right and bottom arguments, so the row is only indented
            // by 12 on the left before it is clipped and made clickable.
            Modifier modifierI = PlayerHelpers.clickable(ClipKt.clip(paddingLtrb(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12.0f, 0.0f, 0.0f, 0.0f, 14), shape), false, null, null, null, onClick,
                    15);
            long containerColor;
            if (selected) {
                // The two colour branches use different group keys, so toggling selected swaps
                // groups instead of reusing the same slots.
                p.startReplaceableGroup(-1072711918);
                containerColor = MiuixTheme.INSTANCE.getColorScheme(p, 6).getSecondaryContainer_0d7_KjU();
            } else {
                p.startReplaceableGroup(-1072710416);
                containerColor = MiuixTheme.INSTANCE.getColorScheme(p, 6).getSurfaceContainer_0d7_KjU();
            }
            p.endReplaceableGroup(false);
            BorderSpec border;
            if (selected) {
                p.startReplaceableGroup(-1072708814);
                border = Composer2.border(MiuixTheme.INSTANCE.getColorScheme(p, 6).getPrimary_0d7_KjU(), 1.0F);
                p.endReplaceableGroup(false);
            } else {
                p.startReplaceableGroup(1105819261);
                p.endReplaceableGroup(false);
                border = null;
            }
            SurfaceKt.Surface_F_jzlyU(modifierI, shape, containerColor, 0L, border, 0.0f,
                    ComposeLambdas.composableLambda(-1121266756, new SourceOptionContent(selected, source2), p), p, 1572864, 40);
        } else {
            p.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = p.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda is SourceOptionWrapper variant 0, holding the source, the
            // selected flag, the click action and the changed bits.
            recomposeScopeEndRestartGroup.updateScope = new SourceOptionWrapper(source2, selected, onClick, changed, 0);
        }
    }

    /**
     * The pool size is max(2, min(processors - 1, 4)), so it always lies between 2 and 4. For
     * example, 8 processors give 4 threads and 2 processors give 2. RuntimeStatsContainer, built
     * from the daemon flag, is the thread factory.
     */
    public static final ExecutorService createExecutor(boolean daemon) {
        RuntimeStatsContainer runtimeStatsContainer = new RuntimeStatsContainer(daemon);
        ExecutorService executorServiceNewFixedThreadPool = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), runtimeStatsContainer);
        return executorServiceNewFixedThreadPool;
    }

    /**
     * NaN counts as zero. Otherwise the bound is strict: 0.49 and -0.3 give true, 0.5 gives false.
     */
    public static final boolean isNearlyZero(float f) {
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }

    /**
     * Adds page actions only for nodes that pass isEnabled and whose role is absent or has a value
     * other than 8. Each of page up, down, left and right is added in that order, only when
     * present, using the platform action id and that action's label.
     */
    public static final void addPageActions(SemanticsBuilder semanticsBuilder, Positioned obj) {
        SemanticsConfigHolder d = obj.config;
        LongMap propertyMap = d.properties;
        AccessibilityKey roleKey = SemanticsProperties.role;
        Object roleValue = d.properties.getOrNull(roleKey);
        TapSpec role = (TapSpec) (roleValue == null ? null : roleValue);
        if (CoroutineUtils.isEnabled(obj) && (role == null || role.value != 8)) {
            Object pageUpValue = propertyMap.getOrNull(SemanticsKeys.pageUp);
            AccessibilityAction pageUp = (AccessibilityAction) (pageUpValue == null ? null : pageUpValue);
            if (pageUp != null) {
                semanticsBuilder.addAction(new SemanticsAction(null, android.R.id.accessibilityActionPageUp, pageUp.label, null));
            }
            Object pageDownValue = propertyMap.getOrNull(SemanticsKeys.pageDown);
            AccessibilityAction pageDown = (AccessibilityAction) (pageDownValue == null ? null : pageDownValue);
            if (pageDown != null) {
                semanticsBuilder.addAction(new SemanticsAction(null, android.R.id.accessibilityActionPageDown, pageDown.label, null));
            }
            Object pageLeftValue = propertyMap.getOrNull(SemanticsKeys.pageLeft);
            AccessibilityAction pageLeft = (AccessibilityAction) (pageLeftValue == null ? null : pageLeftValue);
            if (pageLeft != null) {
                semanticsBuilder.addAction(new SemanticsAction(null, android.R.id.accessibilityActionPageLeft, pageLeft.label, null));
            }
            Object pageRightValue = propertyMap.getOrNull(SemanticsKeys.pageRight);
            AccessibilityAction pageRight = (AccessibilityAction) (pageRightValue == null ? null : pageRightValue);
            if (pageRight != null) {
                semanticsBuilder.addAction(new SemanticsAction(null, android.R.id.accessibilityActionPageRight, pageRight.label, null));
            }
        }
    }

    /**
     * Objects with MutableMapMarker but not MutableMapMarker2 are rejected with a cast error
     * naming kotlin.collections.MutableMap. Everything else is cast directly; a null passes
     * through as null, and a failed cast rethrows with a trimmed trace.
     */
    public static Map asMutableMap(Object obj) {
        if ((obj instanceof MutableMapMarker) && !(obj instanceof MutableMapMarker2)) {
            throwCastException(obj, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            Intrinsics.sanitizeStackTrace(e, AbstractSerialEncoder.class.getName());
            throw e;
        }
    }

    /**
     * A null object always passes. A non-null object must report arity i through
     * isFunctionOfArity, or a cast error naming Function<i> is thrown.
     */
    public static void checkFunctionArity(int i, Object obj) {
        if (obj != null && !isFunctionOfArity(i, obj)) {
            throwCastException(obj, "kotlin.jvm.functions.Function" + i);
            throw null;
        }
    }

    /**
     * The constructor gives a new object on every call, unlike Integer.valueOf, so identity
     * comparison of two results is always false.
     */
    public static final Integer boxInt(int i) {
        return new Integer(i);
    }

    /**
     * As with boxInt, every call creates a new Long, even for small values.
     */
    public static final Long boxLong(long j) {
        return new Long(j);
    }

    /**
     * The end edge is the right edge in LTR and the left edge otherwise.
     */
    public static final float endPadding(PaddingValues f, LayoutDirection layoutDirection) {
        if (layoutDirection == LayoutDirection.Ltr) {
            return f.calculateRightPadding_u2uoSUM(layoutDirection);
        }
        return f.calculateLeftPadding_u2uoSUM(layoutDirection);
    }

    /**
     * The start edge is the left edge in LTR and the right edge otherwise.
     */
    public static final float startPadding(PaddingValues f, LayoutDirection layoutDirection) {
        if (layoutDirection == LayoutDirection.Ltr) {
            return f.calculateLeftPadding_u2uoSUM(layoutDirection);
        }
        return f.calculateRightPadding_u2uoSUM(layoutDirection);
    }

    /**
     * A scroll container cannot measure against an unbounded axis. A maximum equal to
     * Integer.MAX_VALUE on the scroll axis fails: height for Vertical, width for any other
     * orientation.
     */
    public static final void checkScrollableConstraints(long j, Orientation2 orientation) {
        if (orientation == Orientation2.Vertical) {
            if (Constraints.maxHeight(j) == Integer.MAX_VALUE) {
                Failures.illegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (Constraints.maxWidth(j) == Integer.MAX_VALUE) {
            Failures.illegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on device locale rules, then keeps
     * only letters and digits. For example, "The Matrix: Reloaded!" becomes "thematrixreloaded".
     * An input with no letters or digits gives "".
     */
    public static final String normalizeTitle(String text) {
        String strToLowerCase = text.toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        int length = strToLowerCase.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = strToLowerCase.charAt(i);
            if (Character.isLetterOrDigit(cCharAt)) {
                sb.append(cCharAt);
            }
        }
        return sb.toString();
    }

    /**
     * Draws one graphics layer into the draw context's canvas. On a software canvas the layer's
     * alpha, blend mode, transform, clip and content are applied by hand. On a hardware canvas the
     * layer's implementation draws itself. The layer is also recorded as a dependency of the
     * parent layer, and drawOffset is restored at the end.
     */
    public static final void drawLayer(DrawContext vs, PaintProperties layer) {
        Canvas2 z = vs.getContext().getCanvas();
        PaintProperties g = (PaintProperties) vs.getContext().graphicsLayer;
        GraphicsLayerImpl graphicsLayerImpl = layer.impl;
        if (layer.isReleased) {
            return;
        }
        // The software path moves drawOffset, so the original is saved here and put back as the
        // last step.
        long j = layer.drawOffset;
        Canvas canvas = LayerPaint.nativeCanvasOf(z);
        boolean zIsHardwareAccelerated = canvas.isHardwareAccelerated();
        if (!zIsHardwareAccelerated) {
            // topLeft and size pack x and width in the high 32 bits and y and height in the low 32
            // bits. The bounds are widened by the insets. For example, topLeft (10, 20), size 100
            // by 50 and insets of 2 give (8, 18) to (112, 72).
            long j2 = layer.topLeft;
            float f = (int) (j2 >> 32);
            float f2 = f - layer.insetLeft;
            float f3 = (int) (j2 & 4294967295L);
            float f4 = f3 - layer.insetTop;
            long j3 = layer.size;
            float f6 = f + (int) (j3 >> 32) + layer.insetRight;
            float f8 = f3 + (int) (j3 & 4294967295L) + layer.insetBottom;
            float alpha = graphicsLayerImpl.getAlpha();
            ColorFilterHolder colorFilterHolderGetColorFilter = graphicsLayerImpl.getColorFilter();
            int blendMode_0nO6VwU = graphicsLayerImpl.getBlendMode_0nO6VwU();
            // A plain save is enough only when alpha is at least 1, the blend mode value is 3,
            // there is no colour filter and the compositing strategy is not 1. Otherwise an
            // offscreen saveLayer with a paint is needed to apply those effects.
            if (!(alpha < 1.0f) && blendMode_0nO6VwU == 3 && colorFilterHolderGetColorFilter == null && graphicsLayerImpl.getCompositingStrategy() != 1) {
                canvas.save();
            } else {
                androidx.compose.ui.graphics.Paint paint = layer.layerPaint;
                // The paint is created once and cached on the layer, then reused on later draws.
                if (paint == null) {
                    paint = ClickModifiers.createPaint();
                    layer.layerPaint = paint;
                }
                paint.setAlpha(alpha);
                paint.setBlendMode(blendMode_0nO6VwU);
                paint.setColorFilter(colorFilterHolderGetColorFilter);
                canvas.saveLayer(f2, f4, f6, f8, ClickModifiers.asFrameworkPaint(paint));
            }
            // Moves to the widened bounds' origin, then applies the layer matrix pre-translated by
            // the insets, so the content lands back at its own origin.
            canvas.translate(f2, f4);
            Matrix matrixS = graphicsLayerImpl.getMatrix();
            matrixS.preTranslate(layer.insetLeft, layer.insetTop);
            canvas.concat(matrixS);
            long j4 = layer.drawOffset;
            float insetLeft = layer.insetLeft;
            float insetTop = layer.insetTop;
            long jFloatToRawIntBits = Float.floatToRawIntBits(insetLeft);
            // Subtracts the insets packed as float bits, with left in the high half and top in the
            // low half, so later content drawing stays aligned with the translated canvas.
            layer.drawOffset = PackedOffset.minus(j4, (Float.floatToRawIntBits(insetTop) & 4294967295L) | (jFloatToRawIntBits << 32));
        }
        layer.prepareRecording();
        // The layer is recorded only if it has no recording yet. Any Throwable thrown while
        // recording is caught, and drawing continues.
        if (!graphicsLayerImpl.isRecorded()) {
            try {
                layer.impl.record(layer.density, layer.layoutDirection, layer, layer.drawBlock);
            } catch (Throwable unused) {
            }
        }
        boolean hasShadow = graphicsLayerImpl.getShadowElevation() > 0.0f;
        // A positive shadow elevation needs Z ordering enabled for the draw. The matching disableZ
        // runs near the end.
        if (hasShadow) {
            z.enableZ();
        }
        // Clipping is applied by hand only on software canvases for layers with clip set. The
        // outline decides the shape: a rect, a rounded rect, or a general path; any other kind
        // goes to noWhenBranch.
        boolean clipped = !zIsHardwareAccelerated && layer.clip;
        if (clipped) {
            z.save();
            ValueSupplier valueSupplierD = layer.outline();
            if (valueSupplierD instanceof SolidPaint) {
                Canvas2.clipRect(z, ((SolidPaint) valueSupplierD).rect);
            } else if (valueSupplierD instanceof GradientPaint) {
                Paint paint2 = layer.clipPath;
                // The rounded-rect path is cached on the layer and reset before reuse, rather than
                // allocated on every draw.
                if (paint2 != null) {
                    paint2.reset();
                } else {
                    paint2 = Paints.create();
                    layer.clipPath = paint2;
                }
                ShaderUtils.addRoundRect(paint2, ((GradientPaint) valueSupplierD).roundRect);
                z.clipPath(paint2);
            } else {
                if (!(valueSupplierD instanceof ImagePaint)) {
                    Helper.noWhenBranch();
                    return;
                }
                z.clipPath(((ImagePaint) valueSupplierD).path);
            }
        }
        // Records this layer under the parent layer, which must be tracking. The first dependency
        // is stored alone, and a second one upgrades storage to a set. parentUsageCount grows only
        // when the layer was not already among the parent's old dependencies. For example, the
        // first frame counts 1, and redrawing under the same parent finds it in the old set and
        // adds nothing.
        if (g != null) {
            TrackingState r = g.dependencyTracker;
            if (!r.tracking) {
                TrackingChecks.throwIllegalState("Only add dependencies during a tracking");
            }
            DependencySet dependencySetD = (DependencySet) r.dependencies;
            if (dependencySetD != null) {
                dependencySetD.add(layer);
            } else if ((PaintProperties) r.dependency != null) {
                DependencySet emptyDependencies = EmptyDependencySets.EMPTY;
                DependencySet dependencySet = new DependencySet();
                PaintProperties paintProperties = (PaintProperties) r.dependency;
                dependencySet.add(paintProperties);
                dependencySet.add(layer);
                r.dependencies = dependencySet;
                r.dependency = null;
            } else {
                r.dependency = layer;
            }
            DependencySet dependencySet2 = (DependencySet) r.oldDependencies;
            boolean added;
            if (dependencySet2 != null) {
                // Removing the layer from the old set marks it as still used, so it is not counted
                // twice.
                added = !dependencySet2.remove(layer);
            } else if ((PaintProperties) r.oldDependency != layer) {
                added = true;
            } else {
                r.oldDependency = null;
                added = false;
            }
            if (added) {
                layer.parentUsageCount++;
            }
        }
        // A software canvas cannot draw the recorded layer, so the content is drawn directly
        // through a draw scope cached on the layer.
        if (!((AndroidCanvas) z).nativeCanvas.isHardwareAccelerated()) {
            ViewSpec gVar = layer.drawScope;
            if (gVar == null) {
                gVar = new ViewSpec();
                layer.drawScope = gVar;
            }
            ViewSpecFrame f9 = gVar.frame;
            ContentScope drawParams = layer.density;
            LayoutDirection layoutDirection = layer.layoutDirection;
            long jN0 = UrlUtils.toSize(layer.size);
            ContentScope drawParams2 = f9.getDensity();
            LayoutDirection layoutDirection2 = f9.getLayoutDirection();
            Canvas2 previousCanvas = f9.getCanvas();
            long jS = f9.getSize();
            PaintProperties graphicsLayer = (PaintProperties) f9.graphicsLayer;
            // Swaps the frame's density, direction, canvas, size and layer to this layer's values.
            // The finally block restores all five, so a throwing draw leaves the shared frame
            // unchanged.
            f9.setDensity(drawParams);
            f9.setLayoutDirection(layoutDirection);
            f9.setCanvas(z);
            f9.setSize(jN0);
            f9.graphicsLayer = layer;
            z.save();
            try {
                layer.drawContent(gVar);
            } finally {
                z.restore();
                f9.setDensity(drawParams2);
                f9.setLayoutDirection(layoutDirection2);
                f9.setCanvas(previousCanvas);
                f9.setSize(jS);
                f9.graphicsLayer = graphicsLayer;
            }
        } else {
            // Hardware canvases draw the recorded layer directly.
            graphicsLayerImpl.draw(z);
        }
        // Unwinds in reverse order of setup: clip, then Z ordering, then the software save or
        // saveLayer.
        if (clipped) {
            z.restore();
        }
        if (hasShadow) {
            z.disableZ();
        }
        if (!zIsHardwareAccelerated) {
            canvas.restore();
        }
        // Puts back the drawOffset saved at entry, undoing the inset shift from the software path.
        layer.drawOffset = j;
    }

    /**
     * Chooses the maximum width. The bounded maximum is used only when width is bounded and either
     * z is true or i is 2, 4 or 5; otherwise the maximum is unbounded. If the minimum differs from
     * that maximum, the width is the ceiling of the float clamped to the range. For example, min
     * 0, max 200 and 150.2 give 151. Height runs from 0 to the incoming maximum.
     */
    public static final long textConstraints(long j, boolean z, int i, float density) {
        int maxWidth;
        if (!z && i != 2 && i != 4 && i != 5 || !Constraints.hasBoundedWidth(j)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = Constraints.maxWidth(j);
        }
        return CoroutineUtils.createConstraints(0, Constraints.minWidth(j) != maxWidth ? MathUtils.coerceIn(PreviewUtils.ceilToInt(density), Constraints.minWidth(j), maxWidth) : maxWidth, 0, Constraints.maxHeight(j));
    }

    /**
     * The padding '0' goes to sb and the number to sb2. Passing the same builder twice gives two
     * digits for 0 to 9: for example 7 gives "07" and 12 gives "12".
     */
    public static final void appendTwoDigits(StringBuilder sb, StringBuilder sb2, int i) {
        if (i < 10) {
            sb.append('0');
        }
        sb2.append(i);
    }

    /**
     * Returns the count followed by a fixed suffix only when count is non-null, type equals
     * "Series" ignoring case and count is positive. For example, type "series" with count 12 gives
     * "12" plus the suffix. A count of 0, any other type or a null count gives "".
     */
    public static final String episodeLabel(SeriesLabel item) {
        Number count = item.count;
        String str = null;
        if (count != null) {
            int intValue = count.intValue();
            if (!StringsKt.equals(item.type, "Series", true) || intValue <= 0) {
                count = null;
            }
            if (count != null) {
                str = StringConcat.concatInt(count.intValue(), "\u96c6").toString();
            }
        }
        if (str == null) {
            return "";
        }
        return str;
    }

    /**
     * From API 28 on, the platform Icon getter is called directly. Below that, the same-named
     * method is found and invoked by reflection. The three reflection exceptions are logged and
     * give 0; other runtime exceptions, such as a failed cast, propagate.
     */
    public static int getIconResId(Object ic) {
        if (Build.VERSION.SDK_INT >= 28) {
            return ((android.graphics.drawable.Icon) ic).getResId();
        }
        try {
            return ((Integer) ic.getClass().getMethod("getResId", null).invoke(ic, null)).intValue();
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        } catch (InvocationTargetException e2) {
            Log.e("IconCompat", "Unable to get icon resource", e2);
            return 0;
        } catch (NoSuchMethodException e3) {
            Log.e("IconCompat", "Unable to get icon resource", e3);
            return 0;
        }
    }

    /**
     * Same fallback scheme as getIconResId, but a reflection failure gives null instead of 0.
     */
    public static String getIconResPackage(Object ic) {
        if (Build.VERSION.SDK_INT >= 28) {
            return ((android.graphics.drawable.Icon) ic).getResPackage();
        }
        try {
            return (String) ic.getClass().getMethod("getResPackage", null).invoke(ic, null);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        } catch (InvocationTargetException e2) {
            Log.e("IconCompat", "Unable to get icon package", e2);
            return null;
        } catch (NoSuchMethodException e3) {
            Log.e("IconCompat", "Unable to get icon package", e3);
            return null;
        }
    }

    /**
     * Same scheme; a failure gives -1, and the log message includes the icon's string form.
     */
    public static int getIconType(Object ic) {
        if (Build.VERSION.SDK_INT >= 28) {
            return ((android.graphics.drawable.Icon) ic).getType();
        }
        try {
            return ((Integer) ic.getClass().getMethod("getType", null).invoke(ic, null)).intValue();
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon type " + ic, e);
            return -1;
        } catch (InvocationTargetException e2) {
            Log.e("IconCompat", "Unable to get icon type " + ic, e2);
            return -1;
        } catch (NoSuchMethodException e3) {
            Log.e("IconCompat", "Unable to get icon type " + ic, e3);
            return -1;
        }
    }

    /**
     * Same scheme; a failure gives null. On older platforms the reflected result is cast to Uri.
     */
    public static Uri getIconUri(Object ic) {
        if (Build.VERSION.SDK_INT >= 28) {
            return ((android.graphics.drawable.Icon) ic).getUri();
        }
        try {
            return (Uri) ic.getClass().getMethod("getUri", null).invoke(ic, null);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        } catch (InvocationTargetException e2) {
            Log.e("IconCompat", "Unable to get icon uri", e2);
            return null;
        } catch (NoSuchMethodException e3) {
            Log.e("IconCompat", "Unable to get icon uri", e3);
            return null;
        }
    }

    /**
     * An object that is not a kotlin.Function is never treated as a function here. A FunctionArity
     * object reports its own arity. Otherwise the arity comes from the first interface in this
     * chain that the object implements, so the order matters for objects implementing several. No
     * interface maps to 12. An unrecognised object gets -1, which never equals a valid arity.
     */
    public static boolean isFunctionOfArity(int i, Object obj) {
        int iIntValue;
        if (!(obj instanceof kotlin.Function)) {
            return false;
        }
        if (obj instanceof FunctionArity) {
            iIntValue = ((FunctionArity) obj).getArity();
        } else if (obj instanceof ClickAction) {
            iIntValue = 0;
        } else if (obj instanceof Function1) {
            iIntValue = 1;
        } else if (obj instanceof SuspendFunction2) {
            iIntValue = 2;
        } else if (obj instanceof Function3) {
            iIntValue = 3;
        } else if (obj instanceof FlowPredicate) {
            iIntValue = 4;
        } else if (obj instanceof ComposableFunction5) {
            iIntValue = 5;
        } else if (obj instanceof ComposableFunction6) {
            iIntValue = 6;
        } else if (obj instanceof ComposableFunction7) {
            iIntValue = 7;
        } else if (obj instanceof ComposableFunction8) {
            iIntValue = 8;
        } else if (obj instanceof ComposableFunction9) {
            iIntValue = 9;
        } else if (obj instanceof ComposableSlot) {
            iIntValue = 10;
        } else if (obj instanceof ComposableSlotTwo) {
            iIntValue = 11;
        } else if (obj instanceof ComposableSlotFive) {
            iIntValue = 13;
        } else if (obj instanceof ComposableSlotSix) {
            iIntValue = 14;
        } else if (obj instanceof ComposableSlotEight) {
            iIntValue = 15;
        } else if (obj instanceof ComposableSlotNine) {
            iIntValue = 16;
        } else if (obj instanceof ComposableSlotTen) {
            iIntValue = 17;
        } else if (obj instanceof ComposableSlotEleven) {
            iIntValue = 18;
        } else if (obj instanceof ComposableSlotTwelve) {
            iIntValue = 19;
        } else if (obj instanceof ComposableSlotThirteen) {
            iIntValue = 20;
        } else if (obj instanceof ComposableSlotFourteen) {
            iIntValue = 21;
        } else {
            iIntValue = -1;
        }
        return iIntValue == i;
    }

    /**
     * Wraps the PaddingValues in a modifier, with DispatchLambda variant 21 built over the same
     * values.
     */
    public static final Modifier paddingFromValues(Modifier modifier, PaddingValues f) {
        return modifier.then(new PaddingLambdaModifier(f, new DispatchLambda(f, 21)));
    }

    /**
     * Uses the same value for all four sides.
     */
    public static final Modifier paddingAll(Modifier modifier, float f) {
        return modifier.then(new PaddingModifier(f, f, f, f, new FloatActionFunction(f, 4)));
    }

    /**
     * Repeats f in the first and third positions and f2 in the second and fourth, the same order
     * as symmetricPaddingValues.
     */
    public static final Modifier paddingSymmetric(Modifier modifier, float f, float f2) {
        return modifier.then(new PaddingModifier(f, f2, f, f2, new SymmetricPaddingLambda(f, f2, 2)));
    }

    /**
     * Bit 1 zeroes f and bit 2 zeroes f2 before delegating.
     */
    public static Modifier paddingSymmetricDefault(Modifier modifier, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        return paddingSymmetric(modifier, f, f2);
    }

    /**
     * Passes the four values to PaddingModifier in the order given, with a matching
     * LtrbPaddingLambda.
     */
    public static final Modifier paddingEach(Modifier modifier, float f, float f2, float f3, float f4) {
        return modifier.then(new PaddingModifier(f, f2, f3, f4, new LtrbPaddingLambda(f, f2, f3, f4)));
    }

    /**
     * Bits 1, 2, 4 and 8 zero the four arguments in order. For example, SourceOption passes 14,
     * which keeps only the first value.
     */
    public static Modifier paddingLtrb(Modifier modifier, float f, float f2, float f3, float f4, int i) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        if ((i & 4) != 0) {
            f3 = 0.0f;
        }
        if ((i & 8) != 0) {
            f4 = 0.0f;
        }
        return paddingEach(modifier, f, f2, f3, f4);
    }

    /**
     * Reads the char at i, so an index outside str throws. Returns null when the predicate accepts
     * the char; otherwise returns, without throwing, a failure built by parseFailure. For example,
     * a 'x' at position 4 with expected "digit" gives "Expected digit, but got 'x' at position 4".
     */
    public static final ParseException expectChar(int i, Function1 predicate, String str, String expected) {
        char cCharAt = str.charAt(i);
        if ((Boolean) predicate.invoke(cCharAt)) {
            return null;
        }
        return parseFailure(str, "Expected " + expected + ", but got '" + cCharAt + "' at position " + i);
    }

    /**
     * Appends " when parsing an Instant from " and the input in quotes, cut to 64 chars plus "..."
     * by truncate. The result carries the full input and the number 9.
     */
    public static final ParseException parseFailure(String str, String str2) {
        StringBuilder sbS = Formatter.startBuilder(str2, " when parsing an Instant from \"");
        sbS.append(truncate(64, str));
        sbS.append('"');
        return new ParseException(sbS.toString(), str, 9);
    }

    /**
     * Precondition: both chars are '0' to '9'; nothing here checks it. For example, "42" at i = 0
     * gives 4 * 10 + 2 = 42.
     */
    public static final int twoDigits(int i, String str) {
        return ((str.charAt(i) - '0') * 10) + (str.charAt(i + 1) - '0');
    }

    /**
     * Score parts: conflicting known types return 0 at once. Otherwise the title gives 50 for a
     * match or 35 for containment, a shared year adds 30, two known types add 20, and each shared
     * provider id adds 100. For example, one shared id, equal normalized titles, the same year and
     * both types "Movie" give 100 + 50 + 30 + 20 = 200.
     */
    public static final int matchScore(EmbyItemDto candidate, EmbyItemDto libItem) {
        String str3 = candidate.name;
        String str4 = libItem.name;
        String str5 = candidate.type;
        String strC0;
        // A null or blank type, after trimming, counts as unknown. An unknown type never conflicts
        // and never earns the type bonus.
        if (str5 == null || (strC0 = StringUtils.trim(str5).toString()) == null || StringUtils.isBlank(strC0)) {
            strC0 = null;
        }
        String str6 = libItem.type;
        String str2;
        if (str6 == null || (str2 = StringUtils.trim(str6).toString()) == null || StringUtils.isBlank(str2)) {
            str2 = null;
        }
        int i = 0;
        // Types are compared ignoring case, so "movie" and "Movie" do not conflict.
        if (strC0 != null && str2 != null && !strC0.equalsIgnoreCase(str2)) {
            return 0;
        }
        String strC02 = normalizeTitle(str3);
        String strC03 = normalizeTitle(str4);
        int i2;
        // 50 when the raw names are equal ignoring case, or the normalized names are equal and
        // non-blank. Two empty names also reach 50 through the raw check. Otherwise 35 when one
        // non-blank normalized name contains the other, else 0.
        if (!str4.equalsIgnoreCase(str3) && (StringUtils.isBlank(strC02) || !strC02.equals(strC03))) {
            if (!StringUtils.isBlank(strC02) && !StringUtils.isBlank(strC03) && (StringsKt.contains(strC03, strC02, false) || StringsKt.contains(strC02, strC03, false))) {
                i2 = 35;
            } else {
                i2 = 0;
            }
        } else {
            i2 = 50;
        }
        Integer num = candidate.productionYear;
        // Only a non-null year on the candidate can earn the bonus.
        if (num != null && Intrinsics.areEqual(libItem.productionYear, num)) {
            i2 += 30;
        }
        // Reaching here with both types known means they were equal.
        if (strC0 != null && str2 != null) {
            i2 += 20;
        }
        // count provider ids that both items share
        for (Object candidateEntry : candidate.providerIds.entrySet()) {
            Map.Entry entry = (Map.Entry) candidateEntry;
            String str7 = (String) entry.getKey();
            String str8 = (String) entry.getValue();
            String string = StringUtils.trim(str7).toString();
            String string2 = StringUtils.trim(str8).toString();
            // Entries with a blank key or value are ignored on the candidate side.
            if (!StringUtils.isBlank(string) && !StringUtils.isBlank(string2)) {
                for (Object libEntry : libItem.providerIds.entrySet()) {
                    Map.Entry entry2 = (Map.Entry) libEntry;
                    String key1 = (String) entry2.getKey();
                    String value1 = (String) entry2.getValue();
                    // Keys and values are trimmed and compared ignoring case. The break stops
                    // after the first match, so each candidate entry counts at most once.
                    if (StringsKt.equals(StringUtils.trim(key1).toString(), string, true) && StringsKt.equals(StringUtils.trim(value1).toString(), string2, true)) {
                        // Guards the counter against wrapping past Integer.MAX_VALUE.
                        if (++i < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        break;
                    }
                }
            }
        }
        return i * 100 + i2;
    }

    /**
     * Runs the element hook, then asks encodeInline for the element's descriptor. By default that
     * returns this, so the inline value is written by the same encoder.
     */
    @Override
    public Encoder encodeInlineElement(SerialDescriptor ov, int i) {
        beforeElement(ov, i);
        return encodeInline(ov.getElementDescriptor(i));
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int i, long j) {
        beforeElement(descriptor, i);
        encodeLong(j);
    }

    /**
     * Nothing is kept per structure, so there is nothing to close.
     */
    @Override
    public void endStructure(SerialDescriptor descriptor) {
    }

    /**
     * Returns this, so elements of any structure are written through the same hooks without a
     * separate encoder.
     */
    @Override
    public kotlinx.serialization.encoding.CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        return this;
    }

    /**
     * Nulls are rejected by default; an encoder that supports them must override this.
     */
    @Override
    public void encodeNull() {
        throw new SerializationException("'null' is not supported by default");
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int i, String value) {
        // The string passes through beforeElement and then encodeString, which ends at
        // encodeValue.
        beforeElement(descriptor, i);
        encodeString(value);
    }

    @Override
    public void encodeString(String value) {
        // Strings get no special treatment and go to encodeValue like any other value.
        encodeValue(value);
    }

    /**
     * Hook called first by every element method. The default does nothing; subclasses can use it
     * to note the descriptor and index of the value that follows.
     */
    public void beforeElement(SerialDescriptor serialDescriptor, int i) {
    }

    /**
     * Default sink for every primitive write. It always throws, naming the value's class and this
     * encoder's class. A null value makes getClass throw a NullPointerException first.
     */
    public void encodeValue(Object value) {
        throw new SerializationException("Non-serializable " + Reflection.getOrCreateKotlinClass(value.getClass()) + " is not supported by " + Reflection.getOrCreateKotlinClass(getClass()) + " encoder");
    }

    @Override
    public void encodeFloatElement(SerialDescriptor descriptor, int i, float f) {
        beforeElement(descriptor, i);
        encodeFloat(f);
    }

    @Override
    public void encodeIntElement(SerialDescriptor descriptor, int i, int i2) {
        beforeElement(descriptor, i);
        encodeInt(i2);
    }

    @Override
    public void encodeBoolean(boolean z) {
        // Boxes the boolean and sends it to encodeValue.
        encodeValue(Boolean.valueOf(z));
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor descriptor, int i, SerializationStrategy serializer, Object obj) {
        // Runs the hook, then encodeSerializableValue with the given serializer and value.
        beforeElement(descriptor, i);
        encodeSerializableValue(serializer, obj);
    }

    @Override
    public void encodeDouble(double d) {
        // Boxes the double and sends it to encodeValue.
        encodeValue(Double.valueOf(d));
    }

    @Override
    public void encodeCharElement(SerialDescriptor ov, int i, char c) {
        beforeElement(ov, i);
        encodeChar(c);
    }

    @Override
    public void encodeByteElement(SerialDescriptor ov, int i, byte b) {
        beforeElement(ov, i);
        encodeByte(b);
    }

    @Override
    public void encodeShortElement(SerialDescriptor ov, int i, short s) {
        beforeElement(ov, i);
        encodeShort(s);
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor descriptor, int i, boolean z) {
        beforeElement(descriptor, i);
        encodeBoolean(z);
    }

    @Override
    public void encodeInt(int i) {
        // Boxes the int and sends it to encodeValue.
        encodeValue(Integer.valueOf(i));
    }

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        // Returns this, so inline values use the same encodeValue path.
        return this;
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor descriptor, int i, double d) {
        beforeElement(descriptor, i);
        encodeDouble(d);
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int i, SerializationStrategy serializer, Object obj) {
        beforeElement(descriptor, i);
        // A serializer whose descriptor is nullable handles null itself, so the value goes
        // straight to it. Otherwise a null goes to encodeNull, which throws by default, and a
        // non-null value is serialized normally.
        if (serializer.getDescriptor().isNullable()) {
            encodeSerializableValue(serializer, obj);
            return;
        }
        if (obj == null) {
            encodeNull();
            return;
        }
        encodeSerializableValue(serializer, obj);
    }

    @Override
    public void encodeByte(byte b) {
        // Bytes, shorts, chars and floats are each boxed to their own wrapper type, so encodeValue
        // can tell them apart.
        encodeValue(Byte.valueOf(b));
    }

    @Override
    public void encodeLong(long j) {
        // Boxes the long and sends it to encodeValue.
        encodeValue(Long.valueOf(j));
    }

    @Override
    public void encodeShort(short s) {
        encodeValue(Short.valueOf(s));
    }

    @Override
    public void encodeChar(char c) {
        encodeValue(Character.valueOf(c));
    }

    @Override
    public void encodeFloat(float f) {
        encodeValue(Float.valueOf(f));
    }

    @Override
    public void encodeEnum(SerialDescriptor descriptor, int i) {
        // Writes the constant's index, not its name. For example, the third constant of an enum is
        // sent to encodeValue as Integer 2.
        encodeValue(Integer.valueOf(i));
    }
}
