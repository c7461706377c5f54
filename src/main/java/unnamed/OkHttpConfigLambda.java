/*
 * Holds one of two setup steps for an OkHttp client builder. invoke casts its argument to
 * OkHttpClientBuilder and passes the stored mapper and that builder to a when caseIndex is 0, or
 * to b for any other value, then returns that call's result.
 */
package unnamed;

import io.ktor.client.engine.okhttp.OkHttpConfig;
import kotlin.jvm.functions.Function1;

public final class OkHttpConfigLambda implements Function1 {

    public final int caseIndex;

    public final ResultMapper mapper;

    public OkHttpConfigLambda(ResultMapper resultMapper, int i) {
        this.caseIndex = i;
        this.mapper = resultMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        ResultMapper resultMapper = this.mapper;
        OkHttpClientBuilder okHttpClientBuilder = (OkHttpClientBuilder) obj;
        switch (i) {
            case 0:
                return OkHttpConfig.a(resultMapper, okHttpClientBuilder);
            default:
                return OkHttpConfig.b(resultMapper, okHttpClientBuilder);
        }
    }
}
