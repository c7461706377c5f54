/*
 * Coroutine that copies the selected server id from a PlaybackSourceSelectionPersistence into a
 * MutableState. It writes only when the id is non-null and differs from the state's current value.
 * Both variant numbers run identical code; the variant is only carried into each fresh copy made
 * by create.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SyncStateCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final int variant;
    public final PlaybackSourceSelectionPersistence source;
    public final MutableState state;

    public SyncStateCoroutine(PlaybackSourceSelectionPersistence source, MutableState state, Continuation continuation, int id) {
        super(2, continuation);
        this.variant = id;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Maps variant 0 to 0 and any other number to 1. The behaviour is the same either way.
        switch (this.variant) {
            case 0:
                return new SyncStateCoroutine(this.source, this.state, continuation, 0);
            default:
                return new SyncStateCoroutine(this.source, this.state, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((SyncStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((SyncStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // The incoming result goes through rethrowIfFailed before any state is read.
                ConverterUtils.rethrowIfFailed(obj);
                final String selectedServerId = this.source.selectedServerId;
                // For example, state "a" with source "b" sets the state to "b". A source of "a" or
                // null leaves the state unchanged, which avoids a redundant write.
                if (selectedServerId != null && !SharedHelpers.objectsEqual((String)this.state.getValue(), selectedServerId)) {
                    this.state.setValue(selectedServerId);
                }
                return UnitValue.INSTANCE;
            default:
                ConverterUtils.rethrowIfFailed(obj);
                final String selectedServerId2 = this.source.selectedServerId;
                if (selectedServerId2 != null && !SharedHelpers.objectsEqual((String)this.state.getValue(), selectedServerId2)) {
                    this.state.setValue(selectedServerId2);
                }
                return UnitValue.INSTANCE;
        }
    }
}
