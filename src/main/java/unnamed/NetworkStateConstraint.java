/*
 * Network constraint controller for background work: observe wraps NetworkCallbackFlow, given the
 * scope and this controller, in a callbackFlow, and both checks depend on whether workSpec.j.a()
 * is non-null.
 */
package unnamed;

import android.net.ConnectivityManager;

import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class NetworkStateConstraint implements WorkConstraintController {
    public final long callbackTimeout;
    public final ConnectivityManager connectivityManager;

    public NetworkStateConstraint(ConnectivityManager connectivityManager) {
        // The timeout is not a constructor parameter; every instance copies
        // WorkConstraintDefaults.callbackTimeout.
        long callbackTimeout = WorkConstraintDefaults.callbackTimeout;
        this.connectivityManager = connectivityManager;
        this.callbackTimeout = callbackTimeout;
    }

    @Override
    public final Flow observe(ConstraintScope scope) {
        return FlowKt.callbackFlow(new NetworkCallbackFlow(scope, this, null));
    }

    @Override
    public final boolean satisfiesConstraint(WorkSpec workSpec) {
        return workSpec.j.a() != null;
    }

    @Override
    public final boolean isCurrentlyConstrained(WorkSpec workSpec) {
        // Specs where workSpec.j.a() is null return false; any other spec reaches
        // throwIllegalState, and the false after it is returned only if that call returns.
        if (workSpec.j.a() == null) {
            return false;
        }
        MultiFunctionAdapter.throwIllegalState("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        return false;
    }
}
