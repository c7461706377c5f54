/*
 * Continuation frame for a suspend call to AssReflection.run. Its fields keep that call's locals
 * across suspension. invokeSuspend stores the resumed result, sets the sign bit of stateFlags and
 * re-enters run with this frame.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
// 协程状态机：记录字段并把 $result 代入协程。
public final class SuspendStateMachine2 extends ContinuationImpl {
    public SwitchingScrollAdapter source;
    public BooleanHolder repository;
    public ErrorHolder settings;
    public ControlSpec cache;
    public int stepIndex;
    public int retryCount;
    public int batchIndex;
    public int pageIndex;
    public float startX;
    public float startY;
    public float scale;
    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return AssReflection.run(null, 0, 0, 0, null, this);
    }

    public SuspendStateMachine2(Continuation continuation3) {
        super(continuation3);
    }
}
