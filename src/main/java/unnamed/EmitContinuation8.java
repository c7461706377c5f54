package unnamed;


import kotlin.coroutines.Continuation;
public final class EmitContinuation8 extends Continuation2 {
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
		// Setting the sign bit marks a resumption, so emit reuses this continuation instead of
		// starting over.
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
