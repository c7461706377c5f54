package unnamed

import androidx.compose.runtime.MutableState

/** Compose's [MutableState] as the Kotlin code of this app names it. */
typealias MutableStateHolder = MutableState<Any?>
