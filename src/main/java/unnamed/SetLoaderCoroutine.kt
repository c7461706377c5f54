/*
 * Wraps RefreshController loading as suspend functions: kind 0 reloads through the owner, and
 * other kinds load a set through a ResultLoader, passing a kind-0 instance as the loader's
 * callback.
 */
package unnamed

import android.database.SQLException

class SetLoaderCoroutine(
    private val owner: RefreshController,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        0 -> loadRefresh(p1)
        else -> loadSet(p1)
    }

    private suspend fun loadRefresh(p1: Any?): Any? {
        return owner.reload(p1 as LoaderScope)
    }

    private suspend fun loadSet(p1: Any?): Any {
        val loader = p1 as ResultLoader
        // A valid loader short-circuits to Sentinels.EMPTY without loading.
        if (loader.isValid()) {
            return Sentinels.EMPTY
        }
        return try {
            loader.load(LoadMode.IMMEDIATE, SetLoaderCoroutine(owner, 0)) as Set<*>
        } catch (e: SQLException) {
            Sentinels.EMPTY
        }
    }
}
