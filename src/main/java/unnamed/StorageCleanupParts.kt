package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreference

/**
 * The storage cleanup page's first look (SettingsEffectLambda kind 13, keyed on Unit): reads the
 * cache sizes once when the page shows.
 */
class StorageStatsEffect(
    private val viewModel: BackupViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runTask(context, 0)
    }
}
/**
 * The image section: how long an image stays cached after its last use (7, 15 or 20 days; a
 * shorter window prunes at once), and the image cache's size, a tap clearing it.
 */
@Composable
fun ImageCacheRows(
    viewModel: BackupViewModel,
    context: Context,
    entries: List<RetentionEntry>,
    retentionOptions: List<String>,
    retention: State<RetentionEntry>,
    imageCacheSize: State<String>,
    componentColors: BasicComponentColors,
    dropdownColors: DropdownColors,
) {
    OverlayDropdownPreference(
        items = retentionOptions,
        selectedIndex = entries.indexOf(retention.value).coerceAtLeast(0),
        title = stringResource(R.string.settings_cache_duration),
        titleColor = componentColors,
        dropdownColors = dropdownColors,
        onSelectedIndexChange = { index ->
            val entry = entries[index]
            viewModel.viewModelScope.launch {
                (viewModel.remoteSource as ImageCacheManager2).scheduleMaintenance(entry)
            }
        },
    )
    BasicComponent(
        title = "清除图片缓存",
        titleColor = componentColors,
        summary = imageCacheSize.value,
        onClick = ActionLauncher(viewModel, context, 1),
    )
}

/**
 * The disk section: the player's caches (cleared with every cache), the stored HTTP responses (a
 * tap clears them) and all cache folders together (a tap clears every cache).
 */
@Composable
fun DiskCacheRows(
    viewModel: BackupViewModel,
    context: Context,
    playerCacheSize: State<String>,
    httpCacheSize: State<String>,
    totalSize: State<String>,
    componentColors: BasicComponentColors,
) {
    BasicComponent(
        title = "播放缓存",
        titleColor = componentColors,
        summary = playerCacheSize.value,
    )
    BasicComponent(
        title = "清除网络缓存",
        titleColor = componentColors,
        summary = httpCacheSize.value,
        onClick = ActionLauncher(viewModel, context, 0),
    )
    BasicComponent(
        title = "清除全部缓存",
        titleColor = componentColors,
        summary = totalSize.value,
        onClick = ActionLauncher(viewModel, context, 3),
    )
}
