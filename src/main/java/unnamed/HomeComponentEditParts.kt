package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.lantatro.streama.core.widget.model.WidgetEnumOption
import top.yukonga.miuix.kmp.basic.Surface
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * An enum param's choices (HomeComponentPreviews.WidgetParamField's flow row content): one chip
 * per option, drawn as the boolean param's 开/关 chips are; the chip holding [value] is selected,
 * a tap sets the param to the option's value.
 */
class OptionChipsContent(
    private val onValueChange: Function1<Any?, Any?>,
    private val choices: List<*>,
    private val value: String?,
) : Function3<Any?, Any?, Any?, Unit> {
    private val body: @Composable FlowRowScope.() -> Unit = {
        for (option in choices) {
            option as WidgetEnumOption
            val selected = value == option.value
            val colors = MiuixTheme.colorScheme
            Surface(
                Modifier.clip(SmoothShapes.capsuleShape).clickable { onValueChange.invoke(option.value) },
                shape = SmoothShapes.capsuleShape,
                color = if (selected) colors.secondaryContainer else colors.surfaceContainer,
            ) {
                Text(
                    option.title, Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    color = if (selected) colors.onSecondaryContainer else colors.onSurface,
                    style = MiuixTheme.textStyles.body2,
                )
            }
        }
    }

    // Called through ComposableLambda: a cast to a three-argument function type fails at run time (Kotlin
    // counts the lambda's arity as that of its first FunctionN, 2), throwing in composition and freezing the page.
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        (body as ComposableLambda).invoke(scope, composer as Composer, (changed as Int) or 1)
    }
}

/** A boolean param's chip label (开 / 关): on the secondary container when selected. */
class OptionChipLabel(private val label: String, private val selected: Boolean) : ContentBlock() {
    override val body: @Composable () -> Unit = {
        val colors = MiuixTheme.colorScheme
        Text(
            label, Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = if (selected) colors.onSecondaryContainer else colors.onSurface,
            style = MiuixTheme.textStyles.body2,
        )
    }
}
