package unnamed;

/**
 * ScriptMediaTarget's companion object. It declares no members.
 */
public final class ScriptMediaTargetCompanion {
}
