/*
 * Hosts one widget's JavaScript in a lazily created QuickJS engine and turns calls into its
 * functions into Kotlin video items and stream sources. initialize installs native bindings, loads
 * helper scripts, runs a bootstrap that defines Widget, $http, $cache, fetch and related globals,
 * and last runs the widget source itself. Widget function calls go through evaluate, which wraps
 * an expression in an async function, runs it, and waits on a deferred stored in pendingEvals
 * under a fresh id. Replies come back as JSON text holding __result or __error, which the callers
 * parse with VideoItemParser or by hand. close marks pending request entries inactive, cancels
 * pending HTTP calls, and closes the engine if it was ever created.
 */
package unnamed

import android.util.Log
import com.dokar.quickjs.QuickJs
import com.lantatro.streama.core.widget.model.ForwardStreamSource
import com.lantatro.streama.core.widget.model.ForwardVideoItem
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The constructor only stores its inputs and sets up helper objects; no script runs until
 * initialize. With the default empty apiKey, the bootstrap's TMDB_API_KEY is empty, so
 * effectiveTmdbApiKey finds a key only in opts.apiKey or opts.params.api_key.
 */
class JsWidgetEngine(
    private val id: String,
    private val sourceCode: String,
    val jobRegistry: HttpBridge = HttpBridge(),
    secureStore: SecureStore? = null,
    @JvmField val console: WidgetLog = WidgetLog.LOGCAT,
    private val apiKey: String = "",
    @JvmField val jsonConfig: WidgetDiagnostics = WidgetDiagnostics()
) : AutoCloseable {

    /**
     * Built from the widget id and the optional secure store, which is used nowhere else in this
     * class.
     */
    @JvmField val http = WidgetStorage(id, secureStore)
    /**
     * Handed to tmdbClient and, quoted, to the bootstrap as TMDB_BASE_URL, which tmdb.get uses
     * unless the script passes opts.baseUrl.
     */
    private val tmdbBaseUrl = "https://api.themoviedb.org/3"
    private val json = Json.Default

    /**
     * Computed once from the source text at construction and spliced into the bootstrap as
     * WIDGET_HEADERS_AS_ARRAYS. When true, normalizeHeaders keeps every header value as an array.
     * When false it keeps only the first value, so ['a','b'] becomes 'a'.
     */
    val verbose = Validation.usesHeaderArrays(sourceCode)

    /**
     * The engine is created on first access to jsEngine, not at construction.
     */
    private val jsEngineLazy: Lazy<QuickJs> = lazy { QuickJs.create(Dispatchers.Default) }

    /**
     * Reading this property creates the engine if it does not exist yet, which is why close checks
     * jsEngineLazy instead.
     */
    val jsEngine: QuickJs
        get() = jsEngineLazy.value

    /**
     * Only the last step of initialize sets this, after every earlier step has returned without
     * throwing.
     */
    var ready = false
        private set
    private val initLock = Mutex()
    val loadLock = Mutex()
    /**
     * Receives the same jobRegistry whose pendingCalls close cancels, along with the base URL and
     * the key.
     */
    @JvmField val tmdbClient = ApiRoutes(jobRegistry, tmdbBaseUrl, apiKey)

    /**
     * Deferreds of evaluate calls still waiting, keyed by the id evaluate writes into its wrapped
     * script. Each entry is removed when its evaluate call ends, whatever the outcome.
     */
    @JvmField val pendingEvals = ConcurrentHashMap<Long, CompletableDeferred<String>>()
    /**
     * Because incrementAndGet is atomic, the first id is 1 and ids stay unique within this engine
     * even when several threads call evaluate.
     */
    private val evalIdCounter = AtomicLong(0)

    /**
     * close empties its pendingRequests and marks each removed entry inactive.
     */
    @JvmField val requestRegistry = RequestRegistry()

    /**
     * Set and never cleared when invokeModule or searchWidget catches a
     * TimeoutCancellationException. Volatile, so the new value is visible to threads other than
     * the one that set it.
     */
    @Volatile
    var timedOut = false
        private set

    /**
     * Returns the value the script hands back through __evalResult, not the value ScriptEvaluator
     * returns. forwardName is passed to ScriptEvaluator unchanged; callers pass labels such as
     * invoke-loadDetail.js.
     */
    suspend fun evaluate(expression: String, forwardName: String?): String? {
        // This local id shadows the widget id property for the rest of the method; only the eval
        // id goes into the script.
        val id = evalIdCounter.incrementAndGet()
        val deferred = CompletableDeferred<String>()
        // Registered before the script runs, so the deferred is already in the map by the time the
        // script reports its result.
        pendingEvals[id] = deferred

        // The script reports its result back through the __evalResult binding under this id.
        val wrappedCode = """
            (async () => {
                const __r = await ($expression);
                __evalResult($id, __r);
            })()
        """.trimIndent()

        try {
            withContext(Dispatchers.Default) {
                // The expression is awaited inside an async function, so an expression that yields
                // a promise is reported only after it settles. The callScript text, for example,
                // is reported as the JSON string its promise resolves to.
                ScriptEvaluator(this@JsWidgetEngine, wrappedCode, forwardName, 0).invoke()
            }

            // Suspends until the deferred stored under this id completes.
            // CompletableDeferred<String> yields a non-null String, even though the method's
            // return type allows null.
            return deferred.await()
        } finally {
            // Runs on success, exception or cancellation, so no call leaves its entry behind in
            // pendingEvals.
            pendingEvals.remove(id)
        }
    }

    /**
     * Searches in two ways. First it searches up to six CMS sources listed in the widget metadata
     * and loads details for each matching item. Only when no source gives an item scoring above
     * zero does it call the widget's loadCmsList and use the best item from that list. Candidates
     * are loaded one after another, so the time taken grows with the number of matches.
     */
    suspend fun searchMedia(query: StreamRequest): List<ForwardStreamSource> {
        // Blank titles count as missing. With title '  ' and originalTitle 'Heat' the keyword is
        // 'Heat'; if both are blank or null the search stops here with an empty list.
        val normalizedKeyword = query.title?.takeIf { it.isNotBlank() }
            ?: query.originalTitle?.takeIf { it.isNotBlank() }
            ?: return emptyList()

        // The same keyword goes under several parameter names, so a loadCmsList that reads any one
        // of them finds it; page is always 1.
        val params = mapOf(
            "page" to 1,
            "keyword" to normalizedKeyword,
            "query" to normalizedKeyword,
            "wd" to normalizedKeyword,
            "search" to normalizedKeyword,
            "title" to normalizedKeyword
        )

        // Reads normalizedKeyword back from the map, so it holds the same non-blank text.
        val keyword = params["keyword"]?.toString() ?: ""

        // An __error reply, a missing __result or metadata without sources all give an empty list
        // here. fetchEpisodes then returns nothing and the search moves to the fallback.
        val sources = fetchSources()
        val episodeCandidates = fetchEpisodes(sources, keyword, query)

        if (episodeCandidates.isEmpty()) {
            // invokeList turns every failure except cancellation into an empty list, and
            // pickBestItem then decides whether anything in it is usable.
            val items = invokeList("loadCmsList", params)
            val best = StreamSourceUtils.pickBestItem(items, keyword, query.year) ?: return emptyList()
            // The item's link is passed as the detail function name, with no parameters. A
            // null link becomes an empty name.
            val detail = loadDetail(best.link ?: "", emptyMap()) ?: return emptyList()
            // Items from the fallback have no source, so null is passed as the source label.
            return StreamSourceUtils.buildStreamSources(query, best, detail, null)
        }

        val results = ArrayList<ForwardStreamSource>()
        // Candidates are handled in order, one at a time. The result keeps that order, with each
        // candidate's sources kept together.
        for (candidate in episodeCandidates) {
            // Candidate links come from fetchSourceItems as sourceId|itemId and reach the widget's
            // loadDetail as its first argument.
            val detail = loadDetail(candidate.item.link ?: "", emptyMap())
            // A candidate whose detail cannot be loaded adds nothing, and the loop goes on to the
            // next one.
            val resolved = if (detail == null) {
                emptyList()
            } else {
                // The source label is the source's name, or its id when the name is blank.
                StreamSourceUtils.buildStreamSources(
                    query,
                    candidate.item,
                    detail,
                    candidate.source.name.ifBlank { candidate.source.id }
                )
            }
            results.addAll(resolved)
        }
        return results
    }

    private fun encodeStringValue(value: String): String {
        return json.encodeToString(JsonElement.serializer(), JsonPrimitive(value))
    }

    /**
     * Returns the names that resolve to functions in the running script. The names checked are a
     * fixed list, extraCandidates, and any own function property whose name contains 'search' in
     * any letter case. The result is a set, so order is lost and repeated names collapse.
     */
    suspend fun discoverCallableNames(extraCandidates: Collection<String>): Set<String> {

        // A plain name counts only when globalThis, module.exports or exports holds it as an own
        // data property whose value is a function; accessor properties are skipped without calling
        // their getters, and inherited names are ignored. Dotted names are looked up through
        // __resolveForwardFunction. An error on one name is swallowed, so the other names are
        // still checked. extraCandidates are embedded as a JSON array literal and appended only if
        // not already listed.
        val script = """
            (function() {
                var fns = [];
                var candidates = [
                    'getManifest', 'getHome', 'getHomeSection', 'getCategory',
                    'getDetail', 'getResourceVersions', 'resolvePlayback',
                    'search', 'matchResources', 'onAction',
                    'home', 'homeSection', 'getSection', 'section', 'loadSection',
                    'category', 'catalog', 'list', 'detail',
                    'getVersions', 'versions', 'getPlaySources',
                    'resolvePlay', 'play', 'getPlayinfo',
                    'quickSearch', 'getSearch', 'onSearch',
                    'matchMovie', 'matchEpisode', 'matchResource', 'resourceMatch', 'match',
                    'handleAction',
                    'loadDiscover', 'loadSearch', 'loadDetail', 'loadVideo',
                    'loadSubtitles', 'loadComments',
                    'loadList', 'loadCmsList', 'loadCmsDetail',
                    'searchDanmu', 'getDanmu', 'getComments'
                ];
                var extraCandidates = ${json.encodeToString(ListSerializer(String.serializer()), extraCandidates.toList())};
                for (var j = 0; j < extraCandidates.length; j++) {
                    if (candidates.indexOf(extraCandidates[j]) < 0) candidates.push(extraCandidates[j]);
                }
                var roots = [globalThis];
                if (typeof module === 'object' && module && module.exports) roots.push(module.exports);
                if (typeof exports === 'object' && exports && roots.indexOf(exports) < 0) roots.push(exports);
                function hasOwnCallable(name) {
                    for (var rootIndex = 0; rootIndex < roots.length; rootIndex++) {
                        var descriptor;
                        try {
                            descriptor = Object.getOwnPropertyDescriptor(roots[rootIndex], name);
                        } catch (e) {
                            continue;
                        }
                        if (!descriptor) continue;
                        if (!Object.prototype.hasOwnProperty.call(descriptor, 'value')) continue;
                        if (descriptor.value === undefined || descriptor.value === null) continue;
                        if (typeof descriptor.value === 'function') return true;
                    }
                    return false;
                }
                for (var rootIndex = 0; rootIndex < roots.length; rootIndex++) {
                    try {
                        var names = Object.getOwnPropertyNames(roots[rootIndex]);
                        for (var nameIndex = 0; nameIndex < names.length; nameIndex++) {
                            var candidate = names[nameIndex];
                            if (/search/i.test(candidate) && candidates.indexOf(candidate) < 0) {
                                try {
                                    var descriptor = Object.getOwnPropertyDescriptor(roots[rootIndex], candidate);
                                    if (descriptor && typeof descriptor.value === 'function') candidates.push(candidate);
                                } catch (e) {}
                            }
                        }
                    } catch (e) {}
                }
                for (var i = 0; i < candidates.length; i++) {
                    var name = candidates[i];
                    try {
                        if (name.indexOf('.') < 0) {
                            if (hasOwnCallable(name)) fns.push(name);
                        } else {
                            var fn = __resolveForwardFunction(name);
                            if (typeof fn === 'function') fns.push(name);
                        }
                    } catch(e) {}
                }
                return JSON.stringify(fns);
            })()
        """.trimIndent()
        // detect must return the JSON text; a result of any other type makes this cast throw
        // before the runCatching below.
        val resultStr = withContext(Dispatchers.Default) {
            ScriptDetector(this@JsWidgetEngine, script, 0).detect() as String
        }
        // Text that fails to parse, or that is not a JSON array, gives an empty set; entries that
        // are not strings, such as nested arrays or JSON null, are dropped.
        val names = runCatching {
            (json.parseToJsonElement(resultStr) as? JsonArray)
                ?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
                ?.toSet()
        }.getOrNull()
        return names ?: emptySet()
    }

    /**
     * Sets the engine up in a fixed order: bindings and host glue, the HTML parser, the bootstrap
     * below, the forward bootstrap, then the widget source under the name <id>.js. ready becomes
     * true only after all of these succeed, so a call after a failure runs every step again,
     * including defining the bindings.
     */
    suspend fun initialize() {
        if (ready) return
        // Bindings come first because the bootstrap's helpers call __httpGet, __tmdbSyncRequest,
        // __localGet and the other names defined there.
        installBindings()
        withContext(Dispatchers.Default) { JsBootstrapLoader(this@JsWidgetEngine).loadHtmlParser() }
        // Defines the script-side API inside a function called with the global object. It sets
        // Widget.{http,tmdb,html,storage,dom,crypto}, the $http, $html, $cache, $crypto, $utils
        // and $log aliases, and fetch, and it sets URL only when the runtime has none. The API key
        // and base URL are spliced in as quoted strings, and verbose as true or false. Every HTTP
        // reply passes through autoParse, which yields status, statusCode, headers, body (always a
        // string), data and ok. A string reply that is not valid JSON gets status 0, the raw text
        // as body, and an error.
        val bootstrap = """
(function(global) {
  var TMDB_API_KEY = ${apiKey.quoteAndEscape()};
  var TMDB_BASE_URL = ${tmdbBaseUrl.quoteAndEscape()};
  var WIDGET_HEADERS_AS_ARRAYS = $verbose;

  function buildQuery(params) {
    if (!params) return '';
    var parts = [];
    Object.keys(params).forEach(function(k) {
      var v = params[k];
      if (v === undefined || v === null) return;
      parts.push(encodeURIComponent(k) + '=' + encodeURIComponent(v));
    });
    return parts.length ? ('?' + parts.join('&')) : '';
  }

  function normalizeHeaders(headers) {
    var normalized = {};
    headers = headers || {};
    Object.keys(headers).forEach(function(name) {
      var raw = headers[name];
      var values = Array.isArray(raw) ? raw : [String(raw)];
      normalized[name] = WIDGET_HEADERS_AS_ARRAYS ? values : values[0];
    });
    return normalized;
  }

  function headerValue(headers, name) {
    var value = headers && headers[name];
    return Array.isArray(value) ? value[0] : value;
  }

  function normalizeResponse(resp) {
    if (typeof resp === 'string') {
      try {
        resp = JSON.parse(resp);
      } catch (e) {
        return { status: 0, statusCode: 0, headers: {}, body: resp, error: String(e) };
      }
    }
    var status = resp && resp.status !== undefined
      ? Number(resp.status)
      : (resp && resp.statusCode !== undefined ? Number(resp.statusCode) : 0);
    return {
      status: status,
      statusCode: status,
      headers: normalizeHeaders(resp && resp.headers),
      body: resp && resp.body !== undefined && resp.body !== null ? String(resp.body) : '',
      error: resp && resp.error
    };
  }

  function autoParse(resp, opts) {
    var out = normalizeResponse(resp);
    if (!resp || out.error) {
      out.data = out.body;
      out.ok = false;
      return out;
    }
    var data = out.body;
    var ct = headerValue(out.headers, 'Content-Type') || headerValue(out.headers, 'content-type') || '';
    var forceDecode = opts && (opts.decodable === true || opts.responseType === 'json');
    if (forceDecode || ct.indexOf('application/json') >= 0 || (data.trim().charAt(0) === '{') || (data.trim().charAt(0) === '[')) {
      try { data = JSON.parse(data); }
      catch (e) {
        __responseParseDiagnostic(out.status);
        /* keep as string */
      }
    }
    out.data = data;
    out.ok = out.status >= 200 && out.status < 300;
    return out;
  }

  function tmdbType(value, fallback, allowed) {
    var type = String(value || fallback || '').toLowerCase();
    if (type === 'series') type = 'tv';
    return allowed.indexOf(type) >= 0 ? type : fallback;
  }

  function tmdbRequestOptions(opts, params) {
    return {
      params: params,
      baseUrl: opts.baseUrl,
      apiKey: opts.apiKey,
      headers: opts.headers,
      timeout: opts.timeout,
      allow_redirects: opts.allow_redirects
    };
  }

  function effectiveTmdbApiKey(opts) {
    opts = opts || {};
    var params = opts.params || {};
    var candidates = [opts.apiKey, params.api_key, TMDB_API_KEY];
    for (var i = 0; i < candidates.length; i += 1) {
      var candidate = candidates[i];
      if (candidate !== undefined && candidate !== null && String(candidate).trim().length > 0) {
        return String(candidate).trim();
      }
    }
    return '';
  }

  function tmdbParams(opts, excluded) {
    var params = Object.assign({}, opts.params || {});
    var ignored = excluded || {};
    Object.keys(opts).forEach(function(key) {
      if (!ignored[key] && key !== 'params' && key !== 'baseUrl' && key !== 'apiKey' &&
          key !== 'headers' && key !== 'timeout' && key !== 'allow_redirects') {
        var value = opts[key];
        if (value !== undefined && value !== null) params[key] = value;
      }
    });
    return params;
  }

  function normalizeTmdbItem(item, fallbackType) {
    item = item || {};
    var type = tmdbType(
      item.media_type || item.mediaType || item.type || fallbackType,
      fallbackType,
      ['movie', 'tv', 'person']
    );
    var posterPath = item.poster_path !== undefined ? item.poster_path : item.posterPath;
    var backdropPath = item.backdrop_path !== undefined ? item.backdrop_path : item.backdropPath;
    return Object.assign({}, item, {
      tmdbId: item.id !== undefined ? item.id : item.tmdbId,
      title: item.title || item.name || item.original_title || item.original_name || '',
      poster: item.poster || tmdb.imageURL(posterPath, 'w500'),
      backdrop: item.backdrop || tmdb.imageURL(backdropPath, 'original'),
      type: type
    });
  }

  function emptyTmdbPage(page) {
    return {
      page: Number(page) || 1,
      results: [],
      total_pages: 0,
      total_results: 0
    };
  }

  function normalizeTmdbPage(data, fallbackType, page) {
    var raw = data && typeof data === 'object' && !Array.isArray(data) ? data : emptyTmdbPage(page);
    var results = Array.isArray(raw.results) ? raw.results : [];
    return Object.assign({}, raw, {
      page: raw.page !== undefined ? raw.page : (Number(page) || 1),
      results: results.map(function(item) { return normalizeTmdbItem(item, fallbackType); }),
      total_pages: raw.total_pages !== undefined ? raw.total_pages : 0,
      total_results: raw.total_results !== undefined ? raw.total_results : 0
    });
  }

  var http = {
    get: async function(url, opts) {
      opts = opts || {};
      var r = await __httpGet([url, { params: opts.params || {}, headers: opts.headers || {}, timeout: opts.timeout, allow_redirects: opts.allow_redirects }]);
      return autoParse(r, opts);
    },
    head: async function(url, opts) {
      opts = opts || {};
      var r = await __httpHead([url, { params: opts.params || {}, headers: opts.headers || {}, timeout: opts.timeout, allow_redirects: opts.allow_redirects }]);
      return autoParse(r, opts);
    },
    post: async function(url, body, opts) {
      opts = opts || {};
      var payload = (typeof body === 'string') ? body : JSON.stringify(body || {});
      var headers = Object.assign({ 'Content-Type': 'application/json' }, opts.headers || {});
      var r = await __httpPost([url, { params: opts.params || {}, headers: headers, body: payload, timeout: opts.timeout, allow_redirects: opts.allow_redirects }]);
      return autoParse(r, opts);
    },
    request: async function(opts) {
      var r = await __httpRequest([opts]);
      return autoParse(r, opts);
    }
  };

  var tmdb = {
    get: async function(endpoint, opts) {
      opts = opts || {};
      var apiKey = effectiveTmdbApiKey(opts);
      __tmdbRequestDiagnostic(apiKey.length > 0);
      var ep = String(endpoint || '');
      if (ep.charAt(0) !== '/') ep = '/' + ep;
      var baseUrl = opts.baseUrl || TMDB_BASE_URL;
      var params = Object.assign({}, opts.params || {});
      if (apiKey.length > 0) params.api_key = apiKey;
      var url = baseUrl + ep + buildQuery(params);
      var r = autoParse(await __httpGet([url, {
        headers: opts.headers || {},
        timeout: opts.timeout,
        allow_redirects: opts.allow_redirects
      }]), opts);
      if (!r || !r.ok) return undefined;
      return r.data;
    },
    imageURL: function(path, size) {
      if (path === undefined || path === null || path === '') return '';
      var value = String(path).trim();
      if (/^[a-z][a-z0-9+.-]*:/i.test(value) || value.indexOf('//') === 0) return value;
      var normalizedSize = /^(original|[wh]\d+)$/.test(String(size || 'w500')) ? String(size || 'w500') : 'w500';
      var normalizedPath = value.replace(/\\/g, '/').split('/').filter(function(part) {
        return part && part !== '.' && part !== '..';
      }).map(function(part) {
        var decoded;
        try { decoded = decodeURIComponent(part); }
        catch (e) { decoded = part; }
        if (decoded === '.' || decoded === '..' || /[\/\\]/.test(decoded)) return '';
        return encodeURIComponent(decoded);
      }).filter(function(part) { return part.length > 0; }).join('/');
      return normalizedPath ? ('https://image.tmdb.org/t/p/' + normalizedSize + '/' + normalizedPath) : '';
    },
    search: function(opts) {
      opts = opts || {};
      var apiKey = effectiveTmdbApiKey(opts);
      __tmdbRequestDiagnostic(apiKey.length > 0);
      var type = tmdbType(opts.type, 'multi', ['movie', 'tv', 'multi']);
      var endpoint = '/search/' + type;
      var params = tmdbParams(opts, { type: true });
      var response = autoParse(__tmdbSyncRequest(['search', endpoint,
        tmdbRequestOptions(opts, params)]), opts);
      var data = response && response.ok ? response.data : undefined;
      return data ? normalizeTmdbPage(data, type, opts.page) : emptyTmdbPage(opts.page);
    },
    trending: function(opts) {
      opts = opts || {};
      var apiKey = effectiveTmdbApiKey(opts);
      __tmdbRequestDiagnostic(apiKey.length > 0);
      var type = tmdbType(opts.type, 'all', ['movie', 'tv', 'all']);
      var timeWindow = opts.timeWindow === 'day' ? 'day' : 'week';
      var endpoint = '/trending/' + type + '/' + timeWindow;
      var params = tmdbParams(opts, { type: true, timeWindow: true });
      var response = autoParse(__tmdbSyncRequest(['trending', endpoint,
        tmdbRequestOptions(opts, params)]), opts);
      var data = response && response.ok ? response.data : undefined;
      return data ? normalizeTmdbPage(data, type, opts.page) : emptyTmdbPage(opts.page);
    },
    detail: function(opts) {
      opts = opts || {};
      var apiKey = effectiveTmdbApiKey(opts);
      __tmdbRequestDiagnostic(apiKey.length > 0);
      if (opts.id === undefined || opts.id === null || opts.id === '') return undefined;
      var type = tmdbType(opts.type, 'movie', ['movie', 'tv']);
      var endpoint = '/' + type + '/' + encodeURIComponent(String(opts.id));
      var params = tmdbParams(opts, { type: true, id: true });
      var response = autoParse(__tmdbSyncRequest(['detail', endpoint,
        tmdbRequestOptions(opts, params)]), opts);
      var data = response && response.ok ? response.data : undefined;
      return data && typeof data === 'object' && !Array.isArray(data)
        ? normalizeTmdbItem(data, type)
        : undefined;
    }
  };

  var html = {
    load: function(htmlStr) { return __htmlLoad(htmlStr); }
  };

  var domStorage = {};
  var domIdCounter = 0;
  var domOrder = [];
  var DOM_STORAGE_CAPACITY = 64;

  function defineLazyNodeField(node, name, resolve) {
    Object.defineProperty(node, name, {
      enumerable: true,
      configurable: true,
      get: function() {
        var value = resolve();
        Object.defineProperty(node, name, { value: value, enumerable: true, configurable: true });
        return value;
      }
    });
  }

  var dom = {
    parse: function(htmlStr) {
      var root = __htmlParse(htmlStr || '');
      var docId = '__dom_' + (++domIdCounter);
      domStorage[docId] = root;
      domOrder.push(docId);
      if (domOrder.length > DOM_STORAGE_CAPACITY) delete domStorage[domOrder.shift()];
      return docId;
    },
    select: function(docId, selector) {
      var root = domStorage[docId];
      if (!root) return [];
      var nodes = __htmlFind(root, selector);
      return nodes.map(function(n) {
        var attrs = {};
        var a = n.attribs || {};
        Object.keys(a).forEach(function(k) { attrs[k] = a[k]; });
        var node = {
          tag: n.name,
          name: n.name,
          attribs: attrs,
          attributes: attrs,
          id: attrs.id || '',
          className: attrs.class || '',
          classes: (attrs.class || '').split(/\s+/).filter(function(v) { return v.length > 0; }),
          children: n.children || []
        };
        defineLazyNodeField(node, 'text', function() { return __htmlText(n); });
        defineLazyNodeField(node, 'html', function() { return __htmlInnerHtml(n); });
        defineLazyNodeField(node, 'outerHtml', function() { return __htmlOuterHtml(n); });
        defineLazyNodeField(node, 'innerHtml', function() { return __htmlInnerHtml(n); });
        return node;
      });
    },
    text: function(node) { return node && node.text !== undefined ? String(node.text) : ''; },
    attr: function(node, name) {
      if (!node) return undefined;
      var attrs = node.attributes || node.attribs || {};
      return attrs[String(name || '').toLowerCase()];
    },
    remove: function(docId) {
      delete domStorage[docId];
      var index = domOrder.indexOf(docId);
      if (index >= 0) domOrder.splice(index, 1);
    }
  };

  var storage = {
    get: function(key, defaultValue) {
      var raw = __localGet([key]);
      if (raw === null || raw === undefined) return defaultValue;
      try {
        var wrapped = JSON.parse(raw);
        if (wrapped && wrapped.__ttl !== undefined) {
          if (Date.now() > wrapped.__ttl) { __localRemove([key]); return defaultValue; }
          return wrapped.v;
        }
        return wrapped;
      } catch(e) { return raw; }
    },
    getAsync: async function(key, defaultValue) { return storage.get(key, defaultValue); },
    set: function(key, value, ttlSeconds) {
      var str;
      if (ttlSeconds && ttlSeconds > 0) {
        str = JSON.stringify({ __ttl: Date.now() + ttlSeconds * 1000, v: value });
      } else {
        str = (typeof value === 'string') ? value : JSON.stringify(value);
      }
      __localSet([key, str]);
    },
    remove: function(key) {
      __localRemove([key]);
    },
    getAsync: async function(key, defaultValue) {
      var val = storage.get(key);
      return val !== null && val !== undefined ? val : defaultValue;
    },
    getItem: function(key) { return storage.get(key); },
    setItem: function(key, value, ttl) { storage.set(key, value, ttl); },
    removeItem: function(key) { storage.remove(key); }
  };

  var dreambyHtml = {
    select: function(htmlStr, selector) {
      var docId = dom.parse(htmlStr || '');
      try { return dom.select(docId, selector || '*'); }
      finally { dom.remove(docId); }
    },
    text: function(node) { return dom.text(node); },
    attr: function(node, name) { return dom.attr(node, name); }
  };

  function normalizeUrlPath(path) {
    var leadingSlash = path.charAt(0) === '/';
    var trailingSlash = path.length > 1 && path.charAt(path.length - 1) === '/';
    var output = [];
    path.split('/').forEach(function(part) {
      if (!part || part === '.') return;
      if (part === '..') { if (output.length) output.pop(); return; }
      output.push(part);
    });
    var normalized = (leadingSlash ? '/' : '') + output.join('/');
    if (trailingSlash && normalized.charAt(normalized.length - 1) !== '/') normalized += '/';
    return normalized || (leadingSlash ? '/' : '');
  }

  function resolveAbsoluteUrl(base, path) {
    var baseValue = String(base || '');
    var pathValue = String(path || '');
    if (!pathValue) return baseValue;
    if (/^[a-z][a-z0-9+.-]*:/i.test(pathValue)) return pathValue;
    var baseMatch = /^([a-z][a-z0-9+.-]*:)?\/\/([^\/?#]*)([^?#]*)/i.exec(baseValue);
    if (pathValue.indexOf('//') === 0) return (baseMatch && baseMatch[1] ? baseMatch[1] : '') + pathValue;
    if (!baseMatch) return pathValue;
    var origin = (baseMatch[1] || '') + '//' + baseMatch[2];
    if (pathValue.charAt(0) === '#') return baseValue.replace(/#.*$/, '') + pathValue;
    if (pathValue.charAt(0) === '?') return baseValue.replace(/[?#].*$/, '') + pathValue;
    var suffixIndex = pathValue.search(/[?#]/);
    var suffix = suffixIndex >= 0 ? pathValue.substring(suffixIndex) : '';
    var relativePath = suffixIndex >= 0 ? pathValue.substring(0, suffixIndex) : pathValue;
    var basePath = baseMatch[3] || '/';
    var combined = relativePath.charAt(0) === '/'
      ? relativePath
      : basePath.substring(0, basePath.lastIndexOf('/') + 1) + relativePath;
    return origin + normalizeUrlPath(combined) + suffix;
  }

  function CompatURL(value, base) {
    this.href = resolveAbsoluteUrl(String(base || ''), String(value || ''));
  }
  CompatURL.prototype.toString = function() { return this.href; };

  var utils = {
    absoluteURL: function(base, path) { return resolveAbsoluteUrl(base, path); },
    base64Encode: function(text) { return crypto.base64Encode(text); },
    base64Decode: function(text) { return crypto.base64Decode(text); }
  };

  if (typeof global.URL === 'undefined') global.URL = CompatURL;

  global.Widget = {
    http: http,
    tmdb: tmdb,
    html: html,
    storage: storage,
    dom: dom,
    crypto: crypto
  };
  global.${'$'}http = http;
  global.${'$'}html = dreambyHtml;
  global.${'$'}cache = storage;
  global.${'$'}crypto = crypto;
  global.${'$'}utils = utils;
  global.${'$'}log = console;
  global.fetch = async function(url, opts) {
    opts = opts || {};
    var resp = await http.request({
      method: opts.method || 'GET',
      url: String(url),
      headers: opts.headers || {},
      params: opts.params || {},
      body: opts.body,
      data: opts.data,
      timeout: opts.timeout
    });
    return {
      ok: !!(resp && resp.ok),
      status: resp ? resp.status : 0,
      headers: resp ? (resp.headers || {}) : {},
      text: async function() { return resp && resp.body !== undefined ? String(resp.body) : ''; },
      json: async function() {
        if (!resp) return null;
        if (typeof resp.data !== 'string') return resp.data;
        return JSON.parse(resp.data || 'null');
      }
    };
  };
})(this);
"""
        // Runs the bootstrap text. It reads the globals crypto and console while it runs, so these
        // must already exist by this point. It always replaces Widget, fetch and the $-prefixed
        // globals. In autoParse, JSON decoding is tried when forced by opts or the content type,
        // or when the body starts with { or [, and ok means a status from 200 to 299.
        withContext(Dispatchers.Default) { ScriptDetector(this@JsWidgetEngine, bootstrap, 1).detect() }
        // Runs after the bootstrap and before the widget source, so the widget code can rely on
        // the globals from both.
        withContext(Dispatchers.Default) { JsBootstrapLoader(this@JsWidgetEngine).loadForwardBootstrap() }
        withContext(Dispatchers.Default) {
            // The widget source runs once, here. After this, discoverCallableNames can find its
            // functions on globalThis, module.exports or exports.
            ScriptEvaluator(this@JsWidgetEngine, sourceCode, "$id.js", 1).invoke()
        }
        ready = true
    }

    /**
     * Runs extractWidgetMetadata on Dispatchers.Default and returns its result unchanged; it does
     * not call initialize itself.
     */
    suspend fun loadScript() = withContext(Dispatchers.Default) {
        JsBootstrapLoader(this@JsWidgetEngine).extractWidgetMetadata()
    }

    /**
     * Each name is bound to a WidgetHttpFunction or a WidgetNativeFunction built with this engine
     * and a number. The same numbers recur across the two classes (0 to 3 for the HTTP class, and
     * 0 to 4 among others for the native one), so a binding is identified by class and number
     * together. Host glue is loaded last, after every binding exists.
     */
    private suspend fun installBindings() {
        // The bootstrap calls all four HTTP bindings with a single array argument. For get and
        // head it is [url, {params, headers, timeout, allow_redirects}]; post adds body to the
        // options, and request passes [opts] unchanged.
        jsEngine.defineBinding("__httpGet", WidgetHttpFunction(jsEngine, this, 0))

        jsEngine.defineBinding("__httpPost", WidgetHttpFunction(jsEngine, this, 1))

        jsEngine.defineBinding("__httpHead", WidgetHttpFunction(jsEngine, this, 2))

        jsEngine.defineBinding("__httpRequest", WidgetHttpFunction(jsEngine, this, 3))
        // tmdb.search, trending and detail call this without await and use its return value
        // directly, passing [kind, endpoint, options] with kind 'search', 'trending' or 'detail'.
        // tmdb.get instead goes through the awaited __httpGet.
        jsEngine.defineBinding("__tmdbSyncRequest", WidgetNativeFunction(jsEngine, this, 10))
        // The bootstrap passes this binding whether a non-empty key was found. It passes
        // __responseParseDiagnostic the status of a reply whose body should have been JSON but
        // failed to parse.
        jsEngine.defineBinding("__tmdbRequestDiagnostic", WidgetNativeFunction(jsEngine, this, 13))
        jsEngine.defineBinding("__responseParseDiagnostic", WidgetNativeFunction(jsEngine, this, 14))

        // Receives the eval id and the awaited value from the script that evaluate builds.
        jsEngine.defineBinding("__evalResult", WidgetNativeFunction(jsEngine, this, 15))

        jsEngine.defineBinding("__streamEmit", WidgetNativeFunction(jsEngine, this, 16))

        jsEngine.defineBinding("__cryptoMd5", WidgetNativeFunction(jsEngine, this, 17))
        jsEngine.defineBinding("__cryptoSha1", WidgetNativeFunction(jsEngine, this, 18))
        jsEngine.defineBinding("__cryptoSha256", WidgetNativeFunction(jsEngine, this, 19))
        jsEngine.defineBinding("__cryptoSha512", WidgetNativeFunction(jsEngine, this, 20))
        jsEngine.defineBinding("__cryptoHmacSha256", WidgetNativeFunction(jsEngine, this, 0))
        jsEngine.defineBinding("__cryptoHmacSha1", WidgetNativeFunction(jsEngine, this, 1))
        jsEngine.defineBinding("__cryptoHmacMd5", WidgetNativeFunction(jsEngine, this, 2))
        jsEngine.defineBinding("__cryptoBase64Encode", WidgetNativeFunction(jsEngine, this, 3))
        jsEngine.defineBinding("__cryptoBase64Decode", WidgetNativeFunction(jsEngine, this, 4))

        // The bootstrap's storage object stores values as text through these bindings. A value
        // saved with ttlSeconds is stored as {__ttl: expiry in ms, v: value}, so ttl 60 at time t
        // gives __ttl t+60000, and the first read after that time removes the key and returns the
        // default. Other strings are stored raw, so a saved string that parses as JSON, like '42',
        // reads back as the number 42.
        jsEngine.defineBinding("__localGet", WidgetNativeFunction(jsEngine, this, 5))
        jsEngine.defineBinding("__localSet", WidgetNativeFunction(jsEngine, this, 6))
        jsEngine.defineBinding("__localRemove", WidgetNativeFunction(jsEngine, this, 7))

        // The bootstrap itself never calls the four console bindings; it only exposes the global
        // console as $log.
        jsEngine.defineBinding("__consoleLog", WidgetNativeFunction(jsEngine, this, 8))
        jsEngine.defineBinding("__consoleInfo", WidgetNativeFunction(jsEngine, this, 9))
        jsEngine.defineBinding("__consoleWarn", WidgetNativeFunction(jsEngine, this, 11))
        jsEngine.defineBinding("__consoleError", WidgetNativeFunction(jsEngine, this, 12))
        withContext(Dispatchers.Default) { JsBootstrapLoader(this@JsWidgetEngine).loadForwardHostGlue() }
    }

    /**
     * Calls the widget's own loadDetail function with detailFuncName as its first argument and
     * detailParams as its second. The JSON reply becomes a single item: null on __error, the whole
     * reply parsed as one item when no list is found, the only item of a one-element list, or a
     * parent item wrapping several items.
     */
    suspend fun loadDetail(detailFuncName: String, detailParams: Map<String, Any?>): ForwardVideoItem? {
        val resultStr = invokeRaw(detailFuncName, detailParams)
        // Only a top-level JSON object with an __error key counts as failure; text that does not
        // parse as an object goes on to the item parsers.
        val errorCheck = runCatching { json.parseToJsonElement(resultStr).jsonObject }.getOrNull()
        if (errorCheck != null && errorCheck.containsKey("__error")) return null

        val items = VideoItemParser.parseVideoItems(resultStr)
        return if (items.isEmpty()) {
            // No list was found, so the whole reply is parsed as a single item, which may itself
            // be null.
            VideoItemParser.parseVideoItem(resultStr)
        } else if (items.size == 1) {
            items.single()
        } else {
            // Several items: merge them into one detail entry keyed by a hash of the whole list.
            val first = items.first()
            // Type, titles and episode name come from the first item. For ids a and b the id is
            // "detail:" plus the value of "a|b".hashCode(), so the same ids in the same order
            // always give the same id.
            ForwardVideoItem(
                id = "detail:" + items.joinToString("|", transform = { it.id }).hashCode(),
                type = first.type,
                title = first.title,
                subTitle = first.subTitle,
                currentEpisodeName = first.currentEpisodeName,
                childItems = items
            )
        }
    }

    /**
     * Cancellation, timeouts included, is rethrown. Every other failure ends as an empty list,
     * including bad JSON and the null that invokeModule returns after an __error reply, because
     * casting that null to a non-null List throws.
     */
    suspend fun invokeList(
        funcName: String,
        params: Map<String, Any?>
    ): List<ForwardVideoItem> {
        return try {
            invokeModule(funcName, params) as List<ForwardVideoItem>
        } catch (e: CancellationException) {
            // TimeoutCancellationException is a CancellationException, so timeouts pass through
            // here too, after invokeModule has set timedOut.
            throw e
        } catch (_: Throwable) {
            emptyList()
        }
    }

    /**
     * Calls funcName with params through invokeFunction. A reply object carrying __error is
     * reported and gives null; any other reply is parsed as a list of video items.
     */
    private suspend fun invokeModule(
        funcName: String,
        params: Map<String, Any?>
    ): List<ForwardVideoItem>? {
        val resultStr = try {
            invokeFunction(funcName, params)
        } catch (e: TimeoutCancellationException) {
            // Marks the engine before rethrowing, so a caller can still see that the call timed
            // out after the exception is caught higher up.
            timedOut = true
            throw e
        }

        // Failing to parse the reply as an object is not an error here; only an object with an
        // __error key takes the error path.
        val errorCheck = runCatching { json.parseToJsonElement(resultStr).jsonObject }.getOrNull()
        if (errorCheck != null && errorCheck.containsKey("__error")) {
            ErrorReporter.report("Widget module $funcName failed")
            return null
        }
        return VideoItemParser.parseVideoItems(resultStr)
    }

    /**
     * Calls a widget search function and accepts several reply shapes: the __result value or,
     * without one, the whole reply; then an array of items, an object holding a list, or one
     * object that is itself an item. Returns null on __error or when the shape is unusable, and
     * drops entries that fail to convert.
     */
    suspend fun searchWidget(
        widgetName: String,
        originalKeyword: String,
        query: Map<String, Any?>
    ): List<ForwardVideoItem>? {
        // keyword and query are added first, so a query map with its own keyword or query key
        // overrides originalKeyword.
        val params = buildMap {
            put("keyword", originalKeyword)
            put("query", originalKeyword)
            putAll(query)
        }

        val resultStr = try {
            invokeFunction(widgetName, params)
        } catch (e: TimeoutCancellationException) {
            timedOut = true
            throw e
        }

        val errorCheck = runCatching { json.parseToJsonElement(resultStr).jsonObject }.getOrNull()
        if (errorCheck != null && errorCheck.containsKey("__error")) {
            ErrorReporter.report("Widget search ${widgetName.escapeForDisplay()} failed")
            return null
        }

        // This parse, unlike the __error check above, is not wrapped, so a reply that is not JSON
        // throws from here.
        val parsed = VideoItemParser.json.parseToJsonElement(resultStr)
        val unwrapped = if (parsed is JsonObject && parsed.containsKey("__result")) {
            parsed.getValue("__result")
        } else parsed

        // An array is used as it is. An object is first searched for a list with findListArray
        // and, if none is found, tried as a single item. Strings, numbers and null fall to the
        // else branch.
        val resultsElement = when (unwrapped) {
            is JsonArray -> unwrapped
            is JsonObject -> VideoItemParser.findListArray(unwrapped) ?: run {
                // This return leaves searchWidget itself, with a one-element list.
                VideoItemParser.toVideoItem(unwrapped)?.let { return listOf(it) }
                Checks.fail("Widget search returned an invalid media item")
                return null
            }

            else -> {
                Checks.fail("Widget search returned an unsupported result shape")
                return null
            }
        }

        // An entry that is not an object makes jsonObject throw. runCatching drops it, along with
        // any entry toVideoItem rejects, so one bad entry does not lose the rest.
        return resultsElement.mapNotNull { item ->
            runCatching {
                VideoItemParser.toVideoItem(item.jsonObject)
            }.getOrNull()
        }
    }

    /**
     * Null when the key is missing, its value is JSON null, or it is an object or array; numbers
     * and booleans come back as their text.
     */
    private fun getStringField(obj: JsonObject, key: String): String? {
        return (obj[key] as? JsonPrimitive)?.contentOrNull
    }

    /**
     * Produces the same encoding as encodeParams; invokeRaw uses this one.
     */
    fun encodeArguments(params: Map<String, Any?>): String {
        return json.encodeToString(JsonElement.serializer(), StreamSourceUtils.toJsonObject(params))
    }

    /**
     * Turns params into the text of a JSON object through StreamSourceUtils.toJsonObject;
     * callScript splices this text into the script as the argument of the call.
     */
    private fun encodeParams(params: Map<String, Any?>): String {
        return json.encodeToString(JsonElement.serializer(), StreamSourceUtils.toJsonObject(params))
    }

    /**
     * Reads the widget's metadata sources through evaluate and keeps the entries that have a
     * string id and baseUrl; name and group default to empty.
     */
    private suspend fun fetchSources(): List<CmsSourceConfig> {

        val resultStr = withContext(Dispatchers.Default) {
            evaluate(CMS_SOURCES_SCRIPT, "cms-sources.js").orEmpty()
        }
        val parsed = runCatching { json.parseToJsonElement(resultStr).jsonObject }.getOrNull()
        if (parsed != null && parsed.containsKey("__error")) return emptyList()
        // A reply without __result, or one that did not parse as an object, gives no sources.
        val resultElement = parsed?.get("__result") ?: return emptyList()
        if (resultElement is JsonArray) {
            val sources = mutableListOf<CmsSourceConfig>()

            for (element in resultElement) {
                // Entries that are not objects, or that lack a string id or baseUrl, are skipped
                // one by one. An entry with only id 's1' and a baseUrl becomes
                // CmsSourceConfig('s1', '', that URL, '').
                val obj = element as? JsonObject ?: continue
                val id = getStringField(obj, "id") ?: continue
                val name = getStringField(obj, "name") ?: ""
                val baseUrl = getStringField(obj, "baseUrl") ?: continue
                val group = getStringField(obj, "group") ?: ""
                sources.add(CmsSourceConfig(id, name, baseUrl, group))
            }
            return sources
        }
        return emptyList()
    }

    /**
     * Searches the preferred sources one after another. For each source it keeps the best item
     * only if that item scores above zero for the keyword and year.
     */
    private suspend fun fetchEpisodes(
        sources: List<CmsSourceConfig>,
        keyword: String,
        query: StreamRequest
    ): List<ResultPair> {
        if (sources.isEmpty() || keyword.isBlank()) return emptyList()
        // Sources in group 'premium' are left out unless every source is premium. Groups [premium,
        // free] search only the free source, while [premium, premium] search both.
        val preferredSources = sources.filter { it.group != "premium" }.ifEmpty { sources }
        // At most the first six of these sources are searched, in metadata order.
        val sourcesToSearch = preferredSources
            .take(6)

        val grouped = mutableListOf<SourceGroup>()
        for (source in sourcesToSearch) {
            val items = fetchSourceItems(source, keyword)
            if (items.isEmpty()) continue
            grouped.add(SourceGroup(source, items))
        }

        // A source for which pickBestItem returns null drops out; the others keep their source
        // order.
        val results = grouped.mapNotNull { pair ->
            val best = StreamSourceUtils.pickBestItem(pair.items, keyword, query.year) ?: return@mapNotNull null
            ResultPair(pair.source, best)
        }

        // Only pairs whose item scores above zero against the keyword and year remain; an empty
        // result sends searchMedia to its loadCmsList fallback.
        return results.filter { pair ->
            StreamSourceUtils.scoreMatch(pair.item, keyword, query.year) > 0
        }
    }

    /**
     * Items come from __result.list. vod_* fields are preferred over the generic id and name.
     * Entries without an id or a title are dropped. id and link are both
     * "sourceId|itemId", for example "s1|42". A vod_year that is not numeric becomes null.
     */
    private suspend fun fetchSourceItems(
        source: CmsSourceConfig,
        keyword: String
    ): List<ForwardVideoItem> {
        // The source's baseUrl and the keyword are quoted into the script, which calls the CMS
        // list API with ac=videolist and out=json.
        val resultStr = withContext(Dispatchers.Default) {
            evaluate(cmsSearchScript(source, keyword), "cms-search-" + source.id + ".js").orEmpty()
        }

        val errorCheck = runCatching { json.parseToJsonElement(resultStr).jsonObject }.getOrNull()
        // An __error reply, for example from a request that threw, gives no items for this source
        // instead of an exception.
        if (errorCheck != null && errorCheck.containsKey("__error")) return emptyList()

        // This is whatever autoParse left in response.data. If the body was not JSON it is a
        // string, and the cast below then gives an empty list.
        val parsed = errorCheck?.get("__result")

        val resultObj = parsed as? JsonObject ?: return emptyList()
        val list = resultObj["list"] as? JsonArray ?: return emptyList()

        return list.mapNotNull { element ->
            val obj = element as? JsonObject ?: return@mapNotNull null
            // vod_id wins over id, and vod_name over name. Numeric ids come back as text, so
            // vod_id 42 from source s1 gives both id and link 's1|42'.
            val id = getStringField(obj, "vod_id") ?: getStringField(obj, "id")
                ?: return@mapNotNull null
            val title = getStringField(obj, "vod_name") ?: getStringField(obj, "name")
            ?: return@mapNotNull null
            ForwardVideoItem(
                id = source.id + "|" + id,
                type = "link",
                title = title,
                posterPath = getStringField(obj, "vod_pic"),
                currentEpisodeName = getStringField(obj, "vod_remarks") ?: getStringField(
                    obj,
                    "vod_blurb"
                ),
                releaseDate = getStringField(obj, "vod_time") ?: getStringField(
                    obj,
                    "vod_pubdate"
                ),
                year = getStringField(obj, "vod_year")?.toIntOrNull(),
                link = source.id + "|" + id
            )
        }
    }

    /**
     * Calls funcName with params as one JSON object argument and returns the JSON reply text,
     * whether __result or __error. It only logs the outcome and never throws on an __error reply.
     */
    suspend fun invokeFunction(funcName: String, params: Map<String, Any?>): String {
        val paramsJson = encodeParams(params)
        // The display-escaped name is used for logging only; the call itself uses the raw name,
        // quoted.
        val clean = funcName.escapeForDisplay()
        // Only the parameter keys are logged, never their values.
        Log.d("ForwardWidget", "[${id}] invoke $clean params=${params.keys}")
        val result = withContext(Dispatchers.Default) {
            evaluate(callScript(funcName.quoteAndEscape(), paramsJson), "invoke-$funcName.js").orEmpty()
        }


        // A plain substring test: any reply containing the quoted word __error, even inside
        // __result data, takes the warning branch. Both branches return the same text, so only the
        // log line differs.
        return if (result.contains("\"__error\""))
        {
            Log.w("ForwardWidget", "[${id}] $clean ERROR")
            result
        }
        else
        {
            Log.d("ForwardWidget", "[${id}] $clean OK (${result.length} chars)")
            result
        }
    }

    /**
     * Always calls the widget function named loadDetail. funcName becomes its first argument
     * rather than the function being called, and params become its second argument.
     */
    private suspend fun invokeRaw(
        funcName: String,
        params: Map<String, Any?>
    ): String {
        return withContext(Dispatchers.Default) {
            // For example, invokeRaw("s1|42", emptyMap()) runs loadDetail('s1|42', {}) in the
            // script.
            evaluate(callScript("'loadDetail'", funcName.quoteAndEscape() + ", " + encodeArguments(params)), "invoke-loadDetail.js").orEmpty()
        }
    }

    /**
     * Shuts down in order: it marks pending request entries inactive, stops the HTTP job registry
     * and cancels its calls, and then closes the engine only if it was ever created.
     */
    override fun close() {
        requestRegistry.isRunning.set(true)

        // The loop runs over a copy of the entries. remove(key, value) succeeds only while the key
        // still maps to that same object, so an entry already removed or replaced elsewhere is
        // left alone. active is changed while holding the entry's own lock.
        requestRegistry.pendingRequests.entries.toList().forEach { (requestId, statusPin) ->
            if (requestRegistry.pendingRequests.remove(requestId, statusPin)) {
                synchronized(statusPin) { (statusPin as RequestEntry).active = false }
            }
        }

        // The registry is set inactive before its pending calls are cancelled.
        jobRegistry.active.set(false)
        jobRegistry.pendingCalls.forEach { (it as HttpCall).cancel() }
        // Checks the Lazy itself, because reading jsEngine would create an engine only to close
        // it.
        if (jsEngineLazy.isInitialized()) {
            jsEngine.close()
        }
    }

    /**
     * A script that calls the function [functionLiteral] (a quoted JavaScript string) with
     * [arguments] and resolves to a JSON string holding either __result (undefined becomes null)
     * or __error.
     */
    private fun callScript(functionLiteral: String, arguments: String): String = """
                (async () => {
                    try {
                        const __fn = __resolveForwardFunction($functionLiteral);
                        if (typeof __fn !== 'function') {
                            return JSON.stringify({ __error: 'function not found: ' + $functionLiteral });
                        }
                        const r = await __fn($arguments);
                        return JSON.stringify({ __result: (r === undefined ? null : r) });
                    } catch (e) { return JSON.stringify({ __error: __formatForwardError(e) }); }
                })()
            """

    /**
     * The request times out after 10000 ms (10 s); the search keyword goes in the wd parameter of
     * the CMS list API.
     */
    private fun cmsSearchScript(source: CmsSourceConfig, keyword: String): String = """
                (async () => {
                    try {
                        const response = await Widget.http.get(${source.baseUrl.quoteAndEscape()}, {
                            params: { ac: 'videolist', wd: ${keyword.quoteAndEscape()}, out: 'json' },
                            headers: {
                                'User-Agent': 'Mozilla/5.0 (iPhone; CPU iPhone OS 16_0 like Mac OS X) AppleWebKit/605.1.15',
                                'Accept': 'application/json, text/javascript, */*; q=0.01'
                            },
                            timeout: 10000
                        });
                        return JSON.stringify({ __result: response && response.data });
                    } catch (e) { return JSON.stringify({ __error: __formatForwardError(e) }); }
                })()
            """

    /**
     * Calls the first function of {"names": [...]} in [namesJson] that the widget has, with the
     * arguments object [argsJson]; the result is the same __result / __error JSON text.
     */
    suspend fun eval(namesJson: String, argsJson: String): String = evaluate("""
                (async () => {
                    try {
                        const __names = ($namesJson).names || [];
                        for (var i = 0; i < __names.length; i++) {
                            const __fn = __resolveForwardFunction(__names[i]);
                            if (typeof __fn === 'function') {
                                const r = await __fn($argsJson);
                                return JSON.stringify({ __result: (r === undefined ? null : r) });
                            }
                        }
                        return JSON.stringify({ __error: 'function not found: ' + __names.join('/') });
                    } catch (e) { return JSON.stringify({ __error: __formatForwardError(e) }); }
                })()
            """, "invoke-search.js").orEmpty()

    /**
     * One source together with the items its search returned; used only inside fetchEpisodes.
     */
    private class SourceGroup(val source: CmsSourceConfig, val items: List<ForwardVideoItem>)

    /**
     * A source paired with its best-scoring item; fetchEpisodes returns these, and searchMedia
     * iterates them as candidates.
     */
    private class ResultPair(val source: CmsSourceConfig, val item: ForwardVideoItem)

    /**
     * CMS_SOURCES_SCRIPT gives {"__result": []} when WidgetMetadata is undefined or has no sources
     * array, so fetchSources then finds no sources.
     */
    companion object {
        /** The CMS sources the widget lists in its metadata's sources array, as {"__result": [...]}. */
        private const val CMS_SOURCES_SCRIPT = """
                (async () => {
                    try {
                        var meta = (typeof WidgetMetadata !== 'undefined') ? WidgetMetadata : null;
                        var sources = meta && Array.isArray(meta.sources) ? meta.sources : [];
                        return JSON.stringify({ __result: sources });
                    } catch (e) { return JSON.stringify({ __error: __formatForwardError(e) }); }
                })()
            """

        /** A value handed back to the script as JSON text. */
        @JvmStatic
        fun toJsonString(engine: JsWidgetEngine, value: Map<*, *>): String =
            engine.json.encodeToString(JsonElement.serializer(), HttpBridge.toJsonElement(value))
    }
}
