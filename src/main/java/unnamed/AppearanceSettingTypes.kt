package unnamed

/**
 * What the bottom bar shows for each tab. Stored by [name] under bottom_bar_mode; the declaration
 * order fixes the ordinals (0 is IconAndText, 1 is IconOnly).
 */
enum class BottomBarMode {
    IconAndText,
    IconOnly,
}

/**
 * How the top bar blurs what scrolls under it. Stored by [name] under top_blur_style; Gaussian is
 * what a missing or unknown name reads as.
 */
enum class BlurStyle {
    Gaussian,
    Progressive,
}

/**
 * The image quality setting, stored by [name] under image_quality. Medium is the default; the
 * artwork requests ask for quality 82 (Medium), 77 (Low) or 90 (High).
 */
enum class ImageQuality {
    Medium,
    Low,
    High,
}

/**
 * The detail page's transition, stored by [name] under detail_transition_style; the settings list
 * them in this order (standard, zoom, none).
 */
enum class DetailTransitionStyle {
    Standard,
    Zoom,
    None,
}

/**
 * The blur settings as one value: whether blur is on (blur_enabled) and the top bar's style
 * (top_blur_style).
 */
data class GlassState(
    @JvmField val enabled: Boolean,
    @JvmField val style: BlurStyle,
) {
    /** The name the style is saved under. */
    val storedValue: String
        get() = style.name
}

/**
 * The accent color the Monet palette starts from, saved by [id] under accent_color. The settings
 * list the entries in this order.
 */
enum class AccentColor {
    Default,
    Blue,
    Purple,
    Pink,
    Red,
    Orange,
    Yellow,
    Green,
    Teal;

    /** The value this accent is saved under. */
    val id: String
        get() = name

    companion object {
        /** Every accent, in the settings' order. */
        @JvmField
        val all: List<AccentColor> = entries
    }
}

/** The start page is one of the main tabs, saved by its name under start_page. */
typealias HomeRoute = EnumLookup

/** The name a setting's entry is saved under: the entry's own name. */
val Enum<*>.storedValue: String
    get() = name

/**
 * The entry of [E] saved under [value]; [fallback] for a missing value or a name no entry has, so
 * renaming an entry resets choices saved under the old name.
 */
inline fun <reified E : Enum<E>> storedEnum(value: String?, fallback: E): E =
    enumValues<E>().firstOrNull { it.name == value } ?: fallback
