/*
 * Builds the Miuix-themed Compose pieces of the settings screens: clickable title rows, labelled
 * and URL text fields, option chips, sliders, section titles, a card surface, a scaffold with a
 * blurrable top bar, and the danmaku source dialog and list row, plus colour factories and a
 * seconds formatter. Each composable opens a restart group under a fixed key, packs per-argument
 * change bits into a dirty int, then either builds its nodes or skips to the group end. It then
 * stores a block holding its arguments on the returned scope. Each hand-built layout node is
 * opened with startNode and closed with end(true) in nesting order.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import kotlin.ranges.ClosedFloatingPointRange;
import android.content.res.Configuration;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import com.lantatro.streama.R;

import java.util.List;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.BasicComponentDefaults;
import top.yukonga.miuix.kmp.basic.DividerKt;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.DropdownDefaults;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.ListPopupDefaults;
import top.yukonga.miuix.kmp.basic.PopupPositionProvider;
import top.yukonga.miuix.kmp.basic.ScaffoldKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SliderColors;
import top.yukonga.miuix.kmp.basic.SliderKt;
import top.yukonga.miuix.kmp.basic.SmallTitleKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.basic.SwitchDefaults;
import top.yukonga.miuix.kmp.basic.TextFieldColors;
import top.yukonga.miuix.kmp.basic.TextFieldDefaults;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.overlay.OverlayListPopupKt;
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

/**
 * Only static members, so callers use it as a function holder; being abstract it is never
 * instantiated directly.
 */
public abstract class DanmakuSettingsUiKt {
    /**
     * Draws a full-width clickable row whose left column shows the title in headline1 and, when
     * given, the summary beneath it in the muted variant colour. Bit 2 of defaults means the
     * caller omitted summary, which then becomes null.
     */
    public static final void TitleWithSummary(String title, String summary, Function0 onClick, Composer composer, int changed,
            int defaults) {
        // getClass() throws NullPointerException at once for a null title or onClick; summary is
        // the only argument allowed to be null.
        title.getClass();
        onClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1169569277);
        int dirty;
        // Each argument owns a two-bit slot in dirty: title uses 0x6 (4 changed, 2 unchanged),
        // summary 0x30 (32 or 16), onClick 0x180 (256 or 128). A slot the caller already filled in
        // changed is kept and not re-checked.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted summary gets both bits of its slot set (0x30), so it is never compared
        // against the previous call.
        int summaryDefault = defaults & 2;
        int dirty1;
        String summaryText;
        if (summaryDefault != 0) {
            dirty1 = dirty | 0x30;
            summaryText = summary;
        } else {
            summaryText = summary;
            dirty1 = dirty | (impl.changed(summary) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            dirty1 |= impl.changedInstance(onClick) ? 256 : 128;
        }
        // The body is skipped only when bit 0 is clear and the masked slots equal 146, the
        // all-unchanged pattern 2|16|128. Example: a new title gives 4|16|128 = 148, masked with
        // 0x93 that is 144, not 146, so the row is rebuilt.
        if (impl.shouldExecute(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            // The null default is applied only inside the execute branch, because the skip branch
            // never reads summaryText.
            if (summaryDefault != 0) {
                summaryText = null;
            }
            MiuixTheme theme = MiuixTheme.INSTANCE;
            Colors colorScheme = theme.getColorScheme(impl, 6);
            // fillMaxWidth comes before clickable and the 16 by 14 padding after it, so the click
            // target spans the whole padded row, not just the text.
            Modifier rowModifier = PaddingHelper.paddingSymmetric(ComposeCalls.clickable(
                    SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), false, null, null, null, onClick, 15),
                    16.0F, 14.0F);
            VerticalAlignment centerVertically = ComposeDefaults.CENTER_VERTICALLY;
            // SpaceBetween with vertical centring keeps the text column at the start of the row.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, impl,
                    54);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocals localMap = impl.currentLocalMap();
            Modifier rowMaterialized = ComposeHelpers.rememberModifier(impl, rowModifier);
            ComposerHelpers.COMPANION.getClass();
            // On first composition the node is created with the layout-node constructor; on later
            // passes the existing node is reused and only the Updater calls below touch it.
            impl.startNode();
            boolean inserting = impl.inserting;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
            // Measure policy, composition locals and the compound key hash are pushed onto the
            // node before its modifier, in the same order every time the row is built.
            Updater.set(impl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeDefaults.SET_LOCAL_MAP;
            Updater.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeDefaults.SET_KEY_HASH;
            Updater.set(impl, setKeyHash, keyHashValue);
            Updater.applyKeyHash(impl);
            Function2 setModifier = ComposeDefaults.SET_MODIFIER;
            // Sets the row's own modifier and returns a weight of 1 with fill enabled, which
            // becomes the column's modifier so the column takes all width the row has left.
            WeightSpec weight = InlineHelpers.setModifierWithWeight(impl, rowMaterialized, setModifier, 1.0F, true);
            // Two units of spacing between the title and summary lines.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(2.0F, true, new SpacingAlignment(8)), ComposeDefaults.START, impl, 0);
            int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocals columnLocalMap = impl.currentLocalMap();
            Modifier columnModifier = ComposeHelpers.rememberModifier(impl, weight);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, columnPolicy);
            Updater.set(impl, setLocalMap, columnLocalMap);
            InlineHelpers.setKeyHash(columnKeyHash, impl, setKeyHash, impl);
            Updater.set(impl, setModifier, columnModifier);
            TextStyle headline1 = theme.getTextStyles(impl, 6).getHeadline1();
            // dirty1 & 0xe forwards the title's slot bits, so Text can skip its own work when the
            // title is unchanged.
            TextKt.Text_Nvy7gAk(title, null, colorScheme.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, headline1, impl, dirty1 & 0xe, 0, 131066);
            // Both branches open and close a group under different keys, so adding or removing the
            // summary swaps one group for another instead of shifting the rest of the slot table.
            if (summaryText != null) {
                TextStyle summaryStyle = InlineHelpers.startGroupWithStyle(impl, -1138221675, theme, impl, 6);
                TextKt.Text_Nvy7gAk(summaryText, null, colorScheme.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, impl,
                        dirty1 >> 3 & 0xe, 0, 131066);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1138032885);
                impl.end(false);
            }
            // The first end(true) closes the column node and the second the row node; reversing or
            // dropping one would unbalance the node tree.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        // The scope is null when nothing this call read can trigger a redraw on its own, in which
        // case no restart block is needed.
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Stores the resolved summaryText; with bit 2 still set in defaults, a restarted call
            // turns it back into null anyway.
            scope.updateBlock = new TitleRowRestart(title, summaryText, onClick, changed, defaults, 1);
        }
    }

    /**
     * Shows the add or edit dialog for one danmaku source, holding editable name and URL fields,
     * validating them on every pass and handing valid, trimmed values to the dialog content, which
     * receives onSave.
     */
    public static final void DanmakuSourceDialog(DanmakuEditorState state, Function0 onDismiss, Function1 onSave,
            Composer composer, int changed) {
        DanmakuSource source = state.source;
        // dialogKey acts as a revision: when it changes, both text fields are reseeded from
        // state.source.
        long revision = state.dialogKey;
        onDismiss.getClass();
        onSave.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1099051977);
        // Only state (slot 0x6) and onSave (slot 0x180) get change bits; the mask 0x93 against 146
        // then decides whether the dialog must be rebuilt.
        int dirty = changed | (impl.changedInstance(state) ? 4 : 2) | (impl.changedInstance(onSave) ? 256 : 128);
        boolean valid = true;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // changedLong is true when the revision differs from the value stored at this
            // position, so opening the dialog with a new key drops the old edits and starts from
            // source.name.
            boolean nameReset = impl.changedLong(revision);
            Object nameValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (nameReset || nameValue == empty) {
                nameValue = ComposeResources.mutableStateOf(source.name);
                impl.updateRememberedValue(nameValue);
            }
            MutableState name = (MutableState) nameValue;
            // A second changedLong call compares against its own stored slot, so the URL field
            // resets on the same revision change as the name field.
            boolean urlReset = impl.changedLong(revision);
            Object urlValue = impl.rememberedValue();
            if (urlReset || urlValue == empty) {
                urlValue = ComposeResources.mutableStateOf(source.url);
                impl.updateRememberedValue(urlValue);
            }
            MutableState url = (MutableState) urlValue;
            // Validation and the values passed on run on trimmed copies, while the text fields
            // keep showing exactly what was typed.
            String trimmedName = StringUtils.trim((String) name.getValue()).toString();
            String trimmedUrl = StringUtils.trim((String) url.getValue()).toString();
            // Saving is only allowed with a name and an http(s) URL.
            boolean nameBlank = StringUtils.isBlank(trimmedName);
            String urlError = null;
            String nameError;
            // The error text is resolved inside its own keyed group so the resource lookup keeps a
            // stable position whether or not the error shows.
            if (nameBlank) {
                nameError = InlineHelpers.groupedStringResource(impl, 373017929, R.string.settings_name_empty_error,
                        impl, false);
            } else {
                // An empty group under a different key keeps the slot layout in step with the
                // error branch.
                impl.startReplaceGroup(-1321291962);
                impl.end(false);
                nameError = null;
            }
            // A blank URL takes the empty error first; only a non-blank URL is checked for its
            // scheme, so at most one URL message appears.
            if (StringUtils.isBlank(trimmedUrl)) {
                urlError = InlineHelpers.groupedStringResource(impl, 373021736, R.string.settings_url_empty_error, impl,
                        false);
            } else if (!StringMatching.startsWith(trimmedUrl, "http://", false)
                    && !StringMatching.startsWith(trimmedUrl, "https://", false)) {
                urlError = InlineHelpers.groupedStringResource(impl, 373025993, R.string.settings_url_format_error,
                        impl, false);
            } else {
                impl.startReplaceGroup(-1321031066);
                impl.end(false);
            }
            // valid stays true only when both errors are null; the content lambda receives it,
            // together with onSave.
            if (nameError != null || urlError != null) {
                valid = false;
            }
            int titleKey;
            int titleRes;
            // A null index means the source is new, so the add title is used; any index means an
            // existing entry is being edited.
            if (state.index == null) {
                titleKey = 373032907;
                titleRes = R.string.settings_add_danmaku_source;
            } else {
                titleKey = 373034764;
                titleRes = R.string.settings_edit_danmaku_source;
            }
            // The first argument true keeps the dialog shown for as long as this composable is
            // called, and onDismiss is passed to the overlay so it can request closing.
            OverlayDialogKt.OverlayDialog_k3vBe_k(true, null,
                    InlineHelpers.groupedStringResource(impl, titleKey, titleRes, impl, false), 0L, "", 0L,
                    MiuixTheme.INSTANCE.getColorScheme(impl, 6).getBackground_0d7_KjU(), false, onDismiss, null, 0L,
                    0L, false, false, 0.0F, null, null,
                    (Function2) ComposableLambdas.rememberComposableLambda(-316503322, new DanmakuDialogContent(name, nameError,
                            url, urlError, valid, onSave, state, trimmedName, trimmedUrl), impl),
                    impl, 100687878, 12582912, 130730);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the raw changed flags, not the computed dirty value.
            scope.updateBlock = new StateDialogRestart(changed, 1, state, onDismiss, onSave);
        }
    }

    /**
     * Renders one source in the list: a two-line text column with the name and URL, and a trailing
     * icon button that opens a popup menu of edit, delete, move up and move down. Whether the menu
     * is open is held by the caller and passed in as expanded.
     */
    public static final void DanmakuSourceItem(DanmakuSource source, int index, int count, boolean expanded,
            DropdownColors colors, Function0 onEdit, Function0 onDelete, Function0 onMoveUp, Function0 onMoveDown,
            Function1 onExpandedChange, Composer composer, int changed) {
        source.getClass();
        colors.getClass();
        onEdit.getClass();
        onDelete.getClass();
        onMoveUp.getClass();
        onMoveDown.getClass();
        onExpandedChange.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(40443280);
        // Ten two-bit slots, one per argument: 0x6 source, 0x30 index, 0x180 count, 0xc00
        // expanded, 0x6000 colors, 0x30000 onEdit and so on up to 0x30000000 for onExpandedChange.
        int dirty = changed | (impl.changedInstance(source) ? 4 : 2) | (impl.changedInt(index) ? 32 : 16)
                | (impl.changedInt(count) ? 256 : 128) | (impl.changedBoolean(expanded) ? 2048 : 1024)
                | (impl.changed(colors) ? 16384 : 8192) | (impl.changedInstance(onEdit) ? 131072 : 65536)
                | (impl.changedInstance(onDelete) ? 1048576 : 524288)
                | (impl.changedInstance(onMoveUp) ? 8388608 : 4194304)
                | (impl.changedInstance(onMoveDown) ? 67108864 : 33554432)
                | (impl.changedInstance(onExpandedChange) ? 536870912 : 268435456);
        // 306783378 is 0x12492492, the pattern of all ten slots reporting unchanged with bit 0
        // clear; any changed argument flips its low slot bit and breaks the match.
        if (impl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            MiuixTheme theme = MiuixTheme.INSTANCE;
            Colors colorScheme = theme.getColorScheme(impl, 6);
            impl.startReplaceGroup(211298494);
            // A blank stored name shows a numbered fallback built from index + 1, so the first
            // entry (index 0) is labelled with 1.
            String name = source.name;
            if (StringUtils.isBlank(name)) {
                name = ComposeResources.stringResourceWithArgs(R.string.settings_danmaku_source_number,
                        new Object[]{index + 1}, impl);
            }
            impl.end(false);
            impl.startReplaceGroup(211301968);
            // A blank URL is replaced by the no-URL message instead of showing an empty line.
            String url = source.url;
            String urlText = StringUtils.isBlank(url)
                    ? ComposeResources.stringResource(impl, R.string.settings_danmaku_no_api_url) : url;
            impl.end(false);
            String editLabel = ComposeResources.stringResource(impl, R.string.settings_edit);
            // Edit and delete are always enabled; only the two move actions depend on position.
            DropdownAction edit = new DropdownAction(editLabel, true, onEdit);
            String deleteLabel = ComposeResources.stringResource(impl, R.string.settings_delete);
            DropdownAction delete = new DropdownAction(deleteLabel, true, onDelete);
            String moveUpLabel = ComposeResources.stringResource(impl, R.string.settings_move_up);
            // Moving up is disabled for the first entry, index 0.
            DropdownAction moveUp = new DropdownAction(moveUpLabel, index > 0, onMoveUp);
            String moveDownLabel = ComposeResources.stringResource(impl, R.string.settings_move_down);
            // Example with count 3: index 0 offers down only, index 2 offers up only, index 1
            // both; with count 1 neither move is enabled. The list order is the menu order.
            List actions = CollectionsKt.listOf(new DropdownAction[]{edit, delete, moveUp,
                    new DropdownAction(moveDownLabel, index < count - 1, onMoveDown)});
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Unlike the title rows this row is not clickable; the menu button is the only tap
            // target.
            Modifier rowModifier = PaddingHelper.paddingSymmetric(SizeKt.fillMaxWidth(empty, 1.0F), 16.0F,
                    14.0F);
            VerticalAlignment centerVertically = ComposeDefaults.CENTER_VERTICALLY;
            SpacingAlignment rowAlignment = new SpacingAlignment(8);
            // Twelve units separate the text column from the menu box.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(12.0F, true, rowAlignment),
                    centerVertically, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocals localMap = impl.currentLocalMap();
            Modifier rowMaterialized = ComposeHelpers.rememberModifier(impl, rowModifier);
            ComposerHelpers.COMPANION.getClass();
            impl.startNode();
            boolean inserting = impl.inserting;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
            Updater.set(impl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeDefaults.SET_LOCAL_MAP;
            Updater.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeDefaults.SET_KEY_HASH;
            Updater.set(impl, setKeyHash, keyHashValue);
            Updater.applyKeyHash(impl);
            Function2 setModifier = ComposeDefaults.SET_MODIFIER;
            // Weight 1 with fill makes the text column take all width the icon box does not need.
            WeightSpec weight = InlineHelpers.setModifierWithWeight(impl, rowMaterialized, setModifier, 1.0F, true);
            SpacingAlignment columnAlignment = new SpacingAlignment(8);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(2.0F, true, columnAlignment), ComposeDefaults.START, impl, 0);
            int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocals columnLocalMap = impl.currentLocalMap();
            Modifier columnModifier = ComposeHelpers.rememberModifier(impl, weight);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, columnPolicy);
            Updater.set(impl, setLocalMap, columnLocalMap);
            InlineHelpers.setKeyHash(columnKeyHash, impl, setKeyHash, impl);
            Updater.set(impl, setModifier, columnModifier);
            TextStyle subtitle = theme.getTextStyles(impl, 6).getSubtitle();
            // Both lines use the same extra Text arguments, so long names and URLs are limited in
            // the same way.
            TextKt.Text_Nvy7gAk(name, null, colorScheme.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, subtitle, impl, 0, 24960, 110586);
            TextStyle body2 = theme.getTextStyles(impl, 6).getBody2();
            TextKt.Text_Nvy7gAk(urlText, null, colorScheme.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, body2, impl, 0, 24960, 110586);
            // Closes the text column before the box is opened as the row's second child.
            impl.end(true);
            // The box stacks the icon button and the popup, so the popup is positioned against the
            // button.
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(ComposeDefaults.TOP_START, false);
            int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocals boxLocalMap = impl.currentLocalMap();
            Modifier boxModifier = ComposeHelpers.rememberModifier(impl, empty);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, boxPolicy);
            Updater.set(impl, setLocalMap, boxLocalMap);
            InlineHelpers.setKeyHash(boxKeyHash, impl, setKeyHash, impl);
            Updater.set(impl, setModifier, boxModifier);
            // Isolates the slot of onExpandedChange; it equals 0x20000000 only when that callback
            // reported changed.
            int expandedChangeBits = dirty & 0x70000000;
            int openInvalid = expandedChangeBits == 536870912 ? 1 : 0;
            Object openMenu = impl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The open callback is remembered and rebuilt only when onExpandedChange changes, so
            // the button keeps a stable lambda across passes.
            if (openInvalid != 0 || openMenu == emptyMarker) {
                openMenu = new MenuCallback(onExpandedChange, 1);
                impl.updateRememberedValue(openMenu);
            }
            // 100663296 is 0x6000000, the flags for the button's content argument.
            IconButtonKt.IconButton_0xlP5wg((Function0) openMenu, null, false, false, 0L, 0.0F, 0.0F, 0.0F,
                    (Function2) ComposableLambdas.rememberComposableLambda(1292935622, new IconContent(colorScheme, 1), impl),
                    impl, 100663296, 254);
            // End alignment lines the popup up with the end edge of the box.
            PopupPositionProvider dropdownPositionProvider = ListPopupDefaults.INSTANCE.getDropdownPositionProvider();
            PopupPositionProvider.Align align = PopupPositionProvider.Align.End;
            int dismissInvalid = expandedChangeBits == 536870912 ? 1 : 0;
            Object dismissMenu = impl.rememberedValue();
            // The dismiss callback is a separate remembered variant (2) of MenuCallback, refreshed
            // under the same condition as the open callback.
            if (dismissInvalid != 0 || dismissMenu == emptyMarker) {
                dismissMenu = new MenuCallback(onExpandedChange, 2);
                impl.updateRememberedValue(dismissMenu);
            }
            // dirty >> 9 & 0xe moves the expanded slot from 0xc00 down to 0x6, the slot of the
            // popup's first argument, expanded.
            OverlayListPopupKt.OverlayListPopup_zvmsXUs(expanded, null, dropdownPositionProvider, align, false,
                    (Function0) dismissMenu, null, null, 180.0F, false,
                    (Function2) ComposableLambdas.rememberComposableLambda(1743855044,
                            new DropdownPopupContent(actions, colors, onExpandedChange, 0), impl),
                    impl, dirty >> 9 & 0xe | 0x6000c00, 6, 722);
            // Closes the box, then the row.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DanmakuSourceItemRestart(source, index, count, expanded, colors, onEdit, onDelete,
                    onMoveUp, onMoveDown, onExpandedChange, changed);
        }
    }

    /**
     * A capsule-shaped selectable chip 46 units high: selected chips fill with primary and take a
     * primaryVariant border, others use secondaryContainer with a 90% alpha variant border. Bit 8
     * of defaults makes selected false.
     */
    public static final void OptionChip(String text, Function0 onClick, Modifier modifier, boolean selected,
            Composer composer, int changed, int defaults) {
        text.getClass();
        onClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1130521125);
        // Slots: text 0x6, onClick 0x30, modifier 0x180, selected 0xc00; a modifier or selected
        // flag already reported by the caller is not checked again.
        int dirty = (impl.changed(text) ? 4 : 2) | changed | (impl.changedInstance(onClick) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changedBoolean(selected) ? 2048 : 1024;
        }
        // 1170 is 0x492, all four slots unchanged with bit 0 clear; the mask 0x493 picks the low
        // bit of each slot plus bit 0.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(impl, 6);
            // The fill colour and the border colour below are both chosen from the same selected
            // flag, so they always switch together.
            long containerColor = selected ? colorScheme.getPrimary_0d7_KjU()
                    : colorScheme.getSecondaryContainer_0d7_KjU();
            SmoothCapsuleShape capsule = SmoothShapes.capsuleShape;
            // The caller's modifier gets the fixed height and the border; the border is drawn with
            // the same capsule shape used for the surface so its outline follows the edge.
            SurfaceKt.Surface_DLKPS7M(onClick,
                    ComposeHelpers.border(SizeModifiers.height(modifier, 46.0F), 1.0F,
                    selected ? colorScheme.getPrimaryVariant_0d7_KjU()
                    : ColorValue.withAlpha(colorScheme.getSecondaryContainerVariant_0d7_KjU(), 0.9F), capsule), false,
                    capsule, containerColor, 0L, null, 0.0F, null, null,
                    (Function2) ComposableLambdas.rememberComposableLambda(665866160,
                            new ChipContent(text, selected, colorScheme, 1), impl),
                    impl, dirty >> 3 & 0xe, 6, 996);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OptionChipRestart(text, onClick, modifier, selected, changed, defaults);
        }
    }

    /**
     * A full-width single text field with an optional red error line beneath it, six units apart.
     * Bit 0x10 of defaults means lines was omitted and becomes 1.
     */
    public static final void UrlTextField(int lines, int changed, int defaults, Composer composer,
            Function1 onValueChange, String value, String placeholder, String error) {
        value.getClass();
        onValueChange.getClass();
        placeholder.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-334588611);
        // Slots follow value, onValueChange, placeholder, error, lines: 0x6, 0x30, 0x180, 0xc00
        // and 0x6000.
        int dirty = (impl.changed(value) ? 4 : 2) | changed | (impl.changedInstance(onValueChange) ? 32 : 16);
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (impl.changed(placeholder) ? 256 : 128) : dirty)
                | (impl.changed(error) ? 2048 : 1024);
        int linesDefault = defaults & 0x10;
        if (linesDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty1 |= impl.changedInt(lines) ? 16384 : 8192;
        }
        // 9362 is 0x2492, the all-unchanged pattern of five slots with bit 0 clear.
        if (impl.shouldExecute(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            if (linesDefault != 0) {
                lines = 1;
            }
            MiuixTheme theme = MiuixTheme.INSTANCE;
            Colors colorScheme = theme.getColorScheme(impl, 6);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new SpacingAlignment(8)), ComposeDefaults.START, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocals localMap = impl.currentLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier columnModifier = ComposeHelpers.rememberModifier(impl, empty);
            ComposerHelpers.COMPANION.getClass();
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            Updater.set(impl, ComposeDefaults.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(impl, ComposeDefaults.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(impl, ComposeDefaults.SET_KEY_HASH, keyHashValue);
            Updater.applyKeyHash(impl);
            Updater.set(impl, ComposeDefaults.SET_MODIFIER, columnModifier);
            // lines goes into the keyboard options built by ComposeCalls; the style is the main
            // text style recoloured to onSurface.
            TextFieldKt.TextField_PK7Qhw0_2(value, onValueChange, SizeKt.fillMaxWidth(empty, 1.0F), 0L, null,
                    0.0F, placeholder, false, false, false,
                    ComposeCalls.copyWithColor(theme.getTextStyles(impl, 6).getMain(), colorScheme.getOnSurface_0d7_KjU()), ComposeCalls.keyboardOptions(lines, 123), null, null, null, true, 0,
                    0, null, null, null, null, impl, dirty1 & 0xe | 0x180 | dirty1 & 0x70 | dirty1 << 12 & 0x380000,
                    196608, 0, 4158392);
            // A null error draws nothing but still opens and closes a group under a different key,
            // keeping the slot table shape stable.
            if (error != null) {
                TextStyle errorStyle = InlineHelpers.startGroupWithStyle(impl, -1624636797, theme, impl, 6);
                TextKt.Text_Nvy7gAk(error, null, colorScheme.getError_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, errorStyle, impl, dirty1 >> 9 & 0xe, 0, 131066);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1624480805);
                impl.end(false);
            }
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UrlTextFieldRestart(value, onValueChange, placeholder, error, lines, changed,
                    defaults);
        }
    }

    /**
     * Same clickable row as TitleWithSummary but with fourteen units of spacing and a trailing
     * 16-unit arrow icon at 60% alpha. Bit 4 of defaults means summary was omitted and becomes
     * null.
     */
    public static final void TitleWithIcon(String title, String summary, Function0 onClick, Composer composer,
            int changed, int defaults) {
        title.getClass();
        onClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1004763079);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 0x30 is always marked as fixed, so summary is tracked in slot 0x180 and onClick in
        // 0xc00.
        int dirtyFixed = dirty | 0x30;
        int summaryDefault = defaults & 4;
        int dirty1;
        String summaryText;
        if (summaryDefault != 0) {
            // 0x1b0 sets both the fixed slot 0x30 and the summary slot 0x180 for an omitted
            // summary.
            dirty1 = dirty | 0x1b0;
            summaryText = summary;
        } else {
            summaryText = summary;
            dirty1 = dirtyFixed | (impl.changed(summary) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            dirty1 |= impl.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 is 0x492: slots 0x6, 0x30, 0x180 and 0xc00 unchanged with bit 0 clear.
        if (impl.shouldExecute(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
            if (summaryDefault != 0) {
                summaryText = null;
            }
            MiuixTheme theme = MiuixTheme.INSTANCE;
            Colors colorScheme = theme.getColorScheme(impl, 6);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // As in TitleWithSummary, the padding sits inside the click target.
            Modifier rowModifier = PaddingHelper.paddingSymmetric(ComposeCalls.clickable(
                    SizeKt.fillMaxWidth(empty, 1.0F), false, null, null, null, onClick, 15), 16.0F, 14.0F);
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(14.0F, true, new SpacingAlignment(8)),
                    ComposeDefaults.CENTER_VERTICALLY, impl, 54);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocals localMap = impl.currentLocalMap();
            Modifier rowMaterialized = ComposeHelpers.rememberModifier(impl, rowModifier);
            ComposerHelpers.COMPANION.getClass();
            impl.startNode();
            boolean inserting = impl.inserting;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
            Updater.set(impl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeDefaults.SET_LOCAL_MAP;
            Updater.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeDefaults.SET_KEY_HASH;
            Updater.set(impl, setKeyHash, keyHashValue);
            Updater.applyKeyHash(impl);
            Function2 setModifier = ComposeDefaults.SET_MODIFIER;
            // Here the row modifier is set on its own and the column weight is built separately.
            Updater.set(impl, setModifier, rowMaterialized);
            // An empty group kept at a fixed position before the text column.
            impl.startReplaceGroup(-1549256499);
            impl.end(false);
            // Weight 1 with fill lets the column take the width left after the arrow icon.
            WeightSpec weight = new WeightSpec(1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(2.0F, true, new SpacingAlignment(8)), ComposeDefaults.START, impl, 0);
            int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocals columnLocalMap = impl.currentLocalMap();
            Modifier columnModifier = ComposeHelpers.rememberModifier(impl, weight);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, columnPolicy);
            Updater.set(impl, setLocalMap, columnLocalMap);
            InlineHelpers.setKeyHash(columnKeyHash, impl, setKeyHash, impl);
            Updater.set(impl, setModifier, columnModifier);
            TextStyle headline1 = theme.getTextStyles(impl, 6).getHeadline1();
            TextKt.Text_Nvy7gAk(title, null, colorScheme.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, headline1, impl, dirty1 & 0xe, 0, 131066);
            if (summaryText != null) {
                TextStyle summaryStyle = InlineHelpers.startGroupWithStyle(impl, -1818941364, theme, impl, 6);
                TextKt.Text_Nvy7gAk(summaryText, null, colorScheme.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, impl,
                        dirty1 >> 6 & 0xe, 0, 131066);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1818751613);
                impl.end(false);
            }
            // Closes the column so the icon becomes the row's second child, after the text.
            impl.end(true);
            // ThemeTokens.containerColors() supplies the arrow image drawn after the text.
            ImageVector arrow = ThemeTokens.containerColors();
            long iconTint = ColorValue.withAlpha(colorScheme.getOnSurfaceContainerVariant_0d7_KjU(), 0.6F);
            // 48 is 0x30, the flags for the icon's content-description slot, which gets null.
            IconKt.Icon_ww6aTOc_2(arrow, null, SizeModifiers.size(empty, 16.0F), iconTint, impl, 48, 0);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Variant 0 of TitleRowRestart re-enters this composable; TitleWithSummary uses
            // variant 1.
            scope.updateBlock = new TitleRowRestart(title, summaryText, onClick, changed, defaults, 0);
        }
    }

    /**
     * Draws a body1 label above a full-width rounded text field; with isPassword the text is
     * masked and a trailing toggle can reveal it. Omitted lines becomes 1 and omitted isPassword
     * becomes false.
     */
    public static final void LabeledTextField(String label, String value, Function1 onValueChange, String placeholder,
            int lines, boolean isPassword, Composer composer, int changed, int defaults) {
        label.getClass();
        value.getClass();
        onValueChange.getClass();
        placeholder.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1477012266);
        int dirty = (impl.changed(label) ? 4 : 2) | changed | (impl.changed(value) ? 32 : 16)
                | (impl.changedInstance(onValueChange) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(placeholder) ? 2048 : 1024;
        }
        int linesDefault = defaults & 0x10;
        if (linesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInt(lines) ? 16384 : 8192;
        }
        int passwordDefault = defaults & 0x20;
        if (passwordDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= impl.changedBoolean(isPassword) ? 131072 : 65536;
        }
        // 74898 is 0x12492, the all-unchanged pattern of six slots with bit 0 clear.
        if (impl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (linesDefault != 0) {
                lines = 1;
            }
            isPassword = passwordDefault != 0 ? false : isPassword;
            // The visibility flag is remembered without keys, so it starts false once and keeps
            // its value while text is typed or the label changes.
            Object remembered = impl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = ComposeResources.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(remembered);
            }
            MutableState passwordVisible = (MutableState) remembered;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            Colors colorScheme = theme.getColorScheme(impl, 6);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The column is padded only on one axis, leaving its width to the parent.
            Modifier columnModifier = PaddingHelper.paddingSymmetricDefault(empty, 0.0F, 6.0F, 1);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new SpacingAlignment(8)), ComposeDefaults.START, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocals localMap = impl.currentLocalMap();
            Modifier columnMaterialized = ComposeHelpers.rememberModifier(impl, columnModifier);
            ComposerHelpers.COMPANION.getClass();
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            Updater.set(impl, ComposeDefaults.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(impl, ComposeDefaults.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(impl, ComposeDefaults.SET_KEY_HASH, keyHashValue);
            Updater.applyKeyHash(impl);
            Updater.set(impl, ComposeDefaults.SET_MODIFIER, columnMaterialized);
            // dirty & 0xe forwards the label's slot so the label Text can skip when the label is
            // unchanged.
            TextKt.Text_Nvy7gAk(label, null, colorScheme.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, theme.getTextStyles(impl, 6).getBody1(), impl, dirty & 0xe, 0,
                    131066);
            KeyboardOptions lineLimits = ComposeCalls.keyboardOptions(lines, 123);
            // Password fields stay masked until the visibility toggle is switched on.
            VisualTransformation transformation = isPassword && !((Boolean) passwordVisible.getValue()).booleanValue()
                    ? new PasswordVisualTransformation() : VisualTransformation.Companion.getNone();
            // A non-password field gets no trailing icon; the toggle content reads and flips
            // passwordVisible.
            Function2 trailingIcon;
            if (isPassword) {
                impl.startReplaceGroup(1541240164);
                trailingIcon = ComposableLambdas.rememberComposableLambda(-516383480,
                        new PasswordToggleContent(passwordVisible, colorScheme), impl);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1541829598);
                impl.end(false);
                trailingIcon = null;
            }
            SmoothRoundedCornerShape rounded = SmoothShapes.cardShape;
            TextFieldDefaults fieldDefaults = TextFieldDefaults.INSTANCE;
            long surfaceContainerHighest_0d7_KjU = colorScheme.getSurfaceContainerHighest_0d7_KjU();
            long borderColor = ColorValue.withAlpha(colorScheme.getDividerLine_0d7_KjU(), 0.8F);
            // Container uses surfaceContainerHighest; the other two colours are the muted variant
            // and the divider line, each at 80% alpha.
            TextFieldColors colors = fieldDefaults.textFieldColors_RGew2ao(surfaceContainerHighest_0d7_KjU,
                    ColorValue.withAlpha(colorScheme.getOnSurfaceContainerVariant_0d7_KjU(), 0.8F), borderColor, impl,
                    3072, 0);
            // The cursor is painted in the primary colour through a solid brush.
            SolidColor cursorBrush = SolidColorBrush.of(colorScheme.getPrimary_0d7_KjU());
            TextStyle textStyle = ComposeCalls.copyWithColor(theme.getTextStyles(impl, 6).getMain(),
                    colorScheme.getOnSurface_0d7_KjU());
            Modifier fieldModifier = SizeKt.fillMaxWidth(empty, 1.0F);
            // dirty >> 3 moves value (0x30 to 0x6) and onValueChange (0x180 to 0x30) into
            // TextField's first two slots; dirty << 9 moves placeholder from 0xc00 to 0x180000,
            // its seventh-argument slot.
            int shifted = dirty >> 3;
            TextFieldKt.TextField_PK7Qhw0_2(value, onValueChange, fieldModifier, 0L, colors, 18.0F, placeholder, true,
                    false, false, textStyle, lineLimits, null, null, trailingIcon, true, 0, 0, transformation, null,
                    null, cursorBrush, impl,
                    shifted & 0x70 | (shifted & 0xe | 0xc00180) | dirty << 9 & 0x380000, 196608, 0, 1782536);
            // Closes the column holding both label and field.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsRowLambda(label, value, onValueChange, placeholder, lines,
                    isPassword, changed, defaults);
        }
    }

    /**
     * Wraps content in a full-width card-shaped surface filled with surfaceContainer; the content
     * lambda runs inside it through SurfaceContent.
     */
    public static final void ContentSurface(Modifier modifier, Function2 content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1234527639);
        // The modifier slot is always marked fixed (6), so only bit 0 and the content slot 0x30
        // influence the skip test against 18.
        int dirty = changed | 6;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            SurfaceKt.Surface_F_jzlyU(SizeKt.fillMaxWidth(empty, 1.0F), SmoothShapes.cardShape,
                    MiuixTheme.INSTANCE.getColorScheme(impl, 6).getSurfaceContainer_0d7_KjU(), 0L, null, 0.0F,
                    (Function2) ComposableLambdas.rememberComposableLambda(-1045581613, new SurfaceContent(content, 7), impl),
                    impl, 1572864, 56);
            modifier = empty;
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierContentRestart(modifier, content, changed, 2);
        }
    }

    /**
     * Draws a muted body2 paragraph padded by 12 units on both axes, used for explanatory text
     * under settings.
     */
    public static final void SmallDescription(String text, Composer composer, int changed) {
        text.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-61478857);
        int dirty = changed | (impl.changed(text) ? 4 : 2);
        // With one argument the skip test reduces to (dirty & 3) == 2: title unchanged and bit 0
        // clear.
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle body2 = theme.getTextStyles(impl, 6).getBody2();
            long onSurfaceContainerVariant_0d7_KjU = theme.getColorScheme(impl, 6)
                    .getOnSurfaceContainerVariant_0d7_KjU();
            TextKt.Text_Nvy7gAk(text, PaddingHelper.paddingSymmetric(EmptyModifier.INSTANCE, 12.0F, 12.0F),
                    onSurfaceContainerVariant_0d7_KjU, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, body2, impl, dirty & 0xe, 0, 131064);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextRestart(text, changed, 22);
        }
    }

    /**
     * Wraps a settings page in a Miuix scaffold: surface background, optional top bar whose blur
     * follows the stored glass setting, and a body that can scroll under the bar with its width
     * capped in landscape. Arguments flagged in defaults get the values set in the defaults block
     * below.
     */
    public static final void SettingsScaffold(String title, Function0 onBack, boolean scrollEffectEnabled,
            PaddingValues contentPadding, boolean scrollable, boolean showTopBar, Function3 header,
            Function2 content, Composer composer, int changed, int defaults) {
        title.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1131658593);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bits map to arguments: 2 onBack, 4 scrollEffectEnabled, 8 contentPadding, 0x10
        // scrollable, 0x20 showTopBar, 0x40 header; content has no default.
        int onBackDefault = defaults & 2;
        if (onBackDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onBack) ? 32 : 16;
        }
        int scrollEffectDefault = defaults & 4;
        if (scrollEffectDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.changedBoolean(scrollEffectEnabled) ? 256 : 128;
        }
        PaddingValues padding;
        // The padding slot is marked unchanged (1024) when padding is defaulted, since its value
        // is only computed later.
        if ((changed & 0xc00) == 0) {
            int paddingBits;
            if ((defaults & 8) == 0) {
                padding = contentPadding;
                if (impl.changed(contentPadding)) {
                    paddingBits = 2048;
                } else {
                    paddingBits = 1024;
                }
            } else {
                padding = contentPadding;
                paddingBits = 1024;
            }
            dirty |= paddingBits;
        } else {
            padding = contentPadding;
        }
        int scrollableDefault = defaults & 0x10;
        if (scrollableDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= impl.changedBoolean(scrollable) ? 16384 : 8192;
        }
        int showTopBarDefault = defaults & 0x20;
        if (showTopBarDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= impl.changedBoolean(showTopBar) ? 131072 : 65536;
        }
        int headerDefault = defaults & 0x40;
        Function3 headerSlot;
        if (headerDefault != 0) {
            dirty |= 0x180000;
            headerSlot = header;
        } else if ((0x180000 & changed) == 0) {
            headerSlot = header;
            dirty |= impl.changedInstance(header) ? 1048576 : 524288;
        } else {
            headerSlot = header;
        }
        // Eight slots in total; content occupies 0xc00000.
        if ((changed & 0xc00000) == 0) {
            dirty |= impl.changedInstance(content) ? 8388608 : 4194304;
        }
        Function0 backAction;
        // 4793490 is 0x492492, the pattern of all eight slots unchanged with bit 0 clear.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // Defaults are resolved between startDefaults and endDefaults so the runtime can tell
            // whether they need recomputing on a restart.
            impl.startDefaults();
            // On a forced restart with defaults still valid, the earlier default values are not
            // recomputed; the padding slot is cleared so the carried value is not treated as
            // caller-supplied.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                backAction = onBack;
            } else {
                if (onBackDefault != 0) {
                    backAction = null;
                } else {
                    backAction = onBack;
                }
                if (scrollEffectDefault != 0) {
                    scrollEffectEnabled = true;
                }
                // Default content padding comes from paddingValuesDefault with 16, 0, 16 and 24.
                if ((defaults & 8) != 0) {
                    RectLayout defaultPadding = PaddingHelper.paddingValuesDefault(16.0F, 0.0F, 16.0F, 24.0F, 2);
                    dirty &= ~0x1c00;
                    padding = defaultPadding;
                }
                if (scrollableDefault != 0) {
                    scrollable = true;
                }
                if (showTopBarDefault != 0) {
                    showTopBar = true;
                }
                if (headerDefault != 0) {
                    // An omitted header becomes an empty slot, so the body can call the header
                    // unconditionally.
                    headerSlot = DefaultSlots.EMPTY_HEADER;
                }
            }
            impl.endDefaults();
            long surface_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(impl, 6).getSurface_0d7_KjU();
            // The glass setting is read from the settings store provided through a composition
            // local and collected as state, so toggling blur redraws the scaffold.
            State blurStyle = SnapshotStateKt.collectAsState(
                    ((SettingsStore2) impl.consume(CompositionLocals.settingsStore)).blurEffectFlow, null, impl, 0, 1);
            // One scroll state is shared by the body scroll and the scroll effect.
            ScrollState scrollState = ScrollHelpers.rememberScrollState(impl);
            ScrollBehavior behavior = TopAppBarKt.MiuixScrollBehavior(null, null, null, null, impl, 0, 15);
            // The scroll effect runs only on pages without a back action; dirty >> 3 & 0x70 moves
            // scrollEffectEnabled from 0x180 into the effect's second slot 0x30.
            if (backAction == null) {
                impl.startReplaceGroup(-2041773620);
                ComposeResources.scrollEffect(scrollState, scrollEffectEnabled, impl, dirty >> 3 & 0x70);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-2041690013);
                impl.end(false);
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // When scrollable, nested scroll is attached before verticalScroll so scrolling the
            // body also drives the top bar's scroll behavior; otherwise the body gets no scroll
            // modifier.
            Modifier contentModifier = scrollable ? ScrollHelpers.verticalScroll(
                    NestedScrollModifierKt.nestedScroll(empty, behavior.getNestedScrollConnection(), null), scrollState, true)
                    : empty;
            Configuration configuration = (Configuration) impl.consume(AndroidLocals.LOCAL_CONFIGURATION);
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            ScreenOrientation landscape = ScreenOrientation.Landscape;
            // Width must strictly exceed height to count as landscape. Example: 915 by 411 is
            // landscape with a cap of 840; 411 by 915, or a square screen, is portrait with no
            // cap.
            ScreenOrientation orientation = screenWidthDp > screenHeightDp ? landscape : ScreenOrientation.Portrait;
            // Content width is only capped in landscape.
            Integer landscapeMaxWidth = 840;
            Integer maxWidth = orientation == landscape ? landscapeMaxWidth : null;
            // The backdrop is built from the current glass setting and surface colour, and may be
            // null.
            LayerBackdrop backdrop = BlurEffects.rememberBlurBackdrop((GlassState) blurStyle.getValue(),
                    surface_0d7_KjU, impl);
            // Blur is used only when the setting is on and a backdrop exists, so a null backdrop
            // turns blur off.
            boolean blurEnabled = ((GlassState) blurStyle.getValue()).enabled && backdrop != null;
            Modifier scaffoldModifier = BackgroundModifiers.background(empty, surface_0d7_KjU,
                    RectangleShapeKt.getRectangleShape());
            long transparent = ColorValue.TRANSPARENT;
            // Zero window insets are passed to the scaffold rather than its own default insets.
            WindowInsets insets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            // The top bar lambda gets showTopBar, the backdrop, blur flag, scroll behavior,
            // surface colour, back action, title and glass state; the body lambda gets backdrop,
            // width cap, scroll modifier, padding, header, content and back action.
            ScaffoldKt.Scaffold_bzZsJEA(scaffoldModifier,
                    (Function2) ComposableLambdas.rememberComposableLambda(1609133403, new ScaffoldTopBar(showTopBar, backdrop,
                            blurEnabled, behavior, surface_0d7_KjU, backAction, title, blurStyle), impl),
                    null, null, 0, null, 0, null, null, transparent, insets,
                    (Function3) ComposableLambdas.rememberComposableLambda(-225789209, new ScaffoldBody(backdrop, maxWidth,
                            contentModifier, padding, headerSlot, content, backAction), impl),
                    impl, 805306416, 48, 508);
        } else {
            // On the skip path the back action is the caller's onBack, so the restart block
            // carries the argument as given.
            impl.skipToGroupEnd();
            backAction = onBack;
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsScaffoldRestart(title, backAction, scrollEffectEnabled, padding,
                    scrollable, showTopBar, headerSlot, content, changed, defaults);
        }
    }

    /**
     * Draws a section heading in the muted colour; the first heading on a page drops its top gap.
     * Omitted first means false.
     */
    public static final void SectionTitle(String title, boolean first, Composer composer, int changed, int defaults) {
        title.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(324310343);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int firstDefault = defaults & 2;
        if (firstDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= impl.changedBoolean(first) ? 32 : 16;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (firstDefault != 0) {
                first = false;
            }
            long onSurfaceContainerVariant_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(impl, 6)
                    .getOnSurfaceContainerVariant_0d7_KjU();
            // Fourteen units of top space separate a heading from the section above; 0 for the
            // first.
            float topPadding = first ? 0.0F : 14.0F;
            // The heading is padded with RectLayout(12, topPadding, 12, 8), so only the top value
            // varies.
            SmallTitleKt.SmallTitle_cf5BqRc(title, null, onSurfaceContainerVariant_0d7_KjU,
                    new RectLayout(12.0F, topPadding, 12.0F, 8.0F), impl, dirty & 0xe, 2);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionTitleRestart(title, first, changed, defaults, 1);
        }
    }

    /**
     * Shows a title and the formatted current value on one line above a Miuix slider. Omitted
     * steps becomes 0 and an omitted formatter becomes a remembered DefaultFormatter.
     */
    public static final void SliderSetting(String title, float value, ClosedFloatingPointRange range, int steps,
            Function1 valueFormatter, Function1 onValueChange, Composer composer, int changed, int defaults) {
        title.getClass();
        onValueChange.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1950723671);
        // Slots: title 0x6, value 0x30, range 0x180, steps 0xc00, valueFormatter 0x6000,
        // onValueChange 0x30000.
        int dirty = (impl.changed(title) ? 4 : 2) | changed | (impl.changedFloat(value) ? 32 : 16)
                | (impl.changed(range) ? 256 : 128);
        int stepsDefault = defaults & 8;
        if (stepsDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInt(steps) ? 2048 : 1024;
        }
        int formatterDefault = defaults & 0x10;
        int dirty1;
        Function1 formatter;
        if (formatterDefault != 0) {
            dirty1 = dirty | 0x6000;
            formatter = valueFormatter;
        } else {
            formatter = valueFormatter;
            dirty1 = dirty | (impl.changedInstance(valueFormatter) ? 16384 : 8192);
        }
        int dirty2 = dirty1 | (impl.changedInstance(onValueChange) ? 131072 : 65536);
        // 74898 is 0x12492, the all-unchanged pattern of six slots with bit 0 clear.
        if (impl.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            impl.startDefaults();
            // On a forced restart with valid defaults, the steps and formatter passed in are kept
            // as they are.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                if (stepsDefault != 0) {
                    steps = 0;
                }
                if (formatterDefault != 0) {
                    // The default formatter is remembered once so its identity stays stable across
                    // passes.
                    Object remembered = impl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new DefaultFormatter(2);
                        impl.updateRememberedValue(remembered);
                    }
                    formatter = (Function1) remembered;
                }
            }
            impl.endDefaults();
            MiuixTheme theme = MiuixTheme.INSTANCE;
            Colors colorScheme = theme.getColorScheme(impl, 6);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Sixteen by twelve units of padding around the column that stacks the label row and
            // the slider.
            Modifier columnModifier = PaddingHelper.paddingSymmetric(SizeKt.fillMaxWidth(empty, 1.0F), 16.0F,
                    12.0F);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new SpacingAlignment(8)), ComposeDefaults.START, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocals localMap = impl.currentLocalMap();
            Modifier columnMaterialized = ComposeHelpers.rememberModifier(impl, columnModifier);
            ComposerHelpers.COMPANION.getClass();
            impl.startNode();
            boolean inserting = impl.inserting;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
            Updater.set(impl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeDefaults.SET_LOCAL_MAP;
            Updater.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeDefaults.SET_KEY_HASH;
            Updater.set(impl, setKeyHash, keyHashValue);
            Updater.applyKeyHash(impl);
            Function2 setModifier = ComposeDefaults.SET_MODIFIER;
            Updater.set(impl, setModifier, columnMaterialized);
            Modifier rowModifier = SizeKt.fillMaxWidth(empty, 1.0F);
            VerticalAlignment centerVertically = ComposeDefaults.CENTER_VERTICALLY;
            // SpaceBetween pins the title to the start and the value text to the end of the row.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, impl,
                    54);
            int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocals rowLocalMap = impl.currentLocalMap();
            Modifier rowMaterialized = ComposeHelpers.rememberModifier(impl, rowModifier);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, rowPolicy);
            Updater.set(impl, setLocalMap, rowLocalMap);
            InlineHelpers.setKeyHash(rowKeyHash, impl, setKeyHash, impl);
            Updater.set(impl, setModifier, rowMaterialized);
            TextStyle headline1 = theme.getTextStyles(impl, 6).getHeadline1();
            TextKt.Text_Nvy7gAk(title, null, colorScheme.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, headline1, impl, dirty2 & 0xe, 0, 131066);
            // The float value is boxed and passed to the formatter, whose result is cast to
            // String; the text updates with each value change.
            String valueText = (String) formatter.invoke(value);
            TextStyle body2 = theme.getTextStyles(impl, 6).getBody2();
            TextKt.Text_Nvy7gAk(valueText, null, colorScheme.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, impl, 0, 0, 131066);
            // Closes the label row; the slider becomes the column's second child.
            impl.end(true);
            SliderColors colors = SliderStyles.defaultColors(impl);
            // dirty2 >> 3 moves value into slot 0x6 and >> 12 moves onValueChange into 0x30; << 6
            // moves range (0x180 to 0x6000) and steps (0xc00 to 0x30000) into the Slider's fifth
            // and sixth slots.
            int shifted = dirty2 << 6;
            SliderKt.Slider_9UqVb8Q(value, onValueChange, null, false, range, steps, null, false, 0.0F, colors, null,
                    false, null, 0.0F, impl,
                    dirty2 >> 3 & 0xe | dirty2 >> 12 & 0x70 | 0xe000 & shifted | shifted & 0x70000, 0, 15820);
            // Closes the outer column.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SliderSettingRestart(title, value, range, steps, formatter, onValueChange, changed,
                    defaults);
        }
    }

    /**
     * Formats a millisecond count as seconds followed by the suffix string. Example: 3000 gives 3
     * without a fraction, while 1500 gives 1.5.
     */
    public static final String formatSeconds(int millis) {
        // Whole seconds are shown without a fraction.
        if (millis % 1000 == 0) {
            // Integer division is exact here because the remainder is zero; 0 and -2000 also take
            // this branch.
            return StringJoin.join(millis / 1000, " \u79d2");
        }
        // Float division keeps the fraction, and Java's float-to-string gives the text, for
        // example 250 gives 0.25.
        return millis / 1000.0F + " \u79d2";
    }

    /**
     * Builds dropdown colours from the current theme: onSurface, onSurfaceContainerVariant,
     * background twice and primary three times, passed in the order the Miuix dropdownColors
     * function takes them.
     */
    public static final DropdownColors createDropdownColors(Composer composer) {
        MiuixTheme theme = MiuixTheme.INSTANCE;
        long onSurface_0d7_KjU = theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU();
        long onSurfaceContainerVariant_0d7_KjU = theme.getColorScheme(composer, 6)
                .getOnSurfaceContainerVariant_0d7_KjU();
        long background_0d7_KjU = theme.getColorScheme(composer, 6).getBackground_0d7_KjU();
        long primary_0d7_KjU = theme.getColorScheme(composer, 6).getPrimary_0d7_KjU();
        long primary_0d7_KjU1 = theme.getColorScheme(composer, 6).getPrimary_0d7_KjU();
        long primary_0d7_KjU2 = theme.getColorScheme(composer, 6).getPrimary_0d7_KjU();
        return DropdownDefaults.INSTANCE.dropdownColors_69fazGs(onSurface_0d7_KjU, onSurfaceContainerVariant_0d7_KjU,
                background_0d7_KjU, primary_0d7_KjU, primary_0d7_KjU1, background_0d7_KjU, primary_0d7_KjU2, composer,
                12582912, 0);
    }

    /**
     * Summary colours for Miuix basic components: onSurfaceContainerVariant when enabled and the
     * same colour at 40% alpha when disabled.
     */
    public static final BasicComponentColors createSummaryColors(Composer composer) {
        MiuixTheme theme = MiuixTheme.INSTANCE;
        long onSurfaceContainerVariant_0d7_KjU = theme.getColorScheme(composer, 6)
                .getOnSurfaceContainerVariant_0d7_KjU();
        long disabledColor = ColorValue.withAlpha(
                theme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(), 0.4F);
        return BasicComponentDefaults.INSTANCE.summaryColor_dgg9oW8(onSurfaceContainerVariant_0d7_KjU, disabledColor,
                composer, 384, 0);
    }

    /**
     * The mask 255 covers all eight colour arguments, so the library's own switch colours apply
     * and the 0L values are not used.
     */
    public static final SwitchColors createSwitchColors(Composer composer) {
        return SwitchDefaults.INSTANCE.switchColors_oq7We08(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 100663296, 255);
    }

    /**
     * Title colours for Miuix basic components: onSurface when enabled and onSurface at 40% alpha
     * when disabled.
     */
    public static final BasicComponentColors createTitleColors(Composer composer) {
        MiuixTheme theme = MiuixTheme.INSTANCE;
        long onSurface_0d7_KjU = theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU();
        long disabledColor = ColorValue.withAlpha(theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU(), 0.4F);
        return BasicComponentDefaults.INSTANCE.titleColor_dgg9oW8(onSurface_0d7_KjU, disabledColor, composer, 384, 0);
    }
}
