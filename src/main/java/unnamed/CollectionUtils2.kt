/*
 * Static helpers used across the app, all on the companion object, plus one abstract member that
 * subclasses supply. Most of the helpers are thin wrappers over Kotlin collection calls and Room's
 * createFlow, and overflow or unsupported cases throw. Others cover specific jobs: row-major 4x4
 * float matrix products, bitrate text, surrogate-safe truncation, view ancestry checks, hex digit
 * parsing and binary search. copyContentToCache copies a content Uri into a cache file and returns
 * its path. homeSectionScreen is a composable screen that resolves its view model, launches its
 * loader keyed by section and lays out a Scaffold with a top bar and a content lambda.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.Modifier
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.PixelCopy
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import unnamed.MiuixLoweredCalls as ScaffoldKt
import unnamed.MiuixLoweredCalls as TopAppBarKt
import dev.jdtech.mpv.MPVLib
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Constructor
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.MiuixTheme
import androidx.compose.runtime.Composer

/**
 * Only parseResult needs a subclass; every other member lives on the companion and is called
 * without an instance.
 */
abstract class CollectionUtils2 {
    companion object {
        /**
         * Room's createFlow(db, inTransaction = false, tableNames, block): the query result, run
         * again whenever one of the tables changes.
         */
        @JvmStatic
        fun <R> createFlow(
            db: androidx.room.RoomDatabase,
            tableNames: Array<String>,
            block: (androidx.sqlite.SQLiteConnection) -> R,
        ): Flow<R> = androidx.room.coroutines.createFlow(db, false, tableNames, block)

        /**
         * kotlin.lazy(mode, initializer).
         */
        @JvmStatic
        fun lazy(mode: LazyThreadSafetyMode, initializer: ClickAction): LazySerializer<Any?> =
            LazySerializer.lazy(mode, initializer)

        /**
         * kotlin.lazy(mode, initializer).
         */
        @JvmStatic
        fun createLazy(mode: LazyThreadSafetyMode, initializer: ClickAction): LazySerializer<Any?> =
            LazySerializer.lazy(mode, initializer)

        /**
         * Kotlin's listOf(vararg elements).
         */
        @JvmStatic
        fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()

        /**
         * Kotlin's addAll: adds every element of elements to destination.
         */
        @JvmStatic
        fun addAll(destination: MutableCollection<Any?>, elements: Iterable<Any?>): Boolean =
            destination.addAll(elements)

        /** Kotlin's first + second, as a new list. */
        @JvmStatic
        fun plus(first: Iterable<Any?>, second: Iterable<Any?>): List<Any?> = first + second

        /** A fixed-size list view of the array. */
        @JvmStatic
        fun <T> asList(elements: Array<out T>): List<T> = elements.asList()

        /** A new list of the array's elements. */
        @JvmStatic
        fun <T> toList(elements: Array<out T>): List<T> = elements.toList()

        /** A new list of the elements. */
        @JvmStatic
        fun <T> toList(elements: Iterable<T>): List<T> = elements.toList()

        /** The last valid index of the list (size - 1). */
        @JvmStatic
        fun lastIndex(list: List<*>): Int = list.lastIndex

        /** The valid indices of the collection. */
        @JvmStatic
        fun indices(collection: Collection<*>): IntRange = collection.indices

        /** Kotlin's sortedWith: a new list sorted by comparator. */
        @JvmStatic
        fun <T> sortedWith(elements: Iterable<T>, comparator: Comparator<in T>): List<T> = elements.sortedWith(comparator)

        /** Kotlin's listOf(element): an immutable one-element list. */
        @JvmStatic
        fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

        /** Kotlin's listOf(element): an immutable one-element list. */
        @JvmStatic
        fun <T> listOfOne(element: T): List<T> = java.util.Collections.singletonList(element)

        /** Kotlin's listOf(element): an immutable one-element list. */
        @JvmStatic
        fun <T> listOfSingle(element: T): List<T> = java.util.Collections.singletonList(element)

        /** Thrown when an index counted in an Int passes Int.MAX_VALUE. */
        @JvmStatic
        fun throwOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        const val DEFAULT_FLAGS_N = 0
        const val DEFAULT_FLAGS_O = 0
        const val DEFAULT_FLAGS_P = 0

        /**
         * Lowercase hex characters indexed by nibble value, so HEX_DIGITS[11] is 'b'.
         */
        val HEX_DIGITS = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        val lock = Any()

        // Copies the current surface contents into a bitmap on a dedicated handler thread.
        fun dotRowColumn(
            i: Int,
            i2: Int,
            fs: FloatArray,
            fs2: FloatArray
        ): Float {
            // Treats fs as row-major with stride 4: row i starts at i * 4, and column i2 of fs2 is
            // read at i2, 4 + i2, 8 + i2 and 12 + i2. For i = 1 and i2 = 2 the result is
            // fs[4]*fs2[2] + fs[5]*fs2[6] + fs[6]*fs2[10] + fs[7]*fs2[14].
            val i3 = i * 4
            val f = fs[i3] * fs2[i2]
            return f + (fs[i3 + 1] * fs2[4 + i2]) + (fs[i3 + 2] * fs2[8 + i2]) + (fs[i3 + 3] * fs2[12 + i2])
        }

        fun formatBitrate(i: Int): String {
            // At or above one million the value is shown with one decimal in Mbps, so 2500000
            // gives "2.5 Mbps". The decimal separator follows the default locale. Below that the
            // kbps figure uses integer division, so 640500 gives "640 kbps".
            val f = i / 1000000.0f
            return if (i >= 1000000) {
                "%.1f Mbps".format(f)
            } else {
                "${i / 1000} kbps"
            }
        }

        // Solves an HCT color to ARGB: iterates on J first, then bisects the RGB cube along the hue.
        fun indicesOf(collection: Collection<*>): IntRange {
            // An empty collection yields 0..-1, which has no elements.
            return collection.indices
        }

        fun getLastIndex(list: List<*>): Int {
            // Returns -1 for an empty list.
            return list.size - 1
        }

        fun createSimpleFling(hj: ClickAction): SynchronizedLazy {
            // Builds a new SynchronizedLazy around hj on each call; nothing is cached here.
            return SynchronizedLazy(hj)
        }

        fun <T> singletonListOf(t: T): List<T> {
            val list = Collections.singletonList(t)
            return list
        }

        fun <T> listOfArray(vararg elements: T): List<T> {
            // An empty vararg returns emptyList(). Otherwise the result is a fixed-size view
            // backed by the vararg array.
            return if (elements.isNotEmpty()) elements.asList() else emptyList()
        }

        fun simplifyList(list: List<Any?>): List<Any?> {
            val size = list.size
            // Empty and one-element inputs are replaced by immutable lists. Lists of two or more
            // come back as the same instance, so later changes to a mutable input show through.
            return when (size) {
                0 -> emptyList()
                1 -> singletonListOf(list[0])
                else -> list
            }
        }

        /**
         * Stores fs2 × fs back into fs, because dotRowColumn is called with fs2 as the row source.
         * All sixteen products are computed before any write, since each product still reads the
         * original fs. Writing fs[0] early would corrupt every later product that uses row 0.
         */
        fun multiplyMatrix4x4(fs: FloatArray, fs2: FloatArray) {
            val m0 = dotRowColumn(0, 0, fs2, fs)
            val m1 = dotRowColumn(0, 1, fs2, fs)
            val m2 = dotRowColumn(0, 2, fs2, fs)
            val m3 = dotRowColumn(0, 3, fs2, fs)
            val m4 = dotRowColumn(1, 0, fs2, fs)
            val m5 = dotRowColumn(1, 1, fs2, fs)
            val m6 = dotRowColumn(1, 2, fs2, fs)
            val m7 = dotRowColumn(1, 3, fs2, fs)
            val m8 = dotRowColumn(2, 0, fs2, fs)
            val m9 = dotRowColumn(2, 1, fs2, fs)
            val m10 = dotRowColumn(2, 2, fs2, fs)
            val m11 = dotRowColumn(2, 3, fs2, fs)
            val m12 = dotRowColumn(3, 0, fs2, fs)
            val m13 = dotRowColumn(3, 1, fs2, fs)
            val m14 = dotRowColumn(3, 2, fs2, fs)
            val m15 = dotRowColumn(3, 3, fs2, fs)
            fs[0] = m0
            fs[1] = m1
            fs[2] = m2
            fs[3] = m3
            fs[4] = m4
            fs[5] = m5
            fs[6] = m6
            fs[7] = m7
            fs[8] = m8
            fs[9] = m9
            fs[10] = m10
            fs[11] = m11
            fs[12] = m12
            fs[13] = m13
            fs[14] = m14
            fs[15] = m15
        }

        fun checkRangeBounds(i: Int, i2: Int) {
            // i is the size and i2 the end index, with fromIndex fixed at 0. A negative i2 reports
            // an invalid argument, i2 above i reports out of bounds, and any i2 in 0..i returns
            // quietly.
            if (i2 >= 0) {
                if (i2 <= i) {
                    return
                }
                Logger2.outOfBounds("toIndex ($i2) is greater than size ($i).")
                return
            }
            Logger2.invalidArgument("fromIndex (0) is greater than toIndex ($i2).")
        }

        fun shouldLoadMore(index: Int, itemCount: Int, hasMore: Boolean, isLoading: Boolean, hasError: Boolean): Boolean {
            // Triggers once the visible index is within the last 7 items. With itemCount 20 that
            // means index 13 or more, and only while more pages exist and no load or error is
            // active. An empty list never triggers.
            return itemCount > 0 && hasMore && !isLoading && !hasError && index >= itemCount - 7
        }

        fun throwCountOverflow() {
            throw ArithmeticException("Count overflow has happened.")
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        fun truncateText(sequence: CharSequence): CharSequence {
            // Keeps at most 5000 chars. If char 4999 is a high surrogate followed by a low
            // surrogate, the cut moves to 4999 so the pair is not split.
            if (sequence.length <= 5000) {
                return sequence
            }
            if (Character.isHighSurrogate(sequence[4999]) && Character.isLowSurrogate(sequence[5000])) {
                return sequence.take(4999)
            }
            return sequence.take(5000)
        }

        fun throwUnsupported() {
            throw UnsupportedOperationException()
        }

        fun isDescendant(view: View, childView: View): Boolean {
            // A view is not its own descendant. Ancestors are matched by identity while walking up
            // the parent chain until it ends at null.
            if (childView == view) return false
            var parent = childView.parent
            while (parent != null) {
                if (parent === view) {
                    return true
                }
                parent = parent.parent
            }
            return false
        }

        fun hexDigitValue(c: Char): Int {
            // Accepts both cases, so 'b' and 'B' both give 11. Any other char throws.
            return when (c) {
                in '0'..'9' -> c - '0'
                in 'a'..'f' -> c - 'a' + 10
                in 'A'..'F' -> c - 'A' + 10
                else -> throw IllegalArgumentException("Unexpected hex digit: $c")
            }
        }

        /**
         * Searches the whole list, so the bounds check with size as the end index always passes.
         * The list must be sorted ascending, and compareValues puts nulls before any non-null
         * value.
         */
        fun <T : Comparable<T>> binarySearchComparable(list: ArrayList<T?>, comparable: T?): Int {
            val size = list.size
            checkRangeBounds(list.size, size)
            var low = 0
            var high = size - 1

            while (low <= high) {
                // The unsigned shift keeps the midpoint non-negative even if low + high overflows
                // Int.
                val mid = (low + high) ushr 1
                val comp = compareValues(list[mid], comparable)

                when {
                    comp < 0 -> low = mid + 1
                    comp > 0 -> high = mid - 1
                    else -> return mid
                }
            }
            // On a miss, returns -(insertion point + 1). For example, searching [1, 3, 5] for 4
            // moves low to 2, then high to 1, and returns -3.
            return -(low + 1)
        }

        fun copyContentToCache(
            resolver: ContentResolver,
            file: File,
            uri: Uri,
            s: String
        ): String? {
            // Only content Uris are copied; any other scheme returns null without touching the
            // disk.
            if (uri.scheme != "content") return null

            // Any exception thrown while creating the directory, opening the stream or copying
            // turns into a null result.
            return runCatching {
                if (!file.exists()) file.mkdirs()

                // Reduces s to a safe file name. For "a/b/My Sub (en).srt" it keeps the text after
                // the last slash or backslash and maps each disallowed char to '_', giving
                // "My_Sub__en_.srt". It then trims outer underscores and falls back to "subtitle"
                // when nothing is left.
                val sanitizedName = s
                    .substringAfterLast('/')
                    .substringAfterLast('\\')
                    .replace(Regex("[^A-Za-z0-9._\\-]"), "_")
                    .trim('_')
                    .ifBlank { "subtitle" }

                // The millisecond prefix keeps repeated copies of the same name apart, and the
                // name part is capped at 120 chars.
                val outFile = File(file, "${System.currentTimeMillis()}-${sanitizedName.take(120)}")

                // A null input stream returns null from the whole function, so no path is
                // reported.
                resolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(outFile).use { output -> input.copyTo(output, 8192) }
                } ?: return null

                outFile.absolutePath
            }.getOrNull()
        }

        @JvmStatic
        internal fun homeSectionScreen(
            section: HomeMediaSection,
            onBack: ClickAction,
            onItemClick: Function3<Any?, Any?, Any?, Any?>,
            key: String?,
            viewModel: HomeComponentViewModel?,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(1206145671)
            // Builds the working bitmask from changed plus a bit pair for each argument: 4 or 2
            // for section, 32 or 16 for onBack, 256 or 128 for onItemClick and 2048 or 1024 for
            // key. The viewModel slot always gets 0x2000.
            val dirty = changed or (if (impl.g(section)) 4 else 2) or (if (impl.i(onBack)) 32 else 16) or
                    (if (impl.i(onItemClick)) 256 else 128) or (if (impl.g(key)) 2048 else 1024) or 0x2000
            val finalViewModel: HomeComponentViewModel?
            if (impl.W(dirty and 1, (dirty and 0x2493) != 9362)) {
                impl.b0()
                val adjusted: Int
                val currentViewModel: HomeComponentViewModel?
                if ((changed and 1) != 0 && !impl.C()) {
                    impl.Z()
                    adjusted = dirty and 0xe000.inv()
                    currentViewModel = viewModel
                } else {
                    val owner = LocalOwners.current(impl)
                    // With no owner, the error is reported and the function returns before any
                    // restart scope is recorded.
                    if (owner == null) {
                        Logger2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = ServerUiHelpers.createHiltViewModelFactory(owner, impl)
                    // Owners without a default factory get CreationExtras.Empty.
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    currentViewModel = Checks.resolveViewModel(HomeComponentViewModel::class, owner, key, factory, extras, impl) as HomeComponentViewModel
                    // Clears bits 13 to 15, which drops the viewModel slot from the mask used
                    // below.
                    adjusted = dirty and 0xe000.inv()
                }
                impl.s()
                // The loader is rebuilt when the section slot holds 4, when impl.i reports the
                // view model, or when nothing has been stored yet.
                val inputChanged = ((adjusted and 0xe) == 4) or impl.i(currentViewModel)
                var loader = impl.R()
                if (inputChanged || loader === androidx.compose.runtime.Composer.Empty) {
                    loader = CoroutineBlock(currentViewModel, section, null, 19)
                    impl.p0(loader)
                }
                // The effect is keyed by section, so a new section restarts the loader.
                CoroutineScopeUtils.launchEffect(impl, loader as Function2<*, *, *>, section)
                val uiState = StateUtils.collectAsState(currentViewModel!!.state, impl, 0)
                val stateTitle = (uiState.value as HomeSectionViewAllUiState).title
                // A blank title from the state falls back to the section's own title.
                val title = if (stateTitle.isBlank()) section.title else stateTitle
                val items = (uiState.value as HomeSectionViewAllUiState).items
                val colorScheme: Colors = unnamed.MiuixLoweredCalls.getColorScheme(impl, 6)
                val blurState = StateUtils.collectAsState((impl.k(PoolHolder.pool) as SettingsStore2).blurEffectFlow, impl, 0)
                val behavior: ScrollBehavior = TopAppBarKt.MiuixScrollBehavior(null, null, null, null, impl, 0, 15)
                val backdrop: LayerBackdrop? =
                    BlurEffects.rememberBlurBackdrop(blurState.value as GlassState, colorScheme.getSurface_0d7_KjU(), impl)
                // Blur is applied only when the glass setting is enabled and a backdrop could be
                // created.
                val blurEnabled = (blurState.value as GlassState).enabled && backdrop != null
                val containerColor = ColorValue.TRANSPARENT
                // The top bar lambda gets the backdrop, scroll behavior, title and onBack. The
                // content lambda gets the items, ui state, view model and onItemClick. The
                // container stays transparent.
                ScaffoldKt.Scaffold_bzZsJEA(
                    null,
                    asSlot(ChangedBits.composableLambda(
                        -1857264053,
                        TopBarLambda(backdrop, blurEnabled, behavior, blurState, colorScheme, title, onBack, 2),
                        impl
                    )),
                    null,
                    null, 0, null, 0, null, null, containerColor, null,
                    asSlot(ChangedBits.composableLambda(
                        -547355329,
                        SectionViewAllContent(backdrop, colorScheme, items, behavior, uiState, currentViewModel, onItemClick),
                        impl
                    )),
                    impl, 805306416,
                    48, 1533
                )
                finalViewModel = currentViewModel
            } else {
                impl.Z()
                finalViewModel = viewModel
            }
            // When a scope is returned, it stores a HomeSectionScreenRestart holding the original
            // arguments with the resolved view model in place of the parameter.
            val scope = impl.v()
            if (scope != null) {
                scope.d = HomeSectionScreenRestart(section, onBack, onItemClick, key, finalViewModel, changed)
            }
        }
    }


    /**
     * Subclasses turn an activity result into a value. The intent may be null, and resultCode is
     * passed through unchanged.
     */
    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

}
