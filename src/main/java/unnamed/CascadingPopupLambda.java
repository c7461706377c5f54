/*
 * One Function1 class carries two unrelated lambdas; the constructor used fixes caseIndex, and
 * invoke switches on it. Case 0 draws the receiver's content and then a rectangle with the stored
 * brush, offset, size and draw style. Case 1 hands the offset, size, list and layout, plus the
 * incoming ListItemInfo, to k and returns its result. The Object fields subject and detail hold
 * different types per case and are cast back in invoke.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.Brush;
import java.util.ArrayList;

import top.yukonga.miuix.kmp.layout.CascadingListPopupLayoutKt;
import top.yukonga.miuix.kmp.layout.CascadingListPopupLayoutKt$CascadingMorphSubLayout$1$1$SecondaryLayout;
import kotlin.jvm.functions.Function1;

public final class CascadingPopupLambda implements Function1 {

    public final int caseIndex;

    public final long offset;

    public final long size;

    /**
     * Holds the brush in case 0 and the ArrayList in case 1.
     */
    public final Object subject;

    /**
     * Holds the DrawStyle in case 0 and the secondary layout in case 1.
     */
    public final Object detail;

    public CascadingPopupLambda(SolidColor brush, long offset, long size, DrawStyle drawStyle) {
        this.caseIndex = 0;
        this.subject = brush;
        this.offset = offset;
        this.size = size;
        this.detail = drawStyle;
    }

    public CascadingPopupLambda(long offset, long size, ArrayList arrayList, CascadingListPopupLayoutKt$CascadingMorphSubLayout$1$1$SecondaryLayout secondaryLayout) {
        this.caseIndex = 1;
        this.offset = offset;
        this.size = size;
        this.subject = arrayList;
        this.detail = secondaryLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Object detail = this.detail;
        Object subject = this.subject;
        switch (i) {
            case 0: {
                Brush brush = (Brush) subject;
                DrawStyle drawStyle = (DrawStyle) detail;
                // The argument is cast to BackdropLayer and then to DrawScope, so it must be both
                // or a ClassCastException follows.
                DrawScope drawScope = (DrawScope) (BackdropLayer) obj;
                // Content is drawn first so the rectangle lands on top of it.
                drawScope.drawContent();
                DrawContext.drawRect(drawScope, brush, this.offset, this.size, 0.0f, drawStyle, null, 0, 104);
                return UnitValue.INSTANCE;
            }
            // caseIndex 1 and every other value except 0 come here.
            default: {
                ArrayList list = (ArrayList) subject;
                CascadingListPopupLayoutKt$CascadingMorphSubLayout$1$1$SecondaryLayout layout = (CascadingListPopupLayoutKt$CascadingMorphSubLayout$1$1$SecondaryLayout) detail;
                ListItemInfo itemInfo = (ListItemInfo) obj;
                return CascadingListPopupLayoutKt.k(this.offset, this.size, list, layout, itemInfo);
            }
        }
    }
}
