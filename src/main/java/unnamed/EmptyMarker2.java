/*
 * Declares a Compose Interaction with no members, so two instances are equal only when they are
 * the same object.
 */
package unnamed;

public final class EmptyMarker2 implements androidx.compose.foundation.interaction.Interaction {
}
