/*
 * Small composable pieces of player and settings screens, each driven by one boolean flag and
 * picked by caseIndex. invoke passes caseIndex to dispatch, whose twelve numbered cases and
 * default treat the two arguments as a Composer and a changed-flag int; case 2 instead takes two
 * Floats. Cases 0, 5, 6, 7 and 8 call another composable with the flag and fresh changed flags.
 * Cases 1, 3, 4, 10 and 11 draw text, icons or a row themselves after a skip check. Case 9 and the
 * default build a helper object and invoke it.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import com.lantatro.streama.R;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.layout.BottomSheetContentLayoutKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PlayerControlsLambda implements Function2 {

    public final int caseIndex;

    /**
     * Chooses the text, icon or tint in each drawing case and is passed along in the forwarding
     * cases.
     */
    public final boolean flag;

    /**
     * The middle int is not stored; caseIndex comes from the last argument.
     */
    public PlayerControlsLambda(boolean z, int i, int i1) {
        this.caseIndex = i1;
        this.flag = z;
    }

    public PlayerControlsLambda(boolean z, int i) {
        this.caseIndex = i;
        this.flag = z;
    }

    public final Object dispatch(int i, Object obj, Object obj2) {
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MIUIPlayerScreen.PlayerControl(this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // The second argument is false only when the int has 2 set and 1 clear: 2 gives
                // false, while 0, 1 and 3 give true.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Flag set gives 收起 (collapse), otherwise 编辑 (edit), drawn in the theme's
                    // primary color with the footnote style.
                    String label = this.flag ? "收起" : "编辑";
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    long primary = theme.getColorScheme(composerImpl, 6).getPrimary_0d7_KjU();
                    TextStyle footnote1 = theme.getTextStyles(composerImpl, 6).getFootnote1();
                    TextKt.Text_Nvy7gAk(label, PaddingModifiers.paddingSymmetric(Modifier.Companion, 6.0f, 4.0f), primary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote1, composerImpl, 0, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2:
                // Not composable: the two Floats and the flag go to y, and its result is returned.
                return BottomSheetContentLayoutKt.y((Float) obj, (Float) obj2, this.flag);
            case 3: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MeasurePolicy measurePolicyBoxPolicy = BoxKt.boxPolicy(ComposeDefaults.DefaultAlignment, false);
                    int compoundKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocals persistentHashMapCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier modifierRememberModifier = ComposeHelpers.rememberModifier(composerImpl, Modifier.Companion);
                    NodeDefaults.Companion.getClass();
                    // The Box node is created when inserting and reused otherwise. Its measure
                    // policy, composition locals, key hash, semantics and modifier are set before
                    // the icon is emitted inside it, and endNode(true) closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.PolicyKey, measurePolicyBoxPolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.LocalsKey, persistentHashMapCurrentCompositionLocalMap);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.HashKey, Integer.valueOf(compoundKeyHash));
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.ModifierKey, modifierRememberModifier);
                    // Flag set shows the grid icon described as 切换到网格 (switch to grid); otherwise
                    // the list icon with 切换到列表 (switch to list). Both are size 18, tinted
                    // onSurface at 72% alpha.
                    ImageVector iconPainterGridIcon = this.flag ? ThemeTokens.gridIcon() : (ImageVector) ThemeTokens.listIconState.getValue();
                    String description = this.flag ? "切换到网格" : "切换到列表";
                    long jCopyWithAlpha = ColorValue.copyWithAlpha(MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU(), 0.72f);
                    IconKt.Icon_ww6aTOc_2(iconPainterGridIcon, description, SizeModifiers.size(Modifier.Companion, 18.0f), jCopyWithAlpha, composerImpl, 384, 0);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                Composer composer4 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer4;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Audio-track row labelled 音轨, in white at 86% alpha, with the flag passed
                    // through as a row argument.
                    ItemRows.ItemRow((ImageVector) ThemeTokens.audioTrackIconState.getValue(), "音轨", ColorValue.copyWithAlpha(ColorValue.White, 0.86f), null, this.flag, composerImpl, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.FilledTonalButton(this.flag, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 6: {
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other forwarding cases, this one passes 7 to updateChangedFlags.
                SwitchComposables.ToggleSwitch(this.flag, composer6, RecomposeScopeImplKt.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            }
            case 7: {
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 7 and 8 make the same call.
                SettingsComposables.LoadingIcon(this.flag, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 8: {
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                SettingsComposables.LoadingIcon(this.flag, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 9:
                // A new UseCurrentPositionIcon is built on each call and invoked with both
                // arguments.
                return new UseCurrentPositionIcon(this.flag).invoke(obj, obj2);
            case 10: {
                Composer composer10 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer10;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Flag set picks the token 13 icon and the unlock string, otherwise the token
                    // 12 icon and the lock string; each branch uses its own group key for the
                    // string lookup.
                    ImageVector iconPainter2 = this.flag ? (ImageVector) ThemeTokens.provider2Token13.getValue() : (ImageVector) ThemeTokens.provider2Token12.getValue();
                    int groupKey;
                    int resId;
                    if (this.flag) {
                        groupKey = -507341035;
                        resId = R.string.player_unlock;
                    } else {
                        groupKey = -507339629;
                        resId = R.string.player_lock;
                    }
                    String strStringResource2 = BuilderUtils.stringResource(composerImpl, groupKey, resId, composerImpl, false);
                    long j = ColorValue.White;
                    IconKt.Icon_ww6aTOc_2(iconPainter2, strStringResource2, SizeModifiers.size(PaddingModifiers.paddingAll(Modifier.Companion, 8.0f), 24.0f), j, composerImpl, 3072, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                Composer composer11 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer11;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ImageVector iconPainter3 = (ImageVector) ThemeTokens.factoryToken10.getValue();
                    // The cast icon, labelled 投屏, is tinted with the accent color when the flag is
                    // set and white otherwise.
                    long tint = this.flag ? HighlightColors.Accent : ColorValue.White;
                    IconKt.Icon_ww6aTOc_2(iconPainter3, "投屏", SizeModifiers.size(PaddingModifiers.paddingAll(Modifier.Companion, 8.0f), 18.0f), tint, composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Any caseIndex above 11 comes here.
            default: {
                // Moved to QuickConnectDialog.ButtonContent (the server form's Quick Connect button face).
                return new QuickConnectDialog.ButtonContent(this.flag).invoke(obj, obj2);
            }
        }
    }

    /**
     * The stored caseIndex alone picks the branch; both arguments pass through unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatch(this.caseIndex, obj, obj2);
    }
}
