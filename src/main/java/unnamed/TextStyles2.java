/*
 * Holds a 12 sp default TextStyle; loading the class also constructs three more styles of 26, 35
 * and 40 sp with the STRONG font weight, which are not assigned to any field.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

public abstract class TextStyles2
{
    public static final TextStyle DefaultTextStyle = new TextStyle(0L, TextUnits.sp(12), null, 0L, 0, 0, 0L, 16777213);
    
    static {
        final FontWeight weight = Cursor2.STRONG;
        new TextStyle(0L, TextUnits.sp(26), weight, 0L, 0, 0, 0L, 16777209);
        new TextStyle(0L, TextUnits.sp(35), weight, 0L, 0, 0, 0L, 16777209);
        new TextStyle(0L, TextUnits.sp(40), weight, 0L, 0, 0, 0L, 16777209);
    }
}
