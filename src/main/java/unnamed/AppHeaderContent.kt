/*
 * Renders an app header screen as a composable lambda in two stages, both served by this class and
 * picked by variant. Variant 0 wraps everything in an animated-visibility box shown while the
 * GlassState in navCallback is enabled. Its content lambda is a new variant-1 instance that keeps
 * every field except three: the two backdrops are swapped, and the insets MutableState is handed
 * in as navCallback. Variant 1 lays out a box holding a padded header column (icon, title, version
 * and credit lines) and a lazy list whose scroll feeds scrollBehavior. Remembered values are read
 * back in call order, so adding or reordering a remember step shifts every later slot.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.draw.clip
import unnamed.ComposeLoweredCalls as SingletonAsyncImageKt
import unnamed.ComposeLoweredCalls as Images
import unnamed.ComposeLoweredCalls as LazyLists
import unnamed.ComposeLoweredCalls as VisibilityLayouts
import com.lantatro.streama.R
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import unnamed.MiuixLoweredCalls as TextKt
import top.yukonga.miuix.kmp.blur.BlendColorEntry
import top.yukonga.miuix.kmp.blur.BlurBlendMode
import top.yukonga.miuix.kmp.blur.BlurColors
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import unnamed.MiuixLoweredCalls as LayerBackdropModifierKt
import top.yukonga.miuix.kmp.blur.textureBlur
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.utils.OverscrollKt
import top.yukonga.miuix.kmp.utils.ScrollEndHapticKt

// Variant 0 builds the outer animated container; variant 1 renders the header and the list inside it.
class AppHeaderContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke: 0 runs the container path, and any other value, 1 included,
     * runs the header-and-list path.
     */
    @JvmField val variant: Int
    /**
     * Variant 0 records its container into this backdrop when blur is on. Variant 1 records its
     * root box into it whenever it is non-null, whatever the blur flag says.
     */
    @JvmField val backdrop: LayerBackdrop?
    @JvmField val insets: Any?
    @JvmField val layoutDirection: LayoutDirection
    /**
     * Typed as Density despite its name; variant 1 only hands it to HeaderStateLambda and rebuilds
     * that callback when this instance changes.
     */
    @JvmField val listState: Density
    @JvmField val scrollBehavior: ScrollBehavior
    /**
     * Typed as LazyListState despite its name; variant 1 passes it to lazyColumn as the list's
     * state argument.
     */
    @JvmField val flingBehavior: LazyListState
    /**
     * In variant 0 this gates the container's layerBackdrop; in variant 1 it gates the title blur
     * and keys the remembered list content.
     */
    @JvmField val blurEnabled: Boolean
    /**
     * Variant 0 reads its value as a GlassState. Variant 1 receives the outer insets MutableState
     * here and passes it to HeaderStateLambda and AboutListContent.
     */
    @JvmField val navCallback: State<Any?>
    /**
     * When non-null it is shown through AsyncImage; when null, the bundled streama_app_icon
     * drawable is used instead.
     */
    @JvmField val appIcon: Drawable?
    @JvmField val colors: Colors
    /**
     * Source backdrop for the title's textureBlur in variant 1; it must be non-null whenever
     * blurEnabled is true there, or the !! throws.
     */
    @JvmField val contentBackdrop: LayerBackdrop?
    @JvmField val isDark: Boolean
    /**
     * Only used to build the version caption, as a "v" prefix before the name and the code in
     * parentheses.
     */
    @JvmField val versionName: String
    @JvmField val versionCode: Int
    /**
     * Shared by the remembered hide callback and the four graphics-layer lambdas. Each of these is
     * created on first composition only, with no key.
     */
    @JvmField val viewState: State<Any?>

    /**
     * Variant 0. Here insets holds a MutableState, and the branch-0 cast depends on that.
     * navCallback is read as the State whose GlassState (its enabled flag) drives visibility.
     */
    constructor(
        blurEnabled: Boolean,
        backdrop: LayerBackdrop?,
        navCallback: State<Any?>,
        viewState: State<Any?>,
        contentBackdrop: LayerBackdrop?,
        layoutDirection: LayoutDirection,
        listState: Density,
        scrollBehavior: ScrollBehavior,
        flingBehavior: LazyListState,
        insets: MutableState<Any?>,
        appIcon: Drawable?,
        colors: Colors,
        isDark: Boolean,
        versionName: String,
        versionCode: Int,
    ) {
        // Variant 0 instances are the entry point; the variant-1 instance is built from this one's
        // fields inside invoke.
        variant = 0
        this.blurEnabled = blurEnabled
        this.backdrop = backdrop
        this.navCallback = navCallback
        this.viewState = viewState
        this.contentBackdrop = contentBackdrop
        this.layoutDirection = layoutDirection
        this.listState = listState
        this.scrollBehavior = scrollBehavior
        this.flingBehavior = flingBehavior
        this.insets = insets
        this.appIcon = appIcon
        this.colors = colors
        this.isDark = isDark
        this.versionName = versionName
        this.versionCode = versionCode
    }

    /**
     * Variant-1 constructor. It is built inside variant 0's invoke, where insets receives the
     * content padding and navCallback receives the outer insets MutableState.
     */
    constructor(
        backdrop: LayerBackdrop?,
        insets: PaddingValues,
        layoutDirection: LayoutDirection,
        listState: Density,
        scrollBehavior: ScrollBehavior,
        flingBehavior: LazyListState,
        blurEnabled: Boolean,
        navCallback: MutableState<Any?>,
        appIcon: Drawable?,
        colors: Colors,
        contentBackdrop: LayerBackdrop?,
        isDark: Boolean,
        versionName: String,
        versionCode: Int,
        viewState: State<Any?>,
    ) {
        variant = 1
        this.backdrop = backdrop
        this.insets = insets
        this.layoutDirection = layoutDirection
        this.listState = listState
        this.scrollBehavior = scrollBehavior
        this.flingBehavior = flingBehavior
        this.blurEnabled = blurEnabled
        this.navCallback = navCallback
        this.appIcon = appIcon
        this.colors = colors
        this.contentBackdrop = contentBackdrop
        this.isDark = isDark
        this.versionName = versionName
        this.versionCode = versionCode
        this.viewState = viewState
    }

    /**
     * Called by the composer with a scope argument, the composer itself and the $changed flags. It
     * returns Unit in both branches; all output is emitted through the composer.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val variant = this.variant
        val done = Unit
        val empty = Composer.Empty
        val navCallback = this.navCallback
        // Holds a MutableState in variant 0 and PaddingValues in variant 1, so each branch casts
        // it to a different type.
        val extra = insets
        when (variant) {
            0 -> {
                val state: State<Any?> = navCallback
                // This cast only holds because the variant-0 constructor stored a
                // MutableState here.
                val insetState = extra as MutableState<Any?>
                val contentInsets = scopeArg as PaddingValues
                val composer = composerArg as ComposerImplementation
                var flags = flagsArg as Int
                // If the flags carry no change information for the padding argument, it is
                // compared by instance: 4 marks it changed and 2 marks it unchanged.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changedInstance(contentInsets)) 4 else 2
                }
                // Body skipping is possible only when the masked flags equal 18. For flags 18: 18
                // and 6 is 2, so no instance check runs, and 18 and 0x13 is 18, so shouldRun is
                // false.
                val shouldRun = (flags and 0x13) != 18
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    // The value is read twice, once for the visible flag and once for the sixth
                    // argument, so both see the same state snapshot within this composition.
                    val visible = (state.value as GlassState).enabled
                    val fillMaxSize = SizeModifiers.fillMaxSizeModifier
                    val blur = blurEnabled
                    val backdropRef = backdrop
                    val base = EmptyModifier.instance
                    // With blur on, the backdrop field must be non-null, or the !! throws before
                    // anything is emitted.
                    val containerModifier = if (blur) LayerBackdropModifierKt.layerBackdrop(base, backdropRef!!) else base
                    val visibleAgain = (state.value as GlassState).enabled
                    // The first composition finds Composer.Empty and stores a ViewStateCallback;
                    // later compositions reuse it even if viewState is replaced.
                    var onHide = composer.rememberedValue()
                    val viewState = this.viewState
                    if (onHide === empty) {
                        onHide = ViewStateCallback(1, viewState)
                        composer.updateRememberedValue(onHide)
                    }
                    // The content lambda is wrapped with a fixed key so that the composer can
                    // match it across recompositions. Note that the backdrops are passed in
                    // swapped order, and that insetState fills the navCallback slot.
                    VisibilityLayouts.animatedVisibilityBox(
                        visible,
                        fillMaxSize,
                        containerModifier,
                        null,
                        true,
                        visibleAgain,
                        onHide as () -> Any?,
                        ComposableLambdas.rememberLambda(
                            -926117290,
                            AppHeaderContent(
                                contentBackdrop,
                                contentInsets,
                                layoutDirection,
                                listState,
                                scrollBehavior,
                                flingBehavior,
                                blur,
                                insetState,
                                appIcon,
                                colors,
                                backdropRef,
                                isDark,
                                versionName,
                                versionCode,
                                viewState,
                            ),
                            composer,
                        ),
                        composer,
                        14180400,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // In this branch the PaddingValues come from the constructor field, not from
                // scopeArg, which is ignored here.
                val contentInsets = extra as PaddingValues
                val composer = composerArg as ComposerImplementation
                val flags = flagsArg as Int
                // Here the mask is 0x11 and the skip value is 16. For example, flags 16 give 16
                // and 0x11 equal to 16, so shouldRun is false; flags 17 force the body to run.
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    val fillMaxSize = SizeModifiers.fillMaxSizeModifier
                    val backdropRef = backdrop
                    val base = EmptyModifier.instance
                    // fillMaxSize is applied first and the backdrop recording second, so the
                    // recorded layer covers the full-size area.
                    val rootModifier = fillMaxSize.then(
                        if (backdropRef != null) LayerBackdropModifierKt.layerBackdrop(base, backdropRef) else base,
                    )

                    // Outer box node
                    val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignment.TopStart, false)
                    // The key hash, local map and materialized modifier are captured before the
                    // node starts, because the setters below apply them to that node.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rootModifier)
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused and only its properties are reset.
                    composer.startReusableNode()
                    val nodeFactory = NodeFactories.layoutNodeConstructor
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // These four setters are the same ones reused for the column node below:
                    // measure policy, locals, key hash and modifier, in that order.
                    val setMeasurePolicy = LayoutNodeDefaults.setMeasurePolicy as (Any?, Any?) -> Unit
                    NodeUpdater.set(composer, setMeasurePolicy, boxPolicy)
                    val setLocalMap = LayoutNodeDefaults.setLocalMap as (Any?, Any?) -> Unit
                    NodeUpdater.set(composer, setLocalMap, localMap)
                    val setKeyHash = LayoutNodeDefaults.setCompositeKeyHash as (Any?, Any?) -> Unit
                    NodeUpdater.set(composer, setKeyHash, keyHash)
                    NodeUpdater.finishKeyHash(composer)
                    val setModifier = LayoutNodeDefaults.setModifier as (Any?, Any?) -> Unit
                    NodeUpdater.set(composer, setModifier, materialized)

                    // Header column node
                    val fullWidth = base.fillMaxWidth(1.0f)
                    // The header starts 92 dp below the top inset; for a 24 dp inset the column's
                    // top padding becomes 116 dp.
                    val topPadding = contentInsets.calculateTopPadding().value + 92.0f
                    val direction = layoutDirection
                    val paddedColumn = PaddingModifiers.padding(
                        fullWidth,
                        contentInsets.calculateStartPadding(direction).value,
                        topPadding,
                        contentInsets.calculateEndPadding(direction).value,
                        0.0f,
                        8,
                    )
                    val scope = listState
                    // The size-change callback is rebuilt when the listState instance changes, or
                    // on first composition; otherwise the stored one is reused.
                    val scopeChanged = composer.changedInstance(scope)
                    var onColumnEvent = composer.rememberedValue()
                    if (scopeChanged || onColumnEvent === empty) {
                        onColumnEvent = HeaderStateLambda(scope, navCallback, 0)
                        composer.updateRememberedValue(onColumnEvent)
                    }
                    val columnModifier = paddedColumn.onSizeChanged(onColumnEvent as (IntSize) -> Unit)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // Children stack from the top and are centred horizontally.
                    val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocalMap = composer.currentLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    // The column node is opened inside the box node and closed by the end(true)
                    // after the credit line.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
                    NodeUpdater.set(composer, setLocalMap, columnLocalMap)
                    NodeUpdater.set(composer, setKeyHash, columnKeyHash)
                    NodeUpdater.set(composer, setModifier, columnMaterialized)

                    // App icon
                    val iconModifier = SizeModifiers.size(base, 100.0f).clip(SmoothShapes.cardShape)
                    // Four remember slots, indexes 0 to 3 for icon, title, version and credits,
                    // are read in this fixed order; each ViewStateModifierLambda gets its own
                    // index.
                    var iconLayerBlock = composer.rememberedValue()
                    val viewState = this.viewState
                    if (iconLayerBlock === empty) {
                        iconLayerBlock = ViewStateModifierLambda(0, viewState)
                        composer.updateRememberedValue(iconLayerBlock)
                    }
                    val iconLayer = iconModifier.graphicsLayer(iconLayerBlock as GraphicsLayerScope.() -> Unit)
                    val icon = appIcon
                    if (icon != null) {
                        // Each branch has its own replace-group key, so switching between a loaded
                        // icon and the fallback replaces the group instead of reusing its slots.
                        composer.startReplaceGroup(-1619968264)
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                            icon, "Streama", iconLayer, null, null, null, null, 0.0f,
                            null, 0, false, null, composer, 48, 0, 4088,
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1619715242)
                        // Fallback when appIcon is null: the drawable resource is loaded through
                        // q75.k and drawn with the same modifier and description.
                        Images.image(
                            q75.k(composer, R.drawable.streama_app_icon), "Streama", iconLayer,
                            null, null, 0.0f, null, composer, 0x30, 120,
                        )
                        composer.end(false)
                    }

                    // Title
                    val colors = this.colors
                    // The title uses onBackground; the two captions below use
                    // onSurfaceContainerVariant.
                    val titleColor = colors.onBackground.value.toLong()
                    val titleWeight = FontWeight.Medium
                    val titleSize = FontSizes.title
                    var titleBlur: UiModifier = base
                    // Adds 12 dp above and 5 dp below the title.
                    val titlePadding = PaddingModifiers.padding(titleBlur, 0.0f, 12.0f, 0.0f, 5.0f, 5)
                    var titleLayerBlock = composer.rememberedValue()
                    if (titleLayerBlock === empty) {
                        titleLayerBlock = ViewStateModifierLambda(1, viewState)
                        composer.updateRememberedValue(titleLayerBlock)
                    }
                    val titleModifier = titlePadding.graphicsLayer(titleLayerBlock as GraphicsLayerScope.() -> Unit)
                    val blur = blurEnabled
                    val plainModifier: UiModifier
                    // titleBlur starts as the empty modifier. With blur on, it is replaced by a
                    // textureBlur modifier; plainModifier keeps the empty one in both branches.
                    if (blur) {
                        val blurBackdrop = contentBackdrop!!
                        val list: List<*>
                        // The dark and light themes each supply three blend entries with different
                        // blend modes; the entry list is chosen only by isDark.
                        if (isDark) {
                            val companion = BlurBlendMode.Companion
                            list = ListHelpers.listOf(
                                arrayOf(
                                    BlendColorEntry(Color(-425614943), companion.ColorDodge),
                                    BlendColorEntry(Color(1306978022), companion.LinearLight),
                                    BlendColorEntry(Color(-15010560), companion.Lab),
                                ),
                            )
                        } else {
                            val companion = BlurBlendMode.Companion
                            list = ListHelpers.listOf(
                                arrayOf(
                                    BlendColorEntry(Color(-867546550), companion.ColorBurn),
                                    BlendColorEntry(Color(-11579569), companion.LinearLight),
                                    BlendColorEntry(Color(-15011328), companion.Lab),
                                ),
                            )
                        }
                        // The blur samples contentBackdrop inside a rectangle with radius 150 and
                        // the chosen colour entries.
                        val blurred = titleBlur.textureBlur(
                            blurBackdrop, RectangleShape, 150.0f,
                            BlurColors(list as List<BlendColorEntry>), null, true,
                        )
                        plainModifier = titleBlur
                        titleBlur = blurred
                    } else {
                        plainModifier = titleBlur
                    }
                    // The title modifier is the padded graphics layer followed by titleBlur, so
                    // the blur is applied only when blurEnabled is true.
                    TextKt.Text_Nvy7gAk(
                        "Streama", titleModifier.then(titleBlur), titleColor, null, titleSize, null, titleWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262056,
                    )

                    // Version and credits
                    val version = "v$versionName ($versionCode)"
                    val versionColor = colors.onSurfaceContainerVariant.value.toLong()
                    val captionSize = FontSizes.caption
                    // The captions start from plainModifier, so they never carry the title's blur.
                    val versionWidth = plainModifier.fillMaxWidth(1.0f)
                    var versionLayerBlock = composer.rememberedValue()
                    if (versionLayerBlock === empty) {
                        versionLayerBlock = ViewStateModifierLambda(2, viewState)
                        composer.updateRememberedValue(versionLayerBlock)
                    }
                    TextKt.Text_Nvy7gAk(
                        version, versionWidth.graphicsLayer(versionLayerBlock as GraphicsLayerScope.() -> Unit),
                        versionColor, null, captionSize, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false,
                        0, 0, null, null, composer, 48, 0, 261096,
                    )
                    val creditColor = colors.onSurfaceContainerVariant.value.toLong()
                    val creditWidth = plainModifier.fillMaxWidth(1.0f)
                    var creditLayerBlock = composer.rememberedValue()
                    if (creditLayerBlock === empty) {
                        creditLayerBlock = ViewStateModifierLambda(3, viewState)
                        composer.updateRememberedValue(creditLayerBlock)
                    }
                    TextKt.Text_Nvy7gAk(
                        "Icons by Solar (480 Design), CC BY 4.0",
                        creditWidth.graphicsLayer(creditLayerBlock as GraphicsLayerScope.() -> Unit),
                        creditColor, null, captionSize, null, null, null, 0L, null, TextAlign.Center, 0L,
                        0, false, 0, 0, null, null, composer, 54, 0, 261096,
                    )
                    // Closes the header column node; the list below is emitted as the box's second
                    // child.
                    composer.end(true)

                    // Scrollable list
                    val listModifier = OverscrollKt.`overScrollVertical$default`(
                            ScrollEndHapticKt.`scrollEndHaptic_zg_ukT8$default`(fillMaxSize, 0, 1, null),
                            false, null, 3, null,
                        ).nestedScroll(
                        scrollBehavior.nestedScrollConnection,
                        null,
                    )
                    // The list keeps the plain top inset, without the header's extra 92 dp, so it
                    // starts at the top of the box under the header column.
                    val listTopPadding = contentInsets.calculateTopPadding().value
                    // Both sides get the inset plus 12 dp; with zero insets the list is padded by
                    // 12 dp left and right and 0 dp at the bottom.
                    val listPadding = PaddingModifiers.paddingValuesDefault(
                        contentInsets.calculateStartPadding(direction).value + 12.0f,
                        listTopPadding,
                        contentInsets.calculateEndPadding(direction).value + 12.0f,
                        0.0f,
                        8,
                    )
                    // changedBoolean must run on every pass to keep slot order; a flip of blur
                    // rebuilds the list content lambda.
                    val blurChanged = composer.changedBoolean(blur)
                    var listContent = composer.rememberedValue()
                    if (blurChanged || listContent === empty) {
                        listContent = AboutListContent(navCallback, blur, 0)
                        composer.updateRememberedValue(listContent)
                    }
                    // The list modifier chains the end-of-scroll haptics, vertical overscroll and
                    // nestedScroll, so list scrolling is reported to scrollBehavior's connection.
                    LazyLists.lazyColumn(
                        listModifier, flingBehavior, listPadding, false, null, null, null, false, null,
                        listContent as (Any?) -> Unit, composer, 0, 504,
                    )
                    // Closes the outer box node opened above.
                    composer.end(true)
                } else {
                    // Reached when the flags allow skipping; the whole group is left as it was
                    // last composed.
                    composer.skipToGroupEnd()
                }
            }
        }
        return done
    }
}
