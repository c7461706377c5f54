/*
 * Loads home content for an edit draft after a short pause and publishes the result through
 * Compose MutableState holders. The draft's scope key decides whether anything loads at all. The
 * flag chooses between a hero-items request, built from the custom hero config, and a page-row
 * request, built from the draft. Loading and error states bracket the request: before it, loading
 * is set true and the error is cleared; after it, loading is set false, except on cancellation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

internal suspend fun loadHomeContent(useCustomHero: Boolean, 
    repository: HomeContentRepository, 
    customHeroConfig: CustomHomeHeroConfig?, 
    settingsFlow: MutableState<HomeComponentEditDraft>, 
    heroFlow: MutableState<HomeMediaSection?>, 
    rowsFlow: MutableState<List<Any?>?>, 
    loadingFlow: MutableState<Boolean?>, 
    errorFlow: MutableState<String?>) {
    // delay is cancellable, so a cancellation during this 300 ms pause ends the call before any
    // state is touched; the draft is read only after the pause.
    delay(300L)
    val scopeKey = settingsFlow.value.scopeKey
    // A null or blank scope key clears the hero, publishes an empty row list and stops loading,
    // but leaves any earlier error message in place.
    if (scopeKey == null || scopeKey.isBlank()) {
        heroFlow.value = null
        rowsFlow.value = emptyList()
        loadingFlow.value = false
        return
    }
    loadingFlow.value = true
    errorFlow.value = null
    try {
        if (useCustomHero) {
            val value = settingsFlow.value
            // Draft values win over the config: the source type falls back to the config's, and
            // the config itself falls back to a default instance when none is passed.
            val config = customHeroConfig ?: CustomHomeHeroConfig()
            val sourceType = value.sourceType ?: config.sourceType
            val heroScopeKey = value.scopeKey ?: ""
            val heroConfig = CustomHomeHeroConfig.copy(config, true, sourceType, heroScopeKey, null, value.params, 8)
            repository.loadHeroItems(heroConfig)
                .onSuccess { rowsFlow.value = it }
                .onFailure { errorFlow.value = it.message ?: "\u52a0\u8f7d\u5931\u8d25" }
        } else {
            val rowConfig = settingsFlow.value.toPageRowConfig()
            repository.loadPageRow(rowConfig)
                .onSuccess { heroFlow.value = it }
                .onFailure { errorFlow.value = it.message ?: "\u52a0\u8f7d\u5931\u8d25" }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Failures delivered through the Result and thrown failures both end in the error state,
        // with a fixed fallback text when the message is null.
        errorFlow.value = e.message ?: "\u52a0\u8f7d\u5931\u8d25"
    }
    loadingFlow.value = false
}
