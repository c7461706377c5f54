package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function value as the lowered UI code types it (a slot, a callback, a placement
 * block): Kotlin's {@link Function1}, so it is passed on wherever a Function1 is asked for.
 */
public interface ComposableSlot extends Function1 {
}
