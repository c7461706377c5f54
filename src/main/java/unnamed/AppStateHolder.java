/*
 * Pairs a mutable progress state, started from a zero IntSizeUtils value, with an event buffer.
 */
package unnamed;

public final class AppStateHolder implements MonetSettingsState {
    public final StateRegistryEntry progressState = PlayerHelpers.createMutableState(new IntSizeUtils(0L));
    public final EventBuffer eventChannel = new EventBuffer();
}
