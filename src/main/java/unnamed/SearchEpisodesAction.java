/*
 * Coroutine body that searches for episodes by title. It builds the URL "search/episodes" with the
 * query anime=<encoded title>, plus &episode=n when an episode is given. It sends the request as a
 * GET with the client headers and returns a SearchEpisodesResponse. A successful response with a
 * blank body gives an empty result, and a failed response is logged and gives null.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodesResponse;

import java.net.URLEncoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlin.coroutines.Continuation;

public final class SearchEpisodesAction extends SuspendLambda implements SuspendFunction2 {

    public final String animeTitle;
    public final String authKey;
    public final String clientId;
    public final Integer episode;
    public final DanmakuApiClient repository;
    public final boolean secure;

    public SearchEpisodesAction(final String animeTitle, final DanmakuApiClient repository, final String authKey, final String clientId, final boolean secure, final Integer episode, final Continuation continuation) {
        super(2, continuation);
        this.animeTitle = animeTitle;
        this.repository = repository;
        this.authKey = authKey;
        this.clientId = clientId;
        this.secure = secure;
        this.episode = episode;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SearchEpisodesAction(this.animeTitle, this.repository, this.authKey, this.clientId, this.secure, this.episode, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call builds a fresh instance bound to the given continuation and starts it with the
        // unit value.
        return ((SearchEpisodesAction) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            // If the coroutine is resumed with a failure, that failure is thrown before any
            // request is made.
            ConverterUtils.rethrowIfFailed(o);
            // URLEncoder turns spaces into '+', so "Cowboy Bebop" becomes "Cowboy+Bebop".
            final String encode = URLEncoder.encode(this.animeTitle, "UTF-8");
            final DanmakuApiClient repository = this.repository;
            final String authKey = this.authKey;
            final String clientId = this.clientId;
            final boolean secure = this.secure;
            final String baseUrl = DanmakuApiClient.buildBaseUrl(repository, authKey, clientId, secure);
            final StringBuilder query = new StringBuilder("anime=");
            query.append(encode);
            final Integer episode = this.episode;
            // The episode is optional: with episode 5 the query becomes
            // "anime=Cowboy+Bebop&episode=5", and with null only the anime parameter is sent.
            if (episode != null) {
                query.append("&episode=");
                query.append(episode.intValue());
            }
            final String url = ComposeDefaults.buildApiUrl(baseUrl, "search/episodes", query.toString());
            final RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url(url);
            requestBuilder.get();
            DanmakuApiClient.applyHeaders(repository, requestBuilder, clientId, secure);
            final HttpResponse2 response = DanmakuApiClient.execute(repository, requestBuilder.build());
            final HttpResponseBody body = response.body;
            String bodyText;
            // A missing body becomes "", so the blank check below covers both a missing body and
            // an empty one.
            if (body != null) {
                bodyText = body.string();
            }
            else {
                bodyText = null;
            }
            String text = bodyText;
            if (bodyText == null) {
                text = "";
            }
            if (response.isSuccessful()) {
                if (StringUtils.isBlank(text)) {
                    // A successful but blank reply gives an empty list with both flags false and a
                    // count of 0, rather than null.
                    return new SearchEpisodesResponse(EmptyListValue.INSTANCE, false, false, 0);
                }
                try {
                    throw null;
                }
                catch (Throwable t) {
                    return (SearchEpisodesResponse) repository.json.decodeFromString((KSerializer) SearchEpisodesResponse.Companion.serializer(), text);
                }
            }
            // A response that is not successful is logged with its status code and message, and
            // the method returns null, so callers must handle null.
            android.util.Log.w("DanmakuApiClient", "Danmaku search request failed: " + response.code + " " + response.message);
            return null;
        }
        catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
