/*
 * Continuation state for a suspended PlayerSettingsStore.saveSettings call: on resumption it
 * stores the result, sets the sign bit of flags, and re-enters saveSettings with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DelegatingContinuation2 extends ContinuationImpl {
  public final PlayerSettingsStore owner;
  public int flags;
  public Object result;

  public DelegatingContinuation2(PlayerSettingsStore owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object pResult) {
    this.result = pResult;
    // The high bit marks this continuation as already resumed for the re-entered call.
    this.flags |= Integer.MIN_VALUE;
    return owner.saveSettings(null, this);
  }
}
