/*
 * Contract for anything that can report whether it has been cancelled.
 */
package unnamed;

public interface Cancelable {

    boolean isCancelled();
}
