/*
 * Builds one of three WorkManager worker types from a Context and WorkerParameters. Each instance
 * is tied to one worker type by the index given at construction. On every invoke it pulls that
 * worker's dependencies from the AppComponent held by the BindingProvider.
 */
package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.lantatro.streama.feature.library.data.worker.KeepAliveCheckWorker;
import com.lantatro.streama.feature.offline.data.worker.DownloadWorker;
import com.lantatro.streama.imagecache.ImageCacheMaintenanceWorker;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;

public final class IndexedBinding implements Function2<Context, WorkerParameters, ListenableWorker> {
    public final BindingProvider binding;
    /**
     * Selects the worker: 0, 1, or any other value, which takes the default branch.
     */
    public final int index;

    public IndexedBinding(BindingProvider bindingProvider, int index) {
        this.index = index;
        this.binding = bindingProvider;
    }

    /**
     * The worker factory the application's LoggerWrapper calls: index 0 makes a DownloadWorker,
     * 1 an ImageCacheMaintenanceWorker, any other a KeepAliveCheckWorker, each with its
     * dependencies taken from the component.
     */
    @Override
    public ListenableWorker invoke(Context context, WorkerParameters parameters) {
        // The component is read on every call rather than kept, so the one held by the provider at
        // invoke time is used.
        AppComponent component = this.binding.component;
        switch (this.index) {
            case 0:
                // Every dependency is fetched with get() at each worker creation; whether the same
                // instance comes back depends on that provider.
                return new DownloadWorker(context, parameters, (TaskStore) component.taskStore.get(),
                        (DownloadPreferenceStore) component.retryPolicy.get(), (FileDeleter) component.fileDeleter.get(),
                        (ThreadLocalHolder) component.provider3.get(), (OkHttpClient) component.provider5.get());
            case 1:
                return new ImageCacheMaintenanceWorker(context, parameters,
                        (ImageCacheManager2) component.cacheIndexStoreProvider.get());
            default:
                return new KeepAliveCheckWorker(context, parameters,
                        (ServerRepository) component.serverRepositoryProvider.get());
        }
    }
}
