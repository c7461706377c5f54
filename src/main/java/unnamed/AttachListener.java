/*
 * A Compose delegating node that reports its lifecycle to a callback. On attach the callback gets
 * this node's runnable, and on detach it gets null.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;
public final class AttachListener extends DelegatingNode {
	public AttachCallback callback;
	public final NodeRunnable attachRunnable;

	public AttachListener(AttachCallback callback) {
		this.callback = callback;
		attachRunnable = new NodeRunnable(this, 14);
	}

	@Override
	public final void onAttach() {
		callback.invoke(attachRunnable);
	}

	@Override
	public final void onDetach() {
		callback.invoke(null);
	}
}
