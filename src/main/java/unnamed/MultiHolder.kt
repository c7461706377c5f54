/*
 * Keeps two untyped slots, primary and secondary, plus a kind code, and each constructor fills
 * them for one role: a file lock, an HTTP or event-stream client, a saved-state registry front, an
 * availability cache, a Cast category string, serializer caches, RecyclerView animation records,
 * text boundary search, action mode bridging, metrics forwarding or saving to the local library.
 * Each method casts the slots to the types its role needs, so calling a method on an instance
 * built for another role fails with ClassCastException. Some methods fill secondary lazily and
 * reuse it on later calls: the autofill manager, the locked file channel and the recreator
 * provider. The slots are plain mutable fields with no locking of their own.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.EditText

import androidx.work.impl.WorkDatabase_Impl

import com.lantatro.streama.core.database.entity.LocalFavoriteEntity
import com.lantatro.streama.core.database.entity.LocalMediaEntity
import com.lantatro.streama.core.database.entity.LocalSourceEntity
import com.lantatro.streama.core.database.entity.StremioAddonEntity

import io.ktor.client.engine.okhttp.OkHttpSSESession

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.lang.ref.SoftReference
import java.nio.channels.FileChannel
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

/**
 * After construction, kind is read only by cancel and getSerializer; every other method picks its
 * behaviour from what the slots hold.
 */
class MultiHolder(@JvmField var primary: Any?, @JvmField var secondary: Any?, @JvmField val kind: Int) :
    Cancelable,
    okhttp3.Callback,
    Job2,
    ReadinessCheck,
    MetricsSink,
    WordBoundaries,
    ClientCall {

    /**
     * The sink goes into primary and the client into secondary, the order reportSampleDetail reads
     * them in; a null client throws NullPointerException here.
     */
    constructor(client: MediaQueueClient?, sink: MetricsSink?) : this(sink, Objects.requireNonNull(client), 21)

    /**
     * Kind 7 stores the lock file path used by lockFile, the path plus ".lck"; any other kind
     * builds a client with 8000 ms connect and read timeouts and keeps the URL parsed from path in
     * secondary.
     */
    constructor(path: String, kind: Int) : this(null, null, kind) {
        when (kind) {
            7 -> primary = path + ".lck"
            else -> {
                val builder = HttpClientBuilder()
                val unit = TimeUnit.MILLISECONDS
                builder.connectTimeout(8000L, unit)
                builder.readTimeoutMillis = HttpUtil.checkDuration(8000L, unit)
                primary = HttpClient(builder)
                val urlBuilder = UrlBuilder()
                urlBuilder.parse(null, path)
                secondary = urlBuilder.build()
            }
        }
    }

    /**
     * Holds the database in primary and an adapter over the same database in secondary, with kind
     * 0.
     */
    constructor(database: WorkDatabase_Impl) : this(database, DatabaseAdapter(database, 3), 0)

    /**
     * The request argument is not stored; secondary stays null until a StreamCall is put there,
     * and onResponse throws on an event stream if it is still null.
     */
    constructor(request: EventRequest, session: OkHttpSSESession) : this(session, null, 14)

    /**
     * The counter starts at 0 so the first cancel can flip it to 1 and run the action.
     */
    constructor(action: StatefulAction) : this(action, CounterState(0), 12)

    constructor(value: Any?, kind: Int) : this(value, null, kind)

    /**
     * saveLocalSource reads the repository from primary and the current time from secondary.
     */
    constructor(repository: LocalLibraryRepository) : this(repository, CurrentTimeSource.instance, 10)

    /**
     * Kind 4 gets a ConcurrentHashMap and every other kind a ClassCache; getSerializer only uses
     * the ClassCache layout for kind 3 and casts to the map for all other kinds.
     */
    constructor(kind: Int, factory: SerializerFactory) : this(factory, null, kind) {
        secondary = when (kind) {
            4 -> ConcurrentHashMap<Class<*>, Any>()
            else -> ClassCache()
        }
    }

    /**
     * Attaches a text watcher and installs one process-wide editable factory; the factory and its
     * watcher class are created once, under a double-checked lock on WatcherEditableFactory.lock.
     */
    constructor(editText: EditText) : this(editText, null, 6) {
        val watcher = InputTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // Left unset when the class cannot be loaded.
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Every EditText wrapped this way gets the same shared factory instance.
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * The wrapper goes into primary and the delegate into secondary, which is how
     * onDestroyActionMode2 and onPrepareActionMode read them.
     */
    constructor(delegate: ActivityDelegate, wrapper: ActionModeCallbackWrapper) : this(wrapper, delegate, 1)

    /**
     * Kind 18 sets up the record map and holder array used by the animation methods, and kind 20
     * sets up the version cache used by getClientAvailability; any other kind except 17 gets a
     * plain object and an empty LinkedHashMap.
     */
    constructor(kind: Int) : this(null, null, kind) {
        when (kind) {
            17 -> secondary = InitState.Uninitialized
            18 -> {
                primary = IndexedMap<Any?, Any?>(0)
                secondary = HolderArray(null)
            }
            20 -> {
                val availability = ApiAvailability.instance
                primary = SparseIntArray()
                secondary = availability
            }
            else -> {
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Switches to Dispatchers.IO and runs an HttpCallBlock built with method "GET" and the given
     * headers, so the calling thread is not blocked; the result is whatever the block returns.
     */
    suspend fun fetchJson(
        url: String,
        token: String?,
        headers: Map<String, String> = emptyMap()
    ): Any? {
        return withContext(Dispatchers.IO, HttpCallBlock(this, url, token, headers, false, "GET", null))
    }

    /**
     * Fails with IllegalStateException once the registry no longer allows saving state. Otherwise
     * it creates the RecreatorProvider on the first call, reuses it later, and records the class
     * name for recreation.
     */
    fun enableStateRecreation() {
        if ((primary as StateRegistry).isAllowingSavingState) {
            secondary = (secondary as RecreatorProvider?) ?: RecreatorProvider(this)

            // The class must be instantiable through its no-argument constructor.
            try {
                // Runs a reflective check before the class is registered, so a class that cannot
                // be built without arguments is rejected now and not when state is restored.
                AutoRecreated::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException(
                    "Class " + AutoRecreated::class.java.simpleName + " must have " +
                            "default constructor in order to be automatically recreated",
                    e
                )
            }
            (secondary as RecreatorProvider?)?.classes?.add(AutoRecreated::class.java.name)
        } else {
            error("Can not perform this action after onSaveInstanceState")
        }
    }

    /**
     * Answers are cached per minimum version in the SparseIntArray, with -1 meaning not cached. On
     * a miss, a cached 0 for any higher version is reused. For example, with the cache {200000:
     * 0}, a request for 150000 finds 200000 and stores and returns 0 without calling
     * checkAvailability.
     */
    fun getClientAvailability(context: Context, client: com.google.android.gms.common.internal.a<*>): Int {
        Checks.notNull(context)
        Checks.notNull(client)
        val minVersion = client.g()
        val cache = primary as SparseIntArray
        val cached = synchronized(cache) {
            cache.get(minVersion, -1)
        }
        if (cached != -1) {
            return cached
        }
        // The lookup and the fill run under two separate locks, so two threads can both miss and
        // compute the same key; the later put simply overwrites.
        val results = primary as SparseIntArray
        synchronized(results) {
            var result = 0
            var index = 0
            // A newer known version that reported 0 also answers for this one.
            while (true) {
                if (index >= results.size()) {
                    result = -1
                    break
                }
                val key = results.keyAt(index)
                if (key > minVersion && results.get(key) == 0) {
                    break
                }
                index++
            }
            // Only when no higher version reported 0 is ApiAvailability asked, and its answer is
            // cached for this version.
            if (result == -1) {
                result = (secondary as ApiAvailability).checkAvailability(context, minVersion)
            }
            results.put(minVersion, result)
            return result
        }
    }

    /**
     * The string always has an app-id slot and a namespace slot between slashes, followed by
     * "//ALLOW_IPV6". For example, app id "abc1" with namespaces ["urn:x"] gives
     * "…CATEGORY_CAST/ABC1/urn:x//ALLOW_IPV6", and with neither set the result is
     * "…CATEGORY_CAST////ALLOW_IPV6".
     */
    fun buildCastAppUrl(): String {
        val url = StringBuilder("com.google.android.gms.cast.CATEGORY_CAST")
        val appId = primary as String?
        if (appId != null) {
            val normalizedAppId = appId.uppercase(Locale.ROOT)
            // The id is upper-cased first, so lower-case hex passes; an empty or non-hex id
            // throws.
            if (!normalizedAppId.matches(Regex("[A-F0-9]+"))) {
                throw IllegalArgumentException("Invalid application ID: $appId")
            }
            url.append("/")
            url.append(normalizedAppId)
        }
        val namespaces = secondary as Collection<String>?
        if (namespaces != null) {
            if (namespaces.isEmpty()) {
                throw IllegalArgumentException("Must specify at least one namespace")
            }
            // Without an app id, this extra slash keeps the empty app-id slot so the namespaces
            // still land in the second slot.
            if (appId == null) url.append("/")
            url.append("/")
            var first = true
            for (namespace in namespaces) {
                CastNamespaces.validate(namespace)
                if (!first) url.append(",")
                var encoded = namespace
                // Escaping runs only when the allowed pattern rejects the whole namespace. Each
                // other character becomes % followed by four hex digits of its code, so "a b"
                // becomes "a%0020b".
                if (!CastNamespaces.allowedPattern.matcher(namespace).matches()) {
                    // Characters outside the allowed set are written as %xxxx.
                    val escaped = StringBuilder(namespace.length)
                    for (ch in namespace) {
                        if (ch in 'A'..'Z' || ch in 'a'..'z' || ch in '0'..'9' ||
                            ch == '_' || ch == '-' || ch == '.' || ch == ':'
                        ) {
                            escaped.append(ch)
                        } else {
                            escaped.append(String.format("%%%04x", ch.code))
                        }
                    }
                    encoded = escaped.toString()
                }
                url.append(encoded)
                first = false
            }
        } else {
            if (appId == null) url.append("/")
            url.append("/")
        }

        return url.append("//ALLOW_IPV6").toString()
    }

    override fun isReady(candidate: Candidate) = true

    /**
     * Writes the callback binder, the names from secondary (which may be null) and the current
     * features in the order the receiving side reads them, then sends the parcel with transaction
     * code 5.
     */
    override fun accept(client: Any?, task: Any?) {
        val owner = primary as CastRequestOwner
        val taskSource = task as TaskSource
        val castClient = client as CastClient

        val callback = CastCallbackStub(owner, taskSource)
        val service = castClient.i() as CastServiceProxy
        val features = CastFeatures.current()
        val names = secondary as Array<String>?
        val data = service.obtainRequest()
        ParcelWriter.writeBinder(data, callback)
        data.writeStringArray(names)
        ParcelWriter.writeParcelable(data, features)
        service.transact(data, 5)
    }

    /**
     * Passes secondary as the argument to the factory held in primary.
     */
    override fun apply(): TaskResult {
        return (primary as ResultFactory).create(secondary)
    }

    /**
     * A record is taken from the pool the first time a holder is seen. Bit 8 marks post-layout
     * info as present, and consumeAnimation reads it back with flag 8.
     */
    fun setAnimationInfo(
        holder: androidx.recyclerview.widget.g,
        info: HolderInfo,
    ) {
        val records = primary as IndexedMap<Any?, Any?>
        var record = records.get(holder) as AnimationRecord?
        if (record == null) {
            record = AnimationRecord.obtain()
            records.put(holder, record)
        }
        record.postInfo = info
        record.flags = record.flags or 8
    }

    private fun reset() {}

    /**
     * Both ids are derived from the lower-cased label, so labels that differ only in case map to
     * the same local source.
     */
    suspend fun saveLocalSource(
        downloadId: String,
        url: String,
        format: String?,
        recommendationType: RecommendationType,
        sourceId: String,
        sourceName: String?,
        detailState: DetailUiState,
        await: Boolean
    ) {
        val repository = primary as LocalLibraryRepository
        // One timestamp is read once and shared by the source, media and favorite entities.
        val now = ((secondary as TimeSource).invoke() as Number).toLong()
        val type = recommendationType.label.lowercase(Locale.ROOT)
        val localSourceId = LocalIds.sourceId(type, downloadId)
        val mediaId = LocalIds.mediaId(localSourceId, sourceId)
        // A blank or whitespace-only URL falls back to the download id.
        val sourceUrl = url.trim().ifBlank { downloadId }

        val source = LocalSourceEntity(localSourceId, type, downloadId, sourceUrl, format, type, now)
        val title = detailState.title.ifBlank { sourceId }
        // The poster prefers the local poster URL, then the local still URL, and is null when both
        // are blank after trimming.
        val posterUrl = detailState.localPosterUrl.trim().ifBlank { null }
            ?: detailState.localStillUrl.trim().ifBlank { null }
        val localMedia = LocalMediaEntity(
            mediaId,
            localSourceId,
            sourceId,
            title,
            posterUrl,
            detailState.localBackdropUrl,
            sourceName,
            sourceId,
            now
        )
        val localFavorite = LocalFavoriteEntity(mediaId, now)
        val entities = LocalSaveBundle(source, localMedia, localFavorite)

        // When await is false the method calls syncMedia and returns before the three writes
        // below.
        if (!await) {
            repository.syncMedia(mediaId)
            return
        }
        // The writes run one after another in source, media, favorite order, matching how each
        // entity carries the id of the one before it.
        DatabaseCalls.perform(DaoWriteBlock(repository.dao, source, 14), repository.dao.database, false, true)
        DatabaseCalls.perform(DaoWriteBlock(repository.dao, entities.media, 9), repository.dao.database, false, true)
        DatabaseCalls.perform(DaoWriteBlock(repository.dao, entities.favorite, 11), repository.dao.database, false, true)
    }

    /**
     * Kind 9 does nothing. Other kinds run the action at most once, because only the first
     * compareAndSet(0, 1) succeeds, so a second cancel or a racing one is a no-op.
     */
    override fun cancel() {
        when (kind) {
            9 -> {

            }

            else -> {
                if ((secondary as CounterState).compareAndSet(0, 1)) {
                    (primary as StatefulAction).invoke()
                }
            }
        }
    }

    /**
     * Forwards unchanged; the sample is dropped when no sink was given.
     */
    override fun reportSample(
        requestId: String,
        firstValue: Long,
        secondValue: Long,
        thirdValue: Long
    ) {
        (primary as MetricsSink?)?.reportSample(
            requestId, firstValue, secondValue, thirdValue
        )
    }

    override fun isReady(): Boolean = true

    /**
     * Code 2001 first logs a possible queue desync and asks each type-1 listener to refresh, then
     * forwards to the sink like any other code. Nothing happens at all when the sink is null.
     */
    override fun reportSampleDetail(
        requestId: String,
        firstValue: Long,
        secondValue: Long,
        thirdValue: Long,
        code: Int,
        payload: Any?,
    ) {
        val sink = primary as MetricsSink?
        if (sink != null) {
            if (code == 2001) {
                val client = secondary as MediaQueueClient
                val logger = client.logger
                Log.w(
                    logger.tag,
                    logger.format(
                        "Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d",
                        client.localSequenceNumber
                    )
                )
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added during the
                // refresh are not visited in this pass.
                for (listener in (client.queue.callbacks as ListenerRegistry).listeners as CopyOnWriteArrayList<QueueListener>) {
                    when (listener.type) {
                        1 -> (listener.target as QueueRefresher).refresh()
                        else -> {}
                    }
                }
            }
            sink.reportSampleDetail(requestId, firstValue, secondValue, thirdValue, code, payload)
        }
    }

    /**
     * Each key can be consumed once: the entry is removed after it is read, so a second call with
     * the same key returns null. Once the last entry is gone, restoredState is set to null and
     * every later call returns null.
     */
    fun consumeRestoredState(key: String): Bundle? {
        val registry = primary as StateRegistry
        check(registry.isRestored) {
            "You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state"
        }
        val restoredState = registry.restoredState
        if (restoredState == null) {
            return null
        } else {
            val result = if (restoredState.containsKey(key)) {
                BundleUtils.getBundle(key, restoredState)
            } else {
                null
            }
            restoredState.remove(key)
            if (restoredState.isEmpty) {
                registry.restoredState = null
            }
            return result
        }
    }

    /**
     * Same path as fetchJson, but with method "DELETE" and no extra headers.
     */
    suspend fun deleteRequest(
        url: String,
        token: String?,
    ): Any? {
        return withContext(Dispatchers.IO, HttpCallBlock(this, url, token, emptyMap(), false, "DELETE", null))
    }

    /**
     * Results are cached per Java class and per list of argument keys. They are stored as Result
     * values, so a factory failure is cached and returned again without calling the factory a
     * second time.
     */
    fun getSerializer(type: SerialClass, args: ArrayList<SerialType>): Result<KSerializer<Any?>?> {
        when (kind) {
            3 -> {
                // For kind 3 the per-class cache sits behind a SoftReference, so the garbage
                // collector may drop it and a later call rebuilds it under the holder's lock.
                val holder = (secondary as ClassCache).get(ClassMapping.javaClassOf(type)) as SoftCacheHolder
                var cache: Any? = holder.reference.get()
                if (cache == null) {
                    synchronized(holder) {
                        cache = holder.reference.get()
                        if (cache == null) {
                            cache = TypeArgumentsCache()
                            holder.reference = SoftReference(cache)
                        }
                    }
                }
                val argumentsCache = cache as TypeArgumentsCache
                val keys = args.map(::SerialTypeKey)
                val entries = argumentsCache.entries
                var result = entries[keys]
                if (result == null) {
                    val computed = runCatching {
                        (primary as SerializerFactory).invoke(type, args) as KSerializer<Any?>?
                    }
                    // If two threads compute at once, putIfAbsent keeps the first stored value and
                    // both callers return that value.
                    result = entries.putIfAbsent(keys, computed) ?: computed
                }
                return result
            }

            else -> {
                // Here the per-class caches are held strongly in the map and are never dropped.
                val caches = secondary as ConcurrentHashMap<Class<*>, Any>
                val javaClass = ClassMapping.javaClassOf(type)
                var cache = caches[javaClass]
                if (cache == null) {
                    cache = TypeArgumentsCache()
                    val previous = caches.putIfAbsent(javaClass, cache)
                    if (previous != null) {
                        cache = previous
                    }
                }
                val argumentsCache = cache as TypeArgumentsCache
                val keys = args.map(::SerialTypeKey)
                val entries = argumentsCache.entries
                var result = entries[keys]
                if (result == null) {
                    val computed = runCatching {
                        (primary as SerializerFactory).invoke(type, args) as KSerializer<Any?>?
                    }
                    result = entries.putIfAbsent(keys, computed) ?: computed
                }
                return result
            }
        }
    }

    /**
     * Looked up once from the context in primary and then cached in secondary; a null service
     * throws IllegalStateException and caches nothing, so the next call tries again.
     */
    fun getAutofillManager(): AutofillManager {
        val cached = secondary as AutofillManager?
        if (cached == null) {
            val autofillManager = (primary as Context).getSystemService(AutofillManager::class.java)
            if (autofillManager != null) {
                secondary = autofillManager
                return autofillManager
            }
            error("Could not locate AutofillManager from context")
        }
        return cached
    }

    /**
     * Scans under the registry lock and returns the provider for an exactly matching key, or null
     * when the key is absent or mapped to null.
     */
    fun findProvider(key: String): StateProvider? {
        val registry = primary as StateRegistry
        synchronized(registry.lock) {
            for (entry in registry.providers.entries) {
                val provider = entry.value as StateProvider?
                if (entry.key == key && provider != null) {
                    return provider
                }
            }
            return null
        }
    }

    /**
     * Does nothing if a channel is already held. The channel is stored before lock() so the catch
     * block can close it. FileOutputStream creates or truncates the file, and lock() blocks until
     * the exclusive lock is granted.
     */
    @Throws(IOException::class)
    fun lockFile() {
        val path = primary as String
        if ((secondary as FileChannel?) == null) {
            try {
                val file = File(path)
                file.parentFile?.mkdirs()
                val channel = FileOutputStream(file).channel
                secondary = channel
                channel.lock()
            } catch (e: Throwable) {
                (secondary as FileChannel?)?.close()
                secondary = null
                throw IllegalStateException("Unable to lock file: '$path'.", e)
            }
        }
    }

    /**
     * Transport failures are reported with this object as the source and no response.
     */
    override fun onFailure(call: okhttp3.Call, e: IOException) {
        (primary as OkHttpSSESession).onFailure(
            this,
            e,
            null
        )
    }

    /**
     * response.use closes the response on every return path. A non-2xx status or any content type
     * other than text/event-stream is reported as a failure.
     */
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        val session = primary as OkHttpSSESession
        response.use {
            if (!response.isSuccessful) {
                session.onFailure(this, null, response)
                return@use
            }

            val body = response.body!!
            val mediaType = body.contentType()
            if (mediaType != null && mediaType.type == "text" && mediaType.subtype == "event-stream") {
                val streamCall = secondary as StreamCall?
                    ?: throw UninitializedPropertyAccessException("lateinit property call has not been initialized")
                // The read timeout is turned off before reading, because an event stream can stay
                // open indefinitely.
                streamCall.disableTimeout()
                // Listeners get a copy of the response with an empty body, since the real body is
                // consumed by the reader below.
                val builder = response.newBuilder()
                builder.body(HttpUtil.emptyBody)
                val openedResponse = builder.build()
                val reader = EventStreamReader(body.source(), this)
                try {
                    session.onOpen(this, openedResponse)
                    // Reads events until readNext returns false, which leads to onClosed; an
                    // exception ends the stream through onFailure instead.
                    while (reader.readNext()) {
                    }
                } catch (e: Exception) {
                    session.onFailure(this, e, openedResponse)
                    return@use
                }
                session.onClosed(this)
                return@use
            }

            session.onFailure(
                this,
                IllegalStateException("Invalid content-type: ${body.contentType()}"),
                response
            )
        }
    }

    /**
     * Moves forward with following until the character at the new index is not whitespace. It
     * returns -1 when following gives -1 or reaches the text length. For example, if following
     * returns 1 and then 3, with a space at 1 and 'b' at 3, the result is 3.
     */
    override fun nextNonWhitespace(i: Int): Int {
        val text = primary as CharSequence
        var index = i
        do {
            index = (secondary as TextBuffer).following(index)
            if (index == -1 || index == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[index]))
        return index
    }

    /**
     * Moves backward with preceding and tests the character before each boundary, so the result is
     * a position that follows a non-whitespace character; reaching 0 counts as not found.
     */
    override fun previousNonWhitespace(i: Int): Int {
        var index = i
        do {
            index = (secondary as TextBuffer).preceding(index)
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * Below API 27 it returns before getAutofillManager is called, so the manager is never looked
     * up there.
     */
    fun notifyViewVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT < 27) {
            return
        }

        getAutofillManager().notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    /**
     * The app callback is told first, with the wrapped mode. Then any pending popup show is
     * removed, and the action mode view fades to alpha 0, replacing any fade still running.
     * Finally the mode is cleared, insets are requested again, and the delegate is notified.
     */
    fun onDestroyActionMode2(actionMode: RowBinding) {
        (primary as ActionModeCallbackWrapper).let {
            (it.callback as ActionMode.Callback).onDestroyActionMode(it.wrap(actionMode))

            val delegate = secondary as ActivityDelegate
            if (delegate.actionModePopup != null) {
                delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
            }
            if (delegate.actionModeView != null) {
                delegate.fadeAnimation?.cancel()

                val alphaAnimation = ViewAnimations.animate(delegate.actionModeView)
                alphaAnimation.alpha(0F)
                delegate.fadeAnimation = alphaAnimation
                alphaAnimation.setListener(ActionModeFadeListener(this, 2))
            }
            delegate.actionMode = null
            delegate.subDecor.requestApplyInsets()
            delegate.onActionModeFinished()
        }
    }

    /**
     * Menu wrappers are cached per menu in the wrapper's map, so the callback gets the same
     * wrapper object for the same Menu on every prepare.
     */
    fun onPrepareActionMode(actionMode: RowBinding, menu: Menu): Boolean {
        (secondary as ActivityDelegate).subDecor.requestApplyInsets()

        return (primary as ActionModeCallbackWrapper).let {
            val callback = it.callback as ActionMode.Callback
            val wrappedMode = it.wrap(actionMode)
            val menus = it.menus as IndexedMap<Any?, Any?>
            var wrappedMenu = menus.get(menu) as Menu?
            if (wrappedMenu == null) {
                wrappedMenu = MenuWrapper(it.context as Context, menu as MenuModel)
                menus.put(menu, wrappedMenu)
            }
            callback.onPrepareActionMode(wrappedMode, wrappedMenu)
        }
    }

    /**
     * Flag 4 returns pre-layout info and flag 8 post-layout info, clearing that bit. The record is
     * released once neither bit remains (mask 0xc): flags 12 consuming 8 leaves 4 and keeps the
     * record, while flags 5 consuming 4 leaves 1 and releases it. Other flags throw if their bit
     * is set and otherwise return null.
     */
    fun consumeAnimation(
        holder: androidx.recyclerview.widget.g,
        flag: Int,
    ): HolderInfo? {
        val records = primary as IndexedMap<Any?, Any?>
        val index = records.indexOfKey(holder)
        if (index < 0) return null
        val record = records.valueAt(index) as AnimationRecord? ?: return null
        val flags = record.flags
        if ((flags and flag) != 0) {
            val remaining = flags and flag.inv()
            record.flags = remaining
            val info = when (flag) {
                4 -> record.preInfo
                8 -> record.postInfo
                else -> throw IllegalArgumentException("Must provide flag PRE or POST")
            }
            if ((remaining and 0xc) == 0) {
                records.removeAt(index)
                record.flags = 0
                record.preInfo = null
                record.postInfo = null
                // Fields are cleared before the record goes back to the pool, so a reused record
                // carries no earlier holder's info.
                AnimationRecord.pool.release(record)
            }
            return info
        }
        return null
    }

    /**
     * Uses the same lock as findProvider; registering a key that already exists throws, even if it
     * is mapped to null.
     */
    fun registerProvider(key: String, provider: StateProvider) {
        val registry = primary as StateRegistry
        synchronized(registry.lock) {
            if (registry.providers.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            } else {
                registry.providers.put(key, provider)
            }
        }
    }

    /**
     * Clears only bit 1 and keeps the record, for example flags 13 become 12; the record is
     * dropped only through consumeAnimation or removeItemAnimation.
     */
    fun clearPendingAnimation(holder: androidx.recyclerview.widget.g) {
        val record = (primary as IndexedMap<Any?, Any?>).get(holder) as AnimationRecord? ?: return
        record.flags = record.flags and 1.inv()
    }

    /**
     * Steps backward with preceding until the character at the boundary itself is not whitespace;
     * only a -1 from preceding ends it without a result.
     */
    override fun skipWhitespaceForward(i: Int): Int {
        var index = i
        do {
            index = (secondary as TextBuffer).preceding(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index]))
        return index
    }

    /**
     * Steps forward with following until the character before the boundary is not whitespace; only
     * a -1 from following ends it without a result.
     */
    override fun skipWhitespaceBackward(i: Int): Int {
        var index = i
        do {
            index = (secondary as TextBuffer).following(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * Scans the holder array from the end and compares by identity, so only the last slot holding
     * this holder is affected.
     */
    fun removeItemAnimation(holder: androidx.recyclerview.widget.g) {
        val holders = secondary as HolderArray
        var index = holders.size() - 1
        while (index >= 0) {
            if (holder !== holders.valueAt(index)) {
                index--
                continue
            }
            val values = holders.values
            val deleted = CollectionMarkers.DELETED
            // The slot is marked DELETED and garbage is set so compaction can happen later,
            // instead of shifting the values now.
            if (values[index] !== deleted) {
                values[index] = deleted
                holders.garbage = true
            }
            break
        }
        // The record is removed from the map and reset before it returns to the pool, whether or
        // not the holder was found in the array.
        val record = (primary as IndexedMap<Any?, Any?>).remove(holder) as AnimationRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            AnimationRecord.pool.release(record)
        }
    }
}
