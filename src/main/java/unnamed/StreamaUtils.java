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

import retrofit2.Retrofit;

public abstract class StreamaUtils {

    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MASK = 0;

    // Provides the given content color and a text style merged onto the current one to the content.
    public static final void provideContentStyle(long color, TextStyling style, ComposableFunction content,
            ComposerApi composer, int changed) {
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.startRestartGroup(-684938728);
        // Each argument takes a 3-bit slot. Color goes in bits 1-3 (4 means changed, 2 means same)
        // and style in bits 4-6 (32 or 16).
        int dirty = (runtime.changedLong(color) ? 4 : 2) | changed | (runtime.changedObject(style) ? 32 : 16);
        // The content's slot (0x180 and up) is checked only when the caller has not already stated
        // it.
        if ((changed & 0x180) == 0) {
            dirty |= runtime.changedInstance(content) ? 256 : 128;
        }
        // The 0x93 mask holds the force bit plus the three "unchanged" bits. 146 (0x92) means all
        // three arguments are unchanged and nothing is forced, so only then is the body skipped.
        if (runtime.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ProvidedLocalValue[] values = new ProvidedLocalValue[2];
            LocalKey textStyleLocal = TextStyleLocals.localTextStyle;
            // Merging onto the current local style lets fields that the given style leaves unset
            // keep their inherited values.
            TextStyling merged = ((TextStyling) runtime.consume(textStyleLocal)).merge(style);
            values[0] = ContentColorLocals.localContentColor.provides(ColorValue.box(color));
            values[1] = textStyleLocal.provides(merged);
            // Shifting right by 3 moves the content's slot (0x380) into the 0x70 slot that the
            // provider uses for its content argument.
            CompositionLocalProviders.provide(values, content, runtime, dirty >> 3 & 0x70 | 8);
        } else {
            runtime.skipToGroupEnd();
        }
        RestartScope scope = runtime.endRestartGroup();
        if (scope != null) {
            // The group can re-run on its own with the same arguments when it is invalidated.
            scope.updateScope = new RestartLambda(color, style, content, changed, 1);
        }
    }

    // Labels of the capabilities that the addon supports, in a fixed order.
    public static final ArrayList capabilityLabels(AddonCapabilities capabilities) {
        Pair[] pairs = new Pair[4];
        CapabilityType category = CapabilityType.CATEGORY;
        pairs[0] = new Pair(category, "\u76ee\u5f55");
        CapabilityType search = CapabilityType.SEARCH;
        pairs[1] = new Pair(search, "\u641c\u7d22");
        CapabilityType detail = CapabilityType.DETAIL;
        pairs[2] = new Pair(detail, "\u8be6\u60c5");
        CapabilityType playback = CapabilityType.PLAYBACK;
        pairs[3] = new Pair(playback, "\u64ad\u653e\u6e90");
        Iterable iterable = (Iterable) ArrayLists.asList(pairs);
        ArrayList list = new ArrayList<>();
        for (Pair pair : (Iterable<Pair>) iterable) {
            CapabilityType type = (CapabilityType) pair.getFirst();
            String label = (String) pair.getSecond();
            // Labels follow the array order. Unsupported types are dropped, so the list can be
            // empty.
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
        // Requires 0 <= start <= end <= bytes.length. Otherwise this throws IndexOutOfBounds
        // naming size, begin and end. The buffer has end - start chars because no input byte ever
        // yields more than one char: a four-byte sequence yields at most two.
        if (start >= 0 && end <= bytes.length && start <= end) {
            char[] chars = new char[end - start];
            int length = 0;
            while (start < end) {
                byte lead = bytes[start];
                // A non-negative signed byte is ASCII. The inner loop then copies the whole ASCII
                // run without re-entering the multibyte checks.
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
                // Bytes are signed, so shifting a lead byte keeps its sign. lead >> 5 == -2
                // matches 110xxxxx (two-byte lead), lead >> 4 == -2 matches 1110xxxx, and lead >>
                // 3 == -2 matches 11110xxx.
                if (lead >> 5 != -2) {
                    if (lead >> 4 == -2) {
                        int lastIndex = start + 2;
                        // A three-byte sequence cut off by end gives a single U+FFFD. That U+FFFD
                        // also swallows the one continuation byte that is present, so it is not
                        // reported again as a stray byte.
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
                                    // The XOR strips the 1110 and 10 marker bits and the sign
                                    // extension of all three bytes in one step. Example: E2 82 AC
                                    // gives 0xFFFE2000 ^ 0xFFFE00AC = 0x20AC.
                                    int codePoint = lead << 12 ^ (third ^ 0xfffe1f80 ^ second << 6);
                                    // Overlong forms (below 0x800) and UTF-16 surrogate values
                                    // (0xD800-0xDFFF) are rejected. All three bytes are still
                                    // consumed.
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
                        // A four-byte sequence cut off by end gives one U+FFFD and skips every
                        // valid continuation byte that is present, up to three.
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
                                        // Same trick for four bytes: 0x381f80 cancels the markers
                                        // and sign bits. Example: F0 9F 98 80 gives 0x1F600.
                                        int codePoint = lead << 18 ^ (fourth ^ 0x381f80 ^ third << 6 ^ second << 12);
                                        // Values above 0x10FFFF, surrogate values and overlong
                                        // forms (below 0x10000) become one U+FFFD for all four
                                        // bytes.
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
                                                // Code points above the BMP become a surrogate pair.
                                                // The high unit is (cp >>> 10) + 0xD7C0 and the low
                                                // unit is (cp & 0x3FF) + 0xDC00. Example: 0x1F600
                                                // gives D83D DE00.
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
                            // Two-byte form of the same trick. Example: C3 A9 gives 0xFFFFF0C0 ^
                            // 0xFFFFF029 = 0xE9.
                            int codePoint = lead << 6 ^ (second ^ 0xf80);
                            // A two-byte form for a value below 0x80 is overlong and is replaced.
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
            return StringFunctions.charsToString(chars, 0, length);
        }
        StringBuilder builder = new StringBuilder("size=");
        TextBuilders.appendParts(builder, bytes.length, " beginIndex=", start, " endIndex=");
        Failures.throwIndexOutOfBounds(end, builder);
        return null;
    }

    public static SimklApi createSimklApi(SimklAuthProvider auth, Context context, boolean authorized) {
        Object versionName;
        try {
            // A failed lookup, a null version or a blank version all give "unknown". The result is
            // used in a header and in the user agent.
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
        if (!StringExtensions.isBlank(name)) {
            version = name;
        }
        if (version == null) {
            version = "unknown";
        }
        HttpClientBuilder builder = new HttpClientBuilder();
        SimklHeaderInterceptor headers = new SimklHeaderInterceptor(auth, version,
                StringConcat.concat("Streama/", version, " (Android)"), authorized);
        builder.interceptors.add(headers);
        HttpClient client = new HttpClient(builder);
        JsonConfig json = JsonConfigs.defaultJson;
        // The extra interceptor goes on a builder taken from the client that already carries the
        // header interceptor.
        HttpClientBuilder extraBuilder = new HttpClientBuilder(client);
        ExtraInterceptor extra = new ExtraInterceptor(3);
        extraBuilder.interceptors.add(extra);
        HttpClient finalClient = new HttpClient(extraBuilder);
        // Retrofit resolves relative endpoint paths against this base, which must end in "/".
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(HttpUrls.parse("https://api.simkl.com/"))
                .client(finalClient);
        Retrofit retrofit = retrofitBuilder
                .addConverterFactory(JsonConverterFactories.create(json, MediaTypeParser.parse("application/json")))
                .build();
        Object api = retrofit.create(SimklApi.class);
        return (SimklApi) api;
    }

    public static final ParamMap buildRequestParams(WidgetMetadata widgetMetadata, WidgetModule widgetModule) {
        ParamMap hashMapBuild = new ParamMap();
        hashMapBuild.putAll(paramsToMap(widgetMetadata.params));
        // Module params are added after metadata params, so both sets reach the request.
        hashMapBuild.putAll(paramsToMap(widgetModule.params));
        return hashMapBuild.build();
    }

    public static final LinkedHashMap<String, Object> paramsToMap(List<WidgetParam> list) {
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        for (WidgetParam widgetParam : list) {
            String str = widgetParam.name;
            String value = widgetParam.value;
            // Numeric types are stored as Integer and all other types as String. A parameter name
            // seen again keeps its first position but takes the later value.
            switch (widgetParam.type) {
                case "enumeration":
                case "enum":
                    if (StringExtensions.isBlank(value)) {
                        // A blank enum falls back to the first option's value, or to "" when there
                        // are no options.
                        WidgetEnumOption first = (WidgetEnumOption) ListFunctions.firstOrNull(widgetParam.options);
                        value = first != null ? first.value : null;
                        if (value == null) {
                            value = "";
                        }
                    }
                    linkedHashMap.put(str, value);
                    break;
                case "count":
                    Integer intOrNull = StringFunctions.toIntOrNull(value);
                    // A count that is missing or not an integer defaults to 20. The page type
                    // falls back to startPage and offset falls back to 0.
                    linkedHashMap.put(str, intOrNull != null ? intOrNull.intValue() : 20);
                    break;
                case "page":
                    Integer num = StringFunctions.toIntOrNull(value);
                    linkedHashMap.put(str, num != null ? num.intValue() : widgetParam.startPage);
                    break;
                case "offset":
                    Integer num2 = StringFunctions.toIntOrNull(value);
                    linkedHashMap.put(str, num2 != null ? num2.intValue() : 0);
                    break;
                case "language":
                    if (StringExtensions.isBlank(value)) {
                        value = "zh-CN";
                    }
                    linkedHashMap.put(str, value);
                    break;
                case "constant":
                case "userId":
                    // Constant and user-id values are stored even when blank.
                    linkedHashMap.put(str, value);
                    break;
                default:
                    // Blank values of any other type are left out of the map entirely.
                    if (!StringExtensions.isBlank(value)) {
                        linkedHashMap.put(str, value);
                    }
                    break;
            }
        }
        return linkedHashMap;
    }

    // Approximates an elliptical arc with cubic Bezier segments of at most a quarter turn each.
    public static final void arcToBezier(PathSink pathSink, double x0, double y0, double x1, double y1,
            double radiusX, double radiusY, double angle, boolean largeArc, boolean sweep) {
        double theta = angle / 180.0 * 3.141592653589793;
        double cos = Math.cos(theta);
        double sin = Math.sin(theta);
        // The endpoints are rotated by -angle and divided by the radii, so the ellipse becomes a
        // unit circle.
        double startX = (y0 * sin + x0 * cos) / radiusX;
        double startY = (y0 * cos + -x0 * sin) / radiusY;
        double endX = (y1 * sin + x1 * cos) / radiusX;
        double endY = (y1 * cos + -x1 * sin) / radiusY;
        double deltaX = startX - endX;
        double deltaY = startY - endY;
        double midX = (startX + endX) / 2.0;
        double midY = (startY + endY) / 2.0;
        double distSquared = deltaY * deltaY + deltaX * deltaX;
        // Coincident endpoints draw nothing, which matches the rule that an arc with equal
        // endpoints is omitted.
        if (distSquared != 0.0) {
            // Equals 1/d^2 - 1/4, where d is the chord length in unit-circle space. It is negative
            // exactly when d > 2.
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
            // The flags decide which of the two candidate centres is used. The centres lie on
            // either side of the chord midpoint.
            if (largeArc == sweep) {
                centerX = midX - offsetY;
                centerY = midY + offsetX;
            } else {
                centerX = midX + offsetY;
                centerY = midY - offsetX;
            }
            double startAngle = Math.atan2(startY - centerY, startX - centerX);
            double sweepAngle = Math.atan2(endY - centerY, endX - centerX) - startAngle;
            // The sweep is wrapped by 2*pi so its sign matches the sweep flag. Example: atan2
            // gives +pi/2 with sweep false, so the sweep becomes -3*pi/2.
            if (sweep != sweepAngle >= 0.0) {
                if (sweepAngle > 0.0) {
                    sweepAngle -= 6.283185307179586;
                } else {
                    sweepAngle += 6.283185307179586;
                }
            }
            // The centre is scaled and rotated back into the caller's coordinates for the point
            // formulas below.
            double scaledCenterX = centerX * radiusX;
            double scaledCenterY = centerY * radiusY;
            double cx = scaledCenterX * cos - scaledCenterY * sin;
            double cy = scaledCenterY * cos + scaledCenterX * sin;
            // Each Bezier segment spans at most a quarter turn. Example: a sweep of 3*pi/2 gives 3
            // segments. A zero sweep gives 0 segments, so the loop never divides by zero in a way
            // that matters.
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
                // Distance from the endpoint to the control point along the tangent:
                // sin(d)*(sqrt(4+3*tan^2(d/2))-1)/3. For a quarter turn, tan = 1 and alpha is
                // about 0.5486.
                double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
                ((PathBuilder) pathSink).cubicTo((float) (derivX * alpha + x0), (float) (derivY * alpha + y0),
                        (float) (pointX - alpha * nextDerivX), (float) (pointY - alpha * nextDerivY),
                        (float) pointX, (float) pointY);
                // The end point and tangent of this segment become the start of the next segment,
                // so consecutive segments join smoothly.
                x0 = pointX;
                segment++;
                startAngle = nextAngle;
                derivY = nextDerivY;
                derivX = nextDerivX;
                y0 = pointY;
            }
        }
    }

    public static final BoundsRect nodeBounds(LayoutAwareNode node, boolean useWindow, boolean clip) {
        // A detached node reports zero bounds instead of reading its coordinates.
        if (!node.getNode().isAttached()) {
            return BoundsRect.ZERO;
        }
        // Without window coordinates, the bounds are taken relative to the root coordinates, with
        // optional clipping.
        if (!useWindow) {
            NodeCoordinates coordinates = SharedHelpers.requireCoordinator(node, 8);
            return CoordinateHelpers.findRoot(coordinates).localBoundingBoxOf(coordinates, clip);
        }
        return SharedHelpers.requireCoordinator(node, 8).windowBounds();
    }

    public static final void initIfInserting(ComposerApi composer, Integer value) {
        Function2 setter = UiNodeSetters.keyHashSetter;
        // The update runs only while the node is first inserted, not on recomposition.
        if (((ComposerRuntime) composer).inserting) {
            ((ComposerRuntime) composer).applyUpdate(value, setter);
        }
    }

    // Parses "script:<name>:<target>", where the target is "module-id:<encoded id>",
    // "module-index:<non-negative index>" or a plain name.
    public static final ScriptReference parseScriptReference(String s) {
        if (StringFunctions.startsWith(s, "script:", false)) {
            // The limit of 2 keeps any further ':' inside the target. Example:
            // "script:load:module-index:2" gives name "load" and target "module-index:2".
            List list = StringExtensions.splitLimited(StringExtensions.removePrefix(s, "script:"),
                    new String[]{":"}, 2, 2);
            // Input with no ':' after the name returns null.
            if (list.size() == 2) {
                String scriptName = (String) list.get(0);
                String targetText = (String) list.get(1);
                ScriptTarget target;
                if (StringFunctions.startsWith(targetText, "module-id:", false)) {
                    String encodedId = StringExtensions.removePrefix(targetText, "module-id:");
                    Object decoded;
                    try {
                        // If the id does not decode, or decodes to an empty string, the whole
                        // reference is rejected.
                        decoded = URLDecoder.decode(encodedId, CharsetConstants.utf8.name());
                    } catch (Throwable e) {
                        decoded = new ResultFailure(e);
                    }
                    String moduleId = (String) (decoded instanceof ResultFailure ? null : decoded);
                    if (moduleId == null) {
                        return null;
                    }
                    if (moduleId.length() <= 0) {
                        moduleId = null;
                    }
                    if (moduleId == null) {
                        return null;
                    }
                    target = new ModuleIdTarget(moduleId);
                } else if (StringFunctions.startsWith(targetText, "module-index:", false)) {
                    // A non-integer or negative index rejects the reference. An index of 0 is
                    // allowed.
                    Integer index = StringFunctions.toIntOrNull(
                            StringExtensions.removePrefix(targetText, "module-index:"));
                    if (index == null) {
                        return null;
                    }
                    if (index.intValue() < 0) {
                        index = null;
                    }
                    if (index == null) {
                        return null;
                    }
                    int intValue = index;
                    target = new ModuleIndexTarget(intValue);
                } else {
                    // Any other text, including an empty string, is taken as a plain target name.
                    target = new NamedTarget(targetText);
                }
                return new ScriptReference(scriptName, target);
            }
        }
        return null;
    }

    // Reads the whole stream, failing once it exceeds 10 MiB; the stream is always closed.
    public static final byte[] readLimitedBytes(InputStream stream) throws IOException {
        // Evaluates to 8192, the starting capacity. The buffer grows as needed up to the limit.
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
                // The limit is checked before writing, so exactly 10485760 bytes are still
                // accepted and the buffer never grows past the limit.
                if (total > 10485760) {
                    throw new IOException("\u5b57\u5e55\u6587\u4ef6\u8fc7\u5927");
                }
                output.write(buffer, 0, read);
            }
        } catch (Throwable e) {
            // On any failure the stream is closed and the original exception is rethrown.
            try {
                throw e;
            } finally {
                Closeables.closeFinally(stream, e);
            }
        }
        // On success the stream is closed before the bytes are returned.
        stream.close();
        return output.toByteArray();
    }

    public static final void applyDefaultUpdate(ComposerApi composer) {
        UpdateLambda update = new UpdateLambda(11);
        ((ComposerRuntime) composer).applyUpdate(UnitValue.INSTANCE, update);
    }

    public static final TextMeasuring rememberTextMeasuring(ComposerApi composer) {
        StaticLocal fontLocal = UiLocals.localFontResolver;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        FontResolver fonts = (FontResolver) runtime.consume(fontLocal);
        DensityInfo density = (DensityInfo) runtime.consume(UiLocals.localDensity);
        DirectionOfLayout direction = (DirectionOfLayout) runtime.consume(UiLocals.localLayoutDirection);
        boolean changed = runtime.changedObject(fonts) | runtime.changedObject(density)
                | runtime.changedInt(direction.ordinal()) | runtime.changedInt(8);
        Object remembered = runtime.rememberedValue();
        // The value is rebuilt when the font resolver, density or layout direction changes, or
        // when nothing has been remembered yet.
        if (changed || remembered == EmptyMarker.EMPTY) {
            remembered = new TextMeasuring(fonts, density, direction, 8);
            runtime.updateRememberedValue(remembered);
        }
        return (TextMeasuring) remembered;
    }

    // Stores the value and applies the block, unless the value is unchanged outside of insertion.
    public static final void setValue(ComposerApi composer, ComposableFunction block, Object value) {
        // During insertion the value is always stored and applied, even when it equals the
        // remembered value.
        if (!((ComposerRuntime) composer).inserting
                && Intrinsics.areEqual(((Composer) composer).rememberedValue(), value)) {
            return;
        }
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.updateRememberedValue(value);
        runtime.applyUpdate(value, block);
    }

    // Builds a cache key from the source, dropping credential query parameters and the fragment from its URL.
    public static final String cacheKey(StreamSource source) {
        String url = source.url;
        Object result;
        try {
            URI uri = new URI(url);
            String rawQuery = uri.getRawQuery();
            String query;
            if (rawQuery != null) {
                Iterable parts = (Iterable) StringExtensions.splitChars(rawQuery, new char[]{'&'});
                ArrayList list = new ArrayList<>();
                for (Object part : parts) {
                    String key = StringExtensions.substringBefore((String) part, '=');
                    // Keys are matched without regard to case. A part with no '=' is matched as a
                    // whole. All other parts keep their order and raw encoding.
                    if (!key.equalsIgnoreCase("api_key") && !key.equalsIgnoreCase("X-Emby-Token")
                            && !key.equalsIgnoreCase("X-Emby-Authorization") && !key.equalsIgnoreCase("PlaySessionId")
                            && !key.equalsIgnoreCase("access_token") && !key.equalsIgnoreCase("token")) {
                        list.add(part);
                    }
                }
                query = ListFunctions.joinToString(list, "&", null, null, null, 62);
                // If every parameter was removed, the query is dropped so no bare "?" is left.
                if (StringExtensions.isBlank(query)) {
                    query = null;
                }
            } else {
                query = null;
            }
            // A null fragment removes the "#..." part from the key.
            result = new URI(uri.getScheme(), uri.getRawAuthority(), uri.getRawPath(), query, null).toString();
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        // If the URI cannot be parsed, the URL is used up to its first '#' with its query
        // unchanged.
        String fallback = StringExtensions.substringBefore(url, '#');
        if (result instanceof ResultFailure) {
            result = fallback;
        }
        String sanitized = (String) result;
        // The key is the fixed prefix, then id, variant (empty when null) and URL, separated by
        // ':'.
        StringBuilder builder = new StringBuilder("streama:").append(source.id).append(':');
        String variant = source.variant;
        return builder.append(variant == null ? "" : variant).append(':').append(sanitized).toString();
    }

    public static final String errorMessage(Throwable e) {
        // The checks run in order and the first match wins. Any other throwable gets the generic
        // message at the end.
        if (e instanceof InvalidAddonUrlException) {
            return "\u8bf7\u8f93\u5165\u6709\u6548\u7684 Addon \u5730\u5740\uff08https:// \u6216 stremio://\uff09";
        }
        if (e instanceof AddonTimeoutException) {
            return StringConcat.concat("\u8fde\u63a5 ", ((AddonTimeoutException) e).host,
                    " \u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        }
        if (e instanceof AddonConnectionException) {
            return StringConcat.concat("\u8fde\u63a5 ", ((AddonConnectionException) e).host,
                    " \u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216\u5730\u5740");
        }
        if (e instanceof AddonResponseTooLargeException) {
            return TextBuilders.concat(((AddonResponseTooLargeException) e).host,
                    " \u8fd4\u56de\u7684\u5185\u5bb9\u8fc7\u5927");
        }
        if (e instanceof AddonRedirectRejectedException) {
            return TextBuilders.concat(((AddonRedirectRejectedException) e).host,
                    " \u7684\u8df3\u8f6c\u88ab\u62d2\u7edd\uff0c\u8bf7\u68c0\u67e5\u5730\u5740");
        }
        if (e instanceof WidgetOperationException) {
            WidgetOperationException failure = (WidgetOperationException) e;
            // Ordinals 0-3 each map to a verb. Any other ordinal goes to the no-match handler.
            int ordinal = failure.action.ordinal();
            String s;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            WhenErrors.noBranchMatched();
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
        ArrayList list = new ArrayList<>(CollectionHelpers.sizeOrDefault(types, 10));
        for (String type : (Iterable<String>) types) {
            // Only "movie" and "series" get display labels. Other type strings pass through
            // unchanged and in order.
            if (SharedHelpers.areEqual(type, "movie")) {
                type = "\u7535\u5f71";
            } else if (SharedHelpers.areEqual(type, "series")) {
                type = "\u5267\u96c6";
            }
            list.add(type);
        }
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
    public static final void applySegments(List<? extends PathSegment> segments, PathSink pathSink) {
        PathBuilder path1 = (PathBuilder) pathSink;
        Path path = path1.path;
        Path path2 = path1.path;
        // The fill type is read before reset() so it carries over into the rebuilt path.
        int fillType = path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
        path1.reset();
        path1.setFillType(fillType);
        PathSegment prev;
        // From index 1 on, prev is the segment before the current one. An empty list draws nothing
        // apart from the reset.
        if (segments.isEmpty()) {
            prev = CloseSegment.INSTANCE;
        } else {
            prev = (PathSegment) segments.get(0);
        }
        int size = segments.size();
        int i2 = 0;
        float ctrlX = 0.0f;
        float ctrlY = 0.0f;
        float currentX = 0.0f;
        float currentY = 0.0f;
        float startX = 0.0f;
        float startY = 0.0f;
        while (i2 < size) {
            PathSegment pathSegment = (PathSegment) segments.get(i2);
            // Closing returns the current point to the subpath start. The control point is reset
            // there too.
            if (pathSegment instanceof CloseSegment) {
                path1.close();
                ctrlX = startX;
                currentX = ctrlX;
                ctrlY = startY;
                currentY = ctrlY;
            } else if (pathSegment instanceof RelativeMoveSegment) {
                RelativeMoveSegment relativeMoveSegment = (RelativeMoveSegment) pathSegment;
                float dx = relativeMoveSegment.dx;
                currentX += dx;
                float dy = relativeMoveSegment.dy;
                currentY += dy;
                path2.rMoveTo(dx, dy);
                // A move starts a new subpath, and a later close returns to this point.
                startX = currentX;
                startY = currentY;
            } else if (pathSegment instanceof MoveSegment) {
                MoveSegment moveSegment = (MoveSegment) pathSegment;
                currentX = moveSegment.x;
                currentY = moveSegment.y;
                path1.moveTo(currentX, currentY);
                startY = currentY;
                startX = currentX;
            } else if (pathSegment instanceof RelativeLineSegment) {
                RelativeLineSegment relativeLineSegment = (RelativeLineSegment) pathSegment;
                float f3 = relativeLineSegment.dy;
                float f4 = relativeLineSegment.dx;
                path2.rLineTo(f4, f3);
                currentX += f4;
                currentY += f3;
            } else if (pathSegment instanceof LineSegment) {
                LineSegment lineSegment = (LineSegment) pathSegment;
                currentY = lineSegment.y;
                currentX = lineSegment.x;
                path1.lineTo(currentX, currentY);
            } else if (pathSegment instanceof RelativeHorizontalSegment) {
                float f5 = ((RelativeHorizontalSegment) pathSegment).dx;
                path2.rLineTo(f5, 0.0f);
                currentX += f5;
            } else if (pathSegment instanceof HorizontalToSegment) {
                currentX = ((HorizontalToSegment) pathSegment).xPosition;
                path1.lineTo(currentX, currentY);
            } else if (pathSegment instanceof RelativeVerticalSegment) {
                float f7 = ((RelativeVerticalSegment) pathSegment).dy;
                path2.rLineTo(0.0f, f7);
                currentY += f7;
            } else if (pathSegment instanceof VerticalToSegment) {
                currentY = ((VerticalToSegment) pathSegment).y;
                path1.lineTo(currentX, currentY);
            } else if (pathSegment instanceof RelativeCubicSegment) {
                RelativeCubicSegment relativeCubicSegment = (RelativeCubicSegment) pathSegment;
                path2.rCubicTo(relativeCubicSegment.dx1, relativeCubicSegment.dy1, relativeCubicSegment.dx2,
                        relativeCubicSegment.dy2, relativeCubicSegment.dx3, relativeCubicSegment.dy3);
                ctrlX = relativeCubicSegment.dx2 + currentX;
                ctrlY = relativeCubicSegment.dy2 + currentY;
                currentX += relativeCubicSegment.dx3;
                currentY += relativeCubicSegment.dy3;
            } else if (pathSegment instanceof CurveToSegment) {
                CurveToSegment curveToSegment = (CurveToSegment) pathSegment;
                path1.cubicTo(curveToSegment.x1, curveToSegment.y1, curveToSegment.x2, curveToSegment.y2,
                        curveToSegment.x3, curveToSegment.y3);
                ctrlX = curveToSegment.x2;
                ctrlY = curveToSegment.y2;
                currentX = curveToSegment.x3;
                currentY = curveToSegment.y3;
            } else if (pathSegment instanceof SmoothRelativeCubicSegment) {
                float reflectX;
                float reflectY;
                // In relative form the reflected control point is the offset current - ctrl. After
                // a non-cubic segment the offset is (0,0).
                if (prev.isCubic) {
                    reflectX = currentX - ctrlX;
                    reflectY = currentY - ctrlY;
                } else {
                    reflectX = 0.0f;
                    reflectY = 0.0f;
                }
                SmoothRelativeCubicSegment smoothRelativeCubicSegment = (SmoothRelativeCubicSegment) pathSegment;
                path2.rCubicTo(reflectX, reflectY, smoothRelativeCubicSegment.dx1, smoothRelativeCubicSegment.dy1,
                        smoothRelativeCubicSegment.dx2, smoothRelativeCubicSegment.dy2);
                ctrlX = smoothRelativeCubicSegment.dx1 + currentX;
                ctrlY = smoothRelativeCubicSegment.dy1 + currentY;
                currentX += smoothRelativeCubicSegment.dx2;
                currentY += smoothRelativeCubicSegment.dy2;
            } else if (pathSegment instanceof SmoothCubicSegment) {
                if (prev.isCubic) {
                    // For an absolute smooth cubic, currentX/Y temporarily hold the first control
                    // point. That point is the previous control point reflected through the
                    // current point: current (10,10) and control (8,6) give (12,14). Reflection
                    // happens only after a cubic; otherwise the current point itself is used.
                    currentX = currentX * 2.0f - ctrlX;
                    currentY = 2.0f * currentY - ctrlY;
                }
                SmoothCubicSegment smoothCubicSegment = (SmoothCubicSegment) pathSegment;
                path1.cubicTo(currentX, currentY, smoothCubicSegment.x1, smoothCubicSegment.y1,
                        smoothCubicSegment.x2, smoothCubicSegment.y2);
                ctrlX = smoothCubicSegment.x1;
                ctrlY = smoothCubicSegment.y1;
                currentX = smoothCubicSegment.x2;
                currentY = smoothCubicSegment.y2;
            } else if (pathSegment instanceof RelativeQuadSegment) {
                RelativeQuadSegment relativeQuadSegment = (RelativeQuadSegment) pathSegment;
                float f18 = relativeQuadSegment.dy2;
                float f17 = relativeQuadSegment.dx2;
                float f16 = relativeQuadSegment.dy1;
                float f15 = relativeQuadSegment.dx1;
                path2.rQuadTo(f15, f16, f17, f18);
                ctrlX = f15 + currentX;
                ctrlY = f16 + currentY;
                currentX += f17;
                currentY += f18;
            } else if (pathSegment instanceof QuadSegment) {
                QuadSegment quadSegment = (QuadSegment) pathSegment;
                currentY = quadSegment.y2;
                currentX = quadSegment.x2;
                ctrlY = quadSegment.y1;
                ctrlX = quadSegment.x1;
                path2.quadTo(ctrlX, ctrlY, currentX, currentY);
            } else if (pathSegment instanceof SmoothRelativeQuadSegment) {
                float reflectX;
                float reflectY;
                if (prev.isQuad) {
                    reflectX = currentX - ctrlX;
                    reflectY = currentY - ctrlY;
                } else {
                    reflectX = 0.0f;
                    reflectY = 0.0f;
                }
                SmoothRelativeQuadSegment smoothRelativeQuadSegment = (SmoothRelativeQuadSegment) pathSegment;
                float dy = smoothRelativeQuadSegment.dy;
                float dx = smoothRelativeQuadSegment.dx;
                path2.rQuadTo(reflectX, reflectY, dx, dy);
                ctrlX = reflectX + currentX;
                ctrlY = reflectY + currentY;
                currentX += dx;
                currentY += dy;
            } else if (pathSegment instanceof QuadToOffset) {
                if (prev.isQuad) {
                    // Quadratic counterpart: the previous control point is reflected only when the
                    // previous segment was a quadratic.
                    currentX = currentX * 2.0f - ctrlX;
                    currentY = 2.0f * currentY - ctrlY;
                }
                QuadToOffset quadToSegment = (QuadToOffset) pathSegment;
                float y = quadToSegment.y;
                float x = quadToSegment.x;
                path2.quadTo(currentX, currentY, x, y);
                ctrlX = currentX;
                ctrlY = currentY;
                currentX = x;
                currentY = y;
            } else if (pathSegment instanceof ArcRelativeSegment) {
                ArcRelativeSegment arcRelativeSegment = (ArcRelativeSegment) pathSegment;
                // Relative arc endpoints are offsets from the current point. ctrlX/Y here hold the
                // arc end, not a control point.
                ctrlX = arcRelativeSegment.endX + currentX;
                ctrlY = arcRelativeSegment.endY + currentY;
                arcToBezier(path1, currentX, currentY, ctrlX, ctrlY, arcRelativeSegment.radiusX,
                        arcRelativeSegment.radiusY, arcRelativeSegment.angle, arcRelativeSegment.largeArc,
                        arcRelativeSegment.sweep);
                currentX = ctrlX;
                currentY = ctrlY;
            } else {
                // Any other segment type stops replay at this point.
                if (!(pathSegment instanceof ArcSegment)) {
                    WhenErrors.noBranchMatched();
                    return;
                }
                ArcSegment arcSegment = (ArcSegment) pathSegment;
                ctrlY = arcSegment.endY;
                ctrlX = arcSegment.endX;
                arcToBezier(path1, currentX, currentY, ctrlX, ctrlY, arcSegment.radiusX, arcSegment.radiusY,
                        arcSegment.angle, arcSegment.largeArc, arcSegment.sweep);
                currentY = ctrlY;
                currentX = ctrlX;
            }
            i2++;
            prev = pathSegment;
        }
    }

    public abstract double value();

    /** Writes a value onto the current layout node when the node is new or the value changed. */
    public static final void setIfChanged(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        ComposeSetter.set(composer, setter, value);
    }

    /** Follows the key-hash setter of a layout node; that setter already did the work. */
    public static final void provideDefaultSemantics(androidx.compose.runtime.Composer composer) {
    }
}
