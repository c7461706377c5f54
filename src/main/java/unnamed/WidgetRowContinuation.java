/*
 * Holds the suspended state of TraktHomeSections.buildCalendarSection. On resume it stores the
 * result and calls that method again with itself as the continuation.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetRowContinuation extends ContinuationImpl {
	public Object result;
	public int resumeState;
	public final TraktHomeSections owner;
	public WidgetPageRowConfig config;

	public WidgetRowContinuation(TraktHomeSections owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit is set before re-entry, following the Kotlin coroutine state-machine
		// convention, so the callee can tell a resumption from a fresh call.
		resumeState |= Integer.MIN_VALUE;
		return owner.buildCalendarSection(null, this);
	}
}
