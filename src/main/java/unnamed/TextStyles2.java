package unnamed;

public abstract class TextStyles2
{
    public static final TextFieldInteraction DefaultTextStyle = new TextFieldInteraction(0L, TextUnits.sp(12), null, 0L, 0, 0, 0L, 16777213);
    
    static {
        final Cursor2 weight = Cursor2.STRONG;
        new TextFieldInteraction(0L, TextUnits.sp(26), weight, 0L, 0, 0, 0L, 16777209);
        new TextFieldInteraction(0L, TextUnits.sp(35), weight, 0L, 0, 0, 0L, 16777209);
        new TextFieldInteraction(0L, TextUnits.sp(40), weight, 0L, 0, 0, 0L, 16777209);
    }
}
