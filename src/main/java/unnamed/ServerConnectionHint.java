package unnamed;

/**
 * What the home page tells the user about the current Emby server's connection: nothing, that it
 * is offline, or that it needs a new sign-in (HomeStateBuilder picks NeedsRelogin over Offline).
 */
public enum ServerConnectionHint {
    None,
    Offline,
    NeedsRelogin
}
