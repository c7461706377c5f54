package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action passed as the click and retry handlers in these layouts.
 */
public interface ClickAction extends Callback2, Function0 {
    Object invoke();
}
