package unnamed

import android.graphics.Typeface
import java.io.File

/** Why a FontCache call failed, under the name FontCache gives it. */
typealias FontError = FontErrorReason

/** A failed install: FailedState holds the reason. */
typealias InstallFailed = FailedState

/** The font was copied into the font folder and selected. */
data class InstallFont(val font: SubtitleFont) : ResultState

/** The same bytes were installed before; the stored font was selected again. */
data class FontAlreadyInstalled(val font: SubtitleFont) : ResultState

/** Selecting or deleting a stored font failed for [error]. */
data class FontActionFailed(val error: FontErrorReason) : ResultState

/** Selecting or deleting a stored font succeeded. */
object Success : ResultState

/** True when Android can build a typeface from [file]; Typeface.Builder gives null when it can't. */
fun embeddedFontFileValidator(file: File): Boolean = Typeface.Builder(file).build() != null
