/*
 * Turns a chosen list position into one player or display setting on the view model, with `kind`
 * selecting which setting and `items` supplying the value at that position. Each item must have
 * the type its kind expects, or the cast throws. Kinds 0 to 5 call suspend setters inside a
 * coroutine on `viewModelScope`, so `invoke` returns before they finish. The remaining kinds call
 * the view model directly.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PlayerActionHandler2(
    private val controller: BackupViewModel,
    private val items: List<Any>,
    private val kind: Int
) : Function1<Int, Unit> {
    /**
     * `index` must be within `items`. Only the item at that index is read.
     */
    override fun invoke(index: Int) {
        when (kind) {
            0 -> {
                // Converting through `Number` drops any fraction, so 2.7 becomes 2.
                val value = (items[index] as Number).toInt()
                controller.viewModelScope.launch {
                    controller.setRemoteLevel(value)
                }
            }

            1 -> {
                val mode = items[index] as SensorOrientation
                controller.viewModelScope.launch {
                    controller.setOrientation(mode)
                }
            }

            2 -> {
                // The value passes through `Int` first, so a fraction is dropped before widening:
                // 2.9 becomes 2.
                val interval = (items[index] as Number).toInt().toLong()
                controller.viewModelScope.launch {
                    controller.changeConverterStep(interval)
                }
            }

            3 -> {
                val algorithm = items[index] as PlayerBackend
                controller.viewModelScope.launch {
                    controller.setDecoder(algorithm)
                }
            }

            4 -> {
                val speed = (items[index] as Number).toFloat()
                controller.viewModelScope.launch {
                    controller.setPlaybackSpeed(speed)
                }
            }

            5 -> {
                // This goes straight to `Long`, with no `Int` step.
                val interval = (items[index] as Number).toLong()
                controller.viewModelScope.launch {
                    controller.setThemeClass(interval)
                }
            }

            6 -> {
                // Kinds 6, 7 and 8 share one setter and differ only in the position key passed
                // with the `SeekType`.
                controller.changeRemotePath("left", items[index] as SeekType)
            }

            7 -> {
                controller.changeRemotePath("middle", items[index] as SeekType)
            }

            8 -> {
                controller.changeRemotePath("right", items[index] as SeekType)
            }

            9 -> {
                val style = items[index] as BorderStyle
                controller.applyDisplayOptions(borderStyle = style)
            }

            10 -> {
                val opacity = (items[index] as Number).toInt()
                controller.applyDisplayOptions(opacity = opacity)
            }

            else -> {
                // Any kind outside 0 to 10, negative ones included, ends up here and sets the
                // scale.
                val scale = (items[index] as Number).toInt()
                controller.applyDisplayOptions(scale = scale)
            }
        }
    }
}
