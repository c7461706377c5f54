/*
 * Draws one of several icon-and-label layouts with Compose, chosen by the kind given at
 * construction. invoke receives the composer and an int of change flags. For every kind it either
 * emits content or skips to the end of its group. Kinds 0 and 3 to 5 draw one white icon at a
 * fixed size, and kind 6 and any other value draw a theme-tinted icon. Kind 1 builds a column node
 * holding an icon and body text. Kind 2 builds a row node holding white text and an optional small
 * icon.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

public final class IconLabelContent implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 6 falls to the default branch, which
     * draws the same as kind 6.
     */
    public final int kind;
    public final String label;
    /**
     * Kind 2 emits no trailing icon when this is null.
     */
    public final ImageVector icon;

    public IconLabelContent(ImageVector iconPainter, String str, int i) {
        this.kind = i;
        this.icon = iconPainter;
        this.label = str;
    }

    /**
     * Fixes kind to 2, the row of label text with an optional trailing icon.
     */
    public IconLabelContent(String str, ImageVector iconPainter) {
        this.kind = 2;
        this.label = str;
        this.icon = iconPainter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Used only by kinds 1 and 2, to create the layout node while the composer is inserting
        // new content.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The low bit, and whether the low two bits differ from 2, go to shouldExecute:
                // flags 2 give (0, false) and flags 3 give (1, true). When it returns false,
                // skipToGroupEnd keeps what this group emitted before.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long white = Color2.White;
                    Modifier iconModifier = SizeModifiers.size(modifierCompanion, 20.0F);
                    // The label becomes the icon's content description, with a white tint and size
                    // 20.
                    IconKt.Icon_ww6aTOc_2(this.icon, this.label, iconModifier, white, composerImpl, 3456, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The column's modifier gets padding from values 0 and 12. Its measure policy
                    // is built from a StrokeStyle of 6 and the shared column alignment.
                    Modifier paddedModifier = PaddingModifiers.paddingSymmetricDefault(modifierCompanion, 0.0F, 12.0F, 1);
                    Alignment.Horizontal alignment = ComposeDefaults.columnAlignment;
                    ComposedLambda measurePolicy = ColumnLayoutPolicy.columnMeasurePolicy(new StrokeStyle(6.0F, true, new MultiFunctionAdapter(8)), alignment, composerImpl, 48);
                    // The key hash, the current composition locals and the remembered modifier are
                    // gathered before the node starts, because they are written into it just
                    // after.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localValueMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeHelpers.rememberModifier(composerImpl, paddedModifier);
                    // Opens the layout node: a new one is created while inserting, otherwise the
                    // existing node is reused. The setters below must come after this, since they
                    // act on the current node.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, locals, key hash, default semantics and modifier are applied
                    // in this order, before any child is emitted.
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, localValueMap);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(keyHash));
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, modifier);
                    Modifier iconModifier = SizeModifiers.size(modifierCompanion, 24.0F);
                    ImageVector iconPainter = this.icon;
                    String str = this.label;
                    // Icon and text are emitted as the column's children, with the label used both
                    // as content description and as visible text.
                    IconKt.Icon_ww6aTOc_2(iconPainter, str, iconModifier, 0L, composerImpl, 384, 8);
                    TextKt.Text_Nvy7gAk(str, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody2(), composerImpl, 0, 0, 131070);
                    // Closes the node opened by startReusableNode. Each start needs its matching
                    // end, or the composer's group structure falls out of step.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Follows the same node sequence as kind 1, but builds a row with padding 12
                    // and 8 and a StrokeStyle of 4.
                    Modifier paddedModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 12.0F, 8.0F);
                    VerticalBias alignment = ComposeDefaults.rowAlignment;
                    MeasurePolicy2 measurePolicy = RememberHelper.rowMeasurePolicy(new StrokeStyle(4.0F, true, new MultiFunctionAdapter(8)), alignment, composerImpl, 54);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localValueMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeHelpers.rememberModifier(composerImpl, paddedModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, localValueMap);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(keyHash));
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, modifier);
                    long white = Color2.White;
                    BodyTextStyle body2 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody2();
                    FontWeight preset = Cursor2.preset;
                    // The label is drawn in white with the Cursor2 preset weight and the theme's
                    // body2 style.
                    TextKt.Text_Nvy7gAk(this.label, null, white, null, 0L, null, preset, null, 0L, null, null, 0L, 0, false, 1, 0, null, body2, composerImpl, 1573248, 24576, 114618);
                    ImageVector iconPainter = this.icon;
                    // The two branches open replace groups under different keys. Switching between
                    // having and not having an icon therefore replaces that group rather than
                    // reusing the other branch's content. The empty group keeps the structure
                    // balanced when no icon is given.
                    if (iconPainter == null) {
                        composerImpl.startReplaceGroup(-192548801);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-192548800);
                        // The trailing icon gets no content description, a white tint and size 16.
                        IconKt.Icon_ww6aTOc_2(iconPainter, null, SizeModifiers.size(modifierCompanion, 16.0F), white, composerImpl, 3504, 0);
                        composerImpl.end(false);
                    }
                    // Ends the row node after the inner replace group has been closed.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long white = Color2.White;
                    // Kinds 3 and 4 both draw a white icon of size 18 and differ only in the flags
                    // value passed to Icon.
                    Modifier iconModifier = SizeModifiers.size(modifierCompanion, 18.0F);
                    IconKt.Icon_ww6aTOc_2(this.icon, this.label, iconModifier, white, composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long white = Color2.White;
                    Modifier iconModifier = SizeModifiers.size(modifierCompanion, 18.0F);
                    IconKt.Icon_ww6aTOc_2(this.icon, this.label, iconModifier, white, composerImpl, 3456, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long white = Color2.White;
                    // Same as kind 0 apart from size 19.
                    Modifier iconModifier = SizeModifiers.size(modifierCompanion, 19.0F);
                    IconKt.Icon_ww6aTOc_2(this.icon, this.label, iconModifier, white, composerImpl, 3456, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The tint comes from the theme's onSurfaceContainerVariant color, and no size
                    // modifier is passed.
                    long tint = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU();
                    IconKt.Icon_ww6aTOc_2(this.icon, this.label, null, tint, composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // Mirrors kind 6, so any kind above 6 or below 0 draws a theme-tinted icon.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long tint = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU();
                    IconKt.Icon_ww6aTOc_2(this.icon, this.label, null, tint, composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
