/*
 * Receives Cast connection callbacks and forwards each to the owning CastConnectionClient.
 * Request, stop and session results, disconnects and application connects are handled on the
 * calling thread; failures, volume and token changes, text messages and application disconnects
 * are posted to the owner's main handler as task objects tagged with a kind number. Binary
 * messages and the status callback are only logged.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ConnectionCallbacks extends CastListenerStub {
    public final CastConnectionClient owner;

    public ConnectionCallbacks(CastConnectionClient client) {
        super(1);
        this.owner = client;
    }

    @Override
    public final void onLeaveApplicationResult(int i) {
        this.owner.reportStatus(i);
        // The status is reported at once in every case, but a task is posted only if a listener is
        // set when the callback arrives.
        if (this.owner.listener != null) {
            // The last StatusTask argument tells the callbacks apart: 0 connection failure, 1
            // application connection failure, 2 leave result, 3 application disconnect.
            this.owner.mainHandler().post(new StatusTask(this, i, 2));
        }
    }

    @Override
    public final void onStatusReceived() {
        CastConnectionClient.LOGGER.debug("Deprecated callback: \"onStatusReceived\"");
    }

    @Override
    public final void onVolumeStateChanged(PlayerVolumeState playerVolumeState) {
        this.owner.mainHandler().post(new PostedAction(this, playerVolumeState, 12));
    }

    @Override
    public final void onDisconnected(int i) {
        this.owner.handleDisconnect(i);
    }

    @Override
    public final void onTextMessageReceived(String str, String str2) {
        CastConnectionClient.LOGGER.debug("Receive (type=text, ns=%s) %s", str, str2);
        this.owner.mainHandler().post(new MessageTask(this, str, str2, 4));
    }

    @Override
    public final void onBinaryMessageReceived(String str, byte[] bArr) {
        // The payload is dropped; only its namespace and byte count are logged.
        CastConnectionClient.LOGGER.debug("IGNORING: Receive (type=binary, ns=%s) <%d bytes>", str, Integer.valueOf(bArr.length));
    }

    @Override
    public final void onConnectionFailure(int i) {
        this.owner.mainHandler().post(new StatusTask(this, i, 0));
    }

    @Override
    public final void onRequestResult(int i, long j) {
        this.owner.completeRequest(i, j);
    }

    @Override
    public final void onRequestSuccess(long j) {
        // A success is completed as status 0 for the given request id.
        this.owner.completeRequest(0, j);
    }

    @Override
    public final void onApplicationConnected(AppMetadata metadata, String str, String str2, boolean z) {
        CastConnectionClient owner = this.owner;
        owner.metadata = metadata;
        owner.statusText = str;
        ConnectionResultData result = new ConnectionResultData(new Status(0, null, null, null), metadata, str, str2, z);
        // Under the owner's lock the pending result receives at most one value and is cleared, so
        // a second connect callback finds null and only updates metadata and statusText.
        synchronized (owner.lock) {
            ResultSink pending = owner.pendingResult;
            if (pending != null) {
                pending.setResult(result);
            }
            owner.pendingResult = null;
        }
    }

    @Override
    public final void onTokenReceived(TokenParcelable tokenParcelable) {
        this.owner.mainHandler().post(new PostedAction(this, tokenParcelable, 13));
    }

    @Override
    public final void onApplicationDisconnected(int i) {
        this.owner.mainHandler().post(new StatusTask(this, i, 3));
    }

    @Override
    public final void onStopApplicationResult(int i) {
        this.owner.reportStatus(i);
    }

    @Override
    public final void onApplicationConnectionFailure(int i) {
        this.owner.mainHandler().post(new StatusTask(this, i, 1));
    }

    @Override
    public final void onSessionResult(int i) {
        this.owner.reportStatus(i);
    }
}
