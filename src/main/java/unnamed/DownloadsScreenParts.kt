package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.lantatro.streama.core.database.entity.DownloadTaskEntity
import com.lantatro.streama.core.database.entity.OfflineMediaEntity
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.DropdownImpl
import top.yukonga.miuix.kmp.basic.ListPopupColumn
import top.yukonga.miuix.kmp.basic.PopupPositionProvider
import top.yukonga.miuix.kmp.overlay.OverlayBottomSheet
import top.yukonga.miuix.kmp.overlay.OverlayListPopup
import top.yukonga.miuix.kmp.utils.PressFeedbackType
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.LinearProgressIndicator
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.blur.layerBackdrop
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The two tabs of the offline and download screen, in the order the tab index means. */
private val OFFLINE_TABS = listOf("离线库", "下载管理")

/**
 * The top bar of the offline and download screen (MediaScreens.ScaffoldScreen's top bar, named
 * nowhere): the open tab's name as the title, the back arrow calling [onBack], blurred over
 * [backdrop] when [blurOn]. [showSettings] is the download settings sheet's flag.
 */
class OfflineDownloadsTopBar(
    private val backdrop: LayerBackdrop?,
    private val blurOn: Boolean,
    private val scrollBehavior: ScrollBehavior?,
    private val glass: State<*>,
    private val colors: Colors,
    private val onBack: ClickAction,
    private val tabState: MutableState<*>,
    private val showSettings: MutableState<*>,
) : ContentBlock() {
    override val body: @Composable () -> Unit = {
        val glassState = glass.value as GlassState
        val modifier = if (blurOn && backdrop != null) Modifier.applyBlur(backdrop, glassState, RectangleShape) else Modifier
        val tab = (tabState.value as Number).toInt()
        TopAppBar(
            title = OFFLINE_TABS[if (tab == 0) 0 else 1],
            modifier = modifier,
            color = if (blurOn) Color.Transparent else colors.surface,
            navigationIcon = {
                IconButton(onClick = { onBack.invoke() }) {
                    Icon(ThemeTokens.secondaryColors(), "返回", tint = colors.onSurface)
                }
            },
            actions = {
                // INFERRED icon: the bar holds the settings sheet's flag and nothing else opens it.
                IconButton(onClick = { @Suppress("UNCHECKED_CAST") (showSettings as MutableState<Any?>).value = true }) {
                    Icon(Icons.Outlined.Settings, "下载设置", tint = colors.onSurface)
                }
            },
            scrollBehavior = scrollBehavior,
        )
    }
}

/**
 * The body of the offline and download screen (SettingsPageContent's variant 2, whose
 * ScaffoldContentLambda is named nowhere): the tab row, then for tab 0 the offline library
 * (an empty note, or the count and size of the videos and a card per video: a tap hands the video
 * to [onOpen], the card's button deletes it through [library]), for any other tab the download
 * queue (an empty note, or a row per task).
 */
class OfflineDownloadsContent(
    private val backdrop: LayerBackdrop?,
    private val scrollBehavior: ScrollBehavior,
    private val colors: Colors,
    private val tabState: MutableState<Any?>,
    private val downloadState: State<*>,
    private val downloadViewModel: DownloadViewModel,
    private val offlineState: State<*>,
    private val onOpen: Function1<Any?, Any?>,
    private val library: OfflineMediaHandler,
    private val showSettings: MutableState<*>,
    private val settingsState: State<*>,
) : Function3<Any?, Any?, Any?, Unit> {

    private val body: @Composable (PaddingValues) -> Unit = { padding -> Page(padding) }

    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        downloadsSlot<(Any?, Any?, Any?) -> Unit>(body).invoke(padding, composer, (changed as Int) or 1)
    }

    @Composable
    private fun Page(padding: PaddingValues) {
        val base = if (backdrop != null) Modifier.fillMaxSize().layerBackdrop(backdrop) else Modifier.fillMaxSize()
        Column(
            base.padding(padding).nestedScroll(scrollBehavior.nestedScrollConnection)
                .background(colors.surface, RectangleShape),
        ) {
            val tab = (tabState.value as Number).toInt()
            MediaScreens.TextListColumn(
                OFFLINE_TABS, tab, { index: Any? -> tabState.value = index; Unit },
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp), ComposerImpl.wrap(currentComposer), 6,
            )
            if ((tabState.value as Number).toInt() == 0) OfflineTab() else DownloadTab()
        }
        // The sheet's whole group leaves the composition when it closes, so its popup flags start
        // closed each time it opens.
        if (showSettings.value == true) SettingsSheet()
    }

    /**
     * The download settings sheet (ComposeContentLambda kind 18): a card per setting showing the
     * stored value (DownloadStatsContent kinds 1/2), each opening a popup of its options.
     */
    @Composable
    private fun SettingsSheet() {
        val concurrentOpen = remember { mutableStateOf(false) }
        val limitOpen = remember { mutableStateOf(false) }
        val prefs = settingsState.value as DownloadPreferences
        OverlayBottomSheet(
            show = true,
            title = "下载设置",
            backgroundColor = colors.background,
            onDismissRequest = { @Suppress("UNCHECKED_CAST") (showSettings as MutableState<Any?>).value = false },
        ) {
            Column(
                Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                SettingCard("同时下载数", prefs.maxConcurrentDownloads.toString(), concurrentOpen,
                    listOf(1, 2, 3, 4), prefs.maxConcurrentDownloads, { it.toString() }) { downloadViewModel.setMaxConcurrentDownloads(it) }
                SettingCard("下载限速", speedLabel(prefs.downloadSpeedLimitKbps), limitOpen,
                    listOf(0L, 1024L, 2048L, 5120L), prefs.downloadSpeedLimitKbps, { speedLabel(it) }) { downloadViewModel.setSpeedLimit(it) }
                Spacer(Modifier.height(8.dp))
            }
        }
    }

    /** 0 shows 不限; any other limit in whole MB/s (integer division, as the card does). */
    private fun speedLabel(kbps: Long): String = if (kbps == 0L) "不限" else "${kbps / 1024L}MB/s"

    @Composable
    private fun <T> SettingCard(
        label: String,
        value: String,
        open: MutableState<Boolean>,
        options: List<T>,
        current: T,
        optionLabel: (T) -> String,
        onPick: (T) -> Unit,
    ) {
        Box(Modifier.fillMaxWidth()) {
            Card(
                Modifier.fillMaxWidth(),
                insideMargin = PaddingValues(16.dp, 14.dp),
                pressFeedbackType = PressFeedbackType.Sink,
                showIndication = true,
                onClick = { open.value = true },
            ) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(label, Modifier.weight(1f), color = colors.onSurface, style = MiuixTheme.textStyles.body1)
                    Text(value, color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
                }
            }
            OverlayListPopup(
                show = open.value,
                alignment = PopupPositionProvider.Align.End,
                onDismissRequest = { open.value = false },
            ) {
                ListPopupColumn {
                    options.forEachIndexed { index, option ->
                        DropdownImpl(optionLabel(option), options.size, option == current, index) {
                            onPick(option)
                            open.value = false
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun OfflineTab() {
        val state = offlineState.value as OfflineLibraryUiState
        @Suppress("UNCHECKED_CAST")
        val videos = state.mediaList as List<OfflineMediaEntity>
        if (videos.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("暂无离线内容", color = colors.onSurface, style = MiuixTheme.textStyles.body1)
                    Spacer(Modifier.height(8.dp))
                    Text("下载视频后可在此处查看", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
                }
            }
        } else {
            Column(Modifier.fillMaxSize()) {
                Text(
                    "共 " + videos.size + " 个视频，占用 " + EpisodeUtils.formatSize(state.totalSize),
                    Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                    color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2,
                )
                LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    items(videos, key = { it.id }) { media ->
                        MediaScreens.OfflineMediaCard(
                            media,
                            ClickAction { onOpen.invoke(media) },
                            ClickAction { library.process(media) },
                            null, ComposerImpl.wrap(currentComposer), 0,
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun DownloadTab() {
        @Suppress("UNCHECKED_CAST")
        val tasks = (downloadState.value as DownloadManagerUiState).tasks as List<DownloadTaskEntity>
        if (tasks.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("暂无下载任务", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body1)
            }
        } else {
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(tasks, key = { it.id }) { task -> DownloadTaskRow(task) }
            }
        }
    }

    /**
     * One task of the queue (DownloadTaskListContent kind 28's row, named nowhere): title, the
     * status with the received and total sizes, the progress bar while the total is known, and
     * the error of a failed task, and the task's actions: the first commit's row
     * (ComposableItemContent kind 1) hands it DownloadTaskLauncher's four codes (0 retry, 1 pause,
     * 2 cancel, 3 resume), each remembered per view model and task. INFERRED status and button
     * labels (no text survives) and which buttons each status shows.
     */
    @Composable
    private fun DownloadTaskRow(task: DownloadTaskEntity) {
        val onRetry = remember(downloadViewModel, task) { DownloadTaskLauncher(downloadViewModel, task, 0) }
        val onPause = remember(downloadViewModel, task) { DownloadTaskLauncher(downloadViewModel, task, 1) }
        val onCancel = remember(downloadViewModel, task) { DownloadTaskLauncher(downloadViewModel, task, 2) }
        val onResume = remember(downloadViewModel, task) { DownloadTaskLauncher(downloadViewModel, task, 3) }
        Card(Modifier.fillMaxWidth(), insideMargin = PaddingValues(16.dp, 14.dp)) {
            Text(task.title, color = colors.onSurface, style = MiuixTheme.textStyles.body1, maxLines = 2)
            Spacer(Modifier.height(4.dp))
            val label = when (task.status) {
                DownloadStatus.PENDING -> "等待中"
                DownloadStatus.DOWNLOADING -> "下载中"
                DownloadStatus.PAUSED -> "已暂停"
                DownloadStatus.COMPLETED -> "已完成"
                DownloadStatus.FAILED -> "下载失败"
                else -> ""
            }
            val sizes = if (task.totalBytes > 0L) {
                EpisodeUtils.formatSize(task.downloadedBytes) + " / " + EpisodeUtils.formatSize(task.totalBytes)
            } else {
                EpisodeUtils.formatSize(task.downloadedBytes)
            }
            Text("$label · $sizes", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
            if (task.totalBytes > 0L && task.status != DownloadStatus.COMPLETED) {
                Spacer(Modifier.height(8.dp))
                LinearProgressIndicator(
                    progress = (task.downloadedBytes.toFloat() / task.totalBytes.toFloat()).coerceIn(0f, 1f),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            val error = task.errorMessage
            if (task.status == DownloadStatus.FAILED && !error.isNullOrBlank()) {
                Spacer(Modifier.height(4.dp))
                Text(error, color = colors.error, style = MiuixTheme.textStyles.body2)
            }
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                when (task.status) {
                    DownloadStatus.FAILED -> TextButton("重试", onClick = { onRetry.invoke() })
                    DownloadStatus.PAUSED -> TextButton("继续", onClick = { onResume.invoke() })
                    DownloadStatus.PENDING, DownloadStatus.DOWNLOADING -> TextButton("暂停", onClick = { onPause.invoke() })
                    else -> {}
                }
                TextButton(if (task.status == DownloadStatus.COMPLETED) "删除" else "取消", onClick = { onCancel.invoke() })
            }
        }
    }
}

/**
 * The content of an offline video's card (MediaScreens.OfflineMediaCard's inner lambda, named
 * nowhere): the title, size and download date on the left and the delete button calling
 * [onMenuClick] on the right.
 */
class OfflineMediaCardContent(
    private val onMenuClick: ClickAction,
    private val media: OfflineMediaEntity,
    private val colors: Colors,
) : Function3<Any?, Any?, Any?, Unit> {

    private val body: @Composable (ColumnScope) -> Unit = { _ -> Content() }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        downloadsSlot<(Any?, Any?, Any?) -> Unit>(body).invoke(scope, composer, (changed as Int) or 1)
    }

    @Composable
    private fun Content() {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(media.title, color = colors.onSurface, style = MiuixTheme.textStyles.body1, maxLines = 2)
                Spacer(Modifier.height(4.dp))
                Text(
                    EpisodeUtils.formatSize(media.fileSize) + " · " +
                        java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(java.util.Date(media.downloadedAt)),
                    color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2,
                )
            }
            TextButton("删除", onClick = { onMenuClick.invoke() })
        }
    }
}

/** A tab cell's click in MediaScreens.TextListColumn: hands the cell's index to the row's callback. */
class TabIndexClick(private val onItemClick: Function1<Any?, Any?>, private val index: Int) : ClickAction {
    override fun invoke(): Any? = onItemClick.invoke(index)
}

/** MediaScreens.ScaffoldScreen's restart block, replaying with the resolved view models. */
class OfflineDownloadsRestart(
    private val onBack: ClickAction,
    private val content: Function1<*, *>,
    private val initialTab: Int,
    private val library: OfflineMediaHandler?,
    private val downloads: DownloadViewModel?,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        MediaScreens.ScaffoldScreen(onBack, content, initialTab, library, downloads, ComposerImpl.wrap(composer), ChangedBits.updateFlags(changed or 1))
    }
}

/** MediaScreens.OfflineMediaCard's restart block (SwitchComposeLambda kind 16). */
class OfflineMediaCardRestart(
    private val media: OfflineMediaEntity,
    private val onClick: ClickAction,
    private val onMenuClick: ClickAction,
    private val modifier: Modifier?,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        MediaScreens.OfflineMediaCard(media, onClick, onMenuClick, modifier, ComposerImpl.wrap(composer), ChangedBits.updateFlags(changed or 1))
    }
}

/** MediaScreens.TextListColumn's restart block. */
class TextListColumnRestart(
    private val items: List<*>,
    private val selectedIndex: Int,
    private val onItemClick: Function1<*, *>,
    private val modifier: Modifier?,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        MediaScreens.TextListColumn(items, selectedIndex, onItemClick, modifier, ComposerImpl.wrap(composer), ChangedBits.updateFlags(changed or 1))
    }
}

/** A plain unchecked cast of a composable lambda to the lowered slot type. */
@Suppress("UNCHECKED_CAST")
private fun <F> downloadsSlot(lambda: Any?): F = lambda as F
