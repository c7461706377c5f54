package unnamed

import androidx.compose.foundation.layout.Arrangement

/**
 * A spaced row or column arrangement under the obfuscated name the lowered layout code builds it
 * by; the same as [SpacedArrangement].
 */
class hq(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by SpacedArrangement(space, rtlMirror, alignment)
