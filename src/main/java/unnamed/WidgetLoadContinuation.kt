/*
 * Bundles six separate suspend jobs for the home widget screen into one class. caseIndex picks the
 * job, and target and argument are cast to the types that job needs, so a mismatched pairing fails
 * with ClassCastException.
 */
package unnamed

import android.view.View
import com.lantatro.streama.R
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class WidgetLoadContinuation(
    private val caseIndex: Int,
    private val target: Any?,
    private val argument: Any?,
) {
    /**
     * Any other caseIndex, negative ones included, runs awaitViewRelease.
     */
    suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> refreshOnce(argument as ClickAction, target as RefreshController)
        1 -> runDailyDate(target as ZoneId, argument as MutableStateHolder<LocalDate>)
        2 -> loadRow(argument as WidgetPageRowConfig, target as HomeContentRepository)
        3 -> clearMessageAfterDelay(argument as MutableStateHolder<ViewState2>, target as HomeWidgetViewModel)
        4 -> loadPageSelection(target as HomeWidgetViewModel, argument as String)
        else -> awaitViewRelease(target as CompositionHost, argument as View)
    }

    private suspend fun refreshOnce(action: ClickAction, controller: RefreshController) {
        // The finally block runs the action even when refreshAll throws or is cancelled, and the
        // failure still propagates afterwards.
        try {
            controller.refreshAll()
        } finally {
            action()
        }
    }

    private suspend fun runDailyDate(zone: ZoneId, state: MutableStateHolder<LocalDate>) {
        while (true) {
            val now = ZonedDateTime.now(zone)
            val tomorrow = now.toLocalDate().plusDays(1).atStartOfDay(now.zone)
            val duration = Duration.between(now, tomorrow)
            val delayMillis = duration.toMillis()
            // A leftover fraction of a millisecond rounds the wait up so it reaches midnight.
            val isWholeMillis = duration.minusMillis(delayMillis).isZero
            // For example, 10.4 ms until midnight gives toMillis 10 with 0.4 ms left over, so the
            // wait is 11 ms. A whole 3,600,000 ms stays as it is.
            val wait = if (isWholeMillis) delayMillis else delayMillis + 1
            // coerceAtLeast keeps the delay positive, so this endless loop always suspends before
            // setting the new date.
            delay(wait.coerceAtLeast(1))
            state.value = LocalDate.now(zone)
        }
    }

    private suspend fun loadRow(config: WidgetPageRowConfig, repository: HomeContentRepository): HomeMediaSection =
        repository.loadPageRow(config).getOrElse {
            val rowTitle = WidgetUiHelper.resolveTitle(config)
            val isVisible = WidgetUiHelper.resolveVisible(config)
            HomeMediaSection(
                config.id,
                config.title,
                "\u52a0\u8f7d\u5931\u8d25",
                emptyList(),
                null,
                horizontal = isVisible,
                layout = rowTitle,
            )
        }

    private suspend fun clearMessageAfterDelay(state: MutableStateHolder<ViewState2>, viewModel: HomeWidgetViewModel) {
        if (state.value.message == null) return
        delay(2_400)
        // This clears whatever message the state holds once 2.4 s have passed, which may be a
        // newer one than the message checked above.
        viewModel.uiState.update {
            it.copy(message = null)
        }
    }

    private suspend fun loadPageSelection(viewModel: HomeWidgetViewModel, id: String) {
        // first suspends until the repository emits the page config, then stops collecting.
        val config: WidgetPageConfig = viewModel.repository.observeWidgetPage(id).first()
        viewModel.uiState.update {
            // The first row becomes the active one, and a page with no rows gives a null id.
            val activeRowId = config.rows.firstOrNull()?.id
            it.copy(
                isEditing = true,
                editState = WidgetPageState(
                    WidgetSelection.create(config, activeRowId),
                    false,
                    null,
                ),
            )
        }
    }

    private suspend fun awaitViewRelease(host: CompositionHost, view: View) {
        try {
            host.state.first { it == STOPPED }
        } finally {
            // Only a tag still pointing at this host is cleared, so a context set by another host
            // stays. Because this is in finally, it runs on cancellation too.
            if (view.compositionContextOf() === host) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
    }
}
