package unnamed

/**
 * The image cache's clock, one per graph (binding "clock"): handed to the cache manager and the
 * access interceptor, which take the time from System.currentTimeMillis themselves.
 */
class Clock3
