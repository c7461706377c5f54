/*
 * A suspend lambda that sends a GET for "taskcomment/<taskId>" to a base URL built from the server
 * address, token and secure flag, then decodes the body as a TaskCommentResponse. Any failure
 * yields null: an exception while executing, an unreadable body, a non-success status, a blank
 * body or a decode error. create copies the captured request values into a new instance bound to
 * the scope, and invoke runs that instance at once. invokeSuspend has no suspension point, so its
 * return value is the final answer.
 */
package unnamed;

import com.lantatro.streama.feature.danmaku.data.dto.TaskCommentResponse;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchTaskCommentAction extends SuspendLambda implements SuspendFunction2 {
    public final String accessToken;
    public Object scope;
    public final boolean secure;
    public final String serverUrl;
    public final String taskId;
    public final DanmakuApiClient repository;

    public FetchTaskCommentAction(Continuation continuation, DanmakuApiClient repository, String serverUrl, String accessToken, String taskId, boolean secure) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.repository = repository;
        this.serverUrl = serverUrl;
        this.accessToken = accessToken;
        this.secure = secure;
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DanmakuApiClient repository = this.repository;
        String serverUrl = this.serverUrl;
        String accessToken = this.accessToken;
        boolean secure = this.secure;
        String taskId = this.taskId;
        FetchTaskCommentAction fetchTaskCommentAction = new FetchTaskCommentAction(continuation, repository, serverUrl, accessToken, taskId, secure);
        // The scope is set after construction because the constructor does not take it;
        // invokeSuspend never reads it.
        fetchTaskCommentAction.scope = obj;
        return fetchTaskCommentAction;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Unit is the first resume value, and whatever invokeSuspend returns (a DTO or null) is
        // returned directly.
        return ((FetchTaskCommentAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object responseResult;
        // Rethrows if the resume value carries a failure, before any request is built.
        ConverterUtils.rethrowIfFailed(obj);
        DanmakuApiClient repository = this.repository;
        String baseUrl = DanmakuApiClient.buildBaseUrl(repository, this.serverUrl, this.accessToken, this.secure);
        String taskId = this.taskId;
        String str = "taskcomment/" + taskId;
        // For example, a taskId of "42" gives the path "taskcomment/42", appended to the base URL.
        String url = ComposeDefaults.buildApiUrl(baseUrl, str, null);

        String accessToken = this.accessToken;
        boolean secure = this.secure;

        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url(url);
        requestBuilder.get();
        // Headers are applied after the URL and method are set and before build, so the built
        // request carries them.
        DanmakuApiClient.applyHeaders(repository, requestBuilder, accessToken, secure);
        HttpRequest request = requestBuilder.build();

        // Any exception from executing the request becomes a ResultFailure, which the next line
        // maps to a null response, so network errors end in a null return instead of propagating.
        try {
            responseResult = DanmakuApiClient.execute(repository, request);
        } catch (Throwable th) {
            responseResult = new ResultFailure(th);
        }
        HttpResponse2 httpResponse = (HttpResponse2) (responseResult instanceof ResultFailure ? null : responseResult);

        if (httpResponse != null) {

            Object bodyResult;
            try {
                HttpResponseBody responseBody = httpResponse.body;
                if (responseBody != null) {
                    bodyResult = responseBody.string();
                } else {
                    bodyResult = null;
                }
                // A missing body counts as an empty string, which later fails the blank check.
                if (bodyResult == null) {
                    bodyResult = "";
                }
            } catch (Throwable th2) {
                bodyResult = new ResultFailure(th2);
            }

            // A body that failed to read also becomes "", so it takes the same null path as an
            // empty body.
            String bodyText = (String) (!(bodyResult instanceof ResultFailure) ? bodyResult : "");

            if (httpResponse.isSuccessful()) {
                // A successful status with a blank body returns null without attempting to decode.
                boolean z = !StringUtils.isBlank(bodyText);

                if (z) {
                    Object decoded;

                    try {
                        // Decode exceptions are caught here too, so malformed JSON produces null
                        // rather than an exception.
                        decoded = (TaskCommentResponse) repository.json.decodeFromString((KSerializer) TaskCommentResponse.Companion.serializer(), bodyText);
                    } catch (Throwable th2) {
                        decoded = new ResultFailure(th2);
                    }

                    if (!(decoded instanceof ResultFailure)) {
                        TaskCommentResponse dto = (TaskCommentResponse) decoded;

                        return dto;
                    }
                }
            }
        }
        // The single exit for every failure case above.
        return null;
    }
}
