/*
 * Composable body taking a Composer and changed bits, which renders one of three layouts chosen by
 * the constructor used. Each constructor fills the same generic fields with its own types and
 * fixes variant, and invoke casts them back per variant. Variant 0 passes a backdrop, scroll
 * behavior and state to BackdropBlurKt.renderBlurredContainer. Variant 1 forwards its fields to
 * WidgetUiComponents.DaysSettingRow. Variant 2 emits a column with an optional header row above
 * the footer content. A field cast to the wrong type for its variant throws ClassCastException, so
 * each constructor must match its branch.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class MiuixContentComposable implements SuspendFunction2 {
    /**
     * Set only by a constructor to 0, 1 or 2; invoke treats any value other than 0 and 1 as 2.
     */
    public final int variant;
    /**
     * A Modifier in variants 1 and 2, a LayerBackdrop in variant 0.
     */
    public final Object modifier;
    public final boolean enabled;
    /**
     * A ScrollBehavior in variant 0, a PreferenceEntry in 1 and a ScrollStateHolder in 2.
     */
    public final Object extra;
    public final boolean compact;
    /**
     * The String title in variants 1 and 2; in variant 0, a MutableState read during composition.
     */
    public final Object label;
    /**
     * The result holder in variant 0, a Function1 in variant 1 and the optional Function2 trailing
     * slot in variant 2.
     */
    public final Object content;
    /**
     * A ClickAction in variant 0, a Function1 in variant 1 and the footer ComposableLambda in
     * variant 2.
     */
    public final Object action;
    /**
     * Colors in variants 0 and 2, a Function1 in variant 1.
     */
    public final Object extraContent;

    /**
     * function12 is stored in extraContent and function13 in action; invoke reads them back and
     * passes them to DaysSettingRow in that same order.
     */
    public MiuixContentComposable(Modifier modifier, boolean z, PreferenceEntry preferenceEntry, boolean z2, String str, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.modifier = modifier;
        this.enabled = z;
        this.extra = preferenceEntry;
        this.compact = z2;
        this.label = str;
        this.content = function1;
        this.extraContent = function12;
        this.action = function13;
        this.variant = 1;
    }

    public MiuixContentComposable(LayerBackdrop layerBackdrop, boolean z, ScrollBehavior scrollBehavior, MutableState mutableStateHolder, boolean z2, EmbyResultHolder embyResultHolder, Colors colors, ClickAction clickAction) {
        this.modifier = layerBackdrop;
        this.enabled = z;
        this.extra = scrollBehavior;
        this.label = mutableStateHolder;
        this.compact = z2;
        this.content = embyResultHolder;
        this.extraContent = colors;
        this.action = clickAction;
        this.variant = 0;
    }

    /**
     * The footer is stored in action and the colors in extraContent. A null suspendFunction2 drops
     * the trailing slot from the header.
     */
    public MiuixContentComposable(Modifier modifier, boolean z, ScrollStateHolder scrollState, boolean z2, String str, Function2 suspendFunction2, ComposableLambda footer, Colors colors) {
        this.modifier = modifier;
        this.enabled = z;
        this.extra = scrollState;
        this.compact = z2;
        this.label = str;
        this.content = suspendFunction2;
        this.action = footer;
        this.extraContent = colors;
        this.variant = 2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All fields are loaded into locals first and cast only inside the matching branch.
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object extraContentArg = this.extraContent;
        Object actionArg = this.action;
        Object contentArg = this.content;
        Object labelArg = this.label;
        Object extraArg = this.extra;
        Object modifierArg = this.modifier;
        switch (i) {
            case 0:
                LayerBackdrop layerBackdrop = (LayerBackdrop) modifierArg;
                ScrollBehavior scrollBehavior = (ScrollBehavior) extraArg;
                MutableState mutableStateHolder = (MutableState) labelArg;
                EmbyResultHolder embyResultHolder = (EmbyResultHolder) contentArg;
                Colors colors = (Colors) extraContentArg;
                ClickAction clickAction = (ClickAction) actionArg;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                // z is false only when the two low bits are exactly 2; a value of 2 gives false,
                // while 0, 1 or 3 give true. W receives bit 0 together with this flag.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (((ComposerImpl) composer).W(intValue & 1, z)) {
                    // mutableStateHolder.getValue() is read during composition, so a change to
                    // that state runs this body again. The nested content receives compact, the
                    // holder, enabled, colors, scroll behavior and the click action.
                    BackdropBlurKt.renderBlurredContainer(layerBackdrop, (GlassState) mutableStateHolder.getValue(),
                            this.enabled, scrollBehavior,
                            ChangedBits.R(826659085, new BlurredBarContent(this.compact, embyResultHolder, this.enabled, colors, scrollBehavior, clickAction), (ComposerImpl) composer), (ComposerImpl) composer, 24576, 0);
                } else {
                    ((ComposerImpl) composer).Z();
                }
                return unitValue;
            case 1:
                Modifier modifier = (Modifier) modifierArg;
                PreferenceEntry preferenceEntry = (PreferenceEntry) extraArg;
                String str = (String) labelArg;
                Function1 function1 = (Function1) contentArg;
                Function1 function12 = (Function1) extraContentArg;
                Function1 function13 = (Function1) actionArg;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                WidgetUiComponents.DaysSettingRow(modifier, this.enabled, preferenceEntry, this.compact, str, function1, function12, function13,
                        composer2, StreamMediaUtils.interleaveBits(1));
                return unitValue;
            default:
                Modifier modifier2 = (Modifier) modifierArg;
                ScrollStateHolder scrollState = (ScrollStateHolder) extraArg;
                String str2 = (String) labelArg;
                Function2 suspendFunction2 = (Function2) contentArg;
                ComposableLambdaImpl footer = (ComposableLambdaImpl) actionArg;
                Colors colors2 = (Colors) extraContentArg;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean z2 = true;
                // Same low-bit test as variant 0.
                if ((intValue2 & 3) == 2) {
                    z2 = false;
                }
                if (((ComposerImpl) composer3).W(intValue2 & 1, z2)) {
                    // Scrolling is attached only when enabled is true; otherwise
                    // Modifier.Companion adds nothing.
                    Modifier then = ChangedBits.Y(SizeModifiers.d(modifier2, 1.0f), ChangedBits.m).then(this.enabled ? UiHelpers2.wrapWithScroll(Modifier.Companion, scrollState, true) : Modifier.Companion);
                    Modifier.Companion companion = Modifier.Companion;
                    float startPadding;
                    float endPadding;
                    int i2;
                    // compact gives 16 at start and end with 2 as the last argument; otherwise
                    // side padding is zero and the last argument is 7. Bottom padding is 24 in
                    // both cases.
                    if (this.compact) {
                        i2 = 2;
                        startPadding = 16.0f;
                        endPadding = 16.0f;
                    } else {
                        i2 = 7;
                        startPadding = 0.0f;
                        endPadding = 0.0f;
                    }
                    Modifier padding = PaddingModifiers.paddingLtrbDefault(companion, startPadding, 0.0f, endPadding, 24.0f, i2);
                    MultiFunctionAdapter spacingAdapter = new MultiFunctionAdapter(8);
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    ComposedLambda columnPolicy = ColumnPolicies.a(new StrokeStyle(18.0f, true, spacingAdapter), ComposeDefaults.s, composerImpl, 6);
                    // The hash and the local map are taken before the node is begun and are
                    // written to it afterwards.
                    int i3 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap m = composerImpl.m();
                    Modifier rememberModifier = ComposeHelpers.rememberModifier(composerImpl, then.then(padding));
                    ComposerHelpers.c.getClass();
                    composerImpl.j0();
                    // S chooses between l with ComposeLocals.W and s0. The same choice, followed
                    // by the same run of writes, repeats for each nested box below.
                    if (composerImpl.S) {
                        composerImpl.l(ComposeLocals.W);
                    } else {
                        composerImpl.s0();
                    }
                    // Writes the column policy, locals, hash, default semantics and modifier, in
                    // this order.
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.B, columnPolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.A, m);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.C, Integer.valueOf(i3));
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.z, rememberModifier);
                    // The header is left out only when str2 is null or O0 holds for it and there
                    // is no trailing slot; a title with no slot still gets a header holding just
                    // the text. Both branches open f0 with their own key and close with r(false).
                    if ((str2 == null || StringUtils.O0(str2)) && suspendFunction2 == null) {
                        composerImpl.f0(-993682810);
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(-994675523);
                        // The header row has 8 bottom padding and no other padding.
                        Modifier headerPadding = PaddingModifiers.paddingLtrbDefault(SizeModifiers.d(companion, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7);
                        int i4 = Long.hashCode(composerImpl.T);
                        CompositionLocalMap m2 = composerImpl.m();
                        MeasurePolicy d = BoxKt.d(ComposeDefaults.g, false);
                        Modifier rememberModifier2 = ComposeHelpers.rememberModifier(composerImpl, headerPadding);
                        composerImpl.j0();
                        if (composerImpl.S) {
                            composerImpl.l(ComposeLocals.W);
                        } else {
                            composerImpl.s0();
                        }
                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.B, d);
                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.A, m2);
                        BuilderUtils.s(i4, composerImpl, ComposeDefaults.C, composerImpl);
                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.z, rememberModifier2);
                        BoxAlignScope boxScope = BoxAlignScope.a;
                        // Same title test as above, so a header created only for the slot shows no
                        // text.
                        if (str2 == null || StringUtils.O0(str2)) {
                            composerImpl.f0(-1373754395);
                            composerImpl.r(false);
                        } else {
                            composerImpl.f0(-1374162541);
                            // The title is aligned with ComposeDefaults.j inside the box and drawn
                            // in the colors' onSurfaceContainerVariant with the theme's body2 text
                            // style.
                            TextKt.Text_Nvy7gAk(str2, boxScope.align(companion, ComposeDefaults.j),
                                    colors2.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody2(), composerImpl, 0, 24960, 110584);
                            composerImpl.r(false);
                        }
                        if (suspendFunction2 != null) {
                            composerImpl.f0(-1373702873);
                            // The slot gets its own box, aligned with ComposeDefaults.l.
                            Modifier h = boxScope.align(companion, ComposeDefaults.l);
                            int i5 = Long.hashCode(composerImpl.T);
                            CompositionLocalMap m3 = composerImpl.m();
                            MeasurePolicy d2 = BoxKt.d(ComposeDefaults.k, false);
                            Modifier rememberModifier3 = ComposeHelpers.rememberModifier(composerImpl, h);
                            composerImpl.j0();
                            if (composerImpl.S) {
                                composerImpl.l(ComposeLocals.W);
                            } else {
                                composerImpl.s0();
                            }
                            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.B, d2);
                            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.A, m3);
                            BuilderUtils.s(i5, composerImpl, ComposeDefaults.C, composerImpl);
                            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.z, rememberModifier3);
                            // Runs the slot through invokeAndSetTwoFlags with 0 and the flags true
                            // and false.
                            MiscUtils.invokeAndSetTwoFlags(0, suspendFunction2, composerImpl, true, false);
                        } else {
                            composerImpl.f0(-1373428027);
                            composerImpl.r(false);
                        }
                        composerImpl.r(true);
                        composerImpl.r(false);
                    }
                    // The footer runs after any header, whatever the title or slot, with
                    // ColumnContentScope.a as receiver and 6 as its bits.
                    footer.invoke(ColumnContentScope.a, composerImpl, (Integer) 6);
                    // This r(true) comes after the j0 that began the column at the top of this
                    // branch.
                    composerImpl.r(true);
                } else {
                    ((ComposerImpl) composer3).Z();
                }
                return unitValue;
        }
    }
}
