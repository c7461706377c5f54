/*
 * Runnable that changes the selected route's volume through the global router. Mode 0 sets an
 * absolute level; any other mode applies a relative step. Nothing happens when no route is
 * selected or the router gives no controller.
 */
package unnamed;

public final class ProgressUpdateTask implements Runnable {
    public final int mode;
    public final int progress;
    public final VolumeHandler holder;

    public ProgressUpdateTask(VolumeHandler holder, int i, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.progress = i;
    }

    @Override
    public final void run() {
        int i = this.mode;
        int i2 = this.progress;
        VolumeHandler handler = this.holder;
        switch (i) {
            case 0:
                // set an absolute value, clamped to the route's range
                VolumeRoute route = ((Releasable) ((LocationSources) handler.source).router).selectedRoute;
                if (route != null) {
                    // RouterRegistry.checkThread is called before the global router is fetched, in
                    // both modes.
                    RouterRegistry.checkThread();
                    Releasable router = RouterRegistry.global();
                    // Clamps to 0..volumeMax: with volumeMax 15, progress 20 becomes 15 and
                    // progress -3 becomes 0.
                    int min = Math.min(route.volumeMax, Math.max(0, i2));
                    VolumeController controller = router.controllerFor(route);
                    if (controller != null) {
                        controller.setVolume(min);
                    }
                }
                return;
            default:
                // adjust by a relative delta
                VolumeRoute route2 = ((Releasable) ((LocationSources) handler.source).router).selectedRoute;
                if (route2 != null) {
                    RouterRegistry.checkThread();
                    // A zero delta returns before the controller is looked up.
                    if (i2 != 0) {
                        VolumeController controller2 = RouterRegistry.global().controllerFor(route2);
                        if (controller2 != null) {
                            controller2.updateVolume(i2);
                        }
                    }
                }
                return;
        }
    }
}
