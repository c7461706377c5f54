package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.lantatro.streama.R;

import top.yukonga.miuix.kmp.basic.ComposableSingletons$ScaffoldKt;
import top.yukonga.miuix.kmp.basic.ComposableSingletons$SearchBarKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.ComposableSingletons$MiuixPopupUtilsKt;

/**
 * Composable body chosen by variant. obj must be the composer and obj2 a boxed Integer of change
 * flags. Other types throw ClassCastException at the cast, and a null obj2 throws
 * NullPointerException on unboxing.
 */
public final class ContentLambda3 implements xj2 {
    /**
     * Set once in the constructor. Values 0 to 28 pick a case; anything else, including negatives,
     * runs the default filter icon.
     */
    public final int variant;

    public ContentLambda3(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        tb8 unit = tb8.a;
        // Shared by all cases, but every case returns, so it starts false on each call and is
        // written at most once.
        boolean z = false;
        // Each variant renders one small composable body; when W(...) is false the group is skipped.
        switch (i) {
            case 0:
                // Variants 0, 19 to 24 and 26 pass the composer and the untouched flags to library
                // singletons and return their result; no check runs here.
                return ComposableSingletons$MiuixPopupUtilsKt.d((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Composer composer = (Composer) obj;
                // The same test opens every local case. Flags 2 (binary 10) leave z false, while
                // 0, 1 and 3 set it true. Bit 0 goes to W on its own, next to z.
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    // The label comes from a string resource, so it follows the app locale. The
                    // icon is sized 22 and tinted from the theme's onSurface color.
                    IconKt.Icon_ww6aTOc_2((IconPainter) ThemeTokens.importIcon.getValue(), PlayerHelpers.getStringRes(composerImpl, R.string.settings_mpv_custom_config_import), SizeModifiers.size(modifierCompanion, 22.0f), MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU(), composer, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    // Mirror of case 1 with the export icon and label; keep the size and tint in
                    // step with it.
                    IconKt.Icon_ww6aTOc_2((IconPainter) ThemeTokens.exportIcon.getValue(), PlayerHelpers.getStringRes(composerImpl2, R.string.settings_mpv_custom_config_export), SizeModifiers.size(modifierCompanion, 22.0f), MiuixTheme.INSTANCE.getColorScheme(composerImpl2, 6).getOnSurface_0d7_KjU(), composer2, 384, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    IconPainter textColors = ThemeTokens.textColors();
                    String stringRes = PlayerHelpers.getStringRes(composerImpl3, R.string.settings_player_button_visibility);
                    // Uses onSurfaceContainerVariant instead of the onSurface tint of cases 1 and
                    // 2.
                    long onSurfaceContainerVariant_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composerImpl3, 6).getOnSurfaceContainerVariant_0d7_KjU();
                    IconKt.Icon_ww6aTOc_2(textColors, stringRes, SizeModifiers.size(modifierCompanion, 22.0f), onSurfaceContainerVariant_0d7_KjU, composer3, 384, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    // The text is a hard-coded literal rather than a string resource, so it is not
                    // translated with the locale. It is white, padded 12 by 7, with the footnote1
                    // style.
                    TextKt.Text_Nvy7gAk("还原屏幕", AbstractSerialEncoder.paddingSymmetric(modifierCompanion, 12.0f, 7.0f), Color2.White, null, 0L, null, Cursor2.fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(composerImpl4, 6).getFootnote1(), composer4, 1573254, 0, 131000);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl5 = (Composer) composer5;
                if (composerImpl5.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    // Back icon sized 22 inside 10 of padding. Cases 6 and 7 use 18 inside 8 and
                    // 9, so a change here does not reach them.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), PlayerHelpers.getStringRes(composerImpl5, R.string.player_back), SizeModifiers.size(AbstractSerialEncoder.padding(modifierCompanion, 10.0f), 22.0f), Color2.White, composer5, 3456, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl6 = (Composer) composer6;
                if (composerImpl6.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    IconKt.Icon_ww6aTOc_2((IconPainter) ThemeTokens.serverSourcesIcon.getValue(), PlayerHelpers.getStringRes(composerImpl6, R.string.player_multi_server_sources), SizeModifiers.size(AbstractSerialEncoder.padding(modifierCompanion, 8.0f), 18.0f), Color2.White, composer6, 3456, 0);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl7 = (Composer) composer7;
                if (composerImpl7.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    IconKt.Icon_ww6aTOc_2((IconPainter) ThemeTokens.chaptersIcon.getValue(), PlayerHelpers.getStringRes(composerImpl7, R.string.player_chapters), SizeModifiers.size(AbstractSerialEncoder.padding(modifierCompanion, 9.0f), 18.0f), Color2.White, composer7, 3456, 0);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer8 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl8 = (Composer) composer8;
                if (composerImpl8.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    // A 36 box holds a 19 icon with default alignment, leaving 17 spare on each
                    // axis.
                    gk4 boxModifier = SizeModifiers.size(modifierCompanion, 36.0f);
                    bc4 measurePolicy = d30.d(ComposeDefaults.defaultAlignment, false);
                    int hashCode = Long.hashCode(composerImpl8.getCompositeKeyHashCode());
                    ab5 localMap = composerImpl8.getCurrentCompositionLocalMap();
                    gk4 rememberModifier = ComposeHelpers.rememberModifier(composerImpl8, boxModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    composerImpl8.startReusableNode();
                    // Create a new node while inserting, otherwise reuse the existing one.
                    if (composerImpl8.getInserting()) {
                        composerImpl8.createNode(NodeFactories.nodeFactory);
                    } else {
                        composerImpl8.useNode();
                    }
                    // Runs after both the create and the reuse path, so the node always gets the
                    // current measure policy, local map, key hash and modifier.
                    StreamaUtils.setIfChanged(composerImpl8, ComposeDefaults.setMeasurePolicy, measurePolicy);
                    StreamaUtils.setIfChanged(composerImpl8, ComposeDefaults.setLocalMap, localMap);
                    Integer num = hashCode;
                    StreamaUtils.setIfChanged(composerImpl8, ComposeDefaults.setCompositeKeyHash, num);
                    StreamaUtils.provideDefaultSemantics(composerImpl8);
                    StreamaUtils.setIfChanged(composerImpl8, ComposeDefaults.setModifier, rememberModifier);
                    // The label is a literal, not a resource, as in cases 9, 10, 16 to 18 and 25.
                    // These labels do not follow the app locale.
                    IconKt.Icon_ww6aTOc_2((IconPainter) ThemeTokens.aspectRatioIcon.getValue(), "画面比例", SizeModifiers.size(modifierCompanion, 19.0f), Color2.White, composer8, 3504, 0);
                    composerImpl8.endNode();
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl9 = (Composer) composer10;
                if (composerImpl9.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.textColors(), "更多", SizeModifiers.size(modifierCompanion, 19.0f), Color2.White, composer10, 3504, 0);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl10 = (Composer) composer11;
                if (composerImpl10.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    // Cases 10 to 18 pass no modifier, so no size is set here, unlike the 22, 19
                    // and 18 sizes above.
                    IconKt.Icon_ww6aTOc_2((IconPainter) ThemeTokens.openFileIcon.getValue(), "从本地文件加载", null, Color2.White, composer11, 3120, 4);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl11 = (Composer) composer12;
                if (composerImpl11.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.searchIcon(), PlayerHelpers.getStringRes(composerImpl11, R.string.player_search), null, Color2.White, composer12, 3072, 4);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl12 = (Composer) composer13;
                if (composerImpl12.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.closeIcon(), PlayerHelpers.getStringRes(composerImpl12, R.string.player_close), null, Color2.White, composer13, 3072, 4);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl13 = (Composer) composer14;
                if (composerImpl13.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    // Cases 12 to 15 are the same close icon line for line. They share no code, so
                    // each must be edited on its own.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.closeIcon(), PlayerHelpers.getStringRes(composerImpl13, R.string.player_close), null, Color2.White, composer14, 3072, 4);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl14 = (Composer) composer15;
                if (composerImpl14.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.closeIcon(), PlayerHelpers.getStringRes(composerImpl14, R.string.player_close), null, Color2.White, composer15, 3072, 4);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl15 = (Composer) composer16;
                if (composerImpl15.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.closeIcon(), PlayerHelpers.getStringRes(composerImpl15, R.string.player_close), null, Color2.White, composer16, 3072, 4);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl16 = (Composer) composer17;
                if (composerImpl16.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.primaryColors(), "添加本地字幕", null, Color2.White, composer17, 3120, 4);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl17 = (Composer) composer18;
                if (composerImpl17.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), "返回", null, Color2.White, composer18, 3120, 4);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl18 = (Composer) composer19;
                if (composerImpl18.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.searchIcon(), "搜索", null, Color2.White, composer19, 3120, 4);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            case 19:
                // Variants 19 to 24 call f, d, a, b, c and e in that order. The letters do not
                // follow the variant numbers, so keep this table when renumbering.
                return ComposableSingletons$ScaffoldKt.f((Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return ComposableSingletons$ScaffoldKt.d((Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ComposableSingletons$ScaffoldKt.a((Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ComposableSingletons$ScaffoldKt.b((Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return ComposableSingletons$ScaffoldKt.c((Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$ScaffoldKt.e((Composer) obj, ((Integer) obj2).intValue());
            case 25:
                Composer composer20 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl19 = (Composer) composer20;
                if (composerImpl19.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    // Tinted with onPrimary and sized 24, unlike the onSurface tints of the
                    // settings icons.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.primaryColors(), "添加组件", SizeModifiers.size(modifierCompanion, 24.0f), MiuixTheme.INSTANCE.getColorScheme(composerImpl19, 6).getOnPrimary_0d7_KjU(), composer20, 48, 0);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            case 26:
                return ComposableSingletons$SearchBarKt.a((Composer) obj, ((Integer) obj2).intValue());
            case 27:
                Composer composer21 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl20 = (Composer) composer21;
                if (composerImpl20.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    // Reuses the close icon at size 18 for deleting a history entry, tinted like
                    // case 3.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.closeIcon(), PlayerHelpers.getStringRes(composerImpl20, R.string.search_history_delete), SizeModifiers.size(modifierCompanion, 18.0f), MiuixTheme.INSTANCE.getColorScheme(composerImpl20, 6).getOnSurfaceContainerVariant_0d7_KjU(), composer21, 384, 0);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer22 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl21 = (Composer) composer22;
                if (composerImpl21.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    // Like cases 10 to 18, this passes no modifier, but the tint comes from the
                    // theme instead of white.
                    IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), PlayerHelpers.getStringRes(composerImpl21, R.string.search_back), null, MiuixTheme.INSTANCE.getColorScheme(composerImpl21, 6).getOnSurface_0d7_KjU(), composer22, 0, 4);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unit;
            // Covers variant 29 and any value outside 0 to 28, so a wrong variant shows the filter
            // icon instead of failing.
            default:
                Composer composer23 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                Composer composerImpl22 = (Composer) composer23;
                if (composerImpl22.shouldExecute(z, ((Integer) obj2).intValue() & 1)) {
                    IconKt.Icon_ww6aTOc_2((IconPainter) ThemeTokens.filterIcon.getValue(), PlayerHelpers.getStringRes(composerImpl22, R.string.search_resource_filter_description), null, MiuixTheme.INSTANCE.getColorScheme(composerImpl22, 6).getOnSurface_0d7_KjU(), composer23, 0, 4);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unit;
        }
    }
}
