/*
 * Zero-argument function that, when invoked, passes the captured Ktor engine to one of two static
 * engine helpers, chosen by the variant number given at construction.
 */
package unnamed;

import io.ktor.client.engine.HttpClientEngineBase;
import kotlin.jvm.functions.Function0;

public final class HttpEngineSupplier implements Function0 {
   public final int variant;
   public final HttpClientEngineBase engine;

   public HttpEngineSupplier(HttpClientEngineBase engine, int variant) {
      this.variant = variant;
      this.engine = engine;
   }

   @Override
   public final Object invoke() {
      // Variant 0 selects the first helper; every other value, negative ones included, selects the
      // second.
      switch(this.variant) {
      case 0:
         return HttpClientEngineBase.u(this.engine);
      default:
         return HttpClientEngineBase.E(this.engine);
      }
   }
}
