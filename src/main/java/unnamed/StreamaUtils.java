/*
 * Static helpers that serve several unrelated parts of the app. Several take the composer of the
 * ongoing composition and use it to provide locals, remember a TextMeasurer or push values onto
 * layout nodes. Others decode UTF-8 with replacement characters, read a stream up to a size cap,
 * build a Retrofit client for the Simkl API, and turn widget parameters into request maps. The
 * rest parse script references, build URL-based cache keys, map exceptions to user-facing text,
 * summarise installed addons, and replay vector path nodes onto an Android path, where
 * applySegments hands every arc node to arcToBezier. No state is shared between calls; each helper
 * works only on its arguments.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.graphics.Path;

import com.lantatro.streama.core.widget.model.WidgetEnumOption;
import com.lantatro.streama.core.widget.model.WidgetMetadata;
import com.lantatro.streama.core.widget.model.WidgetModule;
import com.lantatro.streama.core.widget.model.WidgetParam;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.ArraysKt;
import kotlin.collections.builders.MapBuilder;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

/**
 * The class is abstract only because of getScale; every other member is static, so the helpers are
 * called without an instance.
 */
public abstract class StreamaUtils {

    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MASK = 0;

    // Provides the given content color and a text style merged onto the current one to the content.
    public static final void provideContentStyle(long color, TextStyle style, Function2 content,
            ComposerApi composer, int changed) {
        // The composer is cast to the runtime type, and each later call goes through that runtime;
        // a composer of another type would fail with ClassCastException here.
        ComposerRuntime runtime = (ComposerRuntime) composer;
        // Opens the restart group that endRestartGroup closes further down; both calls must happen
        // on the executing path and on the skipping path, or the group structure breaks.
        runtime.startRestartGroup(-684938728);
        // Each parameter gets its own two-bit slot in dirty: color at bits 1 to 2, style at bits 4
        // to 5 and content at bits 7 to 8. In each slot the higher value means the argument
        // changed, so a changed color sets 4 and an unchanged one sets 2. The caller's changed
        // bits are ORed in, so facts the caller already knows are kept.
        int dirty = (runtime.changedLong(color) ? 4 : 2) | changed | (runtime.changedObject(style) ? 32 : 16);
        // Content is compared only when the caller left its slot (0x180) empty; if the caller
        // already decided, those bits come from changed unchanged.
        if ((changed & 0x180) == 0) {
            dirty |= runtime.changedInstance(content) ? 256 : 128;
        }
        // Masking with 0x93 keeps bit 0 and the low bit of each slot. The result 146 (2 + 16 +
        // 128) means all three arguments are known to be unchanged, and shouldExecute may then
        // skip the body. For example, a new color sets bit 2 instead of bit 1, the masked value is
        // no longer 146, and the body runs.
        if (runtime.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ProvidedValue[] values = new ProvidedValue[2];
            ProvidableCompositionLocal textStyleLocal = TextStyleLocals.localTextStyle;
            // The passed style is merged onto the ambient text style, so fields the caller leaves
            // unset keep the values already in scope.
            TextStyle merged = ((TextStyle) runtime.consume(textStyleLocal)).merge(style);
            values[0] = ContentColorLocals.localContentColor.provides(ColorValue.box(color));
            values[1] = textStyleLocal.provides(merged);
            // Shifting dirty right by 3 moves the content slot from bits 7 to 8 down to bits 4 to
            // 5, where the provider expects its second parameter. For example, 256 becomes 32. The
            // constant 8 is ORed in beside it.
            CompositionLocalKt.CompositionLocalProvider(values, content, runtime, dirty >> 3 & 0x70 | 8);
        } else {
            runtime.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group read state that can invalidate
        // it; only a non-null scope needs a lambda.
        RestartScope scope = runtime.endRestartGroup();
        if (scope != null) {
            // The lambda captures the original arguments and the caller's changed bits, so the
            // runtime can rerun this call alone when the group is invalidated.
            scope.updateScope(new ContentStyleRestartLambda(color, style, content, changed));
        }
    }

    // Labels of the capabilities that the addon supports, in a fixed order.
    public static final ArrayList capabilityLabels(AddonCapabilities capabilities) {
        // The four capability types are paired with their labels in this array, and the array
        // order decides the output order, whatever order the supported set has.
        Pair[] pairs = new Pair[4];
        CapabilityType category = CapabilityType.CATEGORY;
        pairs[0] = new Pair(category, "\u76ee\u5f55");
        CapabilityType search = CapabilityType.SEARCH;
        pairs[1] = new Pair(search, "\u641c\u7d22");
        CapabilityType detail = CapabilityType.DETAIL;
        pairs[2] = new Pair(detail, "\u8be6\u60c5");
        CapabilityType playback = CapabilityType.PLAYBACK;
        pairs[3] = new Pair(playback, "\u64ad\u653e\u6e90");
        Iterable iterable = (Iterable) ArraysKt.asList(pairs);
        ArrayList list = new ArrayList<>();
        for (Pair pair : (Iterable<Pair>) iterable) {
            CapabilityType type = (CapabilityType) pair.getFirst();
            String label = (String) pair.getSecond();
            // A type missing from capabilities.supported nulls its label, and the null check below
            // drops it; when nothing is supported the list is empty.
            if (!capabilities.supported.contains(type)) {
                label = null;
            }
            if (label != null) {
                list.add(label);
            }
        }
        return list;
    }

    // Decodes UTF-8, replacing malformed sequences with U+FFFD.
    public static final String decodeUtf8(byte[] bytes, int start, int end) {
        // All three index conditions must hold. For example, with a 5-byte array, start 2 and end
        // 6 fails on end, and the method goes to the error path at the bottom without reading any
        // byte.
        if (start >= 0 && end <= bytes.length && start <= end) {
            // end minus start chars are always enough: ASCII and invalid bytes give at most one
            // char per byte, and a 4-byte sequence gives at most two chars.
            char[] chars = new char[end - start];
            int length = 0;
            while (start < end) {
                byte lead = bytes[start];
                // A non-negative signed byte is ASCII (0x00 to 0x7F) and maps directly to a char.
                // The inner loop then copies the whole following ASCII run without going back
                // through the multibyte checks.
                if (lead >= 0) {
                    int next = length + 1;
                    chars[length] = (char) lead;
                    start++;
                    // copy the following ASCII run directly
                    while (start < end) {
                        byte ascii = bytes[start];
                        if (ascii < 0) {
                            break;
                        }
                        start++;
                        chars[next] = (char) ascii;
                        next++;
                    }
                    length = next;
                    continue;
                }
                int next;
                int consumed;
                // The signed lead byte is shifted to classify it. A result of -2 after shifting by
                // 5 means 110xxxxx (two bytes), after 4 it means 1110xxxx (three bytes), and after
                // 3 it means 11110xxx (four bytes).
                if (lead >> 5 != -2) {
                    if (lead >> 4 == -2) {
                        int lastIndex = start + 2;
                        // A three-byte sequence cut off by end gives one U+FFFD. It consumes two
                        // bytes only when the second byte is present and is a valid continuation,
                        // so the next lead is never swallowed.
                        if (end <= lastIndex) {
                            next = length + 1;
                            chars[length] = '\ufffd';
                            int secondIndex = start + 1;
                            if (end > secondIndex && (bytes[secondIndex] & 0xc0) == 128) {
                                consumed = 2;
                            } else {
                                consumed = 1;
                            }
                        } else {
                            byte second = bytes[start + 1];
                            // A continuation byte must match 10xxxxxx, which means (b & 0xC0) ==
                            // 0x80. On a mismatch only the bytes checked so far are consumed, and
                            // decoding resumes at the offending byte.
                            if ((second & 0xc0) != 128) {
                                next = length + 1;
                                chars[length] = '\ufffd';
                                consumed = 1;
                            } else {
                                byte third = bytes[lastIndex];
                                if ((third & 0xc0) != 128) {
                                    next = length + 1;
                                    chars[length] = '\ufffd';
                                    consumed = 2;
                                } else {
                                    // The sign-extended marker bits of the three bytes XOR
                                    // together to 0xFFFE1F80, and that constant cancels them. For
                                    // example, E2 82 AC gives 0x2000 ^ 0x80 ^ 0x2C = 0x20AC.
                                    int codePoint = lead << 12 ^ (third ^ 0xfffe1f80 ^ second << 6);
                                    // Values below 0x800 are overlong three-byte forms, and 0xD800
                                    // to 0xDFFF are surrogates; both become U+FFFD, yet all three
                                    // bytes are consumed.
                                    if (codePoint < 2048) {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                    } else if (55296 <= codePoint && codePoint < 57344) {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                    } else {
                                        next = length + 1;
                                        chars[length] = (char) codePoint;
                                    }
                                    consumed = 3;
                                }
                            }
                        }
                        start += consumed;
                    } else if (lead >> 3 != -2) {
                        next = length + 1;
                        chars[length] = '\ufffd';
                        start++;
                    } else {
                        int lastIndex = start + 3;
                        // A truncated four-byte sequence consumes its lead plus each valid
                        // continuation byte in a row that is still within end, so one U+FFFD
                        // covers 1 to 3 bytes.
                        if (end <= lastIndex) {
                            next = length + 1;
                            chars[length] = '\ufffd';
                            int secondIndex = start + 1;
                            if (end <= secondIndex || (bytes[secondIndex] & 0xc0) != 128) {
                                consumed = 1;
                            } else {
                                int thirdIndex = start + 2;
                                if (end <= thirdIndex || (bytes[thirdIndex] & 0xc0) != 128) {
                                    consumed = 2;
                                } else {
                                    consumed = 3;
                                }
                            }
                        } else {
                            byte second = bytes[start + 1];
                            if ((second & 0xc0) != 128) {
                                next = length + 1;
                                chars[length] = '\ufffd';
                                consumed = 1;
                            } else {
                                byte third = bytes[start + 2];
                                if ((third & 0xc0) != 128) {
                                    next = length + 1;
                                    chars[length] = '\ufffd';
                                    consumed = 2;
                                } else {
                                    byte fourth = bytes[lastIndex];
                                    if ((fourth & 0xc0) == 128) {
                                        // Here the marker bits of the four bytes XOR to 0x381F80.
                                        // For example, F0 9F 98 80 gives 0x00000 ^ 0x1F000 ^ 0x600
                                        // ^ 0x00 = 0x1F600.
                                        int codePoint = lead << 18 ^ (fourth ^ 0x381f80 ^ third << 6 ^ second << 12);
                                        // Values above 0x10FFFF, surrogate values and overlong
                                        // forms below 0x10000 are rejected. Only 0x10000 to
                                        // 0x10FFFF survive, and that range needs a surrogate pair.
                                        if (codePoint > 1114111) {
                                            next = length + 1;
                                            chars[length] = '\ufffd';
                                        } else if (55296 <= codePoint && codePoint < 57344) {
                                            next = length + 1;
                                            chars[length] = '\ufffd';
                                        } else if (codePoint < 65536) {
                                            next = length + 1;
                                            chars[length] = '\ufffd';
                                        } else {
                                            if (codePoint != 65533) {
                                                int lowIndex = length + 1;
                                                // Adding 55232 (0xD7C0) to the value shifted right
                                                // by 10 gives the high surrogate; adding 0xDC00 to
                                                // the low 10 bits gives the low one. For example,
                                                // 0x1F600 gives 0x7D + 0xD7C0 = 0xD83D and 0x200 +
                                                // 0xDC00 = 0xDE00.
                                                chars[length] = (char) ((codePoint >>> 10) + 55232);
                                                length += 2;
                                                chars[lowIndex] = (char) ((codePoint & 0x3ff) + 56320);
                                            } else {
                                                chars[length] = '\ufffd';
                                                length++;
                                            }
                                            next = length;
                                        }
                                        consumed = 4;
                                    } else {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                        consumed = 3;
                                    }
                                }
                            }
                        }
                        start += consumed;
                    }
                } else {
                    // Two-byte path. If end cuts the sequence after the lead, or the second byte
                    // is not a continuation, only the lead is consumed.
                    int secondIndex = start + 1;
                    if (end <= secondIndex) {
                        next = length + 1;
                        chars[length] = '\ufffd';
                        consumed = 1;
                    } else {
                        byte second = bytes[secondIndex];
                        if ((second & 0xc0) != 128) {
                            next = length + 1;
                            chars[length] = '\ufffd';
                            consumed = 1;
                        } else {
                            // The constant 0xF80 cancels the marker bits of 110xxxxx shifted by 6
                            // and of 10yyyyyy. For example, C3 A9 gives 0xC0 ^ 0x29 = 0xE9;
                            // anything below 0x80 is overlong and becomes U+FFFD.
                            int codePoint = lead << 6 ^ (second ^ 0xf80);
                            if (codePoint < 128) {
                                next = length + 1;
                                chars[length] = '\ufffd';
                            } else {
                                chars[length] = (char) codePoint;
                                next = length + 1;
                            }
                            consumed = 2;
                        }
                    }
                    start += consumed;
                }
                length = next;
            }
            // Only the first length chars are filled, because invalid and multibyte input shrinks
            // the output, so the string is cut at length rather than taken from the whole array.
            return StringsKt.concatToString(chars, 0, length);
        }
        // The message records the array size and both indices, and is then handed to
        // Failures.throwIndexOutOfBounds; the trailing return is reached only if that call comes
        // back.
        StringBuilder builder = new StringBuilder("size=");
        builder.append(bytes.length).append(" beginIndex=").append(start).append(" endIndex=");
        Failures.throwIndexOutOfBounds(end, builder);
        return null;
    }

    public static SimklApi createSimklApi(ServerCredentialStore auth, Context context, boolean authorized) {
        Object versionName;
        try {
            // Any Throwable from the package lookup is wrapped in a ResultFailure, so a failed
            // lookup and a null versionName both fall through to the same default.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            versionName = new ResultFailure(e);
        }
        boolean failed = versionName instanceof ResultFailure;
        String version = null;
        String name = (String) (failed ? null : versionName);
        if (name == null) {
            name = "";
        }
        // An empty or whitespace-only version name is treated as missing, and "unknown" is used
        // instead in both the version field and the user-agent text.
        if (!StringsKt.isBlank(name)) {
            version = name;
        }
        if (version == null) {
            version = "unknown";
        }
        HttpClientBuilder builder = new HttpClientBuilder();
        // The interceptor gets the credential store, the version, the built user-agent string and
        // the authorized flag; it is the only interceptor added to the first builder.
        SimklHeaderInterceptor headers = new SimklHeaderInterceptor(auth, version,
                StringConcat.concat("Streama/", version, " (Android)"), authorized);
        builder.interceptors.add(headers);
        HttpClient client = new HttpClient(builder);
        Json json = JsonFormats.DEFAULT;
        // A second builder is created from the first client and adds JsonTransformer(3). The
        // client built from it is the one Retrofit receives.
        HttpClientBuilder extraBuilder = new HttpClientBuilder(client);
        JsonTransformer extra = new JsonTransformer(3);
        extraBuilder.interceptors.add(extra);
        HttpClient finalClient = new HttpClient(extraBuilder);
        // Requests go to the Simkl API base URL and run through finalClient, so both interceptor
        // layers take part in every call.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(HttpUrl.get("https://api.simkl.com/"))
                .client(finalClient);
        Retrofit retrofit = retrofitBuilder
                .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaType.get("application/json")))
                .build();
        Object api = retrofit.create(SimklApi.class);
        return (SimklApi) api;
    }

    /**
     * Global parameters go in first and module parameters second, so a module parameter with the
     * same name overwrites the global value.
     */
    public static final Map buildRequestParams(WidgetMetadata widgetMetadata, WidgetModule widgetModule) {
        MapBuilder hashMapBuild = new MapBuilder();
        hashMapBuild.putAll(paramsToMap(widgetMetadata.globalParams));
        hashMapBuild.putAll(paramsToMap(widgetModule.params));
        return hashMapBuild.build();
    }

    /**
     * Insertion order follows the list. A repeated name overwrites the earlier value but keeps the
     * earlier position in the map.
     */
    public static final LinkedHashMap<String, Object> paramsToMap(List<WidgetParam> list) {
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        for (WidgetParam widgetParam : list) {
            String str = widgetParam.name;
            String value = widgetParam.value;
            // The type string picks how the raw text becomes a value and what default stands in
            // when the text is blank or not a number.
            switch (widgetParam.type) {
                case "enumeration":
                case "enum":
                    // A blank enum value falls back to the first option's value, and to "" when
                    // there are no options or the first value is null.
                    if (StringsKt.isBlank(value)) {
                        WidgetEnumOption first = (WidgetEnumOption) CollectionsKt.firstOrNull(widgetParam.enumOptions);
                        value = first != null ? first.value : null;
                        if (value == null) {
                            value = "";
                        }
                    }
                    linkedHashMap.put(str, value);
                    break;
                case "count":
                    // Text that is not an integer becomes 20. For example, "abc" or "" gives 20,
                    // while "50" gives 50.
                    Integer intOrNull = StringsKt.toIntOrNull(value);
                    linkedHashMap.put(str, intOrNull != null ? intOrNull.intValue() : 20);
                    break;
                case "page":
                    Integer num = StringsKt.toIntOrNull(value);
                    // An unparsable page value falls back to the parameter's own startPage rather
                    // than to a fixed number.
                    linkedHashMap.put(str, num != null ? num.intValue() : widgetParam.startPage);
                    break;
                case "offset":
                    Integer num2 = StringsKt.toIntOrNull(value);
                    linkedHashMap.put(str, num2 != null ? num2.intValue() : 0);
                    break;
                case "language":
                    // A blank language falls back to "zh-CN"; any other text is passed through as
                    // written.
                    if (StringsKt.isBlank(value)) {
                        value = "zh-CN";
                    }
                    linkedHashMap.put(str, value);
                    break;
                // Constant and userId values are stored as given, including blank text; these are
                // the only types besides enum and language that always produce an entry.
                case "constant":
                case "userId":
                    linkedHashMap.put(str, value);
                    break;
                default:
                    // Parameters of any other type are dropped when blank, so the map holds no
                    // empty values for them.
                    if (!StringsKt.isBlank(value)) {
                        linkedHashMap.put(str, value);
                    }
                    break;
            }
        }
        return linkedHashMap;
    }

    // Approximates an elliptical arc with cubic Bezier segments of at most a quarter turn each.
    public static final void arcToBezier(androidx.compose.ui.graphics.Path pathSink, double x0, double y0, double x1, double y1,
            double radiusX, double radiusY, double angle, boolean largeArc, boolean sweep) {
        // The rotation is converted from degrees to radians. The endpoints are then rotated by
        // minus that angle and divided by the radii, which turns the ellipse into a unit circle.
        double theta = angle / 180.0 * 3.141592653589793;
        double cos = Math.cos(theta);
        double sin = Math.sin(theta);
        double startX = (y0 * sin + x0 * cos) / radiusX;
        double startY = (y0 * cos + -x0 * sin) / radiusY;
        double endX = (y1 * sin + x1 * cos) / radiusX;
        double endY = (y1 * cos + -x1 * sin) / radiusY;
        double deltaX = startX - endX;
        double deltaY = startY - endY;
        double midX = (startX + endX) / 2.0;
        double midY = (startY + endY) / 2.0;
        // This is the squared distance between the two endpoints in unit-circle space. When it is
        // zero, both points coincide and nothing is drawn.
        double distSquared = deltaY * deltaY + deltaX * deltaX;
        if (distSquared != 0.0) {
            // With the unit radius and half the chord equal to d/2, the center lies sqrt(1 - d²/4)
            // from the midpoint. Multiplying the chord vector by sqrt(1/d² - 1/4) gives exactly
            // that length.
            double discriminant = 1.0 / distSquared - 0.25;
            if (discriminant < 0.0) {
                // radii too small for the endpoints: scale them up and retry
                double scale = (float) (Math.sqrt(distSquared) / 1.99999);
                arcToBezier(pathSink, x0, y0, x1, y1, radiusX * scale, radiusY * scale, angle, largeArc, sweep);
                return;
            }
            double root = Math.sqrt(discriminant);
            double offsetX = deltaX * root;
            double offsetY = root * deltaY;
            double centerX;
            double centerY;
            // Each chord has two possible centers, one on each side. Equal largeArc and sweep
            // flags pick one side and unequal flags pick the other.
            if (largeArc == sweep) {
                centerX = midX - offsetY;
                centerY = midY + offsetX;
            } else {
                centerX = midX + offsetY;
                centerY = midY - offsetX;
            }
            double startAngle = Math.atan2(startY - centerY, startX - centerX);
            double sweepAngle = Math.atan2(endY - centerY, endX - centerX) - startAngle;
            // If the sign of the raw sweep disagrees with the sweep flag, a full turn is added or
            // removed. For example, -π/2 with a positive sweep flag becomes 3π/2.
            if (sweep != sweepAngle >= 0.0) {
                if (sweepAngle > 0.0) {
                    sweepAngle -= 6.283185307179586;
                } else {
                    sweepAngle += 6.283185307179586;
                }
            }
            // The center is scaled back by the radii and rotated by the original angle, which
            // gives cx and cy in path coordinates for the point formula below.
            double scaledCenterX = centerX * radiusX;
            double scaledCenterY = centerY * radiusY;
            double cx = scaledCenterX * cos - scaledCenterY * sin;
            double cy = scaledCenterY * cos + scaledCenterX * sin;
            // Each segment spans at most π/4 radians. For example, a sweep of π gives 4 segments
            // and a sweep of 0.1 gives 1, and a zero sweep gives none, so no curve is emitted.
            int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
            double cosTheta = Math.cos(theta);
            double sinTheta = Math.sin(theta);
            double cosStart = Math.cos(startAngle);
            double sinStart = Math.sin(startAngle);
            double negRadiusX = -radiusX;
            double negRxCos = negRadiusX * cosTheta;
            double rySin = radiusY * sinTheta;
            double negRxSin = negRadiusX * sinTheta;
            double ryCos = radiusY * cosTheta;
            double step = sweepAngle / segments;
            // These are the derivative of the ellipse point with respect to its angle at the
            // segment start; they set the direction of the first control point.
            double derivX = negRxCos * sinStart - rySin * cosStart;
            int segment = 0;
            double derivY = cosStart * ryCos + sinStart * negRxSin;
            while (segment < segments) {
                double nextAngle = startAngle + step;
                double sinNext = Math.sin(nextAngle);
                double cosNext = Math.cos(nextAngle);
                double pointX = radiusX * cosTheta * cosNext + cx - rySin * sinNext;
                double pointY = ryCos * sinNext + (radiusX * sinTheta * cosNext + cy);
                double nextDerivX = negRxCos * sinNext - rySin * cosNext;
                double nextDerivY = cosNext * ryCos + sinNext * negRxSin;
                double delta = nextAngle - startAngle;
                double tan = Math.tan(delta / 2.0);
                double sinDelta = Math.sin(delta);
                // alpha = sin(δ)·(sqrt(4 + 3·tan²(δ/2)) − 1)/3 is the tangent length for
                // approximating an elliptical arc with one cubic. The start point plus alpha times
                // the start derivative gives the first control point, and the end point minus
                // alpha times the end derivative gives the second.
                double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
                ((AndroidPath) pathSink).cubicTo((float) (derivX * alpha + x0), (float) (derivY * alpha + y0),
                        (float) (pointX - alpha * nextDerivX), (float) (pointY - alpha * nextDerivY),
                        (float) pointX, (float) pointY);
                // The computed end point becomes the next segment's start, so each segment starts
                // where the previous one ended, and the last one ends at the point given by the
                // ellipse formula.
                x0 = pointX;
                segment++;
                startAngle = nextAngle;
                derivY = nextDerivY;
                derivX = nextDerivX;
                y0 = pointY;
            }
        }
    }

    /**
     * Returns an empty rectangle for a detached node, which keeps requireLayoutCoordinates from
     * running on a node that has none.
     */
    public static final Rect nodeBounds(DelegatableNode node, boolean useWindow, boolean clip) {
        if (!node.getNode().isAttached()) {
            return Rect.Companion.getZero();
        }
        if (!useWindow) {
            // Without window coordinates, the bounding box is measured relative to the root
            // layout, and clip decides whether ancestor clipping shrinks it.
            LayoutCoordinates coordinates = DelegatableNodeKt.requireLayoutCoordinates(node);
            return LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, clip);
        }
        // With window coordinates, boundsInWindow is used and the clip flag is ignored.
        return LayoutCoordinatesKt.boundsInWindow(DelegatableNodeKt.requireLayoutCoordinates(node));
    }

    public static final void initIfInserting(ComposerApi composer, Integer value) {
        Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key-hash setter runs only while the node is being inserted; on later recompositions
        // an existing node keeps its hash.
        if (((ComposerRuntime) composer).inserting) {
            ((ComposerRuntime) composer).applyUpdate(value, setter);
        }
    }

    // Parses "script:<name>:<target>", where the target is "module-id:<encoded id>",
    // "module-index:<non-negative index>" or a plain name.
    public static final ScriptReference parseScriptReference(String s) {
        // Every prefix test here is case-sensitive, so "Script:" is not accepted.
        if (StringsKt.startsWith(s, "script:", false)) {
            // The limit of 2 splits only at the first colon after the prefix, so the target keeps
            // any further colons. For example, "script:a:module-index:3" gives the name "a" and
            // the target "module-index:3", while "script:a" gives one part and returns null.
            List list = StringsKt.split(StringsKt.removePrefix(s, "script:"),
                    new String[]{":"}, false, 2);
            if (list.size() == 2) {
                String scriptName = (String) list.get(0);
                String targetText = (String) list.get(1);
                ScriptReferenceTarget target;
                if (StringsKt.startsWith(targetText, "module-id:", false)) {
                    String encodedId = StringsKt.removePrefix(targetText, "module-id:");
                    Object decoded;
                    try {
                        // The id is URL-decoded as UTF-8, which turns "%20" and "+" into spaces; a
                        // decoding failure is wrapped and leads to null.
                        decoded = URLDecoder.decode(encodedId, kotlin.text.Charsets.UTF_8.name());
                    } catch (Throwable e) {
                        decoded = new ResultFailure(e);
                    }
                    String moduleId = (String) (decoded instanceof ResultFailure ? null : decoded);
                    if (moduleId == null) {
                        return null;
                    }
                    // An id that decodes to empty text is rejected in the same way as a failed
                    // decode.
                    if (moduleId.length() <= 0) {
                        moduleId = null;
                    }
                    if (moduleId == null) {
                        return null;
                    }
                    target = new ModuleIdTarget(moduleId);
                } else if (StringsKt.startsWith(targetText, "module-index:", false)) {
                    Integer index = StringsKt.toIntOrNull(
                            StringsKt.removePrefix(targetText, "module-index:"));
                    if (index == null) {
                        return null;
                    }
                    // Negative and non-numeric indexes both return null. For example,
                    // "module-index:-1" is rejected and "module-index:0" is accepted.
                    if (index.intValue() < 0) {
                        index = null;
                    }
                    if (index == null) {
                        return null;
                    }
                    int intValue = index;
                    target = new ModuleIndexTarget(intValue);
                } else {
                    // Any other target text, including empty text, becomes a named target as it
                    // stands.
                    target = new NamedTarget(targetText);
                }
                return new ScriptReference(scriptName, target);
            }
        }
        return null;
    }

    // Reads the whole stream, failing once it exceeds 10 MiB; the stream is always closed.
    public static final byte[] readLimitedBytes(InputStream stream) throws IOException {
        // The initial capacity is min(10 MiB, 8192), which is 8192; the buffer grows as chunks
        // arrive.
        ByteArrayOutputStream output = new ByteArrayOutputStream(Math.min(10485760, 8192));
        byte[] buffer = new byte[8192];
        int total = 0;
        try {
            while (true) {
                int read = stream.read(buffer);
                if (read < 0) {
                    break;
                }
                total += read;
                // The count is checked before the chunk is written. A stream of exactly 10485760
                // bytes succeeds, and one more byte throws without writing the chunk that crossed
                // the limit.
                if (total > 10485760) {
                    throw new IOException("\u5b57\u5e55\u6587\u4ef6\u8fc7\u5927");
                }
                output.write(buffer, 0, read);
            }
        } catch (Throwable e) {
            // Any failure during reading is rethrown unchanged, after the stream and the error
            // have been handed to StreamClosing.closeFinally.
            try {
                throw e;
            } finally {
                StreamClosing.closeFinally(stream, e);
            }
        }
        // On the normal path the stream is closed before the bytes are copied out, and any close
        // error propagates to the caller.
        stream.close();
        return output.toByteArray();
    }

    public static final void applyDefaultUpdate(ComposerApi composer) {
        // UpdateLambda(11) is applied with the Unit value on every call, whether or not the node
        // is new.
        UpdateLambda update = new UpdateLambda(11);
        ((ComposerRuntime) composer).applyUpdate(UnitValue.INSTANCE, update);
    }

    public static final TextMeasurer rememberTextMeasuring(ComposerApi composer) {
        CompositionLocal fontLocal = UiLocals.localFontResolver;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        FontFamily.Resolver fonts = (FontFamily.Resolver) runtime.consume(fontLocal);
        Density density = (Density) runtime.consume(UiLocals.localDensity);
        LayoutDirection direction = (LayoutDirection) runtime.consume(UiLocals.localLayoutDirection);
        // Bitwise | rather than || makes every changed check run on every call, so the composer
        // records each current value even when an earlier check already reported a change.
        boolean changed = runtime.changedObject(fonts) | runtime.changedObject(density)
                | runtime.changedInt(direction.ordinal()) | runtime.changedInt(8);
        Object remembered = runtime.rememberedValue();
        // EMPTY marks a slot with nothing remembered yet, so the first composition always builds a
        // measurer.
        if (changed || remembered == EmptyMarker.EMPTY) {
            // A new measurer is built only when the font resolver, density or layout direction
            // changed; otherwise the remembered one is reused across recompositions. The fourth
            // argument 8 matches the constant checked above.
            remembered = new TextMeasurer(fonts, density, direction, 8);
            runtime.updateRememberedValue(remembered);
        }
        return (TextMeasurer) remembered;
    }

    // Stores the value and applies the block, unless the value is unchanged outside of insertion.
    public static final void setValue(ComposerApi composer, Function2 block, Object value) {
        // During insertion the block always runs, even for a value equal to what is remembered.
        // Outside insertion, an equal value skips both storing and the block.
        if (!((ComposerRuntime) composer).inserting
                && Intrinsics.areEqual(((Composer) composer).rememberedValue(), value)) {
            return;
        }
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.updateRememberedValue(value);
        runtime.applyUpdate(value, block);
    }

    // Builds a cache key from the source, dropping credential query parameters and the fragment from its URL.
    public static final String cacheKey(StreamCacheSource source) {
        String url = source.url;
        Object result;
        try {
            URI uri = new URI(url);
            String rawQuery = uri.getRawQuery();
            String query;
            if (rawQuery != null) {
                // Each query part is split at '&' with no limit, so empty parts such as those from
                // "a=1&&b=2" are kept.
                Iterable parts = (Iterable) StringsKt.split(rawQuery, new char[]{'&'}, false, 0);
                ArrayList list = new ArrayList<>();
                for (Object part : parts) {
                    // The key is the text before the first '='. A part with no '=' is its own key,
                    // so a bare "token" is also dropped.
                    String key = StringsKt.substringBefore((String) part, '=', (String) part);
                    // The key names are compared without regard to case. For example, the query
                    // "API_KEY=x&a=1&Token=y" is reduced to "a=1".
                    if (!key.equalsIgnoreCase("api_key") && !key.equalsIgnoreCase("X-Emby-Token")
                            && !key.equalsIgnoreCase("X-Emby-Authorization") && !key.equalsIgnoreCase("PlaySessionId")
                            && !key.equalsIgnoreCase("access_token") && !key.equalsIgnoreCase("token")) {
                        list.add(part);
                    }
                }
                query = ListUtils.joinToString(list, "&", null, null, null, 62);
                // A query that ends up empty becomes null, so the rebuilt URI has no trailing '?'.
                if (StringsKt.isBlank(query)) {
                    query = null;
                }
            } else {
                query = null;
            }
            // The URI is rebuilt from scheme, raw authority, raw path and the filtered query, and
            // the fragment is passed as null, so it is dropped.
            result = new URI(uri.getScheme(), uri.getRawAuthority(), uri.getRawPath(), query, null).toString();
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        // If parsing or rebuilding throws, the key falls back to the original URL with only its
        // fragment removed; the query is kept as it stands.
        String fallback = StringsKt.substringBefore(url, '#', url);
        if (result instanceof ResultFailure) {
            result = fallback;
        }
        String sanitized = (String) result;
        // The key has the form "streama:<id>:<variant>:<url>", and a null variant leaves an empty
        // field. For example, id 7 with no variant gives "streama:7::" followed by the sanitized
        // URL.
        StringBuilder builder = new StringBuilder("streama:").append(source.id).append(':');
        String variant = source.variant;
        return builder.append(variant == null ? "" : variant).append(':').append(sanitized).toString();
    }

    /**
     * A null argument matches none of the instanceof checks and gets the generic message at the
     * end.
     */
    public static final String errorMessage(Throwable e) {
        if (e instanceof InvalidAddonUrlException) {
            return "\u8bf7\u8f93\u5165\u6709\u6548\u7684 Addon \u5730\u5740\uff08https:// \u6216 stremio://\uff09";
        }
        if (e instanceof AddonTimeoutException) {
            // Timeout and connection failures put the host into their message; both go through
            // StringConcat.concat.
            return StringConcat.concat("\u8fde\u63a5 ", ((AddonTimeoutException) e).host,
                    " \u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        }
        if (e instanceof AddonConnectionException) {
            return StringConcat.concat("\u8fde\u63a5 ", ((AddonConnectionException) e).host,
                    " \u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216\u5730\u5740");
        }
        if (e instanceof AddonResponseTooLargeException) {
            return String.join("", ((AddonResponseTooLargeException) e).host,
                    " \u8fd4\u56de\u7684\u5185\u5bb9\u8fc7\u5927");
        }
        if (e instanceof AddonRedirectRejectedException) {
            return String.join("", ((AddonRedirectRejectedException) e).host,
                    " \u7684\u8df3\u8f6c\u88ab\u62d2\u7edd\uff0c\u8bf7\u68c0\u67e5\u5730\u5740");
        }
        if (e instanceof WidgetOperationException) {
            WidgetOperationException failure = (WidgetOperationException) e;
            // The action's ordinal picks a fixed verb for ordinals 0 to 3, and that verb starts
            // the message, followed by the widget name.
            int ordinal = failure.action.ordinal();
            String s;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // An ordinal outside 0 to 3 goes to Failures.noWhenBranchMatched, and
                            // null is returned if that call comes back.
                            Failures.noWhenBranchMatched();
                            return null;
                        }
                        s = "\u5220\u9664";
                    } else {
                        s = "\u5207\u6362";
                    }
                } else {
                    s = "\u5237\u65b0";
                }
            } else {
                s = "\u5bfc\u5165";
            }
            return s + " " + failure.widgetName + " \u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";
        }
        if (e instanceof WidgetNotFoundException) {
            return "\u7ec4\u4ef6\u4e0d\u5b58\u5728\uff0c\u8bf7\u8fd4\u56de\u5217\u8868\u91cd\u8bd5";
        }
        if (e instanceof WidgetBusyException) {
            return "\u7ec4\u4ef6\u6b63\u5728\u5904\u7406\u4e2d\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
        }
        if (e instanceof WidgetConfigUnavailableException) {
            return "\u914d\u7f6e\u5730\u5740\u4e0d\u53ef\u7528\uff0c\u8bf7\u5220\u9664\u8be5\u7ec4\u4ef6\u540e\u91cd\u65b0\u5bfc\u5165";
        }
        // Any other exception type gets this one generic message.
        return "\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";
    }

    public static final AddonSummary toSummary(InstalledAddon addon, boolean enabled) {
        AddonManifest manifest = addon.manifest;
        String id = manifest.id;
        String name = manifest.name;
        String version = manifest.version;
        String url = addon.url;
        AddonCapabilities capabilities = addon.capabilities;
        Iterable types = (Iterable) capabilities.types;
        // The list is sized to the number of types when that is known, and to 10 otherwise.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
        for (String type : (Iterable<String>) types) {
            // Only the exact ids "movie" and "series" are replaced by localized labels; other type
            // ids are copied unchanged and in order.
            if (SharedHelpers.areEqual(type, "movie")) {
                type = "\u7535\u5f71";
            } else if (SharedHelpers.areEqual(type, "series")) {
                type = "\u5267\u96c6";
            }
            list.add(type);
        }
        // Capability labels come from capabilityLabels, so they follow its fixed order and include
        // only supported capabilities.
        ArrayList labels = capabilityLabels(capabilities);
        boolean adult = capabilities.adult;
        boolean p2p = capabilities.p2p;
        int catalogCount = capabilities.catalogCount;
        int resourceCount = capabilities.resourceCount;
        int typeCount = capabilities.typeCount;
        return new AddonSummary(id, name, version, url, list, labels, adult, p2p, catalogCount, resourceCount,
                typeCount, enabled);
    }

    // Replays the segments onto the sink, tracking the current point, the subpath start and the last control point.
    public static final void applySegments(List<? extends PathNode> segments, androidx.compose.ui.graphics.Path pathSink) {
        AndroidPath path1 = (AndroidPath) pathSink;
        // Both local names refer to the internal Android path returned by the same getter, so the
        // relative and absolute calls below draw onto the same path.
        Path path = path1.getInternalPath();
        Path path2 = path1.getInternalPath();
        // The fill type is read before the reset and set again afterwards, so the replayed path
        // keeps even-odd or winding filling.
        int fillType = path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
        path1.reset();
        path2.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        PathNode prev;
        // prev starts as the first segment, or as Close for an empty list, so a reflective node at
        // the start of the list compares against itself.
        if (segments.isEmpty()) {
            prev = PathNode.Close.INSTANCE;
        } else {
            prev = (PathNode) segments.get(0);
        }
        int size = segments.size();
        int i2 = 0;
        // These hold absolute coordinates: the current point, the start of the current subpath,
        // and the last control point used for reflection.
        float ctrlX = 0.0f;
        float ctrlY = 0.0f;
        float currentX = 0.0f;
        float currentY = 0.0f;
        float startX = 0.0f;
        float startY = 0.0f;
        while (i2 < size) {
            PathNode pathSegment = (PathNode) segments.get(i2);
            // After a close, the current point and the control point both return to the subpath
            // start, so a following relative move is measured from there.
            if (pathSegment instanceof PathNode.Close) {
                path1.close();
                ctrlX = startX;
                currentX = ctrlX;
                ctrlY = startY;
                currentY = ctrlY;
            } else if (pathSegment instanceof PathNode.RelativeMoveTo) {
                PathNode.RelativeMoveTo relativeMoveSegment = (PathNode.RelativeMoveTo) pathSegment;
                float dx = relativeMoveSegment.getDx();
                currentX += dx;
                float dy = relativeMoveSegment.getDy();
                currentY += dy;
                path2.rMoveTo(dx, dy);
                // Both kinds of move start a new subpath, so the start point follows the move.
                startX = currentX;
                startY = currentY;
            } else if (pathSegment instanceof PathNode.MoveTo) {
                PathNode.MoveTo moveSegment = (PathNode.MoveTo) pathSegment;
                currentX = moveSegment.getX();
                currentY = moveSegment.getY();
                path1.moveTo(currentX, currentY);
                startY = currentY;
                startX = currentX;
            } else if (pathSegment instanceof PathNode.RelativeLineTo) {
                PathNode.RelativeLineTo relativeLineSegment = (PathNode.RelativeLineTo) pathSegment;
                float f3 = relativeLineSegment.getDy();
                float f4 = relativeLineSegment.getDx();
                path2.rLineTo(f4, f3);
                currentX += f4;
                currentY += f3;
            } else if (pathSegment instanceof PathNode.LineTo) {
                PathNode.LineTo lineSegment = (PathNode.LineTo) pathSegment;
                currentY = lineSegment.getY();
                currentX = lineSegment.getX();
                path1.lineTo(currentX, currentY);
            } else if (pathSegment instanceof PathNode.RelativeHorizontalTo) {
                float f5 = ((PathNode.RelativeHorizontalTo) pathSegment).getDx();
                path2.rLineTo(f5, 0.0f);
                currentX += f5;
            } else if (pathSegment instanceof PathNode.HorizontalTo) {
                currentX = ((PathNode.HorizontalTo) pathSegment).getX();
                path1.lineTo(currentX, currentY);
            } else if (pathSegment instanceof PathNode.RelativeVerticalTo) {
                float f7 = ((PathNode.RelativeVerticalTo) pathSegment).getDy();
                path2.rLineTo(0.0f, f7);
                currentY += f7;
            } else if (pathSegment instanceof PathNode.VerticalTo) {
                currentY = ((PathNode.VerticalTo) pathSegment).getY();
                path1.lineTo(currentX, currentY);
            } else if (pathSegment instanceof PathNode.RelativeCurveTo) {
                PathNode.RelativeCurveTo relativeCubicSegment = (PathNode.RelativeCurveTo) pathSegment;
                path2.rCubicTo(relativeCubicSegment.getDx1(), relativeCubicSegment.getDy1(), relativeCubicSegment.getDx2(),
                        relativeCubicSegment.getDy2(), relativeCubicSegment.getDx3(), relativeCubicSegment.getDy3());
                // For relative curves the control point and the current point are stored as
                // absolute values by adding the old current point, so later reflective nodes can
                // use them.
                ctrlX = relativeCubicSegment.getDx2() + currentX;
                ctrlY = relativeCubicSegment.getDy2() + currentY;
                currentX += relativeCubicSegment.getDx3();
                currentY += relativeCubicSegment.getDy3();
            } else if (pathSegment instanceof PathNode.CurveTo) {
                PathNode.CurveTo curveToSegment = (PathNode.CurveTo) pathSegment;
                path1.cubicTo(curveToSegment.getX1(), curveToSegment.getY1(), curveToSegment.getX2(), curveToSegment.getY2(),
                        curveToSegment.getX3(), curveToSegment.getY3());
                ctrlX = curveToSegment.getX2();
                ctrlY = curveToSegment.getY2();
                currentX = curveToSegment.getX3();
                currentY = curveToSegment.getY3();
            } else if (pathSegment instanceof PathNode.RelativeReflectiveCurveTo) {
                float reflectX;
                float reflectY;
                // The reflected first control point is the last control point mirrored through the
                // current point, passed as an offset because the call is relative. For example,
                // current (10,10) and control (8,6) give the offset (2,4). If the previous node
                // was not a curve, the offset is zero and the control coincides with the current
                // point.
                if (prev.isCurve()) {
                    reflectX = currentX - ctrlX;
                    reflectY = currentY - ctrlY;
                } else {
                    reflectX = 0.0f;
                    reflectY = 0.0f;
                }
                PathNode.RelativeReflectiveCurveTo smoothRelativeCubicSegment = (PathNode.RelativeReflectiveCurveTo) pathSegment;
                path2.rCubicTo(reflectX, reflectY, smoothRelativeCubicSegment.getDx1(), smoothRelativeCubicSegment.getDy1(),
                        smoothRelativeCubicSegment.getDx2(), smoothRelativeCubicSegment.getDy2());
                ctrlX = smoothRelativeCubicSegment.getDx1() + currentX;
                ctrlY = smoothRelativeCubicSegment.getDy1() + currentY;
                currentX += smoothRelativeCubicSegment.getDx2();
                currentY += smoothRelativeCubicSegment.getDy2();
            } else if (pathSegment instanceof PathNode.ReflectiveCurveTo) {
                if (prev.isCurve()) {
                    // The reflected control is kept in currentX and currentY only long enough to
                    // pass it as the first control point. For example, current (10,10) and control
                    // (8,6) give (12,14), and the fields are then set to the segment's end point.
                    currentX = currentX * 2.0f - ctrlX;
                    currentY = 2.0f * currentY - ctrlY;
                }
                PathNode.ReflectiveCurveTo smoothCubicSegment = (PathNode.ReflectiveCurveTo) pathSegment;
                path1.cubicTo(currentX, currentY, smoothCubicSegment.getX1(), smoothCubicSegment.getY1(),
                        smoothCubicSegment.getX2(), smoothCubicSegment.getY2());
                ctrlX = smoothCubicSegment.getX1();
                ctrlY = smoothCubicSegment.getY1();
                currentX = smoothCubicSegment.getX2();
                currentY = smoothCubicSegment.getY2();
            } else if (pathSegment instanceof PathNode.RelativeQuadTo) {
                PathNode.RelativeQuadTo relativeQuadSegment = (PathNode.RelativeQuadTo) pathSegment;
                float f18 = relativeQuadSegment.getDy2();
                float f17 = relativeQuadSegment.getDx2();
                float f16 = relativeQuadSegment.getDy1();
                float f15 = relativeQuadSegment.getDx1();
                path2.rQuadTo(f15, f16, f17, f18);
                ctrlX = f15 + currentX;
                ctrlY = f16 + currentY;
                currentX += f17;
                currentY += f18;
            } else if (pathSegment instanceof PathNode.QuadTo) {
                PathNode.QuadTo quadSegment = (PathNode.QuadTo) pathSegment;
                currentY = quadSegment.getY2();
                currentX = quadSegment.getX2();
                ctrlY = quadSegment.getY1();
                ctrlX = quadSegment.getX1();
                path2.quadTo(ctrlX, ctrlY, currentX, currentY);
            } else if (pathSegment instanceof PathNode.RelativeReflectiveQuadTo) {
                float reflectX;
                float reflectY;
                // Smooth quadratics reflect only after another quadratic. After any other node the
                // control point falls on the current point, which draws a straight segment.
                if (prev.isQuad()) {
                    reflectX = currentX - ctrlX;
                    reflectY = currentY - ctrlY;
                } else {
                    reflectX = 0.0f;
                    reflectY = 0.0f;
                }
                PathNode.RelativeReflectiveQuadTo smoothRelativeQuadSegment = (PathNode.RelativeReflectiveQuadTo) pathSegment;
                float dy = smoothRelativeQuadSegment.getDy();
                float dx = smoothRelativeQuadSegment.getDx();
                path2.rQuadTo(reflectX, reflectY, dx, dy);
                // The absolute reflected control is kept so that a chain of smooth quadratics
                // keeps mirroring the previous control point.
                ctrlX = reflectX + currentX;
                ctrlY = reflectY + currentY;
                currentX += dx;
                currentY += dy;
            } else if (pathSegment instanceof PathNode.ReflectiveQuadTo) {
                if (prev.isQuad()) {
                    currentX = currentX * 2.0f - ctrlX;
                    currentY = 2.0f * currentY - ctrlY;
                }
                PathNode.ReflectiveQuadTo quadToSegment = (PathNode.ReflectiveQuadTo) pathSegment;
                float y = quadToSegment.getY();
                float x = quadToSegment.getX();
                path2.quadTo(currentX, currentY, x, y);
                ctrlX = currentX;
                ctrlY = currentY;
                currentX = x;
                currentY = y;
            } else if (pathSegment instanceof PathNode.RelativeArcTo) {
                PathNode.RelativeArcTo arcRelativeSegment = (PathNode.RelativeArcTo) pathSegment;
                // The arc end is kept in ctrlX and ctrlY; it is computed as the current point plus
                // the offset and then becomes the new current point.
                ctrlX = arcRelativeSegment.getArcStartDx() + currentX;
                ctrlY = arcRelativeSegment.getArcStartDy() + currentY;
                arcToBezier(path1, currentX, currentY, ctrlX, ctrlY, arcRelativeSegment.getHorizontalEllipseRadius(),
                        arcRelativeSegment.getVerticalEllipseRadius(), arcRelativeSegment.getTheta(), arcRelativeSegment.isMoreThanHalf(),
                        arcRelativeSegment.isPositiveArc());
                currentX = ctrlX;
                currentY = ctrlY;
            } else {
                if (!(pathSegment instanceof PathNode.ArcTo)) {
                    // An unknown node type goes to Failures.noWhenBranchMatched and the method
                    // returns, leaving the segments before it already drawn.
                    Failures.noWhenBranchMatched();
                    return;
                }
                PathNode.ArcTo arcSegment = (PathNode.ArcTo) pathSegment;
                ctrlY = arcSegment.getArcStartY();
                ctrlX = arcSegment.getArcStartX();
                arcToBezier(path1, currentX, currentY, ctrlX, ctrlY, arcSegment.getHorizontalEllipseRadius(), arcSegment.getVerticalEllipseRadius(),
                        arcSegment.getTheta(), arcSegment.isMoreThanHalf(), arcSegment.isPositiveArc());
                currentY = ctrlY;
                currentX = ctrlX;
            }
            i2++;
            // prev is updated only after the node has been handled, so each reflective check sees
            // the node directly before it.
            prev = pathSegment;
        }
    }

    public abstract double getScale();

    /** Writes a value onto the current layout node when the node is new or the value changed. */
    public static final void setIfChanged(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        // Delegates to ComposeSetter.set with the composer, the setter and the value.
        ComposeSetter.set(composer, setter, value);
    }

    /** Follows the key-hash setter of a layout node; that setter already did the work. */
    public static final void provideDefaultSemantics(androidx.compose.runtime.Composer composer) {
    }

    /**
     * Like every other three-argument setter in this class, this one passes its arguments to
     * ComposeSetter.set unchanged; only the names differ.
     */
    public static final void set(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        ComposeSetter.set(composer, setter, value);
    }

    public static final void update(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        ComposeSetter.set(composer, setter, value);
    }

    public static final void updateNode(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        ComposeSetter.set(composer, setter, value);
    }

    public static final void setProperty(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        ComposeSetter.set(composer, setter, value);
    }

    public static final void setNodeValue(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        ComposeSetter.set(composer, setter, value);
    }

    public static final void setNodeProperty(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        ComposeSetter.set(composer, setter, value);
    }

    /**
     * The one-argument calls between a layout node's key-hash and modifier setters: Compose 1.9's
     * layout update runs nothing there, so each does nothing.
     */
    public static final void updateNode(androidx.compose.runtime.Composer composer) {
    }

    /**
     * Empty body, so calling it leaves the composer unchanged; the same holds for each
     * one-argument method below.
     */
    public static final void syncKeyHash(androidx.compose.runtime.Composer composer) {
    }

    public static final void applyKeyHash(androidx.compose.runtime.Composer composer) {
    }

    public static final void applyChanges(androidx.compose.runtime.Composer composer) {
    }

    public static final void applyPendingUpdate(androidx.compose.runtime.Composer composer) {
    }

    public static final void updateKeyHash(androidx.compose.runtime.Composer composer) {
    }

    public static final void markUpdated(androidx.compose.runtime.Composer composer) {
    }

    public static final void finishNodeUpdate(androidx.compose.runtime.Composer composer) {
    }

    public static final void syncCompositeKey(androidx.compose.runtime.Composer composer) {
    }

    public static final void applyUpdates(androidx.compose.runtime.Composer composer) {
    }

    public static final void updateCompositeKeyHash(androidx.compose.runtime.Composer composer) {
    }

    public static final void syncNode(androidx.compose.runtime.Composer composer) {
    }

    public static final void prepare(androidx.compose.runtime.Composer composer) {
    }

    public static final void commitKeyHash(androidx.compose.runtime.Composer composer) {
    }

    public static final void checkNode(androidx.compose.runtime.Composer composer) {
    }

    public static final void applyCompositeKeyHash(androidx.compose.runtime.Composer composer) {
    }

    /** The user message for a failed addon or widget operation; see {@link #errorMessage}. */
    public static final String toUserMessage(Throwable e) {
        // Delegates without any further mapping, so both methods return the same text for any
        // exception, null included.
        return errorMessage(e);
    }
}
