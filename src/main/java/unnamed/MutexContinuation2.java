/*
 * Holds the suspended state of PreferenceSettingsCollector.mergeSourceList across suspension
 * points. The fields keep that method's locals, label records where to resume, and result receives
 * the value passed in on resumption.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class MutexContinuation2 extends ContinuationImpl {
   public List items;
   public Mutex mutex;
   public ApiClient state;
   public SourceNode node;
   public Object result;
   public int label;
   public final PreferenceSettingsCollector outer;

   public MutexContinuation2(PreferenceSettingsCollector outer, Continuation continuation) {
      super(continuation);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells mergeSourceList that it is resuming with this
      // continuation, not starting a new call.
      this.label |= 0x80000000;
      return this.outer.mergeSourceList(null, this);
   }
}
