/*
 * Holds one of several composable content blocks, chosen by a fixed index, each drawing a themed
 * icon, a small progress layout or a centered error icon in colors read from a captured Colors
 * palette. invoke receives the composer and a changed-flags integer. Each branch first decides
 * from those flags whether to emit its content or skip its group, then writes the content straight
 * into the composer. Two branches build a column layout node by hand and one builds a box node,
 * setting the measure policy, composition locals, key hash, semantics and modifier before emitting
 * children.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import com.lantatro.streama.R;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

/**
 * Implements SuspendFunction2, so an instance can be passed where that two-argument interface is
 * required; both arguments arrive as Object and are cast inside invoke.
 */
public final class ThemedIconContent implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and anything else, such as
     * 29 or -1, takes the default branch, which draws the same icon as case 0.
     */
    public final int index;
    /**
     * Palette captured at construction; each branch calls one or more of its color getters every
     * time invoke runs, for icon tint, text color or progress indicator color.
     */
    public final Colors colors;

    /**
     * The constructor takes colors and then index, the reverse of the order in which the fields
     * are assigned.
     */
    public ThemedIconContent(Colors colors, int i) {
        this.index = i;
        this.colors = colors;
    }

    /**
     * composerObj must be a ComposerImpl and changedObj a non-null Integer, or the casts and
     * intValue calls at the start of each branch throw. Every branch returns UnitValue.INSTANCE.
     */
    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerObj, Object changedObj) {
        boolean flag;
        Composer $composer;
        ComposerImpl composerImpl;
        // Branches repeat the same skip check and differ only in what they emit. Several emit
        // identical content: 0, 3, 9, 12 through 16, 26 and the default draw the same icon with
        // the same description and onSurface tint, 7 and 28 match, 20 and 23 match, and 24 and 25
        // match.
        switch (this.index) {
            case 0:
                // The interface hands the composer over as Object; it is narrowed twice so
                // ComposerImpl-only members such as W, inserting and skipToGroupEnd can be used.
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                // flag is false only when the two low bits of the changed value equal exactly 2.
                // Values 0, 1 and 3 give true; 2 gives false, and so does 6, because 6 & 3 is 2.
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                // W receives the lowest bit of the changed value along with flag: for changed 3 it
                // gets 1 and true, for changed 2 it gets 0 and false. A true result emits the
                // icon; false takes the skip path.
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // The description is a literal string, not a string resource, so its text
                    // stays the same whatever language the device uses.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), "\u8fd4\u56de", null, this.colors.getOnSurface_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    // skipToGroupEnd leaves whatever this group emitted in the previous
                    // composition in place instead of emitting it again.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Draws the same vector as case 11 but with its own description and the
                    // palette's error color rather than onSurfaceContainerVariant.
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.restoreIcon.getValue(), "\u5220\u9664\u5907\u7528\u7ebf\u8def", null, this.colors.getError_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // The column starts from an empty modifier with padding arguments 24 and 20.
                    // Case 22 repeats this whole setup and differs only in its children.
                    Modifier loginModifier = PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 24.0f, 20.0f);
                    Alignment.Horizontal loginAlignment = ComposeDefaults.centerHorizontally;
                    MultiFunctionAdapter loginSpacingAlignment = new MultiFunctionAdapter(8);
                    // The column measure policy combines a StrokeStyle built from 14.0f, true and
                    // an adapter constructed with 8, together with horizontal centering, so the
                    // text and progress bar below are centered across the column.
                    ComposedLambda loginPolicy = ColumnPolicies.columnMeasurePolicy(
                            new StrokeStyle(14.0f, true, loginSpacingAlignment),
                            loginAlignment,
                            composerImpl,
                            54
                    );
                    // The key hash comes from T through Long.hashCode, which folds the 64-bit
                    // value into an int by XOR-ing its high and low halves; the result is stored
                    // on the node a few lines below.
                    int loginKeyHash = Long.hashCode(composerImpl.T);
                    // The current composition-local map is read before the node is started and is
                    // then stored on the node, alongside the measure policy.
                    CompositionLocalMap loginLocals = composerImpl.getCurrentCompositionLocalMap();
                    // The padded modifier goes through rememberModifier, and the node is given the
                    // returned modifier rather than the raw one.
                    Modifier loginMaterialized = ComposeHelpers.rememberModifier(composerImpl, loginModifier);
                    // Emit the layout node, reusing an existing one when not inserting
                    composerImpl.startReusableNode();
                    // inserting is true when this content is being added to the composition, so a
                    // fresh node is built from the ComposeUiNode constructor; otherwise the node
                    // already at this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    // Each property goes through setIfChanged with its own setter. The order is
                    // measure policy, locals, key hash, default semantics, then modifier, and
                    // cases 18 and 22 use the same order.
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, loginPolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositionLocalMap, loginLocals);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(loginKeyHash));
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, loginMaterialized);
                    // The body style is looked up from the Miuix theme's text styles with the
                    // current composer, so it follows the active theme on each run that is not
                    // skipped.
                    TextStyle loginBodyStyle = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody1();
                    // Status text in the onSurface color. Unlike case 22, it is a literal rather
                    // than a string resource, and it passes 6 rather than 0 as its first flag
                    // value.
                    TextKt.Text_Nvy7gAk("正在登录中", null, this.colors.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, loginBodyStyle, composerImpl, 6, 0, 131066);
                    // Emitted after the text, so the column places it below: a linear progress
                    // indicator with width 160, tinted with the palette's primary color.
                    ProgressIndicatorKt.LinearProgressIndicator__jt2gSs(SizeModifiers.width(EmptyModifier.INSTANCE, 160.0f), null, ProgressIndicatorDefaults.INSTANCE.progressIndicatorColors_RGew2ao(this.colors.getPrimary_0d7_KjU(), 0L, 0L, composerImpl, 3072, 6), 0.0f, composerImpl, 6, 10);
                    // Called only after both children have been emitted, as it is at the end of
                    // cases 18 and 22.
                    composerImpl.r(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Identical to case 0: the same vector, description, tint and flag values.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), "\u8fd4\u56de", null, this.colors.getOnSurface_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Uses the vector held by provider2Token29 with the muted
                    // onSurfaceContainerVariant tint; the getValue result is cast to ImageVector
                    // before drawing.
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.provider2Token29.getValue(), "\u6682\u505c", null, this.colors.getOnSurfaceContainerVariant_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Primary-tinted icon from dividerColors; case 6 uses the same tint with a
                    // different vector and description.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.dividerColors(), "\u7ee7\u7eed", null, this.colors.getPrimary_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Primary-tinted icon from switchColors, with its own literal description.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.switchColors(), "\u91cd\u8bd5", null, this.colors.getPrimary_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Error-tinted icon from dialogColors; case 28 emits exactly the same thing,
                    // and case 17 uses the same vector and tint with a longer description.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.dialogColors(), "\u5220\u9664", null, this.colors.getError_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Icon pack vector with onSurface tint; getValue is cast to ImageVector as in
                    // the other token-based icons.
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.iconPackIcon.getValue(), "\u56fe\u6807\u5305", null, this.colors.getOnSurface_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Identical to case 0.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), "\u8fd4\u56de", null, this.colors.getOnSurface_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // The only icon here with no content description. It gets 3 of padding on all
                    // sides and the primary tint, and passes 432 and 0 instead of 48 and 4, the
                    // same pair used by cases 24 and 25, which also pass a modifier.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.navColors(), null, PaddingModifiers.paddingAll(EmptyModifier.INSTANCE, 3.0f), this.colors.getPrimary_0d7_KjU(), composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Same vector as case 1, but with the muted onSurfaceContainerVariant tint and
                    // a different description.
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.restoreIcon.getValue(), "\u6062\u590d\u9ed8\u8ba4", null, this.colors.getOnSurfaceContainerVariant_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Cases 12 through 16 all emit this same back-style icon, identical to case 0.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), "\u8fd4\u56de", null, this.colors.getOnSurface_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), "\u8fd4\u56de", null, this.colors.getOnSurface_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), "\u8fd4\u56de", null, this.colors.getOnSurface_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), "\u8fd4\u56de", null, this.colors.getOnSurface_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), "\u8fd4\u56de", null, this.colors.getOnSurface_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Same vector and error tint as cases 7 and 28, with a longer literal
                    // description.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.dialogColors(), "\u5220\u9664\u56fe\u6807\u5305", null, this.colors.getError_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 18:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Box content: a center-aligned box measure policy with false as its second
                    // argument, on an empty modifier.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeDefaults.center, false);
                    // The key hash is derived from T exactly as in case 2, through Long.hashCode.
                    int boxKeyHash = Long.hashCode(composerImpl.T);
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    // No padding or size is applied here; EmptyModifier itself goes through
                    // rememberModifier before being stored on the node.
                    Modifier boxMaterialized = ComposeHelpers.rememberModifier(composerImpl, EmptyModifier.INSTANCE);
                    composerImpl.startReusableNode();
                    // The same create-or-reuse choice as in case 2: a new node only while
                    // inserting, otherwise the existing one.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, boxPolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositionLocalMap, boxLocals);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(boxKeyHash));
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, boxMaterialized);
                    // The box's only child: an error vector with no description, tinted
                    // onErrorContainer and centered by the box policy above.
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.errorIcon.getValue(), null, null, this.colors.getOnErrorContainer_0d7_KjU(), composerImpl, 48, 4);
                    // Follows the single child, matching the column cases.
                    composerImpl.r(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 19:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Icon from textColors with a literal description and onSurface tint.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.textColors(), "\u6392\u5e8f\u7b5b\u9009", null, this.colors.getOnSurface_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // The description is resolved from R.string.library_back through the composer,
                    // so it follows the app's string resources; the first flag value here is 0
                    // rather than 48. Case 23 is identical.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), StringResources.getStringRes(composerImpl, R.string.library_back), null, this.colors.getOnSurface_0d7_KjU(), composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Download manager vector with a description from
                    // R.string.library_download_manager, also passing 0 as the first flag value.
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.downloadManagerIcon.getValue(), StringResources.getStringRes(composerImpl, R.string.library_download_manager), null, this.colors.getOnSurface_0d7_KjU(), composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 22:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Builds the same padded, centered column node as case 2, but its children are
                    // a circular indicator followed by resource text, so the spinner sits above
                    // the text.
                    Modifier reloginModifier = PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 24.0f, 20.0f);
                    Alignment.Horizontal reloginAlignment = ComposeDefaults.centerHorizontally;
                    MultiFunctionAdapter reloginSpacingAlignment = new MultiFunctionAdapter(8);
                    ComposedLambda reloginPolicy = ColumnPolicies.columnMeasurePolicy(
                            new StrokeStyle(14.0f, true, reloginSpacingAlignment),
                            reloginAlignment,
                            composerImpl,
                            54
                    );
                    int reloginKeyHash = Long.hashCode(composerImpl.T);
                    CompositionLocalMap reloginLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier reloginMaterialized = ComposeHelpers.rememberModifier(composerImpl, reloginModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, reloginPolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositionLocalMap, reloginLocals);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(reloginKeyHash));
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, reloginMaterialized);
                    // Circular indicator in the primary color, passing 3.0f and 0.0f with no
                    // modifier; it is emitted before the text, so the column places it first.
                    ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(null, null, ProgressIndicatorDefaults.INSTANCE.progressIndicatorColors_RGew2ao(this.colors.getPrimary_0d7_KjU(), 0L, 0L, composerImpl, 3072, 6), 3.0f, 0.0f, composerImpl, 3072, 19);
                    // The loading text comes from R.string.library_relogin_loading, unlike the
                    // literal text in case 2, and the Text call passes 0 rather than 6 as its
                    // first flag value.
                    String loadingText = StringResources.getStringRes(composerImpl, R.string.library_relogin_loading);
                    TextStyle reloginBodyStyle = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody1();
                    TextKt.Text_Nvy7gAk(loadingText, null, this.colors.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, reloginBodyStyle, composerImpl, 0, 0, 131066);
                    composerImpl.r(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 23:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Identical to case 20, including the resource description and the 0 flag
                    // value.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), StringResources.getStringRes(composerImpl, R.string.library_back), null, this.colors.getOnSurface_0d7_KjU(), composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 24:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Fixed at size 20 with a muted onSurfaceContainerVariant tint; case 25 emits
                    // exactly the same icon.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.textColors(), "服务器操作", SizeModifiers.size(EmptyModifier.INSTANCE, 20.0f), this.colors.getOnSurfaceContainerVariant_0d7_KjU(), composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 25:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.textColors(), "服务器操作", SizeModifiers.size(EmptyModifier.INSTANCE, 20.0f), this.colors.getOnSurfaceContainerVariant_0d7_KjU(), composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 26:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Identical to case 0.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), "\u8fd4\u56de", null, this.colors.getOnSurface_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 27:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Download settings vector with a literal description and onSurface tint.
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.downloadSettingsIcon.getValue(), "\u4e0b\u8f7d\u8bbe\u7f6e", null, this.colors.getOnSurface_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 28:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    // Identical to case 7.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.dialogColors(), "\u5220\u9664", null, this.colors.getError_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Reached for any index without its own case, such as 29 or -1; it renders exactly
            // what case 0 renders.
            default:
                $composer = (Composer) composerObj;
                composerImpl = (ComposerImpl) $composer;
                if ((((Integer) changedObj).intValue() & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (composerImpl.W(((Integer) changedObj).intValue() & 1, flag)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), "\u8fd4\u56de", null, this.colors.getOnSurface_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
