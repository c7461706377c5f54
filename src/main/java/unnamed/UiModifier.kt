package unnamed

import androidx.compose.ui.Modifier

/** Compose's [Modifier] as the Kotlin code of this app names it. */
typealias UiModifier = Modifier
