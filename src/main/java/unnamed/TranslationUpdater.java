/*
 * Layer-update lambda that moves a layer by an offset from the shared state, setting translation Y
 * and then X from the two halves of a packed offset.
 */
package unnamed;


import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function1;
public final class TranslationUpdater extends Lambda implements Function1
{
    public final int kind;
    public final CoroutineScopedSelector state;
    
    public TranslationUpdater(final CoroutineScopedSelector state, final int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Kind 0 reads the state's currentOffset(), and every other kind reads offsetAnimation's
        // current value. Each kind reads its source once for Y and again for X, so both halves
        // come from one value only if it does not change between the reads; a null scope throws at
        // getClass.
        switch (this.kind) {
            default: {
                final MeasureScope measureScope = (MeasureScope)o;
                measureScope.getClass();
                measureScope.setTranslationY(PackedOffset.getY(((PackedOffset)this.state.offsetAnimation.currentValue()).packed));
                measureScope.setTranslationX(PackedOffset.getX(((PackedOffset)this.state.offsetAnimation.currentValue()).packed));
                break;
            }
            case 0: {
                final MeasureScope measureScope2 = (MeasureScope)o;
                measureScope2.getClass();
                measureScope2.setTranslationY(PackedOffset.getY(this.state.currentOffset()));
                measureScope2.setTranslationX(PackedOffset.getX(this.state.currentOffset()));
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
