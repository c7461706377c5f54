package unnamed

/** A parsed "script:<name>:<target>" reference (StreamaUtils.parseScriptReference). */
class ScriptReference(
    @JvmField val scriptName: String,
    @JvmField val target: ScriptReferenceTarget,
)

/** What a script reference points at inside the script. */
sealed class ScriptReferenceTarget

/** "module-id:<id>": the module with that (URL-decoded, non-empty) id. */
class ModuleIdTarget(@JvmField val moduleId: String) : ScriptReferenceTarget()

/** "module-index:<n>": the module at that non-negative index. */
class ModuleIndexTarget(@JvmField val index: Int) : ScriptReferenceTarget()

/** Any other text: a target by plain name. */
class NamedTarget(@JvmField val name: String) : ScriptReferenceTarget()
