/*
 * Wraps an OptInOptions value as a StatusResult whose getStatus always returns the same constant,
 * Status.i; toString shows only whether the options' mode equals 1.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class OptInOptionsResultImpl implements StatusResult {

    public final OptInOptions options;

    public OptInOptionsResultImpl(OptInOptions optInOptions) {
        this.options = optInOptions;
    }

    @Override
    public final Status getStatus() {
        return Status.i;
    }

    @Override
    public final String toString() {
        ParcelUtils.checkNotNull(this.options);
        return "OptInOptionsResultImpl[" + (this.options.mode == 1) + "]";
    }
}
