/*
 * Draws two Compose screens for remote playback: a full-screen control panel over a dark backdrop,
 * and a device-picker dialog. castControlPanel reads position and duration from
 * RemotePlaybackState and keeps a remembered slider fraction and a dragging flag. It lays out an
 * icon, subtitle, title, optional status line, seek slider, time text, a capsule surface and two
 * buttons inside nested box, column and row nodes. castDeviceDialog wraps a CastDeviceLambda
 * content block in an OverlayDialog. Both follow the same restart-group cycle: build a changed
 * mask, run or skip the body, then register a restart block that carries every argument.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.List;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function1;

import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.SliderColors;
import top.yukonga.miuix.kmp.basic.SliderDefaults;
import top.yukonga.miuix.kmp.basic.SliderKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

public abstract class CastDialogs {
    /**
     * Draws the playback panel. str is the bold title, action is the capsule surface's click, and
     * action2 and action3 are the two buttons' clicks. composeLambda2Target goes into the seek
     * handler, which is built only when the slider is shown.
     */
    public static final void castControlPanel(RemotePlaybackState playbackState, String str, Function0 action,
            Function1 composeLambda2Target, Function0 action2, Function0 action3, Composer composer, int i) {
        // Both values are read once per pass. They key the slider state, feed the time text and
        // decide whether the slider appears.
        long position = playbackState.getPosition();
        long duration = playbackState.getDuration();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1494644923);
        // Packs change bits per argument into i2, three bits each. The higher value of each pair
        // means changed and the lower means the same, so argument n sits at bits 3n+1 to 3n+3. For
        // example, str's 16 and 32 are bits 4 and 5.
        int i2 = i | (composerImpl.changedInstance(playbackState) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16)
                | (composerImpl.changedInstance(action) ? 256 : 128)
                | (composerImpl.changedInstance(composeLambda2Target) ? 2048 : 1024)
                | (composerImpl.changedInstance(action2) ? 16384 : 8192)
                | (composerImpl.changedInstance(action3) ? 131072 : 65536);
        // 0x12493 is 74899, and the six same-values 2+16+128+1024+8192+65536 add to 74898. So the
        // second test is false only when every argument reports the same and bit 0 is clear;
        // otherwise the body runs.
        if (composerImpl.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            // The non-short-circuit | makes both changed comparisons run on every pass.
            boolean changed = composerImpl.changed(position) | composerImpl.changed(duration);
            Object remembered = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // Keyed on position and duration, so each new playback position or duration resets the slider. A non-positive
            // duration yields 0 instead of dividing. For example, position 30000 with duration
            // 120000 gives 0.25.
            if (changed || remembered == emptyMarker) {
                remembered = SnapshotStateKt.mutableStateOf(
                        duration > 0L ? MathUtils.coerceIn((float) position / duration, 0.0f, 1.0f) : 0.0f, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState progressState = (MutableState) remembered;
            Object remembered2 = composerImpl.rememberedValue();
            // Keyed on nothing, so the dragging flag is created once and survives the position and
            // duration updates that rebuild progressState.
            if (remembered2 == emptyMarker) {
                remembered2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered2);
            }
            MutableState draggingState = (MutableState) remembered2;
            // while dragging, show the position under the slider instead of the playback position
            long shownPosition = ((Boolean) draggingState.getValue()).booleanValue()
                    ? (long) (((Number) progressState.getValue()).floatValue() * duration)
                    : position;
            // Full-size black backdrop at 0.92 alpha with a rectangle shape; once the click
            // handler is added, it becomes the root box's modifier.
            Modifier backdrop = BackgroundModifiers.background(SizeModifiers.fillMaxSizeModifier,
                    ColorAlpha.copyWithAlpha(ColorAlpha.Black, 0.92f), RectangleShapeKt.getRectangleShape());
            Object remembered3 = composerImpl.rememberedValue();
            // Reuses a stored interaction source when one exists, otherwise asks CommonUtils for
            // one.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered3 == emptyMarker
                    ? CommonUtils.rememberInteractionSource(composerImpl)
                    : remembered3);
            Object remembered4 = composerImpl.rememberedValue();
            if (remembered4 == emptyMarker) {
                // The click handler is created once and stored, so clickable receives the same
                // instance on every recomposition.
                remembered4 = new ArityFunction(21);
                composerImpl.updateRememberedValue(remembered4);
            }
            Modifier s = ComposeCalls.clickable(backdrop, false, null, null, interactionSource,
                    (Function0) remembered4, 7);
            // The root box centres its content, and its node is emitted next.
            MeasurePolicy x = BoxLayout.rememberBoxMeasurePolicy(AppUtils.center, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier x2 = ComposedModifierKt.materializeModifier(composerImpl, s);
            // While the composer is inserting, a new layout node is created; otherwise the
            // existing node is reused. The setters then apply the measure policy, composition
            // locals, composite key hash and modifier. The same sequence repeats for the column
            // and both rows below.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = AppUtils.setMeasurePolicy;
            NodeSetters.set(composerImpl, setMeasurePolicy, x);
            Function2 setCompositionLocals = AppUtils.setResolvedCompositionLocals;
            NodeSetters.set(composerImpl, setCompositionLocals, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = AppUtils.setCompositeKeyHash;
            NodeSetters.set(composerImpl, setCompositeKeyHash, keyHash);
            NodeSetters.finishUpdate(composerImpl);
            Function2 setModifier = AppUtils.setModifier;
            NodeSetters.set(composerImpl, setModifier, x2);
            Modifier modifierBase = Modifier.Companion;
            // Full-width column with 24 of horizontal padding; its children are spaced 12 apart
            // and centred horizontally.
            Modifier d = PaddingHelper.paddingXY(SizeKt.fillMaxWidth(modifierBase, 1.0f), 24.0f, 0.0f, 2);
            Alignment.Horizontal centerHorizontally = AppUtils.centerHorizontally;
            MeasurePolicy a = ColumnLayoutPolicy.columnMeasurePolicy(
                    new StrokeStyle(12.0f, true, new Logger2(8)), centerHorizontally, composerImpl, 48);
            int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier x3 = ComposedModifierKt.materializeModifier(composerImpl, d);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, setMeasurePolicy, a);
            NodeSetters.set(composerImpl, setCompositionLocals, currentCompositionLocalMap2);
            StringBuilderUtil.setCompositeKeyHash(hashCode1, composerImpl, setCompositeKeyHash, composerImpl);
            NodeSetters.set(composerImpl, setModifier, x3);
            // Icon sized 44 from a theme token, tinted with the same packed colour used for the
            // slider and the primary button.
            ImageVector value = (ImageVector) ThemeTokens.factoryToken10.getValue();
            long iconTint = ColorMath.colorOf(4286558975L);
            IconKt.Icon_ww6aTOc_2(value, null, SizeModifiers.size(modifierBase, 44.0f), iconTint, composerImpl, 3504,
                    0);
            String deviceName = playbackState.getDeviceName();
            // The subtitle prefix is joined with the device name, or with a generic device word
            // when getDeviceName returns null.
            String str2 = "正在投屏到 ".concat(deviceName == null ? "设备" : deviceName);
            long white = ColorAlpha.White;
            long subtitleColor = ColorAlpha.copyWithAlpha(white, 0.8f);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextKt.Text_Nvy7gAk(str2, null, subtitleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, theme.getTextStyles(composerImpl, 6).getBody2(), composerImpl, 384, 0, 131066);
            TextStyle title2 = theme.getTextStyles(composerImpl, 6).getTitle2();
            // i2 >> 3 & 0xe moves str's change bits from 16/32 down to 2/4, the slot of Text's
            // first argument; for example, 32 becomes 4.
            TextKt.Text_Nvy7gAk(str, null, white, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, title2, composerImpl, i2 >> 3 & 0xe | 0x180180, 0, 131002);
            String statusText = playbackState.getStatusText();
            // Each branch opens its own replaceable group with a distinct key, so showing or
            // hiding the status line does not shift the slots of the slider and text after it.
            if (statusText == null) {
                composerImpl.startReplaceableGroup(-694285682);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-694285681);
                TextKt.Text_Nvy7gAk(statusText, null, ColorMath.colorOf(4294933371L), null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, theme.getTextStyles(composerImpl, 6).getFootnote1(),
                        composerImpl, 384, 0, 131066);
                composerImpl.endGroup(false);
            }
            // The slider appears only for a positive duration. The else branch opens an empty
            // group under a third key to keep the group structure aligned.
            if (duration > 0L) {
                composerImpl.startReplaceableGroup(-694002620);
                // The slider value comes from progressState, not directly from position.
                float floatValue = ((Number) progressState.getValue()).floatValue();
                Modifier d2 = SizeKt.fillMaxWidth(modifierBase, 1.0f);
                SliderColors sliderColors = SliderDefaults.INSTANCE.sliderColors_oq7We08(
                        ColorMath.colorOf(4286558975L), 0L, ColorAlpha.copyWithAlpha(white, 0.25f), 0L, 0L, 0L, 0L, 0L,
                        composerImpl, 100663686, 250);
                boolean progressChanged = composerImpl.changed(progressState);
                Object rememberedOnChange = composerImpl.rememberedValue();
                // Rebuilt only when progressState changes identity, which happens whenever
                // position or duration changes.
                if (progressChanged || rememberedOnChange == emptyMarker) {
                    rememberedOnChange = new StatePairLambda(draggingState, progressState, 4);
                    composerImpl.updateRememberedValue(rememberedOnChange);
                }
                Function1 onValueChange = (Function1) rememberedOnChange;
                // 0x1c00 masks composeLambda2Target's three bits, and 2048 is its changed value;
                // == binds before |. So the seek handler is rebuilt when that callback changes,
                // when progressState is replaced, or when playbackState changes.
                boolean zChanged = (i2 & 0x1c00) == 2048 | composerImpl.changed(progressState)
                        | composerImpl.changedInstance(playbackState);
                Object rememberedOnFinished = composerImpl.rememberedValue();
                if (zChanged || rememberedOnFinished == emptyMarker) {
                    CastSeekLambda seekLambda = new CastSeekLambda(composeLambda2Target, playbackState,
                            draggingState, progressState, 3);
                    composerImpl.updateRememberedValue(seekLambda);
                    rememberedOnFinished = seekLambda;
                }
                // The stored CastSeekLambda is the Slider's Function0 argument, and onValueChange
                // is its Function1 argument.
                SliderKt.Slider_9UqVb8Q(floatValue, onValueChange, d2, false, null, 0, (Function0) rememberedOnFinished,
                        false, 0.0f, sliderColors, null, false, null, 0.0f, composerImpl, 384, 0, 15800);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-693345823);
                composerImpl.endGroup(false);
            }
            // Shows shownPosition, which follows the slider while dragging, against the total
            // duration, joined with " / ".
            TextKt.Text_Nvy7gAk(
                    Formatter.concat(PlayerComponentsKt.formatPlaybackTime(shownPosition), " / ",
                            PlayerComponentsKt.formatPlaybackTime(duration)),
                    null, ColorAlpha.copyWithAlpha(white, 0.75f), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, theme.getTextStyles(composerImpl, 6).getFootnote1(), composerImpl, 384, 0, 131066);
            // Row with items 12 apart and centred vertically; it holds only the capsule surface.
            StrokeStyle rowSpacing = new StrokeStyle(12.0f, true, new Logger2(8));
            VerticalAlignment centerVertically = AppUtils.centerVertically;
            MeasurePolicy a2 = RowLayoutPolicy.rowMeasurePolicy(rowSpacing, centerVertically, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap();
            Modifier x4 = ComposedModifierKt.materializeModifier(composerImpl, modifierBase);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, setMeasurePolicy, a2);
            NodeSetters.set(composerImpl, setCompositionLocals, currentCompositionLocalMap3);
            StringBuilderUtil.setCompositeKeyHash(hashCode2, composerImpl, setCompositeKeyHash, composerImpl);
            NodeSetters.set(composerImpl, setModifier, x4);
            long surfaceColor = ColorAlpha.copyWithAlpha(white, 0.14f);
            // Capsule surface filled with white at 0.14 alpha, whose click is action. i2 >> 6 &
            // 0xe moves action's bits 128/256 down to 2/4. Its content is a CastContentLambda
            // built from playbackState.
            SurfaceKt.Surface_DLKPS7M(action, null, false, SmoothShapes.capsuleShape, surfaceColor, 0L, null, 0.0f, null,
                    null, (Function2) ChangedBits.composableLambda(783093040, new CastContentLambda(playbackState, 9), composerImpl),
                    composerImpl, i2 >> 6 & 0xe | 0x6000, 6, 998);
            // Closes the surface row's node group. The root box and the column stay open.
            composerImpl.endGroup(true);
            // Button row with items 8 apart and centred vertically, padded by 16 on one edge
            // through paddingEach.
            StrokeStyle buttonSpacing = new StrokeStyle(8.0f, true, new Logger2(8));
            Modifier buttonRowModifier = PaddingHelper.paddingEach(modifierBase, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            MeasurePolicy a3 = RowLayoutPolicy.rowMeasurePolicy(buttonSpacing, centerVertically, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap4 = composerImpl.currentCompositionLocalMap();
            Modifier x5 = ComposedModifierKt.materializeModifier(composerImpl, buttonRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, setMeasurePolicy, a3);
            NodeSetters.set(composerImpl, setCompositionLocals, currentCompositionLocalMap4);
            StringBuilderUtil.setCompositeKeyHash(hashCode3, composerImpl, setCompositeKeyHash, composerImpl);
            NodeSetters.set(composerImpl, setModifier, x5);
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            long primaryColor = ColorMath.colorOf(4286558975L);
            // Primary button running action2 in the shared packed colour; i2 >> 12 & 0xe moves
            // action2's bits 8192/16384 down to 2/4.
            ButtonKt.Button_eZJyerg(action2, null, false, 0.0f, 0.0f, 0.0f,
                    buttonDefaults.buttonColors_ro_MJ88(primaryColor, 0L, 0L, 0L, composerImpl, 24582, 14), null,
                    null, null, CastIcons.primary, composerImpl, i2 >> 12 & 0xe, 6, 958);
            // Spacer of zero width between the two buttons.
            Spacers.spacer(composerImpl, SizeModifiers.width(modifierBase, 0.0f));
            // Secondary button running action3 on white at 0.14 alpha; i2 >> 15 & 0xe moves
            // action3's bits 65536/131072 down to 2/4.
            ButtonKt.Button_eZJyerg(action3, null, false, 0.0f, 0.0f, 0.0f,
                    buttonDefaults.buttonColors_ro_MJ88(ColorAlpha.copyWithAlpha(white, 0.14f), 0L, 0L, 0L, composerImpl,
                            24582, 14),
                    null, null, null, CastIcons.secondary, composerImpl, i2 >> 15 & 0xe, 6, 958);
            // Reached with three layout nodes still open: the root box, the column and the button
            // row.
            CommonUtils.setThreeFlags(composerImpl, true, true, true);
        } else {
            // Every argument is unchanged, so the previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope is returned, its block gets a CastPanelRestart holding all six
        // arguments and the caller's mask i rather than i2. A restart therefore recomputes the
        // change bits from scratch.
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new CastPanelRestart(playbackState, str, action,
                    composeLambda2Target, action2, action3, i);
        }
    }

    /**
     * Shows the device picker: an overlay dialog titled with a cast-to-device label. Its content
     * lambda receives the list, playback state, str and the three callbacks.
     */
    public static final void castDeviceDialog(List list, RemotePlaybackState playbackState, String str,
            Function1 composeLambda2Target, Function0 action, Function0 action2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1839538149);
        // Same mask layout as the panel, with list at bits 1 to 3 and action2 at 65536/131072.
        int i3 = i | (composerImpl.changedInstance(list) ? 4 : 2)
                | (composerImpl.changedInstance(playbackState) ? 32 : 16) | (composerImpl.changed(str) ? 256 : 128)
                | (composerImpl.changedInstance(composeLambda2Target) ? 2048 : 1024)
                | (composerImpl.changedInstance(action) ? 16384 : 8192)
                | (composerImpl.changedInstance(action2) ? 131072 : 65536);
        // Same skip test as the panel: 74898 is the sum of the six same-values.
        if (composerImpl.shouldExecute(i3 & 1, (0x12493 & i3) != 74898)) {
            // An empty list shows a hint that devices are being searched for and that the TV and
            // phone must share one Wi-Fi network. Any non-empty list shows no message.
            String str2 = list.isEmpty() ? "正在搜索附近设备…请确认电视与手机连接同一 Wi-Fi" : "";
            long background = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground_0d7_KjU();
            // i3 << 9 & 0xe000000 lifts action2's bits 65536/131072 to 33554432/67108864, the slot
            // of the dialog's ninth argument, which is action2.
            OverlayDialogKt.OverlayDialog_k3vBe_k(true, null, "投屏到设备", 0L, str2, 0L, background, false, action2,
                    null, 0L, 0L, false, false, 0.0f, null, null,
                    (Function2) ChangedBits.composableLambda(279859220,
                            new CastDeviceLambda(playbackState, list, str, composeLambda2Target, action2, action),
                            composerImpl),
                    composerImpl, i3 << 9 & 0xe000000 | 0x186, 12582912, 130730);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block gets a CastDeviceLambda built from the arguments in declaration
            // order, plus the original mask i.
            recomposeScopeEndRestartGroup.block = new CastDeviceLambda(list, playbackState, str, composeLambda2Target,
                    action, action2, i);
        }
    }
}
