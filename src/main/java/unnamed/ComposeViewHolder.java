/*
 * Creates and disposes PaintProperties layers for one ComposeHostView. It chooses a layer
 * implementation by Android version and falls back to a view-based layer when the reflective one
 * cannot be built. createComposition and disposeComposition synchronize on one lock, so creating
 * and disposing layers for a host never interleave. The holder also creates a LocationSources
 * store on first request, which releaseResources empties and drops. It registers ConfigCallbacks
 * with the application context when the host is already attached at construction.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.lantatro.streama.R;

public final class ComposeViewHolder implements CompositionHostInterface {
    /**
     * Static, so every holder in the process shares it: after one failed reflective construction,
     * later holders go straight to FallbackLayerImpl.
     */
    public static boolean legacyFallbackEnabled = true;
    public NoOpDrawView drawView;
    public final ComposeHostView hostView;
    public final Object lock;
    public final ConfigCallbacks callbacks;
    /**
     * Lets the constructor register ConfigCallbacks with the application context only once.
     */
    public boolean attached = false;
    public LocationSources sources;

    @Override
    public final PaintProperties createComposition() {
        PaintProperties mn;
        synchronized (this.lock) {
            View hostView = this.hostView;
            int i = Build.VERSION.SDK_INT;
            if (i >= 29) {
                long uniqueDrawingId = hostView.getUniqueDrawingId();
            }
            LayerImplementation layerImplementation;
            // API 29 and above use the modern layer. Below that, the reflective layer is tried
            // only while legacyFallbackEnabled is still true.
            if (i >= 29) {
                layerImplementation = new ModernLayerImpl();
            } else if (legacyFallbackEnabled) {
                try {
                    layerImplementation = new ReflectiveLayerImpl(this.hostView, new StoreHolder2(), new LayerFactory());
                } catch (Throwable th) {
                    // The reflective layer is unusable here; use the view-based one from now on.
                    legacyFallbackEnabled = false;
                    layerImplementation = new FallbackLayerImpl(ensureHostView(this.hostView));
                }
            } else {
                layerImplementation = new FallbackLayerImpl(ensureHostView(this.hostView));
            }
            mn = new PaintProperties(layerImplementation);
        }
        return mn;
    }

    public static final void releaseResources(ComposeViewHolder composeViewHolder) {
        LocationSources locationSources = composeViewHolder.sources;
        if (locationSources != null) {
            // The store's own monitor is held while both maps are cleared and pending is reset, so
            // the three resets happen together.
            synchronized (locationSources) {
                LongMap longMap = (LongMap) locationSources.primary;
                if (longMap != null) {
                    longMap.clear();
                }
                LongMap longMap2 = (LongMap) locationSources.secondary;
                if (longMap2 != null) {
                    longMap2.clear();
                }
                locationSources.pending = null;
            }
        }
        // Dropping the reference makes the next getOrCreateStore call build a fresh store.
        composeViewHolder.sources = null;
    }

    @Override
    public final void disposeComposition(PaintProperties pn) {
        synchronized (this.lock) {
            // The disposed flag is checked and set under the lock, so dispose runs at most once
            // per PaintProperties even if disposeComposition is called again.
            if (!pn.disposed) {
                pn.disposed = true;
                pn.dispose();
            }
        }
    }

    public ComposeViewHolder(ComposeHostView androidComposeView) {
        this.hostView = androidComposeView;
        this.lock = new Object();
        this.callbacks = new ConfigCallbacks(this);
        if (androidComposeView.isAttachedToWindow()) {
            Context context = androidComposeView.getContext();
            if (!this.attached) {
                context.getApplicationContext().registerComponentCallbacks(this.callbacks);
                this.attached = true;
            }
        }
        androidComposeView.addOnAttachStateChangeListener(new AttachStateListener(this, 0));
    }

    @Override
    public final LocationSources getOrCreateStore() {
        LocationSources locationSources = this.sources;
        if (locationSources == null) {
            locationSources = new LocationSources(3, false);
            this.sources = locationSources;
        }
        return locationSources;
    }

    public final LayerContainerView ensureHostView(ComposeHostView androidComposeView) {
        // The draw view is created on first use and then reused for every fallback layer of this
        // holder.
        NoOpDrawView noOpDrawView = this.drawView;
        if (noOpDrawView != null) {
            return noOpDrawView;
        }
        NoOpDrawView noOpDrawView2 = new NoOpDrawView(androidComposeView.getContext());
        // Clipping is turned off so that child views of this container may draw outside their own
        // bounds.
        noOpDrawView2.setClipChildren(false);
        noOpDrawView2.setClipToPadding(false);
        noOpDrawView2.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
        // Index -1 appends the view after the host's existing children.
        androidComposeView.addView(noOpDrawView2, -1);
        this.drawView = noOpDrawView2;
        return noOpDrawView2;
    }
}
