package unnamed

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

/**
 * Compose's [LayoutCoordinates] calls with offsets and sizes in their packed form, for Java
 * callers: Offset and IntSize are value classes, so the real members have mangled names Java
 * can't call. Packed values keep x (width) in the high 32 bits and y (height) in the low.
 */
object PackedCoordinates {
    /** The measured size, packed as IntSize packs it. */
    @JvmStatic
    fun size(coordinates: LayoutCoordinates): Long = coordinates.size.packedValue

    /** A local offset of [coordinates] as an offset in the root's space. */
    @JvmStatic
    fun toRoot(coordinates: LayoutCoordinates, offset: Long): Long =
        coordinates.localToRoot(Offset(offset)).packedValue

    /** A local offset of [coordinates] as an offset in the window's space. */
    @JvmStatic
    fun toWindow(coordinates: LayoutCoordinates, offset: Long): Long =
        coordinates.localToWindow(Offset(offset)).packedValue

    /** A packed offset on the screen as an offset local to [coordinates]. */
    @JvmStatic
    fun fromScreen(coordinates: LayoutCoordinates, offset: Long): Long =
        coordinates.screenToLocal(Offset(offset)).packedValue

    /** Where a text context menu [provider] wants its menu, local to [coordinates]. */
    @JvmStatic
    fun menuPosition(provider: TextContextMenuDataProvider, coordinates: LayoutCoordinates): Long =
        provider.position(coordinates).packedValue

    /** An offset local to [source] as an offset local to [coordinates]. */
    @JvmStatic
    fun positionOf(coordinates: LayoutCoordinates, source: LayoutCoordinates, offset: Long): Long =
        coordinates.localPositionOf(source, Offset(offset)).packedValue
}

/** [TextLayoutResult] calls with packed offsets, for Java callers (see [PackedCoordinates]). */
object PackedTextLayout {
    /** The character offset nearest to a packed position in the text's own space. */
    @JvmStatic
    fun offsetAt(layout: TextLayoutResult, position: Long): Int =
        layout.getOffsetForPosition(Offset(position))
}
