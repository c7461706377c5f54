/*
 * Saved state for one suspended call of EmbyApiClient.reportPlaybackStart; the fields keep the
 * item id, the report, the session id and the step label across suspension.
 */
package unnamed;

import com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackReportDto;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
    public int label;
    public String itemId;
    public EmbyPlaybackReportDto playbackReport;
    public String sessionId;
    public Object result;
    public final EmbyApiClient owner;

    public SuspendContinuation10(EmbyApiClient owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, so reportPlaybackStart reuses this object
        // and continues from its label with the saved fields.
        this.label |= 0x80000000;
        return this.owner.reportPlaybackStart(null, null, null, null, this);
    }
}
