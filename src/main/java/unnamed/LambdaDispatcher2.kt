/*
 * Routes many unrelated two-argument callbacks through one Function2 object: the kind fixed at
 * construction picks a body, and the payload and both call arguments are cast to the types that
 * body expects. Most bodies are composable content lambdas that take a composer and a
 * changed-flags int and either emit icons and images or forward to a named composable. Others
 * handle pointer drags, snapshot apply notifications under locks or a compare-and-set loop, and
 * delimiter search in text, or hand their arguments to other helpers. A body with nothing to give
 * back returns Unit; the others return their delegate's result, and a payload that does not match
 * its kind fails at the first cast.
 */
package unnamed

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.ui.Modifier
import coil.compose.SingletonAsyncImageKt
import com.lantatro.streama.R
import com.lantatro.streama.core.database.entity.StremioAddonEntity
import io.ktor.client.engine.okhttp.OkHttpEngineKt
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import unnamed.MiuixLoweredCalls as IconKt
import top.yukonga.miuix.kmp.nav.core.NavBackStackKt
import unnamed.MiuixNavDisplaySteps as NavDisplayKt
import top.yukonga.miuix.kmp.nav.core.NavEntry
import unnamed.MiuixThemeValues as MiuixTheme

// Runs one of several two-argument lambdas, chosen by [kind], over the captured [payload].
class LambdaDispatcher2(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    // The middle argument is not used.
    constructor(payload: Any?, ignored: Int, kind: Int) : this(payload, kind)

    /**
     * Kinds outside 0 to 28, negative ones included, reach the final branch and need a
     * RemoteAction payload. No cast is checked against kind, so whoever builds the dispatcher must
     * pair kind with matching payload and argument types.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (kind) {
            // The pointer work is launched as a coroutine in host.scope, so this returns Unit
            // before handlePointer has finished.
            0 -> {
                val host = payload as AnimationHost
                val config = p1 as TrackOption
                val preset = p2 as PackedOffset
                host.scope.launch { host.handlePointer(config) }
                Unit
            }

            // Only the TimeSource reaches the captured function, and its result is returned as the
            // callback's result.
            1 -> {
                val fallback = payload as Function1<Any?, Any?>
                val request = p1 as TimeSource
                val attempt = p2 as Int
                fallback(request)
            }

            // The library feed's row key and sort callback, moved to RowKeyFunction / LibraryFeedSortCallback.
            2 -> RowKeyFunction(payload as ArrayList<Any?>).invoke(p1, p2)

            // Same delegation pattern as kind 2: a new LibraryFeedSortCallback is built around the
            // view model on each call, and its result is returned unchanged.
            3 -> LibraryFeedSortCallback(payload as MediaDetailViewModel2).invoke(p1, p2)

            // The icon and its label flip together on kind: Aggregate shows the grouped-history
            // icon and string, and every other FilterKind shows the aggregate-history pair.
            4 -> {
                val kind = payload as FilterKind
                val composer = p1 as ComposerImpl
                val changed1: Int = p2 as Int
                // The second argument is false only when the low two bits of changed equal 2, for
                // example changed = 6 gives 6 and 3 = 2; that is the case where shouldExecute can
                // decide to skip the body.
                if (composer.shouldExecute(changed1 and 1, (changed1 and 3) != 2)) {
                    IconKt.Icon_ww6aTOc_2(
                        if (kind == FilterKind.Aggregate) AppIcons.groupedHistoryIcon.value else AppIcons.aggregateHistoryIcon.value,
                        StringResources.stringResource(
                            composer,
                            if (kind == FilterKind.Aggregate) R.string.hot_show_grouped_history else R.string.hot_show_aggregate_history,
                        ),
                        SizeModifiers.size(Modifier, 19f),
                        0L,
                        composer,
                        384,
                        8,
                    )
                } else {
                    // When the body is not run, the composer is moved past this group rather than
                    // left partway through it.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // The handler receives the raw packedValue of the offset, not the PackedOffset
            // wrapper.
            5 -> {
                val selectionService = payload as DragHandler
                val config = p1 as TrackOption
                val offset = p2 as PackedOffset
                selectionService.onDrag(offset.packedValue)
                Unit
            }

            // The flags come from updateChangedFlags(1), not from the changed argument, so every
            // call passes the item the same value.
            6 -> {
                val host = payload as MpvConfigDiagnostic
                val composer: ComposerHandle = p1 as ComposerHandle
                val changed: Int = p2 as Int
                AppUtilsKt.MpvConfigDiagnosticItem(host, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }

            7 -> {
                val summary = payload as OptionsReport
                val composer: ComposerHandle = p1 as ComposerHandle
                val changed: Int = p2 as Int
                // Same fixed-flag forwarding as kind 6, for an options report item.
                AppUtilsKt.OptionsReportItem(summary, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }

            // Snapshot apply observer: inside outbox.lock a CapturingAction sees each subscriber
            // together with changedKeys and readyChannels, and afterwards readyChannels.value is
            // read as a nullable list of channels to signal.
            8 -> {
                val outbox = payload as ChannelOutbox
                val changedKeys = p1 as Set<Any?>
                val changeInfo = p2 as SnapshotInfo
                val readyChannels = ValueHolder(0)
                // Holding the lock across both the subscriber pass and the sends keeps other
                // threads from altering subscribers while this change is handed out.
                synchronized(outbox.lock) {
                    val snapshotSubscribers = outbox.subscribers
                    val action = CapturingAction(changedKeys, outbox, readyChannels, 3)
                    ModifierUtils.checkArity(1, action)
                    snapshotSubscribers.forEach { action.invoke(it) }
                    val iChannelArr =
                        readyChannels.value as List<SendChannel<Unit>>?
                    if (iChannelArr != null) {
                        for (channel in iChannelArr) {
                            // trySend never suspends, so a channel whose buffer is full or which
                            // is closed just fails this send without blocking the observer.
                            channel.trySend(Unit)
                        }
                    }
                }
                Unit
            }

            // The result of NavBackStackKt.a is returned as is, not replaced with Unit.
            9 -> {
                val entrySerializer = payload as KSerializer<*>
                val navArgs = p1 as NavSaveScope
                val entryDecorator = p2 as NavStackState
                NavBackStackKt.a(entrySerializer, navArgs, entryDecorator)
            }

            // Unlike the other composable kinds, the raw changed value is passed straight through,
            // and the call's result is returned.
            10 -> {
                val navEntry = payload as NavEntry
                val composer: ComposerHandle = p1 as ComposerHandle
                val changed: Int = p2 as Int
                NavDisplayKt.f(navEntry, composer, changed)
            }

            11 -> {
                val navigationItem = payload as NavigationItem
                val composer: ComposerHandle = p1 as ComposerHandle
                val changed: Int = p2 as Int
                // Same fixed updateChangedFlags(1) forwarding as kind 6, for a navigation row.
                NavigationRows.NavigationItemRow(navigationItem, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }

            // The method string comes first and the URL second, matching the argument order of the
            // call below; its result is returned.
            12 -> {
                val exchange = payload as RequestBuilderHandle
                val method = p1 as String
                val requestUrl = p2 as String
                OkHttpEngineKt.b(exchange, method, requestUrl)
            }

            13 -> {
                val navItem = payload as NavItem
                val composer: ComposerHandle = p1 as ComposerHandle
                val changed: Int = p2 as Int
                // Same fixed-flag forwarding as kind 6, for a nav item's content.
                NavItems.NavItemContent(navItem, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }

            14 -> {
                val addonItem = payload as AddonItem
                val composer: ComposerHandle = p1 as ComposerHandle
                val changed: Int = p2 as Int
                // The content is drawn by the addon item's own Content member, again with flags
                // from updateChangedFlags(1).
                addonItem.Content(composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }

            // Snapshot apply observer for the scheduler: changed objects are queued as pending
            // invalidations, then any waiting continuation is resumed.
            15 -> {
                val lifecycle = payload as RecomposeScheduler
                val startImpressions = p1 as Set<Any?>
                val startChanges = p2 as SnapshotInfo
                var cont: CancellableContinuation<Unit>? = null
                var runInstall = false
                synchronized(lifecycle.stateLock) {
                    // Work is done only when the state is Idle or later in SchedulerState order;
                    // in an earlier state the notification is dropped without queuing anything.
                    if ((lifecycle.state.value as SchedulerState).compareTo(SchedulerState.Idle) >= 0) {
                        val startTasks = lifecycle.pendingInvalidations
                        // An ObjectSetWrapper is walked through its backing set directly; both
                        // loops apply the same filter.
                        if (startImpressions is ObjectSetWrapper) {
                            startImpressions.backing.forEach { dep ->
                                if (dep !is TrackedState || dep.isReadIn(1)) {
                                    startTasks.add(dep)
                                }
                            }
                        } else {
                            for (dep in startImpressions) {
                                // A TrackedState is queued only when isReadIn(1) is true, while
                                // every other object is always queued: a plain key goes in, and a
                                // TrackedState for which isReadIn(1) is false is skipped.
                                if (dep is TrackedState && !dep.isReadIn(1)) continue
                                startTasks.add(dep)
                            }
                        }
                        // The continuation is taken while the lock is held, so the queued work and
                        // the choice to resume come from the same state.
                        cont = lifecycle.continuationToResume()
                        runInstall = cont != null
                    }
                }
                // Resuming after the lock is released means whatever the resume sets off does not
                // run while stateLock is held.
                if (runInstall) cont!!.resumeWith(Result.success(Unit))
                Unit
            }

            // Returns the helper's result directly for the collector, the Int and the context
            // element.
            16 -> {
                val collector = payload as SafeCollector<Any?>
                val correctCollector = p1 as Int
                val continuation = p2 as ContextElement
                SafeCollector_commonKt.a(collector, correctCollector, continuation)
            }

            17 -> {
                val seasons = payload as SeasonList
                val composer: ComposerHandle = p1 as ComposerHandle
                val changed: Int = p2 as Int
                // Same fixed-flag forwarding as kind 6, for the seasons section.
                DtoMapper.SeasonsSection(seasons, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }

            18 -> {
                val watchRepo = payload as WatchHistory
                val composer: ComposerHandle = p1 as ComposerHandle
                val changed: Int = p2 as Int
                // Same fixed-flag forwarding as kind 6, for the watch history section.
                DtoMapper.WatchHistorySection(watchRepo, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }

            // TmdbIconSource draws the bundled attribution image; AddonLogo and ProviderLogo load
            // logoUrl at size 44, or show a padded placeholder icon when the URL is null or blank;
            // any other source throws.
            19 -> {
                val iconDescription = payload as AddonIconSource
                val composer = p1 as ComposerImpl
                val changed: Int = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // TmdbIconSource is matched by equality, while the two logo kinds are matched
                    // by type.
                    val openIssue = iconDescription == TmdbIconSource
                    if (openIssue) {
                        // Every branch opens a replace group with its own key and closes it with
                        // end(false), so a switch of branch between compositions replaces that
                        // group instead of reusing the other branch's slots.
                        composer.startReplaceGroup(350633365)
                        val tmdbAttribution = ResourceComposables.painterResource(composer, R.drawable.tmdb_attribution)
                        ImageComposables.image(
                            tmdbAttribution,
                            null,
                            ModifierUtils.padding(Modifier, 6f),
                            null,
                            ContentScales.defaultScale,
                            0f,
                            null,
                            composer,
                            ImagePainter.`$stable` or 0x61b0,
                            104,
                        )
                        composer.end(false)
                    } else if (iconDescription is AddonLogo) {
                        composer.startReplaceGroup(350925168)
                        val data = iconDescription.logoUrl
                        // A URL made only of spaces counts as missing, just like null, and gets
                        // the placeholder.
                        if (data != null && !StringUtils.isBlank(data)) {
                            composer.startReplaceGroup(351293758)
                            SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                                iconDescription.logoUrl,
                                null,
                                SizeModifiers.size(Modifier, 44f),
                                null,
                                null,
                                null,
                                null,
                                0f,
                                null,
                                0,
                                false,
                                null,
                                composer,
                                432,
                                0,
                                4088,
                            )
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(350988098)
                            IconKt.Icon_ww6aTOc_2(
                                AppIcons.placeholderIcon(),
                                null,
                                ModifierUtils.padding(Modifier, 10f),
                                MiuixTheme.INSTANCE.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                                composer,
                                432,
                                0,
                            )
                            composer.end(false)
                        }
                        // Closes the outer AddonLogo group after whichever inner group ran; the
                        // ProviderLogo branch below nests its groups the same way.
                        composer.end(false)
                    } else if (iconDescription is ProviderLogo) {
                        composer.startReplaceGroup(351591792)
                        val data = iconDescription.logoUrl
                        if (data != null && !StringUtils.isBlank(data)) {
                            composer.startReplaceGroup(351960382)
                            SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                                iconDescription.logoUrl,
                                null,
                                SizeModifiers.size(Modifier, 44f),
                                null,
                                null,
                                null,
                                null,
                                0f,
                                null,
                                0,
                                false,
                                null,
                                composer,
                                432,
                                0,
                                4088,
                            )
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(351654722)
                            IconKt.Icon_ww6aTOc_2(
                                AppIcons.placeholderIcon(),
                                null,
                                ModifierUtils.padding(Modifier, 10f),
                                MiuixTheme.INSTANCE.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                                composer,
                                432,
                                0,
                            )
                            composer.end(false)
                        }
                        composer.end(false)
                    } else {
                        // Reached for any AddonIconSource that is none of the three handled cases,
                        // so a new subtype needs its own branch here.
                        throw StringBuilderUtil.missingBranch(composer, -681426259, false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // The pointer event is consumed first, then the offset's packed value overwrites
            // whatever holder stored before.
            20 -> {
                val holder = payload as LongHolder
                val selectionService = p1 as TrackOption
                val offset = p2 as PackedOffset
                selectionService.consume()
                holder.value = offset.packedValue
                Unit
            }

            21 -> {
                val lifecycle = payload as LinkState
                val composer: ComposerHandle = p1 as ComposerHandle
                val changed: Int = p2 as Int
                ResourceComposables.LinkStateView(lifecycle, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }

            // With readObjects null, a notify needs any overlap between changedKeys and readSet;
            // otherwise it needs any watched object to appear in changedKeys.
            22 -> {
                val collector = payload as ChangeWatcher
                val changedKeys = p1 as Set<Any?>
                val changeInfo = p2 as SnapshotInfo
                val notifyChannel: SendChannel<Unit>?
                synchronized(collector.lock) {
                    val watched = collector.readObjects
                    notifyChannel =
                        if (watched == null) {
                            if (ListUtils.intersects(changedKeys, collector.readSet)) collector.channel else null
                        } else {
                            if (watched.any { changedKeys.contains(it) }) collector.channel else null
                        }
                }
                // The send happens outside the lock and never suspends, so a full channel simply
                // does not get this signal.
                notifyChannel?.trySend(Unit)
                Unit
            }

            // Folds changedKeys into a shared pending buffer without a lock: nothing pending
            // stores the set itself, a single pending set becomes a two-entry list, and an
            // existing list is combined with the new set.
            23 -> {
                val buffer = payload as ChangeBuffer
                val changedKeys = p1 as Set<Any?>
                val changeInfo = p2 as SnapshotInfo
                val bufferRef = buffer.pendingChanges
                while (true) {
                    val buffered = bufferRef.get()
                    val updated =
                        when {
                            buffered == null -> changedKeys
                            buffered is Set<*> -> CollectionBuilders.listOfAll(arrayOf<Set<*>>(buffered, changedKeys))
                            buffered is List<*> -> ListUtils.concat(CollectionBuilders.listOfOne(changedKeys), buffered as Collection<Any?>)
                            else -> {
                                // Any other stored type is reported as an error and
                                // Unreachable.fail is called, and the callback returns null.
                                RuntimeErrors.report("Unexpected notification")
                                Unreachable.fail()
                                return null
                            }
                        }
                    // compareAndSet fails if another thread replaced the buffer after get; the
                    // loop then rereads it and rebuilds updated, so neither thread's change is
                    // lost.
                    if (bufferRef.compareAndSet(buffered, updated)) break
                }
                // A CapturingTask goes to the executor only when drainChanges returns true.
                if (buffer.drainChanges()) buffer.executor.invoke(CapturingTask(buffer, 15))
                Unit
            }

            // A StremioAddonEntity with a null or blank logo gets the padded placeholder,
            // otherwise its logo string is loaded at size 44.
            24 -> {
                val entity = payload as StremioAddonEntity
                val composer = p1 as ComposerImpl
                val changed: Int = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val seed = entity.logo
                    // Folding blank into null leaves one null check to choose between the two
                    // groups.
                    val seed0 = if (seed != null && !StringUtils.isBlank(seed)) seed else null
                    if (seed0 == null) {
                        composer.startReplaceGroup(1842147812)
                        IconKt.Icon_ww6aTOc_2(
                            AppIcons.placeholderIcon(),
                            null,
                            ModifierUtils.padding(Modifier, 10f),
                            MiuixTheme.INSTANCE.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                            composer,
                            432,
                            0,
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1842501801)
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                            seed0,
                            null,
                            SizeModifiers.size(Modifier, 44f),
                            null,
                            null,
                            null,
                            null,
                            0f,
                            null,
                            0,
                            false,
                            null,
                            composer,
                            432,
                            0,
                            4088,
                        )
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Searches for the first of the delimiter chars at or after startIdx; a hit at index 5
            // gives IndexPair(5, 1), and no hit gives null.
            25 -> {
                val delimiters = payload as CharArray
                val input = p1 as CharSequence
                val startIdx = p2 as Int
                val delimiterIdx = StringUtils.indexOfAny(input, delimiters, startIdx, false)
                if (delimiterIdx >= 0) IndexPair(delimiterIdx, 1) else null
            }

            26 -> {
                val reporting = payload as ReportingSettings
                val composer: ComposerHandle = p1 as ComposerHandle
                val changed: Int = p2 as Int
                // Same fixed-flag forwarding as kind 6, for a reporting settings item.
                UrlUtils.ReportingItem(reporting, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }

            // Moved to SubtitleSettingsSections.FontDeleteIcon (a subtitle font row's delete icon).
            27 -> SubtitleSettingsSections.FontDeleteIcon(payload as SubtitleFont).invoke(p1, p2)

            // Reads the label inside its own replace group; since toString is called on a nullable
            // value, a null label comes back as the text "null".
            28 -> {
                val obj = payload as TextClassification
                val composer = p1 as ComposerImpl
                val changed: Int = p2 as Int
                composer.startReplaceGroup(950061013)
                val x = (obj.label as CharSequence?).toString()
                composer.end(false)
                x
            }

            else -> {
                // Same pattern as kind 28, returning the RemoteAction's title as a String.
                val obj = payload as RemoteAction
                val composer = p1 as ComposerImpl
                val changed: Int = p2 as Int
                composer.startReplaceGroup(-1376593684)
                val x = obj.title.toString()
                composer.end(false)
                x
            }
        }
}
