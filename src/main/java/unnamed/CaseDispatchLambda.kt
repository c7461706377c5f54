/*
 * Runs one of many small actions chosen by an integer kind, as a no-argument function that can be
 * stored and called later. Each branch casts the stored target and argument to the types it
 * expects, so a mismatched pair fails with a ClassCastException only when invoked. Most branches
 * act for their side effects and return the shared NoResult instance. Others return a computed
 * value, such as a summary, renderer, presenter, name map or descriptor. Any kind not matched
 * explicitly falls through to descriptor building.
 */
package unnamed

import androidx.compose.runtime.IntState
import coil.decode.ImageDecoderDecoder
import com.lantatro.streama.core.database.entity.EmbyMediaItemEntity
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The meaning of target and argument depends entirely on kind, and they are read again on every
 * call, so one instance can be invoked repeatedly.
 */
class CaseDispatchLambda(@JvmField val target: Any?, @JvmField val argument: Any?, @JvmField val kind: Int) : () -> Any? {

    /**
     * Takes argument before target, the reverse of the primary constructor, and fixes kind 14, the
     * semantics walk over a layout node's chain.
     */
    constructor(argument: UiLayoutNode?, target: DragHolder?) : this(target, argument, 14)

    override fun invoke(): Any? {
        var result: Any?
        val done = NoResult.instance
        // Shared empty map, returned by kind 13 when no alternative names exist and handed to the
        // presenter in kind 17.
        val emptyMap = EmptyMapHolder.map
        val argument = this.argument
        val target = this.target
        when (kind) {
            0 -> {
                (target as DragHolder).value = Derivations.derive(argument as ComputeSource, DerivationPolicy.defaultPolicy)
                result = done
                return result
            }
            1 -> {
                val entryHandler = target as EntryHandler
                val entry = argument as ListEntry
                // Opens the entry with its key, category and title, always passing true as the
                // last flag.
                entryHandler.open(entry.key, entry.category, entry.title, true)
                result = done
                return result
            }
            2 -> {
                val nodeHost = target as NodeHost
                val node = argument as UiNode
                nodeHost.attach(node)
                result = done
                return result
            }
            3 -> {
                (target as (Any?) -> Any?).invoke((argument as OptionItem).value)
                result = done
                return result
            }
            4 -> {
                val option = target as FilterOption
                val expansion = argument as MutableValueHolder
                val current = expansion.value as ExpansionState
                val optionId = option.id
                // Toggles expansion. With selectedId "a", tapping option "a" collapses to
                // ExpansionState(null, 3), while tapping option "b" selects it as
                // ExpansionState("b", 2).
                expansion.value = if (Helpers.areEqual(current.selectedId, optionId)) ExpansionState(null, 3) else ExpansionState(optionId, 2)
                result = done
                return result
            }
            5 -> {
                (target as (Any?) -> Any?).invoke(argument as SectionItem)
                result = done
                return result
            }
            6 -> {
                (target as (Any?) -> Any?).invoke(argument as ShortcutItem)
                result = done
                return result
            }
            7 -> {
                val widget = target as WidgetItem
                val selection = argument as MutableValueHolder
                val widgetKey = widget.key
                // Keeps only keys with the exact, case-sensitive prefix and strips it, so
                // "widget:custom-home:42" yields "42". A null or non-matching key leaves the
                // selection untouched.
                val customId = widgetKey?.let { key -> if (StringChecks.startsWith(key, "widget:custom-home:", false)) key else null }?.let { key -> StringOps.removePrefix(key, "widget:custom-home:") }
                if (customId != null) {
                    selection.value = WidgetTarget(customId, widget.title)
                }
                result = done
                return result
            }
            8 -> {
                val item = target as HomeMediaItem
                val clickAction = argument as ItemClickAction
                // Opens details with the item's text fields and both derived images, passing null
                // and the trailing constant through unchanged.
                MediaCardActions.openDetails(item.itemId, item.title, item.subtitle, item.artworkUrl, MediaItemImages.primaryImage(item), MediaItemImages.secondaryImage(item), item.overview, null, clickAction, 896)
                result = done
                return result
            }
            9 -> {
                target as LibraryRepository
                val items = (argument as LibrarySnapshot).items
                // Only the snapshot's items feed the summary.
                result = HomeCache.summarize(items as List<EmbyMediaItemEntity>)
                return result
            }
            10 -> {
                val viewModel = target as NodeViewModel
                val query = (argument as SearchSuggestion).query
                // Launches a search task (mode 3) only when no request is active, so repeated taps
                // during a running search start nothing new.
                if ((viewModel.uiState.value as SearchUiState).activeRequest == null) {
                    ScopeProvider.scopeOf(viewModel).launch(block = ViewModelTask(viewModel, query, null, 3))
                }
                result = done
                return result
            }
            11 -> {
                val viewModel = target as NodeViewModel
                val query = (argument as HistoryEntry).query
                // Unlike kind 10, a history entry always launches its task, with mode 1.
                ScopeProvider.scopeOf(viewModel).launch(block = ViewModelTask(viewModel, query, null, 1))
                result = done
                return result
            }
            12 -> {
                result = ImageDecoderDecoder.a(target as ImageDecoderDecoder, argument as DecoderInput)
                return result
            }
            13 -> {
                val serialDescriptor = target as SerialDescriptor
                val json = argument as JsonInstance
                val namesToIndex = LinkedHashMap<String, Int>()
                val settings = json.configuration
                // The descriptor is inspected before any names are collected.
                JsonNamingSupport.inspect(json, serialDescriptor)
                for (index in 0 until serialDescriptor.elementsCount) {
                    // Only AlternativeNames annotations count; elements without one contribute no
                    // names.
                    val alternatives = (serialDescriptor.getElementAnnotations(index) as Iterable<Any?>).filterIsInstance<AlternativeNames>()
                    val single = CollectionUtils.singleOrNull(alternatives) as AlternativeNames?
                    val names = if (single != null) single.names() else null
                    if (names != null) {
                        for (name in names) {
                            val entity = if (Helpers.areEqual(serialDescriptor.kind, SerialKinds.enumKind)) "enum value" else "property"

                            // A name may map to only one element. If elements 0 and 2 both list
                            // "id", processing element 2 throws a DecodingException that cites
                            // element 0. A name repeated within one element throws as well.
                            if (namesToIndex.containsKey(name)) {
                                throw DecodingException(ErrorMessages.format(-1, "The suggested name '" + name + "' for " + entity + " " + serialDescriptor.getElementName(index) + " is already one of the names for " + entity + " " + serialDescriptor.getElementName((MapLookups.require(name, namesToIndex) as Number).toInt()) + " in " + serialDescriptor, null, null, null))
                            }
                            namesToIndex[name] = index
                        }
                    }
                }
                // The result is insertion-ordered, mapping each alternative name to its element
                // index.
                return if (namesToIndex.isEmpty()) emptyMap else namesToIndex
            }
            14 -> {
                val layoutNode = argument as UiLayoutNode
                val dragHolder = target as DragHolder
                val chain = layoutNode.nodes
                // The tail's aggregate set covers the whole chain, so one bit test skips the walk
                // when no node has kind bit 8.
                val aggregateChildKindSet = chain.tail.`getAggregateChildKindSet$ui`()
                if ((aggregateChildKindSet and 8) != 0) {
                    // Walks from the head node upwards, applying semantics of every matching node and its delegates
                    var entry: UiNode? = chain.head
                    while (entry != null) {
                        if ((entry.`getKindSet$ui`() and 8) != 0) {
                            var node: UiNode? = entry
                            // The stack is allocated lazily, only when a delegating node has two
                            // or more matching delegates.
                            var stack: NodeVector<UiNode>? = null
                            while (node != null) {
                                if (node is SemanticsProvider) {
                                    val provider = node as SemanticsProvider
                                    // Clearing installs a fresh config, dropping anything applied
                                    // earlier. Merging then flags whichever config is current, and
                                    // only after that are the provider's semantics applied, so
                                    // this order matters.
                                    if (provider.shouldClearDescendantSemantics) {
                                        val config = SemanticsConfig()
                                        dragHolder.value = config
                                        config.clearsDescendants = true
                                    }
                                    if (provider.shouldMergeDescendantSemantics) {
                                        (dragHolder.value as SemanticsConfig).mergesDescendants = true
                                    }
                                    provider.applySemantics(dragHolder.value as SemanticsReceiver)
                                } else if ((node.`getKindSet$ui`() and 8) != 0 && node is DelegatingUiNode) {
                                    var delegate: UiNode? = (node as DelegatingUiNode).`getDelegate$ui`()
                                    var count = 0
                                    // Counts delegates with bit 8 set. The first match becomes the
                                    // next node directly. From the second match on, the pending
                                    // node and each later match are pushed onto the stack.
                                    while (delegate != null) {
                                        if ((delegate.`getKindSet$ui`() and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                node = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector<UiNode>(arrayOfNulls<UiNode>(16), 0)
                                                }
                                                if (node != null) {
                                                    stack.add(node)
                                                    node = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.`getChild$ui`()
                                    }
                                    // With exactly one match, the loop continues with that
                                    // delegate without popping. Otherwise it pops the next node,
                                    // and a null pop ends the inner loop. For delegates A (match),
                                    // B (no), C (match), the stack holds A and C.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                node = Helpers.popNode(stack)
                            }
                        }
                        // After a chain entry is handled, the walk moves to its parent.
                        entry = entry.`getParent$ui`()
                    }
                }
                result = done
                return result
            }
            15 -> {
                val computed = target as ComputedValue
                val screenModel = argument as ListScreenModel
                val layoutState = computed.value as ListLayoutState
                val settings = screenModel.owner.settings.value as DisplaySettings
                // The renderer is built from the current layout state and display settings; kind
                // 16 builds a grid renderer the same way, reading settings through its host's
                // state.
                val input = RenderInput(settings, layoutState)
                return ListRenderer(screenModel, layoutState, input)
            }
            16 -> {
                val computed = target as ComputedValue
                val gridModel = argument as GridModel
                val layoutState = computed.value as GridLayoutState
                val settings = (gridModel.host.settingsState as StateValue).value as DisplaySettings
                val input = RenderInput(settings, layoutState)
                return GridRenderer(gridModel, layoutState, input)
            }
            17 -> {
                val gridSource = target as GridSource
                val gridUiState = argument as GridUiState
                // The presenter always receives the shared empty map.
                return GridPresenter(gridSource, emptyMap, gridUiState)
            }
            18, 19, 20 -> {
                // The library feed's menu clicks, moved to LibraryFeedMenuAction.
                LibraryFeedMenuAction(target, argument, kind).invoke()
                result = done
                return result
            }
            21 -> {
                val pagedState = target as PagedListState
                val modeHolder: ReadableValue = argument as MutableValueHolder
                val snapshot = pagedState.currentSnapshot()
                val totalCount = snapshot.totalCount
                val firstPage = snapshot.pages.firstOrNull() as PageEntry?
                val pageIndex: Int = if (firstPage != null) firstPage.index else 0
                val defaultEntries = PageDefaults.defaultEntries
                result = PageInfo(pageIndex, totalCount, modeHolder.value as PagingMode)
                return result
            }
            22 -> {
                (target as (Any?) -> Any?).invoke((argument as OptionItem).value)
                result = done
                return result
            }
            23 -> {
                // Returns the helper's result directly; kind 28 does the same with its own helper.
                return top.yukonga.miuix.kmp.layout.i(target as CoroutineScope, argument as AnimatedValue)
            }
            24 -> {
                val player = argument as PlayerViewModel
                val overlay = target as Overlay
                // Marks the overlay dismissed, hides it, and only then resumes playback.
                overlay.dismissed = true
                overlay.hide()
                player.resume()
                result = done
                return result
            }
            25 -> {
                val player = target as PlayerViewModel
                val itemId = (argument as QueueItem).id
                val state = player.state.value as PlayerUiState
                val queue = state.queue
                val current = CollectionUtils.elementAtOrNull(state.currentIndex, queue) as QueueItem?
                if (Helpers.areEqual(if (current != null) current.id else null, itemId) && !Helpers.areEqual(state.currentId, itemId)) {
                    PlayerActions.play(player, state.position)
                }
                result = done
                return result
            }
            26 -> {
                val shown = target as MutableValueHolder
                val counter = argument as IntValue
                // Sets the flag, then raises the counter by one, so 4 becomes 5.
                shown.value = true
                val counterState = counter as IntState
                counterState.writeInt(counterState.readInt() + 1)
                result = done
                return result
            }
            27 -> {
                val tracker = target as SessionTracker
                val action = argument as DeferredAction
                // The action runs only while the counter reads zero; otherwise this call does
                // nothing with it.
                if ((tracker.activeCount as AtomicCounter).get() == 0) {
                    action.invoke()
                }
                result = done
                return result
            }
            28 -> {
                return top.yukonga.miuix.kmp.basic.f(target as AnimatedValue, argument as PickerValue)
            }
            else -> {
                val serialName = target as String
                val elementSource = argument as ElementSource
                // Reached by every kind above 28 or below 0. Uses target as the serial name, with
                // the default kind, no type parameters, and an initializer built from the element
                // source.
                result = DescriptorBuilders.buildDescriptor(serialName, DescriptorKinds.defaultKind, emptyArray<SerialDescriptor>(), DescriptorInit(elementSource, 19))
                return result
            }
        }
    }
}
