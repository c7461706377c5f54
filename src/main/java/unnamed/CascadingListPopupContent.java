/*
 * Captures every argument of a cascading list popup so the call can be replayed later with only a
 * composer and change flags. The kind fixed at construction picks which of three layout functions
 * receives them. All fields are final and are passed on unchanged, in the same order each time,
 * followed by the composer and the unboxed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import java.util.List;

import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.PopupPositionProvider;
import top.yukonga.miuix.kmp.layout.CascadingListPopupLayoutKt;
import androidx.compose.runtime.Composer;

public final class CascadingListPopupContent implements SuspendFunction2 {
    /**
     * Selects the target: 0 and 1 each pick one function, and any other value picks the third.
     */
    public final int kind;
    public final boolean expanded;
    public final Function4 content;
    public final List items;
    public final ClickAction header;
    public final DropdownColors colors;
    public final Modifier modifier;
    public final ClickAction footer;
    public final PopupPositionProvider positionProvider;
    public final PopupPositionProvider.Align align;
    public final boolean matchWidth;
    public final FloatUtils maxHeight;
    public final float cornerRadius;
    public final boolean dismissOnTouchOutside;
    public final int offsetX;
    public final int offsetY;
    public final int index;

    /**
     * The kind comes last, after the sixteen popup arguments, and is stored before the rest.
     */
    public CascadingListPopupContent(boolean expanded, Function4 content, List items, ClickAction header, DropdownColors colors,
                                   Modifier modifier, ClickAction footer, PopupPositionProvider positionProvider,
                                   PopupPositionProvider.Align align, boolean matchWidth, FloatUtils maxHeight,
                                   float cornerRadius, boolean dismissOnTouchOutside, int offsetX, int offsetY,
                                   int index, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.content = content;
        this.items = items;
        this.header = header;
        this.colors = colors;
        this.modifier = modifier;
        this.footer = footer;
        this.positionProvider = positionProvider;
        this.align = align;
        this.matchWidth = matchWidth;
        this.maxHeight = maxHeight;
        this.cornerRadius = cornerRadius;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.index = index;
    }

    /**
     * The composer argument must be a Composer and changed must be a boxed Integer, or the casts
     * throw ClassCastException. The result of the chosen layout function is returned as is.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return CascadingListPopupLayoutKt.F(this.expanded, this.content, this.items, this.header, this.colors, this.modifier, this.footer, this.positionProvider, this.align, this.matchWidth, this.maxHeight, this.cornerRadius, this.dismissOnTouchOutside, this.offsetX, this.offsetY, this.index, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return CascadingListPopupLayoutKt.l(this.expanded, this.content, this.items, this.header, this.colors, this.modifier, this.footer, this.positionProvider, this.align, this.matchWidth, this.maxHeight, this.cornerRadius, this.dismissOnTouchOutside, this.offsetX, this.offsetY, this.index, (Composer) composer, ((Integer) changed).intValue());
            // Any kind other than 0 or 1, such as 2 or -1, lands here.
            default:
                return CascadingListPopupLayoutKt.y(this.expanded, this.content, this.items, this.header, this.colors, this.modifier, this.footer, this.positionProvider, this.align, this.matchWidth, this.maxHeight, this.cornerRadius, this.dismissOnTouchOutside, this.offsetX, this.offsetY, this.index, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
