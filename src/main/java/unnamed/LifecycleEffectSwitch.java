/*
 * One observer class holds three event handlers, chosen by kind and reading its three Object
 * fields differently for each. Kinds 0 and 1 run a stored effect when an ON_START or ON_RESUME
 * event arrives and keep its result in resultRef.e until the matching ON_STOP or ON_PAUSE, which
 * calls a() on that result and clears it. Any other kind reads two boolean states and a callback
 * state, and invokes the callback on ON_STOP.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifecycleEffectSwitch implements j14 {
    /**
     * Any kind other than 0 or 1 falls to the default branch, so the casts there expect three
     * MutableState values.
     */
    public final int kind;
    public final Object owner;
    public final Object state;
    public final Object action;

    public LifecycleEffectSwitch(Object owner, Object state, Object action, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.action = action;
    }

    @Override // unnamed.j14
    public final void u(l14 source, b14 event) {
        switch (this.kind) {
            case 0: {
                u14 scope = (u14) this.owner;
                d36 resultRef = (d36) this.state;
                Function1 effect = (Function1) this.action;
                switch (event) {
                    case ON_START:
                        // The result is kept so the later ON_STOP can call a() on it; a start that
                        // is never stopped leaves it held.
                        resultRef.e = effect.invoke(scope);
                        break;
                    case ON_STOP: {
                        iv stopResult = (iv) resultRef.e;
                        if (stopResult != null) {
                            stopResult.a();
                        }
                        // Clearing here makes a second ON_STOP without a new ON_START a no-op
                        // instead of calling a() twice.
                        resultRef.e = null;
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 1: {
                p14 scope = (p14) this.owner;
                d36 resultRef = (d36) this.state;
                Function1 effect = (Function1) this.action;
                switch (event) {
                    case ON_RESUME:
                        resultRef.e = effect.invoke(scope);
                        break;
                    case ON_PAUSE: {
                        eh1 pauseResult = (eh1) resultRef.e;
                        if (pauseResult != null) {
                            pauseResult.a();
                        }
                        resultRef.e = null;
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                b27 firstState = (MutableState) this.owner;
                b27 secondState = (MutableState) this.state;
                b27 callbackState = (MutableState) this.action;
                // The callback runs only when both flags are false: first=false and second=true
                // skips it.
                if (event == b14.ON_STOP) {
                    boolean first = (Boolean) firstState.getValue();
                    boolean second = (Boolean) secondState.getValue();
                    if (!first && !second) {
                        ((Function0) callbackState.getValue()).invoke();
                    }
                }
                return;
            }
        }
    }
}
