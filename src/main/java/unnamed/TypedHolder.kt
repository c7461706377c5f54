/*
 * Holds one target object whose type depends on an integer kind, and offers methods for several
 * unrelated roles. Each method casts target to the type it needs: metadata bundle puts, a mutex
 * lock, Cast session callbacks, byte writing into a segmented JSON buffer, key=value joining,
 * media item validation and keyset key generation. Constructors either build the target from their
 * arguments or store a given value under a caller-chosen kind. A method works only when target has
 * the matching type, and any other pairing throws at the cast. The keyset methods synchronize on
 * the instance, so a random id is checked against the keyset and then used under the same lock.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import unnamed.MediaCacheKeyHelper as CacheIndexStore
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.support.v4.media.MediaMetadataCompat
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.cast.MediaInfo
import kotlinx.coroutines.sync.Mutex
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class TypedHolder : RandomCharSink, CharSink2, CharSink3, Writer2, Closeable2 {
    /**
     * Type code fixed at construction; toString checks it, and the constructors use it to decide
     * what target holds.
     */
    val kind: Int
    var target: Any? = null
    constructor(kind: Int) {
        this.kind = kind
        // Kinds 5 and 6 start with no target, and any kind not listed gets a concurrent key set.
        this.target = when (kind) {
            1 -> Mutex(false)
            5 -> null
            6 -> null
            9 -> AtomicLong(Long.MIN_VALUE)
            20 -> {
                val value = ValuesStore()
                // A store that is already released is returned without entering; entering twice
                // only reports an error and then enters again.
                if (!value.released) {
                    if (value.entered) {
                        ComposeErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    value.enter()
                    value.entered = true
                }
                value
            }
            23 -> Bundle()
            else -> ConcurrentHashMap.newKeySet<Any>()
        }
    }
    constructor(value: Any?, kind: Int) { 
        this.kind = kind
        this.target = value
    }

    /**
     * Kinds 3 and 4 wrap a view in a holder, and the view may be null.
     */
    constructor(textView: EditText?) {
        kind = 3
        this.target = MultiHolder(textView)
    }
    constructor(textView: TextView?) {
        kind = 4
        this.target = TextViewHolder(textView)
    }
    constructor(supplier: Runnable?) {
        kind = 27
        this.target = CopyOnWriteArrayList<Any>()
        HashMap<Any, Any>()
    }
    constructor(mediaInfo: MediaInfo?) {
        kind = 24
        // The holder is built before the null check, so a null mediaInfo is reported only after
        // construction starts.
        val builder = MediaInfoHolder(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null)
        if (mediaInfo == null) {
            MultiFunctionAdapter.throwIllegalArgument("media cannot be null.")
        }
        this.target = builder
    }
    constructor(keyInfo: KeyManager, primitiveClass: Class<*>) {
        kind = 16
        // The primitive class must be a key of the manager's factory map, and Void is always
        // accepted even when it is not listed.
        if (!(keyInfo.factory as Map<*, *>).keys.contains(primitiveClass) && Void::class.java != primitiveClass) {
            MultiFunctionAdapter.throwIllegalArgument(
                BuilderUtils.concat(
                    "Given internalKeyMananger ",
                    keyInfo.toString(),
                    " does not support primitive class ",
                    primitiveClass.name
                )
            )
        }
        this.target = keyInfo
    }
    constructor(inStream: InputStream?) {
        kind = 12
        this.target = StreamReader(inStream, Charsets2.UTF_8)
    }
    constructor(castSession: AuthRepository) {
        kind = 26
        this.target = castSession
    }
    @Throws(JSONException::class)
    constructor(providerInfo: JSONObject) {
        kind = 24
        this.target = MediaInfoHolder(providerInfo)
    }
    /**
     * The session token must be non-null. API 29 and later use SessionCompat29; older versions use
     * the support library implementation.
     */
    constructor(context: Context, session: MediaSessionHolder) {
        this.kind = 22
        val token = (session.target as TokenHolder).token
        if (token == null) {
            MultiFunctionAdapter.throwIllegalArgument("sessionToken must not be null")
            throw NullPointerException()
        }
        Collections.synchronizedSet(HashSet<Any>())
        this.target = if (Build.VERSION.SDK_INT >= 29) {
            SessionCompat29(context, token)
        } else {
            android.support.v4.media.session.a(context, token)
        }
    }
    constructor(metadata: MediaMetadataCompat) {
        kind = 23
        // Copying the metadata bundle means later puts on this holder leave the source
        // MediaMetadataCompat unchanged.
        val bundle = Bundle(metadata.mBundle)
        this.target = bundle
        MediaSessionHolder.ensureClassLoader(bundle)
    }

    /**
     * Target must be an AuthRepository; index is optional and passed through as null when omitted.
     */
    suspend fun call(method: String, first: String, second: String, index: Int? = null): Any? {
        return (this.target as AuthRepository).call(method, CallArguments(first, second, index, null))
    }

    /**
     * The duration key is accepted only when the metadata key-type table has no entry for it or
     * maps it to type 0.
     */
    fun putDuration(value: Long) {
        val keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE
        if (keyTypes.containsKey("android.media.metadata.DURATION")
            && (keyTypes.get("android.media.metadata.DURATION") as Int) != 0
        ) {
            MultiFunctionAdapter.throwIllegalArgument("The android.media.metadata.DURATION key cannot be used to put a long")
            return
        }
        (this.target as Bundle).putLong("android.media.metadata.DURATION", value)
    }

    /**
     * Keys missing from METADATA_KEYS_TYPE are accepted for any value; a registered key must have
     * type 1 to take text.
     */
    fun putText(key: String, value: String?) {
        val keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE
        if (keyTypes.containsKey(key) && (keyTypes.get(key) as Int) != 1) {
            MultiFunctionAdapter.throwIllegalArgument("The ".toString() + key + " key cannot be used to put a String")
            return
        }
        (this.target as Bundle).putCharSequence(key, value)
    }

    /**
     * As with putText, except that a registered key must have type 2 to take a bitmap.
     */
    fun putBitmap(key: String, value: Bitmap?) {
        val keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE
        if (keyTypes.containsKey(key) && (keyTypes.get(key) as Int) != 2) {
            MultiFunctionAdapter.throwIllegalArgument("The ".toString() + key + " key cannot be used to put a Bitmap")
            return
        }
        (this.target as Bundle).putParcelable(key, value)
    }

    /**
     * The mutex is locked before the try block, so a failure while waiting for the lock never
     * unlocks a mutex that is not held. The finally block releases it even when block throws.
     */
    suspend fun <T> withLock(block: suspend () -> T): T {
        val mutex: Mutex = this.target as Mutex
        mutex.lock(null)
        try {
            return block()
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Only kind 25 treats target as a ComponentName; every other kind uses the default Object
     * text.
     */
    override fun toString(): String {
        if (this.kind != 25) {
            return super.toString()
        }
        return "ProviderMetadata{ componentName=" + (this.target as ComponentName).flattenToShortString() + " }"
    }

    override fun read(cs: CharArray, i: Int, i1: Int): Int {
        return (this.target as StreamReader).read(cs, i, i1)
    }

    /**
     * The session callbacks expect target to be a CastRemotePlayer. A failed start or resume
     * completes any pending check with false; a successful start or resume attaches the session
     * first and then completes the check with true.
     */
    override fun onSessionStartFailed(yp: RemoteSession, i: Int) {
        val cp = this.target as CastRemotePlayer
        val pendingCheck = cp.pendingCheck
        if (pendingCheck != null) {
            pendingCheck.complete(java.lang.Boolean.FALSE);
        }
    }

    override fun apply(o: Any?, o1: Any?): Any? {
        val mapper = this.target as Mapper;
        return mapper.apply(o1);
    }

    override fun writeChar(c: Char) {
        JsonWriter.writeCodePoint(this.target as StringBuilder2, c.code);
    }

    /**
     * Runs of characters that need no escape are written in one call. For example, with an escape
     * entry only for the character at index 1, it writes s[0,1), then the escape text, then
     * s[2,end). Characters whose code is beyond the escape table are never escaped.
     */
    override fun writeQuoted(s: String) {
        val out = this.target as StringBuilder2;
        JsonWriter.writeCodePoint(out, 34);
        var escapeFirst: Int = 0;
        for (i in 0..(s.length - 1)) {
            val ch = s.get(i);
            val arr = JsonStringWriter.escapes;
            if (ch.code < arr.size && arr[ch.code] != null) {
                JsonWriter.writeUtf8(out, s, escapeFirst, i);
                val str = arr[ch.code]!!;
                JsonWriter.writeUtf8(out, str, 0, str.length);
                escapeFirst = i + 1;
            }
        }
        JsonWriter.writeUtf8(out, s, escapeFirst, s.length);
        JsonWriter.writeCodePoint(out, 34);
    }

    /**
     * Clears the session and the playback flag, and resets both the device and media state flows,
     * so observers see an empty Cast state.
     */
    override fun onSessionEnded(yp: RemoteSession, i: Int) {
        val cp = this.target as CastRemotePlayer
        cp.castSession = null
        cp.playbackStarted = false
        cp.devicesState.value = StateValue.EMPTY
        cp.mediaState.value = RenderStateData(null, null, PlaybackTarget.GOOGLE_CAST, 2031)
    }

    override fun write(chars: String) {
        val sb = this.target as StringBuilder2
        JsonWriter.writeUtf8(sb, chars, 0, chars.length)
    }

    override fun onSessionStarting(yp: RemoteSession) {

    }

    /**
     * Adds a new key generated from the given template to the keyset.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun addKey(template: TemplateHolder) {
        // Runs under the same monitor as newKey and containsKeyId; since the lock is reentrant,
        // newKey's inner synchronized block does not block here.
        val key = this.newKey(TemplateConverter.toKeyData(template), template.prefixType())
        val builder = this.target as KeysetHolder
        builder.copyOnWrite()
        KeysetMessage.addKey(builder.instance as KeysetMessage, key)
    }

    override fun onSessionResumeFailed(yp: RemoteSession, i: Int) {
        val cp = this.target as CastRemotePlayer
        val pendingCheck = cp.pendingCheck
        if (pendingCheck != null) {
            pendingCheck.complete(java.lang.Boolean.FALSE);
        }
    }

    override fun onSessionResumed(yp: RemoteSession, z: Boolean) {
        val renderer = yp as PlaybackState
        val cp = this.target as CastRemotePlayer
        CastRemotePlayer.attachSession(cp, renderer)
        val pendingCheck = cp.pendingCheck
        if (pendingCheck != null) {
            pendingCheck.complete(java.lang.Boolean.TRUE);
        }
    }

    override fun onSessionStarted(yp: RemoteSession, message: String) {
        val cp = target as CastRemotePlayer
        CastRemotePlayer.attachSession(cp, yp as PlaybackState)
        val deferred = cp.pendingCheck
        deferred?.complete(java.lang.Boolean.TRUE);
    }

    override fun onSessionEnding(yp: RemoteSession) {

    }

    /**
     * Writes key=value pairs joined by the serializer's separator, with no separator before the
     * first pair; an empty iterator appends nothing. Entries must be Map.Entry or the cast throws.
     */
    @Throws(IOException::class)
    fun appendMapEntries(builder: StringBuilder, iterator: Iterator<*>) {
        val serializer = this.target as FormSerializer;
        if (iterator.hasNext()) {
            val next = iterator.next() as Map.Entry<*, *>
            builder.append(FormSerializer.stringify(next.key))
            builder.append("=" as CharSequence);
            builder.append(FormSerializer.stringify(next.value))
            while (iterator.hasNext()) {
                builder.append(serializer.separator as CharSequence);
                val next2 = iterator.next() as Map.Entry<*, *>
                builder.append(FormSerializer.stringify(next2.key))
                builder.append("=" as CharSequence);
                builder.append(FormSerializer.stringify(next2.value))
            }
        }
    }

    /**
     * A NaN startTime is allowed, but a negative one is rejected. playbackDuration must not be
     * NaN. preloadTime must be neither NaN nor negative; for example, -1.0 reaches the final
     * error.
     */
    fun getValidatedItem(): MediaInfoHolder? {
        val cp: MediaInfoHolder = this.target as MediaInfoHolder
	    if (cp.media == null) {
	        MultiFunctionAdapter.throwIllegalArgument("media cannot be null.");
		    return null
	    }
	    if (!cp.startTime.isNaN() && cp.startTime < 0.0) {
	        MultiFunctionAdapter.throwIllegalArgument("startTime cannot be negative or NaN.");
			return null
	    }
	    if (cp.playbackDuration.isNaN()) {
	        MultiFunctionAdapter.throwIllegalArgument("playbackDuration cannot be NaN.");
			return null
	    }
	    if (!cp.preloadTime.isNaN()) {
	        val duration = cp.preloadTime
	        if (!(duration < 0.0)) {
				return cp
			}
		}
		MultiFunctionAdapter.throwIllegalArgument("preloadTime cannot be negative or Nan.");
		return null
    }

    /** Builds a new enabled key with a random id that the keyset does not use yet. */
    @Throws(GeneralSecurityException::class)
    fun newKey(keyData: KeyBuilder, prefixType: KeyPrefix): KeyEntry {
        synchronized(this) {
            var keyId: Int
            // Draws random ids until one is not already in the keyset; because the check and the
            // later add share this monitor, no other synchronized caller can claim the id in
            // between.
            while (true) {
                keyId = Ids.randomKeyId()
               if (!containsKeyId(keyId)) { break }
            }

            // The prefix is checked only after an id is chosen, so an unknown prefix type throws
            // without building any entry.
            if (prefixType == KeyPrefix.UNKNOWN_PREFIX) {
                throw GeneralSecurityException("unknown output prefix type")
            }
            val builder = KeyEntry.newBuilder()
            // Each setter is preceded by copyOnWrite, so it changes the builder's own instance
            // rather than a shared one.
            builder.copyOnWrite()
            KeyEntry.setKeyData(builder.instance as KeyEntry, keyData)
            builder.copyOnWrite()
            KeyEntry.setKeyId(builder.instance as KeyEntry, keyId)
            builder.copyOnWrite()
            KeyEntry.setEnabled(builder.instance as KeyEntry)
            builder.copyOnWrite()
            KeyEntry.setOutputPrefixType(builder.instance as KeyEntry, prefixType)
            val buildPartial = builder.build() as KeyEntry
            return buildPartial
        }
    }

    /** Returns true if the keyset already contains a key with the given id. */
    fun containsKeyId(i: Int): Boolean {
        // Scans the whole key list linearly and returns on the first matching id; an empty keyset
        // gives false.
        synchronized(this) {
            val holder: KeysetHolder = this.target as KeysetHolder
            val it = Collections.unmodifiableList((holder.instance as KeysetMessage).keyList()).iterator()
            while (it.hasNext()) {
                if ((it.next() as KeyEntry).getKeyId() == i) {
                    return true
                }
            }
            return false
        }
    }

    @Throws(GeneralSecurityException::class)
    fun createKeyData(serializedFormat: ProtoBytes): KeyBuilder {
        val manager = this.target as KeyManager
        try {
            val factory = manager.keyFactory()
            val format = factory.parseKeyFormat(serializedFormat)
            factory.validateKeyFormat(format)
            val key = factory.createKey(format)
            val builder = KeyBuilder.newBuilder()
            val typeUrl = manager.keyType()
            builder.copyOnWrite()
            KeyBuilder.setTypeUrl(builder.instance as KeyBuilder, typeUrl)
            val value: ByteString2
            try {
                val size = (key as LiteMessage).serializedSize(null)
                val bytes = ByteArray(size)
                val encoder = ByteArrayEncoder(bytes, size)
                key.writeTo(encoder)
                if (encoder.limit - encoder.position != 0) {
                    throw IllegalStateException("Did not write as much data as expected.")
                }
                value = ByteString2(bytes)
            } catch (e: IOException) {
                throw RuntimeException(key.serializingExceptionMessage("ByteString"), e)
            }
            builder.copyOnWrite()
            KeyBuilder.setValue(builder.instance as KeyBuilder, value)
            val materialType = manager.keyMaterialType()
            builder.copyOnWrite()
            KeyBuilder.setKeyMaterialType(builder.instance as KeyBuilder, materialType)
            val buildPartial = builder.build() as KeyBuilder
            return buildPartial
        } catch (vj: InvalidProtoException) {
            throw GeneralSecurityException("Unexpected proto", vj)
        }
    }

    override fun onSessionResuming(yp: RemoteSession, s: String) {

    }

    fun writeByte(b: Byte) {
        (this.target as Parcel).writeByte(b);
    }

    override fun onSessionSuspended(yp: RemoteSession, i: Int) {

    }

    fun writeFloat(f: Float) {
        (this.target as Parcel).writeFloat(f);
    }

    /**
     * Writes a tag byte chosen by the value's type: 0 for the first type checked, 1 and 2 for the
     * next two. The float value follows unless the type matches the first one, so the reader must
     * check the tag before it reads a float.
     */
    fun writeTextUnit(l: Long) {
        val type = UnsignedHelper.typeOf(l)
        val isZeroType = UnsignedHelper2.sameType(type, 0)
        var b2: Byte = 0
        if (!isZeroType) {
            if (UnsignedHelper2.sameType(type, 4294967296L)) {
                b2 = 1
            } else if (UnsignedHelper2.sameType(type, 8589934592L)) {
                b2 = 2
            }
        }
        writeByte(b2)
        if (!UnsignedHelper2.sameType(UnsignedHelper.typeOf(l), 0)) {
            writeFloat(UnsignedHelper.valueOf(l))
        }
    }


    /**
     * Shares the instance monitor with addKey, so the keyset is not built while a key is being
     * added.
     */
    @Synchronized
    fun buildHandle(): CacheIndexStore? {
        return CacheIndexStore.fromKeyset(
            (this.target as KeysetHolder).build() as KeysetMessage
        )
    }

    override fun writeLong(l: Long) {
        val buffer = this.target as StringBuilder2;
        if (l == 0L) {
            buffer.writeByte(48);
        } else {
            var negative = 0
            var l2 = l;
            // Negating Long.MIN_VALUE overflows back to a negative number, so that one value is
            // written as fixed text instead of going through the digit loop.
            if (l < 0) {
                l2 = -l;
                if (l2 < 0) {
                    JsonWriter.writeUtf8(buffer, "-9223372036854775808", 0, 20);
                    return
                }
                negative = 1;
            }
            // Counts decimal digits by comparing against powers of ten; for example, 42 gives 2,
            // and a negative sign adds one position.
            var digitCount: Int = if (l2 < 10L) {
                1;
            } else if (l2 < 100L) {
                2;
            } else if (l2 < 1000L) {
                3;
            } else if (l2 < 10000L) {
                4;
            } else if (l2 < 100000L) {
                5;
            } else if (l2 < 1000000L) {
                6;
            } else if (l2 < 10000000L) {
                7;
            } else if (l2 < 100000000L) {
                8;
            } else if (l2 < 1000000000L) {
                9;
            } else if (l2 < 10000000000L) {
                10;
            } else if (l2 < 100000000000L) {
                11;
            } else if (l2 < 1000000000000L) {
                12;
            } else if (l2 < 10000000000000L) {
                13;
            } else if (l2 < 100000000000000L) {
                14;
            } else if (l2 < 1000000000000000L) {
                15;
            } else if (l2 < 10000000000000000L) {
                16;
            } else if (l2 < 100000000000000000L) {
                17;
            } else if (l2 < 1000000000000000000L) {
                18;
            } else {
                19;
            }
            if (negative != 0) {
                digitCount++;
            }
            val segment = buffer.writableSegment(digitCount);
            val data = segment.data;
            // Digits are written from the last position backwards.
            var i2 = digitCount - 1;
            // The digits fill positions from digitCount-1 down to negative, and the minus sign, if
            // any, takes position 0. For -42: digitCount is 3, '2' goes to limit+2, '4' goes to
            // limit+1 and '-' goes to limit.
            if (negative <= i2) {
                while (true) {
                    val digit = (l2 % 10L).toInt().toByte()
                    data[segment.limit + i2] = DigitTable.digits[digit.toInt()];
                    l2 /= 10L;
                    if (i2 == negative) {
                        break;
                    }
                    i2--;
                }
            }
            if (negative != 0) {
                data[segment.limit] = 45;
            }
            // The bytes are written straight into the segment's data, so both the segment limit
            // and the buffer size must grow by digitCount to keep the buffer consistent.
            segment.limit += digitCount;
            buffer.size += digitCount;
        }
    }

}
