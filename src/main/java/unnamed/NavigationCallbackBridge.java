package unnamed;

/**
 * Start, update and end of a drag all trigger the same device refresh on the owner. The drag
 * session and point are ignored.
 */
public final class NavigationCallbackBridge extends DragEventListener {
    public final CastRemotePlayer owner;

    public NavigationCallbackBridge(CastRemotePlayer castRemotePlayer) {
        this.owner = castRemotePlayer;
    }

    @Override
    public final void onDragEnd(DragSession dragSession, DragPoint dragPoint) {
        CastRemotePlayer.refreshDevices(this.owner);
    }

    @Override
    public final void onDragStart(DragSession dragSession, DragPoint dragPoint) {
        CastRemotePlayer.refreshDevices(this.owner);
    }

    @Override
    public final void onDragUpdate(DragSession dragSession, DragPoint dragPoint) {
        CastRemotePlayer.refreshDevices(this.owner);
    }
}
