/*
 * Holds one Android AutofillValue in a public final field and does nothing more.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueWrapper {
    public final AutofillValue value;

    public AutofillValueWrapper(AutofillValue value) {
        this.value = value;
    }
}
