/*
 * Request node base type that carries an optional pending request, null until one is assigned.
 */
package unnamed;

public abstract class PendingRequestBase extends RequestNode {

    public PendingRequest pendingRequest = null;
}
