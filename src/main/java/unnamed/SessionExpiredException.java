/*
 * API exception that signals an expired session and offers a shared SESSION_EXPIRED instance.
 * Every instance equals every other one whatever its message or cause, all share one constant hash
 * code, and each prints as SessionExpired.
 */
package unnamed;

public final class SessionExpiredException extends ApiException {
    public static final SessionExpiredException SESSION_EXPIRED = new SessionExpiredException("session_expired", null);

    public SessionExpiredException(String message, Throwable cause) {
        super(message, cause);
    }


    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof SessionExpiredException;
    }

    @Override
    public final int hashCode() {
        return -868747270;
    }

    @Override
    public final String toString() {
        return "SessionExpired";
    }
}
