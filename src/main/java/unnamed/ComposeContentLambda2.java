/*
 * Packs twenty-nine small Compose UI fragments into one two-argument function object, and the
 * integer fixed at construction picks which fragment runs. invoke expects a Composer and a boxed
 * change-flag Integer. Each branch first asks the composer whether it must run; if not, it skips
 * to the end of its group so the earlier output stays. Most branches draw one icon or one text
 * with a fixed tint, size or padding, while six build a layout node by hand and place an icon, or
 * an icon and a text, inside it. Every branch returns the shared unit value, and any id outside
 * 0–28 is forwarded to a popup helper.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import com.lantatro.streama.R;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.ComposableSingletons$MiuixPopupUtilsKt;
import androidx.compose.runtime.Composer;

/**
 * One instance stands for exactly one fragment. The class holds no state beyond classId, so the
 * same instance can be invoked on every recomposition and always takes the same branch.
 */
public final class ComposeContentLambda2 implements SuspendFunction2 {
    /**
     * Branch selector read only by invoke. Values 0 through 28 map to the switch cases, and any
     * other value, including negatives, falls through to the default delegate.
     */
    public final int classId;

    /**
     * Accepts any int without checking it. The range is only enforced by the switch in invoke,
     * where unknown ids are delegated rather than rejected.
     */
    public ComposeContentLambda2(int classId) {
        this.classId = classId;
    }

    /**
     * Both arguments are untyped, and each case casts them the same way: obj must be a
     * ComposerImpl passed as a Composer, and obj2 a non-null Integer. A wrong type throws
     * ClassCastException, and a null obj2 throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copied into a local so the switch reads the final field once.
        int i = this.classId;
        // Node factory taken from ComposeUiNode's companion before the switch. Only the branches
        // that open a layout node use it, and only while the composer is inserting; every other
        // branch ignores it.
        ServiceFactory serviceFactory = ComposeUiNode.Companion.getConstructor();
        // The empty modifier that each size or padding helper below extends. It is also passed on
        // its own where a node needs no padding, as in cases 24 and 25.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Shared return value for every numbered case, so callers receive the same singleton
        // whichever fragment ran.
        UnitValue unitValue = UnitValue.INSTANCE;
        // Each case repeats the same skip check before doing its own work, so a change to that
        // check has to be made in every case.
        switch (i) {
            case 0: {
                // The casts happen inside each case rather than before the switch, so the default
                // branch receives the raw arguments and performs its own conversion.
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // changedParams is false only when the low two bits equal 2. For example, changed
                // 2 or 6 gives 6 & 3 = 2 and so false, while changed 0, 1 or 3 gives true.
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute receives the lowest flag bit along with changedParams. When it
                // returns false, nothing new is emitted, and the else branch keeps what the
                // previous composition produced.
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Passes an ImageVector read lazily from factoryToken26, the literal label
                    // "字幕" (subtitles), and white at 86 percent alpha to ItemList.captionText.
                    // copyWithAlpha leaves the colour channels alone and changes only the alpha,
                    // so this is a translucent white.
                    ItemList.captionText((ImageVector) ThemeTokens.factoryToken26.getValue(), "字幕", ColorValue.copyWithAlpha(ColorValue.White, 0.86f), null, false, composerImpl, 28080, 0);
                } else {
                    // Without this call, a skipped pass would leave the composer's group
                    // unbalanced. It jumps past everything this lambda emitted last time, so that
                    // content stays as it was.
                    composerImpl.skipToGroupEnd();
                }
                // Both the executed path and the skipped path end here with the same unit value.
                return unitValue;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Checkmark-style icon with the content description "已选中" (selected), 3 units
                    // of padding on every side and a fixed white tint that ignores the theme.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.navColors(), "已选中", PaddingHelper.padding(modifierCompanion, 3.0f), ColorValue.White, composerImpl, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Emits exactly what case 1 emits. Keep the two in step if one of them
                    // changes.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.navColors(), "已选中", PaddingHelper.padding(modifierCompanion, 3.0f), ColorValue.White, composerImpl, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(changed & 1, changedParams)) {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // The back icon's description comes from the detail_back string resource,
                    // resolved through the composer so it follows the current locale. The icon is
                    // sized to 24 and tinted white.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), StringResources.getStringRes(composerImpl, R.string.detail_back), SizeModifiers.size(modifierCompanion, 24.0f), ColorValue.White, composerImpl, 3456, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Same layout as case 4, with the textColors icon and the detail_more resource
                    // as its description.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.textColors(), StringResources.getStringRes(composerImpl, R.string.detail_more), SizeModifiers.size(modifierCompanion, 24.0f), ColorValue.White, composerImpl, 3456, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Label text from the detail_media_info resource, with symmetric padding of 2
                    // and 6, the theme's Primary colour, and Cursor2.Start passed in the
                    // alignment-position slot of Text_Nvy7gAk.
                    String stringRes = StringResources.getStringRes(composerImpl, R.string.detail_media_info);
                    Modifier paddingModifier = PaddingHelper.paddingSymmetric(modifierCompanion, 2.0f, 6.0f);
                    // The style is read from MiuixTheme on each execution, so a theme change
                    // reaches the text on the next recomposition.
                    TextStyle footnote2 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getFootnote2();
                    TextKt.Text_Nvy7gAk(stringRes, paddingModifier, ThemeColors.Primary, null, 0L, null, Cursor2.Start, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote2, composerImpl, 1572912, 0, 131000);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Identical to case 6. Any change to the media-info label should be made in
                    // both places.
                    String stringRes = StringResources.getStringRes(composerImpl, R.string.detail_media_info);
                    Modifier paddingModifier = PaddingHelper.paddingSymmetric(modifierCompanion, 2.0f, 6.0f);
                    TextStyle footnote2 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getFootnote2();
                    TextKt.Text_Nvy7gAk(stringRes, paddingModifier, ThemeColors.Primary, null, 0L, null, Cursor2.Start, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote2, composerImpl, 1572912, 0, 131000);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Same as case 4 but at size 28 instead of 24, for the larger variant of the
                    // back button.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), StringResources.getStringRes(composerImpl, R.string.detail_back), SizeModifiers.size(modifierCompanion, 28.0f), ColorValue.White, composerImpl, 3456, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Same as case 5 but at size 28, matching case 8's larger size.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.textColors(), StringResources.getStringRes(composerImpl, R.string.detail_more), SizeModifiers.size(modifierCompanion, 28.0f), ColorValue.White, composerImpl, 3456, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // The 7-unit padding goes on the box node itself, not on the icon, so it
                    // enlarges the touch and background area around the 18-unit icon.
                    Modifier paddingModifier = PaddingHelper.paddingSymmetric(modifierCompanion, 7.0f, 7.0f);
                    // Box measure policy built from ComposeDefaults.contentAlignment and false. It
                    // is remembered, so it survives recompositions instead of being rebuilt each
                    // time.
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(ComposeDefaults.contentAlignment, false);
                    // Long.hashCode folds the 64-bit key into an int as high word XOR low word.
                    // For example, 0x1_0000_0002 becomes 1 ^ 2 = 3.
                    int hashCodeRef = Long.hashCode(composerImpl.compositeKeyHash);
                    // The locals and the materialized modifier are captured before
                    // startReusableNode, so they reflect the parent scope rather than the node
                    // being opened.
                    CompositionLocals currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier materializeAvoiding = ComposeHelpers.materializeAvoiding(composerImpl, paddingModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    // Opens a node group that later updates attach to, and must be matched by the
                    // endNode(true) at the end of this branch.
                    composerImpl.startReusableNode();
                    // A new node is created only on the first insertion. On later passes, useNode
                    // reuses the existing node so the updates below are applied to it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(serviceFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are written onto the node
                    // one at a time through StreamaUtils.set, each with its matching
                    // ComposeDefaults setter.
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetMeasurePolicy, rememberBoxMeasurePolicy);
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetResolvedCompositionLocals, currentCompositionLocalMap);
                    Integer hashKey = hashCodeRef;
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetCompositeKeyHash, hashKey);
                    // Runs after the key hash and before the modifier, the same order used by
                    // every node-building branch here. Keep that order when editing.
                    StreamaUtils.applyChanges(composerImpl);
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetModifier, materializeAvoiding);
                    // The icon is emitted after the node's properties are set and before endNode,
                    // which makes it the box's only child.
                    ImageVector icon = ThemeTokens.surfaceColors();
                    // 72 percent white, slightly dimmer than the 86 percent used in case 0.
                    long tint = ColorValue.copyWithAlpha(ColorValue.White, 0.72f);
                    IconKt.Icon_ww6aTOc_2(icon, "快速选集", SizeModifiers.size(modifierCompanion, 18.0f), tint, composerImpl, 3504, 0);
                    // Closes the node opened by startReusableNode. Skipping this would leave the
                    // composer's node stack unbalanced.
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    Modifier paddingModifier = PaddingHelper.paddingSymmetric(modifierCompanion, 7.0f, 7.0f);
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(ComposeDefaults.contentAlignment, false);
                    int hashCodeRef = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocals currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier materializeAvoiding = ComposeHelpers.materializeAvoiding(composerImpl, paddingModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(serviceFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetMeasurePolicy, rememberBoxMeasurePolicy);
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetResolvedCompositionLocals, currentCompositionLocalMap);
                    Integer hashKey = hashCodeRef;
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetCompositeKeyHash, hashKey);
                    StreamaUtils.applyChanges(composerImpl);
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetModifier, materializeAvoiding);
                    // Only the icon differs from case 10: here it is read lazily from
                    // factoryToken11 and cast to ImageVector, and that cast fails if the token
                    // holds anything else.
                    ImageVector icon = ((ImageVector) ThemeTokens.factoryToken11.getValue());
                    long tint = ColorValue.copyWithAlpha(ColorValue.White, 0.72f);
                    IconKt.Icon_ww6aTOc_2(icon, "快速选集", SizeModifiers.size(modifierCompanion, 18.0f), tint, composerImpl, 3504, 0);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Takes no modifier, and the tint comes from the theme's
                    // onSurfaceVariantSummary colour, so this close-intro icon follows the theme
                    // instead of a fixed white.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.errorColors(), "关闭简介", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurfaceVariantSummary_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Padding is set separately per side, with 12, 0, 8 and 0, and the trailing 10
                    // is passed through to paddingEach.
                    Modifier paddingModifier = PaddingHelper.paddingEach(Modifier.Companion, 12.0f, 0.0f, 8.0f, 0.0f, 10);
                    // The tint argument is 0L rather than a colour, so the colour the search icon
                    // gets depends on how Icon_ww6aTOc_2 treats that value together with its last
                    // argument.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.iconColors(), "搜索", paddingModifier, 0L, composerImpl, 432, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // A plain back icon with the literal description "返回" and no size or padding,
                    // so its dimensions come from Icon_ww6aTOc_2 itself.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), "返回", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Same back icon as case 14. Case 20 repeats it as well.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), "返回", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Save icon with the literal description "保存", also without a modifier or
                    // explicit tint.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.navColors(), "保存", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Unlike cases 6 and 7, null is passed in the alignment-position slot and the
                    // colour is the theme's onSecondaryContainer. The text's look therefore
                    // follows the container it sits in.
                    String stringRes = StringResources.getStringRes(composerImpl, R.string.home_layout_picker_legacy_current);
                    Modifier paddingModifier = PaddingHelper.paddingSymmetric(modifierCompanion, 10.0f, 6.0f);
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    TextKt.Text_Nvy7gAk(stringRes, paddingModifier, miuixTheme.getColorScheme(composerImpl, 6).getOnSecondaryContainer_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme.getTextStyles(composerImpl, 6).getFootnote2(), composerImpl, 0, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Component-menu icon, described by the literal "组件菜单".
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.textColors(), "组件菜单", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Here the padding is 12 on every side and wraps both children of the node
                    // opened below.
                    Modifier paddingModifier = PaddingHelper.padding(modifierCompanion, 12.0f);
                    VerticalAlignment alignment = ComposeDefaults.verticalBias;
                    // Measure policy from a horizontal start arrangement plus
                    // ComposeDefaults.verticalBias. The icon and the text below are therefore laid
                    // out side by side, starting from the leading edge.
                    MeasurePolicy2 rememberMenuState = RememberHelper.rememberMenuState(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 54);
                    int hashCodeRef = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocals currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier materializeAvoiding = ComposeHelpers.materializeAvoiding(composerImpl, paddingModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(serviceFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetMeasurePolicy, rememberMenuState);
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetResolvedCompositionLocals, currentCompositionLocalMap);
                    Integer hashKey = hashCodeRef;
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetCompositeKeyHash, hashKey);
                    StreamaUtils.applyChanges(composerImpl);
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetModifier, materializeAvoiding);
                    // No content description is given for the icon, which leaves the adjacent
                    // "添加组件" text as the only label. The icon and the text become children in that
                    // order.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.primaryColors(), null, null, 0L, composerImpl, 48, 12);
                    TextStyle mainStyle = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getMain();
                    // Uses the theme's Main style with Cursor2.Start in the alignment-position
                    // slot, and leaves the colour argument at 0L.
                    TextKt.Text_Nvy7gAk("添加组件", null, 0L, null, 0L, null, Cursor2.Start, null, 0L, null, null, 0L, 0, false, 0, 0, null, mainStyle, composerImpl, 1572870, 0, 131006);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Third copy of the back icon from case 14.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), "返回", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Same search icon and per-side padding as case 13.
                    Modifier paddingModifier = PaddingHelper.paddingEach(Modifier.Companion, 12.0f, 0.0f, 8.0f, 0.0f, 10);
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.iconColors(), "搜索", paddingModifier, 0L, composerImpl, 432, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Badge text from the home_badge_playlist resource.
                    String stringRes = StringResources.getStringRes(composerImpl, R.string.home_badge_playlist);
                    // Copies Footnote2 and changes only the argument where Cursor2.End is placed,
                    // so size and weight stay as the theme defines them.
                    TextStyle copy$default = TextFieldInteraction.copy$default(MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getFootnote2(), 0L, 0L, Cursor2.End, null, 0L, 0, 0L, null, 16777211);
                    // White text with symmetric padding of 10 and 4. It reads best over a coloured
                    // badge background that the caller provides.
                    TextKt.Text_Nvy7gAk(stringRes, PaddingHelper.paddingSymmetric(modifierCompanion, 10.0f, 4.0f), ColorValue.White, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, copy$default, composerImpl, 384, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Node padding of 16 and 12 frames the empty-state row that holds an icon and
                    // a message.
                    Modifier paddingModifier = PaddingHelper.paddingSymmetric(modifierCompanion, 16.0f, 12.0f);
                    VerticalAlignment alignment = ComposeDefaults.verticalBias;
                    // The arrangement is a new StrokeStyle built from 10f, true and
                    // MultiFunctionAdapter(8), in place of case 19's start arrangement. It is
                    // created anew on every execution that reaches this line.
                    MeasurePolicy2 rememberMenuState = RememberHelper.rememberMenuState(new StrokeStyle(10.0f, true, new MultiFunctionAdapter(8)), alignment, composerImpl, 48);
                    int hashCodeRef = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocals currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier materializeAvoiding = ComposeHelpers.materializeAvoiding(composerImpl, paddingModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(serviceFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetMeasurePolicy, rememberMenuState);
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetResolvedCompositionLocals, currentCompositionLocalMap);
                    Integer hashKey = hashCodeRef;
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetCompositeKeyHash, hashKey);
                    StreamaUtils.applyChanges(composerImpl);
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetModifier, materializeAvoiding);
                    ImageVector primaryColors = ThemeTokens.primaryColors();
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    // onBackground is read from the theme once for the icon and again for the
                    // text, so the two always get the same colour.
                    long onBackground = miuixTheme.getColorScheme(composerImpl, 6).getOnBackground_0d7_KjU();
                    IconKt.Icon_ww6aTOc_2(primaryColors, null, SizeModifiers.size(modifierCompanion, 20.0f), onBackground, composerImpl, 432, 0);
                    // The message text comes from the home_empty_add_server resource and uses the
                    // Body1 style.
                    String stringRes = StringResources.getStringRes(composerImpl, R.string.home_empty_add_server);
                    TextStyle body1 = miuixTheme.getTextStyles(composerImpl, 6).getBody1();
                    // Cursor2.Center is passed in the alignment-position slot, where the other
                    // text branches in this file pass Start, End or null.
                    TextKt.Text_Nvy7gAk(stringRes, null, miuixTheme.getColorScheme(composerImpl, 6).getOnBackground_0d7_KjU(), null, 0L, null, Cursor2.Center, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composerImpl, 1572864, 0, 131002);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Same box recipe as case 10, but with the bare companion modifier, so the
                    // node has no padding of its own.
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(ComposeDefaults.contentAlignment, false);
                    int hashCodeRef = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocals currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier materializeAvoiding = ComposeHelpers.materializeAvoiding(composerImpl, modifierCompanion);
                    ComposerHelpers.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(serviceFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetMeasurePolicy, rememberBoxMeasurePolicy);
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetResolvedCompositionLocals, currentCompositionLocalMap);
                    Integer hashKey = hashCodeRef;
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetCompositeKeyHash, hashKey);
                    StreamaUtils.applyChanges(composerImpl);
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetModifier, materializeAvoiding);
                    // The only child is a 24-unit icon with no description and a 0L tint.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.primaryColors(), null, SizeModifiers.size(modifierCompanion, 24.0f), 0L, composerImpl, 432, 8);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(ComposeDefaults.contentAlignment, false);
                    int hashCodeRef = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocals currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier materializeAvoiding = ComposeHelpers.materializeAvoiding(composerImpl, modifierCompanion);
                    ComposerHelpers.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(serviceFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetMeasurePolicy, rememberBoxMeasurePolicy);
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetResolvedCompositionLocals, currentCompositionLocalMap);
                    Integer hashKey = hashCodeRef;
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetCompositeKeyHash, hashKey);
                    StreamaUtils.applyChanges(composerImpl);
                    StreamaUtils.set(composerImpl, ComposeDefaults.SetModifier, materializeAvoiding);
                    // Same as case 24, with the icon at 22 units instead of 24.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.primaryColors(), null, SizeModifiers.size(modifierCompanion, 22.0f), 0L, composerImpl, 432, 8);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Item-menu icon at 18 units, described by the hot_history_item_menu resource
                    // and tinted with 0L.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.textColors(), StringResources.getStringRes(composerImpl, R.string.hot_history_item_menu), SizeModifiers.size(modifierCompanion, 18.0f), 0L, composerImpl, 384, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Identical to case 26. Keep the two item-menu icons matching.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.textColors(), StringResources.getStringRes(composerImpl, R.string.hot_history_item_menu), SizeModifiers.size(modifierCompanion, 18.0f), 0L, composerImpl, 384, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedParams)) {
                    // Add-server icon described by the library_add_server resource, with no
                    // modifier and the last argument 12, unlike case 23's sized icon.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.primaryColors(), StringResources.getStringRes(composerImpl, R.string.library_add_server), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default:
                // Any classId outside 0–28 reaches this delegate, which gets the same two
                // arguments and whose result is returned in place of the unit value.
                return ComposableSingletons$MiuixPopupUtilsKt.e((Composer) obj, (Integer) obj2);
        }
    }
}
