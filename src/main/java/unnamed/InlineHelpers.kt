package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Small inlined pieces of Kotlin and Compose under the names the helpers call them: string
 * templates built piece by piece (a null piece reads "null", as in a template), and the layout
 * node's composite key hash setter.
 */
object InlineHelpers {
    @JvmStatic
    fun concatFour(first: Any?, second: Any?, third: Any?, fourth: Any?): String =
        StringBuilder().append(first).append(second).append(third).append(fourth).toString()

    @JvmStatic
    fun startBuilder(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    @JvmStatic
    fun appendFour(builder: StringBuilder, first: Any?, second: Any?, third: Any?, fourth: Any?): StringBuilder =
        builder.append(first).append(second).append(third).append(fourth)

    @JvmStatic
    fun appendFourAndBuild(builder: StringBuilder, first: Any?, second: Any?, third: Any?, fourth: Any?): String =
        appendFour(builder, first, second, third, fourth).toString()

    /**
     * Writes hash onto the current node with setter when the node is new or the hash differs
     * from the one remembered for it.
     */
    @JvmStatic
    fun <T> setCompositeHash(hash: Int, composer: Composer, setter: (T, Int) -> Unit, applier: Composer) {
        Updater<T>(composer).set(hash, setter)
    }

    /** The same, under the name other lowered code calls it by. */
    @JvmStatic
    fun <T> setKeyHash(hash: Int, composer: Composer, setter: (T, Int) -> Unit, applier: Composer) {
        setCompositeHash(hash, composer, setter, applier)
    }

    /**
     * Compose's stringResource(id) in its own replace group keyed groupKey, as the compiler
     * inlines it; isNode tells how the group is closed, as in the composer facade.
     */
    @JvmStatic
    fun groupedStringResource(composer: Composer, groupKey: Int, id: Int, target: Composer, isNode: Boolean): String =
        BuilderUtils.stringResourceInGroup(composer, groupKey, id, target, isNode)

    /**
     * Sets the row's modifier on its node with setter and gives the weight its first child takes
     * (weight, fill), as the inlined Row { Column(Modifier.weight(..)) } does.
     */
    @JvmStatic
    fun <T> setModifierWithWeight(composer: Composer, modifier: Modifier, setter: (T, Modifier) -> Unit, weight: Float, fill: Boolean): WeightSpec {
        Updater<T>(composer).set(modifier, setter)
        return WeightSpec(weight, fill)
    }

    /**
     * Opens the replace group keyed groupKey and gives the theme's summary text style (body2), the
     * theme read in this composer (the lowered call passes it again with its changed flags).
     */
    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun startGroupWithStyle(composer: Composer, groupKey: Int, theme: MiuixTheme): TextStyle {
        composer.startReplaceGroup(groupKey)
        return theme.textStyles.body2
    }
}
