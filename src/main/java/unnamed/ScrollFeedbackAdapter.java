/*
 * Adapts a NestedScrollView to ScrollFeedbackHandler by forwarding scroll-limit and
 * scroll-progress events to a platform ScrollFeedbackProvider created for that view.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackAdapter implements ScrollFeedbackHandler {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackAdapter(NestedScrollView view) {
        // The provider is created once per view and reused for all later events.
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onScrollLimit(boolean valueChanged, int axes, int type, int source) {
        // The interface passes the flag first, while the platform call takes it last, so the
        // argument order is changed here.
        this.provider.onScrollLimit(axes, type, source, valueChanged);
    }

    @Override
    public final void onScrollProgress(int axes, int type, int source, int displacementChanged) {
        this.provider.onScrollProgress(axes, type, source, displacementChanged);
    }
}
