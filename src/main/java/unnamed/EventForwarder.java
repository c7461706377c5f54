/*
 * A change operation whose dispatch reads its first argument as a forwarded event and hands that
 * same event to both targets, pushing it onto wheel.first and then adding it to wheel.second.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
public final class EventForwarder extends ChangeOperation {
	public static final EventForwarder DEFAULT = new EventForwarder(0, 1, 1);

	@Override
	public final void dispatch(OperationArgs args, NodeApplier applier, ScrollableState configuration, ForwardingTargets wheel, PageProvider handlers) {
		ForwardedEvent event = (ForwardedEvent) args.getArg(0);
		wheel.first.push(event);
		wheel.second.add(event);
	}

	public EventForwarder(int ints, int objects, int flags) {
		super(ints, objects, flags);
	}
}
