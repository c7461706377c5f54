/*
 * Bootstraps the application process: it lazily builds the dependency graph, copies the objects it
 * needs into late-initialised fields, and supplies WorkManager's worker factory and Coil's image
 * loader from them. onCreate must run initDependencies first, because the worker configuration,
 * the image loader and the startup warm-ups all read those fields. After that wiring, onCreate
 * installs a crash handler, applies the predictive-back preference, launches four independent
 * background jobs, and enqueues unique work for the hot-list refresh, image cache maintenance and
 * the keep-alive check. The image loader also runs a legacy cache index migration, which is
 * recorded in shared preferences and retried until it succeeds.
 */
package com.lantatro.streama

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.SvgDecoder
import dagger.hilt.EntryPoints
import com.lantatro.streama.feature.hot.work.HotRefreshWorker
import com.lantatro.streama.feature.library.data.worker.KeepAliveCheckWorker
import com.lantatro.streama.imagecache.ImageCacheMaintenanceWorker
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AddonSyncManager
import unnamed.AppComponent
import unnamed.AppLogger
import unnamed.AuthRepository
import unnamed.CachePrewarmEntryPoint
import unnamed.CacheFactory
import unnamed.ComponentSource
import unnamed.NetworkRequestWrapper
import unnamed.DescriptorBuilder
import unnamed.EntryChecks
import unnamed.FileUtils
import unnamed.FlowSource
import unnamed.HttpClient3
import unnamed.ImageCacheInterceptor
import unnamed.ImageCacheManager2
import unnamed.JsonTransformer
import unnamed.LazyValue
import unnamed.ListUtils
import unnamed.LoggerWrapper
import unnamed.NetworkType
import unnamed.ObjectArrays
import unnamed.OkHttpClientBuilder
import unnamed.OneTimeRequestBuilder
import unnamed.ImageCacheAccessDao
import unnamed.SecureStore
import unnamed.ServerRepository
import unnamed.SettingsStore2
import unnamed.SharedConstants
import unnamed.SourceWriter
import unnamed.StartupInitializer
import unnamed.StatusHolder
import unnamed.ThemeSettingsStore
import unnamed.UncaughtExceptionWrapper
import unnamed.UniqueWorkContinuation
import unnamed.WidgetUiComponents
import unnamed.WorkConstraints
import unnamed.WorkManagerProvider

/**
 * Serves as the graph source, the Coil image loader factory and the WorkManager configuration
 * provider for the process.
 */
class StreamaApplication : Application(), ImageLoaderFactory, ComponentSource, androidx.work.Configuration.Provider {

    /**
     * DoubleCheck builds the AppComponent once, on the first get, even when several threads ask at
     * the same time; every later call returns that same instance.
     */
    val componentManager: dagger.Lazy<Any?> = dagger.internal.DoubleCheck.lazy(dagger.internal.Provider<Any?> { AppComponent(dagger.hilt.android.internal.modules.ApplicationContextModule(this)) })

    /**
     * Hands out the single graph instance, which callers cast to AppComponent as initDependencies
     * and warmUpAtStartup do.
     */
    override fun get(): Any? = componentManager.get()

    /**
     * Assigned only inside initDependencies, so reading workManagerConfiguration before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var workerFactory: LoggerWrapper

    /** WorkManager starts on demand with the graph's worker factory (the workers take their dependencies from it). */
    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * Assembled from three separate graph bindings in initDependencies rather than taken from the
     * graph as one object.
     */
    lateinit var mediaServerConnectionPrewarmer: SourceWriter

    lateinit var preferenceStore: SettingsStore2

    lateinit var imageCacheAccessInterceptor: ImageCacheInterceptor

    lateinit var imageCacheManager: FlowSource

    lateinit var imageCacheAccessDao: ImageCacheAccessDao

    lateinit var stremioStartupReconciler: AddonSyncManager

    /** Read by StartupInitializer's first task; an unscoped binding, built from this application. */
    lateinit var themeSettingsStore: ThemeSettingsStore

    /**
     * Guards initDependencies so that the graph fields are assigned at most once per instance.
     */
    var injected = false

    override fun attachBaseContext(base: Context) {
        // Record the application context before anything else needs it.
        if (DescriptorBuilder.appContext == null) {
            // Falls back to base when base has no application context yet; the null check above
            // keeps the first recorded value if this runs again.
            DescriptorBuilder.appContext = base.applicationContext ?: base
        }
        super.attachBaseContext(base)
    }

    fun initDependencies() {
        if (!injected) {
            injected = true
            // The first get builds the whole component, and the cast throws ClassCastException if
            // the lazy returns anything else.
            val dependencies = componentManager.get() as AppComponent
            val downloadWorker = dependencies.downloadWorkerProvider
            val imageCacheWorker = dependencies.imageCacheWorkerProvider
            val keepAliveWorker = dependencies.keepAliveWorkerProvider

            // Worker class names alternating with their providers.
            val entries = arrayOf<Any?>(
                "com.lantatro.streama.feature.offline.data.worker.DownloadWorker", downloadWorker,
                "com.lantatro.streama.imagecache.ImageCacheMaintenanceWorker", imageCacheWorker,
                "com.lantatro.streama.feature.library.data.worker.KeepAliveCheckWorker", keepAliveWorker,
            )
            // Each provider is checked before the factory is built, so a missing binding fails
            // here by its worker name rather than later, when WorkManager asks for that worker.
            EntryChecks.checkEntryNotNull("com.lantatro.streama.feature.offline.data.worker.DownloadWorker", downloadWorker)
            EntryChecks.checkEntryNotNull("com.lantatro.streama.imagecache.ImageCacheMaintenanceWorker", imageCacheWorker)
            EntryChecks.checkEntryNotNull("com.lantatro.streama.feature.library.data.worker.KeepAliveCheckWorker", keepAliveWorker)

            // The three name/provider pairs in entries are passed together with the count 3, and
            // the resulting wrapper becomes the factory that WorkManager uses.
            workerFactory = LoggerWrapper(ObjectArrays.create(3, entries, null))
            dependencies.let {
                mediaServerConnectionPrewarmer = SourceWriter(
                    it.serverRepositoryProvider.get() as ServerRepository,
                    it.authRepositoryProvider.get() as AuthRepository,
                    it.statusHolderProvider.get() as StatusHolder,
                )
                preferenceStore = it.settingsStoreProvider.get() as SettingsStore2
                imageCacheAccessInterceptor = it.imageCacheInterceptorProvider.get() as ImageCacheInterceptor
                imageCacheManager = it.cacheIndexStoreProvider.get() as FlowSource
                imageCacheAccessDao = it.getWatchDao()
                stremioStartupReconciler = it.addonSyncManagerProvider.get() as AddonSyncManager
                // Constructed directly from this application instead of being taken from the
                // graph.
                themeSettingsStore = ThemeSettingsStore(this)
            }
        }
        // The superclass onCreate runs from here on every call, including calls made after
        // injection is already done; onCreate relies on this and does not call super itself.
        super.onCreate()
    }

    override fun newImageLoader(): ImageLoader {
        // Both fields must already be set by initDependencies, which onCreate runs before anything
        // can ask Coil for a loader.
        val interceptor = imageCacheAccessInterceptor
        val dao = imageCacheAccessDao

        // One-time migrations for legacy image cache.
        val migrationPrefs = this.getSharedPreferences("image_cache_migration", MODE_PRIVATE)
        val legacyCacheDir = File(cacheDir, "image_cache")
        // If the flag is set, all of this is skipped. If the legacy directory is absent or
        // readable, the index is rebuilt. If the directory exists but cannot be read, only a
        // warning is logged and the flag stays false, so the next loader build tries again.
        if (!migrationPrefs.getBoolean("image_cache_v2_complete", false)) {
            val cacheIsUsable = !legacyCacheDir.exists() || FileUtils.isDirectoryReadable(legacyCacheDir)
            if (!cacheIsUsable) {
                Log.w("ImageCache", "Legacy image cache migration will retry")
            }

            if (cacheIsUsable) {
                // runBlocking parks the calling thread until the rebuild finishes on IO. On
                // success, commit writes the flag to disk before the loader is returned; a failed
                // rebuild leaves the flag unset so the migration runs again.
                runCatching { runBlocking(Dispatchers.IO) { dao.rebuildImageCacheAccessIndex() } }
                    .onFailure { Log.w("ImageCache", "Image cache index migration will retry", it) }
                    .onSuccess { migrationPrefs.edit().putBoolean("image_cache_v2_complete", true).commit() }
            }
        }

        // Read the high quality setting; RGB_565 unless it is enabled.
        val prefs = this.getSharedPreferences("image_prefs", MODE_PRIVATE)
        val useHighQuality = prefs.getBoolean("high_quality", false)
        // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, so a 1000 by 1500 poster takes
        // about 3 MB instead of 6 MB, at the cost of alpha and some colour depth.
        val bitmapConfig = if (useHighQuality) {
            Bitmap.Config.ARGB_8888
        } else {
            Bitmap.Config.RGB_565
        }

        // The access interceptor is the only interceptor registered, while the GIF and SVG
        // decoders are added alongside the default decoders. The OkHttp client is given as a
        // lambda, so imageHttpClient runs only when the loader first needs the network.
        return ImageLoader.Builder(this)
            .components(
                ComponentRegistry.Builder()
                    .add(interceptor)
                    .add(GifDecoder.Factory())
                    .add(SvgDecoder.Factory())
                    .build()
            )
            .bitmapConfig(bitmapConfig)
            .crossfade(150)
            .okHttpClient { imageHttpClient() }
            .memoryCache(CacheFactory(this, 0))
            .diskCache(CacheFactory(this, 1))
            .build()
    }

    /** 預熱安全儲存與圖片載入器，必要時排程圖片快取維護。 */
    suspend fun warmUpAtStartup() {
        val application = this
        // Fetching SecureStore and reading its prefs forces their creation now, ahead of the first
        // real caller; any failure is logged and the next step still runs.
        runCatching { ((componentManager.get() as AppComponent).secureStore.get() as SecureStore).getPrefs() }.exceptionOrNull()?.let {
            Log.w("Streama", "Pre-warming SecureStore failed", it)
        }
        // When no loader exists yet, Coil.imageLoader calls newImageLoader through
        // ImageLoaderFactory. The legacy migration and its blocking rebuild therefore run here on
        // this IO coroutine rather than on the first image request.
        runCatching { Coil.imageLoader(application) }.exceptionOrNull()?.let {
            Log.w("Streama", "Pre-warming Coil ImageLoader failed", it)
        }
        try {
            // The cast expects the graph to bind imageCacheManager as ImageCacheManager2. A false
            // result queues an immediate one-off maintenance job as unique work, and a scheduling
            // error is only logged.
            val maintained = (application.imageCacheManager as ImageCacheManager2).runMaintenance()
            if (!maintained) {
                runCatching {
                    val scheduler = WorkManagerProvider.getInstance(application)
                    val requests = listOf(OneTimeRequestBuilder(ImageCacheMaintenanceWorker::class.java).build())
                    UniqueWorkContinuation(scheduler, "image_cache_maintenance_immediate", 1, requests, 0).enqueue()
                    true
                }.onFailure {
                    Log.w("ImageCache", "Unable to schedule image cache maintenance", it)
                }.getOrDefault(false)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine still cancels it; without this, the catch
            // below would swallow cancellation together with every other error.
            throw e
        } catch (t: Throwable) {
            Log.w("Streama", "Image cache startup maintenance failed", t)
        }
    }

    /** Builds the cache warmer and the media cache through the graph and warms them; a failure is only logged. */
    suspend fun prewarmCaches() {
        val application = this
        val outcome = runCatching {
            // The entry point reaches graph objects that are not stored in fields. mediaCache is
            // called only to get it constructed, and its result is dropped.
            val entryPoint = EntryPoints.get(application, CachePrewarmEntryPoint::class.java)
            val warmer = entryPoint.cacheWarmer()
            entryPoint.mediaCache()
            // Continue watching before favorites, both with the hot tab's 30-minute freshness. Any
            // failure is only logged, never thrown.
            warmer.findContinueWatchingEntry(30L)
            warmer.findFavoriteEntry(30L)
        }
        // runCatching catches every Throwable, including CancellationException, so a cancelled
        // prewarm is logged here rather than rethrown.
        val failure = outcome.exceptionOrNull()
        if (failure != null) {
            Log.w("Streama", "Cache prewarm failed", failure)
        }
    }

    override fun onCreate() {
        // This must come first, because later steps and the background jobs read the fields it
        // assigns, and it also runs the superclass onCreate.
        initDependencies()
        AppLogger.init(this)

        // Install a crash handler that wraps the previous default handler.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The previous default handler, which may be null, is given to the wrapper rather than
        // discarded.
        Thread.setDefaultUncaughtExceptionHandler(UncaughtExceptionWrapper(previousHandler))

        // Apply predictive-back preference before the first activity resumes (Android 14+ only).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                // The main thread blocks until the preference is read on IO, so the setting is
                // applied before any activity starts. If the read fails, nothing is applied.
                runBlocking(Dispatchers.IO) { SharedConstants.enablePredictiveBack(this@StreamaApplication) }
            }.onSuccess {
                WidgetUiComponents.applyPredictiveBack(getApplicationInfo(), it)
            }.onFailure {
                Log.w("StreamaApplication", "Unable to read predictive-back preference at startup", it)
            }
        }

        // Each job gets its own scope with a SupervisorJob, so one failure cannot cancel the
        // others. None of these scopes is kept, so nothing ever cancels them, and they run in no
        // fixed order relative to each other or to the scheduling below.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            warmUpAtStartup()
        }
        
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // Two StartupInitializer instances run in parallel jobs and differ only in their
            // second argument; each receives its launched scope through invoke.
            StartupInitializer(this@StreamaApplication, 1).invoke(this)
        }
        
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            StartupInitializer(this@StreamaApplication, 2).invoke(this)
        }

        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            prewarmCaches()
        }

        // Schedule the periodic hot-list refresh; needs a connected network and a battery that is not low.
        val hotRefreshConstraints = WorkConstraints(
            NetworkRequestWrapper(null),
            NetworkType.CONNECTED,
            false,
            false,
            true,
            false,
            -1L,
            -1L,
            LinkedHashSet<Any?>().toSet()
        )
        // The constraints are set on the builder's workSpec before build, so the built request
        // carries them.
        val hotRefreshBuilder = OneTimeRequestBuilder(HotRefreshWorker::class.java, 30L, TimeUnit.MINUTES)
        hotRefreshBuilder.workSpec.constraints = hotRefreshConstraints
        val hotRefreshRequest = hotRefreshBuilder.build()
        // The middle argument is the existing-work policy code.
        WorkManagerProvider.getInstance(this).enqueueUnique("hot_refresh_periodic", 2, hotRefreshRequest)

        // Schedule daily image cache maintenance.
        runCatching {
            // A scheduling failure is only logged and the Boolean result is dropped, so startup
            // continues either way.
            val maintenanceRequest = OneTimeRequestBuilder(ImageCacheMaintenanceWorker::class.java, 1L, TimeUnit.DAYS).build()
            WorkManagerProvider.getInstance(this).enqueueUnique("image_cache_maintenance_daily", 2, maintenanceRequest)
            true
        }.onFailure { Log.w("ImageCache", "Unable to schedule image cache maintenance", it) }
            .getOrDefault(false)

        // Schedule the daily keep-alive check.
        val keepAliveRequest = OneTimeRequestBuilder(KeepAliveCheckWorker::class.java, 1L, TimeUnit.DAYS).build()
        // Uses the same unique-name pattern as the two jobs above but with policy code 3 instead
        // of 2. This call is not wrapped in runCatching, so an exception from it propagates out of
        // onCreate.
        WorkManagerProvider.getInstance(this).enqueueUnique(
            "keep_alive_check",
            3,
            keepAliveRequest
        )
    }

    companion object {
        /** The image loader's OkHttp client: the builder's defaults plus the interceptor of kind 2. */
        @JvmStatic
        fun imageHttpClient(): okhttp3.OkHttpClient {
            // Each call creates a fresh builder and client, and nothing is cached in the
            // companion.
            val builder = OkHttpClientBuilder()
            builder.interceptors.add(JsonTransformer(2))
            return HttpClient3(builder)
        }
    }
}
