/*
 * Decides, for one of five constraint kinds picked by an int, whether a WorkSpec asks for that
 * constraint and whether a value passed in leaves it unmet. The kind chosen at construction drives
 * every switch. It also decides the type isConstrained casts its argument to: NetworkState for
 * kinds 2 and 3, Boolean for all others. A mismatched value therefore throws ClassCastException.
 * The priority fixed by the constructor is what getReason reports.
 */
package unnamed;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;

public final class ConstraintController extends BaseConstraintController {
    /**
     * Selects the constraint: 0 charging, 1 battery not low, 2 connected network, 3 unmetered
     * network; any other value falls to the storage-not-low branches.
     */
    public final int kind;
    public final int priority;

    /**
     * Fixes kind 1 with priority 5, whereas the generic constructor given kind 1 would fall to its
     * default and pick 6.
     */
    public ConstraintController(BatteryNotLowTracker tracker) {
        super(tracker);
        this.kind = 1;
        this.priority = 5;
    }

    public ConstraintController(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
        // Example: kind 4 gives 9, kind 2 or 3 gives 7, and kind 0 or 1 lands in default and gets
        // 6.
        switch (kind) {
            default:
                this.priority = 6;
                break;
            case 2:
                this.priority = 7;
                break;
            case 3:
                this.priority = 7;
                break;
            case 4:
                this.priority = 9;
                break;
        }
    }

    @Override // unnamed.BaseConstraintController
    public final boolean hasConstraint(WorkSpec workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
            case 3:
                NetworkType networkType = workSpec.constraints.requiredNetworkType;
                // TEMPORARILY_UNMETERED counts only on API level 30 and above; on older devices a
                // spec asking for it returns false here.
                if (networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED)) {
                    return true;
                }
                return false;
            default:
                // Kind 4 and any value above it end up here, so storage-not-low is the fallback
                // check.
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override // unnamed.BaseConstraintController
    public final int getReason() {
        // Each branch returns the same field, so the result depends only on the priority set in
        // the constructor.
        switch (this.kind) {
            case 0:
                return this.priority;
            case 1:
                return this.priority;
            case 2:
                return this.priority;
            case 3:
                return this.priority;
            default:
                return this.priority;
        }
    }

    @Override // unnamed.BaseConstraintController
    public final boolean isConstrained(Object obj) {
        boolean z = false;
        boolean z2 = true;
        // Returns true when the constraint is not met; for the Boolean kinds a reading of true
        // means met, so it yields false.
        switch (this.kind) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    z2 = false;
                }
                return z2;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    z2 = false;
                }
                return z2;
            case 2:
                NetworkState capabilities = (NetworkState) obj;
                // Met only when the network is both connected and validated; for example,
                // connected but unvalidated returns true (constrained).
                if (capabilities.isConnected) {
                    if (capabilities.isValidated) {
                        z = true;
                    }
                }
                if (z) {
                    return false;
                }
                return true;
            case 3:
                NetworkState capabilities2 = (NetworkState) obj;
                // Met when connected and not metered; validation is not checked here, so an
                // unvalidated unmetered link counts as met.
                if (capabilities2.isConnected) {
                    if (!capabilities2.isMetered) {
                        z = true;
                    }
                }
                if (z) {
                    return false;
                }
                return true;
            default:
                if (((Boolean) obj).booleanValue()) {
                    z2 = false;
                }
                return z2;
        }
    }
}
