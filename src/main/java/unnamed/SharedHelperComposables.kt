/*
 * Groups the layout-node lookups and Compose functions of the shared helpers. The lookups walk
 * from a Modifier.Node to its layout node for autofill, coordinator, owner and child traversal.
 * The composables are a platform-view host, the home screen with its remembered state, effects and
 * sheets, a loading skeleton, back and navigation-event handlers, and a horizontal pager. Each
 * composable opens a restart group and merges the caller's changed slots with its own comparisons
 * into dirty (HomeSkeleton has no parameters); it then runs or skips its body and hands the scope
 * a restart block from the classes after the object. Inside a body, rememberedValue reads slots by
 * position, so the calls and the conditions around them must line up on every pass.
 * NavigationBackHandler delegates to NavigationEventHandler, and EmbeddedView to EmbeddedViewNode.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font as FontRequest
import androidx.compose.ui.text.font.FontWeight
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import com.google.common.util.concurrent.ListenableFuture as CompleterFuture
import com.google.common.util.concurrent.Uninterruptibles
import kotlin.UninitializedPropertyAccessException as UninitializedPropertyError
import kotlin.coroutines.Continuation as ContinuationRef
import unnamed.SharedHelperValues as MiscUtils
import androidx.compose.ui.text.intl.Locale as LocaleValue
import androidx.compose.ui.text.intl.LocaleList as LocaleListValue
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutModifierNode as LayoutModifier
import unnamed.SizeModifiers as Sizes
import unnamed.MutableStateHolder as MutableValue
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.LocaleList
import android.view.View
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import kotlinx.serialization.builtins.nullable
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape
import top.yukonga.miuix.kmp.theme.MiuixTheme
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Arrays
import java.util.BitSet
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.ExecutionException
import java.util.regex.Matcher
import java.util.regex.Pattern
import unnamed.SharedHelpers.Companion.areEqual
import unnamed.SharedHelpers.Companion.compareInts
import unnamed.SharedHelpers.Companion.trimStackTrace
import androidx.compose.runtime.Composer

/**
 * The composables and layout-node lookups of SharedHelpers, kept apart from its plain helpers
 * because they wait on names no file declares yet (home screen parts, AndroidView and pager
 * internals, LayoutNode lookups, navigation events). Their bodies are the first commit's, moved
 * unchanged; SharedHelpers.kt compiles without them.
 */
object SharedHelperComposables {
        /**
         * One instance shared by every EmbeddedView call. Because it is the same object on each
         * pass, the reset and release slots can be marked static instead of compared.
         */
        @JvmField
        val noOpCallback = IndexedLambda(14)

        /**
         * Assigned once in the init block, together with the four lambdas below. Each wraps a
         * fresh content object under a fixed key, so callers reuse one lambda object instead of
         * building one per pass.
         */
        @JvmField
        val staticContentLambda: ComposableLambda

        @JvmField
        val selectorContentLambda: ComposableLambda

        @JvmField
        val switchContentLambda: ComposableLambda

        @JvmField
        val indexedContentLambda25: ComposableLambda

        @JvmField
        val indexedContentLambda26: ComposableLambda

        @JvmField
        val defaultHolder: HolderWithFactory

        @JvmField
        val stateHolder: StateHolder

        init {
            val staticContent = StaticContent()
            staticContentLambda = ComposableLambda(-1571120048, false, staticContent)
            val selectorContent = SelectorContent(10)
            selectorContentLambda = ComposableLambda(-1455401925, false, selectorContent)
            val switchContent = SwitchContent(4)
            switchContentLambda = ComposableLambda(597602910, false, switchContent)
            val indexedContent = IndexedContent(25)
            indexedContentLambda25 = ComposableLambda(1480134001, false, indexedContent)
            val indexedContent1 = IndexedContent(26)
            indexedContentLambda26 = ComposableLambda(-617047583, false, indexedContent1)
            defaultHolder = HolderWithFactory(null, HolderFactory())
            stateHolder = StateHolder()
        }

        @JvmStatic
        fun launchInScope(
            scope: ViewScope,
            target: MediaTarget,
            payload: LaunchPayload,
            onSuccess: (Any?) -> Any?,
            onFailure: (Any?) -> Any?,
            onFinished: () -> Any?,
        ) {
            // Returns as soon as the coroutine is launched. The LaunchBlock receives the target,
            // the payload and all three callbacks, and runs inside scope.
            scope.launch(block = LaunchBlock(onSuccess, target, payload, onFailure, onFinished, null, 22))
        }

        /**
         * Asks the platform autofill manager to fill this node using its tracked bounds. Nothing
         * happens for an inactive node, without an autofill manager, or when the node is untracked
         * or its placeState is -4.
         */
        @JvmStatic
        fun requestAutofill(node: LayoutNode) {
            // requireLayoutNode throws when the node has no coordinator. An unattached node
            // therefore fails here, before any of the silent checks below.
            val layoutNode = requireLayoutNode(node)
            if (!layoutNode.inactive) {
                // The owner is cast to OwnerView, so an owner of any other type fails with
                // ClassCastException instead of being skipped.
                val autofillManager = (NodeOwners.requireOwner(layoutNode) as OwnerView).autofillManager
                if (autofillManager != null) {
                    // tempRect is reused for every request.
                    val rect: Rect = autofillManager.tempRect
                    val tracker = autofillManager.boundsTracker
                    val id = layoutNode.semanticsId
                    // The tracker is keyed by semanticsId. A node it never recorded yields null,
                    // and the request is dropped.
                    val tracked = tracker.nodesById.lookup(id) as TreeNode?
                    if (tracked != null && tracked.placeState != -4) {
                        val store = tracker.bounds
                        // index points at the first of the node's two Longs, and index + 1 at the
                        // second.
                        val index = tracker.indexOf(tracked)
                        // Bounds take two Longs per node: the first packs left in the high and top
                        // in the low 32 bits, the second right and bottom.
                        val bounds = store.values as LongArray
                        val jLong = bounds[index]
                        val jLong2 = bounds[index + 1]
                        // Worked example: left 10 and top 20 give jLong = (10 shl 32) or 20. shr
                        // 32 recovers 10, and toInt keeps the low 32 bits, 20. jLong2 splits the
                        // same way into right and bottom.
                        rect.set((jLong shr 32).toInt(), jLong.toInt(), (jLong2 shr 32).toInt(), jLong2.toInt())
                        val platform = autofillManager.platform
                        val view = autofillManager.view
                        val semanticsId = layoutNode.semanticsId
                        // The request carries the host view, the node's semanticsId and the
                        // rectangle just filled. Because tempRect is shared, it must be filled
                        // immediately before this call.
                        platform.manager().requestAutofill(view, semanticsId, rect)
                    }
                }
            }
        }

        /**
         * Returns the coordinator of node's Modifier.Node, or the one it wraps when node is that
         * coordinator's tail node and NodeKinds.includesSelf(i) holds. Throws if the node has no
         * coordinator.
         */
        @JvmStatic
        fun findCoordinator(node: LayoutNode, i: Int): NodeCoordinator {
            // !! turns a missing coordinator into a NullPointerException, while requireLayoutNode
            // reports the same case as IllegalStateException.
            val coordinator = node.node.coordinator!!
            // Worked cases: if node is not the coordinator's tail node, or includesSelf(i) is
            // false, the coordinator itself is returned. Only a tail node with includesSelf true
            // steps to wrapped, and !! requires wrapped to exist.
            if (coordinator.tailNode() !== node || !NodeKinds.includesSelf(i)) {
                return coordinator
            }
            return coordinator.wrapped!!
        }

        @JvmStatic
        fun requireLayoutCoordinates(node: LayoutNode): NodeCoordinator {
            // The Modifier.Node is checked first, then the coordinator chosen by findCoordinator
            // with i = 2. Both must be attached before coordinates are returned.
            if (!node.node.isAttached) {
                StateChecks.fail("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
            }
            val coordinates = findCoordinator(node, 2)
            if (!coordinates.isAttached()) {
                StateChecks.fail("LayoutCoordinates is not attached.")
            }
            return coordinates
        }

        @JvmStatic
        fun requireLayoutNode(node: LayoutNode): TreeNode {
            val coordinator = node.node.coordinator
                ?: throw StringHelpers.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?")
            // Returns the layout node that holds the coordinator, so every Modifier.Node attached
            // to one layout node resolves to the same TreeNode.
            return coordinator.layoutNode
        }

        @JvmStatic
        fun requireOwner(node: LayoutNode): NodeOwner {
            // Builds on requireLayoutNode, so an unattached node fails with the coordinator
            // message before the owner is looked at.
            return requireLayoutNode(node).owner ?: throw StringHelpers.illegalState("This node does not have an owner.")
        }

        @JvmStatic
        fun requireSpec(node: TreeNode): NodeSpec {
            return node.spec ?: throw StringHelpers.illegalState("Required value was null.")
        }

        /**
         * Hosts a view from factory, passing noOpCallback as both the reset and release callbacks.
         */
        @JvmStatic
        fun EmbeddedView(factory: (Any?) -> Any?, modifier: Modifier, update: (Any?) -> Any?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1783766393)
            // 0x180 marks the third slot static whatever the caller passed.
            val dirty0 = (if (impl.changedInstance(factory)) 4 else 2) or changed or 0x180
            // Worked case: changed 0, the same factory instance and an equal modifier give dirty0
            // = 2 or 0x180 = 0x182, and then dirty = 0x192.
            val dirty = if ((changed and 0x30) == 0) dirty0 or (if (impl.changed(modifier)) 32 else 16) else dirty0
            val updateUsed: (Any?) -> Any?
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val noOp = noOpCallback
                // dirty and 0x7e forwards the factory and modifier slots; 0x6c00 marks the onReset
                // and onRelease slots static.
                EmbeddedViewNode(factory, modifier, noOp, noOp, impl, dirty and 0x7e or 0x6c00)
                updateUsed = noOp
            } else {
                impl.skipToGroupEnd()
                updateUsed = update
            }
            // When a scope comes back, it gets a restart block that calls EmbeddedView again with
            // the caller's changed, not dirty.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(EmbeddedViewRestart(changed, 4, factory, modifier, updateUsed))
            }
        }

        /**
         * Each parameter owns a 3-bit slot of changed, starting at bit 1; 2 in a slot means
         * unchanged, 4 changed and 6 static, while 0 leaves the check to the composer. dirty
         * merges the caller's slots with fresh checks.
         */
        @JvmStatic
        fun EmbeddedViewNode(
            factory: (Any?) -> Any?,
            modifier: Modifier,
            onReset: (Any?) -> Any?,
            onRelease: (Any?) -> Any?,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-180024211)
            // Each slot follows the same step. If the caller left it at 0, it is compared now and
            // 4 (changed) or 2 (unchanged) is written into it; otherwise the caller's value is
            // kept.
            val dirty0 = if ((changed and 6) == 0) {
                (if (impl.changedInstance(factory)) 4 else 2) or changed
            } else {
                changed
            }
            // 0x180 fills the third slot as static. onReset and onRelease are read from the fourth
            // and fifth slots, 0xc00 and 0x6000.
            var dirty = (if ((changed and 0x30) == 0) dirty0 or (if (impl.changed(modifier)) 32 else 16) else dirty0) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (impl.changedInstance(onReset)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (impl.changedInstance(onRelease)) 16384 else 8192
            }
            // 0x2493 keeps bit 0 and the low bit of each of the five slots; the body is skipped
            // only when every slot reads unchanged or static.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // Long.hashCode folds the 64-bit compound key into an Int by xoring its two
                // halves. This value goes to the node through setCompositeKeyHash.
                val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
                // The interop focus, semantics, pointer and draw elements are appended after the
                // caller's modifier, in that order. The chain is then materialized against this
                // composer.
                val materialized = ModifierMaterializer.materialize(
                    impl,
                    modifier.then(InteropFocusElement.instance).then(InteropSemanticsElement.instance)
                        .then(InteropPointerElement.instance).then(InteropDrawElement.instance)
                )
                val density = impl.consume(CompositionLocals.localDensity) as Density
                val layoutDirection = impl.consume(CompositionLocals.localLayoutDirection) as LayoutDirection
                val localMap = impl.currentLocalMap()
                val lifecycleOwner = impl.consume(LifecycleLocals.localLifecycleOwner) as LifecycleOwnerRef
                val savedStateOwner = impl.consume(SavedStateLocals.localSavedStateOwner) as SavedStateOwner
                // Holds the remembered factory and the node group. The end(false) after the node
                // closes it.
                impl.startReplaceGroup(1314774735)
                // factoryDirty isolates the factory's slot, bits 1 to 3.
                val factoryDirty = dirty and 0xe
                // hashCode1 is read inside the replace group. It feeds the factory's change check
                // and the factory itself, while hashCode, taken before the group, goes to the
                // node.
                val hashCode1 = java.lang.Long.hashCode(impl.compoundKeyHash)
                val context = impl.consume(AndroidLocals.localContext) as Context
                val parentContext = CompositionHelpers.rememberCompositionContext(impl)
                val registry = impl.consume(SaveableLocals.localSaveableRegistry) as SaveableRegistry
                val view = impl.consume(AndroidLocals.localView) as View
                val contextChanged = impl.changedInstance(context)
                // Worked values for the factory slot: 0 xor 6 is 6, above 4, so the composer is
                // asked. 2 xor 6 is 4 and 6 xor 6 is 0, so unchanged and static need no check. A
                // slot of 4 counts as changed through (factoryDirty and 6) == 4.
                val factoryChanged = ((factoryDirty and 0xe) xor 6) > 4 && impl.changed(factory) || (factoryDirty and 6) == 4
                // or, not ||, evaluates every comparison on every pass. Each changed call reads
                // and writes its own slot, so short-circuiting would shift the slots of the calls
                // after it.
                val invalid = contextChanged or factoryChanged or impl.changedInstance(parentContext) or
                        impl.changedInstance(registry) or impl.changedInt(hashCode1) or impl.changedInstance(view)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                    // The factory is rebuilt when the context, factory, parent composition
                    // context, saveable registry, compound key hash or view changes.
                    remembered = EmbeddedViewFactory(context, factory, parentContext, registry, hashCode1, view)
                    impl.updateRememberedValue(remembered)
                }
                // nodeFactory is used only when a node is inserted; a reused node keeps the view
                // it was built with. A rebuilt factory therefore affects only later insertions.
                val nodeFactory = remembered as () -> Any?
                impl.start(null, 125, 1, null)
                impl.nodeExpected = true
                if (impl.inserting) {
                    // A new node is created only on first insertion; later passes reuse the
                    // existing one and only reapply the setters below.
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                // Each setter applies to the node created or reused just above. onRelease and
                // onReset come last, after the layout values.
                NodeUpdater.set(impl, LayoutConfig.setLocalMap, localMap)
                NodeUpdater.set(impl, NodeSetter(4), materialized)
                NodeUpdater.set(impl, NodeSetter(5), density)
                NodeUpdater.set(impl, NodeSetter(6), lifecycleOwner)
                NodeUpdater.set(impl, NodeSetter(7), savedStateOwner)
                NodeUpdater.set(impl, NodeSetter(1), layoutDirection)
                NodeUpdater.set(impl, LayoutConfig.setCompositeKeyHash, hashCode)
                NodeUpdater.set(impl, NodeSetter(2), onRelease)
                NodeUpdater.set(impl, NodeSetter(3), onReset)
                // end(true) closes the node group and end(false) the replace group opened before
                // the factory. The order matters because the node group sits inside the replace
                // group.
                impl.end(true)
                impl.end(false)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The block carries the caller's changed, not dirty, so the next pass redoes its
                // own comparisons.
                scope.updateScope(EmbeddedViewNodeRestart(factory, modifier, onReset, onRelease, changed, 1))
            }
        }

        /**
         * defaults bits 0x20, 0x40 and 0x80 mean embedded, heroConfig and onEvent were omitted;
         * their slots are then marked static, and false, null and a remembered no-op are
         * substituted only when the body runs.
         */
        @JvmStatic
        fun HomeScreen(
            initialState: HomeUiState,
            categories: List<*>,
            actions: HomeActions,
            onOpenItem: (Any?) -> Any?,
            onBack: () -> Any?,
            embedded: Boolean,
            heroConfig: CustomHomeHeroConfig?,
            onEvent: (Any?) -> Any?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var embeddedValue = embedded
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1755538183)
            // Slots 0 to 4 are initialState, categories, actions, onOpenItem and onBack. Data is
            // compared by equality and the two callbacks by identity.
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changed(initialState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.changed(categories)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200, the top bit of the actions slot, switches actions to identity
                // comparison; when that bit is clear, actions is compared by equality. heroConfig
                // follows the same rule with bit 0x200000.
                dirty = dirty or if (if ((changed and 0x200) == 0) impl.changed(actions) else impl.changedInstance(actions)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (impl.changedInstance(onOpenItem)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (impl.changedInstance(onBack)) 16384 else 8192
            }
            val embeddedDefault = defaults and 0x20
            if (embeddedDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                // changedBoolean compares embedded with the last pass. A flip writes 131072 (4 in
                // slot 5), and no flip writes 65536 (2).
                dirty = dirty or if (impl.changedBoolean(embeddedValue)) 131072 else 65536
            }
            val configDefault = defaults and 0x40
            if (configDefault == 0) {
                if ((changed and 0x180000) == 0) {
                    dirty = dirty or if (if ((changed and 0x200000) == 0) impl.changed(heroConfig) else impl.changedInstance(heroConfig)) 1048576 else 524288
                }
            } else {
                dirty = dirty or 1572864
            }
            val eventDefault = defaults and 0x80
            // In both branches onEventUsed starts as the caller's value. The remembered no-op is
            // swapped in only inside the body, which is why a skipped pass keeps the raw value.
            var onEventUsed: (Any?) -> Any?
            if (eventDefault != 0) {
                dirty = dirty or 0xc00000
                onEventUsed = onEvent
            } else {
                onEventUsed = onEvent
                if ((changed and 0xc00000) == 0) {
                    dirty = dirty or if (impl.changedInstance(onEvent)) 8388608 else 4194304
                }
            }
            val heroConfigUsed: CustomHomeHeroConfig?
            if (impl.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
                if (embeddedDefault != 0) {
                    embeddedValue = false
                }
                if (configDefault != 0) {
                    heroConfigUsed = null
                } else {
                    heroConfigUsed = heroConfig
                }
                val empty = androidx.compose.runtime.Composer.Empty
                if (eventDefault != 0) {
                    // This remember runs only when onEvent was omitted. A call site must therefore
                    // pass the same defaults on every pass, or every remembered slot below shifts
                    // by one.
                    var o = impl.rememberedValue()
                    if (o === empty) {
                        o = NoOpCallback(27)
                        impl.updateRememberedValue(o)
                    }
                    onEventUsed = o as (Any?) -> Any?
                }
                // Each rememberedValue call reads the next remembered slot, so these calls must
                // keep the same order and count on every pass; inserting one shifts every later
                // value.
                var o = impl.rememberedValue()
                if (o === empty) {
                    // initialState seeds uiState only when the slot is first filled. A later pass
                    // with a different initialState leaves uiState unchanged, even though the
                    // initialState slot reads changed.
                    o = SnapshotStates.mutableStateOf(initialState)
                    impl.updateRememberedValue(o)
                }
                val uiState = o as MutableValue
                var o1 = impl.rememberedValue()
                if (o1 === empty) {
                    o1 = SnapshotStates.mutableStateOf(null)
                    impl.updateRememberedValue(o1)
                }
                val selectedSection = o1 as MutableValue
                var o2 = impl.rememberedValue()
                if (o2 === empty) {
                    o2 = SnapshotStates.mutableStateOf(EmptyList.INSTANCE)
                    impl.updateRememberedValue(o2)
                }
                val sectionItems = o2 as MutableValue
                var o3 = impl.rememberedValue()
                if (o3 === empty) {
                    o3 = SnapshotStates.mutableStateOf(false)
                    impl.updateRememberedValue(o3)
                }
                val isLoading = o3 as MutableValue
                var o4 = impl.rememberedValue()
                if (o4 === empty) {
                    o4 = SnapshotStates.mutableStateOf(null)
                    impl.updateRememberedValue(o4)
                }
                val loadError = o4 as MutableValue
                var o5 = impl.rememberedValue()
                if (o5 === empty) {
                    o5 = SnapshotStates.mutableStateOf(false)
                    impl.updateRememberedValue(o5)
                }
                val showCategoryPicker = o5 as MutableValue
                var o6 = impl.rememberedValue()
                if (o6 === empty) {
                    o6 = SnapshotStates.mutableStateOf(false)
                    impl.updateRememberedValue(o6)
                }
                val showDetail = o6 as MutableValue
                var o7 = impl.rememberedValue()
                if (o7 === empty) {
                    o7 = SnapshotStates.mutableStateOf(true)
                    impl.updateRememberedValue(o7)
                }
                val heroVisible = o7 as MutableValue
                var o8 = impl.rememberedValue()
                if (o8 === empty) {
                    // The coroutine scope is made once for this position and reused on every pass.
                    // It is passed to HomeLoadEffect, so loads started there share it.
                    o8 = Effects.createCompositionScope(impl)
                    impl.updateRememberedValue(o8)
                }
                val scope = o8 as CoroutineScope
                var o9 = impl.rememberedValue()
                if (o9 === empty) {
                    // loadJob starts at null. It goes to HomeLoadEffect together with the other
                    // state holders.
                    o9 = SnapshotStates.mutableStateOf(null)
                    impl.updateRememberedValue(o9)
                }
                val loadJob = o9 as MutableValue
                // The category is looked up again when the selected id changes or the categories
                // slot reads changed ((dirty and 0x70) == 32). It is null when no category has the
                // selected id.
                val categoryChanged = impl.changed((uiState.value as HomeUiState).selectedId) or ((dirty and 0x70) == 32)
                var o10 = impl.rememberedValue()
                if (categoryChanged || o10 === empty) {
                    // First category whose id is the selected one
                    val iterator = (categories as Iterable<*>).iterator()
                    var found: Any? = null
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (areEqual((next as HomeCategory).id, (uiState.value as HomeUiState).selectedId)) {
                            found = next
                            break
                        }
                    }
                    // Remembered so the search runs only when categoryChanged. With no match or an
                    // empty list, null is stored, and category stays null until the next change.
                    o10 = found as HomeCategory?
                    impl.updateRememberedValue(o10)
                }
                val category = o10 as HomeCategory?
                val selectedId = (uiState.value as HomeUiState).selectedId
                val extras = (uiState.value as HomeUiState).extras
                // Only the effect block is rebuilt on these changes; LaunchedEffect restarts only
                // when selectedId or extras change, so a new block alone does not start a new
                // load.
                val effectChanged = ((dirty and 0x70000) == 131072) or impl.changedInstance(scope) or
                        ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && impl.changedInstance(actions)) or
                        ((0x380000 and dirty) == 1048576 || (dirty and 0x200000) != 0 && impl.changedInstance(heroConfigUsed))
                // effectChanged holds when embedded reads changed (0x70000 is 131072) or the scope
                // instance differs. It also holds when actions reads changed, or is another
                // instance while bit 0x200 is set, and the same rule applies to heroConfig in its
                // slot.
                var o11 = impl.rememberedValue()
                if (effectChanged || o11 === empty) {
                    // The block holds the substituted embedded and heroConfig values and the same
                    // state holders the screen reads. Whatever it writes into them shows up in the
                    // UI on the next pass.
                    o11 = HomeLoadEffect(scope, loadJob, embeddedValue, actions, heroConfigUsed, uiState, selectedSection,
                        sectionItems, isLoading, loadError, null)
                    impl.updateRememberedValue(o11)
                }
                // Keys are selectedId and extras. Changing either cancels the running block and
                // starts the block remembered above.
                Effects.LaunchedEffect(selectedId, extras, o11 as Function<*>, impl)
                // The hero shows only while a category is selected and heroVisible is still true.
                val showHero = (uiState.value as HomeUiState).selectedId != null && (heroVisible.value as Boolean)
                // settingsFlow from the app settings local is collected as State. Its value is
                // cast to BlurSettings below, so it must hold one.
                val settings = ComposeExtras.collectAsState((impl.consume(AppLocals.localAppSettings) as AppSettingsHolder).settingsFlow, impl, 0)
                val behavior: ScrollBehavior = TopAppBarKt.MiuixScrollBehavior(null, null, null, null, impl, 0, 15)
                val blurSettings = settings.value as BlurSettings
                val theme = MiuixTheme.INSTANCE
                val backdrop: LayerBackdrop? = Backdrops.rememberBackdrop(blurSettings, theme.getColorScheme(impl, 6).getSurface_0d7_KjU(), impl)
                // Blur needs both the setting and a backdrop, which may be null.
                val blurEnabled = (settings.value as BlurSettings).enabled && backdrop != null
                val surfaceColor = theme.getColorScheme(impl, 6).getSurface_0d7_KjU()
                val shape = UiExtras.rectangleShape
                // The modifier paints the surface color with a rectangle shape, and the scaffold
                // itself gets transparent as its color. The screen's background therefore comes
                // from this modifier.
                val scaffoldModifier = ModifierExtras.background(EmptyModifier.INSTANCE, surfaceColor, shape)
                val transparent = ColorValue.transparent
                // The top bar and content lambdas are remembered under fixed keys. They receive
                // onEventUsed, heroConfigUsed and embeddedValue, the substituted values, not the
                // raw parameters.
                ScaffoldKt.Scaffold_bzZsJEA(scaffoldModifier,
                    ComposableLambdas.remember(869553077, HomeTopBar(backdrop, blurEnabled, behavior, settings, embeddedValue,
                        uiState, onBack, onEventUsed, heroConfigUsed, onOpenItem, showHero), impl), null,
                    null, 0, null, 0, null, null, transparent, null,
                    ComposableLambdas.remember(84458817, HomeContent(backdrop, behavior, embeddedValue, category, isLoading,
                        loadError, sectionItems, selectedSection, uiState, showDetail, showCategoryPicker, heroVisible), impl), impl,
                    805306416, 48, 1532)
                // Each branch opens a replace group with its own key, so the picker's remembered
                // actions are discarded when it closes and recreated when it reopens.
                if (showCategoryPicker.value as Boolean) {
                    impl.startReplaceGroup(587361318)
                    val currentId = (uiState.value as HomeUiState).selectedId
                    var o12 = impl.rememberedValue()
                    if (o12 === empty) {
                        // SelectCategoryAction gets uiState and heroVisible. DismissAction sets
                        // showCategoryPicker back to false, which drops this branch on the next
                        // pass.
                        o12 = SelectCategoryAction(uiState, heroVisible, 19)
                        impl.updateRememberedValue(o12)
                    }
                    val onSelect = o12 as (Any?) -> Any?
                    var o13 = impl.rememberedValue()
                    if (o13 === empty) {
                        o13 = DismissAction(showCategoryPicker, 7)
                        impl.updateRememberedValue(o13)
                    }
                    // dirty shr 3 and 0xe moves the categories slot into the first slot position.
                    CategoryPicker.CategoryPickerSheet(dirty shr 3 and 0xe or 0xd80, impl, o13 as () -> Any?, onSelect, currentId, categories)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(587671721)
                    impl.end(false)
                }
                if (showDetail.value as Boolean) {
                    impl.startReplaceGroup(587712269)
                    // The sheet reads detailId and detailFlag from uiState, and the section from
                    // selectedSection, at this pass. Its DismissAction clears showDetail, which
                    // closes it.
                    val detailId = (uiState.value as HomeUiState).detailId
                    val detailFlag = (uiState.value as HomeUiState).detailFlag
                    val section = selectedSection.value as HomeMediaSection?
                    var o12 = impl.rememberedValue()
                    if (o12 === empty) {
                        o12 = UpdateStateAction(uiState, 6)
                        impl.updateRememberedValue(o12)
                    }
                    val onUpdate = o12 as Function<*>
                    var o13 = impl.rememberedValue()
                    if (o13 === empty) {
                        o13 = DismissAction(showDetail, 8)
                        impl.updateRememberedValue(o13)
                    }
                    UiExtras.DetailSheet(detailId, detailFlag, category, section, onUpdate, o13 as () -> Any?, impl, 221184)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(588169705)
                    impl.end(false)
                }
            } else {
                // The restart block needs heroConfigUsed even on a skipped pass, so it takes the
                // raw parameter. embeddedValue and onEventUsed likewise keep the caller's values.
                impl.skipToGroupEnd()
                heroConfigUsed = heroConfig
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                // The restart block captures the embedded, heroConfig and onEvent values used in
                // this pass.
                restartScope.updateScope(HomeScreenRestart(initialState, categories, actions, onOpenItem, onBack,
                    embeddedValue, heroConfigUsed, onEventUsed, changed, defaults))
            }
        }

        /**
         * Skeleton layout: a full-width card 180 high, a row of three 80 x 36 chips, a row of two
         * 260 x 132 cards, then a 120 x 24 line above four 108 x 162 posters. Every block shares
         * one shimmer brush.
         */
        @JvmStatic
        fun HomeSkeleton(composer: Composer, changed: Int) {
            val setModifier = LayoutConfig.setModifier
            val setCompositeKeyHash = LayoutConfig.setCompositeKeyHash
            val setLocalMap = LayoutConfig.setLocalMap
            val setMeasurePolicy = LayoutConfig.setMeasurePolicy
            val startAlignment = LayoutConfig.startAlignment
            val topAlignment = LayoutConfig.topAlignment
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-908591720)
            // With no parameter slots, the second argument is true whenever changed has any bit
            // set, such as bit 0 from SkeletonRestart. A plain call with 0 leaves the composer
            // free to skip.
            if (impl.shouldExecute(changed and 1, changed != 0)) {
                // Three stops, high, container, high: the gradient's ends match the blocks' own
                // color, and only the middle differs.
                val colors = arrayOfNulls<ColorValue>(3)
                val theme = MiuixTheme.INSTANCE
                val highColor = theme.getColorScheme(impl, 6).getSurfaceContainerHigh_0d7_KjU()
                val containerColor = theme.getColorScheme(impl, 6).getSurfaceContainer_0d7_KjU()
                val cardShape: SmoothRoundedCornerShape = SkeletonShapes.cardShape
                // The shimmer value runs linearly from -1 to 2 over 1200 ms and restarts from -1.
                val shimmer = Transitions.animateFloat(Transitions.rememberInfiniteTransition("skeleton-shimmer", impl, 0), -1.0f, 2.0f,
                    MiscUtils.infiniteRepeatableSpec(MiscUtils.tweenSpec(1200, 0, Easings.linear, 2), RepeatMode.Restart, 4),
                    "shimmer-offset", impl, 29064, 0)
                colors[0] = ColorValue(highColor)
                colors[1] = ColorValue(containerColor)
                colors[2] = ColorValue(highColor)
                val colorList = listOf(*colors)
                // The gradient spans 400 units from value * 400: at -1 it covers -400..0 and at 2
                // it covers 800..1200, so the container-colored middle sweeps from left to right.
                val startX = (shimmer.valueState.value as Number).toFloat() * 400.0f
                // Worked example: at shimmer 0.5, startX is 200 and endX 600, so the middle stop
                // falls at 400.
                val endX = ((shimmer.valueState.value as Number).toFloat() + 1.0f) * 400.0f
                // One brush is built per pass and handed to every ShimmerBox, so all blocks move
                // in step.
                val brush = BrushCompanion.horizontalGradient(startX, endX, colorList)
                val padded = Paddings.padding(Sizes.fillMaxSize, 16.0f, 12.0f)
                // The outer column spaces its children 20 apart, and the rows and the section
                // column inside it use 10 or 12.
                val column = Columns.columnMeasurePolicy(SpacedArrangement(20.0f, true, Checks(8)), startAlignment, impl, 0)
                // Each layout node takes the compound key hash and local map read just before it
                // opens. The same steps repeat for the chip row, card row, section column and
                // poster row.
                val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap = impl.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(impl, padded)
                // Each startReusableNode is closed by end(true) in nesting order; the last three
                // end(true) calls close the poster row, the section column and the outer column.
                impl.startReusableNode()
                val inserting = impl.inserting
                val nodeFactory = TreeNode.Constructor
                // createNode builds a TreeNode only on first composition. Later passes reuse it
                // through useNode and apply the setters again.
                if (inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, column)
                NodeUpdater.set(impl, setLocalMap, localMap)
                InlineHelpers.setCompositeHash(hashCode, impl, setCompositeKeyHash, impl)
                NodeUpdater.set(impl, setModifier, columnModifier)
                val empty = EmptyModifier.INSTANCE
                // The top card fills the width at 180 high, with highColor behind a ShimmerBox
                // drawn with the shared brush.
                SurfaceKt.Surface_F_jzlyU(Sizes.height(Sizes.fillMaxWidth(empty, 1.0f), 180.0f), cardShape, highColor, 0L, null, 0.0f,
                    ComposableLambdas.remember(920921126, ShimmerBox(brush, 1, 0.toByte()), impl), impl, 1572870, 56)
                val chipRow = Rows.rowMeasurePolicy(SpacedArrangement(10.0f, true, Checks(8)), topAlignment, impl, 0)
                val hashCode1 = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap1 = impl.currentLocalMap()
                val chipModifier = ModifierMaterializer.materialize(impl, empty)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, chipRow)
                NodeUpdater.set(impl, setLocalMap, localMap1)
                InlineHelpers.setCompositeHash(hashCode1, impl, setCompositeKeyHash, impl)
                NodeUpdater.set(impl, setModifier, chipModifier)
                // Each loop sits in a replace group with a fixed key, and its count is fixed (3, 2
                // or 4). Every pass therefore produces the same child groups.
                impl.startReplaceGroup(-162578251)
                for (index in 0 until 3) {
                    SurfaceKt.Surface_F_jzlyU(Sizes.width(Sizes.height(empty, 36.0f), 80.0f), SkeletonShapes.chipShape, highColor, 0L, null,
                        0.0f, ComposableLambdas.remember(1347288202, ShimmerBox(brush, 2, 0.toByte()), impl), impl, 1572870, 56)
                }
                // end(false) closes the chip loop's replace group, and end(true) the chip row
                // node.
                impl.end(false)
                impl.end(true)
                val cardRow = Rows.rowMeasurePolicy(SpacedArrangement(12.0f, true, Checks(8)), topAlignment, impl, 0)
                val hashCode2 = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap2 = impl.currentLocalMap()
                val cardRowModifier = ModifierMaterializer.materialize(impl, empty)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, cardRow)
                NodeUpdater.set(impl, setLocalMap, localMap2)
                InlineHelpers.setCompositeHash(hashCode2, impl, setCompositeKeyHash, impl)
                NodeUpdater.set(impl, setModifier, cardRowModifier)
                impl.startReplaceGroup(-393960185)
                var index = 0
                while (index < 2) {
                    SurfaceKt.Surface_F_jzlyU(Sizes.height(Sizes.width(empty, 260.0f), 132.0f), cardShape, highColor, 0L, null,
                        0.0f, ComposableLambdas.remember(-1347177421, ShimmerBox(brush, 3, 0.toByte()), impl), impl, 1572870, 56)
                    index++
                }
                impl.end(false)
                // Closes the card row. The section column opened next stays open for the line and
                // the poster row, both of which nest inside it.
                impl.end(true)
                val sectionColumn = Columns.columnMeasurePolicy(SpacedArrangement(12.0f, true, Checks(8)), startAlignment, impl, 0)
                val hashCode3 = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap3 = impl.currentLocalMap()
                val sectionModifier = ModifierMaterializer.materialize(impl, empty)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, sectionColumn)
                NodeUpdater.set(impl, setLocalMap, localMap3)
                InlineHelpers.setCompositeHash(hashCode3, impl, setCompositeKeyHash, impl)
                NodeUpdater.set(impl, setModifier, sectionModifier)
                // The 120 x 24 line is the section column's first child, placed above the poster
                // row.
                SurfaceKt.Surface_F_jzlyU(Sizes.height(Sizes.width(empty, 120.0f), 24.0f), SkeletonShapes.lineShape, highColor, 0L, null,
                    0.0f, ComposableLambdas.remember(-1816171920, ShimmerBox(brush, 4, 0.toByte()), impl), impl, 1572870, 56)
                val posterRow = Rows.rowMeasurePolicy(SpacedArrangement(12.0f, true, Checks(8)), topAlignment, impl, 0)
                val hashCode4 = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap4 = impl.currentLocalMap()
                val posterModifier = ModifierMaterializer.materialize(impl, empty)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, posterRow)
                NodeUpdater.set(impl, setLocalMap, localMap4)
                InlineHelpers.setCompositeHash(hashCode4, impl, setCompositeKeyHash, impl)
                NodeUpdater.set(impl, setModifier, posterModifier)
                impl.startReplaceGroup(992403728)
                for (poster in 0 until 4) {
                    SurfaceKt.Surface_F_jzlyU(Sizes.height(Sizes.width(empty, 108.0f), 162.0f), cardShape, highColor, 0L, null,
                        0.0f, ComposableLambdas.remember(-1420125996, ShimmerBox(brush, 5, 0.toByte()), impl), impl, 1572870, 56)
                }
                impl.end(false)
                impl.end(true)
                impl.end(true)
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // SkeletonRestart sets bit 0 before updateChangedFlags. changed is then nonzero,
                // so a restarted pass runs the body.
                scope.updateScope(SkeletonRestart(changed, 17))
            }
        }

        /**
         * Back-only handler: forward handling is disabled and its callbacks are remembered no-ops.
         * When defaults bit 4 is set, onBackCancel is replaced by a remembered no-op too.
         */
        @JvmStatic
        fun NavigationBackHandler(
            state: NavigationState,
            enabled: Boolean,
            onBackCancel: () -> Any?,
            onBackCompleted: () -> Any?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1220469155)
            // Slots: state compared by equality, enabled as a boolean, onBackCancel by identity
            // (static when omitted), and onBackCompleted by identity.
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.changedBoolean(enabled)) 32 else 16
            }
            val cancelDefault = defaults and 4
            var onCancelUsed: () -> Any?
            if (cancelDefault != 0) {
                dirty = dirty or 0x180
                onCancelUsed = onBackCancel
            } else if ((changed and 0x180) == 0) {
                onCancelUsed = onBackCancel
                dirty = dirty or if (impl.changedInstance(onBackCancel)) 256 else 128
            } else {
                onCancelUsed = onBackCancel
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (impl.changedInstance(onBackCompleted)) 2048 else 1024
            }
            // 0x493 keeps bit 0 and the four slots' low bits. 1170, which is 0x492, means all four
            // read unchanged or static.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val empty = androidx.compose.runtime.Composer.Empty
                // A conditional remember, like HomeScreen's. Defaults bit 4 must stay the same
                // across passes, or the two forward no-ops below read shifted slots.
                if (cancelDefault != 0) {
                    var o = impl.rememberedValue()
                    if (o === empty) {
                        o = NoOpAction(21)
                        impl.updateRememberedValue(o)
                    }
                    onCancelUsed = o as () -> Any?
                }
                var o = impl.rememberedValue()
                if (o === empty) {
                    // Each forward no-op is remembered once, so NavigationEventHandler gets the
                    // same instances on every pass. This matches the static marking in 0xdb0.
                    o = NoOpAction(21)
                    impl.updateRememberedValue(o)
                }
                val onForwardCancel = o as () -> Any?
                var o1 = impl.rememberedValue()
                if (o1 === empty) {
                    o1 = NoOpAction(21)
                    impl.updateRememberedValue(o1)
                }
                val onForwardCompleted = o1 as () -> Any?
                // Shifting by 9 moves the enabled, onBackCancel and onBackCompleted slots three
                // slots up, onto backEnabled, onBackCancel and onBackCompleted of
                // NavigationEventHandler; 0xdb0 marks the three forward slots static.
                val shifted = dirty shl 9
                // Worked shift: enabled's slot 0x70 moves to 0xe000, onBackCancel's 0x380 to
                // 0x70000, and onBackCompleted's 0x1c00 to 0x380000. dirty and 0xe keeps state in
                // slot 0.
                NavigationEventHandler(state, false, onForwardCancel, onForwardCompleted, enabled, onCancelUsed, onBackCompleted, impl,
                    dirty and 0xe or 0xdb0 or (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x380000))
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The block keeps onCancelUsed, which after a run pass with bit 4 set is the
                // remembered no-op. defaults is passed again, so the next pass substitutes it once
                // more.
                scope.updateScope(BackHandlerRestart(state, enabled, onCancelUsed, onBackCompleted, changed, defaults))
            }
        }

        /**
         * Registers callback with the dispatcher from the composition and keeps its settings
         * current. Fails when no dispatcher owner is provided.
         */
        @JvmStatic
        fun NavigationEventHandler(
            state: NavigationState,
            forwardEnabled: Boolean,
            onForwardCancel: () -> Any?,
            onForwardCompleted: () -> Any?,
            backEnabled: Boolean,
            onBackCancel: () -> Any?,
            onBackCompleted: () -> Any?,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(898330592)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.changedBoolean(forwardEnabled)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (impl.changedInstance(onForwardCancel)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (impl.changedInstance(onForwardCompleted)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (impl.changedBoolean(backEnabled)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (impl.changedInstance(onBackCancel)) 131072 else 65536
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or if (impl.changedInstance(onBackCompleted)) 1048576 else 524288
            }
            // 0x92493 keeps bit 0 and the low bits of all seven slots. 599186, which is 0x92492,
            // means every slot reads unchanged or static.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
                val owner = DispatcherLocals.currentDispatcherOwner(impl)
                if (owner == null) {
                    Checks.fail("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner")
                    return
                }
                val navigationEventDispatcher = owner.navigationEventDispatcher
                val stateDirty = dirty and 0xe
                // stateChanged is true only when the state slot holds 4. It drives the callback,
                // the effect block and the registration below.
                val stateChanged = stateDirty == 4
                var o = impl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // The callback is created from the state's current info and kept until state
                // changes, so the registration below keeps referring to the same object.
                if (stateChanged || o === empty) {
                    o = EventCallback(state.infoState.value as NavigationInfo, InfoProvider(state, 16))
                    impl.updateRememberedValue(o)
                }
                val callback = o as EventCallback
                // handlerChanged holds when any slot from forwardEnabled to onBackCompleted reads
                // 4, the callback instance differs, or state changed. The effect block is then
                // rebuilt with the current values.
                val handlerChanged = ((dirty and 0x380000) == 1048576) or (impl.changedInstance(callback) or ((dirty and 0x70) == 32) or
                        ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384) or
                        ((0x70000 and dirty) == 131072)) or (stateDirty == 4)
                var o1 = impl.rememberedValue()
                if (handlerChanged || o1 === empty) {
                    val effect = EventHandlerEffect(callback, forwardEnabled, onForwardCancel, onForwardCompleted, backEnabled,
                        onBackCancel, onBackCompleted, state)
                    impl.updateRememberedValue(effect)
                    o1 = effect
                }
                // SideEffect runs after every successful composition, pushing the latest flags and
                // callbacks into the existing callback without re-registering it.
                Effects.SideEffect(o1 as () -> Any?, impl)
                // registrationChanged compares the callback and the dispatcher by identity, plus
                // the state slot. The dispatcher comes from the owner found above.
                val registrationChanged = (stateDirty == 4) or impl.changedInstance(callback) or impl.changedInstance(navigationEventDispatcher)
                var o2 = impl.rememberedValue()
                if (registrationChanged || o2 === empty) {
                    o2 = DispatcherRegistration(state, callback, navigationEventDispatcher, 8)
                    impl.updateRememberedValue(o2)
                }
                // The effect restarts only when state changes; a registration block rebuilt for a
                // new callback or dispatcher is not run until then.
                Effects.DisposableEffect(state, o2 as (Any?) -> Any?, impl)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(NavigationHandlerRestart(state, forwardEnabled, onForwardCancel, onForwardCompleted, backEnabled,
                    onBackCancel, onBackCompleted, changed))
            }
        }

        /**
         * Horizontal pager on LazyLayout. beyondViewportPageCount must not be negative. Fixed
         * values (false, 1, 0.0f) still go through the change checks so their slots stay filled.
         */
        @JvmStatic
        fun HorizontalPagerLayout(
            modifier: Modifier,
            state: PagerState,
            contentPadding: ContentPadding,
            flingBehavior: SnapFlingBehavior,
            userScrollEnabled: Boolean,
            overscroll: OverscrollEffect,
            beyondViewportPageCount: Int,
            pageSize: LayoutConfig,
            connection: NestedScrollConnection,
            key: (Any?) -> Any?,
            pageAlignment: PageAlignment,
            snapPosition: LayoutConfig,
            pageContent: ComposableLambda,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            // The alignment is fixed to center. It still occupies slot 3 of changed1 and is
            // compared like a parameter.
            val horizontalAlignment = LayoutConfig.centerAlignment
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-572816025)
            // changed covers ten values in order: modifier, state, contentPadding, false, 1,
            // flingBehavior, userScrollEnabled, overscroll, beyondViewportPageCount and 0.0f.
            // changed1 covers seven: pageSize, connection, key, the center alignment,
            // pageAlignment, snapPosition and pageContent.
            var dirty = if ((changed and 6) == 0) {
                changed or (if (impl.changed(modifier)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.changed(state)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (impl.changed(contentPadding)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (impl.changedBoolean(false)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (impl.changedInt(1)) 16384 else 8192
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or if (impl.changed(flingBehavior)) 131072 else 65536
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or if (impl.changedBoolean(userScrollEnabled)) 1048576 else 524288
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or if (impl.changed(overscroll)) 8388608 else 4194304
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or if (impl.changedInt(beyondViewportPageCount)) 67108864 else 33554432
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or if (impl.changedFloat(0.0f)) 536870912 else 268435456
            }
            var dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (impl.changed(pageSize)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or if (impl.changedInstance(connection)) 32 else 16
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or if (impl.changedInstance(key)) 256 else 128
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or if (impl.changed(horizontalAlignment)) 2048 else 1024
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or if (impl.changed(pageAlignment)) 16384 else 8192
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or if (impl.changed(snapPosition)) 131072 else 65536
            }
            val dirty2 = if ((changed1 and 0x180000) == 0) dirty1 or (if (impl.changedInstance(pageContent)) 1048576 else 524288) else dirty1
            // 0x12492493 checks bit 0 and ten slots of dirty, and 0x92493 does the same for seven
            // slots of dirty2. The body runs if either word has bit 0 set or any slot that is not
            // unchanged or static.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirty2) != 599186)) {
                // Only negative counts reach requireFailed; 0 passes.
                if (beyondViewportPageCount < 0) {
                    Preconditions.requireFailed("beyondViewportPageCount should be greater than or equal to 0, you selected $beyondViewportPageCount")
                }
                val stateDirty = dirty and 0x70
                var o1 = impl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // Rebuilt only when the state slot reads changed (32, which is 4 in slot 1). The
                // second PageCountProvider below follows the same rule.
                if (stateDirty == 32 || o1 === empty) {
                    o1 = PageCountProvider(state, 0)
                    impl.updateRememberedValue(o1)
                }
                val pageCount = o1 as () -> Any?
                val shifted = dirty shr 3
                val shiftedState = shifted and 0xe
                val shiftedDirty1 = dirty2 shr 15
                // providerDirty lines up state, pageContent (dirty2 bits 19 to 21 shifted by 15)
                // and key as slots 0, 1 and 2. Only slot 0 is read in providerChanged, while
                // content and key are checked through their updated-state holders.
                val providerDirty = shiftedState or (shiftedDirty1 and 0x70) or (dirty2 and 0x380)
                // rememberUpdatedState lets the derived item provider read the newest pageContent
                // and key without being recreated when only those change.
                val latestContent = SnapshotStates.rememberUpdatedState(pageContent, impl)
                val latestKey = SnapshotStates.rememberUpdatedState(key, impl)
                val providerChanged = (((providerDirty and 0xe) xor 6) > 4 && impl.changed(state) || (providerDirty and 6) == 4) or
                        impl.changed(latestContent) or impl.changed(latestKey) or impl.changed(pageCount)
                var o2 = impl.rememberedValue()
                if (providerChanged || o2 === empty) {
                    val stateClass = StateObject::class.java
                    val policy = EqualityPolicy.DEFAULT
                    // The provider is derived state: it is recomputed when the snapshot state it
                    // reads changes, not on every pass.
                    val itemProvider = SnapshotStates.derivedStateOf(ItemProviderFactory(latestContent, latestKey, pageCount), policy)
                    val derived = SnapshotStates.derivedStateOf(ItemProviderDerivation(itemProvider, state, 16), policy)
                    // The remembered object refers to derived's value property. Reads through
                    // itemProviderGetter therefore go through the derived state and see a
                    // recomputed provider.
                    o2 = StateValueReference(0, 1, stateClass, derived, "value", "getValue()Ljava/lang/Object;")
                    impl.updateRememberedValue(o2)
                }
                val itemProviderGetter = o2 as ItemProviderGetter
                var o3 = impl.rememberedValue()
                if (o3 === empty) {
                    o3 = Effects.createCompositionScope(impl)
                    impl.updateRememberedValue(o3)
                }
                val scope = o3 as CoroutineScope
                var o4 = impl.rememberedValue()
                if (stateDirty == 32 || o4 === empty) {
                    o4 = PageCountProvider(state, 1)
                    impl.updateRememberedValue(o4)
                }
                val pageCountForPolicy = o4 as () -> Any?
                val shifted9 = dirty shr 9
                val shifted15 = dirty2 shl 15
                // policyDirty gathers slots from dirty and dirty2 into one Int so each
                // measure-policy input is checked against its own slot.
                val policyDirty = (dirty and 0xfff0) or (shifted9 and 0x70000) or (shifted9 and 0x380000) or
                        ((dirty2 shl 21) and 0x1c00000) or (shifted15 and 0xe000000) or (shifted15 and 0x70000000)
                // Worked placement: beyondViewportPageCount moves from 0x6000000 to 0x70000, 0.0f
                // from bits 28 to 30 to 0x380000, and pageSize from changed1's 0xe to 0x1c00000.
                // The center alignment moves to 0xe000000 and pageAlignment to 0x70000000, while
                // snapPosition is read from changed1 shifted by 15. Each clause asks the composer
                // only for an uncertain slot and otherwise trusts a 4.
                val policyChanged = ((((policyDirty and 0x70) xor 0x30) > 32 && impl.changed(state)) || (policyDirty and 0x30) == 32) or
                        ((((policyDirty and 0x380) xor 0x180) > 256 && impl.changed(contentPadding)) || (policyDirty and 0x180) == 256) or
                        ((((policyDirty and 0x1c00) xor 0xc00) > 2048 && impl.changedBoolean(false)) || (policyDirty and 0xc00) == 2048) or
                        ((((0xe000 and policyDirty) xor 0x6000) > 16384 && impl.changedInt(1)) || (policyDirty and 0x6000) == 16384) or
                        ((((policyDirty and 0xe000000) xor 0x6000000) > 67108864 && impl.changed(horizontalAlignment)) || (policyDirty and 0x6000000) == 67108864) or
                        ((((policyDirty and 0x70000000) xor 0x30000000) > 536870912 && impl.changed(pageAlignment)) || (policyDirty and 0x30000000) == 536870912) or
                        ((((policyDirty and 0x380000) xor 0x180000) > 1048576 && impl.changedFloat(0.0f)) || (policyDirty and 0x180000) == 1048576) or
                        ((((policyDirty and 0x1c00000) xor 0xc00000) > 8388608 && impl.changed(pageSize)) || (policyDirty and 0xc00000) == 8388608) or
                        ((((shiftedDirty1 and 0xe) xor 6) > 4 && impl.changed(snapPosition)) || (shiftedDirty1 and 6) == 4) or
                        impl.changed(pageCountForPolicy) or
                        ((((policyDirty and 0x70000) xor 0x30000) > 131072 && impl.changedInt(beyondViewportPageCount)) || (policyDirty and 0x30000) == 131072) or
                        impl.changed(scope)
                var o5 = impl.rememberedValue()
                if (policyChanged || o5 === empty) {
                    val policy = PagerMeasurePolicy(state, contentPadding, pageSize, itemProviderGetter, pageCountForPolicy,
                        pageAlignment, beyondViewportPageCount, snapPosition, scope)
                    impl.updateRememberedValue(policy)
                    o5 = policy
                }
                val measurePolicy = o5 as LazyMeasurePolicy
                // The semantic state depends on state and the fixed false. Checking false keeps
                // that slot filled even though it never changes.
                val semanticChanged = (((shiftedState xor 6) > 4 && impl.changed(state)) || (shifted and 6) == 4) or impl.changedBoolean(false)
                var o6 = impl.rememberedValue()
                if (semanticChanged || o6 === empty) {
                    o6 = PagerSemanticState(state, false)
                    impl.updateRememberedValue(o6)
                }
                val semanticState = o6 as SemanticState
                // Rebuilt when flingBehavior (slot 5) or state reads changed. Both come from the
                // slots, so no composer comparison is made here.
                val flingChanged = ((dirty and 0x70000) == 131072) || stateDirty == 32
                var o7 = impl.rememberedValue()
                if (flingChanged || o7 === empty) {
                    o7 = PagerFlingBehavior(flingBehavior, state)
                    impl.updateRememberedValue(o7)
                }
                val pagerFling = o7 as PagerFlingBehavior
                val bringIntoViewSpec = impl.consume(BringIntoViewLocals.localBringIntoViewSpec) as BringIntoViewSpec
                val layoutDirection = impl.consume(CompositionLocals.localLayoutDirection) as LayoutDirection
                // Layout direction is compared by ordinal. A switch between left-to-right and
                // right-to-left rebuilds the bring-into-view handler.
                val bringChanged = (stateDirty == 32) or impl.changed(bringIntoViewSpec) or impl.changedInt(layoutDirection.ordinal)
                var o8 = impl.rememberedValue()
                if (bringChanged || o8 === empty) {
                    o8 = PagerBringIntoView(state, bringIntoViewSpec, layoutDirection)
                    impl.updateRememberedValue(o8)
                }
                val bringIntoView = o8 as PagerBringIntoView
                val emptyModifier = EmptyModifier.INSTANCE
                val orientation = Orientation.Horizontal
                val beyondBoundsModifier: Modifier
                // Beyond-bounds handling applies only with user scrolling enabled; the other
                // branch opens its own replace group, so switching drops the remembered
                // PagerBeyondBounds.
                if (userScrollEnabled) {
                    impl.startReplaceGroup(-853734429)
                    // beyondDirty puts state in slot 0, and in slot 1 beyondViewportPageCount,
                    // moved down 21 bits from 0xe000000.
                    val beyondDirty = shiftedState or ((dirty shr 21) and 0x70)
                    val beyondChanged = ((((beyondDirty and 0xe) xor 6) > 4 && impl.changed(state)) || (beyondDirty and 6) == 4) or
                            ((((beyondDirty and 0x70) xor 0x30) > 32 && impl.changedInt(beyondViewportPageCount)) || (beyondDirty and 0x30) == 32)
                    var o9 = impl.rememberedValue()
                    if (beyondChanged || o9 === empty) {
                        o9 = PagerBeyondBounds(state, beyondViewportPageCount)
                        impl.updateRememberedValue(o9)
                    }
                    beyondBoundsModifier = ComposeExtras.pagerBeyondBoundsModifier(o9 as PagerBeyondBounds, state.beyondBoundsInfo, false, orientation)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-853304645)
                    impl.end(false)
                    beyondBoundsModifier = emptyModifier
                }
                val semanticsModifier = ComposableLambdas.lazyLayoutSemantics(
                    modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                    itemProviderGetter, semanticState, orientation, userScrollEnabled, false
                )
                // Modifiers are applied in this order: semantics and, with scrolling allowed,
                // scroll actions, then beyond-bounds, scrollable, pointer input and nested scroll.
                PlatformHelpers.LazyLayout(itemProviderGetter,
                    UiExtras.nestedScroll(ModifierExtras.scrollable((if (userScrollEnabled) semanticsModifier.then(SemanticsModifiers.semantics(emptyModifier, false,
                        PagerSemanticsActions(false, state, scope, 4))) else semanticsModifier.then(emptyModifier)).then(beyondBoundsModifier),
                        state, orientation, overscroll, userScrollEnabled, false, pagerFling, state.interactionSource, bringIntoView)
                        .then(PointerInputs.pointerInput(emptyModifier, state, PagerGestureHandler(state, 3))), connection, null),
                    state.prefetchState, measurePolicy, impl, 0)
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                // Both flag words are stored raw. The restart adds bit 0 to changed only.
                restartScope.updateScope(PagerRestart(modifier, state, contentPadding, flingBehavior, userScrollEnabled, overscroll,
                    beyondViewportPageCount, pageSize, connection, key, pageAlignment, snapPosition, pageContent, changed, changed1))
            }
        }

        /**
         * Adds the head node of every child of the node's layout node, last child first.
         */
        @JvmStatic
        fun addChildNodes(vector: NodeVector, node: ModifierNode) {
            // Pushing the last child first lets popLast hand the children back in their original
            // order.
            val children = requireLayoutNode(node).childrenVector()
            var i = children.size - 1
            val content = children.content
            // content can be longer than size, and the check keeps the start index inside it. An
            // empty vector gives i = -1, so nothing is added. For children A, B and C, the vector
            // receives the heads of C, B and A.
            if (i < content.size) {
                while (i >= 0) {
                    vector.add((content[i] as TreeNode).nodeChain.head)
                    i--
                }
            }
        }

        /**
         * Returns null for a null or empty vector.
         */
        @JvmStatic
        fun popLast(vector: NodeVector?): ModifierNode? {
            if (vector != null) {
                var size = vector.size
                if (size != 0) {
                    // Removing at size - 1 takes the most recently added element. After
                    // addChildNodes, the first child therefore comes back first.
                    size--
                    return vector.removeAt(size) as ModifierNode
                }
            }
            return null
        }

}
/*
 * The restart blocks of SharedHelpers' composables. A recomposition calls the block with the
 * composer; the block calls the composable again with the arguments of the last pass and the
 * caller's changed flags, with bit 0 set so the body runs.
 */

class EmbeddedViewRestart(
    private val changed: Int,
    private val kind: Int,
    private val factory: (Any?) -> Any?,
    private val modifier: Modifier,
    private val update: (Any?) -> Any?,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) {
        SharedHelperComposables.EmbeddedView(factory, modifier, update, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
    }
}

class EmbeddedViewNodeRestart(
    private val factory: (Any?) -> Any?,
    private val modifier: Modifier,
    private val onReset: (Any?) -> Any?,
    private val onRelease: (Any?) -> Any?,
    private val changed: Int,
    private val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) {
        SharedHelperComposables.EmbeddedViewNode(factory, modifier, onReset, onRelease, ComposerImpl.wrap(composer),
            StreamMediaUtils.updateChangedFlags(changed or 1))
    }
}

class HomeScreenRestart(
    private val initialState: HomeUiState,
    private val categories: List<*>,
    private val actions: HomeActions,
    private val onOpenItem: (Any?) -> Any?,
    private val onBack: () -> Any?,
    private val embedded: Boolean,
    private val heroConfig: CustomHomeHeroConfig?,
    private val onEvent: (Any?) -> Any?,
    private val changed: Int,
    private val defaults: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) {
        // embedded and heroConfig may already be the substituted false and null. defaults is
        // passed unchanged, so the restarted pass substitutes them again.
        SharedHelperComposables.HomeScreen(initialState, categories, actions, onOpenItem, onBack, embedded, heroConfig, onEvent,
            ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1), defaults)
    }
}

class SkeletonRestart(
    private val changed: Int,
    private val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) {
        SharedHelperComposables.HomeSkeleton(ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
    }
}

class BackHandlerRestart(
    private val state: NavigationState,
    private val enabled: Boolean,
    private val onBackCancel: () -> Any?,
    private val onBackCompleted: () -> Any?,
    private val changed: Int,
    private val defaults: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) {
        // onBackCancel may be the remembered no-op. With defaults passed again, the restarted pass
        // still swaps in its own remembered instance.
        SharedHelperComposables.NavigationBackHandler(state, enabled, onBackCancel, onBackCompleted, ComposerImpl.wrap(composer),
            StreamMediaUtils.updateChangedFlags(changed or 1), defaults)
    }
}

class NavigationHandlerRestart(
    private val state: NavigationState,
    private val forwardEnabled: Boolean,
    private val onForwardCancel: () -> Any?,
    private val onForwardCompleted: () -> Any?,
    private val backEnabled: Boolean,
    private val onBackCancel: () -> Any?,
    private val onBackCompleted: () -> Any?,
    private val changed: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) {
        SharedHelperComposables.NavigationEventHandler(state, forwardEnabled, onForwardCancel, onForwardCompleted, backEnabled,
            onBackCancel, onBackCompleted, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
    }
}

class PagerRestart(
    private val modifier: Modifier,
    private val state: PagerState,
    private val contentPadding: ContentPadding,
    private val flingBehavior: SnapFlingBehavior,
    private val userScrollEnabled: Boolean,
    private val overscroll: OverscrollEffect,
    private val beyondViewportPageCount: Int,
    private val pageSize: LayoutConfig,
    private val connection: NestedScrollConnection,
    private val key: (Any?) -> Any?,
    private val pageAlignment: PageAlignment,
    private val snapPosition: LayoutConfig,
    private val pageContent: ComposableLambda,
    private val changed: Int,
    private val changed1: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) {
        // Only changed gets bit 0, because one force bit serves the whole call. changed1 goes
        // through updateChangedFlags without it.
        SharedHelperComposables.HorizontalPagerLayout(modifier, state, contentPadding, flingBehavior, userScrollEnabled, overscroll,
            beyondViewportPageCount, pageSize, connection, key, pageAlignment, snapPosition, pageContent,
            ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1), StreamMediaUtils.updateChangedFlags(changed1))
    }
}
