/*
 * Forwards each miuix composable, defaults object and theme read to the library's static entry
 * point with the same arguments in the same order, returning the library's result where there is
 * one. A Kotlin file written in the lowered form calls these statics instead of the file facades,
 * and so passes the composer and its $changed and $default ints itself. No state is kept: the
 * class only relays calls, and no argument is checked or reordered on the way.
 */
package unnamed;

/**
 * miuix's composables and theme values in the lowered form (values, then the composer, $changed and
 * $default ints), for Kotlin files written in that form: Kotlin cannot name the Kotlin file facades
 * (TextKt, SurfaceKt...) that Java calls them through, so these hand each call on unchanged.
 */
public final class MiuixLoweredCalls {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private MiuixLoweredCalls() {
    }

    /**
     * Text takes 22 arguments: 18 values, then the Composer and three ints, which pass through
     * untouched; the hashed suffix belongs to the library's JVM method name and has to match the
     * target method exactly.
     */
    public static void Text_Nvy7gAk(java.lang.String p0, androidx.compose.ui.Modifier p1, long p2, androidx.compose.foundation.text.TextAutoSize p3, long p4, androidx.compose.ui.text.font.FontStyle p5, androidx.compose.ui.text.font.FontWeight p6, androidx.compose.ui.text.font.FontFamily p7, long p8, androidx.compose.ui.text.style.TextDecoration p9, androidx.compose.ui.text.style.TextAlign p10, long p11, int p12, boolean p13, int p14, int p15, kotlin.jvm.functions.Function1<? super androidx.compose.ui.text.TextLayoutResult, kotlin.Unit> p16, androidx.compose.ui.text.TextStyle p17, androidx.compose.runtime.Composer p18, int p19, int p20, int p21) {
        top.yukonga.miuix.kmp.basic.TextKt.Text_Nvy7gAk(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21);
    }

    /**
     * Surface's two longs sit between the Shape and the BorderStroke; the Function2 of Composer
     * and Integer at p6 is a composable lambda in lowered shape, and two ints follow the composer.
     */
    public static void Surface_F_jzlyU(androidx.compose.ui.Modifier p0, androidx.compose.ui.graphics.Shape p1, long p2, long p3, androidx.compose.foundation.BorderStroke p4, float p5, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p6, androidx.compose.runtime.Composer p7, int p8, int p9) {
        top.yukonga.miuix.kmp.basic.SurfaceKt.Surface_F_jzlyU(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    /**
     * TextField takes four ints after the composer, one more than Text, so a caller supplies all
     * 27 arguments; p1 is a Function1 taking String, and both Function2 slots are composable
     * lambdas in lowered shape.
     */
    public static void TextField_PK7Qhw0_2(java.lang.String p0, kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> p1, androidx.compose.ui.Modifier p2, long p3, top.yukonga.miuix.kmp.basic.TextFieldColors p4, float p5, java.lang.String p6, boolean p7, boolean p8, boolean p9, androidx.compose.ui.text.TextStyle p10, androidx.compose.foundation.text.KeyboardOptions p11, androidx.compose.foundation.text.KeyboardActions p12, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p13, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p14, boolean p15, int p16, int p17, androidx.compose.ui.text.input.VisualTransformation p18, kotlin.jvm.functions.Function1<? super androidx.compose.ui.text.TextLayoutResult, kotlin.Unit> p19, androidx.compose.foundation.interaction.MutableInteractionSource p20, androidx.compose.ui.graphics.Brush p21, androidx.compose.runtime.Composer p22, int p23, int p24, int p25, int p26) {
        top.yukonga.miuix.kmp.basic.TextFieldKt.TextField_PK7Qhw0_2(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26);
    }

    /**
     * Returns the library's ScrollBehavior object itself, which a caller can then hand to an app
     * bar below; the Function0 of Boolean and the two animation specs pass through as given.
     */
    public static top.yukonga.miuix.kmp.basic.ScrollBehavior MiuixScrollBehavior(top.yukonga.miuix.kmp.basic.TopAppBarState p0, kotlin.jvm.functions.Function0<java.lang.Boolean> p1, androidx.compose.animation.core.AnimationSpec<java.lang.Float> p2, androidx.compose.animation.core.DecayAnimationSpec<java.lang.Float> p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
        return top.yukonga.miuix.kmp.basic.TopAppBarKt.MiuixScrollBehavior(p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * SmallTopAppBar mirrors TopAppBar below minus one String and long pair: 18 arguments against
     * 20, with the RowScope Function3 and the ScrollBehavior in the same relative order.
     */
    public static void SmallTopAppBar_oLyic2g(java.lang.String p0, androidx.compose.ui.Modifier p1, long p2, long p3, java.lang.String p4, long p5, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p6, kotlin.jvm.functions.Function3<? super androidx.compose.foundation.layout.RowScope, ? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p7, top.yukonga.miuix.kmp.basic.ScrollBehavior p8, boolean p9, float p10, float p11, float p12, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p13, androidx.compose.runtime.Composer p14, int p15, int p16, int p17) {
        top.yukonga.miuix.kmp.basic.TopAppBarKt.SmallTopAppBar_oLyic2g(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
    }

    /**
     * The extra String and long pair at p6 and p7 sits before the composable lambdas, so a call
     * moved over from SmallTopAppBar needs both inserted there to keep the later arguments
     * aligned.
     */
    public static void TopAppBar_TcpXoEM(java.lang.String p0, androidx.compose.ui.Modifier p1, long p2, long p3, java.lang.String p4, long p5, java.lang.String p6, long p7, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p8, kotlin.jvm.functions.Function3<? super androidx.compose.foundation.layout.RowScope, ? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p9, top.yukonga.miuix.kmp.basic.ScrollBehavior p10, boolean p11, float p12, float p13, float p14, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p15, androidx.compose.runtime.Composer p16, int p17, int p18, int p19) {
        top.yukonga.miuix.kmp.basic.TopAppBarKt.TopAppBar_TcpXoEM(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19);
    }

    /**
     * Scaffold takes six composable lambdas of Composer and Integer plus a Function3 of
     * PaddingValues; the ints p4 and p6 sit between lambdas, so their positions must be kept
     * exactly.
     */
    public static void Scaffold_bzZsJEA(androidx.compose.ui.Modifier p0, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p1, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p2, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p3, int p4, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p5, int p6, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p7, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p8, long p9, androidx.compose.foundation.layout.WindowInsets p10, kotlin.jvm.functions.Function3<? super androidx.compose.foundation.layout.PaddingValues, ? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p11, androidx.compose.runtime.Composer p12, int p13, int p14, int p15) {
        top.yukonga.miuix.kmp.basic.ScaffoldKt.Scaffold_bzZsJEA(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15);
    }

    /**
     * OverlayDialog's Boolean leads the argument list, ahead of the Modifier; the two Function0
     * callbacks at p8 and p9 and the two TextStyles at p15 and p16 are passed in that order.
     */
    public static void OverlayDialog_k3vBe_k(boolean p0, androidx.compose.ui.Modifier p1, java.lang.String p2, long p3, java.lang.String p4, long p5, long p6, boolean p7, kotlin.jvm.functions.Function0<kotlin.Unit> p8, kotlin.jvm.functions.Function0<kotlin.Unit> p9, long p10, long p11, boolean p12, boolean p13, float p14, androidx.compose.ui.text.TextStyle p15, androidx.compose.ui.text.TextStyle p16, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p17, androidx.compose.runtime.Composer p18, int p19, int p20, int p21) {
        top.yukonga.miuix.kmp.overlay.OverlayDialogKt.OverlayDialog_k3vBe_k(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21);
    }

    /**
     * Icon here is the ImageVector variant, whose name ends in _2; the String after the vector and
     * the long after the Modifier pass through unchanged.
     */
    public static void Icon_ww6aTOc_2(androidx.compose.ui.graphics.vector.ImageVector p0, java.lang.String p1, androidx.compose.ui.Modifier p2, long p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
        top.yukonga.miuix.kmp.basic.IconKt.Icon_ww6aTOc_2(p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * Button's colours arrive as a ButtonColors object, such as the two factories below return;
     * the three floats and the RowScope Function3 pass straight through.
     */
    public static void Button_eZJyerg(kotlin.jvm.functions.Function0<kotlin.Unit> p0, androidx.compose.ui.Modifier p1, boolean p2, float p3, float p4, float p5, top.yukonga.miuix.kmp.basic.ButtonColors p6, androidx.compose.foundation.layout.PaddingValues p7, top.yukonga.miuix.kmp.utils.PressFeedbackType p8, androidx.compose.foundation.interaction.MutableInteractionSource p9, kotlin.jvm.functions.Function3<? super androidx.compose.foundation.layout.RowScope, ? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p10, androidx.compose.runtime.Composer p11, int p12, int p13, int p14) {
        top.yukonga.miuix.kmp.basic.ButtonKt.Button_eZJyerg(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
    }

    /**
     * Builds ButtonColors from four longs through the ButtonDefaults object's INSTANCE; it needs
     * the caller's Composer and two ints like the composables.
     */
    public static top.yukonga.miuix.kmp.basic.ButtonColors buttonColors_ro_MJ88(long p0, long p1, long p2, long p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
        return top.yukonga.miuix.kmp.basic.ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * Same four longs, composer and two ints as buttonColors_ro_MJ88, but calls
     * buttonColorsPrimary on the same ButtonDefaults instance.
     */
    public static top.yukonga.miuix.kmp.basic.ButtonColors buttonColorsPrimary_ro_MJ88(long p0, long p1, long p2, long p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
        return top.yukonga.miuix.kmp.basic.ButtonDefaults.INSTANCE.buttonColorsPrimary_ro_MJ88(p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * The Dp at p8 travels as a boxed Dp object, unlike the plain float at p9; the List of
     * DropdownEntry and the Align value go to the library as given.
     */
    public static void OverlayCascadingListPopup_EP_iJ18(boolean p0, java.util.List<top.yukonga.miuix.kmp.basic.DropdownEntry> p1, kotlin.jvm.functions.Function0<kotlin.Unit> p2, androidx.compose.ui.Modifier p3, top.yukonga.miuix.kmp.basic.PopupPositionProvider p4, kotlin.jvm.functions.Function0<kotlin.Unit> p5, top.yukonga.miuix.kmp.basic.PopupPositionProvider.Align p6, boolean p7, androidx.compose.ui.unit.Dp p8, float p9, boolean p10, top.yukonga.miuix.kmp.basic.DropdownColors p11, boolean p12, androidx.compose.runtime.Composer p13, int p14, int p15, int p16) {
        top.yukonga.miuix.kmp.overlay.OverlayCascadingListPopupKt.OverlayCascadingListPopup_EP_iJ18(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
    }

    /**
     * OverlayDropdownPreference takes a List of String with an int at p1, carries another boxed Dp
     * at p10, and ends its values with a Function0 and a Function1 of Integer.
     */
    public static void OverlayDropdownPreference_4Xcw_4U(java.util.List<java.lang.String> p0, int p1, java.lang.String p2, androidx.compose.ui.Modifier p3, top.yukonga.miuix.kmp.basic.BasicComponentColors p4, java.lang.String p5, top.yukonga.miuix.kmp.basic.BasicComponentColors p6, top.yukonga.miuix.kmp.basic.DropdownColors p7, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p8, androidx.compose.foundation.layout.PaddingValues p9, androidx.compose.ui.unit.Dp p10, top.yukonga.miuix.kmp.basic.PopupPositionProvider p11, boolean p12, boolean p13, boolean p14, kotlin.jvm.functions.Function0<kotlin.Unit> p15, kotlin.jvm.functions.Function1<? super java.lang.Integer, kotlin.Unit> p16, androidx.compose.runtime.Composer p17, int p18, int p19, int p20) {
        top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20);
    }

    /**
     * The leading Boolean and the Function1 of Boolean come first; two more Booleans at p12 and
     * p13 precede the composer and its three ints.
     */
    public static void SwitchPreference(boolean p0, kotlin.jvm.functions.Function1<? super java.lang.Boolean, kotlin.Unit> p1, java.lang.String p2, androidx.compose.ui.Modifier p3, top.yukonga.miuix.kmp.basic.BasicComponentColors p4, java.lang.String p5, top.yukonga.miuix.kmp.basic.BasicComponentColors p6, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p7, kotlin.jvm.functions.Function3<? super androidx.compose.foundation.layout.RowScope, ? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p8, androidx.compose.foundation.layout.PaddingValues p9, top.yukonga.miuix.kmp.basic.SwitchColors p10, kotlin.jvm.functions.Function0<kotlin.Unit> p11, boolean p12, boolean p13, androidx.compose.runtime.Composer p14, int p15, int p16, int p17) {
        top.yukonga.miuix.kmp.preference.SwitchPreferenceKt.SwitchPreference(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
    }

    /**
     * TabRowWithContour pairs a List of String with an int at p1 and a Function1 of Integer; its
     * five floats and two TextStyles pass in order, then the Shape.
     */
    public static void TabRowWithContour_aPxkGAE(java.util.List<java.lang.String> p0, int p1, kotlin.jvm.functions.Function1<? super java.lang.Integer, kotlin.Unit> p2, androidx.compose.ui.Modifier p3, top.yukonga.miuix.kmp.basic.TabRowColors p4, float p5, float p6, float p7, float p8, float p9, androidx.compose.ui.text.TextStyle p10, androidx.compose.ui.text.TextStyle p11, androidx.compose.foundation.layout.PaddingValues p12, androidx.compose.ui.graphics.Shape p13, androidx.compose.runtime.Composer p14, int p15, int p16, int p17) {
        top.yukonga.miuix.kmp.basic.TabRowKt.TabRowWithContour_aPxkGAE(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
    }

    /**
     * TabRowColors from four longs via the TabRowDefaults object's INSTANCE, with the same
     * composer-bound calling shape as the button colour factories.
     */
    public static top.yukonga.miuix.kmp.basic.TabRowColors tabRowColors_ro_MJ88(long p0, long p1, long p2, long p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
        return top.yukonga.miuix.kmp.basic.TabRowDefaults.INSTANCE.tabRowColors_ro_MJ88(p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * Card's last lambda is a Function3 of ColumnScope, Composer and Integer; a float and
     * PaddingValues precede the CardColors, and two ints follow the composer.
     */
    public static void Card_EUb7tLY(androidx.compose.ui.Modifier p0, float p1, androidx.compose.foundation.layout.PaddingValues p2, top.yukonga.miuix.kmp.basic.CardColors p3, kotlin.jvm.functions.Function3<? super androidx.compose.foundation.layout.ColumnScope, ? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p4, androidx.compose.runtime.Composer p5, int p6, int p7) {
        top.yukonga.miuix.kmp.basic.CardKt.Card_EUb7tLY(p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * Unlike the cascading popup, this menu takes a single DropdownEntry rather than a List; the
     * long at p8 and three floats sit between the Function0 and the composable lambda.
     */
    public static void OverlayIconDropdownMenu_OMZddmU(top.yukonga.miuix.kmp.basic.DropdownEntry p0, androidx.compose.ui.Modifier p1, boolean p2, top.yukonga.miuix.kmp.basic.PopupPositionProvider p3, top.yukonga.miuix.kmp.basic.DropdownColors p4, boolean p5, boolean p6, kotlin.jvm.functions.Function0<kotlin.Unit> p7, long p8, float p9, float p10, float p11, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit> p12, androidx.compose.runtime.Composer p13, int p14, int p15, int p16) {
        top.yukonga.miuix.kmp.menu.OverlayIconDropdownMenuKt.OverlayIconDropdownMenu_OMZddmU(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
    }

    /**
     * The only call here without a Composer: it returns the Modifier the library builds from the
     * given Modifier and LayerBackdrop.
     */
    public static androidx.compose.ui.Modifier layerBackdrop(androidx.compose.ui.Modifier p0, top.yukonga.miuix.kmp.blur.LayerBackdrop p1) {
        return top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt.layerBackdrop(p0, p1);
    }

    /**
     * Reads the colour scheme through MiuixTheme.INSTANCE with the caller's Composer and $changed
     * int; MiuixColorReads' getters then unpack its colours to longs.
     */
    public static top.yukonga.miuix.kmp.theme.Colors getColorScheme(androidx.compose.runtime.Composer p0, int p1) {
        return top.yukonga.miuix.kmp.theme.MiuixTheme.INSTANCE.getColorScheme(p0, p1);
    }

    /**
     * Text styles come the same way; the body, footnote, headline and main styles are then read
     * through MiuixColorReads' getters.
     */
    public static top.yukonga.miuix.kmp.theme.TextStyles getTextStyles(androidx.compose.runtime.Composer p0, int p1) {
        return top.yukonga.miuix.kmp.theme.MiuixTheme.INSTANCE.getTextStyles(p0, p1);
    }
}
