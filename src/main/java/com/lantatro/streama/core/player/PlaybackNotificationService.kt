/*
 * Runs a foreground service that mirrors the player controller's state into a MediaSessionCompat
 * and an ongoing media-style notification. onCreate builds the channel and session, then collects
 * the controller's state on the main thread and feeds each snapshot to updateState. onStartCommand
 * carries out the notification buttons' intents and then forces a refresh. updateState publishes
 * session state and metadata, then either tears everything down and stops the service when no item
 * is current, or builds the notification and enters the foreground. When the thumbnail URL
 * changes, the artwork loads on the IO dispatcher; once stored, it triggers another forced update
 * on the main thread.
 */
package com.lantatro.streama.core.player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.media.app.NotificationCompat.MediaStyle
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.lantatro.streama.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.NotificationModel
import unnamed.PlaybackAction2
import unnamed.PlayerController
import unnamed.PlayerSnapshot
import unnamed.ServiceEntryPoint
import unnamed.SessionCallback

/**
 * The service is only started, never bound. Every mutable field below is written from main-thread
 * code, including the artwork, which is stored inside withContext(Dispatchers.Main).
 */
class PlaybackNotificationService : Service() {

    /**
     * Set in onCreate through a Hilt entry point. onStartCommand, updateState and onDestroy all
     * rely on these lateinit fields being set there first.
     */
    private lateinit var playerManager: PlayerController
    private lateinit var notificationManager: NotificationManagerCompat
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var imageLoader: ImageLoader

    /**
     * SupervisorJob keeps a failed artwork load from cancelling the state collector.
     * Main.immediate runs collection without redispatch when already on the main thread. onDestroy
     * cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var stateJob: Job? = null
    private var artworkJob: Job? = null
    /**
     * Bitmap for the current thumbnail, used both as album art and as the notification's large
     * icon. It stays null until a load finishes and is cleared whenever the thumbnail URL changes.
     */
    private var artwork: Bitmap? = null
    /**
     * Latest snapshot. onStartCommand decides its branches from it, and the artwork callback
     * reuses it so that it posts current state rather than the state at launch time.
     */
    private var playbackState: PlayerSnapshot = PlayerSnapshot()
    /**
     * True once startForeground has been called, so stopForeground runs only while the service is
     * actually in the foreground.
     */
    private var isForeground = false
    /**
     * Model of the last posted notification. An equal model skips reposting, its thumbnailUrl is
     * compared to detect artwork changes, and null means nothing is posted.
     */
    private var lastNotification: NotificationModel? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        playerManager = EntryPointAccessors.fromApplication(applicationContext, ServiceEntryPoint::class.java)
            .playerController()
        notificationManager = NotificationManagerCompat.from(this)
        imageLoader = Coil.imageLoader(applicationContext)

        // Low importance with no sound or badge keeps the frequent reposts quiet. Creating the
        // channel again on a later onCreate reuses the same ID.
        val channel = NotificationChannel(
            CHANNEL_ID,
            getString(R.string.notification_channel_name),
            NotificationManager.IMPORTANCE_LOW,
        ).apply {
            description = getString(R.string.notification_channel_desc)
            setSound(null, null)
            setShowBadge(false)
            lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        }
        notificationManager.createNotificationChannel(channel)

        mediaSession = MediaSessionCompat(this, "StreamaPlayback").apply {
            setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS,
            )
            // Media button and transport-control events go to SessionCallback, while the
            // notification buttons come back through onStartCommand.
            setCallback(SessionCallback(this@PlaybackNotificationService))
            setSessionActivity(createContentIntent())
        }

        stateJob?.cancel()
        // Each emitted snapshot goes through updateState unforced, so snapshots that produce an
        // equal NotificationModel do not repost the notification.
        stateJob = scope.launch {
            playerManager.state.collect { updateState(it, forceNotificationRefresh = false) }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Reads the controller's current value instead of the last collected one, so a button
        // press acts on the newest state.
        playbackState = playerManager.state.value
        intent?.action?.let { action ->
            when (action) {
                ACTION_PREVIOUS -> {
                    val state = playbackState
                    // Without a previous item this falls back to seeking back one step. For
                    // example, seekStepMs 10000 calls seekBy(-10000), which does nothing unless
                    // canSeek is true.
                    if (state.canPlayPrevious) {
                        playerManager.getOrCreatePlayer(null).playPrevious()
                    } else {
                        seekBy(-state.preferences.seekStepMs)
                    }
                }
                ACTION_PLAY_PAUSE -> {
                    if (playbackState.isPlaying) {
                        playerManager.getOrCreatePlayer(null).pause()
                    } else {
                        playerManager.getOrCreatePlayer(null).play()
                    }
                }
                ACTION_NEXT -> {
                    val state = playbackState
                    if (state.canPlayNext) {
                        playerManager.getOrCreatePlayer(null).playNext()
                    } else {
                        // Mirrors the previous branch: without a next item it seeks forward by
                        // seekStepMs, if seeking is allowed.
                        seekBy(state.preferences.seekStepMs)
                    }
                }
                ACTION_STOP -> playerManager.stop()
            }
        }
        // Forcing the refresh reposts the notification and calls startForeground on every start
        // command, even when the model is unchanged. If no item is current, the service stops
        // instead.
        updateState(playerManager.state.value, forceNotificationRefresh = true)
        // The service is not recreated after the system kills it.
        return Service.START_NOT_STICKY
    }

    /**
     * Cancels both jobs first so that no pending collection or artwork callback reaches the
     * session after release. The scope is cancelled last.
     */
    override fun onDestroy() {
        artworkJob?.cancel()
        artworkJob = null
        stateJob?.cancel()
        stateJob = null
        if (isForeground) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            isForeground = false
        }
        notificationManager.cancel(NOTIFICATION_ID)
        mediaSession.release()
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Runs from the state collector (unforced), from onStartCommand and from the artwork callback
     * (both forced). The session is always updated before the notification logic, which either
     * tears down or posts.
     */
    private fun updateState(state: PlayerSnapshot, forceNotificationRefresh: Boolean) {
        playbackState = state
        val item = state.currentItem
        val hasMedia = item != null
        val durationMs = state.durationMs
        mediaSession.isActive = hasMedia

        if (item == null) {
            mediaSession.setMetadata(null)
            mediaSession.setPlaybackState(
                PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_NONE, 0L, 0f)
                    .build(),
            )
        } else {
            // Artwork from a different thumbnail is dropped before the metadata is published.
            if (NotificationModel.Companion.create(this, state).thumbnailUrl != lastNotification?.thumbnailUrl) artwork = null
            // Falls back to 1f when there is no player state, or when reading the speed throws.
            val playbackSpeed = runCatching { playerManager.playerState.value?.playbackSpeed() ?: 1f }.getOrDefault(1f)
            // Buffering counts only while playWhenReady is set, so buffering while paused is
            // reported as STATE_PAUSED.
            val sessionState = when {
                state.isBuffering && state.playWhenReady -> PlaybackStateCompat.STATE_BUFFERING
                state.isPlaying -> PlaybackStateCompat.STATE_PLAYING
                else -> PlaybackStateCompat.STATE_PAUSED
            }
            // Previous/next are offered when available; otherwise rewind/fast-forward are offered
            // if seekable, matching onStartCommand's fallbacks. Example: canPlayPrevious false,
            // canPlayNext true, canSeek true gives PLAY_PAUSE, PLAY, PAUSE, STOP, REWIND,
            // SKIP_TO_NEXT and SEEK_TO.
            var actions = if (state.canPlayPrevious) {
                PlaybackStateCompat.ACTION_PLAY_PAUSE or
                    PlaybackStateCompat.ACTION_PLAY or
                    PlaybackStateCompat.ACTION_PAUSE or
                    PlaybackStateCompat.ACTION_STOP or
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            } else {
                val standardActions = PlaybackStateCompat.ACTION_PLAY_PAUSE or
                    PlaybackStateCompat.ACTION_PLAY or
                    PlaybackStateCompat.ACTION_PAUSE or
                    PlaybackStateCompat.ACTION_STOP
                if (state.canSeek) standardActions or PlaybackStateCompat.ACTION_REWIND else standardActions
            }
            actions = if (state.canPlayNext) {
                actions or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            } else {
                if (state.canSeek) actions or PlaybackStateCompat.ACTION_FAST_FORWARD else actions
            }
            if (state.canSeek) {
                actions = actions or PlaybackStateCompat.ACTION_SEEK_TO
            }
            // After playback ends the full duration is reported, so 90000 ms of media shows 90000
            // instead of a stale position. Speed is 0 unless playing or buffering, so controllers
            // do not advance a paused position.
            val reportedPositionMs = if (state.playbackEnded && durationMs > 0L) durationMs else state.positionMs
            mediaSession.setPlaybackState(
                PlaybackStateCompat.Builder()
                    .setActions(actions)
                    .setState(sessionState, reportedPositionMs, if (sessionState == PlaybackStateCompat.STATE_PLAYING || sessionState == PlaybackStateCompat.STATE_BUFFERING) playbackSpeed else 0f)
                    .build(),
            )
            mediaSession.setMetadata(
                android.support.v4.media.MediaMetadataCompat.Builder()
                    .putString(
                        android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID,
                        item.mediaId,
                    )
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, item.title)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, item.title)
                    .putString(
                        MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                        buildStatusText(this, state),
                    )
                    .apply {
                        // An unknown or zero duration is published as -1.
                        putLong(MediaMetadataCompat.METADATA_KEY_DURATION, durationMs.takeIf { it > 0L } ?: -1L)
                        // Album art is attached only after the load has finished.
                        artwork?.let { putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, it) }
                    }
                    .build(),
            )
        }

        // With no current item the notification is removed, the foreground state is dropped and
        // the service stops itself. onDestroy then cancels the jobs and releases the session.
        if (state.currentItem == null) {
            lastNotification = null
            mediaSession.isActive = false
            notificationManager.cancel(NOTIFICATION_ID)
            if (isForeground) {
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
                isForeground = false
            }
            stopSelf()
            return
        }

        // Built before the early return, because equality with lastNotification decides whether
        // anything is reposted.
        val notificationModel = NotificationModel.Companion.create(this, state)
        val artworkUrl = notificationModel.thumbnailUrl
        val sameArtwork = artworkUrl == lastNotification?.thumbnailUrl
        // An equal model implies the same thumbnail, so unforced duplicates return here without
        // touching the artwork.
        if (!forceNotificationRefresh && notificationModel == lastNotification) return

        // A new URL clears the old bitmap and cancels any load still running. A null or blank URL
        // posts the notification without a large icon.
        if (!sameArtwork) {
            artwork = null
            artworkJob?.cancel()
            if (!artworkUrl.isNullOrBlank()) {
                // Loads the artwork off the main thread and reposts the notification once it is ready.
                artworkJob = scope.launch(Dispatchers.IO) {
                    // Hardware bitmaps are disabled so the decoded drawable is an ordinary
                    // software bitmap for metadata and the large icon.
                    val request = ImageRequest.Builder(this@PlaybackNotificationService)
                        .data(artworkUrl)
                        .allowHardware(false)
                        .build()
                    // A failed load or a non-bitmap drawable ends the coroutine quietly, and the
                    // notification keeps no artwork.
                    val bitmap = (imageLoader.execute(request).drawable as? BitmapDrawable)?.bitmap
                        ?: return@launch
                    withContext(Dispatchers.Main) {
                        artwork = bitmap
                        // Forced because the model is unchanged. lastNotification already holds
                        // this URL, set synchronously after the launch, so this pass keeps the
                        // bitmap instead of clearing it.
                        updateState(playbackState, forceNotificationRefresh = true)
                    }
                }
            }
        }

        val notification = buildNotification(state, notificationModel)
        // On Q and later the media-playback foreground type is passed explicitly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            ServiceCompat.startForeground(
                this,
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK,
            )
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        isForeground = true
        // Recorded only after a successful post, so the next equal model can be skipped.
        lastNotification = notificationModel
    }

    /**
     * Button order is leading action, play/pause, trailing action, then stop. Leading and trailing
     * actions of NONE are left out, and each supplies its own request code and intent action.
     */
    private fun buildNotification(state: PlayerSnapshot, model: NotificationModel): Notification {
        val rewind = model.leadingAction.takeIf { it != PlaybackAction2.NONE }
        val forward = model.trailingAction.takeIf { it != PlaybackAction2.NONE }
        val primary = model.primaryAction
        val actions = buildList {
            rewind?.let { action ->
                add(
                    NotificationCompat.Action(
                        action.iconRes,
                        getString(action.labelRes),
                        createActionIntent(action.keyCode, action.action),
                    ),
                )
            }
            add(
                NotificationCompat.Action(
                    primary.iconRes,
                    getString(primary.labelRes),
                    createActionIntent(REQUEST_PLAY_PAUSE, ACTION_PLAY_PAUSE),
                ),
            )
            forward?.let { action ->
                add(
                    NotificationCompat.Action(
                        action.iconRes,
                        getString(action.labelRes),
                        createActionIntent(action.keyCode, action.action),
                    ),
                )
            }
            if (state.currentItem != null) {
                add(
                    NotificationCompat.Action(
                        android.R.drawable.ic_menu_close_clear_cancel,
                        getString(R.string.notification_stop),
                        createActionIntent(REQUEST_STOP, ACTION_STOP),
                    ),
                )
            }
        }
        // The compact view shows the first three buttons. With all four buttons present, indices
        // 0–2 show and stop stays hidden; with no leading action, play/pause, the trailing action
        // and stop are shown.
        val compactIndices = actions.indices.take(3).toIntArray()
        val builder = NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setSmallIcon(android.R.drawable.ic_media_play)
            setContentTitle(model.title)
            setContentText(model.contentText)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            // Silent, alert-once and ongoing keep the repeated startForeground reposts from
            // sounding and stop the user from swiping the notification away.
            setOnlyAlertOnce(true)
            setSilent(true)
            setShowWhen(false)
            setOngoing(true)
            setStyle(
                // Called in chain: MediaStyle's own apply(builder) member hides the scope function.
                MediaStyle()
                    .setMediaSession(mediaSession.sessionToken)
                    .setShowActionsInCompactView(*compactIndices),
            )
            artwork?.let { setLargeIcon(it) }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // This extra is set only on VANILLA_ICE_CREAM and later.
                extras.putBoolean("android.requestPromotedOngoing", true)
            }
        }

        // Same request code, flags and launch intent as createContentIntent, so tapping the
        // notification and opening the session activity lead to the same activity.
        packageManager.getLaunchIntentForPackage(packageName)?.let { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            builder.setContentIntent(
                PendingIntent.getActivity(
                    this,
                    REQUEST_CONTENT,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                ),
            )
        }
        actions.forEach { action -> builder.addAction(action) }
        return builder.build()
    }

    /**
     * Returns null when the package has no launch activity; the session activity is then set to
     * null.
     */
    private fun createContentIntent(): PendingIntent? =
        packageManager.getLaunchIntentForPackage(packageName)?.let { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            PendingIntent.getActivity(
                this,
                REQUEST_CONTENT,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        }

    /**
     * Routes a button press back into this service's onStartCommand with the given action.
     * Immutable, so the receiver cannot alter the intent.
     */
    private fun createActionIntent(requestCode: Int, action: String): PendingIntent {
        val intent = Intent(this, PlaybackNotificationService::class.java).setAction(action)
        return PendingIntent.getService(
            this,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    private fun seekBy(deltaMs: Long) {
        // Does nothing for media that cannot seek, whichever direction was requested.
        if (!playbackState.canSeek) return
        playerManager.seekRelative(deltaMs)
    }

    /**
     * NOTIFICATION_ID is shared by startForeground and cancel. The request codes keep the content
     * and button PendingIntents apart.
     */
    private companion object {
        const val CHANNEL_ID = "streama_playback"
        const val NOTIFICATION_ID = 1001
        const val REQUEST_CONTENT = 100
        const val REQUEST_PLAY_PAUSE = 102
        const val REQUEST_STOP = 104

        const val ACTION_PREVIOUS = "com.lantatro.streama.core.player.action.PREVIOUS"
        const val ACTION_PLAY_PAUSE = "com.lantatro.streama.core.player.action.PLAY_PAUSE"
        const val ACTION_NEXT = "com.lantatro.streama.core.player.action.NEXT"
        const val ACTION_STOP = "com.lantatro.streama.core.player.action.STOP"

        // Subtitle shown by media controllers for the current item.
        private fun buildStatusText(context: Context, state: PlayerSnapshot): String {
            // Converts milliseconds to whole seconds for formatting. For example, position 75500
            // ms shows "01:15", or "01:15 / 02:00" with a 120000 ms duration. Without a positive
            // duration, only the position is shown.
            val position = DateUtils.formatElapsedTime(state.positionMs / 1000L)
            if (state.durationMs <= 0L) return position
            return "$position / ${DateUtils.formatElapsedTime(state.durationMs / 1000L)}"
        }
    }
}
