/*
 * Groups unrelated static helpers on one companion object. The largest part reads and writes
 * baseline profile data: readProfileVersion and readProfileMeta decompress a stream and hand it to
 * readProfileLines, readDexEntries or readDexEntriesV2, which fill DexProfileEntry records.
 * writeProfile serializes those records in one of several version layouts through encodeDexData,
 * writeDexHeader, writeDexBody, writeMethodFlags and writeHotMethods, with keys built by
 * resolveProfileKey. Method ids live in each entry's TreeMap with flag bits 1, 2 and 4, and class
 * ids are stored as deltas in the data but as absolute values in memory. The rest covers IME
 * setup, typeface synthesis, media link conversion, XML and DIDL text, packed number pairs and
 * comparison helpers.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font as FontRequest
import androidx.compose.ui.text.font.FontWeight
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import com.google.common.util.concurrent.ListenableFuture as CompleterFuture
import com.google.common.util.concurrent.Uninterruptibles
import kotlin.UninitializedPropertyAccessException as UninitializedPropertyError
import kotlin.coroutines.Continuation as ContinuationRef
import unnamed.SharedHelperValues as MiscUtils
import androidx.compose.ui.text.intl.Locale as LocaleValue
import androidx.compose.ui.text.intl.LocaleList as LocaleListValue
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

    abstract fun collectKeys(item: Any, set: Set<*>)

    abstract fun indexOfItem(item: Any): Int

    companion object {
        /**
         * Kotlin's == on two references: null-safe equals.
         */
        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean = first == second

        /**
         * Takes the last node off a node walk's stack, or null when there is no stack or it is empty
         * (Compose's own stack pop in its node walks).
         */
        @JvmStatic
        fun peekLastNode(stack: androidx.compose.runtime.collection.MutableVector<ModifierNode>?): ModifierNode? =
            if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

        /**
         * Pushes the head node of each child layout node of node's layout node, last child first, so the
         * walk pops them in order.
         */
        @JvmStatic
        fun collectAncestors(stack: androidx.compose.runtime.collection.MutableVector<ModifierNode>, node: ModifierNode) {
            ComposeInternalAccess.addLayoutNodeChildren(stack, node)
        }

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
            // StringBuilder.append(String?) writes the text "null" for a null part, so a null part
            // shows up literally in the result.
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
        val lock: Any

        // "pro\0"
        @JvmField
        val PROFILE_MAGIC: ByteArray

        // "prm\0"
        @JvmField
        val METADATA_MAGIC: ByteArray


        @JvmField
        val cxlessClientMinimal: Feature

        @JvmField
        val moduleFlagControl: Feature

        @JvmField
        val analyticsProtoEnumTranslation: Feature

        @JvmField
        val integerToIntegerMap: Feature

        /**
         * Holds all 14 features in index order. Only four of them are also exposed as their own
         * fields; the rest are reachable only through this array.
         */
        @JvmField
        val allFeatures: Array<Feature>

        /**
         * Every Feature is built with the same trailing arguments -1, 1L and true; only the name
         * differs.
         */
        init {
            lock = Any()
            PROFILE_MAGIC = byteArrayOf(112, 114, 111, 0)
            METADATA_MAGIC = byteArrayOf(112, 114, 109, 0)
            // The size 14 must match the slots filled below, because any slot left unset would
            // stay null behind the non-null cast at the end.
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
            // The unchecked cast holds only because every index from 0 to 13 is assigned above.
            @Suppress("UNCHECKED_CAST")
            allFeatures = features as Array<Feature>
        }

        /**
         * Formats a value in milliseconds as `H:MM:SS`.
         */
        @JvmStatic
        fun formatDuration(ms: Long): String {
            // Integer division drops leftover milliseconds and hours are not capped. For example,
            // 3723500 ms becomes 3723 s, which gives 1:02:03, and 90000000 ms gives 25:00:00.
            val totalSeconds = ms / 1000L
            val hours = totalSeconds / 3600L
            val minutes = (totalSeconds % 3600L) / 60L
            val seconds = totalSeconds % 60L

            return "%d:%02d:%02d".format(hours, minutes, seconds)
        }

        /**
         * Builds the key stored for a dex file from apk name s and dex name s1. The counted and
         * paired versions (bs) use ':' as the separator; every other version uses '!'. An empty
         * apk name only switches the separators already in the dex name. "classes.dex" maps to the
         * bare apk name. A plain dex name not ending in .apk is joined as apk name, separator, dex
         * name: "base.apk" and "classes2.dex" under the sectioned version give
         * "base.apk!classes2.dex". A name ending in .apk comes back unchanged.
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
            // With no apk name there is nothing to prefix, so existing separators are only
            // rewritten to this version's separator.
            if (s.length <= 0) {
                if ("!" == separator) {
                    return s1.replace(":", "!")
                }

                if (":" == separator) {
                    return s1.replace("!", ":")
                }
            } else {
                if (s1 == "classes.dex") {
                    return s
                }
                // A key that already carries a separator only gets its separator normalized
                if (!s1.contains("!") && !s1.contains(":")) {
                    if (!s1.endsWith(".apk")) {
                        return StringHelpers.appendAndBuild(
                            StringBuilder(s),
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
            // Reached only for a dex name ending in .apk together with a non-empty apk name; that
            // name is returned unchanged.
            return s1
        }

        /**
         * Looks up a registered key template by name. The registry map is wrapped as an
         * unmodifiable view while holding the lock on KeyTemplateRegistry's class. An unknown
         * name, or a null value, raises GeneralSecurityException with the name in the message.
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
         * Wraps the resolver in a ListenableFuture through CallbackToFutureAdapter.getFuture,
         * which hands the resolver a completer right away. The future finishes when that completer
         * is set, failed or cancelled.
         */
        @JvmStatic
        fun runTask(resolver: Resolver<Any?>): CompleterFuture<Any?> {
            return CallbackToFutureAdapter.getFuture(resolver)
        }


        /**
         * Returns the largest of start and every element, and an empty array yields start.
         * Math.max returns NaN when either side is NaN, so a single NaN element makes the result
         * NaN. Example: start 0f over [1.5f, -3f, 2f] gives 2f.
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
         * Keeps the same running maximum for ints. With no varargs the result is start:
         * maxOfInts(4) is 4, and maxOfInts(4, 9, 1) is 9.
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
         * Returns the largest of three values by their own compareTo, evaluated as maxOf2(nq,
         * maxOf2(nq2, nq3)). On ties the earlier argument wins, because maxOf2 keeps its first
         * argument when compareTo returns 0.
         */
        @JvmStatic
        fun maxOf3(nq: FloatUtils, nq2: FloatUtils, nq3: FloatUtils): Comparable<*> {
            return maxOf2(nq, maxOf2(nq2, nq3))
        }

        /**
         * Returns nq unless it compares below comparable. The unchecked casts only let compareTo
         * be called; they do not check that the two values are comparable with each other.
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
            // Blank input and the literal NOT_IMPLEMENTED, in any letter case, both give -1 before
            // any splitting.
            if (str.length != 0 && !str.equals("NOT_IMPLEMENTED", true)) {
                @Suppress("UNCHECKED_CAST")
                val list = StringUtils.split(str, arrayOf(":"), 0, 6) as List<String>
                // Fewer than three colon-separated parts fail, and parts beyond the third are
                // ignored. Hours and minutes must be whole numbers, while seconds may be
                // fractional.
                if (list.size >= 3) {
                    val firstLongOrNull = list[0].toLongOrNull()
                    if (firstLongOrNull != null) {
                        val secondLongOrNull = list[1].toLongOrNull()
                        if (secondLongOrNull != null) {
                            val aDouble = DoubleParsingKt.toDoubleOrNull(list[2])
                            if (aDouble != null) {
                                // Example: "1:02:03.5" gives (2 × 60 + 1 × 3600 + 3.5) × 1000 =
                                // 3723500 before rounding through MiscUtils.roundDoubleToLong.
                                val decimalMillis = ((secondLongOrNull * 60L + firstLongOrNull * 3600L).toDouble()
                                        + aDouble) * 1000.0
                                return MiscUtils.roundDoubleToLong(decimalMillis)
                            }
                        }
                    }
                }
            }
            // Every failed check falls through to -1, whether the text was blank, marked, too
            // short or not numeric.
            return -1L
        }

        /**
         * Adds a packed integer pair to a packed float pair.
         */
        @JvmStatic
        fun addFloatPairs(l: Long, l1: Long): Long {
            // The high 32 bits of l are float bits, while those of l1 are a signed int, so the int
            // is converted to float before adding. Example: x of 1.5f plus int 2 gives 3.5f.
            val x = java.lang.Float.intBitsToFloat((l shr 32).toInt()) + (l1 shr 32).toInt()
            // The low halves are combined the same way; masking with 0xffffffff keeps only the
            // lower 32 bits before toInt.
            val y = java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt()) + (l1 and 0xffffffffL).toInt()
            // The y bits are masked so that a float with its sign bit set does not sign-extend
            // into the x half.
            return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
        }

        /**
         * Reads i 2-byte deltas through ByteReader.readLe and turns them into absolute ids with a
         * running sum, so deltas 5, 2, 3 give [5, 7, 10]. An i of 0 returns an empty array without
         * reading anything.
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
         * Reads the metadata stream that follows a profile, where bs is the metadata version and
         * bs1 the profile version it goes with. The word-count version stores a 2-byte dex count
         * and the byte-count version a 1-byte one. Both then hold two sizes and the compressed
         * bytes, which ByteReader.readCompressedBytes inflates. readDexEntriesV2 or readDexEntries
         * then parses the result, filling the given entries in place. Unknown versions, and
         * byte-count metadata paired with the sectioned profile version, are reported through
         * Checks.fail and give null.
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
                    // The compressed size i2 is passed first and the uncompressed size second, the
                    // reverse of the order in which the two were read.
                    val bs4 = ByteReader.readCompressedBytes(stream, i2, likeUnsigned.toInt())
                    // The decompressed block must be the last thing in the file; a further byte
                    // above zero fails instead of being ignored.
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
         * Fills class ids for the dex files listed in byte-count metadata. An empty stream returns
         * an empty array, and the dex count must equal entries.size. All name headers come first,
         * then the class-id blocks in the same order. Each name must equal the dexName of the
         * entry at the same index, so metadata listing the same dex files in another order is
         * rejected. The given entries are changed in place and returned.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readDexEntries(
            stream: ByteArrayInputStream,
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
            val strArr = arrayOfNulls<String>(i)
            val iArr2 = IntArray(i)
            for (i2 in 0 until i) {
                // The name length is read before the class count but used after it, because the
                // name bytes follow both fields.
                val i4 = ByteReader.readLe(stream, 2).toInt()
                iArr2[i2] = ByteReader.readLe(stream, 2).toInt()
                strArr[i2] = (String(
                    ByteReader.readBytes(
                        stream,
                        i4
                    ), StandardCharsets.UTF_8
                ))
            }
            for (i5 in 0 until i) {
                val entry = entries[i5]
                if (entry.dexName != strArr[i5]) {
                    Checks.fail("Order of dexfiles in metadata did not match baseline")
                    return null
                }
                entry.classIdCount = iArr2[i5]
                // classIdCount must be set before readDexOffsets runs, since it gives the number
                // of deltas to consume.
                entry.classIds = readDexOffsets(stream, entry.classIdCount)
            }
            return entries
        }

        /**
         * Parses word-count metadata, one record per dex. Each record holds a 2-byte field that is
         * read but not kept, the key length and key, a 4-byte typeIdCount, a 2-byte class count
         * and that many class-id deltas. Records are matched to entries by the dex name after the
         * key's separator, not by position. typeIdCount is always stored. Class ids replace the
         * entry's own only when the profile version bs is the counted version, but the deltas are
         * read either way so the stream stays aligned.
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
                // Read only to move the stream past this field.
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
                    // The first '!' wins, and ':' is tried only when there is no '!'. A separator
                    // at index 0 leaves the key whole. Example: "base.apk!classes2.dex" matches
                    // the dexName "classes2.dex".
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
                // A key that names no known dex file stops the whole parse, and entries matched
                // earlier stay updated.
                if (entry == null) {
                    Checks.fail("Missing profile key: $s")
                    return null
                }
                entry.typeIdCount = likeUnsigned

                val mArr = readDexOffsets(stream, i5)
                if (Arrays.equals(bs, MiscUtils.PROFILE_VERSION_COUNTED)) {
                    entry.classIdCount = i5
                    entry.classIds = mArr
                }
                i2++
            }
        }

        /**
         * Accepts only the compressed version. After inflating its block, readProfileLines parses
         * it and passes s into every entry it builds. writeProfile's compressed branch writes the
         * same framing. Any other version, or bytes after the block, is reported through
         * Checks.fail and gives null.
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
         * Parses a decompressed profile in two passes. The first pass reads i headers in the order
         * writeDexHeader writes them: key length, class count, method region size, checksum,
         * method id count, then key bytes. The second pass reads, for each entry, its method
         * region, its class-id deltas and its flag bitmap. Hot methods enter the entry's TreeMap
         * with flag 1, and the bitmap adds flags 2 and 4. An empty stream gives an empty array,
         * and overrunning a method region gives null.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readProfileLines(
            stream: ByteArrayInputStream,
            s: String,
            i: Int,
        ): Array<DexProfileEntry>? {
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
                val i5 = ByteReader.readLe(stream, 2).toInt()
                i4 = ByteReader.readLe(stream, 2).toInt()
                val likeUnsigned = ByteReader.readLe(stream, 4)
                val i6 = likeUnsigned.toInt()
                val likeUnsigned2 = ByteReader.readLe(stream, 4)
                val likeUnsigned3 = ByteReader.readLe(stream, 4)

                // Each entry starts with a zero-filled classIds array of classIdCount slots and an
                // empty method map; the second pass replaces the array and fills the map.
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
                // available is the byte count that should remain once this entry's method region
                // is consumed; the loop below reads until the stream shrinks to it.
                val available = stream.available() - entry.methodRegionSize
                val i8 = entry.methodIdCount
                val treeMap = entry.methods
                var i9 = 0
                while (stream.available() > available) {
                    // Method ids arrive as deltas from the previous hot method, so ids 4 and 9 are
                    // stored as 4 and 5.
                    i9 += ByteReader.readLe(stream, 2).toInt()
                    treeMap[i9] = 1
                    // A 2-byte count of follow-up records for this method. Each record is a 2-byte
                    // value and a 1-byte count; only counts other than 6 and 7 are followed by
                    // that many groups of one byte plus a counted list of 2-byte values. All of
                    // these are skipped, and only the method id is kept.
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
                // Ending past the region boundary means the size field and the records disagree,
                // so the entry is rejected rather than letting the next entry be misread.
                if (stream.available() != available) {
                    Checks.fail("Read too much data during profile line parse")
                    return null
                }
                entry.classIds = readDexOffsets(stream, entry.classIdCount)
                // The bitmap holds 2 × methodIdCount bits rounded up to whole bytes: 10 method ids
                // need 20 bits, rounded to 24, so 3 bytes. BitSet.valueOf numbers bits from the
                // lowest bit of the first byte, which matches writeDexBody's 1 shl (bit % 8).
                val bits = BitSet.valueOf(ByteReader.readBytes(stream, (i8 * 2 + 7 and 7.inv()) / 8))
                for (i16 in 0 until i8) {
                    // Bit m sets flag 2, and bit m + methodIdCount sets flag 4. Example: with 10
                    // ids, bits 3 and 13 give method 3 flags 6, OR-ed onto any hot flag 1 already
                    // stored.
                    var i17 = if (bits.get(i16)) 2 else 0
                    if (bits.get(i16 + i8)) {
                        i17 = i17 or 4
                    }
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
         * Rounds both packed floats to the nearest int with Math.round, which rounds halves up,
         * and packs them the same way packInts does. Example: (1.5f, -2.6f) becomes (2, -3).
         */
        @JvmStatic
        fun roundPacked(l: Long): Long {
            val iArr = IntArray(2)
            iArr[0] = Math.round(java.lang.Float.intBitsToFloat((l shr 32).toInt()))
            iArr[1] = Math.round(java.lang.Float.intBitsToFloat(l.toInt()))
            // The low int is masked so that a negative y does not fill the upper half with sign
            // bits.
            return (iArr[1].toLong() and 0xffffffffL) or (iArr[0].toLong() shl 32)
        }

        /**
         * Drops the stack frames up to and including the last one of the given class.
         */
        @JvmStatic
        fun trimStackTrace(e: RuntimeException, s: String) {
            val stackTrace = e.stackTrace
            // -1 means no frame matched; the copy then starts at index 0 and keeps every frame.
            // Only the last match counts, so every frame above it is dropped as well.
            var i = -1
            for (i2 in stackTrace.indices) {
                if (s == stackTrace[i2].className) {
                    i = i2
                }
            }
            e.stackTrace = Arrays.copyOfRange(stackTrace, i + 1, stackTrace.size)
        }

        /**
         * Renders the full printStackTrace output, including causes and suppressed exceptions,
         * into a string. The flush makes sure everything written reaches the StringWriter before
         * it is read.
         */
        @JvmStatic
        fun stackTraceToString(e: Throwable): String {
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            e.printStackTrace(printWriter)
            printWriter.flush()
            return stringWriter.toString()
        }


        /**
         * Applies fake bold and italic to a platform typeface when the font itself can't provide them.
         */
        @JvmStatic
        fun synthesizeTypeface(synthesis: Int, typeface: Any, font: FontRequest, weight: FontWeight, style: Int): Any {
            if (typeface !is Typeface) {
                return typeface
            }
            var styleFlags = 0
            val synthesizeWeight: Boolean
            // Bit 1 of synthesis allows weight synthesis and bit 2 allows style synthesis. Weight
            // is faked only when the request is at least W600 and the font is lighter than 600. A
            // W400 font asked for W700 qualifies; a W400 font asked for W500 gets nothing.
            if ((synthesis and 1) != 0 && !areEqual(font.weight, weight)) {
                val threshold = FontWeight.W600
                synthesizeWeight = weight.compareTo(threshold) >= 0 && compareInts(font.weight.weight, threshold.weight) < 0
            } else {
                synthesizeWeight = false
            }
            // Any non-zero style counts here, but only style 1 actually makes the result italic
            // below.
            val synthesizeStyle = (synthesis and 2) != 0 && style != 0
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            // Before API 28, Typeface.create takes only the style constants 1 (bold), 2 (italic)
            // and 3 (both), so a faked weight can only be plain bold.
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
            // From API 28 the exact weight is passed, so a W800 request yields weight 800 rather
            // than generic bold. Without weight synthesis the font's own weight is kept.
            val targetWeight = if (synthesizeWeight) weight.weight else font.weight.weight
            if (synthesizeStyle) {
                if (style == 1) {
                    styleFlags = 1
                }
            }
            return Typeface.create(typeface, targetWeight, styleFlags != 0)
        }


        /**
         * Always throws UnsupportedOperationException with a fixed message and never returns.
         */
        @JvmStatic
        fun throwReifiedCall() {
            throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.")
        }


        /**
         * Throws the lateinit error for property s after passing it through trimStackTrace. That
         * drops every frame up to the last one whose class name is SharedHelpers' own.
         */
        @JvmStatic
        fun throwUninitialized(s: String) {
            val message = StringHelpers.concat("lateinit property ", s, " has not been initialized")
            val error = UninitializedPropertyError(message)
            trimStackTrace(error, SharedHelpers::class.java.name)
            throw error
        }


        /**
         * Classifies a link as movie or TV only when it has a TMDB id. The media type is
         * lower-cased with Locale.ROOT before comparing, so "Movie" and "TV" match, while "series"
         * or a null type gives null.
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

        /**
         * Packs i into the high 32 bits and i1 into the low 32. The mask stops a negative i1 from
         * sign-extending: packInts(1, -1) is 0x00000001FFFFFFFF. applyImeOptions unpacks its
         * selection from the same layout.
         */
        @JvmStatic
        fun packInts(i: Int, i1: Int): Long {
            return (i1.toLong() and 0xffffffffL) or (i.toLong() shl 32)
        }

        /**
         * Converts a saved item into a MediaLink, rewriting its id by source, compared ignoring
         * case. For "trakt", a TMDB id comes from an externalId starting with "tmdb:", or else
         * from the part of itemId after ':', and it becomes the new itemId when found. For
         * "widget", a non-blank externalId replaces itemId, which is then turned into a script id.
         * Only other sources keep a script provider. The original source, provider and externalId
         * are passed through unchanged.
         */
        @JvmStatic
        fun toMediaLink(item: SavedItem): MediaLink {
            val provider = item.provider
            var externalId = item.externalId
            var itemId = item.itemId
            val source = item.source
            val fromWidget = source.equals("widget", true)
            val fromTrakt = source.equals("trakt", true)
            val tmdbId: Int?
            if (fromTrakt) {
                if (externalId != null) {
                    val prefixed: String?
                    if (externalId.startsWith("tmdb:", true)) {
                        prefixed = externalId
                    } else {
                        prefixed = null
                    }
                    if (prefixed != null) {
                        // Example: externalId "tmdb:603" gives 603, while "tmdb:abc" fails to
                        // parse and falls back to itemId.
                        var parsed = StringUtils.substringAfter(':', prefixed, prefixed).toIntOrNull()
                        if (parsed == null) {
                            parsed = StringUtils.substringAfter(':', itemId, "").toIntOrNull()
                        }
                        tmdbId = parsed
                    } else {
                        tmdbId = StringUtils.substringAfter(':', itemId, "").toIntOrNull()
                    }
                } else {
                    tmdbId = StringUtils.substringAfter(':', itemId, "").toIntOrNull()
                }
            } else {
                tmdbId = null
            }
            if (fromWidget) {
                if (externalId != null) {
                    if (StringUtils.isBlank(externalId)) {
                        externalId = null
                    }
                    if (externalId != null) {
                        itemId = externalId
                    }
                }
                // Example: provider "p" and id "x y" give "script:p:link%3Ax+y", because
                // URLEncoder encodes ':' as %3A and a space as '+'.
                itemId = InlineHelpers.concatFour("script:", provider, ":",
                    URLEncoder.encode(StringHelpers.concat("link:", itemId), StandardCharsets.UTF_8.name()))
            } else if (fromTrakt && tmdbId != null) {
                itemId = tmdbId.toString()
            }
            val scriptProvider = if (!fromWidget && !fromTrakt) provider else null
            val title = item.title
            val poster = item.poster
            var year = item.year
            // year survives only as exactly four digits: "2021" stays, while "2021-05" or "21"
            // becomes null.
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
            val externalId1 = item.externalId
            return MediaLink(itemId, scriptProvider, title, poster, year, season, episode, tmdbId, mediaType, source1,
                provider1, externalId1)
        }


        /**
         * Passes l and s to TraceCompat.setCounter on API 29 and above; on older releases the call
         * does nothing.
         */
        @JvmStatic
        fun traceCounter(l: Long, s: String) {
            if (Build.VERSION.SDK_INT >= 29) {
                TraceCompat.setCounter(l, s)
            }
        }


        /**
         * Writes entries to stream in the layout of profile version bs, and returns false only for
         * a version it does not know. The sectioned version builds three in-memory sections,
         * checks each against a size computed alongside it, then writes a table of types, offsets
         * and sizes ahead of the section bytes. The compressed and interleaved versions write a
         * dex count, two sizes and the compressed encodeDexData output. The paired and counted
         * versions write uncompressed records with absolute class ids.
         */
        @JvmStatic
        fun writeProfile(stream: ByteArrayOutputStream, bs: ByteArray, entries: Array<DexProfileEntry>): Boolean {
            val countedVersion = MiscUtils.PROFILE_VERSION_COUNTED
            val pairedVersion = MiscUtils.PROFILE_VERSION_PAIRED
            val sectionedVersion = MiscUtils.PROFILE_VERSION_SECTIONED
            if (Arrays.equals(bs, sectionedVersion)) {
                val sections = ArrayList<ProfileSection>(3)
                val sectionBytes = ArrayList<ByteArray>(3)
                // Dex section: a 2-byte count, then per entry the checksum, typeIdCount and
                // methodIdCount (4 bytes each), a 2-byte key length and the key, so 14 bytes plus
                // the key per entry. Example: two entries with 11-byte keys give 2 + 2 × 25 = 52.
                val dexSection = ByteArrayOutputStream().use { out ->
                    ByteReader.writeUInt16(out, entries.size)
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
                    if (expected != bytes.size) {
                        throw IllegalStateException("Expected size " + expected + ", does not match actual size " + bytes.size)
                    }
                    ProfileSection(bytes, 1, false)
                }
                sections.add(dexSection)
                // Class section: per entry its index and class count (4 bytes), then delta-coded
                // class ids. expected uses classIdCount while the loop writes classIds.size
                // values, so the two must agree or the size check throws.
                val classSection = ByteArrayOutputStream().use { out ->
                    var expected = 0
                    for (index in entries.indices) {
                        val entry = entries[index]
                        ByteReader.writeUInt16(out, index)
                        expected += 4
                        ByteReader.writeUInt16(out, entry.classIdCount)
                        expected += entry.classIdCount * 2
                        // Class ids are written as deltas
                        var previous = 0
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
                // Method section: per entry a 2-byte index and a 4-byte size, then the OR of all
                // its method flags, the per-flag bitmaps from writeMethodFlags and the hot method
                // list from writeHotMethods. size counts the 2 flag bytes plus both blocks.
                val methodSection = ByteArrayOutputStream().use { out ->
                    var expected = 0
                    for (index in entries.indices) {
                        val entry = entries[index]
                        val iterator = entry.methods.entries.iterator()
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
                        // Both blocks were built in their own buffers first because their combined
                        // size has to be written ahead of them.
                        ByteReader.writeUInt16(out, index)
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
                // Section data begins right after the table: 12 bytes plus 16 for each row of four
                // 4-byte fields. With three sections the first one starts at offset 60, and the
                // 4-byte count written next is part of the 12.
                var offset = 12L + sections.size * 16
                ByteReader.writeUInt(stream, sections.size.toLong(), 4)
                for (index in 0 until sections.size) {
                    val section = sections[index]
                    val type = section.type
                    val data = section.data
                    val typeId: Long
                    // Section types 1 to 5 are written as 0 to 4, and any other type throws. The
                    // sections built here use types 1, 3 and 4, written as 0, 2 and 3.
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
                    // Compressed sections record the compressed size, then the uncompressed size.
                    // Uncompressed ones record their size and 0. Each offset advances by the bytes
                    // actually stored.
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
                // Section bodies follow the whole table, in the same order in which their offsets
                // were assigned.
                for (index in 0 until sectionBytes.size) {
                    stream.write(sectionBytes[index])
                }
            } else {
                val compressedVersion = MiscUtils.PROFILE_VERSION_COMPRESSED
                if (Arrays.equals(bs, compressedVersion)) {
                    // The compressed and interleaved versions share this framing: a 1-byte dex
                    // count, the raw size of encodeDexData's output, then the compressed size and
                    // bytes. readProfileVersion reads the compressed one back in the same order.
                    val data = encodeDexData(entries, compressedVersion)
                    ByteReader.writeUInt(stream, entries.size.toLong(), 1)
                    ByteReader.writeUInt(stream, data.size.toLong(), 4)
                    val compressed = ByteReader.compress(data)
                    ByteReader.writeUInt(stream, compressed.size.toLong(), 4)
                    stream.write(compressed)
                    return true
                }
                if (Arrays.equals(bs, pairedVersion)) {
                    // Paired layout: per entry the key length, class count, method block size (4
                    // bytes per method), checksum and key, then each method id followed by a
                    // 2-byte zero, then absolute class ids.
                    ByteReader.writeUInt(stream, entries.size.toLong(), 1)
                    for (entry in entries) {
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
                    // Counted is the last known version; anything else returns false with nothing
                    // written to the stream.
                    if (!Arrays.equals(bs, countedVersion)) {
                        return false
                    }
                    // Counted layout: a 2-byte dex count, then per entry the key length, method
                    // count, class count, checksum and key, then bare method ids and absolute
                    // class ids.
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
         * Fills an EditorInfo from the options. The action code becomes imeOptions and the hint
         * locales become a platform LocaleList. The keyboard type becomes an InputType value, with
         * multi-line, capitalization and auto-correct flags added for text types. The packed value
         * l sets the initial selection, and stylus handwriting is switched on except for certain
         * keyboard codes. An unknown action code returns before anything is set; an unknown
         * keyboard code returns after the action and locales are already set.
         */
        @JvmStatic
        fun applyImeOptions(info: EditorInfo, sequence: CharSequence, l: Long, options: ImeOptions) {
            val imeAction = options.imeAction
            val keyboardType = options.keyboardType
            val singleLine = options.singleLine
            val action: Int
            // Action code 1 depends on singleLine: 6 (IME_ACTION_DONE) for single-line fields, 0
            // (IME_ACTION_UNSPECIFIED) otherwise. The other codes from 0 to 7 map to fixed
            // EditorInfo action values.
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
            // An empty list clears hintLocales rather than setting an empty LocaleList.
            if (areEqual(hintLocales, LocaleListValue.Empty)) {
                info.hintLocales = null
            } else {
                val list = ArrayList<Locale>(CollectionHelpers.collectionSizeOrDefault(hintLocales, 10))
                @Suppress("UNCHECKED_CAST")
                for (locale in hintLocales.localeList as List<LocaleValue>) {
                    list.add(locale.platformLocale)
                }
                val locales = list.toTypedArray()
                val locales1 = Arrays.copyOf(locales, locales.size)
                info.hintLocales = LocaleList(*locales1)
            }
            val inputType: Int
            // Keyboard codes 1 and 2 both give plain text (TYPE_CLASS_TEXT, 1), and code 2 also
            // sets Int.MIN_VALUE, which is IME_FLAG_FORCE_ASCII. Other codes map to fixed
            // InputType values: 3 gives 2 (TYPE_CLASS_NUMBER), and 7 gives 129, text with the
            // password variation.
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
                    info.imeOptions = info.imeOptions or Int.MIN_VALUE
                    inputType = 1
                }
            } else {
                inputType = 1
            }
            info.inputType = inputType
            // The test on the low 4 bits, the input class, lets only text-class types through: 17,
            // text with the URI variation, qualifies, while 2, number, does not. Multi-line ones
            // get the 0x20000 multi-line flag, and with action code 1 also
            // IME_FLAG_NO_ENTER_ACTION (0x40000000).
            if (!singleLine && (inputType and 0xf) == 1) {
                info.inputType = 0x20000 or inputType
                if (options.imeAction == 1) {
                    info.imeOptions = info.imeOptions or 0x40000000
                }
            }
            val currentType = info.inputType
            // Capitalization codes 1, 2 and 3 add the characters, words and sentences flags
            // (0x1000, 0x2000, 0x4000), and autoCorrect adds 0x8000. All of these apply only to
            // text-class input.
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
            // The selection comes packed as in packInts: start in the high half, end in the low
            // half.
            info.initialSelStart = (l shr 32).toInt()
            info.initialSelEnd = (l and 0xffffffffL).toInt()
            PlatformHelpers.setInitialText(info, sequence)
            // 0x2000000 is IME_FLAG_NO_FULLSCREEN, set on every path that gets this far.
            info.imeOptions = info.imeOptions or 0x2000000
            // Handwriting gestures are offered only when HandwritingSupport allows it and the
            // keyboard code is none of 7, 8, 10, 23, 24 and 25. Previews cover four of the seven
            // gestures; every other case switches handwriting off.
            if (HandwritingSupport.handwritingSupported && keyboardType != 7 && keyboardType != 10 && keyboardType != 8 &&
                keyboardType != 23 && keyboardType != 24 && keyboardType != 25) {
                PlatformHelpers.setStylusHandwriting(info, true)
                info.setSupportedHandwritingGestures(listOf(SelectGesture::class.java, DeleteGesture::class.java,
                    SelectRangeGesture::class.java, DeleteRangeGesture::class.java, JoinOrSplitGesture::class.java, InsertGesture::class.java,
                    RemoveSpaceGesture::class.java))
                info.setSupportedHandwritingGesturePreviews(setOf(SelectGesture::class.java, DeleteGesture::class.java,
                    SelectRangeGesture::class.java, DeleteRangeGesture::class.java))
                return
            }
            PlatformHelpers.setStylusHandwriting(info, false)
        }


        /**
         * Writes one entry's body: the hot method list from writeHotMethods, the class ids as
         * deltas, then a bitmap with two bits per method id. Its length must equal encodeDexData's
         * prediction: methodRegionSize for the hot list, 2 bytes per class id and the rounded-up
         * bitmap.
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
            // Example: methodIdCount 10 and method 3 with flags 6 set bit 3 (byte 0, mask 0x08)
            // and bit 13 (byte 1, mask 0x20). Flag 1 alone sets no bit here.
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
         * Writes the 16 fixed header bytes ahead of the key: key length and class count (2 bytes
         * each), then method region size, checksum and method id count (4 bytes each). The key
         * length counts UTF-8 bytes, which differs from s.length for non-ASCII names.
         * readProfileLines reads these fields back in this order.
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
         * Attaches suppressed to e unless both are the same object. When ApiLevel.value is null or
         * at least 19, the method is called directly. On a lower known level the call goes through
         * the reflective SuppressedCompat.addSuppressedMethod, and nothing happens if that is
         * null.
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
         * Writes one methodIdCount-bit bitmap for each flag present in flags, packed back to back
         * and rounded up to whole bytes. flagIndex counts only flags that are present: with flags
         * 4 alone, the 4-flag bitmap starts at bit 0, and with flags 6 it follows the 2-flag
         * bitmap. Example: methodIdCount 10, flags 6, method 7 marked 4 sets bit 17, which is byte
         * 2, mask 0x02, in a 3-byte buffer.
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
                while (flag <= 4) {
                    if (flag != 1 && (flag and flags) != 0) {
                        // A method counts for a flag only when it has that exact bit; flags of the
                        // method that are absent from flags are ignored.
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
         * Writes every method with flag 1 as a 2-byte delta from the previous hot method followed
         * by a 2-byte zero, 4 bytes each. TreeMap iteration is ascending, so deltas are never
         * negative. Methods without flag 1 are skipped and do not move previous. Example: hot
         * methods 4 and 9 give 4, 0, 5, 0.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeHotMethods(stream: ByteArrayOutputStream, entry: DexProfileEntry) {
            var previous = 0
            for ((method, flags) in entry.methods.entries) {
                if ((flags and 1) == 0) {
                    continue
                }
                ByteReader.writeUInt16(stream, method - previous)
                ByteReader.writeUInt16(stream, 0)
                previous = method
            }
        }

        /**
         * A null f is never equal to f1.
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
         * Null-safe equality: two nulls are equal, one null is not, and otherwise o.equals(o1)
         * decides. applyImeOptions, synthesizeTypeface and resolveMediaKind rely on it.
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
            // Bit 2 of kindSet marks the layout kind, and a node without it is not searched at
            // all.
            if ((node.kindSet and 2) != 0) {
                if (node is LayoutModifier) {
                    return node
                }
                // A delegating node is searched through its delegate chain. A delegating delegate
                // that also has the layout kind is entered; any other node moves on to its child.
                // The walk stops at the first layout modifier or at the end of the chain.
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
         * Awaits a ListenableFuture against a raw continuation. A finished future is read at once
         * without interruption, and an ExecutionException is replaced by its cause so callers see
         * the original failure. Otherwise the coroutine suspends: a ResumeOnComplete listener on
         * DirectExecutor resumes it, and CancelFuture(future) is registered for cancellation. The
         * result is either the value or the suspension marker from
         * startCoroutineUninterceptedOrReturn.
         */
        @JvmStatic
        fun awaitFuture(future: CompleterFuture<Any?>, continuation: ContinuationRef<Any?>): Any? {
            val delegate = future
            try {
                // Checking isDone first avoids suspending and registering a listener when the
                // result is already available.
                if (delegate.isDone) {
                    return Uninterruptibles.getUninterruptibly(future)
                }
            } catch (e: ExecutionException) {
                val cause = e.cause!!
                throw cause
            }
            // Suspends through the public cancellable-coroutine API; the listener resumes it.
            val awaitBlock: suspend () -> Any? = { kotlinx.coroutines.suspendCancellableCoroutine<Any?> { impl ->
            delegate.addListener(ResumeOnComplete(future, impl), DirectExecutor.INSTANCE)
            impl.invokeOnCancellation(CancelFuture(future))
            } }
            @Suppress("UNCHECKED_CAST")
            return awaitBlock.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
        }

        /**
         * Builds a DIDL-Lite item for title s, UPnP class s1 (default object.item), MIME type s2
         * (default *) and resource URL s3, each escaped with escapeXml. A positive l in
         * milliseconds adds a duration attribute through formatDuration: 90000 gives
         * duration="0:01:30". Zero or a negative value leaves it out.
         */
        @JvmStatic
        fun buildDidlMetadata(s: String, s1: String?, s2: String?, s3: String, l: Long): String {
            val duration = if (l > 0L) StringHelpers.concat(" duration=\"", formatDuration(l), "\"") else ""
            val title = escapeXml(s)
            val upnpClass = if (s1 != null) escapeXml(s1) else "object.item"
            val mimeType = if (s2 != null) escapeXml(s2) else "*"
            val url = escapeXml(s3)
            val builder = InlineHelpers.startBuilder("<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"0\" parentID=\"-1\" restricted=\"1\"><dc:title>",
                title, "</dc:title><upnp:class>", upnpClass, "</upnp:class>")
            InlineHelpers.appendFour(builder, "", "<res protocolInfo=\"http-get:*:", mimeType,
                ":DLNA.ORG_OP=01;DLNA.ORG_FLAGS=01700000000000000000000000000000\"")
            return InlineHelpers.appendFourAndBuild(builder, duration, ">", url, "</res></item></DIDL-Lite>")
        }

        /**
         * Returns -1, 0 or 1 rather than a difference, so extreme values cannot overflow.
         * synthesizeTypeface compares font weights with it.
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
         * Long counterpart of compareInts, with the same -1, 0 and 1 results.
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
         * Wraps one or more callbacks in a CombinedCallback starting at index 0. An empty call
         * reports through Checks.failRequirement and returns null.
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
         * Orders null before any value and treats two nulls as equal; otherwise the first value's
         * compareTo decides.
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
         * Encodes all entries into one buffer after predicting its size. Each entry takes its key
         * length plus 16 header bytes, 2 bytes per class id, methodRegionSize and a
         * two-bits-per-method bitmap rounded up to bytes. The interleaved version writes each
         * header followed by its body; other versions write all headers, then all bodies. A size
         * mismatch, such as a methodRegionSize other than 4 bytes per hot method, throws
         * IllegalStateException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun encodeDexData(entries: Array<DexProfileEntry>, bs: ByteArray): ByteArray {
            var expected = 0
            for (entry in entries) {
                val headerSize = resolveProfileKey(bs, entry.apkName, entry.dexName).toByteArray(StandardCharsets.UTF_8).size + 16
                val bodySize = entry.classIdCount * 2 + headerSize + entry.methodRegionSize
                // Example: an 11-byte key, 3 class ids, methodRegionSize 8 and 10 method ids give
                // 27 + 6 + 8 + 3 = 44 bytes.
                expected += (entry.methodIdCount * 2 + 7 and 7.inv()) / 8 + bodySize
            }
            val stream = ByteArrayOutputStream(expected)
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
            // A directory whose listing fails gives false. Otherwise every child is still visited
            // after a failure, and the result is false if any child returned false.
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
            // An optional prefix such as dc: is allowed on both the opening and closing tag. Flags
            // 66 are CASE_INSENSITIVE plus UNICODE_CASE, so tag names match in any case, but
            // without DOTALL the content cannot span a line break. The lazy group stops at the
            // first closing tag: "<dc:title>Hi</dc:title>" with tag title gives Hi.
            val pattern = Pattern.compile("<(?:[\\w.-]+:)?" + s1 + "(?:\\s[^>]*)?>(.*?)</(?:[\\w.-]+:)?" + s1 + "\\s*>",
                66)
            val matcher: Matcher = pattern.matcher(s)
            val match = if (matcher.find(0)) matcher.toMatchResult() else null
            if (match != null) {
                val text = match.group(1)
                if (!StringUtils.isBlank(text)) {
                    return text
                }
            }
            return null
        }
    }
}
