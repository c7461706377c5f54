/*
 * Lets PreferenceEmitter.emit suspend and later resume: it stores the value it is resumed with and
 * calls emit again, passing itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation8 extends ContinuationImpl {
	public final PreferenceEmitter collector;
	public Object result;
	public int label;
	
	public EmitContinuation8(PreferenceEmitter preferenceEmitter, Continuation continuation) {
		super(continuation);
		this.collector = preferenceEmitter;
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit of label before emit is re-entered with this same object, so the call
		// can be told apart from a first call.
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
