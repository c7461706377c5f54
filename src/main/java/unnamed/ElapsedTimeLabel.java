/*
 * Composable lambda, called with a Composer and changed flags, that emits one row node padded 16
 * horizontally and 12 vertically. When shouldExecute refuses, it skips to the group end. Otherwise
 * it creates or reuses the layout node, sets measure policy, local map, key hash and modifier,
 * then emits the leading icon slot, the text and the trailing icon slot. Each icon slot opens a
 * replace group with its own key in both branches, the empty one included, so the group structure
 * matches either way the flag is set.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

// Row showing the time in whole seconds, with an icon before it when inactive and after it when active.
public final class ElapsedTimeLabel implements SuspendFunction2 {

    public final boolean isActive;

    public final long elapsedMillis;

    public ElapsedTimeLabel(long elapsedMillis, boolean isActive) {
        this.isActive = isActive;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // z is false only when the low two flag bits equal 2: flags 2 or 6 give false, flags 3 or
        // 7 give true. z and bit 0 go to shouldExecute, which picks between emitting and skipping.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            VerticalAlignment alignment = ComposeDefaults.centerVertically;
            HomeHint arrangement = new HomeHint(6.0f, true, new Logger2(8));
            Modifier.Companion base = Modifier.Companion;
            Modifier padded = PaddingModifiers.paddingSymmetric(base, 16.0f, 12.0f);
            MeasurePolicy measurePolicy = MenuState.rowMeasurePolicy(arrangement, alignment, composerImpl, 48);
            // The composer's long key hash is narrowed to an int with Long.hashCode before it is
            // stored on the node.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            NetworkRoot.companion.getClass();
            // The node is started before the create-or-use branch and closed by the endGroup(true)
            // at the end; its attributes are set before any child is emitted.
            composerImpl.startReusableNode();
            // inserting is true when the slots are being written for the first time, so a new node
            // is built from the ComposeUiNode constructor; otherwise the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.update(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicy);
            StreamaUtils.update(composerImpl, ComposeDefaults.setLocalMap, localMap);
            Integer integer = hashCode;
            StreamaUtils.update(composerImpl, ComposeDefaults.setCompositeKeyHash, integer);
            StreamaUtils.markUpdated(composerImpl);
            StreamaUtils.update(composerImpl, ComposeDefaults.setModifier, materialized);
            boolean active = this.isActive;
            // When inactive, the icon comes first; the active branch still opens and closes an
            // empty group under a different key.
            if (!active) {
                composerImpl.startReplaceGroup(1747702693);
                ImageVector value = (ImageVector) ThemeTokens.leadingSeekIcon.getValue();
                long iconColor = Color2.defaultColor;
                // The leading icon is sized 20 on the base modifier, not on the padded one, and
                // uses the same default color as the text.
                IconKt.Icon_ww6aTOc_2(value, null, SizeModifiers.size(base, 20.0f), iconColor, composerImpl, 3504, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1747933767);
                composerImpl.endGroup(false);
            }
            // Integer division truncates toward zero: 2999 ms gives "2s" and 999 ms gives "0s".
            String text = elapsedMillis / 1000L + "s";
            long color = Color2.defaultColor;
            TextStyle body2 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody2();
            TextKt.Text_Nvy7gAk(text, null, color, null, 0L, null, FontWeights.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 1573248, 0, 131002);
            // The trailing icon mirrors the leading one: shown only when active, with the same
            // size and color, and an empty group under its own key otherwise.
            if (active) {
                composerImpl.startReplaceGroup(1748203529);
                IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.trailingSeekIcon.getValue(), null, SizeModifiers.size(base, 20.0f), color, composerImpl, 3504, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1748430759);
                composerImpl.endGroup(false);
            }
            // true closes the row node opened by startReusableNode.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
