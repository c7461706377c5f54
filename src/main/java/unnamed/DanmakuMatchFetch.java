/*
 * Sends a danmaku "match" request for one media file as a coroutine block. The file's hash, name,
 * duration, episode number and signature are encoded as JSON and posted to the match endpoint of
 * the configured host. The reply is decoded into a MatchResponse; an empty body gives an empty
 * response, and a non-success status gives null after a logged warning. The HTTP call runs
 * synchronously, and any failure, checked or not, propagates to the caller.
 */
package unnamed;

import com.lantatro.streama.feature.danmaku.data.dto.MatchRequest;
import com.lantatro.streama.feature.danmaku.data.dto.MatchResponse;

import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DanmakuMatchFetch extends SuspendLambda implements SuspendFunction2 {
    public final DanmakuApiClient api;
    public final String host;
    public final String apiKey;
    public final boolean secure;
    public final String fileHash;
    public final String fileName;
    public final Long fileDuration;
    public final Integer episodeNumber;
    public final String fileSignature;

    public DanmakuMatchFetch(DanmakuApiClient api, String host, String apiKey, boolean secure, String fileHash, String fileName, Long fileDuration, Integer episodeNumber, String fileSignature, Continuation continuation) {
        super(2, continuation);
        this.api = api;
        this.host = host;
        this.apiKey = apiKey;
        this.secure = secure;
        this.fileHash = fileHash;
        this.fileName = fileName;
        this.fileDuration = fileDuration;
        this.episodeNumber = episodeNumber;
        this.fileSignature = fileSignature;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String hash = this.fileHash;
        String name = this.fileName;
        Long duration = this.fileDuration;
        Integer episode = this.episodeNumber;
        String signature = this.fileSignature;
        return new DanmakuMatchFetch(this.api, this.host, this.apiKey, this.secure, hash, name, duration, episode, signature, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the fresh copy at once, with a unit value as its first result.
        return ((DanmakuMatchFetch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Throws at once if the block was resumed with a failure.
            ConverterUtils.rethrowIfFailed(obj);
            DanmakuApiClient danmakuClient = this.api;
            // The base URL depends on the host, the API key and the secure flag; the path "match"
            // is then appended to it.
            String buildBaseUrl = DanmakuApiClient.buildBaseUrl(danmakuClient, this.host, this.apiKey, this.secure);
            String pathSegment = ComposeDefaults.buildApiUrl(buildBaseUrl, "match", null);
            kotlinx.serialization.json.Json jsonCodec = danmakuClient.json;
            KSerializer serializer = MatchRequest.Companion.serializer();
            String name = this.fileName;
            // Missing values get defaults: a null name becomes an empty string, and a null
            // duration or episode becomes 0, so a file with no episode number sends episode 0. The
            // hash and signature are passed through as given.
            if (name == null) {
                name = "";
            }
            Long duration = this.fileDuration;
            long durationValue = duration != null ? duration.longValue() : 0L;
            Integer episode = this.episodeNumber;
            // The int episode number is widened to a long, e.g. 12 becomes 12L.
            long episodeValue = episode != null ? episode.intValue() : 0L;
            String signature = this.fileSignature;
            String hash = this.fileHash;
            String encoded = jsonCodec.encodeToString(serializer, new MatchRequest(hash, durationValue, episodeValue, name, signature));
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(encoded, okhttp3.MediaType.get("application/json"));
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url(pathSegment);
            requestBuilder.method("POST", requestBody);
            // Headers are applied after the URL and method are set, using the same key and secure
            // flag that built the URL.
            DanmakuApiClient.applyHeaders(danmakuClient, requestBuilder, this.apiKey, this.secure);
            Request request = requestBuilder.build();
            HttpClient3 client = danmakuClient.http;
            client.getClass();
            // Executes the call on the current thread; the coroutine does not suspend while it
            // waits for the response.
            HttpResponse2 response = new Call(client, request, false).execute();
            HttpResponseBody responseBody = response.body;
            // A missing body is treated as empty text.
            String responseText = responseBody != null ? responseBody.string() : null;
            if (responseText == null) {
                responseText = "";
            }
            boolean isSuccessful = response.isSuccessful();
            if (!isSuccessful) {
                int code = response.code;
                // Logs the status code and message, then returns null, so callers can tell a
                // failed request from an empty match list.
                android.util.Log.w("DanmakuApiClient", "Danmaku match request failed: " + code + " " + response.message);
                return null;
            }
            if (StringUtils.isBlank(responseText)) {
                // A blank body, such as only whitespace, yields a response with an empty list, two
                // false values and 0.
                return new MatchResponse(EmptyListValue.INSTANCE, false, false, 0);
            }
            // whatever this check does, the body is decoded afterwards
            try {
                throw null;
            } catch (Throwable th) {
                return (MatchResponse) jsonCodec.decodeFromString(MatchResponse.Companion.serializer(), responseText);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so an IOException from the network call
            // reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
