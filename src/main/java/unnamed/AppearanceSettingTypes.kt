package unnamed

import androidx.compose.ui.graphics.Color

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
 * The app's own accent (the brand colour, colors.xml streama_primary): primary of both plain
 * schemes, and the Monet seed when Monet is off or the Default accent has no system colour.
 */
val DefaultAccentColor = Color(0xFF3D6DF2)

/**
 * The accent color the Monet palette starts from, saved by [id] under accent_color. The settings
 * list the entries in this order. [color] is the seed AppTheme hands to the scheme (Default's is
 * the system's dynamic primary where there is one, else [DefaultAccentColor]).
 * INFERRED: the seed values (the first commit keeps only the names).
 */
enum class AccentColor(val color: Color) {
    Default(DefaultAccentColor),
    Blue(Color(0xFF1E88E5)),
    Purple(Color(0xFF8E24AA)),
    Pink(Color(0xFFD81B60)),
    Red(Color(0xFFE53935)),
    Orange(Color(0xFFFB8C00)),
    Yellow(Color(0xFFFDD835)),
    Green(Color(0xFF43A047)),
    Teal(Color(0xFF00897B));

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

/** The key colour AppTheme seeds the Monet scheme from: the accent setting. */
typealias ThemeKeyColor = AccentColor
