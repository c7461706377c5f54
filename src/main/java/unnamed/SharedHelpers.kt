package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutModifierNode as LayoutModifier
import unnamed.SizeModifiers as Sizes
import unnamed.MutableStateHolder as MutableValue
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.LocaleList
import android.view.View
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import kotlinx.serialization.builtins.nullable
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape
import top.yukonga.miuix.kmp.theme.MiuixTheme
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Arrays
import java.util.BitSet
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.ExecutionException
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Bundled static helpers: baseline profile reading and writing, layout node lookups,
 * composables and small text and number utilities.
 */
abstract class SharedHelpers {

    abstract fun measureChildren(p0: Int, p1: Int, p2: LayoutDirection): Int

    abstract fun collectKeys(item: IndexedItem, set: Set<*>)

    abstract fun indexOfItem(item: IndexedItem): Int

    companion object {
        /**
         * Kotlin's == on two references: null-safe equals.
         */
        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean = first == second

        /**
         * The same serializer, also accepting null.
         */
        @JvmStatic
        fun nullable(serializer: kotlinx.serialization.KSerializer<Any>): kotlinx.serialization.KSerializer<Any?> =
            serializer.nullable

        /**
         * Shared empty serializer array of generated serializers without type parameters.
         */
        @JvmField
        val EMPTY_SERIALIZER_ARRAY: Array<kotlinx.serialization.KSerializer<*>> = arrayOf()

        /**
         * Appends the two parts of a generated toString and returns the finished text.
         */
        @JvmStatic
        fun finish(builder: StringBuilder, part1: String?, part2: String?): String {
            builder.append(part1)
            builder.append(part2)
            return builder.toString()
        }

        /**
         * One data-class hash step: (hash of value + hash) * multiplier.
         */
        @JvmStatic
        fun hashString(hash: Int, multiplier: Int, value: String): Int = (value.hashCode() + hash) * multiplier

        @JvmField
        val noOpCallback = IndexedLambda(14)

        @JvmField
        val staticContentLambda: ComposableLambda

        @JvmField
        val selectorContentLambda: ComposableLambda

        @JvmField
        val switchContentLambda: ComposableLambda

        @JvmField
        val indexedContentLambda25: ComposableLambda

        @JvmField
        val indexedContentLambda26: ComposableLambda

        @JvmField
        val defaultHolder: HolderWithFactory

        @JvmField
        val lock: Any

        // "pro\0"
        @JvmField
        val PROFILE_MAGIC: ByteArray

        // "prm\0"
        @JvmField
        val METADATA_MAGIC: ByteArray

        @JvmField
        val stateHolder: StateHolder

        @JvmField
        val cxlessClientMinimal: Feature

        @JvmField
        val moduleFlagControl: Feature

        @JvmField
        val analyticsProtoEnumTranslation: Feature

        @JvmField
        val integerToIntegerMap: Feature

        @JvmField
        val allFeatures: Array<Feature>

        /**
         * allFeatures keeps this order with 14 entries; the client_side_logging entry has no field
         * of its own.
         */
        init {
            val staticContent = StaticContent()
            staticContentLambda = ComposableLambda(-1571120048, false, staticContent)
            val selectorContent = SelectorContent(10)
            selectorContentLambda = ComposableLambda(-1455401925, false, selectorContent)
            val switchContent = SwitchContent(4)
            switchContentLambda = ComposableLambda(597602910, false, switchContent)
            val indexedContent = IndexedContent(25)
            indexedContentLambda25 = ComposableLambda(1480134001, false, indexedContent)
            val indexedContent1 = IndexedContent(26)
            indexedContentLambda26 = ComposableLambda(-617047583, false, indexedContent1)
            defaultHolder = HolderWithFactory(null, HolderFactory())
            lock = Any()
            PROFILE_MAGIC = byteArrayOf(112, 114, 111, 0)
            METADATA_MAGIC = byteArrayOf(112, 114, 109, 0)
            stateHolder = StateHolder()
            val features = arrayOfNulls<Feature>(14)
            features[0] = Feature("client_side_logging", -1, 1L, true)
            cxlessClientMinimal = Feature("cxless_client_minimal", -1, 1L, true)
            val cafControl = Feature("cxless_caf_control", -1, 1L, true)
            moduleFlagControl = Feature("module_flag_control", -1, 1L, true)
            val discoveryHintSupply = Feature("discovery_hint_supply", -1, 1L, true)
            val relaySetActiveAccount = Feature("relay_casting_set_active_account", -1, 1L, true)
            analyticsProtoEnumTranslation = Feature("analytics_proto_enum_translation", -1, 1L, true)
            integerToIntegerMap = Feature("integer_to_integer_map", -1, 1L, true)
            val relaySetRemoteCastingMode = Feature("relay_casting_set_remote_casting_mode", -1, 1L, true)
            val getRelayAccessToken = Feature("get_relay_access_token", -1, 1L, true)
            val getCastSettings = Feature("get_cast_settings", -1, 1L, true)
            val setBundleSetting = Feature("set_bundle_setting", -1, 1L, true)
            val getClientUpdatedInfo = Feature("get_client_updated_info", -1, 1L, true)
            val deviceSuggestions = Feature("device_suggestions", -1, 1L, true)
            features[1] = cxlessClientMinimal
            features[2] = cafControl
            features[3] = moduleFlagControl
            features[4] = discoveryHintSupply
            features[5] = relaySetActiveAccount
            features[6] = analyticsProtoEnumTranslation
            features[7] = integerToIntegerMap
            features[8] = relaySetRemoteCastingMode
            features[9] = getRelayAccessToken
            features[10] = getCastSettings
            features[11] = setBundleSetting
            features[12] = getClientUpdatedInfo
            features[13] = deviceSuggestions
            @Suppress("UNCHECKED_CAST")
            allFeatures = features as Array<Feature>
        }

        /**
         * Formats a value in milliseconds as `H:MM:SS`.
         */
        @JvmStatic
        fun formatDuration(ms: Long): String {
            // Hours are not wrapped and the part below a second is dropped: 3723000 ms gives
            // "1:02:03", 90000000 ms gives "25:00:00".
            val totalSeconds = ms / 1000L
            val hours = totalSeconds / 3600L
            val minutes = (totalSeconds % 3600L) / 60L
            val seconds = totalSeconds % 60L

            return "%d:%02d:%02d".format(hours, minutes, seconds)
        }

        /**
         * Builds the dex key stored in a profile of version bs. Counted and paired versions put
         * ":" between apk and dex name, all others "!". With an empty apk name only the separator
         * inside the dex name is rewritten.
         */
        @JvmStatic
        fun resolveProfileKey(bs: ByteArray, s: String, s1: String): String {
            val colonVersion = MiscUtils.PROFILE_VERSION_PAIRED
            val countedVersion = MiscUtils.PROFILE_VERSION_COUNTED
            val separator: String
            if (Arrays.equals(bs, countedVersion) || Arrays.equals(bs, colonVersion)) {
                separator = ":"
            } else {
                separator = "!"
            }
            if (s.length <= 0) {
                if ("!" == separator) {
                    return s1.replace(":", "!")
                }

                if (":" == separator) {
                    return s1.replace("!", ":")
                }
            } else {
                // The primary dex is keyed by the apk name alone.
                if (s1 == "classes.dex") {
                    return s
                }
                // A key that already carries a separator only gets its separator normalized
                if (!s1.contains("!") && !s1.contains(":")) {
                    // A plain dex name is prefixed: "base.apk" and "classes2.dex" with "!" give
                    // "base.apk!classes2.dex". A name ending in ".apk" with no separator is
                    // returned unchanged.
                    if (!s1.endsWith(".apk")) {
                        return StringHelpers.appendAndBuild(
                            BuilderHelpers.builderOf(s),
                            if (Arrays.equals(bs, countedVersion) || Arrays.equals(bs, colonVersion)) ":" else "!",
                            s1
                        )
                    }
                } else {
                    if ("!" == separator) {
                        return s1.replace(":", "!")
                    }

                    if (":" == separator) {
                        return s1.replace("!", ":")
                    }
                }
            }
            return s1
        }

        /**
         * An unknown name throws GeneralSecurityException naming it. The read-only view is taken
         * while holding the KeyTemplateRegistry class lock.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun getKeyTemplate(s: String): KeyTemplate {
            val unmodifiableMap: Map<*, *>
            synchronized(KeyTemplateRegistry::class.java) {
                unmodifiableMap = Collections.unmodifiableMap(KeyTemplateRegistry.templates)
            }
            return unmodifiableMap[s] as KeyTemplate? ?: throw GeneralSecurityException("cannot find key template: $s")
        }

        /**
         * Creates a future and hands its completer to resolver. The completer is fully wired
         * before attachCompleter runs, so the resolver may complete it at once. Its tag defaults
         * to the resolver's class and is replaced by a non-null return value. An exception from
         * attachCompleter fails the returned future instead of propagating.
         */
        @JvmStatic
        fun runTask(resolver: Resolver): CompleterFuture {
            val completer = Completer()
            completer.cancellationSignal = ResolvableSignal()
            val future = CompleterFuture(completer)
            completer.future = future
            completer.tag = resolver::class.java
            try {
                val tag = resolver.attachCompleter(completer)
                if (tag != null) {
                    completer.tag = tag
                }
            } catch (e: Exception) {
                future.setException(e)
            }
            return future
        }

        @JvmStatic
        fun launchInScope(
            scope: ViewScope,
            target: MediaTarget,
            payload: LaunchPayload,
            onSuccess: (Any?) -> Any?,
            onFailure: (Any?) -> Any?,
            onFinished: Action,
        ) {
            scope.launch(block = LaunchBlock(onSuccess, target, payload, onFailure, onFinished, null, 22))
        }

        /**
         * Returns the largest of start and the array, so an empty array gives start. Math.max
         * returns NaN when either side is NaN, and that NaN is carried to the end.
         */
        @JvmStatic
        fun maxOfFloats(fs: FloatArray, start: Float): Float {
            val floatIterator = fs.iterator()
            var f = start
            while (floatIterator.hasNext()) {
                val f2 = f
                f = floatIterator.next()
                f = Math.max(f2, f)
            }
            val f5 = f
            return f5
        }

        /**
         * start is a lower bound; with no varargs it is the result.
         */
        @JvmStatic
        fun maxOfInts(start: Int, vararg iss: Int): Int {
            val dards = iss
            var i = start
            for (dard in dards) {
                i = maxOf(i, dard)
            }
            return i
        }

        /**
         * Ties prefer earlier arguments.
         */
        @JvmStatic
        fun maxOf3(nq: FloatUtils, nq2: FloatUtils, nq3: FloatUtils): Comparable<*> {
            return maxOf2(nq, maxOf2(nq2, nq3))
        }

        /**
         * Ties keep nq.
         */
        @JvmStatic
        fun maxOf2(nq: FloatUtils, comparable: Comparable<*>): Comparable<*> {
            val nq2 = nq
            @Suppress("UNCHECKED_CAST")
            nq2 as Comparable<Any>
            @Suppress("UNCHECKED_CAST")
            comparable as Comparable<Any>
            val nq3 = if (nq2.compareTo(comparable) >= 0) nq else comparable
            return nq3
        }

        /**
         * Parses `H:MM:SS(.fff)` into milliseconds, or -1 when it can't be parsed.
         */
        @JvmStatic
        fun parseTimestampToMillis(s: String): Long {
            val str = StringUtils.trim(s).toString()
            // Blank input and "NOT_IMPLEMENTED" in any case return -1.
            if (str.length != 0 && !str.equals("NOT_IMPLEMENTED", true)) {
                @Suppress("UNCHECKED_CAST")
                val list = StringUtils.split(str, arrayOf(":"), 0, 6) as List<String>
                // Only the first three fields are used and seconds may be fractional: "1:02:03.5"
                // gives (3600 + 120 + 3.5) * 1000 = 3723500. Fewer than three fields, or a field
                // that fails to parse, gives -1.
                if (list.size >= 3) {
                    val firstLongOrNull = StringUtils2.toLongOrNull(list[0])
                    if (firstLongOrNull != null) {
                        val secondLongOrNull = StringUtils2.toLongOrNull(list[1])
                        if (secondLongOrNull != null) {
                            val aDouble = DoubleParsingKt.toDoubleOrNull(list[2])
                            if (aDouble != null) {
                                val decimalMillis = ((secondLongOrNull * 60L + firstLongOrNull * 3600L).toDouble()
                                        + aDouble) * 1000.0
                                return MiscUtils.roundDoubleToLong(decimalMillis)
                            }
                        }
                    }
                }
            }
            return -1L
        }

        /**
         * Adds a packed integer pair to a packed float pair.
         */
        @JvmStatic
        fun addFloatPairs(l: Long, l1: Long): Long {
            // The high 32 bits of l hold a float and those of l1 an Int, and likewise for the low
            // halves. (1.5f, 2.0f) plus (3, -1) gives (4.5f, 1.0f), packed as float bits again.
            val x = java.lang.Float.intBitsToFloat((l shr 32).toInt()) + (l1 shr 32).toInt()
            val y = java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt()) + (l1 and 0xffffffffL).toInt()
            return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
        }

        /**
         * Reads i class ids stored as unsigned 2-byte deltas and returns their running sums, so
         * stored 3, 2, 5 yields 3, 5, 10. With i = 0 nothing is read and the array is empty.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readDexOffsets(stream: ByteArrayInputStream, i: Int): IntArray {
            val mArr = IntArray(i)
            var dc3 = 0
            for (i2 in 0 until i) {
                // Each entry is the diff compared to the last one
                dc3 += ByteReader.readLe(stream, 2).toInt()
                mArr[i2] = dc3
            }
            return mArr
        }

        /**
         * Reads the metadata whose version is bs and attaches its class lists to entries read from
         * a profile of version bs1. Both accepted formats read a dex count, an uncompressed size
         * and a compressed size, then inflate the payload; they differ in the width of the count
         * (2 bytes for word count, 1 for byte count) and in the parser used.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readProfileMeta(
            stream: FileInputStream,
            bs: ByteArray,
            bs1: ByteArray,
            entries: Array<DexProfileEntry>,
        ): Array<DexProfileEntry>? {
            if (!Arrays.equals(bs, MiscUtils.METADATA_VERSION_BYTE_COUNT)) {
                if (Arrays.equals(bs, MiscUtils.METADATA_VERSION_WORD_COUNT)) {
                    val i = ByteReader.readLe(stream, 2).toInt()
                    val likeUnsigned = ByteReader.readLe(stream, 4)
                    val i2 = ByteReader.readLe(stream, 4).toInt()
                    val bs4 = ByteReader.readCompressedBytes(stream, i2, likeUnsigned.toInt())
                    // The payload must be the last thing in the file. read() returns -1 at end of
                    // stream; a single 0 byte also passes this test.
                    val read = stream.read()
                    if (read <= 0) {
                        return ByteArrayInputStream(bs4).use {
                            readDexEntriesV2(it, bs1, i, entries)
                        }
                    }
                    Checks.fail("Content found after the end of file")
                    return null
                }
                Checks.fail("Unsupported meta version")
                return null
            } else if (Arrays.equals(MiscUtils.PROFILE_VERSION_SECTIONED, bs1)) {
                Checks.fail("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher")
                return null
            } else if (Arrays.equals(bs, MiscUtils.METADATA_VERSION_BYTE_COUNT)) {
                val i = ByteReader.readLe(stream, 1).toInt()
                val likeUnsigned = ByteReader.readLe(stream, 4)
                val i2 = ByteReader.readLe(stream, 4).toInt()
                val bs4 = ByteReader.readCompressedBytes(stream, i2, likeUnsigned.toInt())
                val read = stream.read()
                if (read <= 0) {
                    return ByteArrayInputStream(bs4).use {
                        readDexEntries(it, i, entries)
                    }
                }
                Checks.fail("Content found after the end of file")
                return null
            }
            Checks.fail("Unsupported meta version")
            return null
        }

        /**
         * Parses inflated byte-count metadata: first every dex header (name length and class
         * count, 2 bytes each, then the UTF-8 name), then each dex's class id deltas in the same
         * order. Names must match entries position by position; class counts and ids are written
         * into those entries and the same array is returned.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readDexEntries(
            stream: ByteArrayInputStream,
            i: Int,
            entries: Array<DexProfileEntry>,
        ): Array<DexProfileEntry>? {
            val available = stream.available()
            // An empty payload yields an empty array, not entries.
            if (available == 0) {
                return arrayOf()
            }
            if (i != entries.size) {
                Checks.fail("Mismatched number of dex files found in metadata")
                return null
            }
            val strArr = arrayOfNulls<String>(i)
            val iArr2 = IntArray(i)
            for (i2 in 0 until i) {
                val i4 = ByteReader.readLe(stream, 2).toInt()
                iArr2[i2] = ByteReader.readLe(stream, 2).toInt()
                strArr[i2] = (String(
                    ByteReader.readBytes(
                        stream,
                        i4
                    ), StandardCharsets.UTF_8
                ))
            }
            // Names are all read before any class ids, matching the layout where every header
            // precedes every class list.
            for (i5 in 0 until i) {
                val entry = entries[i5]
                if (entry.dexName != strArr[i5]) {
                    Checks.fail("Order of dexfiles in metadata did not match baseline")
                    return null
                }
                entry.classIdCount = iArr2[i5]
                entry.classIds = readDexOffsets(stream, entry.classIdCount)
            }
            return entries
        }

        /**
         * Parses inflated word-count metadata, one record per dex: a 2-byte value, name length,
         * name, 4-byte typeIdCount, 2-byte class count and that many class id deltas. Records may
         * come in any order; each is matched to an entry by dex name.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readDexEntriesV2(
            stream: ByteArrayInputStream,
            bs: ByteArray,
            i: Int,
            entries: Array<DexProfileEntry>,
        ): Array<DexProfileEntry>? {
            val available = stream.available()
            if (available == 0) {
                return arrayOf()
            }
            if (i != entries.size) {
                Checks.fail("Mismatched number of dex files found in metadata")
                return null
            }
            var i2 = 0
            while (true) {
                var entry: DexProfileEntry? = null
                if (i2 >= i) {
                    return entries
                }
                // Read only to move past it; the value is not used.
                ByteReader.readLe(stream, 2).toInt()
                val i4 = ByteReader.readLe(stream, 2).toInt()
                // The key may carry an apk prefix separated by "!" or ":"
                val s = (String(
                    ByteReader.readBytes(
                        stream,
                        i4
                    ), StandardCharsets.UTF_8
                ))
                val likeUnsigned = ByteReader.readLe(stream, 4)
                val i5 = ByteReader.readLe(stream, 2).toInt()
                if (!entries.isEmpty()) {
                    // A separator that is absent or at index 0 leaves the whole key as the name;
                    // "base.apk!classes2.dex" matches the entry named "classes2.dex". "!" is
                    // looked for before ":".
                    var i6 = s.indexOf("!")
                    if (i6 < 0) {
                        i6 = s.indexOf(":")
                    }
                    val substring2 = if (i6 > 0) s.substring(i6 + 1) else s

                    var i7 = 0
                    while (true) {
                        if (i7 >= entries.size) {
                            break
                        }
                        if (entries[i7].dexName == substring2) {
                            entry = entries[i7]
                            break
                        }
                        i7++
                    }
                }
                // An unmatched key fails the whole read; no record is skipped.
                if (entry == null) {
                    Checks.fail("Missing profile key: $s")
                    return null
                }
                entry.typeIdCount = likeUnsigned

                // Class ids are always consumed to keep the stream aligned, but stored only for
                // PROFILE_VERSION_COUNTED; for other versions the entry keeps the class ids it
                // already had.
                val mArr = readDexOffsets(stream, i5)
                if (Arrays.equals(bs, MiscUtils.PROFILE_VERSION_COUNTED)) {
                    entry.classIdCount = i5
                    entry.classIds = mArr
                }
                i2++
            }
        }

        /**
         * Reads the dex entries of a profile whose version is bs; only PROFILE_VERSION_COMPRESSED
         * is accepted. s becomes the apk name of every entry.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readProfileVersion(
            stream: FileInputStream,
            bs: ByteArray,
            s: String,
        ): Array<DexProfileEntry>? {
            if (Arrays.equals(bs, MiscUtils.PROFILE_VERSION_COMPRESSED)) {
                // For the profile content we read the following set of entries:
                // -> num_of_dex_file (uint8)
                // -> uncompressed_data_size (uint32)
                // -> compressed_data_size (uint32)
                // -> compressed_data_bytes (array with size compressed_data_size)
                val i = ByteReader.readLe(stream, 1).toInt()
                val likeUnsigned = ByteReader.readLe(stream, 4)
                val i2 = ByteReader.readLe(stream, 4).toInt()
                val bs1 = ByteReader.readCompressedBytes(stream, i2, likeUnsigned.toInt())
                // As in readProfileMeta, anything but end of stream or a 0 byte after the
                // compressed block fails the read.
                val read = stream.read()
                if (read <= 0) {
                    return ByteArrayInputStream(bs1).use {
                        readProfileLines(it, s, i)
                    }
                }
                Checks.fail("Content found after the end of file")
                return null
            }
            Checks.fail("Unsupported version")
            return null
        }

        /**
         * Parses the inflated profile body for i dex files: first all headers, then, for each dex
         * in turn, its method region, class id deltas and method flag bitmap. Methods go into the
         * entry's TreeMap as id to flag bits: 1 for a method listed in the method region, 2 and 4
         * from the bitmap.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readProfileLines(
            stream: ByteArrayInputStream,
            s: String,
            i: Int,
        ): Array<DexProfileEntry>? {
            // An empty body yields an empty array, not i entries.
            if (stream.available() == 0) {
                return arrayOf()
            }
            val biArr2 = arrayOfNulls<DexProfileEntry>(i)
            var i2 = 0
            while (true) {
                val i4: Int
                if (i2 >= i) {
                    break
                }
                // Header layout matches writeDexHeader: name length and class count (2 bytes
                // each), methodRegionSize, dexChecksum and methodIdCount (4 bytes each), then the
                // UTF-8 name.
                val i5 = ByteReader.readLe(stream, 2).toInt()
                i4 = ByteReader.readLe(stream, 2).toInt()
                val likeUnsigned = ByteReader.readLe(stream, 4)
                val i6 = likeUnsigned.toInt()
                val likeUnsigned2 = ByteReader.readLe(stream, 4)
                val likeUnsigned3 = ByteReader.readLe(stream, 4)

                biArr2[i2] = DexProfileEntry(
                    s,
                    (String(
                        ByteReader.readBytes(
                            stream,
                            i5
                        ), StandardCharsets.UTF_8
                    )),
                    likeUnsigned2,
                    i4,
                    i6,
                    likeUnsigned3.toInt(),
                    IntArray(i4),
                    TreeMap<Int, Int>()
                )
                i2++
            }
            for (i7 in 0 until i) {
                val entry = biArr2[i7]!!
                // The method region is bounded by methodRegionSize bytes; the loop stops once the
                // remaining byte count drops to this target.
                val available = stream.available() - entry.methodRegionSize
                val i8 = entry.methodIdCount
                val treeMap = entry.methods
                var i9 = 0
                while (stream.available() > available) {
                    // Method ids are deltas from the previous id in the region, so the region must
                    // be read in order from its start.
                    i9 += ByteReader.readLe(stream, 2).toInt()
                    treeMap[i9] = 1
                    // Each method carries a 2-byte count of inline cache records; each record is a
                    // 2-byte value and a 1-byte count. Counts 6 and 7 end the record there; any
                    // other count n is followed by n groups of a 1-byte value, a 1-byte class
                    // count and that many 2-byte class ids. All of this is skipped and only the
                    // method id is kept.
                    var i10 = ByteReader.readLe(stream, 2).toInt()
                    while (i10 > 0) {
                        ByteReader.readLe(stream, 2)
                        var i11 = ByteReader.readLe(stream, 1).toInt()
                        if (i11 != 6) {
                            if (i11 != 7) {
                                while (i11 > 0) {
                                    ByteReader.readLe(stream, 1)
                                    var i12 = ByteReader.readLe(stream, 1).toInt()
                                    while (i12 > 0) {
                                        ByteReader.readLe(stream, 2)
                                        i12--
                                    }
                                    i11--
                                }
                            }
                        }

                        i10--
                    }
                }
                // Reading past the region means its counts disagree with methodRegionSize; the
                // read fails instead of continuing misaligned.
                if (stream.available() != available) {
                    Checks.fail("Read too much data during profile line parse")
                    return null
                }
                entry.classIds = readDexOffsets(stream, entry.classIdCount)
                // The bitmap holds 2 * methodIdCount bits rounded up to whole bytes: 5 method ids
                // need 10 bits, (10 + 7) & ~7 = 16 bits, so 2 bytes. Bit m gives method m flag 2
                // and bit m + methodIdCount gives it flag 4; BitSet.valueOf numbers bits from the
                // low bit of byte 0, which is how writeDexBody sets them.
                val bits = BitSet.valueOf(ByteReader.readBytes(stream, (i8 * 2 + 7 and 7.inv()) / 8))
                for (i16 in 0 until i8) {
                    var i17 = if (bits.get(i16)) 2 else 0
                    if (bits.get(i16 + i8)) {
                        i17 = i17 or 4
                    }
                    // Flags are ORed into any existing value, so a method from the region with
                    // both bitmap bits set ends with 7.
                    if (i17 != 0) {
                        val num = treeMap[i16] ?: 0
                        treeMap[i16] = i17 or num
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            return biArr2 as Array<DexProfileEntry>
        }

        /**
         * Asks the platform autofill manager to fill this node using its tracked bounds. Nothing
         * happens for an inactive node, without an autofill manager, or when the node is untracked
         * or its placeState is -4.
         */
        @JvmStatic
        fun requestAutofill(node: LayoutNode) {
            val layoutNode = requireLayoutNode(node)
            if (!layoutNode.inactive) {
                val autofillManager = (NodeOwners.requireOwner(layoutNode) as OwnerView).autofillManager
                if (autofillManager != null) {
                    // tempRect is reused for every request.
                    val rect: Rect = autofillManager.tempRect
                    val tracker = autofillManager.boundsTracker
                    val id = layoutNode.semanticsId
                    val tracked = tracker.nodesById.lookup(id) as TreeNode?
                    if (tracked != null && tracked.placeState != -4) {
                        val store = tracker.bounds
                        val index = tracker.indexOf(tracked)
                        // Bounds take two Longs per node: the first packs left in the high and top
                        // in the low 32 bits, the second right and bottom.
                        val bounds = store.values as LongArray
                        val jLong = bounds[index]
                        val jLong2 = bounds[index + 1]
                        rect.set((jLong shr 32).toInt(), jLong.toInt(), (jLong2 shr 32).toInt(), jLong2.toInt())
                        val platform = autofillManager.platform
                        val view = autofillManager.view
                        val semanticsId = layoutNode.semanticsId
                        platform.manager().requestAutofill(view, semanticsId, rect)
                    }
                }
            }
        }

        /**
         * Returns the coordinator of node's Modifier.Node, or the one it wraps when node is that
         * coordinator's tail node and NodeKinds.includesSelf(i) holds. Throws if the node has no
         * coordinator.
         */
        @JvmStatic
        fun findCoordinator(node: LayoutNode, i: Int): NodeCoordinator {
            val coordinator = node.node.coordinator!!
            if (coordinator.tailNode() !== node || !NodeKinds.includesSelf(i)) {
                return coordinator
            }
            return coordinator.wrapped!!
        }

        @JvmStatic
        fun requireLayoutCoordinates(node: LayoutNode): NodeCoordinator {
            if (!node.node.isAttached) {
                StateChecks.fail("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
            }
            val coordinates = findCoordinator(node, 2)
            if (!coordinates.isAttached()) {
                StateChecks.fail("LayoutCoordinates is not attached.")
            }
            return coordinates
        }

        @JvmStatic
        fun requireLayoutNode(node: LayoutNode): TreeNode {
            val coordinator = node.node.coordinator
                ?: throw StringHelpers.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?")
            return coordinator.layoutNode
        }

        @JvmStatic
        fun requireOwner(node: LayoutNode): NodeOwner {
            return requireLayoutNode(node).owner ?: throw StringHelpers.illegalState("This node does not have an owner.")
        }

        @JvmStatic
        fun requireSpec(node: TreeNode): NodeSpec {
            return node.spec ?: throw StringHelpers.illegalState("Required value was null.")
        }

        @JvmStatic
        fun roundPacked(l: Long): Long {
            // Math.round rounds halves up: (1.5f, -2.5f) gives (2, -2), packed as Ints with the
            // first in the high half.
            val iArr = IntArray(2)
            iArr[0] = Math.round(java.lang.Float.intBitsToFloat((l shr 32).toInt()))
            iArr[1] = Math.round(java.lang.Float.intBitsToFloat(l.toInt()))
            return (iArr[1].toLong() and 0xffffffffL) or (iArr[0].toLong() shl 32)
        }

        /**
         * Drops the stack frames up to and including the last one of the given class.
         */
        @JvmStatic
        fun trimStackTrace(e: RuntimeException, s: String) {
            val stackTrace = e.stackTrace
            var i = -1
            for (i2 in stackTrace.indices) {
                if (s == stackTrace[i2].className) {
                    i = i2
                }
            }
            // When no frame belongs to s, i stays -1 and the whole trace is kept.
            e.stackTrace = Arrays.copyOfRange(stackTrace, i + 1, stackTrace.size)
        }

        @JvmStatic
        fun stackTraceToString(e: Throwable): String {
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            e.printStackTrace(printWriter)
            printWriter.flush()
            return stringWriter.toString()
        }

        /**
         * Hosts a view from factory, passing noOpCallback as both the reset and release callbacks.
         */
        @JvmStatic
        fun EmbeddedView(factory: (Any?) -> Any?, modifier: Modifier, update: (Any?) -> Any?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1783766393)
            // 0x180 marks the third slot static whatever the caller passed.
            val dirty = (if (impl.changedInstance(factory)) 4 else 2) or changed or 0x180
            val updateUsed: (Any?) -> Any?
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val noOp = noOpCallback
                // dirty and 0xe forwards factory's slot; 0x6c30 marks the modifier, onReset and
                // onRelease slots static.
                EmbeddedViewNode(factory, modifier, noOp, noOp, impl, dirty and 0xe or 0x6c30)
                updateUsed = noOp
            } else {
                impl.skipToGroupEnd()
                updateUsed = update
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(EmbeddedViewRestart(changed, 4, factory, modifier, updateUsed))
            }
        }

        /**
         * Applies fake bold and italic to a platform typeface when the font itself can't provide them.
         */
        @JvmStatic
        fun synthesizeTypeface(synthesis: Int, typeface: Any, font: FontRequest, weight: FontWeight, style: Int): Any {
            // Values that are not a platform Typeface are returned unchanged.
            if (typeface !is Typeface) {
                return typeface
            }
            var styleFlags = 0
            val synthesizeWeight: Boolean
            // Bold is faked only when requested (synthesis bit 1), the target weight is at or
            // above boldThreshold and the font's own weight is below it.
            if ((synthesis and 1) != 0 && !areEqual(font.weight, weight)) {
                val threshold = FontWeight.boldThreshold
                synthesizeWeight = weight.compareWeight(threshold) >= 0 && compareInts(font.weight.value, threshold.value) < 0
            } else {
                synthesizeWeight = false
            }
            val synthesizeStyle = (synthesis and 2) != 0 && style != 0
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            // Before API 28 only style constants exist: 1 bold, 2 italic, 3 both. From API 28 the
            // exact requested weight is passed instead.
            if (Build.VERSION.SDK_INT < 28) {
                val italic = synthesizeStyle && style == 1
                if (italic && synthesizeWeight) {
                    styleFlags = 3
                } else if (synthesizeWeight) {
                    styleFlags = 1
                } else if (italic) {
                    styleFlags = 2
                }
                return Typeface.create(typeface, styleFlags)
            }
            val targetWeight = if (synthesizeWeight) weight.value else font.weight.value
            // Only style 1 turns italic on.
            if (synthesizeStyle) {
                if (style == 1) {
                    styleFlags = 1
                }
            }
            return Typeface.create(typeface, targetWeight, styleFlags != 0)
        }

        /**
         * Each parameter owns a 3-bit slot of changed, starting at bit 1; 2 in a slot means
         * unchanged, 4 changed and 6 static, while 0 leaves the check to the composer. dirty
         * merges the caller's slots with fresh checks.
         */
        @JvmStatic
        fun EmbeddedViewNode(
            factory: (Any?) -> Any?,
            modifier: Modifier,
            onReset: (Any?) -> Any?,
            onRelease: (Any?) -> Any?,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-180024211)
            val dirty0 = if ((changed and 6) == 0) {
                (if (impl.changedInstance(factory)) 4 else 2) or changed
            } else {
                changed
            }
            var dirty = (if ((changed and 0x30) == 0) dirty0 or (if (impl.changed(modifier)) 32 else 16) else dirty0) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (impl.changedInstance(onReset)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (impl.changedInstance(onRelease)) 16384 else 8192
            }
            // 0x2493 keeps bit 0 and the low bit of each of the five slots; the body is skipped
            // only when every slot reads unchanged or static.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
                val materialized = ModifierMaterializer.materialize(
                    impl,
                    modifier.then(InteropFocusElement.instance).then(InteropSemanticsElement.instance)
                        .then(InteropPointerElement.instance).then(InteropDrawElement.instance)
                )
                val density = impl.consume(CompositionLocals.localDensity) as Density
                val layoutDirection = impl.consume(CompositionLocals.localLayoutDirection) as LayoutDirection
                val localMap = impl.currentLocalMap()
                val lifecycleOwner = impl.consume(LifecycleLocals.localLifecycleOwner) as LifecycleOwnerRef
                val savedStateOwner = impl.consume(SavedStateLocals.localSavedStateOwner) as SavedStateOwner
                impl.startReplaceGroup(1314774735)
                val factoryDirty = dirty and 0xe
                val hashCode1 = java.lang.Long.hashCode(impl.compoundKeyHash)
                val context = impl.consume(AndroidLocals.localContext) as Context
                val parentContext = CompositionHelpers.rememberCompositionContext(impl)
                val registry = impl.consume(SaveableLocals.localSaveableRegistry) as SaveableRegistry
                val view = impl.consume(AndroidLocals.localView) as View
                val contextChanged = impl.changedInstance(context)
                val factoryChanged = ((factoryDirty and 0xe) xor 6) > 4 && impl.changed(factory) || (factoryDirty and 6) == 4
                val invalid = contextChanged or factoryChanged or impl.changedInstance(parentContext) or
                        impl.changedInstance(registry) or impl.changedInt(hashCode1) or impl.changedInstance(view)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === ComposerSentinel.EMPTY) {
                    // The factory is rebuilt when the context, factory, parent composition
                    // context, saveable registry, compound key hash or view changes.
                    remembered = EmbeddedViewFactory(context, factory, parentContext, registry, hashCode1, view)
                    impl.updateRememberedValue(remembered)
                }
                val nodeFactory = remembered as Action
                impl.start(null, 125, 1, null)
                impl.nodeExpected = true
                if (impl.inserting) {
                    // A new node is created only on first insertion; later passes reuse the
                    // existing one and only reapply the setters below.
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, LayoutConfig.setLocalMap, localMap)
                NodeUpdater.set(impl, NodeSetter(4), materialized)
                NodeUpdater.set(impl, NodeSetter(5), density)
                NodeUpdater.set(impl, NodeSetter(6), lifecycleOwner)
                NodeUpdater.set(impl, NodeSetter(7), savedStateOwner)
                NodeUpdater.set(impl, NodeSetter(1), layoutDirection)
                NodeUpdater.set(impl, LayoutConfig.setCompositeKeyHash, hashCode)
                NodeUpdater.set(impl, NodeSetter(2), onRelease)
                NodeUpdater.set(impl, NodeSetter(3), onReset)
                impl.end(true)
                impl.end(false)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(EmbeddedViewNodeRestart(factory, modifier, onReset, onRelease, changed, 1))
            }
        }

        @JvmStatic
        fun throwReifiedCall() {
            throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.")
        }

        /**
         * defaults bits 0x20, 0x40 and 0x80 mean embedded, heroConfig and onEvent were omitted;
         * their slots are then marked static, and false, null and a remembered no-op are
         * substituted only when the body runs.
         */
        @JvmStatic
        fun HomeScreen(
            initialState: HomeUiState,
            categories: List<*>,
            actions: HomeActions,
            onOpenItem: (Any?) -> Any?,
            onBack: Action,
            embedded: Boolean,
            heroConfig: CustomHomeHeroConfig?,
            onEvent: (Any?) -> Any?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var embeddedValue = embedded
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1755538183)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changed(initialState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.changed(categories)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (if ((changed and 0x200) == 0) impl.changed(actions) else impl.changedInstance(actions)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (impl.changedInstance(onOpenItem)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (impl.changedInstance(onBack)) 16384 else 8192
            }
            val embeddedDefault = defaults and 0x20
            if (embeddedDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or if (impl.changedBoolean(embeddedValue)) 131072 else 65536
            }
            val configDefault = defaults and 0x40
            if (configDefault == 0) {
                if ((changed and 0x180000) == 0) {
                    dirty = dirty or if (if ((changed and 0x200000) == 0) impl.changed(heroConfig) else impl.changedInstance(heroConfig)) 1048576 else 524288
                }
            } else {
                dirty = dirty or 1572864
            }
            val eventDefault = defaults and 0x80
            var onEventUsed: (Any?) -> Any?
            if (eventDefault != 0) {
                dirty = dirty or 0xc00000
                onEventUsed = onEvent
            } else {
                onEventUsed = onEvent
                if ((changed and 0xc00000) == 0) {
                    dirty = dirty or if (impl.changedInstance(onEvent)) 8388608 else 4194304
                }
            }
            val heroConfigUsed: CustomHomeHeroConfig?
            if (impl.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
                if (embeddedDefault != 0) {
                    embeddedValue = false
                }
                if (configDefault != 0) {
                    heroConfigUsed = null
                } else {
                    heroConfigUsed = heroConfig
                }
                val empty = ComposerSentinel.EMPTY
                if (eventDefault != 0) {
                    var o = impl.rememberedValue()
                    if (o === empty) {
                        o = NoOpCallback(27)
                        impl.updateRememberedValue(o)
                    }
                    onEventUsed = o as (Any?) -> Any?
                }
                // Each rememberedValue call reads the next remembered slot, so these calls must
                // keep the same order and count on every pass; inserting one shifts every later
                // value.
                var o = impl.rememberedValue()
                if (o === empty) {
                    o = SnapshotStates.mutableStateOf(initialState)
                    impl.updateRememberedValue(o)
                }
                val uiState = o as MutableValue
                var o1 = impl.rememberedValue()
                if (o1 === empty) {
                    o1 = SnapshotStates.mutableStateOf(null)
                    impl.updateRememberedValue(o1)
                }
                val selectedSection = o1 as MutableValue
                var o2 = impl.rememberedValue()
                if (o2 === empty) {
                    o2 = SnapshotStates.mutableStateOf(EmptyList.INSTANCE)
                    impl.updateRememberedValue(o2)
                }
                val sectionItems = o2 as MutableValue
                var o3 = impl.rememberedValue()
                if (o3 === empty) {
                    o3 = SnapshotStates.mutableStateOf(false)
                    impl.updateRememberedValue(o3)
                }
                val isLoading = o3 as MutableValue
                var o4 = impl.rememberedValue()
                if (o4 === empty) {
                    o4 = SnapshotStates.mutableStateOf(null)
                    impl.updateRememberedValue(o4)
                }
                val loadError = o4 as MutableValue
                var o5 = impl.rememberedValue()
                if (o5 === empty) {
                    o5 = SnapshotStates.mutableStateOf(false)
                    impl.updateRememberedValue(o5)
                }
                val showCategoryPicker = o5 as MutableValue
                var o6 = impl.rememberedValue()
                if (o6 === empty) {
                    o6 = SnapshotStates.mutableStateOf(false)
                    impl.updateRememberedValue(o6)
                }
                val showDetail = o6 as MutableValue
                var o7 = impl.rememberedValue()
                if (o7 === empty) {
                    o7 = SnapshotStates.mutableStateOf(true)
                    impl.updateRememberedValue(o7)
                }
                val heroVisible = o7 as MutableValue
                var o8 = impl.rememberedValue()
                if (o8 === empty) {
                    o8 = Effects.createCompositionScope(impl)
                    impl.updateRememberedValue(o8)
                }
                val scope = o8 as CoroutineScope
                var o9 = impl.rememberedValue()
                if (o9 === empty) {
                    o9 = SnapshotStates.mutableStateOf(null)
                    impl.updateRememberedValue(o9)
                }
                val loadJob = o9 as MutableValue
                // The category is looked up again when the selected id changes or the categories
                // slot reads changed ((dirty and 0x70) == 32). It is null when no category has the
                // selected id.
                val categoryChanged = impl.changed((uiState.value as HomeUiState).selectedId) or ((dirty and 0x70) == 32)
                var o10 = impl.rememberedValue()
                if (categoryChanged || o10 === empty) {
                    // First category whose id is the selected one
                    val iterator = (categories as Iterable<*>).iterator()
                    var found: Any? = null
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (areEqual((next as HomeCategory).id, (uiState.value as HomeUiState).selectedId)) {
                            found = next
                            break
                        }
                    }
                    o10 = found as HomeCategory?
                    impl.updateRememberedValue(o10)
                }
                val category = o10 as HomeCategory?
                val selectedId = (uiState.value as HomeUiState).selectedId
                val extras = (uiState.value as HomeUiState).extras
                // Only the effect block is rebuilt on these changes; LaunchedEffect restarts only
                // when selectedId or extras change, so a new block alone does not start a new
                // load.
                val effectChanged = ((dirty and 0x70000) == 131072) or impl.changedInstance(scope) or
                        ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && impl.changedInstance(actions)) or
                        ((0x380000 and dirty) == 1048576 || (dirty and 0x200000) != 0 && impl.changedInstance(heroConfigUsed))
                var o11 = impl.rememberedValue()
                if (effectChanged || o11 === empty) {
                    o11 = HomeLoadEffect(scope, loadJob, embeddedValue, actions, heroConfigUsed, uiState, selectedSection,
                        sectionItems, isLoading, loadError, null)
                    impl.updateRememberedValue(o11)
                }
                Effects.LaunchedEffect(selectedId, extras, o11 as Callback2, impl)
                // The hero shows only while a category is selected and heroVisible is still true.
                val showHero = (uiState.value as HomeUiState).selectedId != null && (heroVisible.value as Boolean)
                val settings = ComposeExtras.collectAsState((impl.consume(AppLocals.localAppSettings) as AppSettingsHolder).settingsFlow, impl, 0)
                val behavior: ScrollBehavior = TopAppBarKt.MiuixScrollBehavior(null, null, null, null, impl, 0, 15)
                val blurSettings = settings.value as BlurSettings
                val theme = MiuixTheme.INSTANCE
                val backdrop: LayerBackdrop? = Backdrops.rememberBackdrop(blurSettings, theme.getColorScheme(impl, 6).getSurface_0d7_KjU(), impl)
                // Blur needs both the setting and a backdrop, which may be null.
                val blurEnabled = (settings.value as BlurSettings).enabled && backdrop != null
                val surfaceColor = theme.getColorScheme(impl, 6).getSurface_0d7_KjU()
                val shape = UiExtras.rectangleShape
                val scaffoldModifier = ModifierExtras.background(EmptyModifier.INSTANCE, surfaceColor, shape)
                val transparent = ColorValue.transparent
                ScaffoldKt.Scaffold_bzZsJEA(scaffoldModifier,
                    ComposableLambdas.remember(869553077, HomeTopBar(backdrop, blurEnabled, behavior, settings, embeddedValue,
                        uiState, onBack, onEventUsed, heroConfigUsed, onOpenItem, showHero), impl), null,
                    null, 0, null, 0, null, null, transparent, null,
                    ComposableLambdas.remember(84458817, HomeContent(backdrop, behavior, embeddedValue, category, isLoading,
                        loadError, sectionItems, selectedSection, uiState, showDetail, showCategoryPicker, heroVisible), impl), impl,
                    805306416, 48, 1532)
                // Each branch opens a replace group with its own key, so the picker's remembered
                // actions are discarded when it closes and recreated when it reopens.
                if (showCategoryPicker.value as Boolean) {
                    impl.startReplaceGroup(587361318)
                    val currentId = (uiState.value as HomeUiState).selectedId
                    var o12 = impl.rememberedValue()
                    if (o12 === empty) {
                        o12 = SelectCategoryAction(uiState, heroVisible, 19)
                        impl.updateRememberedValue(o12)
                    }
                    val onSelect = o12 as (Any?) -> Any?
                    var o13 = impl.rememberedValue()
                    if (o13 === empty) {
                        o13 = DismissAction(showCategoryPicker, 7)
                        impl.updateRememberedValue(o13)
                    }
                    // dirty shr 3 and 0xe moves the categories slot into the first slot position.
                    CategoryPicker.CategoryPickerSheet(dirty shr 3 and 0xe or 0xd80, impl, o13 as Action, onSelect, currentId, categories)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(587671721)
                    impl.end(false)
                }
                if (showDetail.value as Boolean) {
                    impl.startReplaceGroup(587712269)
                    val detailId = (uiState.value as HomeUiState).detailId
                    val detailFlag = (uiState.value as HomeUiState).detailFlag
                    val section = selectedSection.value as HomeMediaSection?
                    var o12 = impl.rememberedValue()
                    if (o12 === empty) {
                        o12 = UpdateStateAction(uiState, 6)
                        impl.updateRememberedValue(o12)
                    }
                    val onUpdate = o12 as Callback2
                    var o13 = impl.rememberedValue()
                    if (o13 === empty) {
                        o13 = DismissAction(showDetail, 8)
                        impl.updateRememberedValue(o13)
                    }
                    UiExtras.DetailSheet(detailId, detailFlag, category, section, onUpdate, o13 as Action, impl, 221184)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(588169705)
                    impl.end(false)
                }
            } else {
                impl.skipToGroupEnd()
                heroConfigUsed = heroConfig
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                // The restart block captures the embedded, heroConfig and onEvent values used in
                // this pass.
                restartScope.updateScope(HomeScreenRestart(initialState, categories, actions, onOpenItem, onBack,
                    embeddedValue, heroConfigUsed, onEventUsed, changed, defaults))
            }
        }

        @JvmStatic
        fun throwUninitialized(s: String) {
            val message = BuilderHelpers.concat("lateinit property ", s, " has not been initialized")
            val error = UninitializedPropertyError(message)
            // Frames of this class are cut so the trace begins at the caller.
            trimStackTrace(error, SharedHelpers::class.java.name)
            throw error
        }

        /**
         * Skeleton layout: a full-width card 180 high, a row of three 80 x 36 chips, a row of two
         * 260 x 132 cards, then a 120 x 24 line above four 108 x 162 posters. Every block shares
         * one shimmer brush.
         */
        @JvmStatic
        fun HomeSkeleton(composer: Composer, changed: Int) {
            val setModifier = LayoutConfig.setModifier
            val setCompositeKeyHash = LayoutConfig.setCompositeKeyHash
            val setLocalMap = LayoutConfig.setLocalMap
            val setMeasurePolicy = LayoutConfig.setMeasurePolicy
            val startAlignment = LayoutConfig.startAlignment
            val topAlignment = LayoutConfig.topAlignment
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-908591720)
            if (impl.shouldExecute(changed and 1, changed != 0)) {
                val colors = arrayOfNulls<ColorValue>(3)
                val theme = MiuixTheme.INSTANCE
                val highColor = theme.getColorScheme(impl, 6).getSurfaceContainerHigh_0d7_KjU()
                val containerColor = theme.getColorScheme(impl, 6).getSurfaceContainer_0d7_KjU()
                val cardShape: SmoothRoundedCornerShape = SkeletonShapes.cardShape
                // The shimmer value runs linearly from -1 to 2 over 1200 ms and restarts from -1.
                val shimmer = Transitions.animateFloat(Transitions.rememberInfiniteTransition("skeleton-shimmer", impl, 0), -1.0f, 2.0f,
                    MiscUtils.infiniteRepeatableSpec(MiscUtils.tweenSpec(1200, 0, Easings.linear, 2), RepeatMode.Restart, 4),
                    "shimmer-offset", impl, 29064, 0)
                colors[0] = ColorValue(highColor)
                colors[1] = ColorValue(containerColor)
                colors[2] = ColorValue(highColor)
                val colorList = Lists.listOf(colors)
                // The gradient spans 400 units from value * 400: at -1 it covers -400..0 and at 2
                // it covers 800..1200, so the container-colored middle sweeps from left to right.
                val startX = (shimmer.valueState.value as Number).toFloat() * 400.0f
                val endX = ((shimmer.valueState.value as Number).toFloat() + 1.0f) * 400.0f
                val brush = BrushCompanion.horizontalGradient(startX, endX, colorList)
                val padded = Paddings.padding(Sizes.fillMaxSize, 16.0f, 12.0f)
                val column = Columns.columnMeasurePolicy(SpacedArrangement(20.0f, true, Checks(8)), startAlignment, impl, 0)
                val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap = impl.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(impl, padded)
                // Each startReusableNode is closed by end(true) in nesting order; the last three
                // end(true) calls close the poster row, the section column and the outer column.
                impl.startReusableNode()
                val inserting = impl.inserting
                val nodeFactory = TreeNode.Constructor
                if (inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, column)
                NodeUpdater.set(impl, setLocalMap, localMap)
                InlineHelpers.setCompositeHash(hashCode, impl, setCompositeKeyHash, impl)
                NodeUpdater.set(impl, setModifier, columnModifier)
                val empty = EmptyModifier.INSTANCE
                SurfaceKt.Surface_F_jzlyU(Sizes.height(Sizes.fillMaxWidth(empty, 1.0f), 180.0f), cardShape, highColor, 0L, null, 0.0f,
                    ComposableLambdas.remember(920921126, ShimmerBox(brush, 1, 0.toByte()), impl), impl, 1572870, 56)
                val chipRow = Rows.rowMeasurePolicy(SpacedArrangement(10.0f, true, Checks(8)), topAlignment, impl, 0)
                val hashCode1 = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap1 = impl.currentLocalMap()
                val chipModifier = ModifierMaterializer.materialize(impl, empty)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, chipRow)
                NodeUpdater.set(impl, setLocalMap, localMap1)
                InlineHelpers.setCompositeHash(hashCode1, impl, setCompositeKeyHash, impl)
                NodeUpdater.set(impl, setModifier, chipModifier)
                impl.startReplaceGroup(-162578251)
                for (index in 0 until 3) {
                    SurfaceKt.Surface_F_jzlyU(Sizes.width(Sizes.height(empty, 36.0f), 80.0f), SkeletonShapes.chipShape, highColor, 0L, null,
                        0.0f, ComposableLambdas.remember(1347288202, ShimmerBox(brush, 2, 0.toByte()), impl), impl, 1572870, 56)
                }
                impl.end(false)
                impl.end(true)
                val cardRow = Rows.rowMeasurePolicy(SpacedArrangement(12.0f, true, Checks(8)), topAlignment, impl, 0)
                val hashCode2 = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap2 = impl.currentLocalMap()
                val cardRowModifier = ModifierMaterializer.materialize(impl, empty)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, cardRow)
                NodeUpdater.set(impl, setLocalMap, localMap2)
                InlineHelpers.setCompositeHash(hashCode2, impl, setCompositeKeyHash, impl)
                NodeUpdater.set(impl, setModifier, cardRowModifier)
                impl.startReplaceGroup(-393960185)
                var index = 0
                while (index < 2) {
                    SurfaceKt.Surface_F_jzlyU(Sizes.height(Sizes.width(empty, 260.0f), 132.0f), cardShape, highColor, 0L, null,
                        0.0f, ComposableLambdas.remember(-1347177421, ShimmerBox(brush, 3, 0.toByte()), impl), impl, 1572870, 56)
                    index++
                }
                impl.end(false)
                impl.end(true)
                val sectionColumn = Columns.columnMeasurePolicy(SpacedArrangement(12.0f, true, Checks(8)), startAlignment, impl, 0)
                val hashCode3 = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap3 = impl.currentLocalMap()
                val sectionModifier = ModifierMaterializer.materialize(impl, empty)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, sectionColumn)
                NodeUpdater.set(impl, setLocalMap, localMap3)
                InlineHelpers.setCompositeHash(hashCode3, impl, setCompositeKeyHash, impl)
                NodeUpdater.set(impl, setModifier, sectionModifier)
                SurfaceKt.Surface_F_jzlyU(Sizes.height(Sizes.width(empty, 120.0f), 24.0f), SkeletonShapes.lineShape, highColor, 0L, null,
                    0.0f, ComposableLambdas.remember(-1816171920, ShimmerBox(brush, 4, 0.toByte()), impl), impl, 1572870, 56)
                val posterRow = Rows.rowMeasurePolicy(SpacedArrangement(12.0f, true, Checks(8)), topAlignment, impl, 0)
                val hashCode4 = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap4 = impl.currentLocalMap()
                val posterModifier = ModifierMaterializer.materialize(impl, empty)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, posterRow)
                NodeUpdater.set(impl, setLocalMap, localMap4)
                InlineHelpers.setCompositeHash(hashCode4, impl, setCompositeKeyHash, impl)
                NodeUpdater.set(impl, setModifier, posterModifier)
                impl.startReplaceGroup(992403728)
                for (poster in 0 until 4) {
                    SurfaceKt.Surface_F_jzlyU(Sizes.height(Sizes.width(empty, 108.0f), 162.0f), cardShape, highColor, 0L, null,
                        0.0f, ComposableLambdas.remember(-1420125996, ShimmerBox(brush, 5, 0.toByte()), impl), impl, 1572870, 56)
                }
                impl.end(false)
                impl.end(true)
                impl.end(true)
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SkeletonRestart(changed, 17))
            }
        }

        /**
         * Returns null without a tmdbId or for a media type other than "movie" or "tv".
         * Lowercasing with Locale.ROOT keeps the device locale from changing the match.
         */
        @JvmStatic
        fun resolveMediaKind(link: MediaLink): MediaKind? {
            if (link.tmdbId == null) {
                return null
            }
            val mediaType = link.mediaType
            val lower: String?
            if (mediaType != null) {
                lower = mediaType.lowercase(Locale.ROOT)
            } else {
                lower = null
            }
            if (areEqual(lower, "movie")) {
                return MediaKind.Movie
            }
            if (areEqual(lower, "tv")) {
                return MediaKind.Tv
            }
            return null
        }

        @JvmStatic
        fun packInts(i: Int, i1: Int): Long {
            return (i1.toLong() and 0xffffffffL) or (i.toLong() shl 32)
        }

        /**
         * Builds a MediaLink from a saved item; itemId, tmdbId and year are rewritten by source,
         * the other fields are copied.
         */
        @JvmStatic
        fun toMediaLink(item: SavedItem): MediaLink {
            val provider = item.provider
            var externalId = item.externalId
            var itemId = item.itemId
            val source = item.source
            val fromWidget = StringUtils2.sameText(source, "widget", true)
            val fromTrakt = StringUtils2.sameText(source, "trakt", true)
            val tmdbId: Int?
            if (fromTrakt) {
                if (externalId != null) {
                    val prefixed: String?
                    if (StringUtils2.hasPrefix(externalId, "tmdb:", true)) {
                        prefixed = externalId
                    } else {
                        prefixed = null
                    }
                    if (prefixed != null) {
                        var parsed = StringUtils2.toIntOrNull(StringUtils.substringAfter(':', prefixed, prefixed))
                        if (parsed == null) {
                            parsed = StringUtils2.toIntOrNull(StringUtils.substringAfter(':', itemId, ""))
                        }
                        tmdbId = parsed
                    } else {
                        tmdbId = StringUtils2.toIntOrNull(StringUtils.substringAfter(':', itemId, ""))
                    }
                } else {
                    tmdbId = StringUtils2.toIntOrNull(StringUtils.substringAfter(':', itemId, ""))
                }
            } else {
                tmdbId = null
            }
            // For fromWidget a non-blank externalId replaces itemId, which is then wrapped as
            // "script:" + provider + ":" + the URL-encoded "link:" + id; provider "p" and id "abc"
            // give "script:p:link%3Aabc".
            if (fromWidget) {
                if (externalId != null) {
                    if (StringUtils.isBlank(externalId)) {
                        externalId = null
                    }
                    if (externalId != null) {
                        itemId = externalId
                    }
                }
                itemId = InlineHelpers.concatFour("script:", provider, ":",
                    URLEncoder.encode(StringHelpers.concat("link:", itemId), CharsetConstants.utf8.name()))
            } else if (fromTrakt && tmdbId != null) {
                // A resolved tmdbId becomes the item id as plain digits.
                itemId = tmdbId.toString()
            }
            // Only items from neither source keep a script provider.
            val scriptProvider = if (!fromWidget && !fromTrakt) provider else null
            val title = item.title
            val poster = item.poster
            var year = item.year
            // A year is kept only when it is exactly four digits.
            if (year != null) {
                val pattern = Pattern.compile("\\d{4}")
                if (!pattern.matcher(year).matches()) {
                    year = null
                }
            } else {
                year = null
            }
            val season = item.season
            val episode = item.episode
            val mediaType = item.mediaType
            val source1 = item.source
            val provider1 = item.provider
            // source, provider and externalId are passed as stored on the item, even when itemId
            // was rewritten from them.
            val externalId1 = item.externalId
            return MediaLink(itemId, scriptProvider, title, poster, year, season, episode, tmdbId, mediaType, source1,
                provider1, externalId1)
        }

        /**
         * Back-only handler: forward handling is disabled and its callbacks are remembered no-ops.
         * When defaults bit 4 is set, onBackCancel is replaced by a remembered no-op too.
         */
        @JvmStatic
        fun NavigationBackHandler(
            state: NavigationState,
            enabled: Boolean,
            onBackCancel: Action,
            onBackCompleted: Action,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1220469155)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.changedBoolean(enabled)) 32 else 16
            }
            val cancelDefault = defaults and 4
            var onCancelUsed: Action
            if (cancelDefault != 0) {
                dirty = dirty or 0x180
                onCancelUsed = onBackCancel
            } else if ((changed and 0x180) == 0) {
                onCancelUsed = onBackCancel
                dirty = dirty or if (impl.changedInstance(onBackCancel)) 256 else 128
            } else {
                onCancelUsed = onBackCancel
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (impl.changedInstance(onBackCompleted)) 2048 else 1024
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val empty = ComposerSentinel.EMPTY
                if (cancelDefault != 0) {
                    var o = impl.rememberedValue()
                    if (o === empty) {
                        o = NoOpAction(21)
                        impl.updateRememberedValue(o)
                    }
                    onCancelUsed = o as Action
                }
                var o = impl.rememberedValue()
                if (o === empty) {
                    o = NoOpAction(21)
                    impl.updateRememberedValue(o)
                }
                val onForwardCancel = o as Action
                var o1 = impl.rememberedValue()
                if (o1 === empty) {
                    o1 = NoOpAction(21)
                    impl.updateRememberedValue(o1)
                }
                val onForwardCompleted = o1 as Action
                // Shifting by 9 moves the enabled, onBackCancel and onBackCompleted slots three
                // slots up, onto backEnabled, onBackCancel and onBackCompleted of
                // NavigationEventHandler; 0xdb0 marks the three forward slots static.
                val shifted = dirty shl 9
                NavigationEventHandler(state, false, onForwardCancel, onForwardCompleted, enabled, onCancelUsed, onBackCompleted, impl,
                    dirty and 0xe or 0xdb0 or (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x380000))
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BackHandlerRestart(state, enabled, onCancelUsed, onBackCompleted, changed, defaults))
            }
        }

        /**
         * Trace counters exist from API 29; below that the call does nothing.
         */
        @JvmStatic
        fun traceCounter(l: Long, s: String) {
            if (Build.VERSION.SDK_INT >= 29) {
                TraceCompat.setCounter(l, s)
            }
        }

        /**
         * Registers callback with the dispatcher from the composition and keeps its settings
         * current. Fails when no dispatcher owner is provided.
         */
        @JvmStatic
        fun NavigationEventHandler(
            state: NavigationState,
            forwardEnabled: Boolean,
            onForwardCancel: Action,
            onForwardCompleted: Action,
            backEnabled: Boolean,
            onBackCancel: Action,
            onBackCompleted: Action,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(898330592)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.changedBoolean(forwardEnabled)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (impl.changedInstance(onForwardCancel)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (impl.changedInstance(onForwardCompleted)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (impl.changedBoolean(backEnabled)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (impl.changedInstance(onBackCancel)) 131072 else 65536
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or if (impl.changedInstance(onBackCompleted)) 1048576 else 524288
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
                val owner = DispatcherLocals.currentDispatcherOwner(impl)
                if (owner == null) {
                    Checks.fail("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner")
                    return
                }
                val navigationEventDispatcher = owner.navigationEventDispatcher
                val stateDirty = dirty and 0xe
                val stateChanged = stateDirty == 4
                var o = impl.rememberedValue()
                val empty = ComposerSentinel.EMPTY
                // The callback is created from the state's current info and kept until state
                // changes, so the registration below keeps referring to the same object.
                if (stateChanged || o === empty) {
                    o = EventCallback(state.infoState.value as NavigationInfo, InfoProvider(state, 16))
                    impl.updateRememberedValue(o)
                }
                val callback = o as EventCallback
                val handlerChanged = ((dirty and 0x380000) == 1048576) or (impl.changedInstance(callback) or ((dirty and 0x70) == 32) or
                        ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384) or
                        ((0x70000 and dirty) == 131072)) or (stateDirty == 4)
                var o1 = impl.rememberedValue()
                if (handlerChanged || o1 === empty) {
                    val effect = EventHandlerEffect(callback, forwardEnabled, onForwardCancel, onForwardCompleted, backEnabled,
                        onBackCancel, onBackCompleted, state)
                    impl.updateRememberedValue(effect)
                    o1 = effect
                }
                // SideEffect runs after every successful composition, pushing the latest flags and
                // callbacks into the existing callback without re-registering it.
                Effects.SideEffect(o1 as Action, impl)
                val registrationChanged = (stateDirty == 4) or impl.changedInstance(callback) or impl.changedInstance(navigationEventDispatcher)
                var o2 = impl.rememberedValue()
                if (registrationChanged || o2 === empty) {
                    o2 = DispatcherRegistration(state, callback, navigationEventDispatcher, 8)
                    impl.updateRememberedValue(o2)
                }
                // The effect restarts only when state changes; a registration block rebuilt for a
                // new callback or dispatcher is not run until then.
                Effects.DisposableEffect(state, o2 as (Any?) -> Any?, impl)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(NavigationHandlerRestart(state, forwardEnabled, onForwardCancel, onForwardCompleted, backEnabled,
                    onBackCancel, onBackCompleted, changed))
            }
        }

        /**
         * Writes entries in the format named by bs; output starts directly with the dex or section
         * count. An unknown version returns false with nothing written.
         */
        @JvmStatic
        fun writeProfile(stream: ByteArrayOutputStream, bs: ByteArray, entries: Array<DexProfileEntry>): Boolean {
            val countedVersion = MiscUtils.PROFILE_VERSION_COUNTED
            val pairedVersion = MiscUtils.PROFILE_VERSION_PAIRED
            val sectionedVersion = MiscUtils.PROFILE_VERSION_SECTIONED
            // Sectioned layout: a 4-byte section count, a 16-byte table entry per section (type
            // id, offset, stored size, uncompressed size), then the section bytes in table order.
            // The dex section is stored raw; the class and method sections are compressed.
            if (Arrays.equals(bs, sectionedVersion)) {
                val sections = ArrayList<ProfileSection>(3)
                val sectionBytes = ArrayList<ByteArray>(3)
                val dexSection = ByteArrayOutputStream().use { out ->
                    ByteReader.writeUInt16(out, entries.size)
                    // Starts at 2 for the dex count; each dex adds 14 fixed bytes (three 4-byte
                    // values and the 2-byte key length) plus the UTF-8 key length.
                    var expected = 2
                    for (entry in entries) {
                        ByteReader.writeUInt(out, entry.dexChecksum, 4)
                        ByteReader.writeUInt(out, entry.typeIdCount, 4)
                        ByteReader.writeUInt(out, entry.methodIdCount.toLong(), 4)
                        val key = resolveProfileKey(sectionedVersion, entry.apkName, entry.dexName)
                        expected += 14
                        val length = key.toByteArray(StandardCharsets.UTF_8).size
                        ByteReader.writeUInt16(out, length)
                        expected += length
                        out.write(key.toByteArray(StandardCharsets.UTF_8))
                    }
                    val bytes = out.toByteArray()
                    // Each section checks its byte count against a size computed separately, so an
                    // entry whose counts disagree with its contents throws instead of yielding a
                    // table with wrong offsets.
                    if (expected != bytes.size) {
                        throw IllegalStateException("Expected size " + expected + ", does not match actual size " + bytes.size)
                    }
                    ProfileSection(bytes, 1, false)
                }
                sections.add(dexSection)
                val classSection = ByteArrayOutputStream().use { out ->
                    var expected = 0
                    for (index in entries.indices) {
                        val entry = entries[index]
                        ByteReader.writeUInt16(out, index)
                        expected += 4
                        ByteReader.writeUInt16(out, entry.classIdCount)
                        // The size assumes classIds holds exactly classIdCount ids; if the two
                        // differ the size check below throws.
                        expected += entry.classIdCount * 2
                        // Class ids are written as deltas
                        var previous = 0
                        // Deltas are non-negative only when classIds is in ascending order.
                        for (classId in entry.classIds) {
                            ByteReader.writeUInt16(out, classId - previous)
                            previous = classId
                        }
                    }
                    val bytes = out.toByteArray()
                    if (expected != bytes.size) {
                        throw IllegalStateException("Expected size " + expected + ", does not match actual size " + bytes.size)
                    }
                    ProfileSection(bytes, 3, true)
                }
                sections.add(classSection)
                val methodSection = ByteArrayOutputStream().use { out ->
                    var expected = 0
                    for (index in entries.indices) {
                        val entry = entries[index]
                        val iterator = entry.methods.entries.iterator()
                        // The union of all method flags selects which bitmaps writeMethodFlags
                        // emits and is written ahead of them.
                        var flags = 0
                        while (iterator.hasNext()) {
                            flags = flags or iterator.next().value
                        }
                        val flagBytes = ByteArrayOutputStream().use { flagStream ->
                            writeMethodFlags(flagStream, flags, entry)
                            flagStream.toByteArray()
                        }
                        val hotBytes = ByteArrayOutputStream().use { hotStream ->
                            writeHotMethods(hotStream, entry)
                            hotStream.toByteArray()
                        }
                        ByteReader.writeUInt16(out, index)
                        // Record size after the 6-byte index and size fields: 2 bytes of flags
                        // plus the flag bitmaps and the hot method list.
                        val size = flagBytes.size + 2 + hotBytes.size
                        expected += 6
                        ByteReader.writeUInt(out, size.toLong(), 4)
                        ByteReader.writeUInt16(out, flags)
                        out.write(flagBytes)
                        out.write(hotBytes)
                        expected += size
                    }
                    val bytes = out.toByteArray()
                    if (expected != bytes.size) {
                        throw IllegalStateException("Expected size " + expected + ", does not match actual size " + bytes.size)
                    }
                    ProfileSection(bytes, 4, true)
                }
                sections.add(methodSection)
                // Section data begins after 12 bytes plus 16 per table entry; with the three
                // sections here the first starts at offset 60, and each later offset adds the
                // stored, possibly compressed, length.
                var offset = 12L + sections.size * 16
                ByteReader.writeUInt(stream, sections.size.toLong(), 4)
                for (index in 0 until sections.size) {
                    val section = sections[index]
                    val type = section.type
                    val data = section.data
                    val typeId: Long
                    // Section type values 1 to 5 are written as 0 to 4; any other value throws.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type != 5) {
                                        throw NullPointerException()
                                    }
                                    typeId = 4L
                                } else {
                                    typeId = 3L
                                }
                            } else {
                                typeId = 2L
                            }
                        } else {
                            typeId = 1L
                        }
                    } else {
                        typeId = 0L
                    }
                    ByteReader.writeUInt(stream, typeId, 4)
                    ByteReader.writeUInt(stream, offset, 4)
                    val length: Int
                    // Compressed sections record compressed size then uncompressed size; raw
                    // sections record 0 as the uncompressed size.
                    if (section.compressed) {
                        val uncompressedSize = data.size.toLong()
                        val compressed = ByteReader.compress(data)
                        sectionBytes.add(compressed)
                        ByteReader.writeUInt(stream, compressed.size.toLong(), 4)
                        ByteReader.writeUInt(stream, uncompressedSize, 4)
                        length = compressed.size
                    } else {
                        sectionBytes.add(data)
                        ByteReader.writeUInt(stream, data.size.toLong(), 4)
                        ByteReader.writeUInt(stream, 0L, 4)
                        length = data.size
                    }
                    offset += length.toLong()
                }
                // Section data follows the complete table, in the order the offsets were assigned.
                for (index in 0 until sectionBytes.size) {
                    stream.write(sectionBytes[index])
                }
            } else {
                val compressedVersion = MiscUtils.PROFILE_VERSION_COMPRESSED
                // Compressed layout: a 1-byte dex count, the uncompressed size, the compressed
                // size, then the compressed bytes of encodeDexData.
                if (Arrays.equals(bs, compressedVersion)) {
                    val data = encodeDexData(entries, compressedVersion)
                    ByteReader.writeUInt(stream, entries.size.toLong(), 1)
                    ByteReader.writeUInt(stream, data.size.toLong(), 4)
                    val compressed = ByteReader.compress(data)
                    ByteReader.writeUInt(stream, compressed.size.toLong(), 4)
                    stream.write(compressed)
                    return true
                }
                // Paired layout is uncompressed with absolute ids: per dex a key length, class
                // count, method byte size, checksum and key, then each method id followed by a
                // 2-byte 0, then the class ids.
                if (Arrays.equals(bs, pairedVersion)) {
                    ByteReader.writeUInt(stream, entries.size.toLong(), 1)
                    for (entry in entries) {
                        // Four bytes per method: its id and a 2-byte zero.
                        val methodBytes = entry.methods.size * 4
                        val key = resolveProfileKey(pairedVersion, entry.apkName, entry.dexName)
                        ByteReader.writeUInt16(stream, key.toByteArray(StandardCharsets.UTF_8).size)
                        ByteReader.writeUInt16(stream, entry.classIds.size)
                        ByteReader.writeUInt(stream, methodBytes.toLong(), 4)
                        ByteReader.writeUInt(stream, entry.dexChecksum, 4)
                        stream.write(key.toByteArray(StandardCharsets.UTF_8))
                        for (method in entry.methods.keys) {
                            ByteReader.writeUInt16(stream, method)
                            ByteReader.writeUInt16(stream, 0)
                        }
                        val classIds = entry.classIds
                        for (classId in classIds) {
                            ByteReader.writeUInt16(stream, classId)
                        }
                    }
                } else {
                    val interleavedVersion = MiscUtils.PROFILE_VERSION_INTERLEAVED
                    if (Arrays.equals(bs, interleavedVersion)) {
                        val data = encodeDexData(entries, interleavedVersion)
                        ByteReader.writeUInt(stream, entries.size.toLong(), 1)
                        ByteReader.writeUInt(stream, data.size.toLong(), 4)
                        val compressed = ByteReader.compress(data)
                        ByteReader.writeUInt(stream, compressed.size.toLong(), 4)
                        stream.write(compressed)
                        return true
                    }
                    // Counted layout: a 2-byte dex count; per dex key length, method count, class
                    // count, checksum and key, then method ids and class ids as absolute 2-byte
                    // values.
                    if (!Arrays.equals(bs, countedVersion)) {
                        return false
                    }
                    ByteReader.writeUInt16(stream, entries.size)
                    for (entry in entries) {
                        val apkName = entry.apkName
                        val methods = entry.methods
                        val key = resolveProfileKey(countedVersion, apkName, entry.dexName)
                        ByteReader.writeUInt16(stream, key.toByteArray(StandardCharsets.UTF_8).size)
                        ByteReader.writeUInt16(stream, methods.size)
                        ByteReader.writeUInt16(stream, entry.classIds.size)
                        ByteReader.writeUInt(stream, entry.dexChecksum, 4)
                        stream.write(key.toByteArray(StandardCharsets.UTF_8))
                        for (method in methods.keys) {
                            ByteReader.writeUInt16(stream, method)
                        }
                        val classIds = entry.classIds
                        for (classId in classIds) {
                            ByteReader.writeUInt16(stream, classId)
                        }
                    }
                }
            }
            return true
        }

        /**
         * Horizontal pager on LazyLayout. beyondViewportPageCount must not be negative. Fixed
         * values (false, 1, 0.0f) still go through the change checks so their slots stay filled.
         */
        @JvmStatic
        fun HorizontalPagerLayout(
            modifier: Modifier,
            state: PagerState,
            contentPadding: ContentPadding,
            flingBehavior: SnapFlingBehavior,
            userScrollEnabled: Boolean,
            overscroll: OverscrollEffect,
            beyondViewportPageCount: Int,
            pageSize: LayoutConfig,
            connection: NestedScrollConnection,
            key: (Any?) -> Any?,
            pageAlignment: PageAlignment,
            snapPosition: LayoutConfig,
            pageContent: ComposableLambda,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            val horizontalAlignment = LayoutConfig.centerAlignment
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-572816025)
            var dirty = if ((changed and 6) == 0) {
                changed or (if (impl.changed(modifier)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.changed(state)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (impl.changed(contentPadding)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (impl.changedBoolean(false)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (impl.changedInt(1)) 16384 else 8192
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or if (impl.changed(flingBehavior)) 131072 else 65536
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or if (impl.changedBoolean(userScrollEnabled)) 1048576 else 524288
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or if (impl.changed(overscroll)) 8388608 else 4194304
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or if (impl.changedInt(beyondViewportPageCount)) 67108864 else 33554432
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or if (impl.changedFloat(0.0f)) 536870912 else 268435456
            }
            var dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (impl.changed(pageSize)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or if (impl.changedInstance(connection)) 32 else 16
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or if (impl.changedInstance(key)) 256 else 128
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or if (impl.changed(horizontalAlignment)) 2048 else 1024
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or if (impl.changed(pageAlignment)) 16384 else 8192
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or if (impl.changed(snapPosition)) 131072 else 65536
            }
            val dirty2 = if ((changed1 and 0x180000) == 0) dirty1 or (if (impl.changedInstance(pageContent)) 1048576 else 524288) else dirty1
            if (impl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirty2) != 599186)) {
                if (beyondViewportPageCount < 0) {
                    Preconditions.requireFailed("beyondViewportPageCount should be greater than or equal to 0, you selected $beyondViewportPageCount")
                }
                val stateDirty = dirty and 0x70
                var o1 = impl.rememberedValue()
                val empty = ComposerSentinel.EMPTY
                if (stateDirty == 32 || o1 === empty) {
                    o1 = PageCountProvider(state, 0)
                    impl.updateRememberedValue(o1)
                }
                val pageCount = o1 as Action
                val shifted = dirty shr 3
                val shiftedState = shifted and 0xe
                val shiftedDirty1 = dirty2 shr 15
                val providerDirty = shiftedState or (shiftedDirty1 and 0x70) or (dirty2 and 0x380)
                // rememberUpdatedState lets the derived item provider read the newest pageContent
                // and key without being recreated when only those change.
                val latestContent = SnapshotStates.rememberUpdatedState(pageContent, impl)
                val latestKey = SnapshotStates.rememberUpdatedState(key, impl)
                val providerChanged = (((providerDirty and 0xe) xor 6) > 4 && impl.changed(state) || (providerDirty and 6) == 4) or
                        impl.changed(latestContent) or impl.changed(latestKey) or impl.changed(pageCount)
                var o2 = impl.rememberedValue()
                if (providerChanged || o2 === empty) {
                    val stateClass = StateObject::class.java
                    val policy = EqualityPolicy.DEFAULT
                    // The provider is derived state: it is recomputed when the snapshot state it
                    // reads changes, not on every pass.
                    val itemProvider = SnapshotStates.derivedStateOf(ItemProviderFactory(latestContent, latestKey, pageCount), policy)
                    val derived = SnapshotStates.derivedStateOf(ItemProviderDerivation(itemProvider, state, 16), policy)
                    o2 = StateValueReference(0, 1, stateClass, derived, "value", "getValue()Ljava/lang/Object;")
                    impl.updateRememberedValue(o2)
                }
                val itemProviderGetter = o2 as ItemProviderGetter
                var o3 = impl.rememberedValue()
                if (o3 === empty) {
                    o3 = Effects.createCompositionScope(impl)
                    impl.updateRememberedValue(o3)
                }
                val scope = o3 as CoroutineScope
                var o4 = impl.rememberedValue()
                if (stateDirty == 32 || o4 === empty) {
                    o4 = PageCountProvider(state, 1)
                    impl.updateRememberedValue(o4)
                }
                val pageCountForPolicy = o4 as Action
                val shifted9 = dirty shr 9
                val shifted15 = dirty2 shl 15
                // policyDirty gathers slots from dirty and dirty2 into one Int so each
                // measure-policy input is checked against its own slot.
                val policyDirty = (dirty and 0xfff0) or (shifted9 and 0x70000) or (shifted9 and 0x380000) or
                        ((dirty2 shl 21) and 0x1c00000) or (shifted15 and 0xe000000) or (shifted15 and 0x70000000)
                val policyChanged = ((((policyDirty and 0x70) xor 0x30) > 32 && impl.changed(state)) || (policyDirty and 0x30) == 32) or
                        ((((policyDirty and 0x380) xor 0x180) > 256 && impl.changed(contentPadding)) || (policyDirty and 0x180) == 256) or
                        ((((policyDirty and 0x1c00) xor 0xc00) > 2048 && impl.changedBoolean(false)) || (policyDirty and 0xc00) == 2048) or
                        ((((0xe000 and policyDirty) xor 0x6000) > 16384 && impl.changedInt(1)) || (policyDirty and 0x6000) == 16384) or
                        ((((policyDirty and 0xe000000) xor 0x6000000) > 67108864 && impl.changed(horizontalAlignment)) || (policyDirty and 0x6000000) == 67108864) or
                        ((((policyDirty and 0x70000000) xor 0x30000000) > 536870912 && impl.changed(pageAlignment)) || (policyDirty and 0x30000000) == 536870912) or
                        ((((policyDirty and 0x380000) xor 0x180000) > 1048576 && impl.changedFloat(0.0f)) || (policyDirty and 0x180000) == 1048576) or
                        ((((policyDirty and 0x1c00000) xor 0xc00000) > 8388608 && impl.changed(pageSize)) || (policyDirty and 0xc00000) == 8388608) or
                        ((((shiftedDirty1 and 0xe) xor 6) > 4 && impl.changed(snapPosition)) || (shiftedDirty1 and 6) == 4) or
                        impl.changed(pageCountForPolicy) or
                        ((((policyDirty and 0x70000) xor 0x30000) > 131072 && impl.changedInt(beyondViewportPageCount)) || (policyDirty and 0x30000) == 131072) or
                        impl.changed(scope)
                var o5 = impl.rememberedValue()
                if (policyChanged || o5 === empty) {
                    val policy = PagerMeasurePolicy(state, contentPadding, pageSize, itemProviderGetter, pageCountForPolicy,
                        pageAlignment, beyondViewportPageCount, snapPosition, scope)
                    impl.updateRememberedValue(policy)
                    o5 = policy
                }
                val measurePolicy = o5 as LazyMeasurePolicy
                val semanticChanged = (((shiftedState xor 6) > 4 && impl.changed(state)) || (shifted and 6) == 4) or impl.changedBoolean(false)
                var o6 = impl.rememberedValue()
                if (semanticChanged || o6 === empty) {
                    o6 = PagerSemanticState(state, false)
                    impl.updateRememberedValue(o6)
                }
                val semanticState = o6 as SemanticState
                val flingChanged = ((dirty and 0x70000) == 131072) || stateDirty == 32
                var o7 = impl.rememberedValue()
                if (flingChanged || o7 === empty) {
                    o7 = PagerFlingBehavior(flingBehavior, state)
                    impl.updateRememberedValue(o7)
                }
                val pagerFling = o7 as PagerFlingBehavior
                val bringIntoViewSpec = impl.consume(BringIntoViewLocals.localBringIntoViewSpec) as BringIntoViewSpec
                val layoutDirection = impl.consume(CompositionLocals.localLayoutDirection) as LayoutDirection
                val bringChanged = (stateDirty == 32) or impl.changed(bringIntoViewSpec) or impl.changedInt(layoutDirection.ordinal)
                var o8 = impl.rememberedValue()
                if (bringChanged || o8 === empty) {
                    o8 = PagerBringIntoView(state, bringIntoViewSpec, layoutDirection)
                    impl.updateRememberedValue(o8)
                }
                val bringIntoView = o8 as PagerBringIntoView
                val emptyModifier = EmptyModifier.INSTANCE
                val orientation = Orientation.Horizontal
                val beyondBoundsModifier: Modifier
                // Beyond-bounds handling applies only with user scrolling enabled; the other
                // branch opens its own replace group, so switching drops the remembered
                // PagerBeyondBounds.
                if (userScrollEnabled) {
                    impl.startReplaceGroup(-853734429)
                    val beyondDirty = shiftedState or ((dirty shr 21) and 0x70)
                    val beyondChanged = ((((beyondDirty and 0xe) xor 6) > 4 && impl.changed(state)) || (beyondDirty and 6) == 4) or
                            ((((beyondDirty and 0x70) xor 0x30) > 32 && impl.changedInt(beyondViewportPageCount)) || (beyondDirty and 0x30) == 32)
                    var o9 = impl.rememberedValue()
                    if (beyondChanged || o9 === empty) {
                        o9 = PagerBeyondBounds(state, beyondViewportPageCount)
                        impl.updateRememberedValue(o9)
                    }
                    beyondBoundsModifier = ComposeExtras.pagerBeyondBoundsModifier(o9 as PagerBeyondBounds, state.beyondBoundsInfo, false, orientation)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-853304645)
                    impl.end(false)
                    beyondBoundsModifier = emptyModifier
                }
                val semanticsModifier = ComposableLambdas.lazyLayoutSemantics(
                    modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                    itemProviderGetter, semanticState, orientation, userScrollEnabled, false
                )
                // Modifiers are applied in this order: semantics and, with scrolling allowed,
                // scroll actions, then beyond-bounds, scrollable, pointer input and nested scroll.
                PlatformHelpers.LazyLayout(itemProviderGetter,
                    UiExtras.nestedScroll(ModifierExtras.scrollable((if (userScrollEnabled) semanticsModifier.then(SemanticsModifiers.semantics(emptyModifier, false,
                        PagerSemanticsActions(false, state, scope, 4))) else semanticsModifier.then(emptyModifier)).then(beyondBoundsModifier),
                        state, orientation, overscroll, userScrollEnabled, false, pagerFling, state.interactionSource, bringIntoView)
                        .then(PointerInputs.pointerInput(emptyModifier, state, PagerGestureHandler(state, 3))), connection, null),
                    state.prefetchState, measurePolicy, impl, 0)
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(PagerRestart(modifier, state, contentPadding, flingBehavior, userScrollEnabled, overscroll,
                    beyondViewportPageCount, pageSize, connection, key, pageAlignment, snapPosition, pageContent, changed, changed1))
            }
        }

        /**
         * Fills EditorInfo from options: action, hint locales, input type, initial selection and
         * text, and stylus handwriting. An unknown imeAction or keyboardType fails before the
         * input type is set.
         */
        @JvmStatic
        fun applyImeOptions(info: EditorInfo, sequence: CharSequence, l: Long, options: ImeOptions) {
            val imeAction = options.imeAction
            val keyboardType = options.keyboardType
            val singleLine = options.singleLine
            val action: Int
            // imeAction 1 maps to 0 for multi-line fields and 6 otherwise; imeAction 7 also maps
            // to 6.
            if (imeAction == 1) {
                if (!singleLine) {
                    action = 0
                } else {
                    action = 6
                }
            } else if (imeAction == 0) {
                action = 1
            } else if (imeAction == 2) {
                action = 2
            } else if (imeAction == 6) {
                action = 5
            } else if (imeAction == 5) {
                action = 7
            } else if (imeAction == 3) {
                action = 3
            } else if (imeAction == 4) {
                action = 4
            } else {
                if (imeAction != 7) {
                    Checks.fail("invalid ImeAction")
                    return
                }
                action = 6
            }
            info.imeOptions = action
            val hintLocales = options.hintLocales
            // An empty locale list clears hintLocales rather than setting an empty LocaleList.
            if (areEqual(hintLocales, LocaleListValue.EMPTY)) {
                info.hintLocales = null
            } else {
                val list = ArrayList<Locale>(CollectionHelpers.collectionSizeOrDefault(hintLocales, 10))
                @Suppress("UNCHECKED_CAST")
                for (locale in hintLocales.items as List<LocaleValue>) {
                    list.add(locale.platformLocale)
                }
                val locales = list.toTypedArray()
                val locales1 = Arrays.copyOf(locales, locales.size)
                info.hintLocales = LocaleList(*locales1)
            }
            val inputType: Int
            if (keyboardType != 1) {
                if (keyboardType != 2) {
                    if (keyboardType == 3) {
                        inputType = 2
                    } else if (keyboardType == 4) {
                        inputType = 3
                    } else if (keyboardType == 5) {
                        inputType = 17
                    } else if (keyboardType == 6) {
                        inputType = 33
                    } else if (keyboardType == 7) {
                        inputType = 129
                    } else if (keyboardType == 8) {
                        inputType = 18
                    } else if (keyboardType == 9) {
                        inputType = 8194
                    } else if (keyboardType == 10) {
                        inputType = 145
                    } else if (keyboardType == 11) {
                        inputType = 113
                    } else if (keyboardType == 12) {
                        inputType = 97
                    } else if (keyboardType == 13) {
                        inputType = 49
                    } else if (keyboardType == 14) {
                        inputType = 65
                    } else if (keyboardType == 15) {
                        inputType = 81
                    } else if (keyboardType == 16) {
                        inputType = 177
                    } else if (keyboardType == 17) {
                        inputType = 193
                    } else if (keyboardType == 18) {
                        inputType = 4
                    } else if (keyboardType == 19) {
                        inputType = 20
                    } else if (keyboardType == 20) {
                        inputType = 36
                    } else if (keyboardType == 21) {
                        inputType = 4098
                    } else if (keyboardType == 22) {
                        inputType = 12290
                    } else if (keyboardType == 23) {
                        inputType = 8210
                    } else if (keyboardType == 24) {
                        inputType = 4114
                    } else {
                        if (keyboardType != 25) {
                            Checks.fail("Invalid Keyboard Type")
                            return
                        }
                        inputType = 12306
                    }
                } else {
                    // Keyboard type 2 keeps the text class but sets the high bit of imeOptions,
                    // IME_FLAG_FORCE_ASCII.
                    info.imeOptions = info.imeOptions or Int.MIN_VALUE
                    inputType = 1
                }
            } else {
                inputType = 1
            }
            info.inputType = inputType
            // Multi-line text fields get TYPE_TEXT_FLAG_MULTI_LINE (0x20000), and with imeAction 1
            // also IME_FLAG_NO_ENTER_ACTION (0x40000000).
            if (!singleLine && (inputType and 0xf) == 1) {
                info.inputType = 0x20000 or inputType
                if (options.imeAction == 1) {
                    info.imeOptions = info.imeOptions or 0x40000000
                }
            }
            val currentType = info.inputType
            // Capitalization and auto-correct apply only when the input class (low four bits) is
            // text; 0x1000, 0x2000 and 0x4000 are the character, word and sentence capitalization
            // flags.
            if ((currentType and 0xf) == 1) {
                val capitalization = options.capitalization
                if (capitalization == 1) {
                    info.inputType = currentType or 0x1000
                } else if (capitalization == 2) {
                    info.inputType = currentType or 0x2000
                } else if (capitalization == 3) {
                    info.inputType = currentType or 0x4000
                }
                if (options.autoCorrect) {
                    info.inputType = info.inputType or 0x8000
                }
                if (Build.VERSION.SDK_INT >= 37) {
                    info.inputType = info.inputType or 0x200000
                }
            }
            // The selection is packed with start in the high and end in the low 32 bits.
            info.initialSelStart = (l shr 32).toInt()
            info.initialSelEnd = (l and 0xffffffffL).toInt()
            PlatformHelpers.setInitialText(info, sequence)
            // 0x2000000 is IME_FLAG_NO_FULLSCREEN, set for every field.
            info.imeOptions = info.imeOptions or 0x2000000
            // Handwriting stays off for keyboard types 7, 8, 10, 23, 24 and 25, whose input types
            // above all carry a password variation.
            if (HandwritingSupport.handwritingSupported && keyboardType != 7 && keyboardType != 10 && keyboardType != 8 &&
                keyboardType != 23 && keyboardType != 24 && keyboardType != 25) {
                PlatformHelpers.setStylusHandwriting(info, true)
                // Previews are offered for four of the seven supported gestures.
                info.setSupportedHandwritingGestures(Lists.listOf(arrayOf(SelectGesture::class.java, DeleteGesture::class.java,
                    SelectRangeGesture::class.java, DeleteRangeGesture::class.java, JoinOrSplitGesture::class.java, InsertGesture::class.java,
                    RemoveSpaceGesture::class.java)))
                info.setSupportedHandwritingGesturePreviews(Sets.setOf(arrayOf(SelectGesture::class.java, DeleteGesture::class.java,
                    SelectRangeGesture::class.java, DeleteRangeGesture::class.java)))
                return
            }
            PlatformHelpers.setStylusHandwriting(info, false)
        }

        /**
         * Adds the head node of every child of the node's layout node, last child first.
         */
        @JvmStatic
        fun addChildNodes(vector: NodeVector, node: ModifierNode) {
            // Pushing the last child first lets popLast hand the children back in their original
            // order.
            val children = requireLayoutNode(node).childrenVector()
            var i = children.size - 1
            val content = children.content
            if (i < content.size) {
                while (i >= 0) {
                    vector.add((content[i] as TreeNode).nodeChain.head)
                    i--
                }
            }
        }

        /**
         * Writes one dex body in the order readProfileLines consumes it: hot method region, class
         * id deltas, then the flag bitmap.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeDexBody(stream: ByteArrayOutputStream, entry: DexProfileEntry) {
            writeHotMethods(stream, entry)
            val methodIdCount = entry.methodIdCount
            val classIds = entry.classIds
            var previous = 0
            for (classId in classIds) {
                ByteReader.writeUInt16(stream, classId - previous)
                previous = classId
            }
            // Two bits per method id: startup flag, then post-startup flag
            val bitmap = ByteArray((methodIdCount * 2 + 7 and 7.inv()) / 8)
            // With 10 method ids, method 3 with flag 4 sets bit 13, which is bit 5 of byte 1.
            for ((method, flags) in entry.methods.entries) {
                if ((flags and 2) != 0) {
                    bitmap[method / 8] = (bitmap[method / 8].toInt() or (1 shl method % 8)).toByte()
                }
                if ((flags and 4) != 0) {
                    val bit = method + methodIdCount
                    val index = bit / 8
                    val b = bitmap[index]
                    bitmap[index] = ((1 shl bit % 8) or b.toInt()).toByte()
                }
            }
            stream.write(bitmap)
        }

        /**
         * Returns null for a null or empty vector.
         */
        @JvmStatic
        fun popLast(vector: NodeVector?): ModifierNode? {
            if (vector != null) {
                var size = vector.size
                if (size != 0) {
                    size--
                    return vector.removeAt(size) as ModifierNode
                }
            }
            return null
        }

        /**
         * Writes the 16 fixed header bytes and the UTF-8 key in the order readProfileLines reads
         * them; encodeDexData counts this header as key length + 16.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeDexHeader(stream: ByteArrayOutputStream, entry: DexProfileEntry, s: String) {
            ByteReader.writeUInt16(stream, s.toByteArray(StandardCharsets.UTF_8).size)
            ByteReader.writeUInt16(stream, entry.classIdCount)
            ByteReader.writeUInt(stream, entry.methodRegionSize.toLong(), 4)
            ByteReader.writeUInt(stream, entry.dexChecksum, 4)
            ByteReader.writeUInt(stream, entry.methodIdCount.toLong(), 4)
            stream.write(s.toByteArray(StandardCharsets.UTF_8))
        }

        /**
         * Adding a throwable to itself is skipped, since Throwable.addSuppressed rejects it. An
         * unknown API level counts as 19 or newer; below 19 the reflective method is used when
         * present, otherwise nothing is recorded.
         */
        @JvmStatic
        fun addSuppressedCompat(e: Throwable, suppressed: Throwable) {
            if (e !== suppressed) {
                val apiVersion = ApiLevel.value
                if ((if (apiVersion != null && apiVersion < 19) 0 else 1) != 0) {
                    e.addSuppressed(suppressed)
                    return
                }
                val method = SuppressedCompat.addSuppressedMethod
                if (method != null) {
                    method.invoke(e, suppressed)
                }
            }
        }

        /**
         * Writes one bitmap of methodIdCount bits for each flag in flags except 1, in flag order,
         * packed into one byte array. flags = 6 with 10 method ids gives 20 bits, (20 + 7) & ~7 =
         * 24, so 3 bytes; method 4 with flag 4 sets bit 1 * 10 + 4 = 14.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeMethodFlags(stream: ByteArrayOutputStream, flags: Int, entry: DexProfileEntry) {
            val methodIdCount = entry.methodIdCount
            // One bitmap of method ids per flag other than the hot flag
            val bitmap = ByteArray((Integer.bitCount(flags and 1.inv()) * methodIdCount + 7 and 7.inv()) / 8)
            for ((method, methodFlags) in entry.methods.entries) {
                var flagIndex = 0
                var flag = 1
                // Only flags 1, 2 and 4 are considered; flagIndex counts only flags present in
                // flags, so a bitmap's position depends on which other flags are set.
                while (flag <= 4) {
                    if (flag != 1 && (flag and flags) != 0) {
                        if ((flag and methodFlags) == flag) {
                            val bit = flagIndex * methodIdCount + method
                            val index = bit / 8
                            val b = bitmap[index]
                            bitmap[index] = ((1 shl bit % 8) or b.toInt()).toByte()
                        }
                        flagIndex++
                    }
                    flag = flag shl 1
                }
            }
            stream.write(bitmap)
        }

        /**
         * Lists methods with flag 1 as id deltas, each followed by a 0 inline cache count, which
         * readProfileLines reads back as a method with no inline caches. Each listed method costs
         * 4 bytes, so methodRegionSize must be 4 times the hot method count for encodeDexData's
         * size check.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeHotMethods(stream: ByteArrayOutputStream, entry: DexProfileEntry) {
            var previous = 0
            for ((method, flags) in entry.methods.entries) {
                if ((flags and 1) == 0) {
                    continue
                }
                // Deltas are non-negative only when methods iterate in ascending id order, as the
                // TreeMap built in readProfileLines does.
                ByteReader.writeUInt16(stream, method - previous)
                ByteReader.writeUInt16(stream, 0)
                previous = method
            }
        }

        /**
         * A null f is never equal.
         */
        @JvmStatic
        fun floatEquals(f: Float?, f1: Float): Boolean {
            return f != null && f == f1
        }

        /**
         * Replaces the five XML special characters with entities, so a < b & "c" becomes a &lt; b
         * &amp; &quot;c&quot;.
         */
        @JvmStatic
        fun escapeXml(s: String): String {
            val length = s.length
            val builder = StringBuilder(length)
            for (i in 0 until s.length) {
                val charAt = s[i]
                if (charAt != '"') {
                    if (charAt != '<') {
                        if (charAt != '>') {
                            if (charAt != '&') {
                                if (charAt != '\'') {
                                    builder.append(charAt)
                                } else {
                                    builder.append("&apos;")
                                }
                            } else {
                                builder.append("&amp;")
                            }
                        } else {
                            builder.append("&gt;")
                        }
                    } else {
                        builder.append("&lt;")
                    }
                } else {
                    builder.append("&quot;")
                }
            }
            return builder.toString()
        }

        /**
         * Two nulls are equal; otherwise equals of o decides.
         */
        @JvmStatic
        fun areEqual(o: Any?, o1: Any?): Boolean {
            if (o == null) {
                return o1 == null
            }
            return o == o1
        }

        /**
         * Finds the layout modifier among the node and its delegates, if the node has the layout kind.
         */
        @JvmStatic
        fun findLayoutModifier(node: ModifierNode): LayoutModifier? {
            if ((node.kindSet and 2) != 0) {
                if (node is LayoutModifier) {
                    return node
                }
                // Descends only through delegating nodes that also have the layout kind; any other
                // delegate is passed over by moving to its child.
                if (node is DelegatingNode) {
                    var current: ModifierNode? = node.delegate
                    while (current != null) {
                        if (current is LayoutModifier) {
                            return current
                        }
                        if (current is DelegatingNode && (current.kindSet and 2) != 0) {
                            current = current.delegate
                            continue
                        }
                        current = current.child
                    }
                }
            }
            return null
        }

        /**
         * Returns the value at once when the future is done, unwrapping ExecutionException to its
         * cause. Otherwise it suspends: the listener resumes the continuation on the thread that
         * completes the future, and cancelling the coroutine cancels the future.
         */
        @JvmStatic
        fun awaitFuture(future: CompleterFuture, continuation: ContinuationRef): Any? {
            val delegate = future.delegate
            try {
                if (delegate.isDone) {
                    return AbstractResultFuture.valueOf(future)
                }
            } catch (e: ExecutionException) {
                val cause = e.cause!!
                throw cause
            }
            // Suspends through the public cancellable-coroutine API; the listener resumes it.
            val awaitBlock: suspend () -> Any? = { kotlinx.coroutines.suspendCancellableCoroutine<Any?> { impl ->
            delegate.addListener(ResumeOnComplete(future, impl), DirectExecutor.INSTANCE)
            impl.invokeOnCancellation(CancelFuture(future, 9))
            } }
            @Suppress("UNCHECKED_CAST")
            return awaitBlock.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
        }

        /**
         * Builds DIDL-Lite item metadata: s title, s1 UPnP class, s2 MIME type, s3 resource URL, l
         * duration in ms. All text is XML-escaped; the duration attribute appears only for l > 0,
         * e.g. 3723000 gives duration="1:02:03".
         */
        @JvmStatic
        fun buildDidlMetadata(s: String, s1: String?, s2: String?, s3: String, l: Long): String {
            val duration = if (l > 0L) BuilderHelpers.concat(" duration=\"", formatDuration(l), "\"") else ""
            val title = escapeXml(s)
            val upnpClass = if (s1 != null) escapeXml(s1) else null
            val mimeType = if (s2 != null) escapeXml(s2) else null
            val url = escapeXml(s3)
            val builder = InlineHelpers.startBuilder("<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"0\" parentID=\"-1\" restricted=\"1\"><dc:title>",
                title, "</dc:title><upnp:class>", upnpClass, "</upnp:class>")
            InlineHelpers.appendFour(builder, "", "<res protocolInfo=\"http-get:*:", mimeType,
                ":DLNA.ORG_OP=01;DLNA.ORG_FLAGS=01700000000000000000000000000000\"")
            return InlineHelpers.appendFourAndBuild(builder, duration, ">", url, "</res></item></DIDL-Lite>")
        }

        /**
         * Returns only -1, 0 or 1.
         */
        @JvmStatic
        fun compareInts(i: Int, i1: Int): Int {
            if (i < i1) {
                return -1
            }
            if (i == i1) {
                return 0
            }
            return 1
        }

        /**
         * Returns only -1, 0 or 1.
         */
        @JvmStatic
        fun compareLongs(l: Long, l1: Long): Int {
            if (l < l1) {
                return -1
            }
            if (l == l1) {
                return 0
            }
            return 1
        }

        /**
         * At least one callback is required; an empty call fails the requirement.
         */
        @JvmStatic
        fun combine(vararg callbacks: (Any?) -> Any?): CombinedCallback? {
            if (callbacks.size > 0) {
                return CombinedCallback(callbacks, 0)
            }
            Checks.failRequirement("Failed requirement.")
            return null
        }

        /**
         * Nulls sort before any value and equal each other.
         */
        @JvmStatic
        fun compareNullable(comparable: Comparable<Any>?, comparable1: Comparable<Any>?): Int {
            if (comparable == null) {
                if (comparable1 == null) {
                    return 0
                }
                return -1
            }
            if (comparable1 == null) {
                return 1
            }
            return comparable.compareTo(comparable1)
        }

        /**
         * Encodes all dex entries for the compressed or interleaved version. Expected size per dex
         * is key length + 16 header bytes, 2 per class id, methodRegionSize and the bitmap; a
         * 20-byte key, 3 classes, an 8-byte region and 10 method ids give 36 + 6 + 8 + 3 = 53. Any
         * other written size throws.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun encodeDexData(entries: Array<DexProfileEntry>, bs: ByteArray): ByteArray {
            var expected = 0
            for (entry in entries) {
                val headerSize = resolveProfileKey(bs, entry.apkName, entry.dexName).toByteArray(StandardCharsets.UTF_8).size + 16
                val bodySize = entry.classIdCount * 2 + headerSize + entry.methodRegionSize
                expected += (entry.methodIdCount * 2 + 7 and 7.inv()) / 8 + bodySize
            }
            val stream = ByteArrayOutputStream(expected)
            // The interleaved version writes each header followed by its body; otherwise all
            // headers come first, then all bodies in the same order.
            if (Arrays.equals(bs, MiscUtils.PROFILE_VERSION_INTERLEAVED)) {
                for (entry in entries) {
                    writeDexHeader(stream, entry, resolveProfileKey(bs, entry.apkName, entry.dexName))
                    writeDexBody(stream, entry)
                }
            } else {
                for (entry in entries) {
                    writeDexHeader(stream, entry, resolveProfileKey(bs, entry.apkName, entry.dexName))
                }
                for (entry in entries) {
                    writeDexBody(stream, entry)
                }
            }
            if (stream.size() != expected) {
                throw IllegalStateException("The bytes saved do not match expectation. actual=" + stream.size() + " expected=" + expected)
            }
            return stream.toByteArray()
        }

        /**
         * Deletes a file, or the contents of a directory; the directory itself is kept.
         */
        @JvmStatic
        fun deleteTree(file: File): Boolean {
            // A directory whose listing fails returns false without deleting anything. Every child
            // is tried even after one fails; the result is false if any child failed.
            if (file.isDirectory) {
                val files = file.listFiles() ?: return false
                var z = true
                for (child in files) {
                    if (deleteTree(child) && z) {
                        z = true
                    } else {
                        z = false
                    }
                }
                return z
            }
            file.delete()
            return true
        }

        /**
         * Returns the non-blank text of the first element with the given tag, ignoring namespace prefixes.
         */
        @JvmStatic
        fun extractTagText(s: String, s1: String): String? {
            // Flag 66 is CASE_INSENSITIVE | UNICODE_CASE; without DOTALL the text cannot span a
            // line break. The lazy group stops at the first closing tag, so <a:title
            // x="1">Hi</a:title> gives "Hi".
            val pattern = Pattern.compile("<(?:[\\w.-]+:)?" + s1 + "(?:\\s[^>]*)?>(.*?)</(?:[\\w.-]+:)?" + s1 + "\\s*>",
                66)
            val matcher: Matcher = pattern.matcher(s)
            val match = RegexMatches.find(matcher, 0, s)
            if (match != null) {
                val text = (match.groupValues() as GroupList).get(1) as String
                // Blank text counts as absent.
                if (!StringUtils.isBlank(text)) {
                    return text
                }
            }
            return null
        }
    }
}
