package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * The application's worker factory (in the manner of Hilt's HiltWorkerFactory): worker class names
 * mapped to the graph's providers of their factories. A provided factory that is a
 * (Context, WorkerParameters) -> ListenableWorker function makes the worker; for any other class
 * name, or a provider giving no such function, it returns null so WorkManager's default factory
 * builds the worker by reflection.
 */
class LoggerWrapper(@JvmField val workerFactories: Map<Any, Any>) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        val provider = workerFactories[workerClassName] as Provider<*>? ?: return null
        @Suppress("UNCHECKED_CAST")
        val factory = provider.get() as? (Context, WorkerParameters) -> ListenableWorker ?: return null
        return factory(appContext, workerParameters)
    }
}
