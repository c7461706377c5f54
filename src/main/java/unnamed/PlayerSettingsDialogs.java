/*
 * Builds playback settings screens in Compose. SettingsSection turns player backends,
 * orientations, four preset values and intro databases into parallel label lists. It hands them,
 * with the view model's collected settings, to a scaffold, and shows VersionSortDialog while a
 * remembered flag is true. PlayerButtonGroupsSection draws a titled row whose icon button opens a
 * cascading popup of three button groups, each built by buildDropdownItem. Each composable derives
 * changed bits for its parameters, skips its body when nothing changed, and registers a restart
 * block that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.DropdownEntry;
import top.yukonga.miuix.kmp.basic.DropdownItem;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.overlay.OverlayCascadingListPopupKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import kotlin.collections.ArraysKt;

public abstract class PlayerSettingsDialogs {
    /**
     * The int parameter carries the caller's changed bits, packed three per parameter after bit 0:
     * a two-bit state and a stability bit. clickAction uses bits 1-2, function1 bits 4-5, and
     * backupViewModel bits 7-8, with bit 9 as its stability flag.
     */
    public static final void SettingsSection(final ClickAction clickAction, final Function1 function1, final BackupViewModel backupViewModel, Composer composer, final int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(365303942);
        // Slots the caller left zero are filled in here: 4 means the argument differs from last
        // time, 2 means it is the same. For example, with i = 0 and a new clickAction, i2 becomes
        // 4.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(clickAction) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Bit 512 decides how backupViewModel is compared: without it changed() is used, with
            // it changedInstance().
            i2 |= ((i & 512) == 0 ? composerImpl.changed(backupViewModel) : composerImpl.changedInstance(backupViewModel)) ? 256 : 128;
        }
        // 147 masks bit 0 and the low state bit of each of the three slots. A result of 146 (2 |
        // 16 | 128) means all three report the same and bit 0 is clear, so the body may be
        // skipped; a differing argument shows 4 in its slot, so 146 cannot come out.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // Settings are read through a State, so a new value from getSettingsState recomposes
            // this section and the page content that receives it.
            State collectStateWithLifecycle = SnapshotStateKt.collectAsState(backupViewModel.getSettingsState(), null, composerImpl, 0, 1);
            BasicComponentColors createTitleColors = DanmakuSettingsUiKt.createTitleColors(composerImpl);
            BasicComponentColors createSummaryColors = DanmakuSettingsUiKt.createSummaryColors(composerImpl);
            SwitchColors createSwitchColors = DanmakuSettingsUiKt.createSwitchColors(composerImpl);
            DropdownColors createDropdownColors = DanmakuSettingsUiKt.createDropdownColors(composerImpl);
            // Each label list is built in the same order as its value list, so a value and its
            // label share an index.
            final List list = ArraysKt.toList(PlayerBackend.values());
            Iterable iterable = list;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                int ordinal = ((PlayerBackend) it.next()).ordinal();
                String str = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            str = "MPV";
                        } else {
                            // An ordinal past the handled ones calls throwAbort and leaves the
                            // method.
                            MultiFunctionAdapter.throwAbort();
                            return;
                        }
                    } else {
                        str = "ExoPlayer";
                    }
                } else {
                    // These labels are fixed strings in the code rather than string resources.
                    str = "自动";
                }
                arrayList.add(str);
            }
            final List list2 = ArraysKt.toList(SensorOrientation.values());
            Iterable iterable2 = list2;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                int ordinal2 = ((SensorOrientation) it2.next()).ordinal();
                String str2 = null;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                if (ordinal2 == 4) {
                                    str2 = "传感器方向";
                                } else {
                                    MultiFunctionAdapter.throwAbort();
                                    return;
                                }
                            } else {
                                str2 = "传感器竖屏";
                            }
                        } else {
                            str2 = "竖屏";
                        }
                    } else {
                        str2 = "传感器横屏";
                    }
                } else {
                    str2 = "横屏";
                }
                arrayList2.add(str2);
            }
            // Four preset values, each turned into a display label by formatSeconds in the same
            // order.
            final List listOf = CollectionsKt.listOf(new Integer[]{5000, 10000, 15000, 30000});
            Iterable<Number> iterable3 = listOf;
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            for (Number number : iterable3) {
                arrayList3.add(DanmakuSettingsUiKt.formatSeconds(number.intValue()));
            }
            // Intro database entries come from getEntries; only ordinals 0 and 1 have labels.
            final List introDatabaseList = IntroDatabase.getEntries();
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(introDatabaseList, 10));
            Iterator arrayIterator = introDatabaseList.iterator();
            while (arrayIterator.hasNext()) {
                int ordinal3 = ((IntroDatabase) arrayIterator.next()).ordinal();
                String str3 = null;
                if (ordinal3 != 0) {
                    if (ordinal3 == 1) {
                        str3 = "TheOtherDB";
                    } else {
                        MultiFunctionAdapter.throwAbort();
                        return;
                    }
                } else {
                    str3 = "TheIntroDB";
                }
                arrayList4.add(str3);
            }
            // Remembered once per position: the first composition stores a false flag, and later
            // ones read the same holder back. The flag decides whether VersionSortDialog is shown,
            // and the holder is also handed to the page content and to the dialog's close action.
            Object rememberedValue = composerImpl.rememberedValue();
            Object composerDefaults = Composer.Companion.getEmpty();
            if (rememberedValue == composerDefaults) {
                rememberedValue = StringResources.createMutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final MutableState mutableStateHolder = (MutableState) rememberedValue;
            String stringRes = StringResources.getStringRes(composerImpl, R.string.settings_category_playback);
            // The page content takes each value list next to its label list, the colors, the view
            // model, the collected settings, the flag holder and function1. It is wrapped in a
            // remembered composable lambda.
            PlaybackSettingsCards.PageContent settingsPageContent = new PlaybackSettingsCards.PageContent(list, arrayList, createTitleColors, createSummaryColors, createDropdownColors, backupViewModel, createSwitchColors, collectStateWithLifecycle, list2, arrayList2, listOf, arrayList3, mutableStateHolder, introDatabaseList, arrayList4, function1);
            final State stateValue = collectStateWithLifecycle;
            // (i2 << 3) & 112 moves clickAction's bits from the first slot to the second, its
            // position in the scaffold's argument list: a changed clickAction (4) becomes 32.
            // 12582912 sets the state bits of the eighth slot, which holds the content lambda.
            DanmakuSettingsUiKt.SettingsScaffold(stringRes, clickAction, false, null, false, false, null, ChangedBits.rememberComposableLambda(520244899, settingsPageContent, composerImpl), composerImpl, (i2 << 3) & 112 | 12582912, 124);
            if (((Boolean) mutableStateHolder.getValue()).booleanValue()) {
                // Different replaceable group keys keep the slots of the shown and hidden dialog
                // branches apart.
                composerImpl.startReplaceableGroup(-666279246);
                List list3 = ((PlaybackPreferences) stateValue.getValue()).videoVersionSortOrder;
                // i3 is 1 when backupViewModel changed: either its slot reads 256 (different), or
                // the stability bit 512 is set and changedInstance reports a new instance. The
                // method reference below is then rebuilt so it targets the current view model.
                int i3 = (i2 & 896) != 256 && ((i2 & 512) == 0 || !composerImpl.changedInstance(backupViewModel)) ? 0 : 1;
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (i3 != 0 || rememberedValue2 == composerDefaults) {
                    // Bound reference to updateVideoVersionSortOrder on the given view model,
                    // handed to the dialog as its function1.
                    rememberedValue2 = new PlaybackSettingReference(1, backupViewModel, BackupViewModel.class, "updateVideoVersionSortOrder", "updateVideoVersionSortOrder(Ljava/util/List;)V", 0, 6);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Function1 function12 = (Function1) rememberedValue2;
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (rememberedValue3 == composerDefaults) {
                    // Created only once, since it captures nothing but the flag holder, which
                    // stays the same object across recompositions.
                    rememberedValue3 = new StateActionLambda(mutableStateHolder, 13);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                // 384 fills the state bits of the third slot, which VersionSortDialog reads for
                // clickAction because it computes only the bits of list and function1 itself.
                VersionSortDialog(384, composerImpl, (ClickAction) rememberedValue3, function12, list3);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-666054372);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart, and then no block is
        // set.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block calls this composable again with the same arguments and the
            // original bits when its scope is invalidated.
            endRestartGroup.updateBlock = new PlaybackSettingsCards.SectionRestart(clickAction, function1, backupViewModel, i);
        }
    }

    /**
     * playerButtonGroup supplies the current selection, dropdownColors styles the popup, and
     * suspendFunction2 is handed to every toggle item.
     */
    public static final void PlayerButtonGroupsSection(final PlayerButtonGroup playerButtonGroup, final DropdownColors dropdownColors, final SuspendFunction2 suspendFunction2, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2076798486);
        // Unlike SettingsSection, fresh comparisons for all three parameters are ORed into i,
        // whatever bits the caller already set.
        int i2 = i | (composerImpl.changedInstance(playerButtonGroup) ? 4 : 2) | (composerImpl.changed(dropdownColors) ? 32 : 16) | (composerImpl.changedInstance(suspendFunction2) ? 256 : 128);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Object rememberedValue = composerImpl.rememberedValue();
            Object composerDefaults = Composer.Companion.getEmpty();
            if (rememberedValue == composerDefaults) {
                rememberedValue = StringResources.createMutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Popup open flag; the icon button's action and the popup's dismiss action are both
            // built over this holder.
            final MutableState mutableStateHolder = (MutableState) rememberedValue;
            String stringRes = StringResources.getStringRes(composerImpl, R.string.settings_player_button_group_top);
            String stringRes2 = StringResources.getStringRes(composerImpl, R.string.settings_player_button_group_bottom);
            String stringRes3 = StringResources.getStringRes(composerImpl, R.string.settings_player_button_group_left);
            // Labels per button type; a type missing from this map falls back to its defaultLabel
            // in buildDropdownItem.
            final Map mapOfPairs = MapsKt.mapOf(new Pair[]{new Pair(PlayerButtonType.EPISODE_INFO, StringResources.getStringRes(composerImpl, R.string.settings_player_button_episode_info)), new Pair(PlayerButtonType.CHAPTERS, StringResources.getStringRes(composerImpl, R.string.settings_player_button_chapters)), new Pair(PlayerButtonType.ROTATION, StringResources.getStringRes(composerImpl, R.string.settings_player_button_rotation)), new Pair(PlayerButtonType.ASPECT_RATIO, StringResources.getStringRes(composerImpl, R.string.settings_player_button_aspect_ratio)), new Pair(PlayerButtonType.PICTURE_IN_PICTURE, StringResources.getStringRes(composerImpl, R.string.settings_player_button_picture_in_picture)), new Pair(PlayerButtonType.CAST, StringResources.getStringRes(composerImpl, R.string.settings_player_button_cast)), new Pair(PlayerButtonType.MORE, StringResources.getStringRes(composerImpl, R.string.settings_player_button_more)), new Pair(PlayerButtonType.MEDIA_INFO, StringResources.getStringRes(composerImpl, R.string.settings_player_button_media_info)), new Pair(PlayerButtonType.SUBTITLE, StringResources.getStringRes(composerImpl, R.string.settings_player_button_subtitle)), new Pair(PlayerButtonType.AUDIO, StringResources.getStringRes(composerImpl, R.string.settings_player_button_audio)), new Pair(PlayerButtonType.DANMAKU, StringResources.getStringRes(composerImpl, R.string.settings_player_button_danmaku)), new Pair(PlayerButtonType.PLAYBACK_SPEED, StringResources.getStringRes(composerImpl, R.string.settings_player_button_playback_speed)), new Pair(PlayerButtonType.EPISODE_LIST, StringResources.getStringRes(composerImpl, R.string.settings_player_button_episode_list)), new Pair(PlayerButtonType.PREVIOUS_EPISODE, StringResources.getStringRes(composerImpl, R.string.settings_player_button_previous_episode)), new Pair(PlayerButtonType.PLAY_PAUSE, StringResources.getStringRes(composerImpl, R.string.settings_player_button_play_pause)), new Pair(PlayerButtonType.NEXT_EPISODE, StringResources.getStringRes(composerImpl, R.string.settings_player_button_next_episode)), new Pair(PlayerButtonType.MEDIA_SUMMARY, StringResources.getStringRes(composerImpl, R.string.settings_player_button_media_summary)), new Pair(PlayerButtonType.SCREEN_LOCK, StringResources.getStringRes(composerImpl, R.string.settings_player_button_screen_lock))});
            // The top group lists topExtra first, then topBase.
            ArrayList plus = ListUtils.plus((Iterable) PlayerButtonType.topExtra, (Collection) PlayerButtonType.topBase);
            // The non-short-circuit | makes every changed() call run on each pass, so the same
            // number of slots is read whichever value changed.
            boolean changed = composerImpl.changed(playerButtonGroup) | composerImpl.changed(mapOfPairs) | composerImpl.changed(stringRes) | composerImpl.changed(stringRes2) | composerImpl.changed(stringRes3);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == composerDefaults) {
                // One entry holding three parent items (top, bottom, left), each with a child per
                // button type. Selection marks are read when this list is built, so they refresh
                // only when one of the keys above changes.
                rememberedValue2 = CollectionsKt.listOf(new DropdownEntry(CollectionsKt.listOf(new DropdownItem[]{buildDropdownItem(stringRes, plus, mapOfPairs, playerButtonGroup, suspendFunction2), buildDropdownItem(stringRes2, PlayerButtonType.bottomGroup, mapOfPairs, playerButtonGroup, suspendFunction2), buildDropdownItem(stringRes3, PlayerButtonType.leftGroup, mapOfPairs, playerButtonGroup, suspendFunction2)}), false, 2, null));
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            List list = (List) rememberedValue2;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 16.0f, 14.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new MultiFunctionAdapter(8)), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.currentCompoundKeyHash);
            LocalsSnapshot currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier rememberModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            // Emits the row node directly: start a reusable node, create it on first composition
            // or reuse the existing one, then apply measure policy, composition locals, compound
            // key hash and modifier, each only when it differs.
            composerImpl.startReusableNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 composableIconLambda = ComposeDefaults.setMeasurePolicy;
            StreamaUtils.setIfChanged(composerImpl, composableIconLambda, rowPolicy);
            Function2 composableIconLambda2 = ComposeDefaults.setLocalMap;
            StreamaUtils.setIfChanged(composerImpl, composableIconLambda2, currentCompositionLocalScope);
            Integer compositeKeyHash = hashCode;
            Function2 composableIconLambda3 = ComposeDefaults.setCompositeKeyHash;
            StreamaUtils.setIfChanged(composerImpl, composableIconLambda3, compositeKeyHash);
            StreamaUtils.provideDefaultSemantics(composerImpl);
            Function2 composableIconLambda4 = ComposeDefaults.setModifier;
            StreamaUtils.setIfChanged(composerImpl, composableIconLambda4, rememberModifier);
            String stringRes4 = StringResources.getStringRes(composerImpl, R.string.settings_player_button_visibility);
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            TextStyle headline1 = miuixTheme.getTextStyles(composerImpl, 6).getHeadline1();
            long onSurface_0d7_KjU = miuixTheme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
            TextKt.Text_Nvy7gAk(stringRes4, new WeightSpec(1.0f, true), onSurface_0d7_KjU, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline1, composerImpl, 0, 0, 131064);
            // A centered box, emitted with the same node steps as the row, holds both the icon
            // button and the popup.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode2 = Long.hashCode(composerImpl.currentCompoundKeyHash);
            LocalsSnapshot currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
            Modifier rememberModifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.setIfChanged(composerImpl, composableIconLambda, boxPolicy);
            StreamaUtils.setIfChanged(composerImpl, composableIconLambda2, currentCompositionLocalScope2);
            BuilderUtils.setCompositeKeyHash(hashCode2, composerImpl, composableIconLambda3, composerImpl);
            StreamaUtils.setIfChanged(composerImpl, composableIconLambda4, rememberModifier2);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == composerDefaults) {
                rememberedValue3 = new StateActionLambda(mutableStateHolder, 15);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The button is sized 40 through SizeModifiers.size, and its remembered action is
            // built over the popup flag.
            IconButtonKt.IconButton_0xlP5wg((ClickAction) rememberedValue3, SizeModifiers.size(modifierCompanion, 40.0f), false, false, 0L, 0.0f, 0.0f, 0.0f, PlaybackSettingsPartsKt.getPlayerButtonMenuIcon(), composerImpl, 100663350, 252);
            boolean booleanValue = ((Boolean) mutableStateHolder.getValue()).booleanValue();
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == composerDefaults) {
                rememberedValue4 = new StateActionLambda(mutableStateHolder, 16);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // The popup is visible while the flag is true. i2 & 112 keeps dropdownColors' bits in
            // slot one, which in the popup's second bit word belongs to its twelfth argument,
            // dropdownColors.
            OverlayCascadingListPopupKt.OverlayCascadingListPopup_EP_iJ18(booleanValue, list, (ClickAction) rememberedValue4, null, null, null, null, false, null, 220.0f, false, dropdownColors, false, composerImpl, 817889664, i2 & 112 | 384, 1400);
            // Closes the box node, then the row node, in reverse order of opening.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new PlaybackSettingsCards.ButtonGroupsRestart(i, playerButtonGroup, dropdownColors, suspendFunction2);
        }
    }

    /**
     * The int comes first and holds the caller's changed bits. list is the current sort order,
     * function1 is the function given a new order, and clickAction is passed to both the dialog
     * and its content.
     */
    public static final void VersionSortDialog(final int i, Composer composer, final ClickAction clickAction, final Function1 function1, final List list) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1886933092);
        // Only list (bits 1-2) and function1 (bits 4-5) are compared here; clickAction's bits come
        // from the caller through i.
        int i2 = (composerImpl.changed(list) ? 4 : 2) | i | (composerImpl.changedInstance(function1) ? 32 : 16);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            BasicComponentColors createTitleColors = DanmakuSettingsUiKt.createTitleColors(composerImpl);
            final BasicComponentColors createSummaryColors = DanmakuSettingsUiKt.createSummaryColors(composerImpl);
            final DropdownColors createDropdownColors = DanmakuSettingsUiKt.createDropdownColors(composerImpl);
            // All sort features, labelled below in the same order; nine ordinals have labels.
            final List allFeatureTypes = VideoFilterUtils.allFeatureTypes();
            Iterable iterable = allFeatureTypes;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                int ordinal = ((SortPreference) it.next()).ordinal();
                String str = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        if (ordinal != 6) {
                                            if (ordinal != 7) {
                                                if (ordinal == 8) {
                                                    str = "小文件";
                                                } else {
                                                    MultiFunctionAdapter.throwAbort();
                                                    return;
                                                }
                                            } else {
                                                str = "大文件";
                                            }
                                        } else {
                                            str = "低帧率";
                                        }
                                    } else {
                                        str = "高帧率";
                                    }
                                } else {
                                    str = "低码率";
                                }
                            } else {
                                str = "高码率";
                            }
                        } else {
                            str = "SDR";
                        }
                    } else {
                        str = "HDR";
                    }
                } else {
                    str = "杜比视界";
                }
                arrayList.add(str);
            }
            // Computed from the current order and passed first to the content lambda.
            final List distinctFeaturesExcluding = VideoFilterUtils.distinctFeaturesExcluding(list);
            // The first argument true keeps the dialog shown whenever this composable runs, so the
            // caller controls it by calling this or not. The title and summary are fixed strings.
            OverlayDialogKt.OverlayDialog_k3vBe_k(true, null, "版本选择偏好", 0L, "按优先级排列多个视频版本，越靠前越先比较。", 0L, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground_0d7_KjU(), false, clickAction, null, 0L, 0L, false, false, 0.0f, null, null, (Function2) ChangedBits.rememberComposableLambda(-1861689587, new PlaybackSettingsCards.VersionSortContent(distinctFeaturesExcluding, clickAction, allFeatureTypes, arrayList, createTitleColors, createSummaryColors, createDropdownColors, function1), composerImpl), composerImpl, 100688262, 12582912, 130730);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block calls the dialog again with the same list, function1, clickAction
            // and bits.
            endRestartGroup.updateBlock = new PlaybackSettingsCards.VersionSortRestart(list, function1, clickAction, i);
        }
    }

    /**
     * Builds one parent menu item titled str, with one child item per button type in list order.
     * An empty list yields a parent with no children.
     */
    public static final DropdownItem buildDropdownItem(String str, List list, Map map, PlayerButtonGroup playerButtonGroup, SuspendFunction2 suspendFunction2) {
        Iterable<PlayerButtonType> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PlayerButtonType playerButtonType : iterable) {
            // A type not in the label map shows its defaultLabel instead.
            String str2 = (String) map.get(playerButtonType);
            if (str2 == null) {
                str2 = playerButtonType.defaultLabel;
            }
            // Each child's selected mark is playerButtonGroup.isSelected at build time. Its action
            // is a ButtonVisibilityToggle carrying the suspend function, the type and the group.
            arrayList.add(new DropdownItem(str2, false, playerButtonGroup.isSelected(playerButtonType), new ButtonVisibilityToggle(suspendFunction2, playerButtonType, playerButtonGroup, 0), null, null, null, 114, null));
        }
        // The parent gets no action of its own; only its children carry toggles.
        return new DropdownItem(str, false, false, null, null, null, arrayList, 58, null);
    }
}
