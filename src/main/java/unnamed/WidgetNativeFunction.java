/*
 * Implements the native callbacks that a QuickJS widget script calls, with each instance fixed by
 * opIndex to one branch of invoke. The operations cover HMAC and hash digests, Base64, key-value
 * storage split by namespace with a byte quota for each namespace, console logging, a guarded GET
 * request limited to a few routes on the configured API, diagnostic flags, and handing results or
 * streamed chunks back to pending host work. Most branches read their arguments by position and
 * replace missing ones with defaults, and every branch passes its return value through the same
 * converter check before returning it. The storage branches lock on per-namespace counters kept in
 * a static map, which every storage instance using that namespace shares.
 */
package unnamed;

import android.util.Log;

import com.dokar.quickjs.QuickJs;
import com.dokar.quickjs.binding.JsObject;
import com.dokar.quickjs.converter.TypeConverters;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;

/**
 * Each instance answers one native operation, and host supplies the storage, console, diagnostics,
 * API routes and registries of pending work that the branches read on every call.
 */
public final class WidgetNativeFunction implements NativeFunction {
    /**
     * op is stored unchanged: 0 to 19 select a specific branch in invoke, and any other value
     * falls to the SHA-512 default.
     */
    public WidgetNativeFunction(final QuickJs quickJs, final JsWidgetEngine host, final int op) {
        opIndex = op;
        this.quickJs = quickJs;
        this.host = host;
    }

    /**
     * Dispatches on opIndex. Script arguments can be missing or of any type, so branches fall back
     * to defaults instead of failing, except where a library call throws (Base64 decoding) or a
     * digest helper raises the checked key and algorithm exceptions declared here, which reach the
     * caller.
     */
    @Override
    public final Object invoke(Object[] objectArr) throws InvalidKeyException, NoSuchAlgorithmException {
        String digest;
        QuickJs quickJs = this.quickJs;
        // Fetched once so that every branch can check its result against the same engine
        // converters before returning.
        TypeConverters typeConverters = quickJs.getTypeConverters();
        switch (this.opIndex) {
            case 0: {
                // Ops 0 to 2 differ only in the algorithm name, and the whole argument array goes
                // to the helper, so the positions of key and message are whatever hmac reads.
                digest = WidgetCrypto.hmac("HmacSHA256", objectArr);
                // When the result is not directly convertible, it is passed with its converter and
                // the JsObject class to the converters; this same check ends every branch.
                if (!JsValueTypes.isConvertibleValue(digest)) {
                    typeConverters.a(digest, JsValueTypes.findTypeConverter(typeConverters, digest), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return digest;
            }
            case 1: {
                digest = WidgetCrypto.hmac("HmacSHA1", objectArr);
                if (!JsValueTypes.isConvertibleValue(digest)) {
                    typeConverters.a(digest, JsValueTypes.findTypeConverter(typeConverters, digest), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return digest;
            }
            case 2: {
                digest = WidgetCrypto.hmac("HmacMD5", objectArr);
                if (!JsValueTypes.isConvertibleValue(digest)) {
                    typeConverters.a(digest, JsValueTypes.findTypeConverter(typeConverters, digest), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return digest;
            }
            case 3: {
                // A missing or null first argument becomes empty text, and any other value is
                // encoded through its toString, so the number 12 encodes the two characters 1 and
                // 2.
                Object arg = ArraysKt.firstOrNull(objectArr);
                String text;
                if (arg == null || (text = arg.toString()) == null) {
                    text = "";
                }
                Base64.Encoder encoder = Base64.getEncoder();
                // Text becomes UTF-8 bytes first, so a character such as é feeds two bytes into
                // Base64.
                byte[] bytes = text.getBytes(TextCharsets.UTF_8);
                digest = encoder.encodeToString(bytes);
                if (!JsValueTypes.isConvertibleValue(digest)) {
                    typeConverters.a(digest, JsValueTypes.findTypeConverter(typeConverters, digest), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return digest;
            }
            case 4: {
                Object arg = ArraysKt.firstOrNull(objectArr);
                String text;
                if (arg == null || (text = arg.toString()) == null) {
                    text = "";
                }
                // Uses the standard, non-URL Base64 alphabet, and malformed input makes the
                // decoder throw IllegalArgumentException, which is not caught inside invoke.
                byte[] decode = Base64.getDecoder().decode(text);
                // The decoded bytes are read as UTF-8 whatever produced them.
                digest = new String(decode, TextCharsets.UTF_8);
                if (!JsValueTypes.isConvertibleValue(digest)) {
                    typeConverters.a(digest, JsValueTypes.findTypeConverter(typeConverters, digest), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return digest;
            }
            case 5: {
                // Lookup order is the secure store when configured, then the in-memory map, both
                // under the namespaced key, and a missing key argument or absent entry returns
                // null to the script.
                WidgetStorage httpClient2 = host.http;
                Object keyArg = ArraysKt.firstOrNull(objectArr);
                String stored = null;
                if (keyArg != null) {
                    String key = keyArg.toString();
                    if (key != null) {
                        SecureStore secureStore = httpClient2.store;
                        if (secureStore != null) {
                            stored = secureStore.get(httpClient2.scopedKey(key));
                        }
                        // A null from a configured secure store also falls through to memory, not
                        // only a missing store.
                        if (stored == null) {
                            stored = (String) httpClient2.memory.get(httpClient2.scopedKey(key));
                        }
                    }
                }
                digest = stored;
                if (!JsValueTypes.isConvertibleValue(digest)) {
                    typeConverters.a(digest, JsValueTypes.findTypeConverter(typeConverters, digest), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return digest;
            }
            case 6: {
                WidgetStorage httpClient2 = host.http;
                Object keyArg = ArraysKt.getOrNull(objectArr, 0);
                // The labeled block is left early only after a successful write, so every other
                // path, including a missing key argument, reaches the quota warning below.
                saved: {
                    if (keyArg != null) {
                        String key = keyArg.toString();
                        if (key != null) {
                            Object valueArg = ArraysKt.getOrNull(objectArr, 1);
                            String value;
                            // A missing value is stored as an empty string, and the key is kept
                            // rather than deleted.
                            if (valueArg == null || (value = valueArg.toString()) == null) {
                                value = "";
                            }
                            // computeIfAbsent on the concurrent map creates one stats object per
                            // namespace even when first writes race, and locking it makes the
                            // read, quota check, write and counter update a single step for that
                            // namespace.
                            ConcurrentHashMap concurrentHashMap = WidgetStorage.namespaces;
                            Object computeIfAbsent = concurrentHashMap.computeIfAbsent(httpClient2.namespace, k -> new NamespaceStats());
                            NamespaceStats namespaceStats = (NamespaceStats) computeIfAbsent;
                            synchronized (namespaceStats) {
                                String scopedKey = httpClient2.scopedKey(key);
                                SecureStore secureStore = httpClient2.store;
                                String previous;
                                // The previous value is found the same way a read finds it, so its
                                // size can be taken out of the running total before the new size
                                // is added.
                                if (secureStore == null || (previous = secureStore.get(scopedKey)) == null) {
                                    previous = (String) httpClient2.memory.get(scopedKey);
                                }
                                // Example: with 5,242,000 used, old pair sized 400 and new pair
                                // sized 1,200, the total becomes 5,242,800 and the write passes; a
                                // new pair of 1,400 gives 5,243,000 and is refused.
                                int usedBytes = namespaceStats.usedBytes - WidgetStorage.sizeOf(key, previous) + WidgetStorage.sizeOf(key, value);
                                // Each storage namespace may hold at most 5 MiB
                                if (usedBytes <= 5242880) {
                                    // A write goes to the secure store when one is configured and
                                    // to memory only when it is not.
                                    SecureStore secureStore2 = httpClient2.store;
                                    if (secureStore2 != null) {
                                        secureStore2.put(scopedKey, value);
                                    } else {
                                        httpClient2.memory.put(scopedKey, value);
                                    }
                                    // Clamped at zero so the counter never goes negative, for
                                    // example when the old pair's size exceeds the recorded total.
                                    namespaceStats.usedBytes = usedBytes < 0 ? 0 : usedBytes;
                                    break saved;
                                }
                            }
                        }
                    }
                    // A refused write changes neither the stored value nor the counter.
                    host.console.warn(new Object[]{"Widget storage quota exceeded"});
                }
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                if (!JsValueTypes.isConvertibleValue(unitValue)) {
                    typeConverters.a(unitValue, JsValueTypes.findTypeConverter(typeConverters, unitValue), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return unitValue;
            }
            case 7: {
                WidgetStorage httpClient2 = host.http;
                // A missing key argument makes deletion a no-op; otherwise it runs under the same
                // namespace lock as writes, so store and counter change together.
                Object keyArg = ArraysKt.firstOrNull(objectArr);
                if (keyArg != null) {
                    String key = keyArg.toString();
                    if (key != null) {
                        ConcurrentHashMap concurrentHashMap = WidgetStorage.namespaces;
                        Object computeIfAbsent = concurrentHashMap.computeIfAbsent(httpClient2.namespace, k -> new NamespaceStats());
                        NamespaceStats namespaceStats = (NamespaceStats) computeIfAbsent;
                        synchronized (namespaceStats) {
                            String scopedKey = httpClient2.scopedKey(key);
                            SecureStore secureStore = httpClient2.store;
                            String previous;
                            // The old value is read before removal so its size can be subtracted,
                            // and for a key that was never set, sizeOf receives null.
                            if (secureStore == null || (previous = secureStore.get(scopedKey)) == null) {
                                previous = (String) httpClient2.memory.get(scopedKey);
                            }
                            SecureStore secureStore2 = httpClient2.store;
                            if (secureStore2 != null) {
                                secureStore2.remove(scopedKey);
                            } else {
                                httpClient2.memory.remove(scopedKey);
                            }
                            // Example: 1,000 bytes used and an old pair sized 300 leaves 700, and
                            // the result is clamped at zero like a write's.
                            int usedBytes = namespaceStats.usedBytes - WidgetStorage.sizeOf(key, previous);
                            namespaceStats.usedBytes = usedBytes < 0 ? 0 : usedBytes;
                        }
                    }
                }
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                if (!JsValueTypes.isConvertibleValue(unitValue)) {
                    typeConverters.a(unitValue, JsValueTypes.findTypeConverter(typeConverters, unitValue), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return unitValue;
            }
            case 8: {
                // Log, info, warn and error all forward the argument array unchanged to the host
                // console.
                host.console.log(objectArr);
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                if (!JsValueTypes.isConvertibleValue(unitValue)) {
                    typeConverters.a(unitValue, JsValueTypes.findTypeConverter(typeConverters, unitValue), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return unitValue;
            }
            case 9: {
                host.console.info(objectArr);
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                if (!JsValueTypes.isConvertibleValue(unitValue)) {
                    typeConverters.a(unitValue, JsValueTypes.findTypeConverter(typeConverters, unitValue), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return unitValue;
            }
            case 10: {
                FailureKind cancelled = FailureKind.CANCELLED;
                JsWidgetEngine engine = host;
                // The route object supplies the configured base URL, the configured API key and
                // the HTTP client used below.
                ApiRoutes apiRoutes = engine.tmdbClient;
                Map emptyMap = HttpMethod2.emptyMap;
                Object[] args = objectArr;
                // A single array or list argument is spread into the argument list
                if (objectArr.length == 1) {
                    Object first = ArraysKt.firstOrNull(objectArr);
                    // A script may pass endpoint, path and options separately or as one array or
                    // list; an array is copied, a list converted, and any other single argument
                    // stays as the endpoint.
                    if (first instanceof Object[]) {
                        Object[] nested = (Object[]) first;
                        args = Arrays.copyOf(nested, nested.length);
                    } else if (first instanceof List) {
                        args = ((Collection) first).toArray(new Object[0]);
                    }
                }
                // A missing endpoint becomes empty and matches no route, while a missing path is
                // tested against the pattern as empty text.
                Object endpointArg = ArraysKt.getOrNull(args, 0);
                String endpoint = endpointArg != null ? endpointArg.toString() : null;
                if (endpoint == null) {
                    endpoint = "";
                }
                Object pathArg = ArraysKt.getOrNull(args, 1);
                String path = pathArg != null ? pathArg.toString() : null;
                if (path == null) {
                    path = "";
                }
                Object optionsArg = ArraysKt.getOrNull(args, 2);
                // Options that are not a map are replaced by the shared empty map, so every option
                // lookup below simply finds nothing.
                Map options = optionsArg instanceof Map ? (Map) optionsArg : null;
                if (options == null) {
                    options = emptyMap;
                }
                boolean matches;
                // The path is tested only against the pattern of the named endpoint, and unknown
                // names are refused without any request being made.
                if (endpoint.equals("trending")) {
                    matches = ApiRoutes.TRENDING_PATH.matches(path);
                } else if (endpoint.equals("search")) {
                    matches = ApiRoutes.SEARCH_PATH.matches(path);
                } else if (endpoint.equals("detail")) {
                    matches = ApiRoutes.DETAIL_PATH.matches(path);
                } else {
                    matches = false;
                }
                Map result;
                if (!matches) {
                    result = ApiRoutes.errorResponse("Unsupported TMDB endpoint for ".concat(endpoint));
                } else {
                    Object baseUrlOption = ApiRoutes.valueOrNull("baseUrl", options);
                    String baseUrlOverride = baseUrlOption != null ? baseUrlOption.toString() : null;
                    // Trailing slashes are trimmed from the configured base before parsing, and a
                    // base that does not parse leaves baseUrl null, giving the unsupported base
                    // URL error.
                    String configuredBase = StringUtils.trimTrailing(apiRoutes.baseUrl, '/');
                    okhttp3.HttpUrl configuredUrl = okhttp3.HttpUrl.parse(configuredBase);
                    String baseUrl = null;
                    // Only a plain http(s) base without credentials, query or fragment is used,
                    // and an override must resolve to that same URL
                    if (configuredUrl != null
                            && ArraysKt.asList(new String[]{"http", "https"}).contains(configuredUrl.scheme())
                            && configuredUrl.username().length() <= 0
                            && configuredUrl.password().length() <= 0
                            && configuredUrl.query() == null && configuredUrl.fragment() == null) {
                        // A blank override counts as no override, so the configured URL is used.
                        String override = baseUrlOverride != null && !StringUtils.isBlank(baseUrlOverride) ? baseUrlOverride : null;
                        okhttp3.HttpUrl requestedUrl;
                        if (override == null) {
                            requestedUrl = configuredUrl;
                        } else {
                            String trimmedOverride = StringUtils.trimTrailing(override, '/');
                            requestedUrl = okhttp3.HttpUrl.parse(trimmedOverride);
                        }
                        // Both sides have trailing slashes trimmed and are compared as parsed
                        // HttpUrl values, so an override that differs only in trailing slashes
                        // still matches, while a different host, port or path leaves baseUrl null.
                        if (requestedUrl != null && requestedUrl.equals(configuredUrl)) {
                            // The whole configured URL is kept, without trailing
                            // slashes. The route path is appended to it as is, with no separator
                            // added.
                            baseUrl = StringUtils.trimTrailing(configuredUrl.toString(), '/');
                        }
                    }
                    if (baseUrl != null) {
                        Object paramsOption = options.get("params");
                        Map params = paramsOption instanceof Map ? (Map) paramsOption : null;
                        // Params are copied into a new insertion-ordered map, so setting api_key
                        // never changes the map the script passed in.
                        LinkedHashMap linkedHashMap = new LinkedHashMap(params == null ? emptyMap : params);
                        Object apiKeyOption = ApiRoutes.valueOrNull("apiKey", options);
                        String apiKeyArg = apiKeyOption != null ? apiKeyOption.toString() : null;
                        Object apiKeyParam = linkedHashMap.get("api_key");
                        String apiKeyQuery = apiKeyParam != null ? apiKeyParam.toString() : null;
                        // The first non-blank key wins: option, query parameter, then the configured one
                        String apiKey = null;
                        Iterator it = ArraysKt.asList(new String[]{apiKeyArg, apiKeyQuery, apiRoutes.apiKey}).iterator();
                        while (it.hasNext()) {
                            String candidate = (String) it.next();
                            if (candidate != null && !StringUtils.isBlank(candidate)) {
                                apiKey = candidate;
                                break;
                            }
                        }
                        // When all three candidates are blank, no key is written and a blank
                        // api_key already in params stays as it was.
                        if (apiKey != null) {
                            linkedHashMap.put("api_key", apiKey);
                        }
                        // Only params, headers, timeout and allow_redirects are forwarded, so
                        // baseUrl, apiKey and any other option keys go no further.
                        LinkedHashMap mapBuilder = new LinkedHashMap();
                        mapBuilder.put("params", linkedHashMap);
                        Object headersOption = ApiRoutes.valueOrNull("headers", options);
                        if (headersOption != null) {
                            mapBuilder.put("headers", headersOption);
                        }
                        Object timeoutOption = ApiRoutes.valueOrNull("timeout", options);
                        if (timeoutOption != null) {
                            mapBuilder.put("timeout", timeoutOption);
                        }
                        Object redirectsOption = ApiRoutes.valueOrNull("allow_redirects", options);
                        if (redirectsOption != null) {
                            mapBuilder.put("allow_redirects", redirectsOption);
                        }
                        Object[] requestArgs = new Object[2];
                        LinkedHashMap builtOptions = mapBuilder;
                        HttpBridge client = apiRoutes.client;
                        requestArgs[0] = baseUrl.concat(path);
                        requestArgs[1] = builtOptions;
                        // URL and settings are flattened and then read back by position; if no
                        // string comes first, the URL is empty and the request is reported as an
                        // invalid URL.
                        Object[] flattenArgs = HttpBridge.flattenArgs(requestArgs);
                        Object urlArg = ArraysKt.firstOrNull(flattenArgs);
                        String url = urlArg instanceof String ? (String) urlArg : null;
                        if (url == null) {
                            url = "";
                        }
                        Object settingsArg = ArraysKt.getOrNull(flattenArgs, 1);
                        Map settings = settingsArg instanceof Map ? (Map) settingsArg : null;
                        if (settings == null) {
                            settings = emptyMap;
                        }
                        Long timeoutOf = HttpBridge.timeoutOf(settings);
                        // Timeout rule: a positive value up to 10000 is used as given, while a
                        // larger, zero, negative or absent one falls back to 10000; for example
                        // 2500 stays 2500 and 30000 becomes 10000.
                        long timeoutMillis = 10000L;
                        if (timeoutOf != null) {
                            if (timeoutOf.longValue() <= 0L) {
                                timeoutOf = null;
                            }
                            if (timeoutOf != null) {
                                long requested = timeoutOf;
                                if (requested <= 10000L) {
                                    timeoutMillis = requested;
                                }
                            }
                        }
                        Map paramsOf = HttpBridge.paramsOf(settings);
                        Map headersOf = HttpBridge.headersOf(settings);
                        boolean followRedirects = HttpBridge.followRedirects(settings);
                        // Taken before validation so that every reported outcome, early failures
                        // included, carries the same start time.
                        long nanoTime = System.nanoTime();
                        UrlParts splitUrl = HttpBridge.splitUrl(url);
                        if (StringUtils.isBlank(url)) {
                            client.reportError("GET", splitUrl, nanoTime, FailureKind.INVALID_URL);
                            result = HttpBridge.errorResponse("URL is empty");
                        } else if (!client.active.get()) {
                            client.reportError("GET", splitUrl, nanoTime, cancelled);
                            result = HttpBridge.errorResponse("Synchronous requests are closed");
                        } else {
                            HttpCall call = null;
                            try {
                                call = client.buildRequest("GET", url, paramsOf, headersOf, null, timeoutMillis, followRedirects);
                                // The call is registered before the second active check, so a
                                // close that happens around this point either finds it in
                                // pendingCalls or is caught by the re-check, which cancels it.
                                client.pendingCalls.add(call);
                                if (!client.active.get()) {
                                    call.cancel();
                                }
                                try {
                                    Response response = call.execute();
                                    try {
                                        // The body is read from the response map as a String, and
                                        // its UTF-8 byte length is the size reported with the
                                        // status.
                                        result = HttpBridge.toResponseMap(response);
                                        int status = response.code;
                                        Object body = result.get("body");
                                        byte[] bodyBytes = ((String) body).getBytes(TextCharsets.UTF_8);
                                        client.reportEvent("GET", splitUrl, nanoTime, status, null, (long) bodyBytes.length);
                                    } catch (Throwable bodyError) {
                                        kotlin.io.CloseableKt.closeFinally(response, bodyError);
                                        throw bodyError;
                                    }
                                    response.close();
                                } finally {
                                    // The call leaves pendingCalls whether execution returned or
                                    // threw.
                                    client.pendingCalls.remove(call);
                                }
                            } catch (Throwable th) {
                                // A call marked canceled is reported as cancelled whatever was
                                // thrown, and otherwise the throwable is classified; the log names
                                // only the exception class, and the script gets the message or,
                                // without one, the class name.
                                client.reportError("GET", splitUrl, nanoTime, call != null && call.canceled ? cancelled : HttpBridge.classifyError(th));
                                Log.w("WidgetHttp", "GET " + splitUrl.displayUrl() + " failed: " + th.getClass().getSimpleName());
                                String message = th.getMessage();
                                result = HttpBridge.errorResponse(message == null ? th.getClass().getSimpleName() : message);
                            }
                        }
                    } else {
                        result = ApiRoutes.errorResponse("Unsupported TMDB base URL");
                    }
                }
                // Every outcome, whether a response map or an error map, reaches the script as a
                // single JSON string made by the engine.
                String json = JsWidgetEngine.toJsonString(engine, result);
                if (!JsValueTypes.isConvertibleValue(json)) {
                    typeConverters.a(json, JsValueTypes.findTypeConverter(typeConverters, json), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return json;
            }
            case 11: {
                host.console.warn(objectArr);
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                if (!JsValueTypes.isConvertibleValue(unitValue)) {
                    typeConverters.a(unitValue, JsValueTypes.findTypeConverter(typeConverters, unitValue), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return unitValue;
            }
            case 12: {
                host.console.error(objectArr);
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                if (!JsValueTypes.isConvertibleValue(unitValue)) {
                    typeConverters.a(unitValue, JsValueTypes.findTypeConverter(typeConverters, unitValue), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return unitValue;
            }
            case 13: {
                // The flag is rewritten on every call from whether objectsEqual matches the first
                // argument to Boolean.TRUE, so a later call can clear it.
                host.jsonConfig.setTmdbKeyPresent(SharedHelpers.objectsEqual(ArraysKt.firstOrNull(objectArr), Boolean.TRUE));
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                if (!JsValueTypes.isConvertibleValue(unitValue)) {
                    typeConverters.a(unitValue, JsValueTypes.findTypeConverter(typeConverters, unitValue), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return unitValue;
            }
            case 14: {
                WidgetDiagnostics jsonConfig = host.jsonConfig;
                Object arg = ArraysKt.firstOrNull(objectArr);
                // Non-numbers and a missing argument record 0, and intValue truncates fractions,
                // so 404.9 records 404.
                Number number = arg instanceof Number ? (Number) arg : null;
                jsonConfig.setParseFailureStatus(number != null ? number.intValue() : 0);
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                if (!JsValueTypes.isConvertibleValue(unitValue)) {
                    typeConverters.a(unitValue, JsValueTypes.findTypeConverter(typeConverters, unitValue), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return unitValue;
            }
            case 15: {
                // Any Number is accepted and narrowed with longValue, so a Double such as 7.0
                // finds the waiter under key 7.
                Object idArg = ArraysKt.getOrNull(objectArr, 0);
                Number number = idArg instanceof Number ? (Number) idArg : null;
                if (number != null) {
                    long id = number.longValue();
                    // Removing rather than reading lets each waiter complete at most once, and an
                    // unknown or repeated id is ignored.
                    CompletableDeferred completableDeferred = (CompletableDeferred) host.pendingEvals.remove(Long.valueOf(id));
                    if (completableDeferred != null) {
                        Object valueArg = ArraysKt.getOrNull(objectArr, 1);
                        String value;
                        if (valueArg == null || (value = valueArg.toString()) == null) {
                            // A missing result completes the waiter with an empty JSON object as
                            // text, not with null.
                            value = "{}";
                        }
                        completableDeferred.complete(value);
                    }
                }
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                if (!JsValueTypes.isConvertibleValue(unitValue)) {
                    typeConverters.a(unitValue, JsValueTypes.findTypeConverter(typeConverters, unitValue), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return unitValue;
            }
            case 16: {
                Object idArg = ArraysKt.getOrNull(objectArr, 0);
                Number number = idArg instanceof Number ? (Number) idArg : null;
                // The script gets false for a non-numeric id, a missing chunk, an unknown or
                // inactive request, or a chunk over the budget.
                boolean accepted = false;
                if (number != null) {
                    long id = number.longValue();
                    Object chunkArg = ArraysKt.getOrNull(objectArr, 1);
                    if (chunkArg != null) {
                        String chunk = chunkArg.toString();
                        if (chunk != null) {
                            RequestRegistry requestRegistry = host.requestRegistry;
                            byte[] chunkBytes = chunk.getBytes(TextCharsets.UTF_8);
                            // The budget counts UTF-8 bytes, not characters. Subtracting from the
                            // limit avoids overflow in the check: with 524,000 bytes buffered, 288
                            // remain, so a 288-byte chunk is accepted and a 300-byte one refused.
                            int length = chunkBytes.length;
                            RequestEntry requestEntry = (RequestEntry) requestRegistry.pendingRequests.get(id);
                            if (requestEntry != null) {
                                // Holding the entry's lock keeps the active check, callback and
                                // counter update together, so two concurrent chunks cannot both
                                // claim the same remaining space.
                                synchronized (requestEntry) {
                                    // Chunks are refused once the entry is closed or would pass 512 KiB
                                    if (requestEntry.active && length <= 524288 - requestEntry.bufferedBytes) {
                                        requestEntry.onChunk.invoke(chunk);
                                        requestEntry.bufferedBytes += length;
                                        accepted = true;
                                    }
                                }
                            }
                        }
                    }
                }
                Boolean acceptedValue = accepted;
                if (!JsValueTypes.isConvertibleValue(acceptedValue)) {
                    typeConverters.a(acceptedValue, JsValueTypes.findTypeConverter(typeConverters, acceptedValue), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return acceptedValue;
            }
            case 17: {
                // Ops 17 to 19 and the default hash the UTF-8 bytes of the first argument's text,
                // with a missing argument giving zero input bytes; only the algorithm name differs
                // between them.
                Object arg = ArraysKt.firstOrNull(objectArr);
                String text;
                if (arg == null || (text = arg.toString()) == null) {
                    text = "";
                }
                byte[] bytes = text.getBytes(TextCharsets.UTF_8);
                digest = WidgetCrypto.digest("MD5", bytes);
                if (!JsValueTypes.isConvertibleValue(digest)) {
                    typeConverters.a(digest, JsValueTypes.findTypeConverter(typeConverters, digest), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return digest;
            }
            case 18: {
                Object arg = ArraysKt.firstOrNull(objectArr);
                String text;
                if (arg == null || (text = arg.toString()) == null) {
                    text = "";
                }
                byte[] bytes = text.getBytes(TextCharsets.UTF_8);
                digest = WidgetCrypto.digest("SHA-1", bytes);
                if (!JsValueTypes.isConvertibleValue(digest)) {
                    typeConverters.a(digest, JsValueTypes.findTypeConverter(typeConverters, digest), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return digest;
            }
            case 19: {
                Object arg = ArraysKt.firstOrNull(objectArr);
                String text;
                if (arg == null || (text = arg.toString()) == null) {
                    text = "";
                }
                byte[] bytes = text.getBytes(TextCharsets.UTF_8);
                digest = WidgetCrypto.digest("SHA-256", bytes);
                if (!JsValueTypes.isConvertibleValue(digest)) {
                    typeConverters.a(digest, JsValueTypes.findTypeConverter(typeConverters, digest), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return digest;
            }
            // Every opIndex not matched above, not just 20, lands here and computes SHA-512.
            default: {
                Object arg = ArraysKt.firstOrNull(objectArr);
                String text;
                if (arg == null || (text = arg.toString()) == null) {
                    text = "";
                }
                byte[] bytes = text.getBytes(TextCharsets.UTF_8);
                digest = WidgetCrypto.digest("SHA-512", bytes);
                if (!JsValueTypes.isConvertibleValue(digest)) {
                    typeConverters.a(digest, JsValueTypes.findTypeConverter(typeConverters, digest), Reflection.getOrCreateKotlinClass(JsObject.class));
                }
                return digest;
            }
        }
    }

    public final int opIndex;

    public final QuickJs quickJs;

    public final JsWidgetEngine host;
}
