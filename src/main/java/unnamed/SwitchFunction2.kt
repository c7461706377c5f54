/*
 * Implements a one-argument function whose behaviour is fixed by an integer kind chosen at
 * construction, together with two captured values, first and second. invoke switches on kind and
 * casts first, second and the argument to the types that branch expects. Each branch either
 * performs a side effect and returns UnitValue.INSTANCE, or builds and returns a value. The
 * branches cover SQLite writes and a server lookup on a passed SQLiteConnection, HTTP client and
 * Retrofit setup, font selection backed by a typeface cache, drag deltas, stream source filtering,
 * regex match bookkeeping and lazy list item building. An instance keeps no state of its own
 * beyond its three final fields, so the same object can be invoked repeatedly.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.Typeface

import androidx.sqlite.SQLiteConnection
import com.lantatro.streama.core.database.entity.DownloadTaskEntity
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.database.entity.FavoriteEntity
import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity
import com.lantatro.streama.core.database.entity.IconPackEntity
import com.lantatro.streama.feature.home.data.HomeCachePayload
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig

import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader

import java.time.Instant
import java.util.concurrent.CompletableFuture
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch

import retrofit2.Retrofit

/**
 * One class serves many unrelated callbacks: the pair (kind, first, second) decides the branch,
 * and a mismatch between kind and the captured types only surfaces as a ClassCastException when
 * invoke runs.
 */
class SwitchFunction2 : (Any?) -> Any? {
    /**
     * Branch selector read by invoke; values 0 to 28 have their own branch and every other value
     * falls into the else branch.
     */
    @JvmField val kind: Int
    /**
     * Second captured value; its expected type depends on kind, for example the task entity in
     * kind 1 or the HTTP client in kind 4.
     */
    @JvmField val second: Any?
    @JvmField val first: Any?

    constructor(kind: Int, second: Any?, items: List<*>?) {
        // This constructor stores the list in first, so branches built this way (such as kind 5)
        // read the list from first and the other object from second.
        this.kind = kind
        this.second = second
        this.first = items
    }

    /**
     * Plain form used by most branches: first and second are stored as given and mode becomes
     * kind.
     */
    constructor(first: Any?, second: Any?, mode: Int) {
        this.kind = mode
        this.first = first
        this.second = second
    }

    constructor(callback: ConfigHolder?, strategy: PlaybackNode?, operation: Orientation2?) {
        // Kind is fixed to 2, the drag branch, which reads callback from first and operation from
        // second.
        this.kind = 2
        this.first = callback
        this.second = operation
    }

    /**
     * Every branch returns directly from inside the when; the argument's expected type is as
     * varied as the captured values, for example a SQLiteConnection for database kinds or a String
     * for kind 0.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Picks the candidate whose matched track scores highest against the query string
                // passed as the argument.
                val candidates = first as List<FontCandidate>
                val tracks = second as ArrayList<*>
                val query = p1 as String
                var best: FontCandidate? = null
                var bestScore = 0
                for (candidate in candidates) {
                    val score = CandidateScoring.scoreTrackMatch(query, CandidateScoring.findMatchingTrack(candidate, tracks), candidate.isMonochrome, candidate.hasVerticalForms)
                    // A strict greater-than keeps the earliest candidate on ties; because
                    // bestScore starts at 0, a candidate scoring 0 or less is never picked, so an
                    // empty list or all non-positive scores return null.
                    if (score > bestScore) {
                        best = candidate
                        bestScore = score
                    }
                }
                return best
            }
            1 -> {
                val dao = first as DownloadDao
                val task = second as DownloadTaskEntity
                val connection = p1 as SQLiteConnection
                // Inserts the captured task through the DAO's insert adapter on the caller's
                // connection, so it runs inside whatever transaction that connection holds.
                dao.insertAdapter.insert(connection, task)
                return UnitValue.INSTANCE
            }
            2 -> {
                val holder = first as ConfigHolder
                val orientation = second as Orientation2
                // The drag input's delta is multiplied by 1.0f, which leaves the packed offset's
                // components at their original size.
                val scaled = OffsetMath.times((p1 as DragInput).delta, 1.0f)
                val dragSpec = DragDefaults.SPEC
                // The offset packs x in the high and y in the low 32 bits
                val delta = Float.fromBits((if (orientation == Orientation2.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt())
                // For a vertical orientation the low 32 bits are reinterpreted as the float,
                // otherwise the value is shifted right by 32 first; only that one axis reaches
                // onDelta, the other component is dropped.
                holder.dragState.onDelta.invoke(delta)
                return UnitValue.INSTANCE
            }
            3 -> {
                val cache = first as SessionFactory
                val info = second as ClientHolderInfo
                // Starts a new builder from the shared lazily created client, so the added
                // interceptors apply only to the client returned here.
                val builder = HttpClientBuilder(cache.httpClient.getValue() as HttpClient3)
                val name = info.name
                val value = info.value
                val clientInfo = cache.clientInfo
                val interceptor = ApiHeaderInterceptor(name, value, clientInfo)
                val interceptors = builder.interceptors
                interceptors.add(interceptor)
                // Added second, so in the builder's list it sits after the header interceptor
                // built from the info's name and value.
                interceptors.add(SwitchInterceptor(3))
                return HttpClient3(builder)
            }
            4 -> {
                val baseUrl = first as String
                val client = second as HttpClient3
                val json = JsonConfig.json
                val pattern: Pattern = MediaTypes.PATTERN
                val converterFactory = JsonConverterFactories.create(json, MediaTypeParser.parse("application/json"))
                // Retrofit rejects a base URL it cannot parse, and one whose path does not end in
                // a slash, when baseUrl is called.
                val builder = Retrofit.Builder().baseUrl(baseUrl).client(client)
                // The JSON converter factory is wrapped in ResponseConverterFactory before
                // registration, unlike kind 26, which registers the plain factory.
                return builder.addConverterFactory(ResponseConverterFactory(converterFactory)).build()
            }
            5 -> {
                // Here the DAO is the second value and the list the first, the reverse of kind 6.
                val dao = second as ResourceHolder
                val items = first as List<*>
                val connection = p1 as SQLiteConnection
                dao.upsertAdapter.upsertAll(connection, items)
                return UnitValue.INSTANCE
            }
            6 -> {
                val dao = first as EmbyServerDao
                val servers = second as ArrayList<*>
                val connection = p1 as SQLiteConnection
                // Upserts every server in the list in one call on the given connection.
                dao.upsertAdapter.upsertAll(connection, servers)
                return UnitValue.INSTANCE
            }
            7 -> {
                val serverId = first as String
                val dao = second as EmbyServerDao
                val connection = p1 as SQLiteConnection
                // Looks up a single server row by id; the statement is closed in the finally block
                // whether the mapping succeeds or throws.
                val statement = connection.prepare("SELECT * FROM emby_servers WHERE id = ? LIMIT 1")
                val entity: EmbyServerEntity? = try {
                    statement.bindText(1, serverId)
                    // Column indices are resolved by name before stepping, so a missing column
                    // throws before any row is read.
                    val idIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "id")
                    val nameIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "name")
                    val providerTypeIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "providerType")
                    val iconCodePointIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "iconCodePoint")
                    val iconFontFamilyIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "iconFontFamily")
                    val iconFontPackageIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "iconFontPackage")
                    val customIconUrlIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "customIconUrl")
                    val customIconNameIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "customIconName")
                    val isConnectedIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "isConnected")
                    val needsReloginIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "needsRelogin")
                    val hostIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "host")
                    val protocolIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "protocol")
                    val portIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "port")
                    val pathIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "path")
                    val usernameIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "username")
                    val noteIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "note")
                    val lastWatchedLabelIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "lastWatchedLabel")
                    val movieCountIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "movieCount")
                    val seriesCountIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "seriesCount")
                    val episodeCountIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "episodeCount")
                    val selectedLineIdIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "selectedLineId")
                    val displayOrderIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "displayOrder")
                    val updatedAtIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "updatedAt")
                    val keepAliveDaysIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "keepAliveDays")
                    val lastWatchedAtIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "lastWatchedAt")
                    val preferStrmDirectLinkIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "preferStrmDirectLink")
                    // step returns false when no row matches the id, which makes the branch return
                    // null instead of an entity.
                    if (statement.step()) {
                        val id = statement.getText(idIndex)
                        val name = statement.getText(nameIndex)
                        val providerType = statement.getText(providerTypeIndex)
                        val iconCodePoint = statement.getLong(iconCodePointIndex).toInt()
                        val iconFontFamily = statement.getText(iconFontFamilyIndex)
                        // Nullable text columns are checked with isNull first; non-null columns
                        // are read directly with getText.
                        val iconFontPackage = if (statement.isNull(iconFontPackageIndex)) null else statement.getText(iconFontPackageIndex)
                        val customIconUrl = if (statement.isNull(customIconUrlIndex)) null else statement.getText(customIconUrlIndex)
                        val customIconName = if (statement.isNull(customIconNameIndex)) null else statement.getText(customIconNameIndex)
                        // Booleans are stored as integers: any nonzero value, such as 1, becomes
                        // true, and 0 becomes false.
                        val isConnected = statement.getLong(isConnectedIndex).toInt() != 0
                        val needsRelogin = statement.getLong(needsReloginIndex).toInt() != 0
                        val host = statement.getText(hostIndex)
                        val protocol = statement.getText(protocolIndex)
                        val port = statement.getLong(portIndex).toInt()
                        val path = statement.getText(pathIndex)
                        val username = statement.getText(usernameIndex)
                        val note = statement.getText(noteIndex)
                        val lastWatchedLabel = statement.getText(lastWatchedLabelIndex)
                        val movieCount = statement.getLong(movieCountIndex).toInt()
                        val seriesCount = statement.getLong(seriesCountIndex).toInt()
                        val episodeCount = statement.getLong(episodeCountIndex).toInt()
                        val selectedLineId = if (statement.isNull(selectedLineIdIndex)) null else statement.getText(selectedLineIdIndex)
                        val displayOrder = statement.getLong(displayOrderIndex).toInt()
                        // updatedAt is stored as a nullable Long and converted to an Instant; a
                        // null conversion result throws IllegalStateException, so a row with a
                        // NULL updatedAt fails the whole lookup.
                        val updatedAtMillis: Long? = if (statement.isNull(updatedAtIndex)) null else statement.getLong(updatedAtIndex)
                        val converters = dao.instantConverters
                        val updatedAt: Instant = InstantConverters.toInstant(updatedAtMillis)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        val keepAliveDays = statement.getLong(keepAliveDaysIndex).toInt()
                        // lastWatchedAt stays nullable: a NULL column is passed as null to the
                        // converter and its result is kept as is.
                        val lastWatchedAt: Instant? = InstantConverters.toInstant(if (statement.isNull(lastWatchedAtIndex)) null else statement.getLong(lastWatchedAtIndex))
                        val preferStrmDirectLink = statement.getLong(preferStrmDirectLinkIndex).toInt() != 0
                        EmbyServerEntity(id, name, providerType, iconCodePoint, iconFontFamily, iconFontPackage, customIconUrl, customIconName, isConnected, needsRelogin, host, protocol,
                            port, path, username, note, lastWatchedLabel, movieCount, seriesCount, episodeCount, selectedLineId, displayOrder, updatedAt, keepAliveDays, lastWatchedAt, preferStrmDirectLink)
                    } else {
                        // No matching row yields null; the finally block still closes the
                        // statement.
                        null
                    }
                } finally {
                    statement.close()
                }
                return entity
            }
            8 -> {
                val dao = first as EmbyServerDao
                val server = second as EmbyServerEntity
                val connection = p1 as SQLiteConnection
                // Upserts a single server through the same adapter that kind 6 uses for lists.
                dao.upsertAdapter.upsert(connection, server)
                return UnitValue.INSTANCE
            }
            9 -> {
                // Builds the callback from the captured engine and listener, then invokes it at
                // once with the prepared media passed in.
                @Suppress("UNCHECKED_CAST")
                PreloadInstalledCallback(first as ExoPlaybackEngine, second as (PreparedMediaReady) -> Unit).invoke(p1 as PreparedMediaReady)
                return UnitValue.INSTANCE
            }
            10 -> {
                val dao = first as ClientHolder2
                val favorite = second as FavoriteEntity
                val connection = p1 as SQLiteConnection
                // Inserts the favorite entity on the given connection through the DAO's insert
                // adapter.
                dao.insertAdapter.insert(connection, favorite)
                return UnitValue.INSTANCE
            }
            11 -> {
                // Removes the captured mutator from the writer, which is cast to its
                // implementation type to reach remove.
                val writer = first as CompositionDataWriter
                val mutator = second as IntPartialMutator
                (writer as CompositionDataWriterImpl).remove(mutator)
                return UnitValue.INSTANCE
            }
            12 -> {
                // Resolves a typeface for the request in second, first by picking a font from a
                // font-list family and loading it through a shared cache, then by falling back to
                // the platform resolver for other families.
                val cfg = first as CachingTypefaceResolver
                val req = second as PagedResult
                val onAsyncResult = p1 as ((Any?) -> Any?)?
                val fetcher = cfg.fontLoader
                val fontConfig = cfg.fontConfig
                val fallbackCreator = cfg.loaderCallback
                val family = req.fontFamily
                var result: Any?
                if (family !is FontListFamily) {
                    result = null
                } else {
                    // Only FontListFamily reaches this selection; any other family leaves result
                    // null so the platform path below handles it.
                    val fonts: List<*> = family.fonts
                    val target = req.fontWeight
                    val style = req.fontStyle
                    // An exact match needs the requested weight and the requested style.
                    var exact = ArrayList<Any?>(fonts.size)
                    for (index in 0 until fonts.size) {
                        val font = fonts[index]
                        if (CommonOps.areEqual((font as FontResource).weight, target) && font.style == style) {
                            exact.add(font)
                        }
                    }
                    // With no exact match the search widens to fonts with the requested style, and
                    // to all fonts if none has that style; the weight is then chosen by which band
                    // the target weight falls in.
                    if (exact.isEmpty()) {
                        val styleMatches = ArrayList<Any?>(fonts.size)
                        for (index in 0 until fonts.size) {
                            val font = fonts[index] as FontResource
                            if (font.style == style) {
                                styleMatches.add(font)
                            }
                        }
                        val candidates: List<*> = if (!styleMatches.isEmpty()) styleMatches else fonts
                        // The target is compared with the lower and upper thresholds to choose one
                        // of three searches: light, heavy or middle.
                        val lowComparison = target.compareTo(FontWeightValue.LOWER_THRESHOLD)
                        val scale = target.weight
                        if (lowComparison < 0) {
                            // Light request: closest weight, lighter first
                            var bestMatch: FontWeightValue? = null
                            var altMatch: FontWeightValue? = null
                            // Each candidate below the target can replace bestMatch if it is
                            // heavier than the current one; each at or above the target can
                            // replace altMatch if it is lighter. For example, with weights 200 and
                            // 500 and a target of 300, bestMatch ends as 200 and altMatch as 500.
                            for (index in 0 until candidates.size) {
                                val p = (candidates[index] as FontResource).weight
                                val vScale = p.weight
                                if (CommonOps.compare(vScale, scale) < 0) {
                                    if (bestMatch == null || CommonOps.compare(vScale, bestMatch.weight) > 0) {
                                        bestMatch = p
                                    }
                                } else {
                                    // Reached only when the weight equals the target, since the
                                    // strictly-lower case was handled above; both matches take
                                    // that weight and the search stops.
                                    if (CommonOps.compare(vScale, scale) <= 0) {
                                        bestMatch = p
                                        altMatch = bestMatch
                                        break
                                    }
                                    if (altMatch == null || CommonOps.compare(vScale, altMatch.weight) < 0) {
                                        altMatch = p
                                    }
                                }
                            }
                            // The light search prefers the nearest lighter weight and uses the
                            // nearest heavier one only when nothing lighter exists; in the 200/500
                            // example, 200 wins.
                            if (bestMatch == null) {
                                bestMatch = altMatch
                            }
                            // Every candidate carrying the chosen weight is kept, so several fonts
                            // of that weight can survive and the first of them is loaded below.
                            exact = ArrayList(candidates.size)
                            for (index in 0 until candidates.size) {
                                val font = candidates[index]
                                if (CommonOps.areEqual((font as FontResource).weight, bestMatch)) {
                                    exact.add(font)
                                }
                            }
                        } else {
                            val heavyBound = FontWeightValue.UPPER_THRESHOLD
                            if (target.compareTo(heavyBound) > 0) {
                                // Heavy request: closest weight, heavier first
                                var bestMatch: FontWeightValue? = null
                                var altMatch: FontWeightValue? = null
                                for (index in 0 until candidates.size) {
                                    val p = (candidates[index] as FontResource).weight
                                    val vScale = p.weight
                                    if (CommonOps.compare(vScale, scale) < 0) {
                                        if (bestMatch == null || CommonOps.compare(vScale, bestMatch.weight) > 0) {
                                            bestMatch = p
                                        }
                                    } else {
                                        if (CommonOps.compare(vScale, scale) <= 0) {
                                            bestMatch = p
                                            altMatch = bestMatch
                                            break
                                        }
                                        if (altMatch == null || CommonOps.compare(vScale, altMatch.weight) < 0) {
                                            altMatch = p
                                        }
                                    }
                                }
                                // Unlike the light search, the nearest heavier weight wins
                                // whenever one exists; with weights 500 and 600 and a target of
                                // 700, altMatch stays null and bestMatch, 600, is used.
                                if (altMatch != null) {
                                    bestMatch = altMatch
                                }
                                exact = ArrayList(candidates.size)
                                for (index in 0 until candidates.size) {
                                    val font = candidates[index]
                                    if (CommonOps.areEqual((font as FontResource).weight, bestMatch)) {
                                        exact.add(font)
                                    }
                                }
                            } else {
                                // Middle request: search up to the upper bound first, then from it upwards
                                var bestMatch: FontWeightValue? = null
                                var altMatch: FontWeightValue? = null
                                for (index in 0 until candidates.size) {
                                    val p = (candidates[index] as FontResource).weight
                                    // Only candidates at or under the upper threshold take part in
                                    // this first pass; heavier ones are left for the second pass
                                    // below.
                                    if (CommonOps.compare(p.weight, heavyBound.weight) <= 0) {
                                        val vScale = p.weight
                                        if (CommonOps.compare(vScale, scale) < 0) {
                                            if (bestMatch == null || CommonOps.compare(vScale, bestMatch.weight) > 0) {
                                                bestMatch = p
                                            }
                                        } else {
                                            if (CommonOps.compare(vScale, scale) <= 0) {
                                                bestMatch = p
                                                altMatch = bestMatch
                                                break
                                            }
                                            if (altMatch == null || CommonOps.compare(vScale, altMatch.weight) < 0) {
                                                altMatch = p
                                            }
                                        }
                                    }
                                }
                                // As in the heavy search, the nearest weight at or above the
                                // target wins over the nearest lighter one; with a target of 400
                                // and eligible weights 300 and 450, 450 is chosen.
                                if (altMatch != null) {
                                    bestMatch = altMatch
                                }
                                exact = ArrayList(candidates.size)
                                for (index in 0 until candidates.size) {
                                    val font = candidates[index]
                                    if (CommonOps.areEqual((font as FontResource).weight, bestMatch)) {
                                        exact.add(font)
                                    }
                                }
                                // When the first pass left nothing, a second pass looks only at
                                // candidates at or above the upper threshold, again preferring the
                                // nearest heavier weight.
                                if (exact.isEmpty()) {
                                    val lightBound = FontWeightValue.UPPER_THRESHOLD
                                    var altBest: FontWeightValue? = null
                                    var fallbackMatch: FontWeightValue? = null
                                    for (index in 0 until candidates.size) {
                                        val p = (candidates[index] as FontResource).weight
                                        // Candidates below the threshold are skipped here, since
                                        // the first pass already considered them.
                                        if (lightBound == null || CommonOps.compare(p.weight, lightBound.weight) >= 0) {
                                            val vScale = p.weight
                                            if (CommonOps.compare(vScale, scale) < 0) {
                                                if (altBest == null || CommonOps.compare(vScale, altBest.weight) > 0) {
                                                    altBest = p
                                                }
                                            } else {
                                                if (CommonOps.compare(vScale, scale) <= 0) {
                                                    altBest = p
                                                    fallbackMatch = altBest
                                                    break
                                                }
                                                if (fallbackMatch == null || CommonOps.compare(vScale, fallbackMatch.weight) < 0) {
                                                    fallbackMatch = p
                                                }
                                            }
                                        }
                                    }
                                    // The nearest heavier weight from this pass replaces the
                                    // nearest lighter one whenever one was found.
                                    if (fallbackMatch != null) {
                                        altBest = fallbackMatch
                                    }
                                    // Rebuilds the list with every candidate whose weight equals
                                    // the one chosen in the second pass.
                                    exact = ArrayList(candidates.size)
                                    for (index in 0 until candidates.size) {
                                        val font = candidates[index]
                                        if (CommonOps.areEqual((font as FontResource).weight, altBest)) {
                                            exact.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The cache is shared through the font loader, so the lookups and stores below
                    // are guarded by its lock.
                    val cache = fetcher.cache
                    val pair: Pair<Any?, Any?>
                    if (exact.size > 0) {
                        val chosen = exact[0] as FontResource
                        var loadedTypeface: Any? = null
                        // The result cache is checked first and the miss cache second; a
                        // miss-cache hit holds a null value, which later sends the request to
                        // fallbackCreator without attempting a load.
                        val cached = synchronized(cache.lock as CacheLock) {
                            val cacheKey = TypefaceCacheKey(chosen)
                            var entry = (cache.resultCache as TypefaceLruCache).get(cacheKey) as CachedTypeface?
                            if (entry == null) {
                                entry = (cache.missCache as MissingTypefaceCache).get(cacheKey) as CachedTypeface?
                            }
                            entry
                        }
                        // A cached entry, including a recorded miss, skips loading; loading
                        // happens outside the lock so other lookups are not held up by it.
                        if (cached != null) {
                            loadedTypeface = cached.value
                        } else {
                            try {
                                if (chosen is FontResource) {
                                    val platformCtx: Context = fontConfig.context
                                    val resource: FontResource? = if (chosen is FontResource) chosen else null
                                    if (resource != null) {
                                        // The resource loads at most once: loaded is set
                                        // afterwards, so a later call with loaded true and no
                                        // cached typeface does not retry the load.
                                        if (!resource.loaded && resource.cachedTypeface == null) {
                                            resource.cachedTypeface = resource.load(platformCtx)
                                        }
                                        resource.loaded = true
                                        loadedTypeface = resource.cachedTypeface
                                    } else {
                                        loadedTypeface = null
                                    }
                                } else {
                                    loadedTypeface = null
                                }
                            } catch (e: Exception) {
                                // A failed load falls back to the creator's result for the whole
                                // request, and that result is what gets cached for this font.
                                loadedTypeface = fallbackCreator.invoke(req)
                            }
                            // The store takes the lock again because the load ran outside it, so
                            // another thread may have used the cache in between.
                            val cacheKey = TypefaceCacheKey(chosen)
                            synchronized(cache.lock as CacheLock) {
                                // A null typeface is recorded in the miss cache and a non-null one
                                // in the result cache, both under a key built from the chosen
                                // font.
                                if (loadedTypeface == null) {
                                    (cache.missCache as MissingTypefaceCache).put(cacheKey, CachedTypeface(null))
                                } else {
                                    (cache.resultCache as TypefaceLruCache).put(cacheKey, CachedTypeface(loadedTypeface))
                                }
                            }
                        }
                        // Any null typeface, whether from a recorded miss or a failed load, is
                        // replaced by the fallback creator's result for the request.
                        val face = loadedTypeface ?: fallbackCreator.invoke(req)
                        // Synthesis is applied against the chosen font's own weight and style
                        // together with the requested ones, so a bold or italic request can be
                        // produced from a font lacking them.
                        val synthesized = CommonOps.applySynthesis(req.fontSynthesis, face, chosen, req.fontWeight, req.fontStyle)
                        pair = Pair(null, synthesized)
                    } else {
                        // When no candidate survived, the fallback creator's result is used
                        // directly and no synthesis is applied.
                        val face = fallbackCreator.invoke(req)
                        pair = Pair(null, face)
                    }
                    val pending = pair.first as List<*>?
                    val immediateResult = pair.second
                    // With no pending list the face is wrapped as an immediate result, which marks
                    // the request as resolved without further work.
                    if (pending == null) {
                        result = ImmediateTypefaceResult(immediateResult, true)
                    } else {
                        val deferredResult = AsyncTypefaceLoader(pending, immediateResult, req, fetcher.cache, onAsyncResult, fontConfig)
                        // An undispatched launch runs the loader on the current thread until its
                        // first suspension, and the returned result wraps the same loader object.
                        fetcher.scope.launch(start = CoroutineStart.UNDISPATCHED,
                            block = LaunchLambda(deferredResult, null, 9) as suspend CoroutineScope.() -> Unit)
                        result = AsyncTypefaceResult(deferredResult)
                    }
                }
                if (result == null) {
                    // Families without a font list are resolved by the platform
                    val platformResolver = cfg.platformLoader.typefaceResolver as PlatformTypefaceResolver
                    val fallbackFamily = req.fontFamily
                    val style = req.fontStyle
                    val weight = req.fontWeight
                    // A null family and DefaultFontFamily both use the platform default;
                    // NamedFontFamily uses createNamed; LoadedFontFamily produces an immediate
                    // result with a null typeface; any other family leaves result null.
                    run fallback@{
                        val typeface: Typeface?
                        if (fallbackFamily != null && fallbackFamily !is DefaultFontFamily) {
                            if (fallbackFamily is NamedFontFamily) {
                                typeface = platformResolver.createNamed(fallbackFamily, weight, style)
                            } else {
                                // Leaving the labelled run early keeps result null, which triggers
                                // the error report below.
                                if (fallbackFamily !is LoadedFontFamily) {
                                    result = null
                                    return@fallback
                                }
                                typeface = null
                            }
                        } else {
                            // The default typeface is created from the requested weight and style
                            // alone, as there is no family to name.
                            typeface = platformResolver.createDefault(weight, style)
                        }
                        result = ImmediateTypefaceResult(typeface, true)
                    }
                    // Reached only for a family none of the branches above could resolve; the
                    // error is reported and null is returned.
                    if (result == null) {
                        ErrorReporter.illegalState("Could not load font")
                        result = null
                    }
                }
                return result
            }
            13 -> {
                // Parses the incoming text into stream sources, filters them with the captured
                // filter and emits the survivors into the producer scope's channel.
                val filter = first as StreamSourceFilter
                val channel: SendChannel<Any?> = second as ProducerScope<Any?>
                val matched = filter.filter(VideoItemParser.parseStreamSources(p1 as String?))
                // Empty results are not sent, so collectors only see batches with at least one
                // source.
                if (!(matched as Collection<*>).isEmpty()) {
                    // trySend does not suspend; when the channel cannot accept the element the
                    // returned failure is not checked and the batch is not sent.
                    channel.trySend(StreamSourcesFound(matched))
                }
                return UnitValue.INSTANCE
            }
            14 -> {
                // Passes the captured future, the deferred and the incoming throwable to
                // FutureKt.b and returns its result.
                return FutureKt.b(first as CompletableFuture<Any?>, second as Deferred<Any?>, p1 as Throwable?)
            }
            15 -> {
                // Passes the captured context, the runnable and the incoming throwable to
                // HandlerContext.R and returns its result.
                return HandlerContext.R(first as HandlerContext, second as DispatchRunnable2, p1 as Throwable?)
            }
            16 -> {
                // Records the span covered by successive regex matches: s1 keeps the start of the
                // first match and s2 the exclusive end of the latest one.
                val s1 = first as ControlSpec
                val s2 = second as ControlSpec
                val s3 = p1 as TextMatch
                // -1 marks s1 as unset, so only the first match writes its start; later matches
                // leave it alone.
                if (s1.value == -1) {
                    s1.value = (s3 as TextMatchImpl).range().first
                }
                // range().last is inclusive, so one is added; matches at 2..4 and then 7..9 leave
                // s1 at 2 and s2 at 10.
                s2.value = (s3 as TextMatchImpl).range().last + 1
                // Returns an empty string for every match handled here.
                return ""
            }
            17 -> {
                val dao = first as HomeCacheDao
                val entry = second as HomeCacheEntryEntity
                val connection = p1 as SQLiteConnection
                // Inserts the home cache entry on the given connection through the DAO's insert
                // adapter.
                dao.insertAdapter.insert(connection, entry)
                return UnitValue.INSTANCE
            }
            18 -> {
                val pInner = first as WidgetConfigViewModel
                val pAction = second as () -> Any?
                val pTransform = p1 as CustomHomeHeroConfig
                // The new hero config is wrapped in a DispatchFunction3 of kind 14 and handed to
                // updateConfig.
                pInner.updateConfig(DispatchFunction3(pTransform, 14))
                // The captured action runs only after updateConfig has returned.
                pAction.invoke()
                return UnitValue.INSTANCE
            }
            19 -> {
                val repository = second as HomeRepository2
                val sections = first as List<*>
                val payload = p1 as HomeCachePayload
                // Only sections change: the repository merges the captured sections with the
                // payload's current ones, and copy keeps every other payload field.
                return payload.copy(sections = HomeRepository2.mergeSections(repository, sections, payload.sections))
            }
            20 -> {
                // Adds one lazy list item per loaded section, using the sections list captured
                // when this branch runs.
                val s3 = first as HomeSectionLoader2
                val s4 = second as (Any?) -> Any?
                val builder = p1 as LazyListBuilder
                val sections = s3.sections
                val defaultLayout = SectionLayout.DEFAULT
                val size = sections.size
                // Keys and content types are both built over the same sections list, so index i of
                // each refers to the same section.
                val keys = ListIndexLambda(16, sections)
                val contentTypes = ListIndexLambda(17, sections, false)
                val content = SectionContentLambda(sections, s3, s4, 3)
                val block = ComposableBlock(802480018, true, content)
                (builder as LazyListBuilderImpl).items(size, keys, contentTypes, block)
                return UnitValue.INSTANCE
            }
            21 -> {
                // Passes the captured header, the encoding and the incoming parameter to
                // HttpAuthHeader.Parameterized.a and returns its result.
                return HttpAuthHeader.Parameterized.a(first as HttpAuthHeader.Parameterized,
                    second as HeaderValueEncoding, p1 as HeaderValueParam)
            }
            22 -> {
                val dao = first as IconPackDao
                val packs = second as ArrayList<*>
                val connection = p1 as SQLiteConnection
                // Upserts the whole list of packs through the batch upsert adapter on the given
                // connection.
                dao.batchUpsertAdapter.upsertAll(connection, packs)
                return UnitValue.INSTANCE
            }
            23 -> {
                val dao = first as IconPackDao
                val pack = second as IconPackEntity
                val connection = p1 as SQLiteConnection
                // Upserts a single icon pack through the single-row adapter, distinct from the
                // batch adapter used by kind 22.
                dao.upsertAdapter.upsert(connection, pack)
                return UnitValue.INSTANCE
            }
            24 -> {
                val sql = first as String
                val batchItems = second as ArrayList<*>
                val ctx = p1 as SQLiteConnection
                // Runs the captured SQL once, binding every list item as a text parameter.
                val statement = ctx.prepare(sql)
                try {
                    // SQL parameters are 1-based
                    var bindIndex = 1
                    val size = batchItems.size
                    var index = 0
                    // Items are bound in list order; with the list ["a", "b"], parameter 1 gets
                    // "a" and parameter 2 gets "b". A non-String item throws a ClassCastException
                    // before step is reached.
                    while (index < size) {
                        val item = batchItems[index]
                        index++
                        statement.bindText(bindIndex, item as String)
                        bindIndex++
                    }
                    // The statement is stepped once, which is enough for a write that returns no
                    // rows.
                    statement.step()
                } finally {
                    // Closed in finally, so a failed bind or step still releases the statement.
                    statement.close()
                }
                return UnitValue.INSTANCE
            }
            25 -> {
                val state = first as StateHolder5
                val subtitle = second as SubtitleState
                // The subtitle is registered and the active flag set before the dispose object is
                // built, so that object is created from state that already holds the subtitle.
                state.registry.register(subtitle)
                state.active.setValue(true)
                // The returned DisposeLambda is built from the same state and subtitle objects
                // that were just registered.
                return DisposeLambda(state, subtitle, 2)
            }
            26 -> {
                val s2 = first as ImageCacheManager
                val s3 = second as ApiEndpoint
                // Builds a separate client from the shared lazily created one, adding only the
                // header interceptor built from the endpoint and the cache manager.
                val builder = HttpClientBuilder(s2.httpClient.getValue() as HttpClient3)
                val interceptor = ApiHeaderInterceptor(s3, s2)
                builder.interceptors.add(interceptor)
                val client = HttpClient3(builder)
                // The endpoint's baseUrl is given to Retrofit, which rejects it if it cannot be
                // parsed or its path does not end in a slash.
                val retrofitBuilder = Retrofit.Builder().baseUrl(s3.baseUrl).client(client)
                val json = JsonConfig.json
                val pattern: Pattern = MediaTypes.PATTERN
                // Registers the plain JSON converter and returns a Retrofit proxy implementing
                // EmbyApi.
                return retrofitBuilder.addConverterFactory(JsonConverterFactories.create(json, MediaTypeParser.parse("application/json"))).build()
                    .create(EmbyApi::class.java)
            }
            27 -> {
                // Adds a single lazy list item keyed "root" whose content is built from the
                // captured section and state.
                val section = first as SectionBuilder
                val state = second as SectionState
                val builder = p1 as LazyListBuilder
                val content = ScreenContentLambda(section, state, 10)
                LazyListBuilder.item(builder, "root", ComposableBlock(-1407331260, true, content), 2)
                return UnitValue.INSTANCE
            }
            28 -> {
                val s5 = first as PageLayout
                val s6 = second as TableColumnMeasurer
                // Builds a list of (item index, constraints box) pairs for the line chosen by the
                // argument.
                val line = s5.lineConfiguration(p1 as Int)
                var itemIndex = line.firstItemIndex
                val spans = line.spans
                val list = ArrayList<Any?>(spans.size)
                val count = (spans as Collection<*>).size
                var startSlot = 0
                // Slots accumulate across spans; with firstItemIndex 5 and spans 1 and 2, item 5
                // gets childConstraints(0, 1) and item 6 gets childConstraints(1, 2).
                for (index in 0 until count) {
                    val span = (spans[index] as ItemSpan).packedValue.toInt()
                    val boxedIndex: Int = itemIndex
                    val constraints = s6.childConstraints(startSlot, span)
                    val box = ConstraintsBox(constraints)
                    list.add(Pair(boxedIndex, box))
                    itemIndex++
                    startSlot += span
                }
                // The returned list has one pair per span, in the line's order.
                return list
            }
            else -> {
                // Handles kind 28's counterpart and every unmatched kind: creates the item for the
                // index passed in, starting at slot 0.
                val s2 = first as TableColumnMeasurer
                val s3 = second as PageBuilder
                val s1 = p1 as Int
                val layout = s2.layout
                val slotsPerLine = layout.slotsPerLine
                val span = layout.spanOf(s1)
                // The span comes from the layout for that index, and the child constraints cover
                // slots 0 up to that span; for example, a span of 3 yields childConstraints(0, 3).
                return s3.createItem(s1, 0, span, s2.childConstraints(0, span), s3.measureContext)
            }
        }
    }
}
