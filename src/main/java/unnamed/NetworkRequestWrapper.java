package unnamed;

/**
 * The network request a WorkConstraints asks for (an android.net.NetworkRequest), or null when it
 * asks for none beyond its network type.
 */
public final class NetworkRequestWrapper {
    public final Object request;

    public NetworkRequestWrapper(Object request) {
        this.request = request;
    }
}
