/*
 * Fetches comments for one source by trying three URL layouts in order on one base URL, each sent
 * as a GET with the same query and headers. The first successful response decides the result: an
 * empty marker for a blank or unparsable body, a TaskId when the JSON has both taskId and status,
 * and otherwise the body parsed through parseLegacy. A failed status or a connection error only
 * records an exception and moves on to the next URL. If none succeeds, the last recorded error is
 * thrown. As a suspend lambda, create copies the captured arguments into a fresh instance and
 * stores the scope in L$0, and invoke runs that copy.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.coroutines.Continuation;
import kotlin.collections.ArraysKt;

public final class DanmakuAsyncCommentFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $apiKey;
    public final int $chConvert;
    public final String $commentId;
    public final String $sourceId;
    public final boolean $useProxy;
    public final boolean $withAsyncFlag;
    /**
     * Holds the CoroutineScope passed to create, which invokeSuspend reads back.
     */
    public Object L$0;
    public final DanmakuApiClient this$0;

    public DanmakuAsyncCommentFetch(DanmakuApiClient danmakuRepository, String str, String str2, boolean z, int i, boolean z2, String str3, Continuation continuation) {
        super(2, continuation);
        this.this$0 = danmakuRepository;
        this.$commentId = str;
        this.$apiKey = str2;
        this.$useProxy = z;
        this.$chConvert = i;
        this.$withAsyncFlag = z2;
        this.$sourceId = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DanmakuAsyncCommentFetch fetch = new DanmakuAsyncCommentFetch(this.this$0, this.$commentId, this.$apiKey, this.$useProxy, this.$chConvert, this.$withAsyncFlag, this.$sourceId, continuation);
        fetch.L$0 = obj;
        return fetch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DanmakuAsyncCommentFetch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConverterUtils.rethrowIfFailed(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        String baseUrl = DanmakuApiClient.buildBaseUrl(this.this$0, this.$commentId, this.$apiKey, this.$useProxy);
        DanmakuApiClient danmakuRepository = this.this$0;
        int i = this.$chConvert;
        boolean z = this.$withAsyncFlag;
        boolean z2 = this.$useProxy;
        // Shared query: JSON format with duration and related comments from offset 0, the
        // chConvert value and keep-alive. "&async=1" is appended only when withAsyncFlag is true.
        String stringPlus = StringFormat.joinNumber("format=json&duration=true&from=0&withRelated=true&chConvert=", i, "&keepAlive=true").toString();
        String str = z ? "&async=1" : "";
        String stringPlus2 = stringPlus.concat(str);
        String[] strArr = new String[3];
        // Candidates in try order: the path built by ComposeDefaults.buildApiUrl, then
        // baseUrl/comment/<sourceId>, then baseUrl/api/v1/comment/<sourceId>.
        strArr[0] = ComposeDefaults.buildApiUrl(baseUrl, "comment/" + this.$sourceId, stringPlus2);
        strArr[1] = baseUrl + "/comment/" + this.$sourceId + "?" + stringPlus2;
        strArr[2] = baseUrl + "/api/v1/comment/" + this.$sourceId + "?" + stringPlus2;
        List listOf = ArraysKt.asList(strArr);
        Iterator it = listOf.iterator();
        String taskId = null;
        IllegalStateException illegalStateException = null;
        while (it.hasNext()) {
            String url = (String) it.next();
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url(url);
            requestBuilder.get();
            DanmakuApiClient.applyHeaders(danmakuRepository, requestBuilder, this.$apiKey, z2);
            NetworkRequest build = requestBuilder.build();
            Object execute;
            try {
                // A thrown exception becomes a ResultFailure. That is then treated as a null
                // response, which counts as a connection failure for this URL.
                execute = DanmakuApiClient.execute(danmakuRepository, build);
            } catch (Throwable th) {
                execute = new ResultFailure(th);
            }
            Object obj2 = execute instanceof ResultFailure ? null : execute;
            NetworkResponse httpResponse = (NetworkResponse) obj2;
            if (httpResponse != null) {
                Object bodyText;
                try {
                    okhttp3.ResponseBody body = httpResponse.body;
                    if (body != null) {
                        bodyText = body.string();
                    } else {
                        bodyText = null;
                    }
                    // A missing body, or one whose read throws, is read as the empty string.
                    if (bodyText == null) {
                        bodyText = "";
                    }
                } catch (Throwable th) {
                    bodyText = new ResultFailure(th);
                }
                if (bodyText instanceof ResultFailure) {
                    bodyText = "";
                }
                String str2 = (String) bodyText;
                if (httpResponse.isSuccessful()) {
                    Object result = EmptyCommentResult.INSTANCE;
                    // A blank success body ends the search with the empty marker, and later URLs
                    // are not tried.
                    if (StringsKt.isBlank(str2)) {
                        return result;
                    }
                    Object jsonObject;
                    try {
                        jsonObject = kotlinx.serialization.json.JsonElementKt.getJsonObject(danmakuRepository.json.parseToJsonElement(str2));
                    } catch (Throwable th) {
                        jsonObject = new ResultFailure(th);
                    }
                    // Unparsable JSON, or a top level that is not an object, leaves result as the
                    // empty marker.
                    JsonObject jsonObject2 = (JsonObject) (jsonObject instanceof ResultFailure ? null : jsonObject);
                    if (jsonObject2 != null) {
                        // Both keys must be present for the reply to count as an async task. If
                        // taskId is blank or JSON null, result stays the empty marker.
                        if (jsonObject2.get("taskId") != null && jsonObject2.get("status") != null) {
                            JsonElement taskIdElement = (JsonElement) jsonObject2.get("taskId");
                            if (taskIdElement != null) {
                                taskId = kotlinx.serialization.json.JsonElementKt.getContentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(taskIdElement));
                            }
                            if (taskId != null && !StringsKt.isBlank(taskId)) {
                                result = new TaskId(taskId);
                            }
                        } else {
                            result = new AsyncResult(danmakuRepository.parseLegacy(str2));
                        }
                    }
                    return result;
                } else {
                    // A non-success status keeps the loop going. Only the latest failure is kept,
                    // so when all three fail the thrown message names the third URL.
                    illegalStateException = new IllegalStateException("Danmaku async comment request failed: " + httpResponse.statusCode + " " + httpResponse.statusMessage + " for " + url);
                }
            } else {
                illegalStateException = new IllegalStateException("Danmaku async comment request connection failed: ".concat(url));
            }
        }
        if (illegalStateException != null) {
            throw illegalStateException;
        }
        // Reached only when no iteration ran or recorded an error. With three fixed candidates,
        // every iteration either returns or sets one.
        throw new IllegalStateException("Danmaku async comment request failed for all candidate URLs");
    }
}
