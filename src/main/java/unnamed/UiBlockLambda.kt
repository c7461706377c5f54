/*
 * Renders one of many small composable UI blocks, or routes a tapped link, through a single
 * three-argument function object whose integer kind picks the branch in invoke. Each instance
 * carries four untyped captures that every branch casts to the types it expects, so the
 * constructor used and the kind must agree with those casts. Most rendering branches follow one
 * pattern: decode the change bits, skip or emit layout nodes, and cache click handlers in
 * remembered slots keyed on the captures they use. Several kinds forward to private methods or
 * page classes, and the default branch parses a link and navigates.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import android.content.Context
import android.os.Build
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth

import com.lantatro.streama.R
import com.lantatro.streama.core.source.SourceRef
import com.lantatro.streama.core.widget.model.WidgetModule
import com.lantatro.streama.core.widget.model.WidgetParam
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import com.lantatro.streama.navigation.MotionRouteKey
import com.lantatro.streama.navigation.StreamaRoute.Detail
import com.lantatro.streama.navigation.StreamaRoute.Player

import java.net.URLDecoder
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import top.yukonga.miuix.kmp.basic.BasicComponentColors
import unnamed.MiuixLoweredCalls as ButtonDefaults
import unnamed.MiuixLoweredCalls as ButtonKt
import top.yukonga.miuix.kmp.basic.DropdownColors
import unnamed.MiuixLoweredCalls as IconKt
import top.yukonga.miuix.kmp.basic.PopupPositionProvider
import unnamed.MiuixLoweredCalls as SurfaceKt
import top.yukonga.miuix.kmp.basic.SwitchColors
import top.yukonga.miuix.kmp.basic.TabRowColors
import unnamed.MiuixTabRowDefaultsValues as TabRowDefaults
import unnamed.MiuixLoweredCalls as TabRowKt
import unnamed.MiuixLoweredCalls as TextKt
import top.yukonga.miuix.kmp.blur.Backdrop
import unnamed.MiuixLoweredCalls as OverlayCascadingListPopupKt
import unnamed.MiuixLoweredCalls as OverlayDropdownPreferenceKt
import unnamed.MiuixLoweredCalls as SwitchPreferenceKt
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape
import top.yukonga.miuix.kmp.theme.Colors
import unnamed.MiuixThemeValues as MiuixTheme
import top.yukonga.miuix.kmp.window.WindowListPopupKt

/**
 * Shared composable block; [kind] selects which UI block [invoke] renders.
 */
class UiBlockLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : ThreeArgFunction {

    /**
     * Kind is fixed at 2 here. The parameters arrive in a different order from the fields, but
     * each is stored under its own name, so a caller picks this overload by the static types of
     * its arguments. Branch 2 later casts these same fields to Compose state and launcher types,
     * so the values passed must also satisfy those casts.
     */
    constructor(fourth: MutableValueState?, first: List<*>?, second: MutableValueState?, third: ExportHandle?) :
        this(2, first, second, third, fourth)

    /**
     * Same field mapping, with kind supplied by the caller. This overload differs from the next
     * two only in parameter types and order. That lets call sites with a MutableValueState in
     * different positions resolve without casts.
     */
    constructor(first: Any?, fourth: MutableValueState?, second: Any?, third: Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * Overload for call sites whose MutableValueState is the third argument. It still lands in the
     * fourth field, which is where the state-reading branches look for it.
     */
    constructor(first: Any?, second: Any?, fourth: MutableValueState?, third: Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * Fully untyped overload. The caller must pass values whose runtime types match the casts of
     * the branch named by kind. Otherwise the cast in that branch throws a ClassCastException when
     * the block is invoked, not when it is built.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * Fixes kind 3, the label branch. first must be a TwoArgFunction that yields the label string,
     * third is an optional trailing slot and fourth an optional click handler. second is stored,
     * but branch 3 never reads it.
     */
    constructor(first: TwoArgFunction?, second: LabelOwner?, third: ThreeArgFunction?, fourth: NoArgFunction?) :
        this(3, first, second, third, fourth)

    /**
     * Kind 10 lays out the options of a ChoiceGroup as a column spaced 6 units apart. It marks as
     * selected each option whose key equals selectedKey, using null-aware equality, so a null
     * selectedKey matches only options whose key is also null.
     */
    private fun optionColumn(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val group = first as ChoiceGroup
        val selectedKey = second as String?
        val selectionState = fourth as MutableValueState
        val onSelect = third as OneArgFunction?
        val changed = changedArg as Int
        // The block skips only when the masked bits equal 16, and shouldExecute then decides using
        // bit 0. Example: changed 16 gives 16 and 0x11 = 16, so nothing is re-emitted unless
        // forced. Changed 17 gives 17, so the block runs.
        val shouldRender = (changed and 0x11) != 16
        val composer = composerArg as UiComposerImpl
        if (composer.shouldExecute(changed and 1, shouldRender)) {
            val policy = ColumnPolicies.columnMeasurePolicy(
                SpacedArrangement(6.0f, true, SharedLambda(8)), UiConstants.start, composer, 0
            )
            // The key hash, the current locals and the materialized modifier are all read before
            // the node is opened. The setters below then push them onto that node in this fixed
            // order.
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val modifier = ModifierMaterializer.materialize(composer, ModifierRoot.instance)
            // Opens a reusable layout node, creating it only while the composer is inserting and
            // reusing it otherwise, so the node tree stays aligned with the slot table. It must be
            // closed by the end(true) further down.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, UiConstants.setMeasurePolicy, policy)
            NodeUpdater.set(composer, UiConstants.setLocalMap, localMap)
            NodeUpdater.set(composer, UiConstants.setKeyHash, keyHash)
            NodeUpdater.updateKeyHash(composer)
            NodeUpdater.set(composer, UiConstants.setModifier, modifier)
            // A replace group wraps the loop. The per-option remembered slots then live inside it,
            // and a change in the number of options does not shift the slots of anything emitted
            // after the loop.
            composer.startReplaceGroup(-1673447035)
            // Options are drawn in list order. An empty option list still opens and closes both
            // the group and the column, giving an empty column.
            for (option in group.options as List<OptionItem>) {
                val isSelected = Checks.areEqual(option.key, selectedKey)
                // The handler is rebuilt when the selection state, onSelect or this option
                // changes. The non-short-circuit or makes sure all three changed calls run,
                // because each reads and updates its own stored slot.
                val invalid = composer.changed(selectionState) or composer.changed(onSelect) or composer.changed(option)
                var onClick = composer.rememberedValue()
                // RememberSentinel.EMPTY marks a slot that has never been written. A fresh slot
                // therefore always builds the handler, even when nothing is reported as changed.
                if (invalid || onClick === RememberSentinel.EMPTY) {
                    onClick = SelectItemAction(onSelect, option, selectionState, 15)
                    composer.updateRememberedValue(onClick)
                }
                // The option row gets the remembered SelectItemAction with tag 15, which closes
                // over onSelect, the option and the selection state.
                SettingRows.optionItem(option, isSelected, onClick as NoArgFunction, composer, 0)
            }
            // end(false) closes the replace group and end(true) closes the column node. Swapping
            // or dropping either call unbalances the composer's groups.
            composer.end(false)
            composer.end(true)
        } else {
            // When skipped, the composer jumps to the end of this group and keeps the nodes it
            // emitted last time.
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Kind 11 draws a glass-styled button inside a box that opens a cascading popup of menuItems,
     * with expanded holding the open flag. Both handlers are remembered with no keys, so they keep
     * the first state object they captured for as long as this slot lives.
     */
    private fun glassMenuButton(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val backdrop = first as Backdrop?
        val menuItems = second as List<*>?
        val expanded = fourth as MutableValueState
        val colors = third as Colors?
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = composerArg as UiComposerImpl
        if (composer.shouldExecute(changed and 1, shouldRender)) {
            val policy = BoxPolicies.boxMeasurePolicy(UiConstants.topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val modifier = ModifierMaterializer.materialize(composer, ModifierRoot.instance)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, UiConstants.setMeasurePolicy, policy)
            NodeUpdater.set(composer, UiConstants.setLocalMap, localMap)
            NodeUpdater.set(composer, UiConstants.setKeyHash, keyHash)
            NodeUpdater.updateKeyHash(composer)
            NodeUpdater.set(composer, UiConstants.setModifier, modifier)
            var openAction = composer.rememberedValue()
            val empty = RememberSentinel.EMPTY
            if (openAction === empty) {
                // Tags 6 and 7 select two different behaviours of StateToggleAction over the same
                // expanded state. The button uses the first, and the popup's dismissal uses the
                // second.
                openAction = StateToggleAction(expanded, 6)
                composer.updateRememberedValue(openAction)
            }
            // The button's content is a remembered composable lambda that renders with colors. It
            // is remembered under a fixed key, and ColoredContent tag 19 picks what it draws.
            GlassButtons.button(
                openAction as NoArgFunction, backdrop, null, false, false, 0L,
                ComposableLambdas.remember(-459589014, ColoredContent(colors, 19), composer), composer, 1572870, 60
            )
            // Reading the state during composition subscribes this block to it. A change of
            // expanded therefore recomposes the block and shows or hides the popup.
            val isExpanded = expanded.getValue() as Boolean
            var dismissAction = composer.rememberedValue()
            if (dismissAction === empty) {
                dismissAction = StateToggleAction(expanded, 7)
                composer.updateRememberedValue(dismissAction)
            }
            // The popup is aligned to the end edge and gets the same dismiss handler on every
            // composition. menuItems may be null and is passed through unchanged.
            OverlayCascadingListPopupKt.OverlayCascadingListPopup_EP_iJ18(
                isExpanded, menuItems, dismissAction as NoArgFunction, null, null, null,
                PopupPositionProvider.Align.End, false, DpValue(400.0f), 0.0f, false, null, false, composer, 102236544, 0,
                7864
            )
            // Closes the box node that holds both the button and the popup.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Kind 12 draws a watch-history card. A column holds a poster box with a corner badge,
     * followed by a padded text column with the title and a detail line. The nodes nest as
     * follows: outer column, poster box, badge box (closed twice), then the text column (closed),
     * then the outer column (closed).
     */
    private fun historyCard(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val entry = first as HistoryEntry
        val motionKey = second as MotionKey?
        val badgeContent = third as NoArgFunction?
        val colors = fourth as HistoryColors
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = composerArg as UiComposerImpl
        if (composer.shouldExecute(changed and 1, shouldRender)) {
            val start = UiConstants.start
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val root = ModifierRoot.instance
            val modifier = ModifierMaterializer.materialize(composer, root)
            composer.startReusableNode()
            val inserting = composer.inserting
            val layoutNode = NodeConstructors.layoutNode
            if (inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiConstants.setMeasurePolicy
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = UiConstants.setLocalMap
            NodeUpdater.set(composer, setLocalMap, localMap)
            val setKeyHash = UiConstants.setKeyHash
            NodeUpdater.set(composer, setKeyHash, keyHash)
            NodeUpdater.updateKeyHash(composer)
            val setModifier = UiConstants.setModifier
            NodeUpdater.set(composer, setModifier, modifier)
            val topStart = UiConstants.topStart
            // The poster box opens as the first child of the column, with a top-start box policy
            // and an unmodified root modifier.
            val boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocalMap = composer.currentLocalMap()
            val boxModifier = ModifierMaterializer.materialize(composer, root)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy)
            NodeUpdater.set(composer, setLocalMap, boxLocalMap)
            ComposeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, setModifier, boxModifier)
            // The poster fills the width at a fixed height of 162 and receives motionKey, which
            // may be null.
            PosterImages.poster(
                entry.imageUrl, entry.title,
                SizeModifiers.height(root.fillMaxWidth(1.0f), 162.0f), motionKey, composer, 384
            )
            val topEnd = UiConstants.topEnd
            // The badge box is aligned to the top-end corner of the poster box and inset by 4
            // units. The badge draws badgeContent, which may be null.
            val badgeModifier = PaddingModifiers.padding(BoxScopeImpl.INSTANCE.align(root, topEnd), 4.0f)
            val badgePolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val badgeKeyHash = composer.compoundKeyHash.hashCode()
            val badgeLocalMap = composer.currentLocalMap()
            val materializedBadge = ModifierMaterializer.materialize(composer, badgeModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, badgePolicy)
            NodeUpdater.set(composer, setLocalMap, badgeLocalMap)
            ComposeHelpers.setKeyHash(badgeKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, setModifier, materializedBadge)
            HistoryWidgets.cornerBadge(badgeContent, composer, 0)
            // The first end closes the badge box and the second closes the poster box. The text
            // column then opens as a sibling inside the outer column.
            composer.end(true)
            composer.end(true)
            val textModifier = PaddingModifiers.padding(root, 8.0f)
            // The text column is padded by 8 and spaces its children 4 units apart.
            val textPolicy = ColumnPolicies.columnMeasurePolicy(
                SpacedArrangement(4.0f, true, SharedLambda(8)), start, composer, 0
            )
            val textKeyHash = composer.compoundKeyHash.hashCode()
            val textLocalMap = composer.currentLocalMap()
            val materializedText = ModifierMaterializer.materialize(composer, textModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, textPolicy)
            NodeUpdater.set(composer, setLocalMap, textLocalMap)
            ComposeHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, setModifier, materializedText)
            val title = entry.title
            val theme = MiuixTheme
            val titleStyle = theme.getTextStyles(composer, 6).getBody2()
            TextKt.Text_Nvy7gAk(
                title, null, colors.titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                titleStyle, composer, 0, 24960, 110586
            )
            // Season and episode each open a replace group whose key differs by branch. This keeps
            // the slot table aligned when a value switches between null and present. The formatted
            // label is read from resources inside the group.
            val season = entry.seasonNumber
            val seasonText: String?
            if (season == null) {
                composer.startReplaceGroup(-167601708)
                composer.end(false)
                seasonText = null
            } else {
                composer.startReplaceGroup(-167601707)
                seasonText = UiResources.formatString(R.string.hot_season_number, arrayOf<Any?>(season.toInt()), composer)
                composer.end(false)
            }
            val episode = entry.episodeNumber
            val episodeText: String?
            if (episode == null) {
                composer.startReplaceGroup(-167518349)
                composer.end(false)
                episodeText = null
            } else {
                composer.startReplaceGroup(-167518348)
                episodeText = UiResources.formatString(R.string.hot_episode_number, arrayOf<Any?>(episode.toInt()), composer)
                composer.end(false)
            }
            // Joins whichever of the two labels exist with a single space. Example: season 2 and
            // episode 5 give both formatted labels separated by a space, episode 3 alone gives
            // just its label, and both null give an empty string.
            var progressText = CollectionText.joinToString(
                ArrayHelpers.filterNotNull(arrayOf(seasonText, episodeText)), " ", null, null, null, 62
            )
            // A completed entry replaces the progress with the completed string, read inside its
            // own group. Otherwise a blank progress falls back to the subtitle, and a null
            // subtitle to an empty string.
            if (entry.completed) {
                progressText = ComposeHelpers.groupString(composer, -282494715, R.string.hot_history_completed, composer, false)
            } else {
                composer.startReplaceGroup(-282492794)
                composer.end(false)
                if (TextHelpers.isBlank(progressText)) {
                    progressText = entry.subtitle ?: ""
                }
            }
            // Builds the detail line from the non-blank progress and the formatted watch time,
            // separated by a middle dot. The leading null is always dropped by the filter.
            // Example: a blank progress gives only the time, while a progress plus a time gives
            // both around the dot.
            val detailText = CollectionText.joinToString(
                ArrayHelpers.filterNotNull(
                    arrayOf(
                        null,
                        if (TextHelpers.isBlank(progressText)) null else progressText,
                        HistoryWidgets.formatTime(entry.watchedAt, composer)
                    )
                ),
                " \u00b7 ", null, null, null, 62
            )
            val detailStyle = theme.getTextStyles(composer, 6).getBody2()
            TextKt.Text_Nvy7gAk(
                detailText, null, colors.subtitleColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                detailStyle, composer, 0, 24960, 110586
            )
            // Closes the text column, then the outer column opened at the top of the card.
            composer.end(true)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }


    /**
     * Kind 14 shows a glass back button only while pageIndex holds 1. Any other value emits an
     * empty replace group with its own key, so the slot layout stays stable when the page changes.
     */
    private fun backButtonSlot(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val backdrop = first as Backdrop?
        val pageIndex = fourth as MutableValueState
        val backState = second as MutableValueState?
        val colors = third as Colors?
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = composerArg as UiComposerImpl
        if (composer.shouldExecute(changed and 1, shouldRender)) {
            // pageIndex is read as any Number and compared after toInt. A value of 1.9 would also
            // truncate to 1 and show the button.
            if ((pageIndex.getValue() as Number).toInt() == 1) {
                composer.startReplaceGroup(-938683627)
                var backAction = composer.rememberedValue()
                if (backAction === RememberSentinel.EMPTY) {
                    // The StateAction with tag 3 is remembered with no keys, so it keeps the
                    // backState captured on the first composition inside this group.
                    backAction = StateAction(backState, 3)
                    composer.updateRememberedValue(backAction)
                }
                GlassButtons.button(
                    backAction as NoArgFunction, backdrop, null, false, false, 0L,
                    ComposableLambdas.remember(-1252336795, ColoredContent(colors, 27), composer), composer, 1572870, 60
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-938156038)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Kind 16 draws a full-width row with the current sync provider's name. Tapping it opens a
     * list popup of provider choices anchored at the bottom-start. Ordinal 0 and ordinal 1 each
     * map to one fixed name.
     */
    private fun syncServiceRow(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val provider = first as SyncProvider
        val popupVisible = fourth as MutableValueState
        val options = second as SyncOptions?
        val actions = third as SettingsActions?
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = composerArg as UiComposerImpl
        if (composer.shouldExecute(changed and 1, shouldRender)) {
            val rowModifier = ModifierRoot.instance.fillMaxWidth(1.0f)
            val policy = BoxPolicies.boxMeasurePolicy(UiConstants.topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val modifier = ModifierMaterializer.materialize(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, UiConstants.setMeasurePolicy, policy)
            NodeUpdater.set(composer, UiConstants.setLocalMap, localMap)
            NodeUpdater.set(composer, UiConstants.setKeyHash, keyHash)
            NodeUpdater.updateKeyHash(composer)
            NodeUpdater.set(composer, UiConstants.setModifier, modifier)
            // Any ordinal other than 0 or 1 goes to throwNoWhenBranch. If that call returns, the
            // method returns null instead of the unit result.
            val ordinal = provider.ordinal
            val providerName: String
            if (ordinal != 0) {
                if (ordinal != 1) {
                    SharedLambda.throwNoWhenBranch()
                    return null
                }
                providerName = "SIMKL"
            } else {
                providerName = "Trakt"
            }
            // The open and dismiss handlers are both keyed on popupVisible and use tags 17 and 18
            // of StateAction. Each remember reads its own slot in turn, so the two blocks must
            // keep this order.
            val openChanged = composer.changed(popupVisible)
            var openAction = composer.rememberedValue()
            val empty = RememberSentinel.EMPTY
            if (openChanged || openAction === empty) {
                openAction = StateAction(popupVisible, 17)
                composer.updateRememberedValue(openAction)
            }
            // The row's label is a fixed string, and the value shown is providerName.
            SettingsWidgets.valueRow("\u540c\u6b65\u670d\u52a1", providerName, openAction as NoArgFunction, composer, 6, 2)
            // The popup stays shown while this read returns true. Because the state is read here,
            // a change recomposes the row.
            val isVisible = popupVisible.getValue() as Boolean
            val align = PopupPositionProvider.Align.BottomStart
            val dismissChanged = composer.changed(popupVisible)
            var dismissAction = composer.rememberedValue()
            if (dismissChanged || dismissAction === empty) {
                dismissAction = StateAction(popupVisible, 18)
                composer.updateRememberedValue(dismissAction)
            }
            // The popup content is a remembered composable lambda built from options, provider,
            // the visibility state and actions. It is remembered under a fixed key, so its
            // captures come from the composition that first created it.
            WindowListPopupKt.WindowListPopup_vVIMruY(
                isVisible, null, null, align, false, dismissAction as NoArgFunction, null, null,
                0.0f,
                ComposableLambdas.remember(-1938441824, SyncPopupContent(options, provider, popupVisible, actions, 0), composer),
                composer, 805309440, 470
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Kind 17 builds three remembered callbacks for one entry and hands them to the editor row.
     * Each one is keyed on its own callback plus the identity of entry, so a new entry object
     * rebuilds all three even when the callbacks are unchanged.
     */
    private fun entryRow(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val entry = first as EntryModel?
        val onOpen = second as OneArgFunction?
        val onChange = third as TwoArgFunction?
        val onRemove = fourth as OneArgFunction?
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = composerArg as UiComposerImpl
        if (composer.shouldExecute(changed and 1, shouldRender)) {
            val openChanged = composer.changed(onOpen) or composer.changedInstance(entry)
            var openAction = composer.rememberedValue()
            val empty = RememberSentinel.EMPTY
            if (openChanged || openAction === empty) {
                // ItemCallbackAction tag 0 binds onOpen to this entry, and tag 1 below binds
                // onRemove. ValueChangeAction tag 21 adapts the two-argument onChange into a
                // one-argument value callback.
                openAction = ItemCallbackAction(onOpen, entry, 0)
                composer.updateRememberedValue(openAction)
            }
            val onOpenClick = openAction as NoArgFunction
            val changeChanged = composer.changed(onChange) or composer.changedInstance(entry)
            var changeAction = composer.rememberedValue()
            if (changeChanged || changeAction === empty) {
                changeAction = ValueChangeAction(onChange, entry, 21)
                composer.updateRememberedValue(changeAction)
            }
            val onValueChange = changeAction as OneArgFunction
            val removeChanged = composer.changed(onRemove) or composer.changedInstance(entry)
            var removeAction = composer.rememberedValue()
            if (removeChanged || removeAction === empty) {
                removeAction = ItemCallbackAction(onRemove, entry, 1)
                composer.updateRememberedValue(removeAction)
            }
            WidgetEditors.entryRow(entry, onOpenClick, onValueChange, removeAction as NoArgFunction, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Kind 18 edits a widget module's parameters as text fields, one per param, followed by a save
     * button. The current values live in a map inside the values state, keyed by each param's key.
     */
    private fun moduleParamsForm(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val editState = first as ModuleEditState
        val values = fourth as MutableValueState
        val module = second as WidgetModule?
        val onSave = third as OneArgFunction?
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = composerArg as UiComposerImpl
        if (composer.shouldExecute(changed and 1, shouldRender)) {
            val policy = ColumnPolicies.columnMeasurePolicy(
                SpacedArrangement(6.0f, true, SharedLambda(8)), UiConstants.start, composer, 0
            )
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val modifier = ModifierMaterializer.materialize(composer, ModifierRoot.instance)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, UiConstants.setMeasurePolicy, policy)
            NodeUpdater.set(composer, UiConstants.setLocalMap, localMap)
            NodeUpdater.set(composer, UiConstants.setKeyHash, keyHash)
            NodeUpdater.updateKeyHash(composer)
            NodeUpdater.set(composer, UiConstants.setModifier, modifier)
            composer.startReplaceGroup(922887707)
            // The loop sits inside a replace group, so the per-field handlers do not shift the
            // save button's remembered slot when the number of params changes.
            for (param in editState.params as Iterable<WidgetParam>) {
                // A key missing from the map, or mapped to null, shows as an empty field. Example:
                // values {a=1} with params a and b shows 1 and an empty string.
                var value = (values.getValue() as Map<*, *>)[param.key] as String?
                if (value == null) {
                    value = ""
                }
                // Each field's handler is rebuilt when the values state object or that param
                // changes. It writes edits back through ValueChangeAction tag 23, which holds
                // both.
                val paramChanged = composer.changed(values) or composer.changedInstance(param)
                var changeAction = composer.rememberedValue()
                if (paramChanged || changeAction === RememberSentinel.EMPTY) {
                    changeAction = ValueChangeAction(values, param, 23)
                    composer.updateRememberedValue(changeAction)
                }
                WidgetEditors.paramField(param, value, changeAction as OneArgFunction, composer, 0)
            }
            val empty = RememberSentinel.EMPTY
            composer.end(false)
            // Save is keyed on the values state, the module's identity and onSave. SubmitAction
            // tag 7 combines all three when tapped.
            val saveChanged = composer.changed(values) or composer.changedInstance(module) or composer.changed(onSave)
            var saveAction = composer.rememberedValue()
            if (saveChanged || saveAction === empty) {
                saveAction = SubmitAction(values, module, onSave, 7)
                composer.updateRememberedValue(saveAction)
            }
            // The button is enabled only while editState.saving is false, so it cannot be pressed
            // again during a save. Its colors use the theme's primary color.
            ButtonKt.Button_eZJyerg(
                saveAction as NoArgFunction, null, !editState.saving, 0.0f, 0.0f, 0.0f,
                ButtonDefaults.buttonColors_ro_MJ88(
                    MiuixTheme.getColorScheme(composer, 6).getPrimary_0d7_KjU(), 0L, 0L, 0L, composer, 24576, 14
                ),
                null, null, null, UiSupport.saveLabel, composer, 0, 6, 954
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Kind 19 renders one chip per tag in list order, with all chips sharing the click and remove
     * callbacks. While adding is true, an extra add chip follows.
     */
    private fun tagChips(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val tags = first as List<String>
        val adding = fourth as MutableValueState
        val onTagClick = second as OneArgFunction?
        val onTagRemove = third as OneArgFunction?
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = composerArg as UiComposerImpl
        if (composer.shouldExecute(changed and 1, shouldRender)) {
            // A replace group holds the chip loop, so the add chip's remembered handler keeps its
            // slot whatever the tag count.
            composer.startReplaceGroup(-748701647)
            for (tag in tags) {
                TagChips.chip(tag, onTagClick, onTagRemove, composer, 0)
            }
            composer.end(false)
            // Each branch opens its own replace group key. Toggling adding therefore inserts or
            // removes only the add chip's group.
            if (adding.getValue() as Boolean) {
                composer.startReplaceGroup(-1734677053)
                val addingChanged = composer.changed(adding)
                var dismissAction = composer.rememberedValue()
                if (addingChanged || dismissAction === RememberSentinel.EMPTY) {
                    dismissAction = DismissAction(adding, 4)
                    composer.updateRememberedValue(dismissAction)
                }
                // DismissAction tag 4 is rebuilt when the adding state changes and is the add
                // chip's only handler.
                TagChips.addChip(true, dismissAction as NoArgFunction, composer, 6)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1734519449)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Kind 21 wraps a navigation tab's content in a box whose scale and alpha animate with
     * selection. It also adds a semantics block and click handling through SelectTabAction. Unlike
     * most blocks here, arg is the content lambda, and its change bits are folded into changed
     * before the skip decision.
     */
    private fun animatedTab(contentArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val tab = first as NavTab?
        val selectedTab = second as NavTab?
        val navigator = third as TabNavigator?
        val route = fourth as String?
        val content = contentArg as TwoArgFunction
        var changed = changedArg as Int
        // If the caller left bits 1 and 2 unset, this records 4 when content changed by identity
        // and 2 when it did not. Example: changedArg 16 with the same content becomes 18, and 18
        // and 0x13 = 18, so the block may skip. With a new content it becomes 20 and runs.
        if ((changed and 6) == 0) {
            changed = changed or if ((composerArg as UiComposerImpl).changedInstance(content)) 4 else 2
        }
        val shouldRender = (changed and 0x13) != 18
        val composer = composerArg as UiComposerImpl
        if (composer.shouldExecute(changed and 1, shouldRender)) {
            // Selection is tab equality with null-aware equals, so two null tabs count as
            // selected.
            val isSelected = Checks.areEqual(tab, selectedTab)
            val alphaSpec = MotionSchemes.spec(MotionToken.FastEffects, composer)
            val clickChanged = composer.changed(tab) or composer.changedInstance(navigator)
            var clickAction = composer.rememberedValue()
            val empty = RememberSentinel.EMPTY
            if (clickChanged || clickAction === empty) {
                clickAction = SelectTabAction(tab, navigator, 26)
                composer.updateRememberedValue(clickAction)
            }
            val onClick = clickAction as NoArgFunction
            // The starting value is chosen only on first composition. An unselected tab starts at
            // alpha 1 and a selected one at 0, so a tab that is selected at creation animates in
            // from invisible.
            var alphaHolder = composer.rememberedValue()
            if (alphaHolder === empty) {
                alphaHolder = UiFactory.animatable(if (!isSelected) 1.0f else 0.0f, 0.01f)
                composer.updateRememberedValue(alphaHolder)
            }
            val alpha = alphaHolder as AnimatedFloat
            val alphaChanged = composer.changedInstance(alpha) or composer.changedBoolean(isSelected) or
                composer.changedInstance(alphaSpec) or composer.changed(onClick)
            var alphaEffect = composer.rememberedValue()
            // The effect is rebuilt when the animatable, selection, spec or click handler changes.
            // It is launched keyed on isSelected, so each selection change restarts it.
            if (alphaChanged || alphaEffect === empty) {
                val effect = AlphaAnimationEffect(alpha, isSelected, alphaSpec, onClick, null)
                composer.updateRememberedValue(effect)
                alphaEffect = effect
            }
            Effects.launched(composer, alphaEffect as TwoArgFunction, isSelected)
            val alphaState = alpha.state
            val scaleSpec = MotionSchemes.spec(MotionToken.FastSpatial, composer)
            var scaleHolder = composer.rememberedValue()
            if (scaleHolder === empty) {
                // Scale starts at 1 for an unselected tab and 0.8 for a selected one. It runs on
                // the fast spatial spec, while alpha uses the fast effects spec.
                scaleHolder = UiFactory.animatable(if (!isSelected) 1.0f else 0.8f, 0.01f)
                composer.updateRememberedValue(scaleHolder)
            }
            val scale = scaleHolder as AnimatedFloat
            val scaleChanged = composer.changedInstance(scale) or composer.changedBoolean(isSelected) or
                composer.changedInstance(scaleSpec)
            var scaleEffect = composer.rememberedValue()
            if (scaleChanged || scaleEffect === empty) {
                scaleEffect = ScaleAnimationEffect(6, null, scale, scaleSpec, isSelected)
                composer.updateRememberedValue(scaleEffect)
            }
            Effects.launched(composer, scaleEffect as TwoArgFunction, isSelected)
            val scaleState = scale.state
            // Both axes read the same animated value, so the tab scales uniformly. These state
            // reads happen during composition, so each animation frame recomposes this block.
            val scaleX = (scaleState.valueState.getValue() as Number).toFloat()
            val scaleY = (scaleState.valueState.getValue() as Number).toFloat()
            val alphaValue = (alphaState.valueState.getValue() as Number).toFloat()
            val layered = UiSupport.graphicsLayer(
                ModifierRoot.instance, scaleX, scaleY, alphaValue, 0.0f, 0.0f, null, false, 1048568
            )
            // The semantics block is rebuilt when selection, tab or route changes. SemanticsAction
            // tag 5 receives all three.
            val semanticsChanged = composer.changedBoolean(isSelected) or composer.changed(tab) or composer.changed(route)
            var semanticsBlock = composer.rememberedValue()
            if (semanticsChanged || semanticsBlock === empty) {
                semanticsBlock = SemanticsAction(isSelected, route, tab, 5)
                composer.updateRememberedValue(semanticsBlock)
            }
            // Semantics wrap the graphics-layer modifier, so they apply to the scaled and faded
            // box.
            val tabModifier = Semantics.semantics(layered, false, semanticsBlock as OneArgFunction)
            val policy = BoxPolicies.boxMeasurePolicy(UiConstants.topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val modifier = ModifierMaterializer.materialize(composer, tabModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, UiConstants.setMeasurePolicy, policy)
            NodeUpdater.set(composer, UiConstants.setLocalMap, localMap)
            NodeUpdater.set(composer, UiConstants.setKeyHash, keyHash)
            NodeUpdater.updateKeyHash(composer)
            NodeUpdater.set(composer, UiConstants.setModifier, modifier)
            // changed and 0xe keeps only the three bits that describe the content argument and
            // passes them on for its own skip decision.
            ContentInvoker.invokeContent(changed and 0xe, content, composer, true)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Kind 23 is a modifier factory, not a rendering block: arg is the incoming modifier and the
     * result is a modifier. It draws a blinking cursor only when the window is focused, the field
     * has focus, the selection is collapsed and the brush is visible. Otherwise it returns
     * ModifierRoot.instance.
     */
    private fun cursorModifier(modifierArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val brush = first as FillBrush?
        val fieldState = second as FieldState
        val textValue = third as TextValue
        val selection = textValue.selection
        val layoutHolder = fourth as TextLayoutHolder?
        val modifier = modifierArg as UiModifier
        val composer = composerArg as UiComposerImpl
        // This outer replace group is closed by the final end(false), which both paths reach
        // before returning.
        composer.startReplaceGroup(-84507373)
        val blinkEnabled = composer.consume(Locals.cursorLocal) as Boolean
        val blinkChanged = composer.changedBoolean(blinkEnabled)
        var blinkHolder = composer.rememberedValue()
        val empty = RememberSentinel.EMPTY
        // The blink holder is recreated when the local cursor-blink flag changes. The new instance
        // then rekeys both remembered blocks below.
        if (blinkChanged || blinkHolder === empty) {
            blinkHolder = CursorBlink(blinkEnabled)
            composer.updateRememberedValue(blinkHolder)
        }
        val blink = blinkHolder as CursorBlink
        // A solid brush with color value 16 is the unspecified color, so no cursor is drawn.
        val visibleBrush = !(brush is SolidFill && brush.color == 16L)
        val result: UiModifier
        // All four conditions must hold together. A collapsed selection means start equals end, so
        // a range selection hides the cursor.
        if ((composer.consume(Locals.windowInfoLocal) as WindowInfo).isWindowFocused() && fieldState.hasFocus() &&
            TextRangeValue.isCollapsed(selection) && visibleBrush
        ) {
            composer.startReplaceGroup(-707487962)
            val text = textValue.text
            val range = TextRangeValue(selection)
            val blinkInstanceChanged = composer.changedInstance(blink)
            var restartEffect = composer.rememberedValue()
            if (blinkInstanceChanged || restartEffect === empty) {
                restartEffect = TextLayoutEffect(blink, null, 3)
                composer.updateRememberedValue(restartEffect)
            }
            // The effect is keyed on the text and the selection range, so the blink restarts
            // whenever the text changes or the cursor moves.
            Effects.launched2(text, range, restartEffect as TwoArgFunction, composer)
            // The draw block is rebuilt when the blink holder, layout holder, text value, field
            // state or brush changes. PointerInputBlock tag 19 receives all five.
            val drawChanged = composer.changedInstance(blink) or composer.changedInstance(layoutHolder) or
                composer.changed(textValue) or composer.changedInstance(fieldState) or composer.changed(brush)
            var drawBlock = composer.rememberedValue()
            if (drawChanged || drawBlock === empty) {
                val block = PointerInputBlock(blink, layoutHolder, textValue, fieldState, brush, 19)
                composer.updateRememberedValue(block)
                drawBlock = block
            }
            // The incoming modifier is extended with the cursor drawing only in this branch.
            result = ScreenParts.drawWithCursor(modifier, drawBlock as OneArgFunction)
            composer.end(false)
        } else {
            // The hidden branch opens an empty group with a different key, so switching between
            // the two branches keeps the slots aligned.
            composer.startReplaceGroup(-705473241)
            composer.end(false)
            result = ModifierRoot.instance
        }
        composer.end(false)
        return result
    }

    /**
     * Kind 24 draws an account card with a header row and an info column. In the header, signed in
     * shows the avatar, name, optional handle, status and a chevron. Signed out shows a fixed
     * title and the status. Any other state throws through invalidBranch.
     */
    private fun traktAccountCard(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val colors = first as Colors
        val accountState = fourth as MutableValueState
        val statusText = second as String?
        val description = third as String?
        val changed = changedArg as Int
        val start = UiConstants.start
        val shouldRender = (changed and 0x11) != 16
        val composer = composerArg as UiComposerImpl
        if (composer.shouldExecute(changed and 1, shouldRender)) {
            val root = ModifierRoot.instance
            val rowModifier = root.fillMaxWidth(1.0f)
            val centerVertically = UiConstants.centerVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val modifier = ModifierMaterializer.materialize(composer, rowModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val layoutNode = NodeConstructors.layoutNode
            if (inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiConstants.setMeasurePolicy
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
            val setLocalMap = UiConstants.setLocalMap
            NodeUpdater.set(composer, setLocalMap, localMap)
            val setKeyHash = UiConstants.setKeyHash
            NodeUpdater.set(composer, setKeyHash, keyHash)
            NodeUpdater.updateKeyHash(composer)
            val setModifier = UiConstants.setModifier
            NodeUpdater.set(composer, setModifier, modifier)
            // The account state is read during composition, so signing in or out recomposes the
            // card and swaps the header branch.
            val state = accountState.getValue() as AccountState
            val signedIn = state is SignedIn
            val top = Arrangement.Top
            if (signedIn) {
                composer.startReplaceGroup(524931026)
                val account = state as SignedIn
                val username = account.username
                val displayName = account.displayName
                val avatarUrl = account.avatarUrl
                // The avatar falls back to a fixed letter when displayName is null or empty.
                val initial = displayName?.firstOrNull()?.toString() ?: "T"
                Avatars.avatar(avatarUrl, initial, SizeModifiers.size(root, 48.0f), composer, 384)
                Spacers.spacer(composer, SizeModifiers.width(root, 12.0f))
                if (!(1.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero")
                }
                // The text column takes the remaining row width through a weight of 1 with fill.
                // This pushes the chevron to the row's end.
                val weight = WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocalMap = composer.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(layoutNode)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
                NodeUpdater.set(composer, setLocalMap, columnLocalMap)
                ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(composer, setModifier, columnModifier)
                // A null displayName shows a fixed default name in bold headline style.
                val name = displayName ?: "Trakt \u7528\u6237"
                val theme = MiuixTheme
                val headline = theme.getTextStyles(composer, 6).getHeadline1()
                TextKt.Text_Nvy7gAk(
                    name, null, colors.getOnSurface_0d7_KjU(), null, 0L, null, FontWeights.bold, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, headline, composer, 1572864, 24960, 110522
                )
                // The handle is shown only when username is non-null and differs from displayName,
                // compared case-sensitively. Example: username ann and displayName Ann give @ann,
                // while equal values hide it.
                if (username != null && username != displayName) {
                    composer.startReplaceGroup(740327376)
                    val handle = "@" + username
                    val handleStyle = theme.getTextStyles(composer, 6).getBody2()
                    TextKt.Text_Nvy7gAk(
                        handle, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, handleStyle, composer, 0, 24960, 110586
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(740718472)
                    composer.end(false)
                }
                val statusStyle = theme.getTextStyles(composer, 6).getBody2()
                TextKt.Text_Nvy7gAk(
                    statusText, null, colors.getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, statusStyle, composer, 0, 0, 131066
                )
                // Closes the text column. The spacer and chevron that follow are siblings inside
                // the row, and the next end(false) closes the signed-in replace group.
                composer.end(true)
                Spacers.spacer(composer, SizeModifiers.width(root, 8.0f))
                val chevron = AppIcons.chevron()
                val primary = colors.getPrimary_0d7_KjU()
                IconKt.Icon_ww6aTOc_2(chevron, null, SizeModifiers.size(root, 18.0f), primary, composer, 432, 0)
                composer.end(false)
            } else {
                // Only SignedOut may reach this branch. Any other non-SignedIn state throws before
                // a group opens.
                if (!Checks.areEqual(state, SignedOut.INSTANCE)) {
                    throw ComposeHelpers.invalidBranch(composer, 1263857704, false)
                }
                composer.startReplaceGroup(526977584)
                Spacers.spacer(composer, SizeModifiers.width(root, 14.0f))
                if (!(1.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero")
                }
                val weight = WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocalMap = composer.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(layoutNode)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
                NodeUpdater.set(composer, setLocalMap, columnLocalMap)
                ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(composer, setModifier, columnModifier)
                val theme = MiuixTheme
                val headline = theme.getTextStyles(composer, 6).getHeadline1()
                TextKt.Text_Nvy7gAk(
                    "Trakt \u8d26\u53f7", null, colors.getOnSurface_0d7_KjU(), null, 0L, null, FontWeights.bold, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, headline, composer, 1572870, 0, 131002
                )
                val statusStyle = theme.getTextStyles(composer, 6).getBody2()
                TextKt.Text_Nvy7gAk(
                    statusText, null, colors.getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, statusStyle, composer, 0, 0, 131066
                )
                // Closes the signed-out text column, then the signed-out replace group.
                composer.end(true)
                composer.end(false)
            }
            // Closes the header row opened before the branch. Both branches must leave the same
            // number of open groups for this to balance.
            composer.end(true)
            // A 12-unit spacer separates the header row from the info column.
            Spacers.spacer(composer, SizeModifiers.size(root, 12.0f))
            val infoModifier = root.fillMaxWidth(1.0f)
            // The info column fills the width and spaces the description and hint texts 6 units
            // apart.
            val infoPolicy = ColumnPolicies.columnMeasurePolicy(
                SpacedArrangement(6.0f, true, SharedLambda(8)), start, composer, 0
            )
            val infoKeyHash = composer.compoundKeyHash.hashCode()
            val infoLocalMap = composer.currentLocalMap()
            val materializedInfo = ModifierMaterializer.materialize(composer, infoModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, infoPolicy)
            NodeUpdater.set(composer, setLocalMap, infoLocalMap)
            ComposeHelpers.setKeyHash(infoKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, setModifier, materializedInfo)
            val theme = MiuixTheme
            val descriptionStyle = theme.getTextStyles(composer, 6).getBody1()
            TextKt.Text_Nvy7gAk(
                description, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066
            )
            val hintStyle = theme.getTextStyles(composer, 6).getBody2()
            TextKt.Text_Nvy7gAk(
                "", null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L,
                null, null, 0L, 2, false, 3, 0, null, hintStyle, composer, 6, 24960, 110586
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Kind 25 draws one full-width button driven by accountState. Signed out shows a login button
     * that starts auth through LoginAction. Signed in shows a logout button with secondary colors.
     * Any other state throws.
     */
    private fun traktAccountButton(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val authLauncher = first as AuthLauncher?
        val context = second as Context?
        val viewModel = third as AccountViewModel?
        val accountState = fourth as MutableValueState
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = composerArg as UiComposerImpl
        if (composer.shouldExecute(changed and 1, shouldRender)) {
            // The state is read during composition, so a login or logout swaps the button on the
            // next recomposition.
            val state = accountState.getValue() as AccountState
            val signedOut = Checks.areEqual(state, SignedOut.INSTANCE)
            val root = ModifierRoot.instance
            val empty = RememberSentinel.EMPTY
            if (signedOut) {
                composer.startReplaceGroup(-97292771)
                // The login handler is keyed on the identities of the launcher and the context, so
                // a new context object rebuilds it.
                val loginChanged = composer.changedInstance(authLauncher) or composer.changedInstance(context)
                var loginAction = composer.rememberedValue()
                if (loginChanged || loginAction === empty) {
                    loginAction = LoginAction(authLauncher, context, 0)
                    composer.updateRememberedValue(loginAction)
                }
                ButtonKt.Button_eZJyerg(
                    loginAction as NoArgFunction, root.fillMaxWidth(1.0f), false, 0.0f, 0.0f, 0.0f,
                    ButtonDefaults.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composer, 24576, 15), null, null,
                    null, SettingRows.loginLabel, composer, 48, 6, 956
                )
                composer.end(false)
            } else {
                // Only SignedIn is accepted here. Any other state throws through invalidBranch
                // before a group is opened.
                if (state !is SignedIn) {
                    throw ComposeHelpers.invalidBranch(composer, -97293974, false)
                }
                composer.startReplaceGroup(-97281650)
                val viewModelChanged = composer.changedInstance(viewModel)
                var logoutAction = composer.rememberedValue()
                if (viewModelChanged || logoutAction === empty) {
                    // A bound reference to the view model's logout method serves as the click
                    // handler. It is rebuilt when the view model instance changes.
                    val reference = BoundMethodRef(0, viewModel, AccountViewModel::class.java, "logout", "logout()V", 0, 2)
                    composer.updateRememberedValue(reference)
                    logoutAction = reference
                }
                ButtonKt.Button_eZJyerg(
                    logoutAction as NoArgFunction, root.fillMaxWidth(1.0f), false, 0.0f, 0.0f, 0.0f,
                    ButtonStyles.secondaryColors(0L, 0L, composer, 15),
                    null, null, null, SettingRows.logoutLabel, composer, 48, 6, 956
                )
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Dispatches on kind. Most rendering kinds read the three arguments as scope, composer and
     * change bits. Some read arg differently: kind 0 as a state holder, kind 3 as a label scope,
     * kind 21 as content and kind 23 as a modifier. The default branch reads all three as link,
     * link title and motion key, with no composer.
     */
    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val kind = this.kind
        // These shared values are read once per call so that the branches below can reuse them.
        val layoutNode = NodeConstructors.layoutNode
        val root = ModifierRoot.instance
        val weightValue = 1.0f
        val empty = RememberSentinel.EMPTY
        val unitResult = UnitResult.INSTANCE
        when (kind) {
            // Kind 0 sets up a lazy layout. It builds a remembered item-content factory and a
            // subcompose state on top of it, adds optional prefetching, and then calls
            // SubcomposeLayouts.layout. It has no skip check, so it runs on every invocation.
            0 -> {
                val prefetch = first as LazyPrefetch?
                var modifier = second as UiModifier
                val itemProvider = third as ItemProvider?
                val contentState = fourth as MutableValueState?
                val holder = arg as StateHolder?
                val composer = composerArg as UiComposerImpl
                // The factory is remembered with no keys, so it keeps the holder and toggle from
                // the first composition even if later calls pass different ones.
                var factoryHolder = composer.rememberedValue()
                if (factoryHolder === empty) {
                    val toggle = StateToggleAction(contentState, 4)
                    factoryHolder = ItemContentFactory(holder, toggle)
                    composer.updateRememberedValue(factoryHolder)
                }
                val factory = factoryHolder as ItemContentFactory
                var stateHolder = composer.rememberedValue()
                if (stateHolder === empty) {
                    val slots = SubcomposeSlots(factory)
                    stateHolder = SubcomposeState(slots)
                    composer.updateRememberedValue(stateHolder)
                }
                val subcomposeState = stateHolder as SubcomposeState
                // With a prefetch state, an outer and an inner replace group wrap the scheduler
                // choice. Without one, an empty group with a different key keeps the slots
                // aligned.
                if (prefetch != null) {
                    composer.startReplaceGroup(1743490539)
                    composer.startReplaceGroup(887527095)
                    val fingerprint = Build.FINGERPRINT
                    val scheduler: PrefetchScheduler
                    // A Build.FINGERPRINT equal to the shown literal selects a scheduler that does
                    // nothing. Any other value, including null, uses a view-based one.
                    if (fingerprint != null && fingerprint == "robolectric") {
                        composer.startReplaceGroup(1345548711)
                        var noopScheduler = composer.rememberedValue()
                        if (noopScheduler === empty) {
                            noopScheduler = NoopPrefetchScheduler()
                            composer.updateRememberedValue(noopScheduler)
                        }
                        scheduler = noopScheduler as NoopPrefetchScheduler
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1345729441)
                        val view = composer.consume(AndroidLocals.localView) as View
                        val viewChanged = composer.changed(view)
                        var cachedScheduler = composer.rememberedValue()
                        // The scheduler is cached on the view's tag, so every lazy layout under
                        // the same view shares one. A tag holding another type is treated as
                        // absent and overwritten.
                        if (viewChanged || cachedScheduler === empty) {
                            val tag = view.getTag(R.id.compose_prefetch_scheduler)
                            cachedScheduler = if (tag is PrefetchScheduler) tag else null
                            if (cachedScheduler == null) {
                                cachedScheduler = ViewPrefetchScheduler(view)
                                view.setTag(R.id.compose_prefetch_scheduler, cachedScheduler)
                            }
                            composer.updateRememberedValue(cachedScheduler)
                        }
                        scheduler = cachedScheduler as PrefetchScheduler
                        composer.end(false)
                    }
                    composer.end(false)
                    // The same four values serve as the disposable effect's keys and as the
                    // remember keys for its block.
                    val keys = arrayOf<Any?>(prefetch, factory, subcomposeState, scheduler)
                    val effectChanged = composer.changed(prefetch) or composer.changedInstance(factory) or
                        composer.changedInstance(subcomposeState) or composer.changedInstance(scheduler)
                    var prefetchEffect = composer.rememberedValue()
                    if (effectChanged || prefetchEffect === empty) {
                        prefetchEffect = PrefetchEffect(prefetch, factory, subcomposeState, scheduler, 8)
                        composer.updateRememberedValue(prefetchEffect)
                    }
                    // The disposable effect is disposed and restarted whenever any of prefetch,
                    // factory, subcompose state or scheduler changes.
                    Effects.disposable(keys, prefetchEffect as OneArgFunction, composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1744076749)
                    composer.end(false)
                }
                val layoutConfigVersion = LazyLayoutConfig.version
                if (prefetch != null) {
                    // The prefetch element is appended to the incoming modifier only when
                    // prefetching is on.
                    modifier = modifier.then(PrefetchModifierElement(prefetch))
                }
                // The measure content is rebuilt when the factory or item provider changes.
                // ItemContent tag 4 holds both.
                val contentChanged = composer.changed(factory) or composer.changed(itemProvider)
                var measureContent = composer.rememberedValue()
                if (contentChanged || measureContent === empty) {
                    measureContent = ItemContent(factory, itemProvider, 4)
                    composer.updateRememberedValue(measureContent)
                }
                SubcomposeLayouts.layout(subcomposeState, modifier, measureContent as TwoArgFunction, composer, 8)
                return unitResult
            }
            1 -> {
                // Kind 1 draws the favorite button for the selected media and toggles toggleState
                // when tapped.
                val media = first as SelectedMedia?
                val toggleState = fourth as MutableValueState?
                val lookupSource = second as MutableValueState?
                val lookupTarget = third as MutableValueState?
                val changed = changedArg as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = composerArg as UiComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    val mediaId: String? = media?.id
                    // The item counts as found only when it has an id and the lookup returns
                    // non-null. A null media or id gives both flags false. Example: an id with no
                    // match gives found false and hasId true.
                    val isFound = mediaId != null && MediaLookup.find(lookupSource, lookupTarget, mediaId) != null
                    val hasId = mediaId != null
                    // The toggle handler is rebuilt only when the toggle state object changes.
                    val toggleChanged = composer.changed(toggleState)
                    var toggleAction = composer.rememberedValue()
                    if (toggleChanged || toggleAction === empty) {
                        toggleAction = ToggleAction(toggleState, 2)
                        composer.updateRememberedValue(toggleAction)
                    }
                    FavoriteButtons.button(isFound, hasId, toggleAction as NoArgFunction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unitResult
            }
            // The log panel, moved to AppLogsPage.LogPanel.
            2 -> return AppLogsPage.LogPanel(fourth as androidx.compose.runtime.MutableState<*>, first as List<*>, second as androidx.compose.runtime.State<*>, third as androidx.activity.compose.ManagedActivityResultLauncher<*, *>).invoke(arg, composerArg, changedArg)
            3 -> {
                // Kind 3 draws a labelled row. The label comes from labelProvider at composition
                // time and must not be blank.
                val labelProvider = first as TwoArgFunction
                val trailing = third as ThreeArgFunction?
                val onClick = fourth as NoArgFunction?
                val labelScope = arg as LabelScope?
                var changed = changedArg as Int
                // Here bits 1 and 2 describe labelScope, set to 4 when it changed and 2 when it
                // did not. The skip test then checks 0x13 against 18.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as UiComposerImpl).changed(labelScope)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = composerArg as UiComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    // labelProvider is invoked as a composable with flags 0. A blank result goes
                    // to Requirements.fail before anything is rendered.
                    val label = labelProvider.invoke(composer, 0) as String
                    if (TextHelpers.isBlank(label)) {
                        Requirements.fail("Label must not be blank")
                    }
                    val renderer = Checks.labelRenderer
                    // Moves the labelScope bits into bits 10 to 12 of the renderer's flags.
                    // Example: changed 4 gives 4 shl 9 = 2048, and 2048 and 0x1c00 = 2048. Changed
                    // 2 gives 1024.
                    val flags = (changed shl 9) and 0x1c00
                    renderer.render(ModifierRoot.instance, label, true, labelScope, trailing, onClick, composer, flags)
                } else {
                    composer.skipToGroupEnd()
                }
                return unitResult
            }
            // The danmaku page's block group stands in DanmakuSettingsPage.BlockSection.
            4 -> return DanmakuSettingsPage.BlockSection(
                first as DanmakuSettings, second as CoroutineScope, third as PlayerSettingsStore, fourth as BasicComponentColors
            ).invoke(arg, composerArg, changedArg)
            // Kind 5 draws a detail section with the detail's episodes.
            5 -> {
                val detail = first as DetailInfo?
                val fallback = second as List<*>?
                val label = third as String?
                val extras = fourth as DetailExtras?
                val changed = changedArg as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = composerArg as UiComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    // Falls back to the given list when the detail is null or its episode list is
                    // null or empty. Example: a detail with an empty list shows fallback, which
                    // may itself be null.
                    val episodes = detail?.episodes?.ifEmpty { null } ?: fallback
                    DetailSections.section(
                        detail, episodes, label, extras?.note, true, DetailSections.defaultStyle(composer), composer, 24576, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unitResult
            }
            // Kind 6 draws a page row for a widget config. The two-argument onAction is adapted to
            // a one-argument handler by ForwardAction, which is rebuilt only when onAction
            // changes.
            6 -> {
                val config = first as WidgetPageRowConfig?
                val option = second as OptionItem?
                val section = third as HomeMediaSection?
                val onAction = fourth as TwoArgFunction?
                val changed = changedArg as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = composerArg as UiComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    val actionChanged = composer.changed(onAction)
                    var forwardAction = composer.rememberedValue()
                    if (actionChanged || forwardAction === empty) {
                        forwardAction = ForwardAction(2, onAction)
                        composer.updateRememberedValue(forwardAction)
                    }
                    ScreenParts.pageRow(config, option, section, true, forwardAction as OneArgFunction, composer, 3072)
                } else {
                    composer.skipToGroupEnd()
                }
                return unitResult
            }
            // Kind 7 draws the hero editor from the editor's current config, sources, items and
            // enabled flag. onChange is passed through unwrapped.
            7 -> {
                val editor = first as HeroEditorState
                val onChange = second as OneArgFunction?
                val onDone = third as NoArgFunction?
                val visibleState = fourth as MutableValueState?
                val changed = changedArg as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = composerArg as UiComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    val heroConfig: CustomHomeHeroConfig = editor.current.config
                    val sources = editor.sources
                    val items = editor.items
                    val enabled = editor.enabled
                    // The close action combines onDone with the visible state but is keyed only on
                    // onDone. A new visibleState object alone therefore does not rebuild it.
                    val doneChanged = composer.changed(onDone)
                    var closeAction = composer.rememberedValue()
                    if (doneChanged || closeAction === empty) {
                        closeAction = HeroEditAction(onDone, visibleState, 0)
                        composer.updateRememberedValue(closeAction)
                    }
                    UiFactory.heroEditor(heroConfig, sources, items, enabled, onChange, closeAction as NoArgFunction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unitResult
            }
            // Kind 8 passes its four captures straight to the option list and adds only the skip
            // check.
            8 -> {
                val options = first as List<*>?
                val selectedKey = second as String?
                val values = third as Map<*, *>?
                val onSelect = fourth as OneArgFunction?
                val changed = changedArg as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = composerArg as UiComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    SettingRows.optionList(options, selectedKey, values, onSelect, composer, 3072)
                } else {
                    composer.skipToGroupEnd()
                }
                return unitResult
            }
            // Kind 9 draws a row of three actions spaced 8 units apart: edit, a visibility toggle
            // and delete. Each has weight 1 with fill, so they share the width equally.
            9 -> {
                val onEdit = first as NoArgFunction?
                val config = second as WidgetPageRowConfig
                val onToggleVisibility = third as NoArgFunction?
                val onDelete = fourth as NoArgFunction?
                val changed = changedArg as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = composerArg as UiComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    val rowModifier = root.fillMaxWidth(1.0f)
                    val alignment = SharedLambda(8)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(SpacedArrangement(8.0f, true, alignment), UiConstants.top, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val modifier = ModifierMaterializer.materialize(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(layoutNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, UiConstants.setMeasurePolicy, rowPolicy)
                    NodeUpdater.set(composer, UiConstants.setLocalMap, localMap)
                    NodeUpdater.set(composer, UiConstants.setKeyHash, keyHash)
                    NodeUpdater.updateKeyHash(composer)
                    NodeUpdater.set(composer, UiConstants.setModifier, modifier)
                    val editIcon = AppIcons.edit.getValue() as IconVector
                    val rowScope = RowScopeImpl.INSTANCE
                    ActionButtons.action("\u7f16\u8f91", editIcon, onEdit, rowScope.weight(root, 1.0f, true), composer, 6)
                    // The middle action's label and icon follow config.visible. A visible row
                    // offers hiding, and a hidden one offers showing.
                    val visible = config.visible
                    ActionButtons.action(
                        if (visible) "\u9690\u85cf" else "\u663e\u793a",
                        if (visible) AppIcons.hide.getValue() as IconVector else AppIcons.show.getValue() as IconVector,
                        onToggleVisibility, rowScope.weight(root, 1.0f, true), composer,
                        0
                    )
                    ActionButtons.action("\u5220\u9664", AppIcons.delete(), onDelete, rowScope.weight(root, 1.0f, true), composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unitResult
            }
            // Kinds 10 to 25 forward to the private methods above or to page classes built from
            // the same four captures. The page classes get fresh instances on every call.
            10 -> return optionColumn(arg, composerArg, changedArg)
            11 -> return glassMenuButton(arg, composerArg, changedArg)
            12 -> return historyCard(arg, composerArg, changedArg)
            13 -> return BottomTabOrderPage.TabOrderCard(first as androidx.compose.runtime.snapshots.SnapshotStateList<*>, second as androidx.compose.runtime.State<*>, third as CoroutineScope, fourth as SettingsStore2).invoke(arg, composerArg, changedArg)
            14 -> return backButtonSlot(arg, composerArg, changedArg)
            // Moved to PlaybackSettingsCards.GestureCard (the playback page's gesture card).
            15 -> return PlaybackSettingsCards.GestureCard(first as BasicComponentColors, second as DropdownColors, third as BackupViewModel, fourth as androidx.compose.runtime.State<*>).invoke(arg, composerArg, changedArg)
            16 -> return syncServiceRow(arg, composerArg, changedArg)
            17 -> return entryRow(arg, composerArg, changedArg)
            18 -> return moduleParamsForm(arg, composerArg, changedArg)
            19 -> return tagChips(arg, composerArg, changedArg)
            // Kind 20 draws the tag state's chips with an add action. Unlike kind 19, it passes
            // onAdd straight through instead of a remembered handler.
            20 -> {
                val tagState = first as TagState
                val onTagClick = second as OneArgFunction?
                val onTagRemove = third as OneArgFunction?
                val onAdd = fourth as NoArgFunction?
                val changed = changedArg as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = composerArg as UiComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    TagChips.chipList(tagState.tags, onTagClick, onTagRemove, onAdd, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unitResult
            }
            21 -> return animatedTab(arg, composerArg, changedArg)
            // Moved to SubtitleLanguageSection (the subtitle page's default behaviour card).
            22 -> return SubtitleLanguageSection(first, second, third, fourth).invoke(arg, composerArg, changedArg)
            23 -> return cursorModifier(arg, composerArg, changedArg)
            24 -> return traktAccountCard(arg, composerArg, changedArg)
            25 -> return traktAccountButton(arg, composerArg, changedArg)
            else -> {
                // Any other kind routes a tapped link. sourceref and script links are parsed into
                // detail, play or script targets. Other non-http links become raw detail targets
                // that need confirmation, and http or https links play directly. A link that
                // yields no target does nothing.
                val navigate = first as OneArgFunction
                val confirmOpen = second as TwoArgFunction
                val scope = third as CoroutineScope
                val context = fourth as Context?
                val link = arg as String
                val linkTitle = composerArg as String?
                val motionKey = changedArg as MotionKey?
                val metadata = LinkMetadataParser.parse(link, linkTitle)
                // The title passed to the player is the parsed metadata title only when it is
                // non-blank, and null otherwise.
                val displayTitle = metadata?.title?.takeIf { !TextHelpers.isBlank(it) }
                val isSourceRef = link.startsWith("sourceref:", false)
                val noTarget = NoTarget.INSTANCE
                // target is assigned exactly once on every path through the prefix checks below,
                // and NoTarget stands for nothing to open.
                val target: Any
                if (isSourceRef) {
                    val sourceJson = JsonCodec.json
                    val ref: SourceRef?
                    if (link.startsWith("sourceref:", false)) {
                        // Both the percent-decoding and the JSON decoding of the remainder are
                        // wrapped in runCatching. A failure at either step leaves ref null.
                        val decoded = runCatching {
                            URLDecoder.decode(TextHelpers.removePrefix(link, "sourceref:"), TextCharsets.utf8.name())
                        }.getOrNull()
                        ref = if (decoded != null) {
                            runCatching { JsonCodec.json.decode(SourceRef.serializer(), decoded) as SourceRef }.getOrNull()
                        } else {
                            null
                        }
                    } else {
                        ref = null
                    }
                    // A ref needs a non-blank sourceId and itemId. Otherwise the link resolves to
                    // no target.
                    if (ref == null || TextHelpers.isBlank(ref.sourceId) || TextHelpers.isBlank(ref.itemId)) {
                        target = noTarget
                    } else {
                        val sourceId = ref.sourceId
                        val itemId = ref.itemId
                        val refTitle = ref.title
                        val mediaType = ref.mediaType
                        val url = ref.url
                        val extra = ref.extra
                        // extra is encoded back to JSON text for the source detail, or left null
                        // when absent.
                        val extraJson = if (extra != null) {
                            JsonCodec.json.encode(kotlinx.serialization.json.c.serializer(), extra)
                        } else {
                            null
                        }
                        val metaTitle = metadata?.title
                        val metaPoster = metadata?.poster
                        val sourceDetail = SourceDetail(sourceId, itemId, refTitle, mediaType, url, extraJson, metaTitle, metaPoster)
                        target = DetailTarget(sourceDetail)
                    }
                } else if (link.startsWith("script:", false)) {
                    // Only a split that yields exactly two parts goes on: the script id first and
                    // the encoded payload second.
                    val parts = TextHelpers.split(TextHelpers.removePrefix(link, "script:"), arrayOf(":"), 2, 2)
                    val size = parts.size
                    val identityKind = ScriptLinkKind.Identity
                    val linkKind = ScriptLinkKind.Link
                    val scriptRef: ScriptRef?
                    // A decoding failure is caught and gives no payload, as in the sourceref
                    // branch, so malformed input yields no target.
                    val decodedPayload = if (size == 2) {
                        runCatching { URLDecoder.decode(parts[1] as String, TextCharsets.utf8.name()) }.getOrNull()
                    } else {
                        null
                    }
                    if (decodedPayload == null) {
                        scriptRef = null
                    } else {
                        val payload = decodedPayload
                        val parsed: ScriptLink
                        // The payload's prefix picks the link kind, tested in this order:
                        // videoUrl, link, text, then identity. The prefix is stripped to give the
                        // value. Example: payload text:hello gives a Text entry with value hello.
                        if (payload.startsWith("videoUrl:", false)) {
                            val videoKind = ScriptLinkKind.VideoUrl
                            val value = TextHelpers.removePrefix(payload, "videoUrl:")
                            parsed = ScriptLink(videoKind, value, null, null)
                        } else if (payload.startsWith("link:", false)) {
                            val value = TextHelpers.removePrefix(payload, "link:")
                            parsed = ScriptLink(linkKind, value, null, null)
                        } else if (payload.startsWith("text:", false)) {
                            val textKind = ScriptLinkKind.Text
                            val value = TextHelpers.removePrefix(payload, "text:")
                            parsed = ScriptLink(textKind, value, null, null)
                        } else {
                            // Example: identity:p:tv:7 gives provider p, media type tv and value
                            // 7. A blank middle part gives a null media type.
                            val identityParts = if (payload.startsWith("identity:", false)) {
                                TextHelpers.split(TextHelpers.removePrefix(payload, "identity:"), arrayOf(":"), 3, 2)
                            } else {
                                null
                            }
                            // An identity payload with the wrong part count or a blank provider or
                            // value, and any payload with an unknown prefix, falls back to a Link
                            // entry.
                            if (identityParts != null && identityParts.size == 3 &&
                                !TextHelpers.isBlank(identityParts[0] as CharSequence) &&
                                !TextHelpers.isBlank(identityParts[2] as CharSequence)
                            ) {
                                val provider = identityParts[0] as String
                                val typePart = identityParts[1] as CharSequence
                                val mediaType = (if (TextHelpers.isBlank(typePart)) null else typePart) as String?
                                val value = identityParts[2] as String
                                parsed = ScriptLink(identityKind, value, provider, mediaType)
                            } else {
                                val value = TextHelpers.removePrefix(payload, "link:")
                                parsed = ScriptLink(linkKind, value, null, null)
                            }
                        }
                        // The script id from the first split part is kept with the parsed link for
                        // the play and detail targets.
                        val scriptId = parts[0] as String
                        scriptRef = ScriptRef(scriptId, parsed)
                    }
                    if (scriptRef == null) {
                        target = noTarget
                    } else {
                        val scriptLink = scriptRef.link
                        val linkKindValue = scriptLink.kind
                        val value = scriptLink.value
                        var provider = scriptLink.provider
                        val ordinal = linkKindValue.ordinal
                        // The kind's ordinal decides the target. Ordinal 0 plays the value with
                        // the script id, 1 builds a script link detail, 2 resolves an identity,
                        // and 3 gives no target. Any other value goes to throwNoWhenBranch, and
                        // the method returns null.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        SharedLambda.throwNoWhenBranch()
                                        return null
                                    }
                                    target = noTarget
                                } else {
                                    val scriptJson = ScriptJson.json
                                    var tmdbRef: TmdbRef? = null
                                    // The identity becomes a direct detail only when the provider
                                    // matches the shown literal ignoring case, the value parses as
                                    // a positive integer, and the media type is movie or tv in any
                                    // case.
                                    if (linkKindValue == identityKind && provider.equals("tmdb", true)) {
                                        // Example: value 0 or abc fails here, so no direct detail
                                        // is built and the provider path below is tried instead.
                                        val tmdbId = value.toIntOrNull()?.takeIf { it > 0 }
                                        if (tmdbId != null) {
                                            val mediaType = scriptLink.mediaType?.lowercase(Locale.ROOT)
                                            val tmdbType = when {
                                                Checks.areEqual(mediaType, "movie") -> TmdbType.Movie
                                                Checks.areEqual(mediaType, "tv") -> TmdbType.Tv
                                                else -> null
                                            }
                                            if (tmdbType != null) {
                                                tmdbRef = TmdbRef(tmdbId, tmdbType)
                                            }
                                        }
                                    }
                                    if (tmdbRef != null) {
                                        val tmdbId = tmdbRef.id
                                        val tmdbType = tmdbRef.type
                                        val metaTitle = metadata?.title
                                        val metaPoster = metadata?.poster
                                        val metaYear = metadata?.year
                                        val season: Int? = metadata?.season
                                        val episode: Int? = metadata?.episode
                                        // Title, poster, year, season and episode come from the
                                        // link metadata and are null when there is none.
                                        val tmdbDetail = TmdbDetail(tmdbId, tmdbType, metaTitle, metaPoster, metaYear, season, episode)
                                        target = DetailTarget(tmdbDetail)
                                    } else if (provider != null) {
                                        // A blank provider or blank value clears provider, giving
                                        // no target. Otherwise a ScriptTarget is built and
                                        // resolved asynchronously below.
                                        if (TextHelpers.isBlank(provider) || TextHelpers.isBlank(value)) {
                                            provider = null
                                        }
                                        target = if (provider != null) {
                                            ScriptTarget(provider, value)
                                        } else {
                                            noTarget
                                        }
                                    } else {
                                        target = noTarget
                                    }
                                }
                            } else {
                                val scriptJson = ScriptJson.json
                                // A Link-kind entry with a non-blank value becomes a detail with
                                // an empty title if metadata has none.
                                val linkDetail: ScriptLinkDetail?
                                if (linkKindValue == linkKind && !TextHelpers.isBlank(value)) {
                                    val scriptId = scriptRef.scriptId
                                    val linkValue = scriptLink.value
                                    val metaTitle: String? = metadata?.title
                                    val detailTitle = metaTitle ?: ""
                                    // Media type is tv when the metadata says tv in any case, and
                                    // movie otherwise, including when metadata is absent.
                                    val mediaType = if (metadata?.mediaType.equals("tv", true)) "tv" else "movie"
                                    val yearText = metadata?.year
                                    // A year that does not parse as an integer becomes null.
                                    // Example: year text 2x gives null, and 2020 gives 2020.
                                    val year: Int? = if (yearText != null) yearText.toIntOrNull() else null
                                    val metaPoster = metadata?.poster
                                    linkDetail = ScriptLinkDetail(scriptId, linkValue, detailTitle, mediaType, year, metaPoster)
                                } else {
                                    linkDetail = null
                                }
                                target = if (linkDetail != null) {
                                    DetailTarget(linkDetail)
                                } else {
                                    noTarget
                                }
                            }
                        } else {
                            val scriptId = scriptRef.scriptId
                            // Ordinal 0 plays the value directly and keeps the script id, which
                            // later selects the script resolve mode for an http value.
                            target = PlayTarget(value, scriptId)
                        }
                    }
                } else if (!link.startsWith("http://", false) && !link.startsWith("https://", false)) {
                    // A non-http link without a known prefix becomes a raw detail target carrying
                    // the link and its title. It is opened only after confirmOpen agrees.
                    val rawDetail = RawLinkDetail(link, linkTitle)
                    target = DetailTarget(rawDetail)
                } else {
                    // Plain http and https links play directly with no script id, so they resolve
                    // in direct mode.
                    target = PlayTarget(link, null)
                }
                // A NoTarget result ends here without navigating or launching anything.
                if (target != noTarget) {
                    if (target is PlayTarget) {
                        val url = target.url
                        val scriptId = target.scriptId
                        val source: PlaySource
                        // This check ignores case. A value that is not http or https becomes a
                        // local source with a fixed local marker. An http value is passed as both
                        // the URL and the original URL, with script resolve mode when a script id
                        // is present and direct otherwise.
                        if (!url.startsWith("http://", true) && !url.startsWith("https://", true)) {
                            source = PlaySource(12, "local", url, null, null)
                        } else {
                            val resolveMode = if (scriptId != null) "script" else "direct"
                            source = PlaySource(2, url, null, url, resolveMode)
                        }
                        // The last argument is the bit mask of parameters left at their defaults.
                        navigate.invoke(
                            Player(
                                source.url, null, null, target.scriptId, null, null, null, null, source.sourceType, displayTitle,
                                source.originalUrl, null, source.resolveMode, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, 536865010
                            )
                        )
                    } else if (target is DetailTarget) {
                        val detail = target.target
                        if (detail is RawLinkDetail) {
                            // Raw links need confirmOpen to return true. On false, the method
                            // returns without navigating.
                            if (!(confirmOpen.invoke(detail.link, detail.title) as Boolean)) {
                                return unitResult
                            }
                        }
                        // Every detail kind maps to a DetailKey. The motion key, when given,
                        // becomes the route's MotionRouteKey, and it stays null otherwise.
                        val detailKey: DetailKey = RouteMapper.detailKey(detail)
                        val routeKey: MotionRouteKey? = if (motionKey != null) RouteMapper.motionKey(motionKey) else null
                        navigate.invoke(Detail(detailKey, routeKey))
                    } else {
                        if (target !is ScriptTarget) {
                            SharedLambda.throwNoWhenBranch()
                            return null
                        }
                        // A ScriptTarget is resolved in the given coroutine scope with context,
                        // the target and navigate. The call returns at once, without waiting for
                        // the launched task.
                        scope.launch(block = ResolveLinkTask(context, target, navigate, null, 15))
                    }
                }
                return unitResult
            }
        }
    }
}
