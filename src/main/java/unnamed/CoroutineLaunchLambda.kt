/*
 * Each call launches an ItemLoader on the scope with the source and both states, then passes a
 * fresh PackedOffset with the same packed value to the callback.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CoroutineLaunchLambda(
	val scope: CoroutineScope,
	val callback: Function1<PackedOffset, Unit>,
	val source: ItemSource,
	val loading: MutableState,
	val error: MutableState
) : Lambda<Unit>(1), Function1<Any?, Unit> {
	override fun invoke(value: Any?) {
		val packed = (value as PackedOffset).packed

		val loader = ItemLoader(
			source,
			loading,
			error,
			null,
			11
		)
		// launch only schedules the loader, so the callback runs without waiting for loading to
		// finish.
		scope.launch(block = loader)
		val c = PackedOffset(packed)
		callback.invoke(c)
		return Unit
	}
}
