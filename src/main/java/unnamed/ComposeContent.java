/*
 * Supplies the body of several composable slots through one Function3 whose invoke switches on
 * kind. The first argument is a layout, lazy or backdrop scope, the second is the composer and the
 * third is the changed-flags integer. Kinds 0 to 4 emit UI and return the shared unit value: a
 * preview tile with an image and two text lines, a column of stream rows, a top bar, a run of
 * server cards, and a title with an optional subtitle. Any other kind builds and returns a drag
 * Modifier from remembered state instead. payload and extra carry each kind's inputs, and enabled
 * switches focus-dependent styling or interaction.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import coil.compose.SingletonAsyncImageKt;

import java.util.List;

import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.Backdrop;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

public final class ComposeContent implements Function3 {
    /**
     * Selects the branch of invoke; any value outside 0 to 4 falls to the drag-modifier branch.
     */
    public final int kind;
    /**
     * Primary input whose type depends on kind: a PreviewItem for 0, a List for 1 and 3, a
     * ScrollBehavior for 2, a title String for 4 and an OrientedOffsetState otherwise. A wrong
     * type fails with ClassCastException at the cast.
     */
    public final Object payload;
    /**
     * Read as focus in invoke. It swaps colors and adds the overlay in kind 0, is passed to each
     * stream row in kind 1, makes the top bar transparent in kind 2, drops card click handlers in
     * kind 3, emphasizes the title in kind 4 and gates dragging otherwise.
     */
    public final boolean enabled;
    /**
     * Secondary input, again per kind: a Colors palette, a DetailMediaInfoPalette, a ClickAction,
     * a UnaryAction, a subtitle String or a MutableInteractionSource.
     */
    public final Object extra;

    /**
     * Both constructors store the same four fields and differ only in parameter order, so callers
     * pick the overload whose order matches their arguments.
     */
    public ComposeContent(boolean enabled, Object m, Object p, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.payload = m;
        this.extra = p;
    }

    public ComposeContent(Object m, boolean enabled, Object p, int kind) {
        this.kind = kind;
        this.payload = m;
        this.enabled = enabled;
        this.extra = p;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        int index = this.kind;
        // Value OR-ed into the flags in kind 2 when the backdrop argument is unchanged; 4 is used
        // when it changed.
        int flag = 2;
        // Sentinel that rememberedValue yields for a slot never written, used to detect the first
        // composition of each remembered value.
        RememberSentinel empty = RememberMarkers.EMPTY;
        // Node factory passed to createNode whenever the composer is inserting rather than reusing
        // nodes.
        NodeConstructor nodeFactory = ComposeUiNode.Companion.getConstructor();
        EmptyModifier modifierBase = EmptyModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        Object extra = this.extra;
        boolean focus = this.enabled;
        Object petal = this.payload;
        switch (index) {
            case 0: {
                PreviewItem item = (PreviewItem) petal;
                Colors palette = (Colors) extra;
                ContainerScope shape = (ContainerScope) var1;
                ComposerRuntime composer = (ComposerRuntime) var2;
                int flags = (Integer) var3;
                shape.getClass();
                // Skip test on the flags. With flags 16, 16 & 17 = 16, so changed is false and the
                // composer may skip. With 17 or 0 the result differs from 16, so the body runs.
                boolean changed = (flags & 17) != 16;
                int skipBit = flags & 1;
                if (composer.shouldExecute(skipBit, changed)) {
                    // Column padded by 10 on every side, with its children centered horizontally.
                    Modifier columnModifier = PaddingModifiers.padding(modifierBase, 10.0F);
                    HorizontalAlign centerHorizontal = ComposeDefaults.CENTER_HORIZONTAL;
                    ColumnMeasure columnPolicy = ColumnLayoutPolicy.create(new StrokeStyle(8.0F, true, new MultiFunctionAdapter(8)), centerHorizontal, composer, 48);
                    // The key hash, local map and materialized modifier are captured before the
                    // node starts, so they describe this position in the composition.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeHelpers.rememberModifier(composer, columnModifier);
                    // Starts the column node. A new node is created while inserting; otherwise the
                    // existing node here is reused. The matching endGroup(true) follows the two
                    // text lines.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Function2 policySetter = ComposeDefaults.MEASURE_POLICY_SETTER;
                    // Pushes measure policy, locals, key hash, default semantics and modifier onto
                    // the column node in this fixed sequence, which the box node below repeats.
                    NodeUpdater.set(composer, policySetter, columnPolicy);
                    Function2 localMapSetter = ComposeDefaults.LOCAL_MAP_SETTER;
                    NodeUpdater.set(composer, localMapSetter, localMap);
                    Function2 keySetter = ComposeDefaults.KEY_SETTER;
                    NodeUpdater.set(composer, keySetter, keyHash);
                    NodeUpdater.provideDefaultSemantics(composer);
                    Function2 modifierSetter = ComposeDefaults.MODIFIER_SETTER;
                    NodeUpdater.set(composer, modifierSetter, materialized);
                    BoxAlignment alignment = ComposeDefaults.CENTER;
                    // The box takes weight 1 inside the column and the full width, so it fills the
                    // height left over after the two text lines.
                    Modifier boxModifier = SizeKt.fillMaxWidth(new WeightElement(1.0F, true), 1.0F);
                    LayoutPolicy hero = BoxPolicies.forAlignment(alignment, false);
                    int compoundKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeHelpers.rememberModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, policySetter, hero);
                    NodeUpdater.set(composer, localMapSetter, boxLocalMap);
                    // Same key-hash update as for the column, routed through the ComposeNodes
                    // helper.
                    ComposeNodes.updateKeyHash(compoundKey, composer, keySetter, composer);
                    NodeUpdater.set(composer, modifierSetter, modifier);
                    // Loads item.imageUrl into the box, cropped to fill it, with item.primary
                    // passed as the description.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(item.imageUrl, item.primary, SizeModifiers.FILL, null, null, null, ScaleModes.CROP, 0.0F, null, 0, false, null, composer, 1573248, 0, 4024);
                    // In focus, a surface of size 22 at the box's center-end shows a themed icon.
                    // Its color is the palette surface at 78% alpha.
                    if (focus) {
                        composer.startReplaceGroup(-247461086);
                        CornerShape shape2 = Shapes.DEFAULT;
                        long color = ColorUtils.withAlpha(palette.getSurface_0d7_KjU(), 0.78F);
                        BoxAlignment alignment2 = ComposeDefaults.CENTER_END;
                        SurfaceKt.Surface_F_jzlyU(SizeModifiers.size(BoxLayout.INSTANCE.align(modifierBase, alignment2), 22.0F), shape2, color, 0L, null, 0.0F, ComposableLambdas.create(-1287415607, new ThemedIconContent(palette, 10), composer), composer, 1572864, 56);
                        composer.endGroup(false);
                    } else {
                        // An empty group with its own key keeps the two branches structurally
                        // distinct, so toggling focus replaces the overlay group rather than
                        // misaligning slots.
                        composer.startReplaceGroup(-246858942);
                        composer.endGroup(false);
                    }

                    // Closes the box node, so the text lines below become children of the column.
                    composer.endGroup(true);
                    String primary = item.primary;
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextAppearance footnote1 = theme.getTextStyles(composer, 6).getFootnote1();
                    // Focused tiles use the secondary-container text color for both lines, with
                    // the second line at 80% alpha. Unfocused tiles use on-surface and
                    // on-surface-container-variant.
                    long primaryColor = focus ? palette.getOnSecondaryContainer_0d7_KjU() : palette.getOnSurface_0d7_KjU();
                    TextKt.Text_Nvy7gAk(primary, SizeKt.fillMaxWidth(modifierBase, 1.0F), primaryColor, null, 0L, null, null, null, 0L, null, new TextSpec(3), 0L, 2, false, 1, 0, null, footnote1, composer, 48, 24960, 109560);
                    String secondary = item.secondary;
                    TextAppearance footnote2 = theme.getTextStyles(composer, 6).getFootnote2();
                    long secondaryColor = focus ? ColorUtils.withAlpha(palette.getOnSecondaryContainer_0d7_KjU(), 0.8F)
                            : palette.getOnSurfaceContainerVariant_0d7_KjU();
                    TextKt.Text_Nvy7gAk(secondary, SizeKt.fillMaxWidth(modifierBase, 1.0F), secondaryColor, null, 0L, null, null, null, 0L, null, new TextSpec(3), 0L, 2, false, 1, 0, null, footnote2, composer, 48, 24960, 109560);
                    // Closes the column node that was opened before the box.
                    composer.endGroup(true);
                } else {
                    // Skips the whole body when the flags report the inputs as unchanged.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                // Each element is cast to MediaStreamInfo in the loop; an empty list yields an
                // empty column.
                List streams = (List) petal;
                DetailMediaInfoPalette palette = (DetailMediaInfoPalette) extra;
                ContainerScope shape = (ContainerScope) var1;
                ComposerRuntime composer = (ComposerRuntime) var2;
                int flags = (Integer) var3;
                shape.getClass();
                boolean changed = (flags & 17) != 16;
                int skipBit = flags & 1;
                if (composer.shouldExecute(skipBit, changed)) {
                    // Start-aligned column built from the 10 value, with no padding or size
                    // modifier of its own.
                    ColumnMeasure columnPolicy = ColumnLayoutPolicy.create(new StrokeStyle(10.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeHelpers.rememberModifier(composer, modifierBase);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, ComposeDefaults.MEASURE_POLICY_SETTER, columnPolicy);
                    NodeUpdater.set(composer, ComposeDefaults.LOCAL_MAP_SETTER, localMap);
                    NodeUpdater.set(composer, ComposeDefaults.KEY_SETTER, keyHash);
                    NodeUpdater.provideDefaultSemantics(composer);
                    NodeUpdater.set(composer, ComposeDefaults.MODIFIER_SETTER, materialized);
                    // The loop runs inside its own replace group, so a changing number of stream
                    // rows stays contained within it.
                    composer.startReplaceGroup(-1206200459);

                    for (MediaStreamInfo stream : (List<MediaStreamInfo>) streams) {
                        // Every row receives the same focus flag and palette.
                        FlowUtils.renderStreamRow(stream, focus, palette, composer, 0);
                    }

                    composer.endGroup(false);
                    // The first endGroup closes the loop group and the second closes the column
                    // node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                ScrollBehavior behavior = (ScrollBehavior) petal;
                ClickAction navigationIconStyle = (ClickAction) extra;
                Backdrop backdrop = (Backdrop) var1;
                ComposerRuntime composer = (ComposerRuntime) var2;
                int flags = (Integer) var3;
                // Runs when bits 1 and 2 say nothing yet about the backdrop. Bit 8 selects
                // changedInstance over changed; a change sets 4, otherwise 2 is set.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(backdrop) : composer.changedInstance(backdrop)) ? 4 : flag;
                }

                // Worked example: flags 16 with an unchanged backdrop become 18, so changed is
                // false and the bar may skip. A changed backdrop gives 20, and 20 & 19 = 16, which
                // is not 18, so the bar recomposes.
                boolean changed = (flags & 19) != 18;
                int skipBit = 1 & flags;
                if (composer.shouldExecute(skipBit, changed)) {
                    long containerColor;
                    // Focus makes the bar transparent. Otherwise it takes the theme surface color,
                    // read inside its own replace group.
                    if (focus) {
                        composer.startReplaceGroup(697132229);
                        composer.endGroup(false);
                        containerColor = ColorUtils.TRANSPARENT;
                    } else {
                        composer.startReplaceGroup(697133505);
                        containerColor = MiuixTheme.INSTANCE.getColorScheme(composer, 6).getSurface_0d7_KjU();
                        composer.endGroup(false);
                    }

                    // Top bar with a fixed title string, the scroll behavior from payload, and a
                    // navigation slot built from the click action and the backdrop.
                    TopBars.appTopBar("\u7f16\u8f91\u7ec4\u4ef6", false, null, containerColor, 0L, behavior, ComposableLambdas.create(752093469, new EditorContent(navigationIconStyle, backdrop, 0), composer), null, null, composer, 1572870, 406);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                List list = (List) petal;
                UnaryAction layers = (UnaryAction) extra;
                LazyScope grid = (LazyScope) var1;
                ComposerRuntime composer = (ComposerRuntime) var2;
                int flags = (Integer) var3;
                grid.getClass();
                boolean changed = (flags & 17) != 16;
                int skipBit = flags & 1;
                if (composer.shouldExecute(skipBit, changed)) {
                    for (ServerSelection server : (List<ServerSelection>) list) {
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        // Card colors are read from the theme once for each card:
                        // surface-container-high and on-surface.
                        CardColors cardColors = new CardColors(theme.getColorScheme(composer, 6).getSurfaceContainerHigh_0d7_KjU(), theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU(), null);
                        ClickAction onClick;
                        // Focused cards get no click handler.
                        if (focus) {
                            composer.startReplaceGroup(-1199464006);
                            composer.endGroup(false);
                            onClick = null;
                        } else {
                            composer.startReplaceGroup(-1199452597);
                            // The click lambda is rebuilt only on first composition or when layers
                            // or this server changed. Otherwise the remembered instance is reused,
                            // which keeps Card's onClick argument stable.
                            boolean invalid = composer.changed(layers) | composer.changed(server);
                            Object q = composer.rememberedValue();
                            if (invalid || q == empty) {
                                q = new CaseDispatchLambda(layers, server, 6);
                                composer.updateRememberedValue(q);
                            }

                            onClick = (ClickAction) q;
                            composer.endGroup(false);
                        }

                        // Each card is 104 wide with aspect ratio 0.82, so its height is 104 /
                        // 0.82, about 126.8.
                        CardKt.Card_y8mjxYs(AspectModifiers.aspectRatio(SizeModifiers.width(modifierBase, 104.0F), 0.82F), 0.0F, null, cardColors, null, false, false, onClick, null, ComposableLambdas.create(-1726634707, new ServerCardContent(server, 1), composer), composer, 805306374, 374);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                String title = (String) petal;
                String subtitle = (String) extra;
                ContainerScope boxScope = (ContainerScope) var1;
                ComposerRuntime composer = (ComposerRuntime) var2;
                int flags = (Integer) var3;
                boxScope.getClass();
                boolean changed = (flags & 17) != 16;
                int skipBit = flags & 1;
                if (composer.shouldExecute(skipBit, changed)) {
                    // Full-width column with symmetric padding of 12 and 8, stacked from the top
                    // and start-aligned.
                    Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(modifierBase, 1.0F), 12.0F, 8.0F);
                    ColumnMeasure columnPolicy = ColumnLayoutPolicy.create(Arrangement.INSTANCE.getTop(), ComposeDefaults.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeHelpers.rememberModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, ComposeDefaults.MEASURE_POLICY_SETTER, columnPolicy);
                    NodeUpdater.set(composer, ComposeDefaults.LOCAL_MAP_SETTER, localMap);
                    NodeUpdater.set(composer, ComposeDefaults.KEY_SETTER, keyHash);
                    NodeUpdater.provideDefaultSemantics(composer);
                    NodeUpdater.set(composer, ComposeDefaults.MODIFIER_SETTER, materialized);
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextAppearance textStyle = theme.getTextStyles(composer, 6).getBody1();
                    // The title is drawn in white; the subtitle reuses the same white at 62%
                    // alpha.
                    long textColor = ColorUtils.WHITE;
                    // Focus switches the title to the emphasized font weight.
                    TextKt.Text_Nvy7gAk(title, null, textColor, null, 0L, null, focus ? FontWeights.EMPHASIZED : FontWeights.REGULAR, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer, 384, 24960, 110522);
                    // A null or blank subtitle skips both the spacer of height 4 and the second
                    // line. The empty group in the else branch keeps the two cases distinguishable
                    // to the composer.
                    if (!StringUtils.isNullOrBlank(subtitle)) {
                        composer.startReplaceGroup(-1065391796);
                        Spacers.spacer(composer, SizeModifiers.height(modifierBase, 4.0F));
                        TextAppearance body2 = theme.getTextStyles(composer, 6).getBody2();
                        TextKt.Text_Nvy7gAk(subtitle, null, ColorUtils.withAlpha(textColor, 0.62F), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, body2, composer, 384, 24960, 110586);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1065032382);
                        composer.endGroup(false);
                    }

                    // Closes the column node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                // Returns a Modifier rather than unit. var3 is only null-checked, and all the work
                // sits in one replace group.
                OrientedOffsetState orientation = (OrientedOffsetState) petal;
                StateRegistryEntry orientationState = orientation.orientationState;
                MutableInteractionSource interactionSource = (MutableInteractionSource) extra;
                Modifier m = (Modifier) var1;
                ComposerRuntime composer = (ComposerRuntime) var2;
                ((Integer) var3).getClass();
                composer.startReplaceGroup(-2137546592);
                // 1 when the layout direction is right-to-left, otherwise 0.
                int rtl = composer.consume(ComposeLocals.LAYOUT_DIRECTION) == Direction.Rtl ? 1 : 0;
                // Worked example: a vertical axis gives true in either direction; a horizontal
                // axis gives true in left-to-right and false in right-to-left.
                boolean reverse = (ScrollAxis) orientationState.getValue() == ScrollAxis.Vertical || rtl == 0;
                boolean orientationChanged = composer.changed(orientation);
                // The remembered values are read in a fixed order (callback, drag state, lambda)
                // so each call meets its own slot. The callback is recreated when orientation
                // changes, and rememberState keeps the latest one in a state.
                Object remembered = composer.rememberedValue();
                if (orientationChanged || remembered == empty) {
                    remembered = new CompositeLambda(orientation, 2);
                    composer.updateRememberedValue(remembered);
                }

                MutableState latestCallback = StateHelpers.rememberState((UnaryAction) remembered, composer);
                Object rememberedDrag = composer.rememberedValue();
                // The drag state is created on first composition only and never replaced; it
                // reaches the current callback through the remembered callback state.
                if (rememberedDrag == empty) {
                    StateSetter setter = new StateSetter(latestCallback, 17);
                    DefaultDragState created = new DefaultDragState(setter);
                    composer.updateRememberedValue(created);
                    rememberedDrag = created;
                }

                DragState dragState = (DragState) rememberedDrag;
                // The orientation lambda is rebuilt when either the drag state or the orientation
                // changes.
                boolean dragChanged = composer.changed(dragState) | composer.changed(orientation);
                Object rememberedLambda = composer.rememberedValue();
                if (dragChanged || rememberedLambda == empty) {
                    rememberedLambda = new OrientationLambda(dragState, orientation);
                    composer.updateRememberedValue(rememberedLambda);
                }

                OrientationLambda orientationLambda = (OrientationLambda) rememberedLambda;
                ScrollAxis axis = (ScrollAxis) orientationState.getValue();
                // Dragging is allowed only while focus is on and the end offset is non-zero, so an
                // end offset of 0.0 disables it.
                boolean dragEnabled = focus && orientation.endOffset.floatValue() != 0.0F;
                // Starts from Modifier.Companion rather than from var1, and uses the axis read
                // from the orientation state during this composition.
                Modifier result = DragModifiers.create(Modifier.Companion, orientationLambda, axis, dragEnabled, reverse, interactionSource);
                composer.endGroup(false);
                return result;
            }
        }
    }
}
