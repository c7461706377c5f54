/*
 * HostBase subtype owning one DelegateImpl, made with the host, that receives dispatchMeasure's
 * four arguments unchanged.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
public final class DelegatingHost extends HostBase {
    public final DelegateImpl delegate = new DelegateImpl();

    public final void dispatchMeasure(MeasureInput input, ScrollableState state, MeasureOptions options, PageProvider provider) {
        this.delegate.measure(input, state, options, provider);
    }
}
