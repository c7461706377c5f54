/*
 * Three composable pieces that share one enabled flag and one click callback, picked by kind. Kind
 * 0 turns a Modifier into one with a focus handler and returns it. Kind 1 emits a full-width
 * clickable list item. Any other value emits a padded card with a description, two info rows and a
 * button. The last two emit UI and return UnitValue.INSTANCE. The two-argument constructor fixes
 * kind at 0.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

/**
 * TMDb 数据源相关的可组合内容，kind 选择具体分支。
 */
public final class MetadataSourceLambda implements ThreeArgFunction {

    public final int kind;
    /**
     * Shared by all three branches: captured by the focus handler in kind 0, given to the list
     * item in kind 1 and given to the button in the card.
     */
    public final NoArgFunction onClick;
    /**
     * In the card it picks one of two status literals for the API Key row, and in the list item it
     * is negated before being passed on.
     */
    public final boolean enabled;

    public MetadataSourceLambda(boolean enabled, NoArgFunction onClick, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public MetadataSourceLambda(boolean enabled, NoArgFunction onConfigureClick) {
        this.kind = 0;
        this.onClick = onConfigureClick;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final int kind = this.kind;
        final UnitValue unit = UnitValue.INSTANCE;
        final Modifier.Companion companion = Modifier.Companion;
        final boolean enabled = this.enabled;
        switch (kind) {
            case 0: {
                Modifier modifier1 = (Modifier) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposerImpl composer2 = (ComposerImpl) composer;
                composer2.startReplaceGroup(-196777734);
                // Reads the current colour from ColorLocals.localColor and unboxes it to a long,
                // so it can serve as a remember key below.
                final long backgroundColor = ColorValue.unbox(composer2.consume(ColorLocals.localColor));
                final NoArgFunction onClick = this.onClick;
                boolean invalid = composer2.changedLong(backgroundColor) | composer2.changed(onClick)
                        | composer2.changedBoolean(enabled);
                Object handler = composer2.rememberedValue();
                // The handler is rebuilt only when the colour, the callback or enabled changed, or
                // when the slot still holds the EmptyValue sentinel on first use. Otherwise the
                // same cached handler instance is reused across recompositions.
                if (invalid || handler == EmptyValue.INSTANCE) {
                    handler = new ColorClickLambda(backgroundColor, onClick, enabled);
                    composer2.updateRememberedValue(handler);
                }
                final Modifier modifier2 = HomeSupport.withFocusHandler(modifier1, (Function1) handler);
                // Closes the replace group opened above; the start and end calls must stay paired.
                composer2.end(false);
                return modifier2;
            }
            case 1: {
                final ColumnScope columnScope = (ColumnScope) p0;
                final Composer composer3 = (Composer) p1;
                final int firstParam = (Integer) p2;
                columnScope.getClass();
                // The body runs unless bit 16 is set and bit 1 is clear; in that case
                // shouldExecute may skip it.
                final boolean changed = (firstParam & 0x11) != 16;
                final ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(firstParam & 1, changed)) {
                    final Modifier d = SizeKt.fillMaxWidth(companion, 1.0f);
                    final ComposableBlock r = ChangedBits.rememberBlock(205477741, new BooleanContentLambda(enabled, 1), composerImpl3);
                    // The item spans the full width and receives the negation of enabled, and its
                    // content block is remembered under a fixed key.
                    ListFactory.clickableItem(this.onClick, d, !enabled, null, null, null, null, null, r, composerImpl3, 805306416, 504);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final BoxScope boxScope = (BoxScope) p0;
                final Composer composer4 = (Composer) p1;
                final int firstParam2 = (Integer) p2;
                boxScope.getClass();
                final boolean changed = (firstParam2 & 0x11) != 16;
                final ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(firstParam2 & 1, changed)) {
                    // The card is a column with 16 padding on every side and START_ALIGNMENT in
                    // its measure policy. It uses the same create-or-reuse node order as other
                    // emitted nodes, and end(true) closes it after all its children.
                    final Modifier a = PaddingModifiers.paddingAll(companion, 16.0F);
                    final LayoutMeasurePolicy a2 = ColumnLayouts.columnMeasurePolicy(new StrokeStyle(8.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.START_ALIGNMENT, composerImpl4, 0);
                    final int hashCode = Long.hashCode(composerImpl4.compoundKeyHash);
                    final CompositionLocalMap m = composerImpl4.getCurrentCompositionLocalMap();
                    final Modifier materialize = ComposeHelpers.rememberModifier(composerImpl4, a);
                    ComposerHelpers.INSTANCE.getClass();
                    composerImpl4.startReusableNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl4.useNode();
                    }
                    StreamaUtils.setIfChanged(composerImpl4, ComposeDefaults.SET_MEASURE_POLICY, a2);
                    StreamaUtils.setIfChanged(composerImpl4, ComposeDefaults.SET_LOCAL_MAP, m);
                    Integer keyHash = hashCode;
                    StreamaUtils.setIfChanged(composerImpl4, ComposeDefaults.SET_KEY_HASH, keyHash);
                    StreamaUtils.provideDefaultSemantics(composerImpl4);
                    StreamaUtils.setIfChanged(composerImpl4, ComposeDefaults.SET_MODIFIER, materialize);
                    final MiuixTheme instance = MiuixTheme.INSTANCE;
                    final TypeStyle body1 = instance.getTextStyles(composerImpl4, 6).getBody1();
                    TextKt.Text_Nvy7gAk("\u7528\u4e8e\u8865\u5145\u5f71\u7247\u5143\u6570\u636e\u3001\u6d77\u62a5\u4e0e\u706b\u70ed\u901f\u9012\u5185\u5bb9\u3002", null, instance.getColorScheme(composerImpl4, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composerImpl4, 6, 0, 131066);
                    // Two label/value rows; the second one shows one of two fixed status strings,
                    // chosen by enabled.
                    WidgetUiHelper.infoRow("\u5b98\u7f51", "https://www.themoviedb.org", composerImpl4, 54);
                    WidgetUiHelper.infoRow("API Key", enabled ? "\u5df2\u914d\u7f6e" : "\u672a\u914d\u7f6e", composerImpl4, 6);
                    // Full-width button 48 high in the theme's primary colour that calls onClick;
                    // its label comes from the shared ClickModifiers.buttonContent block.
                    final Modifier f = SizeModifiers.height(SizeKt.fillMaxWidth(companion, 1.0f), 48.0F);
                    final ButtonColors colors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(instance.getColorScheme(composerImpl4, 6).getPrimary_0d7_KjU(), 0L, 0L, 0L, composerImpl4, 24576, 14);
                    final ComposableBlock content = ClickModifiers.buttonContent;
                    ButtonKt.Button_eZJyerg(this.onClick, f, false, 0.0f, 0.0f, 0.0f, colors, null, null, null, content, composerImpl4, 48, 6, 956);
                    composerImpl4.end(true);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
