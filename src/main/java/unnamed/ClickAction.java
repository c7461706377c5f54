/*
 * Zero-argument callback that combines Kotlin's Function marker with Function0, used for retry and
 * click handlers.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function0;

public interface ClickAction extends Function, Function0 {
    Object invoke();
}
