/*
 * Suspend lambda that runs one of three captured tasks, picked by $i. Kind 0 snaps an Animatable
 * to a target value, kind 1 runs compiled script bytecode in a QuickJs engine, and kind 2 fetches
 * an addon record through an AddonSyncManager. create rebuilds an instance of the same kind with
 * the same captured values, and invoke runs that fresh instance at once.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import com.dokar.quickjs.QuickJs;
import com.lantatro.streama.core.database.entity.StremioAddonEntity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SuspendTask2 extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Chooses the task in create, invoke and invokeSuspend; 0 and 1 are explicit and any other
     * value is the addon fetch.
     */
    public final int $i;
    public final Object $tmp0;
    public final Object $any;

    public SuspendTask2(Object tmp0, Object any, Continuation continuation, int i) {
        super(1, continuation);
        this.$i = i;
        this.$tmp0 = tmp0;
        this.$any = any;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.$i) {
            case 0:
                return new SuspendTask2((Animatable) this.$tmp0, this.$any, continuation, 0);
            case 1:
                return new SuspendTask2((QuickJs) this.$tmp0, (byte[]) this.$any, continuation, 1);
            default:
                return new SuspendTask2((AddonSyncManager) this.$tmp0, (StremioAddonEntity) this.$any, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object continuation) {
        switch (this.$i) {
            case 0:
                // Every branch does the same thing: build a fresh instance and run its body with
                // Unit as the resume value.
                return ((SuspendTask2) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTask2) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTask2) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.$i) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    Animatable animatedValue = (Animatable) this.$tmp0;
                    // The running animation is ended first, so it cannot overwrite the value
                    // written below.
                    AnimatedValue.endAnimation(animatedValue);
                    // The target is clamped to the Animatable's bounds before use, and both the
                    // current value and the target get that same clamped value.
                    Object tD = animatedValue.clampToBounds(this.$any);
                    animatedValue.internalState.valueState.setValue(tD);
                    animatedValue.targetValueState.setValue(tD);
                    return Unit.INSTANCE;
                case 1:
                    ResultKt.throwOnFailure(result);
                    QuickJs quickJs = (QuickJs) this.$tmp0;
                    // Uses the engine's own context and globals, so the bytecode runs against the
                    // same global state as other code in that engine.
                    return quickJs.evaluateBytecode(quickJs.context, quickJs.globals, (byte[]) this.$any);
                default:
                    ResultKt.throwOnFailure(result);
                    // The addon is looked up by its recordId; whatever fetchAddon returns becomes
                    // this lambda's result.
                    return ((AddonSyncManager) this.$tmp0).addonApi.fetchAddon(((StremioAddonEntity) this.$any).recordId);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
