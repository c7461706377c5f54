/*
 * Composable content lambdas that share one Function0 and pick their body by switching_field when
 * invoked with a Composer and an Integer of flags. Branches 0, 2, 6 and 7 build their UI inline
 * and run it only when the W check on the flags passes, calling skipToGroupEnd otherwise. Branches
 * 1, 3, 4, 5 and the default hand the Function0 and composer to another render function. Depending
 * on the branch, the Function0 is passed on to titledSection, wrapped in a click callback, or
 * given to an icon button or a button.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import com.lantatro.streama.R;

import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ScreenComposables implements Function2 {
    public final int switching_field;
    public final Function0 content;

    /**
     * Only the third argument sets switching_field here.
     */
    public ScreenComposables(Function0 action, int i, int i2) {
        switching_field = i2;
        content = action;
    }

    public ScreenComposables(int i, Function0 action) {
        switching_field = i;
        content = action;
    }

    @Override
    public final Object invoke(Object composerObj, Object code) {
        Unit unitValue = Unit.INSTANCE;
        switch (switching_field) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composerObj;
                int intValue = (Integer) code;
                boolean z = true;
                // Flags whose low two bits are 10 clear the second argument to W. For example,
                // flags 2 gives W(0, false), flags 3 gives W(1, true) and flags 6 gives W(0,
                // false).
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (composerImpl.W(intValue & 1, z)) {
                    // Titled section with tertiary colors, a fixed title string, White at 0.86
                    // alpha, and content as its fourth argument.
                    ItemList.titledSection(ThemeTokens.tertiaryColors(), "简介", ColorValue.copyWithAlpha(ColorValue.White, 0.86F), this.content, false, composerImpl, 432, 16);
                } else {
                    // When the W check fails, the group's earlier output is kept and nothing here
                    // is rebuilt.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            // In this and the other delegating branches, getClass only forces the flags to be a
            // non-null Integer. Their value is not passed on, and the callee gets
            // interleaveBits(1) or interleaveBits(7) instead.
            case 1: {
                ((Integer) code).getClass();
                SeparatedText.render(content, (Composer) composerObj, StreamMediaUtils.interleaveBits(1));
                return unitValue;
            }
            case 2: {
                ComposerImpl composerImpl = (ComposerImpl) composerObj;
                int intValue2 = (Integer) code;
                boolean z2 = (intValue2 & 3) != 2;
                if (composerImpl.W(intValue2 & 1, z2)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier modifier2 = PaddingModifiers.paddingAll(modifier, 20.0F);
                    // The column policy is built from a StrokeStyle of 8 and the shared column
                    // alignment, while the 20 padding sits on the modifier above.
                    ComposedLambda columnPolicy = ComposerHelpers.columnMeasurePolicy(new StrokeStyle(8.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.columnAlignment, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rememberModifier = ComposeHelpers.rememberModifier(composerImpl, modifier2);
                    ComposeUiNode.Companion.getClass();
                    // A layout node opens here and stays open until end(true) below, so every
                    // child emitted in between becomes a child of this column.
                    composerImpl.startReusableNode();
                    // On first composition a new node is built from the ComposeUiNode constructor;
                    // on recomposition the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    // These setters target the current node, so they must follow createNode or
                    // useNode. The same order is kept everywhere a node is built.
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, columnPolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setKeyHash, keyHashValue);
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, rememberModifier);
                    // Empty-state text from the home_empty_no_server resource, in the body1 style
                    // and onBackgroundVariant color, followed by a spacer 4 high.
                    String text = StringResources.stringResource(composerImpl, R.string.home_empty_no_server);
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    TextStyle body1 = miuixTheme.getTextStyles(composerImpl, 6).getBody1();
                    TextKt.Text_Nvy7gAk(text, null, miuixTheme.getColorScheme(composerImpl, 6).getOnBackgroundVariant_0d7_KjU(), null,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composerImpl, 0, 0, 131066);
                    MiscUtils.spacer(composerImpl, SizeModifiers.height(modifier, 4.0F));
                    Modifier modifier3 = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // The callback is rebuilt only when content changes or nothing is remembered
                    // yet, so recompositions with the same content reuse one ClickCallback.
                    boolean changed = composerImpl.changed(content);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClickCallback(4, content);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The full-width surface is clickable through the remembered callback, uses
                    // the card shape and surfaceContainer color, and draws
                    // ScreenSingletons.surfaceContent inside.
                    SurfaceKt.Surface_F_jzlyU(ClickableModifiers.clickable(modifier3, false, null, null, null, (Function0) remembered, 15), SmoothShapes.cardShape,
                            miuixTheme.getColorScheme(composerImpl, 6).getSurfaceContainer_0d7_KjU(), 0L, null, 0.0F, ScreenSingletons.surfaceContent, composerImpl,
                            1572864, 56);
                    // Closes the node opened by startReusableNode above.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                ((Integer) code).getClass();
                StringLeakChecker.render(content, (Composer) composerObj, StreamMediaUtils.interleaveBits(1));
                return unitValue;
            }
            case 4: {
                ((Integer) code).getClass();
                ActionPanels.primaryPanel(content, (Composer) composerObj, StreamMediaUtils.interleaveBits(1));
                return unitValue;
            }
            case 5: {
                ((Integer) code).getClass();
                // Unlike the other delegating branches, this one passes interleaveBits(7).
                ActionPanels.secondaryPanel(content, (Composer) composerObj, StreamMediaUtils.interleaveBits(7));
                return unitValue;
            }
            case 6: {
                ComposerImpl composerImpl = (ComposerImpl) composerObj;
                int intValue = (Integer) code;
                boolean z = (intValue & 3) != 2;
                if (composerImpl.W(intValue & 1, z)) {
                    // The content Function0 is the icon button's first argument, and
                    // ScreenSingletons.iconContent fills it.
                    IconButtonKt.IconButton_0xlP5wg(this.content, null, false, false, 0L, 0.0F, 0.0F, 0.0F, ScreenSingletons.iconContent, composerImpl,
                            100663296, 254);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                ComposerImpl composerImpl = (ComposerImpl) composerObj;
                int intValue = (Integer) code;
                boolean z = (intValue & 3) != 2;
                if (composerImpl.W(intValue & 1, z)) {
                    // Same flags gate as above, around a button that takes content first and
                    // ItemList.buttonContent as its inner content.
                    ActionButtons.button(this.content, null, null, false, false, 0L, ItemList.buttonContent, composerImpl, 1572912, 60);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                ((Integer) code).getClass();
                // Every switching_field above 7 or below 0 lands here.
                FooterSection.render(content, (Composer) composerObj, StreamMediaUtils.interleaveBits(1));
                return unitValue;
            }
        }
    }
}
