/*
 * Bundles many small, mostly unrelated helpers behind one class whose instances differ only by an
 * integer code, and toString names three of those codes. Most instance members carry out an
 * interface member by handing off to a platform or library call: drag detection, file delete and
 * rename, window bounds, text boundaries, logging, size estimates and a snapshot policy. The
 * companion holds shared alignment constants, a lazily created settings store and static helpers
 * for API URLs and certificates. groupContinueWatching builds merge keys with normalizeTitle and
 * buildProviderKeys, and orders results with parseItemTimestamp, both directly and through
 * CONTINUE_WATCHING_ORDER.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult
import android.app.Activity
import androidx.compose.ui.BiasAlignment
import dagger.hilt.EntryPoints
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.DisplayCutout
import com.google.android.gms.common.GoogleSignatureVerifier
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity
import com.lantatro.streama.core.database.entity.PlaybackProgressEntity
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingGroup
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.flow.first
import okhttp3.internal.platform.Platform

/**
 * One class serves many interfaces at once; code selects nothing inside the shown members except
 * toString, so every instance behaves the same in all other methods.
 */
class ComposeDefaults(val code: Int) : LayoutNodeDefaults(),
    WindowBoundsCalculator,
    DragGestureDetector,
    BuildDrawCacheParams,
    SizeEstimator<String?>,
    TextBoundaryFinder,
    FileOperations,
    SnapshotMutationPolicy<Any?>,
    MessageLogger {

    /**
     * A null value costs 1; a string costs 1 plus three per character plus 4, so "abc" gives 1 +
     * (9 + 4) = 14.
     */
    override fun estimateSize(value: String?): Long =
        if (value != null) 1L + (value.length * 3L + 4L) else 1L

    override fun checkOrThrow(value: String?): SizeCheckResult = super.checkOrThrow(value)

    /**
     * Suspends inside the pointer input scope for as long as detectDragGestures runs, forwarding
     * each callback unchanged.
     */
    override suspend fun detect(
        scope: PointerInputScope,
        onDragStart: (Offset) -> Unit,
        onDragEnd: () -> Unit,
        onDragCancel: () -> Unit,
        onDrag: (PointerInputChange, Offset) -> Unit,
    ) {
        scope.detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag)
    }

    /**
     * Starts from the window configuration's bounds and then widens them over the navigation bar
     * and display cutout, so the result can be larger than the app area the system reports.
     */
    override fun getWindowBounds(activity: Activity): Rect {
        val rect = Rect()
        val configuration = activity.resources.configuration
        var cutout: DisplayCutout? = null
        try {
            // windowConfiguration is a hidden field, so it and its getters are reached by
            // reflection; only the reflection failures caught below fall back, and any other
            // exception propagates.
            val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration = windowConfigurationField.get(configuration)
            // In multi-window mode the whole task window bounds are used; otherwise the app
            // bounds, which leave out system decorations.
            if (activity.isInMultiWindowMode) {
                val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            } else {
                val appBounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
                rect.set(appBounds as Rect)
            }
        } catch (e: Exception) {
            if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            Log.w(WindowBoundsCalculator.TAG, e)
            // Fallback when reflection is unavailable: the display's size as the platform reports
            // it to the app.
            activity.windowManager.defaultDisplay.getRectSize(rect)
        }
        val defaultDisplay = activity.windowManager.defaultDisplay
        val realSize = Point()
        defaultDisplay.getRealSize(realSize)
        if (!activity.isInMultiWindowMode) {
            // Extend the bounds over the navigation bar when it sits on an edge of the display.
            val resources = activity.resources
            // A missing dimen yields identifier 0, which leaves the height at 0 so no edge is
            // extended.
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            val extendedBottom = rect.bottom + navigationBarHeight
            // For example, with a real height of 2400, a bottom of 2274 and a bar of 126, the sum
            // is 2400, so the bottom grows to 2400; the right edge is only tried when the bottom
            // does not match.
            if (extendedBottom == realSize.y) {
                rect.bottom = extendedBottom
            } else {
                val extendedRight = rect.right + navigationBarHeight
                if (extendedRight == realSize.x) {
                    rect.right = extendedRight
                } else if (rect.left == navigationBarHeight) {
                    rect.left = 0
                }
            }
        }
        // Cutout insets are only looked up while the bounds still fall short of the real display
        // size outside multi-window mode.
        if ((rect.width() < realSize.x || rect.height() < realSize.y) && !activity.isInMultiWindowMode) {
            try {
                // DisplayInfo and getDisplayInfo are hidden, so they are reached by reflection;
                // any listed reflection failure is logged and leaves cutout null, skipping the
                // steps below.
                val displayInfoConstructor = Class.forName("android.view.DisplayInfo").getConstructor()
                displayInfoConstructor.isAccessible = true
                val displayInfo = displayInfoConstructor.newInstance()
                val getDisplayInfo = defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                getDisplayInfo.isAccessible = true
                getDisplayInfo.invoke(defaultDisplay, displayInfo)
                val cutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                cutoutField.isAccessible = true
                val cutoutValue = cutoutField.get(displayInfo)
                if (cutoutValue is DisplayCutout) {
                    cutout = cutoutValue
                }
            } catch (e: Exception) {
                if (e !is ClassNotFoundException && e !is NoSuchMethodException &&
                    e !is NoSuchFieldException && e !is IllegalAccessException &&
                    e !is InvocationTargetException && e !is InstantiationException
                ) {
                    throw e
                }
                Log.w(WindowBoundsCalculator.TAG, e)
            }
            // Extend the bounds over the display cutout's safe insets.
            if (cutout != null) {
                // Each edge grows only when its gap to the display edge equals the matching safe
                // inset exactly, e.g. a left of 80 with a left inset of 80 becomes 0.
                if (rect.left == cutout.safeInsetLeft) {
                    rect.left = 0
                }
                if (realSize.x - rect.right == cutout.safeInsetRight) {
                    rect.right += cutout.safeInsetRight
                }
                if (rect.top == cutout.safeInsetTop) {
                    rect.top = 0
                }
                if (realSize.y - rect.bottom == cutout.safeInsetBottom) {
                    rect.bottom += cutout.safeInsetBottom
                }
            }
        }
        return rect
    }

    /**
     * A single delete, not a walk: a missing file is not an error, but a file that still exists
     * after a failed delete goes to IoErrors.fail.
     */
    override fun deleteRecursively(file: File) {
        if (!file.delete() && file.exists()) {
            IoErrors.fail(file, "failed to delete ")
        }
    }

    /**
     * Every pair is reported as different, so each write to a state using this policy counts as a
     * change.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = false

    /**
     * Draw cache parameters are fixed: this density, left-to-right layout and an unspecified size.
     */
    override val density: Density get() = DEFAULT_DENSITY
    override val layoutDirection: LayoutDirection get() = LAYOUT_DIRECTION

    override val size: Size get() =
        Size.Unspecified

    /**
     * Children of a subdirectory are removed first so that the subdirectory is empty when its own
     * delete is tried; the given directory itself is kept.
     */
    override fun deleteContents(directory: File) {
        val files = directory.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isDirectory) {
                    deleteContents(file)
                }
                if (!file.delete()) {
                    // The loop stops at the first file that cannot be deleted.
                    IoErrors.fail(file, "failed to delete ")
                    break
                }
            }
            return
        }
        // listFiles returns null when the path is not a directory or cannot be read, which is
        // reported instead of treated as empty.
        IoErrors.fail(directory, "not a readable directory: ")
    }

    override fun getBoundary(offset: Int, selectable: SelectableText): Long {
        // This throws ClassCastException if the layout result is not a TextLayoutResult.
        val text = (selectable.layoutResult as TextLayoutResult).layoutInput.text.text
        // The start and end offsets of the boundary around offset are packed into a single Long.
        return TextBoundaries.packRange(TextBoundaries.startOf(text, offset), TextBoundaries.endOf(text, offset))
    }

    override fun exists(file: File): Boolean = file.exists()

    /**
     * Hands the message to OkHttp's current Platform logger.
     */
    override fun log(message: String) {
        Platform.get().log(message)
    }

    /**
     * Double-checked locking: the volatile read skips the lock once a store exists, and the second
     * read inside the lock stops two threads from each creating one.
     */
    fun settingsStore(context: Context): PlayerSettingsStore {
        return cachedDataStore ?: synchronized(Companion) {
            // The application context is stored, so the cached store does not hold on to the
            // caller's context.
            cachedDataStore ?: PlayerSettingsStore(context.applicationContext).also {
                cachedDataStore = it
            }
        }
    }

    /**
     * The target is removed before renaming, so if renameTo then fails the target is already gone
     * and an IOException is thrown.
     */
    override fun rename(from: File, to: File) {
        deleteRecursively(to)
        if (!from.renameTo(to)) {
            throw IOException("failed to rename $from to $to")
        }
    }

    /**
     * Returns the item id and its key for the most recently updated episode whose key is one of
     * seriesKeys, or null when none matches or the group is empty.
     */
    suspend fun findFirstEpisodeKey(
        group: List<PlaybackProgressEntity>,
        seriesKeys: LinkedHashSet<String>,
        itemKeyOf: suspend (String) -> String?,
    ): Pair<String, String>? {
        // Sorting newest first makes the first match the latest one; itemKeyOf is called one
        // progress entry at a time and stops at that match.
        for (progress in group.sortedWith(compareByDescending { it.updatedAt })) {
            // Only entries whose type is Episode, in any letter case, are considered.
            if (!progress.itemType.equals("Episode", ignoreCase = true)) continue
            val itemKey = itemKeyOf(progress.itemId)
            if (itemKey != null && itemKey in seriesKeys) {
                return Pair(progress.itemId, itemKey)
            }
        }
        return null
    }

    /**
     * Reads one value of the server and stores its scope key as the home scope preference; an
     * unknown server id leaves the preference as it was.
     */
    suspend fun resolveServerScope(context: Context, serverId: String) {
        val serverContext = context.applicationContext.applicationContext
        // The cast throws ClassCastException if the entry point returns another repository type.
        val serverRepository = EntryPoints.get(serverContext, AppEntryPoint::class.java)
            .serverRepository() as ServerRepositoryImpl
        // first() takes only the current emission and then stops collecting.
        val server: EmbyServerEntity = serverRepository.observeServer(serverId).first() ?: return
        val messageTypeInfo = ServerType.Companion.fromValue(server.providerType)
        // The key combines the provider type's format with the server id, giving the form
        // media_server:<format>:<serverId>.
        val scopeKey = "media_server:${messageTypeInfo.format}:$serverId"
        val preferenceContext = context.applicationContext.applicationContext
        val preferenceRepository = EntryPoints.get(preferenceContext, AppEntryPoint::class.java)
            .libraryPreferenceDao()
        // The row key and name are both home.scope, so each call overwrites the one row for that
        // key.
        preferenceRepository.upsert(LibraryPreferenceEntity("home.scope", "home.scope", scopeKey))
    }

    /**
     * Codes other than 13, 20 and 29 use the inherited text.
     */
    override fun toString(): kotlin.String = when (this.code) {
        13 -> "FileSystem.SYSTEM"
        20 -> "NeverEqualPolicy"
        29 -> "Start"
        else -> super.toString()
    }

    companion object {
        /**
         * Volatile so that the unlocked read in settingsStore sees a store fully built by another
         * thread.
         */
        @Volatile
        @JvmField
        var cachedDataStore: PlayerSettingsStore? = null

        @JvmField
        var instance: ComposeDefaults? = null

        /**
         * Bias -1 is the start or top edge, 0 the centre and 1 the end or bottom edge, per
         * BiasAlignment.
         */
        @JvmField val OFFSET_NEG_NEG = BiasAlignment(-1.0f, -1.0f)
        @JvmField val OFFSET_ZERO_NEG = BiasAlignment(0.0f, -1.0f)
        @JvmField val OFFSET_POS_NEG = BiasAlignment(1.0f, -1.0f)
        @JvmField val OFFSET_NEG_ZERO = BiasAlignment(-1.0f, 0.0f)
        @JvmField val OFFSET_ZERO_ZERO = BiasAlignment(0.0f, 0.0f)
        @JvmField val OFFSET_POS_ZERO = BiasAlignment(1.0f, 0.0f)
        @JvmField val OFFSET_NEG_POS = BiasAlignment(-1.0f, 1.0f)
        @JvmField val OFFSET_ZERO_POS = BiasAlignment(0.0f, 1.0f)
        @JvmField val OFFSET_POS_POS = BiasAlignment(1.0f, 1.0f)
        @JvmField val BIAS_NEG = BiasAlignment.Horizontal(-1.0f)
        @JvmField val BIAS_ZERO = BiasAlignment.Horizontal(0.0f)
        @JvmField val BIAS_POS = BiasAlignment.Horizontal(1.0f)
        @JvmField val VBIAS_NEG = BiasAlignment.Vertical(-1.0f)
        @JvmField val VBIAS_ZERO = BiasAlignment.Vertical(0.0f)
        @JvmField val VBIAS_POS = BiasAlignment.Vertical(1.0f)
        @JvmField val VARIANT_2 = ComposeDefaults(2)
        @JvmField val ACTION_GROUP_25 = ActionGroup(25)
        @JvmField val VARIANT_4 = ComposeDefaults(4)
        @JvmField val VALUE_GROUP_22 = ValueGroup(22)
        @JvmField val STATE_GROUP_23 = StateGroup(23)
        @JvmField val STATE_GROUP_24 = StateGroup(24)
        @JvmField val STATE_GROUP_25 = StateGroup(25)
        @JvmField val STATE_GROUP_26 = StateGroup(26)
        @JvmField val FUNCTION_GROUP_6 = FunctionGroup(6)
        @JvmField val BLOCK_GROUP_0 = BlockGroup(0)
        @JvmField val BLOCK_GROUP_1 = BlockGroup(1)
        @JvmField val BLOCK_GROUP_2 = BlockGroup(2)
        /**
         * Newest last-played time first; items with missing or unreadable dates map to EPOCH and
         * so sort last.
         */
        @JvmField val CONTINUE_WATCHING_ORDER = compareByDescending<ContinueWatchingItem> { parseItemTimestamp(it) }
        @JvmField val VARIANT_8 = ComposeDefaults(8)
        @JvmField val VARIANT_9 = ComposeDefaults(9)
        @JvmField val VARIANT_10 = ComposeDefaults(10)
        @JvmField val VARIANT_11 = ComposeDefaults(11)
        /**
         * Returned by the layoutDirection and density getters, which read these fields at call
         * time.
         */
        @JvmField val LAYOUT_DIRECTION = LayoutDirection.Ltr
        @JvmField val DEFAULT_DENSITY = ContentScope(1.0f, 1.0f)
        @JvmField val VARIANT_12 = ComposeDefaults(12)
        @JvmField val FILE_SYSTEM = ComposeDefaults(13)
        @JvmField val VARIANT_14 = ComposeDefaults(14)
        @JvmField val VARIANT_15 = ComposeDefaults(15)
        @JvmField val VARIANT_16 = ComposeDefaults(16)
        @JvmField val VARIANT_17 = ComposeDefaults(17)
        @JvmField val EMPTY_STACK_TRACE = StateValue()
        @JvmField val VARIANT_19 = ComposeDefaults(19)
        @JvmField val NEVER_EQUAL_POLICY = ComposeDefaults(20)
        @JvmField val VARIANT_21 = ComposeDefaults(21)
        @JvmField val MODE_GROUP_1 = ModeGroup(1)
        @JvmField val MODE_GROUP_0 = ModeGroup(0)
        @JvmField val VARIANT_23 = ComposeDefaults(23)
        @JvmField val VARIANT_24 = ComposeDefaults(24)
        @JvmField val VARIANT_25 = ComposeDefaults(25)
        @JvmField val VARIANT_26 = ComposeDefaults(26)
        @JvmField val VARIANT_27 = ComposeDefaults(27)
        @JvmField val CALLBACK_GROUP_2 = CallbackGroup(2)
        @JvmField val CALLBACK_GROUP_4 = CallbackGroup(4)
        @JvmField val CALLBACK_GROUP_5 = CallbackGroup(5)
        @JvmField val CALLBACK_GROUP_6 = CallbackGroup(6)
        @JvmField val VARIANT_29 = ComposeDefaults(29)

        /**
         * Always routes through /api/v2: for example baseUrl "host/", endpoint "/items" and query
         * "?a=1" give "host/api/v2/items?a=1".
         */
        @JvmStatic
        fun buildApiUrl(
            baseUrl: String,
            endpoint: String,
            queryParams: String?
        ): String {
            val cleanBaseUrl = baseUrl.trim().trimEnd('/').let {
                // A base that already ends in /api/v2, in any letter case, is kept as is so the
                // segment is not doubled.
                if (!it.endsWith("/api/v2", ignoreCase = true)) "$it/api/v2" else it
            }
            val cleanEndpoint = endpoint.trimStart('/')
            // A null, blank or lone "?" query adds nothing; otherwise exactly one leading "?" is
            // kept.
            val cleanQuery = queryParams?.trim()
                ?.trimStart('?')
                ?.takeIf { it.isNotBlank() }
                ?.let { "?$it" }
                .orEmpty()
            return "$cleanBaseUrl/$cleanEndpoint$cleanQuery"
        }

        /**
         * A blank or missing date, or one neither parser accepts, yields EPOCH.
         */
        @JvmStatic
        fun parseItemTimestamp(item: ContinueWatchingItem): Instant =
            item.lastPlayedDate?.takeIf { it.isNotBlank() }?.trim()
                ?.replace(" ", "T")
                ?.let { rawTimestamp ->
                    val zonedTimestamp = if (rawTimestamp.endsWith("Z") ||
                        Regex("""[+-]\d{2}:?\d{2}$""").containsMatchIn(rawTimestamp)
                    ) {
                        rawTimestamp
                    } else if ('T' in rawTimestamp) {
                        "${rawTimestamp}Z"
                    } else {
                        "${rawTimestamp}T00:00:00Z"
                    }

                    runCatching { Instant.parse(zonedTimestamp) }
                        .recoverCatching {
                            // Fallback when Instant.parse rejects the text: ISO_DATE_TIME parsing
                            // into a local date-time, then read as UTC.
                            LocalDateTime.parse(zonedTimestamp, DateTimeFormatter.ISO_DATE_TIME).toInstant(ZoneOffset.UTC)
                        }
                        .getOrNull()
                }
                ?: Instant.EPOCH

        /**
         * Merges entries that look like the same series or movie into one group per union-find
         * root, each led by its newest entry, and returns the groups newest first.
         */
        @JvmStatic
        fun groupContinueWatching(items: ArrayList<ContinueWatchingItem>): List<ContinueWatchingGroup> {
            if (items.isEmpty()) return emptyList()
            val itemsByServer = items.groupBy { it.serverId }
            // Series ids per server are used below to recognise an item that is itself a series
            // another entry points to.
            val seriesIdsByServer = itemsByServer.mapValues { (_, groupedItems) ->
                groupedItems.mapNotNull { it.seriesId?.takeIf { id -> id.isNotBlank() } }.toSet()
            }
            // Union-find over item indices: items sharing any key end up in the same group.
            val parent = IntArray(items.size) { it }
            val firstIndexByKey = LinkedHashMap<String, Int>()
            // Path halving: each visited node is linked to its grandparent, shortening later
            // lookups.
            fun find(index: Int): Int {
                var root = index
                while (parent[root] != root) {
                    parent[root] = parent[parent[root]]
                    root = parent[root]
                }
                return root
            }
            fun union(first: Int, second: Int) {
                val firstRoot = find(first)
                val secondRoot = find(second)
                // The second root joins the first, so no group ever gets two roots.
                if (firstRoot != secondRoot) parent[secondRoot] = firstRoot
            }
            items.forEachIndexed { index, item ->
                val seriesId = item.seriesId?.takeIf { it.isNotBlank() }
                val itemId = item.itemId
                val seriesIds = seriesIdsByServer[item.serverId].orEmpty()
                // An item counts as a possible movie only when it has no series id, series name,
                // season or episode and its id is not a series id on its server.
                val isAmbiguousSeries = item.seriesId == null &&
                    item.seriesName?.isNotBlank() != true &&
                    item.seasonNumber == null &&
                    item.episodeNumber == null &&
                    itemId !in seriesIds
                // Movies and series build keys in separate namespaces, so a movie never joins a
                // series by the same provider id.
                val keys = buildSet {
                    item.buildProviderKeys().forEach { add("${if (isAmbiguousSeries) "movie" else "series"}-provider:$it") }
                    if (isAmbiguousSeries) {
                        normalizeTitle(item.title)?.let { add("movie-title:$it:${item.year ?: "unknown"}") }
                    } else {
                        if (seriesId != null) add("series-id:${item.serverId}:$seriesId")
                        // Example: an item with series id s1 named Show and one without an id
                        // named Show! both give series-title:show and join.
                        normalizeTitle(item.seriesName ?: item.title)?.let { add("series-title:$it") }
                    }
                }
                // An item with no keys gets a key unique to its server and item id, so it only
                // joins entries with that same id; any key already seen merges this item into that
                // key's first owner.
                keys.ifEmpty { setOf("item:${item.serverId}:$itemId") }.forEach { key ->
                    firstIndexByKey.putIfAbsent(key, index)?.let { union(index, it) }
                }
            }
            return items.indices.groupBy { find(it) }.map { (_, indices) ->
                val groupItems = indices.map(items::get)
                // The newest time in each group decides where the group is placed among the
                // others.
                val latestWatchedAt = groupItems.maxOfOrNull { parseItemTimestamp(it) } ?: Instant.EPOCH
                // Sorting before distinctBy means the newest copy of each server, item, season and
                // episode survives.
                val orderedItems = groupItems
                    .sortedWith(CONTINUE_WATCHING_ORDER)
                    .distinctBy {
                        listOf(it.serverId, it.itemId, it.seasonNumber?.toString().orEmpty(), it.episodeNumber?.toString().orEmpty())
                            .joinToString(":")
                    }
                // Each group holds at least one item, so first() cannot fail; the rest follow in
                // order.
                ContinueWatchingGroup(orderedItems.first(), orderedItems.drop(1)) to latestWatchedAt
            // Newest group first. The tie-break keys that followed are not known; tied groups keep
            // the order they were formed in, since the sort is stable.
            }.sortedWith(compareByDescending { it.second })
                .map { (group, _) -> group }
        }

        /**
         * Lowercases and strips all punctuation and whitespace, so "The  Show!" becomes "theshow";
         * a result that is blank or empty gives null.
         */
        @JvmStatic
        fun normalizeTitle(title: String?): String? =
            title?.trim()?.lowercase()
                ?.replace("""[\p{Punct}\s]+""".toRegex(), "")
                ?.takeIf { it.isNotBlank() }

        /**
         * Keeps only imdb, tmdb and tvdb ids in any letter case, written as provider:id with the
         * id trimmed and lowercased; blank ids are dropped.
         */
        @JvmStatic
        fun ContinueWatchingItem.buildProviderKeys(): ArrayList<String> =
            (providerIds as Map<String, String>).mapNotNullTo(ArrayList()) { (provider, rawId) ->
                val normalizedProvider = when (provider.lowercase()) {
                    "imdb" -> "imdb"
                    "tmdb" -> "tmdb"
                    "tvdb" -> "tvdb"
                    else -> return@mapNotNullTo null
                }
                rawId.takeIf { it.isNotBlank() }?.let { "$normalizedProvider:${it.trim().lowercase()}" }
            }

        @JvmStatic
        fun isGoogleSignedPackage(info: PackageInfo?): Boolean =
            // Play services' own check of the package's signing certificates. The Play Store and
            // Play services packages are matched only against the release certificate unless their
            // flags share a bit with 0x81; any other package may match any known certificate.
            info != null && GoogleSignatureVerifier.zzb(info, true)

        /**
         * Returns the first given certificate equal to the package's single signature, or null
         * when there are no signatures, any count other than one, or no match.
         */
        @JvmStatic
        fun findMatchingCertificate(info: PackageInfo, vararg certificates: CertificateData): CertificateData? {
            val signatures = info.signatures
            if (signatures != null) {
                if (signatures.size != 1) {
                    Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                    return null
                }
                // The signature bytes are wrapped so that they can be compared with each candidate
                // through equals.
                val candidate = ByteArrayCertificate(info.signatures!![0].toByteArray())
                for (index in certificates.indices) {
                    if (certificates[index] == candidate) {
                        return certificates[index]
                    }
                }
            }
            return null
        }
    }

    /**
     * The class of the companion's EMPTY_STACK_TRACE instance. No file reads that instance, so only
     * the constructor that is called is written. It is nested here because StateValue names other,
     * unrelated classes elsewhere in the tree.
     */
    class StateValue
}
