/*
 * Turns the raw JSON text returned by a widget module call into a WidgetState for display.
 * parseResponse first checks for a top-level "__error" string. It then parses the text according
 * to the module type: video items, stream sources, subtitle sources, or a single confirmation
 * item. Each result passes through withErrorMessage, which attaches an HTTP diagnostic taken from
 * the request when the state has no real content. parseJsonString builds a compact preview of the
 * raw text, and formatTarget renders a failure's URL for the messages.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import com.lantatro.streama.core.widget.model.ForwardStreamSource;
import com.lantatro.streama.core.widget.model.ForwardSubtitleSource;
import com.lantatro.streama.core.widget.model.ForwardVideoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class WidgetResultMapper {
    /**
     * Default codec, shared by response parsing and the preview re-encoding.
     */
    public static final Json json = Json.Default;
    /**
     * Badges that mark an item as filler. Badges are lower-cased with Locale.ROOT before the
     * lookup, so "Header" also matches.
     */
    public static final Set<String> placeholderTypes = SetsKt.setOf(new String[]{"text", "empty", "header", "divider"});

    /**
     * Returns next unchanged when it has real content. Otherwise it picks a message in this order:
     * missing API key, first failure with detail text, first failure with a non-2xx non-zero
     * status, then the list of recorded status codes. If none applies, next is returned as is; if
     * one does, a copy carrying the message is returned.
     */
    public static WidgetState withErrorMessage(WidgetState next, WidgetRequest request) {
        List items = next.items;
        int ordinal = next.moduleType.ordinal();
        // For ordinals 0 and 1 content is judged item by item, so an empty list or a list of only
        // placeholder badges falls through to the message logic. Other types need hasData and at
        // least one item.
        if (ordinal == 0 || ordinal == 1) {
            // Any item whose badge is not a placeholder type counts as real content
            for (Object element : items) {
                ModuleTestDisplayItem item = (ModuleTestDisplayItem) element;
                // Every item's badge must be non-null, because it is lower-cased directly.
                String badgeKey = item.badge.toLowerCase(Locale.ROOT);
                if (!placeholderTypes.contains(badgeKey)) {
                    return next;
                }
            }
        } else if (next.hasData && !items.isEmpty()) {
            return next;
        }
        String errorMessage = null;
        // A missing API key wins over any recorded HTTP failure.
        if (request.apiKeyMissing) {
            errorMessage = "未配置 TMDB API Key，请先到“设置 → 服务与组件 → TMDB”完成配置。";
        } else {
            HttpFailure detailFailure = null;
            // Both searches run, but the failure with detail text is checked first below, so it
            // wins over a status failure.
            for (Object element : request.failures) {
                if (((HttpFailure) element).detail != null) {
                    detailFailure = (HttpFailure) element;
                    break;
                }
            }
            HttpFailure statusFailure = null;
            for (Object element : request.failures) {
                int status = ((HttpFailure) element).statusCode;
                // Status 0 and 200 through 299 count as non-failures: 204 is skipped, while 404 or
                // 500 is selected.
                if (!(status == 0 || 200 <= status && status < 300)) {
                    statusFailure = (HttpFailure) element;
                    break;
                }
            }
            if (detailFailure == null) {
                if (statusFailure == null) {
                    // Reached only when no single failure qualifies. If no status codes were
                    // recorded either, the message stays null.
                    if (!request.statusCodes.isEmpty()) {
                        errorMessage = "HTTP 响应解析失败（状态 " + ListUtils.joinToString(request.statusCodes, null, null, null, null, 62) + "）。";
                    }
                } else {
                    errorMessage = "HTTP 请求失败：" + statusFailure.method + " " + formatTarget(statusFailure) + " 返回 " + statusFailure.statusCode + "。";
                }
            } else {
                errorMessage = "HTTP 请求失败：" + detailFailure.method + " " + formatTarget(detailFailure) + "（" + detailFailure.detail + "）。";
            }
        }
        // A null message means there is nothing to report, so the state is returned unchanged.
        if (errorMessage == null) {
            return next;
        }
        return WidgetState.copy$default(next, null, errorMessage, 247);
    }

    /**
     * An "__error" string in the response short-circuits to an error state with no items.
     * Otherwise the module type's ordinal picks the parser, and an empty result gets an empty-data
     * message.
     */
    public static WidgetState parseResponse(String widgetId, String widgetTitle, ModuleType moduleType, String rawJson, WidgetRequest request) {
        // The preview is computed before any parsing, so even error states carry it.
        String rawPreview = parseJsonString(rawJson);
        Object errorResult;
        // Text that is not valid JSON is caught here and treated as having no error message, so it
        // still reaches the module-specific parsers below.
        try {
            JsonElement element = json.parseToJsonElement(rawJson);
            JsonObject jsonObject;
            if (element instanceof JsonObject) {
                jsonObject = (JsonObject) element;
            } else {
                jsonObject = null;
            }
            if (jsonObject != null) {
                JsonElement errorElement = (JsonElement) jsonObject.get("__error");
                if (errorElement != null) {
                    // getJsonPrimitive throws when "__error" is an object or array, which the
                    // catch turns into no message. A JSON null yields a null content.
                    errorResult = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(errorElement));
                } else {
                    errorResult = null;
                }
            } else {
                errorResult = null;
            }
        } catch (Throwable e) {
            errorResult = ResultKt.createFailure(e);
        }
        String errorMessage = (String) (errorResult instanceof Result.Failure ? null : errorResult);
        List items = EmptyLists.EMPTY;
        if (errorMessage != null) {
            // hasData is false and the count is 0 because no items were parsed.
            return withErrorMessage(new WidgetState(widgetId, widgetTitle, moduleType, false, 0, items, rawPreview, "", errorMessage), request);
        }
        switch (moduleType.ordinal()) {
            case 0:
            case 1: {
                // For video items, a blank title falls back to the id. A null subtitle falls back
                // to the year as text, then to "". The link prefers videoUrl, then link, then "".
                // For example, title "  ", id "a1", no subtitle and year 2020 give title "a1" and
                // subtitle "2020".
                Iterable videoItems = VideoItemParser.parseVideoItems(rawJson);
                // collectionSizeOrDefault presizes to the source size, or to 10 when the source is
                // not a Collection.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videoItems, 10));
                items = list;
                for (ForwardVideoItem item : (Iterable<ForwardVideoItem>) videoItems) {
                    String title = item.title;
                    if (StringChecks.isBlank(title)) {
                        title = item.id;
                    }
                    String subTitle = item.subTitle;
                    if (subTitle == null) {
                        Integer year = item.year;
                        if (year != null) {
                            subTitle = String.valueOf(year.intValue());
                        } else {
                            subTitle = null;
                        }
                        if (subTitle == null) {
                            subTitle = "";
                        }
                    }
                    String posterUrl = item.getImageUrl();
                    String type = item.type;
                    String link = item.videoUrl;
                    if (link == null) {
                        link = item.link;
                        if (link == null) {
                            link = "";
                        }
                    }
                    list.add(new ModuleTestDisplayItem(title, subTitle, posterUrl, type, link));
                }
                break;
            }
            case 2: {
                // For stream sources, a blank name falls back to the url, and every item gets the
                // same fixed badge label.
                Iterable streamSources = VideoItemParser.parseStreamSources(rawJson);
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(streamSources, 10));
                items = list;
                for (ForwardStreamSource source : (Iterable<ForwardStreamSource>) streamSources) {
                    String name = source.name;
                    if (StringChecks.isBlank(name)) {
                        name = source.url;
                    }
                    list.add(new ModuleTestDisplayItem(4, name, source.description, null, "播放源", source.url));
                }
                break;
            }
            case 3: {
                // Subtitles are parsed here directly. A top-level array is accepted, as is an
                // object whose "__result" is an array; anything else leaves items as the empty
                // list.
                Object parsed;
                try {
                    parsed = VideoItemParser.json.parseToJsonElement(rawJson);
                } catch (Throwable e1) {
                    parsed = ResultKt.createFailure(e1);
                }
                JsonElement element = (JsonElement) (parsed instanceof Result.Failure ? null : parsed);
                collect: {
                    if (element != null) {
                        JsonArray jsonArray;
                        if (element instanceof JsonArray) {
                            jsonArray = (JsonArray) element;
                        } else {
                            if (!(element instanceof JsonObject)) {
                                break collect;
                            }
                            Object resultElement = ((JsonObject) element).get("__result");
                            if (resultElement instanceof JsonArray) {
                                jsonArray = (JsonArray) resultElement;
                            } else {
                                jsonArray = null;
                            }
                            if (jsonArray == null) {
                                break collect;
                            }
                        }
                        ArrayList list = new ArrayList<>();
                        items = list;
                        // Each entry must be a JSON object with a "url". Non-object entries throw
                        // inside the try and are dropped, and a missing id, title or lang becomes
                        // "".
                        for (JsonElement subItem : (List<JsonElement>) jsonArray) {
                            ForwardSubtitleSource source;
                            parse: {
                                Object parsedSource;
                                try {
                                    JsonObject jsonObject = JsonElementKt.getJsonObject(subItem);
                                    String id = VideoItemParser.getString(jsonObject, "id");
                                    String idValue = id == null ? "" : id;
                                    String title = VideoItemParser.getString(jsonObject, "title");
                                    String titleValue = title == null ? "" : title;
                                    String lang = VideoItemParser.getString(jsonObject, "lang");
                                    String langValue = lang == null ? "" : lang;
                                    Integer count = VideoItemParser.getInt(jsonObject, "count");
                                    String url = VideoItemParser.getString(jsonObject, "url");
                                    // Entries without a url are skipped
                                    if (url == null) {
                                        source = null;
                                        break parse;
                                    }
                                    parsedSource = new ForwardSubtitleSource(idValue, titleValue, langValue, count, url);
                                } catch (Throwable e1) {
                                    parsedSource = ResultKt.createFailure(e1);
                                }
                                if (parsedSource instanceof Result.Failure) {
                                    parsedSource = null;
                                }
                                source = (ForwardSubtitleSource) parsedSource;
                            }
                            if (source != null) {
                                list.add(source);
                            }
                        }
                    }
                }
                // At this point items holds ForwardSubtitleSource values, or the empty list. Each
                // maps to a display item whose title falls back to the url when blank, with the
                // url as its second line and lang as its badge.
                Iterable subtitleSources = items;
                ArrayList displayItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subtitleSources, 10));
                for (ForwardSubtitleSource source : (Iterable<ForwardSubtitleSource>) subtitleSources) {
                    String title = source.title;
                    if (StringChecks.isBlank(title)) {
                        title = source.url;
                    }
                    String url = source.url;
                    String lang = source.lang;
                    displayItems.add(new ModuleTestDisplayItem(4, title, url, null, lang, url));
                }
                items = displayItems;
                break;
            }
            case 4: {
                // For this type a single fixed item confirms the function returned data. It is
                // used only when the raw text is non-blank; blank text leaves items empty.
                List danmakuItems = CollectionsKt.listOf(new ModuleTestDisplayItem(20, "函数可调用", "已返回数据", null,
                        "弹幕源", null));
                if (StringChecks.isBlank(rawJson)) {
                    danmakuItems = null;
                }
                if (danmakuItems != null) {
                    items = danmakuItems;
                }
                break;
            }
            default:
                FailHelpers.unreachable();
                return null;
        }
        // hasData and the count both follow from items. An empty list also gets the empty-data
        // message before withErrorMessage may return a copy carrying an HTTP diagnostic.
        return withErrorMessage(new WidgetState(widgetId, widgetTitle, moduleType, !items.isEmpty(), items.size(), items, rawPreview, "",
                items.isEmpty() ? "返回空数据" : null), request);
    }

    // Re-encodes the text through the shared JSON codec; falls back to the input when that fails
    public static String parseJsonString(String raw) {
        // Blank input, including the empty string, is returned unchanged without parsing.
        if (StringChecks.isBlank(raw)) {
            return raw;
        }
        Object encoded;
        try {
            Json format = json;
            // The default codec does not pretty-print, so the preview comes out compact: input {
            // "a" : 1 } becomes {"a":1}.
            encoded = format.encodeToString((KSerializer) JsonElement.Companion.serializer(), format.parseToJsonElement(raw));
        } catch (Throwable e) {
            encoded = ResultKt.createFailure(e);
        }
        return (String) (!(encoded instanceof Result.Failure) ? encoded : raw);
    }

    /**
     * A blank host yields a fixed placeholder. Otherwise the result is the scheme, "://", the host
     * and the path joined as they are, with no separator added before the path.
     */
    public static String formatTarget(HttpFailure failure) {
        String host = failure.host;
        if (StringChecks.isBlank(host)) {
            return "<invalid-target>";
        }
        return failure.scheme + "://" + host + failure.path;
    }
}
