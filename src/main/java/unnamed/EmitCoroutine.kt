/*
 * Turns an array of upstream values into one emission on a FlowCollector, with kind choosing the
 * rule: join list arguments, pick a render state by priority, pack five values into
 * HomeViewModelSelectionInputs, or pick the first non-default value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitCoroutine(
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>, args: Array<Any?>) {
        when (kind) {
            0 -> emitFlattened(flowCollector, args)
            1 -> emitFirstRenderState(flowCollector, args)
            2 -> emitSelectionInputs(flowCollector, args)
            else -> emitFirstValue(flowCollector, args)
        }
    }

    private suspend fun emitFlattened(flowCollector: FlowCollector<Any?>, args: Array<Any?>) {
        // Each argument must be a List, and the flattened result is emitted as a List.
        val flattened = ArraysUtil.flatten(args as Array<List<Any?>>).toList()
        flowCollector.emit(flattened)
    }

    private suspend fun emitFirstRenderState(flowCollector: FlowCollector<Any?>, args: Array<Any?>) {
        // The priority is primary, then secondary, then any state with content, else a fresh
        // RenderStateData; for [A secondary, B primary], B wins.
        val selected = (args as Array<RenderStateData>).firstOrNull { it.isPrimary }
            ?: args.firstOrNull { it.isSecondary }
            ?: args.firstOrNull { it.content != null }
            ?: RenderStateData()
        flowCollector.emit(selected)
    }

    private suspend fun emitSelectionInputs(flowCollector: FlowCollector<Any?>, args: Array<Any?>) {
        // Needs at least five arguments in this order, and a shorter array or a wrong type throws.
        flowCollector.emit(
            HomeViewModelSelectionInputs(
                args[0] as String?,
                args[1] as String?,
                args[2] as List<*>,
                args[3] as List<*>,
                args[4] as List<*>,
            ),
        )
    }

    private suspend fun emitFirstValue(flowCollector: FlowCollector<Any?>, args: Array<Any?>) {
        // An empty array, or one holding only DEFAULT, emits DEFAULT.
        val selected = args.firstOrNull { it != ValueDefaults.DEFAULT } ?: ValueDefaults.DEFAULT
        flowCollector.emit(selected)
    }
}
