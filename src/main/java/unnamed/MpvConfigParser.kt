package unnamed

/**
 * What a line of a custom mpv.conf can be faulted for, in the order the editor lists its messages.
 * A [fatal] kind keeps the text from being saved; the others are only warnings.
 */
enum class DiagnosticKind(@JvmField val fatal: Boolean) {
    TOO_LARGE(true),
    PROFILE(true),
    INCLUDE(true),
    CLI(true),
    MISSING_EQUALS(true),
    EMPTY_NAME(true),
    INVALID_NAME(true),
    DUPLICATE(false),
    PROTECTED(true),
}

/** Why an option is kept from the custom config: the app owns it at start, per playback, or for outside files. */
enum class OptionKind {
    BOOTSTRAP,
    SESSION,
    EXTERNAL_RESOURCE,
}

/** One finding of the check, on the 1-based [line]; [name] is the option named there, if any. */
data class MpvConfigDiagnostic(
    @JvmField val kind: DiagnosticKind,
    @JvmField val line: Int,
    @JvmField val name: String?,
    @JvmField val optionKind: OptionKind? = null,
)

/** One option the text sets; a later line for the same name replaces the earlier entry. */
data class MpvConfigEntry(
    @JvmField val line: Int,
    @JvmField val name: String,
    @JvmField val value: String,
)

/** The options a custom config sets, in line order, and the findings ([lines]) on its lines. */
data class MpvConfigParseResult(
    @JvmField val entries: List<MpvConfigEntry>,
    @JvmField val lines: List<MpvConfigDiagnostic>,
) {
    fun hasErrors(): Boolean = lines.any { it.kind.fatal }

    fun isEmpty(): Boolean = entries.isEmpty()
}

/**
 * Reads the custom mpv.conf the user keeps in the player settings: one `name=value` per line,
 * blank lines and lines starting with `#` skipped. Profiles, includes, command-line forms and the options the
 * player sets itself (MpvOptionCategories) are refused.
 */
object MpvConfigParser {
    /** Longest text accepted, in characters. */
    const val MAX_LENGTH = 64 * 1024

    /** A valid option name: letters, digits and dashes, starting with a letter or digit. */
    @JvmField
    val PATTERN = Regex("[A-Za-z0-9][A-Za-z0-9_-]*")

    @JvmStatic
    fun parse(text: String): MpvConfigParseResult {
        if (text.length > MAX_LENGTH) {
            return MpvConfigParseResult(emptyList(), listOf(MpvConfigDiagnostic(DiagnosticKind.TOO_LARGE, 0, null)))
        }
        val entries = LinkedHashMap<String, MpvConfigEntry>()
        val diagnostics = mutableListOf<MpvConfigDiagnostic>()
        text.lines().forEachIndexed { index, raw ->
            val lineNumber = index + 1
            val line = raw.trim()
            // Only whole-line comments: a value may hold '#', as in sub-color=#FFFFFF.
            if (line.isEmpty() || line.startsWith("#")) return@forEachIndexed
            if (line.startsWith("[")) {
                diagnostics += MpvConfigDiagnostic(DiagnosticKind.PROFILE, lineNumber, null)
                return@forEachIndexed
            }
            if (line.startsWith("--")) {
                diagnostics += MpvConfigDiagnostic(DiagnosticKind.CLI, lineNumber, line.removePrefix("--").substringBefore('=').trim())
                return@forEachIndexed
            }
            val equals = line.indexOf('=')
            if (equals < 0) {
                val kind = if (line.substringBefore(' ') == "include") DiagnosticKind.INCLUDE else DiagnosticKind.MISSING_EQUALS
                diagnostics += MpvConfigDiagnostic(kind, lineNumber, line)
                return@forEachIndexed
            }
            val name = line.substring(0, equals).trim()
            val value = line.substring(equals + 1).trim()
            when {
                name.isEmpty() -> diagnostics += MpvConfigDiagnostic(DiagnosticKind.EMPTY_NAME, lineNumber, null)
                name == "include" -> diagnostics += MpvConfigDiagnostic(DiagnosticKind.INCLUDE, lineNumber, name)
                !PATTERN.matches(name) -> diagnostics += MpvConfigDiagnostic(DiagnosticKind.INVALID_NAME, lineNumber, name)
                MpvOptionCategories.categories.containsKey(name) ->
                    diagnostics += MpvConfigDiagnostic(DiagnosticKind.PROTECTED, lineNumber, name, MpvOptionCategories.categories[name] as OptionKind)
                else -> {
                    if (entries.remove(name) != null) {
                        diagnostics += MpvConfigDiagnostic(DiagnosticKind.DUPLICATE, lineNumber, name)
                    }
                    entries[name] = MpvConfigEntry(lineNumber, name, value)
                }
            }
        }
        return MpvConfigParseResult(entries.values.sortedBy { it.line }, diagnostics)
    }

    /** The check PlayerSettingsStore runs before it stores a text. */
    @JvmStatic
    fun validate(text: String): MpvConfigParseResult = parse(text)
}

typealias MpvConfigValidator = MpvConfigParser
