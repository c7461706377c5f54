/*
 * Starts transitions on a stored scene root. runTransitions marks each attacher as attached, then
 * calls CollectionAdders.addAll once per attacher to fill a collection of lists. It flattens that
 * collection, begins every transition that has not yet started, and marks each one started so a
 * repeat call does not begin it twice.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TransitionRunner {
    public final ArrayList pendingTransitions;
    public final ArrayList runningTransitions;
    public final ViewGroup sceneRoot;

    public TransitionRunner(ViewGroup viewGroup) {
        this.sceneRoot = viewGroup;
        this.pendingTransitions = new ArrayList<>();
        this.runningTransitions = new ArrayList<>();
    }

    public final void runTransitions(ArrayList attachers) {
        int size = attachers.size();
        int index = 0;
        for (int i = 0; i < size; i++) {
            ViewGroupAttacher attacher = (ViewGroupAttacher) attachers.get(i);
            if (!attacher.attached) {
                attacher.attached = true;
            }
        }
        ArrayList collected = new ArrayList<>();
        int count = attachers.size();
        int position = 0;
        // Runs once per attacher, using the count taken after the marking loop.
        while (position < count) {
            position++;
            CollectionAdders.addAll(null, collected);
        }
        // toList copies the flattened result, so the loop below indexes a fixed list.
        List transitions = CollectionsKt.toList((Iterable) CollectionsKt.flatten(collected));
        int transitionCount = transitions.size();
        for (; index < transitionCount; index++) {
            PendingTransition transition = (PendingTransition) transitions.get(index);
            ViewGroup sceneRoot = this.sceneRoot;
            if (!transition.started) {
                transition.begin(sceneRoot);
            }
            transition.started = true;
        }
    }
}
