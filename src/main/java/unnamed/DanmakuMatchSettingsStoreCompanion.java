package unnamed;

/**
 * DanmakuMatchSettingsStore's companion object. It declares no members.
 */
public final class DanmakuMatchSettingsStoreCompanion {
}
