/*
 * Declares a source that can be disposed, sized and given a StateObserver2.
 */
package unnamed;

public interface StateSource2 {
    public void dispose();

    public int size();

    public void setObserver(StateObserver2 observer);
}
