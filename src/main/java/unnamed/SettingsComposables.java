/*
 * Compose UI for a settings area: a labelled switch row, a hidden-aggregation sheet, a loading
 * icon, and a server result sheet that opens the hidden-aggregation sheet on demand. Each
 * composable packs per-argument change bits into an int and runs its body only when composer.W
 * returns true. Afterwards it gives the restart scope an object holding its arguments. ItemSheet
 * and ResultSheet use a floating panel in landscape and a bottom sheet in portrait, and
 * ResultSheet keeps per-server state keyed on serverId.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import android.content.res.Configuration;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.SwitchKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.overlay.OverlayBottomSheetKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;

public abstract class SettingsComposables {
    /**
     * Pairs each of the five HiddenFilter values with its display label, in the order shown.
     */
    public static final List pageCategories = CollectionsKt.listOf(new Pair[]{new Pair(HiddenFilter.History, "历史记录"), new Pair(HiddenFilter.DanmakuRequests, "弹幕请求"), new Pair(HiddenFilter.Favorites, "收藏聚合"), new Pair(HiddenFilter.Search, "搜索聚合"), new Pair(HiddenFilter.Detail, "详情页聚合")});

    /**
     * Full-width row showing the title at one end and a Switch at the other, spaced apart and
     * vertically centred on the highest surface-container colour.
     */
    public static final void SwitchRow(String title, boolean checked, Function1 onCheckedChange, vn0 $composer, int $changed) {
        yk2 composer = (yk2) $composer;
        composer.h0(-144285948);
        // Bits per argument: title uses 4 or 2, checked 32 or 16 and onCheckedChange 256 or 128,
        // each picked by a composer check; $changed is OR-ed in as it is.
        int dirty = $changed | (composer.g(title) ? 4 : 2) | (composer.h(checked) ? 32 : 16) | (composer.i(onCheckedChange) ? 256 : 128);
        // Mask 147 reads bits 0, 1, 4 and 7. The value 146 means all three arguments hold their
        // low bits (2, 16, 128) with bit 0 clear, and it is the only case that passes false to
        // composer.W.
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            Modifier base = ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), SmoothShapes.tagShape);
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            Modifier modifier = s98.r0(h06.o(base, miuixTheme.getColorScheme(composer, 6).getSurfaceContainerHighest_0d7_KjU(), RectangleShapeKt.getRectangleShape()), 12.0F, 10.0F);
            Alignment.Vertical center = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), center, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocals currentCompositionLocalMap = composer.m();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Emit the row's layout node and set its policy, locals, key hash and modifier
            composer.j0();
            if (composer.S) {
                composer.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.s0();
            }
            ma5.o(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            ma5.o(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            ma5.o(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
            ma5.m(composer);
            ma5.o(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyle body1 = miuixTheme.getTextStyles(composer, 6).getBody1();
            // dirty & 14 hands the title's bits 1–3 to Text as the flags of its first argument.
            TextKt.Text_Nvy7gAk(title, null, miuixTheme.getColorScheme(composer, 6).getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composer, dirty & 14, 0, 131066);
            // (dirty >> 3) & 126 moves checked and onCheckedChange from bits 4–9 down to 1–6, the
            // slots of Switch's first two arguments.
            SwitchKt.Switch(checked, onCheckedChange, null, null, false, composer, (dirty >> 3) & 126, 28);
            composer.r(true);
        } else {
            composer.Z();
        }
        // After the group, a non-null restart scope gets a SwitchRowRestart holding the original
        // arguments and $changed, not dirty.
        RestartScope endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ServerSheetRestarts.SwitchRowRestart(title, checked, onCheckedChange, $changed);
        }
    }

    /**
     * Shows the hidden-aggregation sheet: HiddenAggregationContent wraps the caller's content with
     * the given set, a colour scheme and a size modifier, inside an OverlayBottomSheet that is
     * given onDismiss.
     */
    public static final void ItemSheet(Set hiddenAggregations, Function2 content, Function0 onDismiss, vn0 $composer, int $changed) {
        yk2 composer = (yk2) $composer;
        composer.h0(-1102372253);
        int dirty;
        // Caller-supplied bits for an argument (masks 6, 48, 384) are kept as they are, and only
        // arguments with no caller bits are checked by the composer here.
        if (($changed & 6) == 0) {
            dirty = (composer.g(hiddenAggregations) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composer.i(onDismiss) ? 256 : 128;
        }
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composer, 6);
            Configuration config = (Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int screenWidthDp = config.screenWidthDp;
            int screenHeightDp = config.screenHeightDp;
            ScreenOrientation landscape = ScreenOrientation.Landscape;
            // Landscape only when width exceeds height in dp, so a square screen counts as
            // portrait.
            ScreenOrientation orientation = screenWidthDp > screenHeightDp ? landscape : ScreenOrientation.Portrait;
            SheetType floatingPanel = SheetType.FloatingPanel;
            SheetType sheetType = orientation == landscape ? floatingPanel : SheetType.BottomSheet;
            Modifier.Companion companion = Modifier.Companion;
            // The floating panel passes 520 to gv6.q and 0.62 of the screen height to gv6.h. The
            // portrait sheet is full width with 0.48 of the height, so a 1000 dp tall portrait
            // screen gives 480.
            Modifier contentModifier = sheetType == floatingPanel ? gv6.h(gv6.q(companion, 0.0F, 520.0F, 1), 0.0F, config.screenHeightDp * 0.62F, 1) : gv6.h(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, config.screenHeightDp * 0.48F, 1);
            // dirty << 21 & 0x70000000 moves onDismiss from bits 7–9 to 28–30, the tenth
            // argument's slot, and 6 sets bits 1 and 2 for the literal true in the first slot.
            OverlayBottomSheetKt.OverlayBottomSheet_4uulYMU(true, null, null, null, null, colorScheme.getBackground_0d7_KjU(), false, 0.0F, 0.0F, onDismiss, null, 0L, 0L, false, ColorAlpha.withAlpha(colorScheme.getOnSurfaceVariantSummary_0d7_KjU(), 0.2F), false, false, false, (Function2) ae1.R(151177459, new HiddenAggregationContent(contentModifier, colorScheme, hiddenAggregations, content), composer), composer, dirty << 21 & 0x70000000 | 6, 100663296, 241118);
        } else {
            composer.Z();
        }
        RestartScope endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ServerSheetRestarts.ItemSheetRestart(hiddenAggregations, content, onDismiss, $changed);
        }
    }

    /**
     * Draws an 18 dp onSurface icon: idleIcon when not spinning, otherwise provider2Token3 after
     * reading ServerSheetParts.hourglassPhase.
     */
    public static final void LoadingIcon(boolean spinning, vn0 $composer, int $changed) {
        yk2 composer = (yk2) $composer;
        composer.h0(-160295274);
        int dirty = (composer.h(spinning) ? 4 : 2) | $changed;
        RestartScope endRestartGroup;
        ServerSheetRestarts.LoadingIconRestart restartLambda;
        // Mask 3 with value 2: composer.W gets false only when spinning's slot reads 2 and bit 0
        // is clear.
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            long onSurface_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composer, 6).getOnSurface_0d7_KjU();
            Modifier.Companion companion = Modifier.Companion;
            // The idle and spinning paths pass different keys to composer.f0. The idle path
            // attaches its own restart lambda and returns early, so both paths still end with a
            // LoadingIconRestart.
            if (!spinning) {
                composer.f0(647250846);
                IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.idleIcon.getValue(), null, gv6.k(companion, 18.0F), onSurface_0d7_KjU, composer, 432, 0);
                composer.r(false);
                endRestartGroup = composer.v();
                if (endRestartGroup != null) {
                    restartLambda = new ServerSheetRestarts.LoadingIconRestart(spinning, $changed);
                    endRestartGroup.d = restartLambda;
                    return;
                }
                return;
            }
            composer.f0(647448812);
            composer.r(false);
            float phase = ServerSheetParts.hourglassPhase(composer);
            int phaseSign = phase < 0.5F ? -1 : phase == 0.5F ? 0 : 1;
            IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.provider2Token3.getValue(), null, gv6.k(companion, 18.0F), onSurface_0d7_KjU, composer, 432, 0);
        } else {
            composer.Z();
        }
        endRestartGroup = composer.v();
        if (endRestartGroup == null) {
            return;
        }
        restartLambda = new ServerSheetRestarts.LoadingIconRestart(spinning, $changed);
        endRestartGroup.d = restartLambda;
    }

    /**
     * Server account sheet for one LibraryServerCardModel. It keeps a coroutine scope and busy,
     * error, selected-line, message, sheet-visible and checked-lines states, and starts a
     * SearchLaunchBlock keyed on serverId. It colours the panel by connection state, renders
     * AccountPanelContent with all of these, and opens ItemSheet while sheetVisible is true.
     */
    public static final void ResultSheet(LibraryServerCardModel item, Function0 onDismiss, Function0 onRelogin, Function0 onCancel, Function2 onItemClick, Function1 onSelect, Function1 onConfirm, Function1 loader, Function0 onChangeIcon, Function2 sheetContent, Function0 onEdit, Function0 onDelete, vn0 $composer, int $changed) {
        ArrayList lines = item.lines;
        String id = item.serverId;
        yk2 composer = (yk2) $composer;
        composer.h0(-195179994);
        // Ten arguments fill three-bit slots at bits 1, 4, …, 28 of dirty, the 4/2 pair scaled by
        // 8 per slot; onEdit and onDelete go into dirty1's first two slots because dirty has no
        // room left.
        int dirty = $changed | (composer.i(item) ? 4 : 2) | (composer.i(onDismiss) ? 32 : 16) | (composer.i(onRelogin) ? 256 : 128) | (composer.i(onCancel) ? 2048 : 1024)
                | (composer.g(onItemClick) ? 16384 : 8192) | (composer.i(onSelect) ? 131072 : 65536) | (composer.g(onConfirm) ? 1048576 : 524288)
                | (composer.g(loader) ? 8388608 : 4194304) | (composer.i(onChangeIcon) ? 67108864 : 33554432)
                | (composer.i(sheetContent) ? 536870912 : 268435456);
        int dirty1 = (composer.i(onEdit) ? 4 : 2) | (composer.i(onDelete) ? 32 : 16);
        // 306783378 has bit 1 of each of the ten slots set. The second argument to composer.W is
        // false only if dirty equals it under the mask that adds bit 0 and dirty1 reads 18 under
        // mask 19.
        if (composer.W(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 19) != 18)) {
            Object scopeValue = composer.R();
            Object empty = tn0.a;
            // Every remembered value below follows this pattern: a new value is built only when
            // the slot read equals tn0.a or a key check is true, and is then passed to
            // composer.p0.
            if (scopeValue == empty) {
                scopeValue = wv1.j(composer);
                composer.p0(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composer, 6);
            Configuration config = (Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int screenWidthDp = config.screenWidthDp;
            int screenHeightDp = config.screenHeightDp;
            ScreenOrientation landscape = ScreenOrientation.Landscape;
            ScreenOrientation orientation = screenWidthDp > screenHeightDp ? landscape : ScreenOrientation.Portrait;
            SheetType floatingPanel = SheetType.FloatingPanel;
            SheetType sheetType = orientation == landscape ? floatingPanel : SheetType.BottomSheet;
            Modifier.Companion companion = Modifier.Companion;
            Modifier sheetContentModifier = sheetType == floatingPanel ? gv6.h(gv6.q(companion, 0.0F, 560.0F, 1), 0.0F, config.screenHeightDp * 0.72F, 1) : gv6.h(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, config.screenHeightDp * 0.55F, 1);
            ScrollState scroll = ox5.z(composer);
            boolean busyKeyChanged = composer.g(id);
            Object busyValue = composer.R();
            // Each of the five states here is rebuilt when composer.g(id) is true. busy, error and
            // sheetVisible start false, selectedLine and message start null, and all use
            // structural equality.
            if (busyKeyChanged || busyValue == empty) {
                busyValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.p0(busyValue);
            }
            MutableState busy = (MutableState) busyValue;
            boolean errorKeyChanged = composer.g(id);
            Object errorValue = composer.R();
            if (errorKeyChanged || errorValue == empty) {
                errorValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.p0(errorValue);
            }
            MutableState error = (MutableState) errorValue;
            boolean selectedLineKeyChanged = composer.g(id);
            Object selectedLineValue = composer.R();
            if (selectedLineKeyChanged || selectedLineValue == empty) {
                selectedLineValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.p0(selectedLineValue);
            }
            MutableState selectedLine = (MutableState) selectedLineValue;
            boolean messageKeyChanged = composer.g(id);
            Object messageValue = composer.R();
            if (messageKeyChanged || messageValue == empty) {
                messageValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.p0(messageValue);
            }
            MutableState message = (MutableState) messageValue;
            boolean sheetVisibleKeyChanged = composer.g(id);
            Object sheetVisibleValue = composer.R();
            if (sheetVisibleKeyChanged || sheetVisibleValue == empty) {
                sheetVisibleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.p0(sheetVisibleValue);
            }
            MutableState sheetVisible = (MutableState) sheetVisibleValue;
            // The SearchLaunchBlock is rebuilt when item's slot reads 4 or composer.i(item) is
            // true, when the message check is true, or when loader's bits 22–24 equal 8388608, the
            // value loader gets in dirty when its check is true.
            boolean effectChanged = ((dirty & 14) == 4 || composer.i(item)) | composer.g(message) | (dirty & 29360128) == 8388608;
            Object effectValue = composer.R();
            if (effectChanged || effectValue == empty) {
                effectValue = new SearchLaunchBlock(item, loader, message, null);
                composer.p0(effectValue);
            }
            wv1.e(composer, (Function2) effectValue, id);
            boolean linesChanged = composer.g(id) | composer.g(lines);
            Object checkedLinesValue = composer.R();
            if (linesChanged || checkedLinesValue == empty) {
                // checkedLines maps every line id to null and is rebuilt with id or lines;
                // capacity is at least 16, and duplicate ids keep one entry in first-seen order.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(lines, 10));
                int mapCapacity = capacity < 16 ? 16 : capacity;
                Map result = new LinkedHashMap<>(mapCapacity);
                int size = lines.size();
                int index = 0;
                while (index < size) {
                    Object line = lines.get(index);
                    index++;
                    result.put(((ServerRowModel) line).id, null);
                }
                checkedLinesValue = SnapshotStateKt.mutableStateOf(result, SnapshotStateKt.structuralEqualityPolicy());
                composer.p0(checkedLinesValue);
            }
            MutableState checkedLines = (MutableState) checkedLinesValue;
            // needsRelogin wins over isConnected: relogin gives secondary, connected gives
            // primary, and anything else gives error.
            long accent = item.needsRelogin ? colorScheme.getSecondary_0d7_KjU() : item.isConnected ? colorScheme.getPrimary_0d7_KjU() : colorScheme.getError_0d7_KjU();
            // dirty << 24 & 0x70000000 moves onDismiss from bits 4–6 to bits 28–30, the sheet's
            // tenth slot.
            OverlayBottomSheetKt.OverlayBottomSheet_4uulYMU(true, null, null, null, null, colorScheme.getBackground_0d7_KjU(), false, 0.0F, 0.0F, onDismiss, null, 0L, 0L, false, ColorAlpha.withAlpha(colorScheme.getOnSurfaceVariantSummary_0d7_KjU(), 0.2F), false, false, false, (Function2) ae1.R(-41902922, new AccountPanelContent(sheetContentModifier, scroll, colorScheme, item, accent, onRelogin, onChangeIcon, onEdit, onDelete, sheetVisible, onCancel, selectedLine, error, coroutineScope, onConfirm, busy, checkedLines, onItemClick, message, onSelect), composer), composer, dirty << 24 & 0x70000000 | 6, 100663296, 241118);
            if ((Boolean) sheetVisible.getValue()) {
                composer.f0(793178610);
                Set hiddenAggregations = item.hiddenAggregations;
                boolean sheetVisibleChanged = composer.g(sheetVisible);
                Object dismissValue = composer.R();
                if (sheetVisibleChanged || dismissValue == empty) {
                    // The dismiss action is built from sheetVisible and false, and rebuilt when
                    // composer.g reports the state object changed.
                    dismissValue = new SheetVisibilityAction(sheetVisible, false);
                    composer.p0(dismissValue);
                }
                // dirty >> 24 & 0x70 moves sheetContent's bits 28–30 to 4–6, ItemSheet's content
                // slot. The other two slots stay 0, so ItemSheet checks hiddenAggregations and
                // onDismiss itself.
                ItemSheet(hiddenAggregations, sheetContent, (Function0) dismissValue, composer, dirty >> 24 & 0x70);
                composer.r(false);
            } else {
                composer.f0(793403484);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        RestartScope endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The restart object gets all twelve arguments and $changed; dirty1 is not kept.
            endRestartGroup.d = new PasswordDialogContent(item, onDismiss, onRelogin, onCancel, onItemClick, onSelect, onConfirm, loader, onChangeIcon, sheetContent, onEdit, onDelete, $changed);
        }
    }

}
