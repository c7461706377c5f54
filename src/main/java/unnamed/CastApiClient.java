/*
 * Client for a service API. The static block builds two named API handles, ClientTelemetry.API and
 * CastApi.API, and fetchDeviceNames packs its string array into a request and submits it as a
 * task.
 */
package unnamed;

import android.content.Context;

public final class CastApiClient extends ServiceApi {
    public static final EditCommandList castApi;

    public static final EditCommandList clientTelemetryApi;

    public Task fetchDeviceNames(String[] strArr) {
        // The request carries this client and the names in a MultiHolder, lists one ApiFeature,
        // leaves the enabled flag off and sets fixed flags before submitTask runs it.
        ExecuteRequest request = ExecuteRequest.create();
        request.params = new MultiHolder(this, strArr, 22);
        request.parent = new ApiFeature[]{SharedHelpers.moduleFlagControl};
        request.enabled = false;
        request.flags = 8425;
        return submitTask(0, request.withExecute());
    }

    static {
        ArrangementSubtitleParser arrangementSubtitleParser = new ArrangementSubtitleParser(17);
        StringTruncateKt stringTruncateKt = new StringTruncateKt(2);
        clientTelemetryApi = new EditCommandList("ClientTelemetry.API", stringTruncateKt, arrangementSubtitleParser);
        ArrangementSubtitleParser arrangementSubtitleParser2 = new ArrangementSubtitleParser(17);
        StringTruncateKt stringTruncateKt2 = new StringTruncateKt(4);
        castApi = new EditCommandList("CastApi.API", stringTruncateKt2, arrangementSubtitleParser2);
    }

    public CastApiClient(Context context, EditCommandList api, ApiOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }
}
