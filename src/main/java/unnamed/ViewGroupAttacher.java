/*
 * Abstract hook for attaching to a ViewGroup, with a mutable attached flag.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupAttacher {

    public boolean attached;

    public abstract void attachTo(ViewGroup viewGroup);
}
