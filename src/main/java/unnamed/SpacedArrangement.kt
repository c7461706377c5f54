package unnamed

import androidx.compose.foundation.layout.Arrangement

/**
 * A spaced row or column arrangement as the lowered layout code builds it: children [space] dp
 * apart, placed by [alignment]; handed on to Compose's own spaced arrangement.
 */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by SpacedArrangements.spacedAligned(space, rtlMirror, alignment)
