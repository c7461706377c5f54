/*
 * Continuation for ApiClient.load: invokeSuspend records the resumed value in result, sets the top
 * bit of value and re-enters load with this object and three nulls. keys and owner are not
 * assigned here.
 */
package unnamed;

import java.util.LinkedHashSet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation3 extends ContinuationImpl {
    public ItemRecord keys;
    public Object result;
    public final /* synthetic */ ApiClient state;
    public LinkedHashSet owner;
    public int value;

    public LoadContinuation3(ApiClient owner, Continuation completion) {
        super(completion);
        this.state = owner;
    }

    @Override
    public final Object invokeSuspend(Object operand) {
        this.result = operand;
        this.value |= Integer.MIN_VALUE;
        return ApiClient.load(this.state, null, null, null, this);
    }
}
