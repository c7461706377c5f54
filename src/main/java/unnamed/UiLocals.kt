/*
 * Java callers get three Compose UI composition locals through these @JvmField fields, so they
 * read the same locals that Compose provides.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Compose UI's composition locals under the names the lowered callers read them by. */
object UiLocals {
    /**
     * This is the same object as LocalFontFamilyResolver, so reading it gives the nearest provided
     * value.
     */
    @JvmField
    val localFontResolver: ProvidableCompositionLocal<FontFamily.Resolver> = LocalFontFamilyResolver

    @JvmField
    val localDensity: ProvidableCompositionLocal<Density> = LocalDensity

    @JvmField
    val localLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
}
