package unnamed;

/**
 * RetryInterceptor's companion; it holds no members.
 */
public final class RetryCompanion {
}
