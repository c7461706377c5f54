package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.MiuixScrollBehavior
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Slider
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The Trakt account page (the TraktAuth route; its frame is named nowhere): a top bar "Trakt"
 * with the back arrow over TraktLoginComposables.TraktCalendarSettings, scrolling; the 个人统计
 * card calls [onOpenStatistics].
 */
object TraktAccountScreen {
    @JvmStatic
    @Composable
    fun Screen(onBack: () -> Unit, onOpenStatistics: () -> Unit) {
        val colors = MiuixTheme.colorScheme
        val scrollBehavior = MiuixScrollBehavior()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = "Trakt",
                    color = colors.surface,
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(ThemeTokens.secondaryColors(), "返回", tint = colors.onSurface)
                        }
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
        ) { padding ->
            Column(
                Modifier.fillMaxSize()
                    .background(colors.surface)
                    .nestedScroll(scrollBehavior.nestedScrollConnection)
                    .verticalScroll(rememberScrollState())
                    .padding(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding() + 16.dp)
                    .padding(horizontal = 12.dp),
            ) {
                TraktLoginComposables.TraktCalendarSettings(
                    ClickAction { onOpenStatistics() }, null, null, ComposerImpl.wrap(currentComposer), 0,
                )
            }
        }
    }
}

/** Base of the Trakt page's card contents: a Card's lowered content slot calling [Content]. */
abstract class TraktCardContent : Function3<Any?, Any?, Any?, Unit> {
    private val body: @Composable ColumnScope.() -> Unit = { Content() }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // A plain unchecked cast: Kotlin's cast to a function type checks one arity only, and the
        // composable lambda answers to every arity. The body runs forced (bit 1): it belongs to
        // this instance, and a skip would leave the previous instance's content on screen.
        asSlot<(Any?, Any?, Any?) -> Unit>(body).invoke(scope, composer, (changed as Int) or 1)
    }

    @Composable
    abstract fun Content()
}

/**
 * The status card (UiBlockLambda kind 24): signed in, the avatar (48 dp; the name's first letter,
 * else "T"), the display name or "Trakt 用户", "@username" when it differs, [statusLabel] and a
 * chevron; signed out, "Trakt 账号" and [statusLabel]; below both, [description] and an empty
 * hint line.
 */
class TraktStatusCardContent(
    private val colors: Colors,
    private val authState: State<*>,
    private val statusLabel: String,
    private val description: String,
) : TraktCardContent() {
    @Composable
    override fun Content() {
        val state = authState.value as TraktAuthState
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            when (state) {
                is UserProfileState -> {
                    val initial = state.displayName?.firstOrNull()?.toString() ?: "T"
                    TraktLoginComposables.AvatarHeader(state.avatarUrl, initial, Modifier.size(48.dp), ComposerImpl.wrap(currentComposer), 384)
                    Spacer(Modifier.width(12.dp))
                    Column(Modifier.weight(1f)) {
                        Text(
                            state.displayName ?: "Trakt 用户", color = colors.onSurface, fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis, maxLines = 1, style = MiuixTheme.textStyles.headline1,
                        )
                        val username = state.username
                        if (username != null && username != state.displayName) {
                            Text(
                                "@$username", color = colors.onSurfaceContainerVariant, overflow = TextOverflow.Ellipsis,
                                maxLines = 1, style = MiuixTheme.textStyles.body2,
                            )
                        }
                        Text(statusLabel, color = colors.primary, style = MiuixTheme.textStyles.body2)
                    }
                    Spacer(Modifier.width(8.dp))
                    Icon(ThemeTokens.containerColors(), null, Modifier.size(18.dp), tint = colors.primary)
                }
                AuthIdle -> {
                    Spacer(Modifier.width(14.dp))
                    Column(Modifier.weight(1f)) {
                        Text("Trakt 账号", color = colors.onSurface, fontWeight = FontWeight.Bold, style = MiuixTheme.textStyles.headline1)
                        Text(statusLabel, color = colors.primary, style = MiuixTheme.textStyles.body2)
                    }
                }
            }
        }
        Spacer(Modifier.size(12.dp))
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(description, color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body1)
            Text(
                "", color = colors.onSurfaceContainerVariant, overflow = TextOverflow.Ellipsis, maxLines = 3,
                style = MiuixTheme.textStyles.body2,
            )
        }
    }
}

/**
 * The login card (UiBlockLambda kind 25): signed out, the primary button opening Trakt's sign-in
 * page (TraktAuthLauncher.launchAuth); signed in, the secondary button logging out.
 */
class TraktLoginCardContent(
    private val launcher: TraktAuthLauncher,
    private val context: Context,
    private val viewModel: AccountViewModel,
    private val authState: State<*>,
) : TraktCardContent() {
    @Composable
    override fun Content() {
        when (authState.value as TraktAuthState) {
            AuthIdle -> Button(
                onClick = { launcher.launchAuth(context) },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColorsPrimary(),
            ) {
                Text("登录 Trakt", color = MiuixTheme.colorScheme.onPrimary)
            }
            is UserProfileState -> Button(
                onClick = { viewModel.logout() },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(),
            ) {
                Text("退出登录", color = MiuixTheme.colorScheme.onSecondaryVariant)
            }
        }
    }
}

/**
 * The statistics card (ComposeItemRenderer's default case): 个人统计 and 查看观看、收藏与评分数据
 * beside the chevron 打开个人统计; the card itself is the click.
 */
class TraktStatsCardContent(private val colors: Colors) : TraktCardContent() {
    @Composable
    override fun Content() {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("个人统计", color = colors.onSurface, fontWeight = FontWeight.Medium, style = MiuixTheme.textStyles.headline1)
                Text("查看观看、收藏与评分数据", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
            }
            Icon(ThemeTokens.containerColors(), "打开个人统计", Modifier.size(20.dp), tint = colors.onSurfaceContainerVariant)
        }
    }
}

/**
 * The calendar source card (UsernameCardLambda = HomeCardContent's default case): 追更日历数据源 with
 * two buttons, the signed-in account (LoginField.Account) and a Trakt username
 * (LoginField.Username), the chosen one highlighted; with the username source, the 用户名 field,
 * the confirm button (only when the trimmed name is new and not blank) and the username note;
 * else the account note, plus the not-signed-in hint when signed out.
 */
class TraktUsernameCardContent(
    private val colors: Colors,
    private val usesUsername: Boolean,
    private val usernameState: MutableState<Any?>,
    private val onUsernameChange: Function1<Any?, Any?>,
    private val preferences: TraktCalendarPreferences,
    private val loggedIn: Boolean,
    private val onDataSourceChange: Function1<Any?, Any?>,
) : TraktCardContent() {
    @Composable
    override fun Content() {
        Text("追更日历数据源", color = colors.onSurface, fontWeight = FontWeight.Medium, style = MiuixTheme.textStyles.headline1)
        Spacer(Modifier.height(8.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(
                onClick = { onDataSourceChange.invoke(LoginField.Account) }, modifier = Modifier.weight(1f), minHeight = 36.dp,
                colors = ComposeHelpers2.toggleButtonColors(!usesUsername),
            ) { Text("登录账号", color = if (!usesUsername) colors.onPrimary else colors.onSurface) }
            Button(
                onClick = { onDataSourceChange.invoke(LoginField.Username) }, modifier = Modifier.weight(1f), minHeight = 36.dp,
                colors = ComposeHelpers2.toggleButtonColors(usesUsername),
            ) { Text("用户名", color = if (usesUsername) colors.onPrimary else colors.onSurface) }
        }
        Spacer(Modifier.height(8.dp))
        if (usesUsername) {
            val typed = usernameState.value as String
            TextField(
                value = typed, onValueChange = { usernameState.value = it }, modifier = Modifier.fillMaxWidth(),
                label = "Trakt 用户名", singleLine = true,
                textStyle = MiuixTheme.textStyles.main.copy(color = colors.onSurface),
            )
            Spacer(Modifier.height(8.dp))
            Button(
                onClick = { onUsernameChange.invoke(typed) }, modifier = Modifier.fillMaxWidth(),
                enabled = typed.trim() != preferences.username && typed.isNotBlank(),
                colors = ComposeHelpers2.defaultPrimaryButtonColors(),
            ) { Text("确定", color = colors.onPrimary) }
            Spacer(Modifier.height(6.dp))
            Text(
                "无需登录：按用户名拉取其在看剧集，下一集时间来自 TMDB。仅日历可用，待看与观看历史仍需登录；此模式下取消追更只在本机生效。",
                color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2,
            )
        } else {
            Text("使用当前登录账号的官方追更日历，支持按日订阅与取消追更。", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
            if (!loggedIn) {
                Spacer(Modifier.height(6.dp))
                Text("尚未登录，日历不可用；可切换到免登录用户名模式。", color = colors.primary, style = MiuixTheme.textStyles.body2)
            }
        }
    }
}

/**
 * The watched-threshold card (LoaderLambda, named nowhere): the share of an item played after
 * which Trakt marks it watched, as a percentage, and its slider (0.5 to 0.98, the range the
 * callback keeps).
 */
class TraktThresholdCardContent(
    private val threshold: Float,
    private val onThresholdChange: Function1<Any?, Any?>,
    private val colors: Colors,
) : TraktCardContent() {
    @Composable
    override fun Content() {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("标记已看进度", Modifier.weight(1f), color = colors.onSurface, fontWeight = FontWeight.Medium, style = MiuixTheme.textStyles.headline1)
            Text("${(threshold * 100).roundToInt()}%", color = colors.primary, style = MiuixTheme.textStyles.body1)
        }
        Spacer(Modifier.height(8.dp))
        Slider(
            value = threshold, onValueChange = { onThresholdChange.invoke(it) }, modifier = Modifier.fillMaxWidth(),
            valueRange = 0.5f..0.98f,
        )
        Spacer(Modifier.height(6.dp))
        Text("播放进度达到此比例时同步到 Trakt 为已看。", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
    }
}

/** The Trakt page's effects and callbacks (the hubs' kinds named in each doc). */
object TraktAccountActions {
    /** MultiTaskCoroutine kind 25: while the page is resumed, the sign-in state and profile are read again. */
    @JvmStatic
    fun resumeEffect(owner: LifecycleOwner, viewModel: AccountViewModel): suspend CoroutineScope.() -> Unit = {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { viewModel.refreshOnResume() }
    }

    /** The threshold effect: the slider's value follows the stored threshold when that changes. */
    @JvmStatic
    fun thresholdEffect(preferences: State<*>, slider: MutableFloatState): suspend CoroutineScope.() -> Unit = {
        slider.floatValue = (preferences.value as PlaybackPreferences).traktWatchedThreshold.toFloat()
    }

    /**
     * DispatchingLambda3 kind 14: the slider's value rounded to two decimals and held to 0.5..0.98
     * (0.456 -> 0.46, 0.3 -> 0.5), shown at once and saved as read back from the state.
     */
    @JvmStatic
    fun thresholdChange(viewModel: AccountViewModel, slider: MutableFloatState): Function1<Any?, Unit> = { value ->
        val percent = (((value as Float) * 100.0f).roundToInt() / 100.0f).coerceIn(0.5f, 0.98f)
        slider.floatValue = percent
        viewModel.saveWatchedThreshold(slider.floatValue.toDouble())
    }

    /** SwitchDispatchLambda kind 10: updateCalendarDataSource. */
    @JvmStatic
    fun dataSourceChange(viewModel: AccountViewModel): Function1<Any?, Unit> = { viewModel.updateCalendarDataSource(it as LoginField) }

    /** SwitchDispatchLambda kind 11: updateCalendarUsername. */
    @JvmStatic
    fun usernameChange(viewModel: AccountViewModel): Function1<Any?, Unit> = { viewModel.updateCalendarUsername(it as String) }
}

/**
 * Restart blocks of TraktLoginComposables' composables: each composes its function again with the
 * values of its last pass and that call's flags, forced. Kind 0 AvatarHeader, 1
 * TraktCalendarSettings, 2 UsernameCard, 3 SyncCard.
 */
class TraktLoginRestart(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, flags: Any?) {
        val flagsAgain = ChangedBits.updateFlags(changed or 1)
        val c = ComposerImpl.wrap(composer)
        when (kind) {
            0 -> TraktLoginComposables.AvatarHeader(first as String?, second as String, third as Modifier, c, flagsAgain)
            1 -> TraktLoginComposables.TraktCalendarSettings(first as ClickAction, second as AccountViewModel?, third as TraktAuthLauncher?, c, flagsAgain)
            2 -> TraktLoginComposables.UsernameCard(
                first as TraktCalendarPreferences, second as Boolean, third as Function1<Any?, Any?>, fourth as Function1<Any?, Any?>, c, flagsAgain,
            )
            3 -> TraktLoginComposables.SyncCard(first as Float, second as Function1<Any?, Any?>, c, flagsAgain)
            else -> throw IllegalStateException("No TraktLoginComposables restart of kind $kind")
        }
    }
}
