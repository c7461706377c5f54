/*
 * Turns widget configuration JSON text into a WidgetMetadata tree, filling missing fields with
 * defaults. parseMetadata reads the root object and builds modules through parseModule, global
 * parameters through parseParam and an optional search section through parseSearchConfig. It then
 * hands the modules to appendCmsStreamModule, which may prepend a synthetic stream module. Every
 * parser reads scalars through getString, so a key that is missing or holds a non-primitive counts
 * as absent. Entries that are malformed or lack a required key are dropped one by one rather than
 * failing the whole parse. The isTvMode flag changes several defaults, such as version, module id
 * and cache duration.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import com.lantatro.streama.core.widget.model.WidgetBelongTo;
import com.lantatro.streama.core.widget.model.WidgetEnumOption;
import com.lantatro.streama.core.widget.model.WidgetMetadata;
import com.lantatro.streama.core.widget.model.WidgetModule;
import com.lantatro.streama.core.widget.model.WidgetParam;
import com.lantatro.streama.core.widget.model.WidgetSearchConfig;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class WidgetConfigParser {

    /**
     * The shared default Json instance only turns text into a JsonElement tree, and every field is
     * then read by hand.
     */
    public static final Json json = Json.Default;

    /**
     * 解析 Widget 元信息配置。
     *
     * @param configText Widget 配置文本
     */
    public static WidgetMetadata parseMetadata(String configText, boolean isTvMode) {
        // Blank input returns null before any JSON parsing is attempted.
        if (StringUtils.isBlank(configText)) {
            return null;
        }

        Object parsed;
        try {
            // getJsonObject throws when the root is not an object, so text such as "[1,2]" fails
            // like a syntax error. Either failure is captured as a ResultFailure and becomes null.
            parsed = JsonElementKt.getJsonObject(json.parseToJsonElement(configText));
        } catch (Throwable e) {
            parsed = new ResultFailure(e);
        }
        JsonObject rootObj = (JsonObject) (parsed instanceof ResultFailure ? null : parsed);
        if (rootObj == null) {
            return null;
        }

        try {
            List<WidgetModule> modules = null;
            JsonElement modulesEl = rootObj.get("modules");
            // A "modules" value that is missing or is not an array leaves modules null, and it
            // then becomes the empty list.
            JsonArray modulesArr = modulesEl instanceof JsonArray ? (JsonArray) modulesEl : null;
            if (modulesArr != null) {
                modules = new ArrayList<WidgetModule>();
                for (JsonElement modEl : modulesArr) {
                    WidgetModule mod = parseModule(modEl, isTvMode);
                    // Elements that are not objects or lack functionName come back null from
                    // parseModule and are skipped.
                    if (mod != null) modules.add(mod);
                }
            }
            if (modules == null) modules = EmptyList.INSTANCE;

            String id = getString(rootObj, "id");
            id = id == null ? "" : id;

            String title = getString(rootObj, "title");
            // The title falls back to "name" and then to "".
            if (title == null) {
                title = getString(rootObj, "name");
                if (title == null) title = "";
            }

            String description = getString(rootObj, "description");
            description = description == null ? "" : description;

            String author = getString(rootObj, "author");
            author = author == null ? "" : author;

            String site = getString(rootObj, "site");
            site = site == null ? "" : site;

            String version = getString(rootObj, "version");
            // A missing version defaults to "1.0.0" in TV mode and to "" otherwise.
            // requiredVersion, just below, stays null when absent.
            if (version == null) version = isTvMode ? "1.0.0" : "";

            String requiredVersion = getString(rootObj, "requiredVersion");

            String icon = getString(rootObj, "icon");
            // The icon tries "icon", then "iconUrl", and may remain null.
            if (icon == null) icon = getString(rootObj, "iconUrl");

            int detailCacheDuration = 60;
            String detailCacheDurationStr = getString(rootObj, "detailCacheDuration");
            // Because getString returns text, both 120 and "120" give 120. Text that is not an
            // integer, such as "1.5", falls back to 60, as does a missing key.
            if (detailCacheDurationStr != null) {
                Integer v = StringsKt.toIntOrNull(detailCacheDurationStr);
                detailCacheDuration = v != null ? v : 60;
            }

            List<WidgetParam> globalParams = null;
            JsonElement globalParamsEl = rootObj.get("globalParams");
            JsonArray globalParamsArr = globalParamsEl instanceof JsonArray ? (JsonArray) globalParamsEl : null;
            if (globalParamsArr != null) {
                globalParams = new ArrayList<WidgetParam>();
                for (JsonElement pEl : globalParamsArr) {
                    WidgetParam p = parseParam(pEl);
                    if (p != null) globalParams.add(p);
                }
            }
            List<WidgetParam> globalParamsFinal = globalParams != null ? globalParams : EmptyList.INSTANCE;

            // 没有 stream 模块时，可能根据 loadCmsList 补一个默认 stream
            List<WidgetModule> modulesWithStream = appendCmsStreamModule(modules, rootObj);

            WidgetSearchConfig searchConfig = null;
            JsonElement searchEl = rootObj.get("search");
            // A missing "search" key gives null. A present value that is not an object or has no
            // functionName also ends as null inside parseSearchConfig.
            if (searchEl != null) {
                searchConfig = parseSearchConfig(searchEl);
            }

            return new WidgetMetadata(
                    id,
                    title,
                    description,
                    author,
                    site,
                    version,
                    requiredVersion,
                    icon,
                    detailCacheDuration,
                    globalParamsFinal,
                    modulesWithStream,
                    searchConfig
            );
        } catch (Throwable ignored) {
            // Any exception while the fields are built discards the whole metadata, not just the
            // failing field.
            return null;
        }
    }

    public static String getString(JsonObject obj, String key) {
        // Only primitives yield a value. contentOrNull gives null for JSON null and the raw text
        // for numbers and booleans, so 5 becomes "5" and true becomes "true". Arrays and objects
        // give null.
        JsonElement el = obj.get(key);
        JsonPrimitive p = el instanceof JsonPrimitive ? (JsonPrimitive) el : null;
        return p != null ? JsonElementKt.getContentOrNull(p) : null;
    }

    // ── Enum Option parsing (String or {title,value}) ────────────────────

    public static WidgetEnumOption parseEnumOption(JsonElement el) {
        // A bare string or number becomes an option whose title and value are the same text, so
        // "HD" gives ("HD","HD"). A JSON null gives no option.
        if (el instanceof JsonPrimitive) {
            String s = JsonElementKt.getContentOrNull((JsonPrimitive) el);
            if (s != null) {
                return new WidgetEnumOption(s, s);
            }
            return null;
        }

        // In object form, a missing title or value becomes "", so {"value":"1"} gives ("", "1").
        JsonObject obj = el instanceof JsonObject ? (JsonObject) el : null;
        if (obj != null) {
            String title = getString(obj, "title");
            title = title != null ? title : "";
            String value = getString(obj, "value");
            value = value != null ? value : "";
            return new WidgetEnumOption(title, value);
        }
        return null;
    }

    // ── Module parsing ────────────────────────────────────────────────────

    public static WidgetModule parseModule(JsonElement el, boolean isTvMode) {
        JsonObject obj = el instanceof JsonObject ? (JsonObject) el : null;
        if (obj == null) return null;

        Number timeoutMs = null;
        {
            String s = getString(obj, "timeoutMs");
            if (s != null) timeoutMs = StringsKt.toLongOrNull(s);
        }
        Number timeoutLegacy = null;
        {
            String s = getString(obj, "timeout");
            if (s != null) timeoutLegacy = StringsKt.toLongOrNull(s);
        }

        Integer timeoutSec = null;
        {
            String s = getString(obj, "timeoutSeconds");
            if (s != null) timeoutSec = StringsKt.toIntOrNull(s);
        }

        // The timeout is resolved in seconds by precedence: timeoutSeconds, then timeoutMs divided
        // by 1000, then the legacy timeout divided by 1000, then 30. {"timeoutMs":"4500"} gives 4,
        // and {"timeout":"999"} gives 0 through integer division. A non-integer timeoutSeconds
        // falls through to the millisecond keys.
        int timeout = 30;
        if (timeoutSec != null) {
            timeout = timeoutSec;
        } else {
            Integer fromMs = null;
            if (timeoutMs != null) fromMs = (int) (timeoutMs.longValue() / 1000L);
            if (fromMs != null) {
                timeout = fromMs;
            } else {
                Integer fromLegacy = null;
                if (timeoutLegacy != null) fromLegacy = (int) (timeoutLegacy.longValue() / 1000L);
                timeout = fromLegacy != null ? fromLegacy : 30;
            }
        }

        int retryCount = 1;
        Integer retryCountInt = null;
        {
            String s = getString(obj, "retryCount");
            if (s != null) retryCountInt = StringsKt.toIntOrNull(s);
        }
        // retryCount wins over "retry", and either one must parse as an int, otherwise the count
        // is 1.
        if (retryCountInt == null) {
            Integer retry = null;
            {
                String s = getString(obj, "retry");
                if (s != null) retry = StringsKt.toIntOrNull(s);
            }
            retryCount = retry != null ? retry : 1;
        } else {
            retryCount = retryCountInt;
        }

        String functionName = getString(obj, "functionName");

        // functionName is the only required key, and without it the whole module is dropped.
        if (functionName == null) return null;

        String id = getString(obj, "id");
        // A missing id becomes the functionName in TV mode and "" otherwise.
        id = id == null ? (isTvMode ? functionName : "") : id;

        String title = getString(obj, "title");
        if (title == null) {
            title = getString(obj, "name");
            if (title == null) title = "";
        }

        String description = getString(obj, "description");
        description = description == null ? "" : description;

        String type = getString(obj, "type");
        type = type == null ? "" : type;

        boolean requiresWebView = false;
        {
            String s = getString(obj, "requiresWebView");
            if (s != null) {
                // toBooleanStrictOrNull accepts only the exact lowercase text "true" or "false",
                // so "TRUE" or "1" leaves the flag false.
                Boolean b = StringsKt.toBooleanStrictOrNull(s);
                requiresWebView = b != null ? b : false;
            }
        }

        boolean sectionMode = false;
        {
            String s = getString(obj, "sectionMode");
            if (s != null) {
                Boolean b = StringsKt.toBooleanStrictOrNull(s);
                sectionMode = b != null ? b : false;
            }
        }

        // The cache duration defaults to 3600 in TV mode and 0 otherwise, and unparseable text
        // reverts to that same default.
        long cacheDuration = isTvMode ? 3600L : 0L;
        {
            JsonElement cacheEl = obj.get("cacheDuration");
            JsonPrimitive cacheP = cacheEl instanceof JsonPrimitive ? (JsonPrimitive) cacheEl : null;
            if (cacheP != null) {
                String s = JsonElementKt.getContentOrNull(cacheP);
                if (s != null) {
                    Long v = StringsKt.toLongOrNull(s);
                    cacheDuration = v != null ? v : (isTvMode ? 3600L : 0L);
                }
            }
        }

        List<WidgetParam> params = null;
        JsonElement paramsEl = obj.get("params");
        JsonArray paramsArr = paramsEl instanceof JsonArray ? (JsonArray) paramsEl : null;
        // Parameters follow the same drop-invalid rule as modules, and a missing or non-array
        // "params" yields the empty list.
        if (paramsArr != null) {
            params = new ArrayList<WidgetParam>();
            for (JsonElement pEl : paramsArr) {
                WidgetParam p = parseParam(pEl);
                if (p != null) params.add(p);
            }
        }
        List<WidgetParam> paramsFinal = params != null ? params : EmptyList.INSTANCE;

        return new WidgetModule(
                id,
                title,
                description,
                functionName,
                type,
                requiresWebView,
                sectionMode,
                cacheDuration,
                timeout,
                retryCount,
                paramsFinal
        );
    }

    // ── Param parsing ─────────────────────────────────────────────────────

    public static WidgetParam parseParam(JsonElement el) {
        JsonObject obj = el instanceof JsonObject ? (JsonObject) el : null;
        if (obj == null) return null;

        List<WidgetEnumOption> enumOptions = EmptyList.INSTANCE;

        JsonElement enumOptionsEl = obj.get("enumOptions");
        JsonArray enumOptionsArr = enumOptionsEl instanceof JsonArray ? (JsonArray) enumOptionsEl : null;
        // "enumOptions" wins whenever it is an array, even an empty one. "enumValues" is read only
        // when enumOptions is missing or not an array.
        if (enumOptionsArr != null) {
            List<WidgetEnumOption> list = new ArrayList<WidgetEnumOption>();
            for (JsonElement optEl : enumOptionsArr) {
                WidgetEnumOption opt = parseEnumOption(optEl);
                if (opt != null) list.add(opt);
            }
            enumOptions = list;
        } else {
            JsonElement enumValuesEl = obj.get("enumValues");
            JsonArray enumValuesArr = enumValuesEl instanceof JsonArray ? (JsonArray) enumValuesEl : null;
            if (enumValuesArr != null) {
                List<WidgetEnumOption> list = new ArrayList<WidgetEnumOption>();
                for (JsonElement optEl : enumValuesArr) {
                    WidgetEnumOption opt = parseEnumOption(optEl);
                    if (opt != null) list.add(opt);
                }
                enumOptions = list;
            }
        }

        String name = getString(obj, "name");
        // name is required. Without it the parameter is dropped, including the options already
        // parsed above.
        if (name == null) return null;

        String title = getString(obj, "title");
        if (title == null) {
            title = getString(obj, "label");
            if (title == null) title = "";
        }

        String type = getString(obj, "type");
        // A missing type defaults to "string".
        type = type == null ? "string" : type;

        String value = getString(obj, "value");
        // value falls back to "defaultValue" and then to "".
        if (value == null) {
            value = getString(obj, "defaultValue");
            if (value == null) value = "";
        }

        boolean required = false;
        {
            String s = getString(obj, "required");
            if (s != null) {
                Boolean b = StringsKt.toBooleanStrictOrNull(s);
                required = b != null ? b : false;
            }
        }

        String description = getString(obj, "description");
        description = description == null ? "" : description;

        int startPage = 1;
        {
            JsonElement spEl = obj.get("startPage");
            JsonPrimitive spP = spEl instanceof JsonPrimitive ? (JsonPrimitive) spEl : null;
            if (spP != null) {
                String s = JsonElementKt.getContentOrNull(spP);
                if (s != null) {
                    Integer v = StringsKt.toIntOrNull(s);
                    // startPage defaults to 1, and text that is not an integer also resets it to
                    // 1.
                    startPage = v != null ? v : 1;
                }
            }
        }

        List<WidgetEnumOption> placeholders = null;
        JsonElement placeholdersEl = obj.get("placeholders");
        JsonArray placeholdersArr = placeholdersEl instanceof JsonArray ? (JsonArray) placeholdersEl : null;
        // Placeholders use the same string-or-object option form as enum options.
        if (placeholdersArr != null) {
            placeholders = new ArrayList<WidgetEnumOption>();
            for (JsonElement pEl : placeholdersArr) {
                WidgetEnumOption opt = parseEnumOption(pEl);
                if (opt != null) placeholders.add(opt);
            }
        }
        List<WidgetEnumOption> placeholdersFinal = placeholders != null ? placeholders : EmptyList.INSTANCE;

        WidgetBelongTo belongTo = null;
        JsonElement belongToEl = obj.get("belongTo");
        JsonObject btObj = belongToEl instanceof JsonObject ? (JsonObject) belongToEl : null;
        // belongTo is built only when the key holds an object. A paramName that is missing or not
        // a primitive gives "".
        if (btObj != null) {
            Object companion = WidgetBelongTo.Companion;
            String paramName = "";

            JsonElement paramNameEl = btObj.get("paramName");
            JsonPrimitive paramNameP = paramNameEl instanceof JsonPrimitive ? (JsonPrimitive) paramNameEl : null;
            if (paramNameP != null) {
                String s = JsonElementKt.getContentOrNull(paramNameP);
                paramName = s != null ? s : "";
            }

            JsonElement valueEl = btObj.get("value");

            List<String> values = null;

            // A single primitive value becomes a one-element list. In an array, null and
            // non-primitive items are skipped, so ["a",1,{}] gives ["a","1"]. Any other shape
            // gives the empty list.
            if (valueEl instanceof JsonPrimitive) {
                String s = JsonElementKt.getContentOrNull((JsonPrimitive) valueEl);
                if (s != null) values = CollectionsKt.listOf(s);
            } else if (valueEl instanceof JsonArray) {
                List<String> list = new ArrayList<String>();
                for (JsonElement v : (Iterable<JsonElement>) valueEl) {
                    JsonPrimitive p = v instanceof JsonPrimitive ? (JsonPrimitive) v : null;
                    String s = p != null ? JsonElementKt.getContentOrNull(p) : null;
                    if (s != null) list.add(s);
                }
                values = list;
            }

            List<String> valuesFinal = values != null ? values : EmptyList.INSTANCE;
            belongTo = new WidgetBelongTo(paramName, valuesFinal);
        }

        return new WidgetParam(
                name,
                title,
                type,
                value,
                required,
                description,
                startPage,
                enumOptions,
                placeholdersFinal,
                belongTo
        );
    }

    // ── Search config ─────────────────────────────────────────────────────

    public static WidgetSearchConfig parseSearchConfig(JsonElement el) {
        JsonObject obj = el instanceof JsonObject ? (JsonObject) el : null;
        if (obj == null) return null;

        String functionName = getString(obj, "functionName");
        // A search section without functionName is dropped as a whole.
        if (functionName == null) return null;

        String title = getString(obj, "title");
        title = title != null ? title : "";

        List<WidgetParam> params = null;
        JsonElement paramsEl = obj.get("params");
        JsonArray paramsArr = paramsEl instanceof JsonArray ? (JsonArray) paramsEl : null;
        if (paramsArr != null) {
            params = new ArrayList<WidgetParam>();
            for (JsonElement pEl : paramsArr) {
                WidgetParam p = parseParam(pEl);
                if (p != null) params.add(p);
            }
        }

        // The constructor takes the title before functionName, the reverse of the order in which
        // they are read above.
        return new WidgetSearchConfig(
                title,
                functionName,
                params != null ? params : EmptyList.INSTANCE
        );
    }

    // ── CMS Stream compatibility ──────────────────────────────────────────

    public static List<WidgetModule> appendCmsStreamModule(List<WidgetModule> modules, JsonObject rootObj) {
        boolean hasStream = false;
        // A module whose type already maps to STREAM leaves the list untouched.
        for (WidgetModule m : modules) {
            if (m.getType() == ModuleType.STREAM) {
                hasStream = true;
                break;
            }
        }
        if (hasStream) return modules;

        boolean hasCmsList = false;
        for (WidgetModule m : modules) {
            // Only a functionName equal to exactly "loadCmsList" counts.
            if (Intrinsics.areEqual(m.functionName, "loadCmsList")) {
                hasCmsList = true;
                break;
            }
        }

        // The title and id are re-read here with the same fallbacks parseMetadata applies, because
        // only the root object is passed in.
        String title = getString(rootObj, "title");
        if (title == null) {
            title = getString(rootObj, "name");
            if (title == null) title = "";
        }

        String id = getString(rootObj, "id");
        id = id != null ? id : "";

        // A stream module is added only when a loadCmsList module exists and either the id or
        // title contains "vod" in any case, or the title contains 资源聚合. For example, id
        // "my_vod_src" with a loadCmsList module qualifies.
        if (hasCmsList && (
                StringsKt.contains(id, "vod", true) ||
                StringsKt.contains(title, "vod", true) ||
                StringsKt.contains(title, "VOD", true) ||
                StringsKt.contains(title, "资源聚合", false)
        )) {
            // A blank title is replaced by a fixed section title.
            String sectionTitle = StringUtils.isBlank(title) ? "VOD播放源" : title;
            // The synthetic module uses one marker string as both id and functionName and has type
            // "stream". It has no cache, a 30-second timeout, one retry and no parameters.
            WidgetModule streamModule = new WidgetModule(
                    "__streamFromCmsDetail",
                    sectionTitle,
                    "从 CMS 列表和详情接口兼容生成的播放源",
                    "__streamFromCmsDetail",
                    "stream",
                    false,
                    false,
                    0L,
                    30,
                    1,
                    EmptyList.INSTANCE
            );
            // The new module is placed first, and in every other case the incoming list is
            // returned unchanged.
            return ListUtils.prepend(streamModule, modules);
        }

        return modules;
    }
}
