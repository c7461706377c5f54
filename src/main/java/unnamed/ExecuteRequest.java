/*
 * Mutable request record. create starts it enabled with zero flags, and withExecute derives a new
 * request that links back to this one as its parent.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.RemoteCall;

public final class ExecuteRequest {
    public Object params;
    public Object parent;
    public int flags;
    public boolean enabled;

    public static ExecuteRequest create() {
        ExecuteRequest transaction = new ExecuteRequest();
        transaction.enabled = true;
        transaction.flags = 0;
        return transaction;
    }

    /**
     * Requires params to be a non-null RemoteCall, otherwise an illegal argument is reported
     * through the adapter. The child takes this request's Feature array as its params and keeps
     * the flags. It stays enabled only when that array is non-null and this request is enabled, so
     * enabled=true with a null array gives a disabled child.
     */
    public ExecuteRequest withExecute() {
        if (((RemoteCall) (this.params)) == null) {
            MultiFunctionAdapter.throwIllegalArgument("execute parameter required");
            return null;
        }
        Feature[] args = (Feature[]) (this.parent);
        boolean enabled = this.enabled;
        int flags = this.flags;
        ExecuteRequest transaction = new ExecuteRequest();
        transaction.parent = this;
        transaction.params = args;
        transaction.enabled = (args != null && enabled);
        transaction.flags = flags;
        return transaction;
    }
}
