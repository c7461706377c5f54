/*
 * Composable content lambda that takes a layout scope, a composer and a changed-flags integer, and
 * draws one of four status layouts chosen by variant, all showing text and a retry control bound
 * to onRetry. Variant 0 delegates to OverviewTextContent. The others first check the flags to
 * decide whether to skip. If not skipping, they open a layout node (create on insert, reuse
 * otherwise) and set its measure state, composition locals, composite key and modifier in that
 * order. They then emit their children and close the node with endGroup(true). Every path returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import com.lantatro.streama.R;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.Unit;

public final class SearchStatusContent implements Function3 {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 have their own layouts, and any other value takes
     * the default branch.
     */
    public final int variant;
    public final String text;
    /**
     * May be null. Only the default branch checks for null, and there it omits the retry button.
     */
    public final ClickAction onRetry;

    /**
     * The arguments are in a different order from the fields: text, callback, then variant.
     */
    public SearchStatusContent(String str, ClickAction clickAction, int i) {
        this.variant = i;
        this.text = str;
        this.onRetry = clickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        HorizontalArrangement arrangement = Arrangements.DEFAULT;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        boolean z = false;
        switch (i) {
            // Builds an OverviewTextContent from the same text and callback and returns its result
            // unchanged.
            case 0:
                // Moved to OverviewTextContent.
                return new OverviewTextContent(this.text, this.onRetry).invoke(obj, obj2, obj3);
            case 1:
                // Row variant: the scope must be a ColumnScope, and getClass below only rejects
                // null.
                ColumnScope columnScope2 = (ColumnScope) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                // z is false only when bit 4 is set and bit 0 is clear. For example, 16 gives
                // false and 17 gives true. It is passed with bit 0 to shouldExecute, and a false
                // result skips the whole group.
                if ((intValue2 & 17) != 16) {
                    z = true;
                }
                if (!composer2.shouldExecute(intValue2 & 1, z)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // The modifier is full width, with padding from paddingSymmetricDefault.
                    Modifier modifierPaddingSymmetricDefault = PaddingModifiers.paddingSymmetricDefault(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 16.0f, 0.0f, 2);
                    VerticalBias verticalBias = ComposeDefaults.DEFAULT_BIAS;
                    // The measure state combines the shared horizontal arrangement with the
                    // default vertical bias.
                    MenuState menuState2 = RememberHelper.rememberMenuState(arrangement, verticalBias, composer2, 48);
                    int iHashCode3 = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocals persistentHashMapCurrentCompositionLocalMap3 = composer2.currentCompositionLocalMap();
                    Modifier modifierRememberModifier3 = ComposeHelpers.rememberModifier(composer2, modifierPaddingSymmetricDefault);
                    ComposerHelpers.INSTANCE.getClass();
                    // startNode must come before createNode or useNode. inserting is true on first
                    // composition, when a new node is created; later passes reuse the existing
                    // node.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // These setters run in the same order in every branch: state, locals map,
                    // composite key, default semantics, then modifier.
                    Updater.m11setimpl(composer2, ComposeDefaults.SET_STATE, menuState2);
                    Updater.m11setimpl(composer2, ComposeDefaults.SET_LOCAL_MAP, persistentHashMapCurrentCompositionLocalMap3);
                    Updater.m11setimpl(composer2, ComposeDefaults.SET_COMPOSITE_KEY, Integer.valueOf(iHashCode3));
                    StreamaUtils.provideDefaultSemantics(composer2);
                    Updater.m11setimpl(composer2, ComposeDefaults.SET_MODIFIER, modifierRememberModifier3);
                    MiuixTheme miuixTheme2 = MiuixTheme.INSTANCE;
                    // The message is a fixed prefix plus text in the error color and body2 style.
                    // A weight of 1 lets it take the space left beside the retry icon.
                    TextKt.Text_Nvy7gAk("\u9884\u89c8\u5931\u8d25\uff1a" + this.text, new WeightSpec(1.0f, true), miuixTheme2.getColorScheme(composer2, 6).getError_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme2.getTextStyles(composer2, 6).getBody2(), composer2, 0, 0, 131064);
                    // Icon button showing the retry icon that invokes onRetry when tapped.
                    ListFactory.IconActionButton(this.onRetry, null, false, null, null, null, null, AnimationUtils.RETRY_ICON, composer2, 805306368, 510);
                    // Closes the node opened by startNode above.
                    composer2.endGroup(true);
                    break;
                }
            case 2:
                // Box variant: padded text on the surface color, followed by a compact retry icon
                // button.
                BoxScope boxScope = (BoxScope) obj;
                ComposerImpl composer3 = (ComposerImpl) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                boxScope.getClass();
                if ((intValue3 & 17) != 16) {
                    z = true;
                }
                if (!composer3.shouldExecute(intValue3 & 1, z)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // The padding is left 12, top 8, right 6 and bottom 8.
                    Modifier modifierPaddingLtrb = PaddingModifiers.paddingLtrb(modifierCompanion, 12.0f, 8.0f, 6.0f, 8.0f);
                    VerticalBias verticalBias2 = ComposeDefaults.DEFAULT_BIAS;
                    // Unlike the row variant, the measure state here is built from a new
                    // StrokeStyle with spacing 8.
                    StrokeStyle boxScopeInstance = new StrokeStyle(8.0f, true, new MultiFunctionAdapter(8));
                    MenuState menuState3 = RememberHelper.rememberMenuState(boxScopeInstance, verticalBias2, composer3, 48);
                    int iHashCode4 = Long.hashCode(composer3.compositeKeyHash);
                    CompositionLocals persistentHashMapCurrentCompositionLocalMap4 = composer3.currentCompositionLocalMap();
                    Modifier modifierRememberModifier4 = ComposeHelpers.rememberModifier(composer3, modifierPaddingLtrb);
                    ComposerHelpers.INSTANCE.getClass();
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Updater.m11setimpl(composer3, ComposeDefaults.SET_STATE, menuState3);
                    Updater.m11setimpl(composer3, ComposeDefaults.SET_LOCAL_MAP, persistentHashMapCurrentCompositionLocalMap4);
                    Updater.m11setimpl(composer3, ComposeDefaults.SET_COMPOSITE_KEY, Integer.valueOf(iHashCode4));
                    StreamaUtils.provideDefaultSemantics(composer3);
                    Updater.m11setimpl(composer3, ComposeDefaults.SET_MODIFIER, modifierRememberModifier4);
                    MiuixTheme miuixTheme3 = MiuixTheme.INSTANCE;
                    TextStyle body1 = miuixTheme3.getTextStyles(composer3, 6).getBody1();
                    long onSurface_0d7_KjU2 = miuixTheme3.getColorScheme(composer3, 6).getOnSurface_0d7_KjU();
                    // Plain text in body1 style on the surface color.
                    TextKt.Text_Nvy7gAk(this.text, null, onSurface_0d7_KjU2, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composer3, 0, 0, 131066);
                    // A 32 dp icon button whose click runs onRetry.
                    IconButtonKt.IconButton_0xlP5wg(this.onRetry, SizeModifiers.sizeDp(modifierCompanion, 32.0f), false, false, 0L, 0.0f, 0.0f, 0.0f, ChangedBits.ICON_BUTTON, composer3, 100663344, 252);
                    composer3.endGroup(true);
                    break;
                }
            default:
                // Error variant for any other variant value: a search icon, the error text and an
                // optional retry text button.
                BoxScope boxScope2 = (BoxScope) obj;
                ComposerImpl composer4 = (ComposerImpl) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                boxScope2.getClass();
                // Same skip rule as the other branches, written inline.
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // The padding is 16 on the horizontal axis and 12 on the vertical axis.
                    Modifier modifierPaddingSymmetric2 = PaddingModifiers.paddingSymmetric(modifierCompanion, 16.0f, 12.0f);
                    VerticalBias verticalBias3 = ComposeDefaults.DEFAULT_BIAS;
                    StrokeStyle boxScopeInstance2 = new StrokeStyle(8.0f, true, new MultiFunctionAdapter(8));
                    MenuState menuState4 = RememberHelper.rememberMenuState(boxScopeInstance2, verticalBias3, composer4, 48);
                    int iHashCode5 = Long.hashCode(composer4.compositeKeyHash);
                    CompositionLocals persistentHashMapCurrentCompositionLocalMap5 = composer4.currentCompositionLocalMap();
                    Modifier modifierRememberModifier5 = ComposeHelpers.rememberModifier(composer4, modifierPaddingSymmetric2);
                    ComposerHelpers.INSTANCE.getClass();
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    Updater.m11setimpl(composer4, ComposeDefaults.SET_STATE, menuState4);
                    Updater.m11setimpl(composer4, ComposeDefaults.SET_LOCAL_MAP, persistentHashMapCurrentCompositionLocalMap5);
                    Updater.m11setimpl(composer4, ComposeDefaults.SET_COMPOSITE_KEY, Integer.valueOf(iHashCode5));
                    StreamaUtils.provideDefaultSemantics(composer4);
                    Updater.m11setimpl(composer4, ComposeDefaults.SET_MODIFIER, modifierRememberModifier5);
                    // An 18 dp search icon in the error color, with its content description taken
                    // from a string resource.
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.SEARCH_ICON.getValue(), StringResources.getStringRes(composer4, R.string.search_error_icon), SizeModifiers.sizeDp(modifierCompanion, 18.0f), MiuixTheme.INSTANCE.getColorScheme(composer4, 6).getError_0d7_KjU(), composer4, 384, 0);
                    MiuixTheme miuixTheme4 = MiuixTheme.INSTANCE;
                    TextStyle body2 = miuixTheme4.getTextStyles(composer4, 6).getBody2();
                    long error_0d7_KjU = miuixTheme4.getColorScheme(composer4, 6).getError_0d7_KjU();
                    // A weight of 1 lets the error text fill the width between the icon and the
                    // button.
                    WeightSpec boxScopeInstance3 = new WeightSpec(1.0f, true);
                    String str = this.text;
                    TextKt.Text_Nvy7gAk(str, boxScopeInstance3, error_0d7_KjU, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composer4, 0, 0, 131064);
                    ClickAction retry = this.onRetry;
                    if (retry != null) {
                        // Each branch opens its own keyed group, so the composer keeps the
                        // with-button and without-button content apart. The empty group in the
                        // else branch keeps the group structure balanced.
                        composer4.startGroup(-323860255);
                        ButtonKt.TextButton_v3dQN_U(StringResources.getStringRes(composer4, R.string.search_server_results_retry), retry, null, false, 0.0f, 0.0f, 0.0f, null, null, null, null, null, composer4, 0, 0, 4092);
                        composer4.endGroup(false);
                    } else {
                        composer4.startGroup(-323686314);
                        composer4.endGroup(false);
                    }
                    composer4.endGroup(true);
                    break;
                }
        }
        // Every branch, including the skipped ones, ends here and returns Unit.
        return unit;
    }
}
