/*
 * Runs HTTP requests described by loosely typed arguments and reports the outcome as plain maps.
 * request takes a method and an argument list. It reads the URL from the first argument and an
 * options map from the second, pulls out params, headers, body, timeout and allow_redirects, and
 * passes them to execute. execute rejects a blank URL at once and otherwise runs a
 * WidgetHttpRequest on the IO dispatcher. buildRequest, awaitResponse and toResponseMap turn the
 * arguments into an HttpCall, suspend on it, and shape a Response into status, headers and body.
 * Failures are sorted by classifyError and logged through the EventLogger, with elapsed time
 * measured from the start time taken in execute.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.JsonNull;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class HttpBridge {
    /**
     * Each bridge's client is built from this shared base, which sets a 15 s connect timeout, a 20
     * s read timeout and redirect following.
     */
    public static final HttpClient3 defaultClientConfig;
    /**
     * Matches one of ?, & or = together with any spaces or tabs around it; group 1 keeps only the
     * symbol.
     */
    public static final kotlin.text.Regex paramPattern;
    public final AtomicBoolean active;
    public final HttpClient3 client;
    public final EventLogger logger;
    public final ConcurrentHashMap.KeySetView pendingCalls;

    static {
        paramPattern = new kotlin.text.Regex("[ \\t]*([?&=])[ \\t]*");
        OkHttpClientBuilder builder = new OkHttpClientBuilder();
        builder.connectTimeout(15, TimeUnit.SECONDS);
        // The read timeout is set directly in milliseconds: 20 s becomes 20000.
        builder.readTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(20L);
        builder.followRedirects = true;
        defaultClientConfig = new HttpClient3(builder);
    }

    /** A bridge whose requests nobody traces. */
    public HttpBridge() {
        this(null, 2);
    }

    /**
     * When bit 2 of i is set, the given logger is replaced by the disabled one; the no-argument
     * constructor passes 2.
     */
    public HttpBridge(EventLogger eventLogger, int i) {
        EventLogger selectedLogger = eventLogger;
        HttpClient3 httpClient3 = new HttpClient3(new HttpClientBuilder(defaultClientConfig));
        if ((i & 2) != 0) {
            selectedLogger = EventLoggers.disabled;
        }
        this.client = httpClient3;
        this.logger = selectedLogger;
        this.pendingCalls = ConcurrentHashMap.newKeySet();
        this.active = new AtomicBoolean(true);
    }

    /**
     * Suspends the caller until the callback given to enqueue resumes the continuation; getResult
     * returns either a value that is already available or the marker for suspension.
     */
    public static final Object awaitResponse(HttpBridge httpBridge, HttpCall call, Continuation widgetHttpRequest) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(widgetHttpRequest), 1);
        // Attaches the continuation to the caller's job, so cancelling the caller also cancels
        // this wait.
        continuation.initCancellability();
        call.enqueue(new HttpCallCallback(continuation, 0));
        // If the waiting coroutine is cancelled, the HTTP call is cancelled with it.
        continuation.invokeOnCancellation(cause -> {
            call.cancel();
            return kotlin.Unit.INSTANCE;
        });
        return continuation.getResult();
    }

    public static final UrlParts splitUrl(String str) {
        String n = normalizeUrl(str);
        // unparsable URL
        okhttp3.HttpUrl httpUrl = okhttp3.HttpUrl.parse(n);
        if (httpUrl == null) {
            return new UrlParts("", "", "");
        }
        return new UrlParts(httpUrl.scheme(), httpUrl.host(), httpUrl.encodedPath());
    }

    /**
     * Arguments are method, URL, query params, headers, body, timeout in milliseconds and
     * follow-redirects. The start time and URL split are taken before the blank check, so even a
     * rejected URL is reported with timing.
     */
    public final Object execute(String str, String str2, Map map, Map map2, String str3, Long l, boolean z, Continuation continuation2) {
        long nanoTime = System.nanoTime();
        UrlParts splitUrl = splitUrl(str2);
        // Whitespace-only URLs count as blank; they are reported as INVALID_URL and answered with
        // an error map without suspending.
        if (!StringUtils.isBlank(str2)) {
            return BuildersKt.withContext(Dispatchers.getIO(), new WidgetHttpRequest(this, str, str2, map, map2, str3, l, z, splitUrl, nanoTime), continuation2);
        }
        reportError(str, splitUrl, nanoTime, FailureKind.INVALID_URL);
        return errorResponse("URL is empty");
    }

    /**
     * Same keys as a real response, plus "error"; status 0 means no HTTP response was received.
     */
    public static final Map errorResponse(String str) {
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair("status", 0), new kotlin.Pair("headers", HttpMethod2.EMPTY), new kotlin.Pair("body", ""), new kotlin.Pair("error", str));
    }

    /**
     * Only a Boolean value counts; a missing key or a value of any other type means redirects are
     * followed.
     */
    public static final boolean followRedirects(Map map) {
        Object obj = map.get("allow_redirects");
        Boolean bool = obj instanceof Boolean ? (Boolean) obj : null;
        return bool != null ? bool.booleanValue() : true;
    }

    /**
     * For example, a single argument ["u", opts] becomes ["u", opts], with a nested array copied
     * and a list converted. Two or more arguments are returned as given.
     */
    public static final Object[] flattenArgs(Object[] objArr) {
        // a single array or list argument is unwrapped into the argument list
        if (objArr.length == 1) {
            Object first = ArraysKt.firstOrNull(objArr);
            if (first instanceof Object[]) {
                Object[] nested = (Object[]) first;
                return Arrays.copyOf(nested, nested.length);
            }
            if (first instanceof List) {
                objArr = ((Collection) first).toArray(new Object[0]);
            }
        }
        return objArr;
    }

    /**
     * Entries with null values are dropped and the rest are turned into strings: {"X": 5, "Y":
     * null} becomes {"X": "5"}. Keys are cast to String.
     */
    public static final Map headersOf(Map map) {
        Object obj = map.get("headers");
        Map map2 = obj instanceof Map ? (Map) obj : null;
        if (map2 == null) {
            return HttpMethod2.EMPTY;
        }
        ArrayList arrayList = new ArrayList();

        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            String text;
            kotlin.Pair pair;
            if (value != null && (text = value.toString()) != null) {
                pair = new kotlin.Pair(key, text);
            } else {
                pair = null;
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }

        return kotlin.collections.MapsKt.toMap(arrayList);
    }

    /**
     * The shared client is reused unless a positive timeout is given or redirects are off; then a
     * derived client carries the whole-call timeout or the disabled redirect settings.
     */
    public final HttpCall buildRequest(String str, String str2, Map map, Map map2, String str3, Long l, boolean z) {
        HttpClient3 httpClient3 = this.client;
        if ((l != null && l.longValue() > 0) || !z) {
            OkHttpClientBuilder builder = new HttpClientBuilder(httpClient3);
            if (l != null && l.longValue() > 0) {
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                builder.callTimeoutMillis = (int) timeUnit.toMillis(l.longValue());
            }
            if (!z) {
                builder.followRedirects = false;
                builder.followSslRedirects = false;
            }
            httpClient3 = new HttpClient3(builder);
        }
        String n = normalizeUrl(str2);
        // unparsable URL is passed on as written
        okhttp3.HttpUrl httpUrl = okhttp3.HttpUrl.parse(n);
        String str4 = n;
        if (httpUrl != null) {
            okhttp3.HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            // Each param first removes any values already in the URL under the same key, so {a: 3}
            // turns "?a=1&a=2" into "?a=3"; values go through String.valueOf.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                urlBuilder.removeAllQueryParameters(key);
                urlBuilder.addQueryParameter(key, String.valueOf(entry.getValue()));
            }
            str4 = urlBuilder.build().toString();
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url(str4);
        // Only GET and POST get a default JSON Content-Type, and only when no header key matches
        // "Content-Type" in any letter case.
        if (str.equals("GET") || str.equals("POST")) {
            Set keySet = map2.keySet();
            boolean hasContentType = false;
            Iterator iterator = keySet.iterator();
            while (iterator.hasNext()) {
                if (kotlin.text.StringsKt.equals((String) iterator.next(), "Content-Type", true)) {
                    hasContentType = true;
                    break;
                }
            }
            if (!hasContentType) {
                requestBuilder.addHeader("Content-Type", "application/json");
            }
        }

        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            requestBuilder.addHeader((String) entry2.getKey(), (String) entry2.getValue());
        }
        // The body is attached only when it is non-null and the method is neither GET nor HEAD.
        // The media type is looked up under "Content-Type" and then "content-type" only, so other
        // casings fall back to application/json.
        if (str3 != null && !str.equals("GET") && !str.equals("HEAD")) {
            String str5 = (String) map2.get("Content-Type");
            if (str5 == null) {
                str5 = (String) map2.get("content-type");
                if (str5 == null) {
                    str5 = "application/json";
                }
            }
            okhttp3.MediaType mediaType = null;
            try {
                mediaType = okhttp3.MediaType.get(str5);
            } catch (IllegalArgumentException e) {
                // unknown content type, body is sent without one
            }
            requestBuilder.method(str, okhttp3.RequestBody.create(str3, mediaType));
        } else {
            requestBuilder.method(str, null);
        }
        return new HttpCall(httpClient3, requestBuilder.build(), false);
    }

    /**
     * Order matters: SocketTimeoutException is an InterruptedIOException, and the SSL, DNS and
     * connect exceptions are all IOExceptions, so each is checked before its broader type. Connect
     * and no-route errors map to CONNECTION.
     */
    public static final FailureKind classifyError(Throwable th) {
        if (th instanceof SocketTimeoutException) {
            return FailureKind.TIMEOUT;
        }
        if (th instanceof UnknownHostException) {
            return FailureKind.DNS;
        }
        if (th instanceof SSLException) {
            return FailureKind.TLS;
        }
        if (!(th instanceof ConnectException) && !(th instanceof NoRouteToHostException)) {
            if (th instanceof InterruptedIOException) {
                String message = th.getMessage();
                // A plain interrupted I/O error counts as a timeout when its message holds
                // "timeout" in any case; otherwise it counts as a cancellation.
                if (StringsKt.contains(message == null ? "" : message, "timeout", true)) {
                    return FailureKind.TIMEOUT;
                }
                return FailureKind.CANCELLED;
            } else if (th instanceof IllegalArgumentException) {
                return FailureKind.INVALID_URL;
            } else {
                if (th instanceof IOException) {
                    return FailureKind.IO;
                }
                return FailureKind.UNKNOWN;
            }
        }
        return FailureKind.CONNECTION;
    }

    // removes blanks around ?, & and = in the part before the fragment
    public static final String normalizeUrl(String str) {
        int index = StringUtils.indexOf(str, '#', 0, 6);
        Integer num2 = Integer.valueOf(index);
        if (index < 0) {
            num2 = null;
        }
        int end = num2 != null ? num2.intValue() : str.length();

        String substring = str.substring(0, end);
        String substring2 = str.substring(end);
        return paramPattern.replace(substring, "$1").concat(substring2);
    }

    /**
     * A Map value is returned as it is; anything else yields the empty map.
     */
    public static final Map paramsOf(Map map) {
        Object obj = map.get("params");
        Map map2 = obj instanceof Map ? (Map) obj : null;
        return map2 == null ? HttpMethod2.EMPTY : map2;
    }

    /**
     * "data" is read only when "body" is missing or null. Strings are sent as written and other
     * values as JSON text, so {"data": {"a": 1}} gives {"a":1}.
     */
    public static final String bodyOf(Map map) {
        Object obj = map.get("body");
        String str;
        if (obj == null) {
            obj = map.get("data");
            if (obj == null) {
                return null;
            }
        }
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            str = toJsonElement(obj).toString();
        }
        return str;
    }

    /**
     * Converts values recursively. Map entries with non-String keys are dropped, and Iterables and
     * Object arrays become JSON arrays. Maps are checked before Iterables, so they become objects.
     * Primitive arrays and other types become a string of their toString.
     */
    public static final kotlinx.serialization.json.JsonElement toJsonElement(Object obj) {
        if (obj == null) {
            return JsonNull.INSTANCE;
        }

        if (obj instanceof kotlinx.serialization.json.JsonElement) {
            return (kotlinx.serialization.json.JsonElement) obj;
        }

        if (obj instanceof String) {
            return JsonElementKt.JsonPrimitive((String) obj);
        }
        if (obj instanceof Number) {
            return JsonElementKt.JsonPrimitive((Number) obj);
        }
        boolean isBoolean = obj instanceof Boolean;
        if (isBoolean) {
            return JsonElementKt.JsonPrimitive((Boolean) obj);
        }
        if (obj instanceof Map) {
            Iterable<Map.Entry> iterable = (Iterable<Map.Entry>) ((Map) obj).entrySet();
            ArrayList arrayList = new ArrayList();

            for (Map.Entry entry : iterable) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                kotlin.Pair pair = null;
                String string = key instanceof String ? (String) key : null;
                if (string != null) {
                    kotlinx.serialization.json.JsonElement jsonElement = toJsonElement(value);
                    pair = new kotlin.Pair(string, jsonElement);
                }
                if (pair != null) {
                    arrayList.add(pair);
                }
            }

            return new kotlinx.serialization.json.JsonObject(kotlin.collections.MapsKt.toMap(arrayList));
        }

        if (obj instanceof Iterable) {
            Iterable iterable4 = (Iterable) obj;
            ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));

            Iterator it = iterable4.iterator();

            while (it.hasNext()) {
                Object next = it.next();
                list2.add(toJsonElement(next));
            }

            return new kotlinx.serialization.json.JsonArray(list2);
        }

        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            ArrayList list3 = new ArrayList(objArr.length);

            for (Object element : objArr) {
                list3.add(toJsonElement(element));
            }

            return new kotlinx.serialization.json.JsonArray(list3);
        }
        return JsonElementKt.JsonPrimitive(obj.toString());
    }

    /**
     * Reads the whole body into a string, using "" when there is none, and maps each header name
     * to the list of all its values, so repeated headers keep every value.
     */
    public static final Map toResponseMap(Response httpResponse2) throws IOException {
        String string;
        HttpResponseBody body = httpResponse2.body;
        okhttp3.Headers headers = httpResponse2.headers;
        if (body == null || (string = body.string()) == null) {
            string = "";
        }

        kotlin.Pair homePair = new kotlin.Pair("status", httpResponse2.code);
        Iterable names = (Iterable) headers.names();
        // Sized for the number of header names, but never below 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(capacity);
        for (Object o : names) {
            linkedHashMap.put(o, headers.values((String) o));
        }

        return kotlin.collections.MapsKt.mapOf(homePair, new kotlin.Pair("headers", linkedHashMap), new kotlin.Pair("body", string));
    }

    /**
     * Any Number is taken as milliseconds, with fractions cut off (1500.7 gives 1500); a
     * non-number gives null, and buildRequest ignores values of 0 or less.
     */
    public static final Long timeoutOf(Map map) {
        Object obj = map.get("timeout");
        Number number = obj instanceof Number ? (Number) obj : null;
        if (number != null) {
            return (Long) number.longValue();
        }
        return null;
    }

    public final void reportError(String str, UrlParts urlParts, long j, FailureKind failureKind) {
        reportEvent(str, urlParts, j, 0, failureKind, 0);
    }

    /**
     * Elapsed milliseconds come from the start nanos and are clamped at 0 if the clock reads
     * earlier; reportError passes 0 for both numeric fields.
     */
    public final void reportEvent(String str, UrlParts urlParts, long j, int i, FailureKind failureKind, long j2) {
        try {
            long elapsedMillis = (System.nanoTime() - j) / 1000000L;
            HttpFailure httpFailure = new HttpFailure(str, urlParts.scheme, urlParts.host, urlParts.path, i, failureKind, elapsedMillis >= 0L ? elapsedMillis : 0L, j2);
            this.logger.log(httpFailure);
        } catch (Throwable th) {
            // failures while reporting are ignored
        }
    }

    /**
     * A non-String first argument gives an empty URL, which execute reports as INVALID_URL.
     * Without an options map, there are no params, headers, body or timeout, and redirects are
     * followed.
     */
    public final Object request(String str, Object[] objArr, Continuation continuation2) {
        Object[] flatArgs = flattenArgs(objArr);
        Object first = ArraysKt.firstOrNull(flatArgs);

        String string = first instanceof String ? (String) first : null;
        if (string == null) {
            string = "";
        }
        Object second = ArraysKt.getOrNull(flatArgs, 1);
        Map map = second instanceof Map ? (Map) second : null;
        if (map == null) {
            map = HttpMethod2.EMPTY;
        }

        return execute(str, string, paramsOf(map), headersOf(map), bodyOf(map), timeoutOf(map), followRedirects(map), continuation2);
    }
}
