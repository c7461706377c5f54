/*
 * Layout node that adds a layer's typography to semantics and sizes itself to the child it
 * measures. applySemantics uses the coordinator's cached typography and enabled flag when it has
 * them. Otherwise it runs block against the shared LayerSettings, reset and filled with the node's
 * density and size, with the snapshot made current non-observably, and then reads the values block
 * set. Semantics are written only when the resulting enabled flag is true.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerModifier extends DelegatingNode implements MeasuringNode, SemanticsProvider {
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 block) {
        this.block = block;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver po) {
        boolean enabled;
        Shape typography;
        LayoutCoordinator coordinator = SharedHelpers.getCoordinatorForNode(this, 2);
        // When the coordinator already holds cached layer values, block is not run at all.
        if (coordinator.usesCachedLayer) {
            typography = coordinator.cachedTypography;
            enabled = coordinator.cachedEnabled;
        } else {
            // The shared layer settings are reused: created once, reset on later calls.
            LayerSettings cached = ClickModifiers.cachedScheme;
            if (cached == null) {
                ClickModifiers.cachedScheme = new LayerSettings();
            } else {
                cached.reset();
            }
            LayerSettings layerSettings = ClickModifiers.cachedScheme;
            layerSettings.getClass();
            // Density and size come from the coordinator, so block sees the node's current
            // measurements; measuredSize is converted with UrlUtils.toSize.
            layerSettings.density = coordinator.layoutNode.density;
            layerSettings.size = UrlUtils.toSize(coordinator.measuredSize);
            // The read observer is captured before the switch so restoreNonObservable can
            // reinstate it together with the previous snapshot.
            SnapshotHandle snapshot = ComposeUtils.currentSnapshot();
            Function1 observer;
            if (snapshot != null) {
                observer = snapshot.getReadObserver();
            } else {
                observer = null;
            }
            SnapshotHandle previous = ComposeUtils.makeCurrentNonObservable(snapshot);
            try {
                this.block.invoke(layerSettings);
            } finally {
                // Runs in finally so the previous snapshot and observer come back even when block
                // throws.
                ComposeUtils.restoreNonObservable(snapshot, previous, observer);
            }
            typography = layerSettings.typography;
            enabled = layerSettings.enabled;
        }
        if (!enabled) {
            return;
        }
        DataWriterKt.applyTypography(po, typography);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final boolean isImportantForBounds() {
        return false;
    }

    @Override
    public final LayoutResult measure_3p2s80s(CacheEntryFactory scope, TimelineProvider timelineProvider, long constraints) {
        // The child is measured with the incoming constraints, and the layout reports exactly the
        // child's width and height, with placement handled by PlaceLambda.
        MeasuredFrame frame = timelineProvider.getFrameAt(constraints);
        return scope.createEntryWithoutCallback(frame.width, frame.height, HttpMethod2.INSTANCE, new PlaceLambda(frame, this, 10));
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
