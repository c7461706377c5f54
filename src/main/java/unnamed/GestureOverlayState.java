package unnamed;

/**
 * The gesture feedback PlayerControlState carries next to its onboarding flag. No file of the tree
 * builds or reads one: every copy of the state passes null or keeps the old value, so the type has
 * no members.
 */
public final class GestureOverlayState {
}
