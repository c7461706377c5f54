/*
 * Constraint controller for work that needs a metered network. A spec is tracked when its required
 * network type is METERED, and that constraint stays unmet until the tracked network state is both
 * connected and metered.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class NetworkMeteredConstraintController extends ConstraintController {
    public final int constraintId;

    static {
        WorkLogger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredConstraintController(StateTracker tracker) {
        super(tracker);
        this.constraintId = 7;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public final int getId() {
        return this.constraintId;
    }

    @Override
    public final boolean isNotSatisfied(Object obj) {
        NetworkState networkConstraint = (NetworkState) obj;
        return (networkConstraint.isConnected && networkConstraint.isMetered) ? false : true;
    }
}
