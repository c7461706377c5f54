/*
 * Two shared CompositionLocalHolder instances are created once, when the class loads: one wraps a
 * new ThreadPoolFactory, the other ColorProvider.hexColor.
 */
package unnamed;

public abstract class SchedulerHolder {
	public static final CompositionLocalHolder primaryScheduler;
	public static final CompositionLocalHolder secondaryScheduler;

	static {
		ThreadPoolFactory threadPoolFactory = new ThreadPoolFactory(24);
		primaryScheduler = new CompositionLocalHolder(threadPoolFactory);
		secondaryScheduler = new CompositionLocalHolder(ColorProvider.hexColor);
	}
}
