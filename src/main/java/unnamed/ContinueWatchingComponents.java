/*
 * Renders continue-watching entries as Compose cards and builds their season and episode text.
 * ContinueWatchingGroupCard shows a group's primary item in a full-width card. It keeps two
 * remembered boolean states, one for a popup menu and one for a bottom sheet, and calls
 * GroupBottomSheet while the sheet state is true. GroupBottomSheet lists the primary item together
 * with the group's alternates. ContinueWatchingItemCard draws a single item in a clickable card.
 * The three composables share one pattern: each builds a dirty bit mask from its arguments, skips
 * its body when nothing changed, and registers a restart lambda that replays the call with the
 * same arguments.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import android.content.res.Configuration;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.node.ComposeUiNode;
import com.lantatro.streama.R;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingGroup;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.PopupPositionProvider;
import top.yukonga.miuix.kmp.overlay.OverlayBottomSheetKt;
import top.yukonga.miuix.kmp.overlay.OverlayListPopupKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

public abstract class ContinueWatchingComponents {
    // Chinese numerals for 0 through 10
    public static final List<String> chineseNumerals = CollectionsKt.listOf(new String[]{"零", "一", "二", "三", "四", "五", "六",
            "七", "八", "九", "十"});
    /**
     * Produces zero-padded month and day plus 24-hour time, with no year or seconds.
     */
    public static final DateTimeFormatter timestampFormatter = DateTimeFormatter.ofPattern("MM-dd HH:mm");

    /**
     * The menu and sheet flags live in remembered state, so they survive recomposition of this
     * card but start false again when it re-enters the composition.
     */
    public static final void ContinueWatchingGroupCard(ContinueWatchingGroup group, suspendAction onItemClick,
            SingleArgCallback onPrimaryMenuAction, SingleArgCallback onSecondaryMenuAction,
            SingleArgCallback onTertiaryMenuAction, Modifier modifier, Composer composer, int changed) {
        // Throws NullPointerException at once when onItemClick is null; the other callbacks get no
        // such check.
        onItemClick.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(316667092);
        // Each argument owns a three-bit slot: group in bits 1-3, onItemClick in 4-6, then the
        // three menu callbacks and the modifier. A slot gets its higher value when the argument
        // changed (4, 32, 256 …) and its lower value when it did not (2, 16, 128 …).
        int dirty = changed | (composerImpl.changed(group) ? 4 : 2) | (composerImpl.changedInstance(onItemClick) ? 32 : 16)
                | (composerImpl.changedInstance(onPrimaryMenuAction) ? 256 : 128)
                | (composerImpl.changedInstance(onSecondaryMenuAction) ? 2048 : 1024)
                | (composerImpl.changedInstance(onTertiaryMenuAction) ? 16384 : 8192)
                | (composerImpl.changed(modifier) ? 131072 : 65536);
        // 0x12493 keeps bit 0 plus the lower bit of all six slots, which sum to 74898 when nothing
        // changed. With changed = 0 and a new onItemClick, 16 becomes 32 and the masked value
        // drops to 74882, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            ContinueWatchingItem model = group.primaryItem;
            String serverId = model.serverId;
            String itemId = model.itemId;
            // The non-short-circuit | makes both changed() calls run every time, keeping the slot
            // reads in order. The poster request is rebuilt only when the server id or item id
            // differs.
            boolean keysChanged = composerImpl.changed(serverId) | composerImpl.changed(itemId);
            Object rememberedRequest = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keysChanged || rememberedRequest == empty) {
                // The cache key joins the fixed prefix with the item id, and the request asks for
                // the Poster image type.
                rememberedRequest = ImageRequests.create(StringConcatHelper.concat("hot:continue:", itemId), model.serverId,
                        itemId, ImageType.Poster);
                composerImpl.updateRememberedValue(rememberedRequest);
            }
            CallbackArg callbackArg = (CallbackArg) rememberedRequest;
            MediaStyle style = UiComponents.rememberMediaStyle(composerImpl);
            // Remembered with no keys, so the flag keeps its value even when a different group is
            // passed in.
            Object rememberedSheetState = composerImpl.rememberedValue();
            if (rememberedSheetState == empty) {
                rememberedSheetState = PlayerHelpers.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedSheetState);
            }
            ObservableState sheetVisible = (ObservableState) rememberedSheetState;
            Object rememberedMenuState = composerImpl.rememberedValue();
            if (rememberedMenuState == empty) {
                rememberedMenuState = PlayerHelpers.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedMenuState);
            }
            ObservableState menuVisible = (ObservableState) rememberedMenuState;
            LayoutMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(ComposeDefaults.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap localValues = composerImpl.currentLocalValues();
            Modifier modifierChain = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposerHelpers.instance.getClass();
            composerImpl.startNode();
            // On the first composition the node has to be created; on later passes useNode reuses
            // it, and the setters below refresh its measure policy, locals, key hash and modifier.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.setNodeProperty(composerImpl, ComposeDefaults.setMeasurePolicy, boxPolicy);
            StreamaUtils.setNodeProperty(composerImpl, ComposeDefaults.setLocalValues, localValues);
            Integer keyHashValue = keyHash;
            StreamaUtils.setNodeProperty(composerImpl, ComposeDefaults.setKeyHash, keyHashValue);
            StreamaUtils.commitKeyHash(composerImpl);
            StreamaUtils.setNodeProperty(composerImpl, ComposeDefaults.setModifier, modifierChain);
            Modifier cardModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Object rememberedShowMenu = composerImpl.rememberedValue();
            if (rememberedShowMenu == empty) {
                // Remembered once with no keys, which is enough because the menuVisible object it
                // captures is also remembered only once.
                rememberedShowMenu = new StateSetterLambda(menuVisible, 14);
                composerImpl.updateRememberedValue(rememberedShowMenu);
            }
            ClickAction showMenu = (ClickAction) rememberedShowMenu;
            int onItemClickBits = dirty & 0x70;
            // The press lambda is rebuilt when the onItemClick slot reads 32 (new instance), the
            // model instance changes, or the image request changes. The | operator keeps all three
            // checks running.
            boolean pressChanged = onItemClickBits == 32 | composerImpl.changedInstance(model) | composerImpl.changed(callbackArg);
            Object rememberedPress = composerImpl.rememberedValue();
            if (pressChanged || rememberedPress == empty) {
                rememberedPress = new CardPressLambda(onItemClick, model, callbackArg, menuVisible, 4);
                composerImpl.updateRememberedValue(rememberedPress);
            }
            Modifier pressModifier = ServerCardHelper.pressGestures(cardModifier, showMenu, (ClickAction) rememberedPress);
            SmoothRoundedCornerShape shape = SmoothShapes.cardShape;
            // The card itself gets no click handler (null) and no press feedback, so taps reach
            // only the gesture modifier. The content lambda receives sheetVisible along with the
            // model, request, group and style.
            CardKt.Card_y8mjxYs(pressModifier, 18.0F, null, UiComponents.cardColors(composerImpl), PressFeedbackType.None,
                    false, false, null, null,
                    ChangedBits.rememberLambda(47645904,
                            new CardContentLambda(model, callbackArg, group, style, sheetVisible, 0), composerImpl),
                    composerImpl, 817913856, 356);
            // Reading the state here subscribes this scope, so flipping menuVisible recomposes the
            // card and shows or hides the popup.
            boolean menuShown = (Boolean) menuVisible.getValue();
            PopupPositionProvider.Align align = PopupPositionProvider.Align.Start;
            Object rememberedDismissMenu = composerImpl.rememberedValue();
            if (rememberedDismissMenu == empty) {
                rememberedDismissMenu = new StateSetterLambda(menuVisible, 15);
                composerImpl.updateRememberedValue(rememberedDismissMenu);
            }
            // Dismissal goes through a second remembered lambda over menuVisible. The popup
            // content receives the three menu callbacks, the model and menuVisible.
            OverlayListPopupKt.OverlayListPopup_zvmsXUs(menuShown, null, null, align, false,
                    (ClickAction) rememberedDismissMenu, null, null, 0.0F, false,
                    ChangedBits.rememberLambda(-197239620, new PopupMenuContentLambda(onPrimaryMenuAction,
                            onSecondaryMenuAction, onTertiaryMenuAction, model, menuVisible, 1), composerImpl),
                    composerImpl, 199680, 6, 982);
            // Closes the layout node before the sheet, so the sheet is not composed as a child of
            // the card's box.
            composerImpl.end(true);
            // The two branches use different replace-group keys, so the slot table stays
            // consistent when the sheet flag flips.
            if ((Boolean) sheetVisible.getValue()) {
                composerImpl.startReplaceGroup(2088162161);
                Object rememberedDismissSheet = composerImpl.rememberedValue();
                if (rememberedDismissSheet == empty) {
                    rememberedDismissSheet = new StateSetterLambda(sheetVisible, 16);
                    composerImpl.updateRememberedValue(rememberedDismissSheet);
                }
                ClickAction dismissSheet = (ClickAction) rememberedDismissSheet;
                // This is 1 only when the onItemClick slot read 32. A new callback instance forces
                // a new sheet click lambda; otherwise the remembered one is kept.
                int onItemClickChanged = onItemClickBits == 32 ? 1 : 0;
                Object rememberedSheetClick = composerImpl.rememberedValue();
                if (onItemClickChanged != 0 || rememberedSheetClick == empty) {
                    rememberedSheetClick = new SheetItemClickLambda(onItemClick, sheetVisible, 0);
                    composerImpl.updateRememberedValue(rememberedSheetClick);
                }
                SingleArgCallback onSheetItemClick = (SingleArgCallback) rememberedSheetClick;
                ContinueWatchingGroup.Companion companion = ContinueWatchingGroup.Companion;
                // dirty & 0xe forwards group's slot, which always holds 2 or 4, and 0x30 fills the
                // onDismiss slot. GroupBottomSheet therefore skips its own change checks for those
                // two arguments, and only content is checked there.
                GroupBottomSheet(group, dismissSheet, onSheetItemClick, composerImpl, dirty & 0xe | 0x30);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(2088436046);
                composerImpl.end(false);
            }
        } else {
            // Nothing changed, so the earlier output stays, including any open popup or sheet.
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Recomposing this scope on its own replays the call with the original changed flags,
            // not the computed dirty bits.
            restartScope.updateBlock = new GroupCardRestartLambda(group, onItemClick, onPrimaryMenuAction,
                    onSecondaryMenuAction, onTertiaryMenuAction, modifier, changed, 1);
        }
    }

    /**
     * Holds no remembered state, so only the item and the click action drive recomposition. The
     * bit slots follow the same layout as in the group card.
     */
    public static final void ContinueWatchingItemCard(ContinueWatchingItem itemInfo, ClickAction clickAction,
            UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1827985595);
        int dirty = (composerImpl.changed(itemInfo) ? 4 : 2) | changed | (composerImpl.changedInstance(clickAction) ? 32 : 16);
        // 0x13 keeps bit 0 and the two lower slot bits (2 + 16 = 18), so any change or a forced
        // bit 0 runs the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier cardModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            SmoothRoundedCornerShape shape = SmoothShapes.cardShape;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            long containerColor = theme.getColorScheme(composerImpl, 6).getSurfaceContainerHighest_0d7_KjU();
            long contentColor = theme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
            // dirty << 18 & 0x1c00000 moves the clickAction slot (0x70) to bits 22-24, the slot of
            // the Card's eighth argument where clickAction is passed. This forwards whether the
            // callback changed. Unlike the group card, this card handles the click itself and uses
            // Sink feedback.
            CardKt.Card_y8mjxYs(cardModifier, 16.0F, null,
                    CardDefaults.INSTANCE.defaultColors_dgg9oW8(containerColor, contentColor, composerImpl, 384, 0),
                    PressFeedbackType.Sink, false, false, clickAction, null,
                    ChangedBits.rememberLambda(-1869563505, new ScreenContentLambda6(itemInfo, 5), composerImpl),
                    composerImpl, dirty << 18 & 0x1c00000 | 0x30006006, 356);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LambdaWrapper(itemInfo, clickAction, changed, 10);
        }
    }

    /**
     * The caller decides whether this runs at all. While composed, the sheet is always shown
     * (first argument true) and closes only through onDismiss.
     */
    public static final void GroupBottomSheet(ContinueWatchingGroup continueWatchingGroup, ClickAction onDismiss,
            SingleArgCallback content, UiComposer composer, int changed) {
        ContinueWatchingItem continueWatchingItem = continueWatchingGroup.primaryItem;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1571722208);
        int dirty;
        // If the caller already filled group's slot, that value is trusted. Otherwise bit 0x8
        // selects an instance comparison instead of an equals-based one.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(continueWatchingGroup)
                    : composerImpl.changedInstance(continueWatchingGroup)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the three lower slot bits (2 + 16 + 128 = 146).
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Collection primaryOnly = (Collection) CollectionsKt.listOf(continueWatchingItem);
            // The shown list combines the group's alternates with a one-element list holding the
            // primary item.
            ArrayList items = ListUtils.plus((Iterable) continueWatchingGroup.alternates, primaryOnly);
            // The list content gets 55% of the screen height in dp; for example, 800 * 0.55 = 440.
            float maxHeight = ((Configuration) composerImpl.consume(CompositionLocals2.primaryLocal)).screenHeightDp * 0.55F;
            ScrollStateHolder scrollState = UiHelpers2.rememberScrollState(composerImpl);
            String title = continueWatchingItem.title;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            // dirty << 24 & 0x70000000 moves the onDismiss slot (0x70) to bits 28-30, matching
            // onDismiss as the tenth argument. One color argument is onSurfaceVariantSummary at
            // alpha 0.2.
            OverlayBottomSheetKt.OverlayBottomSheet_4uulYMU(true, null, title, null, null,
                    theme.getColorScheme(composerImpl, 6).getBackground_0d7_KjU(), false, 0.0F, 0.0F, onDismiss, null,
                    0L, 0L, false,
                    Color2.copyWithAlpha(theme.getColorScheme(composerImpl, 6).getOnSurfaceVariantSummary_0d7_KjU(), 0.2F),
                    false, false, false,
                    ChangedBits.rememberLambda(2021822128, new SheetListLambda(maxHeight, scrollState, items, content),
                            composerImpl),
                    composerImpl, dirty << 24 & 0x70000000 | 6, 100663296, 245210);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda replays the call with the caller's original changed bits.
            restartScope.updateBlock = new ComposableLambdaImpl2(changed, 9, continueWatchingGroup, onDismiss, content);
        }
    }

    // Builds the season/episode label; season numbers up to 99 are written in Chinese numerals.
    // Returns null when the result is blank.
    public static final String seasonEpisodeLabel(ContinueWatchingItem continueWatchingItem, UiComposerImpl composerImpl) {
        Number seasonNumber = continueWatchingItem.seasonNumber;
        String seasonLabel;
        if (seasonNumber == null) {
            // Each null and non-null branch opens its own replace group with a distinct key, so
            // the stringResource reads stay in matching groups when fields come and go.
            composerImpl.startReplaceGroup(1227703991);
            composerImpl.end(false);
            seasonLabel = null;
        } else {
            composerImpl.startReplaceGroup(1227703992);
            int season = seasonNumber.intValue();
            String seasonText;
            // Zero and negative seasons keep their decimal form; for example, -1 gives "-1".
            if (season <= 0) {
                seasonText = String.valueOf(season);
            } else {
                List<String> numerals = ContinueWatchingComponents.chineseNumerals;
                if (season <= 10) {
                    seasonText = numerals.get(season);
                } else if (season < 20) {
                    seasonText = "十" + numerals.get(season - 10);
                } else {
                    int units = season % 10;
                    // Round tens between 20 and 90 take the tens digit then 十, so 30 gives 三十.
                    if (units == 0 && season < 100) {
                        seasonText = numerals.get(season / 10) + "十";
                    } else if (season < 100) {
                        Object tens = numerals.get(season / 10);
                        Object unitsText = numerals.get(units);
                        // For other seasons below 100 the order is tens, 十, units, so 47 gives
                        // 四十七.
                        seasonText = tens + "十" + unitsText;
                    } else {
                        // Seasons of 100 and above fall back to decimal digits.
                        seasonText = String.valueOf(season);
                    }
                }
            }
            seasonLabel = PlayerHelpers.stringResource(R.string.hot_season_label, new Object[]{seasonText}, composerImpl);
            composerImpl.end(false);
        }
        Number episodeNumber = continueWatchingItem.episodeNumber;
        String episodeLabel;
        if (episodeNumber == null) {
            composerImpl.startReplaceGroup(1227826410);
            composerImpl.end(false);
            episodeLabel = null;
        } else {
            composerImpl.startReplaceGroup(1227826411);
            int episode = episodeNumber.intValue();
            Number episodeCount = continueWatchingItem.seasonEpisodeCount;
            // A total of zero or less counts as unknown. For example, a total of 0 selects the
            // label without a total.
            if (episodeCount == null || episodeCount.intValue() <= 0) {
                episodeCount = null;
            }
            if (episodeCount != null) {
                composerImpl.startReplaceGroup(-507658337);
                // The episode is passed as a string while the total is passed as the Number
                // itself.
                episodeLabel = PlayerHelpers.stringResource(R.string.hot_episode_with_total_label,
                        new Object[]{String.valueOf(episode), episodeCount}, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-507549775);
                episodeLabel = PlayerHelpers.stringResource(R.string.hot_episode_label,
                        new Object[]{String.valueOf(episode)}, composerImpl);
                composerImpl.end(false);
            }
            composerImpl.end(false);
        }
        // A missing season or episode reaches joinLabels as null.
        String label = ComposeUtils.joinLabels(seasonLabel, episodeLabel);
        if (!StringUtils.isBlank(label)) {
            return label;
        }
        return null;
    }
}
