/*
 * Continuation state for a suspended ContinuationTarget.resume call: it stores the resumed value,
 * sets the sign bit of flags, and re-enters resume with itself. The owner and result fields are
 * not set in this class.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumingContinuation extends ContinuationImpl {
  public final ContinuationTarget target;
  public JsWidgetEngine owner;
  public int flags;
  public Object resultValue;
  public SuspendResult result;

  public ResumingContinuation(ContinuationTarget target, Continuation completion) {
    super(completion);
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object pResult) {
    this.resultValue = pResult;
    this.flags |= Integer.MIN_VALUE;
    return target.resume(null, this);
  }
}
