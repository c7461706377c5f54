// Stand-in for miuix's component colour holders and their *Defaults objects (top.yukonga.miuix.kmp.basic).
@file:JvmName("ComponentColorsKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import top.yukonga.miuix.kmp.theme.MiuixTheme

internal fun colorOf(packed: Long): Color = Color(packed.toULong())

/** Container and content colours of a Button, for the enabled and disabled states. */
@Immutable
class ButtonColors(
    @get:JvmName("getColor_0d7_KjU") val color: Color,
    @get:JvmName("getDisabledColor_0d7_KjU") val disabledColor: Color,
    @get:JvmName("getContentColor_0d7_KjU") val contentColor: Color,
    @get:JvmName("getDisabledContentColor_0d7_KjU") val disabledContentColor: Color,
) {
    fun color(enabled: Boolean): Color = if (enabled) color else disabledColor
    fun contentColor(enabled: Boolean): Color = if (enabled) contentColor else disabledContentColor
}

/** Container and text colours of a TextButton, for the enabled and disabled states. */
@Immutable
class TextButtonColors(
    @get:JvmName("getColor_0d7_KjU") val color: Color,
    @get:JvmName("getDisabledColor_0d7_KjU") val disabledColor: Color,
    @get:JvmName("getTextColor_0d7_KjU") val textColor: Color,
    @get:JvmName("getDisabledTextColor_0d7_KjU") val disabledTextColor: Color,
) {
    fun color(enabled: Boolean): Color = if (enabled) color else disabledColor
    fun textColor(enabled: Boolean): Color = if (enabled) textColor else disabledTextColor
}

object ButtonDefaults {
    @Composable
    @JvmName("buttonColors_ro_MJ88")
    fun buttonColors(
        color: Color = MiuixTheme.colorScheme.secondaryVariant,
        disabledColor: Color = MiuixTheme.colorScheme.disabledSecondaryVariant,
        contentColor: Color = MiuixTheme.colorScheme.onSecondaryVariant,
        disabledContentColor: Color = MiuixTheme.colorScheme.disabledOnSecondaryVariant,
    ): ButtonColors = ButtonColors(color, disabledColor, contentColor, disabledContentColor)

    @Composable
    @JvmName("buttonColorsPrimary_ro_MJ88")
    fun buttonColorsPrimary(
        color: Color = MiuixTheme.colorScheme.primary,
        disabledColor: Color = MiuixTheme.colorScheme.disabledSecondaryVariant,
        contentColor: Color = MiuixTheme.colorScheme.onPrimary,
        disabledContentColor: Color = MiuixTheme.colorScheme.disabledOnSecondaryVariant,
    ): ButtonColors = ButtonColors(color, disabledColor, contentColor, disabledContentColor)

    @Composable
    @JvmName("textButtonColors_ro_MJ88")
    fun textButtonColors(
        color: Color = MiuixTheme.colorScheme.secondaryVariant,
        disabledColor: Color = MiuixTheme.colorScheme.disabledSecondaryVariant,
        textColor: Color = MiuixTheme.colorScheme.onSecondaryVariant,
        disabledTextColor: Color = MiuixTheme.colorScheme.disabledOnSecondaryVariant,
    ): TextButtonColors = TextButtonColors(color, disabledColor, textColor, disabledTextColor)

    @Composable
    @JvmName("textButtonColorsPrimary_ro_MJ88")
    fun textButtonColorsPrimary(
        color: Color = MiuixTheme.colorScheme.primary,
        disabledColor: Color = MiuixTheme.colorScheme.disabledSecondaryVariant,
        textColor: Color = MiuixTheme.colorScheme.onPrimary,
        disabledTextColor: Color = MiuixTheme.colorScheme.disabledOnSecondaryVariant,
    ): TextButtonColors = TextButtonColors(color, disabledColor, textColor, disabledTextColor)
}

/** Container and content colour of a Card. */
@Immutable
class CardColors private constructor(
    @get:JvmName("getColor_0d7_KjU") val color: Color,
    @get:JvmName("getContentColor_0d7_KjU") val contentColor: Color,
) {
    /** The form Java callers construct it in: packed colours and the marker argument. */
    constructor(color: Long, contentColor: Long, marker: Any?) : this(colorOf(color), colorOf(contentColor))

    companion object {
        fun of(color: Color, contentColor: Color): CardColors = CardColors(color, contentColor)
    }
}

object CardDefaults {
    @Composable
    @JvmName("defaultColors_dgg9oW8")
    fun defaultColors(
        color: Color = MiuixTheme.colorScheme.surfaceContainer,
        contentColor: Color = MiuixTheme.colorScheme.onSurface,
    ): CardColors = CardColors.of(color, contentColor)
}

/** A colour with its disabled counterpart, used for titles and summaries of list components. */
@Immutable
class BasicComponentColors(
    @get:JvmName("getColor_0d7_KjU") val color: Color,
    @get:JvmName("getDisabledColor_0d7_KjU") val disabledColor: Color,
) {
    fun color(enabled: Boolean): Color = if (enabled) color else disabledColor
}

object BasicComponentDefaults {
    @Composable
    @JvmName("titleColor_dgg9oW8")
    fun titleColor(
        color: Color = MiuixTheme.colorScheme.onSurface,
        disabledColor: Color = MiuixTheme.colorScheme.disabledOnSecondaryVariant,
    ): BasicComponentColors = BasicComponentColors(color, disabledColor)

    @Composable
    @JvmName("summaryColor_dgg9oW8")
    fun summaryColor(
        color: Color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
        disabledColor: Color = MiuixTheme.colorScheme.disabledOnSecondaryVariant,
    ): BasicComponentColors = BasicComponentColors(color, disabledColor)
}

/** Thumb and track colours of a Switch for each checked/enabled combination. */
@Immutable
class SwitchColors(
    val checkedThumbColor: Color,
    val uncheckedThumbColor: Color,
    val disabledCheckedThumbColor: Color,
    val disabledUncheckedThumbColor: Color,
    val checkedTrackColor: Color,
    val uncheckedTrackColor: Color,
    val disabledCheckedTrackColor: Color,
    val disabledUncheckedTrackColor: Color,
) {
    fun thumbColor(enabled: Boolean, checked: Boolean): Color = when {
        enabled && checked -> checkedThumbColor
        enabled -> uncheckedThumbColor
        checked -> disabledCheckedThumbColor
        else -> disabledUncheckedThumbColor
    }

    fun trackColor(enabled: Boolean, checked: Boolean): Color = when {
        enabled && checked -> checkedTrackColor
        enabled -> uncheckedTrackColor
        checked -> disabledCheckedTrackColor
        else -> disabledUncheckedTrackColor
    }
}

object SwitchDefaults {
    @Composable
    @JvmName("switchColors_oq7We08")
    fun switchColors(
        checkedThumbColor: Color = MiuixTheme.colorScheme.onPrimary,
        uncheckedThumbColor: Color = MiuixTheme.colorScheme.onSecondary,
        disabledCheckedThumbColor: Color = MiuixTheme.colorScheme.onPrimary.copy(alpha = 0.6f),
        disabledUncheckedThumbColor: Color = MiuixTheme.colorScheme.disabledOnSecondaryVariant,
        checkedTrackColor: Color = MiuixTheme.colorScheme.primary,
        uncheckedTrackColor: Color = MiuixTheme.colorScheme.secondary,
        disabledCheckedTrackColor: Color = MiuixTheme.colorScheme.primary.copy(alpha = 0.4f),
        disabledUncheckedTrackColor: Color = MiuixTheme.colorScheme.disabledSecondaryVariant,
    ): SwitchColors = SwitchColors(
        checkedThumbColor, uncheckedThumbColor, disabledCheckedThumbColor, disabledUncheckedThumbColor,
        checkedTrackColor, uncheckedTrackColor, disabledCheckedTrackColor, disabledUncheckedTrackColor,
    )
}

/** Colours of a Slider: the filled part, the track behind it, the thumb and key points. */
@Immutable
class SliderColors(
    val foregroundColor: Color,
    val disabledForegroundColor: Color,
    val backgroundColor: Color,
    val disabledBackgroundColor: Color,
    val thumbColor: Color,
    val disabledThumbColor: Color,
    val keyPointColor: Color,
    val keyPointForegroundColor: Color,
) {
    fun foregroundColor(enabled: Boolean): Color = if (enabled) foregroundColor else disabledForegroundColor
    fun backgroundColor(enabled: Boolean): Color = if (enabled) backgroundColor else disabledBackgroundColor
    fun thumbColor(enabled: Boolean): Color = if (enabled) thumbColor else disabledThumbColor
}

object SliderDefaults {
    /** When a slider gives haptic feedback while dragging. */
    enum class SliderHapticEffect { None, Edge, Step }

    @Composable
    @JvmName("sliderColors_oq7We08")
    fun sliderColors(
        foregroundColor: Color = MiuixTheme.colorScheme.primary,
        disabledForegroundColor: Color = MiuixTheme.colorScheme.disabledOnSecondaryVariant,
        backgroundColor: Color = MiuixTheme.colorScheme.secondary,
        disabledBackgroundColor: Color = MiuixTheme.colorScheme.disabledSecondaryVariant,
        thumbColor: Color = Color.White,
        disabledThumbColor: Color = Color.White.copy(alpha = 0.6f),
        keyPointColor: Color = MiuixTheme.colorScheme.outline,
        keyPointForegroundColor: Color = MiuixTheme.colorScheme.onPrimary,
    ): SliderColors = SliderColors(
        foregroundColor, disabledForegroundColor, backgroundColor, disabledBackgroundColor,
        thumbColor, disabledThumbColor, keyPointColor, keyPointForegroundColor,
    )
}

/** Background, label and border colours of a TextField. */
@Immutable
class TextFieldColors(
    val backgroundColor: Color,
    val labelColor: Color,
    val borderColor: Color,
)

object TextFieldDefaults {
    @Composable
    @JvmName("textFieldColors_RGew2ao")
    fun textFieldColors(
        backgroundColor: Color = MiuixTheme.colorScheme.secondaryContainer,
        labelColor: Color = MiuixTheme.colorScheme.onSecondaryContainer.copy(alpha = 0.5f),
        borderColor: Color = MiuixTheme.colorScheme.primary,
    ): TextFieldColors = TextFieldColors(
        backgroundColor, labelColor.takeOrElse { MiuixTheme.colorScheme.onSurfaceContainerVariant }, borderColor,
    )
}

/** Foreground (progress) and background (track) colours of a progress indicator. */
@Immutable
class ProgressIndicatorColors(
    val foregroundColor: Color,
    val disabledForegroundColor: Color,
    val backgroundColor: Color,
)

object ProgressIndicatorDefaults {
    @Composable
    @JvmName("progressIndicatorColors_RGew2ao")
    fun progressIndicatorColors(
        foregroundColor: Color = MiuixTheme.colorScheme.primary,
        disabledForegroundColor: Color = MiuixTheme.colorScheme.disabledOnSecondaryVariant,
        backgroundColor: Color = MiuixTheme.colorScheme.secondaryContainer,
    ): ProgressIndicatorColors = ProgressIndicatorColors(foregroundColor, disabledForegroundColor, backgroundColor)
}

/** Colours of dropdown/popup list entries, plain and selected. */
@Immutable
class DropdownColors(
    val contentColor: Color,
    val summaryColor: Color,
    val containerColor: Color,
    val selectedContentColor: Color,
    val selectedSummaryColor: Color,
    val selectedContainerColor: Color,
    val checkIconColor: Color,
)

object DropdownDefaults {
    @Composable
    @JvmName("dropdownColors_69fazGs")
    fun dropdownColors(
        contentColor: Color = MiuixTheme.colorScheme.onSurface,
        summaryColor: Color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
        containerColor: Color = MiuixTheme.colorScheme.surface,
        selectedContentColor: Color = MiuixTheme.colorScheme.onTertiaryContainer,
        selectedSummaryColor: Color = MiuixTheme.colorScheme.onTertiaryContainer,
        selectedContainerColor: Color = MiuixTheme.colorScheme.tertiaryContainer,
        checkIconColor: Color = MiuixTheme.colorScheme.onTertiaryContainer,
    ): DropdownColors = DropdownColors(
        contentColor, summaryColor, containerColor, selectedContentColor, selectedSummaryColor,
        selectedContainerColor, checkIconColor,
    )
}

/** Colours of a tab row: plain and selected tab background and content. */
@Immutable
class TabRowColors(
    val backgroundColor: Color,
    val contentColor: Color,
    val selectedBackgroundColor: Color,
    val selectedContentColor: Color,
)

object TabRowDefaults {
    @Composable
    @JvmName("tabRowColors_ro_MJ88")
    fun tabRowColors(
        backgroundColor: Color = MiuixTheme.colorScheme.surface,
        contentColor: Color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
        selectedBackgroundColor: Color = MiuixTheme.colorScheme.surfaceContainer,
        selectedContentColor: Color = MiuixTheme.colorScheme.onSurface,
    ): TabRowColors = TabRowColors(backgroundColor, contentColor, selectedBackgroundColor, selectedContentColor)
}

/** Checked/unchecked colours of a Checkbox. */
@Immutable
class CheckboxColors(
    val checkedForegroundColor: Color,
    val uncheckedForegroundColor: Color,
    val checkedBackgroundColor: Color,
    val uncheckedBackgroundColor: Color,
)

/** Selected/unselected colours of a RadioButton. */
@Immutable
class RadioButtonColors(
    val selectedColor: Color,
    val unselectedColor: Color,
    val disabledColor: Color,
)

object DividerDefaults {
    val DividerColor: Color
        @Composable @JvmName("getDividerColor") get() = MiuixTheme.colorScheme.dividerLine

    val Thickness: Float get() = 0.75f
}
