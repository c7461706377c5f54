/*
 * Packs many unrelated roles into one object whose four untyped slots (first to fourth) are filled
 * by whichever constructor is used, and whose methods then cast those slots back to the types that
 * constructor stored. The roles include an emoji codepoint index, an async HTTP call dispatcher
 * with request logging, a keyset-primitive collector, an HMAC parameter validator, a media route
 * descriptor builder, a per-dimension animation spec, a pointer interop filter, a delayed-timeout
 * scheduler, a view model provider, action mode wrappers and a work database accessor. Each method
 * is only valid on an instance built by the matching constructor: calling it on another one fails
 * with a ClassCastException or finds a null slot. Several roles share state across calls: the
 * dispatcher's ready and running deques, the lazily created thread pool and the reused animation
 * output vectors.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.serialization.json.Json
import android.app.Notification
import android.app.RemoteInput
import android.content.Context
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import androidx.room.util.query
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.SystemIdInfo

import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import com.lantatro.streama.core.widget.model.WidgetMetadata

import java.io.InterruptedIOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Every member reads the same four slots, so a slot's meaning depends on the constructor used: for
 * example, second is a ready-call deque for the dispatcher, a Notification.Builder for addAction2
 * and a lazily allocated value vector for the animation spec.
 */
@Suppress("UNCHECKED_CAST")
class ResourceHolder2 : NotificationBuilderAccessor, HttpEventListener, SystemIdInfoDao, VectorAnimationSpec {
    /**
     * Untyped storage. Each method casts these slots to the type its constructor stored, so a slot
     * holding something else fails at the cast and not at assignment.
     */
    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var first: Any? = null

    /**
     * View model provider setup: the store map, the factory and the default extras. The fresh
     * SyncToken becomes the lock that getOrCreateViewModel holds while it reads and replaces
     * entries.
     */
    constructor(store: ViewModelStoreMap, factory: ViewModelFactory, extras: ModelExtras) {
        this.first = store
        this.second = factory
        this.third = extras
        fourth = SyncToken(10)
    }

    /**
     * Kind 14 fills all four slots with empty hash maps. Any other kind sets up the dispatcher:
     * second holds ready calls, third holds running async calls and fourth is a third deque, while
     * first stays null so executorService() builds the pool on first use.
     */
    constructor(kind: Int) {
        when (kind) {
            14 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
                fourth = HashMap<Any?, Any?>()
                return
            }
            else -> {
                second = ArrayDeque<Any?>()
                third = ArrayDeque<Any?>()
                fourth = ArrayDeque<Any?>()
                return
            }
        }
    }

    /**
     * Copies each of the registry's four maps, so later puts into this instance do not change the
     * registry's maps, although keys and values are shared.
     */
    constructor(registry: FourMapRegistry) {
        first = HashMap(registry.firstMap)
        second = HashMap(registry.secondMap)
        third = HashMap(registry.thirdMap)
        fourth = HashMap(registry.fourthMap)
    }

    /**
     * Route descriptor setup: first is the Bundle that toBundle returns, second holds group member
     * ids, third holds control filters and fourth holds allowed packages. A null id or name throws
     * before anything is written to the bundle.
     */
    constructor(id: String?, name: String?) {
        second = ArrayList<String>()
        third = ArrayList<IntentFilter>()
        fourth = HashSet<String>()
        val bundle = Bundle()
        first = bundle
        if (id == null) {
            ArgumentErrors.fail("id must not be null")
        }
        bundle.putString("id", id)
        if (name == null) {
            ArgumentErrors.fail("name must not be null")
        }
        bundle.putString("name", name)
    }

    /**
     * Animation spec setup: only first is set. The second to fourth output vectors are allocated
     * on first use by valueVector, computeVelocity and endVelocity.
     */
    constructor(animations: AnimationsSource) {
        this.first = animations
    }

    constructor(spec: FloatSpec) : this(SpecAnimations(spec, 3))

    /**
     * Fills the codepoint array and lookup tree from the emoji metadata list.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        // fourth keeps the typeface, first keeps the metadata list, and third is the root of the
        // lookup tree that each entry is inserted into below.
        this.fourth = typeface
        this.first = metadataList
        this.third = MetadataTrieNode(1024)
        // Reads the length of the vector stored in field 6 of the metadata table: fieldOffset
        // returns 0 when the field is absent, and the count is then 0. Otherwise the vector's
        // start is found by adding the relative offset stored at the field position, and the first
        // int there is the element count.
        val listOffset = metadataList.fieldOffset(6)
        val count: Int
        if (listOffset != 0) {
            val vectorPosition = listOffset + metadataList.bufferPosition
            val vectorStart = (metadataList.byteBuffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            count = (metadataList.byteBuffer as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        // Two chars are reserved per entry because one codepoint needs at most a surrogate pair.
        // For example, 3 entries give a 6-char array, and entry 2 writes its id at offsets 4 and
        // 5.
        second = CharArray(count * 2)
        val listOffset1 = metadataList.fieldOffset(6)
        val count1: Int
        if (listOffset1 != 0) {
            val vectorPosition = listOffset1 + metadataList.bufferPosition
            val vectorStart = (metadataList.byteBuffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            count1 = (metadataList.byteBuffer as ByteBuffer).getInt(vectorStart)
        } else {
            count1 = 0
        }
        // The count is computed a second time with the same steps, so the loop covers the same
        // number of entries that were sized above.
        for (index in 0 until count1) {
            val entry = TypefaceEmojiEntry(this, index)
            val item = entry.metadataItem()
            val idOffset = item.fieldOffset(4)
            Character.toChars(
                if (idOffset != 0) (item.byteBuffer as ByteBuffer).getInt(idOffset + item.bufferPosition) else 0,
                second as CharArray,
                index * 2
            )
            val item1 = entry.metadataItem()
            val codepointsOffset = item1.fieldOffset(16)
            val codepointsLength: Int
            if (codepointsOffset != 0) {
                val vectorPosition = codepointsOffset + item1.bufferPosition
                val vectorStart = (item1.byteBuffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
                codepointsLength = (item1.byteBuffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointsLength = 0
            }
            // Any entry whose codepoint vector is absent or empty throws here, so the tree never
            // receives an entry with no path.
            if (!(codepointsLength > 0)) {
                Checks.illegalArgument("invalid metadata codepoint length")
            }
            val root = this.third as MetadataTrieNode
            val item2 = entry.metadataItem()
            val codepointsOffset1 = item2.fieldOffset(16)
            val codepointsLength1: Int
            if (codepointsOffset1 != 0) {
                val vectorPosition = codepointsOffset1 + item2.bufferPosition
                val vectorStart = (item2.byteBuffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
                codepointsLength1 = (item2.byteBuffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointsLength1 = 0
            }
            // Inserts the entry along its codepoint sequence, from index 0 through the last index.
            // For 2 codepoints, the end index is 1.
            root.put(entry, 0, codepointsLength1 - 1)
        }
    }

    /**
     * Leaves every slot null. This suits roles that fill their slots later, such as the HMAC
     * builder whose build() checks that each slot has been set.
     */
    constructor()

    /**
     * Forwards to the framework callback, using the cached mode wrapper and a new item wrapper
     * built on the Context in second.
     */
    fun onActionItemClicked2(mode: ActionModeBase, item: MenuItem): Boolean =
        (first as ActionMode.Callback).onActionItemClicked(
            getOrCreateActionModeWrapper(mode),
            MenuItemWrapper(second as Context, item as SupportMenuItemBase)
        )

    fun onCreateActionMode(mode: ActionModeBase, menu: Menu): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper = getOrCreateActionModeWrapper(mode)
        val menus = fourth as SimpleArrayMapBase
        // Menu wrappers are cached in the map in fourth, keyed by the support menu, so repeated
        // callbacks for the same menu get the same wrapper.
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(second as Context, menu as SupportMenuBase)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Moves ready calls into the running queue while capacity allows, then executes them.
     */
    fun promoteAndExecuteCalls() {
        // Calls are chosen while holding this object's lock but executed after it is released, so
        // executing or rejecting a call never runs with the lock held.
        val executableCalls = ArrayList<AsyncCallTask>()
        synchronized(this) {
            val iterator = (second as ArrayDeque<AsyncCallTask>).iterator()
            while (iterator.hasNext()) {
                val asyncCall = iterator.next()
                // At most 64 calls may run at once. For example, with 63 running and two ready
                // calls whose hosts have counts 4 and 5, the first is promoted (running becomes
                // 64, its host count 5), and the loop stops before checking the second.
                if ((third as ArrayDeque<AsyncCallTask>).size >= 64) {
                    break
                }
                // A host may have at most 5 calls in flight, and its counter is shared by all
                // calls to that host. A call at the limit stays in the ready deque for a later
                // pass, and the scan moves on so that other hosts are not blocked.
                if (asyncCall.callsPerHost.get() < 5) {
                    iterator.remove()
                    asyncCall.callsPerHost.incrementAndGet()
                    executableCalls.add(asyncCall)
                    (third as ArrayDeque<AsyncCallTask>).add(asyncCall)
                }
            }
            synchronized(this) {
                (third as ArrayDeque<*>).size
                (fourth as ArrayDeque<*>).size
            }
        }
        val size = executableCalls.size
        for (i in 0 until size) {
            val asyncCall = executableCalls[i]
            // Each iteration asks for the pool again. The method is synchronized and returns the
            // same executor once it exists.
            val executorService = executorService()
            val call = asyncCall.call
            try {
                try {
                    executorService.execute(asyncCall)
                    // On success, the call finishes on its own worker, so finishCall must not run
                    // here.
                    continue
                } catch (e: RejectedExecutionException) {
                    // A rejected call is failed through its callback with an
                    // InterruptedIOException that wraps the rejection, and it then falls through
                    // to finishCall, which frees its slots and promotes further ready calls.
                    val ioException = InterruptedIOException("executor rejected")
                    ioException.initCause(e)
                    call.noMoreExchanges(ioException)
                    asyncCall.responseCallback.onFailure(call, ioException)
                }
            } catch (t: Throwable) {
                // If the failure handling itself throws, the call's slots are still released
                // before the error propagates, so the running deque and host counter stay
                // balanced.
                call.client.dispatcher.finishCall(asyncCall)
                throw t
            }
            call.client.dispatcher.finishCall(asyncCall)
        }
    }

    /**
     * Copies both lists while holding each list's own lock, so the snapshot does not change if
     * events are logged later. The flag is read without a lock because it is atomic.
     */
    fun snapshot(): RequestLogSnapshot {
        val events = second as List<Any?>
        val eventsCopy: List<Any?>
        synchronized(events) {
            eventsCopy = CollectionHelpers.toList(second as Iterable<Any?>)
        }
        val missingApiKey = (fourth as AtomicBoolean).get()
        val parseFailures = third as List<Any?>
        val parseFailuresCopy: List<Any?>
        synchronized(parseFailures) {
            parseFailuresCopy = CollectionHelpers.toList(third as Iterable<Any?>)
        }
        return RequestLogSnapshot(eventsCopy, missingApiKey, parseFailuresCopy)
    }

    fun dispatchLayout(event: PointerEventData) {
        // Only a gesture that this filter is currently dispatching gets the final dispatch. In
        // every case the state is reset to NotDispatching afterwards, so the next event starts
        // fresh.
        if (second as DispatchState == DispatchState.Dispatching) {
            val coordinates = first as LayoutCoordinatesRef?
            if (coordinates == null) {
                Checks.illegalState("layoutCoordinates not set")
            }
            // The event is dispatched relative to the root position of the local origin (offset
            // 0). Without attached coordinates, the filter throws instead of dispatching with no
            // position.
            val position = coordinates.toRootOffset(0L)
            val state = fourth as PointerFilterState
            PointerDispatch.dispatch(event, position, PointerCallback(state, 27), true)
        }
        second = DispatchState.NotDispatching
    }

    /**
     * Registers the timeout task under the token in the map in fourth, holding the lock object in
     * third, so cancelRunnable can find it, and then posts it to run after 5,400,000 ms, which is
     * 90 minutes.
     */
    fun scheduleRunnable(token: WorkToken) {
        val runnable = TimeoutTask(this, token, 10)
        synchronized(third as Any) {
            (fourth as LinkedHashMap<Any?, Any?>).put(token, runnable)
        }
        ((first as HandlerExecutor).handler as Handler).postDelayed(runnable, 5400000L)
    }

    /**
     * Converts the action into a platform action. Its extras are copied into a new bundle, so the
     * source action's extras are not changed.
     */
    fun addAction2(action: NotificationAction) {
        val iconCompat = action.getIconCompat()
        val allowGeneratedReplies = action.allowGeneratedReplies
        val extras = action.extras
        val icon = if (iconCompat != null) iconCompat.h(null) else null
        val title = action.title
        val actionIntent = action.actionIntent
        val builder = Notification.Action.Builder(icon, title, actionIntent)
        val remoteInputs = action.remoteInputs
        if (remoteInputs != null) {
            val inputs = arrayOfNulls<RemoteInput>(remoteInputs.size)
            if (remoteInputs.size > 0) {
                // Non-empty remote inputs cannot be converted.
                throw NullPointerException()
            }
            for (input in inputs) {
                builder.addRemoteInput(input)
            }
        }
        val bundle: Bundle
        if (extras != null) {
            bundle = Bundle(extras)
        } else {
            bundle = Bundle()
        }
        // Flags are written both into the compat extras bundle and onto the platform builder. The
        // semantic action is always recorded as 0 in the bundle.
        bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
        builder.setAllowGeneratedReplies(allowGeneratedReplies)
        bundle.putInt("android.support.action.semanticAction", 0)
        // Each helper is called only at or above the API level it checks, since those builder
        // setters do not exist on older releases.
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 28) {
            Api28ActionHelper.setSemanticAction(builder)
        }
        if (sdk >= 29) {
            Api29ActionHelper.setContextual(builder)
        }
        if (sdk >= 31) {
            Api31ActionHelper.setAuthenticationRequired(builder)
        }
        bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
        builder.addExtras(bundle)
        (second as Notification.Builder).addAction(builder.build())
    }

    /**
     * The duration is the longest across all dimensions. For example, per-dimension durations of
     * 300 ms and 500 ms give 500 ms (in nanoseconds). A zero-size vector gives 0.
     */
    override fun computeValue(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        val size = initialValue.size()
        var maxDuration = 0L
        for (i in 0 until size) {
            maxDuration = Math.max(
                maxDuration,
                (first as AnimationsSource).get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return maxDuration
    }

    /**
     * Adds each non-null filter that the list does not already contain (checked with equals). Null
     * elements are skipped, but a null list throws.
     */
    fun addIntentFilters(filters: ArrayList<*>?) {
        if (filters != null) {
            if (!filters.isEmpty()) {
                val size = filters.size
                var i = 0
                while (i < size) {
                    val item = filters[i]
                    i++
                    val filter = item as IntentFilter?
                    if (filter != null) {
                        val controlFilters = this.third as ArrayList<IntentFilter>
                        if (!controlFilters.contains(filter)) {
                            controlFilters.add(filter)
                        }
                    }
                }
            }
            return
        }
        Checks.illegalArgument("filters must not be null")
    }

    /**
     * Records every event in the list in second before logging it. snapshot() later copies that
     * list.
     */
    override fun logRequest(event: HttpEvent) {
        val status = event.status
        val error = event.error
        (second as MutableCollection<Any?>).add(event)
        val host = event.host
        // A blank host gives the placeholder target instead of a malformed URL. Otherwise the
        // target is scheme, "://", host and path joined.
        val target = if (host.isBlank()) "<invalid-target>" else event.scheme + "://" + host + event.path
        val statusPart = if (error != null) "error=$error" else StringJoin.prefixed(status, "status=")
        // Only a response with no error and a status from 200 to 299 logs at "http" level. For
        // example, a 404 or any error logs at "warn".
        val level = if (error == null && 200 <= status && status < 300) "http" else "warn"
        val logger = this.first as AppLogger
        val method = event.method
        val durationMs = event.durationMs
        val bytes = event.bytes
        logger.log(
            level,
            TextBuilders.of("HTTP ", method, " ", target, " ").append(statusPart).append(" duration=").append(durationMs)
                .append("ms bytes=").append(bytes).toString()
        )
    }

    @Throws(GeneralSecurityException::class)
    fun addPrimitive(fullPrimitive: Any?, primitive: Any?, key: KeysetKey, isPrimary: Boolean) {
        // A null map in second means the collector can no longer accept primitives, and the call
        // throws. Otherwise, at least one of the two primitive forms must be given, and the key
        // must be ENABLED.
        if (this.second as ConcurrentHashMap<*, *>? != null) {
            if (fullPrimitive == null && primitive == null) {
                SecurityChecks.fail("at least one of the `fullPrimitive` or `primitive` must be set")
            }
            if (key.getStatus() == KeyStatus.ENABLED) {
                val primitives = this.second as ConcurrentHashMap<Any, Any>
                val keyId: Int? = key.getKeyId()
                // A RAW key is parsed with no id requirement. Every other prefix type passes the
                // key id.
                val idRequirement = if (key.getOutputPrefixType() == OutputPrefixType.RAW) null else keyId
                val parsedKey = KeyRegistry.globalInstance.parseKey(
                    KeySerialization.create(
                        key.getKeyData().getTypeUrl(),
                        key.getKeyData().getValue(),
                        key.getKeyData().getKeyMaterialType(),
                        key.getOutputPrefixType(),
                        idRequirement
                    )
                )
                // The output prefix depends on the ordinal: 1 gives byte 1 followed by the 4-byte
                // big-endian key id, 2 and 4 give byte 0 followed by the id, 3 gives an empty
                // prefix, and any other ordinal throws. For example, key id 7 with ordinal 1 gives
                // 01 00 00 00 07.
                val ordinal = key.getOutputPrefixType().ordinal
                val outputPrefix: ByteArray
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            outputPrefix = OutputPrefixes.EMPTY
                        } else {
                            if (ordinal != 4) {
                                SecurityChecks.fail("unknown output prefix type")
                            }
                            outputPrefix = ByteBuffer.allocate(5).put(0.toByte()).putInt(key.getKeyId()).array()
                        }
                    } else {
                        outputPrefix = ByteBuffer.allocate(5).put(0.toByte()).putInt(key.getKeyId()).array()
                    }
                } else {
                    outputPrefix = ByteBuffer.allocate(5).put(1.toByte()).putInt(key.getKeyId()).array()
                }
                val status = key.getStatus()
                val outputPrefixType = key.getOutputPrefixType()
                val entryKeyId = key.getKeyId()
                val typeUrl = key.getKeyData().getTypeUrl()
                val entry = PrimitiveEntry(fullPrimitive, primitive, outputPrefix, status, outputPrefixType, entryKeyId, typeUrl, parsedKey)
                val list = ArrayList<Any?>()
                list.add(entry)
                val identifier = entry.identifier
                val identifierCopy = if (identifier != null) Arrays.copyOf(identifier, identifier.size) else null
                // Entries are grouped by a copy of their identifier, so changes to the entry's
                // array do not change the map key.
                val prefixKey = PrefixKey(identifierCopy)
                // The new single-entry list is stored first. If the key already held a list, it is
                // replaced with the old entries plus this one, so entries sharing a prefix keep
                // their order of insertion.
                val previous = primitives.put(prefixKey, Collections.unmodifiableList(list)) as List<Any?>?
                if (previous != null) {
                    val merged = ArrayList<Any?>()
                    merged.addAll(previous)
                    merged.add(entry)
                    primitives.put(prefixKey, Collections.unmodifiableList(merged))
                }
                // At most one primary may be set. A second primary throws, but its entry has
                // already been added to the map.
                if (isPrimary) {
                    if (third as PrimitiveEntry? == null) {
                        third = entry
                        return
                    }
                    Checks.illegalState("you cannot set two primary primitives")
                }
                return
            }
            SecurityChecks.fail("only ENABLED key is allowed")
        }
        Checks.illegalState("addPrimitive cannot be called after build")
    }

    @Throws(GeneralSecurityException::class)
    fun build(): HmacParams {
        // Each of the four slots must be set, checked in order: key size, tag size, hash type
        // (third), then variant (fourth). The first missing one throws.
        val keySize = this.first as Int?
        if (keySize != null) {
            if (this.second as Int? != null) {
                if (this.third as HmacOption? != null) {
                    if (fourth as HmacOption? != null) {
                        // Key size must be at least 16 bytes and tag size at least 10 bytes. The
                        // upper tag limit then depends on the hash.
                        if (keySize < 16) {
                            throw InvalidAlgorithmParameterException(
                                String.format("Invalid key size in bytes %d; must be at least 16 bytes", this.first as Int?)
                            )
                        }
                        val tagSize = this.second as Int
                        val hashType = this.third as HmacOption
                        if (tagSize < 10) {
                            throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize))
                        }
                        // The tag cannot exceed the digest length: 20 bytes for SHA1, 28 for
                        // SHA224, 32 for SHA256, 48 for SHA384 and 64 for SHA512. For example, a
                        // 24-byte tag passes with SHA256 but throws with SHA1.
                        if (hashType == HmacOption.SHA1) {
                            if (tagSize > 20) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize)
                                )
                            }
                        } else if (hashType == HmacOption.SHA224) {
                            if (tagSize > 28) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize)
                                )
                            }
                        } else if (hashType == HmacOption.SHA256) {
                            if (tagSize > 32) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize)
                                )
                            }
                        } else if (hashType == HmacOption.SHA384) {
                            if (tagSize > 48) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize)
                                )
                            }
                        } else {
                            if (hashType != HmacOption.SHA512) {
                                SecurityChecks.fail("unknown hash type; must be SHA256, SHA384 or SHA512")
                            }
                            if (tagSize > 64) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize)
                                )
                            }
                        }
                        return HmacParams(this.first as Int?, this.second as Int?, fourth as HmacOption, this.third as HmacOption)
                    }
                    SecurityChecks.fail("variant is not set")
                }
                SecurityChecks.fail("hash type is not set")
            }
            SecurityChecks.fail("tag size is not set")
        }
        SecurityChecks.fail("key size is not set")
    }

    fun toBundle(): RouteDescriptor {
        val bundle = this.first as Bundle
        // Each collection is copied into a new list, so later changes to the holder's collections
        // do not reach the bundle. The descriptor wraps the same Bundle object held in first.
        bundle.putParcelableArrayList("controlFilters", ArrayList(third as ArrayList<IntentFilter>))
        bundle.putStringArrayList("groupMemberIds", ArrayList(second as ArrayList<String>))
        bundle.putStringArrayList("allowedPackages", ArrayList(fourth as HashSet<String>))
        return RouteDescriptor(bundle)
    }

    override fun computeVelocity(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // The velocity vector is allocated once and reused, so each call overwrites and returns
        // the same instance. A caller that keeps the result sees it change on the next call.
        if (this.third as AnimationVector? == null) {
            this.third = initialVelocity.newVector()
        }
        val size = (this.third as AnimationVector).size()
        for (i in 0 until size) {
            (this.third as AnimationVector).set(
                (first as AnimationsSource).get(i)
                    .getVelocityFromNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i), playTimeNanos),
                i
            )
        }
        return this.third as AnimationVector
    }

    /**
     * Removes the task while holding the same lock that scheduleRunnable uses. Handler callbacks
     * are removed only when the token was still registered, so cancelling twice, or after the task
     * was removed, does nothing.
     */
    fun cancelRunnable(token: WorkToken) {
        val runnable: Runnable?
        synchronized(third as Any) {
            runnable = (fourth as LinkedHashMap<Any?, Any?>).remove(token) as Runnable?
        }
        if (runnable != null) {
            ((first as HandlerExecutor).handler as Handler).removeCallbacks(runnable)
        }
    }

    /**
     * Failure statuses are appended to the list in third, which snapshot() copies.
     */
    override fun onParseFailed(status: Int) {
        (this.third as MutableCollection<Any?>).add(status)
        (first as AppLogger).log("warn", "HTTP response JSON parse failed status=$status")
    }

    /**
     * The flag only ever becomes true here, so once set it stays set for later snapshots.
     */
    override fun onApiKeyMissing(hasApiKey: Boolean) {
        if (!hasApiKey) {
            (fourth as AtomicBoolean).set(true)
            (first as AppLogger).log("warn", "TMDB request missing API key")
        }
    }

    /**
     * Returns Unit when no account matches the id. Otherwise it clears the session, the three
     * stored credentials and the cookies before removing the account and returning the result of
     * remove.
     */
    suspend fun resolveToken(accountId: String): Any? {
        val accounts = this.first as AccountRepository
        val account = accounts.findAccount(accountId) ?: return Unit
        (this.third as SessionStore).clear(accountId)
        val credentials = this.second as SecureCredentialStore
        // The provider comes from the account found above, which is why the lookup must happen
        // before the credential deletes.
        val provider = account.provider
        credentials.delete(provider, accountId, "token", SecureCredentialStore.tokenKey(accountId))
        credentials.delete(provider, accountId, "user_id", SecureCredentialStore.userIdKey(accountId))
        credentials.delete(provider, accountId, "password", SecureCredentialStore.passwordKey(accountId))
        (this.fourth as CookieStore).clear(accountId)
        return accounts.remove(accountId)
    }

    override fun valueVector(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // As with velocity, the value vector is created on first use from the initial value, then
        // filled in place and returned as the same instance on every call.
        if (this.second as AnimationVector? == null) {
            this.second = initialValue.newVector()
        }
        val size = (this.second as AnimationVector).size()
        for (i in 0 until size) {
            (this.second as AnimationVector).set(
                (first as AnimationsSource).get(i)
                    .getValueFromNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i), playTimeNanos),
                i
            )
        }
        return this.second as AnimationVector
    }

    /**
     * If any change in the event is already consumed, the gesture is handed to dispatchLayout,
     * which dispatches only when a dispatch is in progress and then resets the state.
     */
    fun updateDispatching(event: PointerEventData, consumeChanges: Boolean) {
        val state = this.fourth as PointerFilterState
        val changes = event.changes
        val size = changes.size
        for (i in 0 until size) {
            if ((changes[i] as PointerChange).isConsumed()) {
                dispatchLayout(event)
                return
            }
        }
        val coordinates = this.first as LayoutCoordinatesRef?
        if (coordinates != null) {
            // The bound action may switch the state to Dispatching. Only in that case are the
            // changes consumed (when requested) and the motion event allowed to dispatch unless a
            // parent disallowed intercepts.
            PointerDispatch.dispatch(event, coordinates.toRootOffset(0L), BoundAction(this, state, 11), false)
            if (second as DispatchState == DispatchState.Dispatching) {
                if (consumeChanges) {
                    val size1 = changes.size
                    for (i in 0 until size1) {
                        (changes[i] as PointerChange).consume()
                    }
                }
                val motionEvent = event.motionEvent
                if (motionEvent != null) {
                    motionEvent.dispatchAllowed = !state.disallowIntercept
                }
            }
            return
        }
        Checks.illegalState("layoutCoordinates not set")
    }

    /**
     * End velocities are written into a reused vector stored in fourth. The vector has the size of
     * the initial velocity.
     */
    override fun endVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        if (this.fourth as AnimationVector? == null) {
            this.fourth = initialVelocity.newVector()
        }
        val size = (this.fourth as AnimationVector).size()
        for (i in 0 until size) {
            (this.fourth as AnimationVector).set(
                (first as AnimationsSource).get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return this.fourth as AnimationVector
    }

    /**
     * Creates the pool once, while holding this object's lock. It keeps no core threads, has no
     * upper bound on threads, and lets idle threads exit after 60 seconds. The SynchronousQueue
     * holds no tasks, so each task is handed to an idle thread or gets a new one.
     */
    @Synchronized
    fun executorService(): ExecutorService {
        if (this.first as ThreadPoolExecutor? == null) {
            val unit = TimeUnit.SECONDS
            val queue = SynchronousQueue<Runnable>()
            val name = HttpInternals.clientName + " Dispatcher"
            val threadFactory = NamedThreadFactory(name, false)
            this.first = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
        }
        return this.first as ThreadPoolExecutor
    }

    /**
     * Throws AssertionError if the call is not in the given deque. After a successful removal, the
     * freed capacity is used at once by promoting ready calls outside the lock.
     */
    fun removeFromQueue(calls: ArrayDeque<Any?>, call: Any?) {
        synchronized(this) {
            if (!calls.remove(call)) {
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        promoteAndExecuteCalls()
    }

    fun finishCall(call: AsyncCallTask) {
        // The host counter is decremented before the removal, so the promotion pass run by
        // removeFromQueue already sees the host's freed slot.
        call.callsPerHost.decrementAndGet()
        removeFromQueue(third as ArrayDeque<Any?>, call)
    }

    /**
     * Returns the wrapper already created for [mode], or creates and remembers a new one.
     */
    fun getOrCreateActionModeWrapper(mode: ActionModeBase): ActionModeWrapper {
        // Finds an existing wrapper by identity (===), not by equals, with a linear scan. A new
        // wrapper is kept in the list so later callbacks for the same mode reuse it.
        val wrappers = this.third as ArrayList<ActionModeWrapper?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.wrappedMode === mode) {
                return wrapper
            }
        }
        val wrapper = ActionModeWrapper(second as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    fun findSystemIdInfo(id: WorkGenerationalId): SystemIdInfo? {
        val workSpecId = id.workSpecId
        val generation = id.generation
        // The query has two bound parameters, for work spec id and generation. Only the first
        // matching row is read, and no match gives null.
        val query = RoomQuery.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
        query.bindString(1, workSpecId)
        query.bindLong(2, generation.toLong())
        val database: RoomDatabaseBase = this.first as WorkDatabase_Impl
        database.assertNotMainThread()
        val cursor = query(database, query, false)
        val info: SystemIdInfo?
        try {
            val workSpecIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id")
            val generationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generation")
            val systemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val storedWorkSpecId = cursor.getString(workSpecIdIndex)
                val storedGeneration = cursor.getInt(generationIndex)
                val systemId = cursor.getInt(systemIdIndex)
                info = SystemIdInfo(storedWorkSpecId, storedGeneration, systemId)
            } else {
                info = null
            }
        } finally {
            cursor.close()
            query.release()
        }
        return info
    }

    fun getOrCreateViewModel(modelClass: ModelClassRef, key: String): ViewModel {
        val viewModel: ViewModel
        // The whole lookup-or-create step runs while holding the SyncToken, so two callers with
        // the same key cannot both create and store a model.
        synchronized(fourth as SyncToken) {
            val existing = (this.first as ViewModelStoreMap).map[key]
            if (modelClass.isInstance(existing)) {
                val factory = this.second as ViewModelFactory
                // A reused model of the requested class gets saved state attached, but only when
                // the factory is a saved-state factory with a lifecycle.
                if (factory is SavedStateModelFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        SavedStateAttacher.attach(existing!!, factory.registry!!, lifecycle)
                    }
                }
                viewModel = existing!!
            } else {
                // The key is added to a copy of the default extras, so the stored defaults are not
                // changed by this call.
                val extras = MutableExtras(third as ModelExtras)
                extras.map.put(ViewModelKeys.KEY, key)
                val factory = this.second as ViewModelFactory
                // Tries the class-reference overload first. If the factory does not implement it,
                // the code falls back to the Java-class overload with extras, then to the one
                // without extras.
                val created: ViewModel = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(ClassMapping.toJavaClass(modelClass), extras)
                    } catch (e1: AbstractMethodError) {
                        factory.create(ClassMapping.toJavaClass(modelClass))
                    }
                }
                // A model of another class stored under the same key is replaced, and the replaced
                // model is cleared.
                val previous = (this.first as ViewModelStoreMap).map.put(key, created)
                previous?.`clear$lifecycle_viewmodel`()
                viewModel = created
            }
        }
        return viewModel
    }

    fun insertSystemIdInfo(info: SystemIdInfo) {
        // The insert runs inside a transaction that commits only when setTransactionSuccessful is
        // reached. If the insert throws, endTransaction rolls it back.
        val database: RoomDatabaseBase = this.first as WorkDatabase_Impl
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            (second as SystemIdInsertAdapter).insert(info)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
