package unnamed

import com.lantatro.streama.core.widget.model.WidgetMetadata

/**
 * A fetched widget script as WidgetScriptLoader returns it: the script text, its display name,
 * the metadata read from it (null when it could not be read) and the metadata errors found.
 */
class WidgetResult(
    @JvmField val content: String,
    @JvmField val name: String,
    @JvmField val metadata: WidgetMetadata?,
    @JvmField val errors: List<ValidationError>,
)

/**
 * What the metadata pass over a script gives: the metadata and, for media widgets, the errors
 * the validation found (empty for other widgets).
 */
class MetadataResult(
    @JvmField val widgetMetadata: WidgetMetadata,
    @JvmField val errors: List<ValidationError>?,
)

/**
 * One metadata error: the field (or module path) at fault and the message shown for it.
 */
class ValidationError(
    @JvmField val field: String,
    @JvmField val message: String,
)
