package com.lantatro.streama.feature.library.data.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.lantatro.streama.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.first
import unnamed.ServerRepository

/**
 * Reminds the user when an Emby server's keep-alive period is about to run out or has run out.
 *
 * Each server is notified at most once per day.
 */
class KeepAliveCheckWorker(
    context: Context,
    parameters: WorkerParameters,
    private val serverRepository: ServerRepository,
) : CoroutineWorker(context, parameters) {

    /**
     * Executes the keep-alive checks and sends high-priority notifications if necessary.
     *
     * 1. Creates the notification channel if it doesn't exist.
     * 2. Fetches all servers from [ServerRepository].
     * 3. Notifies for each server with a keep-alive period that has at most one day left,
     *    unless it was already notified on the current day.
     *
     * @return [Result.success] on completion.
     */
    override suspend fun doWork(): Result {
        val notificationManager = applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Ensure the notification channel exists
        if (notificationManager.getNotificationChannel(KEEP_ALIVE_CHANNEL_ID) == null) {
            val channel = NotificationChannel(
                KEEP_ALIVE_CHANNEL_ID,
                "保号提醒",
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                description = "Emby 服务器保号到期提醒"
            }
            notificationManager.createNotificationChannel(channel)
        }

        // first() takes a single snapshot of the servers rather than collecting updates, so the
        // work can finish.
        val servers = serverRepository.observeAll().first()
        val now = Instant.now()
        // The once-per-day check follows the device's local calendar day, while remaining days
        // count 24-hour spans from now.
        val today = LocalDate.now(ZoneId.systemDefault())

        for (server in servers) {
            // DAYS.between truncates to whole days. For example, with a 30-day period, 28.5 days
            // since watching leaves 2 days (no reminder) and 29.2 days leaves 1 (reminder). A null
            // timestamp gives 0, so a server with none recorded is reported as expired.
            val remainingDays = calculateRemainingDays(server.lastWatchedAt, server.keepAliveDays, now)
            // A keep-alive period of zero or less turns reminders off for that server.
            if (server.keepAliveDays > 0 && remainingDays <= REMINDER_THRESHOLD_DAYS) {
                maybeNotify(server.id, server.name, remainingDays, today, notificationManager)
            }
        }

        return Result.success()
    }

    /** Days left in the keep-alive period; 0 when no timestamp is recorded. */
    private fun calculateRemainingDays(lastWatchedAt: Instant?, keepAliveDays: Int, now: Instant): Int =
        if (lastWatchedAt != null) keepAliveDays - ChronoUnit.DAYS.between(lastWatchedAt, now).toInt() else 0

    /**
     * Posts a [NotificationCompat] only if it hasn't been posted today for this [serverId].
     *
     * @param serverId Unique identifier for the server, used in the per-day deduplication key.
     * @param serverName Human-readable name for the notification body.
     * @param remainingDays Number of days left in the keep-alive period.
     * @param today The current date, stored to avoid repeated notifications on the same day.
     * @param notificationManager The system service used to push notifications.
     */
    private fun maybeNotify(
        serverId: String,
        serverName: String,
        remainingDays: Int,
        today: LocalDate,
        notificationManager: NotificationManager,
    ) {
        val prefs = applicationContext.getSharedPreferences(
            "keep_alive_notified",
            Context.MODE_PRIVATE,
        )
        // Long.MIN_VALUE never equals an epoch day, so a server with no stored day always gets
        // past the check.
        val lastNotifiedDay = prefs.getLong(
            "notified_day_$serverId",
            Long.MIN_VALUE,
        )
        if (lastNotifiedDay == today.toEpochDay()) return

        val message = if (remainingDays <= 0) {
            "「$serverName」已超过保号期限，请尽快观看！"
        } else {
            "「$serverName」距离保号期限还剩 $remainingDays 天，请记得观看。"
        }

        val notification = NotificationCompat.Builder(applicationContext, KEEP_ALIVE_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_keep_alive_notification)
            .setContentTitle("保号提醒")
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()

        // The notification id comes from the server id, so each server has its own tray entry.
        notificationManager.notify(serverId.hashCode(), notification)

        // The day is stored only after notify returns, so a run that fails before this point tries
        // again.
        prefs.edit()
            .putLong("notified_day_$serverId", today.toEpochDay())
            .apply()
    }

    companion object {
        const val KEEP_ALIVE_CHANNEL_ID = "keep_alive_reminder"
        /**
         * The threshold in remaining days for sending an alert.
         */
        private const val REMINDER_THRESHOLD_DAYS = 1
    }
}
