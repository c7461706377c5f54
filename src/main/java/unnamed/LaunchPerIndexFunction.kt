/*
 * Launches one IndexedActionLambda in scope for each index it is called with, built from source,
 * items, the index and a variant picked by caseIndex.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchPerIndexFunction(
    val scope: CoroutineScope,
    val source: SettingsStore2,
    val items: List<*>,
    val caseIndex: Int,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Each case launches its own task variant.
        val variant = when (caseIndex) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 8
            4 -> 3
            5 -> 6
            6 -> 10
            7 -> 4
            8 -> 5
            9 -> 7
            else -> 9
        }
        val task = IndexedActionLambda(source, items, index, variant)
        scope.launch(block = task)
    }
}
