package com.lantatro.streama.imagecache

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.ImageCacheManager2

/**
 * Prunes the image cache to the retention window the user chose. Scheduled daily by
 * StreamaApplication, and at once when the window shrinks or startup maintenance falls behind.
 */
class ImageCacheMaintenanceWorker(
    context: Context,
    parameters: WorkerParameters,
    private val imageCacheManager: ImageCacheManager2,
) : CoroutineWorker(context, parameters) {

    /**
     * Runs one maintenance pass. A pass that fails is retried later by WorkManager's backoff;
     * cancellation is passed on by runMaintenance itself.
     */
    override suspend fun doWork(): Result =
        if (imageCacheManager.runMaintenance()) Result.success() else Result.retry()
}
