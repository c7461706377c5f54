/*
 * Wraps a single `target` object and a `kind` code, and routes many unrelated interface calls
 * through it. Each constructor picks a `kind` and builds or stores a matching `target`. Each
 * method then casts `target` to the type it needs, so a method works only on an instance built by
 * the matching constructor; any other instance throws `ClassCastException`. The behaviours include
 * fling-decay maths, SQL argument binding, profile-installer result logging, soft-keyboard
 * control, splash-theme switching, database path checks, pointer state tracking, lazy-layout info,
 * snapshot read tracking, volume readout and a thread pool.
 */
package unnamed

import android.content.Context
import android.graphics.Region
import android.media.AudioManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import com.lantatro.streama.MainActivity
import com.lantatro.streama.R
import com.lantatro.streama.core.database.entity.LocalSourceEntity
import com.lantatro.streama.feature.trakt.data.dto.TraktMoviePlaybackProgressDto
import com.lantatro.streama.feature.trakt.data.dto.TraktPlaybackProgressDto
import com.lantatro.streama.feature.trakt.data.dto.TraktShowHistoryDto
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.supervisorScope

class SwitchableWrapper : FrictionDecay, Modifier2, ScrollEffect, TokenMatcher, DatabaseProvider, QueryCallbacks, ItemSink {
    @JvmField
    var target: Any? = null
    @JvmField
    val kind: Int
    
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Matching is handed to `SplittingIterator`, which gets this wrapper, the source, the text and
     * a starting value of 0.
     */
    override fun findMatches(source: PatternSource?, charSequence: CharSequence?): Iterator<Any?> {
        return SplittingIterator(this, source, charSequence, 0)
    }

    override fun getMinimumValue(): Float {
        return 0.0f
    }

    /**
     * Both `offset` and `velocity` must be non-null, or the `!!` operators throw. The target
     * passed on is the offset's magnitude carrying the velocity's sign: offset -120 with velocity
     * 800 gives 120, and velocity 0 gives 0. `target` must be a `HomeBootstrap` or null.
     */
    override suspend fun animateValue(scope: AnimationTarget?, offset: Float?, velocity: Float?, onUpdate: ((Float) -> Unit)?): AnimationOutcome {
        val floatValue = offset!!
        val floatValue2 = velocity!!
        
        // Multiplying by 1.0 and converting back leaves the velocity unchanged, so the state
        // starts at 0 with the fling velocity.
        val offsetVector = AnimationUtils.createState(0.0f, (floatValue2 * 1.0).toFloat(), 28)
        return ComposeHelpers2.animateDecay(
            scope, 
            (Math.abs(floatValue.toDouble()) * Math.signum(floatValue2.toDouble())).toFloat(), 
            floatValue, 
            offsetVector, 
            target as HomeBootstrap?, 
            onUpdate
        )
    }

    /**
     * Returns a position, not a velocity. Elapsed nanoseconds become milliseconds, and dividing by
     * the estimated duration gives the progress fraction. For example, 150_000_000 ns over a 300
     * ms fling gives progress 0.5. Progress is 1 when the duration is not positive, and it is not
     * capped, so later times pass values above 1 to `FlingSpline`.
     */
    override fun computeVelocity(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val targetVal = (playTimeNanos / 1000000L).toFloat()
        val decayCurve = target as DecayCurve
        
        val estimate = decayCurve.flingEstimate(initialVelocity)
        val duration = estimate.duration
        var progress: Float = 1.0f
        if (duration > 0) {
            progress = targetVal / duration
        }
        
        val distance = estimate.distance
        val startVelocity = estimate.initialVelocity
        val splinePosition = FlingSpline.position(progress)
        // The spline's distance coefficient scales the full fling distance, and the start
        // velocity's sign picks the direction before the start value is added.
        return (distance * splinePosition.distanceCoefficient * Math.signum(startVelocity.toDouble())).toFloat() + initialValue
    }

    /**
     * Computes where the fling comes to rest. `exp(rate/(rate-1) * deceleration)` is scaled by
     * `friction * physicalCoefficient`, signed by the velocity and added to the start. A zero
     * velocity has signum 0, so the result is just `initialValue`.
     */
    override fun getValueAt(initialValue: Float, initialVelocity: Float): Float {
        val decayCurve = target as DecayCurve
        val deceleration = decayCurve.deceleration(initialVelocity)
        val delta = deceleration.toDouble()
        val rate = DecayCurveConstants.decelerationRate
        val coefficient = (decayCurve.friction * decayCurve.physicalCoefficient).toDouble()
        val targetVal = (Math.exp((rate / (rate - 1.0)) * delta) * coefficient).toFloat()
        val direction = Math.signum(initialVelocity.toDouble()).toFloat()
        return targetVal * direction + initialValue
    }

    override fun getDurationNanos(initialVelocity: Float): Long {
        val decayCurve = target as DecayCurve
        val deceleration = decayCurve.deceleration(initialVelocity)
        // `exp(deceleration/(rate-1))` is in seconds, and multiplying by 1000 gives milliseconds.
        var millis = Math.exp(deceleration.toDouble() / (DecayCurveConstants.decelerationRate - 1.0)).toDouble() * 1000.0
        // Truncating to whole milliseconds drops fractions, so 0.8004 s becomes 800 ms before the
        // two ×1000 steps turn it into 800_000_000 ns.
        var millisLong = millis.toLong()
        val micro = 1000L * millisLong
        return 1000L * micro
    }

    /**
     * Uses the same progress rule as `computeVelocity`. The velocity is `sign *
     * velocityCoefficient * distance / duration`, and the ×1000 turns per-millisecond into
     * per-second, since `duration` is in milliseconds.
     */
    override fun getVelocityAtTime(durationLong: Long, initialVelocity: Float): Float {
        val durationMillis = durationLong / 1000000L
        val decayCurve = target as DecayCurve
        val estimate = decayCurve.flingEstimate(initialVelocity)
        val duration = estimate.duration
        var progress = 1.0f
        if (duration > 0) {
            val ratio = durationMillis.toFloat() / duration
            progress = ratio
        }
        val splinePosition = FlingSpline.position(progress)
        return Math.signum(estimate.initialVelocity) * splinePosition.velocityCoefficient * estimate.distance / duration * 1000.0f
    }

    override fun getCounter(): Long {
        val counterSource = target as CounterSource
        return counterSource.counter
    }

    override fun getName(): String {
        return (target as BoundQuery).sql
    }

    /**
     * `bindingTypes` is read as 1-based argument slots, so slot 0 is never bound. Codes 1 to 5
     * pick long, double, string, blob or null, and any other code binds nothing. A string or blob
     * slot whose value is null throws from `!!`.
     */
    override fun bindTo(binder: StatementBinder) {
        val query = target as BoundQuery
        val length = query.bindingTypes.size
        for (i in 1 until length) {
            when (query.bindingTypes[i]) {
                1 -> binder.bindLong(i, query.longBindings[i])
                2 -> binder.bindDouble(i, query.doubleBindings[i])
                3 -> binder.bindString(i, query.stringBindings[i]!!)
                4 -> binder.bindBlob(i, query.blobBindings[i]!!)
                5 -> binder.bindNull(i)
            }
        }
    }

    override fun isClosed(): Boolean {
        return true
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    constructor(key: KeyHolder) {
        this.kind = 14
        this.target = key
    }

    /**
     * Only `kind` is set; the character is ignored and `target` stays null.
     */
    constructor(c: Char, kind: Int) {
        this.kind = kind
    }

    /**
     * The `AudioVolumeController` built here is what `volumeState` reads.
     */
    constructor(context: Context) {
        this.kind = 25
        this.target = AudioVolumeController(context)
    }

    /**
     * The `DecayCurve` built here from the default scroll friction is the target that the fling
     * methods above cast to.
     */
    constructor(scope: ContentScope) {
        this.kind = 20
        val offsetVector = ScrollDefaults.scrollFriction
        this.target = DecayCurve(offsetVector, scope)
    }

    /**
     * Stores the configuration that `getDatabase` checks requested paths against.
     */
    constructor(config: DatabaseConfig) {
        kind = 23
        target = config
    }

    /**
     * Needs a `Region` target, which the `(Int, Byte)` constructor creates for kind 13.
     */
    fun applyRectBounds(uh: RectBounds) {
        val left = uh.left
        val top = uh.top
        val right = uh.right
        val bottom = uh.bottom
        (target as Region).set(left, top, right, bottom)
    }

    /**
     * Maps a result code to its name; code 9 and unknown codes log an empty message. Codes 6 to 8
     * are logged as errors with `obj` as the cause, so `obj` must then be a `Throwable` or null.
     * Every code is forwarded to the receiver.
     */
    override fun onResult(i: Int, obj: Any?) {
        val s = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", s, obj as Throwable?)
        } else {
            Log.d("ProfileInstaller", s)
        }
        (target as ProfileInstallReceiver).setResultCode(i)
    }

    /**
     * Both branches wrap the view with code 17. On API 30 and above the wrapper is a
     * `ViewCleanupDisposable` whose `target` is set explicitly. Below that, it is a nested
     * `SwitchableWrapper` whose `target` is the view, so the keyboard methods work on that inner
     * instance rather than this one.
     */
    constructor(view: View?) {
        this.kind = 18
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 30) {
            val disposable = ViewCleanupDisposable(view, 17)
            disposable.target = view
            this.target = disposable
        } else {
            this.target = SwitchableWrapper(view, 17)
        }
    }

    /**
     * A view that is a text editor, or is in edit mode, is focused and used directly. Otherwise
     * whatever already holds focus in its window is used.
     */
    fun showSoftInput() {
        val view = target as View?
        if (view == null) return

        var focusedView: View?
        val isEditMode = view.isInEditMode()
        if (!isEditMode && !view.onCheckIsTextEditor()) {
            val rootView = view.rootView
            focusedView = rootView.findFocus()
        } else {
            view.requestFocus()
            focusedView = view
        }

        // With nothing focused, the window's `android.R.id.content` view is used instead.
        if (focusedView == null) {
            val rootView = view.rootView
            val androidIdContent = android.R.id.content
            focusedView = rootView.findViewById<View>(androidIdContent)
        }
        
        if (focusedView != null) {
            val hasWindowFocus = focusedView.hasWindowFocus()
            // The runnable is posted only when that view's window has focus; otherwise the call
            // does nothing.
            if (hasWindowFocus) {
                val runnable = SectionSyncCollector(focusedView, 9)
                focusedView.post(runnable)
            }
        }
    }

    fun hideSoftInput() {
        val view = target as View?
        view?.let {
            val context = it.context
            val systemServiceStr = "input_method"
            val service = context.getSystemService(systemServiceStr)
            val imm = service as InputMethodManager
            val windowToken = it.windowToken
            // The window token comes from the view itself. Flags 0 hides the keyboard with no
            // extra conditions, and a null view makes the whole call a no-op.
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    fun applySplashTheme() {
        // One `TypedValue` is reused for every lookup, so each resolve overwrites the previous
        // result. The post-splash step reads `resourceId` straight after its own resolve.
        val typedValue = android.util.TypedValue()
        val mainActivity = target as MainActivity
        val theme = mainActivity.getTheme()
        
        // 1. Load base splash background
        val bgAttr = R.attr.windowSplashScreenBackground
        theme.resolveAttribute(bgAttr, typedValue, true)
        
        // 2. Load animated icon
        val iconAttr = R.attr.windowSplashScreenAnimatedIcon
        val iconResolved = theme.resolveAttribute(iconAttr, typedValue, true)
        if (iconResolved) {
            val resId = typedValue.resourceId
            theme.getDrawable(resId)
        }
        
        // 3. Load icon size
        val sizeAttr = R.attr.splashScreenIconSize
        theme.resolveAttribute(sizeAttr, typedValue, true)
        
        // 4. Load post splash screen theme
        val postAttr = R.attr.postSplashScreenTheme
        val postResolved = theme.resolveAttribute(postAttr, typedValue, true)
        if (postResolved) {
            val postThemeId = typedValue.resourceId
            // A resource id of 0 means no resource, so the activity keeps its current theme.
            if (postThemeId != 0) {
                mainActivity.setTheme(postThemeId)
            }
        }
    }

    /**
     * A configuration without a database name accepts only ":memory:". With a name, a request is
     * accepted if it is the same string or ends in the same last path segment. For example,
     * "/data/db/app.db" and "app.db" both reduce to "app.db". Other requests report failure and
     * return null.
     */
    override fun getDatabase(s: String): SqlDriverConnection? {
        val config = target as DatabaseConfig
        val dbName = config.getDatabaseName()
        val dbNameVal = dbName
        val path = s
        
        if (dbNameVal == null) {
            val isMemory = path == ":memory:"
            if (!isMemory) {
                val msg = "This driver is configured to open an in-memory database but a file-based named '$path' was requested."
                Logger2.fail(msg)
                return null
            }
        } else {
            val samePath = dbNameVal == path
            if (!samePath) {
                // The default argument returns the whole string when there is no '/', so bare
                // names compare as they are.
                val lastSlashA = dbNameVal.substringAfterLast('/', dbNameVal)
                val nameA = lastSlashA
                val lastSlashB = path.substringAfterLast('/', path)
                val nameB = lastSlashB
                
                val sameName = nameA == nameB
                if (!sameName) {
                    ChannelCollector.fail(
                        "This driver is configured to open a database named '",
                        config.getDatabaseName(),
                        "' but '",
                        path,
                        "' was requested."
                    )
                    return null
                }
            }
        }
        
        // A connection is opened only after the path check passes, and it always wraps the
        // writable database.
        val writableDb = config.getWritableDatabase()
        return SqliteDriverConnection(writableDb)
    }

    constructor(dao: CacheDao) {
        kind = 29
        target = dao
    }

    /**
     * A null array gives an empty list; otherwise the array is copied into a new `LongArrayList`
     * with capacity for all values.
     */
    constructor(ls: LongArray?) {
        val kindValue = 16
        this.kind = kindValue
        val source = ls
        val mutableList = if (source !== null) {
            val copyOf = Arrays.copyOf(source, source.size)
            val values = copyOf
            val longList = LongArrayList(values.size)
            
            // Values are inserted at the list's current size, i.e. appended.
            val insertAt = longList.size
            if (insertAt < 0) {
                Logger2.failIndex("")
                throw NullPointerException()
            }
            if (values.isNotEmpty()) {
                longList.ensureCapacity(values.size + insertAt)
                val content = longList.content
                val currentSize = longList.size
                // `insertAt` and `currentSize` both read `longList.size`, so this shift of
                // existing elements is skipped here.
                if (insertAt != currentSize) {
                    content.copyInto(content, values.size + insertAt, insertAt, currentSize)
                }
                values.copyInto(content, insertAt, 0, values.size)
                longList.size += values.size
            }
            longList
        } else {
            LongArrayList()
        }
        this.target = mutableList
    }

    /**
     * `target` is a `LongArrayMap` from pointer id to the last `TrackState` stored for that id.
     * For each option, the previous uptime, down flag and position come from that state, with the
     * position converted from screen to local coordinates. With no stored state, they come from
     * the option itself, with the previous down flag false. If two options share an id, the later
     * one overwrites the earlier in `newMap`.
     */
    fun updateTrackStates(controller: ReloadController, owner: SemanticsOwner): TrackUpdateResult {
        val noteMap = target as LongArrayMap
        val trackOptionList = controller.entries as List<TrackOption>
        val newMap = LongArrayMap(trackOptionList.size)
        val listCount = trackOptionList.size
        var index = 0
        while (index < listCount) {
            val opt = trackOptionList[index]
            val key = opt.id
            val trackEntry = noteMap.get(key) as TrackState?
            val trackName: Long
            var hasEpisode: Boolean
            var episodeKey: Long
            if (trackEntry == null) {
                trackName = opt.uptime
                episodeKey = opt.position
                hasEpisode = false
            } else {
                trackName = trackEntry.uptime
                hasEpisode = trackEntry.down
                val localKey = trackEntry.screenPosition
                episodeKey = owner.screenToLocal(localKey)
            }
            val finalKey = opt.id
            val copied = TrackOptionCopy(
                finalKey,
                opt.uptime,
                opt.position,
                opt.down,
                opt.pressure,
                trackName,
                episodeKey,
                hasEpisode,
                opt.activeHover,
                opt.type,
                opt.historical,
                opt.scrollDelta,
                opt.originalPosition,
                opt.buttons
            )
            newMap.put(finalKey, copied)
            val optEnabled = opt.down
            // Only ids that are currently down stay stored, so an id lifted in this pass starts
            // fresh next time.
            if (optEnabled) {
                noteMap.put(key, TrackState(opt.uptime, opt.screenPosition, optEnabled))
            } else {
                noteMap.remove(key)
            }
            index++
        }
        val boundsResult = TrackUpdateResult(newMap, controller)
        return boundsResult
    }

    /**
     * Both branches make the same call, so `kind` does not change the result.
     */
    fun buildFlow(spec: FlowSpec): FlowHandle {
        return when (kind) {
            8 -> FlowUtils.build(this, spec)
            else -> FlowUtils.build(this, spec)
        }
    }

    fun orientation(): LayoutOrientation {
        return when (kind) {
            8 -> (target as ListLayoutResult).orientation
            else -> (target as GridLayoutResult).orientation
        }
    }

    /**
     * The list branch always answers false but still casts, so a non-list `target` throws even
     * there.
     */
    fun reverseLayout(): Boolean {
        return when (kind) {
            8 -> {
                target as ListLayoutResult
                false
            }
            else -> (target as GridLayoutResult).reverseLayout
        }
    }

    fun viewportSize(): Long {
        return when (kind) {
            8 -> (target as ListLayoutResult).viewportSize()
            else -> (target as GridLayoutResult).viewportSize()
        }
    }

    fun visibleItems(): ArrayList<*> {
        when (kind) {
            8 -> {
                val items = (target as ListLayoutResult).visibleItems as Iterable<ListItem>
                // Capacity is presized to the item count when it is known, and to 10 otherwise.
                val list = ArrayList<ListItemInfo>(if (items is Collection<*>) items.size else 10)
                for (item in items) {
                    list.add(ListItemInfo(item))
                }
                return list
            }
            else -> {
                val result = target as GridLayoutResult
                val items = result.visibleItems as Iterable<GridItem>
                val list = ArrayList<GridItemInfo>(if (items is Collection<*>) items.size else 10)
                for (item in items) {
                    // Each grid item is paired with the layout's orientation.
                    val orientation = result.orientation
                    list.add(GridItemInfo(item, orientation))
                }
                return list
            }
        }
    }

    /**
     * Returns `Nothing` because collecting a state flow never completes normally. `target` must be
     * the `MutableStateFlow` made by the `Int` constructor.
     */
    suspend fun collectFlow(et: FlowCollector2): Nothing {
        val sharedFlow: SharedFlow<IntArray> = target as MutableStateFlow<IntArray>
        sharedFlow.collect(et)
    }

    /**
     * A disposed manager (null `target`) is rejected first. A single-channel manager that meets a
     * second channel is promoted. The block then runs inside a nested snapshot whose reads go to
     * this channel's observer. `endWatch` runs only if the block returns normally; on a throw, the
     * `finally` blocks still restore and dispose the snapshot.
     */
    fun runAndWatch(channel: Channel<*>, block: () -> Any?): Any? {
        if ((target as SubscriptionManager?) == null) {
            StateChecks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = target as SubscriptionManager?
        if (manager is SingleChannelManager) {
            val current = manager.channel
            if (current != null && current != channel) {
                // A second channel shows up: move every subscription to a multi-channel manager
                val promoted = MultiChannelManager()
                val existing = manager.channel
                if (existing == null) {
                    StateChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val subscribed = manager.subscriptionSet
                val subscriptions = promoted.subscriptions
                // A manager holding one subscription keeps it in `subscription` instead of a set.
                if (subscribed == null) {
                    val single = manager.subscription
                    subscriptions.add(ChannelSubscription(existing, single!!))
                } else {
                    val elements = subscribed.elements
                    val metadata = subscribed.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        // Walk the occupied slots, eight per metadata word
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // A group is skipped only when none of its eight control bytes marks
                            // an occupied slot.
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // `count` is 8 for every group before `lastIndex`. At `lastIndex`
                                // the `.inv() ushr 31` term is 1, giving 7, and the loop then
                                // ends.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // A control byte below 128 (high bit clear) marks an occupied
                                    // slot; shifting right by 8 moves on to the next slot's byte.
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        subscriptions.add(ChannelSubscription(existing, element))
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The promoted manager is activated before the old one is released, and only then
                // becomes the `target` that the rest of the method uses.
                promoted.activate()
                manager.release()
                this.target = promoted
            }
        }
        val active = target as SubscriptionManager
        val readObserver = active.readObserverFor(channel)
        val snapshot = SnapshotState.current().takeNested(readObserver)
        active.beginWatch(channel)
        val result: Any?
        try {
            val previous = snapshot.makeCurrent()
            try {
                result = block()
            } finally {
                SnapshotHandle.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        active.endWatch()
        return result
    }

    /**
     * Builds a state flow holding a zero-filled array of length `i`; a negative `i` throws when
     * the array is created.
     */
    constructor(i: Int) {
        kind = 0
        val intArray = IntArray(i)
        target = MutableStateFlow(intArray)
    }

    /**
     * The `Byte` only selects this overload. Kind 13 gives the `Region` for `applyRectBounds`,
     * kind 5 the map for `updateTrackStates` and kind 11 a false state value. Every other kind
     * gets a converter whose class depends on whether the API level is 28 or higher.
     */
    constructor(i: Int, b: Byte) {
        this.kind = i
        val kind = i
        val targetValue = when (kind) {
            13 -> Region()
            5 -> LongArrayMap(null)
            11 -> {
                val state = StateValue.create(false)
                state
            }
            else -> {
                val sdkVer = Build.VERSION.SDK_INT
                val localResult: Any = if (sdkVer >= 28) {
                    InstantConverter(29)
                } else {
                    LocalIndexKey(29)
                }
                localResult
            }
        }
        this.target = targetValue
    }

    /**
     * Stream 3 is `AudioManager.STREAM_MUSIC`. The range is floored at 1 so the division is never
     * by zero. For example, max 15, min 0 and current 6 give 0.4, shown as "40%". The ratio is
     * clamped to 0..1 before rounding.
     */
    val volumeState: VolumeState
        get() {
            val context = target as AudioVolumeController
            val audioManager = context.audioManager as AudioManager
            val maxVolume = audioManager.getStreamMaxVolume(3)
            val offset = maxVolume - context.minVolume()
            var maxValue = offset
            if (offset < 1) {
                maxValue = 1
            }
            val audioManager2 = context.audioManager as AudioManager
            val streamVolume = audioManager2.getStreamVolume(3)
            val value = (streamVolume - context.minVolume()).toFloat() / maxValue
            val volumeRatio = value.coerceIn(0.0f, 1.0f)
            val percentValue = 100.0f
            val percent = (percentValue * volumeRatio).roundToInt()
            val percentString = "$percent%"
            return VolumeState(percentString, volumeRatio)
        }

    constructor(factory: ThreadFactory2) {
        kind = 27
        val size = 0x7FFFFFFF
        val workQueue = SynchronousQueue<Runnable>()
        val u = TimeUnit.SECONDS
        // With no core threads and a hand-off queue, each task runs on an idle thread or a new
        // one, with no fixed upper limit. Idle threads end after 60 seconds.
        target = ThreadPoolExecutor(0, size, 60L, u, workQueue, factory)
    }

}
