package unnamed

/**
 * One launcher icon the app icon setting offers (AppIconVariants.variants): [id] is the value the
 * setting keeps, [alias] the manifest activity-alias that shows it (relative to the app package,
 * e.g. ".LauncherMidnightIcon"), [iconRes]/[roundIconRes] its mipmaps and [labelRes] its name.
 */
class AppIconOption(
    @JvmField val id: String,
    @JvmField val alias: String,
    @JvmField val iconRes: Int,
    @JvmField val roundIconRes: Int,
    @JvmField val labelRes: Int,
)
