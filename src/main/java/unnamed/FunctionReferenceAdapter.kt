/*
 * Lets one Function3 reference class stand for several bound targets, with kind choosing the
 * receiver type and the call made. Kinds 1, 2 and 4 start a suspend call on the continuation
 * passed as p3, while the other kinds call straight through and return the call's value, Unit or
 * null without suspending.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import android.content.res.Resources
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    descriptor: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, descriptor, flags),
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            // Only a null first argument is accepted; anything else goes to onUnexpectedArgument
            // and yields null.
            if (p1 == null) {
                val view: View = receiver as ComposeHostView
                val resources: Resources = view.context.resources
                // Density and font scale are read from the view's current resources, so the spec
                // follows the active configuration.
                val measure = DecorationSpec(
                    DensityScope(resources.displayMetrics.density, resources.configuration.fontScale),
                    (p2 as FloatSize).packedValue,
                    p3 as Function1<Any, Unit>,
                )
                ViewRequestDispatcher.dispatch(view, null, measure)
            } else {
                ComposeInternals.onUnexpectedArgument()
                null
            }
        }
        // Suspending targets receive the caller's continuation as the third argument.
        1 -> {
            val repository = receiver as WidgetSourceRepository
            val first = p1 as String
            val second = p2 as String
            // This returns either the resolved value or the COROUTINE_SUSPENDED marker, in which
            // case p3 is resumed later.
            suspend { repository.resolveScript(first, second) }
                .startCoroutineUninterceptedOrReturn(p3 as Continuation<Any?>)
        }
        2 -> {
            val target = receiver as LibraryPrefContext
            val key = p1 as String
            val block = p2 as Function2<Any?, Any?, Any?>
            suspend { target.refreshLines(key, block) }
                .startCoroutineUninterceptedOrReturn(p3 as Continuation<Any?>)
        }
        3 -> {
            val key = p1 as String
            val mode = p2 as Mode
            val enabled = p3 as Boolean
            val target = receiver as LibraryPrefContext
            val filter = Mode.filterName(mode, key)
            // The toggle runs in viewModelScope, so this returns Unit before it finishes, and it
            // is cancelled along with that scope.
            target.viewModelScope.launch(block = FilterToggleCoroutine(target, filter, enabled, 2))
            Unit
        }
        4 -> {
            val target = receiver as LibraryPrefContext
            val first = p1 as String
            val second = p2 as String
            suspend { target.moveLineOrder(first, second) }
                .startCoroutineUninterceptedOrReturn(p3 as Continuation<Any?>)
        }
        5 -> {
            val target = receiver as MediaViewModel
            launchLoad(
                target,
                PlaybackPosition((p1 as Number).toInt(), (p2 as Number).toInt(), (p3 as Number).toInt()),
            )
            Unit
        }
        else -> {
            val row = p1 as String
            val first = p2 as String
            val second = p3 as String
            val viewModel = receiver as HomeWidgetViewModel
            // updateRow runs before refresh, so a refresh that reads row state sees the updated
            // query.
            viewModel.updateRow(row, UserDataQuery(first, second, 10))
            viewModel.refresh()
            Unit
        }
    }
}
