/*
 * One-argument callback whose variant chooses how the stored ClickAction block runs against the
 * argument. Some variants hand the block and the cast argument to helper functions. Others run the
 * block directly and return either its result or the Unit value. If the argument has the wrong
 * type for the chosen variant, the cast throws ClassCastException.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.animation.core.Animatable;
import io.ktor.util.collections.ConcurrentMap;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;

import kotlin.jvm.functions.Function1;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.layout.CascadingMorphContentKt;
import top.yukonga.miuix.kmp.layout.MorphHeaderRowKt;
import top.yukonga.miuix.kmp.nav.gesture.PredictiveBackHandlerKt;
import top.yukonga.miuix.kmp.nav.runtime.NavDriverKt;

public final class DispatchingFunctionLambda implements Function1 {
    /**
     * Fixed per instance; values 0 to 17 have their own cases and any other value falls to the
     * default helper.
     */
    public final int variant;
    public final ClickAction block;

    public DispatchingFunctionLambda(int variant, ClickAction clickAction) {
        this.variant = variant;
        this.block = clickAction;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value = UnitValue.INSTANCE;
        ClickAction failAction = this.block;
        switch (this.variant) {
            case 0:
                return ByteWriteChannelOperationsKt.a(failAction, (Throwable) obj);
            case 1:
                return CascadingMorphContentKt.b(failAction, (MeasureScope) obj);
            case 2:
                return CascadingMorphContentKt.h((Integer) obj, failAction);
            case 3:
                return ConcurrentMap.b(failAction, obj);
            // Variants 4 and 6 cast the argument only to check its type, then run the block for
            // its side effect.
            case 4: {
                TrackOption trackOption = (TrackOption) obj;
                failAction.invoke();
                return value;
            }
            case 5: {
                MeasureScope measureScope = (MeasureScope) obj;
                measureScope.getClass();
                // The block must return a Number, and its float value sets both scale axes, so
                // scaling is always uniform: 0.9 gives 0.9 on X and Y.
                float scale = ((Number) failAction.invoke()).floatValue();
                measureScope.setScaleX(scale);
                measureScope.setScaleY(scale);
                return value;
            }
            case 6: {
                PackedOffset packedOffset = (PackedOffset) obj;
                failAction.invoke();
                return value;
            }
            case 7:
                return MorphHeaderRowKt.c(failAction, (MeasureScope) obj);
            case 8:
                return NavDriverKt.a(failAction, (Animatable) obj);
            case 9:
                return NavDriverKt.b(failAction, (Animatable) obj);
            case 10:
                return PredictiveBackHandlerKt.g(failAction, (Long) obj);
            case 11:
                return PredictiveBackHandlerKt.c(failAction, (Long) obj);
            case 12:
                ((SQLiteConnection) obj).getClass();
                return failAction.invoke();
            case 13:
                ((Boolean) obj).booleanValue();
                failAction.invoke();
                return value;
            case 14:
                ((Boolean) obj).booleanValue();
                failAction.invoke();
                return value;
            case 15:
                return TextFieldKt.d(failAction, (ContentScope) obj);
            case 16: {
                ContentScope contentScope = (ContentScope) obj;
                // Returns the block's result cast to PackedOffset; the ContentScope is unused.
                return (PackedOffset) failAction.invoke();
            }
            case 17:
                return TopAppBarKt.o(failAction, (MeasureScope) obj);
            default:
                return TopAppBarKt.q(failAction, (ContentScope) obj);
        }
    }
}
