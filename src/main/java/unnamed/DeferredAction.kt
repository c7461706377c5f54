/*
 * Runs one of 29 numbered operations or a fallback, chosen by kind, on a target of any type, as a
 * zero-argument function. invoke casts target to the type the chosen branch needs, so pairing a
 * kind with the wrong target throws ClassCastException. Each branch returns its own result, or
 * Unit when it only has side effects. Any kind outside 0 to 28 falls to the else branch, which
 * dispatches positioned callbacks.
 */
package unnamed

import androidx.compose.runtime.snapshots.StateRecord
import android.os.Trace
import android.view.inputmethod.BaseInputConnection
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import top.yukonga.miuix.kmp.basic.NavigationRailState
import top.yukonga.miuix.kmp.basic.NavigationRailValue
import top.yukonga.miuix.kmp.basic.d
import top.yukonga.miuix.kmp.basic.m
import top.yukonga.miuix.kmp.nav.core.NavController
import top.yukonga.miuix.kmp.nav.core.PredictiveBackOwnership
import top.yukonga.miuix.kmp.nav.core.d
import top.yukonga.miuix.kmp.nav.core.x
import top.yukonga.miuix.kmp.nav.runtime.NavPresentation
import top.yukonga.miuix.kmp.utils.MiuixPopupUtils

/** Zero-argument action that runs the operation selected by [kind] on [target]. */
class DeferredAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * The target is read once into a local, and every branch casts that same value.
     */
    override fun invoke(): Any? {
        val target = this.target
        return when (kind) {
            0 -> {
                val owner = target as LaunchOwner
                // Starts LaunchOwnerJob with variant 1 on the owner's scope and returns Unit at
                // once, without waiting for the job.
                owner.scope.launch(block = LaunchOwnerJob(owner, 1))
                Unit
            }

            1 -> {
                val database = (target as DatabaseCheck).database
                // Returns false only when the database is open and not in a transaction; a closed
                // database gives true.
                !database.isOpen() || database.inTransaction()
            }

            2 -> {
                val factory = target as HttpClientFactory
                // Sets a 15-second connect timeout and 30-second read and write timeouts on a
                // fresh builder, then builds the client from it.
                val builder = HttpClientBuilder()
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(15L, unit)
                builder.readTimeoutMillis = DurationChecks.checkDuration(30L, unit)
                builder.writeTimeoutMillis = DurationChecks.checkDuration(30L, unit)
                val cache = factory.cache
                // When the factory has no cache, the builder keeps whatever cache it already had.
                if (cache != null) {
                    builder.cache = cache
                }
                HttpClient(builder)
            }

            3 -> (target as JavaDeclarationHolder).descriptor.findJavaDeclaration()

            4 -> {
                val layoutState = (target as LayoutElement).layoutState
                // Marks the measure pass invalid, and the lookahead pass too when one exists; a
                // null lookahead pass is skipped.
                layoutState.measurePass.invalidated = true
                val lookahead = layoutState.lookaheadPass
                if (lookahead != null) {
                    lookahead.invalidated = true
                }
                Unit
            }

            5 -> {
                val toggle = target as ToggleState
                // pendingAction fires only while activeState is false, and nothing happens when
                // there is no pending action.
                if (!toggle.activeState.value) {
                    toggle.pendingAction?.trigger()
                }
                Unit
            }

            6 -> {
                val handle = (target as DisposableHolder).handle
                // A null handle is skipped, so dispose is only called with a real handle.
                if (handle != null) {
                    SharedUtils.dispose(handle)
                }
                Unit
            }

            7 -> {
                val session = target as TextInputSession
                // Returns a new BaseInputConnection on the session's view with fullEditor set to
                // false.
                BaseInputConnection(session.view, false)
            }

            8 -> {
                // The library feed's back with a genre picked, moved to GenreClearAction.
                GenreClearAction(target as MediaDetailViewModel2).invoke()
                Unit
            }

            9 -> {
                val combiner = target as SettingsCombiner
                val repository = combiner.source as SettingsRepository
                // Returns the combined Flow without collecting it. Under kotlinx combine it emits
                // only after all three sources have emitted, then again on each new value, passing
                // the latest values through SettingsTransform variant 2.
                combine(
                    repository.preferencesFlow(),
                    repository.statusFlow(),
                    combiner.secondary.flow(),
                    SettingsTransform(combiner, 2),
                )
            }

            10 -> {
                val store = (target as ManagedValuesOwner).holder.store as ManagedValuesStore
                // A disposed store is left untouched. Entering twice reports an error, but onEnter
                // still runs afterwards, and isInComposition is set only after onEnter returns.
                if (!store.isDisposed) {
                    if (store.isInComposition) {
                        Preconditions.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.onEnter()
                    store.isInComposition = true
                }
                Unit
            }

            // Returns the target itself after the cast, which fails if it is not a CapturedValue.
            11 -> target as CapturedValue

            12 -> {
                // The handle is resolved through a ProviderImpl cast, so any other ProviderHandle
                // implementation throws here.
                val handle = target as ProviderHandle
                LocalDefaults.value
                (handle as ProviderImpl).resolve()
            }

            13 -> MiuixPopupUtils.t(target as MiuixPopupUtils.PopupState)

            14 -> {
                val tracker = target as LocalUpdateTracker
                // Clears the invalidated flag first. Removed entries are handled before inserted
                // ones, and each node pairs with the key at the same index. Only attached nodes
                // invalidate their consumers: removed nodes through the head of their node chain,
                // inserted nodes directly. Each node list and its key list are cleared once the
                // pass ends.
                tracker.invalidated = false
                val toUpdate = HashSet<CompatNode>()
                val removed = tracker.removedNodes
                if (removed != null) {
                    val content = removed.content
                    val size = removed.size
                    for (index in 0 until size) {
                        val node = content[index] as LayoutElement
                        var removedKeys = tracker.removedKeys
                        if (removedKeys == null) {
                            removedKeys = ObjectVector()
                            tracker.removedKeys = removedKeys
                        }
                        val key = removedKeys.valueAt(index) as LocalKey
                        if (node.nodes.head.isAttached) {
                            LocalUpdateTracker.invalidateConsumers(node.nodes.head, key)
                        }
                    }
                    removed.clear()
                    tracker.removedKeys?.clear()
                }
                val inserted = tracker.insertedNodes
                if (inserted != null) {
                    val content = inserted.content
                    val size = inserted.size
                    for (index in 0 until size) {
                        val node: ModifierNode = content[index] as CompatNode
                        var insertedKeys = tracker.insertedKeys
                        if (insertedKeys == null) {
                            insertedKeys = ObjectVector()
                            tracker.insertedKeys = insertedKeys
                        }
                        val key = insertedKeys.valueAt(index) as LocalKey
                        if (node.isAttached) {
                            LocalUpdateTracker.invalidateConsumers(node, key)
                        }
                    }
                    inserted.clear()
                    tracker.insertedKeys?.clear()
                }
                for (node in toUpdate) {
                    node.updateConsumer()
                }
                Unit
            }

            15 -> d(target as NavController)

            16 -> x(target as PredictiveBackOwnership)

            17 -> NavPresentation.a(target as NavPresentation)

            18 -> m(target as NavigationRailValue)

            19 -> d(target as NavigationRailState)

            20 -> (target as SeekController).position

            21 -> (target as ValueSource).current()

            22 -> {
                val owner = target as EntryOwner
                Entry(owner)
            }

            23 -> {
                val lookup = target as PendingLookup
                lookup.table.lookup(lookup.key)
            }

            24 -> {
                val tracker = target as ScaleTracker
                val current = tracker.source.snapshot().value
                val last = tracker.lastValue
                // A change counts when there is no previous value or the value moved by more than
                // 0.0001. For example, 0.5 to 0.50005 is ignored, while 0.5 to 0.6 calls
                // onChange(1.0f) and records 0.6.
                if (last == null || abs(current - last) > 0.0001f) {
                    tracker.onChange(1.0f)
                    tracker.lastValue = current
                    tracker.appliedValue = current
                }
                val applied = tracker.appliedValue
                // Converts the last applied value, or the current one if none was applied yet.
                ScaleTracker.from(applied ?: current).value
            }

            25 -> Converters.convert((target as ValueBox).value)

            26 -> {
                val serializer = target as PolymorphicTypeSerializer
                // Builds an open polymorphic descriptor under that fixed serial name with no type
                // parameters, fills it through builder action 28, then pairs it with the
                // serializer's base class.
                val descriptor = SerialDescriptors.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKinds.open,
                    arrayOf<SerialDescriptor>(),
                    DescriptorBuilderAction(serializer, 28),
                )
                BaseClassDescriptor(descriptor, serializer.baseClass)
            }

            27 -> StateRecord.resolve(target as StateRecord)

            // Maps the provider's value to 1.0 when it is at least 1.0 and to 0.3 otherwise; for
            // example, 0.99 gives 0.3.
            28 -> if ((target as FloatProvider).invoke() >= 1.0f) 1.0f else 0.3f

            else -> {
                val callbacks = target as PositionedCallbacks
                // The pending callback is cleared before dispatch runs.
                callbacks.pendingCallback = null
                Trace.beginSection("OnPositionedDispatch")
                // try/finally makes endSection run even if dispatch throws, keeping the trace
                // section balanced.
                try {
                    callbacks.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
        }
    }
}
