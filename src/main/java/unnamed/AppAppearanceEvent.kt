package unnamed

/**
 * A one-off outcome of the app icon setting, shown once by the page and then consumed: the
 * launcher now shows [option]'s icon (launchers may take a moment to redraw).
 */
class AppAppearanceEvent(@JvmField val option: AppIconOption)
