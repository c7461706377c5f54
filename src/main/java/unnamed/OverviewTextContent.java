/*
 * Lays out the overview card's body as two nested layout nodes, driven by the Compose runtime
 * calling invoke with the column scope, the composer and the changed flags. A full-width column is
 * emitted first, with padding and a no-op click handler, and a row inside it holds the weighted
 * title and the close IconButton. Once the row's group ends, the body text is added to the column
 * below it. Each node is opened with startNode and closed by endGroup(true), and the calls must
 * stay paired in that order or the composer's slot table breaks.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import com.lantatro.streama.R;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * The overview card's body (PlaybackSync.CenteredLabel): a column that keeps taps to itself, a title
 * row with 简介 and the close button ([onHide]), then the text scrolling in the rest. Moved out of
 * SearchStatusContent (variant 0), which hands on here.
 */
public final class OverviewTextContent implements Function3 {
    public final String text;
    /**
     * The action run by the close IconButton; the constructor fills it from its onHide argument.
     */
    public final ClickAction onRetry;

    public OverviewTextContent(String text, ClickAction onHide) {
        this.text = text;
        this.onRetry = onHide;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        {
                // The three arguments arrive in Function3 order: the column scope, the composer,
                // and the changed flags as an Integer.
                AlignmentStrategy columnScope = (AlignmentStrategy) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Throws at once if the scope argument is null.
                columnScope.getClass();
                // With flags 16, 16 & 17 gives 16, so the second argument is false and the
                // composer may skip the group, leaving the last output in place. With flags 17 the
                // argument is true and the body runs.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                } else {
                    Modifier colorScheme = SizeModifiers.FILL_MAX_WIDTH;
                    // The no-op click action is stored in the composition the first time, so later
                    // recompositions hand clickable the same instance.
                    Object objRememberedValue = composer.rememberedValue();
                    if (objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = (ClickAction) () -> Unit.INSTANCE;
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // The clickable wraps the full-width modifier first, and 16 dp horizontal and
                    // 12 dp vertical padding go outside it.
                    Modifier modifierPaddingSymmetric = PaddingModifiers.paddingSymmetric(TapModifiers.clickable(colorScheme, false, null, null, null, (ClickAction) objRememberedValue, 15), 16.0f, 12.0f);
                    StrokeStyle columnScopeInstance = new StrokeStyle(10.0f, true, new MultiFunctionAdapter(8));
                    LayoutPolicies strokeStyle = ColumnLayoutPolicy.columnMeasurePolicy(columnScopeInstance, ComposeDefaults.start, composer, 0);
                    // The key hash, local map and remembered modifier are read before startNode,
                    // so they describe the group the node is emitted in.
                    int iHashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals persistentHashMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier modifierRememberModifier = ComposeHelpers.rememberModifier(composer, modifierPaddingSymmetric);
                    ComposerHelpers.INSTANCE.getClass();
                    composer.startNode();
                    // The node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.m11setimpl(composer, ComposeDefaults.SET_STATE, strokeStyle);
                    Updater.m11setimpl(composer, ComposeDefaults.SET_LOCAL_MAP, persistentHashMapCurrentCompositionLocalMap);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    Updater.m11setimpl(composer, ComposeDefaults.SET_COMPOSITE_KEY, numValueOf);
                    StreamaUtils.provideDefaultSemantics(composer);
                    Updater.m11setimpl(composer, ComposeDefaults.SET_MODIFIER, modifierRememberModifier);
                    // The row uses a start arrangement and centres its children vertically.
                    LayoutPolicies menuState = RememberHelper.rememberMenuState(arrangement, ComposeDefaults.centerVertically, composer, 48);
                    int iHashCode2 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals persistentHashMapCurrentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    Modifier modifierRememberModifier2 = ComposeHelpers.rememberModifier(composer, modifierCompanion);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.m11setimpl(composer, ComposeDefaults.SET_STATE, menuState);
                    Updater.m11setimpl(composer, ComposeDefaults.SET_LOCAL_MAP, persistentHashMapCurrentCompositionLocalMap2);
                    NodeUpdates.applyCompositeKey(iHashCode2, composer, ComposeDefaults.SET_COMPOSITE_KEY, composer);
                    Updater.m11setimpl(composer, ComposeDefaults.SET_MODIFIER, modifierRememberModifier2);
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    TextStyle title4 = miuixTheme.getTextStyles(composer, 6).getTitle4();
                    long onSurface_0d7_KjU = miuixTheme.getColorScheme(composer, 6).getOnSurface_0d7_KjU();
                    // Weight 1 with fill makes the title take the row's free width, which pushes
                    // the close button to the end.
                    TextKt.Text_Nvy7gAk("\u7b80\u4ecb", new WeightSpec(1.0f, true), onSurface_0d7_KjU, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, title4, composer, 6, 0, 131064);
                    IconButtonKt.IconButton_0xlP5wg(this.onRetry, null, false, false, 0L, 0.0f, 0.0f, 0.0f, OverlayComponents.closeIcon, composer, 100663296, 254);
                    // This closes the row before the body text, so the text becomes the column's
                    // second child rather than a third item in the row.
                    composer.endGroup(true);
                    TextStyle body2 = miuixTheme.getTextStyles(composer, 6).getBody2();
                    long onSurfaceVariantSummary_0d7_KjU = miuixTheme.getColorScheme(composer, 6).getOnSurfaceVariantSummary_0d7_KjU();
                    // The body takes weight 1, so it fills the height left under the title row and
                    // scrolls within it.
                    Modifier modifierWrapWithScroll = ox5.C(new WeightSpec(1.0f, true), ox5.z(composer), true);
                    TextKt.Text_Nvy7gAk(this.text, modifierWrapWithScroll, onSurfaceVariantSummary_0d7_KjU, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composer, 0, 0, 131064);
                    // This closes the column opened by the first startNode.
                    composer.endGroup(true);
                }
        }
        // Unit is the Function3 result on both the skipped path and the drawn path.
        return unit;
    }
}
