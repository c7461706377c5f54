/*
 * One suspend lambda class serving two jobs chosen by mode. Mode 0 sets the MutableState to the
 * held string when it is not null. Any other mode replaces a TextFieldValue state with the result
 * of DanmakuSettingsUi.updateTextIfChanged. create copies value and state into a fresh instance of
 * the same job, and invoke runs that copy at once with Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class UpdateStateSuspend extends SuspendLambda implements SuspendFunction2 {

    public final int mode;
    public final String value;
    public final MutableState state;

    public UpdateStateSuspend(String value, MutableState state, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (mode) {
            case 0:
                MutableState state = this.state;
                // Any mode other than 0 becomes 1 in the copy; since only 0 is tested, it behaves
                // the same.
                return new UpdateStateSuspend(value, state, continuation, 0);
            default:
                MutableState state2 = this.state;
                return new UpdateStateSuspend(value, state2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                ((UpdateStateSuspend) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((UpdateStateSuspend) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (mode) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // A null value leaves the state untouched.
                if (value != null) state.setValue(value);
                return unit;

            default:
                ResultKt.throwOnFailure(obj);
                // The current state is cast to TextFieldValue, so modes other than 0 need a state
                // holding one, or a ClassCastException is thrown.
                TextFieldValue advancedPayload = (TextFieldValue) state.getValue();
                state.setValue(DanmakuSettingsUi.updateTextIfChanged(advancedPayload, value));

                return unit;
        }
    }
}
