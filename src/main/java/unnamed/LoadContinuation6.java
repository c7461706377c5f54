/*
 * Resumption frame for RemoteConfigLoader.loadRemoteConfig: it stores the resumed value and
 * re-enters that function with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadContinuation6 extends ContinuationImpl {
    public Object result;
    public MpvPlaybackEngine loader;
    public int label;

    public LoadContinuation6(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells loadRemoteConfig that it is being resumed through
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return RemoteConfigLoader.loadRemoteConfig(null, this);
    }
}
