/*
 * Singleton three-argument callback that null-checks the error, the HttpResponse2 and the
 * coroutine context, closes the response and returns Unit; it uses the error and context for
 * nothing else.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class AutoCloseHandler implements Function3 {
  public static final AutoCloseHandler INSTANCE;

  static {
    INSTANCE = new AutoCloseHandler();
  }

  @Override
  public Object invoke(Object error, Object response, Object context) {
    Throwable cause = (Throwable)error;
    HttpResponse2 closeable = (HttpResponse2)response;
    CoroutineContext elements = (CoroutineContext)context;
    cause.getClass();
    closeable.getClass();
    elements.getClass();
    closeable.close();
    return UnitValue.INSTANCE;
  }
}
