/*
 * Builds a form for editing a TMDB home source. discoverFilterEditor turns a source and its saved
 * params into a remembered draft, then shows chip rows, tappable rows and text fields for the
 * filters visible for that source and media type, and opens at most one picker dialog. Every edit
 * swaps in a new draft through the small callback classes. That recomposes the form and restarts
 * ValidationEffect, which reports the error flag and, when the form is valid, the draft as "tmdb."
 * params via queryParams. The draft state and the open-dialog state are the only state the
 * callbacks share.
 */
@file:JvmName("TmdbSourceEditor")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape
import unnamed.MiuixLoweredCalls as SurfaceKt
import unnamed.MiuixLoweredCalls as TextFieldKt
import unnamed.MiuixLoweredCalls as TextKt
import unnamed.MiuixLoweredCalls as OverlayDialogKt
import unnamed.MiuixThemeValues as MiuixTheme

/**
 * Returns the sort choices for a media type in a fixed order. The sort dialog shows these labels,
 * and FilterSelectionCallbacks kind 0 turns the picked index back into an option from this same
 * list. Movies get five entries and any other type gets four. For TV, for example, index 3 is
 * TitleAsc and RevenueDesc is absent.
 */
fun getSortOptions(mediaType: TmdbMediaType): List<Pair<SortOption, String>> {
    return buildList {
        add(Pair(SortOption.PopularityDesc, "\u70ed\u5ea6\u964d\u5e8f"))
        add(Pair(SortOption.VoteAverageDesc, "\u8bc4\u5206\u964d\u5e8f"))
        val movie = TmdbMediaType.Movie
        // Both labels map to the same ReleaseDateDesc option. Only the displayed text depends on
        // whether the type is Movie.
        val releaseLabel = if (mediaType == movie) "\u4e0a\u6620\u65e5\u671f\u964d\u5e8f" else "\u9996\u64ad\u65e5\u671f\u964d\u5e8f"
        add(Pair(SortOption.ReleaseDateDesc, releaseLabel))
        add(Pair(SortOption.TitleAsc, "\u6807\u9898\u5347\u5e8f"))
        // RevenueDesc exists only for movies. MediaTypeCallback checks this list so that a draft
        // switched to another type drops RevenueDesc and falls back to PopularityDesc.
        if (mediaType == movie) {
            add(Pair(SortOption.RevenueDesc, "\u7968\u623f\u964d\u5e8f"))
        }
    }
}

/**
 * Shows a list of catalog items as their labels and reports the picked item itself, not its index.
 * The parameters come in a different order from the other composables here (flags and composer
 * first), and RestartLambdas kind 8 unpacks them in that order.
 */
fun optionDialog(
    changedFlags: Int,
    composer: Composer,
    onDismiss: () -> Any?,
    onSelect: (Any?) -> Any?,
    title: String,
    options: List<*>
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(743319631)
    // Combines the caller's flags with this composition's checks. The options slot gets 32 when
    // changed or 16 when unchanged, and the onSelect slot gets 256 or 128. title and onDismiss get
    // no check here, so their slots come only from changedFlags.
    val dirty = (if (composerImpl.changed(options)) 32 else 16) or changedFlags or
        (if (composerImpl.changedInstance(onSelect)) 256 else 128)
    // The body is skipped only when the masked bits equal the pattern in which every checked slot
    // reports unchanged, and the low bit passed as the first argument is not set.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val names = ArrayList<String>(options.size)
        // Precondition: every element must be a TmdbCatalogItem. Reading itemLabel from any other
        // element fails with a ClassCastException.
        for (option in options as List<TmdbCatalogItem>) {
            names.add(option.itemLabel)
        }
        // The index-to-item callback is rebuilt when onSelect or options changed per the dirty
        // bits. Otherwise an index from the new list could be looked up in an old one.
        val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
        var callback = composerImpl.rememberedValue()
        // Composer.Empty is what rememberedValue returns on first composition, so the callback is
        // created there even if nothing is marked changed.
        if (invalid || callback === Composer.Empty) {
            callback = OptionSelectCallback(options, onSelect)
            composerImpl.updateRememberedValue(callback)
        }
        // The label list is built fresh on every run. stringOptionDialog reports the picked row's
        // index, and OptionSelectCallback maps that index back to the item at the same position in
        // options.
        stringOptionDialog(title, names, callback as (Any?) -> Any?, onDismiss, composerImpl, 3078)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns null when the scope needs no restart. Otherwise the block stored
    // here reruns this function with the captured arguments.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Kind 8 makes RestartLambdas call optionDialog. It passes title as first, options as
        // second, onSelect as third and onDismiss as fourth, the same order used here.
        scope.block = RestartLambdas(title, options, onSelect, onDismiss, changedFlags, 8)
    }
}

/**
 * Shows a dialog with the given title on the theme background, holding a scrollable list of
 * strings. Tapping a row calls onSelect with that row's index as an Int. Callers must map the
 * index back into their own list.
 */
fun stringOptionDialog(
    title: String,
    options: ArrayList<*>,
    onSelect: (Any?) -> Any?,
    onDismiss: () -> Any?,
    composer: Composer,
    changedFlags: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1015940468)
    // options and onSelect get change bits (32/16 and 256/128). title and onDismiss rely on the
    // caller's flags.
    val dirty = changedFlags or (if (composerImpl.changed(options)) 32 else 16) or
        (if (composerImpl.changedInstance(onSelect)) 256 else 128)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The dialog body is OptionListContent kind 10, wrapped by rememberLambda with a fixed
        // key. onDismiss is cast to () -> Unit and handed to the dialog as its dismiss action.
        OverlayDialogKt.OverlayDialog_k3vBe_k(
            true, null, title, 0L, null, 0L,
            MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground_0d7_KjU(), false, onDismiss as () -> Unit, null, 0L, 0L,
            false, false, 0.0f, null, null,
            ComposableLambdas.rememberLambda(-1795230725, OptionListContent(options, onSelect, 10), composerImpl) as (Composer, Int) -> Unit,
            composerImpl, 100663686, 12582912, 130746
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Kind 9 routes a restart back to stringOptionDialog with the same four arguments.
        scope.block = RestartLambdas(title, options, onSelect, onDismiss, changedFlags, 9)
    }
}

/**
 * Lays out a column with a section label above a full-width text field. keyboardType goes straight
 * to ComposeCalls.keyboardOptions and changes only the keyboard offered, not how the value is
 * checked. Every change is passed as a String to onValueChange.
 */
fun labeledTextField(
    label: String,
    value: String,
    keyboardType: Int,
    onValueChange: (Any?) -> Any?,
    composer: Composer,
    changedFlags: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(605606708)
    // value gets the 32/16 bits and onValueChange gets the 2048/1024 bits. label and keyboardType
    // have no check of their own, so their slots come from the caller's flags.
    val dirty = changedFlags or (if (composerImpl.changed(value)) 32 else 16) or
        (if (composerImpl.changedInstance(onValueChange)) 2048 else 1024)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The column spaces its children 6 dp apart.
        val measurePolicy = kj0.a(
            SpacedArrangement(6.0f, true, h(8)), dn2.s, composerImpl, 0
        )
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val companion = Modifier
        val modifier = ModifierMaterializer.materialize(composerImpl, companion)
        // A new layout node is created on first insertion and reused afterwards. The Updater.set
        // calls that follow must stay between startReusableNode and end(true), where they apply
        // the measure policy, locals, key hash and modifier to that node.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(NodeFactories.constructor)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, UiConstants.setMeasurePolicy, measurePolicy)
        Updater.set(composerImpl, UiConstants.setCompositionLocalMap, localMap)
        Updater.set(composerImpl, UiConstants.setCompositeKeyHash, keyHash)
        NodeUpdates.syncKeyHash(composerImpl)
        Updater.set(composerImpl, UiConstants.setModifier, modifier)
        // Callers pass 6 for the label. With that value sectionLabel sees its text as unchanged
        // and may skip.
        sectionLabel(label, composerImpl, 6)
        // The shifted dirty bits move the value and onValueChange change bits into the text
        // field's own parameter slots. This lets the field skip too when neither has changed.
        TextFieldKt.TextField_PK7Qhw0_2(
            value, onValueChange as (String) -> Unit, companion.fillMaxWidth(1.0f), 0L, null, 0.0f, null, false, false,
            false, null, ComposeCalls.keyboardOptions(keyboardType, 123), null, null, null, false, 0, 0, null, null, null, null,
            composerImpl, ((dirty shr 3) and 0xe) or 0x180 or ((dirty shr 6) and 0x70), 0, 0, 4192248
        )
        // end(true) closes the layout node opened by startReusableNode.
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restarter keeps label, value, keyboard type and callback, and reruns this function
        // with them.
        scope.block = LabeledFieldRestarter(label, value, keyboardType, onValueChange, changedFlags)
    }
}

/**
 * Shows one line of text in the theme's body2 style at Medium weight. There is only one parameter,
 * so skipping depends only on the caller's flags. The callers here pass 6, and since (6 and 3) is
 * 2 the label can be skipped when it is not forced.
 */
fun sectionLabel(text: String, composer: Composer, changedFlags: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(985294460)
    if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
        // Theme text styles are read inside the composition, so a theme change recomposes the
        // label.
        val body2 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody2()
        TextKt.Text_Nvy7gAk(
            text, null, 0L, null, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            body2, composerImpl, 1572870, 0, 131006
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Recomposition reruns sectionLabel with the captured text and flags.
        scope.block = TextRestarter(text, changedFlags, 24)
    }
}

/**
 * Shows a full-width row of equal-width capsule chips, one for each (value, label) pair. A chip is
 * highlighted when its value equals selected. Tapping a chip calls onSelect with that chip's
 * value, not its index.
 */
fun choiceChipRow(
    options: List<*>,
    selected: Any?,
    onSelect: (Any?) -> Any?,
    composer: Composer,
    changedFlags: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-658971680)
    // Only selected (32/16) and onSelect (256/128) are checked here. options has no change bit of
    // its own, so whether the row skips for a new options list depends on the caller's flags.
    val dirty = changedFlags or (if (composerImpl.changed(selected)) 32 else 16) or
        (if (composerImpl.changedInstance(onSelect)) 256 else 128)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val rowModifier = Modifier.fillMaxWidth(1.0f)
        // Chips are 6 dp apart and aligned to the top.
        val measurePolicy = ta6.a(
            SpacedArrangement(6.0f, true, h(8)), Alignment.Top, composerImpl, 0
        )
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(NodeFactories.constructor)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, UiConstants.setMeasurePolicy, measurePolicy)
        Updater.set(composerImpl, UiConstants.setCompositionLocalMap, localMap)
        Updater.set(composerImpl, UiConstants.setCompositeKeyHash, keyHash)
        NodeUpdates.syncKeyHash(composerImpl)
        Updater.set(composerImpl, UiConstants.setModifier, materialized)
        // The replace group wraps the loop, so the number of chips can change between compositions
        // without breaking the surrounding group structure.
        composerImpl.startReplaceGroup(-989376636)
        // Precondition: every element is a Pair whose second part is a String label. Any other
        // shape fails with a ClassCastException.
        for (option in options as List<Pair<Any?, Any?>>) {
            val value = option.first
            val label = option.second as String
            // Selection uses equality, so for enum options exactly the chip with the same constant
            // lights up. A null selected matches only a null value.
            val isSelected = value == selected
            val shape: SmoothCapsuleShape = SmoothShapes.capsuleShape
            val color: Long
            // Each branch reads its color inside its own replace group with its own key. That
            // keeps the group structure consistent when a chip flips between selected and
            // unselected.
            if (isSelected) {
                composerImpl.startReplaceGroup(-221194898)
                color = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSecondaryContainer_0d7_KjU()
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-221108656)
                color = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSurfaceContainer_0d7_KjU()
                composerImpl.end(false)
            }
            // Every chip gets weight 1, so n chips split the row width into n equal parts before
            // clipping to the capsule.
            val chipModifier = WeightSpec(1.0f, true).clip(shape)
            // Each chip's remembered click handler sits in its own slot by position. It is rebuilt
            // when onSelect changed per the dirty bits or when this chip's value instance changed.
            val invalid = ((dirty and 0x380) == 256) or composerImpl.changedInstance(value)
            var onClick = composerImpl.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ClickCallbacks(onSelect, 1, value)
                composerImpl.updateRememberedValue(onClick)
            }
            // The chip surface receives the remembered click handler through its modifier, the
            // shape and color picked above, and an OptionChipLabel built from the label and the
            // selection flag.
            SurfaceKt.Surface_F_jzlyU(
                lu8.s(chipModifier, false, null, null, null, onClick as () -> Unit, 15), shape,
                color, 0L, null, 0.0f,
                ComposableLambdas.rememberLambda(-354504257, OptionChipLabel(label, isSelected), composerImpl) as (Composer, Int) -> Unit,
                composerImpl, 1572864, 56
            )
        }
        // The first end closes the loop's replace group. The end(true) after it closes the row
        // node.
        composerImpl.end(false)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ChipRowRestarter(changedFlags, 8, options, selected, onSelect)
    }
}

/**
 * Edits the TMDB query behind a calendar source. It builds or restores a draft from source and
 * params, renders only the controls that MathUtils.getVisibleFilters allows for the source and
 * media type, validates the draft, and reports changes through onQueryChanged and onErrorChanged
 * from a launched effect. The picker dialogs are composed after the form column and are driven by
 * dialogState.
 */
fun discoverFilterEditor(
    source: CalendarSource,
    params: Map<*, *>,
    onQueryChanged: (Any?) -> Any?,
    onErrorChanged: (Any?) -> Any?,
    composer: Composer,
    changedFlags: Int
) {
    val setModifier = UiConstants.setModifier
    val setKeyHash = UiConstants.setCompositeKeyHash
    val setLocalMap = UiConstants.setCompositionLocalMap
    val setMeasurePolicy = UiConstants.setMeasurePolicy
    val sourceId = source.id
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(890411952)
    // source gets the 4/2 bits and params gets the 32/16 bits. The callbacks have no check, so
    // their slots come from changedFlags.
    val dirty = changedFlags or (if (composerImpl.changed(source)) 4 else 2) or
        (if (composerImpl.changed(params)) 32 else 16)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The draft is rebuilt from params only when the source id changed or params is marked
        // changed. Any other recomposition keeps the edited draft, while a rebuild discards edits
        // in progress.
        val stateInvalid = composerImpl.changed(sourceId) or ((dirty and 0x70) == 32)
        var stateValue = composerImpl.rememberedValue()
        val onTheAir = TvAiringMode.OnTheAir
        val airingToday = TvAiringMode.AiringToday
        val empty = Composer.Empty
        if (stateInvalid || stateValue === empty) {
            // Saved params win. With no params the source id picks a default category, and the
            // provider source passes a different second argument from the others.
            val query: TmdbHomeQuery = if (params.isNotEmpty()) {
                TmdbHomeQueries.parseFilter(params)
            } else {
                // Any source id not listed here, including the genre and company sources, starts
                // as a Discover query.
                when (sourceId) {
                    "tmdb:popular" -> TmdbHomeQuery(SourceCategory.Popular, 32766)
                    "tmdb:now-playing" -> TmdbHomeQuery(SourceCategory.NowPlaying, 32766)
                    "tmdb:top-rated" -> TmdbHomeQuery(SourceCategory.TopRated, 32766)
                    "tmdb:trending" -> TmdbHomeQuery(SourceCategory.Trending, 32766)
                    "tmdb:provider" -> TmdbHomeQuery(SourceCategory.Discover, 31742)
                    else -> TmdbHomeQuery(SourceCategory.Discover, 32766)
                }
            }
            // Only AiringToday maps to that mode. Every other category starts the airing chip on
            // OnTheAir.
            val airingMode = if (query.mode == SourceCategory.AiringToday) airingToday else onTheAir
            var providerName = query.providerName
            // When only an id was saved, the display name comes from the catalog. A null id or an
            // id missing from the catalog leaves the name null, and the row then shows its
            // placeholder.
            if (providerName == null) {
                val provider = (GenreCatalog.providers as Iterable<TmdbCatalogItem>).firstOrNull {
                    val providerId = query.providerId
                    providerId != null && it.itemId == providerId
                }
                providerName = if (provider != null) provider.itemLabel else null
            }
            var companyName = query.companyName
            if (companyName == null) {
                val company = (GenreCatalog.studios as Iterable<TmdbCatalogItem>).firstOrNull {
                    val companyId = query.companyId
                    companyId != null && it.itemId == companyId
                }
                companyName = if (company != null) company.itemLabel else null
            }
            // Numeric filters are kept as text so the fields can hold partial input. Null becomes
            // "", and a minimum vote count of 100 becomes "100". These strings are parsed again
            // only in validation and toDiscoverQuery.
            val year = query.year?.toString() ?: ""
            val region = query.region ?: ""
            val minRating = query.minimumRating?.toString() ?: ""
            val minVotes = query.minimumVotes?.toString() ?: ""
            val startDate = query.dateFrom ?: ""
            val endDate = query.dateTo ?: ""
            // The draft's source key is fixed to source.id here, and every later edit carries it
            // over unchanged.
            stateValue = mutableStateOf(
                TmdbHomeSourceDraft(
                    source.id, query.mediaType, airingMode, query.timeWindow, query.sort, query.genreId,
                    query.providerId, providerName, query.companyId, companyName, year, region, minRating,
                    minVotes, startDate, endDate
                )
            )
            composerImpl.updateRememberedValue(stateValue)
        }
        val filterState = stateValue as MutableState<Any?>
        // dialogState holds the open DiscoverFilter, or null when none is open. It has no key, so it
        // survives source and params changes.
        var dialogValue = composerImpl.rememberedValue()
        // Created once, with null meaning no dialog is open. The DialogToggles instances are
        // remembered without keys because this state object keeps its identity.
        if (dialogValue === empty) {
            dialogValue = mutableStateOf(null)
            composerImpl.updateRememberedValue(dialogValue)
        }
        val dialogState = dialogValue as MutableState<Any?>
        // Decides which controls appear. It is recomputed on every run, so switching the media
        // type can add or remove rows at once.
        val visibleFilters = MathUtils.getVisibleFilters(sourceId, (filterState.value as TmdbHomeSourceDraft).mediaType)
        val current = filterState.value as TmdbHomeSourceDraft
        val currentMinVotes = current.minimumVotes
        val currentMinRating = current.minimumRating
        val currentYear = current.year
        val currentSourceId = current.sourceKey
        // The same visibility is used for validation. A required pick is only demanded when its
        // filter is shown.
        val currentFilters = MathUtils.getVisibleFilters(currentSourceId, current.mediaType)
        val genreFilter = DiscoverFilter.Genre
        val companyFilter = DiscoverFilter.Company
        val providerFilter = DiscoverFilter.Provider
        // Error text shown under the form, or null when the filter is valid
        val errorMessage: String? =
            if (currentFilters.contains(genreFilter) && currentSourceId == "tmdb:genre" && current.genreId == null) {
                "\u8bf7\u9009\u62e9\u5206\u7c7b"
            } else if (currentFilters.contains(providerFilter) && currentSourceId == "tmdb:provider" && current.providerId == null) {
                "\u8bf7\u9009\u62e9\u6d41\u5a92\u4f53\u5e73\u53f0"
            } else if (currentFilters.contains(companyFilter) && currentSourceId == "tmdb:company" && current.companyId == null) {
                "\u8bf7\u9009\u62e9\u51fa\u54c1\u516c\u53f8"
            } else if (!currentYear.isBlank() && (currentYear.toIntOrNull() == null || currentYear.toInt() <= 0)) {
                "\u5e74\u4efd\u683c\u5f0f\u4e0d\u6b63\u786e"
            } else if (!currentMinRating.isBlank() && currentMinRating.toDoubleOrNull() == null) {
                "\u6700\u4f4e\u8bc4\u5206\u683c\u5f0f\u4e0d\u6b63\u786e"
            } else if (!currentMinVotes.isBlank() && currentMinVotes.toIntOrNull() == null) {
                "\u6700\u4f4e\u6295\u7968\u6570\u683c\u5f0f\u4e0d\u6b63\u786e"
            } else {
                // The checks run in order and the first one that matches wins. A missing genre,
                // provider or company on its own source comes first, then a year that is not a
                // positive integer (such as "0" or "abc"), then a rating that is not a decimal,
                // then votes that are not an integer. Blank fields pass. Only when every check
                // passes does TmdbHomeQueries.validateQuery judge the converted draft, and its
                // result, which may be null, becomes the error.
                TmdbHomeQueries.validateQuery(current.toDiscoverQuery())
            }
        val stateSnapshot = filterState.value as TmdbHomeSourceDraft
        // The effect object is rebuilt when the error text changes, because ValidationEffect
        // captures the message rather than reading it later.
        val effectInvalid = composerImpl.changed(filterState) or composerImpl.changed(errorMessage)
        var effect = composerImpl.rememberedValue()
        if (effectInvalid || effect === empty) {
            effect = ValidationEffect(onQueryChanged, onErrorChanged, errorMessage, filterState, null, 8)
            composerImpl.updateRememberedValue(effect)
        }
        // The effect is keyed on the draft value. Each new draft, such as every keystroke, cancels
        // the previous run and reports again with the current message.
        Effects.LaunchedEffect(stateSnapshot, null, effect as Function<*>, composerImpl)
        // The form column spaces its sections 12 dp apart.
        val columnPolicy = kj0.a(
            SpacedArrangement(12.0f, true, h(8)), dn2.s, composerImpl, 0
        )
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val companion = Modifier
        val columnModifier = ModifierMaterializer.materialize(composerImpl, companion)
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeConstructor = NodeFactories.constructor
        if (inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        // The same node setup as in labeledTextField, using the setter keys read at the top of the
        // function.
        Updater.set(composerImpl, setMeasurePolicy, columnPolicy)
        Updater.set(composerImpl, setLocalMap, localMap)
        ln0.s(keyHash, composerImpl, setKeyHash, composerImpl)
        Updater.set(composerImpl, setModifier, columnModifier)
        // Every filter block opens a replace group in both branches with different keys. This
        // keeps the groups balanced when a filter appears or disappears between compositions.
        if (visibleFilters.contains(DiscoverFilter.MediaType)) {
            composerImpl.startReplaceGroup(282837073)
            sectionLabel("\u5a92\u4f53\u7c7b\u578b", composerImpl, 6)
            val options = listOf(Pair(TmdbMediaType.Movie, "\u7535\u5f71"), Pair(TmdbMediaType.Tv, "\u5267\u96c6"))
            val selectedType = (filterState.value as TmdbHomeSourceDraft).mediaType
            // The media type callback also captures source, so it is rebuilt when source is marked
            // changed (the 4 bit) as well as when the state object changes.
            val callbackInvalid = composerImpl.changed(filterState) or ((dirty and 0xe) == 4)
            var callback = composerImpl.rememberedValue()
            if (callbackInvalid || callback === empty) {
                callback = MediaTypeCallback(filterState, source, 12)
                composerImpl.updateRememberedValue(callback)
            }
            choiceChipRow(options, selectedType, callback as (Any?) -> Any?, composerImpl, 6)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(283770204)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(DiscoverFilter.TvAiringMode)) {
            composerImpl.startReplaceGroup(283834436)
            sectionLabel("\u64ad\u51fa\u8303\u56f4", composerImpl, 6)
            // The airing chips reuse the OnTheAir and AiringToday constants that the draft's
            // airing mode was set from, so selection matches by equality.
            val options = listOf(Pair(onTheAir, "\u6b63\u5728\u64ad\u51fa"), Pair(airingToday, "\u4eca\u65e5\u64ad\u51fa"))
            val selectedMode = (filterState.value as TmdbHomeSourceDraft).tvAiringMode
            val callbackInvalid = composerImpl.changed(filterState)
            var callback = composerImpl.rememberedValue()
            if (callbackInvalid || callback === empty) {
                callback = FilterStateCallbacks(filterState, 6)
                composerImpl.updateRememberedValue(callback)
            }
            choiceChipRow(options, selectedMode, callback as (Any?) -> Any?, composerImpl, 6)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(284195772)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(DiscoverFilter.TimeWindow)) {
            composerImpl.startReplaceGroup(284255695)
            sectionLabel("\u8d8b\u52bf\u8303\u56f4", composerImpl, 6)
            // Picking a chip here stores TimeRange.Day or TimeRange.Week in the draft through
            // FilterStateCallbacks kind 7.
            val options = listOf(Pair(TimeRange.Day, "\u4eca\u65e5"), Pair(TimeRange.Week, "\u672c\u5468"))
            val selectedWindow = (filterState.value as TmdbHomeSourceDraft).timeWindow
            val callbackInvalid = composerImpl.changed(filterState)
            var callback = composerImpl.rememberedValue()
            if (callbackInvalid || callback === empty) {
                callback = FilterStateCallbacks(filterState, 7)
                composerImpl.updateRememberedValue(callback)
            }
            choiceChipRow(options, selectedWindow, callback as (Any?) -> Any?, composerImpl, 6)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(284544956)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(DiscoverFilter.Sort)) {
            composerImpl.startReplaceGroup(284596912)
            // Invariant: the draft's sort must be in getSortOptions for its media type, or first
            // throws NoSuchElementException. MediaTypeCallback keeps this true when the type
            // changes.
            val currentSort = getSortOptions((filterState.value as TmdbHomeSourceDraft).mediaType).first {
                it.first == (filterState.value as TmdbHomeSourceDraft).sort
            }
            val sortLabel = currentSort.second
            var onClick = composerImpl.rememberedValue()
            // The row only opens the dialog. The pick itself is handled by the dialog branch
            // further down.
            if (onClick === empty) {
                onClick = DialogToggles(dialogState, 20)
                composerImpl.updateRememberedValue(onClick)
            }
            HomeComponentPreviews.TitleSubtitleRow("\u6392\u5e8f\u65b9\u5f0f", sortLabel, onClick as () -> Any?, composerImpl, 390)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(284823708)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(genreFilter)) {
            composerImpl.startReplaceGroup(284877741)
            // The genre list is chosen by the name of the converted media type. MediaKind.valueOf
            // throws if that name is not one of its constants.
            val genres = GenreCatalog.genresFor(
                MediaKind.valueOf(TmdbHomeQueries.toTmdbMediaType((filterState.value as TmdbHomeSourceDraft).mediaType).name)
            ) as Iterable<TmdbCatalogItem>
            val selectedGenre = genres.firstOrNull {
                val genreId = (filterState.value as TmdbHomeSourceDraft).genreId
                genreId != null && it.itemId == genreId
            }
            // A null genre id, or one missing from the current type's list, shows the placeholder
            // label.
            val genreLabel = if (selectedGenre != null) selectedGenre.itemLabel else "\u672a\u9009\u62e9"
            var onClick = composerImpl.rememberedValue()
            if (onClick === empty) {
                onClick = DialogToggles(dialogState, 21)
                composerImpl.updateRememberedValue(onClick)
            }
            HomeComponentPreviews.TitleSubtitleRow("\u5206\u7c7b", genreLabel, onClick as () -> Any?, composerImpl, 390)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(285138172)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(providerFilter)) {
            composerImpl.startReplaceGroup(285192980)
            // The provider and company rows show the stored name directly and do not look it up
            // again in the catalog.
            val providerLabel = (filterState.value as TmdbHomeSourceDraft).providerName ?: "\u672a\u9009\u62e9"
            var onClick = composerImpl.rememberedValue()
            if (onClick === empty) {
                onClick = DialogToggles(dialogState, 22)
                composerImpl.updateRememberedValue(onClick)
            }
            HomeComponentPreviews.TitleSubtitleRow("\u6d41\u5a92\u4f53\u5e73\u53f0", providerLabel, onClick as () -> Any?, composerImpl, 390)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(285385180)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(companyFilter)) {
            composerImpl.startReplaceGroup(285438903)
            val companyLabel = (filterState.value as TmdbHomeSourceDraft).companyName ?: "\u672a\u9009\u62e9"
            var onClick = composerImpl.rememberedValue()
            if (onClick === empty) {
                onClick = DialogToggles(dialogState, 23)
                composerImpl.updateRememberedValue(onClick)
            }
            HomeComponentPreviews.TitleSubtitleRow("\u51fa\u54c1\u516c\u53f8", companyLabel, onClick as () -> Any?, composerImpl, 390)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(285628220)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(DiscoverFilter.Year)) {
            composerImpl.startReplaceGroup(285680269)
            val year = (filterState.value as TmdbHomeSourceDraft).year
            val callbackInvalid = composerImpl.changed(filterState)
            var callback = composerImpl.rememberedValue()
            if (callbackInvalid || callback === empty) {
                callback = FilterStateCallbacks(filterState, 8)
                composerImpl.updateRememberedValue(callback)
            }
            // The year field and the minimum votes field pass the same keyboard type. Whatever is
            // typed is stored as text and checked only by the validation above.
            labeledTextField("\u5e74\u4efd", year, 3, callback as (Any?) -> Any?, composerImpl, 390)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(285909948)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(DiscoverFilter.Region)) {
            composerImpl.startReplaceGroup(285964446)
            val region = (filterState.value as TmdbHomeSourceDraft).region
            val callbackInvalid = composerImpl.changed(filterState)
            var callback = composerImpl.rememberedValue()
            if (callbackInvalid || callback === empty) {
                callback = FilterStateCallbacks(filterState, 10)
                composerImpl.updateRememberedValue(callback)
            }
            // Region is stored as typed. Validation puts no format check on it before
            // validateQuery.
            labeledTextField("\u5730\u533a", region, 2, callback as (Any?) -> Any?, composerImpl, 390)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(286208540)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(DiscoverFilter.MinimumRating)) {
            composerImpl.startReplaceGroup(286270168)
            val minRating = (filterState.value as TmdbHomeSourceDraft).minimumRating
            val callbackInvalid = composerImpl.changed(filterState)
            var callback = composerImpl.rememberedValue()
            if (callbackInvalid || callback === empty) {
                callback = FilterStateCallbacks(filterState, 11)
                composerImpl.updateRememberedValue(callback)
            }
            labeledTextField("\u6700\u4f4e\u8bc4\u5206", minRating, 9, callback as (Any?) -> Any?, composerImpl, 390)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(286520028)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(DiscoverFilter.MinimumVotes)) {
            composerImpl.startReplaceGroup(286580602)
            val minVotes = (filterState.value as TmdbHomeSourceDraft).minimumVotes
            val callbackInvalid = composerImpl.changed(filterState)
            var callback = composerImpl.rememberedValue()
            if (callbackInvalid || callback === empty) {
                callback = FilterStateCallbacks(filterState, 9)
                composerImpl.updateRememberedValue(callback)
            }
            labeledTextField("\u6700\u4f4e\u6295\u7968\u6570", minVotes, 3, callback as (Any?) -> Any?, composerImpl, 390)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(286828540)
            composerImpl.end(false)
        }
        // Start and end dates share one row, each with a placeholder label. Their text is stored
        // as typed, and the local checks do not inspect it.
        if (visibleFilters.contains(DiscoverFilter.DateRange)) {
            composerImpl.startReplaceGroup(286906133)
            sectionLabel("\u65e5\u671f\u8303\u56f4", composerImpl, 6)
            val weight = 1.0f
            val rowModifier = companion.fillMaxWidth(1.0f)
            val rowPolicy = ta6.a(
                SpacedArrangement(8.0f, true, h(8)), Alignment.Top, composerImpl, 0
            )
            val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val rowLocalMap = composerImpl.currentCompositionLocalMap()
            val materializedRow = ModifierMaterializer.materialize(composerImpl, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy)
            Updater.set(composerImpl, setLocalMap, rowLocalMap)
            ln0.s(rowKeyHash, composerImpl, setKeyHash, composerImpl)
            Updater.set(composerImpl, setModifier, materializedRow)
            val startDate = (filterState.value as TmdbHomeSourceDraft).dateFrom
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Both date fields get weight 1, so they split the row width evenly.
            val startWeight = WeightSpec(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val startKeyboard = ComposeCalls.keyboardOptions(2, 123)
            val startInvalid = composerImpl.changed(filterState)
            var onStartChange = composerImpl.rememberedValue()
            if (startInvalid || onStartChange === empty) {
                onStartChange = FilterStateCallbacks(filterState, 12)
                composerImpl.updateRememberedValue(onStartChange)
            }
            TextFieldKt.TextField_PK7Qhw0_2(
                startDate, onStartChange as (String) -> Unit, startWeight, 0L, null, 0.0f, "\u5f00\u59cb\u65e5\u671f",
                false, false, false, null, startKeyboard, null, null, null, false, 0, 0, null, null, null, null,
                composerImpl, 1572864, 48, 0, 4192184
            )
            val endDate = (filterState.value as TmdbHomeSourceDraft).dateTo
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val endWeight = WeightSpec(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val endKeyboard = ComposeCalls.keyboardOptions(2, 123)
            val endInvalid = composerImpl.changed(filterState)
            var onEndChange = composerImpl.rememberedValue()
            if (endInvalid || onEndChange === empty) {
                onEndChange = FilterStateCallbacks(filterState, 13)
                composerImpl.updateRememberedValue(onEndChange)
            }
            TextFieldKt.TextField_PK7Qhw0_2(
                endDate, onEndChange as (String) -> Unit, endWeight, 0L, null, 0.0f, "\u7ed3\u675f\u65e5\u671f",
                false, false, false, null, endKeyboard, null, null, null, false, 0, 0, null, null, null, null,
                composerImpl, 1572864, 48, 0, 4192184
            )
            // end(true) closes the row node and end(false) closes this filter's replace group, in
            // that order.
            composerImpl.end(true)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(287773916)
            composerImpl.end(false)
        }
        // The error line appears only for a non-null message. The two keys differ, so the form
        // switches cleanly between showing and hiding it.
        if (errorMessage == null) {
            composerImpl.startReplaceGroup(287807922)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(287807923)
            val theme = MiuixTheme.INSTANCE
            TextKt.Text_Nvy7gAk(
                errorMessage, null, theme.getColorScheme(composerImpl, 6).getError_0d7_KjU(), null, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTextStyles(composerImpl, 6).getFootnote1(),
                composerImpl, 0, 0, 131066
            )
            composerImpl.end(false)
        }
        // Closes the form column. The dialogs below are composed outside it.
        composerImpl.end(true)
        // Only one dialog can be open because dialogState holds a single filter. Each pick or
        // dismiss sets it back to null.
        when (dialogState.value as DiscoverFilter?) {
            null -> {
                composerImpl.startReplaceGroup(987635188)
                composerImpl.end(false)
            }
            DiscoverFilter.Sort -> {
                composerImpl.startReplaceGroup(987588189)
                // The labels come from the draft's current media type. FilterSelectionCallbacks
                // kind 0 indexes the same list, so index 4 for a movie draft selects RevenueDesc.
                val sortOptions = getSortOptions((filterState.value as TmdbHomeSourceDraft).mediaType)
                val sortLabels = ArrayList<String>(sortOptions.size)
                for (option in sortOptions) {
                    sortLabels.add(option.second)
                }
                val selectInvalid = composerImpl.changed(filterState)
                var onSelect = composerImpl.rememberedValue()
                if (selectInvalid || onSelect === empty) {
                    // The selection callback writes the pick into the draft and then closes the
                    // dialog, so it is rebuilt whenever the draft state object changes.
                    onSelect = FilterSelectionCallbacks(filterState, dialogState, 0)
                    composerImpl.updateRememberedValue(onSelect)
                }
                val selectCallback = onSelect as (Any?) -> Any?
                var onDismiss = composerImpl.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = DialogToggles(dialogState, 24)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                stringOptionDialog("\u6392\u5e8f\u65b9\u5f0f", sortLabels, selectCallback, onDismiss as () -> Any?, composerImpl, 3078)
                composerImpl.end(false)
            }
            DiscoverFilter.Genre -> {
                composerImpl.startReplaceGroup(987599749)
                val genres = GenreCatalog.genresFor(
                    MediaKind.valueOf(TmdbHomeQueries.toTmdbMediaType((filterState.value as TmdbHomeSourceDraft).mediaType).name)
                )
                val selectInvalid = composerImpl.changed(filterState)
                var onSelect = composerImpl.rememberedValue()
                if (selectInvalid || onSelect === empty) {
                    onSelect = FilterSelectionCallbacks(filterState, dialogState, 1)
                    composerImpl.updateRememberedValue(onSelect)
                }
                val selectCallback = onSelect as (Any?) -> Any?
                var onDismiss = composerImpl.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = DialogToggles(dialogState, 25)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                // optionDialog passes the picked TmdbCatalogItem itself, and kind 1 stores only
                // its id. The genre row looks the name up again at display time.
                optionDialog(3078, composerImpl, onDismiss as () -> Any?, selectCallback, "\u5206\u7c7b", genres)
                composerImpl.end(false)
            }
            DiscoverFilter.Provider -> {
                composerImpl.startReplaceGroup(987610777)
                val providers = GenreCatalog.providers
                val selectInvalid = composerImpl.changed(filterState)
                var onSelect = composerImpl.rememberedValue()
                if (selectInvalid || onSelect === empty) {
                    onSelect = FilterSelectionCallbacks(filterState, dialogState, 2)
                    composerImpl.updateRememberedValue(onSelect)
                }
                val selectCallback = onSelect as (Any?) -> Any?
                var onDismiss = composerImpl.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = DialogToggles(dialogState, 26)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                // For providers, kind 2 stores both the id and the label, so the provider row can
                // show the name without a lookup.
                optionDialog(3078, composerImpl, onDismiss as () -> Any?, selectCallback, "\u6d41\u5a92\u4f53\u5e73\u53f0", providers)
                composerImpl.end(false)
            }
            DiscoverFilter.Company -> {
                composerImpl.startReplaceGroup(987625247)
                val companies = GenreCatalog.studios
                val selectInvalid = composerImpl.changed(filterState)
                var onSelect = composerImpl.rememberedValue()
                if (selectInvalid || onSelect === empty) {
                    // Company picks go through a separate class that stores the company's id and
                    // label, mirroring the provider case.
                    onSelect = CompanySelectCallback(filterState, dialogState, 29)
                    composerImpl.updateRememberedValue(onSelect)
                }
                val selectCallback = onSelect as (Any?) -> Any?
                var onDismiss = composerImpl.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = DialogToggles(dialogState, 19)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                optionDialog(3078, composerImpl, onDismiss as () -> Any?, selectCallback, "\u51fa\u54c1\u516c\u53f8", companies)
                composerImpl.end(false)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Kind 7 makes RestartLambdas call discoverFilterEditor with source, params and both
        // callbacks.
        scope.block = RestartLambdas(source, params, onQueryChanged, onErrorChanged, changedFlags, 7)
    }
}

/** The discover editor's dialogs: kinds 20-23 open the sort, genre, provider or company dialog; 19 and 24-26 close it. */
class DialogToggles(private val dialogState: MutableState<Any?>, private val kind: Int) : () -> Any? {
    /**
     * Each instance holds one fixed kind and is remembered once. Calling it only sets dialogState,
     * and the open or close takes effect on the next composition.
     */
    override fun invoke(): Any? {
        dialogState.value = when (kind) {
            20 -> DiscoverFilter.Sort
            21 -> DiscoverFilter.Genre
            22 -> DiscoverFilter.Provider
            23 -> DiscoverFilter.Company
            19, 24, 25, 26 -> null
            else -> throw IllegalStateException("No discover dialog toggle of kind $kind")
        }
        return Unit
    }
}

/** A field of the discover form: 6 airing mode, 7 time window, 8 year, 9 minimum votes, 10 region, 11 minimum rating, 12 start date, 13 end date. */
class FilterStateCallbacks(private val filterState: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val d = filterState.value as TmdbHomeSourceDraft
        // The incoming value is cast to the type of the field being edited. Text fields deliver
        // Strings and chip rows deliver the enum constant, so a mismatched kind fails with a
        // ClassCastException.
        filterState.value = when (kind) {
            6 -> d.edit(tvAiringMode = value as TvAiringMode)
            7 -> d.edit(timeWindow = value as TimeRange)
            8 -> d.edit(year = value as String)
            9 -> d.edit(minimumVotes = value as String)
            10 -> d.edit(region = value as String)
            11 -> d.edit(minimumRating = value as String)
            12 -> d.edit(dateFrom = value as String)
            13 -> d.edit(dateTo = value as String)
            else -> throw IllegalStateException("No discover field of kind $kind")
        }
        return Unit
    }
}

/**
 * The media type chip (kind 12): the form takes the new type; a sort the type does not offer
 * (revenue for TV) falls back to popularity and the genre, whose list differs per type, is cleared.
 */
class MediaTypeCallback(private val filterState: MutableState<Any?>, private val source: CalendarSource, private val kind: Int) : (Any?) -> Any? {
    /**
     * The kind must be 12, the only value the editor passes. Any other kind fails the check before
     * the draft is touched.
     */
    override fun invoke(value: Any?): Any? {
        check(kind == 12) { "No media type callback of kind $kind" }
        val d = filterState.value as TmdbHomeSourceDraft
        val type = value as TmdbMediaType
        // Tapping the chip that is already selected returns early, so the genre is not cleared.
        if (type == d.mediaType) return Unit
        // A sort that the new type still offers is kept. Switching from movie to TV with
        // VoteAverageDesc keeps it, while RevenueDesc becomes PopularityDesc.
        val sort = if (getSortOptions(type).any { it.first == d.sort }) d.sort else SortOption.PopularityDesc
        filterState.value = d.edit(mediaType = type, sort = sort, genreId = null)
        return Unit
    }
}

/** A pick in the sort (0: the option's index), genre (1) or provider (2) dialog: the form takes it and the dialog closes. */
class FilterSelectionCallbacks(private val filterState: MutableState<Any?>, private val dialogState: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val d = filterState.value as TmdbHomeSourceDraft
        filterState.value = when (kind) {
            // Index-based. getSortOptions is called again with the draft's current media type, the
            // same list the dialog labels came from, so position n maps to the nth option.
            0 -> d.edit(sort = getSortOptions(d.mediaType)[value as Int].first)
            1 -> d.edit(genreId = (value as TmdbCatalogItem).itemId)
            2 -> (value as TmdbCatalogItem).let { d.edit(providerId = it.itemId, providerName = it.itemLabel) }
            else -> throw IllegalStateException("No discover selection of kind $kind")
        }
        // The dialog closes only after the draft is updated. An unknown kind throws first and
        // leaves the dialog open.
        dialogState.value = null
        return Unit
    }
}

/** A pick in the company dialog (kind 29): the form takes the company and the dialog closes. */
class CompanySelectCallback(private val filterState: MutableState<Any?>, private val dialogState: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        check(kind == 29) { "No company selection of kind $kind" }
        val company = value as TmdbCatalogItem
        // The id and label are both stored, so the company row shows this label without another
        // catalog lookup.
        filterState.value = (filterState.value as TmdbHomeSourceDraft).edit(companyId = company.itemId, companyName = company.itemLabel)
        dialogState.value = null
        return Unit
    }
}

/**
 * The discover editor's effect (run again for each form state): reports whether the form has an
 * error and, when it has none, the query as the row's "tmdb." params (the keys TmdbHomeQueries.parseFilter reads).
 */
class ValidationEffect(
    private val onQueryChanged: (Any?) -> Any?,
    private val onErrorChanged: (Any?) -> Any?,
    private val errorMessage: String?,
    private val filterState: MutableState<Any?>,
    continuation: Any?,
    arity: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Runs inside the launched effect. It sends the error flag as a Boolean, not the message text.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        onErrorChanged.invoke(errorMessage != null)
        // On error, onQueryChanged is not called. When valid, the draft is read from filterState
        // at run time and converted through toDiscoverQuery and queryParams.
        if (errorMessage == null) onQueryChanged.invoke(queryParams((filterState.value as TmdbHomeSourceDraft).toDiscoverQuery()))
        return Unit
    }
}

/** [query] as the "tmdb." params TmdbHomeQueries.parseFilter reads back; unset filters are left out. */
fun queryParams(query: TmdbHomeQuery): Map<String, String> = buildMap {
    // Mode, media type, time window and sort are always written using their value strings. Each
    // remaining key appears only when its field is non-null.
    put("tmdb.mode", query.mode.value)
    put("tmdb.media_type", query.mediaType.value)
    put("tmdb.time_window", query.timeWindow.value)
    put("tmdb.sort", query.sort.value)
    // Numbers are written with toString. A genre id of 28 becomes "28" and a minimum rating of 7.5
    // becomes "7.5".
    query.genreId?.let { put("tmdb.genre_id", it.toString()) }
    query.providerId?.let { put("tmdb.provider_id", it.toString()) }
    query.providerName?.let { put("tmdb.provider_name", it) }
    query.companyId?.let { put("tmdb.company_id", it.toString()) }
    query.companyName?.let { put("tmdb.company_name", it) }
    query.year?.let { put("tmdb.year", it.toString()) }
    query.region?.let { put("tmdb.region", it) }
    // Minimum rating and minimum votes are written under vote_average_gte and vote_count_gte, not
    // under their field names.
    query.minimumRating?.let { put("tmdb.vote_average_gte", it.toString()) }
    query.minimumVotes?.let { put("tmdb.vote_count_gte", it.toString()) }
    query.dateFrom?.let { put("tmdb.date_from", it) }
    query.dateTo?.let { put("tmdb.date_to", it) }
}

/** The form with the given fields replaced (the source key always carries over). */
private fun TmdbHomeSourceDraft.edit(
    mediaType: TmdbMediaType = this.mediaType, tvAiringMode: TvAiringMode? = this.tvAiringMode,
    timeWindow: TimeRange = this.timeWindow, sort: SortOption = this.sort, genreId: Int? = this.genreId,
    providerId: Int? = this.providerId, providerName: String? = this.providerName, companyId: Int? = this.companyId,
    companyName: String? = this.companyName, year: String? = this.year, region: String? = this.region,
    minimumRating: String? = this.minimumRating, minimumVotes: String? = this.minimumVotes,
    dateFrom: String? = this.dateFrom, dateTo: String? = this.dateTo,
) = TmdbHomeSourceDraft(sourceKey, mediaType, tvAiringMode, timeWindow, sort, genreId, providerId, providerName, companyId, companyName,
    year, region, minimumRating, minimumVotes, dateFrom, dateTo)

/** A pick in an option dialog: the option at the picked index. */
class OptionSelectCallback(private val options: List<*>, private val onSelect: (Any?) -> Any?) : (Any?) -> Any? {
    // The index must be an Int inside the options range. Otherwise the cast or the list access
    // throws.
    override fun invoke(index: Any?): Any? = onSelect.invoke(options[index as Int])
}

/** A chip's tap (kind 1): the chip's value is selected. */
class ClickCallbacks(private val onSelect: (Any?) -> Any?, private val kind: Int, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? {
        check(kind == 1) { "No chip click of kind $kind" }
        // Forwards the captured value and returns whatever onSelect returns.
        return onSelect.invoke(value)
    }
}

/** An option dialog's list (kind 10): one row per option; a tap passes the option's index. */
class OptionListContent(private val options: List<*>, private val onSelect: (Any?) -> Any?, private val kind: Int) : ContentBlock() {
    /**
     * The list is capped at 420 dp and scrolls past that. Each row is full width and clickable,
     * and shows option.toString(), which for stringOptionDialog is the label itself.
     */
    override val body: @androidx.compose.runtime.Composable () -> Unit = {
        check(kind == 10) { "No option list of kind $kind" }
        androidx.compose.foundation.layout.Column(
            androidx.compose.ui.Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState()),
        ) {
            // The position in options is passed on, so the callers' lists must keep the same order
            // as the labels shown.
            options.forEachIndexed { index, option ->
                top.yukonga.miuix.kmp.basic.Text(
                    option.toString(),
                    androidx.compose.ui.Modifier.fillMaxWidth().clickable { onSelect.invoke(index) }.padding(vertical = 12.dp),
                    color = top.yukonga.miuix.kmp.theme.MiuixTheme.colorScheme.onSurface,
                    style = top.yukonga.miuix.kmp.theme.MiuixTheme.textStyles.body1,
                )
            }
        }
    }
}

/** Runs one of the option dialogs (8 optionDialog, 9 stringOptionDialog) or the discover editor (7) again with the same arguments. */
class RestartLambdas(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val changedFlags: Int, private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, force: Any?) {
        // Setting bit 1 makes shouldExecute receive 1 as its first argument, so the rerun executes
        // instead of skipping.
        val c = ComposerImpl.wrap(composer)
        val changed = StreamMediaUtils.updateChangedFlags(changedFlags or 1)
        when (kind) {
            // Each kind unpacks the four captured values in the order its call site stored them.
            // Kind 8, for example, takes onDismiss from fourth and onSelect from third.
            7 -> discoverFilterEditor(first as CalendarSource, second as Map<*, *>, third as (Any?) -> Any?, fourth as (Any?) -> Any?, c, changed)
            8 -> optionDialog(changed, c, fourth as () -> Any?, third as (Any?) -> Any?, first as String, second as List<*>)
            9 -> stringOptionDialog(first as String, second as ArrayList<*>, third as (Any?) -> Any?, fourth as () -> Any?, c, changed)
            else -> throw IllegalStateException("No restart of kind $kind")
        }
    }
}

/** Runs labeledTextField again with the same arguments. */
class LabeledFieldRestarter(
    private val label: String, private val value: String, private val keyboardType: Int,
    private val onValueChange: (Any?) -> Any?, private val changedFlags: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Reruns labeledTextField with bit 1 set in the flags, so the field recomposes with its
     * captured value and callback.
     */
    override fun invoke(composer: Any?, force: Any?) =
        labeledTextField(label, value, keyboardType, onValueChange, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changedFlags or 1))
}

/** Runs sectionLabel again with the same text (kind 24). */
class TextRestarter(private val text: String, private val changedFlags: Int, private val kind: Int) : Function2<Any?, Any?, Unit> {
    /**
     * Only the text and flags are used. The captured kind does not change the call.
     */
    override fun invoke(composer: Any?, force: Any?) =
        sectionLabel(text, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changedFlags or 1))
}

/** Runs choiceChipRow again with the same arguments (kind 8). */
class ChipRowRestarter(
    private val changedFlags: Int, private val kind: Int, private val options: List<*>, private val selected: Any?,
    private val onSelect: (Any?) -> Any?,
) : Function2<Any?, Any?, Unit> {
    /**
     * Reruns choiceChipRow with bit 1 set in the flags, so the chip row recomposes with its
     * captured options, selection and callback.
     */
    override fun invoke(composer: Any?, force: Any?) =
        choiceChipRow(options, selected, onSelect, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changedFlags or 1))
}
