/*
 * Wraps a ktor Url as a no-argument function that returns the result of one of five Url static
 * helpers, picked by mode. Any mode outside 0 to 3 uses Url.e.
 */
package unnamed;

import io.ktor.http.Url;
import kotlin.jvm.functions.Function0;

public final class UrlPartFunction implements Function0 {

    public final int mode;

    public final Url url;

    public UrlPartFunction(Url url, int i) {
        this.mode = i;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Url.a(this.url);
            case 1:
                return Url.c(this.url);
            case 2:
                return Url.d(this.url);
            case 3:
                return Url.b(this.url);
            default:
                return Url.e(this.url);
        }
    }
}
