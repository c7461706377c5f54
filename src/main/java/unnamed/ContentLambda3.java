/*
 * Supplies many small composable bodies from one Function2 class: the variant fixed at
 * construction picks a switch case, and invoke casts its first argument to vn0 and its second to
 * Integer. Most cases derive a flag from the low bits of that integer and pass it to W on the same
 * object cast to yk2. When W returns true they draw one icon or text label through the Miuix
 * IconKt or TextKt; otherwise they call Z. The remaining cases forward both arguments to a library
 * ComposableSingletons function and return its result, while inline cases return tb8.a.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.lantatro.streama.R;

import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.basic.ComposableSingletons$ScaffoldKt;
import top.yukonga.miuix.kmp.basic.ComposableSingletons$SearchBarKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.ComposableSingletons$MiuixPopupUtilsKt;

/**
 * Holds nothing but the final variant, so what a call draws depends only on that number and the
 * two arguments it receives.
 */
public final class ContentLambda3 implements Function2 {
    /**
     * Cases exist for 0 through 28; any other value, negative or larger, reaches the default
     * branch and draws the search resource filter icon.
     */
    public final int variant;

    public ContentLambda3(int i) {
        this.variant = i;
    }

    /**
     * Both arguments are cast without checks: a first argument of the wrong type or a second that
     * is not an Integer throws ClassCastException, and a null second argument throws
     * NullPointerException on intValue().
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Each case builds its own size or padding chain from this empty starting modifier, so no
        // modifier carries over between cases.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Every inline case returns this same tb8.a value, whatever it drew.
        tb8 unit = tb8.a;
        // z is only ever set to true and every case returns, so each call runs its bit test
        // starting from false.
        boolean z = false;
        // Each variant renders one small composable body; when W(...) is false the group is skipped.
        switch (i) {
            case 0:
                // Variant 0 draws nothing itself; the popup utilities singleton receives the same
                // two arguments and its return value is passed straight back.
                return ComposableSingletons$MiuixPopupUtilsKt.d((vn0) obj, ((Integer) obj2).intValue());
            case 1:
                vn0 composer = (vn0) obj;
                // Worked example of the bit test: 2 and 6 both end in binary 10, so z stays false;
                // 0, 1, 3 or 7 make z true. Every later inline case repeats this test unchanged.
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl = (yk2) composer;
                // W also receives bit 0 on its own: for 3 the call is W(1, true), for 2 it is W(0,
                // false), for 0 it is W(0, true).
                if (composerImpl.W(((Integer) obj2).intValue() & 1, z)) {
                    // Import icon at size 22 in the theme's onSurface colour, with its description
                    // read from the settings import string resource.
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.importIcon.getValue(), StringResources.getStringRes(composerImpl, R.string.settings_mpv_custom_config_import), SizeModifiers.size(modifierCompanion, 22.0f), MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU(), composer, 384, 0);
                } else {
                    composerImpl.Z();
                }
                return unit;
            case 2:
                vn0 composer2 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl2 = (yk2) composer2;
                if (composerImpl2.W(((Integer) obj2).intValue() & 1, z)) {
                    // Same layout as variant 1 but with the export string resource and the lazily
                    // held providerToken14 vector.
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.providerToken14.getValue(), StringResources.getStringRes(composerImpl2, R.string.settings_mpv_custom_config_export), SizeModifiers.size(modifierCompanion, 22.0f), MiuixTheme.INSTANCE.getColorScheme(composerImpl2, 6).getOnSurface_0d7_KjU(), composer2, 384, 0);
                } else {
                    composerImpl2.Z();
                }
                return unit;
            case 3:
                vn0 composer3 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl3 = (yk2) composer3;
                if (composerImpl3.W(((Integer) obj2).intValue() & 1, z)) {
                    // Variant 3 takes its vector from ThemeTokens.textColors() rather than a lazy
                    // holder and tints with onSurfaceContainerVariant instead of the onSurface
                    // used by variants 1 and 2.
                    ImageVector textColors = ThemeTokens.textColors();
                    String stringRes = StringResources.getStringRes(composerImpl3, R.string.settings_player_button_visibility);
                    long onSurfaceContainerVariant_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composerImpl3, 6).getOnSurfaceContainerVariant_0d7_KjU();
                    IconKt.Icon_ww6aTOc_2(textColors, stringRes, SizeModifiers.size(modifierCompanion, 22.0f), onSurfaceContainerVariant_0d7_KjU, composer3, 384, 0);
                } else {
                    composerImpl3.Z();
                }
                return unit;
            case 4:
                vn0 composer4 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl4 = (yk2) composer4;
                if (composerImpl4.W(((Integer) obj2).intValue() & 1, z)) {
                    // A literal label rather than a string resource, passed 12 and 7 through
                    // paddingSymmetric, drawn in white with Cursor2.fontWeight and the theme's
                    // footnote1 text style.
                    TextKt.Text_Nvy7gAk("还原屏幕", PaddingModifiers.paddingSymmetric(modifierCompanion, 12.0f, 7.0f), ColorValue.White, null, 0L, null, Cursor2.fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(composerImpl4, 6).getFootnote1(), composer4, 1573254, 0, 131000);
                } else {
                    composerImpl4.Z();
                }
                return unit;
            case 5:
                vn0 composer5 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl5 = (yk2) composer5;
                if (composerImpl5.W(((Integer) obj2).intValue() & 1, z)) {
                    // Padding 10 is added to the modifier before size 22, and the tint is plain
                    // white rather than a theme colour, unlike variants 1 to 3.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), StringResources.getStringRes(composerImpl5, R.string.player_back), SizeModifiers.size(PaddingModifiers.padding(modifierCompanion, 10.0f), 22.0f), ColorValue.White, composer5, 3456, 0);
                } else {
                    composerImpl5.Z();
                }
                return unit;
            case 6:
                vn0 composer6 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl6 = (yk2) composer6;
                if (composerImpl6.W(((Integer) obj2).intValue() & 1, z)) {
                    // Multi-server sources icon: padding 8 then size 18, white.
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.serverSourcesIcon.getValue(), StringResources.getStringRes(composerImpl6, R.string.player_multi_server_sources), SizeModifiers.size(PaddingModifiers.padding(modifierCompanion, 8.0f), 18.0f), ColorValue.White, composer6, 3456, 0);
                } else {
                    composerImpl6.Z();
                }
                return unit;
            case 7:
                vn0 composer7 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl7 = (yk2) composer7;
                if (composerImpl7.W(((Integer) obj2).intValue() & 1, z)) {
                    // Chapters icon: padding 9 then size 18, so apart from its vector and
                    // description it differs from variant 6 by one unit of padding.
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.chaptersIcon.getValue(), StringResources.getStringRes(composerImpl7, R.string.player_chapters), SizeModifiers.size(PaddingModifiers.padding(modifierCompanion, 9.0f), 18.0f), ColorValue.White, composer7, 3456, 0);
                } else {
                    composerImpl7.Z();
                }
                return unit;
            case 8:
                vn0 composer8 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl8 = (yk2) composer8;
                if (composerImpl8.W(((Integer) obj2).intValue() & 1, z)) {
                    // Variant 8 builds a 36-unit box by hand and places a 19-unit icon inside it,
                    // instead of sizing the icon alone.
                    Modifier boxModifier = SizeModifiers.size(modifierCompanion, 36.0f);
                    // The box measure policy comes from BoxKt with
                    // ComposeDefaults.defaultAlignment and false as its second argument.
                    bc4 measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeDefaults.defaultAlignment, false);
                    // Long.hashCode folds the field into an int as low 32 bits XOR high 32 bits;
                    // for T = 0x100000002 that gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composerImpl8.T);
                    ab5 localMap = composerImpl8.m();
                    Modifier rememberModifier = ComposeHelpers.rememberModifier(composerImpl8, boxModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    composerImpl8.j0();
                    // Create a new node while inserting, otherwise reuse the existing one.
                    if (composerImpl8.S) {
                        composerImpl8.l(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl8.s0();
                    }
                    // Values go through StreamaUtils with their matching ComposeDefaults setter in
                    // this order: measure policy, local map, key hash, then default semantics,
                    // then the modifier.
                    StreamaUtils.setIfChanged(composerImpl8, ComposeDefaults.setMeasurePolicy, measurePolicy);
                    StreamaUtils.setIfChanged(composerImpl8, ComposeDefaults.setLocalMap, localMap);
                    // Boxes the int so the same Object-typed setter helper can take it.
                    Integer num = hashCode;
                    StreamaUtils.setIfChanged(composerImpl8, ComposeDefaults.setCompositeKeyHash, num);
                    StreamaUtils.provideDefaultSemantics(composerImpl8);
                    StreamaUtils.setIfChanged(composerImpl8, ComposeDefaults.setModifier, rememberModifier);
                    // Unlike the other icons, this one uses a literal description and is placed
                    // after the node setup and before r(true).
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.aspectRatioIcon.getValue(), "画面比例", SizeModifiers.size(modifierCompanion, 19.0f), ColorValue.White, composer8, 3504, 0);
                    composerImpl8.r(true);
                } else {
                    composerImpl8.Z();
                }
                return unit;
            case 9:
                vn0 composer10 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl9 = (yk2) composer10;
                if (composerImpl9.W(((Integer) obj2).intValue() & 1, z)) {
                    // Reuses the textColors() vector of variant 3 but with a literal description,
                    // size 19 and white tint.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.textColors(), "更多", SizeModifiers.size(modifierCompanion, 19.0f), ColorValue.White, composer10, 3504, 0);
                } else {
                    composerImpl9.Z();
                }
                return unit;
            case 10:
                vn0 composer11 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl10 = (yk2) composer11;
                if (composerImpl10.W(((Integer) obj2).intValue() & 1, z)) {
                    // Passes null for the modifier, so this call sets no size, unlike the sized
                    // variants.
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.openFileIcon.getValue(), "从本地文件加载", null, ColorValue.White, composer11, 3120, 4);
                } else {
                    composerImpl10.Z();
                }
                return unit;
            case 11:
                vn0 composer12 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl11 = (yk2) composer12;
                if (composerImpl11.W(((Integer) obj2).intValue() & 1, z)) {
                    // Search icon from iconColors() with a string resource description and no
                    // modifier.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.iconColors(), StringResources.getStringRes(composerImpl11, R.string.player_search), null, ColorValue.White, composer12, 3072, 4);
                } else {
                    composerImpl11.Z();
                }
                return unit;
            case 12:
                vn0 composer13 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl12 = (yk2) composer13;
                if (composerImpl12.W(((Integer) obj2).intValue() & 1, z)) {
                    // Variants 12, 13, 14 and 15 draw the same close icon; each number maps on its
                    // own, so editing one of these cases leaves the other three unchanged.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.errorColors(), StringResources.getStringRes(composerImpl12, R.string.player_close), null, ColorValue.White, composer13, 3072, 4);
                } else {
                    composerImpl12.Z();
                }
                return unit;
            case 13:
                vn0 composer14 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl13 = (yk2) composer14;
                if (composerImpl13.W(((Integer) obj2).intValue() & 1, z)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.errorColors(), StringResources.getStringRes(composerImpl13, R.string.player_close), null, ColorValue.White, composer14, 3072, 4);
                } else {
                    composerImpl13.Z();
                }
                return unit;
            case 14:
                vn0 composer15 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl14 = (yk2) composer15;
                if (composerImpl14.W(((Integer) obj2).intValue() & 1, z)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.errorColors(), StringResources.getStringRes(composerImpl14, R.string.player_close), null, ColorValue.White, composer15, 3072, 4);
                } else {
                    composerImpl14.Z();
                }
                return unit;
            case 15:
                vn0 composer16 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl15 = (yk2) composer16;
                if (composerImpl15.W(((Integer) obj2).intValue() & 1, z)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.errorColors(), StringResources.getStringRes(composerImpl15, R.string.player_close), null, ColorValue.White, composer16, 3072, 4);
                } else {
                    composerImpl15.Z();
                }
                return unit;
            case 16:
                vn0 composer17 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl16 = (yk2) composer17;
                if (composerImpl16.W(((Integer) obj2).intValue() & 1, z)) {
                    // Add-subtitle icon with the primaryColors() vector and a literal description.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.primaryColors(), "添加本地字幕", null, ColorValue.White, composer17, 3120, 4);
                } else {
                    composerImpl16.Z();
                }
                return unit;
            case 17:
                vn0 composer18 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl17 = (yk2) composer18;
                if (composerImpl17.W(((Integer) obj2).intValue() & 1, z)) {
                    // Back icon using secondaryColors() as variant 5 does, but with a literal
                    // description and no modifier.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), "返回", null, ColorValue.White, composer18, 3120, 4);
                } else {
                    composerImpl17.Z();
                }
                return unit;
            case 18:
                vn0 composer19 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl18 = (yk2) composer19;
                if (composerImpl18.W(((Integer) obj2).intValue() & 1, z)) {
                    // Search icon with a literal description; variant 11 draws the same vector
                    // with a string resource instead.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.iconColors(), "搜索", null, ColorValue.White, composer19, 3120, 4);
                } else {
                    composerImpl18.Z();
                }
                return unit;
            case 19:
                // Variants 19 to 24 forward to the scaffold singletons in the order f, d, a, b, c,
                // e, which is not alphabetical, so any renumbering must keep this mapping.
                return ComposableSingletons$ScaffoldKt.f((vn0) obj, ((Integer) obj2).intValue());
            case 20:
                return ComposableSingletons$ScaffoldKt.d((vn0) obj, ((Integer) obj2).intValue());
            case 21:
                return ComposableSingletons$ScaffoldKt.a((vn0) obj, ((Integer) obj2).intValue());
            case 22:
                return ComposableSingletons$ScaffoldKt.b((vn0) obj, ((Integer) obj2).intValue());
            case 23:
                return ComposableSingletons$ScaffoldKt.c((vn0) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$ScaffoldKt.e((vn0) obj, ((Integer) obj2).intValue());
            case 25:
                vn0 composer20 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl19 = (yk2) composer20;
                if (composerImpl19.W(((Integer) obj2).intValue() & 1, z)) {
                    // Add-widget icon at size 24, tinted with the theme's onPrimary colour.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.primaryColors(), "添加组件", SizeModifiers.size(modifierCompanion, 24.0f), MiuixTheme.INSTANCE.getColorScheme(composerImpl19, 6).getOnPrimary_0d7_KjU(), composer20, 48, 0);
                } else {
                    composerImpl19.Z();
                }
                return unit;
            case 26:
                // Variant 26 forwards to the search bar singleton.
                return ComposableSingletons$SearchBarKt.a((vn0) obj, ((Integer) obj2).intValue());
            case 27:
                vn0 composer21 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl20 = (yk2) composer21;
                if (composerImpl20.W(((Integer) obj2).intValue() & 1, z)) {
                    // Delete-history icon at size 18 with onSurfaceContainerVariant tint.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.errorColors(), StringResources.getStringRes(composerImpl20, R.string.search_history_delete), SizeModifiers.size(modifierCompanion, 18.0f), MiuixTheme.INSTANCE.getColorScheme(composerImpl20, 6).getOnSurfaceContainerVariant_0d7_KjU(), composer21, 384, 0);
                } else {
                    composerImpl20.Z();
                }
                return unit;
            case 28:
                vn0 composer22 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl21 = (yk2) composer22;
                if (composerImpl21.W(((Integer) obj2).intValue() & 1, z)) {
                    // Search back icon with no modifier and onSurface tint.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), StringResources.getStringRes(composerImpl21, R.string.search_back), null, MiuixTheme.INSTANCE.getColorScheme(composerImpl21, 6).getOnSurface_0d7_KjU(), composer22, 0, 4);
                } else {
                    composerImpl21.Z();
                }
                return unit;
            // Also reached by every unlisted variant; draws the filter description icon from the
            // lazily held providerToken18 with onSurface tint.
            default:
                vn0 composer23 = (vn0) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                yk2 composerImpl22 = (yk2) composer23;
                if (composerImpl22.W(((Integer) obj2).intValue() & 1, z)) {
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.providerToken18.getValue(), StringResources.getStringRes(composerImpl22, R.string.search_resource_filter_description), null, MiuixTheme.INSTANCE.getColorScheme(composerImpl22, 6).getOnSurface_0d7_KjU(), composer23, 0, 4);
                } else {
                    composerImpl22.Z();
                }
                return unit;
        }
    }
}
