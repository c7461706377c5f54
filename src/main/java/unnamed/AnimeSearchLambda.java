/*
 * Renders three kinds of composable content, picked by the kind passed to the constructor, with
 * two captured values whose types depend on that kind. Kinds 0 and 1 take a navigation key and
 * render it through SubEventCollector inside a transition scope, wrapping the captured composable
 * in a remembered NavEntryLambda. Any other kind draws one search result: a padded full-width row
 * holding a weighted column with the item's title and an optional subtitle. Every branch decides
 * from the composer flags whether to run or to skip to the end of its group.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem;

import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.nav.core.NavKey;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

/**
 * The integer passed as the third argument is the Compose change-flag word, and each branch reads
 * bits from it before doing any work.
 */
public final class AnimeSearchLambda implements Function3 {
    /**
     * Selects the switch branch: 0 and 1 are navigation variants, and any other value is the
     * search-result row.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 this is cast to TransitionScope; for the row it is the SearchAnimeItem
     * being shown.
     */
    public final Object primary;
    /**
     * For kinds 0 and 1 this is cast to ComposableLambdaImpl; for the row it is the subtitle
     * string, which may be blank.
     */
    public final Object secondary;

    public AnimeSearchLambda(Object obj, Object obj2, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // This is the flag value OR-ed in when the key is known to be unchanged, against 4 when it
        // changed.
        int i = 2;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i3 = this.kind;
        switch (i3) {
            case 0: {
                NavKey navKey = (NavKey) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                navKey.getClass();
                // This runs only when bits 1-2 (mask 6) carry no state yet. Bit 8 then picks
                // instance comparison over equality comparison, and the result becomes 4 (changed)
                // or 2 (same).
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((iIntValue & 8) == 0 ? ((ComposerImpl) composer).changed(navKey) : ((ComposerImpl) composer).changedInstance(navKey)) ? 4 : i;
                }
                // Execution is forced unless the masked flags equal 18 (bit 16 plus "same", with
                // bit 1 clear). For example, flags 2 give 2 & 19 = 2, which is not 18, so the body
                // runs.
                boolean z3 = (iIntValue & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(iIntValue & 1, z3)) {
                    // The wrapper is remembered under a fixed key, so it survives recomposition.
                    // The variant 0 passed to NavEntryLambda is the only difference from case 1.
                    SubEventCollector.render((TransitionScope) this.primary, ComposableLambda.rememberComposableLambda(1181334738, new NavEntryLambda((ComposableLambdaImpl) this.secondary, navKey, 0), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                NavKey navKey2 = (NavKey) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                navKey2.getClass();
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= ((iIntValue2 & 8) == 0 ? ((ComposerImpl) composer2).changed(navKey2) : ((ComposerImpl) composer2).changedInstance(navKey2)) ? 4 : i;
                }
                boolean z4 = (iIntValue2 & 19) != 18;
                int i4 = iIntValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(i4, z4)) {
                    // This is the same call as case 0 except that NavEntryLambda gets variant 1.
                    SubEventCollector.render((TransitionScope) this.primary, ComposableLambda.rememberComposableLambda(1181334738, new NavEntryLambda((ComposableLambdaImpl) this.secondary, navKey2, 1), composerImpl2), composerImpl2, 48);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                itemScope.getClass();
                // This branch has no parameter-change check; only bit 16 and bit 1 decide whether
                // it may skip.
                boolean z2 = (iIntValue3 & 17) != 16;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(iIntValue3 & 1, z2)) {
                    EmptyModifier companion = EmptyModifier.INSTANCE;
                    // The row fills the full width and is padded by 12 on every side.
                    Modifier modifierPadded = PaddingModifiers.padding(SizeKt.fillMaxWidth(companion, 1.0f), 12.0f);
                    VerticalAlignment vertical = AppUtils.verticalAlignment;
                    SearchAnimeItem item = (SearchAnimeItem) this.primary;
                    String subtitle = (String) this.secondary;
                    MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Alignment.horizontalStart, vertical, composerImpl3, 48);
                    // The 64-bit compound key is folded to an int because the node's key-hash
                    // setter below receives it as an Integer.
                    int hashCodeLongToInt = Long.hashCode(composerImpl3.compoundKeyHash);
                    CompositionLocalMap composition = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier modifierX = ComposedModifierKt.materializeModifier(composerImpl3, modifierPadded);
                    ComposerHelpers.companion.getClass();
                    // startReusableNode must be paired with one of the end(true) calls below. When
                    // the composer is inserting, a new layout node is created; otherwise the
                    // existing node is reused.
                    composerImpl3.startReusableNode();
                    boolean inserting = composerImpl3.inserting;
                    NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composerImpl3.createNode(constructor);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeSetter sm = AppUtils.setMeasurePolicy;
                    // The measure policy, composition locals and key hash are written onto the
                    // current node before updateNode. The same setters are reused for the inner
                    // column.
                    StreamaUtils.set(composerImpl3, sm, rowPolicy);
                    ComposeSetter sm2 = AppUtils.setCompositionLocalMap;
                    StreamaUtils.set(composerImpl3, sm2, composition);
                    Integer hashValue = hashCodeLongToInt;
                    ComposeSetter sm3 = AppUtils.setCompositeKeyHash;
                    StreamaUtils.set(composerImpl3, sm3, hashValue);
                    StreamaUtils.updateNode(composerImpl3);
                    ComposeSetter sm4 = AppUtils.setModifier;
                    // The modifier gives the column weight 1 with fill set to true, so it takes
                    // the row's remaining width.
                    WeightModifier modifier = StringBuilderUtil.applyModifier(composerImpl3, modifierX, sm4, 1.0f, true);
                    // The column is opened as a second node nested in the row, using the same
                    // constructor and setter steps.
                    MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Alignment.verticalTop, AppUtils.horizontalAlignment, composerImpl3, 0);
                    int hashCodeLongToInt2 = Long.hashCode(composerImpl3.compoundKeyHash);
                    CompositionLocalMap composition2 = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier modifierX2 = ComposedModifierKt.materializeModifier(composerImpl3, modifier);
                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(constructor);
                    } else {
                        composerImpl3.useNode();
                    }
                    StreamaUtils.set(composerImpl3, sm, columnPolicy);
                    StreamaUtils.set(composerImpl3, sm2, composition2);
                    StringBuilderUtil.setCompositeKeyHash(hashCodeLongToInt2, composerImpl3, sm3, composerImpl3);
                    StreamaUtils.set(composerImpl3, sm4, modifierX2);
                    String str = item.title;
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    TextStyle headline1 = miuixTheme.getTextStyles(composerImpl3, 6).getHeadline1();
                    FontWeight titleWeight = FontWeight.titleWeight;
                    // The title is drawn in the theme's headline1 style and primary color.
                    TextKt.Text_Nvy7gAk(str, null, miuixTheme.getColorScheme(composerImpl3, 6).getPrimary_0d7_KjU(), null, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false, 3, 0, null, headline1, composerImpl3, 1572864, 24960, 110522);
                    // Each branch uses its own replace-group key, so the composer can tell a shown
                    // subtitle from a hidden one when the subtitle switches between blank and
                    // non-blank.
                    if (!StringUtils.isBlank(subtitle)) {
                        composerImpl3.startReplaceGroup(229157055);
                        // A 4-unit spacer separates the title from the subtitle.
                        Spacers.spacer(composerImpl3, SizeModifiers.height(companion, 4.0f));
                        TextStyle body1 = miuixTheme.getTextStyles(composerImpl3, 6).getBody1();
                        FontWeight subtitleWeight = FontWeight.subtitleWeight;
                        // The subtitle uses the body1 style and the default color at 58% alpha.
                        TextKt.Text_Nvy7gAk(subtitle, null, Colors.withAlpha(Colors.defaultColor, 0.58f), null, 0L, null, subtitleWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, body1, composerImpl3, 1573248, 24960, 110522);
                        composerImpl3.end(false);
                    } else {
                        composerImpl3.startReplaceGroup(229791315);
                        composerImpl3.end(false);
                    }
                    // The two end(true) calls close the column node and then the row node. They
                    // must match the two startReusableNode calls.
                    composerImpl3.end(true);
                    composerImpl3.end(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
