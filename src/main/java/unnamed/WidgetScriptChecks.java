/*
 * Derives an imported widget script's display name and, for media widgets, the metadata errors
 * that block its import. validateMetadata first calls isMediaWidget, so widgets that are not media
 * return an empty list and skip every other check. The same first string argument goes to both
 * Validation.isMediaSource and the GLOBAL_DECLARATION match.
 */
package unnamed;

import com.lantatro.streama.core.widget.model.WidgetMetadata;
import com.lantatro.streama.core.widget.model.WidgetModule;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The widget-script checks the loader runs on an imported script: its display name, whether it is
 * a media widget, and the metadata errors that stop an import.
 */
public final class WidgetScriptChecks {
    /**
     * str.getClass() throws NullPointerException on a null source. A blank or null str2 means the
     * name is taken from the source, after its last '/' and then its last ':'.
     */
    public static final String resolveScriptName(String str, String str2) {
        str.getClass();
        String str3 = null;
        if (str2 == null || StringsKt.isBlank(str2)) {
            // Fall back to the last path segment of the source.
            String path = StringUtils2.substringAfterLast('/', str, str);
            str2 = StringUtils2.substringAfterLast(':', path, path);
        }
        String baseName = StringUtils2.substringBeforeLast(str2, '.');
        // A blank result falls back to the fixed default name below.
        if (!StringsKt.isBlank(baseName)) {
            str3 = baseName;
        }
        if (str3 == null) {
            return "\u672a\u547d\u540d\u811a\u672c";
        }
        return str3;
    }

    /**
     * Returns true when the type is a media source, or when at least one module's type is
     * "media_list" or "category". A null metadata, null modules or an empty module list gives
     * false.
     */
    public static boolean isMediaWidget(String type, WidgetMetadata metadata) {
        if (!Validation.isMediaSource(type)) {
            if (metadata != null) {
                List<WidgetModule> modules = metadata.modules;

                if (modules != null) {
                    Iterable<WidgetModule> modList = modules;
                    if (!(modList instanceof Collection) || !((Collection) modList).isEmpty()) {
                        for (WidgetModule mod : modList) {
                            if (!Intrinsics.areEqual(mod.type, "media_list") && !Intrinsics.areEqual(mod.type, "category")) {
                                continue;
                            }
                            return true;
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Every error goes into one list. Each module adds at most one error: a name that fails
     * IDENTIFIER is reported as malformed, and the availableFunctions lookup runs only for names
     * that pass.
     */
    public static List validateMetadata(String type, WidgetMetadata metadata, Set availableFunctions) {
        if (isMediaWidget(type, metadata)) {
            kotlin.text.Regex validator = Validation.IDENTIFIER;
            List modules = metadata.modules;
            List errors = CollectionsKt.createListBuilder();
            if (!Validation.GLOBAL_DECLARATION.containsMatchIn(type)) {
                errors.add(new ValidationError("WidgetMetadata", "必须使用全局 var WidgetMetadata"));
            }

            if (StringUtils.isBlank(metadata.title)) {
                errors.add(new ValidationError("title", "必须提供 title 或 name"));
            }

            if (modules.isEmpty()) {
                errors.add(new ValidationError("modules", "至少需要一个模块"));
            }

            int index = 0;
            for (Object item : modules) {
                int next = index + 1;
                // The index can only go negative after more than Integer.MAX_VALUE modules, and
                // that case throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                WidgetModule mod = (WidgetModule) item;
                // For example, the second module's errors are filed under
                // "modules[1].functionName".
                String path = StringConcat.concat("modules[", index, "].functionName");
                String functionName = mod.functionName;
                if (!validator.matches(functionName)) {
                    errors.add(new ValidationError(path, "格式非法: ".concat(functionName)));
                } else if (!availableFunctions.contains(functionName)) {
                    errors.add(new ValidationError(path, "未找到函数: ".concat(functionName)));
                }
                index = next;
            }

            // build makes the collected list read-only before it is returned.
            List built = kotlin.collections.CollectionsKt.build(errors);
            return built;
        } else {
            return EmptyList.EMPTY_LIST;
        }
    }
}
