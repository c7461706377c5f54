package unnamed;

/**
 * DecoderCompatibilityStore's companion object. It declares no members.
 */
public final class StoreCompanion {
}
