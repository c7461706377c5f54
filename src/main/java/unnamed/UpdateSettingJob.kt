/*
 * Saves one MpvOptions field set to value, chosen by variant: 0 sets boldness, 1 sets padding, and
 * any other number sets borderSize.
 */
package unnamed

internal suspend fun selectResourcesJob(
    vm: PlayerViewModel,
    options: MpvOptions,
    value: Double,
    variant: Int,
) {
    when (variant) {
        0 -> {
            vm.settings.saveMpvOptions(options.copy(boldness = value))
        }
        1 -> {
            vm.settings.saveMpvOptions(options.copy(padding = value))
        }
        else -> {
            vm.settings.saveMpvOptions(options.copy(borderSize = value))
        }
    }
}
