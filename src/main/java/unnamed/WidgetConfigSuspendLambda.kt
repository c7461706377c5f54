package unnamed

import com.lantatro.streama.feature.home.widget.WidgetPageConfig

/** Loads widget data for [config]; stage 0 loads the hero items, any other stage the widget items. */
class WidgetConfigSuspendLambda(private val stage: Int, private val owner: HomeCacheViewModel, private val config: WidgetPageConfig) {
    suspend fun execute(): Any? {
        return when (stage) {
            0 -> {
                owner.widgetRepository.loadHeroItems(config.hero)
            }
            else -> {
                owner.widgetRepository.loadWidgetItems(config)
            }
        }
    }
}
