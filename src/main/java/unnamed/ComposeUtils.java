/*
 * Static helpers used across a media-browsing app's UI layer. They build and adjust detail-screen
 * state, compose card, header and search-history widgets, and move a text cursor by whole
 * characters with emoji support. Others check JSON class discriminators, convert a path and group
 * tree into drawable builders, search for a tonal color palette, and enter and leave state
 * snapshots. The composable methods depend on the order in which they read remembered slots, so
 * each recomposition has to make the same calls in the same order. makeSnapshotWritable and
 * restoreSnapshot form a pair: the second undoes what the first did to the current snapshot. The
 * only instance state is the kind tag, which toString uses.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import androidx.compose.ui.Modifier;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Build;
import android.text.Spanned;
import android.util.Log;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;

import coil.compose.SingletonAsyncImageKt;

import com.lantatro.streama.R;

import java.io.File;
import java.lang.annotation.Annotation;
import java.text.BreakIterator;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Abstract base whose single constructor always sets kind to 16, so toString always takes its
 * delegating branch.
 */
public abstract class ComposeUtils {
    public static final int ZERO_FLAGS = 0;
    public static final int ZERO_MASK = 0;
    /**
     * Set to 16 in the constructor and never changed afterward; toString switches on it.
     */
    public final int kind;

    public ComposeUtils() {
        kind = 16;
    }

    /**
     * Returns null when str has no episode list or the list is empty. If str2 names an episode in
     * that list, that episode is used; if it is null or not found, the first episode is used
     * instead. The result is a copy of detailUiState that carries str, the chosen episode's id,
     * its source list, the first source's id (or null when the list is empty), and a flag that is
     * true only when more than one source exists. Any argument passed as null or default here
     * keeps the value it had in the original state.
     */
    public static final DetailUiState findEpisodeForSeason(DetailUiState detailUiState, String str, String str2) {
        // Calling getClass on each argument throws a NullPointerException at once when either one
        // is null.
        detailUiState.getClass();
        str.getClass();
        List list = (List) detailUiState.episodesBySeason.get(str);
        if (list == null) {
            return null;
        }
        DetailEpisodeItem episode = null;
        // A null str2 skips the search, so the code falls back to the first episode.
        if (str2 != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // The search stops at the first episode whose id equals str2, so if ids repeat,
                // the earlier one wins.
                if (SharedHelpers.objectsEqual(((DetailEpisodeItem) next).episodeId, str2)) {
                    episode = (DetailEpisodeItem) next;
                    break;
                }
            }
        }
        if (episode == null) {
            // This runs both when nothing matched and when str2 was null. Only an empty list leads
            // to a null return.
            episode = (DetailEpisodeItem) CollectionsKt.firstOrNull(list);
            if (episode == null) {
                return null;
            }
        }
        List list2 = episode.playbackSources;
        String episodeId = episode.episodeId;
        ShowInfo firstSource = (ShowInfo) CollectionsKt.firstOrNull(list2);
        // For example, if the episode has sources [A, B], the copy gets A's id and the
        // multi-source flag is true. With [A] alone the flag is false, and with an empty list the
        // source id is null.
        return DetailUiState.copy$default(detailUiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, false, false, false, null, str, null, episodeId, null, 0L, list2, null, firstSource != null ? firstSource.id : null, null, null,
                null, null, null, null, null, null, 0, null, null, false, false, list2.size() > 1, false, false, false,
                null, null, -1241513985, 66584574);
    }

    /**
     * Sends the intent and picks the send path by platform level. Below level 34 it uses a plain
     * send(). From 34 it builds ActivityOptions, configures them through one of two CompatApi
     * helpers, and sends them as a bundle. A canceled intent is only logged.
     */
    public static void startPendingIntent(PendingIntent pendingIntent) {
        try {
            try {
                int i = Build.VERSION.SDK_INT;
                // Because the level is read once into i, the check against 34 and the later check
                // against 36 use the same value.
                if (i < 34) {
                    pendingIntent.send();
                    return;
                }
                ActivityOptions makeBasic = ActivityOptions.makeBasic();
                // Level 36 and above uses the allow helper; levels 34 and 35 use the restrict
                // helper.
                if (i >= 36) {
                    CompatApi.allowBackgroundStartForOptions(makeBasic);
                } else {
                    CompatApi.restrictBackgroundStartForOptions(makeBasic);
                }
                pendingIntent.send(makeBasic.toBundle());
            } catch (PendingIntent.CanceledException e) {
                Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
            }
        } catch (Throwable thrown) {
            // Any other throwable, checked ones included, is rethrown unchanged through
            // sneakyThrow, which is why the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes obj into the slot that is i positions past the innermost frame's offset. That offset
     * is top minus the base of the last frame. For example, with top 10, a last-frame base of 4
     * and i equal to 2, the value goes into slots[8]. At least one frame must exist, or frames[-1]
     * throws.
     */
    public static final void setSlot(ValueCache cache, int i, Object obj) {
        cache.slots[(cache.top - cache.frames[cache.frameCount - 1].base) + i] = obj;
    }

    /**
     * Same indexing as setSlot, but computes the frame offset once and then writes two values at
     * offsets i and i2 from it.
     */
    public static final void setTwoSlots(ValueCache cache, int i, Object obj, int i2, Object obj2) {
        int i3 = cache.top - cache.frames[cache.frameCount - 1].base;
        Object[] objArr = cache.slots;
        objArr[i + i3] = obj;
        objArr[i3 + i2] = obj2;
    }

    /**
     * Fills the first three slots of the current frame offset (offset, offset+1 and offset+2) with
     * obj, obj2 and obj3, in that order.
     */
    public static final void setThreeSlots(ValueCache cache, Object obj, Object obj2, Object obj3) {
        int i = cache.top - cache.frames[cache.frameCount - 1].base;
        Object[] objArr = cache.slots;
        objArr[i] = obj;
        objArr[i + 1] = obj2;
        objArr[i + 2] = obj3;
    }

    /**
     * The scale is 1.0 unless bit value 4 is set in i, in which case it is 1.05. The scale and
     * typography are then chained onto modifier as a FocusScaleFunction.
     */
    public static Modifier applyFocusScale$default(Modifier modifier, ItemTypography typography, int i) {
        float f = 1.0f;
        if ((i & 4) != 0) {
            f = 1.05f;
        }
        modifier.getClass();
        return ModifierUtils.chain(modifier, new FocusScaleFunction(typography, f));
    }

    /**
     * Builds a widget-kind state that holds only an error. Its id joins "widget:", the settings
     * name and the hash of the settings params, for example "widget:Top:12345". The error has type
     * Unknown, a fixed message, and str as its detail.
     */
    public static final DetailUiState buildErrorDetail(PlaybackSettings settings, String str) {
        // Because the id uses params.hashCode(), two settings with equal names and equal params
        // produce the same id.
        String str2 = "widget:" + settings.name + ":" + settings.params.hashCode();
        ErrorType errorType = ErrorType.Unknown;
        DetailLoadError error = new DetailLoadError(errorType, "VOD 详情加载失败", str);
        ItemKind itemKind = ItemKind.Widget;
        return new DetailUiState(str2, null, itemKind, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, false, error, -8, 29360127);
    }

    // Both longs pack two floats: x in the high 32 bits, y in the low 32 bits.
    public static final FloatRect rectFromCorners(long topLeft, long bottomRight) {
        return new FloatRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
    }

    /**
     * The second long holds a width and height rather than a far corner, so right and bottom are
     * sums. For example, offset (10, 20) with size (30, 40) gives the rectangle 10, 20, 40, 60.
     */
    public static final FloatRect rectFromOffsetAndSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + top;
        return new FloatRect(left, top, right, bottom);
    }

    /**
     * A card with fixed colors and sink press feedback. The primary click and the card content are
     * both bound to text. The restart scope set at the end lets the runtime call this method again
     * with the same four arguments.
     */
    public static final void ThemedCard(String text, Function1 primaryAction, Function1 secondaryAction, UiComposer uiComposer, int i) {
        text.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(560836289);
        // Each parameter contributes one of two bits: 4, 32 or 256 when the composer reports a
        // change, and 2, 16 or 128 when it does not.
        int i2 = i | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(primaryAction) ? 32 : 16) | (composer.changedInstance(secondaryAction) ? 256 : 128);
        // When no parameter changed and the caller's bit 1 is clear, (i2 & 0x93) equals 2 + 16 +
        // 128 = 146. The second argument is then false, which lets the body be skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            boolean textChanged = (i2 & 14) == 4;
            // The primary callback depends on both text and primaryAction, so a change in either
            // rebuilds it.
            boolean primaryChanged = (i2 & 112) == 32 | textChanged;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The remembered slot is also filled on first composition, when it still holds the
            // empty marker.
            if (primaryChanged || remembered == empty) {
                remembered = new BoundCallback(3, primaryAction, text);
                composer.updateRememberedValue(remembered);
            }
            ClickAction primaryClick = (ClickAction) remembered;
            boolean secondaryChanged = textChanged | (i2 & 896) == 256;
            // This second read takes the next slot in order. Remembered values are matched by
            // position, so adding a read between these two would shift every later slot.
            Object remembered2 = composer.rememberedValue();
            if (secondaryChanged || remembered2 == empty) {
                remembered2 = new BoundCallback(4, secondaryAction, text);
                composer.updateRememberedValue(remembered2);
            }
            ClickAction secondaryClick = (ClickAction) remembered2;
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            // The card colors come from the theme's surface-container and on-surface colors, read
            // on every execution instead of being remembered.
            long surfaceContainer_0d7_KjU = miuixTheme.getColorScheme(composer, 6).getSurfaceContainer_0d7_KjU();
            long onSurface_0d7_KjU = miuixTheme.getColorScheme(composer, 6).getOnSurface_0d7_KjU();
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            CardColors defaultColors_dgg9oW8 = cardDefaults.defaultColors_dgg9oW8(surfaceContainer_0d7_KjU, onSurface_0d7_KjU, composer, 384, 0);
            PressFeedbackType pressFeedbackType = PressFeedbackType.Sink;
            // The content lambda gets text and the secondary click, so the secondary action is
            // wired inside the card body rather than on the card itself.
            ComposableBlock content = LambdaFactory.create(-839303029, new CardContentLambda(text, secondaryClick, 2), composer);
            CardKt.Card_y8mjxYs(null, 0.0f, null, defaultColors_dgg9oW8, pressFeedbackType, true, false, primaryClick, null, content, composer, 805527552, 327);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original actions, not the remembered wrappers, so a
            // restart goes back through the remember checks above.
            scope.updateBlock = new NavigationLink(text, primaryAction, secondaryAction, i, 2);
        }
    }

    /**
     * A full-width card whose click handler is onClick and whose content is built from active and
     * the current color scheme.
     */
    public static final void BackgroundCard(boolean active, ClickAction onClick, UiComposer uiComposer, int i) {
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(-1561147504);
        // Only onClick is compared here. Whether the body may be skipped for active depends on
        // bits the caller already put in i.
        int i2 = (composer.changedInstance(onClick) ? 32 : 16) | i;
        // With onClick unchanged (16) and the caller's bit for active marking it unchanged (2),
        // the masked value is 18, which allows a skip.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            Colors colorScheme = miuixTheme.getColorScheme(composer, 6);
            long surfaceContainer_0d7_KjU = miuixTheme.getColorScheme(composer, 6).getSurfaceContainer_0d7_KjU();
            long onSurface_0d7_KjU = miuixTheme.getColorScheme(composer, 6).getOnSurface_0d7_KjU();
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            CardColors defaultColors_dgg9oW8 = cardDefaults.defaultColors_dgg9oW8(surfaceContainer_0d7_KjU, onSurface_0d7_KjU, composer, 384, 0);
            PressFeedbackType pressFeedbackType = PressFeedbackType.Sink;
            Modifier fillWidth = SizeKt.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f);
            ComposableBlock content = LambdaFactory.create(-2112644602, new ComposableFunction4(active, colorScheme, 3), composer);
            // The left shift moves onClick's change bits from its own slot to the position that
            // the Card call expects for that argument.
            CardKt.Card_y8mjxYs(fillWidth, 0.0f, null, defaultColors_dgg9oW8, pressFeedbackType, true, false, onClick, null, content, composer, ((i2 << 18) & 0x1c00000) | 0x30036006, 326);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableSlotTwo(active, onClick, i, 2);
        }
    }

    /**
     * A column that holds a header with a clear action, followed by a flow row of history items.
     * The row shows at most five lines until it is expanded. An expand indicator appears only
     * while the row is collapsed, and the expanded flag comes from SaveableState.rememberSaveable.
     */
    public static final void SearchHistorySection(List list, Function1 primaryAction, Function1 secondaryAction, ClickAction onClear, UiComposer uiComposer, int i) {
        list.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        onClear.getClass();
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(91450273);
        int i2 = i | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(primaryAction) ? 32 : 16) | (composer.changedInstance(secondaryAction) ? 256 : 128) | (composer.changedInstance(onClear) ? 2048 : 1024);
        // 0x493 covers the bit-1 flag and the low change bit of each of the four parameter slots.
        // It equals 2 + 16 + 128 + 1024 = 1170 only when none of them reported a change.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            Object[] objArr = new Object[0];
            Object remembered = composer.rememberedValue();
            // The factory given to rememberSaveable is created once and then reused from its slot.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ItemKind_Fetch(0);
                composer.updateRememberedValue(remembered);
            }
            MutableValue expanded = (MutableValue) SaveableState.rememberSaveable(objArr, (ClickAction) remembered, composer, 48);
            // When expanded, the line limit becomes Integer.MAX_VALUE, which in effect removes it;
            // when collapsed, the row shows five lines.
            int maxLines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 5;
            ColumnPolicy policy = ColumnLayout.columnPolicy(new SliderParameters(6.0f, true, new Logger2(8)), LayoutDefaults.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Starts a layout node. A new node is created while the composer is inserting;
            // otherwise the existing node is reused. Then the measure policy, locals, composite
            // key and modifier are applied in this order, with the modifier set after
            // finishNodeSetup.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, LayoutDefaults.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, LayoutDefaults.SET_LOCAL_MAP, localMap);
            Integer valueOf = Integer.valueOf(hashCode);
            NodeUpdater.set(composer, LayoutDefaults.SET_COMPOSITE_KEY, valueOf);
            NodeUpdater.finishNodeSetup(composer);
            NodeUpdater.set(composer, LayoutDefaults.SET_MODIFIER, materialized);
            // The header's click is onClear. i2 & 7168 forwards only onClear's change bits to the
            // header.
            SectionComponents.sectionHeader(UiHelpers.stringResource(composer, R.string.search_history_title), ThemeTokens.defaultIcon(), UiHelpers.stringResource(composer, R.string.search_history_clear), onClear, composer, i2 & 7168);
            Modifier padded = PaddingHelper.padding(modifier, 16.0f, 0.0f, 2);
            SliderParameters horizontalSpacing = new SliderParameters(6.0f, true, new Logger2(8));
            SliderParameters verticalSpacing = new SliderParameters(6.0f, true, new Logger2(8));
            IndicatorConfig indicator;
            // Each branch opens and closes its own replace group with a distinct key, so switching
            // between expanded and collapsed replaces the indicator content rather than reusing
            // it.
            if (((Boolean) expanded.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1963484041);
                composer.endGroup(false);
                indicator = IndicatorConfig.NONE;
            } else {
                composer.startReplaceGroup(-1963420429);
                ComposableBlock indicatorBlock = LambdaFactory.create(-1167634053, new ComposableFunction5(expanded, 18), composer);
                IndicatorContent indicatorContent = new IndicatorContent(indicatorBlock, 7);
                indicator = new IndicatorConfig(IndicatorType.ExpandIndicator, indicatorContent, 22);
                composer.endGroup(false);
            }
            // The item lambda gets the list, the expanded state and both actions.
            FlowLayouts.flowRow(padded, horizontalSpacing, verticalSpacing, null, 0, maxLines, indicator, LambdaFactory.create(-2056642725, new UiBlockLambda(list, expanded, primaryAction, secondaryAction, 19), composer), composer, 12582912, 24);
            // Closes the node group opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BlurIconButton(list, primaryAction, secondaryAction, onClear, i, 26);
        }
    }

    /**
     * Shows an image when imageUrl has non-blank text and a letter avatar of title otherwise,
     * clipped to a fixed shape at the given size. Any modifier passed in is not applied to the
     * drawn content, which always starts from the root modifier.
     */
    public static final void HeaderText(String title, String imageUrl, float size, Modifier modifier, Composer uiComposer, int i) {
        title.getClass();
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(-1636509663);
        // If the caller already set bits for title (i & 6 non-zero), those bits are kept;
        // otherwise the composer is asked.
        int i1 = (i & 6) == 0 ? (composer.changed(title) ? 4 : 2) | i : i;
        if ((i & 0x30) == 0) {
            i1 |= composer.changed(imageUrl) ? 32 : 16;
        }
        // The modifier slot (0xc00) is always marked as unchanged without asking the composer.
        int i2 = ((i & 0x180) == 0 ? i1 | (composer.changedFloat(size) ? 256 : 128) : i1) | 0xc00;
        Modifier usedModifier;
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            if (imageUrl != null && !StringChecks.isBlank(imageUrl)) {
                composer.startReplaceGroup(-1085443402);
                Object model;
                if (!StringPrefixes.startsWith(imageUrl, "http://", false) && !StringPrefixes.startsWith(imageUrl, "https://", false)) {
                    model = Uri.fromFile(new File(imageUrl));
                } else {
                    model = imageUrl;
                }
                model.getClass();
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(model, title, ClipKt.clip(SizeModifiers.size(root, size), ApiKeyState.SHAPE), null, null, null, ImageScales.DEFAULT, 0.0f, null, 0, false, null, composer, ((i2 << 3) & 112) | 0x180000, 0, 4024);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1085177050);
                // The shift moves the size bits down to the slot where the avatar call expects its
                // second argument.
                int i3 = i2 >> 3;
                LetterAvatar.render(title, size, root, composer, (i2 & 14) | (i3 & 112) | (i3 & 896));
                composer.endGroup(false);
            }
            usedModifier = root;
        } else {
            composer.skipToGroupEnd();
            // If the body is skipped, the restart block is given the caller's modifier instead of
            // the root.
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableSlotFour(title, imageUrl, size, usedModifier, i);
        }
    }

    /**
     * A vertically centered row with 8 spacing: the header image or avatar, the title text taking
     * the remaining width, and then the optional trailing content.
     */
    public static final void TitleBlock(String title, String imageUrl, Modifier modifier, float size, TextInteraction textStyle, long color, PairCallback trailing, Composer uiComposer, int i) {
        title.getClass();
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(-338000492);
        // The bits for size, textStyle and color (0x12c00) are fixed as unchanged, and only title,
        // imageUrl, modifier and trailing are compared.
        int i2 = i | (composer.changed(title) ? 4 : 2) | (composer.changed(imageUrl) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | 0x12c00 | (composer.changedInstance(trailing) ? 1048576 : 524288);
        TextInteraction usedStyle;
        if (composer.shouldExecute(i2 & 1, (0x92493 & i2) != 599186)) {
            composer.startDefaults();
            int i3;
            // If the caller's bit 1 is set and defaults are still valid, the passed style, color
            // and size are kept. Otherwise the headline1 style, the on-surface color and a size of
            // 38 replace them.
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                usedStyle = textStyle;
                // Clearing the bits in 0x7e000 drops the change information for the arguments
                // whose defaults were just resolved.
                i3 = i2 & ~0x7e000;
            } else {
                MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                usedStyle = miuixTheme.getTextStyles(composer, 6).getHeadline1();
                color = miuixTheme.getColorScheme(composer, 6).getOnSurface_0d7_KjU();
                i3 = i2 & ~0x7e000;
                size = 38.0f;
            }
            composer.endDefaults();
            AlignmentValue alignment = LayoutDefaults.CENTER_VERTICALLY;
            RowPolicy policy = RowLayout.rowPolicy(new SliderParameters(8.0f, true, new Logger2(8)), alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, LayoutDefaults.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, LayoutDefaults.SET_LOCAL_MAP, localMap);
            Integer valueOf = Integer.valueOf(hashCode);
            NodeUpdater.set(composer, LayoutDefaults.SET_COMPOSITE_KEY, valueOf);
            NodeUpdater.finishNodeSetup(composer);
            NodeUpdater.set(composer, LayoutDefaults.SET_MODIFIER, materialized);
            // 0x180 marks the size argument as already known to HeaderText. The title and imageUrl
            // bits are copied through from i3.
            HeaderText(title, imageUrl, size, null, composer, (i3 & 0x7e) | 0x180);
            // The weight of 1.0 makes the title fill the space between the header and the trailing
            // content.
            TextKt.Text_Nvy7gAk(title, new WeightSpec(1.0f, true), color, null, 0L, null, StringStyles.TITLE_WEIGHT, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, usedStyle, composer, (i3 & 14) | 0x180000, 24960, 110520);
            // A null trailing still opens and closes an empty group, so the slot layout matches
            // the case where it is present.
            if (trailing == null) {
                composer.startReplaceGroup(-1562286207);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1335076992);
                MiscHelpers.invokeContent((i3 >> 18) & 14, trailing, composer, false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            usedStyle = textStyle;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TitleBlockLambda(title, imageUrl, modifier, size, usedStyle, color, trailing, i);
        }
    }

    public static final void ScreenHost(ClickAction onBack, ItemFetchCoroutine viewModel, UiComposer uiComposer, int i) {
        // Moved to IntroDbSettingsPage.IntroDbSettings (the TheIntroDB settings page; ItemFetchCoroutine is IntroDbViewModel there).
        IntroDbSettingsPage.IntroDbSettings(onBack, (IntroDbViewModel) (Object) viewModel, ComposerImpl.wrap(uiComposer), i);
    }

    public static final void ItemCard(ItemFetchCoroutine viewModel, UiComposer uiComposer, int i) {
        // Moved to IntroDbSettingsPage.KeyCard (the TheIntroDB page's key card).
        IntroDbSettingsPage.KeyCard((IntroDbViewModel) (Object) viewModel, ComposerImpl.wrap(uiComposer), i);
    }

    /**
     * Rejects a subclass serializer that has a property with the same name as the class
     * discriminator str, since the JSON output would contain that key twice. If no such property
     * exists, it returns with nothing to do.
     */
    public static final void writeSerialDiscriminator(Json codec, KSerializer serializer, KSerializer kSerializer, String str) {
        SerialDescriptor descriptor = kSerializer.getDescriptor();
        descriptor.getClass();
        codec.getClass();
        JsonDescriptorChecks.check(codec, descriptor);
        if (SharedUtils.elementNames(descriptor).contains(str)) {
            String baseName = serializer.getDescriptor().getSerialName();
            String actualName = kSerializer.getDescriptor().getSerialName();
            // The message says "in ALL_JSON_OBJECTS class discriminator mode" only when that mode
            // is active and the base and actual serial names are equal. Otherwise it names the
            // base class.
            String message = StringJoin.appendAll(StringBuilders.build("Class '", actualName, "' cannot be serialized ",
                    codec.getConfiguration().getClassDiscriminatorMode() == DiscriminatorMode.ALL_JSON_OBJECTS && SharedHelpers.objectsEqual(baseName, actualName) ? "in ALL_JSON_OBJECTS class discriminator mode"
                    : MiscHelpers.wrapQuoted('\'', "as base class '", baseName),
                    " because it has property name that conflicts with JSON class discriminator '"), str, "'.");
            throw new DetailedException(message,
                    "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.");
        }
    }

    /**
     * Calls CompatHelper.run and then executes throw null, which the JVM raises as a
     * NullPointerException, so this method never returns normally.
     */
    public static void throwUnsupportedNative() {
        new Cursor3();
        TimeZoneCache.INSTANCE.getClass();
        CompatHelper.run();
        throw null;
    }

    /**
     * True for Emby and Widget kinds, and false for every other kind. A null kind throws.
     */
    public static final boolean isWidgetOrEmby(ItemKind itemKind) {
        itemKind.getClass();
        return itemKind == ItemKind.Emby || itemKind == ItemKind.Widget;
    }

    public static final boolean isEmby(ItemKind itemKind) {
        itemKind.getClass();
        return itemKind == ItemKind.Emby;
    }

    /**
     * Reports one of three errors by descriptor type, checking enum first, then primitive, then
     * polymorphic. Any other kind passes with no report.
     */
    public static final void logPolymorphicError(KindDescriptor kindDescriptor) {
        kindDescriptor.getClass();
        if (kindDescriptor instanceof EnumKindDescriptor) {
            Logger2.reportError("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
        } else if (kindDescriptor instanceof PrimitiveKindDescriptor) {
            Logger2.reportError("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
        } else if (kindDescriptor instanceof PolymorphicKindDescriptor) {
            Logger2.reportError("Actual serializer for polymorphic cannot be polymorphic itself");
        }
    }

    /**
     * A discriminator annotation on the class wins over the codec's configured default. If there
     * are several, the first one found in annotation order is used.
     */
    public static final String findDiscriminator(Json codec, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        codec.getClass();
        for (Annotation annotation : serialDescriptor.getAnnotations()) {
            if (annotation instanceof ClassDiscriminatorAnnotation) {
                return ((ClassDiscriminatorAnnotation) annotation).discriminator();
            }
        }
        return codec.getConfiguration().getClassDiscriminator();
    }

    /**
     * Turns each child of spec into a builder and inserts it into builder at the child's own
     * index. Leaf items become cell builders that copy path and paint values, and nested specs
     * become span builders with transforms and clip paths. Children of any other type are skipped
     * without an insert.
     */
    public static final void buildGridSpec(SpanBuilder builder, GridSpecInfo spec) {
        List list = spec.children;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            GridItem item = (GridItem) list.get(i);
            if (item instanceof GridLeafItem) {
                GridCellBuilder cell = new GridCellBuilder();
                GridLeafItem leaf = (GridLeafItem) item;
                // Each value is copied, its matching dirty flag is set where one exists, and then
                // invalidate is called, so the cell rebuilds its path, stroke or trim the next
                // time it is used.
                cell.pathData = leaf.pathData;
                cell.isPathDirty = true;
                cell.invalidate();
                int fillType = leaf.fillType;
                cell.path.setFillType(fillType);
                cell.invalidate();
                cell.invalidate();
                cell.fill = leaf.fill;
                cell.invalidate();
                cell.fillAlpha = leaf.fillAlpha;
                cell.invalidate();
                cell.stroke = leaf.stroke;
                cell.invalidate();
                cell.strokeAlpha = leaf.strokeAlpha;
                cell.invalidate();
                cell.strokeWidth = leaf.strokeWidth;
                cell.isStrokeDirty = true;
                cell.invalidate();
                cell.strokeCap = leaf.strokeCap;
                cell.isStrokeDirty = true;
                cell.invalidate();
                cell.strokeJoin = leaf.strokeJoin;
                cell.isStrokeDirty = true;
                cell.invalidate();
                cell.strokeMiter = leaf.strokeMiter;
                cell.isStrokeDirty = true;
                cell.invalidate();
                cell.trimStart = leaf.trimStart;
                cell.isTrimDirty = true;
                cell.invalidate();
                cell.trimEnd = leaf.trimEnd;
                cell.isTrimDirty = true;
                cell.invalidate();
                cell.trimOffset = leaf.trimOffset;
                cell.isTrimDirty = true;
                cell.invalidate();
                builder.insertAt(i, cell);
            } else if (item instanceof GridSpecInfo) {
                SpanBuilder child = new SpanBuilder();
                GridSpecInfo childSpec = (GridSpecInfo) item;
                child.name = childSpec.name;
                child.invalidate();
                child.rotation = childSpec.rotation;
                child.isMatrixDirty = true;
                child.invalidate();
                child.scaleX = childSpec.scaleX;
                child.isMatrixDirty = true;
                child.invalidate();
                child.scaleY = childSpec.scaleY;
                child.isMatrixDirty = true;
                child.invalidate();
                child.translationX = childSpec.translationX;
                child.isMatrixDirty = true;
                child.invalidate();
                child.translationY = childSpec.translationY;
                child.isMatrixDirty = true;
                child.invalidate();
                child.pivotX = childSpec.pivotX;
                child.isMatrixDirty = true;
                child.invalidate();
                child.pivotY = childSpec.pivotY;
                child.isMatrixDirty = true;
                child.invalidate();
                child.clipPathData = childSpec.clipPathData;
                child.isClipPathDirty = true;
                child.invalidate();
                // The child subtree is filled before the child is inserted, so when insertAt runs
                // the child already holds all of its descendants.
                buildGridSpec(child, childSpec);
                builder.insertAt(i, child);
            }
        }
    }

    /**
     * Returns the index just past the character at i. An emoji-aware end is used when emoji
     * support is loaded and finds one; otherwise the platform character BreakIterator is used.
     */
    public static final int nextCharacterIndex(int i, String str) {
        ExtendedEmoji emoji = currentEmojiCompat();
        Integer num = null;
        if (emoji != null) {
            // currentEmojiCompat already requires load state 1, so this check only fails if the
            // state changes between the two reads.
            Checks.checkState("Not initialized yet", emoji.getLoadState() == 1);
            Checks.checkNotNull(str, "charSequence cannot be null");
            LocationSources processor = emoji.helper.processor;
            processor.getClass();
            int end;
            found: {
                // An index outside 0 to length-1 gives -1 from the emoji path, which sends the
                // call to the BreakIterator fallback.
                if (i >= 0 && i < str.length()) {
                    // An emoji span already covering the index decides the end first.
                    if ((Object) str instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) str;
                        EmojiMarkSpan[] spans = spanned.getSpans(i, i + 1, EmojiMarkSpan.class);
                        if (spans.length > 0) {
                            end = spanned.getSpanEnd(spans[0]);
                            break found;
                        }
                    }
                    // Only a window of 16 characters on each side of i is scanned. For example, i
                    // = 5 in a 100-character string scans 0 to 21, and i = 90 scans 74 to 100.
                    end = ((EmojiCandidate) processor.process(str, Math.max(0, i - 16), Math.min(str.length(), i + 16), Integer.MAX_VALUE, true,
                            new EmojiCandidate(i))).endIndex;
                } else {
                    end = -1;
                }
            }
            if (end != -1) {
                num = end;
            }
        }
        if (num != null) {
            return num.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        // If i is at or past the last boundary, following returns BreakIterator.DONE (-1). If i
        // lies outside the text, it throws IllegalArgumentException.
        return characterInstance.following(i);
    }

    /**
     * Looks for an emoji start from the character before i, with i - 1 clamped at 0. If that finds
     * nothing or emoji support is missing, the BreakIterator boundary before i is used instead.
     */
    public static final int previousCharacterIndex(int i, String str) {
        ExtendedEmoji emoji = currentEmojiCompat();
        Integer num = null;
        if (emoji != null) {
            Integer valueOf = Integer.valueOf(emoji.findEmojiStart(str, Math.max(0, i - 1)));
            if (valueOf.intValue() != -1) {
                num = valueOf;
            }
        }
        if (num != null) {
            return num.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        // preceding returns BreakIterator.DONE (-1) when i is at or before the first boundary.
        return characterInstance.preceding(i);
    }

    // Binary search over tones 0..100 for one that reaches the requested chroma, preferring tones near 50.
    public static ColorTonePalette createTonalPalette(double d, double d2) {
        HueSearch search = new HueSearch(d, d2);
        int high = 100;
        int low = 0;
        HctColor color;
        while (true) {
            if (low >= high) {
                double chroma = search.chroma;
                color = HctFactory.from(search.hue, chroma, low);
                break;
            }
            // For example, with bounds 0 and 100, mid is 50. If tone 50 reaches the chroma, the
            // distances from 50 are equal (50 and 50), so low moves up to 50. Next mid is 75, and
            // if it also reaches, low is now closer to 50 than high, so high drops to 75.
            int mid = (low + high) / 2;
            double midChroma = search.maxChroma(mid);
            int next = mid + 1;
            // Compares against the next tone to learn whether chroma is still rising at mid. If it
            // is and mid falls short, the answer must lie above mid.
            boolean rising = midChroma < search.maxChroma(next);
            // The 0.01 tolerance means a tone whose maximum chroma is slightly below the target
            // still counts as reaching it.
            if (search.maxChroma(mid) >= search.chroma - 0.01d) {
                if (Math.abs(low - 50) >= Math.abs(high - 50)) {
                    // This stops the search when low cannot move further, which prevents an
                    // endless loop once high is low + 1.
                    if (low == mid) {
                        double chroma = search.chroma;
                        color = HctFactory.from(search.hue, chroma, low);
                        break;
                    }
                    low = mid;
                    continue;
                }
            } else if (rising) {
                low = next;
                continue;
            }
            // Reached when mid reaches the target and high is nearer to 50, or when mid falls
            // short and chroma is not rising. Either way the upper half is discarded.
            high = mid;
        }
        return new ColorTonePalette(d, d2, color);
    }

    public static SnapshotHandle getSnapshotHandle() {
        // May return null, and withSnapshotScope handles null by creating a fresh snapshot.
        return (SnapshotHandle) SnapshotRegistry.CURRENT.get();
    }

    /**
     * Returns null both when emoji support is not configured and when it has not finished loading.
     * Callers treat null as a signal to use plain character breaks.
     */
    public static final ExtendedEmoji currentEmojiCompat() {
        if (ExtendedEmoji.isConfigured()) {
            ExtendedEmoji emoji = ExtendedEmoji.get();
            if (emoji.getLoadState() == 1) {
                return emoji;
            }
        }
        return null;
    }

    /**
     * If the current snapshot is a mutable or nested snapshot owned by this thread, its read
     * observer is cleared and the same snapshot is returned. Otherwise a transparent snapshot is
     * made current and returned. The cleared observer is not stored here, so it has to be given
     * back to restoreSnapshot.
     */
    public static SnapshotHandle makeSnapshotWritable(SnapshotHandle snapshot) {
        if (snapshot instanceof ObserverMutableSnapshot) {
            ObserverMutableSnapshot mutable = (ObserverMutableSnapshot) snapshot;
            if (mutable.threadId == Checks.currentThreadId()) {
                mutable.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof NestedSnapshot) {
            NestedSnapshot nested = (NestedSnapshot) snapshot;
            if (nested.threadId == Checks.currentThreadId()) {
                nested.readObserver = null;
                return snapshot;
            }
        }
        // A snapshot owned by another thread, or of another type, is never changed here; it is
        // wrapped in a new transparent one.
        SnapshotHandle transparent = SnapshotRegistry.createTransparent(snapshot, null, false);
        transparent.makeCurrent();
        return transparent;
    }

    /**
     * Runs block with observer watching reads. On the current thread's own mutable snapshot, the
     * observer is merged in for the duration of the block and then restored. In any other case a
     * nested or new mutable snapshot is entered for the block and then disposed.
     */
    public static Object withSnapshotScope(ObserverCallback observer, ClickAction block) {
        SnapshotHandle current = getSnapshotHandle();
        if (current instanceof ObserverMutableSnapshot) {
            ObserverMutableSnapshot mutable = (ObserverMutableSnapshot) current;
            if (mutable.threadId == Checks.currentThreadId()) {
                Function1 readObserver = mutable.readObserver;
                Function1 writeObserver = mutable.writeObserver;
                try {
                    ((ObserverMutableSnapshot) current).readObserver = SnapshotRegistry.mergedReadObserver(observer, readObserver, true);
                    ((ObserverMutableSnapshot) current).writeObserver = writeObserver;
                    // The finally block restores the saved observers even if block throws.
                    return block.invoke();
                } finally {
                    mutable.readObserver = readObserver;
                    mutable.writeObserver = writeObserver;
                }
            }
        }
        SnapshotHandle snapshot;
        // A transparent current snapshot is passed as the parent of a new mutable snapshot instead
        // of being nested. With no current snapshot at all, the parent is null.
        if (current != null && !(current instanceof TransparentSnapshot)) {
            snapshot = current.takeNestedMutable(observer);
        } else {
            snapshot = new ObserverMutableSnapshot(current instanceof TransparentSnapshot ? (TransparentSnapshot) current : null, observer, null, true, false);
        }
        Object result;
        try {
            SnapshotHandle previous = snapshot.makeCurrent();
            try {
                result = block.invoke();
            } finally {
                // The previous snapshot is made current again before the new one is disposed, so a
                // disposed snapshot is never left as the current one.
                SnapshotHandle.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
        return result;
    }

    /**
     * True only when the remembered flag has become true and the composition tag's state mode is
     * not 1. The flag starts false and is changed only by the effect launched for brushStyle.
     */
    public static final boolean shouldShowBadge(BrushStyle brushStyle, UiComposer uiComposer, int i) {
        brushStyle.getClass();
        LocalKey tagKey = CompositionLocals.LOCAL_COMPOSITION_TAG;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        CompositionTag tag = (CompositionTag) composer.readLocal(tagKey);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            remembered = UiHelpers.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        ObservedState visible = (MutableValue) remembered;
        // When the caller's bits for brushStyle are unknown (i & 14 == 0, so 0 ^ 6 = 6 > 4), the
        // composer is asked whether it changed. When the bits already say changed (4), the second
        // clause is true without asking.
        boolean changed = ((i & 14) ^ 6) > 4 && composer.changed(brushStyle) || (i & 6) == 4;
        Object remembered2 = composer.rememberedValue();
        if (changed || remembered2 == empty) {
            // A new task is created only when brushStyle changes or on first composition, which
            // restarts the effect keyed to brushStyle.
            remembered2 = new MultiTaskCoroutine(brushStyle, visible, null, 11);
            composer.updateRememberedValue(remembered2);
        }
        Effects.launch(composer, (PairCallback) remembered2, brushStyle);
        return (Boolean) visible.getValue() && ((StateHolder2) ((TagStateHolder) tag).state.getValue()).mode != 1;
    }

    /**
     * Builds the layout state once and rebuilds it only when the spec's cache key or the screen
     * density changes.
     */
    public static final TextLayoutParams2 createTextLayoutState(LayoutParams spec, UiComposer uiComposer) {
        LocalKey densityKey = CompositionLocals.LOCAL_DENSITY;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        ContentScope density = (ContentScope) composer.readLocal(densityKey);
        float f = spec.cacheKey;
        float densityValue = density.getDensity();
        long floatToRawIntBits = Float.floatToRawIntBits(f);
        // Packs the cache key into the high 32 bits and the density into the low 32 bits, so one
        // changedLong call checks both values.
        boolean changed = composer.changedLong((Float.floatToRawIntBits(densityValue) & 0xffffffffL) | (floatToRawIntBits << 32));
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            SpanBuilder root = new SpanBuilder();
            buildGridSpec(root, spec.root);
            float width = spec.defaultWidth;
            float height = spec.defaultHeight;
            // The default size is converted to pixels with the current density. For example, 24 at
            // density 2 becomes 48.
            float toPx_0680j_4 = density.toPx_0680j_4(width);
            float toPx_0680j_42 = density.toPx_0680j_4(height);
            long sizePx = ((long) Float.floatToRawIntBits(toPx_0680j_4) << 32)
                    | (Float.floatToRawIntBits(toPx_0680j_42) & 0xffffffffL);
            float viewportWidth = spec.viewportWidth;
            float viewportHeight = spec.viewportHeight;
            // A NaN viewport dimension falls back to the pixel size on that axis. With the example
            // above, the viewport becomes 48 by 48.
            float resolvedWidth = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (sizePx >> 32)) : viewportWidth;
            float resolvedHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (sizePx & 0xffffffffL)) : viewportHeight;
            long viewport = ((long) Float.floatToRawIntBits(resolvedWidth) << 32) | (0xffffffffL & Float.floatToRawIntBits(resolvedHeight));
            TextLayoutParams2 state = new TextLayoutParams2(root);
            String name = spec.name;
            long tint = spec.tintColor;
            int blendMode = spec.tintBlendMode;
            // When tintColor equals 16, no tint filter is set.
            SpanColor spanColor = tint != 16L ? new SpanColor(tint, blendMode) : null;
            boolean autoMirror = spec.autoMirror;
            FloatSize size = new FloatSize(sizePx);
            state.size.setValue(size);
            state.autoMirror.setValue(autoMirror);
            StyleHolder holder = state.vector;
            holder.tintFilter.setValue(spanColor);
            holder.viewportSize.setValue(new FloatSize(viewport));
            holder.name = name;
            composer.updateRememberedValue(state);
            remembered = state;
        }
        return (TextLayoutParams2) remembered;
    }

    /**
     * Undoes makeSnapshotWritable. If that call returned the existing snapshot, its saved read
     * observer is put back. Otherwise the previous snapshot is made current again and the
     * transparent snapshot is disposed.
     */
    public static void restoreSnapshot(SnapshotHandle previous, SnapshotHandle snapshot, Function1 readObserver) {
        if (previous == snapshot) {
            if (previous instanceof ObserverMutableSnapshot) {
                ((ObserverMutableSnapshot) previous).readObserver = readObserver;
                return;
            }
            if (previous instanceof NestedSnapshot) {
                ((NestedSnapshot) previous).readObserver = readObserver;
                return;
            }
            // A reused snapshot that is neither a mutable nor a nested one is reported as an
            // illegal state instead of being restored.
            ErrorReporter.reportIllegalState(previous, "Non-transparent snapshot was reused: ");
            return;
        }
        snapshot.getClass();
        // The previous snapshot has to be made current again before the transparent one is
        // disposed.
        SnapshotHandle.restoreCurrent(previous);
        snapshot.dispose();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 16:
                // Because kind is always 16, this branch always runs and casts this to
                // ScheduledFutureWrapper. Any other subclass would fail the cast with
                // ClassCastException.
                return ((ScheduledFutureWrapper) this).listenable.toString();
            default:
                return super.toString();
        }
    }

    // Lets a checked exception pass through without being declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), although the
        // method never returns.
        throw (T) thrown;
    }

    /** Shared empty serializer array of generated serializers without type parameters. */
    public static final kotlinx.serialization.KSerializer[] EMPTY_SERIALIZER_ARRAY = kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** Shared empty serializer array of generated serializers without type parameters. */
    public static final kotlinx.serialization.KSerializer[] EMPTY_SERIALIZERS = kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** Fails decoding when a required element (a bit of goldenMask) is missing from seenMask. */
    public static void throwMissingFields(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // Delegates to the serialization library, which throws an exception naming the required
        // fields that are missing.
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
