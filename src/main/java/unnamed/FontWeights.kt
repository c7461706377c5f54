package unnamed

import androidx.compose.ui.text.font.FontWeight

/**
 * The font weights the app's text styles use, under the names AppThemeHelper's textStyles reads
 * (the same weights miuix's default text styles give the button and headline slots).
 */
object FontWeights {
    /** The button / headline2 weight. */
    @JvmField
    val Emphasized = FontWeight.Medium

    /** The headline1 / subtitle / title weight. */
    @JvmField
    val Strong = FontWeight.SemiBold
}
