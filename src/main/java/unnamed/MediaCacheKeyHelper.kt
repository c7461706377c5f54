/*
 * Multi-purpose holder whose three untyped slots, source, holder and extra, mean different things
 * depending on kind, which each constructor fixes. Every method casts the slots to the types its
 * own kind expects, so calling it on an instance built for another kind fails with a cast error.
 * The keyset path starts in fromKeyset or readKeyset, which build a kind-10 instance pairing a
 * keyset with per-key handles. getWrapper then validates that keyset, packs its enabled keys into
 * a kind-13 primitive set and hands that set to the registered wrapper. Other kinds back key
 * builders, a backend request builder, a locale cache, a database delete, image-cache pruning,
 * listener removal and a throttled value cache.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import androidx.work.impl.WorkDatabase_Impl
import coil.Coil
import com.lantatro.streama.core.database.entity.ImageCacheAccessEntity
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaCacheKeyHelper : BiConsumerCall, RemoteCall {
    /**
     * First slot. It holds the keyset for kind 10, the entry map for kind 13, the database for
     * kind 0, the access index for kind 9 and the system LocaleList last seen by getLocales.
     */
    @JvmField
    var source : Any? = null
    /**
     * Second slot. For kind 10 it is the handle list aligned by position with the keyset's keys;
     * for kind 0 it is the statement used by deleteEntry; getLocales uses it for the cached
     * result.
     */
    @JvmField
    var holder : Any? = null
    /**
     * Third slot. It holds the annotations for kinds 10 and 13, and the lock object that
     * getLocales synchronizes on.
     */
    @JvmField
    var extra : Any? = null

    /**
     * Fixed at construction; toString is the only member here that branches on it.
     */
    @JvmField
    val kind : Int

    /**
     * Kind 13 is the finished primitive set built at the end of getWrapper from the builder's
     * entries, primary entry and annotations.
     */
    constructor(entries : ConcurrentMap<*, *>, primary : StoredRecord?, annotations : MapWrapper?, primitiveClass : Class<*>?) {
        kind = 13
        source = entries
        holder = primary
        extra = annotations
    }

    /**
     * General form in which the caller chooses kind and all three slots directly.
     */
    constructor(source: Any?, holder: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.holder = holder
        this.extra = extra
    }

    /**
     * Seeds holder with the low 16 bits of a random long times 10000, giving a multiple of 10000
     * between 0 and 655350000; a random value whose low bits are 0x0003 starts the counter at
     * 30000.
     */
    constructor(callback : MessageCallback) {
        kind = 18
        extra = callback
        holder = AtomicLong((SharedRandom.random.nextLong() and 0xffffL) * 10000L)
    }

    /**
     * holder's statement with index 2 is the one deleteEntry acquires and releases.
     */
    constructor(database : WorkDatabase_Impl) {
        kind = 0
        source = database
        InsertAdapter(database, 4)
        holder = IndexedStatement(database, 2)
        extra = IndexedStatement(database, 3)
    }

    /**
     * The Char marker only selects this overload; all three slots stay null.
     */
    constructor(marker : Char, kind : Int) {
        this.kind = kind
    }

    /**
     * A capacity of exactly 1 leaves source null; any other value gets a CapacityHolder.
     */
    constructor(capacity : Int) {
        kind = 15
        source = if (capacity != 1) CapacityHolder(capacity) else null
    }

    /**
     * getWrapper reads keyset keys and handles by the same index, so handles must follow keyList
     * order; annotations start empty until getWrapper's caller supplies others.
     */
    constructor(keyset : KeysetMessage, handles : List<*>) {
        kind = 10
        source = keyset
        holder = handles
        extra = MapWrapper.EMPTY
    }

    /**
     * Kind 9 stores the three parts that asCacheIndexStore combines on every pruning call.
     */
    constructor(index : AccessIndex, provider : ImageLoaderProvider, size : IdentityStoreHolder) {
        kind = 9
        source = index
        holder = provider
        extra = size
    }

    /**
     * The Byte marker only selects this overload. Kinds other than 8, 11, 12 and 17 get a
     * LockToken in extra, which getLocales requires.
     */
    constructor(kind : Int, marker : Byte) {
        this.kind = kind
        when (kind) {
            8 -> source = LongMap()
            11 -> {
                source = SlotTable(5)
                holder = ""
            }
            12 -> source = SlotTable(27)
            17 -> {
                source = WeakHashMap<Any, Any>()
                holder = WeakHashMap<Any, Any>()
                extra = WeakHashMap<Any, Any>()
            }
            else -> extra = LockToken(11)
        }
    }

    companion object {
        @JvmStatic
        fun fromKeyset(keyset : KeysetMessage): MediaCacheKeyHelper? {
            if (keyset.keyCount() > 0) {
                val primitives : MutableList<KeyEntryHandle?> = ArrayList(keyset.keyCount())
                for (rp in keyset.keyList() as List<KeysetEntry>) {
                    val keyId = rp.keyId()
                    // RAW-prefixed keys carry no ID requirement; every other prefix type uses the
                    // entry's own key id.
                    val idRequirement : Int? = if (rp.prefixType() == PrefixType.RAW) null else keyId
                    val serialization = try {
                        KeySerialization.create(
                            rp.keyData().typeUrl(),
                            rp.keyData().value(),
                            rp.keyData().materialType(),
                            rp.prefixType(),
                            idRequirement
                        )
                    } catch (e : GeneralSecurityException) {
                        // A serialization failure aborts the whole keyset, unlike a parse failure
                        // below, which only nulls one slot.
                        throw KeySerializationException("Creating a protokey serialization failed", e)
                    }
                    try {
                        val key = SerializationRegistry.GLOBAL.parseKey(serialization)
                        val ordinal = rp.status().ordinal
                        // Only status ordinals 1 to 3 are accepted; any other status is thrown
                        // into the catch below like a parse error.
                        if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                            throw GeneralSecurityException("Unknown key status")
                        }
                        primitives.add(KeyEntryHandle(key))
                    } catch (e : GeneralSecurityException) {
                        // A null keeps the list the same length and order as keyList, so index i
                        // still matches key i.
                        primitives.add(null)
                    }
                }
                // Unmodifiable, so the position alignment getWrapper relies on cannot change
                // afterwards.
                return MediaCacheKeyHelper(keyset, Collections.unmodifiableList(primitives))
            }
            ErrorReporter.fail("empty keyset")
            return null
        }

        @JvmStatic
        @Throws(IOException::class, GeneralSecurityException::class)
        fun readKeyset(reader: Bucket, cipher: AeadCipher): MediaCacheKeyHelper? {
            // Decryption is done with empty associated data, so only ciphertexts made with no
            // associated data will decrypt.
            val emptyAssociatedData = ByteArray(0)
            val inputStream : ByteArrayInputStream = reader.input as ByteArrayInputStream

            val encrypted : EncryptedKeysetMessage = try {
                EncryptedKeysetMessage.parseFrom(inputStream, ProtoExtensionRegistry.emptyRegistry())
            } finally {
                // Closed in finally, so the stream is released even when parsing throws.
                inputStream.close()
            }

            // Rejected before decryption when there is no ciphertext at all.
            if (encrypted.encryptedKeyset().size() == 0) {
                ErrorReporter.fail("empty keyset")
                return null
            }
            val keyset : KeysetMessage = try {
                val parsed = KeysetMessage.parseFrom(
                    cipher.decrypt(encrypted.encryptedKeyset().toByteArray(), emptyAssociatedData),
                    ProtoExtensionRegistry.emptyRegistry()
                )
                // This exception is not caught by the InvalidProtoException handler, so a keyset
                // that decrypts to zero keys reaches the caller as a GeneralSecurityException.
                if (parsed.keyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
                parsed
            } catch (e : InvalidProtoException) {
                // Only malformed protobuf bytes after decryption are reported here; a decryption
                // failure from the cipher propagates instead.
                ErrorReporter.fail("invalid keyset, corrupted key material")
                return null
            }

            return MediaCacheKeyHelper.fromKeyset(keyset)
        }
    }

    /**
     * Expects source to be the session, holder the id string and extra an optional callback. It
     * sends the id and a default object as one-way request 12, and it sends request 11 too when a
     * callback is present. It then completes with a null result.
     */
    override fun accept(client: Any?, completion: Any?) {
        val kk : CompletionSource = completion as CompletionSource
        val session : ConnectionSession = source as ConnectionSession
        val id : String = holder as String
        val callback = extra as MessageCallback?

        val gmsClient : com.google.android.gms.common.internal.a = client as SessionClient

        ParcelUtils.checkState("Not active connection", session.connectionState != 1)
        val context : Context = gmsClient.c
        val bi = UiUtils2.createDefault()
        val service = gmsClient.i() as ServiceProxy
        val obtain = service.newRequestParcel()
        obtain.writeString(id)
        ParcelHelper.writeValue(obtain, bi)
        // One-way transactions return at once, so setResult below does not wait for the remote
        // side.
        service.transactOneWay(obtain, 12)
        if (callback != null) {
            val callbackService = gmsClient.i() as ServiceProxy
            val callbackParcel = callbackService.newRequestParcel()
            callbackParcel.writeString(id)
            ParcelHelper.writeValue(callbackParcel, bi)
            // Reuses the same id and object written to request 12.
            callbackService.transactOneWay(callbackParcel, 11)
        }
        kk.setResult(null)
    }

    /**
     * Checks parameters (source), key material (holder) and optional ID requirement (extra)
     * against each other, then derives the output prefix from the variant.
     */
    fun buildCmacKey(): CmacKey? {
        val cp: CmacParameters? = source as CmacParameters?
        val value : SecretBytesHolder? = holder as SecretBytesHolder?
        if (cp == null || value == null) {
            ErrorReporter.fail("Cannot build without parameters and/or key material")
            return null
        }
        // The material length must equal the parameters' key size; for example, 32-byte parameters
        // with 16 bytes of material are rejected.
        if (cp.keySizeBytes != (value.target as ByteSequence).data.size) {
            ErrorReporter.fail("Key size mismatch")
            return null
        }
        // Any prefixed variant needs an id, and the no-prefix variant must not have one; these two
        // checks enforce that in both directions.
        if (cp.variant !== KeyVariant.CMAC_NO_PREFIX && (extra as Int?) == null) {
            ErrorReporter.fail("Cannot create key without ID requirement with parameters with ID requirement")
            return null
        }
        if (cp.variant === KeyVariant.CMAC_NO_PREFIX && (extra as Int?) != null) {
            ErrorReporter.fail("Cannot create key with ID requirement with parameters without ID requirement")
            return null
        }
        var idRequirement: ByteSequence
        if (cp.variant === KeyVariant.CMAC_NO_PREFIX) {
            idRequirement = ByteSequence.copyFrom(ByteArray(0))
        } else if (cp.variant === KeyVariant.CMAC_LEGACY || cp.variant === KeyVariant.CMAC_CRUNCHY) {
            // Five bytes, a zero marker followed by the id in ByteBuffer's default big-endian
            // order; id 0x01020304 becomes 00 01 02 03 04.
            idRequirement = ByteSequence.copyFrom(ByteBuffer.allocate(5).put(0.toByte()).putInt((extra as Int?)!!).array())
        } else if (cp.variant === KeyVariant.CMAC_TINK) {
            // Same layout, but with marker byte 1 instead of 0.
            idRequirement = ByteSequence.copyFrom(ByteBuffer.allocate(5).put(1.toByte()).putInt((extra as Int?)!!).array())
        } else {
            FormattedErrors.failWithValue(cp.variant, "Unknown AesCmacParametersParameters.Variant: ")
            return null
        }
        return CmacKey(cp, idRequirement)
    }

    /**
     * Runs the same checks as buildCmacKey for GCM parameters; here only the CRUNCHY variant takes
     * the zero-marker prefix.
     */
    fun buildGcmKey(): GcmKey? {
        val cp: GcmParameters? = source as GcmParameters?
        val value : SecretBytesHolder? = holder as SecretBytesHolder?
        if (cp == null || value == null) {
            ErrorReporter.fail("Cannot build without parameters and/or key material")
            return null
        }
        if (cp.keySizeBytes != (value.target as ByteSequence).data.size) {
            ErrorReporter.fail("Key size mismatch")
            return null
        }
        if (cp.variant !== KeyVariant.GCM_NO_PREFIX && (extra as Int?) == null) {
            ErrorReporter.fail("Cannot create key without ID requirement with parameters with ID requirement")
            return null
        }
        if (cp.variant === KeyVariant.GCM_NO_PREFIX && (extra as Int?) != null) {
            ErrorReporter.fail("Cannot create key with ID requirement with parameters without ID requirement")
            return null
        }
        var idRequirement: ByteSequence?
        if (cp.variant === KeyVariant.GCM_NO_PREFIX) {
            idRequirement = ByteSequence.copyFrom(ByteArray(0))
        } else if (cp.variant === KeyVariant.GCM_CRUNCHY) {
            idRequirement = ByteSequence.copyFrom(ByteBuffer.allocate(5).put(0.toByte()).putInt((extra as Int?)!!).array())
        } else if (cp.variant === KeyVariant.GCM_TINK) {
            idRequirement = ByteSequence.copyFrom(ByteBuffer.allocate(5).put(1.toByte()).putInt((extra as Int?)!!).array())
        } else {
            FormattedErrors.failWithValue(cp.variant, "Unknown AesGcmParameters.Variant: ")
            return null
        }
        return GcmKey()
    }

    /**
     * Collects the name of every missing required field into one message, so if both are absent
     * the message ends with " backendName priority"; holder may stay null.
     */
    fun buildConfig(): BackendRequest? {
        var missing = ""
        if (source as String? == null) {
            missing += " backendName"
        }

        if (extra as PriorityLevel? == null) {
            missing += " priority"
        }
        if (!missing.isEmpty()) {
            MultiFunctionAdapter.throwIllegalState("Missing required properties:$missing")
            return null
        }
        return BackendRequest(
            source as String,
            holder as ByteArray?,
            extra as PriorityLevel
        )
    }

    /**
     * Returns a cached conversion of the default LocaleList. It rebuilds when nothing is cached or
     * the default list is a different object; the check is by identity, so an equal but new list
     * still rebuilds.
     */
    fun getLocales(): ClassifierKey {
        val systemLocales = LocaleList.getDefault()
        val intlCache = extra as LockToken
        // Locking on extra keeps the source and holder updates together, so concurrent callers
        // never pair one list with another's conversion.
        return synchronized(intlCache) {
            var intl = holder as ClassifierKey?
            if (intl == null || systemLocales !== source) {
                val languages: MutableList<LocaleItem> = ArrayList(systemLocales.size())
                for (i in 0 until systemLocales.size()) {
                    languages.add(
                        LocaleItem(
                            systemLocales[i]
                        )
                    )
                }
                intl = ClassifierKey(languages)

                source = systemLocales
                holder = intl
            }
            intl
        }
    }

    /**
     * Acquires the shared statement from holder, binds the id to parameter 1 and runs the delete
     * between the database's calls.
     */
    fun deleteEntry(id: String) {
        val __db = source as WorkDatabase_Impl
        __db.b()

        val _stmt = (holder as IndexedStatement).acquire()
        _stmt.bindString(1, id)
        try {
            __db.c()
            try {
                _stmt.executeUpdateDelete()
                __db.u()
            } finally {
                // Runs even if the update throws; u is reached only after a successful update.
                __db.h()
            }
        } finally {
            (holder as IndexedStatement).release(_stmt)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun getWrapper(c: Class<*>): Any? {
        // Both a missing registration and a lookup exception become null here, and that null is
        // turned into the "No wrapper found" exception below.
        val inputPrimitive : Class<*>? = try {
            val wrappers = (WrapperRegistry.INSTANCE.current.get() as WrapperMap).wrappers
            if (wrappers.containsKey(c)) {
                (wrappers[c] as PrimitiveWrapper).inputPrimitiveClass()
            } else {
                FormattedErrors.failWithClass("No input primitive class for ", c, " available")
                null
            }
        } catch (e : GeneralSecurityException) {
            null
        }
        if (inputPrimitive == null) {
            throw GeneralSecurityException("No wrapper found for " + c.name)
        }
        val keyHandles = holder as List<*>
        val keyset = source as KeysetMessage
        val primaryKeyId = keyset.primaryKeyId()
        var enabledCount = 0
        var hasPrimary = false
        var allPublic = true
        // First pass, over ENABLED entries only: each needs key data and a known prefix, and at
        // most one may carry the primary id.
        for (entry in keyset.keyList() as List<KeysetEntry>) {
            if (entry.status() != KeyState.ENABLED) {
                continue
            }
            if (!entry.hasKeyData()) {
                throw GeneralSecurityException(String.format("key %d has no key data", entry.keyId()))
            }
            if (entry.prefixType() == PrefixType.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", entry.keyId()))
            }
            if (entry.status() == KeyState.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", entry.keyId()))
            }
            if (entry.keyId() == primaryKeyId) {
                if (hasPrimary) {
                    ErrorReporter.fail("keyset contains multiple primary keys")
                    return null
                }
                hasPrimary = true
            }
            if (entry.keyData().materialType() != MaterialType.ASYMMETRIC_PUBLIC) {
                allPublic = false
            }
            enabledCount++
        }
        if (enabledCount == 0) {
            ErrorReporter.fail("keyset must contain at least one ENABLED key")
            return null
        }
        // A keyset without a primary passes only if every enabled key is ASYMMETRIC_PUBLIC; two
        // enabled public keys with no primary pass, but one symmetric key among them does not.
        if (!hasPrimary && !allPublic) {
            ErrorReporter.fail("keyset doesn't contain a valid primary key")
            return null
        }

        val builder = PrimitiveSetBuilder()
        builder.entries = ConcurrentHashMap<Any, Any>()
        builder.primitiveClass = inputPrimitive
        builder.annotations = MapWrapper.EMPTY
        val annotations = extra as MapWrapper?
        if (builder.entries == null) {
            MultiFunctionAdapter.throwIllegalState("setAnnotations cannot be called after build")
            return null
        }
        builder.annotations = annotations
        // Second pass, by index: keyset.getKey(index) and keyHandles[index] must describe the same
        // key, which fromKeyset's ordering guarantees.
        for (index in 0 until keyset.keyCount()) {
            val entry = keyset.getKey(index)
            if (entry.status() == KeyState.ENABLED) {
                val legacyPrimitive : Any? = try {
                    val keyData = entry.keyData()
                    PrimitiveRegistry.getPrimitive(keyData.typeUrl(), keyData.value(), inputPrimitive)
                } catch (e : GeneralSecurityException) {
                    // Only a missing or unsupporting key manager is tolerated and leaves the
                    // legacy primitive null; any other failure propagates.
                    if (!e.message!!.contains("No key manager found for key type ")
                        && !e.message!!.contains(" not supported by key manager of type ")
                    ) {
                        throw e
                    }
                    null
                }
                // The full primitive is null when fromKeyset could not parse the key or when
                // conversion fails.
                val fullPrimitive : Any? = if (keyHandles[index] != null) {
                    val key = (keyHandles[index] as KeyEntryHandle).key
                    try {
                        PrimitiveRegistry.getFullPrimitive(key, inputPrimitive)
                    } catch (e : GeneralSecurityException) {
                        null
                    }
                } else {
                    null
                }
                // Marks the entry whose id matches the keyset's primary id.
                if (entry.keyId() == keyset.primaryKeyId()) {
                    builder.addEntry(fullPrimitive, legacyPrimitive, entry, true)
                } else {
                    builder.addEntry(fullPrimitive, legacyPrimitive, entry, false)
                }
            }
        }
        val builtEntries = builder.entries
        if (builtEntries == null) {
            MultiFunctionAdapter.throwIllegalState("build cannot be called twice")
            return null
        }
        val primitiveClass = builder.primitiveClass
        val primitiveSet = MediaCacheKeyHelper(builtEntries, builder.primary, builder.annotations, primitiveClass)
        // Clearing entries stops this builder from being built a second time.
        builder.entries = null
        val wrappers = (WrapperRegistry.INSTANCE.current.get() as WrapperMap).wrappers
        if (!wrappers.containsKey(c)) {
            ErrorReporter.failForClass(c, "No wrapper found for ")
            return null
        }
        val wrapper = wrappers[c] as PrimitiveWrapper
        // The set is wrapped only when the wrapper's input class equals the class used to build
        // the primitives.
        if (primitiveClass == wrapper.inputPrimitiveClass() && wrapper.inputPrimitiveClass() == primitiveClass) {
            return wrapper.wrap(primitiveSet)
        }
        ErrorReporter.fail("Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet")
        return null
    }

    /**
     * Wrapping the bytes in ByteArrayKey lets the lookup match by content; a missing entry gives
     * an empty list, never null.
     */
    fun lookupByBytes(bytes: ByteArray): List<*> {
        val result = (source as ConcurrentMap<*, *>).get(ByteArrayKey(bytes)) as List<*>?
        return result ?: Collections.EMPTY_LIST
    }

    /** Kind 9: the image cache index maintenance, held by CacheIndexStore. */
    suspend fun pruneOldEntries(targetEntryCount: Long): Boolean = asCacheIndexStore().pruneOldEntries(targetEntryCount)

    /**
     * Like the other kind-9 calls, it builds a fresh CacheIndexStore, so this helper keeps no
     * pruning state between calls.
     */
    suspend fun clearDiskCache(): Boolean = asCacheIndexStore().clearDiskCache()

    private fun asCacheIndexStore() =
        CacheIndexStore(source as AccessIndex, holder as ImageLoaderProvider, extra as IdentityStoreHolder)

    /**
     * Clears holder and extra but keeps source and kind; methods that cast these slots to non-null
     * types need them set again first.
     */
    fun reset() {
        holder = null
        extra = null
    }

    /**
     * Delegates to a new CacheIndexStore built from the same three kind-9 slots.
     */
    suspend fun pruneAndClear(targetEntryCount: Long): Boolean = asCacheIndexStore().pruneAndClear(targetEntryCount)

    /**
     * A null name is rejected through throwNullPointer; a valid one goes into source, where
     * buildConfig checks for it.
     */
    fun setBackendName(name: String?) {
        if (name != null) {
            source = name
            return
        }
        ThrowingHelpers.throwNullPointer<Any?>("Null backendName")
    }

    /**
     * Removes the extra action from the list stored under the holder's channel name, and writes
     * the list back only when entries remain.
     */
    fun removeListener() {
        val codes : LongMap = source as LongMap
        val channelName : String = holder as String
        val listeners : MutableList<Any>? =
            codes.lookup(
                channelName
            ) as MutableList<Any>?

        if (listeners != null) {
            listeners.remove(extra as ClickAction)
        }

        if (listeners != null) {
            if (!listeners.isEmpty()) {
                codes.store(channelName, listeners)
            }
        }
    }

    /**
     * Returns the cached value, replacing it when there is none yet, when the value switches
     * between empty and non-empty, or when 1000 units of the source clock have passed.
     */
    fun cacheLastValue(value: String): String {
        val now: Long = ((source as ClickAction).invoke() as Number).toLong()
        val lastTime = extra as Long?
        if (lastTime == null
            || (holder as String).length == 0 && value.length > 0
            || value.length == 0 && (holder as String).length > 0
            || now - lastTime >= 1000
        ) {
            // For example, with "a" cached at time 5000, a call with "b" at 5600 still returns
            // "a", at 6000 it returns "b", and a call with "" at 5100 returns "" at once.
            holder = value
            extra = now
        }
        return holder as String
    }

    override fun toString(): String {
        // Only kind 10 has a custom form, the keyset's info; every other kind falls back to the
        // default.
        return when (kind) {
            10 -> {
                KeysetInfoUtil.toKeysetInfo(source as KeysetMessage).toString()
            }

            else -> super.toString()
        }
    }
}
