/*
 * Emits, through the Compose composer, the account sheet for one library server. It shows a header
 * with the name, the endpoint and a status dot, then a scrolling row of action cards, an optional
 * message line, a line-selection header with its buttons, and one card per line. Every value and
 * callback is captured in the constructor. invoke only reads the MutableState fields and hands
 * them to cached actions and card contents. Each layout node follows the same emit sequence, and
 * the nested opens and closes must stay balanced.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

/**
 * A Function2 called with the composer and an int change mask, returning Unit after it emits the
 * panel or skips it. The twenty constructor arguments are stored as they are, with no null checks.
 */
public final class AccountPanelContent implements Function2 {
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final Colors colors;
    public final LibraryServerCardModel model;
    /**
     * Colour of the status dot at the top end of the header. It is passed to h06.o together with
     * z15.g and is never read from the model.
     */
    public final long backgroundColor;
    public final Function0 onRelogin;
    public final Function0 onChangeIcon;
    public final Function0 onEdit;
    public final Function0 onDelete;
    /**
     * Passed only to the SheetVisibilityAction built for the hide card, together with true.
     */
    public final MutableState hiddenGroupState;
    public final Function0 onChangePassword;
    /**
     * Read on each pass. A non-null value shows a footnote line below the action row, and the
     * state is also handed to the confirm task.
     */
    public final MutableState messageState;
    public final MutableState selectedLineState;
    public final CoroutineScope scope;
    public final Function1 onConfirm;
    /**
     * Given both to the select task and to ProbeLinesButtonContent, so the select button's action
     * and its content share this state.
     */
    public final MutableState lineState;
    /**
     * Shared by the select task and by every LineCardContent in the list.
     */
    public final MutableState actionState;
    public final Function2 onSelect;
    /**
     * Its value is checked by kj3.n against Boolean.TRUE. Together with a connected model that
     * needs no relogin, that result decides whether the confirm button appears.
     */
    public final MutableState flagState;
    public final Function1 onItemClick;

    public AccountPanelContent(Modifier modifier, ScrollState scrollState, Colors colors, LibraryServerCardModel model, long backgroundColor, Function0 onRelogin,
            Function0 onChangeIcon, Function0 onEdit, Function0 onDelete, MutableState hiddenGroupState,
            Function0 onChangePassword, MutableState messageState, MutableState selectedLineState,
            CoroutineScope scope, Function1 onConfirm, MutableState lineState, MutableState actionState,
            Function2 onSelect, MutableState flagState, Function1 onItemClick) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.colors = colors;
        this.model = model;
        this.backgroundColor = backgroundColor;
        this.onRelogin = onRelogin;
        this.onChangeIcon = onChangeIcon;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.hiddenGroupState = hiddenGroupState;
        this.onChangePassword = onChangePassword;
        this.messageState = messageState;
        this.selectedLineState = selectedLineState;
        this.scope = scope;
        this.onConfirm = onConfirm;
        this.lineState = lineState;
        this.actionState = actionState;
        this.onSelect = onSelect;
        this.flagState = flagState;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LibraryServerCardModel model = this.model;
        String endpointLabel = model.endpointLabel;
        vn0 composerScope = (vn0) obj;
        int changed = (Integer) obj2;
        // shouldRun is false only when the low two bits of the mask are exactly 2. For example,
        // changed = 6 gives 6 & 3 = 2, so shouldRun is false and forceBit is 0; changed = 7 gives
        // 3 and forceBit 1. composer.W receives both values and decides whether the body runs.
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        yk2 composer = (yk2) composerScope;
        if (composer.W(forceBit, shouldRun)) {
            // The caller's scrollState goes only to this outer column, through ox5.C with true.
            // The action row below builds its own from ox5.z with false.
            Modifier columnModifier = s98.u0(ServerSheetParts.sheetInsets(ox5.C(this.modifier, this.scrollState, true)), 0.0F, 8.0F, 0.0F, 24.0F, 5);
            hq columnArrangement = new hq(18.0F, true, new h(8));
            w00 start = dn2.s;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            // Every layout node repeats these steps in order: read the key hash and the locals,
            // materialize the modifier, open with j0, hand the node constructor to composer.l when
            // composer.S is set or else call s0, then set the policy, locals, key hash and
            // modifier.
            CompositionLocals localMap = composer.m();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.j0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            // The four setters are fetched once here and reused by every nested node below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ma5.o(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ma5.o(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ma5.o(composer, setKeyHash, keyHashValue);
            ma5.m(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ma5.o(composer, setModifier, columnMaterialized);

            // Header: server name, endpoint and status dot
            Modifier.Companion base = Modifier.Companion;
            Modifier headerModifier = s98.u0(SizeKt.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 16.0F, 0.0F, 10);
            // A top-start box policy. The status dot overrides it by aligning itself to the top
            // end, while the title column stays at the start.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int headerKeyHash = Long.hashCode(composer.T);
            CompositionLocals headerLocalMap = composer.m();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            ma5.o(composer, setMeasurePolicy, boxPolicy);
            ma5.o(composer, setLocalMap, headerLocalMap);
            ln0.s(headerKeyHash, composer, setKeyHash, composer);
            ma5.o(composer, setModifier, headerMaterialized);
            Modifier titleModifier = s98.u0(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 20.0F, 0.0F, 11);
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(new hq(6.0F, true, new h(8)), start, composer, 0);
            int titleKeyHash = Long.hashCode(composer.T);
            CompositionLocals titleLocalMap = composer.m();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            ma5.o(composer, setMeasurePolicy, titlePolicy);
            ma5.o(composer, setLocalMap, titleLocalMap);
            ln0.s(titleKeyHash, composer, setKeyHash, composer);
            ma5.o(composer, setModifier, titleMaterialized);
            String serverName = model.serverName;
            ArrayList lines = model.lines;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            // The server name uses title4 at full onSurface. The endpoint below uses body2 at 0.7
            // alpha of the same colour.
            TextStyle title4 = theme.getTextStyles(composer, 6).getTitle4();
            Colors colors = this.colors;
            TextKt.Text_Nvy7gAk(serverName, null, colors.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, title4, composer, 0, 24960, 110586);
            TextStyle body2 = theme.getTextStyles(composer, 6).getBody2();
            TextKt.Text_Nvy7gAk(endpointLabel, null, ColorAlpha.withAlpha(colors.getOnSurface_0d7_KjU(), 0.7F), null, 0L, null, null, null, 0L, null,
                    null, 0L, 2, false, 2, 0, null, body2, composer, 0, 24960, 110586);
            // Closes the title column. The next r(true) closes the header box only after the dot
            // is added, so the dot sits beside the column inside the same box.
            composer.r(true);
            Alignment topEnd = Alignment.Companion.getTopEnd();
            Modifier dotModifier = ClipKt.clip(gv6.k(s98.u0(BoxScopeInstance.INSTANCE.align(base, topEnd), 0.0F, 6.0F, 0.0F, 0.0F, 13), 8.0F), RoundedCornerShapeKt.getCircleShape());
            Shape dotShape = z15.g;
            BoxKt.Box(h06.o(dotModifier, this.backgroundColor, dotShape), composer, 0);
            composer.r(true);

            // Horizontally scrollable row of account actions
            Modifier actionsModifier = s98.u0(ox5.C(base, ox5.z(composer), false), 16.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(new hq(6.0F, true, new h(8)), Alignment.Companion.getTop(), composer, 0);
            int actionsKeyHash = Long.hashCode(composer.T);
            CompositionLocals actionsLocalMap = composer.m();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            ma5.o(composer, setMeasurePolicy, actionsPolicy);
            ma5.o(composer, setLocalMap, actionsLocalMap);
            ln0.s(actionsKeyHash, composer, setKeyHash, composer);
            ma5.o(composer, setModifier, actionsMaterialized);
            ImageVector reloginIcon = (ImageVector) PanelIcons.reloginIcon.getValue();
            long reloginContent = colors.getOnSurface_0d7_KjU();
            long reloginBackground = colors.getSurfaceContainerHighest_0d7_KjU();
            // Each IconCard gets an icon, a fixed label string and a callback. All of them use
            // onSurface over surfaceContainerHighest except the delete card, which takes
            // onErrorContainer over errorContainer.
            PanelWidgets.IconCard(reloginIcon, "\u91cd\u65b0\u767b\u5f55", this.onRelogin, reloginContent, reloginBackground, composer, 48);
            ImageVector changeIconIcon = (ImageVector) PanelIcons.changeIconIcon.getValue();
            long changeIconContent = colors.getOnSurface_0d7_KjU();
            long changeIconBackground = colors.getSurfaceContainerHighest_0d7_KjU();
            PanelWidgets.IconCard(changeIconIcon, "\u4fee\u6539\u56fe\u6807", this.onChangeIcon, changeIconContent, changeIconBackground, composer, 48);
            ImageVector editIcon = (ImageVector) ThemeTokens.factoryToken1.getValue();
            long editContent = colors.getOnSurface_0d7_KjU();
            long editBackground = colors.getSurfaceContainerHighest_0d7_KjU();
            PanelWidgets.IconCard(editIcon, "\u7f16\u8f91", this.onEdit, editContent, editBackground, composer, 48);
            // Unlike the other icons, this one comes from a direct call to
            // ThemeTokens.dialogColors instead of a lazy holder's getValue.
            ImageVector deleteIcon = ThemeTokens.dialogColors();
            long deleteContent = colors.getOnErrorContainer_0d7_KjU();
            long deleteBackground = colors.getErrorContainer_0d7_KjU();
            PanelWidgets.IconCard(deleteIcon, "\u5220\u9664", this.onDelete, deleteContent, deleteBackground, composer, 48);
            ImageVector hideIcon = (ImageVector) ThemeTokens.providerToken15.getValue();
            MutableState hiddenGroupState = this.hiddenGroupState;
            // composer.g reports whether hiddenGroupState changed. If it did, or if the slot read
            // by composer.R still holds the tn0.a marker, a new SheetVisibilityAction is built and
            // stored with p0. Otherwise the cached one is reused, so the card keeps the same
            // callback object across passes.
            boolean hiddenChanged = composer.g(hiddenGroupState);
            Object toggleAction = composer.R();
            Object empty = tn0.a;
            if (hiddenChanged || toggleAction == empty) {
                toggleAction = new SheetVisibilityAction(hiddenGroupState, true);
                composer.p0(toggleAction);
            }
            PanelWidgets.IconCard(hideIcon, "\u9690\u85cf\u805a\u5408", (Function0) toggleAction, colors.getOnSurface_0d7_KjU(),
                    colors.getSurfaceContainerHighest_0d7_KjU(), composer, 48);
            ImageVector passwordIcon = (ImageVector) PanelIcons.passwordIcon.getValue();
            long passwordContent = colors.getOnSurface_0d7_KjU();
            long passwordBackground = colors.getSurfaceContainerHighest_0d7_KjU();
            PanelWidgets.IconCard(passwordIcon, "\u4fee\u6539\u5bc6\u7801", this.onChangePassword, passwordContent, passwordBackground, composer,
                    48);
            // Closes the action row.
            composer.r(true);

            MutableState message = this.messageState;
            // The shown and hidden cases open groups with different f0 keys, so they stay
            // distinct. Each branch closes its own group with r(false), including the empty
            // branch.
            if ((String) message.getValue() != null) {
                composer.f0(-1019090183);
                String messageText = (String) message.getValue();
                messageText.getClass();
                TextStyle footnote1 = theme.getTextStyles(composer, 6).getFootnote1();
                long messageColor = ColorAlpha.withAlpha(colors.getOnSurface_0d7_KjU(), 0.7F);
                TextKt.Text_Nvy7gAk(messageText, s98.s0(base, 16.0F, 0.0F, 2), messageColor, null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, footnote1, composer, 0, 0, 131064);
                composer.r(false);
            } else {
                composer.f0(-1018802410);
                composer.r(false);
            }

            // Line selection header with its buttons
            Modifier lineHeaderModifier = s98.u0(SizeKt.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 16.0F, 0.0F, 10);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // SpaceBetween pushes the title to the start and the button group to the end.
            MeasurePolicy lineHeaderPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
            int lineHeaderKeyHash = Long.hashCode(composer.T);
            CompositionLocals lineHeaderLocalMap = composer.m();
            Modifier lineHeaderMaterialized = ComposedModifierKt.materializeModifier(composer, lineHeaderModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            ma5.o(composer, setMeasurePolicy, lineHeaderPolicy);
            ma5.o(composer, setLocalMap, lineHeaderLocalMap);
            ln0.s(lineHeaderKeyHash, composer, setKeyHash, composer);
            ma5.o(composer, setModifier, lineHeaderMaterialized);
            TextStyle subtitle = theme.getTextStyles(composer, 6).getSubtitle();
            TextKt.Text_Nvy7gAk("\u7ebf\u8def\u9009\u62e9", null, colors.getOnSurface_0d7_KjU(), null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, subtitle, composer, 6, 0, 131066);
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(new hq(6.0F, true, new h(8)), centerVertically, composer, 48);
            int buttonsKeyHash = Long.hashCode(composer.T);
            CompositionLocals buttonsLocalMap = composer.m();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            ma5.o(composer, setMeasurePolicy, buttonsPolicy);
            ma5.o(composer, setLocalMap, buttonsLocalMap);
            ln0.s(buttonsKeyHash, composer, setKeyHash, composer);
            ma5.o(composer, setModifier, buttonsMaterialized);
            boolean connected = model.isConnected;
            boolean needsRelogin = model.needsRelogin;
            boolean flag = kj3.n((Boolean) this.flagState.getValue(), Boolean.TRUE);
            lines.size();
            CoroutineScope scope = this.scope;
            // The confirm button appears only for a connected model that needs no relogin and
            // whose flag check passes. Otherwise this branch emits an empty group.
            if (connected && !needsRelogin && flag) {
                composer.f0(-1269201483);
                MutableState selectedLineState = this.selectedLineState;
                // The | operator does not short-circuit, so every composer.g and composer.i call
                // runs on each pass; with ||, an early true result would skip the later calls. The
                // task is rebuilt when selectedLineState, scope, message or onConfirm changes.
                boolean confirmChanged = composer.g(selectedLineState) | composer.i(scope) | composer.g(message);
                Function1 onConfirm = this.onConfirm;
                boolean confirmInvalid = confirmChanged | composer.i(onConfirm);
                Object confirmAction = composer.R();
                if (confirmInvalid || confirmAction == empty) {
                    // The confirm task takes scope, selectedLineState, onConfirm and the message
                    // state with a trailing 9. The select task below uses the same class with
                    // lineState, onSelect, actionState and 10.
                    confirmAction = new ServerSheetTask(scope, selectedLineState, onConfirm, message, 9);
                    composer.p0(confirmAction);
                }
                ButtonKt.Button_eZJyerg((Function0) confirmAction, null, false, 0.0F, 0.0F, 0.0F,
                        ComposeHelpers2.secondaryButtonColors(colors.getSurfaceContainerHighest_0d7_KjU(), colors.getOnSurface_0d7_KjU(), composer, 10),
                        s98.O(12.0F, 0.0F, 12.0F, 0.0F, 0), null, null, (kotlin.jvm.functions.Function3) ae1.R(2072435636, new FetchLinesButtonContent(colors), composer),
                        composer, 0, 6, 830);
                composer.r(false);
            } else {
                composer.f0(-1267907977);
                composer.r(false);
            }
            // Unlike the confirm button, the select button is emitted on every pass, whatever the
            // model's connection state.
            MutableState lineState = this.lineState;
            boolean selectChanged = composer.g(lineState) | composer.i(scope);
            MutableState actionState = this.actionState;
            boolean selectStateChanged = selectChanged | composer.g(actionState);
            Function2 onSelect = this.onSelect;
            boolean selectInvalid = selectStateChanged | composer.i(onSelect);
            Object selectAction = composer.R();
            if (selectInvalid || selectAction == empty) {
                selectAction = new ServerSheetTask(scope, lineState, onSelect, actionState, 10);
                composer.p0(selectAction);
            }
            ButtonKt.Button_eZJyerg((Function0) selectAction, null, false, 0.0F, 0.0F, 0.0F,
                    ComposeHelpers2.secondaryButtonColors(colors.getSurfaceContainerHighest_0d7_KjU(), colors.getOnSurface_0d7_KjU(), composer, 10),
                    s98.O(12.0F, 0.0F, 12.0F, 0.0F, 0), null, null, (kotlin.jvm.functions.Function3) ae1.R(-852634087, new ProbeLinesButtonContent(lineState), composer), composer, 0, 6, 830);
            // Two closes in a row: first the buttons row, then the line header row.
            composer.r(true);
            composer.r(true);

            // Without configured lines a single non-clickable entry for the current endpoint is shown
            List rows = (List) (lines.isEmpty() ? CollectionsKt.listOf(new ServerRowModel(model.serverId, endpointLabel, model.endpointUrl, true)) : lines);
            Modifier listModifier = s98.s0(base, 16.0F, 0.0F, 2);
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(new hq(10.0F, true, new h(8)), start, composer, 0);
            int listKeyHash = Long.hashCode(composer.T);
            CompositionLocals listLocalMap = composer.m();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            ma5.o(composer, setMeasurePolicy, listPolicy);
            ma5.o(composer, setLocalMap, listLocalMap);
            ln0.s(listKeyHash, composer, setKeyHash, composer);
            ma5.o(composer, setModifier, listMaterialized);
            composer.f0(-1799293704);
            // Each row becomes a full-width card coloured from the theme's colour scheme rather
            // than the captured colors. The card content still receives colors and actionState.
            for (ServerRowModel row : (List<ServerRowModel>) rows) {
                MiuixTheme rowTheme = MiuixTheme.INSTANCE;
                long cardBackground = rowTheme.getColorScheme(composer, 6)
                        .getSurfaceContainerHighest_0d7_KjU();
                long cardContent = rowTheme.getColorScheme(composer, 6).getOnSurface_0d7_KjU();
                CardColors cardColors = CardDefaults.INSTANCE.defaultColors_dgg9oW8(cardBackground,
                        cardContent, composer, 384, 0);
                boolean disabled = row.disabled;
                // A disabled row gets no press feedback, enabled false and a null onClick. An
                // enabled row gets Tilt feedback and a cached LineClickAction.
                PressFeedbackType feedbackType = disabled ? PressFeedbackType.None : PressFeedbackType.Tilt;
                boolean enabled = !disabled;
                Function0 onClick;
                if (disabled) {
                    composer.f0(-760399995);
                    composer.r(false);
                    onClick = null;
                } else {
                    composer.f0(-760389299);
                    Function1 onItemClick = this.onItemClick;
                    // composer.i(row) ties the click action to the row object. A different row
                    // instance at this position gets a new LineClickAction instead of the one
                    // built for the old row.
                    boolean clickChanged = composer.g(onItemClick) | composer.i(row);
                    Object clickAction = composer.R();
                    if (clickChanged || clickAction == empty) {
                        clickAction = new LineClickAction(onItemClick, row, 22);
                        composer.p0(clickAction);
                    }
                    onClick = (Function0) clickAction;
                    composer.r(false);
                }
                CardKt.Card_y8mjxYs(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, null, cardColors, feedbackType, enabled, false, onClick, null,
                        (kotlin.jvm.functions.Function3) ae1.R(-1355796862, new LineCardContent(row, colors, actionState, 20), composer), composer, 805306374, 326);
            }
            // One r(false) closes the loop's f0 group, then two r(true) close the list column and
            // the outer column. That makes seven j0 opens matched by seven r(true) closes.
            composer.r(false); composer.r(true); composer.r(true);
        } else {
            // Skip path: when composer.W returns false, nothing is emitted and composer.Z is
            // called instead.
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
