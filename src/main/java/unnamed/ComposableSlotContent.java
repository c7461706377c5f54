/*
 * Supplies the bodies of many small composable slots through one class: each instance carries a
 * fixed contentId, and invoke switches on it to pick a body. Inline bodies take the slot's
 * receiver scope (or a data item), the composer and the boxed change-flag int. They test the flags
 * through shouldExecute, call skipToGroupEnd when it returns false, and otherwise mostly emit a
 * single Text label styled from MiuixTheme. A few ids hand all three arguments to another
 * composable lambda and return its result, so their skip handling lives in that delegate.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import com.lantatro.streama.R;

import top.yukonga.miuix.kmp.basic.ComposableSingletons$SnackbarKt;
import top.yukonga.miuix.kmp.basic.SnackbarData;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.preference.ComposableSingletons$SwitchPreferenceKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

// Shared composable lambda; contentId selects which slot body is rendered.
public final class ComposableSlotContent implements ThreeArgFunction {
    /**
     * Fixed at construction and read on each invoke. Ids 0 to 28 have their own case; every other
     * value, negative ones included, falls to the default body.
     */
    public final int contentId;

    /**
     * No range check here: an id without its own case is accepted and later renders the default
     * label.
     */
    public ComposableSlotContent(int contentId) {
        this.contentId = contentId;
    }

    /**
     * p1 is cast to the receiver type the chosen case expects and p3 is unboxed as an Integer, so
     * a mismatched receiver throws ClassCastException and a null p3 throws NullPointerException.
     * Inline cases return UnitValue.INSTANCE; delegating cases return whatever their delegate
     * returns.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (contentId) {
            // Case 0 is the one inline body that passes its first argument on to another
            // composable, so it must learn whether that argument changed before the skip test.
            case 0: {
                ContinuationKey ContinuationKey = (ContinuationKey) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                // When the values 2 and 4 are both clear, the caller gave no answer on whether the
                // key changed, so the composer is asked and the answer is folded in: 4 if changed,
                // 2 if not. Example: p = 0 with an unchanged key becomes p = 2.
                if ((p & 6) == 0) {
                    p |= (((ComposeHostImpl) composer).changed(ContinuationKey) ? 4 : 2);
                }
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                // The mask 19 keeps the values 1, 2 and 16, and only the combination 2 + 16 = 18
                // passes false. Example: p = 18 gives (0, false) and p = 20 gives (0, true); a key
                // found changed on the line above leaves value 2 clear, so it passes true.
                if (composerImpl.shouldExecute(p & 1, (p & 19) != 18)) {
                    // p & 14 forwards only the values 2, 4 and 8 that describe the key, dropping
                    // the force bit and value 16 before the call.
                    ScopedContent.render(ContinuationKey, null, null, 0L, 0L, 0L, 0L, 0L, composerImpl, p & 14);
                } else {
                    // Taken when shouldExecute returns false; nothing is rendered by this call.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                SnackbarData SnackbarData = (SnackbarData) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                // The snackbar body is handed off whole, flags included, so this case makes no
                // skip test of its own.
                return ComposableSingletons$SnackbarKt.a(SnackbarData, composer, p);
            }
            case 2: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                // getClass() on the receiver is only a null check: a null scope throws
                // NullPointerException here even though this body never uses the scope.
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                // The receiver is not tracked, so the mask is 17 (values 1 and 16) and only 16
                // alone passes false. When execution is allowed this body emits nothing, so only
                // the skip path has an effect.
                if (!composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                // Same mask as case 2. Example: p = 16 gives (0, false) and p = 17 gives (1,
                // true).
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    // A literal label with every optional argument at its default. The 6 after the
                    // composer flags a constant first argument, and 262142 has every default bit
                    // set except value 1, which belongs to the text the call supplies.
                    TextKt.Text_Nvy7gAk("重试", null, 0, null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                // Case 4 takes a column scope rather than a row scope, and it is the only body
                // that passes a modifier and a text style.
                ColumnLayoutScope columnScope = (ColumnLayoutScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                columnScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    // Style and colour are both looked up from MiuixTheme during composition, so
                    // they follow the theme current at that point.
                    TextStyle body2 = theme.getTextStyles(composerImpl, 6).getBody2();
                    long onSurfaceContainerVariant_0d7_KjU = theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU();
                    // Padding of 4 on every side. The default mask 131064 clears the values 1, 2,
                    // 4 and 131072, the bits for text, modifier, colour and style, which are the
                    // four arguments this call supplies.
                    TextKt.Text_Nvy7gAk("没有匹配的插件", PaddingHelpers.paddingAll(Modifier.Companion, 4.0f), onSurfaceContainerVariant_0d7_KjU, null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, body2, composerImpl, 6, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    // Unlike case 3 the colour is set here, from onSecondaryContainer. 262138 is
                    // 262142 minus 4, which clears the third argument's default bit so the passed
                    // colour is used.
                    TextKt.Text_Nvy7gAk("刷新 Manifest", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSecondaryContainer_0d7_KjU(), null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    // The colour comes from the onError role, as in case 9.
                    TextKt.Text_Nvy7gAk("删除组件", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnError_0d7_KjU(), null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    // The onPrimary colour is shared with cases 12, 14, 21, 25 and the default.
                    TextKt.Text_Nvy7gAk("添加到首页", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnPrimary_0d7_KjU(), null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    // Cases 8, 10, 11 and 13 emit identical calls with the same literal and no
                    // colour, so a change to one does not reach the others.
                    TextKt.Text_Nvy7gAk("取消", null, 0, null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    TextKt.Text_Nvy7gAk("删除", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnError_0d7_KjU(), null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    TextKt.Text_Nvy7gAk("取消", null, 0, null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    TextKt.Text_Nvy7gAk("取消", null, 0, null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    // Same literal as case 3, but coloured with onPrimary and given the 262138
                    // mask.
                    TextKt.Text_Nvy7gAk("重试", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnPrimary_0d7_KjU(), null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    TextKt.Text_Nvy7gAk("取消", null, 0, null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    TextKt.Text_Nvy7gAk("检测", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnPrimary_0d7_KjU(), null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    // The label comes from a string resource rather than a literal. The change
                    // flag after the composer is 0 instead of 6, since the text is a runtime
                    // lookup and not a constant.
                    TextKt.Text_Nvy7gAk(PlayerHelpers.getStringRes(composerImpl, R.string.settings_cancel), null, 0, null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    TextKt.Text_Nvy7gAk(PlayerHelpers.getStringRes(composerImpl, R.string.settings_delete), null, 0, null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                BoxLayoutScope boxScope = (BoxLayoutScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                boxScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    // Case 17 takes a box scope and shows the loading text through
                    // SmallDescription instead of Text, passing 0 as its change flag.
                    DanmakuSettingsUiKt.SmallDescription(PlayerHelpers.getStringRes(composerImpl, R.string.settings_ai_translate_loading), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    // Same resource and call as case 15.
                    TextKt.Text_Nvy7gAk(PlayerHelpers.getStringRes(composerImpl, R.string.settings_cancel), null, 0, null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    // Same shape as case 15, reading the confirm resource instead.
                    TextKt.Text_Nvy7gAk(PlayerHelpers.getStringRes(composerImpl, R.string.settings_confirm), null, 0, null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    TextKt.Text_Nvy7gAk("获取 ASSRT Token", null, 0, null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    // Cases 21, 25 and the default are identical: same literal, onPrimary colour
                    // and flags.
                    TextKt.Text_Nvy7gAk("保存", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnPrimary_0d7_KjU(), null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    // Cases 22 and 26 emit the same literal in the default colour.
                    TextKt.Text_Nvy7gAk("清除", null, 0, null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                // Delegates all three arguments to the switch-preference singleton and returns its
                // result, with no null check or skip test here.
                return ComposableSingletons$SwitchPreferenceKt.a(TextScope, composer, p);
            }
            // Ids 24, 27 and 28 build a new delegate on every call and pass the arguments on
            // unchanged, so casts and skip tests happen inside the delegate.
            case 24: {
                // Moved to TmdbSettingsPage.ButtonLabel kind 3 (the TheIntroDB status card's button).
                return new TmdbSettingsPage.ButtonLabel(3).invoke(p1, p2, p3);
            }
            case 25: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    TextKt.Text_Nvy7gAk("保存", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnPrimary_0d7_KjU(), null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    TextKt.Text_Nvy7gAk("清除", null, 0, null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                // Moved to TmdbSettingsPage.PageContent (the TMDB page's content).
                return new TmdbSettingsPage.PageContent().invoke(p1, p2, p3);
            }
            case 28: {
                // Moved to TmdbSettingsPage.ButtonLabel kind 2 (the TMDB status card's button).
                return new TmdbSettingsPage.ButtonLabel(2).invoke(p1, p2, p3);
            }
            // Reached by every id not listed above, including 29 and up and negative values. It
            // renders the same label as cases 21 and 25.
            default: {
                RowScope TextScope = (RowScope) p1;
                ComposeHost composer = (ComposeHost) p2;
                int p = (Integer) p3;
                TextScope.getClass();
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                if (composerImpl.shouldExecute(p & 1, (p & 17) != 16)) {
                    TextKt.Text_Nvy7gAk("保存", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnPrimary_0d7_KjU(), null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
